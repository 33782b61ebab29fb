/*
 * Serializes an in-memory Fj3Form into XML text made of CoReportsForm, Information, Fonts and
 * Layers elements, with each layer's remaining items nested under Objects. A caller first passes
 * the target Writer to open and then calls writeForm. writeForm walks fonts and layers in iterator
 * order and hands each layer item to writeObject. writeObject picks a type-specific writer by
 * instanceof. Those writers build their output by calling more general writers first, for example
 * writeArc to writeCircle to writeShape to writeItem, so shared fields come before type-specific
 * ones. Text items are also handed the ExtCharManager given at construction, and a null text is
 * reset to an empty string on the form object itself.
 */
package jp.co.teldatix.coreports.fj3.rsx;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.ListIterator;

import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.util.Base64;
import jp.co.teldatix.coreports.fj3.EnumConvert;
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
import jp.co.teldatix.coreports.fj3.object.Fj3Picture;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;
import jp.co.teldatix.coreports.fj3.object.FontInfo;

/**
 * Holds a single output Writer in a field, so one instance writes to one stream at a time. Every
 * write goes through that field, and no method here closes or flushes it.
 */
public class RsxFormWriter extends RsxWriter {
	/**
	 * Set only by open and null until then. writeForm, writeFormInfo, writeFontInfo, writeLayer
	 * and writeObject call writer.write directly and would throw NullPointerException if open has
	 * not run.
	 */
	Writer writer;
	/**
	 * The same manager is handed to every text object's extractExtCharsTo in writeText, across all
	 * forms written by this instance.
	 */
	ExtCharManager extCharManager;

	/**
	 * Package-private, so instances are created only by code in the same package. The manager is
	 * only stored here and is used later by writeText.
	 */
	RsxFormWriter(ExtCharManager extCharManager) {
		this.extCharManager = extCharManager;
	}

	/**
	 * Only stores the reference. Calling it again sends later output to another stream, because no
	 * other stream state is kept.
	 */
	public void open(Writer writer) {
		this.writer = writer;
	}

	/**
	 * Writes one complete document in a fixed order: root tag, form information, all fonts, all
	 * layers, then the closing root tag. An IOException from the writer propagates and leaves the
	 * document unterminated.
	 */
	public void writeForm(Fj3Form form) throws IOException {
		// Root
		writer.write("<CoReportsForm Version=\"1.0\">\n");

		writeFormInfo(form);

		// Font
		writer.write("<Fonts>\n");

		// Fonts are written in the order fontIterator yields them. An empty iterator still
		// produces an empty Fonts element.
		Iterator iter = form.fontIterator();
		while (iter.hasNext()) {
			FontInfo font = (FontInfo) iter.next();
			writeFontInfo(font);
		}

		writer.write("</Fonts>\n");

		// Layer
		writer.write("<Layers Version=\"2\">\n");
		// The raw iterator variable is reused for layers, which is why each element is cast. An
		// element that is not an Fj3Layer would throw ClassCastException.
		iter = form.layerListIterator();
		while (iter.hasNext()) {
			Fj3Layer layer = (Fj3Layer) iter.next();
			writeLayer(layer);
		}

		writer.write("</Layers>\n");

		// Root
		writer.write("</CoReportsForm>\n");
	}

	public void writeFormInfo(Fj3Form form) throws IOException {
		// Most values come from the form's FormObject. Version, the date format and productFlg are
		// read from the form itself.
		Fj3Form.FormObject fo = (Fj3Form.FormObject) form.getFormObject();

		writer.write("<Information Version=\"" + form.getVersion() + "\">\n");
		writeElement(writer, "Name", fo.name);
		writeElement(writer, "FormNo", String.valueOf(fo.formNo.getValue()));
		writeElement(writer, "FormSizeX", String.valueOf(fo.formSizeX));
		writeElement(writer, "FormSizeY", String.valueOf(fo.formSizeY));
		// Orientation, PaperUnit and ObjectUnit are mapped through EnumConvert.Convert before
		// being written, while FormNo uses getValue on its field.
		writeElement(writer, "Orientation", String.valueOf(EnumConvert.Convert(fo.orientation)));
		writeElement(writer, "MarginLeft", String.valueOf(fo.marginLeft));
		writeElement(writer, "MarginTop", String.valueOf(fo.marginTop));
		writeElement(writer, "MarginRight", String.valueOf(fo.marginRight));
		writeElement(writer, "MarginBottom", String.valueOf(fo.marginBottom));
		writeElement(writer, "Kinsoku", String.valueOf(fo.kinsoku));
		writeElement(writer, "Author", String.valueOf(fo.author));
		writeElement(writer, "Contents", String.valueOf(fo.contents));
		writeElement(writer, "CreateTime", form.getDateFormat().formatGMT(fo.createTime));
		writeElement(writer, "UpdateTime", form.getDateFormat().formatGMT(fo.updateTime));
		writeElement(writer, "UpdateRevision", String.valueOf(fo.updateRevision));
		writeElement(writer, "FormVersion", fo.formVersion);
		writeElement(writer, "PaperUnit", String.valueOf(EnumConvert.Convert(fo.paperUnit)));
		writeElement(writer, "ObjectUnit", String.valueOf(EnumConvert.Convert(fo.objectUnit)));
		// OR-ing with 0x01 forces the lowest bit on in the written value without changing the
		// form: productFlg 4 is written as 5, and 5 stays 5.
		writeElement(writer, "Flag", String.valueOf(form.productFlg | 0x01));
		// Unlike most closing tags here, no newline follows, so the Fonts tag written next
		// continues on the same line.
		writer.write("</Information>");

	}

