/*
 * Writes documents with CoReports and reads them back with DocumentReader. writeRse builds an A4
 * form with a print layer and a design layer. print sends two pages of it at once to an RSI or RSX
 * document and to a colour TIFF. assertReadsBack checks the header fields set on the job, the page
 * count and size, and that each page DocumentReader renders matches the matching TIFF page within
 * a pixel tolerance. Other tests cover list-wide colour changes, compression, encryption, wrong
 * passwords and a file that is no document.
 */
package jp.co.teldatix.coreports.fj3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.CorBinaryAccessFlags;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.object.CrListField;
import jp.co.teldatix.coreports.object.CrText;
import jp.co.teldatix.coreports.object.Forms;
import jp.co.teldatix.coreports.object.IField;

class DocumentReaderTest {

    /**
     * The 123 milliseconds make the header round trip prove millisecond precision, not only whole
     * seconds.
     */
    private static final Date CREATED = new Date(1700000000123L);

    @TempDir
    Path dir;

    /**
     * An A4 RSE form with the trial bit set (Fj3Form's default): a print layer with a label, a data
     * field and a box, and a design layer (visible at design, not at print) with a label.
     */
    private String writeRse() throws Exception {
        Fj3Form form = Forms.newForm();
        ((FontInfo) form.fontIterator().next()).fontName = "Dialog";
        Fj3Layer main = new Fj3Layer();
        form.addLayer(main, "Main");
        Fj3Layer design = new Fj3Layer();
        form.addLayer(design, "Design");
        ((Fj3Layer.FormObject) design.getFormObject()).visible = false;
        ((Fj3Layer.FormObject) design.getFormObject()).visibleAtDesign = true;
        text(add(form, main, "Label", "Title", 1, 20, 20), "REPORT");
        Fj3Item name = add(form, main, "DataField", "Name", 2, 20, 60);
        text(name, "");
        ((Fj3Text.FormObject) name.getFormObject()).hensyu = "XXXXXXXXXX";
        Fj3Box.FormObject box = (Fj3Box.FormObject) add(form, main, "Box", "Frame", 3, 10, 10).getFormObject();
        // A 150 × 100 mm box placed at (10, 10) mm gives each page a large shape for the pixel
        // comparisons.
        box.width = Unit.UNIT_MM.out2in(150);
        box.height = Unit.UNIT_MM.out2in(100);
        text(add(form, design, "Label", "Guide", 4, 20, 150), "GUIDE");
        return Forms.write(form, dir.resolve("form.rse").toFile());
    }

    private static Fj3Item add(Fj3Form form, Fj3Layer layer, String type, String name, int seq, int xmm, int ymm)
            throws Exception {
        Fj3Item item = Forms.add(form, layer, type, name, seq);
        Fj3Item.FormObject fo = (Fj3Item.FormObject) item.getFormObject();
        fo.startX = Unit.UNIT_MM.out2in(xmm);
        fo.startY = Unit.UNIT_MM.out2in(ymm);
        return item;
    }

    private static void text(Fj3Item item, String text) {
        Fj3Text.FormObject fo = (Fj3Text.FormObject) item.getFormObject();
        fo.width = Unit.UNIT_MM.out2in(120);
        fo.height = Unit.UNIT_MM.out2in(30);
        // Full-width characters are 6000 by 6000 and half-width ones 6000 high by 3000 wide, half
        // the full width.
        fo.zenVertical = fo.hanVertical = 6000;
        fo.zenHorizontal = 6000;
        fo.hanHorizontal = 3000;
        fo.text = text;
    }

    /**
     * Prints the form into the given document and a colour TIFF at the same time: page 1 with
     * "Alice"; page 2 overlays "Bob" (no page break) with "Carol" and a label drawn on the layer.
     */
    private File[] print(CorDocumentType type, boolean compress, String password) throws Exception {
        String rse = writeRse();
        File doc = dir.resolve("doc." + (type == CorDocumentType.XML ? "rsx" : "rsi")).toFile();
        File tif = dir.resolve("doc.tif").toFile();
        CrDraw draw = new CrDraw();
        draw.setWorkPath(dir.toString());
        CrFileOutJob job = new CrFileOutJob(type, doc.getAbsolutePath());
        job.getDocument().setAuthor("Author A");
        job.getDocument().setKeywords("k1 k2");
        job.getDocument().setCreationTime(CREATED);
        job.setOutputName("Monthly");
        if (password != null) {
            ((CrBinaryDocument) job.getDocument()).setPassword(password);
            ((CrBinaryDocument) job.getDocument()).setAccessFlags(EnumSet.noneOf(CorBinaryAccessFlags.class));
        }
        if (type == CorDocumentType.BINARY) {
            ((CrBinaryDocument) job.getDocument()).setCompress(compress);
        }
        CrFileOutJob tiff = new CrFileOutJob(CorDocumentType.TIFF, tif.getAbsolutePath());
        ((CrTiffDocument) tiff.getDocument()).setColorMode(CorColor.COLOR);
        // Both jobs run together, so each printOut reaches both outputs and the TIFF holds
        // reference images of the same two pages.
        draw.startJob(job, tiff);
        CrForm form = draw.openForm(rse);
        IField name = form.getField(1);
        name.setData("Alice");
        form.printOut();
        name.setData("Bob");
        // overlappedPrintOut(false) ends no page, so Bob stays beneath Carol and the drawn text on
        // page 2.
        form.overlappedPrintOut(false);
        name.setData("Carol");
        // Position and size are in CrDraw's default hundredths of a millimetre, so 3000 is 30 mm.
        CrText drawn = new CrText(3000, 20000, 15000, 4000, "DRAWN");
        drawn.setZenFontHeight(3000);
        drawn.setZenFontWidth(3000);
        drawn.setHanFontHeight(3000);
        drawn.setHanFontWidth(1500);
        form.getCrLayers().getItem("Main").draw(drawn);
        form.printOut();
        draw.endJob();
        return new File[] {doc, tif};
    }

