/*
 * Reads big-endian binary data and checks each read against nested blocks whose sizes are
 * declared. sizeReadStart pushes a size-checked block, taking its size either as a 4-byte length
 * read from the stream or as a caller-given size, and readStart pushes a block that counts bytes
 * without checking them. Each read calls sizeCheck first, which adds the byte count to readSize or
 * throws SizeOverException when the top block would overflow. Closing a block folds its count into
 * the parent, and sizeReadEnd also skips any unread bytes up to the declared end. Start and end
 * calls must be paired in nesting order, and an EOF from the wrapped stream is turned into a
 * SizeOverException.
 */
package jp.co.teldatix.common.util;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * 受信バッファ
 *
 */
public class BufferedDataInputStream extends InputStream implements DataInput {
    /**
     * The wrapped stream that every read and skip goes to.
     */
    protected DataInputStream dis;
    /**
     * Stack of open Entry blocks; the top one is the block that current reads are checked against.
     */
    protected Stack stack = new Stack();
    /**
     * Bytes counted since the top block was opened or since its last child closed, not yet added
     * into any Entry.
     */
    protected int readSize;

    /**
     * One open block: its declared size, the bytes folded in from pending counts and closed
     * children, and whether reads must stay within size.
     */
    private static class Entry{
        boolean sizeCheck;
        int size;
        int readSize;
        Entry(int size,int readSize,boolean sizeCheck){
            this.sizeCheck=sizeCheck;
            this.size=size;
            this.readSize=readSize;
        }
    }

    public BufferedDataInputStream(InputStream in) {
        dis = new DataInputStream(in);
        // Starts with no open block, so reads are neither checked nor counted until a block is
        // opened.
        reset();
    }

    /**
     * The 4-byte length is read straight from the wrapped stream without sizeCheck, so it is not
     * counted in the block it opens.
     */
    public int sizeReadStart() throws IOException {
        int size = dis.readInt();
        sizeReadStart(size);
        return size;
    }

    /**
     * The parent's pending count is folded into the parent before the new block starts counting
     * from zero.
     */
    public void sizeReadStart(int size) {
        try{
            Entry parentSize = (Entry)stack.peek();
            parentSize.readSize += readSize;
        }catch(EmptyStackException e){
        }
        readSize = 0;
        stack.push(new Entry(size,0,true));
    }

    public final int sizeReadEnd() throws IOException {
        Entry inputSize = (Entry)stack.pop();

        // The block's total consumption is its pending count plus what was already folded into its
        // Entry.
        readSize += inputSize.readSize;

        // remaining size
        int ret = dis.skipBytes(inputSize.size - readSize);

        // size(int)
        readSize += 4;
        try{
            Entry inputParent = (Entry)stack.peek();
            // The parent is charged the declared size plus 4 for the length prefix, not the bytes
            // actually read: a block declared as 10 with 6 bytes read skips 4 and adds 14 to its
            // parent.
            inputParent.readSize += inputSize.size;
            inputParent.readSize += 4;
        }catch(EmptyStackException e){
        }

        readSize = 0;

        return ret;
    }

    /**
     * Opens a block that counts bytes but has no limit, so reads inside it are never rejected.
     */
    public void readStart() {
        try{
            Entry parentSize = (Entry)stack.peek();
            parentSize.readSize += readSize;
        }catch(EmptyStackException e){
        }
        readSize = 0;
        stack.push(new Entry(0,readSize,false));
    }

    /**
     * The closed block's pending count plus its folded total is added to the parent, which
     * inherits the bytes read inside it.
     */
    public void readEnd() {
        Entry inputSize = (Entry)stack.pop();

        try{
            readSize += inputSize.readSize;
            Entry inputParent = (Entry)stack.peek();
            inputParent.readSize += readSize;
        }catch(EmptyStackException e){
        }

        readSize = 0;
    }

    /**
     * Throws EmptyStackException when no block is open.
     */
    public int getCurSize() {
        return ((Entry)stack.peek()).size;
    }

    public int getReadSize() {
        return readSize;
    }

    public int getCurReadSize() {
        return ((Entry)stack.peek()).readSize;
    }

    /**
     * Drops every open block and the pending count, so later reads are unchecked until a new block
     * is opened.
     */
    public void reset() {
        readSize = 0;
        stack.clear();
    }

