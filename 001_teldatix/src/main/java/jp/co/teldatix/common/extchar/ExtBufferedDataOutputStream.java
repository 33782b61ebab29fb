/*
 * Buffered binary output stream that also carries the ExtCharManager whose extracted characters
 * are written through it. The constructors replace the inherited output target with a private
 * in-memory entry buffer and keep the caller's stream as the real destination, so written bytes go
 * to the buffer first.
 */
package jp.co.teldatix.common.extchar;

import java.io.OutputStream;

import jp.co.teldatix.common.util.BufferedDataOutputStream;

/**
 * jp.co.teldatix.common.util.BufferedDataOutputStream の外字対応拡張版です。
 * 
 */
public class ExtBufferedDataOutputStream extends BufferedDataOutputStream {

    /**
     * Stays null unless the constructor that takes a manager is used.
     */
    private ExtCharManager  extCharManager  = null;

    /**
     * 内部バッファ用のストリーム
     */
    private class ExtEntryStream extends EntryStream {
        
        public ExtEntryStream() {
            super();
        }
        
        public ExtEntryStream(int size) {
            super(size);
        }
        
    }

    public ExtBufferedDataOutputStream(OutputStream out) {
        this(out, -1);
    }

    public ExtBufferedDataOutputStream(OutputStream out, ExtCharManager extCharManager) {
        this(out, -1);
        this.extCharManager = extCharManager;
    }

    /**
     * @param out OutputStream
     * @param size int
     */
    public ExtBufferedDataOutputStream(OutputStream out, int size) {
        // 内部バッファと実際の出力先はここで設定する
        super(null);
        // A non-positive size, such as the -1 passed by the other constructors, selects the
        // buffer's default capacity.
        if (size > 0) {
            this.out = new ExtEntryStream(size);
        } else {
            this.out = new ExtEntryStream();
        }
        ((ExtEntryStream)this.out).reset();
        realOut = out;
    }

    /**
     * @return Returns the extCharManager.
     */
    public ExtCharManager getExtCharManager() {
        return extCharManager;
    }
}
