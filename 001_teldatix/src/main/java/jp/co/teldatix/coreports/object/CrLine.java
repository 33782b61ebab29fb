package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Point;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorArrowExtent;
import jp.co.teldatix.coreports.constants.CorArrowLength;
import jp.co.teldatix.coreports.constants.CorArrowType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;

/**
 * Line is a kind of drawing objects. A line has a start point,
 * an end point and arrows at both ends. It can be positioned
 * by coordinates (normal mode) or by grid columns and rows
 * (lp mode). When it is backed by a <CODE>Fj3Line</CODE>,
 * its values are read from and written to that object.
 */
public class CrLine extends CrGraphic implements ILpMode {
	
	//---------------------------------
	// instance method
	//---------------------------------
	
	/**
	 * Retrieves <CODE>Fj3Line</CODE>.
	 * 
	 */
	private Fj3Line fj3() {
		return (Fj3Line)ref;
	}
	
	//-------------------------------------
	// lp mode
	//-------------------------------------
	
	/**
	 * Indicates grid spacing X for use in specified lp mode.
	 * 
	 */
	private int gridSpacingX;
	
	/**
	 * Retrieves grid spacing X, reloading it from
	 * the parent layer when backed by a reference.
	 */
	private int getGridSpacingX() {
		if(hasRef()) {
			// For a backed line the parent layer's spacing overrides the cached value on every
			// read.
			gridSpacingX = fj3().getParentLayer().getGridSpacingX();
		}
		
		return gridSpacingX;
	}
	
	/**
	 * Indicates grid spacing Y for use in specified lp mode.
	 * 
	 */
	private int gridSpacingY;
	
	/**
	 * Retrieves grid spacing Y, reloading it from
	 * the parent layer when backed by a reference.
	 */
	private int getGridSpacingY() {
		if(hasRef()) {
			gridSpacingY = fj3().getParentLayer().getGridSpacingY();
		}
		
		return gridSpacingY;
	}
	
	/**
	 * Check tilt of line.
	 * @return <code>true</code> 
	 * 		if slope of line is big( > 1 or tilt angle > 45),
	 * 		<code>false</code> otherwise.
	 */
	private boolean isVerticalLine(int sColumn, int sRow, int eColumn, int eRow) {
		// Slope is measured in drawing units, not grid cells. Columns 0 to 2 and rows 0 to 3 with
		// spacing 10 and 10 give |30 / 20| = 1.5, so the line is vertical. With spacing X of 20
		// the ratio is |30 / 40| = 0.75, so it is horizontal. A ratio of exactly 1 counts as
		// horizontal.
		int x;
		double y;
		
		x = eColumn- sColumn;
		y = (double)eRow- sRow;
		
		// Equal columns are vertical by definition. Returning here also keeps the divisor below
		// from being zero.
		if(x == 0) return true;
		
		if (Math.abs( ( y * getGridSpacingY() ) / (x * getGridSpacingX()) ) > 1)	
		   return true;
		else return false;
	}
	
	//-------------------------------------
	// COSTRUCTOR
	//-------------------------------------
	
	/**
	 * Creates a line backed by the given <CODE>Fj3Line</CODE>.
	 * 
	 */
	CrLine(Fj3Line ref) {
		super(ref);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		// A spacing of 1 is required here because the column and row accessors call enableLpMode
		// with these fields, and enableLpMode rejects values below 1.
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
	}
	
	/**
	 * Creates a line backed by the given <CODE>Fj3Line</CODE>
	 * (which may be <CODE>null</CODE>) and copies the properties
	 * of the original <CODE>CrLine</CODE>.
	 * 
	 */
	protected CrLine(Fj3Line ref, CrLine line) {
		super(ref, line);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
		
		setEndX(line.getEndX());
		setEndY(line.getEndY());
		setEndArrowExtent(line.getEndArrowExtent());
		setEndArrowLength(line.getEndArrowLength());
		setEndArrowType(line.getEndArrowType());
		setStartArrowExtent(line.getStartArrowExtent());
		setStartArrowLength(line.getStartArrowLength());
		setStartArrowType(line.getStartArrowType());
		setFillColor(line.getFillColor());
		setFillPattern(line.getFillPattern());

		// A backed line takes lp mode from its parent layer, and enableLpMode throws once a
		// reference exists. Only an unbacked copy enables lp mode itself.
		if(line.isLpMode()) {
			if(ref == null)
				enableLpMode(line.getGridSpacingX(), line.getGridSpacingY());
			// The start cell is copied directly, and written to the reference when there is one,
			// to avoid slope snapping. The size then fixes the end cell.
			startColumn = line.getStartColumn();
			startRow = line.getStartRow();
			if(ref != null) {
				ref.setColumn(startColumn);
				ref.setRow(startRow);
			}
			setNumColumns(line.getNumColumns());
			setNumRows(line.getNumRows());
		}
	}
	
