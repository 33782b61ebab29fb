package jp.co.teldatix.coreports.object;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;

/** Test forms: builds RSE forms with the library's RseWriter and prints forms to RSX text. */
public final class Forms {

    /** The sample RSE form, relative to 001_teldatix (Maven's working directory for tests). */
    public static final String SAMPLE = "../example/sample.rse";

    private Forms() {
    }

    /** Adds an item of the ItemFactory type name to the layer and the form. */
    public static Fj3Item add(Fj3Form form, Fj3Layer layer, String type, String name, int seq) throws Exception {
        Fj3Item item = form.getItemFactory().newInstance(type);
        item.getFormObject().name = name;
        item.getFormObject().seqNo = seq;
        item.parent = layer;
        layer.addItem(item);
        form.addItem(item);
        return item;
    }

    /** Writes the form as an RSE file (Fj3Form starts with the trial bit set). */
    public static File write(Fj3Form form, File file) throws Exception {
        form.propertyReflection();
        try (FileOutputStream os = new FileOutputStream(file)) {
            BufferedDataOutputStream out = new BufferedDataOutputStream(os);
            RseWriter writer = new RseWriter(null);
            writer.open(out);
            writer.writeForm(form);
            out.flush();
        }
        return file;
    }

    /** Prints the form once into an RSX (XML) document and returns its text. */
    public static String rsx(CrDraw draw, CrForm form) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CrStreamOutJob job = new CrStreamOutJob(CorDocumentType.XML, bytes);
        job.start(draw);
        form.printOut();
        job.end();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_16);
    }
}
