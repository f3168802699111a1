// Stand-in for the database server: its standby configuration broker, called through DBMS_DRS.
package oracle.jdbc;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The broker of a database's standby configuration, as the calls of DBMS_DRS reach it: a request
 * is an XML document and so is its reply. DO_CONTROL_RAW(request, reply, id, piece) answers at once
 * (the reply in one piece, id 0); the function DO_CONTROL_RAW(request) keeps the reply under a new
 * request id, which GET_RESPONSE_RAW(id, piece) gives as piece 1 (then null), until DELETE_REQUEST
 * or CANCEL_REQUEST drops it.
 *
 * The configuration is kept in the database, as one DRC document in SYS.DRS$CONFIG: the DRC (the
 * configuration, object id 0) holds its SITE elements and each site its database RESOURCE, each
 * with an id of its own (site_id, res_id) and its properties as VALUE elements. The broker adds,
 * reads, edits and removes them (DO_CONFIGURE_DRC: ADD_DRC, GET_DRC, EDIT, ADD of DRC_SITES,
 * REMOVE_DRC; DO_CONFIGURE_SITE: GET_SITE, GET_RESOURCE, ADD of a SITE_RESOURCE, EDIT, REMOVE),
 * enables, disables and sets the state of an object and tells its status (DO_CONTROL: DO_COMMAND
 * Enable, Disable, GoOnline, GoOffline, GetStatus), and tells a property of an object (DO_MONITOR:
 * PROPERTY; VERIFY and INTERVAL succeed). It runs no standby database: it moves no role and
 * ships no log; other requests fail.
 */
