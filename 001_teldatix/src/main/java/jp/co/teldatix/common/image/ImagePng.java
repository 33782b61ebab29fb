/*
 * Parses PNG bytes into the fields inherited from Image. The header gives size, bit depth and
 * colour type, PLTE fills palette, IDAT payloads are concatenated into pixels, and a tRNS chunk
 * that needs no split is kept as trans. Some images are first rewritten through the owning
 * ImageManager. Interlaced data is decoded and re-encoded. Images with alpha samples, 16-bit
 * transparency, or indexed transparency with a nonzero entry are split into an opaque image,
 * parsed by this object, and a separate grey ImagePng held as the alpha channel.
 */
package jp.co.teldatix.common.image;

import java.awt.Graphics;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.ArrayUtil;

/**
 * PNG画像。<br>
 */
public class ImagePng extends Image {
	/**
	 * Colour-type codes compared with the header's colour type byte; the value-4 bit is set in
	 * both alpha-carrying types, 4 and 6.
	 */
	public static final byte COLORTYPE_GRAYSCALE = (byte) 0;
	public static final byte COLORTYPE_PALETTE = (byte) 1;
	public static final byte COLORTYPE_COLOR = (byte) 2;
	public static final byte COLORTYPE_INDEXED = (byte) 3;
	public static final byte COLORTYPE_ALPHA = (byte) 4;
	public static final byte COLORTYPE_COLOR_AND_ALPHA = (byte) 6;
	public static final byte INTERRACE_NONE = (byte) 0;
	public static final byte INTERRACE_ADAM7 = (byte) 1;

	/**
	 * Compared against the first eight bytes; its length also fixes where readIHDR finds the
	 * header fields.
	 */
	private static final byte[] HEADER = { (byte) 0x89, (byte) 0x50,
			(byte) 0x4E, (byte) 0x47, (byte) 0x0D, (byte) 0x0A, (byte) 0x1A,
			(byte) 0x0A, };

	private byte filterMethod;
	private byte colorType;
	/**
	 * trans holds a tRNS chunk as read; alpha holds the separate alpha-channel image built when
	 * the data is split.
	 */
	private byte[] trans = null;
	private ImagePng alpha = null;
	private byte interlaceMethod;

