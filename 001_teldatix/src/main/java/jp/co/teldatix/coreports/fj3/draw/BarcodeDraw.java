/*
 * Turns one barcode object into filled rectangles that a caller can paint. The constructor asks
 * BarcodeFactory for an encoder built from the object's text, type and check-digit flag. It reads
 * the encoder's element ratios (bars at even indices, spaces at odd, except the POST type) and
 * hands them to create(). create() sizes the rects array and calls the builder for the type,
 * repeating it in default-adjust mode until the drawn width fits the requested width. Each builder
 * reads the shared fields fj3Barcode, barWidthRatio and barcode, and writes rects and
 * barcodeWidth. getRects only returns a copy of the finished array.
 */
package jp.co.teldatix.coreports.fj3.draw;

import java.awt.Rectangle;

import jp.co.teldatix.common.barcode.Barcode;
import jp.co.teldatix.common.barcode.BarcodeCode128;
import jp.co.teldatix.common.barcode.BarcodeException;
import jp.co.teldatix.common.barcode.BarcodeFactory;
import jp.co.teldatix.common.barcode.BarcodeNw7;
import jp.co.teldatix.common.barcode.BarcodePost;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.fj3.constants.AdjustType;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;

/**
 * バーコード形状の作成を担当する。<br>
 */
public class BarcodeDraw {
    /**
     * 郵政バーコード（利用者バーコード）のバーコード表データ長。
     */
    private static final int POST_DATA_LENGTH = 23;

    /** UPC-A表データ長。 */
    private static final int UPC_A_LENGTH = 12;

    /** UPC-E表データ長。 */
    private static final int UPC_E_LENGTH = 8;

    /** バーコードオブジェクト */
    private Fj3Barcode fj3Barcode;

    /** バー・スペースの幅の比率 */
    private byte[] barWidthRatio;

    /**
     * バーコードデータを格納
     */
    private Rectangle[] rects;

    /**
     * バーコードの幅を保持する
     */
    private int barcodeWidth;

    /**
     * バーコード
     */
    private Barcode barcode;

    /**
     * コンストラクタ
     *
     * @param fj3Barcode バーコードオブジェクト
     * @throws BarcodeException バーコード種類やチェックデジットが間違い
     */
    public BarcodeDraw(Fj3Barcode fj3Barcode) throws BarcodeException {
        // The fields are set in a fixed order: fj3Barcode must be stored before create() runs,
        // because every builder and both unit converters read it.
        this.fj3Barcode = fj3Barcode;
        // rects stays null when the factory returns no encoder, so getRects() then returns null
        // rather than an empty array.
        this.rects = null;
        this.barcodeWidth = 0;

        // 指定したバーコード種別のインスタンスを生成取得する。
        this.barcode = BarcodeFactory.createBarcode(fj3Barcode.getText(), fj3Barcode.getBarcodeType().getValue(),
                fj3Barcode.getCheckDigit());

        // バーコードが生成できた場合のみ座標を作成する
        if (this.barcode != null) {
            // バーの幅の情報を保持する。
            this.barWidthRatio = barcode.getBar();
            // バーコード情報保持。
            create();
        }
    }

    /**
     * バーコード座標を取得する。
     *
     * @return バーコード座標を取得する。
     */
    public Rectangle[] getRects() {
        // バーコード座標情報を取得する。
        if (this.rects == null) {
            // No encoder could be built, so there is nothing to draw.
            return null;
        } else {
            // Only the array is copied; the Rectangle objects inside are the same instances, so a
            // caller that mutates one changes this object's data too.
            return this.rects.clone();
        }
    }

