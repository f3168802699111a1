/*
 * Adapts a FgacPolicyObjectOperations implementation to _FgacPolicyObjectImplBase. That base's
 * _invoke unmarshals each request and calls the matching method here, which forwards to the
 * delegate in _impl and returns its result unchanged. A remote call therefore runs from the ORB to
 * _invoke, then to this method, then to the delegate, and exceptions travel the same path back. No
 * method here catches, converts or checks anything.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacPolicyObject extends _FgacPolicyObjectImplBase
{
  /**
   * Null after the no-argument constructor; since nothing here assigns it later, every call on
   * such an instance throws NullPointerException.
   */
  private FgacPolicyObjectOperations _impl = null;

  public _tie_FgacPolicyObject ()
  {
  }

  public _tie_FgacPolicyObject (FgacPolicyObjectOperations impl)
  {
    _impl = impl;
  }

  public String getPolicyName ()
  {
    return _impl.getPolicyName ();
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

  /**
   * Case 4 of _invoke sends this result back as a boolean.
   */
  public boolean isEnabled ()
  {
    return _impl.isEnabled ();
  }

  public boolean isUpdateCheck ()
  {
    return _impl.isUpdateCheck ();
  }

  public String getFunctionSchemaName ()
  {
    return _impl.getFunctionSchemaName ();
  }

  public String getFunctionPackageName ()
  {
    return _impl.getFunctionPackageName ();
  }

  public String getFunctionName ()
  {
    return _impl.getFunctionName ();
  }

  public String getOptions ()
  {
    return _impl.getOptions ();
  }

  /**
   * Reached from case 10 of _invoke after the name has been read from the request stream.
   */
  public void setPolicyName (String newPolicyName)
  {
    _impl.setPolicyName (newPolicyName);
  }

  public void setPolicyGroupName (String newPolicyGroupName)
  {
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

  public void setPolicyStatus (boolean status)
  {
    // The status flag is forwarded as received; case 14 of _invoke reads it as one boolean.
    _impl.setPolicyStatus (status);
  }

  public void setFunctionSchemaName (String newFunctionSchemaName)
  {
    _impl.setFunctionSchemaName (newFunctionSchemaName);
  }

  public void setFunctionPackageName (String newFunctionPackageName)
  {
    _impl.setFunctionPackageName (newFunctionPackageName);
  }

  public void setFunctionName (String newFunctionName)
  {
    _impl.setFunctionName (newFunctionName);
  }

  public void setOptions (String newOptions)
  {
    _impl.setOptions (newOptions);
  }

  public void setUpdateCheck (boolean newUpdateCheck)
  {
    _impl.setUpdateCheck (newUpdateCheck);
  }

  public void setConnection (String newHint)
  {
    _impl.setConnection (newHint);
  }

  public void initialize (int connectionMode)
    throws InitFailureException
  {
    // An InitFailureException from the delegate is turned into an exception reply by case 21 of
    // _invoke.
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
    // Each of the three declared exceptions propagates to case 24 of _invoke, which writes it with
    // its own helper.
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
    // The name arrives as a wide string, read in case 29 of _invoke.
    _impl.setName (newName);
  }

  public String getName ()
  {
    return _impl.getName ();
  }

  public boolean sameDataSourceObject (ServerObject w)
  {
    return _impl.sameDataSourceObject (w);
  }

  public void cleanUp ()
  {
    _impl.cleanUp ();
  }

  /**
   * Returns the delegate itself, the object that every method here forwards to.
   */
  public FgacPolicyObjectOperations _delegate ()
  {
    return _impl;
  }
}
