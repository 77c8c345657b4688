package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's ad request (ads SDK: plain stand-in, no network): keeps the extras its
 * builder was given.
 */
public class AdRequest {
    public final Bundle extras;

    AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        /** Adds extras sent with the request to the network that the adapter class names. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            // Ignores adapterClass and merges all extras; the real SDK keeps extras per adapter.
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
