/*
 * Opens a document by its first four bytes, hands it to RsiReader or RsxReader, and lets that
 * subclass fill header, fonts and extChars in load and rebuild a page's forms in buildPage. render
 * walks the Sheets of one page in output order: it sizes a Page from the first sheet and resizes
 * that same Page for each later sheet, so forms output without a page break land on one image.
 * Page queries pass through sheets, which checks the page number and turns IO errors and empty
 * pages into Fj3Exception. hasDesignLayer scans the pages once and caches the answer in
 * designLayer. The protected helpers build twip/1000 forms and printers and apply change data,
 * stacking moves, cell merges and the embedded external-character list.
 */
package jp.co.teldatix.coreports.fj3;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.common.extchar.ExtChar;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.extchar.Glyph;
import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.draw.Page;
import jp.co.teldatix.coreports.fj3.object.ChangeData;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rsi.RsiReader;
import jp.co.teldatix.coreports.fj3.rsx.RsxReader;
import jp.co.teldatix.coreports.fj3.tiff.TiffManager;

/**
 * RSI または RSX ドキュメントを読み込み、ページを描画する (ビューア用).
 * <p>
 * 各ページは、埋め込まれた帳票定義にそのページの変更データと作図オブジェクトを
 * 適用して組み立て直し、TiffManager と同じ手順で fj3/draw/Page に描画します。
 * 改ページなしで出力された帳票は同じページに重ねて描画します。
 * </p>
 */
public abstract class DocumentReader {

	/** 暗号化RSIの識別子 (制限なし鍵) */
	private static final int ID_UNLIMITED = 0x72797263;

	/** 暗号化RSIの識別子 (制限付き鍵) */
	private static final int ID_LIMITED = 0x73797263;

	/** ドキュメントヘッダ */
	protected DocumentHeader header = new DocumentHeader();

	/** 暗号化されているか */
	protected boolean encrypted = false;

	/** 印刷禁止か */
	protected boolean printNotPermitted = false;

	/** ドキュメントのフォントリスト (FontInfo) */
	protected List fonts = new ArrayList();

	/** 埋め込み外字 (コード:スタイル:フォント名 → ExtChar) */
	protected Map extChars = new HashMap();

	/** デザインレイヤの有無 (未調査は null) */
	private Boolean designLayer = null;

	/**
	 * 1ページを構成する帳票 1 回分の出力 (帳票とプリンタの状態).
	 */
	protected static class Sheet {
		/** 帳票 */
		public final Fj3Form form;
		/** プリンタ */
		public final Fj3Printer printer;

		public Sheet(Fj3Form form, Fj3Printer printer) {
			this.form = form;
			this.printer = printer;
		}
	}

	/**
	 * ファイルの先頭バイトで RSI (平文・暗号化) か RSX かを判断し、ドキュメントを開きます。
	 *
	 * @param file ドキュメントファイル
	 * @param password パスワード (なしは null)
	 * @return 読み込んだドキュメント
	 * @throws IOException 読み込めない、または RSI/RSX でない場合
	 * @throws CryptoException 暗号化されていてパスワードがない、または誤っている場合
	 */
	public static DocumentReader open(File file, String password) throws IOException, CryptoException {
		// Any id other than the two encrypted markers and the plain RSI header id goes to
		// RsxReader, including the 0 that readId returns for a file shorter than four bytes.
		int id = readId(file);
		DocumentReader reader;
		// The header id is cast to int so it compares with the four bytes read as a signed int.
		if (id == ID_UNLIMITED || id == ID_LIMITED || id == (int) DocumentHeader.DOCUMENT_HEADER_ID) {
			reader = new RsiReader();
		} else {
			reader = new RsxReader();
		}
		// load must finish before the reader is returned, since getTotalPages and every page query
		// read what it filled in.
		reader.load(file, password);
		return reader;
	}

