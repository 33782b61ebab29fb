/*
 * スタンドイン: 帳票の配信サーバ (ビューアの jp.co.teldatix.coreports.view.server.Dms2011 と
 * DmsForNet が呼ぶサーバ)。本物のサーバはプリンタを操作しますが、これは 127.0.0.1 で次の 2 つの
 * プロトコルに答え、印刷は記録フォルダに書くだけです。
 *
 *   Dms2011   (ASMX 形式, Cookie セッション)  http://127.0.0.1:<port>/CoServer/Service.asmx
 *   DmsForNet (REST, OAuth)                  http://127.0.0.1:<port>/coserver/api
 *
 * 起動: java -cp <classpath> stubs.dms.DeliveryServer <port> <folder>
 *   <folder>/settings.properties  ユーザー, プリンタ, セッションの有効秒数 (無ければ既定値で作ります)
 *   <folder>/documents/           アップロードされた文書 (<root>/<folder path>/<document name>)
 *   <folder>/jobs/                印刷の記録 (job-NNNN.properties と、印刷した文書の写し)
 * PDF 変換はライブラリの文書リーダーと PDF 出力で行います (PdfConverter)。
 */
package stubs.dms;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import jp.co.teldatix.common.util.StringUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers two client protocols over HTTP on the loopback address: each context passes its request
 * through handle, which takes the part of the path after the context as the operation, decodes the
 * query, and turns a Failure into its status code with the message as plain text. Dms2011 logs on
 * with LogonCrypto and gets a Cookie session; DmsForNet logs on through the OAuth pages, whose
 * one-time code oauth/token exchanges for an access token sent back as sid. Both kinds of session
 * go through valid, which drops a missing or expired entry, so after expireSessions the next call
 * fails with the session-error text. A document must first be stored with PutDocument or
 * document/upload under documents, where print and convert look it up by root, folder path and
 * name. print checks the printer, copies the document into jobs and writes job-NNNN.properties
 * with the job number from jobCount.
 */
public class DeliveryServer {

    public static final String ASMX_PATH = "/CoServer/Service.asmx";
    public static final String API_PATH = "/coserver/api";
    public static final String OAUTH_PATH = "/coserver/oauth/";

    /** Dms2011 がセッション切れと見なす文字列 */
    static final String ASMX_SESSION_ERROR = "System.Web.Services.Protocols.SoapException: 認証が無効です。";
    /** DmsForNet がセッション切れと見なす例外名 */
    static final String API_SESSION_ERROR = "Hos.CoServer.Exceptions.SessionException: セッションが無効です。";
    private static final String COOKIE = "ASP.NET_SessionId";
    private static final String NS = "http://tempuri.org/";

    private static final String DEFAULT_SETTINGS = String.join("\n",
            "# 配信サーバ・スタンドインの設定",
            "# ユーザー: user.<名前>=<パスワード>",
            "user.alice=secret",
            "user.bob=secret",
            "# プリンタ: printer.<番号>=<名前>;<状態>;<場所>;<コメント>;<デバイス名>;<部単位>;<カラー>;<部数>;<両面>;<給紙>;<倍率>",
            "#   (1 番が既定のプリンタ。部単位から後は省けます: 既定は False;Color;1;Simplex;0;100)",
            "# 状態は PrintOk, Paused, Error, Offline, Busy, Printing, PaperJam, TonerLow など",
            "# カラーは Color, Monochrome、両面は Simplex, Vertical, Horizontal",
            "printer.1=LBP-2F;PrintOk;2F 総務;A4 レーザー;LBP-2F",
            "printer.2=LBP-3F;Offline;3F 倉庫;A3 レーザー;LBP-3F",
            "# セッション・アクセストークンの有効秒数",
            "session.timeout=600",
            "");

    private final File folder;
    private final Properties settings = new Properties();
    private final HttpServer server;
    private final ExecutorService executor;

    /** Cookie セッション, アクセストークン → ユーザーと期限 */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    /** 認可コード → ユーザー */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private int logons = 0;
    private int jobCount = 0;

    private static final class Session {
        final String user;
        volatile long expires;

