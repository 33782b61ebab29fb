/*
 * Reads an RSI document into per-page sheets for viewing. load reads the whole file into memory,
 * decrypts it when it carries the encrypted signature, and parses the document header, the raw
 * printer header, the form index and the page index. It keeps the rest as the body,
 * Huffman-expanded when the compression flag is set, and then reads the font list and external
 * character list from it. buildPage builds one sheet per matching page-index entry: the stored
 * form definition is parsed through RseReader, then the entry's data record index applies printer,
 * form, layer and item changes and adds drawn objects. load must run first, since buildPage reads
 * only the fields it fills.
 */
package jp.co.teldatix.coreports.fj3.rsi;

import java.awt.Color;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import jp.co.teldatix.common.crypto.Blowfish;
import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.util.BufferedDataInputStream;
import jp.co.teldatix.common.util.Huffman;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.DocumentReader;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.FormIndex;
import jp.co.teldatix.coreports.fj3.InvalidFormException;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.Collate;
import jp.co.teldatix.coreports.fj3.constants.ColorMode;
import jp.co.teldatix.coreports.fj3.constants.Duplex;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TTOption;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.object.Fj3Base;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.rse.RseReader;

/**
 * <p>
 * RSIファイル読み込みクラス (ビューア用).
 * </p>
 * RsiManager/RsiWriter が書き出したドキュメントを読み込み、ページごとの帳票を組み立てます。
 */
public class RsiReader extends DocumentReader {

	/** ボディ (圧縮時は展開済み) */
	private byte[] body;

	/** プリンタヘッダのデータ部 */
	private byte[] printerHeader;

	/** 帳票番号 → {ボディ内の開始位置, サイズ} */
	private Map forms = new HashMap();

	/** ページインデックス {データレコードインデックスの位置, ページNo, 帳票No} */
	private List pages = new ArrayList();

	/** ドキュメントを読み込みます。 */
	protected void load(File file, String password) throws IOException, CryptoException {
		// The whole file is held in memory; fewer than 4 bytes cannot hold either the encryption
		// signature or the document header ID.
		byte[] data = Files.readAllBytes(file.toPath());
		if (data.length < 4) {
			throw new IOException("not an RSI document: " + file);
		}
		// Fixed bytes 1 to 3, with byte 0 one of two values, mark an encrypted document; byte 0
		// also decides how decrypt builds the key.
		if (data[1] == 0x79 && data[2] == 0x72 && data[3] == 0x63 && (data[0] == 0x72 || data[0] == 0x73)) {
			data = decrypt(data, password);
		}
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		BufferedDataInputStream in = new BufferedDataInputStream(bis);
		// Whether decrypted or not, the stream must now start with the document header ID.
		if (in.readInt() != (int) DocumentHeader.DOCUMENT_HEADER_ID) {
			throw new IOException("not an RSI document: " + file);
		}
		readDocumentHeader(in);
		if (in.readInt() != (int) Fj3Printer.Header.PRINTER_HEADER_ID) {
			throw new IOException("no printer header: " + file);
		}
		in.readInt();	// version
		// Kept raw because readPrinterHeader parses it again for every sheet, so each sheet's
		// printer starts from the same values.
		printerHeader = new byte[in.readInt()];
		in.readFully(printerHeader);
		// Form index entries are {position, form no, size}; they are re-keyed by form number as
		// {position, size} for readForm, and a repeated form number keeps the last entry.
		for (Iterator it = readIndex(in, FormIndex.INDEX_ID).iterator(); it.hasNext();) {
			int[] e = (int[]) it.next();
			forms.put(Integer.valueOf(e[1]), new int[] {e[0], e[2]});
		}
		// Page entries stay as {data record index position, page no, form no} for buildPage.
		pages = readIndex(in, PageIndex.INDEX_ID);

		// available() is the unread count, so the body starts right after the page index; e.g.
		// 1000 bytes with 600 unread gives bytes 400 to 999. Every later pointer is an offset into
		// this body.
		body = Arrays.copyOfRange(data, data.length - bis.available(), data.length);
		if (header.isFlag(DocumentHeader.FLG_COMPRESSION)) {
			// Decompression happens before any pointer is used, so the font, external character,
			// form and data record pointers address the expanded bytes.
			body = decompress(body);
		}
		readFontList();
		// A pointer of 0 means the document has no external character list.
		if (header.extCharListPointer != 0) {
			readExtCharList(Arrays.copyOfRange(body, header.extCharListPointer, body.length));
		}
	}

