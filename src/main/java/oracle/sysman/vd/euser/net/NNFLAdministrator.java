/*
 * Reads and writes the enterprise security entries of an LDAP directory over one JNDI connection.
 * ctx opens that connection on first use through connect and nnflOpenBindCon, using the settings
 * kept by initInstance or initializeDirectory. Public methods turn a DN into an administrative
 * context with contextOf and build entry DNs under it. They rely on a small set of helpers:
 * search, attributes and values for reads; addEntry, destroy, addValues, removeValues and
 * replaceValues for writes; members, addMembers and removeMembers for groups. When connect finds
 * an Active Directory root entry, m_adapter is set and part of the calls go to it. Every directory
 * failure passes through failure, which keeps its text in m_lastError, and disconnect drops
 * connection and adapter so the next call reconnects.
 */
package oracle.sysman.vd.euser.net;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.Attributes;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.net.winnt.NTAdministrator;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The administrator of the enterprise users, domains, roles and databases kept in an LDAP
 * directory, over JNDI. An Active Directory server is recognized on connect and handled through an
 * NTAdministrator adapter for its naming contexts, entries and administrator groups.
 * <p>
 * The entries of an administrative context, cn=OracleContext,&lt;naming context&gt;:
 * <pre>
 *   cn=Common,cn=Products,ctx                   user search bases and naming attribute
 *   cn=OracleDBSecurity,cn=Products,ctx         the enterprise domains (orclDBEnterpriseDomain)
 *   cn=role,domain                              the enterprise roles (orclDBEnterpriseRole)
 *   cn=db,ctx                                   the databases (orclDBServer)
 *   cn=MAPPINGn,db or domain                    the mappings of users to database schemas
 *   cn=OracleDBSecurityAdmins,ctx, ...          the administrator groups (groupOfUniqueNames)
 * </pre>
 */
public class NNFLAdministrator implements Administrator, ErrorMessageProvider
{
  /** The directory server, read by the adapters when they connect. */
  public String m_host = null;
  /**
   * 389 until initInstance sets it; initializeDirectory passes 636 when SSL is on and the login
   * names no port.
   */
  public int m_port = 389;
  /**
   * One of the Login SSL levels; nnflOpenBindCon picks URL scheme and bind method from it, and the
   * two-way and native levels take precedence over the user and password.
   */
  public int m_sslLevel = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
  /** The DN of the administrative context administered, cn=OracleContext,&lt;naming context&gt;. */
  public String m_oracleAdministrationContext = null;

  /**
   * Values returned by getDirectoryType; connect sets the AD value only when the root entry has a
   * defaultNamingContext, and the OID value otherwise.
   */
  private static final int DIRECTORY_TYPE_OID = 0;
  private static final int DIRECTORY_TYPE_AD = 1;

  /**
   * Serves both as the first RDN of every administrative context and, on its own, as the DN of the
   * root context that contextOf gives for an empty DN.
   */
  private static final String CONTEXT_RDN = "cn=OracleContext";
  private static final String PRODUCTS = "cn=Products,";
  private static final String COMMON = "cn=Common," + PRODUCTS;
  private static final String DB_SECURITY = "cn=OracleDBSecurity," + PRODUCTS;
  /**
   * The entry whose product version isESMVersion10 reads; it is named relative to the connection
   * root, not to an administrative context.
   */
  private static final String SCHEMA_VERSION_DN = "cn=RDBMS,cn=OracleSchemaVersion";

  private static final String OC_GROUP = "groupOfUniqueNames";
  private static final String OC_CONTEXT = "orclContext";
  private static final String OC_DOMAIN = "orclDBEnterpriseDomain";
  private static final String OC_ROLE = "orclDBEnterpriseRole";
  private static final String OC_SERVER = "orclDBServer";
  private static final String OC_ENTRY_MAPPING = "orclDBEntryLevelMapping";
  private static final String OC_SUBTREE_MAPPING = "orclDBSubtreeLevelMapping";
  /**
   * Object classes of a new user; inetOrgPerson is also what USER_FILTER matches, so users created
   * here are found by getEnterpriseUsers under the default filter.
   */
  private static final String[] OC_USER = { "top", "person", "organizationalPerson", "inetOrgPerson" };

  private static final String ATTR_MEMBER = "uniquemember";
  private static final String ATTR_SERVER_MEMBER = "orclDBServerMember";
  private static final String ATTR_DOMAIN_USER = "orclDBEnterpriseUser";
  private static final String ATTR_AUTH_TYPES = "orclDBAuthTypes";
  private static final String ATTR_TRUSTED = "orclDBTrusted";
  private static final String ATTR_GLOBAL_ROLE = "orclDBServerRole";
  private static final String ATTR_MAPPED_DN = "orclDBDistinguishedName";
  private static final String ATTR_NATIVE_USER = "orclDBNativeUser";
  private static final String ATTR_VERSION = "orclVersion";
  private static final String ATTR_VERSION_COMP = "orclVersionCompatibility";
  private static final String ATTR_USER_SEARCH_BASE = "orclCommonUserSearchBase";
  private static final String ATTR_NICKNAME = "orclCommonNicknameAttribute";
  private static final String ATTR_PASSWORD_POLICY = "orclCommonPasswordPolicy";
  private static final String ATTR_APPLICATION_GUID = "orclCommonApplicationGUIDAttribute";
  private static final String ATTR_DB_OID_AUTH = "orclDBOIDAuthentication";
  private static final String ATTR_PRODUCT_VERSION = "orclproductversion";
  /**
   * Listed in the JNDI binary-attributes setting of nnflOpenBindCon, so its values arrive as byte
   * arrays that Wallet objects can hold.
   */
  private static final String ATTR_PKCS12 = "userpkcs12";
  private static final String ATTR_PKCS12_HINT = "orclpkcs12Hint";
  private static final String ATTR_PASSWORD = "userPassword";
  private static final String ATTR_DB_PASSWORD = "orclPassword";
  private static final String ATTR_CERT_SUBJECT = "usercertificatesubject";

  /**
   * Default user filter, used when the current options carry no filter or an empty one.
   */
  private static final String USER_FILTER = "(objectclass=inetOrgPerson)";

  private String m_user = "";
  private String m_password = "";
  private String m_sslLocation = "";
  private String m_sslPassword = "";
  /**
   * Trace stays on until initInstance sets it; initializeDirectory passes the current value on, so
   * tracing keeps whatever was last set.
   */
  private boolean m_trace = true;
  /**
   * The login given to initializeDirectory; its SSL flag can also switch nnflOpenBindCon to ldaps,
   * and disconnect clears its connected flag.
   */
  private Login m_login = null;
  /**
   * The single open connection; null means closed, and ctx reopens it through connect on the next
   * directory call.
   */
  private DirContext m_ctx = null;
  /**
   * Set by connect only for Active Directory; while set, naming contexts, options, attribute
   * identifiers, entry creation and several administrator groups are handled by it.
   */
  private NNFLAdministratorAdapter m_adapter = null;
  private int m_directoryType = DIRECTORY_TYPE_OID;
  private String m_sessionId = null;
  /**
   * Null until resetOptions; getCurrentOptions then falls back to getPreferredOptions, and search
   * applies no time limit and maxResults no size limit.
   */
  private Options m_options = null;
  /**
   * Null makes getEnterpriseUserSearchBase derive the base from the administration context on each
   * call.
   */
  private String m_userSearchBase = null;
  private int m_userSearchLevel = SearchControls.SUBTREE_SCOPE;
  /**
   * Text of the last failure, read back through getErrorMessage and getGeneralErrorMessage by the
   * AdministratorExceptions that carry this object.
   */
  private String m_lastError = null;

  public NNFLAdministrator()
  {
  }

  // ==========================================================================
  // connection
  // ==========================================================================

  /**
   * Keeps the settings of the connection that connect opens.
   *
   * @param cipherSuites not used: the SSL connection takes the runtime's default suites
   * @param trace whether the administrator writes its trace
   */
  public void initInstance(String user, String password, String host, int port, int sslLevel,
                           String sslLocation, String sslPassword, String[] cipherSuites,
                           boolean trace)
    throws AdministratorException
  {
    // Checked before any field changes, so a missing host leaves earlier settings intact; null
    // strings below become empty, and an empty user means an anonymous bind.
    if (host == null || host.trim().length() == 0)
      throw new AdministratorException("no directory host");
    m_user = (user == null) ? "" : user;
    m_password = (password == null) ? "" : password;
    m_host = host.trim();
    m_port = port;
    m_sslLevel = sslLevel;
    m_sslLocation = (sslLocation == null) ? "" : sslLocation;
    m_sslPassword = (sslPassword == null) ? "" : sslPassword;
    m_trace = trace;
  }

  /**
   * Binds to the directory, then lets the adapter of an Active Directory server connect.
   */
  public void connect() throws AdministratorException
  {
    // The bind must come first, because rootDSE reads through ctx, which would call connect again
    // while m_ctx were still null.
    nnflOpenBindCon();
    // Reset before probing, so reconnecting to a different server never keeps the adapter or type
    // of the previous one.
    m_adapter = null;
    m_directoryType = DIRECTORY_TYPE_OID;
    // A non-empty defaultNamingContext in the root entry is what marks the server as Active
    // Directory.
    String[] ad = rootDSE("defaultNamingContext");
    if (ad.length > 0)
    {
      debug("connect: Active Directory [" + ad[0] + "]");
      m_directoryType = DIRECTORY_TYPE_AD;
      m_adapter = new NTAdministrator(this);
      m_adapter.connect();
    }
  }

