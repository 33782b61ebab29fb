/*
 * Chooses and drives the image libraries used to turn raw bytes into Image objects and to encode
 * images as JPEG, TIFF and PNG. The library field selects one of four modes. For an explicit mode,
 * the matching class list is checked with checkClasses before its decoder or encoder runs. NONE,
 * or any value not listed, walks a fixed chain of libraries and moves to the next one on failure.
 * Class-check results are cached per class-list array and cleared only when the library is
 * changed. The manager passes itself to every image and encoder it creates, and temporary work
 * files are handled by its own TempFileManager.
 */
package jp.co.teldatix.common.image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.Message;
import jp.co.teldatix.common.util.TempFileManager;

/**
 * 外部ライブラリを呼び出し画像を処理します。<br>
 */
public final class ImageManager {
	/**
	 * Values for the library field; NONE and any value not listed here select the automatic
	 * fallback chains in the methods below.
	 */
	public static final int IMAGE_PROCESSING_NONE = 0;
	public static final int IMAGE_PROCESSING_JIMI = 1;
	public static final int IMAGE_PROCESSING_JAI = 2;
	public static final int IMAGE_PROCESSING_IMAGEIO = 3;
	
	/**
	 * Compression modes passed unchanged as encodeMode to the TIFF encoders.
	 */
	public static final int ENCODE_CCITT4 = 1;
	public static final int ENCODE_CCITT3 = 0;
	
	/**
	 * Fully qualified class names that must all load before a given library is used; each array
	 * instance also serves as its own key in checkedCache.
	 */
	private static final String[] PIXELS_JPEG = 
		{ "com.sun.image.codec.jpeg.JPEGCodec",
		"com.sun.image.codec.jpeg.JPEGImageDecoder" };
	private static final String[] PIXELS_JIMI = 
		{ "com.sun.jimi.core.Jimi" };
	private static final String[] PIXELS_JAI = 
		{ "javax.media.jai.JAI", 
		"com.sun.media.jai.codec.SeekableStream" };
	private static final String[] PIXELS_IMAGEIO = 
		{ "javax.imageio.ImageIO" };
	
	private static final String[] JPEG_ENCODER_SUN = 
		{ "com.sun.image.codec.jpeg.JPEGCodec", 
		"com.sun.image.codec.jpeg.JPEGImageEncoder" };
	private static final String[] JPEG_ENCODER_JIMI = 
		{ "com.sun.jimi.core.Jimi", 
		"com.sun.jimi.core.encoder.jpg.JPGEncoder" };
	
	private static final String[] JPEG_ENCODER_JAI = 
		{ "javax.media.jai.JAI", "javax.media.jai.RenderedOp",
		"com.sun.media.jai.codec.JPEGEncodeParam",
		"com.sun.media.jai.codec.ImageEncoder",
		"com.sun.media.jai.codec.ImageCodec" };
	
	private static final String[] JPEG_ENCODER_IMAGEIO = 
		{ "javax.imageio.ImageIO", "javax.imageio.ImageWriter",
		"javax.imageio.ImageWriteParam", "javax.imageio.IIOImage",
		"javax.imageio.stream.ImageOutputStream" };
	
	private static final String[] TIFF_ENCODER_JAI = 
		{ "javax.media.jai.JAI", "javax.media.jai.RenderedOp",
		"com.sun.media.jai.codec.FileSeekableStream",
		"com.sun.media.jai.codec.SeekableStream",
		"com.sun.media.jai.codec.TIFFEncodeParam",
		"com.sun.media.jai.codec.ImageEncoder",
		"com.sun.media.jai.codec.TIFFDirectory",
		"com.sun.media.jai.codecimpl.TIFFImageDecoder" };
	
	private static final String[] TIFF_ENCODER_IMAGEIO = 
		{ "javax.imageio.ImageIO", "javax.imageio.ImageWriter",
		"javax.imageio.ImageWriteParam", "javax.imageio.IIOImage",
		"com.github.jaiimageio.plugins.tiff.TIFFImageWriteParam" };

