/*
 * Adapts a VbolPropagateOperations object to the _VbolPropagateImplBase base type. It holds one
 * delegate and hands each call to it with the same arguments, returns its result and lets its
 * declared exceptions pass through unchanged. The tie keeps no state of its own beyond the
 * delegate reference, so it adds no validation, caching, locking or call order. Any rule about
 * which call must come first, such as setting a session or initializing before reading properties,
 * is enforced only if the delegate enforces it. Every forwarding method reaches the delegate
 * through _delegate() rather than the field, so an override of that accessor redirects all of them
 * at once.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

/**
* Tie implementation of VbolPropagate that forwards every call to a
* VbolPropagateOperations delegate.
*/

public class _tie_VbolPropagate extends _VbolPropagateImplBase
{
  /**
   * The only state of the tie; it is assigned once by the one-argument constructor and never
   * changed afterwards, since the field is private and the class has no setter.
   */
  private VbolPropagateOperations _impl;

  /**
   * Stores the delegate as given without a null check; a null argument is accepted here and shows
   * up later as a NullPointerException on the first forwarded call.
   */
  public _tie_VbolPropagate(VbolPropagateOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * Leaves _impl null, and because no other code in this class assigns it, every forwarding method
   * on an instance built this way throws NullPointerException when it dereferences _delegate().
   */
  public _tie_VbolPropagate()
  {
  }

  /**
   * Returns the stored reference itself, so callers and the forwarding methods all see the same
   * delegate; it is public and not final, which lets a subclass substitute a different target for
   * every forwarded call.
   */
  public VbolPropagateOperations _delegate()
  {
    return this._impl;
  }

  /**
   * <P>
   * The following properties and methods are specific to VbolPropagate class.
   * </P>
   */
  public String getPropagateName()
  {
    return _delegate().getPropagateName();
  } // getPropagateName

  public void setPropagateName(String arg)
  {
    _delegate().setPropagateName(arg);
  } // setPropagateName

  /**
   * Getters and setters that declare VboInsufficientInitException only pass it through from the
   * delegate; the tie neither throws it itself nor checks initialization before forwarding.
   */
  public String getRuleSetName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getRuleSetName();
  } // getRuleSetName

  public void setRuleSetName(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setRuleSetName(arg);
  } // setRuleSetName