	/**
	 * Builds tags by string concatenation instead of writeElement. Only fontName passes through
	 * XMLString; the other five values are appended in their default string form.
	 */
	public void writeFontInfo(FontInfo fontInfo) throws IOException {
		writer.write("<Font>\n");
		writer.write("<" + "FontNo" + ">" + fontInfo.fontNo + "</" + "FontNo" + ">\n");
		writer.write("<" + "FontName" + ">" + XMLString(fontInfo.fontName) + "</" + "FontName" + ">\n");
		writer.write("<" + "ExternFont" + ">" + fontInfo.externFont + "</" + "ExternFont" + ">\n");
		writer.write("<" + "CharacterSet" + ">" + fontInfo.characterSet + "</" + "CharacterSet" + ">\n");
		writer.write("<" + "PitchAndFamily" + ">" + fontInfo.pitchAndFamily + "</" + "PitchAndFamily" + ">\n");
		writer.write("<" + "FontType" + ">" + fontInfo.fontType + "</" + "FontType" + ">\n");
		writer.write("</Font>\n");
	}

	/**
	 * Writes the layer's settings, then its items in list order under Objects. The element name
	 * comes from getObjectType, and the Name attribute passes through XMLString.
	 */
	public void writeLayer(Fj3Layer layer) throws IOException {
		Fj3Layer.FormObject fo = (Fj3Layer.FormObject) layer.getFormObject();

		writer.write("<" + layer.getObjectType() + " " + "Name" + "=\"" + XMLString(layer.getName()) + "\">\n");

		// LayerNo is taken from the layer's drawSeq field, and the print visibility and
		// transparency come from the plain visible and transparent fields.
		writeElement(writer, "LayerNo", String.valueOf(fo.drawSeq));
		writeElement(writer, "VisibleAtDesign", String.valueOf(fo.visibleAtDesign));
		writeElement(writer, "VisibleAtPrint", String.valueOf(fo.visible));
		writeElement(writer, "TransparentAtDesign", String.valueOf(fo.transparentAtDesign));
		writeElement(writer, "TransparentAtPrint", String.valueOf(fo.transparent));
		writeElement(writer, "GridUnit", String.valueOf(fo.gridUnit.getValue()));
		writeElement(writer, "GridCPI", String.valueOf(fo.gridCpi));
		writeElement(writer, "GridLPI", String.valueOf(fo.gridLpi));

		writeElement(writer, "PrintDpiX", String.valueOf(fo.printDpiX));
		writeElement(writer, "PrintDpiY", String.valueOf(fo.printDpiY));

		writeElement(writer, "LayerMode", String.valueOf(EnumConvert.Convert(fo.layerMode)));
		// Integer.toHexString writes the int as unsigned hex with no leading zeros, so 0x0000FF
		// becomes "ff" and any negative value becomes eight digits. Every color in this class uses
		// the same conversion.
		String hexColor = Integer.toHexString(fo.backColor.getRGB());
		writeElement(writer, "BackColor", hexColor);
		hexColor = Integer.toHexString(fo.gridColor.getRGB());
		writeElement(writer, "GridColor", hexColor);
		writeElement(writer, "GridType", String.valueOf(fo.gridType.getValue()));
		// This boolean is written as 1 or 0, not through String.valueOf like the surrounding
		// values.
		writeElement(writer, "GridAttach", fo.gridAttach ? "1" : "0");

		writer.write("<Objects>\n");
		ListIterator ltIter = layer.itemListIterator();
		while (ltIter.hasNext()) {
			Fj3Item item = (Fj3Item) ltIter.next();

			// Items for which the layer's isDrawObject returns true are left out of Objects
			// entirely.
			if (layer.isDrawObject(item))
				continue;

			writeObject(item);
		}
		writer.write("</Objects>\n");

		// No newline follows this closing tag, so the next layer's opening tag continues on the
		// same line.
		writer.write("</" + layer.getObjectType() + ">");
	}

