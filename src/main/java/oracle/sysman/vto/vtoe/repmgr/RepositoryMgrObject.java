package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxTeePrintWriter;

/**
 * Place upper-level wizard/dialog life-cycle logic here.  Interaction with the WizardBackendObject is to be kept to a minimum and that will depend
 * on the specific wizard implementation.
 */
public class RepositoryMgrObject extends VtoWizardObject implements VtxProgressDialogClient
{
    //  For routing purposes.  See routeNavigation().
    public static final int  INVALID_ROUTE                         = -1;
    /**
     * INITIAL_ROUTE is 0, the same value as the "no operation" code. m_initialOperation holds
     * operation codes but is compared with INITIAL_ROUTE on that basis.
     */
    public static final int  INITIAL_ROUTE                         = 0;
    public static final int  REPOSITORY_ACTION_ROUTE               = 1;
    public static final int  CONFIG_ROUTE                          = 2;
    public static final int  CREATE_ROUTE                          = 3;
    public static final int  UPGRADE_ROUTE                         = 4;
    public static final int  DROP_ROUTE                            = 5;
    public static final int  EDIT_OMS_CONFIG_ROUTE                 = 6;
    public static final int  BARE_EDIT_OMS_CONFIG_ROUTE            = 7;
    public static final int  NO_WRITE_OMS_CONFIG_ROUTE             = 8;
    public static final int  CHOICE_PAGES_ROUTE                    = 9;
    public static final int  NO_CHOICE_PAGES_ROUTE                 = 10;
    public static final int  CREATE_REPOSITORY_USER_ROUTE          = 11;
    public static final int  CREATE_REPOSITORY_ONLY_ROUTE          = 12;
    public static final int  TYPICAL_NEW_REPOSITORY_ROUTE          = 13;
    public static final int  CUSTOM_NEW_REPOSITORY_ROUTE           = 14;
    public static final int  CREATE_LOCAL_REPOSITORY_ROUTE         = 15;
    public static final int  EXISTING_LOCAL_REPOSITORY_ROUTE       = 16;
    public static final int  EXTERNAL_REPOSITORY_ROUTE             = 17;
    
    /**
     * Constructor.  
     */
    public RepositoryMgrObject(VboServer serverObject, Arguments args) throws VtoCreationFailureException
    {
        super(serverObject);
        
        // With null arguments the initial operation stays 0, the normal full wizard flow.
        m_arguments = args;
        if (m_arguments != null)
            m_initialOperation = m_arguments.getOperation();        
    }

    public Arguments getArguments()
    {
        return m_arguments;
    }

    public boolean isRestartAllowed()
    {
        // Restart is allowed only when the wizard was launched without an operation (code 0).
        return (m_initialOperation == INITIAL_ROUTE);
    }

    
    //------------------------------------------------------------------------------------------------
    //From VtoWizardObject                                    
    //------------------------------------------------------------------------------------------------
    
    public String getType()
    {
        return "oracle_sysman_repmgr";
    }
    
    // Each wizard needs to define the number of pages for the wizard and display name
    public int getNumPages()
    {
        // 17 pages, indices 0 to 16.
        return PAGE_COUNT;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3001", false);
    }
    
    // Each wizard defines whether it allows its pages to be resizable, and if so, what the min and max sizes are.
    public boolean arePagesResizable()
    {
        return true;
    }
    
    public Dimension getMinimumPageSize()
    {
        return new Dimension(380, 450);
    }
    
    public Dimension getMaximumPageSize()
    {
        return super.getMaximumPageSize();
    }
    
