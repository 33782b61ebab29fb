/*
 * スタンドイン: JAI (Java Advanced Imaging, javax.media.jai.util) の ImagingListener。
 * JAI の演算が失敗したときに知らせを受けます。
 */
package javax.media.jai.util;

public interface ImagingListener {

    /**
     * @return 問題を解決できた場合は true
     */
    boolean errorOccurred(String message, Throwable thrown, Object where, boolean isRetryable)
            throws RuntimeException;
}