	/**
	 * Creates a copy of this line as a new drawing object
	 * in the target layer.
	 * 
	 */
	@Override
	protected void drawOn(Fj3Layer layer) {
		Fj3Line ref = (Fj3Line)layer.newDrawObject(ObjectType.TYPE_LINE.getValue());
		// The constructor writes all properties into the new layer object. The wrapper itself is
		// not kept.
		new CrLine(ref, this);
		// The flag is set only after the properties have been copied into the new object.
		ref.drawObject = true;
	}
	
	/** End graphic line's x value. */
	private int endX;
	/** End graphic line's y value. */
	private int endY;
	
	/** Start and end graphic line's column value. */
	private int startColumn, endColumn;
	/** Start and end graphic line's row value. */
	private int startRow, endRow;
	
	/** End graphic line's arrow extent. */
	private CorArrowExtent endArrowExtent;
	/** End graphic line's arrow length. */
	private CorArrowLength endArrowLength;
	/** End graphic line's arrow's type. */
	private CorArrowType endArrowType;

	/** Start graphic line's arrow extent. */
	private CorArrowExtent startArrowExtent;
	/** Start graphic line's arrow length. */
	private CorArrowLength startArrowLength;
	/** Start graphic line's arrow's type */
	private CorArrowType startArrowType;
	
	/**
	 * Default constructor. Coordinates are set to 0.
	 */
	public CrLine() {
		super((Fj3Item)null);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
	}

	/**
	 * The start is set through setStartX and setStartY of the parent. The end goes to the fields
	 * because the line is in normal mode.
	 */
	public CrLine(int startX, int startY, int endX, int endY) {
		super((Fj3Item)null);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
		
		this.setStartX(startX);
		this.setStartY(startY);
		this.setEndX(endX);
		this.setEndY(endY);
	}

	/**
	 * Builds the line in lp mode with the given grid spacing. A spacing below 1 throws
	 * IllegalArgumentException.
	 */
	public CrLine(
			int startColumn, int startRow,
			int endColumn, int endRow,
			int gridSpacingX, int gridSpacingY) {
		super((Fj3Item)null);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
		
		this.enableLpMode(gridSpacingX, gridSpacingY);
		// The start cell is assigned directly so the slope snapping in setStartColumn and
		// setStartRow does not move it. Only the end point is snapped.
		this.startColumn = startColumn;
		this.startRow = startRow;
		this.setEndColumn(endColumn);
		this.setEndRow(endRow);
	}

	public CrLine(Point start, Point end) {
		this(start.x, start.y, end.x, end.y);
	}

	public CrLine(CrObject object) {
		super(object);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
		
		// Only the size is taken from the source object. The start point comes from the parent
		// constructor.
		this.setWidth(object.getWidth());
		this.setHeight(object.getHeight());
	}

	public CrLine(CrGraphic graphic) {
		super(graphic);
		
		this.startArrowExtent = CorArrowExtent.MEDIUM;
		this.startArrowLength = CorArrowLength.MIDDLE;
		this.startArrowType = CorArrowType.NONE;
		this.endArrowExtent = CorArrowExtent.MEDIUM;
		this.endArrowLength = CorArrowLength.MIDDLE;
		this.endArrowType = CorArrowType.NONE;
		
		this.endX = 0;
		this.endY = 0;
		this.startColumn = 0;
		this.startRow = 0;
		this.endColumn = 0;
		this.endRow = 0;
		
		this.gridSpacingX = 1;
		this.gridSpacingY = 1;
		this.lpMode = false;
		
		this.setWidth(graphic.getWidth());
		this.setHeight(graphic.getHeight());
	}

