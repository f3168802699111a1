// Stand-in for the database server: its XML DB (configuration, repository of resources, XMLType calls).
package oracle.jdbc;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.h2.tools.SimpleResultSet;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * XML DB in its plainest form, made H2 functions by dictionary.sql (OracleRewriter turns the
 * calls, blocks and XMLType method calls into theirs). An XMLType value is its text; the XPath
 * functions work on it with the JDK's XML and XPath, reading names as written (no namespaces).
 * The configuration is the one document of SYS.XDB$CONFIG (DBMS_XDB.CFG_GET, CFG_UPDATE). The
 * repository is SYS.XDB$RESOURCE: each resource's path and its document, a Resource element with
 * attribute Container and elements CreationDate, ModificationDate, DisplayName, Language, Owner,
 * OwnerID (the owner's user id), Creator, LastModifier, ACL (the path of its ACL document, an acl
 * of ace elements with principal, grant and privilege), Flags (00 for a file, 01 for a folder) and
 * Contents. RESOURCE_VIEW and PATH_VIEW read it; a new resource takes the ACL of its folder.
 */
public final class OracleXmlDb
{
  /** The privileges of an ace's all. */
  private static final String[] ALL = {"read-properties", "read-contents", "write-config", "link", "unlink",
    "read-acl", "write-acl-ref", "update-acl", "resolve", "link-to", "unlink-from", "lock", "unlock",
    "write-properties", "write-content", "write-acl", "execute", "take-ownership", "read-current-user-privilege-set"};

  private OracleXmlDb()
  {
  }

  // XMLType and XPath.

