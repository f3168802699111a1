/*
 * Presents a policy object under the _LbacPolicyObjectImplBase type by forwarding every getter,
 * setter and lifecycle call to an LbacPolicyObjectOperations delegate. Property pairs such as
 * isColumnHidden and hideColumn, or isPolicyEnabled and setPolicyStatus, meet only in the
 * delegate, so whether a read reflects an earlier write is up to it. The lifecycle calls
 * (initialize, reinitialize, revert, commit, remove, cleanUp) are passed on one to one, and the
 * order they need is set by the delegate. Exceptions are never caught here.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacPolicyObject extends oracle.sysman.vd.ac.lb._LbacPolicyObjectImplBase
{
   /**
    * Stays null under the no-argument constructor; nothing in this class assigns it afterwards.
    */
   private LbacPolicyObjectOperations _impl;

   public _tie_LbacPolicyObject ()
   {
   }


   public _tie_LbacPolicyObject(LbacPolicyObjectOperations delegate)
   {
      _impl = delegate;
   }

   public java.lang.String getPolicyName()
   {
      return _impl.getPolicyName();
   }

   public void setPolicyName(java.lang.String p0)
   {
      _impl.setPolicyName(p0);
   }

   public java.lang.String getColumnName()
   {
      return _impl.getColumnName();
   }

   public void setColumnName(java.lang.String p0)
   {
      _impl.setColumnName(p0);
   }

   public boolean isColumnHidden()
   {
      return _impl.isColumnHidden();
   }

   public void hideColumn(boolean p0)
   {
      _impl.hideColumn(p0);
   }

   public boolean isPolicyEnabled()
   {
      return _impl.isPolicyEnabled();
   }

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

   public boolean isAuditEnabled()
   {
      return _impl.isAuditEnabled();
   }

   public boolean isAuditLabelEnabled()
   {
      return _impl.isAuditLabelEnabled();
   }

   public void setAuditLabelStatus(boolean p0)
   {
      _impl.setAuditLabelStatus(p0);
   }

   /**
    * The string argument selects which audit options to read, and is passed through unchanged to
    * the delegate.
    */
   public java.lang.String getAuditOptions(java.lang.String p0)
   {
      return _impl.getAuditOptions(p0);
   }

   /**
    * The first argument matches the key used by getAuditOptions; both strings pass through
    * unchanged.
    */
   public void setAuditOptions(java.lang.String p0,java.lang.String p1)
   {
      _impl.setAuditOptions(p0,p1);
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
    * ValidateException, DataSourceUpdateException and InsufficientInitException from the delegate
    * all reach the caller unchanged.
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
    * Gives callers the delegate itself, the same reference the constructor stored.
    */
   public LbacPolicyObjectOperations _delegate()
   {
      return _impl;
   }

}
