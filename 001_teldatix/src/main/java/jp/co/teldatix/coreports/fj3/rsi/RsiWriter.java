/*
 * Serializes a report document into an RSI byte stream. It writes the document, printer and index
 * headers, an encrypted body padded to block boundaries, font and external-character lists, and
 * incremental change records for printer, form, layer and item properties. Most change records
 * share one shape between writeStart and writeEnd: a payload size, the owner's sequence number (0
 * for most printer and form records), the property id and the value. Each record that a branch
 * writes is reported to the RsiManager through outputInform. Item records pass through a chain of
 * per-type writers, where each writer tries its parent type's writer first and returns true only
 * when something was written. The stream, the RseWriter sharing it and the ExtCharManager live for
 * the writer's lifetime, so open must come before any write.
 */
package jp.co.teldatix.coreports.fj3.rsi;

import java.awt.Color;
import java.awt.Point;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.extchar.ExtChar;
import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.extchar.Glyph;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.FormIndex;
import jp.co.teldatix.coreports.fj3.IndexBase;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowExtent;
import jp.co.teldatix.coreports.fj3.constants.ArrowLength;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.Collate;
import jp.co.teldatix.coreports.fj3.constants.ColorMode;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.Duplex;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.EndCap;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.Join;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TTOption;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;
import jp.co.teldatix.coreports.fj3.object.ChangeData;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3MacroPdf;
import jp.co.teldatix.coreports.fj3.object.Fj3Pdf417;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;

/**
 * <p>
 * RSIファイル出力クラス.
 * </p>
 *
 */
public class RsiWriter {

	/**
	 * Byte alignment unit for writeEncryptedDocument. The header plus the first body chunk are
	 * made to end on a multiple of 64 bytes, and later body chunks are read and written 64 bytes
	 * at a time.
	 */
	private static final int BLOCK_SIZE = 0x40;

	/**
	 * Target of every write method. It is set by open, shared with rseWriter, and cleared by
	 * close, so any write before open or after close fails with a NullPointerException.
	 */
	BufferedDataOutputStream out;

	/**
	 * Writes whole forms and drawn objects onto the same stream as this writer once open has run,
	 * so its bytes interleave in call order with this class's records.
	 */
	RseWriter rseWriter;

	/**
	 * Receives one outputInform call with a DataAssort kind after each change record, each
	 * position entry and each drawn-object layer that is written.
	 */
	RsiManager rsiManager;
	
	/**
	 * Collects external characters found while text changes are written. The same instance is
	 * handed to the RseWriter, so characters gathered by either writer end up in one set.
	 */
	ExtCharManager extCharManager;

	/**
	 * The RseWriter is built here with the shared external-character manager, but it has no stream
	 * until open is called.
	 */
	public RsiWriter(RsiManager rsiManager, ExtCharManager extCharManager) {
		this.rsiManager = rsiManager;
		this.extCharManager = extCharManager;
		rseWriter = new RseWriter(extCharManager);
	}

	/**
	 * Reuses the stream as-is when it is already a BufferedDataOutputStream, so a caller holding
	 * that buffer keeps seeing the bytes; any other stream is wrapped. The RseWriter is opened on
	 * the same object so both writers append to one ordered output.
	 */
	public void open(OutputStream out) {
		if (out instanceof BufferedDataOutputStream) {
			this.out = (BufferedDataOutputStream) out;
		} else {
			this.out = new BufferedDataOutputStream(out);
		}
		this.rseWriter.open(this.out);
	}

	/**
	 * Pushes buffered bytes to the wrapped stream; close calls this before closing so nothing
	 * buffered is lost.
	 */
	void flush() throws IOException {
		out.flush();
	}

	/**
	 * Delegates to the stream; the value reflects the buffer of the shared
	 * BufferedDataOutputStream, which also holds bytes written by the RseWriter.
	 */
	public long writeBufSize() {
		return out.writeBufSize();
	}

	/**
	 * writeStart and writeEnd delegate to the stream and bracket a record exactly as the change
	 * writers below do, so callers pair them the same way.
	 */
	public void writeStart() {
		out.writeStart();
	}

	public void writeEnd() throws IOException {
		out.writeEnd();
	}

	/**
	 * Flushes before the forced close so buffered bytes reach the underlying stream, then clears
	 * the field so later use fails instead of writing to a closed stream.
	 */
	public void close() throws IOException {
		flush();
		IoUtil.forceCloseStream(out);
		out = null;
	}

	void writeEncryptedDocumentHeader(EncryptedDocumentHeader header) throws IOException {
		// The flag goes out little-endian: each byte is masked from an unsigned shift, low byte
		// first, so a flag of 0x01020304 is written as 04 03 02 01.
		out.write((byte) (0xFF & header.flag));
		out.write((byte) (0xFF & (header.flag >>> 8)));
		out.write((byte) (0xFF & (header.flag >>> 16)));
		out.write((byte) (0xFF & (header.flag >>> 24)));

		// An ASCII tag sits between the two integers; with its eight characters the whole header
		// is 16 bytes.
		out.write(StringUtil.getASCIIBytes("Document"));

		// Option size uses the same little-endian byte order as the flag, unlike the big-endian
		// index writers below.
		out.write((byte) (0xFF & header.optionSize));
		out.write((byte) (0xFF & (header.optionSize >>> 8)));
		out.write((byte) (0xFF & (header.optionSize >>> 16)));
		out.write((byte) (0xFF & (header.optionSize >>> 24)));
	}

	/**
	 * The identifier goes in its own writeStart and writeEnd block, then the header fields in a
	 * sizeWriteStart and sizeWriteEnd block. A reader expects this exact field order, so a new
	 * field has to be added on both sides.
	 */
	void writeDocumentHeader(DocumentHeader documentHeader) throws IOException {
		out.writeStart();
		out.writeInt((int) DocumentHeader.DOCUMENT_HEADER_ID); // ヘッダ識別子
		out.writeEnd();

		out.sizeWriteStart();
		out.writeInt(DocumentHeader.DOCUMENT_HEADER_VERSION);
		out.writeString(documentHeader.documentName);
		// The creation date is written as milliseconds since the epoch from Date.getTime; a null
		// create date throws here before any later field is written.
		out.writeLong(documentHeader.create.getTime());
		out.writeInt(documentHeader.flag);
		out.writeInt(documentHeader.totalPage);
		// The pointers for the form index, page index, font index and external-character list are
		// written as given; this method does not compute them, so the caller has to fill them
		// before the header goes out.
		out.writeInt(documentHeader.formIndexPointer);
		out.writeInt(documentHeader.pageIndexPointer);
		out.writeInt(documentHeader.fontIndexPointer);
		out.writeInt(documentHeader.extCharListPointer);
		out.writeString(documentHeader.author);
		out.writeString(documentHeader.keywords);
		out.writeString(documentHeader.application);
		out.sizeWriteEnd();
	}

	/**
	 * Uses the same two-block layout as the document header, with a fixed 1 written after the
	 * identifier. Each boxed or enum field falls back to 0 when null, so a missing value still
	 * occupies its slot and later fields keep their positions.
	 */
	void writePrinterHeader(Fj3Printer.Header printer) throws IOException {
		out.writeStart();
		out.writeInt((int) Fj3Printer.Header.PRINTER_HEADER_ID); // ヘッダ識別子
		out.writeInt(1);
		out.writeEnd();

		out.sizeWriteStart();
		out.writeInt(printer.changeFlag);
		out.writeString(printer.printerName);
		out.writeString(printer.deviceName);
		// Orientation passes through EnumConvert.Convert while paper size, color, duplex, TT
		// option and collate use their own getValue; both give the int stored in the file.
		out.writeInt(printer.orientation == null ? 0 : EnumConvert.Convert(printer.orientation));
		out.writeInt(printer.paperSize == null ? 0 : printer.paperSize.getValue());
		// Paper length and width are held in twips and converted with UnitBase.twip2mm10 before
		// being written as shorts.
		out.writeShort(printer.paperLength == null ? 0 : UnitBase.twip2mm10(printer.paperLength.intValue()));
		out.writeShort(printer.paperWidth == null ? 0 : UnitBase.twip2mm10(printer.paperWidth.intValue()));
		out.writeShort(printer.printScale == null ? 0 : printer.printScale.shortValue());
		out.writeShort(printer.copies == null ? 0 : printer.copies.shortValue());
		out.writeShort(printer.printQuality == null ? 0 : printer.printQuality.shortValue());
		out.writeShort(printer.color == null ? 0 : printer.color.getValue());
		out.writeShort(printer.duplex == null ? 0 : printer.duplex.getValue());
		// A zero short holds a fixed slot between duplex and yresolution; removing it would shift
		// every later field for the reader.
		out.writeShort(0);
		out.writeShort(printer.yresolution == null ? 0 : printer.yresolution.shortValue());
		out.writeShort(printer.ttoption == null ? 0 : printer.ttoption.getValue());
		out.writeShort(printer.collate == null ? 0 : printer.collate.getValue());
		out.writeString(printer.paperName);
		out.writeShort(printer.defaultSource == null ? 0 : printer.defaultSource.shortValue());
		// The direct-print flag is the last field, written as a boolean before the sized block is
		// closed.
		out.writeBoolean(printer.directPrint);
		out.sizeWriteEnd();
	}

