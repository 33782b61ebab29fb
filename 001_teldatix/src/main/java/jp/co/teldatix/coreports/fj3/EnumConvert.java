/*
 * Translates in both directions between the typed drawing constants in the constants package and
 * plain integer codes. Each constant type has a Convert overload that tests the argument against
 * each known constant in turn and returns that constant's code. Each type except GridUnit also has
 * a ConvertXxx method that switches on an int and returns the matching constant, and GridUnit has
 * only that reverse method. Bad input is handled differently in each direction: an unmatched
 * constant yields the shared INVALID_ENUM code, while an unknown int yields a fixed default
 * constant for its type. ConvertAngle rounds its input to the nearest quarter turn instead of
 * requiring an exact code, and no method keeps state.
 */
package jp.co.teldatix.coreports.fj3;

import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.ArcType;
import jp.co.teldatix.coreports.fj3.constants.ArrowExtent;
import jp.co.teldatix.coreports.fj3.constants.ArrowLength;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.EndCap;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.GridUnit;
import jp.co.teldatix.coreports.fj3.constants.Join;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.PolyType;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;

/**
 * Only static members are defined, so no instance is ever needed. Each Convert overload and its
 * reverse ConvertXxx method form one mapping and must be edited together, or a value will not
 * survive a round trip. For example, Convert(Unit.UNIT_TWIP) gives 6 and ConvertUnit(6) gives
 * UNIT_TWIP back.
 */
public class EnumConvert {
    /**
     * Every Convert overload returns this when its argument matches none of the listed constants.
     * That includes null, because each test calls equals on the constant rather than on the
     * argument, so a null argument compares false instead of throwing. The value is negative and
     * matches no switch case, so each reverse method maps it to its fallback constant.
     * ConvertAngle rounds it to ANGLE_0.
     */
    private static final int INVALID_ENUM = -999;

    /**
     * The unit codes are not consecutive (2, 3, 6, 9, 11, 16), so they must be listed one by one
     * and cannot come from an ordinal. The order of the tests does not matter, because each
     * constant appears exactly once.
     */
    public static int Convert(Unit unit) {
        if (Unit.UNIT_MM.equals(unit)) {
            return 2;
        } else if (Unit.UNIT_MM100.equals(unit)) {
            return 3;
        } else if (Unit.UNIT_POINT10.equals(unit)) {
            return 11;
        } else if (Unit.UNIT_INCH100.equals(unit)) {
            return 9;
        } else if (Unit.UNIT_TWIP.equals(unit)) {
            return 6;
        } else if (Unit.UNIT_TWIP1000.equals(unit)) {
            return 16;
        }
        return INVALID_ENUM;
    }

    /**
     * Reverses Convert(Unit) and lists the same six codes in numeric order.
     */
    public static Unit ConvertUnit(int value) {
        switch (value) {
            case 2:
                return Unit.UNIT_MM;
                
            case 3:
                return Unit.UNIT_MM100;
                
            case 6:
                return Unit.UNIT_TWIP;
                
            case 9:
                return Unit.UNIT_INCH100;
                
            case 11:
                return Unit.UNIT_POINT10;
                
            case 16:
                return Unit.UNIT_TWIP1000;
                
            default:
                break;
        }
        // Any other code falls back to UNIT_MM100, not to UNIT_MM, even though UNIT_MM has the
        // lowest code. So ConvertUnit(INVALID_ENUM) returns UNIT_MM100.
        return Unit.UNIT_MM100;
    }

    /**
     * Only accepts the codes 2, 4, 7 and 15; any other value falls back to UNIT_MM. Code 2 means a
     * millimetre unit here as it does in ConvertUnit.
     */
    public static GridUnit ConvertGridUnit(int value) {
        switch (value) {
            case 2:
                return GridUnit.UNIT_MM;
                
            case 4:
                return GridUnit.UNIT_INCH;
                
            case 7:
                return GridUnit.UNIT_CPI;
                
            case 15:
                return GridUnit.UNIT_PIXEL;
                
            default:
                break;
        }
        return GridUnit.UNIT_MM;
    }

