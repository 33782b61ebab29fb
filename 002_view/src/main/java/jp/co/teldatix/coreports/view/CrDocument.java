/*
 * Opens an RSI or RSX file with DocumentReader, asks for a password through the page when the file
 * is encrypted, and sends the page sizes to the page's crview object as JSON. Once open, the
 * document answers the page's image requests, which arrive through Bridge.requestPage. The layout
 * step registers the document in bridge.document so those requests reach it, and close removes it
 * again. Pages render one at a time on a daemon worker thread, and the results go back to the FX
 * thread through Platform.runLater. The volatile closed flag lets work queued before close drop
 * its result. Apart from getTotalPages, the header getters read the reader, so they are meant for
 * a document that opened.
 */
package jp.co.teldatix.coreports.view;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import javafx.application.Platform;
import javafx.scene.web.WebEngine;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.DocumentReader;

import netscape.javascript.JSObject;

/**
 * ビューで表示するドキュメント(RSI/RSX)です。
 * ドキュメントを開いてページを描画し、画像をページ(window.crview)に渡します。
 * 開けなかった場合は例外を投げず、総ページ数が0になります。
 */
public class CrDocument implements CrView.Document {

    /** 描画解像度の段階。表示倍率に応じて、これ以上の最小の値で描画します。 */
    private static final int[] DPI_STEPS = {72, 96, 144, 192, 288};

    private final File file;
    private final Bridge bridge;
    /**
     * The page's window.crview object; every call from Java to the page goes through it.
     */
    private final JSObject crview;
    /**
     * Stays null when the prompt is cancelled or opening fails, and getTotalPages turns that null
     * into zero pages.
     */
    private DocumentReader reader = null;

    /**
     * Changed on the FX thread; requestPage copies it when a request is made, so each queued
     * render keeps the state it was asked with.
     */
    private boolean designLayerVisible;
    /**
     * Volatile because close sets it on the FX thread and the render thread reads it.
     */
    private volatile boolean closed = false;

    /** 描画済みページの PNG。キーはページ、解像度、デザインレイヤーの表示。 */
    private final Map<String, File> cache = new ConcurrentHashMap<>();
    /**
     * A single thread renders pages in the order the page requests them, and as a daemon it does
     * not keep the program running.
     */
    private final ExecutorService renderer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CrDocument-Renderer");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * ドキュメントを開きます。ページの読み込みが完了したエンジンで、FX スレッドから呼び出します。
     * 暗号化されたドキュメントはパスワードを問い合わせます。
     *
     * @param engine ページを表示しているエンジン
     * @param filePath ドキュメントのパス
     * @param mode 表示のスケールモード
     * @param designLayerVisible デザインを表示する場合 true
     */
    public CrDocument(WebEngine engine, String filePath, CorViewScaleMode mode, boolean designLayerVisible) {
        this.file = new File(filePath);
        this.designLayerVisible = designLayerVisible;
        // The page hands back the original Java objects.
        bridge = (Bridge) engine.executeScript("window.bridge");
        crview = (JSObject) engine.executeScript("window.crview");
        // Any exception from opening or layout is logged and leaves reader null, so the
        // constructor never throws.
        try {
            reader = open(engine);
            if (reader != null) {
                layout(mode);
            }
        } catch (Exception ex) {
            Debug.printStackTrace(ex);
            reader = null;
        }
        // Runs both for a cancelled prompt and for a failure; it tells the page to close only if
        // layout had already registered this document.
        if (reader == null) {
            close();
        }
    }

    /**
     * Lays out the pages in the page: their paper sizes, the scale mode, and whether the design
     * layers are found.
     */
    private void layout(CorViewScaleMode mode) {
        // For two pages in FIT_TO_PAGE mode this builds
        // {"pages":[{"w":..,"h":..},{"w":..,"h":..}],"mode":"FIT_TO_PAGE","scale":100,"design":true};
        // pages are numbered from 1.
        StringBuilder json = new StringBuilder("{\"pages\":[");
        for (int i = 1; i <= reader.getTotalPages(); i++) {
            double[] size = reader.getPageSize(i);
            json.append(i == 1 ? "" : ",").append("{\"w\":").append(size[0]).append(",\"h\":").append(size[1]).append('}');
        }
        json.append("],\"mode\":\"").append(mode.name()).append("\",\"scale\":100,\"design\":")
            .append(designLayerVisible && reader.hasDesignLayer()).append('}');
        // Registered before the page is told to open, so page requests made while it opens are not
        // dropped by the null check in Bridge.requestPage.
        bridge.document = this;
        crview.call("open", json.toString());
    }

    /**
     * Asks for the password through the page's prompt (a PasswordDialog) until it is right or the
     * user cancels; a wrong one is refused with an alert. Returns null when cancelled.
     */
    private DocumentReader open(WebEngine engine) throws IOException, CryptoException {
        // An unencrypted file opens with a null password and no prompt.
        if (!DocumentReader.isEncrypted(file)) {
            return DocumentReader.open(file, null);
        }
        while (true) {
            Object password = engine.executeScript("prompt('message_enter_password')");
            // Anything other than a String, such as null, ends the loop and the document stays
            // unopened.
            if (!(password instanceof String)) {
                return null;
            }
            try {
                DocumentReader opened = DocumentReader.open(file, (String) password);
                // The password is stored only after the file opens with it, so a wrong password
                // never reaches the view.
                bridge.setDocumentPassword((String) password);
                return opened;
            } catch (CryptoException ex) {
                engine.executeScript("alert('message_wrong_password')");
            }
        }
    }

