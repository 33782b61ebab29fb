/*
 * A callback that draws content onto a given PdfStream and may throw any exception.
 */
package jp.co.teldatix.common.pdf;

public interface IPdfStreamContentDrawer{
	public void drawOn(PdfStream pdfStream) throws Exception;
}
