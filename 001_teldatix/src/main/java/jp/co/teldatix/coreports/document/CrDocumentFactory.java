/*
 * Chooses the CrDocument subclass for a requested output format. One overload picks by file type
 * and takes file jobs, and the other picks by document type and takes any stream job.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.CrFileOutJob;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorDocumentType;
import jp.co.teldatix.coreports.constants.CorFileType;

public class CrDocumentFactory {

	public CrDocumentFactory() {
	}

	public static CrDocument create(CorFileType fileType,
			CrFileOutJob job) {
		// equals is called on the constant, so a null fileType falls through to the
		// IllegalArgumentException.
		if (CorFileType.BINARY.equals(fileType)) {
			return new CrBinaryDocument(job);
		} else if (CorFileType.PDF.equals(fileType)) {
			return new CrPdfDocument(job);
		} else if (CorFileType.XML.equals(fileType)) {
			return new CrXmlDocument(job);
		} else if (CorFileType.TIFF.equals(fileType)) {
			return new CrTiffDocument(job);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public static CrDocument create(CorDocumentType documentType,
			CrStreamOutJob job) {
		// Switching on a null documentType throws NullPointerException before any case is tried.
		switch (documentType) {
		case BINARY:
			return new CrBinaryDocument(job);
		case PDF:
			return new CrPdfDocument(job);
		case XML:
			return new CrXmlDocument(job);
		case TIFF:
			return new CrTiffDocument(job);
		default:
			throw new IllegalArgumentException();
		}
	}

}
