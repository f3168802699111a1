/*
 * Turns the user page layout into a template: createPageAt decides which kind of page sits at each
 * index, while subclasses build the pages and report the total count through abstract methods.
 * Boolean hooks switch the general, directory, user and access-restricted pages on or off, and any
 * index they don't claim goes to getApplicationAdditionalPropertyPage with its absolute index. The
 * directory-logon flag and image loader live in private fields that hide the parent's, so only
 * this class's methods see them. getApplicationPageCount has to count every index createPageAt can
 * fill.
 */
package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * User application GUI object which can be used as a base class
 * for a Thin Client implementation.
 */

public abstract class UserThinGuiObject extends UserGuiObject
{

    // ----------------------------------------------------------------------
    // MEMBER VARIABLE DECLARATIONS
    // ----------------------------------------------------------------------

    private   boolean         m_directoryLogon  = false;

    // set by getImageLoader()
    private   ImageLoader   m_imageLoader     = null;

    // MSG Bundle
    protected static MessageBundle m_msgBundle    = new MessageBundle("UserApp");

    // ----------------------------------------------------------------------
    // CONSTRUCTORS
    // ----------------------------------------------------------------------
    public UserThinGuiObject( ClientObject clientObject,
                              String                strDisplayName,
                              boolean               createMode )
    {
        // Passes a null app, so the parent's m_app stays null and the client object comes only
        // from the caller; getUsers still casts it to UserClient.
        super(strDisplayName,clientObject,createMode,null);
        m_msgBundle.setPackage("oracle.sysman.resources");
    }


    // ----------------------------------------------------------------------
    // METHOD DEFINITIONS
    // ----------------------------------------------------------------------
    public void setDirectoryLogon( boolean isDirectoryLogon )
    {
        m_directoryLogon = isDirectoryLogon;
    }

    
    public Vector getUsers( DirLogonRec directoryParams )
    throws UserOperationsException
    {
        return ((UserClient)getClientObject()).getUsers(directoryParams);
    }


    public UserRec getUserDetails( DirLogonRec directoryParams,
                                   String              strUserId )
    throws UserOperationsException
    {
        return ((UserClient)getClientObject()).getUserDetails(directoryParams,strUserId);
    }


    /**
     * With the default hooks edit mode puts the directory page at 0 and the user page at 1, so a
     * subclass adding one custom page returns 3.
     */
    public int getNumPages()
    {
        if ( m_createMode )
            return 1;
        else
            return getApplicationPageCount(); 
    }

    protected abstract int getApplicationPageCount();
    