    /**
     * The codes do not follow the order of the tests: up-to-down is 2 and right-to-left is 3.
     * Adding a direction means choosing a free code and adding the same number to
     * ConvertDirection.
     */
    public static int Convert(Direction direct) {
        if (Direction.DIRECTION_LTOR.equals(direct)) {
            return 1;
        } else if (Direction.DIRECTION_RTOL.equals(direct)) {
            return 3;
        } else if (Direction.DIRECTION_UTOD.equals(direct)) {
            return 2;
        } else if (Direction.DIRECTION_DTOU.equals(direct)) {
            return 4;
        }
        return INVALID_ENUM;
    }

    public static Direction ConvertDirection(int value) {
        switch (value) {
            case 1:
                return Direction.DIRECTION_LTOR;
                
            case 2:
                return Direction.DIRECTION_UTOD;
                
            case 3:
                return Direction.DIRECTION_RTOL;
                
            case 4:
                return Direction.DIRECTION_DTOU;
                
            default:
                break;
        }
        // An unknown code gives left-to-right, the same result as code 1.
        return Direction.DIRECTION_LTOR;
    }

    /**
     * Codes run 1 to 4, with no code 0.
     */
    public static int Convert(Alignment align) {
        if (Alignment.ALIGN_LEFT.equals(align)) {
            return 1;
        } else if (Alignment.ALIGN_RIGHT.equals(align)) {
            return 2;
        } else if (Alignment.ALIGN_CENTER.equals(align)) {
            return 3;
        } else if (Alignment.ALIGN_EVEN.equals(align)) {
            return 4;
        }
        return INVALID_ENUM;
    }

    public static Alignment ConvertAlignment(int value) {
        switch (value) {
            case 1:
                return Alignment.ALIGN_LEFT;
                
            case 2:
                return Alignment.ALIGN_RIGHT;
                
            case 3:
                return Alignment.ALIGN_CENTER;
                
            case 4:
                return Alignment.ALIGN_EVEN;
                
            default:
                break;
        }
        // An unknown code gives ALIGN_LEFT, the same as code 1.
        return Alignment.ALIGN_LEFT;
    }

    /**
     * Codes run 1 to 3, from top to bottom.
     */
    public static int Convert(VerticalAlignment align) {
        if (VerticalAlignment.VALIGN_TOP.equals(align)) {
            return 1;
        } else if (VerticalAlignment.VALIGN_CENTER.equals(align)) {
            return 2;
        } else if (VerticalAlignment.VALIGN_BOTTOM.equals(align)) {
            return 3;
        }
        return INVALID_ENUM;
    }

    public static VerticalAlignment ConvertVerticalAlignment(int value) {
        switch (value) {
            case 1:
                return VerticalAlignment.VALIGN_TOP;
                
            case 2:
                return VerticalAlignment.VALIGN_CENTER;
                
            case 3:
                return VerticalAlignment.VALIGN_BOTTOM;
                
            default:
                break;
        }
        // An unknown code gives VALIGN_TOP, the same as code 1.
        return VerticalAlignment.VALIGN_TOP;
    }

    /**
     * Vertical is 1 and horizontal is 2.
     */
    public static int Convert(Orientation orientation) {
        if (Orientation.ORIENT_VERTICAL.equals(orientation)) {
            return 1;
        } else if (Orientation.ORIENT_HORIZONTAL.equals(orientation)) {
            return 2;
        }
        return INVALID_ENUM;
    }

    public static Orientation ConvertOrientation(int value) {
        switch (value) {
            case 1:
                return Orientation.ORIENT_VERTICAL;
                
            case 2:
                return Orientation.ORIENT_HORIZONTAL;
                
            default:
                break;
        }
        // An unknown code gives ORIENT_VERTICAL.
        return Orientation.ORIENT_VERTICAL;
    }

