/*
 * Links the directory logon page to the user application. The logon it shows comes from the
 * UserApp container. The search base and any new logon go to the UserClient held by the gui
 * object, where they wait for that client's commit. The fields these overrides use are set only by
 * the four-argument constructor.
 */
package oracle.sysman.vt.euser.user;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

public class UserAppDirectoryPropertyPage extends BaseDirectoryPropertyPage
{
    private UserGuiObject m_guiObject = null;
    private UserApp m_app = null;

    public UserAppDirectoryPropertyPage(String title, boolean modal)
    {
        super(title, modal);
    }

    public UserAppDirectoryPropertyPage(UserGuiObject vgui, String title, UserApp m_app, boolean modal)
    {
        this(title, modal);

        this.m_guiObject = vgui;
        this.m_app = m_app;
    }

    // overridden methods from BaseDirectoryPropertyPage
    protected DirLogonRec getClientLogon()
    {
        // Returns the app's stored copy, which stays null until a non-null logon has been passed
        // to UserApp.setLogon.
        return m_app.getLogon();
    }

    protected String getAdministrationContextForDisplay ()
    {
        String searchBase = null;

        ClientObject obj = m_guiObject.getClientObject();
        // When the gui object holds any other client type, the search base stays null and only a
        // debug line is written.
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            searchBase = client.getSearchBase();
        }
        else
            debug ("getClientSearchBase: unrecognized Client Object!");

        return searchBase;
    }

    protected void setClientSearchBase (String searchBase)
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
             client.setSearchBase (searchBase);
        }
        else
            debug ("setClientSearchBase: unknown Client Object!");
    }

    protected void setClientLogon (DirLogonRec logon)
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            client.setLogon (logon);
            // Makes logon the client's pending action, so its next commit initializes the
            // directory with this record and copies the record into the app. A later setAction
            // call replaces it.
            client.setAction (UserClient.LOGON_ACTION);
        }
        else
            debug ("setClientLogon: unknown Client Object!");
    }

    //overridden methods from BasePropertyPage
    public boolean reinitOnTabChange ()
    {
        return false;
    }
}
