/*
 * Presents a schema object under the _LbacSchemaObjectImplBase type by forwarding each call to an
 * LbacSchemaObjectOperations delegate. Schema name, policy name, column hiding, policy status and
 * options are all held by the delegate, as are the lifecycle steps from initialize through commit,
 * remove and cleanUp. Any state and call order rules live in the delegate, and its exceptions
 * reach the caller unchanged.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacSchemaObject extends oracle.sysman.vd.ac.lb._LbacSchemaObjectImplBase
{
   /**
    * Set only by the delegate constructor and read by every method; the no-argument constructor
    * leaves it null.
    */
   private LbacSchemaObjectOperations _impl;

   public _tie_LbacSchemaObject ()
   {
   }


   public _tie_LbacSchemaObject(LbacSchemaObjectOperations delegate)
   {
      _impl = delegate;
   }

   public java.lang.String getSchemaName()
   {
      return _impl.getSchemaName();
   }

   public void setSchemaName(java.lang.String p0)
   {
      _impl.setSchemaName(p0);
   }

   public java.lang.String getPolicyName()
   {
      return _impl.getPolicyName();
   }

   public void setPolicyName(java.lang.String p0)
   {
      _impl.setPolicyName(p0);
   }

   public boolean isPolicyEnabled()
   {
      return _impl.isPolicyEnabled();
   }

   public boolean isColumnHidden()
   {
      return _impl.isColumnHidden();
   }

   public void hideColumn(boolean p0)
   {
      _impl.hideColumn(p0);
   }

   /**
    * Pairs with isPolicyEnabled above only through the delegate.
    */
   public void setPolicyStatus(boolean p0)
   {
      _impl.setPolicyStatus(p0);
   }

   public java.lang.String getOptions()
   {
      return _impl.getOptions();
   }

   public void setOptions(java.lang.String p0)
   {
      _impl.setOptions(p0);
   }

   public void setConnection(java.lang.String p0)
   {
      _impl.setConnection(p0);
   }

   public void initialize(int p0)
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      _impl.initialize(p0);
   }

   public void reinitialize()
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      _impl.reinitialize();
   }

   public void revert()
   {
      _impl.revert();
   }

   /**
    * The boolean goes to the delegate unchanged; all three checked exceptions pass through
    * uncaught.
    */
   public void commit(boolean p0)
      throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
   {
      _impl.commit(p0);
   }

   public void remove()
      throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
   {
      _impl.remove();
   }

   public java.lang.String getRemoveWarning()
   {
      return _impl.getRemoveWarning();
   }

   public boolean isCreating()
   {
      return _impl.isCreating();
   }

   public boolean isModified()
   {
      return _impl.isModified();
   }

   public void setName(java.lang.String p0)
   {
      _impl.setName(p0);
   }

   public java.lang.String getName()
   {
      return _impl.getName();
   }

   public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
   {
      return _impl.sameDataSourceObject(p0);
   }

   public void cleanUp()
   {
      _impl.cleanUp();
   }

   /**
    * Returns the stored delegate reference itself.
    */
   public LbacSchemaObjectOperations _delegate()
   {
      return _impl;
   }

}
