/*
 * Exposes an LbacPgObjectOperations implementation as a remote servant. It extends
 * _LbacPgObjectImplBase and forwards every operation to the delegate stored in _impl. The class
 * adds no logic of its own: each return value and declared exception comes unchanged from the
 * delegate, and the delegate is its only state.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacPgObject extends _LbacPgObjectImplBase
{
  /**
   * Set only by the one-argument constructor. With the no-argument constructor it stays null, and
   * any forwarded call throws NullPointerException.
   */
  private LbacPgObjectOperations _impl;

  // Constructors
  public _tie_LbacPgObject ()
  {
  }

  /**
   * The given instance is kept by reference; no copy is made.
   */
  public _tie_LbacPgObject (LbacPgObjectOperations delegate)
  {
    this._impl = delegate;
  }
  public java.lang.String getPgName ()
  {
    return _impl.getPgName ();
  } // getPgName

  public void setPgName (java.lang.String name)
  {
    _impl.setPgName(name);
  } // setPgName

  public java.lang.String getPolicyName ()
  {
    return _impl.getPolicyName ();
  } // getPolicyName

  public void setPolicyName (java.lang.String name)
  {
    _impl.setPolicyName(name);
  } // setPolicyName

  public java.lang.String getSchemaName ()
  {
    return _impl.getSchemaName ();
  } // getSchemaName

  public void setSchemaName (java.lang.String name)
  {
    _impl.setSchemaName(name);
  } // setSchemaName

  public java.lang.String getPrivileges ()
  {
    return _impl.getPrivileges ();
  } // getPrivileges

  public void setPrivileges (java.lang.String privs)
  {
    _impl.setPrivileges(privs);
  } // setPrivileges

  public void setConnection (java.lang.String db)
  {
    _impl.setConnection(db);
  } // setConnection

  /**
   * InitFailureException raised by the delegate reaches the caller unchanged.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  } // initialize

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  } // reinitialize

  public void revert ()
  {
    _impl.revert();
  } // revert

  /**
   * ValidateException, DataSourceUpdateException and InsufficientInitException all pass through
   * from the delegate.
   */
  public void commit (boolean publish) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(publish);
  } // commit

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  } // remove

  public java.lang.String getRemoveWarning ()
  {
    return _impl.getRemoveWarning ();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return _impl.isCreating ();
  } // isCreating

  public boolean isModified ()
  {
    return _impl.isModified ();
  } // isModified

  public void setName (java.lang.String tag)
  {
    _impl.setName(tag);
  } // setName

  public java.lang.String getName ()
  {
    return _impl.getName ();
  } // getName

  /**
   * The comparison is made entirely by the delegate; this method only forwards the argument.
   */
  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return _impl.sameDataSourceObject(obj);
  } // sameDataSourceObject

  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * Returns the stored delegate instance itself; it is null if the object was built with the
   * no-argument constructor.
   */
  public LbacPgObjectOperations _delegate()
  {
    return _impl;
  }
}
