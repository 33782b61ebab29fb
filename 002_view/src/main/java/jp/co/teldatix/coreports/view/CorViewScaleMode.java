package jp.co.teldatix.coreports.view;

/**
 * 表示のスケールモードを表す列挙型です。
 * 値は起動パラメータ viewScaleMode の数値指定(0から3)に対応します。
 */
public enum CorViewScaleMode {

    /** 幅に合わせる */
    FIT_TO_WIDTH(0),
    /** ページ全体を表示する */
    FIT_TO_PAGE(1),
    /** 高さに合わせる */
    FIT_TO_HEIGHT(2),
    /** 倍率の値を使用する */
    USE_SCALE_VALUE(3);

    /** 定数が保持する値 */
    private final int value;

    private CorViewScaleMode(int value) {
        this.value = value;
    }

    /**
     * 値に対応する定数を返します。
     *
     * @param value 値
     * @return 値を保持する定数
     * @exception IllegalArgumentException 値を保持する定数がない場合
     */
    public static CorViewScaleMode valueOf(int value) {
        for (CorViewScaleMode constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        throw new IllegalArgumentException(String.valueOf(value));
    }
}
