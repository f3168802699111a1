/*
 * Exposes a VboCacheOperations implementation through the _VboCacheImplBase type by delegation.
 * Each method passes its arguments unchanged to the delegate held in _impl and returns the
 * delegate's result. All behaviour, state and exceptions therefore come from that delegate, and
 * the class keeps nothing of its own besides the reference. The delegate is fixed at construction
 * and can be read back through _delegate.
 */
package oracle.sysman.vbo.vboIcache;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboCache extends _VboCacheImplBase
{
  //
  // Constructor
  //
  public _tie_VboCache() {}
  /**
   * Binds the tie to the object that does the work; every later call on the tie goes through this
   * reference.
   */
  public _tie_VboCache(oracle.sysman.vbo.vboIcache.VboCacheOperations delegate) {
    _impl = delegate;
  }

  /**
   * Every method from here on has the same shape: one call on _impl, with the result and any
   * declared exception passed straight back to the caller.
   */
  public String getNode() throws VboInsufficientInitException,VboMethodFailedException
  {
    return _impl.getNode();
  }

  public int getPort() throws VboInsufficientInitException,VboMethodFailedException
  {
    return _impl.getPort();
  }

  public void setCacheName(String _a0) throws VboInsufficientInitException,VboMethodFailedException
  {
    _impl.setCacheName(_a0);
  }

  public String getCacheName() throws VboInsufficientInitException,VboMethodFailedException
  {
    return _impl.getCacheName();
  }

  public String getSQLText() throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText() throws VboInsufficientInitException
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

  public String getDBVersion() throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String _a0) throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(_a0);
  }

  public boolean getDBProductOption(String _a0) throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.getDBProductOption(_a0);
  }

  public void setObjectList(String[] _a0)
  {
    _impl.setObjectList(_a0);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String _a0) throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.executeQuery(_a0);
  }

  public String[][] executeQueryWithBinds(String _a0, String[] _a1) throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(_a0, _a1);
  }

  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short _a0) throws VdbSQLException,VdbLostConnectionException
  {
    return _impl.isOptionSupported(_a0);
  }

  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * IntHolder is a CORBA holder, so the delegate can hand a second int back to the caller through
   * its value field alongside the returned String.
   */
  public String generateReport(int _a0, int _a1, String _a2, IntHolder _a3) throws VboInitFailureException
  {
    return _impl.generateReport(_a0, _a1, _a2, _a3);
  }

  /**
   * Both objects are handed over as they are; whatever getCORBASession later returns comes from
   * the delegate, not from this class.
   */
  public void setSession(VboServer _a0, VdbCORBASession _a1)
  {
    _impl.setSession(_a0, _a1);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init and reinit throw the Vbo exception types, while initialize and reinitialize below throw
   * the emSDK ones; each pair is forwarded independently and the tie does not link them.
   */
  public void init(int _a0) throws VboInitFailureException
  {
    _impl.init(_a0);
  }

  public void reinit() throws VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean _a0) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
  {
    _impl.updateDataSource(_a0);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject _a0)
  {
    return _impl.sameBaseObject(_a0);
  }

  public void useSimpleDiff(boolean _a0)
  {
    _impl.useSimpleDiff(_a0);
  }

  /**
   * Modifications leave and diffs enter as raw byte arrays; the tie neither inspects nor copies
   * them.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] _a0) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(_a0);
  }

  public void initialize(int _a0) throws InitFailureException
  {
    _impl.initialize(_a0);
  }

  public void reinitialize() throws InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  /**
   * commit carries the emSDK exception types, while updateDataSource above carries the Vbo ones;
   * both simply forward the flag to the delegate.
   */
  public void commit(boolean _a0) throws ValidateException,DataSourceUpdateException,InsufficientInitException
  {
    _impl.commit(_a0);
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

  public void setName(String _a0)
  {
    _impl.setName(_a0);
  }

  public String getName()
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(ServerObject _a0)
  {
    return _impl.sameDataSourceObject(_a0);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the delegate given to the one-argument constructor, or null if the no-argument
   * constructor was used.
   */
  public VboCacheOperations _delegate() {
    return _impl;
  }

  /**
   * The tie's only state; assigned only in the one-argument constructor and never changed
   * afterwards.
   */
  private VboCacheOperations _impl;
}
