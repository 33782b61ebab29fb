/*
 * Keeps every property of a text item on a form and reads and writes it on demand. Each value
 * lives in the item's cd map under a fixed Integer property ID, and any ID missing from cd falls
 * back to the matching field of the linked FormObject fo. Setters validate their argument and
 * convert it with getUnit().out2in before storing it; getters convert the stored value back with
 * in2out. When the parent layer is in LP mode, font sizes, pitches and line pitch come from the
 * layer's grid spacing instead of cd. initProperties must link fo before any accessor runs, and
 * propertyReflection copies cd back into fo. Edit-format strings are validated here too, and
 * embedded external characters are extracted here.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.io.IOException;

import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.Alignment;
import jp.co.teldatix.coreports.fj3.constants.Angle;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;
import jp.co.teldatix.coreports.fj3.constants.DecorateLine;
import jp.co.teldatix.coreports.fj3.constants.Direction;
import jp.co.teldatix.coreports.fj3.constants.FillPattern;
import jp.co.teldatix.coreports.fj3.constants.LineStyle;
import jp.co.teldatix.coreports.fj3.constants.TextEffects;
import jp.co.teldatix.coreports.fj3.constants.VerticalAlignment;

/**
 * テキストを保持するクラスです。
 */
public abstract class Fj3Text extends Fj3Item {

    /** オブジェクトファイルのバージョン */
    public static final int OBJECT_VERSION = 3;

    /* フォント指定種別 */

    /** フォント種別不明時 */
    private static final int FONT_UNKNOWN = 0;

    /** 全角フォント選択時 */
    private static final int ZENKAKU_FONT = 1;

    /** 半角フォント選択時 */
    private static final int HANKAKU_FONT = 2;

    /* 書式パラメータのチェック */

    /** 書式パラメータチェック結果 (有効時・数値ベース) */
    public static final int ST_FORMAT_NUM = 0;

    /** 書式パラメータチェック結果 (有効時・文字ベース) */
    public static final int ST_FORMAT_CHAR = 1;

    /** 書式パラメータチェック結果 (エラー時) */
    public static final int ST_FORMAT_ERROR = 2;

    /** 書式パラメータチェック結果 (AP使用不可時) */
    public static final int ST_FORMAT_UNSUPPORT_AP = 3;

    /** 書式パラメータチェック結果 (半角形モード時・LP使用不可時) */
    public static final int ST_FORMAT_UNSUPPORT_LP = 4;

    /* 描画方向 */

    /** L ⇒ R 時 */
    private static final int DIRECTION_LTOR = 0;

    /** R ⇒ L 時 */
    private static final int DIRECTION_RTOL = 1;

    /** U ⇒ D 時 */
    private static final int DIRECTION_UTOD = 2;

    /** D ⇒ U 時 */
    private static final int DIRECTION_DTOU = 3;

    /** 選択フォント名を使用しない場合 (0x80000000) */
    public static final int NONE_FONT_NO = 0x80000000;

    /* propertyID */

    /** 定数ID (WIDTH_ID) */
    public static final Integer WIDTH_ID = new Integer(13);

    /** 定数ID (HEIGHT_ID) */
    public static final Integer HEIGHT_ID = new Integer(14);

    /** 定数ID (DIRECTION_ID) */
    public static final Integer DIRECTION_ID = new Integer(31);

    /** 定数ID (TEXTANGLE_ID) */
    public static final Integer TEXTANGLE_ID = new Integer(41);

    /** 定数ID (ALIGNMENT_ID) */
    public static final Integer ALIGNMENT_ID = new Integer(26);

    /** 定数ID (LINEPITCH_ID) */
    public static final Integer LINEPITCH_ID = new Integer(53);

    /** 定数ID (WORDWRAP_ID) */
    public static final Integer WORDWRAP_ID = new Integer(42);

    /** 定数ID (KINSOKU_ID) */
    public static final Integer KINSOKU_ID = new Integer(43);

    /** 定数ID (HENSYU_ID) */
    public static final Integer HENSYU_ID = new Integer(38);

    /** 定数ID (REPLACE_ID) */
    public static final Integer REPLACE_ID = new Integer(36);

    /** 定数ID (HIRITU_ID) */
    public static final Integer HIRITU_ID = new Integer(91);

    /** 定数ID (BOLD_ID) */
    public static final Integer BOLD_ID = new Integer(20);

    /** 定数ID (ITALIC_ID) */
    public static final Integer ITALIC_ID = new Integer(21);

    /** 定数ID (TEXTCOLOR_ID) */
    public static final Integer TEXTCOLOR_ID = new Integer(1);

    /** 定数ID (UNDERLINE_ID) */
    public static final Integer UNDERLINE_ID = new Integer(23);

    /** 定数ID (UNDERLINECOLOR_ID) */
    public static final Integer UNDERLINECOLOR_ID = new Integer(44);

    /** 定数ID (DELETELINE_ID) */
    public static final Integer DELETELINE_ID = new Integer(22);

    /** 定数ID (DELETELINECOLOR_ID) */
    public static final Integer DELETELINECOLOR_ID = new Integer(45);

    /** 定数ID (FILLPATTERN_ID) */
    public static final Integer FILLPATTERN_ID = new Integer(8);

    /** 定数ID (FILLPATTERNCOLOR_ID) */
    public static final Integer FILLPATTERNCOLOR_ID = new Integer(7);

    /** 定数ID (LINESTYLE_ID) */
    public static final Integer LINESTYLE_ID = new Integer(10);

    /** 定数ID (LINEWIDTH_ID) */
    public static final Integer LINEWIDTH_ID = new Integer(9);

    /** 定数ID (LINECOLOR_ID) */
    public static final Integer LINECOLOR_ID = new Integer(11);

    /** 定数ID (FRAME_ID) */
    public static final Integer FRAME_ID = new Integer(12);

    /** 定数ID (OFFSETX_ID) */
    public static final Integer OFFSETX_ID = new Integer(49);

    /** 定数ID (OFFSETY_ID) */
    public static final Integer OFFSETY_ID = new Integer(50);

    /** 定数ID (DEFAULTPITCH_ID) */
    public static final Integer DEFAULTPITCH_ID = new Integer(48);

    /** 定数ID (REVERSE_ID) */
    public static final Integer REVERSE_ID = new Integer(46);

    /** 定数ID (AUTOLINEFEED_ID) */
    public static final Integer AUTOLINEFEED_ID = new Integer(47);

    /** 定数ID (OFFSETRIGHT_ID) */
    public static final Integer OFFSETRIGHT_ID = new Integer(98);

    /** 定数ID (OFFSETBOTTOM_ID) */
    public static final Integer OFFSETBOTTOM_ID = new Integer(99);

    /** 定数ID (ALIGNVERTICAL_ID) */
    public static final Integer ALIGNVERTICAL_ID = new Integer(100);

    /** 定数ID (BEFORESTRING_ID) */
    public static final Integer BEFORESTRING_ID = new Integer(96);

    /** 定数ID (AFTERSTRING_ID) */
    public static final Integer AFTERSTRING_ID = new Integer(97);

    /** 定数ID (COMMAFLAG_ID) */
    public static final Integer COMMAFLAG_ID = new Integer(104);

    /** 定数ID (ZENFONTNO_ID) */
    public static final Integer ZENFONTNO_ID = new Integer(54);

    /** 定数ID (ZENFONTHORZ_ID) */
    public static final Integer ZENFONTHORZ_ID = new Integer(58);

    /** 定数ID (ZENFONTVERT_ID) */
    public static final Integer ZENFONTVERT_ID = new Integer(59);

    /** 定数ID (ZENFONTPITCH_ID) */
    public static final Integer ZENFONTPITCH_ID = new Integer(51);

    /** 定数ID (HANFONTNO_ID) */
    public static final Integer HANFONTNO_ID = new Integer(55);

    /** 定数ID (HANFONTHORZ_ID) */
    public static final Integer HANFONTHORZ_ID = new Integer(56);

    /** 定数ID (HANFONTVERT_ID) */
    public static final Integer HANFONTVERT_ID = new Integer(57);

