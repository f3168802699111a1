package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the "Role" extension page for dialogs such as "Create
 * User", "Edit/View User properties", "Create User" wizard,
 * "Create Role", "Edit/View Role properties", "Role Wizard".
 * it contains UI components and can handle the interaction with users.
 */
public class VtoyRolePage extends VtoyPrivilegePage
{
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");
    /**
     * class private data
     */
    private VboyGrantee m_vboObj = null;

VtoyRolePage( VboyGrantee obj )
{
   // Uses 3 columns by default; the second constructor lets the caller choose the count.
   super( msgBundle.getMessage("3002", false), obj, 3);
   m_vboObj = obj;
}

VtoyRolePage( VboyGrantee obj, int c )
{
   super( msgBundle.getMessage("3002", false), obj, c);
   m_vboObj = obj;
}

// Override
public void onSetActive()
{
   if (this.isASMMode())
   {
      getPS().setHelpBook( "master" );
      // Only roles and users get an ASM topic. Other grantee types get the help book but no topic.
      if (this.m_vboObj instanceof VboyRole)
      {
         getPS().setHelpTopic( "vtzRole_Property_Sheet_Role_Page" );
      }
      else if (this.m_vboObj instanceof VboyUser)
      {
         getPS().setHelpTopic( "vtzUser_Property_Sheet_Role_Page" );
      }
   } // ASM specific help
   super.onSetActive();
}
/**
 * this method is to do one time generic initialization
 */
protected void oneTimeInitialization()
{
   try
   {
      // Fills availableList with the first column of the GrantableRoles query, one entry per row.
      // On either exception the error is logged and availableList keeps its earlier data source.
      VdbSQLItem sql = sqlList.getSQLItem("GrantableRoles");
      VdbStringResultSet rs =  doSQLQuery(sql);
      int totalRows = rs.getNumRows();
      ArrayOneDDataSource ds = new ArrayOneDDataSource(totalRows);
      for (int i = 0; i < totalRows; i++)
      {
         ds.setData(i, rs.getItem(i,0));
      }
      availableList.setDataSource(ds);
   }
   catch (VdbLostConnectionException dle)
   {
      VxxtTRACE.out(dle.toString());
      dle.printStackTrace();
   }
   catch (VdbSQLException sqe)
   {
      VxxtTRACE.out(sqe.toString());
      sqe.printStackTrace();
   }
}
/**
 * Construct and initialize UI data source
 * @param obj grantee whose roles initialize the UI
 */
protected VtoyPrivilegeDataSource createDataSource(VboyGrantee obj)
{
   return new VtoyRoleDataSource(obj, numOfColumns);
}

/**
 * this method is to initialize backend Object for edit
 */
public void initBackenObject()
{
   try {
      // init(16) loads the grantee's data before editing. A failure is logged and not rethrown.
      obj.init(16);
   } catch (VboInitFailureException e) {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
   }
}
/**
 * This method is to create a PrivilegeItem object from the passed
 * in name.
 * @param name name used to create the privilege item object
 * @return a privilege item object
 */
protected Object createPrivilegeItem(String name)
{
   // A role added through this page starts as a default role without the admin option.
   VboyRoleItem roleItem = new VboyRoleItem();
   roleItem.name = name;
   roleItem.isAdmin = false;
   roleItem.isDefault = true;
   return roleItem;
}
/**
 * This method is to generate the warning message if the same privilege
 * were added.
 * @param name name of the privilege
 * @return warning message text
 */
protected String getDuplicateWarning(String name)
{
   // Message 2002, with the duplicate name passed as its argument.
   return msgBundle.getMessage("2002", false, new Object[] { name });
}

}
