package jp.co.teldatix.coreports.object;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.constants.CorVerticalAlignment;
import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.fj3.constants.ObjectType;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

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

  /** 参照先をラベルとして取得します。 */
  private Fj3Label fj3Label() {
      // The cast throws ClassCastException when the reference is not a label.
      return (Fj3Label) ref;
  }
  /** 参照先を取得します。 */
  protected Fj3Text fj3() {
      return (Fj3Text) ref;
  }

  /** ラベルであるか判断 */
  private boolean isLabel() {
      // Without a reference this is false, and no cast is attempted.
      return (hasRef() && fj3() instanceof Fj3Label);
  }

  /**
   * 文字フォントの名前の初期設定を行います。
   *
   */
  private void setDefaultFontNames() {
      // Both names are read from the CoReports settings. They are left null only in the package
      // constructors.
      try {
          hanFontName = CoReports.getString("DefaultHanFontName");
          zenFontName = CoReports.getString("DefaultZenFontName");
      }
      catch (Exception ex) {
          // Any failure while reading a setting becomes a CrSystemException without the original
          // cause.
          throw new CrSystemException();
      }
  }

  /**
   * Gridの横方向の幅を取得します。
   *
   * @return Gridの横方向のスペース。
   */
  protected int getGridSpacingX() {
      // With a reference, the value is refreshed from the parent layer and cached. Without one,
      // the last stored value is returned.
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
      // Follows the same rule as getGridSpacingX, for the vertical direction.
      if (hasRef()) {
          gridSpacingY = fj3().getParentLayer().getGridSpacingY();
      }
      return gridSpacingY;
  }

  CrText(Fj3Text fj3) {
      super(fj3);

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

      // Every field is reset to the same defaults as the package constructor before copying. The
      // source's values then overwrite them through the setters.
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

      // Copying goes through the setters rather than the fields, so any logic in a setter also
      // runs for a copy.
      setAlignment(text.getAlignment());
      setAngle(text.getAngle());
      setAutoLineFeed(text.getAutoLineFeed());
      setBold(text.getBold());
      setDefaultPitch(text.getDefaultPitch());
      setDeleteLine(text.getDeleteLine());
      setDeleteLineColor(text.getDeleteLineColor());
      CorDirection dcd = text.getDirection();
      setDirection(dcd);
      // Only non-LTOR directions re-apply the source's start X and Y. This happens after
      // setDirection, so the position is set under the new direction.
      if (!dcd.equals(CorDirection.LTOR)) {
          setStartX(text.getStartX());
          setStartY(text.getStartY());
      }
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

      setShrinkToFit(text.getShrinkToFit());

      // Character ratio and the column/row placement are copied only from a source in lp mode.
      // Other sources keep the 2:1 ratio and zero rows and columns.
      if (text.isLpMode()) {
          // Lp mode is switched on here only when there is no reference. With a reference, the
          // grid spacing comes from the parent layer of the reference instead.
          if (fj3 == null) {
              // The source's getters read its parent layer's grid spacing when the source has a
              // reference, and its stored values when it does not.
              enableLpMode(text.getGridSpacingX(), text.getGridSpacingY());
          }

          setCharacterRatio(text.getCharacterRatio());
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
      // The copy constructor writes every property of this object into the new label. The CrText
      // it builds is discarded afterwards; only the label on the layer keeps the values.
      Fj3Label newFj3Label = (Fj3Label) layer.newDrawObject(ObjectType.TYPE_LABEL.getValue());
      new CrText(newFj3Label, this);
      // Set only after the copy is complete, so the flag marks a fully populated label.
      newFj3Label.drawObject = true;
  }

  /**
   * 文字のプロパティを設定します。
   */
  public CrText() {
      // Public constructors start without a reference; the object is tied to a layer only through
      // drawOn.
      super((Fj3Item) null);
      setDefaultFontNames();
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param text テキスト値
   */
  public CrText(String text) {
      super((Fj3Item) null);
      setDefaultFontNames();
      setText(text);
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
      setDefaultFontNames();
      setStartX(startX);
      setStartY(startY);
      setWidth(width);
      setHeight(height);
      setText(text);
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
      setDefaultFontNames();
      // Lp mode is enabled with the given grid spacing before the column and row values are set.
      enableLpMode(gridSpacingX, gridSpacingY);
      setStartColumn(startColumn);
      setStartRow(startRow);
      setNumColumns(numColumns);
      setNumRows(numRows);
      setText(text);
  }

  /**
   * 文字とプロパティを設定します。
   *
   * @param start 開始位置
   * @param size 文字（テキスト領域）（サイズ）
   * @param text テキスト値
   */
  public CrText(Point start, Dimension size, String text) {
      // Throws NullPointerException when start or size is null.
      this(start.x, start.y, size.width, size.height, text);
  }

}