        Session(String user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    /** 要求に誤りがあるときの応答 */
    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: DeliveryServer <port> <folder>");
            System.exit(2);
        }
        DeliveryServer server = new DeliveryServer(Integer.parseInt(args[0]), new File(args[1]));
        server.start();
        System.out.println("Dms2011:   http://127.0.0.1:" + server.getPort() + ASMX_PATH);
        System.out.println("DmsForNet: http://127.0.0.1:" + server.getPort() + API_PATH);
    }

    /**
     * @param port 待ち受けるポート (0 なら空いているポート)
     * @param folder 設定・文書・印刷記録のフォルダ
     */
    public DeliveryServer(int port, File folder) throws IOException {
        this.folder = folder;
        File file = new File(folder, "settings.properties");
        if (!file.exists()) {
            folder.mkdirs();
            Files.writeString(file.toPath(), DEFAULT_SETTINGS);
        }
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            settings.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(ASMX_PATH, ex -> handle(ex, this::asmx));
        server.createContext(API_PATH + "/", ex -> handle(ex, this::api));
        server.createContext(OAUTH_PATH, ex -> handle(ex, this::oauth));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "delivery-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public File getJobFolder() {
        return new File(folder, "jobs");
    }

    /** これまでに受け付けたログオン (LogonCrypto, OAuth) の数 */
    public synchronized int getLogonCount() {
        return logons;
    }

    /** すべてのセッションとアクセストークンを期限切れにします。 */
    public void expireSessions() {
        sessions.values().forEach(s -> s.expires = 0);
        tokens.values().forEach(s -> s.expires = 0);
    }

    private interface Handler {
        void handle(HttpExchange ex, String op, Map<String, String> query) throws Exception;
    }

