package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.PaperSize;

class CoReportsTest {

    @Test
    void mainPrintsTheVersionBlock() {
        // The real streams are saved so the finally block can restore them even if main throws;
        // otherwise later tests would print into this buffer.
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(buf, true));
            // An empty stream makes any read of standard input by main hit end of stream at once,
            // so the test cannot hang on the console.
            System.setIn(new ByteArrayInputStream(new byte[0]));
            CoReports.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        String s = buf.toString();
        assertTrue(s.contains("CoReports for Java Info"), s);
        assertTrue(s.contains("ImplementationVersion: "), s);
        // \R matches any line break, so the count holds on every platform; split drops trailing
        // empty strings, so a final newline adds no line.
        assertEquals(8, s.split("\\R").length, s);
    }

    @Test
    void copyrightAndApplicationStrings() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(CoReports.getCopyrightString().startsWith("Copyright (C) 1998-" + year + " "));
        assertEquals("CoReports for Java (" + CoReports.VERSION + ")", CoReports.getAppicationString());
    }

    @Test
    void convertsConstantsBothWays() {
        // BiMap family: the one pair whose names differ
        assertEquals(BarcodeType.BARCODE_POST, CoReports.convert(CorBarcodeType.CUSTOMER));
        // assertSame requires the reverse mapping to give back the constant instance itself, not
        // merely an equal object.
        assertSame(CorBarcodeType.CUSTOMER, CoReports.convert(BarcodeType.BARCODE_POST));
        // value family
        assertEquals(PaperSize.PAPER_A4, CoReports.convert(CorPaperSize.A4));
        assertSame(CorPaperSize.A4, CoReports.convert(PaperSize.PAPER_A4));
        // 42 is a valid fj3 paper code that has no CoReports constant
        assertThrows(IllegalArgumentException.class, () -> CoReports.convert(new PaperSize(42)));
    }
}