	/**
	 * 暗号化RSIを復号します。識別子の後は Blowfish で、先頭16バイトが暗号化ヘッダです。
	 *
	 * @return 平文のRSI (暗号化ヘッダを除く)
	 */
	private byte[] decrypt(byte[] data, String password) throws CryptoException {
		// Set before the password check, so an encrypted document is flagged even when opening it
		// fails.
		encrypted = true;
		if (password == null) {
			throw new CryptoException("password required");
		}
		Blowfish.Password key = Blowfish.createPassword(password, data[0] == 0x73);
		// 暗号文は 8 バイト単位
		byte[] plain = Blowfish.removePaddings(Blowfish.decrypt(key, Arrays.copyOfRange(data, 4, 4 + (data.length - 4) / 8 * 8)));
		// Bytes 4 to 11 of the plaintext must equal the check string; under 16 bytes the encrypted
		// header itself is incomplete, so both cases are treated as a wrong password.
		if (plain.length < 16 || !Arrays.equals(StringUtil.getASCIIBytes(EncryptedDocumentHeader.PASSWORD_CHECK), Arrays.copyOfRange(plain, 4, 12))) {
			throw new CryptoException("wrong password");
		}
		// フラグは little-endian
		printNotPermitted = (plain[0] & EncryptedDocumentHeader.FLG_PRINT_NOT_PERMITTED) != 0;
		// Dropping the 16-byte header leaves data that starts with the document header ID, as load
		// expects.
		return Arrays.copyOfRange(plain, 16, plain.length);
	}

	/**
	 * Fills the inherited header in stored order; the version is read only to advance the stream.
	 */
	private void readDocumentHeader(BufferedDataInputStream in) throws IOException {
		in.sizeReadStart();
		in.readInt();	// version
		header.documentName = in.readString();
		header.create = new Date(in.readLong());
		header.flag = in.readInt();
		header.totalPage = in.readInt();
		header.formIndexPointer = in.readInt();
		header.pageIndexPointer = in.readInt();
		header.fontIndexPointer = in.readInt();
		header.extCharListPointer = in.readInt();
		header.author = in.readString();
		header.keywords = in.readString();
		header.application = in.readString();
		in.sizeReadEnd();
	}

	/**
	 * インデックス (識別子, バージョン, 件数, 件数×3 int, サイズ) を読みます。
	 *
	 * @return int[3] のリスト
	 */
	private static List readIndex(BufferedDataInputStream in, long id) throws IOException {
		// Every index starts with its own ID; a mismatch means the stream is not where the index
		// should be.
		if (in.readInt() != (int) id) {
			throw new IOException("index not found: " + Long.toHexString(id));
		}
		in.readInt();	// version
		int count = in.readInt();
		List list = new ArrayList();
		// Each entry is three ints; a count of 0 gives an empty list.
		for (int i = 0; i < count; i++) {
			list.add(new int[] {in.readInt(), in.readInt(), in.readInt()});
		}
		// The trailing size is read only to move past the index.
		in.readInt();	// size
		return list;
	}

	/**
	 * Huffman 圧縮されたボディを展開します。
	 */
	private static byte[] decompress(byte[] data) throws IOException {
		// Huffman.decode works on files, so the body goes through two temporary files, both
		// deleted in finally even when decoding throws.
		File in = File.createTempFile("CrView", ".tmp");
		File out = File.createTempFile("CrView", ".tmp");
		try {
			Files.write(in.toPath(), data);
			Huffman.decode(in, out);
			return Files.readAllBytes(out.toPath());
		} finally {
			in.delete();
			out.delete();
		}
	}

	private void readFontList() throws IOException {
		// The font list runs from its pointer to the body's end: a count, then one record per
		// font, appended to the inherited fonts list in stored order.
		BufferedDataInputStream in = stream(header.fontIndexPointer, body.length - header.fontIndexPointer);
		int count = in.readInt();
		for (int i = 0; i < count; i++) {
			FontInfo info = new FontInfo();
			in.sizeReadStart();
			info.fontNo = in.readInt();
			info.externFont = in.readBoolean();
			info.fontName = in.readString();
			// Masking keeps the byte unsigned, so 0x80 becomes 128, not -128.
			info.characterSet = (short) (in.readByte() & 0xFF);
			info.pitchAndFamily = (short) (in.readByte() & 0xFF);
			info.fontType = in.readInt();
			in.sizeReadEnd();
			fonts.add(info);
		}
	}

