/*
 * Converts an image held in a temporary file into CCITT-compressed TIFF data. The file is loaded
 * into memory and decoded by JAI, then re-encoded as little-endian TIFF into a second temporary
 * file obtained from imageManager. The bytes from the offset stored in field 273 of the first
 * directory up to end-of-file are returned.
 */
package jp.co.teldatix.common.image;

import com.sun.media.jai.codec.FileSeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.SeekableStream;
import com.sun.media.jai.codec.TIFFDirectory;
import com.sun.media.jai.codec.TIFFEncodeParam;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

public class TiffEncoderJAI{
	public static byte[] encode(Image image, int compressMode,
			ImageManager imageManager) throws ImageEncodeException{
		File tiffTempFile = null;
		FileInputStream fis = null;
		ByteArrayInputStream bais = null;
		FileOutputStream fos = null;
		FileSeekableStream fss = null;
		try{
			fis = new FileInputStream(image.getTempFile());
			// The whole source file is buffered in memory, so the input streams can be closed
			// before encoding starts.
			byte[] buffer = new byte[(int) image.getTempFile().length()];
			fis.read(buffer);
			
			bais = new ByteArrayInputStream(buffer);
			RenderedOp renderedOp = JAI.create("stream",
					SeekableStream.wrapInputStream(bais, false));
			
			bais.close();
			fis.close();
			// Nulling the closed streams keeps the finally block from closing them again.
			bais = null;
			fis = null;
			
			tiffTempFile = imageManager.createTempImageFile();
			fos = new FileOutputStream(tiffTempFile);
			
			TIFFEncodeParam param = new TIFFEncodeParam();
			param.setLittleEndian(true);
			
			// compression 3: CCITT Group 3 (2D), 4: CCITT Group 4
			if(compressMode == 0){
				param.setCompression(3);
			}else{
				param.setCompression(4);
			}
			// The tile size equals the image size, so a single tile covers the whole picture.
			param.setTileSize(image.getWidth(), image.getHeight());
			ImageEncoder encoder = ImageCodec.createImageEncoder("TIFF",
				fos, param);
			encoder.encode(renderedOp);
			fos.flush();
			fos.close();
			fos = null;
			
			// tag 273 = StripOffsets; keep only the encoded image data
			fss = new FileSeekableStream(tiffTempFile);
			TIFFDirectory tiffDire = new TIFFDirectory(fss, 0);
			// For a 5000-byte file with offset 120, the array holds 4880 bytes, read after seeking
			// to 120.
			int offset = (int) tiffDire.getFieldAsLong(273);
			byte[] trimBuffer = new byte[(int) tiffTempFile.length() - offset];
			fss.seek(tiffDire.getFieldAsLong(273));
			fss.readFully(trimBuffer);
			fss.close();
			fss = null;
			return trimBuffer;
		}catch(Exception e){
			throw new ImageEncodeException(e);
		}finally{
			// Only streams left open by a failure get here, and errors on close are ignored.
			if(fss != null){
				try{
					fss.close();
				}catch(Exception ignore){
				}
				fss = null;
			}
			if(fos != null){
				try{
					fos.close();
				}catch(Exception ignore){
				}
				fos = null;
			}
			if(bais != null){
				try{
					bais.close();
				}catch(Exception ignore){
				}
				bais = null;
			}
			if(fis != null){
				try{
					fis.close();
				}catch(Exception ignore){
				}
				fis = null;
			}
			// The TIFF temp file is removed on success and on failure, while the source temp file
			// is left in place.
			if(tiffTempFile != null){
				imageManager.deleteTempImageFile(tiffTempFile);
			}
		}
	}
}
