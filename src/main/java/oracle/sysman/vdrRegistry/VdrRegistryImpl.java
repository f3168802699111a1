package oracle.sysman.vdrRegistry;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdrRegistryImpl - the registry of the management server kept in its repository: a tree of keys
 * ("/com/oracle/sysman/em/eventlogger/enabled") with string values, one row a key in the table
 * SMP_VDR_REGISTRY (made on first use). Keys are not case sensitive; a key's parents are keys
 * too (with no value). It opens its own connection to the repository with the credentials it is
 * given; closeRegistry closes it. Every change is committed as it is made.
 */
public class VdrRegistryImpl implements RegistryOperations
{
  private static final String TABLE = "SMP_VDR_REGISTRY";
  private static final String CREATE_TABLE =
    "CREATE TABLE smp_vdr_registry (key_path VARCHAR2(2000) NOT NULL PRIMARY KEY, " +
    "parent_path VARCHAR2(2000) NOT NULL, key_name VARCHAR2(256) NOT NULL, key_value VARCHAR2(4000))";
  /** The parent of the keys at the top. */
  private static final String ROOT = "/";

  private VdbAutoCommitSession m_session = null;

  /**
   * Connects to the repository as the user (an empty role is a normal connection).
   */
  public VdrRegistryImpl(String user, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    String r = (role == null || role.length() == 0) ? "NORMAL" : role;
    m_session = new VdbAutoCommitSession(new VxxTargetCredentials(user, password, service, r,
                                                                  Locale.getDefault().toString()), true);
    boolean ready = false;
    try
    {
      if (m_session.executeSingletonIntQuery("SELECT COUNT(*) FROM user_tables WHERE table_name = '" + TABLE + "'") == 0)
      {
        m_session.executeDDL(CREATE_TABLE);
      }
      ready = true;
    }
    finally
    {
      if (!ready)
      {
        closeRegistry();
      }
    }
  }

  /**
   * Closes the connection to the repository.
   */
  public void closeRegistry()
  {
    try
    {
      if (m_session != null)
      {
        m_session.close();
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    m_session = null;
  }

  /**
   * Puts every key of the registry file ("/key/path=value" lines) into the registry, telling the
   * listener (if any) the progress in its units.
   */
  public void loadFile(String fileName, ProgressListener listener)
    throws java.io.IOException, RegistryException, InvalidKeyException, InterruptedException
  {
    PropertiesFileRegistry file = new PropertiesFileRegistry();
    file.setPropertiesFile(fileName, true);
    Entry[] entries = file.getSubtree("/");
    ProgressInfo info = (listener == null) ? null : listener.getProgressInfo();
    int reported = 0;
    for (int i = 0; i < entries.length; i++)
    {
      put("/" + entries[i].key, entries[i].val);
      if (info != null)
      {
        int reached = (i + 1) * info.getMax() / entries.length;
        if (reached - reported >= info.getIncrement() && reached < info.getMax())
        {
          reported = reached - reached % info.getIncrement();
          listener.atStep(reported);
        }
      }
    }
    if (listener != null)
    {
      listener.completedTask();
    }
  }

  // The registry's own interface (the registry utilities)

  /**
   * Returns the names of the keys at the top of the tree.
   */
  public Vector getRootKeys()
    throws VdbTransactionException, VdbSQLException, VdbLostConnectionException, VdrRegistryKeyNotFoundException
  {
    return children("");
  }

  /**
   * Returns the names of the keys under the key.
   *
   * @exception VdrRegistryKeyNotFoundException there is no such key
   */
  public Vector getKeys(String key)
    throws VdbTransactionException, VdbSQLException, VdbLostConnectionException, VdrRegistryKeyNotFoundException
  {
    String path = path(key);
    if (!exists(path))
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }
    return children(path);
  }

  /**
   * Returns the names of the keys under the key that the names of the path make.
   */
  public Vector getKeys(String[] keyPath)
    throws VdbTransactionException, VdbSQLException, VdbLostConnectionException, VdrRegistryKeyNotFoundException
  {
    return getKeys(join(keyPath));
  }

  /**
   * Returns the value of the key, null for a key with none.
   *
   * @exception VdrRegistryKeyNotFoundException there is no such key
   */
  public String getValue(String key)
    throws VdbTransactionException, VdbSQLException, VdbLostConnectionException, VdrRegistryKeyNotFoundException
  {
    String[][] rows = m_session.executeQueryWithBinds("SELECT key_value FROM smp_vdr_registry WHERE key_path = ?",
                                                      new String[] {path(key)});
    if (rows.length == 0)
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }
    // The repository keeps an empty text as no value.
    return (rows[0][0].length() == 0) ? null : rows[0][0];
  }

  /**
   * Deletes the key that the names of the path make; a key with keys under it is not deleted.
   */
  public void deleteKey(String[] keyPath)
    throws VdbTransactionException, VdbSQLException, VdbLostConnectionException,
           VdrRegistryKeyNotFoundException, VdrRegistryDeleteKeyException
  {
    String path = join(keyPath);
    if (!exists(path))
    {
      throw new VdrRegistryKeyNotFoundException(path);
    }
    if (children(path).size() > 0)
    {
      throw new VdrRegistryDeleteKeyException(path);
    }
    m_session.executeDMLWithBinds("DELETE FROM smp_vdr_registry WHERE key_path = ?", new String[] {path});
  }

  // RegistryOperations

  public String get(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    String value;
    try
    {
      value = getValue(checked(key));
    }
    catch (VdrRegistryKeyNotFoundException e)
    {
      throw new NotFoundException(key);
    }
    catch (Exception e)
    {
      throw failure(e);
    }
    if (value == null)
    {
      throw new NotFoundException(key);
    }
    return value;
  }

