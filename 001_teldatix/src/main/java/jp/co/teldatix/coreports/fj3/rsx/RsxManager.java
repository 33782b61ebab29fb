/*
 * Builds an rsx report in two passes. initOutput opens a temporary body file with a writer on it,
 * and each newPage call appends one page there. endOutput then reopens the same writer on the
 * inherited output stream, writes the headers, copies the body in, and appends the fonts, the
 * external characters when embedding is on, and the document end. documentHeader carries the page
 * count and flags across these calls, and formIndex lets a repeated form be written once.
 */
package jp.co.teldatix.coreports.fj3.rsx;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.co.teldatix.common.extchar.ExtCharException;
import jp.co.teldatix.common.extchar.ExtCharManager;
import jp.co.teldatix.common.extchar.ExtCharServer;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.fj3.DocumentHeader;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.FormIndex;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;

public class RsxManager extends DocumentManager {

	DocumentHeader documentHeader;
	Fj3Printer printer;
	FormIndex formIndex;
	File body;
	ExtCharManager extCharManager;

	OutputStream bodyOut;
	private String xmlEncode;
	private boolean pageBreak = true;
	RsxDocumentWriter rsxWriter;

	public RsxManager(FileManager fileManager, Fj3Printer printer, FontList fontList, boolean isTrial,

			String xmlEncode
	) {
		super(fileManager, fontList, isTrial);
		this.xmlEncode = xmlEncode;
		this.documentHeader = new DocumentHeader();
		this.printer = printer;
		this.formIndex = new FormIndex();
		this.body = null;
		this.extCharManager = new ExtCharManager();
	}

	@Override
	protected void close() {

		// コンテキストをクローズ
		super.close();

		// A flush failure is ignored so that the body stream and the external streams below still
		// get closed.
		try {
			if (rsxWriter != null) {
				rsxWriter.flush();
			}
		} catch (IOException e) {
			// 無視する
		}

		// ボディを閉じる
		IoUtil.forceCloseStream(bodyOut);

		// 外部リソースを閉じる
		closeSelfCreatedStream();

		if (formIndex != null) {
			formIndex.initialize();
		}

		if (extCharManager != null) {
			extCharManager.initialize();
		}

		// リセット
		body = null;
		// From here the instance can't be reused: documentHeader and formIndex are null, so
		// initOutput, newPage and the name accessors would fail.
		documentHeader = null;
		formIndex = null;
	}

	@Override
	public void initOutput(CrDocument doc) throws Exception {
		super.initOutput(doc);

		try {
			documentHeader.initialize();
			if(doc.getAuthor() != null) {
				documentHeader.author = doc.getAuthor();
			}
			if(doc.getKeywords() != null) {
				documentHeader.keywords = doc.getKeywords();
			}
			if(doc.getCreationTime()!=null) {
				documentHeader.create = doc.getCreationTime();
			}
			body = fileManager.createTempFile();
			createBodyOut(false); // 上書き

			formIndex.initialize();
			rsxWriter = new RsxDocumentWriter(extCharManager);
			rsxWriter.open(bodyOut, xmlEncode);

		} catch (Exception ex) {
			IoUtil.forceCloseStream(bodyOut);
			closeSelfCreatedStream();
			throw ex;
		}
	}

	public void startOutput() throws Exception {
		// 何もしない
	}

	@Override
	public void abortOutput() throws Exception {
		// 途中で終了した場合はクローズする
		close();
	}

	public boolean endOutput() throws Exception {

		try {

			if (!doOutput()) {
				return false;
			}

			// This runs only when at least one page was counted. The close in the finally block
			// runs on every path, including a false result and an exception.
			setActiveDocumentFileToPermanent();

		} finally {
			close();
		}
		return true;
	}

	void createBodyOut(boolean append) throws IOException {
		// A null body fails instanceof, so no stream is created before initOutput has made the
		// temp file; append false overwrites it.
		if (body instanceof File) {
			bodyOut= new FileOutputStream(body, append);
		}
	}

