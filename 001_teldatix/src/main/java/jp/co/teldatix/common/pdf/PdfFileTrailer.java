/*
 * Collects the trailer entries of the PDF: the ID pair, Info and Root are fixed at construction,
 * while PdfDocument.end later adds Size and the cross-reference offset through setXRef.
 */
package jp.co.teldatix.common.pdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PdfFileTrailer {
	static final String SIZE 		= "Size"; //$NON-NLS-1$
	static final String ROOT 		= "Root"; //$NON-NLS-1$
	static final String INFO 		= "Info"; //$NON-NLS-1$
	static final String ENCRYPT 	= "Encrypt"; //$NON-NLS-1$
	static final String ID			= "ID"; //$NON-NLS-1$

	long startXRef = 0;
	Map dictionary = new HashMap();
	
	PdfFileTrailer(String id, PdfIndirectObject info, PdfIndirectObject catalog) {
		List list = new ArrayList();
		// The same hex identifier fills both slots of the ID array.
		list.add(id);
		list.add(id);
		
		dictionary.put(ID, list);
		dictionary.put(INFO, info);
		dictionary.put(ROOT, catalog);		
	}
		
	void setID(PdfString id) {
		
	}
	
	void setXRef(long start, long size) {
		this.startXRef = start;
		dictionary.put(SIZE, String.valueOf(size));
	}
	
	/**
	 * initEncryption passes null when no security handler is given, storing a null Encrypt value.
	 */
	void setEncrypto(PdfIndirectObject encription) {
		dictionary.put(ENCRYPT, encription);
	}
}
