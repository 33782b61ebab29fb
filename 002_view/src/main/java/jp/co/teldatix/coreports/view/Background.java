package jp.co.teldatix.coreports.view;

import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javafx.application.Platform;
import javafx.stage.Window;

import jp.co.teldatix.common.Debug;

/**
 * 時間のかかる処理を1本の作業スレッドで順に実行します。
 * doInBackground は作業スレッドで、onPostExecute はその後 FX スレッドで実行されます。
 * 実行中は ProgressDialog を表示します。
 */
public class Background {

    private final Window owner;
    private final ResourceBundle bundle;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CrView-Background");
        // The worker never keeps the program alive after the last window closes.
        thread.setDaemon(true);
        return thread;
    });

    private ProgressDialog progress = null;
    private int running = 0;

    /**
     * The owner is only kept here: it may not be shown yet.
     *
     * @param owner 進捗ダイアログのオーナー
     * @param bundle リソースバンドル
     */
    public Background(Window owner, ResourceBundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    /**
     * 処理を実行します。FX スレッドから呼び出します。
     * doInBackground が例外を投げても onPostExecute は実行されます。
     *
     * @param task 処理
     */
    public void execute(final Task task) {
        showProgress();
        executor.execute(() -> {
            try {
                task.doInBackground();
            } catch (Exception ex) {
                Debug.printStackTrace(ex);
            } finally {
                Platform.runLater(() -> {
                    hideProgress();
                    task.onPostExecute();
                });
            }
        });
    }

    /**
     * 破棄します。実行待ちの処理は最後まで実行され、onPostExecute も呼び出されます。
     * onPostExecute の中からも呼び出せます。
     */
    public void destroy() {
        executor.shutdown();
    }

    private void showProgress() {
        if (running++ == 0) {
            if (progress == null) {
                progress = new ProgressDialog(owner, bundle);
                progress.setMessage(bundle.getString("message_please_wait"));
            }
            progress.show();
        }
    }

    private void hideProgress() {
        if (--running == 0) {
            progress.hide();
        }
    }

    /**
     * バックグラウンドで実行する処理です。
     */
    public interface Task {

        /**
         * 作業スレッドで実行されます。
         */
        void doInBackground();

        /**
         * doInBackground の後に FX スレッドで実行されます。
         */
        void onPostExecute();
    }
}
