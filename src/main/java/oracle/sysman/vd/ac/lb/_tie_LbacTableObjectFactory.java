/*
 * Presents a table-object factory under the _LbacTableObjectFactoryImplBase type by forwarding
 * each call to an LbacTableObjectFactoryOperations delegate. The delegate supplies schema
 * listings, the tables within them via two strings, the connection string and every ServerObject
 * created, fetched or released. No state other than the delegate reference lives here, and
 * exceptions pass straight through.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacTableObjectFactory extends oracle.sysman.vd.ac.lb._LbacTableObjectFactoryImplBase
{
   /**
    * Set only by the delegate constructor; left null by the no-argument one.
    */
   private LbacTableObjectFactoryOperations _impl;

   public _tie_LbacTableObjectFactory ()
   {
   }


   public _tie_LbacTableObjectFactory(LbacTableObjectFactoryOperations delegate)
   {
      _impl = delegate;
   }

   public java.lang.String[] getSchemaList(java.lang.String p0)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getSchemaList(p0);
   }

   /**
    * Both strings are forwarded in order, and the delegate's array comes back unchanged; its
    * LbacException is not caught.
    */
   public java.lang.String[] getTableList(java.lang.String p0,java.lang.String p1)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getTableList(p0,p1);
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
    * Two strings and an int pass through to the delegate in the order given.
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
    * Returns the reference stored at construction.
    */
   public LbacTableObjectFactoryOperations _delegate()
   {
      return _impl;
   }

}
