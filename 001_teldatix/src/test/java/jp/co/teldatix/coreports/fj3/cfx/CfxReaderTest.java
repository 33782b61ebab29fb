/*
 * Checks that CfxReader maps each CFX paper size code to the expected FormNo, even though every
 * file is then refused for its missing Product.
 */
package jp.co.teldatix.coreports.fj3.cfx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.fj3.InvalidFormException;
import jp.co.teldatix.coreports.fj3.Message;
import jp.co.teldatix.coreports.fj3.constants.FormNo;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.object.Forms;

class CfxReaderTest {

    /** The page is read before the form is refused for its missing Product, so its paper size shows. */
    @Test
    void paperSizeCodeMapsToItsFormNo(@TempDir Path dir) throws Exception {
        String invalidProduct = Message.getString("cfx.CfxReader.2");
        // An empty message would let the contains check below pass for any exception text.
        assertFalse(invalidProduct.isEmpty());
        // Each pair holds the code written into the file and the FormNo value that readForm must
        // leave on the form.
        int[][] cases = { { 9, 2 }, { 12, 1 }, { 13, 3 }, { 11, 4 }, { 8, 0 }, { 1, 256 } };
        for (int[] c : cases) {
            File file = Forms.cfx(dir.resolve("p" + c[0] + ".cfx").toFile(), c[0]);
            // A fresh form for each case, so no paper size carries over from the previous file.
            Fj3Form form = new Fj3Form();
            form.setItemFactory(new ItemFactory());
            CfxReader reader = new CfxReader();
            reader.open(file);
            String msg = assertThrows(InvalidFormException.class, () -> reader.readForm(form)).getMessage();
            assertTrue(msg.contains(invalidProduct), msg);
            assertEquals(new FormNo(c[1]), form.getPaperSize(), "PaperSize " + c[0]);
        }
    }
}
