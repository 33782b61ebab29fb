/*
 * Collated-copy printing flag as EnumBase codes 0 (off) and 1 (on). Unlike its siblings, it
 * overrides getPrefixKey with a fixed key and keeps the inherited toString.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;

/**
 * 部単位印刷の有無を表すクラス
 *
 */
public final class  Collate extends EnumBase {

	/** 部単位にしない */
	public static final Collate COLLATE_FALSE = new Collate(0);
	/** 部単位にする */
	public static final Collate COLLATE_TRUE = new Collate(1);
	
	public Collate(Collate collate) {
		super(collate.value);
	}
	
	public Collate(int value) {
		super(value);
	}

	public Collate(String value) {
		super(value);
	}

	@Override
	public boolean rangeCheck(int value) {
		if (value < 0 || value > 1) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	protected String getPrefixKey() {
		// Returns the literal "Collate" in place of whatever the base class would give.
		return "Collate";
	}
	
}
