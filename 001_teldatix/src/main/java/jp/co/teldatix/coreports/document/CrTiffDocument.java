/*
 * Holds the TIFF output settings of a stream-out job: resolution, color mode, multi-page output,
 * compression, Group 3 option, processing library, anti-aliasing and Unicode normalization. Each
 * public getter and setter builds a JoinPoint from a StaticPart prepared once in the static
 * initializer, obtains the CrAspect instance and hands its around advice a closure holding this
 * document, any argument and the JoinPoint. The closure's run calls the matching static ...Body
 * method, which reads or writes the private field. Of the bodies, only the resolution and
 * processing-library setters validate their input. The multi-page and compression defaults depend
 * on whether Ver.1 compatibility mode is active.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorColor;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorTiffCompType;
import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;
import jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.fj3.tiff.TiffManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * TIFFドキュメントの設定です。 Ver.1互換モードでは無圧縮、非マルチページとなります。
 */
public class CrTiffDocument extends CrDocument {
	static {
		// Fills the StaticPart fields before any instance exists, so every getter and setter can
		// build its JoinPoint. The fields at the end of the class have no initializers, so nothing
		// later in static initialization undoes these assignments.
		initJoinPointParts();
	}

	/**
	 * Resolution used until setResolution is called; toString leaves resolution out while it still
	 * equals this value.
	 */
	private static final int DEFAULT_RESOLUTION = 200;

	/**
	 * The DEFAULT_ constants seed the matching fields and are the baseline toString compares
	 * against. A field equal to its default is omitted from the string.
	 */
	private static final CorColor DEFAULT_COLORMODE = CorColor.MONOCHROME;

	private static final CorTiffProcessingLibrary DEFAULT_LIBRARY = CorTiffProcessingLibrary.AUTO;

	/**
	 * Only toString reads this constant; the antiAlias field starts from a literal with the same
	 * value.
	 */
	private static final boolean DEFAULT_ANTI_ALIAS = true;

	private static final CorTiffGroup3Option DEFAULT_GROUP3OPTION = CorTiffGroup3Option.MR;

	/**
	 * Only toString reads this constant; the unicodeNormalization field starts from a literal with
	 * the same value.
	 */
	private static final boolean DEFAULT_UNICODE_NORMALIZATION = true;

	/**
	 * Ver1互換モードであるかによって初期値が定まります。
	 */
	private static boolean getDefaultMultiPage() {
		// Evaluated on every call, so the result follows the compatibility mode in force at that
		// moment: false in Ver.1 compatibility mode, true otherwise.
		return CoReports.isCR1Compatible() ? false : true;
	}

	/**
	 * Same rule as getDefaultMultiPage: NONE in Ver.1 compatibility mode and PACKBITS otherwise,
	 * read from CoReports on every call.
	 */
	private static CorTiffCompType getDefaultCompType() {
		return CoReports.isCR1Compatible() ? CorTiffCompType.NONE : CorTiffCompType.PACKBITS;
	}

	private int resolution = DEFAULT_RESOLUTION;

	private CorColor colorMode = DEFAULT_COLORMODE;

	/**
	 * Fixed when the instance is created, so switching compatibility mode afterwards leaves an
	 * existing document's value alone. toString then compares it against the new default: a
	 * document created in compatibility mode keeps multiPage false, and once the mode is off it
	 * prints "multiPage: false".
	 */
	private boolean multiPage = getDefaultMultiPage();

	private CorTiffCompType compType = getDefaultCompType();

	private CorTiffProcessingLibrary processingLibrary = DEFAULT_LIBRARY;

	private boolean antiAlias = true;

	private CorTiffGroup3Option group3Option = DEFAULT_GROUP3OPTION;

	private boolean unicodeNormalization = true;

	/**
	 * Package-private, so only code in this package creates documents; the job is passed on to
	 * CrDocument.
	 */
	CrTiffDocument(CrStreamOutJob job) {
		super(job);
	}

	@Override
	public String getFileExtension() {
		// Builds the JoinPoint for this call from the StaticPart prepared by initJoinPointParts,
		// with this as both the executing object and the target and no arguments.
		JoinPoint point = Factory.makeJP(getFileExtensionPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// The closure reads its state array by position: index 0 is the document and index 1 the
		// JoinPoint. Adding an element here means shifting the indices in the closure's run. The
		// advice's Object result is cast back to String.
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetFileExtensionClosure(new Object[] { this, point }), point);
	}

