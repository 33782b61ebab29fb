/*
 * Serializes an Fj3Form model into a binary form stream through a BufferedDataOutputStream.
 * writeForm writes a fixed sequence: the form header, the font table, each layer with its items,
 * and a trailing flag. Most writers open a block with sizeWriteStart and close it with
 * sizeWriteEnd, and that result becomes their returned size. Subtype writers open their own block
 * first and then call the parent-type writer, so blocks nest from the common item header outward.
 * writeObject picks the writer from the item's runtime type, and open must be called before any
 * write method because out is only set there.
 */
package jp.co.teldatix.coreports.fj3.rse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.util.BufferedDataOutputStream;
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
 * Holds one target stream at a time; calling open again points the same writer at another stream,
 * while the extCharManager given at construction is used for every text item written.
 */
public class RseWriter {

    // 新旧フォーム区別フラグに付加するビット
    private final static int SIKIBETU_BIN = 0x0001;

    /**
     * Target of every write call; it is null until open is called, so any write method used before
     * open fails with a NullPointerException on its first write.
     */
    BufferedDataOutputStream out;

    // 拡張文字
    ExtCharManager extCharManager;

    /**
     * Only stores the manager; no stream is attached until open.
     */
    public RseWriter(ExtCharManager extCharManager) {
        this.extCharManager = extCharManager;
    }

    /**
     * Only replaces the reference, without flushing or closing the previous stream, so the caller
     * keeps ownership of both streams.
     */
    public void open(BufferedDataOutputStream out) {
        this.out = out;
    }

    /**
     * サイズを考慮して帳票を書き出す。
     *
     * @param form
     * @return 帳票データのサイズ
     * @throws IOException
     */
    public int writeForm(Fj3Form form) throws IOException {
        // The size is a running total: each nested writer returns its own block size, and the code
        // counts 4 for each bare writeInt made here.
        int size = writeFormInfo(form);

        // The font count precedes the font blocks, so fontSize must equal the number of entries
        // fontIterator yields, or a reader will take the wrong number of blocks.
        out.writeInt(form.fontSize());
        size += 4;
        for (Iterator iter = form.fontIterator(); iter.hasNext();) {
            FontInfo info = (FontInfo) iter.next();
            size += writeFontInfo(info);
        }
        int layerCount = form.layerSize();
        out.writeInt(layerCount);
        size += 4;
        // Only one version int is stored for the whole form, taken from layer 0, so the versions
        // of later layers are not written. With no layers, 0 is written, so the field is still
        // present and adds the same 4 to the total.
        if (layerCount > 0) {
            // 先頭レイヤーのバージョンをフォーム全体のバージョンとみなす。
            out.writeInt(form.getLayer(0).getVersion());
        } else {
            out.writeInt(0);
        }
        size += 4;
        // Layers are written in the order layerListIterator yields them, after the layer count and
        // version.
        for (Iterator iter = form.layerListIterator(); iter.hasNext();) {
            Fj3Layer layer = (Fj3Layer) iter.next();
            size += writeLayer(layer);
        }

        // 新旧フォーム区別フラグ
        out.writeInt(form.productFlg | SIKIBETU_BIN);
        size += 4;

        // Example: a form with one font and one layer returns formInfoSize + 4 + fontBlockSize + 4
        // + 4 + layerBlockSize + 4.
        return size;
    }

