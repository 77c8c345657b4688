package p1;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad request (ads SDK: plain stand-in, no network); a_2 is its builder.
 */
public class e_2 {
    public final Bundle extras;

    public e_2(a_2 builder) {
        extras = builder.extras;
    }

    public static class a_2 {
        public final Bundle extras = new Bundle();

        /** Adds extras sent with the request. */
        public a_2 a(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }
    }
}