  public void put(String key, String val)
    throws InvalidKeyException, RegistryException
  {
    if (val == null)
    {
      throw new RegistryException("No value for " + key);
    }
    String path = path(checked(key));
    try
    {
      makeParents(path);
      if (m_session.executeDMLWithBinds("UPDATE smp_vdr_registry SET key_value = ? WHERE key_path = ?",
                                        new String[] {val, path}) == 0)
      {
        insert(path, val);
      }
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  public void removeKey(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    String path = path(checked(key));
    try
    {
      if (!exists(path))
      {
        throw new NotFoundException(key);
      }
      if (children(path).size() > 0)
      {
        // A key with keys under it stays as their parent; only its value goes.
        m_session.executeDMLWithBinds("UPDATE smp_vdr_registry SET key_value = NULL WHERE key_path = ?",
                                      new String[] {path});
      }
      else
      {
        m_session.executeDMLWithBinds("DELETE FROM smp_vdr_registry WHERE key_path = ?", new String[] {path});
      }
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  public Entry[] getSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    String path = path(checked(key));
    try
    {
      String[][] rows = m_session.executeQueryWithBinds(
        "SELECT key_path, key_value FROM smp_vdr_registry WHERE key_path LIKE ? ESCAPE '\\' AND key_value IS NOT NULL ORDER BY key_path",
        new String[] {likePrefix(path)});
      Entry[] entries = new Entry[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        entries[i] = new Entry(rows[i][0].substring(path.length() + 1), rows[i][1]);
      }
      return entries;
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  public String[] getSubtreeKeys(String key)
    throws InvalidKeyException, RegistryException
  {
    Entry[] entries = getSubtree(key);
    String[] keys = new String[entries.length];
    for (int i = 0; i < keys.length; i++)
    {
      keys[i] = entries[i].key;
    }
    return keys;
  }

  public void putSubtree(String key, Entry[] entries)
    throws InvalidKeyException, RegistryException
  {
    String path = path(checked(key));
    for (int i = 0; i < entries.length; i++)
    {
      if (entries[i].key == null || entries[i].key.length() == 0 || entries[i].val == null)
      {
        throw new InvalidKeyException("Entry " + i + " under " + key + " has no key or value");
      }
      put(path + "/" + entries[i].key, entries[i].val);
    }
  }

  public void removeSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    String path = path(checked(key));
    try
    {
      m_session.executeDMLWithBinds("DELETE FROM smp_vdr_registry WHERE key_path = ? OR key_path LIKE ? ESCAPE '\\'",
                                    new String[] {path, likePrefix(path)});
    }
    catch (Exception e)
    {
      throw failure(e);
    }
  }

  /**
   * Every change is already in the repository.
   */
  public void saveRegistry()
    throws RegistryException
  {
    if (m_session == null)
    {
      throw new RegistryException("The registry is closed");
    }
  }

  // Helpers

  private static String checked(String key) throws InvalidKeyException
  {
    if (key == null)
    {
      throw new InvalidKeyException("No key");
    }
    return key;
  }

  /** The stored form of a key: lower case, a '/' before each name, none at the end. */
  private static String path(String key)
  {
    StringBuffer sb = new StringBuffer();
    java.util.StringTokenizer st = new java.util.StringTokenizer(key, "/");
    while (st.hasMoreTokens())
    {
      sb.append('/').append(st.nextToken().toLowerCase());
    }
    return sb.toString();
  }

  private static String join(String[] names)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < names.length; i++)
    {
      sb.append('/').append(names[i]);
    }
    return path(sb.toString());
  }

  /** The LIKE pattern of the keys under the path ('_' and '%' of the path taken as they are). */
  private static String likePrefix(String path)
  {
    return path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%";
  }

  private boolean exists(String path) throws VdbSQLException, VdbLostConnectionException
  {
    return path.length() == 0 ||
           m_session.executeQueryWithBinds("SELECT 1 FROM smp_vdr_registry WHERE key_path = ?",
                                           new String[] {path}).length > 0;
  }

  private Vector children(String path) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = m_session.executeQueryWithBinds(
      "SELECT key_name FROM smp_vdr_registry WHERE parent_path = ? ORDER BY key_name",
      new String[] {path.length() == 0 ? ROOT : path});
    Vector names = new Vector(rows.length);
    for (int i = 0; i < rows.length; i++)
    {
      names.addElement(rows[i][0]);
    }
    return names;
  }

  private void makeParents(String path) throws VdbSQLException, VdbLostConnectionException
  {
    String parent = path.substring(0, path.lastIndexOf('/'));
    if (parent.length() > 0 && !exists(parent))
    {
      makeParents(parent);
      insert(parent, null);
    }
  }

  private void insert(String path, String value) throws VdbSQLException, VdbLostConnectionException
  {
    int slash = path.lastIndexOf('/');
    m_session.executeDMLWithBinds(
      "INSERT INTO smp_vdr_registry (key_path, parent_path, key_name, key_value) VALUES (?, ?, ?, ?)",
      new String[] {path, slash == 0 ? ROOT : path.substring(0, slash), path.substring(slash + 1), value});
  }

  private static RegistryException failure(Exception e)
  {
    VxxtTRACE.out(e);
    String reason = e.getMessage();
    if (e instanceof VdbSQLException)
    {
      reason = ((VdbSQLException)e).reason;
    }
    else if (e instanceof VdbLostConnectionException)
    {
      reason = ((VdbLostConnectionException)e).reason;
    }
    return new RegistryException(reason);
  }
}