	private BufferedDataInputStream stream(int offset, int length) {
		// Reads body in place from offset, and length stops reads at that many bytes.
		return new BufferedDataInputStream(new ByteArrayInputStream(body, offset, length));
	}

	/**
	 * ページ番号が同じインデックス (改ページなしの帳票) を出力順に組み立てます。
	 */
	protected List buildPage(int page) throws IOException {
		// Scans every page entry, so several entries with the same page number give several sheets
		// in index order, and a page with no entries gives an empty list.
		List list = new ArrayList();
		for (Iterator it = pages.iterator(); it.hasNext();) {
			int[] e = (int[]) it.next();
			if (e[1] == page) {
				list.add(buildSheet(e[0], e[2]));
			}
		}
		return list;
	}

	/**
	 * 帳票定義に、データレコードインデックスが指す変更データと作図オブジェクトを適用します。
	 */
	private Sheet buildSheet(int pointer, int formNo) throws IOException {
		// The form and printer header are parsed again for each sheet, so changes applied to one
		// sheet never reach another.
		Fj3Form form = readForm(formNo);
		Fj3Printer printer = newPrinter();
		readPrinterHeader(printer.getHeader());

		BufferedDataInputStream in = stream(pointer, body.length - pointer);
		if (in.readInt() != (int) DataRecordIndex.INDEX_ID) {
			throw new IOException("data record index not found: " + pointer);
		}
		in.readInt();	// version
		in.readInt();	// form no
		int count = in.readInt();
		// Each record is {kind, length, offset}, as the stream on the next loop's first line
		// shows.
		int[][] records = new int[count][];
		for (int i = 0; i < count; i++) {
			records[i] = new int[] {in.readInt(), in.readInt(), in.readInt()};
		}
		// Built once from the form as read, before any record is applied.
		Map objects = objectMap(form);
		for (int i = 0; i < count; i++) {
			int kind = records[i][0];
			// A stream bounded to the record, so the while loop below ends exactly at the record's
			// end.
			ByteArrayInputStream bis = new ByteArrayInputStream(body, records[i][2], records[i][1]);
			BufferedDataInputStream rec = new BufferedDataInputStream(bis);
			// Drawn-object records have their own layout and are handed off whole.
			if (kind == DataAssort.DATA_DRAW.getValue()) {
				readDrawnObject(form, rec);
				continue;
			}
			while (bis.available() > 0) {
				// Each change entry is size, seqNo and property id, then the value; the value
				// readers use size only to skip unknown ids or to read byte data.
				int size = rec.readInt();
				int seqNo = rec.readInt();
				int id = rec.readInt();
				if (kind == DataAssort.DATA_PRINTER.getValue()) {
					putChange(printer.getChangeData(), Integer.valueOf(id), readPrinterValue(rec, id, size));
				} else if (kind == DataAssort.DATA_FORM.getValue()) {
					putChange(form.getChangeData(), Integer.valueOf(id), readFormValue(rec, id, size));
				} else if (id >= Fj3Layer.MOVE_TOP_ID && id <= Fj3Item.MOVE_BACK_ID) {
					// 重ね順の変更
					rec.readInt();
					if (kind == DataAssort.DATA_LAYER.getValue()) {
						Fj3Layer layer = layer(form, seqNo);
						if (layer != null) {
							moveLayer(form, layer, id);
						}
					} else if (objects.get(Integer.valueOf(seqNo)) instanceof Fj3Item) {
						moveItem((Fj3Item) objects.get(Integer.valueOf(seqNo)), id);
					}
				} else if (kind == DataAssort.DATA_LAYER.getValue() || id == Fj3Layer.LAYERNAME_ID.intValue()) {
					// レイヤ名のレコードは件数に数えられず、次のレコードに含まれることがある
					Object value = readLayerValue(rec, id, size);
					Fj3Layer layer = layer(form, seqNo);
					if (layer != null) {
						putChange(layer.getChangeData(), Integer.valueOf(id), value);
					}
				} else {
					// Read before the lookup for the same reason: an unknown seqNo must still
					// consume its value.
					Object value = readItemValue(rec, id, size);
					Fj3Base item = (Fj3Base) objects.get(Integer.valueOf(seqNo));
					if (item instanceof Fj3Item) {
						applyItem((Fj3Item) item, id, value);
					}
				}
			}
		}
		// Runs only after all records are applied, so it sees the final form.
		prepareForm(form);
		return new Sheet(form, printer);
	}