    /** 定数ID (HANFONTPITCH_ID) */
    public static final Integer HANFONTPITCH_ID = new Integer(52);

    /** 定数ID (DATA_ID) */
    public static final Integer DATA_ID = new Integer(1001);

    /** テキスト効果 */
    public static final Integer TEXTEFFECTS_ID = new Integer(128);

    /** 縮小表示 */
    public static final Integer SHRINKTOFIT_ID = new Integer(214);

    /**
     * フォームオブジェクト定義。フォームデータに関わる変数を設定するクラスです。<br>
     */
    public static class FormObject extends Fj3Item.FormObject {

        /** 幅 */
        public int width = 0;

        /** 高さ */
        public int height = 0;

        /** 方向 */
        public Direction direction = Direction.DIRECTION_LTOR;

        /** 角度 */
        public Angle angle = Angle.ANGLE_0;

        /** 上下・左右両端 */
        public Alignment alignment = Alignment.ALIGN_LEFT;

        /** 行ピッチ */
        public int linePitch = 240000;

        /** ワードラップ */
        public boolean wordwrap = false;

        /** 禁則 */
        public boolean kinsoku = false;

        /** 編集情報 */
        public String hensyu = "";

        /** 伏字文字 */
        public String replace = "";

        /** 比率 */
        public CharacterRatio hiritu = CharacterRatio.CHARRATIO_2TO1;

        /** 太字 */
        public boolean bold = false;

        /** 斜体 */
        public boolean italic = false;

        /** 文字色 */
        public Color textColor = Color.black;

        /** アンダーライン */
        public DecorateLine underLine = DecorateLine.DECORATE_NONE;

        /** アンダーライン色 */
        public Color underLineColor = Color.black;

        /** 打ち消し線 */
        public DecorateLine deleteLine = DecorateLine.DECORATE_NONE;

        /** 打ち消し線色 */
        public Color deleteLineColor = Color.black;

        /** 塗りつぶしパターン */
        public FillPattern fillPattern = FillPattern.FILL_NONE;

        /** 塗りつぶし色 */
        public Color fillPatternColor = Color.black;

        /** 線種 */
        public LineStyle lineStyle = LineStyle.LINE_SOLID;

        /** 線の太さ */
        public int lineWidth = 15000;

        /** 線色 */
        public Color lineColor = Color.black;

        /** 四角枠表示 */
        public boolean frame = false;

        /** 左方向位置 */
        public int offsetX = 0;

        /** 上方向位置 */
        public int offsetY = 0;

        /** テキストデータ */
        public String text = null;

        /** 行ピッチそのまま */
        public boolean defaultPitch = true;

        /** 反転印字 */
        public boolean reverse = false;

        /** 自動改行 */
        public boolean autoLineFeed = false;

        /** Offset-Right */
        public int offsetRight = 0;

        /** Offset-Bottom */
        public int offsetBottom = 0;

        /** 上下左右両端 */
        public VerticalAlignment alignVertical = VerticalAlignment.VALIGN_TOP;

        /** 前書込文字列 */
        public String beforeString = "";

        /** 後書込文字列 */
        public String afterString = "";

        /** カンマ編集 */
        public boolean commaFlag = false;

        /** 全角フォント */
        public int zenFontNo = 0;

        /** 全角文字幅 */
        public int zenHorizontal = 1200; // 単位 1/100 [ポイント]

        /** 全角文字高 */
        public int zenVertical = 1200; // 単位 1/100 [ポイント]

        /** 全角文字ピッチ */
        public int zenPitch = 240000;

        /** 半角フォント */
        public int hanFontNo = 0;

        /** 半角文字幅 */
        public int hanHorizontal = 600; // 単位 1/100 [ポイント]

        /** 半角文字高 */
        public int hanVertical = 1200; // 単位 1/100 [ポイント]

        /** 半角文字ピッチ */
        public int hanPitch = 120000;

        /** テキスト効果 */
        public TextEffects textEffects = TextEffects.EFFECTS_NONE;

        /** 縮小表示 */
        public boolean shrinkToFit = false;

        /** ダミーデータ */
        public String dummyData = null;

        /**
         * Protected, so only code in this package or a subclass can create a form object. The
         * field initialisers above supply the defaults that every getter falls back to.
         */
        protected FormObject() {
        }
    }


    /**
     * コンストラクタ (実体化処理は提供しません)
     */
    protected Fj3Text() {}

    /**
     * コンストラクタ
     *
     * @param name 名前
     */
    protected Fj3Text(String name) {
        super(name);
    }



    /** 全体フォームオブジェクト／部品フォームオブジェクト／リソースデータをリンクします */
    private FormObject fo;


    /**
     * フォームオブジェクトをリンクしてプロパティを初期化します
     *
     * @param fo フォームオブジェクト
     */
    public void initProperties(FormObject fo) {
        // Every getter in this class reads a field of fo as its fallback, so fo must be linked
        // before any of them is called.
        this.fo = fo;
        super.initProperties(fo);
    }

/* 動作中変数 */

    /** 全角フォント (バッファ) */
    public int bufZenFontNo;

    /** 全角文字幅 (バッファ) */
    public int bufZenHorizontal;

    /** 全角文字高 (バッファ) */
    public int bufZenVertical;

    /** 全角文字ピッチ (バッファ) */
    public int bufZenPitch;

    /** 半角フォント (バッファ) */
    public int bufHanFontNo;

    /** 半角文字幅 (バッファ) */
    public int bufHanHorizontal;

    /** 半角文字高 (バッファ) */
    public int bufHanVertical;

    /** 半角文字ピッチ (バッファ) */
    public int bufHanPitch;

    /** フォント変更済フラグ */
    public boolean changeZenkaku;
    /**
     * Paired with changeZenkaku. outputBefore resets both flags to false before each output.
     */
    public boolean changeHankaku;

