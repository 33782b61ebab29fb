/*
 * Checks the logging and exception mapping that CrAspect adds around calls on public API objects.
 * log() gives CoReports a fresh anonymous logger with a capturing handler, runs an action and
 * returns the formatted records, adding a "thrown" entry if the action throws. FINE records only
 * entry and exit, FINER also records arguments and results, and failures become WARNING records.
 * JNI2-compatible mode replaces CrException with standard Java exceptions or integer codes, and
 * reset() clears both settings after each test so none leaks into the next.
 */
package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorFileType;
import jp.co.teldatix.coreports.exception.CrJobAlreadyStartedException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.object.CrDataField;

/**
 * Logging and exception mapping of the public API through CrAspect.
 */
class CrAspectTest {

    @AfterEach
    void reset() {
        CoReports.setLogger(null);
        CoReports.setJNI2Compatible(false);
    }

    /** Records of a fresh logger at the level while the action runs, as "LEVEL class.method message". */
    private static List<String> log(Level level, Runnable action) {
        List<String> records = new ArrayList<>();
        Logger logger = Logger.getAnonymousLogger();
        // Without this the records would also reach the root logger's console handler; the level
        // set next decides which calls are recorded at all.
        logger.setUseParentHandlers(false);
        logger.setLevel(level);
        CoReports.setLogger(logger);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                records.add(r.getLevel() + " " + r.getSourceClassName() + "." + r.getSourceMethodName() + " " + r.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            records.add("thrown " + e.getClass().getSimpleName());
        }
        return records;
    }

    @Test
    void logsEntryAndExitAtFineWithArgumentsAndResultsAtFiner() throws Exception {
        CrForm form = new CrDraw().openForm("example/sample.rse");
        CrDataField name = form.getField("Name");
        String cls = "jp.co.teldatix.coreports.object.CrDataField";

        // At FINE, entry and exit carry only their fixed messages; the FINER runs below add the
        // arguments and the quoted return value, with (None) where there are none.
        List<String> fine = log(Level.FINE, () -> name.setFormat("NNNN"));
        assertEquals(List.of("FINE " + cls + ".setFormat メソッド開始", "FINE " + cls + ".setFormat メソッド終了"), fine);

        List<String> finer = log(Level.FINER, () -> name.getFormat());
        assertEquals(List.of("FINER " + cls + ".getFormat メソッド開始 引数: (None)",
                "FINER " + cls + ".getFormat メソッド終了 戻り値: \"NNNN\""), finer);
        finer = log(Level.FINER, () -> name.setFormat("NN"));
        assertTrue(finer.contains("FINER " + cls + ".setFormat メソッド開始 引数: \"NN\""), finer.toString());
        assertTrue(finer.contains("FINER " + cls + ".setFormat メソッド終了 戻り値: (None)"), finer.toString());

        // a failure is logged as a warning with the mapped exception
        List<String> failed = log(Level.FINE, () -> name.setFormat("?"));
        // Record 0 is the entry, record 1 is the warning naming the mapped exception class and its
        // error code, and record 2 is this helper's own note of the throw.
        assertTrue(failed.get(1).startsWith("WARNING " + cls + ".setFormat " + CrException.class.getName() + ": ILLEGAL_ARGUMENT"), failed.get(1));
        assertEquals("thrown CrException", failed.get(2));
    }

    @Test
    void jni2CompatibleChangesTheExceptions() throws Exception {
        CrForm form = new CrDraw().openForm("example/sample.rse");
        CrDataField name = form.getField("Name");

        CrException bad = assertThrows(CrException.class, () -> name.setFormat("?"));
        assertSame(CorError.ILLEGAL_ARGUMENT, bad.getError());
        assertSame(CorError.ILLEGAL_ARGUMENT, assertThrows(CrException.class, () -> form.draw(null)).getError());
        assertSame(CorError.INDEX_OUT_OF_BOUNDS, assertThrows(CrException.class, () -> form.getCrLayer(5)).getError());
        assertThrows(CrJobNotStartedException.class, form::printOut);

        // With the mode on, the same failures surface as IllegalArgumentException without a
        // message and NullPointerException, and printOut outside a job returns -19 instead of
        // throwing.
        CoReports.setJNI2Compatible(true);
        assertNull(assertThrows(IllegalArgumentException.class, () -> name.setFormat("?")).getMessage());
        assertThrows(NullPointerException.class, () -> form.draw(null));
        assertEquals(-19, form.printOut());
    }

    @Test
    void initializeGivesTheRunningJobsCodeInJni2Mode(@TempDir Path dir) throws Exception {
        CrDraw draw = new CrDraw();
        CrJob[] jobs = {new CrFileOutJob(CorDocumentType.BINARY, dir.resolve("a.rsi").toString()),
            new CrFileOutJob(CorFileType.PDF, dir.resolve("a.pdf").toString()), new CrPrintOutJob()};
        // These are the expected initialize results in JNI2 mode while a binary-document job, a
        // PDF file job and a print job are running, in the order of jobs.
        int[] codes = {-2, -40, -7};
        for (int i = 0; i < jobs.length; i++) {
            CoReports.setJNI2Compatible(false);
            draw.startJob(jobs[i]);
            assertThrows(CrJobAlreadyStartedException.class, draw::initialize);
            CoReports.setJNI2Compatible(true);
            assertEquals(codes[i], draw.initialize());
            // Aborting each job lets the next round start with no running job, so the final
            // initialize, with nothing running, returns 0.
            draw.abortJob(jobs[i]);
        }
        assertEquals(0, draw.initialize());
    }
}
