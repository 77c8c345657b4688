package app.connect;

/**
 * Stand-in for Play services' argument checks (Play services: stand-in).
 */
public class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
