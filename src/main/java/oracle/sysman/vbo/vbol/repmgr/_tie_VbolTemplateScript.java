/*
 * Exposes a template-script object through the CORBA skeleton inherited from
 * _VbolTemplateScriptImplBase by forwarding every operation, unchanged, to one
 * VbolTemplateScriptOperations delegate held in _impl. The tie keeps no state besides that
 * reference, so all template, user, parameter, connection and lifecycle state lives in the
 * delegate, and any call order the object needs is the delegate's to enforce. Each method passes
 * its arguments on as the same references and returns the delegate's result as is. No exception is
 * caught, so every declared exception reaches the caller exactly as the delegate threw it. The
 * delegate is set only at construction and is never replaced.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie class

 */

public class _tie_VbolTemplateScript extends _VbolTemplateScriptImplBase
{
   //--------------------
   // method definitions
   //--------------------

   /**
    * VbolTemplateScript
    */
   public _tie_VbolTemplateScript()
   {
   }

   /**
    * VbolTemplateScript
    * @param delegate  the java object that implements the
    * operations
    */
   public _tie_VbolTemplateScript(VbolTemplateScriptOperations delegate)
   {
      // Storing the delegate is the only setup. The no-argument constructor leaves _impl null, so
      // on such an instance each forwarding call below throws NullPointerException and _delegate()
      // returns null.
      _impl = delegate;
   }

   /**
    * forceTheInitialization
    */
   public void forceTheInitialization()
      throws VboInitFailureException
   {
      // The tie adds no check of its own, so any VboInitFailureException here comes only from the
      // delegate and surfaces to the caller unchanged.
      _impl.forceTheInitialization();
   }

   /**
    * getAllTemplates
    */
   public String[] getAllTemplates()
      throws VdbSQLException,
             VdbLostConnectionException,
             VboInitFailureException
   {
      // The array handed back is the delegate's own reference, not a copy made by the tie, so a
      // caller in the same process that changes its elements changes that same array.
      return _impl.getAllTemplates();
   }

   /**
    * getIsPublic
    */
   public boolean getIsPublic()
      throws VboInsufficientInitException
   {
      return _impl.getIsPublic();
   }

   /**
    * getAllUsers
    */
   public VbolInstantiatedUsers[] getAllUsers()
      throws VboInsufficientInitException
   {
      // Whether the delegate returns null or an empty array when no users exist is not decided
      // here; callers get exactly what the delegate returns.
      return _impl.getAllUsers();
   }

   /**
    * getAllSelectedUsers
    */
   public VbolInstantiatedUsers[] getAllSelectedUsers()
      throws VboInsufficientInitException
   {
      return _impl.getAllSelectedUsers();
   }

   /**
    * addToTheSelectedUsers
    */
   public void addToTheSelectedUsers(VbolInstantiatedUsers user)
      throws VboInsufficientInitException
   {
      // The same VbolInstantiatedUsers reference goes through for both add and remove, so whether
      // a duplicate add or the removal of an unknown user is accepted is decided by the delegate,
      // not by the tie.
      _impl.addToTheSelectedUsers(user);
   }

   /**
    * removeFromTheSelectedUsers
    */
   public void removeFromTheSelectedUsers(VbolInstantiatedUsers user)
      throws VboInsufficientInitException
   {
      _impl.removeFromTheSelectedUsers(user);
   }

   /**
    * setAllSelectedUsers
    */
   public void setAllSelectedUsers(VbolInstantiatedUsers[] user)
      throws VboInsufficientInitException
   {
      // A null or empty array is forwarded without any check, and the delegate receives the
      // caller's array itself.
      _impl.setAllSelectedUsers(user);
   }

   /**
    * setAllParameters
    */
   public void setAllParameters(VbolTemplateParam[] parms)
      throws VboInsufficientInitException
   {
      _impl.setAllParameters(parms);
   }

   /**
    * getAllParams
    */
   public VbolTemplateParam[] getAllParams()
      throws VboInsufficientInitException
   {
      return _impl.getAllParams();
   }

   /**
    * setParamUserValue
    */
   public void setParamUserValue(String paramName,
                                 String userName,
                                 String paramValue)
      throws VboInsufficientInitException
   {
      // Argument order must stay parameter name, then user name, then value. All three are
      // Strings, so swapping two of them here would still compile but would send the wrong value
      // under the wrong key.
      _impl.setParamUserValue(paramName,
                              userName,
                              paramValue);
   }

   /**
    * setTemplateName
    */
   public void setTemplateName(String newName)
      throws VboInsufficientInitException
   {
      _impl.setTemplateName(newName);
   }

   /**
    * setInstantiationType
    */
   public void setInstantiationType(TemplateInstType instantType)
   {
      // Unlike the user and parameter setters above, this setter and getInstantiationType declare
      // no checked exception, so the delegate cannot report insufficient initialization through
      // them.
      _impl.setInstantiationType(instantType);
   }

