/*
 * Forwards each method to the CtxwsSqeViewOperations delegate in _impl, returning its results and
 * letting its exceptions propagate unchanged. Keeping the logic in the delegate lets that object
 * implement the operations without extending _CtxwsSqeViewImplBase. Apart from the policy-name and
 * query-text accessors, the methods match those of the other view wrappers in this package, and no
 * state besides _impl is kept, with no locking or checks.
 */
package oracle.sysman.vbo.conText;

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

public class _tie_CtxwsSqeView extends _CtxwsSqeViewImplBase
{
  /**
   * Assigned only in the one-argument constructor; every method below dereferences it with no null
   * check.
   */
  private CtxwsSqeViewOperations _impl;

  /**
   * Leaves _impl null; only the other constructor supplies a delegate.
   */
  public _tie_CtxwsSqeView()
  {

  }
  /**
   * Keeps the given reference itself, so the caller and this wrapper share one delegate.
   */
  public _tie_CtxwsSqeView(CtxwsSqeViewOperations delegate)
  {
    this._impl = delegate;
  }
  public int getUserType()
  {
    return _impl.getUserType();
  }

  /**
   * Here both getter and setter declare VboInsufficientInitException, unlike setSchemaName further
   * down, so the delegate may reject either before initialization.
   */
  public String getPolicyName() throws VboInsufficientInitException
  {
    return _impl.getPolicyName();
  }

  public void setPolicyName(String parm1) throws VboInsufficientInitException
  {
    _impl.setPolicyName(parm1);
  }

  /**
   * The text is passed straight through; nothing here parses or trims it.
   */
  public String getQueryText() throws VboInsufficientInitException
  {
    return _impl.getQueryText();
  }

  public void setQueryText(String parm1) throws VboInsufficientInitException
  {
    _impl.setQueryText(parm1);
  }

  /**
   * Schema and object name accessors declare no checked exception.
   */
  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(String parm1)
  {
    _impl.setSchemaName(parm1);
  }

  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  public void setObjectName(String parm1)
  {
    _impl.setObjectName(parm1);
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

  /**
   * VdbSQLException and VdbLostConnectionException come from the delegate and reach the caller
   * unwrapped.
   */
  public String getDBVersion()
                      throws VdbSQLException,
                             VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String parm1)
                         throws VdbSQLException,
                                VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(parm1);
  }

  public boolean getDBProductOption(String parm1)
                             throws VdbSQLException,
                                    VdbLostConnectionException
  {
    return _impl.getDBProductOption(parm1);
  }

  /**
   * The caller's array goes to the delegate without a copy.
   */
  public void setObjectList(String[] parm1)
  {
    _impl.setObjectList(parm1);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String parm1)
                          throws VdbSQLException,
                                 VdbLostConnectionException
  {
    return _impl.executeQuery(parm1);
  }

  /**
   * The bind array is passed by reference and the result array returned as the delegate produced
   * it.
   */
  public String[][] executeQueryWithBinds(String parm1,
                                          String[] parm2)
                                   throws VdbSQLException,
                                          VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(parm1, parm2);
  }

  public void doValidate() throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short parm1)
                            throws VdbSQLException,
                                   VdbLostConnectionException
  {
    return _impl.isOptionSupported(parm1);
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
   * Whatever the delegate sets in parm4.value is visible to the caller, since the same IntHolder
   * object is passed on.
   */
  public String generateReport(int parm1,
                               int parm2,
                               String parm3,
                               IntHolder parm4) throws VboInitFailureException
  {
    return _impl.generateReport(parm1, parm2, parm3, parm4);
  }

  /**
   * Both session references are forwarded; this class keeps neither.
   */
  public void setSession(VboServer parm1,
                         VdbCORBASession parm2)
  {
    _impl.setSession(parm1, parm2);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * The Vbo-typed init and reinit are separate delegate calls from initialize and reinitialize
   * below, which declare InitFailureException instead.
   */
  public void init(int parm1) throws VboInitFailureException
  {
    _impl.init(parm1);
  }

  public void reinit() throws VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean parm1)
                        throws VboValidateException,
                               VboDataSourceUpdateException,
                               VboInsufficientInitException
  {
    _impl.updateDataSource(parm1);
  }

  public void removeFromDataSource()
                            throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject parm1)
  {
    return _impl.sameBaseObject(parm1);
  }

  public void useSimpleDiff(boolean parm1)
  {
    _impl.useSimpleDiff(parm1);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] parm1) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(parm1);
  }

  /**
   * Declares the emSDK InitFailureException, not VboInitFailureException as init does.
   */
  public void initialize(int parm1) throws InitFailureException
  {
    _impl.initialize(parm1);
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
   * Any of the three declared exceptions from the delegate propagates unchanged.
   */
  public void commit(boolean parm1)
             throws ValidateException,
                    DataSourceUpdateException,
                    InsufficientInitException
  {
    _impl.commit(parm1);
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

  public void setName(String parm1)
  {
    _impl.setName(parm1);
  }

  public String getName()
  {
    return _impl.getName();
  }

  /**
   * No identity or equals check is added here; the answer is the delegate's.
   */
  public boolean sameDataSourceObject(ServerObject parm1)
  {
    return _impl.sameDataSourceObject(parm1);
  }

  public void cleanUp()
  {
    // Does not clear _impl, so later calls still reach the same delegate.
    _impl.cleanUp();
  }
  /**
   * Returns the delegate from the constructor, or null after the no-argument constructor.
   */
  public CtxwsSqeViewOperations _delegate() {
    return this._impl;
    }
}
