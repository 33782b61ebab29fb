/*
 * Writes a report document in rsi form. Page data is streamed by RsiWriter into a temporary body
 * file while form, page and data-record indexes record offsets into that body. At the end, the
 * font list and optional external character list are appended; then the headers and indexes are
 * written to out, followed by the body, which may be Huffman-compressed and Blowfish-encrypted.
 * Calls run initOutput, then newPage (with outputInform for the records inside a page), then
 * endOutput or abortOutput, both of which end in close().
 */
package jp.co.teldatix.coreports.fj3.rsi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.co.teldatix.common.crypto.Blowfish;
import jp.co.teldatix.common.crypto.CryptoException;
import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.util.BufferedDataOutputStream;
import jp.co.teldatix.common.util.Huffman;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.exception.CrInvalidPasswordException;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.FormIndex;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;

/**
 * 帳票出力
 */
public class RsiManager extends DocumentManager {
	EncryptedDocumentHeader encryptedDocumentHeader;
	DocumentHeader documentHeader;
	Fj3Printer printer;
	FormIndex formIndex;
	PageIndex pageIndex;

	/**
	 * Temporary file holding page data; every body method acts only when this is a File.
	 */
	Object body;
	OutputStream bodyOut;

	DataRecordIndex dataRecord;
	ExtCharManager extCharManager;
	long bodyPointer;	// 開始オフセット
	long curPointer;	// 現在オフセット
	long pagePointer; 	// 現在ページオフセット

	RsiWriter writer;

	private Blowfish.Password password;

	/*
	 * DataRecorder 用，現在のページが，改ページ可能か。
	 * forcePageBreak() の有無を判断。
	 */
	private boolean pageBreak = true;