	InputStream newBodyIn() throws IOException {
		if (body instanceof File) {
			return new FileInputStream(body);
		}
		return null;
	}

	private boolean doOutput() throws IOException, ExtCharException {

		// 試用版フラグ
		if (isTrial) {
			documentHeader.addFlag(536870912);
		} else {
			documentHeader.removeFlag(536870912);
		}

		// Closing ends the body pass; the same writer object is then reopened on the final output.
		rsxWriter.close();

		IoUtil.forceCloseStream(bodyOut);

		// レポートを生成していなかったらfalseを返す
		if (documentHeader.totalPage == 0) {
			return false;
		};

		// The headers go before the body, so they can only be written now, when documentHeader
		// holds the final totalPage and flags.
		rsxWriter.open(out, xmlEncode);

		rsxWriter.writeDocumentHeader(xmlEncode, documentHeader);
		rsxWriter.writePrinterHeader(printer.getHeader());
		rsxWriter.flush();

		// UTF-16の場合は先頭2バイト（BOM）を読み捨てる
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(body));
		try {
			// The body was encoded through its own open, so its two leading bytes would otherwise
			// land in the middle of the output.
			if(xmlEncode.equalsIgnoreCase("UTF-16")){
				in.read();
				in.read();
			}

			IoUtil.copyStream(in, out);
		} finally {
			in.close();
		}
		rsxWriter.writeFontList(fontList);

		if(extCharManager!=null && extCharManager.isEmbed()) {
			rsxWriter.writeExtCharList();
		}

		rsxWriter.writeDocumentEnd();
		return true;
	}


	@Override
	public String getDocumentName() {
		return documentHeader.documentName;
	}

	@Override
	public void setDocumentName(String name) {
		documentHeader.documentName = name;
	}

	public int newPage(Fj3Form form, boolean pageBreak) throws IOException {

		this.pageBreak = pageBreak;
		rsxWriter.writePageStart(getCurrentPageNo());

		// contains must be checked before add registers the form: the first use writes the whole
		// form, and later pages refer to it by the index add returns.
		boolean formExist = formIndex.contains(form);
		int idx = formIndex.add(form);
		if (!formExist) {
			rsxWriter.writeForm(form, idx);
		} else {
			rsxWriter.writeFormRef(idx);
		}

		if(CoReports.isCR1Compatible()) {
			printer.setFormSize(form);
		}

		rsxWriter.writePrinterChangeData(printer);
		rsxWriter.writeFormChangeData(form);
		rsxWriter.writeLayerChangeData(form);
		rsxWriter.writeObjectChangeData(form);
		rsxWriter.writeDrawnObject(form);
		rsxWriter.writePageEnd();

		rsxWriter.flush();

		// With pageBreak false the count stays put, so the next page reuses the number. For
		// example, with totalPage 3 this writes page 4 and returns 3, and the next newPage writes
		// page 4 again.
		if (pageBreak) {
			documentHeader.totalPage++;
		}

		return documentHeader.totalPage;
	}

	public ExtCharServer getExtCharServer() {
		return extCharManager.getExtCharServer();
	}

	public void setExtCharServer(ExtCharServer extCharServer) {

		extCharManager.setExtCharServer(extCharServer);

		// ExtCharServerの存在で自動的に判断する
		extCharManager.setEmbed((extCharServer != null));
	}

	public void setNullBlank(boolean nullBlank) {
		if(nullBlank) {
			documentHeader.addFlag(67108864);
		}else{
			documentHeader.removeFlag(67108864);
		}
	}


	@Override
	protected String getDefaultName() {
		return "CrXml"; //$NON-NLS-1$
	}

	@Override
	protected String getFileExtension() {
		return "rsx"; //$NON-NLS-1$
	}

	@Override
	public int getCurrentPageNo() {
		return documentHeader.totalPage + 1;
	}

	/**
	 * Counts the last page when newPage was called with pageBreak false; after a true call it does
	 * nothing.
	 */
	public void forcePageBreak() throws Exception {
		if (!pageBreak) {
			documentHeader.totalPage++;
		}
	}
}
