package jp.co.teldatix.common.pdf;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.pdf.font.CMap;
import jp.co.teldatix.common.pdf.font.FontDescriptor;
import jp.co.teldatix.common.pdf.font.FontManager;
import jp.co.teldatix.common.pdf.font.FontType;
import jp.co.teldatix.common.pdf.font.TTFSubset;
import jp.co.teldatix.common.pdf.font.TrueType;
import jp.co.teldatix.common.pdf.font.Type0;
import jp.co.teldatix.common.pdf.font.Type3;
import jp.co.teldatix.common.text.IFont;
import jp.co.teldatix.common.ttf.TTFException;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;

/**
 * PDFフォント.
 */
class PdfFont extends PdfDictionary implements IFont {
	/** リソース設定時の名称の先頭. */
	static final String RES_NAME_PREFIX = "F";

	private static final String TYPE_FONT = "/Font";
	private static final String TYPE_ENCODING = "/Encoding";
	private static final String BASE_ENCODING = "BaseEncoding";
	private static final String DIFFERENCES = "Differences";

	private static final String ENCODING = "Encoding";
	private static final String SUBTYPE_TYPE0 = "/Type0";
	private static final String DESCENDANT_FONTS = "DescendantFonts";
	private static final String WIN_CHAR_SET = "WinCharSet";

	private static final String SUBTYPE_TYPE1 = "/Type1";
	private static final String BASE_FONT = "BaseFont";
	private static final String FONT_DESCRIPTOR = "FontDescriptor";
	private static final String WIDTHS = "Widths";

	private static final String FIRST_CHAR = "FirstChar";
	private static final String LAST_CHAR = "LastChar";
	private static final String SUBTYPE_TRUETYPE = "/TrueType";
	private static final String SUBTYPE_TYPE3 = "/Type3";
	private static final String FONT_B_BOX = "FontBBox";
	private static final String FONT_MATRIX = "FontMatrix";
	private static final String RESOURCES = "Resources";
	private static final String CHAR_PROCS = "CharProcs";
	private static final String TO_UNICODE = "ToUnicode";

	private static final String CID_SYSTEM_INFO = "CIDSystemInfo";
	private static final String CID_SYSTEM_INFO_REGISTRY = "Registry";
	private static final String CID_SYSTEM_INFO_ORDERING = "Ordering";
	private static final String CID_SYSTEM_INFO_SUPPLEMENT = "Supplement";

	private static final String CIDFONT_TYPE_0 = "/CIDFontType0";
	private static final String CIDFONT_TYPE_2 = "/CIDFontType2";

	private static final String CIDFONT_DW = "DW";
	private static final String CIDFONT_W = "W";
	private static final String CIDFONT_DW2 = "DW2";
	private static final String CIDFONT_W2 = "W2";
	private static final String CIDFONT_STYLE = "Style";
	private static final String CIDFONT_LANG = "Lang";
	private static final String CIDFONT_CHILD_FD = "FD";
	private static final String CIDFONT_PANOSE = "Panose";
	private static final String CIDFONT_CID_TO_GID_MAP = "CIDtoGIDMap";
	private static final Object CIDFONT_EMBED_IDENTITY = "/Identity";

	private static final String TYPE_FONT_DESCRIPTOR = "/FontDescriptor";
	private static final String FONT_DESCRIPTOR_ASCENT = "Ascent";
	private static final String FONT_DESCRIPTOR_CAP_HEIGHT = "CapHeight";
	private static final String FONT_DESCRIPTOR_DESCENT = "Descent";
	private static final String FONT_DESCRIPTOR_FLAGS = "Flags";
	private static final String FONT_DESCRIPTOR_FONT_B_BOX = "FontBBox";
	private static final String FONT_DESCRIPTOR_FONT_NAME = "FontName";
	private static final String FONT_DESCRIPTOR_ITALIC_ANGLE = "ItalicAngle";
	private static final String FONT_DESCRIPTOR_STEM_V = "StemV";
	private static final String FONT_DESCRIPTOR_AVG_WIDTH = "AvgWidth";
	private static final String FONT_DESCRIPTOR_LEADING = "Leading";
	private static final String FONT_DESCRIPTOR_MAX_WIDTH = "MaxWidth";
	private static final String FONT_DESCRIPTOR_MISSING_WIDTH = "MissingWidth";
	private static final String FONT_DESCRIPTOR_STEM_H = "StemH";
	private static final String FONT_DESCRIPTOR_XHEIGHT = "XHeight";
	private static final String FONT_DESCRIPTOR_FONT_FILE2 = "FontFile2";

