package app.connect;

import android.content.Intent;

import java.util.Objects;

/**
 * Stand-in for Play services' binding config (Play services: stand-in): the action and package of the service to bind.
 */
public class ConnectionConfig {
    public final String action;
    public final String packageName;

    public ConnectionConfig(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent toIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionConfig && action.equals(((ConnectionConfig) other).action)
                && packageName.equals(((ConnectionConfig) other).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return action + " in " + packageName;
    }
}
