/*
 * スタンドイン: 配信サーバの PDF 変換 (DeliveryServer の ConvertPdf と document/convert/pdf)。
 * 本物のサーバの変換の代わりに、ライブラリの文書リーダー (fj3.DocumentReader) で各ページを描き、
 * ライブラリの PDF 出力 (common.pdf.PdfDocument) でページ大の画像として書き出します。
 */
package stubs.dms;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import jp.co.teldatix.common.pdf.PdfContentStream;
import jp.co.teldatix.common.pdf.PdfDocument;
import jp.co.teldatix.common.pdf.PdfPage;
import jp.co.teldatix.coreports.fj3.DocumentReader;

final class PdfConverter {

    /** 描画の解像度 */
    private static final int DPI = 150;
    /** 1 mm の twip1000 (1 インチ = 1,440,000) */
    private static final double TWIP1000_PER_MM = 1440000 / 25.4;

    private PdfConverter() {
    }

    /**
     * RSI/RSX 文書を PDF にします。
     *
     * @param file 文書
     * @param password 文書のパスワード (無ければ null)
     * @return PDF のバイト列
     */
    static byte[] convert(File file, String password) throws Exception {
        DocumentReader reader = DocumentReader.open(file, password);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PdfDocument pdf = new PdfDocument(out);
        pdf.setCompress(true);
        pdf.start();
        for (int page = 1; page <= reader.getTotalPages(); page++) {
            double[] size = reader.getPageSize(page);
            int width = (int) Math.round(size[0] * TWIP1000_PER_MM);
            int height = (int) Math.round(size[1] * TWIP1000_PER_MM);
            BufferedImage image = reader.render(page, DPI, false);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);

            PdfPage pdfPage = pdf.newPage(width, height);
            PdfContentStream content = pdfPage.newContentStream();
            content.beginDraw();
            // 画像は単位正方形に描かれるので、左下を原点にページの大きさへ拡げます
            AffineTransform at = AffineTransform.getTranslateInstance(0, height);
            at.scale(width, height);
            content.drawImage(png.toByteArray(), at);
            content.endDraw();
            pdfPage.output();
        }
        pdf.end();
        pdf.close();
        return out.toByteArray();
    }
}
