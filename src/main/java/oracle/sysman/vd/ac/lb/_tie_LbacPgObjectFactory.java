/*
 * Presents a page-object factory under the _LbacPgObjectFactoryImplBase type by handing each call,
 * unchanged, to an LbacPgObjectFactoryOperations delegate. The class keeps no state besides that
 * one reference, so the connection string, the listings and every ServerObject it returns come
 * from the delegate. No method catches anything, so the delegate's checked exceptions reach the
 * caller as thrown.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacPgObjectFactory extends oracle.sysman.vd.ac.lb._LbacPgObjectFactoryImplBase
{
   /**
    * Assigned only by the delegate constructor; the no-argument constructor leaves it null, and
    * every method below dereferences it.
    */
   private LbacPgObjectFactoryOperations _impl;

   public _tie_LbacPgObjectFactory ()
   {
   }


   public _tie_LbacPgObjectFactory(LbacPgObjectFactoryOperations delegate)
   {
      _impl = delegate;
   }

   public java.lang.String[] getSchemaList(java.lang.String p0)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getSchemaList(p0);
   }

   /**
    * Both strings reach the delegate in the same order, and its array is returned as is.
    */
   public java.lang.String[] getPgList(java.lang.String p0,java.lang.String p1)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getPgList(p0,p1);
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

   public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String p0,java.lang.String p1)
      throws oracle.sysman.vxx.VxxClassNotFoundException,oracle.sysman.vxx.VxxInstantiationException,oracle.sysman.vxx.VxxIllegalAccessException,oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      return _impl.getServerObjectForCreateLike(p0,p1);
   }

   /**
    * The int passes through untouched; this class gives it no range or meaning.
    */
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
    * Returns the very reference given to the constructor, not a copy.
    */
   public LbacPgObjectFactoryOperations _delegate()
   {
      return _impl;
   }

}
