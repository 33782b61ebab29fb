/*
 * Lays out the text of an Fj3Text as positioned characters and decoration lines, and turns glyph
 * polygons into drawable paths. The constructor reads the layer's lp mode, wraps the full-width
 * and half-width fonts in FontInfo, and sizes fonts, decoration widths and the margin box in that
 * order. getLines feeds each code point to SingleLineText.appendChar through splitLines; an Eol
 * result closes the line and can rewind the index so wrapped characters are read again. Each
 * closed line is positioned by fixPosition, then the whole block by fixVerticalAlignment. With
 * shrink-to-fit, getLines repeats this at smaller sizes, and each pass rewrites the shared font,
 * width and height fields.
 */
package jp.co.teldatix.coreports.fj3.draw;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.extchar.ExtChar;
import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.Glyph;
import jp.co.teldatix.common.extchar.TTPolyCurve;
import jp.co.teldatix.common.extchar.TTPolygonHeader;
import jp.co.teldatix.common.text.EastAsianWidth;
import jp.co.teldatix.common.text.IFont;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;

public class TextDraw {
  /**
   * Compared with textAngle in fixPosition; the odd values (90 and 270) are the ones where
   * `textAngle & 1` is set, which initFonts and CodePointInfo treat as rotated text.
   */
  public static final int TXT_ANGLE_0 = 0;

  public static final int TXT_ANGLE_90 = 1;

  public static final int TXT_ANGLE_180 = 2;

  public static final int TXT_ANGLE_270 = 3;

  /**
   * Fixed grey and white colors for shadow and outline effects, published for drawing code
   * together with the outline stroke width.
   */
  public static final Color COLOR_SHADOW = new Color(195, 195, 195);

  public static final Color COLOR_DARK_SHADOW = new Color(155, 155, 155);

  public static final Color COLOR_LIGHT_SHADOW = Color.white;

  public static final Color COLOR_OUTLINE_FONT = Color.white;

  public static final int OUTLINE_STROKE_WIDTH = 5000;

  /** デコレートラインの文字高さに対する線の太さの比率 */
  private static final int DECORATE_LINE_WIDTH = 5;

  /** デコレートラインの文字高さに対する太線の太さの比率 */
  private static final int DECORATE_LINE_BOLD_WIDTH = 10;

  /** ダブルラインの文字高さに対する線の間隔の比率 */
  private static final int DECORATE_LINE_DOUBLE_SPACING = 15;

  /** 縮小率の二分割アルゴの終止点 */
  private static final int SHRINK_THRESHOLD = 2000;

  /** 縮小率計算時の縮小最低値 */
  private static final int SHRINK_MIN_FONT_SIZE = 60000;

  /** FJ用のlpフォントの補正率 */
  private static final double LP_FONT_RATIO = 0.9;

  /**
   * In lp mode a full-width character takes 2 grid columns at a 2:1 character ratio and 1.5
   * columns otherwise; half-width characters take 1.
   */
  private static final double LP_FONT_RATIO_ZEN2TO1 = 2.0D;

  private static final double LP_FONT_RATIO_ZEN3TO2 = 1.5D;

  // 定数終
  /** テキストオブジェクト */
  private Fj3Text fj3Text;

  /** テキストの高さ */
  private int textHeight;

  /** テキストの幅 */
  private int textWidth;

  /** テキストの角度 */
  private int textAngle = 0;

  /** 全角文字フォント情報 */
  private FontInfo zenFont;

  /** 半角文字フォント情報 */
  private FontInfo hanFont;

  /** ベースのY位置 */
  private int basePointHeight;

  /** アンダーラインの太さ */
  private int underLineWidth;

  /** 取消線の太さ */
  private int deleteLineWidth;

  /** ダブルラインの間隔 */
  private int doubleLineSpacing;

  /** テキスト領域 */
  private Rectangle clippingRect;

  /**
   * Copied from the parent layer. It switches advances to grid columns, scales fonts by 0.9 and
   * skips the width ratios in CodePointInfo.
   */
  private boolean isLpMode;

  /**
   * Walks each contour from its start point. Points of a curve with type 1 become line segments;
   * other points are collected in threes into cubic curves. Each contour ends with a line back to
   * its start. Returns null when the glyph has no polygon headers.
   */
  public static GeneralPath getGlyphOutline(Glyph glyph) throws ExtCharException {
    TTPolygonHeader[] headers = glyph.getPolygonHeaders();
    if (headers == null) {
      return null;
    }
    GeneralPath outline = new GeneralPath();
    Point[] bp = new Point[3];
    for (int i = 0; i < headers.length; ++i) {
      outline.moveTo(headers[i].fxStart.x, headers[i].fxStart.y);
      for (int j = 0; j < headers[i].curves.length; ++j) {
        TTPolyCurve curve = headers[i].curves[j];
        // The counter restarts for every curve, so a cubic is only formed from three points of the
        // same curve.
        int bezierCount = 0;
        for (int k = 0; k < curve.pointFxs.length; ++k) {
          Point po = curve.pointFxs[k];
          // 種別 1 は直線、それ以外はベジェ曲線
          if (curve.type == 1) {
            outline.lineTo(po.x, po.y);
          } else {
            bp[bezierCount] = po;
            ++bezierCount;
          }
          // Type 1 curves never raise the counter, so only curve points reach this branch.
          if (bezierCount == 3) {
            outline.curveTo(
                bp[0].x,
                bp[0].y,
                bp[1].x,
                bp[1].y,
                bp[2].x,
                bp[2].y);
            bezierCount = 0;
          }
        }
      }
      outline.lineTo(headers[i].fxStart.x, headers[i].fxStart.y);
    }
    return outline;
  }

