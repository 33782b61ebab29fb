/*
 * Produces an axial shading dictionary (ShadingType 2, DeviceRGB, extended at both ends) for one
 * gradation fill. The constructor first derives the axis end points and the from and to colors
 * from the type and the gradation box. It then builds a stitching function (FunctionType 3) over
 * one or two linear exponential sub-functions (FunctionType 2, N 1) that run between those two
 * colors. Every entry is put in the constructor, so later field changes are not reflected.
 */
package jp.co.teldatix.common.pdf;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * PDFShadingディクショナリ。<br> 
 * <br>
 * 
 */
class PdfShadingDictionary extends PdfDictionary {

	/** Shading type */
	private static final String SHADING_TYPE   = "ShadingType";
	
	/** カラー空間 */
	private static final String COLOR_SPACE    = "ColorSpace";
	
	/** 座標 */
	private static final String COORDS         = "Coords";
	
	/** 拡張 */
	private static final String EXTEND         = "Extend";
	
	/** Function */
	private static final String FUNCTION         = "Function";
	
	/** Function type */
	private static final String FUNCTION_TYPE         = "FunctionType";
	
	
	/** Domain */
	private static final String DOMAIN = "Domain";
	
	/** Encode */
	private static final String ENCODE = "Encode";
	
	/** Functions */
	private static final String FUNCTIONS = "Functions";
	
	/** Bounds*/
	private static final String BOUNDS = "Bounds";
	
	/**
	 * Axis start and end in the gradation's coordinates, set by setGradationDrawInfo; they stay 0
	 * for types it does not handle.
	 */
	private double drawStartX=0;
	private double drawStartY=0;
	private double drawEndX=0;
	private double drawEndY=0;
	/**
	 * These colors must be set by setGradationDrawInfo before createColorFunc reads them.
	 */
	private Color  drawFromColor=null;
	private Color  drawToColor=null;
	/**
	 * Formats with at most two decimals and a dot separator whatever the default locale, so
	 * 128/255 becomes 0.5.
	 */
	private DecimalFormat colorFormat = new DecimalFormat("#0.##", new DecimalFormatSymbols(Locale.US));
	private PdfDictionary colorFunction = null;
	private List subFunctions = new java.util.ArrayList();
	
	/**
	 * Order matters: the draw info must be set before the functions are built and before Coords is
	 * put.
	 */
	PdfShadingDictionary(PdfDocument document,int type, PdfGradationInfo gd,int numSubFunctions) {
		super(document);
		// 描画開始点、終了点から座標等の設定
		setGradationDrawInfo(type, gd);
		// object作成
		// 描画用function
		createColorFunc(numSubFunctions);
		
		put(SHADING_TYPE, "2");
		put(COLOR_SPACE, "/DeviceRGB");
		// The expression starts with a String, so the char spaces concatenate as text and the
		// doubles print through Double.toString, for example [10.0 20.0 10.0 120.0].
		put(COORDS,"["+drawStartX +' '+drawStartY +' '+drawEndX +' '+drawEndY+']');
		put(EXTEND,"[true true]");
		
		put(FUNCTION,colorFunction);
	}
	
	/**
	 * カラーFunction作成
	 */
	private void createColorFunc(int numSubFunctions)
	{
		// 指定数だけサブFunctionを作成
		if(numSubFunctions> 0)
		{
			// The first sub-function runs from→to; when two are requested, the second runs to→from
			// for a round trip.
			createSubFunction(drawFromColor,drawToColor);
			if(numSubFunctions> 1)
			{
				createSubFunction(drawToColor,drawFromColor);
			}
		}
		// 元Function
		colorFunction = new PdfDictionary(document);
		colorFunction.put(FUNCTION_TYPE, "3");
		colorFunction.put(DOMAIN, "[0 1]");
		// Encode [1 0] reverses the input, so the axis start shows drawToColor and the end shows
		// drawFromColor. With two sub-functions, Bounds [0.5] splits the axis and each half is
		// reversed, giving to, from, to.
		if(subFunctions.size()==1)
		{
			// encode用目標ポイント指定
			colorFunction.put(ENCODE, "[1 0]");
			colorFunction.put(FUNCTIONS, subFunctions);
			colorFunction.put(BOUNDS, "[]");
		}
		else
		{
			// encode用目標ポイント指定
			colorFunction.put(ENCODE, "[1 0 1 0]");
			colorFunction.put(FUNCTIONS, subFunctions);
			colorFunction.put(BOUNDS, "[0.5]");
		}
	}

