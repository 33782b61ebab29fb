/*
 * Writes PDF syntax as ASCII bytes to an output stream and counts the bytes produced, so size()
 * gives the offset at which each indirect object starts for the xref table. Between
 * beginCompression() and endCompression() every write goes through a Deflater, and only the
 * compressed output is written and counted. write(Object) dispatches on the runtime type and
 * recurses through maps and lists, so dictionaries and arrays can nest. Writing an indirect object
 * records its offset, emits "n 0 obj … endobj" and disposes of the object afterwards.
 */
package jp.co.teldatix.common.pdf;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;

import jp.co.teldatix.common.Message;
import jp.co.teldatix.common.util.StringUtil;

/**
 * Pdfの生データおよびストリームを圧縮してPDFファイルに書き出す。
 */
final class PdfLowLevelWriter {

  private static final String FILE_HEADER = "%PDF-";
  private static final String SP = " ";
  /**
   * CR LF, used after every line.
   */
  private static final String EOL = new String( new char[] {13, 10});

  // 0000000017 00000 n
  private static final DecimalFormat XREF_ADDRESS_FORMAT = new DecimalFormat("0000000000");

  //------------------------------
  /**
   * RGB色の文字表現テーブル。
   */
  private static final String[] COLOR_TABLE = {
      //
      "0", "0.004", "0.008", "0.012", "0.016", "0.02", //
      "0.023", "0.027", "0.031", "0.035", "0.039", //
      "0.043", "0.047", "0.051", "0.055", "0.059", //
      "0.063", "0.066", "0.07", "0.074", "0.078", //
      "0.082", "0.086", "0.09", "0.094", "0.098",//
      "0.102", "0.105", "0.109", "0.113", "0.117", //
      //
      "0.121", "0.125", "0.129", "0.133", "0.137", //
      "0.141", "0.145", "0.148", "0.152", "0.156", //
      "0.16", "0.164", "0.168", "0.172", "0.176", //
      "0.18", "0.184", "0.188", "0.191", "0.195", //
      "0.199", "0.203", "0.207", "0.211", "0.215", //
      "0.219", "0.223", "0.227", "0.230", "0.234", //
      //
      "0.238", "0.242", "0.246", "0.25", "0.254", //
      "0.258", "0.262", "0.266", "0.27", "0.273", //
      "0.277", "0.281", "0.285", "0.289", "0.293", //
      "0.297", "0.301", "0.305", "0.309", "0.313", //
      "0.316", "0.32", "0.324", "0.328", "0.332", //
      //
      "0.336", "0.340", "0.344", "0.348", "0.352", //
      "0.355", "0.359", "0.363", "0.367", "0.371", //
      "0.375", "0.379", "0.383", "0.387", "0.391", //
      "0.395", "0.398", "0.402", "0.406", "0.41", //
      "0.414", "0.418", "0.422", "0.426", "0.43", //
      //
      "0.434", "0.438", "0.441", "0.445", "0.449", //
      "0.453", "0.457", "0.461", "0.465", "0.469", //
      "0.473", "0.477", "0.480", "0.484", "0.488", //
      "0.492", "0.496", "0.5", "0.504", "0.508", //
      "0.512", "0.516", "0.52", "0.523", "0.527", //
      //
      "0.531", "0.535", "0.539", "0.543", "0.547", //
      "0.551", "0.555", "0.559", "0.563", "0.566", //
      "0.57", "0.574", "0.578", "0.582", "0.586", //
      "0.59", "0.594", "0.598", "0.602", "0.605", //
      "0.609", "0.613", "0.617", "0.621", "0.625", //
      //
      "0.629", "0.633", "0.637", "0.641", "0.645", //
      "0.648", "0.652", "0.656", "0.66", "0.664", //
      "0.668", "0.672", "0.676", "0.68", "0.684", //
      "0.688", "0.691", "0.695", "0.699", "0.703", //
      "0.707", "0.711", "0.715", "0.719", "0.723", //
      //
      "0.727", "0.73", "0.734", "0.738", "0.742", //
      "0.746", "0.75", "0.754", "0.758", "0.762", //
      "0.766", "0.77", "0.773", "0.777", "0.781", //
      "0.785", "0.789", "0.793", "0.797", "0.801", //
      "0.805", "0.809", "0.813", "0.816", "0.82", //
      //
      "0.824", "0.828", "0.832", "0.836", "0.84", //
      "0.844", "0.848", "0.852", "0.855", "0.859", //
      "0.863", "0.867", "0.871", "0.875", "0.879", //
      "0.883", "0.887", "0.891", "0.895", "0.898", //
      "0.902", "0.906", "0.91", "0.914", "0.918", //
      //
      "0.922", "0.926", "0.93", "0.934", "0.938", //
      "0.941", "0.945", "0.949", "0.953", "0.957", //
      "0.961", "0.965", "0.969", "0.973", "0.977", //
      "0.98", "0.984", "0.988", "0.994", "1"//
  };

