/*
 * Forwards every operation of this object to a VbolMasterRepPkgBodyOperations delegate held in one
 * private field; the class extends _VbolMasterRepPkgBodyImplBase and only relays. Each method
 * passes its arguments on unchanged, returns the delegate's result as is and lets the delegate's
 * declared exceptions propagate without wrapping. The only state is the delegate reference, and
 * only the one-argument constructor sets it. Nothing here locks, so concurrent calls reach the
 * delegate concurrently, and this class enforces no order of calls itself.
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
 * Holds no state beyond the delegate reference, so several ties built on one delegate object all
 * read and change that object's state.
 */
public class _tie_VbolMasterRepPkgBody
extends _VbolMasterRepPkgBodyImplBase
{

  //Constructors
  public _tie_VbolMasterRepPkgBody()
  {}
  /**
   * This is the only assignment to _impl; an instance made with the no-argument constructor keeps
   * it null, and every forwarding method then fails with NullPointerException.
   */
  public _tie_VbolMasterRepPkgBody(VbolMasterRepPkgBodyOperations delegate)
  {
    this._impl = delegate;
  }

  //Methods
  public void generateReplicationSupport(String objname, String groupname)
  throws VdbSQLException, VdbLostConnectionException
  {
    // The two names reach the delegate in declared order, objname first, and any SQL or
    // lost-connection exception it raises passes straight to the caller.
    _impl.generateReplicationSupport(objname, groupname);
  }
  public void setAlterDDLText (String ddltext)
  throws VboInsufficientInitException
  {
    // Neither the set nor the clear call checks initialization here; VboInsufficientInitException
    // can only arise inside the delegate.
    _impl.setAlterDDLText (ddltext);
  }
  public void clearAlterDDLText()
  throws VboInsufficientInitException
  {
    _impl.clearAlterDDLText();
  }
  public String getGroupName()
  {
    return _impl.getGroupName();
  }
  public String getStatus()
  throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getStatus();
  }
  public String getGenerationStatus()
  throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getGenerationStatus();
  }
  public boolean getIsReplicationActive()
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return _impl.getIsReplicationActive();
  }
  public void setReplicationActive(boolean active)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    _impl.setReplicationActive(active);
  }
  public String getRemark()
  throws VboInsufficientInitException
  {
    return _impl.getRemark();
  }
  public void setRemark(String remark)
  throws VboInsufficientInitException
  {
    _impl.setRemark(remark);
  }
  public String getStringType()
  throws VboInsufficientInitException
  {
    return _impl.getStringType();
  }
  public ObjectType getType()
  throws VboInsufficientInitException
  {
    return _impl.getType();
  }
  public boolean isQuiesceRequired(boolean mandatoryOnly)
  throws VdbSQLException, VdbLostConnectionException
  {
    // The flag is passed on as given; the delegate alone decides how it affects the result.
    return _impl.isQuiesceRequired(mandatoryOnly);
  }
  public boolean getIsMasterDef()
  throws VboInsufficientInitException
  {
    return _impl.getIsMasterDef();
  }
  public boolean getIsMasterGroupObject()
  {
    return _impl.getIsMasterGroupObject();
  }
  public boolean getIsSnapshotGroupObject()
  {
    return _impl.getIsSnapshotGroupObject();
  }

  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }
  public void setSchemaName(String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return _impl.getObjectName();
  }
  public void setObjectName(String objectName)
  {
    _impl.setObjectName(objectName);
  }


  public String getGlobalName()
  throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getGlobalName();
  }

  public void doPLSQL(String plsql)
  throws VdbSQLException, VdbLostConnectionException
  {
    _impl.doPLSQL(plsql);
  }

  public String doLOBTest()
  throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.doLOBTest();
  }

  public void setRecording(boolean isRecording)
  {
    // Setting recording, reading the recording state and reading recorded output all go to the one
    // delegate, so text read back through getRecordedOutput reflects whatever that delegate
    // gathered, including work done through other references to it.
    _impl.setRecording(isRecording);
  }

  public boolean getRecording()
  {
    return _impl.getRecording();
  }

  public String getRecordedOutput()
  {
    return _impl.getRecordedOutput();
  }

  public String getOracleDateFormat()
  {
    return _impl.getOracleDateFormat();
  }

  public String getSQLText()
  throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText()
  throws VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  public String getDBName()
  {
    return _impl.getDBName();
  }

  public String getDBUsername()
  {
    return _impl.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(version);
  }

  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }

  public void setObjectList(String[] objectNames)
  {
    // The caller's array itself, not a copy, is handed on, so changing its elements afterwards can
    // affect the delegate if it keeps the reference.
    _impl.setObjectList(objectNames);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  public String[][] executeQuery (String sqlStatement)
  throws VdbSQLException, VdbLostConnectionException
  {
    // The result grid is returned exactly as the delegate produced it, null or empty included; the
    // tie neither copies nor inspects it.
    return _impl.executeQuery (sqlStatement);
  }

  public String[][] executeQueryWithBinds (String sqlStatement, String[] binds)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Statement and bind array are forwarded unchanged; the tie does not compare the number of
    // binds with the statement.
    return _impl.executeQueryWithBinds (sqlStatement, binds);
  }

  public void doValidate()
  throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short optionId)
  throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.isOptionSupported(optionId);
  }

  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }
  
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }
  
  public String generateReport(int reportTaskId,
                               int reportId,
                               String reportParams,
                               IntHolder taskIdHolder)
  throws VboInitFailureException
  {
    // taskIdHolder is the caller's own IntHolder object, so anything the delegate stores in its
    // value field is visible to the caller after the call returns.
    return _impl.generateReport(reportTaskId, reportId, reportParams, taskIdHolder);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    // The tie keeps no copy of the server or session; getCORBASession below asks the delegate each
    // time.
    _impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession()
  throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  public void init(int objLoadType)
  throws VboInitFailureException
  {
    // init and reinit declare VboInitFailureException while initialize and reinitialize further
    // down declare InitFailureException; each reaches its same-named delegate method and the tie
    // converts neither exception into the other.
    _impl.init(objLoadType);
  }

  public void reinit()
  throws VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean ignoreValidation)
  throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // updateDataSource and commit, like removeFromDataSource and remove, are separate delegate
    // calls; neither pair is routed through the other here.
    _impl.updateDataSource(ignoreValidation);
  }

  public void removeFromDataSource()
  throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject vboObject)
  {
    return _impl.sameBaseObject(vboObject);
  }

  public void useSimpleDiff(boolean isSmplDiff)
  {
    _impl.useSimpleDiff(isSmplDiff);
  }

  public byte[] getObjectMods()
  {
    // Diff bytes move by reference both ways: this array and the one passed to applyDiffs are the
    // delegate's and the caller's own objects, unchanged by the tie.
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] objectMods)
  throws VboInsufficientInitException
  {
    return _impl.applyDiffs(objectMods);
  }

  public void initialize(int objectLoadType)
  throws InitFailureException
  {
    _impl.initialize(objectLoadType);
  }

  public void reinitialize()
  throws InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit(boolean auto)
  throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _impl.commit(auto);
  }

  public void remove()
  throws DataSourceUpdateException
  {
    _impl.remove();
  }

  public String getRemoveWarning()
  {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating()
  {
    return _impl.isCreating();
  }

  public boolean isModified()
  {
    return _impl.isModified();
  }

  public void setName(String name)
  {
    _impl.setName(name);
  }

  public String getName()
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject serverObject)
  {
    return _impl.sameDataSourceObject(serverObject);
  }

  public void cleanUp()
  {
    // The delegate reference survives cleanUp, so _delegate still returns the same object
    // afterwards.
    _impl.cleanUp();
  }

  //delegate method
  public VbolMasterRepPkgBodyOperations _delegate()
  {
    // Returns the constructor's delegate, or null for an instance built without one; calls made on
    // it directly skip this class but act on the same state.
    return this._impl;
  }

  //instance variable - delegate reference
  private VbolMasterRepPkgBodyOperations _impl;

}
