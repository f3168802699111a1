/*
 * Presents a user-object factory under the _LbacUserObjectFactoryImplBase type by forwarding each
 * call to an LbacUserObjectFactoryOperations delegate. The delegate lists users for a given
 * string, holds the connection string, and creates, fetches and releases ServerObject instances.
 * This class keeps only the delegate reference and lets every exception through.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacUserObjectFactory extends oracle.sysman.vd.ac.lb._LbacUserObjectFactoryImplBase
{
   /**
    * Only the delegate constructor assigns this; the no-argument constructor leaves it null.
    */
   private LbacUserObjectFactoryOperations _impl;

   public _tie_LbacUserObjectFactory ()
   {
   }


   public _tie_LbacUserObjectFactory(LbacUserObjectFactoryOperations delegate)
   {
      _impl = delegate;
   }

   /**
    * The single string goes to the delegate unchanged; any LbacException it raises is not caught.
    */
   public java.lang.String[] getUserList(java.lang.String p0)
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getUserList(p0);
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
    * The two strings and the int reach the delegate in order, and its ServerObject is returned as
    * is.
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
    * Returns the same reference passed to the constructor.
    */
   public LbacUserObjectFactoryOperations _delegate()
   {
      return _impl;
   }

}