  //----------------------------------
  private static byte[] bytedataEOL = StringUtil.getASCIIBytes(EOL);
  private static byte[] bytedataSP = StringUtil.getASCIIBytes(SP);

  //-------------------
  /** 書き出して現在のファイルサイズ。 */
  private long curSize = 0L;

  /** 書き出し先のストリーム。 */
  private OutputStream out = null;

  /**
   * Set only between beginCompression() and endCompression() or close(); write(byte[]) uses it
   * whenever compress is true.
   */
  private Deflater deflater = null;
  /**
   * Output buffer for deflate(), so compressed data is written in chunks of at most 1024 bytes.
   */
  private byte defBuf[] = new byte[1024];

  private boolean compress = false;

  //
  private PdfDocument document;

  // --------------------------------------
  /**
   * ＰＤＦファイルの書き込み。
   */
  PdfLowLevelWriter(PdfDocument document, OutputStream out) {
    this.document = document;
    this.out = out;
  }

  /**
   * 圧縮を開始。
   */
  void beginCompression() {
    compress = true;
    // Each call starts a fresh Deflater; endCompression() dereferences it, so it must only follow
    // this call.
    deflater = new Deflater();
  }

  /**
   * 圧縮を終了。
   */
  void endCompression() throws PdfException {
    compress = false;
    // 圧縮を終了。
    if ( !deflater.finished()) {
      deflater.finish();
      while ( !deflater.finished()) {
        curSize += deflate();
      }
    }
    deflater.end();
    deflater = null;
  }

  //---------------------------------
  // ファイルのサイズ。
  long size() {
    return curSize;
  }

