/*
 * Feeds the user property page its directory data by forwarding each request. The logon comes from
 * the UserApp container, user lists and details come from the gui object, and the search base and
 * pending changes go to the UserClient that the gui object holds. A change is only recorded on
 * that client, as one record plus one pending action, and reaches the directory when the client
 * commits. The base-DN browsing and tree hooks do nothing here, so no new base DN is ever reported
 * as chosen.
 */
package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * <b>UserAppUserPropertyPage --> application version of the base user property page PropertySheet.
 */
public class UserAppUserPropertyPage extends BaseUserPropertyPage
{
    private UserGuiObject m_guiObject = null;
    private UserApp m_app = null;

    public UserAppUserPropertyPage(UserGuiObject vgui, String title, UserApp m_app, boolean modal)
    {
        this(title, m_app, modal);

        this.m_app = m_app;
        this.m_guiObject = vgui;

        // The null check only logs. The search-base call that follows still goes through
        // m_guiObject.
        if ( (m_app == null) || (m_guiObject == null))
        {
            debug ("UserAppUserPropertyPage: null in constructor!");
        }

        //initialize the search base for the directory
        setClientSearchBase ("c=US");

        debug ("UserAppUserPropertyPage: constructed..");
    }

    public UserAppUserPropertyPage(String title, ImageLoader resLoader, boolean modal)
    {
        super(title, resLoader, modal);
    }

    //methods from BaseUserPropertyPage
    protected DirLogonRec getClientLogon () throws UserOperationsException
    {
        // Stays null when the app is missing, and also when the app has not yet been given a
        // logon.
        DirLogonRec m_logon = null;

        debug ("getClientLogon: enter..");

        //delegate the logon to the application container (parent)
        if (m_app == null)
             debug ("getClientLogon: null app!");
        else
        {
            m_logon = m_app.getLogon();
        }

        return m_logon;
    }

    protected UserRec getClientUserDetails (DirLogonRec logon, String userDN) throws UserOperationsException
    {
        return m_guiObject.getUserDetails (logon, userDN);
    }

    protected Vector getClientUsers (DirLogonRec logon) throws UserOperationsException
    {
        return m_guiObject.getUsers (logon);
    }

    protected String getClientSearchBase ()
    {
        String searchBase = null;

        // Logs and returns null when the held client is not a UserClient. Otherwise the value
        // comes from the client's directory operations object.
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            searchBase = client.getSearchBase();
        }
        else
            debug ("getClientSearchBase: unrecognized Client Object!");

        return searchBase;
    }

    protected void setClientSearchBase (String base)
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
             client.setSearchBase (base);
        }
        else
            debug ("setClientSearchBase: unknown Client Object!");
    }

    protected void setClientLogon (DirLogonRec logon) throws UserOperationsException
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            client.setLogon (logon);
            // The client holds only one pending action, so this logon replaces any add or remove
            // set earlier. Whichever setter runs last before commit decides what commit does.
            client.setAction (UserClient.LOGON_ACTION);
        }
        else
            debug ("setClientLogon: unknown Client Object!");
    }

    protected void setClientNewUser (UserRec userRec) throws UserOperationsException
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            client.setNewUser (userRec);
            // On commit the client adds this record through the context of its current logon. If
            // that logon or its context is null, commit throws DataSourceUpdateException.
            client.setAction (UserClient.ADD_USER_ACTION);
        }
        else
            debug ("setClientNewUser: unrecognized Client Object!");
    }

    protected void clientRemoveUser (UserRec userRec) throws UserOperationsException
    {
        ClientObject obj = m_guiObject.getClientObject();
        if (obj instanceof UserClient)
        {
            UserClient client = (UserClient) obj;
            //the client removes the DN of this record on commit
            client.setNewUser (userRec);
            // Removal reuses the new-user slot, and commit removes the entry named by the record's
            // DN, so userRec must not be null.
            client.setAction (UserClient.REMOVE_USER_ACTION);
        }
        else
            debug ("setClientNewUser: unrecognized Client Object!");
    }

    /**
     * Overridden implementations pertinent to this application
     * @see oracle.sysman.vt.euser.user.BaseUserPropertyPage#onSearchDNDialog(oracle.ewt.lwAWT.BufferedFrame, java.lang.String)
     */
    protected void onSearchDNDialog (BufferedFrame parentFrame, String searchDN)
    {
        //nothing to do.. search DNs dior directory contexts cannot be changed
        //when the application container is invoked..
    }

    /**
     * Returning false here and null from getSelectedBaseDN means a browsed base DN is never
     * accepted.
     */
    protected boolean newBaseDNAccepted ()
    {
        //do nothing for now
        return false;
    }

    protected String getSelectedBaseDN ()
    {
        //do nothing for now
        return null;
    }

    protected void loadTreeDialog (BufferedFrame parentFrame, String searchDN)
    {
        //do nothing for now
    }

    public boolean reinitOnTabChange ()
    {
        return false;
    }

    protected void debug (String msg)
    {
        AdminTRACE.out ("UserAppUserPropertyPage: " + msg);
    }
}