	private static final String FONT_FILE_STREAM_LENGTH1 = "Length1";
	private static final String FONT_FILE_STREAM_SUBTYPE = "Subtype";

	/**
	 * フォント名を PDF 仕様にエンコードする。
	 * @param fontName フォント名
	 * @return エンコードしたフォント名
	 */
	private String getEncodedFontName(String fontName) {

		byte[] b = null;

		try {
			b = fontName.getBytes("SJIS");
		} catch (Exception e) {
			b = StringUtil.getASCIIBytes(fontName);
		}

		int blen = b.length;
		StringBuffer buf = new StringBuffer(blen * 2 + blen);

		// ex. /jp66LU+VL-KP901L
		if (isEmbed()) {
			buf.append(document.resources.fontManager.getEmbedFontPrefix(fontType));
		}

		for (int i = 0; i < blen; i++) {
			if (b[i] == ' ') {
				// 空白は除去する
				continue;
			} else if (b[i] < '!' || b[i] > '~') {
				buf.append("#");
				buf.append(Integer.toHexString(0xff & b[i]));
			} else {
				buf.append((char)b[i]);
			}
		}
		return "/" + buf.toString();
	}

	/** フォント名（最終的な出力時）. */
	String fontName = "";

	/** スタイル. */
	int style = Font.PLAIN;

	/** 縦書きフォントかどうか. */
	boolean vertical = false;

	/** フォント種類情報. */
	FontType fontType;

	/** 埋め込みするフォントファイル名. */
	String embedFile;

	/** 参照名. */
	private String resName;

	/** 使用済文字のコードポイント. */
	private String chars = "\u0000";

	/** 一時的に作成した、埋め込むフォントのファイル. */
	private File tempEmbedFontFile;

	/**
	 * @param document PdfDocument
	 * @param type フォント定義
	 * @param resName 参照名
	 * @throws PdfException PDF出力エラー
	 */
	PdfFont(PdfDocument document, FontType type, String resName) throws PdfException {
		super(document);
		this.fontType = type;
		this.resName = resName;
		put("Type", TYPE_FONT);
	}

	@Override
	public int getLeading(int height) {
		return fontType.getLeading(height);
	}

	@Override
	public int getAscent(int height) {
		return fontType.getAscent(height);
	}

	@Override
	public int getDescent(int height) {
		return fontType.getDescent(height);
	}

	@Override
	public int getCharacterWidth(int cp, int size) throws Exception {
		return (int)(fontType.getCharacterWidth(cp) * (size / 1000.0));
	}

	@Override
	public int getMaxWidth(int height) {
		try {
			return (int)(fontType.getFontDescriptor().getMaxWidth().intValue() * (height / 1000.0));
		} catch (NullPointerException ex) {
			return 0;
		}
	}

	@Override
	public String getFontName() {
		return fontName;
	}

	@Override
	public boolean isVertical() {
		return vertical;
	}

	@Override
	public int getStyle() {
		return style;
	}

	/**
	 * 参照名を返す.
	 * @return 参照名
	 */
	String getResourceName() {
		return resName;
	}

	@Override
	public boolean isEmbed() {
		if (embedFile != null) {
			return true;
		}
		return false;
	}

	@Override
	void outputBefore() throws PdfException {
		super.outputBefore();

		// フォント種類: 0=Type0, 1=Type1, 2=TrueType, 3=Type3
		switch (fontType.getFontType()) {
		case 0:
			outputBeforeType0();
			break;
		case 1:
			outputBeforeType1();
			break;
		case 2:
			outputBeforeTrueType();
			break;
		case 3:
			outputBeforeType3();
			break;
		default:
			break;
		}
	}

	/**
	 * コードポイントを追加して、埋め込みフォントのインデックス（glyphIndex）を返す.
	 * @param unicode コードポイント
	 * @return 埋め込みフォントのインデックス
	 */
	public int getGlyphIndex(String unicode) {

		int index = chars.indexOf(unicode);
		if (index == -1) {
			chars += unicode;

			return StringUtil.codePointCount(chars) - 1;
		}
		return chars.codePointCount(0, index);
	}