    /**
     * Creates each page on first request and caches it, under the same m_pages lock that routing
     * holds. index must be 0 to PAGE_COUNT - 1; other values throw ArrayIndexOutOfBoundsException.
     */
    public VtoWizardPage getPageAt(int index)
    {
        synchronized (m_pages)  
        {
            // Create the page on the fly as it is needed.            
            VtoWizardPage page = m_pages[index];
            if (page == null)
            {
                // The backend is built with the first requested page and gets the argument values
                // before any page constructor sees it.
                if (m_backendObject == null)
                {
                    // Create a "backend" object
                    m_backendObject = new RepositoryManagerImpl();
                    initBackendAttributes();
                }
                
                switch (index)
                {
                    case WELCOME_PAGE:
                        page = new WelcomePage(m_backendObject);
                        // The welcome page starts enabled unless the OMS config properties turn it
                        // off.
                        page.setEnabled(isShowWelcomePage());
                        break;
                         
                    case ACTION_PAGE:
                        page = new ActionPage(m_backendObject);
                        break;
                        
                    case OMS_CONFIG_CHOICE_PAGE:
                        page = new OMSConfigChoicePage(m_backendObject);
                        break;
                    
                    case EDIT_OMS_CONFIG_PAGE:
                        page = new EditOMSConfigPage(m_backendObject);
                        break;   
                         
                    case SELECT_MANAGEMENT_REGION_PAGE:
                        page = new ManagementRegionsPage(m_backendObject);
                        break;
                        
                    case EDIT_OMS_CONFIG_SUMMARY_PAGE:
                        page = new EditOMSConfigSummaryPage(m_backendObject);
                        break;
                                                                
                    case NEW_REPOSITORY_PAGE:
                        page = new NewRepositoryPage(m_backendObject);
                        // m_isTypicalValid stays true until this page is created. When typical
                        // mode is invalid, create routing switches to custom, so the next
                        // CREATE_ROUTE applies the custom pages.
                        m_isTypicalValid = ((NewRepositoryPage)page).isTypicalValid();
                        if (!m_isTypicalValid)
                        	m_createRoutingState = CUSTOM_NEW_REPOSITORY_ROUTE;
                        break;
                        
                    case SELECT_DB_LOCATION_PAGE:
                        page = new SelectDatabaseLocationPage(m_backendObject);
                        break;
                    
                    case DBA_LOGIN_PAGE:
                        page = new DBALoginPage(m_backendObject);
                        break;
                        
                    case LOCAL_DBA_LOGIN_PAGE:
                        page = new LocalDBALoginPage(m_backendObject);
                        break;    
                        
                    case SELECT_REPOSITORY_PAGE:
                        page = new SelectRepositoryPage(m_backendObject);
                        break;
                        
                    case REPOSITORY_LOGIN_PAGE:
                        page = new RepositoryLoginPage(m_backendObject);
                        break;
                        
                    case SELECT_TABLESPACES_PAGE:
                        page = new SelectTablespacesPage(m_backendObject);
                        break;
                        
                    case CREATE_REPOSITORY_SUMMARY_PAGE:
                        page = new CreateRepositorySummaryPage(m_backendObject);
                        break; 
                        
                    case DROP_REPOSITORY_OPTIONS_PAGE:
                        page = new DropRepositoryOptionsPage(m_backendObject);
                        break;
                        
                    case DROP_REPOSITORY_SUMMARY_PAGE:
                        page = new DropRepositorySummaryPage(m_backendObject);
                        break;
                        
                    case UPGRADE_REPOSITORY_SUMMARY_PAGE:
                        page = new UpgradeRepositorySummaryPage(m_backendObject);
                        break;                     
                }
               
                // The page is stored before the notify below, so a routing call it wakes sees the
                // last page as non-null. notify wakes at most one thread waiting on m_pages, and
                // it fires on every request for the last page, not only the first.
                m_pages[index] = page;
            }

            // Wake up routing calls waiting for the last page to exist
            if (index >= UPGRADE_REPOSITORY_SUMMARY_PAGE)
                m_pages.notify();    
                
           return page;
        }
    }

    /**
     * Applies the launch operation once the wizard has added its pages. Returns false for an
     * unknown operation code.
     */
    public boolean onAllPagesAdded() 
    {
        return routeOperation(m_initialOperation);
    }
    
