package oracle.sysman.vt.euser.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Overrides the apply hooks with no-ops. verifyApplyData always returns false, and warnings,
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
      // Do nothing here right now.
      return false;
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
