package socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.BeforeClass;
import org.junit.Test;

public class SocketAdaptersTest {

    /**
     * OkHttp starts from its Platform. Reaching ConscryptPlatform first, on a JVM where Robolectric
     * has left Conscrypt as the first security provider, would loop their class initialisation.
     */
    @BeforeClass
    public static void startOkHttpPlatform() {
        Platform.Companion.get();
    }

    /**
     * A socket of no TLS provider at all. (The JDK's own cannot stand in: once Robolectric has put
     * Conscrypt first among the security providers, the JDK's TLS classes fail to load.)
     */
    private static SSLSocket plainSocket() {
        return new SSLSocket() {
            @Override public String[] getSupportedCipherSuites() { return new String[0]; }
            @Override public String[] getEnabledCipherSuites() { return new String[0]; }
            @Override public void setEnabledCipherSuites(String[] suites) { }
            @Override public String[] getSupportedProtocols() { return new String[0]; }
            @Override public String[] getEnabledProtocols() { return new String[0]; }
            @Override public void setEnabledProtocols(String[] protocols) { }
            @Override public SSLSession getSession() { return null; }
            @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { }
            @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { }
            @Override public void startHandshake() { }
            @Override public void setUseClientMode(boolean mode) { }
            @Override public boolean getUseClientMode() { return true; }
            @Override public void setNeedClientAuth(boolean need) { }
            @Override public boolean getNeedClientAuth() { return false; }
            @Override public void setWantClientAuth(boolean want) { }
            @Override public boolean getWantClientAuth() { return false; }
            @Override public void setEnableSessionCreation(boolean flag) { }
            @Override public boolean getEnableSessionCreation() { return true; }
        };
    }

    private static SSLSocket bouncyCastleSocket() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void bouncyCastleAdapterTakesOnlyBouncyCastleSocketsAndSetsTheirAlpn() throws Exception {
        BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();
        SSLSocket bcSocket = bouncyCastleSocket();
        SSLSocket plainSocket = plainSocket();
        assertTrue(adapter.isSupported());
        assertTrue(adapter.matchesSocket(bcSocket));
        assertFalse(adapter.matchesSocket(plainSocket));
        assertTrue(BouncyCastleSocketAdapter.Companion.getFactory().matchesSocket(bcSocket));
        assertFalse(BouncyCastleSocketAdapter.Companion.getFactory().matchesSocket(plainSocket));

        adapter.configureTlsExtensions(bcSocket, "example.com", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertEquals(Arrays.asList("h2", "http/1.1"),
                Arrays.asList(((BCSSLSocket) bcSocket).getParameters().getApplicationProtocols()));
        assertNull(adapter.getSelectedProtocol(bcSocket));
    }

    @Test
    public void conscryptAndAndroid10AdaptersTurnDownOtherSocketsOffAndroid() throws Exception {
        SSLSocket plainSocket = plainSocket();
        ConscryptSocketAdapter conscrypt = new ConscryptSocketAdapter();
        assertFalse(conscrypt.matchesSocket(plainSocket));
        assertNull(conscrypt.getSelectedProtocol(plainSocket));
        assertFalse(ConscryptSocketAdapter.Companion.getFactory().matchesSocket(plainSocket));
        // Tests run on a JVM, not on Android.
        assertFalse(new Android10SocketAdapter().isSupported());
    }
}
