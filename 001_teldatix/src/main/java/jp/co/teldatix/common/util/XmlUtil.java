/*
 * Provides shared, statically built XML factories and helpers for parsing, StAX reading, XPath,
 * schema validation, output serialization and xsd:dateTime conversion. The static block creates
 * each factory once and turns off external entity resolution before any caller can use them. Every
 * caller then shares the same factory objects. Methods that change a shared factory's settings, or
 * that use the shared SimpleDateFormat instances, are synchronized on the class so concurrent
 * callers cannot see each other's state.
 */
package jp.co.teldatix.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XmlUtil {
	private static DocumentBuilderFactory documentBuilderFactory;
	private static TransformerFactory transformerFactory;
	private static Pattern xmlDeclarationPattern;
	private static Pattern iso8601TimeZone;
	private static SchemaFactory schemaFactory;
	private static XMLInputFactory xmlif;
	private static XPathFactory xpathif;
	/**
	 * SimpleDateFormat is not thread-safe, so both formats are only touched inside synchronized
	 * methods. The Z pattern letter reads and writes an offset such as +0900, with no colon, which
	 * is why parseDateTime and toDateTimeString rewrite the offset.
	 */
	private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	private static DateFormat dateFormatMS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSZ");
	static {
		documentBuilderFactory = DocumentBuilderFactory.newInstance();
		transformerFactory = TransformerFactory.newInstance();
		xmlDeclarationPattern = Pattern.compile("<\\?xml[^\\?]+\\?>\\s*");
		iso8601TimeZone = Pattern.compile("([-+]\\d{2}):(\\d{2})");
		schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		xmlif = XMLInputFactory.newInstance();
		xpathif = XPathFactory.newInstance();
		// do not resolve external entities in parsed documents
		try {
			// If the first setFeature throws, the second is never attempted. The catch then leaves
			// the factory with whatever was set before the failure.
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// the parser does not support these features; keep its defaults
		}
		// Readers returned by both getXMLStreamReader overloads inherit this setting, so StAX
		// parsing also skips external entities.
		xmlif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
	}

	public static Transformer getTransformer(String encoding) throws TransformerConfigurationException {
		return getTransformer(null, encoding);
	}

	/**
	 * With a null xslt the factory returns an identity transformer, which just serializes its
	 * input. Either way the output is indented XML in the given encoding, without a standalone
	 * declaration.
	 */
	public static Transformer getTransformer(Source xslt, String encoding) throws TransformerConfigurationException {

		Transformer transformer;
		if (xslt==null) {
			transformer = transformerFactory.newTransformer();
		} else {
			transformer = transformerFactory.newTransformer(xslt);
		}
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty(OutputKeys.STANDALONE, "no");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		// Two-space indentation is requested through the Apache xslt output-property key, since
		// the standard INDENT key only switches indenting on.
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount","2");
		transformer.setOutputProperty(OutputKeys.ENCODING,encoding);
		return transformer;
	}
	
	/**
	 * Synchronized because the namespace flag is set on the shared factory just before the builder
	 * is created. Without the lock, a concurrent caller could flip the flag in between and get a
	 * builder with the wrong setting.
	 */
	public static synchronized DocumentBuilder getDocumentBuilder(boolean nameSpaceAware) throws ParserConfigurationException {
		documentBuilderFactory.setNamespaceAware(nameSpaceAware);
		return documentBuilderFactory.newDocumentBuilder();
	}
	/**
	 * The pattern is searched anywhere in the string, not only at its start, so everything up to
	 * and including the first declaration and its trailing whitespace is dropped. A string with no
	 * match is returned unchanged.
	 */
	public static String removeXMLDeclaration(String xml) {
		Matcher matcher = xmlDeclarationPattern.matcher(xml); 
		if (matcher.find()) {
			return xml.substring(matcher.end());
		}		
		return xml;
	}
	
	/**
	 * A new Schema is compiled from the URL on every call. The lock serializes use of the shared
	 * SchemaFactory, and a document that fails validation surfaces as a SAXException.
	 */
	public static synchronized void validate(Document document, URL schemaUrl) throws SAXException, IOException {
		Schema schema = schemaFactory.newSchema(schemaUrl);
		Validator validator = schema.newValidator();
		validator.validate(new DOMSource(document));
	}	
	
	/**
	 * Normalizes the offset so the Z pattern letter can read it, then tries whole seconds first
	 * and fractional seconds second. If both formats fail, the second ParseException reaches the
	 * caller.
	 */
	public static synchronized Date parseDateTime(String dateTime) throws ParseException {
		Matcher matcher = iso8601TimeZone.matcher(dateTime);
		
		StringBuffer buf = new StringBuffer();
		
		// A colon offset such as "-05:30" is rebuilt as "-0530". Anything after the matched offset
		// is not copied into the buffer.
		if (matcher.find()) {
			buf.append(dateTime.substring(0, matcher.start()));
			buf.append(matcher.group(1));
			buf.append(matcher.group(2));
		} else if (dateTime.endsWith("Z")) {
			buf.append(dateTime.substring(0, dateTime.length()-1));
			buf.append("+0000");
		} else {
			buf.append(dateTime);
		}
		
		try {
			
			return dateFormat.parse(buf.toString());
		} catch (ParseException e) {
			return dateFormatMS.parse(buf.toString());
		}
	}
	
	public static synchronized String toDateTimeString(Date date) {
		StringBuffer buf = new StringBuffer();
		
		String format = dateFormat.format(date);
		
		buf.append(format);
		// The formatter emits an offset like "+0900", so inserting at length minus two yields
		// "+09:00", the colon form that parseDateTime accepts back.
		buf.insert(format.length()-2, ':');
		
		return buf.toString();
	}
	
	public static XPath getXpath() {
		return xpathif.newXPath();
	}
	
	public static XMLStreamReader getXMLStreamReader(InputStream inputStream) throws XMLStreamException {
		return xmlif.createXMLStreamReader(inputStream);
	}

	public static XMLStreamReader getXMLStreamReader(InputStream inputStream, String encoding) throws XMLStreamException {
		return xmlif.createXMLStreamReader(inputStream, encoding);
	}
}
