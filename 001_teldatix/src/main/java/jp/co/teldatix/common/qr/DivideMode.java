/*
 * Three fixed divide modes built on EnumBase with values 0, 3 and 6; rangeCheck accepts exactly
 * those values and returns false for any other.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.EnumBase;

/*QRコードの分割モード*/
public class DivideMode
	extends EnumBase
{
	/*制限値*/
	static final DivideMode RUN_NONE_MODE =		new DivideMode(0);			/*連結なし*/
	/**
	 * CodeWord writes this value into divided-data headers.
	 */
	static final DivideMode RUN_JOINT_MODE =		new DivideMode(3);			/*連結モ-ド*/
	static final DivideMode RUN_CRYPT_MODE =	new DivideMode(6);			/*暗号化モ-ド*/

	/*コンストラクタ*/
	DivideMode(int value)
	{
		super(value);
	}

	/*制限チェック*/
	@Override
	public boolean rangeCheck(int value)
	{
		if ( (value != 0)
			&& (value != 3)
			&&  (value != 6))
		{
			return false;
		}
		return true;
	}
}