   /**
    * getInstantiationType
    */
   public TemplateInstType getInstantiationType()
   {
      return _impl.getInstantiationType();
   }

   /**
    * doTheOffLineInstant
    */
   public VbolOffLineInstStatus[] doTheOffLineInstant()
      throws VdbSQLException,
             VdbLostConnectionException,
             VboDataSourceUpdateException
   {
      // Three kinds of failure can come back: an SQL error, a lost connection, or a data source
      // update failure. The tie passes whichever one is thrown straight through, and returns the
      // delegate's status array otherwise.
      return _impl.doTheOffLineInstant();
   }

   /**
    * getScriptFromDB
    */
   public VbolFetchScriptResult getScriptFromDB(int templateId,
                                                boolean forSchemasOnlyFlag)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // templateId and forSchemasOnlyFlag reach the delegate in this order. The tie does no range
      // check on the id, so a negative or unknown id is left to the delegate to reject.
      return _impl.getScriptFromDB(templateId,
                                   forSchemasOnlyFlag);
   }

   /**
    * setSSL

    * @param useSSLAsTheProtocol
    */
   public void setSSL(boolean useSSLAsTheProtocol)
   {
      // The tie stores nothing, so the value that getSSL later reports depends only on what the
      // delegate keeps from this call.
      _impl.setSSL(useSSLAsTheProtocol);
   }

   /**
    * getSSL
    */
   public boolean getSSL()
   {
      return _impl.getSSL();
   }

   /**
    * setURL
    * @param URL 
    */
   public void setURL(String URL)
   {
      // The URL string is forwarded without parsing or checking; a null or malformed value reaches
      // the delegate as given.
      _impl.setURL(URL);
   }

   /**
    * getURL
    */
   public String getURL()
   {
      return _impl.getURL();
   }

   /**
    * setCreateProxy

    * @param createProxy
    */
   public void setCreateProxy(boolean createProxy)
   {
      _impl.setCreateProxy(createProxy);
   }

   /**
    * getCreateProxy
    */
   public boolean getCreateProxy()
   {
      return _impl.getCreateProxy();
   }

   /**
    * setProxy
    * @param hostPort 
    */
   public void setProxy(String hostPort)
   {
      // The host and port arrive as one string and are forwarded unsplit, so any separation into
      // parts happens in the delegate.
      _impl.setProxy(hostPort);
   }

   /**
    * setProxyPassword
    * @param pwd 
    */
   public void setProxyPassword(String pwd)
   {
      // The password is forwarded and not retained in the tie. What happens to it after this point
      // is entirely the delegate's concern, as with setSystemPassword below.
      _impl.setProxyPassword(pwd);
   }

   /**
    * setSystemPassword
    * @param passwd 
    */
   public void setSystemPassword(String passwd)
   {
      _impl.setSystemPassword(passwd);
   }

   /**
    * canConnect
    * @param username 
    * @param password 
    */
   public boolean canConnect(String username,
                             String password)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // The boolean result is the delegate's. A database failure is thrown as VdbSQLException or
      // VdbLostConnectionException rather than turned into false by the tie, so callers must
      // handle both outcomes.
      return _impl.canConnect(username,
                              password);
   }

   /**
    * doesSchemaExist
    */
   public boolean doesSchemaExist(String path)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.doesSchemaExist(path);
   }

   /**
    * loadSchemas
    */
   public String[] loadSchemas()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.loadSchemas();
   }

   /**
    * setSchemas
    */
   public void setSchemas(String[] schemas)
   {
      _impl.setSchemas(schemas);
   }

   /**
    * setStartDate
    * @param startTimeAndDate 
    */
   public void setStartDate(String startTimeAndDate)
   {
      // The start date goes through as a raw string, as does the interval in setInterval. Any
      // parsing or format rule is the delegate's, since the tie does not read either value.
      _impl.setStartDate(startTimeAndDate);
   }

   /**
    * setInterval
    * @param interval 
    */
   public void setInterval(String interval)
   {
      _impl.setInterval(interval);
   }

   /**
    * getNLSTimestampFormat
    */
   public String getNLSTimestampFormat()
   {
      return _impl.getNLSTimestampFormat();
   }

   /**
    * hasSnapshot

    * @param snapshotName
    */
   public boolean hasSnapshot(String snapshotName)
   {
      return _impl.hasSnapshot(snapshotName);
   }

   /**
    * setPath
    * @param path 
    * @param fileType 
    * @param name 
    */
   public void setPath(String path,
                       String fileType,
                       String name)
   {
      // All three arguments are Strings, so their order of path, fileType, then name must match
      // the delegate signature exactly; the compiler cannot catch a swap.
      _impl.setPath(path,
                    fileType,
                    name);
   }

   /**
    * getSummaryText
    */
   public String getSummaryText()
   {
      return _impl.getSummaryText();
   }

   /**
    * setupMasterSite
    */
   public void setupMasterSite()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      _impl.setupMasterSite();
   }

   /**
    * generateSnapshotSetupScript
    */
   public String generateSnapshotSetupScript()
   {
      // This generator declares no checked exception, while generateRefreshSnapshotScript below
      // does. Through this interface, only the refresh script can report database errors to the
      // caller.
      return _impl.generateSnapshotSetupScript();
   }

   /**
    * getChangeRefreshGroupSQL
    */
   public String getChangeRefreshGroupSQL()
   {
      return _impl.getChangeRefreshGroupSQL();
   }

   /**
    * generateRefreshSnapshotScript
    */
   public String generateRefreshSnapshotScript()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.generateRefreshSnapshotScript();
   }

   /**
    * getObjectName
    */
   public String getObjectName()
   {
      return _impl.getObjectName();
   }

   /**
    * setObjectName
    * @param label 
    */
   public void setObjectName(String label)
   {
      _impl.setObjectName(label);
   }

   /**
    * getGlobalName
    */
   public String getGlobalName()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.getGlobalName();
   }

   /**
    * doPLSQL
    * @param chunkOfPLSQL 
    */
   public void doPLSQL(String chunkOfPLSQL)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // The PL/SQL text is passed to the delegate exactly as given; the tie neither inspects nor
      // alters it.
      _impl.doPLSQL(chunkOfPLSQL);
   }

   /**
    * doLOBTest
    */
   public String doLOBTest()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.doLOBTest();
   }

   /**
    * setRecording

    * @param recording
    */
   public void setRecording(boolean recording)
   {
      // The recording flag is kept only by the delegate, so getRecording and getRecordedOutput
      // reflect this call only through the delegate's state.
      _impl.setRecording(recording);
   }

   /**
    * getRecording
    */
   public boolean getRecording()
   {
      return _impl.getRecording();
   }

   /**
    * getRecordedOutput
    */
   public String getRecordedOutput()
   {
      return _impl.getRecordedOutput();
   }

   /**
    * getOracleDateFormat
    */
   public String getOracleDateFormat()
   {
      return _impl.getOracleDateFormat();
   }

   /**
    * getSQLText
    */
   public String getSQLText()
      throws VboInsufficientInitException
   {
      return _impl.getSQLText();
   }

   /**
    * getDefinitionText
    */
   public String getDefinitionText()
      throws VboInsufficientInitException
   {
      return _impl.getDefinitionText();
   }

   /**
    * getDBName
    */
   public String getDBName()
   {
      return _impl.getDBName();
   }

   /**
    * getDBUsername
    */
   public String getDBUsername()
   {
      return _impl.getDBUsername();
   }

   /**
    * getDBVersion
    */
   public String getDBVersion()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.getDBVersion();
   }

   /**
    * compareDBVersionTo
    * @param version_num 
    */
   public int compareDBVersionTo(String version_num)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.compareDBVersionTo(version_num);
   }

   /**
    * getDBProductOption
    * @param usage_str 
    */
   public boolean getDBProductOption(String usage_str)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.getDBProductOption(usage_str);
   }

   /**
    * setObjectList
    */
   public void setObjectList(String[] objListArray)
   {
      _impl.setObjectList(objListArray);
   }

   /**
    * isBatchUpdateMode
    */
   public boolean isBatchUpdateMode()
   {
      return _impl.isBatchUpdateMode();
   }

   /**
    * executeQuery
    * @param qry 
    */
   public String[][] executeQuery(String qry)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // Each result row comes back as one inner String array, built entirely by the delegate.
      return _impl.executeQuery(qry);
   }

   /**
    * executeQueryWithBinds
    * @param qry
    */
   public String[][] executeQueryWithBinds(String qry,
                                           String[] bindArray)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // bindArray is forwarded as the same reference alongside the query. Matching each entry to a
      // placeholder happens in the delegate, so the array's order matters to it and not to the
      // tie.
      return _impl.executeQueryWithBinds(qry,
                                         bindArray);
   }

   /**
    * doValidate
    */
   public void doValidate()
      throws VboValidateException
   {
      _impl.doValidate();
   }

   /**
    * isOptionSupported
    */
   public boolean isOptionSupported(short operand)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // The short operand is forwarded without widening or validation.
      return _impl.isOptionSupported(operand);
   }

   /**
    * userHasSYSDBAPrivilege
    */
   public int userHasSYSDBAPrivilege()
   {
      return _impl.userHasSYSDBAPrivilege();
   }

   /**
    * hasAdditionalDbappsPrivs
    */
   public boolean hasAdditionalDbappsPrivs()
   {
      return _impl.hasAdditionalDbappsPrivs();
   }

   /**
    * generateReport
    * @param reportType
    * @param category
    * @param additionalInfo
    */
   public String generateReport(int reportType,
                                int category,
                                String additionalInfo,
                                IntHolder status)
      throws VboInitFailureException
   {
      // status is a CORBA IntHolder acting as an out-parameter. The tie passes the same holder
      // object on, so any value the delegate writes into status.value is visible to the caller
      // after return, alongside the returned String.
      return _impl.generateReport(reportType,
                                  category,
                                  additionalInfo,
                                  status);
   }

   /**
    * setSession
    */
   public void setSession(
                          VboServer owningServer,
                          VdbCORBASession dbSession)
   {
      // The server and session are handed over in this order. Later calls such as getCORBASession
      // depend on what the delegate kept here.
      _impl.setSession(owningServer,
                       dbSession);
   }

   /**
    * getCORBASession
    */
   public VdbCORBASession getCORBASession()
      throws SessionNotFoundException
   {
      return _impl.getCORBASession();
   }

   /**
    * init
    */
   public void init(int flags)
      throws VboInitFailureException
   {
      // init and reinit are separate from initialize and reinitialize further down. Each pair
      // reaches the delegate method of the same name, and the two pairs declare different
      // exception types.
      _impl.init(flags);
   }

   /**
    * reinit
    */
   public void reinit()
      throws VboInitFailureException
   {
      _impl.reinit();
   }

   /**
    * updateDataSource
    */
   public void updateDataSource(boolean contextFlag)
      throws VboValidateException,
             VboDataSourceUpdateException,
             VboInsufficientInitException
   {
      // updateDataSource and commit are forwarded independently, each to its own delegate method.
      // The tie does not route one through the other, and each keeps its own set of exception
      // types.
      _impl.updateDataSource(contextFlag);
   }

   /**
    * removeFromDataSource
    */
   public void removeFromDataSource()
      throws VboDataSourceUpdateException
   {
      _impl.removeFromDataSource();
   }

   /**
    * sameBaseObject
    */
   public boolean sameBaseObject(VboObject master)
   {
      return _impl.sameBaseObject(master);
   }

   /**
    * useSimpleDiff
    */
   public void useSimpleDiff(boolean useSimpleDiff)
   {
      _impl.useSimpleDiff(useSimpleDiff);
   }

   /**
    * getObjectMods
    */
   public byte[] getObjectMods()
   {
      return _impl.getObjectMods();
   }

   /**
    * applyDiffs
    */
   public byte[] applyDiffs(byte[] diffs)
      throws VboInsufficientInitException
   {
      // The diff bytes are passed on and the delegate's byte array is returned without being read
      // or changed. Their format is known only to the delegate and to the getObjectMods output it
      // produces.
      return _impl.applyDiffs(diffs);
   }

   /**
    * initialize
    */
   public void initialize(int flags)
      throws InitFailureException
   {
      _impl.initialize(flags);
   }

   /**
    * reinitialize
    */
   public void reinitialize()
      throws InitFailureException
   {
      _impl.reinitialize();
   }

   /**
    * revert
    */
   public void revert()
   {
      _impl.revert();
   }

   /**
    * commit
    */
   public void commit(boolean contextFlag)
      throws ValidateException,
             DataSourceUpdateException,
             InsufficientInitException
   {
      _impl.commit(contextFlag);
   }

   /**
    * remove
    */
   public void remove()
      throws DataSourceUpdateException
   {
      _impl.remove();
   }

   /**
    * getRemoveWarning
    */
   public String getRemoveWarning()
   {
      return _impl.getRemoveWarning();
   }

   /**
    * isCreating
    */
   public boolean isCreating()
   {
      return _impl.isCreating();
   }

   /**
    * isModified
    */
   public boolean isModified()
   {
      return _impl.isModified();
   }

   /**
    * setName
    */
   public void setName(String newName)
   {
      _impl.setName(newName);
   }

   /**
    * getName
    */
   public String getName()
   {
      return _impl.getName();
   }

   /**
    * sameDataSourceObject
    */
   public boolean sameDataSourceObject(ServerObject baseObject)
   {
      return _impl.sameDataSourceObject(baseObject);
   }

   /**
    * cleanUp
    */
   public void cleanUp()
   {
      _impl.cleanUp();
   }

   /**
    * _delegate
    */
   public VbolTemplateScriptOperations _delegate()
   {
      // Returns the exact reference given to the constructor, so server code can reach the
      // implementation directly. On an instance built with the no-argument constructor, this
      // returns null.
      return _impl;
   }

   //----------------------------
   // instance variable(s)
   //----------------------------
   private VbolTemplateScriptOperations _impl;

}  //  end class _tie_VbolTemplateScript
