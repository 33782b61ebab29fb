/*
 * Base state and lifecycle for one document output job. Every public method except the abstract
 * getCurrentPage builds a JoinPoint from its receiver and arguments, packs them into an Object[]
 * in a fixed order, wraps that array in a matching Cr*Closure and passes it to the single around
 * advice of CrAspect. The closure's run unpacks the array and calls the static *Body method, which
 * holds the real logic. setCrPrinter is refused once status is START, start hands the job to
 * CrDraw.startJob, and end needs a drawer to be set. The package-private setters for drawer and
 * status, together with initOutput, are how the drawer, status and Fj3OutputJob are supplied from
 * inside the package.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharFile;
import jp.co.teldatix.coreports.constants.CorJobStatus;
import jp.co.teldatix.coreports.exception.CrExtCharFileException;
import jp.co.teldatix.coreports.exception.CrJobAlreadyStartedException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;
import jp.co.teldatix.coreports.fj3.object.FormListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ドキュメント出力単位の抽象クラスです。
 * <P>
 * 公開メソッドの処理はすべて{@link CrAspect}のアドバイスを経由して実行されます。<br>
 */
public abstract class CrJob {

    /**
     * Initial value of outputName. setOutputName(null) replaces it, and getOutputName then yields
     * an empty string instead of this default.
     */
    static final String DEFAULT_OUTPUT_NAME = "CoReports Document";
    /*
    * プリンタ指定のための各種装置情報
    * */
    CrDraw drawer;
    /**
     * Stays null until setCrPrinter succeeds. getCrPrinter returns it unchanged, so callers may
     * see null.
     */
    CrPrinter printer = null;
    /**
     * Set by initOutput before any ExtCharFile is loaded, so it holds the output job even when
     * that load fails.
     */
    Fj3OutputJob fj3Out = null;
    FormListener formListener = null;
    /**
     * Defaults to false and is read and written only through the advised accessors below.
     */
    private boolean printerCheck = false;
    /*-- ドキュメントに関する情報 --*/
    private boolean nullBlank = false;
    private String outputName = DEFAULT_OUTPUT_NAME;
    /**
     * Path handed to ExtCharFile in initOutput. Null means no file is loaded and the output job's
     * ext char server is not touched.
     */
    private String extCharFile = null;
    /*
    * ステイタス
    */
    protected CorJobStatus status = CorJobStatus.STOP;

    /*-- アスペクトに渡す各メソッドの結合点情報 --*/
    private static JoinPoint.StaticPart jpGetCrPrinter;
    private static JoinPoint.StaticPart jpSetCrPrinter;
    private static JoinPoint.StaticPart jpStartWithDrawer;
    private static JoinPoint.StaticPart jpStartWithName;
    private static JoinPoint.StaticPart jpAbort;
    private static JoinPoint.StaticPart jpEnd;
    private static JoinPoint.StaticPart jpGetNullBlank;
    private static JoinPoint.StaticPart jpSetNullBlank;
    private static JoinPoint.StaticPart jpGetOutputName;
    private static JoinPoint.StaticPart jpSetOutputName;
    private static JoinPoint.StaticPart jpGetPrinterCheck;
    private static JoinPoint.StaticPart jpSetPrinterCheck;
    private static JoinPoint.StaticPart jpGetStatus;
    private static JoinPoint.StaticPart jpGetExtCharFile;
    private static JoinPoint.StaticPart jpSetExtCharFile;

    static {
        // Runs once when the class loads, so every static part exists before any instance method
        // builds a JoinPoint from it.
        initJoinPoints();
    }

    /** クラスの初期化を行います。 */
    protected CrJob() {
    }

    CrDraw getCrDraw() {
        return this.drawer;
    }

    /**
     * abortBody and endBody treat a non-null drawer as the sign that the job was started, so
     * whatever sets it here controls those two checks.
     */
    void setCrDraw(final CrDraw drawer) {
        this.drawer = drawer;
    }

    /**
     * status is compared with START by setCrPrinterBody and reported by getStatus. This
     * package-private setter is how it changes from outside subclasses.
     */
    void setStatus(final CorJobStatus status) {
        this.status = status;
    }

