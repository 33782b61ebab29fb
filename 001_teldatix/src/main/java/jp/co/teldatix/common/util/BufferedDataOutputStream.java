/*
 * Collects DataOutputStream writes in an in-memory buffer and copies them to the real stream on
 * flush. writeStart and sizeWriteStart push the current buffer offset to open nested blocks.
 * sizeWriteStart also writes a 4-byte placeholder, and sizeWriteEnd or sizeWriteEndLE fills it in
 * with the length of the bytes that follow it, big- or little-endian. Closing the outermost block
 * flushes the buffer, so a length can be filled in any time before then. writeString writes a char
 * count and then chars, with line endings normalised.
 */
package jp.co.teldatix.common.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * 送信バッファ
 *
 */
public class BufferedDataOutputStream extends DataOutputStream {
	/**
	 * Destination that receives the buffered bytes each time flush runs.
	 */
	protected OutputStream realOut;
	/**
	 * Buffer offsets where the open blocks began; for size blocks this is where the 4-byte
	 * placeholder sits.
	 */
	protected Stack stack = new Stack();

	/**
	 * 送信バッファ内のデータ構造
	 */
	protected class EntryStream extends ByteArrayOutputStream {
		/**
		 * The default buffer starts with 30 KiB of capacity and grows as needed.
		 */
		public EntryStream() {
			super(30 * 1024);
		}

		public EntryStream(int size) {
			super(size);
		}
		/**
		 * バッファにサイズを設定する
		 * @param index
		 * @param size
		 */
		public void writeSize(int index,int size) {
			// Writes size big-endian over four bytes already in the buffer, so index must be the
			// offset of a placeholder written earlier.
			buf[index + 0] = (byte)((size >>> 0x18) & 0xff);
			buf[index + 1] = (byte)((size >>> 0x10) & 0xff);
			buf[index + 2] = (byte)((size >>> 0x08) & 0xff);
			buf[index + 3] = (byte)((size >>> 0x00) & 0xff);
		}
		/**
		 * バッファにサイズを設定する(Little Endian version)
		 * @param index
		 * @param size
		 */
		public void writeSizeLE(int index,int size) {
			// Writes size over the same four buffered bytes but low byte first.
			buf[index + 0] = (byte)((size >>> 0x00) & 0xff);
			buf[index + 1] = (byte)((size >>> 0x08) & 0xff);
			buf[index + 2] = (byte)((size >>> 0x10) & 0xff);
			buf[index + 3] = (byte)((size >>> 0x18) & 0xff);
		}
	}

	public BufferedDataOutputStream(OutputStream out) {
		this(out, -1);
	}

	public BufferedDataOutputStream(OutputStream out, int size) {
		// The DataOutputStream is created with no target, then its inherited out field is set to
		// the buffer, so all write calls land in memory; a size of zero or less picks the default
		// capacity.
		super(null);
		if (size > 0) {
			this.out = new EntryStream(size);
		} else {
			this.out = new EntryStream();
		}
		((EntryStream)this.out).reset();
		realOut = out;
	}

	/**
	 * Copies all buffered bytes to realOut and empties the buffer; realOut itself is not flushed
	 * here.
	 */
	public void flush() throws IOException {
		super.flush();
		((EntryStream)out).writeTo(realOut);
		((EntryStream)out).reset();
	}

	public int writeBufSize() {
		return ((EntryStream)out).size();
	}

	public void writeStart() {
		// current size
		int size = ((EntryStream)out).size();

		stack.push(new Integer(size));
	}

	/**
	 * Popping an empty stack is ignored; the buffer is flushed only once no block is left open.
	 */
	public void writeEnd() throws IOException {
		try{
			stack.pop();
		}catch(EmptyStackException e){
		}
		if (stack.empty()) {
			flush();
		}
	}

	public void sizeWriteStart() throws IOException {
		// current size
		int size = ((EntryStream)out).size();

		// The 4-byte placeholder written after the mark is part of the block and is filled in by
		// sizeWriteEnd.
		stack.push(new Integer(size));
		writeInt(0);
	}

	/**
	 * size counts the placeholder too, and the prefix gets size - 4: a block started at offset 10
	 * with 6 bytes after the placeholder gives size 10 and writes 6. With nothing on the stack,
	 * the whole buffer size is returned and nothing is written.
	 */
	public int sizeWriteEnd() throws IOException {
		// current size
		int size = ((EntryStream)out).size();
		try{
			Integer inputSize = (Integer)stack.pop();
			if (inputSize != null) {
				size -= inputSize.intValue();

				((EntryStream)out).writeSize(inputSize,size - 4);
			}
		}catch(EmptyStackException e){
		}
		if (stack.empty()) {
			flush();
		}
		return size;
	}

	/**
	 * Same as sizeWriteEnd, but the length is written low byte first.
	 */
	public int sizeWriteEndLE() throws IOException {
		// current size
		int size = ((EntryStream)out).size();
		try{
			Integer inputSize = (Integer)stack.pop();
			if (inputSize != null) {
				size -= inputSize.intValue();

				((EntryStream)out).writeSizeLE(inputSize,size - 4);
			}
		}catch(EmptyStackException e){
		}
		if (stack.empty()) {
			flush();
		}
		return size;
	}
	/**
	 *Writes a 32-bit <code>int</code>, Little Endian into the underlying output stream, as
	 * four bytes, low byte first. If no exception is thrown, the counter
	 * <code>written</code> is incremented by <code>4</code>.
	 *
	 * @param      i   an <code>int</code> to be written.
	 * @exception  IOException  if an I/O error occurs.
	 * @see        java.io.FilterOutputStream#out
	 */
	public void writeIntLE(int i) throws IOException {
		write((i >>> 0x00) & 0xFF);
		write((i >>> 0x08) & 0xFF);
		write((i >>> 0x10) & 0xFF);
		write((i >>> 0x18) & 0xFF);
	}

	/**
	 * After closing, stack and realOut are cleared, so any further block call fails.
	 */
	public synchronized void close() throws IOException {
		super.close();
		try {out.close();}catch(Exception e){}
		stack.clear();
		stack = null;
		realOut = null;
	}

	/**
	 * A null string is written as count 0, the same as an empty string. CR LF becomes one LF and a
	 * lone CR is dropped, so "a\r\nb\rc" is written as count 4 followed by "a\nbc" as 2-byte
	 * chars.
	 */
	public final void writeString(String s) throws IOException {
		if(s == null){
			writeInt(0);
		}else{
			int len = s.length();

			char[] c = new char[len];

			int cnt = 0;

			for (int i = 0; i < len; i++) {
				char tmp = s.charAt(i);
				if(tmp == CR){
					if(i + 1 < len && s.charAt(i+1) == LF){
						// CR+LF の場合は LF 1文字として保存する
						c[cnt++] = LF;
						i++;
					}else{
						// CRのみの場合は削除する
					}
				}else{
					c[cnt++] = tmp;
				}
			}
			writeInt(cnt);
			writeChars(new String(c,0,cnt));
		}
	}
	private static final char CR = 0x0d;
	private static final char LF = 0x0a;

}
