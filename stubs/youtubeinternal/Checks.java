package youtubeinternal;

/**
 * Stand-in for the YouTube player's argument checks (YouTube player library and YouTube app: plain stand-in).
 */
public class Checks {
    public static String requireNotEmpty(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