    private boolean routeOperation(int operation)
    {
        int route = INITIAL_ROUTE;
        // Maps operation codes to routes. Any code other than 0 to 4 returns false without waiting
        // or touching any page.
        switch (operation)
        {
            case 0: // no operation
                route = INITIAL_ROUTE;
                break;        

            case 1: // create repository
                route = CREATE_ROUTE;
                break;               
                
            case 3: // upgrade repository
                route = UPGRADE_ROUTE;
                break;      
                
            case 2: // drop repository
                route = DROP_ROUTE;
                break;               
                
            case 4: // OMS config
                route = EDIT_OMS_CONFIG_ROUTE;
                // The choice page is hidden (BARE route) only when 4 is also the launch operation.
                // restart(4) after a launch with a different operation keeps the OMS config choice
                // page enabled.
                if (m_initialOperation == operation)
                    route = BARE_EDIT_OMS_CONFIG_ROUTE;
                break;

            default:
                return false;        
        }
        
        synchronized (m_pages)  
        {
            // wait for all pages to be created first...                        
            while (m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE] == null)
            {
                try
                {
                    // Interrupts are swallowed, so this loop exits only once the last page exists.
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {
                    
                }
            }

            //Disable choice pages for an explicit operation
            if (operation != 0)
                routeNavigation(NO_CHOICE_PAGES_ROUTE);
            
            // --> note: logic has to use the operation arg. for the route call, and not the member variable.
            //     The reason for this is when doing a 'restart' WITHOUT an op arg. (to actually go back to the welcome page first),
            //     the init. op. woudl've been 'NO_OPERATION' and thereby rout to 'INITIAL_ROUTE' which is NOT what should happen.
            m_backendObject.setOperationType(operation);
            // Choice pages are hidden before the specific route runs, so a route such as
            // EDIT_OMS_CONFIG_ROUTE can enable the OMS config choice page again. The route also
            // overwrites the operation type set above. For example, operation 0 ends as type 1
            // through the fall-through into CREATE_ROUTE.
            return routeNavigation(route);
        }
    }
    
