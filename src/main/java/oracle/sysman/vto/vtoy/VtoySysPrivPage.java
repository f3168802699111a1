package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page representing a grantee's system privilege grants.
 */


public class VtoySysPrivPage extends VtoyPrivilegePage
{
  private   static MessageBundle  msgBundle = new MessageBundle("Vtoy");    // nls bundle handler
  private  VboyGrantee m_vboObj = null;
  /**
   * Class constructor.
   */
  VtoySysPrivPage (VboyGrantee obj) {
    // Defaults to 2 columns, so the data source supplies both the name and admin headers.
    super(msgBundle.getMessage("3008", false), obj, 2);
    m_vboObj = obj;
 }

 /**
  * Class constructor.
  *
  *numOfColumns: ad/nad mode
  */
  VtoySysPrivPage(VboyGrantee obj, int numOfColumns)
  {
    super(msgBundle.getMessage("3008", false), obj, numOfColumns);
    m_vboObj = obj;
  }

  /**
    * Sets the help for this page
    */
   public void onSetActive()
   {
     // Help is set only in ASM mode, before the base class runs. A grantee that is neither a role
     // nor a user gets the book but no topic here.
     if(isASMMode())
    {
      getPS().setHelpBook("master");
      if(m_vboObj instanceof VboyRole)
      {
        getPS().setHelpTopic("vtzRole_Property_Sheet_System_Privileges_Page");
      }
      else if(m_vboObj instanceof VboyUser)
      {
        getPS().setHelpTopic("vtzUser_Property_Sheet_System_Privileges_Page");
      }
    }
    super.onSetActive();
  }

  /**
   *  perform a one-time initialization of the object
   */
  protected void oneTimeInitialization()
  {
    try
    {
      // One row per grantable privilege; column 0 holds its name.
      VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("GrantableSysPrivs"));
      int numRows = rs.getNumRows();
      ArrayOneDDataSource tStrTbl = new ArrayOneDDataSource(numRows);
      for(int i = 0; i < numRows; i++)
      {
        String priv = rs.getItem(i, 0);
        tStrTbl.setData(i, priv);
      }
      // Runs only when the version compares equal to "8.0".
      if(compareDBVersionTo("8.0") == 0)
      {
        // add "AQ TYPE ACCESS" to tStrTbl; the position found below is not used
        String newPriv = "AQ TYPE ACCESS";
        int i;
        for(i = 0; i < numRows; i++)
        {
          String oldPriv = rs.getItem(i, 0);
          String os = new String(oldPriv);
          String ns = new String(newPriv);
          if(ns.compareTo(os) < 0)
          {
            break;
          }
        }
        // append the new priv at the end
        tStrTbl.addItems(numRows, 1);
        tStrTbl.setData(numRows, newPriv);
      }

      // add the Version Workspace privileges if they are installed
      try
      {
         // Any failure in this block is caught below, and the list built so far is still shown.
         if(m_vboObj.isVerWkspcInstalled())
         {
          // The count includes the AQ entry when it was added, so workspace privileges follow it.
          int lastIndx = tStrTbl.getItemCount();
          VdbStringResultSet wkspcrs = doSQLQuery(sqlList.getSQLItem("GetVerWkspcGrantableSysPrivs"));
          int wkspcnumRows = wkspcrs.getNumRows();
          tStrTbl.addItems(lastIndx, wkspcnumRows);
          for(int i=0;i<wkspcnumRows; i++)
          {
            String priv = wkspcrs.getItem(i, 0);
            tStrTbl.setData(lastIndx+i, priv);

          }
        }
     }
      catch (Throwable t)
     {
     }

      // Reached only if the main query succeeded. On either exception below, availableList gets no
      // new data source.
      availableList.setDataSource(tStrTbl);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
  }


  /**
   * Creates dataSource for this page and returns it.
   *
   *  @return VtoyPrivilegeDataSource
   */
  protected VtoyPrivilegeDataSource createDataSource(VboyGrantee obj)
  {
    // Passes the page's column count so the data source's headers match this page's mode.
    return new VtoySysPrivDataSource(obj, numOfColumns);
  }

  /*
   * initBackenObject()
   *
   */
  public void initBackenObject()
  {
    // initialize the backend object
    try{
      // On failure the error is only traced, and the page continues with the object as it is.
      obj.init(32);
    }catch(VboInitFailureException ife){
      VxxtTRACE.out(ife.toString());
      ife.printStackTrace();
    }
  }

  /**
   *   Create a privilege item based on given name.
   *
   *   @param itemName the name of the privilege user want to create.
   *   @return Object the privilege item just created.
   */
  protected Object createPrivilegeItem(String itemName)
  {
    Object item;
    VboySysPriv tmp;
    tmp = new VboySysPriv();
    // Set the default value for sys priv
    tmp.name = itemName;
    // Newly created privileges always start without the admin option.
    tmp.isAdmin = false;
    item = tmp;
    return item;
  }

  /**
   *   duplicate warning based on type of privilege.
   *
   *   @param itemName the name of the privilege user want to warn about.
   *   @return String the warning message.
   */
  protected String getDuplicateWarning(String itemName)
  {
    Object[] values = new Object[1];

    values[0] = (Object) itemName;
    // The privilege name is the only argument to message 2001.
    return msgBundle.getMessage("2001", false, values);
  }
}
