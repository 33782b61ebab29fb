package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * True TypeOutputのOptionを扱うクラスです。<br>
 * ＜定数＞<br>
 * ・TTOPT_BITMAP<br>
 * ・TTOPT_DOWNLOAD<br>
 * ・TTOPT_SUBDEV<br>
 */
public final class TTOption extends EnumBase {
	/** Bitmap. */
	public final static TTOption TTOPT_BITMAP = new TTOption(1);
	/** Download. */
	public final static TTOption TTOPT_DOWNLOAD = new TTOption(2);
	/** Substitute device. */
	public final static TTOption TTOPT_SUBDEV = new TTOption(3);

	/**
	 * コンストラクター<br>
	 * @param value TTOption
	 */
	public TTOption(final TTOption value) {
		super(value.value);
	}

	/**
	 * コンストラクター<br>
	 * @param value 値
	 */
	public TTOption(final int value) {
		super(value);
	}

	/**
	 * コンストラクター<br>
	 * @param name 名称
	 */
	public TTOption(final String name) {
		super(name);
	}

	@Override
	public boolean rangeCheck(final int value) {
		// Only 1 to 3 are accepted, matching the three constants. Unlike the other option classes
		// there is no 0 value.
		if (value >= 1 && value <= 3) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// The display text is looked up by the class prefix key plus the numeric value, e.g.
		// prefix + "2" for TTOPT_DOWNLOAD.
		return Message.getString(getPrefixKey() + getValue());
	}
}
