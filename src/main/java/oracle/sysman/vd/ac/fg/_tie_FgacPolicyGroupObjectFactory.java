/*
 * Wraps a FgacPolicyGroupObjectFactoryOperations implementation held in _impl so it can be served
 * through the inherited skeleton base, forwarding each call and its exceptions unchanged.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacPolicyGroupObjectFactory extends _FgacPolicyGroupObjectFactoryImplBase
{
  /**
   * Null when the object is built with the no-argument constructor; calls then throw
   * NullPointerException.
   */
  private FgacPolicyGroupObjectFactoryOperations _impl = null;

  public _tie_FgacPolicyGroupObjectFactory ()
  {
  }

  public _tie_FgacPolicyGroupObjectFactory (FgacPolicyGroupObjectFactoryOperations impl)
  {
    _impl = impl;
  }

  public String[] getPolicyGroupList ()
    throws FgacException
  {
    // The array is returned as the delegate gives it, without copying.
    return _impl.getPolicyGroupList ();
  }

  public void setConnection (String newHint)
  {
    _impl.setConnection (newHint);
  }

  public String getConnection ()
  {
    return _impl.getConnection ();
  }

  public ServerObject getServerObjectForCreate (String objType)
    throws VxxClassNotFoundException, 
           VxxInstantiationException, 
           VxxIllegalAccessException, 
           InitFailureException
  {
    return _impl.getServerObjectForCreate (objType);
  }

  /**
   * pattern is passed through uninterpreted; its meaning belongs to the delegate.
   */
  public ServerObject getServerObjectForCreateLike (String objType, String pattern)
    throws VxxClassNotFoundException, 
           VxxInstantiationException, 
           VxxIllegalAccessException, 
           InitFailureException
  {
    return _impl.getServerObjectForCreateLike (objType, pattern);
  }

  public ServerObject getExistingServerObject (String objType, String objID, int connectionMode)
    throws VxxClassNotFoundException, 
           VxxInstantiationException, 
           VxxIllegalAccessException, 
           InitFailureException
  {
    return _impl.getExistingServerObject (objType, objID, connectionMode);
  }

  public void releaseObject (ServerObject w)
  {
    // Releasing is left entirely to the delegate; this wrapper keeps no record of the objects it
    // has handed out.
    _impl.releaseObject (w);
  }

  /**
   * Gives back the delegate reference itself.
   */
  public FgacPolicyGroupObjectFactoryOperations _delegate ()
  {
    return _impl;
  }
}
