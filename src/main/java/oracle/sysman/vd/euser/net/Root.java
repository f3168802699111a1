/*
 * Drives a directory administration object (NNFLAdministrator) from a command-line harness.
 * Connection settings held in instance fields are either packed into a Login by getNNFLLogin or
 * passed to initInstance by initClient. The administrator is loaded by reflection from its class
 * name and kept in m_serverAccess. Each show, create, assign, revoke, remove, trust and wallet
 * get/set method checks that field and logs a line instead of calling when it is null. Connection
 * state lives in m_bConnected, which only connect and shutdown write, both under the object's
 * monitor. main sets host and port from its arguments, builds a Login, initializes the directory
 * and then runs one of two fixed call sequences; caught exceptions are printed, not rethrown.
 */
package oracle.sysman.vd.euser.net;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;

public class Root
{
  static final String ATTR_BASE_SCHEMA_LIST = "cn=baseschema";
  static final String ATTR_CATALOG_ENTRY_DN = "orclcatalogentrydn";

  /**
   * Property ids accepted by setProp. PR_HOST and PR_HOST_HIDDEN both set the host, and
   * PR_CLIENT_SHUTDOWN ignores its value and calls shutdown.
   */
  static final int    PR_HOST          = 0;
  static final int    PR_HOST_HIDDEN   = 1;
  static final int    PR_USER          = 2;
  static final int    PR_PASSWORD      = 3;
  static final int    PR_PORT          = 4;
  static final int    PR_CLIENT_SHUTDOWN = 5;

  /**
   * Defaults used when setProp is never called for them. main only overrides host and port, so the
   * user and password always keep these values when run from main.
   */
  private String m_user = "orcladmin";
  private String m_host = "ldap.example";
  private String m_password = "<PASSWORD>";
  private int m_port       = 389;

  /**
   * Snapshot of the settings that initClient last passed to the administrator. shutdown resets
   * them to null and 0, but only after disconnect returns normally.
   */
  private String m_connectedHost = null;
  private String m_connectedUser = null;
  private String m_connectedPassword = null;
  private int    m_connectedPort = 0;

  private static Hashtable m_sslLevels;
  /**
   * SSL settings passed by both getNNFLLogin and initClient. setProp has no id for them, so within
   * this class they keep these initial values.
   */
  private int m_sslLevel = Login.LOGIN_SSL_LEVEL_AUTH_NONE;
  private String m_sslPassword = "";
  private String m_sslLocation = "";

  private boolean m_bConnectionOk = false;
  /**
   * Administrator created by initServerAccess. It is null until initClient or initializeDirectory
   * runs, or when loading fails, and shutdown sets it back to null.
   */
  private NNFLAdministrator m_serverAccess = null;

  /**
   * Stores one connection setting by id. The value must be a String for the host, user and
   * password ids and an Integer for PR_PORT, otherwise the cast throws ClassCastException; a null
   * port value throws NullPointerException on intValue. New values reach the directory only
   * through a later getNNFLLogin or initClient call.
   */
  public void setProp(int id, Object value)
  {
    switch (id)
    {
      case PR_CLIENT_SHUTDOWN:
        shutdown();
        break;

      case PR_HOST:
      case PR_HOST_HIDDEN:
        m_host = (String)value;
        break;

      case PR_USER:
        m_user = (String)value;
        break;

      case PR_PASSWORD:
        m_password = (String)value;
        break;

      case PR_PORT:
        m_port = ((Integer)value).intValue();
        break;

      // Unknown ids fall through here and are ignored without any message.
      default:
    }
  }

