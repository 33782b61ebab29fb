/*
 * Builds a PDF tiling-pattern stream (Type /Pattern, PatternType 1). Without gradation info it is
 * an uncolored hatching or dot tile chosen by a numeric type. With gradation info it is a colored
 * tile that clips the gradation rectangle into two or four triangles and paints each with its own
 * shading. The constructor only fixes the type and the geometry; the rest of the dictionary and
 * the content are set in outputBefore, just before output. The gradient path registers shadings
 * Sh1..ShN in the pattern's own resources, and the inner drawer paints them by the same names, so
 * setGradient must run before drawing.
 */
package jp.co.teldatix.common.pdf;

import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.teldatix.common.util.StringUtil;

class PdfTilingPattern extends PdfStream implements PdfPattern {

	private static final String PAINT_TYPE = "PaintType";

	private static final String TILING_TYPE = "TilingType";

	private static final String BBOX = "BBox";

	private static final String XSTEP = "XStep";

	private static final String YSTEP = "YStep";

	private static final String PROC_SET = "ProcSet";

	private static final String SHADING_PREFIX = "Sh";

	private static final String RESOURCES = "Resources";

	private String resName;

	/**
	 * Selects the look: 2 to 12 pick a hatching or dot tile when no gradation is given, and 30 to
	 * 35 pick the triangle split and shading kinds when one is.
	 */
	private int type;

	/**
	 * Null selects the hatching or dot path in outputBefore; non-null selects the gradient path.
	 */
	private PdfGradationInfo gi = null;

	/**
	 * Only the hatching and dot patterns use this as their Resources entry; the gradient path
	 * builds its own resources map instead.
	 */
	private PdfIndirectObject resources;

	/**
	 * Centre of the gradation rectangle, e.g. x 10 and width 40 give 30; the four-triangle types
	 * meet here.
	 */
	private double centerX;

	private double centerY;