    /**
     * {@inheritDoc}
     */
    @Override
    public void propertyReflection() {
        // Lets the superclass copy its own properties first, then copies this class's properties.
        super.propertyReflection();
        // Each line reads the current cd value and uses the fo field as the default, so an ID that
        // is absent from cd leaves that fo field as it was. Values are copied in the stored
        // internal unit, with no in2out conversion.
        fo.width       = cd.get(WIDTH_ID,       fo.width      );
        fo.height      = cd.get(HEIGHT_ID  ,    fo.height     );
        fo.direction   = (Direction) cd.get(DIRECTION_ID,  fo.direction);
        fo. angle      = (Angle) cd.get(TEXTANGLE_ID, fo.angle);
        fo.alignment  = (Alignment) cd.get(ALIGNMENT_ID,   fo.alignment);
        fo.linePitch = cd.get(LINEPITCH_ID, fo.linePitch);
        fo.wordwrap = cd.get(WORDWRAP_ID, fo.wordwrap);
        fo.kinsoku = cd.get(KINSOKU_ID, fo.kinsoku);
        fo.hensyu = cd.get(HENSYU_ID, fo.hensyu);
        fo.replace = cd.get(REPLACE_ID, fo.replace);
        fo.hiritu = (CharacterRatio) cd.get(HIRITU_ID, fo.hiritu);
        fo.bold = cd.get(BOLD_ID, fo.bold);
        fo.italic = cd.get(ITALIC_ID, fo.italic);
        fo.textColor = cd.get(TEXTCOLOR_ID, fo.textColor);
        fo.underLine = (DecorateLine) cd.get(UNDERLINE_ID, fo.underLine);
        fo.underLineColor = cd.get(UNDERLINECOLOR_ID, fo.underLineColor);
        fo.deleteLine = (DecorateLine) cd.get(DELETELINE_ID, fo.deleteLine);
        fo.deleteLineColor = cd.get(DELETELINECOLOR_ID, fo.deleteLineColor);
        fo.fillPattern = (FillPattern) cd.get(FILLPATTERN_ID, fo.fillPattern);
        fo.fillPatternColor = cd.get(FILLPATTERNCOLOR_ID, fo.fillPatternColor);
        fo.lineStyle = (LineStyle) cd.get(LINESTYLE_ID, fo.lineStyle);
        fo.lineWidth = cd.get(LINEWIDTH_ID, fo.lineWidth);
        fo.lineColor = cd.get(LINECOLOR_ID, fo.lineColor);
        fo.frame = cd.get(FRAME_ID, fo.frame);
        fo.offsetX = cd.get(OFFSETX_ID, fo.offsetX);
        fo.offsetY = cd.get(OFFSETY_ID, fo.offsetY);
        // The text default is null, so fo.text stays null unless DATA_ID has been put into cd.
        fo.text = cd.get(DATA_ID, fo.text);
        fo.defaultPitch = cd.get(DEFAULTPITCH_ID, fo.defaultPitch);
        fo.reverse = cd.get(REVERSE_ID, fo.reverse);
        fo.autoLineFeed = cd.get(AUTOLINEFEED_ID, fo.autoLineFeed);
        fo.offsetRight = cd.get(OFFSETRIGHT_ID, fo.offsetRight);
        fo.offsetBottom = cd.get(OFFSETBOTTOM_ID, fo.offsetBottom);
        fo.alignVertical = (VerticalAlignment) cd.get(ALIGNVERTICAL_ID, fo.alignVertical);
        fo.beforeString = cd.get(BEFORESTRING_ID, fo.beforeString);
        fo.afterString = cd.get(AFTERSTRING_ID, fo.afterString);
        fo.commaFlag = cd.get(COMMAFLAG_ID, fo.commaFlag);
        fo.zenFontNo = cd.get(ZENFONTNO_ID, fo.zenFontNo);
        fo.zenHorizontal = cd.get(ZENFONTHORZ_ID, fo.zenHorizontal);
        fo.zenVertical = cd.get(ZENFONTVERT_ID, fo.zenVertical);
        fo.zenPitch = cd.get(ZENFONTPITCH_ID, fo.zenPitch);
        fo.hanFontNo = cd.get(HANFONTNO_ID, fo.hanFontNo);
        fo.hanHorizontal = cd.get(HANFONTHORZ_ID, fo.hanHorizontal);
        fo.hanVertical = cd.get(HANFONTVERT_ID, fo.hanVertical);
        fo.hanPitch = cd.get(HANFONTPITCH_ID, fo.hanPitch);
        fo.textEffects = (TextEffects) cd.get(TEXTEFFECTS_ID, fo.textEffects);
        fo.shrinkToFit = cd.get(SHRINKTOFIT_ID, fo.shrinkToFit);
    }

    /**
     * 印刷イメージを出力する前の前処理を行います<br>
     */
    @Override
    public void outputBefore() {
        // 動作中変数の初期化
        bufZenFontNo = Integer.MIN_VALUE;
        // Integer.MIN_VALUE has the same bit pattern as NONE_FONT_NO. Sizes and pitches are reset
        // to -1, which no setter here stores, because every size and pitch setter rejects negative
        // values.
        bufZenHorizontal = -1;
        bufZenVertical = -1;
        bufZenPitch = -1;
        bufHanFontNo = Integer.MIN_VALUE;
        bufHanHorizontal = -1;
        bufHanVertical  = -1;
        bufHanPitch = -1;

        // フォント変更済フラグ
        changeZenkaku = false;
        changeHankaku = false;
    }

    /**
     * テキストから外字を抜き出してインスタンスに格納する<br>
     *
     * @param registry ExtCharManagerのインスタンス
     * @param text 抜き出す文字列 (nullの場合はテキストデータと前後書込文字列)
     */
    public void extractExtCharsTo(ExtCharManager registry, String text) {
        // The registry checks run inside the try, but they only return early. An ExtCharException
        // from extraction is caught and dropped below.
        try {
            if (registry == null) return;
            // Extraction happens only when the registry embeds external characters. Otherwise the
            // call does nothing.
            if (!registry.isEmbed()) return;

            // A null argument means the item's own text with the before and after strings
            // appended. For example, text "123", before "¥" and after "円" give "123¥円".
            if (text == null) {
                text = "";
                try {
                    text = getText();
                    // If getText throws UnsupportedMethodException, the catch keeps text at "".
                    // The before and after strings are then not appended either.
                    text = text + getBeforeString() + getAfterString();
                } catch (UnsupportedMethodException e) {}
            }

            // 全角フォント取得
            String fontName = getZenFontName();

            // Only the full-width font name is passed along, together with the bold and italic
            // style bits, whatever font the half-width characters use.
            registry.extractExtChars(text, getFontStyle(), fontName);
        } catch (ExtCharException e) {
            // 外字登録機能の例外は無視する
        }
    }

    /**
     * FontクラスのfontStyleを取得します
     */
    public int getFontStyle() {
        // Builds an AWT style mask from the bold and italic flags. Bold alone gives Font.BOLD,
        // italic alone gives Font.ITALIC, both give Font.BOLD | Font.ITALIC, and neither gives 0,
        // which equals Font.PLAIN.
        int fontStyle = 0;
        if (getBold()) {
            fontStyle |= Font.BOLD;
        }
        if (getItalic()) {
            fontStyle |= Font.ITALIC;
        }
        return fontStyle;
    }

/* ************************************************
 * 外部アクセスメソッド *******************************
 * ************************************************/

    /** 幅を取得します (WIDTH_ID) */
    public int getWidth() {
        // Delegates to the Direct form, which converts the stored width with in2out.
        return getWidthDirect();
    }

