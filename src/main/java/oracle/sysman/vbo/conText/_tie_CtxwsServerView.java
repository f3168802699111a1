/*
 * Forwards each method to the CtxwsServerViewOperations object held in _impl, passing arguments
 * through and returning the delegate's results and exceptions unchanged. Because the logic lives
 * in a separate delegate, that object can implement the operations interface while this class
 * supplies the _CtxwsServerViewImplBase superclass. The only state is _impl, and nothing here
 * locks, checks, caches or converts, so any call order the view needs is up to the delegate.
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

public class _tie_CtxwsServerView extends _CtxwsServerViewImplBase
{
  /**
   * Set only by the one-argument constructor and never reassigned afterwards; every method
   * dereferences it without a null check.
   */
  private CtxwsServerViewOperations _impl;

  /**
   * Leaves _impl null; only the other constructor supplies a delegate.
   */
  public _tie_CtxwsServerView()
  {

  }
  /**
   * Stores the reference as given, with no null check or copy, so the caller and this wrapper
   * share one delegate object.
   */
  public _tie_CtxwsServerView(CtxwsServerViewOperations delegate)
  {
    this._impl = delegate;
  }
  /**
   * No value is cached here, so repeated calls return whatever the delegate reports at that
   * moment.
   */
  public int getUserType()
  {
    return _impl.getUserType();
  }

  /**
   * A VboInsufficientInitException from the delegate reaches the caller as is; this wrapper
   * neither catches nor translates it, and the same holds for the getters that follow.
   */
  public String getStatus() throws VboInsufficientInitException
  {
    return _impl.getStatus();
  }

  public String getPersonality() throws VboInsufficientInitException
  {
    return _impl.getPersonality();
  }

  public void setPersonality(String parm1) throws VboInsufficientInitException
  {
    _impl.setPersonality(parm1);
  }

  public String getStarted() throws VboInsufficientInitException
  {
    return _impl.getStarted();
  }

  public String getIdleTime() throws VboInsufficientInitException
  {
    return _impl.getIdleTime();
  }

  public String getHost() throws VboInsufficientInitException
  {
    return _impl.getHost();
  }

  public String getDatabase() throws VboInsufficientInitException
  {
    return _impl.getDatabase();
  }

  public String getAdmMbx() throws VboInsufficientInitException
  {
    return _impl.getAdmMbx();
  }

  public String getOobMbx() throws VboInsufficientInitException
  {
    return _impl.getOobMbx();
  }

  public String getAudSid() throws VboInsufficientInitException
  {
    return _impl.getAudSid();
  }

  public String getDbId() throws VboInsufficientInitException
  {
    return _impl.getDbId();
  }

  /**
   * Unlike the getters above, the schema and object name accessors declare no checked exception,
   * so the delegate cannot report missing initialization through them.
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
   * VdbSQLException and VdbLostConnectionException from the delegate propagate unchanged, and
   * nothing is retried here.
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
   * The array reference is handed over without a copy, so the caller and the delegate see the same
   * elements.
   */
  public void setObjectList(String[] parm1)
  {
    _impl.setObjectList(parm1);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * The two-dimensional result is the delegate's own array, returned without copying.
   */
  public String[][] executeQuery(String parm1)
                          throws VdbSQLException,
                                 VdbLostConnectionException
  {
    return _impl.executeQuery(parm1);
  }

  /**
   * Query text and bind values go to the delegate as separate arguments; nothing here merges the
   * binds into the text.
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
   * parm4 is the caller's own IntHolder, so any value the delegate stores in parm4.value is
   * readable by the caller after return, alongside the returned String.
   */
  public String generateReport(int parm1,
                               int parm2,
                               String parm3,
                               IntHolder parm4) throws VboInitFailureException
  {
    return _impl.generateReport(parm1, parm2, parm3, parm4);
  }

  /**
   * Both session objects are passed by reference; this class keeps no copy of either.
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
   * init, reinit, updateDataSource and removeFromDataSource declare the Vbo exception types, while
   * initialize, reinitialize, commit and remove below declare the emSDK server types; each goes to
   * its own delegate method.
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

  /**
   * The byte array comes back from the delegate as is.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  /**
   * Input and output arrays pass by reference without inspection here.
   */
  public byte[] applyDiffs(byte[] parm1) throws VboInsufficientInitException
  {
    return _impl.applyDiffs(parm1);
  }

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
   * The comparison is entirely the delegate's; this class adds no identity or equals check.
   */
  public boolean sameDataSourceObject(ServerObject parm1)
  {
    return _impl.sameDataSourceObject(parm1);
  }

  public void cleanUp()
  {
    // _impl is not cleared, so calls made after this still reach the same delegate.
    _impl.cleanUp();
  }
  /**
   * Returns the delegate given to the constructor, or null after the no-argument constructor.
   */
  public CtxwsServerViewOperations _delegate() {
    return this._impl;
    }
}
