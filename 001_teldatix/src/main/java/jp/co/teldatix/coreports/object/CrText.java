/*
 * Holds a report text element whose text, font, pitch, margin, decoration, fill, line and geometry
 * properties are kept in fields and, while hasRef() is true, are read from and written through the
 * bound Fj3Text or Fj3Label. Public constructors and methods build a JoinPoint from a static part
 * prepared in ajc$preClinit and pass a closure to CrAspect's around advice, while the steps
 * themselves sit in the static *_aroundBody methods, which reach overridden superclass members
 * through the super$ accessors. In LP mode, position and size live as grid columns and rows,
 * converted to and from coordinates by multiplying by the grid spacing or dividing and rounding.
 * For a bound object, both the LP flag and the spacing come from the parent layer. Many font and
 * layout properties skip the reference in LP mode, and JNI2 compatibility turns argument failures
 * into CrException with a CorError code.
 */
package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrObject;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFillPattern;
import jp.co.teldatix.coreports.constants.CorLineStyle;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Text object that can be placed either by coordinates and size, or by grid columns and rows once
 * LP mode is enabled.
 * <p>
 * Text object whose properties are cached in fields and, when hasRef() is true, also mirrored
 * through fj3(). Getters refresh the cache from fj3() before returning it. Setters push the value
 * first and cache it afterwards, so a failing push leaves the old cached value in place.
 * <p>
 * text element whose properties are cached in fields and, once hasRef() is true, read from and
 * written through fj3(); in LP mode its position and size are held as grid cells (startColumn,
 * startRow, numColumns, numRows) scaled by gridSpacingX and gridSpacingY instead of in the base
 * geometry
 */
public class CrText extends CrGraphic implements ILpMode {
  /** 位置（左詰／中央／右詰／和字中央／和字間隔均等） */
  private CorAlignment alignment;
  /** 角度 */
  private CorAngle angle;
  /** 太字 */
  private boolean bold;
  /** 標準ピッチ */
  private boolean defaultPitch;
  /** 削除線 */
  private CorDecorateLine deleteLine;
  /** 削除線の色 */
  private Color deleteLineColor;
  /** 英数字ピッチ */
  private int hanCharacterPitch;
  /** 英数字高さ */
  private int hanFontHeight;
  /** 英数字フォント名 */
  private String hanFontName;
  /** 英数字幅 */
  private int hanFontWidth;
  /** イタリック */
  private boolean italic;
  /** 下余白 */
  private int marginBottom;
  /** 左余白 */
  private int marginLeft;
  /** 右余白 */
  private int marginRight;
  /** 上余白 */
  private int marginTop;
  /** 反転 */
  private boolean reverse;
  /** 文字色 */
  private Color textColor;
  /** 文字効果 */
  private CorTextEffects textEffects;
  /** 下線 */
  private CorDecorateLine underLine;
  /** 下線色 */
  private Color underLineColor;
  /** 垂直方向の配置（上詰／下詰／中央） */
  private CorVerticalAlignment verticalAlignment;
  /** 全角文字ピッチ */
  private int zenCharacterPitch;
  /** 全角文字高さ */
  private int zenFontHeight;
  /** 全角文字フォント名 */
  private String zenFontName;
  /** 全角文字幅 */
  private int zenFontWidth;

  /** 枠線 */
  private boolean frame;

  /** 行数（日本標準形） */
  protected int numRows;
  /** 文字数（日本標準形） */
  protected int numColumns;
  /** 開始桁（日本標準形） */
  protected int startColumn;
  /** 開始行（日本標準形） */
  protected int startRow;

  /** Gridの横方向のスペース */
  protected int gridSpacingX;
  /** Gridの縦方向のスペース */
  protected int gridSpacingY;

  /** X、Y位置、幅、高さを、文字数、行数、開始X、Y位置（日本標準形）を保有している場合はオンになります。 */
  private boolean lpMode;

  /** 縮小フラグ */
  private boolean shrinkToFit;

  /** 行間ピッチ */
  protected int linePitch;
  /** 折り返しするかどうかの設定 */
  protected boolean wordwrap;
  /** 禁則処理 */
  protected boolean kinsoku;
  /** 自動改行 */
  protected boolean autoLineFeed;
  /** 文字の倍率調整 */
  protected CorCharacterRatio characterRatio;
  /** テキスト方向（Right to Left、Left to Right） */
  protected CorDirection direction;
  /** 文字データ */
  protected String text;

  // Join points through which every public constructor and method is routed to CrAspect's around
  // advice, one per closure: ajc$tjp_N goes with CrText$AjcClosure(2N+1).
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
  private static JoinPoint.StaticPart ajc$tjp_50;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_52;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_54;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_56;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_58;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_60;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_64;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_66;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_68;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_70;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_72;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_76;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_78;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_80;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_82;
  private static JoinPoint.StaticPart ajc$tjp_83;
  private static JoinPoint.StaticPart ajc$tjp_84;
  private static JoinPoint.StaticPart ajc$tjp_85;
  private static JoinPoint.StaticPart ajc$tjp_86;
  private static JoinPoint.StaticPart ajc$tjp_87;
  private static JoinPoint.StaticPart ajc$tjp_88;
  private static JoinPoint.StaticPart ajc$tjp_89;
  private static JoinPoint.StaticPart ajc$tjp_90;
  private static JoinPoint.StaticPart ajc$tjp_91;
  private static JoinPoint.StaticPart ajc$tjp_92;
  private static JoinPoint.StaticPart ajc$tjp_93;
  private static JoinPoint.StaticPart ajc$tjp_94;
  private static JoinPoint.StaticPart ajc$tjp_95;
  private static JoinPoint.StaticPart ajc$tjp_96;
  private static JoinPoint.StaticPart ajc$tjp_97;
  private static JoinPoint.StaticPart ajc$tjp_98;
  private static JoinPoint.StaticPart ajc$tjp_99;
  private static JoinPoint.StaticPart ajc$tjp_100;
  private static JoinPoint.StaticPart ajc$tjp_101;
  private static JoinPoint.StaticPart ajc$tjp_102;
  private static JoinPoint.StaticPart ajc$tjp_103;
  private static JoinPoint.StaticPart ajc$tjp_104;
  private static JoinPoint.StaticPart ajc$tjp_105;
  private static JoinPoint.StaticPart ajc$tjp_106;
  private static JoinPoint.StaticPart ajc$tjp_107;
  private static JoinPoint.StaticPart ajc$tjp_108;
  private static JoinPoint.StaticPart ajc$tjp_109;
  private static JoinPoint.StaticPart ajc$tjp_110;
  private static JoinPoint.StaticPart ajc$tjp_111;
  private static JoinPoint.StaticPart ajc$tjp_112;
  private static JoinPoint.StaticPart ajc$tjp_113;
  private static JoinPoint.StaticPart ajc$tjp_114;
  private static JoinPoint.StaticPart ajc$tjp_115;

  static {
      // Must run before any constructor or method, because each of them reads an ajc$tjp field.
      ajc$preClinit();
  }

  /** 参照先をラベルとして取得します。 */
  private Fj3Label fj3Label() {
      // Unchecked cast of ref to a label. Every call to this method in this class sits behind
      // isLabel(), so a bound Fj3Text that is not a Fj3Label never reaches it, and no
      // ClassCastException arises from here.
      return (Fj3Label) ref;
  }
  /** 参照先を取得します。 */
  protected Fj3Text fj3() {
      // Unchecked cast of the reference. The property bodies call it only after hasRef() has
      // returned true, so an unbound object works from its cached fields alone.
      return (Fj3Text) ref;
  }

  /** ラベルであるか判断 */
  private boolean isLabel() {
      // The hasRef() test comes first so that fj3() is not consulted for an unbound object. The
      // grid-cell bodies use the result to decide whether columns and rows are stored on the label
      // or only in this object's fields.
      return (hasRef() && fj3() instanceof Fj3Label);
  }

  /**
   * 文字フォントの名前の初期設定を行います。
   *
   */
  private void setDefaultFontNames() {
      // The names come from CoReports settings and are written to the fields directly, not through
      // setHanFontName or setZenFontName. So no null check runs and nothing is pushed to a
      // reference. An exception from either lookup becomes a CrSystemException with no cause
      // attached. If only the second lookup fails, hanFontName has already been replaced.
      try {
          hanFontName = CoReports.getString("DefaultHanFontName");
          zenFontName = CoReports.getString("DefaultZenFontName");
      }
      catch (Exception ex) {
          throw new CrSystemException();
      }
  }

  /**
   * Gridの横方向の幅を取得します。
   *
   * @return Gridの横方向のスペース。
   */
  protected int getGridSpacingX() {
      // With a reference, the parent layer's spacing overwrites the cached value, so the spacing
      // handed to enableLpMode matters only while the object is unbound. The result is the divisor
      // in the setWidth and setStartX bodies. enableLpMode refuses a value below 1, and the
      // constructors start the cache at 1.
      if (hasRef()) {
          gridSpacingX = fj3().getParentLayer().getGridSpacingX();
      }
      return gridSpacingX;
  }

  /**
   * グリッドの縦方向のスペースを取得します。
   *
   * @return グリッドの縦方向のスペース。
   */
  protected int getGridSpacingY() {
      // Same rule as the horizontal spacing: the layer's value wins while the object is bound. The
      // result divides heights and Y positions in LP mode and multiplies rows back into
      // coordinates.
      if (hasRef()) {
          gridSpacingY = fj3().getParentLayer().getGridSpacingY();
      }
      return gridSpacingY;
  }

  /**
   * 一覧のセルであるか判断
   */
  protected boolean isListCell() {
      // A cell of a list field is an unnamed data field that Fj3ListField keeps for itself: it
      // shares the list's layer but is not among that layer's items.
      if (!hasRef() || !(ref instanceof Fj3DataField)) {
          return false;
      }
      // A data field with no parent layer is not treated as a cell; the answer is true only when a
      // layer exists and its item list lacks this reference. A true result makes moveTop and
      // moveBottom throw, and makes the geometry, direction and visibility setters return without
      // effect.
      final Fj3Layer layer = fj3().getParentLayer();
      return (layer != null && !layer.containsItem(fj3()));
  }

  // The bodies are static, so they reach the superclass versions that a member of this class
  // overrides only through these accessors.
  private void super$moveBottom() {
      super.moveBottom();
  }

  private void super$moveTop() {
      super.moveTop();
  }

  private int super$getWidth() {
      return super.getWidth();
  }

  private void super$setWidth(int width) {
      super.setWidth(width);
  }

  private int super$getHeight() {
      return super.getHeight();
  }

  private void super$setHeight(int height) {
      super.setHeight(height);
  }

  private int super$getStartX() {
      return super.getStartX();
  }

  private void super$setStartX(int startX) {
      super.setStartX(startX);
  }

  private int super$getStartY() {
      return super.getStartY();
  }

  private void super$setStartY(int startY) {
      super.setStartY(startY);
  }

  private void super$setVisible(boolean visible) {
      super.setVisible(visible);
  }

  /**
   * Wraps an existing Fj3Text without any JoinPoint or advice. Fields get the same defaults as in
   * the public constructors, but setDefaultFontNames is not called. So the font-name fields stay
   * null until a getter copies them from the reference.
   */
  CrText(Fj3Text fj3) {
      super(fj3);

      // These are cached values only. On a bound object most getters overwrite them from the
      // reference on first read, while the LP-gated getters keep returning them when the layer is
      // in LP mode.
      alignment = CorAlignment.LEFT;
      angle = CorAngle.ANGLE_0;
      bold = false;
      defaultPitch = true;
      deleteLine = CorDecorateLine.NONE;
      deleteLineColor = Color.BLACK;
      hanCharacterPitch = 0;
      hanFontHeight = 80;
      hanFontName = null;
      hanFontWidth = 0;
      italic = false;
      marginBottom = 0;
      marginLeft = 0;
      marginRight = 0;
      marginTop = 0;
      reverse = false;
      textColor = Color.BLACK;
      textEffects = CorTextEffects.NONE;
      underLine = CorDecorateLine.NONE;
      underLineColor = Color.BLACK;
      verticalAlignment = CorVerticalAlignment.TOP;
      zenCharacterPitch = 0;
      zenFontHeight = 80;
      zenFontName = null;
      zenFontWidth = 0;
      frame = true;
      numRows = 0;
      numColumns = 0;
      startColumn = 0;
      startRow = 0;
      // Spacing starts at 1 so that the divisions in the LP geometry setters are defined. A grid
      // setter called before enableLpMode then switches LP mode on with a one-to-one grid:
      // setStartColumn(4) makes an unbound object report getStartX 4.
      gridSpacingX = 1;
      gridSpacingY = 1;
      lpMode = false;
      shrinkToFit = false;
      linePitch = 0;
      wordwrap = false;
      kinsoku = false;
      autoLineFeed = false;
      characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
      direction = CorDirection.LTOR;
      text = null;
  }

