/*
 * Reads glyphs for private-use characters from a random-access file in a library-specific binary
 * layout. The constructor opens the file and loads an in-memory index of per-font code tables.
 * Each CodeTableData later seeks within the same shared file to binary-search a style table and
 * read the glyph record, inflating it when the header's compression bit is set. getExtChar picks
 * the font's table or falls back to the default font and default code, and it caches the glyphs it
 * finds per character key. After close, the index, cache and file handle are dropped.
 */
package jp.co.teldatix.common.extchar;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import jp.co.teldatix.common.util.SizeOverException;

/**
 * ユーザ外字ファイルを扱うExtCharServerのImplです。
 * 
 * ユーザ外字ファイルの形式はこのライブラリ専用の物になります。
 * 
 */
public class ExtCharFile implements ExtCharServer {

    public static final int VERSION = 1;
    
    private static final String CODE_TABLE_TAG  = "CODE";
    private static final String GLYPH_TABLE_TAG = "GLPH";

    private static final String[] STYLE_TABLE_TAG = {"NOML", "ITLC", "BOLD", "ITBO"};

    private static final int TAG_SIZE = 4;
    
    /**
     * Maps each font name to its CodeTableData; only open fills it.
     */
    private Hashtable codeTable = new Hashtable();
    private RandomAccessFile file = null;
    // 外字ファイル名
    private String fileName;
    private int version;
    private byte[] flag;
    private boolean isCompressed;
    /**
     * Base offset that is added to each glyph offset stored in the style tables.
     */
    private int glyphTablePointer;
    /**
     * Keyed by the requested ExtChar (code, converted style, requested font name), so a hit skips
     * all file access even when the glyph came from a fallback.
     */
    private Hashtable cache;
    
    /**
     * コードテーブル中のデータを保持します。
     * 
     */
    private class CodeTableData {
        private int     codeCount;
        private short   defaultWidth;
        private short   defaultHeight;
        /**
         * Absolute file offsets of the four style tables, indexed by the converted style value.
         */
        private long[] pointer = new long[4];
        
        /**
         * 指定したcodeのグリフを返します。styleは0-3の間でなければなりません。
         * 
         * @param code int
         * @param style int
         * @return Glyph
         */
        public Glyph getGlyph(int code, int style) throws ExtCharException {
            try {
                style = ExtChar.convertStyle(style);
                // Code 0 never touches the file: it yields an empty glyph of default format, sized
                // by the table's default width and height.
                if (code == 0) {
                    return new Glyph(Glyph.DEFAULT_FORMAT, defaultWidth, defaultHeight, null);
                }
                
                // スタイルテーブル: タグ(4バイト) + [コード(4バイト), グリフ位置(4バイト)] の並び
                file.seek(pointer[style]);
                byte[] stag = new byte[4];
                file.read(stag);
                // A tag mismatch means the pointer does not lead to the expected style table, so
                // the lookup reports no glyph.
                if (!STYLE_TABLE_TAG[style].equals(new String(stag, "iso-8859-1"))) {
                    return null;
                }
                
                // コードで二分探索
                long glyphPointer = -1;
                // Entries must be sorted by ascending code, 8 bytes each, after the 4-byte tag;
                // with codeCount 5, the first probe is mid 2 at offset pointer + 4 + 16.
                int dataSize = 8;
                int start = 0;
                int end = codeCount - 1;
                while (start <= end) {
                    int mid = ((start + end) / 2);
                    file.seek(mid * dataSize + pointer[style] + TAG_SIZE);
                    int tmpCode = file.readInt();
                    if (tmpCode == code) {
                        glyphPointer = file.readInt();
                        break;
                    } else if (tmpCode < code) {
                        start = mid + 1;
                    } else if (tmpCode > code) {
                        end = mid - 1;
                    }
                }
                // The value is still -1 when the loop ends without a match, meaning the code is
                // absent from this style table.
                if (glyphPointer == -1) {
                    return null;
                }

                // Glyph record layout is a format int, width and height shorts, a byte length int,
                // then that many data bytes, all big-endian as RandomAccessFile reads them.
                file.seek(glyphTablePointer + glyphPointer);
                int format     = file.readInt();
                short width    = file.readShort();
                short height   = file.readShort();
                int dataLength = file.readInt();
                byte[] data    = new byte[dataLength];
                file.read(data);

                return new Glyph(format, width, height, isCompressed ? inflate(data) : data);

            } catch (Exception e) {
                // Any I/O, lookup or inflate failure is reported as a bare ExtCharException
                // without its cause.
                throw new ExtCharException();
            }
        }
    }

    /**
     * コンストラクタ
     * 
     */
    public ExtCharFile(String fileName) throws ExtCharException {
        this.fileName = fileName;
        this.version = 0;
        this.flag = null;
        this.isCompressed = false;
        this.cache = new Hashtable();
        open(fileName);
    }

    /**
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {
        // Releases the file handle if the owner never called close.
        close();
    }

    /**
     * 外字ファイルのフォント名一覧を返します
     * 
     * @return Set
     */
    public Set getFontNames() {
        // Returns a view backed by codeTable, not a copy.
        return codeTable.keySet();
    }
    
