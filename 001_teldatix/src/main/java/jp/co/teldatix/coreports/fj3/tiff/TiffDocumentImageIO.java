/*
 * Writes pages as TIFF through the Image I/O TIFFImageWriter of the jaiimageio plugin. open points
 * the Image I/O disk cache at workPath, wraps the output in a little-endian stream and selects the
 * writer. In multi-page mode start prepares a write sequence, each drawPage appends one image and
 * end closes the sequence; otherwise each drawPage is a separate write call. For each page,
 * drawPage makes monochrome images 1-bit, builds the compression settings, and merges a tree of
 * baseline TIFF fields into the writer's default image metadata. The fields cover resolution,
 * orientation, text, strip layout and page numbering.
 */
package jp.co.teldatix.coreports.fj3.tiff;

import com.github.jaiimageio.plugins.tiff.BaselineTIFFTagSet;
import com.github.jaiimageio.plugins.tiff.TIFFImageWriteParam;
import com.github.jaiimageio.plugins.tiff.TIFFTag;
import com.github.jaiimageio.impl.plugins.tiff.TIFFImageWriter;
import com.github.jaiimageio.impl.plugins.tiff.TIFFStreamMetadata;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.draw.Page;

class TiffDocumentImageIO extends TiffDocument {

	/** TIFFでの画像特性 */
	private static final int DEFAULT_PHOTOMETRIC_INTERPRETATION
			= BaselineTIFFTagSet.PHOTOMETRIC_INTERPRETATION_WHITE_IS_ZERO;

	/** TIFFでの解像度単位 */
	private static final int DEFAULT_RESOLUTION_UNIT
			= BaselineTIFFTagSet.RESOLUTION_UNIT_INCH;

	/** TIFFでのフィルオーダ */
	private static final int DEFAULT_FILL_ORDER
			= BaselineTIFFTagSet.FILL_ORDER_LEFT_TO_RIGHT;

	/** TIFFでのプレーン方式 */
	private static final int DEFAULT_PLANAR_CONFIGURATION
			= BaselineTIFFTagSet.PLANAR_CONFIGURATION_CHUNKY;

	ImageOutputStream ios;

	ImageWriter writer;

	TIFFStreamMetadata streamMetadata;

	public TiffDocumentImageIO(OutputStream out, String workPath) throws IOException {
		super(out, workPath);
	}

	@Override
	void open(OutputStream out) throws IOException {
		// Both settings are static, so they change the cache for every Image I/O user in the JVM;
		// setCacheDirectory rejects a workPath that is not an existing directory.
		ImageIO.setUseCache(true);
		ImageIO.setCacheDirectory(new File(workPath));
		ios = ImageIO.createImageOutputStream(out);
		// The stream and the stream metadata are both set to little endian so that they agree on
		// byte order.
		ios.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		streamMetadata = new TIFFStreamMetadata();
		streamMetadata.byteOrder = ByteOrder.LITTLE_ENDIAN;

		Iterator<ImageWriter> it = ImageIO.getImageWritersByMIMEType(MIME_TYPE);
		// Stops at the first TIFFImageWriter among the registered image/tiff writers; otherwise
		// writer holds the last one returned.
		while (it.hasNext()) {
			writer = it.next();
			Debug.trace("writer: " + writer.getClass());
			if (writer instanceof TIFFImageWriter) {
				break;
			}
		}

		writer.setOutput(ios);
	}

	@Override
	void close() {
		// Flushes before closing so buffered bytes reach the output. A flush failure is rethrown
		// after the stream is closed; other failures are swallowed.
		IOException flushError = null;
		try {
			ios.flush();
		} catch (IOException e) {
			flushError = e;
		}
		try {
			ios.close();
			super.close();
		} catch (Exception ignore) {}
		if (flushError != null) {
			throw new UncheckedIOException(flushError);
		}
	}

	@Override
	public void start() throws IOException {
		super.start();
		// マルチページ対応
		if (multiPage) {
			// The sequence is prepared once here with the stream metadata, and drawPage then
			// appends to it with writeToSequence.
			writer.prepareWriteSequence(streamMetadata);
		}
	}