  //---------------------------------
  // writeX
  //---------------------------------
  /**
   * ＰＤＦファイルのヘッダ出力。
   */
  void writeFileHeader(float version) throws PdfException {
    write(FILE_HEADER);
    // The float widens to write(double), so 1.4f is printed as "1.4" through floatFormat.
    write(version);
    writeEOL();
    write("%");
    // バイナリを含むファイルであることを示す文字を出力。
    byte bs[] = new byte[] {(byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3};
    writeln(bs);
  }

  /**
   * XREFの記述。
   */
  void write(PdfXref xref) throws PdfException {

    // xref
    // 0 MAX_ID+1
    // 0000000000 65535 f
    // 00nnnnnnnn 00000 n ... n={0..9}
    writeln("xref");
    // The subsection starts at object 0 with xref.size() entries, and the free entry for object 0
    // comes first. Each reference then adds its recorded offset with generation 00000, in the
    // iterator's order.
    writeln("0 " + xref.size());
    writeln("0000000000 65535 f");

    // Entries.
    Iterator iter = xref.entryIterator();
    while (iter.hasNext()) {
      PdfIndirectObject.Reference ref = (PdfIndirectObject.Reference) iter.next();
      long address = ref.address;

      write(XREF_ADDRESS_FORMAT.format(address));
      writeln(" 00000 n");
    }
  }

  /**
   * Emits the trailer keyword, the trailer dictionary, startxref with the trailer's stored value,
   * and the %%EOF marker.
   */
  void write(PdfFileTrailer trailer) throws PdfException {
    writeln("trailer");
    write(trailer.dictionary);
    writeEOL();
    writeln("startxref");
    writeln(trailer.startXRef + "");
    writeln("%%EOF");
  }

  void write(PdfIndirectObject object) throws PdfException {
    try {
      // The offset is taken before the "n 0 obj" line, so the xref entry points at the object
      // header.
      object.reference.address = size();
      writeln(object.objectNo + " 0 obj");

      // A preset raw body takes precedence over the stream or dictionary forms; other objects
      // without a raw body produce an empty object.
      if (object.getRawBody() != null) {
        writeln(object.getRawBody());
      } else {
        if (object instanceof PdfStream) {
          // Stream.
          write((PdfStream) object);
        } else if (object instanceof PdfDictionary) {
          // Dictionary.
          write((PdfDictionary) object);
        }
      }
      writeln("endobj");
    } finally {
      // dispose() runs even when writing fails, freeing the object's large data once it has been
      // written.
      object.dispose();
    }
  }

  /**
   * オブジェクトを自動判別で書き込む。
   */
  void write(Object object) throws PdfException {

    if (object instanceof String) {
      write((String) object);
    } else if (object instanceof byte[]) {
      write((byte[]) object);
    } else if (object instanceof Double) {
      // Doubles are rounded to two decimals; other numbers such as Integer or Float fall through
      // to String.valueOf.
      write(((Double) object).doubleValue());
    } else if (object instanceof Color) {
      write((Color) object);
    } else if (object instanceof Map) {
      write((Map) object);
    } else if (object instanceof List) {
      write((List) object);
    } else if (object instanceof PdfString) {
      // PdfString values are rendered through the document's security handler.
      write(((PdfString) object).toString(document.securityHandler));
    } else if (object instanceof PdfIndirectObject) {
      // Indirect objects nested inside a value are written as references, e.g. object 12 becomes
      // "12 0 R".
      write(((PdfIndirectObject) object).objectNo + " 0 R");
    } else {
      write(String.valueOf(object));
    }
  }

  /**
   * EOLの記述。
   */
  void writeEOL() throws PdfException {
    write(bytedataEOL);
  }

  /**
   * スペースの記述。
   */
  void writeSpace() throws PdfException {
    write(bytedataSP);
  }

  /**
   * doubleの記述。
   */
  void write(double d) throws PdfException {
    write(floatFormat(d));
  }

  /**
   * Map（Dictionary）の記述。
   */
  void write(Map map) throws PdfException {
    //
    // aspect
    // <</Pages 5 0 R /Type /Catalog >>
    //
    //-------------
    // < <
    // / Pages
    // (SPC) 5 0 R (SPC)
    // / Type
    // (SPC) /Catalog (SPC)
    // > >

    write("<<");
    // Each key gets a leading slash and a trailing space, and values get no separator after them.
    // For example, {Type=/XObject, Width=10} gives <</Type /XObject/Width 10>>, with entries in
    // the map's iteration order.
    Iterator it = map.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      write("/" + name + SP);
      write(value);
    }
    write(">>");
  }

  /**
   * Listの記述。
   */
  void write(List list) throws PdfException {
    //
    // aspect
    // [ /PDF /Text ]
    //  .. separated Space.
    //
    //-------------
    // [
    // 
    // /PDF
    // (SPC)
    // /Text
    //
    // ]
    //
    write("[");
    // Items are separated by single spaces with none at either end, and an empty list gives [].
    Iterator it = list.listIterator();
    if (it.hasNext()) {
      for (;;) {
        write(it.next());
        if ( !it.hasNext()) {
          break;
        }
        writeSpace();
      }
    }
    write("]");
  }

  /**
   * 色の記述。
   */
  void write(Color color) throws PdfException {
    // java.awt.Color components are always 0–255, so each one indexes the table directly and
    // yields three space-separated strings.
    write(COLOR_TABLE[color.getRed()] + SP + COLOR_TABLE[color.getGreen()] + SP + COLOR_TABLE[color.getBlue()]);
  }

  /**
   * 文字列の記述。
   */
  void write(String str) throws PdfException {

    byte b[] = StringUtil.getASCIIBytes(str);

    write(b);
  }

