package jp.co.teldatix.coreports.view;

import jp.co.teldatix.common.util.TempFileManager;

/**
 * ページ(JavaScript)からビューを呼び出すためのオブジェクトです。
 * window.bridge として公開されるため、public なメソッドはすべてページから呼び出せます。
 */
public class Bridge {

    /** ビューの一時ファイル。プログラムの終了時に削除します。 */
    public final TempFileManager tempFileManager = new TempFileManager();

    private final CrViewSkin skin;

    /** 表示中のドキュメント。CrDocument が開く時に設定し、閉じる時に外します。 */
    CrDocument document = null;

    public Bridge(CrViewSkin skin) {
        this.skin = skin;
        // Downloaded documents and the page image cache live until the program ends.
        Runtime.getRuntime().addShutdownHook(new Thread(tempFileManager::deleteAll));
    }

    /**
     * 表示位置のページが変わった時にページから呼び出されます。
     *
     * @param currentPage 表示位置のページ
     * @param totalPages 総ページ数
     */
    public void onPageShown(int currentPage, int totalPages) {
        skin.onPageShown(currentPage, totalPages);
    }

    /**
     * ドキュメントにデザインレイヤーがある時にページから呼び出されます。
     */
    public void onDesignLayerFound() {
        skin.onDesignLayerFound();
    }

    /**
     * 表示範囲に入ったページの画像を要求します。
     *
     * @param page 1から始まるページ
     * @param scale 表示倍率(パーセント)
     */
    public void requestPage(int page, int scale) {
        if (document != null) {
            document.requestPage(page, scale);
        }
    }

    /**
     * 開いたドキュメントのパスワードを設定します。サーバーでの印刷に渡されます。
     * CrDocument から呼び出されるため、ページには公開しません。
     *
     * @param password パスワード
     */
    void setDocumentPassword(String password) {
        skin.getSkinnable().password = password;
    }
}
