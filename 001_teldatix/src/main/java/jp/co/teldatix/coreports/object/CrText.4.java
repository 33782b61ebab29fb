package jp.co.teldatix.coreports.object;

import java.awt.Color;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;

import org.aspectj.lang.JoinPoint;

/**
 * text element whose properties are cached in fields and, once hasRef() is true, read from and
 * written through fj3(); in LP mode its position and size are held as grid cells (startColumn,
 * startRow, numColumns, numRows) scaled by gridSpacingX and gridSpacingY instead of in the base
 * geometry
 */
public class CrText extends CrGraphic implements ILpMode
{
	private Color underLineColor;
	private CorVerticalAlignment verticalAlignment;
	private int zenCharacterPitch;
	private int zenFontHeight;
	private String zenFontName;
	private int zenFontWidth;

	protected int numRows;
	protected int numColumns;
	protected int startColumn;
	protected int startRow;
	protected int gridSpacingX;
	protected int gridSpacingY;
	private boolean lpMode;
    private boolean shrinkToFit;
    protected boolean wordwrap;

    /**
     * getUnderLineColor
     */
    static final Color getUnderLineColor_aroundBody132(final CrText self, final JoinPoint point)
    {
        // while attached, the attached object is the source of the value and the cache is
        // refreshed on each read
        if (self.hasRef())
        {
            self.underLineColor = self.fj3().getUnderLineColor();
        }

        return self.underLineColor;
    }
    
    /**
     * setUnderLineColor
     */
    static final void setUnderLineColor_aroundBody134(final CrText self, final Color val, final JoinPoint point)
    {
        // the attached object is updated before the cache, so if it throws the cached value stays
        // as it was
        CoReports.assertNotNull(val);

        if (self.hasRef())
        {
            self.fj3().setUnderLineColor(val);
        }

        self.underLineColor = val;
    }
    
    /**
     * getVerticalAlignment
     */
    static final CorVerticalAlignment getVerticalAlignment_aroundBody136(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.verticalAlignment = CoReports.convert(self.fj3().getVerticalAlignment());
        }