  /**
   * バイト列の記述。
   */
  void write(byte[] b) throws PdfException {
    // In compression mode the bytes go to the Deflater, which is drained until it needs more
    // input; curSize grows only by the compressed bytes actually written.
    if (compress) {
      deflater.setInput(b);
      int size = 0;
      if ( !deflater.finished()) {
        deflater.setInput(b, 0, b.length);
        while ( !deflater.needsInput()) {
          size += deflate();
        }
      }
      curSize += size;
    } else {
      try {
        out.write(b);
      } catch (IOException ioex) {
        throw new PdfException(Message.getString("pdf.PdfWriter.0"), ioex);
      }
      // Uncompressed bytes are counted in full, keeping curSize equal to the bytes handed to out.
      curSize += b.length;
    }
  }

  /**
   * １行分の記述。
   */
  void writeln(byte[] b) throws PdfException {
    write(b); // 本体のデータ。
    write(bytedataEOL);
  }

  /**
   * １行分の記述。
   */
  void writeln(String str) throws PdfException {
    write(str);
    write(bytedataEOL);
  }

  /**
   * ストリームの取り出し。
   */
  void flush() throws PdfException {
    try {
      out.flush();
    } catch (IOException ioex) {
      throw new PdfException(ioex);
    }
  }

  /**
   * ライターのクローズ。
   */
  void close() throws PdfException {
    // Resets the count and drops the stream, so later writes have no target.
    curSize = 0;
    try {
      out.close();
    } catch (IOException ioex) {
      throw new PdfException(ioex);
    }
    out = null;
    deflater = null;
  }

  //------------------------------------
  // private
  //------------------------------------
  /**
   * Dictionaryの書き込み。
   */
  private void write(PdfDictionary dictionary) throws PdfException {
    write(dictionary.map);
    writeEOL();
  }

  /**
   * Streamの書き込み。
   * データがLFで終わらない場合は、endstreamの前にEOLを出力する。
   */
  private void write(PdfStream stream) throws PdfException {
    try {
      write(stream.dictionary);
      writeEOL();
      writeln("stream");
      write(stream.content);
      // A trailing EOL is added only when the content is non-empty and does not end in LF (byte
      // 10); empty content gets none.
      if ( (stream.content.length > 0) && (stream.content[stream.content.length - 1] != 10)) {
        writeEOL();
      }
      writeln("endstream");
    } catch (Exception ioex) {
      throw new PdfException(ioex);
    }
  }

  /**
   * ストリームを圧縮。
   */
  private int deflate() throws PdfException {
    // Fills defBuf with at most its length of compressed bytes, writes what was produced and
    // returns the count, which callers add to curSize.
    int size = deflater.deflate(defBuf, 0, defBuf.length);
    if (size > 0) {
      try {
        out.write(defBuf, 0, size);
      } catch (IOException ioex) {
        throw new PdfException(Message.getString("pdf.PdfWriter.0"), ioex);
      }
    }
    return size;
  }

  /**
   * doubleを小数第2位までの文字列表現に変換。
   */
  private final String floatFormat(double d) {

    String format = "";
    // 四捨五入。
    double dfix = d + (d < 0 ? (-0.005) : 0.005);
    // 整数部。
    int integral = (int) dfix;
    // 小数部。
    int decimal = (int) (dfix * 100.0) - (integral * 100);

    // TD とか Tm の判定をする場合に、".00" のようになるのは避ける。
    if (decimal == 0) {
      format = Integer.toString(integral);
    } else {
      // When the integer part is 0 the sign survives only in decimal, so it is written explicitly:
      // −0.25 gives integral 0 and decimal −25, then "-0.25".
      if ( (integral == 0) && (decimal < 0)) {
        format = "-";
      }
      decimal = Math.abs(decimal);
      if ( (decimal % 10) == 0) {
        format += integral + "." + (decimal / 10);
      } else if (decimal < 10) {
        // Single-digit hundredths need a leading zero, e.g. 0.07 gives "0.07".
        format += integral + ".0" + decimal;
      } else {
        format += integral + "." + decimal;
      }
    }

    return format;
  }
}
