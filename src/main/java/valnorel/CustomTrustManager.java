/*
 * Checks a server chain in two passes. The first uses the platform's default trust manager. If
 * that rejects the chain, a second trust manager is built from the certificates stored in
 * AppDatabase and checks the same chain. If that pass also fails, or cannot be built, the
 * platform's original exception is thrown. Client checks and the accepted issuers use only the
 * platform manager.
 */
package valnorel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts what the platform trusts, and besides that the server certificates the user accepted on
 * the certificate error screen (cert_table).
 */
class CustomTrustManager implements X509TrustManager {

	private final X509TrustManager platformTrust;

	CustomTrustManager() throws GeneralSecurityException {
		// A null key store makes TrustManagerFactory use the platform's default trust store.
		platformTrust = trustManagerFor(null);
	}

	private static X509TrustManager trustManagerFor(KeyStore keyStore) throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init(keyStore);
		// The first X509 trust manager the factory offers is used.
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				return (X509TrustManager) manager;
			}
		}
		throw new GeneralSecurityException("No X509TrustManager");
	}

	/**
	 * The accepted certificates, read again on every check so that one accepted meanwhile counts.
	 */
	private static X509TrustManager acceptedTrust() throws GeneralSecurityException {
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		try {
			// Loading with null stream and password creates an empty key store, which is then
			// filled with the stored certificates.
			keyStore.load(null, null);
		} catch (java.io.IOException e) {
			throw new GeneralSecurityException(e.getMessage());
		}
		CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
		List<Certificate> certificates = AppDatabase.getInstance().getCertificates();
		for (int i = 0; i < certificates.size(); i++) {
			// Each stored certificate's text is parsed as X.509 and stored under a distinct alias
			// "accepted0", "accepted1" and so on.
			keyStore.setCertificateEntry("accepted" + i, certificateFactory.generateCertificate(
					new ByteArrayInputStream(certificates.get(i).getContent().getBytes(StandardCharsets.UTF_8))));
		}
		return trustManagerFor(keyStore);
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Client chains are checked against the platform store only. Stored certificates do not
		// apply here.
		platformTrust.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		try {
			// The stored certificates are consulted only after the platform rejects the chain.
			platformTrust.checkServerTrusted(chain, authType);
		} catch (CertificateException notTrusted) {
			try {
				acceptedTrust().checkServerTrusted(chain, authType);
			} catch (GeneralSecurityException e) {
				// CertificateException is a GeneralSecurityException. A rejection by the stored
				// certificates, and a failure to load them, both rethrow the platform's exception.
				throw notTrusted;
			}
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Only the platform's issuers are reported, not the stored ones.
		return platformTrust.getAcceptedIssuers();
	}
}
