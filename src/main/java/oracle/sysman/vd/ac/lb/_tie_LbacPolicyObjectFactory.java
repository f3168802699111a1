/*
 * Presents a policy-object factory under the _LbacPolicyObjectFactoryImplBase type, passing each
 * call through to an LbacPolicyObjectFactoryOperations delegate. Listing policies, holding the
 * connection string and creating, fetching or releasing ServerObject instances all happen in the
 * delegate. No state lives here apart from that reference, and no exception is caught.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacPolicyObjectFactory extends oracle.sysman.vd.ac.lb._LbacPolicyObjectFactoryImplBase
{
   /**
    * Null when the no-argument constructor was used, since only the other constructor sets it.
    */
   private LbacPolicyObjectFactoryOperations _impl;

   public _tie_LbacPolicyObjectFactory ()
   {
   }


   public _tie_LbacPolicyObjectFactory(LbacPolicyObjectFactoryOperations delegate)
   {
      _impl = delegate;
   }

   /**
    * Unlike the other factories' listings, this one takes no argument; any LbacException from the
    * delegate passes straight out.
    */
   public java.lang.String[] getPolicyList()
      throws oracle.sysman.vd.ac.lb.LbacException
   {
      return _impl.getPolicyList();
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
    * The two strings and the int go to the delegate in order; the result is whatever ServerObject
    * it returns.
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

   public LbacPolicyObjectFactoryOperations _delegate()
   {
      return _impl;
   }

}
