/*
 * Static helpers that convert between objects, byte arrays, strings, streams, decimals, file
 * paths, code points and colors. Objects that are neither byte arrays nor serializable fall back
 * to fromStringToByteArray. That method writes a two-byte byte order mark followed by big-endian
 * UTF-16 units, and fromByteArrayToString reads that layout back with either byte order. Color
 * names are looked up through the CSSColor enum first, and numeric text is the second choice in
 * both directions.
 */
package jp.co.teldatix.common.util;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Objectから各種変換を行うユーティリティークラスです。 
 */
public final class Convert {
    
    /**
     * Private so the class cannot be instantiated; every method is static.
     */
    private Convert() {
        // Do nothing(ユーティリティーの為private)
    }
    
    /**
     * オブジェクトからバイト配列へ変換します
     * @param object 変換対象のオブジェクト
     * @return byte[] 変換後のオブジェクト
     */
    public static byte[] fromObjectToByteArray(Object object) {
        if (object == null) {
            return null;
        }
        // A byte array is returned as the same instance, not copied.
        if (object instanceof byte[]) {
            return (byte[]) object;
        }

        // Strings skip serialization so they get the marked UTF-16 form. A Serializable object
        // whose writeObject throws an IOException falls through to its toString text, as does a
        // non-serializable object.
        if (! (object instanceof String)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (object instanceof Serializable) {
                try {
                    ObjectOutputStream oos = new ObjectOutputStream(baos);
                    oos.writeObject(object);
                    return baos.toByteArray();
                } catch (IOException e) {
                    // NOP
                }
            }
        }
        // An empty toString result gives null here, because fromStringToByteArray returns null for
        // it.
        return fromStringToByteArray(object.toString());
    }

    /**
     * バイト配列から文字列へ変換します。
     * 文字配列はUnicodeを前提としBigEndianとLittleEndianの両対応です。
     * @param b 変換対象のバイト配列
     * @return String 変換後の文字列
     */
    public static String fromByteArrayToString(byte[] b) {
        if (b == null) {
            return null;
        }
        // Two bytes or fewer can hold at most the byte order mark, so the result is an empty
        // string.
        if (b.length <= 2) {
            return "";
        }
        boolean bBig = true;
        // Only FE FF (big-endian) or FF FE (little-endian) as the first two bytes are accepted;
        // any other start yields "".
        if (b[0] == (byte) 0xFE && b[1] == (byte) 0xFF) {
            bBig = true;
        } else if (b[0] == (byte) 0xFF && b[1] == (byte) 0xFE) {
            bBig = false;
        } else {
            return "";
        }
        StringBuffer buf = new StringBuffer((b.length - 2) / 2);
        // With an odd total length, the last pair reads past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 2; i < b.length; i += 2) {
            // 入力値チェックは行わない
            if (bBig) {
                // The low byte is masked with 0xFF so its sign extension cannot reach the high
                // bits: bytes 00 E9 give 0x00E9, not 0xFFE9.
                buf.append((char) ((b[i] << 8) | (b[i + 1] & 0x00FF)));
            } else {
                buf.append((char) ((b[i + 1] << 8) | (b[i] & 0x00FF)));
            }
        }

