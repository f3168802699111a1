/*
 * Forwards each factory operation to a FgacAppcontextObjectFactoryOperations implementation held
 * in _impl, so that implementation can be served through the inherited skeleton base. Lists,
 * connection hints and server objects come straight from the delegate. The Vxx exceptions and
 * InitFailureException pass through uncaught.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacAppcontextObjectFactory extends _FgacAppcontextObjectFactoryImplBase
{
  /**
   * Null after the no-argument constructor; any forwarded call then throws NullPointerException.
   */
  private FgacAppcontextObjectFactoryOperations _impl = null;

  public _tie_FgacAppcontextObjectFactory ()
  {
  }

  public _tie_FgacAppcontextObjectFactory (FgacAppcontextObjectFactoryOperations impl)
  {
    _impl = impl;
  }

  public String[] getAppcontextList ()
    throws FgacException
  {
    return _impl.getAppcontextList ();
  }

  /**
   * The namespace string is passed on unchecked, so null or empty values are handled, or not, by
   * the delegate.
   */
  public String[] getAppcontextAttrList(String namespace)
    throws FgacException
  {
    return _impl.getAppcontextAttrList(namespace);
  }

  public String[] getSchemaList (String search, String order)
    throws FgacException
  {
    return _impl.getSchemaList (search, order);
  }

  public String[] getObjectList (String element_name, String search, String order)
    throws FgacException
  {
    return _impl.getObjectList (element_name, search, order);
  }

  public void setConnection (String newHint)
  {
    _impl.setConnection (newHint);
  }

  public String getConnection ()
  {
    // Returns the delegate's hint, not a value stored by this class.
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
    // objType, objID and connectionMode are forwarded in the same order; nothing is validated
    // here.
    return _impl.getExistingServerObject (objType, objID, connectionMode);
  }

  public void releaseObject (ServerObject w)
  {
    _impl.releaseObject (w);
  }

  /**
   * Returns the held delegate itself, or null if none was given.
   */
  public FgacAppcontextObjectFactoryOperations _delegate ()
  {
    return _impl;
  }
}