	/**
	 * Form and page indexes share writeIndex; each is wrapped in its own writeStart and writeEnd
	 * pair.
	 */
	void writeFormIndex(FormIndex formIndex) throws IOException {
		out.writeStart();
		writeIndex(formIndex);
		out.writeEnd();
	}

	void writePageIndex(PageIndex pageIndex) throws IOException {
		out.writeStart();
		writeIndex(pageIndex);
		out.writeEnd();
	}

	/**
	 * Writes the index big-endian by hand. OutputStream.write(int) keeps only the low 8 bits, so
	 * shifting by 24, 16, 8 and 0 emits the bytes from high to low: an id of 0x12345678 becomes 12
	 * 34 56 78. The layout is id, version, the entry list, then the index's own size() value.
	 */
	private int writeIndex(IndexBase index) throws IOException {
		int id = (int) index.getId();
		int size = 0;

		out.write(id >> 24);
		out.write(id >> 16);
		out.write(id >> 8);
		out.write(id);

		size += 4;
		int version = index.getVersion();
		out.write(version >> 24);
		out.write(version >> 16);
		out.write(version >> 8);
		out.write(version);

		size += 4;
		// writeIndexList reports its own byte count, which is added to the 8 bytes of id and
		// version already written.
		size += writeIndexList(index);

		// The trailing field holds index.size() as given by the index, not the running total kept
		// in size.
		int outsize = index.size();
		out.write(outsize >> 24);
		out.write(outsize >> 16);
		out.write(outsize >> 8);
		out.write(outsize);

		size += 4;

		// The returned count adds 4 for each fixed int plus the amount reported by writeIndexList.
		return size;
	}

	/**
	 * Writes the entry count, then three big-endian ints per entry in list order. The returned
	 * size is 4 for the count plus the count times IndexData.size(). For that total to equal the
	 * bytes written here, IndexData.size() must be 12, the three ints per entry; with 3 entries it
	 * is 4 + 3 * 12 = 40.
	 */
	int writeIndexList(IndexBase indexBase) throws IOException {
		int outSize = 4;
		int size = indexBase.index.size();

		out.write(size >> 24);
		out.write(size >> 16);
		out.write(size >> 8);
		out.write(size);

		outSize += size * IndexBase.IndexData.size();

		// An empty list writes only the zero count and returns 4.
		ListIterator iter = indexBase.index.listIterator();
		while (iter.hasNext()) {
			IndexBase.IndexData data = (IndexBase.IndexData) iter.next();
			out.write(data.data1 >> 24);
			out.write(data.data1 >> 16);
			out.write(data.data1 >> 8);
			out.write(data.data1);

			out.write(data.data2 >> 24);
			out.write(data.data2 >> 16);
			out.write(data.data2 >> 8);
			out.write(data.data2);

			out.write(data.data3 >> 24);
			out.write(data.data3 >> 16);
			out.write(data.data3 >> 8);
			out.write(data.data3);
		}

		return outSize;
	}