	@Override
	public boolean end() throws IOException {
		if (multiPage) {
			// Closes the sequence opened in start. reset then returns the writer to its initial
			// state, and the method always returns true.
			writer.endWriteSequence();
		}
		writer.reset();
		return true;
	}

	@Override
	public void drawPage(Page page) throws IOException {
		// 色モードに応じて、画像オブジェクトを調整する。
		BufferedImage image = page.getImage();
		// The 8-bit gray page becomes the 1-bit image that getMetadata describes as BitsPerSample
		// 1 with WhiteIsZero.
		if (CorColor.MONOCHROME.equals(colorMode)) {
			image = fromGrayScaleToBiLevel(image);
		}

		// 画像出力パラメータ
		ImageWriteParam param = getWriteParam();

		// メタデータ定義
		IIOMetadata metadata = getMetadata(image, param, page.getAngle());

		// 出力対象の画像を提供する。
		IIOImage iioimage = new IIOImage(image, null, metadata);

		// 画像出力とメタデータ出力
		if (multiPage) {
			// Without a prepared sequence, the stream metadata is passed with every write.
			writer.writeToSequence(iioimage, param); // マルチページ対応
		} else {
			writer.write(streamMetadata, iioimage, param);
		}
	}

	private ImageWriteParam getWriteParam() {
		TIFFImageWriteParam param =
			(TIFFImageWriteParam) writer.getDefaultWriteParam();

		// 圧縮設定
		if (!CorTiffCompType.NONE.equals(compType)) {
			// Explicit mode comes first because setCompressionType is accepted only in that mode.
			// MR maps to CCITT T.4, MH to CCITT RLE and Group 4 to CCITT T.6, while NONE leaves
			// the default param unchanged.
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			if (CorTiffCompType.GROUP_3_FAX.equals(compType)) {
				if (CorTiffGroup3Option.MR.equals(group3Option)) {
					param.setCompressionType("CCITT T.4");
				} else if (CorTiffGroup3Option.MH.equals(group3Option)) {
					param.setCompressionType("CCITT RLE");
				}
			} else if (CorTiffCompType.GROUP_4_FAX.equals(compType)) {
				param.setCompressionType("CCITT T.6");
			} else if (CorTiffCompType.PACKBITS.equals(compType)) {
				param.setCompressionType("PackBits");
			}
		}

		return param;
	}