  //****************************************************************************
  // Function  : getNNFLLogin
  //****************************************************************************
  public Login getNNFLLogin()
  {
    debug("construct NNFLLogin..");
    // Builds a new Login from the current fields on each call. Nothing is cached, and the method
    // always returns a non-null Login.
    Login nnflLogin = new oracle.sysman.vd.euser.directory.Login();
    String userStr = m_user;

    System.out.println ("User [" + userStr + "]..");
    // A bare user name gets a "cn=" prefix so it reads as a distinguished name. For example,
    // "orcladmin" becomes "cn=orcladmin". A value that already contains "=" passes through
    // unchanged, and so does an empty string.
    if (userStr.indexOf("=") < 0 && userStr.length() > 0)
    {
      userStr = "cn=" + userStr;
    }
    debug("Password [****]..");
    debug("Host [" + m_host + "]..");
    debug("Port [" + m_port + "]..");
    debug("SSL Level [" + m_sslLevel + "]..");
    debug("SSL Location  [" + m_sslLocation + "]..");
    debug("SSL Password [****]..");

    // Set the SSL related parameters in the login.
    nnflLogin.setSSLAuthenticationLevel(m_sslLevel);
    nnflLogin.setNNFLLoginSSLLocation(m_sslLocation);
    nnflLogin.setNNFLLoginSSLPassword(m_sslPassword);

    // Set the connection parameters in the login.
    nnflLogin.setHost(m_host);
    // The port is passed as text, so 389 becomes "389".
    nnflLogin.setPort((m_port) +"");
    nnflLogin.setUserDN(userStr);
    nnflLogin.setPassword(m_password);

    return nnflLogin;
  }

  //******************************************************************************
  // Function  : isConnected
  //******************************************************************************
  boolean m_bConnected = false;
  /**
   * m_bConnected is written by connect and shutdown inside synchronized blocks. Readers go through
   * this synchronized method so they see the latest value across threads.
   */
  synchronized boolean isConnected()
  {
      return m_bConnected;
  }