	/**
	 * data must be non-null; input shorter than the signature returns false instead of failing.
	 */
	public static boolean matchesHeader(byte[] data) {
		if (data.length < HEADER.length) {
			return false;
		} else {
			for (int i = 0; i < HEADER.length; i++) {
				if (data[i] != HEADER[i]) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param imageManager
	 */
	public ImagePng(ImageManager imageManager) {
		super(imageManager);
	}

	@Override
	public void createPixels(byte[] data) throws ImageException {
		init();

		try {
			ByteBuffer buffer = ByteBuffer.wrap(data);
			readIHDR(buffer);

			// For a non-zero interlace value the image is decoded and re-encoded by the manager,
			// and the header is read again so later steps see the re-encoded image's values.
			if (interlaceMethod != INTERRACE_NONE) {
				data = imageManager.encodePNG(imageManager.decode(data));
				buffer = ByteBuffer.wrap(data);
				readIHDR(buffer);
			}
			
			// Colour types 4 and 6 have this bit set (100 and 110 in binary) while 0, 2 and 3 do
			// not, so only images carrying their own alpha samples take the split path here.
			if ((colorType & COLORTYPE_ALPHA) != 0){
				BufferedImage originalImage = imageManager.decode(data);
				createPixelsAlpha(originalImage);
				return;
			}

			// Each chunk is a 4-byte length, a 4-byte type, the data and a 4-byte CRC; the walk
			// starts right after the header chunk.
			while (buffer.position() < data.length) {

				int chunkSize = buffer.getInt();
				byte[] typeBytes = new byte[4];
				buffer.get(typeBytes);
				String type = new String(typeBytes, "iso-8859-1");
				Debug.tracef("%s: %dbytes", type, chunkSize);
				// A length outside the remaining bytes throws BufferUnderflowException, which the
				// catch below wraps as ImageException.
				if (chunkSize < 0 || chunkSize > buffer.remaining()) {
					throw new BufferUnderflowException();
				}
				if ("IEND".equals(type)) {
					return;
				} else if ("gAMA".equals(type)) {
					byte[] chunkData = new byte[chunkSize];
					buffer.get(chunkData);
					Debug.trace(chunkData);
				} else if ("PLTE".equals(type)) {
					// Each entry packs three bytes as 0xRRGGBB; for example, bytes FF 80 00 give
					// 0xFF8000.
					palette = new int[chunkSize / 3];
					for (int i = 0; i < palette.length; i++) {
						int r = (buffer.get() & 0xFF) << 16;
						int g = (buffer.get() & 0xFF) << 8;
						int b = (buffer.get() & 0xFF);
						palette[i] = r + g + b;
					}
					Debug.trace(palette);
				} else if ("tRNS".equals(type)) {

					// 16-bit images with a tRNS chunk always go through the alpha split.
					if (bitsPerComponent == 16) {
						createPixelsAlpha(createAlphaImage(data));
						return;
					}

					byte[] chunkData = new byte[chunkSize];
					buffer.get(chunkData);
					// For indexed images, an all-zero tRNS is stored in trans, while the first
					// nonzero byte switches to the alpha split instead.
					if (colorType == COLORTYPE_INDEXED) {
						for (int i = 0; i < chunkData.length; i++) {
							if (chunkData[i] != 0) {
								createPixelsAlpha(createAlphaImage(data));
								return;
							}
						}
					}

					this.trans = chunkData;
					Debug.trace(chunkData);
				} else if ("IDAT".equals(type)) {
					// Payloads are appended in file order, so pixels ends up as all IDAT data
					// joined together.
					byte[] chunkData = new byte[chunkSize];
					buffer.get(chunkData);
					if (pixels == null) {
						pixels = chunkData;
					} else {
						pixels = ArrayUtil.concat(pixels, chunkData);
					}
				} else {
					// Any other chunk is skipped by its length.
					buffer.position(buffer.position() + chunkSize);
				}
				// Skips the CRC without checking it.
				buffer.getInt();
			}

		} catch (Exception ex) {
			throw new ImageException(ex);
		}
	}

	private void readIHDR(ByteBuffer buffer) {
		// Offset 16 is the 8 signature bytes plus the 4-byte length and 4-byte type of the header
		// chunk; the 13 header bytes and the CRC that follow leave the buffer at the next chunk.
		buffer.position(HEADER.length + 8);
		width = buffer.getInt();
		height = buffer.getInt();
		bitsPerComponent = buffer.get();
		colorType = buffer.get();
		byte compressionMethod = buffer.get();
		filterMethod = buffer.get();
		interlaceMethod = buffer.get();

		if (Debug.isEnabled()) {
			Debug.tracef("width: %d", width);
			Debug.tracef("height: %d", height);
			Debug.tracef("bitsPerComponent: %d", bitsPerComponent);
			Debug.tracef("colorType: %d", colorType);
			Debug.tracef("compressionMethod: %d", compressionMethod);
			Debug.tracef("filterMethod: %d", filterMethod);
			Debug.tracef("interlaceMethod: %d", interlaceMethod);
		}
		buffer.getInt(); // CRC
	}

	private BufferedImage createAlphaImage(byte[] data) throws ImageException {
		// Also rewrites colorType and bitsPerComponent so createPixelsAlpha picks matching types;
		// for example, an indexed image with a nonzero tRNS entry becomes colour type 6 at 8 bits,
		// and is then split into TYPE_3BYTE_BGR colour plus TYPE_BYTE_GRAY alpha.
		BufferedImage originalImage = imageManager.decode(data);
		BufferedImage newImage = null;

		if (colorType == COLORTYPE_INDEXED) {

			colorType = COLORTYPE_COLOR_AND_ALPHA;
			bitsPerComponent = 8;
			newImage = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);

		} else {

			if (colorType == COLORTYPE_GRAYSCALE) {
				colorType = COLORTYPE_ALPHA;
			} else {
				colorType = COLORTYPE_COLOR_AND_ALPHA;
			}

			// A decoded image that already has alpha is returned without redrawing.
			if (originalImage.getColorModel().hasAlpha()) {
				return originalImage;
			}

			ColorSpace cs = originalImage.getColorModel().getColorSpace();
			// Otherwise the image is redrawn into a 16-bit-per-sample component model that has an
			// alpha channel.
			ColorModel cm = new ComponentColorModel(cs, true, false,
					Transparency.BITMASK, DataBuffer.TYPE_USHORT);
			newImage = new BufferedImage(cm, cm.createCompatibleWritableRaster(width,
					height), false, null);

		}
		Graphics g = newImage.getGraphics();
		g.drawImage(originalImage, 0, 0, null);
		g.dispose();
		return newImage;
	}

	/**
	 * Splits originalImage into an opaque image, whose PNG encoding is fed back through
	 * createPixels to fill this object, and a grey image of its alpha raster, parsed into a new
	 * ImagePng kept in alpha. The bit depth picks 8- or 16-bit types for both images; colour type
	 * 4 gives grey and colour type 6 gives colour.
	 */
	private void createPixelsAlpha(BufferedImage originalImage) throws Exception {

		//
		// Image BufferedImage
		//
		
		int alphaType = 0;
		BufferedImage imageWithoutAlpha = null;

		switch (bitsPerComponent) {

		case 8:
			switch (colorType) {
			case COLORTYPE_ALPHA: // 4
				imageWithoutAlpha = new BufferedImage(width, height,
						BufferedImage.TYPE_BYTE_GRAY);
				break;
			case COLORTYPE_COLOR_AND_ALPHA: // 6
				imageWithoutAlpha = new BufferedImage(width, height,
						BufferedImage.TYPE_3BYTE_BGR);
				break;
			default:
				break;
			}
			alphaType = BufferedImage.TYPE_BYTE_GRAY;
			break;

		case 16:
			switch (colorType) {
			case COLORTYPE_ALPHA: // 4
				imageWithoutAlpha = new BufferedImage(width, height,
						BufferedImage.TYPE_USHORT_GRAY);
				break;
			case COLORTYPE_COLOR_AND_ALPHA: // 6

				ColorSpace cs = originalImage.getColorModel().getColorSpace();
				ColorModel cm = new ComponentColorModel(cs, false, false,
						Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
				imageWithoutAlpha = new BufferedImage(cm, cm
						.createCompatibleWritableRaster(width, height), false,
						null);
				break;
			default:
				break;
			}
			alphaType = BufferedImage.TYPE_USHORT_GRAY;
			break;

		default:
			break;
		}

		assert (imageWithoutAlpha != null);
		copyPixels(originalImage.getRaster(), imageWithoutAlpha.getRaster());
		// The recursive call reads the header again from the re-encoded image, so width, colorType
		// and the other fields now describe the opaque image.
		createPixels(imageManager.encodePNG(imageWithoutAlpha));

		//
		// Image Alpha
		//
		
		BufferedImage imageAlpha = new BufferedImage(width, height, alphaType);
		// Alpha samples come straight from the original's alpha raster, and alphaType matches
		// their depth.
		Raster raster = originalImage.getAlphaRaster();
		imageAlpha.setData(raster);
		
		alpha = new ImagePng(imageManager);
		alpha.createPixels(imageManager.encodePNG(imageAlpha));

	}

	private void copyPixels(WritableRaster src, WritableRaster dst) throws ImageException {
		// Copies each pixel's raw data elements, bounded by the header width and height.
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				Object data = src.getDataElements(x, y, null);
				dst.setDataElements(x, y, data);
			}
		}
	}

	public int getFilter() {
		return (int) filterMethod;
	}

	@Override
	public int getColorSpace() {
		// Grey types give 1, indexed gives 0, and every other type gives 2.
		switch (colorType) {
		case COLORTYPE_GRAYSCALE:
		case COLORTYPE_ALPHA:
			return 1;
		case COLORTYPE_INDEXED:
			return 0;
		default:
			return 2;
		}
	}

	/**
	 * Samples per pixel for the colour type; for example, 6 gives 4 (three colour samples plus
	 * alpha), while palette and indexed images use a single index per pixel.
	 */
	public int getChannels() {
		switch (colorType) {
		case COLORTYPE_COLOR:
			return 3;
		case COLORTYPE_GRAYSCALE:
			return 1;
		case COLORTYPE_ALPHA:
			return 2;
		case COLORTYPE_COLOR_AND_ALPHA:
			return 4;
		case COLORTYPE_PALETTE:
		case COLORTYPE_INDEXED:
		default:
			return 1;
		}
	}

	public boolean hasAlphaChannel(){
		if (alpha != null){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean hasTrans() {
		if (trans != null) {
			return true;
		} else {
			return false;
		}
	}
	
	public byte[] getTrans() {
		return trans;
	}
	
	public ImagePng getAlphaChannel(){
		return alpha;
	}
}