	/**
	 * 帳票定義 (RSE 形式) を読み込みます。RseReader はファイルから読むので一時ファイルを使います。
	 */
	private Fj3Form readForm(int formNo) throws IOException {
		int[] def = (int[]) forms.get(Integer.valueOf(formNo));
		// A page entry naming a form missing from the form index fails here.
		if (def == null) {
			throw new IOException("form not found: " + formNo);
		}
		File tmp = File.createTempFile("CrView", ".rse");
		try {
			// def is {position, size} within the body; RseReader reads from a file, so the slice
			// is written to a temporary file deleted in finally.
			Files.write(tmp.toPath(), Arrays.copyOfRange(body, def[0], def[0] + def[1]));
			Fj3Form form = newForm();
			RseReader reader = new RseReader();
			reader.open(tmp);
			try {
				reader.readForm(form);
			} finally {
				reader.close();
			}
			return form;
		} catch (InvalidFormException e) {
			// Form parse errors surface as IOException, the only checked type buildPage declares.
			throw new IOException(e);
		} finally {
			tmp.delete();
		}
	}

	/**
	 * プリンタヘッダの値を設定します。書き出し時に null だった項目は 0 です。
	 */
	private void readPrinterHeader(Fj3Printer.Header h) throws IOException {
		// Fields must be read in exactly the order they were stored; any change to one side shifts
		// every later field.
		BufferedDataInputStream in = new BufferedDataInputStream(new ByteArrayInputStream(printerHeader));
		h.changeFlag = in.readInt();
		h.printerName = in.readString();
		h.deviceName = in.readString();
		int orientation = in.readInt();
		// A stored 0 becomes null for orientation, paper size, length, width and scale, meaning
		// not set; non-zero lengths go through UnitBase.mm102twip.
		h.orientation = orientation == 0 ? null : EnumConvert.ConvertOrientation(orientation);
		int paperSize = in.readInt();
		h.paperSize = paperSize == 0 ? null : new PaperSize(paperSize);
		int length = in.readShort();
		h.paperLength = length == 0 ? null : Integer.valueOf(UnitBase.mm102twip(length));
		int width = in.readShort();
		h.paperWidth = width == 0 ? null : Integer.valueOf(UnitBase.mm102twip(width));
		short scale = in.readShort();
		h.printScale = scale == 0 ? null : Short.valueOf(scale);
		h.copies = Short.valueOf(in.readShort());
		h.printQuality = Short.valueOf(in.readShort());
		h.color = new ColorMode(in.readShort());
		h.duplex = new Duplex(in.readShort());
		// One short is consumed without being stored, to reach yresolution.
		in.readShort();
		h.yresolution = Short.valueOf(in.readShort());
		h.ttoption = new TTOption(in.readShort());
		h.collate = new Collate(in.readShort());
		h.paperName = in.readString();
		h.defaultSource = Short.valueOf(in.readShort());
		h.directPrint = in.readBoolean();
	}

	/**
	 * seqNo からアイテム (リストのセルを含む) を引く表を作ります。
	 */
	private static Map objectMap(Fj3Form form) {
		// Keyed by seqNo; list field cells are added too, so change records can target a single
		// cell, and a repeated seqNo keeps the last object.
		Map map = new HashMap();
		for (ListIterator it = form.itemListIterator(); it.hasNext();) {
			Fj3Item item = (Fj3Item) it.next();
			map.put(Integer.valueOf(item.getSeqNo()), item);
			if (item instanceof Fj3ListField) {
				Fj3ListField.FormObject fo = (Fj3ListField.FormObject) item.getFormObject();
				for (ListIterator cells = fo.listCell.listIterator(); cells.hasNext();) {
					Fj3DataField cell = (Fj3DataField) cells.next();
					map.put(Integer.valueOf(cell.getSeqNo()), cell);
				}
			}
		}
		return map;
	}

	/**
	 * Linear search; null when no layer has that seqNo, which callers check before use.
	 */
	private static Fj3Layer layer(Fj3Form form, int seqNo) {
		for (ListIterator it = form.layerListIterator(); it.hasNext();) {
			Fj3Layer layer = (Fj3Layer) it.next();
			if (layer.getSeqNo() == seqNo) {
				return layer;
			}
		}
		return null;
	}

