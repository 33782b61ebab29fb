/*
 * Keeps a set of flags as bits of one int and offers queries, bit updates, a comma-separated text
 * form and value equality over it. Every public method except getValue and the constructors builds
 * a JoinPoint from a static part, packs the target and arguments into a matching
 * FlagBase$AjcClosure and passes both to CrAspect's around method; the closure's run calls the
 * static …Body method holding the real logic. The static parts are filled once during class
 * initialization, before any instance can call them, and results come back boxed and are unboxed
 * through Conversions.
 */
package jp.co.teldatix.coreports.constants;

import java.util.StringTokenizer;

import jp.co.teldatix.coreports.CrAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class FlagBase implements EnumBase {
	/** 選択された値を保持するフラグ */
	protected int value;

	public FlagBase(FlagBase value) {
		// Copies only the int value; a null argument fails with NullPointerException at getValue.
		this(value.getValue());
	}

	/**
	 * Leaves value at the int default of 0, i.e. no flags set.
	 */
	public FlagBase() {
	}

	public FlagBase(int value) {
		this.value = value;
	}

	/**
	 * Parses comma-separated integers and ORs them together: "1, 4" gives 1|4 = 5, and a string
	 * with no tokens leaves 0.
	 */
	public FlagBase(String value) {
		this(0);
		if (value == null) {
			throw new IllegalArgumentException();
		}
		// StringTokenizer skips empty tokens, so "1,,4" also gives 5.
		StringTokenizer token = new StringTokenizer(value, ",");
		while (token.hasMoreTokens()) {
			try {
				this.value |= Integer.parseInt(token.nextToken().trim());
			} catch (Exception e) {
				// Any token that is not an int after trimming, such as "a" or the blank in "1,
				// ,4", becomes IllegalArgumentException and the parse stops.
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * value の値を取得します。
	 * 
	 * @return value の値
	 */
	public int getFlags() {
		// The join point uses ajc$tjp_getFlags, so the static initializer must have run; the boxed
		// advice result is unboxed back to int.
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_getFlags, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure1(new Object[] { this, ajc$tjp_0 }), ajc$tjp_0));
	}

	/**
	 * フラグの状態を問い合わせます。
	 * 
	 * @param flags
	 *            フラグを指定します。
	 * @return 指定フラグが有効の場合は true, そうでない場合は false です
	 */
	public boolean isFlags(int flags) {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_isFlags, this, this, Conversions.intObject(flags));
		// flags is boxed twice, once as the join point argument and once into closure state at
		// index 1, where FlagBase$AjcClosure3 unboxes it.
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure3(new Object[] { this, Conversions.intObject(flags), ajc$tjp_0 }), ajc$tjp_0));
	}

	/**
	 * ビットフラグの状態を問い合わせます。
	 * 
	 * @param bit
	 *            ビットを指定します
	 * @return 指定フラグが有効の場合は true, そうでない場合は false です
	 */
	public boolean isBitFlags(int bit) {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_isBitFlags, this, this, Conversions.intObject(bit));
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure5(new Object[] { this, Conversions.intObject(bit), ajc$tjp_0 }), ajc$tjp_0));
	}

	/**
	 * フラグに設定する。設定済みのフラグはそのまま
	 * 
	 * @param flags
	 *            設定するフラグを指定します
	 */
	public void add(int flags) {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_add, this, this, Conversions.intObject(flags));
		// The method returns nothing, so whatever the around call returns is dropped.
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure7(new Object[] { this, Conversions.intObject(flags), ajc$tjp_0 }), ajc$tjp_0);
	}

	/**
	 * 指定したフラグを倒す。それ以外のフラグはそのまま
	 * 
	 * @param flags
	 *            倒すフラグを指定します
	 */
	public void remove(int flags) {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_remove, this, this, Conversions.intObject(flags));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure9(new Object[] { this, Conversions.intObject(flags), ajc$tjp_0 }), ajc$tjp_0);
	}

	/**
	 * 全フラグを倒す
	 */
	public void removeAll() {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_removeAll, this, this);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure11(new Object[] { this, ajc$tjp_0 }), ajc$tjp_0);
	}

	/**
	 * フラグの文字列表記を返す。
	 * 
	 * @return 1,2,4 のような文字列を返します。
	 */
	public String toStringValue() {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_toStringValue, this, this);
		return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure13(new Object[] { this, ajc$tjp_0 }), ajc$tjp_0);
	}

	/**
	 * Valueの値を返します。
	 */
	public int getValue() {
		// Unlike getFlags, reads the field directly, with no join point and no call into CrAspect.
		return this.value;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_hashCode, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure15(new Object[] { this, ajc$tjp_0 }), ajc$tjp_0));
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		JoinPoint ajc$tjp_0 = Factory.makeJP(ajc$tjp_equals, this, this, obj);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new FlagBase$AjcClosure17(new Object[] { this, obj, ajc$tjp_0 }), ajc$tjp_0));
	}
	
	static final int getFlagsBody(FlagBase this_, JoinPoint tjp) {
		return this_.getValue();
	}
		
	static final boolean isFlagsBody(FlagBase this_, int flags, JoinPoint tjp) {
		// True when any bit of flags is set, not all of them: value 5 (101) with flags 6 (110)
		// gives 5&6 = 4, so true; flags 0 always gives false.
		if ((this_.value & flags) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * bit is 1-based: bit 3 tests mask 1<<2 = 4, so value 5 gives true.
	 */
	static final boolean isBitFlagsBody(FlagBase this_, int bit, JoinPoint tjp) {
		// Without this early return, 1 << -1 would shift by 31 and test the sign bit; Java uses
		// only the low five bits of a shift count.
		if(bit == 0) {return false;}
		if ((this_.value & (1 << (bit - 1))) != 0) {
			return true;
		} else {
			return false;
		}
	}

	static final void addBody(FlagBase this_, int flags, JoinPoint tjp) {
		// Sets the given bits and keeps the others: value 4 add 3 gives 7.
		this_.value |= flags;
	}

	static final void removeBody(FlagBase this_, int flags, JoinPoint tjp)  {
		// Clears only the given bits: value 7 remove 2 gives 7 & ~2 = 5.
		this_.value &= ~flags;
	}

	static final void removeAllBody(FlagBase this_, JoinPoint tjp)  {
		this_.value = 0;
	}

	static final String toStringValueBody(FlagBase this_, JoinPoint tjp)  {
		// Lists the power-of-two weight of each set bit from lowest to highest, joined by commas:
		// value 13 (1101) gives "1,4,8". The String constructor parses that text back to the same
		// value.
		StringBuffer buf = new StringBuffer();
		int num = this_.value;
		int tmp = 1;
		for (int i = 0; i < 32; i++) {
			if ((num & 1) != 0) {
				if (buf.length() > 0) {
					buf.append(',');
				}
				buf.append(tmp);
			}
			// A negative value keeps its sign bit through the signed shift, but the loop stops
			// after 32 passes; on the last pass tmp is 1<<31, so the top bit prints as
			// -2147483648.
			num >>= 1;
			tmp <<= 1;
		}
		// With no bits set the buffer stays empty, so "0" is returned instead, which the String
		// constructor also parses back to 0.
		return buf.length() == 0 ? "0" : buf.toString();
	}

	static final int hashCodeBody(FlagBase this_, JoinPoint tjp)  {
		// Equal values give equal hashes, which matches equalsBody comparing only value.
		return this_.value;
	}

	static final boolean equalsBody(FlagBase this_, Object obj, JoinPoint tjp)  {
		// The exact class must match, so a subclass instance never equals a plain FlagBase that
		// holds the same value.
		if (obj == null || !obj.getClass().equals(this_.getClass())) {
			return false;
		}
		if (((this_.value) == ((FlagBase) obj).value)) {
			return true;
		} else {
			return false;
		}
	}	
	/**
	 * These nulls are assigned before the static block below, since static initializers run in
	 * text order; moving the block above them would reset every static part to null.
	 */
	private static JoinPoint.StaticPart ajc$tjp_getFlags = null;
	private static JoinPoint.StaticPart ajc$tjp_isFlags = null;
	private static JoinPoint.StaticPart ajc$tjp_isBitFlags = null;
	private static JoinPoint.StaticPart ajc$tjp_add = null;
	private static JoinPoint.StaticPart ajc$tjp_remove = null;
	private static JoinPoint.StaticPart ajc$tjp_removeAll = null;
	private static JoinPoint.StaticPart ajc$tjp_toStringValue = null;
	private static JoinPoint.StaticPart ajc$tjp_hashCode = null;
	private static JoinPoint.StaticPart ajc$tjp_equals = null;
	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// Each static part records a method-execution join point with the name, declaring type,
		// parameter types and names, and return type of one wrapped method, so these strings must
		// keep matching the public methods above.
		Factory factory = new Factory("FlagBase.java", FlagBase.class);
		ajc$tjp_getFlags = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFlags", "jp.co.teldatix.coreports.constants.FlagBase", "", "", "", "int"), 48);
		ajc$tjp_isFlags = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFlags", "jp.co.teldatix.coreports.constants.FlagBase", "int", "flags", "", "boolean"), 52);
		ajc$tjp_isBitFlags = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBitFlags", "jp.co.teldatix.coreports.constants.FlagBase", "int", "bit", "", "boolean"), 56);
		ajc$tjp_add = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "jp.co.teldatix.coreports.constants.FlagBase", "int", "flags", "", "void"), 63);
		ajc$tjp_remove = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "jp.co.teldatix.coreports.constants.FlagBase", "int", "flags", "", "void"), 67);
		ajc$tjp_removeAll = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "jp.co.teldatix.coreports.constants.FlagBase", "", "", "", "void"), 71);
		ajc$tjp_toStringValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toStringValue", "jp.co.teldatix.coreports.constants.FlagBase", "", "", "", "java.lang.String"), 75);
		ajc$tjp_hashCode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.constants.FlagBase", "", "", "", "int"), 103);
		ajc$tjp_equals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.constants.FlagBase", "java.lang.Object", "obj", "", "boolean"), 111);
	}

}
