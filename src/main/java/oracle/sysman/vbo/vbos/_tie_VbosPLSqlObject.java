/*
 * Exposes a PL/SQL object's operations through a CORBA skeleton by tie delegation: it inherits
 * server-side dispatch from _VbosPLSqlObjectImplBase and implements each operation by forwarding
 * the same arguments to a VbosPLSqlObjectOperations delegate, returning its result unchanged. The
 * delegate held in _impl is the only state. This layer adds no checks, conversion, caching,
 * locking or exception handling, so each checked exception declared here comes straight from the
 * delegate. Any required call order, such as session or init setup before reads, is enforced, if
 * at all, by the delegate and not here.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Class _tie_VbosPLSqlObject
 *
 */
public class _tie_VbosPLSqlObject extends _VbosPLSqlObjectImplBase
{

  /**
   * Target of every forwarding call. It is private and assigned only by the one-argument
   * constructor, so with the no-argument constructor it stays null and any forwarded call throws
   * NullPointerException.
   */
  private VbosPLSqlObjectOperations _impl;

  /**
   * Constructor _tie_VbosPLSqlObject
   */
  public _tie_VbosPLSqlObject()
  {
  }

  /**
   * Constructor _tie_VbosPLSqlObject
   * @param objDelegate
   */
  public _tie_VbosPLSqlObject(VbosPLSqlObjectOperations objDelegate)
  {
    // Stores the reference as given, with no null check, so the tie and any other holder of the
    // delegate share one object and its state.
    _impl = objDelegate;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#getPLSqlObjectType()
   */
  public int getPLSqlObjectType()
  {
    // Returns the delegate's type code as is; this class gives the int values no meaning of its
    // own.
    return _impl.getPLSqlObjectType();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#isReplaced()
   */
  public boolean isReplaced() throws VboInsufficientInitException
  {
    // Like the other getters here, this only propagates VboInsufficientInitException. This layer
    // never throws it itself, so whether the object is loaded enough is decided by the delegate.
    return _impl.isReplaced();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#setReplace(boolean)
   */
  public void setReplace(boolean replace) throws VboInsufficientInitException
  {
    // The flag goes straight to the delegate and nothing is recorded here, so isReplaced reflects
    // it only if the delegate stores it.
    _impl.setReplace(replace);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#getStatus()
   */
  public String getStatus() throws VboInsufficientInitException
  {
    return _impl.getStatus();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#getSource()
   */
  public String getSource() throws VboInsufficientInitException
  {
    return _impl.getSource();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#setSource(java.lang.String)
   */
  public void setSource(String src) throws VboInsufficientInitException
  {
    // Source text is handed over without trimming or null handling, so a null src reaches the
    // delegate as null.
    _impl.setSource(src);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#isWrapped()
   */
  public boolean isWrapped()
  {
    return _impl.isWrapped();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#objectExists(int)
   */
  public boolean objectExists(int objExistType)
  {
    return _impl.objectExists(objExistType);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#compile()
   */
  public void compile() throws VboInsufficientInitException,
                               VboDataSourceUpdateException,
                               VboInitFailureException
  {
    // The three checked exception types the delegate may throw pass through uncaught to the remote
    // caller; nothing here retries or rolls back.
    _impl.compile();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#getErrors()
   */
  public VbosError[] getErrors() throws VboInsufficientInitException
  {
    // Returns the delegate's array itself; this class neither copies nor filters it, and an empty
    // or null result passes through as is.
    return _impl.getErrors();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.vbos.VbosPLSqlObjectOperations#getMethods()
   */
  public VbosMethod[] getMethods() throws VboInsufficientInitException
  {
    return _impl.getMethods();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getSchemaName()
   */
  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setSchemaName(java.lang.String)
   */
  public void setSchemaName(String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getObjectName()
   */
  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setObjectName(java.lang.String)
   */
  public void setObjectName(String objectName)
  {
    _impl.setObjectName(objectName);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getSQLText()
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDefinitionText()
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBName()
   */
  public String getDBName()
  {
    return _impl.getDBName();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBUsername()
   */
  public String getDBUsername()
  {
    return _impl.getDBUsername();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBVersion()
   */
  public String getDBVersion() throws VdbSQLException,
                                      VdbLostConnectionException
  {
    // These Vdb exceptions, also declared on compareDBVersionTo, the query methods and
    // isOptionSupported, come from the delegate unchanged and are separate from the Vbo exception
    // types, so callers handle them apart.
    return _impl.getDBVersion();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#compareDBVersionTo(java.lang.String)
   */
  public int compareDBVersionTo(String s) throws VdbSQLException,
                                                 VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(s);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getDBProductOption(java.lang.String)
   */
  public boolean getDBProductOption(String option) throws VdbSQLException,
                                                          VdbLostConnectionException
  {
    return _impl.getDBProductOption(option);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setObjectList(java.lang.String[])
   */
  public void setObjectList(String[] objList)
  {
    _impl.setObjectList(objList);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#isBatchUpdateMode()
   */
  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#executeQuery(java.lang.String)
   */
  public String[][] executeQuery(String query) throws VdbSQLException,
                                                      VdbLostConnectionException
  {
    // The query string and the returned rows both pass through untouched; no escaping, binding or
    // copying happens in this class.
    return _impl.executeQuery(query);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#executeQueryWithBinds(java.lang.String,
   * java.lang.String[])
   */
  public String[][] executeQueryWithBinds(String query,
                                          String[] args) throws VdbSQLException,
                                                                VdbLostConnectionException
  {
    // args goes to the delegate as the same array, so the count and order of bind values must suit
    // the query as the delegate reads it; no length check is made here.
    return _impl.executeQueryWithBinds(query, args);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#doValidate()
   */
  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#isOptionSupported(short)
   */
  public boolean isOptionSupported(short optionEnum) throws VdbSQLException,
                                                            VdbLostConnectionException
  {
    return _impl.isOptionSupported(optionEnum);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#userHasSYSDBAPrivilege()
   */
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#hasAdditionalDbappsPrivs()
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#generateReport(int, int,
   * java.lang.String, org.omg.CORBA.IntHolder)
   */
  public String generateReport(int reportType,
                               int reportFlags,
                               String reportLabel,
                               IntHolder outFileHandle) throws VboInitFailureException
  {
    // outFileHandle is a CORBA IntHolder, the out-parameter convention. The caller keeps the same
    // holder object, which is passed by reference, and reads its value after the call returns.
    return _impl.generateReport(reportType, reportFlags, reportLabel, outFileHandle);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#setSession(oracle.sysman.vbo.VboServer,
   * oracle.sysman.vdb.VdbCORBASession)
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    // Both references are handed over as given. This class keeps no session of its own, so
    // getCORBASession answers only from what the delegate stored.
    _impl.setSession(server, session);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#getCORBASession()
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#init(int)
   */
  public void init(int filter) throws VboInitFailureException
  {
    _impl.init(filter);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vbo.VboObjectOperations#reinit()
   */
  public void reinit() throws VboInitFailureException
  {
    _impl.reinit();
  }

  /**
   * This update and commit below reach two separate delegate methods. The tie does not route one
   * to the other, so any shared behavior lives in the delegate.
   */
  public void updateDataSource(boolean refetch) throws VboValidateException,
                                                       VboDataSourceUpdateException,
                                                       VboInsufficientInitException
  {
    _impl.updateDataSource(refetch);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject obj)
  {
    return _impl.sameBaseObject(obj);
  }

  public void useSimpleDiff(boolean simple)
  {
    _impl.useSimpleDiff(simple);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  /**
   * Diff bytes go in and come out opaquely; this class does not parse, validate or copy either
   * array.
   */
  public byte[] applyDiffs(byte[] objectDiff) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(objectDiff);
  }

  /**
   * initialize and reinitialize use the emSDK exception types, apart from init and reinit with the
   * Vbo types. Each reaches its own delegate method.
   */
  public void initialize(int loadType) throws InitFailureException
  {
    _impl.initialize(loadType);
  }

  public void reinitialize() throws InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit(boolean force) throws ValidateException,
                                           DataSourceUpdateException,
                                           InsufficientInitException
  {
    _impl.commit(force);
  }

  public void remove() throws DataSourceUpdateException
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

  public boolean sameDataSourceObject(ServerObject serverObj)
  {
    return _impl.sameDataSourceObject(serverObj);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the live delegate, not a copy, so changes made through the returned reference are seen
   * by later calls on this tie.
   */
  public VbosPLSqlObjectOperations _delegate()
  {
    return _impl;
  }

}
