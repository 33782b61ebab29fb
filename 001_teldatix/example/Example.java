import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.object.CrBox;
import jp.co.teldatix.coreports.object.CrLine;
import jp.co.teldatix.coreports.object.CrListField;
import jp.co.teldatix.coreports.object.IField;

/**
 * The library's example: opens example/sample.rse, fills its fields, draws a line and a box on each
 * page and writes two pages as PDF, TIFF, RSX and RSI documents into the folder given as the first
 * argument (the form path may follow as the second one).
 */
public class Example {

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "out");
        String formFile = args.length > 1 ? args[1] : "001_teldatix/example/sample.rse";
        dir.mkdirs();

        CrDraw draw = new CrDraw();
        draw.setUnit(CorUnit.MM);
        CrForm form = draw.openForm(formFile);

        // One job per document type; all four receive every page.
        CrFileOutJob pdf = new CrFileOutJob(CorDocumentType.PDF, new File(dir, "sample.pdf").getPath());
        CrFileOutJob tiff = new CrFileOutJob(CorDocumentType.TIFF, new File(dir, "sample.tif").getPath());
        CrFileOutJob rsx = new CrFileOutJob(CorDocumentType.XML, new File(dir, "sample.rsx").getPath());
        CrFileOutJob rsi = new CrFileOutJob(CorDocumentType.BINARY, new File(dir, "sample.rsi").getPath());
        draw.startJob(pdf, tiff, rsx, rsi);

        String[][] orders = {{"Yamada Taro", "Apple", "120"}, {"Suzuki Hanako", "Orange", "80"}};
        for (int i = 0; i < orders.length; i++) {
            form.<IField>getField("Name").setData(orders[i][0]);
            CrListField list = form.getField("List");
            list.setListText(0, 0, orders[i][1]);
            list.setListText(1, 0, orders[i][2]);
            form.<IField>getField("Photo").setData(photo(i == 0 ? Color.ORANGE : Color.PINK));
            form.<IField>getField("Code").setData("49012345678" + i);
            form.<IField>getField("QR").setData("https://example.com/order/" + (i + 1));

            form.draw(new CrLine(20, 150, 190, 150));
            form.draw(new CrBox(20, 160, 170, 40, 0));
            form.printOut();
        }
        draw.endJob();

        for (CrFileOutJob job : new CrFileOutJob[] {pdf, tiff, rsx, rsi}) {
            System.out.println(job.getFileName());
        }
        // Deletes the work files the jobs left.
        draw.deleteInstance();
    }

    /** A small PNG picture for the image field. */
    private static byte[] photo(Color color) throws Exception {
        BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 80);
        g.setColor(color);
        g.fillOval(10, 10, 60, 60);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