    /**
     * With the defaults (general off, directory on, enrollment on, restricted off), edit mode
     * gives the directory page at 0, the user page titled by key 0208 at 1, and
     * getApplicationAdditionalPropertyPage(2) at 2. With enrollment off, index 1 goes to
     * getApplicationAdditionalPropertyPage(1) instead.
     */
    public PropertyPage createPageAt( int iPageNum )
    {
        PropertyPage   page            = null;
        PropertyPage   pageForCreate   = null;
        ImageLoader    imgLoader       = null;

        debug("createPageAt: enter..");
        
        if ( m_createMode )
        {
            debug("createPageAt: in creating mode will only show one page..");

            // create or add
            if (m_directoryLogon)
            {
                String strTitle = m_msgBundle.getMessage("0137",false);
                pageForCreate = getDirectoryPropertyPage(strTitle,m_createMode);
                    
                // The loader is fetched only for a directory create page and handed over only when
                // the subclass returned a BaseDirectoryPropertyPage; it is null if fetching failed
                // before any loader was stored.
                imgLoader = getImageLoader();
                if ( pageForCreate instanceof BaseDirectoryPropertyPage )
                {
                    ((BaseDirectoryPropertyPage)pageForCreate).setImageLoader(imgLoader);
                }

            }
            else
            {
                // The title comes from the create branch of getUserPageTitle.
                pageForCreate = getUserPropertyPage(getUserPageTitle(true),m_createMode);
		    
            }

            page = pageForCreate;
        }
        else
        {
            // edit
            debug("createPageAt: embedded page "+iPageNum);

            
            if ( iPageNum == 0 )
            {
                // first page
                
                // General Page at 0 ?
                if ( generalPageRequired() )
                {
                    debug("createPageAt: show General Page at 0");
                    String strTitle  = m_msgBundle.getMessage("0137",false);
                    page = getGeneralPage(strTitle);
                }
                else
                {
                    // directory page at 0 ? 
                    if ( directoryPageRequired() )
                    {
                        debug("createPageAt: show Directory Page at 0");

                        // page is of the Directory Type
                        String strTitle  = m_msgBundle.getMessage("0111",false);
                        page = getDirectoryPropertyPage(strTitle,m_createMode);
                    }
                    else
                    {
                        // no DirectoryPage and no GeneralPage

                        // is the first page a Users page?
                        if ( userEnrollmentRequired() )
                        {
                            // show a Users Page at 0
                            debug("createPageAt: show Users Page at 0");

                            page = getUserPropertyPage(getUserPageTitle(false),m_createMode);
                        }
                        else
                        {
                            // show a custom page at 0
                            debug("createPageAt: No page possible at 0!");
                            // Index 0 is passed unchanged, so subclasses number their custom pages
                            // by absolute index.
                            page = getApplicationAdditionalPropertyPage(iPageNum);
                        }
                    }
                }

            }
            else
            {
                // pages after the first
                if ( userEnrollmentRequired() )
                {
                    // show a Users Page at 1 and custom pages beyond
                    debug("createPageAt: Show Users Page after 0");
                    if (iPageNum == 1)
                    {
                        debug("createPageAt: creating new UserPropertyPage at 1");
                        // The default getAccessRestrictUserPage returns null, so turning this hook
                        // on without overriding it leaves index 1 with a null page.
                        if ( accessRestrictUserPageRequired() )
                            page = getAccessRestrictUserPage(m_msgBundle.getMessage("0400",false));
                        else
                            page = getUserPropertyPage(getUserPageTitle(false),m_createMode);
                    }
                    else
                    {
                        debug("createPageAt: no Users Page beyond 1");
                        page = getApplicationAdditionalPropertyPage(iPageNum);

                    }
                }
                else
                {
                    // no Users Page
                    // Is a customPage to be found for this index?
                    debug("createPageAt: NO Users Page after 0");
                    debug("createPageAt: find a custom page for "+iPageNum);
                    page = getApplicationAdditionalPropertyPage(iPageNum); 

                }
            }
        }

        return page;
    }

    /**
     * Create mode uses key 0123; edit mode uses 0208 or 0110 depending on allUsersPage, which
     * returns true unless overridden.
     */
    protected String getUserPageTitle(boolean createMode)
    {
        String strTitle = null;
                    
        if ( createMode )
            strTitle = m_msgBundle.getMessage("0123",false);
        else
        {
            if ( allUsersPage() )
                strTitle = m_msgBundle.getMessage("0208",false);
            else
                strTitle = m_msgBundle.getMessage("0110",false);
        }
        return strTitle;
    }

    protected boolean allUsersPage()
    {
        return true;
    }

    // ///////////////////////////////////////// /////////////////////////////////////////
    // OVERRIDE METHODS IF NECESSARY
    // ///////////////////////////////////////// /////////////////////////////////////////
    // Determine which extra pages should be shown
    protected boolean userEnrollmentRequired()
    {
        return true;
    }

    protected boolean directoryPageRequired()
    {
        return true;
    }
    
    protected boolean generalPageRequired()
    {
        return false;
    }

    protected boolean accessRestrictUserPageRequired()
    {
        return false;
    }
    
    // ///////////////////// /////////////////////////////////////////
    // OVERRIDE METHODS FOR PAGES
    // ///////////////////// /////////////////////////////////////////
    /**
     * Returns the users property page. 
     */
    protected abstract PropertyPage getUserPropertyPage( String strTitle, boolean createMode );

    protected abstract PropertyPage getDirectoryPropertyPage( String strTitle, boolean createMode );        

    
    // ///////////////////// /////////////////////////////////////////
    // OPTIONAL PAGES
    // ///////////////////// /////////////////////////////////////////
    
    protected PropertyPage getGeneralPage( String strTitle )
    {
        return null;
    }

    protected PropertyPage getAccessRestrictUserPage( String strTitle )
    {
        return null;
    }

    // ///////////////////// /////////////////////////////////////////
    
    protected abstract PropertyPage getApplicationAdditionalPropertyPage(int iPageNum);

    
    
    // ///////////////////// /////////////////////////////////////////
    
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

    
    /**
     * Because it overrides the parent's debug, inherited methods such as getPageForCreate also log
     * under this class's name.
     */
    protected void debug(String sIn)
    {
        AdminTRACE.out("UserThinGuiObject: "+sIn);
    }
    
  

}// end of class UserThinGuiObject