    public int writeFormInfo(Fj3Form form) throws IOException {
        Fj3Form.FormObject fo = (Fj3Form.FormObject) form.getFormObject();
        // The leading string is counted as two bytes per character, so 19 characters give 38. It
        // is written before the sized block opens, which is why it is added by hand.
        int size = "ReportsStation Form".length() * 2;
        out.writeString("ReportsStation Form");

        // Everything from here to sizeWriteEnd forms one block, whose size is added to the 38.
        out.sizeWriteStart();
        out.writeInt(2);
        out.writeString(fo.name);
        out.writeInt(fo.formSizeX);
        out.writeInt(fo.formSizeY);

        out.writeInt(fo.marginLeft);
        out.writeInt(fo.marginTop);
        out.writeInt(fo.marginRight);
        out.writeInt(fo.marginBottom);

        out.writeInt(EnumConvert.Convert(fo.orientation));
        out.writeString(fo.author);
        out.writeString(fo.contents);
        // createTime and updateTime are written as epoch milliseconds and must be non-null, since
        // getTime is called on them with no 0 fallback, unlike the expire fields elsewhere.
        out.writeLong(fo.createTime.getTime());
        out.writeLong(fo.updateTime.getTime());
        out.writeInt(fo.updateRevision);
        out.writeString(fo.formVersion);

        out.writeString(fo.kinsoku);
        out.writeInt(fo.formNo.getValue());
        out.writeInt(EnumConvert.Convert(fo.paperUnit));
        out.writeInt(EnumConvert.Convert(fo.objectUnit));
        out.writeBoolean(fo.lock);

        size += out.sizeWriteEnd();
        return size;
    }

    public int writeFontInfo(FontInfo fontInfo) throws IOException {
        // Each font is its own sized block, so the returned size is just what sizeWriteEnd
        // reports; characterSet and pitchAndFamily take one byte each.
        out.sizeWriteStart();
        out.writeInt(fontInfo.fontNo);
        out.writeBoolean(fontInfo.externFont);
        out.writeString(fontInfo.fontName);
        out.writeByte(fontInfo.characterSet);
        out.writeByte(fontInfo.pitchAndFamily);
        out.writeInt(fontInfo.fontType);
        return out.sizeWriteEnd();
    }

    public int writeLayer(Fj3Layer layer) throws IOException {
        Fj3Layer.FormObject fo = (Fj3Layer.FormObject) layer.getFormObject();
        out.sizeWriteStart();
        out.writeInt(fo.drawSeq);
        out.writeString(fo.name);
        out.writeBoolean(fo.visibleAtDesign);
        out.writeBoolean(fo.visible);
        out.writeBoolean(fo.transparentAtDesign);
        out.writeBoolean(fo.transparent);
        out.writeInt(fo.gridCpi);
        out.writeInt(fo.gridLpi);
        out.writeInt(fo.printDpiX);
        out.writeInt(fo.printDpiY);
        out.writeInt(EnumConvert.Convert(fo.layerMode));
        out.writeInt(fo.backColor.getRGB());

        // This is the count of items actually written, because draw objects are skipped in the
        // loop below. If isDrawObject and drawObjectSize ever disagree, the count no longer
        // matches the entries that follow.
        out.writeInt(layer.itemSize() - layer.drawObjectSize());

        int size = 0;
        for (Iterator iter = layer.itemListIterator(); iter.hasNext();) {
            Fj3Item item = (Fj3Item) iter.next();
            // Each non-draw item goes through writeObject, which puts its object id in front of
            // its type-specific block.
            if(!layer.isDrawObject(item)) {
                size += writeObject(item);
            }
        }
        // The grid settings come after the item list, so a reader must consume every item entry
        // before reaching them; gridAttach is stored as an int 1 or 0 rather than a boolean.
        out.writeInt(fo.gridColor.getRGB());
        out.writeInt(fo.gridType.getValue());
        out.writeInt(fo.gridAttach ? 1 : 0);

        out.writeInt(fo.gridUnit.getValue());

        out.writeBoolean(fo.lock);

        // The layer's size is the whole layer block, items included, as reported by sizeWriteEnd.
        size = out.sizeWriteEnd();
        return size;
    }