	/**
	 * 作図オブジェクト (レイヤの描画順, 件数, 件数×(オブジェクトID, RSE形式のレコード)) を読み込みます。
	 */
	private static void readDrawnObject(Fj3Form form, BufferedDataInputStream in) throws IOException {
		// The target layer is found by draw sequence, not by seqNo.
		int drawSeq = in.readInt();
		int count = in.readInt();
		Fj3Layer layer = null;
		for (ListIterator it = form.layerListIterator(); it.hasNext();) {
			Fj3Layer l = (Fj3Layer) it.next();
			if (l.getDrawSeq() == drawSeq) {
				layer = l;
				break;
			}
		}
		// レコード部分だけを集めて RseReader で順に読む
		List items = new ArrayList();
		ByteArrayOutputStream records = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(records);
		for (int i = 0; i < count; i++) {
			int objectId = in.readInt();
			Fj3Item item;
			try {
				// Factory failures are wrapped so the caller sees only IOException.
				item = form.getItemFactory().newInstance(objectId);
			} catch (Exception e) {
				throw new IOException(e);
			}
			// The record bytes are read even when the factory returns null, keeping the stream
			// aligned; such records are dropped.
			byte[] data = new byte[in.readInt()];
			in.readFully(data);
			if (item != null) {
				// Kept records are rewritten as length and bytes, one after another, so RseReader
				// can read them in the same order as items.
				out.writeInt(data.length);
				out.write(data);
				items.add(item);
			}
		}
		// With no matching layer or no kept items nothing is added, though all record bytes were
		// already consumed.
		if (layer == null || items.isEmpty()) {
			return;
		}
		File tmp = File.createTempFile("CrView", ".rse");
		try {
			Files.write(tmp.toPath(), records.toByteArray());
			RseReader reader = new RseReader();
			reader.open(tmp);
			try {
				for (Iterator it = items.iterator(); it.hasNext();) {
					Fj3Item item = (Fj3Item) it.next();
					// parent is set before readObject; after reading, the item joins both the
					// layer and the form and is marked as a drawn object.
					item.parent = layer;
					reader.readObject(item);
					layer.addItem(item);
					form.addItem(item);
					item.drawObject = true;
				}
			} finally {
				reader.close();
			}
		} catch (InvalidFormException e) {
			throw new IOException(e);
		} finally {
			tmp.delete();
		}
	}

	/**
	 * アイテムに変更データを適用します。
	 */
	private static void applyItem(Fj3Item item, int id, Object value) {
		// A circle's centre changes are stored under the start x and y ids.
		if (item instanceof Fj3Circle && id == Fj3Circle.CENTERX_ID.intValue()) {
			putChange(item.getChangeData(), Fj3Item.STARTX_ID, value);
		} else if (item instanceof Fj3Circle && id == Fj3Circle.CENTERY_ID.intValue()) {
			putChange(item.getChangeData(), Fj3Item.STARTY_ID, value);
		} else if (item instanceof Fj3Image && id == Fj3Image.FILENAME_ID.intValue()) {
			// ファイル名の変更には画像データそのものが書かれている
			byte[] data = (byte[]) value;
			// An image field gets the data in bufImageData plus an empty file-name change; a plain
			// image has its form object's data and size replaced.
			if (item instanceof Fj3ImageField) {
				((Fj3Image) item).bufImageData = data;
				item.getChangeData().put(Fj3Image.FILENAME_ID, "");
			} else {
				Fj3Image.FormObject fo = (Fj3Image.FormObject) item.getFormObject();
				fo.imageData = data;
				fo.dataSize = data.length;
			}
		} else if (item instanceof Fj3ListField
				&& (id == Fj3ListField.MERGE_ID.intValue() || id == Fj3ListField.RELEASE_MERGE_ID.intValue())) {
			// Merge and release-merge values are strings handed to mergeCells instead of being
			// stored as changes.
			mergeCells((Fj3ListField) item, (String) value);
		} else {
			putChange(item.getChangeData(), Integer.valueOf(id), value);
			if (item instanceof Fj3ListField) {
				// List fields also pass the change on through putListChange.
				putListChange((Fj3ListField) item, Integer.valueOf(id), value);
			}
		}
	}

	private static Color color(BufferedDataInputStream in) throws IOException {
		return new Color(in.readInt());
	}

	private static byte[] bytes(BufferedDataInputStream in, int size) throws IOException {
		byte[] b = new byte[size];
		in.readFully(b);
		return b;
	}

