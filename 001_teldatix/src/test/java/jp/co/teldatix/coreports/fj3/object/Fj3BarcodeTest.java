/*
 * Checks that Fj3Barcode rejects text a JAN-13 barcode cannot hold and adds the check digit to
 * valid text.
 */
package jp.co.teldatix.coreports.fj3.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import jp.co.teldatix.coreports.fj3.constants.BarcodeType;

class Fj3BarcodeTest {

    @Test
    void textIsCheckedAgainstTheBarcodeType() {
        Fj3Barcode bar = new Fj3Barcode();
        bar.setBarcodeType(BarcodeType.BARCODE_JAN13);

        // CrBarcode tells the two kinds apart by these words in JNI2 mode.
        String length = assertThrows(IllegalArgumentException.class, () -> bar.setText("12345")).getMessage();
        assertTrue(length.contains("Length Error"), length);
        String chr = assertThrows(IllegalArgumentException.class, () -> bar.setText("49012345678X")).getMessage();
        assertTrue(chr.contains("Invalid Char"), chr);
        // Both rejected calls leave the text empty, so a failed setText changes nothing.
        assertEquals("", bar.getText());

        // Twelve digits are accepted; the thirteenth, 4, is the EAN check digit from the weighted
        // sum 126.
        bar.setText("490123456789");
        assertEquals("4901234567894", bar.getDataWithCheckDigits());
    }
}