    public int writeObject(Fj3Item item) throws IOException {
        // Starts at 4 for the object id int, which is written outside the type block.
        int size = 4;
        out.writeInt(item.getObjectId());

        // Parent types are tested first, with subclasses inside. Within each branch the more
        // specific type comes first, so Fj3MacroPdf is checked before the plain Fj3Pdf417 fallback
        // and Fj3Arc before Fj3Circle, since the subclass would also pass the parent's test. An
        // item of no listed type, or of an unlisted subtype of Fj3Image, Fj3Shape or Fj3Text, gets
        // only its id and returns 4.
        if (item instanceof Fj3Barcode) {
            size += writeBarcode((Fj3Barcode) item);
        } else if (item instanceof Fj3Image) {
            if (item instanceof Fj3ImageField) {
                size += writeImageField((Fj3ImageField) item);
            } else if (item instanceof Fj3Picture) {
                size += writePicture((Fj3Picture) item);
            }
        } else if (item instanceof Fj3Pdf417) {
            if (item instanceof Fj3MacroPdf) {
                size += writeMacroPdf((Fj3MacroPdf) item);
            } else {
                size += writePdf417((Fj3Pdf417) item);
            }
        } else if (item instanceof Fj3Qr) {
            size += writeQR((Fj3Qr) item);
        } else if (item instanceof Fj3Shape) {
            if (item instanceof Fj3Box) {
                size += writeBox((Fj3Box) item);
            } else if (item instanceof Fj3Circle) {
                if (item instanceof Fj3Arc) {
                    size += writeArc((Fj3Arc) item);
                } else {
                    size += writeCircle((Fj3Circle) item);
                }
            } else if (item instanceof Fj3Line) {
                size += writeLine((Fj3Line) item);
            } else if (item instanceof Fj3Polygon) {
                size += writePolygon((Fj3Polygon) item);
            }
        } else if (item instanceof Fj3Text) {
            if (item instanceof Fj3DataField) {
                size += writeDataField((Fj3DataField) item);
            } else if (item instanceof Fj3Label) {
                size += writeLabel((Fj3Label) item);
            } else if (item instanceof Fj3ListField) {
                size += writeListField((Fj3ListField) item);
            } else if (item instanceof Fj3TextField) {
                size += writeTextField((Fj3TextField) item);
            }
        }
        return size;
    }

    /**
     * Common header block, written first inside every concrete object block. Callers ignore its
     * returned size, because they opened their own block before calling it and their own
     * sizeWriteEnd covers it.
     */
    int writeItem(Fj3Item item) throws IOException {
        Fj3Item.FormObject fo = (Fj3Item.FormObject) item.getFormObject();
        out.sizeWriteStart();
        out.writeInt(3);
        out.writeString(fo.name);
        out.writeInt(fo.seqNo);

        out.writeInt(fo.startX);
        out.writeInt(fo.startY);
        out.writeBoolean(fo.transparent);
        out.writeInt(fo.backColor.getRGB());
        out.writeInt(fo.drawSeq);
        out.writeInt(fo.variousFlag);
        out.writeBoolean(fo.visible);
        out.writeInt(EnumConvert.Convert(fo.endCap));
        out.writeInt(EnumConvert.Convert(fo.join));
        out.writeBoolean(fo.lock);


        return out.sizeWriteEnd();
    }

    /**
     * Opens its own block first, so the header written by writeItem lands inside it.
     */
    int writeBarcode(Fj3Barcode barcode) throws IOException {
        Fj3Barcode.FormObject fo = (Fj3Barcode.FormObject) barcode.getFormObject();
        out.sizeWriteStart();
        writeItem(barcode);

        out.writeInt(1);
        out.writeBoolean(fo.fieldFlag);
        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeInt(fo.barcodeType.getValue());
        out.writeInt(fo.fillColor.getRGB());
        out.writeBoolean(fo.checkDigit);
        out.writeInt(EnumConvert.Convert(fo.direction));
        out.writeInt(EnumConvert.Convert(fo.adjustType));
        out.writeInt(fo.barWidth);
        out.writeInt(fo.barAdjust);
        out.writeInt(fo.length);

        // Only the first adjustCount entries of adjust are written, so adjust must hold at least
        // that many; a count of 0 writes no entries.
        out.writeInt(fo.adjustCount);
        for (int i = 0; i < fo.adjustCount; i++) {
            out.writeInt(fo.adjust[i]);
        }

        // The data bytes are prefixed with their count from getDataAsBytes, so the reader knows
        // how many bytes follow.
        byte[] byteData=barcode.getDataAsBytes();
        out.writeInt(byteData.length);
        out.write(byteData);
        out.writeString(fo.dummyData);

        out.writeInt(fo.fieldNo);
        out.writeBoolean(fo.stdSize);

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        out.writeLong(fo.expire == null ? 0 : fo.expire.getTime());

        return out.sizeWriteEnd();
    }

