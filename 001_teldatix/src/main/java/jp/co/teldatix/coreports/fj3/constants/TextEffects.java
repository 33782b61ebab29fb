/*
 * Defines six text-effect constants with codes 0 to 5 on top of EnumBase. An effect can be built
 * from an existing effect, from a raw code or from a name. rangeCheck accepts exactly the codes
 * the constants use, and toString turns the code into display text through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 文字修飾を扱うクラスです。<br>
 * ＜定数＞<br>
 * <li>EFFECTS_NONE</li>
 * <li>EFFECTS_SHADOW</li>
 * <li>EFFECTS_OUTLINE</li>
 * <li>EFFECTS_SHADOW_OUTLINE</li>
 * <li>EFFECTS_EMBOSS</li>
 * <li>EFFECTS_ENGRAVE</li>
 */
public class TextEffects extends EnumBase {
    /** 無し. */
    public final static TextEffects EFFECTS_NONE = new TextEffects(0);
    /** 影. */
    public final static TextEffects EFFECTS_SHADOW = new TextEffects(1);
    /** 輪郭. */
    public final static TextEffects EFFECTS_OUTLINE = new TextEffects(2);
    /** 影付き輪郭. */
    public final static TextEffects EFFECTS_SHADOW_OUTLINE = new TextEffects(3);
    /** エンボス. */
    public final static TextEffects EFFECTS_EMBOSS = new TextEffects(4);
    /** エングレーブ. */
    public final static TextEffects EFFECTS_ENGRAVE = new TextEffects(5);

    /**
     * コンストラクター<br>
     * @param textEffects TextEffects
     */
    public TextEffects(final TextEffects textEffects) {
        // Only the code of the given effect is copied, so the result is a new object carrying the
        // same code, not the constant itself.
        super(textEffects.value);
    }

    /**
     * コンストラクター<br>
     * @param value 値
     */
    public TextEffects(final int value) {
        super(value);
    }

    /**
     * コンストラクター<br>
     * @param name 名称
     */
    public TextEffects(final String name) {
        super(name);
    }

    @Override
    public boolean rangeCheck(final int value) {
        // Accepts 0 through 5 inclusive, matching EFFECTS_NONE through EFFECTS_ENGRAVE; a seventh
        // constant would need this upper bound raised.
        if (value >= 0 && value <= 5) {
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