	/**
	 * プリンタの変更データの値 (RsiWriter.writePrinterChangeData の逆).
	 */
	private static Object readPrinterValue(BufferedDataInputStream in, int id, int size) throws IOException {
		// Maps each printer property id to its stored type; an unknown id skips size bytes and
		// yields null.
		switch (id) {
		case 1511: // COLLATE
			return new Collate(in.readShort());
		case 1507: // COLOR
			return new ColorMode(in.readShort());
		case 1505: // COPIES
		case 1513: // DEFAULTSOURCE
		case 1504: // PRINTSCALE
		case 1506: // PRINTQUALITY
		case 1509: // YRESOLUTION
			return Short.valueOf(in.readShort());
		case 1508: // DUPLEX
			return new Duplex(in.readShort());
		case 1500: // ORIENTATION
			return EnumConvert.ConvertOrientation(in.readInt());
		case 1502: // PAPERLENGTH
		case 1503: // PAPERWIDTH
			// Stored as a short and converted like the printer header's paper length and width.
			return Integer.valueOf(UnitBase.mm102twip(in.readShort()));
		case 1501: // PAPERSIZE
			return new PaperSize(in.readInt());
		case 1510: // TTOPTION
			return new TTOption(in.readShort());
		case 1512: // PAPERNAME
			return in.readString();
		case 1514: // DIRECTPRINT
			return Boolean.valueOf(in.readBoolean());
		default:
			in.skipBytes(size);
			return null;
		}
	}

	/**
	 * 帳票の変更データの値 (RsiWriter.writeFormChangeData の逆).
	 */
	private static Object readFormValue(BufferedDataInputStream in, int id, int size) throws IOException {
		// Same scheme as readPrinterValue: unknown ids skip size bytes and return null.
		switch (id) {
		case 500: // FORMNAME
		case 511: // AUTHOR
		case 512: // CONTENTS
		case 516: // FORMVERSION
		case 517: // KINSOKU
			return in.readString();
		case 501: // FORMNO
			return new FormNo(in.readInt());
		case 510: // ORIENTATION
			return EnumConvert.ConvertOrientation(in.readInt());
		case 513: // CREATETIME
		case 514: // UPDATETIME
			return new Date(in.readLong());
		case 521: // PAPERUNIT
		case 522: // OBJECTUNIT
			return EnumConvert.ConvertUnit(in.readInt());
		case 3129: // LOCK
			return Boolean.valueOf(in.readBoolean());
		case 502: case 503: case 504: case 505: case 506: case 507: // サイズ、マージン
		case 515: // UPDATEREVISION
		case 523: case 524: // OFFSETX, OFFSETY
			return Integer.valueOf(in.readInt());
		default:
			in.skipBytes(size);
			return null;
		}
	}

	/**
	 * レイヤの変更データの値 (RsiWriter.writeLayerChangeData の逆).
	 */
	private static Object readLayerValue(BufferedDataInputStream in, int id, int size) throws IOException {
		switch (id) {
		case 0x48: // LAYERNAME
			return in.readString();
		case 0x49: case 0x4A: case 0x4B: case 0x4C: // VISIBLE/TRANSPARENT AT DESIGN/PRINT
		case 3129: // LOCK
			return Boolean.valueOf(in.readBoolean());
		case 2: // BACKCOLOR
		case 0x53: // GRIDCOLOR
			return color(in);
		case 0x66: // GRIDUNIT
			return EnumConvert.ConvertGridUnit(in.readInt());
		case 0x51: // LAYERMODE
			return EnumConvert.ConvertLayerMode(in.readInt());
		case 0x54: // GRIDTYPE
			return new GridType(in.readInt());
		case 0x55: // GRIDATTACH (4 バイトの 0/1)
			// Stored in 4 bytes, so any non-zero int reads as true.
			return Boolean.valueOf(in.readInt() != 0);
		case 0x47: // LAYERNO
		case 0x4D: case 0x4E: case 0x4F: case 0x50: // GRIDCPI, GRIDLPI, PRINTDPIX, PRINTDPIY
		case 0x5EB: case 0x5EC: // OFFSETX, OFFSETY
			return Integer.valueOf(in.readInt());
		default:
			in.skipBytes(size);
			return null;
		}
	}