    /**
     * Shared by pictures and image fields, which both nest this block or return it directly.
     */
    int writeImage(Fj3Image image) throws IOException {
        Fj3Image.FormObject fo = (Fj3Image.FormObject) image.getFormObject();
        out.sizeWriteStart();
        writeItem(image);

        out.writeInt(3);
        out.writeBoolean(fo.documentFlag);
        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeString(fo.fileName);
        out.writeBoolean(fo.frame);
        out.writeShort(EnumConvert.Convert(fo.lineStyle));
        out.writeInt(fo.lineWidth);
        out.writeInt(fo.lineColor.getRGB());
        // A constant true is written here, whatever the model holds.
        out.writeBoolean(true);
        out.writeInt(fo.bitmapWidth);
        out.writeInt(fo.bitmapHeight);
        out.writeBoolean(fo.keepRatio);
        out.writeInt(fo.bitmapType.getValue());
        // The byte count written is dataSize while the whole imageData array is written, so the
        // two must agree. A dataSize of 0 or less writes just a 0 count, and imageData is not
        // touched.
        if (fo.dataSize > 0) {
            out.writeInt(fo.dataSize);
            out.write(fo.imageData);
        } else {
            out.writeInt(0);
        }

        out.writeInt(EnumConvert.Convert(fo.direction));

        out.writeBoolean(fo.imageAdjust);
        out.writeInt(fo.imageDpi);

        return out.sizeWriteEnd();
    }

    /**
     * Pictures add no fields of their own, so their block is exactly the image block.
     */
    int writePicture(Fj3Picture picture) throws IOException {
        return writeImage(picture);
    }

    /**
     * The whole image block, header included, nests inside this one; the field number and the link
     * fields follow it.
     */
    int writeImageField(Fj3ImageField imageField) throws IOException {
        Fj3ImageField.FormObject fo = (Fj3ImageField.FormObject) imageField.getFormObject();
        out.sizeWriteStart();
        writeImage(imageField);

        out.writeInt(1);
        out.writeInt(fo.fieldNo);

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        out.writeLong(fo.expire == null ? 0 : fo.expire.getTime());

        return out.sizeWriteEnd();
    }

