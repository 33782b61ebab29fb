/*
 * Reads an RSX XML document into per-page sheets for a viewer. load parses the file once: it keeps
 * the printer header, every Page element in document order and each form definition keyed by form
 * number, and fills the inherited header, font list and external-character data. buildPage is
 * called afterwards for one page number and returns one Sheet per matching Page element. For each
 * of these, buildSheet builds a fresh Fj3Form from the stored definition with readForm, creates a
 * printer from the printer header, and applies the page's Update* and AddObjects elements on top.
 * Element values become ChangeData entries through applyPrinter, applyForm, applyLayer and
 * applyObject. Definition values are then folded in with propertyReflection and the change data is
 * cleared, so only page updates remain as pending changes.
 */
package jp.co.teldatix.coreports.fj3.rsx;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.qr.QRMask;
import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.DocumentReader;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.Fj3DateFormat;
import jp.co.teldatix.coreports.fj3.XMLManager;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.BitmapType;
import jp.co.teldatix.coreports.fj3.constants.Collate;
import jp.co.teldatix.coreports.fj3.constants.ColorMode;
import jp.co.teldatix.coreports.fj3.constants.Duplex;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.GridUnit;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TTOption;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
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
import jp.co.teldatix.coreports.fj3.object.FontInfo;

/**
 * RsxReaderクラスは、RsxManager が書き出した XML ドキュメントを読み込み、
 * ページごとの帳票を組み立てます (ビューア用)。
 * @see RsxDocumentWriter
 * @see RsxFormWriter
 */
public class RsxReader extends DocumentReader {

	/** プリンタヘッダ */
	private Element printerHeader;

	/** ページ要素 (出力順) */
	private List pages = new ArrayList();

	/** 帳票番号 → CoReportsForm 要素 */
	private Map forms = new HashMap();

	/** 日付書式 (GMT) */
	private Fj3DateFormat dateFormat = new Fj3DateFormat();

	/** ドキュメントを読み込みます。RSX は暗号化されないのでパスワードは使いません。 */
	protected void load(File file, String password) throws IOException, CryptoException {
		// Parse failures other than I/O errors, such as malformed XML, are wrapped in an
		// IOException that names the file, so callers see one exception type; plain IOExceptions
		// pass through unchanged.
		Document doc;
		try {
			doc = XMLManager.parse(file);
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("not an RSX document: " + file, e);
		}
		Element root = doc.getDocumentElement();
		// Rejects any well-formed XML whose root tag is not the RSX document root before anything
		// is read from it.
		if (!RsxWriter.DOCUMENT_ROOT.equals(root.getTagName())) {
			throw new IOException("not an RSX document: " + file);
		}
		// Distinct page numbers in first-seen order. Several Page elements can share a number when
		// more than one form prints on one page (see buildPage), so Page numbers 1, 1, 2 give a
		// total page count of 2.
		Set pageNos = new LinkedHashSet();
		for (Iterator it = children(root).iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			String tag = e.getTagName();
			// Top-level children are dispatched by tag and unknown tags are ignored; a later
			// PrinterHeader replaces an earlier one.
			if (RsxWriter.DOCUMENT_HEADER_ROOT.equals(tag)) {
				readDocumentHeader(e);
			} else if (RsxWriter.PRINTERHEADER.equals(tag)) {
				printerHeader = e;
			} else if (RsxWriter.PAGE.equals(tag)) {
				pages.add(e);
				// The NO attribute is kept as a string; DOM returns an empty string when it is
				// absent, and that still counts as one page number.
				pageNos.add(e.getAttribute(RsxWriter.NO));
				Element form = child(e, RsxWriter.FORM);
				// Only Form elements with a NO attribute register a definition, and a later
				// definition with the same number replaces an earlier one. The stored value is the
				// nested form-file root, which may be null.
				if (form != null && form.hasAttribute(RsxWriter.NO)) {
					forms.put(form.getAttribute(RsxWriter.NO), child(form, RsxWriter.FORMFILE_ROOT));
				}
			} else if (RsxWriter.FONTS.equals(tag)) {
				for (Iterator fi = children(e).iterator(); fi.hasNext();) {
					fonts.add(readFontInfo((Element) fi.next()));
				}
			} else if (RsxWriter.EXTCHAR_LIST.equals(tag)) {
				// The external-character block is Base64 text; surrounding whitespace is trimmed
				// before decoding.
				readExtCharList(Base64.decode(text(e).trim()));
			}
		}
		// RSX には総ページ数がないので、ページ番号の種類を数える
		header.totalPage = pageNos.size();
	}

	private void readDocumentHeader(Element e) {
		// Each header child sets one header field and unknown tags are skipped. Dates go through
		// the GMT parser that form dates also use, and the flag must be a decimal integer or
		// parseInt throws NumberFormatException.
		for (Iterator it = children(e).iterator(); it.hasNext();) {
			Element c = (Element) it.next();
			String v = text(c);
			switch (c.getTagName()) {
			case RsxWriter.NAME:
				header.documentName = v;
				break;
			case RsxWriter.CREATETIME:
				header.create = dateFormat.parseGMT(v);
				break;
			case RsxWriter.FLAG:
				header.flag = Integer.parseInt(v);
				break;
			case RsxWriter.AUTHOR:
				header.author = v;
				break;
			case RsxWriter.KEYWORDS:
				header.keywords = v;
				break;
			case RsxWriter.APPLICATION:
				header.application = v;
				break;
			default:
				break;
			}
		}
	}

	private static FontInfo readFontInfo(Element e) {
		// A font entry needs all of its numeric children: a missing one reads as empty text, which
		// the integer and short parsers reject with NumberFormatException, while a missing
		// external-font flag simply becomes false.
		FontInfo info = new FontInfo();
		info.fontNo = Integer.parseInt(text(child(e, RsxWriter.FONTNO)));
		info.fontName = text(child(e, RsxWriter.FONTNAME));
		info.externFont = Boolean.parseBoolean(text(child(e, RsxWriter.EXTERNFONT)));
		info.characterSet = Short.parseShort(text(child(e, RsxWriter.CHARSET)));
		info.pitchAndFamily = Short.parseShort(text(child(e, RsxWriter.PITCHANDFAMILY)));
		info.fontType = Integer.parseInt(text(child(e, RsxWriter.FONTTYPE)));
		return info;
	}

	/**
	 * ページ番号が同じ Page 要素 (改ページなしの帳票) を出力順に組み立てます。
	 */
	protected List buildPage(int page) throws IOException {
		// Page numbers match as strings, so page 3 matches NO="3" but not "03". Every matching
		// Page yields its own Sheet in document order, and an unknown page number gives an empty
		// list.
		List list = new ArrayList();
		for (Iterator it = pages.iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			if (String.valueOf(page).equals(e.getAttribute(RsxWriter.NO))) {
				list.add(buildSheet(e));
			}
		}
		return list;
	}

