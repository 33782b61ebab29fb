/*
 * Models a straight line drawing object with a start point, an end point and an arrow style at
 * each end. A line either stands alone or is backed by an Fj3Line reached through the inherited
 * reference. When backed, its getters reload their fields from the reference and its setters write
 * to the reference as well as the field. Positions come in two systems: normal mode, where the
 * start lives in CrGraphic and the end in endX/endY, and lp mode, where both ends are grid cells
 * multiplied by the grid spacing and every cell setter snaps the line to horizontal or vertical
 * through isVerticalLine. Every public constructor and method builds an AspectJ JoinPoint and
 * hands a closure to CrAspect's around advice, and its work is written in a static body that takes
 * the instance as self; the static initializer must fill the join-point static parts before any of
 * them runs.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Point;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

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
		// Every call to this cast in the class sits behind a hasRef() check, so it is only reached
		// when a reference exists.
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
		// A backed line overwrites the field with the parent layer's spacing on each call, so the
		// field holds only the last value read; an unbacked line keeps what enableLpMode stored,
		// or 1 from its constructor.
		if(hasRef()) {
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
		// The same refresh rule as for spacing X applies: whenever a reference exists, the parent
		// layer's value wins over the field.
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
		// Compares the extents in drawing units, not in cells: the row delta is scaled by spacing
		// Y, the column delta by spacing X, and only a ratio strictly above 1 counts as vertical,
		// so an exact 45 degree line is treated as horizontal. With spacing X 20 and Y 10, a delta
		// of 2 columns and 3 rows gives 30/40 = 0.75, which is horizontal even though the line
		// spans more rows than columns.
		int x;
		double y;
		
		x = eColumn- sColumn;
		// The row delta is held as a double so the ratio below is computed in floating point
		// instead of by truncating int division.
		y = (double)eRow- sRow;
		
		// A zero column delta is vertical outright, which also keeps the division below from
		// dividing by zero; a zero-length line, with both deltas 0, is therefore vertical too.
		if(x == 0) return true;
		
		// With both spacings 10, a delta of 4 columns and 6 rows gives 60/40 = 1.5, so vertical; 8
		// columns and 6 rows give 0.75, so horizontal. The sign of either delta does not matter
		// because of Math.abs.
		if (Math.abs( ( y * getGridSpacingY() ) / (x * getGridSpacingX()) ) > 1)	
		   return true;
		else return false;
	}

	// The bodies are static, so they reach the superclass versions of the start point only through
	// these accessors.
	private int super$getStartX() {
		// Calls CrGraphic's getter directly, bypassing this class's lp-mode override, which would
		// otherwise convert the start cell back to coordinates.
		return super.getStartX();
	}

	private void super$setStartX(int startX) {
		// Stores through CrGraphic's setter, so a normal-mode start point never touches
		// startColumn or startRow.
		super.setStartX(startX);
	}

	private int super$getStartY() {
		return super.getStartY();
	}

	private void super$setStartY(int startY) {
		super.setStartY(startY);
	}
	
	//-------------------------------------
	// COSTRUCTOR
	//-------------------------------------
	
	/**
	 * Creates a line backed by the given <CODE>Fj3Line</CODE>.
	 * 
	 */
	CrLine(Fj3Line ref) {
		// Unlike the public constructors, this one builds no join point and so does not pass
		// through CrAspect. Only the local fields get defaults here; nothing is written to ref,
		// and the reference-aware getters replace these values on their first read.
		super(ref);
		
		// No field of this class has an initializer, so each constructor path assigns the same
		// defaults itself: MEDIUM, MIDDLE and NONE for both arrows, 0 for every coordinate and
		// cell, spacing 1, and normal mode.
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
		// For a backed line each isLpMode() call replaces this flag with the parent layer's
		// setting, so from the first read the layer, not this assignment, decides the mode.
		this.lpMode = false;
	}
	
	/**
	 * Creates a line backed by the given <CODE>Fj3Line</CODE>
	 * (which may be <CODE>null</CODE>) and copies the properties
	 * of the original <CODE>CrLine</CODE>.
	 * 
	 */
	protected CrLine(Fj3Line ref, CrLine line) {
		// The start point is not copied in this constructor itself; only the end point, arrows,
		// fill and, in lp mode, the cells are set below.
		super(ref, line);
		
		// The defaults come first so that the setters below see normal mode and spacing 1, unless
		// a backed copy's layer reports lp mode through isLpMode().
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
		
		// The end point and the arrows go through the public setters, so with a reference they are
		// written to it as well as to the fields. The values are read through the source's
		// getters, which reload a backed source from its own reference first.
		setEndX(line.getEndX());
		setEndY(line.getEndY());
		setEndArrowExtent(line.getEndArrowExtent());
		setEndArrowLength(line.getEndArrowLength());
		setEndArrowType(line.getEndArrowType());
		setStartArrowExtent(line.getStartArrowExtent());
		setStartArrowLength(line.getStartArrowLength());
		setStartArrowType(line.getStartArrowType());
		// Fill color and pattern live only in the fields; no code here writes them to the
		// reference.
		setFillColor(line.getFillColor());
		setFillPattern(line.getFillPattern());

		// The source's mode decides whether cells are copied. With a null ref, enableLpMode gives
		// the copy the source's grid spacing; a backed copy skips that call and takes spacing and
		// mode from its own layer through the reference-aware getters.
		if(line.isLpMode()) {
			if(ref == null)
				enableLpMode(line.getGridSpacingX(), line.getGridSpacingY());
			// The start cell and the end row are copied directly, and written to the reference
			// when there is one, to avoid slope snapping. The column size then fixes the end cell,
			// snapped once from both end values.
			startColumn = line.getStartColumn();
			startRow = line.getStartRow();
			endRow = line.getEndRow();
			if(ref != null) {
				ref.setColumn(startColumn);
				ref.setRow(startRow);
				ref.setEndRow(endRow);
			}
			// setNumColumns adds the column count to the copied start column and calls
			// setEndColumn, which snaps once against the copied end row. Example: start cell
			// (2,3), end row 3 and 5 columns give end column 7; with a zero row delta the line is
			// horizontal and the end row stays 3.
			setNumColumns(line.getNumColumns());
		}
	}
	
	/**
	 * Creates a copy of this line as a new drawing object
	 * in the target layer.
	 * 
	 */
	@Override
	protected void drawOn(Fj3Layer layer) {
		// The layer creates the backing line object from the type code of ObjectType.TYPE_LINE and
		// returns it as the new line's reference.
		Fj3Line ref = (Fj3Line)layer.newDrawObject(ObjectType.TYPE_LINE.getValue());
		// The new CrLine is not kept; what lasts is its constructor copying this line's values
		// into ref through the setters.
		new CrLine(ref, this);
		// The drawObject flag is set on the reference only after the copy above has finished
		// writing to it.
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
		// The cast picks which superclass constructor receives null, since a bare null would fit
		// several of CrGraphic's constructors.
		super((Fj3Item)null);
		// Each public member follows this shape: build a JoinPoint from its static part with this
		// as both the executing object and the target, then pass CrAspect's around advice a
		// closure that holds this, any arguments and the join point. The member's own work is
		// written in the static init$_aroundBody or _aroundBody method that follows it.
		final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure1(new Object[] {this, point}), point);
	}

	/**
	 * Assigns the defaults and nothing else; the start point is not touched here, so it keeps
	 * whatever CrGraphic's constructor gave it.
	 */
	static final void init$_aroundBody0(final CrLine self, final JoinPoint point) {
		self.startArrowExtent = CorArrowExtent.MEDIUM;
		self.startArrowLength = CorArrowLength.MIDDLE;
		self.startArrowType = CorArrowType.NONE;
		self.endArrowExtent = CorArrowExtent.MEDIUM;
		self.endArrowLength = CorArrowLength.MIDDLE;
		self.endArrowType = CorArrowType.NONE;
		
		self.endX = 0;
		self.endY = 0;
		self.startColumn = 0;
		self.startRow = 0;
		self.endColumn = 0;
		self.endRow = 0;
		
		self.gridSpacingX = 1;
		self.gridSpacingY = 1;
		self.lpMode = false;
	}

	public CrLine(int startX, int startY, int endX, int endY) {
		super((Fj3Item)null);
		// The int arguments are boxed with Conversions.intObject because both the join point and
		// the closure carry their arguments in Object arrays.
		final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {Conversions.intObject(startX),
				Conversions.intObject(startY), Conversions.intObject(endX), Conversions.intObject(endY)});
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure3(new Object[] {this, Conversions.intObject(startX), Conversions.intObject(startY),
						Conversions.intObject(endX), Conversions.intObject(endY), point}), point);
	}

	/**
	 * Runs in normal mode with no reference, so setStartX and setStartY reach CrGraphic's setters
	 * and setEndX and setEndY store into endX and endY. Example: (10, 20, 110, 20) gives width 100
	 * and height 0.
	 */
	static final void init$_aroundBody2(final CrLine self, final int startX, final int startY, final int endX,
			final int endY, final JoinPoint point) {
		self.startArrowExtent = CorArrowExtent.MEDIUM;
		self.startArrowLength = CorArrowLength.MIDDLE;
		self.startArrowType = CorArrowType.NONE;
		self.endArrowExtent = CorArrowExtent.MEDIUM;
		self.endArrowLength = CorArrowLength.MIDDLE;
		self.endArrowType = CorArrowType.NONE;
		
		self.endX = 0;
		self.endY = 0;
		self.startColumn = 0;
		self.startRow = 0;
		self.endColumn = 0;
		self.endRow = 0;
		
		self.gridSpacingX = 1;
		self.gridSpacingY = 1;
		self.lpMode = false;
		
		// In normal mode these four setters do not depend on each other: the start goes to
		// CrGraphic and the end to the local fields, so their order does not change the result.
		self.setStartX(startX);
		self.setStartY(startY);
		self.setEndX(endX);
		self.setEndY(endY);
	}

	/**
	 * Builds the line in lp mode with the given grid spacing. A spacing below 1 is rejected as an
	 * illegal argument.
	 */
	public CrLine(
			int startColumn, int startRow,
			int endColumn, int endRow,
			int gridSpacingX, int gridSpacingY) {
		super((Fj3Item)null);
		final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
				new Object[] {Conversions.intObject(startColumn), Conversions.intObject(startRow),
				Conversions.intObject(endColumn), Conversions.intObject(endRow), Conversions.intObject(gridSpacingX),
				Conversions.intObject(gridSpacingY)});
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure5(new Object[] {this, Conversions.intObject(startColumn),
						Conversions.intObject(startRow), Conversions.intObject(endColumn), Conversions.intObject(endRow),
						Conversions.intObject(gridSpacingX), Conversions.intObject(gridSpacingY), point}), point);
	}

	/**
	 * Builds an unbacked line directly in lp mode. Example with spacing 10x10: start (2,3) and end
	 * (5,9) give a delta of 3 columns and 6 rows, ratio 2, vertical, so the end column becomes 2
	 * and the line is (2,3)-(2,9); end (8,4) gives 6 columns and 1 row, horizontal, so the end row
	 * becomes 3 and the line is (2,3)-(8,3).
	 */
	static final void init$_aroundBody4(final CrLine self, final int startColumn, final int startRow,
			final int endColumn, final int endRow, final int gridSpacingX, final int gridSpacingY,
			final JoinPoint point) {
		self.startArrowExtent = CorArrowExtent.MEDIUM;
		self.startArrowLength = CorArrowLength.MIDDLE;
		self.startArrowType = CorArrowType.NONE;
		self.endArrowExtent = CorArrowExtent.MEDIUM;
		self.endArrowLength = CorArrowLength.MIDDLE;
		self.endArrowType = CorArrowType.NONE;
		
		self.endX = 0;
		self.endY = 0;
		self.startColumn = 0;
		self.startRow = 0;
		self.endColumn = 0;
		self.endRow = 0;
		
		self.gridSpacingX = 1;
		self.gridSpacingY = 1;
		self.lpMode = false;
		
		// enableLpMode rejects a spacing below 1 and converts the current start and size into
		// cells; the cells it produces are replaced by the assignments below.
		self.enableLpMode(gridSpacingX, gridSpacingY);
		// The start cell and the end row are assigned directly so the slope snapping does not
		// move them. Only the end point is snapped, once, from both end values.
		self.startColumn = startColumn;
		self.startRow = startRow;
		self.endRow = endRow;
		// setEndColumn compares the given end column with the stored start cell and end row, then
		// either pulls the end column onto the start column or pulls the end row onto the start
		// row.
		self.setEndColumn(endColumn);
	}

	public CrLine(Point start, Point end) {
		// A null Point fails with NullPointerException at start.x or end.x, before any join point
		// is built. The four-int constructor's join point and body run first, and this
		// constructor's advice runs afterwards with an empty body.
		this(start.x, start.y, end.x, end.y);
		final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, start, end);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure7(new Object[] {this, start, end, point}), point);
	}

	// Everything is already set by the delegated constructor.
	static final void init$_aroundBody6(final CrLine self, final Point start, final Point end, final JoinPoint point) {}

	public CrLine(CrObject object) {
		// The object's start point is handled by CrGraphic's constructor; this class only copies
		// the size, in the body below.
		super(object);
		final JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, object);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure9(new Object[] {this, object, point}), point);
	}

	/**
	 * Copies only width and height, through setWidth and setHeight in normal mode, so the end
	 * point becomes the start plus the object's size. Example: a start of (5,5) with width 40 and
	 * height 0 gives an end of (45,5).
	 */
	static final void init$_aroundBody8(final CrLine self, final CrObject object, final JoinPoint point) {
		self.startArrowExtent = CorArrowExtent.MEDIUM;
		self.startArrowLength = CorArrowLength.MIDDLE;
		self.startArrowType = CorArrowType.NONE;
		self.endArrowExtent = CorArrowExtent.MEDIUM;
		self.endArrowLength = CorArrowLength.MIDDLE;
		self.endArrowType = CorArrowType.NONE;
		
		self.endX = 0;
		self.endY = 0;
		self.startColumn = 0;
		self.startRow = 0;
		self.endColumn = 0;
		self.endRow = 0;
		
		self.gridSpacingX = 1;
		self.gridSpacingY = 1;
		self.lpMode = false;
		
		self.setWidth(object.getWidth());
		self.setHeight(object.getHeight());
	}

	public CrLine(CrGraphic graphic) {
		super(graphic);
		final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, graphic);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure11(new Object[] {this, graphic, point}), point);
	}

	/**
	 * Works like the CrObject constructor, but reads the size from a CrGraphic. graphic.getWidth()
	 * dispatches on the runtime class, so a CrLine source yields its own end X minus start X, or
	 * its columns times spacing in lp mode.
	 */
	static final void init$_aroundBody10(final CrLine self, final CrGraphic graphic, final JoinPoint point) {
		self.startArrowExtent = CorArrowExtent.MEDIUM;
		self.startArrowLength = CorArrowLength.MIDDLE;
		self.startArrowType = CorArrowType.NONE;
		self.endArrowExtent = CorArrowExtent.MEDIUM;
		self.endArrowLength = CorArrowLength.MIDDLE;
		self.endArrowType = CorArrowType.NONE;
		
		self.endX = 0;
		self.endY = 0;
		self.startColumn = 0;
		self.startRow = 0;
		self.endColumn = 0;
		self.endRow = 0;
		
		self.gridSpacingX = 1;
		self.gridSpacingY = 1;
		self.lpMode = false;
		
		self.setWidth(graphic.getWidth());
		self.setHeight(graphic.getHeight());
	}

	public CrLine(CrLine line) {
		// Delegates with a null reference, so the copy stands alone; when the source is in lp
		// mode, enableLpMode gives the copy the source's grid spacing before the cells are copied.
		this(null, line);
		final JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, line);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure13(new Object[] {this, line, point}), point);
	}

	// Everything is already set by the delegated constructor.
	static final void init$_aroundBody12(final CrLine self, final CrLine line, final JoinPoint point) {}

	//-------------------------------------
	// lp mode
	//-------------------------------------
	
	/**
	 * Indicates if specified in lp mode.
	 * 
	 */
	private boolean lpMode;

	// Join points through which every public constructor and method is routed to CrAspect's around
	// advice, one per closure: ajc$tjp_N goes with CrLine$AjcClosure(2N+1).
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;

	static {
		// Must run before any constructor or method, because each of them reads an ajc$tjp field.
		ajc$preClinit();
	}
	
	/**
	 * Switches to normal mode.
	 * 
	 */
	public void disableLpMode() {
		// The join point carries no arguments; the mode change itself happens in the static body
		// below.
		final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure15(new Object[] {this, point}), point);
	}

	/**
	 * Only the flag changes and nothing is converted back. Afterwards getStartX returns
	 * CrGraphic's stored start and getEndX the endX field, and the lp-mode setters updated neither
	 * of them. A backed line's mode is read from its layer on each isLpMode() call, so changing
	 * the flag is refused with CrException.
	 */
	static final void disableLpMode_aroundBody14(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			throw new CrException(CorError.INVALID_PROPERTY);
		
		self.lpMode = false;
	}
	
	/**
	 * Switches to lp mode with the given grid spacing,
	 * keeping the current position and size.
	 * 
	 */
	public void enableLpMode(int gridSpacingX, int gridSpacingY) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(gridSpacingX),
				Conversions.intObject(gridSpacingY));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure17(new Object[] {this, Conversions.intObject(gridSpacingX),
						Conversions.intObject(gridSpacingY), point}), point);
	}

	/**
	 * Must read position and size before the flag flips, because every getter below answers from
	 * the cells once lpMode is true. The size is then applied again in lp mode, which converts it
	 * to cell counts.
	 */
	static final void enableLpMode_aroundBody16(final CrLine self, final int gridSpacingX, final int gridSpacingY,
			final JoinPoint point) {
		// Spacing is checked before the reference, so a bad spacing on a backed line reports
		// IllegalArgumentException rather than CrException.
		if(gridSpacingX < 1 || gridSpacingY < 1) {
			throw new IllegalArgumentException();
		}
		if(self.hasRef())
			throw new CrException(CorError.INVALID_PROPERTY);
		
		// These getters still take the normal-mode branch here: the start comes from CrGraphic,
		// and width and height are end minus start.
		int startX = self.getStartX();
		int startY = self.getStartY();
		int width = self.getWidth();
		int height = self.getHeight();
		
		self.lpMode = true;
		self.gridSpacingX = gridSpacingX;
		self.gridSpacingY = gridSpacingY;
		// Math.round rounds halves up: a start X of 25 with spacing 10 gives column 3, while -25
		// gives column -2.
		self.startColumn = (int)Math.round((double)startX / self.getGridSpacingX());
		self.startRow = (int)Math.round((double)startY / self.getGridSpacingY());
		
		// Applying the size again turns it into cell counts and runs the end cell through the
		// slope snap. Example with spacing 10, start (25,14), end (65,14) and end row still 0: the
		// start cell is (3,1), 4 columns make end column 7, a delta of 4 columns and -1 row is
		// horizontal, the end row follows to 1, and the final line is (3,1)-(7,1).
		self.setWidth(width);
		self.setHeight(height);
	}
	
	/**
	 * Indicates if in lp mode.
	 * 
	 */
	public boolean isLpMode() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure19(new Object[] {this, point}), point));
	}

	/**
	 * A backed line's mode is read from its parent layer and cached in the flag on every call; an
	 * unbacked line returns the flag last set by enableLpMode or disableLpMode.
	 */
	static final boolean isLpMode_aroundBody18(final CrLine self, final JoinPoint point) {
		if(self.hasRef()) {
			self.lpMode = self.fj3().getParentLayer().isLpMode();
		}
		
		return self.lpMode;
	}
	
	@Override
	public int getWidth() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure21(new Object[] {this, point}), point));
	}

	/**
	 * The result can be negative when the end lies left of the start. In lp mode it is (endColumn
	 * - startColumn) times spacing X, so columns 3 to 7 with spacing 10 give 40; otherwise it is
	 * endX - startX.
	 */
	static final int getWidth_aroundBody20(final CrLine self, final JoinPoint point) {
		// Under JNI2 compatibility, a call that isCalledFromTheOutside flags for this method
		// throws CrException with INVALID_PROPERTY; other calls continue to the computation.
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("getWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(self.isLpMode()) {
			return (self.getNumColumns() * self.getGridSpacingX());
		} else {
			return (self.getEndX() - self.getStartX());
		}
	}
	
	@Override
	public void setWidth(int width) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(width));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure23(new Object[] {this, Conversions.intObject(width), point}), point);
	}

	/**
	 * In lp mode the width is rounded to whole columns, so 25 with spacing 10 gives 3 columns;
	 * setEndColumn's snap can still pull the end column back onto the start column for a steep
	 * line, leaving a width of 0. In normal mode only the end X moves.
	 */
	static final void setWidth_aroundBody22(final CrLine self, final int width, final JoinPoint point) {
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("setWidth")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
				
		if(self.isLpMode()) {
			self.setNumColumns((int)Math.round((double)width / self.getGridSpacingX()));
		} else {
			self.setEndX(self.getStartX()+width);
		}
	}

	@Override
	public int getHeight() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure25(new Object[] {this, point}), point));
	}

	/**
	 * The row counterpart of getWidth: rows times spacing Y in lp mode, endY - startY otherwise,
	 * and it can be negative as well.
	 */
	static final int getHeight_aroundBody24(final CrLine self, final JoinPoint point) {
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("getHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(self.isLpMode()) {
			return (self.getNumRows() * self.getGridSpacingY());
		} else {
			return (self.getEndY() - self.getStartY());
		}
	}

	@Override
	public void setHeight(int height) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(height));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure27(new Object[] {this, Conversions.intObject(height), point}), point);
	}

	/**
	 * Example: a height of 14 with spacing Y 10 rounds to 1 row, and setEndRow then either keeps
	 * it or moves the end row back onto the start row, depending on the slope.
	 */
	static final void setHeight_aroundBody26(final CrLine self, final int height, final JoinPoint point) {
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("setHeight")) {
			throw new CrException(CorError.INVALID_PROPERTY);
		}
		
		if(self.isLpMode()) {
			self.setNumRows((int)Math.round((double)height / self.getGridSpacingY()));
		} else {
			self.setEndY(self.getStartY()+height);
		}
	}

	@Override
	public int getStartX() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure29(new Object[] {this, point}), point));
	}

	/**
	 * The JNI2 caller check applies only in lp mode. In normal mode the value is CrGraphic's own,
	 * with no check.
	 */
	static final int getStartX_aroundBody28(final CrLine self, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					self.isCalledFromTheOutside("getStartX")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (self.getStartColumn() * self.getGridSpacingX());
		} else
			return self.super$getStartX();
	}
	
	@Override
	public void setStartX(int startX) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(startX));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure31(new Object[] {this, Conversions.intObject(startX), point}), point);
	}

	/**
	 * In lp mode the coordinate becomes a column, so 37 with spacing 10 gives 4; setStartColumn
	 * may then move the start onto the end's column or row.
	 */
	static final void setStartX_aroundBody30(final CrLine self, final int startX, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					self.isCalledFromTheOutside("setStartX")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			self.setStartColumn((int)Math.round((double)startX / self.getGridSpacingX()));
		} else
			self.super$setStartX(startX);
	}

	@Override
	public int getStartY() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure33(new Object[] {this, point}), point));
	}

	/**
	 * The lp-mode value is the start row times spacing Y, so the result is always a whole multiple
	 * of the spacing.
	 */
	static final int getStartY_aroundBody32(final CrLine self, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					self.isCalledFromTheOutside("getStartY")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (self.getStartRow() * self.getGridSpacingY());
		} else
			return self.super$getStartY();
	}
	
	@Override
	public void setStartY(int startY) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(startY));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure35(new Object[] {this, Conversions.intObject(startY), point}), point);
	}

	/**
	 * In lp mode, 15 with spacing Y 10 rounds up to row 2 and then goes through setStartRow's
	 * slope snap.
	 */
	static final void setStartY_aroundBody34(final CrLine self, final int startY, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible() && 
					self.isCalledFromTheOutside("setStartY")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			self.setStartRow((int)Math.round((double)startY / self.getGridSpacingY()));
		} else
			self.super$setStartY(startY);
	}
	
	/**
	 * Retrieves end point X value.
	 * In lp mode it is derived from the end column.
	 */
	public int getEndX() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure37(new Object[] {this, point}), point));
	}

	/**
	 * Here the JNI2 check has no caller test, so in lp mode under JNI2 compatibility every call
	 * throws. In normal mode a backed line reloads endX from the reference on each call.
	 */
	static final int getEndX_aroundBody36(final CrLine self, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (self.getEndColumn() * self.getGridSpacingX());
		} else {
			if(self.hasRef()) {
				self.endX = self.fj3().getEndX();
			}
		
			return self.endX;
		}
	}
	
	/**
	 * Sets end point X value.
	 * In lp mode it is converted to the end column.
	 */
	public void setEndX(int endX) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(endX));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure39(new Object[] {this, Conversions.intObject(endX), point}), point);
	}

	/**
	 * Normal mode writes the reference before the field, so both hold the same value afterwards.
	 * lp mode converts to a column instead: 65 with spacing 10 gives 7, since 6.5 rounds up.
	 */
	static final void setEndX_aroundBody38(final CrLine self, final int endX, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			self.setEndColumn((int)Math.round((double)endX / self.getGridSpacingX()));
		} else {
			if(self.hasRef()) {
				self.fj3().setEndX(endX);
			}
		
			self.endX = endX;
		}
	}
	
	/**
	 * Retrieves end point Y value.
	 * In lp mode it is derived from the end row.
	 */
	public int getEndY() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure41(new Object[] {this, point}), point));
	}

	/**
	 * Same layout as getEndX, using the end row and spacing Y in lp mode and endY, reloaded from
	 * the reference when backed, in normal mode.
	 */
	static final int getEndY_aroundBody40(final CrLine self, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			return (self.getEndRow() * self.getGridSpacingY());
		} else {
			if(self.hasRef()) {
				self.endY = self.fj3().getEndY();
			}
		
			return self.endY;
		}
	}
	
	/**
	 * Sets end point Y value.
	 * In lp mode it is converted to the end row.
	 */
	public void setEndY(int endY) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(endY));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure43(new Object[] {this, Conversions.intObject(endY), point}), point);
	}

	/**
	 * lp mode converts to a row through setEndRow, so the slope snap can move the end column
	 * instead of the row; normal mode writes the reference and then the field.
	 */
	static final void setEndY_aroundBody42(final CrLine self, final int endY, final JoinPoint point) {
		if(self.isLpMode()) {
			if(CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			
			self.setEndRow((int)Math.round((double)endY / self.getGridSpacingY()));
		} else {
			if(self.hasRef()) {
				self.fj3().setEndY(endY);
			}
		
			self.endY = endY;
		}
	}
	
	public int getNumColumns() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure45(new Object[] {this, point}), point));
	}

	/**
	 * Calling this on a normal-mode line switches it to lp mode, because getEndColumn and
	 * getStartColumn enable lp mode when it is off. For a backed line whose layer is not in lp
	 * mode, that enable throws CrException.
	 */
	static final int getNumColumns_aroundBody44(final CrLine self, final JoinPoint point) {
		return self.getEndColumn() - self.getStartColumn();
	}
	
	public void setNumColumns(int num) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(num));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure47(new Object[] {this, Conversions.intObject(num), point}), point);
	}

	/**
	 * Counts from the current start column and goes through setEndColumn, so the snap applies. At
	 * equal spacing with start (2,3) and end row 9, 3 columns give a delta of 3 columns and 6
	 * rows, which is vertical, so the end column stays 2 and the count becomes 0.
	 */
	static final void setNumColumns_aroundBody46(final CrLine self, final int num, final JoinPoint point) {
		self.setEndColumn(self.getStartColumn() + num);
	}
	
	public int getNumRows() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure49(new Object[] {this, point}), point));
	}

	/**
	 * Like getNumColumns, this can switch an unbacked normal-mode line into lp mode, and the
	 * difference is negative when the end row is above the start row.
	 */
	static final int getNumRows_aroundBody48(final CrLine self, final JoinPoint point) {
		return self.getEndRow() - self.getStartRow();
	}
	
	public void setNumRows(int num) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, Conversions.intObject(num));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure51(new Object[] {this, Conversions.intObject(num), point}), point);
	}

	/**
	 * Counts from the current start row and goes through setEndRow, so a steep result keeps the
	 * new row while the end column moves onto the start column.
	 */
	static final void setNumRows_aroundBody50(final CrLine self, final int num, final JoinPoint point) {
		self.setEndRow(self.getStartRow() + num);
	}
	
	public int getStartColumn() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure53(new Object[] {this, point}), point));
	}

	/**
	 * An unbacked normal-mode line is switched to lp mode with its current spacing, 1 unless set
	 * before, so a start X of 25 becomes column 25. A backed line reloads the column from its
	 * reference on each call.
	 */
	static final int getStartColumn_aroundBody52(final CrLine self, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
			
		if(self.hasRef())
			self.startColumn = self.fj3().getColumn();
			
		return self.startColumn;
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
		final JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.intObject(column));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure55(new Object[] {this, Conversions.intObject(column), point}), point);
	}

	/**
	 * Snaps the line around the fixed end cell. With spacing 10x10, end (5,8) and start row 2:
	 * column 1 gives a delta of 4 columns and 6 rows, ratio 1.5, vertical, so the start column
	 * becomes 5. Column -3 gives 8 columns, ratio 0.75, horizontal, so -3 is kept and
	 * setStartRow(8) puts the start on the end's row.
	 */
	static final void setStartColumn_aroundBody54(final CrLine self, final int column, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		
		int _startColumn;
		int _endColumn;
		boolean verticalLine;
		
		_startColumn = column;
		_endColumn = self.getEndColumn();
		
		verticalLine = 
			self.isVerticalLine(_startColumn, self.getStartRow(), _endColumn, self.getEndRow());
		
		// A vertical result takes the end's column, so the requested column is not used at all.
		if(verticalLine)
			_startColumn = _endColumn;
			
		// The reference is written before the field, and in the horizontal case before the row is
		// aligned, so the reference briefly holds the new column with the old row.
		if(self.hasRef())
			self.fj3().setColumn(_startColumn);
			
		self.startColumn = _startColumn;
		
		// A horizontal result reaches this line only when the column delta is non-zero, so
		// setStartRow then sees a zero row delta, judges the line horizontal and stops without
		// calling back into this method.
		if(!verticalLine)
			self.setStartRow(self.getEndRow());
	}
	
	public int getStartRow() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure57(new Object[] {this, point}), point));
	}

	/**
	 * Like the other cell getters, this enables lp mode on an unbacked normal-mode line and
	 * reloads the row from a backed line's reference.
	 */
	static final int getStartRow_aroundBody56(final CrLine self, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
			
		if(self.hasRef())
			self.startRow = self.fj3().getRow();
			
		return self.startRow;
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
		final JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, Conversions.intObject(row));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure59(new Object[] {this, Conversions.intObject(row), point}), point);
	}

	/**
	 * Snaps the line around the fixed end cell. At spacing 10x10 with start column 2 and end
	 * (8,5): row 0 gives a delta of 6 columns and 5 rows, below 1, horizontal, so the start row
	 * becomes 5. With end (3,5) instead, row 0 gives 1 column and 5 rows, vertical, so row 0 is
	 * kept and setStartColumn(3) moves the start under the end.
	 */
	static final void setStartRow_aroundBody58(final CrLine self, final int row, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		
		int _startRow;
		int _endRow;
		boolean horizontalLine;
		
		_startRow = row;
		_endRow = self.getEndRow();
		
		horizontalLine =
			!self.isVerticalLine(self.getStartColumn(), _startRow, self.getEndColumn(), _endRow);
		
		// A horizontal result takes the end's row, so the requested row is not used.
		if(horizontalLine)
			_startRow = _endRow;
			
		if(self.hasRef())
			self.fj3().setRow(_startRow);
			
		self.startRow = _startRow;
		
		// The follow-up setStartColumn sees a zero column delta, counts the line as vertical and
		// stops, so the two setters call each other at most once.
		if(!horizontalLine)
			self.setStartColumn(self.getEndColumn());
	}
	
	public int getEndColumn() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure61(new Object[] {this, point}), point));
	}

	/**
	 * A backed line reads the end column from its reference; an unbacked one returns the field
	 * last set by setEndColumn.
	 */
	static final int getEndColumn_aroundBody60(final CrLine self, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
			
		if(self.hasRef())
			self.endColumn = self.fj3().getEndColumn();
			
		return self.endColumn;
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
		final JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(column));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure63(new Object[] {this, Conversions.intObject(column), point}), point);
	}

	/**
	 * The end-side counterpart of setStartColumn: the start cell stays fixed and the end moves. At
	 * spacing 10x10 with start (2,3) and end row 9, column 5 is vertical (3 columns, 6 rows), so
	 * the end column becomes 2; column 8 with end row 4 is horizontal, so 8 is kept and the end
	 * row becomes 3.
	 */
	static final void setEndColumn_aroundBody62(final CrLine self, final int column, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		
		int _startColumn;
		int _endColumn;
		boolean verticalLine;
		
		_startColumn = self.getStartColumn();
		_endColumn = column;
		
		verticalLine = 
			self.isVerticalLine(_startColumn, self.getStartRow(), _endColumn, self.getEndRow());
		
		if(verticalLine)
			_endColumn = _startColumn;
			
		if(self.hasRef())
			self.fj3().setEndColumn(_endColumn);
			
		self.endColumn = _endColumn;
		
		// The follow-up setEndRow sees a zero row delta and a non-zero column delta, judges the
		// line horizontal and makes no further call.
		if(!verticalLine)
			self.setEndRow(self.getStartRow());
	}
	
	public int getEndRow() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure65(new Object[] {this, point}), point));
	}

	/**
	 * Switching modes here follows the same rules as the other cell getters, including CrException
	 * for a backed line whose layer is not in lp mode.
	 */
	static final int getEndRow_aroundBody64(final CrLine self, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
			
		if(self.hasRef())
			self.endRow = self.fj3().getEndRow();
			
		return self.endRow;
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
		final JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.intObject(row));
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure67(new Object[] {this, Conversions.intObject(row), point}), point);
	}

	/**
	 * The start cell stays fixed. A horizontal result pulls the end row onto the start row; a
	 * steep one keeps the requested row and moves the end column onto the start column.
	 */
	static final void setEndRow_aroundBody66(final CrLine self, final int row, final JoinPoint point) {
		if(!self.isLpMode())
			self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
		
		int _startRow;
		int _endRow;
		boolean horizontalLine;
		
		_startRow = self.getStartRow();
		_endRow = row;
		
		horizontalLine =
			!self.isVerticalLine(self.getStartColumn(), _startRow, self.getEndColumn(), _endRow);
		
		if(horizontalLine)
			_endRow = _startRow;
			
		if(self.hasRef())
			self.fj3().setEndRow(_endRow);
			
		self.endRow = _endRow;
		
		// The follow-up setEndColumn sees a zero column delta, so it counts the line as vertical
		// and stops there.
		if(!horizontalLine)
			self.setEndColumn(self.getStartColumn());
	}
	
	/**
	 * Retrieves end graphic line's arrow extent.
	 * 
	 * @return the graphic line's arrows extent
	 */
	public CorArrowExtent getEndArrowExtent() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this);
		return (CorArrowExtent) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure69(new Object[] {this, point}), point);
	}

	/**
	 * A backed line reloads the extent from its reference, converts it with CoReports.convert and
	 * overwrites the field; an unbacked line returns the field, MEDIUM unless set.
	 */
	static final CorArrowExtent getEndArrowExtent_aroundBody68(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			self.endArrowExtent
				= CoReports.convert(self.fj3().getEndArrowExtent());
			
		return self.endArrowExtent;
	}
	
	/**
	 * Sets end graphic line's arrow extent.
	 * 
	 * @param endArrowExtent the endArrowExtent to set
	 */
	public void setEndArrowExtent(CorArrowExtent endArrowExtent) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, endArrowExtent);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure71(new Object[] {this, endArrowExtent, point}), point);
	}

	static final void setEndArrowExtent_aroundBody70(final CrLine self, final CorArrowExtent endArrowExtent,
			final JoinPoint point) {
		// The value is checked before anything is written, and the reference is written before the
		// field, so an exception from the reference write leaves the field unchanged.
		CoReports.assertNotNull(endArrowExtent);
		
		if(self.hasRef())
			self.fj3().setEndArrowExtent(
				CoReports.convert(endArrowExtent));
		
		self.endArrowExtent = endArrowExtent;
	}
	
	/**
	 * Retrieves end graphic line's arrow length.
	 * 
	 * @return the graphic line's arrows length
	 */
	public CorArrowLength getEndArrowLength() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
		return (CorArrowLength) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure73(new Object[] {this, point}), point);
	}

	/**
	 * Uses the same reload-and-convert pattern as the extent getter; an unbacked line returns
	 * MIDDLE until a length is set.
	 */
	static final CorArrowLength getEndArrowLength_aroundBody72(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			self.endArrowLength 
				= CoReports.convert(self.fj3().getEndArrowLength());
			
		return self.endArrowLength;
	}
	
	/**
	 * Sets end graphic line's arrow length.
	 * 
	 * @param endArrowLength the endArrowLength to set
	 */
	public void setEndArrowLength(CorArrowLength endArrowLength) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, endArrowLength);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure75(new Object[] {this, endArrowLength, point}), point);
	}

	/**
	 * The reference receives the converted value while the field keeps the CorArrowLength itself.
	 */
	static final void setEndArrowLength_aroundBody74(final CrLine self, final CorArrowLength endArrowLength,
			final JoinPoint point) {
		CoReports.assertNotNull(endArrowLength);
		
		if(self.hasRef())
			self.fj3().setEndArrowLength(
				CoReports.convert(endArrowLength));
		
		self.endArrowLength = endArrowLength;
	}
	
	/**
	 * Retrieves end graphic line's arrow type.
	 * 
	 * @return the graphic line's arrows type
	 */
	public CorArrowType getEndArrowType() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this);
		return (CorArrowType) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure77(new Object[] {this, point}), point);
	}

	/**
	 * For an unbacked line the field is the only source, and it starts as NONE.
	 */
	static final CorArrowType getEndArrowType_aroundBody76(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			self.endArrowType
				= CoReports.convert(self.fj3().getEndArrowType());
			
		return self.endArrowType;
	}
	
	/**
	 * Sets end graphic line's arrow type.
	 * 
	 * @param endArrowType the endArrowType to set
	 */
	public void setEndArrowType(CorArrowType endArrowType) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, endArrowType);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure79(new Object[] {this, endArrowType, point}), point);
	}

	/**
	 * As with the other arrow setters, the reference is written first and the field second.
	 */
	static final void setEndArrowType_aroundBody78(final CrLine self, final CorArrowType endArrowType,
			final JoinPoint point) {
		CoReports.assertNotNull(endArrowType);
		
		if(self.hasRef())
			self.fj3().setEndArrowType(
				CoReports.convert(endArrowType));
		
		self.endArrowType = endArrowType;
	}
	
	
	/**
	 * Retrieves start graphic line's arrow extent.
	 * 
	 * @return the graphic line's arrows extent
	 */
	public CorArrowExtent getStartArrowExtent() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this);
		return (CorArrowExtent) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure81(new Object[] {this, point}), point);
	}

	/**
	 * The start-arrow getters mirror the end-arrow ones, reading the start-side values from the
	 * reference.
	 */
	static final CorArrowExtent getStartArrowExtent_aroundBody80(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			self.startArrowExtent
				= CoReports.convert(self.fj3().getStartArrowExtent());
			
		return self.startArrowExtent;
	}
	
	/**
	 * Sets start graphic line's arrow extent.
	 * 
	 * @param startArrowExtent the startArrowExtent to set
	 */
	public void setStartArrowExtent(CorArrowExtent startArrowExtent) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, startArrowExtent);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure83(new Object[] {this, startArrowExtent, point}), point);
	}

	/**
	 * The converted extent goes to the reference and the original constant to the field.
	 */
	static final void setStartArrowExtent_aroundBody82(final CrLine self, final CorArrowExtent startArrowExtent,
			final JoinPoint point) {
		CoReports.assertNotNull(startArrowExtent);
		
		if(self.hasRef())
			self.fj3().setStartArrowExtent(
				CoReports.convert(startArrowExtent));
		
		self.startArrowExtent = startArrowExtent;
	}
	
	/**
	 * Retrieves start graphic line's arrow length.
	 * 
	 * @return the graphic line's arrows length
	 */
	public CorArrowLength getStartArrowLength() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this);
		return (CorArrowLength) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure85(new Object[] {this, point}), point);
	}

	static final CorArrowLength getStartArrowLength_aroundBody84(final CrLine self, final JoinPoint point) {
		// A backed line's field is refreshed on each read, so changes made directly on the
		// reference show up here.
		if(self.hasRef())
			self.startArrowLength 
				= CoReports.convert(self.fj3().getStartArrowLength());
			
		return self.startArrowLength;
	}
	
	/**
	 * Sets start graphic line's arrow length.
	 * 
	 * @param startArrowLength the startArrowLength to set
	 */
	public void setStartArrowLength(CorArrowLength startArrowLength) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, startArrowLength);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure87(new Object[] {this, startArrowLength, point}), point);
	}

	/**
	 * The value must not be null; the reference is updated before the field.
	 */
	static final void setStartArrowLength_aroundBody86(final CrLine self, final CorArrowLength startArrowLength,
			final JoinPoint point) {
		CoReports.assertNotNull(startArrowLength);
		
		if(self.hasRef())
			self.fj3().setStartArrowLength(
				CoReports.convert(startArrowLength));
		
		self.startArrowLength = startArrowLength;
	}
	
	/**
	 * Retrieves start graphic line's arrow type.
	 * 
	 * @return the graphic line's arrows type
	 */
	public CorArrowType getStartArrowType() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this);
		return (CorArrowType) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure89(new Object[] {this, point}), point);
	}

	/**
	 * An unbacked line returns NONE until a type is set, since every constructor path assigns that
	 * default.
	 */
	static final CorArrowType getStartArrowType_aroundBody88(final CrLine self, final JoinPoint point) {
		if(self.hasRef())
			self.startArrowType
				= CoReports.convert(self.fj3().getStartArrowType());
			
		return self.startArrowType;
	}
	
	/**
	 * Sets start graphic line's arrow type.
	 * 
	 * @param startArrowType the startArrowType to set
	 */
	public void setStartArrowType(CorArrowType startArrowType) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, startArrowType);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure91(new Object[] {this, startArrowType, point}), point);
	}

	/**
	 * The start type is written to the reference in converted form and kept in the field as given.
	 */
	static final void setStartArrowType_aroundBody90(final CrLine self, final CorArrowType startArrowType,
			final JoinPoint point) {
		CoReports.assertNotNull(startArrowType);
		
		if(self.hasRef())
			self.fj3().setStartArrowType(
				CoReports.convert(startArrowType));
		
		self.startArrowType = startArrowType;
	}
	
	@Override
	public Color getFillColor() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this);
		return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure93(new Object[] {this, point}), point);
	}

	/**
	 * Fill values live only in the inherited fields; nothing is read from the reference, even for
	 * a backed line.
	 */
	static final Color getFillColor_aroundBody92(final CrLine self, final JoinPoint point) {
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("getFillColor"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		return self.fillColor;
	}

	@Override
	public void setFillColor(Color fillColor) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, fillColor);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure95(new Object[] {this, fillColor, point}), point);
	}

	/**
	 * The null check runs before the JNI2 caller check, and the color is stored only in the field,
	 * never written to the reference.
	 */
	static final void setFillColor_aroundBody94(final CrLine self, final Color fillColor, final JoinPoint point) {
		CoReports.assertNotNull(fillColor);
		
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("setFillColor"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		if(fillColor == null) throw new IllegalArgumentException();
		
		self.fillColor = fillColor;
	}

	@Override
	public CorFillPattern getFillPattern() {
		final JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this);
		return (CorFillPattern) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure97(new Object[] {this, point}), point);
	}

	/**
	 * Returns the inherited field as stored, with no reload from the reference, subject to the
	 * same JNI2 caller rule as the fill color.
	 */
	static final CorFillPattern getFillPattern_aroundBody96(final CrLine self, final JoinPoint point) {
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("getFillPattern"))
			throw new CrException(CorError.INVALID_PROPERTY);
		
		return self.fillPattern;
	}

	@Override
	public void setFillPattern(CorFillPattern fillPattern) {
		final JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, fillPattern);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrLine$AjcClosure99(new Object[] {this, fillPattern, point}), point);
	}

	/**
	 * The pattern is checked for null first, then the JNI2 caller rule is applied, and only then
	 * is it stored in the inherited field.
	 */
	static final void setFillPattern_aroundBody98(final CrLine self, final CorFillPattern fillPattern,
			final JoinPoint point) {
		CoReports.assertNotNull(fillPattern);
		
		if(CoReports.isJNI2Compatible() && 
				self.isCalledFromTheOutside("setFillPattern"))
			throw new CrException(CorError.INVALID_PROPERTY);
	
		self.fillPattern = fillPattern;
	}

	/**
	 * Builds one static part per public constructor and method. The ajc$tjp index must match the one
	 * each member passes to Factory.makeJP. In each signature, "1" is the public modifier and
	 * parameter types and names are colon-separated.
	 */
	private static void ajc$preClinit() {
		// Indices 0 to 6 are the seven public constructors and 7 to 49 the forty-three public
		// methods, built in the order they appear in the class; each makeSJP pairs the join-point
		// kind with a signature made by the factory.
		final Factory factory = new Factory("CrLine.java", CrLine.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine", "", "", ""), 261);
		ajc$tjp_1 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine", "int:int:int:int",
						"startX:startY:endX:endY", ""), 292);
		ajc$tjp_2 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine", "int:int:int:int:int:int",
						"startColumn:startRow:endColumn:endRow:gridSpacingX:gridSpacingY", ""), 331);
		ajc$tjp_3 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine", "java.awt.Point:java.awt.Point",
						"start:end", ""), 376);
		ajc$tjp_4 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.CrObject", "object", ""), 386);
		ajc$tjp_5 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.object.CrGraphic", "graphic", ""), 418);
		ajc$tjp_6 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.object.CrLine", "line", ""), 448);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "disableLpMode", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "void"),
						531);
		ajc$tjp_8 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "enableLpMode", "jp.co.teldatix.coreports.object.CrLine", "int:int",
						"gridSpacingX:gridSpacingY", "", "void"), 550);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isLpMode", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "boolean"),
						591);
		ajc$tjp_10 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						608);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrLine", "int", "width", "",
						"void"), 631);
		ajc$tjp_12 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						654);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrLine", "int", "height", "",
						"void"), 674);
		ajc$tjp_14 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartX", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						695);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartX", "jp.co.teldatix.coreports.object.CrLine", "int", "startX", "",
						"void"), 714);
		ajc$tjp_16 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartY", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						735);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartY", "jp.co.teldatix.coreports.object.CrLine", "int", "startY", "",
						"void"), 754);
		ajc$tjp_18 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndX", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						776);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndX", "jp.co.teldatix.coreports.object.CrLine", "int", "endX", "", "void"),
						804);
		ajc$tjp_20 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndY", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						832);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndY", "jp.co.teldatix.coreports.object.CrLine", "int", "endY", "", "void"),
						858);
		ajc$tjp_22 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNumColumns", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						880);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumColumns", "jp.co.teldatix.coreports.object.CrLine", "int", "num", "",
						"void"), 891);
		ajc$tjp_24 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNumRows", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						902);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNumRows", "jp.co.teldatix.coreports.object.CrLine", "int", "num", "",
						"void"), 912);
		ajc$tjp_26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartColumn", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						922);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartColumn", "jp.co.teldatix.coreports.object.CrLine", "int", "column", "",
						"void"), 950);
		ajc$tjp_28 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartRow", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						988);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartRow", "jp.co.teldatix.coreports.object.CrLine", "int", "row", "",
						"void"), 1016);
		ajc$tjp_30 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndColumn", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						1051);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndColumn", "jp.co.teldatix.coreports.object.CrLine", "int", "column", "",
						"void"), 1079);
		ajc$tjp_32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndRow", "jp.co.teldatix.coreports.object.CrLine", "", "", "", "int"),
						1115);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndRow", "jp.co.teldatix.coreports.object.CrLine", "int", "row", "",
						"void"), 1143);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndArrowExtent", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowExtent"), 1182);
		ajc$tjp_35 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndArrowExtent", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowExtent", "endArrowExtent", "", "void"), 1203);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndArrowLength", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowLength"), 1226);
		ajc$tjp_37 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndArrowLength", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowLength", "endArrowLength", "", "void"), 1245);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEndArrowType", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowType"), 1267);
		ajc$tjp_39 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEndArrowType", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowType", "endArrowType", "", "void"), 1286);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartArrowExtent", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowExtent"), 1309);
		ajc$tjp_41 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartArrowExtent", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowExtent", "startArrowExtent", "", "void"), 1328);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartArrowLength", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowLength"), 1350);
		ajc$tjp_43 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartArrowLength", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowLength", "startArrowLength", "", "void"), 1369);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartArrowType", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorArrowType"), 1391);
		ajc$tjp_45 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartArrowType", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorArrowType", "startArrowType", "", "void"), 1410);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFillColor", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"java.awt.Color"), 1428);
		ajc$tjp_47 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFillColor", "jp.co.teldatix.coreports.object.CrLine", "java.awt.Color",
						"fillColor", "", "void"), 1443);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFillPattern", "jp.co.teldatix.coreports.object.CrLine", "", "", "",
						"jp.co.teldatix.coreports.constants.CorFillPattern"), 1463);
		ajc$tjp_49 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFillPattern", "jp.co.teldatix.coreports.object.CrLine",
						"jp.co.teldatix.coreports.constants.CorFillPattern", "fillPattern", "", "void"), 1478);
	}
}
