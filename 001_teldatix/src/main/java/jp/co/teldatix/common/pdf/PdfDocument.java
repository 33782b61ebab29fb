package jp.co.teldatix.common.pdf;

import java.io.OutputStream;
import java.rmi.server.UID;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import jp.co.teldatix.common.Message;
import jp.co.teldatix.common.util.StringUtil;

/**
 * A class represents document of PDF.
 * 
 */
public class PdfDocument {
	
	// Parameter of info dictionary.
	private static final String INFO_PRODUCER 					= "Producer";
	private static final String INFO_CREATOR 					= "Creator";
	private static final String INFO_KEYWORDS 					= "Keywords";
	private static final String INFO_SUBJECT 					= "Subject";
	private static final String INFO_AUTHOR					= "Author";
	private static final String INFO_TITLE 						= "Title";
	private static final String INFO_CREATION_DATE 				= "CreationDate";
	// Parameter of encryption dictionary.
	private static final String ENCRYPT_REVISION				= "R";
	private static final String ENCRYPT_USER_PASSWORD			= "U";
	private static final String ENCRYPT_OWNER_PASSWORD			= "O";
	private static final String ENCRYPT_ACCESS					= "P";
	private static final String ENCRYPT_FILTER					= "Filter";
	private static final String ENCRYPT_FILTER_STANDARD			= "/Standard";
	private static final String ENCRYPT_V						= "V";
	private static final String ENCRYPT_LENGTH 					= "Length";
	private static final String ENCRYPT_CF						= "CF";
	private static final String ENCRYPT_DOC_OPEN				= "/DocOpen";
	private static final String ENCRYPT_AUTH_EVENT				= "AuthEvent";
	private static final String ENCRYPT_AESV2					= "/AESV2";
	private static final String ENCRYPT_AESV3					= "/AESV3";
	private static final String ENCRYPT_CFM						= "CFM";
	private static final String ENCRYPT_STM_F					= "StmF";
	private static final String ENCRYPT_STR_F					= "StrF";
	private static final String ENCRYPT_STD_CF					= "StdCF";
	private static final String ENCRYPT_OWNER_ENCRYPTION_KEY 	= "OE";
	private static final String ENCRYPT_USER_ENCRYPTION_KEY 	= "UE";
	private static final String ENCRYPT_PERMISSIONS 			= "Perms";
	// Parameter of catalog dictionary.
	private static final String TYPE_CATALOG 					= "/Catalog";
	private static final String CATALOG_PAGES 					= "Pages";
	// Parameters of extensions dictionary
	private static final String CATALOG_EXTENSIONS			= "Extensions";
	private static final String EXTENSION_ADBE 					= "ADBE";
	private static final String EXTENSION_BASE_VERSION			= "BaseVersion";
	private static final String EXTENSION_LEVEL 				= "ExtensionLevel";
	
	
	boolean isCompress = false;
	byte[] id;
	PdfStandardSecurityHandler securityHandler;
	PdfResources resources;
	
	// The number of objects used in the document.
	private long objectNo = 0;

	private int pageCount = 0;
	
	// Manager of information of object position in the PDF document file.
	private PdfXref xref;
	// Page tree node that receives new pages.
	private PdfPageTreeNode pageTree;
	// Manager of I/O.
	private PdfLowLevelWriter writer;
	// Document information dictionary.
	private PdfDictionary info;
	// Catalog dictionary.
	private PdfDictionary catalog;
	// File trailer of the PDF document file.
	private PdfFileTrailer fileTrailer;
	private float version = 1.5f;
	
