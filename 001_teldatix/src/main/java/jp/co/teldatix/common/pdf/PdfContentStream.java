/*
 * Writes PDF content-stream operators for one page: paths for arcs, ellipses, rectangles, lines
 * and polygons, images, text and clipping. Drawing calls take coordinates in the units that
 * UnitBase.twip10002Point converts, turn them into points, and flip the y axis against the page
 * height. Setter methods only record wishes in gsNew, while gsCur mirrors what has already been
 * written. Each write helper emits an operator only where the two differ, then copies the value
 * into gsCur. graphicStackPush and graphicStackPop keep a stack of gsCur copies in step with the
 * superclass's own stack. beginDraw must run before drawing so the Flate filter entry is in place,
 * and endDraw runs after.
 */
package jp.co.teldatix.common.pdf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.Stack;

import jp.co.teldatix.common.util.Convert;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;

/**
 * コンテントストリームのクラス。
 */
public class PdfContentStream extends PdfStream {

	/**
	 * -ポリラインのタイプ
	 */
	public static final int POLYTYPE_LINE = 1;

	/**
	 * -ポリゴンのタイプ
	 */
	public static final int POLYTYPE_POLYGON = 2;

	/**
	 * -スプラインのタイプ
	 */
	public static final int POLYTYPE_SPLINE = 3;

	/**
	 * -閉じたスプラインのタイプ
	 */
	public static final int POLYTYPE_SPLINE_CLOSE = 4;

	/**
	 * Values written with the PDF "Tr" operator. In PDF, mode 0 fills glyphs, 1 strokes their
	 * outlines, and 2 fills and then strokes.
	 */
	private static final int TXT_RENDERING_MODE_FILL = 0;		// 文字を描く。
	private static final int TXT_RENDERING_MODE_STROKE = 1;		// アウトラインを描く。
	private static final int TXT_RENDERING_MODE_FILLSTROKE = 2;	// 文字を描く。アウトラインを描く。

	/**
	 * Opaque black is the starting value of every color field. A first black drawing therefore
	 * writes no color operator.
	 */
	private static final Color DEFAULT_COLOR = new Color(0, 0, 0, 255);

	/**
	 * Snapshot of drawing settings, used both for requested values (gsNew) and written values
	 * (gsCur). The clone is shallow, so the lineStyle array is shared between copies. The shown
	 * code only reassigns fields and never writes into that array.
	 */
	private static class GraphicState implements Cloneable {
		public Color strokeColor = DEFAULT_COLOR;
		public double lineWidth = 1;
		public float[] lineStyle = null;
		public double lineStyleWidth = 1;
		public int lineJoin = 0;
		public int lineCap = 0;
		public int fillPattern = 0;
		public Color fillColor = DEFAULT_COLOR;
		public String fontName = "Helvetica";
		public int fontStyle = 0;
		public int fontSize = 1;
		public boolean fontVertical = false;
		public int renderingMode = TXT_RENDERING_MODE_FILL;

		/**
		 * The class implements Cloneable, so the null branch cannot be reached.
		 */
		@Override
		public Object clone() {
			try {
				return super.clone();
			} catch (CloneNotSupportedException e) {
				return null;
			}
		}
	}

	/**
	 * Supplies the height for the y flip, the size check in isCompatible, the CTM for gradients,
	 * and the registry of used image resources.
	 */
	private PdfPage page;			// 親のページ。
	/**
	 * Assigned only in writeFont, when a font setting differs from the one last written.
	 */
	private PdfFont font;

	/**
	 * Stays null until a gradient fill stores the page CTM. While it is null, isCompatible accepts
	 * any page CTM.
	 */
	private AffineTransform pageCTM = null;		// 現在のCTM

	/**
	 * Holds one gsCur clone per graphicStackPush.
	 */
	private Stack gsStack = new Stack();

	private GraphicState gsNew = new GraphicState();
	private GraphicState gsCur = new GraphicState();
	/**
	 * The three colors are not part of GraphicState, so a stack pop does not restore them.
	 */
	Color backColor = DEFAULT_COLOR;
	Color foreColor = DEFAULT_COLOR;
	Color fontColor = DEFAULT_COLOR;

	/**
	 * Percent values. writeTextCTM divides them by 100, so 100 means unscaled.
	 */
	private int txtScaleX = 100;	// %単位
	private int txtScaleY = 100;	// %単位
	private double txtAngle = 0;

	/**
	 * コンストラクタ。
	 */
	PdfContentStream(PdfDocument document, PdfPage page) {
		super(document);
		this.page = page;
	}