  static Document parse(String xml) throws SQLException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }
    catch (Exception e)
    {
      throw OracleProxy.error(31011, "XML parsing failed: " + e.getMessage(), "42000");
    }
  }

  private static NodeList nodes(String xml, String path) throws SQLException
  {
    try
    {
      return (NodeList)XPathFactory.newInstance().newXPath().evaluate(path, parse(xml), XPathConstants.NODESET);
    }
    catch (javax.xml.xpath.XPathExpressionException e)
    {
      throw OracleProxy.error(31013, "Invalid XPATH expression", "42000");
    }
  }

  /** An element as its text, a text or attribute node as its value. */
  private static String text(Node node) throws SQLException
  {
    if (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.DOCUMENT_NODE)
      return node.getNodeValue();
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter out = new StringWriter();
      t.transform(new DOMSource(node), new StreamResult(out));
      return out.toString();
    }
    catch (Exception e)
    {
      throw new SQLException(e.toString(), e);
    }
  }

  /** XMLType's extract: the nodes the path finds, or null. */
  public static String extract(String xml, String path) throws SQLException
  {
    if (xml == null)
      return null;
    NodeList found = nodes(xml, path);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < found.getLength(); i++)
      text.append(text(found.item(i)));
    return found.getLength() == 0 ? null : text.toString();
  }

  /** extract with the namespaces of the prefixes, which names are read without. */
  public static String extract(String xml, String path, String namespaces) throws SQLException
  {
    return extract(xml, path);
  }

  /** EXTRACTVALUE: the text of the one node the path finds, or null. */
  public static String extractValue(String xml, String path) throws SQLException
  {
    if (xml == null)
      return null;
    NodeList found = nodes(xml, path);
    if (found.getLength() > 1)
      throw OracleProxy.error(19025, "EXTRACTVALUE returns value of only one node", "42000");
    return found.getLength() == 0 ? null : found.item(0).getTextContent();
  }

  public static int existsNode(String xml, String path) throws SQLException
  {
    return xml != null && nodes(xml, path).getLength() > 0 ? 1 : 0;
  }

  /** UPDATEXML: the document with the value in the nodes the path finds. */
  public static String updateXml(String xml, String path, String value) throws SQLException
  {
    Document d = parse(xml);
    try
    {
      NodeList found = (NodeList)XPathFactory.newInstance().newXPath().evaluate(path, d, XPathConstants.NODESET);
      for (int i = 0; i < found.getLength(); i++)
        found.item(i).setTextContent(value);
    }
    catch (javax.xml.xpath.XPathExpressionException e)
    {
      throw OracleProxy.error(31013, "Invalid XPATH expression", "42000");
    }
    return text(d);
  }

  /** XMLTYPE(text) and XMLTYPE.CREATEXML(text): the text, once it is read as XML. */
  public static String xmlType(String xml) throws SQLException
  {
    parse(xml);
    return xml;
  }

  /** TABLE(XMLSEQUENCE(x)): a row of COLUMN_VALUE for each element the fragment holds. */
  public static ResultSet xmlSequence(String xml) throws SQLException
  {
    SimpleResultSet rows = new SimpleResultSet();
    rows.addColumn("COLUMN_VALUE", Types.VARCHAR, 0, 0);
    if (xml != null)
      for (Node n = parse("<r>" + xml + "</r>").getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
        if (n.getNodeType() == Node.ELEMENT_NODE)
          rows.addRow(text(n));
    return rows;
  }

  // Paths.

  private static String path(String p)
  {
    String n = (p == null) ? "" : p.replaceAll("/+", "/");
    return n.length() > 1 && n.endsWith("/") ? n.substring(0, n.length() - 1) : n;
  }

  /** UNDER_PATH: 1 where the path is under the folder, at most depth levels down. */
  public static int underPath(String path, int depth, String folder)
  {
    String p = path(path);
    String f = path(folder);
    String prefix = f.equals("/") ? "/" : f + "/";
    if (!p.startsWith(prefix) || p.length() == prefix.length())
      return 0;
    return p.substring(prefix.length()).split("/").length <= depth ? 1 : 0;
  }

  public static int underPath(String path, String folder)
  {
    return underPath(path, Integer.MAX_VALUE, folder);
  }

  public static int equalsPath(String path, String other)
  {
    return path(path).equals(path(other)) ? 1 : 0;
  }

  /** DEPTH: the levels of the path below the root. */
  public static int depth(String path)
  {
    String p = path(path);
    return p.equals("/") ? 0 : p.split("/").length - 1;
  }

  // DBMS_XDB.

  public static String cfgGet(Connection c) throws SQLException
  {
    return OracleStatistics.query(c, "SELECT CONFIG FROM SYS.XDB$CONFIG").get(0)[0];
  }

  public static void cfgUpdate(Connection c, String xml) throws SQLException
  {
    OracleStatistics.update(c, "UPDATE SYS.XDB$CONFIG SET CONFIG = ?", xmlType(xml));
  }

  private static String resource(Connection c, String path) throws SQLException
  {
    List<String[]> rows = OracleStatistics.query(c, "SELECT RES FROM SYS.XDB$RESOURCE WHERE ANY_PATH = ?", path(path));
    if (rows.isEmpty())
      throw OracleProxy.error(31001, "Invalid resource handle or path name \"" + path + "\"", "42000");
    return rows.get(0)[0];
  }

  /** Makes a resource: a folder, or a file of the contents. */
  private static boolean create(Connection c, String path, boolean container, String contents) throws SQLException
  {
    String p = path(path);
    if (!p.startsWith("/"))
      throw OracleProxy.error(31001, "Invalid resource handle or path name \"" + path + "\"", "42000");
    String acl = "/sys/acls/all_all_acl.xml";
    if (!p.equals("/"))
    {
      String parent = resource(c, p.substring(0, Math.max(1, p.lastIndexOf('/'))));
      if (extractValue(parent, "/Resource/@Container").equals("false"))
        throw OracleProxy.error(31001, "Invalid resource handle or path name \"" + path + "\"", "42000");
      acl = extractValue(parent, "/Resource/ACL");
    }
    if (!OracleStatistics.query(c, "SELECT ANY_PATH FROM SYS.XDB$RESOURCE WHERE ANY_PATH = ?", p).isEmpty())
      throw OracleProxy.error(31003, "Parent " + (p.equals("/") ? "" : p.substring(0, Math.max(1, p.lastIndexOf('/'))))
                              + " already contains child entry " + p.substring(p.lastIndexOf('/') + 1), "42000");
    String[] user = OracleStatistics.query(c, "SELECT CURRENT_USER, COALESCE(MAX(USER_ID), 0) FROM SYS.DBA_USERS "
                                           + "WHERE USERNAME = CURRENT_USER").get(0);
    String now = OracleStatistics.query(c, "SELECT FORMATDATETIME(LOCALTIMESTAMP, 'yyyy-MM-dd''T''HH:mm:ss.SSS')")
      .get(0)[0];
    Document d = parse("<Resource/>");
    Element r = d.getDocumentElement();
    r.setAttribute("Container", String.valueOf(container));
    String[][] elements = {{"CreationDate", now}, {"ModificationDate", now},
      {"DisplayName", p.equals("/") ? "/" : p.substring(p.lastIndexOf('/') + 1)}, {"Language", "en-US"},
      {"Owner", user[0]}, {"OwnerID", user[1]}, {"Creator", user[0]}, {"LastModifier", user[0]}, {"ACL", acl},
      {"Flags", container ? "01" : "00"}};
    for (String[] e : elements)
      r.appendChild(d.createElement(e[0])).setTextContent(e[1]);
    Element body = (Element)r.appendChild(d.createElement("Contents"));
    if (contents != null)
      try
      {
        body.appendChild(d.importNode(parse(contents).getDocumentElement(), true));
      }
      catch (SQLException notXml)
      {
        body.setTextContent(contents);
      }
    OracleStatistics.update(c, "INSERT INTO SYS.XDB$RESOURCE (ANY_PATH, RES) VALUES (?, ?)", p, text(d));
    return true;
  }

  public static boolean createFolder(Connection c, String path) throws SQLException
  {
    return create(c, path, true, null);
  }

  public static boolean createResource(Connection c, String path, String contents) throws SQLException
  {
    return create(c, path, false, contents == null ? "" : contents);
  }

  /** The contents of a file resource (XDBURITYPE(path).getClob(), URIFACTORY.GETURI(path).getXML()). */
  public static String contents(Connection c, String path) throws SQLException
  {
    Node body = parse(resource(c, path)).getElementsByTagName("Contents").item(0);
    for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return text(n);
    return body.getTextContent();
  }

  public static void setAcl(Connection c, String path, String acl) throws SQLException
  {
    resource(c, acl);
    OracleStatistics.update(c, "UPDATE SYS.XDB$RESOURCE SET RES = ? WHERE ANY_PATH = ?",
                            updateXml(resource(c, path), "/Resource/ACL", path(acl)), path(path));
  }

  public static String getAclDocument(Connection c, String path) throws SQLException
  {
    return contents(c, extractValue(resource(c, path), "/Resource/ACL"));
  }

  /**
   * CHANGEPRIVILEGES: the ace joins the resource's ACL document (its privileges join those of an
   * ace of the same principal and grant); 1.
   */
  public static int changePrivileges(Connection c, String path, String ace) throws SQLException
  {
    String aclPath = extractValue(resource(c, path), "/Resource/ACL");
    Document acl = parse(contents(c, aclPath));
    Element added = (Element)acl.importNode(parse(ace).getDocumentElement(), true);
    NodeList aces = acl.getElementsByTagName("ace");
    Node to = null;
    for (int i = 0; i < aces.getLength() && to == null; i++)
      if (same(aces.item(i), added, "principal") && same(aces.item(i), added, "grant"))
        to = ((Element)aces.item(i)).getElementsByTagName("privilege").item(0);
    if (to == null)
      acl.getDocumentElement().appendChild(added);
    else
      for (Node p = added.getElementsByTagName("privilege").item(0).getFirstChild(); p != null; p = p.getNextSibling())
        if (p.getNodeType() == Node.ELEMENT_NODE)
          to.appendChild(p.cloneNode(true));
    Document res = parse(resource(c, aclPath));
    Node body = res.getElementsByTagName("Contents").item(0);
    body.setTextContent(null);
    body.appendChild(res.importNode(acl.getDocumentElement(), true));
    OracleStatistics.update(c, "UPDATE SYS.XDB$RESOURCE SET RES = ? WHERE ANY_PATH = ?", text(res), path(aclPath));
    return 1;
  }

  private static boolean same(Node a, Element b, String name)
  {
    Node x = ((Element)a).getElementsByTagName(name).item(0);
    Node y = b.getElementsByTagName(name).item(0);
    return x != null && y != null && x.getTextContent().trim().equalsIgnoreCase(y.getTextContent().trim());
  }

  /**
   * The privileges the session's user has on the resource: those its ACL grants to the user, a
   * role of the user, PUBLIC or (dav:owner) the resource's owner, less those it denies them.
   */
  private static Set<String> privileges(Connection c, String path) throws SQLException
  {
    String res = resource(c, path);
    String user = OracleStatistics.query(c, "SELECT CURRENT_USER").get(0)[0];
    String id = OracleStatistics.query(c, "SELECT COALESCE(MAX(USER_ID), 0) FROM SYS.DBA_USERS WHERE USERNAME = ?",
                                       user).get(0)[0];
    Set<String> granted = new LinkedHashSet<String>();
    Set<String> denied = new LinkedHashSet<String>();
    NodeList aces = parse(getAclDocument(c, path)).getElementsByTagName("ace");
    for (int i = 0; i < aces.getLength(); i++)
    {
      Element ace = (Element)aces.item(i);
      String principal = ace.getElementsByTagName("principal").item(0).getTextContent().trim().toUpperCase();
      boolean applies = principal.equals(user) || principal.equals("PUBLIC")
        || principal.equals("DAV:OWNER") && id.equals(extractValue(res, "/Resource/OwnerID"))
        || !OracleStatistics.query(c, "SELECT GRANTEE FROM INFORMATION_SCHEMA.RIGHTS WHERE GRANTEE = ? "
                                   + "AND GRANTEDROLE = ?", user, principal).isEmpty();
      if (!applies)
        continue;
      Set<String> to = ace.getElementsByTagName("grant").item(0).getTextContent().trim().equals("false") ? denied
                                                                                                         : granted;
      for (Node p = ace.getElementsByTagName("privilege").item(0).getFirstChild(); p != null; p = p.getNextSibling())
        if (p.getNodeType() == Node.ELEMENT_NODE)
        {
          String name = p.getNodeName().substring(p.getNodeName().indexOf(':') + 1);
          if (name.equals("all"))
            to.addAll(List.of(ALL));
          else
            to.add(name);
        }
    }
    granted.removeAll(denied);
    return granted;
  }

  /** GETPRIVILEGES: a privilege element holding one element for each privilege the user has. */
  public static String getPrivileges(Connection c, String path) throws SQLException
  {
    StringBuilder xml = new StringBuilder("<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\">");
    for (String p : privileges(c, path))
      xml.append('<').append(p).append(" xmlns=\"DAV:\"/>");
    return xml.append("</privilege>").toString();
  }

  /** CHECKPRIVILEGES: 1 where the user has each privilege the privilege element names, else 0. */
  public static int checkPrivileges(Connection c, String path, String privileges) throws SQLException
  {
    Set<String> has = privileges(c, path);
    List<String> asked = new ArrayList<String>();
    for (Node p = parse(privileges).getDocumentElement().getFirstChild(); p != null; p = p.getNextSibling())
      if (p.getNodeType() == Node.ELEMENT_NODE)
        asked.add(p.getNodeName().substring(p.getNodeName().indexOf(':') + 1));
    return has.containsAll(asked) ? 1 : 0;
  }
}