    // Where the real work for onAllPagesAdded is done, and can be called by anyone once onAllPagesAdded() has been called.
    // Page routing is very inter-dependable, and thus is intentionally ONLY done here and no where else.
    boolean routeNavigation(int route)
    {
        // Returns false before taking the lock, so no page changes and no title reset happen.
        if (route == INVALID_ROUTE)
            return false;
        
        // result stays true for every handled route. Only the default case, which includes
        // REPOSITORY_ACTION_ROUTE, gives false. Results of nested routing calls are not folded in.
        boolean result = true;
        
        // NB: this function assumes all the pages have been created and added to the wizard...        
        synchronized (m_pages)  
        {
            // Routing treats the existence of the last page as the sign that the page array is
            // filled. An interrupt does not end the wait; the loop just waits again.
            while (m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE] == null)            
            {
                try
                {
                    m_pages.wait();
                }
                catch (InterruptedException e)
                {
                    
                }
            }
    
            switch (route)
            {
                // INITIAL_ROUTE and CONFIG_ROUTE have no break. INITIAL_ROUTE enables the action
                // page and then does everything CONFIG_ROUTE does, and CONFIG_ROUTE does
                // everything CREATE_ROUTE does. So every one of these routes ends with backend
                // operation type 1.
                case INITIAL_ROUTE:
                    m_pages[ACTION_PAGE].setEnabled(true);
                case CONFIG_ROUTE:
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(true);
                case CREATE_ROUTE:
                    //Enable the new repository page only while typical mode is valid
                    {
                        m_pages[NEW_REPOSITORY_PAGE].setEnabled(m_isTypicalValid);
                        // The remembered typical or custom routing is applied first, so the
                        // disables below override anything it enabled on the same pages. The
                        // nested call takes the m_pages lock again, which Java monitors allow, and
                        // it also resets the title.
                        routeNavigation(m_createRoutingState);
                        
                        //Disable EDIT OMS CONFIG PAGES by default
                        m_pages[EDIT_OMS_CONFIG_PAGE].setEnabled(false);
                        m_pages[SELECT_MANAGEMENT_REGION_PAGE].setEnabled(false);
                        m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE].setEnabled(false);
                        
                        m_pages[NO_CHOICE_PAGES_ROUTE].setEnabled(false);
                        m_pages[CUSTOM_NEW_REPOSITORY_ROUTE].setEnabled(false);
                        m_pages[CREATE_LOCAL_REPOSITORY_ROUTE].setEnabled(false);
                        m_pages[EXISTING_LOCAL_REPOSITORY_ROUTE].setEnabled(false);
                        
                        m_backendObject.setOperationType(RepositoryManagerImpl.CREATE_OPERATION);                    
                    }
                    
                    break;

                case UPGRADE_ROUTE:               
                    //Enable pages which are necessary for upgrade
                    m_pages[DBA_LOGIN_PAGE].setEnabled(true);
                    m_pages[NO_CHOICE_PAGES_ROUTE].setEnabled(true);
                    m_pages[REPOSITORY_LOGIN_PAGE].setEnabled(true);
                    m_pages[EXISTING_LOCAL_REPOSITORY_ROUTE].setEnabled(true);
                    
                    //Disable ALL other pages by default
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(false);
                    m_pages[EDIT_OMS_CONFIG_PAGE].setEnabled(false);
                    m_pages[SELECT_MANAGEMENT_REGION_PAGE].setEnabled(false);
                    m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE].setEnabled(false);
                    m_pages[NEW_REPOSITORY_PAGE].setEnabled(false);
                    m_pages[SELECT_DB_LOCATION_PAGE].setEnabled(false);
                    m_pages[LOCAL_DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                    m_pages[CUSTOM_NEW_REPOSITORY_ROUTE].setEnabled(false);
                    m_pages[CREATE_LOCAL_REPOSITORY_ROUTE].setEnabled(false);
                    
                    m_backendObject.setOperationType(RepositoryManagerImpl.UPGRADE_OPERATION);                
                    break;
                    
                case DROP_ROUTE:
                    //Enable pages which are necessary for drop
                    m_pages[DBA_LOGIN_PAGE].setEnabled(true);
                    m_pages[SELECT_REPOSITORY_PAGE].setEnabled(true);
                    m_pages[DROP_REPOSITORY_OPTIONS_PAGE].setEnabled(true);
                    m_pages[DROP_REPOSITORY_SUMMARY_PAGE].setEnabled(true);
                    
                    //Disable ALL other pages by default
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(false);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(false);
                    m_pages[EDIT_OMS_CONFIG_PAGE].setEnabled(false);
                    m_pages[SELECT_MANAGEMENT_REGION_PAGE].setEnabled(false);
                    m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE].setEnabled(false);
                    m_pages[NEW_REPOSITORY_PAGE].setEnabled(false);
                    m_pages[SELECT_DB_LOCATION_PAGE].setEnabled(false);
                    m_pages[LOCAL_DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_USER_ROUTE].setEnabled(false);
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                    m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                                        
                    m_backendObject.setOperationType(RepositoryManagerImpl.DROP_OPERATION);
                    break;    
                    
                case EDIT_OMS_CONFIG_ROUTE:
                    //Enable OMS config pages which are necessary for editing the OMS config
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(true);
                    m_pages[EDIT_OMS_CONFIG_PAGE].setEnabled(true);
                    m_pages[SELECT_MANAGEMENT_REGION_PAGE].setEnabled(true);
                    m_pages[EDIT_OMS_CONFIG_SUMMARY_PAGE].setEnabled(true);          
                    
