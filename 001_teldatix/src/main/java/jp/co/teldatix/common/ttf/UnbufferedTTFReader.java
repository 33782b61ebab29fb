/*
 * Reads font data the way TTFReader does, but straight from a RandomAccessFile instead of a memory
 * mapping. It overrides every cursor and primitive read method, so the inherited mapped buffer is
 * never touched. TTFWriter.finish uses it to compute checksums over the file being written.
 */
package jp.co.teldatix.common.ttf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class UnbufferedTTFReader extends TTFReader {

	public UnbufferedTTFReader(File fontFile) throws IOException {
		// The protected constructor leaves the mapping unset; only the file is opened here.
		super();
		file = new RandomAccessFile(fontFile, "r");
	}

	@Override
	public int getPosition() throws IOException {
		return (int) file.getFilePointer();
	}

	@Override
	public void setPosition(int pos) throws IOException {
		file.seek(pos);
	}

	@Override
	public byte[] readBytes(int length) throws IOException {
		byte[] bytes = new byte[length];
		file.read(bytes);
		return bytes;
	}

	@Override
	public short readBYTE() throws IOException {
		return (short) file.readUnsignedByte();
	}

	@Override
	public byte readCHAR() throws IOException {
		return (byte) file.readByte();
	}

	@Override
	public int readUSHORT() throws IOException {
		return (int) file.readUnsignedShort();
	}

	@Override
	public short readSHORT() throws IOException {
		return (short) file.readShort();
	}

	@Override
	public long readULONG() throws IOException {
		return file.readInt() & 0x0ffffffffL;
	}

	@Override
	public int readLONG() throws IOException {
		return (int) file.readInt();
	}

	@Override
	public int[] readFIXED() throws IOException {
		int[] version = new int[2];
		version[0] = this.readSHORT();
		version[1] = this.readUSHORT();
		return version;
	}

	@Override
	public short readFWORD() throws IOException {
		return this.readSHORT();
	}

	@Override
	public int readUFWORD() throws IOException {
		return this.readUSHORT();
	}

	@Override
	public void readF2DOT14() throws IOException {
		this.readSHORT();
	}

}