	/** ワーク　ファイル マネージャ */
	private TempFileManager tempFileManager = new TempFileManager();
	/** イメージ処理ライブラリ */
	private int library = 0;
	/** ライブラリ チェック キャッシュ */
	private Map checkedCache = new HashMap();

	/**
	 * 外部ライブラリを使用可能かチェックし、使用可能ライブラリを設定します
	 * 
	 * @param library
	 *            使用ライブラリ
	 * @throws ClassNotFoundException
	 */
	public static void checkLibrary(int library) throws ClassNotFoundException {
		// A throwaway instance is used, so no other manager's cache is affected; the method
		// returns normally when every class of the chosen library loads, throws
		// ClassNotFoundException otherwise, and checks nothing for NONE or unknown values.
		ImageManager tmp = new ImageManager();
		switch (library) {
			case IMAGE_PROCESSING_JIMI:
				tmp.checkClasses(PIXELS_JIMI);
				break;
			case IMAGE_PROCESSING_JAI:
				tmp.checkClasses(PIXELS_JAI);
				break;
			case IMAGE_PROCESSING_IMAGEIO:
				tmp.checkClasses(PIXELS_IMAGEIO);
				break;
			case IMAGE_PROCESSING_NONE:
			default:
				break;
		}
	}

	/**
	 * Loads every named class with Class.forName and records the outcome in checkedCache; a cached
	 * TRUE returns without loading anything, and a cached FALSE throws a message-less
	 * ClassNotFoundException at once without retrying.
	 */
	public void checkClasses(String[] classes) throws ClassNotFoundException {
		// HashMap keys on array identity, not contents, so only the same array instance hits the
		// cache; the static arrays above always do.
		Boolean state = (Boolean) checkedCache.get(classes);
		if (state == null) {
			try {
				for (int i = 0; i < classes.length; i++) {
					Class.forName(classes[i]);
				}
				checkedCache.put(classes, Boolean.TRUE);
			} catch (ClassNotFoundException cnfex) {
				checkedCache.put(classes, Boolean.FALSE);
				throw cnfex;
			} catch (NoClassDefFoundError e) {
				checkedCache.put(classes, Boolean.FALSE);
				throw new ClassNotFoundException();
			}
		} else if (!state.booleanValue()) {
			throw new ClassNotFoundException();
		}

	}
	
	public Image createImageData(byte[] data) throws ImageException {
		
		// Null or empty input yields null rather than an exception.
		if (data == null || data.length == 0) {
			return null;
		}
		
		Image pixels = null;
		
		try {
			// Data accepted by either the ImageWmf or the ImageEmf header check is not converted
			// here and also yields null.
			if (ImageWmf.matchesHeader(data) || ImageEmf.matchesHeader(data)) {
				return null;
			}

			// Built-in decoders come first: ImagePng when the signature matches, otherwise
			// ImageBmp; any exception from them, including the one forced for data ImageBmp.isRLE
			// accepts, drops into the library fallback below.
			try {
				if (ImagePng.matchesHeader(data)) {
					pixels = new ImagePng(this);
					pixels.createPixels(data);
				} else if (ImageBmp.isRLE(data)) {
					throw new CreateImageException();
				} else {
					pixels = new ImageBmp(this);
					pixels.createPixels(data);
				}
			} catch (Exception e) {
				// With an explicit library, a missing class or a decode failure is not retried
				// elsewhere; it reaches the outer handler and is wrapped as ImageException.
				if (library == IMAGE_PROCESSING_JIMI) {
					checkClasses(PIXELS_JIMI);
					Debug.trace("USES JIMI");
					pixels = new ImageBmpJimi(this);
					pixels.createPixels(data);
				} else if (library == IMAGE_PROCESSING_JAI) {
					checkClasses(PIXELS_JAI);
					Debug.trace("USES JAI");
					pixels = new ImageBmpJAI(this);
					pixels.createPixels(data);
				} else if (library == IMAGE_PROCESSING_IMAGEIO) {
					checkClasses(PIXELS_IMAGEIO);
					Debug.trace("USES IMAGEIO");
					pixels = new ImageBmpImageIO(this);
					pixels.createPixels(data);
				} else {
					// 自動選択：使用可能なライブラリを順に試す
					try {
						checkClasses(PIXELS_JPEG);
						Debug.trace("AUTO - USES SUN_JPEG");
						pixels = new ImageJpegSun(this);
						pixels.createPixels(data);
					} catch (Exception e1) {
						// 第2候補ライブラリ
						try {
							checkClasses(PIXELS_JAI);
							Debug.trace("AUTO - USES JAI");
							pixels = new ImageBmpJAI(this);
							pixels.createPixels(data);
						} catch (Exception e2) {
							try {
								checkClasses(PIXELS_JIMI);
								Debug.trace("AUTO - USES JIMI");
								pixels = new ImageBmpJimi(this);
								pixels.createPixels(data);
							} catch (Exception e3) {
								try {
									// No class check precedes this last candidate; its exception
									// is the one rethrown when all four fail.
									pixels = new ImageBmpImageIO(this);
									Debug.trace("AUTO - USES IMAGEIO");
									pixels.createPixels(data);
								} catch (Exception e4) {
									Debug.trace("AUTO - FAILED!!");
									pixels = null;
									throw e4;
								}
							}
						}
					}
				}
			}
			
			// A decoder that returns without producing pixel data also counts as a failure.
			if (pixels == null || pixels.getPixels() == null) {
				CreateImageException ex = new CreateImageException(
						Message.getString("image.ImageManager.0"));
				throw ex;
			}
		} catch (ImageException e) {
			throw e;
		} catch (Exception e) {
			ImageException ex = new ImageException(e);
			throw ex;
		}
		return pixels;
	}
	