  /**
   * コンストラクタ
   * 
   * @param fj3Text
   *        テキストオブジェクト
   * @param zenFont
   *        全角文字フォント
   * @param hanFont
   *        半角文字フォント
   */
  public TextDraw(Fj3Text fj3Text, IFont zenFont, IFont hanFont) {
    this.fj3Text = fj3Text;
    this.isLpMode = fj3Text.getParentLayer().isLpMode();
    this.zenFont = new FontInfo(zenFont, true);
    this.hanFont = new FontInfo(hanFont, false);
    // The angle must be set before initFonts, which reads its low bit. initDecorateLines must
    // follow initFonts because it uses the font heights initFonts just set.
    this.textAngle = -fj3Text.getAngleDirect().getValue();
    this.initFonts(fj3Text.getZenFontHeightDirect(), fj3Text.getHanFontHeightDirect());
    this.initDecorateLines();
    this.initClippingRect();
  }

  /**
   * 文字列を行に分割する
   * 
   * @param str
   *        文字列
   * @return 行リスト
   */
  public List getLines(String str) {
    // Line separators are unified first, so appendChar sees one kind of newline. Lp mode, fixed
    // pitch or shrink-off lay out once at the configured size.
    String text = StringUtil.unifyLineSeparatorsToLF(str);
    if (this.isLpMode || !this.fj3Text.getShrinkToFit() || !this.fj3Text.getDefaultPitch()) {
      return this.splitLines(text);
    }
    // Each trial size is scaled from these originals, so the shrink ratios never compound across
    // iterations.
    int zenFontHeightOriginal = this.zenFont.height;
    int hanFontHeightOriginal = this.hanFont.height;
    double min = SHRINK_MIN_FONT_SIZE - SHRINK_THRESHOLD;
    double max = Math.max(this.zenFont.height, this.hanFont.height);
    double size = max;
    double maxOriginal = max;

    // 描画できるまで二分割のアルゴリズムで縮小率を決める
    while (true) {
      List list = this.splitLines(text);
      // A layout that fits on the first pass at full size returns at once, since max - size is 0;
      // text is never enlarged.
      if (this.textWidth <= this.clippingRect.width
          && this.textHeight <= this.clippingRect.height) {
        if (max - size < SHRINK_THRESHOLD) {
          return list;
        }
        min = size;
      } else {
        // When the failing bound is already near the minimum, the overflowing layout is returned
        // as it is.
        if (max - SHRINK_MIN_FONT_SIZE < SHRINK_THRESHOLD) {
          return list;
        }
        max = size;
      }
      // 現在のフォントサイズでの文字の幅や高さは既にわかっている
      // サイズを縮小した場合の新しい文字幅、文字高さは、
      // 現在の文字サイズと現在の文字の幅や高さの比率を利用して求める
      size = (max - min) / 2 + min;
      // Worked trace with a larger height of 100000 that fits only near 70000: 100000 fails, then
      // 79000 fails, 68500 fits, 73750 fails, 71125 fails, and 69812.5 fits with max - size =
      // 1312.5 < 2000, so that layout is returned.
      double ratio = size / maxOriginal;
      this.initFonts((int) (zenFontHeightOriginal * ratio), (int) (hanFontHeightOriginal * ratio));
      // Line thickness depends on font height, so it is recomputed after every size change.
      this.initDecorateLines();
    }
  }

  /**
   * 影・縁取りのオフセット位置を取得する
   * 
   * @param fontSize
   *        フォントサイズ
   * @return オフセット位置
   */
  public Point getEffectOffset(int fontSize) {
    // Shadow kinds use fontSize / 25 (100000 gives 4000); the other effect kinds use 15000.
    // Returns null for no effect and for plain outline, so callers must handle null.
    TextEffects effects = this.fj3Text.getTextEffects();
    if (!TextEffects.EFFECTS_NONE.equals(effects) && !TextEffects.EFFECTS_OUTLINE.equals(effects)) {
      int offset;
      if (TextEffects.EFFECTS_SHADOW.equals(effects)
          || TextEffects.EFFECTS_SHADOW_OUTLINE.equals(effects)) {
        offset = fontSize / 25;
      } else {
        offset = 15000;
      }
      int rotation = ObjectDraw.getRotation(this.fj3Text.getDirection());
      AffineTransform transform = AffineTransform.getRotateInstance(UnitBase
          .degree1002Radian(rotation));
      // Translating after the rotation makes the translation the rotated (offset, offset) vector;
      // at rotation 0 it stays (4000, 4000).
      transform.translate(offset, offset);
      return new Point((int) transform.getTranslateX(), (int) transform.getTranslateY());
    }
    return null;
  }

  /**
   * テキスト領域を取得
   * 
   * @return テキスト領域
   */
  public Rectangle getClippingRect() {
    // A copy is returned, so callers cannot move the box that wrapping and alignment read.
    return new Rectangle(this.clippingRect);
  }