	public CrLine(CrLine line) {
		// Builds an unbacked copy, so lp mode and grid spacing are taken from the source line.
		this(null, line);
	}

	//-------------------------------------
	// lp mode
	//-------------------------------------
	
	/**
	 * Indicates if specified in lp mode.
	 * 
	 */
	private boolean lpMode;
	
	/**
	 * Switches to normal mode.
	 * 
	 */
	public void disableLpMode() {
		// Mode is owned by the parent layer for backed lines, so only unbacked lines can switch.
		if(hasRef())
			throw new CrException(CorError.INVALID_PROPERTY);
		
		lpMode = false;
	}
	
	/**
	 * Switches to lp mode with the given grid spacing,
	 * keeping the current position and size.
	 * 
	 */
	public void enableLpMode(int gridSpacingX, int gridSpacingY) {
		if(gridSpacingX < 1 || gridSpacingY < 1) {
			throw new IllegalArgumentException();
		}
		if(hasRef())
			throw new CrException(CorError.INVALID_PROPERTY);
		
		// Position and size must be read before lpMode is set, because every getter switches on
		// the mode.
		int startX = getStartX();
		int startY = getStartY();
		int width = getWidth();
		int height = getHeight();
		
		lpMode = true;
		this.gridSpacingX = gridSpacingX;
		this.gridSpacingY = gridSpacingY;
		// Coordinates round to the nearest grid cell. For example, startX 25 with spacing 10 gives
		// column 3.
		startColumn = (int)Math.round((double)startX / getGridSpacingX());
		startRow = (int)Math.round((double)startY / getGridSpacingY());
		
		// Re-applying the saved size now that lpMode is set turns width and height into end column
		// and end row.
		this.setWidth(width);
		this.setHeight(height);
	}
	
	/**
	 * Indicates if in lp mode.
	 * 
	 */
	public boolean isLpMode() {
		if(hasRef()) {
			// For a backed line the parent layer decides the mode. The cached field only mirrors
			// it.
			lpMode = fj3().getParentLayer().isLpMode();
		}
		
		return lpMode;
	}
	
	@Override
	public int getWidth() {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("getWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(isLpMode()) {
			// In lp mode the size is whole cells times spacing. For example, 3 columns at spacing
			// 10 give 30.
			return (this.getNumColumns() * getGridSpacingX());
		} else {
			// The result is negative when the end point lies left of the start.
			return (this.getEndX() - this.getStartX());
		}
	}
	
	@Override
	public void setWidth(int width) {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("setWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
				
		if(isLpMode()) {
			// The width rounds to whole columns. For example, 25 at spacing 10 gives 3, and -25
			// gives -2 because Math.round rounds half up.
			this.setNumColumns((int)Math.round((double)width / getGridSpacingX()));
		} else {
			// Only the end point moves. The start point keeps its place.
			this.setEndX(this.getStartX()+width);
		}
	}

	@Override
	public int getHeight() {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("getHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(isLpMode()) {
			return (getNumRows() * getGridSpacingY());
		} else {
			return (this.getEndY() - this.getStartY());
		}
	}

	@Override
	public void setHeight(int height) {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("setHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(isLpMode()) {
			// The height rounds to whole rows in the same way as the width.
			this.setNumRows((int)Math.round((double)height / getGridSpacingY()));
		} else {
			this.setEndY(this.getStartY()+height);
		}
	}

	@Override
	public int getStartX() {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					isCalledFromTheOutside("getStartX")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (getStartColumn() * getGridSpacingX());
		} else
			return super.getStartX();
	}
	