	public byte[] encodeJpeg(Image image, float quality) 
			throws ImageEncodeException {
		byte[]out = null;
		try {
			// Each explicit mode uses only its own encoder.
			if (library == IMAGE_PROCESSING_JIMI) {
				checkClasses(JPEG_ENCODER_JIMI);
				out = JpegEncoderJimi.encode(image, quality, this);
			} else if (library == IMAGE_PROCESSING_JAI) {
				checkClasses(JPEG_ENCODER_JAI);
				out = JpegEncoderJAI.encode(image, quality, this);
			} else if (library == IMAGE_PROCESSING_IMAGEIO) {
				checkClasses(JPEG_ENCODER_IMAGEIO);
				out = JpegEncoderImageIO.encode(image, quality, this);
			} else {
				
				// In automatic mode only ClassNotFoundException moves on to the next encoder (Sun,
				// JAI, Jimi, ImageIO); if a library loads but its encode fails, that error goes
				// straight to the outer handler without trying the rest.
				try {
					checkClasses(JPEG_ENCODER_SUN);
					out = JpegEncoderSun.encode(image, quality, this);
				} catch (ClassNotFoundException e) {
					try {
						checkClasses(JPEG_ENCODER_JAI);
						out = JpegEncoderJAI.encode(image, quality, this);
					} catch (ClassNotFoundException e1) {
						try {
							checkClasses(JPEG_ENCODER_JIMI);
							out = JpegEncoderJimi.encode(image, quality, this);
						} catch (ClassNotFoundException e2) {
							checkClasses(JPEG_ENCODER_IMAGEIO);
							out = JpegEncoderImageIO.encode(image, quality, this);
						}
					}
				}
				
			}
		} catch (Exception e) {
			ImageEncodeException ex = new ImageEncodeException(
					Message.getString("image.ImageManager.1"), e);
			throw ex;
		}
		return out;
	}
	
