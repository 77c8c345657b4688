package app.connect;

import android.accounts.Account;
import android.os.RemoteException;

/**
 * Stand-in for Play services' account accessor interface (Play services: stand-in).
 */
public interface AccountAccessor {
    Account getAccount() throws RemoteException;
}
