package socket

import javax.net.ssl.SSLSocket
import network.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

/**
 * An implementation of [SocketAdapter] for [ConscryptPlatform].
 *
 * [configureTls] does nothing when the socket is not a [Conscrypt] socket.
 */
class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(): Boolean = ConscryptPlatform.isAvailable

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    Conscrypt.isConscrypt(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Non-Conscrypt sockets report no negotiated protocol instead of reaching into Conscrypt.
    if (!matchesSocket(sslSocket)) return null
    return Conscrypt.getApplicationProtocol(sslSocket)
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (!matchesSocket(sslSocket)) return
    // Session tickets are turned on for every Conscrypt socket configured here, together with the
    // ALPN list.
    Conscrypt.setUseSessionTickets(sslSocket, true)
    val protocolNames = Platform.protocolNames(protocols).toTypedArray()
     Conscrypt.setApplicationProtocols(sslSocket, protocolNames)
  }

  companion object {
    /**
     * Builds a factory of [ConscryptSocketAdapter] instances.
     */
    val factory = object : LazySocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The factory checks isSupported, while the adapter's own isSupported checks isAvailable.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      // The adapter holds no state, so each matching socket gets a new instance.
      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
