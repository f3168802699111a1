/*
 * Builds the property pages for a user object in either create or edit mode, taking page titles
 * from a message bundle shared by all instances. The constructor fixes the mode, and getNumPages
 * and createPageAt agree on it: create mode reports one page, edit mode two. getUsers and
 * getUserDetails pass straight through to the client object, which must be a UserClient or the
 * cast throws. The directory-logon flag only changes which page is built in create mode, so it has
 * to be set before createPageAt runs.
 */
package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Gui Object that contains the property pages for the User managed object
 */

public abstract class UserGuiObject extends BaseGuiObject
{

    // ----------------------------------------------------------------------
    // MEMBER VARIABLE DECLARATIONS
    // ----------------------------------------------------------------------

    protected String        m_strDisplayName               = "";

    /**
     * indicates creation mode for a managed resource
     */
    protected boolean       m_createMode                   = false;
    /**
     * When true, createPageAt builds a directory page instead of a user page in create mode; it
     * has no effect in edit mode.
     */
    protected boolean       m_directoryLogon               = false;
    protected UserApp       m_app                          = null;

    /**
     * set by getImageLoader()
     */
    protected ImageLoader   m_imageLoader                  = null;

    // MSG Bundle
    protected static MessageBundle m_msgBundle    = new MessageBundle("UserApp");


    // ----------------------------------------------------------------------
    // CONSTRUCTORS
    // ----------------------------------------------------------------------
    public UserGuiObject( String strDisplayName,
                          ClientObject clientObject,
                          boolean createMode,
                          UserApp app )
    {
        super(clientObject,app);
        m_app = app;
        m_createMode = createMode;
        m_strDisplayName  = strDisplayName;

        m_msgBundle.setPackage("oracle.sysman.resources");

    }

    /**
     * Creates the GUI object with a new UserClient for the given application.
     */
    public UserGuiObject( String strDisplayName,
                          UserApp app,
                          boolean createMode )
    {
        // Uses a new UserClient as the client object, which is what lets getUsers and
        // getUserDetails cast it back to UserClient.
        this(strDisplayName, new UserClient(app), createMode, app);
    }

    // ----------------------------------------------------------------------
    // METHOD DEFINITIONS
    // ----------------------------------------------------------------------
    public void setDirectoryLogon( boolean isDirectoryLogon )
    {
        m_directoryLogon = isDirectoryLogon;
    }

    public String getFullDisplayName()
    {
        return m_strDisplayName;
    }


    public Vector getUsers( DirLogonRec directoryParams )
    throws UserOperationsException
    {
        // A client object of another type, passed through the four-argument constructor, makes
        // this cast throw ClassCastException.
        return ((UserClient)getClientObject()).getUsers(directoryParams);
    }


    public UserRec getUserDetails( DirLogonRec directoryParams,
                                   String              strUserId )
    throws UserOperationsException
    {
        return ((UserClient)getClientObject()).getUserDetails(directoryParams,strUserId);
    }


    /**
     * Must match createPageAt: only index 0 is filled when creating, indices 0 and 1 when editing.
     */
    public int getNumPages()
    {
        if ( m_createMode )
            return 1;

        return 2;
    }

    public boolean isCreating()
    {
        return m_createMode;
    }

    /**
     * In create mode the index is ignored, so with the directory flag set every index yields a
     * directory page. In edit mode index 0 yields the directory page, index 1 the user page, and
     * any other index returns null.
     */
    public PropertyPage createPageAt( int iPageNum )
    {
        PropertyPage   page          = null;
        PropertyPage   pageForCreate = null;

        debug("createPageAt: enter..");
        {
            if ( m_createMode )
            {
                debug("createPageAt: in creating mode will only show one page..");
                // create or add
                if (multipleCreatePages())
                {
                    debug("createPageAt: multipleCreatePages() section");
                    pageForCreate = getPageForCreate(iPageNum);
                }
                else if (m_directoryLogon)
                {
                    debug("createPageAt: m_directoryLogon section");
                    String strTitle = m_msgBundle.getMessage("0111",false);
                    pageForCreate = new UserAppDirectoryPropertyPage(this, strTitle, m_app, m_createMode);
                }
                else
                {
                    debug("createPageAt: last else section section");
                    String strTitle = m_msgBundle.getMessage("0110",false);
                    pageForCreate = new UserAppUserPropertyPage(this, strTitle, m_app, m_createMode);
                }

                page = pageForCreate;
            }
            else
            {
                // edit
                debug("createPageAt: show embedded pages..");
                if ( iPageNum == 0 )
                {
                    // page 0 is always the Directory page in USERs application
                    String strTitle  = m_msgBundle.getMessage("0111",false);
                    page = new UserAppDirectoryPropertyPage(this, strTitle, m_app, m_createMode);
                }
                else
                {
                    // all other pages are of the single Class Type
                    // Don't show multiple User Pages
                    if ( iPageNum == 1 )
                    {
                        debug("createPageAt: creating new UserPropertyPage..");
                        String strTitle = m_msgBundle.getMessage("0110",false);
                        debug("createPageAt: title ["+strTitle+"]");
                        page = new UserAppUserPropertyPage(this, strTitle, m_app, m_createMode);
                    }
                }
            }
        }

        return page;
    }

    /**
     * Read only from the create-mode branch of createPageAt; a subclass overrides it to send
     * create pages through getPageForCreate.
     */
    protected boolean multipleCreatePages()
    {
        return !m_createMode;
    }

    /**
     * The index is only logged, so every page returned here is a user page titled by key 0110.
     */
    protected PropertyPage getPageForCreate( int iPageNum )
    {
        PropertyPage page = null;

        debug("getPageForCreate: index = "+iPageNum);
        String strTopPageTitle = m_msgBundle.getMessage("0110",false);
        debug("getPageForCreate: topPagetitle = "+strTopPageTitle);
        page = new UserAppUserPropertyPage(this, strTopPageTitle, m_app, m_createMode);

        return page;
    }

    /**
     * If reading the loader from the property sheet throws, the stack trace is printed and the
     * last stored loader is returned, or null if none was ever stored.
     */
    protected ImageLoader getImageLoader()
    {
        try
        {
            m_imageLoader = getPropSheet().getLoaderForImage();
        }
        catch( Exception e )
        {
            handleError(e);
        }

        return m_imageLoader;
    }
    
    public ClientObject getClientObject()
    {
    	return (super.getClientObject());
    }

    public PropertySheet getPropSheet()
    {
        return (super.getPropSheet());
    }

    public void removeAllPages()
    {

    }

    private void handleError(Exception e)
    {
        e.printStackTrace();
    }

    public void onRevert()
    {
    }

    /**
     * Always returns a BasePropertySheet built with the loader it is given.
     */
    public PropertySheet createPropertySheet ( ImageLoader imgLdr )
    {
        debug("createPropertySheet: override with a BasePropertySheet");
        return new BasePropertySheet(imgLdr);
    }

    /**
     * Prefixes each trace line with the class name so log output shows which page builder wrote
     * it.
     */
    protected void debug(String sIn)
    {
        AdminTRACE.out("UserGuiObject: "+sIn);
    }


}   // end class UserGuiObject
