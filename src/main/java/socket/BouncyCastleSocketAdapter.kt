/*
 * Lets OkHttp set ALPN on Bouncy Castle JSSE sockets. isSupported and matchesSocket decide whether
 * the adapter applies, configureTlsExtensions writes the protocol list into the socket's
 * parameters, and getSelectedProtocol reads the negotiated protocol. The companion factory builds
 * a fresh adapter for each socket it matches, for OkHttp's deferred adapter lookup.
 */
package socket

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unchecked cast: a socket that is not a BCSSLSocket throws ClassCastException, whereas
        // configureTlsExtensions checks the type first.
        val alpnResult = (sslSocket as BCSSLSocket).applicationProtocol
        return if (alpnResult.isNullOrEmpty()) null else alpnResult
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged.
        if (matchesSocket(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            with(bcSocket.parameters) {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                bcSocket.parameters = this
            }
        }
    }

    companion object {
        val factory = object : okhttp3.internal.platform.android.DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

}
