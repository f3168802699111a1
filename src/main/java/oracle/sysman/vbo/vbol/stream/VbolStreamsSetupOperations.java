/*
 * Declares the calls that set up Streams between the current source database and a destination
 * database. These cover checks of users, logging and privileges; settings for credentials, links
 * and objects; reports of the SQL and export/import data to run; and the separate setup steps.
 * Many calls name their database by service name, and credentials are keyed by both service and
 * UserType. Calls that touch a database declare the VDB SQL and lost-connection exceptions, while
 * getters over gathered setup state mostly declare VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolStreamsSetupOperations extends VboDBObjectOperations
{

  /**
  * @return Current 'source' db service name
  */
  String getCurrentDatabaseServiceName();

  /**
  * @return Current user name
  */
  String getCurrentUser();

  /**
  * @return TRUE if the user is a Streams administrator.
  */
  boolean isTrueStreamsAdmin(String serviceName, String userName);

  /**
  * @return TRUE if destination database supplemental logging is on.
  */
  boolean isSupplementalLoggingOn(String serviceName)
                                  throws VdbSQLException,
                                         VdbLostConnectionException;

  /**
  * @return TRUE if destination database is configured for use LogMinerTS.
  */
  boolean isLogMinerTSSet(String serviceName)
                                      throws VdbSQLException,
                                             VdbLostConnectionException;

  /**
   * Declares no init exception, unlike the getter below, which may refuse to answer before the
   * required initialization.
   */
  void setDestinationDatabaseServiceName(String p_serviceName);

  String getDestinationDatabaseServiceName()
                                     throws VboInsufficientInitException;

  /**
   * User name and password are each set per service and UserType, so one service can hold a
   * separate entry for each user type.
   */
  void setUserName(String serviceName, UserType userType, String p_userName);

  void setPassword(String serviceName, UserType userType, String p_password);

  void clearDBAUserNamePasswd(String serviceName);

//Destination
  DBLink getDBLink(String p_dbLinkName) throws VboInsufficientInitException;



  /**
  * @return TRUE if all Streams privileges are given
  *
  */
  boolean userhasStreamsPrivileges(String destUserName)
                                  throws VdbSQLException,
                                         VdbLostConnectionException;


  /**
  * @return TRUE if connection to database is possible with given 
  * service name and user type
  *  
  */
  boolean canConnect(String serviceName, UserType userType)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  //
  // Set objects
  //
  void setSelectedObjectsNamesAndTypes(String[] p_objNames, short[] p_objTypes)
                        throws VboInsufficientInitException;

  //
  // Statuses
  //
  DBLinkStatus getDBLinkStatus() throws VdbSQLException,
                                        VdbLostConnectionException;

  /**
   * Sets TNS descriptor entries for service
   *
   *
   * @param serviceName
   * @param tnsEntries
   */
  void setTnsDescriptor(String serviceName, String tnsEntries);

  /**
   * Indicator for do drop dblink stage
   *
   *
   * @param bDropDBLink
   */
  void setDropDBLink(boolean bDropDBLink);

  //
  // SetupOperations Info
  //
  String getSummaryInfo() throws VdbSQLException,
                                 VdbLostConnectionException,
                                 VboInsufficientInitException;

  /**
   * These report getters declare only VboInsufficientInitException, unlike getSummaryInfo, which
   * may also fail with SQL or lost-connection errors.
   */
  String getSetupSQLs() throws VboInsufficientInitException;

  String getExportImportCommands() throws VboInsufficientInitException;

  String getStartupSQLs() throws VboInsufficientInitException;

  /**
   * Takes a service name, so the needed operations are reported for one database at a time.
   */
  SetupOperationsNeeded getSetupOperationsNeeded(String serviceName) throws VboInsufficientInitException;

  //
  // Setup operations
  //
  void initializeGeneral() throws VboInitFailureException;

  /**
   * Each setup step below is a separate call, and most of them name their database by service
   * name. They declare SQL and lost-connection exceptions rather than VboInitFailureException.
   */
  void turnOnSupplementalLogging(String serviceName) throws VdbSQLException,
                                            VdbLostConnectionException;
						
 

  void switchLogFile(String serviceName) throws VdbSQLException,
                                                VdbLostConnectionException;

  void createLogMinerTS(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void setLogMinerTS(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void createStreamsAdmin(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void grantPrivileges(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void dropDBLink(String serviceName) throws VdbSQLException,
                                             VdbLostConnectionException;

  void createDBLink(String serviceName) throws VdbSQLException,
                                            VdbLostConnectionException;

  void setupStreamsQueue(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void defineAppliedObjects(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void definePropagatingObjects(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void defineCapturedObjects(String serviceName)
                        throws VdbSQLException,
                               VdbLostConnectionException;

  /**
   * Unlike most steps above, this takes no service name, so the database it acts on comes from
   * state held by the object rather than from an argument.
   */
  void instantiateDestDB()
                        throws VdbSQLException,
                               VdbLostConnectionException;

  void startupStreams()
                        throws VdbSQLException,
                               VdbLostConnectionException;

  /**
   * Both copy flags declare the init exception, so they may refuse before initialization, unlike
   * setDropDBLink, which declares none.
   */
  void setCopyExistingData(boolean bCopyData) throws VboInsufficientInitException;

  void setCopyDefinition(boolean bCopyDefinition) throws VboInsufficientInitException;

  /**
   * The TCL script getters also declare validate and init-failure exceptions, so building a script
   * may check settings and load data rather than only return stored text.
   */
  String[] getExportTCLScripts() throws VboInsufficientInitException,
  		VboValidateException,VboInitFailureException;

  String[] getImportTCLScripts() throws VboInsufficientInitException,
  	VboValidateException, VboInitFailureException;

  String[] getExportInputFileData() throws VboInsufficientInitException;
  
  String[] getExportParameters() throws VboInsufficientInitException;	
  
  /**
   * Alone among the export and import getters, this declares no exceptions at all.
   */
  String[] getExportCredentials();

  String[] getImportInputFileData() throws VboInsufficientInitException;

  String[] getImportParameters() throws VboInsufficientInitException;

  /**
   * Declares SQL and connection exceptions, so, unlike the export credentials, reading import
   * credentials may query a database.
   */
  String[] getImportCredentials() throws VdbSQLException,
                                         VdbLostConnectionException;

  String getJobName() throws VboInsufficientInitException;

  /**
   * Takes the same service and UserType pair used to set credentials.
   */
  void releaseSession(String serviceName, UserType userType);
  void releaseAllSessions();

  String getDestinationDatabaseBanner() throws VdbSQLException,
                                    VdbLostConnectionException;

  /**
   * May fail with SQL or connection errors, unlike isTrueStreamsAdmin, which also takes a user
   * name but declares no exceptions.
   */
  boolean isDestUserExist(String userName) throws VdbSQLException,
                                                  VdbLostConnectionException;
}