    /** 幅を設定します (WIDTH_ID) */
    public void setWidth(int value) {
        // Negative values are rejected before conversion. The value is stored in the internal
        // unit, so the getter returns it through in2out.
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setWidth) Invalid Value");
        }
        cd.put(WIDTH_ID, getUnit().out2in(value));
    }

    /** 高さを取得します (HEIGHT_ID) */
    public int getHeight() {
        return getHeightDirect() ;
    }

    /** 高さを設定します (HEIGHT_ID) */
    public void setHeight(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setHeight) Invalid Value");
        }
        cd.put(HEIGHT_ID, getUnit().out2in(value));
    }

    /** 方向を取得します (DIRECTION_ID) */
    public Direction getDirection() {
        // Returns the stored direction, or the form default (left to right) when none has been
        // set.
        return (Direction) cd.get(DIRECTION_ID, fo.direction);
    }

    /** 方向を設定します (DIRECTION_ID) */
    public void setDirection(Direction value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setDirection) Invalid Value");
        }
        // The old direction must be read before the new one is put, because changeStartPoint
        // undoes the old direction's correction and then applies the new one to the stored start
        // point.
        Point p = changeStartPoint(getDirection(), value);  // 開始位置
        cd.put(STARTX_ID, p.x);
        cd.put(STARTY_ID, p.y);
        // The direction itself is written last, after the start point has been moved to match it.
        cd.put(DIRECTION_ID, value);
    }

    /** 角度を取得します (TEXTANGLE_ID) */
    public Angle getAngle() {
        // Returns the stored angle, or the form default when none is set.
        return getAngleDirect();
    }

    /** 角度を設定します (TEXTANGLE_ID) */
    public void setAngle(Angle value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setAngle) Invalid Value");
        }
        // Only null is rejected. Any Angle constant is accepted.
        cd.put(TEXTANGLE_ID, value);
    }

    /** 上下・左右端を取得します (ALIGNMENT_ID) */
    public Alignment getAlignment() {
        // Falls back to left alignment when nothing is stored.
        return (Alignment) cd.get(ALIGNMENT_ID, fo.alignment);
    }

    /** 上下・左右端を設定します (ALIGNMENT_ID) */
    public void setAlignment(Alignment value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setAlignment) Invalid Value");
        }
        cd.put(ALIGNMENT_ID, value);
    }

    /** 行ピッチを取得します (LINEPITCH_ID) */
    public int getLinePitch() {
        // In LP mode this returns the parent's grid spacing in Y rather than the stored value, so
        // setLinePitch has no visible effect there.
        return getLinePitchDirect();
    }

    /** 行ピッチを設定します (LINEPITCH_ID) */
    public void setLinePitch(int p) {
        if (p < 0) {
            throw new IllegalArgumentException("(Fj3Text.setLinePitch) Invalid Value");
        }
        // The line pitch is stored in the internal unit through out2in.
        cd.put(LINEPITCH_ID, getUnit().out2in(p));
    }

    /** 段落設定から決められた改行を取得します (WORDWRAP_ID) */
    public boolean getWordwrap() { 
        // A plain flag with no validation or unit conversion. The same holds for the kinsoku,
        // bold, italic, frame, reverse and comma flags below.
        return cd.get(WORDWRAP_ID, fo.wordwrap);
    }

    /** 段落設定から決められた改行を設定します (WORDWRAP_ID) */
    public void setWordwrap(boolean value) { 
        cd.put(WORDWRAP_ID, value);
    }

    /** 禁則を取得します (KINSOKU_ID) */
    public boolean getKinsoku() { 
        return cd.get(KINSOKU_ID, fo.kinsoku);
    }

    /** 禁則を設定します (KINSOKU_ID) */
    public void setKinsoku(boolean value) { 
        cd.put(KINSOKU_ID, value);
    }

    /** 編集情報を取得します (HENSYU_ID) */
    public String getFormat() {
        // Returns the stored edit-format string. The form default is the empty string.
        return cd.get(HENSYU_ID, fo.hensyu);
    }

    /** 編集情報を設定します (HENSYU_ID) */
    public void setFormat(String value) {
        // The value is stored only when checkFormat returns ST_FORMAT_NUM or ST_FORMAT_CHAR. Each
        // other result maps to its own exception message.
        int check = checkFormat(value);
        if (check == ST_FORMAT_ERROR) {
            throw new IllegalArgumentException("(Fj3Text.setFormat) Format Error");
        } else if (check == ST_FORMAT_UNSUPPORT_AP) {
            throw new IllegalArgumentException("(Fj3Text.setFormat) AP_MODE NO_SUPPORT");
        } else if (check == ST_FORMAT_UNSUPPORT_LP) {
            throw new IllegalArgumentException("(Fj3Text.setFormat) LP_MODE NO_SUPPORT");
        }
        // Reached only for a format that checkFormat accepts in the parent layer's current mode.
        cd.put(HENSYU_ID, value);
    }

    /** 伏字文字を取得します (REPLACE_ID) */
    public String getReplaceCharacter() {
        // Returns the masking character, or the empty string by default.
        return cd.get(REPLACE_ID, fo.replace);
    }

    /** 伏字文字を設定します (REPLACE_ID) */
    public void setReplaceCharacter(String value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setReplaceCharacter) Null Data");
        }
        // Accepts an empty string or a single char. Anything with two or more chars, such as "**",
        // is rejected.
        if (value.length() > 1) {
            throw new IllegalArgumentException("(Fj3Text.setReplaceCharacter) Invalid Value");
        }
        cd.put(REPLACE_ID, value);
    }

    /** 文字比率を取得します (HIRITU_ID) */
    public CharacterRatio getCharacterRatio() {
        // Returns the stored ratio, or the 2:1 default.
        return (CharacterRatio) cd.get(HIRITU_ID, fo.hiritu);
    }

    /**
     * 半角形モード時の半角・全角フォントサイズを計算して取得します<br>
     *
     * @param propertyID 対象のプロパティID
     * @return 各種別のサイズ
     */
    private int calcLpModeSize(Integer propertyID) {
        // Derives LP-mode sizes from the parent layer's grid. With grid spacing X = 200 and Y =
        // 300, half-width width is 180, half-width height 270, half-width pitch 200, full-width
        // height 270 and line pitch 300.
        Fj3Layer parent = getParentLayer();

        double ret;
        // Heights and widths take 90 percent of one grid step, while pitches take the whole step.
        if (HANFONTHORZ_ID.equals(propertyID)) {
            ret = parent.getGridSpacingX() * 0.9;
        } else if (HANFONTVERT_ID.equals(propertyID)) {
            ret = parent.getGridSpacingY() * 0.9;
        } else if (HANFONTPITCH_ID.equals(propertyID)) {
            ret = parent.getGridSpacingX();
        } else if (ZENFONTVERT_ID.equals(propertyID)) {
            ret = parent.getGridSpacingY() * 0.9;
        } else if (LINEPITCH_ID.equals(propertyID)) {
            ret = parent.getGridSpacingY();
        } else {
            // 半角全角比率
            double kakeru = CharacterRatio.CHARRATIO_2TO1.equals(cd.get(HIRITU_ID, fo.hiritu)) ? 2.0 : 1.5;
            if (ZENFONTHORZ_ID.equals(propertyID)) {
                ret = parent.getGridSpacingX() * kakeru * 0.9;
            } else if (ZENFONTPITCH_ID.equals(propertyID)) {
                ret = parent.getGridSpacingX() * kakeru;
            } else {
                // Every call in this class passes one of the seven IDs handled above, so this
                // branch is reached only if a new caller passes some other ID.
                throw new AssertionError();
            }
        }

        // The cast truncates toward zero. For example, 0.9 × 215 = 193.5 becomes 193.
        return (int) ret;
    }

    /** 文字比率を設定します (HIRITU_ID) */
    public void setCharacterRatio(CharacterRatio value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setCharacterRatio) Invalid Value");
        }
        // Changing the ratio also changes the LP-mode full-width width and pitch, because
        // calcLpModeSize reads HIRITU_ID on each call.
        cd.put(HIRITU_ID, value);
    }

    /** 太字を取得します (BOLD_ID) */
    public boolean getBold() {
        // The bold and italic flags also feed getFontStyle, which extractExtCharsTo uses.
        return cd.get(BOLD_ID, fo.bold);
    }

    /** 太字を設定します (BOLD_ID) */
    public void setBold(boolean value) {
        cd.put(BOLD_ID, value);
    }

    /** 斜体を取得します (ITALIC_ID) */
    public boolean getItalic() {
        return cd.get(ITALIC_ID, fo.italic);
    }

    /** 斜体を設定します (ITALIC_ID) */
    public void setItalic(boolean value) {
        cd.put(ITALIC_ID, value);
    }

    /** 文字色を取得します (TEXTCOLOR_ID) */
    public Color getTextColor() {
        // Colours fall back to black in the form defaults. Each colour setter below rejects only
        // null.
        return cd.get(TEXTCOLOR_ID, fo.textColor);
    }

    /** 文字色を設定します (TEXTCOLOR_ID) */
    public void setTextColor(Color value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setTextColor) Invalid Value");
        }
        cd.put(TEXTCOLOR_ID, value);
    }

    /** アンダーラインを取得します (UNDERLINE_ID) */
    public DecorateLine getUnderLine() { 
        return (DecorateLine) cd.get(UNDERLINE_ID, fo.underLine);
    }

    /** アンダーラインを設定します (UNDERLINE_ID) */
    public void setUnderLine(DecorateLine value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setUnderLine) Invalid Value");
        }
        cd.put(UNDERLINE_ID, value);
    }

    /** アンダーライン色を取得します (UNDERLINECOLOR_ID) */
    public Color getUnderLineColor() { 
        return cd.get(UNDERLINECOLOR_ID, fo.underLineColor);
    }

    /** アンダーライン色を設定します (UNDERLINECOLOR_ID) */
    public void setUnderLineColor(Color value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setUnderLineColor) Invalid Value");
        }
        cd.put(UNDERLINECOLOR_ID, value);
    }

    /** 打ち消し線を取得します (DELETELINE_ID) */
    public DecorateLine getDeleteLine() { 
        return (DecorateLine) cd.get(DELETELINE_ID, fo.deleteLine);
    }

    /** 打ち消し線を設定します (DELETELINE_ID) */
    public void setDeleteLine(DecorateLine value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setDeleteLine) Invalid Value");
        }
        cd.put(DELETELINE_ID, value);
    }

    /** 打ち消し線色を取得します (DELETELINECOLOR_ID) */
    public Color getDeleteLineColor() { 
        return cd.get(DELETELINECOLOR_ID, fo.deleteLineColor);
    }

    /** 打ち消し線色を設定します (DELETELINECOLOR_ID) */
    public void setDeleteLineColor(Color value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setDeleteLineColor) Invalid Value");
        }
        cd.put(DELETELINECOLOR_ID, value);
    }

    /** 塗りつぶしパターンを取得します (FILLPATTERN_ID) */
    public FillPattern getFillPattern() { 
        return (FillPattern) cd.get(FILLPATTERN_ID, fo.fillPattern);
    }

    /** 塗りつぶしパターンを設定します (FILLPATTERN_ID) */
    public void setFillPattern(FillPattern value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setFillPattern) Invalid Value");
        }
        cd.put(FILLPATTERN_ID, value);
    }

    /** 塗りつぶし色を取得します (FILLPATTERNCOLOR_ID) */
    public Color getFillColor() { 
        return cd.get(FILLPATTERNCOLOR_ID, fo.fillPatternColor);
    }

    /** 塗りつぶし色を設定します (FILLPATTERNCOLOR_ID) */
    public void setFillColor(Color value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setFillColor) Invalid Value");
        }
        cd.put(FILLPATTERNCOLOR_ID, value);
    }

    /** 線種を取得します (LINESTYLE_ID) */
    public LineStyle getLineStyle() { 
        return (LineStyle) cd.get(LINESTYLE_ID, fo.lineStyle);
    }

    /** 線種を設定します (LINESTYLE_ID) */
    public void setLineStyle(LineStyle value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setLineStyle) Invalid Value");
        }
        cd.put(LINESTYLE_ID, value);
    }

    /** 線の太さを取得します (LINEWIDTH_ID) */
    public int getLineWidth() {
        // The line width is stored in the internal unit and converted for the caller here. The
        // form default is 15000 internal units.
        int w = cd.get(LINEWIDTH_ID, fo.lineWidth);
        return getUnit().in2out(w);
    }

    /** 線の太さを設定します (LINEWIDTH_ID) */
    public void setLineWidth(int value) { 
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setLineWidth) Invalid Value");
        }
        // Negative widths are rejected before out2in conversion.
        cd.put(LINEWIDTH_ID, getUnit().out2in(value));
    }

    /** 線色を取得します (LINECOLOR_ID) */
    public Color getLineColor() { 
        return cd.get(LINECOLOR_ID, fo.lineColor);
    }

    /** 線色を設定します (LINECOLOR_ID) */
    public void setLineColor(Color value) { 
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setLineColor) Invalid Value");
        }
        cd.put(LINECOLOR_ID, value);
    }

    /** 四角枠表示を取得します (FRAME_ID) */
    public boolean getFrame() {
        return cd.get(FRAME_ID, fo.frame);
    }

    /** 四角枠表示を設定します (FRAME_ID) */
    public void setFrame(boolean value) {
        cd.put(FRAME_ID, value);
    }

    /** 左方向位置を取得します (OFFSETX_ID) */
    public int getMarginLeft() {
        // Delegates to the Direct form. The margin setters below reject negatives and store the
        // value through out2in.
        return getMarginLeftDirect();
    }

    /** 左方向位置を設定します (OFFSETX_ID) */
    public void setMarginLeft(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setMarginLeft) Invalid Value");
        }
        cd.put(OFFSETX_ID, getUnit().out2in(value));
    }

    /** 上方向位置を取得します (OFFSETY_ID) */
    public int getMarginTop() {
        return getMarginTopDirect();
    }

    /** 上方向位置を設定します (OFFSETY_ID) */
    public void setMarginTop(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setMarginTop) Invalid Value");
        }
        cd.put(OFFSETY_ID, getUnit().out2in(value));
    }

    /** テキストデータを取得します (可変) (DATA_ID) */
    public String getText() { 
        // Returns null when neither cd nor the form has any text.
        return cd.get(DATA_ID, fo.text);
    }

    /** テキストデータを設定します (可変) (DATA_ID) */
    public void setText(String value) { 
        // Stores the value as given, null included, with no validation.
        cd.put(DATA_ID, value);
    }

    /**
     * テキストデータをファイルから取り込みます (可変) (DATA_ID)<br>
     * パスが未指定の場合はテキストデータを削除します<br>
     *
     * @param path 相対パス/絶対パス
     * @param encoding テキストデータとしてファイルを読み込むときに使用する文字エンコーディング名
     * @exception IOException IO処理エラー
     */
    public void loadDataFile(String path, String encoding) throws IOException {
        // An empty or null path removes DATA_ID from cd, so getText then falls back to fo.text.
        if (StringUtil.isNullOrEmpty(path)) {
            cd.remove(DATA_ID);
        } else {
            // The file is read through the live form's file manager using the given encoding, and
            // its whole content becomes the text.
            String buff = getLiveForm().getFileManager().getStringFileData(path, encoding);
            setText(buff);
        }
    }

    /** 行ピッチそのままを取得します (DEFAULTPITCH_ID) */
    public boolean getDefaultPitch() { 
        // Delegates to the Direct form, which reads the flag with no conversion. The default is
        // true.
        return getDefaultPitchDirect();
    }

    /** 行ピッチそのままを設定します (DEFAULTPITCH_ID) */
    public void setDefaultPitch(boolean value) { 
        cd.put(DEFAULTPITCH_ID, value);
    }

    /** 反転印字を取得します (REVERSE_ID) */
    public boolean getReverse() { 
        return cd.get(REVERSE_ID, fo.reverse);
    }

    /** 反転印字を設定します (REVERSE_ID) */
    public void setReverse(boolean value) { 
        cd.put(REVERSE_ID, value);
    }

    /** 自動改行を取得します (AUTOLINEFEED_ID) */
    public boolean getAutoLineFeed() {
        // Delegates to the Direct form. The default is false.
        return getAutoLineFeedDirect();
    }

    /** 自動改行を設定します (AUTOLINEFEED_ID) */
    public void setAutoLineFeed(boolean value) {
        cd.put(AUTOLINEFEED_ID, value);
    }

    /** 右方向位置を取得します (OFFSETRIGHT_ID) */
    public int getMarginRight() { 
        return getMarginRightDirect();
    }

    /** 右方向位置を設定します (OFFSETRIGHT_ID) */
    public void setMarginRight(int value) { 
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setMarginRight) Invalid Value");
        }
        cd.put(OFFSETRIGHT_ID, getUnit().out2in(value));
    }

    /** 下方向位置を取得します (OFFSETBOTTOM_ID) */
    public int getMarginBottom() { 
        return getMarginBottomDirect();
    }

    /** 下方向位置を設定します (OFFSETBOTTOM_ID) */
    public void setMarginBottom(int value) { 
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setMarginBottom) Invalid Value");
        }
        cd.put(OFFSETBOTTOM_ID, getUnit().out2in(value));
    }

    /** 上下左右両端を取得します (ALIGNVERTICAL_ID) */
    public VerticalAlignment getVerticalAlignment() {
        // Falls back to top alignment when nothing is stored.
        return (VerticalAlignment) cd.get(ALIGNVERTICAL_ID, fo.alignVertical);
    }

    /** 上下左右両端を設定します (ALIGNVERTICAL_ID) */
    public void setVerticalAlignment(VerticalAlignment value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setVerticalAlignment) Invalid Value");
        }
        cd.put(ALIGNVERTICAL_ID, value);
    }

    /** 前書込文字列を取得します (BEFORESTRING_ID) */
    public String getBeforeString() { 
        // The before and after strings default to "". Their setters refuse null but accept any
        // length, including empty.
        return cd.get(BEFORESTRING_ID, fo.beforeString);
    }

    /** 前書込文字列を設定します (BEFORESTRING_ID) */
    public void setBeforeString(String value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setBeforeString) Null Data");
        }
        cd.put(BEFORESTRING_ID, value);
    }

    /** 後書込文字列を取得します (AFTERSTRING_ID) */
    public String getAfterString() { 
        return cd.get(AFTERSTRING_ID, fo.afterString);
    }

    /** 後書込文字列を設定します (AFTERSTRING_ID) */
    public void setAfterString(String value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setAfterString) Null Data");
        }
        cd.put(AFTERSTRING_ID, value);
    }

    /** カンマが指定されるかを取得します (COMMAFLAG_ID) */
    public boolean getComma() {
        // Returns the comma-editing flag, false by default.
        return cd.get(COMMAFLAG_ID, fo.commaFlag);
    }

    /** カンマが指定されるかを設定します (COMMAFLAG_ID) */
    public void setComma(boolean value) { 
        cd.put(COMMAFLAG_ID, value);
    }

    /** 全角フォントを取得します (ZENFONTNO_ID) */
    public String getZenFontName() { 
        // Only the font number is stored. The live form maps it to a name on each read, and
        // setZenFontName maps a name back to a number.
        int no = cd.get(ZENFONTNO_ID, fo.zenFontNo);
        return getLiveForm().getFontName(no);
    }

    /** 全角フォントを設定します (ZENFONTNO_ID) */
    public void setZenFontName(String value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setZenFontName) Invalid Value");
        }
        // The name is converted to a number by the live form before storing, so getZenFontName
        // returns the live form's name for that number.
        int no = getLiveForm().getFontNo(value);
        cd.put(ZENFONTNO_ID, no);
    }

    /** 全角文字幅を取得します (ZENFONTHORZ_ID) */
    public int getZenFontWidth() {
        return getZenFontWidthDirect();
    }

    /** 全角文字幅を設定します (ZENFONTHORZ_ID) */
    public void setZenFontWidth(int value) {
        // The value goes through out2in and then twip2point100, so it is stored in hundredths of a
        // point. The 0..30000 range check applies to the converted value, not to the caller's
        // number.
        value = UnitBase.twip2point100(getUnit().out2in(value)); // 1/100ポイントに変換
        if (value < 0 || value > 30000) {
            throw new IllegalArgumentException("(Fj3Text.setZenFontWidth) Invalid Value");
        }
        cd.put(ZENFONTHORZ_ID, value);
    }

    /** 全角文字高を取得します (ZENFONTVERT_ID) */
    public int getZenFontHeight() {
        // In LP mode this is derived from the grid. Otherwise it is the stored hundredths of a
        // point converted back through point1002twip and in2out.
        return getZenFontHeightDirect();
    }

    /** 全角文字高を1/100ポイントで取得します (ZENFONTVERT_ID) */
    public int getZenFontHeightPoint100() {
        // Returns the raw stored value in hundredths of a point. It uses neither the LP-mode
        // calculation nor any unit conversion, unlike getZenFontHeight.
        return cd.get(ZENFONTVERT_ID, fo.zenVertical);
    }

    /** 全角文字高を設定します (ZENFONTVERT_ID) */
    public void setZenFontHeight(int value) {
        // Uses the same conversion and the same 0..30000 hundredths-of-a-point limit as
        // setZenFontWidth.
        value = UnitBase.twip2point100(getUnit().out2in(value)); // 1/100ポイントに変換
        if (value < 0 || value > 30000) {
            throw new IllegalArgumentException("(Fj3Text.setZenFontHeight) Invalid Value");
        }
        cd.put(ZENFONTVERT_ID, value);
    }

    /** 全角文字ピッチを取得します (ZENFONTPITCH_ID) */
    public int getZenCharacterPitch() {
        return getZenCharacterPitchDirect();
    }

    /** 全角文字ピッチを設定します (ZENFONTPITCH_ID) */
    public void setZenCharacterPitch(int value) {
        // Pitches are stored through out2in only, not in hundredths of a point like the font
        // sizes, and they have no upper limit.
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setZenCharacterPitch) Invalid Value");
        }
        cd.put(ZENFONTPITCH_ID, getUnit().out2in(value));
    }

    /** 半角フォントを取得します (HANFONTNO_ID) */
    public String getHanFontName() { 
        // Maps the stored half-width font number to a name through the live form, as
        // getZenFontName does for full-width fonts.
        int no = cd.get(HANFONTNO_ID, fo.hanFontNo);
        return getLiveForm().getFontName(no);
    }

    /** 半角フォントを設定します (HANFONTNO_ID) */
    public void setHanFontName(String value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setHanFontName) Invalid Value");
        }
        int no = getLiveForm().getFontNo(value);
        cd.put(HANFONTNO_ID, no);
    }

    /** 半角文字幅を取得します (HANFONTHORZ_ID) */
    public int getHanFontWidth() {
        return getHanFontWidthDirect();
    }

    /** 半角文字幅を設定します (HANFONTHORZ_ID) */
    public void setHanFontWidth(int value) {
        // Uses the same conversion and range check as the full-width size setters.
        value = UnitBase.twip2point100(getUnit().out2in(value)); // 1/100ポイントに変換
        if (value < 0 || value > 30000) {
            throw new IllegalArgumentException("(Fj3Text.setHanFontWidth) Invalid Value");
        }
        cd.put(HANFONTHORZ_ID, value);
    }

    /** 半角文字高を取得します (HANFONTVERT_ID) */
    public int getHanFontHeight() {
        return getHanFontHeightDirect();
    }

    /** 半角文字高を1/100ポイントで取得します (HANFONTVERT_ID) */
    public int getHanFontHeightPoint100() {
        // Raw hundredths of a point with no LP-mode calculation, matching
        // getZenFontHeightPoint100.
        return cd.get(HANFONTVERT_ID, fo.hanVertical);
    }

    /** 半角文字高を設定します (HANFONTVERT_ID) */
    public void setHanFontHeight(int value) {
        // The stored value is in hundredths of a point, and the form default is 1200.
        value = UnitBase.twip2point100(getUnit().out2in(value)); // 1/100ポイントに変換
        if (value < 0 || value > 30000) {
            throw new IllegalArgumentException("(Fj3Text.setHanFontHeight) Invalid Value");
        }
        cd.put(HANFONTVERT_ID, value);
    }

    /** 半角文字ピッチを取得します (HANFONTPITCH_ID) */
    public int getHanCharacterPitch() {
        return getHanCharacterPitchDirect();
    }

    /** 半角文字ピッチを設定します (HANFONTPITCH_ID) */
    public void setHanCharacterPitch(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("(Fj3Text.setHanCharacterPitch) Invalid Value");
        }
        // The half-width pitch is stored through out2in. Its form default is half the full-width
        // default pitch.
        cd.put(HANFONTPITCH_ID, getUnit().out2in(value));
    }

