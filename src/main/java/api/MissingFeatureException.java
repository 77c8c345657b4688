package api;

import app.signature.Feature;

/**
 * Thrown when a required feature is unavailable; the message is built on demand from the feature.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // 9 covers the 8 chars of "Missing " plus one spare.
        StringBuilder sb = new StringBuilder(valueOf.length() + 9);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }
}
