/*
 * Represents one gradation fill as a shading pattern dictionary (PatternType 2) that PdfResources
 * registers under a resource name. Its Matrix and Shading entries are built only in outputBefore.
 * Matrix comes from the gradation's transform, or is the identity when there is none. Shading is a
 * new PdfShadingDictionary with one sub-function for the one-way types 1 and 2 and two for the
 * round-trip types 3 and 4.
 */
package jp.co.teldatix.common.pdf;

import java.util.ArrayList;

/**
 * PDFPattern。<br> 
 * <br>
 * 
 */
class PdfShadingPattern extends PdfDictionary implements PdfPattern {

	/** パターンType */
	int type;
	
	PdfGradationInfo gi;
	
	private String resourceName;

	public PdfShadingPattern(PdfDocument document, int type, PdfGradationInfo gi, String resourceName) {
		super(document);
		this.type = type;
		this.gi = gi;
		this.resourceName = resourceName;
		//
		put("Type", PdfPattern.TYPE_PATTERN);
		put(PdfPattern.PATTERN_TYPE, "2");
	}

	public String getResourceName() {
		return resourceName;
	}

	@Override
	void outputBefore() throws PdfException {
		super.outputBefore();
		// gi must be non-null here. The six values follow PDF order a b c d e f, that is scaleX,
		// shearY, shearX, scaleY, translateX and translateY. Unlike PdfPage.setCTM, there is no
		// unit conversion and no Y flip.
		if (gi.transform == null ) {
			put(MATRIX, "[1 0 0 1 0 0]");
		} else {
			ArrayList matrix = new ArrayList();
			double a = gi.transform.getScaleX();
			double b = gi.transform.getShearY();
			double c = gi.transform.getShearX();
			double d = gi.transform.getScaleY();
			double e = gi.transform.getTranslateX();
			double f = gi.transform.getTranslateY();
			matrix.add(new Double(a));
			matrix.add(new Double(b));
			matrix.add(new Double(c));
			matrix.add(new Double(d));
			matrix.add(new Double(e));
			matrix.add(new Double(f));
			//
			put(MATRIX, matrix);
		}
		// 一方向のパターンはサブFunction1つ、往復するパターンは2つ
		int numSubFunctions = isUnidirectionalPattern(type)?1:2;
		//
		put(SHADING, new PdfShadingDictionary(document, type, gi,numSubFunctions));
	}

	/**
	 * 一方向のグラデーションか(3,4系は往復するのでfalse)
	 * @param type
	 * @return
	 */
	private boolean isUnidirectionalPattern(int type) {
		switch (type) {
		case PdfPattern.FILL_GRADATION_VERTICAL3:
		case PdfPattern.FILL_GRADATION_VERTICAL4:
		case PdfPattern.FILL_GRADATION_HORIZONTAL3:
		case PdfPattern.FILL_GRADATION_HORIZONTAL4:
		case PdfPattern.FILL_GRADATION_DIAGONAL_UP3:
		case PdfPattern.FILL_GRADATION_DIAGONAL_UP4:
		case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN3:
		case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN4:
			return false;
		default:
			return true;
		}
	}
	
	/* 指定されたパターンタイプかの判別 */
	public boolean is(int type) {
		// Only the exact type matches; PdfResources compares the gradation info separately.
		if (this.type == type) {
			return true;
		}
		return false;
	}
	
	public Object getGradationInfo() {
		return gi;
	}
	
	/**
	 * @param type
	 * @return
	 */
	public static boolean isShadingPattern(int type) {
		// True for types 14 through 29, the vertical, horizontal and both diagonal families.
		if (isGradation(type) && !isSquareGradation(type)) return true;
		return false;
	}

	/**
	 * @param type
	 * @return
	 */
	public static boolean isGradation(int type) {
		// Box gradations 30 to 35 fall outside this range, so PdfResources treats them like hatch
		// types and may reuse them when the gradation info is equal.
		if (type >= PdfPattern.FILL_GRADATION_VERTICAL1
				&& type <= PdfPattern.FILL_GRADATION_DIAGONAL_DOWN4)
			return true;
		return false;
	}


	/**
	 * @param type
	 * @return
	 */
	private static boolean isSquareGradation(int type) {
		if (type >= PdfPattern.FILL_GRADATION_CORNERL_BOX1
				&& type <= PdfPattern.FILL_GRADATION_CENTER_BOX2)
			return true;
		return false;
	}
}