  /**
   * 文字単位に座標計算を行う
   * 
   * @param text
   *        文字列
   * @return 行リスト
   */
  private List splitLines(String text) {
    if (text == null) {
      return null;
    }
    List lines = new ArrayList();
    // The first baseline sits one line pitch below the top of the margin box.
    int posY = this.clippingRect.y + this.basePointHeight;
    this.textHeight = 0;
    this.textWidth = 0;
    SingleLineText singleLine = new SingleLineText(this, this.clippingRect.x, posY);
    for (int i = 0; i < StringUtil.codePointCount(text); i++) {
      Status ret = singleLine.appendChar(StringUtil.codePointAt(text, i));
      if (ret instanceof Eol) {
        // fixPosition returns the extra height of an oversized line, which also pushes every
        // following line down.
        posY += this.basePointHeight + singleLine.fixPosition();
        lines.add(singleLine);
        this.textWidth = Math.max(this.textWidth, singleLine.textWidth);
        // The for loop then adds one to i. Eol(0) from a newline skips the newline. A wrap at i =
        // 10 with two characters taken back returns Eol(3), so reading resumes at 8 and characters
        // 8, 9 and 10 start the next line.
        i -= ret.backCount;
        singleLine = new SingleLineText(this, this.clippingRect.x, posY);
      }
    }
    // The last line is always added, so empty text gives one empty line and a trailing newline
    // gives an empty final line.
    posY += this.basePointHeight + singleLine.fixPosition();
    lines.add(singleLine);
    this.textWidth = Math.max(this.textWidth, singleLine.textWidth);
    // This equals the number of lines times the pitch plus any oversize; one normal line gives
    // exactly basePointHeight.
    this.textHeight = posY - (this.clippingRect.y + this.basePointHeight);
    // Runs after the size test, so the shrink loop compares unaligned heights while callers get
    // aligned coordinates.
    this.fixVerticalAlignment(lines);
    return lines;
  }

  /**
   * フォントを初期化する
   * 
   * @param zenFontHeight
   *        全角文字フォント高さ
   * @param hanFontHeight
   *        半角文字フォント高さ
   */
  private void initFonts(int zenFontHeight, int hanFontHeight) {
    if (this.isLpMode) {
      // lpモードの場合は補正
      this.zenFont.init((int) (zenFontHeight * LP_FONT_RATIO));
      this.hanFont.init((int) (hanFontHeight * LP_FONT_RATIO));
    } else {
      this.zenFont.init(zenFontHeight);
      this.hanFont.init(hanFontHeight);
    }
    // With default pitch, rotated text uses the larger width setting, lp mode uses the grid row,
    // and otherwise the larger cell height. A fixed pitch uses the configured line pitch.
    if (this.fj3Text.getDefaultPitchDirect()) {
      // デフォルトピッチの場合
      if ((this.textAngle & 1) != 0) {
        this.basePointHeight = Math.max(this.fj3Text.getZenFontWidthDirect(), this.fj3Text
            .getHanFontWidthDirect());
      } else if (this.isLpMode) {
        // lpモードの場合は、縦横ともにグリッドサイズ準拠に
        this.basePointHeight = this.fj3Text.getParentLayer().getGridSpacingY();
      } else {
        if (this.zenFont.isVertical) {
          // For a vertical full-width font the configured height is used, not the possibly shrunk
          // one.
          this.basePointHeight = Math.max(this.fj3Text.getZenFontHeightDirect(),
              this.hanFont.getCellHeight());
        } else {
          this.basePointHeight = Math.max(this.zenFont.getCellHeight(), this.hanFont
              .getCellHeight());
        }
      }
    } else {
      this.basePointHeight = this.fj3Text.getLinePitchDirect();
    }
    // A width setting of 0 means the natural width. Ratios are in units of 1/10000: width 50000 on
    // height 100000 gives 0.5, so 5000. A vertical font is stretched along y instead of x. A height
    // shrunk to fit shrinks the width by the same ratio.
    double zenCharRatio = this.fj3Text.getZenFontWidthDirect() == 0 ? 1 : (double) this.fj3Text
        .getZenFontWidthDirect() * zenFontHeight / this.fj3Text.getZenFontHeightDirect()
        / this.zenFont.height;
    if (this.zenFont.isVertical) { // 縦書き
      this.zenFont.xRatio = 10000;
      this.zenFont.yRatio = (int) (zenCharRatio * 10000.0);
    } else {
      this.zenFont.xRatio = (int) (zenCharRatio * 10000.0);
      this.zenFont.yRatio = 10000;
    }
    // Half-width ratios are doubled: width 25000 on height 50000 gives 0.5 * 2 = 1.0, so an xRatio
    // of 10000. Because font.height already carries the lp 0.9 factor, in lp mode the ratio is
    // divided by 0.9.
    double hanCharRatio = this.fj3Text.getHanFontWidthDirect() == 0 ? 1D : (double) this.fj3Text
        .getHanFontWidthDirect() * hanFontHeight / this.fj3Text.getHanFontHeightDirect()
        / this.hanFont.height * 2D;
    this.hanFont.xRatio = (int) (hanCharRatio * 10000.0);
    this.hanFont.yRatio = 10000;
  }

  /**
   * デコレートライン太さを決める
   */
  private void initDecorateLines() {
    int fontHeight = Math.max(this.zenFont.height, this.hanFont.height);
    if (DecorateLine.DECORATE_BOLD.equals(this.fj3Text.getUnderLine())) {
      this.underLineWidth = fontHeight * DECORATE_LINE_BOLD_WIDTH / 100;
    } else {
      this.underLineWidth = fontHeight * DECORATE_LINE_WIDTH / 100;
    }
    if (DecorateLine.DECORATE_BOLD.equals(this.fj3Text.getDeleteLine())) {
      this.deleteLineWidth = fontHeight * DECORATE_LINE_BOLD_WIDTH / 100;
    } else {
      this.deleteLineWidth = fontHeight * DECORATE_LINE_WIDTH / 100;
    }
    if (DecorateLine.DECORATE_DOUBLE.equals(this.fj3Text.getUnderLine())
        || DecorateLine.DECORATE_DOUBLE.equals(this.fj3Text.getDeleteLine())) {
      this.doubleLineSpacing = fontHeight * DECORATE_LINE_DOUBLE_SPACING / 100;
    } else {
      this.doubleLineSpacing = 0;
    }
  }