	private void createSubFunction(Color from,Color to)
	{
		// C0 and C1 are RGB channels scaled to 0..1; for example, Color(255,128,0) gives 1, 0.5
		// and 0.
		PdfDictionary function = new PdfDictionary(document);
		function.put(FUNCTION_TYPE, "2");
		function.put(DOMAIN, "[0 1]");
		function.put("N", "1");
		List c0 = new ArrayList();
		c0.add(colorFormat.format(from.getRed()/255.0));
		c0.add(colorFormat.format(from.getGreen()/255.0));
		c0.add(colorFormat.format(from.getBlue()/255.0));
		function.put("C0", c0);
		List c1 = new ArrayList();
		c1.add(colorFormat.format(to.getRed()/255.0));
		c1.add(colorFormat.format(to.getGreen()/255.0));
		c1.add(colorFormat.format(to.getBlue()/255.0));
		function.put("C1", c1);
		subFunctions.add(function);
	}
	
	
	private void setGradationDrawInfo(int type, PdfGradationInfo gi)
	{
		
		switch (type) {
		//縦方向
		case PdfPattern.FILL_GRADATION_VERTICAL1   :
		case PdfPattern.FILL_GRADATION_VERTICAL2  :
		case PdfPattern.FILL_GRADATION_VERTICAL3  :
		case PdfPattern.FILL_GRADATION_VERTICAL4  :
				{
					// The axis runs from (x,y) to (x,y+height). Types 1 and 4 keep the colors and
					// 2 and 3 swap them. With the reversed Encode, type 1 shows toColor at y and
					// fromColor at y+height.
					drawStartX = gi.x;
					drawStartY = gi.y;
					drawEndX = gi.x;
					drawEndY = gi.y+gi.height;
					// 2,3は逆向きグラデーション
					if(type == PdfPattern.FILL_GRADATION_VERTICAL1 ||
							type == PdfPattern.FILL_GRADATION_VERTICAL4  )
					{
						drawFromColor = gi.fromColor;
						drawToColor = gi.toColor;
					}
					else
					{
						drawFromColor = gi.toColor;
						drawToColor = gi.fromColor;
					}
				}
				break;
			//横方向
			case PdfPattern.FILL_GRADATION_HORIZONTAL1   :
			case PdfPattern.FILL_GRADATION_HORIZONTAL2  :
			case PdfPattern.FILL_GRADATION_HORIZONTAL3  :
			case PdfPattern.FILL_GRADATION_HORIZONTAL4  :
				{
					// The axis runs from (x,y) to (x+width,y). Types 1 and 3 swap the colors and 2
					// and 4 keep them.
					drawStartX = gi.x;
					drawStartY = gi.y;
					drawEndX = gi.x+gi.width;
					drawEndY = gi.y;
					// 1,3は逆向きグラデーション
					if(type == PdfPattern.FILL_GRADATION_HORIZONTAL1 ||
							type == PdfPattern.FILL_GRADATION_HORIZONTAL3  )
					{
						drawFromColor = gi.toColor;
						drawToColor = gi.fromColor;
					}
					else
					{
						drawFromColor = gi.fromColor;
						drawToColor = gi.toColor;
					}
				}
				break;
			//左上から右下
			case PdfPattern.FILL_GRADATION_DIAGONAL_UP1   :
			case PdfPattern.FILL_GRADATION_DIAGONAL_UP2  :
			case PdfPattern.FILL_GRADATION_DIAGONAL_UP3  :
			case PdfPattern.FILL_GRADATION_DIAGONAL_UP4  :
				{
					// The start and end points come from where a line of slope height/width meets
					// its perpendicular through the center. For a 100x100 box at the origin, nextX
					// is (50+50-100)/2 = 0, so the axis runs from (0,100) to (100,0).
					double centerX = gi.x+gi.width/2.0;
					double centerY = gi.y+gi.height/2.0;
						
					// 傾き01(始点と終点を結んだ直線)
					double katamuki1 =  gi.height/gi.width ;	// 正の傾き(y=ax)
					// 傾き02(01の直行線)
					double katamuki2 = -(gi.width/gi.height); //  負の傾き
					// 中心から幅の半分進んだときの傾き02方向のY変化量
					double moveY = gi.width/2.0*katamuki2;
					// 2直線の交点のX方向移動量
					double nextX = (centerY - moveY - (gi.y+gi.height))/(katamuki1-katamuki2);
					double nextY = katamuki1*nextX;
					
					// 始点
					drawStartX = gi.x + nextX;
					drawStartY = gi.y+gi.height + nextY;
					
					// 終点
					drawEndX = gi.x + gi.width - nextX;
					drawEndY = gi.y-gi.height + katamuki1*(gi.width-nextX);
					
					// 1,3は逆向きグラデーション
					if(type == PdfPattern.FILL_GRADATION_DIAGONAL_UP1 ||
							type == PdfPattern.FILL_GRADATION_DIAGONAL_UP3  )
					{
						drawFromColor = gi.toColor;
						drawToColor = gi.fromColor;
					}
					else
					{
						drawFromColor = gi.fromColor;
						drawToColor = gi.toColor;
					}
				}
				break;
			//右上から左下
			case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN1  :
			case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN2 :
			case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN3 :
			case PdfPattern.FILL_GRADATION_DIAGONAL_DOWN4 :
				{
					// The same intersection math as the up case, but with the start and end X
					// mirrored across the box: for a 100x100 box at the origin, the axis runs from
					// (100,100) to (0,0). Types 1 and 3 swap the colors.
					double centerX = gi.x+gi.width/2.0;
					double centerY = gi.y+gi.height/2.0;
						
					// 傾き01(始点と終点を結んだ直線)
					double katamuki1 =  gi.height/gi.width ;	// 正の傾き(y=ax)
					// 傾き02(01の直行線)
					double katamuki2 = -(gi.width/gi.height); //  負の傾き
					// 中心から幅の半分進んだときの傾き02方向のY変化量
					double moveY = gi.width/2.0*katamuki2;
					// 2直線の交点のX方向移動量
					double nextX = (centerY - moveY - (gi.y+gi.height))/(katamuki1-katamuki2);
					double nextY = katamuki1*nextX;
					
					// 始点
					drawStartX = gi.x + gi.width - nextX;
					drawStartY = gi.y+gi.height + nextY;
					
					
					// 終点
					drawEndX = gi.x + nextX;
					drawEndY = gi.y-gi.height + katamuki1*(gi.width-nextX);
					
					// 1,3は逆向きグラデーション
					if(type == PdfPattern.FILL_GRADATION_DIAGONAL_DOWN1 ||
							type == PdfPattern.FILL_GRADATION_DIAGONAL_DOWN3  )
					{
						drawFromColor = gi.toColor;
						drawToColor = gi.fromColor;
					}
					else
					{
						drawFromColor = gi.fromColor;
						drawToColor = gi.toColor;
					}
				}
				break;
			// Other types leave the coordinates at 0 and the colors null.
			default   :
				break;
		}
		
	}
	
}