    /**
     * ドキュメントを閉じます。描画待ちのページは破棄されます。
     */
    public void close() {
        // Set first, so renders still in the queue return early and results already posted to the
        // FX thread are dropped.
        closed = true;
        // Discards the queued renders and interrupts the one running; the executor cannot be used
        // again afterwards.
        renderer.shutdownNow();
        // Only the registered document unregisters itself and closes the page, so closing an older
        // document after a newer one opened leaves the newer one alone.
        if (bridge.document == this) {
            bridge.document = null;
            crview.call("close");
        }
        // Deletes the cached PNGs now rather than waiting for the temp file manager's shutdown
        // hook.
        for (File png : cache.values()) {
            bridge.tempFileManager.delete(png);
        }
    }

    /**
     * 指定のページを表示します。
     *
     * @param page 1から始まるページ
     */
    public void showPage(int page) {
        crview.call("showPage", page);
    }

    /**
     * 次のページを表示します。
     */
    public void nextPage() {
        crview.call("nextPage");
    }

    /**
     * 前のページを表示します。
     */
    public void prevPage() {
        crview.call("prevPage");
    }

    /**
     * 表示倍率を設定します。
     *
     * @param scale 25から400の範囲のパーセント
     */
    public void setScale(int scale) {
        crview.call("setScale", scale);
    }

    /**
     * 表示のスケールモードを設定します。
     *
     * @param mode 表示のスケールモード
     */
    public void setScaleMode(CorViewScaleMode mode) {
        crview.call("setScaleMode", mode.name());
    }

    /**
     * デザインの表示/非表示を取得します。
     *
     * @return true:デザインを表示する false:デザインを表示しない。
     */
    public boolean getDesignLayerVisible() {
        return designLayerVisible;
    }

    /**
     * デザインの表示/非表示を設定します。表示中のページは描画し直します。
     *
     * @param visible true:デザインを表示する false:デザインを表示しない。
     */
    public void setDesignLayerVisible(boolean visible) {
        if (designLayerVisible != visible) {
            designLayerVisible = visible;
            // The page asks for its images again, and the new requests copy the new design state.
            crview.call("reload");
        }
    }

    /**
     * デザイン表示の切り替えを有効/無効にします。無効にするとデザインを表示しません。
     * 有効にしたとき、デザインレイヤーがあればビューに通知します。
     *
     * @param enabled true:有効 false:無効
     */
    public void setDesignLayerButtonEnabled(boolean enabled) {
        // Turning the button off also hides the design; turning it on shows it.
        setDesignLayerVisible(enabled);
        if (enabled && reader.hasDesignLayer()) {
            bridge.onDesignLayerFound();
        }
    }

    /**
     * Called by the page (through the bridge) for each page coming into view. Renders on the
     * worker thread, or takes the cached PNG, and hands it to the page as a data: URL.
     */
    void requestPage(final int page, final int scale) {
        // The target is scale * 96 / 100 in integer arithmetic, and the first step at or above it
        // is used. At 150 % the target is 144, so 144 dpi; at 175 % it is 168, so 192; at 400 % it
        // is 384, which no step reaches, so the last step, 288, stays.
        int dpi = DPI_STEPS[DPI_STEPS.length - 1];
        for (int step : DPI_STEPS) {
            if (step >= scale * 96 / 100) {
                dpi = step;
                break;
            }
        }
        final int renderDpi = dpi;
        // Copied now, because the field may change before the worker runs.
        final boolean design = designLayerVisible;
        renderer.execute(() -> {
            // Skips requests still in the queue after the document closed.
            if (closed) {
                return;
            }
            String url;
            try {
                // For example "3_144_true": page 3 at 144 dpi with the design shown.
                String key = page + "_" + renderDpi + "_" + design;
                File png = cache.get(key);
                byte[] bytes;
                // On a miss the page is rendered, encoded as PNG and written to a temp file owned
                // by the bridge, so a later request at the same key only reads the file back.
                if (png == null) {
                    BufferedImage image = reader.render(page, renderDpi, design);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", baos);
                    bytes = baos.toByteArray();
                    png = bridge.tempFileManager.createTempFile();
                    Files.write(png.toPath(), bytes);
                    cache.put(key, png);
                } else {
                    bytes = Files.readAllBytes(png.toPath());
                }
                url = "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes);
            } catch (Exception ex) {
                Debug.printStackTrace(ex);
                return;
            }
            // Calls into the page must happen on the FX thread.
            Platform.runLater(() -> {
                // An image of the other design-layer state is dropped; the page asks again.
                if (!closed && design == designLayerVisible) {
                    crview.call("setPageImage", page, scale, url);
                }
            });
        });
    }

    private DocumentHeader header() {
        return reader.getHeader();
    }

    @Override
    public String getName() {
        String name = header().documentName;
        // An empty or missing document name falls back to the file name, such as "sample.rsi".
        return name == null || name.isEmpty() ? file.getName() : name;
    }

    @Override
    public String getCreationTime() {
        // Formatted in the default time zone; a missing creation time gives an empty string.
        return header().create == null ? "" : new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(header().create);
    }

    @Override
    public int getTotalPages() {
        return reader == null ? 0 : reader.getTotalPages();
    }

    @Override
    public String getAuthor() {
        return header().author;
    }

    @Override
    public String getKeywords() {
        return header().keywords;
    }

    @Override
    public String getApplication() {
        return header().application;
    }

    @Override
    public boolean isEncrypted() {
        return reader.isEncrypted();
    }

    @Override
    public boolean isCompressed() {
        // Reports the compression flag stored in the document header.
        return header().isFlag(DocumentHeader.FLG_COMPRESSION);
    }

    @Override
    public boolean isPrintable() {
        return !reader.isPrintNotPermitted();
    }
}
