/*
 * Renders one report item onto a PDF content stream. drawOn pushes a graphics state, picks a
 * type-specific draw overload from the item's object id, wraps any failure in an Fj3Exception, and
 * pops the state in a finally block so each item leaves the stream as it found it. The overloads
 * get geometry from ObjectDraw, BarcodeDraw, QRDraw and TextDraw, then set stroke, fill, clip and
 * transform on the shared content field before drawing. Y values are flipped against the manager's
 * paper height or the item's own height. The content field is assigned only inside drawOn, so
 * every private draw method depends on being reached from there.
 */
package jp.co.teldatix.coreports.fj3.pdf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.RectangularShape;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.barcode.BarcodeException;
import jp.co.teldatix.common.extchar.ExtChar;
import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.extchar.Glyph;
import jp.co.teldatix.common.pdf.IPdfStreamContentDrawer;
import jp.co.teldatix.common.pdf.PdfContentStream;
import jp.co.teldatix.common.pdf.PdfDocument;
import jp.co.teldatix.common.pdf.PdfException;
import jp.co.teldatix.common.pdf.PdfImage;
import jp.co.teldatix.common.pdf.PdfStream;
import jp.co.teldatix.common.qr.QRException;
import jp.co.teldatix.common.text.IFont;
import jp.co.teldatix.common.util.MathUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.StringFormat;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArrowType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.NullBlank;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.draw.BarcodeDraw;
import jp.co.teldatix.coreports.fj3.draw.ObjectDraw;
import jp.co.teldatix.coreports.fj3.draw.QRDraw;
import jp.co.teldatix.coreports.fj3.draw.TextDraw;
import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;

/**
 * PDF<BR>
 * <P>
 * 各オブジェクトをPDFページ上に表示します。<BR>
 * 渡されたPdfContentStreamに描画します<BR>
 */
public final class PdfDraw implements IPdfStreamContentDrawer {

/**
 * interface ここから
 */

	/**
	 * 描画処理<BR>
	 * @param pdfStream 帳票コンテンツのストリーム
	 * @throws Exception エラーが発せられた場合
	 */
	public void drawOn(PdfStream pdfStream) throws Exception {
		// Invisible items return before content is assigned or any state is pushed, so nothing at
		// all is written for them.
		if (Debug.isEnabled()) Debug.trace("start: " + item);
        if (!this.item.getVisible()) {
            return;
        }
		// The cast requires a PdfContentStream. It sits before the try, so a ClassCastException
		// here is not wrapped in Fj3Exception.
		this.content = (PdfContentStream)pdfStream;
		// This push pairs with the pop in finally, so stroke, fill, clip and CTM changes made by
		// one item do not carry into the next.
		this.content.graphicStackPush();
		try {
			// Each object id is matched to one overload by casting the item. An id with no case
			// draws nothing and still pops cleanly.
			switch( item.getObjectId() ){
			case 1:
			    this.draw((Fj3Label)item);
			    break;
			case 2:
			    this.draw((Fj3Line)item);
			    break;
			case 3:
			    this.draw((Fj3Box)item);
			    break;
			case 4:
			    this.draw((Fj3Circle)item);
			    break;
			case 5:
			    this.draw((Fj3Arc)item);
			    break;
			case 6:
			    this.draw((Fj3Polygon)item);
			    break;
			case 7:
			    this.draw((Fj3Image)item);
			    break;
			case 8:
			    this.draw((Fj3Barcode)item);
			    break;
            case 102:
                this.draw((Fj3Qr)item);
                break;
			case 9:
			    this.draw((Fj3DataField)item);
			    break;
			case 10:
			    this.draw((Fj3ListField)item);
			    break;
			case 11:
			    this.draw((Fj3ImageField)item);
			    break;
			case 12:
			    this.draw((Fj3TextField)item);
			    break;
			}
		}
		catch( Exception e){
			// Any failure from the overloads, including barcode, QR and extra-character
			// exceptions, is rethrown with the item's name appended to the message and the
			// original as cause.
			throw new Fj3Exception(Fj3Exception.DRAWING_OBJECT + item.getName(), e);
		}
		finally {
			this.content.graphicStackPop();
			if (Debug.isEnabled()) Debug.trace("end: " + item);
		}
	}

/**
 * interface ここまで
 */

	private void draw(Fj3Label label) throws PdfException, ExtCharException {
		// Labels pass their fixed text through the shared text path used by data and text fields.
		draw(label, label.getText());
	}

