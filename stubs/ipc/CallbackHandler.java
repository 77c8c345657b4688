package ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' handler (Play services: stand-in): a Handler on the looper with the callback.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