final class DataGuardBroker implements InvocationHandler
{
  private static final Pattern CALL = Pattern.compile(
    "\\s*(/\\*.*?\\*/)?\\s*BEGIN\\s+(\\?\\s*:=\\s*)?DBMS_DRS\\.(\\w+)\\s*\\(.*", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

  /** The states of a database resource in each role. */
  private static final String[][] STATES = {
    {"PRIMARY", "READ-WRITE-XPTON", "READ-WRITE", "READ-ONLY", "OFFLINE"},
    {"PHYSICAL", "PHYSICAL-APPLY-ON", "PHYSICAL-APPLY-READY", "READ-ONLY", "OFFLINE"},
    {"LOGICAL", "LOGICAL-APPLY-ON", "LOGICAL-APPLY-READY", "OFFLINE"}};

  /** The replies of the requests sent without waiting, by request id. */
  private static final Map<Integer, byte[]> s_replies = new HashMap<Integer, byte[]>();
  private static int s_lastRequest = 0;

  private final Connection m_connection;
  private final String m_procedure;
  private final boolean m_function;
  /** The values bound and returned, by parameter index. */
  private final Map<Integer, Object> m_values = new HashMap<Integer, Object>();

  private DataGuardBroker(Connection connection, String procedure, boolean function)
  {
    m_connection = connection;
    m_procedure = procedure.toUpperCase();
    m_function = function;
  }

  static boolean isCall(String sql)
  {
    return CALL.matcher(sql).matches();
  }

  static CallableStatement prepareCall(Connection connection, String sql)
  {
    Matcher m = CALL.matcher(sql);
    m.matches();
    return (CallableStatement)Proxy.newProxyInstance(DataGuardBroker.class.getClassLoader(),
      new Class<?>[] {OracleCallableStatement.class}, new DataGuardBroker(connection, m.group(3), m.group(2) != null));
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Exception
  {
    String name = method.getName();
    // Only binds by parameter index are kept here, since the first argument must be an Integer; a
    // setter given a parameter name, which CallableStatement also offers, is passed over, whereas
    // the JDBC interface binds it.
    if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer)
      m_values.put((Integer)args[0], name.equals("setNull") ? null : args[1]);
    else if (name.equals("clearParameters"))
      m_values.clear();
    else if (name.startsWith("execute"))
    {
      run();
      return name.equals("execute") ? Boolean.FALSE : (Object)Integer.valueOf(0);
    }
    else if (name.equals("getConnection"))
      return m_connection;
    else if (name.equals("getUpdateCount"))
      return -1;
    else if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
    {
      Object value = m_values.get(args[0]);
      if (name.equals("getInt"))
        return (value == null) ? 0 : ((Number)value).intValue();
      if (name.equals("getString"))
        return (value == null) ? null : value.toString();
      return value;
    }
    else if (method.getDeclaringClass() == Object.class)
      return name.equals("equals") ? (Object)(proxy == args[0])
        : name.equals("hashCode") ? (Object)System.identityHashCode(proxy) : "DBMS_DRS." + m_procedure;
    // Calls not handled above, such as registerOutParameter or close, do nothing here and return
    // false, zero or null. Under JDBC, by contrast, close releases the statement and later calls
    // on it throw SQLException; here the statement stays usable after close.
    if (method.getReturnType() == boolean.class)
      return Boolean.FALSE;
    return method.getReturnType().isPrimitive() && method.getReturnType() != void.class ? (Object)0 : null;
  }

  /** Runs the call with the values bound; its outputs take their places. */
  private void run() throws SQLException
  {
    synchronized (DataGuardBroker.class)
    {
      if (m_procedure.equals("DO_CONTROL_RAW") && m_function)
      {
        s_replies.put(++s_lastRequest, answer((byte[])m_values.get(2)));
        m_values.put(1, s_lastRequest);
      }
      else if (m_procedure.equals("DO_CONTROL_RAW"))
      {
        m_values.put(2, answer((byte[])m_values.get(1)));
        m_values.put(3, 0);
      }
      else if (m_procedure.equals("GET_RESPONSE_RAW"))
        m_values.put(1, ((Number)m_values.get(3)).intValue() == 1 ? s_replies.get(((Number)m_values.get(2)).intValue()) : null);
      else if (m_procedure.equals("DELETE_REQUEST") || m_procedure.equals("CANCEL_REQUEST"))
        s_replies.remove(((Number)m_values.get(1)).intValue());
      else
        throw OracleProxy.error(6550, "DBMS_DRS." + m_procedure + " is not taken by the stand-in", "65000");
    }
  }

  //------------------------------------------------------------------ requests

  private byte[] answer(byte[] request) throws SQLException
  {
    String reply;
    try
    {
      Element root = parse(request);
      Element command = firstChild(root, null);
      reply = answer(root.getNodeName(), command);
    }
    catch (BrokerError e)
    {
      reply = "<RESULT><MESSAGE><FAILURE error_num=\"0\"><ERROR_TEXT>" + escape(e.getMessage())
              + "</ERROR_TEXT></FAILURE></MESSAGE></RESULT>";
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw OracleProxy.error(6550, "The broker can't read the request: " + e, "65000");
    }
    return reply.getBytes(StandardCharsets.UTF_8);
  }

  private String answer(String kind, Element command) throws Exception
  {
    String what = (command == null) ? "" : command.getNodeName();
    Document doc = load();
    Element drc = (doc == null) ? null : doc.getDocumentElement();
    if (what.equals("ADD_DRC"))
    {
      if (drc != null)
        throw new BrokerError("The database already has the configuration " + drc.getAttribute("name"));
      doc = newDocument();
      drc = (Element)doc.importNode(firstChild(command, "DRC"), false);
      doc.appendChild(drc);
      drc.setAttribute("intended_state", "OFFLINE");
      drc.setAttribute("enabled", "NO");
      drc.setAttribute("status", "SUCCESS");
      drc.setAttribute("version", "9.2.0.1.0");
      drc.setAttribute("next_id", "1");
      property(drc, "DRC_UNIQUE_ID", String.valueOf(UUID.randomUUID().getMostSignificantBits() & 0x7fffffff));
      property(drc, "DRC_UNIQUE_ID_SEQUENCE", "1");
      property(drc, "MIV", "1");
      property(drc, "HEALTH_CHECK_ENABLED", "0");
      property(drc, "HEALTH_CHECK_INTERVAL", "6000");
      property(drc, "HEALTH_CHECK_INTERVAL_MIN", "3000");
      property(drc, "HEALTH_CHECK_INTERVAL_MAX", "360000");
      return save(doc);
    }
    if (drc == null)
      throw new BrokerError("The database has no standby configuration");
    if (what.equals("GET_DRC"))
    {
      Element reply = (Element)drc.cloneNode(false);
      for (Element site : children(drc, "SITE"))
        reply.appendChild(site.cloneNode(false));
      return write(reply);
    }
    if (what.equals("REMOVE_DRC"))
    {
      try (PreparedStatement s = m_connection.prepareStatement("DELETE FROM SYS.DRS$CONFIG"))
      {
        s.executeUpdate();
      }
      return success();
    }
    if (kind.equals("DO_CONFIGURE_DRC") && what.equals("ADD"))
    {
      Element site = (Element)doc.importNode(firstChild(firstChild(command, "DRC_SITES"), "SITE"), false);
      site.setAttribute("site_id", nextId(drc));
      site.setAttribute("intended_state", "ONLINE");
      site.setAttribute("enabled", "NO");
      site.setAttribute("status", "SUCCESS");
      drc.appendChild(site);
      return save(doc);
    }
    if (kind.equals("DO_CONFIGURE_DRC") && what.equals("EDIT"))
    {
      copyAttributes(firstChild(command, "DRC"), drc);
      return save(doc);
    }
    if (what.equals("GET_SITE"))
    {
      Element site = object(drc, command.getAttribute("site_id"), "SITE");
      Element reply = (Element)site.cloneNode(false);
      for (Element resource : children(site, "RESOURCE"))
        reply.appendChild(resource.cloneNode(false));
      return write(reply);
    }
    if (what.equals("GET_RESOURCE"))
    {
      Element resource = object(drc, command.getAttribute("res_id"), null);
      return write(resource.getNodeName().equals("SITE") ? siteResourceReply(resource) : resourceReply(resource));
    }
    if (kind.equals("DO_CONFIGURE_SITE") && what.equals("ADD"))
    {
      Element add = firstChild(command, "SITE_RESOURCE");
      Element site = object(drc, firstChild(add, "SITE_ID").getAttribute("site_id"), "SITE");
      Element resource = (Element)doc.importNode(firstChild(add, "RESOURCE"), false);
      resource.setAttribute("res_id", nextId(drc));
      resource.setAttribute("manager_type", "internal");
      resource.setAttribute("ENABLED", "NO");
      for (Element threaded : children(firstChild(add, "RESOURCE"), "THREADED_PROPERTIES"))
        resource.setAttribute(threaded.getAttribute("parent_state").toLowerCase() + "_default_state",
                              threaded.getAttribute("default_state"));
      // The database takes the state of its site's role.
      resource.setAttribute("default_state", resource.getAttribute(
        site.getAttribute("default_state").equalsIgnoreCase("PRIMARY") ? "primary_default_state" : "standby_default_state"));
      resource.setAttribute("intended_state", resource.getAttribute("default_state"));
      site.appendChild(resource);
      return save(doc);
    }
    if (kind.equals("DO_CONFIGURE_SITE") && what.equals("EDIT"))
    {
      Element id = firstChild(command, null);
      Element object = object(drc, id.hasAttribute("site_id") ? id.getAttribute("site_id") : id.getAttribute("res_id"), null);
      for (Element edit = firstChild(command, null); edit != null; edit = next(edit))
      {
        if (edit.getNodeName().equals("EDIT_PROPERTY_LIST"))
          for (Element value : children(edit, "VALUE"))
            property(object, value.getAttribute("name"), value.getAttribute("value"));
        else if (edit != id)
          copyAttributes(edit, object);
      }
      return save(doc);
    }
    if (kind.equals("DO_CONFIGURE_SITE") && what.equals("REMOVE"))
    {
      Element id = firstChild(command, null);
      Element object = object(drc, id.hasAttribute("site_id") ? id.getAttribute("site_id") : id.getAttribute("res_id"), null);
      object.getParentNode().removeChild(object);
      return save(doc);
    }
    if (what.equals("DO_COMMAND"))
    {
      Element object = object(drc, command.getAttribute("object_id"), null);
      String type = command.getAttribute("type");
      if (type.equals("GetStatus"))
        return success();
      if (type.equals("Enable") || type.equals("Disable"))
      {
        String enabled = type.equals("Enable") ? "YES" : "NO";
        object.setAttribute(object.getNodeName().equals("RESOURCE") ? "ENABLED" : "enabled", enabled);
        if (object == drc)
          for (Element site : children(drc, "SITE"))
          {
            site.setAttribute("enabled", enabled);
            for (Element resource : children(site, "RESOURCE"))
              resource.setAttribute("ENABLED", enabled);
          }
        drc.setAttribute("intended_state", type.equals("Enable") ? "ONLINE" : "OFFLINE");
        return save(doc);
      }
      if (type.equals("GoOnline") || type.equals("GoOffline"))
      {
        object.setAttribute("intended_state", command.getAttribute("intended_state"));
        return save(doc);
      }
      throw new BrokerError("The stand-in broker does not run the command " + type);
    }
    if (what.equals("PROPERTY"))
    {
      String name = command.getAttribute("name");
      String id = command.getAttribute("object_id");
      Element object = find(drc, id);
      if (object == null)
      {
        // The property's name and the object's id given the other way round.
        object = object(drc, name, null);
        name = id;
      }
      String value = null;
      for (Element v : children(object, "VALUE"))
        if (v.getAttribute("name").equalsIgnoreCase(name))
          value = v.getAttribute("value");
      // The object's own attributes are its properties too.
      for (int i = 0; value == null && i < object.getAttributes().getLength(); i++)
        if (object.getAttributes().item(i).getNodeName().equalsIgnoreCase(name))
          value = object.getAttributes().item(i).getNodeValue();
      if (value == null)
        throw new BrokerError("The object " + id + " has no property " + name);
      return "<VALUE property_name=\"" + escape(name) + "\" value=\"" + escape(value) + "\" subtype=\"string\"/>";
    }
    if (what.equals("VERIFY") || what.equals("INTERVAL"))
      return success();
    throw new BrokerError("The stand-in broker does not take the request " + kind + "/" + what);
  }

  /**
   * A site as GET_RESOURCE gives it, the resource that the configuration runs: its role (PRIMARY or
   * STANDBY) as its default state, and ONLINE or OFFLINE.
   */
  private Element siteResourceReply(Element site)
  {
    Element reply = site.getOwnerDocument().createElement("RESOURCE");
    reply.setAttribute("name", site.getAttribute("name"));
    reply.setAttribute("res_id", site.getAttribute("site_id"));
    reply.setAttribute("ENABLED", site.getAttribute("enabled"));
    Element states = (Element)reply.appendChild(reply.getOwnerDocument().createElement("VALID_STATES"));
    for (String state : new String[] {"ONLINE", "OFFLINE"})
      ((Element)states.appendChild(reply.getOwnerDocument().createElement("STATE"))).setAttribute("name", state);
    Element threaded = (Element)reply.appendChild(reply.getOwnerDocument().createElement("THREADED_PROPERTIES"));
    threaded.setAttribute("parent_state", "ONLINE");
    threaded.setAttribute("intended_state", site.getAttribute("intended_state"));
    threaded.setAttribute("default_state", site.getAttribute("default_state"));
    Element list = (Element)reply.appendChild(reply.getOwnerDocument().createElement("PROPERTY_LIST"));
    for (Element value : children(site, "VALUE"))
      list.appendChild(value.cloneNode(false));
    return reply;
  }

  /** A RESOURCE element as GET_RESOURCE gives it: its states in its site's role and its properties. */
  private Element resourceReply(Element resource)
  {
    String state = resource.getAttribute("default_state");
    Element reply = (Element)resource.cloneNode(false);
    Document doc = reply.getOwnerDocument();
    Element states = doc.createElement("VALID_STATES");
    for (String[] roleStates : STATES)
      if (state.startsWith(roleStates[1].substring(0, roleStates[1].indexOf('-'))))
        for (int i = 1; i < roleStates.length; i++)
          ((Element)states.appendChild(doc.createElement("STATE"))).setAttribute("name", roleStates[i]);
    reply.appendChild(states);
    for (String parent : new String[] {"PRIMARY", "STANDBY", "ONLINE"})
    {
      Element threaded = (Element)reply.appendChild(doc.createElement("THREADED_PROPERTIES"));
      String value = parent.equals("ONLINE") ? state : resource.getAttribute(parent.toLowerCase() + "_default_state");
      threaded.setAttribute("parent_state", parent);
      threaded.setAttribute("intended_state", parent.equals("ONLINE") ? resource.getAttribute("intended_state") : value);
      threaded.setAttribute("default_state", value);
    }
    Element list = (Element)reply.appendChild(doc.createElement("PROPERTY_LIST"));
    for (Element value : children(resource, "VALUE"))
      list.appendChild(value.cloneNode(false));
    return reply;
  }

  //------------------------------------------------------------------ the configuration

  private Document load() throws Exception
  {
    // The configuration is one row of a database table here. The real Data Guard broker keeps it
    // in its configuration files, named by DG_BROKER_CONFIG_FILE1 and DG_BROKER_CONFIG_FILE2.
    try (PreparedStatement s = m_connection.prepareStatement("SELECT DOC FROM SYS.DRS$CONFIG");
         ResultSet r = s.executeQuery())
    {
      return r.next() ? parse(r.getString(1).getBytes(StandardCharsets.UTF_8)).getOwnerDocument() : null;
    }
  }

  private String save(Document doc) throws Exception
  {
    String text = write(doc.getDocumentElement());
    try (PreparedStatement d = m_connection.prepareStatement("DELETE FROM SYS.DRS$CONFIG");
         PreparedStatement i = m_connection.prepareStatement("INSERT INTO SYS.DRS$CONFIG VALUES (?)"))
    {
      d.executeUpdate();
      i.setString(1, text);
      i.executeUpdate();
    }
    // Committing the caller's connection also commits any work the caller had pending in the same
    // transaction. The real broker's configuration files stand outside the session's transaction,
    // so saving there touches none of the caller's work.
    if (!m_connection.getAutoCommit())
      m_connection.commit();
    return success();
  }

  private static String nextId(Element drc)
  {
    String id = drc.getAttribute("next_id");
    drc.setAttribute("next_id", String.valueOf(Integer.parseInt(id) + 1));
    return id;
  }

  /** Sets a property (a VALUE element) of the object. */
  private static void property(Element object, String name, String value)
  {
    for (Element v : children(object, "VALUE"))
      if (v.getAttribute("name").equalsIgnoreCase(name))
      {
        v.setAttribute("value", value);
        return;
      }
    Element v = (Element)object.appendChild(object.getOwnerDocument().createElement("VALUE"));
    v.setAttribute("name", name);
    v.setAttribute("value", value);
  }

  /** The configuration (id 0 or none), the site or the resource of the id, or null. */
  private static Element find(Element drc, String id)
  {
    if (id.length() == 0 || id.equals("0"))
      return drc;
    for (Element site : children(drc, "SITE"))
    {
      if (site.getAttribute("site_id").equals(id))
        return site;
      for (Element resource : children(site, "RESOURCE"))
        if (resource.getAttribute("res_id").equals(id))
          return resource;
    }
    return null;
  }

  private static Element object(Element drc, String id, String kind) throws BrokerError
  {
    Element object = find(drc, id);
    if (object == null || kind != null && !object.getNodeName().equals(kind))
      throw new BrokerError("The configuration has no object " + id);
    return object;
  }

  private static void copyAttributes(Element from, Element to)
  {
    for (int i = 0; i < from.getAttributes().getLength(); i++)
    {
      Node a = from.getAttributes().item(i);
      if (a.getNodeValue().length() > 0)
        to.setAttribute(a.getNodeName(), a.getNodeValue());
    }
  }

  //------------------------------------------------------------------ XML

  private static Document newDocument() throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  }

  private static Element parse(byte[] text) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(text)).getDocumentElement();
  }

  private static String write(Element element) throws Exception
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(element), new StreamResult(w));
    return w.toString();
  }

  private static String success()
  {
    return "<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>";
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  /** The first child element of the name (any name when null), or null. */
  private static Element firstChild(Element parent, String name)
  {
    for (Node n = (parent == null) ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE && (name == null || n.getNodeName().equals(name)))
        return (Element)n;
    return null;
  }

  private static Element next(Element e)
  {
    for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return (Element)n;
    return null;
  }

  private static java.util.List<Element> children(Element parent, String name)
  {
    java.util.List<Element> list = new java.util.ArrayList<Element>();
    NodeList nodes = parent.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
      if (nodes.item(i).getNodeName().equals(name))
        list.add((Element)nodes.item(i));
    return list;
  }

  /** A request the broker refuses: its reply is a FAILURE with the text. */
  private static final class BrokerError extends Exception
  {
    BrokerError(String text)
    {
      super(text);
    }
  }
}
