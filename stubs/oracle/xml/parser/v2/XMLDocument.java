// Stand-in for the XML parser's DOM document: hands the DOM on to a document of the JDK's
// parsers, and prints itself as XML text.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends XMLNode implements Document
{
  private String m_version = "1.0";
  private String m_encoding = "UTF-8";

  /**
   * An empty document.
   */
  public XMLDocument()
  {
    super(newDocument());
  }

  XMLDocument(Document doc)
  {
    super(doc);
  }

  private static Document newDocument()
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  private Document doc()
  {
    return (Document)m_node;
  }

  /** The XML version written by print. */
  public void setVersion(String version)
  {
    m_version = version;
  }

  /** The character encoding that print writes and declares. */
  public void setEncoding(String encoding)
  {
    m_encoding = encoding;
  }

  /**
   * Writes the document as XML text, with its XML declaration.
   */
  public void print(OutputStream out) throws IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.VERSION, m_version);
      t.setOutputProperty(OutputKeys.ENCODING, m_encoding);
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(m_node), new StreamResult(out));
      out.flush();
    }
    catch (TransformerException e)
    {
      throw new IOException(e.toString());
    }
  }

  /**
   * The first node that the XPath expression selects, or null.
   */
  public XMLNode selectSingleNode(String xpath)
  {
    try
    {
      // The selected node is wrapped as a plain XMLNode whatever its kind, unlike the real parser,
      // which returns its element, text or other node class.
      Node n = (Node)XPathFactory.newInstance().newXPath()
                                 .evaluate(xpath, m_node, XPathConstants.NODE);
      return (n == null) ? null : new XMLNode(n);
    }
    catch (XPathExpressionException e)
    {
      // A bad expression gives IllegalArgumentException in this stub, unlike the real parser,
      // which throws its XSLException.
      throw new IllegalArgumentException(xpath + ": " + e.getMessage());
    }
  }

  public DocumentType getDoctype()
  {
    return doc().getDoctype();
  }

  public DOMImplementation getImplementation()
  {
    return doc().getImplementation();
  }

  /**
   * Gives the JDK's element, not the real parser's XMLElement, so a cast to that class fails here.
   */
  public Element getDocumentElement()
  {
    return doc().getDocumentElement();
  }

  public Element createElement(String tagName) throws DOMException
  {
    return doc().createElement(tagName);
  }

  public DocumentFragment createDocumentFragment()
  {
    return doc().createDocumentFragment();
  }

  public Text createTextNode(String data)
  {
    return doc().createTextNode(data);
  }

  public Comment createComment(String data)
  {
    return doc().createComment(data);
  }

  public CDATASection createCDATASection(String data) throws DOMException
  {
    return doc().createCDATASection(data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException
  {
    return doc().createProcessingInstruction(target, data);
  }

  public Attr createAttribute(String name) throws DOMException
  {
    return doc().createAttribute(name);
  }

  public EntityReference createEntityReference(String name) throws DOMException
  {
    return doc().createEntityReference(name);
  }

  public NodeList getElementsByTagName(String tagname)
  {
    return doc().getElementsByTagName(tagname);
  }

  public Node importNode(Node importedNode, boolean deep) throws DOMException
  {
    return doc().importNode(unwrap(importedNode), deep);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException
  {
    return doc().createElementNS(namespaceURI, qualifiedName);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException
  {
    return doc().createAttributeNS(namespaceURI, qualifiedName);
  }

  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    return doc().getElementsByTagNameNS(namespaceURI, localName);
  }

  public Element getElementById(String elementId)
  {
    return doc().getElementById(elementId);
  }

  public String getInputEncoding()
  {
    return doc().getInputEncoding();
  }

  public String getXmlEncoding()
  {
    return doc().getXmlEncoding();
  }

  public boolean getXmlStandalone()
  {
    return doc().getXmlStandalone();
  }

  public void setXmlStandalone(boolean xmlStandalone) throws DOMException
  {
    doc().setXmlStandalone(xmlStandalone);
  }

  public String getXmlVersion()
  {
    return doc().getXmlVersion();
  }

  public void setXmlVersion(String xmlVersion) throws DOMException
  {
    doc().setXmlVersion(xmlVersion);
  }

  public boolean getStrictErrorChecking()
  {
    return doc().getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean strictErrorChecking)
  {
    doc().setStrictErrorChecking(strictErrorChecking);
  }

  public String getDocumentURI()
  {
    return doc().getDocumentURI();
  }

  public void setDocumentURI(String documentURI)
  {
    doc().setDocumentURI(documentURI);
  }

  public Node adoptNode(Node source) throws DOMException
  {
    return doc().adoptNode(unwrap(source));
  }

  public DOMConfiguration getDomConfig()
  {
    return doc().getDomConfig();
  }

  public void normalizeDocument()
  {
    doc().normalizeDocument();
  }

  public Node renameNode(Node n, String namespaceURI, String qualifiedName) throws DOMException
  {
    return doc().renameNode(unwrap(n), namespaceURI, qualifiedName);
  }
}