	/**
	 * -コンテントの初期化をします。
	 */
	public void beginDraw() throws PdfException {
		// The Filter entry must be in the dictionary before super.beginDraw runs.
		compress = document.isCompress;
		if (compress) {
			dictionary.put("Filter", "/FlateDecode");
		}
		super.beginDraw();
	}

	/**
	 * -コンテントの終了をします。
	 */
	public void endDraw() throws PdfException {
		super.endDraw();
	}

	/**
	 * -このコンテントストリームが呼び出し引数のページに互換性があるか判断する。
	 * @param page - 判断の基準とするページ。
	 * @return 互換性の有無を返す。
	 */
	public boolean isCompatible(PdfPage page) {
		// Compatible means the same width and height, and either no recorded CTM or a CTM equal to
		// the page's CTM.
		if (pageCTM == null || pageCTM.equals(page.getCTM())) {
			if ((this.page.height == page.height) && (this.page.width == page.width)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * -弧を描画する。
	 */
	public void drawArc(Arc2D arc, boolean isFrame) throws PdfException {
		// An open arc has no interior, so without a frame there is nothing to paint. CHORD and PIE
		// arcs are closed shapes and take the fill branches.
		int arcType = arc.getArcType();
		if ((arcType == Arc2D.OPEN) && !isFrame) {
			// 開いた弧は枠がないとき描かない。
			return;
		}
		// fillPattern 0 means no fill. With no fill and no frame, nothing is drawn.
		if ((gsNew.fillPattern != 0) || isFrame) {
			PathIterator pIter = arc.getPathIterator(null);
			switch (arcType) {
			case Arc2D.OPEN:
				strokePath(pIter, true);
				break;
			case Arc2D.CHORD:
			case Arc2D.PIE:
				if (gsNew.fillPattern == 0) {
					closeStrokePath(pIter, true);
				} else {
					if (isFrame) {
						closeFillStrokePath(pIter, true, arc);
					} else {
						fillPath(pIter, true, arc);
					}
				}
				break;
			}
		}
	}

	/**
	 * -楕円を描画する。
	 */
	public void drawEllipse(Ellipse2D ellipse, boolean isFrame, AffineTransform transform) throws PdfException {
		// The transform is applied by the path iterator. The gradient bounds still use the
		// untransformed ellipse.
		if ((gsNew.fillPattern != 0) || isFrame) {
			PathIterator pIter = ellipse.getPathIterator(transform);
			if (gsNew.fillPattern == 0) {
				closeStrokePath(pIter, true);
			} else {
				if (isFrame) {
					closeFillStrokePath(pIter, true, ellipse);
				} else {
					fillPath(pIter, true, ellipse);
				}
			}
		}
	}
	public void drawEllipse(Ellipse2D ellipse, boolean isFrame) throws PdfException {
		drawEllipse(ellipse, isFrame, null);
	}

	/**
	 * -四角形を描画する。
	 */
	public void drawRectangle(RectangularShape rect, boolean isFrame, AffineTransform transform) throws PdfException {
		if ((gsNew.fillPattern != 0) || isFrame) {
			Object pathConstructor = null;
			// Round and transformed rectangles go through their path iterator. A plain one becomes
			// a Rectangle anchored at its bottom edge after the y flip. For example, page height
			// 10000, y 2000 and h 3000 give bottom 5000, which flips to 10000-5000 = 5000.
			if ((rect instanceof RoundRectangle2D) || transform != null) {
				pathConstructor = rect.getPathIterator(transform);
			} else {
				int x = (int) rect.getX();
				int y = (int) (rect.getY() + rect.getHeight());
				int w = (int) rect.getWidth();
				int h = (int) rect.getHeight();
				pathConstructor = new Rectangle(normalizeX(x), normalizeY(y), w, h);
			}
			if (gsNew.fillPattern == 0) {
				closeStrokePath(pathConstructor, true);
			} else {
				if (isFrame) {
					// The gradient bounds are transformed too, so they match the outline that is
					// drawn.
					closeFillStrokePath(pathConstructor, true, createTransformedRect(rect, transform));
				} else {
					fillPath(pathConstructor, true, createTransformedRect(rect, transform));
				}
			}
		}
	}
	public void drawRectangle(RectangularShape rect, boolean isFrame) throws PdfException {
		drawRectangle(rect, isFrame, null);
	}

	/**
	 * -線分を描画する。
	 */
	public void drawLine(Line2D line, boolean normalize) throws PdfException {
		// With normalize false, the caller supplies coordinates that are already y-flipped.
		PathIterator pIter = line.getPathIterator(null);
		strokePath(pIter, normalize);
	}
	public void drawLine(Line2D line) throws PdfException {
		drawLine(line, true);
	}

	/**
	 * -ポリラインまたはポリゴンを描画する。
	 */
	public void drawPoly(int polyType, Polygon polygon, boolean isFrame) throws PdfException {
		// Open types are drawn only with a frame. Closed types need a fill or a frame. Unknown
		// types are ignored.
		switch (polyType) {
		case POLYTYPE_LINE:		// ポリラインを描く。
		case POLYTYPE_SPLINE:	// スプラインを描く。
			if (!isFrame) {
				return;
			}
			break;
		case POLYTYPE_POLYGON:			// ポリゴンを描く。
		case POLYTYPE_SPLINE_CLOSE:		// 閉じたスプラインを描く。
			if ((gsNew.fillPattern != 0) || isFrame) {
				break;
			}
			return;
		default:
			return;
		}
		PathIterator pIter = polygon.getPathIterator(null);
		if ((polyType == POLYTYPE_LINE) || (polyType == POLYTYPE_SPLINE)) {
			strokePath(pIter, true);
		} else {
			if (gsNew.fillPattern == 0) {
				closeStrokePath(pIter, true);
			} else {
				if (isFrame) {
					closeFillStrokePath(pIter, true, polygon.getBounds2D());
				} else {
					fillPath(pIter, true, polygon.getBounds2D());
				}
			}
		}
	}

	/**
	 * -イメージを描画する。
	 */
	public void drawImage(byte[] data, AffineTransform transform) throws PdfException {
		// Null image data draws nothing.
		if (data == null) {
			return;		// イメージがない
		}
		// The push and the finally-pop keep the image matrix from leaking into later drawing, even
		// when an exception is thrown.
		graphicStackPush();
		try {
			PdfImage image = document.getImageResource(data);
			// Scale and shear are truncated to int and converted to points, giving the image's
			// size in points. Translation is left raw because setCTM normalizes and converts it.
			double a = in2point((int) transform.getScaleX());		// 幅 (横方向の拡大)
			double b = in2point((int) transform.getShearY());		// 幅 (縦方向の傾き)
			double c = in2point((int) transform.getShearX());		// 高さ(横方向の傾き)
			double d = in2point((int) transform.getScaleY());		// 高さ(縦方向の拡大)
			double e = transform.getTranslateX();
			double f = transform.getTranslateY();
			setCTM(new AffineTransform(a, b, c, d, e, f));
			// "Do" paints the image XObject by its resource name. Registering the image lets the
			// page list it among its resources.
			writer.writeln("/" + image.getResourceName() + " Do");
			page.addUsedResources(image);
		} finally {
			graphicStackPop();
		}
	}

	/**
	 * -文字列を描画する。
	 */
	public void drawText(int x, int y, String str, boolean isFrameOn, boolean isFillOn) throws PdfException {
		// Both coordinates are flipped here before text output.
		writeString(normalizeX(x), normalizeY(y), str, isFrameOn, isFillOn);
	}

	/**
	 * -文字を描画する。
	 */
	public void drawChar(int x, int y, int ch, boolean isFrameOn, boolean isFillOn) throws PdfException {
		// シンボルフォントを利用するか判断。
		if (9 == ch) {
			// Code point 9 switches to the Symbol font with style 0, keeping the size and vertical
			// flag. The change stays in gsNew after the call.
			if (!"Symbol".equals(gsNew.fontName)) {
				setFont("Symbol", 0, gsNew.fontSize, gsNew.fontVertical);
			}
		}
		// Unlike drawText, x and y are passed on unflipped. A supplementary code point becomes a
		// surrogate pair.
		writeString(x, y, new String(Convert.fromCodePointToChars(ch)), isFrameOn, isFillOn);
	}

	/**
	 * -外字を描画する。
	 */
	public void drawExtChar(
		Rectangle rect,
		GeneralPath path,
		boolean isFrameOn,
		boolean isFillOn,
		AffineTransform transform,
		double scaleX,
		double scaleY
	) throws PdfException {
		graphicStackPush();
		Color savedForeColor = foreColor;
		Color savedBackColor = backColor;
		try {
			// Pattern 13 fills with backColor, which is set here to the text color. foreColor and
			// backColor are not part of GraphicState, so they are restored after the pop below.
			setFill(13, fontColor, fontColor);
			// The caller's transform already positions the glyph, so its translation is converted
			// but not flipped.
			writeCTM(transform, false);
			// The outline is scaled by scaleX and scaleY before its coordinates are written.
			PathIterator pIter = path.getPathIterator(AffineTransform.getScaleInstance(scaleX, scaleY));
			// With a frame, isFillOn picks fill-and-stroke or stroke only. Without a frame, the
			// glyph is filled whatever isFillOn says.
			if (isFrameOn) {
				if (isFillOn) {
					closeFillStrokePath(pIter, false, rect);
				} else {
					closeStrokePath(pIter, false);
				}
			} else {
				fillPath(pIter, false, rect);
			}
		} finally {
			graphicStackPop();
			foreColor = savedForeColor;
			backColor = savedBackColor;
		}
	}

	/**
	 * -クリッピング領域を設定する。
	 */
	public void setClippingRect(Rectangle rect) throws PdfException {
		// The rectangle is written in points without a y flip. "h W n" closes the path, makes it
		// the clip, and ends it without painting.
		writeRect(rect);
		writer.writeln("h W n");
	}

	/**
	 * -座標変換マトリックスを作成する。
	 */
	public void setCTM(AffineTransform transform) throws PdfException {
		// The translation part is y-flipped and converted to points. The matrix components are
		// written as given.
		writeCTM(transform, true);
	}

	/**
	 * -パスの描画をするための線を設定する。
	 */
	public void setStroke(BasicStroke stroke, Color color) throws PdfException {
		// Nothing is written here; writeStroke emits the values at the next stroke. BasicStroke
		// join and cap constants 0 to 2 match PDF's own numbering. The width is truncated to int
		// before conversion.
		gsNew.lineJoin = stroke.getLineJoin();
		gsNew.lineCap = stroke.getEndCap();
		gsNew.lineWidth = in2point((int) stroke.getLineWidth());
		gsNew.lineStyle = stroke.getDashArray();
		gsNew.strokeColor = color;
	}

	/**
	 * -パスの塗りつぶしのパターンと色を設定する。
	 */
	public void setFill(int fillPattern, Color foreColor, Color backColor) {
		// A null color keeps the previous one.
		gsNew.fillPattern = fillPattern;
		if (foreColor != null) {
			this.foreColor = foreColor;
		}
		if (backColor != null) {
			this.backColor = backColor;
		}
	}

	/**
	 * -描画のフォントを設定する。
	 */
	public void setFont(String name, int style, int size, boolean isVertical) throws PdfException {
		// Recorded only. writeFont emits the font inside the next text object.
		gsNew.fontName = name;
		gsNew.fontStyle = style;
		gsNew.fontSize = size;
		gsNew.fontVertical = isVertical;
	}

	/**
	 * -文字列の色を設定する。
	 */
	public void setFontColor(Color color) throws PdfException {
		fontColor = color;
	}

	/**
	 * -文字列の回転を設定する。
	 */
	public void setTextRotate(double angle) throws PdfException {
		txtAngle = angle;
	}

	/**
	 * -文字列のスケールを設定する。
	 */
	public void setTextScale(int scaleX, int scaleY) throws PdfException {
		// When both scales are 100 and the angle is 0, writeTextCTM writes a plain Td.
		txtScaleX = scaleX;
		txtScaleY = scaleY;
	}

	/**
	 * -グラフィック状態をスタックに保存します。
	 */
	public void graphicStackPush() throws PdfException {
		super.graphicStackPush();
		// Saving gsCur lets the pop restore exactly what was in effect at the push.
		gsStack.push(gsCur.clone());
	}

	/**
	 * -グラフィック状態をスタックから復帰させます。
	 */
	public void graphicStackPop() throws PdfException {
		super.graphicStackPop();
		try {
			// gsNew is reset from the restored state, so settings requested after the push are
			// dropped. On an empty stack the exception is swallowed and both states stay as they
			// were.
			gsCur = (GraphicState) gsStack.pop();
			gsNew = (GraphicState) gsCur.clone();
		} catch (EmptyStackException e) {}
	}

	/**
	 * -座標のオフセットを設定する。
	 */
	public void setOffset(int x, int y) throws PdfException {
		// The y offset is negated because PDF's y axis grows upward.
		double xOff = in2point(x);	// X方向のオフセット
		double yOff = in2point(y);	// Y方向のオフセット
		writeCTM(1, 0, 0, 1, xOff, -yOff);
	}

	/**
	 * -ＣＴＭを取得する。
	 */
	public AffineTransform getPageCTM() {
		return pageCTM;
	}

	/**
	 * -このオブジェクトを消滅させる。
	 */
	void dispose() {
		// Releases references; the object cannot draw afterwards.
		super.dispose();
		font = null;
		gsStack = null;
		gsNew = null;
		gsCur = null;
		backColor = null;
		foreColor = null;
		fontColor = null;
	}

	/**
	 * -線の設定を出力する。
	 */
	private void writeStroke() throws PdfException {
		// 設定の出力。
		writeLineJoin();
		writeLineCap();
		writeStrokeColor();
		writeLineWidth();
		writeLineStyle();
	}

	/**
	 * -塗りつぶしの設定を出力する。
	 * @return - 描画処理前にグラフィック状態保存処理が必要の場合[true]を返す
	 */
	private boolean writeFillPattern(RectangularShape rect, Color startColor, Color endColor) throws PdfException {
		// Pattern 1 fills with foreColor and 13 with backColor. Other values below 14 select a
		// pattern resource in the /Cs0 color space, tinted by foreColor. Values of 14 and up build
		// a gradient. The result tells the caller that a push was made and must be popped after
		// painting.
		boolean ret = false;
		if (gsNew.fillPattern != 0) {
			if (gsNew.fillPattern == 1) {
				writeFillColor(foreColor);
			} else if (gsNew.fillPattern == 13) {
				writeFillColor(backColor);
			} else if (gsNew.fillPattern < 14) {
				// The pattern is emitted only when it differs from the one last recorded.
				if (gsCur.fillPattern != gsNew.fillPattern) {
					graphicStackPush();
					ret = true;
					writer.writeln("/Cs0 " + " cs");
					writer.write(foreColor);
					String patternName = document.getPatternResource(gsNew.fillPattern).getResourceName();
					writer.writeln(" " + "/" + patternName + " scn");
				}
			} else {
				// グラデーション塗りつぶし
				double x = in2point(normalizeX((int) rect.getX()));
				double y = in2point(normalizeY((int) (rect.getY() + rect.getHeight())));
				double w = in2point((int) rect.getWidth());
				double h = in2point((int) rect.getHeight());
				graphicStackPush();
				ret = true;
				// Recording the CTM makes isCompatible require an equal CTM from then on.
				pageCTM = page.getCTM();
				PdfGradationInfo gi = new PdfGradationInfo(x, y, w, h, startColor, endColor, pageCTM);
				
				// 色空間をpatternに設定
				String colorDic = "/Pattern";
				writer.writeln(colorDic + "  " + "cs");
				String patternName = document.getPatternResource(gsNew.fillPattern, gi).getResourceName();
				writer.writeln("/" + patternName + " scn");
			}
		}
		// After a push, the caller's pop puts back the saved gsCur, discarding this update. The
		// next fill with the same pattern is then written again, matching the restored state.
		gsCur.fillPattern = gsNew.fillPattern;
		return ret;
	}

	/**
	 * -塗りつぶし色決定
	 */
	private void writeFillColor(Color color) throws PdfException {
		// "rg" sets the non-stroking RGB color. It is written only when the color differs from the
		// cached one.
		if (!color.equals(gsCur.fillColor)) {
			writer.write(color);
			writer.writeln(" rg");
			gsCur.fillColor = color;
		}
	}

	/**
	 * -線の色を出力する。
	 */
	private void writeStrokeColor() throws PdfException {
		// "RG" is the stroking counterpart of "rg".
		if (!gsNew.strokeColor.equals(gsCur.strokeColor)) {
			writer.write(gsNew.strokeColor);
			writer.writeln(" RG");
			gsCur.strokeColor = gsNew.strokeColor;
		}
	}

	/**
	 * -パスを出力する。
	 */
	private void writePath(Object pathConstructor, boolean normalize) throws PdfException {
		// Rectangles take the "re" path through writeRect. Otherwise each segment's coordinates
		// are truncated to int, optionally flipped, and converted to points.
		if (pathConstructor instanceof Rectangle) {
			// 四角形を描画する。
			writeRect((Rectangle) pathConstructor);
			return;
		}
		PathIterator pIter = (PathIterator) pathConstructor;
		// Six slots hold up to three points, as a cubic segment needs.
		double[] coords = new double[6];
		while (!pIter.isDone()) {
			int segment = pIter.currentSegment(coords);
			switch (segment) {
			case PathIterator.SEG_MOVETO:
				if (normalize) {
					// For example, page height 11000 and y 1000 flip to 10000 before conversion.
					moveTo(in2point(normalizeX((int) coords[0])), in2point(normalizeY((int) coords[1])));
				} else {
					moveTo(in2point((int) coords[0]), in2point((int) coords[1]));
				}
				break;
			case PathIterator.SEG_LINETO:
				if (normalize) {
					lineTo(in2point(normalizeX((int) coords[0])), in2point(normalizeY((int) coords[1])));
				} else {
					lineTo(in2point((int) coords[0]), in2point((int) coords[1]));
				}
				break;
			case PathIterator.SEG_CUBICTO:
				if (normalize) {
					curveTo(
						in2point(normalizeX((int) coords[0])), in2point(normalizeY((int) coords[1])),
						in2point(normalizeX((int) coords[2])), in2point(normalizeY((int) coords[3])),
						in2point(normalizeX((int) coords[4])), in2point(normalizeY((int) coords[5]))
					);
				} else {
					curveTo(
						in2point((int) coords[0]), in2point((int) coords[1]),
						in2point((int) coords[2]), in2point((int) coords[3]),
						in2point((int) coords[4]), in2point((int) coords[5])
					);
				}
				break;

			// Closing is left to the painting operator: "s" and "b*" close the path themselves.
			case PathIterator.SEG_CLOSE:
				// ここでは他のところで書き込む。
				break;
			}
			pIter.next();
		}
	}

	/**
	 * -パスの枠を描画する。
	 */
	private void strokePath(Object pathConstructor, boolean normalize) throws PdfException {
		// "S" strokes without closing the path.
		writeStroke();
		writePath(pathConstructor, normalize);
		writer.writeln("S");
	}

	/**
	 * -閉じたパスの枠を描画する。
	 */
	private void closeStrokePath(Object pathConstructor, boolean normalize) throws PdfException {
		writeStroke();
		writePath(pathConstructor, normalize);
		// "s" closes the path and then strokes it.
		writer.writeln("s");
	}

	/**
	 * -パスを塗りつぶす。
	 */
	private void fillPath(Object pathConstructor, boolean normalize, RectangularShape rect) throws PdfException {
		// The fill is set first because it may push state. The path is written and painted, and
		// only then is the state popped.
		boolean isGraphicPush = writeFillPattern(rect, foreColor, backColor);
		writePath(pathConstructor, normalize);
		writer.writeln("f*");			// 枠は書かない。偶奇規則で塗りつぶす。
		if (isGraphicPush) {
			graphicStackPop();
		}
	}

	/**
	 * -パスの枠を描画し、塗りつぶす。
	 */
	private void closeFillStrokePath(Object pathConstructor, boolean normalize, RectangularShape rect) throws PdfException {
		writeStroke();
		boolean isGraphicPush = writeFillPattern(rect, foreColor, backColor);
		writePath(pathConstructor, normalize);
		// "b*" closes the path, fills it by the even-odd rule and strokes it.
		writer.writeln("b*");
		if (isGraphicPush) {
			graphicStackPop();
		}
	}

	/**
	 * -四角形を描画する。
	 */
	private void writeRect(Rectangle rect) throws PdfException {
		// No flip here; callers pass rectangles whose y is already flipped.
		double x = in2point(rect.x);
		double y = in2point(rect.y);
		double w = in2point(rect.width);
		double h = in2point(rect.height);
		writeRect(x, y, w, h);
	}

	/**
	 * -文字列を出力する。
	 */
	private void writeString(int x, int y, String str, boolean isFrameOn, boolean isFillOn) throws PdfException {
		// Everything between BT and ET belongs to one text object. Outlined text uses the stroke
		// color and width from gsNew.
		writer.writeln("BT");
		writeFont();
		writeTextCTM(x, y);
		writeFillColor(fontColor);
		writeStrokeColor();
		writeLineWidth();
		writeRenderingMode(isFrameOn, isFillOn);

		// For non-zero font types, the string is split into runs. Code points up to 255 are
		// written as literal strings and higher ones as hex, all before a single Tj. For example,
		// "AB漢C" gives a literal "AB", hex for "漢", then a literal "C".
		if (font.fontType.getFontType() != 0) {
			int len = StringUtil.codePointCount(str);
			boolean isAscii = true;
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				int cp = StringUtil.codePointAt(str, i);
				if (!isAscii) {
					if (cp <= 255) {
						if (buf.length() > 0) {
							// <>で囲む。
							writer.write(PdfString.getHexString(buf.toString()));
							buf = new StringBuffer();
						}
						isAscii = true;
					}
				} else {
					if (cp > 255) {
						if (buf.length() > 0) {
							writer.write(PdfString.getPdfDocString(buf.toString()));
							buf = new StringBuffer();
						}
						isAscii = false;
					}
				}
				buf.append(Convert.fromCodePointToChars(cp));
			}
			// Flushes the last run in its own encoding.
			if (!isAscii && buf.length() > 0) {
				// <>で囲む。
				writer.write(PdfString.getHexString(buf.toString()));
			} else if (isAscii && buf.toString().length() > 0) {
				writer.write(PdfString.getPdfDocString(buf.toString()));
			}
		} else {
			// Embedded type-0 fonts are written as four-digit hex glyph indices; glyph 26 becomes
			// "001a".
			if (font.isEmbed()) {
				if (StringUtil.codePointCount(str) != 1) {
					StringBuilder buff = new StringBuilder("<");
					for (int i = 0; i < str.length(); i++) {
						char ch = str.charAt(i);
						// カウントずれ補正のため
						char[] chars = null;
						if (Character.isHighSurrogate(ch)) {
							// Skipping the low surrogate makes a pair produce one glyph.
							i++;
							char lowCh = str.charAt(i);
							chars = new char[] { ch, lowCh };
						} else {
							chars = new char[] { ch };
						}
						buff.append(String.format("%04x", font.getGlyphIndex(new String(chars))));
					}
					buff.append(">");
					writer.write(buff.toString());
				} else {
					writer.write(String.format("<%04x>", font.getGlyphIndex(str)));
				}
			} else {
				// Non-embedded type-0 fonts take the string as hex.
				writer.write(PdfString.getHexString(str));
			}
		}

		writer.writeln("Tj");					// 文字列
		writer.writeln("ET");					// テキスト終了
	}

	/**
	 * -座標変換マトリックスを出力する。
	 */
	private void writeCTM(AffineTransform transform, boolean normalize) throws PdfException {
		// xやyの変換
		double a = transform.getScaleX();
		double b = transform.getShearY();
		double c = transform.getShearX();
		double d = transform.getScaleY();
		double e = 0;
		double f = 0;
		if (normalize) {
			e = in2point(normalizeX((int) transform.getTranslateX()));
			f = in2point(normalizeY((int) transform.getTranslateY()));
		} else {
			e = in2point((int) transform.getTranslateX());
			f = in2point((int) transform.getTranslateY());
		}
		writeCTM(a, b, c, d, e, f);
	}

	/**
	 * -テキスト座標変換マトリックスを出力する。
	 */
	private void writeTextCTM(int x, int y) throws PdfException {
		// txtAngle goes to AffineTransform.rotate, so it is in radians.
		double scx = txtScaleX / (double)100;	// 横のスケール
		double scy = txtScaleY / (double)100;	// 縦のスケール
		double ang = txtAngle;					// 角度
		// 縦書きの場合は90度回転する。
		if (font.isVertical()) {
			// degree1002Radian(9000) adds a 90-degree turn for vertical fonts.
			ang += UnitBase.degree1002Radian(9000);
		}
		// マトリックス情報
		double a, b, c, d, e, f;
		e = in2point(x);		// x
		f = in2point(y);		// y
		if ((ang == 0) && (txtScaleX == 100) && (txtScaleY == 100)) {
			// 回転もスケール変換を行わないときは、位置のみの設定にする。
			writer.write(e);
			writer.writeSpace();
			writer.write(f);
			writer.writeln(" Td");
		} else {
			// マトリックスの変換
			AffineTransform matrix = AffineTransform.getTranslateInstance(e, f);
			matrix.rotate(ang);
			matrix.scale(scx, scy);
			{
				a = matrix.getScaleX();		// 幅(横方向の拡大)
				b = matrix.getShearY();		// 幅(縦方向の傾き)
				c = matrix.getShearX();		// 高さ(横方向の傾き)
				d = matrix.getScaleY();		// 高さ(縦方向の拡大)
				e = matrix.getTranslateX();
				f = matrix.getTranslateY();
			}
			writeTextCTM(a, b, c, d, e, f);
		}
	}

	/**
	 * -線終端スタイルの設定を出力する。
	 */
	private void writeLineCap() throws PdfException {
		// "J" sets the line cap.
		if (gsNew.lineCap != gsCur.lineCap) {
			writer.writeln(String.valueOf(gsNew.lineCap) + " J");
			gsCur.lineCap = gsNew.lineCap;
		}
	}

	/**
	 * -線結合スタイルの設定を出力する。
	 */
	private void writeLineJoin() throws PdfException {
		// "j" sets the line join.
		if (gsNew.lineJoin != gsCur.lineJoin) {
			writer.writeln(String.valueOf(gsNew.lineJoin) + " j");
			gsCur.lineJoin = gsNew.lineJoin;
		}
	}

	/**
	 * -線の幅を出力する。
	 */
	private void writeLineWidth() throws PdfException {
		// "w" sets the line width in points.
		if (gsNew.lineWidth != gsCur.lineWidth) {
			writer.write(gsNew.lineWidth);
			writer.writeln(" w");
			gsCur.lineWidth = gsNew.lineWidth;
		}
	}

	/**
	 * -線のスタイル設定を出力する。
	 */
	private void writeLineStyle() throws PdfException {
		// Dash lengths are multiples of the width, so they are rewritten when the pattern or the
		// width changes. Dash {3,1} at width 0.5 gives [1.5 0.5] 0 d, and a null pattern gives an
		// empty array, which is a solid line.
		if (!Arrays.equals(gsCur.lineStyle, gsNew.lineStyle)
			|| ((gsNew.lineStyle != null) && (gsNew.lineWidth != gsCur.lineStyleWidth))) {
			ArrayList arrayList = new ArrayList();
			if (gsNew.lineStyle != null) {
				for (int i = 0; i < gsNew.lineStyle.length; i++) {
					arrayList.add(new Double(gsNew.lineWidth * gsNew.lineStyle[i]));
				}
			}
			writer.write(arrayList);
			writer.writeln("0 d");
			gsCur.lineStyle = gsNew.lineStyle;
			gsCur.lineStyleWidth = gsNew.lineWidth;
		}
	}

	/**
	 * -文字フォントを出力する。
	 */
	private void writeFont() throws PdfException {
		// The size appears only in Tf, converted to points. The resource lookup uses name, style
		// and vertical flag.
		if (!gsCur.fontName.equals(gsNew.fontName)
			|| (gsCur.fontStyle != gsNew.fontStyle)
			|| (gsCur.fontSize != gsNew.fontSize)
			|| (gsCur.fontVertical != gsNew.fontVertical)
		) {
			font = document.getFontResource(
				gsNew.fontName, gsNew.fontStyle, gsNew.fontVertical);
			writer.write("/" + font.getResourceName());
			writer.writeSpace();
			writer.write(in2point(gsNew.fontSize));
			writer.writeln(" Tf");
			gsCur.fontName = gsNew.fontName;
			gsCur.fontStyle = gsNew.fontStyle;
			gsCur.fontSize = gsNew.fontSize;
			gsCur.fontVertical = gsNew.fontVertical;
		}
	}

	/**
	 * -文字レンダリングモードを出力する。
	 */
	private void writeRenderingMode(boolean isFrameOn, boolean isFillOn) throws PdfException {
		// Without a frame the mode is plain fill, whatever isFillOn says.
		if (isFrameOn) {
			if (isFillOn) {
				gsNew.renderingMode = TXT_RENDERING_MODE_FILLSTROKE;
			} else {
				gsNew.renderingMode = TXT_RENDERING_MODE_STROKE;
			}
		} else {
			gsNew.renderingMode = TXT_RENDERING_MODE_FILL;
		}
		if (gsNew.renderingMode != gsCur.renderingMode) {
			writer.writeln(gsNew.renderingMode + " Tr");
			gsCur.renderingMode = gsNew.renderingMode;
		}
	}

	/**
	 * -twip1000 から point へ変換する。
	 */
	private double in2point(int twips1000) {
		return UnitBase.twip10002Point(twips1000);
	}

	/**
	 * -X座標を正規化(変換によるy軸の反転修正のため)
	 */
	private int normalizeX(int x) {
		// Identity; only y needs flipping.
		return x;
	}

	/**
	 * -Y座標を正規化(変換によるy軸の反転修正のため)
	 */
	private int normalizeY(int y) {
		// Flips y against the page height: height 10000 and y 2500 give 7500.
		return page.height - y;
	}

	/**
	 * .変形された四角形を作成する。
	 */
	private RectangularShape createTransformedRect(RectangularShape rect, AffineTransform transform) {
		// Transforms two opposite corners and builds an axis-aligned box from them. For example, x
		// 10, y 20, w 30, h 40 scaled by 2 gives x 20, y 40, w 60, h 80. A null transform returns
		// the same object.
		if (transform != null) {
			double[] src = new double[4];
			src[0] = rect.getX();
			src[1] = rect.getY();
			src[2] = rect.getX() + rect.getWidth();
			src[3] = rect.getY() + rect.getHeight();
			double[] dest = new double[src.length];
			transform.transform(src, 0, dest, 0, 2);

			rect = new Rectangle2D.Double(
				Math.min(dest[0], dest[2]),
				Math.min(dest[1], dest[3]),
				Math.abs(dest[2] - dest[0]),
				Math.abs(dest[3] - dest[1])
			);
		}
		return rect;
	}
}
