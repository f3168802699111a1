/*
 * Server-side tie for VdiMasServer that forwards every remote operation to a
 * VdiMasServerOperations delegate, passing results and declared exceptions through unchanged.
 * Unlike a fixed tie, its delegate can be read and replaced after construction.
 */
package oracle.sysman.vdiBaseComps;

public class _tie_VdiMasServer extends oracle.sysman.vdiBaseComps._VdiMasServerImplBase
{

  // Constructors

  public _tie_VdiMasServer ( oracle.sysman.vdiBaseComps.VdiMasServerOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vdiBaseComps.VdiMasServerOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replacing the delegate redirects every call that starts afterwards; a call already running
   * keeps the object it started with, because each method reads _impl only once.
   */
  public void _delegate (oracle.sysman.vdiBaseComps.VdiMasServerOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * The six declared exceptions propagate straight from the delegate to the caller without any
   * wrapping.
   */
  public oracle.sysman.vbo.VboObject getExistingObject (String name, oracle.sysman.vxx.VxxOEMKey key, String osType, int subContext, String tztrsObject) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getExistingObject(name, key, osType, subContext, tztrsObject);
  } // getExistingObject

  public oracle.sysman.vbo.VboObject getObjectForCreate (String className, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getObjectForCreate(className, key);
  } // getObjectForCreate

  public oracle.sysman.vbo.VboObject getObjectForCreateLikeBasedOnID (String newName, String srcType, String srcName, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getObjectForCreateLikeBasedOnID(newName, srcType, srcName, key);
  } // getObjectForCreateLikeBasedOnID

  public void release (oracle.sysman.vbo.VboObject obj)
  {
    _impl.release(obj);
  } // release

  /**
   * Set by the constructor and by _delegate; a null value makes every forwarded call throw
   * NullPointerException.
   */
  private oracle.sysman.vdiBaseComps.VdiMasServerOperations _impl;

} // class _tie_VdiMasServer
