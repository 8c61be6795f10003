/*
 * An SSLSocketFactory that builds one TLS context when it is constructed and forwards every socket
 * and cipher-suite call to that context's factory. Construction throws if the trust store or the
 * TLS context cannot be set up. The trust managers it keeps are the same ones the context checks
 * certificates against, so a client can pair this factory with them.
 */
package com.appx.core.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * The TLS socket factory for the API client: the platform's default TLS context, checked
 * against the platform's default trust store, whose trust managers it exposes.
 */
public class SslConfig extends SSLSocketFactory {

    public final TrustManager[] trustManagers;
    private final SSLSocketFactory delegate;

    public SslConfig() throws KeyStoreException, KeyManagementException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the platform's default trust anchors.
        factory.init((KeyStore) null);
        this.trustManagers = factory.getTrustManagers();
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so the client presents no certificate of its own. A null
        // SecureRandom selects the default randomness source.
        sslContext.init(null, this.trustManagers, null);
        this.delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over a socket that is already connected. autoClose decides whether closing the
     * TLS socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return delegate.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
