package socket

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/**
 * An implementation of [SocketAdapter] for [ConscryptPlatform].
 *
 * [configureTls] does nothing when the socket is not a [Conscrypt] socket.
 */
class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(): Boolean = ConscryptPlatform.isSupported

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Non-Conscrypt sockets report no negotiated protocol instead of reaching into Conscrypt.
    if (!matchesSocket(sslSocket)) return null
    return Conscrypt.getApplicationProtocol(sslSocket)
  }

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (!matchesSocket(sslSocket)) return
    // Session tickets are turned on for every Conscrypt socket configured here, together with the
    // ALPN list.
    Conscrypt.setUseSessionTickets(sslSocket, true)
    val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray()
     Conscrypt.setApplicationProtocols(sslSocket, protocolNames)
  }

  companion object {
    /**
     * Builds a factory of [ConscryptSocketAdapter] instances.
     */
    val factory = object : okhttp3.internal.platform.android.DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The factory and the adapter's own isSupported ask ConscryptPlatform.isSupported alike.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      // The adapter holds no state, so each matching socket gets a new instance.
      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
