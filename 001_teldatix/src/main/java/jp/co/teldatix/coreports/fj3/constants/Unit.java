/*
 * Defines six measurement-unit constants with codes 0 to 5 and converts integer lengths between
 * each unit and the internal unit with UnitBase helpers. out2in maps a value given in this unit to
 * the internal unit, and in2out maps it back. Each picks its helper by comparing this object's
 * code against the constants' codes in turn. The no-argument constructor defaults to UNIT_MM100,
 * and toString looks up display text through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 単位を扱うクラスです。<br>
 * ＜定数＞<br>
 * ・UNIT_MM<br>
 * ・UNIT_MM100<br>
 * ・UNIT_POINT10<br>
 * ・UNIT_INCH100<br>
 * ・UNIT_TWIP<br>
 * ・UNIT_TWIP1000<br>
 */
public final class Unit extends EnumBase {
    /** mm. */
    public final static Unit UNIT_MM = new Unit(0);
    /** mm/100. */
    public final static Unit UNIT_MM100 = new Unit(1);
    /** point/10. */
    public final static Unit UNIT_POINT10 = new Unit(2);
    /** inch/100. */
    public final static Unit UNIT_INCH100 = new Unit(3);
    /** twip. */
    public final static Unit UNIT_TWIP = new Unit(4);
    /** twip/1000. */
    public final static Unit UNIT_TWIP1000 = new Unit(5);

    /** コンストラクター. */
    public Unit() {
        // With no argument the unit is mm/100, code 1.
        super(UNIT_MM100.value);
    }

    /**
     * コンストラクター<br>
     * @param unit Unit
     */
    public Unit(final Unit unit) {
        super(unit.value);
    }

    /**
     * コンストラクター<br>
     * @param name 名称
     */
    public Unit(final String name) {
        super(name);
    }

    /**
     * コンストラクター<br>
     * @param value 値
     */
    public Unit(final int value) {
        super(value);
    }

    @Override
    public boolean rangeCheck(final int value) {
        // Accepts codes 0 through 5, the span from UNIT_MM to UNIT_TWIP1000.
        if (value >= 0 && value <= 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 内部単位(twip)から外部単位への変換<br>
     * @param value 変換元単位(twip)の値
     * @return 変換後の単位(this単位)の値
     */
    public int in2out(final int value) {
        // Starting from the input means a code that matches no branch, or UNIT_TWIP1000, returns
        // the value unchanged; for example new Unit(5).in2out(1234) gives 1234.
        int ret = value;
        if (this.value == UNIT_MM.value) {
            ret = UnitBase.twip2mm(value);
        } else if (this.value == UNIT_MM100.value) {
            ret = UnitBase.twip2mm100(value);
        } else if (this.value == UNIT_POINT10.value) {
            ret = UnitBase.twip2point10(value);
        } else if (this.value == UNIT_INCH100.value) {
            ret = UnitBase.twip2inch(value);
        } else if (this.value == UNIT_TWIP.value) {
            ret = UnitBase.twip10002twip(value);
        } else if (this.value == UNIT_TWIP1000.value) {
            ret = value;
        }
        return ret;
    }

    /**
     * 外部単位から内部単位(twip)への変換<br>
     * @param value 変換元単位(this単位)の値
     * @return 変換後の単位(twip)の値
     */
    public int out2in(final int value) {
        // Mirrors in2out branch for branch, so each unit's conversion pair uses matching UnitBase
        // helpers; an unmatched code again passes the value straight through.
        int ret = value;
        if (this.value == UNIT_MM.value) {
            ret = UnitBase.mm2twip(value);
        } else if (this.value == UNIT_MM100.value) {
            ret = UnitBase.mm1002twip(value);
        } else if (this.value == UNIT_POINT10.value) {
            ret = UnitBase.point102twip(value);
        } else if (this.value == UNIT_INCH100.value) {
            ret = UnitBase.inch2twip(value);
        } else if (this.value == UNIT_TWIP.value) {
            ret = UnitBase.twip2twip1000(value);
        } else if (this.value == UNIT_TWIP1000.value) {
            ret = value;
        }
        return ret;
    }

    @Override
    public String toString() {
        // The message key is the prefix key followed by the numeric code, so each of the six codes
        // needs its own key known to Message.
        return Message.getString(getPrefixKey() + getValue());
    }
}