    int writePdf417(Fj3Pdf417 pdf417) throws IOException {
        Fj3Pdf417.FormObject fo = (Fj3Pdf417.FormObject) pdf417.getFormObject();
        out.sizeWriteStart();
        writeItem(pdf417);

        out.writeInt(1);
        out.writeBoolean(fo.fieldFlag);
        out.writeInt(fo.fieldNo);
        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeInt(fo.fillColor.getRGB());
        // A null data array is written as a zero count with no bytes, the same bytes an empty
        // array produces.
        if (fo.data == null) {
            out.writeInt(0);
        } else {
            out.writeInt(fo.data.length);
            out.write(fo.data);
        }

        out.writeBoolean(fo.dummyInput);
        out.writeInt(fo.dummyDataType);
        out.writeString(fo.dummyData);

        out.writeBoolean(fo.fixedModule);
        out.writeBoolean(fo.autoRows);
        out.writeInt(fo.rows);
        out.writeBoolean(fo.autoCols);
        out.writeInt(fo.cols);
        out.writeInt(EnumConvert.Convert(fo.adjustType));
        out.writeInt(fo.reserved);
        // The aspect mode comes from the object itself rather than from fo.
        out.writeInt(pdf417.getAspectModeValue());

        out.writeInt(fo.elementWidth);
        out.writeInt(fo.elementHeight);
        out.writeInt(fo.barcodeRatioWidth);
        out.writeInt(fo.barcodeRatioHeight);
        out.writeInt(fo.correctWidth);
        out.writeInt(fo.correctHeight);

        out.writeInt(fo.eccSelect.getValue());
        out.writeInt(fo.eccLevel);
        out.writeInt(fo.eccPercent);
        out.writeInt(fo.flip.getValue());

        out.writeInt(EnumConvert.Convert(fo.direction));
        out.writeBoolean(fo.invert);

        out.writeBoolean(fo.truncate);
        out.writeInt(fo.elementRatioWidth);
        out.writeInt(fo.elementRatioHeight);

        out.writeInt(fo.dummyLength);
        out.writeString(fo.parentPdf);

        out.writeBoolean(fo.dummyCalcSize);

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        if (fo.expire == null) {
            out.writeLong(0);
        } else {
            out.writeLong(fo.expire.getTime());
        }

        return out.sizeWriteEnd();
    }

    /**
     * The full PDF417 block, with its own item header, nests first, and the macro-specific fields
     * follow it.
     */
    int writeMacroPdf(Fj3MacroPdf macroPdf) throws IOException {
        Fj3MacroPdf.FormObject fo = (Fj3MacroPdf.FormObject) macroPdf.getFormObject();
        out.sizeWriteStart();
        writePdf417(macroPdf);

        out.writeInt(1);
        out.writeString(fo.fileId);
        out.writeString(fo.fileName);
        out.writeBoolean(fo.fileSize);
        out.writeBoolean(fo.timeStamp);
        out.writeString(fo.senderId);
        out.writeString(fo.addressId);
        out.writeBoolean(fo.checksum);
        out.writeBoolean(fo.blockCount);
        out.writeInt(fo.dataDivide.getValue());

        // childList must be non-null; an empty array writes a count of 0 and no names.
        out.writeInt(fo.childList.length);
        for (int i = 0; i < fo.childList.length; i++) {
            out.writeString(fo.childList[i]);
        }

        return out.sizeWriteEnd();
    }

    int writeQR(Fj3Qr qr) throws IOException {
        Fj3Qr.FormObject fo = (Fj3Qr.FormObject) qr.getFormObject();
        out.sizeWriteStart();
        writeItem(qr);

        out.writeInt(1);
        out.writeBoolean(fo.fieldFlag);
        out.writeInt(fo.fieldNo);

        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeInt(fo.fillColor.getRGB());
        out.writeInt(EnumConvert.Convert((fo.direction)));

        out.writeBoolean(fo.divide);
        out.writeInt(fo.model.getValue());
        out.writeInt(fo.eccLevel.getValue());
        out.writeInt(fo.mask.getValue());
        out.writeInt(fo.qrVersion);

        // As in writePdf417, null data is written as a zero count with no bytes.
        if (fo.data == null) {
            out.writeInt(0);
        } else {
            out.writeInt(fo.data.length);
            out.write(fo.data);
        }
        out.writeInt(0);

        out.writeBoolean(fo.dummyInput);
        out.writeInt(fo.dummyDataType);
        out.writeString(fo.dummyData);
        out.writeInt(fo.dummyLength);

        out.writeInt(EnumConvert.Convert((fo.adjustType)));
        out.writeInt(fo.reserved);

        out.writeInt(fo.cellWidth);
        out.writeInt(fo.cellHeight);
        out.writeInt(fo.correctWidth);
        out.writeInt(fo.correctHeight);
        out.writeInt(qr.getFixedCellValue());

        out.writeBoolean(fo.dummyCalcSize);
        out.writeInt(fo.dataDivide.getValue());
        out.writeString(fo.parentQR);

        // A child count followed by that many strings; childList must be non-null.
        out.writeInt(fo.childList.length);
        for (int i = 0; i < fo.childList.length; i++) {
            out.writeString(fo.childList[i]);
        }

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        if (fo.expire == null) {
            out.writeLong(0);
        } else {
            out.writeLong(fo.expire.getTime());
        }

        return out.sizeWriteEnd();
    }

