/*
 * Presents a user object under the _LbacUserObjectImplBase type by forwarding every call to an
 * LbacUserObjectOperations delegate. Levels, compartments and groups each follow one pattern: the
 * user's entries, all entries, a short-to-long converter and a long-form list. Compartments and
 * groups also carry three parallel boolean arrays for write, default and row flags. The label
 * getters (max read, max and min write, default read, write and row) have no setters here, so they
 * can only be read through this class. Privileges, audit settings and the lifecycle calls are
 * likewise handed through with no checks or catching.
 */
package oracle.sysman.vd.ac.lb;

public class _tie_LbacUserObject extends oracle.sysman.vd.ac.lb._LbacUserObjectImplBase
{
   /**
    * Null under the no-argument constructor; every method here dereferences it.
    */
   private LbacUserObjectOperations _impl;

   public _tie_LbacUserObject ()
   {
   }


   public _tie_LbacUserObject(LbacUserObjectOperations delegate)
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

   public java.lang.String getUserName()
   {
      return _impl.getUserName();
   }

   public void setUserName(java.lang.String p0)
   {
      _impl.setUserName(p0);
   }

   public java.lang.String[] getLevels()
   {
      return _impl.getLevels();
   }

   public java.lang.String[] getAllLevels()
   {
      return _impl.getAllLevels();
   }

   /**
    * The one string goes to the delegate, and its returned long form comes back unchanged; the
    * same holds for the compartment and group converters below.
    */
   public java.lang.String convShortToLongLevel(java.lang.String p0)
   {
      return _impl.convShortToLongLevel(p0);
   }

   public java.lang.String[] getLongLevels()
   {
      return _impl.getLongLevels();
   }

   public void setLevels(java.lang.String[] p0)
   {
      _impl.setLevels(p0);
   }

   public java.lang.String[] getCompartments()
   {
      return _impl.getCompartments();
   }

   public java.lang.String[] getAllCompartments()
   {
      return _impl.getAllCompartments();
   }

   public java.lang.String convShortToLongComp(java.lang.String p0)
   {
      return _impl.convShortToLongComp(p0);
   }

   public java.lang.String[] getLongCompartments()
   {
      return _impl.getLongCompartments();
   }

   public boolean[] getCompartmentsWrite()
   {
      return _impl.getCompartmentsWrite();
   }

   public boolean[] getCompartmentsDef()
   {
      return _impl.getCompartmentsDef();
   }

   public boolean[] getCompartmentsRow()
   {
      return _impl.getCompartmentsRow();
   }

   /**
    * The name array and the three boolean arrays go through untouched; whether their lengths must
    * match is left to the delegate, since no length check happens here.
    */
   public void setCompartments(java.lang.String[] p0,boolean[] p1,boolean[] p2,boolean[] p3)
   {
      _impl.setCompartments(p0,p1,p2,p3);
   }

   public java.lang.String[] getGroups()
   {
      return _impl.getGroups();
   }

   public java.lang.String[] getAllGroups()
   {
      return _impl.getAllGroups();
   }

   public java.lang.String convShortToLongGroup(java.lang.String p0)
   {
      return _impl.convShortToLongGroup(p0);
   }

   public java.lang.String[] getLongGroups()
   {
      return _impl.getLongGroups();
   }

   /**
    * Same shape as setCompartments: names, then three boolean arrays, all forwarded without any
    * checks.
    */
   public void setGroups(java.lang.String[] p0,boolean[] p1,boolean[] p2,boolean[] p3)
   {
      _impl.setGroups(p0,p1,p2,p3);
   }

   /**
    * This getter and the Def and Row getters below return the delegate's arrays, which line up
    * with setGroups' three boolean arguments.
    */
   public boolean[] getGroupsWrite()
   {
      return _impl.getGroupsWrite();
   }

   public boolean[] getGroupsDef()
   {
      return _impl.getGroupsDef();
   }

   public boolean[] getGroupsRow()
   {
      return _impl.getGroupsRow();
   }

   /**
    * Returns the delegate's whole parent list, while getGroupParent below asks the delegate for
    * the parent of a single group named by its argument.
    */
   public java.lang.String[] getGroupParents()
   {
      return _impl.getGroupParents();
   }

   public java.lang.String getGroupParent(java.lang.String p0)
   {
      return _impl.getGroupParent(p0);
   }

   /**
    * This and the five label getters that follow are read-only here.
    */
   public java.lang.String getMaxReadLabel()
   {
      return _impl.getMaxReadLabel();
   }

   public java.lang.String getMaxWriteLabel()
   {
      return _impl.getMaxWriteLabel();
   }

   public java.lang.String getMinWriteLabel()
   {
      return _impl.getMinWriteLabel();
   }

   public java.lang.String getDefReadLabel()
   {
      return _impl.getDefReadLabel();
   }

   public java.lang.String getDefWriteLabel()
   {
      return _impl.getDefWriteLabel();
   }

   public java.lang.String getDefRowLabel()
   {
      return _impl.getDefRowLabel();
   }

   public java.lang.String getPrivileges()
   {
      return _impl.getPrivileges();
   }

   public void setPrivileges(java.lang.String p0)
   {
      _impl.setPrivileges(p0);
   }

   public boolean isAuditEnabled()
   {
      return _impl.isAuditEnabled();
   }

   public void setAuditStatus(boolean p0)
   {
      _impl.setAuditStatus(p0);
   }

   /**
    * The string argument picks which audit options to read and is passed unchanged;
    * setAuditOptions takes the same key first.
    */
   public java.lang.String getAuditOptions(java.lang.String p0)
   {
      return _impl.getAuditOptions(p0);
   }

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
    * propagate unchanged.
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
    * Returns the delegate stored by the constructor, not a copy.
    */
   public LbacUserObjectOperations _delegate()
   {
      return _impl;
   }

}
