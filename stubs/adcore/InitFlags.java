package adcore;

/**
 * Stand-in for the ads SDK's start-up flags (ads SDK start-up: plain stand-in, no network): both background starts are off, so the
 * SDK starts on the calling thread.
 */
public class InitFlags {
    public static final InitFlags primaryInitEnabled = new InitFlags(false);
    public static final InitFlags secondaryInitEnabled = new InitFlags(false);

    public final Object defaultValue;

    public InitFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
