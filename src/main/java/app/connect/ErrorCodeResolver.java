/*
 * Works out and caches an error code for each minimum APK version a client needs. resolveErrorCode
 * returns 0 for a client that is not connecting, or the cached code for its version. Failing that,
 * it returns 0 if a higher version already cached 0. Otherwise it asks the AvailabilityChecker and
 * stores that answer under the version.
 */
package app.connect;

import android.content.Context;
import android.util.SparseIntArray;

import api.Api.Client;
import services.AvailabilityChecker;
import services.DefaultAvailabilityChecker;

public final class ErrorCodeResolver {
   public final SparseIntArray errorCodes;
   public AvailabilityChecker availability;

   public final int resolveErrorCode(Context context, Client client) {
      Checks.checkNotNull(context);
      Checks.checkNotNull(client);
      if(client.isConnecting()) {
         int minApkVersion = client.getMinApkVersion();
         // A value of -1 from get marks a version with no cached code.
         int cached = this.errorCodes.get(minApkVersion, -1);
         if(cached != -1) {
            return cached;
         } else {
            int index = 0;

            int result;
            // a higher version already recorded with code 0 means this one resolves to 0 as well
            while(true) {
               if(index < this.errorCodes.size()) {
                  int key = this.errorCodes.keyAt(index);
                  // Example: with {12000: 0} cached and minApkVersion 11000, key 12000 is higher
                  // and maps to 0, so the result is 0 without calling the checker; with only
                  // {10000: 0} the loop runs out and result stays -1.
                  if(key <= minApkVersion || this.errorCodes.get(key) != 0) {
                     ++index;
                     continue;
                  }

                  result = 0;
                  break;
               }

               result = -1;
               break;
            }

            if(result == -1) {
               result = this.availability.checkAvailability(context, minApkVersion);
            }

            // A 0 found by the scan is cached too, so later calls for this version hit the cache
            // directly.
            this.errorCodes.put(minApkVersion, result);
            return result;
         }
      } else {
         return 0;
      }
   }

   /**
    * Starts with an empty cache and the shared DefaultAvailabilityChecker; availability is not
    * final, so it can be swapped after construction.
    */
   public ErrorCodeResolver() {
      DefaultAvailabilityChecker defaultChecker = DefaultAvailabilityChecker.INSTANCE;
      this.errorCodes = new SparseIntArray();
      this.availability = defaultChecker;
   }
}
