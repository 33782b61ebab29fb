package jp.co.teldatix.coreports.fj3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;
import jp.co.teldatix.coreports.object.CrBox;
import jp.co.teldatix.coreports.object.IField;

class DocumentReaderTest {

    @TempDir
    Path dir;

    /**
     * An A4 RSE form with the trial bit set (Fj3Form's default): a print layer with a label, a data
     * field and a box, and a design layer (visible at design, not at print) with a label.
     */
    private File writeRse() throws Exception {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        Fj3Layer main = new Fj3Layer();
        form.addLayer(main, "Main");
        Fj3Layer design = new Fj3Layer();
        form.addLayer(design, "Design");
        ((Fj3Layer.FormObject) design.getFormObject()).visible = false;
        ((Fj3Layer.FormObject) design.getFormObject()).visibleAtDesign = true;
        text(add(form, main, "Label", "Title", 1, 20, 20), "REPORT");
        Fj3Item name = add(form, main, "DataField", "Name", 2, 20, 60);
        text(name, "");
        ((jp.co.teldatix.coreports.fj3.object.Fj3DataField.FormObject) name.getFormObject()).fieldNo = 1;
        Fj3Item box = add(form, main, "Box", "Frame", 3, 10, 10);
        ((jp.co.teldatix.coreports.fj3.object.Fj3Box.FormObject) box.getFormObject()).width = Unit.UNIT_MM.out2in(150);
        ((jp.co.teldatix.coreports.fj3.object.Fj3Box.FormObject) box.getFormObject()).height = Unit.UNIT_MM.out2in(100);
        text(add(form, design, "Label", "Guide", 4, 20, 150), "GUIDE");
        form.propertyReflection();

        File file = dir.resolve("form.rse").toFile();
        try (FileOutputStream os = new FileOutputStream(file)) {
            BufferedDataOutputStream out = new BufferedDataOutputStream(os);
            RseWriter writer = new RseWriter(null);
            writer.open(out);
            writer.writeForm(form);
            out.flush();
        }
        return file;
    }

    private static Fj3Item add(Fj3Form form, Fj3Layer layer, String type, String name, int seq, int xmm, int ymm)
            throws Exception {
        Fj3Item item = form.getItemFactory().newInstance(type);
        Fj3Item.FormObject fo = (Fj3Item.FormObject) item.getFormObject();
        fo.name = name;
        fo.seqNo = seq;
        fo.startX = Unit.UNIT_MM.out2in(xmm);
        fo.startY = Unit.UNIT_MM.out2in(ymm);
        item.parent = layer;
        layer.addItem(item);
        form.addItem(item);
        return item;
    }

    private static void text(Fj3Item item, String text) {
        Fj3Text.FormObject fo = (Fj3Text.FormObject) item.getFormObject();
        fo.width = Unit.UNIT_MM.out2in(120);
        fo.height = Unit.UNIT_MM.out2in(30);
        fo.zenVertical = fo.hanVertical = 6000;
        fo.zenHorizontal = 6000;
        fo.hanHorizontal = 3000;
        fo.text = text;
    }

    /**
     * Prints the form twice ("Alice", then "Bob" and a drawn box) into the given document and a
     * colour TIFF at the same time.
     */
    private File[] print(CorDocumentType type, boolean compress, String password) throws Exception {
        File rse = writeRse();
        File doc = dir.resolve("doc." + (type == CorDocumentType.XML ? "rsx" : "rsi")).toFile();
        File tif = dir.resolve("doc.tif").toFile();
        CrDraw draw = new CrDraw();
        draw.setWorkPath(dir.toString());
        CrFileOutJob job = new CrFileOutJob(type, doc.getAbsolutePath());
        job.getDocument().setAuthor("Author A");
        job.getDocument().setKeywords("k1 k2");
        if (type == CorDocumentType.BINARY) {
            ((CrBinaryDocument) job.getDocument()).setCompress(compress);
            ((CrBinaryDocument) job.getDocument()).setPassword(password);
        }
        CrFileOutJob tiff = new CrFileOutJob(CorDocumentType.TIFF, tif.getAbsolutePath());
        ((CrTiffDocument) tiff.getDocument()).setColorMode(CorColor.COLOR);
        job.setOutputName("Monthly");
        draw.startJob(job, tiff);
        CrForm form = draw.openForm(rse.getAbsolutePath());
        System.out.println("fields " + form.getFields().getCount() + " objs " + form.getCrObjects().size());
        IField name = form.getField(1);
        name.setData("Alice");
        form.printOut();
        name.setData("Bob");
        form.draw(new CrBox(30, 200, 100, 40, 0));
        form.printOut();
        draw.endJob();
        return new File[] {doc, tif};
    }

    private static List<BufferedImage> readTiff(File file) throws Exception {
        List<BufferedImage> pages = new ArrayList<>();
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            for (int i = 0; i < reader.getNumImages(true); i++) {
                pages.add(reader.read(i));
            }
        }
        return pages;
    }

    /** Pixels whose grey level differs by more than 64. */
    private static int diff(BufferedImage a, BufferedImage b) {
        assertEquals(a.getWidth(), b.getWidth());
        assertEquals(a.getHeight(), b.getHeight());
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (Math.abs(grey(a.getRGB(x, y)) - grey(b.getRGB(x, y))) > 64) {
                    n++;
                }
            }
        }
        return n;
    }

    private static int grey(int rgb) {
        Color c = new Color(rgb);
        return (c.getRed() + c.getGreen() + c.getBlue()) / 3;
    }

    @Test
    void experiment() throws Exception {
        File[] files = print(CorDocumentType.BINARY, false, null);
        DocumentReader reader = DocumentReader.open(files[0], null);
        System.out.println(reader.getHeader().documentName + " " + reader.getTotalPages() + " " + reader.getHeader().author);
        List<BufferedImage> tiff = readTiff(files[1]);
        BufferedImage p1 = reader.render(1, 200, false);
        BufferedImage p2 = reader.render(2, 200, false);
        ImageIO.write(p2, "png", new File("/tmp/h12/p2.png"));
        ImageIO.write(tiff.get(1), "png", new File("/tmp/h12/t2.png"));
        System.out.println("diff p2/t2 " + diff(p2, tiff.get(1)) + " p1/t2 " + diff(p1, tiff.get(1)) + " p1/t1 " + diff(p1, tiff.get(0)));
        System.out.println("design " + reader.hasDesignLayer() + " " + diff(reader.render(1, 200, true), p1));
        double[] s = reader.getPageSize(1);
        System.out.println(s[0] + "x" + s[1]);
    }
}