                    //Disable ALL other pages by default      
                    m_pages[NEW_REPOSITORY_PAGE].setEnabled(false);
                    m_pages[SELECT_DB_LOCATION_PAGE].setEnabled(false);
                    m_pages[LOCAL_DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[SELECT_REPOSITORY_PAGE].setEnabled(false);
                    m_pages[REPOSITORY_LOGIN_PAGE].setEnabled(false);
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                    m_pages[DROP_REPOSITORY_OPTIONS_PAGE].setEnabled(false);
                    m_pages[DROP_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                    m_pages[UPGRADE_REPOSITORY_SUMMARY_PAGE].setEnabled(false);
                                        
                    m_backendObject.setOperationType(RepositoryManagerImpl.OMS_CONFIG_OPERATION);
                    break;
                    
                case BARE_EDIT_OMS_CONFIG_ROUTE:
                    // This is just for edit config (NOT create config)
                    //Routes to EDIT_OMS_CONFIG_ROUTE                    
                    routeNavigation(EDIT_OMS_CONFIG_ROUTE);
                    
                    // This must follow the nested call, which enables the choice page; here it is
                    // hidden again for an edit-only run.
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(false); 
                    break;
                
                // Accepted as a valid route, but it changes no page, so it returns true.
                case NO_WRITE_OMS_CONFIG_ROUTE:         
                    break;    
                    
                case CHOICE_PAGES_ROUTE:
                    m_pages[ACTION_PAGE].setEnabled(true);
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(true);
                    
                    break;
                    
                case NO_CHOICE_PAGES_ROUTE:
                    m_pages[ACTION_PAGE].setEnabled(false);
                    m_pages[OMS_CONFIG_CHOICE_PAGE].setEnabled(false);
                    
                    break;          
                    
                case CREATE_REPOSITORY_USER_ROUTE:
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(true);
                    break;      
                    
                case CREATE_REPOSITORY_ONLY_ROUTE:                    
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(false);    
                    
                    break;
                
                // Remembering this route lets a later CREATE_ROUTE, for example after a restart,
                // apply the typical pages again.
                case TYPICAL_NEW_REPOSITORY_ROUTE:
                    //Enable create repository summary page as it's only possible after typical on the new repository page
                    m_pages[CREATE_REPOSITORY_SUMMARY_PAGE].setEnabled(true);
                    
                    //Disable the custom mode pages
                    m_pages[SELECT_DB_LOCATION_PAGE].setEnabled(false);
                    m_pages[DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_USER_ROUTE].setEnabled(false);
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(false);
                    
                    //Set route state incase user tabs back to new repository page
                    m_createRoutingState = TYPICAL_NEW_REPOSITORY_ROUTE;
                    break;      
                    
                case CUSTOM_NEW_REPOSITORY_ROUTE:       
                	// the database location page is only offered while typical mode is valid
                	m_pages[SELECT_DB_LOCATION_PAGE].setEnabled(m_isTypicalValid);
                	
                    m_pages[DBA_LOGIN_PAGE].setEnabled(true);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(false);
                    m_pages[CREATE_REPOSITORY_USER_ROUTE].setEnabled(true);
                    m_pages[SELECT_TABLESPACES_PAGE].setEnabled(true);
                    m_pages[CREATE_REPOSITORY_SUMMARY_PAGE].setEnabled(true);
                    
                    //Set route state incase user tabs back to new repository page
                    m_createRoutingState = CUSTOM_NEW_REPOSITORY_ROUTE;
                    break;
                    
                case CREATE_LOCAL_REPOSITORY_ROUTE:                  
                	//Disable both DBA login pages
                	m_pages[DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(false);
                    
                    break;
                  
                case EXISTING_LOCAL_REPOSITORY_ROUTE:
                	//Use the local DBA login page
                    m_pages[DBA_LOGIN_PAGE].setEnabled(false);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(true);
                    break;
                    
                case EXTERNAL_REPOSITORY_ROUTE:
                	//Use the DBA login page for an external repository
                    m_pages[DBA_LOGIN_PAGE].setEnabled(true);
                    m_pages[CHOICE_PAGES_ROUTE].setEnabled(false);
                    
                	break;
                
                    
                default:
                    result = false;
                    break;
            }
        }
        
        //Reset the title
        VtoWizardPage currentPage = (VtoWizardPage)getWizard().getSelectedPage();
        // The title reset runs outside the page lock and after every routing call, nested ones
        // included. With no selected page nothing is reset.
        if (currentPage != null)
            currentPage.setStandardTitle();

        return result;
    }
    