    /**
     * The codes fall into groups: 0 is no fill, 1 is solid, 2–7 are the six numbered patterns,
     * 8–13 are the line hatches, and 100–121 are gradations. The gradations run in groups of four
     * per direction, with only two center-box variants. The hatches are tested before PATTERN1
     * even though their codes are higher, which is harmless because every test is an exact match.
     */
    public static int Convert(FillPattern fill) {
        if (FillPattern.FILL_NONE.equals(fill)) {
            return 0;
        } else if (FillPattern.FILL_SOLID.equals(fill)) {
            return 1;
        } else if (FillPattern.FILL_HORIZONTAL.equals(fill)) {
            return 8;
        } else if (FillPattern.FILL_VERTICAL.equals(fill)) {
            return 9;
        } else if (FillPattern.FILL_FDIAGONAL.equals(fill)) {
            return 10;
        } else if (FillPattern.FILL_BDIAGONAL.equals(fill)) {
            return 11;
        } else if (FillPattern.FILL_CROSS.equals(fill)) {
            return 12;
        } else if (FillPattern.FILL_DIAGCROSS.equals(fill)) {
            return 13;
        } else if (FillPattern.FILL_PATTERN1.equals(fill)) {
            return 2;
        } else if (FillPattern.FILL_PATTERN2.equals(fill)) {
            return 3;
        } else if (FillPattern.FILL_PATTERN3.equals(fill)) {
            return 4;
        } else if (FillPattern.FILL_PATTERN4.equals(fill)) {
            return 5;
        } else if (FillPattern.FILL_PATTERN5.equals(fill)) {
            return 6;
        } else if (FillPattern.FILL_PATTERN6.equals(fill)) {
            return 7;
        } else if (FillPattern.FILL_GRADATION_VERTICAL1.equals(fill)) {
            return 100;
        } else if (FillPattern.FILL_GRADATION_VERTICAL2.equals(fill)) {
            return 101;
        } else if (FillPattern.FILL_GRADATION_VERTICAL3.equals(fill)) {
            return 102;
        } else if (FillPattern.FILL_GRADATION_VERTICAL4.equals(fill)) {
            return 103;
        } else if (FillPattern.FILL_GRADATION_HORIZONTAL1.equals(fill)) {
            return 104;
        } else if (FillPattern.FILL_GRADATION_HORIZONTAL2.equals(fill)) {
            return 105;
        } else if (FillPattern.FILL_GRADATION_HORIZONTAL3.equals(fill)) {
            return 106;
        } else if (FillPattern.FILL_GRADATION_HORIZONTAL4.equals(fill)) {
            return 107;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_UP1.equals(fill)) {
            return 108;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_UP2.equals(fill)) {
            return 109;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_UP3.equals(fill)) {
            return 110;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_UP4.equals(fill)) {
            return 111;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_DOWN1.equals(fill)) {
            return 112;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_DOWN2.equals(fill)) {
            return 113;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_DOWN3.equals(fill)) {
            return 114;
        } else if (FillPattern.FILL_GRADATION_DIAGONAL_DOWN4.equals(fill)) {
            return 115;
        } else if (FillPattern.FILL_GRADATION_CORNER_BOX1.equals(fill)) {
            return 116;
        } else if (FillPattern.FILL_GRADATION_CORNER_BOX2.equals(fill)) {
            return 117;
        } else if (FillPattern.FILL_GRADATION_CORNER_BOX3.equals(fill)) {
            return 118;
        } else if (FillPattern.FILL_GRADATION_CORNER_BOX4.equals(fill)) {
            return 119;
        } else if (FillPattern.FILL_GRADATION_CENTER_BOX1.equals(fill)) {
            return 120;
        } else if (FillPattern.FILL_GRADATION_CENTER_BOX2.equals(fill)) {
            return 121;
        }
        return INVALID_ENUM;
    }