	/**
	 * Opens an element named by getObjectType with Name and Version attributes, writes the
	 * type-specific body, then closes it. Only the name passes through XMLString.
	 */
	public void writeObject(Fj3Item item) throws IOException {
		writer.write("<" + item.getObjectType() + " " + "Name" + "=\"" + XMLString(item.getName()) + "\" " + "Version" + "=\"" + item.getVersion()
				+ "\">\n");

		// The order of checks matters: a subclass must be tested before its parent, as with
		// Fj3MacroPdf before the Fj3Pdf417 fallback and Fj3Arc before Fj3Circle. An item of none
		// of these types, or an Fj3Image, Fj3Shape or Fj3Text that is none of the listed
		// subclasses, still gets open and close tags but an empty body.
		if (item instanceof Fj3Barcode) {
			writeBarcode((Fj3Barcode) item);
		} else if (item instanceof Fj3Image) {
			if (item instanceof Fj3ImageField) {
				writeImageField((Fj3ImageField) item);
			} else if (item instanceof Fj3Picture) {
				writePicture((Fj3Picture) item);
			}
		} else if (item instanceof Fj3Pdf417) {
			if (item instanceof Fj3MacroPdf) {
				writeMacroPdf((Fj3MacroPdf) item);
			} else {
				writePdf417((Fj3Pdf417) item);
			}
		} else if (item instanceof Fj3Qr) {
			writeQr((Fj3Qr) item);
		} else if (item instanceof Fj3Shape) {
			if (item instanceof Fj3Box) {
				writeBox((Fj3Box) item);
			} else if (item instanceof Fj3Circle) {
				if (item instanceof Fj3Arc) {
					writeArc((Fj3Arc) item);
				} else {
					writeCircle((Fj3Circle) item);
				}
			} else if (item instanceof Fj3Line) {
				writeLine((Fj3Line) item);
			} else if (item instanceof Fj3Polygon) {
				writePolygon((Fj3Polygon) item);
			}
		} else if (item instanceof Fj3Text) {
			if (item instanceof Fj3DataField) {
				writeDataField((Fj3DataField) item);
			} else if (item instanceof Fj3Label) {
				writeLabel((Fj3Label) item);
			} else if (item instanceof Fj3ListField) {
				writeListField((Fj3ListField) item);
			} else if (item instanceof Fj3TextField) {
				writeTextField((Fj3TextField) item);
			}
		}

		writer.write("</" + item.getObjectType() + ">");
	}

	/**
	 * Writes the fields shared by barcode, image, shape and text items, whose writers all call it
	 * first. writePdf417 and writeQr do not call it; they write their own copies in a different
	 * order and without BackColor, so a change here does not reach them.
	 */
	void writeItem(Fj3Item item) throws IOException {
		Fj3Item.FormObject fo = (Fj3Item.FormObject) item.getFormObject();
		writeElement(writer, "SeqNo", String.valueOf(fo.seqNo));
		writeElement(writer, "Various", String.valueOf(fo.variousFlag));
		writeElement(writer, "StartX", String.valueOf(fo.startX));
		writeElement(writer, "StartY", String.valueOf(fo.startY));
		writeElement(writer, "DrawSeq", String.valueOf(fo.drawSeq));
		writeElement(writer, "Transparent", String.valueOf(fo.transparent));
		writeElement(writer, "BackColor", Integer.toHexString(fo.backColor.getRGB()));
		writeElement(writer, "Visible", String.valueOf(fo.visible));
		writeElement(writer, "EndCap", String.valueOf(EnumConvert.Convert(fo.endCap)));
		writeElement(writer, "Join", String.valueOf(EnumConvert.Convert(fo.join)));
	}

	/**
	 * Writes the common item fields first, then barcode settings, bar sizes, the Base64 text, and
	 * finally field and link data.
	 */
	void writeBarcode(Fj3Barcode barcode) throws IOException {
		Fj3Barcode.FormObject fo = (Fj3Barcode.FormObject) barcode.getFormObject();
		writeItem(barcode);
		writeElement(writer, "FieldFlag", String.valueOf(fo.fieldFlag));
		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "BarcodeType", String.valueOf(fo.barcodeType.getValue()));
		String hexColor = Integer.toHexString(fo.fillColor.getRGB());
		writeElement(writer, "FillColor", String.valueOf(hexColor));
		writeElement(writer, "CheckDigit", String.valueOf(fo.checkDigit));
		writeElement(writer, "Direction", String.valueOf(EnumConvert.Convert(fo.direction)));
		writeElement(writer, "AdjustType", String.valueOf(EnumConvert.Convert(fo.adjustType)));
		writeElement(writer, "BarWidth", String.valueOf(fo.barWidth));
		writeElement(writer, "BarAdjust", String.valueOf(fo.barAdjust));
		writeElement(writer, "SupposeLength", String.valueOf(fo.length));
		writeElement(writer, "BarSizeCount", String.valueOf(fo.adjustCount));
		// Loops fo.adjustCount times, so fo.adjust must hold at least that many entries. Otherwise
		// an ArrayIndexOutOfBoundsException stops output partway through the element.
		for (int index = 0; index < fo.adjustCount; index++) {
			writer.write("<" + "BarSize" + " " + "Index" + "=\"" + index + "\">");
			writer.write(String.valueOf(fo.adjust[index]));
			writer.write("</" + "BarSize" + ">\n");
		}

		// A null text is still written, encoded from an empty byte array rather than skipped.
		// fo.text itself is left unchanged.
		String s = fo.text;
		if (s == null) {
			s = "";
		}
		byte[] byteData = new byte[s.length()];
		for (int i = 0; i < s.length(); i++) {
			// Each char is narrowed to its low 8 bits. Chars up to 0xFF keep their value and
			// higher ones lose their upper byte, so 0x41 stays 0x41 while 0x3042 becomes 0x42.
			byteData[i] = (byte) s.charAt(i);
		}
		writer.write("<Text>");
		// Written directly instead of through writeElement. It encodes exactly byteData.length
		// bytes, which equals the text's length in chars.
		writer.write(String.valueOf(Base64.encode(byteData, byteData.length)));
		writer.write("</Text>\n");

