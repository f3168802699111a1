package oracle.sysman.vt.euser.user;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Overrides the apply hooks: verifyApplyData has the page shown check its data; warnings,
 * alerts and apply exceptions have no effect.
 */
public class UserFatGuiObject extends UserGuiObject
{
    /**
     * Constructor
     * @param _name
     * @param appContainer
     * @param _newObject
     */
    public UserFatGuiObject(String _name, UserApp appContainer, boolean _newObject)
    {
        super(_name, appContainer, _newObject);
    }

    /**
     * used only when launched independent of a container
     * @see oracle.sysman.vt.euser.user.UserGuiObject#verifyApplyData()
     */
    public boolean verifyApplyData()
    {
      // the page checks its data: a directory logon names its server (as the page asks before it
      // logs on at Enter), a new user its name
      PropertyPage page = getPropSheet().getSelectedPage();
      if (page instanceof BaseDirectoryPropertyPage)
        return ((BaseDirectoryPropertyPage)page).validLoginInfo();
      if (page instanceof BaseUserPropertyPage && m_createMode)
      {
        String name = ((BaseUserPropertyPage)page).m_userRec.getCommonName();
        return name != null && name.length() > 0;
      }
      return true;
    }

      /**
     * used only when launched independent of a container
     * @see oracle.sysman.vt.euser.user.UserGuiObject#showApplyWarningAlert()
     */
    public void showApplyWarningAlert ()
    {
      //do nothing
    }


    /**
     * used only when launched independent of a container
     * @see oracle.sysman.vt.euser.user.UserGuiObject#handleApplyException (Exception)
     */
    public void handleApplyException (Exception throwable)
    {
      //do nothing
    }

    /**
     * intended to be overriden in any class that originates the activity
     * that causes data to change underneath this GUI class
     *
     * @see oracle.sysman.vt.euser.user.UserGuiObject#notifyDataSourceChange()
     */
    public void notifyDataSourceChange()
    {
        debug ("notifyDataSourceChange :: enter");
        //nothing to do..
        return;
    }

   /**
    * Always returns false and shows nothing, whatever the resource id.
    */
   public boolean showAlert(String resourceid)
   {
     //do nothing now
     return false;
   }

    //****************************************************************************
    /**
     * Trace debug info
     *
     */
    //****************************************************************************

     protected void debug (String msg)
    {
        AdminTRACE.out ("UserFatGuiObject: " + msg);
    }

}