  /**
   * テキスト領域の矩形を求める
   */
  private void initClippingRect() {
    // Margins are taken from the side that becomes left, top, right and bottom for the text
    // direction; an unmatched direction keeps all four at 0.
    int offsetLeft = 0;
    int offsetTop = 0;
    int offsetRight = 0;
    int offsetBottom = 0;

    Direction direction = this.fj3Text.getDirection();
    if (Direction.DIRECTION_LTOR.equals(direction)) {
      offsetLeft = this.fj3Text.getMarginLeftDirect();
      offsetTop = this.fj3Text.getMarginTopDirect();
      offsetRight = this.fj3Text.getMarginRightDirect();
      offsetBottom = this.fj3Text.getMarginBottomDirect();
    } else if (Direction.DIRECTION_RTOL.equals(direction)) {
      offsetLeft = this.fj3Text.getMarginRightDirect();
      offsetTop = this.fj3Text.getMarginBottomDirect();
      offsetRight = this.fj3Text.getMarginLeftDirect();
      offsetBottom = this.fj3Text.getMarginTopDirect();
    } else if (Direction.DIRECTION_UTOD.equals(direction)) {
      offsetLeft = this.fj3Text.getMarginTopDirect();
      offsetTop = this.fj3Text.getMarginRightDirect();
      offsetRight = this.fj3Text.getMarginBottomDirect();
      offsetBottom = this.fj3Text.getMarginLeftDirect();
    } else if (Direction.DIRECTION_DTOU.equals(direction)) {
      offsetLeft = this.fj3Text.getMarginBottomDirect();
      offsetTop = this.fj3Text.getMarginLeftDirect();
      offsetRight = this.fj3Text.getMarginTopDirect();
      offsetBottom = this.fj3Text.getMarginRightDirect();
    } 

    // If the margins meet or exceed the object size, the width or height becomes zero or negative.
    this.clippingRect = new Rectangle(
        offsetLeft,
        offsetTop,
        this.fj3Text.getWidthDirect() - offsetLeft - offsetRight,
        this.fj3Text.getHeightDirect() - offsetTop - offsetBottom);
  }

  /**
   * 垂直方向の配置に合わせて Y 座標を調整する
   * 
   * @param lines
   *        行リスト
   */
  private void fixVerticalAlignment(List lines) {
    if (!this.fj3Text.getVerticalAlignment().equals(VerticalAlignment.VALIGN_TOP)) {
      // The free space below the text goes entirely above it for bottom alignment and half for
      // center: a 300000 box holding 200000 of text moves down 100000 or 50000. Overflowing text
      // gives a negative shift and moves up.
      int recalcY = this.clippingRect.height - this.textHeight;
      if (this.fj3Text.getVerticalAlignment().equals(VerticalAlignment.VALIGN_CENTER)) {
        recalcY /= 2;
      }
      // 下線の太さ・間隔の分を微調整
      if (this.fj3Text.getUnderLine().equals(DecorateLine.DECORATE_BOLD)) {
        recalcY -= this.underLineWidth / 2;
      } else if (this.fj3Text.getUnderLine().equals(DecorateLine.DECORATE_DOUBLE)) {
        recalcY -= this.underLineWidth / 2 + this.doubleLineSpacing;
      }
      // Characters and decoration lines are moved together, so they stay aligned with each other.
      Iterator it = lines.iterator();
      while (it.hasNext()) {
        SingleLineText line = (SingleLineText) it.next();
        Iterator it2 = line.cpList.iterator();
        while (it2.hasNext()) {
          CodePointInfo cpdata = (CodePointInfo) it2.next();
          cpdata.y += recalcY;
        }
        it2 = line.lineList.iterator();
        while (it2.hasNext()) {
          DecorateLineInfo linedata = (DecorateLineInfo) it2.next();
          linedata.startY += recalcY;
          linedata.endY += recalcY;
        }
      }
    }
  }

  /**
   * 複数行描画用 テキスト描画クラス
   */
  public static class SingleLineText { 
    /** 文字情報リスト */
    public ArrayList cpList = new ArrayList();

    /** 装飾線情報リスト */
    public ArrayList lineList = new ArrayList();

    /** 行の幅 */
    private int textWidth;

    /** 行の中の最大文字の高さ */
    private int maxCharHeight = 0;

    /** 行の中の最大文字の幅 */
    private int maxCharWidth = 0;

    /** コンストラクタで渡された描画X座標 */
    private int startX = 0;

    /** コンストラクタで渡された描画Y座標 */
    private int startY = 0;

    /** kinsoku Count 分割用の文字数カウンタ */
    private int kinsokuCount;

    /** word wrap Count 分割用の文字数カウンタ */
    private int wordwrapCount;

    /** テキストオブジェクト */
    private Fj3Text fj3Text;

    /** テキストドローオブジェクト */
    private TextDraw textDraw;

    /**
     * コンストラクタ
     * 
     * @param textDraw
     *        テキストドローオブジェクト
     */
    private SingleLineText(TextDraw textDraw, int startX, int startY) {
      // x and y are the line's left edge and baseline; fixPosition later moves them for alignment
      // and tall characters.
      this.textDraw = textDraw;
      this.fj3Text = textDraw.fj3Text;
      this.startX = startX;
      this.startY = startY;
    }

