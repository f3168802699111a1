// Stand-in for the network configuration library's settings: the naming files (tnsnames.ora,
// ldap.ora) of a network admin directory, and the bind to the directory server they name.
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Config
{
  /** Index of the local naming file for setFilename. */
  public static final int TNSNAMES = 0;
  /** Index of the directory settings file for setFilename. */
  public static final int LDAP = 1;

  /** The software home that the callers hand on through this object. */
  public String OraHomeDir;

  private String[] m_files = new String[2];
  private String[] m_servers;
  private String m_context;
  private String m_directoryType;
  private boolean m_usesLDAP;
  private DirContext m_dirContext;
  private DirectoryService m_ds = new DirectoryService();

  /**
   * @param oracleHome the software home whose network/admin holds the files
   * @param type 1 reads the directory settings (ldap.ora) at once, 0 only names the files
   * @param adminDir the directory of the files, or null for the one of the software home
   */
  public Config(String oracleHome, int type, String adminDir) throws ConfigException
  {
    OraHomeDir = oracleHome;
    String dir = adminDir;
    if (dir == null)
      dir = (oracleHome != null) ? new File(new File(oracleHome, "network"), "admin").getPath()
                                 : NetGetEnv.getNetworkDir();
    m_files[TNSNAMES] = new File(dir, "tnsnames.ora").getPath();
    m_files[LDAP] = new File(dir, "ldap.ora").getPath();
    m_usesLDAP = (type == 1);
    if (type == 1 && new File(m_files[LDAP]).exists())
      readDirectorySettings();
  }

  private void readDirectorySettings() throws ConfigException
  {
    try
    {
      NLParamParser p = new NLParamParser(m_files[LDAP], NLParamParser.THROW_NL_EXCEPTION);
      NVPair servers = p.getNLPListElement("DIRECTORY_SERVERS");
      if (servers != null)
      {
        String text = servers.toString();
        text = text.substring(text.indexOf('=') + 1, text.length() - 1).replace('(', ' ').replace(')', ' ');
        StringTokenizer st = new StringTokenizer(text, ", ");
        m_servers = new String[st.countTokens()];
        for (int i = 0; st.hasMoreTokens(); i++)
          m_servers[i] = st.nextToken();
      }
      NVPair ctx = p.getNLPListElement("DEFAULT_ADMIN_CONTEXT");
      if (ctx != null)
        m_context = unquote(ctx.getAtom());
      NVPair type = p.getNLPListElement("DIRECTORY_SERVER_TYPE");
      if (type != null)
        m_directoryType = type.getAtom();
    }
    catch (IOException e)
    {
      throw new ConfigException(e);
    }
    catch (NLException e)
    {
      throw new ConfigException(e);
    }
  }

  private static String unquote(String s)
  {
    if (s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      return s.substring(1, s.length() - 1);
    return s;
  }

  public void setFilename(int which, String path)
  {
    m_files[which] = path;
  }

  public String getFilename(int which)
  {
    return m_files[which];
  }

  public void setDefaultOracleContext(String context)
  {
    m_context = context;
  }

  public String getDefaultOracleContext()
  {
    return m_context;
  }

  public void setDirectoryType(String type)
  {
    m_directoryType = type;
  }

  public String getDirectoryType()
  {
    return m_directoryType;
  }

  /**
   * @param servers "host:port" or "host:port:sslport" of each directory server
   */
  public void setDirectoryServers(String[] servers)
  {
    m_servers = servers;
  }

  /**
   * @param all true for every server, false for the first only
   */
  public String[] getDirectoryServers(boolean all)
  {
    if (m_servers == null || all || m_servers.length <= 1)
      return m_servers;
    return new String[] { m_servers[0] };
  }

  public void netConfigUsesLDAP(boolean uses)
  {
    m_usesLDAP = uses;
  }

  public boolean netConfigUsesLDAP()
  {
    return m_usesLDAP;
  }

  /**
   * Writes the directory settings to ldap.ora.
   */
  public void save() throws ConfigException
  {
    try
    {
      File file = new File(m_files[LDAP]);
      if (file.getParentFile() != null)
        file.getParentFile().mkdirs();
      file.createNewFile();
      NLParamParser p = new NLParamParser(m_files[LDAP], NLParamParser.IGNORE_NL_EXCEPTION);
      if (m_servers != null)
      {
        StringBuffer list = new StringBuffer();
        for (int i = 0; i < m_servers.length; i++)
          list.append(i > 0 ? ", " : "").append(m_servers[i]);
        p.addNLPListElement("DIRECTORY_SERVERS", "(" + list + ")");
      }
      if (m_context != null)
        p.addNLPListElement("DEFAULT_ADMIN_CONTEXT", "\"" + m_context + "\"");
      if (m_directoryType != null)
        p.addNLPListElement("DIRECTORY_SERVER_TYPE", m_directoryType);
      p.saveNLParams();
    }
    catch (IOException e)
    {
      throw new ConfigException(e);
    }
    catch (NLException e)
    {
      throw new ConfigException(e);
    }
  }

  /**
   * Binds to the first directory server.
   *
   * @param authType 0 for an anonymous bind, otherwise a simple bind
   * @param credentials the user's DN and password
   */
  public void bind(int authType, String[] credentials) throws ConfigException
  {
    if (m_servers == null || m_servers.length == 0)
      throw new ConfigException("no directory server is configured");
    String[] parts = m_servers[0].split(":");
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + parts[0] + ":" + (parts.length > 1 ? parts[1] : "389"));
    if (authType != 0 && credentials != null)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, credentials[0]);
      env.put(Context.SECURITY_CREDENTIALS, credentials[1]);
    }
    try
    {
      m_dirContext = new InitialDirContext(env);
    }
    catch (NamingException e)
    {
      throw new ConfigException(e);
    }
  }

  /**
   * The context of the last bind, or null before one.
   */
  public DirContext getDirContext()
  {
    return m_dirContext;
  }

  /**
   * The service entries in the directory.
   */
  public DirectoryService getDS()
  {
    return m_ds;
  }
}