	/**
	 * Copies the body into the stream passed in, not into this writer's field. The finally block
	 * flushes the wrapper so buffered bytes reach that stream even when the copy throws, and
	 * closes only the input; the output stays open for the caller.
	 */
	void writeDocumentBody(OutputStream out, InputStream body) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(body);
		BufferedOutputStream bos = new BufferedOutputStream(out);
		try {
			IoUtil.copyStream(bis, bos);
		} finally {
			bos.flush();
			IoUtil.forceCloseStream(bis);
		}
	}

	/**
	 * Writes the header, then the body, so that the header plus the first body chunk end on a
	 * 64-byte boundary; after that come full 64-byte chunks and a final partial chunk padded to a
	 * multiple of 8. For a 100-byte header, rem is 36 and the first read asks for 28 bytes,
	 * bringing the total to 128.
	 */
	void writeEncryptedDocument(byte[] header, FilterOutputStream out, InputStream body) throws IOException {
		int rem = header.length % BLOCK_SIZE;
		// The header is copied whole; rem remembers how far it runs past the last 64-byte boundary
		// so the first body read can fill the gap.
		IoUtil.copyStream(new ByteArrayInputStream(header), out, BLOCK_SIZE);

		// One 64-byte buffer serves every chunk and also holds the final padding, so the padded
		// tail has to fit in 64 bytes.
		byte[] data = new byte[BLOCK_SIZE];
		int len;
		BufferedInputStream in = new BufferedInputStream(body);
		try {
			// When the first read returns fewer bytes than asked, the code treats the body as
			// ended and goes straight to padding with len holding the count read. Otherwise
			// 64-byte chunks are copied until a read returns fewer, and that last count drops into
			// the padding step.
			if ((len = in.read(data, 0, BLOCK_SIZE - rem)) == BLOCK_SIZE - rem) {
				out.write(data, 0, BLOCK_SIZE - rem);
				while ((len = in.read(data, 0, BLOCK_SIZE)) == BLOCK_SIZE) {
					out.write(data, 0, BLOCK_SIZE);
				}
			}

			// End of stream reads as -1. Treating it as 0 still produces a full padding block
			// below, so an empty tail is never written without padding.
			if (len < 0) {
				len = 0;
			}
			// Pad runs from 1 to 8 and each pad byte holds the pad count, so at least one pad byte
			// is always written. With 13 leftover bytes pad is 3 and 16 bytes are written, ending
			// in three 3s; with 0 leftover bytes a block of eight 8s is written. len is below 64
			// here, so len + pad never passes the 64-byte buffer.
			byte pad = (byte) (8 - (len % 8));
			for (int i = 0; i < pad; i++) {
				data[len + i] = (byte) pad;
			}
			out.write(data, 0, len + pad);
			// Traces the size of the tail and its padding.
			Debug.trace("len: " + len + " ,pad: " + pad);
		} finally {
			IoUtil.forceCloseStream(in);
		}
	}

	/**
	 * Whole-form output is delegated to the RseWriter on the shared stream.
	 */
	void writeForm(Fj3Form form) throws IOException {
		rseWriter.writeForm(form);
	}

	/**
	 * プリンター情報の更新を出力します.
	 */
	@SuppressWarnings("unchecked")
	public void writePrinterChangeData(Fj3Printer printer) throws IOException {
		// Nothing is written for a printer that is not marked updated. Each non-null change
		// becomes one record with sequence number 0, the property id and its value. Keys with no
		// branch here are skipped and not reported, and printer.outputAfter runs after the loop.
		if (!printer.isUpdated()) {
			return;
		}
		Iterator iter = printer.getChangeData().iterator();

		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			// Null values are skipped before any cast, so an unset property produces neither a
			// record nor an outputInform call.
			if (entry.getValue() == null) {
				continue;
			}
			// chkout stays true only when a branch below wrote a record; the final else clears it
			// so an unknown key is not reported.
			boolean chkout = true;
			Integer propertyKey = (Integer) entry.getKey();
			Object value = entry.getValue();
			if (propertyKey.equals(Fj3Printer.COLLATE_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.COLLATE_ID);
				// Enum properties such as collate, color, duplex and TT option are written as
				// 2-byte shorts from getValue, matching their size field of 2.
				out.writeShort(((Collate) value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.COLOR_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.COLOR_ID);
				out.writeShort(((ColorMode) value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.COPIES_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.COPIES_ID);
				// Numeric printer values arrive as Short and are written as 2-byte shorts.
				out.writeShort(((Short) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.DEFAULTSOURCE_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.DEFAULTSOURCE_ID);
				out.writeShort(((Short) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.DUPLEX_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.DUPLEX_ID);
				out.writeShort(((Duplex) value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.ORIENTATION_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Printer.ORIENTATION_ID);
				// Orientation and paper size are the printer values written as 4-byte ints, so
				// their size field is 4.
				out.writeInt(EnumConvert.Convert((Orientation)value));
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PAPERLENGTH_ID)) {
				// Paper length arrives in twips and is converted with UnitBase.twip2mm10 before
				// being stored as a short, the same conversion writePrinterHeader uses.
				int height = UnitBase.twip2mm10((Integer)value);
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.PAPERLENGTH_ID);
				out.writeShort(height);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PAPERSIZE_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Printer.PAPERSIZE_ID);
				out.writeInt(((PaperSize)value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PAPERWIDTH_ID)) {
				int width = UnitBase.twip2mm10((Integer)value);
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.PAPERWIDTH_ID);
				out.writeShort(width);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PRINTSCALE_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.PRINTSCALE_ID);
				out.writeShort(((Short)value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PRINTQUALITY_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.PRINTQUALITY_ID);
				out.writeShort(((Short)value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.TTOPTION_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.TTOPTION_ID);
				out.writeShort(((TTOption)value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.YRESOLUTION_ID)) {
				out.writeStart();
				out.writeInt(2);
				out.writeInt(0);
				out.writeInt(Fj3Printer.YRESOLUTION_ID);
				out.writeShort(((Short)value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.PAPERNAME_ID)) {
				out.writeStart();
				out.writeInt( 4 * ((String)value).length() * 2 );
				out.writeInt(0);
				out.writeInt(Fj3Printer.PAPERNAME_ID);
				out.writeString((String)value);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Printer.DIRECTPRINT_ID)) {
				out.writeStart();
				out.writeInt(1);
				out.writeInt(0);
				out.writeInt(Fj3Printer.DIRECTPRINT_ID);
				// Direct print is a 1-byte boolean, hence the size of 1.
				out.writeBoolean((Boolean)value);
				out.writeEnd();
			} else {
				chkout = false;
			}
			// Only records a branch wrote are reported, one outputInform per record with the
			// printer data kind.
			if (chkout) {
				rsiManager.outputInform(DataAssort.DATA_PRINTER);
			}
		}
		// Called after every change entry has been processed.
		printer.outputAfter();
	}

	/**
	 * フォームの更新を出力します.
	 */
	@SuppressWarnings("unchecked")
	public void writeFormChangeData(Fj3Form form) throws IOException {
		// There is no isUpdated check or null filter here, unlike the printer writer, so every
		// change entry reaches its branch; a null value in a branch that casts and dereferences it
		// throws a NullPointerException. Records carry sequence number 0 except LOCK_ID, which
		// carries the form's own sequence number.
		Iterator iter = form.getChangeData().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			Integer propertyKey = (Integer) entry.getKey();
			Object value = entry.getValue();
			boolean chkout = true;
			if (propertyKey.equals(Fj3Form.FORMNAME_ID)) {
				out.writeStart();
				// The string payload size is 4 plus two bytes per character, so a five-character
				// name gives 14.
				out.writeInt(4 + ((String) value).length() * 2);
				out.writeInt(0);
				out.writeInt(Fj3Form.FORMNAME_ID);
				out.writeString((String) value);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.FORMNO_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.FORMNO_ID);
				// The form number is written from the FormNo value's getValue as a 4-byte int.
				out.writeInt(((FormNo) value).getValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.FORMSIZEX_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.FORMSIZEX_ID);
				// Size and margin values are unboxed Integers written as 4-byte ints, each under
				// its own property id.
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.FORMSIZEY_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.FORMSIZEY_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.MARGINLEFT_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.MARGINLEFT_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.MARGINTOP_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.MARGINTOP_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.MARGINRIGHT_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.MARGINRIGHT_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.MARGINBOTTOM_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.MARGINBOTTOM_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.ORIENTATION_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.ORIENTATION_ID);
				// Orientation here goes through EnumConvert.Convert, the same conversion the
				// printer records use.
				out.writeInt(EnumConvert.Convert((Orientation) value));
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.AUTHOR_ID)) {
				out.writeStart();
				out.writeInt(4 * ((String) value).length() * 2);
				out.writeInt(0);
				out.writeInt(Fj3Form.AUTHOR_ID);
				out.writeString((String) value);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.CONTENTS_ID)) {
				out.writeStart();
				out.writeInt(4 * ((String) value).length() * 2);
				out.writeInt(0);
				out.writeInt(Fj3Form.CONTENTS_ID);
				out.writeString((String) value);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.CREATETIME_ID)) {
				out.writeStart();
				out.writeInt(8);
				out.writeInt(0);
				out.writeInt(Fj3Form.CREATETIME_ID);
				// Dates are written as 8-byte epoch milliseconds from Date.getTime, hence the size
				// field of 8.
				out.writeLong(((Date) value).getTime());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.UPDATETIME_ID)) {
				out.writeStart();
				out.writeInt(8);
				out.writeInt(0);
				out.writeInt(Fj3Form.UPDATETIME_ID);
				out.writeLong(((Date) value).getTime());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.UPDATEREVISION_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.UPDATEREVISION_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.FORMVERSION_ID)) {
				out.writeStart();
				out.writeInt(4 * ((String) value).length() * 2);
				out.writeInt(0);
				out.writeInt(Fj3Form.FORMVERSION_ID);
				out.writeString((String) value);
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.KINSOKU_ID)) {
				out.writeStart();
				out.writeInt(4 * ((String) value).length() * 2);
				out.writeInt(0);
				out.writeInt(Fj3Form.KINSOKU_ID);
				out.writeString((String) value);
				out.sizeWriteEnd();
			} else if (propertyKey.equals(Fj3Form.PAPERUNIT_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.PAPERUNIT_ID);
				// Paper and object units both go through EnumConvert.Convert for the Unit enum.
				out.writeInt(EnumConvert.Convert((Unit) value));
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.OBJECTUNIT_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.OBJECTUNIT_ID);
				out.writeInt(EnumConvert.Convert((Unit) value));
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.OFFSETX_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.OFFSETX_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.OFFSETY_ID)) {
				out.writeStart();
				out.writeInt(4);
				out.writeInt(0);
				out.writeInt(Fj3Form.OFFSETY_ID);
				out.writeInt(((Integer) value).intValue());
				out.writeEnd();
			} else if (propertyKey.equals(Fj3Form.LOCK_ID)) {
				out.writeStart();
				out.writeInt(1);
				// Lock is the one form property tied to the form's sequence number rather than 0.
				out.writeInt(form.getSeqNo());
				out.writeInt(Fj3Form.LOCK_ID);
				out.writeBoolean((Boolean) value);
				out.writeEnd();
			} else {
				chkout = false;
			}
			// Reported once per record with the form data kind.
			if (chkout) {
				rsiManager.outputInform(DataAssort.DATA_FORM);
			}
		}
	}

	/**
	 * レイヤーの更新を出力します.
	 */
	@SuppressWarnings("unchecked")
	public void writeLayerChangeData(Fj3Form form) throws IOException {
		// Walks the layers in list order, bracketing each layer's changes with outputBefore and
		// outputAfter. Item-level keys are folded onto layer ids: STARTX_ID is written as
		// OFFSETX_ID, STARTY_ID as OFFSETY_ID, DRAWSEQ_ID as LAYERNO_ID, TRANSPARENT_ID as
		// TRANSPARENTATPRINT_ID and VISIBLE_ID as VISIBLEATPRINT_ID, each with the layer's
		// sequence number. Layer reordering entries are written after all layers.
		ListIterator itLayers = form.layerListIterator();
		while (itLayers.hasNext()) {
			Fj3Layer layer = ((Fj3Layer) itLayers.next());
			// outputBefore runs before the change data is read, and outputAfter after the last
			// entry of this layer.
			layer.outputBefore();

			// Every layer record below carries this sequence number, so a reader can tell which
			// layer each change belongs to.
			int seqNo = layer.getSeqNo();

			Iterator itProps = layer.getChangeData().iterator();
			while (itProps.hasNext()) {
				Map.Entry entry = (Map.Entry) itProps.next();
				Integer propertyKey = (Integer) entry.getKey();
				Object value = entry.getValue();
				boolean chkout = true;

				// The name record takes its text from layer.getName() rather than from the change
				// value.
				if (propertyKey.equals(Fj3Layer.LAYERNAME_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.LAYERNAME_ID);
					out.writeString(layer.getName());
					out.writeEnd();
				}

				if (propertyKey.equals(Fj3Layer.OFFSETX_ID) || propertyKey.equals(Fj3Item.STARTX_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.OFFSETX_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.OFFSETY_ID) || propertyKey.equals(Fj3Item.STARTY_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.OFFSETY_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.LAYERNO_ID) || propertyKey.equals(Fj3Item.DRAWSEQ_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.LAYERNO_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.TRANSPARENTATPRINT_ID) || propertyKey.equals(Fj3Item.TRANSPARENT_ID)) {
					out.writeStart();
					out.writeInt(1);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.TRANSPARENTATPRINT_ID);
					out.writeBoolean((Boolean) value);
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Item.BACKCOLOR_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Item.BACKCOLOR_ID);
					out.writeInt(((Color) value).getRGB());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.VISIBLEATPRINT_ID) || propertyKey.equals(Fj3Item.VISIBLE_ID)) {
					out.writeStart();
					out.writeInt(1);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.VISIBLEATPRINT_ID);
					out.writeBoolean((Boolean) value);
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.VISIBLEATDESIGN_ID)) {
					out.writeStart();
					out.writeInt(1);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.VISIBLEATDESIGN_ID);
					out.writeBoolean((Boolean) value);
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.TRANSPARENTATDESIGN_ID)) {
					out.writeStart();
					out.writeInt(1);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.TRANSPARENTATDESIGN_ID);
					out.writeBoolean((Boolean) value);
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDUNIT_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDUNIT_ID);
					// Grid unit and layer mode are converted with EnumConvert.Convert, while grid
					// type below uses its own getValue.
					out.writeInt(EnumConvert.Convert((Unit) value));
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDCPI_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDCPI_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDLPI_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDLPI_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.PRINTDPIX_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.PRINTDPIX_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.PRINTDPIY_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.PRINTDPIY_ID);
					out.writeInt(((Integer) value).intValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.LAYERMODE_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.LAYERMODE_ID);
					out.writeInt(EnumConvert.Convert((LayerMode) value));
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDCOLOR_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDCOLOR_ID);
					out.writeInt(((Color) value).getRGB());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDTYPE_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDTYPE_ID);
					out.writeInt(((GridType) value).getValue());
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.GRIDATTACH_ID)) {
					out.writeStart();
					out.writeInt(4);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.GRIDATTACH_ID);
					// Grid attach is a boolean stored as a 4-byte int, 1 or 0, unlike the 1-byte
					// booleans used elsewhere.
					out.writeInt(((Boolean) value).booleanValue() ? 1 : 0);
					out.writeEnd();
				} else if (propertyKey.equals(Fj3Layer.LOCK_ID)) {
					out.writeStart();
					out.writeInt(1);
					out.writeInt(seqNo);
					out.writeInt(Fj3Layer.LOCK_ID);
					out.writeBoolean((Boolean) value);
					out.writeEnd();
				} else {
					chkout = false;
				}
				// Each record written is reported with the layer data kind.
				if (chkout) {
					rsiManager.outputInform(DataAssort.DATA_LAYER);
				}
			}

			// Runs after every change of this layer, before the next layer starts.
			layer.outputAfter();
		}

		// Each position entry becomes a 4-byte record holding the moved layer's sequence number,
		// the entry's key and its new seq, and is reported on its own. These follow the property
		// records of every layer.
		for (Iterator it = form.layerPositionIterator(); it.hasNext();) {
			Fj3Form.PositionEntry entry = (Fj3Form.PositionEntry) it.next();
			out.writeStart();
			out.writeInt(4);
			out.writeInt(entry.item.getSeqNo());
			out.writeInt(entry.key);
			out.writeInt(entry.seq);
			out.writeEnd();

			rsiManager.outputInform(DataAssort.DATA_LAYER);
		}
	}

	/**
	 * オブジェクトの更新を出力します.
	 */
	@SuppressWarnings("unchecked")
	public void writeObjectChangeData(Fj3Form form) throws IOException {
		// Items in each layer's draw-object list are skipped because writeDrawnObject writes them
		// in full. Every other item's changes go through the per-type writers, and list fields
		// then write their updated cells as well. Item position entries are written after all
		// layers, in the same record shape as the layer ones.
		ListIterator itLayers = form.layerListIterator();
		while (itLayers.hasNext()) {
			Fj3Layer layer = (Fj3Layer) itLayers.next();

			ListIterator itItems = layer.itemListIterator();
			while (itItems.hasNext()) {
				Fj3Item item = (Fj3Item) itItems.next();
				if (layer.isDrawObject(item)) {
					continue;
				}

				// Writes the item's own changes, including a list field's, before any of its
				// cells.
				writeObjectChangeData(item);

				if (item instanceof Fj3ListField) { // リストフィールド
					Fj3ListField.FormObject list = (Fj3ListField.FormObject) (((Fj3ListField) item).getFormObject());
					// The list field's change data is read here so each cell change can be checked
					// against it.
					ChangeData listChangeData = item.getChangeData();
					ListIterator itCells = list.listCell.listIterator();
					while (itCells.hasNext()) {
						Fj3DataField cell = (Fj3DataField) itCells.next();
						// Cells that are not marked updated are skipped, so their outputBefore and
						// outputAfter are not called either.
						if (!cell.isUpdated()) {
							continue;
						}

						cell.outputBefore();
						int seqNo = cell.getSeqNo();
						Iterator it = cell.getChangeData().iterator();
						while (it.hasNext()) {
							Map.Entry entry = (Map.Entry) it.next();
							Integer key = (Integer) entry.getKey();
							Object value = entry.getValue();

							// A cell change is skipped when the list field already holds the same
							// key and value, so a property set on the whole list is not written
							// again for each cell. A cell value that differs is written under the
							// cell's own sequence number.
							if (!listChangeData.containsEntry(key, value)) {
								// Cells go through the data-field writer, so a key it does not
								// handle gives no record and no outputInform.
								if (writeDataFieldChangeData(cell, seqNo, key, value)) {
									rsiManager.outputInform(DataAssort.DATA_OBJECT);
								}
							}
						}

						cell.outputAfter();
					}
				}
			}
		}
		// Position entries for items come last and are reported with the object data kind, one per
		// entry.
		for (Iterator it = form.itemPositionIterator(); it.hasNext();) {
			Fj3Form.PositionEntry entry = (Fj3Form.PositionEntry) it.next();
			out.writeStart();
			out.writeInt(4);
			out.writeInt(entry.item.getSeqNo());
			out.writeInt(entry.key);
			out.writeInt(entry.seq);
			out.writeEnd();

			rsiManager.outputInform(DataAssort.DATA_OBJECT);
		}
	}

	/**
	 * Brackets the item's changes with outputBefore and outputAfter and routes each entry to the
	 * writer for the item's concrete type. Within each branch, subtypes are tested before their
	 * parents, such as Fj3ImageField before Fj3Image, Fj3MacroPdf before Fj3Pdf417 and Fj3Arc
	 * before Fj3Circle, since the parent test would also match them. An item of none of these
	 * types, or a key its writer does not handle, writes nothing and is not reported.
	 */
	@SuppressWarnings("unchecked")
	private void writeObjectChangeData(Fj3Item item) throws IOException {
		item.outputBefore();
		int seqNo = item.getSeqNo();

		Iterator it = item.getChangeData().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry)it.next();
			Integer propertyKey = (Integer)entry.getKey();
			Object value = entry.getValue();

			// A merge change can hold several merge or release requests. The list field splits it,
			// each part becomes its own record reported one by one, and continue skips the type
			// dispatch. The cast requires that only list fields carry MERGE_ID.
			if (propertyKey.equals(Fj3ListField.MERGE_ID)) {
				Fj3ListField list = (Fj3ListField)item;
				String[] arr = list.splitMergeAndReleaseData((String)value);
				for (String s : arr) {
					if (writeListFieldChangeData(list, seqNo, propertyKey, s)) {
						rsiManager.outputInform(DataAssort.DATA_OBJECT);
					}
				}
				continue;
			}

			// ret is true only when the chosen writer emitted exactly one record for this key.
			boolean ret = false;
			if (item instanceof Fj3Barcode) {
				ret = writeBarcodeChangeData((Fj3Barcode)item, seqNo, propertyKey, value);
			} else if (item instanceof Fj3Image) {
				if (item instanceof Fj3ImageField) {
					ret = writeImageFieldChangeData((Fj3ImageField)item, seqNo, propertyKey, value);
				} else {
					ret = writeImageChangeData((Fj3Image)item, seqNo, propertyKey, value);
				}
			} else if (item instanceof Fj3Pdf417) {
				if (item instanceof Fj3MacroPdf) {
					ret = writeMacroPdfChangeData((Fj3MacroPdf)item, seqNo, propertyKey, value);
				} else {
					ret = writePdf417ChangeData((Fj3Pdf417)item, seqNo, propertyKey, value);
				}
			} else if (item instanceof Fj3Qr) {
				ret = writeQrChangeData((Fj3Qr)item, seqNo, propertyKey, value);
			} else if (item instanceof Fj3Shape) {
				if (item instanceof Fj3Box) {
					ret = writeBoxChangeData((Fj3Box)item, seqNo, propertyKey, value);
				} else if (item instanceof Fj3Circle) {
					if (item instanceof Fj3Arc) {
						ret = writeArcChangeData((Fj3Arc)item, seqNo, propertyKey, value);
					} else {
						ret = writeCircleChangeData((Fj3Circle)item, seqNo, propertyKey, value);
					}
				} else if (item instanceof Fj3Line) {
					ret = writeLineChangeData((Fj3Line)item, seqNo, propertyKey, value);
				} else if (item instanceof Fj3Polygon) {
					ret = writePolygonChangeData((Fj3Polygon)item, seqNo, propertyKey, value);
				}
			} else if (item instanceof Fj3Text) {
				if (item instanceof Fj3DataField) {
					ret = writeDataFieldChangeData((Fj3DataField)item, seqNo, propertyKey, value);
				} else if (item instanceof Fj3Label) {
					ret = writeLabelChangeData((Fj3Label)item, seqNo, propertyKey, value);
				} else if (item instanceof Fj3ListField) {
					ret = writeListFieldChangeData((Fj3ListField)item, seqNo, propertyKey, value);
				} else if (item instanceof Fj3TextField) {
					ret = writeTextFieldChangeData((Fj3TextField)item, seqNo, propertyKey, value);
				}
			}
			// One outputInform per record, with the object data kind.
			if (ret) {
				rsiManager.outputInform(DataAssort.DATA_OBJECT);
			}
		}
		item.outputAfter();
	}

	/**
	 * For each layer that has draw objects, a first pass counts the visible items and a second
	 * pass writes them. The count written before the objects matches the objects that follow as
	 * long as visibility does not change between the passes. Three draw objects with one hidden
	 * give a count of 2 followed by two objects. Layers with none are skipped and not reported.
	 */
	@SuppressWarnings("unchecked")
	public void writeDrawnObject(Fj3Form form) throws IOException {
		ListIterator iter = form.layerListIterator();
		while (iter.hasNext()) {
			Fj3Layer layer = (Fj3Layer) iter.next();
			if (layer.drawObjectSize() == 0) {
				continue;
			}
			ListIterator ltIter = layer.drawObjectListIterator();
			int size = 0;
			while (ltIter.hasNext()) {
				Fj3Item item = (Fj3Item) ltIter.next();
				if (item.getVisible()) {
					++size;
				}
			}
			// The draw sequence and count are plain ints written without writeStart and writeEnd,
			// followed directly by the RseWriter's object bytes.
			out.writeInt(layer.getDrawSeq());
			out.writeInt(size);
			ltIter = layer.drawObjectListIterator();
			while (ltIter.hasNext()) {
				Fj3Item item = (Fj3Item) ltIter.next();
				if (item.getVisible()) {
					// Each visible item has propertyReflection called on it right before the
					// RseWriter writes it; the call sits only in the second pass, so hidden items
					// are never touched.
					item.propertyReflection();
					rseWriter.writeObject(item);
				}
			}
			// Reported once per layer, not once per object.
			rsiManager.outputInform(DataAssort.DATA_DRAW);
		}
	}

	/**
	 * Writes id, version and form number big-endian, then the entry list, then a trailing total.
	 * The extra 4 added before the trailer counts the trailer itself, so the trailing value is the
	 * full byte length including itself: with no entries it is 4 + 4 + 4 + 4 + 4 = 20, and each
	 * entry adds IndexData.size().
	 */
	public int writeDataRecordIndex(DataRecordIndex index) throws IOException {
		int id = (int) index.getId();
		int size = 0;
		out.write(id >> 24);
		out.write(id >> 16);
		out.write(id >> 8);
		out.write(id);
		size += 4;

		int version = index.getVersion();
		out.write(version >> 24);
		out.write(version >> 16);
		out.write(version >> 8);
		out.write(version);
		size += 4;

		out.write(index.formNo >> 24);
		out.write(index.formNo >> 16);
		out.write(index.formNo >> 8);
		out.write(index.formNo);
		size += 4;

		size += writeIndexList(index);

		size += 4;

		out.write(size >> 24);
		out.write(size >> 16);
		out.write(size >> 8);
		out.write(size);

		// The returned value equals the trailing total just written.
		return size;
	}

	/**
	 * Writes the font count, then one sized block per font in list order: number, external flag,
	 * name, character-set byte, pitch-and-family byte and type. An empty list writes only a zero
	 * count.
	 */
	public void writeFontList(FontList fontList) throws IOException {
		out.writeInt(fontList.size());
		for (ListIterator iter = fontList.listIterator(); iter.hasNext();) {
			FontInfo info = (FontInfo) iter.next();
			out.sizeWriteStart();
			out.writeInt(info.fontNo);
			out.writeBoolean(info.externFont);
			out.writeString(info.fontName);
			out.writeByte(info.characterSet);
			out.writeByte(info.pitchAndFamily);
			out.writeInt(info.fontType);
			out.sizeWriteEnd();
		}
	}
	
	/**
	 * Unlike the rest of the file, every int here is little-endian through writeIntLE, and the
	 * block is closed with sizeWriteEndLE to match. The layout is version 1, character count, then
	 * for each character its code, font style, name length, two BOM bytes and the UTF-16LE name,
	 * glyph format, data length, width, height and the glyph data. Entries follow the iteration
	 * order of the manager's Set.
	 */
	public void writeExtCharList(ExtCharManager extCharManager) 
		throws IOException, ExtCharException
	{
		out.sizeWriteStart();
		out.writeIntLE(1); //version
		Set extCharSet = extCharManager.getExtCharSet();
		out.writeIntLE(extCharSet.size());
		for(Iterator i = extCharSet.iterator(); i.hasNext();) {
			ExtChar extChar = (ExtChar) i.next();
			// Code and font style are written before the name for each character.
			out.writeIntLE(extChar.getCode());
			out.writeIntLE(extChar.getFontStyle());
			byte[] BOM = {-2, -1};
			byte[] fname = extChar.getFontName().getBytes("UTF-16LE");
			// The length counts the two BOM bytes too: a three-character font name encodes to 6
			// bytes, so 8 is written.
			out.writeIntLE(fname.length + 2);
			out.write(BOM);
			out.write(fname);
			Glyph glyph = extChar.getGlyph();
			out.writeIntLE(glyph.getFormat());
			byte[] data = glyph.getData();
			// A glyph without data writes a length of 0 and, below, no data bytes.
			out.writeIntLE((null == data) ? 0 : data.length);
			out.writeIntLE(glyph.getWidth());
			out.writeIntLE(glyph.getHeight());
			if(null != data)
				out.write(data);
		}
		// Closes the sized block opened at the top, using the little-endian form to match
		// writeIntLE.
		out.sizeWriteEndLE();
	}

    /**
     * 
     * 指定したItemクラスの共通属性部分の更新情報を置き換えみファイルに出力します
     * 
     */
	boolean writeItemChangeData(Fj3Item item, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Handles the properties every item shares and returns false for any other key. That lets
		// each type-specific writer call it first and fall through to its own keys; true means
		// exactly one record was written.
		if (propertyKey.equals(Fj3Item.STARTX_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.STARTX_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.STARTY_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.STARTY_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.DRAWSEQ_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.DRAWSEQ_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.TRANSPARENT_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.TRANSPARENT_ID);
			// Booleans such as transparent, visible and lock are 1-byte values with a size field
			// of 1.
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.BACKCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.BACKCOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.VISIBLE_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.VISIBLE_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.ENDCAP_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.ENDCAP_ID);
			// End cap and join pass through EnumConvert.Convert to get the int stored in the file.
			out.writeInt(EnumConvert.Convert((EndCap) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.JOIN_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.JOIN_ID);
			out.writeInt(EnumConvert.Convert((Join) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.LOCK_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Item.LOCK_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else {
		    return false;
		}
	    return true;
	}

    /**
     * バーコードクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeBarcodeChangeData(Fj3Barcode barcode, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Tries the shared item properties first; the barcode keys are checked only when that
		// returns false.
		if(writeItemChangeData(barcode, seqNo, propertyKey, value)) return true;
		 if (propertyKey.equals(Fj3Barcode.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.HEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.BARCODETYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.BARCODETYPE_ID);
			// Barcode type uses the enum's getValue, while direction and adjust type go through
			// EnumConvert.Convert.
			out.writeInt(((BarcodeType) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.FILLPATTERNCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.FILLPATTERNCOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.CHECKDIGIT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.CHECKDIGIT_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.DIRECTION_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.DIRECTION_ID);
			out.writeInt(EnumConvert.Convert((Direction) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTTYPE_ID);
			out.writeInt(EnumConvert.Convert((AdjustType) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.BARWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.BARWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.BARADJUST_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.BARADJUST_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA1_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA1_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA2_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA2_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA3_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA3_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA4_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA4_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA5_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA5_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA6_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA6_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA7_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA7_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.ADJUSTDATA8_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.ADJUSTDATA8_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.BYTEDATA_ID)) {
			// Byte data is stored one byte per char: each char is cast to byte and keeps only its
			// low 8 bits, so chars above 0xFF lose their high byte (0x3042 becomes 0x42). A null
			// string writes an empty payload with size 0.
			String s = (String)value;
			if( s == null ) s = "";
			byte[] byteData = new byte[s.length()];
			for(int i=0; i < s.length(); i++) {
				byteData[i] = (byte)s.charAt(i);
			}
			out.writeStart();
			out.writeInt(byteData.length);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.BYTEDATA_ID);
			out.write(byteData);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.STDSIZE_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.STDSIZE_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.URL_ID)) {
			out.writeStart();
			// The URL size is 4 plus two bytes per character, so "abc" gives 10.
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Barcode.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3Barcode.EXPIRE_ID);
			// Expiry is written as 8-byte epoch milliseconds.
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else {
			return false;
		}
		return true;
	}

    /**
     * 通常画像クラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeImageChangeData(Fj3Image image, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Falls back to the shared item writer first; image keys are tried only when that returns
		// false.
		if(writeItemChangeData(image, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Image.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4); // 32bit (size)
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.HEIGHT_ID); // 32bit (id)
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.FILENAME_ID)) {
			out.writeStart();
			if (image instanceof Fj3ImageField) {
				out.writeInt(image.bufImageData.length); // 32bit (size) 
			} else {
			    out.writeInt(((Fj3Image.FormObject)image.getFormObject()).dataSize); // 32bit (size)
			}
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.FILENAME_ID); // 32bit (id)
			if (image instanceof Fj3ImageField) {
				out.write(image.bufImageData);
			} else {
			    out.write(((Fj3Image.FormObject)image.getFormObject()).imageData);
			}
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.FRAME_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.FRAME_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.LINESTYLE_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.LINESTYLE_ID);
			// Line style is stored as a 2-byte short after EnumConvert.Convert, so its size field
			// is 2.
			out.writeShort(EnumConvert.Convert((LineStyle) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.LINEWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.LINEWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.LINECOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.LINECOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.DIRECTION_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.DIRECTION_ID);
			out.writeInt(EnumConvert.Convert((Direction) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.IMAGEADJUST_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.IMAGEADJUST_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Image.IMAGEDPI_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Image.IMAGEDPI_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Tries the plain-image writer, which itself tries the item writer, so a key is matched in
	 * item, image, then image-field order.
	 */
	boolean writeImageFieldChangeData(Fj3ImageField imageField, int seqNo, Integer propertyKey, Object value) throws IOException {
		if(writeImageChangeData(imageField, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3ImageField.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length()*2);
			out.writeInt(seqNo);
			out.writeInt(Fj3ImageField.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3ImageField.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3ImageField.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else {
			return false;
		}
		return true;
	}
	
	/**
     * PDF417クラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writePdf417ChangeData(Fj3Pdf417 pdf417, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shared item keys first, then the PDF417 keys.
		if (writeItemChangeData(pdf417, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Pdf417.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.HEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.FILLCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.FILLCOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.DIRECTION_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.DIRECTION_ID);
			out.writeInt(EnumConvert.Convert((Direction) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ECCLEVEL_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ECCLEVEL_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ECCPERCENT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ECCPERCENT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ECCSELECT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ECCSELECT_ID);
			// The ECC select value uses its own getValue, while the numeric ECC level and percent
			// are plain ints.
			out.writeInt(((EccSelect) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.DATA_ID)) {
			out.writeStart();
			// Encoded data is written raw with its own length as the size; an empty array writes a
			// record of size 0.
			out.writeInt(((byte[]) value).length);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.DATA_ID);
			out.write((byte[]) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ADJUSTTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ADJUSTTYPE_ID);
			out.writeInt(EnumConvert.Convert((AdjustType) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ELEMENTWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ELEMENTWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ELEMENTHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ELEMENTHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.CORRECTWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.CORRECTWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.CORRECTHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.CORRECTHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ELEMENTRATIOWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ELEMENTRATIOWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ELEMENTRATIOHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ELEMENTRATIOHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.BARCODERATIOWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.BARCODERATIOWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.BARCODERATIOHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.BARCODERATIOHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.ROWS_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.ROWS_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.COLS_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.COLS_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.FLIP_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.FLIP_ID);
			// Flip uses the enum's getValue as a 4-byte int.
			out.writeInt(((Flip) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Pdf417.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3Pdf417.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else {
			return false;
		}
		return true;
	}

    /**
     * マクロＰＤＦクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeMacroPdfChangeData(Fj3MacroPdf macroPdf, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Runs the whole PDF417 chain, item keys included, before the macro-specific keys.
		if (writePdf417ChangeData(macroPdf, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3MacroPdf.FILEID_ID)) {
			out.writeStart();
			// Macro string fields all use the same size rule of 4 plus two bytes per character.
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.FILEID_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.FILENAME_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.FILENAME_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.FILESIZE_ID)) {
			out.writeStart();
			// These macro options are 1-byte booleans with a size of 1.
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.FILESIZE_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.TIMESTAMP_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.TIMESTAMP_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.SENDERID_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.SENDERID_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.ADDRESSID_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.ADDRESSID_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.CHECKSUM_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.CHECKSUM_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.BLOCKCOUNT_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.BLOCKCOUNT_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3MacroPdf.DATADIVIDE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3MacroPdf.DATADIVIDE_ID);
			// Data divide uses Pdf417DataDivide.getValue as a 4-byte int.
			out.writeInt(((Pdf417DataDivide) value).getValue());
			out.writeEnd();
		} else {
			return false;
		}

		return true;
	}

	/**
	 * QRコードクラスの更新部分をrsiファイルに出力します
	 * 
	 */
	boolean writeQrChangeData(Fj3Qr qr, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shared item keys first, then the QR keys.
		if (writeItemChangeData(qr, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Qr.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.HEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.FILLCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.FILLCOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.DIRECTION_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.DIRECTION_ID);
			out.writeInt(EnumConvert.Convert((Direction) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.ECCLEVEL_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.ECCLEVEL_ID);
			// The correction level is stored as ErrCorrectLevel.getValue, a plain int.
			out.writeInt(((ErrCorrectLevel) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.DATA_ID)) {
			out.writeStart();
			// QR data is raw bytes with the array length as the size.
			out.writeInt(((byte[]) value).length);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.DATA_ID);
			out.write((byte[]) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.ADJUSTTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.ADJUSTTYPE_ID);
			out.writeInt(EnumConvert.Convert((AdjustType) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.CELLWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.CELLWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.CELLHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.CELLHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.CORRECTWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.CORRECTWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.CORRECTHEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.CORRECTHEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.DATADIVIDE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.DATADIVIDE_ID);
			// QR data divide uses its own enum's getValue.
			out.writeInt(((QrDataDivide) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.PARENTQR_ID)) {
			out.writeStart();
			// The parent reference is a string record with the usual size of 4 plus two bytes per
			// character.
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.PARENTQR_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Qr.CHILDLIST_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Qr.CHILDLIST_ID);
			String[] childList = (String[]) value;
			out.writeInt(childList.length);
			for (int i = 0; i < childList.length; i++) {
				out.writeString(childList[i]);
			}
			out.writeEnd();
		} else {
			return false;
		}
		return true;
	}

    /**
     * 
     * 指定したShapeクラスの更新情報を置き換えみファイルに出力します
     * 
     */
	boolean writeShapeChangeData(Fj3Shape shape, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shared by the box, circle, arc, line and polygon writers: item keys first, then the fill
		// and line properties common to shapes. A false result sends the caller on to its own
		// keys.
		if (writeItemChangeData(shape, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Shape.FILLPATTERN_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Shape.FILLPATTERN_ID);
			// Fill pattern is stored as a 2-byte short after EnumConvert.Convert.
			out.writeShort(EnumConvert.Convert((FillPattern) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Shape.FILLPATTERNCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Shape.FILLPATTERNCOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Shape.LINESTYLE_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Shape.LINESTYLE_ID);
			out.writeShort(EnumConvert.Convert((LineStyle) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Shape.LINEWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Shape.LINEWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Shape.LINECOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Shape.LINECOLOR_ID);
			out.writeInt(((Color) value).getRGB());
			out.writeEnd();
		} else {
		    return false;
		}
	    return true;
	}
	
    /**
     * Boxクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeBoxChangeData(Fj3Box box, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Box keys are checked only after the shape and item keys.
		if(writeShapeChangeData(box, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Box.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Box.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Box.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Box.HEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Box.ROUNDSIZE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Box.ROUNDSIZE_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Box.FRAME_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Box.FRAME_ID);
			// The frame flag is a 1-byte boolean.
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else {
			return false;
		}

		return true;
	}

    /**
     * Circleクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeCircleChangeData(Fj3Circle circle, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Circle start coordinates are rewritten first: STARTX_ID and STARTY_ID go out as
		// CENTERX_ID and CENTERY_ID. The check must come before writeShapeChangeData, which would
		// otherwise match them as plain item start keys. An arc reaches here through
		// writeArcChangeData, so it gets the same mapping.
		if (propertyKey.equals(Fj3Item.STARTX_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Circle.CENTERX_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Item.STARTY_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Circle.CENTERY_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (writeShapeChangeData(circle, seqNo, propertyKey, value)) {
			return true;
		} else if (propertyKey.equals(Fj3Circle.RADIUSX_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Circle.RADIUSX_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Circle.RADIUSY_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Circle.RADIUSY_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Circle.FRAME_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Circle.FRAME_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}

    /**
     * Arcクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeArcChangeData(Fj3Arc arc, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Runs the circle chain, center mapping included, before the arc keys.
		if (writeCircleChangeData(arc, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Arc.ARCTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Arc.ARCTYPE_ID);
			// Arc type goes through EnumConvert.Convert; the start and end angles are plain ints.
			out.writeInt(EnumConvert.Convert((ArcType)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Arc.STARTANGLE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Arc.STARTANGLE_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Arc.ENDANGLE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Arc.ENDANGLE_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}

    /**
     * Lineクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeLineChangeData(Fj3Line line, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shape and item keys first, then line end points and arrow settings.
		if(writeShapeChangeData(line, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Line.ENDX_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.ENDX_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.ENDY_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.ENDY_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.STARTARROWEXTENT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.STARTARROWEXTENT_ID);
			out.writeInt(EnumConvert.Convert((ArrowExtent) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.ENDARROWEXTENT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.ENDARROWEXTENT_ID);
			out.writeInt(EnumConvert.Convert((ArrowExtent) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.STARTARROWLENGTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.STARTARROWLENGTH_ID);
			out.writeInt(EnumConvert.Convert((ArrowLength) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.ENDARROWLENGTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.ENDARROWLENGTH_ID);
			out.writeInt(EnumConvert.Convert((ArrowLength) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.STARTARROWTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.STARTARROWTYPE_ID);
			// Arrow type uses the enum's getValue, while arrow extent and length go through
			// EnumConvert.Convert.
			out.writeInt(((ArrowType) value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Line.ENDARROWTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Line.ENDARROWTYPE_ID);
			out.writeInt(((ArrowType) value).getValue());
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}

    /**
     * Polygonクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writePolygonChangeData(Fj3Polygon polygon, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shape and item keys first, then the polygon keys.
		if (writeShapeChangeData(polygon, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Polygon.POLYTYPE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Polygon.POLYTYPE_ID);
			out.writeInt(EnumConvert.Convert((PolyType)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Polygon.FRAME_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Polygon.FRAME_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Polygon.POLYPOINTLIST_ID)) {
			// The point list is a count followed by x and y ints for each point, so the size is 4
			// plus 8 per point: three points give 28.
			Point[] points = (Point[]) value;
			out.writeStart();
			out.writeInt(4 + points.length * 8);
			out.writeInt(seqNo);
			out.writeInt(Fj3Polygon.POLYPOINTLIST_ID);
			out.writeInt(points.length);
			for (int i = 0; i < points.length; i++) {
				out.writeInt(points[i].x);
				out.writeInt(points[i].y);
			}
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}

    /**
     * Textクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeTextChangeData(Fj3Text text, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Shared by the data field, label, list field and text field writers: item keys first,
		// then the text keys. Some branches also refresh the external-character set in the shared
		// ExtCharManager after writing their record.
		if(writeItemChangeData(text, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Text.WIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.WIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HEIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HEIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.DIRECTION_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.DIRECTION_ID);
			out.writeInt(EnumConvert.Convert((Direction)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.TEXTANGLE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.TEXTANGLE_ID);
			// Text angle, alignment, character ratio and decoration lines all go through
			// EnumConvert.Convert.
			out.writeInt(EnumConvert.Convert((Angle) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.ALIGNMENT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ALIGNMENT_ID);
			out.writeInt(EnumConvert.Convert((Alignment) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.LINEPITCH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.LINEPITCH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.WORDWRAP_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.WORDWRAP_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.KINSOKU_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.KINSOKU_ID);
			out.writeBoolean((Boolean)value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HENSYU_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HENSYU_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.REPLACE_ID)) {
		    // A null replacement string is written as an empty string with size 4 instead of
		    // failing on the cast value.
		    String sValue = (String)value;
		    if (sValue == null) sValue = "";
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.REPLACE_ID);
			out.writeString(sValue);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HIRITU_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HIRITU_ID);
			out.writeInt(EnumConvert.Convert((CharacterRatio) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.BOLD_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.BOLD_ID);
			out.writeBoolean((Boolean)value);
			out.writeEnd();
			
			// After a bold change, the text's external characters are extracted again into the
			// shared manager. The string argument is null here, while the data, before-string and
			// after-string branches pass their new text.
			text.extractExtCharsTo(extCharManager, null);
		} else if (propertyKey.equals(Fj3Text.ITALIC_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ITALIC_ID);
			out.writeBoolean((Boolean)value);
			out.writeEnd();
			
			// Italic triggers the same re-extraction as bold.
			text.extractExtCharsTo(extCharManager, null);
		} else if (propertyKey.equals(Fj3Text.TEXTCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.TEXTCOLOR_ID);
			out.writeInt(((Color)value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.UNDERLINE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.UNDERLINE_ID);
			out.writeInt(EnumConvert.Convert((DecorateLine)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.UNDERLINECOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.UNDERLINECOLOR_ID);
			out.writeInt(((Color)value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.DELETELINE_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.DELETELINE_ID);
			out.writeInt(EnumConvert.Convert((DecorateLine)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.DELETELINECOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.DELETELINECOLOR_ID);
			out.writeInt(((Color)value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.FILLPATTERN_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.FILLPATTERN_ID);
			// The text fill pattern is a 2-byte short, like the shape one.
			out.writeShort(EnumConvert.Convert((FillPattern)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.FILLPATTERNCOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.FILLPATTERNCOLOR_ID);
			out.writeInt(((Color)value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.LINESTYLE_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.LINESTYLE_ID);
			out.writeShort(EnumConvert.Convert((LineStyle)value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.LINEWIDTH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.LINEWIDTH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.LINECOLOR_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.LINECOLOR_ID);
			out.writeInt(((Color)value).getRGB());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.FRAME_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.FRAME_ID);
			out.writeBoolean((Boolean)value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.OFFSETX_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.OFFSETX_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.OFFSETY_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.OFFSETY_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.DATA_ID)) {
		    // Null data becomes an empty string written with size 4, and that same non-null string
		    // is then passed to extractExtCharsTo.
		    String sValue = (String)value;
		    if (sValue == null) sValue = "";
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.DATA_ID);
			out.writeString(sValue);
			out.writeEnd();
			// Extraction runs after the record is closed, so the external characters of the new
			// text are added to the shared manager.
			text.extractExtCharsTo(extCharManager, sValue);
		} else if (propertyKey.equals(Fj3Text.DEFAULTPITCH_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.DEFAULTPITCH_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.REVERSE_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.REVERSE_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.AUTOLINEFEED_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.AUTOLINEFEED_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.OFFSETRIGHT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.OFFSETRIGHT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.OFFSETBOTTOM_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.OFFSETBOTTOM_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.ALIGNVERTICAL_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ALIGNVERTICAL_ID);
			out.writeInt(EnumConvert.Convert((VerticalAlignment) value));
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.BEFORESTRING_ID)) {
		    // Prefix and suffix strings follow the same null-to-empty rule and also pass their new
		    // text to extractExtCharsTo.
		    String sValue = (String)value;
		    if (sValue == null) sValue = "";
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.BEFORESTRING_ID);
			out.writeString(sValue);
			out.writeEnd();
			text.extractExtCharsTo(extCharManager, sValue);
		} else if (propertyKey.equals(Fj3Text.AFTERSTRING_ID)) {
		    String sValue = (String)value;
		    if (sValue == null) sValue = "";
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.AFTERSTRING_ID);
			out.writeString(sValue);
			out.writeEnd();
			text.extractExtCharsTo(extCharManager, sValue);
		} else if (propertyKey.equals(Fj3Text.COMMAFLAG_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.COMMAFLAG_ID);
			out.writeBoolean((Boolean) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.ZENFONTNO_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ZENFONTNO_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
			
			// ZENFONTNO, ZENFONTHORZ and ZENFONTVERT changes trigger the same re-extraction with
			// null; ZENFONTPITCH and the HANFONT branches do not.
			text.extractExtCharsTo(extCharManager, null);
		} else if (propertyKey.equals(Fj3Text.ZENFONTHORZ_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ZENFONTHORZ_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
			
			text.extractExtCharsTo(extCharManager, null);
		} else if (propertyKey.equals(Fj3Text.ZENFONTVERT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ZENFONTVERT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
			
			text.extractExtCharsTo(extCharManager, null);
		} else if (propertyKey.equals(Fj3Text.ZENFONTPITCH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.ZENFONTPITCH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HANFONTNO_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HANFONTNO_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HANFONTHORZ_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HANFONTHORZ_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HANFONTVERT_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HANFONTVERT_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.HANFONTPITCH_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.HANFONTPITCH_ID);
			out.writeInt(((Integer) value).intValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.TEXTEFFECTS_ID)) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.TEXTEFFECTS_ID);
			// Text effects use the enum's getValue as a 4-byte int.
			out.writeInt(((TextEffects)value).getValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3Text.SHRINKTOFIT_ID)) {
			out.writeStart();
			out.writeInt(1);
			out.writeInt(seqNo);
			out.writeInt(Fj3Text.SHRINKTOFIT_ID);
			out.writeBoolean((Boolean)value);
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}

    /**
     * DataFieldクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeDataFieldChangeData(Fj3DataField dataField, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Text and item keys first. EXPIRE_ID and NULLBLANK_ID are written only for non-null
		// values; a null one falls to the final else, returns false and leaves no record.
		if (writeTextChangeData(dataField, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3DataField.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3DataField.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3DataField.EXPIRE_ID) && value != null) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3DataField.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3DataField.NULLBLANK_ID) && value != null) {
			out.writeStart();
			out.writeInt(4);
			out.writeInt(seqNo);
			out.writeInt(Fj3DataField.NULLBLANK_ID);
			out.writeInt(((NullBlank) value).getValue());
			out.writeEnd();
		} else {
		    return false;
		}
	    return true;
	}

    /**
     * Labelクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeLabelChangeData(Fj3Label label, int seqNo, Integer propertyKey, Object value) throws IOException {
		// Text and item keys first; a null label text is written as an empty string.
		if (writeTextChangeData(label, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3Label.TEXT_ID)) {
		    String sValue = (String)value;
		    if (sValue == null) sValue = "";
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3Label.TEXT_ID);
			out.writeString(sValue);
			out.writeEnd();
		} else {
		    return false;
		}
	    return true;
	}

    /**
     * ListFieldクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeListFieldChangeData(Fj3ListField listField, int seqNo, Integer propertyKey, Object value) throws IOException {
		// List field keys come after the text and item chain.
		if (writeTextChangeData(listField, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3ListField.VISIBLE_COLUMNS_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3ListField.VISIBLE_COLUMNS_ID);
			// Visible column and row counts are 2-byte shorts with a size of 2.
			out.writeShort(((Short) value).shortValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3ListField.VISIBLE_ROWS_ID)) {
			out.writeStart();
			out.writeInt(2);
			out.writeInt(seqNo);
			out.writeInt(Fj3ListField.VISIBLE_ROWS_ID);
			out.writeShort(((Short) value).shortValue());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3ListField.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3ListField.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3ListField.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3ListField.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else if (propertyKey.equals(Fj3ListField.MERGE_ID)) {
		    // The record id depends on the string. One that splits into exactly four
		    // colon-separated parts is a merge, and anything else is a release: "1:2:3:4" gives
		    // MERGE_ID and "1:2" gives RELEASE_MERGE_ID. String.split drops trailing empty parts,
		    // so "1:2:3:" has three parts and is written as a release.
		    String sValue = (String)value;
			out.writeStart();
			out.writeInt(4 + sValue.length() * 2);
			out.writeInt(seqNo);
			if (sValue.split(":").length == 4) {
			    out.writeInt(Fj3ListField.MERGE_ID);
			} else {
			    out.writeInt(Fj3ListField.RELEASE_MERGE_ID);
			}
			out.writeString(sValue);
			out.writeEnd();
		} else {
		    return false;
		}
	    return true;
	}

    /**
     * TextFieldクラスの更新部分をrsiファイルに出力します
     * 
     */
	boolean writeTextFieldChangeData(Fj3TextField textField, int seqNo, Integer propertyKey, Object value) throws IOException {
		// URL and expiry keys come after the text and item chain, with the same size rules as the
		// other writers.
		if (writeTextChangeData(textField, seqNo, propertyKey, value)) return true;
		if (propertyKey.equals(Fj3TextField.URL_ID)) {
			out.writeStart();
			out.writeInt(4 + ((String) value).length() * 2);
			out.writeInt(seqNo);
			out.writeInt(Fj3TextField.URL_ID);
			out.writeString((String) value);
			out.writeEnd();
		} else if (propertyKey.equals(Fj3TextField.EXPIRE_ID)) {
			out.writeStart();
			out.writeInt(8);
			out.writeInt(seqNo);
			out.writeInt(Fj3TextField.EXPIRE_ID);
			out.writeLong(((Date) value).getTime());
			out.writeEnd();
		} else {
		    return false;
		}

		return true;
	}
}