    /**
     * 文字を行に追加する
     */
    private Status appendChar(int cp) {
      // 改行文字なら行末
      if (StringUtil.isLineSeparator(cp)) {
        // The newline itself is not stored; Eol(0) lets splitLines step past it.
        return new Eol(0);
      }

      CodePointInfo cpInfo = new CodePointInfo(this.textDraw, cp);
      int charWidth;
      // The advance width is the fixed pitch when pitch is not default, the grid width in lp mode,
      // and otherwise the measured xLength. The same rule is repeated in autoLineFeed and reverse
      // so textWidth stays consistent.
      if (!this.fj3Text.getDefaultPitchDirect()) {
        charWidth = cpInfo.font.isZenkaku ? this.fj3Text.getZenCharacterPitchDirect() : this.fj3Text
            .getHanCharacterPitchDirect();
      } else {
        if (this.textDraw.isLpMode) {
          charWidth = getGridSize(cpInfo);
        } else {
          charWidth = cpInfo.xLength;
        }
      }

      // autoLineFeed may already have removed trailing characters. A character is placed only on
      // CONTINUE, at the current end of the line.
      Status ret = this.autoLineFeed(cp, cpInfo.font.isZenkaku, charWidth);
      if (ret == Status.CONTINUE) {
        // 行リストに追加
        cpInfo.x = this.startX + this.textWidth;
        this.maxCharHeight = Math.max(cpInfo.yLength, this.maxCharHeight);
        this.maxCharWidth = Math.max(cpInfo.xLength, this.maxCharWidth);
        this.textWidth += charWidth;
        this.cpList.add(cpInfo);
      }
      return ret;
    }
    
    private int getGridSize(CodePointInfo cpInfo) {
      double columns = 1;
      // With a grid of 10000, a half-width character advances 10000, and a full-width one 20000 at
      // 2:1 or 15000 otherwise.
      if (cpInfo.font.isZenkaku) {
        columns = CharacterRatio.CHARRATIO_2TO1.equals(this.fj3Text.getCharacterRatio()) ? LP_FONT_RATIO_ZEN2TO1 : LP_FONT_RATIO_ZEN3TO2;
      }
      return (int)(columns * this.fj3Text.getParentLayer().getGridSpacingX());
    }

    /**
     * 自動改行する
     * 
     * @param cp
     *        文字
     * @param zenkaku
     *        全角フラグ
     * @param appendSize
     *        追加サイズ
     */
    private Status autoLineFeed(int cp, boolean zenkaku, int appendSize) {
      // With auto line feed off, lines break only at newlines and may overflow the box.
      if (!this.fj3Text.getAutoLineFeedDirect()) {
        return Status.CONTINUE;
      }
      /* 分割検証 */
      boolean kinsoku = false; // 追い出し文字かどうか
      boolean wordSep = false; // 単語分割文字かどうか

      // kinsokuCount counts the run of consecutive characters from the form's kinsoku string, and
      // any other character clears it. If such a run ended while word characters were pending, the
      // word count is cleared as well.
      if (this.fj3Text.getKinsoku()) {
        // 追い出し文字かどうかを判定
        kinsoku = this.fj3Text.getLiveForm().getKinsokuString().indexOf(cp) >= 0;
        if (!kinsoku) {
          // 行頭禁則で、追い出し文字の後、単語分割文字をまだ通っていない場合は
          // 対象を消す
          if ((this.cpList.size() > 0) && (this.kinsokuCount > 0) && (this.wordwrapCount > 0)) {
            this.wordwrapCount = 0;
          }
          this.kinsokuCount = 0;
        } else {
          this.kinsokuCount++;
        }
      }
      if (this.fj3Text.getWordwrap()) {
        // A full-width character counts as a word break only when it is not a kinsoku character.
        // Space and hyphen always do. A break clears wordwrapCount and is not counted itself.
        if ((zenkaku && (!kinsoku || this.kinsokuCount == 0)) || checkWordwrap(cp)) {
          // 全角文字、または単語分割する文字
          this.wordwrapCount = 0;
          wordSep = true;
        }
      }

      // The width before this character is tested. An empty line accepts the character anyway, so
      // a character wider than the box gets its own line and layout still moves forward.
      if (/*
           * ~ 自動改行が必要な幅のチェック
           */(this.textWidth + appendSize) > this.textDraw.clippingRect.width) {
        // 改行前の最後の部分は既に一行の描画単位になる

        if (this.cpList.size() > 0) {
          int backCount = 0;
          // 戻る文字数を求める
          if (this.fj3Text.getKinsoku() && !this.fj3Text.getWordwrap()) {
            // 禁則処理のみ、後は追い出し文字が含まれていた数だけ戻る
            backCount = this.kinsokuCount;
          } else if (!this.fj3Text.getKinsoku() && this.fj3Text.getWordwrap()) {
            // 単語分割のみ、後は前の区切りから
            backCount = this.wordwrapCount;
          } else if (this.fj3Text.getKinsoku() && this.fj3Text.getWordwrap()) {
            // 両方
            if (this.wordwrapCount == 0) {
              // 既に単語境界を通っていれば、単語分割の動作をする
              // 通っていなければ、禁則処理の動作をする
              backCount = this.kinsokuCount;
            } else if (this.kinsokuCount == 0) {
              // 行頭禁則文字列を通っていなければ、単語分割の動作をする
              // 通っていれば、禁則処理の動作をする
              backCount = this.wordwrapCount;
            } else {
              // 行頭禁則の動作をする
              // キリよく禁則処理をするため、禁則処理で望むバックカウント数を設定
              backCount = this.kinsokuCount;
            }
          }
          // 実際に戻す
          if (backCount > 0) {
            int textLen = this.cpList.size();
            // If the take-back would empty the line, nothing is removed and the line breaks just
            // before the overflowing character.
            if (backCount < textLen) {
              // 戻る最後の文字数が規定量に満たない場合、もしくは通常の場合
              for (int i =0; i < backCount; ++i) {
                // The last character is removed each pass, and its advance is subtracted by the
                // same rule that added it.
                CodePointInfo cpInfo = (CodePointInfo) this.cpList.get(this.cpList.size() - 1);
                if (cpInfo != null) {
                  --textLen;
                  this.textWidth -= !this.fj3Text.getDefaultPitchDirect()
                      ? (cpInfo.font.isZenkaku ? this.fj3Text.getZenCharacterPitchDirect()
                          : this.fj3Text.getHanCharacterPitchDirect())
                      : (this.textDraw.isLpMode ? getGridSize(cpInfo) : cpInfo.xLength);
                  this.cpList.remove(cpInfo);
                }
              }
            } else {
              // 全て戻るようなら、戻さない
              backCount = 0;
            }
          }

          // 改行文字として扱いたいので。
          // 次の文字の位置は直前にした
          return new Eol(backCount + 1);
        }
        return Status.CONTINUE;
      }

      // Counts characters since the last word break; the overflow path returns before it.
      if (this.fj3Text.getWordwrap() && !wordSep) {
        this.wordwrapCount++;
      }

      return Status.CONTINUE;
    }

