/*
 * Defines four character-mode constants (0 numeric, 1 alphanumeric, 2 binary, 3 kanji) on
 * EnumBase.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.EnumBase;

/**
 * 文字モード定義列挙型
 */
class CharMode extends EnumBase {

    /**
     * コンストラクタ
     */
    CharMode(int value) {
        super(value);
    }

    /**
     * 各パラメータの範囲チェック処理
     * @param value 文字モード数値
     * @return true:範囲チェックOK,false:範囲チェックNG
     */
    @Override
    public boolean rangeCheck(int value) {
        // Accepts exactly the values 0 through 3, the values of the four constants declared below.
        if (value >= 0 && value <= 3) {
            return true;
        }
        return false;
    }

    /** 文字モードの定義(0:数字のみ) */
    static final CharMode MODE_NUMBER = new CharMode(0);

    /** 文字モードの定義(1:英数字のみ) */
    static final CharMode MODE_ALNUM = new CharMode(1);

    /** 文字モードの定義(2:バイナリー(ISO8859-1)のみ) */
    static final CharMode MODE_BINARY = new CharMode(2);

    /** 文字モードの定義(3:漢字のみ) */
    static final CharMode MODE_KANJI = new CharMode(3);
}
