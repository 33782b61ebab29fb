/*
 * Drives printing through CrPrintOutJob and CrPrinter against two printers, Office and Label,
 * named in system properties. Each printed document lands in a spool directory beside a .txt
 * ticket that describes its job. spooled lists those documents sorted, ticket reads a document's
 * ticket, and rsiPages reads an RSI header up to its page count. The tests check which printer
 * each job reaches, that printer settings round-trip, and that stored RSI and RSX documents print
 * singly or by pattern. They also check that unreadable, wrongly unlocked or non-printable
 * documents throw their own exception and spool nothing.
 */
package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static jp.co.teldatix.coreports.object.Forms.SAMPLE;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.constants.CorCollate;
import jp.co.teldatix.coreports.constants.CorBinaryAccessFlags;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorDuplex;
import jp.co.teldatix.coreports.constants.CorOrientation;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.constants.CorPrintMode;
import jp.co.teldatix.coreports.constants.CorPrintQuality;
import jp.co.teldatix.coreports.constants.CorTTOption;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.exception.CrOpenDocumentException;
import jp.co.teldatix.coreports.exception.CrPrintNotPermittedException;
import jp.co.teldatix.coreports.exception.CrReadDocumentException;
import jp.co.teldatix.coreports.exception.CrUnsupportedException;
import jp.co.teldatix.coreports.object.Forms;

/** Printing through the stand-in for the native printer library (loaded by the test JVM's -agentpath). */
class CrPrinterTest {

    @TempDir
    Path dir;

    File spool;

    @BeforeEach
    void printers() {
        // Set before each test, so every test spools into a fresh directory under its own
        // temporary folder.
        spool = dir.resolve("spool").toFile();
        System.setProperty("coreports.stub.printers", "Office,Label");
        System.setProperty("coreports.stub.spool", spool.getPath());
    }

    @AfterEach
    void reset() {
        // Tests that turn on JNI2-compatible mode would otherwise leave this static setting on for
        // the tests that follow.
        CoReports.setJNI2Compatible(false);
    }

