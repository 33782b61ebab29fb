/*
 * Exercises file-out and stream-out jobs of CrDraw on the sample form, then reads the output back
 * with PDFBox, ImageIO and a DOM parser. Each test makes a CrDraw in millimetres, opens the form
 * and creates jobs. It starts them with startJob, prints pages through page() and finishes them
 * with endJob. The helpers pdfText, fonts, tiff and dark turn output files into values that can be
 * compared. The cases cover several formats in one run, stream output equal to file output, wrong
 * call order, abort and overwrite, PDF encryption and access flags, per-job fonts and CMaps, and
 * TIFF compression with one file per page.
 */
package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static jp.co.teldatix.coreports.object.Forms.SAMPLE;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.PDCryptFilterDictionary;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import jp.co.teldatix.coreports.constants.CorBinaryAccessFlags;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorFileType;
import jp.co.teldatix.coreports.constants.CorJobStatus;
import jp.co.teldatix.coreports.constants.CorPdfAccessFlags;
import jp.co.teldatix.coreports.constants.CorPdfCryptoType;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrPdfDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.document.CrXmlDocument;
import jp.co.teldatix.coreports.exception.CrFileNameDuplicatedException;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.exception.CrNoPageException;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.DocumentReader;
import jp.co.teldatix.coreports.object.CrBox;
import jp.co.teldatix.coreports.object.CrLine;
import jp.co.teldatix.coreports.object.CrListField;
import jp.co.teldatix.coreports.object.IField;

/**
 * File-out and stream-out jobs over the sample form (example/sample.rse in the module, trial bit set).
 */
class CrFileOutJobTest {

    /**
     * JUnit gives each test its own new empty directory, so file names such as a.pdf can repeat
     * across tests.
     */
    @TempDir
    Path dir;

    /** Fills every field of the sample form, draws a line and a box and prints one page. */
    private static void page(CrForm form, String name) throws Exception {
        // Every field is set again for each page, so the name shows up in the Name field, in the
        // list's first cell and in the QR data; printOut then adds the page to every running job.
        form.<IField>getField("Name").setData(name);
        form.<CrListField>getField("List").setListText(0, 0, "Item-" + name);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16 by 16 PNG gives the Photo field valid image bytes.
        ImageIO.write(image, "png", new MemoryCacheImageOutputStream(png));
        form.<IField>getField("Photo").setData(png.toByteArray());
        form.<IField>getField("Code").setData("490123456789");
        form.<IField>getField("QR").setData("QR-" + name);
        // The line and box coordinates are read in millimetres because draw() sets CorUnit.MM.
        form.draw(new CrLine(20, 150, 190, 150));
        form.draw(new CrBox(20, 160, 170, 40, 0));
        form.printOut();
    }

    private static CrDraw draw() {
        CrDraw draw = new CrDraw();
        draw.setUnit(CorUnit.MM);
        return draw;
    }

    private File file(String name) {
        return dir.resolve(name).toFile();
    }

    private static String pdfText(File file) throws Exception {
        try (PDDocument pdf = Loader.loadPDF(file)) {
            // The page count comes first, followed by a newline and the extracted text, so one
            // string checks both, for example "3\n..." for three pages.
            return pdf.getNumberOfPages() + "\n" + new PDFTextStripper().getText(pdf);
        }
    }

    /** The fonts of page 1 as "[embedded] encoding", sorted. */
    private static String fonts(File file) throws Exception {
        try (PDDocument pdf = Loader.loadPDF(file)) {
            PDResources res = pdf.getPage(0).getResources();
            TreeSet<String> fonts = new TreeSet<>();
            for (COSName name : res.getFontNames()) {
                PDFont font = res.getFont(name);
                // The font's Encoding entry is read as a name, which here is its CMap, such as
                // Identity-H; the TreeSet sorts the entries and merges fonts that share one.
                fonts.add((font.isEmbedded() ? "embedded " : "") + font.getCOSObject().getCOSName(COSName.ENCODING).getName());
            }
            return fonts.toString();
        }
    }