    private static List<BufferedImage> readTiff(File file) throws Exception {
        List<BufferedImage> pages = new ArrayList<>();
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            // getNumImages(true) lets the reader scan the whole stream, since a multi-page TIFF
            // need not state its page count up front.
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
                // Grey levels run 0–255; a threshold of 64 lets small shading differences pass and
                // counts clear ones, such as black 0 against white 255.
                if (Math.abs(grey(a.getRGB(x, y)) - grey(b.getRGB(x, y))) > 64) {
                    n++;
                }
            }
        }
        return n;
    }

    private static int grey(int rgb) {
        Color c = new Color(rgb);
        // A plain average of the channels, so pure red (255, 0, 0) gives 85.
        return (c.getRed() + c.getGreen() + c.getBlue()) / 3;
    }

    /**
     * The header and page count as written, and each page rendered as the TIFF output shows it (the
     * watermark's time of day may differ by a few characters).
     */
    private static DocumentReader assertReadsBack(File[] files, String password) throws Exception {
        DocumentReader reader = DocumentReader.open(files[0], password);
        DocumentHeader header = reader.getHeader();
        assertEquals("Monthly", header.documentName);
        assertEquals("Author A", header.author);
        assertEquals("k1 k2", header.keywords);
        assertEquals(CoReports.getAppicationString(), header.application);
        assertEquals(CREATED, header.create);
        // The trial flag is expected because the form keeps Fj3Form's default trial bit.
        assertTrue(header.isFlag(DocumentHeader.FLG_TRIAL));
        assertEquals(2, reader.getTotalPages());
        // Page 2 of the A4 form reads back as 210 × 297 mm within 0.01.
        assertArrayEquals(new double[] {210, 297}, reader.getPageSize(2), 0.01);

        List<BufferedImage> tiff = readTiff(files[1]);
        assertEquals(2, tiff.size());
        BufferedImage page1 = reader.render(1, 200, false);
        BufferedImage page2 = reader.render(2, 200, false);
        // Fewer than 1000 differing pixels allow small variance such as the watermark time; more
        // than 10000 between page 1 and TIFF page 2 shows the comparison can tell the pages apart.
        assertTrue(diff(page1, tiff.get(0)) < 1000);
        assertTrue(diff(page2, tiff.get(1)) < 1000);
        assertTrue(diff(page1, tiff.get(1)) > 10000);

        assertTrue(reader.hasDesignLayer());
        // Rendering with design layers adds the GUIDE label, which must change more than 10000
        // pixels against the print-only page.
        assertTrue(diff(reader.render(1, 200, true), page1) > 10000);
        return reader;
    }

    @Test
    void readsRsiBackAndRendersItsPagesAsTheTiffShowsThem() throws Exception {
        File[] files = print(CorDocumentType.BINARY, false, null);
        assertFalse(DocumentReader.isEncrypted(files[0]));
        DocumentReader reader = assertReadsBack(files, null);
        assertFalse(reader.isEncrypted());
        assertFalse(reader.getHeader().isFlag(DocumentHeader.FLG_COMPRESSION));
    }

    @Test
    void readsRsxBackAndRendersItsPagesAsTheTiffShowsThem() throws Exception {
        assertReadsBack(print(CorDocumentType.XML, false, null), null);
    }

    @Test
    void listWideChangesReachTheCellsWhenRead() throws Exception {
        // a cell's change that the whole list has is written once, for the list
        for (CorDocumentType type : new CorDocumentType[] {CorDocumentType.XML, CorDocumentType.BINARY}) {
            // Each document type writes its own file, named after the enum constant.
            File doc = dir.resolve("list." + type).toFile();
            CrDraw draw = new CrDraw();
            draw.startJob(new CrFileOutJob(type, doc.getAbsolutePath()));
            CrForm form = draw.openForm(Forms.SAMPLE);
            CrListField list = form.getField("List");
            list.setListText(0, 0, "Apple");
            list.setTextColor(Color.RED);
            form.printOut();
            draw.endJob();
            BufferedImage page = DocumentReader.open(doc, null).render(1, 200, false);
            int red = 0;
            for (int y = 0; y < page.getHeight(); y++) {
                for (int x = 0; x < page.getWidth(); x++) {
                    Color c = new Color(page.getRGB(x, y));
                    // Only strongly red pixels are counted: red above 200, green and blue below
                    // 60; more than 100 show that the list colour reached the rendered cells.
                    if (c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60) {
                        red++;
                    }
                }
            }
            assertTrue(red > 100, type + ": " + red);
        }
    }

    @Test
    void readsCompressedAndEncryptedRsiAndRefusesAWrongPassword() throws Exception {
        File[] files = print(CorDocumentType.BINARY, true, "secret");
        assertTrue(DocumentReader.isEncrypted(files[0]));
        // The encrypted file throws CryptoException with no password and with a wrong one, and the
        // TIFF, being no CoReports document, throws IOException.
        assertThrows(CryptoException.class, () -> DocumentReader.open(files[0], null));
        assertThrows(CryptoException.class, () -> DocumentReader.open(files[0], "wrong"));
        assertThrows(IOException.class, () -> DocumentReader.open(files[1], null));

        DocumentReader reader = assertReadsBack(files, "secret");
        assertTrue(reader.isEncrypted());
        assertTrue(reader.isPrintNotPermitted());
        // The header of this file is expected to carry both the compression and the encryption
        // flags.
        assertTrue(reader.getHeader().isFlag(DocumentHeader.FLG_COMPRESSION | DocumentHeader.FLG_ENCRYPTION));
    }
}