		writeElement(writer, "DummyData", fo.dummyData);
		writeElement(writer, "StandardSize", String.valueOf(fo.stdSize));
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		// A null URL becomes an empty URL element, while Expire is omitted when absent. The same
		// pattern is repeated in every field writer below.
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		// The expiry is formatted with the date format of the form returned by getLiveForm.
		if (fo.expire != null) {
			writeElement(writer, "Expire", barcode.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}

	/**
	 * Shared by pictures and image fields. It writes item fields, frame and line settings, bitmap
	 * metadata, the Base64 image split into lines, and then Direction.
	 */
	void writeImage(Fj3Image image) throws IOException {
		Fj3Image.FormObject fo = (Fj3Image.FormObject) image.getFormObject();
		writeItem(image);
		writeElement(writer, "DocumentFlag", String.valueOf(fo.documentFlag));
		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "FileName", fo.fileName);
		writeElement(writer, "Frame", String.valueOf(fo.frame));
		writeElement(writer, "LineStyle", String.valueOf(EnumConvert.Convert(fo.lineStyle)));
		writeElement(writer, "LineWidth", String.valueOf(fo.lineWidth));
		String hexColor = Integer.toHexString(fo.lineColor.getRGB());
		writeElement(writer, "LineColor", hexColor);
		// Embed is always written as true, whatever the object holds.
		writeElement(writer, "Embed", "true");
		writeElement(writer, "BitmapWidth", String.valueOf(fo.bitmapWidth));
		writeElement(writer, "BitmapHeight", String.valueOf(fo.bitmapHeight));
		writeElement(writer, "KeepRatio", String.valueOf(fo.keepRatio));
		writeElement(writer, "BitmapType", String.valueOf(fo.bitmapType.getValue()));
		writeElement(writer, "DataSize", String.valueOf(fo.dataSize));
		// Only the first fo.dataSize bytes of imageData are encoded, matching the DataSize element
		// written just above.
		String data = Base64.encode(fo.imageData, fo.dataSize);
		StringBuffer buf = new StringBuffer();
		int start = 0;
		// Split the encoded image into lines of 80 characters
		do {
			int end;
			// end is capped at the data length. For 100 characters the passes cover 0 to 80 and 80
			// to 100, then the loop stops at start 160. When the length is an exact multiple of
			// 80, including 0, the last pass has start equal to the length and appends a line
			// holding only a newline.
			end = start + 80 > data.length() ? end = data.length() : start + 80;
			buf.append(data.substring(start, end));
			buf.append("\n");
			start += 80;
		} while (start <= data.length());
		// The joined lines, each ending in a newline, go out as one Image element body.
		writeElement(writer, "Image", buf.toString());
		writeElement(writer, "Direction", String.valueOf(EnumConvert.Convert(fo.direction)));
	}

	/**
	 * Pictures add no fields of their own, so the shared image output is the whole body.
	 */
	void writePicture(Fj3Picture picture) throws IOException {
		writeImage(picture);
	}

