/*
 * Presents a table object under the _LbacTableObjectImplBase type by forwarding each call to an
 * LbacTableObjectOperations delegate. Table, schema and policy names, the label function, the
 * predicate, column hiding, options and policy status are all read and written through the
 * delegate, which also runs the lifecycle calls from initialize to cleanUp. Policy status here is
 * read with getPolicyStatus, not an is-prefixed getter, paired with setPolicyStatus. Nothing is
 * cached, checked or caught in this class.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacTableObject extends oracle.sysman.vd.ac.lb._LbacTableObjectImplBase
{
   /**
    * Null under the no-argument constructor, because only the delegate constructor assigns it.
    */
   private LbacTableObjectOperations _impl;

   public _tie_LbacTableObject ()
   {
   }


   public _tie_LbacTableObject(LbacTableObjectOperations delegate)
   {
      _impl = delegate;
   }

   public java.lang.String getTableName()
   {
      return _impl.getTableName();
   }

   public void setTableName(java.lang.String p0)
   {
      _impl.setTableName(p0);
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

   public java.lang.String getLabelFunction()
   {
      return _impl.getLabelFunction();
   }

   /**
    * The string is handed over unchanged; this class does not parse or check it.
    */
   public void setLabelFunction(java.lang.String p0)
   {
      _impl.setLabelFunction(p0);
   }

   public java.lang.String getPredicate()
   {
      return _impl.getPredicate();
   }

   /**
    * As with the label function, the predicate text is passed through without any check.
    */
   public void setPredicate(java.lang.String p0)
   {
      _impl.setPredicate(p0);
   }

   public boolean isColumnHidden()
   {
      return _impl.isColumnHidden();
   }

   public void hideColumn(boolean p0)
   {
      _impl.hideColumn(p0);
   }

   public java.lang.String getOptions()
   {
      return _impl.getOptions();
   }

   public void setOptions(java.lang.String p0)
   {
      _impl.setOptions(p0);
   }

   /**
    * Boolean counterpart of setPolicyStatus below; both go through the delegate.
    */
   public boolean getPolicyStatus()
   {
      return _impl.getPolicyStatus();
   }

   public void setPolicyStatus(boolean p0)
   {
      _impl.setPolicyStatus(p0);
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
    * The three checked exceptions thrown by the delegate reach the caller as thrown.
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
    * Returns the delegate itself rather than a copy.
    */
   public LbacTableObjectOperations _delegate()
   {
      return _impl;
   }

}
