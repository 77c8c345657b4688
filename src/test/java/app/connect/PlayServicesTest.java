/*
 * Robolectric tests for a Play-services client layer. Parcels are written by hand in the
 * safe-parcel layout through small helpers, so each reader can be fed fields in shuffled order,
 * fields with unknown ids and a broken size. A dynamic proxy from client() stands in for the
 * client interface, a subclassed Binder answers a binder proxy, and playServices() installs a fake
 * package in Robolectric's package manager to steer the availability resolver through its cached
 * answers. Other tests cover builders, exception messages, binding sharing, forwarding and
 * certificate equality.
 */
package app.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.Api;
import api.ApiException;
import api.MissingFeatureException;
import api.ScopeCreator;
import app.signature.CachingCertificate;
import app.signature.CertificateData;
import app.signature.ConnectionResult;
import app.signature.Feature;
import app.signature.KnownCertificates;
import app.signature.RawCertificate;
import app.signature.SignatureCertificate;
import app.signature.TimedInfo;
import app.signature.TimedInfoCreator;
import app.wrapper.ValueWrapper;
import services.ConnectionOutcome;
import services.DefaultAvailabilityChecker;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    final Context context = RuntimeEnvironment.getApplication();

    static Api.Client client(boolean connecting, int minVersion) {
        // Only two methods get answers: isConnecting returns the given flag and getMinApkVersion
        // returns the given version; every other call returns null.
        return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[] {Api.Client.class},
                (proxy, method, args) -> method.getName().equals("isConnecting") ? (Object) connecting
                        : method.getName().equals("getMinApkVersion") ? (Object) minVersion : null);
    }

    @Test
    public void clientBuilderReachesBuildClientThroughTheLegacyCall() {
        Api.Client built = client(false, 0);
        Api.ClientBuilder<Api.Client, Api.ApiOptions> builder = new Api.ClientBuilder<Api.Client, Api.ApiOptions>() {
            @Override
            public Api.Client buildClient(Context c, Looper l, client.ClientSettings s, Api.ApiOptions o,
                    api.ConnectionCallbacks cc, internal.OnConnectionFailedListener fl) {
                return built;
            }
        };
        // buildLegacyClient must hand back whatever buildClient returns, here the same proxy
        // instance.
        assertSame(built, builder.buildLegacyClient(context, Looper.getMainLooper(), null, Api.ApiOptions.NO_OPTIONS, null, null));
        // A builder that does not override buildClient throws UnsupportedOperationException when
        // asked for a client.
        assertThrows(UnsupportedOperationException.class, () -> new Api.ClientBuilder<Api.Client, Api.ApiOptions>() { }
                .buildClient(context, Looper.getMainLooper(), null, Api.ApiOptions.NO_OPTIONS, null, null));
    }

    @Test
    public void exceptionMessages() {
        // The message is the status code, a colon and a space, then the status message.
        assertEquals("7: Too late", new ApiException(new Status(0, 7, "Too late", null, null)).getMessage());
        // A null status message leaves only the code and the separator.
        assertEquals("7: ", new ApiException(new Status(0, 7, null, null, null)).getMessage());
        // The feature message is "Missing ", then the name, " v" and the version.
        assertEquals("Missing maps v3", new MissingFeatureException(new Feature("maps", 3)).getMessage());
    }

    // safe-parcel writing: a header int (field id low, size high; 0xFFFF = the size follows)
    static int begin(Parcel p, int field) {
        p.writeInt(0xFFFF0000 | field);
        // The placeholder is overwritten by end(); the returned position marks where the payload
        // starts, and end() measures from it.
        p.writeInt(0);
        return p.dataPosition();
    }

    static void end(Parcel p, int start) {
        int position = p.dataPosition();
        // start - 4 is the placeholder's position, and the size written leaves out the header and
        // the placeholder: a payload of 12 bytes stores 12.
        p.setDataPosition(start - 4);
        p.writeInt(position - start);
        // Restoring the position lets writing go on after the payload.
        p.setDataPosition(position);
    }

    static void putInt(Parcel p, int field, int value) {
        // Fixed sizes go straight into the header, 4 for an int and 8 for a long, so no size int
        // follows.
        p.writeInt(4 << 16 | field);
        p.writeInt(value);
    }

    static void putLong(Parcel p, int field, long value) {
        p.writeInt(8 << 16 | field);
        p.writeLong(value);
    }

    static void putString(Parcel p, int field, String value) {
        int start = begin(p, field);
        // The length and characters that writeString puts down make up the payload that end()
        // measures.
        p.writeString(value);
        end(p, start);
    }

    static Object read(Parcelable.Creator<?> creator, Parcel p) {
        // Rewinding is needed because writing left the position at the end of the data.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void parcelCreatorsReadFieldsInAnyOrderAndSkipUnknownOnes() {
        Parcel p = Parcel.obtain();
        // Outer object header; the matching end() patches its size after all the fields are
        // written.
        int object = begin(p, 0x4F45);
        putString(p, 2, "https://example.com/scope");
        // Scope does not know field 77, so it must skip the field by its 8-byte size.
        putLong(p, 77, 5L);
        putInt(p, 1, 2);
        end(p, object);
        Scope scope = (Scope) read(new ScopeCreator(), p);
        assertEquals("https://example.com/scope", scope.scopeUri);
        assertEquals(2, scope.versionCode);

        p = Parcel.obtain();
        object = begin(p, 0x4F45);
        putString(p, 2, "Resolution needed");
        // Field 4 carries a whole nested object, header included, so its size covers the inner
        // header, the placeholder and the fields, including the unknown field 9.
        int nested = begin(p, 4);
        int inner = begin(p, 0x4F45);
        putString(p, 4, "inner");
        putInt(p, 2, 6);
        putInt(p, 9, 9);
        end(p, inner);
        end(p, nested);
        // Field 1000 is read as the version and field 1 as the status code, although both follow
        // the nested object.
        putInt(p, 1000, 1);
        putInt(p, 1, 4);
        end(p, object);
        Status status = (Status) read(new api.StatusCreator(), p);
        assertEquals(1, status.versionCode);
        assertEquals(4, status.statusCode);
        assertEquals("Resolution needed", status.statusMessage);
        ConnectionResult result = status.connectionResult;
        assertEquals(6, result.statusCode);
        assertEquals("inner", result.message);

        p = Parcel.obtain();
        object = begin(p, 0x4F45);
        putLong(p, 3, 1234L);
        putString(p, 1, "timed");
        putInt(p, 2, 3);
        end(p, object);
        TimedInfo info = (TimedInfo) read(new TimedInfoCreator(), p);
        assertEquals(1234L, info.time);
        assertEquals("timed", info.text);
        assertEquals(3, info.version);

        p = Parcel.obtain();
        object = begin(p, 0x4F45);
        putInt(p, 9, 90);
        putString(p, 7, "seven");
        putString(p, 6, "six");
        putLong(p, 5, 50L);
        putLong(p, 4, 40L);
        // Field 12 is the unknown one here; the others arrive in reverse id order and must still
        // land in field1 to field9.
        putInt(p, 12, 1);
        putInt(p, 8, 80);
        putInt(p, 3, 30);
        putInt(p, 2, 20);
        putInt(p, 1, 10);
        end(p, object);
        ConnectionInfo c = (ConnectionInfo) read(new ConnectionInfoCreator(), p);
        assertEquals(Arrays.asList(10, 20, 30, 40L, 50L, "six", "seven", 80, 90),
                Arrays.asList(c.field1, c.field2, c.field3, c.field4, c.field5, c.field6, c.field7, c.field8, c.field9));
    }

    @Test
    public void parcelCreatorFailsWhenAFieldRunsPastTheObjectsEnd() {
        Parcel p = Parcel.obtain();
        p.writeInt(6 << 16 | 0x4F45); // declares 6 bytes, then holds 8
        // The first field alone takes 8 bytes, header plus value, so reading it crosses the
        // declared end.
        putInt(p, 2, 3);
        putInt(p, 1, 1);
        assertThrows(BadParcelableException.class, () -> read(new TimedInfoCreator(), p));
    }

    @Test
    public void accountAccessorReadsTheAccountTheBinderAnswers() throws Exception {
        Account[] answer = {new Account("kid@example.com", "example")};
        IBinder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy must write the interface token first; enforceInterface throws if the
                // token differs.
                data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
                // getAccount is sent as transaction code 2.
                assertEquals(2, code);
                reply.writeNoException();
                // A flag of 1 means an account follows; 0 means none, which the proxy must turn
                // into null.
                reply.writeInt(answer[0] == null ? 0 : 1);
                if (answer[0] != null) {
                    answer[0].writeToParcel(reply, 0);
                }
                return true;
            }
        };
        assertEquals(answer[0], new AccountAccessorProxy(binder).getAccount());
        answer[0] = null;
        assertNull(new AccountAccessorProxy(binder).getAccount());
    }

    /**
     * Records the order of the connect and disconnect callbacks that one caller receives.
     */
    static class Connection implements BoundServiceConnection {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            calls.add("connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            calls.add("disconnected");
        }
    }

    @Test
    public void connectionManagerSharesOneBindingPerConfig() {
        ConnectionManager manager = new ConnectionManager(context, Looper.getMainLooper());
        ConnectionConfig config = new ConnectionConfig("com.example.START", "com.example.service");
        Connection first = new Connection();
        Connection second = new Connection();
        Connection third = new Connection();
        assertTrue(manager.bind(config, first, "test", null));
        // A second config, equal but a separate object, must reuse the first binding, so the
        // shadow application sees only one bound connection.
        assertTrue(manager.bind(new ConnectionConfig("com.example.START", "com.example.service"), second, "test", null));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        // Running the main looper delivers the pending connection to both callers.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected"), first.calls);
        assertEquals(List.of("connected"), second.calls);
        // Once the service is connected, a new caller is told at once, without running the looper.
        manager.bind(config, third, "test", null);
        assertEquals(List.of("connected"), third.calls);
        // Binding a connection that is already bound to the same config is refused.
        assertThrows(IllegalStateException.class, () -> manager.bind(config, first, "test", null));

        Connection waiting = new Connection();
        // The last argument drops every runnable it is given.
        manager.bind(new ConnectionConfig("com.example.START", "com.example.slow"), waiting, "test", runnable -> { });
        // Waiting 100 ms past the bind timeout must report a disconnect to the caller that never
        // connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(manager.bindTimeoutMillis + 100));
        assertEquals(List.of("disconnected"), waiting.calls);
    }

    @Test
    public void forwardersPassCallsOnUnchanged() {
        List<Object> calls = new ArrayList<>();
        ConnectionCallbacksForwarder callbacks = new ConnectionCallbacksForwarder(new client.ClientConnectionCallbacks() {
            @Override
            public void onConnected() {
                calls.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                calls.add(cause);
            }
        });
        // Each forwarder must pass its arguments on unchanged, and the failure outcome as the same
        // object.
        callbacks.onConnected();
        callbacks.onConnectionSuspended(2);
        ConnectionOutcome outcome = new ConnectionOutcome(8);
        new ConnectionFailedForwarder(calls::add).onConnectionFailed(outcome);
        assertEquals(List.of("connected", 2, outcome), calls);
    }

    /**
     * Installs a fake package under the Play-services name with the given long version code and
     * enabled flag.
     */
    void playServices(long version, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(version);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void errorCodeResolverAsksForEachVersionOnce() {
        ErrorCodeResolver resolver = new ErrorCodeResolver();
        assertSame(DefaultAvailabilityChecker.INSTANCE, resolver.availability);
        // A client that is not connecting gets 0 even when no package is installed.
        assertEquals(0, resolver.resolveErrorCode(context, client(false, 10)));
        // A connecting client with nothing installed gets 1.
        assertEquals(1, resolver.resolveErrorCode(context, client(true, 10)));
        playServices(50, false);
        // A disabled install gets 3.
        assertEquals(3, resolver.resolveErrorCode(context, client(true, 20)));
        playServices(50, true);
        // An enabled install older than the minimum, 50 below 60, gets 2; a minimum of 40, at or
        // below 50, gets 0.
        assertEquals(2, resolver.resolveErrorCode(context, client(true, 60)));
        assertEquals(0, resolver.resolveErrorCode(context, client(true, 40)));
        // 10 keeps the 1 from its first lookup, although an enabled install now meets it.
        assertEquals(1, resolver.resolveErrorCode(context, client(true, 10))); // cached
        shadowOf(context.getPackageManager()).deletePackage("com.google.android.gms");
        assertEquals(0, resolver.resolveErrorCode(context, client(true, 40))); // cached
        assertEquals(0, resolver.resolveErrorCode(context, client(true, 30))); // 40 resolved to 0
        // 45 is above the 40 that resolved to 0, so it is looked up afresh and, with the package
        // gone, gets 1.
        assertEquals(1, resolver.resolveErrorCode(context, client(true, 45)));
    }

    @Test
    public void certificatesAreEqualByTheirBytes() {
        // The bytes are longer than 25, so the caching subclass takes the first 25 while
        // computeBytes supplies all of them.
        byte[] bytes = SignatureCertificate.toLatin1Bytes("a certificate of more than twenty-five bytes");
        RawCertificate raw = new RawCertificate(bytes);
        CachingCertificate caching = new CachingCertificate(Arrays.copyOf(bytes, 25)) {
            @Override
            public byte[] computeBytes() {
                return bytes.clone();
            }
        };
        // Equality compares the full bytes in both directions, whichever class holds them.
        assertEquals(raw, caching);
        assertEquals(caching, raw);
        assertNotEquals(raw, new RawCertificate(SignatureCertificate.toLatin1Bytes("another certificate of many bytes")));
        assertNotEquals(raw, new RawCertificate(Arrays.copyOf(bytes, 30))); // same hash, other bytes
        // A source whose bytes wrapper is null compares unequal even with a matching hash, and
        // does not throw.
        assertFalse(raw.equals(new CertificateSource() {
            @Override
            public int getHash() {
                return raw.getHash();
            }

            @Override
            public ValueWrapper getBytesWrapper() {
                return null;
            }
        }));
        // A 24-byte prefix is rejected in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new CachingCertificate(new byte[24]) {
            @Override
            public byte[] computeBytes() {
                return new byte[24];
            }
        });
        // KnownCertificates.certificates holds first and then second, in that order.
        assertEquals(Arrays.asList(CertificateData.first, CertificateData.second), Arrays.asList(KnownCertificates.certificates));
    }
}