	/** フォント，プリンタを指定して，オブジェクトを作成します。
	 * @param fileManager ファイルマネージャ
	 * @param printer プリンタ
	 * @param fontList フォントリスト
	 * @param isTrial トライアルか
	 */
	public RsiManager(FileManager fileManager, Fj3Printer printer, FontList fontList,boolean isTrial) {
		super(fileManager, fontList, isTrial);
		documentHeader = new DocumentHeader();
		this.printer = printer;
		formIndex = new FormIndex();
		pageIndex = new PageIndex();
		dataRecord = new DataRecordIndex();
		bodyPointer = 0;
		curPointer = 0;
		body = null;
		password = null;
		encryptedDocumentHeader = null;
		extCharManager = new ExtCharManager();
	}
	/** オブジェクトを閉じます。
	 */
	protected void close() {
		// Streams are closed first, then the indexes are cleared and, along with the header,
		// writer and body, dropped.
		super.close();
		closeSelfCreatedStream();
		if (bodyOut != null) {
			IoUtil.forceCloseStream(bodyOut);
			bodyOut = null;
		}
		if (formIndex != null)
		{
			formIndex.initialize();
		}
		if (pageIndex != null)
		{
			pageIndex.initialize();
		}
		if (dataRecord != null)
		{
			dataRecord.initialize();
		}
		if (extCharManager != null)
		{
			extCharManager.initialize();
		}
		body = null;
		writer = null;
		documentHeader = null;
		formIndex = null;
		pageIndex = null;
		dataRecord = null;
	}
	/** 出力文書を初期化する。
	 * @param doc 出力文書
	 * @throws Exception その他の例外
	 */
	public void initOutput(CrDocument doc) throws Exception {
		super.initOutput(doc);
		try {
			documentHeader.initialize();
			// Each metadata value is copied only when set, so a null leaves the value from
			// initialize() in place.
			if (doc.getAuthor() != null) {
				documentHeader.author = doc.getAuthor();
			}
			if (doc.getKeywords() != null) {
				documentHeader.keywords = doc.getKeywords();
			}
			if (doc.getCreationTime() != null) {
				documentHeader.create = doc.getCreationTime();
			}
			body = fileManager.createTempFile();
			formIndex.initialize();
			bodyPointer = 0;
			curPointer = 0;
			pageIndex.initialize();
			dataRecord.initialize();
			// false truncates the new temp file rather than appending.
			createBodyOut(false);
			writer = new RsiWriter(this, extCharManager);
			writer.open(new BufferedDataOutputStream(bodyOut));
			// The document must be a CrBinaryDocument; otherwise the cast fails, and the catch
			// closes the streams and rethrows.
			CrBinaryDocument bin = (CrBinaryDocument) doc;
			if (bin.getCompress()) {
				setCompress(true);
			}
			String passwd = bin.getPassword();
			// An empty password is treated the same as none.
			if (passwd != null && !"".equals(passwd)) {
				setPassword(passwd);
				setEncryption(true);
			}
			// Without access flag 1, a password is required and encryption plus no-print are
			// forced on. setPassword has to run before setPrintNotPermitted, because only
			// setPassword creates the encrypted header that it changes.
			if(!bin.getAccess().isFlags(1)){
				if(getPassword() == null){
					throw new CrInvalidPasswordException();
				}
				setEncryption(true);
				setPrintNotPermitted(true);
			}
		} catch(Exception ex) {
			// Closes the streams opened here and rethrows.
			IoUtil.forceCloseStream(bodyOut);
			closeSelfCreatedStream();
			throw ex;
		}
	}
	/** 出力文書の出力を開始する。
	 * @throws Exception その他の例外
	 */
	public void startOutput() throws Exception {
		// do none
	}
	/** 出力文書の出力を中断し，リソースを開放する。
	 * @throws Exception その他の例外
	 */
	public void abortOutput() throws Exception {
		close();
	}
	/** 出力文書をフラッシュし，リソースを開放する。
	 * @return boolean 正常終了＝true
	 * @throws Exception その他の例外
	 */
	public boolean endOutput() throws Exception {
		// close() runs on every path, and the file is made permanent only when doOutput returns
		// true.
		try {
			if (doOutput() == false) {
				return false;
			}
			setActiveDocumentFileToPermanent();
		} finally {
			close();
		}
		return true;
	}
	/** データの長さを取得します。
	 * @return 取得した長さ
	 * @exception IOException 入出力例外
	 */
	int getBodyLength() throws IOException {
		// File.length counts only bytes already flushed to disk, so the writer and stream are
		// closed first. The stream is then reopened in append mode so later writes follow on. The
		// result is used as an offset within the body.
		if (body instanceof File) {
			writer.close();
			IoUtil.forceCloseStream(bodyOut);
			int length = (int) ((File) body).length();
			createBodyOut(true);
			writer.open(new BufferedDataOutputStream(bodyOut));
			return length;
		} else {
			return 0;
		}
	}
	/** body に対する OutputStream を作成します。
	 * @param append 追加書き込みするか
	 * @exception IOException 入出力例外
	 */
	void createBodyOut(boolean append) throws IOException {
		if (body instanceof File) {
			bodyOut = new FileOutputStream((File) body, append);
		}
	}
	/** body に対する InputStream を作成します。
	 * @return 作成した InputStream
	 */
	InputStream newBodyIn() throws IOException {
		if (body instanceof File) {
			return new FileInputStream((File) body);
		} else {
			return null;
		}
	}
	/** 帳票をファイルへ出力します。
	 * @return 出力した場合＝true
	 * @exception IOException 入出力例外
	 * @exception ExtCharException 拡張文字定義取得エラー
	 */
	private boolean doOutput() throws IOException, ExtCharException {
		if (isTrial) {
			// Sets this header bit in trial mode and clears it otherwise.
			documentHeader.addFlag(536870912);
		} else {
			documentHeader.removeFlag(536870912);
		}
		// The length before the font list is written is where that list starts within the body.
		int fontIndexPointer = getBodyLength();
		writer.writeFontList(fontList);
		int extCharListPointer = 0;
		if (extCharManager.isEmbed()) {
			extCharListPointer = getBodyLength();
			writer.writeExtCharList(extCharManager);
		}
		writer.close();
		IoUtil.forceCloseStream(bodyOut);
		try {
			// With no counted page, nothing is written and endOutput reports false.
			if (documentHeader.totalPage == 0) {
				return false;
			}
			// The form index follows both headers, and the page index follows it: headers of 100
			// and 50 bytes put the form index at 150, and a 40-byte form index puts the page index
			// at 190.
			documentHeader.formIndexPointer = documentHeader.size() + printer.getHeader().size();
			documentHeader.pageIndexPointer = documentHeader.formIndexPointer + formIndex.size();
			documentHeader.fontIndexPointer = fontIndexPointer;
			documentHeader.extCharListPointer = extCharListPointer;
			if(documentHeader.isFlag(16777216)){
				File f = fileManager.createTempFile();
				// The body is replaced by its compressed copy, so newBodyIn reads the compressed
				// bytes.
				Huffman.encode((File)body, f);
				body = f;
			}
			if (documentHeader.isFlag(33554432) && password != null) {
				return doOutputBinEncrypted();
			} else {
				return doOutputBinNormal();
			}
		} catch(IOException e) {
			throw e;
		} catch (Exception e) {
			return false;
		}
	}
	/** 通常のファイルへ書き出す。
	 */
	private boolean doOutputBinNormal() throws IOException {
		// Headers and indexes are flushed before the body is copied, so the body follows them in
		// out.
		writer.open(out);
		writer.writeDocumentHeader(documentHeader);
		writer.writePrinterHeader(printer.getHeader());
		writer.writeFormIndex(formIndex);
		writer.writePageIndex(pageIndex);
		writer.flush();
		writer.writeDocumentBody(out, newBodyIn());
		return true;
	}
	/** 暗号化されたファイルを生成する。
	 */
	private boolean doOutputBinEncrypted() throws Exception {
		// Headers and indexes are first collected in memory so they can pass through the cipher
		// together with the body.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		writer.open(baos);
		writer.writeEncryptedDocumentHeader(encryptedDocumentHeader);
		writer.writeDocumentHeader(documentHeader);
		writer.writePrinterHeader(printer.getHeader());
		writer.writeFormIndex(formIndex);
		writer.writePageIndex(pageIndex);
		writer.flush();
		writer.close();
		// The ID goes out unencrypted; every later byte passes through the Blowfish filter.
		out.write(encryptedDocumentHeader.getID());
		FilterOutputStream cos = Blowfish.createFilter(password,out);
		writer.writeEncryptedDocument(baos.toByteArray(), cos, newBodyIn());
		cos.flush();
		out.flush();
		return true;
	}
	/** 文書名を返します。
	 * @return 文書名
	 */
	public String getDocumentName() {
		return documentHeader.documentName;
	}
	/** 文書名を設定します。
	 * @param name 名前
	 */
	public void setDocumentName(String name) {
		documentHeader.documentName = name;
	}
	/**
	 * データ・レコードを出力する。
	 * @param assort データアソート
	 */
	public void outputInform(DataAssort assort) {
		// writeBufSize is the byte count buffered for the current page. The record's length is the
		// gap since the previous record and its offset is counted from the page start: with
		// pagePointer 20 and 70 bytes buffered, it records length 50 at bodyPointer+20, and
		// pagePointer becomes 70.
		long pointer = writer.writeBufSize();
		dataRecord.add(assort.getValue(), (int)(pointer - pagePointer), (int)(bodyPointer + pagePointer));
		pagePointer = pointer;
	}
	/** ページ・データを書き出します。
	 * @param form 帳票
	 * @param pageBreak 改ページ可能か
	 * @return 全ページ数
	 * @exception IOException 入出力例外
	 */
	public int newPage(Fj3Form form, boolean pageBreak) throws IOException {
		// Kept so forcePageBreak can tell whether this page was counted.
		this.pageBreak = pageBreak;
		long pointer = 0;
		int idx = 0;
		try {
			// Checked before add so the form definition goes into the body only the first time
			// that form is seen.
			boolean formExist = formIndex.contains(form);
			idx = formIndex.add(form);
			curPointer = bodyPointer;
			pagePointer = 0;
			writer.writeStart();
			if (!formExist) {
				writer.writeForm(form);
				pointer = writer.writeBufSize();
				// Data-record offsets on this page start after the form definition.
				pagePointer = pointer;
				idx = formIndex.add(form);
				formIndex.add((int) bodyPointer, idx, (int) pointer);
				curPointer += pointer;
			}
			if(CoReports.isCR1Compatible()){
				printer.setFormSize(form);
			}
			writer.writePrinterChangeData(printer);
			writer.writeFormChangeData(form);
			writer.writeLayerChangeData(form);
			writer.writeObjectChangeData(form);
			writer.writeDrawnObject(form);
			pointer = writer.writeBufSize();
			// The page entry points at bodyPointer plus the page data written so far, where the
			// data-record index is written next, and takes the next one-based page number.
			pageIndex.addPage((int) (bodyPointer + pointer), getCurrentPageNo(), idx);
			dataRecord.formNo = idx;
			writer.writeDataRecordIndex(dataRecord);
			// Emptying the records here makes each page's data-record index hold only that page's
			// records.
			dataRecord.index.clear();
			dataRecord.formNo = 0;
			// The page's total buffered size moves the body offset on for the next page.
			bodyPointer += writer.writeBufSize();
			writer.flush();
		} finally {
			// writeEnd runs even when writing fails partway.
			writer.writeEnd();
		}
		// Without a break, the next page gets the same number: with totalPage 3, newPage(form,
		// false) returns 3 and the following page is numbered 4 again.
		if (pageBreak) {
			documentHeader.totalPage++;
		}
		return documentHeader.totalPage;
	}

