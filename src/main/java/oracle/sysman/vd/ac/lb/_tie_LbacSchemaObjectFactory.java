/*
 * Presents a schema-object factory under the _LbacSchemaObjectFactoryImplBase type by forwarding
 * each call to an LbacSchemaObjectFactoryOperations delegate. Schema listing, the connection
 * string and ServerObject creation, lookup and release all belong to the delegate. This class adds
 * no checks, copies or catching of its own.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacSchemaObjectFactory extends oracle.sysman.vd.ac.lb._LbacSchemaObjectFactoryImplBase
{
   /**
    * Only the delegate constructor fills this; with the no-argument constructor it remains null.
    */
   private LbacSchemaObjectFactoryOperations _impl;

   public _tie_LbacSchemaObjectFactory ()
   {
   }


   public _tie_LbacSchemaObjectFactory(LbacSchemaObjectFactoryOperations delegate)
   {
      _impl = delegate;
   }

   /**
    * Any LbacException raised by the delegate propagates unchanged to the caller.
    */
   public java.lang.String[] getSchemaList(java.lang.String p0)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getSchemaList(p0);
   }

   public void setConnection(java.lang.String p0)
   {
      _impl.setConnection(p0);
   }

   public java.lang.String getConnection()
   {
      return _impl.getConnection();
   }

   public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(java.lang.String p0)
      throws oracle.sysman.vxx.VxxClassNotFoundException,oracle.sysman.vxx.VxxInstantiationException,oracle.sysman.vxx.VxxIllegalAccessException,oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      return _impl.getServerObjectForCreate(p0);
   }

   /**
    * Both strings reach the delegate in the order given.
    */
   public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String p0,java.lang.String p1)
      throws oracle.sysman.vxx.VxxClassNotFoundException,oracle.sysman.vxx.VxxInstantiationException,oracle.sysman.vxx.VxxIllegalAccessException,oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      return _impl.getServerObjectForCreateLike(p0,p1);
   }

   public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(java.lang.String p0,java.lang.String p1,int p2)
      throws oracle.sysman.vxx.VxxClassNotFoundException,oracle.sysman.vxx.VxxInstantiationException,oracle.sysman.vxx.VxxIllegalAccessException,oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      return _impl.getExistingServerObject(p0,p1,p2);
   }

   public void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
   {
      _impl.releaseObject(p0);
   }

   /**
    * Returns the same delegate reference handed to the constructor.
    */
   public LbacSchemaObjectFactoryOperations _delegate()
   {
      return _impl;
   }

}