    /**
     * Throws SizeOverException if n more bytes would pass the declared size. For example, size 8
     * with 4 bytes accounted, 2 pending and n = 4 gives 10, which is over 8. Inside a readStart
     * block the bytes are counted but not checked. With no block open nothing is checked or counted.
     */
    protected void sizeCheck(int n) throws IOException {
        try{
            int readTemp = readSize + n;
            Entry inputSize = (Entry)stack.peek();

            if (!inputSize.sizeCheck) {
                readSize += n;
                return ;
            }
            // The limit compares pending bytes, the bytes about to be read and the bytes already
            // folded in from closed children against the declared size.
            if ((readTemp + inputSize.readSize) > inputSize.size) {
                throw new SizeOverException();
            }
            readSize += n;
        }catch(EmptyStackException e){
        }
    }

    /**
     * Releases the wrapped stream reference and the stack; any read after this fails with a
     * NullPointerException.
     */
    public void close() throws IOException {
        super.close();
        dis = null;
        stack.clear();
        stack = null;
    }

    public int read() throws IOException {
        // The requested count is charged before reading, so a read that returns -1 still counts
        // one byte.
        sizeCheck(1);
        try{
            int ret = dis.read();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException read");
        }
    }

    public final int read(byte b[]) throws IOException {
        // The whole array length is charged even if the wrapped stream returns fewer bytes.
        sizeCheck(b.length);
        try{
            int ret = dis.read(b);
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException read(byte[])");
        }
    }

    public final int read(byte b[], int off, int len) throws IOException {
        sizeCheck(len);
        try{
            int ret = dis.read(b, off, len);
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException read(byte[], int, int)");
        }
    }

    public final void readFully(byte b[]) throws IOException {
        readFully(b, 0, b.length);
    }

    public final void readFully(byte b[], int off, int len) throws IOException {
        sizeCheck(len);
        try{
            dis.readFully(b, off, len);
        }catch(EOFException e){
            throw new SizeOverException("EOFException readFully");
        }
    }

    public final boolean readBoolean() throws IOException {
        sizeCheck(1);
        try{
            boolean ret = dis.readBoolean();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readBoolean");
        }
    }

    public final byte readByte() throws IOException {
        sizeCheck(1);
        try{
            byte ret = dis.readByte();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readByte");
        }
    }

    public final int readUnsignedByte() throws IOException {
        sizeCheck(1);
        try{
            int ret = dis.readUnsignedByte();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readUnsignedByte");
        }
    }

    public final short readShort() throws IOException {
        sizeCheck(2);
        try{
            short ret = dis.readShort();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readShort");
        }
    }

    public final int readUnsignedShort() throws IOException {
        sizeCheck(2);
        try{
            int ret = dis.readUnsignedShort();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readUnsignedShort");
        }
    }

    public final char readChar() throws IOException {
        sizeCheck(2);
        try{
            char ret = dis.readChar();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readChar");
        }
    }

    public final int readInt() throws IOException {
        sizeCheck(4);
        try{
            int ret = dis.readInt();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readInt");
        }
    }

    public final long readLong() throws IOException {
        sizeCheck(8);
        try{
            long ret = dis.readLong();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readLong");
        }
    }

    public final float readFloat() throws IOException {
        sizeCheck(4);
        try{
            float ret = dis.readFloat();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readFloat");
        }
    }

    public final double readDouble() throws IOException {
        sizeCheck(8);
        try{
            double ret = dis.readDouble();
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException readDouble");
        }
    }

    /**
     * Returns an empty string without consuming any input or charging any bytes.
     */
    public final String readLine() throws IOException {
        return "";
    }

    /**
     * Returns an empty string without consuming any input or charging any bytes.
     */
    public final String readUTF() throws IOException {
        return "";
    }

    public final int skipBytes(int n) throws IOException {
        // n is charged in full even if the wrapped stream skips fewer bytes.
        sizeCheck(n);
        try{
            int ret = dis.skipBytes(n);
            return ret;
        }catch(EOFException e){
            throw new SizeOverException("EOFException skipBytes");
        }
    }

    /**
     * Reads an int character count followed by that many 2-byte chars, so "ab" takes 4 + 4 = 8
     * bytes; a negative count is rejected before any char is read.
     */
    public final String readString() throws IOException {
        try{
            int len = readInt();
            if (len < 0) {
                throw new SizeOverException("readString length " + len);
            }
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < len; i++) {
                sb.append(readChar());
            }

            return sb.toString();
        }catch(EOFException e){
            throw new SizeOverException("EOFException readString");
        }
    }
}
