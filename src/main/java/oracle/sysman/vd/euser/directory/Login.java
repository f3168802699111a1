package oracle.sysman.vd.euser.directory;

/**
 * How to log in to the directory: its host and port ("-1" when not given), the DN and password
 * of the administrator, the context to work in, and the SSL settings: whether SSL is used, its
 * authentication level and the wallet. An administrator marks the login connected once it has
 * bound with it.
 */
public class Login
{
  public static final int LOGIN_SSL_LEVEL_AUTH_SIMPLE  = 0;
  public static final int LOGIN_SSL_LEVEL_AUTH_NONE    = 1;
  public static final int LOGIN_SSL_LEVEL_AUTH_ONE_WAY = 2;
  public static final int LOGIN_SSL_LEVEL_AUTH_TWO_WAY = 3;
  public static final int LOGIN_SSL_LEVEL_AUTH_NATIVE  = 4;

  private static final String UNSET = "-1";

  private String  m_host = UNSET;
  private String  m_port = UNSET;
  private String  m_userDN = "";
  private String  m_password = "";
  private String  m_context = null;
  private boolean m_sslEnabled = false;
  private int     m_sslLevel = LOGIN_SSL_LEVEL_AUTH_SIMPLE;
  private String  m_walletLocation = "";
  private String  m_walletPassword = "";
  private boolean m_connected = false;

  public Login()
  {
  }

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = (host == null) ? UNSET : host;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = (port == null) ? UNSET : port;
  }

  public String getUserDN()
  {
    return m_userDN;
  }

  public void setUserDN(String userDN)
  {
    m_userDN = userDN;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  /**
   * The DN of the context to work in, or null.
   */
  public String getContext()
  {
    return m_context;
  }

  public void setContext(String context)
  {
    m_context = context;
  }

  /** The host, "" when not given. */
  public String getHostForDisplay()
  {
    return UNSET.equals(m_host) ? "" : m_host;
  }

  /** The port, "" when not given. */
  public String getPortForDisplay()
  {
    return UNSET.equals(m_port) ? "" : m_port;
  }

  /** The administrator's DN, "" for an anonymous login. */
  public String getUserDNForDisplay()
  {
    return (m_userDN == null) ? "" : m_userDN;
  }

  /**
   * The URL of the directory: ldaps when SSL is used, the port when one is given.
   */
  public String getURL()
  {
    String port = getPortForDisplay();
    return (m_sslEnabled ? "ldaps://" : "ldap://") + getHostForDisplay()
      + ((port.length() > 0) ? ":" + port : "");
  }

  public boolean isSSLEnabled()
  {
    return m_sslEnabled;
  }

  public void setSSLEnabled(boolean enabled)
  {
    m_sslEnabled = enabled;
  }

  public int getSSLAuthenticationLevel()
  {
    return m_sslLevel;
  }

  public void setSSLAuthenticationLevel(int level)
  {
    m_sslLevel = level;
  }

  public String getSSLWalletLocation()
  {
    return m_walletLocation;
  }

  public void setSSLWalletLocation(String location)
  {
    m_walletLocation = location;
  }

  public String getSSLWalletPassword()
  {
    return m_walletPassword;
  }

  public void setSSLWalletPassword(String password)
  {
    m_walletPassword = password;
  }

  /** The SSL authentication level, as setSSLAuthenticationLevel. */
  public void setNNFLLoginSSLLevel(int level)
  {
    setSSLAuthenticationLevel(level);
  }

  /** The wallet location, as setSSLWalletLocation. */
  public void setNNFLLoginSSLLocation(String location)
  {
    setSSLWalletLocation(location);
  }

  /** The wallet password, as setSSLWalletPassword. */
  public void setNNFLLoginSSLPassword(String password)
  {
    setSSLWalletPassword(password);
  }

  /**
   * Whether an administrator is bound to the directory with this login.
   */
  public boolean connected()
  {
    return m_connected;
  }

  public void setConnected(boolean connected)
  {
    m_connected = connected;
  }

  public String toString()
  {
    return getURL() + " " + getUserDNForDisplay();
  }
}
