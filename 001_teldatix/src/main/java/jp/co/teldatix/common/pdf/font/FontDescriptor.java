/*
 * Holds the metrics of one PDF font descriptor, read from an XML element. parse walks the
 * element's child elements and matches their names by identity after interning. Required metrics
 * are stored as primitives that default to 0, and optional ones as Double that stays null when
 * absent. Nested FD/FontDescriptor elements are parsed recursively into new descriptors and
 * collected in fd. clone copies that list so a copy's list can change independently, while the
 * nested descriptors themselves are shared.
 */
package jp.co.teldatix.common.pdf.font;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * フォント記述子は、フォントの様々な特性を表します.
 */
public final class FontDescriptor implements Cloneable {
	/**
	 * Starts as the constructor argument and is replaced only if a FontName element is present.
	 */
	String fontName = null;				//PDF形式にフォント属性を啓示
	double ascent;
	double capHeight;					//フォントの大文字の高さ
	double descent;
	/**
	 * Bit set parsed from a decimal string; only the lowest bit is interpreted here, by
	 * isFixedPitch.
	 */
	int flags;							//フォントの特性を示すビットの組
	/**
	 * Keeps the FontBBox element's raw text as parsed, not a numeric rectangle.
	 */
	Object fontBBox;
	double italicAngle;
	double stemV;						//縦字幹の太さ

	// オプション
	Double avgWidth = null;
	Double leading = null;				//フォントの行間を表す数値
	Double maxWidth = null;
	Double missingWidth = null;			//テキストの中に無いフォントを表す幅
	Double stemH = null;
	Double xHeight = null;

	String panose = null;				//スタイル

	String lang = null;					//言語

	/**
	 * Nested descriptors in document order; stays null until the first FD/FontDescriptor child is
	 * parsed.
	 */
	ArrayList fd = null;				//フォント記述子

	/**
	 * Passed to nested descriptors so each starts from the outer constructor's name rather than
	 * from a parsed FontName.
	 */
	String parentFontName;

	FontDescriptor(String fontName) {
		this.parentFontName = fontName;
		this.fontName = fontName;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// super.clone copies every field by reference, so without the copy below the clone and the
		// original would share one mutable list.
		FontDescriptor fontD = (FontDescriptor)super.clone();

		//Cloneした先もフォント記述子がある可能性がある為に、アドレスのみFontDescriptorに渡す
		if (fd != null) {
			fontD.fd = (ArrayList)fd.clone();
		}
		return fontD;
	}

	/**
	 * フォント名を返します.
	 */
	public String getFontName() {
		return fontName;
	}

	/**
	 * フォントが固定ピッチか否かを取得します.
	 */
	public boolean isFixedPitch() {
		// ビット1: 固定ピッチ
		if ((flags & 1) != 0) {
			// For example, flags 5 (binary 101) gives 5 & 1 = 1, so the font counts as fixed
			// pitch; flags 4 gives 0.
			return true;
		}
		return false;
	}

	/**
	 * フォントアセントを取得します.
	 */
	public double getAscent() {
		return ascent;
	}

	/**
	 * 大文字の高さを取得します.
	 */
	public double getCapHeight() {
		return capHeight;
	}

	/**
	 * フォントディセントを取得します.
	 */
	public double getDescent() {
		return descent;
	}

	/**
	 * フラグを返します.
	 */
	public int getFlags() {
		return flags;
	}

	/**
	 * bouding boxを表す矩形
	 */
	public Object getFontBBox() {
		return fontBBox;
	}

	/**
	 * This specifies the slant of special style in degree.
	 * There is positive and negative.
	 * 0.0:normal letter
	 * negative:italic letter
	 * positiv:recliniation letter
	 */
	public double getItalicAngle() {
		return italicAngle;
	}

	/**
	 * 太さを取得します.
	 */
	public double getStemV() {
		return stemV;
	}

	/**
	 * 平均文字幅を取得します.
	 */
	public Double getAvgWidth() {
		return avgWidth;
	}

	/**
	 * 行間を取得します.
	 */
	public Double getLeading() {
		return leading;
	}

	/**
	 * 最大文字幅を取得します.
	 */
	public Double getMaxWidth() {
		return maxWidth;
	}

