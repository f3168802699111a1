/*
 * Forwards each method to the CtxwsThesViewOperations delegate in _impl, with results and
 * exceptions passing through unchanged, so the delegate can implement the operations without
 * extending _CtxwsThesViewImplBase. On top of the view methods shared with the other wrappers in
 * this package, it exposes case sensitivity, phrase and scope-note lookups, and a relation list
 * that callers add to, update, remove from, count and clear. Nothing is stored or validated here
 * beyond _impl, so keeping the relation list consistent across calls rests with the delegate.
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

public class _tie_CtxwsThesView extends _CtxwsThesViewImplBase
{
  /**
   * Assigned only in the one-argument constructor; every method dereferences it with no null
   * check.
   */
  private CtxwsThesViewOperations _impl;

  /**
   * Leaves _impl null; only the other constructor supplies a delegate.
   */
  public _tie_CtxwsThesView()
  {

  }
  /**
   * Keeps the given reference itself, without a copy or null check.
   */
  public _tie_CtxwsThesView(CtxwsThesViewOperations delegate)
  {
    this._impl = delegate;
  }
  public int getUserType()
  {
    return _impl.getUserType();
  }

  /**
   * The setter declares no checked exception while the matching getter declares
   * VboInsufficientInitException.
   */
  public void setCaseSensitive(boolean parm1)
  {
    _impl.setCaseSensitive(parm1);
  }

  public boolean getCaseSensitive() throws VboInsufficientInitException
  {
    return _impl.getCaseSensitive();
  }

  /**
   * Both strings go to the delegate unchanged and its boolean is returned as is.
   */
  public boolean hasRelationType(String parm1,
                                 String parm2)
                          throws VboInsufficientInitException
  {
    return _impl.hasRelationType(parm1, parm2);
  }

  /**
   * parm3 is passed through unchecked, and the returned array is the delegate's own.
   */
  public String[] getPhraseList(String parm1,
                                String parm2,
                                int parm3) throws VboInsufficientInitException
  {
    return _impl.getPhraseList(parm1, parm2, parm3);
  }

  public String getThesaurusName() throws VboInsufficientInitException
  {
    return _impl.getThesaurusName();
  }

  public void setThesaurusName(String parm1)
                        throws VboInsufficientInitException
  {
    _impl.setThesaurusName(parm1);
  }

  public String getPhraseName() throws VboInsufficientInitException
  {
    return _impl.getPhraseName();
  }

  public void setPhraseName(String parm1)
                     throws VboInsufficientInitException
  {
    _impl.setPhraseName(parm1);
  }

  /**
   * Both strings are forwarded together in one call; nothing is stored here.
   */
  public void addScopeNote(String parm1,
                           String parm2)
                    throws VboInsufficientInitException
  {
    _impl.addScopeNote(parm1, parm2);
  }

  /**
   * Returns the delegate's string as is, including null if the delegate returns null.
   */
  public String getScopeNote(String parm1)
                      throws VboInsufficientInitException
  {
    return _impl.getScopeNote(parm1);
  }

  public String getTopTerm(String parm1)
                    throws VboInsufficientInitException
  {
    return _impl.getTopTerm(parm1);
  }

  /**
   * No bounds check on parm1 happens here; any range rule for it is the delegate's.
   */
  public void removeRelationFromList(int parm1,
                                     String parm2)
                              throws VboInsufficientInitException
  {
    _impl.removeRelationFromList(parm1, parm2);
  }

  /**
   * The two ints and the string are forwarded in the same order with no validation.
   */
  public void updateRelationInList(int parm1,
                                   String parm2,
                                   int parm3)
                            throws VboInsufficientInitException
  {
    _impl.updateRelationInList(parm1, parm2, parm3);
  }

  /**
   * The CtxwsPrefAttr the delegate creates is returned to the caller without this class keeping a
   * reference to it.
   */
  public CtxwsPrefAttr addRelationToList(String parm1,
                                      String parm2,
                                      String parm3,
                                      String parm4,
                                      String parm5)
                               throws VboInsufficientInitException
  {
    return _impl.addRelationToList(parm1, parm2, parm3, parm4, parm5);
  }

  /**
   * Declares no checked exception, unlike the other relation-list methods above; the array is the
   * delegate's, with the same element type that prefAttrSeqHelper reads and writes.
   */
  public CtxwsPrefAttr[] getRelationList()
  {
    return _impl.getRelationList();
  }

  /**
   * Count and list are separate delegate calls, so nothing here keeps them in step if the list
   * changes between the two.
   */
  public int getRelationCount()
  {
    return _impl.getRelationCount();
  }

  /**
   * Clearing is done by the delegate; this class holds no copy to reset.
   */
  public void clearRelationList()
  {
    _impl.clearRelationList();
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
   * VdbSQLException and VdbLostConnectionException from the delegate propagate unwrapped.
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
   * The array reference goes to the delegate without a copy.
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
   * Bind values and result array pass by reference in both directions.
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
   * The caller's IntHolder is passed on, so a value the delegate places in parm4.value is visible
   * after return.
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
   * init and reinit declare VboInitFailureException, whereas initialize and reinitialize below
   * declare InitFailureException; each goes to its own delegate method.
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

  /**
   * The byte arrays pass in and out unchanged.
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

  /**
   * The three declared exceptions come from the delegate and reach the caller unwrapped.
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
   * The comparison is the delegate's alone; this class adds no check of its own.
   */
  public boolean sameDataSourceObject(ServerObject parm1)
  {
    return _impl.sameDataSourceObject(parm1);
  }

  public void cleanUp()
  {
    // _impl is not cleared, so later calls still reach the same delegate.
    _impl.cleanUp();
  }
  /**
   * Returns the delegate from the constructor, or null after the no-argument constructor.
   */
  public CtxwsThesViewOperations _delegate() {
    return this._impl;
    }
}
