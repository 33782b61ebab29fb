package jp.co.teldatix.common.pdf;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A stream.
 * <p>
 * The drawn content is buffered and stored once drawing has finished.
 */
public class PdfStream extends PdfIndirectObject {
	/**
	 * Stream filter name key
	 */
	static final String FILTER = "Filter";

	/**
	 * ASCII hex Decode Stream Filter Name
	 */
	static final String FILTER_ASCII_HEX = "/ASCIIHexDecode";

	/**
	 * ASCII 85 Decode Stream Filter Name
	 */
	static final String FILTER_ASCII_85 = "/ASCII85Decode";

	/**
	 * LZW Compression Stream Filter Name
	 */
	static final String FILTER_LZW = "/LZWDecode";

	/**
	 * ZIP/Deflate Decode Stream Filter Name
	 */
	static final String FILTER_FLATE = "/FlateDecode";

	/**
	 * Run Length Decoding Stream Filter Name
	 */
	static final String FILTER_RUN_LENGTH = "/RunLengthDecode";

	/**
	 * CCITT G3G4 Fax Encoding Stream Filter Name
	 */
	static final String FILTER_CCITT_FAX = "/CCITTFaxDecode";

	/**
	 * CCITT fax decode parameter for BlackIs1
	 */
	static final String FILTER_CCITT_FAX_BLACK_IS1 = "BlackIs1";

	/**
	 * CCITT fax decode parameter for Columns
	 */
	static final String FILTER_CCITT_FAX_COLUMNS = "Columns";

	/**
	 * CCITT fax decode parameter for K (Encoding Type)
	 */
	static final String FILTER_CCITT_FAX_ENCODING = "K";

	/**
	 * DCT Decode (Jpeg) Stream Filter Name
	 */
	static final String FILTER_DCT = "/DCTDecode";

	/**
	 * Decoding parameters key
	 */
	static final String DECODE_PARMS = "DecodeParms";

	/**
	 * Stream length key
	 */
	static final String LENGTH = "Length";

	/**
	 * Whether to compress the content.
	 */
	protected boolean compress = false;

	/**
	 * Writer used internally
	 */
	protected PdfLowLevelWriter writer;

	/**
	 * Stream Dictionary
	 */
	Map dictionary;

	/**
	 * Content
	 */
	byte[] content = null;

	private ByteArrayOutputStream out;

	/**
	 * Constructor.
	 * 
	 * @param document
	 *            document this stream belongs to
	 */
	public PdfStream(PdfDocument document) {
		super(document);
		this.dictionary = new HashMap();
	}

	/**
	 * Draw with the content drawing definition
	 * 
	 * @param drawer
	 *            Drawer
	 * @exception Exception
	 *                if an error has occurred
	 */
	public void draw(IPdfStreamContentDrawer drawer) throws Exception {
		// Outside the try: if setup fails, endDraw is not called.
		beginDraw();

		try {

			// Draw
			drawer.drawOn(this);
		} finally {
			// Runs even when the drawer throws, so the writer is closed and content and Length are
			// set before the exception propagates.
			endDraw();
		}
	}

	/**
	 * Draw the buffer contents.
	 * 
	 * @exception Exception
	 *                if an error has occurred
	 */
	void draw() throws Exception {
		// Writes the current content again through a fresh writer, so it is compressed and
		// encrypted as set now; the old content is replaced only in endDraw.
		this.draw(new DefaultPdfStreamContentDrawer());
	}

