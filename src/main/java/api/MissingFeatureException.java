/*
 * Unchecked exception that carries the Feature which is not available; getMessage builds "Missing
 * " plus that feature's string form each time it is called.
 */
package api;

import app.signature.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
