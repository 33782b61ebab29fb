/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の SeekableStream。
 * 位置を移せる入力ストリームです。wrapInputStream は元のストリームを最初に全部読み込みます。
 */
package com.sun.media.jai.codec;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Serves reads from an in-memory byte array, and seeking past the end clamps to its length.
 */
public abstract class SeekableStream extends InputStream {

    /**
     * canSeekBackwards is ignored here, unlike JAI, which returns a forward-only stream when it is
     * false.
     */
    public static SeekableStream wrapInputStream(InputStream is, boolean canSeekBackwards) {
        try {
            return new ByteArraySeekableStream(is.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void seek(long pos) throws IOException;

    public final void readFully(byte[] b) throws IOException {
        int n = 0;
        while (n < b.length) {
            int count = read(b, n, b.length - n);
            if (count < 0) {
                throw new EOFException();
            }
            n += count;
        }
    }

    /** メモリ上のデータを読むストリーム */
    private static final class ByteArraySeekableStream extends SeekableStream {

        private final byte[] data;

        private int pos;

        ByteArraySeekableStream(byte[] data) {
            this.data = data;
        }

        public int read() {
            return pos < data.length ? data[pos++] & 0xff : -1;
        }

        public int read(byte[] b, int off, int len) {
            if (len == 0) {
                return 0;
            }
            if (pos >= data.length) {
                return -1;
            }
            int n = Math.min(len, data.length - pos);
            System.arraycopy(data, pos, b, off, n);
            pos += n;
            return n;
        }

        public void seek(long pos) {
            this.pos = (int) Math.min(pos, data.length);
        }
    }
}