    private File[] spooled() {
        // The spool directory exists only once something has been printed; the empty array lets a
        // test assert zero documents. Ticket files are filtered out so only documents remain, and
        // sorting by name gives the order the tests index into.
        File[] files = spool.exists() ? spool.listFiles((d, n) -> !n.endsWith(".txt")) : new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String ticket(File doc) throws Exception {
        // A ticket sits beside its document with .txt appended to the full file name, for example
        // a.rsi.txt for a.rsi.
        return Files.readString(new File(doc.getPath() + ".txt").toPath());
    }

    /** RSI document header: id, size, version, name, creation time, flag, total pages. */
    private static int rsiPages(File doc) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(doc))) {
            // The id and version 7 are checked so that a wrong file fails here rather than
            // yielding a bogus page count; the size int in between is read and discarded.
            assertEquals(0x7372641A, in.readInt());
            in.readInt();
            assertEquals(7, in.readInt());
            // The name is an int count of two-byte characters, so count × 2 bytes are skipped,
            // then 8 bytes of creation time and 4 of flag, which leaves the page total next; a
            // 6-character name skips 12 + 12 = 24 bytes.
            in.skipBytes(in.readInt() * 2 + 8 + 4);
            return in.readInt();
        }
    }

    @Test
    void printOutJobSpoolsItsPagesOnTheNamedOrDefaultPrinter() throws Exception {
        CrDraw draw = new CrDraw();
        CrForm form = draw.openForm(SAMPLE);
        // Both printOut calls inside the Label job land in one document of two pages; the job
        // without a printer name is expected to reach Office as the default.
        CrPrintOutJob named = new CrPrintOutJob("Label");
        named.start(draw);
        form.printOut();
        form.printOut();
        named.end();
        CrPrintOutJob byDefault = new CrPrintOutJob();
        byDefault.start(draw);
        form.printOut();
        byDefault.end();

        File[] docs = spooled();
        assertEquals(2, docs.length);
        assertEquals(2, rsiPages(docs[0]));
        assertTrue(ticket(docs[0]).contains("printer=Label\n"));
        assertEquals(1, rsiPages(docs[1]));
        assertTrue(ticket(docs[1]).contains("printer=Office\n"));
    }

    @Test
    void printersListTheirSettingsAndRefuseWhatTheyCannotDo() throws Exception {
        CrDraw draw = new CrDraw();
        // With MM set, paper width and length read and write in millimetres, hence 210 and 257.
        draw.setUnit(CorUnit.MM);
        assertEquals(2, draw.getCrPrinters().getCount());
        CrPrinter label = draw.getCrPrinter("Label");
        // Index 1 and the name Label must give the very same CrPrinter instance.
        assertSame(label, draw.getCrPrinter(1));
        assertEquals("Label", label.getPrinterName());
        assertEquals(210, label.getPaperWidth());
        assertEquals(CorOrientation.PORTRAIT, label.getOrientation());
        assertEquals(1, label.getCopies());

        label.setCopies(3);
        label.setCollate(CorCollate.TRUE);
        label.setColor(CorColor.MONOCHROME);
        label.setDuplex(CorDuplex.VERTICAL);
        label.setOrientation(CorOrientation.LANDSCAPE);
        label.setPaperSize(CorPaperSize.B5);
        label.setPaperName("B5");
        label.setPaperLength(257);
        label.setPrintQuality(CorPrintQuality.HIGH);
        label.setPrintScale(80);
        label.setTTOption(CorTTOption.DOWNLOAD);
        label.setYResolution(300);
        label.setDefaultSource(2);
        assertEquals(3, label.getCopies());
        assertEquals(CorCollate.TRUE, label.getCollate());
        assertEquals(CorColor.MONOCHROME, label.getColor());
        assertEquals(CorDuplex.VERTICAL, label.getDuplex());
        assertEquals(CorOrientation.LANDSCAPE, label.getOrientation());
        // Paper size and print quality come back as raw values, so they are compared with
        // getValue().
        assertEquals(CorPaperSize.B5.getValue(), label.getPaperSize());
        assertEquals("B5", label.getPaperName());
        assertEquals(257, label.getPaperLength());
        assertEquals(CorPrintQuality.HIGH.getValue(), label.getPrintQuality());
        assertEquals(80, label.getPrintScale());
        assertEquals(CorTTOption.DOWNLOAD, label.getTTOption());
        assertEquals(300, label.getYResolution());
        assertEquals(2, label.getDefaultSource());

        draw.setActivePrinter(label);
        assertSame(label, draw.getActivePrinter());
        assertEquals(1, draw.showPrinterSetup("Label"));

        CrPrinter virtual = draw.createVirtualPrinter();
        // A virtual printer refuses to print a document with CrUnsupportedException; an unknown
        // printer name throws the base CrException.
        assertThrows(CrUnsupportedException.class, () -> virtual.printDocument(SAMPLE));
        assertThrows(CrException.class, () -> draw.getCrPrinter("Nowhere"));
    }

    /** Writes the sample form printed once as an RSI document, encrypted with the password unless null. */
    private static File rsi(CrDraw draw, File file, String password, boolean printable) throws Exception {
        CrFileOutJob job = new CrFileOutJob(CorDocumentType.BINARY, file.getPath());
        CrBinaryDocument rsi = job.getDocument();
        rsi.setPassword(password);
        // With printable false the access flags are empty, which the last test expects to end in
        // CrPrintNotPermittedException.
        rsi.setAccessFlags(printable ? EnumSet.of(CorBinaryAccessFlags.ALLOW_PRINTING) : EnumSet.noneOf(CorBinaryAccessFlags.class));
        job.start(draw);
        draw.openForm(SAMPLE).printOut();
        job.end();
        return file;
    }

    @Test
    void storedDocumentsAreSpooled() throws Exception {
        CrDraw draw = new CrDraw();
        File docs = dir.resolve("docs").toFile();
        // A directory named sub.rsi also matches *.rsi; the count of three spooled files shows
        // printAllDocument passes over it.
        new File(docs, "sub.rsi").mkdirs();
        rsi(draw, new File(docs, "a.rsi"), null, true);
        rsi(draw, new File(docs, "b.rsi"), null, true);
        // c.rsx is an XML document built by Forms.print; it is printed with a password, and its
        // ticket records only that one was set.
        Files.write(new File(docs, "c.rsx").toPath(), Forms.print(draw, draw.openForm(SAMPLE), CorDocumentType.XML));
        CrPrinter office = draw.getCrPrinter("Office");
        office.printDocument(new File(docs, "c.rsx").getPath(), "secret", CorPrintMode.ALL_DOCUMENT_SETTING);
        office.printAllDocument(docs.getPath(), "*.rsi");
        File[] spooled = spooled();
        assertEquals(3, spooled.length);
        // c.rsx is spooled first. Spool names carry a five-character prefix, which substring(5)
        // strips so that the two RSI names can be compared sorted, whatever order printAllDocument
        // visits them in.
        assertTrue(spooled[0].getName().endsWith("c.rsx"));
        assertTrue(ticket(spooled[0]).contains("password=set\n"));
        assertEquals("[a.rsi, b.rsi]", Arrays.stream(spooled).skip(1).map(f -> f.getName().substring(5))
                .sorted().toList().toString());
        assertThrows(CrOpenDocumentException.class, () -> office.printDocument(new File(docs, "none.rsi").getPath()));
        // in JNI2-compatible mode CrPrinter reads the error message alone
        CoReports.setJNI2Compatible(true);
        // In JNI2-compatible mode only the base CrException type is asserted, both for a missing
        // file and for a pattern with no matches.
        assertThrows(CrException.class, () -> office.printDocument(new File(docs, "none.rsi").getPath()));
        assertThrows(CrException.class, () -> office.printAllDocument(docs.getPath(), "*.pdf"));
    }

    @Test
    void documentsThatCannotBePrintedAreRefusedAndNotSpooled() throws Exception {
        CrDraw draw = new CrDraw();
        File text = dir.resolve("note.rsi").toFile();
        Files.writeString(text.toPath(), "not a document");
        File locked = rsi(draw, dir.resolve("locked.rsi").toFile(), "secret", true);
        File noPrint = rsi(draw, dir.resolve("noprint.rsi").toFile(), "secret", false);
        CrPrinter office = draw.getCrPrinter("Office");
        // Plain text fails to read. locked.rsi is printable, so its only failure is the wrong
        // password. noprint.rsi gets the right password but lacks ALLOW_PRINTING. None of the
        // three may reach the spool.
        assertThrows(CrReadDocumentException.class, () -> office.printDocument(text.getPath()));
        assertThrows(CrInvalidPasswordException.class, () -> office.printDocument(locked.getPath(), "wrong", CorPrintMode.ALL_DOCUMENT_SETTING));
        assertThrows(CrPrintNotPermittedException.class, () -> office.printDocument(noPrint.getPath(), "secret", CorPrintMode.ALL_DOCUMENT_SETTING));
        assertEquals(0, spooled().length);
    }
}