    /**
     * Only ASCII space and hyphen are treated as word breaks.
     */
    private final boolean checkWordwrap(int cp){
    	if(cp == (int)' ' || cp == (int)'-'){
    		return true;
    	} 
        return false;	
    }

    /**
     * 位置を決める
     */
    private int fixPosition() {
      // Reversal rebuilds the x positions from startX before alignment, so alignment shifts the
      // reversed order.
      if (this.fj3Text.getReverse()) {
        reverse();
      }
      int diff = 0;
      // With a pitch of 100000 and a tallest character of 120000, the baseline drops 20000, and
      // that amount is returned to splitLines.
      if (this.fj3Text.getDefaultPitchDirect() && this.maxCharHeight > this.textDraw.basePointHeight) {
        diff = this.maxCharHeight - this.textDraw.basePointHeight;
        this.startY += diff;
      }
      int adjustX = 0;
      if (!this.fj3Text.getAlignment().equals(Alignment.ALIGN_LEFT)) {
        // The unused width of the line: with a box of 100000 and text of 70000 it is 30000.
        adjustX += this.textDraw.clippingRect.width - this.textWidth;
        if (this.fj3Text.getAlignment().equals(Alignment.ALIGN_CENTER)) {
          adjustX /= 2;
          this.startX += adjustX;
          if (this.textDraw.isLpMode) {
            // In lp mode the character shift is cut down to whole grid columns: 25000 on a 10000
            // grid becomes 20000, while startX, used by the decoration lines, keeps 25000.
            int col = adjustX / this.fj3Text.getParentLayer().getGridSpacingX();
            adjustX = col * this.fj3Text.getParentLayer().getGridSpacingX();
          }
        } else if (this.fj3Text.getAlignment().equals(Alignment.ALIGN_EVEN)) {
          if (this.fj3Text.getDefaultPitchDirect() && this.cpList.size() > 1) {
            // The free space is spread over the gaps: 30000 over 4 characters gives 10000 per gap,
            // so the characters shift by 0, 10000, 20000 and 30000. It applies only with default
            // pitch and more than one character.
            adjustX /= this.cpList.size() - 1;
          } else {
            adjustX = 0;
          }
        } else {
          // Any other alignment moves the whole line right by the free space.
          this.startX += adjustX;
        }
      }
      int count = 0;
      Iterator iterator = this.cpList.iterator();
      while (iterator.hasNext()) {
        CodePointInfo cpInfo = (CodePointInfo) iterator.next();
        cpInfo.x += this.fj3Text.getAlignment().equals(Alignment.ALIGN_EVEN) ? adjustX * count++
            : adjustX;
        // Each character starts on the line baseline; the angle cases below move it from there.
        cpInfo.y = this.startY;
        if (cpInfo.font.isVertical) { // 縦書き系
          switch (this.textDraw.textAngle) {
            case TextDraw.TXT_ANGLE_0:
              // Vertical fonts are centred on half the tallest character. Only non-embedded fonts
              // also get the per-character centre offset.
              if (cpInfo.font.isEmbedded) {
                cpInfo.y -= this.maxCharHeight / 2;
              } else {
                cpInfo.y -= (this.maxCharHeight / 2 + this.getCenterOffset(cpInfo));
              }
              break;
            case TextDraw.TXT_ANGLE_90:
              cpInfo.x += cpInfo.xLength / 2;
              if (!cpInfo.font.isEmbedded) {
                cpInfo.y -= this.getCenterOffset(cpInfo);
              }
              break;
            case TextDraw.TXT_ANGLE_180:
              cpInfo.x += cpInfo.xLength;
              if (cpInfo.font.isEmbedded) {
                cpInfo.y -= this.maxCharHeight / 2;
              } else {
                cpInfo.y -= (this.maxCharHeight / 2 - this.getCenterOffset(cpInfo));
              }
              break;
            case TextDraw.TXT_ANGLE_270:
              cpInfo.x += cpInfo.xLength / 2;
              if (cpInfo.font.isEmbedded) {
                cpInfo.y -= this.maxCharHeight;
              } else {
                cpInfo.y -= (this.maxCharHeight - this.getCenterOffset(cpInfo));
              }
              break;
          }
        } else { // 横書き系
          switch (this.textDraw.textAngle) {
            case TextDraw.TXT_ANGLE_0:
              // One named font is raised by only half its descent; others are raised by the full
              // descent so glyphs sit on the baseline.
              if ("メイリオ".equals(cpInfo.font.fontName)) {
                // メイリオはディセントの半分だけ補正する
                cpInfo.y -= cpInfo.font.descent / 2;                
              } else {
                cpInfo.y -= cpInfo.font.descent;
              }
              if (this.textDraw.isLpMode) {
                // Centres the glyph in its grid cell: a 20000 cell holding a 16000 glyph adds
                // 2000.
                cpInfo.x += (getGridSize(cpInfo) - cpInfo.xLength) / 2;
              }
              break;
            case TextDraw.TXT_ANGLE_90:
              cpInfo.x += cpInfo.xLength - cpInfo.font.descent;
              cpInfo.y -= this.getCenterOffset(cpInfo);
              break;
            case TextDraw.TXT_ANGLE_180:
              cpInfo.x += cpInfo.xLength;
              cpInfo.y -= cpInfo.yLength - cpInfo.font.descent;
              break;
            case TextDraw.TXT_ANGLE_270:
              cpInfo.x += cpInfo.font.descent;
              cpInfo.y -= (cpInfo.yLength + this.getCenterOffset(cpInfo));
              break;
          }
        }
      }
      this.calcDecorateLine();
      return diff;
    }