    /**
     * Fill pattern and line style are written as 2-byte shorts here, while writeText writes its
     * own fill pattern and line style as 4-byte ints. Each reader expects the width used by its
     * writer.
     */
    int writeShape(Fj3Shape shape) throws IOException {
        Fj3Shape.FormObject fo = (Fj3Shape.FormObject) shape.getFormObject();
        out.sizeWriteStart();
        writeItem(shape);

        out.writeInt(1);
        out.writeShort(EnumConvert.Convert(fo.fillPattern));
        out.writeInt(fo.fillPatternColor.getRGB());
        out.writeShort(EnumConvert.Convert(fo.lineStyle));
        out.writeInt(fo.lineWidth);
        out.writeInt(fo.lineColor.getRGB());

        return out.sizeWriteEnd();
    }

    /**
     * The shape block nests first, then the box size, corner rounding and frame flag follow.
     */
    int writeBox(Fj3Box box) throws IOException {
        Fj3Box.FormObject fo = (Fj3Box.FormObject) box.getFormObject();
        out.sizeWriteStart();
        writeShape(box);

        out.writeInt(1);
        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeInt(fo.roundSize);
		out.writeBoolean(fo.frame);

        return out.sizeWriteEnd();
    }

    /**
     * The block stores the bounding box rather than the centre and radii. Example: centre (100,
     * 50) with radii (30, 20) writes start (70, 30) and end (130, 70).
     */
    int writeCircle(Fj3Circle circle) throws IOException {
        Fj3Circle.FormObject fo = (Fj3Circle.FormObject) circle.getFormObject();

        // 中心と半径を外接矩形の左上・右下座標に置き換えて書き出し、終了後に元へ戻す
        int tmpStartX = fo.startX;
        int tmpStartY = fo.startY;
        int tmpRadiusX = fo.radiusX;
        int tmpRadiusY = fo.radiusY;
        try {
            fo.startX = tmpStartX - tmpRadiusX;
            fo.startY = tmpStartY - tmpRadiusY;
            // radiusX and radiusY temporarily hold the right and bottom edges, not radii.
            fo.radiusX = tmpStartX + tmpRadiusX;
            fo.radiusY = tmpStartY + tmpRadiusY;

            out.sizeWriteStart();
            writeShape(circle);

            out.writeInt(1);
            out.writeInt(fo.radiusX);
            out.writeInt(fo.radiusY);
            out.writeBoolean(fo.frame);

            int size = out.sizeWriteEnd();
            return size;
        } finally {
            // This restore runs even when a write throws, so the model keeps its centre and radii
            // after every call, including when writeArc calls this method.
            fo.startX = tmpStartX;
            fo.startY = tmpStartY;
            fo.radiusX = tmpRadiusX;
            fo.radiusY = tmpRadiusY;
        }
    }

    /**
     * writeCircle converts the bounding box and restores the fields itself, so the arc's fields
     * are back to centre and radius by the time type and angles are written here.
     */
    int writeArc(Fj3Arc arc) throws IOException {
        Fj3Arc.FormObject fo = (Fj3Arc.FormObject) arc.getFormObject();
        out.sizeWriteStart();
        writeCircle(arc);

        out.writeInt(1);
        out.writeInt(EnumConvert.Convert(fo.type));
        out.writeInt(fo.startAngle);
        out.writeInt(fo.endAngle);

        return out.sizeWriteEnd();
    }