    /**
     * この描画ジョブに使用するプリンタをセットします。
     *
     * @param printer 設定したいプリンタ
     * @exception CrJobAlreadyStartedException ジョブがすでに開始されている場合
     */
    public void setCrPrinter(final CrPrinter printer) {
        // The receiver serves as both this and target, and the printer is the join point's single
        // argument.
        JoinPoint point = Factory.makeJP(jpSetCrPrinter, this, this, printer);
        CrAspect aspect = CrAspect.aspectOf();
        // The element order must match the indices CrJobSetCrPrinterClosure.run reads: job at 0,
        // printer at 1, join point at 2.
        Object[] state = new Object[] { this, printer, point };
        // The body runs only when the around advice proceeds through the closure. The advice's
        // return value is dropped because the method is void.
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobSetCrPrinterClosure(state), point);
    }

    /**
     * Holds the real logic of setCrPrinter. It is static and takes the job explicitly, so the
     * closure can call it with values taken from its state array.
     */
    static final void setCrPrinterBody(final CrJob job, final CrPrinter printer, final JoinPoint point) {
        // Checked first, so a started job keeps its current printer. A null printer on a started
        // job therefore raises CrJobAlreadyStartedException rather than failing the null check.
        if (CorJobStatus.START.equals(job.status)) {
            throw new CrJobAlreadyStartedException();
        }
        CoReports.assertNotNull(printer);
        // Assigned before sync, so the job already refers to the new printer if sync throws.
        job.printer = printer;
        printer.sync();
    }

    /**
     * この描画ジョブに使用しているプリンタを取得します。
     *
     * @return プリンタ
     */
    public CrPrinter getCrPrinter() {
        JoinPoint point = Factory.makeJP(jpGetCrPrinter, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The advice returns Object, which is cast back here. Anything the advice returns other
        // than a CrPrinter or null would raise ClassCastException.
        return (CrPrinter) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetCrPrinterClosure(state), point);
    }

    static final CrPrinter getCrPrinterBody(final CrJob job, final JoinPoint point) {
        return job.printer;
    }

    /**
     * このジョブを開始します。
     *
     * @param drawer このジョブが属する描画
     */
    public void start(final CrDraw drawer) {
        JoinPoint point = Factory.makeJP(jpStartWithDrawer, this, this, drawer);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, drawer, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobStartWithDrawerClosure(state), point);
    }

    /**
     * Delegates to the public two-argument start with a null name, so the call passes through the
     * around advice a second time before it reaches startWithNameBody.
     */
    static final void startWithDrawerBody(final CrJob job, final CrDraw drawer, final JoinPoint point) {
        job.start(drawer, null);
    }

    /**
     * このジョブを開始します。
     * <P>
     * 同時にこのドキュメントの出力名を指定します。<br>
     *
     * @param drawer     このジョブが属する描画
     * @param outputName 出力名
     * @see #getOutputName()
     * @see #setOutputName(String)
     */
    public void start(final CrDraw drawer, final String outputName) {
        JoinPoint point = Factory.makeJP(jpStartWithName, this, this, drawer, outputName);
        CrAspect aspect = CrAspect.aspectOf();
        // The layout is job, drawer, outputName, join point, matching the four indices
        // CrJobStartWithNameClosure reads.
        Object[] state = new Object[] { this, drawer, outputName, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobStartWithNameClosure(state), point);
    }

    static final void startWithNameBody(final CrJob job, final CrDraw drawer, final String outputName,
            final JoinPoint point) {
        // Only the drawer is checked. outputName is passed on even when null, and the job's own
        // outputName field is not changed by start.
        CoReports.assertNotNull(drawer);
        // Starting is left entirely to CrDraw.startJob; nothing in this method sets status or
        // drawer itself.
        drawer.startJob(job, outputName);
    }

    /**
     * このジョブを中断します。
     * <P>
     * このジョブが未開始の場合、何も処理を行いません。<br>
     */
    public void abort() {
        JoinPoint point = Factory.makeJP(jpAbort, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobAbortClosure(state), point);
    }

    /**
     * Here a job counts as started when its drawer is set. With no drawer, abort returns quietly
     * instead of throwing.
     */
    static final void abortBody(final CrJob job, final JoinPoint point) {
        if (job.drawer == null) {
            return;
        }
        job.drawer.abortJob(job);
    }

    /**
     * このジョブを終了します。 このジョブが未開始の場合、 {@link CrJobNotStartedException}を投げます。
     *
     * @throws CrJobNotStartedException このジョブが開始していない場合
     */
    public void end() {
        JoinPoint point = Factory.makeJP(jpEnd, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobEndClosure(state), point);
    }

    static final void endBody(final CrJob job, final JoinPoint point) {
        // This uses the same drawer test as abortBody, but a missing drawer is an error here, so
        // calling end before start throws CrJobNotStartedException.
        if (job.drawer == null) {
            throw new CrJobNotStartedException();
        }
        job.drawer.endJob(job);
    }

    /**
     * nullBlankフラグを取得します。
     *
     * @return nullBlankフラグ
     */
    public boolean getNullBlank() {
        JoinPoint point = Factory.makeJP(jpGetNullBlank, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The boolean result passes through the advice boxed and is unboxed here by
        // Conversions.booleanValue.
        return Conversions.booleanValue(
                aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetNullBlankClosure(state), point));
    }

    static final boolean getNullBlankBody(final CrJob job, final JoinPoint point) {
        return job.nullBlank;
    }

    /**
     * nullBlankフラグをセットします。
     */
    public void setNullBlank(final boolean nullBlank) {
        // The flag is boxed twice: once as the join point argument, and once into the state array
        // that CrJobSetNullBlankClosure unboxes again.
        JoinPoint point = Factory.makeJP(jpSetNullBlank, this, this, Conversions.booleanObject(nullBlank));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, Conversions.booleanObject(nullBlank), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobSetNullBlankClosure(state), point);
    }

    static final void setNullBlankBody(final CrJob job, final boolean nullBlank, final JoinPoint point) {
        job.nullBlank = nullBlank;
    }

    /**
     * このジョブの出力名を取得します。
     * <P>
     * 出力名が未設定(null)の場合は空文字列を返します。<br>
     */
    public String getOutputName() {
        JoinPoint point = Factory.makeJP(jpGetOutputName, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetOutputNameClosure(state), point);
    }

    static final String getOutputNameBody(final CrJob job, final JoinPoint point) {
        // Example: after setOutputName(null) this returns an empty string, while a job whose name
        // was never set returns DEFAULT_OUTPUT_NAME.
        return job.outputName == null ? "" : job.outputName;
    }

    /**
     * このジョブの出力名を設定します。
     * <P>
     * このメソッドは任意ですが、指定しない場合はデフォルトとなる「CoReports Document」というジョブ名が指定されます。<br>
     */
    public void setOutputName(final String outputName) {
        JoinPoint point = Factory.makeJP(jpSetOutputName, this, this, outputName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, outputName, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobSetOutputNameClosure(state), point);
    }

    /**
     * Accepts null in any status, and the value is stored exactly as given.
     */
    static final void setOutputNameBody(final CrJob job, final String outputName, final JoinPoint point) {
        job.outputName = outputName;
    }

    /**
     * printerCheckフラグを取得します。
     *
     * @return printerCheckフラグ
     */
    public boolean getPrinterCheck() {
        JoinPoint point = Factory.makeJP(jpGetPrinterCheck, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return Conversions.booleanValue(
                aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetPrinterCheckClosure(state), point));
    }

    static final boolean getPrinterCheckBody(final CrJob job, final JoinPoint point) {
        return job.printerCheck;
    }

    /**
     * printerCheckフラグをセットします。
     *
     * @param printerCheck printerCheckフラグ
     */
    public void setPrinterCheck(final boolean printerCheck) {
        JoinPoint point = Factory.makeJP(jpSetPrinterCheck, this, this, Conversions.booleanObject(printerCheck));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, Conversions.booleanObject(printerCheck), point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobSetPrinterCheckClosure(state), point);
    }

    static final void setPrinterCheckBody(final CrJob job, final boolean printerCheck, final JoinPoint point) {
        job.printerCheck = printerCheck;
    }

    /**
     * 現在処理中のページを取得します。
     *
     * @return 印字実行中のページ
     */
    public abstract int getCurrentPage();

    /**
     * この描画の進捗状態を参照します。
     *
     * @see jp.co.teldatix.coreports.constants.CorJobStatus
     */
    public CorJobStatus getStatus() {
        JoinPoint point = Factory.makeJP(jpGetStatus, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The advice result is cast back to CorJobStatus, just as getCrPrinter casts its result.
        return (CorJobStatus) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetStatusClosure(state),
                point);
    }

    static final CorJobStatus getStatusBody(final CrJob job, final JoinPoint point) {
        return job.status;
    }

    /**
     * 外字ファイルを取得します。
     */
    public String getExtCharFile() {
        JoinPoint point = Factory.makeJP(jpGetExtCharFile, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobGetExtCharFileClosure(state), point);
    }

    static final String getExtCharFileBody(final CrJob job, final JoinPoint point) {
        return job.extCharFile;
    }

    /**
     * 外字ファイルを設定します。
     */
    public void setExtCharFile(final String extCharFile) {
        JoinPoint point = Factory.makeJP(jpSetExtCharFile, this, this, extCharFile);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, extCharFile, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrJobSetExtCharFileClosure(state), point);
    }

    /**
     * Stores the path only. The file is read later in initOutput, so a bad path shows up there and
     * not here.
     */
    static final void setExtCharFileBody(final CrJob job, final String extCharFile, final JoinPoint point) {
        job.extCharFile = extCharFile;
    }

    /**
     * 出力ジョブに外字ファイルとnullBlankフラグを設定します。<br>
     *
     * @see #getNullBlank()
     * @throws Exception 外字ファイルの読み込みに失敗した場合など
     */
    void initOutput(final Fj3OutputJob fj3Out) throws Exception {
        // Stored first, so fj3Out is set even when loading the ExtCharFile below throws.
        this.fj3Out = fj3Out;
        if (this.extCharFile != null) {
            try {
                // Builds the ExtCharFile from the stored path and installs it as the output job's
                // ext char server.
                fj3Out.setExtCharServer(new ExtCharFile(this.extCharFile));
            } catch (final ExtCharException ecex) {
                // An ExtCharException from loading is wrapped in CrExtCharFileException. Any other
                // exception from the constructor or the setter propagates through the throws
                // Exception clause.
                throw new CrExtCharFileException(ecex);
            }
        }
        // Reads the flag through the public getter, so the read passes through the around advice
        // like an outside call. It is reached only after the ext char step succeeds.
        fj3Out.setNullBlank(this.getNullBlank());
    }

    /**
     * ジョブが開いた出力を閉じます。CrDraw がジョブの終了、中止のどの場合も呼びます。
     * 閉じるものを持つのは印刷ジョブ (一時ファイル) だけです。
     */
    void closeOutput() {
    }

    /**
     * Builds one static part per advised method. makeMethodSig takes modifiers, name, declaring
     * type, parameter types, parameter names, exception types and return type, with several
     * parameters joined by colons as in the two-argument start. The modifier string "1" is the
     * public flag of java.lang.reflect.Modifier.
     */
    private static void initJoinPoints() {
        // The file name and class given here are the source location recorded in every join point
        // created from these static parts.
        Factory factory = new Factory("CrJob.java", CrJob.class);
        jpGetCrPrinter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCrPrinter", "jp.co.teldatix.coreports.CrJob", "", "", "",
                "jp.co.teldatix.coreports.CrPrinter"), 57);
        jpSetCrPrinter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCrPrinter", "jp.co.teldatix.coreports.CrJob", "jp.co.teldatix.coreports.CrPrinter",
                "printer", "", "void"), 67);
        jpGetPrinterCheck = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrinterCheck", "jp.co.teldatix.coreports.CrJob", "", "", "", "boolean"), 208);
        jpSetPrinterCheck = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPrinterCheck", "jp.co.teldatix.coreports.CrJob", "boolean", "printerCheck",
                "", "void"), 217);
        jpGetStatus = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatus", "jp.co.teldatix.coreports.CrJob", "", "", "",
                "jp.co.teldatix.coreports.constants.CorJobStatus"), 233);
        jpGetExtCharFile = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExtCharFile", "jp.co.teldatix.coreports.CrJob", "", "", "",
                "java.lang.String"), 242);
        jpSetExtCharFile = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExtCharFile", "jp.co.teldatix.coreports.CrJob", "java.lang.String",
                "extCharFile", "", "void"), 252);
        jpStartWithDrawer = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "jp.co.teldatix.coreports.CrJob", "jp.co.teldatix.coreports.CrDraw", "drawer",
                "", "void"), 108);
        jpStartWithName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "jp.co.teldatix.coreports.CrJob",
                "jp.co.teldatix.coreports.CrDraw:java.lang.String", "drawer:outputName", "", "void"), 125);
        jpAbort = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "abort", "jp.co.teldatix.coreports.CrJob", "", "", "", "void"), 138);
        jpEnd = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "end", "jp.co.teldatix.coreports.CrJob", "", "", "", "void"), 154);
        jpGetNullBlank = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNullBlank", "jp.co.teldatix.coreports.CrJob", "", "", "", "boolean"), 169);
        jpSetNullBlank = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNullBlank", "jp.co.teldatix.coreports.CrJob", "boolean", "nullBlank", "",
                "void"), 180);
        jpGetOutputName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOutputName", "jp.co.teldatix.coreports.CrJob", "", "", "", "java.lang.String"),
                189);
        jpSetOutputName = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOutputName", "jp.co.teldatix.coreports.CrJob", "java.lang.String",
                "outputName", "", "void"), 198);
    }
}