    /**
     * 文字高さの差分の半分をオフセットするメソッド
     * 
     * @param cpInfo
     *        文字描画情報
     * @return 文字高さの差分の半分のサイズ
     */
    private int getCenterOffset(CodePointInfo cpInfo) {
      // Half the gap between the tallest character and this one: 120000 against 100000 gives
      // 10000.
      return (this.maxCharHeight - cpInfo.yLength) / 2;
    }

    /**
     * リバースする
     */
    private void reverse() {
      // Builds a reversed list, then lays x out again from startX with the same advance rule used
      // when appending.
      ArrayList charListBuf = new ArrayList();
      for (int i = this.cpList.size() - 1; i >= 0; i--) {
        charListBuf.add((CodePointInfo) this.cpList.get(i));
        this.cpList.remove(i);
      }
      this.cpList = charListBuf;
      int width = 0;
      Iterator iterator = this.cpList.iterator();
      while (iterator.hasNext()) {
        CodePointInfo cp = (CodePointInfo) iterator.next();
        cp.x = this.startX + width;
        if (!this.fj3Text.getDefaultPitchDirect()) {
          width += cp.font.isZenkaku ? this.fj3Text.getZenCharacterPitchDirect() : this.fj3Text
              .getHanCharacterPitchDirect();
        } else {
          if (this.textDraw.isLpMode) {
            width += getGridSize(cp);
          } else {
            width += cp.xLength;
          }
        }
      }
    }

    /**
     * 下線計算を行う
     */
    private void calcDecorateLine() {
      // Empty lines get no decoration lines.
      if (this.cpList.size() == 0) {
        return;
      }
      // With even alignment the lines run the object's full width, not the margin box width;
      // otherwise they run to the end of the text.
      int endX = this.startX
          + ((Alignment.ALIGN_EVEN.equals(this.fj3Text.getAlignment())) ? this.fj3Text.getWidth()
              : this.textWidth);
      DecorateLine style = this.fj3Text.getUnderLine();

      if (!DecorateLine.DECORATE_NONE.equals(style)) {
        // The underline lies on the baseline. A double underline adds a second line one spacing
        // below it.
        this.lineList.add(new DecorateLineInfo(this.startX, this.startY, endX,
            this.fj3Text.getUnderLineColor(), this.textDraw.underLineWidth, style));
        if (DecorateLine.DECORATE_DOUBLE.equals(style)) {
          this.lineList.add(new DecorateLineInfo(this.startX, this.startY
              + this.textDraw.doubleLineSpacing, endX, this.fj3Text.getUnderLineColor(),
              this.textDraw.underLineWidth, style));
        }
      }
      style = this.fj3Text.getDeleteLine();
      if (!DecorateLine.DECORATE_NONE.equals(style)) {
        // The strike line sits half the tallest character above the baseline. Double strike lines
        // are placed half a spacing either side of it, so 15000 spacing gives -7500 and +7500.
        int startY = this.startY - this.maxCharHeight / 2;
        int offsetY = 0;
        if (this.fj3Text.getDeleteLine().equals(DecorateLine.DECORATE_DOUBLE)) {
          offsetY = -this.textDraw.doubleLineSpacing / 2;
        }
        this.lineList.add(new DecorateLineInfo(this.startX, startY + offsetY, endX,
            this.fj3Text.getDeleteLineColor(), this.textDraw.deleteLineWidth, style));
        if (DecorateLine.DECORATE_DOUBLE.equals(style)) {
          offsetY += this.textDraw.doubleLineSpacing;
          this.lineList.add(new DecorateLineInfo(this.startX, startY + offsetY, endX,
              this.fj3Text.getDeleteLineColor(), this.textDraw.deleteLineWidth, style));
        }
      }
    }
  }

  /**
   * 文字UNIT クラス
   */
  public static class CodePointInfo {
    /** 文字コード */
    public int codePoint = 0;

    /** テキスト角度 */
    public int angle;

    /** 外字かどうか */
    public boolean isExtChar = false;

    /** X */
    public int x = 0;

    /** Y */
    public int y = 0;

    /** X幅 */
    public int xLength = 0;

    /** Y高さ */
    public int yLength = 0;

    /** フォント情報 */
    public FontInfo font;

