/*
 * Reads an RSE form file into an Fj3Form, filling the form, its fonts, its layers and every item
 * on each layer from one sequential binary stream. open must run first, because every read uses
 * the fields it sets, and close releases both streams. readForm drives the whole pass: header,
 * form info, fonts, then layers through readLayer, which turns each item id into an item through
 * the form's ItemFactory and hands it to readObject. readObject picks a type-specific reader, and
 * each reader first calls the reader for its parent type, so fields come off the stream from the
 * most general type to the most specific. Each read method brackets its reads with sizeReadStart
 * and sizeReadEnd and swallows SizeOverException, which stops reading the rest of that block and
 * leaves its unread fields as they were.
 */
package jp.co.teldatix.coreports.fj3.rse;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.teldatix.common.qr.ErrCorrectLevel;
import jp.co.teldatix.common.qr.QRMask;
import jp.co.teldatix.common.qr.QRModel;
import jp.co.teldatix.common.util.BufferedDataInputStream;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.SizeOverException;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.EnumConvert;
import jp.co.teldatix.coreports.fj3.InvalidFormException;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.BitmapType;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.EccSelect;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.Flip;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.GridType;
import jp.co.teldatix.coreports.fj3.constants.GridUnit;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.Pdf417DataDivide;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;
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
import jp.co.teldatix.coreports.fj3.object.ItemFactory;

/**
 * Reads RSE form files.
 */
public class RseReader {

  /**
   * Underlying file stream; besides feeding in, its channel gives the file size that checkLength
   * compares against.
   */
  FileInputStream fis;
  /**
   * Stream every read method takes its data from; it wraps fis and is created by open.
   */
  BufferedDataInputStream in;


  /**
   * No setup happens here; the streams stay null until open is called.
   */
  public RseReader()
  {
    super();
  }


  /**
   * Replaces any streams from an earlier open without closing them, so close should be called
   * between files.
   */
  public void open(File rseFile)
    throws IOException
  {
    fis = new FileInputStream(rseFile);
    in = new BufferedDataInputStream(fis);
  }


  /**
   * rseファイルを閉じる
   */
  public void close()
  {
    // The buffered wrapper is closed before the file stream it reads from.
    IoUtil.forceCloseStream(in);
    IoUtil.forceCloseStream(fis);
  }


  /**
   * Rejects a count read from the file before it sizes an array, when it is negative or when count
   * times unitSize bytes would exceed the whole file. The product is taken as a long so that a
   * count of 1,000,000,000 with unit 4 gives 4,000,000,000 and is rejected, not wrapped to a
   * negative int. Returns len unchanged so it can wrap the read inline.
   */
  private int checkLength(int len, int unitSize)
    throws IOException
  {
    if ( len < 0 || (long)len * unitSize > fis.getChannel().size() )
      throw new IOException("Invalid length in form file: " + len);
    return len;
  }



  /**
   * Reads the whole form in order and returns a running byte count built from the sizes the
   * sub-readers return plus 4 for each bare int read here. The stream must be at the start of the
   * file. Layers with a duplicate name stop the load with InvalidFormException.
   */
  public int readForm(Fj3Form form)
    throws InvalidFormException, IOException
  {
    // header
    String temp = in.readString();

    // The header string is counted as two bytes per character.
    int readBytes = temp.length()*2;

    // The form info block sits between the header and the font table.
    readBytes += readFormInfo(form);

    // font count
    readBytes += 4;
    // Number of FontInfo blocks that follow; a count of zero or less reads no fonts.
    int count = in.readInt();

    // Each font is read into a fresh FontInfo and registered on the form in file order.
    for ( int i = 0; i < count; i++ ) {
      FontInfo info = new FontInfo();
      readBytes += readFontInfo(info);
      form.addFont(info);
    }

    // layer count
    count = in.readInt();
    // The layer count and the int skipped next are counted here as 4 bytes each.
    readBytes += 4;

    // 読み飛ばす
    in.readInt();
    // This int is consumed only so the stream lines up with the first layer.
    readBytes += 4;

    // layers
    for ( int i = 0; i < count; i++ ) {
      // parent is set before readLayer, which reaches the form's ItemFactory and item list through
      // it.
      Fj3Layer layer = new Fj3Layer();
      layer.parent = form;

      readBytes += readLayer(layer);

      // The name is known only after readLayer, so the check runs after the layer and its items
      // are already read.
      if ( form.containsLayer(layer.getName()) )
        throw new InvalidFormException(layer, "その名前のレイヤはすでに存在します");


      // Layers are added in file order.
      form.addLayer(layer, null);

      // The first layer added becomes the active layer; later layers leave it unchanged.
      if ( form.getActiveLayer() == null )
        form.setActiveLayer(layer);
    }

    // The product flag follows the last layer.
    form.productFlg = in.readInt();
    readBytes += 4;

    // These three steps run only after every layer and item is attached to the form.
    form.resolveDuplicatedObjectIDs();

    form.propertyReflection();
    form.initialize();

    return readBytes;
  }


