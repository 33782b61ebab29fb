/*
 * Holds one document's resource dictionary and hands out font, image and pattern objects. When a
 * request matches an existing object it reuses it; otherwise it creates a new one named with a
 * prefix plus the current map size, such as F0, I1 or P2. Each new image receives copies of the
 * compression and JPEG settings, and each new font receives its CMap and embedded-font settings.
 * outputBefore fills ProcSet, Pattern, ColorSpace, Font and XObject from whatever has been
 * collected, so it must run after all getters. close releases the images and both managers'
 * temporary files.
 */
package jp.co.teldatix.common.pdf;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.teldatix.common.image.Image;
import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.common.pdf.font.CMap;
import jp.co.teldatix.common.pdf.font.FontManager;
import jp.co.teldatix.common.pdf.font.FontType;
import jp.co.teldatix.common.pdf.font.Type0;

/**
 * PDFリソースディクショナリ<br> 
 *
 * 
 */
class PdfResources extends PdfDictionary {

	/** JPEG品質 */
	float jpegQuality = 0.5f;
	/** カラー圧縮率 */
	int colorComp = 0;
	/** モノクロ圧縮率 */
	int monochroComp = 1;
	/** イメージマネージャ */
	ImageManager imageManager = new ImageManager();
	/** フォントマネージャ */
	FontManager fontManager = new FontManager();


	/** CMAPマップ */
	Map cmaps = new java.util.HashMap();
	/** 埋め込みフォントのマップ */
	Map<String,String> embedFont = new java.util.HashMap<String,String>();
	/** パターン */
	private Map patterns = new HashMap();
	/** リソースとしてのフォント */
	private Map fonts = new HashMap();
	/** リソースとしてのイメージ */
	private Map images = new HashMap();
	
	/** パターン用カラー空間 */
	private PdfIndirectObject colorSpace = null;
	/** パターン用リソース */
	private PdfIndirectObject patternRes = null;
	
	PdfResources(PdfDocument document) {
		super(document);
	}

	/**
	 * フォント設定
	 * 既出フォントの場合は既出フォントオブジェクトを返す<br>
	 * <br>
	 * @param fontName, style
	 */
	PdfFont getFont(String fontName, int style, boolean vertical) throws PdfException {
		//
		Iterator iter = fonts.values().iterator();
		while (iter.hasNext()) {
			PdfFont font = (PdfFont) iter.next();
			// Linear search on name, style and vertical flag; a match returns the same PdfFont, so
			// repeated requests share one resource name.
			if (font.fontName.equals(fontName) && font.style == style && font.vertical == vertical) {
				return font;
			}
		}
		//
		// 新規フォント
		//
		String resName = "F" + fonts.size();
		FontType type = fontManager.getFont(fontName, style);
		if (type instanceof Type0) {
			// CMapを設定(FontManager のフォントは全文書で共有するため、このフォント用の複製に設定する)
			try {
				// Cloning lets horizontal and vertical variants of one font name each carry their
				// own CMap. A CMap configured in cmaps wins; otherwise CMap.getDefaultEncoding
				// picks one from the vertical flag and fixed pitch.
				type = (FontType) type.clone();
			} catch (CloneNotSupportedException ex) {
				throw new PdfException(ex);
			}
			String cmap = (String)cmaps.get(fontName);
			if (cmap == null)
				cmap =CMap.getDefaultEncoding(vertical, type.isFixedPitch());
			((Type0)type).bindCMap(cmap);
		}
		PdfFont pdfFont = new PdfFont(document, type, resName);
		pdfFont.fontName = fontName;
		pdfFont.style = style;
		pdfFont.vertical = vertical;
		pdfFont.embedFile = (String) embedFont.get(fontName);
		// Names stay distinct because this class only ever adds to fonts: the third new font gets
		// F2.
		fonts.put(resName, pdfFont);
		//
		return pdfFont;
	}

