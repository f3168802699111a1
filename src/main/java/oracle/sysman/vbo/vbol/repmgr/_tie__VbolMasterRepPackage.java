/*
 * Exposes a master replication object through the CORBA skeleton inherited from
 * __VbolMasterRepPackageImplBase by handing every operation to one _VbolMasterRepPackageOperations
 * delegate stored in _impl. Replication-support generation, group status, activation, remarks and
 * object type are handled by the same delegate as the shared database, session and lifecycle
 * calls. The tie holds no other state, adds no checks, and catches nothing, so arguments, results
 * and exceptions pass through untouched. The only field is set by the one-argument constructor,
 * and no shown code changes it afterwards.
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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie class

 */

public class _tie__VbolMasterRepPackage extends __VbolMasterRepPackageImplBase
{
   //--------------------
   // method definitions
   //--------------------

   /**
    * VbolMasterRepPackage
    */
   public _tie__VbolMasterRepPackage()
   {
   }

   /**
    * VbolMasterRepPackage
    * @param delegate  the java object that implements the
    * operations
    */
   public _tie__VbolMasterRepPackage(_VbolMasterRepPackageOperations delegate)
   {
      // This is the only place _impl is assigned. An instance made with the no-argument
      // constructor keeps it null, so each forwarding call on that instance throws
      // NullPointerException.
      _impl = delegate;
   }

   /**
    * generateReplicationSupport
    * @param objectOwner
    * @param objectName
    */
   public void generateReplicationSupport(String objectOwner,
                                          String objectName)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // The owner comes first and the object name second. Both are Strings, so a swap here would
      // compile and send the wrong pair to the delegate.
      _impl.generateReplicationSupport(objectOwner,
                                       objectName);
   }

   /**
    * getIsMasterDef
    */
   public boolean getIsMasterDef()
      throws VboInsufficientInitException
   {
      return _impl.getIsMasterDef();
   }

   /**
    * setAlterDDLText
    */
   public void setAlterDDLText(String alterDDLText)
      throws VboInsufficientInitException
   {
      // The alter DDL text is held only by the delegate. setAlterDDLText and clearAlterDDLText
      // both act on the delegate's state, not on the tie.
      _impl.setAlterDDLText(alterDDLText);
   }

   /**
    * clearAlterDDLText
    */
   public void clearAlterDDLText()
      throws VboInsufficientInitException
   {
      _impl.clearAlterDDLText();
   }

   /**
    * getGroupName
    */
   public String getGroupName()
   {
      return _impl.getGroupName();
   }

   /**
    * getStatus
    */
   public String getStatus()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // getStatus and getGenerationStatus both go to the database through the delegate, so either
      // can fail with an SQL error or a lost connection, and the tie rethrows neither in another
      // form.
      return _impl.getStatus();
   }

   /**
    * getGenerationStatus
    */
   public String getGenerationStatus()
      throws VdbSQLException,
             VdbLostConnectionException
   {
      return _impl.getGenerationStatus();
   }

   /**
    * getIsReplicationActive
    */
   public boolean getIsReplicationActive()
      throws VdbSQLException,
             VdbLostConnectionException,
             VboInsufficientInitException
   {
      // Three failure types can reach the caller here, including VboInsufficientInitException. A
      // false result therefore always comes from the delegate, never from the tie masking an
      // error.
      return _impl.getIsReplicationActive();
   }

   /**
    * setReplicationActive
    */
   public void setReplicationActive(boolean activateFlag)
      throws VboInsufficientInitException,
             VdbSQLException,
             VdbLostConnectionException
   {
      // The activate flag is forwarded unchanged. Turning replication on and turning it off share
      // this single call, and the flag chooses between them.
      _impl.setReplicationActive(activateFlag);
   }

   /**
    * getRemark
    */
   public String getRemark()
      throws VboInsufficientInitException
   {
      return _impl.getRemark();
   }

   /**
    * setRemark
    */
   public void setRemark(String remarks)
      throws VboInsufficientInitException
   {
      _impl.setRemark(remarks);
   }

   /**
    * getStringType
    */
   public String getStringType()
      throws VboInsufficientInitException
   {
      return _impl.getStringType();
   }

   /**
    * getType
    */
   public ObjectType getType()
      throws VboInsufficientInitException
   {
      // getType returns the ObjectType from VbolRepGrpObjPackage, while getStringType returns a
      // String; both are whatever the delegate produces.
      return _impl.getType();
   }

   /**
    * getIsMasterGroupObject
    */
   public boolean getIsMasterGroupObject()
   {
      // These group-kind checks declare no checked exception, so through this interface they can
      // only return a boolean.
      return _impl.getIsMasterGroupObject();
   }

   /**
    * getIsSnapshotGroupObject
    */
   public boolean getIsSnapshotGroupObject()
   {
      return _impl.getIsSnapshotGroupObject();
   }

   /**
    * isQuiesceRequired
    * @param assumedDBVersionIs_8_1_4_OrHigherFlag
    */
   public boolean isQuiesceRequired(boolean assumedDBVersionIs_8_1_4_OrHigherFlag)
      throws VdbSQLException,
             VdbLostConnectionException
   {
      // The flag is forwarded as given. The tie does not compare it with getDBVersion or any other
      // value before calling the delegate.
      return _impl.isQuiesceRequired(assumedDBVersionIs_8_1_4_OrHigherFlag);
   }

   /**
    * getSchemaName
    */
   public String getSchemaName()
   {
      return _impl.getSchemaName();
   }

   /**
    * setSchemaName
    * @param label 
    */
   public void setSchemaName(String label)
   {
      // The label is stored only by the delegate, so getSchemaName reflects this call only as far
      // as the delegate keeps it.
      _impl.setSchemaName(label);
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
      // The PL/SQL text reaches the delegate exactly as passed, with no inspection or change in
      // between.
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
      // The bind array is the caller's own reference, passed with the query. How its entries pair
      // with placeholders is the delegate's rule.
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
      // The IntHolder is passed on as the same object, so the delegate's write to status.value is
      // what the caller reads after return.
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
      // Session setup order is owningServer, then dbSession. Database calls above rely on the
      // delegate having kept this session.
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
      // Validation, data source update and initialization failures from the delegate all propagate
      // unchanged. The same holds for commit, which declares the emSDK counterparts of these
      // exceptions.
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
      // The diff bytes go in and the delegate's bytes come back without the tie reading or copying
      // either array.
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
   public _VbolMasterRepPackageOperations _delegate()
   {
      // Hands back the same delegate reference the constructor received, or null for an instance
      // built without one.
      return _impl;
   }

   //----------------------------
   // instance variable(s)
   //----------------------------
   private _VbolMasterRepPackageOperations _impl;

}  //  end class _tie__VbolMasterRepPackage