	/**
	 * Writes the image output first, then the field number and link data.
	 */
	void writeImageField(Fj3ImageField imageField) throws IOException {
		Fj3ImageField.FormObject fo = (Fj3ImageField.FormObject) imageField.getFormObject();
		writeImage(imageField);
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", imageField.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}

	/**
	 * Writes the common item fields itself rather than through writeItem, with DrawSeq before
	 * StartX and no BackColor. It then writes data via writeData and the sizing, error-correction
	 * and link settings.
	 */
	void writePdf417(Fj3Pdf417 pdf417) throws IOException {
		Fj3Pdf417.FormObject fo = (Fj3Pdf417.FormObject) pdf417.getFormObject();

		writeElement(writer, "SeqNo", String.valueOf(fo.seqNo));
		writeElement(writer, "Various", String.valueOf(fo.variousFlag));
		writeElement(writer, "DrawSeq", String.valueOf(fo.drawSeq));
		writeElement(writer, "Transparent", String.valueOf(fo.transparent));
		writeElement(writer, "StartX", String.valueOf(fo.startX));
		writeElement(writer, "StartY", String.valueOf(fo.startY));
		writeElement(writer, "Visible", String.valueOf(fo.visible));
		writeElement(writer, "EndCap", String.valueOf(EnumConvert.Convert(fo.endCap)));
		writeElement(writer, "Join", String.valueOf(EnumConvert.Convert(fo.join)));
		writeElement(writer, "FieldFlag", String.valueOf(fo.fieldFlag));
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "FillColor", Integer.toHexString(fo.fillColor.getRGB()));
		writeData(writer, fo.data);
		writeElement(writer, "DummyInput", String.valueOf(fo.dummyInput));
		writeElement(writer, "DummyDataType", String.valueOf(fo.dummyDataType));
		// DummyData here and ParentMacroPdf below are left out when null, unlike URL, which is
		// always written.
		if (fo.dummyData != null)
			writeElement(writer, "DummyData", String.valueOf(fo.dummyData));
		writeElement(writer, "DummyLength", String.valueOf(fo.dummyLength));
		writeElement(writer, "FixedModule", String.valueOf(fo.fixedModule));
		writeElement(writer, "AutoRows", String.valueOf(fo.autoRows));
		writeElement(writer, "Rows", String.valueOf(fo.rows));
		writeElement(writer, "AutoCols", String.valueOf(fo.autoCols));
		writeElement(writer, "Cols", String.valueOf(fo.cols));
		writeElement(writer, "AdjustType", String.valueOf(EnumConvert.Convert(fo.adjustType)));
		writeElement(writer, "Reserved", String.valueOf(fo.reserved));
		// FixedElement comes from getAspectModeValue on the object rather than from a form-object
		// field.
		writeElement(writer, "FixedElement", String.valueOf(pdf417.getAspectModeValue()));
		writeElement(writer, "ElementWidth", String.valueOf(fo.elementWidth));
		writeElement(writer, "ElementHeight", String.valueOf(fo.elementHeight));
		writeElement(writer, "ElementRatioWidth", String.valueOf(fo.elementRatioWidth));
		writeElement(writer, "ElementRatioHeight", String.valueOf(fo.elementRatioHeight));
		writeElement(writer, "CorrectWidth", String.valueOf(fo.correctWidth));
		writeElement(writer, "CorrectHeight", String.valueOf(fo.correctHeight));
		writeElement(writer, "EccSelect", String.valueOf(fo.eccSelect.getValue()));
		writeElement(writer, "EccLevel", String.valueOf(fo.eccLevel));
		writeElement(writer, "EccPercent", String.valueOf(fo.eccPercent));
		writeElement(writer, "Flip", String.valueOf(fo.flip.getValue()));
		writeElement(writer, "Direction", String.valueOf(EnumConvert.Convert(fo.direction)));
		writeElement(writer, "Invert", String.valueOf(fo.invert));
		writeElement(writer, "Truncate", String.valueOf(fo.truncate));
		writeElement(writer, "BarcodeRatioWidth", String.valueOf(fo.barcodeRatioWidth));
		writeElement(writer, "BarcodeRatioHeight", String.valueOf(fo.barcodeRatioHeight));
		writeElement(writer, "DummyCalcSize", String.valueOf(fo.dummyCalcSize));
		if (fo.parentPdf != null) {
			writeElement(writer, "ParentMacroPdf", String.valueOf(fo.parentPdf));
		}
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", pdf417.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}

	/**
	 * Writes the full PDF417 body first, so the macro fields follow the PDF417 URL and Expire
	 * elements. String fields are omitted when null; numeric ones are always written.
	 */
	void writeMacroPdf(Fj3MacroPdf macroPdf) throws IOException {
		Fj3MacroPdf.FormObject fo = (Fj3MacroPdf.FormObject) macroPdf.getFormObject();

		writePdf417(macroPdf);
		if (fo.fileId != null)
			writeElement(writer, "FileId", fo.fileId);
		if (fo.fileName != null)
			writeElement(writer, "FileName", fo.fileName);
		writeElement(writer, "FileSize", String.valueOf(fo.fileSize));
		writeElement(writer, "TimeStamp", String.valueOf(fo.timeStamp));
		if (fo.senderId != null)
			writeElement(writer, "SenderId", fo.senderId);
		if (fo.addressId != null)
			writeElement(writer, "AddressId", fo.addressId);
		writeElement(writer, "CheckSum", String.valueOf(fo.checksum));
		writeElement(writer, "BlockCount", String.valueOf(fo.blockCount));
		writeElement(writer, "DataDivide", String.valueOf(fo.dataDivide.getValue()));

		// childList must be non-null because its length is read. An empty array produces no
		// ChildList element, and each entry is written through String.valueOf.
		if (fo.childList.length > 0) {
			writer.write("<ChildList>\n");
			for (int i = 0; i < fo.childList.length; i++)
				writeElement(writer, "ChildName", String.valueOf(fo.childList[i]));
			writer.write("</ChildList>\n");
		}
	}

	/**
	 * Like writePdf417, writes its own copy of the common item fields in that same order without
	 * BackColor. QR settings, data, dummy data, sizing, split and link data follow.
	 */
	void writeQr(Fj3Qr qr) throws IOException {
		Fj3Qr.FormObject fo = (Fj3Qr.FormObject) qr.getFormObject();

		writeElement(writer, "SeqNo", String.valueOf(fo.seqNo));
		writeElement(writer, "Various", String.valueOf(fo.variousFlag));
		writeElement(writer, "DrawSeq", String.valueOf(fo.drawSeq));
		writeElement(writer, "Transparent", String.valueOf(fo.transparent));
		writeElement(writer, "StartX", String.valueOf(fo.startX));
		writeElement(writer, "StartY", String.valueOf(fo.startY));
		writeElement(writer, "Visible", String.valueOf(fo.visible));
		writeElement(writer, "EndCap", String.valueOf(EnumConvert.Convert(fo.endCap)));
		writeElement(writer, "Join", String.valueOf(EnumConvert.Convert(fo.join)));
		writeElement(writer, "FieldFlag", String.valueOf(fo.fieldFlag));
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "FillColor", Integer.toHexString(fo.fillColor.getRGB()));
		writeElement(writer, "Direction", String.valueOf(EnumConvert.Convert(fo.direction)));
		writeElement(writer, "Divide", String.valueOf(fo.divide));
		writeElement(writer, "Model", String.valueOf(fo.model.getValue()));
		writeElement(writer, "EccLevel", String.valueOf(fo.eccLevel.getValue()));
		writeElement(writer, "Mask", String.valueOf(fo.mask.getValue()));
		writeElement(writer, "QrVersion", String.valueOf(fo.qrVersion));

		writeData(writer, fo.data);

		// DataType is always written as 0, regardless of the object.
		writeElement(writer, "DataType", "0");
		writeElement(writer, "DummyInput", String.valueOf(fo.dummyInput));
		writeElement(writer, "DummyDataType", String.valueOf(fo.dummyDataType));
		if (fo.dummyData != null)
			writeElement(writer, "DummyData", String.valueOf(fo.dummyData));
		writeElement(writer, "DummyLength", String.valueOf(fo.dummyLength));
		writeElement(writer, "AdjustType", String.valueOf(EnumConvert.Convert(fo.adjustType)));
		writeElement(writer, "Reserved", String.valueOf(fo.reserved));
		writeElement(writer, "CellWidth", String.valueOf(fo.cellWidth));
		writeElement(writer, "CellHeight", String.valueOf(fo.cellHeight));
		writeElement(writer, "CorrectWidth", String.valueOf(fo.correctWidth));
		writeElement(writer, "CorrectHeight", String.valueOf(fo.correctHeight));
		// FixedCell comes from getFixedCellValue on the object, not from a form-object field.
		writeElement(writer, "FixedCell", String.valueOf(qr.getFixedCellValue()));
		writeElement(writer, "DummyCalcSize", String.valueOf(fo.dummyCalcSize));
		writeElement(writer, "DataDivide", String.valueOf(fo.dataDivide.getValue()));
		if (fo.parentQR != null)
			writeElement(writer, "ParentQR", String.valueOf(fo.parentQR));
		// Follows the same rule as the macro PDF list: childList must be non-null, and an empty
		// array writes nothing.
		if (fo.childList.length > 0) {
			writer.write("<ChildList>\n");
			for (int i = 0; i < fo.childList.length; i++)
				writeElement(writer, "ChildName", String.valueOf(fo.childList[i]));
			writer.write("</ChildList>\n");
		}
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", qr.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}

	/**
	 * Writes the item fields plus the fill and line settings shared by boxes, circles, arcs, lines
	 * and polygons, whose writers call it first.
	 */
	void writeShape(Fj3Shape shape) throws IOException {
		Fj3Shape.FormObject fo = (Fj3Shape.FormObject) shape.getFormObject();
		writeItem(shape);
		writeElement(writer, "FillPattern", String.valueOf(EnumConvert.Convert(fo.fillPattern)));
		// FillColor is taken from fillPatternColor.
		writeElement(writer, "FillColor", Integer.toHexString(fo.fillPatternColor.getRGB()));
		writeElement(writer, "LineStyle", String.valueOf(EnumConvert.Convert(fo.lineStyle)));
		writeElement(writer, "LineWidth", String.valueOf(fo.lineWidth));
		writeElement(writer, "LineColor", Integer.toHexString(fo.lineColor.getRGB()));
	}

	void writeBox(Fj3Box box) throws IOException {
		Fj3Box.FormObject fo = (Fj3Box.FormObject) box.getFormObject();
		writeShape(box);
		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "RoundSize", String.valueOf(fo.roundSize));
		writeElement(writer, "Frame", String.valueOf(fo.frame));
	}

