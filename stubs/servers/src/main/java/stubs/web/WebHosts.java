/*
 * スタンドイン: ビューアのコードが名前で呼ぶ 2 つの固定 HTTPS ホスト。
 *   www.vendor.example  更新ページ /download/viewer/ とダウンロード /downloads/CrViewFX-<版>.zip
 *                       (jp.co.teldatix.coreports.view.CrView の更新確認)
 *   www.google.com      Cloud Print のダイアログ・ページ /cloudprint/dialog.html
 *                       (jp.co.teldatix.coreports.view.GCPrintDialog)
 * 127.0.0.1 の HTTPS で答え、ビューアのコードは変えずに JVM の設定で向けます。
 *
 * 起動: java -cp <classpath> stubs.web.WebHosts <folder> [<port> [<tunnel port>]]
 *   <port> の既定は 443 です。起動のたびに keytool で鍵を作り、<folder> に次のものを書きます。
 *     settings.properties  latest.version=<更新ページが示す最新版> (無ければ既定値で作り、要求のたびに読みます)
 *     hosts            -Djdk.net.hosts.file=<folder>/hosts      (上の名前を 127.0.0.1 に)
 *     truststore.jks   -Djavax.net.ssl.trustStore=<folder>/truststore.jks  (この証明書を信頼)
 *     server.p12       サーバの鍵 (パスワード changeit)
 *     cloudprint/      ダイアログ・ページが受け取った文書
 *   <tunnel port> を付けると、そのポートで CONNECT を受け、上の名前への接続だけを <port> へ通します。
 *   443 を開けない場合は -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<tunnel port> で使います。
 */
