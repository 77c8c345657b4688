/*
 * Binder proxy that fetches an Account from a remote account accessor: getAccount sends an empty
 * request as transaction code 2 and unparcels the reply with Account.CREATOR.
 */
package app.connect;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelReader;
import ipc.RemoteProxy;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
   public AccountAccessorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
   }

   @Override
   public final Account getAccount() throws RemoteException {
      Parcel reply = this.transactForReply(this.obtainData(), 2);
      Account account = ParcelReader.readParcelable(reply, Account.CREATOR);
      // The reply is recycled only after the Account has been read out of it.
      reply.recycle();
      return account;
   }
}
