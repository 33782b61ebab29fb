/*
 * Checks that RsiWriter writes a barcode-type change as one binary record: the writer is opened on
 * an in-memory stream, given one change, flushed, and the bytes are read back as ints.
 */
package jp.co.teldatix.coreports.fj3.rsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import org.junit.jupiter.api.Test;

import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;

class RsiWriterTest {

    @Test
    void barcodeTypeChangeIsWritten() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        RsiWriter writer = new RsiWriter(null, null);
        writer.open(bytes);
        assertTrue(writer.writeBarcodeChangeData(new Fj3Barcode(), 7, Fj3Barcode.BARCODETYPE_ID, BarcodeType.BARCODE_UPCA));
        writer.flush();

        // DataInputStream reads big-endian ints, and available() of zero means the record is
        // exactly four ints, with the 7 passed in second and the property ID third.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(4, in.readInt());
        assertEquals(7, in.readInt());
        assertEquals(Fj3Barcode.BARCODETYPE_ID.intValue(), in.readInt());
        assertEquals(13, in.readInt());
        assertEquals(0, in.available());
    }
}
