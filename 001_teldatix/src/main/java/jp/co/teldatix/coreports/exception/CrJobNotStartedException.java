package jp.co.teldatix.coreports.exception;

import jp.co.teldatix.coreports.constants.CorError;

/**
 * CoReports が印刷を開始する前に印刷を試みて発生する例外。
 */
public class CrJobNotStartedException extends CrJobException {

    /**
     * インスタンスを構築します。
     */
    public CrJobNotStartedException() {
        // The no-argument form always carries CorError.JOB_NOT_STARTED. Any other CorError given
        // to the constructors below replaces it. All of them go to CrJobException, so its handlers
        // also catch this type.
        super(CorError.JOB_NOT_STARTED);
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     */
    public CrJobNotStartedException(CorError error) {
        super(error);
    }

    /**
     * インスタンスを構築します。
     *
     * @param error エラー情報
     * @param cause 例外
     */
    public CrJobNotStartedException(CorError error, Throwable cause) {
        super(error, cause);
    }

    /**
     * インスタンスを構築します。
     *
     * @param message メッセージ
     */
    public CrJobNotStartedException(String message) {
        super(message);
    }

    /**
     * インスタンスを構築します。
     *
     * @param cause 例外
     */
    public CrJobNotStartedException(Throwable cause) {
        super(cause);
    }

    /**
     * インスタンスを構築します。
     *
     * @param message メッセージ
     * @param cause 例外
     */
    public CrJobNotStartedException(String message, Throwable cause) {
        super(message, cause);
    }
}