  public String getRuleSetOwner() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getRuleSetOwner();
  } // getRuleSetOwner

  public void setRuleSetOwner(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setRuleSetOwner(arg);
  } // setRuleSetOwner

  public String getSourceQueueName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getSourceQueueName();
  } // getSourceQueueName

  public String getSourceQueueOwner() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getSourceQueueOwner();
  } // getSourceQueueOwner

  public String getDestinationQueueName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDestinationQueueName();
  } // getDestinationQueueName

  public String getDestinationQueueOwner() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDestinationQueueOwner();
  } // getDestinationQueueOwner

  public String getDatabaseLinkName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDatabaseLinkName();
  } // getDatabaseLinkName

  public String getErrorCount() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getErrorCount();
  } // getErrorCount

  /**
   * The tie returns the delegate's array reference directly and makes no copy of its own;
   * getPropagateRules below does the same.
   */
  public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getPropagateRuleObjects() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagateRuleObjects();
  } // getPropagateRuleObjects

  public oracle.sysman.vbo.vbol.stream.VbolRule[] getPropagateRules() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagateRules();
  } // getPropagateRules

  public String getPropagationStartTime() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagationStartTime();
  } // getPropagationStartTime

  public void setPropagationStartTime(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setPropagationStartTime(arg);
  } // setPropagationStartTime

  public String getPropagationNextTime() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagationNextTime();
  } // getPropagationNextTime

  public void setPropagationNextTime(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setPropagationNextTime(arg);
  } // setPropagationNextTime

  public String getPropagationLatency() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagationLatency();
  } // getPropagationLatency

  public void setPropagationLatency(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setPropagationLatency(arg);
  } // setPropagationLatency

  public String getPropagationDuration() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getPropagationDuration();
  } // getPropagationDuration

  public void setPropagationDuration(String arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setPropagationDuration(arg);
  } // setPropagationDuration

  public boolean isPropagationEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().isPropagationEnabled();
  } // isPropagationEnabled

  public void setPropagationEnabled(boolean arg) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().setPropagationEnabled(arg);
  } // setPropagationEnabled

  /**
   * All five arguments are forwarded in the same order: owner and name first, then the object
   * type, then rule set owner and name, so swapped arguments at a call site are not caught here.
   */
  public void deleteRules(String ownerName, String name, oracle.sysman.vbo.vbol.stream.ObjectType type, String ruleSetOwner, String ruleSetName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().deleteRules(ownerName, name, type, ruleSetOwner, ruleSetName);
  } // deleteRules

  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getSQLText();
  } // getSQLText

  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDefinitionText();
  } // getDefinitionText

  public String getDBName()
  {
    return _delegate().getDBName();
  } // getDBName

  public String getDBUsername()
  {
    return _delegate().getDBUsername();
  } // getDBUsername

  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().getDBVersion();
  } // getDBVersion

  /**
   * The int result is the delegate's comparison value passed through unchanged; the tie does not
   * normalize it to -1, 0 or 1.
   */
  public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().compareDBVersionTo(version);
  } // compareDBVersionTo

  public boolean getDBProductOption(String optionId) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().getDBProductOption(optionId);
  } // getDBProductOption

  public void setObjectList(String[] objList)
  {
    _delegate().setObjectList(objList);
  } // setObjectList

  public boolean isBatchUpdateMode()
  {
    return _delegate().isBatchUpdateMode();
  } // isBatchUpdateMode

  /**
   * The query text goes to the delegate verbatim; executeQueryWithBinds below keeps the statement
   * and its bind values as separate arguments rather than joining them.
   */
  public String[][] executeQuery(String queryStatement) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().executeQuery(queryStatement);
  } // executeQuery

  public String[][] executeQueryWithBinds(String queryStatement, String[] bindValues) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().executeQueryWithBinds(queryStatement, bindValues);
  } // executeQueryWithBinds

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _delegate().doValidate();
  } // doValidate

  public boolean isOptionSupported(short arg1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().isOptionSupported(arg1);
  } // isOptionSupported

  public int userHasSYSDBAPrivilege()
  {
    return _delegate().userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate().hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs

  /**
   * outSize is the caller's holder object passed by reference, so a size the delegate writes into
   * its value field is visible to the caller after the call returns, alongside the returned report
   * string.
   */
  public String generateReport(int arg, int arg1, String arg2, org.omg.CORBA.IntHolder outSize) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate().generateReport(arg, arg1, arg2, outSize);
  } // generateReport

  /**
   * The server and the CORBA session are handed over as a pair in one call; getCORBASession below
   * reads back whatever session the delegate holds and passes on its SessionNotFoundException.
   */
  public void setSession(VboServer arg1, VdbCORBASession arg2)
  {
    _delegate().setSession(arg1, arg2);
  } // setSession

  public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate().getCORBASession();
  } // getCORBASession

  /**
   * init, reinit, updateDataSource and removeFromDataSource declare the oracle.sysman.vbo
   * exception types, while initialize, reinitialize, commit and remove further down declare the
   * emSDK ones; the tie forwards each method to its own delegate counterpart and never routes one
   * family through the other.
   */
  public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate().init(mode);
  } // init

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate().reinit();
  } // reinit

  public void updateDataSource(boolean arg) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().updateDataSource(arg);
  } // updateDataSource

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate().removeFromDataSource();
  } // removeFromDataSource

  public boolean sameBaseObject(VboObject compareObj)
  {
    return _delegate().sameBaseObject(compareObj);
  } // sameBaseObject

  public void useSimpleDiff(boolean simpleDiff)
  {
    _delegate().useSimpleDiff(simpleDiff);
  } // useSimpleDiff

  public byte[] getObjectMods()
  {
    return _delegate().getObjectMods();
  } // getObjectMods

  /**
   * The diff bytes go to the delegate and its returned bytes come back as is; the tie does not
   * inspect, copy or decode either array.
   */
  public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().applyDiffs(diffs);
  } // applyDiffs

  public void initialize(int arg) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate().initialize(arg);
  } // initialize

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate().reinitialize();
  } // reinitialize

  public void revert()
  {
    _delegate().revert();
  } // revert

  /**
   * The boolean is passed to the delegate's commit unchanged, and each of its three declared
   * exception types reaches the caller directly.
   */
  public void commit(boolean validateLevel) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate().commit(validateLevel);
  } // commit

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate().remove();
  } // remove

  public String getRemoveWarning()
  {
    return _delegate().getRemoveWarning();
  } // getRemoveWarning

  public boolean isCreating()
  {
    return _delegate().isCreating();
  } // isCreating

  public boolean isModified()
  {
    return _delegate().isModified();
  } // isModified

  public void setName(String name)
  {
    _delegate().setName(name);
  } // setName

  public String getName()
  {
    return _delegate().getName();
  } // getName

  public boolean sameDataSourceObject(ServerObject compareObj)
  {
    return _delegate().sameDataSourceObject(compareObj);
  } // sameDataSourceObject

  /**
   * Forwards the cleanup call only; the tie keeps its delegate reference afterwards, so later
   * calls still reach the same delegate object.
   */
  public void cleanUp()
  {
    _delegate().cleanUp();
  } // cleanUp

} // class _tie_VbolPropagate