    /**
     * @see jp.co.teldatix.common.extchar.ExtCharServer#close()
     */
    public void close() throws ExtCharException {
        try {
            // Only the first call does any work; a second close finds file null and does nothing.
            if (file != null) {
                file.close();
                file = null;
                fileName = null;
                codeTable = null;
                cache = null;
            }
        } catch (IOException e) {
            throw new ExtCharException();
        }
    }
    
    /**
     * @see jp.co.teldatix.common.extchar.ExtCharServer#getExtChar(int, int, java.lang.String)
     */
    public ExtChar getExtChar(int code, int style, String fontName)
        throws ExtCharException {

        try {
            if (code < 0) {
                return null;
            }
            if (style < 0 || style > STYLE_TABLE_TAG.length) {
                return null;
            }
    
            ExtChar extChar = new ExtChar(code, style, fontName);
            Glyph glyph = (Glyph)cache.get(extChar);
            if (glyph == null) {
                // フォント名で検索し、無ければデフォルトフォントを使用
                CodeTableData data;
                // An unknown font name falls back to the table stored under the empty default
                // name; when neither is present the result is null rather than an error.
                if ((data = (CodeTableData)codeTable.get(fontName)) == null) {
                    if ((data = (CodeTableData)codeTable.get(ExtChar.DEFAULT_FONT)) == null) {
                        return null;
                    }
                }
                
                glyph = data.getGlyph(code, style);
                // デフォルト文字コードのグリフへのフォールバック
                if (glyph == null && code != ExtChar.DEFAULT_CODE) {
                    glyph = data.getGlyph(ExtChar.DEFAULT_CODE, style);
                }

                if (glyph != null) {
                    cache.put(extChar, glyph);
                }
            }
            extChar.setGlyph(glyph);
            return extChar;
    
        } catch (Exception e) {
            throw new ExtCharException();
        }
    }
    
    /**
     * 外字ファイル名を返します
     * 
     * @return String
     */
    public String getName() {
        return fileName;
    }
    
    private void open(String fileName) throws ExtCharException {
        try {
            // The header is read in this order: a version int, four flag bytes whose lowest bit in
            // the first byte marks compressed glyph data, the glyph table offset int, and the
            // table count int, then for each table a name string and an absolute offset.
            file = new RandomAccessFile(fileName, "r");
    
            // version
            version = file.readInt();
            flag = new byte[4];
            file.read(flag);
            isCompressed = (flag[0] & 1) != 0;
    
            // グリフポインタ位置
            glyphTablePointer = file.readInt();
    
            // コードテーブル個数
            int count = file.readInt();
            for (int i = 0; i < count; i++) {               
                // フォント名
                String fontName = readString(file);
                // 位置
                int p = file.readInt();
                
                // 現在の読み込み位置を覚える
                long savep = file.getFilePointer();
    
                // Reading a table header moves the file pointer, so the position of the next
                // directory entry is saved before this seek and restored at the end of each
                // iteration.
                file.seek(p);
                byte[] ctag = new byte[4];
                // コードテーブルタグ
                file.read(ctag);
                String s = new String(ctag, "iso-8859-1");
                // An entry whose target does not begin with the code table tag is skipped, so that
                // font name gets no table, and later lookups for it use the default font.
                if (CODE_TABLE_TAG.equals(s)) {
                    CodeTableData data = new CodeTableData();
                    data.defaultWidth  = file.readShort();
                    data.defaultHeight = file.readShort();
                    data.codeCount = file.readInt();
                    for (int j = 0; j < STYLE_TABLE_TAG.length; j++) {
                        data.pointer[j] = file.readInt();
                    }
                    codeTable.put(fontName, data);
                }
                file.seek(savep);
            }
            
        } catch (Throwable th) {
            // On any failure the partly opened file is closed and the original cause is wrapped; a
            // close error here is ignored so that the cause is not lost.
            try {
                close();
            } catch (ExtCharException e) {
            }
            throw new ExtCharException(th);
        }
    }
    
    private byte[] inflate(byte[] inputData) throws ExtCharException {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(inputData);
            // The output buffer starts at the compressed size and grows as needed.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(inputData.length);
            byte[] buf = new byte[1024];
            while (!inflater.finished()) {
                try {
                    int count = inflater.inflate(buf);
                    // Zero output while the inflater wants more input or a dictionary means the
                    // data ended early or needs data that is never supplied; without this check
                    // the loop would spin forever.
                    if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        throw new ExtCharException();
                    }
                    bos.write(buf, 0, count);
                } catch (DataFormatException e) {
                    throw new ExtCharException();
                }
            }
            return bos.toByteArray();
        } finally {
            // Frees the inflater's native memory whether inflation succeeded or threw.
            inflater.end();
        }
    }
    
    /**
     * 外字ファイル専用
     * 
     * @param in RandomAccessFile
     * @return String
     * @throws IOException
     */
    private String readString(RandomAccessFile in)
        throws IOException {
        try {
            // The length prefix counts characters, and each is read as a big-endian two-byte char,
            // so a length of 4 consumes 4 + 8 = 12 bytes.
            int len = in.readInt();
            char[] c = new char[len];
            for (int i = 0; i < len; i++) {
                c[i] = in.readChar();
            }
            return new String(c);
        } catch (EOFException e) {
            // Truncated input is reported as SizeOverException instead of a plain EOF.
            throw new SizeOverException("EOFException readString");
        }
    }
}
