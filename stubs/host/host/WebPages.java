/*
 * Stand-in for the two web sites that the app reads with jsoup and that can't be had here: the
 * store's details page (play.google.com) and the dictionary (dictionary.cambridge.org). It renders
 * their pages from stubs/data/apps.tsv and stubs/data/words.tsv; an unknown app or word is 404.
 * The JVM's https proxy settings (pom.xml's argLine) point the app at it on 127.0.0.1:18443: it
 * answers the proxy's CONNECT, then speaks TLS itself with the certificate that aar.sh makes for
 * both hosts in target/ (the trust store of the same settings). See README.md, "Stand-ins".
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class WebPages {
    public static final int PORT = 18443;
    private static final String STORE = "play.google.com";
    private static final String DICTIONARY = "dictionary.cambridge.org";

    private static ServerSocket server;
    /** app id to id, name, updated, size, installs, current version. */
    private static final Map<String, String[]> apps = new HashMap<>();
    /** word to word, spelling, meaning, example. */
    private static final Map<String, String[]> words = new HashMap<>();
    /** What the dictionary's headline says after the meaning. */
    public static volatile String headlineEnd = ". Learn more.";

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        for (String[] app : DataFile.read("apps.tsv")) {
            apps.put(app[0], app);
        }
        for (String[] word : DataFile.read("words.tsv")) {
            words.put(word[0], word);
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        ServerSocket listening = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        server = listening;
        Thread accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket socket = listening.accept();
                    Thread connection = new Thread(() -> serve(keyManagers.getKeyManagers(), socket));
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
    }

    /** The store now offers version as the app's current version. */
    public static synchronized void publish(String appId, String version) {
        apps.get(appId)[5] = version;
    }

    /**
     * TLS comes from the provider that is first when the connection comes in: the JDK's, or the
     * one that Robolectric puts before it in its sandbox (the JDK's can't run beside that one).
     */
    private static void serve(KeyManager[] keyManagers, Socket socket) {
        try (Socket plain = socket) {
            String[] connect = readHead(plain.getInputStream()).split(" ");
            OutputStream out = plain.getOutputStream();
            if (!connect[0].equals("CONNECT")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String host = connect[1].replaceAll(":\\d+$", "");
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers, null, null);
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), false);
            secure.setUseClientMode(false);
            String path = readHead(secure.getInputStream()).split(" ")[1];
            String page = page(host, path);
            byte[] body = (page == null ? "<html><body>Not found</body></html>" : page).getBytes(StandardCharsets.UTF_8);
            OutputStream secureOut = secure.getOutputStream();
            secureOut.write(((page == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK")
                    + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            secureOut.write(body);
            secureOut.flush();
            secure.close();
        } catch (IOException | GeneralSecurityException e) {
            System.err.println("WebPages: " + e);
        }
    }

    /** The request or CONNECT line; the headers after it are read and dropped. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            String text = head.toString("ISO-8859-1");
            if (text.endsWith("\r\n\r\n")) {
                return text.substring(0, text.indexOf("\r\n"));
            }
        }
        throw new IOException("connection closed in the request head");
    }

    private static synchronized String page(String host, String path) {
        String[] pathAndQuery = path.split("\\?", 2);
        if (host.equals(STORE) && pathAndQuery[0].equals("/store/apps/details") && pathAndQuery.length == 2) {
            Map<String, String> query = new HashMap<>();
            for (String pair : pathAndQuery[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length == 2 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            String[] app = apps.get(query.get("id"));
            return app == null ? null : storePage(app);
        }
        if (host.equals(DICTIONARY) && pathAndQuery[0].startsWith("/dictionary/english/")) {
            String[] word = words.get(URLDecoder.decode(pathAndQuery[0].substring(20), StandardCharsets.UTF_8));
            return word == null ? null : dictionaryPage(word);
        }
        return null;
    }

    /** Each of the rows holds its value twice, in an outer and an inner .htlgb. */
    private static String storePage(String[] app) {
        String[] labels = {"Updated", "Size", "Installs", "Current Version"};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>")
                .append(DataFile.escape(app[1])).append("</title></head><body><h1>").append(DataFile.escape(app[1]))
                .append("</h1><h2>Additional Information</h2>");
        for (int i = 0; i < labels.length; i++) {
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(labels[i])
                    .append("</div><span class=\"htlgb\"><div><span class=\"htlgb\">")
                    .append(DataFile.escape(app[i + 2])).append("</span></div></span></div>");
        }
        return html.append("</body></html>").toString();
    }

    private static String dictionaryPage(String[] word) {
        String name = DataFile.escape(word[0]);
        String meaning = DataFile.escape(word[2]);
        return "<!DOCTYPE html><html><head><title>" + name + " | English Dictionary</title>"
                + "<meta itemprop=\"headline\" content=\"" + name + " definition: " + meaning + headlineEnd + "\">"
                + "</head><body><h1>" + name + "</h1><span class=\"pron\">/<span class=\"ipa\">"
                + DataFile.escape(word[1]) + "</span>/</span><div class=\"def\">" + meaning + "</div>"
                + "<div class=\"examp\"><span class=\"eg\">" + DataFile.escape(word[3]) + "</span></div></body></html>";
    }
}
