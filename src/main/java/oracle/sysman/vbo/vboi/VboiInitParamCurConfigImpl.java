/*
 * Reads an instance's initialization parameters from v$parameter, keeps the user's edits apart
 * from the values read, and turns them into ALTER SYSTEM statements when the base class drives
 * doSQL. Edits to ordinary parameters go into m_changed, keyed by name and replayed in
 * m_changeOrder. Edits to XML DB settings go into m_xdbChanged and are written only by
 * applyXDBParams. Both getters overlay the pending edits onto fresh copies of the snapshot, and
 * every successful write clears the pending edits and rereads the snapshot. The
 * stored-configuration methods work through a separate repository session and log failures instead
 * of throwing them.
 */
package oracle.sysman.vbo.vboi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The configuration an instance runs with: its initialization parameters (v$parameter) and its
 * XML DB settings (the dispatchers parameter and the HTTP and FTP ports of the XDB
 * configuration). setParameterValue changes a parameter, updateDataSource sets the changed ones
 * (ALTER SYSTEM SET, text values quoted as VboiInitParamCategory.quoted_params names them);
 * setXDBParameter and applyXDBParams do the same for the XML DB settings. The stored
 * configurations of an instance are kept in the repository (smp_vboi_stored_config: target,
 * configuration name, parameter, value); saveDefaultConfig keeps the running non-default values
 * there as its "Default" configuration.
 */
public class VboiInitParamCurConfigImpl extends VboDBObjectImpl implements VboiInitParamCurConfigOperations
{
  /** The name of the configuration saveDefaultConfig writes. */
  public static final String DEFAULT_CONFIG = "Default";

  /**
   * The two port names serve both as the names of the XML DB entries and as element names in the
   * configuration path built from XDB_CONFIG_PATH.
   */
  private static final String HTTP_PORT = "http-port";
  private static final String FTP_PORT = "ftp-port";
  private static final String XDB_CONFIG_PATH = "/xdbconfig/sysconfig/protocolconfig/";

  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();
  /**
   * Snapshot sorted by name. It is replaced by initFromDataSource, by a successful doSQL execute
   * and by applyXDBParams, and never edited in place.
   */
  private VboiParameter[] m_parameters = new VboiParameter[0];
  /**
   * Null means the XML DB list has not been built yet; getXDBParameters builds it lazily, and init
   * and applyXDBParams reset it to null.
   */
  private VboiParameter[] m_xdbParameters = null;
  /** Changed values by parameter name, in the order they were changed. */
  private final Hashtable m_changed = new Hashtable();
  /**
   * Each name appears once, in the order of its first change, because setParameterValue appends a
   * name only when m_changed lacks it.
   */
  private final Vector m_changeOrder = new Vector();
  /**
   * Unordered and separate from m_changed; nothing here marks the object modified when it changes.
   */
  private final Hashtable m_xdbChanged = new Hashtable();

  public VboiInitParamCurConfigImpl()
  {
    super();
  }