    /**
     * Reverses Convert(FillPattern) and lists the codes in numeric order.
     */
    public static FillPattern ConvertFillPattern(int value) {
        switch (value) {
            case 0:
                return FillPattern.FILL_NONE;
                
            case 1:
                return FillPattern.FILL_SOLID;
                
            case 2:
                return FillPattern.FILL_PATTERN1;
                
            case 3:
                return FillPattern.FILL_PATTERN2;
                
            case 4:
                return FillPattern.FILL_PATTERN3;
                
            case 5:
                return FillPattern.FILL_PATTERN4;
                
            case 6:
                return FillPattern.FILL_PATTERN5;
                
            case 7:
                return FillPattern.FILL_PATTERN6;
                
            case 8:
                return FillPattern.FILL_HORIZONTAL;
                
            case 9:
                return FillPattern.FILL_VERTICAL;
                
            case 10:
                return FillPattern.FILL_FDIAGONAL;
                
            case 11:
                return FillPattern.FILL_BDIAGONAL;
                
            case 12:
                return FillPattern.FILL_CROSS;
                
            case 13:
                return FillPattern.FILL_DIAGCROSS;
                
            case 100:
                return FillPattern.FILL_GRADATION_VERTICAL1;
                
            case 101:
                return FillPattern.FILL_GRADATION_VERTICAL2;
                
            case 102:
                return FillPattern.FILL_GRADATION_VERTICAL3;
                
            case 103:
                return FillPattern.FILL_GRADATION_VERTICAL4;
                
            case 104:
                return FillPattern.FILL_GRADATION_HORIZONTAL1;
                
            case 105:
                return FillPattern.FILL_GRADATION_HORIZONTAL2;
                
            case 106:
                return FillPattern.FILL_GRADATION_HORIZONTAL3;
                
            case 107:
                return FillPattern.FILL_GRADATION_HORIZONTAL4;
                
            case 108:
                return FillPattern.FILL_GRADATION_DIAGONAL_UP1;
                
            case 109:
                return FillPattern.FILL_GRADATION_DIAGONAL_UP2;
                
            case 110:
                return FillPattern.FILL_GRADATION_DIAGONAL_UP3;
                
            case 111:
                return FillPattern.FILL_GRADATION_DIAGONAL_UP4;
                
            case 112:
                return FillPattern.FILL_GRADATION_DIAGONAL_DOWN1;
                
            case 113:
                return FillPattern.FILL_GRADATION_DIAGONAL_DOWN2;
                
            case 114:
                return FillPattern.FILL_GRADATION_DIAGONAL_DOWN3;
                
            case 115:
                return FillPattern.FILL_GRADATION_DIAGONAL_DOWN4;
                
            case 116:
                return FillPattern.FILL_GRADATION_CORNER_BOX1;
                
            case 117:
                return FillPattern.FILL_GRADATION_CORNER_BOX2;
                
            case 118:
                return FillPattern.FILL_GRADATION_CORNER_BOX3;
                
            case 119:
                return FillPattern.FILL_GRADATION_CORNER_BOX4;
                
            case 120:
                return FillPattern.FILL_GRADATION_CENTER_BOX1;
                
            case 121:
                return FillPattern.FILL_GRADATION_CENTER_BOX2;
                
            default:
                break;
        }
        // Codes 14–99, codes above 121 and negative codes all give FILL_NONE, the same result as
        // code 0.
        return FillPattern.FILL_NONE;
    }

    /**
     * The codes run 0 to 5 and follow the order of the tests.
     */
    public static int Convert(LineStyle line) {
        if (LineStyle.LINE_NONE.equals(line)) {
            return 0;
        } else if (LineStyle.LINE_SOLID.equals(line)) {
            return 1;
        } else if (LineStyle.LINE_DASH.equals(line)) {
            return 2;
        } else if (LineStyle.LINE_DOT.equals(line)) {
            return 3;
        } else if (LineStyle.LINE_DASHDOT.equals(line)) {
            return 4;
        } else if (LineStyle.LINE_DASHDOTDOT.equals(line)) {
            return 5;
        }
        return INVALID_ENUM;
    }

    public static LineStyle ConvertLineStyle(int value) {
        switch (value) {
            case 0:
                return LineStyle.LINE_NONE;
                
            case 1:
                return LineStyle.LINE_SOLID;
                
            case 2:
                return LineStyle.LINE_DASH;
                
            case 3:
                return LineStyle.LINE_DOT;
                
            case 4:
                return LineStyle.LINE_DASHDOT;
                
            case 5:
                return LineStyle.LINE_DASHDOTDOT;
                
            default:
                break;
        }
        // An unknown code gives LINE_NONE, the same as code 0.
        return LineStyle.LINE_NONE;
    }

    /**
     * The codes run 1 to 3.
     */
    public static int Convert(ArcType type) {
        if (ArcType.ARC_ARC.equals(type)) {
            return 1;
        } else if (ArcType.ARC_CHORD.equals(type)) {
            return 2;
        } else if (ArcType.ARC_PIE.equals(type)) {
            return 3;
        }
        return INVALID_ENUM;
    }

