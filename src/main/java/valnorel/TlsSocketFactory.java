/*
 * Supplies TLS sockets for the Apache HTTP client, both fresh sockets and sockets layered over an
 * existing connection. connectSocket and the layered createSocket both end in verifyHostname,
 * which runs the handshake and checks the session against the platform's default hostname
 * verifier, closing the socket if the name does not match. One SSLContext, initialized with a
 * CustomTrustManager, is made lazily and reused for every socket from this factory.
 */
package valnorel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TlsSocketFactory implements LayeredSocketFactory, SocketFactory{
	
	private SSLContext sslContext = null;

	private static SSLContext createSslContext() throws IOException {
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] {new CustomTrustManager()}, null);
			return context;
		} catch (Exception ex) {
			// Any failure from getInstance or init is rethrown as an IOException carrying only its
			// message, so callers see a single exception type.
			throw new IOException(ex.getMessage());
		}
	}

	private SSLContext getSslContext() throws IOException {
		if (sslContext == null) sslContext = createSslContext();
		return sslContext;
	}

	private static void verifyHostname(SSLSocket socket, String host) throws IOException {
		// The handshake runs first so the session checked below holds the peer's certificates.
		socket.startHandshake();
		if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())) {
			socket.close();
			throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
		}
	}
	
	public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
		
		int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
		int soTimeout = HttpConnectionParams.getSoTimeout(params);
	    
        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        SSLSocket sslsock = (SSLSocket) ((sock != null) ? sock : createSocket());
        
        // Binding happens only when a local address or a positive port is given; a negative port
        // paired with an address becomes 0.
        if ((localAddress != null) || (localPort > 0)) {
            // we need to bind explicitly
            if (localPort < 0)
                localPort = 0; // indicates "any"
            InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
            sslsock.bind(isa);
        }
        
        sslsock.connect(remoteAddress, connTimeout);
        // The read timeout is set after connecting, since the connect itself is bounded by
        // connTimeout.
        sslsock.setSoTimeout(soTimeout);
        verifyHostname(sslsock, host);
	    return sslsock;
	}

	@Override
	public Socket createSocket() throws IOException {
		return getSslContext().getSocketFactory().createSocket();
	}

	@Override
	public boolean isSecure(Socket sock) {
		return true;
	}

	@Override
	public Socket createSocket(Socket arg0, String arg1, int arg2, boolean arg3) throws IOException {
		SSLSocket sslsock = (SSLSocket) getSslContext().getSocketFactory().createSocket(arg0, arg1, arg2, arg3);
		verifyHostname(sslsock, arg1);
		return sslsock;
	}
	
}