  /**
   * Each call wraps this object in a new tie, so two calls return distinct remote objects sharing
   * one implementation.
   */
  public VboObject getTieObject()
  {
    return new _tie_VboiInitParamCurConfig(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    m_current = attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_original = attrs;
  }

  //---------------------------------------------------------------------------
  // Reading
  //---------------------------------------------------------------------------

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // mask is not consulted. setInit(1) runs only after the read succeeds, and pending edits are
    // dropped so they can't be replayed against new values.
    try
    {
      m_parameters = readParameters();
      m_xdbParameters = null;
      m_changed.clear();
      m_changeOrder.removeAllElements();
      m_xdbChanged.clear();
      setInit(1);
    }
    catch (VdbSQLException e)
    {
      // SQL failures keep their Oracle error and reason, with the failing statement as the single
      // message argument; lost connections carry no arguments.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  private VboiParameter[] readParameters() throws VdbSQLException, VdbLostConnectionException
  {
    // The column order (0 name, 1 type, 2 value, 3 isdefault, 4 issys_modifiable, 5 description)
    // is what the indexes below rely on.
    String[][] rows = executeQuery("SELECT name, type, value, isdefault, issys_modifiable, description "
      + "FROM v$parameter ORDER BY name");
    VboiParameter[] result = new VboiParameter[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      String[] r = rows[i];
      // A null mode counts as FALSE. IMMEDIATE becomes 1, DEFERRED becomes 2, and anything else
      // becomes 0, so "FALSE" gives 0.
      String modifiable = (r[4] == null) ? "FALSE" : r[4];
      // Arguments follow the constructor order used in getParameters: category (left empty),
      // description, isDefault, dynamic mode, quoted flag, name, type name and value. Null text
      // becomes "".
      result[i] = new VboiParameter("", nz(r[5]), "TRUE".equalsIgnoreCase(r[3]),
        modifiable.equalsIgnoreCase("IMMEDIATE") ? 1 : modifiable.equalsIgnoreCase("DEFERRED") ? 2 : 0,
        isQuoted(r[0]), nz(r[0]), typeName(r[1]), nz(r[2]));
    }
    return result;
  }

  // v$parameter's type numbers.
  private static String typeName(String type)
  {
    // Unlisted codes and null map to "", so such a parameter gets an empty type name rather than
    // an error.
    if ("1".equals(type)) return "Boolean";
    if ("2".equals(type)) return "String";
    if ("3".equals(type)) return "Integer";
    if ("4".equals(type)) return "Parameter File";
    if ("6".equals(type)) return "Big Integer";
    return "";
  }

  private static String nz(String s)
  {
    return (s == null) ? "" : s;
  }

  /** True for the parameters whose values are text written in quotes. */
  public static boolean isQuoted(String name)
  {
    // Case-insensitive linear scan of the first column; a null name matches nothing and gives
    // false.
    for (int i = 0; i < VboiInitParamCategory.quoted_params.length; i++)
      if (VboiInitParamCategory.quoted_params[i][0].equalsIgnoreCase(name))
        return true;
    return false;
  }

  public VboiParameter[] getParameters()
  {
    // Builds new objects, so callers can't alter the snapshot. A pending edit replaces the value
    // and forces isDefault false: a default open_cursors edited to "500" reads back as "500", not
    // default. The lookup is case-sensitive on the name as v$parameter returns it.
    VboiParameter[] copy = new VboiParameter[m_parameters.length];
    for (int i = 0; i < copy.length; i++)
    {
      VboiParameter p = m_parameters[i];
      String changed = (String) m_changed.get(p.name);
      copy[i] = new VboiParameter(p.category, p.description, changed == null && p.isDefault, p.isDynamic,
                                  p.isQuoted, p.name, p.type, changed == null ? p.value : changed);
    }
    return copy;
  }

  public VboiParameter[] getXDBParameters()
  {
    // The list holds the dispatchers entries from the snapshot, then each port that can be read. A
    // port reading null is left out.
    if (m_xdbParameters == null)
    {
      Vector v = new Vector();
      for (int i = 0; i < m_parameters.length; i++)
        if (m_parameters[i].name.equalsIgnoreCase("dispatchers"))
          v.addElement(m_parameters[i]);
      String[] ports = { HTTP_PORT, FTP_PORT };
      for (int i = 0; i < ports.length; i++)
      {
        String value = readXDBPort(ports[i]);
        // The label comes from the name: "http-port" is cut at '-' to "http" and upper-cased,
        // giving "The HTTP port of the XML DB protocol server".
        if (value != null)
          v.addElement(new VboiParameter("XML DB", "The " + ports[i].substring(0, ports[i].indexOf('-')).toUpperCase()
            + " port of the XML DB protocol server", false, 1, false, ports[i], "Integer", value));
      }
      m_xdbParameters = new VboiParameter[v.size()];
      v.copyInto(m_xdbParameters);
    }
    // Pending XML DB edits are laid over fresh copies, while the cached list keeps the values
    // read.
    VboiParameter[] copy = new VboiParameter[m_xdbParameters.length];
    for (int i = 0; i < copy.length; i++)
    {
      VboiParameter p = m_xdbParameters[i];
      String changed = (String) m_xdbChanged.get(p.name);
      copy[i] = new VboiParameter(p.category, p.description, p.isDefault, p.isDynamic, p.isQuoted, p.name,
                                  p.type, changed == null ? p.value : changed);
    }
    return copy;
  }

  // A port of the XDB configuration, or null when the database has no XML DB.
  private String readXDBPort(String port)
  {
    // Any name other than HTTP_PORT selects the FTP section.
    String protocol = port.equals(HTTP_PORT) ? "httpconfig" : "ftpconfig";
    try
    {
      String[][] rows = executeQuery("SELECT EXTRACTVALUE(DBMS_XDB.CFG_GET(), '" + XDB_CONFIG_PATH + protocol
        + "/" + port + "') FROM dual");
      // No row and a null value both come back as null, and getXDBParameters drops the entry for
      // either.
      return (rows.length == 0) ? null : rows[0][0];
    }
    catch (VdbSQLException e)
    {
      // Query failures are logged and treated as absent, so a database without XML DB yields a
      // list without port entries.
      VxxtTRACE.out("VboiInitParamCurConfigImpl.readXDBPort: " + e.reason);
      return null;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.readXDBPort: " + e.reason);
      return null;
    }
  }

  //---------------------------------------------------------------------------
  // Changing
  //---------------------------------------------------------------------------

  public void setParameterValue(String name, String value)
  {
    // A null name is ignored and a null value is stored as "". Changing the same name twice keeps
    // its first position and the last value.
    if (name == null)
      return;
    if (!m_changed.containsKey(name))
      m_changeOrder.addElement(name);
    m_changed.put(name, (value == null) ? "" : value);
    setModified(true);
  }

  public void setXDBParameter(String name, String value)
  {
    // Nothing is written until applyXDBParams, and this does not call setModified.
    if (name != null)
      m_xdbChanged.put(name, (value == null) ? "" : value);
  }

  /** ALTER SYSTEM SET for a parameter, its value quoted when it is text. */
  public static String alterSystemSQL(String name, String value)
  {
    // Text parameters not already starting with a quote are split on commas, each item trimmed,
    // embedded quotes doubled and the item wrapped. control_files "a.ctl, b.ctl" gives ALTER
    // SYSTEM SET control_files = 'a.ctl', 'b.ctl'. open_cursors " 300 " gives open_cursors = 300,
    // and an empty value gives ''.
    String v = value.trim();
    if (isQuoted(name) && !v.startsWith("'"))
    {
      StringBuffer quoted = new StringBuffer();
      String[] items = v.split(",");
      for (int i = 0; i < items.length; i++)
      {
        if (i > 0)
          quoted.append(", ");
        quoted.append('\'').append(items[i].trim().replace("'", "''")).append('\'');
      }
      v = quoted.toString();
    }
    return "ALTER SYSTEM SET " + name + " = " + (v.length() == 0 ? "''" : v);
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Statements go out in first-change order. Only execute runs them; SHOW_SQL and DEFINITION
    // collect them, each ended by ";\n".
    StringBuffer text = new StringBuffer();
    for (Enumeration e = m_changeOrder.elements(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      String sql = alterSystemSQL(name, (String) m_changed.get(name));
      if (sqlType == EXECUTE)
        executeDDL(sql);
      else
        text.append(sql).append(";\n");
    }
    if (sqlType == SHOW_SQL)
      setSQLText(text.toString());
    else if (sqlType == DEFINITION)
      setDefinitionText(text.toString());
    else
    {
      // Reached for every type other than SHOW_SQL and DEFINITION. If a statement throws, the
      // earlier ones have already run and all edits stay pending.
      m_changed.clear();
      m_changeOrder.removeAllElements();
      m_parameters = readParameters();
    }
  }

  public void applyXDBParams()
    throws VboDataSourceUpdateException, VboInitFailureException, VboInsufficientInitException, VboValidateException
  {
    // Requires the object to be initialised first; entries are applied in the Hashtable's
    // unspecified order.
    checkInit(1);
    try
    {
      for (Enumeration e = m_xdbChanged.keys(); e.hasMoreElements(); )
      {
        String name = (String) e.nextElement();
        String value = (String) m_xdbChanged.get(name);
        if (name.equals(HTTP_PORT) || name.equals(FTP_PORT))
        {
          int port;
          try
          {
            // The port is parsed before being placed in the PL/SQL text, so only an int reaches
            // it. A value such as " 8080 " becomes 8080.
            port = Integer.parseInt(value.trim());
          }
          catch (NumberFormatException ex)
          {
            // Entries handled earlier in this loop stay applied, and nothing is cleared.
            throw new VboValidateException(0, "The port " + value + " is not a number.", new String[0]);
          }
          // The same path the read uses, ending in /text() so UPDATEXML replaces the element's
          // text.
          String path = XDB_CONFIG_PATH + (name.equals(HTTP_PORT) ? "httpconfig/" : "ftpconfig/") + name + "/text()";
          executeDDL("BEGIN DBMS_XDB.CFG_UPDATE(UPDATEXML(DBMS_XDB.CFG_GET(), '" + path + "', " + port
                     + ")); END;");
        }
        else
          executeDDL(alterSystemSQL(name, value));
      }
      // After all entries succeed, the cached list is dropped and the snapshot reread, so the next
      // getters show the new values.
      m_xdbChanged.clear();
      m_xdbParameters = null;
      m_parameters = readParameters();
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }

  /** Drops the values changed and not applied. */
  public void revert()
  {
    // Pending edits of both kinds are dropped, while the snapshot and cached XML DB list are kept.
    super.revert();
    m_changed.clear();
    m_changeOrder.removeAllElements();
    m_xdbChanged.clear();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // Always throws, whatever the state.
    throw new VboDataSourceUpdateException(0, "The configuration an instance runs with can't be removed.",
                                           new String[0]);
  }

  //---------------------------------------------------------------------------
  // Stored configurations (repository)
  //---------------------------------------------------------------------------

  private String target()
  {
    // Stored configurations are keyed by the session's service; with no session the key is "".
    VdbAutoCommitSession s = getSession();
    return (s == null) ? "" : s.getService();
  }

  private VdbAutoCommitSession repository() throws VdbSQLException, VdbLostConnectionException
  {
    // Null when there is no database server, which callers treat as having no repository.
    return (getDBServer() == null) ? null : getDBServer().getRepositorySession(false);
  }

  public String[] getStoredConfigNames()
  {
    try
    {
      VdbAutoCommitSession rep = repository();
      if (rep == null)
        return new String[0];
      // Distinct names, sorted; the target is bound, not concatenated.
      String[][] rows = rep.executeQueryWithBinds("SELECT DISTINCT config_name FROM smp_vboi_stored_config "
        + "WHERE target_name = ? ORDER BY config_name", new String[] { target() });
      String[] names = new String[rows.length];
      for (int i = 0; i < rows.length; i++)
        names[i] = rows[i][0];
      return names;
    }
    catch (Exception e)
    {
      // Any failure is logged and yields an empty array, the same result as having no
      // configurations.
      VxxtTRACE.out("VboiInitParamCurConfigImpl.getStoredConfigNames: " + e);
      return new String[0];
    }
  }

  public void saveDefaultConfig(boolean useRepository)
  {
    // Does nothing unless asked to use the repository or when no repository session is available.
    if (!useRepository)
      return;
    try
    {
      VdbAutoCommitSession rep = repository();
      if (rep == null)
        return;
      String target = target();
      // The old Default rows for this target are deleted first so the new set replaces them rather
      // than adding duplicates.
      VdbStatement del = rep.createStatement("DELETE FROM smp_vboi_stored_config WHERE target_name = ? "
        + "AND config_name = ?");
      try
      {
        del.bindParameter(target);
        del.bindParameter(DEFAULT_CONFIG);
        rep.executeDML(del);
      }
      finally
      {
        // Closed whether or not the delete succeeds.
        del.close();
      }
      // Saves the snapshot last read, so unapplied edits in m_changed are not included; only
      // parameters not at their default are inserted.
      VboiParameter[] params = m_parameters;
      for (int i = 0; i < params.length; i++)
      {
        if (params[i].isDefault)
          continue;
        VdbStatement ins = rep.createStatement("INSERT INTO smp_vboi_stored_config (target_name, config_name, "
          + "parameter_name, parameter_value) VALUES (?, ?, ?, ?)");
        try
        {
          ins.bindParameter(target);
          ins.bindParameter(DEFAULT_CONFIG);
          ins.bindParameter(params[i].name);
          ins.bindParameter(params[i].value);
          rep.executeDML(ins);
        }
        finally
        {
          ins.close();
        }
      }
    }
    catch (Exception e)
    {
      // Errors are only logged. A failure after the delete can leave Default partly written or
      // empty.
      VxxtTRACE.out("VboiInitParamCurConfigImpl.saveDefaultConfig: " + e);
    }
  }
}
