/*
 * Lets a FgacPolicyGroupObjectOperations implementation be served remotely by extending the
 * skeleton base and forwarding every operation to the delegate in _impl. Policy group attributes
 * pass through unchanged. So do the ServerObject life-cycle calls, from setConnection and
 * initialize through commit, remove and cleanUp, together with their declared exceptions.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyGroupObject extends _FgacPolicyGroupObjectImplBase
{
  /**
   * Left null by the no-argument constructor, in which case every forwarding method throws
   * NullPointerException.
   */
  private FgacPolicyGroupObjectOperations _impl = null;

  public _tie_FgacPolicyGroupObject ()
  {
  }

  public _tie_FgacPolicyGroupObject (FgacPolicyGroupObjectOperations impl)
  {
    _impl = impl;
  }

  public String getPolicyGroupName ()
  {
    return _impl.getPolicyGroupName ();
  }

  public String getObjectSchemaName ()
  {
    return _impl.getObjectSchemaName ();
  }

  public String getObjectName ()
  {
    return _impl.getObjectName ();
  }

  public void setPolicyGroupName (String newPolicyGroupName)
  {
    // Setters only hand the value on; when and whether it takes effect is decided by the delegate.
    _impl.setPolicyGroupName (newPolicyGroupName);
  }

  public void setObjectSchemaName (String newObjectSchemaName)
  {
    _impl.setObjectSchemaName (newObjectSchemaName);
  }

  public void setObjectName (String newObjectName)
  {
    _impl.setObjectName (newObjectName);
  }

  public void setConnection (String newHint)
  {
    _impl.setConnection (newHint);
  }

  public void initialize (int connectionMode)
    throws InitFailureException
  {
    _impl.initialize (connectionMode);
  }

  public void reinitialize ()
    throws InitFailureException
  {
    _impl.reinitialize ();
  }

  public void revert ()
  {
    _impl.revert ();
  }

  public void commit (boolean doRealCommit)
    throws ValidateException, 
           DataSourceUpdateException, 
           InsufficientInitException
  {
    // ValidateException, DataSourceUpdateException and InsufficientInitException from the delegate
    // propagate unchanged to the caller.
    _impl.commit (doRealCommit);
  }

  public void remove ()
    throws DataSourceUpdateException
  {
    _impl.remove ();
  }

  public String getRemoveWarning ()
  {
    return _impl.getRemoveWarning ();
  }

  public boolean isCreating ()
  {
    return _impl.isCreating ();
  }

  public boolean isModified ()
  {
    return _impl.isModified ();
  }

  public void setName (String newName)
  {
    _impl.setName (newName);
  }

  public String getName ()
  {
    return _impl.getName ();
  }

  public boolean sameDataSourceObject (ServerObject w)
  {
    // The comparison is made entirely by the delegate, with the argument passed on as received.
    return _impl.sameDataSourceObject (w);
  }

  public void cleanUp ()
  {
    _impl.cleanUp ();
  }

  /**
   * Returns the same delegate reference that was passed to the constructor.
   */
  public FgacPolicyGroupObjectOperations _delegate ()
  {
    return _impl;
  }
}