    private void handle(HttpExchange ex, Handler handler) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String context = ex.getHttpContext().getPath();
            String op = path.length() > context.length() ? path.substring(context.length()) : "";
            if (op.startsWith("/")) {
                op = op.substring(1);
            }
            handler.handle(ex, op, parseQuery(ex.getRequestURI().getRawQuery()));
        } catch (Failure f) {
            reply(ex, f.status, "text/plain; charset=utf-8", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain; charset=utf-8", e.toString());
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- Dms2011 (ASMX)

    private void asmx(HttpExchange ex, String op, Map<String, String> q) throws Exception {
        if (op.isEmpty() && "POST".equals(ex.getRequestMethod())) {
            soap(ex);
            return;
        }
        switch (op) {
        case "CryptoPassword":
            replyXml(ex, "<string xmlns=\"" + NS + "\">" + esc(crypt(q.get("password"))) + "</string>");
            return;
        case "LogonCrypto": {
            String user = q.get("userName");
            if (!checkPassword(user, decrypt(q.get("password")))) {
                throw new Failure(500, "ユーザー名またはパスワードが違います。");
            }
            synchronized (this) {
                logons++;
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            sessions.put(id, newSession(user));
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; path=/; HttpOnly");
            replyXml(ex, "<boolean xmlns=\"" + NS + "\">true</boolean>");
            return;
        }
        case "GetPrinterNames":
            cookieSession(ex);
            replyXml(ex, printerNames());
            return;
        case "GetPrinter": {
            cookieSession(ex);
            String[] p = printer(q.get("printerName"));
            replyXml(ex, "<PrinterInfo xmlns=\"" + NS + "\"><Collate>" + esc(p[5]) + "</Collate><Color>" + esc(p[6])
                    + "</Color><Copies>" + esc(p[7]) + "</Copies>"
                    + "<Name>" + esc(p[0]) + "</Name><Status>" + esc(p[1]) + "</Status><Location>" + esc(p[2]) + "</Location>"
                    + "<DeviceName>" + esc(p[4]) + "</DeviceName><Duplex>" + esc(p[8]) + "</Duplex><Comment>" + esc(p[3]) + "</Comment>"
                    + "<IsDefaultPrinter>" + p[0].equals(printer(null)[0]) + "</IsDefaultPrinter>"
                    + "<PaperSource>" + esc(p[9]) + "</PaperSource><PrintScale>" + esc(p[10]) + "</PrintScale></PrinterInfo>");
            return;
        }
        default:
            throw new Failure(404, "Not Found: " + op);
        }
    }

    /** SOAP 1.2 の PutDocument, PrintDocument, ConvertPdf (res/SoapTemplate*.xml) */
    private void soap(HttpExchange ex) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element body = null;
        org.w3c.dom.Document doc = factory.newDocumentBuilder().parse(ex.getRequestBody());
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if ("Body".equals(n.getLocalName())) {
                body = firstElement(n);
            }
        }
        if (body == null) {
            throw new Failure(400, "no SOAP body");
        }
        Map<String, String> v = new HashMap<>();
        collect(body, v);
        String user = cookieSession(ex).user;
        switch (body.getLocalName()) {
        case "PutDocument": {
            byte[] data = Base64.getMimeDecoder().decode(v.getOrDefault("binaryData", ""));
            if (data.length != Integer.parseInt(v.getOrDefault("size", "-1"))) {
                throw new Failure(500, "サイズが一致しません。");
            }
            store(v.get("rootName"), v.get("folderPath"), v.get("documentName"), data);
            replySoap(ex, "<PutDocumentResponse xmlns=\"" + NS + "\"><PutDocumentResult>true</PutDocumentResult></PutDocumentResponse>");
            return;
        }
        case "PrintDocument":
            print("Dms2011", user, v, v.get("Name"), v.get("Copies"), v.get("Collate"), v.get("Color"),
                    v.get("Duplex"), v.get("PaperSource"), v.get("PrintScale"));
            replySoap(ex, "<PrintDocumentResponse xmlns=\"" + NS + "\"><PrintDocumentResult>true</PrintDocumentResult></PrintDocumentResponse>");
            return;
        case "ConvertPdf": {
            byte[] pdf = convert(v);
            replySoap(ex, "<ConvertPdfResponse xmlns=\"" + NS + "\"><ConvertPdfResult><BinaryData>"
                    + Base64.getEncoder().encodeToString(pdf) + "</BinaryData></ConvertPdfResult></ConvertPdfResponse>");
            return;
        }
        default:
            throw new Failure(500, "unknown operation: " + body.getLocalName());
        }
    }

    private Session cookieSession(HttpExchange ex) throws Failure {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && COOKIE.equals(kv[0])) {
                    Session s = valid(sessions, kv[1].replace("\"", ""));
                    if (s != null) {
                        return s;
                    }
                }
            }
        }
        throw new Failure(500, ASMX_SESSION_ERROR);
    }

    /** パスワードの暗号化 (スタンドインでは Base64 で足ります) */
    private static String crypt(String password) {
        return Base64.getEncoder().encodeToString(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
    }

    private static String decrypt(String encrypted) {
        try {
            return new String(Base64.getDecoder().decode(String.valueOf(encrypted)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    // ---------------------------------------------------------------- DmsForNet (REST)

    private void api(HttpExchange ex, String op, Map<String, String> q) throws Exception {
        switch (op) {
        case "version":
            reply(ex, 200, "text/plain; charset=utf-8", "coServer 1.0");
            return;
        case "oauth/token": {
            String user = q.get("code") == null ? null : codes.remove(q.get("code"));
            if (user == null) {
                throw new Failure(400, "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, newSession(user));
            reply(ex, 200, "text/plain; charset=utf-8", "accessToken=" + token + "&expiresIn=" + timeout());
            return;
        }
        case "document/upload": {
            tokenSession(multipart(ex, q));
            byte[] data = Base64.getDecoder().decode(q.remove("uploadFile"));
            store(q.get("rootName"), q.get("folderPath"), q.get("documentName"), data);
            replyXml(ex, "<boolean>true</boolean>");
            return;
        }
        default:
        }
        Session s = tokenSession(q);
        switch (op) {
        case "user":
            replyXml(ex, "<user><userName>" + esc(s.user) + "</userName></user>");
            return;
        case "printer/names":
            replyXml(ex, printerNames());
            return;
        case "printer": {
            String[] p = printer(q.get("printerName"));
            replyXml(ex, "<printer><collate>" + esc(p[5].toLowerCase()) + "</collate><color>" + esc(p[6])
                    + "</color><copies>" + esc(p[7]) + "</copies><name>" + esc(p[0])
                    + "</name><location>" + esc(p[2]) + "</location><deviceName>" + esc(p[4])
                    + "</deviceName><duplex>" + esc(p[8]) + "</duplex><comment>" + esc(p[3])
                    + "</comment><paperSource>" + esc(p[9]) + "</paperSource><printScale>" + esc(p[10]) + "</printScale></printer>");
            return;
        }
        case "document/print":
            print("DmsForNet", s.user, q, q.get("printerName"), q.get("copies"), q.get("collate"), q.get("color"),
                    q.get("duplex"), q.get("paperSource"), q.get("printScale"));
            replyXml(ex, "<boolean>true</boolean>");
            return;
        case "document/convert/pdf": {
            byte[] pdf = convert(q);
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            return;
        }
        default:
            throw new Failure(404, "Not Found: " + op);
        }
    }

    private Session tokenSession(Map<String, String> q) throws Failure {
        Session s = q.get("sid") == null ? null : valid(tokens, q.get("sid"));
        if (s == null) {
            throw new Failure(500, API_SESSION_ERROR);
        }
        return s;
    }

    /** multipart/form-data の項目を q に加えます (ファイルは Base64 で)。 */
    private static Map<String, String> multipart(HttpExchange ex, Map<String, String> q) throws IOException, Failure {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            throw new Failure(400, "multipart/form-data expected");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        // 先頭の区切りの前にも CRLF があるものとして探します
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delimiter, headerEnd + 4);
            if (headerEnd < 0 || next < 0) {
                throw new Failure(400, "broken multipart body");
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            byte[] value = Arrays.copyOfRange(data, headerEnd + 4, next);
            q.put(name, headers.contains("filename=") ? Base64.getEncoder().encodeToString(value)
                    : new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
        return q;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- OAuth のページ

    private void oauth(HttpExchange ex, String op, Map<String, String> q) throws Exception {
        switch (op) {
        case "": {
            // ?clientId=…&redirectUri=…[&userName=…] (ユーザー名が付くのは再認証)
            String user = q.getOrDefault("userName", "");
            replyHtml(ex, "<h3>配信サーバにログオン</h3><form id='logon' method='get' action='logon'>"
                    + "<input type='hidden' name='redirectUri' value='" + esc(q.getOrDefault("redirectUri", "redirect")) + "'>"
                    + "<p>ユーザー名 <input id='userName' name='userName' value='" + esc(user) + "'></p>"
                    + "<p>パスワード <input id='password' name='password' type='password'></p>"
                    + "<p><input type='submit' value='ログオン'></p></form>");
            return;
        }
        case "logon": {
            String user = q.get("userName");
            if (!checkPassword(user, q.get("password"))) {
                replyHtml(ex, "<p id='error'>ユーザー名またはパスワードが違います。</p><p><a href='javascript:history.back()'>戻る</a></p>");
                return;
            }
            synchronized (this) {
                logons++;
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, user);
            String redirect = URI.create(OAUTH_PATH).resolve(q.getOrDefault("redirectUri", "redirect")).toString();
            ex.getResponseHeaders().set("Location", redirect + "?code=" + code);
            ex.sendResponseHeaders(302, -1);
            return;
        }
        case "redirect":
            replyHtml(ex, "<p>ログオンしました。</p>");
            return;
        default:
            throw new Failure(404, "Not Found: " + op);
        }
    }

    // ---------------------------------------------------------------- 共通

    private boolean checkPassword(String user, String password) {
        return user != null && password != null && password.equals(settings.getProperty("user." + user));
    }

    private Session newSession(String user) {
        return new Session(user, System.currentTimeMillis() + timeout() * 1000L);
    }

    private static Session valid(Map<String, Session> map, String key) {
        Session s = map.get(key);
        if (s == null || s.expires < System.currentTimeMillis()) {
            map.remove(key);
            return null;
        }
        return s;
    }

    private int timeout() {
        return Integer.parseInt(settings.getProperty("session.timeout", "600").trim());
    }

    /** 設定のプリンタ {名前, 状態, 場所, コメント, デバイス名, 部単位, カラー, 部数, 両面, 給紙, 倍率} (name が null なら既定のプリンタ) */
    private String[] printer(String name) throws Failure {
        for (String[] p : printers()) {
            if (name == null || p[0].equals(name)) {
                return p;
            }
        }
        throw new Failure(500, "プリンタが見つかりません: " + name);
    }

    /** 設定で省いたプリンタの項目の値 */
    private static final String[] PRINTER_DEFAULTS = {"", "", "", "", "", "False", "Color", "1", "Simplex", "0", "100"};

    private List<String[]> printers() {
        List<String[]> list = new ArrayList<>();
        for (int i = 1; settings.containsKey("printer." + i); i++) {
            String[] p = Arrays.copyOf(settings.getProperty("printer." + i).split(";", -1), PRINTER_DEFAULTS.length);
            for (int j = 0; j < p.length; j++) {
                p[j] = p[j] == null || p[j].isBlank() ? PRINTER_DEFAULTS[j] : p[j].trim();
            }
            list.add(p);
        }
        return list;
    }

    private String printerNames() {
        StringBuilder sb = new StringBuilder("<ArrayOfString xmlns=\"" + NS + "\">");
        for (String[] p : printers()) {
            sb.append("<string>").append(esc(p[0])).append("</string>");
        }
        return sb.append("</ArrayOfString>").toString();
    }

    private File document(String root, String folderPath, String name) throws Failure {
        if (root == null || name == null || (root + "/" + folderPath + "/" + name).contains("..")) {
            throw new Failure(500, "文書の場所が正しくありません。");
        }
        return new File(new File(new File(folder, "documents"), root + (folderPath == null ? "" : folderPath)), name);
    }

    private void store(String root, String folderPath, String name, byte[] data) throws IOException, Failure {
        File file = document(root, folderPath, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    /** 印刷を記録します: jobs/job-NNNN.properties と文書の写し */
    private void print(String protocol, String user, Map<String, String> v, String printer, String copies,
            String collate, String color, String duplex, String paperSource, String printScale)
            throws IOException, Failure {
        File doc = document(v.get("rootName"), v.get("folderPath"), v.get("documentName"));
        if (!doc.isFile()) {
            throw new Failure(500, "文書が見つかりません: " + v.get("documentName"));
        }
        printer(printer);
        Map<String, String> job = new LinkedHashMap<>();
        job.put("protocol", protocol);
        job.put("user", user);
        job.put("document", doc.getName());
        job.put("printer", printer);
        job.put("copies", copies);
        job.put("collate", collate);
        job.put("color", color);
        job.put("duplex", duplex);
        job.put("paperSource", paperSource);
        job.put("printScale", printScale);
        job.put("password", v.getOrDefault("password", ""));
        Properties props = new Properties();
        job.forEach((k, val) -> props.setProperty(k, val == null ? "" : val));
        File jobs = getJobFolder();
        jobs.mkdirs();
        String name;
        synchronized (this) {
            name = String.format("job-%04d", ++jobCount);
        }
        Files.copy(doc.toPath(), new File(jobs, name + "_" + doc.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        try (Writer w = Files.newBufferedWriter(new File(jobs, name + ".properties").toPath())) {
            props.store(w, "印刷の記録");
        }
    }

    private byte[] convert(Map<String, String> v) throws Exception {
        File doc = document(v.get("rootName"), v.get("folderPath"), v.get("documentName"));
        if (!doc.isFile()) {
            throw new Failure(500, "文書が見つかりません: " + v.get("documentName"));
        }
        String password = v.get("password");
        return PdfConverter.convert(doc, password == null || password.isEmpty() ? null : password);
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** 子要素のない要素の値をローカル名で集めます。 */
    private static void collect(Element e, Map<String, String> v) {
        Element child = firstElement(e);
        if (child == null) {
            v.putIfAbsent(e.getLocalName(), e.getTextContent());
        }
        for (Node n = child; n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                collect((Element) n, v);
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static String esc(String s) {
        return s == null ? "" : StringUtil.escapeXML(s);
    }

    private static void replyXml(HttpExchange ex, String xml) throws IOException {
        reply(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + xml);
    }

    private static void replySoap(HttpExchange ex, String content) throws IOException {
        reply(ex, 200, "application/soap+xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>" + content
                + "</soap:Body></soap:Envelope>");
    }

    private static void replyHtml(HttpExchange ex, String body) throws IOException {
        reply(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<title>配信サーバ</title></head><body>" + body + "</body></html>");
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
