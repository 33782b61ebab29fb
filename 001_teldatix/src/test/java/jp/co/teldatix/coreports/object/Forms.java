package jp.co.teldatix.coreports.object;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.common.util.UnitBase;
import jp.co.teldatix.coreports.CrDraw;
import jp.co.teldatix.coreports.CrForm;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.fj3.constants.LayerMode;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;
import jp.co.teldatix.coreports.fj3.object.FontInfo;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rse.RseWriter;

/** Test forms: builds RSE forms with the library's RseWriter, writes a bare CFX form and prints forms into documents. */
public final class Forms {

    /** The sample RSE form (A4 portrait, trial bit set), relative to 001_teldatix. */
    public static final String SAMPLE = "example/sample.rse";

    private Forms() {
    }

    /** An empty form (trial bit set, as Fj3Form starts) with one font; add layers and items. */
    public static Fj3Form newForm() {
        Fj3Form form = new Fj3Form();
        form.setItemFactory(new ItemFactory());
        FontInfo font = new FontInfo();
        font.fontName = "ＭＳ 明朝";
        form.addFont(font);
        return form;
    }

    /** Adds an item of an ItemFactory type name to the layer and the form. */
    public static Fj3Item add(Fj3Form form, Fj3Layer layer, String type, String name, int seq) throws Exception {
        Fj3Item item = form.getItemFactory().newInstance(type);
        item.getFormObject().name = name;
        item.getFormObject().seqNo = seq;
        item.parent = layer;
        layer.addItem(item);
        form.addItem(item);
        return item;
    }

    /** Adds an LP layer (columns 0.1 inch wide, rows 0.2 inch high) to the form. */
    public static Fj3Layer addLpLayer(Fj3Form form, String name) {
        Fj3Layer layer = new Fj3Layer();
        form.addLayer(layer, name);
        Fj3Layer.FormObject lp = (Fj3Layer.FormObject) layer.getFormObject();
        lp.layerMode = LayerMode.LAYER_LP;
        lp.gridCpi = UnitBase.inch2twip(10);
        lp.gridLpi = UnitBase.inch2twip(20);
        return layer;
    }

    /** Writes the form as an RSE file. */
    public static String write(Fj3Form form, File file) throws Exception {
        form.propertyReflection();
        try (FileOutputStream os = new FileOutputStream(file)) {
            BufferedDataOutputStream out = new BufferedDataOutputStream(os);
            RseWriter writer = new RseWriter(null);
            writer.open(out);
            writer.writeForm(form);
            out.flush();
        }
        return file.getPath();
    }

    /** Writes a CFX form of one page (the paper size code) with one layer, without the signed Product. */
    public static File cfx(File file, int paperSize) throws Exception {
        Files.write(file.toPath(), ("\uFEFF<?xml version=\"1.0\" encoding=\"UTF-16\"?>"
                + "<CoRSForm><Form Name=\"cfx\"><FormVersion>1,0,0,0</FormVersion></Form>"
                + "<Pages><Page><PaperSize>" + paperSize + "</PaperSize><Orientation>1</Orientation>"
                + "<Layers><Layer No=\"0\" Name=\"L\"><GridType>1</GridType></Layer></Layers>"
                + "</Page></Pages></CoRSForm>").getBytes(StandardCharsets.UTF_16BE));
        return file;
    }

    /** Prints the form once into a document of the type (an RSI uncompressed, a TIFF in colour) and returns its bytes. */
    public static byte[] print(CrDraw draw, CrForm form, CorDocumentType type) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CrStreamOutJob job = new CrStreamOutJob(type, bytes);
        if (type == CorDocumentType.BINARY) {
            ((CrBinaryDocument) job.getDocument()).setCompress(false);
        } else if (type == CorDocumentType.TIFF) {
            ((CrTiffDocument) job.getDocument()).setColorMode(CorColor.COLOR);
        }
        job.start(draw);
        form.printOut();
        job.end();
        return bytes.toByteArray();
    }

    /** Prints the form once into an RSX document and returns its text. */
    public static String rsx(CrDraw draw, CrForm form) {
        return new String(print(draw, form, CorDocumentType.XML), StandardCharsets.UTF_16);
    }

    /** The RSX's update of the named object (cells: "Name\" Row=\"0\" Column=\"1"), or "" without one. */
    public static String update(String rsx, String name) {
        int start = rsx.indexOf("<UpdateObject Name=\"" + name + "\">");
        return start < 0 ? "" : rsx.substring(start, rsx.indexOf("</UpdateObject>", start));
    }

    /** Asserts that the text holds each of the parts. */
    public static void contains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), part + " in " + text);
        }
    }
}