	/**
	 * Constructor
	 * 
	 * @param out the destination output stream.
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public PdfDocument(OutputStream out) throws PdfException {
		// The formatter and the offset string both use the default zone's standard offset captured
		// once at class load, so the time digits always match the offset appended in setCreationTime.
		dateFormat.setTimeZone(timezone);
		try {
			writer = new PdfLowLevelWriter(this, out);
			xref = new PdfXref(writer);
			
			info = new PdfDictionary(this);
			pageTree = new PdfPageTreeNode(this);
			catalog = new PdfDictionary(this);
			catalog.put("Type", TYPE_CATALOG);
			catalog.put(CATALOG_PAGES, pageTree);
			
			// The id must exist before initEncryption runs, because computeKeys derives the keys
			// from it.
			id = newId();
			// The trailer gets the same hex id that the encryption keys are computed from.
			fileTrailer = new PdfFileTrailer(PdfString.getHexString(id), info, catalog);			
			resources = new PdfResources(this);
		} catch (Exception e) {
			throw new PdfException(Message.getString("pdf.PdfDocument.0") , e); //$NON-NLS-1$ 
		}
	}

	/**
	 * Initializes this class.
	 * 
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public void start() throws PdfException {
		// The header records the version at this moment, so initEncryption must be called before
		// start; a raise made afterwards never reaches the header.
		writer.writeFileHeader(version);
	}
	
	/**
	 * Terminates this class.
	 * 
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public boolean end() throws PdfException {
		try {
			// Entries are written and the writer flushed before size() is read, so startXRef is
			// the byte offset where the xref section itself begins.
			xref.writeEntries();
			writer.flush();
			
			long startXRef = writer.size();
			writer.write(xref);

			// Size is taken after the xref is written, so it counts every registered object.
			fileTrailer.setXRef(startXRef, xref.size());
			writer.write(fileTrailer);

			// Returns false when no page was added, even though a complete file has been written.
			if (pageCount != 0) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new PdfException(Message.getString("pdf.PdfDocument.1") , e); //$NON-NLS-1$ 
		}
	}
	
	/**
	 * Close this handle.
	 * 
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public void close() throws PdfException {
		try {
			// Any failure while closing resources is ignored so that the references below are
			// still released.
			resources.close();
		} catch (Exception e) {}
		
		writer = null;
		resources = null;
		pageTree = null;
		info = null;
		catalog = null;
		xref = null;
	}
	
	/**
	 * Create a new page.
	 * 
	 * @param width the width of the page.
	 * @param height the height of the page.
	 * @return the instance of <code>PdfPage</code>.
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public PdfPage newPage(int width, int height) throws PdfException {
		
		// When the current node's size is 99, 199 and so on, a new node from addPageTree becomes
		// the target for this page and later ones.
		if ((pageTree.size() + 1) % 100 == 0) {
			PdfPageTreeNode pt = pageTree.addPageTree();
			pageTree = pt;
		}
		
		PdfPage page = pageTree.addPage();
		page.width = width;
		page.height = height;
	
		// pageCount counts every page across all nodes, unlike pageTree.size().
		++ pageCount;
		
		return page;
	}
	
	public void initEncryption(PdfStandardSecurityHandler securityHandler) throws PdfException {
		PdfDictionary dict = null;
		
		this.securityHandler = securityHandler;
		
		// A null handler leaves dict null, so line 249 stores null under the Encrypt key.
		if (securityHandler != null) {
			securityHandler.computeKeys(id);
			
			dict = new PdfDictionary(this);
			dict.put(ENCRYPT_FILTER, ENCRYPT_FILTER_STANDARD);
			dict.put(ENCRYPT_V, String.valueOf(securityHandler.algorithm));
			dict.put(ENCRYPT_REVISION, String.valueOf(securityHandler.revision));
			dict.put(ENCRYPT_ACCESS, String.valueOf(securityHandler.access));
			dict.put(ENCRYPT_LENGTH, String.valueOf(securityHandler.keySize));
			dict.put(ENCRYPT_OWNER_PASSWORD, securityHandler.ownerPassword);
			dict.put(ENCRYPT_USER_PASSWORD, securityHandler.userPassword);
			
			// Only revision 5 adds the OE, UE and Perms entries.
			if (securityHandler.revision == 5) {
				dict.put(ENCRYPT_OWNER_ENCRYPTION_KEY, securityHandler.ownerEncryptionKey);
				dict.put(ENCRYPT_USER_ENCRYPTION_KEY, securityHandler.userEncryptionKey);
				dict.put(ENCRYPT_PERMISSIONS, securityHandler.permissions);				
			}
			
			// Crypt filters are written only for algorithm 4 and above; revision 4 selects AESV2
			// and any other revision selects AESV3.
			if (securityHandler.algorithm >= 4) {
				dict.put(ENCRYPT_STR_F, "/" + ENCRYPT_STD_CF);
				dict.put(ENCRYPT_STM_F, "/" + ENCRYPT_STD_CF);
				
				Map cf = new HashMap();
				Map stdCf = new HashMap();
				if (securityHandler.revision == 4) {
					stdCf.put(ENCRYPT_CFM, ENCRYPT_AESV2);
				} else {
					stdCf.put(ENCRYPT_CFM, ENCRYPT_AESV3);
				}
				stdCf.put(ENCRYPT_AUTH_EVENT, ENCRYPT_DOC_OPEN);
				stdCf.put(ENCRYPT_LENGTH, securityHandler.keySize);
				cf.put(ENCRYPT_STD_CF, stdCf);	
				dict.put(ENCRYPT_CF, cf);
			}
			
			// requireVersion only raises the version. For AES_256, the version is raised before
			// the extension level is set, so BaseVersion records at least 1.7.
			switch (securityHandler.type) {
			case RC4_128:
				requireVersion(1.4f);
				break;
			case AES_128:
				requireVersion(1.6f);
				break;
			case AES_256:
				requireVersion(1.7f);
				setAdobeExtensionLevel(3);
				break;
			case RC4_40:
			default:
				requireVersion(1.3f);
				break;
			}
		}
		
		fileTrailer.setEncrypto(dict);
	}
	
	/**
	 * Get resource of the font from the document.
	 * 
	 * @param fontName the name of the font.
	 * @param style the style of the font.
	 * @param vertical true, if require vertical font set.
	 * @return the <code>PdfFont</code>.
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public PdfFont getFontResource(String fontName, int style, boolean vertical) throws PdfException {
		return resources.getFont(fontName, style, vertical);
	}
	
	/**
	 * Get resource of the image from the document.
	 * 
	 * @param image the image block of the image.
	 * @return the <code>PdfImage</code>.
	 * @throws PdfException when an I/O error is occurred, or other fatal error happened.
	 */
	public PdfImage getImageResource(byte[] image) throws PdfException {
		return resources.getImage(image);
	}

