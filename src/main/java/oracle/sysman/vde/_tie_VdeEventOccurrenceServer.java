/*
 * Serves the event occurrence server skeleton by forwarding each call unchanged to a delegate that
 * implements VdeEventOccurrenceServerOperations, so the implementation need not extend the
 * skeleton base. The delegate can be replaced at any time through _delegate(delegate).
 */
package oracle.sysman.vde;

public class _tie_VdeEventOccurrenceServer extends oracle.sysman.vde._VdeEventOccurrenceServerImplBase
{

  // Constructors

  public _tie_VdeEventOccurrenceServer ( oracle.sysman.vde.VdeEventOccurrenceServerOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vde.VdeEventOccurrenceServerOperations _delegate()
  {
      return this._impl;
  }

  public void _delegate (oracle.sysman.vde.VdeEventOccurrenceServerOperations delegate )
  {
      _impl = delegate;
  }

  public oracle.sysman.vbo.VboObject getExistingObject (String className, oracle.sysman.vxx.VxxOEMKey key, String sviFile, String identKey) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vdb.VdbSQLException
  {
    return _impl.getExistingObject(className, key, sviFile, identKey);
  } // getExistingObject

  public void release (oracle.sysman.vbo.VboObject obj)
  {
    _impl.release(obj);
  } // release

  /**
   * Read on every forwarded call, so a delegate set through _delegate applies from the next call
   * on; a null delegate makes calls throw NullPointerException.
   */
  private oracle.sysman.vde.VdeEventOccurrenceServerOperations _impl;

} // class _tie_VdeEventOccurrenceServer
