/*
 * Opens forms through CrDraw and checks what CrForm exposes. writeRse builds an RSE form with the
 * fj3 object model and writes it into the JUnit temporary directory. The first test opens that
 * path, reads paper, margins, layers, fields and objects back in CrDraw units, and then checks
 * that a closed form refuses access. The second test hands CrDraw a CFX file and expects it
 * refused as an invalid form.
 */
package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.constants.CorBarcodeType;
import jp.co.teldatix.coreports.constants.CorOrientation;
import jp.co.teldatix.coreports.constants.CorPaperSize;
import jp.co.teldatix.coreports.exception.CrFormAlreadyClosedException;
import jp.co.teldatix.coreports.exception.CrInvalidFormException;
import jp.co.teldatix.coreports.fj3.constants.BarcodeType;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.constants.Orientation;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.object.CrBarcodeField;
import jp.co.teldatix.coreports.object.Forms;
import jp.co.teldatix.coreports.object.IField;

class CrFormTest {

    @TempDir
    Path dir;

    /**
     * An RSE form (B5 landscape, one locked layer with a data field, a barcode field and a box),
     * written by the library's own RseWriter. Fj3Form starts with the trial bit set.
     */
    private String writeRse() throws Exception {
        Fj3Form form = Forms.newForm();
        Fj3Form.FormObject fo = (Fj3Form.FormObject) form.getFormObject();
        fo.name = "見積書";
        fo.formNo = FormNo.PAPER_NO_B5;
        fo.orientation = Orientation.ORIENT_HORIZONTAL;
        // out2in converts millimetres to the form's internal unit, so these 10 mm come back as
        // 1000 from getMarginLeft.
        fo.marginLeft = Unit.UNIT_MM.out2in(10);
        fo.marginTop = Unit.UNIT_MM.out2in(20);
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, "明細");
        ((Fj3Layer.FormObject) layer.getFormObject()).lock = true;
        Forms.add(form, layer, "DataField", "Name", 1);
        Fj3Barcode bar = (Fj3Barcode) Forms.add(form, layer, "Barcode", "Code", 2);
        bar.setFieldNo(1);
        bar.setBarcodeType(BarcodeType.BARCODE_JAN13);
        // Twelve digits, the length JAN-13 takes without its check digit; the test later reads it
        // back with the check digit 4 appended.
        bar.setText("490123456789");
        bar.setWidth(40);
        bar.setHeight(15);
        Forms.add(form, layer, "Box", "Frame", 3);
        return Forms.write(form, dir.resolve("form.rse").toFile());
    }

    @Test
    void opensRseFormAndReadsItsProperties() throws Exception {
        CrDraw draw = new CrDraw();
        CrForm form = CrForm.open(draw, writeRse());

        assertEquals("見積書", form.getName());
        assertSame(CorPaperSize.B5, form.getPaperSize());
        assertSame(CorOrientation.LANDSCAPE, form.getOrientation());
        assertEquals(1000, form.getMarginLeft()); // CrDraw works in mm/100
        assertEquals(2000, form.getMarginTop());
        assertEquals(1, form.getCrLayers().getCount());
        assertTrue(((Fj3Layer.FormObject) form.fj3().getLayer("明細").getFormObject()).lock);
        assertEquals(1, form.fj3().productFlg & 1);

        // Only the data field and the barcode count as fields; the box is counted among the three
        // CrObjects further down.
        assertEquals(2, form.getFields().getCount());
        IField first = form.getField(1);
        assertEquals("Name", ((CrObject) first).getName());
        CrBarcodeField code = form.getField("Code");
        // Looking the barcode up by name and by position 2 must yield the same class.
        assertSame(code.getClass(), form.getField(2).getClass());
        assertEquals(2, code.getFieldId());
        assertSame(CorBarcodeType.JAN13, code.getBarcodeType());
        assertEquals("490123456789", code.getData());
        // EAN check digit: weights 1 and 3 alternating from the left give
        // 4+27+0+3+2+9+4+15+6+21+8+27 = 126, and 10 − 6 = 4.
        assertEquals("4901234567894", code.getDataWithCheckDigits());
        // setWidth(40) is in millimetres, so the width reads back as 4000.
        assertEquals(4000, code.getWidth());
        assertEquals(3, form.getCrObjects().size());
        assertEquals("Frame", form.<CrObject>getCrObject("Frame").getName());

        form.close();
        // After close, getName is the accessor checked for CrFormAlreadyClosedException.
        assertThrows(CrFormAlreadyClosedException.class, form::getName);
    }

    @Test
    void refusesCfxWithoutSignedProduct() throws Exception {
        // Forms.cfx writes a CFX file with paper code 9 and no signed Product, so opening it must
        // fail with CrInvalidFormException rather than return a form.
        File file = Forms.cfx(dir.resolve("form.cfx").toFile(), 9);

        assertThrows(CrInvalidFormException.class, () -> new CrDraw().openForm(file.getAbsolutePath()));
    }
}
