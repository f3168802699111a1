// Stand-in for the XML parser's DOM node: hands every call on to a node of the JDK's DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

public class XMLNode implements Node
{
  protected Node m_node;

  public XMLNode(Node node)
  {
    m_node = node;
  }

  /**
   * The JDK node behind this one.
   */
  public Node getNode()
  {
    return m_node;
  }

  static Node unwrap(Node node)
  {
    return (node instanceof XMLNode) ? ((XMLNode)node).m_node : node;
  }

  public String getNodeName()
  {
    return m_node.getNodeName();
  }

  public String getNodeValue() throws DOMException
  {
    return m_node.getNodeValue();
  }

  public void setNodeValue(String nodeValue) throws DOMException
  {
    m_node.setNodeValue(nodeValue);
  }

  public short getNodeType()
  {
    return m_node.getNodeType();
  }

  /**
   * Nodes reached from here, and those returned by the child and clone methods, are the JDK's own
   * and not wrapped in XMLNode, unlike the real parser, whose nodes are all of its own XMLNode
   * classes.
   */
  public Node getParentNode()
  {
    return m_node.getParentNode();
  }

  public NodeList getChildNodes()
  {
    return m_node.getChildNodes();
  }

  public Node getFirstChild()
  {
    return m_node.getFirstChild();
  }

  public Node getLastChild()
  {
    return m_node.getLastChild();
  }

  public Node getPreviousSibling()
  {
    return m_node.getPreviousSibling();
  }

  public Node getNextSibling()
  {
    return m_node.getNextSibling();
  }

  public NamedNodeMap getAttributes()
  {
    return m_node.getAttributes();
  }

  public Document getOwnerDocument()
  {
    return m_node.getOwnerDocument();
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    return m_node.insertBefore(unwrap(newChild), unwrap(refChild));
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    return m_node.replaceChild(unwrap(newChild), unwrap(oldChild));
  }

  public Node removeChild(Node oldChild) throws DOMException
  {
    return m_node.removeChild(unwrap(oldChild));
  }

  public Node appendChild(Node newChild) throws DOMException
  {
    return m_node.appendChild(unwrap(newChild));
  }

  public boolean hasChildNodes()
  {
    return m_node.hasChildNodes();
  }

  public Node cloneNode(boolean deep)
  {
    return m_node.cloneNode(deep);
  }

  public void normalize()
  {
    m_node.normalize();
  }

  public boolean isSupported(String feature, String version)
  {
    return m_node.isSupported(feature, version);
  }

  public String getNamespaceURI()
  {
    return m_node.getNamespaceURI();
  }

  public String getPrefix()
  {
    return m_node.getPrefix();
  }

  public void setPrefix(String prefix) throws DOMException
  {
    m_node.setPrefix(prefix);
  }

  public String getLocalName()
  {
    return m_node.getLocalName();
  }

  public boolean hasAttributes()
  {
    return m_node.hasAttributes();
  }

  public String getBaseURI()
  {
    return m_node.getBaseURI();
  }

  public short compareDocumentPosition(Node other) throws DOMException
  {
    return m_node.compareDocumentPosition(unwrap(other));
  }

  public String getTextContent() throws DOMException
  {
    return m_node.getTextContent();
  }

  public void setTextContent(String textContent) throws DOMException
  {
    m_node.setTextContent(textContent);
  }

  public boolean isSameNode(Node other)
  {
    return m_node.isSameNode(unwrap(other));
  }

  public String lookupPrefix(String namespaceURI)
  {
    return m_node.lookupPrefix(namespaceURI);
  }

  public boolean isDefaultNamespace(String namespaceURI)
  {
    return m_node.isDefaultNamespace(namespaceURI);
  }

  public String lookupNamespaceURI(String prefix)
  {
    return m_node.lookupNamespaceURI(prefix);
  }

  public boolean isEqualNode(Node arg)
  {
    return m_node.isEqualNode(unwrap(arg));
  }

  public Object getFeature(String feature, String version)
  {
    return m_node.getFeature(feature, version);
  }

  public Object setUserData(String key, Object data, UserDataHandler handler)
  {
    return m_node.setUserData(key, data, handler);
  }

  public Object getUserData(String key)
  {
    return m_node.getUserData(key);
  }
}
