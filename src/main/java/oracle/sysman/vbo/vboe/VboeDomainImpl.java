package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbOraInitParamData;
import oracle.sysman.vdb.VdbOraInitializationParams;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxRepositoryConstraints;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* Implementation of VboeDomainOperations methods.
*/
public class VboeDomainImpl extends VboObjectImpl implements VboeDomainOperations {

  /**
   *  constructor
   */
  public VboeDomainImpl() {
    // Output goes to the standard streams until outputTo is called again.
    super();

    // allocate the SQL list
    m_sqlList = new VboeDomainSQLList();

    // allocate the attributes object
    m_current = new VboeDomainAttributes();

    // set up the message output streams
    outputTo(System.out, System.err);
  }

  /**
   *  Specify output streams for progress and error messages
   *
   *  @param messages  PrintStream to receive progress messages
   *  @param errors    PrintStream to receive error messages
   */
  public void outputTo(PrintStream messages, PrintStream errors) {
    // Autoflush is on, so each println reaches the stream at once. OutputStreamWriter without a
    // charset uses the platform default encoding.
    m_output = new PrintWriter(new OutputStreamWriter(messages), true);
    m_error = new PrintWriter(new OutputStreamWriter(errors), true);
  }

  /**
   *  Specify output streams for progress and error messages
   *
   *  @param messages  PrintWriter to receive progress messages
   *  @param errors    PrintWriter to receive error messages
   */
  public void outputTo(PrintWriter messages, PrintWriter errors) {
    // The writers are used as given. Null writers would fail on the first message.
    m_output = messages;
    m_error = errors;
  }

  /**
   *  Connect database session
   *
   *  @param dbaUsername  Database username for the database session
   *  @param dbaPassword  Database password for the database session
   *  @param service      Database connect string for the database session
   *  @param modeStr      Connection mode
   *
   * @exception  VdbSQLException            Failed to connect to database
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public void connect(String dbaUsername,
                      String dbaPassword,
                      String service,
                      String modeStr) throws VdbSQLException, VdbLostConnectionException {
   
    // Disconnect existing session and then attempt to reconnect as specified
    disconnect();
    
    // service is mapped to "" only when progress is reported. Without reporting, a null service
    // reaches setService unchanged.
    if (m_reportProgress) {
      // Connecting ...
      String serviceString = "\"" + dbaUsername + "\"";
      // Example: user admin with service db1 prints "admin"@db1. An empty or null service prints
      // "admin".
      if (service == (String) null) service = "";
      if (!service.equals("")) {
        serviceString += "@" + service;
      }

      String[] args = { serviceString };
      String msg = m_msgBundle.getMessage("3001", false, args);
      m_output.println(msg);
    }

    setService(service);

    try {
      
      // get the connection to the database
      m_sessionFactory = new VdbSessionFactory(false, false);
      // An empty locale string is not used. The default locale is always sent with the
      // credentials.
      m_credentials = new VxxTargetCredentials(dbaUsername, 
                                               dbaPassword, 
                                               service, 
                                               modeStr,
                                               Locale.getDefault().toString());
      // If this throws, m_session stays null because disconnect() ran first, while m_credentials
      // already holds the new values.
      m_session =
                    m_sessionFactory.getAutoCommitSession(m_credentials);
      m_sessionString = "\"" + dbaUsername + "\"";
      if (service != (String) null && !service.equals("")) {                                            
        m_sessionString += "@" + service;
      }     
    }
    catch (VdbSQLException e) {
      // Inform user of failure then and rethrow exception for others to handle
      displayConnectionException(e);
      
      throw e;
    }
    catch (VdbLostConnectionException e) {
      // Inform user of failure then and rethrow exception for others to handle
      displayLostConnectionException(e);
      
      throw e;
    }
  }

  /**
   *  Reconnect session. Like connect(), but reuses the existing
   *  session factory.
   *  
   */
  private void reconnect(String dbaUsername,
                         String dbaPassword,
                         String service,
                         String modeStr) throws VdbSQLException, VdbLostConnectionException {
   
    // Disconnect existing session and then attempt to reconnect as specified
    disconnect();
    
    if (m_reportProgress) {
      // Connecting ...
      String serviceString = "\"" + dbaUsername + "\"";
      if (service == (String) null) service = "";
      if (!service.equals("")) {
        serviceString += "@" + service;
      }

      String[] args = { serviceString };
      String msg = m_msgBundle.getMessage("3001", false, args);
      m_output.println(msg);
    }

    setService(service);

    try {
      
      // Unlike connect(), no new factory is built. m_sessionFactory must already be set, or this
      // line fails.
      m_credentials = new VxxTargetCredentials(dbaUsername, 
                                               dbaPassword, 
                                               service, 
                                               modeStr,
                                               Locale.getDefault().toString());
      m_session =
                    m_sessionFactory.getAutoCommitSession(m_credentials);
      m_sessionString = "\"" + dbaUsername + "\"";
      if (service != (String) null && !service.equals("")) {                                            
        m_sessionString += "@" + service;
      }     
    }
    catch (VdbSQLException e) {
      // Inform user of failure then and rethrow exception for others to handle
      displayConnectionException(e);
      
      throw e;
    }
    catch (VdbLostConnectionException e) {
      // Inform user of failure then and rethrow exception for others to handle
      displayLostConnectionException(e);
      
      throw e;
    }
  }

  /**
   *  Push current info on to stack and connect database session.
   *
   *  @param dbaUsername  Database username for the database session
   *  @param dbaPassword  Database password for the database session
   *  @param service      Database connect string for the database session
   *  @param modeStr      Connection mode
   *
   * @exception  VdbSQLException            Failed to connect to database
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public void pushConnect(String dbaUsername,
                          String dbaPassword,
                          String service,
                          String modeStr) throws VdbSQLException, VdbLostConnectionException {
   
    // Save current info on the stack
    VboeConnectionContext info;
    // The current state is saved even when it is empty, with a null session and factory. A later
    // popConnect then restores the disconnected state instead of hitting an empty stack.
    info = new VboeConnectionContext(m_session, 
                                     m_sessionFactory, 
                                     m_credentials,
                                     m_sessionString);
    m_connectionStack.push(info);
    
    // Set current info to satisfy connect
    boolean ok = false;
    try {      
      // Null the session fields before connect(). connect() starts with disconnect(), which would
      // otherwise close the session that was just saved on the stack. The saved context keeps its
      // own references, so nothing is lost.
      m_session = null;          // Not connected
      m_sessionFactory = null;
      m_credentials = null;
      
      // Connect to database         
      connect(dbaUsername, dbaPassword, service, modeStr);
      ok = true;  // Connected
    }
    finally {
      // On failure, popConnect() restores the saved context, so the caller gets back the
      // connection it had before this call. The exception from connect() still propagates.
      if (!ok) {
        // Restore current info to before the connect
        popConnect();
      }
    }
  }

  /**
   *  Pop info on the stack, if any
   *
   * @exception  VdbSQLException            Failed to connect to database
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public void popConnect() throws VdbSQLException, VdbLostConnectionException {
  
    // Disconnect any current session
    disconnect();
    
    // Restore connection info from stack
    try {
      VboeConnectionContext info;
      // The restored session is the same object pushConnect saved. No new connection is opened
      // here, even though the progress message reports reconnecting. On an empty stack, only
      // m_session is reset. The factory, credentials and session string keep their last values.
      info = (VboeConnectionContext) m_connectionStack.pop();
      m_session = info.getSession();
      m_sessionFactory = info.getFactory();
      m_credentials = info.getCredentials();
      m_sessionString = info.getSessionString();

      if (m_reportProgress) {
        // Reconnecting ...
        String[] args = { (m_sessionString != (String) null) ? 
                          m_sessionString : "" };
        String msg = m_msgBundle.getMessage("3018", false, args);
        m_output.println(msg);
      } 
    }
    catch (EmptyStackException e) {
      // Ignore: empty stack because there was no connection before prior to 
      //         the last pushConnect. 
      // Nothing to do: current connection was just previously closed by
      //                disconnect().
      m_session = (VdbAutoCommitSession) null;  // Not connected
    } 
  }
  
  /**
   *  Disconnect database session
   * @exception  VdbSQLException            Failed to connect to database
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public void disconnect() throws VdbSQLException, VdbLostConnectionException {
    // Only an open session triggers cleanup. A second call, or a call before any connect, does
    // nothing. m_sessionString and m_sessionFactory are left as they are.
    if (m_session != (VdbAutoCommitSession) null) {
      if (m_reportProgress) {
        // Disconnecting ...
        String[] args = { (m_sessionString != (String) null) ? 
                          m_sessionString : "" };
        String msg = m_msgBundle.getMessage("3002", false, args);
        m_output.println(msg);
      }
    
      // The tablespace name caches belong to the database of the closing session, so they are
      // dropped. The next get...TablespaceNames call reloads them and then needs a live session.
      // The SMP schema caches are not cleared here.
      if (m_permanentTablespaces != (Vector) null) {
        m_permanentTablespaces.removeAllElements();
        m_permanentTablespaces = (Vector) null;
      }
    
      if (m_temporaryTablespaces != (Vector) null) {
        m_temporaryTablespaces.removeAllElements();
        m_temporaryTablespaces = (Vector) null;
      }
    
      m_session.close();
      m_session = (VdbAutoCommitSession) null;
      m_credentials = (VxxTargetCredentials) null;
    }
  }
  
  /**
   *  Pop all info from the stack 
   */
  public void disconnectAll() {
    // Each popConnect closes the current session and restores the one below it. The loop ends when
    // a restored entry has no session. Entries pushed below such an entry stay on the stack. Any
    // connection error also ends the loop without being reported.
    while (m_session != (VdbAutoCommitSession) null) {
      try {
        popConnect();
      } 
      catch (VdbSQLException e) {
        break;
      }
      catch (VdbLostConnectionException e) {
        break;
      }
    }
  }