	void writeCircle(Fj3Circle circle) throws IOException {
		Fj3Circle.FormObject fo = (Fj3Circle.FormObject) circle.getFormObject();
		writeShape(circle);
		writeElement(writer, "RadiusX", String.valueOf(fo.radiusX));
		writeElement(writer, "RadiusY", String.valueOf(fo.radiusY));
		writeElement(writer, "Frame", String.valueOf(fo.frame));
	}

	/**
	 * Output builds in layers: writeCircle, which itself runs writeShape and writeItem, then the
	 * arc type and angles.
	 */
	void writeArc(Fj3Arc arc) throws IOException {
		Fj3Arc.FormObject fo = (Fj3Arc.FormObject) arc.getFormObject();
		writeCircle(arc);
		writeElement(writer, "ArcType", String.valueOf(EnumConvert.Convert(fo.type)));
		writeElement(writer, "StartAngle", String.valueOf(fo.startAngle));
		writeElement(writer, "EndAngle", String.valueOf(fo.endAngle));
	}

	/**
	 * The end point and arrow settings follow the shared shape fields. Arrow styles are written
	 * via getValue, while extents and lengths go through EnumConvert.
	 */
	void writeLine(Fj3Line line) throws IOException {
		Fj3Line.FormObject fo = (Fj3Line.FormObject) line.getFormObject();
		writeShape(line);
		writeElement(writer, "EndX", String.valueOf(fo.endX));
		writeElement(writer, "EndY", String.valueOf(fo.endY));
		writeElement(writer, "StartArrowStyle", String.valueOf(fo.startArrowType.getValue()));
		writeElement(writer, "EndtArrowStyle", String.valueOf(fo.endArrowType.getValue()));
		writeElement(writer, "StartArrowExtent", String.valueOf(EnumConvert.Convert(fo.startArrowExtent)));
		writeElement(writer, "EndArrowExtent", String.valueOf(EnumConvert.Convert(fo.endArrowExtent)));
		writeElement(writer, "StartArrowLength", String.valueOf(EnumConvert.Convert(fo.startArrowLength)));
		writeElement(writer, "EndArrowLength", String.valueOf(EnumConvert.Convert(fo.endArrowLength)));
	}

