/*
 * Defines the three vertical alignments top, center and bottom as codes 0 to 2 on EnumBase. An
 * alignment can be built from another alignment, a code or a name, and its display text comes from
 * Message using the prefix key plus the code.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 縦配置を扱うクラスです。<br>
 * ＜定数＞<br>
 * ・VALIGN_TOP<br>
 * ・VALIGN_CENTER<br>
 * ・VALIGN_BOTTOM<br>
 */
public final class VerticalAlignment extends EnumBase {
    /** 上揃え. */
    public final static VerticalAlignment VALIGN_TOP = new VerticalAlignment(0);
    /** 中央部揃え. */
    public final static VerticalAlignment VALIGN_CENTER = new VerticalAlignment(1);
    /** 下揃え. */
    public final static VerticalAlignment VALIGN_BOTTOM = new VerticalAlignment(2);

    /**
     * コンストラクタ<br>
     * @param arrangement 配置
     */
    public VerticalAlignment(final VerticalAlignment arrangement) {
        super(arrangement.value);
    }

    /**
     * コンストラクター<br>
     * @param value 値
     */
    public VerticalAlignment(final int value) {
        super(value);
    }

    /**
     * コンストラクター<br>
     * @param name 名称
     */
    public VerticalAlignment(final String name) {
        super(name);
    }

    @Override
    public boolean rangeCheck(final int value) {
        // Accepts 0 through 2 inclusive, the codes of VALIGN_TOP through VALIGN_BOTTOM; any other
        // integer is reported as out of range.
        if (value >= 0 && value <= 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return Message.getString(getPrefixKey() + getValue());
    }
}