    /**
     * Goes back to the start with no operation, which enables the action and OMS config choice
     * pages again.
     */
    public void restart()
    {
        restart(INITIAL_ROUTE);
    }
    
    public void restart(int operation)
    {
        //This operation is given precedence over command line arg
        //  Useful for returning to the beginning of the wizard flow
        routeOperation(operation);
        // The action page is reset only when going back to the start (operation 0). The OMS config
        // edit page is reset for every operation.
        if (operation == INITIAL_ROUTE)
        {
            m_pages[ACTION_PAGE].restart();
        }
        m_pages[EDIT_OMS_CONFIG_PAGE].restart();
    }
    
    public void setNoAction(boolean stop)
    {
        m_stop = stop; 
    }
    
    public boolean isNoAction()
    {
        return m_stop; 
    }    
    
    public boolean isSuccessful()
    {
        return m_backendObject.isOperationSuccessful();
    }
    
    /**
     * Copies launch arguments into the backend. With null arguments nothing is copied.
     */
    private void initBackendAttributes()
    {
        if (m_arguments != null) {
            m_backendObject.setInstallTime(m_arguments.isInstall());
            m_backendObject.setRepositoryUserName(m_arguments.getRepositoryUserName());
            m_backendObject.setRepositoryUserPassword(m_arguments.getRepositoryUserPassword());
            m_backendObject.setService(m_arguments.getService());            
        }
    }
    
    /**
     * After setNoAction(true), no dialog is shown and no repository action runs.
     */
    public void updateDataSource()
    {
        VtoWizard wizard = getWizard();
        
        //Perform if not only dealing with local OMS
        if (!isNoAction())
        {
            //Run updates / create / drop  
            VtoWizardApplication owner = (VtoWizardApplication)wizard.getWizFrame();
            VtxProgressDialogClient dialogClient = this;
            String dialogTitle = m_msgBundle.getMessage("3002", false);
            // A new dialog is built for each update; this object is the client whose execute()
            // does the repository work.
            m_dialogProgress = new VtxProgressDialog(owner, dialogTitle, dialogClient, false);
            m_dialogProgress.setHelpBook("master");
            m_dialogProgress.setHelpTopic("VtoeProgress");
            m_dialogProgress.create(getImgBundle().getImage("1001"), null, m_steps);
            m_backendObject.setProgressListener(m_dialogProgress);
            m_backendObject.setSubProgressListener(m_dialogProgress.getProgressBar());
            wizard.getWizFrame().setVisible(false);
            m_dialogProgress.setVisible(true);
            
            // the state of 'm_dialogProgress' is cleaned up after it is closed (by the user).  We should set the variable to null as a precaution.
            m_dialogProgress = null;
        }
    }    
    
    //------------------------------------------------------------------------------------------------
    //From VtxProgressDialogClient                                    
    //------------------------------------------------------------------------------------------------