	private void draw(Fj3Line line) throws PdfException {
		// With no line style, nothing is drawn, not even arrowheads.
		if(line.getLineStyle().equals(LineStyle.LINE_NONE))
			return;

		// The shaft starts at the raw start point. For a closed head (anything but OPEN_ARROW),
		// the start moves to arrowPoints[0], so the stroke ends at the head rather than running
		// through the filled shape. An open head is only two strokes into the endpoint, so the
		// shaft still reaches it.
		Point startRead = new Point(line.getStartXDirect(), line.getStartYDirect());
		ArrowType arrowType = null;

		Point[] arrowPoints;
		arrowType = line.getStartArrowType();
		if(!ArrowType.NO_ARROW.equals(arrowType)) {
			arrowPoints = ObjectDraw.getStartArrowPoints(line);
			drawLineArrow(line, arrowType, arrowPoints, startRead);
			if (!ArrowType.OPEN_ARROW.equals(arrowType))
				startRead = arrowPoints[0];
		}

		// The end point gets the same treatment as the start, using the end arrow points.
		Point endRead = new Point(line.getEndXDirect(), line.getEndYDirect());
		arrowType = line.getEndArrowType();
		if(!ArrowType.NO_ARROW.equals(arrowType)) {
			arrowPoints = ObjectDraw.getEndArrowPoints(line);
			drawLineArrow(line, line.getEndArrowType(), arrowPoints, endRead);
			if (!ArrowType.OPEN_ARROW.equals(arrowType))
				endRead = arrowPoints[0];
		}
		// The stroke is set after the arrows because drawLineArrow replaces it with its own, so
		// the shaft's full style has to be set again here.
		content.setStroke(ObjectDraw.createStroke(line), line.getLineColor());
		content.drawLine(ObjectDraw.createLine(startRead.x, startRead.y, endRead.x, endRead.y));
		return;
	}

