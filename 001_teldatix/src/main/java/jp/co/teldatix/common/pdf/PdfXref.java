/*
 * Holds a document's indirect-object references in registration order and writes out the objects
 * that have no address yet.
 */
package jp.co.teldatix.common.pdf;

import java.util.ArrayList;
import java.util.Iterator;

final class PdfXref {

	private ArrayList xref = new ArrayList();

	PdfLowLevelWriter writer;

	PdfXref(PdfLowLevelWriter writer) {
		this.writer = writer;
	}

	void add(PdfIndirectObject.Reference ref) {
		xref.add(ref);
	}

	/**
	 * One more than the reference count, which matches PDF's reserved object 0.
	 */
	int size() {
		return xref.size() + 1;
	}

	Iterator entryIterator() {
		return xref.listIterator();
	}

	/**
	 * All pending objects are prepared before any is written; size is reread on each pass, so
	 * references added meanwhile are included.
	 */
	void writeEntries() throws PdfException {
		for (int i = 0; i < xref.size(); i++) {
			PdfIndirectObject.Reference ref = (PdfIndirectObject.Reference) xref.get(i);
			if (!ref.hasAddress()) {
				ref.object.outputBefore();
			}
		}
		for (int i = 0; i < xref.size(); i++) {
			PdfIndirectObject.Reference ref = (PdfIndirectObject.Reference) xref.get(i);
			if (!ref.hasAddress()) {
				writer.write(ref.object);
			}
		}
	}
}