  //****************************************************************************
  // Function  : shutdown
  //****************************************************************************
  public void shutdown()
  {
    // Does nothing unless connected. disconnect is called before any state is cleared, so if it
    // throws, the flag, the administrator and the snapshot fields keep their values and the object
    // still reports itself connected.
    if (isConnected ())
    {
      try
      {
        m_serverAccess.disconnect();
        synchronized (this)
        {
          m_bConnected = false;
        }
        // Dropping the administrator makes the next connect call initClient again, which loads a
        // fresh instance with the current settings.
        m_serverAccess = null;
        m_connectedHost = null;
        m_connectedUser = null;
        m_connectedPassword = null;
        m_connectedPort = 0;

      } catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  //****************************************************************************
  // Function  : loadServerAccess
  //****************************************************************************
  public NNFLAdministrator loadServerAccess (String serverAccessClass)
  {
    // Instantiates the named class by reflection through its no-argument constructor and returns
    // it only if it is an NNFLAdministrator. A class that cannot be found or built yields null
    // after a stack trace. An object of another type yields null after a message.
    try
    {
      Class clazz = Class.forName (serverAccessClass);
      Object obj = null;
      if (clazz != null)
      {
        obj = clazz.newInstance ();
      }
      if( obj instanceof NNFLAdministrator)
      {
        return (NNFLAdministrator ) obj;
      }
      else
      {
        System.out.println ("Couldn't construct NNFLAdministrator class "+serverAccessClass);
        return null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  void initServerAccess ()
  {
    // Each call replaces m_serverAccess with a new instance, so any earlier instance is no longer
    // referenced by this object.
    m_serverAccess =  loadServerAccess ("oracle.sysman.vd.euser.net.NNFLAdministrator");
  }

  //****************************************************************************
  // Function  : initClient
  //****************************************************************************
  void initClient()
  {
    // Creates the administrator and hands it the current settings through initInstance. The user
    // gets the same "cn=" prefix rule as in getNNFLLogin. An initInstance failure is only printed,
    // so connect still goes on to call connect on the instance.
    String userStr = m_user ;

    System.out.println ("User [" + userStr + "]..");
    if (userStr.indexOf("=") < 0  && userStr.length() > 0)
    {
      userStr = "cn=" + userStr;
    }
    System.out.println ("User [" + userStr + "]..");

    System.out.println("Using Net8 package...");

    initServerAccess();

    if (m_serverAccess != null)
    {


      System.out.println ("User [" + userStr + "]..");
      System.out.println("Password [****]..");
      System.out.println("Host [" + m_host + "]..");
      System.out.println("Port [" + m_port + "]..");
      System.out.println("SSL Level [" + m_sslLevel + "]..");
      System.out.println("SSL Location  [" + m_sslLocation + "]..");
      System.out.println("SSL Password [****]..");

      try
      {
        m_serverAccess.initInstance(userStr, m_password,
                                    m_host, m_port,
                                    m_sslLevel, m_sslLocation, m_sslPassword,
                                    null, // SSL Cipher Suites
                                    true);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      System.out.println("null m_serverAccess..");
    }

    // The snapshot is taken whether or not an administrator was loaded or initInstance succeeded.
    // It keeps the unprefixed user name, for example "orcladmin" rather than "cn=orcladmin".
    m_connectedPort = m_port;
    m_connectedUser = m_user;
    m_connectedHost = m_host;
    m_connectedPassword = m_password;
  }

  //******************************************************************************
  // Function  : connect
  //******************************************************************************
  private boolean m_bLockConnect = false;
  void connect()
  {
    // A null host or an existing connection makes the call a no-op. The host starts non-null, so
    // the first call from a fresh object always proceeds.
    if ((m_host == null) || isConnected ())
    {
      return;
    }

    // This flag is set before initClient and cleared when the attempt ends. A re-entrant call
    // returns here without touching the connection.
    if (m_bLockConnect)
    {
      return;
    }
    m_bLockConnect = true;

    // initClient runs only on the first attempt or after shutdown. Later attempts reuse the same
    // administrator and the settings it was given at that time, even if setProp has changed them
    // since.
    if (m_serverAccess == null)
    {
      initClient ();
    }

    try
    {
      // The flag is set only if connect returns normally. Any exception leaves m_bConnected false,
      // so a later call will try again.
      m_serverAccess.connect ();
      synchronized (this)
      {
        m_bConnected = true;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Both lines run after the attempt whatever its outcome. Clearing the lock lets a later call
    // try again.
    m_bConnectionOk = true;
    m_bLockConnect = false;
  }

  //*********************************************************************************************
  // Function  : initializeDirectory
  //*********************************************************************************************

  void  initializeDirectory(Login nnflLogin)
  {
    // Loads a fresh administrator and asks it to set up the directory with the given Login;
    // failures are printed. The instance stays in m_serverAccess for the show and create methods,
    // which is why main calls this first. It does not touch m_bConnected, so isConnected still
    // reports false afterwards unless connect ran.
    initServerAccess();
    if (m_serverAccess != null)
    {
      try
      {
        m_serverAccess.initializeDirectory(nnflLogin);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
  }

    //*********************************************************************************************
  // Function  : showEnterpriseUsers
  //*********************************************************************************************

  void  showEnterpriseUsers()
  {
    // Lists enterprise users below the "C=US" search base and fetches and logs the details of each
    // one. An entry may be an NNFLSearchEntry, whose getName supplies the lookup key, or a
    // CommonNameRec, whose getDN does. Any other type, or a null element, is logged and skipped.
    // An AdministratorException from any lookup ends the whole listing.
    User[] m_users = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_serverAccess.setEnterpriseUserSearchBase("C=US");
        Vector va = m_serverAccess.getEnterpriseUsers(false, true);
        if (va != null)
        {
          final int size = va.size();
          debug("showEnterpriseUsers: [" + size + "] users ..");
          for (int i = 0; i < size; i++)
          {
            Object obj = va.elementAt(i);
            if (obj instanceof NNFLSearchEntry)
            {
              final String user = ((NNFLSearchEntry )obj).getName();
              debug("showEnterpriseUsers: [" + user + "]..");
              User nnflUser = m_serverAccess.getEnterpriseUserDetails(user);
              debug("showEnterpriseUsers: description for [" + user + "]..");
              debug(".. [" + nnflUser.toString() + "]..");
            }
            else
            if (obj instanceof CommonNameRec)
            {
              final String user = ((CommonNameRec)obj).getDN();
              debug("showEnterpriseUsers: [" + user + "]..");
              User nnflUser = m_serverAccess.getEnterpriseUserDetails(user);
              debug("showEnterpriseUsers: description for [" + user + "]..");
              debug(".. [" + nnflUser.toString() + "]..");
            }
            else
            if (obj != null)
            {
              debug("showEnterpriseUsers: invalid..");
              debug("showEnterpriseUsers: [" + obj.getClass().toString() + "]");
            }
            else
            {
              debug("showEnterpriseUsers: null!");
            }
          }
        }
        else
        {
          debug("showEnterpriseUsers null users vector!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
      {
        debug("null m_serverAccess!");
      }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseDomains
  //*********************************************************************************************

  void  showEnterpriseDomains()
  {
    // Logs the name of each domain returned for the "C=US" base. A null result logs nothing at
    // all.
    EnterpriseDomain[] m_domains = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_domains = m_serverAccess.getEnterpriseDomains("C=US");

        if (m_domains != null)
        {
          for (int i = 0; (i < m_domains.length); i++)
          {
            final String domain = m_domains[i].getName();
            debug("showEnterpriseDomains: [" + domain + "]..");
          }
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
      {
        debug("null m_serverAccess!");
      }
  }

  //*********************************************************************************************
  // Function  : showDatabaseEnterpriseDomains
  //*********************************************************************************************

  void  showDatabaseEnterpriseDomains()
  {
    // Logs the domains returned for one fixed database DN under the "C=US" base. A null array logs
    // nothing.
    EnterpriseDomain[] m_domains = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_domains = m_serverAccess.getEnterpriseDatabaseEnterpriseDomains("C=US", "cn=db_host_1,OU=smp,O=example,C=US");

        if (m_domains != null)
        {
          for (int i = 0; (i < m_domains.length); i++)
          {
            final String domain = m_domains[i].getName();
            debug("showEnterpriseDomains: [" + domain + "]..");
          }
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
      {
        debug("null m_serverAccess!");
      }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseRoles
  //*********************************************************************************************

  void  showEnterpriseRoles()
  {
    // Logs the count and then each role name under "C=US". A null array gets its own message,
    // while an empty one logs a count of 0.
    EnterpriseRole[] m_roles = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_roles = m_serverAccess.getEnterpriseRoles("C=US");
        if (m_roles != null)
        {
          final int len = m_roles.length;
          debug("showEnterpriseRoles: [" + len + "] entries..");

          for (int i = 0; (i < len); i++)
          {
            final String role = m_roles[i].getName();
            debug("showEnterpriseRoles: [" + role + "]..");
          }
        }
        else
        {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseRoleGlobalRoles
  //*********************************************************************************************

  void  showEnterpriseRoleGlobalRoles(String entRoleDN)
  {
    // Logs the global roles attached to the given enterprise role DN, count first. The DN is
    // passed to the administrator without any check here.
    GlobalRole[] m_roles = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_roles = m_serverAccess.getEnterpriseRoleGlobalRoles(entRoleDN);
        if (m_roles != null)
        {
          final int len = m_roles.length;
          debug("showEnterpriseRoleGlobalRoles: [" + len + "] entries..");

          for (int i = 0; (i < len); i++)
          {
            final String role = m_roles[i].getName();
            debug("showEnterpriseRoleGlobalRoles: [" + role + "]..");
          }
        }
        else
        {
          debug("showEnterpriseRoleGlobalRoles: null enterpriseRoles!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseRoleEnterpriseUsers
  //*********************************************************************************************

  void  showEnterpriseRoleEnterpriseUsers(String entRoleDN)
  {
    // Logs each user of the given role through CommonNameRec.toString, not through getDN as
    // showEnterpriseUsers does.
    CommonNameRec[] m_users = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_users = m_serverAccess.getEnterpriseRoleEnterpriseUsers(entRoleDN);
        if (m_users != null)
        {
          final int len = m_users.length;
          debug("showEnterpriseRoleEnterpriseUsers: [" + len + "] entries..");

          for (int i = 0; (i < len); i++)
          {
            final String user = m_users[i].toString();
            debug("showEnterpriseRoles: [" + user + "]..");
          }
        }
        else
        {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseUserEnterpriseRoles
  //*********************************************************************************************

  void  showEnterpriseUserEnterpriseRoles(String entRoleDN, String entUserDN)
  {
    // Passes both DNs straight to getEnterpriseUserEnterpriseRoles. main supplies a domain DN as
    // the first argument.
    EnterpriseRole[] m_roles = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_roles = m_serverAccess.getEnterpriseUserEnterpriseRoles(entRoleDN, entUserDN);
        if (m_roles != null)
        {
          final int len = m_roles.length;
          debug("showEnterpriseRoles: [" + len + "] entries..");

          for (int i = 0; (i < len); i++)
          {
            final String role = m_roles[i].getName();
            debug("showEnterpriseRoles: [" + role + "]..");
          }
        }
        else
        {
          debug("showEnterpriseRoles: null enterpriseRoles!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showEnterpriseDatabases
  //*********************************************************************************************

  void  showEnterpriseDatabases()
  {
    // Logs each database name under "C=US". An empty array and a null array each get a distinct
    // message.
    EnterpriseDatabase[] m_dbs = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_dbs = m_serverAccess.getEnterpriseDatabases("C=US");
        if (m_dbs != null)
        {
          final int len = m_dbs.length;
          if (len == 0)
          {
            debug("showEnterpriseDatabases: empty fetch list!");
          }

          for (int i = 0; (i < len); i++)
          {
            final String db = m_dbs[i].getName();
            debug("showEnterpriseDatabases: [" + db + "]..");
          }
        }
        else
        {
          debug("showEnterpriseDatabases: null enterpriseDatabases!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showNamingContexts
  //*********************************************************************************************

  void  showNamingContexts()
  {
    // Logs each naming context DN returned by the administrator. Unlike the other listings, this
    // query takes no base argument.
    String[] m_ncs = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_ncs = m_serverAccess.getNamingContexts();
        if (m_ncs != null)
        {
          final int len = m_ncs.length;
          if (len == 0)
          {
            debug("showEnterpriseDatabases: empty fetch list!");
          }

          for (int i = 0; (i < len); i++)
          {
            final String DN = m_ncs[i];
            debug("showNamingContexts: [" + DN + "]..");
          }
        }
        else
        {
          debug("showNamingContexts: null ncs!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : showAttributeIdentifiers
  //*********************************************************************************************

  void  showAttributeIdentifiers()
  {
    // Logs each attribute identifier through its toString.
    AttributeIdentifier[] m_ids = null;
    if (m_serverAccess != null)
    {
      try
      {
        m_ids = m_serverAccess.getAttributeIdentifiers();
        if (m_ids != null)
        {
          final int len = m_ids.length;
          if (len == 0)
          {
            debug("showEnterpriseDatabases: empty fetch list!");
          }

          for (int i = 0; (i < len); i++)
          {
            final String schema = m_ids[i].toString();
            debug("showNamingContexts: [" + schema + "]..");
          }
        }
        else
        {
          debug("showNamingContexts: null ids!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }


  //*********************************************************************************************
  // Function  : showObjectAttributes
  //*********************************************************************************************

  public void  showObjectAttributes(String objectDN)
  {
    // Logs every attribute of one object through toString. The objectDN is logged on entry even
    // when no administrator is loaded.
    Attribute[] m_attrs = null;
    debug("showObjectAttributes: enter for " + objectDN);
    if (m_serverAccess != null)
    {
      try
      {
        m_attrs = m_serverAccess.getObjectAttributes(objectDN);
        if (m_attrs != null)
        {
          final int len = m_attrs.length;
          if (len == 0)
          {
            debug("showwAttributes: empty fetch list!");
          }

          for (int i = 0; (i < len); i++)
          {
            final String abstr = m_attrs[i].toString();
            debug("showObjectAttributes: [" + abstr + "]..");
          }
        }
        else
        {
          debug("showObjectAttributes: null ids!");
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : createEnterpriseDomains
  //*********************************************************************************************

  public void createEnterpriseDomains ()
  {
    // Creates five domains, Test_Domain_0 to Test_Domain_4, under one fixed container. The try
    // wraps the whole loop, so if Test_Domain_2 fails, Test_Domain_3 and Test_Domain_4 are not
    // attempted.
    String m_domainStr = "OU=smp,O=example,C=US";
    if (m_serverAccess != null)
    {
      try
      {
        NNFLEnterpriseDomain domain = null;

        for (int i = 0; i < 5; i++)
        {
          String domainStr = "Test_Domain_"+i;
          domain = new NNFLEnterpriseDomain (domainStr, m_domainStr);

          m_serverAccess.createEnterpriseDomain (domain);
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : createEnterpriseUsers
  //*********************************************************************************************

  public void createEnterpriseUsers ()
  {
    // Creates 100 users, user_0 to user_99, under "c=us" with only a name and a container set. One
    // failure stops the rest: a failure on user_40 leaves user_41 to user_99 uncreated.
    String m_domainStr = "c=us";
    debug("createEnterpriseUsers @ [" + m_domainStr + "]..");
    if (m_serverAccess != null)
    {
      try
      {
        NNFLUser user = null;

        for (int i = 0; i < 100; i++)
        {
          String userStr = "user_"+i;
          debug("createEnterpriseUsers add [" + userStr + "]..");
          user = new NNFLUser (userStr,  m_domainStr);

          m_serverAccess.createEnterpriseUser (user);
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : createEnterpriseUser
  //*********************************************************************************************

  public void createEnterpriseUser (String domainStr, int value)
  {
    // Creates a single user named user_<value> under domainStr, with a fixed password, a surname
    // equal to the name and the user id "test". For example, a value of 7 gives user_7.
    String m_domainStr = "c=us";
    if (m_serverAccess != null)
    {
      try
      {
        NNFLUser user = null;

          String userStr = "user_"+value;
          user = new NNFLUser (userStr,  domainStr);
          user.setPassword ("<PASSWORD>");
          user.setSurname (userStr);
          user.setUserID ("test");

          m_serverAccess.createEnterpriseUser (user);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : setEnterpriseUserEncryptedWallet
  //*********************************************************************************************

  public void setEnterpriseUserEncryptedWallet (String domainStr, int value, Wallet wallet)
  {
    // Builds the user DN by hand as "cn=user_" + value + "," + domainStr and stores the wallet
    // there. For example, value 0 with "c=us" gives "cn=user_0,c=us".
    if (m_serverAccess != null)
    {
      try
      {

          String userStr = "cn=user_"+value+","+domainStr;
          m_serverAccess.setEnterpriseUserEncryptedWallet (userStr, wallet);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : getEnterpriseUserEncryptedWallet
  //*********************************************************************************************

  public Wallet getEnterpriseUserEncryptedWallet (String domainStr, int value)
  {
    // Uses the same DN rule as setEnterpriseUserEncryptedWallet. It returns null when no
    // administrator is loaded or the fetch throws, so callers must check for null before calling
    // displayWallet.
    Wallet value_wallet = null;
    if (m_serverAccess != null)
    {
      try
      {
          String userStr = "cn=user_"+value+","+domainStr;
          value_wallet = m_serverAccess.getEnterpriseUserEncryptedWallet (userStr);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
    return value_wallet;
  }

  /**
   * Prints the PKCS#12 bytes one per line as signed decimals, so 0x0F prints 15 and 0xFF prints
   * -1. The wallet itself must not be null, because getPKCS12Wallet is called on it before any
   * check.
   */
  public void displayWallet(Wallet value_wallet)
  {
    byte [] bytesFromWallet = value_wallet.getPKCS12Wallet();
    if (bytesFromWallet == null)
    {
      debug ("wallet is null!");
    }
    else
    {
      for (int x=0; x<bytesFromWallet.length; x++)
      {
        byte oneByte = bytesFromWallet[x];
        debug("byte: "+oneByte);
      }
    }
  }

  //*********************************************************************************************
  // Function  : assignEnterpriseRoleEnterpriseUsers
  //*********************************************************************************************

  public void assignEnterpriseRoleEnterpriseUsers ()
  {
    // Adds ten users, "Test User_0" to "Test User_9" under a fixed container, to one fixed role.
    // Each user gets its own call with a single-element DN array built from NNFLUser.getDN. A
    // failure stops the remaining users.
    String roleDN = "cn=entrole11,cn=smpdomain,OU=smp,O=example,C=US";
    debug("assignEnterpriseRoleEnterpriseUsers @ [" + roleDN + "]..");
    if (m_serverAccess != null)
    {
      try
      {
        NNFLUser user = null;

        for (int i = 0; i < 10; i++)
        {
          String userName = "Test User_"+i;
          user = new NNFLUser (userName,  "OU=smp,O=example,C=US");

          final String userDN = user.getDN();
          debug("assignEnterpriseRoleEnterpriseUsers add [" + userDN + "]..");
          String[] users = new String[1];
          users[0] = userDN;
          m_serverAccess.assignEnterpriseRoleEnterpriseUsers (roleDN, users);
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : revokeEnterpriseRoleEnterpriseUsers
  //*********************************************************************************************

  public void revokeEnterpriseRoleEnterpriseUsers ()
  {
    // Mirrors assignEnterpriseRoleEnterpriseUsers with the same role and the same ten user DNs,
    // calling revoke instead. The first failure likewise stops the rest.
    String roleDN = "cn=entrole11,cn=smpdomain,OU=smp,O=example,C=US";
    debug("revokeEnterpriseRoleEnterpriseUsers @ [" + roleDN + "]..");

    if (m_serverAccess != null)
    {
      try
      {
        NNFLUser user = null;

        for (int i = 0; i < 10; i++)
        {
          String userName = "Test User_"+i;
          user = new NNFLUser (userName,  "OU=smp,O=example,C=US");

          final String userDN = user.getDN();
          debug("revokeEnterpriseRoleEnterpriseUsers add [" + userDN + "]..");
          String[] users = new String[1];
          users[0] = userDN;
          m_serverAccess.revokeEnterpriseRoleEnterpriseUsers (roleDN, users);
        }
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : removeEnterpriseUsers
  //*********************************************************************************************

  public void removeEnterpriseUsers ()
  {
    // Removes users "Test User_0" to "Test User_99" one at a time. Unlike the create methods, the
    // try sits inside the loop, so a failure is logged with its DN and the loop moves on to the
    // next index.
    String m_domainStr = "OU=smp,O=example,C=US";
    // Declared outside the loop so the catch block can name the DN being removed.
    String userDN = "";
    debug("removeEnterpriseUsers @ [" + m_domainStr + "]..");
    if (m_serverAccess != null)
    {

        NNFLUser user = null;

        for (int i = 0; i < 100; i++)
        {
          try
          {
            String userStr = "Test User_"+i;
            user = new NNFLUser (userStr,  m_domainStr);

            userDN = user.getDN();
            debug("removeEnterpriseUsers remove [" + userDN + "]..");
            m_serverAccess.removeEnterpriseUser (userDN);
          }
          catch (AdministratorException e)
         {
          debug("removeEnterpriseUsers: " + e.toString() + " for [" + userDN + "]..");
         }
        }

    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //*********************************************************************************************
  // Function  : setEnterpriseDomainTrust
  //*********************************************************************************************

  public void setEnterpriseDomainTrust ()
  {
    // Marks one fixed domain as trusted with a true flag. Test_Domain_1 is the name
    // createEnterpriseDomains gives at i = 1, under the same container string.
    String domainDN    = "cn=Test_Domain_1,OU=smp,O=example,C=US";
    if (m_serverAccess != null)
    {
      try
      {
          m_serverAccess.setEnterpriseDomainTrust (domainDN, true);
      }
      catch (AdministratorException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("null m_serverAccess!");
    }
  }

  //******************************************************************************
  // Function  : main
  //******************************************************************************
  public static void main (String[] args)
  {
    // mainRun chooses between the full exercise sequence and a single wallet read. At 0, the value
    // set here, main initializes the directory and shows the wallet of "cn=user_0,c=us" if one
    // comes back.
    int mainRun = 0;
    Root root = new Root();
    try
    {
      // A count outside 1 to 3 prints the usage line but does not stop the run, and with no
      // arguments the default host and port stay. The second argument is read as the port, and a
      // third is never read. A non-numeric port throws NumberFormatException, which is caught
      // after the host is already set, so the port stays 389.
      if (args.length < 1 || args.length > 3)
      {
        System.out.println("usage: java Root host [basedn] [port]");
      }
      if(args.length >= 1)
      {
        root.setProp(PR_HOST_HIDDEN, args[0]);
      }
      if (args.length >= 2)
      {
        root.setProp(PR_PORT, new Integer (Integer.parseInt(args[1])));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
    Login nnflLogin = root.getNNFLLogin();

    if (nnflLogin == null)
    {
      root.connect();
    }
    else
    {
      if (mainRun != 0)
      {
        // Every call below relies on initializeDirectory having loaded m_serverAccess. If loading
        // failed, each one logs "null m_serverAccess!" instead of acting.
        root.initializeDirectory(nnflLogin);
        root.showEnterpriseUsers();
        root.showEnterpriseDomains ();
        root.showEnterpriseRoles ();
        String entDomainDN = "cn=MyDomain,OU=Americas,O=Example,C=US";
        String entRoleDN = "cn=role3,cn=MyDomain,OU=Americas,O=example,C=US";
        String entUserDN = "cn=user2, OU=Americas, O=example, C=US";
        root.showEnterpriseRoleGlobalRoles(entRoleDN);
        root.showEnterpriseRoleEnterpriseUsers(entRoleDN);
        root.showEnterpriseUserEnterpriseRoles(entDomainDN, entUserDN);
        root.showEnterpriseDatabases();
        root.showNamingContexts();
        root.showAttributeIdentifiers();

        User newUser;

        newUser = null;
        // The wallet set and get below both address "cn=user_0,c=us", so the bytes read back can
        // be compared with the three bytes of 15 written here.
        root.createEnterpriseUser("c=us",0);
        Wallet value_wallet = new Wallet();
        byte[] byteArray = new byte[3];
        byteArray[0] = (byte)15;
        byteArray[1] = (byte)15;
        byteArray[2] = (byte)15;
        value_wallet.setPKCS12Wallet(byteArray);
        root.setEnterpriseUserEncryptedWallet ("c=us", 0, value_wallet);
        value_wallet = root.getEnterpriseUserEncryptedWallet("c=us",0);
        root.displayWallet(value_wallet);

        // ***********************************************************************
        // Create tests..
        root.createEnterpriseDomains ();
        root.removeEnterpriseUsers ();
        root.setEnterpriseDomainTrust ();
        root.showDatabaseEnterpriseDomains();
        root.assignEnterpriseRoleEnterpriseUsers();
        root.revokeEnterpriseRoleEnterpriseUsers();
      }
      else
      {
        root.initializeDirectory(nnflLogin);
        // Reads the wallet of "cn=user_0,c=us". The null check keeps displayWallet from
        // dereferencing a missing wallet when the read failed.
        Wallet value_wallet = root.getEnterpriseUserEncryptedWallet("c=us",0);
        if (value_wallet != null)
        {
          root.displayWallet(value_wallet);
        }
      }
    }
  }

  //******************************************************************************
  // Function  : debug
  //******************************************************************************
  private void debug (String s)
  {
    // All diagnostics go to standard output, the same stream as the direct println calls elsewhere
    // in the class.
    System.out.println (s);
  }

}