    /**
     * バーコード情報を作成する。<br>
     * 指定されたバーコード種別,文字列に対してバーコード情報を取得する。
     *
     * @throws BarcodeException バーコード種類やチェックデジットが間違い
     */
    private void create() throws BarcodeException {

        // バーコードの描画領域の作成
        if (BarcodeType.BARCODE_POST.equals(this.fj3Barcode.getBarcodeType())) {
            // POST draws one rectangle per element, because every entry of its ratio array is a
            // bar code value rather than a bar/space alternation.
            this.rects = new Rectangle[this.barWidthRatio.length];
        } else {
            // Other types alternate bar, space, bar…, so only even indices make rectangles; 59
            // elements give 30 bars and 30 slots, and with an even count such as 60 the last of
            // the 31 slots stays null.
            this.rects = new Rectangle[(this.barWidthRatio.length / 2) + 1];
        }

        // In default mode the requested width is nudged in 15000 steps and the layout rebuilt,
        // until the drawn barcodeWidth lands in the band from width-15000 up to width.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DEFAULT)) {
            // The original width is kept here because setWidthDirect mutates the shared barcode
            // object, and it must be put back at the end.
            int width = this.fj3Barcode.getWidth();
            // 指定幅に収まるまで幅を15000単位で調整する
            while (true) {
                // バイナリデータを座標(Rectangle)に変換
                this.createDrawData();
                // Overshoot: step the width back by one 15000 increment and rebuild once more,
                // accepting that layout even if it is somewhat narrower.
                if (this.barcodeWidth > width) {
                    this.fj3Barcode.setWidthDirect(this.fj3Barcode.getWidth() - 15000);
                    this.createDrawData();
                    break;
                } else if (( width - 15000 ) <= this.barcodeWidth ) {
                    // Close enough: the drawn width is at most 15000 below the target, so the
                    // current layout is kept.
                    break;
                }
                // Too narrow: enlarge the width that the builders read and loop to rebuild. With
                // target 500000 and a drawn width of 460000, the width becomes 515000 for the next
                // pass.
                this.fj3Barcode.setWidthDirect(this.fj3Barcode.getWidth() + 15000);
            }
            // The caller sees the width it set; only rects and barcodeWidth keep the effect of the
            // adjustment.
            this.fj3Barcode.setWidthDirect(width);
        } else {
            // バイナリデータを座標(Rectangle)に変換
            this.createDrawData();
        }
    }

    /**
     * 座標を作成。バーコードの種類で座標を決める。
     *
     * @throws BarcodeException バーコード種別が正しくない場合
     */
    private void createDrawData() throws BarcodeException {
        // The switch key is the numeric value of the barcode type. Values not listed leave rects
        // with only null entries.
        switch (this.fj3Barcode.getBarcodeType().getValue()) {
        case 13: // UPC A
            this.createDrawDataUpcA();
            break;
        case 12: // UPC E
            this.createDrawDataUpcE();
            break;
        case 2: // JAN 13
            this.createDrawDataJan13();
            break;
        case 3: //JAN 8
            this.createDrawDataJan8();
            break;
        case 6: // 郵政バーコード(POST)
            this.createDrawDataPost();
            break;
        case 11: // CODE128
        case 15: // CODE128
            this.createDrawDataCode128();
            break;
        case 1: // CODE39
        case 16: // CODE39
            this.createDrawDataCode39();
            break;
        case 4: // ITF
            this.createDrawDataITF();
            break;
        case 5: // NW-7 (CODABAR)
            this.createDrawDataNW7();
            break;
        default:
            break;
        }
    }

    /**
     * CODE128バーコードの座標を作成
     *
     * @throws BarcodeException バーコードデータが間違い
     */
    private void createDrawDataCode128() throws BarcodeException {
        int basic1 = 0;
        int basic2 = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int adjust = 0;
        int[] size = new int[5];
        int[] space = new int[5];
        int mm100;
        double basemm;
        // In output mode the drawable width is split into equal modules and each element spans
        // ratio × module. barcodeWidth is not updated on this path.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            // Integer division truncates: a width of 10000 over a getSize() of 68 gives 147 per
            // module, so the symbol ends slightly short of the width.
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                // Only even indices are bars; i >> 1 maps bar indices 0, 2, 4 to slots 0, 1, 2.
                // Spaces only advance startX.
                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }

            return;
        }

        // The automatic path (default or easy) derives one module width from the requested width.
        // Detail mode instead takes eight explicit sizes.
        if (!this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // The divisor counts modules as 11 per character plus 13. For 5 characters that is 68
            // modules, so 34 mm (3400) gives a module of 50, that is 0.50 mm.
            basemm = (double) mm100 / ( 11 * ((BarcodeCode128) this.barcode).getCode128CharLength() + 13);
            // 下限は0.19mm
            if (basemm < 19) {
                basemm = 19;
            }
            // At 600 dpi a 50 (0.50 mm) module becomes 50/2540×600 ≈ 11.8, rounded to 12 pixels.
            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
                adjust = 0;
                // setBarAdjust()の値はバー幅が2ピクセル以上のときのみ反映する
                if (basic2 >= 2) {
                    // The easy-mode adjust is converted from pixels to 1/1000 twip. It is only
                    // applied when the module is at least 2 pixels, so a 1-pixel bar is never
                    // widened.
                    adjust = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
                }
            }
            // Widths are rounded to whole printer pixels before converting back, so every module
            // is an exact pixel multiple; 12 px at 600 dpi is 28800.
            basic1 = this.pixels2twip1000(basic2);

            // Ratio values 1 to 4 index these arrays directly, so index 0 stays unused and a ratio
            // above 4 would overrun the arrays.
            for (int i = 1; i < 5; i++) {
                size[i] = basic1 * i;
                space[i] = size[i];
            }
        } else {
            // 個々のバー・スペース幅を指定
            size[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            // Detail sizes come in bar/space pairs: even getBarSize indices 0, 2, 4, 6 are 1- to
            // 4-module bars, and odd indices are the matching spaces.
            size[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            size[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
            size[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(6));

            space[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(5));
            space[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(7));
        }
        // The running total restarts on every call, which the width-fitting loop in create()
        // depends on. height is reloaded on the next line.
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; ++i) {
            if ((i & 0x01) == 0) {
                width = size[this.barWidthRatio[i]];
                // The adjust widens the drawn bar but not the advance, so bars grow into the
                // following space while their positions stay on the module grid.
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust, height);
            } else {
                width = space[this.barWidthRatio[i]];
            }

            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * Code39 barcode draw.
     *
     * @throws BarcodeException バーコードデータが間違い
     */
    private void createDrawDataCode39() throws BarcodeException {
        int size1 = 0;
        int size2 = 0;
        int space1 = 0;
        int space2 = 0;
        int space4 = 0;
        int startX = 0;
        int startY = 0;
        int width = 0;
        int height = 0;
        int basic1 = 0;
        int basic2 = 0;
        int adjust = 0;
        int adjust2 = 0;
        int mm100;
        double basemm;

        // Same proportional output layout as the other types: here ratios are element widths
        // multiplied by width / getSize().
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                // 黒い場合のみ描画する。
                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }

            return;
        }

        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            // 個々のバーを指定
            size1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            space1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space4 = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
        } else {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // adjust stays in pixels here. It enlarges the per-character module count below
                // and is converted to a bar widening only later.
                adjust = this.fj3Barcode.getBarAdjust();
            }

            // The symbol characters drawn (start, data, check digit and stop; full ASCII draws two
            // for many characters) have 9 elements and one gap each but the last. Each character
            // counts as 17 modules plus the adjustment plus one.
            int chars = (this.barWidthRatio.length + 1) / 10;
            // With 5 characters, no adjust and 45 mm (4500): 4500 / (5×18) = 50, which is above
            // 45, so the next branch recomputes.
            basemm = (double) mm100 / ( ( chars * ( 17 + adjust + 1) ));
            // 0.45mmを超える場合は文字間ギャップを除いて再計算する
            if (basemm > 45) {
                // Here each gap is reserved at a fixed 3×45 and removed first, and the rest is
                // split over 15 modules per character: (4500 − 540) / 75 = 52.8.
                basemm = (double) ( mm100 - 45 * 3 * (chars - 1))
                        / ( ( chars * ( 15 )));
            }
            // 下限は0.19mm
            if (basemm < 19) {
                basemm = 19;
            }
            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }
            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
                // setBarAdjust()の値はバー幅が3ピクセル以上のときのみ反映する
                if (basic2 >= 3) {
                    // The pixel adjust becomes a twip1000 bar widening only for bars of 3 or more
                    // pixels. In default mode adjust is 0, so adjust2 stays 0.
                    adjust2 = this.pixels2twip1000(adjust);
                }
            }
            size1 = this.pixels2twip1000(basic2);
            space1 = this.pixels2twip1000(basic2);
            // Narrow elements are the base width. At small pixel sizes the wide bar and wide space
            // get fixed pixel widths instead of a ratio.
            switch (basic2) {
            case 1:
                size2 = this.pixels2twip1000(2);
                space2 = this.pixels2twip1000(3);
                break;
            case 2:
                size2 = this.pixels2twip1000(5);
                space2 = this.pixels2twip1000(5);
                break;
            case 3:
                size2 = this.pixels2twip1000(8);
                space2 = this.pixels2twip1000(8);
                break;
            default:
                // From 4 pixels up, integer scaling applies: a base of 10 gives wide bars of 23
                // and wide spaces of 27 pixels.
                size2 = this.pixels2twip1000(basic2 * 23 / 10);
                space2 = this.pixels2twip1000(basic2 * 27 / 10);
                break;
            }
            // The character gap is three narrow modules, so a base of 10 gives 30 pixels.
            space4 = this.pixels2twip1000(basic2 * 3);
        }

        this.barcodeWidth = height = basic1 = basic2 = startX = startY = width = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                // A ratio of exactly 10 selects the narrow width; any other value is treated as
                // wide.
                width = this.barWidthRatio[i] == 10 ? size1 : size2;
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust2, height);
            } else {
                width = this.barWidthRatio[i] == 10 ? space1 : space2;
            }
            // 文字の区切りでは文字間ギャップを進める
            if (((i % 10) == 9) && ( i < (this.barWidthRatio.length))) {
                // Every tenth element (index 9, 19, …) is the gap between characters. Its own
                // ratio is ignored and startX advances by space4 instead.
                startX += space4;
                this.barcodeWidth += space4;
            } else {
                startX += width;
                this.barcodeWidth += width;
            }
        }
    }

    /**
     * ITFバーコードの座標を作成
     *
     * @throws BarcodeException 数字以外の文字が入っている場合
     */
    private void createDrawDataITF() throws BarcodeException {
        int size1 = 0;
        int size2 = 0;
        int space1 = 0;
        int space2 = 0;
        int startX = 0;
        int startY = 0;
        int width = 0;
        int height = 0;
        int basic1 = 0;
        int basic2 = 0;
        int adjust = 0;
        int adjust2 = 0;
        int mm100;
        double basemm;

        // Output mode lays elements out proportionally, as the other types do.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }

            return;
        }

        // Detail mode has four sizes, with no separate character gap: bars at 0 and 2, spaces at 1
        // and 3.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            size1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            space1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
        } else {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarAdjust,setBarWidth命令が発行されたとき以外は0
                adjust = this.fj3Barcode.getBarAdjust();
            }
            // The module count is text length × (8 + adjust + 1) + 8. For 10 digits, no adjust and
            // 40 mm (4000): 4000 / 98 ≈ 40.8, that is 0.41 mm.
            basemm = (double) mm100 / (( this.fj3Barcode.getText().length() * ( 8 + adjust + 1) ) + 8);
            // 下限は0.25mm
            if (basemm < 25) {
                // ITF uses a higher lower bound than Code39 and NW-7: modules below 25 (0.25 mm)
                // are raised to it.
                basemm = 25;
            }
            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            size1 = this.pixels2twip1000(basic2);
            space1 = this.pixels2twip1000(basic2);
            // setBarAdjust()の値はバー幅が3ピクセル以上のときのみ反映する
            if (basic2 >= 3) {
                // This check is not restricted to easy mode, but adjust is non-zero only in easy
                // mode, so in effect it still is.
                adjust2 = this.pixels2twip1000(adjust);
            }
            // Wide elements get fixed pixel widths at small sizes. From 4 pixels up, bars are 2.6×
            // and spaces 2.8× the narrow width, truncated.
            switch (basic2) {
            case 1:
                size2 = this.pixels2twip1000(2);
                space2 = this.pixels2twip1000(3);
                break;
            case 2:
                size2 = this.pixels2twip1000(5);
                space2 = this.pixels2twip1000(5);
                break;
            case 3:
                size2 = this.pixels2twip1000(8);
                space2 = this.pixels2twip1000(8);
                break;
            default:
                // For a base of 10 pixels: wide bar 26, wide space 28 pixels.
                size2 = this.pixels2twip1000(basic2 * 26 / 10);
                space2 = this.pixels2twip1000(basic2 * 28 / 10);
                break;
            }
        }
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = width = 0;

        height = this.fj3Barcode.getHeight();
        // ITF has no separate character gap, so every element, including the last, advances by its
        // own narrow or wide width.
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                width = this.barWidthRatio[i] == 10 ? size1 : size2;
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust2, height);
            } else {
                width = this.barWidthRatio[i] == 10 ? space1 : space2;
            }

            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * JAN13計算
     *
     * @throws BarcodeException 数字以外の文字が入っている場合
     */
    private void createDrawDataJan13() throws BarcodeException {
        int basic1 = 0;
        int basic2 = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int adjust = 0;
        int[] size = new int[5];
        int[] space = new int[5];
        int mm100;
        double basemm;

        // Output mode lays elements out proportionally, the same as the other types.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];
                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }
            return;
        }

        if (!this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // JAN13は95モジュール
            basemm = (double) mm100 / 95;
            // 下限は0.26mm
            if (basemm < 26) {
                basemm = 26;
            }

            // At 600 dpi the 0.26 mm floor is 26/2540×600 ≈ 6.1, so even the narrowest JAN13
            // module is 6 pixels.
            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            adjust = 0;
            // setBarAdjust()の値はバー幅が2ピクセル以上のときのみ反映する
            if (basic2 >= 2) {
                // Unlike Code128, this adjust is read in default mode as well as easy mode,
                // whenever the module is 2 pixels or wider.
                adjust = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
            }

            basic1 = this.pixels2twip1000(basic2);

            for (int i = 1; i < 5; i++) {
                // ナロー 1:2:3:4 になっている
                size[i] = basic1 * i;
                space[i] = size[i];
            }
        } else {
            // 個々のバー・スペース幅を指定
            size[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            size[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
            size[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(6));

            space[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(5));
            space[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(7));
        }
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                // The ratio value (1 to 4 modules) picks the bar width. The adjust widens the bar
                // without moving the next element.
                width = size[this.barWidthRatio[i]];
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust, height);

            } else {
                width = space[this.barWidthRatio[i]];
            }

            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * JAN8計算
     *
     * @throws BarcodeException 数字以外の文字が入っている場合
     */
    private void createDrawDataJan8() throws BarcodeException {
        int basic1 = 0;
        int basic2 = 0;
        int adjust = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int[] size = new int[5];
        int[] space = new int[5];
        int mm100;
        double basemm;

        // Output mode: proportional layout, bars only at even indices.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }
            return;
        }

        if (!this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            // The module count is 67, so 40 mm (4000) gives 4000/67 ≈ 59.7, that is about 0.60 mm
            // per module.
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // JAN8は67モジュール
            basemm = (double) mm100 / 67;
            // 下限は0.26mm
            if (basemm < 26) {
                basemm = 26;
            }

            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            // setBarAdjust()の値はバー幅が2ピクセル以上のときのみ反映する
            if (basic2 >= 2) {
                // As in JAN13, the widening is read in both default and easy mode once the module
                // reaches 2 pixels.
                adjust = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
            }

            basic1 = this.pixels2twip1000(basic2);

            for (int i = 1; i < 5; i++) {
                size[i] = basic1 * i;
                space[i] = size[i];
            }
        } else {
            // Detail mode takes the same eight bar/space sizes as JAN13.
            size[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            size[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
            size[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(6));

            space[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(5));
            space[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(7));
        }
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                width = size[this.barWidthRatio[i]];
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust, height);
            } else {
                width = space[this.barWidthRatio[i]];
            }

            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * NW7バーコードの座標を作成
     *
     * @throws BarcodeException 英数字以外の文字が入っている場合
     */
    private void createDrawDataNW7() throws BarcodeException {
        int size1 = 0;
        int size2 = 0;
        int space1 = 0;
        int space2 = 0;
        int space4 = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int basic1 = 0;
        int basic2 = 0;
        int adjust = 0;
        int adjust2 = 0;
        int mm100;
        double basemm;

        // Output mode: proportional layout from width / getSize().
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }

            return;
        }

        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            // Detail mode uses the same five slots as Code39: narrow bar, narrow space, wide bar,
            // wide space, character gap.
            size1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            space1 = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space2 = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space4 = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
        } else {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                adjust = this.fj3Barcode.getBarAdjust();
            }
            // The module count is data length × (13 + adjust + 1) + 2. For 8 characters, no adjust
            // and 30 mm (3000): 3000/114 ≈ 26.3.
            basemm = (double) mm100 / ( (((BarcodeNw7) this.barcode).getData().length() * ( 13 + adjust + 1)) + 2);
            if (basemm < 19) {
                basemm = 19;
            }

            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            size1 = this.pixels2twip1000(basic2);
            space1 = this.pixels2twip1000(basic2);
            // setBarAdjust()の値はバー幅が3ピクセル以上のときのみ反映する
            if (basic2 >= 3) {
                // Here too the adjust applies only in easy mode (adjust is 0 otherwise) and only
                // for bars of 3 or more pixels.
                adjust2 = this.pixels2twip1000(adjust);
            }
            switch (basic2) {
            case 1:
                size2 = this.pixels2twip1000(2);
                space2 = this.pixels2twip1000(3);
                break;
            case 2:
                size2 = this.pixels2twip1000(5);
                space2 = this.pixels2twip1000(5);
                break;
            case 3:
                size2 = this.pixels2twip1000(8);
                space2 = this.pixels2twip1000(8);
                break;
            default:
                // From 4 pixels up, wide bars and wide spaces are both 2.5× narrow: a base of 10
                // gives 25.
                size2 = this.pixels2twip1000(basic2 * 25 / 10);
                space2 = this.pixels2twip1000(basic2 * 25 / 10);
                break;
            }
            // 文字間ギャップは細いほど広くとる
            if (basemm <= 25) {
                // basemm here is already floored to at least 19. A module of 26.3 falls in the
                // middle band, so the gap is 4 narrow widths.
                space4 = this.pixels2twip1000(basic2 * 5);
            } else if (basemm <= 45) {
                space4 = this.pixels2twip1000(basic2 * 4);
            } else {
                space4 = this.pixels2twip1000(basic2 * 3);
            }

        }
        this.barcodeWidth = height = basic1 = basic2 = width = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; ++i) {
            if ((i & 0x01) == 0) {
                width = this.barWidthRatio[i] == 10 ? size1 : size2;
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust2, height);
            } else {
                width = this.barWidthRatio[i] == 10 ? space1 : space2;
                // A space whose size works out to zero or less, possible in detail mode, is forced
                // to one pixel so neighbouring bars stay apart.
                if (width <= 0) {
                    width = this.pixels2twip1000(1);
                }
            }
            // 文字の区切りでは文字間ギャップを進める
            if (((i % 8) == 7) && ( i < ( this.barWidthRatio.length))) {
                // Every eighth element (index 7, 15, …) is the inter-character slot. Its width is
                // replaced by space4.
                startX += space4;
                this.barcodeWidth += space4;
            } else {
                startX += width;
                this.barcodeWidth += width;
            }
        }
    }

    /**
     * POSTバーコードの座標を作成
     *
     * @throws BarcodeException 数字以外の文字が入っている場合
     */
    private void createDrawDataPost() throws BarcodeException {
        int tempX = 0;
        int basic1 = 0;
        int startX = 0;
        int startY = 0;
        int long_bar = 0;
        int time_bar = 0;
        int bar_width = 0;
        int space_width = 0;
        int adjust = 0;
        int shusei = 0;
        int mm100;

        // Output mode sizes everything from the height alone: tempX is one slot width, and bars
        // and gaps alternate at equal width.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            startX = 0;
            basic1 = this.fj3Barcode.getHeight();
            // 高さから全体幅を求め、バーとスペースの数で割る
            tempX = (int) (basic1 * 22.71949689848795);
            // The estimated total width is split into (n + 2) × 2 − 1 equal slots for n bars. For
            // n = 23 that is 49 slots.
            tempX /= (this.barWidthRatio.length + 2) * 2 - 1;

            // Drawing starts two slots in, after one slot of margin and one gap.
            startX += tempX;
            startX += tempX;
            for (int i = 0; i < this.barWidthRatio.length; i++) {
                // Ratio values are 1-based codes into the DRAW_TOP and DRAW_HEIGHT tables. Both
                // factors count thirds of the height, giving the top offset and the bar height.
                long_bar = BarcodePost.DRAW_TOP[this.barWidthRatio[i] - 1] * basic1 / 3;
                time_bar = BarcodePost.DRAW_HEIGHT[this.barWidthRatio[i] - 1] * basic1 / 3;
                this.rects[i] = new Rectangle(startX, long_bar, tempX, time_bar);
                startX += tempX;
                startX += tempX;
            }
            return;
        }

        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            // Detail mode: slot 0 is the long bar height, 1 the timing bar height, 2 the bar width
            // and 3 the space width. shusei stays 0.
            long_bar = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            time_bar = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            bar_width = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            space_width = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
        } else {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // basic1 becomes the requested width in pixels, with 23 adjust pixels removed and the
            // rest split into 45. It is used only to test the easy-mode floor and the 3-pixel
            // threshold, because all the sizes below derive from the height.
            basic1 = this.mm1002pixels(mm100);
            adjust = this.fj3Barcode.getBarAdjust();
            basic1 = (basic1 - 23 * adjust) / 45;
            if (basic1 < 1) {
                basic1 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic1 < this.fj3Barcode.getBarWidth()) {
                    basic1 = this.fj3Barcode.getBarWidth();
                }
                shusei = 0;
                // setBarAdjust()の値はバー幅が3ピクセル以上のときのみ反映する
                if (basic1 >= 3) {
                    shusei = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
                }
            }

            // The height in pixels sets every vertical and horizontal size. A value under 6 is
            // raised to 6, so timing and bar widths stay at least one pixel.
            long_bar = this.mm1002pixels(UnitBase.twip2mm100(this.fj3Barcode.getHeight()));
            // 縦の長さは高さに比例、最低6ピクセル
            long_bar = long_bar < 6 ? 6 : long_bar;
            // For a 60-pixel height: timing bar 20 pixels, bar and space width 10 pixels each.
            time_bar = long_bar / 3;
            bar_width = long_bar / 6;
            // スペースはバーと同じ幅
            space_width = bar_width;

            long_bar = this.pixels2twip1000(long_bar);
            time_bar = this.pixels2twip1000(time_bar);
            bar_width = this.pixels2twip1000(bar_width);
            space_width = this.pixels2twip1000(space_width);
        }

        basic1 = this.fj3Barcode.getHeight();
        // The first bar is offset by one bar plus one space, leaving a leading margin.
        startX = bar_width + space_width;
        // startY is the margin above and below the centred timing bar. For height 60 and timing
        // bar 20 it is 20.
        startY = (basic1 - time_bar) / 2;
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            // バーの種類に応じて上端と高さを決定
            int top = BarcodePost.DRAW_TOP[this.barWidthRatio[i] - 1] * startY;
            basic1 = 0;
            // Height codes: 1 gives a timing bar only, 2 gives a timing bar plus one margin (a
            // semi-long bar), 3 gives a full long bar. Any other code makes a zero-height
            // rectangle.
            switch (BarcodePost.DRAW_HEIGHT[this.barWidthRatio[i] - 1]) {
            case 1:
                basic1 = time_bar;
                break;
            case 2:
                basic1 = time_bar + startY;
                break;
            case 3:
                basic1 = long_bar;
                break;
            default:
                break;
            }
            // shusei widens the drawn bar but not the pitch, so spacing stays fixed.
            this.rects[i] = new Rectangle(startX, top, bar_width + shusei, basic1);
            startX += bar_width + space_width;
            // Each bar adds one full bar+space pitch to the width. The margin before the first bar
            // is not counted.
            this.barcodeWidth += bar_width + space_width;
        }
    }

    /**
     * UPC-Aバーコードの座標を作成
     *
     * @throws BarcodeException バーコードデータが間違い
     */
    private void createDrawDataUpcA() throws BarcodeException {
        int basic1 = 0;
        int basic2 = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int adjust = 0;
        int[] size = new int[5];
        int[] space = new int[5];
        int mm100;
        double basemm;

        // Output mode: proportional layout, bars only at even indices.
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }
            return;
        }

        if (!this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // UPC-Aは95モジュール
            basemm = (double) mm100 / 95;

            // 下限は0.12mm
            if (basemm < 12) {
                // UPC-A allows a much lower floor than JAN13: 12 (0.12 mm), which is about 3
                // pixels at 600 dpi.
                basemm = 12;
            }

            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            adjust = 0;
            // setBarAdjust()の値はバー幅が2ピクセル以上のときのみ反映する
            if (basic2 >= 2) {
                // As in JAN13, this widening is taken in default and easy mode alike once the
                // module reaches 2 pixels.
                adjust = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
            }
            basic1 = this.pixels2twip1000(basic2);

            for (int i = 1; i < 5; i++) {
                // ナロー 1:2:3:4 になっている
                size[i] = basic1 * i;
                space[i] = size[i];
            }
        } else {
            // 個々のバー・スペース幅を指定
            size[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            size[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
            size[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(6));

            space[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(5));
            space[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(7));
        }
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        // The layout is the same as JAN13: the adjust widens bars without shifting later elements.
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                width = size[this.barWidthRatio[i]];
                this.rects[i >> 1] = new Rectangle(startX, startY, width + adjust, height);
            } else {
                width = space[this.barWidthRatio[i]];
            }

            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * UPC-Eバーコードの座標を作成
     *
     * @throws BarcodeException バーコードデータが間違い
     */
    private void createDrawDataUpcE() throws BarcodeException {
        int basic1 = 0;
        int basic2 = 0;
        int startX = 0;
        int startY = 0;
        int height = 0;
        int width = 0;
        int adjust = 0;
        int[] size = new int[5];
        int[] space = new int[5];
        int mm100;
        double basemm;

        // Output mode: proportional layout from width / getSize().
        if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_OUTPUT)) {
            basic1 = this.fj3Barcode.getWidth() / this.barcode.getSize();
            height = this.fj3Barcode.getHeight();

            for (int i = 0; i < this.barWidthRatio.length; i++) {
                width = basic1 * this.barWidthRatio[i];

                if ((i & 0x01) == 0) {
                    this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
                }

                startX += width;
            }
            return;
        }

        if (!this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_DETAIL)) {
            // With 51 modules, 25 mm (2500) gives 2500/51 ≈ 49, that is 0.49 mm per module.
            mm100 = UnitBase.twip2mm100(this.fj3Barcode.getWidth());
            // UPC-Eは51モジュール
            basemm = (double) mm100 / 51;

            // 下限は0.12mm
            if (basemm < 12) {
                basemm = 12;
            }

            basic2 = this.mm1002pixels(basemm);
            // 1ピクセル未満は1ピクセルとする
            if (basic2 < 1) {
                basic2 = 1;
            }

            if (this.fj3Barcode.getAdjustType().equals(AdjustType.BARADJUST_EASY)) {
                // setBarWidth()の値より細くしない
                if (basic2 < this.fj3Barcode.getBarWidth()) {
                    basic2 = this.fj3Barcode.getBarWidth();
                }
            }
            adjust = 0;
            // setBarAdjust()の値はバー幅が2ピクセル以上のときのみ反映する
            if (basic2 >= 2) {
                // The widening applies in default and easy mode once the module is 2 pixels or
                // wider.
                adjust = this.pixels2twip1000(this.fj3Barcode.getBarAdjust());
            }
            basic1 = this.pixels2twip1000(basic2);

            for (int i = 1; i < 5; i++) {
                // ナロー 1:2:3:4 になっている
                size[i] = basic1 * i;
                space[i] = size[i];
            }
        } else {
            // 個々のバー・スペース幅を指定
            size[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(0));
            size[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(2));
            size[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(4));
            size[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(6));

            space[1] = this.pixels2twip1000(this.fj3Barcode.getBarSize(1));
            space[2] = this.pixels2twip1000(this.fj3Barcode.getBarSize(3));
            space[3] = this.pixels2twip1000(this.fj3Barcode.getBarSize(5));
            space[4] = this.pixels2twip1000(this.fj3Barcode.getBarSize(7));
        }
        this.barcodeWidth = height = basic1 = basic2 = startX = startY = 0;

        height = this.fj3Barcode.getHeight();
        for (int i = 0; i < this.barWidthRatio.length; i++) {
            if ((i & 0x01) == 0) {
                // バー幅の調整分も進める
                width = size[this.barWidthRatio[i]] + adjust;
                this.rects[i >> 1] = new Rectangle(startX, startY, width, height);
            } else {
                width = space[this.barWidthRatio[i]];
            }

            // Because width already includes the adjust for bars, each bar pushes every later
            // element right. With 20 bars and an adjust of 2400, the symbol grows by 48000
            // overall.
            startX += width;
            this.barcodeWidth += width;
        }
    }

    /**
     * mm(0.01)をピクセルへ変換。
     *
     * @param mm100 (0.01mm)
     * @return ピクセル数
     */
    protected int mm1002pixels(double mm100) {
        // 2540 hundredths of a millimetre make one inch, so mm100/2540 × DPI gives pixels. Halves
        // round away from zero: 11.5 gives 12, and −11.5 gives −12.
        double ret = mm100 / 2540.0 * this.fj3Barcode.getParentLayer().getPrintDpiX();
        // 四捨五入
        return (int) (ret + (ret >= 0 ? 0.5 : -0.5));
    }

    /**
     * ピクセルを1/1000 TWIP単位へ変換。矩形計算用
     *
     * @param pixels ピクセル数
     * @return 1/1000 TWIP単位の値
     */
    protected int pixels2twip1000(int pixels) {
        // One inch is 1440 twips, which is 1,440,000 in thousandths, so pixels/DPI × 1.44E06 gives
        // 1/1000 twip: 12 pixels at 600 dpi is 28800. The result is rounded half away from zero.
        double ret = (double) pixels / this.fj3Barcode.getParentLayer().getPrintDpiX() * 1.44E06;
        // 四捨五入
        return (int) (ret + (ret >= 0 ? 0.5 : -0.5));
    }
}
