/*
 * Exposes an LbacLabelsObjectFactoryOperations implementation as a remote servant by extending
 * _LbacLabelsObjectFactoryImplBase and forwarding every operation to the delegate in _impl.
 * Results and declared exceptions pass through unchanged, and the class holds no other state.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacLabelsObjectFactory extends _LbacLabelsObjectFactoryImplBase
{
  /**
   * This is null unless the delegate constructor was used, in which case every forwarding method
   * throws NullPointerException.
   */
  private LbacLabelsObjectFactoryOperations _impl;

  // Constructors
  public _tie_LbacLabelsObjectFactory ()
  {
  }

  public _tie_LbacLabelsObjectFactory (LbacLabelsObjectFactoryOperations delegate)
  {
    this._impl = delegate;
  }
  /**
   * Forwards the policy name and returns the delegate's label list, letting LbacException
   * propagate.
   */
  public java.lang.String[] getLabelList (java.lang.String policy) throws oracle.sysman.vd.ac.lb.LbacException
  {
    return _impl.getLabelList(policy);
  } // getLabelList

  public void setConnection (java.lang.String db)
  {
    _impl.setConnection(db);
  } // setConnection

  /**
   * The four declared exceptions on the three lookup methods below all come straight from the
   * delegate, which builds the returned ServerObject.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate (java.lang.String dbObject) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    return _impl.getServerObjectForCreate(dbObject);
  } // getServerObjectForCreate

  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike (java.lang.String dbObject, java.lang.String templateName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    return _impl.getServerObjectForCreateLike(dbObject, templateName);
  } // getServerObjectForCreateLike

  /**
   * The name, the source code number and dbObject are all handed to the delegate unchanged.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject (java.lang.String dbObject, java.lang.String name, int source) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    return _impl.getExistingServerObject(dbObject, name, source);
  } // getExistingServerObject

  /**
   * Passes the object to the delegate for release and returns nothing.
   */
  public void releaseObject (oracle.sysman.emSDK.adminObj.server.ServerObject object)
  {
    _impl.releaseObject(object);
  } // releaseObject

  /**
   * Returns the stored delegate instance itself.
   */
  public LbacLabelsObjectFactoryOperations _delegate()
  {
    return _impl;
  }
}