    public static ArcType ConvertArcType(int value) {
        switch (value) {
            case 1:
                return ArcType.ARC_ARC;
                
            case 2:
                return ArcType.ARC_CHORD;
                
            case 3:
                return ArcType.ARC_PIE;
                
            default:
                break;
        }
        // An unknown code gives ARC_ARC, the same as code 1.
        return ArcType.ARC_ARC;
    }

    /**
     * The codes run 1 to 4.
     */
    public static int Convert(PolyType type) {
        if (PolyType.POLY_LINE.equals(type)) {
            return 1;
        } else if (PolyType.POLY_POLYGON.equals(type)) {
            return 2;
        } else if (PolyType.POLY_SPLINE.equals(type)) {
            return 3;
        } else if (PolyType.POLY_SPLINE_CLOSE.equals(type)) {
            return 4;
        }
        return INVALID_ENUM;
    }

    public static PolyType ConvertPolyType(int value) {
        switch (value) {
            case 1:
                return PolyType.POLY_LINE;
                
            case 2:
                return PolyType.POLY_POLYGON;
                
            case 3:
                return PolyType.POLY_SPLINE;
                
            case 4:
                return PolyType.POLY_SPLINE_CLOSE;
                
            default:
                break;
        }
        // The fallback is POLY_POLYGON (code 2), not POLY_LINE, so ConvertPolyType(0) returns a
        // polygon.
        return PolyType.POLY_POLYGON;
    }

    /**
     * Only two modes are mapped, to 1 and 2.
     */
    public static int Convert(LayerMode mode) {
        if (LayerMode.LAYER_AP.equals(mode)) {
            return 1;
        } else if (LayerMode.LAYER_LP.equals(mode)) {
            return 2;
        }
        return INVALID_ENUM;
    }

    public static LayerMode ConvertLayerMode(int value) {
        switch (value) {
            case 1:
                return LayerMode.LAYER_AP;
                
            case 2:
                return LayerMode.LAYER_LP;
                
            default:
                break;
        }
        // An unknown code gives LAYER_AP, the same as code 1.
        return LayerMode.LAYER_AP;
    }

    /**
     * Unlike most types here, the codes start at 0.
     */
    public static int Convert(CharacterRatio ratio) {
        if (CharacterRatio.CHARRATIO_2TO1.equals(ratio)) {
            return 0;
        } else if (CharacterRatio.CHARRATIO_3TO2.equals(ratio)) {
            return 1;
        }
        return INVALID_ENUM;
    }

    public static CharacterRatio ConvertCharacterRatio(int value) {
        switch (value) {
            case 0:
                return CharacterRatio.CHARRATIO_2TO1;
                
            case 1:
                return CharacterRatio.CHARRATIO_3TO2;
                
            default:
                break;
        }
        // An unknown code gives CHARRATIO_2TO1, the same as code 0.
        return CharacterRatio.CHARRATIO_2TO1;
    }

    /**
     * Codes 0–5 are the same numbers that Convert(LineStyle) gives the same-named line styles.
     * DOUBLE is 7 and BOLD is 6, the reverse of the order of the tests, so the number must be
     * checked when adding an entry rather than following its position.
     */
    public static int Convert(DecorateLine decorate) {
        if (DecorateLine.DECORATE_NONE.equals(decorate)) {
            return 0;
        } else if (DecorateLine.DECORATE_SOLID.equals(decorate)) {
            return 1;
        } else if (DecorateLine.DECORATE_DASH.equals(decorate)) {
            return 2;
        } else if (DecorateLine.DECORATE_DOT.equals(decorate)) {
            return 3;
        } else if (DecorateLine.DECORATE_DASHDOT.equals(decorate)) {
            return 4;
        } else if (DecorateLine.DECORATE_DASHDOTDOT.equals(decorate)) {
            return 5;
        } else if (DecorateLine.DECORATE_DOUBLE.equals(decorate)) {
            return 7;
        } else if (DecorateLine.DECORATE_BOLD.equals(decorate)) {
            return 6;
        }
        return INVALID_ENUM;
    }