	/**
	 * フォントに変換した文字列のコードポイントを求める.
	 * @param f フォント
	 * @return コードポイント
	 */
	private int[] getGlyphCodes(Font f) {
		//--------------------------------------
		// フォントのコードポイントを調べる
		//--------------------------------------
		FontRenderContext context =
			new FontRenderContext(null, true, true);

		GlyphVector v = f.createGlyphVector(context, chars);
		int[] glyphCodes1 = v.getGlyphCodes(0, v.getNumGlyphs(), null);

		int[] glyphCodes2 = new int[StringUtil.codePointCount(chars)];
		int j = 0;
		for (int i = 0; i < glyphCodes1.length; i++) {
			if (!Character.isLowSurrogate(chars.charAt(i))) {
				glyphCodes2[j] = glyphCodes1[i];
				j++;
			}
		}
		Debug.trace(glyphCodes2);
		return glyphCodes2;
	}

	/**
	 * 複合フォント（Type0）を出力する。
	 * @throws PdfException PDF出力エラー
	 */
	private void outputBeforeType0() throws PdfException {

		Type0 type0 = (Type0)fontType;

		//--------------------------------------
		// Type0 の定義を出力
		//--------------------------------------
		put("Subtype", SUBTYPE_TYPE0);

		String fontName = getEncodedFontName(type0.getBaseFont());

		put(BASE_FONT, fontName);

		// CMap
		CMap cmap = type0.getCMap();

		int[] glyphCodes = null;
		String embedW = null;

		if (isEmbed()) {
			cmap = (isVertical()) ? CMap.IDENTITY_V : CMap.IDENTITY_H;

			//--------------------------------------
			// フォントのサブセットを作成する
			//--------------------------------------
			try {
				String tmpFontName = (isVertical()) ? this.fontName.substring(1) : this.fontName;
				// グリフ番号は埋め込むフォントファイルのフォント(TTC は名前の一致するもの、なければ先頭)で求める.
				// 名前で作る Font は未インストールだと代替の合成フォントになり、別フォントのグリフ番号(上位バイトはスロット)を返すため
				Font[] fonts = Font.createFonts(new File(embedFile));
				Font font = fonts[0];
				for (Font f : fonts) {
					if (tmpFontName.equals(f.getFontName(Locale.JAPAN)) || tmpFontName.equals(f.getFontName(Locale.ENGLISH))) {
						font = f;
					}
				}

				glyphCodes = getGlyphCodes(font);

				// フォントのサブセットを作成
				TTFSubset embedFont = new TTFSubset(font, embedFile, glyphCodes, vertical);
				try {
					tempEmbedFontFile = document.resources
					.fontManager.createTempFontFile();
					embedW = embedFont.getW();
					embedFont.create(tempEmbedFontFile);
				} finally {
					embedFont.close();
				}
			} catch (TTFException ttfex) {
				int glyph = ttfex.getGlyphIndex();
				int code = 0;
				if (glyphCodes != null) {
					for (int i = 0; i < glyphCodes.length; i++) {
						if (glyphCodes[i] == glyph) {
							code = StringUtil.codePointAt(chars, i);
							break;
						}
					}
				}
				if (code != 0) {
					throw new PdfException(
							ttfex.getMessage() + ": '" + new String(Character.toChars(code)) + "' U+" + Integer.toString(code, 16));
				} else {
					throw new PdfException(ttfex.getMessage() + ": Glyph: " + glyph);
				}

			} catch (Exception ex) {
				throw new PdfException(ex);
			}
		}

		put(ENCODING, "/" + cmap.getEncoding());

		PdfDictionary descFont = new PdfDictionary(document);
		descFont.put("Type", TYPE_FONT);
		descFont.put("Subtype", CIDFONT_TYPE_2);
		descFont.put(BASE_FONT, fontName);

		// CIDSystemInfo
		Map<String, Object> systemInfo = new HashMap<String, Object>();
		systemInfo.put(CID_SYSTEM_INFO_REGISTRY, PdfString.getInstance(descFont, cmap.getRegistry()));
		systemInfo.put(CID_SYSTEM_INFO_ORDERING, PdfString.getInstance(descFont, cmap.getOrdering()));
		systemInfo.put(CID_SYSTEM_INFO_SUPPLEMENT, String.valueOf(cmap.getSupplement()));

		descFont.put(CID_SYSTEM_INFO, systemInfo);

		// FontDescriptor
		descFont.put(FONT_DESCRIPTOR, getFontDescriptor(type0.getFontDescriptor(), null));

		if (type0.getDW() != null) {
			descFont.put(CIDFONT_DW, type0.getDW());
		}
		if (isEmbed()) {
			// 埋め込みフォントの CID はサブセットのグリフ番号のため、その送り幅を使う
			descFont.put(CIDFONT_W, embedW);
		} else if (type0.getW() != null) {
			descFont.put(CIDFONT_W, type0.getW());
		}

		if (type0.getDW2() != null) {
			descFont.put(CIDFONT_DW2, type0.getDW2());
		}
		if (type0.getW2() != null) {
			descFont.put(CIDFONT_W2, type0.getW2());
		}

		if (type0.getWinCharSet() != null) {
			descFont.put(WIN_CHAR_SET, type0.getWinCharSet());
		}

		if (isEmbed()) {
			// CIDToGIDMap
			descFont.put(CIDFONT_CID_TO_GID_MAP, CIDFONT_EMBED_IDENTITY);

			// ToUnicode
			put(TO_UNICODE, getToUnicode());
		}

		List<PdfDictionary> descendantFonts = new ArrayList<PdfDictionary>();
		descendantFonts.add(descFont);

		put(DESCENDANT_FONTS, descendantFonts);
	}