  /**
   *  Perform operation based upon operation type
   * @exception  VdbSQLException  Operation Failed
   */
  public void performOperation() 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    performOperation((String) null, (String) null);
  }
  
  /**
   *  Perform operation based upon operation type
   *  This version permits specifying the create/populate script to use
   * @exception  VdbSQLException  Operation Failed
   */
  public void performOperation(String scriptFileName, String registryFileName) 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    
    // The value is an operation code: 0 create, 1 populate, 2 drop, 3 edit the OMS config. Any
    // other value does nothing.
    switch (getOperationType().value()) {
      case 0:  // Create
        // A null script name selects the default files. Otherwise registryFileName is passed on
        // unchanged, even if it is null.
        if (scriptFileName == (String) null) {
          create();
        }
        else {
          create(scriptFileName, registryFileName);
        }
        break;
        
      case 1:  // Populate
        if (scriptFileName == (String) null) {
          populate();
        }
        else {
          populate(scriptFileName, registryFileName);
        }
        break;
        
      case 2:  // Drop
        drop();
        break;
        
      case 3:  // Edit OMS parameters
        editOMSConfigFile();
        break;
      
      default:
        break;           
    }
  }

  /***
   * Creates the OMS domain using the default populate files.
   * 
   **/
  private void create() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    String names[] = new String[2];
    getDefaultPopulateFiles (names);
    create(names[0], names[1]);
  }

  /***
   * Determines the standard OMS repository create/populate and OMS registry populate
   *  install files for the current Oracle installation.
   *  
   *  @param results   An array to receive scriptFile and registryFile in order.
   *                   All file paths are fully qualified.
   * 
   **/
  private void getDefaultPopulateFiles (String[] results) {
    // DEV_ORACLE_HOME takes precedence over ORACLE_HOME. Both are Java system properties. With
    // neither set, the path starts at the root, for example /sysman/admin/OEM20CRE.SQL on Unix.
    String oracleHome = System.getProperty("DEV_ORACLE_HOME", null);

    if (oracleHome == null) {
      oracleHome = System.getProperty("ORACLE_HOME", "");
    }
    String separator = System.getProperty("file.separator");
    String scriptFile = oracleHome + separator + "sysman" + separator + "admin" + separator + "OEM20CRE.SQL";
    String registryFile = oracleHome + separator + "sysman" + separator + "admin" + separator + "OMSRegistry.registry";
        
    // results must have room for two entries. Index 0 holds the script and index 1 the registry
    // file.
    results[0] = scriptFile;
    results[1] = registryFile;
  }

  /***
   * Determines the standard OMS repository depopulate install files
   * for the current Oracle installation.
   *   
   *  @param results   An array to receive scriptFile as its first element.
   *                   scriptFile is a fully qualified file path.
   * 
   **/
  private void getDefaultDepopulateFiles (String[] results) {
    // This follows the same home-directory rule as getDefaultPopulateFiles. results needs at least
    // one entry.
    String oracleHome = System.getProperty("DEV_ORACLE_HOME", null);

    if (oracleHome == null) {
      oracleHome = System.getProperty("ORACLE_HOME", "");
    }
    String separator = System.getProperty("file.separator");
    String scriptFile = oracleHome + separator + "sysman" + separator + "admin" + separator + "OEM20DRP.SQL";
        
    results[0] = scriptFile;
  }

  /***
   * Creates the domain user if requested, then as the domain user drops any
   * remnants, populates the OMS repository and registry, updates the OMS
   * config file and client registry, and starts the OMS service at install time.
   * 
   * @param  scriptFileName  The create/populate sql script file
   * @param  registryFileName  The OMS registry file
   * 
   **/
  private void create(String scriptFileName, String registryFileName) 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
  
    checkForCancel();   

    // createDomain runs on the caller's current session, which is normally a DBA session. This
    // happens before pushConnect switches to the domain user, because creating the user needs
    // those privileges.
    createDomain();

    checkForCancel();   

    // Logon as domain user
    pushConnect(getDomainName(), getDomainPassword(), getService(), "");
    // From here until the finally block, m_session belongs to the domain user. The depopulate,
    // populate and clear steps therefore act on the domain user's schema.
    try {
      // Each checkForCancel throws InterruptedException between steps. Steps already completed,
      // such as a created user or a populated schema, are not undone.
      checkForCancel();   

      // If domain user already had schema objects, drop the user's remnants
      if (remnantsExist()) {
        depopulate();
        checkForCancel();   
      }

      populate(scriptFileName, registryFileName);
      
      // This must follow populate, because it runs DML against repository objects that the script
      // creates.
      clearRepositoryUpdateInProgress();
      
      checkForCancel();   

      // Update OMS config file and client registry as requested
      editOMSConfigFile();

      checkForCancel();   

      // The OMS service is started only at install time and only when the OMS config file was
      // meant to be written. A start failure is reported, not thrown.
      if (isInstallTime() && isWriteOMSConfigParameters()) {
        // Start the OMS service
        startOMSService();
      }
    }
    finally {
      // Always return to the session that was active before pushConnect, whether the steps
      // succeed, fail or are cancelled.
      popConnect();
    }
  }

  /***
   * Populates the OMS repository and OMS registry using the default files.
   * 
   * @exception  VdbSQLException  Creation/Population failed
   * 
   **/
  private void populate() 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    String names[] = new String[2];
    getDefaultPopulateFiles (names);
    populate (names[0], names[1]);
  }

  /***
   * Populates the OMS repository and OMS registry.
   * 
   * @param  scriptFile    The populate sql script file
   * @param  registryFile  The OMS registry file
   * 
   * @exception  VdbSQLException  Creation/Population failed
   * 
   **/
  private void populate(String scriptFile, String registryFile) 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    
    if (m_reportProgress) {
      // Creating OMS repository in database user  ...
      String[] args = { getDomainName() };
      String msg = m_msgBundle.getMessage("3003", false, args);
      m_output.println(msg);
    }

    boolean ok = false;
    try {
      if (m_reportProgress) {
        // Executing sql file ...
        String[] args = { scriptFile };
        String msg = m_msgBundle.getMessage("3006", false, args);
        m_output.println(msg);
      }
      
      // execute sql file
      VdbSQLScriptExecutor sqlExecutor = 
        new VdbSQLScriptExecutor(scriptFile, m_output, m_error);
      // The script runs on the current session. Callers must already be connected as the schema
      // owner that is to receive the repository.
      sqlExecutor.connect(m_session);

      checkForCancel();   

      sqlExecutor.executeScript(m_reportProgress, m_echoSQL);
      
      checkForCancel();   

      if (m_reportProgress) {
        displayScriptCompletionInfo (scriptFile, sqlExecutor.getScriptInvocationCount(), sqlExecutor.getStatementCount());
      }
      
      // One progress step for the script, and a second one is taken in populateRegistry. A full
      // populate therefore advances the listener by 2.
      incrProgressStep();
      
      checkForCancel();   

      // The registry is loaded over its own connection, made with the domain name, password and
      // service attributes. It does not use m_session. Those attributes must therefore be valid
      // even when populate runs on another session.
      populateRegistry(registryFile);
      
      ok = true;
    }
    catch (FileNotFoundException e) {
      displayFileNotFoundException(e);      
      throw e;
    }
    catch (VdbSQLNotTerminatedException e) {
      displaySQLNotTerminatedException(e);      
      throw e;
    }
    catch (VdbPLSQLException e) {
      displayPLSQLException(e);
      throw e;
    }
    finally {
      // ok is set only after both the script and the registry load succeed. Any exception
      // therefore prints the script failure message, including a cancellation or a registry error.
      if (!ok) {
        displaySQLScriptFailure();
      }
    }
  }

  /***
   * Populates the OMS registry as the domain user.
   * 
   * @param  registryFile  The OMS registry file
   * 
   * @exception  VdbSQLException  Creation/Population failed
   * 
   **/
  private void populateRegistry(String registryFile) throws VdbSQLException, VdbLostConnectionException {
    if (m_reportProgress) {
      // Populating OMS Registry ...
      String msg = m_msgBundle.getMessage("3005", false);
      m_output.println(msg);
    }

    VdrRegistryImpl registry = (VdrRegistryImpl) null;
    
    try {
      // The constructor opens the registry's own connection. If it throws, registry stays null and
      // closeRegistry is skipped.
      registry = new VdrRegistryImpl (getDomainName(), getDomainPassword(), getService(), "");
      registry.loadFile (registryFile, m_subProgressListener);
      incrProgressStep();
    }
    catch (VdbSQLException e) {
      displaySQLException(e);
      throw e;
    }
    catch (Exception e) {
      e.printStackTrace(m_error);
      displayUnexpectedException(e);
      throw new RuntimeException(e);
    }
    finally {
      // The registry is closed on every path once it has been opened.
      if (registry != (VdrRegistryImpl) null) {
        registry.closeRegistry();
      }
    }
  }

  /***
   * De-populates the OMS repository using the default script.
   * 
   * @exception  VdbSQLException  Drop/De-Population failed
   * 
   **/
  private void depopulate() 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    String names[] = new String[1];
    getDefaultDepopulateFiles (names);
    depopulate (names[0]);
  }

  /***
   * De-populates the OMS repository.
   * 
   * @param  scriptFile  The depopulate sql script file
   * 
   * @exception  VdbSQLException  Drop/De-Population failed
   * 
   **/
  private void depopulate(String scriptFile) 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    
    if (m_reportProgress) {
      // Dropping OMS repository in database user  ...
      String[] args = { getDomainName() };
      String msg = m_msgBundle.getMessage("3004", false, args);
      m_output.println(msg);
    }

    boolean ok = false;
    try {
      if (m_reportProgress) {
        // Executing sql file ...
        String[] args = { scriptFile };
        String msg = m_msgBundle.getMessage("3006", false, args);
        m_output.println(msg);
      }
      
      // execute sql file
      VdbSQLScriptExecutor sqlExecutor = 
        new VdbSQLScriptExecutor(scriptFile, m_output, m_error);
      // This has no cancel check after the script, unlike populate. A cancel request takes effect
      // at the caller's next check.
      sqlExecutor.connect(m_session);
      
      checkForCancel();   
      
      sqlExecutor.executeScript(m_reportProgress, m_echoSQL);

      if (m_reportProgress) {
        displayScriptCompletionInfo (scriptFile, sqlExecutor.getScriptInvocationCount(), sqlExecutor.getStatementCount());
      }

      ok = true;
    }
    catch (FileNotFoundException e) {
      displayFileNotFoundException(e);      
      throw e;
    }
    catch (VdbSQLNotTerminatedException e) {
      displaySQLNotTerminatedException(e);      
      throw e;
    }
    catch (VdbPLSQLException e) {
      displayPLSQLException(e);
      throw e;
    }
    finally {
      if (!ok) {
        displaySQLScriptFailure();
      }
    }
    
    // Reached only on success, because every caught exception is rethrown.
    incrProgressStep();
  }

  /***
   * Updates the OMS config file with the OMS repository parameters
   * and the client registry with this domain, as requested.
   * 
   */
  private void editOMSConfigFile() throws IOException, InterruptedException {
  
    String domainName = null;
    
    if (isWriteOMSConfigParameters()) {

      if (m_reportProgress) {
        // Updating OMS parameter files ...
        String msg = m_msgBundle.getMessage("3009", false);
        m_output.println(msg);
      }

      VxxOMSConfigProperties omsConfigFile = new VxxOMSConfigProperties();
      
      // Load existing settings, if any, and ensure file is writable
      boolean canWrite = true;
      // When the file exists but cannot be written, the OMS parameters are skipped without a
      // message. The client registry is still updated and the progress step is still counted.
      if (omsConfigFile.exists()) {
        omsConfigFile.load();
        if (!omsConfigFile.canWrite()) canWrite = false;
      }

      // Write OMS parameters
      if (canWrite) {
        omsConfigFile.setUser(getDomainName());
        omsConfigFile.setPassword(getDomainPassword());
        omsConfigFile.setService(getService());
        // The boot host is always reset to localhost. The boot port is kept when one is already
        // set.
        omsConfigFile.setBootHost("localhost");
        
        // Assume "7771" only if no boot port is specified 
        if (omsConfigFile.getBootPort() == (String) null) {
          omsConfigFile.setBootPort("7771");
        }
      
        omsConfigFile.save();
      }
    }
    
    // Remember domain information in client config
    if (domainName == (String) null) domainName = getDomainName();
    
    addClientDomain(domainName, (String) null);

    // The step is counted whenever writing was requested, even if the file was not writable.
    if (isWriteOMSConfigParameters()) {
      incrProgressStep();
    }
  }

  /***
   * Starts the OMS service.
   * 
   */
  private void startOMSService() {
    VboeOMS omsApp = new VboeOMS();
    if (omsApp.isValidPlatform()) {
      if (m_reportProgress) {
        String msg = m_msgBundle.getMessage("3019", false);
        m_output.println(msg);
      }

      // A non-zero code prints the service output but does not throw. Invalid platforms skip the
      // service entirely.
      int code = omsApp.startService();

      if (code != 0) {
        // On error report the output
        m_output.println(">>> " + omsApp.getOutput());
      }
    }
  }

  /***
   * Stops the OMS service.
   * 
   */
  private void stopOMSService() throws InterruptedException {
    // This mirrors startOMSService. A stop failure is reported and drop() continues.
    VboeOMS omsApp = new VboeOMS();
    if (omsApp.isValidPlatform()) {
      if (m_reportProgress) {
        String msg = m_msgBundle.getMessage("3020", false);
          m_output.println(msg);
      }
        
      int code = omsApp.stopService();

      if (code != 0) {
        // On error report the output
        m_output.println(">>> " + omsApp.getOutput());
      }
    }
  }

  /***
   * Returns requested/confirmed Boot Host of Domain and its OMS, if any.
   * 
   */
  private String getBootHostName() {
    String bootHost = (String) null;
    
    // Supply boot host name to the client
    if (!isMaster()) {
      // For a non-master, the BootHost attribute is returned as set, and may be null. For a
      // master, the local host name is upper-cased, for example dbhost becomes DBHOST.
      bootHost = getBootHost();
    }
    else {
      // For Master this is the local host name
      bootHost = VxxHost.getHostName().toUpperCase();
    }

    return bootHost;
  }

  /***
   * Removes the OMS repository parameters from the OMS config file and
   * this domain from the client registry, as requested.
   * 
   */
  private void clearOMSConfigFile() throws IOException, InterruptedException {
  
    if (isWriteOMSConfigParameters()) {
      if (m_reportProgress) {
        // Updating OMS parameter files ...
        String msg = m_msgBundle.getMessage("3015", false);
        m_output.println(msg);
      }
      
      // Update standard oms config file
      VxxOMSConfigProperties omsConfigFile = new VxxOMSConfigProperties();
      
      // Load existing settings, if any, keeping part of them
      if (omsConfigFile.exists()) {
        omsConfigFile.load();
      }
      
      // Ensure file is writable
      if (omsConfigFile.canWrite()) {
        // Unlike editOMSConfigFile, writability is checked even when the file does not exist. Only
        // the listed keys are removed, and any other loaded settings are saved back.
        omsConfigFile.removeUser();
        omsConfigFile.removePassword();
        omsConfigFile.removeService();

        omsConfigFile.removeIsMaster();        
        omsConfigFile.removeBootHost();        
        omsConfigFile.removeBootPort();
      
        omsConfigFile.save();
      }
    }
    
    // Forget domain information in client config
    removeClientDomain(getDomainName());

    if (isWriteOMSConfigParameters()) {
      incrProgressStep();
    }
  }

  /***
   * Adds a domain-to-host mapping to the client registry, as requested.
   * 
   */
  private void addClientDomain(String domainName, String hostName) throws IOException {
    if (isWriteClientRegistry()) {
      if (m_reportProgress) {
        // Updating client registry ...
        String[] args = { domainName };
        String msg = m_msgBundle.getMessage("3016", false, args);
        m_output.println(msg);
      }
      
      // Determine host name to associate with this domain
      if (hostName == (String) null) { 
        // A null host means the boot host derived from the master flag is used.
        hostName = getBootHostName();
      }
      
      // Populate client-side registry with domain information
      boolean ok = false;
      try {
        ObjectRegistry objectRegistry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        // The domain name is passed both as the key and in the third position.
        Domain domainInfo = new Domain(domainName, hostName, domainName);
        objectRegistry.putObject(domainInfo);
        objectRegistry.saveRegistry();
        ok = true;
      }
      catch (RegistryException e) {
        // Reported below
      } 
      catch (InvalidKeyException e) {
        // Reported below
      }
      finally {
        // Registry failures are reported on the error stream and not thrown, so create and drop
        // continue past them.
        if (!ok) {
          String msg = m_msgBundle.getMessage("2014", false);
          m_error.println(msg);
        }
      }
    }
  }

  /***
   * Removes this domain's mapping from the client registry, as requested.
   * 
   * @param  domainName  The name of the domain to remove
   * 
   */
  private void removeClientDomain(String domainName) throws IOException {
    if (isWriteClientRegistry()) {
      if (m_reportProgress) {
        String[] args = { domainName };
        String msg = m_msgBundle.getMessage("3017", false, args);
        m_output.println(msg);
      }
    
      // Remove from registry
      boolean ok = false;
      try {
        ObjectRegistry objectRegistry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        Domain domainInfo = Domain.getDomainInfo(objectRegistry, domainName);
        // A domain that is not in the registry leaves ok false, so the removal failure message is
        // printed for it as well.
        if (domainInfo != (Domain) null) {
          objectRegistry.removeObject(domainInfo);
          objectRegistry.saveRegistry();
          ok = true;
        }
      }
      catch (RegistryException e) {
        // Reported below
      } 
      catch (InvalidKeyException e) {
        // Reported below
      }
      catch (NotFoundException e) {
        // Reported below
      }
      finally {
        if (!ok) {
          String msg = m_msgBundle.getMessage("2015", false);
          m_error.println(msg);
        }
      }
    }
  }

  /***
   * Drops or de-populates the OMS repository, then drops the domain user
   * account, if requested. Cleanups are performed in the standard OMS
   *  config and client config as requested.
   * 
   */
  private void drop() 
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException, IOException, FileNotFoundException, InterruptedException {
    
    if (m_reportProgress) {
      // Dropping domain ...
      String[] args = { getDomainName() };
      String msg = m_msgBundle.getMessage("3010", false, args);
      m_output.println(msg);
    }
    
    // Track whether something gets dropped
    int numToDrop = 0;
    
    try {
      // The config file is read only to decide whether to stop the service. clearOMSConfigFile
      // reloads it separately later.
      VxxOMSConfigProperties omsConfigFile = new VxxOMSConfigProperties();

      // Maybe stop the OMS corresponding to the domain specified
      if (omsConfigFile.exists()) {
        omsConfigFile.load();
        
        String ini = omsConfigFile.getUser();
        if (ini == (String) null) ini = "";  
        String parm = omsConfigFile.getService();
        if (parm == (String) null) parm = "";  

        // The service is stopped only if the OMS config file names this domain user and service,
        // ignoring case. Missing config values become "", so they never match a non-empty name or
        // service.
        if (getDomainName().equalsIgnoreCase(ini) && getService().equalsIgnoreCase(parm)) {
          stopOMSService();
        }
      }
      
      // Maybe drop OMS repository
      if (isDropDomainRepository()) {
        // Logon as domain user
        pushConnect(getDomainName(), getDomainPassword(), getService(), "");
        try {
          // Drop OMS repository objects from account
          depopulate();
        
          // Counted only after depopulate succeeds. Any failure skips the count and goes straight
          // to the finally block.
          numToDrop++;
        }
        finally {
          popConnect();
        }
      }
      
      // Maybe drop domain user account
      if (isDropDomainUser()) {
        // This runs after popConnect, on the caller's session, because a user cannot drop itself.
        // Cascade removes any objects the user still owns.
        dropDomainUser(true);
        
        numToDrop++;
      }
    
      // Drop correlative information
      clearOMSConfigFile();
    }
    finally {
      // Zero drops prints the nothing-to-drop message. This also happens when an exception aborts
      // the method before anything was dropped.
      if (numToDrop == 0) {
        // No repository or domain user account specified to drop
        String msg = m_msgBundle.getMessage("1001", false);
        m_error.println(msg);
      }
    }
  }

  /***
   * Check a Database for viability against the minimal
   * requirements for the repository.
   * 
   * @param writer  A PrintWriter for warnings, or null to use the error stream
   *
   * @exception  VdbSQLException  Validation failed
   * 
   **/
  public boolean isDatabaseViable(PrintWriter writer) throws VdbSQLException, VdbLostConnectionException {
    int numberOfProblems = 0;
    
    VdbOraInitParamData param;
    

    // Get access to the db Init params
    VdbOraInitializationParams dbParams = new VdbOraInitializationParams();
    // This needs a live session. Unlike the query methods below, there is no null check here.
    dbParams.connect(m_session);
    
    // Get the repository constraints
    VxxRepositoryConstraints constraints = new VxxRepositoryConstraints();

    Enumeration enumeration = constraints.getInitParameters();
    while (enumeration.hasMoreElements()) {
      String key = (String) enumeration.nextElement();
      String name = constraints.getInitParameterName(key);
      Integer minimum = constraints.minimumValue(key);      
      
      // Parameters of any type other than 3 are skipped. They never count as problems.
      param = dbParams.getParamData(name);
      // Only numeric parameters (type 3) are checked
      if (param.getType() == 3) {
        Long value = (Long) param.getValue();
        
        // The Integer minimum is compared as a long against the Long current value. For example,
        // minimum 200 and value 150 produce one warning with arguments name, 150 and 200.
        if (minimum.longValue() > value.longValue()) {
          numberOfProblems++;
          Object[] args = { name, value, minimum };
          String warning = m_msgBundle.getMessage("2005", false, args);
          
          if (writer != (PrintWriter) null) {
            writer.println(warning);
          }
          else {
            m_error.println(warning);
          }
        }
      }
    }
  
    // The result is true only when no numeric parameter is below its minimum. Every shortfall is
    // reported, not just the first.
    return (numberOfProblems == 0);
  }

  /**
   * Returns permanent, user-namable, tablespace names in database.
   * 
   * @param doRefresh Force reloading tablespace name information
   * 
   * @return Vector of Strings; caller must not modify these
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public Vector getPermanentTablespaceNames(boolean doRefresh) 
    throws VdbSQLException, VdbLostConnectionException {
    
    // The cached Vector itself is returned and reused until a refresh or a disconnect. The load
    // needs a connected session.
    if (doRefresh || (m_permanentTablespaces == (Vector) null)) {
      loadPermanentTablespaceNames();
    }
      
    // Callers share this instance, and a later refresh clears and refills it in place.
    return(m_permanentTablespaces);
  }

  /**
   * Returns temporary, user-namable, tablespace names in database.
   * 
   * @param doRefresh Force reloading tablespace name information
   * 
   * @return Vector of Strings; caller must not modify these
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public Vector getTemporaryTablespaceNames(boolean doRefresh) 
    throws VdbSQLException, VdbLostConnectionException {
    
    if (doRefresh || (m_temporaryTablespaces == (Vector) null)) {
      loadTemporaryTablespaceNames();
    }
      
    return(m_temporaryTablespaces);
  }

  /**
   * Check the free space in a user's default tablespace.
   * 
   * @param userName  Name of user to check
   *
   * @return True if enough free space, otherwise False
   *
   * @exception  VdbSQLException  Validation failed
   * 
   **/
  public boolean checkUserTablespace(String userName) 
    throws VdbSQLException, VdbLostConnectionException {

    String defTSpaceName = null;

    // A null session is reported as a lost connection rather than as a null pointer. The same
    // check guards each query method below.
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    VdbSQLItem sql = m_sqlList.getSQLItem("GetUserTablespace");
    VdbParamList params = new VdbParamList();
    params.addItem(userName);
    String theStatement = sql.doSubs(params);
    if (m_echoSQL) m_output.println(theStatement);

    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);

      // With no row the name stays null, and checkFreeSpace receives null for the tablespace.
      if (oraResultSet.next() == true) {
        defTSpaceName = oraResultSet.getString(1);
      }
    }
    finally {
      stmt.close();
    }

    return (checkFreeSpace(defTSpaceName));
  }

  /**
   * Check free space for the Default Tablespace
   *
   * @return True if OK, otherwise False
   *
   * @exception  VdbLostConnectionException  Database connection lost
   * 
   **/
  public boolean checkFreeSpace(String tablespaceName) 
    throws VdbSQLException, VdbLostConnectionException {
 
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }
    
    Long bytesFree = new Long(0);
    long blocksFree  = (long) 0;
    Long blocksReqd  = new Long(0);
    String currentVersion = new String("8.0");

    VdbOraInitializationParams initParams = new VdbOraInitializationParams(m_session);

    String dbBlockSizeParamName = new String("db_block_size");
    
    VdbSQLItem sqlString = m_sqlList.getSQLItem("GetTablespaceFreeSpace");
    VdbParamList cmdParms = new VdbParamList();
    cmdParms.addItem(tablespaceName);
    String theStatement = sqlString.doSubs(cmdParms);
  
    // Get the blocksize of the database
    VdbOraInitParamData param = initParams.getParamData(dbBlockSizeParamName);
    // The block size comes from the db_block_size init parameter and is used below in bytes per
    // block.
    Long blockSize = (Long) param.getValue();
    
    // Get the number of free blocks in the tablespace
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
  
      // With no row, blocksFree stays 0. The adjustment can still raise it.
      if (oraResultSet.next() == true) {
        blocksFree = oraResultSet.getLong(1);
      }
    }
    finally {
      stmt.close();
    }
  
    // Now modify the blocks free depending on DB ver and autoextend setting
    if (m_session.compareDatabaseProductVersionTo(currentVersion) < 0) {
      // The adjustment result replaces blocksFree, and the caller then multiplies it by the block
      // size. Databases older than version 8.0 use the V7 queries.
      blocksFree = adjustV7TSsize(tablespaceName, blocksFree);
    }
    else {
      blocksFree = adjustV8TSsize(tablespaceName, blocksFree);
    }
  
    // The default minimum is 5,000,000 bytes. Long.getLong reads the OEM.REPOSITORY.SIZE system
    // property, not an environment variable. If the property is missing or not a number, the
    // default is kept.
    Long minimumSize = (long) 5000000;
    // Use system property config variable as validation override
    minimumSize = Long.getLong("OEM.REPOSITORY.SIZE", minimumSize.longValue());
    
    // Worked example: 1,000 free blocks at an 8192-byte block size give 8,192,000 bytes, which is
    // at least 5,000,000, so the result is true. 500 blocks give 4,096,000, so the result is
    // false.
    if ((blocksFree * blockSize.intValue()) < minimumSize.longValue()) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Adjust any Free Space figure by taking into account any
   * auto extend setting of the requested tablespace
   *
   * @return the adjusted Freespace
   *
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public long adjustV7TSsize(String tablespaceName, long bytesFree) 
    throws VdbSQLException, VdbLostConnectionException {
    
    VdbSQLItem sqlString;
    
    int autoExtent = 0;
    long realFreeSpace = 0;

    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String statement = m_sqlList.getSQLItem("V7AutoExtentOn").getStatement();
    VdbStatement stmt = m_session.createStatement(statement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
  
      if (oraResultSet.next() == true) {
        autoExtent = oraResultSet.getInt(1);
      }

    } 
    finally {
      stmt.close();
    }

    // The first query takes no tablespace parameter. Any value above 0 enables the per-tablespace
    // extension query. With no row, autoExtent stays 0 and the input is returned unchanged.
    if (autoExtent > 0) {
      // Auto extend is on: query the extendable size
      int status = 0;
      sqlString = m_sqlList.getSQLItem("V7AutoExtentCheck");
      VdbParamList cmdParms = new VdbParamList();
      cmdParms.addItem(tablespaceName);
      statement = sqlString.doSubs(cmdParms);
      if (m_echoSQL) m_output.println(statement);
      stmt = m_session.createStatement(statement);
      try {
        VdbResultSet oraResultSet = m_session.executeQuery(stmt);
    
        if (oraResultSet.next() == true) {
          realFreeSpace = oraResultSet.getLong(1);
        }
      }
      finally {
        stmt.close();
      }
    
      // The result is the larger of the queried auto-extend value and the value passed in. For
      // example, a query result of 300 with 200 passed in gives 300. A query result of 100 gives
      // 200.
      if ((realFreeSpace - bytesFree) < 0) {
    	  return bytesFree;
      }
      else {
    	  return realFreeSpace;
      }
    }
    else {
      return bytesFree;
    }
  }

  /**
   * Adjust any Free Space figure by taking into account any
   * auto extend setting of the requested tablespace
   *
   * @return the adjusted Freespace
   *
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public long adjustV8TSsize(String tablespaceName, long bytesFree) 
    throws VdbSQLException, VdbLostConnectionException {
    
    VdbSQLItem sqlString;
    
    long realFreeSpace = 0;

    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    sqlString = m_sqlList.getSQLItem("GetV8AutoExtentSize");
    VdbParamList cmdParms = new VdbParamList();
    cmdParms.addItem(tablespaceName);
    String statement = sqlString.doSubs(cmdParms);
    if (m_echoSQL) m_output.println(statement);
    VdbStatement stmt = m_session.createStatement(statement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
  
      if (oraResultSet.next() == true) {
        realFreeSpace = oraResultSet.getLong(1);
      }
    }
    finally {
      stmt.close();
    }

    // The result is the larger of the two values. If the query returns no row, realFreeSpace is 0
    // and the input is returned as is.
    if ((realFreeSpace - bytesFree) < 0) {
      return bytesFree;
    }
    else {
      return realFreeSpace;
    }
  }

  /**
   * Returns the Tablespace of the current OEM repository.
   * 
   * @return     The Tablespace of the current OEM repository else null
   *
   * @exception  VdbSQLException            Exception
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public String getOEMRepositoryTablespace() throws VdbSQLException, VdbLostConnectionException {
   
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String tablespace = null;

    String theStatement = m_sqlList.getSQLItem("GetOEMRepositoryTablespace").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
  
      // When several rows are returned, the last one wins. The result is null when there are none.
      while (oraResultSet.next() == true) {
        tablespace = (oraResultSet.getString(1));
      }
    }
    finally {
      stmt.close();
    }
    
    return(tablespace);
  }
  /**
   * Returns the names of the SYSTEM & SYS tablespaces
   * 
   * @param namesOut   Strings array to place names; elements are:
   *                   0 SYSTEM tablespace name
   *                   1 SYS tablespace name
   * 
   * @exception  VdbSQLException            Database session failure
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public void getSystemTablespaceNames(String[] namesOut) 
    throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String theStatement = m_sqlList.getSQLItem("GetSystemTablespaceNames").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);

    try {
      // namesOut needs at least two entries. The last row fills them, and they stay unchanged when
      // no row is returned.
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      while (oraResultSet.next() == true) {
        // above query to grab 1st 2 values - 0 SYSTEM 1 SYS
        namesOut[0] = oraResultSet.getString(1);
        namesOut[1] = oraResultSet.getString(2);
      }
    }
    finally {
      stmt.close();
    }
  }

  /**
   * Get the number of non SYSTEM rollback segments
   *
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public int getNonSystemRollbackSegmentCount() throws VdbSQLException, VdbLostConnectionException {

    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    int segments = 0;

    String statement = m_sqlList.getSQLItem("GetNonSystemRollbackSegmentCount").getStatement();
    VdbStatement stmt = m_session.createStatement(statement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
  
      // The count is 0 when the query returns no row.
      if (oraResultSet.next() == true) {
        segments = oraResultSet.getInt(1);
      }
    }
    finally {
      stmt.close();
    }

    return(segments);
  }

  /**
   * Determine if current session is DBA
   *
   * @return True if privileged
   *
   * @exception  VdbSQLException            Database session failure
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public boolean sessionHasDBAPrivs() 
    throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    int hasPrivs = 0; // default test result is false

    String theStatement = m_sqlList.getSQLItem("DoesSessionHaveDBAPrivs?").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      while (oraResultSet.next() == true) {
        hasPrivs = oraResultSet.getInt(1);
      }
    }
    finally {
      stmt.close();

    }
    // The result is nonzero for privileged sessions. With no row it stays 0 and gives false.
    return (hasPrivs != 0);
  }

  /**
   * Returns specified schema in database exists.
   * 
   * @param schemaName  schema name
   * 
   * @return True if schema exists, false otherwise
   * 
   * @exception  VdbSQLException            Database session failure
   * @exception  VdbLostConnectionException Lost connection to database
   */
  public boolean schemaExists (String schemaName) throws VdbSQLException, 
                                                         VdbLostConnectionException {
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    int found = 0;

    VdbSQLItem sqlItem = m_sqlList.getSQLItem("DoesSchemaExist?");
    VdbParamList params = new VdbParamList();
    params.addItem(schemaName);
    String theStatement = sqlItem.doSubs(params);
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // The last row decides the result. No row means the schema is not found.
      while (oraResultSet.next() == true) {
        found = oraResultSet.getInt(1);
      }
    }
    finally {
      stmt.close();
    }

    return found != 0;
  }

  /**
   * Returns names of SMP Version 1 schemas.
   * 
   * @param doRefresh Force reloading SMP Version 1 schemas
   * 
   * @return Vector of Strings; caller must not modify these
   * 
   * @exception  VdbSQLException  Database session failure
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public Vector getV1SchemaNames(boolean doRefresh) throws VdbSQLException, VdbLostConnectionException {
    
    // Unlike the tablespace lists, this cache survives disconnect() and reflects the last database
    // queried until doRefresh is true.
    if (doRefresh || (m_v1Schemas == (Vector) null)) {
      loadV1SchemaNames();
    }
      
    return(m_v1Schemas);
  }

  /**
   * Determine if a schema is an SMP Version 1 schema.
   * 
   * @param schema Name of schema
   * 
   * @return True if schema is an SMP Version 1 schema, otherwise False
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public boolean isV1Schema(String schema) throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    int found = 0;

    VdbSQLItem sqlItem = m_sqlList.getSQLItem("IsSMPV1Schema?");
    VdbParamList sqlParams = new VdbParamList();
    sqlParams.addItem(schema);
    String theStatement = sqlItem.doSubs(sqlParams);
    if (m_echoSQL) m_output.println(theStatement);
 
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // The last row decides the result. No row means not a V1 schema.
      while (oraResultSet.next() == true) {
        found = oraResultSet.getInt(1);
      }
    }
    finally {
      stmt.close();
    }
    
    return found != 0;      
  }

  /**
   * Returns names of valid SMP Version 2 schemas.
   * 
   * @param doRefresh Force reloading SMP Version 2 schemas
   * 
   * @return Vector of Strings; caller must not modify these
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public Vector getV2SchemaNames(boolean doRefresh) throws VdbSQLException, VdbLostConnectionException {
    
    if (doRefresh || (m_v2Schemas == (Vector) null)) {
      loadV2SchemaNames();
    }
      
    return(m_v2Schemas);
  }


  /**
   * Determine if a schema is a valid SMP Version 2 schema.
   * 
   * @param schema Name of schema
   * 
   * @return True if schema is a valid SMP Version 2 schema, otherwise False
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public boolean isV2Schema(String schema) throws VdbSQLException, VdbLostConnectionException { 
    return isV2Schema(schema, true);
  }

  /**
   * Determine if a schema is a possible SMP Version 2 schema, optionally
   * also checking that it is a valid one.
   * 
   * @param schema Name of schema
   * 
   * @param excludeDomainUser Also check the schema with the
   *                          SMP V2 schema validity query
   * 
   * @return True if schema is an SMP Version 2 schema, otherwise False
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public boolean isV2Schema(String schema, boolean excludeDomainUser) throws VdbSQLException, VdbLostConnectionException { 

    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    boolean found = false;

    VdbSQLItem sqlItem = m_sqlList.getSQLItem("IsPossibleSMPV2Schema?");
    VdbParamList sqlParams = new VdbParamList();
    // The possible-schema query receives the name as given. isValidSMPV2Schema receives it wrapped
    // by quoteName. Keep this in mind when editing either SQL template.
    sqlParams.addItem(schema);
    String theStatement = sqlItem.doSubs(sqlParams);
    if (m_echoSQL) m_output.println(theStatement);

    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      boolean onTheList = false;
      while (oraResultSet.next() == true) {
        onTheList = oraResultSet.getBoolean(1);
      }

      // SMP V2 schemas alone
      if (onTheList) {
        // Check for SMP V2 schema-ness
        if (excludeDomainUser) {
          // excludeDomainUser set to true adds the validity query. Set to false, being on the
          // possible list is enough. The one-argument form always passes true.
          found = isValidSMPV2Schema(schema);
        }
        else {
          found = true;
        }
      }
    }
    finally {
      stmt.close();
    }

    return found;      
  }

  /**
   * Get a VboObject for the current object.
   *
   * @return     A newly allocated VboObject for this object
   */
  public VboObject getTieObject() {

    // A new wrapper is created on each call.
    return((VboObject) new _tie_VboeDomain(this));
  }

  /**
   * Get the VboObjectImpl from a VboObject.
   *
   * @param obj  The VboObject pointing to the impl
   *
   * @return     The VboObjectImpl of the VboObject
   */
  protected VboObjectImpl getImplObject(VboObject obj) {

    // obj must be a _tie_VboeDomain, or the cast throws ClassCastException.
    return (VboObjectImpl) ((_tie_VboeDomain) obj)._delegate();
  }

  /**
   * Get the current VboeDomainAttributes for the current object.
   *
   * @return     The attributes object for the current state of this object
   */
  protected VboAttributesObject getCurrent() {

    return m_current;
  }

  /**
   * Get the saved VboeDomainAttributes for the current object.
   *
   * @return     Always null
   */
  protected VboAttributesObject getOriginal() {

    // This object keeps no original state. setOriginal ignores its argument and the modified
    // checks always return true.
    return (VboAttributesObject) null;
  }

  /**
   * Set the current VboeDomainAttributes for the current object.
   *
   * @param attrsObj  An attributes object representing the current object state to be set
   */
  protected void setCurrent(VboAttributesObject attrsObj) {

    m_current = (VboeDomainAttributes) attrsObj;
  }

  /**
   * Set the original attributes for the current object; ignored.
   *
   * @param attrsObj  An attributes object representing the original object state to be set
   */
  protected void setOriginal(VboAttributesObject attrsObj) {

    return;
  }

  /**
   *  XXX -- unsupported call
   */
  protected void createLikeInit() throws VboInitFailureException {
  }

  /**
   *  XXX -- unsupported call
   *
   * @param initLevel  Initialization level
   */
  protected void initFromDataSource(int initLevel) throws VboInitFailureException {
  }

  /**
   *  XXX -- unsupported call
   * @exception  VboDataSourceUpdateException  XXX -- unsupported call
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
  }

  /**
   *  XXX -- unsupported call
   *
   * @param swapCurrentStateToOriginal  XXX -- unsupported call
   * @exception  VboValidateException            XXX- unsupported call
   * @exception  VboDataSourceUpdateException    XXX- unsupported call
   * @exception  VboInsufficientInitException    XXX- unsupported call
   */
  public void updateDataSource(boolean swapCurrentStateToOriginal) 
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {

  }

  /**
   *  Saves selective state via the superclass.
   *
   * @param flag  State selection flag
   */
  protected void saveSelectiveState(int flag) {

    super.saveSelectiveState(flag);
  }

  /**
   * Return the modified flag.
   *
   * @return    The modified flag.
   */
  public boolean isModified() {

    return true;
  }

  /**
   * Return the global modified flag.
   *
   * @return    The global modified flag.
   */
  public boolean isGeneralModified() {

    return true;
  }

  /**
   * Returns the automatic progress reporting status.
   * 
   * @return     Automatic progress reporting status: true = enabled.
   */
  public boolean isReportProgress() {
    return m_reportProgress;
  }
  
  /**
   * Sets the automatic progress reporting status.
   * 
   * @param reportProgress Automatic progress reporting status: true = enabled.
   */
  public void setReportProgress(boolean reportProgress) {
    m_reportProgress = reportProgress;
  }

  /**
   * Returns the SQL statement autoecho status.
   * 
   * @return     SQL statement autoecho status: true = enabled.
   */
  public boolean isEchoSQL() {
    return m_echoSQL;
  }
  
  /**
   * Sets the SQL statement autoecho status.
   * 
   * @param echoSQL SQL statement autoecho status: true = enabled.
   */
  public void setEchoSQL(boolean echoSQL) {
    m_echoSQL = echoSQL;
  }

  /**
   * Get current state Attribute OperationType.
   *
   * @return     OperationType.
   */
  public OperationType getOperationType() {
    return m_current.getOperationType();
  }

  /**
   * Set current state Attribute OperationType.
   *
   * @param newVal OperationType.
   */
  public void setOperationType(OperationType newVal) {
    m_current.setOperationType(newVal);
  }

  /**
   * Get current state Attribute InstallTime.
   *
   * @return     InstallTime.
   */
  public boolean isInstallTime() {
    return m_current.isInstallTime();
  }

  /**
   * Set current state Attribute InstallTime.
   *
   * @param newVal InstallTime.
   */
  public void setInstallTime(boolean newVal) {
    m_current.setInstallTime(newVal);
  }

  /**
   * Get current state Attribute CreateDomainNow.
   *
   * @return     CreateDomainNow.
   */
  public boolean isCreateDomainNow() {
    return m_current.isCreateDomainNow();
  }

  /**
   * Set current state Attribute CreateDomainNow.
   *
   * @param newVal CreateDomainNow.
   */
  public void setCreateDomainNow(boolean newVal) {
    m_current.setCreateDomainNow(newVal);
  }

  /**
   * Get current state Attribute DbaUsername.
   *
   * @return     DbaUsername.
   */
  public String getDbaUsername() {
    return m_current.getDbaUsername();
  }

  /**
   * Set current state Attribute DbaUsername.
   *
   * @param newVal DbaUsername.
   */
  public void setDbaUsername(String newVal) {
    m_current.setDbaUsername(newVal);
  }

  /**
   * Get current state Attribute DbaPassword.
   *
   * @return     DbaPassword.
   */
  public String getDbaPassword() {
    return m_current.getDbaPassword();
  }

  /**
   * Set current state Attribute DbaPassword.
   *
   * @param newVal DbaPassword.
   */
  public void setDbaPassword(String newVal) {
    m_current.setDbaPassword(newVal);
  }

  /**
   * Get current state Attribute Service.
   *
   * @return     Service.
   */
  public String getService() {
    return m_current.getService();
  }

  /**
   * Set current state Attribute Service.
   *
   * @param newVal Service.
   */
  public void setService(String newVal) {
    m_current.setService(newVal);
  }

  /**
   * Get current state Attribute DomainName.
   *
   * @return     DomainName.
   */
  public String getDomainName() {
    return m_current.getDomainName();
  }

  /**
   * Set current state Attribute DomainName.
   *
   * @param newVal DomainName.
   */
  public void setDomainName(String newVal) {
    m_current.setDomainName(newVal);
  }

  /**
   * Get current state Attribute DomainPassword.
   *
   * @return     DomainPassword.
   */
  public String getDomainPassword() {
    return m_current.getDomainPassword();
  }

  /**
   * Set current state Attribute DomainPassword.
   *
   * @param newVal DomainPassword.
   */
  public void setDomainPassword(String newVal) {
    m_current.setDomainPassword(newVal);
  }

  /**
   * Get current state Attribute Master.
   *
   * @return     Master.
   */
  public boolean isMaster() {
    return m_current.isMaster();
  }

  /**
   * Set current state Attribute Master.
   *
   * @param newVal Master.
   */
  public void setMaster(boolean newVal) {
    m_current.setMaster(newVal);
  }

  /**
   * Get current state Attribute BootHost.
   *
   * @return     BootHost.
   */
  public String getBootHost() {
    return m_current.getBootHost();
  }

  /**
   * Set current state Attribute BootHost.
   *
   * @param newVal BootHost.
   */
  public void setBootHost(String newVal) {
    m_current.setBootHost(newVal);
  }

  /**
   * Get current state Attribute OriginalDomainName.
   *
   * @return     OriginalDomainName.
   */
  public String getOriginalDomainName() {
    return m_current.getOriginalDomainName();
  }

  /**
   * Set current state Attribute OriginalDomainName.
   *
   * @param newVal OriginalDomainName.
   */
  public void setOriginalDomainName(String newVal) {
    m_current.setOriginalDomainName(newVal);
  }

  /**
   * Get current state Attribute OriginalDomainPassword.
   *
   * @return     OriginalDomainPassword.
   */
  public String getOriginalDomainPassword() {
    return m_current.getOriginalDomainPassword();
  }

  /**
   * Set current state Attribute OriginalDomainPassword.
   *
   * @param newVal OriginalDomainPassword.
   */
  public void setOriginalDomainPassword(String newVal) {
    m_current.setOriginalDomainPassword(newVal);
  }

  /**
   * Get current state Attribute OriginalService.
   *
   * @return     OriginalService.
   */
  public String getOriginalService() {
    return m_current.getOriginalService();
  }

  /**
   * Set current state Attribute OriginalService.
   *
   * @param newVal OriginalService.
   */
  public void setOriginalService(String newVal) {
    m_current.setOriginalService(newVal);
  }

  /**
   * Get current state Attribute OriginalIsMaster.
   *
   * @return     OriginalIsMaster.
   */
  public boolean getOriginalIsMaster() {
    return m_current.getOriginalIsMaster();
  }

  /**
   * Set current state Attribute OriginalIsMaster.
   *
   * @param newVal OriginalIsMaster.
   */
  public void setOriginalIsMaster(boolean newVal) {
    m_current.setOriginalIsMaster(newVal);
  }

  /**
   * Get current state Attribute OriginalBootHost.
   *
   * @return     OriginalBootHost.
   */
  public String getOriginalBootHost() {
    return m_current.getOriginalBootHost();
  }

  /**
   * Set current state Attribute OriginalBootHost.
   *
   * @param newVal OriginalBootHost.
   */
  public void setOriginalBootHost(String newVal) {
    m_current.setOriginalBootHost(newVal);
  }

  /**
   * Get current state Attribute CreateNewTablespaces.
   *
   * @return     CreateNewTablespaces.
   */
  public boolean isCreateNewTablespaces() {
    return m_current.isCreateNewTablespaces();
  }

  /**
   * Set current state Attribute CreateNewTablespaces.
   *
   * @param newVal CreateNewTablespaces.
   */
  public void setCreateNewTablespaces(boolean newVal) {
    m_current.setCreateNewTablespaces(newVal);
  }

  /**
   * Get current state Attribute DefaultTablespace.
   *
   * @return     DefaultTablespace.
   */
  public String getDefaultTablespace() {
    return m_current.getDefaultTablespace();
  }

  /**
   * Set current state Attribute DefaultTablespace.
   *
   * @param newVal DefaultTablespace.
   */
  public void setDefaultTablespace(String newVal) {
    m_current.setDefaultTablespace(newVal);
  }

  /**
   * Get current state Attribute TemporaryTablespace.
   *
   * @return     TemporaryTablespace.
   */
  public String getTemporaryTablespace() {
    return m_current.getTemporaryTablespace();
  }

  /**
   * Set current state Attribute TemporaryTablespace.
   *
   * @param newVal TemporaryTablespace.
   */
  public void setTemporaryTablespace(String newVal) {
    m_current.setTemporaryTablespace(newVal);
  }

  /**
   * Get current state Attribute DefaultTablespaceFile.
   *
   * @return     DefaultTablespaceFile.
   */
  public String getDefaultTablespaceFile() {
    return m_current.getDefaultTablespaceFile();
  }

  /**
   * Set current state Attribute DefaultTablespaceFile.
   *
   * @param newVal DefaultTablespaceFile.
   */
  public void setDefaultTablespaceFile(String newVal) {
    m_current.setDefaultTablespaceFile(newVal);
  }

  /**
   * Get current state Attribute TemporaryTablespaceFile.
   *
   * @return     TemporaryTablespaceFile.
   */
  public String getTemporaryTablespaceFile() {
    return m_current.getTemporaryTablespaceFile();
  }

  /**
   * Set current state Attribute TemporaryTablespaceFile.
   *
   * @param newVal TemporaryTablespaceFile.
   */
  public void setTemporaryTablespaceFile(String newVal) {
    m_current.setTemporaryTablespaceFile(newVal);
  }

  /**
   * Get current state Attribute DropDomainRepository.
   *
   * @return     DropDomainRepository.
   */
  public boolean isDropDomainRepository() {
    return m_current.isDropDomainRepository();
  }

  /**
   * Set current state Attribute DropDomainRepository.
   *
   * @param newVal DropDomainRepository.
   */
  public void setDropDomainRepository(boolean newVal) {
    m_current.setDropDomainRepository(newVal);
  }

  /**
   * Get current state Attribute DropDomainUser.
   *
   * @return     DropDomainUser.
   */
  public boolean isDropDomainUser() {
    return m_current.isDropDomainUser();
  }

  /**
   * Set current state Attribute DropDomainUser.
   *
   * @param newVal DropDomainUser.
   */
  public void setDropDomainUser(boolean newVal) {
    m_current.setDropDomainUser(newVal);
  }

  /**
   * Get current state Attribute DropDomainTablespaces.
   *
   * @return     DropDomainTablespaces.
   */
  public boolean isDropDomainTablespaces() {
    return m_current.isDropDomainTablespaces();
  }

  /**
   * Set current state Attribute DropDomainTablespaces.
   *
   * @param newVal DropDomainTablespaces.
   */
  public void setDropDomainTablespaces(boolean newVal) {
    m_current.setDropDomainTablespaces(newVal);
  }

  /**
   * Get current state Attribute WriteOMSConfigParameters.
   *
   * @return     WriteOMSConfigParameters.
   */
  public boolean isWriteOMSConfigParameters() {
    return m_current.isWriteOMSConfigParameters();
  }

  /**
   * Set current state Attribute WriteOMSConfigParameters.
   *
   * @param newVal WriteOMSConfigParameters.
   */
  public void setWriteOMSConfigParameters(boolean newVal) {
    m_current.setWriteOMSConfigParameters(newVal);
  }

  /**
   * Get current state Attribute WriteClientRegistry.
   *
   * @return     WriteClientRegistry.
   */
  public boolean isWriteClientRegistry() {
    return m_current.isWriteClientRegistry();
  }

  /**
   * Set current state Attribute WriteClientRegistry.
   *
   * @param newVal WriteClientRegistry.
   */
  public void setWriteClientRegistry(boolean newVal) {
    m_current.setWriteClientRegistry(newVal);
  }

  /***
   * Creates a domain's tablespaces, if requested, and user account using the
   * DBA logged on session.
   * Does nothing if the domain is not to be created now.
   * 
   **/
  private void createDomain() throws VdbSQLException, VdbLostConnectionException, InterruptedException {

    // This does nothing unless CreateDomainNow is set. In that case create() goes straight on to
    // connect as an existing domain user.
    if (isCreateDomainNow()) {

      // Create domain tablespaces if requested
      boolean weCreatedTablespaces = isCreateNewTablespaces();
      if (weCreatedTablespaces) {
        createDomainTablespaces();
      }

      try {
        // Create domain user
        // if fails, attempt to drop any new tablespaces
        createDomainUser();

        incrProgressStep();
      }
      catch (VdbSQLException e) {
        // Cleanup happens only when this call created the tablespaces, and only for
        // VdbSQLException. A lost connection propagates without any cleanup. The temporary
        // tablespace is dropped before the default one.
        if (weCreatedTablespaces) {
          dropTemporaryTablespace();
          dropDefaultTablespace();
        }
        throw e;
      }
    } 
  }

  /***
   * Creates a domain user account using DBA logged on session and
   * grants its privileges.
   * 
   * @exception  VdbSQLException  Domain user creation failed
   * 
   **/
  private void createDomainUser() throws VdbSQLException, VdbLostConnectionException {

    if (m_reportProgress) {
      // Creating domain user ...
      String[] args = { getDomainName() };
      String msg = m_msgBundle.getMessage("3011", false, args);
      m_output.println(msg);
    }

    // create domain user
    VdbSQLItem sqlString = m_sqlList.getSQLItem("CreateDomainUser");
    // All names are enclosed in quotes
    String userName = quoteName(getDomainName());
    String userPassword = quoteName(getDomainPassword());
    String defTspaceName = quoteName(getDefaultTablespace());
    String tempTspaceName = quoteName(getTemporaryTablespace());
    VdbParamList params = new VdbParamList();
    params.addItem(userName);
    params.addItem(userPassword);
    params.addItem(defTspaceName);
    // The template takes six values in order: user, password, default tablespace twice and
    // temporary tablespace twice. Each name is used for both the tablespace clause and the quota
    // clause.
    params.addItem(defTspaceName);    // quota on for default
    params.addItem(tempTspaceName);
    params.addItem(tempTspaceName);   // quota on for temp
    String theStatement = sqlString.doSubs(params);

    // The masking replaces the quoted password text, because that is the form substituted into the
    // statement. For example, "pw" appears as "********" in the echo.
    try {
      // Echo with the password masked
      if (m_echoSQL) m_output.println(theStatement.replace(userPassword, "\"********\""));
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);

      // Inform user of failure then 
      String msg = m_msgBundle.getMessage("2006", false);
      m_error.println(msg);
  
      throw e;
    }

    try {
      // Assign requisite domain user privileges in the database
      grantDomainPrivileges();
    }
    catch (VdbSQLException e) {
      // Drop what was just created since it's no good
      boolean cascade = false;
      // The new user owns no objects yet, so the non-cascading drop is enough. If that drop fails,
      // its exception replaces the grant failure.
      dropDomainUser(cascade);
      throw e;
    }   
  }

  /***
   * Grant domain user privileges.
   * 
   * @exception  VdbSQLException  Granting privileges failed
   * 
   **/
  private void grantDomainPrivileges() throws VdbSQLException, VdbLostConnectionException {
  
    if (m_reportProgress) {
      // Granting domain user privileges ...
      String msg = m_msgBundle.getMessage("3012", false);
      m_output.println(msg);
    }

    try {
      VdbSQLItem sqlCrePrivilegeRole = m_sqlList.getSQLItem("GrantDomainUserPrivs");
      VdbParamList cmdParms = new VdbParamList();
      cmdParms.addItem(quoteName(getDomainName()));
      String theStatement = sqlCrePrivilegeRole.doSubs(cmdParms);

      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);

      // Inform user of failure then
      String msg = m_msgBundle.getMessage("2007", false);
      m_error.println(msg);
  
      throw e;
    }
  }

  /**
   * Check whether schema has domain user privileges in the database
   *
   * @param schemaName   Name of schema to check for domain privileges
   *
   * @return     <code>true</code> if schema has domain privileges, else <code>false</code>
   *
   * @exception  VdbSQLException  Privilege access failed
   * @exception  VdbLostConnectionException  Database connection lost
   */
  public boolean isSchemaDomainPrivileged(String schemaName) throws VdbSQLException, VdbLostConnectionException {

    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    boolean hasPrivileges = false;

    // Ask
    VdbSQLItem sqlAreThere = m_sqlList.getSQLItem("DoesUserHaveDomainPrivs?");
    VdbParamList cmdParms = new VdbParamList();
    cmdParms.addItem(schemaName);
    String theStatement = sqlAreThere.doSubs(cmdParms);
    if (m_echoSQL) m_output.println(theStatement);

    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      while (oraResultSet.next() == true) {
        hasPrivileges = oraResultSet.getBoolean(1);
      }
    }
    finally {
      stmt.close();
    }
 
    return hasPrivileges;
  }

  /***
   * Drops the domain user account.
   * 
   * @param cascadeOK   Whether or not to drop all objects belonging to the domain user
   *                    plus the domain user account itself
   * 
   * @exception  VdbSQLException  Owner drop failed
   * 
   **/
  private void dropDomainUser(boolean cascadeOK) throws VdbSQLException, VdbLostConnectionException {
    if (m_reportProgress) {
      // Dropping domain user ...
      String cascade = cascadeOK ? m_msgBundle.getMessage("4001", false) : "";
      String[] args = { getDomainName(), cascade };
      String msg = m_msgBundle.getMessage("3013", false, args);
      m_output.println(msg);
    }
  
    VdbSQLItem sqlString = null;
    
    // Cascade selects the template that also drops owned objects. Progress text then gets an extra
    // suffix, and otherwise an empty one.
    if (cascadeOK) {
      // Drop users with cascaded objects
      sqlString = m_sqlList.getSQLItem("DropDomainUserCascade");
    }
    else {
      // Drop only clean users without objects
      sqlString = m_sqlList.getSQLItem("DropDomainUser");
    }
  
    VdbParamList cmdParms = new VdbParamList();
    cmdParms.addItem(quoteName(getDomainName()));
    String theStatement = sqlString.doSubs(cmdParms);

    try {
      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);
      
      // Inform user of failure then 
      String msg = m_msgBundle.getMessage("2008", false);
      m_error.println(msg);
  
      throw e;
    }
  }

  /***
   * Creates the default and temporary tablespaces for a domain.
   * 
   * @exception  VdbSQLException  Domain tablespaces cannot be created
   * 
   **/
  private void createDomainTablespaces() throws VdbSQLException, VdbLostConnectionException {

    if (m_reportProgress) {
      // Creating domain's tablespaces ...
      String msg = m_msgBundle.getMessage("3014", false);
      m_output.println(msg);
    }
    
    // create default tablespace
    createDefaultTablespace();

    // The default tablespace is created first. If the temporary one then fails, the default one is
    // dropped so that neither is left behind.
    try {
      // create temporary tablespace
      createTemporaryTablespace();
    }
    catch (VdbSQLException e) {
      dropDefaultTablespace();
      throw e;
    }
  }

  /***
   * Drops a domain's default and temporary tablespaces.
   * 
   * @exception  VdbSQLException  Domain tablespaces cannot be dropped
   * 
   **/
  private void dropDomainTablespaces() throws VdbSQLException, VdbLostConnectionException {

    // Drop temporary tablespace
    dropTemporaryTablespace();
    
    // Drop default tablespace
    dropDefaultTablespace();
  }

  /***
   * Creates the default tablespace for a domain.
   * 
   * @exception  VdbSQLException  Default tablespace cannot be created
   * 
   **/
  private void createDefaultTablespace() throws VdbSQLException, VdbLostConnectionException {
    // create default tablespace
    VdbSQLItem sqlString = m_sqlList.getSQLItem("CreateDefaultTablespace");
    VdbParamList params = new VdbParamList();
    // Tablespace name and file are substituted as given, without quoteName. createDomainUser
    // quotes the same names.
    params.addItem(getDefaultTablespace());
    params.addItem(getDefaultTablespaceFile());
    String theStatement = sqlString.doSubs(params);

    try {
      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);
      
      // Inform user of failure then 
      String msg = m_msgBundle.getMessage("2009", false);
      m_error.println(msg);
  
      throw e;
    }
  }
  
  /***
   * Drops the default tablespace for a domain.
   * 
   * @exception  VdbSQLException  Default tablespace cannot be dropped
   * 
   **/
  private void dropDefaultTablespace() throws VdbSQLException, VdbLostConnectionException {
    VdbSQLItem sqlString = m_sqlList.getSQLItem("DropDefaultTablespace");
    VdbParamList params = new VdbParamList();
    params.addItem(getDefaultTablespace());
    String theStatement = sqlString.doSubs(params);

    try {
      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);
      
      // Inform user of failure then
      String msg = m_msgBundle.getMessage("2011", false);
      m_error.println(msg);
  
      throw e;
    }
  }
  
  /***
   * Creates the temporary tablespace for a domain.
   * 
   * @exception  VdbSQLException  Temporary tablespace cannot be created
   * 
   **/
  private void createTemporaryTablespace() throws VdbSQLException, VdbLostConnectionException {
    // create temporary tablespace
    VdbSQLItem sqlString = m_sqlList.getSQLItem("CreateTemporaryTablespace");
    VdbParamList params = new VdbParamList();
    params.addItem(getTemporaryTablespace());
    params.addItem(getTemporaryTablespaceFile());
    String theStatement = sqlString.doSubs(params);

    try {
      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);

      // Inform user of failure then  
      String msg = m_msgBundle.getMessage("2010", false);
      m_error.println(msg);
  
      throw e;
    } 
  }
  
  /***
   * Drops the temporary tablespace for a domain.
   * 
   * @exception  VdbSQLException  temporary tablespace cannot be dropped
   * 
   **/
  private void dropTemporaryTablespace() throws VdbSQLException, VdbLostConnectionException {
    VdbSQLItem sqlString = m_sqlList.getSQLItem("DropTemporaryTablespace");
    VdbParamList params = new VdbParamList();
    params.addItem(getTemporaryTablespace());
    String theStatement = sqlString.doSubs(params);

    try {
      if (m_echoSQL) m_output.println(theStatement);
      m_session.executeDDL(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);

      // Inform user of failure then 
      String msg = m_msgBundle.getMessage("2012", false);
      m_error.println(msg);
  
      throw e;
    }
  }
  
  /**
   * Loads names of user-namable, permanent tablespaces in database.
   * 
   * @exception  VdbSQLException      Session error 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  private void loadPermanentTablespaceNames() throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String theStatement = m_sqlList.getSQLItem("GetPermanentTablespaceNames").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      // The cached list is cleared only after the query succeeds. A failure while reading rows
      // leaves a partly filled list cached until the next refresh.
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // Initialize tablespace names
      if (m_permanentTablespaces == (Vector) null) {
        m_permanentTablespaces = new Vector();
      }
      else {
        m_permanentTablespaces.removeAllElements();
      }
      
      while (oraResultSet.next() == true) {
        String name = oraResultSet.getString(1);
        m_permanentTablespaces.addElement(name);
      } 
    }
    finally {
      stmt.close();
    }
  }

  /**
   * Loads names of user-namable, temporary tablespaces in database.
   * 
   * @exception  VdbSQLException      Session error 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  private void loadTemporaryTablespaceNames() throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String theStatement = m_sqlList.getSQLItem("GetTemporaryTablespaceNames").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // Initialize tablespace names
      if (m_temporaryTablespaces == (Vector) null) {
        m_temporaryTablespaces = new Vector();
      }
      else {
        m_temporaryTablespaces.removeAllElements();
      }
      
      while (oraResultSet.next() == true) {
        String name = oraResultSet.getString(1);
        m_temporaryTablespaces.addElement(name);
      }
    }
    finally {
      stmt.close();
    }
  }

  /**
   * Loads names of SMP V1 schemas in database.
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  private void loadV1SchemaNames() throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String theStatement = m_sqlList.getSQLItem("GetSMPV1SchemaNames").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // Initialize schema names
      if (m_v1Schemas == (Vector) null) {
        m_v1Schemas = new Vector();
      }
      else {
        m_v1Schemas.removeAllElements();
      }
      
      while (oraResultSet.next() == true) {
        String name = oraResultSet.getString(1);
        m_v1Schemas.addElement(name);
      }    
    }
    finally {
      stmt.close();
    }
  }

  /**
   * Loads names of possible SMP V2 schemas which pass the validity check.
   * 
   * @exception  VdbLostConnectionException  Database connection lost
   */
  private void loadV2SchemaNames() throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    String theStatement = m_sqlList.getSQLItem("GetPossibleSMPV2SchemaNames").getStatement();
    if (m_echoSQL) m_output.println(theStatement);
    VdbStatement stmt = m_session.createStatement(theStatement);
    
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      // Initialize schema names
      if (m_v2Schemas == (Vector) null) {
        m_v2Schemas = new Vector();
      }
      else {
        m_v2Schemas.removeAllElements();
      }
      
      while (oraResultSet.next() == true) {
        String possibleV2Schema = oraResultSet.getString(1);
        
        // isValidSMPV2Schema runs another statement on the same session while this result set is
        // still being read. Only schemas that pass the check are cached.
        if (isValidSMPV2Schema(possibleV2Schema)) {
          m_v2Schemas.addElement(possibleV2Schema);
        }
      }    
    }
    finally {
      stmt.close();
    }
  }

  /**
   * @param possibleV2Schema Name of schema to check
   * 
   * @return True if possibleV2Schema is a valid SMP V2 schema, otherwise False
   * 
   * @exception VdbLostConnectionException Database Connection lost
   * @exception VdbSQLException            Problem encountered with SQL item
   */
  private boolean isValidSMPV2Schema(String possibleV2Schema) 
    throws VdbSQLException, VdbLostConnectionException {
    
    if (m_session == (VdbAutoCommitSession) null) {
      throw new VdbLostConnectionException();
    }

    boolean found = false;

    // Get request for validating V2 schema
    VdbSQLItem sqlItem = m_sqlList.getSQLItem("IsValidSMPV2Schema?");
    VdbParamList params = new VdbParamList();

    // The name is quoted here, unlike in the possible-schema query.
    params.addItem(quoteName(possibleV2Schema));
    String theStatement = sqlItem.doSubs(params);
    if (m_echoSQL) m_output.println(theStatement);

    // Execute request
    VdbStatement stmt = m_session.createStatement(theStatement);
    try {
      VdbResultSet oraResultSet = m_session.executeQuery(stmt);
      
      while (oraResultSet.next() == true) {
        found = oraResultSet.getBoolean(1);
      }
    }
    finally {
      stmt.close();
    }

    return found;
  }

  
  
  /***
   * Clears any possibly spurious pending repository update state
   * 
   * @exception  VdbSQLException  Update failed
   * 
   **/
  private void clearRepositoryUpdateInProgress() throws VdbSQLException, VdbLostConnectionException {
    
    VdbSQLItem sqlNoMoreUpdatah = m_sqlList.getSQLItem("ClearRepositoryUpdateInProgress");
    String theStatement = sqlNoMoreUpdatah.getStatement();

    try {
      if (m_echoSQL) m_output.println(theStatement);
      // This runs as DML on the domain user's session, since create() calls it inside pushConnect.
      m_session.executeDML(theStatement);
    }
    catch (VdbSQLException e) {
      // Report DB error as fail reason
      displaySQLException(e);
      
      // Inform user of failure 
      String msg = m_msgBundle.getMessage("2013", false);
      m_error.println(msg);

      throw e;
    }
  }

  /***
   * Encloses a name in double quotes, doubling any embedded double quotes.
   */
  private static String quoteName(String name) {
    // Embedded double quotes are doubled. For example, ab"c becomes "ab""c". A null name becomes
    // the four-letter text null inside quotes, because of String.valueOf.
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /***
   * Displays an error message about a database connection attempt's failure.
   */
  private void displayConnectionException(VdbSQLException e) {
    Object[] args = { e.reason };
    // A null reason is replaced by a generic message, so the formatted text never shows null. The
    // same fallback is used below.
    if (args[0] == (Object) null) {
      args[0] = m_msgBundle.getMessage("4000", false);
    }
    String msg = m_msgBundle.getMessage("2000", false, args);
    // A blank line comes first so the error stands apart from any progress output already printed.
    m_error.println();
    m_error.println(msg);
  }

  /***
   * Displays an error message about a database statement execution failure.
   */
  private void displaySQLException(VdbSQLException e) {
    Object[] args = { e.reason, e.sqlStmt };
    if (args[0] == (Object) null) {
      args[0] = m_msgBundle.getMessage("4000", false);
    }
    String msg = m_msgBundle.getMessage("2002", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /***
   * Displays an error message about a database connection loss .
   */
  private void displayLostConnectionException(VdbLostConnectionException e) {
   Object[] args = { e.reason };
   if (args[0] == (Object) null) {
     args[0] = m_msgBundle.getMessage("4000", false);
   }
   String msg = m_msgBundle.getMessage("2001", false, args);
   m_error.println();
   m_error.println(msg);
  }
  
  /***
   * Displays an error message about a non-terminated SQL statement
   * in a SQL script.
   */
  private void displaySQLNotTerminatedException(VdbSQLNotTerminatedException e) {
    // The line number is boxed for the message arguments.
    Object[] args = { e.getFile(), new Integer(e.getStartLineNumber()) };
    String msg = m_msgBundle.getMessage("2004", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /***
   * Displays an error message about a compilation error in a PL/SQL block in a 
   * SQL script.
   */
  private void displayPLSQLException (VdbPLSQLException e) {
    String[] args = { e.getObjectType(), e.getObjectName() };
    String msg = m_msgBundle.getMessage("5036", false, args);
    m_error.println();
    m_error.println(msg);
    m_error.println(e.getLongText());
  }

  /***
   * Displays an error message about a failure to open a required file
   * reported by a FileNotFoundException.
   */
  private void displayFileNotFoundException(FileNotFoundException e) {
    Object[] args = { e.getMessage() };
    String msg = m_msgBundle.getMessage("2003", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /***
   * Displays an error message about an unexpected exception.
   */
  private void displayUnexpectedException(Exception e) {
    Object[] args = { e.toString() };
    String msg = m_msgBundle.getMessage("1000", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /***
   * Displays information about the successful execution of a SQL script to 
   * the progress output.
   */
  private void displayScriptCompletionInfo(String scriptFile, int scriptInvocationCount, int statementCount) {
    Object[] args = { scriptFile, new Integer(scriptInvocationCount), new Integer(statementCount) };
    String msg = m_msgBundle.getMessage("3007", false, args);
    m_output.println(msg);
  }

  /***
   * Displays information about the unsuccessful execution of a SQL script to 
   * the progress output.
   */
  private void displaySQLScriptFailure() {
    String msg = m_msgBundle.getMessage("3008", false);
    m_output.println(msg);
  }

  /***
   * Throws an InterruptedException if the current operation
   * was cancelled.
   */
  private static void checkForCancel() throws InterruptedException {
    // Abort operation if requested
    if (VxxCancellableThread.cancelled()) {
      // The check is static and consults the shared cancellation state, not this object. Callers
      // treat the exception as an abort.
      throw new InterruptedException();
    }
  }

  /***
   * Increments the current progress step of an operation and reports
   * it to the progress listener, if any.
   */
  private void incrProgressStep() throws InterruptedException {
    // Increment progress step
    m_currentStep++;
    // The counter is never reset in this class, so steps accumulate over every operation run on
    // this object. For example, create with CreateDomainNow, remnants present and OMS config
    // writing enabled reaches 5. That is 1 for the user, 1 for depopulate, 2 for populate and 1
    // for the config edit.
    if (m_progressListener != (ProgressListener) null) {
      m_progressListener.atStep(m_currentStep);
    }
  }
  
  /***
   *  Returns the listener used to track the progress of an operation.
   * 
   *  @return  the progress listener
   */
  public ProgressListener getProgressListener() {
    return m_progressListener;
  }
  
  /**
   *  Sets the listener used to track the progress of an operation.
   * 
   *  @param progressListener  the progress listener
   */
  public void setProgressListener(ProgressListener progressListener) {
    m_progressListener = progressListener;
  }

  /***
   *  Returns the listener used to track the progress
   *  of loading the OMS registry.
   * 
   *  @return  the sub progress listener
   */
  public ProgressListener getSubProgressListener() {
    return m_subProgressListener;
  }
  
  /**
   *  Sets the listener used to track the progress
   *  of loading the OMS registry.
   * 
   *  @param progressListener  the sub progress listener
   */
  public void setSubProgressListener(ProgressListener progressListener) {
    m_subProgressListener = progressListener;
  }

  /**
   * This flag is set by the caller and not read from the database. create() uses it to decide
   * whether to run the depopulate script first.
   */
  public boolean remnantsExist() {
    return m_remnantsExist;
  }
  
  /**
   * This setter shares its name with the getter and differs only in its parameter.
   */
  public void remnantsExist(boolean newVal) {
    m_remnantsExist = newVal;
  }

  /**
   * The message bundle is shared by all instances.
   */
  private static MessageBundle m_msgBundle =
             new MessageBundle("Vboe");  // Message Bundle
  private VboeDomainSQLList     m_sqlList;        // Requests Array
  private VboeDomainAttributes  m_current;        // Attributes
  private VdbSessionFactory     m_sessionFactory;
  private VxxTargetCredentials  m_credentials;
  /**
   * Null means not connected. Every query method checks this.
   */
  private VdbAutoCommitSession  m_session = (VdbAutoCommitSession) null;    // Current connection
  private String                m_sessionString = (String) null;            // Target connection
  /**
   * This holds VboeConnectionContext entries in push order. pushConnect adds one and popConnect
   * removes one.
   */
  private Stack                 m_connectionStack = new Stack();            // Prior Targets
  private Vector                m_permanentTablespaces = (Vector) null;     // TS Names list
  private Vector                m_temporaryTablespaces = (Vector) null;     // TS Names list
  private Vector                m_v1Schemas = (Vector) null;                // V1 Schema list
  private Vector                m_v2Schemas = (Vector) null;                // V2 Schema list
  private boolean               m_remnantsExist = false;

  private PrintWriter           m_output;
  private PrintWriter           m_error;
  private boolean               m_reportProgress = false;
  private boolean               m_echoSQL = false;
  private int                   m_currentStep = 0;
  private ProgressListener      m_progressListener;
  private ProgressListener      m_subProgressListener;

  // Operation step switches; all enabled
  private static final boolean CREATE_DOMAIN_USER      = true;  // Creates a domain user
  private static final boolean GRANT_DOMAIN_PRIVS      = true;  // Grants domain privs
  private static final boolean CREATE_TABLESPACES      = true;  // Creates tablespaces
  private static final boolean EXECUTE_SQL_SCRIPT      = true;  // Executes the OMS Script
  private static final boolean POPULATE_REGISTRY       = true;  // Populates the OMS Registry
}
