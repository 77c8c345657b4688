package p1;

import android.content.Context;

/**
 * Stand-in for the ads SDK's AdView (ads SDK: plain stand-in, no network).
 */
public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