	@Override
	public void setStartX(int startX) {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					isCalledFromTheOutside("setStartX")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			// Setting the start in lp mode goes through setStartColumn, so it may snap to keep the
			// line axis-aligned.
			this.setStartColumn((int)Math.round((double)startX / getGridSpacingX()));
		} else
			super.setStartX(startX);
	}

	@Override
	public int getStartY() {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					isCalledFromTheOutside("getStartX")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (getStartRow() * getGridSpacingY());
		} else
			return super.getStartY();
	}
	
	@Override
	public void setStartY(int startY) {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					isCalledFromTheOutside("setStartY")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			this.setStartRow((int)Math.round((double)startY / getGridSpacingY()));
		} else
			super.setStartY(startY);
	}
	
	/**
	 * Retrieves end point X value.
	 * In lp mode it is derived from the end column.
	 */
	public int getEndX() {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (getEndColumn() * getGridSpacingX());
		} else {
			if(hasRef()) {
				// For a backed line the value is read from the reference each time, and the cached
				// field is refreshed from it.
				endX = fj3().getEndX();
			}
		
			return endX;
		}
	}
	
	/**
	 * Sets end point X value.
	 * In lp mode it is converted to the end column.
	 */
	public void setEndX(int endX) {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			this.setEndColumn((int)Math.round((double)endX / getGridSpacingX()));
		} else {
			if(hasRef()) {
				// The reference is written first, then the cached field, so unbacked lines keep
				// the value too.
				fj3().setEndX(endX);
			}
		
			this.endX = endX;
		}
	}
	
	/**
	 * Retrieves end point Y value.
	 * In lp mode it is derived from the end row.
	 */
	public int getEndY() {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (getEndRow() * getGridSpacingY());
		} else {
			if(hasRef()) {
				endY = fj3().getEndY();
			}
		
			return endY;
		}
	}
	
	/**
	 * Sets end point Y value.
	 * In lp mode it is converted to the end row.
	 */
	public void setEndY(int endY) {
		if(isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			this.setEndRow((int)Math.round((double)endY / getGridSpacingY()));
		} else {
			if(hasRef()) {
				fj3().setEndY(endY);
			}
		
			this.endY = endY;
		}
	}
	
	public int getNumColumns() {
		// The result can be negative when the end column lies before the start column.
		return getEndColumn() - getStartColumn();
	}
	
	public void setNumColumns(int num) {
		// Only the end column moves, and it may still snap in setEndColumn.
		setEndColumn(getStartColumn() + num);
	}
	
	public int getNumRows() {
		return getEndRow() - getStartRow();
	}
	
	public void setNumRows(int num) {
		setEndRow(getStartRow() + num);
	}
	
	public int getStartColumn() {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
			
		if(hasRef())
			startColumn = fj3().getColumn();
			
		return startColumn;
	}
	
	/**
	 * Sets start graphic line's column value.<br>
	 * Depending upon the slope of the line, the line is made
	 * vertical (start column follows end column) or horizontal
	 * (start row follows end row).
	 * 
	 * @param column the column value to set
	 * @see #setStartRow(int)
	 * @see #getStartColumn()
	 * @see #getEndColumn()
	 * @see #isVerticalLine(int, int, int, int)
	 */
	public void setStartColumn(int column) {
		// Reading or writing any column or row on a line in normal mode switches it to lp mode,
		// using the stored grid spacing.
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
		
		int _startColumn;
		int _endColumn;
		boolean verticalLine;
		
		_startColumn = column;
		_endColumn = this.getEndColumn();
		
		verticalLine = 
			isVerticalLine(_startColumn, this.getStartRow(), _endColumn, this.getEndRow());
		
		// On a steep line the requested column is dropped and the start column snaps to the end
		// column. Lines in lp mode stay axis-aligned.
		if(verticalLine)
			_startColumn = _endColumn;
			
		if(hasRef())
			fj3().setColumn(_startColumn);
			
		startColumn = _startColumn;
		
		// The recursion stops after one call. Here the columns differ, so in setStartRow the row
		// difference is 0, the ratio is 0, and the row just snaps without calling back.
		if(!verticalLine)
			this.setStartRow(this.getEndRow());
	}
	
	public int getStartRow() {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
			
		if(hasRef())
			startRow = fj3().getRow();
			
		return startRow;
	}
	
	/**
	 * Sets start graphic line's row value.<br>
	 * Depending upon the slope of the line, the line is made
	 * horizontal (start row follows end row) or vertical
	 * (start column follows end column).
	 * 
	 * @param row the row value to set
	 * @see #setStartColumn(int)
	 * @see #getStartRow()
	 * @see #getEndRow()
	 * @see #isVerticalLine(int, int, int, int)
	 */
	public void setStartRow(int row) {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
		
		int _startRow;
		int _endRow;
		boolean horizontalLine;
		
		_startRow = row;
		_endRow = this.getEndRow();
		
		// The slope test uses the requested start row against the current end point.
		horizontalLine =
			!isVerticalLine(this.getStartColumn(), _startRow, this.getEndColumn(), _endRow);
		
		if(horizontalLine)
			_startRow = _endRow;
			
		if(hasRef())
			fj3().setRow(_startRow);
			
		startRow = _startRow;
		
		// The recursion stops after one call. setStartColumn receives the end column, so the
		// column difference is 0, the line counts as vertical, and it snaps without calling back.
		if(!horizontalLine)
			this.setStartColumn(this.getEndColumn());
	}
	
	public int getEndColumn() {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
			
		if(hasRef())
			endColumn = fj3().getEndColumn();
			
		return endColumn;
	}
	
	/**
	 * Sets end graphic line's column value.<br>
	 * Depending upon the slope of the line, the line is made
	 * vertical (end column follows start column) or horizontal
	 * (end row follows start row).
	 * 
	 * @param column the column value to set
	 * @see #setEndRow(int)
	 * @see #getEndColumn()
	 * @see #getStartColumn()
	 * @see #isVerticalLine(int, int, int, int)
	 */
	public void setEndColumn(int column) {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
		
		int _startColumn;
		int _endColumn;
		boolean verticalLine;
		
		_startColumn = this.getStartColumn();
		_endColumn = column;
		
		verticalLine = 
			isVerticalLine(_startColumn, this.getStartRow(), _endColumn, this.getEndRow());
		
		// The mirror of setStartColumn: on a steep line the end column snaps to the start column
		// and the requested value is dropped.
		if(verticalLine)
			_endColumn = _startColumn;
			
		if(hasRef())
			fj3().setEndColumn(_endColumn);
			
		endColumn = _endColumn;
		
		// This call reaches setEndRow with the start row, so the row difference is 0 and the
		// recursion stops there.
		if(!verticalLine)
			this.setEndRow(this.getStartRow());
	}
	
	public int getEndRow() {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
			
		if(hasRef())
			endRow = fj3().getEndRow();
			
		return endRow;
	}
	
	/**
	 * Sets end graphic line's row value.<br>
	 * Depending upon the slope of the line, the line is made
	 * horizontal (end row follows start row) or vertical
	 * (end column follows start column).
	 * 
	 * @param row the row value to set
	 * @see #setEndColumn(int)
	 * @see #getEndRow()
	 * @see #getStartRow()
	 * @see #isVerticalLine(int, int, int, int)
	 */
	public void setEndRow(int row) {
		if(!isLpMode())
			enableLpMode(gridSpacingX, gridSpacingY);
		
		int _startRow;
		int _endRow;
		boolean horizontalLine;
		
		_startRow = this.getStartRow();
		_endRow = row;
		
		horizontalLine =
			!isVerticalLine(this.getStartColumn(), _startRow, this.getEndColumn(), _endRow);
		
		if(horizontalLine)
			_endRow = _startRow;
			
		if(hasRef())
			fj3().setEndRow(_endRow);
			
		endRow = _endRow;
		
		// This call reaches setEndColumn with the start column, so the column difference is 0, the
		// line is vertical, and no further call follows.
		if(!horizontalLine)
			this.setEndColumn(this.getStartColumn());
	}
	
	/**
	 * Retrieves end graphic line's arrow extent.
	 * 
	 * @return the graphic line's arrows extent
	 */
	public CorArrowExtent getEndArrowExtent() {
		// For a backed line the stored arrow setting is converted back and overrides the cached
		// value.
		if(hasRef())
			endArrowExtent
				= CoReports.convert(fj3().getEndArrowExtent());
			
		return endArrowExtent;
	}
	
	/**
	 * Sets end graphic line's arrow extent.
	 * 
	 * @param endArrowExtent the endArrowExtent to set
	 */
	public void setEndArrowExtent(CorArrowExtent endArrowExtent) {
		// A null is rejected before anything is written to the reference.
		CoReports.assertNotNull(endArrowExtent);
		
		if(hasRef())
			fj3().setEndArrowExtent(
				CoReports.convert(endArrowExtent));
		
		this.endArrowExtent = endArrowExtent;
	}
	
	/**
	 * Retrieves end graphic line's arrow length.
	 * 
	 * @return the graphic line's arrows length
	 */
	public CorArrowLength getEndArrowLength() {
		if(hasRef())
			endArrowLength 
				= CoReports.convert(fj3().getEndArrowLength());
			
		return endArrowLength;
	}
	
	/**
	 * Sets end graphic line's arrow length.
	 * 
	 * @param endArrowLength the endArrowLength to set
	 */
	public void setEndArrowLength(CorArrowLength endArrowLength) {
		CoReports.assertNotNull(endArrowLength);
		
		if(hasRef())
			fj3().setEndArrowLength(
				CoReports.convert(endArrowLength));
		
		this.endArrowLength = endArrowLength;
	}
	
	/**
	 * Retrieves end graphic line's arrow type.
	 * 
	 * @return the graphic line's arrows type
	 */
	public CorArrowType getEndArrowType() {
		if(hasRef())
			endArrowType
				= CoReports.convert(fj3().getEndArrowType());
			
		return endArrowType;
	}
	
	/**
	 * Sets end graphic line's arrow type.
	 * 
	 * @param endArrowType the endArrowType to set
	 */
	public void setEndArrowType(CorArrowType endArrowType) {
		CoReports.assertNotNull(endArrowType);
		
		if(hasRef())
			fj3().setEndArrowType(
				CoReports.convert(endArrowType));
		
		this.endArrowType = endArrowType;
	}
	
	
	/**
	 * Retrieves start graphic line's arrow extent.
	 * 
	 * @return the graphic line's arrows extent
	 */
	public CorArrowExtent getStartArrowExtent() {
		if(hasRef())
			startArrowExtent
				= CoReports.convert(fj3().getStartArrowExtent());
			
		return startArrowExtent;
	}
	
	/**
	 * Sets start graphic line's arrow extent.
	 * 
	 * @param startArrowExtent the startArrowExtent to set
	 */
	public void setStartArrowExtent(CorArrowExtent startArrowExtent) {
		CoReports.assertNotNull(startArrowExtent);
		
		if(hasRef())
			fj3().setStartArrowExtent(
				CoReports.convert(startArrowExtent));
		
		this.startArrowExtent = startArrowExtent;
	}
	
	/**
	 * Retrieves start graphic line's arrow length.
	 * 
	 * @return the graphic line's arrows length
	 */
	public CorArrowLength getStartArrowLength() {
		if(hasRef())
			startArrowLength 
				= CoReports.convert(fj3().getStartArrowLength());
			
		return startArrowLength;
	}
	
	/**
	 * Sets start graphic line's arrow length.
	 * 
	 * @param startArrowLength the startArrowLength to set
	 */
	public void setStartArrowLength(CorArrowLength startArrowLength) {
		CoReports.assertNotNull(startArrowLength);
		
		if(hasRef())
			fj3().setStartArrowLength(
				CoReports.convert(startArrowLength));
		
		this.startArrowLength = startArrowLength;
	}
	
	/**
	 * Retrieves start graphic line's arrow type.
	 * 
	 * @return the graphic line's arrows type
	 */
	public CorArrowType getStartArrowType() {
		if(hasRef())
			startArrowType
				= CoReports.convert(fj3().getStartArrowType());
			
		return startArrowType;
	}
	
	/**
	 * Sets start graphic line's arrow type.
	 * 
	 * @param startArrowType the startArrowType to set
	 */
	public void setStartArrowType(CorArrowType startArrowType) {
		CoReports.assertNotNull(startArrowType);
		
		if(hasRef())
			fj3().setStartArrowType(
				CoReports.convert(startArrowType));
		
		this.startArrowType = startArrowType;
	}
	
	@Override
	public Color getFillColor() {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("getFillColor"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		return fillColor;
	}

	@Override
	public void setFillColor(Color fillColor) {
		CoReports.assertNotNull(fillColor);
		
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("setFillColor"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		// This check follows assertNotNull, so null is rejected here as well.
		if(fillColor == null) throw new IllegalArgumentException();
		
		this.fillColor = fillColor;
	}

	@Override
	public CorFillPattern getFillPattern() {
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("getFillPattern"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		return fillPattern;
	}

	@Override
	public void setFillPattern(CorFillPattern fillPattern) {
		CoReports.assertNotNull(fillPattern);
		
		if(CoReports.isJNI2Compatible() && 
				isCalledFromTheOutside("setFillPattern"))
			throw new CrException(CorError.INVALID_PROPERTY);
	
		this.fillPattern = fillPattern;
	}
}