  /**
   * Fills the form's FormObject in file order and returns the value of sizeReadEnd, where the
   * other readers return the value of sizeReadStart.
   */
  public int readFormInfo(Fj3Form form)
    throws IOException
  {
    // Brackets the block so a short block ends at SizeOverException without misaligning the
    // stream.
    in.sizeReadStart();
    
    try {
      Fj3Form.FormObject fo = (Fj3Form.FormObject)form.getFormObject();
      
      // Block version; it decides below whether the lock flag is present.
      int docVer = in.readInt();
      fo.name = in.readString();
      fo.formSizeX = in.readInt();
      fo.formSizeY = in.readInt();
      fo.marginLeft = in.readInt();

      fo.marginTop = in.readInt();
      fo.marginRight = in.readInt();
      fo.marginBottom = in.readInt();
      fo.orientation = EnumConvert.ConvertOrientation(in.readInt());
      
      fo.author = in.readString();
      fo.contents = in.readString();
      
      fo.createTime = new Date(in.readLong());
      fo.updateTime = new Date(in.readLong());
      fo.updateRevision = in.readInt();
      
      fo.formVersion = in.readString();
      fo.kinsoku = in.readString();
      fo.formNo = new FormNo(in.readInt());
      
      fo.paperUnit = EnumConvert.ConvertUnit(in.readInt());
      fo.objectUnit = EnumConvert.ConvertUnit(in.readInt());
      // The lock flag exists only from version 2 on; with version 1 the previous value of lock
      // stays.
      if ( docVer > 1 ) 
        fo.lock = in.readBoolean();
    } catch ( SizeOverException ex ) {
    }

    // Runs even when SizeOverException cut the block short.
    return in.sizeReadEnd();
  }


  /**
   * Reads one font entry; no SizeOverException handler is present here, so it reaches the caller.
   */
  public int readFontInfo(FontInfo fontInfo)
    throws IOException
  {
    int size = in.sizeReadStart();

    fontInfo.fontNo = in.readInt();
    fontInfo.externFont = in.readBoolean();
    fontInfo.fontName = in.readString();
    // The byte is masked with 0xFF so a raw byte of -128 is stored as 128 and not as a negative
    // short.
    int i = in.readByte();
    fontInfo.characterSet = (short)(i & 0xFF);
    i = in.readByte();
    fontInfo.pitchAndFamily = (short)(i & 0xFF);
    fontInfo.fontType = in.readInt();

    in.sizeReadEnd();
    return size;
  }






  /**
   * Reads the layer's own fields, then its items, then its grid settings, and returns the block
   * size plus 4 for the item count and for each item id. Each item is attached to both the layer
   * and the form.
   */
  public int readLayer(Fj3Layer layer)
    throws IOException, InvalidFormException
  {
    int size = in.sizeReadStart();
    try {
      Fj3Layer.FormObject fo = (Fj3Layer.FormObject)layer.getFormObject();
      
      fo.drawSeq = in.readInt();
      fo.name = in.readString();
      fo.visibleAtDesign = in.readBoolean();
      fo.visible = in.readBoolean();
      fo.transparentAtDesign = in.readBoolean();
      fo.transparent = in.readBoolean();
      fo.gridCpi = in.readInt();
      fo.gridLpi = in.readInt();
      fo.printDpiX = in.readInt();
      fo.printDpiY = in.readInt();
      fo.layerMode = EnumConvert.ConvertLayerMode(in.readInt());
      fo.backColor = new Color(in.readInt());
      
      // Number of items in the layer; each starts with an int type id.
      int count = in.readInt();
      size += 4;
      
      // Items are created through the form's factory, reached through the parent set by readForm.
      ItemFactory itemFactory = layer.getLiveForm().getItemFactory();
      
      Fj3Item item = null;
      for ( int i = 0; i < count; i++ ) {
        // Type id of the next item, which selects the class the factory creates.
        int id = in.readInt();
        size += 4;

        try {
          item = itemFactory.newInstance(id);
          // A null from the factory means an unknown type; its block is skipped by the length that
          // follows the id, so the stream stays aligned for the next item.
          if ( item == null ) {
            // 未対応のオブジェクトの場合は、このブロックの読み込みをSkipする。
            int skipSize = in.readInt();
            in.skipBytes(skipSize);
            continue;
          }
        } catch (Exception ex) {
          // Any failure while creating the item ends the load as InvalidFormException.
          throw new InvalidFormException(item, ex);
        }

        // parent is set before readObject, so the type readers can reach the layer.
        item.parent = layer;
        size += readObject(item);

        // The item is added to the form's list and to the layer's list.
        layer.parent.addItem(item);
        layer.addItem(item);
      }

      fo.gridColor = new Color(in.readInt());
      fo.gridType = new GridType(in.readInt());
      // Any nonzero int turns on grid attach.
      int val = in.readInt();
      fo.gridAttach = (val != 0);
      fo.gridUnit = new GridUnit(in.readInt());
      fo.lock = in.readBoolean();

    } catch ( SizeOverException ex ) {
    }

    in.sizeReadEnd();
    return size;
  }