	/**
	 * Initialize the drawing buffer.
	 * 
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void beginDraw() throws PdfException {
		this.out = new ByteArrayOutputStream();

		// With a security handler, everything written goes through the cipher stream before
		// reaching the buffer.
		if (this.document.securityHandler != null) {

			// Create a cipher output stream using the security handler
			this.writer = new PdfLowLevelWriter(this.document,
					this.document.securityHandler.newCipherOutputStream(this,
							this.out));
		} else {

			// Create a non-encrypted stream
			this.writer = new PdfLowLevelWriter(this.document, this.out);
		}

		// Start compression.
		if (this.compress) {
			// Compression is started on a writer that already targets the cipher stream or the
			// buffer.
			this.writer.beginCompression();
		}
	}

	/**
	 * Finalise the drawing buffer.
	 * 
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void endDraw() throws PdfException {

		// Flush
		this.writer.flush();

		// Finish compression.
		if (this.compress) {
			// Compression is finished before close so its final output is still written.
			this.writer.endCompression();
		}

		// Close
		this.writer.close();

		// Set the content obtained from output
		this.content = this.out.toByteArray();

		// Set length
		this.dictionary.put(LENGTH, String.valueOf(this.content.length));

		// Clear the variables
		this.writer = null;
		// Drawing operators use writer, so they work only between beginDraw and endDraw.
		this.out = null;
	}

	/**
	 * Push the graphic stack<br>
	 * Writes the "q" operator.
	 * 
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void graphicStackPush() throws PdfException {
		this.writer.writeln("q");
	}

	/**
	 * Pop the graphic stack<br>
	 * Writes the "Q" operator.
	 * 
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void graphicStackPop() throws PdfException {
		this.writer.writeln("Q");
	}

	/**
	 * Begin a new subpath.<br>
	 * Move to a position.
	 * 
	 * @param x
	 * @param y
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void moveTo(double x, double y) throws PdfException {
		this.writer.write(x);
		this.writer.writeSpace();
		this.writer.write(y);
		this.writer.writeln(" m");
	}

	/**
	 * Line to a position.
	 * 
	 * @param x
	 * @param y
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void lineTo(double x, double y) throws PdfException {
		this.writer.write(x);
		this.writer.writeSpace();
		this.writer.write(y);
		this.writer.writeln(" l");
	}

	/**
	 * Curve to
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param x3
	 * @param y3
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void curveTo(double x1, double y1, double x2, double y2, double x3, double y3)
			throws PdfException {
		this.writer.write(x1);
		this.writer.writeSpace();
		this.writer.write(y1);
		this.writer.writeSpace();
		this.writer.write(x2);
		this.writer.writeSpace();
		this.writer.write(y2);
		this.writer.writeSpace();
		this.writer.write(x3);
		this.writer.writeSpace();
		this.writer.write(y3);
		this.writer.writeln(" c");
	}

	/**
	 * Concatenate the current transformation matrix ("cm" operator)
	 * 
	 * @param a
	 * @param b
	 * @param c
	 * @param d
	 * @param e
	 * @param f
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void writeCTM(double a, double b, double c, double d, double e, double f)
			throws PdfException {
		this.writer.write(a);
		this.writer.writeSpace();
		this.writer.write(b);
		this.writer.writeSpace();
		this.writer.write(c);
		this.writer.writeSpace();
		this.writer.write(d);
		this.writer.writeSpace();
		this.writer.write(e);
		this.writer.writeSpace();
		this.writer.write(f);
		this.writer.writeln(" cm");
	}

	/**
	 * Set the text matrix ("Tm" operator)
	 * 
	 * @param a
	 * @param b
	 * @param c
	 * @param d
	 * @param e
	 * @param f
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void writeTextCTM(double a, double b, double c, double d, double e, double f)
			throws PdfException {
		this.writer.write(a);
		this.writer.writeSpace();
		this.writer.write(b);
		this.writer.writeSpace();
		this.writer.write(c);
		this.writer.writeSpace();
		this.writer.write(d);
		this.writer.writeSpace();
		this.writer.write(e);
		this.writer.writeSpace();
		this.writer.write(f);
		this.writer.writeln(" Tm");
	}

	/**
	 * Draw Rectangle
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @exception PdfException
	 *                if an error has occurred
	 */
	void writeRect(double x, double y, double width, double height) throws PdfException {
		this.writer.write(x);
		this.writer.writeSpace();
		this.writer.write(y);
		this.writer.writeSpace();
		this.writer.write(width);
		this.writer.writeSpace();
		this.writer.write(height);
		this.writer.writeln(" re");
	}

	/**
	 * Dispose
	 */
	@Override
	void dispose() {
		super.dispose();

		// After dispose the stream cannot be drawn again, since dictionary and writer are null.
		this.content = null;
		this.dictionary = null;
		this.writer = null;
		this.out = null;
	}

	/**
	 * Default content drawer, just copies stream content.
	 */
	private static class DefaultPdfStreamContentDrawer implements
			IPdfStreamContentDrawer {
		/**
		 * Draws on specified stream
		 * 
		 * @param stream
		 * @throws PdfException
		 *             if an error has occurred
		 */
		public void drawOn(PdfStream stream) throws PdfException {
			if (stream.content != null) {
				stream.writer.write(stream.content);
			}
		}
	}
}
