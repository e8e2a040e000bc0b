/*
 * Lets OkHttp use Android 10+ platform sockets through android.net.ssl.SSLSockets. isSupported and
 * matchesSocket decide whether this adapter applies. configureTlsExtensions turns on session
 * tickets and sets the ALPN protocol list, and getSelectedProtocol reads the negotiated protocol
 * back.
 */
package socket

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

@SuppressLint("NewApi")
class Android10SocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isSupported(): Boolean =
        Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val alpnResult = sslSocket.applicationProtocol

        // A null or empty ALPN result means nothing was negotiated and is reported as null.
        return if (alpnResult.isNullOrEmpty()) null else alpnResult
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // The platform's IllegalArgumentException is rethrown as an IOException, keeping it as
            // the cause.
            throw IOException("Android internal error", iae)
        }
    }
}