  /**
   * Routes an item to the reader for its concrete class and returns that reader's size. A subclass
   * is tested before the class it extends, so a macro PDF417 is not read as a plain PDF417 and an
   * arc is not read as a plain circle. An item matching no branch reads nothing and returns 0.
   */
  public int readObject(Fj3Item item)
    throws IOException, InvalidFormException
  {
    int ret = 0;
    // Barcode items are matched before any other type.
    if ( item instanceof Fj3Barcode )
      ret = readBarcode((Fj3Barcode)item);

    else if ( item instanceof Fj3Image ) {

      if ( item instanceof Fj3ImageField )
        ret = readImageField((Fj3ImageField)item);

      else if ( item instanceof Fj3Picture )
        ret = readPicture((Fj3Picture)item);

    } else if ( item instanceof Fj3Pdf417 ) {

      // Fj3MacroPdf is tested inside the Fj3Pdf417 branch so it gets its extra fields.
      if ( item instanceof Fj3MacroPdf )
        ret = readMacroPdf((Fj3MacroPdf)item);
      else
        ret = readPdf417((Fj3Pdf417)item);

    } else if ( item instanceof Fj3Qr )
      ret = readQR((Fj3Qr)item);

    else if ( item instanceof Fj3Shape ) {

      if ( item instanceof Fj3Box )
        ret = readBox((Fj3Box)item);

      else if ( item instanceof Fj3Circle ) {

        // Fj3Arc is tested before the plain Fj3Circle reader.
        if ( item instanceof Fj3Arc )
          ret = readArc((Fj3Arc)item);
        else
          ret = readCircle((Fj3Circle)item);

      } else if ( item instanceof Fj3Line )
        ret = readLine((Fj3Line)item);

      else if ( item instanceof Fj3Polygon )
        ret = readPolygon((Fj3Polygon)item);

    } else if ( item instanceof Fj3Text ) {

      if ( item instanceof Fj3DataField )
        ret = readDataField((Fj3DataField)item);

      else if ( item instanceof Fj3Label )
        ret = readText((Fj3Label)item);

      else if ( item instanceof Fj3ListField )
        ret = readListField((Fj3ListField)item);

      else if ( item instanceof Fj3TextField )
        ret = readTextField((Fj3TextField)item);

    }

    // Returns 0 when no branch matched.
    return ret;
  }