	/**
	 * 帳票定義に Page 要素の変更 (Update*) と作図オブジェクト (AddObjects) を適用します。
	 */
	private Sheet buildSheet(Element page) throws IOException {
		Element formRef = child(page, RsxWriter.FORM);
		// The form number comes from the NO attribute when present, otherwise from the trimmed
		// text of the Form element, so a page can refer to a definition registered by an earlier
		// Page.
		String no = formRef.hasAttribute(RsxWriter.NO) ? formRef.getAttribute(RsxWriter.NO) : text(formRef).trim();
		Element def = (Element) forms.get(no);
		// A number with no registered definition, or one registered with a null form-file root,
		// aborts the page with an IOException.
		if (def == null) {
			throw new IOException("form not found: " + no);
		}
		// readForm builds a new form from the definition on every call, so updates applied to one
		// sheet do not carry over to another sheet that uses the same form number.
		Fj3Form form = readForm(def);

		Fj3Printer printer = newPrinter();
		// Each sheet gets its own printer. The document-level header is applied and reflected
		// first, so UpdatePrinter elements on the page remain change data layered over it.
		if (printerHeader != null) {
			// The change flag, printer name and device name are copied straight into the printer
			// header after reflection, and only when those elements exist.
			Fj3Printer.Header h = printer.getHeader();
			applyPrinter(printer, printerHeader);
			// ヘッダの値として反映する
			printer.propertyReflection();
			Element e;
			if ((e = child(printerHeader, RsxWriter.CHANGEFLAG)) != null) {
				h.changeFlag = Integer.parseInt(text(e));
			}
			if ((e = child(printerHeader, RsxWriter.PRINTERNAME)) != null) {
				h.printerName = text(e);
			}
			if ((e = child(printerHeader, RsxWriter.DEVICENAME)) != null) {
				h.deviceName = text(e);
			}
		}

		// Page children are applied in document order, so a later update to the same property
		// overrides an earlier one.
		for (Iterator it = children(page).iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			String tag = e.getTagName();
			if (RsxWriter.UPDATE_PRINTER.equals(tag)) {
				applyPrinter(printer, e);
			} else if (RsxWriter.UPDATE_FORM.equals(tag)) {
				applyForm(form, e);
			} else if (RsxWriter.UPDATE_LAYER.equals(tag)) {
				// An UpdateLayer that names a layer absent from the form is skipped.
				Fj3Layer layer = form.getLayer(e.getAttribute(RsxWriter.NAME));
				if (layer != null) {
					applyLayer(form, layer, e);
				}
			} else if (RsxWriter.UPDATE_OBJECT.equals(tag)) {
				Fj3Item item = form.getItem(e.getAttribute(RsxWriter.NAME));
				// An update aimed at one list cell carries Row and Column attributes. The cell is
				// found in the row-major cell list: Row 2, Column 1 in a list with 3 columns gives
				// index 2*3+1 = 7, and the update then goes to that cell instead of the list
				// field.
				if (item instanceof Fj3ListField && e.hasAttribute(RsxWriter.ROW)) {
					Fj3ListField list = (Fj3ListField) item;
					int index = Integer.parseInt(e.getAttribute(RsxWriter.ROW)) * list.getListColumns()
							+ Integer.parseInt(e.getAttribute(RsxWriter.COLUMN));
					item = (Fj3Item) ((Fj3ListField.FormObject) list.getFormObject()).listCell.get(index);
				}
				if (item != null) {
					// Updates are applied with definition=false, so image bytes for an image field
					// go to its buffer and merge-cell text is passed through as is.
					applyObject(item, e, false);
				}
				// Only reached for a whole-list update, because a cell update replaced item above.
				// Each change-data entry of the list is also handed to putListChange.
				if (item instanceof Fj3ListField) {
					for (Iterator ci = item.getChangeData().iterator(); ci.hasNext();) {
						Map.Entry entry = (Map.Entry) ci.next();
						putListChange((Fj3ListField) item, (Integer) entry.getKey(), entry.getValue());
					}
				}
			} else if (RsxWriter.ADDOBJECTS.equals(tag)) {
				// AddObjects names its layer in a LayerName attribute; objects for a layer the
				// form lacks are dropped.
				Fj3Layer layer = form.getLayer(e.getAttribute("LayerName"));
				if (layer == null) {
					continue;
				}
				for (Iterator oi = children(e).iterator(); oi.hasNext();) {
					Fj3Item item = readObject(form, layer, (Element) oi.next());
					if (item != null) {
						// Marks each object added by the page with drawObject; unknown tags
						// produce null and are skipped.
						item.drawObject = true;
					}
				}
			}
		}
		// prepareForm runs only after every page element has been applied, so it sees the final
		// state of the form.
		prepareForm(form);
		return new Sheet(form, printer);
	}

	/**
	 * CoReportsForm 要素から帳票を作ります (RsxFormWriter.writeForm の逆)。
	 */
	private Fj3Form readForm(Element def) throws IOException {
		// Definition values are applied as change data, reflected into the form object, then
		// cleared, so they become the form's base state instead of pending changes.
		Fj3Form form = newForm();
		Element info = child(def, RsxWriter.FORM_INFORMATION);
		if (info != null) {
			applyForm(form, info);
			form.propertyReflection();
			form.getChangeData().clear();
		}
		// Form-level fonts are added in document order.
		Element fontsElement = child(def, RsxWriter.FONTS);
		if (fontsElement != null) {
			for (Iterator it = children(fontsElement).iterator(); it.hasNext();) {
				form.addFont(readFontInfo((Element) it.next()));
			}
		}
		Element layers = child(def, RsxWriter.LAYERS);
		if (layers != null) {
			for (Iterator it = children(layers).iterator(); it.hasNext();) {
				Element e = (Element) it.next();
				// Each Layer element becomes a new layer. Its parent and name are set before its
				// properties are applied and before it is added to the form.
				Fj3Layer layer = new Fj3Layer();
				layer.parent = form;
				layer.getFormObject().name = e.getAttribute(RsxWriter.NAME);
				applyLayer(form, layer, e);
				form.addLayer(layer, null);
				// Makes this layer active only while the form has no active layer yet.
				if (form.getActiveLayer() == null) {
					form.setActiveLayer(layer);
				}
				// Objects are read after the layer is added, and readObject registers each one
				// with both the form and this layer.
				Element objects = child(e, RsxWriter.OBJECTS);
				if (objects != null) {
					for (Iterator oi = children(objects).iterator(); oi.hasNext();) {
						readObject(form, layer, (Element) oi.next());
					}
				}
			}
		}
		// Runs once all layers and objects are in place: duplicate object IDs are resolved, the
		// remaining change data is reflected, and only then is the form initialized.
		form.resolveDuplicatedObjectIDs();
		form.propertyReflection();
		form.initialize();
		return form;
	}