        return buf.toString();
    }

    /**
     * 文字列からバイト配列へ変換します。
     * 文字配列はUnicodeを前提としBigEndianで出力します。
     * @param value 変換対象の文字列
     * @return byte[] バイト配列
     */
    public static byte[] fromStringToByteArray(String value) {
        // Null or empty input gives null, not an empty array.
        if (StringUtil.isNullOrEmpty(value)) {
            return null;
        }
        // Each char takes two bytes after the two mark bytes: "ab" becomes FE FF 00 61 00 62.
        byte[] b = new byte[(value.length() * 2) + 2];
        b[0] = (byte) 0xFE;
        b[1] = (byte) 0xFF; //BigEndianにしておく
        for (int i = 0, j = 2; i < value.length(); i++, j += 2) {
            char c = value.charAt(i);
            b[j] = (byte) (c >>> 8); //逆にしないよう注意
            b[j + 1] = (byte) c;
        }
        return b;
    }

    /**
     * InputStreamからバイト配列へ変換します。
     * @param is 変換対象のInputStream
     * @return byte[] バイト配列
     * @throws IOException 例外
     */
    public static byte[] fromInputStreamToByteArray(InputStream is) throws IOException {

      // Reads 3072-byte chunks and alternates between Buf1 and Buf2. Each step allocates an array
      // of the grown total, copies the bytes gathered so far and the new chunk into it, and drops
      // the other buffer. The stream is not closed here.
      byte[] readBuf = new byte[3072];
      byte[] Buf1 = null;
      byte[] Buf2 = null;
      int readTotal = 0;
      int readLen;

      // The loop ends on any read result of 0 or less, not only at end of stream (-1).
      while ((readLen = is.read(readBuf)) > 0) {

          if (Buf1 == null && Buf2 == null) {
              Buf1 = new byte[readLen];
              System.arraycopy(readBuf, 0, Buf1, 0, readLen);

          } else if (Buf1 == null) {
              Buf1 = new byte[readLen + readTotal];
              System.arraycopy(Buf2, 0, Buf1, 0, readTotal);
              System.arraycopy(readBuf, 0, Buf1, readTotal, readLen);
              Buf2 = null;

          } else {
              Buf2 = new byte[readLen + readTotal];
              System.arraycopy(Buf1, 0, Buf2, 0, readTotal);
              System.arraycopy(readBuf, 0, Buf2, readTotal, readLen);
              Buf1 = null;
          }

          readTotal += readLen;
      }

      // After any read exactly one buffer is non-null; a stream that gives no bytes returns null.
      return Buf1 == null ? Buf2 : Buf1;
    }
    
    /**
     * 小数部末尾の0を除いた文字列へ変換します。 
     * @param dec Decimal
     * @return String 文字列
     */
    public static String fromBigDecimalToString(BigDecimal dec) {
        // A null argument throws NullPointerException. Text without a '.' is returned unchanged,
        // including exponent forms such as "1E+3".
        String s = dec.toString();
        int idx = s.indexOf(".");
        if (idx < 0) {
            return s;
        }
        int i;
        // The loop scans back from the end over '0' characters and stops at the first other
        // character, at the latest at the '.' itself.
        for (i = s.length() - 1; i >= idx; i--) {
            if (s.charAt(i) != '0') {
                break;
            }
        }
        // "12.3400" stops at '4' (i=4, idx=2) and gives "12.34". "5.000" stops at the '.'
        // (i=idx=1) and gives "5" without the point.
        return (s.substring(0, idx < i ? i + 1 : idx));
    }

    /**
     * ファイル配列から絶対パスの配列へ変換します。
     * @param files ファイル配列
     * @return String[] 絶対パスの配列
     */
    public static String[] fromFileArrayToFileNameArray(File[] files) {
        if (files == null) {
            return null;
        }
        // The result has the same length as the input; null entries stay null at the same index.
        String[] temp = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                temp[i] = files[i].getAbsolutePath();
            }
        }
        return temp;
    }
    
    /**
     * 16進数文字列からコードポイントへ変換します。
     * @param s 16進数文字列
     * @return int コードポイント
     */
    public static int fromHexStringToCodePoint(String s) {
        // Eight hex digits are read as a high and a low UTF-16 surrogate, so "D800DC00" gives
        // 0x10000. Any other length is parsed directly, so "3042" gives 0x3042. Non-hex text
        // throws NumberFormatException.
        if (s.length() == 8) { //サロゲートペア
            int high = Integer.parseInt(s.substring(0, 4), 16);
            int low = Integer.parseInt(s.substring(4, 8), 16);
        
            return fromCharsToCodePoint((char) high, (char) low);
            
        } else {
            return Integer.parseInt(s, 16);
        }
    }
    
    /**
     * コードポイントから文字配列へ変換します。
     * @param cp codePoint
     * @return Character
     */
    public static char[] fromCodePointToChars(int cp) {
        try {
            // Invalid code points make Character.toChars throw IllegalArgumentException, which is
            // not caught here.
            return Character.toChars(cp);
        } catch (NoSuchMethodError e) {
            // Without Character.toChars, the code point is cast to one char, which keeps only its
            // low 16 bits.
            return new char[]{ (char) cp };
        }
    }
    
    /**
     * サロゲートペアからコードポイントへ変換します。
     * @param high 上位サロゲート
     * @param low 下位サロゲート
     * @return int コードポイント
     */
    public static int fromCharsToCodePoint(char high, char low) {
        try {
            return Character.toCodePoint(high, low);
        } catch (NoSuchMethodError e) {
            // Without Character.toCodePoint, the high surrogate is returned as it is.
            return high;
        }
    }
    
    /**
     * CSS色名からJavaのColorクラスへ変換する
     * @param css css色名
     * @return Color Colorクラスオブジェクト
     * @throws IllegalArgumentException データ不正
     */
    public static java.awt.Color fromCSSStringToAWTColor(String css) {
        if (css == null) {
            return null;
        }
        try {
            // The upper-cased text must match a CSSColor constant name, so "red" looks up RED.
            // valueOf throws IllegalArgumentException when nothing matches, and the code then
            // moves on to the numeric form.
            return CSSColor.valueOf(css.toUpperCase()).toAWTColor();
        } catch (IllegalArgumentException e) {
            //数値表記(l-pageオリジナル)として変換
        }
        
        try {
            // Integer.decode accepts "#ff8000", "0xff8000" or decimal text, and Color(int) takes
            // red, green and blue from the low 24 bits.
            return new java.awt.Color(Integer.decode(css));
        } catch (NumberFormatException e) {
            // NumberFormatException is rethrown as IllegalArgumentException carrying the input
            // text.
            throw new IllegalArgumentException("css: " + css);
        }

    }
    
    /**
     * Colorクラスから色名へ変換する
     * @param color ColorAWTクラスオブジェクト
     * @return String css文字列
     */
    public static String fromAWTColorToCSSString(java.awt.Color color) {
        if (color == null) {
            return null;
        }
        //標準CSS色
        for (CSSColor c : CSSColor.values()) {
            if (color.equals(c.toAWTColor())) {
                return  c.toString();
            }
        }
        
        //l-pageオリジナル(16進数)
        return String.format("#%02x%02x%02x"
           , new Object[] {color.getRed(), color.getGreen(), color.getBlue()});
    }
}
