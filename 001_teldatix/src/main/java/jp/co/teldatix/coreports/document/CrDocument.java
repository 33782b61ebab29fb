/*
 * Wraps an output job with document metadata (author, keywords, creation time). Name and stream
 * calls are passed straight to the job. File-name access works only when the job is a
 * CrFileOutJob. Subclasses supply the file extension.
 */
package jp.co.teldatix.coreports.document;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Date;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrStreamOutJob;

public abstract class CrDocument {

	private static final String DEFAULT_AUTHOR = null;

	private static final String DEFAULT_KEYWORDS = null;

	private static final Date DEFAULT_CREATIONTIME = null;

	private CrStreamOutJob job;

	private String author = CrDocument.DEFAULT_AUTHOR;

	private String keywords = CrDocument.DEFAULT_KEYWORDS;

	private Date creationTime = CrDocument.DEFAULT_CREATIONTIME;

	/**
	 * The job is required and fixed for the document's life, and every name, file name and stream
	 * call below delegates to it.
	 */
	CrDocument(CrStreamOutJob job) {
		CoReports.assertNotNull(job);
		this.job = job;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public String getDocumentName() {
		return this.job.getOutputName();
	}

	public void setDocumentName(String documentName) {
		this.job.setOutputName(documentName);
	}

	public abstract String getFileExtension();

	public String getDocumentFileName() {
		if (this.job instanceof CrFileOutJob) {
			CrFileOutJob fileJob = (CrFileOutJob) this.job;
			return fileJob.getFileName();
		} else {
			// A job that only writes to a stream has no file name, so an empty string is returned
			// rather than null.
			return "";
		}
	}

	/**
	 * For a stream-only job this call does nothing, so getDocumentFileName still returns an empty
	 * string afterwards.
	 */
	public void setDocumentFileName(String documentFileName) {
		if (this.job instanceof CrFileOutJob) {
			CrFileOutJob fileJob = (CrFileOutJob) this.job;
			fileJob.setFileName(documentFileName);
		}
	}

	public OutputStream getStream() {
		return this.job.getStream();
	}

	public void setStream(OutputStream stream) {
		// the job's stream field is private, so it is set reflectively
		try {
			Field field =
					CrStreamOutJob.class.getDeclaredField("stream");
			field.setAccessible(true);
			field.set(job, stream);
		} catch (Exception e) {
			Debug.printStackTrace(e);
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("documentName: \"");
		sb.append(this.getDocumentName());
		sb.append("\"");
		// Each optional property is listed only when it differs from its default, and all defaults
		// are null, so only non-null values appear. The name is always appended first, so the
		// separator is always ", ". Example: author "A" with the rest null gives documentName:
		// "x", author: "A".
		if (! BeanUtil.areEqual(CrDocument.DEFAULT_AUTHOR, this.author)) {
			sb.append((sb.length() > 0) ? ", " : "");
			sb.append("author: \"");
			sb.append(this.author);
			sb.append("\"");
		}
		if (! BeanUtil.areEqual(CrDocument.DEFAULT_KEYWORDS, this.keywords)) {
			sb.append((sb.length() > 0) ? ", " : "");
			sb.append("keywords: \"");
			sb.append(this.keywords);
			sb.append("\"");
		}
		if (! BeanUtil.areEqual(
				CrDocument.DEFAULT_CREATIONTIME, this.creationTime)) {
			sb.append((sb.length() > 0) ? ", " : "");
			sb.append("creationTime: \"");
			sb.append(this.creationTime);
			sb.append("\"");
		}
		return sb.toString();
	}

}
