/*
 * Four error correction levels L, M, Q and H as EnumBase values 0 to 3, constructible from an int
 * or a String; rangeCheck returns false outside 0 to 3.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.EnumBase;

/**************************************************/
/*QRコードの誤り訂正レベルクラス */
/**************************************************/
public class ErrCorrectLevel
	extends EnumBase
{
	/*制限値*/
	public static final ErrCorrectLevel ERR_LOW_LEVEL = 		new ErrCorrectLevel(0);			/*誤り訂正レベルL*/
	public static final ErrCorrectLevel ERR_MID_LEVEL = 		new ErrCorrectLevel(1);			/*誤り訂正レベルM*/
	public static final ErrCorrectLevel ERR_MID_HI_LEVEL =		new ErrCorrectLevel(2);			/*誤り訂正レベルQ*/
	public static final ErrCorrectLevel ERR_HIGH_LEVEL = 		new ErrCorrectLevel(3);			/*誤り訂正レベルH*/

	/*コンストラクタ*/
	public ErrCorrectLevel(int value)
	{
		super(value);
	}
	public ErrCorrectLevel(String value)
	{
		super(value);
	}

	/*制限チェック*/
	@Override
	public boolean rangeCheck(int value)
	{
		/*データモードの制限範囲外を設定*/
		if ((value < 0) || ( value > 3))
		{
			return false;
		}
		return true;
	}
}
