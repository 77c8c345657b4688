/*
 * Contract for a result object that can report the Status of the call that produced it.
 */
package api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