	private void outputBeforeType1() throws PdfException {
		put("Subtype", SUBTYPE_TYPE1);

		String fontName = "/" + fontType.getFontName();

		put(BASE_FONT, fontName);
	}

	private void outputBeforeTrueType() throws PdfException {

		TrueType trueType = (TrueType)fontType;

		put("Subtype", SUBTYPE_TRUETYPE);

		String fontName = getEncodedFontName(this.fontName);

		String styleName = FontManager.getStyleString(style);

		if (styleName != null && !"".equals(styleName)) {
			fontName += styleName;
		}

		put(BASE_FONT, fontName);
		put(FIRST_CHAR, String.valueOf(trueType.getFirstChar()));
		put(LAST_CHAR, String.valueOf(trueType.getLastChar()));

		PdfIndirectObject widths = new PdfIndirectObject(document);
		widths.setRawBody(trueType.getWidths());
		put(WIDTHS, widths);

		put(FONT_DESCRIPTOR, getFontDescriptor(trueType.getFontDescriptor(), null));
	}

	private void outputBeforeType3() throws PdfException {

		Type3 type3 = (Type3)fontType;

		put("Subtype", SUBTYPE_TYPE3);

		put(FONT_B_BOX, type3.getFontBBox());
		put(FONT_MATRIX, type3.getFontMatrix());
		put(FIRST_CHAR, String.valueOf(type3.getFirstChar()));
		put(LAST_CHAR, String.valueOf(type3.getLastChar()));

		put(RESOURCES, document.resources);

		PdfDictionary charProcs = new PdfDictionary(document);

		// 文字記述
		Set< Map.Entry<String, String> > set = type3.getCharProcs();
		Iterator< Map.Entry<String, String> > iter = set.iterator();

		while (iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();

			String key = entry.getKey();

			PdfStream stream = new PdfStream(document);
			charProcs.put(key, stream);

			stream.content = StringUtil.getASCIIBytes(entry.getValue());
		}

		put(CHAR_PROCS, charProcs);

		PdfDictionary encoding = new PdfDictionary(document);
		encoding.put("Type", TYPE_ENCODING);

		if (type3.getBaseEncoding() != null) {
			encoding.put(BASE_ENCODING, "/" + type3.getBaseEncoding());
		}
		if (type3.getDifferences() != null) {
			encoding.put(DIFFERENCES, type3.getDifferences());
		}

		put(ENCODING, encoding);

		PdfIndirectObject widths = new PdfIndirectObject(document);
		widths.setRawBody(type3.getWidths());
		put(WIDTHS, widths);
	}