    /** Pages of a TIFF file: {width, height, Compression, PhotometricInterpretation, T4Options} each. */
    private static int[][] tiff(File file) throws Exception {
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            int[][] pages = new int[reader.getNumImages(true)][];
            for (int i = 0; i < pages.length; i++) {
                // In native TIFF metadata each tag is a TIFFField element with a number attribute,
                // and its value sits in the value attribute of a nested child.
                IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree(reader.getImageMetadata(i).getNativeMetadataFormatName());
                NodeList fields = root.getElementsByTagName("TIFFField");
                // -1 stays in the slot of any tag the page does not carry, for example T4Options
                // on a page that is not fax-coded.
                pages[i] = new int[] {reader.getWidth(i), reader.getHeight(i), -1, -1, -1};
                for (int f = 0; f < fields.getLength(); f++) {
                    Element field = (Element) fields.item(f);
                    // The position in this list sends tag 259 (Compression), 262
                    // (PhotometricInterpretation) and 292 (T4Options) to slots 2, 3 and 4; any
                    // other tag gives -1 and is skipped.
                    int tag = Arrays.asList(259, 262, 292).indexOf(Integer.valueOf(field.getAttribute("number")));
                    if (tag >= 0) {
                        pages[i][2 + tag] = Integer.parseInt(((Element) field.getFirstChild().getFirstChild()).getAttribute("value"));
                    }
                }
            }
            return pages;
        }
    }

    /** Dark pixels of page 1 in the rectangle x0..x1, y0..y1 (mm, A4 portrait). */
    private static int dark(File file, int x0, int y0, int x1, int y1) throws Exception {
        BufferedImage image = ImageIO.read(file);
        int n = 0;
        // Millimetres become pixel rows by scaling against the 297 mm page height with integer
        // division; for example, on a 2339-row page y0 = 20 gives row 2339*20/297 = 157.
        for (int y = image.getHeight() * y0 / 297; y < image.getHeight() * y1 / 297; y++) {
            for (int x = image.getWidth() * x0 / 210; x < image.getWidth() * x1 / 210; x++) {
                // Only the low byte, the blue channel, is tested, and a value below 128 counts as
                // dark; this is enough for monochrome and grey pages.
                n += (image.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    void writesEachFormatWithItsPagesAndData() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        CrFileOutJob pdf = new CrFileOutJob(CorFileType.PDF, file("a.pdf").getPath());
        CrFileOutJob tif = new CrFileOutJob(CorFileType.TIFF, file("a.tif").getPath());
        CrFileOutJob rsx = new CrFileOutJob(CorDocumentType.XML, file("a.rsx").getPath());
        CrFileOutJob rsi = new CrFileOutJob(CorDocumentType.BINARY, file("a").getPath());
        // The output name becomes the document name in the RSI header, which is checked at the
        // end.
        rsi.setOutputName("Monthly");
        rsx.<CrXmlDocument>getDocument().setEncoding("UTF-8");
        // One startJob starts all four jobs, so every later printOut writes the page into each
        // output.
        draw.startJob(pdf, tif, rsx, rsi);
        assertSame(CorJobStatus.START, rsi.getStatus());
        page(form, "Alice");
        page(form, "Bob");
        // a second form, opened from a stream, in the same jobs
        try (FileInputStream in = new FileInputStream(SAMPLE)) {
            // The form read from the stream prints into the same running jobs and gives each
            // output its third page.
            page(draw.openForm(in), "Carol");
        }
        // endJob finishes every started job, and each job's status moves from START to STOP.
        draw.endJob();
        assertSame(CorJobStatus.STOP, rsi.getStatus());

        String text = pdfText(file("a.pdf"));
        assertTrue(text.startsWith("3\n"), text);
        for (String s : new String[] {"Sample Report", "Alice", "Item-Bob", "Carol", "CoReports", "Copyright"}) {
            assertTrue(text.contains(s), s);
        }

        int[][] pages = tiff(file("a.tif"));
        assertEquals(3, pages.length);
        // Only page 3 is compared in full; its T4Options slot stays -1 because PackBits is not a
        // fax coding.
        assertArrayEquals(new int[] {1654, 2339, 32773, 1, -1}, pages[2]);  // A4 at 200 dpi, PackBits, monochrome
        // the trial marking above the form's items; the barcode (20-60 mm) stays in its own area
        assertTrue(dark(file("a.tif"), 0, 0, 210, 20) > 500);
        assertTrue(dark(file("a.tif"), 20, 112, 60, 124) > 500);
        assertEquals(0, dark(file("a.tif"), 65, 112, 140, 124));

        // The raw bytes show that setEncoding took effect in the XML declaration itself.
        assertTrue(new String(Files.readAllBytes(file("a.rsx").toPath()), StandardCharsets.UTF_8).startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file("a.rsx"));
        assertEquals(3, xml.getElementsByTagName("Page").getLength());
        int flag = Integer.parseInt(xml.getElementsByTagName("Flag").item(0).getTextContent());
        // Masking with FLG_TRIAL tests only the trial bit, whatever other flag bits are set.
        assertEquals(DocumentHeader.FLG_TRIAL, flag & DocumentHeader.FLG_TRIAL);
        String updates = xml.getDocumentElement().getTextContent();
        assertTrue(updates.contains("Alice") && updates.contains("Item-Bob") && updates.contains("Carol"));

        // the extension is added to a name without one
        assertEquals(file("a.rsi").getAbsolutePath(), rsi.getFileName());
        // The RSI header keeps the output name and a page count covering all three pages.
        DocumentHeader header = DocumentReader.open(file("a.rsi"), null).getHeader();
        assertEquals("Monthly", header.documentName);
        assertEquals(3, header.totalPage);
        assertEquals(DocumentHeader.FLG_TRIAL, header.flag & DocumentHeader.FLG_TRIAL);
    }

    @Test
    void streamOutEqualsFileOut() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        // A fixed creation time on every document keeps the compared outputs from depending on
        // when each job writes.
        Date time = new Date(1700000000000L);
        ByteArrayOutputStream[] streams = new ByteArrayOutputStream[2];
        CrJob[] jobs = new CrJob[4];
        CorDocumentType[] types = {CorDocumentType.BINARY, CorDocumentType.XML};
        for (int i = 0; i < 2; i++) {
            streams[i] = new ByteArrayOutputStream();
            CrStreamOutJob stream = new CrStreamOutJob(types[i], streams[i]);
            CrFileOutJob file = new CrFileOutJob(types[i], file("f" + i).getPath());
            stream.getDocument().setCreationTime(time);
            file.getDocument().setCreationTime(time);
            // Jobs are paired stream then file at indexes 2i and 2i+1, so BINARY fills slots 0 and
            // 1 and XML fills slots 2 and 3.
            jobs[2 * i] = stream;
            jobs[2 * i + 1] = file;
        }
        draw.startJob(jobs);
        page(form, "Alice");
        page(form, "Bob");
        draw.endJob();
        // The file names f0 and f1 get .rsi and .rsx from their document type, and each file must
        // match its stream byte for byte.
        assertArrayEquals(Files.readAllBytes(file("f0.rsi").toPath()), streams[0].toByteArray());
        assertArrayEquals(Files.readAllBytes(file("f1.rsx").toPath()), streams[1].toByteArray());
    }

    @Test
    void abortOverwriteAndWrongStates() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        // printOut before any job, end without a job or without pages
        assertThrows(CrJobNotStartedException.class, form::printOut);
        assertThrows(CrJobNotStartedException.class, draw::endJob);
        CrFileOutJob empty = new CrFileOutJob(CorFileType.PDF, file("empty.pdf").getPath());
        draw.startJob(empty);
        assertThrows(CrNoPageException.class, empty::end);

        // abort drops the job and its unfinished file
        CrFileOutJob pdf = new CrFileOutJob(CorFileType.PDF, file("abort.pdf").getPath());
        // This job is started on its own through start(draw) rather than startJob, yet the later
        // abortJob with no argument still stops it, so it counts among the draw's jobs.
        pdf.start(draw);
        page(form, "Alice");
        draw.abortJob();
        assertSame(CorJobStatus.STOP, pdf.getStatus());
        assertEquals(0, draw.getActiveJobs().length);
        assertFalse(file("abort.pdf").exists());
        // After the abort the job counts as not started, so end fails just as it would before any
        // start.
        assertThrows(CrJobNotStartedException.class, pdf::end);

        // no overwrite of an existing file; overwrite replaces it
        Files.write(file("old.pdf").toPath(), new byte[] {1, 2, 3});
        CrFileOutJob keep = new CrFileOutJob(CorFileType.PDF, file("old.pdf").getPath());
        keep.setOverwrite(false);
        // With overwrite off, the existing file makes startJob fail, and the file keeps its three
        // bytes.
        assertThrows(CrFileNameDuplicatedException.class, () -> draw.startJob(keep));
        assertEquals(3, file("old.pdf").length());
        // Overwrite is left at its default here, and the old file is expected to be replaced, so
        // the default allows overwriting.
        CrFileOutJob replace = new CrFileOutJob(CorFileType.PDF, file("old.pdf").getPath());
        // a job without a file name writes a numbered CrPdf<n>.pdf under the document path
        draw.setDocumentPath(dir.toString());
        CrFileOutJob named = new CrFileOutJob(CorFileType.PDF);
        draw.startJob(replace, named);
        page(form, "Bob");
        draw.endJob();
        // The replacement shows because the old three-byte file now reads as a PDF holding Bob's
        // page.
        assertTrue(pdfText(file("old.pdf")).contains("Bob"));
        assertEquals(dir.toFile(), new File(named.getFileName()).getParentFile());
        assertTrue(new File(named.getFileName()).getName().matches("CrPdf\\d+\\.pdf"), named.getFileName());
        assertTrue(pdfText(new File(named.getFileName())).contains("Bob"));
    }

    @Test
    void pdfPasswordsAndAccessFlags() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        // There is one job for each crypto type, all with the same passwords and flags, so only
        // the encryption method differs between the files.
        CorPdfCryptoType[] types = CorPdfCryptoType.values();
        CrFileOutJob[] jobs = new CrFileOutJob[types.length];
        for (int i = 0; i < types.length; i++) {
            jobs[i] = new CrFileOutJob(CorFileType.PDF, file("s" + i + ".pdf").getPath());
            CrPdfDocument pdf = jobs[i].getDocument();
            pdf.setCryptoType(types[i]);
            pdf.setOpenPassword("user");
            pdf.setSecurityPassword("owner");
            pdf.setAccessFlags(EnumSet.of(CorPdfAccessFlags.ALLOW_PRINTING, CorPdfAccessFlags.ALLOW_COPYING));
        }
        // The title comes from the output name, and the subject and author come from the document;
        // they are checked on s0 after opening it with the user password.
        jobs[0].setOutputName("Monthly");
        jobs[0].<CrPdfDocument>getDocument().setSubject("Orders");
        jobs[0].<CrPdfDocument>getDocument().setAuthor("Sales");
        draw.startJob(jobs);
        page(form, "Alice");
        draw.endJob();
        try (PDDocument pdf = Loader.loadPDF(file("s0.pdf"), "user")) {
            PDDocumentInformation info = pdf.getDocumentInformation();
            assertEquals("Monthly Orders Sales", info.getTitle() + " " + info.getSubject() + " " + info.getAuthor());
        }
        // For each crypto type, in the order of CorPdfCryptoType.values(), these are the expected
        // key length in bits and the standard crypt filter method, with null where the file has no
        // such dictionary.
        String[] methods = {"40 null", "128 null", "128 AESV2", "256 AESV3"};
        for (int i = 0; i < types.length; i++) {
            File f = file("s" + i + ".pdf");
            // The file cannot be opened without a password, which shows that the open password was
            // applied.
            assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(f).close());
            try (PDDocument pdf = Loader.loadPDF(f, "user")) {
                PDCryptFilterDictionary cf = pdf.getEncryption().getStdCryptFilterDictionary();
                assertEquals(methods[i], pdf.getEncryption().getLength() + " " + (cf == null ? null : cf.getCryptFilterMethod().getName()));
                AccessPermission access = pdf.getCurrentAccessPermission();
                // The user password grants exactly the two flags that were set, printing and
                // copying (content extraction), and no kind of modification.
                assertTrue(access.canPrint() && access.canExtractContent() && !access.canModify() && !access.canModifyAnnotations());
                assertTrue(new PDFTextStripper().getText(pdf).contains("Alice"));
            }
            try (PDDocument pdf = Loader.loadPDF(f, "owner")) {
                // The security password opens the file with owner permission.
                assertTrue(pdf.getCurrentAccessPermission().isOwnerPermission());
            }
        }
        // a security password is required
        CrFileOutJob bad = new CrFileOutJob(CorFileType.PDF, file("bad.pdf").getPath());
        bad.<CrPdfDocument>getDocument().setOpenPassword("user");
        assertThrows(CrInvalidPasswordException.class, () -> draw.startJob(bad));
        // an RSI that forbids printing needs a password
        CrFileOutJob open = new CrFileOutJob(CorDocumentType.BINARY, file("open.rsi").getPath());
        open.<CrBinaryDocument>getDocument().setAccessFlags(EnumSet.noneOf(CorBinaryAccessFlags.class));
        assertThrows(CrInvalidPasswordException.class, () -> draw.startJob(open));
        // flags taken from one document's set leave the next document's defaults whole
        bad.<CrPdfDocument>getDocument().getAccessFlags().remove(CorPdfAccessFlags.ALLOW_PRINTING);
        assertTrue(new CrFileOutJob(CorFileType.PDF).<CrPdfDocument>getDocument().getAccessFlags().contains(CorPdfAccessFlags.ALLOW_PRINTING));
        new CrFileOutJob(CorDocumentType.BINARY).<CrBinaryDocument>getDocument().getAccessFlags().clear();
        assertTrue(new CrFileOutJob(CorDocumentType.BINARY).<CrBinaryDocument>getDocument().getAccessFlags().contains(CorBinaryAccessFlags.ALLOW_PRINTING));
    }

    @Test
    void pdfEmbeddedFontAndCMapsPerJob() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        // the form's font (no such font installed) embedded from a file in one job; another CMap for it in a
        // second job beside a third with the default one
        CrFileOutJob[] jobs = new CrFileOutJob[3];
        for (int i = 0; i < jobs.length; i++) {
            jobs[i] = new CrFileOutJob(CorFileType.PDF, file("c" + i + ".pdf").getPath());
        }
        jobs[0].<CrPdfDocument>getDocument().setEmbeddingFont("ＭＳ 明朝", "/usr/share/fonts/opentype/ipafont-mincho/ipam.ttf");
        jobs[1].<CrPdfDocument>getDocument().setCMap("ＭＳ 明朝", "UniJIS-UCS2-H");
        draw.startJob(jobs);
        form.<IField>getField("Name").setData("漢字Alice");
        form.printOut();
        draw.endJob();
        // These are the expected font entries for each job: the embedded font uses Identity-H, job
        // 1 uses the CMap it was given, and job 2, left unset, gets UniJIS-UCS2-HW-H.
        String[] fonts = {"[embedded Identity-H]", "[UniJIS-UCS2-H]", "[UniJIS-UCS2-HW-H]"};
        for (int i = 0; i < jobs.length; i++) {
            assertEquals(fonts[i], fonts(file("c" + i + ".pdf")));
            assertTrue(pdfText(file("c" + i + ".pdf")).contains("漢字Alice"), fonts[i]);
        }
        // the embedded subset's W is keyed by its own CIDs, with IPAMincho's advances (Latin 1024/2048 em)
        try (PDDocument pdf = Loader.loadPDF(file("c0.pdf"))) {
            StringBuilder widths = new StringBuilder();
            for (COSName name : pdf.getPage(0).getResources().getFontNames()) {
                PDFont font = pdf.getPage(0).getResources().getFont(name);
                // Codes are tried from 1 upward until one has no Unicode mapping, so the loop
                // reads a subset numbered densely from 1; for a font that is not embedded, the
                // isEmbedded test ends the loop at once.
                for (int code = 1; font.isEmbedded() && font.toUnicode(code) != null; code++) {
                    if ("漢A".contains(font.toUnicode(code))) {
                        widths.append(font.toUnicode(code)).append(font.getWidth(code));
                    }
                }
            }
            // Widths are in 1/1000 em, so the full-width kanji is 1000 and 'A' is 500, that is,
            // 1024 of 2048 units scaled to 1000.
            assertEquals("漢1000.0A500.0", widths.toString());
        }
    }

    @Test
    void tiffCompressionsAndOneFilePerPage() throws Exception {
        CrDraw draw = draw();
        CrForm form = draw.openForm(SAMPLE);
        // Group 3 appears twice because the MH and MR options are set on those two jobs below.
        CorTiffCompType[] comps = {CorTiffCompType.NONE, CorTiffCompType.PACKBITS, CorTiffCompType.GROUP_3_FAX,
                CorTiffCompType.GROUP_3_FAX, CorTiffCompType.GROUP_4_FAX};
        CrFileOutJob[] jobs = new CrFileOutJob[comps.length + 1];
        for (int i = 0; i < jobs.length; i++) {
            jobs[i] = new CrFileOutJob(CorFileType.TIFF, file("t" + i + ".tif").getPath());
            CrTiffDocument tiff = jobs[i].getDocument();
            if (i < comps.length) {
                tiff.setCompType(comps[i]);
                // Even indexes use ImageIO and odd ones use JAI, so NONE, G3 MH and G4 go through
                // ImageIO, while PackBits and G3 MR go through JAI.
                tiff.setProcessingLibrary(i % 2 == 0 ? CorTiffProcessingLibrary.IMAGEIO : CorTiffProcessingLibrary.JAI);
            }
        }
        jobs[2].<CrTiffDocument>getDocument().setGroup3Option(CorTiffGroup3Option.MH);
        jobs[3].<CrTiffDocument>getDocument().setGroup3Option(CorTiffGroup3Option.MR);
        // The extra last job keeps the default compression and library, and it tests single-page
        // files, resolution and colour instead.
        CrTiffDocument single = jobs[comps.length].getDocument();
        single.setMultiPage(false);
        single.setResolution(100);
        single.setColorMode(CorColor.COLOR);
        draw.startJob(jobs);
        page(form, "Alice");
        page(form, "Bob");
        draw.endJob();
        for (int i = 0; i < comps.length; i++) {
            int[][] pages = tiff(file("t" + i + ".tif"));
            assertEquals(2, pages.length);
            // G3 MH through ImageIO is written as CCITT RLE (2); G3 MR has 2D coding in T4Options
            assertArrayEquals(new int[] {1654, 2339, i == 2 ? 2 : comps[i].getValue()}, Arrays.copyOf(pages[1], 3), comps[i].name());
            // Bit 0 of T4Options marks 2D coding; Math.max turns an absent tag (-1, which has
            // every bit set) into 0, so only the MR file may have the bit set.
            assertEquals(i == 3 ? 1 : 0, Math.max(pages[1][4], 0) & 1);
        }
        // one file a page: name(1).tif, name(2).tif at 100 dpi in colour (RGB)
        for (int p = 1; p <= 2; p++) {
            // 100 dpi halves the pixel size of the 200 dpi pages (1654/2 = 827, 2339/2 = 1169
            // rounded down); photometric 2 is RGB, and compression stays at the default PackBits,
            // 32773.
            assertArrayEquals(new int[][] {{827, 1169, 32773, 2, -1}}, tiff(file("t5(" + p + ").tif")));
        }
    }
}
