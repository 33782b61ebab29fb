/*
 * Holds the settings shared by TIFF output documents and the page handling common to its writers,
 * while subclasses supply open, end and drawPage. The constructor resolves workPath before calling
 * open, so a subclass can read workPath there. Callers run start to fix the creation-time text,
 * then newPage and drawPage for each page, then end and close. Monochrome pages are drawn as 8-bit
 * gray and are reduced to one bit per pixel by error-diffusion dithering into an image that is
 * reused across calls.
 */
package jp.co.teldatix.coreports.fj3.tiff;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.fj3.draw.Page;

abstract class TiffDocument {

	/** MIMEタイプ */
	protected static final String MIME_TYPE = "image/tiff";

	/** コピーライト */
	protected static final String COPYRIGHT = CoReports.getCopyrightString();

	/** 作成ソフトウェア */
	protected static final String SOFTWARE = CoReports.getAppicationString();

	/** ページ名の接頭辞 */
	protected static final String PAGE_NAME = "Page ";

	/** TIFFでの２値グレースケールのbits per sample */
	protected static final int DEFAULT_BITS_PER_SAMPLE = 1;

	/** TIFFでの解像度の分母サイズ */
	protected static final long RESOLUTION_DENOMINATOR = 2097152L;

	/** ２値化の閾値 */
	private static final int THRESHOLD = 127;

	/** ２値グレースケール用カラーモデルインスタンス */
	private static final ColorModel BI_LEVEL_COLOR_MODEL;
	static {
		// Index 0 is set to white and index 1 stays 0, which is black, so a 0 bit shows white and
		// a 1 bit shows black.
		byte[] palette = new byte[2];

		// 白ベース、黒文字用
		palette[0] = (byte) 255;

		BI_LEVEL_COLOR_MODEL = new IndexColorModel(DEFAULT_BITS_PER_SAMPLE, 2,
				palette, palette, palette);
	}

	/** ２値グレースケールへの変換処理で利用する一時バッファ */
	private int[] tmpPixels = null;

	/** ２値グレースケールへの変換処理で利用する一時画像 */
	private BufferedImage tmpBiLevelImage = null;

	CorColor colorMode = CorColor.MONOCHROME;
	boolean multiPage = true;
	int resolution = 200;
	String documentName = "";
	String description = "";
	String artist = "";
	CorTiffCompType compType = CorTiffCompType.NONE;
	CorTiffGroup3Option group3Option = CorTiffGroup3Option.MR;
	boolean singleStrip = false;
	boolean antiAlias = true;
	/**
	 * newPage raises this before the page is drawn, so the first page drawn sees 1.
	 */
	int currentPageCount = 0;
	Date creationTime = null;
	String creationTimeString;
	String workPath = ".";

	public TiffDocument(OutputStream out, String workPath) throws IOException {
		// A null or empty workPath keeps the default "."; it is assigned before open because the
		// subclass uses it there.
		if (workPath != null && !"".equals(workPath)) {
			this.workPath = workPath;
		}
		open(out);
	}

	abstract void open(OutputStream out) throws IOException;

	void close() {
		// リンク解放
		tmpPixels = null;
		tmpBiLevelImage = null;
	}

	public void start() throws IOException {
		// ドキュメント作成時刻
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// start must run before any page is drawn, because this string goes into each page's
		// metadata; a null creationTime means the current time.
		this.creationTimeString = formatter.format(creationTime == null ? new Date()
				: creationTime);
	}

	public abstract boolean end() throws IOException;

	public Page newPage(int width, int height, ImageManager imageManager) {
		int type =
			CorColor.MONOCHROME.equals(colorMode)
			? BufferedImage.TYPE_BYTE_GRAY
			: BufferedImage.TYPE_3BYTE_BGR;
		Page page = new Page(width, height, resolution, type, antiAlias, imageManager);

		// カウンタアップ
		currentPageCount++;

		return page;
	}

	public abstract void drawPage(Page page) throws IOException;

	protected BufferedImage fromGrayScaleToBiLevel(BufferedImage srcImage) {

		int width = srcImage.getWidth();
		int height = srcImage.getHeight();

		// The bi-level image and the pixel buffer are rebuilt only when the size changes, so the
		// next call overwrites the returned image. tmpPixels holds one int per pixel, so the
		// source must have a single band, as newPage's gray pages do.
		if (tmpBiLevelImage == null
				|| tmpBiLevelImage.getWidth() != width
				|| tmpBiLevelImage.getHeight() != height) {
			tmpPixels = new int[width * height];

			// ２値イメージを生成
			final WritableRaster raster = Raster.createPackedRaster(
					DataBuffer.TYPE_BYTE, width, height, DEFAULT_BITS_PER_SAMPLE, 1, null);

			tmpBiLevelImage = new BufferedImage(BI_LEVEL_COLOR_MODEL, raster, false, null);
		}

		// 元画像のラスタを取得
		srcImage.getRaster().getPixels(0, 0, width, height, tmpPixels);

		// ピクセル値の修正（Floyd-Steinbergアルゴリズム）
		byte[] dstBytes = ((DataBufferByte) tmpBiLevelImage.getRaster().getDataBuffer()).getData();
		int b;
		byte tmpByte = (byte) 0;
		int bitCount = 7;
		boolean xp, xn, yn;
		int pos;
		// Bytes per packed row, rounded up: a width of 10 gives 2.
		final int stride = (int) Math.ceil(width / 8D);
		for (int y = 0; y < height; y++) {
			yn = y + 1 < height;
			for (int x = 0; x < width; x++) {
				xp = x != 0;
				xn = x + 1 < width;
				pos = y * width + x;
				b = tmpPixels[pos];

				// A pixel above 127 sets its bit and leaves a negative error; otherwise the whole
				// value is carried as error.
				if (b > THRESHOLD) {
					tmpByte |= (1 << bitCount);
					b -= 255;
				}

				if (bitCount == 0) {
					// drop bit into value at current index
					final int offset = (stride * y) + (x / 8);
					// Light pixels set their bits, so inverting the byte turns light into 0
					// (white) and dark into 1 (black).
					dstBytes[offset] = (byte) (~tmpByte & 0xFF);

					tmpByte = (byte) 0;
					bitCount = 7;
				} else {
					bitCount--;
				}

				if (b != 0) {
					// Spreads the error by 7/16, 3/16, 5/16 and 1/16. For b = 200 the error is -55
					// and f = -3.4375, so after truncation the neighbours get -24 right, -10
					// below-left, -17 below and -3 below-right.
					float f = (float) b / 16F;

					if (xn) {
						// Right pixel error
						tmpPixels[pos + 1] += (int) (f * 7F);
					}

					if (yn) {
						if (xp) {
							// Bottom left pixel error
							tmpPixels[pos + width - 1] += (int) (f * (float) 3);
						}

						// Bottom pixel error
						tmpPixels[pos + width] += (int) (f * (float) 5);

						if (xn) {
							// Bottom right pixel error
							tmpPixels[pos + width + 1] += (int) f;
						}
					}
				}
			}

			// Writes a partly filled byte at the row end. With width 10 the last two bits land in
			// byte 1, and its six unused low bits come out as 1 after inversion.
			if (bitCount != 7) {
				final int offset = (stride * y) + (width / 8);
				dstBytes[offset] = (byte) (~tmpByte & 0xFF);

				tmpByte = (byte) 0;
				bitCount = 7;
			}
		}

		return tmpBiLevelImage;
	}

}