	void writePolygon(Fj3Polygon polygon) throws IOException {
		Fj3Polygon.FormObject fo = (Fj3Polygon.FormObject) polygon.getFormObject();

		writeShape(polygon);
		writeElement(writer, "PolyType", String.valueOf(EnumConvert.Convert(fo.type)));
		writeElement(writer, "Frame", String.valueOf(fo.frame));
		writer.write("<PointList>\n");
		// Count is the pointList length, followed by one Point per entry in array order, so
		// pointList must be non-null. The Point and PointList closing tags have no trailing
		// newline.
		writeElement(writer, "Count", String.valueOf(fo.pointList.length));
		for (int i = 0; i < fo.pointList.length; i++) {
			writer.write("<Point>\n");
			writeElement(writer, "Px", String.valueOf(fo.pointList[i].x));
			writeElement(writer, "Py", String.valueOf(fo.pointList[i].y));
			writer.write("</Point>");
		}
		writer.write("</PointList>");
	}

	/**
	 * Shared by data fields, list fields, labels and text fields. It writes common item fields,
	 * runs character extraction, then writes layout and style settings, the text, and two font
	 * blocks.
	 */
	void writeText(Fj3Text text) throws IOException {
		Fj3Text.FormObject fo = (Fj3Text.FormObject) text.getFormObject();
		writeItem(text);

		// Runs after writeItem and before any text setting is written, handing over the manager
		// given at construction with a null second argument.
		text.extractExtCharsTo(extCharManager, null);

		writeElement(writer, "Width", String.valueOf(fo.width));
		writeElement(writer, "Height", String.valueOf(fo.height));
		writeElement(writer, "Direction", String.valueOf(EnumConvert.Convert(fo.direction)));
		writeElement(writer, "Angle", String.valueOf(EnumConvert.Convert(fo.angle)));
		writeElement(writer, "Alignment", String.valueOf(EnumConvert.Convert(fo.alignment)));
		writeElement(writer, "LinePitch", String.valueOf(fo.linePitch));
		writeElement(writer, "Wordwrap", String.valueOf(fo.wordwrap));
		writeElement(writer, "Kinsoku", String.valueOf(fo.kinsoku));
		writeElement(writer, "Format", fo.hensyu);
		writeElement(writer, "ReplaceCharacter", fo.replace);
		writeElement(writer, "CharacterRatio", String.valueOf(EnumConvert.Convert(fo.hiritu)));
		writeElement(writer, "Bold", String.valueOf(fo.bold));
		writeElement(writer, "Italic", String.valueOf(fo.italic));
		String hexColor = Integer.toHexString(fo.textColor.getRGB());
		writeElement(writer, "TextColor", hexColor);
		writeElement(writer, "UnderLine", String.valueOf(EnumConvert.Convert(fo.underLine)));
		hexColor = Integer.toHexString(fo.underLineColor.getRGB());
		writeElement(writer, "UnderLineColor", hexColor);
		writeElement(writer, "DeleteLine", String.valueOf(EnumConvert.Convert(fo.deleteLine)));
		hexColor = Integer.toHexString(fo.deleteLineColor.getRGB());
		writeElement(writer, "DeleteLineColor", hexColor);
		writeElement(writer, "FillPattern", String.valueOf(EnumConvert.Convert(fo.fillPattern)));
		hexColor = Integer.toHexString(fo.fillPatternColor.getRGB());
		writeElement(writer, "FillColor", hexColor);
		writeElement(writer, "LineStyle", String.valueOf(EnumConvert.Convert(fo.lineStyle)));
		writeElement(writer, "LineWidth", String.valueOf(fo.lineWidth));
		hexColor = Integer.toHexString(fo.lineColor.getRGB());
		writeElement(writer, "LineColor", hexColor);
		writeElement(writer, "Frame", String.valueOf(fo.frame));
		// The four margin elements come from the offset fields: offsetX and offsetY here,
		// offsetRight and offsetBottom further down.
		writeElement(writer, "MarginLeft", String.valueOf(fo.offsetX));
		writeElement(writer, "MarginTop", String.valueOf(fo.offsetY));
		// A null text is replaced on the form object itself, so writing a form also changes it.
		// The empty string then goes out as the Text element.
		if (fo.text == null)
			fo.text = "";
		writeElement(writer, "Text", fo.text);
		writeElement(writer, "DefaultPitch", String.valueOf(fo.defaultPitch));
		writeElement(writer, "Invert", String.valueOf(fo.reverse));
		writeElement(writer, "AutoLineFeed", String.valueOf(fo.autoLineFeed));
		writeElement(writer, "MarginRight", String.valueOf(fo.offsetRight));
		writeElement(writer, "MarginBottom", String.valueOf(fo.offsetBottom));
		writeElement(writer, "AlignVertical", String.valueOf(EnumConvert.Convert(fo.alignVertical)));
		writeElement(writer, "BeforeString", fo.beforeString);
		writeElement(writer, "AfterString", fo.afterString);
		writeElement(writer, "Comma", String.valueOf(fo.commaFlag));

		// The two Font blocks use the same child element names and differ only in their Type
		// attribute. Each block is filled from its own zen or han fields.
		writer.write("<Font " + "Type=\"Zenkaku\">\n");
		writeElement(writer, "No", String.valueOf(fo.zenFontNo));
		writeElement(writer, "FontWidth", String.valueOf(fo.zenHorizontal));
		writeElement(writer, "FontHeight", String.valueOf(fo.zenVertical));
		writeElement(writer, "CharacterPitch", String.valueOf(fo.zenPitch));
		writer.write("</Font>");

		writer.write("<Font " + "Type=\"Hankaku\">\n");
		writeElement(writer, "No", String.valueOf(fo.hanFontNo));
		writeElement(writer, "FontWidth", String.valueOf(fo.hanHorizontal));
		writeElement(writer, "FontHeight", String.valueOf(fo.hanVertical));
		writeElement(writer, "CharacterPitch", String.valueOf(fo.hanPitch));
		writer.write("</Font>");

		writeElement(writer, "CharacterDecoration", String.valueOf(fo.textEffects.getValue()));
		writeElement(writer, "ShrinkToFit", String.valueOf(fo.shrinkToFit));

	}