	public String getPassword() {
		return (password == null ? null : password.toString());
	}

	public void setPassword(String str) throws CryptoException {
		// The encrypted header is created lazily here and reused by later calls.
		if (encryptedDocumentHeader == null) encryptedDocumentHeader = new EncryptedDocumentHeader();
		password = Blowfish.createPassword(str);
	}

	public ExtCharServer getExtCharServer()
	{
		return extCharManager.getExtCharServer();
	}

	public void setExtCharServer(ExtCharServer extCharServer)
	{
		extCharManager.setExtCharServer(extCharServer);
		// Embedding is on exactly when a server is given.
		extCharManager.setEmbed(extCharServer != null);
	}

	/**
	 * データを圧縮するかどうかを設定します。
	 * @param compress 圧縮する場合は true 、しない場合は false
	 */
	public void setCompress(boolean compress) {
		if (compress)
			documentHeader.addFlag(16777216);
		else
			documentHeader.removeFlag(16777216);
	}

	/**
	 * データを暗号化します。
	 * @param encryption 暗号化する場合は true 、しない場合は false
	 */
	public void setEncryption(boolean encryption) {
		if (encryption)
			documentHeader.addFlag(33554432);
		else
			documentHeader.removeFlag(33554432);
	}

	/**
	 * 印刷禁止設定をします。
	 * @param printNotPermitted 印刷禁止設定をする場合は true 、しない場合は false
	 */
	public void setPrintNotPermitted(boolean printNotPermitted)
	{
		// Needs the encrypted header that setPassword creates.
		if(printNotPermitted)
			encryptedDocumentHeader.addFlag(EncryptedDocumentHeader.FLG_PRINT_NOT_PERMITTED);
		else
			encryptedDocumentHeader.removeFlag(EncryptedDocumentHeader.FLG_PRINT_NOT_PERMITTED);
	}

	/** 未定義フィールドを空文字列として扱う。
	 * @param nullBlank 空文字列にする場合 true
	 */
	public void setNullBlank(boolean nullBlank) {
		if (nullBlank)
			documentHeader.addFlag(67108864);
		else
			documentHeader.removeFlag(67108864);
	}

	/** 既定のファイル名を返します。
	 * @return ファイル名
	 */
	protected String getDefaultName() {
		return "CrDoc";
	}
	/** 拡張子を返します。
	 * @return 拡張子
	 */
	protected String getFileExtension() {
		return "rsi";
	}
	/** 現在のページ番号を取得します。
	 * @return 番号
	 */
	public int getCurrentPageNo() {
		// One-based number of the page being built, since totalPage counts only completed breaks.
		return documentHeader.totalPage + 1;
	}
	/**
	 *  直前の newPage() で改ページをしないように指定された場合，新しい改ページを作る。
	 */
	public void forcePageBreak() throws Exception {
		// Counts the page only when the last newPage did not, so a page is not counted twice.
		if (!pageBreak) {
			documentHeader.totalPage++;
		}
	}
}
