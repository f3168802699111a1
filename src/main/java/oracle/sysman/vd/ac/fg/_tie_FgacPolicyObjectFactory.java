/*
 * Adapts a FgacPolicyObjectFactoryOperations implementation to the
 * _FgacPolicyObjectFactoryImplBase skeleton by holding it as a delegate and forwarding each call
 * unchanged. Every public method passes its arguments straight to _impl and returns its result, so
 * return values and thrown exceptions (FgacException, the Vxx types, InitFailureException) come
 * from the delegate as they are. The tie keeps no other state: the delegate is set only by the
 * constructor that takes it, and _delegate() hands it back.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

// --------------------------------------------------------------------------
//   Template class used to create a TIE for the FgacPolicyObjectFactory 
//   interface.
// --------------------------------------------------------------------------
public class _tie_FgacPolicyObjectFactory extends _FgacPolicyObjectFactoryImplBase
{


  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  // Ctor.
  public _tie_FgacPolicyObjectFactory()
  {
  
  }


  //-----------------------------------------------------------------------
  // Ctor which takes an underlying impl.
  public _tie_FgacPolicyObjectFactory(FgacPolicyObjectFactoryOperations delegate)
  {
    // Stored without a null check; a null delegate only shows up when a forwarding method
    // dereferences it.
    _impl = delegate;
  }


  //-----------------------------------------------------------------------
  // Get the list of policies.
  public String[] getPolicyList(String schemaName, String objectName, String tableName)
  throws  FgacException
  {
    // Schema, object and table names reach the delegate in the order they arrive, and the array it
    // returns is passed back with no copy made here.
    return _impl.getPolicyList(schemaName, objectName, tableName);
  }


  //-----------------------------------------------------------------------
  public String[] getSchemaList(String connName, String tableName) throws FgacException
  {
    // Any FgacException raised by the delegate propagates to the caller unchanged.
    return _impl.getSchemaList(connName, tableName);
  }


  //-----------------------------------------------------------------------
  public String[] getObjectList(String connName, String schemaName, String tableName) throws FgacException
  {
    return _impl.getObjectList(connName, schemaName, tableName);
  }


  //-----------------------------------------------------------------------
  // Set the connection string.
  public void setConnection(String connection)
  {
    // The connection string is held only by the delegate; the tie keeps no copy, so getConnection
    // reflects whatever the delegate stores.
    _impl.setConnection(connection);    
  }


  //-----------------------------------------------------------------------
  //  Get the connection string.
  public String getConnection()
  {
    return _impl.getConnection();
  }


  //-----------------------------------------------------------------------
  //  Get a ServerObject for a create operation.
  public ServerObject getServerObjectForCreate(String objName)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    // How the object name is resolved to a class, and which of the four checked exceptions arise,
    // is decided by the delegate.
    return _impl.getServerObjectForCreate(objName);
  }


  //-----------------------------------------------------------------------
  //  Get a ServerObject for a create like operation.
  public ServerObject getServerObjectForCreateLike(String objName,
                                                   String existingName)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    // Both names are forwarded in order: the object to build first, then the existing one it is
    // modelled on.
    return _impl.getServerObjectForCreateLike(objName, existingName);
  }


   //-----------------------------------------------------------------------
  //  Get a ServerObject for an existing database object.
  public ServerObject getExistingServerObject(String objName, String name, int cbTag)
  throws VxxClassNotFoundException,
         VxxInstantiationException,
         VxxIllegalAccessException,
         InitFailureException
  {
    return _impl.getExistingServerObject(objName, name, cbTag);
  }


  //-----------------------------------------------------------------------
  //  Release a ServerObject.
  public void releaseObject(ServerObject obj)
  {
    // The tie does nothing with the object beyond handing it to the delegate.
    _impl.releaseObject(obj);
  }


  //-----------------------------------------------------------------------
  //  The delegate.
  public FgacPolicyObjectFactoryOperations _delegate()
  {
    // Returns the same reference given to the constructor, or null if the no-argument constructor
    // was used, since _impl is private to this class.
    return _impl;
  }


  //-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  private FgacPolicyObjectFactoryOperations _impl;
}
