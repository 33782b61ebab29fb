package jp.co.teldatix.coreports.fj3;

import java.util.LinkedList;
import java.util.ListIterator;

import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.object.FontInfo;

/**
 * <ja>
 * フォント番号 <-> フォント名のマップです。(FontInfo)
 * </ja>
 *
 * <en>
 * Fan map between font number and font names.
 * </en>
 *
 */
public class FontList extends LinkedList
{
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the last number given to an unknown name. It starts at 0 and counts down, so added
	 * fonts get -1, -2, ... apart from the non-negative numbers.
	 */
	private int fontNo;
	/**
	 * FontListを作成します。
	 */
	public FontList()
	{
		initialize();
	}

/**
 * <ja>
 * FontListを初期化します。
 * </ja>
 *
 * <en>
 * Initialize FontList.
 * </en>
 *
 */
	public void initialize()
	{
		fontNo = 0;
	}

/**
 * <ja>
 * フォント番号 -> フォントNameに変換します。
 * </ja>
 *
 * <en>
 * Change font number to font name.
 * </en>
 *
 * @param fontNo
 * <ja>フォント番号</ja>
 * <en>font No</en>
 *
 * @return
 * <ja>フォント名</ja>
 * <en>font name</en>
 *
 */
	public String getFontName(int fontNo)
	{
		ListIterator iter = listIterator();

		while (iter.hasNext())
		{
			FontInfo info = (FontInfo) iter.next();

			if (info.fontNo == fontNo)
			{
				return info.fontName;
			}
		}

		// An unknown number throws instead of returning null.
		throw new Fj3Exception("フォントが見つかりません: " + fontNo);
	}

/**
 * <ja>
 * フォント名(FontName) -> フォント番号(FontNo)に変換します。
 * </ja>
 *
 * <en>
 * Change font name to font number..
 * </en>
 *
 * @param fontName
 * <ja>フォント名</ja>
 * <en>font name.</en>
 *
 * @return
 * <ja>フォント番号</ja>
 * <en>font number.</en>
 *
 */
	public int getFontNo(String fontName)
	{
		ListIterator iter = listIterator();

		while (iter.hasNext())
		{
			FontInfo info = (FontInfo) iter.next();

			if (info.fontName.equals(fontName))
			{
				return info.fontNo;
			}
		}

		// Checked only after the lookup fails, so a blank name is rejected rather than registered.
		if (StringUtil.isNullOrEmpty(fontName))
		{
			throw new IllegalArgumentException();
		}

		FontInfo info = new FontInfo();
		info.fontNo = --fontNo;
		info.fontName = fontName;

		add(info);

		return fontNo;
	}
}
