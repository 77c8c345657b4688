/*
 * Wraps a Status in a checked exception whose message joins the status code and the status
 * message.
 */
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    private static String buildMessage(Status status) {
        int statusCode = status.statusCode;
        // A null message becomes empty, so a status with code 7 and no message gives "7: ".
        String statusMessage = status.statusMessage == null ? "" : status.statusMessage;
        return statusCode + ": " + statusMessage;
    }

    public ApiException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }
}