    /**
     * Either create or drop or upgrade.
     */
    public boolean execute(VtxProgressDialog progressDialog) throws RepositoryActionException, InterruptedException
    {
        // Starts false, so every failure path, including an interrupt, reports failure.
        boolean result = false;
        RepositoryActionException exception = null;
        
        try
        {
            //If true, sql echoed out to log
            boolean console = false;
            // Only the presence of VTE_ECHO_SQL matters, not its value.
            if (System.getProperty("VTE_ECHO_SQL") != null)
                console = true;
            m_backendObject.setReportProgress(true);
            m_backendObject.setEchoSQL(console);
                
            PrintWriter stdoutPW = progressDialog.getPrintWriter();
            // Errors share the dialog's writer unless this is an install, where each stream is
            // also teed to the host console.
            PrintWriter stdErrorPW = stdoutPW;
                
            if (m_backendObject.isInstallTime())
            {
                //Log process to host console and to activity log
                stdoutPW = new VxxTeePrintWriter(System.out, true, stdoutPW);
                stdErrorPW = new VxxTeePrintWriter(System.err, true, stdErrorPW);
            }
                
            m_backendObject.outputTo(stdoutPW, stdErrorPW);
            m_backendObject.performOperation();
            result = true;                   
        }          
        catch (RepositoryActionException e)
        {
            exception = e;
        }
        catch (InterruptedException ie)
        {
            // Do nothing
        }      
        catch (Exception e)
        {
            // Exceptions other than RepositoryActionException are wrapped so the same alert can
            // show them. An interrupt is treated as a failure with no alert.
            exception = new UnexpectedActionException(e);
        }
        
        // Every exception is caught above, so the declared exceptions never leave this method;
        // failures are reported through this alert instead.
        if (exception != null)
        {
            // Display the exception in an alert.
            RepositoryExceptionAlert uae;
            uae = new RepositoryExceptionAlert(m_dialogProgress, exception);
            uae.runAlert();
            uae.dispose();            
        }
            
        return result;
    }
    
    public void cancelCleanup(VtxProgressDialog progressDialog)
    {
        //Nothing to do here
    }
    
    public String getProcessingDoneMessage()
    {
        return m_msgBundle.getMessage("10004", false);
    }

    public String getProcessingFailedMessage()
    {
        return m_msgBundle.getMessage("10006", false);
    }

    public String getCancellingMessage()
    {
        return m_msgBundle.getMessage("10007", false);
    }

    public String getCancelledByUserMessage()
    {
        return m_msgBundle.getMessage("10005", false);
    }

    public String getForciblyTerminatedMessage()
    {
        return m_msgBundle.getMessage("10008", false);
    }

    public ImageLoader getImageLoader()
    {
        return null;
    }

    public String[] getCancelCloseButtonLabels()
    {
        return new String[]{ m_msgBundle.getMessage("11000", false), m_msgBundle.getMessage("11001", false) };
    }

    public String[] getShowHideDetailsButtonLabels()
    {
        return new String[]{ m_msgBundle.getMessage("11002", false), m_msgBundle.getMessage("11003", false) };
    }
    
    //------------------------------------------------------------------------------------------------
    //  Private methods
    //------------------------------------------------------------------------------------------------
    
    /**
     * Returns the image bundle associated with this wizard object.
     */
    private ImageBundle getImgBundle()
    {
        // The bundle is static, so it is bound to the frame of the first wizard that asks for an
        // image and reused by later instances.
        if (m_imgBundle == null)
        {
            // Init the image bundle with the proper wizard frame (parent) first.
            VtoWizard wizard = getWizard();
            m_imgBundle = new ImageBundle((VtoWizardApplication)wizard.getWizFrame(), "Vte" );
        }
        return m_imgBundle;
    }
        
    /**
     * Sets the steps shown by the progress dialog.
     * @param steps
     */    
    public void setSteps(VtxProgressDialogStep[] steps)
    {
        m_steps = steps;
    }
    
    public boolean isRepositoryMatch() 
    {
        return m_repositoryMatch;
    }

    public void setRepositoryMatch(boolean repositoryMatch) 
    {
        m_repositoryMatch = repositoryMatch;
    }   
    
    public RepositoryManagerImpl getBackendObject()
    {
        return m_backendObject;
    }
    