/* ************************************************
 * 内部処理メソッド ***********************************
 * ************************************************/
    /**
     * 方向の変更に従って開始点を変更します<br>
     * 変更前の方向による補正を戻してから、変更後の方向による補正を加えます<br>
     *
     * @param before 変更前の方向
     * @param after 変更後の方向
     * @return 変更後の開始点
     */
    private Point changeStartPoint(Direction before, Direction after) {

        // Reads the start point in the stored internal unit. Width and height below are also read
        // raw, so every correction uses the same unit.
        int x = cd.get(STARTX_ID, fo.startX);
        int y = cd.get(STARTY_ID, fo.startY);

        // Removes the old direction's correction. Right to left shifts both x and y, top to bottom
        // shifts x by the height, bottom to top shifts y by the width, and left to right shifts
        // nothing.
        switch (before.getValue()) {
        case DIRECTION_RTOL:
            x -= cd.get(WIDTH_ID , fo.width );
            y -= cd.get(HEIGHT_ID, fo.height);
            break;
        case DIRECTION_UTOD:
            x -= cd.get(HEIGHT_ID, fo.height);
            break;
        case DIRECTION_DTOU:
            y -= cd.get(WIDTH_ID, fo.width);
            break;
        default:
            break;
        }

        // Applies the new direction's correction. For example, start (100, 200), width 50 and
        // height 30, changed from left to right to right to left, gives (150, 230). Changing back
        // gives (100, 200).
        switch (after.getValue()) {
        case DIRECTION_RTOL:
            x += cd.get(WIDTH_ID , fo.width );
            y += cd.get(HEIGHT_ID, fo.height);
            break;
        case DIRECTION_UTOD:
            x += cd.get(HEIGHT_ID, fo.height);
            break;
        case DIRECTION_DTOU:
            y += cd.get(WIDTH_ID, fo.width);
            break;
        default:
            break;
        }

        // Only the computed point is returned. The caller, setDirection, stores it.
        return new Point(x, y);
    }

    /**
     * テキスト効果を取得します (TEXTEFFECTS_ID)
     */
    public TextEffects getTextEffects() {
        // Falls back to the no-effects constant when nothing is stored.
        return (TextEffects) cd.get(TEXTEFFECTS_ID, fo.textEffects);
    }

    /**
     * テキスト効果を設定します (TEXTEFFECTS_ID)
     */
    public void setTextEffects(TextEffects value) {
        if (value == null) {
            throw new IllegalArgumentException("(Fj3Text.setTextEffects) Invalid Value");
        }
        // Only null is rejected.
        cd.put(TEXTEFFECTS_ID, value);
    }

    /**
     * 編集情報をチェックします。
     * これは、現在のモード(版モード、LPモード等)によるフォーマットチェックも行ないます。
     *
     * @param hensyu 編集情報
     * @return 有効パラメータ, ｴﾗｰﾊﾟﾗﾒｰﾀ時 または 禁止パラメータを指定した時
     */
    public int checkFormat(String hensyu) {

        // A null argument throws NullPointerException here. The array is scanned char by char, and
        // every rule below compares exact chars.
        char buf[] = hensyu.toCharArray();

        // Accepts 1 to 1024 characters. An empty format is an error.
        if (buf.length == 0 || buf.length > 1024) {
            return ST_FORMAT_ERROR;         // format error
        }

        // 先頭文字チェック
        switch (buf[0]) {
        // A numeric pattern starts with 9, B or Z. These fall through to the decimal-point checks
        // after the switch.
        case '9':
        case 'B':
        case 'Z':
            break;      // 調査継続
        case '*':
            // A leading '*' must be followed only by '*' or '.'. For example, "***.**" is
            // ST_FORMAT_NUM, while "**9" is an error. This branch does not look at LP mode.
            for (int i = 1; i < buf.length; i++) {
                if (buf[i] != '*' && buf[i] != '.') {
                    return ST_FORMAT_ERROR;
                }
            }
            return ST_FORMAT_NUM;       // return 有効時
        case 'A':
            // 'A' patterns are allowed only in LP mode. Outside it they return
            // ST_FORMAT_UNSUPPORT_AP before the rest of the string is checked.
            if (!getParentLayer().isLpMode()) {
                // 版モードにおいて、ｱﾙﾌｧﾍﾞｯﾄは禁止
                return ST_FORMAT_UNSUPPORT_AP;
            }
            for (int i = 1; i < buf.length; i++) {
                if (buf[i] != 'A') {
                    return ST_FORMAT_ERROR;
                }
            }
            return ST_FORMAT_CHAR;      // return 有効時
        case '\uff2b':  // 'Ｋ'
            // The full-width K pattern follows the same rule as 'A': it is valid only in LP mode
            // and must repeat the same character.
            if (!getParentLayer().isLpMode()) {
                return ST_FORMAT_UNSUPPORT_AP;
            }
            for (int i = 1; i < buf.length; i++) {
                if (buf[i] != '\uff2b') {
                    return ST_FORMAT_ERROR;
                }
            }
            return ST_FORMAT_CHAR;      // return 有効時
        case 'X':
            // 'X' patterns are the reverse case: in LP mode they return ST_FORMAT_UNSUPPORT_LP.
            // Otherwise every character must be 'X', as in "XXX", which is ST_FORMAT_CHAR.
            if (getParentLayer().isLpMode()) {
                // 半角形モードにおいて、漢字は禁止
                return ST_FORMAT_UNSUPPORT_LP;
            }
            for (int i = 1; i < buf.length; i++) {
                if (buf[i] != 'X') {
                    return ST_FORMAT_ERROR;
                }
            }
            return ST_FORMAT_CHAR;      // return 有効時
        case 'N':
            // 'N' patterns follow the same LP-mode rule as 'X' and must repeat 'N' throughout.
            if (getParentLayer().isLpMode()) {
                // 半角形モードにおいて、自由記述パターンは禁止
                return ST_FORMAT_UNSUPPORT_LP;
            }
            for (int i = 1; i < buf.length; i++) {
                if (buf[i] != 'N') {
                    return ST_FORMAT_ERROR;
                }
            }
            return ST_FORMAT_CHAR;      // return 有効時
        default:
            return ST_FORMAT_ERROR;
        }

        // 小数点チェック
        int dot = hensyu.indexOf(".");
        // With no dot, the string may hold only B, Z and 9. B or Z may only continue a run of the
        // same letter from the start. For example, "ZZ9" is valid, while "9Z" and "B9B" are
        // errors.
        if (dot < 0) {
            // 小数点無し
            char lastChar = buf[0];

            // lastChar stays at the first character until a 9 appears and then stays '9', so any
            // later B or Z is rejected.
            for (int i = 1; i < buf.length; i++) {
                switch (buf[i]) {
                case 'B':
                    if (lastChar != 'B') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case 'Z':
                    if (lastChar != 'Z') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case '9':
                    lastChar = '9';
                    break;
                default:
                    return ST_FORMAT_ERROR;
                }
            }

        } else if (dot == 1) {
            // 2文字目に小数点
            if (dot > buf.length - 2) {
                // At least one character must follow the dot. For example, "9." is an error, while
                // "9.9" is valid.
                return ST_FORMAT_ERROR;
            }

            // Only the fraction is rescanned. The single integer character has already passed the
            // first-character switch. The fraction run starts from its own first character, so
            // "9.**" passes.
            char lastChar = buf[dot + 1];

            for (int i = dot + 1; i < buf.length; i++) {
                switch (buf[i]) {
                case 'B':
                    if (lastChar != 'B') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case 'Z':
                    if (lastChar != 'Z') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case '9':
                    lastChar = '9';
                    break;
                case '*':
                    if (lastChar != '*') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                default:
                    return ST_FORMAT_ERROR;
                }
            }
        } else if (dot > 1) {
            // 中間に小数点
            if (dot > buf.length - 2) {
                // The dot must not be the last character. For example, "99." returns
                // ST_FORMAT_ERROR.
                return ST_FORMAT_ERROR;
            }

            // In the integer part lastChar only ever holds buf[0] (9, B or Z) or '9', so a '*'
            // there returns ST_FORMAT_ERROR.
            char lastChar = buf[0];
            for (int i = 0; i < dot; i++) {
                switch (buf[i]) {
                case 'B':
                    if (lastChar != 'B') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case 'Z':
                    if (lastChar != 'Z') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case '9':
                    lastChar = '9';
                    break;
                case '*':
                    if (lastChar != '*') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                default:
                    return ST_FORMAT_ERROR;
                }
            }

            // The fraction is checked as a fresh run starting at the character after the dot. For
            // example, "ZZ9.99" passes both loops and returns ST_FORMAT_NUM.
            lastChar = buf[dot + 1];
            for (int i = dot + 1; i < buf.length; i++) {
                switch (buf[i]) {
                case 'B':
                    if (lastChar != 'B') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case 'Z':
                    if (lastChar != 'Z') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                case '9':
                    lastChar = '9';
                    break;
                case '*':
                    if (lastChar != '*') {
                        return ST_FORMAT_ERROR;
                    }
                    break;
                default:
                    return ST_FORMAT_ERROR;
                }
            }
        }

        // Reached only by 9, B or Z patterns that pass their part checks. A second dot in the
        // fraction falls to default and is an error.
        return ST_FORMAT_NUM;
    }

    /**
     * 編集情報・数値フォーマットであるかを調べます。
     *
     * @return true:数値フォーマット
     */
    public boolean isDigitFormat() { 
        // Always answers false in this class.
        return false;
    }

