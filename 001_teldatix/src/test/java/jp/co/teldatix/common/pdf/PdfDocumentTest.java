package jp.co.teldatix.common.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType2;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDAbstractPattern;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDShadingPattern;
import org.apache.pdfbox.pdmodel.graphics.shading.PDShadingType2;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;

import jp.co.teldatix.common.pdf.font.Type0;

/**
 * PdfDocument の出力を PDF リーダー(PDFBox)で読んで確かめます.
 */
class PdfDocumentTest {

    /** 1ポイント(twip1000) */
    private static final int PT = 20000;

    /** IPA明朝(.ci/run が入れる fonts-ipafont-mincho) */
    private static final String IPA_MINCHO_FILE = "/usr/share/fonts/opentype/ipafont-mincho/ipam.ttf";

    /** 複合グリフを持つフォント(fontconfig が入れる fonts-dejavu-core) */
    private static final String DEJAVU_FILE = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

    interface Drawer {
        void draw(PdfDocument doc, PdfPage page, PdfContentStream cs) throws Exception;
    }

    /** 1ページの PDF を作成します. */
    private static byte[] write(PdfStandardSecurityHandler handler, Drawer drawer) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PdfDocument doc = new PdfDocument(out);
        doc.setCompress(true);
        if (handler != null) {
            doc.initEncryption(handler);
        }
        doc.setTitle("帳票 Title");
        doc.setCreationTime(null);
        doc.start();
        PdfPage page = doc.newPage(300 * PT, 200 * PT);
        PdfContentStream cs = page.newContentStream();
        cs.beginDraw();
        drawer.draw(doc, page, cs);
        cs.endDraw();
        page.output();
        doc.end();
        doc.close();
        return out.toByteArray();
    }

    private static List<PDType0Font> type0Fonts(PDDocument pd) throws Exception {
        PDResources res = pd.getPage(0).getResources();
        List<PDType0Font> fonts = new ArrayList<PDType0Font>();
        for (COSName name : res.getFontNames()) {
            fonts.add((PDType0Font) res.getFont(name));
        }
        return fonts;
    }

    @Test
    void predefinedFontTextExtracts() throws Exception {
        byte[] pdf = write(null, (doc, page, cs) -> {
            cs.setFont("ＭＳ 明朝", Font.PLAIN, 12 * PT, false);
            cs.drawText(10 * PT, 30 * PT, "日本語の帳票 Report 123", false, true);
            // 定義のないフォントは ＭＳ 明朝 で代替
            cs.setFont("未定義のフォント", Font.BOLD, 12 * PT, false);
            cs.drawText(10 * PT, 60 * PT, "代替", false, true);

            // 等幅のため半角用の CMap が選ばれ、半角は 500、全角は 1000
            PdfFont font = doc.getFontResource("ＭＳ 明朝", Font.PLAIN, false);
            assertEquals(500, font.getCharacterWidth('A', 1000));
            assertEquals(1000, font.getCharacterWidth('帳', 1000));
            PdfFont vertical = doc.getFontResource("@ＭＳ ゴシック", Font.PLAIN, true);
            assertEquals("UniJIS-UCS2-HW-V", ((Type0) vertical.fontType).getCMap().getEncoding());
            assertEquals("MS-Gothic", ((Type0) vertical.fontType).getBaseFont());
        });
        try (PDDocument pd = Loader.loadPDF(pdf)) {
            String text = new PDFTextStripper().getText(pd);
            assertTrue(text.contains("日本語の帳票 Report 123"), text);
            assertTrue(text.contains("代替"), text);
            PDType0Font font = (PDType0Font) pd.getPage(0).getResources().getFont(COSName.getPDFName("F0"));
            assertEquals("UniJIS-UCS2-HW-H", font.getCOSObject().getNameAsString(COSName.ENCODING));
            assertEquals("帳票 Title", pd.getDocumentInformation().getTitle());
            // UTC の場合は "Z00'00'"
            String date = pd.getDocumentInformation().getCOSObject().getString(COSName.CREATION_DATE);
            assertTrue(date.matches("D:\\d{14}[Z+-]\\d\\d'\\d\\d'"), date);
        }
    }

    @Test
    void embeddedSubsetIsValidAndExtracts() throws Exception {
        String ipa = new Font("IPAMincho", Font.PLAIN, 1).getFontName();
        String dejavu = new Font("DejaVu Sans", Font.PLAIN, 1).getFontName();
        byte[] pdf = write(null, (doc, page, cs) -> {
            doc.setEmbedFont(Map.of(ipa, IPA_MINCHO_FILE, "@" + ipa, IPA_MINCHO_FILE, dejavu, DEJAVU_FILE));
            cs.setFont(ipa, Font.PLAIN, 12 * PT, false);
            cs.drawText(10 * PT, 30 * PT, "埋め込み（Embed）", false, true);
            // 複合グリフ
            cs.setFont(dejavu, Font.PLAIN, 12 * PT, false);
            cs.drawText(10 * PT, 60 * PT, "Àçé", false, true);
            cs.setFont("@" + ipa, Font.PLAIN, 12 * PT, true);
            cs.drawText(10 * PT, 90 * PT, "（", false, true);
        });
        TrueTypeFont ipaFont = new TTFParser().parse(new RandomAccessReadBufferedFile(new File(IPA_MINCHO_FILE)));
        TrueTypeFont dejavuFont = new TTFParser().parse(new RandomAccessReadBufferedFile(new File(DEJAVU_FILE)));
        try (PDDocument pd = Loader.loadPDF(pdf)) {
            String text = new PDFTextStripper().getText(pd);
            assertTrue(text.contains("埋め込み（Embed）") && text.contains("Àçé"), text);
            List<PDType0Font> fonts = type0Fonts(pd);
            assertEquals(3, fonts.size());
            Rectangle2D[] paren = new Rectangle2D[2];
            for (PDType0Font font : fonts) {
                assertTrue(font.isEmbedded());
                boolean vertical = font.isVertical();
                boolean latin = font.getName().endsWith("+DejaVuSans");
                TrueTypeFont original = latin ? dejavuFont : ipaFont;
                TrueTypeFont subset = ((PDCIDFontType2) font.getDescendantFont()).getTrueTypeFont();
                // CID(=新しいグリフ番号) 0 は U+0000, 以降は使った順(複合グリフの部品はその後ろ)
                String used = vertical ? "\u0000（" : latin ? "\u0000Àçé" : "\u0000埋め込み（Embed）";
                assertEquals(used.length(), subset.getNumberOfGlyphs() - (latin ? 6 : 0)); // 部品は各2個
                for (int cid = 1; cid < used.length() && !vertical; cid++) {
                    int gid = original.getUnicodeCmapLookup().getGlyphId(used.charAt(cid));
                    assertEquals(original.getGlyph().getGlyph(gid).getPath().getBounds2D(),
                            subset.getGlyph().getGlyph(cid).getPath().getBounds2D());
                    assertEquals(original.getAdvanceWidth(gid), subset.getAdvanceWidth(cid));
                }
                if (!latin) {
                    paren[vertical ? 1 : 0] = subset.getGlyph().getGlyph(vertical ? 1 : 5).getPath().getBounds2D();
                }
            }
            // 縦書きは 'vert' で置換した縦用のグリフ
            assertNotEquals(paren[0], paren[1]);
        }
    }

    @Test
    void gradationFill() throws Exception {
        byte[] pdf = write(null, (doc, page, cs) -> {
            // 縦横で倍率が異なるページの変換行列
            page.setCTM(new AffineTransform(1, 0, 0, 2, 0, 0));
            cs.setFill(PdfPattern.FILL_GRADATION_VERTICAL1, Color.RED, Color.BLUE);
            cs.drawRectangle(new Rectangle(10 * PT, 10 * PT, 50 * PT, 20 * PT), false);
            // 同じボックスのグラデーションは再利用され、異なるものは別のパターン
            cs.setFill(PdfPattern.FILL_GRADATION_CENTER_BOX1, Color.RED, Color.BLUE);
            cs.drawRectangle(new Rectangle(10 * PT, 50 * PT, 50 * PT, 20 * PT), false);
            cs.setFill(PdfPattern.FILL_GRADATION_CENTER_BOX1, Color.RED, Color.BLUE);
            cs.drawRectangle(new Rectangle(10 * PT, 50 * PT, 50 * PT, 20 * PT), false);
            cs.setFill(PdfPattern.FILL_GRADATION_CENTER_BOX1, Color.RED, Color.GREEN);
            cs.drawRectangle(new Rectangle(10 * PT, 50 * PT, 50 * PT, 20 * PT), false);
        });
        try (PDDocument pd = Loader.loadPDF(pdf)) {
            PDResources res = pd.getPage(0).getResources();
            List<PDAbstractPattern> patterns = new ArrayList<PDAbstractPattern>();
            for (COSName name : res.getPatternNames()) {
                patterns.add(res.getPattern(name));
            }
            assertEquals(3, patterns.size());
            PDShadingPattern linear = (PDShadingPattern) patterns.stream()
                    .filter(p -> p instanceof PDShadingPattern).findFirst().get();
            assertEquals(2f, linear.getMatrix().getScaleY());
            PDShadingType2 shading = (PDShadingType2) linear.getShading();
            // 赤から青へ(向きはグラデーションの種類による)
            float[] from = shading.evalFunction(0f);
            float[] to = shading.evalFunction(1f);
            assertEquals(1f, from[0] + to[0]);
            assertEquals(1f, from[2] + to[2]);
            assertEquals(0f, from[1] + to[1]);
            assertEquals(2, patterns.stream().filter(p -> p.getPatternType() == 1).count());
        }
        // a default locale with a decimal comma still writes colour values with a point
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            pdf = write(null, (doc, page, cs) -> {
                cs.setFill(PdfPattern.FILL_GRADATION_VERTICAL1, Color.GRAY, Color.BLUE);
                cs.drawRectangle(new Rectangle(10 * PT, 10 * PT, 50 * PT, 20 * PT), false);
            });
        } finally {
            Locale.setDefault(locale);
        }
        try (PDDocument pd = Loader.loadPDF(pdf)) {
            PDResources res = pd.getPage(0).getResources();
            PDShadingType2 shading = (PDShadingType2) ((PDShadingPattern) res.getPattern(res.getPatternNames().iterator().next())).getShading();
            assertEquals(0.5f, shading.evalFunction(0f)[0] + shading.evalFunction(1f)[0], 0.01f);
        }
    }

    @Test
    void encryptionOpensWithUserPassword() throws Exception {
        PdfStandardSecurityHandler[] handlers = {
                PdfStandardSecurityHandler.createRC4_40("owner", "user"),
                PdfStandardSecurityHandler.createRC4_128("owner", "user"),
                PdfStandardSecurityHandler.createAES_128("owner", "user"),
                PdfStandardSecurityHandler.createAES_256("owner", "user")};
        for (PdfStandardSecurityHandler handler : handlers) {
            handler.allowPrinting();
            handler.allowCopying();
            byte[] pdf = write(handler, (doc, page, cs) -> {
                cs.setFont("ＭＳ 明朝", Font.PLAIN, 12 * PT, false);
                cs.drawText(10 * PT, 30 * PT, "暗号化 Secret", false, true);
            });
            String type = handler.type.name();
            assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(pdf, "wrong"), type);
            try (PDDocument pd = Loader.loadPDF(pdf, "user")) {
                assertTrue(pd.isEncrypted(), type);
                assertTrue(new PDFTextStripper().getText(pd).contains("暗号化 Secret"), type);
                assertEquals("帳票 Title", pd.getDocumentInformation().getTitle(), type);
                AccessPermission ap = pd.getCurrentAccessPermission();
                assertTrue(ap.canPrint() && ap.canExtractContent() && !ap.canModify() && !ap.isOwnerPermission(), type);
            }
        }
    }
}