	private IIOMetadata getMetadata(RenderedImage image, ImageWriteParam param, Angle angle) throws IOException {
		// ImageIOのメタデータ設定対応
		ImageTypeSpecifier spec = ImageTypeSpecifier.createFromRenderedImage(image);
		// The defaults for this image type are the base; the TIFFField nodes built below under one
		// TIFFIFD are merged over them, adding or replacing fields.
		IIOMetadata metaData = writer.getDefaultImageMetadata(spec, param);
		// Tiffタグのインスタンスを取得する
		BaselineTIFFTagSet base = BaselineTIFFTagSet.getInstance();

		// 公式フォーマットに従い、ルート要素・フィールド要素の作成
		String nativeName = metaData.getNativeMetadataFormatName();
		IIOMetadataNode root = new IIOMetadataNode(nativeName);
		IIOMetadataNode tagSets = new IIOMetadataNode("TIFFIFD");
		tagSets.setAttribute("tagSets", BaselineTIFFTagSet.class.getName());
		root.appendChild(tagSets);

		// bits per sample
		if (CorColor.MONOCHROME.equals(colorMode)) {
			// BitsPerSample 1 is written only for monochrome; colour pages keep the value the
			// default metadata derives from the image.
			tagSets.appendChild(
					newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_BITS_PER_SAMPLE),
							DEFAULT_BITS_PER_SAMPLE));
		}
		// photometric interpretation
		if (CorColor.MONOCHROME.equals(colorMode)) {
			tagSets.appendChild(
					newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_PHOTOMETRIC_INTERPRETATION),
							BaselineTIFFTagSet.PHOTOMETRIC_INTERPRETATION_WHITE_IS_ZERO));
		} else {
			tagSets.appendChild(
					newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_PHOTOMETRIC_INTERPRETATION),
							BaselineTIFFTagSet.PHOTOMETRIC_INTERPRETATION_RGB));
		}
		// x解像度
		tagSets.appendChild(
				newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_X_RESOLUTION),
						TIFFTag.TIFF_RATIONAL, 1, new long[][] {
				{ resolution * RESOLUTION_DENOMINATOR, RESOLUTION_DENOMINATOR } }));
		// y解像度
		tagSets.appendChild(
				newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_Y_RESOLUTION),
						TIFFTag.TIFF_RATIONAL, 1, new long[][] {
				{ resolution * RESOLUTION_DENOMINATOR, RESOLUTION_DENOMINATOR } }));
		// 解像度単位
		tagSets.appendChild(
				newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT),
						DEFAULT_RESOLUTION_UNIT));
		// シングルストリップ
		if (singleStrip) {
			// Setting RowsPerStrip to the image height puts the whole image in one strip.
			tagSets.appendChild(
					newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_ROWS_PER_STRIP),
							TIFFTag.TIFF_LONG, 1, new long[] { image.getHeight() }));
		}
		// fill order
		tagSets.appendChild(
				newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_FILL_ORDER),
						DEFAULT_FILL_ORDER));

		// ドキュメント名
		if (!StringUtil.isNullOrEmpty(documentName)) {
			// The Shift_JIS bytes are decoded as ISO-8859-1, so each byte becomes one char from 0
			// to 255 in the ASCII value. Artist and description below are handled the same way,
			// and null or empty strings are skipped.
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_DOCUMENT_NAME),
					TIFFTag.TIFF_ASCII, 1, new String[] {
					new String(documentName.getBytes("Shift_JIS"), "ISO-8859-1")
					}));
		}

		// アーティスト
		if (!StringUtil.isNullOrEmpty(artist)) {
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_ARTIST),
					TIFFTag.TIFF_ASCII, 1, new String[] {
					new String(artist.getBytes("Shift_JIS"), "ISO-8859-1")
					}));
		}

		// ドキュメント説明文
		if (!StringUtil.isNullOrEmpty(description)) {
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_IMAGE_DESCRIPTION),
					TIFFTag.TIFF_ASCII, 1, new String[] {
					new String(description.getBytes("Shift_JIS"), "ISO-8859-1")
					}));
		}

		// 画像回転角
		int orientation = 1;
		// Maps the page angle to a TIFF Orientation code; null or any other angle gives 1.
		if (Angle.ANGLE_90.equals(angle)) {
			orientation = 6;
		} else if (Angle.ANGLE_180.equals(angle)) {
			orientation = 3;
		} else if (Angle.ANGLE_270.equals(angle)) {
			orientation = 8;
		}
		tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_ORIENTATION),
				orientation));

		// Planar configuration方式
		tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_PLANAR_CONFIGURATION),
				DEFAULT_PLANAR_CONFIGURATION));

		// ソフト情報詳細
		tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_SOFTWARE),
				TIFFTag.TIFF_ASCII, 1, new String[] { SOFTWARE }));

		// (最終)変更日時
		tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_DATE_TIME),
				TIFFTag.TIFF_ASCII, 1, new String[] { creationTimeString }));

		// Copyright
		tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_COPYRIGHT),
				TIFFTag.TIFF_ASCII, 1, new String[] { COPYRIGHT }));

		// Page name and number come from currentPageCount, which newPage has already raised, so
		// the first page is "Page 1" with PageNumber 1. The second PageNumber value, 0, leaves the
		// total page count unstated.
		if (multiPage) {
			// NewSubFileType(254)
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_NEW_SUBFILE_TYPE),
					BaselineTIFFTagSet.NEW_SUBFILE_TYPE_SINGLE_PAGE));

			// マルチページ(285)
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_PAGE_NAME),
					TIFFTag.TIFF_ASCII, 1, new String[] {
					"Page " + currentPageCount
			}));

			// マルチページ(297)
			tagSets.appendChild(newTIFFField(base.getTag(BaselineTIFFTagSet.TAG_PAGE_NUMBER),
					TIFFTag.TIFF_SHORT, 2, new char[] {
					(char) currentPageCount, (char) 0
			}));
		}

		// 上記メタデータとIIOMetadataを統合させる
		metaData.mergeTree(nativeName, root);

		//--------
		// 以下処理はデバッグ用
		if (Debug.isEnabled()) {
			// Debug only: the merged tree is printed to standard error, and any failure is ignored
			// so the written image is not affected.
			try {
				System.err.println("TIFF Metadata: ");
				Transformer transform =
						TransformerFactory.newInstance().newTransformer();
				transform.transform(new DOMSource(metaData.getAsTree(nativeName)), new StreamResult(System.err));
			} catch (Exception e) {}
		}
		//--------

		return metaData;
	}

	/**
	 * IIOMetadateNode作成用の補助メソッド
	 * @param tag 変換元のTIFFTag
	 * @param value IIOMetadateNodeの値
	 * @return 変換したIIOMetadateNode
	 */
	private IIOMetadataNode newTIFFField(TIFFTag tag, int value) {
		// Shorthand for a single TIFF SHORT value; the int is narrowed to a char.
		return newTIFFField(tag, TIFFTag.TIFF_SHORT, 1, new char[] { (char) value });
	}

	/**
	 * Dom変換用の補助メソッド。
	 * IIOMetadataにDomのメタデータ情報を追加させるために利用する。
	 *
	 * @param tag Tiff形式の情報を保持するタグ
	 * @param type DOM方式に変換する方式の種類
	 * @param count 変換対象の数
	 * @param data 変換対象のデータ
	 * @return DOMノード
	 */
	private IIOMetadataNode newTIFFField(TIFFTag tag, int type, int count, Object data) {

		// Builds a TIFFField node with the tag's number and name, holding one plural sequence node
		// (e.g. TIFFShorts) with count value nodes. data must be a String[], char[], long[] or
		// long[][] that matches the type and has at least count entries; any other type code
		// throws IllegalArgumentException.
		IIOMetadataNode fieldNode = new IIOMetadataNode("TIFFField");
		fieldNode.setAttribute("number", "" + tag.getNumber());
		fieldNode.setAttribute("name", tag.getName());

		String typeName = null;
		switch (type) {
		case TIFFTag.TIFF_ASCII:
			typeName = "TIFFAscii";
			break;
		case TIFFTag.TIFF_SHORT:
			typeName = "TIFFShort";
			break;
		case TIFFTag.TIFF_LONG:
			typeName = "TIFFLong";
			break;
		case TIFFTag.TIFF_RATIONAL:
			typeName = "TIFFRational";
			break;
		default:
			throw new IllegalArgumentException("type:" + type);
		}

		IIOMetadataNode seqNode = new IIOMetadataNode(typeName + "s");
		fieldNode.appendChild(seqNode);

		for (int i = 0; i < count; i++) {
			IIOMetadataNode valueNode = new IIOMetadataNode(typeName);
			seqNode.appendChild(valueNode);
			String value = "";

			// 型ごとに、格納先の変数を変えている。
			switch (type) {
			case TIFFTag.TIFF_ASCII:
				value += ((String[]) data)[i];
				break;
			case TIFFTag.TIFF_SHORT:
				char[] shortValue = (char[]) data;
				// Short values travel as char and are printed through a short cast.
				value += (short) shortValue[i];
				break;
			case TIFFTag.TIFF_LONG:
				long[] longValue = (long[]) data;
				value += longValue[i];
				break;
			case TIFFTag.TIFF_RATIONAL:
				longValue = ((long[][]) data)[i];
				// A rational is written as numerator/denominator, for example "419430400/2097152".
				value += longValue[0] + "/" + longValue[1];
				break;
			}

			valueNode.setAttribute("value", value);
		}

		return fieldNode;
	}
}
