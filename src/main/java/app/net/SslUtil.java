/*
 * Builds TLS settings for OkHttp. createSslConfig turns optional trusted certificate streams and
 * an optional key store into an SSLContext socket factory, plus the X509TrustManager OkHttp needs
 * alongside it. With trusted certificates, the trust manager is a FallbackTrustManager that tries
 * the system defaults first and the custom store second. Without them, or if loading them fails,
 * the system default trust manager is used alone. Key managers are built only when both a key
 * store stream and a password are given.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Ssl工具类
 */
public class SslUtil {

    /**
     * 获取信任管理器
     */
    public static X509TrustManager getTrustManager(TrustManager[] trustManagers) {
        // Delegates unchanged to findX509TrustManager.
        return findX509TrustManager(trustManagers);
    }

    /**
     * Returns the first X509TrustManager in array order, or null if there is none.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager manager : trustManagers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        return null;
    }

    /**
     * 系统默认的信任管理器
     */
    private static X509TrustManager getSystemTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initializing with a null KeyStore loads the platform's default trusted CAs.
        factory.init((KeyStore) null);
        return getTrustManager(factory.getTrustManagers());
    }

    /**
     * 创建SSLConfig配置
     *
     * @param trustedCertsStreams 受信任的证书
     * @param keyStoreStream      证书
     * @param keyStorePassword    证书密码
     */
    public static SslConfig createSslConfig(InputStream[] trustedCertsStreams, InputStream keyStoreStream, String keyStorePassword) {
        SslConfig sslConfig = new SslConfig();
        TrustManager[] trustManagers = null;
        try {
            trustManagers = createTrustManagers(trustedCertsStreams);
            KeyManager[] keyManagers = createKeyManagers(keyStoreStream, keyStorePassword);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null trustManagers array means no certificates were given or loading them failed.
            // The same trust manager goes into the context and into the config, so OkHttp's checks
            // match the context's.
            TrustManager trustManager = trustManagers != null ? new FallbackTrustManager(findX509TrustManager(trustManagers)) : getSystemTrustManager();
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            sslConfig.socketFactory = sslContext.getSocketFactory();
            // The cast holds because both possible choices implement X509TrustManager.
            sslConfig.trustManager = (X509TrustManager) trustManager;

        } catch (NoSuchAlgorithmException e) {
            // These errors are rethrown unchecked as AssertionError, so callers get either a
            // complete config or an error, never a partial one.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    /**
     * 创建KeyManagers
     *
     * @param keyStoreStream   证书
     * @param keyStorePassword 证书密码
     */
    public static KeyManager[] createKeyManagers(InputStream keyStoreStream, String keyStorePassword) {
        // Needs both the stream and the password; without either, it returns null and
        // sslContext.init receives null key managers. Any load failure is printed and also yields
        // null.
        if (keyStoreStream == null || keyStorePassword == null)
            return null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(keyStoreStream, keyStorePassword.toCharArray());

            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, keyStorePassword.toCharArray());
            return factory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建TrustManagers
     *
     * @param trustedCertsStream 受信任的证书
     */
    public static TrustManager[] createTrustManagers(InputStream... trustedCertsStream) {
        // Null or empty input returns null, which createSslConfig takes as the signal to use the
        // system trust manager.
        if (trustedCertsStream == null || trustedCertsStream.length <= 0)
            return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store to add certificates into.
            trustStore.load(null);

            int index = 0;
            for (InputStream certStream : trustedCertsStream) {
                // Each certificate gets its index as its alias ("0", "1", ...) so entries don't
                // overwrite each other, and each stream is closed once parsed.
                trustStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certStream));
                if (certStream != null) {
                    try {
                        certStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            //客户端信任的服务器端证书
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            // Any failure below returns null instead of a partly filled store.
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts a server chain if either the platform defaults or the custom store accepts it; when
     * both reject it, the custom store's exception is the one thrown.
     */
    public static class FallbackTrustManager implements X509TrustManager {
        public X509TrustManager defaultTrustManager;
        public X509TrustManager customTrustManager;

        public FallbackTrustManager(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            defaultTrustManager = getTrustManager(factory.getTrustManagers());
            this.customTrustManager = customTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            try {
                defaultTrustManager.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException ce) {
                customTrustManager.checkServerTrusted(x509Certificates, s);
            }

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Pairs the socket factory with its trust manager, since OkHttpClient.Builder.sslSocketFactory
     * takes both.
     */
    public static class SslConfig {
        public X509TrustManager trustManager;
        public SSLSocketFactory socketFactory;
    }

    /**
     * 信任所有的证书 不安全！不推荐使用
     */
    public static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