        return self.verticalAlignment;
    }
    
    /**
     * setVerticalAlignment
     */
    static final void setVerticalAlignment_aroundBody138(final CrText self, final CorVerticalAlignment val,
            final JoinPoint point)
    {
        CoReports.assertNotNull(val);

        // CENTER is not allowed in LP mode; the exception type depends on JNI2 compatibility, as
        // in the other setters
        if (self.isLpMode() && CorVerticalAlignment.CENTER.equals(val))
        {
            if (CoReports.isJNI2Compatible())
            {
                throw new CrException(CorError.ILLEGAL_VALUE);
            }
            else
            {
                throw new IllegalArgumentException();
            }
        }

        if (self.hasRef())
        {
            self.fj3().setVerticalAlignment(CoReports.convert(val));
        }

        self.verticalAlignment = val;
    }

    /**
     * getWordwrap
     */
    static final boolean getWordwrap_aroundBody140(final CrText self, final JoinPoint point)
    {
        // in LP mode the attached object is not consulted, so the cached value is returned even
        // while attached
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.wordwrap = self.fj3().getWordwrap();
            }
        }

        return self.wordwrap;
    }
    
    /**
     * setWordwrap
     */
    static final void setWordwrap_aroundBody142(final CrText self, final boolean val, final JoinPoint point)
    {
        // in LP mode only the cached value changes; the attached object keeps its own setting
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.fj3().setWordwrap(val);
            }
        }

        self.wordwrap = val;
    }

    /**
     * getZenCharacterPitch
     */
    static final int getZenCharacterPitch_aroundBody144(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.zenCharacterPitch = self.fj3().getZenCharacterPitch();
            }
        }

        return self.zenCharacterPitch;
    }
    
    /**
     * setZenCharacterPitch
     */
    static final void setZenCharacterPitch_aroundBody146(final CrText self, final int val, final JoinPoint point)
    {
        // the try also covers the attached object's setter, so an IllegalArgumentException from
        // there is translated the same way; the field is updated only after both succeed
        try
        {
            CoReports.assertNotNegative(val);

            if ( ! self.isLpMode())
            {
                if (self.hasRef())
                {
                    self.fj3().setZenCharacterPitch(val);
                }
            }

            self.zenCharacterPitch = val;
        }
        catch (IllegalArgumentException iaex)
        {
            // under JNI2 compatibility a rejected value is reported as CrException with
            // INVALID_SIZE; otherwise the original exception propagates unchanged
            if (CoReports.isJNI2Compatible())
            {
                throw new CrException(CorError.INVALID_SIZE);
            }
            else
            {
                throw iaex;
            }
        }
    }
    
    /**
     * getZenFontHeight
     */
    static final int getZenFontHeight_aroundBody148(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.zenFontHeight = self.fj3().getZenFontHeight();
            }
        }

        return self.zenFontHeight;
    }
    
    /**
     * setZenFontHeight
     */
    static final void setZenFontHeight_aroundBody150(final CrText self, final int val, final JoinPoint point)
    {
        try
        {
            CoReports.assertNotNegative(val);

            if ( ! self.isLpMode())
            {
                if (self.hasRef())
                {
                    self.fj3().setZenFontHeight(val);
                }
            }

            self.zenFontHeight = val;
        }
        catch (IllegalArgumentException iaex)
        {
            // font height and font width share this error code, while the character pitch and line
            // width use INVALID_SIZE
            if (CoReports.isJNI2Compatible())
            {
                throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
            }
            else
            {
                throw iaex;
            }
        }
    }
    
    /**
     * getZenFontName
     */
    static final String getZenFontName_aroundBody152(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.zenFontName = self.fj3().getZenFontName();
        }

        return self.zenFontName;
    }
    
    /**
     * setZenFontName
     */
    static final void setZenFontName_aroundBody154(final CrText self, final String val, final JoinPoint point)
    {
        // null is rejected before anything is written, so neither the attached object nor the
        // cache sees it
        CoReports.assertNotNull(val);
        
        if (self.hasRef())
        {
            self.fj3().setZenFontName(val);
        }

        self.zenFontName = val;
    }
    
    /**
     * getZenFontWidth
     */
    static final int getZenFontWidth_aroundBody156(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.zenFontWidth = self.fj3().getZenFontWidth();
            }
        }

        return self.zenFontWidth;
    }
    
    /**
     * setZenFontWidth
     */
    static final void setZenFontWidth_aroundBody158(final CrText self, final int val, final JoinPoint point)
    {
        try
        {
            CoReports.assertNotNegative(val);

            if ( ! self.isLpMode())
            {
                if (self.hasRef())
                {
                    self.fj3().setZenFontWidth(val);
                }
            }

            self.zenFontWidth = val;
        }
        catch (IllegalArgumentException iaex)
        {
            if (CoReports.isJNI2Compatible())
            {
                throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
            }
            else
            {
                throw iaex;
            }
        }
    }
    
    /**
     * getShrinkToFit
     */
    static final boolean getShrinkToFit_aroundBody160(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.shrinkToFit = self.fj3().getShrinkToFit();
            }
        }

        return self.shrinkToFit;
    }
    
    /**
     * setShrinkToFit
     */
    static final void setShrinkToFit_aroundBody162(final CrText self, final boolean val, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            if (self.hasRef())
            {
                self.fj3().setShrinkToFit(val);
            }
        }

        self.shrinkToFit = val;
    }

    /**
     * disableLpMode
     */
    static final void disableLpMode_aroundBody164(final CrText self, final JoinPoint point)
    {
        // while in LP mode the geometry setters write only the cell fields, so after disabling,
        // the base geometry reads back what it held before LP mode was enabled
        if (self.hasRef())
        {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        
        self.lpMode = false;
    }

    /**
     * enableLpMode
     */
    static final void enableLpMode_aroundBody166(final CrText self, final int gridSpacingX, final int gridSpacingY,
            final JoinPoint point)
    {
        // a spacing of at least 1 keeps the divisions in the grid setters finite; the check runs
        // before any state changes, so a rejected call leaves the mode and spacing as they were
        if ((gridSpacingX < 1) || (gridSpacingY < 1))
        {
            throw new IllegalArgumentException();
        }
        
        // while attached, the mode follows the parent layer (see isLpMode), so it cannot be
        // switched here
        if (self.hasRef())
        {
            throw new CrException(CorError.INVALID_PROPERTY);
        }

        // the geometry must be read before lpMode is set, because once it is true these getters
        // switch to the cell formulas and would return values built from the current, possibly
        // zero, cell fields
        final int startX = self.getStartX();
        final int startY = self.getStartY();
        final int width = self.getWidth();
        final int height = self.getHeight();

        // the spacing has to be stored before the setters below run, since they divide by it
        self.lpMode = true;
        self.gridSpacingX = gridSpacingX;
        self.gridSpacingY = gridSpacingY;
        
        // re-apply the saved geometry so that it is converted to grid units
        self.setStartX(startX);
        self.setStartY(startY);
        self.setWidth(width);
        self.setHeight(height);
    }
 
    /**
     * getWidth
     */
    static final int getWidth_aroundBody168(final CrText self, final JoinPoint point)
    {
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getWidth")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            // width is derived from the cell count, e.g. 8 columns at spacing 12 give 96
            return self.getNumColumns() * self.getGridSpacingX();
        }
        else
        {
            return self.super$getWidth();
        }
    }
    
    /**
     * setWidth
     */
    static final void setWidth_aroundBody170(final CrText self, final int val, final JoinPoint point)
    {
        // geometry changes on a list cell are dropped without an exception
        if (self.isListCell())
        {
            return;
        }

        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("setWidth")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            // rounds to the nearest whole cell, so a width does not always read back unchanged:
            // 100 at spacing 12 gives round(8.33) = 8 columns, read back as 96
            self.setNumColumns((int) Math.round((double) val / self.getGridSpacingX()));
        }
        else
        {
            self.super$setWidth(val);
        }
    }
    
    /**
     * getHeight
     */
    static final int getHeight_aroundBody172(final CrText self, final JoinPoint point)
    {
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getHeight")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            return self.getNumRows() * self.getGridSpacingY();
        }
        else
        {
            return self.super$getHeight();
        }
    }
    
    /**
     * setHeight
     */
    static final void setHeight_aroundBody174(final CrText self, final int val, final JoinPoint point)
    {
        if (self.isListCell())
        {
            return;
        }

        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("setHeight")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            self.setNumRows((int) Math.round((double) val / self.getGridSpacingY()));
        }
        else
        {
            self.super$setHeight(val);
        }
    }

    /**
     * getStartX
     */
    static final int getStartX_aroundBody176(final CrText self, final JoinPoint point)
    {
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getStartX")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            return self.getStartColumn() * self.getGridSpacingX();
        }
        else
        {
            return self.super$getStartX();
        }
    }
    
    /**
     * setStartX
     */
    static final void setStartX_aroundBody178(final CrText self, final int val, final JoinPoint point)
    {
        if (self.isListCell())
        {
            return;
        }

        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("setStartX")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            // with spacing 10, a start of 105 becomes round(10.5) = 11 columns, read back as 110;
            // Math.round rounds halves up
            self.setStartColumn((int) Math.round((double) val / self.getGridSpacingX()));
        }
        else
        {
            self.super$setStartX(val);
        }
    }

    /**
     * getStartY
     */
    static final int getStartY_aroundBody180(final CrText self, final JoinPoint point)
    {
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getStartY")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            return self.getStartRow() * self.getGridSpacingY();
        }
        else
        {
            return self.super$getStartY();
        }
    }
    
    /**
     * setStartY
     */
    static final void setStartY_aroundBody182(final CrText self, final int val, final JoinPoint point)
    {
        if (self.isListCell())
        {
            return;
        }

        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("setStartY")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            self.setStartRow((int) Math.round((double) val / self.getGridSpacingY()));
        }
        else
        {
            self.super$setStartY(val);
        }
    }

    /**
     * isLpMode
     */
    static final boolean isLpMode_aroundBody184(final CrText self, final JoinPoint point)
    {
        // when attached, the local flag is overwritten by the parent layer's mode, so enableLpMode
        // and disableLpMode only count while detached
        if (self.hasRef())
        {
            self.lpMode = self.fj3().getParentLayer().isLpMode();
        }

        return self.lpMode;
    }
 
    /**
     * getNumColumns
     */
    static final int getNumColumns_aroundBody186(final CrText self, final JoinPoint point)
    {
        // reading a grid value outside LP mode switches the element into it with the stored
        // spacing, which also converts the current geometry; if either spacing is still below 1
        // this throws IllegalArgumentException, and while attached it throws CrException
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        // for labels the value comes from fj3Label() and refreshes the cache; otherwise the field
        // is the only copy
        if (self.isLabel())
        {
            self.numColumns = self.fj3Label().getColumnWidth();
        }
        
        return self.numColumns;
    }
    
    /**
     * setNumColumns
     */
    static final void setNumColumns_aroundBody188(final CrText self, final int val, final JoinPoint point)
    {
        // checked before the mode switch, so a negative count leaves the element unchanged
        CoReports.assertNotNegative(val);

        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
            self.fj3Label().setColumnWidth(val);
        }
        
        self.numColumns = val;
    }
    
    /**
     * getNumRows
     */
    static final int getNumRows_aroundBody190(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        
        if (self.isLabel())
        {
	        self.numRows = self.fj3Label().getRowHeight();
        }

        return self.numRows;
    }
    
    /**
     * setNumRows
     */
    static final void setNumRows_aroundBody192(final CrText self, final int val, final JoinPoint point)
    {
        CoReports.assertNotNegative(val);

        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
            self.fj3Label().setRowHeight(val);
        }
        
        self.numRows = val;
    }
    
    /**
     * getStartColumn
     */
    static final int getStartColumn_aroundBody194(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
	        self.startColumn = self.fj3Label().getColumn();
        }

        return self.startColumn;
    }
    
    /**
     * setStartColumn
     */
    static final void setStartColumn_aroundBody196(final CrText self, final int val, final JoinPoint point)
    {
        // unlike the counts, a start cell is not checked for being negative
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
            self.fj3Label().setColumn(val);
        }
        
        self.startColumn = val;
    }
    
    /**
     * getStartRow
     */
    static final int getStartRow_aroundBody198(final CrText self, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
	        self.startRow = self.fj3Label().getRow();
        }

        return self.startRow;
    }
    
    /**
     * setStartRow
     */
    static final void setStartRow_aroundBody200(final CrText self, final int val, final JoinPoint point)
    {
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
            self.fj3Label().setRow(val);
        }

        self.startRow = val;
    }
    
    /**
     * getEndColumn
     */
    static final int getEndColumn_aroundBody202(final CrText self, final JoinPoint point)
    {
        // the end is derived, not stored, and is exclusive: start 3 with 4 columns gives 7
        return self.getStartColumn() + self.getNumColumns();
    }
    
    /**
     * setEndColumn
     */
    static final void setEndColumn_aroundBody204(final CrText self, final int val, final JoinPoint point)
    {
        // keeps the start and changes the count; an end before the start gives a negative count,
        // which setNumColumns rejects
        self.setNumColumns(val - self.getStartColumn());
    }
    
    /**
     * getEndRow
     */
    static final int getEndRow_aroundBody206(final CrText self, final JoinPoint point)
    {
        return self.getStartRow() + self.getNumRows();
    }
    
    /**
     * setEndRow
     */
    static final void setEndRow_aroundBody208(final CrText self, final int val, final JoinPoint point)
    {
        self.setNumRows(val - self.getStartRow());
    }
    
    /**
     * getFillColor
     */
    static final Color getFillColor_aroundBody210(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.fillColor = self.fj3().getFillColor();
        }

        return self.fillColor;
    }

    /**
     * setFillColor
     */
    static final void setFillColor_aroundBody212(final CrText self, final Color val, final JoinPoint point)
    {
        CoReports.assertNotNull(val);

        if (self.hasRef())
        {
            self.fj3().setFillColor(val);
        }
      
        self.fillColor = val;
    }

    /**
     * getFillPattern
     */
    static final CorFillPattern getFillPattern_aroundBody214(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.fillPattern = CoReports.convert(self.fj3().getFillPattern());
        }

        return self.fillPattern;
    }
    
    /**
     * setFillPattern
     */
    static final void setFillPattern_aroundBody216(final CrText self, final CorFillPattern val, final JoinPoint point)
    {
        CoReports.assertNotNull(val);

        if (self.hasRef())
        {
            self.fj3().setFillPattern(CoReports.convert(val));
        }

        self.fillPattern = val;
    }

    /**
     * getLineColor
     */
    static final Color getLineColor_aroundBody218(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.lineColor = self.fj3().getLineColor();
        }

        return self.lineColor;
    }

    /**
     * setLineColor
     */
    static final void setLineColor_aroundBody220(final CrText self, final Color val, final JoinPoint point)
    {
        CoReports.assertNotNull(val);

        if (self.hasRef())
        {
            self.fj3().setLineColor(val);
        }
       
        self.lineColor = val;
    }

    /**
     * getLineStyle
     */
    static final CorLineStyle getLineStyle_aroundBody222(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.lineStyle = CoReports.convert(self.fj3().getLineStyle());
        }

        return self.lineStyle;
    }
    
    /**
     * setLineStyle
     */
    static final void setLineStyle_aroundBody224(final CrText self, final CorLineStyle val, final JoinPoint point)
    {
        CoReports.assertNotNull(val);

        if (self.hasRef())
        {
            self.fj3().setLineStyle(CoReports.convert(val));
        }

        self.lineStyle = val;
    }

    /**
     * getLineWidth
     */
    static final int getLineWidth_aroundBody226(final CrText self, final JoinPoint point)
    {
        if (self.hasRef())
        {
            self.lineWidth = self.fj3().getLineWidth();
        }

        return self.lineWidth;
    }
    
    /**
     * setLineWidth
     */
    static final void setLineWidth_aroundBody228(final CrText self, final int val, final JoinPoint point)
    {
        try
        {
            // the same not-negative rule and error translation as the character pitch; zero is
            // accepted
            CoReports.assertNotNegative(val);
            
            if (self.hasRef())
            {
                self.fj3().setLineWidth(val);
            }

            self.lineWidth = val;
        }
        catch (IllegalArgumentException iaex)
        {
            if (CoReports.isJNI2Compatible())
            {
                throw new CrException(CorError.INVALID_SIZE);
            }
            else
            {
                throw iaex;
            }
        }
    }

    /**
     * setVisible
     */
    static final void setVisible_aroundBody230(final CrText self, final boolean val, final JoinPoint point)
    {
        // a list cell keeps its visibility; the call has no effect
        if (self.isListCell())
        {
            return;
        }

        self.super$setVisible(val);
    }

}

/* EOF */
