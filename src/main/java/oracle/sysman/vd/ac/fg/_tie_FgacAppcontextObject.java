/*
 * Serves an FgacAppcontextObjectOperations implementation through the inherited skeleton base by
 * forwarding each operation to the delegate in _impl. Every method passes its arguments unchanged
 * and returns the delegate's result. Checked exceptions such as FgacException or
 * InitFailureException propagate untouched, since no method catches anything. The delegate must be
 * supplied through the one-argument constructor; nothing here sets _impl afterward.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public class _tie_FgacAppcontextObject extends _FgacAppcontextObjectImplBase
{
  /**
   * Stays null when the no-argument constructor is used, and every forwarding method then throws
   * NullPointerException.
   */
  private FgacAppcontextObjectOperations _impl = null;

  public _tie_FgacAppcontextObject ()
  {
  }

  public _tie_FgacAppcontextObject (FgacAppcontextObjectOperations impl)
  {
    // The reference is kept as given, not copied, so state changed through the delegate elsewhere
    // shows up in remote calls.
    _impl = impl;
  }

  public String getPackageSchema ()
  {
    return _impl.getPackageSchema ();
  }

  public String getPackageName ()
  {
    return _impl.getPackageName ();
  }

  public String getContextType ()
  {
    return _impl.getContextType ();
  }

  public String getNamespace ()
  {
    return _impl.getNamespace ();
  }

  public String getAttributeName ()
  {
    return _impl.getAttributeName ();
  }

  public String getObjectName ()
  {
    return _impl.getObjectName ();
  }

  public String getObjectSchemaName ()
  {
    return _impl.getObjectSchemaName ();
  }

  public void setPackageSchema (String schema)
  {
    _impl.setPackageSchema (schema);
  }

  public void setPackageName (String package_name)
  {
    _impl.setPackageName (package_name);
  }

  public void setType (String context_type)
  {
    _impl.setType (context_type);
  }

  public void setObjectName (String object_name)
  {
    _impl.setObjectName (object_name);
  }

  public void setObjectSchemaName (String object_schema_name)
  {
    _impl.setObjectSchemaName (object_schema_name);
  }

  public void setNamespace (String name_space)
  {
    _impl.setNamespace (name_space);
  }

  public void setAttributeName (String attribute_name)
  {
    _impl.setAttributeName (attribute_name);
  }

  public void removeContext ()
    throws FgacException
  {
    // Any FgacException from the delegate reaches the caller unchanged.
    _impl.removeContext ();
  }

  public void setConnection (String newHint)
  {
    _impl.setConnection (newHint);
  }

  public void initialize (int connectionMode)
    throws InitFailureException
  {
    // connectionMode is forwarded without any check on its range.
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
    // The doRealCommit flag is passed through as is; what it selects is decided by the delegate.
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
    return _impl.sameDataSourceObject (w);
  }

  public void cleanUp ()
  {
    _impl.cleanUp ();
  }

  /**
   * Exposes the delegate itself, so callers can reach its methods directly and bypass this
   * wrapper.
   */
  public FgacAppcontextObjectOperations _delegate ()
  {
    return _impl;
  }
}