	/**
	 * 出力する色を取得します。
	 * デフォルトはモノクローム(2値)です。
	 */
	public CorColor getColorMode() {
		JoinPoint point = Factory.makeJP(getColorModePoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorColor) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetColorModeClosure(new Object[] { this, point }), point);
	}

	public void setColorMode(final CorColor colorMode) {
		// Setters also put the new value into the JoinPoint's arguments and carry it in state slot
		// 1, which moves the JoinPoint to slot 2.
		JoinPoint point = Factory.makeJP(setColorModePoint, this, this, colorMode);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetColorModeClosure(new Object[] { this, colorMode, point }), point);
	}

	/**
	 * 圧縮形式を取得します。
	 * デフォルトはPACKBITSで、Ver.1互換モードでは無圧縮です。
	 */
	public CorTiffCompType getCompType() {
		JoinPoint point = Factory.makeJP(getCompTypePoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorTiffCompType) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetCompTypeClosure(new Object[] { this, point }), point);
	}

	public void setCompType(final CorTiffCompType compType) {
		JoinPoint point = Factory.makeJP(setCompTypePoint, this, this, compType);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetCompTypeClosure(new Object[] { this, compType, point }), point);
	}

	public CorTiffGroup3Option getGroup3Option() {
		JoinPoint point = Factory.makeJP(getGroup3OptionPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorTiffGroup3Option) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetGroup3OptionClosure(new Object[] { this, point }), point);
	}

	public void setGroup3Option(final CorTiffGroup3Option group3Option) {
		JoinPoint point = Factory.makeJP(setGroup3OptionPoint, this, this, group3Option);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetGroup3OptionClosure(new Object[] { this, group3Option, point }), point);
	}

	public boolean getMultiPage() {
		JoinPoint point = Factory.makeJP(getMultiPagePoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// The advice returns an Object; Conversions.booleanValue unboxes it to the primitive this
		// getter declares.
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetMultiPageClosure(new Object[] { this, point }), point));
	}

	public void setMultiPage(final boolean multiPage) {
		// The primitive is boxed twice, once for the JoinPoint's arguments and once for the
		// closure state, which the closure unboxes again before calling the body.
		JoinPoint point = Factory.makeJP(setMultiPagePoint, this, this, Conversions.booleanObject(multiPage));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetMultiPageClosure(new Object[] { this, Conversions.booleanObject(multiPage), point }),
				point);
	}

	public int getResolution() {
		JoinPoint point = Factory.makeJP(getResolutionPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		// Conversions.intValue turns the advice's Object result back into an int.
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetResolutionClosure(new Object[] { this, point }), point));
	}

	public void setResolution(final int resolution) {
		// There is no range check here: setResolutionBody rejects values below 1 and caps values
		// above 600.
		JoinPoint point = Factory.makeJP(setResolutionPoint, this, this, Conversions.intObject(resolution));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetResolutionClosure(new Object[] { this, Conversions.intObject(resolution), point }),
				point);
	}

	public CorTiffProcessingLibrary getProcessingLibrary() {
		JoinPoint point = Factory.makeJP(getProcessingLibraryPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (CorTiffProcessingLibrary) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetProcessingLibraryClosure(new Object[] { this, point }), point);
	}

	/**
	 * setProcessingLibraryBody throws CrException when TiffManager's check fails with
	 * ClassNotFoundException.
	 */
	public void setProcessingLibrary(CorTiffProcessingLibrary processingLibrary) {
		JoinPoint point = Factory.makeJP(setProcessingLibraryPoint, this, this, processingLibrary);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetProcessingLibraryClosure(new Object[] { this, processingLibrary, point }), point);
	}

	public boolean getAntiAlias() {
		JoinPoint point = Factory.makeJP(getAntiAliasPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetAntiAliasClosure(new Object[] { this, point }), point));
	}

	public void setAntiAlias(final boolean antiAlias) {
		JoinPoint point = Factory.makeJP(setAntiAliasPoint, this, this, Conversions.booleanObject(antiAlias));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetAntiAliasClosure(new Object[] { this, Conversions.booleanObject(antiAlias), point }),
				point);
	}

	public boolean getUnicodeNormalization() {
		JoinPoint point = Factory.makeJP(getUnicodeNormalizationPoint, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentGetUnicodeNormalizationClosure(new Object[] { this, point }), point));
	}

	public void setUnicodeNormalization(final boolean unicodeNormalization) {
		JoinPoint point = Factory.makeJP(setUnicodeNormalizationPoint, this, this,
				Conversions.booleanObject(unicodeNormalization));
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTiffDocumentSetUnicodeNormalizationClosure(
						new Object[] { this, Conversions.booleanObject(unicodeNormalization), point }),
				point);
	}

	@Override
	public String toString() {
		// Starts from the superclass's text, so its settings come first. Each later entry gets a
		// ", " prefix only when the buffer already holds something. Fields are read directly
		// rather than through the getters, so no advice runs while the string is built.
		StringBuilder sb = new StringBuilder(super.toString());
		// Only settings that differ from their defaults are listed; the primitive values reach
		// BeanUtil.areEqual boxed.
		if(!BeanUtil.areEqual(DEFAULT_RESOLUTION, this.resolution)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("resolution: ").append(this.resolution);
		}
		if(!BeanUtil.areEqual(DEFAULT_COLORMODE, this.colorMode)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("colorMode: ").append(this.colorMode);
		}
		// The compression and multi-page defaults are recomputed here from the compatibility mode
		// now in force, not the mode at construction.
		if(!BeanUtil.areEqual(getDefaultCompType(), this.compType)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("compType: ").append(this.compType);
		}
		if(!BeanUtil.areEqual(getDefaultMultiPage(), this.multiPage)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("multiPage: ").append(this.multiPage);
		}
		if(!BeanUtil.areEqual(DEFAULT_LIBRARY, this.processingLibrary)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("processingLibrary: ").append(this.processingLibrary);
		}
		if(!BeanUtil.areEqual(DEFAULT_ANTI_ALIAS, this.antiAlias)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("antiAlias: ").append(this.antiAlias);
		}
		if(!BeanUtil.areEqual(DEFAULT_GROUP3OPTION, this.group3Option)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("group3Option: ").append(this.group3Option);
		}
		if(!BeanUtil.areEqual(DEFAULT_UNICODE_NORMALIZATION, this.unicodeNormalization)) {
			sb.append(sb.length() > 0 ? ", " : "");
			sb.append("unicodeNormalization: ").append(this.unicodeNormalization);
		}
		// Example: if super.toString() returns an empty string and, outside compatibility mode,
		// only resolution 300 and multi-page false were set, the result is
		// "CrTiffDocument{resolution: 300, multiPage: false}".
		return "CrTiffDocument{" + sb.toString() + "}";

	}

	// --- ここからAspectJ メソッド埋め込み用定義 ---

	/**
	 * 各メソッドの本体です。アスペクトのクロージャから呼ばれます。
	 */
	static final String getFileExtensionBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		// The extension is returned without a leading dot.
		return "tif";
	}

	/**
	 * Bodies are static and take the document as self, so the separate closure classes, which
	 * cannot touch the private fields, reach them through these package-private methods.
	 */
	static final CorColor getColorModeBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.colorMode;
	}

	static final void setColorModeBody(final CrTiffDocument self, final CorColor colorMode,
			final JoinPoint thisJoinPoint) {
		self.colorMode = colorMode;
	}

	static final CorTiffCompType getCompTypeBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.compType;
	}

	static final void setCompTypeBody(final CrTiffDocument self, final CorTiffCompType compType,
			final JoinPoint thisJoinPoint) {
		self.compType = compType;
	}

	static final CorTiffGroup3Option getGroup3OptionBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.group3Option;
	}

	static final void setGroup3OptionBody(final CrTiffDocument self, final CorTiffGroup3Option group3Option,
			final JoinPoint thisJoinPoint) {
		self.group3Option = group3Option;
	}

	static final boolean getMultiPageBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.multiPage;
	}

	static final void setMultiPageBody(final CrTiffDocument self, final boolean multiPage,
			final JoinPoint thisJoinPoint) {
		self.multiPage = multiPage;
	}

	static final int getResolutionBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.resolution;
	}

	static final void setResolutionBody(final CrTiffDocument self, final int resolution,
			final JoinPoint thisJoinPoint) {
		// Values below 1 are rejected before anything changes, so the field keeps its previous
		// value; for example, 0 or -5 throws IllegalArgumentException.
		if(resolution < 1) {
			throw new IllegalArgumentException("resolution < 1");
		}
		// Values above 600 are capped rather than rejected: 1200 stores 600, while 600 and 300 are
		// stored as given.
		if(resolution > 600) {
			self.resolution = 600;
		} else {
			self.resolution = resolution;
		}
	}

	static final CorTiffProcessingLibrary getProcessingLibraryBody(final CrTiffDocument self,
			final JoinPoint thisJoinPoint) {
		return self.processingLibrary;
	}

	static final void setProcessingLibraryBody(final CrTiffDocument self,
			final CorTiffProcessingLibrary processingLibrary, final JoinPoint thisJoinPoint) {
		// The null assertion runs before the availability check and before the field is touched.
		CoReports.assertNotNull(processingLibrary);
		// Asks TiffManager whether the chosen library can be used. A ClassNotFoundException from
		// that check becomes CrException with LIBRARY_NOT_AVAILABLE, so callers get the library's
		// error code instead of a checked exception.
		try {
			TiffManager.checkLibrary(processingLibrary);
		} catch(ClassNotFoundException e) {
			throw new CrException(CorError.LIBRARY_NOT_AVAILABLE);
		}
		// Reached only when both checks pass, so a failed call leaves the previous library in
		// place.
		self.processingLibrary = processingLibrary;
	}

	static final boolean getAntiAliasBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.antiAlias;
	}

	static final void setAntiAliasBody(final CrTiffDocument self, final boolean antiAlias,
			final JoinPoint thisJoinPoint) {
		self.antiAlias = antiAlias;
	}

	static final boolean getUnicodeNormalizationBody(final CrTiffDocument self, final JoinPoint thisJoinPoint) {
		return self.unicodeNormalization;
	}

	static final void setUnicodeNormalizationBody(final CrTiffDocument self, final boolean unicodeNormalization,
			final JoinPoint thisJoinPoint) {
		self.unicodeNormalization = unicodeNormalization;
	}

	private static void initJoinPointParts() {
		// Each StaticPart records one public method's name, declaring class, parameter type and
		// name, and return type. The name strings must match the methods whose JoinPoints use
		// them, because those JoinPoints describe the executions to CrAspect.
		Factory factory = new Factory("CrTiffDocument.java", CrTiffDocument.class);
		getFileExtensionPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getFileExtension", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "java.lang.String"),
				69);
		getColorModePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getColorMode", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "jp.co.teldatix.coreports.constants.CorColor"),
				79);
		setColorModePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setColorMode", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"jp.co.teldatix.coreports.constants.CorColor", "colorMode", "", "void"),
				88);
		getCompTypePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getCompType", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "jp.co.teldatix.coreports.constants.CorTiffCompType"),
				98);
		setCompTypePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setCompType", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"jp.co.teldatix.coreports.constants.CorTiffCompType", "compType", "", "void"),
				107);
		getGroup3OptionPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getGroup3Option", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "jp.co.teldatix.coreports.constants.CorTiffGroup3Option"),
				118);
		setGroup3OptionPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setGroup3Option", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"jp.co.teldatix.coreports.constants.CorTiffGroup3Option", "group3Option", "", "void"),
				128);
		getMultiPagePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getMultiPage", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "boolean"),
				140);
		setMultiPagePoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setMultiPage", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"boolean", "multiPage", "", "void"),
				151);
		getResolutionPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getResolution", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "int"),
				161);
		setResolutionPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setResolution", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"int", "resolution", "", "void"),
				172);
		getProcessingLibraryPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getProcessingLibrary", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary"),
				189);
		setProcessingLibraryPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setProcessingLibrary", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary", "processingLibrary", "",
						"void"),
				204);
		getAntiAliasPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getAntiAlias", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "boolean"),
				219);
		setAntiAliasPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setAntiAlias", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"boolean", "antiAlias", "", "void"),
				227);
		getUnicodeNormalizationPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "getUnicodeNormalization", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"", "", "", "boolean"),
				238);
		setUnicodeNormalizationPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "setUnicodeNormalization", "jp.co.teldatix.coreports.document.CrTiffDocument",
						"boolean", "unicodeNormalization", "", "void"),
				247);
	}

	/**
	 * These fields are set only by initJoinPointParts from the static block. Static initializers
	 * run in textual order, so initializers added to these declarations would run after that block
	 * and overwrite the prepared values.
	 */
	private static JoinPoint.StaticPart getFileExtensionPoint;

	private static JoinPoint.StaticPart getColorModePoint;

	private static JoinPoint.StaticPart setColorModePoint;

	private static JoinPoint.StaticPart getCompTypePoint;

	private static JoinPoint.StaticPart setCompTypePoint;

	private static JoinPoint.StaticPart getGroup3OptionPoint;

	private static JoinPoint.StaticPart setGroup3OptionPoint;

	private static JoinPoint.StaticPart getMultiPagePoint;

	private static JoinPoint.StaticPart setMultiPagePoint;

	private static JoinPoint.StaticPart getResolutionPoint;

	private static JoinPoint.StaticPart setResolutionPoint;

	private static JoinPoint.StaticPart getProcessingLibraryPoint;

	private static JoinPoint.StaticPart setProcessingLibraryPoint;

	private static JoinPoint.StaticPart getAntiAliasPoint;

	private static JoinPoint.StaticPart setAntiAliasPoint;

	private static JoinPoint.StaticPart getUnicodeNormalizationPoint;

	private static JoinPoint.StaticPart setUnicodeNormalizationPoint;
}