	/**
	 * イメージ設定
	 * 既出イメージの場合は既出PdfImageを返す
	 * <br>
	 * @param bytes
	 * @return PdfImage
	 */
	PdfImage getImage(byte[] bytes) throws PdfException {
		PdfImage pdfImage;
		Image image;

		try {
			//
			// ハッシュ値算出
			//
			MessageDigest digest;
			digest = MessageDigest.getInstance("MD5");
			// Images are deduplicated by the MD5 of their raw bytes, compared with Arrays.equals;
			// identical bytes return the PdfImage already stored.
			byte[] md5 = digest.digest(bytes);

			//
			// 既出イメージ？
			//
			Iterator it = images.values().iterator();
			while (it.hasNext()) {
				PdfImage item = (PdfImage) it.next();
				if (Arrays.equals(item.md5, md5)) {
					return item;
				}
			}
			//
			// 新PdfImage生成
			//
			image = imageManager.createImageData(bytes);
			//
			String resName = "I" + images.size();
			pdfImage = new PdfImage(document, image, md5, resName);
			pdfImage.colorComp = this.colorComp;
			pdfImage.monochroComp = this.monochroComp;
			// Settings are copied at creation, so a later change to jpegQuality or the compression
			// fields affects only images created afterwards.
			pdfImage.jpegQuality = this.jpegQuality;
			//
			addImage(resName, pdfImage);
			//
			return pdfImage;
		} catch (Exception ex) {
			// A missing MD5 algorithm or any exception from createImageData ends up as
			// PdfException.
			throw new PdfException(ex);
		}
	}

	/**
	 * パターン設定
	 * グラデーション以外で既出パターンの場合は既出PdfPatternを返す
	 * <br>
	 * @param type, gi
	 * @return PdfPattern
	 */
	PdfPattern getPattern(int type, PdfGradationInfo gi) throws PdfException {
		//
		// グラデーションでないなら既出Patternか
		//
		if (!PdfShadingPattern.isGradation(type)) {
			// Only non-gradation types are reused. A stored pattern matches when its type is equal
			// and either both gradation infos are null or gi equals the stored one; gradation
			// types always produce a new pattern.
			Iterator iter = patterns.values().iterator();
			while (iter.hasNext()) {
				PdfPattern pdfPattern = (PdfPattern) iter.next();
				if (pdfPattern.is(type)) {
					if (gi == null) {
						if (pdfPattern.getGradationInfo() == null) {
							return pdfPattern;
						}
					} else {
						if (gi.equals(pdfPattern.getGradationInfo())) {
							return pdfPattern;
						}
					}
				}
			}
		}
		//
		// Pattern用のリソース定義
		//
		if (colorSpace == null) {
			// colorSpace and patternRes are created on the first pattern request and then shared
			// by every later pattern. outputBefore publishes colorSpace as Cs0.
			colorSpace = new PdfIndirectObject(document);
			colorSpace.setRawBody("[/Pattern /DeviceRGB]");
		}
		if (patternRes == null) {
			patternRes = new PdfIndirectObject(document);
			patternRes.setRawBody("<</ProcSet [/PDF]>>");
		}
		//
		// パターン生成
		//
		PdfPattern pattern;
		String resName = "P" + patterns.size();
		// Types 14 to 29 become shading patterns; hatch types and the box gradations 30 to 35
		// become tiling patterns that use patternRes.
		if (PdfShadingPattern.isShadingPattern(type)) {
			pattern = new PdfShadingPattern(document, type, gi, resName);
		} else {
			pattern = new PdfTilingPattern(document, type, gi, resName, patternRes);
		}
		patterns.put(resName, pattern);

		return pattern;
	}

	@Override
	void outputBefore() throws PdfException {
		super.outputBefore();
		//
		List procSet = new ArrayList();
		// ProcSet always holds /PDF /Text and gains /ImageC only when at least one image exists.
		procSet.add("/PDF /Text");
		if (images.size() > 0) procSet.add("/ImageC");
		//
		put("ProcSet", procSet);
		//
		if (patterns.size() > 0) {
			// Pattern, Font and XObject are the maps keyed by resource name, so each entry's name
			// is the one content streams use to refer to it.
			put("Pattern", patterns);
			//
			Map colorSpaceMap = new HashMap();
			colorSpaceMap.put("Cs0", colorSpace);
			//
			put("ColorSpace", colorSpaceMap);
		}
		//
		if (fonts.size() > 0) {
			put("Font", fonts);
		}
		//
		if (images.size() > 0) {
			put("XObject", images);
		}
	}

	/**
	 * イメージを閉じ、一時ファイルを削除
	 */
	void close() {
		Iterator it = images.values().iterator();
		while (it.hasNext()) {
			PdfImage image = (PdfImage) it.next();
			image.close();
		}
		// Temporary files are deleted only after every image has been closed.
		imageManager.deleteAllTempImageFiles();
		fontManager.deleteAllTempFontFiles();
	}

	/**
	 * @param resName
	 * @param pdfImage
	 */
	void addImage(String resName, PdfImage pdfImage) {
		//
		images.put(resName, pdfImage);
	}
}
