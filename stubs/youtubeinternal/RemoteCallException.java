package youtubeinternal;

import android.os.RemoteException;

/**
 * Stand-in for the YouTube player's unchecked remote failure (YouTube player library and YouTube app: plain stand-in).
 */
public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