	/**
	 * オブジェクト要素からアイテムを作り、レイヤと帳票に追加します。未知の要素は null です。
	 */
	private Fj3Item readObject(Fj3Form form, Fj3Layer layer, Element e) throws IOException {
		Fj3Item item;
		try {
			// The item factory picks the item class from the element's tag name. Factory
			// exceptions are wrapped in IOException, and a null result marks an unknown tag, which
			// returns without touching the form.
			item = form.getItemFactory().newInstance(e.getTagName());
		} catch (Exception ex) {
			throw new IOException(ex);
		}
		if (item == null) {
			return null;
		}
		// Parent and name are set before applyObject. As with the form itself, definition values
		// are then reflected and cleared, and the item is registered with both the form and its
		// layer.
		item.parent = layer;
		item.getFormObject().name = e.getAttribute(RsxWriter.NAME);
		applyObject(item, e, true);
		item.propertyReflection();
		item.getChangeData().clear();
		form.addItem(item);
		layer.addItem(item);
		return item;
	}

	// ------------------------------------------------------------------
	// 要素の値を変更データにする

	/**
	 * プリンタの要素 (PrinterHeader, UpdatePrinter) を変更データにします。
	 */
	private static void applyPrinter(Fj3Printer printer, Element e) {
		// Each recognised child becomes one printer change-data entry and unknown tags are
		// ignored. Numeric codes are wrapped in their constant types, and non-numeric text throws
		// NumberFormatException.
		ChangeData cd = printer.getChangeData();
		for (Iterator it = children(e).iterator(); it.hasNext();) {
			Element c = (Element) it.next();
			String v = text(c);
			switch (c.getTagName()) {
			case RsxWriter.COLLATE:
				cd.put(Fj3Printer.COLLATE_ID, new Collate(Integer.parseInt(v)));
				break;
			case RsxWriter.COLOR:
				cd.put(Fj3Printer.COLOR_ID, new ColorMode(Integer.parseInt(v)));
				break;
			case RsxWriter.COPIES:
				cd.put(Fj3Printer.COPIES_ID, Short.valueOf(v));
				break;
			case RsxWriter.DEFAULTSOURCE:
				cd.put(Fj3Printer.DEFAULTSOURCE_ID, Short.valueOf(v));
				break;
			case RsxWriter.DUPLEX:
				cd.put(Fj3Printer.DUPLEX_ID, new Duplex(Integer.parseInt(v)));
				break;
			case RsxWriter.ORIENTATION:
				cd.put(Fj3Printer.ORIENTATION_ID, EnumConvert.ConvertOrientation(Integer.parseInt(v)));
				break;
			case RsxWriter.PAPERLENGTH:
				// Paper length and width are read as integers and converted with
				// UnitBase.mm102twip before they are stored.
				cd.put(Fj3Printer.PAPERLENGTH_ID, Integer.valueOf(UnitBase.mm102twip(Integer.parseInt(v))));
				break;
			case RsxWriter.PAPERWIDTH:
				cd.put(Fj3Printer.PAPERWIDTH_ID, Integer.valueOf(UnitBase.mm102twip(Integer.parseInt(v))));
				break;
			case RsxWriter.PAPERSIZE:
				cd.put(Fj3Printer.PAPERSIZE_ID, new PaperSize(Integer.parseInt(v)));
				break;
			case RsxWriter.PRINTSCALE:
				cd.put(Fj3Printer.PRINTSCALE_ID, Short.valueOf(v));
				break;
			case RsxWriter.PRINTQUALITY:
				cd.put(Fj3Printer.PRINTQUALITY_ID, Short.valueOf(v));
				break;
			case RsxWriter.TTOPTION:
				cd.put(Fj3Printer.TTOPTION_ID, new TTOption(Integer.parseInt(v)));
				break;
			case RsxWriter.YRESOLUTION:
				cd.put(Fj3Printer.YRESOLUTION_ID, Short.valueOf(v));
				break;
			case RsxWriter.PAPERNAME:
				cd.put(Fj3Printer.PAPERNAME_ID, v);
				break;
			case RsxWriter.DIRECTPRINT:
				cd.put(Fj3Printer.DIRECTPRINT_ID, Boolean.parseBoolean(v));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 帳票の要素 (Information, UpdateForm) を変更データにします。
	 */
	private void applyForm(Fj3Form form, Element e) {
		// Follows the same pattern as applyPrinter for form properties. The FLAG element is the
		// exception: it is set directly on the form, so it survives the change-data clear in
		// readForm.
		ChangeData cd = form.getChangeData();
		for (Iterator it = children(e).iterator(); it.hasNext();) {
			Element c = (Element) it.next();
			String v = text(c);
			switch (c.getTagName()) {
			case RsxWriter.NAME:
				cd.put(Fj3Form.FORMNAME_ID, v);
				break;
			case RsxWriter.FORMNO:
				cd.put(Fj3Form.FORMNO_ID, new FormNo(Integer.parseInt(v)));
				break;
			case RsxWriter.FORMSIZEX:
				cd.put(Fj3Form.FORMSIZEX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FORMSIZEY:
				cd.put(Fj3Form.FORMSIZEY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ORIENTATION:
				cd.put(Fj3Form.ORIENTATION_ID, EnumConvert.ConvertOrientation(Integer.parseInt(v)));
				break;
			case RsxWriter.MARGINLEFT:
				cd.put(Fj3Form.MARGINLEFT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINTOP:
				cd.put(Fj3Form.MARGINTOP_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINRIGHT:
				cd.put(Fj3Form.MARGINRIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINBOTTOM:
				cd.put(Fj3Form.MARGINBOTTOM_ID, Integer.parseInt(v));
				break;
			case RsxWriter.KINSOKU:
				cd.put(Fj3Form.KINSOKU_ID, v);
				break;
			case RsxWriter.AUTHOR:
				cd.put(Fj3Form.AUTHOR_ID, v);
				break;
			case RsxWriter.CONTENTS:
				cd.put(Fj3Form.CONTENTS_ID, v);
				break;
			case RsxWriter.CREATETIME:
				// Creation and update times use the same GMT parser as the document header.
				cd.put(Fj3Form.CREATETIME_ID, dateFormat.parseGMT(v));
				break;
			case RsxWriter.UPDATETIME:
				cd.put(Fj3Form.UPDATETIME_ID, dateFormat.parseGMT(v));
				break;
			case RsxWriter.UPDATEREVISION:
				cd.put(Fj3Form.UPDATEREVISION_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FORMVERSION:
				cd.put(Fj3Form.FORMVERSION_ID, v);
				break;
			case RsxWriter.PAPERUNIT:
				cd.put(Fj3Form.PAPERUNIT_ID, EnumConvert.ConvertUnit(Integer.parseInt(v)));
				break;
			case RsxWriter.OBJECTUNIT:
				cd.put(Fj3Form.OBJECTUNIT_ID, EnumConvert.ConvertUnit(Integer.parseInt(v)));
				break;
			case RsxWriter.OFFSETX:
				cd.put(Fj3Form.OFFSETX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.OFFSETY:
				cd.put(Fj3Form.OFFSETY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.LOCK:
				cd.put(Fj3Form.LOCK_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.FLAG:
				// 製品情報 (体験版ビット)
				form.productFlg = Integer.parseInt(v);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * レイヤの要素 (Layer, UpdateLayer) を変更データにし、重ね順の変更を適用します。
	 */
	private static void applyLayer(Fj3Form form, Fj3Layer layer, Element e) {
		// Layer properties become layer change data. LayerNo and DrawSeq both set the layer
		// number, so when both appear the later one wins.
		ChangeData cd = layer.getChangeData();
		for (Iterator it = children(e).iterator(); it.hasNext();) {
			Element c = (Element) it.next();
			String v = text(c);
			switch (c.getTagName()) {
			case RsxWriter.NAME:
				cd.put(Fj3Layer.LAYERNAME_ID, v);
				break;
			case RsxWriter.LAYERNO:
			case RsxWriter.DRAWSEQ:
				cd.put(Fj3Layer.LAYERNO_ID, Integer.parseInt(v));
				break;
			case RsxWriter.OFFSETX:
				cd.put(Fj3Layer.OFFSETX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.OFFSETY:
				cd.put(Fj3Layer.OFFSETY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.VISIBLEATDESIGN:
				cd.put(Fj3Layer.VISIBLEATDESIGN_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.VISIBLEATPRINT:
				cd.put(Fj3Layer.VISIBLEATPRINT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TRANSPARENTATDESIGN:
				cd.put(Fj3Layer.TRANSPARENTATDESIGN_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TRANSPARENTATPRINT:
				cd.put(Fj3Layer.TRANSPARENTATPRINT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.GRIDUNIT:
				cd.put(Fj3Layer.GRIDUNIT_ID, new GridUnit(Integer.parseInt(v)));
				break;
			case RsxWriter.GRIDCPI:
				cd.put(Fj3Layer.GRIDCPI_ID, Integer.parseInt(v));
				break;
			case RsxWriter.GRIDLPI:
				cd.put(Fj3Layer.GRIDLPI_ID, Integer.parseInt(v));
				break;
			case RsxWriter.PRINTDPIX:
				cd.put(Fj3Layer.PRINTDPIX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.PRINTDPIY:
				cd.put(Fj3Layer.PRINTDPIY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.LAYERMODE:
				cd.put(Fj3Layer.LAYERMODE_ID, EnumConvert.ConvertLayerMode(Integer.parseInt(v)));
				break;
			case RsxWriter.BACKCOLOR:
				cd.put(Fj3Item.BACKCOLOR_ID, color(v));
				break;
			case RsxWriter.GRIDCOLOR:
				cd.put(Fj3Layer.GRIDCOLOR_ID, color(v));
				break;
			case RsxWriter.GRIDTYPE:
				cd.put(Fj3Layer.GRIDTYPE_ID, new GridType(Integer.parseInt(v)));
				break;
			case RsxWriter.GRIDATTACH:
				// Grid attach is true for any text other than "0", so "1" and "true" both give
				// true.
				cd.put(Fj3Layer.GRIDATTACH_ID, !"0".equals(v));
				break;
			case RsxWriter.LOCK:
				cd.put(Fj3Layer.LOCK_ID, Boolean.parseBoolean(v));
				break;
			default:
				// Tags not matched above are tried as move requests. Each move is applied at once,
				// in document order relative to the other children.
				int key = moveKey(c.getTagName());
				if (key != 0) {
					moveLayer(form, layer, key);
				}
				break;
			}
		}
	}

	/**
	 * MoveTop 等の要素名を重ね順変更の ID にします (該当なしは 0)。
	 */
	private static int moveKey(String tag) {
		// Returns 0 for any other tag, which callers take to mean the tag is not a move request.
		switch (tag) {
		case "MoveTop":
			return Fj3Item.MOVE_TOP_ID;
		case "MoveBottom":
			return Fj3Item.MOVE_BOTTOM_ID;
		case "MoveForward":
			return Fj3Item.MOVE_FORWARD_ID;
		case "MoveBack":
			return Fj3Item.MOVE_BACK_ID;
		default:
			return 0;
		}
	}

	/**
	 * オブジェクトの要素を変更データにします (RsxFormWriter.write* と RsxDocumentWriter.write*ChangeData の逆)。
	 * 定義では続いて propertyReflection で FormObject に反映します。変更データのない項目は FormObject に直接設定します。
	 *
	 * @param definition 帳票定義または作図オブジェクトなら true, UpdateObject なら false
	 */
	private void applyObject(Fj3Item item, Element e, boolean definition) throws IOException {
		// Most values go to change data and are reflected later. The fields with no change-data
		// key are written directly into the form object, so the clear that follows a definition
		// read does not undo them.
		ChangeData cd = item.getChangeData();
		Fj3Item.FormObject fo = (Fj3Item.FormObject) item.getFormObject();
		boolean pdf417 = item instanceof Fj3Pdf417;
		boolean qr = item instanceof Fj3Qr;
		// Index of the next list cell to fill; it counts the ListCell children of this one element
		// only.
		int cell = 0;
		for (Iterator it = children(e).iterator(); it.hasNext();) {
			Element c = (Element) it.next();
			String tag = c.getTagName();
			String v = text(c);
			switch (tag) {
			// アイテム共通
			case RsxWriter.SEQNO:
				fo.seqNo = Integer.parseInt(v);
				break;
			case RsxWriter.VARIOUS:
				fo.variousFlag = Integer.parseInt(v);
				break;
			case RsxWriter.STARTX:
				cd.put(Fj3Item.STARTX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.STARTY:
				cd.put(Fj3Item.STARTY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.DRAWSEQ:
				cd.put(Fj3Item.DRAWSEQ_ID, Integer.parseInt(v));
				break;
			case RsxWriter.TRANSPARENT:
				cd.put(Fj3Item.TRANSPARENT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.BACKCOLOR:
				cd.put(Fj3Item.BACKCOLOR_ID, color(v));
				break;
			case RsxWriter.VISIBLE:
				cd.put(Fj3Item.VISIBLE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.ENDCAP:
				cd.put(Fj3Item.ENDCAP_ID, EnumConvert.ConvertEndCap(Integer.parseInt(v)));
				break;
			case RsxWriter.JOIN:
				cd.put(Fj3Item.JOIN_ID, EnumConvert.ConvertJoin(Integer.parseInt(v)));
				break;
			case RsxWriter.LOCK:
				cd.put(Fj3Item.LOCK_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.WIDTH:
				// Width and height use the barcode keys for every item type.
				cd.put(Fj3Barcode.WIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.HEIGHT:
				cd.put(Fj3Barcode.HEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FIELDFLAG:
				// The field flag lives only in the form object: it is set for barcode, PDF417 and
				// QR items and ignored for all others.
				if (item instanceof Fj3Barcode) {
					((Fj3Barcode.FormObject) fo).fieldFlag = Boolean.parseBoolean(v);
				} else if (pdf417) {
					((Fj3Pdf417.FormObject) fo).fieldFlag = Boolean.parseBoolean(v);
				} else if (qr) {
					((Fj3Qr.FormObject) fo).fieldFlag = Boolean.parseBoolean(v);
				}
				break;
			case RsxWriter.FIELDNO:
				cd.put(Fj3Barcode.FIELDNO_ID, Integer.parseInt(v));
				break;
			case RsxWriter.URL:
				cd.put(Fj3Barcode.URL_ID, v);
				break;
			case RsxWriter.EXPIRE:
				cd.put(Fj3Barcode.EXPIRE_ID, dateFormat.parseGMT(v));
				break;
			// バーコード
			case RsxWriter.BARCODETYPE:
				cd.put(Fj3Barcode.BARCODETYPE_ID, new BarcodeType(Integer.parseInt(v)));
				break;
			case RsxWriter.FILLCOLOR:
				cd.put(Fj3Barcode.FILLPATTERNCOLOR_ID, color(v));
				break;
			case RsxWriter.CHECKDIGIT:
				cd.put(Fj3Barcode.CHECKDIGIT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.DIRECTION:
				cd.put(Fj3Barcode.DIRECTION_ID, EnumConvert.ConvertDirection(Integer.parseInt(v)));
				break;
			case RsxWriter.ADJUSTTYPE:
				cd.put(pdf417 ? Fj3Pdf417.ADJUSTTYPE_ID : qr ? Fj3Qr.ADJUSTTYPE_ID : Fj3Barcode.ADJUSTTYPE_ID,
						EnumConvert.ConvertAdjustType(Integer.parseInt(v)));
				break;
			case RsxWriter.BARWIDTH:
				cd.put(Fj3Barcode.BARWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.BARADJUST:
				cd.put(Fj3Barcode.BARADJUST_ID, Integer.parseInt(v));
				break;
			case RsxWriter.SUPPOSELENGTH:
				((Fj3Barcode.FormObject) fo).length = Integer.parseInt(v);
				break;
			case RsxWriter.ADJUSTCOUNT:
				((Fj3Barcode.FormObject) fo).adjustCount = Integer.parseInt(v);
				((Fj3Barcode.FormObject) fo).adjust = new int[Integer.parseInt(v)];
				break;
			case RsxWriter.ADJUST:
				// Each Adjust element's INDEX attribute offsets the first adjust-data key, so
				// INDEX 2 is stored under ADJUSTDATA1_ID + 2.
				cd.put(Integer.valueOf(Fj3Barcode.ADJUSTDATA1_ID.intValue() + Integer.parseInt(c.getAttribute(RsxWriter.INDEX))),
						Integer.parseInt(v));
				break;
			case RsxWriter.TEXT:
				// Decoding as ISO-8859-1 maps each byte to one char with the same value 0-255, so
				// the bytes can be recovered unchanged. Labels store the text under their text
				// key, and all other items store it as field data.
				if (item instanceof Fj3Barcode) {
					// 1 文字 1 バイトの Base64
					cd.put(Fj3Barcode.BYTEDATA_ID, new String(Base64.decode(v), StandardCharsets.ISO_8859_1));
				} else if (item instanceof Fj3Label) {
					cd.put(Fj3Label.TEXT_ID, v);
				} else {
					cd.put(Fj3DataField.DATA_ID, v);
				}
				break;
			case RsxWriter.DUMMYDATA:
				// For PDF417 and QR the dummy data is change data, while a plain barcode keeps it
				// only in its form object.
				if (pdf417) {
					cd.put(Fj3Pdf417.DUMMYDATA_ID, v);
				} else if (qr) {
					cd.put(Fj3Qr.DUMMYDATA_ID, v);
				} else if (item instanceof Fj3Barcode) {
					((Fj3Barcode.FormObject) fo).dummyData = v;
				}
				break;
			case RsxWriter.STDSIZE:
				cd.put(Fj3Barcode.STDSIZE_ID, Boolean.parseBoolean(v));
				break;
			// 画像
			case RsxWriter.DOCUMENTFLAG:
				((Fj3Image.FormObject) fo).documentFlag = Boolean.parseBoolean(v);
				break;
			case RsxWriter.FILENAME:
				// Macro PDF items use their own file-name key.
				cd.put(item instanceof Fj3MacroPdf ? Fj3MacroPdf.FILENAME_ID : Fj3Image.FILENAME_ID, v);
				break;
			case RsxWriter.FRAME:
				cd.put(Fj3Image.FRAME_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.LINESTYLE:
				cd.put(Fj3Image.LINESTYLE_ID, EnumConvert.ConvertLineStyle(Integer.parseInt(v)));
				break;
			case RsxWriter.LINEWIDTH:
				cd.put(Fj3Image.LINEWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.LINECOLOR:
				cd.put(Fj3Image.LINECOLOR_ID, color(v));
				break;
			case RsxWriter.EMBED:
				cd.put(Fj3Image.EMBED_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.BITMAPWIDTH:
				cd.put(Fj3Image.BITMAPWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.BITMAPHEIGHT:
				cd.put(Fj3Image.BITMAPHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.KEEPRATIO:
				cd.put(Fj3Image.KEEPRATIO_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.BITMAPTYPE:
				cd.put(Fj3Image.BITMAPTYPE_ID, new BitmapType(Integer.parseInt(v)));
				break;
			case RsxWriter.DATASIZE:
				cd.put(Fj3Image.DATASIZE_ID, Integer.parseInt(v));
				break;
			case RsxWriter.IMAGE: {
				// Whitespace is removed first so that line-wrapped Base64 decodes.
				byte[] data = Base64.decode(v.replaceAll("\\s", ""));
				// Only an update to an image field stores the bytes in its buffer and records an
				// empty file name. Definitions, and updates to other image items, replace the form
				// object's image data and set its data size to the decoded length.
				if (!definition && item instanceof Fj3ImageField) {
					// 画像フィールドのデータ変更
					((Fj3Image) item).bufImageData = data;
					cd.put(Fj3Image.FILENAME_ID, "");
				} else {
					((Fj3Image.FormObject) fo).imageData = data;
					((Fj3Image.FormObject) fo).dataSize = data.length;
				}
				break;
			}
			case RsxWriter.IMAGEADJUST:
				cd.put(Fj3Image.IMAGEADJUST_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.IMAGEDPI:
				cd.put(Fj3Image.IMAGEDPI_ID, Integer.parseInt(v));
				break;
			// PDF417, QR コード
			case RsxWriter.DATA:
				// QR and PDF417 payloads are Base64 text stored as decoded bytes.
				cd.put(qr ? Fj3Qr.DATA_ID : Fj3Pdf417.DATA_ID, Base64.decode(v.replaceAll("\\s", "")));
				break;
			case RsxWriter.DUMMYINPUT:
				cd.put(qr ? Fj3Qr.DUMMYINPUT_ID : Fj3Pdf417.DUMMYINPUT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.DUMMYDATATYPE:
				cd.put(qr ? Fj3Qr.DUMMYDATATYPE_ID : Fj3Pdf417.DUMMYDATATYPE_ID, Integer.parseInt(v));
				break;
			case RsxWriter.DUMMYLENGTH:
				cd.put(qr ? Fj3Qr.DUMMYLENGTH_ID : Fj3Pdf417.DUMMYLENGTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FIXEDMODULE:
				cd.put(Fj3Pdf417.FIXEDMODULE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.AUTOROWS:
				cd.put(Fj3Pdf417.AUTOROWS_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.AUTOCOLS:
				cd.put(Fj3Pdf417.AUTOCOLS_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.COLS:
				cd.put(Fj3Pdf417.COLS_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ROWS:
				// Rows is shared: list fields store it as a short row count, and all other items
				// store it as PDF417 rows.
				if (item instanceof Fj3ListField) {
					cd.put(Fj3ListField.LISTROWS_ID, Short.valueOf(v));
				} else {
					cd.put(Fj3Pdf417.ROWS_ID, Integer.parseInt(v));
				}
				break;
			case RsxWriter.RESERVED:
				cd.put(qr ? Fj3Qr.RESERVED_ID : Fj3Pdf417.RESERVED_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FIXEDELEMENT:
				// Stored as a boolean that is true only when the code equals
				// Fj3Pdf417.ASPECT_FIXED.
				cd.put(Fj3Pdf417.FIXEDELEMENT_ID, Integer.parseInt(v) == Fj3Pdf417.ASPECT_FIXED);
				break;
			case RsxWriter.ELEMENTWIDTH:
				cd.put(Fj3Pdf417.ELEMENTWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ELEMENTHEIGHT:
				cd.put(Fj3Pdf417.ELEMENTHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ELEMENTRATIOWIDTH:
				cd.put(Fj3Pdf417.ELEMENTRATIOWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ELEMENTRATIOHEIGHT:
				cd.put(Fj3Pdf417.ELEMENTRATIOHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.CORRECTWIDTH:
				cd.put(qr ? Fj3Qr.CORRECTWIDTH_ID : Fj3Pdf417.CORRECTWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.CORRECTHEIGHT:
				cd.put(qr ? Fj3Qr.CORRECTHEIGHT_ID : Fj3Pdf417.CORRECTHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ECCSELECT:
				cd.put(Fj3Pdf417.ECCSELECT_ID, new EccSelect(Integer.parseInt(v)));
				break;
			case RsxWriter.ECCLEVEL:
				if (qr) {
					cd.put(Fj3Qr.ECCLEVEL_ID, new ErrCorrectLevel(Integer.parseInt(v)));
				} else {
					cd.put(Fj3Pdf417.ECCLEVEL_ID, Integer.parseInt(v));
				}
				break;
			case RsxWriter.ECCPERCENT:
				cd.put(Fj3Pdf417.ECCPERCENT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FLIP:
				cd.put(Fj3Pdf417.FLIP_ID, new Flip(Integer.parseInt(v)));
				break;
			case RsxWriter.INVERT:
				// PDF417 は反転、テキストは白黒反転 (REVERSE)
				cd.put(pdf417 ? Fj3Pdf417.INVERT_ID : Fj3DataField.REVERSE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TRUNCATE:
				cd.put(Fj3Pdf417.TRUNCATE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.BARCODERATIOWIDTH:
				cd.put(Fj3Pdf417.BARCODERATIOWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.BARCODERATIOHEIGHT:
				cd.put(Fj3Pdf417.BARCODERATIOHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.DUMMYCALCSIZE:
				cd.put(qr ? Fj3Qr.DUMMYCALCSIZE_ID : Fj3Pdf417.DUMMYCALCSIZE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.PARENTPDF:
				cd.put(Fj3Pdf417.PARENTPDF_ID, v);
				break;
			case RsxWriter.FILEID:
				cd.put(Fj3MacroPdf.FILEID_ID, v);
				break;
			case RsxWriter.FILESIZE:
				cd.put(Fj3MacroPdf.FILESIZE_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TIMESTAMP:
				cd.put(Fj3MacroPdf.TIMESTAMP_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.SENDERID:
				cd.put(Fj3MacroPdf.SENDERID_ID, v);
				break;
			case RsxWriter.ADDRESSID:
				cd.put(Fj3MacroPdf.ADDRESSID_ID, v);
				break;
			case RsxWriter.CHECKSUM:
				cd.put(Fj3MacroPdf.CHECKSUM_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.BLOCKCOUNT:
				cd.put(Fj3MacroPdf.BLOCKCOUNT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.DATADIVIDE:
				if (qr) {
					cd.put(Fj3Qr.DATADIVIDE_ID, new QrDataDivide(Integer.parseInt(v)));
				} else {
					cd.put(Fj3MacroPdf.DATADIVIDE_ID, new Pdf417DataDivide(Integer.parseInt(v)));
				}
				break;
			case RsxWriter.CHILDLIST: {
				// Child names are collected in order. QR keeps them as change data, Macro PDF
				// keeps them in its form object, and other items drop them.
				List names = children(c);
				String[] list = new String[names.size()];
				for (int i = 0; i < list.length; i++) {
					list[i] = text((Element) names.get(i));
				}
				if (qr) {
					cd.put(Fj3Qr.CHILDLIST_ID, list);
				} else if (item instanceof Fj3MacroPdf) {
					((Fj3MacroPdf.FormObject) fo).childList = list;
				}
				break;
			}
			case RsxWriter.DIVIDE:
				((Fj3Qr.FormObject) fo).divide = Boolean.parseBoolean(v);
				break;
			case RsxWriter.MODEL:
				cd.put(Fj3Qr.MODEL_ID, new QRModel(Integer.parseInt(v)));
				break;
			case RsxWriter.MASK:
				cd.put(Fj3Qr.MASK_ID, new QRMask(Integer.parseInt(v)));
				break;
			case RsxWriter.QRVERSION:
				cd.put(Fj3Qr.QRVERSION_ID, Integer.parseInt(v));
				break;
			case RsxWriter.CELLWIDTH:
				cd.put(Fj3Qr.CELLWIDTH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.CELLHEIGHT:
				cd.put(Fj3Qr.CELLHEIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.FIXEDCELL:
				// Fixed cell is true only for the value 1.
				cd.put(Fj3Qr.FIXEDCELL_ID, Integer.parseInt(v) == 1);
				break;
			case RsxWriter.PARENTQR:
				cd.put(Fj3Qr.PARENTQR_ID, v);
				break;
			// 図形
			case RsxWriter.FILLPATTERN:
				cd.put(Fj3DataField.FILLPATTERN_ID, EnumConvert.ConvertFillPattern(Integer.parseInt(v)));
				break;
			case RsxWriter.ROUNDSIZE:
				cd.put(Fj3Box.ROUNDSIZE_ID, Integer.parseInt(v));
				break;
			case RsxWriter.RADIUSX:
				cd.put(Fj3Circle.RADIUSX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.RADIUSY:
				cd.put(Fj3Circle.RADIUSY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ARCTYPE:
				cd.put(Fj3Arc.ARCTYPE_ID, EnumConvert.ConvertArcType(Integer.parseInt(v)));
				break;
			case RsxWriter.STARTANGLE:
				cd.put(Fj3Arc.STARTANGLE_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ENDANGLE:
				cd.put(Fj3Arc.ENDANGLE_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ENDX:
				cd.put(Fj3Line.ENDX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.ENDY:
				cd.put(Fj3Line.ENDY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.STARTARROWTYPE:
				cd.put(Fj3Line.STARTARROWTYPE_ID, new ArrowType(Integer.parseInt(v)));
				break;
			case RsxWriter.ENDARROWTYPE:
				cd.put(Fj3Line.ENDARROWTYPE_ID, new ArrowType(Integer.parseInt(v)));
				break;
			case RsxWriter.STARTARROWEXTENT:
				cd.put(Fj3Line.STARTARROWEXTENT_ID, EnumConvert.ConvertArrowExtent(Integer.parseInt(v)));
				break;
			case RsxWriter.ENDARROWEXTENT:
				cd.put(Fj3Line.ENDARROWEXTENT_ID, EnumConvert.ConvertArrowExtent(Integer.parseInt(v)));
				break;
			case RsxWriter.STARTARROWLENGTH:
				cd.put(Fj3Line.STARTARROWLENGTH_ID, EnumConvert.ConvertArrowLength(Integer.parseInt(v)));
				break;
			case RsxWriter.ENDARROWLENGTH:
				cd.put(Fj3Line.ENDARROWLENGTH_ID, EnumConvert.ConvertArrowLength(Integer.parseInt(v)));
				break;
			case RsxWriter.POLYTYPE:
				cd.put(Fj3Polygon.POLYTYPE_ID, EnumConvert.ConvertPolyType(Integer.parseInt(v)));
				break;
			// Only Point children count, and each needs numeric PX and PY children. Points are
			// stored as an array in document order, so an empty PointList stores an empty array.
			case RsxWriter.POINTLIST: {
				List list = new ArrayList();
				for (Iterator pi = children(c).iterator(); pi.hasNext();) {
					Element p = (Element) pi.next();
					if (RsxWriter.POINT.equals(p.getTagName())) {
						list.add(new Point(Integer.parseInt(text(child(p, RsxWriter.PX))), Integer.parseInt(text(child(p, RsxWriter.PY)))));
					}
				}
				cd.put(Fj3Polygon.POLYPOINTLIST_ID, (Point[]) list.toArray(new Point[list.size()]));
				break;
			}
			// テキスト
			case RsxWriter.ANGLE:
				cd.put(Fj3DataField.TEXTANGLE_ID, EnumConvert.ConvertAngle(Integer.parseInt(v)));
				break;
			case RsxWriter.ALIGNMENT:
				cd.put(Fj3DataField.ALIGNMENT_ID, EnumConvert.ConvertAlignment(Integer.parseInt(v)));
				break;
			case RsxWriter.LINEPITCH:
				cd.put(Fj3DataField.LINEPITCH_ID, Integer.parseInt(v));
				break;
			case RsxWriter.WORDWRAP:
				cd.put(Fj3DataField.WORDWRAP_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.KINSOKU:
				cd.put(Fj3DataField.KINSOKU_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.HENSYU:
				cd.put(Fj3DataField.HENSYU_ID, v);
				break;
			case RsxWriter.REPLACE:
				cd.put(Fj3DataField.REPLACE_ID, v);
				break;
			case RsxWriter.HIRITU:
				cd.put(Fj3DataField.HIRITU_ID, EnumConvert.ConvertCharacterRatio(Integer.parseInt(v)));
				break;
			case RsxWriter.BOLD:
				cd.put(Fj3DataField.BOLD_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.ITALIC:
				cd.put(Fj3DataField.ITALIC_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TEXTCOLOR:
				cd.put(Fj3DataField.TEXTCOLOR_ID, color(v));
				break;
			case RsxWriter.UNDERLINE:
				cd.put(Fj3DataField.UNDERLINE_ID, EnumConvert.ConvertDecorateLine(Integer.parseInt(v)));
				break;
			case RsxWriter.UNDERLINECOLOR:
				cd.put(Fj3DataField.UNDERLINECOLOR_ID, color(v));
				break;
			case RsxWriter.DELETELINE:
				cd.put(Fj3DataField.DELETELINE_ID, EnumConvert.ConvertDecorateLine(Integer.parseInt(v)));
				break;
			case RsxWriter.DELETELINECOLOR:
				cd.put(Fj3DataField.DELETELINECOLOR_ID, color(v));
				break;
			case RsxWriter.MARGINLEFT:
				// Text margins map to the data-field offset keys.
				cd.put(Fj3DataField.OFFSETX_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINTOP:
				cd.put(Fj3DataField.OFFSETY_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINRIGHT:
				cd.put(Fj3DataField.OFFSETRIGHT_ID, Integer.parseInt(v));
				break;
			case RsxWriter.MARGINBOTTOM:
				cd.put(Fj3DataField.OFFSETBOTTOM_ID, Integer.parseInt(v));
				break;
			case RsxWriter.DEFAULTPITCH:
				cd.put(Fj3DataField.DEFAULTPITCH_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.AUTOLINEFEED:
				cd.put(Fj3DataField.AUTOLINEFEED_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.ALIGNVERTICAL:
				cd.put(Fj3DataField.ALIGNVERTICAL_ID, EnumConvert.ConvertVerticalAlignment(Integer.parseInt(v)));
				break;
			case RsxWriter.BEFORESTRING:
				cd.put(Fj3DataField.BEFORESTRING_ID, v);
				break;
			case RsxWriter.AFTERSTRING:
				cd.put(Fj3DataField.AFTERSTRING_ID, v);
				break;
			case RsxWriter.COMMAFLAG:
				cd.put(Fj3DataField.COMMAFLAG_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.TEXTFONT: {
				// 全角 (Zenkaku) / 半角 (Hankaku) フォント
				boolean zen = RsxWriter.ZENKAKU.equals(c.getAttribute(RsxWriter.TEXTFONTTYPE));
				// Every child's text is parsed as an integer before its tag is checked, so even an
				// unrecognised child must be numeric. Any TextFontType other than Zenkaku sets the
				// Hankaku keys.
				for (Iterator fi = children(c).iterator(); fi.hasNext();) {
					Element f = (Element) fi.next();
					int n = Integer.parseInt(text(f));
					switch (f.getTagName()) {
					case RsxWriter.NO:
						cd.put(zen ? Fj3DataField.ZENFONTNO_ID : Fj3DataField.HANFONTNO_ID, n);
						break;
					case RsxWriter.HORIZONTAL:
						cd.put(zen ? Fj3DataField.ZENFONTHORZ_ID : Fj3DataField.HANFONTHORZ_ID, n);
						break;
					case RsxWriter.VERTICAL:
						cd.put(zen ? Fj3DataField.ZENFONTVERT_ID : Fj3DataField.HANFONTVERT_ID, n);
						break;
					case RsxWriter.PITCH:
						cd.put(zen ? Fj3DataField.ZENFONTPITCH_ID : Fj3DataField.HANFONTPITCH_ID, n);
						break;
					default:
						break;
					}
				}
				break;
			}
			case RsxWriter.TEXTEFFECTS:
				cd.put(Fj3DataField.TEXTEFFECTS_ID, new TextEffects(Integer.parseInt(v)));
				break;
			case RsxWriter.SHRINKTOFIT:
				cd.put(Fj3DataField.SHRINKTOFIT_ID, Boolean.parseBoolean(v));
				break;
			case RsxWriter.NULLBLANK:
				cd.put(Fj3DataField.NULLBLANK_ID, new NullBlank(Integer.parseInt(v)));
				break;
			// リストフィールド
			case RsxWriter.COLUMNS:
				cd.put(Fj3ListField.LISTCOLUMNS_ID, Short.valueOf(v));
				break;
			case RsxWriter.VISIBLE_COLUMNS:
				cd.put(Fj3ListField.VISIBLE_COLUMNS_ID, Short.valueOf(v));
				break;
			case RsxWriter.VISIBLE_ROWS:
				cd.put(Fj3ListField.VISIBLE_ROWS_ID, Short.valueOf(v));
				break;
			case RsxWriter.LISTCELL: {
				Fj3ListField list = (Fj3ListField) item;
				Fj3ListField.FormObject lfo = (Fj3ListField.FormObject) fo;
				// The first ListCell creates the cell grid from Columns and Rows already in this
				// element's change data, falling back to the form object's current values, so
				// those elements must come before the first cell. Visible columns and rows are
				// reset to the same size.
				if (cell == 0) {
					short columns = cd.get(Fj3ListField.LISTCOLUMNS_ID, lfo.columns);
					short rows = cd.get(Fj3ListField.LISTROWS_ID, lfo.rows);
					list.createListData(columns, rows);
					list.visibleColumns = columns;
					list.visibleRows = rows;
				}
				// Cells are filled in the order they appear: with 3 columns and 4 rows, the 12
				// ListCell elements fill indexes 0 to 11. Each cell is read as a definition, then
				// reflected and cleared like a top-level object.
				Fj3DataField field = lfo.listCell.get(cell++);
				applyObject(field, c, true);
				field.propertyReflection();
				field.getChangeData().clear();
				break;
			}
			case RsxWriter.MERGE_CELL:
				// A definition spells out the range in child elements and joins them as
				// startColumn:startRow:endColumn:endRow, giving for example "0:1:2:1"; an update
				// passes the element's own text instead.
				if (definition) {
					mergeCells((Fj3ListField) item, text(child(c, RsxWriter.START_COLUMN)) + ":" + text(child(c, RsxWriter.START_ROW))
							+ ":" + text(child(c, RsxWriter.END_COLUMN)) + ":" + text(child(c, RsxWriter.END_ROW)));
				} else {
					mergeCells((Fj3ListField) item, v);
				}
				break;
			case RsxWriter.RELEASE_MERGE_CELL:
				mergeCells((Fj3ListField) item, v);
				break;
			default:
				// Remaining tags are tried as move requests at their position in the sequence; any
				// other unknown tag is ignored.
				int key = moveKey(tag);
				if (key != 0) {
					moveItem(item, key);
				}
				break;
			}
		}
	}

	// ------------------------------------------------------------------
	// DOM

	/**
	 * 16 進の ARGB (先頭の 0 は省略) を色にします。
	 */
	private static Color color(String hex) {
		// The hex is parsed as a long and then cast, so values with the top bit set still fit:
		// "FFFF0000" becomes -65536. Color(int) keeps only the low 24 bits, which gives opaque red
		// here. Short text such as "FF" reads as 0x0000FF.
		return new Color((int) Long.parseLong(hex.trim(), 16));
	}

	private static List children(Element e) {
		// Collects only element children, in document order, skipping text, comments and other
		// node types.
		List list = new ArrayList();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				list.add(n);
			}
		}
		return list;
	}

	private static Element child(Element e, String tag) {
		// Returns the first direct child with the tag, or null; deeper descendants are not
		// searched.
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && tag.equals(((Element) n).getTagName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String text(Element e) {
		// A null element reads as empty text, so absent optional children reach the parsers as
		// empty strings. Otherwise getTextContent returns all descendant text concatenated.
		return e == null ? "" : e.getTextContent();
	}
}