	public void setCompress(boolean compress) {
		isCompress = compress;
	}
		
	/**
	 * Set image processing library.
	 * 
	 * @param library the identifier of the library.
	 */
	public void setImageProcessingLibrary(int library) {
		resources.imageManager.setImageProcessingLibrary(library);
	}
	
	/**
	 * Set image processing work path.
	 * 
	 * @param path the path.
	 */
	public void setWorkPath(String path) {
		resources.imageManager.setWorkPath(path);
		resources.fontManager.setWorkPath(path);
	}
	
	/**
	 * Set quality parameter for JPEG image.
	 * 
	 * @param quality the quality parameter for JPEG image.
	 */
	public void setJpegQuality(float quality) {
		resources.jpegQuality = quality;
	}

	public void setTitle(String title) {
		info.put(INFO_TITLE, PdfString.getInstance(info, title));
	}
	
	public void setAuthor(String author) {
		info.put(INFO_AUTHOR, PdfString.getInstance(info, author));
	}
	
	public void setSubject(String subject) {
		info.put(INFO_SUBJECT, PdfString.getInstance(info, subject));
	}
	
	public void setKeywords(String keywords) {
		info.put(INFO_KEYWORDS, PdfString.getInstance(info, keywords));
	}
	
	public void setCreator(String creator) {
		info.put(INFO_CREATOR, PdfString.getInstance(info, creator));
	}
	
	public void setProducer(String producer) {
		info.put(INFO_PRODUCER, PdfString.getInstance(info, producer));
	}
	
	public void setCreationTime(Date time) {
		if (time == null) {
			time = new Date();
		}
		
		// The result has the form "D:" + yyyyMMddHHmmss + offset, for example ending in "+09'00'".
		// A null time means the current time.
		StringBuffer buf = new StringBuffer("D:");
		buf.append(dateFormat.format(time));
		buf.append(offset);
		
		info.put(INFO_CREATION_DATE, PdfString.getInstance(info, buf.toString()));
	}
	
	public void setColorImageCompMode(int mode) {
		resources.colorComp = mode;
	}

	public void setMonochroImageCompMode(int mode) {
		resources.monochroComp = mode;
	}
	
