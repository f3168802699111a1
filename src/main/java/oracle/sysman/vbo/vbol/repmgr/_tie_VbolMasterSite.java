/*
 * Publishes a master replication site through CORBA. The _VbolMasterSiteImplBase skeleton
 * dispatches requests to these methods, and each one passes its arguments to the
 * VbolMasterSiteOperations delegate in _impl and returns that delegate's result. No method adds
 * logic, copies data or converts exceptions, so counts, arrays and failures reach the caller as
 * the delegate produced them. The delegate is the only state the class holds, and it must be given
 * through the one-argument constructor for any operation to work.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolMasterSite extends _VbolMasterSiteImplBase
{
  /**
   * Shared by every method. Only the one-argument constructor sets it.
   */
  private VbolMasterSiteOperations _impl;

  /**
   * Leaves _impl null, so every operation on an object built this way throws NullPointerException.
   */
  public _tie_VbolMasterSite ()
  {
  }

  /**
   * Keeps the given reference without a null check. Passing null gives the same result as the
   * no-argument constructor.
   */
  public _tie_VbolMasterSite (VbolMasterSiteOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * Each count getter returns the delegate's int as is. A VboInsufficientInitException thrown by
   * the delegate propagates instead of a value.
   */
  public int getMasterGroupNum ()
    throws VboInsufficientInitException
  {
    return _impl.getMasterGroupNum();
  }

  public int getRegSnapGroupNum ()
    throws VboInsufficientInitException
  {
    return _impl.getRegSnapGroupNum();
  }

  public int getRegSnapshotNum ()
    throws VboInsufficientInitException
  {
    return _impl.getRegSnapshotNum();
  }

  public int getSnapshotLogNum ()
    throws VboInsufficientInitException
  {
    return _impl.getSnapshotLogNum();
  }

  public int getTemplateNum ()
    throws VboInsufficientInitException
  {
    return _impl.getTemplateNum();
  }

  /**
   * The registered snapshot and snapshot group arrays are returned by reference exactly as the
   * delegate supplies them, with no copying or filtering here.
   */
  public VbolRegisteredSnapshot[] getRegisteredSnapshots ()
    throws VboInsufficientInitException
  {
    return _impl.getRegisteredSnapshots();
  }

  public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups ()
    throws VboInsufficientInitException
  {
    return _impl.getRegisteredSnapshotGroups();
  }

  public String getGlobalName () 
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getGlobalName();
  }

  /**
   * The PL/SQL text reaches the delegate unchanged, and SQL or lost-connection errors come back to
   * the caller as thrown.
   */
  public void doPLSQL(String plsql)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.doPLSQL(plsql);
  }
  
  public String doLOBTest ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.doLOBTest();
  }
  
  /**
   * Recording state and its output are kept in the delegate. This class stores nothing between
   * calls.
   */
  public void setRecording (boolean recording)
  {
    _impl.setRecording(recording);
  }

  public boolean getRecording ()
  {
    return _impl.getRecording();
  }

  public String getRecordedOutput ()
  {
    return _impl.getRecordedOutput();
  }

  public String getOracleDateFormat ()
  {
    return _impl.getOracleDateFormat();
  }

  public String getSQLText ()
    throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException 
  {
  return _impl.getDefinitionText();
}

  public String getDBName ()
  {
    return _impl.getDBName();
  }

  public String getDBUsername ()
  {
    return _impl.getDBUsername();
  }

  public String getDBVersion ()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo (String version1)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(version1);
  }
  
  public boolean getDBProductOption (String optionName)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }

  public void setObjectList (String[] objects)
  {
    _impl.setObjectList(objects);
  }

  public boolean isBatchUpdateMode ()
  {
    return _impl.isBatchUpdateMode();
  }

  public String [][] executeQuery (String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQuery(query);
  }

  /**
   * The query string and binds array are passed by reference, and the delegate's String[][] result
   * is returned as is.
   */
  public String [][] executeQueryWithBinds (String query, String [] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(query, binds);
  }

  public void doValidate ()
    throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short major)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.isOptionSupported(major);
  }

  public int userHasSYSDBAPrivilege ()
  {
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * totalObjects is an IntHolder, so a count the delegate writes into its value field reaches the
   * caller. It is forwarded untouched here.
   */
  public String generateReport (int format,
                                int displayFlags,
                                String firstObject,
                                IntHolder totalObjects)
    throws VboInitFailureException
  {
    return _impl.generateReport(format, displayFlags, firstObject, totalObjects);
  }

  public void setSession (VboServer server, VdbCORBASession session)
  {
    _impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init and reinit raise Vbo exceptions, while initialize and reinitialize below raise emSDK
   * ones. Each goes only to the delegate method of the same name.
   */
  public void init (int initLevel)
    throws VboInitFailureException
  {
    _impl.init(initLevel);
  }

  public void reinit ()
    throws VboInitFailureException 
  {
    _impl.reinit();
  }

  public void updateDataSource (boolean force)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }

  public void removeFromDataSource ()
    throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject (VboObject other)
  {
    return _impl.sameBaseObject(other);
  }

  public void useSimpleDiff (boolean setOnOff)
  {
    _impl.useSimpleDiff(setOnOff);
  }

  public byte[] getObjectMods ()
  {
    return _impl.getObjectMods();
  }

  /**
   * Diff bytes in and out are passed by reference, and their encoding is decided entirely by the
   * delegate.
   */
  public byte[] applyDiffs (byte[] diffs)
    throws VboInsufficientInitException
  {
    return _impl.applyDiffs(diffs);
  }

  public void initialize (int initLevel)
    throws InitFailureException
  {
    _impl.initialize(initLevel);
  }

  public void reinitialize ()
    throws InitFailureException 
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit (boolean force)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _impl.commit(force);
  }

  public void remove ()
    throws DataSourceUpdateException
  {
    _impl.remove();
  }

  public String getRemoveWarning ()
  {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating ()
  {
    return _impl.isCreating();
  }

  public boolean isModified ()
  {
    return _impl.isModified();
  }

  public void setName (String name)
  {
    _impl.setName(name);
  }

  public String getName ()
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject (ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  }

  public void cleanUp ()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the delegate field itself, which is null for a servant created with the no-argument
   * constructor.
   */
  public VbolMasterSiteOperations _delegate ()
  {
    return _impl;
  }
}