    /**
     * Reverses Convert(DecorateLine); here 6 gives BOLD and 7 gives DOUBLE, matching the forward
     * mapping.
     */
    public static DecorateLine ConvertDecorateLine(int value) {
        switch (value) {
            case 0:
                return DecorateLine.DECORATE_NONE;
                
            case 1:
                return DecorateLine.DECORATE_SOLID;
                
            case 2:
                return DecorateLine.DECORATE_DASH;
                
            case 3:
                return DecorateLine.DECORATE_DOT;
                
            case 4:
                return DecorateLine.DECORATE_DASHDOT;
                
            case 5:
                return DecorateLine.DECORATE_DASHDOTDOT;
                
            case 6:
                return DecorateLine.DECORATE_BOLD;
                
            case 7:
                return DecorateLine.DECORATE_DOUBLE;
                
            default:
                break;
        }
        // An unknown code gives DECORATE_NONE, the same as code 0.
        return DecorateLine.DECORATE_NONE;
    }

    /**
     * The codes are degrees times 100, which is the unit ConvertAngle reads. For example,
     * ANGLE_270 becomes 27000, and ConvertAngle(27000) returns ANGLE_270.
     */
    public static int Convert(Angle angle) {
        if (Angle.ANGLE_0.equals(angle)) {
            return 0;
        } else if (Angle.ANGLE_90.equals(angle)) {
            return 9000;
        } else if (Angle.ANGLE_180.equals(angle)) {
            return 18000;
        } else if (Angle.ANGLE_270.equals(angle)) {
            return 27000;
        }
        return INVALID_ENUM;
    }

    // value is in hundredths of a degree; snaps to the nearest quarter turn
    public static Angle ConvertAngle(int value) {
        // Java's % keeps the sign of the dividend, so after this step value lies in -35999..35999.
        // For example, 40500 becomes 4500, and -4500 stays -4500.
        value %= 36000;
        // Dividing by 9000 counts quarter turns, dRound picks the nearest whole turn, and
        // multiplying by 90 converts back to degrees. For example, 4500 gives 0.5, which rounds to
        // 1, giving 90. The value 13499 gives about 1.4999, which rounds to 1, giving 90. The
        // value 31500 gives 3.5, which rounds to 4, giving 360. The quotient lies strictly between
        // -4 and 4, so the result lies in -360..360.
        int newValue = dRound(value / 9000d) * 90;
        // Folds both 360 and -360 to 0, leaving a multiple of 90 in -270..270.
        newValue %= 360;
        // Moves a negative quarter turn to its positive equivalent. For example, -4500 gives -0.5,
        // which rounds to -1, giving -90, which becomes 270.
        if (newValue < 0) {
            newValue += 360;
        }

        // After the steps above, newValue is always 0, 90, 180 or 270, so one of these cases
        // always matches.
        switch (newValue) {
            case 0:
                return Angle.ANGLE_0;
                
            case 90:
                return Angle.ANGLE_90;
                
            case 180:
                return Angle.ANGLE_180;
                
            case 270:
                return Angle.ANGLE_270;
                
            default:
                break;
        }

        return Angle.ANGLE_0;
    }
    
    // rounds half away from zero
    private static int dRound(double value) {
    	// Adding or subtracting 0.5 before the int cast, which truncates toward zero, gives
    	// half-away-from-zero rounding. So 2.5 becomes 3, -2.5 becomes -3 and 0.4 becomes 0. Zero
    	// takes the negative branch and becomes (int)(-0.5), which is 0.
    	return (int)(value + (value > 0 ? 0.5 : -0.5));
    }
    

    /**
     * The codes run 1 to 4 in the order of the tests.
     */
    public static int Convert(AdjustType type) {
        if (AdjustType.BARADJUST_DEFAULT.equals(type)) {
            return 1;
        } else if (AdjustType.BARADJUST_EASY.equals(type)) {
            return 2;
        } else if (AdjustType.BARADJUST_DETAIL.equals(type)) {
            return 3;
        } else if (AdjustType.BARADJUST_OUTPUT.equals(type)) {
            return 4;
        }
        return INVALID_ENUM;
    }