	/**
	 * Draws one arrowhead from points computed by ObjectDraw, with ep as the line endpoint.
	 * Indices 2 and 3 are used by the open, plain, stealth and diamond heads. Index 0 is used by
	 * stealth, 0 and 1 by oval, and 4 by diamond.
	 */
	private void drawLineArrow(Fj3Line line, ArrowType arrowType, Point[] points, Point ep) throws PdfException {
		if(arrowType == null || ArrowType.NO_ARROW.equals(arrowType))
			return;

		// Open heads are two strokes from points 2 and 3 to ep, using a stroke built from the line
		// width alone rather than from the whole line.
		if(ArrowType.OPEN_ARROW.equals(arrowType)) {
			content.setStroke(ObjectDraw.createStroke(line.getLineWidth()), line.getLineColor());
			content.drawLine(ObjectDraw.createLine(points[2].x, points[2].y, ep.x, ep.y));
			content.drawLine(ObjectDraw.createLine(points[3].x, points[3].y, ep.x, ep.y));
		}
		else {
			// Closed heads use the default stroke and are filled in the line colour.
			content.setStroke(ObjectDraw.createStroke(), line.getLineColor());
			content.setFill(1, line.getLineColor(), null);

			if (ArrowType.OVAL_ARROW.equals(arrowType)) {
				// The oval is rotated about its own centre. The angle is MathUtil.atan2 of the
				// line's direction plus 9000, negated, then converted by degree1002Radian.
				int rot = MathUtil.atan2(line.getEndXDirect()-line.getStartXDirect(),line.getEndYDirect()-line.getStartYDirect()) + 9000;
				Ellipse2D ellipse2D = ObjectDraw.createEllipse2D(points[0].x, points[0].y, points[1].x, points[1].y);
				AffineTransform dstAt = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rot), ellipse2D.getCenterX(), ellipse2D.getCenterY());
				content.drawEllipse(ellipse2D, true, dstAt);
			} else {
				// Vertex order by type: ARROW_ARROW is 2, ep, 3; STEALTH_ARROW puts point 0 before
				// those; DIAMOND_ARROW puts point 4 after them. Any other closed type reaches
				// drawPoly with no vertices.
				Vector polyData = new Vector();
				if(ArrowType.ARROW_ARROW.equals(arrowType)) {
					polyData.addElement(points[2]);
					polyData.addElement(ep);
					polyData.addElement(points[3]);
				}
				else if(ArrowType.STEALTH_ARROW.equals(arrowType)) {
					polyData.addElement(points[0]);
					polyData.addElement(points[2]);
					polyData.addElement(ep);
					polyData.addElement(points[3]);
				}
				else if(ArrowType.DIAMOND_ARROW.equals(arrowType)) {
					polyData.addElement(points[2]);
					polyData.addElement(ep);
					polyData.addElement(points[3]);
					polyData.addElement(points[4]);
				}
				content.drawPoly(2, ObjectDraw.createPolygon(polyData), true);
			}
		}
		return;
	}

	private void draw(Fj3Box box) throws PdfException {
		// The outline is drawn only when the frame flag is on and a line style is set. drawStroke
		// doubles as the shouldStroke flag of the last pass, so the outline is stroked once, on
		// top.
		boolean drawStroke = box.getFrame() && !LineStyle.LINE_NONE.equals(box.getLineStyle());
		if (drawStroke) {
		    content.setStroke(ObjectDraw.createStroke(box), box.getLineColor());
		}

		RectangularShape dstRect = ObjectDraw.createRectangle(box);
        // When ObjectDraw asks for a back-colour fill, a first pass paints the back colour without
        // an outline. The pattern fill, with its fill and back colours, then goes over it.
        // Reversing the two passes would hide the pattern.
        if (ObjectDraw.shouldBeFilledWithBackColor(box)) {
            content.setFill(13, null, box.getBackColor());
            content.drawRectangle(dstRect, false /*shouldStroke*/);
        }
        content.setFill(box.getFillPattern().getValue(), box.getFillColor(), box.getBackColor());
        content.drawRectangle(dstRect, drawStroke /*shouldStroke*/);
	}

	private void draw(Fj3Circle circle) throws PdfException {
		// Circles follow the same order as boxes: optional stroke setup, back-colour pass, then
		// the pattern pass, which also strokes when a frame is needed.
		Ellipse2D ellipse2D = ObjectDraw.createEllipse2D(circle);

		boolean needsDrawFrame = circle.getFrame() && !LineStyle.LINE_NONE.equals(circle.getLineStyle());
		if (needsDrawFrame) {
		    content.setStroke(ObjectDraw.createStroke(circle), circle.getLineColor());
		}

        if (ObjectDraw.shouldBeFilledWithBackColor(circle)) {
            content.setFill(13, null, circle.getBackColor());
            content.drawEllipse(ellipse2D, false /*shouldStroke*/);
        }
        content.setFill(circle.getFillPattern().getValue(), circle.getFillColor(), circle.getBackColor());
        content.drawEllipse(ellipse2D, needsDrawFrame /*shouldStroke*/);
	}

	private void draw(Fj3Arc arcItem) throws PdfException {
		// Equal start and end angles are drawn as the whole ellipse through the circle overload.
		// For example, 0 and 0 give a full ellipse instead of an empty arc.
		if(arcItem.getStartAngle() == arcItem.getEndAngle()){
			draw((Fj3Circle)arcItem);
			return;
		}

		Arc2D arc = ObjectDraw.createArc2D(arcItem);

		// After that check, arcs use the same stroke, back-colour and pattern sequence as circles,
		// applied to the Arc2D.
		boolean needsDrawFrame = arcItem.getFrame() && !LineStyle.LINE_NONE.equals(arcItem.getLineStyle());
		if (needsDrawFrame) {
		    content.setStroke(ObjectDraw.createStroke(arcItem), arcItem.getLineColor());
		}

        if (ObjectDraw.shouldBeFilledWithBackColor(arcItem)) {
            content.setFill(13, null, arcItem.getBackColor());
            content.drawArc(arc, false /*shouldStroke*/);
        }
        content.setFill(arcItem.getFillPattern().getValue(), arcItem.getFillColor(), arcItem.getBackColor());
        content.drawArc(arc, needsDrawFrame /*shouldStroke*/);

		return;
	}

	private void draw(Fj3Polygon polygonItem) throws PdfException {
		boolean needsDrawFrame = polygonItem.getFrame() && !LineStyle.LINE_NONE.equals(polygonItem.getLineStyle());
		if (needsDrawFrame) {
		    content.setStroke(ObjectDraw.createStroke(polygonItem), polygonItem.getLineColor());
		}

		PolyType polyType = polygonItem.getPolyType();
		// The points are copied into an ArrayList because a closed spline appends the first point
		// again, and the fixed-size list from Arrays.asList would throw on add. For example, A, B,
		// C become A, B, C, A before smoothing, so the curve returns to its start.
		List pointList = new ArrayList(Arrays.asList(polygonItem.getPointList()));
		if (PolyType.POLY_SPLINE_CLOSE.equals(polyType)) {
			pointList.add(pointList.get(0));
			pointList = ObjectDraw.getSplineData(pointList);
		} else if(PolyType.POLY_SPLINE.equals(polyType)) {
			pointList = ObjectDraw.getSplineData(pointList);
		}
		Polygon polygon = ObjectDraw.createPolygon(pointList);

        // The back-colour pass runs only for closed types, plain polygon and closed spline. Open
        // polylines and open splines have no interior to paint.
        if ((PolyType.POLY_POLYGON.equals(polyType) || PolyType.POLY_SPLINE_CLOSE.equals(polyType))
			&& ObjectDraw.shouldBeFilledWithBackColor(polygonItem)) {
            content.setFill(13, null, polygonItem.getBackColor());
            content.drawPoly(polyType.getValue(), polygon, false /*shouldStroke*/);
		}
        content.setFill(polygonItem.getFillPattern().getValue(), polygonItem.getFillColor(), polygonItem.getBackColor());
        // The poly type value is passed to drawPoly so the stream draws the path as the item's
        // type requires.
        content.drawPoly(polyType.getValue(), polygon, needsDrawFrame /*shouldStroke*/);
	}

	private void draw(Fj3Image image) throws PdfException {

		byte[] imageData = image.getImageData();

		// The transform is rotated for the item's direction. Scaling it by width and height maps
		// the image's unit square onto the item box. The frame is drawn afterwards so the outline
		// sits on top of the image.
		int rotation = ObjectDraw.getRotation(image.getDirection());
		AffineTransform at = ObjectDraw.createRotatedTransform(image, rotation);
		at.scale(image.getWidth(), image.getHeight());
		content.drawImage(imageData, at);
		this.drawFrame(image, rotation);
		return;
	}

	private void draw(Fj3ImageField imageField) throws PdfException {
		// Without keep-ratio, an image field is stretched to its box exactly like a plain image.
		if(!imageField.getKeepRatio()){
			this.draw((Fj3Image)imageField);
			return;
		}

		byte[] imageData = imageField.getImageData();

		Point imageSize = null;

		// The pixel size comes from the document's image resource. With no data, a 1×1 size stands
		// in, so getScaledImageSize still receives a nonzero size.
		if (imageData != null) {
			PdfDocument pdfDocument = manager.getDocument();
			PdfImage image = pdfDocument.getImageResource(imageData);
			imageSize = new Point(image.getWidth(), image.getHeight());
		} else {
			imageSize = new Point(1, 1);
		}

		Point field = new Point(imageField.getWidth(), imageField.getHeight());

		Point real = ObjectDraw.getScaledImageSize(field, imageSize);

		int rotation = ObjectDraw.getRotation(imageField.getDirection());
		// Both the transform and the scale use the fitted size real rather than the field size, so
		// the image keeps the proportions worked out just above.
		AffineTransform at = ObjectDraw.createRotatedTransform(imageField, real, rotation);
		at.scale(real.x, real.y);
		content.drawImage(imageData, at);
		this.drawFrame(imageField, rotation);
		return;
	}
	private void draw(Fj3Barcode barcode) throws PdfException, BarcodeException {
        // BarcodeDraw turns the item into bar rectangles. A null result means nothing is drawn.
        BarcodeDraw barcodeDraw = new BarcodeDraw(barcode);
        Rectangle[] rects = barcodeDraw.getRects();
        if(rects == null)
            return;

		content.setStroke(ObjectDraw.createStroke(barcode), barcode.getBarcodeColor());
		content.setFill(1, barcode.getBarcodeColor(), null);
		// The CTM is set to the item's rotated transform, so the rectangles below are placed in
		// item-local coordinates.
		content.setCTM(ObjectDraw.createRotatedTransform(barcode, ObjectDraw.getRotation(barcode.getDirection())));

		// The offset lifts the bars to the flipped baseline. For example, paper height 1000 and
		// barcode height 50 give 950. Postal bars add their own y to it; all other types start
		// every bar at the offset and use only x, width and height.
		int offset = manager.paperHeight - barcode.getHeight();

        if (barcode.getBarcodeType().equals(BarcodeType.BARCODE_POST) ) {
            for ( int i = 0; i < rects.length; i++ ) {
                content.drawRectangle(ObjectDraw.createRectangle(rects[i].x, offset + rects[i].y, rects[i].width, rects[i].height), false);
            }
        } else {
            for ( int i = 0; i < rects.length; i++ ) {
                content.drawRectangle(ObjectDraw.createRectangle(rects[i].x, offset, rects[i].width, rects[i].height), false);
            }
        }
	}

    private void draw(Fj3Qr qr) throws PdfException, QRException {

        // For a divided QR, meaning one with the divide flag or a child of a parent, the divide
        // info is computed on the parent once. The divideDataSet flag then makes later siblings
        // reuse it. Modes other than one-by-one and auto only set the flag.
        if (qr.getDivide() || qr.hasParent()) {
            Fj3Qr targetQr = qr.getDivide() ? qr : qr.getParentQR();

            if (!targetQr.getDivideDataSet()) {
                if (QrDataDivide.DATA_ONE_BY_ONE.equals(targetQr.getDataDivide())) {
                    QRDraw.setDivideInfoOneByOne(targetQr);

                } else if (QrDataDivide.DATA_AUTO.equals(targetQr.getDataDivide())){
                    QRDraw.setDivideInfoAuto(targetQr);
                }
                targetQr.setDivideDataSet(true);
            }
        } else {
            // A QR that is not divided has its divide count and sequence reset to 0 before it is
            // encoded.
            qr.setDivideCount(0);
            qr.setDivideSeq(0);
        }

        QRDraw qrDraw = new QRDraw(qr);
        Rectangle[] rects = qrDraw.getRects();

        if(rects == null)
            return;

        content.setStroke(ObjectDraw.createStroke(qr), qr.getBarcodeColor());
        content.setFill(1, qr.getBarcodeColor(), null);
        content.setCTM(ObjectDraw.createRotatedTransform(qr, ObjectDraw.getRotation(qr.getDirection())));
        // This uses the same flipped offset as barcodes, with each module rectangle's own y added.
        int offset = manager.paperHeight - qr.getHeight();
        for ( int i = 0; i < rects.length; i++ ) {
            content.drawRectangle(ObjectDraw.createRectangle(rects[i].x, offset + rects[i].y, rects[i].width, rects[i].height), false);
        }

    }

	private void draw(Fj3DataField dataField) throws PdfException, ExtCharException {
		// The field's null-blank setting is resolved against the manager's default. The value is
		// then formatted with the yen-conversion setting before it goes through the text path.
		boolean nullBlank = NullBlank.getNullBlank(dataField.getNullBlank(), manager.getNullBlank());
		String textData = StringFormat.format(dataField, manager.getYenConvert(), nullBlank);
		draw(dataField, textData);
		return;
	}

	private void draw(Fj3ListField listField) throws PdfException, ExtCharException {
		// beforeDraw and the afterDraw in the outer finally bracket the whole pass, including
		// passes that fail.
		listField.beforeDraw();
		try {
			int column = listField.getVisibleColumns();
			int max = listField.getVisibleRows();
			// A clip is needed only when the visible columns or rows differ from the list's
			// totals. Its y is flipped to bottom-up: paper 1000, startY 100 and height 300 give y
			// = 600. This push is undone by the pop after the loops.
			boolean useClip = (column != listField.getListColumns()) ||
					    (max != listField.getListRows());
			int height;
			if (useClip) {
				height = listField.getVisibleHeight();
				Rectangle rect = new Rectangle(
					listField.getStartXDirect(),
					manager.paperHeight - height - listField.getStartYDirect(),
					listField.getVisibleWidth(),
					height);
				content.graphicStackPush();
				content.setClippingRect(rect);
			}

			for (int row = 0; row < max; row++) {
		    		for (int col = 0; col < column; col++) {
					// Cells are visited row by row. Only a cell that is its own fiducial merge
					// cell is drawn, so cells covered by a merge are skipped.
					Fj3DataField cell = listField.getListCell(col, row);
					Fj3DataField mergeCell = (Fj3DataField) listField.fiducialMergeCell(cell);
					if (cell.equals(mergeCell)) {
						boolean merge = listField.checkMergeCell(cell);
						boolean wasFrame = cell.getFrame();
						// The cell frame is switched off because the list draws its own frame
						// afterwards. A merged cell is resized to the merged dimensions. Both
						// changes are undone in finally, so the cell object is left as it was.
						cell.setFrame(false);

						int saveWidth = 0;
						int saveHeight = 0;
						if (merge) {
							saveWidth = cell.getWidthDirect();
							saveHeight = cell.getHeightDirect();
							Dimension dim = listField.getMergeSize(cell);
							cell.setWidthDirect(dim.width);
							cell.setHeightDirect(dim.height);
						}
						// Each cell gets its own push and pop, because the text path sets a CTM
						// and a clip that would otherwise build up from cell to cell.
						content.graphicStackPush();
						try {
							draw(cell);
						} finally {
							content.graphicStackPop();
							cell.setFrame(wasFrame);
							if (merge) {
								cell.setWidthDirect(saveWidth);
								cell.setHeightDirect(saveHeight);
							}
						}
		    			}
				}
			}
			if (useClip) {
				content.graphicStackPop();
			}
			// The outer frame is drawn last, as separate lines from createListFrame, with fill
			// reset to 0 first.
			if (listField.getFrame() && !LineStyle.LINE_NONE.equals(listField.getLineStyle())) {
				// 外枠を表示する
				content.setStroke(ObjectDraw.createStroke(listField), listField.getLineColor());
				content.setFill(0, null, null);
				for (Line2D line : ObjectDraw.createListFrame(listField)) {
					content.drawLine(line);
				}
			}
		} finally {
			listField.afterDraw();
		}
		return;
	}

	private void draw(Fj3TextField textField) throws PdfException, ExtCharException {
		// Text fields pass their text unchanged. Only data fields are formatted first.
		draw(textField, textField.getText());
	}

    /**
     * Shared by labels, data fields, list cells and text fields. The frame and background are
     * drawn before the CTM changes, so they use page coordinates with their own rotation.
     */
    private void draw(Fj3Text text, String textData) throws PdfException, ExtCharException {
        int rotation = ObjectDraw.getRotation(text.getDirection());

        this.drawFrame(text, rotation);

        content.setCTM(ObjectDraw.createRotatedTransform(text, rotation));

        String zenFontName = text.getZenFontName();
        String hanFontName = text.getHanFontName();
        // A leading "@" is stripped from the half-width font name, which is always requested as
        // non-vertical. The full-width name keeps its "@", and that "@" also turns on the vertical
        // flag.
        if (hanFontName.startsWith("@")) hanFontName = hanFontName.substring(1);
        int fontStyle = text.getFontStyle();
        PdfDocument document = manager.getDocument();
        IFont zenFont = document.getFontResource(zenFontName, fontStyle, zenFontName.startsWith("@"));
        IFont hanFont = document.getFontResource(hanFontName, fontStyle, false);
        TextDraw drw = new TextDraw(text, zenFont, hanFont);
        Rectangle r = drw.getClippingRect();
        int tmpY = text.getHeightDirect();
        // The clip's y is flipped within the item height. For example, height 100, r.y 10 and
        // r.height 80 give y = 10.
        r.y = tmpY - r.height - r.y;
        content.setClippingRect(r);

        // Yen conversion and then NFC normalisation are applied before getLines, so line layout
        // sees the converted text.
        if (manager.getYenConvert()) { textData = StringUtil.convertBackslashToYen(textData); }

        if (manager.getUnicodeNormalization()) {
            textData = Normalizer.normalize(textData, Normalizer.Form.NFC);
        }

        for (Iterator lineIter = drw.getLines(textData).iterator(); lineIter.hasNext();) {
            TextDraw.SingleLineText stxt = (TextDraw.SingleLineText) lineIter.next();
            for (Iterator it = stxt.cpList.iterator(); it.hasNext();) {
                TextDraw.CodePointInfo c = (TextDraw.CodePointInfo)it.next();
                // Font, rotation and scale are set for every code point, because one line can mix
                // full-width, half-width and rotated characters.
                content.setFont(c.font.fontName, c.font.fontStyle, c.font.height, c.font.isVertical);
                content.setTextRotate(UnitBase.degree1002Radian(ObjectDraw.getRotation(new Angle(-c.angle))));
                content.setTextScale(c.font.xRatio / 100, c.font.yRatio / 100);
                Point o = drw.getEffectOffset(c.font.height);
                TextEffects textEffects = text.getTextEffects();
                // c.y is flipped in place to tmpY - c.y, which changes the CodePointInfo returned
                // by getLines.
                c.y = tmpY - c.y;

                // Shadow copies are drawn first, offset by o. The outline effects stroke in the
                // text colour at width 5000 and fill with the outline colour. Emboss and engrave
                // swap the offset signs of the dark and light copies. An unlisted effect draws
                // nothing.
                if (TextEffects.EFFECTS_NONE.equals(textEffects)) {
                    drawChar(text.getTextColor(), c.x, c.y, c, false, true);

                } else if ( TextEffects.EFFECTS_SHADOW.equals(textEffects) ) {
                    drawChar(TextDraw.COLOR_SHADOW, c.x+o.x, c.y-o.y, c, false, true);
                    drawChar(text.getTextColor(), c.x, c.y, c, false, true);

                } else if ( TextEffects.EFFECTS_OUTLINE.equals(textEffects) ) {
                    this.content.setStroke(ObjectDraw.createStroke(5000), text.getTextColor());
                    drawChar(TextDraw.COLOR_OUTLINE_FONT, c.x, c.y, c, true, false);

                } else if ( TextEffects.EFFECTS_SHADOW_OUTLINE.equals(textEffects) ) {
                    drawChar(TextDraw.COLOR_SHADOW, c.x+o.x, c.y-o.y, c, false, true);
                    this.content.setStroke(ObjectDraw.createStroke(5000), text.getTextColor());
                    drawChar(TextDraw.COLOR_OUTLINE_FONT, c.x, c.y, c, true, true);

                } else if ( TextEffects.EFFECTS_EMBOSS.equals(textEffects) ) {
                    drawChar(TextDraw.COLOR_DARK_SHADOW, c.x+o.x, c.y-o.y, c, false, true);
                    drawChar(TextDraw.COLOR_LIGHT_SHADOW, c.x-o.x, c.y+o.y, c, false, true);
                    drawChar(text.getTextColor(), c.x, c.y, c, false, true);

                } else if (text.getTextEffects().equals(TextEffects.EFFECTS_ENGRAVE)) {
                    drawChar(TextDraw.COLOR_DARK_SHADOW, c.x-o.x, c.y+o.y, c, false, true);
                    drawChar(TextDraw.COLOR_LIGHT_SHADOW, c.x+o.x, c.y-o.y, c, false, true);
                    drawChar(text.getTextColor(), c.x, c.y, c, false, true);
                }
            }
            // Decoration lines follow each line's characters and are flipped the same way. Only
            // visible lines with a style are drawn.
            for (Iterator it = stxt.lineList.iterator(); it.hasNext();) {
                TextDraw.DecorateLineInfo linedata = (TextDraw.DecorateLineInfo)it.next();
                if (!DecorateLine.DECORATE_NONE.equals(linedata.style) && linedata.visible) {
                    this.content.setStroke(ObjectDraw.createStroke(linedata), linedata.color);
                    this.content.drawLine(ObjectDraw.createLine(linedata.startX, tmpY-linedata.startY, linedata.endX, tmpY-linedata.endY), false);
                }
            }
        }


    }

	/**
	 * The colour is set first. For ordinary characters, or when the server, extra character, glyph
	 * or outline is missing, the early return leaves drawed false, so finally draws the code point
	 * through the font. If drawExtChar throws, the fallback is also drawn before the exception
	 * propagates.
	 */
	private void drawChar(Color textColor, int x, int y, TextDraw.CodePointInfo cp,
					boolean isStroke, boolean isFill) throws PdfException, ExtCharException {
		boolean drawed = false;
		try{
			content.setFontColor(textColor);
			if (!cp.isExtChar)
					return;
			ExtCharServer ecServer = manager.getExtCharServer();
			if ( ecServer == null ) return;
			ExtChar ec = ecServer.getExtChar(cp.codePoint, cp.font.fontStyle, cp.font.fontName);
			if ( ec == null ) return;
			Glyph glyph = ec.getGlyph();
			if ( glyph == null ) return;
			GeneralPath path = TextDraw.getGlyphOutline(glyph);
			if ( path == null ) return;

			double sx = 0, sy = 0, mx = 1.0, my = 1.0;
			// Even angles scale the glyph into xLength × yLength, and odd angles swap the two. For
			// example, xLength 1000 on a glyph 2000 wide gives sx = 0.5. Vertical fonts also
			// correct for aspect ratio and shift by the descent, with the sign depending on the
			// angle.
			if ((cp.angle & 1) == 0) {
				sx = (double)cp.xLength / glyph.getWidth();
				sy = (double)cp.yLength / glyph.getHeight();
				if ( cp.font.isVertical ) {
					mx = (double)glyph.getHeight() / glyph.getWidth();
					my = (double)glyph.getWidth() / glyph.getHeight();
					sx *= my;
					sy *= mx;
					if ( cp.angle == 0 ) {
						y += cp.font.descent - cp.yLength/2;
						x -= cp.font.descent;
					} else {
						y -= cp.font.descent - cp.yLength/2;
						x += cp.font.descent;
					}
				}
			} else {
				sx = (double)cp.yLength / glyph.getWidth();
				sy = (double)cp.xLength / glyph.getHeight();
				if ( cp.font.isVertical ) {
					mx = (double)glyph.getWidth() / glyph.getHeight(); 
					my = (double)glyph.getHeight() / glyph.getWidth(); 
					sx *= mx;
					sy *= my;
					if ( cp.angle == 1 )
						x -= cp.font.descent - cp.xLength/2;
					else
						x += cp.font.descent - cp.xLength/2;
				}
			
			}
	
			// The glyph is moved to the character position first and then rotated there by the
			// negated character angle.
			AffineTransform at0 = AffineTransform.getTranslateInstance(x, y);
			at0.rotate(UnitBase.degree1002Radian(ObjectDraw.getRotation(new Angle(-cp.angle))));

			// グリフ座標は1/65536単位
			content.drawExtChar(new Rectangle(x, y, cp.xLength, cp.yLength), path, isStroke, isFill, at0,
					sx * (1.0 / 65536),
					sy * (1.0 / 65536));
			drawed = true;
		}finally{
			if (!drawed)
			{
				content.drawChar(x, y, cp.codePoint, isStroke, isFill);
			}
		}
	}

    /**
     * This frame uses getStartX and getStartY rather than the direct getters. It is rotated about
     * the rectangle's own x and y by the negated rotation.
     */
    private void drawFrame(Fj3Image image, int rotation) throws PdfException {
        //Fj3Imageに枠を描画する
        if (!image.getFrame() || image.getLineStyle().equals(LineStyle.LINE_NONE)) {
            return;
        }
        this.content.setStroke(ObjectDraw.createStroke(image), image.getLineColor());
        // Fill is reset to 0 so the frame rectangle is stroked over the image and nothing is
        // painted over it.
        this.content.setFill(0, null, null);
        RectangularShape dstRect = ObjectDraw.createRectangle(image.getStartX(), image.getStartY(), image.getWidth(), image.getHeight());
        AffineTransform dstAt = null;
        if (rotation != 0) {
            dstAt = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rotation), dstRect.getX(), dstRect.getY());
        }
        content.drawRectangle(dstRect, true /*shouldStroke*/, dstAt);

    }

    private void drawFrame(Fj3Text text, int rotation) throws PdfException {
        //Fj3Textに枠を描画する
        boolean needsDrawFrame = text.getFrame() && !LineStyle.LINE_NONE.equals(text.getLineStyle());
        if (needsDrawFrame) {
            this.content.setStroke(ObjectDraw.createStroke(text), text.getLineColor());
        }

        // The rectangle is built from the direct getters, so a merged list cell's temporary size
        // is the one used here.
        RectangularShape dstRect = ObjectDraw.createRectangle(
                text.getStartXDirect(), text.getStartYDirect(),
                text.getWidthDirect(), text.getHeightDirect());
        AffineTransform dstAt = null;

        if (rotation != 0) {
            dstAt = AffineTransform.getRotateInstance(UnitBase.degree1002Radian(-rotation), dstRect.getX(), dstRect.getY());
        }
        // The back-colour pass runs before the pattern pass. Both use the same rotation, so they
        // cover the same area.
        if (ObjectDraw.shouldBeFilledWithBackColor(text)) {
            this.content.setFill(13, null, text.getBackColor());
            content.drawRectangle(dstRect, false /*shouldStroke*/, dstAt);
        }
        content.setFill(text.getFillPattern().getValue(), text.getFillColor(), text.getBackColor());
        content.drawRectangle(dstRect, needsDrawFrame /*shouldStroke*/, dstAt);
    }

	/**
	 * The single item this drawer renders, fixed at construction.
	 */
	private Fj3Item item;
	/**
	 * Stores the manager and item. The content stream is supplied later, by drawOn.
	 */
	PdfDraw(PdfManager manager, Fj3Item item) {
		this.manager = manager;
		this.item = item;
	}

	// drawOnが呼ばれるまで初期化されない
	private PdfContentStream content;
	/**
	 * Supplies the document's font and image resources, the paper height, the null-blank, yen and
	 * normalisation settings, and the extra-character server.
	 */
	private PdfManager manager;


}