	/**
	 * 使用済文字の ToUnicode CMap ストリームを作成する.
	 * @return ToUnicode ストリーム
	 * @throws PdfException PDF出力エラー
	 */
	private PdfStream getToUnicode() throws PdfException {

		PdfStream stream = new PdfStream(document);
		stream.compress = true;
		stream.dictionary.put("Filter", "/FlateDecode");

		stream.beginDraw();
		try {
			String toUnicode = null;
			InputStreamReader reader = new InputStreamReader(
					CMap.class.getResourceAsStream("/jp/co/teldatix/common/pdf/res/Adobe-Identity-UCS"), "iso-8859-1");
			try {
				toUnicode = IoUtil.getStringFileData(reader);
			} catch (Exception ex) {
				// ignore
			} finally {
				reader.close();
			}
			if (toUnicode != null) {

				int index = toUnicode.indexOf("endbfchar");

				stream.writer.write(toUnicode.substring(0, index));
				stream.writer.write(StringUtil.codePointCount(chars));
				stream.writer.writeln(" beginbfchar");
				for (int i = 0, n = 0; i < chars.length(); i++, n++) {
					char h = chars.charAt(i);
					if (Character.isHighSurrogate(h)) {
						i++;
						char l = chars.charAt(i);
						stream.writer.writeln(String.format("<%04x> <%04x%04x>", n, (int)h, (int)l));
					} else {
						stream.writer.writeln(String.format("<%04x> <%04x>", n, (int)h));
					}
				}

				stream.writer.write(toUnicode.substring(index));
			}
		} catch (IOException ex) {
			throw new PdfException(ex);
		}
		stream.endDraw();

		return stream;
	}

	private PdfDictionary getFontDescriptor(FontDescriptor fd, String parentName) throws PdfException {

		PdfDictionary dict = new PdfDictionary(document);

		dict.put("Type", TYPE_FONT_DESCRIPTOR);
		dict.put(FONT_DESCRIPTOR_ASCENT, new Double(fd.getAscent()));
		dict.put(FONT_DESCRIPTOR_CAP_HEIGHT, new Double(fd.getCapHeight()));
		dict.put(FONT_DESCRIPTOR_DESCENT, new Double(fd.getDescent()));
		dict.put(FONT_DESCRIPTOR_FLAGS, String.valueOf(fd.getFlags()));
		dict.put(FONT_DESCRIPTOR_FONT_B_BOX, fd.getFontBBox());

		if (parentName != null) {
			String temp = parentName + "-" + fd.getFontName();

			if (isEmbed()) {
				temp = temp;
			}
			dict.put(FONT_DESCRIPTOR_FONT_NAME, getEncodedFontName(temp));
		} else {
			dict.put(FONT_DESCRIPTOR_FONT_NAME, getEncodedFontName(fd.getFontName()));
		}

		dict.put(FONT_DESCRIPTOR_ITALIC_ANGLE, new Double(fd.getItalicAngle()));
		dict.put(FONT_DESCRIPTOR_STEM_V, new Double(fd.getStemV()));

		if (fd.getAvgWidth() != null) {
			dict.put(FONT_DESCRIPTOR_AVG_WIDTH, fd.getAvgWidth());
		}
		if (fd.getLeading() != null) {
			dict.put(FONT_DESCRIPTOR_LEADING, fd.getLeading());
		}
		if (fd.getMaxWidth() != null) {
			dict.put(FONT_DESCRIPTOR_MAX_WIDTH, fd.getMaxWidth());
		}
		if (fd.getMissingWidth() != null) {
			dict.put(FONT_DESCRIPTOR_MISSING_WIDTH, fd.getMissingWidth());
		}
		if (fd.getStemH() != null) {
			dict.put(FONT_DESCRIPTOR_STEM_H, fd.getStemH());
		}
		if (fd.getXHeight() != null) {
			dict.put(FONT_DESCRIPTOR_XHEIGHT, fd.getXHeight());
		}
		if (fd.getLang() != null) {
			dict.put(CIDFONT_LANG, fd.getLang());
		}

		Object[] fds = fd.getFD();
		if (fds != null) {
			Map<String, Object> children = new HashMap<String, Object>();
			for (int i = fds.length - 1; i >= 0; i--) {
				FontDescriptor childFD = (FontDescriptor)fds[i];
				children.put(childFD.getFontName(), getFontDescriptor(childFD, fontName));
			}
			dict.put(CIDFONT_CHILD_FD, children);
		}

		if (isEmbed()) {
			PdfStream stream = new PdfStream(document);
			stream.compress = true;
			stream.dictionary.put(FONT_FILE_STREAM_LENGTH1, tempEmbedFontFile.length());
			stream.dictionary.put("Filter", "/FlateDecode");

			stream.beginDraw();
			try {
				FileInputStream fis = new FileInputStream(tempEmbedFontFile);
				try {
					byte[] bytes = new byte[(int)tempEmbedFontFile.length()];
					fis.read(bytes);

					stream.writer.write(bytes);
				} finally {
					fis.close();
				}
			} catch (IOException ex) {
				Debug.printStackTrace(ex);
			}
			stream.endDraw();

			dict.put(FONT_DESCRIPTOR_FONT_FILE2, stream);
		}

		return dict;
	}
}