	public void setCMap(Map map) {
		// Copies the caller's map, so changing that map later does not affect the resources.
		resources.cmaps = new HashMap(); 
		resources.cmaps.putAll(map);
		
		if (version < 1.5f) {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String value = (String) entry.getValue();
				int index = value.indexOf("UTF16"); //$NON-NLS-1$
				if (index >= 0) {
					version = 1.5f;
					break;
				}
			}
		}
	}
	
	public void setEmbedFont(Map<String, String> map) {
		// Replaces the previous entries rather than merging with them.
		resources.embedFont.clear();
		resources.embedFont.putAll(map);
	}
	
	/**
	 * Returns the number of pages.
	 * 
	 * @return the number of pages.
	 */
	public int getPageCount() {
		return pageCount;
	}
	
	long newObjectNo() {
		// The old value is compared and the incremented one returned, so numbers start at 1 and
		// the last one handed out is 10000000000. Every later call throws, while objectNo keeps
		// growing.
		if (objectNo ++ < (10000000000l)) {
			return objectNo;
		} else {
			throw new ArithmeticException(Message.getString("pdf.PdfDocument.2")); //$NON-NLS-1$
		}
	}

	void add(PdfIndirectObject object) {
		xref.add(object.reference);
	}
	
	PdfLowLevelWriter getWriter() {
		return writer;
	}
	
	PdfPattern getPatternResource(int type) throws PdfException {
		return resources.getPattern(type, null);
	}
	
	PdfPattern getPatternResource(int type, PdfGradationInfo gd) throws PdfException {
		return resources.getPattern(type, gd);
	}
	
	/**
	 * Never lowers the version, so requirements from several callers combine to the highest one.
	 */
	void requireVersion(float version) {
		if (this.version < version) {
			this.version = version;
		}
	}
	
	/**
	 * Each document has its own formatter; SimpleDateFormat must not be shared between threads.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); //$NON-NLS-1$
	private static TimeZone timezone;
	private static String offset;
	private static String nid;
	
	// Builds the file identifier from the host identifier and a unique id.
	private byte[] newId() throws NoSuchAlgorithmException {
		// The MD5 digest of the host id plus a fresh UID gives a 16-byte id that differs for each
		// document.
		MessageDigest md5 = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
		
		UID uid = new UID();
		String temp = nid + uid;
		
		return md5.digest(StringUtil.getASCIIBytes(temp));
	}
	
	private void setAdobeExtensionLevel(int level) throws PdfException {
		Map adbe = new HashMap();
		adbe.put(EXTENSION_BASE_VERSION, "/" + version); //$NON-NLS-1$
		adbe.put(EXTENSION_LEVEL, level);
		
		Map ext = new HashMap();
		ext.put(EXTENSION_ADBE, adbe);
		
		catalog.put(CATALOG_EXTENSIONS, ext);
	}
	
	static {
		DecimalFormat dformat = new DecimalFormat("00"); //$NON-NLS-1$
		
		// getRawOffset ignores daylight saving, and the value is fixed for the life of the class.
		// For example, +9h gives "+09'00'" and -3h30 gives "-03'30'", because mm is taken from the
		// remainder's absolute value. A zero offset gives "Z00'00'".
		timezone = new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID());
		int off = timezone.getRawOffset();
		int mm = Math.abs(off % (1000 * 60 * 60)) / (1000 * 60);
		off /= 1000 * 60 * 60;
		StringBuffer buf = new StringBuffer();
		if (off < 0) {
			off = Math.abs(off);
			buf.append("-"); //$NON-NLS-1$
		} else if (off > 0) {
			buf.append("+"); //$NON-NLS-1$
		} else if (off == 0) {
			buf.append("Z"); //$NON-NLS-1$
		}
		buf.append(dformat.format(off));
		buf.append("'"); //$NON-NLS-1$
		buf.append(dformat.format(mm));
		buf.append("'"); //$NON-NLS-1$
		offset = buf.toString();

		
		try {
			// If the host cannot be resolved, system properties are used, and then only the thread
			// count and the clock.
			nid = java.net.InetAddress.getLocalHost().getHostAddress();
		} catch (java.net.UnknownHostException e) {
			try {
				nid = "" + Thread.activeCount() + System.getProperty("os.version") + System.getProperty("user.name") + System.getProperty("java.version"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} catch (Exception ee) {
				nid = "" + Thread.activeCount() + System.currentTimeMillis(); //$NON-NLS-1$
			}
		}
	}	
	
}
