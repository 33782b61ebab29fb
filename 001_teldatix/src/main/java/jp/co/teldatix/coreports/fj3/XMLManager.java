package jp.co.teldatix.coreports.fj3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <ja>
 * XMLに関するユーティリティクラスです。
 * </ja>
 *
 * <en>
 * XML-related utility class.
 * </en>
 *
 */
public final class XMLManager
{
	/* utility class */
	private XMLManager(){}

	// XML設定
	/** <ja>XMLバージョン</ja> <en>XML version</en> */
	public static final String DEFAULT_XML_VERSION = "1.0";
	/** <ja>デフォルトの文字コード</ja> <en>Default encoding</en> */
	public static final String DEFAULT_ENCODING = "UTF-16";

	/**
	 * Created once on first use and shared by every caller. A setting changed on it affects every
	 * later parser.
	 */
	private static DocumentBuilderFactory dbFactory = null;
	private static SAXParserFactory saxFactory = null;

/**
 * <ja>
 * SAX Parser のファクトリオブジェクトを取得します。<br>
 * </ja>
 *
 * <en>
 * Obtain SAX Parser factory objects.
 * </en>
 *
 * @return
 * <ja>SAXParserFactory</ja>
 * <en>SAXParserFactory</en>
 */
public static synchronized SAXParserFactory getSAXParserFactory()
{
	if(saxFactory == null){
		saxFactory = SAXParserFactory.newInstance();
		// 外部エンティティを読み込まない
		try{
			// Keeps external entities from being read during parsing. If the parser rejects a
			// feature name, the factory is still returned with its own defaults.
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}catch(Exception e){
		}
	}

	return saxFactory;
}

/**
 * <ja>
 * XMLヘッダを返します。<br>
 * </ja>
 *
 * <en>
 * Return XML header.
 * </en>
 *
 * @param encode
 * <ja>エンコード</ja>
 * <en>Encoding</en>
 *
 * @return
 * <ja>XMLヘッダ</ja>
 * <en>XML header</en>
 */
public static String getXMLHeader(String encode)
{
	// encode is inserted as given. Callers pass the same name the writer uses, for example
	// DEFAULT_ENCODING with getDefaultWriter(File).
	return "<?xml version=\"" + DEFAULT_XML_VERSION + "\" encoding=\"" + encode + "\"?>";
}

/**
 * <ja>
 * DocumentBuilderFactory を取得します。
 * </ja>
 *
 * <en>
 * Get DocumentBuilderFactory.
 * </en>
 *
 * @return
 * <ja>DocumentBuilderFactory</ja>
 * <en>DocumentBuilderFactory</en>
 */
public static synchronized DocumentBuilderFactory getDocumentBuilderFactory()
{
	if(dbFactory == null){
		dbFactory = DocumentBuilderFactory.newInstance();
		// 外部エンティティを読み込まない
		try{
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}catch(Exception e){
		}
	}
	
	return dbFactory;
}
/**
 * <ja>
 * 指定したXMLファイルをパースし、DOMツリーのDocumentを取得します。
 * </ja>
 *
 * <en>
 * Parse PCD and get DOM tree document.
 * </en>
 *
 * @param f
 * <ja>PCDファイル</ja>
 * <en>PCD file</en>
 *
 * @return
 * <ja>DOMツリーのDocument。</ja>
 * <en>DOM tree document</en>
 *
 * @throws org.xml.sax.SAXException
 * <ja>SAXEにより生じる。</ja>
 * <en>THrown by SAXE</en>
 *
 * @throws java.io.IOException
 * <ja>入出力によるエラーの場合</ja>
 * <en>When input or output error</en>
 *
 * @throws javax.xml.parsers.ParserConfigurationException
 * <ja>PCDのパースに失敗した場合</ja>
 * <en>PCD parsing is unsuccessful.</en>
 */
public static Document parse(File f) throws SAXException, IOException, ParserConfigurationException
{
	// A new DocumentBuilder on every call, since one builder must not be used by several threads
	// at once.
	DocumentBuilder db = getDocumentBuilderFactory().newDocumentBuilder();
	return db.parse(f);
}

/**
 * <ja>
 * 指定したXMLファイルをパースし、DOMツリーのDocumentを取得します。
 * </ja>
 *
 * <en>
 * Acquire the DOM tree Documen by parsing the PCD file which specified it.
 * </en>
 *
 * @param source
 * <ja>入力元</ja>
 * <en>Place of origin</en>
 *
 * @return
 * <ja>DOMツリーのDocument</ja>
 * <en>DOM tree Document</en>
 *
 * @throws org.xml.sax.SAXException
 * <ja>SAXEにより生じる</ja>
 * <en>Brought about by SAXE</en>
 *
 * @throws java.io.IOException
 * <ja>入出力によるエラーの場合</ja>
 * <en>In the case of an error by the input/output</en>
 *
 * @throws javax.xml.parsers.ParserConfigurationException
 * <ja>PCDのパースに失敗した場合</ja>
 * <en>PCD parsing is unsuccessful.</en>
 */
public static Document parse(InputSource source) throws SAXException, IOException, ParserConfigurationException
{
	DocumentBuilder db = getDocumentBuilderFactory().newDocumentBuilder();
	return db.parse(source);
}

/**
 * <ja>
 * デフォルトのライターを取得します。
 * </ja>
 *
 * <en>
 * Get a default writer.
 * </en>
 *
 * @param out
 * <ja>出力ストリーム</ja>
 * <en>Deliver Stream</en>
 *
 * @param encode
 * <ja>変換する文字コード</ja>
 * <en>Character code to convert</en>
 *
 * @return
 * <ja>作成したライター。</ja>
 * <en>Written writer.</en>
 *
 * @throws java.io.IOException
 * <ja>ライターの作成に失敗した場合生じる。 デフォルトでは、char[]ストリームを利用して、
 * バイトストリームにデフォルトの変換を行うBufferedWriter。</ja>
 * <en>IOException When a writer can't be made. Default is to use char [] stream.
 * Made BufferedWriter to convert data to bytes stream.</en>
 *
 */
public static synchronized Writer getDefaultWriter(OutputStream out, String encode) throws IOException
{
	// Closing the returned writer also closes out. An unknown encode name throws
	// UnsupportedEncodingException, which is an IOException.
	return new BufferedWriter(new OutputStreamWriter(out, encode), getDefaultBufferSize());
}

/**
 * <ja>
 * デフォルトのライターを取得します。
 * </ja>
 *
 * <en>
 * Get a default writer.
 * </en>
 *
 * @param f
 * <ja>出力先ファイル</ja>
 * <en>FIle saved file</en>
 *
 * @return
 * <ja>作成したライター。デフォルトでは、char[]ストリームを利用して、
 * バイトストリームにUTF-16の変換を行うBufferedWriter。</ja>
 * <en>Writer thtat you made. Default is that. char[] stream to write a data.
 * Made BufferedWriter to convert data to bytes stream to UTF-16.</en>
 *
 * @throws java.io.IOException
 * <ja>ライターの作成に失敗した場合生じる。</ja>
 * <en>IOException if you can't make writer instance.</en>
 * @see XMLManager#getDefaultWriter(OutputStream, String)
 */
public static Writer getDefaultWriter(File f) throws IOException
{
	// "UTF-16" matches DEFAULT_ENCODING, so this writer pairs with getXMLHeader(DEFAULT_ENCODING).
	return getDefaultWriter(f, "UTF-16");
}

/**
 * <ja>
 * デフォルトのライターを取得します。
 * </ja>
 *
 * <en>
 * Get a default writer.
 * </en>
 *
 * @param f
 * <ja>出力先ファイル</ja>
 * <en>Saved file</en>
 *
 * @param encode
 * <ja>変換する文字コード</ja>
 * <en>Cahracter code to be converted</en>
 *
 * @return
 *<ja>作成したライター。デフォルトでは、char[]ストリームを利用して、
 * バイトストリームにデフォルトの変換を行うBufferedWriter。</ja>
 * <en>Written writer.Default is to use char[] stream.
 * Made BufferedWriter to convert data to bytes stream.</en>
 *
 * @throws java.io.IOException
 * <ja>ライターの作成に失敗した場合生じる。</ja>
 * <en>IOException If the wrtier creation was failure.</en>
 * @see XMLManager#getDefaultWriter(OutputStream, String)
 */
public static synchronized Writer getDefaultWriter(File f, String encode) throws IOException
{
	// An existing file is truncated. The writer owns the file stream, and closing the writer
	// closes the file.
	return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), encode), getDefaultBufferSize());
}

/**
 * <ja>
 * 利用するバッファサイズを返します。
 * </ja>
 * <en>
 * Return to set buffner size of XML I/O classes. The size was 3 K buffer.
 * </en>
 *
 * @return
 * <ja>バッファサイズ</ja>
 * <en>Buffer size</en>
 *
 */
public static int getDefaultBufferSize() {
	// 3 * 1024 = 3072 chars, used by both getDefaultWriter overloads that build a writer.
	return 3*1024;
}
}