  /**
   * Opens the bind connection to the directory, unless it is open.
   */
  public void nnflOpenBindCon() throws AdministratorException
  {
    // An open connection is kept as it is, so new settings from initInstance take effect only
    // after disconnect.
    if (m_ctx != null)
      return;
    if (m_host == null)
      throw new AdministratorException("no directory host");
    // ldaps is used for the one-way and two-way levels, or whenever the login reports SSL as
    // enabled, whatever its level.
    boolean ssl = (m_sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_ONE_WAY)
      || (m_sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY)
      || ((m_login != null) && m_login.isSSLEnabled());
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, (ssl ? "ldaps://" : "ldap://") + m_host + ":" + m_port);
    // Without this, the provider would hand userpkcs12 back as a String, and
    // getEnterpriseUserEncryptedWallet, which accepts only a byte array, would find no wallet.
    env.put("java.naming.ldap.attributes.binary", ATTR_PKCS12);
    if (m_sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY)
    {
      // the wallet is the client's key store: its ewallet.p12 when a folder is given
      String wallet = m_sslLocation;
      // A wallet folder such as /u01/wallet becomes /u01/wallet/ewallet.p12; a path naming a file
      // is used unchanged.
      if (new java.io.File(wallet).isDirectory())
        wallet = new java.io.File(wallet, "ewallet.p12").getPath();
      // These properties, and the default SSLContext set below, are process-wide, so they apply to
      // every SSL connection the runtime opens afterwards, not only this one.
      System.setProperty("javax.net.ssl.keyStore", wallet);
      System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
      System.setProperty("javax.net.ssl.keyStorePassword", m_sslPassword);
      try
      {
        // Loading the key store here makes a wrong path or password fail now, with the wallet path
        // in the message, instead of during the LDAP handshake.
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        java.io.FileInputStream in = new java.io.FileInputStream(wallet);
        try
        {
          keys.load(in, m_sslPassword.toCharArray());
        }
        finally
        {
          in.close();
        }
        javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(
          javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, m_sslPassword.toCharArray());
        javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
        // Null trust managers leave the runtime's default trust store to check the server
        // certificate.
        sslContext.init(kmf.getKeyManagers(), null, null);
        javax.net.ssl.SSLContext.setDefault(sslContext);
      }
      catch (Exception e)
      {
        throw new AdministratorException(wallet + ": " + e.getMessage());
      }
      // SASL EXTERNAL lets the server take the identity from the client certificate, so no user DN
      // or password is sent.
      env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
    }
    else if (m_sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_NATIVE)
    {
      // GSSAPI binds with the process's Kerberos credentials; m_user and m_password are not put in
      // the environment.
      env.put(Context.SECURITY_AUTHENTICATION, "GSSAPI");
    }
    else if (m_user.length() == 0)
    {
      // An empty user DN binds anonymously, whatever the password holds.
      env.put(Context.SECURITY_AUTHENTICATION, "none");
    }
    else
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, m_user);
      env.put(Context.SECURITY_CREDENTIALS, m_password);
    }
    // Only the URL and the user DN go to the trace; the password is left out.
    debug("nnflOpenBindCon: " + env.get(Context.PROVIDER_URL) + " as [" + m_user + "]");
    try
    {
      // The bind happens here; on failure m_ctx stays null, so the next directory call tries
      // again.
      m_ctx = new InitialDirContext(env);
    }
    catch (NamingException e)
    {
      // The failure text names host and port and is kept in m_lastError.
      throw failure(m_host + ":" + m_port, e);
    }
  }

  public void initializeDirectory(Login login) throws AdministratorException
  {
    // A null login is refused before anything is closed.
    if (login == null)
      throw new AdministratorException("no login");
    // Any earlier connection is closed before m_login is replaced, so the connected flag of the
    // old login is the one cleared.
    disconnect();
    m_login = login;
    String context = login.getContext();
    // A blank context keeps the current administration context unchanged.
    if (context != null && context.trim().length() > 0)
      m_oracleAdministrationContext = contextOf(context);
    String host = login.getHostForDisplay();
    if (host == null || host.trim().length() == 0)
    {
      // An empty login (the directory object starts with one) binds nothing until it names a
      // host.
      m_host = null;
      return;
    }
    boolean ssl = login.isSSLEnabled()
      || (login.getSSLAuthenticationLevel() == Login.LOGIN_SSL_LEVEL_AUTH_ONE_WAY)
      || (login.getSSLAuthenticationLevel() == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY);
    // Default port: with SSL and an empty port text the result is 636, and without SSL it is 389.
    int port = ssl ? 636 : 389;
    String portText = (login.getPortForDisplay() == null) ? "" : login.getPortForDisplay().trim();
    try
    {
      // A port of 0 or less keeps the default; text that is not a number fails the call after the
      // old connection is already closed.
      if (portText.length() > 0 && Integer.parseInt(portText) > 0)
        port = Integer.parseInt(portText);
    }
    catch (NumberFormatException e)
    {
      throw new AdministratorException("bad directory port: " + portText);
    }
    // Cipher suites go in as null, and the current trace setting is passed on unchanged.
    initInstance(login.getUserDN(), login.getPassword(), host, port,
                 login.getSSLAuthenticationLevel(), login.getSSLWalletLocation(),
                 login.getSSLWalletPassword(), null, m_trace);
    connect();
    // Reached only when connect succeeds; on an exception the login stays marked unconnected from
    // the disconnect above.
    login.setConnected(true);
  }

  public void disconnect() throws AdministratorException
  {
    // A failed close is only traced; the fields are cleared either way, so the object can
    // reconnect.
    if (m_ctx != null)
    {
      try
      {
        m_ctx.close();
      }
      catch (NamingException e)
      {
        debug("disconnect: " + e.getExplanation());
      }
    }
    m_ctx = null;
    m_adapter = null;
    if (m_login != null)
      m_login.setConnected(false);
  }

  public Login getLoginAuthorization() throws AdministratorException
  {
    return m_login;
  }

  public String getSessionIdentifier()
  {
    return m_sessionId;
  }

  public void setSessionIdentifier(String sessionId)
  {
    m_sessionId = sessionId;
  }

  /**
   * The native level is the one nnflOpenBindCon binds with GSSAPI.
   */
  public int getAuthTypeNTNative()
  {
    return Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;
  }

  /**
   * Returns the last failure text whatever code is asked for; null until the first failure.
   */
  public String getErrorMessage(int errorCode)
  {
    return m_lastError;
  }

  public String getGeneralErrorMessage()
  {
    return m_lastError;
  }

  // ==========================================================================
  // directory, contexts and options
  // ==========================================================================

  public int getDirectoryType() throws AdministratorException
  {
    return m_directoryType;
  }

  public String[] getDirectoryServers() throws AdministratorException
  {
    // One entry such as dir.example.com:389 once a host is set; empty when no host is set.
    return (m_host == null) ? new String[0] : new String[] { m_host + ":" + m_port };
  }

  public String[] getNamingContexts() throws AdministratorException
  {
    // Active Directory answers through its adapter; other servers use the root entry's
    // namingContexts.
    if (m_adapter != null)
      return m_adapter.getNamingContexts();
    return getNamingContextsByDirectoryType("OID");
  }

  /**
   * The naming contexts of the server's root entry; for Active Directory ("AD") the default
   * naming context comes first.
   */
  public String[] getNamingContextsByDirectoryType(String directoryType)
    throws AdministratorException
  {
    Vector contexts = new Vector();
    // For AD the default naming context goes first; each namingContexts value is then added unless
    // already present, compared ignoring case, so the default is not repeated.
    if ("AD".equalsIgnoreCase(directoryType))
      contexts.addAll(Arrays.asList(rootDSE("defaultNamingContext")));
    String[] all = rootDSE("namingContexts");
    for (int i = 0; i < all.length; i++)
      if (!containsIgnoreCase(contexts, all[i]))
        contexts.addElement(all[i]);
    return toStrings(contexts);
  }

  public String[] getTypicalAttributeNames() throws AdministratorException
  {
    return new String[] { "cn", "sn", "givenName", "uid", "mail" };
  }

  public String getDefaultAttributeSearchValue(String attributeName, int objectClassIndex)
    throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getDefaultAttributeSearchValue(attributeName, objectClassIndex);
    // Object class index 0 gives inetOrgPerson and index 1 gives person; other indexes and
    // attributes give null.
    if (NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS.equalsIgnoreCase(attributeName))
    {
      if (objectClassIndex == 0)
        return "inetOrgPerson";
      if (objectClassIndex == 1)
        return "person";
    }
    return null;
  }

  public String getDefaultOracleAdministrationContext() throws AdministratorException
  {
    // A context named by the login wins; otherwise the root cn=OracleContext is used when present,
    // and an empty string when the directory has none.
    if (m_login != null && m_login.getContext() != null && m_login.getContext().length() > 0)
      return contextOf(m_login.getContext());
    return exists(CONTEXT_RDN) ? CONTEXT_RDN : "";
  }

  public String getCurrentOracleAdministrationContext() throws AdministratorException
  {
    return m_oracleAdministrationContext;
  }

  public void setOracleAdministrationContext(String contextValue) throws AdministratorException
  {
    // Stored after contextOf, so a naming context such as o=sales is kept as
    // cn=OracleContext,o=sales.
    m_oracleAdministrationContext = contextOf(contextValue);
  }

  /**
   * The administrative contexts of the directory (CommonNameRecs): the root one and those under each
   * naming context.
   */
  public Vector getOracleContexts() throws AdministratorException
  {
    Vector contexts = new Vector();
    // The root context, when present, is listed first, ahead of those found under each naming
    // context.
    if (exists(CONTEXT_RDN))
      contexts.addElement(new CommonNameRec(CONTEXT_RDN));
    String[] naming = getNamingContexts();
    for (int i = 0; i < naming.length; i++)
    {
      // Each naming context is searched over its whole subtree with no size limit, so contexts
      // nested at any depth are listed.
      Vector found = search(naming[i], "(&(objectclass=" + OC_CONTEXT + ")(cn=OracleContext))",
                            SearchControls.SUBTREE_SCOPE, 0, null);
      for (int j = 0; j < found.size(); j++)
        contexts.addElement(new CommonNameRec(dn(found.elementAt(j))));
    }
    return contexts;
  }

  public OracleContext getOracleContext(String contextName) throws AdministratorException
  {
    String ctx = contextOf(contextName);
    OracleContext oc = new OracleContext();
    // Version values come from the context entry itself; the remaining values come from its Common
    // entry.
    oc.setVersion(value(ctx, ATTR_VERSION));
    oc.setorclVersionComp(value(ctx, ATTR_VERSION_COMP));
    String common = COMMON + ctx;
    // Without a Common entry, the result holds only the two version values.
    if (exists(common))
    {
      oc.setNickName(value(common, ATTR_NICKNAME));
      oc.setPasswordPolicy(value(common, ATTR_PASSWORD_POLICY));
      oc.setApplicationGUID(value(common, ATTR_APPLICATION_GUID));
      oc.setUserSearchBases(values(common, ATTR_USER_SEARCH_BASE));
      oc.setOrclDbOidAuth(value(common, ATTR_DB_OID_AUTH));
    }
    return oc;
  }

  public void setOracleContext(OracleContext context, String contextDN) throws AdministratorException
  {
    String ctx = contextOf(contextDN);
    String common = COMMON + ctx;
    // The compatibility version is written only when given, and only to the context entry.
    if (context.getorclVersionComp() != null)
      replaceValues(ctx, ATTR_VERSION_COMP, new String[] { context.getorclVersionComp() });
    // Search bases are always written; a null or empty list removes the attribute, since a replace
    // with no values deletes it.
    replaceValues(common, ATTR_USER_SEARCH_BASE, context.getUserSearchBases());
    String[][] single = {
      { ATTR_NICKNAME, context.getNickName() },
      { ATTR_PASSWORD_POLICY, context.getPasswordPolicy() },
      { ATTR_APPLICATION_GUID, context.getApplicationGUID() },
      { ATTR_DB_OID_AUTH, context.getOrclDbOidAuth() } };
    // Each single-valued setting is written only when non-null, so unset fields keep their stored
    // values.
    for (int i = 0; i < single.length; i++)
      if (single[i][1] != null)
        replaceValues(common, single[i][0], new String[] { single[i][1] });
  }

  /**
   * The user search bases of a context, as CommonNameRecs.
   */
  public Vector getContextUserSearchBases(String contextName) throws AdministratorException
  {
    // An empty array, from a missing Common entry value, gives an empty Vector.
    String[] bases = values(COMMON + contextOf(contextName), ATTR_USER_SEARCH_BASE);
    return new Vector(Arrays.asList(getCommonNameRecs(bases)));
  }

  /**
   * Sets the attribute that names the users of the context (such as uid or cn).
   */
  public void setContextUserID(String contextDN, String userIDAttribute) throws AdministratorException
  {
    replaceValues(COMMON + contextOf(contextDN), ATTR_NICKNAME, new String[] { userIDAttribute });
  }

  /**
   * The version of the administration context, 0 when it is unknown.
   */
  public int contextVersion()
  {
    try
    {
      // Any failure gives 0, including a missing version, where trim on the null value throws.
      return Integer.parseInt(value(contextOf(m_oracleAdministrationContext), ATTR_VERSION).trim());
    }
    catch (Exception e)
    {
      return 0;
    }
  }

  /**
   * Whether a context of this version (such as "90000") holds the administrator groups of
   * release 9 and later.
   */
  public boolean isContextVersion9Plus(String contextVersion)
  {
    try
    {
      // "90000" or "100000" gives true and "81600" gives false; null or non-numeric text gives
      // false through the catch.
      return Integer.parseInt(contextVersion.trim()) >= 90000;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Whether the directory holds the enterprise security schema of release 10 or later.
   */
  public boolean isESMVersion10()
  {
    try
    {
      // A missing schema version entry or any read failure counts as older than release 10, though
      // the failure text still lands in m_lastError.
      return getSchemaVersion(getObjectAttributes(SCHEMA_VERSION_DN)) >= 100000;
    }
    catch (AdministratorException e)
    {
      return false;
    }
  }

  /**
   * The product version among the attributes of the schema version entry, 0 when there is none.
   */
  public int getSchemaVersion(Attribute[] contextAttributes)
  {
    for (int i = 0; (contextAttributes != null) && (i < contextAttributes.length); i++)
    {
      String[] values = contextAttributes[i].getValues();
      // The first orclproductversion attribute with a value decides; a non-numeric first value
      // gives 0 without looking further.
      if (ATTR_PRODUCT_VERSION.equalsIgnoreCase(contextAttributes[i].getType()) && values.length > 0)
      {
        try
        {
          return Integer.parseInt(values[0].trim());
        }
        catch (NumberFormatException e)
        {
          return 0;
        }
      }
    }
    return 0;
  }

  public void resetOptions(Options theNewOptions) throws AdministratorException
  {
    m_options = theNewOptions;
  }

  public Options getPreferredOptions() throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getPreferredOptions();
    // The search base is taken at call time, so later changes to the base show up in new preferred
    // options.
    return new Options(30, 1000, USER_FILTER, getEnterpriseUserSearchBase());
  }

  public Options getCurrentOptions() throws AdministratorException
  {
    // Options set through resetOptions win over the preferred ones.
    return (m_options != null) ? m_options : getPreferredOptions();
  }

  public String getDefaultWalletLocation() throws AdministratorException
  {
    // The wallet location from initInstance, an empty string when none was given.
    return m_sslLocation;
  }

  public boolean getUseRACA()
  {
    return false;
  }

  public boolean getLocalRootCAWRLs()
  {
    return false;
  }

  // ==========================================================================
  // entries, attributes and names
  // ==========================================================================

  public CommonNameRec[] getCommonNameRecs(String[] uniqueDNs) throws AdministratorException
  {
    // Null gives an empty array; otherwise there is one record per DN, in the same order.
    if (uniqueDNs == null)
      return new CommonNameRec[0];
    CommonNameRec[] recs = new CommonNameRec[uniqueDNs.length];
    for (int i = 0; i < recs.length; i++)
      recs[i] = new CommonNameRec(uniqueDNs[i]);
    return recs;
  }

  /**
   * The attribute types that the directory schema defines.
   */
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getAttributeIdentifiers();
    Vector names = new Vector();
    try
    {
      // Lists the AttributeDefinition branch of the directory schema; each name is an attribute
      // type as the schema gives it.
      NamingEnumeration defs = ctx().getSchema("").list("AttributeDefinition");
      while (defs.hasMore())
        names.addElement(((NameClassPair)defs.next()).getName());
    }
    catch (NamingException e)
    {
      throw failure("schema", e);
    }
    return identifiers(toStrings(names));
  }

  /**
   * The attribute types of the administration context entry (object type 0).
   */
  public AttributeIdentifier[] getCustomAttributeIdentifiers(int objectType) throws AdministratorException
  {
    // Only object type 0, with an administration context set, has identifiers: the types present
    // on that context entry.
    if (objectType != 0 || m_oracleAdministrationContext == null)
      return new AttributeIdentifier[0];
    Attribute[] attrs = getObjectAttributes(m_oracleAdministrationContext);
    String[] names = new String[attrs.length];
    for (int i = 0; i < attrs.length; i++)
      names[i] = attrs[i].getType();
    return identifiers(names);
  }

  /**
   * The DNs of the entries under dbDN that match the filters: those of each attribute joined with
   * (&amp;...) when an attribute asks for all its values, else with (|...).
   *
   * @param searchAlias the whole subtree, else the entries one level down
   * @param sortNames   the DNs in order
   */
  public String[] getAllObjectDNs(String dbDN, Attribute[] filters, boolean searchAlias,
                                  boolean sortNames)
    throws AdministratorException
  {
    String filter = "(objectclass=*)";
    if (filters != null && filters.length > 0)
    {
      // With filters (cn=a) and (sn=b), neither marked as AND, the result is (|(cn=a)(sn=b)); one
      // AND filter makes it (&(cn=a)(sn=b)); a single filter is used unwrapped.
      boolean and = false;
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < filters.length; i++)
      {
        buf.append(filters[i].getFilter());
        and |= filters[i].isAndFilter();
      }
      filter = (filters.length == 1) ? buf.toString() : (and ? "(&" : "(|") + buf + ")";
    }
    // The empty attribute list asks the server for DNs only; the size limit is that of the
    // options, or none without them.
    Vector found = search(dbDN, filter, searchAlias ? SearchControls.SUBTREE_SCOPE
                          : SearchControls.ONELEVEL_SCOPE, maxResults(), new String[0]);
    String[] dns = new String[found.size()];
    for (int i = 0; i < dns.length; i++)
      dns[i] = dn(found.elementAt(i));
    // Sorted ignoring case, when asked, after the limit has already cut the list.
    if (sortNames)
      Arrays.sort(dns, String.CASE_INSENSITIVE_ORDER);
    return dns;
  }

  public Attribute[] getObjectAttributes(String dbDN) throws AdministratorException
  {
    try
    {
      // All attributes of the entry, each converted to the package's Attribute with its values as
      // strings.
      Attributes attrs = ctx().getAttributes(dbDN);
      Vector result = new Vector();
      NamingEnumeration all = attrs.getAll();
      while (all.hasMore())
      {
        javax.naming.directory.Attribute a = (javax.naming.directory.Attribute)all.next();
        result.addElement(new Attribute(a.getID(), strings(a)));
      }
      Attribute[] array = new Attribute[result.size()];
      result.copyInto(array);
      return array;
    }
    catch (NamingException e)
    {
      throw failure(dbDN, e);
    }
  }

  // ==========================================================================
  // enterprise users
  // ==========================================================================

  public void setEnterpriseUserSearchBase(String dn) throws AdministratorException
  {
    m_userSearchBase = dn;
  }

  public void setEnterpriseUserSearchLevel(int level) throws AdministratorException
  {
    m_userSearchLevel = level;
  }

  /**
   * The base set by setEnterpriseUserSearchBase, else the first user search base of the
   * administration context, else the naming context that holds it.
   */
  public String getEnterpriseUserSearchBase() throws AdministratorException
  {
    // The base chain: set value, then the first orclCommonUserSearchBase, then the parent of the
    // context; an unset context gives an empty base.
    if (m_userSearchBase != null)
      return m_userSearchBase;
    if (m_oracleAdministrationContext == null)
      return "";
    String[] bases = values(COMMON + m_oracleAdministrationContext, ATTR_USER_SEARCH_BASE);
    return (bases.length > 0) ? bases[0] : parent(m_oracleAdministrationContext);
  }

  public Vector getEnterpriseUsers(boolean fullList, boolean includeSystemUsers)
    throws AdministratorException
  {
    return getEnterpriseUsers(fullList, includeSystemUsers, null);
  }

  /**
   * The users (CommonNameRecs) under the user search base that match the user filter of the
   * options; without fullList at most the options' number of results. Users kept inside an
   * administrative context are system users.
   *
   * @param replicatedServers not used: the users are those of the connected server
   */
  public Vector getEnterpriseUsers(boolean fullList, boolean includeSystemUsers,
                                   String[] replicatedServers)
    throws AdministratorException
  {
    Options options = getCurrentOptions();
    // A null or empty filter in the options falls back to inetOrgPerson.
    String filter = (options.getUserSearchFilter() == null
                     || options.getUserSearchFilter().length() == 0)
      ? USER_FILTER : options.getUserSearchFilter();
    // fullList passes 0, which means no size limit; otherwise the options' maximum applies, and an
    // exceeded limit returns what was read.
    Vector found = search(getEnterpriseUserSearchBase(), filter, m_userSearchLevel,
                          fullList ? 0 : options.getMaxResults(), new String[0]);
    Vector users = new Vector();
    for (int i = 0; i < found.size(); i++)
    {
      String dn = dn(found.elementAt(i));
      // System users are recognized by the text cn=oraclecontext, matched exactly, in the
      // lowercased DN.
      if (includeSystemUsers || dn.toLowerCase().indexOf("cn=oraclecontext") < 0)
        users.addElement(new CommonNameRec(dn));
    }
    return users;
  }

  public User getEnterpriseUserDetails(String userDN) throws AdministratorException
  {
    // Only these attributes are fetched; the wallet is fetched too, but only its presence is used.
    Attributes attrs = attributes(userDN, new String[] { "cn", "sn", "mail", "uid", ATTR_PKCS12 });
    User user = new User(first(attrs, "cn"));
    user.setDN(userDN);
    user.setSurname(first(attrs, "sn"));
    user.setEmail(first(attrs, "mail"));
    user.setUserID(first(attrs, "uid"));
    user.setWalletStatus(attrs.get(ATTR_PKCS12) != null);
    return user;
  }

  public void createEnterpriseUser(User enterpriseUser) throws AdministratorException
  {
    Vector attrs = new Vector();
    // Object classes and cn are always written, and sn follows, because the person class requires
    // a surname.
    attrs.addElement(new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, OC_USER));
    attrs.addElement(new Attribute("cn", new String[] { enterpriseUser.getName() }));
    String surname = enterpriseUser.getSurname();
    // Without a surname, the name is used as the surname.
    attrs.addElement(new Attribute("sn", new String[] { (surname == null) ? enterpriseUser.getName()
                                                         : surname }));
    // Empty or null optional values are left off the new entry rather than written empty.
    addOptional(attrs, "mail", enterpriseUser.getEmail());
    addOptional(attrs, "uid", enterpriseUser.getUserID());
    addOptional(attrs, ATTR_PASSWORD, enterpriseUser.getPassword());
    Attribute[] array = new Attribute[attrs.size()];
    attrs.copyInto(array);
    // Goes through addEntry, so an Active Directory adapter creates the entry when present.
    addEntry(enterpriseUser.getDN(), array);
  }

  public void resetEnterpriseUser(User enterpriseUser) throws AdministratorException
  {
    String dn = enterpriseUser.getDN();
    // Surname and password change only when given; mail and uid are always replaced, so a null or
    // empty value removes them.
    if (enterpriseUser.getSurname() != null)
      replaceValues(dn, "sn", new String[] { enterpriseUser.getSurname() });
    replaceValues(dn, "mail", optional(enterpriseUser.getEmail()));
    replaceValues(dn, "uid", optional(enterpriseUser.getUserID()));
    if (enterpriseUser.getPassword() != null)
      replaceValues(dn, ATTR_PASSWORD, new String[] { enterpriseUser.getPassword() });
  }

  public void removeEnterpriseUser(String enterpriseUserDN) throws AdministratorException
  {
    // Removes the user entry together with any entries under it.
    destroy(enterpriseUserDN);
  }

  public String getEnterpriseUserPasswordReminder(String userDN) throws AdministratorException
  {
    String reminder = value(userDN, ATTR_PKCS12_HINT);
    // A user with no reminder gets an empty string, never null.
    return (reminder == null) ? "" : reminder;
  }

  /**
   * Sets the user's password for the directory (dbAccess 0), for the databases (1) or both (2),
   * and its reminder.
   */
  public void setEnterpriseUserPassword(String userDN, String username, String password,
                                        String reminder, int dbAccess)
    throws AdministratorException
  {
    // dbAccess 2 writes both passwords; values other than 0, 1 and 2 write neither, yet still set
    // the reminder.
    if (dbAccess == 0 || dbAccess == 2)
      replaceValues(userDN, ATTR_PASSWORD, new String[] { password });
    if (dbAccess == 1 || dbAccess == 2)
      replaceValues(userDN, ATTR_DB_PASSWORD, new String[] { password });
    // A null or empty reminder removes the stored hint.
    replaceValues(userDN, ATTR_PKCS12_HINT, optional(reminder));
  }

  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws AdministratorException
  {
    javax.naming.directory.Attribute a = attributes(userDN, new String[] { ATTR_PKCS12 }).get(ATTR_PKCS12);
    try
    {
      // A wallet is returned only from a byte array value, which the binary setting of
      // nnflOpenBindCon provides; otherwise the result is null.
      return (a != null && a.size() > 0 && a.get(0) instanceof byte[]) ? new Wallet((byte[])a.get(0))
        : null;
    }
    catch (NamingException e)
    {
      throw failure(userDN, e);
    }
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws AdministratorException
  {
    if (wallet == null || wallet.getPKCS12Wallet() == null)
      throw new AdministratorException(userDN + ": no wallet");
    // Stored as a single binary value, replacing any earlier wallet on the entry.
    replaceValues(userDN, ATTR_PKCS12, new Object[] { wallet.getPKCS12Wallet() });
  }

  /**
   * The issuer of the user wallets: the subject of the certificate of the bound user.
   */
  public String getUserWalletIssuedDN() throws AdministratorException
  {
    // Reads from the entry named by the bound user DN; null when that entry has no certificate
    // subject.
    return value(m_user, ATTR_CERT_SUBJECT);
  }

  /**
   * The subject DN of the bound user.
   */
  public String getUserSubjectDN() throws AdministratorException
  {
    return m_user;
  }

  /**
   * A user wallet needs a certificate authority, which this administrator does not reach.
   */
  public void createUserWallet(String commonName, String issuerDN, String password)
    throws AdministratorException
  {
    // Always throws, so callers see a failure for every user wallet request.
    throw new AdministratorException(commonName + ": no certificate authority for " + issuerDN);
  }

  /**
   * A database wallet needs a certificate authority, which this administrator does not reach.
   */
  public byte[] createLocalWallet(String databaseDN, String contextDN, int authType,
                                  String authString, String walletPassword)
    throws AdministratorException
  {
    // Always throws for every database wallet request.
    throw new AdministratorException(databaseDN + ": no certificate authority");
  }

  /**
   * Stores the wallet of the database, for its database user, on the database entry.
   */
  public void setDatabaseEncryptedWallet(String databaseDN, String databaseUser, Wallet wallet,
                                         String contextDN)
    throws AdministratorException
  {
    if (wallet == null || wallet.getPKCS12Wallet() == null)
      throw new AdministratorException(databaseDN + ": no wallet");
    // The wallet goes on the database entry itself; databaseUser and contextDN are not used to
    // place it.
    replaceValues(databaseDN, ATTR_PKCS12, new Object[] { wallet.getPKCS12Wallet() });
  }

  // ==========================================================================
  // enterprise domains
  // ==========================================================================

  public EnterpriseDomain[] getEnterpriseDomains(String contextDN) throws AdministratorException
  {
    String ctx = contextOf(contextDN);
    // Checked first, so a context without the domains container yields no domains rather than a
    // failure.
    Vector found = exists(DB_SECURITY + ctx)
      ? search(DB_SECURITY + ctx, "(objectclass=" + OC_DOMAIN + ")", SearchControls.ONELEVEL_SCOPE, 0, null)
      : new Vector();
    EnterpriseDomain[] domains = new EnterpriseDomain[found.size()];
    for (int i = 0; i < domains.length; i++)
      domains[i] = domain(dn(found.elementAt(i)), ctx);
    return domains;
  }

  /**
   * The domains of the context that hold the database.
   */
  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String contextDN, String databaseDN)
    throws AdministratorException
  {
    EnterpriseDomain[] all = getEnterpriseDomains(contextDN);
    Vector held = new Vector();
    // One read per domain; database DNs are compared ignoring case but otherwise as written, so
    // extra spaces make a mismatch.
    for (int i = 0; i < all.length; i++)
      if (containsIgnoreCase(Arrays.asList(values(all[i].getDN(), ATTR_SERVER_MEMBER)), databaseDN))
        held.addElement(all[i]);
    EnterpriseDomain[] domains = new EnterpriseDomain[held.size()];
    held.copyInto(domains);
    return domains;
  }

  public boolean getEnterpriseDomainTrust(String domainDN) throws AdministratorException
  {
    // Only a value of TRUE, in any case, means trusted; a missing value gives false.
    return "TRUE".equalsIgnoreCase(value(domainDN, ATTR_TRUSTED));
  }

  public String[] getEnterpriseDomainDBAuth(String domainDN) throws AdministratorException
  {
    // Empty when the domain lists no authentication types.
    return values(domainDN, ATTR_AUTH_TYPES);
  }

  /**
   * Makes the domain at its DN, else under the domains of its context (or of the administration
   * context). A new domain accepts every database authentication.
   */
  public void createEnterpriseDomain(EnterpriseDomain domain) throws AdministratorException
  {
    String dn = domain.getDN();
    // With name Sales, no DN and context o=sales, the DN becomes
    // cn=Sales,cn=OracleDBSecurity,cn=Products,cn=OracleContext,o=sales.
    if (dn == null || dn.length() == 0)
    {
      String context = (domain.getContext() != null) ? domain.getContext() : m_oracleAdministrationContext;
      dn = "cn=" + domain.getName() + "," + DB_SECURITY + contextOf(context);
      // The derived DN is stored back on the domain, so the caller can address the new entry.
      domain.setDN(dn);
    }
    // A new domain receives the all-authentication value; setEnterpriseDomainDBAuth replaces it.
    addEntry(dn, new Attribute[] {
      new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, new String[] { "top", OC_DOMAIN }),
      new Attribute("cn", new String[] { new CommonNameRec(dn).getName() }),
      new Attribute(ATTR_AUTH_TYPES, new String[] {
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL }) });
  }

  public void removeEnterpriseDomain(String domainDN) throws AdministratorException
  {
    destroy(domainDN);
  }

  public void setEnterpriseDomainTrust(String domainDN, boolean trusted) throws AdministratorException
  {
    // Always writes TRUE or FALSE, replacing any earlier value.
    replaceValues(domainDN, ATTR_TRUSTED, new String[] { trusted ? "TRUE" : "FALSE" });
  }

  public void setEnterpriseDomainDBAuth(String domainDN, String[] authTypes) throws AdministratorException
  {
    // A null or empty array removes the attribute.
    replaceValues(domainDN, ATTR_AUTH_TYPES, authTypes);
  }

  public void createEnterpriseDomainEnterpriseDatabases(String domainDN, String[] databaseDNs)
    throws AdministratorException
  {
    // Databases already listed are skipped one by one, without failing the rest.
    addValues(domainDN, ATTR_SERVER_MEMBER, databaseDNs);
  }

  public void removeEnterpriseDomainEnterpriseDatabases(String domainDN, String[] databaseDNs)
    throws AdministratorException
  {
    removeValues(domainDN, ATTR_SERVER_MEMBER, databaseDNs);
  }

  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String domainDN)
    throws AdministratorException
  {
    // Database objects are built from the DNs alone, without reading the database entries.
    String[] dns = values(domainDN, ATTR_SERVER_MEMBER);
    EnterpriseDatabase[] dbs = new EnterpriseDatabase[dns.length];
    for (int i = 0; i < dbs.length; i++)
      dbs[i] = database(dns[i]);
    return dbs;
  }

  public void createEnterpriseDomainEnterpriseUsers(String domainDN, String[] userDNs)
    throws AdministratorException
  {
    // Adds users to the domain's enterprise user list, skipping those already present.
    addValues(domainDN, ATTR_DOMAIN_USER, userDNs);
  }

  // ==========================================================================
  // enterprise roles and global roles
  // ==========================================================================

  public EnterpriseRole[] getEnterpriseRoles(String domainDN) throws AdministratorException
  {
    // Only roles directly under the domain are listed.
    return roles(search(domainDN, "(objectclass=" + OC_ROLE + ")", SearchControls.ONELEVEL_SCOPE, 0, null));
  }

  /**
   * The roles of the domain that are assigned to the user.
   */
  public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String domainDN, String userDN)
    throws AdministratorException
  {
    // The user DN is escaped, so brackets, asterisks or backslashes in it cannot change the
    // filter.
    return roles(search(domainDN, "(&(objectclass=" + OC_ROLE + ")(" + ATTR_MEMBER + "="
                        + escape(userDN) + "))", SearchControls.ONELEVEL_SCOPE, 0, null));
  }

  /**
   * The roles of the database's context that grant global roles of the database.
   */
  public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(String databaseDN, String contextDN)
    throws AdministratorException
  {
    // Without a context DN, the context is derived from the parent of the database DN.
    String ctx = contextOf((contextDN == null || contextDN.length() == 0) ? parent(databaseDN) : contextDN);
    // A subtree search covers the roles of every domain in the context.
    Vector found = search(DB_SECURITY + ctx, "(objectclass=" + OC_ROLE + ")", SearchControls.SUBTREE_SCOPE, 0, null);
    Vector granting = new Vector();
    for (int i = 0; i < found.size(); i++)
    {
      // Each role costs one more read; the break adds a role once, even when it grants several
      // global roles of this database.
      GlobalRole[] grants = getEnterpriseRoleGlobalRoles(dn(found.elementAt(i)));
      for (int j = 0; j < grants.length; j++)
        if (databaseDN.equalsIgnoreCase(grants[j].getDatabaseDN()))
        {
          granting.addElement(found.elementAt(i));
          break;
        }
    }
    return roles(granting);
  }

  public GlobalRole[] getEnterpriseRoleGlobalRoles(String roleDN) throws AdministratorException
  {
    String[] values = values(roleDN, ATTR_GLOBAL_ROLE);
    GlobalRole[] roles = new GlobalRole[values.length];
    for (int i = 0; i < roles.length; i++)
      roles[i] = GlobalRole.fromAttribute(values[i]);
    return roles;
  }

  /**
   * The global roles of the database that the user's enterprise roles grant.
   */
  public GlobalRole[] getEnterpriseUserGlobalRoles(String databaseDN, String userDN)
    throws AdministratorException
  {
    // Roles whose members include the user, across every domain of the context that holds the
    // database.
    Vector found = search(DB_SECURITY + contextOf(parent(databaseDN)), "(&(objectclass=" + OC_ROLE
                          + ")(" + ATTR_MEMBER + "=" + escape(userDN) + "))",
                          SearchControls.SUBTREE_SCOPE, 0, null);
    Vector granted = new Vector();
    for (int i = 0; i < found.size(); i++)
    {
      GlobalRole[] grants = getEnterpriseRoleGlobalRoles(dn(found.elementAt(i)));
      for (int j = 0; j < grants.length; j++)
        if (databaseDN.equalsIgnoreCase(grants[j].getDatabaseDN()))
          granted.addElement(grants[j]);
    }
    GlobalRole[] roles = new GlobalRole[granted.size()];
    granted.copyInto(roles);
    return roles;
  }

  public void createEnterpriseRole(EnterpriseRole role) throws AdministratorException
  {
    // The role entry gets only classes and cn; its global roles and members are added later.
    addEntry(role.getDN(), new Attribute[] {
      new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, new String[] { "top", OC_ROLE }),
      new Attribute("cn", new String[] { new CommonNameRec(role.getDN()).getName() }) });
  }

  public void removeEnterpriseRole(String roleDN) throws AdministratorException
  {
    destroy(roleDN);
  }

  public void createEnterpriseRoleGlobalRoles(String roleDN, GlobalRole[] globalRoles)
    throws AdministratorException
  {
    // Each global role is stored as the text from getGlobalRoleAttribute; values already present
    // are skipped.
    addValues(roleDN, ATTR_GLOBAL_ROLE, globalRoleAttributes(globalRoles));
  }

  public void removeEnterpriseRoleGlobalRoles(String roleDN, GlobalRole[] globalRoles)
    throws AdministratorException
  {
    removeValues(roleDN, ATTR_GLOBAL_ROLE, globalRoleAttributes(globalRoles));
  }

  public void assignEnterpriseRoleEnterpriseUsers(String roleDN, String[] userDNs)
    throws AdministratorException
  {
    // Users already assigned are skipped one by one.
    addValues(roleDN, ATTR_MEMBER, userDNs);
  }

  public void revokeEnterpriseRoleEnterpriseUsers(String roleDN, String[] userDNs)
    throws AdministratorException
  {
    removeValues(roleDN, ATTR_MEMBER, userDNs);
  }

  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String roleDN) throws AdministratorException
  {
    // Empty when the role has no members.
    return getCommonNameRecs(values(roleDN, ATTR_MEMBER));
  }

  /**
   * The role that every enterprise user of the administration context holds: EnterpriseUsers in
   * its default domain.
   */
  public String getEnterpriseUsersEnterpriseRole() throws AdministratorException
  {
    // The DN is built without checking that the entry exists.
    return "cn=EnterpriseUsers,cn=OracleDefaultDomain," + DB_SECURITY
      + contextOf(m_oracleAdministrationContext);
  }

  // ==========================================================================
  // databases and mappings
  // ==========================================================================

  public EnterpriseDatabase[] getEnterpriseDatabases(String contextDN) throws AdministratorException
  {
    // One level below the context, with no attributes fetched, since only the DNs are used.
    Vector found = search(contextOf(contextDN), "(objectclass=" + OC_SERVER + ")",
                          SearchControls.ONELEVEL_SCOPE, 0, new String[0]);
    EnterpriseDatabase[] dbs = new EnterpriseDatabase[found.size()];
    for (int i = 0; i < dbs.length; i++)
      dbs[i] = database(dn(found.elementAt(i)));
    return dbs;
  }

  public void createEnterpriseDatabase(EnterpriseDatabase database) throws AdministratorException
  {
    // The database entry gets only classes and cn.
    addEntry(database.getDN(), new Attribute[] {
      new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, new String[] { "top", OC_SERVER }),
      new Attribute("cn", new String[] { new CommonNameRec(database.getDN()).getName() }) });
  }

  public void removeEnterpriseDatabase(String databaseDN) throws AdministratorException
  {
    destroy(databaseDN);
  }

  /**
   * The mappings of users to schemas kept under a database or a domain.
   */
  public Mapping[] getMappings(String dbDN) throws AdministratorException
  {
    // Each stored mapping is rebuilt with dbDN as its base.
    Vector found = mappingEntries(dbDN);
    Mapping[] mappings = new Mapping[found.size()];
    for (int i = 0; i < mappings.length; i++)
      mappings[i] = mapping((SearchResult)found.elementAt(i), dbDN);
    return mappings;
  }

  /**
   * Removes the mappings taken out of the set and adds the new ones.
   */
  public void updateMappings(MappingSet mappings) throws AdministratorException
  {
    // Removals run first, so a name they free can be reused by the additions below.
    Mapping[] removed = mappings.getRemovedMappings();
    for (int i = 0; (removed != null) && (i < removed.length); i++)
    {
      Vector found = mappingEntries(removed[i].getBaseDN());
      for (int j = 0; j < found.size(); j++)
        if (mapping((SearchResult)found.elementAt(j), removed[i].getBaseDN()).equals(removed[i]))
          destroy(dn(found.elementAt(j)));
    }
    Mapping[] added = mappings.getAddedMappings();
    for (int i = 0; (added != null) && (i < added.length); i++)
    {
      String base = added[i].getBaseDN();
      // With MAPPING1 and MAPPING2 present, the new entry is MAPPING3; if only MAPPING2 exists,
      // MAPPING1 is reused.
      int n = 1;
      while (exists("cn=MAPPING" + n + "," + base))
        n++;
      String[] mapped = toStrings(added[i].getValues());
      // Entry-level mappings take the entry class and every other level the subtree class; the
      // target is the native schema user.
      addEntry("cn=MAPPING" + n + "," + base, new Attribute[] {
        new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, new String[] { "top",
          (added[i].getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING) ? OC_ENTRY_MAPPING
          : OC_SUBTREE_MAPPING }),
        new Attribute("cn", new String[] { "MAPPING" + n }),
        new Attribute(ATTR_NATIVE_USER, new String[] { added[i].getTarget() }),
        new Attribute(ATTR_MAPPED_DN, mapped) });
    }
  }

  private Vector mappingEntries(String base) throws AdministratorException
  {
    // Both mapping classes, one level below the base.
    return search(base, "(|(objectclass=" + OC_ENTRY_MAPPING + ")(objectclass=" + OC_SUBTREE_MAPPING
                  + "))", SearchControls.ONELEVEL_SCOPE, 0, null);
  }

  private static Mapping mapping(SearchResult entry, String base)
  {
    Attributes attrs = entry.getAttributes();
    Mapping m = new Mapping(base);
    m.setTarget(first(attrs, ATTR_NATIVE_USER));
    // The entry-level class decides the level; any other entry counts as subtree-level.
    m.setMappingLevel(hasValue(attrs.get(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS), OC_ENTRY_MAPPING)
                      ? Mapping.ENTRY_LEVEL_MAPPING : Mapping.SUBTREE_LEVEL_MAPPING);
    String[] mapped = strings(attrs.get(ATTR_MAPPED_DN));
    for (int j = 0; j < mapped.length; j++)
      m.addValue(mapped[j]);
    return m;
  }

  // ==========================================================================
  // administrator groups
  // ==========================================================================

  public CommonNameRec[] getFullContextAdministrators(String contextName) throws AdministratorException
  {
    // Full context administrators live under cn=Groups of the context.
    return members("cn=OracleContextAdmins,cn=Groups," + contextOf(contextName));
  }

  public void createFullContextAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    addMembers("cn=OracleContextAdmins,cn=Groups," + contextOf(contextDN), userDNs);
  }

  public void removeFullContextAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    removeMembers("cn=OracleContextAdmins,cn=Groups," + contextOf(contextDN), userDNs);
  }

  public CommonNameRec[] getUserAdministrators(String contextName) throws AdministratorException
  {
    return members("cn=OracleUserSecurityAdmins,cn=Groups," + contextOf(contextName));
  }

  public void createUserAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    addMembers("cn=OracleUserSecurityAdmins,cn=Groups," + contextOf(contextDN), userDNs);
  }

  public void removeUserAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    removeMembers("cn=OracleUserSecurityAdmins,cn=Groups," + contextOf(contextDN), userDNs);
  }

  /**
   * Net administrators sit directly under the context, not under cn=Groups.
   */
  public CommonNameRec[] getNetAdministrators(String contextName) throws AdministratorException
  {
    return members("cn=OracleNetAdmins," + contextOf(contextName));
  }

  public void createNetAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    addMembers("cn=OracleNetAdmins," + contextOf(contextDN), userDNs);
  }

  public void removeNetAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    removeMembers("cn=OracleNetAdmins," + contextOf(contextDN), userDNs);
  }

  public CommonNameRec[] getDBSecurityAdministrators(String contextName) throws AdministratorException
  {
    // Active Directory keeps this group through its adapter; other servers use the group under the
    // context.
    if (m_adapter != null)
      return m_adapter.getDBSecurityAdministrators(contextName);
    return members("cn=OracleDBSecurityAdmins," + contextOf(contextName));
  }

  public void createDBSecurityAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.createDBSecurityAdministrators(contextDN, userDNs);
    else
      addMembers("cn=OracleDBSecurityAdmins," + contextOf(contextDN), userDNs);
  }

  public void removeDBSecurityAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.removeDBSecurityAdministrators(contextDN, userDNs);
    else
      removeMembers("cn=OracleDBSecurityAdmins," + contextOf(contextDN), userDNs);
  }

  public CommonNameRec[] getDBInstallAdministrators(String contextName) throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getDBInstallAdministrators(contextName);
    return members("cn=OracleDBCreators," + contextOf(contextName));
  }

  public void createDBInstallAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.createDBInstallAdministrators(contextDN, userDNs);
    else
      addMembers("cn=OracleDBCreators," + contextOf(contextDN), userDNs);
  }

  public void removeDBInstallAdministrators(String contextDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.removeDBInstallAdministrators(contextDN, userDNs);
    else
      removeMembers("cn=OracleDBCreators," + contextOf(contextDN), userDNs);
  }

  /**
   * The administrators of a database (contextName is the database's DN).
   */
  public CommonNameRec[] getDBAdministrators(String contextName) throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getDBAdministrators(contextName);
    // The name is used as a database DN, as given, without contextOf.
    return members("cn=OracleDBAdmins," + contextName);
  }

  public void createDBAdministrators(String databaseDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.createDBAdministrators(databaseDN, userDNs);
    else
      addMembers("cn=OracleDBAdmins," + databaseDN, userDNs);
  }

  public void removeDBAdministrators(String databaseDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.removeDBAdministrators(databaseDN, userDNs);
    else
      removeMembers("cn=OracleDBAdmins," + databaseDN, userDNs);
  }

  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomain) throws AdministratorException
  {
    if (m_adapter != null)
      return m_adapter.getEnterpriseDomainAdministrators(enterpriseDomain);
    // The group lives directly under the domain entry.
    return members("cn=OracleDomainAdmins," + enterpriseDomain);
  }

  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.createEnterpriseDomainAdministrators(domainDN, userDNs);
    else
      addMembers("cn=OracleDomainAdmins," + domainDN, userDNs);
  }

  public void removeEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws AdministratorException
  {
    if (m_adapter != null)
      m_adapter.removeEnterpriseDomainAdministrators(domainDN, userDNs);
    else
      removeMembers("cn=OracleDomainAdmins," + domainDN, userDNs);
  }

  /**
   * The users of every administrator group of the context, each once.
   */
  public CommonNameRec[] getAuthorizedUsers(String contextDN) throws AdministratorException
  {
    // The five context groups; a user in several of them is listed once, in first-seen order, with
    // DNs compared ignoring case.
    CommonNameRec[][] groups = { getFullContextAdministrators(contextDN),
      getUserAdministrators(contextDN), getNetAdministrators(contextDN),
      getDBSecurityAdministrators(contextDN), getDBInstallAdministrators(contextDN) };
    Vector dns = new Vector();
    for (int i = 0; i < groups.length; i++)
      for (int j = 0; (groups[i] != null) && (j < groups[i].length); j++)
        if (!containsIgnoreCase(dns, groups[i][j].getDN()))
          dns.addElement(groups[i][j].getDN());
    return getCommonNameRecs(toStrings(dns));
  }

  /**
   * The domains whose users may use the databases of the context.
   */
  public CommonNameRec[] getContextAccessableDomains(String contextName) throws AdministratorException
  {
    // Accessible domains are the members of a group under the context's DB security entry.
    return members(accessibleDomainsDN(contextName));
  }

  public void createContextAccessableDomains(String contextDN, String[] domainDNs) throws AdministratorException
  {
    addMembers(accessibleDomainsDN(contextDN), domainDNs);
  }

  public void removeContextAccessableDomains(String contextDN, String[] domainDNs) throws AdministratorException
  {
    removeMembers(accessibleDomainsDN(contextDN), domainDNs);
  }

  /**
   * Whether the passwords of the users under the search base are kept from the databases.
   */
  public boolean passwordRestrictedUsers(String searchBase) throws AdministratorException
  {
    // The base must match a member DN exactly, ignoring case; a base under a member does not
    // count.
    CommonNameRec[] bases = members(restrictedBasesDN());
    for (int i = 0; i < bases.length; i++)
      if (bases[i].getDN().equalsIgnoreCase(searchBase))
        return true;
    return false;
  }

  public void setPasswordRestrictedUsers(String searchBase, boolean restricted) throws AdministratorException
  {
    // Removal is attempted only for a base that is already a member.
    if (restricted)
      addMembers(restrictedBasesDN(), new String[] { searchBase });
    else if (passwordRestrictedUsers(searchBase))
      removeMembers(restrictedBasesDN(), new String[] { searchBase });
  }

  private String accessibleDomainsDN(String contextDN)
  {
    return "cn=OracleDBAccessibleDomains," + DB_SECURITY + contextOf(contextDN);
  }

  private String restrictedBasesDN()
  {
    // Always under the current administration context.
    return "cn=OraclePasswordRestrictedBases," + DB_SECURITY + contextOf(m_oracleAdministrationContext);
  }

  // ==========================================================================
  // helpers
  // ==========================================================================

  private DirContext ctx() throws AdministratorException
  {
    // Reconnects lazily with the last settings; without a host, connect fails.
    if (m_ctx == null)
      connect();
    return m_ctx;
  }

  private AdministratorException failure(String about, NamingException e)
  {
    // Prefers the JNDI explanation and appends the root cause message, such as a refused
    // connection, when there is one.
    m_lastError = (e.getExplanation() != null) ? e.getExplanation() : e.toString();
    if (e.getRootCause() != null && e.getRootCause().getMessage() != null)
      m_lastError += " (" + e.getRootCause().getMessage() + ")";
    debug(about + ": " + m_lastError);
    // Returned, not thrown, so callers write throw failure(...) inside catch blocks.
    return new AdministratorException(about, this);
  }

  /**
   * The administrative context of a DN: the DN itself when it names one, else cn=OracleContext under it
   * (the root context for an empty DN).
   */
  private static String contextOf(String dn)
  {
    // o=sales gives cn=OracleContext,o=sales; cn=OracleContext,o=sales stays as it is; empty or
    // null gives cn=OracleContext.
    if (dn == null || dn.trim().length() == 0)
      return CONTEXT_RDN;
    dn = dn.trim();
    // The first attribute has its whitespace removed, so cn = OracleContext still counts as a
    // context.
    String first = new CommonNameRec(dn).getDNFirstAttribute(dn, false).replaceAll("\\s", "");
    return first.equalsIgnoreCase(CONTEXT_RDN) ? dn : CONTEXT_RDN + "," + dn;
  }

  private static String parent(String dn)
  {
    return new CommonNameRec(dn).getParentDN();
  }

  private String[] rootDSE(String attr) throws AdministratorException
  {
    // The empty name reads the server's root entry.
    return strings(attributes("", new String[] { attr }).get(attr));
  }

  private boolean exists(String dn) throws AdministratorException
  {
    try
    {
      // Requesting the special attribute 1.1 returns no attributes, so only existence is tested.
      ctx().getAttributes(dn, new String[] { "1.1" });
      return true;
    }
    catch (NameNotFoundException e)
    {
      // Only a missing entry gives false; any other error is thrown.
      return false;
    }
    catch (NamingException e)
    {
      throw failure(dn, e);
    }
  }

  private Attributes attributes(String dn, String[] ids) throws AdministratorException
  {
    try
    {
      return ctx().getAttributes(dn, ids);
    }
    catch (NamingException e)
    {
      throw failure(dn, e);
    }
  }

  private String[] values(String dn, String attr) throws AdministratorException
  {
    return strings(attributes(dn, new String[] { attr }).get(attr));
  }

  private String value(String dn, String attr) throws AdministratorException
  {
    String[] values = values(dn, attr);
    // The first value, or null when there are none.
    return (values.length > 0) ? values[0] : null;
  }

  private static String first(Attributes attrs, String attr)
  {
    String[] values = strings(attrs.get(attr));
    return (values.length > 0) ? values[0] : null;
  }

  private static String[] strings(javax.naming.directory.Attribute attr)
  {
    if (attr == null)
      return new String[0];
    try
    {
      String[] values = new String[attr.size()];
      for (int i = 0; i < values.length; i++)
      {
        Object v = attr.get(i);
        // Binary values are decoded with the platform default charset; other values go through
        // String.valueOf.
        values[i] = (v instanceof byte[]) ? new String((byte[])v) : String.valueOf(v);
      }
      return values;
    }
    catch (NamingException e)
    {
      // A value that cannot be read makes the whole attribute look empty.
      return new String[0];
    }
  }

  private static boolean hasValue(javax.naming.directory.Attribute attr, String value)
  {
    return containsIgnoreCase(Arrays.asList(strings(attr)), value);
  }

  private static boolean containsIgnoreCase(java.util.List list, String value)
  {
    // Each element is compared as text, ignoring case.
    for (int i = 0; i < list.size(); i++)
      if (String.valueOf(list.get(i)).equalsIgnoreCase(value))
        return true;
    return false;
  }

  private static String[] toStrings(Vector v)
  {
    String[] s = new String[v.size()];
    v.copyInto(s);
    return s;
  }

  private static String[] optional(String value)
  {
    // Null or empty gives an empty array, which a replace turns into removal.
    return (value == null || value.length() == 0) ? new String[0] : new String[] { value };
  }

  private static void addOptional(Vector attrs, String type, String value)
  {
    if (value != null && value.length() > 0)
      attrs.addElement(new Attribute(type, new String[] { value }));
  }

  private static AttributeIdentifier[] identifiers(String[] names)
  {
    AttributeIdentifier[] ids = new AttributeIdentifier[names.length];
    for (int i = 0; i < ids.length; i++)
    {
      ids[i] = new AttributeIdentifier();
      // One identifier per name, in the same order.
      ids[i].setValue(names[i]);
    }
    return ids;
  }

  private static String[] globalRoleAttributes(GlobalRole[] roles)
  {
    // A null array gives no values.
    String[] values = new String[(roles == null) ? 0 : roles.length];
    for (int i = 0; i < values.length; i++)
      values[i] = roles[i].getGlobalRoleAttribute();
    return values;
  }

  /** Escapes a value for an LDAP filter. */
  private static String escape(String value)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // ( is 0x28; 0x128 is "128" in hex, and dropping the first digit gives \28; NUL becomes \00.
      if (c == '*' || c == '(' || c == ')' || c == '\\' || c == 0)
        buf.append('\\').append(Integer.toHexString(0x100 | c).substring(1));
      else
        buf.append(c);
    }
    return buf.toString();
  }

  private int maxResults() throws AdministratorException
  {
    // 0 means no size limit.
    return (m_options != null) ? m_options.getMaxResults() : 0;
  }

  /**
   * The entries (SearchResults) under the base that match; a count of 0 is no limit, and ids of
   * null read every attribute.
   */
  private Vector search(String base, String filter, int scope, long count, String[] ids)
    throws AdministratorException
  {
    Vector found = new Vector();
    // The options' maximum time is multiplied by 1000 because SearchControls takes milliseconds; 0
    // means no limit.
    SearchControls controls = new SearchControls(scope, count,
                                                 (m_options != null) ? m_options.getMaxTime() * 1000 : 0,
                                                 ids, false, false);
    try
    {
      NamingEnumeration results = ctx().search(base, filter, controls);
      // Every result is read into memory before returning.
      while (results.hasMore())
        found.addElement(results.next());
    }
    catch (SizeLimitExceededException e)
    {
      // Past the size limit, the entries already read are kept and returned; only the trace shows
      // the list was cut.
      debug("search: " + count + " entries under " + base);
    }
    catch (NamingException e)
    {
      throw failure(base, e);
    }
    return found;
  }

  private static String dn(Object searchResult)
  {
    // The full DN, not the name relative to the search base.
    return ((SearchResult)searchResult).getNameInNamespace();
  }

  private static EnterpriseDomain domain(String dn, String context)
  {
    // Domain objects are built from the DN and context alone, without reading the entry.
    EnterpriseDomain domain = new EnterpriseDomain(new CommonNameRec(dn).getName());
    domain.setDN(dn);
    domain.setContext(context);
    return domain;
  }

  private static EnterpriseDatabase database(String dn)
  {
    EnterpriseDatabase db = new EnterpriseDatabase(new CommonNameRec(dn).getName());
    db.setDN(dn);
    return db;
  }

  private static EnterpriseRole[] roles(Vector found)
  {
    EnterpriseRole[] roles = new EnterpriseRole[found.size()];
    for (int i = 0; i < roles.length; i++)
    {
      String dn = dn(found.elementAt(i));
      roles[i] = new EnterpriseRole(new CommonNameRec(dn).getName());
      roles[i].setDN(dn);
    }
    return roles;
  }

  /**
   * Adds the entry, through the adapter of the server when there is one.
   */
  private void addEntry(String dn, Attribute[] attrs) throws AdministratorException
  {
    // The bean writes through this connection; with an adapter, the adapter receives it together
    // with the DN and attributes.
    NNFLAddObject bean = new NNFLAddObject(ctx());
    try
    {
      if (m_adapter != null)
        m_adapter.addEntry(bean, dn, attrs);
      else
        bean.addEntry(dn, attrs, null);
    }
    catch (NNFLAddObjectException e)
    {
      // The add failure text becomes the last error before the exception is thrown.
      m_lastError = e.getMessage();
      throw new AdministratorException(dn, this);
    }
  }

  /**
   * Removes the entry and all entries under it.
   */
  private void destroy(String dn) throws AdministratorException
  {
    try
    {
      Vector children = new Vector();
      // Children are collected before any deletion, so the listing is not changed while it is
      // read.
      NamingEnumeration list = ctx().list(dn);
      while (list.hasMore())
        children.addElement(((NameClassPair)list.next()).getNameInNamespace());
      // Depth first: LDAP refuses to delete an entry that still has children.
      for (int i = 0; i < children.size(); i++)
        destroy((String)children.elementAt(i));
      ctx().destroySubcontext(dn);
    }
    catch (NamingException e)
    {
      throw failure(dn, e);
    }
  }

  private void modify(String dn, int op, String attr, Object value) throws NamingException,
    AdministratorException
  {
    BasicAttributes mods = new BasicAttributes(true);
    // One value per request.
    mods.put(new BasicAttribute(attr, value));
    ctx().modifyAttributes(dn, op, mods);
  }

  /** Adds the values an entry lacks. */
  private void addValues(String dn, String attr, String[] values) throws AdministratorException
  {
    for (int i = 0; (values != null) && (i < values.length); i++)
    {
      try
      {
        // Values are added one request each, so a duplicate does not stop the rest.
        modify(dn, DirContext.ADD_ATTRIBUTE, attr, values[i]);
      }
      catch (AttributeInUseException e)
      {
        // A value already present is skipped and only traced.
        debug("addValues: " + attr + " of " + dn + " holds " + values[i]);
      }
      catch (NamingException e)
      {
        throw failure(dn, e);
      }
    }
  }

  /** Removes the values an entry holds. */
  private void removeValues(String dn, String attr, String[] values) throws AdministratorException
  {
    for (int i = 0; (values != null) && (i < values.length); i++)
    {
      try
      {
        modify(dn, DirContext.REMOVE_ATTRIBUTE, attr, values[i]);
      }
      catch (NoSuchAttributeException e)
      {
        // A value already absent is skipped and only traced.
        debug("removeValues: " + attr + " of " + dn + " lacks " + values[i]);
      }
      catch (NamingException e)
      {
        throw failure(dn, e);
      }
    }
  }

  /** Replaces the values of the attribute; no values remove it. */
  private void replaceValues(String dn, String attr, Object[] values) throws AdministratorException
  {
    // Object values let byte arrays, such as wallets, be stored as binary.
    BasicAttribute a = new BasicAttribute(attr);
    for (int i = 0; (values != null) && (i < values.length); i++)
      a.add(values[i]);
    BasicAttributes mods = new BasicAttributes(true);
    mods.put(a);
    try
    {
      ctx().modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, mods);
    }
    catch (NamingException e)
    {
      throw failure(dn, e);
    }
  }

  /** The members of a group; none when the group is not there. */
  private CommonNameRec[] members(String groupDN) throws AdministratorException
  {
    // A missing group gives no members instead of a failure.
    return exists(groupDN) ? getCommonNameRecs(values(groupDN, ATTR_MEMBER)) : new CommonNameRec[0];
  }

  /** Adds members to a group, making the group with them when it is not there. */
  private void addMembers(String groupDN, String[] dns) throws AdministratorException
  {
    // A groupOfUniqueNames requires at least one uniquemember, so no group is created without
    // members.
    if (dns == null || dns.length == 0)
      return;
    // An existing group gets the new members added; a missing one is created holding them.
    if (exists(groupDN))
      addValues(groupDN, ATTR_MEMBER, dns);
    else
      addEntry(groupDN, new Attribute[] {
        new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, new String[] { "top", OC_GROUP }),
        new Attribute("cn", new String[] { new CommonNameRec(groupDN).getName() }),
        new Attribute(ATTR_MEMBER, dns) });
  }

  /** Removes members from a group; the group goes when none would be left. */
  private void removeMembers(String groupDN, String[] dns) throws AdministratorException
  {
    // A null list or a missing group does nothing.
    if (dns == null || !exists(groupDN))
      return;
    // With members A and B, removing a leaves B, so values are removed; removing A and B leaves
    // none, so the group is destroyed.
    Vector left = new Vector(Arrays.asList(values(groupDN, ATTR_MEMBER)));
    for (int i = 0; i < dns.length; i++)
      for (int j = left.size() - 1; j >= 0; j--)
        if (((String)left.elementAt(j)).equalsIgnoreCase(dns[i]))
          left.removeElementAt(j);
    // The group is destroyed instead of losing its last member, which the group class would
    // refuse.
    if (left.isEmpty())
      destroy(groupDN);
    else
      removeValues(groupDN, ATTR_MEMBER, dns);
  }

  private void debug(String s)
  {
    // AdminTRACE receives the text only while trace is on.
    if (m_trace)
      AdminTRACE.out("NNFLAdministrator: " + s);
  }
}
