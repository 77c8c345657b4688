package services;

/**
 * Stand-in for Play services' connection outcome (Play services: stand-in): an error code.
 */
public class ConnectionOutcome {
    public final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }
}
