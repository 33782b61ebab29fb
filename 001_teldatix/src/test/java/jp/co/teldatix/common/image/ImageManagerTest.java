/*
 * Drives ImageManager under each image library setting, using small images built in memory by
 * ImageIO encoders, hand-packed BMP bytes and a 1-bit picture. Each test loops over the four
 * library constants, decodes every format through createImageData and checks the size and the red
 * top-left pixel. It then re-encodes to JPEG and to CCITT G3/G4, decoding the CCITT output with
 * PDFBox's filter to compare against the image's own bits. The TIFF writer order in ImageIO's
 * process-wide registry is swapped once and restored in a finally block.
 */
package jp.co.teldatix.common.image;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.spi.IIORegistry;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.filter.FilterFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageManagerTest {

	/**
	 * AUTO names the NONE setting. It runs as a library case of its own, and only that case checks
	 * which decoder classes were chosen.
	 */
	private static final int AUTO = ImageManager.IMAGE_PROCESSING_NONE;
	private static final int JIMI = ImageManager.IMAGE_PROCESSING_JIMI;
	private static final int JAI = ImageManager.IMAGE_PROCESSING_JAI;
	private static final int IMAGEIO = ImageManager.IMAGE_PROCESSING_IMAGEIO;

	@TempDir
	File work;

	/** The ImageIO encoders set ImageIO's process-wide cache directory to the work path. */
	@AfterEach
	void resetImageIOCache() {
		// Null returns ImageIO to the default temporary directory. The @TempDir is removed after
		// each test, so leaving its path set would point ImageIO at a deleted folder.
		ImageIO.setCacheDirectory(null);
	}

	private ImageManager manager(int library) {
		ImageManager manager = new ImageManager();
		manager.setImageProcessingLibrary(library);
		manager.setWorkPath(work.getPath());
		return manager;
	}

	/** 8x6, red left half, half-transparent blue right half. */
	private static BufferedImage picture(int type) {
		BufferedImage image = new BufferedImage(8, 6, type);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 4, 6);
		g.setColor(new Color(0, 0, 255, 128));
		g.fillRect(4, 0, 4, 6);
		g.dispose();
		return image;
	}

	private static byte[] write(BufferedImage image, String format, String compression, boolean interlace)
			throws Exception {
		ImageWriter writer = ImageIO.getImageWritersByFormatName(format).next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		if (compression != null) {
			// ImageIO only accepts setCompressionType in explicit mode, so the mode is set first;
			// the callers use this to pick BI_RLE8 for the BMP.
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionType(compression);
		}
		if (interlace) {
			// For the PNG writer, progressive mode produces an interlaced (Adam7) file.
			param.setProgressiveMode(ImageWriteParam.MODE_DEFAULT);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
			writer.setOutput(ios);
			writer.write(null, new IIOImage(image, null, null), param);
		}
		return out.toByteArray();
	}

	/** Top-left pixel is red (JPEG within a tolerance), read from RGB or 8-bit palette pixels. */
	private static void assertRed(String what, Image image) {
		assertEquals(8, image.getWidth(), what);
		assertEquals(6, image.getHeight(), what);
		byte[] p = image.getPixels();
		// Palette images use the first byte as a palette index; otherwise the first three bytes
		// are read as R, G, B. Each channel must lie within 40 of pure red, which lets JPEG's
		// lossy colours pass.
		int rgb = image.getColorSpace() == Image.CS_DEVICEPALETTE
				? image.getPalette()[p[0] & 0xff]
				: (p[0] & 0xff) << 16 | (p[1] & 0xff) << 8 | p[2] & 0xff;
		assertTrue(Math.abs((rgb >> 16) - 255) < 40 && (rgb >> 8 & 0xff) < 40 && (rgb & 0xff) < 40,
				what + ": " + Integer.toHexString(rgb));
	}

	@Test
	void decodesEachFormatWithEachLibrary() throws Exception {
		byte[] png = write(picture(BufferedImage.TYPE_3BYTE_BGR), "png", null, false);
		byte[] interlaced = write(picture(BufferedImage.TYPE_3BYTE_BGR), "png", null, true);
		byte[] alpha = write(picture(BufferedImage.TYPE_INT_ARGB), "png", null, false);
		byte[] jpeg = write(picture(BufferedImage.TYPE_3BYTE_BGR), "jpeg", null, false);
		// RLE BMPs are left to the library by ImageBmp.
		byte[] rleBmp = write(picture(BufferedImage.TYPE_BYTE_INDEXED), "bmp", "BI_RLE8", false);
		byte[] gif = write(picture(BufferedImage.TYPE_BYTE_INDEXED), "gif", null, false);

		for (int library : new int[] { AUTO, JIMI, JAI, IMAGEIO }) {
			ImageManager manager = manager(library);
			String lib = "library " + library + ", ";

			Image plain = manager.createImageData(png);
			assertTrue(plain instanceof ImagePng && plain.getWidth() == 8 && plain.getHeight() == 6, lib + "png");

			// Interlace and alpha need the library's decoder; Jimi has none and converts the whole file.
			Image deinterlaced = manager.createImageData(interlaced);
			Image withAlpha = manager.createImageData(alpha);
			if (library == JIMI) {
				assertRed(lib + "interlaced png", deinterlaced);
				assertRed(lib + "alpha png", withAlpha);
			} else {
				// The other libraries keep the file as ImagePng, with alpha held as a separate
				// channel image of the same 6-row height.
				assertTrue(deinterlaced instanceof ImagePng && deinterlaced.getWidth() == 8, lib + "interlaced");
				assertTrue(((ImagePng) withAlpha).hasAlphaChannel(), lib + "alpha");
				assertEquals(6, ((ImagePng) withAlpha).getAlphaChannel().getHeight(), lib + "alpha");
			}

			Image fromJpeg = manager.createImageData(jpeg);
			Image fromGif = manager.createImageData(gif);
			assertRed(lib + "jpeg", fromJpeg);
			assertRed(lib + "rle bmp", manager.createImageData(rleBmp));
			assertRed(lib + "gif", fromGif);
			assertRed(lib + "v5 bmp", manager.createImageData(v5Bmp()));
			if (library == AUTO) {
				// Sun's decoder comes first and must refuse what is not JPEG.
				assertEquals(ImageJpegSun.class, fromJpeg.getClass());
				assertEquals(ImageBmpJAI.class, fromGif.getClass());
			}
		}
	}

	/** 8x6 8-bit BMP with a 124-byte (V5) header and 16 colours; every pixel is colour 1, red. */
	private static byte[] v5Bmp() {
		// The palette of 16 four-byte entries follows the 14-byte file header and the 124-byte
		// info header. Pixel data therefore starts at 202 and the file is 202 + 48 = 250 bytes.
		// Each 8-pixel row is already a multiple of 4 bytes, so no row padding is needed.
		int pixels = 14 + 124 + 16 * 4;
		ByteBuffer bmp = ByteBuffer.allocate(pixels + 8 * 6).order(ByteOrder.LITTLE_ENDIAN);
		bmp.put((byte) 'B').put((byte) 'M').putInt(bmp.capacity()).putInt(0).putInt(pixels);
		bmp.putInt(124).putInt(8).putInt(6).putShort((short) 1).putShort((short) 8).putInt(0).putInt(8 * 6);
		bmp.putInt(2835).putInt(2835).putInt(16).putInt(0);
		// Palette entry 1 sits at 138 + 4. Written little-endian, 0xFF0000 becomes blue 0, green
		// 0, red 255, reserved 0.
		bmp.putInt(14 + 124 + 4, 0xFF0000);
		for (int i = pixels; i < bmp.capacity(); i++) {
			bmp.put(i, (byte) 1);
		}
		return bmp.array();
	}

	/** 16x4 1-bit BMP with the palette black/white, or white/black. */
	private static byte[] monochromeBmp(boolean whiteFirst) throws Exception {
		// With whiteFirst, index 0 is white, so the same bits read with the opposite colours.
		byte[] levels = whiteFirst ? new byte[] { (byte) 255, 0 } : new byte[] { 0, (byte) 255 };
		BufferedImage image = new BufferedImage(16, 4, BufferedImage.TYPE_BYTE_BINARY,
				new IndexColorModel(1, 2, levels, levels, levels));
		// At 1 bit a pixel, 16 columns make 2 bytes a row. These 8 bytes fill the 4 rows in order
		// and are copied straight into the raster.
		byte[] rows = { (byte) 0xF0, 0x0F, (byte) 0x81, 0x00, (byte) 0xFF, 0x00, 0x3C, (byte) 0xC3 };
		System.arraycopy(rows, 0, ((DataBufferByte) image.getRaster().getDataBuffer()).getData(), 0, 8);
		return write(image, "bmp", null, false);
	}

	/** Decodes as a PDF reader does with the DecodeParms PdfImage writes. */
	private static byte[] decodeCcitt(byte[] data, int k, Image image) throws Exception {
		COSDictionary parms = new COSDictionary();
		// K follows the PDF CCITT filter: a positive value means mixed 1-D/2-D Group 3, and a
		// negative value means pure Group 4.
		parms.setInt(COSName.K, k);
		parms.setInt(COSName.COLUMNS, image.getWidth());
		parms.setBoolean(COSName.BLACK_IS_1, image.isBlack1());
		COSDictionary dict = new COSDictionary();
		dict.setItem(COSName.FILTER, COSName.CCITTFAX_DECODE);
		dict.setItem(COSName.DECODE_PARMS, parms);
		dict.setInt(COSName.HEIGHT, image.getHeight());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FilterFactory.INSTANCE.getFilter(COSName.CCITTFAX_DECODE)
				.decode(new ByteArrayInputStream(data), out, dict, 0);
		return out.toByteArray();
	}

	/** The CCITT data must decode to the image's own bits (the PDF's Decode array handles the palette). */
	private void assertCcitt(String lib, ImageManager manager) throws Exception {
		for (boolean whiteFirst : new boolean[] { false, true }) {
			Image mono = manager.createImageData(monochromeBmp(whiteFirst));
			// A white-first palette is reported through getReversal. The CCITT bits must still
			// equal getPixels unchanged in both cases.
			assertEquals(whiteFirst, mono.getReversal());
			byte[] g3 = mono.encodeTiff(ImageManager.ENCODE_CCITT3);
			assertArrayEquals(mono.getPixels(), decodeCcitt(g3, 1, mono), lib + "G3, white first " + whiteFirst);
			byte[] g4 = mono.encodeTiff(ImageManager.ENCODE_CCITT4);
			assertArrayEquals(mono.getPixels(), decodeCcitt(g4, -1, mono), lib + "G4, white first " + whiteFirst);
		}
	}

	@Test
	void encodesJpegAndCcittWithEachLibrary() throws Exception {
		byte[] bmp = write(picture(BufferedImage.TYPE_3BYTE_BGR), "bmp", null, false);
		for (int library : new int[] { AUTO, JIMI, JAI, IMAGEIO }) {
			ImageManager manager = manager(library);
			String lib = "library " + library + ", ";

			// The JPEG is encoded at quality 0.9 and decoded again by the same manager, which
			// exercises both directions of that library.
			byte[] jpeg = manager.createImageData(bmp).encodeJpeg(0.9f);
			assertRed(lib + "jpeg", manager.createImageData(jpeg));

			if (library == JIMI) {
				Image mono = manager.createImageData(monochromeBmp(false));
				// Under Jimi, G4 encoding must fail with ImageEncodeException rather than return
				// data.
				assertThrows(ImageEncodeException.class, () -> mono.encodeTiff(ImageManager.ENCODE_CCITT4));
			} else {
				assertCcitt(lib, manager);
			}
		}

		// ImageIO: the result must not depend on which registered TIFF writer comes first.
		IIORegistry registry = IIORegistry.getDefaultInstance();
		List<ImageWriterSpi> tiffWriters = new ArrayList<>();
		// Collects every registered writer whose format names include tif; the test expects
		// exactly two.
		for (Iterator<ImageWriterSpi> it = registry.getServiceProviders(ImageWriterSpi.class, true); it.hasNext();) {
			ImageWriterSpi spi = it.next();
			if (List.of(spi.getFormatNames()).contains("tif")) {
				tiffWriters.add(spi);
			}
		}
		assertEquals(2, tiffWriters.size());
		try {
			// setOrdering prefers its second argument over its third, so the writer found second
			// is used first for this run.
			registry.setOrdering(ImageWriterSpi.class, tiffWriters.get(1), tiffWriters.get(0));
			assertCcitt("ImageIO, other TIFF writer first, ", manager(IMAGEIO));
		} finally {
			// The registry is shared by the whole JVM, so the first-found writer is put back in
			// front even when the assertion fails.
			registry.setOrdering(ImageWriterSpi.class, tiffWriters.get(0), tiffWriters.get(1));
		}
	}
}
