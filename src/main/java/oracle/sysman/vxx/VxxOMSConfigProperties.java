package oracle.sysman.vxx;

import java.io.File;

/**
 * VxxOMSConfigProperties - the configuration of the management server of
 * this host, ORACLE_HOME/sysman/config/omsconfig.properties (in the working
 * directory without ORACLE_HOME): the repository's user, password and
 * service, and the boot host and port. The repository manager writes it and
 * the management server reads it (vxa.VxaAppServer.loadOMSProperties).
 */
public class VxxOMSConfigProperties extends VxxPropertiesFile
{
  static final String USER = "oms.repository.username";
  static final String PASSWORD = "oms.repository.password";
  static final String SERVICE = "oms.repository.service";
  static final String BOOT_HOST = "oem.BootHost";
  static final String BOOT_PORT = "OEM.MANAGEMENT_SERVER.BOOTPORT";
  static final String IS_MASTER = "oms.isMaster";
  static final String SHOW_WELCOME_PAGE = "oms.repmgr.showWelcomePage";

  public VxxOMSConfigProperties()
  {
    super(getPropertiesFileName());
    setFileBanner("Management server configuration");
  }

  public static String getPropertiesFileName()
  {
    String home = System.getProperty("ORACLE_HOME");
    File dir = (home != null) ? new File(new File(home, "sysman"), "config") : new File(System.getProperty("user.dir"));
    return new File(dir, "omsconfig.properties").getPath();
  }

  /**
   * Returns the path of the file.
   */
  public String getName()
  {
    return getFileName();
  }

  /**
   * Reads the file (nothing when there is none yet, as on a host not
   * configured before); a file that can't be read raises IOException.
   */
  public void load() throws java.io.IOException
  {
    if (!exists())
      return;
    java.io.InputStream in = new java.io.FileInputStream(getFileName());
    try
    {
      load(in);
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Whether the file can be written (a file not there yet, when its folder
   * can be made or written).
   */
  public boolean canWrite()
  {
    File f = new File(getFileName());
    if (f.exists())
      return f.canWrite();
    File dir = f.getAbsoluteFile().getParentFile();
    while (dir != null && !dir.exists())
      dir = dir.getParentFile();
    return dir != null && dir.canWrite();
  }

  public void save() throws java.io.IOException
  {
    new File(getFileName()).getAbsoluteFile().getParentFile().mkdirs();
    super.save();
  }

  public String getUser()
  {
    return getProperty(USER);
  }

  public void setUser(String user)
  {
    put(USER, user);
  }

  public void removeUser()
  {
    remove(USER);
  }

  public String getPassword()
  {
    return getProperty(PASSWORD);
  }

  public void setPassword(String password)
  {
    put(PASSWORD, password);
  }

  public void removePassword()
  {
    remove(PASSWORD);
  }

  public String getService()
  {
    return getProperty(SERVICE);
  }

  /**
   * Returns the service in the form the repository tools are given it and compare it in
   * (host:port:sid, an alias or a descriptor), trimmed.
   */
  public String getCanonicalService()
  {
    String s = getService();
    return (s == null) ? null : s.trim();
  }

  public void setService(String service)
  {
    put(SERVICE, service);
  }

  public void removeService()
  {
    remove(SERVICE);
  }

  public void setBootHost(String host)
  {
    put(BOOT_HOST, host);
  }

  public void removeBootHost()
  {
    remove(BOOT_HOST);
  }

  public String getBootPort()
  {
    return getProperty(BOOT_PORT);
  }

  public void setBootPort(String port)
  {
    put(BOOT_PORT, port);
  }

  public void removeBootPort()
  {
    remove(BOOT_PORT);
  }

  public void removeIsMaster()
  {
    remove(IS_MASTER);
  }

  /**
   * Returns the setting whether the welcome page is shown ("true" or
   * "false"), or null when it is not set.
   */
  public String isShowWelcomePage()
  {
    return getProperty(SHOW_WELCOME_PAGE);
  }

  public void setShowWelcomePage(String show)
  {
    put(SHOW_WELCOME_PAGE, show);
  }
}