    /**
     * コンストラクタ
     * 
     * @param textDraw
     *        テキストドローオブジェクト
     * @param cp
     *        文字コード
     */
    private CodePointInfo(TextDraw textDraw, int cp) {
      this.isExtChar = ExtChar.isExtChar(cp);
      this.angle = textDraw.textAngle;
      // Half-width font for characters that are not full-size; full-size and external characters
      // use the full-width font. The font must be set before getCharWidth, which reads it.
      if (!EastAsianWidth.isFullSize(cp) && !this.isExtChar) {
        this.font = textDraw.hanFont;
      } else {
        this.font = textDraw.zenFont;
      }
      int charHeight = this.font.height;
      int charWidth = getCharWidth(textDraw, cp);
      this.codePoint = cp;

      if (!textDraw.isLpMode) {
        // Outside lp mode, width and height swap when a vertical font is laid out unrotated or a
        // horizontal font is rotated. Each side is scaled by its ratio over 10000, so a width of
        // 100000 with xRatio 5000 gives 50000.
        if ((this.angle & 1) == 0) { // 横書き
          if (this.font.isVertical) { // flip
            this.xLength = (int) (charHeight * (this.font.yRatio / 10000.0));
            this.yLength = (int) (charWidth * (this.font.xRatio / 10000.0));
          } else {
            this.xLength = (int) (charWidth * (this.font.xRatio / 10000.0));
            this.yLength = (int) (charHeight * (this.font.yRatio / 10000.0));
          }
        } else { // 縦書き
          if (this.font.isVertical) { // not flip
            this.xLength = (int) (charWidth * (this.font.xRatio / 10000.0));
            this.yLength = (int) (charHeight * (this.font.yRatio / 10000.0));
          } else {
            this.xLength = (int) (charHeight * (this.font.yRatio / 10000.0));
            this.yLength = (int) (charWidth * (this.font.xRatio / 10000.0));
          }
        }
      } else {
        // In lp mode no ratio scaling is applied; only vertical fonts swap width and height.
        if (this.font.isVertical) {
          this.yLength = charWidth;
          this.xLength = charHeight;
        } else {
          this.xLength = charWidth;
          this.yLength = charHeight;
        }
      }
    }

    private int getCharWidth(TextDraw textDraw, int cp) {
      // CR and LF get zero width. A measuring failure prints its stack trace and also yields 0.
      if (cp != 0x0D && cp != 0x0A ) {
        try {
          return this.font.getCharacterWidth(cp);
        } catch (Exception e) {
          Debug.printStackTrace(e);
        }
      }
      return 0;
    }
  }

  public static class FontInfo {
    /** 全角文字フラグ */
    public boolean isZenkaku = true;

    /** フォント名 */
    public String fontName = null;

    /** 縦書きフラグ */
    public boolean isVertical = false;
    
    /** フォント埋め込みフラグ */
    public boolean isEmbedded = false;

    /** フォントスタイル */
    public int fontStyle = 0;

    /** フォント横比 */
    public int xRatio = 0;

    /** フォント縦比 */
    public int yRatio = 0;

    /** フォント上昇限界 */
    public int ascent = 0;

    /** フォント下降限界 */
    public int descent = 0;

    /** フォント行間 */
    public int leading = 0;

    /** 高さ */
    public int height = 0;

    /** ベースフォント */
    private IFont base;

    /**
     * コンストラクタ
     * 
     * @param base
     *        フォント
     * @param isZenkaku
     *        全角フラグ
     */
    private FontInfo(IFont base, boolean isZenkaku) {
      // Name, orientation, style and embedding are read once; the size-dependent metrics are
      // filled only by init.
      this.base = base;
      this.fontName = base.getFontName();
      this.isVertical = base.isVertical();
      this.fontStyle = base.getStyle();
      this.isEmbedded = base.isEmbed();
      this.isZenkaku = isZenkaku;
    }

    /**
     * 初期化を行う
     * 
     * @param height
     *        高さ
     */
    private void init(int height) {
      this.height = height;
      this.ascent = this.base.getAscent(height);
      this.descent = this.base.getDescent(height);
      
      // Rescales descent to its share of the height: height 100000, ascent 88000 and descent 22000
      // give a descent of 20000. Ascent is kept, so the cell height is 108000. If ascent and
      // descent are both 0, the NaN cast makes descent 0.
      double descentRatio = (double) this.descent / (this.ascent + this.descent);
      this.descent = (int) (height * descentRatio);
      this.leading = this.base.getLeading(height);
    }

    /**
     * 文字幅を求める
     * 
     * @param cp
     *        文字コード
     * @return 文字幅
     * @throws Exception
     *         システム例外
     */
    private int getCharacterWidth(int cp) throws Exception {
      // Measured at the current height, so every initFonts call changes the widths returned.
      return this.base.getCharacterWidth(cp, this.height);
    }

    /**
     * 文字グリッドセルの高さを返す
     * 
     * @return セルの高さ
     */
    private int getCellHeight() {
      // Used by initFonts for the default line pitch.
      return this.ascent + this.descent;
    }
  }

  /**
   * A horizontal segment: endY always equals startY, and fixVerticalAlignment shifts both
   * together.
   */
  public static class DecorateLineInfo {
    public int startX = 0;

    public int startY = 0;

    public int endX = 0;

    public int endY = 0;

    public Color color = null;

    public int width = 0;

    public DecorateLine style = DecorateLine.DECORATE_NONE;

    public boolean visible = true;

    private DecorateLineInfo(
        int startX, int startY, int endX, Color color, int width, DecorateLine style) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = startY;
      this.color = color;
      this.width = width;
      this.style = style;
    }
  }
  
  /**
   * CONTINUE is a shared instance that appendChar checks by identity; its take-back count is 0.
   */
  private static class Status {
    static final Status CONTINUE = new Status();
    int backCount = 0;
  }
  
  /**
   * Carries how many code points splitLines must step back before reading the next line.
   */
  private static class Eol extends Status {
    Eol(int backCount) {
      this.backCount = backCount;
    }
  }
}
