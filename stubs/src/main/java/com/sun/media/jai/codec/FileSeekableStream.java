/*
 * スタンドイン: JAI (Java Advanced Imaging) のコーデック com.sun.media.jai.codec の FileSeekableStream。
 * ファイルを RandomAccessFile で読みます。
 */
package com.sun.media.jai.codec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSeekableStream extends SeekableStream {

    private final RandomAccessFile file;

    public FileSeekableStream(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    public FileSeekableStream(String name) throws IOException {
        this(new File(name));
    }

    public int read() throws IOException {
        return file.read();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    public void seek(long pos) throws IOException {
        file.seek(pos);
    }

    public void close() throws IOException {
        file.close();
    }
}