    public boolean isNormalWizardSequence()
    {
        // an initial 'no-operation' means the wizard was not invoked with an 'op' parameter,
        // i.e. standard wizard behavior rather than skipping pages based on a given operation.
        return (m_initialOperation == INITIAL_ROUTE);        
    }     

    /**
     * Based on user preferences, determine to show the welcome page.
     */
    private boolean isShowWelcomePage()
    {
        // Defaults to showing the page when the properties file is missing, lacks the setting or
        // cannot be read.
        boolean showWelcomePage = true;
        VxxOMSConfigProperties props = new VxxOMSConfigProperties();
        if ( props.exists())
        {
            try
            {
                props.load();
                String show = props.isShowWelcomePage();
                if (show != null)
                {
                    // Boolean parsing gives true only for "true" in any letter case; any other
                    // value hides the welcome page.
                    showWelcomePage = (new Boolean(show)).booleanValue();
                }
            }
            catch (IOException ioe)
            {
            }
        }
       
        return showWelcomePage;
    }
    
    //------------------------------------------------------------------------------------------------
    //  Private attribute definitions
    //------------------------------------------------------------------------------------------------
    //  Message bundle for getting translatable strings. 
    private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");      

    //  Image bundle used to lazily retrieve icons from the desired wizard frame.
    private static ImageBundle m_imgBundle;

    //  The backend object to interface with for much of the time.
    private RepositoryManagerImpl m_backendObject;

    // The set of steps shown by the progress dialog. 
    private VtxProgressDialogStep[] m_steps;                
    
    // Used to house this WizardObjects unique set of pages.
    private static final int WELCOME_PAGE = 0;
    private static final int ACTION_PAGE = 1;
    private static final int OMS_CONFIG_CHOICE_PAGE = 2;    
    private static final int EDIT_OMS_CONFIG_PAGE = 3;
    private static final int SELECT_MANAGEMENT_REGION_PAGE = 4;
    private static final int EDIT_OMS_CONFIG_SUMMARY_PAGE = 5;
    private static final int NEW_REPOSITORY_PAGE = 6;
    private static final int SELECT_DB_LOCATION_PAGE = 7;
    private static final int DBA_LOGIN_PAGE = 8;
    private static final int LOCAL_DBA_LOGIN_PAGE = 9;
    private static final int SELECT_REPOSITORY_PAGE = 10;
    private static final int REPOSITORY_LOGIN_PAGE = 11;    
    private static final int SELECT_TABLESPACES_PAGE = 12;
    private static final int CREATE_REPOSITORY_SUMMARY_PAGE = 13;
    private static final int DROP_REPOSITORY_OPTIONS_PAGE = 14;
    private static final int DROP_REPOSITORY_SUMMARY_PAGE = 15;
    /**
     * This must stay the highest index, because routing waits until this page exists and getPageAt
     * notifies waiters when it is requested.
     */
    private static final int UPGRADE_REPOSITORY_SUMMARY_PAGE = 16;
    
    /**
     * One more than the highest page index.
     */
    private static final int PAGE_COUNT = 17;
    private VtoWizardPage[] m_pages = new VtoWizardPage[PAGE_COUNT];
    
    private Arguments m_arguments;
    private int m_initialOperation = INITIAL_ROUTE;
    
    // When true, updateDataSource() performs no repository action.
    private boolean m_stop = false;

    //Keep track of progress dialog
    private VtxProgressDialog m_dialogProgress;
    
    //System and input repository match
    private boolean m_repositoryMatch = false;
    
    //Keep track of how to route new repository page
    private int m_createRoutingState = TYPICAL_NEW_REPOSITORY_ROUTE;
   
    // Whether typical mode is valid on the new repository page (determined by calling isTypicalValid() on NewRepositoryPage);
    // if it is not, custom routing is used instead.
    private boolean m_isTypicalValid = true;
}