	PdfTilingPattern(PdfDocument document, int type, PdfGradationInfo gi, String resName, PdfIndirectObject patternRes)
			throws PdfException {
		super(document);
		this.type = type;
		if (gi != null) {
			this.gi = gi;
			this.centerX = gi.x + (gi.width / 2.0);
			this.centerY = gi.y + (gi.height / 2.0);
		}

		this.resName = resName;
		this.resources = patternRes;
		dictionary.put("Type", "/Pattern"); //$NON-NLS-1$ //$NON-NLS-2$
		dictionary.put("PatternType", "1"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getResourceName() {
		return resName;
	}

	/**
	 * Reports whether this pattern was built for the given type code.
	 */
	public boolean is(int type) {
		if (this.type == type) {
			return true;
		}
		return false;
	}

	public Object getGradationInfo() {
		return gi;
	}

	@Override
	void outputBefore() throws PdfException {
		super.outputBefore();
		try {
			if (gi == null) {
				switch (type) {
				// ハッチング
				case 2: {
					setFillPattern(
							"1",
							"[0 0 2 2]",
							"2",
							"2",
							"0.3 w 0 1 m 2 1 l s");
					break;
				}
				case 3: {
					setFillPattern(
							"1",
							"[0 0 2 2]",
							"2",
							"2",
							"0.3 w 1 0 m 1 2 l s");
					break;
				}
				// The diagonal tiles use a 5 by 5 box with step 4, and switch to round caps (1 J)
				// for the stroke and back to butt caps (0 J) after it.
				case 4: {
					setFillPattern(
							"1",
							"[0 0 5 5]",
							"4",
							"4",
							"1 J 0.3 w 0 5 m 5 0 l s 0 J");
					break;
				}
				case 5: {
					setFillPattern(
							"1",
							"[0 0 5 5]",
							"4",
							"4",
							"1 J 0.3 w 0 0 m 5 5 l s 0 J");
					break;
				}
				case 6: {
					setFillPattern(
							"1",
							"[0 0 2 2]",
							"2",
							"2",
							"0.3 w 0 1 m 2 1 l 1 0 m 1 2 l s");
					break;
				}
				case 7: {
					setFillPattern(
							"1",
							"[0 0 5 5]",
							"4",
							"4",
							"1 J 0.3 w 0 0 m 5 5 l 5 0 m 0 5 l s 0 J");
					break;
				}
				// ドット
				case 8: {
					setFillPattern(
							"3",
							"[0 0 2 2]",
							"2",
							"2",
							"0 0 1 1 re 1 1 1 1 re f");
					break;
				}
				case 9: {
					setFillPattern(
							"3",
							"[0 0 2 2]",
							"2",
							"2",
							"0 0 0.8 0.8 re 1 1 0.8 0.8 re f");
					break;
				}
				case 10: {
					setFillPattern(
							"3",
							"[0 0 2 2]",
							"2",
							"2",
							"0 0 0.6 0.6 re 1 1 0.6 0.6 re f");
					break;
				}
				case 11: {
					setFillPattern(
							"3",
							"[0 0 2 2]",
							"2",
							"2",
							"0 0 0.4 0.4 re 1 1 0.4 0.4 re f");
					break;
				}
				case 12: {
					setFillPattern(
							"3",
							"[0 0 2 2]",
							"2",
							"2",
							"0 0 0.2 0.2 re 1 1 0.2 0.2 re f");
					break;
				}
				default: {

					break;
				}
				}
				// Reached for unknown types too, where only the keys set in the constructor are
				// present.
				draw();
			} else {
				// setGradient must come first, because it registers the Sh names that the drawer
				// paints.
				setGradient();
				draw(new PdfTilingPatternDrawer());
			}
		} catch (Exception ex) {
			throw new PdfException(ex);
		}
	}

	/**
	 * Sets the uncolored-tile keys and replaces the stream content with the ASCII bytes of the
	 * given operators.
	 */
	private void setFillPattern(String tilingType, String bbox, String xStep, String yStep, String content) {
		dictionary.put(PAINT_TYPE, "2");
		dictionary.put(TILING_TYPE, tilingType);
		dictionary.put(BBOX, bbox);
		dictionary.put(XSTEP, xStep);
		dictionary.put(YSTEP, yStep);
		dictionary.put(RESOURCES, resources);

		this.content = StringUtil.getASCIIBytes(content);
	}

	/**
	 * Builds one shading per triangle, taking each one's kind from gradationType and giving it a
	 * rectangle. It then turns the pattern into a colored tile (PaintType 1) whose box is the
	 * gradation rectangle.
	 */
	private void setGradient() {
		int[] gradationType = new int[4];
		int count = 0;

		// 34, 35 are split into four triangles, the others into two
		if (type == 34
				|| type == 35) {
			count = 4;
		} else {
			count = 2;
		}

		PdfShadingDictionary[] shading = new PdfShadingDictionary[count];
		switch (type) {
		case 30: {
			gradationType[0] = 14;
			gradationType[1] = 18;
			break;
		}
		case 31: {
			gradationType[0] = 19;
			gradationType[1] = 14;
			break;
		}
		case 32: {
			gradationType[0] = 15;
			gradationType[1] = 18;
			break;
		}
		case 33: {
			gradationType[0] = 19;
			gradationType[1] = 15;
			break;
		}
		case 34: {
			gradationType[0] = 14;
			gradationType[1] = 18;
			gradationType[2] = 15;
			gradationType[3] = 19;
			break;
		}
		case 35: {
			gradationType[0] = 15;
			gradationType[1] = 19;
			gradationType[2] = 14;
			gradationType[3] = 18;
			break;
		}
		}

		// Every shading gets an identity transform; the placement of the whole pattern is written
		// to Matrix instead.
		AffineTransform transform = new AffineTransform();

		// For the four-triangle types each shading covers half the rectangle: a half height
		// starting at gi.y or at centerY, or a half width starting at centerX or at gi.x.
		if (type == 34
				|| type == 35) {
			shading[0] = new PdfShadingDictionary(document,
					gradationType[0],
					new PdfGradationInfo(gi.x,
							gi.y,
							gi.width,
							gi.height / 2.0,
							gi.fromColor,
							gi.toColor,
							transform),
					1);
			shading[1] = new PdfShadingDictionary(document,
					gradationType[1],
					new PdfGradationInfo(centerX,
							gi.y,
							gi.width / 2.0,
							gi.height,
							gi.fromColor,
							gi.toColor,
							transform),
					1);
			shading[2] = new PdfShadingDictionary(document,
					gradationType[2],
					new PdfGradationInfo(gi.x,
							centerY,
							gi.width,
							gi.height / 2.0,
							gi.fromColor,
							gi.toColor,
							transform),
					1);
			shading[3] = new PdfShadingDictionary(document,
					gradationType[3],
					new PdfGradationInfo(gi.x,
							gi.y,
							gi.width / 2.0,
							gi.height,
							gi.fromColor,
							gi.toColor,
							transform),
					1);

		} else {
			for (int i = 0; i < count; i++) {
				shading[i] = new PdfShadingDictionary(document,
						gradationType[i],
						new PdfGradationInfo(gi.x,
								gi.y,
								gi.width,
								gi.height,
								gi.fromColor,
								gi.toColor,
								transform),
						1);
			}
		}

		dictionary.put(PAINT_TYPE, "1");
		dictionary.put(TILING_TYPE, "3");

		List bbox = new ArrayList();
		bbox.add(new Double(gi.x));
		bbox.add(new Double(gi.y));
		bbox.add(new Double(gi.x + gi.width));
		bbox.add(new Double(gi.y + gi.height));
		dictionary.put(BBOX, bbox);
		// The steps are 2 units larger than the box, so a box 100 wide repeats every 102.
		dictionary.put(XSTEP, new Double(gi.width + 2.0));
		dictionary.put(YSTEP, new Double(gi.height + 2.0));

		// The matrix is written in PDF order a b c d e f, which is the scaleX, shearY, shearX,
		// scaleY, translateX and translateY of the AffineTransform.
		if (gi.transform == null) {
			dictionary.put("Matrix", "[1 0 0 1 0 0]");
		} else {
			List matrix = new ArrayList();
			matrix.add(new Double(gi.transform.getScaleX()));
			matrix.add(new Double(gi.transform.getShearY()));
			matrix.add(new Double(gi.transform.getShearX()));
			matrix.add(new Double(gi.transform.getScaleY()));
			matrix.add(new Double(gi.transform.getTranslateX()));
			matrix.add(new Double(gi.transform.getTranslateY()));
			dictionary.put("Matrix", matrix);
		}

		Map resources = new HashMap();
		resources.put(PROC_SET, "[/PDF]");

		Map shadingMap = new HashMap();
		// The names run Sh1 to ShN in array order, so shading[i] is painted in triangle i+1 by the
		// drawer.
		for (int i = 0; i < count; i++) {
			shadingMap.put(SHADING_PREFIX + (i + 1), shading[i]);
		}
		resources.put("Shading", shadingMap);

		dictionary.put(RESOURCES, resources);
	}

	/**
	 * Paints one shading inside one triangle; saving and restoring the graphics state drops this
	 * triangle's clip before the next triangle is drawn.
	 */
	private void writeGradation(String shadingName,
			double x1, double y1, double x2, double y2, double x3, double y3)
			throws PdfException {
		graphicStackPush();// グラフィック状態保存

		moveTo(x1, y1);

		lineTo(x2, y2);

		lineTo(x3, y3);

		// W n makes the path the clipping region and ends it without painting; the triangle is
		// closed implicitly for clipping.
		writer.writeln("W n");

		writer.write(shadingName);

		writer.writeln(" sh");

		graphicStackPop();// グラフィック状態復帰
	}

	/**
	 * Writes the triangle content for the gradient path, using the shading names that setGradient
	 * registered.
	 */
	private class PdfTilingPatternDrawer implements IPdfStreamContentDrawer {

		public void drawOn(PdfStream stream) throws Exception {
			switch (type) {
			// Types 30 and 33 split the rectangle along the diagonal from (x+w, y) to (x, y+h).
			case 30:
			case 33: {
				// 三角形１
				writeGradation(
						"/" + SHADING_PREFIX + "1",
						gi.x, gi.y,
						gi.x + gi.width, gi.y,
						gi.x, gi.y + gi.height);

				// 三角形２
				writeGradation(
						"/" + SHADING_PREFIX + "2",
						gi.x + gi.width, gi.y + gi.height,
						gi.x + gi.width, gi.y,
						gi.x, gi.y + gi.height);
				break;
			}
			// Types 31 and 32 split it along the other diagonal, from (x, y) to (x+w, y+h).
			case 32:
			case 31: {
				// 三角形１
				writeGradation(
						"/" + SHADING_PREFIX + "1",
						gi.x, gi.y,
						gi.x, gi.y + gi.height,
						gi.x + gi.width, gi.y + gi.height);

				// 三角形２
				writeGradation(
						"/" + SHADING_PREFIX + "2",
						gi.x + gi.width, gi.y + gi.height,
						gi.x, gi.y,
						gi.x + gi.width, gi.y);
				break;
			}
			// Types 34 and 35 cut four triangles, one per edge, each with its apex at the centre.
			case 34:
			case 35: {
				// 三角形１
				writeGradation("/" + SHADING_PREFIX + "1",
						gi.x, gi.y,
						gi.x + gi.width, gi.y,
						centerX, centerY);
				// 三角形２
				writeGradation("/" + SHADING_PREFIX + "2",
						gi.x + gi.width, gi.y,
						gi.x + gi.width, gi.y + gi.height,
						centerX, centerY);
				// 三角形３
				writeGradation("/" + SHADING_PREFIX + "3",
						gi.x + gi.width, gi.y + gi.height,
						gi.x, gi.y + gi.height,
						centerX, centerY);
				// 三角形４
				writeGradation("/" + SHADING_PREFIX + "4",
						gi.x, gi.y + gi.height,
						gi.x, gi.y,
						centerX, centerY);
				break;
			}
			}
		}
	}

}