    public static AdjustType ConvertAdjustType(int value) {
        switch (value) {
            case 1:
                return AdjustType.BARADJUST_DEFAULT;
                
            case 2:
                return AdjustType.BARADJUST_EASY;
                
            case 3:
                return AdjustType.BARADJUST_DETAIL;
                
            case 4:
                return AdjustType.BARADJUST_OUTPUT;
                
            default:
                break;
        }
        // An unknown code gives BARADJUST_DEFAULT, the same as code 1.
        return AdjustType.BARADJUST_DEFAULT;
    }

    /**
     * The codes 2, 3 and 5 skip 4, so ConvertArrowExtent(4) does not give a value between middle
     * and high.
     */
    public static int Convert(ArrowExtent extent) {
        if (ArrowExtent.EXTENT_LOW.equals(extent)) {
            return 2;
        } else if (ArrowExtent.EXTENT_MIDDLE.equals(extent)) {
            return 3;
        } else if (ArrowExtent.EXTENT_HIGH.equals(extent)) {
            return 5;
        }
        return INVALID_ENUM;
    }

    public static ArrowExtent ConvertArrowExtent(int value) {
        switch (value) {
            case 2:
                return ArrowExtent.EXTENT_LOW;
                
            case 3:
                return ArrowExtent.EXTENT_MIDDLE;
                
            case 5:
                return ArrowExtent.EXTENT_HIGH;
                
            default:
                break;
        }
        // The fallback is EXTENT_MIDDLE (code 3), not the lowest entry, so 0, 4 or INVALID_ENUM
        // all give the middle extent.
        return ArrowExtent.EXTENT_MIDDLE;
    }

    /**
     * Uses the same 2, 3 and 5 scheme as Convert(ArrowExtent).
     */
    public static int Convert(ArrowLength length) {
        if (ArrowLength.LENGTH_LOW.equals(length)) {
            return 2;
        } else if (ArrowLength.LENGTH_MIDDLE.equals(length)) {
            return 3;
        } else if (ArrowLength.LENGTH_HIGH.equals(length)) {
            return 5;
        }
        return INVALID_ENUM;
    }

    public static ArrowLength ConvertArrowLength(int value) {
        switch (value) {
            case 2:
                return ArrowLength.LENGTH_LOW;
                
            case 3:
                return ArrowLength.LENGTH_MIDDLE;
                
            case 5:
                return ArrowLength.LENGTH_HIGH;
                
            default:
                break;
        }
        // As for the extent, an unknown code gives LENGTH_MIDDLE rather than LENGTH_LOW.
        return ArrowLength.LENGTH_MIDDLE;
    }

    /**
     * SQUARE and FLAT are single bits (256 and 512). The Join codes are bits 4096 and 8192, so a
     * cap code and a join code never share a bit. ROUND is 0 in both types.
     */
    public static int Convert(EndCap endCap) {
        if (EndCap.ROUND.equals(endCap)) {
            return 0;
        } else if (EndCap.SQUARE.equals(endCap)) {
            return 256;
        } else if (EndCap.FLAT.equals(endCap)) {
            return 512;
        }
        return INVALID_ENUM;
    }

    /**
     * The switch matches whole values only. A cap code summed with a join code, such as 4352 (256
     * + 4096), matches no case and gives ROUND.
     */
    public static EndCap ConvertEndCap(int value) {
        switch (value) {
            case 0:
                return EndCap.ROUND;
                
            case 256:
                return EndCap.SQUARE;
                
            case 512:
                return EndCap.FLAT;
                
            default:
                break;
        }
        // Any other value gives ROUND, the same as code 0.
        return EndCap.ROUND;
    }

    /**
     * BEVEL and MITER are single bits (4096 and 8192), and ROUND is 0.
     */
    public static int Convert(Join join) {
        if (Join.ROUND.equals(join)) {
            return 0;
        } else if (Join.BEVEL.equals(join)) {
            return 4096;
        } else if (Join.MITER.equals(join)) {
            return 8192;
        }
        return INVALID_ENUM;
    }

    public static Join ConvertJoin(int value) {
        switch (value) {
            case 0:
                return Join.ROUND;
                
            case 4096:
                return Join.BEVEL;
                
            case 8192:
                return Join.MITER;
                
            default:
                break;
        }
        // Any other value gives ROUND, the same as code 0.
        return Join.ROUND;
    }
}