  /**
   * テキストの初期化を行います。
   *
   * @param fj3 文字列が設定されている参照先のオブジェクト
   * @param text クローン元のオブジェクト
   */
  protected CrText(Fj3Text fj3, CrText text) {
      super(fj3, text);

      // Defaults are written before copying so that any property the copy below leaves out, such
      // as the grid cells of a source not in LP mode, ends with the same value as in a fresh
      // object. They also leave lpMode false and the spacing at 1 while the setters run.
      alignment = CorAlignment.LEFT;
      angle = CorAngle.ANGLE_0;
      bold = false;
      defaultPitch = true;
      deleteLine = CorDecorateLine.NONE;
      deleteLineColor = Color.BLACK;
      hanCharacterPitch = 0;
      hanFontHeight = 80;
      hanFontName = null;
      hanFontWidth = 0;
      italic = false;
      marginBottom = 0;
      marginLeft = 0;
      marginRight = 0;
      marginTop = 0;
      reverse = false;
      textColor = Color.BLACK;
      textEffects = CorTextEffects.NONE;
      underLine = CorDecorateLine.NONE;
      underLineColor = Color.BLACK;
      verticalAlignment = CorVerticalAlignment.TOP;
      zenCharacterPitch = 0;
      zenFontHeight = 80;
      zenFontName = null;
      zenFontWidth = 0;
      frame = true;
      numRows = 0;
      numColumns = 0;
      startColumn = 0;
      startRow = 0;
      gridSpacingX = 1;
      gridSpacingY = 1;
      lpMode = false;
      shrinkToFit = false;
      linePitch = 0;
      wordwrap = false;
      kinsoku = false;
      autoLineFeed = false;
      characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
      direction = CorDirection.LTOR;
      this.text = null;

      // Values are copied through this object's public setters, so each passes through CrAspect,
      // is validated, and is pushed to the reference when hasRef() is true; drawOn fills a new
      // label this way. Each source getter reloads the source's own cache from its reference
      // first. On a target in LP mode, a source alignment of EVEN makes setAlignment throw, and
      // setVerticalAlignment later does the same for CENTER.
      setAlignment(text.getAlignment());
      setAngle(text.getAngle());
      setAutoLineFeed(text.getAutoLineFeed());
      setBold(text.getBold());
      setDefaultPitch(text.getDefaultPitch());
      setDeleteLine(text.getDeleteLine());
      setDeleteLineColor(text.getDeleteLineColor());
      // The direction is stored before the position is copied. Start X and Y are copied here only
      // when the source direction is something other than LTOR.
      CorDirection dcd = text.getDirection();
      setDirection(dcd);
      if (!dcd.equals(CorDirection.LTOR)) {
          setStartX(text.getStartX());
          setStartY(text.getStartY());
      }
      // Frame, pitch, font, margin and decoration values follow in a fixed order. Each setter with
      // a non-negative or non-null check can stop the copy part-way, leaving the earlier values
      // already stored.
      setFrame(text.getFrame());
      setHanCharacterPitch(text.getHanCharacterPitch());
      setHanFontHeight(text.getHanFontHeight());
      setHanFontName(text.getHanFontName());
      setHanFontWidth(text.getHanFontWidth());
      setItalic(text.getItalic());
      setKinsoku(text.getKinsoku());
      setLinePitch(text.getLinePitch());
      setMarginBottom(text.getMarginBottom());
      setMarginLeft(text.getMarginLeft());
      setMarginRight(text.getMarginRight());
      setMarginTop(text.getMarginTop());
      setReverse(text.getReverse());
      // setText checks for null only in JNI2-compatible mode, so a source whose text is null
      // copies the null in other modes.
      setText(text.getText());
      setTextColor(text.getTextColor());
      setTextEffects(text.getTextEffects());
      setUnderLine(text.getUnderLine());
      setUnderLineColor(text.getUnderLineColor());
      setVerticalAlignment(text.getVerticalAlignment());
      setWordwrap(text.getWordwrap());
      setZenCharacterPitch(text.getZenCharacterPitch());
      setZenFontHeight(text.getZenFontHeight());
      setZenFontName(text.getZenFontName());
      setZenFontWidth(text.getZenFontWidth());

      // shrinkToFit is copied after the font values. In LP mode its setter only caches it and does
      // not push it to the target reference.
      setShrinkToFit(text.getShrinkToFit());

      // Grid values are copied last. Without a target reference, enableLpMode runs first with the
      // source's spacing, because each grid setter would otherwise switch LP mode on by itself
      // with the default spacing of 1. With source spacing 10 and startColumn 3, the copy reports
      // getStartX 30, not 3. When hasRef() is true, LP mode follows the target's layer, and on a
      // non-LP layer the first grid setter's own enableLpMode call throws CrException.
      if (text.isLpMode()) {
          if (fj3 == null) {
              enableLpMode(text.getGridSpacingX(), text.getGridSpacingY());
          }

          // The character ratio is copied only for an LP source. It is the LP branch of
          // setCharacterRatio that pushes the ratio to a reference.
          setCharacterRatio(text.getCharacterRatio());
          // Columns and rows are stored as given, without rounding. setNumColumns and setNumRows
          // refuse a negative count, while the start setters take any value.
          setStartColumn(text.getStartColumn());
          setStartRow(text.getStartRow());
          setNumColumns(text.getNumColumns());
          setNumRows(text.getNumRows());
      }
  }

  /**
   * テキストをForm Editor for Java3へ描き込みます。
   *
   * @param layer 描き込むDesignViewer for Java3で対象となる層
   */
  @Override
  protected void drawOn(Fj3Layer layer) {
      // Creates a label item on the layer by its type value. The cast relies on newDrawObject
      // returning a Fj3Label for TYPE_LABEL.
      Fj3Label newFj3Label = (Fj3Label) layer.newDrawObject(ObjectType.TYPE_LABEL.getValue());
      // The wrapper object is dropped at once. It is created for its effect: the copy constructor
      // pushes this object's properties into the new label through the setters.
      new CrText(newFj3Label, this);
      // Set only after the copy returns, so an exception while copying leaves the flag unset on
      // the new label.
      newFj3Label.drawObject = true;
  }

