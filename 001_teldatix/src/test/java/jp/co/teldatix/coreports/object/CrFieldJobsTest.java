package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.constants.*;
import jp.co.teldatix.coreports.fj3.object.*;

class CrFieldJobsTest {

    @TempDir
    Path dir;

    CrDraw draw = new CrDraw();

    private CrForm form() throws Exception {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, "L");
        String[] types = {"DataField", "TextField", "ListField", "ImageField", "Barcode", "Qr", "Pdf417", "MacroPdf"};
        for (int i = 0; i < types.length; i++) {
            Fj3Item it = Forms.add(form, layer, types[i], types[i], i + 1);
            ((Fj3Field) it).setFieldNo(i);
            if (it instanceof Fj3DataField) ((Fj3Text.FormObject) it.getFormObject()).hensyu = "XXXXXXXXXX";
            if (it instanceof Fj3ListField) {
                ((Fj3ListField) it).createListData(3, 4);
                for (int c = 0; c < 3; c++) for (int r = 0; r < 4; r++)
                    ((Fj3Text.FormObject) ((Fj3ListField) it).getListCell(c, r).getFormObject()).hensyu = "XXXXXX";
            }
        }
        return CrForm.open(draw, Forms.write(form, dir.resolve("f.rse").toFile()).getPath());
    }

    static String upd(String x) { int i = x.indexOf("<UpdateObject"); return i < 0 ? "NONE" : x.substring(i, x.indexOf("</Page>")); }

    @Test
    void dataField() throws Exception {
        CrForm form = form();
        CrDataField d = form.getField("DataField");
        System.out.println("id " + d.getFieldId() + " dummy [" + d.getDummyData() + "] fmt " + d.getFormat());
        d.setFormat("ZZZ9");
        d.setText("123");
        d.setBeforeString("<");
        d.setAfterString(">");
        d.setReplaceCharacter("*");
        d.setNullBlank(CorNullBlank.TRUE);
        System.out.println(upd(Forms.rsx(draw, form)));
        d.clear();
        System.out.println(upd(Forms.rsx(draw, form)));
        form.setDummyData();
        System.out.println(upd(Forms.rsx(draw, form)));
    }

    @Test
    void textField() throws Exception {
        CrForm form = form();
        CrTextField t = form.getField(2);
        t.setText("memo");
        t.setData("data");
        System.out.println(t.getText() + " " + t.getFieldId() + " [" + t.getDummyData() + "]");
        System.out.println(upd(Forms.rsx(draw, form)));
    }

    @Test
    void listField() throws Exception {
        CrForm form = form();
        CrListField l = form.getField("ListField");
        System.out.println(l.getColumns() + "x" + l.getRows());
        l.setListText(0, 0, "a");
        l.setListText(2, 3, "z");
        l.setData("p,q,r,s\nt\n\nu,v");
        l.mergeCell(0, 2, 1, 2);
        l.setBold(true);
        l.setVisibleRows(2);
        l.setVisibleColumns(2);
        System.out.println(l.getListText(0, 0) + l.getListText(0, 1) + l.getListText(1, 1) + " " + l.checkMergeCell(1, 2) + l.getVisibleWidth());
        System.out.println(upd(Forms.rsx(draw, form)));
    }
}