    /**
     * The shape block carries the start point through writeItem, and this block adds the end point
     * and the settings for both arrows.
     */
    int writeLine(Fj3Line line) throws IOException {
        Fj3Line.FormObject fo = (Fj3Line.FormObject) line.getFormObject();
        out.sizeWriteStart();
        writeShape(line);

        out.writeInt(2);
        out.writeInt(fo.endX);
        out.writeInt(fo.endY);

        out.writeInt(fo.startArrowType.getValue());
        out.writeInt(fo.endArrowType.getValue());
        out.writeInt(EnumConvert.Convert(fo.startArrowExtent));
        out.writeInt(EnumConvert.Convert(fo.endArrowExtent));
        out.writeInt(EnumConvert.Convert(fo.startArrowLength));
        out.writeInt(EnumConvert.Convert(fo.endArrowLength));

        return out.sizeWriteEnd();
    }

    int writePolygon(Fj3Polygon polygon) throws IOException {
        Fj3Polygon.FormObject fo = (Fj3Polygon.FormObject) polygon.getFormObject();
        out.sizeWriteStart();
        writeShape(polygon);

        out.writeInt(1);
        out.writeInt(EnumConvert.Convert(fo.type));
        out.writeInt(fo.pointList.length);
		// The frame flag sits between the point count and the points, so a reader takes the count,
		// then the flag, then that many x/y pairs; for example, 3 points write 6 ints after the
		// flag.
		out.writeBoolean(fo.frame);
        for (int i = 0; i < fo.pointList.length; i++) {
            out.writeInt(fo.pointList[i].x);
            out.writeInt(fo.pointList[i].y);
        }

        return out.sizeWriteEnd();
    }

    /**
     * Reached for labels, data fields, text fields, list fields and every list cell, so each of
     * them passes through extractExtCharsTo.
     */
    int writeText(Fj3Text text) throws IOException {
        Fj3Text.FormObject fo = (Fj3Text.FormObject) text.getFormObject();
        // Runs before any of this text's bytes are written, with the shared manager as target.
        text.extractExtCharsTo(extCharManager, null);
        out.sizeWriteStart();
        writeItem(text);

        out.writeInt(3);
        out.writeInt(fo.width);
        out.writeInt(fo.height);
        out.writeInt(EnumConvert.Convert(fo.direction));
        out.writeInt(EnumConvert.Convert(fo.angle));
        out.writeInt(EnumConvert.Convert(fo.alignment));
        out.writeInt(fo.linePitch);
        out.writeBoolean(fo.wordwrap);
        out.writeBoolean(fo.kinsoku);
        out.writeString(fo.hensyu);
        out.writeString(fo.replace);
        out.writeInt(fo.hanFontNo);
        out.writeInt(fo.hanHorizontal);
        out.writeInt(fo.hanVertical);
        out.writeInt(fo.hanPitch);
        out.writeInt(fo.zenFontNo);
        out.writeInt(fo.zenHorizontal);
        out.writeInt(fo.zenVertical);
        out.writeInt(fo.zenPitch);
        out.writeInt(EnumConvert.Convert(fo.hiritu));
        out.writeBoolean(fo.bold);
        out.writeBoolean(fo.italic);
        out.writeInt(fo.textColor.getRGB());
        out.writeInt(EnumConvert.Convert(fo.underLine));
        out.writeInt(fo.underLineColor.getRGB());
        out.writeInt(EnumConvert.Convert(fo.deleteLine));
        out.writeInt(fo.deleteLineColor.getRGB());
        out.writeInt(EnumConvert.Convert(fo.fillPattern));
        out.writeInt(fo.fillPatternColor.getRGB());
        out.writeInt(EnumConvert.Convert(fo.lineStyle));
        out.writeInt(fo.lineWidth);
        out.writeInt(fo.lineColor.getRGB());
		out.writeBoolean(fo.frame);
        out.writeInt(fo.offsetX);
        out.writeInt(fo.offsetY);
        out.writeString(fo.text);
        out.writeBoolean(fo.defaultPitch);
        out.writeBoolean(fo.reverse);
        out.writeBoolean(fo.autoLineFeed);
        out.writeInt(fo.offsetRight);
        out.writeInt(fo.offsetBottom);
        out.writeInt(EnumConvert.Convert(fo.alignVertical));

        out.writeString(fo.beforeString);
        out.writeString(fo.afterString);
        out.writeBoolean(fo.commaFlag);

        out.writeInt(fo.textEffects.getValue());
        out.writeBoolean(fo.shrinkToFit);

        return out.sizeWriteEnd();
    }