  /**
   * 文字のプロパティを設定します。
   */
  public CrText() {
      // The superclass receives no reference, so the object starts unbound and outside LP mode.
      // The advice receives a closure holding this and the JoinPoint; the field setup for this
      // constructor is in init$_aroundBody0.
      super((Fj3Item) null);
      final JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure1(new Object[] {this, point}), point);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param text テキスト値
   */
  public CrText(String text) {
      super((Fj3Item) null);
      // The text is carried twice, as a JoinPoint argument and inside the closure.
      // init$_aroundBody2 applies the defaults and then calls setText.
      final JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure3(new Object[] {this, text, point}), point);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param startX 開始X
   * @param startY 開始Y
   * @param width 幅
   * @param height 高さ
   * @param text テキスト値
   */
  public CrText(int startX, int startY, int width, int height, String text) {
      super((Fj3Item) null);
      // The ints are boxed with Conversions.intObject once for the JoinPoint and again for the
      // closure array, keeping the declared parameter order. As in every constructor and method
      // here, the closure array starts with this and ends with the JoinPoint.
      final JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {Conversions.intObject(startX),
              Conversions.intObject(startY), Conversions.intObject(width), Conversions.intObject(height), text});
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure5(new Object[] {this, Conversions.intObject(startX), Conversions.intObject(startY),
                      Conversions.intObject(width), Conversions.intObject(height), text, point}), point);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param startColumn 開始桁
   * @param startRow 開始行
   * @param numColumns 文字数
   * @param numRows 行数
   * @param text テキスト値
   * @param gridSpacingX グリッドの横方向のスペース
   * @param gridSpacingY グリッドの縦方向のスペース
   */
  public CrText(int startColumn, int startRow, int numColumns, int numRows, String text, int gridSpacingX, int gridSpacingY) {
      super((Fj3Item) null);
      // init$_aroundBody6 switches to LP mode with the two spacings before the four grid values
      // are stored, so the cells are read against that grid. Spacing 10 with startColumn 3 gives
      // getStartX 30.
      final JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {Conversions.intObject(startColumn),
              Conversions.intObject(startRow), Conversions.intObject(numColumns), Conversions.intObject(numRows),
              text, Conversions.intObject(gridSpacingX), Conversions.intObject(gridSpacingY)});
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure7(new Object[] {this, Conversions.intObject(startColumn),
                      Conversions.intObject(startRow), Conversions.intObject(numColumns),
                      Conversions.intObject(numRows), text, Conversions.intObject(gridSpacingX),
                      Conversions.intObject(gridSpacingY), point}), point);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param start 開始位置
   * @param size 文字（テキスト領域）（サイズ）
   * @param text テキスト値
   */
  public CrText(Point start, Dimension size, String text) {
      // The coordinate constructor runs first with its own advice and full setup, so the advice
      // runs twice for one object. The body for this second pass, init$_aroundBody8, is empty. A
      // null start or size throws NullPointerException before either pass.
      this(start.x, start.y, size.width, size.height, text);
      final JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {start, size, text});
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure9(new Object[] {this, start, size, text, point}), point);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param rect 開始位置と文字（テキスト領域）（サイズ）
   * @param text テキスト値
   */
  public CrText(Rectangle rect, String text) {
      // As with the Point form, the fields of rect feed the coordinate constructor, which does the
      // work, and init$_aroundBody10 is empty. A null rect throws NullPointerException before any
      // advice runs.
      this(rect.x, rect.y, rect.width, rect.height, text);
      final JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, rect, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure11(new Object[] {this, rect, text, point}), point);
  }

  /**
   * 指定したオブジェクトの位置とサイズで、文字のプロパティを設定します。
   *
   * @param object 位置とサイズの元になるオブジェクト
   */
  public CrText(CrObject object) {
      // The superclass constructor gets the source object. init$_aroundBody12 afterwards resets
      // only fields declared in this class and sets default font names, so whatever the superclass
      // constructor stored is kept.
      super(object);
      final JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, object);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure13(new Object[] {this, object, point}), point);
  }

  /**
   * 指定したオブジェクトの位置とサイズで、文字とプロパティを設定します。
   *
   * @param object 位置とサイズの元になるオブジェクト
   * @param text テキスト値
   */
  public CrText(CrObject object, String text) {
      // Same as the CrObject form; the text is then applied through the public setText and its own
      // advice.
      super(object);
      final JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, object, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure15(new Object[] {this, object, text, point}), point);
  }

  /**
   * 指定したグラフィックの位置、サイズ、塗りつぶしと線で、文字のプロパティを設定します。
   *
   * @param graphic 元になるグラフィック
   */
  public CrText(CrGraphic graphic) {
      // The graphic goes to the superclass constructor. init$_aroundBody16 then overwrites this
      // class's fields with defaults, so the text properties end at their defaults even when
      // graphic is itself a CrText.
      super(graphic);
      final JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, graphic);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure17(new Object[] {this, graphic, point}), point);
  }

  /**
   * 指定したグラフィックの位置、サイズ、塗りつぶしと線で、文字とプロパティを設定します。
   *
   * @param graphic 元になるグラフィック
   * @param text テキスト値
   */
  public CrText(CrGraphic graphic, String text) {
      // Like the CrGraphic form, followed by setText with the given text.
      super(graphic);
      final JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, graphic, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure19(new Object[] {this, graphic, text, point}), point);
  }

  /**
   * 指定した文字の複製を作成します。
   *
   * @param label 複製元の文字
   */
  public CrText(CrText label) {
      // Runs the copy constructor with no reference, so copied values land only in fields, and an
      // LP source has LP mode enabled here with its own spacing. init$_aroundBody20 is empty and
      // setDefaultFontNames is not called, so the font names come from the source.
      this((Fj3Text) null, label);
      final JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, label);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure21(new Object[] {this, label, point}), point);
  }

  /**
   * 指定した文字の複製を作成し、テキストを設定します。
   *
   * @param label 複製元の文字
   * @param text テキスト値
   */
  public CrText(CrText label, String text) {
      // Copies label through the constructor above, whose advice runs first. init$_aroundBody22
      // then replaces the copied text with the given one.
      this(label);
      final JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, label, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure23(new Object[] {this, label, text, point}), point);
  }

  /**
   * 最背面へ移動します。一覧のセルは移動できません。
   */
  @Override
  public void moveBottom() {
      // moveBottom_aroundBody24 throws CrException for a list cell and otherwise calls the
      // superclass moveBottom through super$moveBottom.
      final JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure25(new Object[] {this, point}), point);
  }

  /**
   * 最前面へ移動します。一覧のセルは移動できません。
   */
  @Override
  public void moveTop() {
      // Same refusal for list cells as moveBottom, then the superclass moveTop.
      final JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure27(new Object[] {this, point}), point);
  }

  /**
   * 左右の寄せを取得します。
   *
   * @return 左右の寄せ
   * @category accessor
   */
  public CorAlignment getAlignment() {
      // The around advice returns Object, so reference-type results are cast here, and the getters
      // for primitive results below unbox with Conversions.
      final JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
      return (CorAlignment) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure29(new Object[] {this, point}), point);
  }

  /**
   * 左右の寄せを設定します。
   *
   * @param alignment 左右の寄せ
   * @category accessor
   */
  public void setAlignment(CorAlignment alignment) {
      // The body refuses null, and in LP mode also EVEN, before the reference or the cache
      // changes.
      final JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, alignment);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure31(new Object[] {this, alignment, point}), point);
  }

  /**
   * テキストの回転を取得します。
   *
   * @return テキストの回転
   * @category accessor
   */
  public CorAngle getAngle() {
      // In LP mode the body returns the cached angle without reading the reference.
      final JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
      return (CorAngle) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure33(new Object[] {this, point}), point);
  }

  /**
   * テキストの回転を設定します。
   *
   * @param angle テキストの回転
   * @category accessor
   */
  public void setAngle(CorAngle angle) {
      // Null is refused in either mode; in LP mode the angle is cached without being pushed.
      final JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, angle);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure35(new Object[] {this, angle, point}), point);
  }

  /**
   * 自動改行を取得します。
   *
   * @return 自動改行
   * @category accessor
   */
  public boolean getAutoLineFeed() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure37(new Object[] {this, point}), point));
  }

  /**
   * 自動改行を設定します。
   *
   * @param autoLineFeed 自動改行
   * @category accessor
   */
  public void setAutoLineFeed(boolean autoLineFeed) {
      // The boolean is boxed for the JoinPoint and again for the closure, matching the Object[]
      // the advice receives.
      final JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.booleanObject(autoLineFeed));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure39(new Object[] {this, Conversions.booleanObject(autoLineFeed), point}), point);
  }

  /**
   * ボールドを取得します。
   *
   * @return ボールド
   * @category accessor
   */
  public boolean getBold() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure41(new Object[] {this, point}), point));
  }

  /**
   * ボールドを設定します。
   *
   * @param bold ボールド
   * @category accessor
   */
  public void setBold(boolean bold) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(bold));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure43(new Object[] {this, Conversions.booleanObject(bold), point}), point);
  }

  /**
   * 文字比率を取得します。
   *
   * @return 文字比率
   * @category accessor
   */
  public CorCharacterRatio getCharacterRatio() {
      // Outside LP mode, in JNI2-compatible mode and from an outside caller, this throws
      // CrException INVALID_PROPERTY; see the body for the CrTextField exemption.
      final JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
      return (CorCharacterRatio) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure45(new Object[] {this, point}), point);
  }

  /**
   * 文字比率を設定します。
   *
   * @param characterRatio 文字比率
   * @category accessor
   */
  public void setCharacterRatio(CorCharacterRatio characterRatio) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, characterRatio);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure47(new Object[] {this, characterRatio, point}), point);
  }

  /**
   * 標準ピッチを取得します。
   *
   * @return 標準ピッチ
   * @category accessor
   */
  public boolean getDefaultPitch() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure49(new Object[] {this, point}), point));
  }

  /**
   * 標準ピッチを設定します。
   *
   * @param defaultPitch 標準ピッチ
   * @category accessor
   */
  public void setDefaultPitch(boolean defaultPitch) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, Conversions.booleanObject(defaultPitch));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure51(new Object[] {this, Conversions.booleanObject(defaultPitch), point}), point);
  }

  /**
   * 取消線を取得します。
   *
   * @return 取消線
   * @category accessor
   */
  public CorDecorateLine getDeleteLine() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
      return (CorDecorateLine) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure53(new Object[] {this, point}), point);
  }

  /**
   * 取消線を設定します。
   *
   * @param deleteLine 取消線
   * @category accessor
   */
  public void setDeleteLine(CorDecorateLine deleteLine) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, deleteLine);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure55(new Object[] {this, deleteLine, point}), point);
  }

  /**
   * 取消線色を取得します。
   *
   * @return 取消線色
   * @category accessor
   */
  public Color getDeleteLineColor() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this);
      return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure57(new Object[] {this, point}), point);
  }

  /**
   * 取消線色を設定します。
   *
   * @param deleteLineColor 取消線色
   * @category accessor
   */
  public void setDeleteLineColor(Color deleteLineColor) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, deleteLineColor);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure59(new Object[] {this, deleteLineColor, point}), point);
  }

  /**
   * 文字の方向を取得します。
   *
   * @return 文字の方向
   * @category accessor
   */
  public CorDirection getDirection() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this);
      return (CorDirection) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure61(new Object[] {this, point}), point);
  }

  /**
   * 文字の方向を設定します。
   *
   * @param direction 文字の方向
   * @category accessor
   */
  public void setDirection(CorDirection direction) {
      // A list cell ignores this call without storing the value.
      final JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, direction);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure63(new Object[] {this, direction, point}), point);
  }

  /**
   * 文字の枠線を取得します。
   *
   * @return 文字の枠線
   * @category accessor
   */
  public boolean getFrame() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure65(new Object[] {this, point}), point));
  }

  /**
   * 文字の枠線を設定します。
   *
   * @param frame 文字の枠線
   * @category accessor
   */
  public void setFrame(boolean frame) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(frame));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure67(new Object[] {this, Conversions.booleanObject(frame), point}), point);
  }

  /**
   * 半角文字ピッチを取得します。
   *
   * @return 半角文字ピッチ
   * @category accessor
   */
  public int getHanCharacterPitch() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure69(new Object[] {this, point}), point));
  }

  /**
   * 半角文字ピッチを設定します。
   *
   * @param hanCharacterPitch 半角文字ピッチ
   * @category accessor
   */
  public void setHanCharacterPitch(int hanCharacterPitch) {
      // A negative pitch fails before anything changes, as CrException INVALID_SIZE in
      // JNI2-compatible mode.
      final JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, Conversions.intObject(hanCharacterPitch));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure71(new Object[] {this, Conversions.intObject(hanCharacterPitch), point}), point);
  }

  /**
   * 半角フォントサイズ (高さ)を取得します。
   *
   * @return 半角フォントサイズ (高さ)
   * @category accessor
   */
  public int getHanFontHeight() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure73(new Object[] {this, point}), point));
  }

  /**
   * 半角フォントサイズ (高さ)を設定します。
   *
   * @param hanFontHeight 半角フォントサイズ (高さ)
   * @category accessor
   */
  public void setHanFontHeight(int hanFontHeight) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, Conversions.intObject(hanFontHeight));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure75(new Object[] {this, Conversions.intObject(hanFontHeight), point}), point);
  }

  /**
   * 半角フォント名を取得します。
   *
   * @return 半角フォント名
   * @category accessor
   */
  public String getHanFontName() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this);
      return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure77(new Object[] {this, point}), point);
  }

  /**
   * 半角フォント名を設定します。
   *
   * @param hanFontName 半角フォント名
   * @category accessor
   */
  public void setHanFontName(String hanFontName) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, hanFontName);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure79(new Object[] {this, hanFontName, point}), point);
  }

  /**
   * 半角フォントサイズ (幅)を取得します。
   *
   * @return 半角フォントサイズ (幅)
   * @category accessor
   */
  public int getHanFontWidth() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure81(new Object[] {this, point}), point));
  }

  /**
   * 半角フォントサイズ (幅)を設定します。
   *
   * @param hanFontWidth 半角フォントサイズ (幅)
   * @category accessor
   */
  public void setHanFontWidth(int hanFontWidth) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, Conversions.intObject(hanFontWidth));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure83(new Object[] {this, Conversions.intObject(hanFontWidth), point}), point);
  }

  /**
   * イタリックを取得します。
   *
   * @return イタリック
   * @category accessor
   */
  public boolean getItalic() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure85(new Object[] {this, point}), point));
  }

  /**
   * イタリックを設定します。
   *
   * @param italic イタリック
   * @category accessor
   */
  public void setItalic(boolean italic) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.booleanObject(italic));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure87(new Object[] {this, Conversions.booleanObject(italic), point}), point);
  }

  /**
   * 禁則処理を取得します。
   *
   * @return 禁則処理
   * @category accessor
   */
  public boolean getKinsoku() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure89(new Object[] {this, point}), point));
  }

  /**
   * 禁則処理を設定します。
   *
   * @param kinsoku 禁則処理
   * @category accessor
   */
  public void setKinsoku(boolean kinsoku) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, Conversions.booleanObject(kinsoku));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure91(new Object[] {this, Conversions.booleanObject(kinsoku), point}), point);
  }

  /**
   * 行ピッチを取得します。
   *
   * @return 行ピッチ
   * @category accessor
   */
  public int getLinePitch() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure93(new Object[] {this, point}), point));
  }

  /**
   * 行ピッチを設定します。
   *
   * @param linePitch 行ピッチ
   * @category accessor
   */
  public void setLinePitch(int linePitch) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(linePitch));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure95(new Object[] {this, Conversions.intObject(linePitch), point}), point);
  }

  /**
   * 下マージンを取得します。
   *
   * @return 下マージン
   * @category accessor
   */
  public int getMarginBottom() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure97(new Object[] {this, point}), point));
  }

  /**
   * 下マージンを設定します。
   *
   * @param marginBottom 下マージン
   * @category accessor
   */
  public void setMarginBottom(int marginBottom) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(marginBottom));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure99(new Object[] {this, Conversions.intObject(marginBottom), point}), point);
  }

  /**
   * 左マージンを取得します。
   *
   * @return 左マージン
   * @category accessor
   */
  public int getMarginLeft() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure101(new Object[] {this, point}), point));
  }

  /**
   * 左マージンを設定します。
   *
   * @param marginLeft 左マージン
   * @category accessor
   */
  public void setMarginLeft(int marginLeft) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(marginLeft));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure103(new Object[] {this, Conversions.intObject(marginLeft), point}), point);
  }

  /**
   * 右マージンを取得します。
   *
   * @return 右マージン
   * @category accessor
   */
  public int getMarginRight() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure105(new Object[] {this, point}), point));
  }

  /**
   * 右マージンを設定します。
   *
   * @param marginRight 右マージン
   * @category accessor
   */
  public void setMarginRight(int marginRight) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, Conversions.intObject(marginRight));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure107(new Object[] {this, Conversions.intObject(marginRight), point}), point);
  }

  /**
   * 上マージンを取得します。
   *
   * @return 上マージン
   * @category accessor
   */
  public int getMarginTop() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure109(new Object[] {this, point}), point));
  }

  /**
   * 上マージンを設定します。
   *
   * @param marginTop 上マージン
   * @category accessor
   */
  public void setMarginTop(int marginTop) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, Conversions.intObject(marginTop));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure111(new Object[] {this, Conversions.intObject(marginTop), point}), point);
  }

  /**
   * 文字のリバースを取得します。
   *
   * @return 文字のリバース
   * @category accessor
   */
  public boolean getReverse() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure113(new Object[] {this, point}), point));
  }

  /**
   * 文字のリバースを設定します。
   *
   * @param reverse 文字のリバース
   * @category accessor
   */
  public void setReverse(boolean reverse) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, Conversions.booleanObject(reverse));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure115(new Object[] {this, Conversions.booleanObject(reverse), point}), point);
  }

  /**
   * テキストを取得します。
   *
   * @return テキスト
   * @category accessor
   */
  public String getText() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this);
      return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure117(new Object[] {this, point}), point);
  }

  /**
   * テキストを設定します。
   *
   * @param text テキスト
   * @category accessor
   */
  public void setText(String text) {
      // Null text is checked only in JNI2-compatible mode; see the body.
      final JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, text);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure119(new Object[] {this, text, point}), point);
  }

  /**
   * 文字色を取得します。
   *
   * @return 文字色
   * @category accessor
   */
  public Color getTextColor() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this);
      return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure121(new Object[] {this, point}), point);
  }

  /**
   * 文字色を設定します。
   *
   * @param textColor 文字色
   * @category accessor
   */
  public void setTextColor(Color textColor) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, textColor);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure123(new Object[] {this, textColor, point}), point);
  }

  /**
   * テキストエフェクトを取得します。
   *
   * @return テキストエフェクト
   * @category accessor
   */
  public CorTextEffects getTextEffects() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this);
      return (CorTextEffects) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure125(new Object[] {this, point}), point);
  }

  /**
   * テキストエフェクトを設定します。
   *
   * @param textEffects テキストエフェクト
   * @category accessor
   */
  public void setTextEffects(CorTextEffects textEffects) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this, textEffects);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure127(new Object[] {this, textEffects, point}), point);
  }

  /**
   * 下線線種を取得します。
   *
   * @return 下線線種
   * @category accessor
   */
  public CorDecorateLine getUnderLine() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this);
      return (CorDecorateLine) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure129(new Object[] {this, point}), point);
  }

  /**
   * 下線線種を設定します。
   *
   * @param underLine 下線線種
   * @category accessor
   */
  public void setUnderLine(CorDecorateLine underLine) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, underLine);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure131(new Object[] {this, underLine, point}), point);
  }

  /**
   * 下線色を取得します。
   *
   * @return 下線色
   * @category accessor
   */
  public Color getUnderLineColor() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this);
      return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure133(new Object[] {this, point}), point);
  }

  /**
   * 下線色を設定します。
   *
   * @param underLineColor 下線色
   * @category accessor
   */
  public void setUnderLineColor(Color underLineColor) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, underLineColor);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure135(new Object[] {this, underLineColor, point}), point);
  }

  /**
   * 垂直方向の配置（上詰／下詰／中央）を取得します。
   *
   * @return 垂直方向の配置（上詰／下詰／中央）
   * @category accessor
   */
  public CorVerticalAlignment getVerticalAlignment() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this);
      return (CorVerticalAlignment) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure137(new Object[] {this, point}), point);
  }

  /**
   * 垂直方向の配置（上詰／下詰／中央）を設定します。
   *
   * @param verticalAlignment 垂直方向の配置（上詰／下詰／中央）
   * @category accessor
   */
  public void setVerticalAlignment(CorVerticalAlignment verticalAlignment) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, verticalAlignment);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure139(new Object[] {this, verticalAlignment, point}), point);
  }

  /**
   * 折り返しを取得します。
   *
   * @return 折り返し
   * @category accessor
   */
  public boolean getWordwrap() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure141(new Object[] {this, point}), point));
  }

  /**
   * 折り返しを設定します。
   *
   * @param wordwrap 折り返し
   * @category accessor
   */
  public void setWordwrap(boolean wordwrap) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(wordwrap));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure143(new Object[] {this, Conversions.booleanObject(wordwrap), point}), point);
  }

  /**
   * 全角文字ピッチを取得します。
   *
   * @return 全角文字ピッチ
   * @category accessor
   */
  public int getZenCharacterPitch() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure145(new Object[] {this, point}), point));
  }

  /**
   * 全角文字ピッチを設定します。
   *
   * @param zenCharacterPitch 全角文字ピッチ
   * @category accessor
   */
  public void setZenCharacterPitch(int zenCharacterPitch) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(zenCharacterPitch));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure147(new Object[] {this, Conversions.intObject(zenCharacterPitch), point}), point);
  }

  /**
   * 全角フォントサイズ (高さ)を取得します。
   *
   * @return 全角フォントサイズ (高さ)
   * @category accessor
   */
  public int getZenFontHeight() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure149(new Object[] {this, point}), point));
  }

  /**
   * 全角フォントサイズ (高さ)を設定します。
   *
   * @param zenFontHeight 全角フォントサイズ (高さ)
   * @category accessor
   */
  public void setZenFontHeight(int zenFontHeight) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(zenFontHeight));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure151(new Object[] {this, Conversions.intObject(zenFontHeight), point}), point);
  }

  /**
   * 全角フォント名を取得します。
   *
   * @return 全角フォント名
   * @category accessor
   */
  public String getZenFontName() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this);
      return (String) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure153(new Object[] {this, point}), point);
  }

  /**
   * 全角フォント名を設定します。
   *
   * @param zenFontName 全角フォント名
   * @category accessor
   */
  public void setZenFontName(String zenFontName) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, zenFontName);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure155(new Object[] {this, zenFontName, point}), point);
  }

  /**
   * 全角フォントサイズ (幅)を取得します。
   *
   * @return 全角フォントサイズ (幅)
   * @category accessor
   */
  public int getZenFontWidth() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure157(new Object[] {this, point}), point));
  }

  /**
   * 全角フォントサイズ (幅)を設定します。
   *
   * @param zenFontWidth 全角フォントサイズ (幅)
   * @category accessor
   */
  public void setZenFontWidth(int zenFontWidth) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(zenFontWidth));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure159(new Object[] {this, Conversions.intObject(zenFontWidth), point}), point);
  }

  /**
   * 縮小して表示するかどうかを取得します。
   *
   * @return 縮小して表示するかどうか
   * @category accessor
   */
  public boolean getShrinkToFit() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_80, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure161(new Object[] {this, point}), point));
  }

  /**
   * 縮小して表示するかどうかを設定します。
   *
   * @param shrinkToFit 縮小して表示するかどうか
   * @category accessor
   */
  public void setShrinkToFit(boolean shrinkToFit) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.booleanObject(shrinkToFit));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure163(new Object[] {this, Conversions.booleanObject(shrinkToFit), point}), point);
  }

  /**
   * 日本標準形（文字数、行数、開始桁、開始行）による配置を解除します。
   */
  public void disableLpMode() {
      // A bound object refuses this with CrException, since its LP mode follows the layer.
      final JoinPoint point = Factory.makeJP(ajc$tjp_82, this, this);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure165(new Object[] {this, point}), point);
  }

  /**
   * 日本標準形（文字数、行数、開始桁、開始行）による配置にします。
   *
   * @param gridSpacingX グリッドの横方向のスペース
   * @param gridSpacingY グリッドの縦方向のスペース
   */
  public void enableLpMode(int gridSpacingX, int gridSpacingY) {
      // Spacing below 1 is refused with IllegalArgumentException, and a bound object gets
      // CrException INVALID_PROPERTY. Otherwise the current geometry is converted into grid cells.
      final JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(gridSpacingX),
              Conversions.intObject(gridSpacingY));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure167(new Object[] {this, Conversions.intObject(gridSpacingX),
                      Conversions.intObject(gridSpacingY), point}), point);
  }

  /**
   * 幅を取得します。
   *
   * @return 幅
   * @category accessor
   */
  @Override
  public int getWidth() {
      // This override is reached by dynamic dispatch from any caller holding a CrText, including
      // superclass code, so such callers get the grid-based width in LP mode.
      final JoinPoint point = Factory.makeJP(ajc$tjp_84, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure169(new Object[] {this, point}), point));
  }

  /**
   * 幅を設定します。
   *
   * @param width 幅
   * @category accessor
   */
  @Override
  public void setWidth(int width) {
      // In LP mode the width becomes a rounded column count, so a later getWidth can differ from
      // the value set here.
      final JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(width));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure171(new Object[] {this, Conversions.intObject(width), point}), point);
  }

  /**
   * 高さを取得します。
   *
   * @return 高さ
   * @category accessor
   */
  @Override
  public int getHeight() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure173(new Object[] {this, point}), point));
  }

  /**
   * 高さを設定します。
   *
   * @param height 高さ
   * @category accessor
   */
  @Override
  public void setHeight(int height) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(height));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure175(new Object[] {this, Conversions.intObject(height), point}), point);
  }

  /**
   * 開始Xを取得します。
   *
   * @return 開始X
   * @category accessor
   */
  @Override
  public int getStartX() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_88, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure177(new Object[] {this, point}), point));
  }

  /**
   * 開始Xを設定します。
   *
   * @param startX 開始X
   * @category accessor
   */
  @Override
  public void setStartX(int startX) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(startX));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure179(new Object[] {this, Conversions.intObject(startX), point}), point);
  }

  /**
   * 開始Yを取得します。
   *
   * @return 開始Y
   * @category accessor
   */
  @Override
  public int getStartY() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_90, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure181(new Object[] {this, point}), point));
  }

  /**
   * 開始Yを設定します。
   *
   * @param startY 開始Y
   * @category accessor
   */
  @Override
  public void setStartY(int startY) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, Conversions.intObject(startY));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure183(new Object[] {this, Conversions.intObject(startY), point}), point);
  }

  /**
   * 日本標準形による配置であるか判断します。
   *
   * @return 日本標準形のときは<code>true</code>
   */
  public boolean isLpMode() {
      // Most property bodies call this. Each such property access therefore runs this advice again
      // and, when bound, re-reads the layer's flag.
      final JoinPoint point = Factory.makeJP(ajc$tjp_92, this, this);
      return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure185(new Object[] {this, point}), point));
  }

  /**
   * 文字数（日本標準形）を取得します。
   *
   * @return 文字数（日本標準形）
   * @category accessor
   */
  public int getNumColumns() {
      // Reading any grid value switches an unbound object into LP mode; see the body.
      final JoinPoint point = Factory.makeJP(ajc$tjp_93, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure187(new Object[] {this, point}), point));
  }

  /**
   * 文字数（日本標準形）を設定します。
   *
   * @param numColumns 文字数（日本標準形）
   * @category accessor
   */
  public void setNumColumns(int numColumns) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_94, this, this, Conversions.intObject(numColumns));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure189(new Object[] {this, Conversions.intObject(numColumns), point}), point);
  }

  /**
   * 行数（日本標準形）を取得します。
   *
   * @return 行数（日本標準形）
   * @category accessor
   */
  public int getNumRows() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_95, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure191(new Object[] {this, point}), point));
  }

  /**
   * 行数（日本標準形）を設定します。
   *
   * @param numRows 行数（日本標準形）
   * @category accessor
   */
  public void setNumRows(int numRows) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_96, this, this, Conversions.intObject(numRows));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure193(new Object[] {this, Conversions.intObject(numRows), point}), point);
  }

  /**
   * 開始桁（日本標準形）を取得します。
   *
   * @return 開始桁（日本標準形）
   * @category accessor
   */
  public int getStartColumn() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_97, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure195(new Object[] {this, point}), point));
  }

  /**
   * 開始桁（日本標準形）を設定します。
   *
   * @param startColumn 開始桁（日本標準形）
   * @category accessor
   */
  public void setStartColumn(int startColumn) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_98, this, this, Conversions.intObject(startColumn));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure197(new Object[] {this, Conversions.intObject(startColumn), point}), point);
  }

  /**
   * 開始行（日本標準形）を取得します。
   *
   * @return 開始行（日本標準形）
   * @category accessor
   */
  public int getStartRow() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_99, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure199(new Object[] {this, point}), point));
  }

  /**
   * 開始行（日本標準形）を設定します。
   *
   * @param startRow 開始行（日本標準形）
   * @category accessor
   */
  public void setStartRow(int startRow) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_100, this, this, Conversions.intObject(startRow));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure201(new Object[] {this, Conversions.intObject(startRow), point}), point);
  }

  /**
   * 終了桁（日本標準形）を取得します。
   *
   * @return 終了桁（日本標準形）
   * @category accessor
   */
  public int getEndColumn() {
      // Derived from start column and count; nothing is stored for it.
      final JoinPoint point = Factory.makeJP(ajc$tjp_101, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure203(new Object[] {this, point}), point));
  }

  /**
   * 終了桁（日本標準形）を設定します。
   *
   * @param endColumn 終了桁（日本標準形）
   * @category accessor
   */
  public void setEndColumn(int endColumn) {
      // Keeps the start column and changes only the count.
      final JoinPoint point = Factory.makeJP(ajc$tjp_102, this, this, Conversions.intObject(endColumn));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure205(new Object[] {this, Conversions.intObject(endColumn), point}), point);
  }

  /**
   * 終了行（日本標準形）を取得します。
   *
   * @return 終了行（日本標準形）
   * @category accessor
   */
  public int getEndRow() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_103, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure207(new Object[] {this, point}), point));
  }

  /**
   * 終了行（日本標準形）を設定します。
   *
   * @param endRow 終了行（日本標準形）
   * @category accessor
   */
  public void setEndRow(int endRow) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(endRow));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure209(new Object[] {this, Conversions.intObject(endRow), point}), point);
  }

  /**
   * 塗りつぶしの色を取得します。
   *
   * @return 塗りつぶしの色
   * @category accessor
   */
  @Override
  public Color getFillColor() {
      // Overrides the superclass accessor to read through this object's Fj3Text view of the
      // reference.
      final JoinPoint point = Factory.makeJP(ajc$tjp_105, this, this);
      return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure211(new Object[] {this, point}), point);
  }

  /**
   * 塗りつぶしの色を設定します。
   *
   * @param fillColor 塗りつぶしの色
   * @category accessor
   */
  @Override
  public void setFillColor(Color fillColor) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_106, this, this, fillColor);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure213(new Object[] {this, fillColor, point}), point);
  }

  /**
   * 塗りつぶしのパターンを取得します。
   *
   * @return 塗りつぶしのパターン
   * @category accessor
   */
  @Override
  public CorFillPattern getFillPattern() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_107, this, this);
      return (CorFillPattern) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure215(new Object[] {this, point}), point);
  }

  /**
   * 塗りつぶしのパターンを設定します。
   *
   * @param fillPattern 塗りつぶしのパターン
   * @category accessor
   */
  @Override
  public void setFillPattern(CorFillPattern fillPattern) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_108, this, this, fillPattern);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure217(new Object[] {this, fillPattern, point}), point);
  }

  /**
   * 線の色を取得します。
   *
   * @return 線の色
   * @category accessor
   */
  @Override
  public Color getLineColor() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_109, this, this);
      return (Color) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure219(new Object[] {this, point}), point);
  }

  /**
   * 線の色を設定します。
   *
   * @param lineColor 線の色
   * @category accessor
   */
  @Override
  public void setLineColor(Color lineColor) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_110, this, this, lineColor);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure221(new Object[] {this, lineColor, point}), point);
  }

  /**
   * 線の種類を取得します。
   *
   * @return 線の種類
   * @category accessor
   */
  @Override
  public CorLineStyle getLineStyle() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_111, this, this);
      return (CorLineStyle) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure223(new Object[] {this, point}), point);
  }

  /**
   * 線の種類を設定します。
   *
   * @param lineStyle 線の種類
   * @category accessor
   */
  @Override
  public void setLineStyle(CorLineStyle lineStyle) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_112, this, this, lineStyle);
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure225(new Object[] {this, lineStyle, point}), point);
  }

  /**
   * 線の幅を取得します。
   *
   * @return 線の幅
   * @category accessor
   */
  @Override
  public int getLineWidth() {
      final JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this);
      return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure227(new Object[] {this, point}), point));
  }

  /**
   * 線の幅を設定します。
   *
   * @param lineWidth 線の幅
   * @category accessor
   */
  @Override
  public void setLineWidth(int lineWidth) {
      final JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, Conversions.intObject(lineWidth));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure229(new Object[] {this, Conversions.intObject(lineWidth), point}), point);
  }

  /**
   * 表示するかどうかを設定します。
   *
   * @param visible 表示するかどうか
   * @category accessor
   */
  @Override
  public void setVisible(boolean visible) {
      // A list cell ignores the call without error.
      final JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, Conversions.booleanObject(visible));
      CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
              new CrText$AjcClosure231(new Object[] {this, Conversions.booleanObject(visible), point}), point);
  }

	/**
	 * 引数なしで<code>CrText</code>オブジェクトを作成する際の初期化処理です。
	 * 各属性を既定値にし、既定のフォント名を設定します。
	 */
	static final void init$_aroundBody0(CrText obj, JoinPoint point) {
		// Every instance field declared in this class is assigned directly, with no setter, so
		// nothing is validated, pushed or routed through the advice for these defaults.
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// Runs last and replaces the null font names with the configured defaults. A lookup
		// failure aborts construction with CrSystemException.
		obj.setDefaultFontNames();
	}

	/**
	 * 表示文字列を指定して<code>CrText</code>オブジェクトを作成する際の初期化処理です。
	 *
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody2(CrText obj, String text, JoinPoint point) {
		// The default body is called directly, not through a constructor, so no further advice
		// runs for the defaults. setText is the public method and goes through its own advice.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrText</code>オブジェクトを作成し、 始点座標、サイズ、文字列を指定します。
	 *
	 * @param startX
	 *            左上の座標のx値
	 * @param startY
	 *            左上の座標のy値
	 * @param width
	 *            領域の幅
	 * @param height
	 *            領域の高さ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody4(CrText obj, int startX, int startY, int width, int height, String text,
			JoinPoint point) {
		// The same defaults as init$_aroundBody0 are written out here instead of called, so the
		// font names stay null until the last line of this body.
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// lpMode is still false, so these four calls reach the superclass geometry as given rather
		// than grid cells.
		obj.setStartX(startX);
		obj.setStartY(startY);
		obj.setWidth(width);
		obj.setHeight(height);
		obj.setText(text);
		// Default font names are set after geometry and text, so a failed lookup throws only after
		// those are stored on the half-built object.
		obj.setDefaultFontNames();
	}

	/**
	 * <code>CrText</code>オブジェクトを作成し、始点座標とグリッド数、文字列、グリッド間隔を指定します。
	 *
	 * @param startColumn
	 *            左上の座標の列位置
	 * @param startRow
	 *            左上の座標の行位置
	 * @param numColumns
	 *            領域の幅（単位：列）
	 * @param numRows
	 *            領域の高さ（単位：行）
	 * @param text
	 *            文字列
	 * @param gridSpacingX
	 *            横方向のグリッド間隔
	 * @param gridSpacingY
	 *            縦方向のグリッド間隔
	 * @see #setNumColumns(int)
	 * @see #setNumRows(int)
	 * @see #setStartColumn(int)
	 * @see #setStartRow(int)
	 */
	static final void init$_aroundBody6(CrText obj, int startColumn, int startRow, int numColumns, int numRows,
			String text, int gridSpacingX, int gridSpacingY, JoinPoint point) {
		obj.alignment = CorAlignment.LEFT;
		obj.angle = CorAngle.ANGLE_0;
		obj.bold = false;
		obj.defaultPitch = true;
		obj.deleteLine = CorDecorateLine.NONE;
		obj.deleteLineColor = Color.black;
		obj.hanCharacterPitch = 0;
		obj.hanFontHeight = 80;
		obj.hanFontName = null;
		obj.hanFontWidth = 0;
		obj.italic = false;
		obj.marginBottom = 0;
		obj.marginLeft = 0;
		obj.marginRight = 0;
		obj.marginTop = 0;
		obj.reverse = false;
		obj.textColor = Color.black;
		obj.textEffects = CorTextEffects.NONE;
		obj.underLine = CorDecorateLine.NONE;
		obj.underLineColor = Color.black;
		obj.verticalAlignment = CorVerticalAlignment.TOP;
		obj.zenCharacterPitch = 0;
		obj.zenFontHeight = 80;
		obj.zenFontName = null;
		obj.zenFontWidth = 0;
		obj.frame = true;
		obj.numRows = 0;
		obj.numColumns = 0;
		obj.startColumn = 0;
		obj.startRow = 0;
		obj.gridSpacingX = 1;
		obj.gridSpacingY = 1;
		obj.lpMode = false;
		obj.shrinkToFit = false;
		obj.linePitch = 0;
		obj.wordwrap = false;
		obj.kinsoku = false;
		obj.autoLineFeed = false;
		obj.characterRatio = CorCharacterRatio.CHARRATIO_2TO1;
		obj.direction = CorDirection.LTOR;
		obj.text = null;
		// enableLpMode must run before the grid setters, because with lpMode false each of them
		// would call enableLpMode itself with spacing 1. It also converts the current base
		// geometry into cells, which the four setters then overwrite. Spacing below 1 throws
		// IllegalArgumentException here.
		obj.enableLpMode(gridSpacingX, gridSpacingY);
		// Values are stored without conversion: spacing 10, startColumn 3 and numColumns 5 give
		// getStartX 30 and getWidth 50.
		obj.setStartColumn(startColumn);
		obj.setStartRow(startRow);
		obj.setNumColumns(numColumns);
		obj.setNumRows(numRows);
		obj.setText(text);
		obj.setDefaultFontNames();
	}

	/**
	 * 始点座標、サイズ、文字列を受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param start
	 *            始点座標
	 * @param size
	 *            サイズ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody8(CrText obj, Point start, Dimension size, String text, JoinPoint point) {
	}

	/**
	 * 始点座標とサイズ、文字列を受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param rect
	 *            始点座標とサイズ
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody10(CrText obj, Rectangle rect, String text, JoinPoint point) {
	}

	/**
	 * <code>CrObject</code>オブジェクトを受け取るコンストラクタの初期化処理です。
	 *
	 * @param object
	 *            <code>CrObject</code>オブジェクト
	 * @see CrObject
	 */
	static final void init$_aroundBody12(CrText obj, CrObject object, JoinPoint point) {
		// Only fields of this class are reset; position and size stay as the superclass
		// constructor left them.
		init$_aroundBody0(obj, point);
	}

	/**
	 * <code>CrObject</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param object
	 *            <code>CrObject</code>オブジェクト
	 * @param text
	 *            文字列
	 * @see CrObject
	 */
	static final void init$_aroundBody14(CrText obj, CrObject object, String text, JoinPoint point) {
		// Defaults first, then the text, as in the String constructor.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrGraphic</code>オブジェクトを受け取るコンストラクタの初期化処理です。
	 *
	 * @param graphic
	 *            <code>CrGraphic</code>オブジェクト
	 * @see CrGraphic
	 */
	static final void init$_aroundBody16(CrText obj, CrGraphic graphic, JoinPoint point) {
		// Same reset as the CrObject form, with no text given.
		init$_aroundBody0(obj, point);
	}

	/**
	 * <code>CrGraphic</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param graphic
	 *            <code>CrGraphic</code>オブジェクト
	 * @param text
	 *            文字列
	 * @see CrGraphic
	 */
	static final void init$_aroundBody18(CrText obj, CrGraphic graphic, String text, JoinPoint point) {
		// Same as the CrGraphic form plus the text, set after the defaults so it is not cleared.
		init$_aroundBody0(obj, point);
		obj.setText(text);
	}

	/**
	 * <code>CrText</code>オブジェクトを受け取るコンストラクタの初期化処理です。ここでは何も設定しません。
	 *
	 * @param label
	 *            <code>CrText</code>オブジェクト
	 */
	static final void init$_aroundBody20(CrText obj, CrText label, JoinPoint point) {
	}

	/**
	 * <code>CrText</code>オブジェクトを受け取るコンストラクタの初期化処理で、表示文字列を指定します。
	 *
	 * @param label
	 *            <code>CrText</code>オブジェクト
	 * @param text
	 *            文字列
	 */
	static final void init$_aroundBody22(CrText obj, CrText label, String text, JoinPoint point) {
		// Replaces the text copied from label. A null text is accepted unless in JNI2-compatible
		// mode.
		obj.setText(text);
	}

	// 一覧のセルは重なり順を変更できない
	static final void moveBottom_aroundBody24(CrText obj, JoinPoint point) {
		if (obj.isListCell()) {
			// CrException is thrown without an error code, and before the superclass call, so the
			// stacking order is left unchanged.
			throw new CrException();
		}
		obj.super$moveBottom();
	}

	// 一覧のセルは重なり順を変更できない
	static final void moveTop_aroundBody26(CrText obj, JoinPoint point) {
		if (obj.isListCell()) {
			throw new CrException();
		}
		obj.super$moveTop();
	}

	// 参照先がある場合は参照先の配置を取り込んでから返す
	static final CorAlignment getAlignment_aroundBody28(CrText obj, JoinPoint point) {
		if (obj.hasRef()) {
			// CoReports.convert maps the reference's value back to a CorAlignment before caching;
			// alignment is read in either mode.
			obj.alignment = CoReports.convert(obj.fj3().getAlignment());
		}
		return obj.alignment;
	}

	///////////////////////////////////////////////////////////////////////////
	// property bodies
	///////////////////////////////////////////////////////////////////////////

	static final void setAlignment_aroundBody30(CrText self, CorAlignment v, JoinPoint point) {
		// Null is refused by assertNotNull before the LP rule is checked.
		CoReports.assertNotNull(v);
		// LPファイルのときは均等割付を設定できない。
		if (self.isLpMode() && CorAlignment.EVEN.equals(v)) {
			// The same refusal takes two forms: CrException with ILLEGAL_VALUE in JNI2-compatible
			// mode, IllegalArgumentException otherwise. Neither the reference nor the cached field
			// changes. Outside LP mode, EVEN is accepted.
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.ILLEGAL_VALUE);
			}
			throw new IllegalArgumentException();
		}
		if (self.hasRef()) {
			self.fj3().setAlignment(CoReports.convert(v));
		}
		self.alignment = v;
	}

	/**
	 * In LP mode the reference is not read, and the cached angle is returned, including a value
	 * stored by setAngle while in LP mode.
	 */
	static final CorAngle getAngle_aroundBody32(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.angle = CoReports.convert(self.fj3().getAngle());
			}
		}
		return self.angle;
	}

	/**
	 * Null is checked even in LP mode, where the value is then only cached; a bound object's
	 * reference keeps its previous angle in that case.
	 */
	static final void setAngle_aroundBody34(CrText self, CorAngle v, JoinPoint point) {
		CoReports.assertNotNull(v);
		// LPファイルのときは設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setAngle(CoReports.convert(v));
			}
		}
		self.angle = v;
	}

	/**
	 * Outside LP mode a bound object reloads the flag from the reference; in LP mode the last
	 * cached value, false by default, is returned.
	 */
	static final boolean getAutoLineFeed_aroundBody36(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.autoLineFeed = self.fj3().getAutoLineFeed();
			}
		}
		return self.autoLineFeed;
	}

	/**
	 * In LP mode only the cache changes, so the reference and this object can hold different
	 * values.
	 */
	static final void setAutoLineFeed_aroundBody38(CrText self, boolean v, JoinPoint point) {
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setAutoLineFeed(v);
			}
		}
		self.autoLineFeed = v;
	}

	/**
	 * Not gated by LP mode: a bound object reads bold from the reference in either mode.
	 */
	static final boolean getBold_aroundBody40(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.bold = self.fj3().getBold();
		}
		return self.bold;
	}

	/**
	 * Pushed in either mode, unlike autoLineFeed or kinsoku.
	 */
	static final void setBold_aroundBody42(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setBold(v);
		}
		self.bold = v;
	}

	/**
	 * Class equality rather than instanceof: only an object whose runtime class is exactly
	 * CrTextField skips the block and returns the cache untouched; a subclass of CrTextField does
	 * not. In LP mode a bound object reloads the ratio from the reference. Outside LP mode, when
	 * JNI2 compatible and isCalledFromTheOutside("getCharacterRatio") is true, CrException
	 * INVALID_PROPERTY is thrown; otherwise the cache is returned.
	 */
	static final CorCharacterRatio getCharacterRatio_aroundBody44(CrText self, JoinPoint point) {
		// テキストフィールドの時は取得しない。
		if(!CrTextField.class.equals(self.getClass())) {
			if(self.isLpMode()) {
				if(self.hasRef()) {
					self.characterRatio = CoReports.convert(self.fj3().getCharacterRatio());
				}
			} else if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("getCharacterRatio")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
		}
		return self.characterRatio;
	}

	static final void setCharacterRatio_aroundBody46(CrText self, CorCharacterRatio v, JoinPoint point) {
		// Null is refused first, even for CrTextField. The exact-class test and the JNI2
		// outside-call rule mirror getCharacterRatio. When nothing throws, the value is cached,
		// including for CrTextField and outside LP mode, where nothing is pushed.
		CoReports.assertNotNull(v);
		// テキストフィールドの時は、設定しない。
		if(!CrTextField.class.equals(self.getClass())) {
			if(self.isLpMode()) {
				if(self.hasRef()) {
					self.fj3().setCharacterRatio(CoReports.convert(v));
				}
			} else if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("setCharacterRatio")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
		}
		self.characterRatio = v;
	}

	/**
	 * In LP mode the reference is left out and the cached flag, true by default, is returned.
	 */
	static final boolean getDefaultPitch_aroundBody48(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.defaultPitch = self.fj3().getDefaultPitch();
			}
		}
		return self.defaultPitch;
	}

	/**
	 * In LP mode the flag is cached and not pushed.
	 */
	static final void setDefaultPitch_aroundBody50(CrText self, boolean v, JoinPoint point) {
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setDefaultPitch(v);
			}
		}
		self.defaultPitch = v;
	}

	/**
	 * Not LP-gated; the reference's value is converted to CorDecorateLine before caching.
	 */
	static final CorDecorateLine getDeleteLine_aroundBody52(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.deleteLine = CoReports.convert(self.fj3().getDeleteLine());
		}
		return self.deleteLine;
	}

	/**
	 * Null is refused before the push; conversion happens on the way in as well as on the way out.
	 */
	static final void setDeleteLine_aroundBody54(CrText self, CorDecorateLine v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setDeleteLine(CoReports.convert(v));
		}
		self.deleteLine = v;
	}

	/**
	 * The colour is taken as the reference returns it, without conversion, in either mode.
	 */
	static final Color getDeleteLineColor_aroundBody56(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.deleteLineColor = self.fj3().getDeleteLineColor();
		}
		return self.deleteLineColor;
	}

	/**
	 * A null colour is refused; the same Color instance is passed to the reference and cached.
	 */
	static final void setDeleteLineColor_aroundBody58(CrText self, Color v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setDeleteLineColor(v);
		}
		self.deleteLineColor = v;
	}

	/**
	 * LP-gated: the cached direction, LTOR by default, is returned in LP mode.
	 */
	static final CorDirection getDirection_aroundBody60(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.direction = CoReports.convert(self.fj3().getDirection());
			}
		}
		return self.direction;
	}

	static final void setDirection_aroundBody62(CrText self, CorDirection v, JoinPoint point) {
		// Null is checked before the list-cell test, so a list cell still refuses null.
		CoReports.assertNotNull(v);
		// Listセルのときは設定しない。
		if(self.isListCell()) {
			// For a list cell the call returns before caching, so getDirection keeps its old
			// value. In LP mode, by contrast, the new value is still cached.
			return;
		}
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setDirection(CoReports.convert(v));
			}
		}
		self.direction = v;
	}

	/**
	 * Not LP-gated; the cached default is true.
	 */
	static final boolean getFrame_aroundBody64(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.frame = self.fj3().getFrame();
		}
		return self.frame;
	}

	/**
	 * Pushed in either mode, so frame stays in step with a bound reference.
	 */
	static final void setFrame_aroundBody66(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setFrame(v);
		}
		self.frame = v;
	}

	/**
	 * In LP mode the cache is returned, 0 by default.
	 */
	static final int getHanCharacterPitch_aroundBody68(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanCharacterPitch = self.fj3().getHanCharacterPitch();
			}
		}
		return self.hanCharacterPitch;
	}

	static final void setHanCharacterPitch_aroundBody70(CrText self, int v, JoinPoint point) {
		// The try also covers the push to the reference, so an IllegalArgumentException from
		// fj3().setHanCharacterPitch is translated the same way as a negative argument. Zero is
		// accepted; -1 fails before anything changes.
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setHanCharacterPitch(v);
				}
			}
			self.hanCharacterPitch = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				// INVALID_SIZE in JNI2-compatible mode; otherwise the original
				// IllegalArgumentException is rethrown as it is.
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	/**
	 * LP-gated; the cached height starts at 80.
	 */
	static final int getHanFontHeight_aroundBody72(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanFontHeight = self.fj3().getHanFontHeight();
			}
		}
		return self.hanFontHeight;
	}

	static final void setHanFontHeight_aroundBody74(CrText self, int v, JoinPoint point) {
		// Same pattern as the pitch setter, but the JNI2 error is INVALID_PROPERTY_FONT_SIZE. A
		// height of 0 passes the check.
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setHanFontHeight(v);
				}
			}
			self.hanFontHeight = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
			}
			throw iaex;
		}
	}

	/**
	 * Not LP-gated: the name is read in either mode. It stays null on an object from the
	 * package-private constructor until this read fills it.
	 */
	static final String getHanFontName_aroundBody76(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.hanFontName = self.fj3().getHanFontName();
		}
		return self.hanFontName;
	}

	static final void setHanFontName_aroundBody78(CrText self, String v, JoinPoint point) {
		// Null is refused, and no JNI2 translation is attempted here, unlike the numeric setters.
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setHanFontName(v);
		}
		self.hanFontName = v;
	}

	/**
	 * LP-gated like the font height.
	 */
	static final int getHanFontWidth_aroundBody80(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanFontWidth = self.fj3().getHanFontWidth();
			}
		}
		return self.hanFontWidth;
	}

	static final void setHanFontWidth_aroundBody82(CrText self, int v, JoinPoint point) {
		// Non-negative check, push outside LP mode only, then cache; a negative width gives
		// INVALID_PROPERTY_FONT_SIZE in JNI2-compatible mode.
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				// LPファイルのときは設定しない。
				if (self.hasRef()) {
					self.fj3().setHanFontWidth(v);
				}
			}
			self.hanFontWidth = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
			}
			throw iaex;
		}
	}

	static final boolean getItalic_aroundBody84(CrText self, JoinPoint point) {
		// Read in either mode, like bold.
		if (self.hasRef()) {
			self.italic = self.fj3().getItalic();
		}
		return self.italic;
	}

	static final void setItalic_aroundBody86(CrText self, boolean v, JoinPoint point) {
		// Pushed in either mode, like bold.
		if (self.hasRef()) {
			self.fj3().setItalic(v);
		}
		self.italic = v;
	}

	static final boolean getKinsoku_aroundBody88(CrText self, JoinPoint point) {
		// LP-gated like the other line-layout flags; the cache is false by default.
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.kinsoku = self.fj3().getKinsoku();
			}
		}
		return self.kinsoku;
	}

	static final void setKinsoku_aroundBody90(CrText self, boolean v, JoinPoint point) {
		// In LP mode only the cache changes.
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setKinsoku(v);
			}
		}
		self.kinsoku = v;
	}

	/**
	 * LP-gated; the cached pitch is 0 by default.
	 */
	static final int getLinePitch_aroundBody92(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.linePitch = self.fj3().getLinePitch();
			}
		}
		return self.linePitch;
	}

	static final void setLinePitch_aroundBody94(CrText self, int v, JoinPoint point) {
		// Zero is accepted; a negative pitch gives INVALID_SIZE in JNI2-compatible mode.
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setLinePitch(v);
				}
			}
			self.linePitch = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	/**
	 * The four margin getters share this LP gating; in LP mode they return cached values, 0 by
	 * default.
	 */
	static final int getMarginBottom_aroundBody96(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginBottom = self.fj3().getMarginBottom();
			}
		}
		return self.marginBottom;
	}

	static final void setMarginBottom_aroundBody98(CrText self, int v, JoinPoint point) {
		// The four margin setters share this shape: non-negative check, push outside LP mode only,
		// cache, and INVALID_SIZE in JNI2-compatible mode for a negative value.
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginBottom(v);
				}
			}
			self.marginBottom = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginLeft_aroundBody100(CrText self, JoinPoint point) {
		// Same gating as the bottom margin.
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginLeft = self.fj3().getMarginLeft();
			}
		}
		return self.marginLeft;
	}

	static final void setMarginLeft_aroundBody102(CrText self, int v, JoinPoint point) {
		try {
			// A negative left margin fails before the reference or cache changes.
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginLeft(v);
				}
			}
			self.marginLeft = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginRight_aroundBody104(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginRight = self.fj3().getMarginRight();
			}
		}
		return self.marginRight;
	}

	static final void setMarginRight_aroundBody106(CrText self, int v, JoinPoint point) {
		try {
			// Same checks as the other margins.
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginRight(v);
				}
			}
			self.marginRight = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginTop_aroundBody108(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginTop = self.fj3().getMarginTop();
			}
		}
		return self.marginTop;
	}

	static final void setMarginTop_aroundBody110(CrText self, int v, JoinPoint point) {
		try {
			// Same checks as the other margins.
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginTop(v);
				}
			}
			self.marginTop = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final boolean getReverse_aroundBody112(CrText self, JoinPoint point) {
		// Not LP-gated; the flag is read in either mode.
		if (self.hasRef()) {
			self.reverse = self.fj3().getReverse();
		}
		return self.reverse;
	}

	static final void setReverse_aroundBody114(CrText self, boolean v, JoinPoint point) {
		// Pushed in either mode.
		if (self.hasRef()) {
			self.fj3().setReverse(v);
		}
		self.reverse = v;
	}

	static final String getText_aroundBody116(CrText self, JoinPoint point) {
		// The text is read from the reference in either mode.
		if (self.hasRef()) {
			self.text = self.fj3().getText();
		}
		return self.text;
	}

	static final void setText_aroundBody118(CrText self, String v, JoinPoint point) {
		try {
			// Null is checked only in JNI2-compatible mode; otherwise a null text goes on to the
			// reference and the cache.
			if (CoReports.isJNI2Compatible()) {
				CoReports.assertNotNull(v);
			}
			if (self.hasRef()) {
				self.fj3().setText(v);
			}
			self.text = v;
		} catch (IllegalArgumentException iaex) {
			// JNI2互換のときはCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				// In JNI2-compatible mode any IllegalArgumentException, from the null check or
				// from the reference, becomes CrException with ILLEGAL_VALUE.
				throw new CrException(CorError.ILLEGAL_VALUE);
			}
			throw iaex;
		}
	}

	static final Color getTextColor_aroundBody120(CrText self, JoinPoint point) {
		// Read in either mode, as the reference returns it.
		if (self.hasRef()) {
			self.textColor = self.fj3().getTextColor();
		}
		return self.textColor;
	}

	static final void setTextColor_aroundBody122(CrText self, Color v, JoinPoint point) {
		// A null colour is refused; the colour is pushed in either mode.
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setTextColor(v);
		}
		self.textColor = v;
	}

	static final CorTextEffects getTextEffects_aroundBody124(CrText self, JoinPoint point) {
		// Converted from the reference's value in either mode.
		if (self.hasRef()) {
			self.textEffects = CoReports.convert(self.fj3().getTextEffects());
		}
		return self.textEffects;
	}

	static final void setTextEffects_aroundBody126(CrText self, CorTextEffects v, JoinPoint point) {
		// Null is refused; converted on the way to the reference.
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setTextEffects(CoReports.convert(v));
		}
		self.textEffects = v;
	}

	static final CorDecorateLine getUnderLine_aroundBody128(CrText self, JoinPoint point) {
		// Converted from the reference's value in either mode.
		if (self.hasRef()) {
			self.underLine = CoReports.convert(self.fj3().getUnderLine());
		}
		return self.underLine;
	}

	static final void setUnderLine_aroundBody130(CrText self, CorDecorateLine v, JoinPoint point) {
		// Null is refused before the push.
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setUnderLine(CoReports.convert(v));
		}
		self.underLine = v;
	}

    /**
     * getUnderLineColor
     */
    static final Color getUnderLineColor_aroundBody132(final CrText self, final JoinPoint point)
    {
        // Read in either mode, without conversion.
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
        // Null is refused before the push.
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
        // Read in either mode and converted to CorVerticalAlignment.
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

        // CENTER is refused in LP mode, as EVEN is for alignment: CrException ILLEGAL_VALUE in
        // JNI2-compatible mode, IllegalArgumentException otherwise. Other values pass.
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
        // LP-gated; the cached flag is false by default.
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
        // In LP mode only the cache changes.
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
        // LP-gated; the cache is 0 by default.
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
        try
        {
            // A negative value fails before any change; the try also covers the push to the
            // reference.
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
            if (CoReports.isJNI2Compatible())
            {
                // INVALID_SIZE, as for the half-width pitch.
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
        // LP-gated; the cache starts at 80.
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
            // Zero passes; a negative height fails before any change.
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
            if (CoReports.isJNI2Compatible())
            {
                // INVALID_PROPERTY_FONT_SIZE, as for the half-width height.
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
        // Read in either mode, like the half-width name.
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
        // Null is refused, with no JNI2 translation.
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
        // LP-gated like the font height.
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
            // Same non-negative check as the height.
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
                // INVALID_PROPERTY_FONT_SIZE, as for the half-width width.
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
        // LP-gated; the cache is false by default.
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
        // In LP mode only the cache changes.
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
        // A bound object takes its LP flag from the layer, so the switch is refused with
        // CrException INVALID_PROPERTY.
        if (self.hasRef())
        {
            throw new CrException(CorError.INVALID_PROPERTY);
        }
        
        // Only the flag is cleared; the grid cells are not converted back. Afterwards the geometry
        // getters return the superclass values last stored outside LP mode.
        self.lpMode = false;
    }

    /**
     * enableLpMode
     */
    static final void enableLpMode_aroundBody166(final CrText self, final int gridSpacingX, final int gridSpacingY,
            final JoinPoint point)
    {
        // Spacing is checked before the binding test, so a bound object given spacing 0 gets
        // IllegalArgumentException rather than CrException.
        if ((gridSpacingX < 1) || (gridSpacingY < 1))
        {
            throw new IllegalArgumentException();
        }
        
        // The LP mode of a bound object follows its layer, so it cannot be switched here.
        if (self.hasRef())
        {
            throw new CrException(CorError.INVALID_PROPERTY);
        }

        // Geometry is read before lpMode is set, because afterwards these getters would compute it
        // from the cells. If LP mode is already on, the values come from the old cells and
        // spacing, which lets a second call regrid. With old spacing 10 and startColumn 3, startX
        // is 30, and new spacing 15 then gives column 2.
        final int startX = self.getStartX();
        final int startY = self.getStartY();
        final int width = self.getWidth();
        final int height = self.getHeight();

        // Spacing is stored before the setters run, since they divide by getGridSpacingX and
        // getGridSpacingY.
        self.lpMode = true;
        self.gridSpacingX = gridSpacingX;
        self.gridSpacingY = gridSpacingY;
        
        // re-apply the saved geometry so that it is converted to grid units
        self.setStartX(startX);
        self.setStartY(startY);
        // With spacing 10, startX 25 and width 47 become startColumn 3 and numColumns 5, since
        // Math.round rounds 2.5 up to 3 and 4.7 to 5. getStartX then reports 30 and getWidth 50.
        self.setWidth(width);
        self.setHeight(height);
    }
 
    /**
     * getWidth
     */
    static final int getWidth_aroundBody168(final CrText self, final JoinPoint point)
    {
        // In LP mode the width is derived, not stored: numColumns 5 at spacing 10 gives 50.
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getWidth")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            // The public getters do not switch modes here because isLpMode() is already true. For
            // a label, the count comes from the label's column width.
            return self.getNumColumns() * self.getGridSpacingX();
        }
        else
        {
            // Outside LP mode the superclass width is returned through the super$ accessor.
            return self.super$getWidth();
        }
    }
    
    /**
     * setWidth
     */
    static final void setWidth_aroundBody170(final CrText self, final int val, final JoinPoint point)
    {
        // For a list cell the width is left unchanged without error.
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

            // The width converts to the nearest whole column count: 47 at spacing 10 gives 5, and
            // 44 gives 4. -4 gives 0 and passes; -6 gives -1, which setNumColumns refuses. The
            // long from Math.round is narrowed to int.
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
        // numRows times the vertical spacing: 3 rows at spacing 12 gives 36.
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
        // For a list cell the height is left unchanged without error.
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

            // Height 40 at spacing 12 rounds 3.33 to 3 rows, so getHeight then reports 36, not 40.
            // Only a multiple of the spacing comes back unchanged.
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
        // In LP mode X is startColumn times the horizontal spacing.
        if (self.isLpMode())
        {
            if (CoReports.isJNI2Compatible())
            {
                // in LP mode, outside access to this property is rejected when JNI2 compatible
                if (self.isCalledFromTheOutside("getStartX")) throw new CrException(CorError.INVALID_PROPERTY);
            }

            // startColumn 3 at spacing 10 gives 30; for a label, the column is read from the label
            // first.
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
        // For a list cell the position is left unchanged without error.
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

            // 25 at spacing 10 gives column 3, since Math.round(2.5) is 3, and 24 gives 2.
            // setStartColumn has no sign check, so -25 gives column -2.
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
        // In LP mode Y is startRow times the vertical spacing.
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

            // 30 at spacing 12 rounds 2.5 up to row 3, which getStartY then reports as 36.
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
        // With a reference, the layer's flag overwrites lpMode on every call, so a bound object's
        // LP mode follows its layer, and enableLpMode and disableLpMode refuse to change it.
        // Without one, the field set by those two methods is returned.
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
        // Reading a grid value switches an unbound object into LP mode with the cached spacing,
        // converting its current geometry. For a bound object on a non-LP layer, enableLpMode
        // throws CrException INVALID_PROPERTY instead.
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        // Only a label stores grid values on the reference; any other bound text returns the
        // cached count.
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
        // The count is checked before any mode switch, so a negative value changes nothing. Unlike
        // the numeric property setters, no JNI2 translation follows.
        CoReports.assertNotNegative(val);

        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }

        if (self.isLabel())
        {
            // A label keeps the count as its column width, which getNumColumns reads back.
            self.fj3Label().setColumnWidth(val);
        }
        
        self.numColumns = val;
    }
    
    /**
     * getNumRows
     */
    static final int getNumRows_aroundBody190(final CrText self, final JoinPoint point)
    {
        // Same automatic switch to LP mode as getNumColumns.
        if ( ! self.isLpMode())
        {
            self.enableLpMode(self.gridSpacingX, self.gridSpacingY);
        }
        
        // A label supplies the count from its row height.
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
        // A negative row count fails before any mode switch.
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
        // Same automatic switch to LP mode as the other grid getters.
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
        // Unlike the counts, there is no sign check here, so a negative column is stored.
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
        // Same automatic switch to LP mode as the other grid getters.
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
        // No sign check here either; the row is stored as given.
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
        // Start plus count: column 3 with 5 columns gives 8. Both getters can switch an unbound
        // object into LP mode.
        return self.getStartColumn() + self.getNumColumns();
    }
    
    /**
     * setEndColumn
     */
    static final void setEndColumn_aroundBody204(final CrText self, final int val, final JoinPoint point)
    {
        // The start is kept and the count becomes end minus start, so end 10 with start 3 gives 7
        // columns. An end before the start gives a negative count, which setNumColumns refuses.
        self.setNumColumns(val - self.getStartColumn());
    }
    
    /**
     * getEndRow
     */
    static final int getEndRow_aroundBody206(final CrText self, final JoinPoint point)
    {
        // Start row plus row count: row 2 with 4 rows gives 6.
        return self.getStartRow() + self.getNumRows();
    }
    
    /**
     * setEndRow
     */
    static final void setEndRow_aroundBody208(final CrText self, final int val, final JoinPoint point)
    {
        // End 6 with start 2 gives 4 rows; an end before the start is refused through setNumRows.
        self.setNumRows(val - self.getStartRow());
    }
    
    /**
     * getFillColor
     */
    static final Color getFillColor_aroundBody210(final CrText self, final JoinPoint point)
    {
        // fillColor is inherited, not declared here; this override reads it through this class's
        // Fj3Text view of the reference, in either mode.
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
        // A null colour is refused before the push.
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
        // Converted from the reference's pattern value in either mode.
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
        // Null is refused; converted on the way to the reference.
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
        // Read in either mode, without conversion.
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
        // A null colour is refused before the push.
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
        // Converted from the reference's style value in either mode.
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
        // Null is refused; converted on the way to the reference.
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
        // Read in either mode.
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
            // A negative width fails before any change; the try also covers the push. In
            // JNI2-compatible mode the error becomes CrException INVALID_SIZE.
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
        // A list cell ignores the call without error, unlike moveTop and moveBottom, which throw.
        if (self.isListCell())
        {
            return;
        }

        // Reaches the superclass setVisible through the accessor, since this static body cannot
        // call super itself.
        self.super$setVisible(val);
    }


  /**
   * Builds one static part per public constructor and method. The ajc$tjp index must match the one
   * each member passes to Factory.makeJP. In each signature, "1" is the public modifier and
   * parameter types and names are colon-separated.
   */
  private static void ajc$preClinit() {
      // The Factory is tied to this class. Each makeSJP records the join point kind,
      // constructor-execution or method-execution, and a signature the advice can inspect. A new
      // public constructor or method routed this way needs its own ajc$tjp field and an entry
      // here, at the index its Factory.makeJP call uses.
      final Factory factory = new Factory("CrText.java", CrText.class);
      // In makeConstructorSig, the arguments after the modifier are the declaring type, parameter
      // types, parameter names and exception types; empty strings mean none.
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText", "", "", ""), 560);
      ajc$tjp_1 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText", "java.lang.String", "text",
                      ""), 574);
      ajc$tjp_2 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "int:int:int:int:java.lang.String", "startX:startY:width:height:text", ""), 590);
      // The seven parameter types and names are listed in declaration order, matching the
      // arguments the grid constructor passes to Factory.makeJP.
      ajc$tjp_3 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "int:int:int:int:java.lang.String:int:int",
                      "startColumn:startRow:numColumns:numRows:text:gridSpacingX:gridSpacingY", ""), 610);
      ajc$tjp_4 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "java.awt.Point:java.awt.Dimension:java.lang.String", "start:size:text", ""), 629);
      ajc$tjp_5 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "java.awt.Rectangle:java.lang.String", "rect:text", ""), 643);
      ajc$tjp_6 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.CrObject", "object", ""), 655);
      ajc$tjp_7 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.CrObject:java.lang.String", "object:text", ""), 668);
      ajc$tjp_8 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.object.CrGraphic", "graphic", ""), 680);
      ajc$tjp_9 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.object.CrGraphic:java.lang.String", "graphic:text", ""), 693);
      ajc$tjp_10 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.object.CrText", "label", ""), 705);
      ajc$tjp_11 = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.object.CrText:java.lang.String", "label:text", ""), 718);
      // makeMethodSig puts the method name before the declaring type and the return type at the
      // end.
      ajc$tjp_12 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "moveBottom", "jp.co.teldatix.coreports.object.CrText", "", "", "", "void"),
                      729);
      ajc$tjp_13 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "moveTop", "jp.co.teldatix.coreports.object.CrText", "", "", "", "void"),
                      739);
      ajc$tjp_14 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getAlignment", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorAlignment"), 751);
      ajc$tjp_15 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setAlignment", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorAlignment", "alignment", "", "void"), 763);
      ajc$tjp_16 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getAngle", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorAngle"), 775);
      ajc$tjp_17 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setAngle", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorAngle", "angle", "", "void"), 787);
      ajc$tjp_18 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getAutoLineFeed", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 799);
      ajc$tjp_19 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setAutoLineFeed", "jp.co.teldatix.coreports.object.CrText", "boolean",
                      "autoLineFeed", "", "void"), 811);
      ajc$tjp_20 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getBold", "jp.co.teldatix.coreports.object.CrText", "", "", "", "boolean"),
                      823);
      ajc$tjp_21 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setBold", "jp.co.teldatix.coreports.object.CrText", "boolean", "bold", "",
                      "void"), 835);
      ajc$tjp_22 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getCharacterRatio", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorCharacterRatio"), 847);
      ajc$tjp_23 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setCharacterRatio", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorCharacterRatio", "characterRatio", "", "void"), 859);
      ajc$tjp_24 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getDefaultPitch", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 871);
      ajc$tjp_25 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setDefaultPitch", "jp.co.teldatix.coreports.object.CrText", "boolean",
                      "defaultPitch", "", "void"), 883);
      ajc$tjp_26 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getDeleteLine", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorDecorateLine"), 895);
      ajc$tjp_27 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setDeleteLine", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorDecorateLine", "deleteLine", "", "void"), 907);
      ajc$tjp_28 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getDeleteLineColor", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.awt.Color"), 919);
      ajc$tjp_29 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setDeleteLineColor", "jp.co.teldatix.coreports.object.CrText",
                      "java.awt.Color", "deleteLineColor", "", "void"), 931);
      ajc$tjp_30 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getDirection", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorDirection"), 943);
      ajc$tjp_31 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setDirection", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorDirection", "direction", "", "void"), 955);
      ajc$tjp_32 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getFrame", "jp.co.teldatix.coreports.object.CrText", "", "", "", "boolean"),
                      967);
      ajc$tjp_33 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setFrame", "jp.co.teldatix.coreports.object.CrText", "boolean", "frame", "",
                      "void"), 979);
      ajc$tjp_34 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getHanCharacterPitch", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 991);
      ajc$tjp_35 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setHanCharacterPitch", "jp.co.teldatix.coreports.object.CrText", "int",
                      "hanCharacterPitch", "", "void"), 1003);
      ajc$tjp_36 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getHanFontHeight", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1015);
      ajc$tjp_37 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setHanFontHeight", "jp.co.teldatix.coreports.object.CrText", "int",
                      "hanFontHeight", "", "void"), 1027);
      ajc$tjp_38 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getHanFontName", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.lang.String"), 1039);
      ajc$tjp_39 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setHanFontName", "jp.co.teldatix.coreports.object.CrText",
                      "java.lang.String", "hanFontName", "", "void"), 1051);
      ajc$tjp_40 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getHanFontWidth", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1063);
      ajc$tjp_41 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setHanFontWidth", "jp.co.teldatix.coreports.object.CrText", "int",
                      "hanFontWidth", "", "void"), 1075);
      ajc$tjp_42 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getItalic", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 1087);
      ajc$tjp_43 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setItalic", "jp.co.teldatix.coreports.object.CrText", "boolean", "italic",
                      "", "void"), 1099);
      ajc$tjp_44 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getKinsoku", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 1111);
      ajc$tjp_45 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setKinsoku", "jp.co.teldatix.coreports.object.CrText", "boolean", "kinsoku",
                      "", "void"), 1123);
      ajc$tjp_46 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLinePitch", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1135);
      ajc$tjp_47 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setLinePitch", "jp.co.teldatix.coreports.object.CrText", "int", "linePitch",
                      "", "void"), 1147);
      ajc$tjp_48 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getMarginBottom", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1159);
      ajc$tjp_49 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setMarginBottom", "jp.co.teldatix.coreports.object.CrText", "int",
                      "marginBottom", "", "void"), 1171);
      ajc$tjp_50 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getMarginLeft", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1183);
      ajc$tjp_51 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setMarginLeft", "jp.co.teldatix.coreports.object.CrText", "int",
                      "marginLeft", "", "void"), 1195);
      ajc$tjp_52 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getMarginRight", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1207);
      ajc$tjp_53 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setMarginRight", "jp.co.teldatix.coreports.object.CrText", "int",
                      "marginRight", "", "void"), 1219);
      ajc$tjp_54 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getMarginTop", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1231);
      ajc$tjp_55 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setMarginTop", "jp.co.teldatix.coreports.object.CrText", "int", "marginTop",
                      "", "void"), 1243);
      ajc$tjp_56 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getReverse", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 1255);
      ajc$tjp_57 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setReverse", "jp.co.teldatix.coreports.object.CrText", "boolean", "reverse",
                      "", "void"), 1267);
      ajc$tjp_58 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getText", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.lang.String"), 1279);
      ajc$tjp_59 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setText", "jp.co.teldatix.coreports.object.CrText", "java.lang.String",
                      "text", "", "void"), 1291);
      ajc$tjp_60 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getTextColor", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.awt.Color"), 1303);
      ajc$tjp_61 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setTextColor", "jp.co.teldatix.coreports.object.CrText", "java.awt.Color",
                      "textColor", "", "void"), 1315);
      ajc$tjp_62 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getTextEffects", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorTextEffects"), 1327);
      ajc$tjp_63 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setTextEffects", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorTextEffects", "textEffects", "", "void"), 1339);
      ajc$tjp_64 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getUnderLine", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorDecorateLine"), 1351);
      ajc$tjp_65 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setUnderLine", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorDecorateLine", "underLine", "", "void"), 1363);
      ajc$tjp_66 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getUnderLineColor", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.awt.Color"), 1375);
      ajc$tjp_67 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setUnderLineColor", "jp.co.teldatix.coreports.object.CrText",
                      "java.awt.Color", "underLineColor", "", "void"), 1387);
      ajc$tjp_68 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getVerticalAlignment", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorVerticalAlignment"), 1399);
      ajc$tjp_69 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setVerticalAlignment", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorVerticalAlignment", "verticalAlignment", "", "void"),
                      1411);
      ajc$tjp_70 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getWordwrap", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 1423);
      ajc$tjp_71 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setWordwrap", "jp.co.teldatix.coreports.object.CrText", "boolean",
                      "wordwrap", "", "void"), 1435);
      ajc$tjp_72 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getZenCharacterPitch", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1447);
      ajc$tjp_73 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setZenCharacterPitch", "jp.co.teldatix.coreports.object.CrText", "int",
                      "zenCharacterPitch", "", "void"), 1459);
      ajc$tjp_74 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getZenFontHeight", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1471);
      ajc$tjp_75 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setZenFontHeight", "jp.co.teldatix.coreports.object.CrText", "int",
                      "zenFontHeight", "", "void"), 1483);
      ajc$tjp_76 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getZenFontName", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.lang.String"), 1495);
      ajc$tjp_77 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setZenFontName", "jp.co.teldatix.coreports.object.CrText",
                      "java.lang.String", "zenFontName", "", "void"), 1507);
      ajc$tjp_78 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getZenFontWidth", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1519);
      ajc$tjp_79 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setZenFontWidth", "jp.co.teldatix.coreports.object.CrText", "int",
                      "zenFontWidth", "", "void"), 1531);
      ajc$tjp_80 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getShrinkToFit", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "boolean"), 1543);
      ajc$tjp_81 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setShrinkToFit", "jp.co.teldatix.coreports.object.CrText", "boolean",
                      "shrinkToFit", "", "void"), 1555);
      ajc$tjp_82 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "disableLpMode", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "void"), 1564);
      ajc$tjp_83 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "enableLpMode", "jp.co.teldatix.coreports.object.CrText", "int:int",
                      "gridSpacingX:gridSpacingY", "", "void"), 1576);
      // The overridden geometry accessors get their own static parts with CrText as the declaring
      // type.
      ajc$tjp_84 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1591);
      ajc$tjp_85 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.object.CrText", "int", "width", "",
                      "void"), 1604);
      ajc$tjp_86 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1617);
      ajc$tjp_87 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.object.CrText", "int", "height", "",
                      "void"), 1630);
      ajc$tjp_88 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getStartX", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1643);
      ajc$tjp_89 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setStartX", "jp.co.teldatix.coreports.object.CrText", "int", "startX", "",
                      "void"), 1656);
      ajc$tjp_90 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getStartY", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1669);
      ajc$tjp_91 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setStartY", "jp.co.teldatix.coreports.object.CrText", "int", "startY", "",
                      "void"), 1682);
      ajc$tjp_92 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "isLpMode", "jp.co.teldatix.coreports.object.CrText", "", "", "", "boolean"),
                      1693);
      ajc$tjp_93 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getNumColumns", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1705);
      ajc$tjp_94 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setNumColumns", "jp.co.teldatix.coreports.object.CrText", "int",
                      "numColumns", "", "void"), 1717);
      ajc$tjp_95 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getNumRows", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1729);
      ajc$tjp_96 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setNumRows", "jp.co.teldatix.coreports.object.CrText", "int", "numRows", "",
                      "void"), 1741);
      ajc$tjp_97 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getStartColumn", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "int"), 1753);
      ajc$tjp_98 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setStartColumn", "jp.co.teldatix.coreports.object.CrText", "int",
                      "startColumn", "", "void"), 1765);
      ajc$tjp_99 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getStartRow", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1777);
      ajc$tjp_100 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setStartRow", "jp.co.teldatix.coreports.object.CrText", "int", "startRow",
                      "", "void"), 1789);
      ajc$tjp_101 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getEndColumn", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1801);
      ajc$tjp_102 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setEndColumn", "jp.co.teldatix.coreports.object.CrText", "int", "endColumn",
                      "", "void"), 1813);
      ajc$tjp_103 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getEndRow", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1825);
      ajc$tjp_104 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setEndRow", "jp.co.teldatix.coreports.object.CrText", "int", "endRow", "",
                      "void"), 1837);
      ajc$tjp_105 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getFillColor", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.awt.Color"), 1850);
      ajc$tjp_106 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setFillColor", "jp.co.teldatix.coreports.object.CrText", "java.awt.Color",
                      "fillColor", "", "void"), 1863);
      ajc$tjp_107 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getFillPattern", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorFillPattern"), 1876);
      ajc$tjp_108 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setFillPattern", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorFillPattern", "fillPattern", "", "void"), 1889);
      ajc$tjp_109 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLineColor", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "java.awt.Color"), 1902);
      ajc$tjp_110 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setLineColor", "jp.co.teldatix.coreports.object.CrText", "java.awt.Color",
                      "lineColor", "", "void"), 1915);
      ajc$tjp_111 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLineStyle", "jp.co.teldatix.coreports.object.CrText", "", "", "",
                      "jp.co.teldatix.coreports.constants.CorLineStyle"), 1928);
      ajc$tjp_112 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setLineStyle", "jp.co.teldatix.coreports.object.CrText",
                      "jp.co.teldatix.coreports.constants.CorLineStyle", "lineStyle", "", "void"), 1941);
      ajc$tjp_113 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLineWidth", "jp.co.teldatix.coreports.object.CrText", "", "", "", "int"),
                      1954);
      ajc$tjp_114 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setLineWidth", "jp.co.teldatix.coreports.object.CrText", "int", "lineWidth",
                      "", "void"), 1967);
      ajc$tjp_115 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setVisible", "jp.co.teldatix.coreports.object.CrText", "boolean", "visible",
                      "", "void"), 1980);
  }
}

/* EOF */