	/**
	 * 暗号化された RSI か (ビューアが先にパスワードを尋ねるため).
	 *
	 * @param file ドキュメントファイル
	 * @return 暗号化 RSI なら true
	 * @throws IOException 読み込めない場合
	 */
	public static boolean isEncrypted(File file) throws IOException {
		int id = readId(file);
		return id == ID_UNLIMITED || id == ID_LIMITED;
	}

	/**
	 * 先頭4バイトを big-endian の int として読みます。4バイトに満たないファイルは 0 です。
	 */
	private static int readId(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			// readNBytes returns fewer than four bytes only when the file ends first; a two-byte
			// file gives 0 here.
			byte[] b = in.readNBytes(4);
			if (b.length < 4) {
				return 0;
			}
			// DataInputStream.readInt is big-endian, so the first byte of the file is the most
			// significant.
			return new DataInputStream(new ByteArrayInputStream(b)).readInt();
		} finally {
			IoUtil.forceCloseStream(in);
		}
	}

	/**
	 * ドキュメントを読み込みます。
	 *
	 * @param file ドキュメントファイル
	 * @param password パスワード (なしは null)
	 */
	protected abstract void load(File file, String password) throws IOException, CryptoException;

	/**
	 * ページ n (1 オリジン) を構成する帳票を出力順に組み立てます。
	 *
	 * @param page ページ番号
	 * @return 帳票とプリンタの組 (Sheet) のリスト
	 */
	protected abstract List buildPage(int page) throws IOException;

	/**
	 * ドキュメントヘッダ (名前、作成日時、フラグ、総ページ数、作成者、キーワード、アプリケーション).
	 */
	public DocumentHeader getHeader() {
		return header;
	}

	/**
	 * 暗号化ヘッダのフラグが印刷を禁止しているか.
	 */
	public boolean isPrintNotPermitted() {
		return printNotPermitted;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public int getTotalPages() {
		return header.totalPage;
	}

	/**
	 * ページ n (1 オリジン) の用紙サイズ (向き適用後, mm) {幅, 高さ}.
	 */
	public double[] getPageSize(int page) {
		// Only the first sheet sets the reported size; render can resize the Page for later
		// sheets, which this method ignores.
		Sheet sheet = (Sheet) sheets(page).get(0);
		int[] sizes = TiffManager.pageSizes(sheet.form, sheet.printer);
		// sizes[2] and sizes[3] are the width and height that render also passes to Page, in
		// twip/1000, converted to mm here.
		return new double[] {twip2mm(sizes[2]), twip2mm(sizes[3])};
	}

	/**
	 * デザインレイヤ (デザイン時に表示、印刷時に非表示の Fj3Layer) を持つページがあるか.
	 */
	public boolean hasDesignLayer() {
		// The first call rebuilds every page through buildPage; later calls return the cached
		// Boolean.
		if (designLayer == null) {
			boolean found = false;
			// The !found tests stop the page and sheet loops, and the break stops the layer loop,
			// once one layer is found.
			for (int page = 1; page <= getTotalPages() && !found; page++) {
				for (Iterator it = sheets(page).iterator(); it.hasNext() && !found;) {
					for (ListIterator ls = ((Sheet) it.next()).form.layerListIterator(); ls.hasNext();) {
						Fj3Layer layer = (Fj3Layer) ls.next();
						// A design layer shows at design time and is hidden when printed.
						if (layer.getVisibleAtDesign() && !layer.getVisibleAtPrint()) {
							found = true;
							break;
						}
					}
				}
			}
			designLayer = Boolean.valueOf(found);
		}
		return designLayer.booleanValue();
	}

	/**
	 * ページ n (1 オリジン) を指定解像度で描画します (TiffManager と同じ手順)。
	 *
	 * @param page ページ番号
	 * @param dpi 解像度
	 * @param designLayers デザインレイヤも描画するか
	 * @return 描画したイメージ
	 */
	public BufferedImage render(int page, int dpi, boolean designLayers) {
		ImageManager imageManager = new ImageManager();
		// TiffManager の AUTO と同じく JAI がない環境では ImageIO を使う
		imageManager.setImageProcessingLibrary(ImageManager.IMAGE_PROCESSING_IMAGEIO);
		Fj3OutputJob job = new ViewerJob();
		Page current = null;
		Color backColor = null;
		try {
			for (Iterator it = sheets(page).iterator(); it.hasNext();) {
				Sheet sheet = (Sheet) it.next();
				Fj3Form form = sheet.form;
				Fj3Printer printer = sheet.printer;
				int[] sizes = TiffManager.pageSizes(form, printer);
				if (current == null) {
					// The first sheet creates the Page at its own size and the requested dpi;
					// later sheets reuse it.
					current = new Page(sizes[2], sizes[3], dpi, BufferedImage.TYPE_3BYTE_BGR, true, imageManager);
				} else {
					// 改ページなしの帳票は同じページに重ねる
					current.resize(sizes[2], sizes[3], backColor);
				}
				// These settings are applied again for each sheet. When the printer has no angle,
				// the Page keeps the one an earlier sheet set.
				current.setNullBlank(header.isFlag(DocumentHeader.FLG_NULL_BLANK));
				current.setUnicodeNormalization(true);
				Angle angle = printer.getAngle();
				if (angle != null) {
					current.setAngle(angle);
				}
				Color c = TiffManager.drawForm(job, current, form, printer, sizes[0], sizes[1], sizes[2], sizes[3],
						designLayers, header.isFlag(DocumentHeader.FLG_TRIAL));
				// backColor holds the last non-null colour drawForm returned and is passed to
				// resize for the next stacked sheet.
				if (c != null) {
					backColor = c;
				}
			}
			// current is never null here, because sheets throws on a page with no forms.
			return current.getImage();
		} finally {
			if (current != null) {
				current.dispose();
			}
		}
	}

	/**
	 * ページの帳票一覧を組み立てます。入出力エラーは Fj3Exception にします。
	 */
	private List sheets(int page) {
		// An empty document has totalPage 0, so every page number is rejected.
		if (page < 1 || page > getTotalPages()) {
			throw new IllegalArgumentException("page: " + page);
		}
		try {
			List list = buildPage(page);
			if (list.isEmpty()) {
				throw new Fj3Exception("page " + page + " has no form");
			}
			return list;
		} catch (IOException e) {
			throw new Fj3Exception(e);
		}
	}

	private static double twip2mm(int twip1000) {
		// twip/1000 divided by D_BASE_PER_INCH gives inches, and 25.4 turns inches into mm.
		return twip1000 * 25.4 / UnitBase.D_BASE_PER_INCH;
	}

	// ------------------------------------------------------------------
	// サブクラス用

	/**
	 * 空の帳票を作成します。
	 */
	protected static Fj3Form newForm() {
		Fj3Form form = new Fj3Form();
		form.setItemFactory(new ItemFactory());
		return form;
	}

	/**
	 * 組み立てた帳票を描画用にします: 文書単位を twip/1000 にし、帳票にないフォントを
	 * ドキュメントのフォントリストから補います。
	 */
	protected void prepareForm(Fj3Form form) {
		// Fonts are matched by fontNo only. A document font whose number the form already has is
		// skipped, even if its name differs, and a repeated number in the document list is added
		// once.
		for (Iterator it = fonts.iterator(); it.hasNext();) {
			FontInfo info = (FontInfo) it.next();
			boolean exist = false;
			for (Iterator fi = form.fontIterator(); fi.hasNext();) {
				if (((FontInfo) fi.next()).fontNo == info.fontNo) {
					exist = true;
					break;
				}
			}
			if (!exist) {
				form.addFont(info);
			}
		}
		// The unit is twip/1000, the same unit newPrinter uses, so form and printer sizes agree.
		form.documentUnit = Unit.UNIT_TWIP1000;
	}

	/**
	 * twip/1000 単位のプリンタを作成します。
	 */
	protected static Fj3Printer newPrinter() {
		return new Fj3Printer(Unit.UNIT_TWIP1000);
	}

	/**
	 * 変更データを値の型に応じて設定します。
	 */
	protected static void putChange(ChangeData cd, Integer key, Object value) {
		// Boolean is tested before Number. A null value or any type not listed here is dropped
		// without a change.
		if (value instanceof Boolean) {
			cd.put(key, ((Boolean) value).booleanValue());
		} else if (value instanceof Number) {
			cd.put(key, (Number) value);
		} else if (value instanceof String) {
			cd.put(key, (String) value);
		} else if (value instanceof EnumBase) {
			cd.put(key, (EnumBase) value);
		} else if (value instanceof Date) {
			cd.put(key, (Date) value);
		} else if (value instanceof Color) {
			cd.put(key, (Color) value);
		} else if (value instanceof String[]) {
			cd.put(key, (String[]) value);
		} else if (value instanceof byte[]) {
			cd.put(key, (byte[]) value);
		} else if (value instanceof Point[]) {
			cd.put(key, (Point[]) value);
		}
	}

	/**
	 * 重ね順の変更 (MOVE_TOP_ID 等) をアイテムに適用します。
	 */
	protected static void moveItem(Fj3Item item, int key) {
		// An item with no parent layer, or a key that is not one of the four moves, stays where it
		// is.
		Fj3Layer layer = item.getParentLayer();
		if (layer == null) {
			return;
		}
		switch (key) {
		case Fj3Item.MOVE_TOP_ID:
			layer.moveTopItem(item);
			break;
		case Fj3Item.MOVE_BOTTOM_ID:
			layer.moveBottomItem(item);
			break;
		case Fj3Item.MOVE_FORWARD_ID:
			layer.moveForwardItem(item);
			break;
		case Fj3Item.MOVE_BACK_ID:
			layer.moveBackItem(item);
			break;
		default:
			break;
		}
	}

	/**
	 * 重ね順の変更をレイヤに適用します。
	 */
	protected static void moveLayer(Fj3Form form, Fj3Layer layer, int key) {
		// Top and bottom accept both the layer and the item IDs; forward and back accept only the
		// item IDs.
		switch (key) {
		case Fj3Layer.MOVE_TOP_ID:
		case Fj3Item.MOVE_TOP_ID:
			form.moveTopLayer(layer);
			break;
		case Fj3Layer.MOVE_BOTTOM_ID:
		case Fj3Item.MOVE_BOTTOM_ID:
			form.moveBottomLayer(layer);
			break;
		case Fj3Item.MOVE_FORWARD_ID:
			form.moveForwardLayer(layer);
			break;
		case Fj3Item.MOVE_BACK_ID:
			form.moveBackLayer(layer);
			break;
		default:
			break;
		}
	}

	/** リスト自身の変更 (位置と大きさは Fj3ListField.beforeDraw がセルに割り振ります) */
	private static final List LIST_OWN_KEYS = Arrays.asList(Fj3Item.STARTX_ID, Fj3Item.STARTY_ID,
			Fj3DataField.WIDTH_ID, Fj3DataField.HEIGHT_ID, Fj3Item.VISIBLE_ID, Fj3DataField.URL_ID, Fj3DataField.EXPIRE_ID);

	/**
	 * リスト全体の変更をセルにも入れます。書き出し側はリスト全体と同じセルの変更を書かないためで、
	 * セル自身の変更はこの後に読まれます。
	 */
	protected static void putListChange(Fj3ListField list, Integer key, Object value) {
		// Keys in LIST_OWN_KEYS stay on the list itself. Every other key is copied to each cell,
		// and a cell's own change, read later, overwrites it.
		if (!LIST_OWN_KEYS.contains(key)) {
			for (Fj3DataField cell : ((Fj3ListField.FormObject) list.getFormObject()).listCell) {
				putChange(cell.getChangeData(), key, value);
			}
		}
	}

	/**
	 * リストフィールドのセル結合 ("列:行:列:行") または結合解除 ("列:行") を適用します。
	 */
	protected static void mergeCells(Fj3ListField list, String s) {
		// The cell index is row times columns plus column. With four columns, "2:1:3:1" merges
		// cell 1*4+2 = 6 through cell 1*4+3 = 7.
		String[] p = s.split(":");
		Fj3ListField.FormObject fo = (Fj3ListField.FormObject) list.getFormObject();
		int columns = list.getListColumns();
		Fj3DataField start = fo.listCell.get(Integer.parseInt(p[1]) * columns + Integer.parseInt(p[0]));
		if (p.length == 4) {
			list.mergeCell(start, fo.listCell.get(Integer.parseInt(p[3]) * columns + Integer.parseInt(p[2])));
		} else if (list.checkMergeCell(start)) {
			list.releaseMergeCell(start);
		}
	}

	/**
	 * 外字リスト (RsiWriter.writeExtCharList の形式、全て little-endian) を読み込みます。
	 */
	protected void readExtCharList(byte[] data) {
		ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		// After the size and version come the count and then, for each entry: code, style, name
		// length, name bytes, format, glyph length, width, height and glyph bytes.
		in.position(8);	// サイズと version を読み飛ばす
		int count = in.getInt();
		for (int i = 0; i < count; i++) {
			int code = in.getInt();
			int style = in.getInt();
			int nameLength = in.getInt();
			// BOM (2 バイト) の後に UTF-16LE のフォント名
			String fontName = new String(data, in.position() + 2, nameLength - 2, StandardCharsets.UTF_16LE);
			in.position(in.position() + nameLength);
			int format = in.getInt();
			int length = in.getInt();
			int width = in.getInt();
			int height = in.getInt();
			byte[] glyph = new byte[length];
			in.get(glyph);
			// A later entry with the same code, style and font name replaces an earlier one. A
			// glyph length of 0 stores a null glyph.
			extChars.put(code + ":" + style + ":" + fontName,
					new ExtChar(code, style, fontName, new Glyph(format, (short) width, (short) height, length == 0 ? null : glyph)));
		}
	}

	/**
	 * 描画用の出力ジョブ。Page は外字サーバだけを使います。
	 */
	private class ViewerJob implements Fj3OutputJob, ExtCharServer {
		/**
		 * Only the ExtCharServer lookup carries data. The output lifecycle methods do nothing, and
		 * newPage and getFontNo return 0.
		 */
		public void startOutput() {
		}

		public boolean endOutput() {
			return true;
		}

		public void abortOutput() {
		}

		public int newPage(Fj3Form form, boolean visible) {
			return 0;
		}

		public void markAsTrial() {
		}

		public ExtCharServer getExtCharServer() {
			// With no embedded external characters, Page receives no server at all rather than one
			// that finds nothing.
			return extChars.isEmpty() ? null : this;
		}

		public void setExtCharServer(ExtCharServer server) {
		}

		public int getFontNo(String name) {
			return 0;
		}

		public String getFontName(int fontNo) {
			return "";
		}

		public void setNullBlank(boolean flag) {
		}

		public void forcePageBreak() {
		}

		public void setFormScaleUsed(boolean flag) {
		}

		public boolean isFormScaleUsed() {
			return false;
		}

		/**
		 * 書き出された外字のスタイルは ExtChar で変換済みの値なので、同じ変換をして照合します。
		 */
		public ExtChar getExtChar(int code, int style, String fontName) {
			int written = new ExtChar(code, style, fontName).getFontStyle();
			// The key is built in the same code:style:fontName form that readExtCharList stores.
			return (ExtChar) extChars.get(code + ":" + written + ":" + fontName);
		}

		public void close() {
		}
	}
}