	/**
	 * Writes the text output first, then the field number and link data. writeListField also calls
	 * this for every cell.
	 */
	void writeDataField(Fj3DataField dataField) throws IOException {
		Fj3DataField.FormObject fo = (Fj3DataField.FormObject) dataField.getFormObject();
		writeText(dataField);
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", dataField.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}

	/**
	 * Labels add nothing beyond the shared text output.
	 */
	void writeLabel(Fj3Label label) throws IOException {
		writeText(label);
	}

	/**
	 * After the text, column, row and link data, writes every cell and then the merge ranges, both
	 * in row-major order where index = row * columns + column.
	 */
	void writeListField(Fj3ListField listField) throws IOException {
		Fj3ListField.FormObject fo = (Fj3ListField.FormObject) listField.getFormObject();
		writeText(listField);
		writeElement(writer, "Columns", String.valueOf(fo.columns));
		writeElement(writer, "Rows", String.valueOf(fo.rows));
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", listField.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}

		// 各セルの書きだし
		for (int i = 0; i < fo.columns * fo.rows; i++) {
			// listCell must hold at least columns * rows cells. Each cell is written as a full
			// data field, so writeText and character extraction also run once per cell.
			Fj3DataField cell = fo.listCell.get(i);
			// ObjectId is written as is, not through XMLString, and the closing ListCell tag has
			// no trailing newline.
			writer.write("<" + "ListCell" + " " + "ObjectId" + "=\"" + cell.getObjectId() + "\">\n");
			writeDataField(cell);
			writer.write("</" + "ListCell" + ">");
		}

		// 結合情報の書きだし
		for (int i = 0; i < fo.rows; i++) {
			for (int j = 0; j < fo.columns; j++) {
				// Example: with 3 columns, row 1, column 2 gives index 1 * 3 + 2 = 5.
				int index = i * fo.columns + j;
				Fj3DataField cell = fo.listCell.get(index);
				// A MergeCell is written only for a cell whose fiducial equals its own index. If
				// the fiducial is 5 in the example above, StartColumn is 2 and StartRow is 1.
				if (index == ((Fj3DataField.FormObject) cell.getFormObject()).fiducial) {
					// マージセル
					writer.write("<" + "MergeCell" + ">\n");
					writer.write("<" + "StartColumn" + ">" + j + "</" + "StartColumn" + ">\n");
					writer.write("<" + "StartRow" + ">" + i + "</" + "StartRow" + ">\n");
					// The end column and row come from indexOfEndCell on the list field and are
					// written as returned.
					Fj3ListField.CellIndex end = listField.indexOfEndCell(cell);
					writer.write("<" + "EndColumn" + ">" + end.column + "</" + "EndColumn" + ">\n");
					writer.write("<" + "EndRow" + ">" + end.row + "</" + "EndRow" + ">\n");
					writer.write("</" + "MergeCell" + ">\n");
				}
			}
		}
	}

	/**
	 * Follows the same pattern as writeDataField: text output, then the field number and link
	 * data.
	 */
	void writeTextField(Fj3TextField textField) throws IOException {
		Fj3TextField.FormObject fo = (Fj3TextField.FormObject) textField.getFormObject();
		writeText(textField);
		writeElement(writer, "FieldNo", String.valueOf(fo.fieldNo));
		writeElement(writer, "URL", fo.url == null ? "" : fo.url);
		if (fo.expire != null) {
			writeElement(writer, "Expire", textField.getLiveForm().getDateFormat().formatGMT(fo.expire));
		}
	}
}
