/*
 * Plain mutable holder for one font's number, name, external flag, character set, pitch-and-family
 * and type, preset to the class defaults.
 */
package jp.co.teldatix.coreports.fj3.object;

/**
 * フォント情報.
 */
public final class FontInfo
{
	public static final int DEFAULT_CHARSET = 1;
	public static final int DEFAULT_PITCHANDFAMILY = 0;
	public static final int DEFAULT_FONTTYPE = 0x00000004;

	public int fontNo = 0;
	public boolean externFont = false;
	public String fontName = "";
	public short characterSet = DEFAULT_CHARSET;
	public short pitchAndFamily = DEFAULT_PITCHANDFAMILY;
	public int fontType = DEFAULT_FONTTYPE;
}