package stubs.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class WebHosts {

    /** このスタンドインが答えるホスト名 */
    public static final List<String> HOSTS = List.of("www.vendor.example", "www.google.com");
    /** 更新ページが示す最新版の既定値 (settings.properties の latest.version) */
    public static final String LATEST_VERSION = "9.9.9";
    private static final String PASSWORD = "changeit";

    /**
     * The page defines only printApp. setPrintDocument shows the title, posts the content to
     * /cloudprint/submit at once and then posts cp-dialog-on-close. Unlike the Cloud Print dialog,
     * there is no sign-in, no printer to choose and no button to press.
     */
    private static final String DIALOG_PAGE = String.join("\n",
            "<!DOCTYPE html><html><head><meta charset='utf-8'><title>Cloud Print</title><script>",
            "var printApp = {",
            "  createPrintDocument: function (type, title, content, encoding) {",
            "    return { type: type, title: title, content: content, encoding: encoding };",
            "  },",
            "  setPrintDocument: function (doc) {",
            "    document.getElementById('title').textContent = doc.title;",
            "    var xhr = new XMLHttpRequest();",
            "    xhr.open('POST', '/cloudprint/submit?type=' + encodeURIComponent(doc.type)",
            "        + '&encoding=' + encodeURIComponent(doc.encoding), true);",
            "    xhr.onload = function () { window.postMessage('cp-dialog-on-close', '*'); };",
            "    xhr.send(doc.content);",
            "  }",
            "};",
            "</script></head><body><p>Cloud Print</p><p id='title'></p></body></html>");

    private final File folder;
    private final HttpsServer server;
    private final ExecutorService executor;
    private ServerSocket tunnel;
    private final List<byte[]> printDocuments = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: WebHosts <folder> [<port> [<tunnel port>]]");
            System.exit(2);
        }
        WebHosts hosts = new WebHosts(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443,
                args.length > 2 ? Integer.parseInt(args[2]) : -1);
        hosts.start();
        System.out.println("https://127.0.0.1:" + hosts.getPort() + " for " + HOSTS);
        if (hosts.getTunnelPort() > 0) {
            System.out.println("tunnel: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + hosts.getTunnelPort());
        }
        System.out.println("-Djdk.net.hosts.file=" + hosts.getHostsFile() + " -Djavax.net.ssl.trustStore="
                + hosts.getTrustStore());
    }

    /**
     * @param folder 鍵, hosts ファイル, 受け取った文書のフォルダ
     * @param port HTTPS のポート (0 なら空いているポート)
     * @param tunnelPort CONNECT を受けるポート (0 なら空いているポート, 負なら受けない)
     */
    public WebHosts(File folder, int port, int tunnelPort) throws Exception {
        this.folder = folder;
        folder.mkdirs();
        File key = new File(folder, "server.p12");
        File cert = new File(folder, "server.cer");
        getTrustStore().delete();
        key.delete();
        keytool("-genkeypair", "-alias", "hosts", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + HOSTS.get(0), "-ext", "SAN=dns:" + String.join(",dns:", HOSTS),
                "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "hosts", "-keystore", key.getPath(), "-storepass", PASSWORD,
                "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "hosts", "-file", cert.getPath(),
                "-keystore", getTrustStore().getPath(), "-storetype", "JKS", "-storepass", PASSWORD);
        Files.writeString(getHostsFile().toPath(), "127.0.0.1 localhost " + String.join(" ", HOSTS) + "\n");
        File settings = new File(folder, "settings.properties");
        if (!settings.exists()) {
            Files.writeString(settings.toPath(), "# 更新ページが示す最新版\nlatest.version=" + LATEST_VERSION + "\n");
        }

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(key)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "web-hosts");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        if (tunnelPort >= 0) {
            tunnel = new ServerSocket(tunnelPort, 50, loopback);
        }
    }

    public void start() {
        server.start();
        if (tunnel != null) {
            executor.execute(() -> {
                while (!tunnel.isClosed()) {
                    try {
                        Socket client = tunnel.accept();
                        executor.execute(() -> connect(client));
                    } catch (IOException ex) {
                        // 閉じられた
                    }
                }
            });
        }
    }

    public void stop() {
        server.stop(0);
        try {
            if (tunnel != null) {
                tunnel.close();
            }
        } catch (IOException ex) {
            // 無視
        }
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public int getTunnelPort() {
        return tunnel == null ? -1 : tunnel.getLocalPort();
    }

    public File getHostsFile() {
        return new File(folder, "hosts");
    }

    public File getTrustStore() {
        return new File(folder, "truststore.jks");
    }

    /** ダイアログ・ページが受け取った文書 */
    public synchronized List<byte[]> getPrintDocuments() {
        return new ArrayList<>(printDocuments);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + output);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String version = latestVersion();
            String zip = "CrViewFX-" + version + ".zip";
            if (path.equals("/download/viewer/")) {
                reply(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><h1>Viewer</h1>"
                        + "<p><a href='/downloads/" + zip + "'>" + zip + "</a></p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/downloads/" + zip)) {
                reply(ex, 200, "application/zip", zip(version));
            } else if (path.equals("/cloudprint/dialog.html")) {
                reply(ex, 200, "text/html; charset=utf-8", DIALOG_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/cloudprint/submit") && "POST".equals(ex.getRequestMethod())) {
                // The type and encoding query values are never read. The body is always run
                // through the MIME Base64 decoder, which skips characters outside its alphabet,
                // and is saved as document-<n>.pdf whatever type it had, whereas Cloud Print takes
                // the content as its type and encoding say.
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII);
                byte[] document = Base64.getMimeDecoder().decode(body);
                File dir = new File(folder, "cloudprint");
                dir.mkdirs();
                synchronized (this) {
                    printDocuments.add(document);
                    Files.write(new File(dir, "document-" + printDocuments.size() + ".pdf").toPath(), document);
                }
                reply(ex, 200, "text/plain", "OK".getBytes(StandardCharsets.US_ASCII));
            } else {
                reply(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.US_ASCII));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** settings.properties の latest.version */
    private String latestVersion() throws IOException {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(new File(folder, "settings.properties").toPath())) {
            settings.load(reader);
        }
        return settings.getProperty("latest.version", LATEST_VERSION).trim();
    }

    /** ダウンロードされる ZIP (中身は説明の 1 ファイル) */
    private static byte[] zip(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Viewer " + version + " (stand-in)\n").getBytes(StandardCharsets.US_ASCII));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** CONNECT <名前>:443 を受け、答える名前なら HTTPS のポートへ通します。 */
    private void connect(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = c.getOutputStream();
            if (!"CONNECT".equals(line[0]) || !HOSTS.contains(host)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Thread up = new Thread(() -> pipe(in, s), "web-hosts-tunnel");
                up.setDaemon(true);
                up.start();
                pipe(s.getInputStream(), c);
                up.join();
            }
        } catch (IOException | InterruptedException ex) {
            // 接続が切れた
        }
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ex) {
            // 接続が切れた
        }
    }
}
