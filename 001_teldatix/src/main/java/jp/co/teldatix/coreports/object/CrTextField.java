package jp.co.teldatix.coreports.object;

import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrAspect;
import jp.co.teldatix.coreports.exception.CrDataNotFoundException;
import jp.co.teldatix.coreports.exception.CrOpenDataException;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * テキストフィールドを表します。
 *
 */
public class CrTextField extends CrText implements IField {
	/**
	 * Static join-point descriptors, one per advised method. initJoinPoints fills all of them
	 * once, and each public method passes its own descriptor to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart getFieldIdPart;
	private static JoinPoint.StaticPart getURLPart;
	private static JoinPoint.StaticPart setURLPart;
	private static JoinPoint.StaticPart clearPart;
	private static JoinPoint.StaticPart getDummyDataPart;
	private static JoinPoint.StaticPart loadDataFilePart;
	private static JoinPoint.StaticPart loadDataFileWithEncodingPart;
	private static JoinPoint.StaticPart setDataPart;

	static {
		// Must run before any instance method, because every public accessor reads one of the
		// static parts above.
		initJoinPoints();
	}

	/**
	 * Package-private. Fields come only from forms, so there is no public constructor. The
	 * subclasses pass an Fj3DataField or an Fj3ListField here, hence the Fj3Text parameter.
	 */
	CrTextField(Fj3Text fj3) {
		super(fj3);
	}

	/**
	 * This cast has no type check. Only the bodies that CrDataField overrides use it, so it is
	 * reached with an Fj3TextField reference alone.
	 */
	private Fj3TextField fj3TextField() {
		return (Fj3TextField) ref;
	}

	/**
	 * フィールドIDを取得します。
	 * @return フィールドID
	 */
	public int getFieldId() {
		JoinPoint point = Factory.makeJP(getFieldIdPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTextField$GetFieldIdClosure(state), point));
	}

	/**
	 * URL設定値を取得します。
	 * @return URLの文字列
	 */
	public String getURL() {
		JoinPoint point = Factory.makeJP(getURLPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTextField$GetURLClosure(state), point);
	}

	/**
	 * URLの文字列を設定します。
	 * @param url URLの文字列
	 */
	public void setURL(String url) {
		JoinPoint point = Factory.makeJP(setURLPart, this, this, url);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, url, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrTextField$SetURLClosure(state), point);
	}

	/**
	 * フィールドの内容を消去します。
	 */
	public void clear() {
		JoinPoint point = Factory.makeJP(clearPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrTextField$ClearClosure(state), point);
	}

	/**
	 * ダミーデータを取得します。
	 * @return ダミーデータ
	 */
	public String getDummyData() {
		JoinPoint point = Factory.makeJP(getDummyDataPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, point };
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTextField$GetDummyDataClosure(state), point);
	}

	/**
	 * データファイルからテキストを読み込みます。
	 * @param fileName ファイル名
	 * @exception CrDataNotFoundException ファイルが見つからない場合
	 * @exception CrOpenDataException ファイルが読み込めない場合
	 */
	public void loadDataFile(String fileName) {
		JoinPoint point = Factory.makeJP(loadDataFilePart, this, this, fileName);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, fileName, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrTextField$LoadDataFileClosure(state),
				point);
	}

	/**
	 * エンコーディングを指定してデータファイルからテキストを読み込みます。
	 * @param fileName ファイル名
	 * @param encoding エンコーディング（null の場合は既定のエンコーディング）
	 * @exception CrDataNotFoundException ファイルが見つからない場合
	 * @exception CrOpenDataException ファイルが読み込めない場合
	 */
	public void loadDataFile(String fileName, String encoding) {
		JoinPoint point = Factory.makeJP(loadDataFileWithEncodingPart, this, this, fileName, encoding);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, fileName, encoding, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrTextField$LoadDataFileWithEncodingClosure(state), point);
	}

	/**
	 * データを設定します。
	 * 引数はString型でなければなりません。
	 * @param data データ
	 */
	public void setData(Object data) {
		JoinPoint point = Factory.makeJP(setDataPart, this, this, data);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[] { this, data, point };
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrTextField$SetDataClosure(state), point);
	}

	/**
	 * Field numbers start at zero and ids start at one, so field number 0 is reported as id 1.
	 */
	static final int getFieldIdBody(CrTextField self, JoinPoint point) {
		return self.fj3TextField().getFieldNo() + 1;
	}

	static final String getURLBody(CrTextField self, JoinPoint point) {
		return self.fj3TextField().getURL();
	}

	static final void setURLBody(CrTextField self, String url, JoinPoint point) {
		// Null is rejected before anything reaches the underlying field.
		CoReports.assertNotNull(url);
		self.fj3TextField().setURL(url);
	}

	static final void clearBody(CrTextField self, JoinPoint point) {
		self.fj3TextField().clearField();
	}

	static final String getDummyDataBody(CrTextField self, JoinPoint point) {
		return self.fj3TextField().getDummyData();
	}

	static final void loadDataFileBody(CrTextField self, String fileName, JoinPoint point) {
		// Goes back through the public two-argument method, so the advice runs again for the inner
		// call. A null encoding leaves the choice to the form's file manager.
		self.loadDataFile(fileName, null);
	}

	/**
	 * Works on any Fj3Text, so data and list fields inherit it unchanged; a list field reads the
	 * file as CSV.
	 */
	static final void loadDataFileWithEncodingBody(CrTextField self, String fileName, String encoding,
			JoinPoint point) {
		// A null name is rejected before anything is read.
		CoReports.assertNotNull(fileName);
		try {
			self.fj3().loadDataFile(fileName, encoding);
		} catch (FileNotFoundException e) {
			throw new CrDataNotFoundException(e);
		} catch (IOException e) {
			throw new CrOpenDataException(e);
		}
	}

	static final void setDataBody(CrTextField self, Object data, JoinPoint point) {
		// Only a String is accepted. Any other type throws IllegalArgumentException with the value
		// in the message.
		CoReports.assertNotNull(data);
		if (!(data instanceof String)) {
			throw new IllegalArgumentException("data: " + data);
		}
		// Goes through the public setText, so its checks apply to the data as well.
		self.setText((String) data);
	}

	/**
	 * Builds one method-execution static part per advised method. The name and parameter types in
	 * each signature must match the public method it describes.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CrTextField.java", CrTextField.class);
		getFieldIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFieldId", "jp.co.teldatix.coreports.object.CrTextField", "", "", "", "int"),
				61);
		getURLPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getURL", "jp.co.teldatix.coreports.object.CrTextField", "", "", "",
				"java.lang.String"), 73);
		setURLPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setURL", "jp.co.teldatix.coreports.object.CrTextField", "java.lang.String",
				"url", "", "void"), 85);
		clearPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.object.CrTextField", "", "", "", "void"), 95);
		getDummyDataPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDummyData", "jp.co.teldatix.coreports.object.CrTextField", "", "", "",
				"java.lang.String"), 106);
		loadDataFilePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrTextField",
				"java.lang.String", "fileName", "", "void"), 120);
		loadDataFileWithEncodingPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "loadDataFile", "jp.co.teldatix.coreports.object.CrTextField",
				"java.lang.String:java.lang.String", "fileName:encoding", "", "void"), 135);
		setDataPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setData", "jp.co.teldatix.coreports.object.CrTextField", "java.lang.Object",
				"data", "", "void"), 148);
	}
}