    /**
     * Also used for each list cell by writeListField, where the caller writes the cell's id first,
     * just as writeObject does for top-level items.
     */
    int writeDataField(Fj3DataField dataField) throws IOException {
        Fj3DataField.FormObject fo = (Fj3DataField.FormObject) dataField.getFormObject();
        out.sizeWriteStart();
        writeText(dataField);

        out.writeInt(1);
        out.writeInt(fo.fieldNo);

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        out.writeLong(fo.expire == null ? 0 : fo.expire.getTime());

        return out.sizeWriteEnd();
    }

    /**
     * Labels add no fields of their own, so their block is exactly the text block.
     */
    int writeLabel(Fj3Label label) throws IOException {
        return writeText(label);
    }

    int writeListField(Fj3ListField field) throws IOException {
        Fj3ListField.FormObject fo = (Fj3ListField.FormObject) field.getFormObject();
        out.sizeWriteStart();
        writeText(field);

        out.writeInt(3);
        // Columns and rows are written as shorts, but the cell loop uses their product, so
        // listCell must hold at least columns*rows cells in row-major order.
        out.writeShort(fo.columns);
        out.writeShort(fo.rows);

        out.writeInt(fo.fieldNo);
        // Each cell is written as its object id followed by a full data field block.
        for (int i = 0; i < fo.columns * fo.rows; i++) {
            Fj3DataField cell = fo.listCell.get(i);
            out.writeInt(cell.getObjectId());
            writeDataField(cell);
        }

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        out.writeLong(fo.expire == null ? 0 : fo.expire.getTime());

        // Collects a start and an end index for each anchor cell, so the list always holds two
        // entries per range.
        ArrayList<Fj3ListField.CellIndex> list = new ArrayList<>();

        for (int i = 0; i < fo.rows; i++) {
            for (int j = 0; j < fo.columns; j++) {
                int index = i * fo.columns + j;
                Fj3DataField cell = fo.listCell.get(index);
                // A cell is an anchor when its fiducial equals its own row-major index. Example:
                // with 3 columns, row 1 column 2 has index 1*3+2 = 5 and is recorded only if its
                // fiducial is 5.
                if (index == ((Fj3DataField.FormObject) cell.getFormObject()).fiducial) {
                    list.add(field.indexOf(cell));
                    list.add(field.indexOfEndCell(cell));
                }
            }
        }

        // The range count is half the list. Each range then writes four shorts: start column,
        // start row, end column, end row.
        out.writeInt(list.size() / 2);
        for (Fj3ListField.CellIndex index : list) {
            out.writeShort(index.column);
            out.writeShort(index.row);
        }

        return out.sizeWriteEnd();
    }

    /**
     * Same trailer as writeDataField, a field number and then the link fields, after the nested
     * text block.
     */
    int writeTextField(Fj3TextField textField) throws IOException {
        Fj3TextField.FormObject fo = (Fj3TextField.FormObject) textField.getFormObject();
        out.sizeWriteStart();
        writeText(textField);

        out.writeInt(1);
        out.writeInt(fo.fieldNo);

        // URL
        out.writeString(fo.url);
        // 有効期限(ミリ秒) (Dateではなくlongで保存する)
        out.writeLong(fo.expire == null ? 0 : fo.expire.getTime());

        return out.sizeWriteEnd();
    }
}
