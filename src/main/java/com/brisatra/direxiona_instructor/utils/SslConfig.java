/*
 * Wraps the platform's default TLS socket factory and adds TLSv1.2 to the enabled protocols of
 * every socket it returns, whenever that socket supports it. The constructor picks the X.509 trust
 * manager first and gives it to the SSLContext, so the delegate factory and getTrustManager()
 * share the same instance. Every createSocket overload forwards to the delegate and then passes
 * the result through enableTls12. The cipher-suite getters forward unchanged.
 */
package com.brisatra.direxiona_instructor.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factory on the platform's default trust store that also enables TLS 1.2 on every socket
 * (off by default on old Android versions). getTrustManager() is null if the platform has no X.509
 * trust manager.
 */
public class SslConfig extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private X509TrustManager trustManager;

    public SslConfig() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        // A null KeyStore makes the factory use the platform's default trust anchors.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        // If several X.509 managers are returned, the last one wins; if there are none,
        // trustManager stays null.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) trustManager = (X509TrustManager) manager;
        }
        SSLContext context = SSLContext.getInstance("TLS");
        // With a null trust-manager array, SSLContext uses its default trust managers, so the
        // factory still works when no X.509 manager was found.
        context.init(null, trustManager == null ? null : new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Non-SSL sockets pass through unchanged. The LinkedHashSet keeps the already enabled
     * protocols in order and avoids a duplicate when TLSv1.2 is already on: enabled [TLSv1] with
     * TLSv1.2 supported becomes [TLSv1, TLSv1.2].
     */
    private Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            Set<String> protocols = new LinkedHashSet<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            // TLSv1.2 is added only when supported, because setEnabledProtocols throws
            // IllegalArgumentException for unsupported names.
            if (Arrays.asList(sslSocket.getSupportedProtocols()).contains("TLSv1.2")) protocols.add("TLSv1.2");
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // Even unconnected, this is an SSLSocket, so the protocols are set before connect and the
        // handshake.
        return enableTls12(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }
}