  /**
   * Reads the fields every item shares, which each type reader reads first through its parent
   * chain. A block version gates later fields.
   */
  int readItem(Fj3Item item)
    throws IOException
  {
    int size = in.sizeReadStart();
    try {
      Fj3Item.FormObject fo = (Fj3Item.FormObject)item.getFormObject();
      
      // Block version; values above 1 add visibility, end cap and join, and above 2 add the lock
      // flag.
      int version = in.readInt();
      fo.name = in.readString();
      fo.seqNo = in.readInt();
      fo.startX = in.readInt();
      fo.startY = in.readInt();
      fo.transparent = in.readBoolean();
      fo.backColor = new Color(in.readInt());
      fo.drawSeq = in.readInt();
      // A negative draw sequence is clamped to 0, so -5 is stored as 0.
      if ( fo.drawSeq < 0 ) fo.drawSeq = 0;
      fo.variousFlag = in.readInt();
      // Older blocks leave visible, endCap and join at their previous values.
      if ( version > 1 ) {
        fo.visible = in.readBoolean();
        fo.endCap = EnumConvert.ConvertEndCap(in.readInt());
        fo.join = EnumConvert.ConvertJoin(in.readInt());
      }
      // Lock is present only from version 3 on.
      if ( version > 2 )
        fo.lock = in.readBoolean();
    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shared item fields, then the barcode fields, including its adjustment table and its
   * text.
   */
  int readBarcode(Fj3Barcode barcode)
    throws IOException
  {
    Fj3Barcode.FormObject fo = (Fj3Barcode.FormObject)barcode.getFormObject();
    int size = in.sizeReadStart();
    try {
      // The shared item fields come before the barcode's own version int.
      readItem(barcode);
      in.readInt(); // version

      fo.fieldFlag = in.readBoolean();
      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.barcodeType = new BarcodeType(in.readInt());
      fo.fillColor = new Color(in.readInt());
      fo.checkDigit = in.readBoolean();
      fo.direction = new Direction(EnumConvert.ConvertDirection(in.readInt()));
      fo.adjustType = EnumConvert.ConvertAdjustType(in.readInt());
      fo.barWidth = in.readInt();
      fo.barAdjust = in.readInt();
      fo.length = in.readInt();
      // Each adjust entry is a 4-byte int, so the count is checked against the file size at 4
      // bytes per entry before the array is allocated.
      fo.adjustCount = checkLength(in.readInt(), 4);
      fo.adjust = new int[fo.adjustCount];
      for( int i=0; i<fo.adjustCount; i++ ) {
        fo.adjust[i] = in.readInt();
      }

      // The text is stored as one byte per character; each byte is masked to 0 to 255 and used
      // directly as a char, so byte -56 becomes char 200.
      int charlen = checkLength(in.readInt(), 1);
      char[] chardata = new char[charlen];
      for ( int m = 0; m < charlen; m++ ) 
        chardata[m] = (char) (0xff & in.readByte());
      fo.text = new String(chardata);

      // The raw text is passed through the item's replaceText before it is kept.
      fo.text = barcode.replaceText(fo.text);

      fo.dummyData = in.readString();
      fo.fieldNo = in.readInt();
      fo.stdSize = in.readBoolean();

      fo.url = in.readString();
      long t = in.readLong();
      // A zero or negative time means no expiry.
      if ( t <= 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(t);
      }

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shared image fields for pictures and image fields, including the embedded image
   * bytes. Block versions 2 and 3 add the direction and the image adjust and DPI fields.
   */
  int readImage(Fj3Image image)
    throws IOException
  {
    Fj3Image.FormObject fo = (Fj3Image.FormObject)image.getFormObject();
    int size = in.sizeReadStart();
    try {
      readItem(image);
      int version = in.readInt();

      fo.documentFlag = in.readBoolean();
      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.fileName = in.readString();
      fo.frame = in.readBoolean();
      fo.lineStyle = new LineStyle(
                  EnumConvert.ConvertLineStyle(in.readShort()));
      fo.lineWidth = in.readInt();
      fo.lineColor = new Color(in.readInt());
      fo.embed = in.readBoolean();
      fo.bitmapWidth = in.readInt();
      fo.bitmapHeight = in.readInt();
      fo.keepRatio = in.readBoolean();
      fo.bitmapType = new BitmapType(in.readInt());

      // Embedded bytes are checked against the file size at one byte each before allocation.
      fo.dataSize = checkLength(in.readInt(), 1);
      fo.imageData = new byte[fo.dataSize];
      // An empty block leaves imageData as a zero-length array, not null.
      if ( fo.dataSize > 0 ) {
        in.readFully(fo.imageData);
      }

      // Direction exists only from version 2, image adjust and DPI only from version 3.
      if ( version > 1 ) {
        fo.direction = EnumConvert.ConvertDirection(in.readInt());
      }
      if ( version > 2 ) {
        fo.imageAdjust = in.readBoolean();
        fo.imageDpi = in.readInt();
      }

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Returns the size of the image block, since a picture adds nothing to it.
   */
  int readPicture(Fj3Picture picture)
    throws IOException
  {
    // no additional data
    int size = readImage(picture);
    // Runs only after the image bytes are read, since it works on the loaded data.
    picture.embedData();
    return size;
  }


  /**
   * Reads the image block, moves any design-time image out of the live fields, then reads the
   * field number, URL and expiry.
   */
  int readImageField(Fj3ImageField imageField)
    throws IOException
  {
    Fj3ImageField.FormObject fo = (Fj3ImageField.FormObject)imageField.getFormObject();
    int size = in.sizeReadStart();
    try {
      // The image fields must be filled before the check below can see fileName and dataSize.
      readImage(imageField);

      // move any design-time image into the dummy fields
      if ( !StringUtil.isNullOrEmpty(fo.fileName) || fo.dataSize != 0 ) {
        fo.dummyFileName = fo.fileName;
        fo.dummyEmbed = fo.embed;
        fo.dummyBitmapHeight = fo.bitmapHeight;
        fo.dummyBitmapWidth = fo.bitmapWidth;
        fo.dummyBitmapType = fo.bitmapType;
        fo.dummyDataSize = fo.dataSize;
        fo.dummyData = fo.imageData;

        // The live image fields are cleared so the field holds no image of its own after loading.
        fo.fileName = "";
        fo.embed = false;
        fo.bitmapHeight = 0;
        fo.bitmapWidth = 0;
        fo.bitmapType = BitmapType.IMAGE_UNKNOWN;
        fo.dataSize = 0;
        fo.imageData = null;
      }

      // The field's own version int follows the inherited image block.
      in.readInt(); // version

      fo.fieldNo = in.readInt();
      fo.url = in.readString();
      long t = in.readLong();
      if ( t <= 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(t);
      }
    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shared item fields, then the PDF417 settings, the encoded data, the dummy-data
   * settings and the expiry.
   */
  int readPdf417(Fj3Pdf417 pdf417)
    throws IOException
  {
    Fj3Pdf417.FormObject  fo = (Fj3Pdf417.FormObject)pdf417.getFormObject();
    int size = in.sizeReadStart();
    try {
      readItem(pdf417);
      in.readInt(); // version

      fo.fieldFlag = in.readBoolean();
      fo.fieldNo = in.readInt();
      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.fillColor = new Color(in.readInt());

      // A length of zero stores null data, unlike readImage, which keeps a zero-length array.
      int len = checkLength(in.readInt(), 1);
      if ( len == 0 )
        fo.data = null;
      else {
        fo.data = new byte[len];
        in.readFully(fo.data);
      }

      fo.dummyInput = in.readBoolean();
      fo.dummyDataType = in.readInt();
      fo.dummyData = in.readString();
      fo.fixedModule = in.readBoolean();
      fo.autoRows = in.readBoolean();
      fo.rows = in.readInt();
      fo.autoCols = in.readBoolean();
      fo.cols = in.readInt();
      fo.adjustType = new AdjustType(EnumConvert.ConvertAdjustType(in.readInt()));
      fo.reserved = in.readInt();
      // fixedElement is true when the stored int is 0, the reverse of a plain nonzero test.
      fo.fixedElement = (in.readInt() == 0);
      fo.elementWidth = in.readInt();
      fo.elementHeight = in.readInt();
      fo.barcodeRatioWidth = in.readInt();
      fo.barcodeRatioHeight = in.readInt();
      fo.correctWidth = in.readInt();
      fo.correctHeight = in.readInt();
      fo.eccSelect = new EccSelect(in.readInt());
      fo.eccLevel = in.readInt();
      fo.eccPercent = in.readInt();
      fo.flip = new Flip(in.readInt());
      fo.direction = new Direction(EnumConvert.ConvertDirection(in.readInt()));
      fo.invert = in.readBoolean();
      fo.truncate = in.readBoolean();
      fo.elementRatioWidth = in.readInt();
      fo.elementRatioHeight = in.readInt();
      fo.dummyLength = in.readInt();
      fo.parentPdf = in.readString();
      fo.dummyCalcSize = in.readBoolean();

      fo.url = in.readString();
      // Only an exact zero means no expiry here; a negative value still becomes a Date.
      long ex = in.readLong();
      if ( ex == 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(ex);
      }

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads a full PDF417 block first, then the macro fields and the list of child names.
   */
  int readMacroPdf(Fj3MacroPdf macroPdf)
    throws IOException
  {
    Fj3MacroPdf.FormObject fo = (Fj3MacroPdf.FormObject)macroPdf.getFormObject();
    int size = in.sizeReadStart();
    try {
      // The whole PDF417 part, with its own size bracket, comes before the macro fields.
      readPdf417(macroPdf);
      in.readInt(); // version

      fo.fileId = in.readString();
      fo.fileName = in.readString();
      fo.fileSize = in.readBoolean();
      fo.timeStamp = in.readBoolean();
      fo.senderId = in.readString();
      fo.addressId = in.readString();
      fo.checksum = in.readBoolean();
      fo.blockCount = in.readBoolean();

      fo.dataDivide = new Pdf417DataDivide(in.readInt());

      // Number of child name strings that follow; zero or less gives an empty array.
      int len = in.readInt();
      List list = new LinkedList();
      for ( int i = 0; i < len; i++ ) {
        String s = in.readString();
        list.add(s);
      }
      fo.childList = (String[])list.toArray(new String[list.size()]);

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shared item fields, then the QR settings, data, dummy-data fields, cell sizes, split
   * settings, child names and expiry.
   */
  int readQR(Fj3Qr qr)
    throws IOException
  {
    Fj3Qr.FormObject fo = (Fj3Qr.FormObject)qr.getFormObject();
    int size = in.sizeReadStart();
    try {
      readItem(qr);
      in.readInt(); // version

      fo.fieldFlag = in.readBoolean();
      fo.fieldNo = in.readInt();

      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.fillColor = new Color(in.readInt());
      fo.direction = new Direction(EnumConvert.ConvertDirection(in.readInt()));
      fo.divide = in.readBoolean();
      fo.model = new QRModel(in.readInt());
      fo.eccLevel = new ErrCorrectLevel(in.readInt());
      fo.mask = new QRMask(in.readInt());
      fo.qrVersion = in.readInt();
      // The data length is checked at one byte per entry; a length of zero stores null data.
      int len = checkLength(in.readInt(), 1);
      if ( len == 0 )
        fo.data = null;
      else {
        fo.data = new byte[len];
        in.readFully(fo.data);
      }
      len = in.readInt();

      fo.dummyInput = in.readBoolean();
      fo.dummyDataType = in.readInt();
      fo.dummyData = in.readString();
      fo.dummyLength = in.readInt();
      fo.adjustType = new AdjustType(EnumConvert.ConvertAdjustType(in.readInt()));
      fo.reserved = in.readInt();

      fo.cellWidth = in.readInt();
      fo.cellHeight = in.readInt();
      fo.correctWidth = in.readInt();
      fo.correctHeight = in.readInt();

      // fixedCell is true only when the stored int is exactly 1.
      fo.fixedCell = (in.readInt() == 1);

      fo.dummyCalcSize = in.readBoolean();
      fo.dataDivide = new QrDataDivide(in.readInt());
      fo.parentQR = in.readString();
      len = in.readInt();
      List list = new LinkedList();
      for ( int i = 0; i < len; i++ ) {
        String s = in.readString();
        list.add(s);
      }
      fo.childList = (String[])list.toArray(new String[list.size()]);

      fo.url = in.readString();
      long ex = in.readLong();
      if (ex == 0)
        fo.expire = null;
      else
        fo.expire = new Date(ex);

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shared item fields, then the fill and line settings every shape has.
   */
  int readShape(Fj3Shape shape)
    throws IOException
  {
    Fj3Shape.FormObject fo = (Fj3Shape.FormObject)shape.getFormObject();
    int size = in.sizeReadStart();
    try {
      readItem(shape);
      in.readInt(); // version

      // Fill pattern and line style are shorts here, while readText reads the same settings as
      // ints.
      fo.fillPattern = EnumConvert.ConvertFillPattern(in.readShort());
      fo.fillPatternColor = new Color(in.readInt());
      fo.lineStyle = EnumConvert.ConvertLineStyle(in.readShort());
      fo.lineWidth = in.readInt();
      fo.lineColor = new Color(in.readInt());

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shape block, then the box size, corner rounding and frame flag.
   */
  int readBox(Fj3Box box)
    throws IOException
  {
    Fj3Box.FormObject fo = (Fj3Box.FormObject)box.getFormObject();
    int size = in.sizeReadStart();
    try {
      // The shape fields, including the item fields, come before the box's own version int.
      readShape(box);
      in.readInt(); // version

      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.roundSize = in.readInt();
      fo.frame = in.readBoolean();

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shape block and the end point, then turns the stored bounding corners into a centre
   * and two radii.
   */
  int readCircle(Fj3Circle circle)
    throws IOException
  {
    Fj3Circle.FormObject fo = (Fj3Circle.FormObject)circle.getFormObject();
    // These stay 0 when the block ends early, and the geometry below still runs.
    int endX = 0, endY = 0;
    int size = in.sizeReadStart();
    try {
      readShape(circle);
      in.readInt(); // version

      endX = in.readInt();
      endY = in.readInt();
      fo.frame = in.readBoolean();

    } catch ( SizeOverException ex ) {
    }
    in.sizeReadEnd();

    // ここの計算、正しく円を得る場合、半径か直径か問題
    int width = Math.abs(endX - fo.startX);
    int height = Math.abs(endY - fo.startY);
    // Integer division drops any odd remainder: a width of 51 gives a radius of 25.
    fo.radiusX = width / 2;
    fo.radiusY = height / 2;

    // startX and startY become the centre; with startX 100 and endX 151 the centre X becomes 125.
    fo.startX += fo.radiusX;
    fo.startY += fo.radiusY;

    return size;
  }



  /**
   * Reads a full circle block, so the arc also gets a centre and radii, then the arc type and its
   * start and end angles.
   */
  int readArc(Fj3Arc arc)
    throws IOException
  {
    Fj3Arc.FormObject fo = (Fj3Arc.FormObject)arc.getFormObject();
    int size = in.sizeReadStart();
    try {
      // The circle part and its geometry step run before the arc's own fields.
      readCircle(arc);
      in.readInt(); // version

      fo.type = new ArcType(EnumConvert.ConvertArcType(in.readInt()));
      fo.startAngle = in.readInt();
      fo.endAngle = in.readInt();

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shape block, the end point and, from block version 2 on, the arrow settings for both
   * ends.
   */
  int readLine(Fj3Line line)
    throws IOException
  {
    Fj3Line.FormObject fo = (Fj3Line.FormObject)line.getFormObject();
    int size = in.sizeReadStart();
    try {
      readShape(line);
      int version = in.readInt();

      fo.endX = in.readInt();
      fo.endY = in.readInt();
      // Version 1 blocks leave all arrow settings at their previous values.
      if ( version > 1 ) {
        fo.startArrowType = new ArrowType(in.readInt());
        fo.endArrowType = new ArrowType(in.readInt());
        fo.startArrowExtent = 
                  EnumConvert.ConvertArrowExtent(in.readInt());
        fo.endArrowExtent = 
                  EnumConvert.ConvertArrowExtent(in.readInt());
        fo.startArrowLength = 
                  EnumConvert.ConvertArrowLength(in.readInt());
        fo.endArrowLength = 
                  EnumConvert.ConvertArrowLength(in.readInt());
      }

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    return size;
  }


  /**
   * Reads the shape block, the polygon type and frame flag, then the list of points.
   */
  int readPolygon(Fj3Polygon polygon)
    throws IOException
  {
    Fj3Polygon.FormObject fo = (Fj3Polygon.FormObject)polygon.getFormObject();

    int size = in.sizeReadStart();
    try {
      readShape(polygon);
      in.readInt(); // version

      fo.type = new PolyType(EnumConvert.ConvertPolyType(in.readInt()));
      // Each point is two 4-byte ints, so the count is checked at 8 bytes per point; three points
      // need 24 bytes.
      int listCount = checkLength(in.readInt(), 8);
      fo.frame = in.readBoolean();

      fo.pointList = new Point[listCount];
      for ( int i = 0; i < listCount; i++ ) {
        fo.pointList[i] = new Point(in.readInt(), in.readInt());
      }
      
      // The point array is also recorded in the item's change data under POLYPOINTLIST_ID.
      polygon.getChangeData().put(Fj3Polygon.POLYPOINTLIST_ID, fo.pointList);

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();

    return size;
  }


  /**
   * Reads the shared item fields, then layout, both font sets, colours, decorations, frame,
   * offsets and the text itself. Block versions 2 and 3 add text effects and shrink to fit.
   */
  int readText(Fj3Text text)
    throws IOException
  {
    Fj3Text.FormObject fo = (Fj3Text.FormObject)text.getFormObject();
    int size = in.sizeReadStart();
    try {
      readItem(text);
      int version = in.readInt();
      
      fo.width = in.readInt();
      fo.height = in.readInt();
      fo.direction = new Direction(EnumConvert.ConvertDirection(in.readInt()));
      fo.angle = new Angle(EnumConvert.ConvertAngle(in.readInt()));
      fo.alignment = new Alignment(EnumConvert.ConvertAlignment(in.readInt()));
      fo.linePitch = in.readInt();
      fo.wordwrap = in.readBoolean();
      fo.kinsoku = in.readBoolean();
      fo.hensyu = in.readString();
      fo.replace = in.readString();
      fo.hanFontNo = in.readInt();
      fo.hanHorizontal = in.readInt();
      fo.hanVertical = in.readInt();
      fo.hanPitch = in.readInt();
      fo.zenFontNo = in.readInt();
      fo.zenHorizontal = in.readInt();
      fo.zenVertical = in.readInt();
      fo.zenPitch = in.readInt();
      fo.hiritu = new CharacterRatio(EnumConvert.ConvertCharacterRatio(in.readInt()));
      fo.bold = in.readBoolean();
      fo.italic = in.readBoolean();
      fo.textColor = new Color(in.readInt());
      fo.underLine = new DecorateLine(EnumConvert.ConvertDecorateLine(in.readInt()));
      fo.underLineColor = new Color(in.readInt());
      fo.deleteLine = new DecorateLine(EnumConvert.ConvertDecorateLine(in.readInt()));
      fo.deleteLineColor = new Color(in.readInt());
      fo.fillPattern = new FillPattern(EnumConvert.ConvertFillPattern(in.readInt()));
      fo.fillPatternColor = new Color(in.readInt());
      fo.lineStyle = new LineStyle(EnumConvert.ConvertLineStyle(in.readInt()));
      fo.lineWidth = in.readInt();
      fo.lineColor = new Color(in.readInt());
      fo.frame = in.readBoolean();
      fo.offsetX = in.readInt();
      fo.offsetY = in.readInt();
      fo.text = in.readString();
      fo.defaultPitch = in.readBoolean();
      fo.reverse = in.readBoolean();
      fo.autoLineFeed = in.readBoolean();
      fo.offsetRight = in.readInt();
      fo.offsetBottom = in.readInt();
      fo.alignVertical = 
                new VerticalAlignment(EnumConvert.ConvertVerticalAlignment(in.readInt()));
      fo.beforeString = in.readString();
      fo.afterString = in.readString();
      fo.commaFlag = in.readBoolean();
      // Text effects exist only from version 2, shrink to fit only from version 3.
      if ( version > 1 ) {
        fo.textEffects = new TextEffects(in.readInt());
      }
      if ( version > 2 ) {
        fo.shrinkToFit = in.readBoolean();
      }

      // The loaded text is kept as dummy data; data, list and text fields later clear text, so the
      // design text survives only here.
      fo.dummyData = fo.text;

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();

    return size;
  }


  /**
   * Reads a full text block, then the field number, URL and expiry, and afterwards clears the text
   * read by readText.
   */
  int readDataField(Fj3DataField data)
    throws IOException
  {
    Fj3DataField.FormObject fo = (Fj3DataField.FormObject)data.getFormObject();
    int size = in.sizeReadStart();
    try {
      readText(data);
      in.readInt(); // version

      fo.fieldNo = in.readInt();
      fo.url = in.readString();
      long t = in.readLong();
      if ( t <= 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(t);
      }
    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    // The text and its DATA_ID change entry are cleared even when the block ended early.
    fo.text = "";
    data.getChangeData().remove(Fj3Text.DATA_ID);
    return size;
  }


  /**
   * Reads a text block, the grid size and field number, one data field per cell in row-major
   * order, the URL and expiry, and from block version 3 on the merged cell ranges.
   */
  int readListField(Fj3ListField list)
    throws IOException
  {
    Fj3ListField.FormObject fo = (Fj3ListField.FormObject)list.getFormObject();

    int size = in.sizeReadStart();
    try {
      readText(list);
      int version = in.readInt();

      fo.columns = in.readShort();
      fo.rows = in.readShort();
      // The visible size is set from the stored counts before they are validated.
      list.visibleColumns = fo.columns;
      list.visibleRows = fo.rows;

      fo.fieldNo = in.readInt();

      // A negative column or row count is rejected before any cell is created.
      if ( fo.columns < 0 || fo.rows < 0 )
        throw new IOException("Invalid list size in form file: " + fo.columns + "x" + fo.rows);
      // Columns and rows come from shorts, so each is at most 32767 and their product fits in an
      // int before it is checked at 4 bytes per cell.
      checkLength(fo.columns * fo.rows, 4);
      list.createListData(fo.columns, fo.rows);
      // Each cell is preceded by an int id that is read and dropped; the cells created by
      // createListData are filled in index order.
      for ( int i = 0; i < (fo.columns * fo.rows); i++ ) {
        in.readInt(); // cell id
        readDataField(fo.listCell.get(i));
      }
      fo.url = in.readString();
      long t = in.readLong();
      if ( t <= 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(t);
      }

      // Merged ranges exist only from block version 3.
      if ( version >= 3 ) {
        int count = in.readInt();
        while ( count-- > 0 ) {
          int startColumn = in.readShort();
          int startRow = in.readShort();
          int endColumn = in.readShort();
          int endRow = in.readShort();
          // Ranges are bounded by the grid; a start beyond the end leaves the loops below empty.
          if ( startColumn < 0 || startRow < 0
               || endColumn >= fo.columns || endRow >= fo.rows )
            throw new IOException("Invalid cell range in form file");
          // define fiducial data field
          int fiducial = startRow*fo.columns + startColumn;
          // Every cell in the range gets the index of its top-left cell: with 4 columns and a
          // range starting at column 1, row 2, each gets 2*4+1 = 9.
          for ( int i = startColumn; i <= endColumn; i++ ) {
            for ( int j = startRow; j <= endRow; j++ ) {
              Fj3DataField cell = fo.listCell.get(j*fo.columns+i);
              ((Fj3DataField.FormObject)cell.getFormObject()).fiducial = fiducial;
            }
          }
        }
      }

    } catch  ( SizeOverException ex ) {
    }
    in.sizeReadEnd();
    // As with data fields, the text and its DATA_ID change entry are cleared after reading.
    fo.text = "";
    list.getChangeData().remove(Fj3Text.DATA_ID);
    return size;
  }


  /**
   * Reads a full text block, then the field number, URL and expiry, and afterwards clears the text
   * read by readText.
   */
  int readTextField(Fj3TextField textField)
    throws IOException
  {
    Fj3TextField.FormObject fo = (Fj3TextField.FormObject)textField.getFormObject();
    int size = in.sizeReadStart();
    try {
      readText(textField);

      in.readInt(); // version

      fo.fieldNo = in.readInt();
      fo.url = in.readString();
      long t = in.readLong();
      if ( t <= 0 ) {
        fo.expire = null;
      } else {
        fo.expire = new Date(t);
      }

    } catch ( SizeOverException ex ) {
    }

    in.sizeReadEnd();
    // The text read by readText is dropped after the block, even when the block ended early.
    fo.text = "";
    textField.getChangeData().remove(Fj3Text.DATA_ID);

    return size;
  }

}