	/**
	 * 未定義の文字幅を取得します.
	 */
	public Double getMissingWidth() {
		return missingWidth;
	}

	/**
	 * 横字幹の太さを取得します.
	 */
	public Double getStemH() {
		return stemH;
	}

	/**
	 * X - 高さを取得します.
	 */
	public Double getXHeight() {
		return xHeight;
	}

	/**
	 * パノース情報を取得します.
	 */
	public String getPanose() {
		return panose;
	}

	/**
	 * 言語を取得します.
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * フォント記述子を取得します.
	 */
	public Object[] getFD() {
		// Returns null rather than an empty array when no FD element was seen. Otherwise each call
		// returns a fresh array over the same descriptor objects.
		if (fd == null) {
			return null;
		}
		return fd.toArray();
	}

	/**
	 * フォント記述子を読み込みます.
	 * @param nd
	 *            フォント記述子
	 */
	void parse(Node nd) {
		for (Node element = nd.getFirstChild(); element != null; element = element.getNextSibling()) {
			if (element.getNodeType() == Node.ELEMENT_NODE) {
				// Interning lets == match the string literals below, which are themselves
				// interned. An unknown element name matches no branch and is ignored.
				String nodename = element.getNodeName().intern();
				if(nodename == "FontName") {
					fontName = getNodeText(element);
				} else if(nodename == "Ascent") {
					// An element with no text yields "" from getNodeText, and parseDouble then
					// throws NumberFormatException. parse does not catch this, so it propagates to
					// the caller.
					ascent = Double.parseDouble(getNodeText(element));
				} else if(nodename == "CapHeight") {
					capHeight = Double.parseDouble(getNodeText(element));
				} else if(nodename == "Descent") {
					descent = Double.parseDouble(getNodeText(element));
				} else if(nodename == "Flags") {
					flags = Integer.parseInt(getNodeText(element));
				} else if(nodename == "FontBBox") {
					fontBBox = getNodeText(element);
				} else if(nodename == "ItalicAngle") {
					italicAngle = Double.parseDouble(getNodeText(element));
				} else if(nodename == "StemV") {
					stemV = Double.parseDouble(getNodeText(element));
				} else if(nodename == "AvgWidth") {
					// Optional values become non-null only when the element exists; new Double
					// fails on empty or non-numeric text just as parseDouble does.
					avgWidth = new Double(getNodeText(element));
				} else if(nodename == "Leading") {
					leading = new Double(getNodeText(element));
				} else if(nodename == "MaxWidth") {
					maxWidth = new Double(getNodeText(element));
				} else if(nodename == "MissingWidth") {
					missingWidth = new Double(getNodeText(element));
				} else if(nodename == "StemH") {
					stemH = new Double(getNodeText(element));
				} else if(nodename == "XHeight") {
					xHeight = new Double(getNodeText(element));
				} else if(nodename == "Style") {
					// Inside Style only a Panose child is read; a later Panose overwrites an
					// earlier one.
					for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
						if (child.getNodeType() == Node.ELEMENT_NODE) {
							String nn = child.getNodeName().intern();
							if(nn == "Panose") {
								panose = getNodeText(child);
							}
						}
					}
				} else if(nodename == "Lang") {
					lang = getNodeText(element);
				} else if(nodename == "FD") {
					for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
						if (child.getNodeType() == Node.ELEMENT_NODE) {
							String nn = child.getNodeName().intern();
							if(nn == "FontDescriptor") {

								//フォント記述子の追加
								FontDescriptor fdtemp = new FontDescriptor(parentFontName);
								// Recursion handles FD entries that themselves contain FD lists,
								// each level building its own list.
								fdtemp.parse(child);

								if (fd == null) {
									fd = new ArrayList();
								}
								fd.add(fdtemp);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * ノードに関するテキスト情報を取得します.
	 * @param nd
	 *            ノード
	 */
	private String getNodeText(Node nd) {
		// Returns only the first direct TEXT_NODE child. Text split across several nodes is
		// truncated, and a CDATA-only element yields "".
		for (Node child = nd.getFirstChild(); child != null; child = child.getNextSibling()) {
			if(child.getNodeType() == Node.TEXT_NODE) {
				return child.getNodeValue();
			}
		}
		return "";
	}
}
