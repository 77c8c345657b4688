/*
 * Describes a service API by a name and a ClientBuilder that makes its Client. The Client
 * interface lists what a service client reports and does: features, scopes, the remote service,
 * and connect and disconnect. ApiOptions types carry per-API options such as an account. The
 * constructor keeps the name and the builder, but not the ClientKey. ClientBuilder sends its
 * legacy build method into buildClient, which throws unless a subclass overrides it.
 */
package api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.connect.AccountAccessor;
import app.signature.Feature;
import client.BaseGmsClient;
import client.ClientSettings;
import internal.OnConnectionFailedListener;
import internal.RemoteServiceCallback;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<?, O> clientBuilder;

    public interface Client {
        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        Set<Scope> getRequiredScopes();

        void getServiceFromBroker(AccountAccessor accountAccessor, Set<Scope> scopes);

        String getStartServiceAction();

        int getMinApkVersion();

        void getRemoteService(RemoteServiceCallback callback);

        boolean isConnected();

        boolean usesClientTelemetry();

        boolean isConnecting();

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        void disconnect(String reason);

        boolean requiresSignIn();

    }

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options; it is built with the int constructor,
         * which ignores its argument.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);

        public interface HasAccount extends ApiOptions {
            Account getAccount();
        }

        public interface HasGoogleSignInAccount extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * The int argument is ignored, so both constructors give the same empty object.
             */
            public NoOptions(int i) {
            }
        }
    }

    /**
     * These key types hold no state, only a type parameter; ClientKey limits that parameter to
     * Client types.
     */
    public static class BaseClientKey<C> {
    }

    public static final class ClientKey<C extends Client> extends BaseClientKey<C> {
    }

    public static abstract class ApiBase<T, O> {
    }

    public static abstract class ClientBuilder<T extends Client, O> extends ApiBase<T, O> {

        /**
         * Passes every argument unchanged to buildClient, so a subclass that overrides buildClient
         * alone serves both build paths.
         */
        @Deprecated
        public Client buildLegacyClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, connectionFailedListener);
        }

        /**
         * The default throws UnsupportedOperationException, so each concrete builder must override
         * it or both build methods fail.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * clientKey is not stored; its only effect is that the compiler checks that the builder and
     * the key name the same client type C.
     */
    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }
}
