package api;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a Status; the message takes the form "code: message".
 */
public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    private static String buildMessage(Status status) {
        int statusCode = status.statusCode;
        // A null status message becomes empty, so the text ends in ": " rather than "null".
        String statusMessage = status.statusMessage == null ? "" : status.statusMessage;
        // 13 covers the digits of the code and the ": " separator.
        StringBuilder sb = new StringBuilder(String.valueOf(statusMessage).length() + 13);
        sb.append(statusCode);
        sb.append(": ");
        sb.append(statusMessage);
        return sb.toString();
    }

    public ApiException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }
}