/* ************************************************
 * 直接アクセスメソッド *******************************
 * ************************************************/

    /**
     * 幅を取得します (WIDTH_ID)<br>
     * 通常は、外部からはgetWidth()を使用して下さい。<br>
     *
     * @return 幅
     */
    public int getWidthDirect() {
        // Reads the width in the internal unit and converts it for the caller. The form default is
        // 0.
        int w = cd.get(WIDTH_ID, fo.width);
        return getUnit().in2out(w);
    }

    /**
     * 高さを取得します (HEIGHT_ID)<br>
     * 通常は、外部からはgetHeight()を使用して下さい。<br>
     *
     * @return 高さ
     */
    public int getHeightDirect() {
        // Same conversion as the width. Note that changeStartPoint reads the raw height instead.
        int w = cd.get(HEIGHT_ID, fo.height);
        return getUnit().in2out(w);
    }

    /**
     * 全角フォント高さを取得します (ZENFONTVERT_ID)<br>
     * 通常は、外部からはgetZenFontHeight()を使用して下さい。<br>
     *
     * @return 高さ
     */
    public int getZenFontHeightDirect() {
        int w;
        // In LP mode the stored height is ignored and the value comes from the grid. Both branches
        // yield a value that is passed through in2out.
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(ZENFONTVERT_ID);
        } else {
            // Stored hundredths of a point become the internal unit through point1002twip before
            // in2out. With the 1200 default, the same value comes back that setZenFontHeight would
            // store for it.
            w = UnitBase.point1002twip(cd.get(ZENFONTVERT_ID, fo.zenVertical));
        }
        return getUnit().in2out(w);
    }

    /**
     * 半角フォント高さを取得します (HANFONTVERT_ID)<br>
     * 通常は、外部からはgetHanFontHeight()を使用して下さい。<br>
     *
     * @return 高さ
     */
    public int getHanFontHeightDirect() {
        int w;
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(HANFONTVERT_ID);
        } else {
            // Same path as the full-width height, using the half-width key and its 1200 default.
            w = UnitBase.point1002twip(cd.get(HANFONTVERT_ID, fo.hanVertical));
        }
        return getUnit().in2out(w);
    }

    /**
     * 角度を取得します (TEXTANGLE_ID)<br>
     * 通常は、外部からはgetAngle()を使用して下さい。<br>
     *
     * @return 角度
     */
    public Angle getAngleDirect() {
        // Returns the angle with no unit conversion.
        return (Angle) cd.get(TEXTANGLE_ID, fo.angle);
    }

    /**
     * 行ピッチそのままを取得します (DEFAULTPITCH_ID)<br>
     * 通常は、外部からはgetDefaultPitch()を使用して下さい。<br>
     *
     * @return 行ピッチそのまま
     */
    public boolean getDefaultPitchDirect() {
        // Returns the flag with no LP-mode override, unlike the line pitch.
        return cd.get(DEFAULTPITCH_ID, fo.defaultPitch);
    }

    /**
     * 行ピッチを取得します (LINEPITCH_ID)<br>
     * 通常は、外部からはgetLinePitch()を使用して下さい。<br>
     *
     * @return 行ピッチ
     */
    public int getLinePitchDirect() {
        int w;
        // In LP mode the line pitch is the parent's whole Y grid step. Otherwise it is the stored
        // value, 240000 internal units by default.
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(LINEPITCH_ID);
        } else {
            w = cd.get(LINEPITCH_ID, fo.linePitch);
        }
        return getUnit().in2out(w);
    }

    /**
     * 左方向位置を取得します (OFFSETX_ID)<br>
     * 通常は、外部からはgetMarginLeft()を使用して下さい。<br>
     *
     * @return 左方向位置
     */
    public int getMarginLeftDirect() {
        // The margins have no LP-mode case. Each one is read raw and passed through in2out.
        int w = cd.get(OFFSETX_ID, fo.offsetX);
        return getUnit().in2out(w);
    }

    /**
     * 上方向位置を取得します (OFFSETY_ID)<br>
     * 通常は、外部からはgetMarginTop()を使用して下さい。<br>
     *
     * @return 上方向位置
     */
    public int getMarginTopDirect() {
        int w = cd.get(OFFSETY_ID, fo.offsetY);
        return getUnit().in2out(w);
    }

    /**
     * 右方向位置を取得します (OFFSETRIGHT_ID)<br>
     * 通常は、外部からはgetMarginRight()を使用して下さい。<br>
     *
     * @return 右方向位置
     */
    public int getMarginRightDirect() {
        int w = cd.get(OFFSETRIGHT_ID, fo.offsetRight);
        return getUnit().in2out(w);
    }

    /**
     * 下方向位置を取得します (OFFSETBOTTOM_ID)<br>
     * 通常は、外部からはgetMarginBottom()を使用して下さい。<br>
     *
     * @return 下方向位置
     */
    public int getMarginBottomDirect() {
        int w = cd.get(OFFSETBOTTOM_ID, fo.offsetBottom);
        return getUnit().in2out(w);
    }

    /**
     * 全角文字ピッチを取得します (ZENFONTPITCH_ID)<br>
     * 通常は、外部からはgetZenCharacterPitch()を使用して下さい。<br>
     *
     * @return 全角文字ピッチ
     */
    public int getZenCharacterPitchDirect() {
        // The LP-mode full-width pitch depends on the character ratio: 2 or 1.5 grid X steps.
        int w;
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(ZENFONTPITCH_ID);
        } else {
            w = cd.get(ZENFONTPITCH_ID, fo.zenPitch);
        }
        return getUnit().in2out(w);
    }

    /**
     * 半角文字ピッチを取得します (HANFONTPITCH_ID)<br>
     * 通常は、外部からはgetHanCharacterPitch()を使用して下さい。<br>
     *
     * @return 半角文字ピッチ
     */
    public int getHanCharacterPitchDirect() {
        // The LP-mode half-width pitch is exactly one grid X step.
        int w;
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(HANFONTPITCH_ID);
        } else {
            w = cd.get(HANFONTPITCH_ID, fo.hanPitch);
        }
        return getUnit().in2out(w);
    }

    /**
     * 自動改行を取得します (AUTOLINEFEED_ID)<br>
     * 通常は、外部からはgetAutoLineFeed()を使用して下さい。<br>
     *
     * @return 自動改行
     */
    public boolean getAutoLineFeedDirect() {
        // Reads the flag directly, with no conversion.
        return cd.get(AUTOLINEFEED_ID, fo.autoLineFeed);
    }

    /**
     * 全角文字幅を取得します (ZENFONTHORZ_ID)<br>
     * 通常は、外部からはgetZenFontWidth()を使用して下さい。<br>
     *
     * @return 全角文字幅
     */
    public int getZenFontWidthDirect() {
        int w;
        // The LP-mode full-width width is 90 percent of the full-width pitch, so at 2:1 with grid
        // X = 200 it is 360.
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(ZENFONTHORZ_ID);
        } else {
            w = UnitBase.point1002twip(cd.get(ZENFONTHORZ_ID, fo.zenHorizontal));
        }
        return getUnit().in2out(w);
    }

    /**
     * 半角文字幅を取得します (HANFONTHORZ_ID)<br>
     * 通常は、外部からはgetHanFontWidth()を使用して下さい。<br>
     *
     * @return 半角文字幅
     */
    public int getHanFontWidthDirect() {
        int w;
        // The LP-mode half-width width is 90 percent of one grid X step. Outside LP mode the
        // stored hundredths of a point are converted back.
        if (getParentLayer().isLpMode()) {
            // 半角形の場合は自動計算
            w = calcLpModeSize(HANFONTHORZ_ID);
        } else {
            w = UnitBase.point1002twip(cd.get(HANFONTHORZ_ID, fo.hanHorizontal));
        }
        return getUnit().in2out(w);
    }

    /**
     * 縮小表示するかを取得します (SHRINKTOFIT_ID)
     *
     * @return 縮小表示する場合はtrue
     */
    public boolean getShrinkToFit() {
        // The shrink-to-fit flag defaults to false.
        return cd.get(SHRINKTOFIT_ID, fo.shrinkToFit);
    }

    /**
     * 縮小表示するかを設定します (SHRINKTOFIT_ID)
     *
     * @param b
     *            縮小表示する場合はtrue
     */
    public void setShrinkToFit(boolean b) {
        // Stored as given, with no validation.
        cd.put(SHRINKTOFIT_ID, b);
    }

}