	public byte[] encodeTiff(Image image, int encodeMode) 
		throws ImageEncodeException {
		
		try {
			// TIFF is available only through JAI or ImageIO; the Jimi mode throws, and that
			// exception is itself wrapped again by the outer catch.
			if (library == IMAGE_PROCESSING_JAI) {
				checkClasses(TIFF_ENCODER_JAI);
				return TiffEncoderJAI.encode(image, encodeMode, this);
			} else if (library == IMAGE_PROCESSING_IMAGEIO) {
				checkClasses(TIFF_ENCODER_IMAGEIO);
				return TiffEncoderImageIO.encode(image, encodeMode, this);
			} else if (library == IMAGE_PROCESSING_JIMI) {
				throw new ImageEncodeException();
			} else {
				// Unlike encodeJpeg, any exception from the JAI attempt, not just a missing class,
				// falls back to ImageIO.
				try {
					checkClasses(TIFF_ENCODER_JAI);
					return TiffEncoderJAI.encode(image, encodeMode, this);
				} catch (Exception e) {
					checkClasses(TIFF_ENCODER_IMAGEIO);
					return TiffEncoderImageIO.encode(image, encodeMode, this);
				}
			}
		} catch (Exception e) {
			ImageEncodeException ex = new ImageEncodeException(
					Message.getString("image.ImageManager.2"), e);
			throw ex;
		}
	}
	
	byte[] encodePNG(BufferedImage image) 
		throws ImageException {
		
		try {
			// The JAI branches check the TIFF_ENCODER_JAI class list before calling LibJAI, while
			// the ImageIO branches call LibImageIO without a class check; automatic mode falls
			// back to ImageIO on any JAI exception.
			if (library == IMAGE_PROCESSING_JAI) {
				checkClasses(TIFF_ENCODER_JAI);
				return LibJAI.encodePNG(image);
			} else if (library == IMAGE_PROCESSING_IMAGEIO) {
				return LibImageIO.encodePNG(image);
			} else if (library == IMAGE_PROCESSING_JIMI) {
				throw new ImageEncodeException();
			} else {
				try {
					checkClasses(TIFF_ENCODER_JAI);
					return LibJAI.encodePNG(image);
				} catch (Exception e) {
					return LibImageIO.encodePNG(image);
				}
			}
		} catch (Exception e) {
			ImageEncodeException ex = new ImageEncodeException(
					Message.getString("image.ImageManager.0"), e);
			throw ex;
		}
	}
	
	public BufferedImage decode(byte[] data) throws ImageException {
		try {
			// Uses the same library selection as encodePNG; ImagePng relies on this pair to decode
			// and re-encode data, and failures here come back as ImageEncodeException.
			if (library == IMAGE_PROCESSING_JAI) {
				checkClasses(TIFF_ENCODER_JAI);
				return LibJAI.decode(data);
			} else if (library == IMAGE_PROCESSING_IMAGEIO) {
				return LibImageIO.decode(data);
			} else if (library == IMAGE_PROCESSING_JIMI) {
				throw new ImageEncodeException();
			} else {
				try {
					checkClasses(TIFF_ENCODER_JAI);
					return LibJAI.decode(data);
				} catch (Exception e) {
					return LibImageIO.decode(data);
				}
			}
		} catch (Exception e) {
			ImageEncodeException ex = new ImageEncodeException(
					Message.getString("image.ImageManager.0"), e);
			throw ex;
		}
	}
	
	public int getImageProcessingLibrary() {
		return library;
	}

	public void setImageProcessingLibrary(int library) {
		this.library = library;
		// Clearing the cache makes classes cached as failed under the previous setting load again
		// on next use.
		checkedCache.clear();
	}
	
	public void setWorkPath(String path) {
		// setWorkPath and the temp-file methods below all act on the one tempFileManager owned by
		// this manager.
		tempFileManager.setWorkPath(path);
	}

	public String getWorkPath() {
		return tempFileManager.getWorkPath();
	}

	/**
	 * 一時ファイルを生成します
	 * 
	 * @return 生成された一時ファイル
	 * @throws IOException
	 */
	public File createTempImageFile() throws IOException {
		return tempFileManager.createTempFile();
	}

	/**
	 * 一時ファイルを削除します
	 */
	public void deleteTempImageFile(File file) {
		tempFileManager.delete(file);
	}

	/**
	 * 一時ファイルをすべて削除します
	 */
	public void deleteAllTempImageFiles() {
		tempFileManager.deleteAll();
	}
	
}