	/**
	 * アイテムの変更データの値 (RsiWriter.write*ChangeData の逆)。
	 * プロパティ ID はどのアイテムでも同じ型を表します。
	 */
	private static Object readItemValue(BufferedDataInputStream in, int id, int size) throws IOException {
		// Unlike the other readers, unknown ids fall to the default, which reads one int and
		// ignores size.
		switch (id) {
		// boolean
		case 3: case 1000: case 3129: // TRANSPARENT, VISIBLE, LOCK
		case 2001: case 2014: // CHECKDIGIT (サイズは 4 だが 1 バイト), STDSIZE
		case 12: case 215: // FRAME, IMAGEADJUST
		case 20: case 21: case 42: case 43: case 46: case 47: case 48: case 104: case 214: // テキストの各フラグ
		case 3040: case 3041: case 3044: case 3045: // FILESIZE, TIMESTAMP, CHECKSUM, BLOCKCOUNT
			return Boolean.valueOf(in.readBoolean());
		// 色
		case 1: case 2: case 7: case 11: case 44: case 45:
			return color(in);
		// 文字列
		case 35: case 36: case 38: case 96: case 97: case 200: case 1001:
		case 3038: case 3039: case 3042: case 3043: case 3118: case 3133: case 3134:
			return in.readString();
		case 201: // EXPIRE
			return new Date(in.readLong());
		// バイト列 (サイズがデータ長)
		case 69: case 3019: case 3106: // 画像データ, PDF417/QR のデータ
			// size is the byte count of the data.
			return bytes(in, size);
		case 2013: // BYTEDATA: 1 文字 1 バイト
			// ISO-8859-1 maps each byte to one char, so 0xFF becomes U+00FF and the string length
			// equals size.
			return new String(bytes(in, size), StandardCharsets.ISO_8859_1);
		// short の列挙型など
		case 8: // FILLPATTERN
			return EnumConvert.ConvertFillPattern(in.readShort());
		case 10: // LINESTYLE
			return EnumConvert.ConvertLineStyle(in.readShort());
		case 3130: case 3131: // VISIBLE_COLUMNS, VISIBLE_ROWS
			return Short.valueOf(in.readShort());
		// int の列挙型
		case 129:
			return EnumConvert.ConvertEndCap(in.readInt());
		case 130:
			return EnumConvert.ConvertJoin(in.readInt());
		case 31:
			return EnumConvert.ConvertDirection(in.readInt());
		case 2002: case 3010: case 3114:
			return EnumConvert.ConvertAdjustType(in.readInt());
		case 2000:
			return new BarcodeType(in.readInt());
		case 3000:
			return new EccSelect(in.readInt());
		case 3003:
			return new Flip(in.readInt());
		case 3049:
			return new Pdf417DataDivide(in.readInt());
		case 3101:
			return new ErrCorrectLevel(in.readInt());
		case 3119:
			return new QrDataDivide(in.readInt());
		case 27:
			return EnumConvert.ConvertArcType(in.readInt());
		case 205: case 206:
			return EnumConvert.ConvertArrowExtent(in.readInt());
		case 207: case 208:
			return EnumConvert.ConvertArrowLength(in.readInt());
		case 209: case 210:
			return new ArrowType(in.readInt());
		case 30:
			return EnumConvert.ConvertPolyType(in.readInt());
		case 41:
			return EnumConvert.ConvertAngle(in.readInt());
		case 26:
			return EnumConvert.ConvertAlignment(in.readInt());
		case 91:
			return EnumConvert.ConvertCharacterRatio(in.readInt());
		case 22: case 23:
			return EnumConvert.ConvertDecorateLine(in.readInt());
		case 100:
			return EnumConvert.ConvertVerticalAlignment(in.readInt());
		case 128:
			return new TextEffects(in.readInt());
		case 3135:
			return new NullBlank(in.readInt());
		case 182: { // POLYPOINTLIST
			// A count, then one x and y int pair per point; a count of 2 reads 4 ints.
			Point[] points = new Point[in.readInt()];
			for (int i = 0; i < points.length; i++) {
				points[i] = new Point(in.readInt(), in.readInt());
			}
			return points;
		}
		case 3120: { // CHILDLIST (サイズは 1 だが件数と文字列が続く)
			String[] list = new String[in.readInt()];
			for (int i = 0; i < list.length; i++) {
				list[i] = in.readString();
			}
			return list;
		}
		// 上記以外は int
		default:
			return Integer.valueOf(in.readInt());
		}
	}
}
