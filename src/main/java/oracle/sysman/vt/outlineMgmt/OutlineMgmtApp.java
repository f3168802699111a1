/*
 * Starts the outline management window in the web application container: init checks the launch
 * context, picks a database server object, resolves credentials, then builds the frame and its
 * application component. Credentials come first from the launch context, then from a lone
 * selection in the selection manager, and last from the current user's preferred credentials, each
 * later source tried only while none have been found. Launch errors are logged and rethrown as
 * RuntimeException, and a shown splash screen is cancelled on every exit from init. Static
 * showAlert helpers let other classes raise alerts with bundle messages.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.Frame;
import java.awt.Image;
import java.util.Locale;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.outlineEditor.OutlineEditorApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlineMgmtApp extends WebApplication
{
    /**
     * Bundles shared across the package; ChangeCategoryDialog and OutlineMgmtDataSource read
     * s_msgBundle for labels, alerts and the used column text, while s_vtoMsgBundle gives the
     * message for a missing database server.
     */
    static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("OutlineMgmt");
    static MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

    //  Indicates that initialization failed and the window should not be shown
    private boolean m_init_failed = false;
    /**
     * Set by init when the selection type is the outline type; in that case the target and
     * selection checks are skipped.
     */
    private boolean m_launchedBySibling = false;

    /**
     * True only after init has seen the outline selection type.
     */
    protected boolean getLaunchedBySibling()
    {
        return m_launchedBySibling;
    }

    /**
     * Holds the splash screen shown while init runs without an applet context; the finally block
     * of init cancels it and clears the field.
     */
    private EMSplashRenderer m_splashRenderer = null;

    /**
     * Called to launch the app
     */
    public void init()
    {
        try
        {
            LaunchContext launchContext = (LaunchContext)getLaunchContext();

            // A missing launch context stops the launch with message 1000 before anything is built
            // or shown.
            if ( launchContext == null )
            {
                VxxtTRACE.out("OutlineMgmtApp.init(): No launch context.");
                throw new RuntimeException( s_msgBundle.getMessage( "1000", false ) );
            }

            // A database launch context of an application started alone names its database as
            // the target and selects nothing: the database is the selection.
            if ( launchContext.selectionType == null && launchContext.selectionIdentifier == null )
            {
                // Both fields are copied only when both are null; for example target type
                // oracle_sysman_database with identifier D becomes selection type
                // oracle_sysman_database and selection identifier D, so the checks below pass.
                launchContext.selectionType = launchContext.targetType;
                launchContext.selectionIdentifier = launchContext.targetIdentifier;
            }

            // An outline selection bypasses the checks on the target, so the target type may then
            // be anything, including null.
            if ( "oracle_sysman_outline".equals(launchContext.selectionType) )
            {
                m_launchedBySibling = true;
            }
            else if (   (launchContext.targetType == null)   ||
                        (
							!(launchContext.targetType.equals("oracle_sysman_database"))    &&
							!(launchContext.targetType.equals("oracle_sysman_ops"))    &&
							!(launchContext.targetType.equals("oracle_sysman_opsinst"))
						)	||
                        (launchContext.selectionType == null)     ||
                        (launchContext.selectionIdentifier == null) )
            {
                // Reached when the target type is null or none of the database, ops and opsinst
                // types, or when a selection field is still null after the copy above.
                VxxtTRACE.out("OutlineMgmtApp.init(): No database selected.");
                throw new RuntimeException( s_msgBundle.getMessage( "1000", false ) );
            }

            EMClient emClient = null;
            // instanceof is false for null, so without an EMClient emClient stays null and both
            // the backend server lookup and the preferred credential lookup are skipped.
            if (launchContext.client instanceof EMClient)
            {
                emClient = launchContext.client;
            }

            // Get the VBO Database
            //
            // When launched with a client, reuse its backend database server
            // instead of opening a new connection.
            VboDBServer db = null;
            if (emClient != null)
            {
                // get vbo db server
                db = EMClient.getBackendVboDBServer();
            }

            // Without an EMClient, or when the backend lookup returns null, a new VboDBServerFat
            // is created so db is set before credentials are resolved.
            if (db == null)
            {
                db = (VboDBServer)new VboDBServerFat();
            }

            if (db == null)
            {
                VxxtTRACE.out("OutlineMgmtApp.init(): VboDBServer is null");
                throw new RuntimeException( s_vtoMsgBundle.getMessage( "2014", true ));
            }

            // Get the database service and credentials
            //
            String userName = "";
            String serviceName = "";
            // userName and serviceName only feed the window title; they stay empty strings unless
            // a credential source below sets them.
            VxxTargetCredentials creds = null;
            Credential credential = null;

            if (launchContext.credentials != null)
            {
                // A Credential is kept in credential but leaves creds null, so the selection
                // manager and preferred credential lookups still run.
                if (launchContext.credentials instanceof Credential)
                {
                    credential = (Credential)launchContext.credentials;
                }
                else if (launchContext.credentials instanceof VxxTargetCredentials)
                {
                    creds = (VxxTargetCredentials)launchContext.credentials;
                    userName = creds.username;
                    serviceName = creds.service;
                }
                else if (launchContext.credentials instanceof String[])
                {
                    // The logon of a database launch context, read as the outline editor reads it.
                    creds = OutlineEditorApp.toTargetCredentials((String[])launchContext.credentials);
                    userName = creds.username;
                    serviceName = creds.service;
                }
            }

            if (creds == null)
            {
                // get credentials from selection manager
                SelectionManager selectionManager = null;

                // Credentials are taken from the selection manager only when it exists, holds
                // exactly one selection, that selection is an EMSelection, and its target session
                // is not null.
                selectionManager = (SelectionManager) ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");

                if ( selectionManager != null )
                {
                    Selection[] selections = selectionManager.getAllSelections();

                    if ( ( selections != null )         && 
                         ( selections.length == 1 ) )
                    {
                        if ( selections[0] instanceof EMSelection )
                        {
                            EMSelection emSelection = (EMSelection) selections[0];

                            VdbIDLSession session = emSelection.getTargetSession();

                            if (session != null)
                            {
                                // locale is needed by VboDB
                                String locale = Locale.getDefault().toString();
                            
                                // The session's username, password, service and role are copied
                                // together with the default locale as a string such as en_US.
                                creds = new VxxTargetCredentials(
                                                    session.getUsername(),
                                                    session.getPassword(),
                                                    session.getService(),
                                                    session.getRole(),
                                                    locale );
                                // Get the user name and service name to display in the main
                                // window's title.
                                // 
                                userName = session.getUsername();
                                serviceName = session.getService();
                            }
                        }
                    }
                }
            }

            if (creds == null)
            {
                // selectionType cannot be null here, because the checks above either matched it or
                // rejected null; the outline selection type of a sibling launch never reaches this
                // lookup.
                if ( ( emClient != null ) && 
                     ( launchContext.selectionType.equals("oracle_sysman_database") ||
                       launchContext.selectionType.equals("oracle_sysman_ops") ||
                       launchContext.selectionType.equals("oracle_sysman_opsinst") ) ) {

                    creds = getPreferredCredentials(launchContext, emClient);

                    if (creds != null)
                    {
                        // The title shows the selection identifier, not the service held in creds.
                        userName = creds.username;
                        // Use the selected instance name for the title.
                        serviceName = launchContext.selectionIdentifier;
                        
                    }
                }
            }
            
            if (creds == null)
            {
                // With no credentials from any source the launch stops with message 1007, before
                // super.init() is called.
                throw new RuntimeException( s_msgBundle.getMessage( "1007", false ) );
            }

            // super.init() is called only after the launch parameters have
            // been checked.
            super.init();

            // The splash screen is shown only when getAppletContext returns null.
            if (getAppletContext() == null)
            {
                m_splashRenderer = showSplashScreen();
            }

            // Use the launcher's font when a launch frame is given
            if ( launchContext.frame != null )
            {
                 getFrame().setFont( launchContext.frame.getFont() );
            }

            // set the window size here
            int WINDOW_WIDTH = 600;
            int WINDOW_HEIGHT = 600;

            setFrameSize( WINDOW_WIDTH, WINDOW_HEIGHT );

            setStatusBarVisible(false);

            String title = "";

            {
                title = s_msgBundle.getMessage("3001", false);
                setApplicationName(title);
                // For an application name N, user U and service S the title reads "N: U@S".
                title += ":" + " " + userName + "@" + serviceName;
            }

            // Set the title for the window.
            getFrame().setTitle(title);

            // Set the window's icon image.
            Image image = new ImageBundle("OutlineMgmt").getImage("1000"); 

            Frame theFrame = null;
            getFrame().setIconImage(image);

            // Pass the title and credentials to the application component.
            addApplicationComponent(new OutlineMgmtAppComponent(this, creds, db, 
                                                                launchContext.selectionIdentifier, 
                                                                emClient, 
                                                                launchContext.targetIdentifier,
                                                                launchContext.targetType));
            
            // If the init-failed flag is set by the time the component has been added, the launch
            // ends with message 1001; the finally block still cancels the splash screen.
            if (isInitFailed())
            {
                throw new RuntimeException( s_msgBundle.getMessage( "1001", false ) );
            }
        } 
        catch (MissingPropertyException e)
        {
            // Each checked launch exception is logged with its type and rethrown as
            // RuntimeException carrying only its message, so callers of init see unchecked
            // exceptions only.
            VxxtTRACE.out("OutlineMgmtApp.init(): MissingPropertyException: " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        } 
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.out("OutlineMgmtApp.init(): ClassNotFoundException: " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        catch (MalformedPropertyException e)
        {
            VxxtTRACE.out("OutlineMgmtApp.init(): MalformedPropertyException: " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        catch (LaunchPropertyException e)
        {
            VxxtTRACE.out("OutlineMgmtApp.init(): LaunchPropertyException: " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        finally
        {
            // Runs on success and on every exception, so the splash progress is cancelled and the
            // field cleared before init returns or throws.
            if (m_splashRenderer != null)
            {
                m_splashRenderer.cancelProgress();
                m_splashRenderer = null;
            }
        }
    }
    
    /**
     * Builds credentials from the current user's preferred credential for the selection, using the
     * target's TNS address as the service; returns null when the username or password is null, and
     * turns each client exception into RuntimeException.
     */
    private VxxTargetCredentials getPreferredCredentials(LaunchContext launchContext, EMClient emClient)
    {
        VxxTargetCredentials creds = null;

        try
        {
            // The preferred credentials are always looked up against the
            // database target type, whatever the launch type.
            Target target = new Target(launchContext.selectionIdentifier, "oracle_sysman_database");  
            User user = emClient.getUserManager().getCurrentUser();
            // In order to know if credentials are valid, check that the username and password are not null.
            PreferredCredential preferredCredential = user.getPreferredCredential(target);
            // The user is released once the preferred credential is read and is not used
            // afterwards.
            user.release();

            String username = preferredCredential.getUsername();
            String password = preferredCredential.getPassword();
            // If either value is null the method returns null, and init then fails with message
            // 1007.
            if ((username != null) && (password != null))
            {
                String tnsName = emClient.getTargetManager().getTNSAddress(target);
                // The credential's target data goes in the position that the session path in init
                // fills with the role.
                creds = new VxxTargetCredentials(username, password,
                                                 tnsName,
                                                 preferredCredential.getTargetData(),
                                                 Locale.getDefault().toString());
            }
        }
        catch (BadParameterException e)
        {
            // These exceptions propagate out of init unchanged, since init catches only the
            // launch-property and class-loading exceptions.
            VxxtTRACE.out("BadParameterException: OutlineMgmtApp.getPreferredCredentials(): " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        catch (InitException e)
        {
            VxxtTRACE.out("InitException: OutlineMgmtApp.getPreferredCredentials(): " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        catch (InternalException e)
        {
            VxxtTRACE.out("InternalException: OutlineMgmtApp.getPreferredCredentials(): " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }
        catch (SecureCommException e)
        {
            VxxtTRACE.out("SecureCommException: OutlineMgmtApp.getPreferredCredentials(): " + e.getMessage() );
            throw new RuntimeException( e.getMessage() );
        }

        return creds;
    }

    /**
     * init reads this flag right after adding the application component, and
     * isContainerInitialized treats it as initialized.
     */
    protected void setInitFailed(boolean init_failed)
    {
        m_init_failed = init_failed;
    }

    protected boolean isInitFailed()
    {
        return m_init_failed;
    }

    protected boolean isContainerInitialized()
    {
        // A failed init counts as initialized, so this returns true once the flag is set, whatever
        // the parent reports.
        return ( isInitFailed() || super.isContainerInitialized() );
    }

    /**
    * Helper method to display an Alert window
    */
    protected static int showAlert( Frame theParent,
                            String theMessage,
                            int theType,
                            int theButtonSet )
    {
        AppAlert appAlert;
        // An alert is shown only with a parent frame and a non-empty message; otherwise the method
        // returns 4 without showing anything, else it returns what runAlert reports.
        if (    (theParent != null) &&
                (theMessage != null) &&
                !(theMessage.equals("")) )
        {
            appAlert = new AppAlert( theParent,
                                     theMessage,
                                     theType,
                                     theButtonSet );
        }
        else
        {
            return 4; 
        }

        return appAlert.runAlert();

    }

    protected static int showAlert( java.awt.Frame theParent,
                                    String theMessage,
                                    String theName,
                                    String theText,
                                    int theCode,
                                    int theType,
                                    int theButtonSet )
    {
        // If there was extra text, append it to the message
        // as a second line.
        String extra = null;

        // At most one extra part is added, chosen in order: name, then text, then a non-zero code,
        // each formatted through message 1013 with that single argument; for example an empty
        // name, null text and code 42 append message 1013 filled with "42".
        if (    (theName != null) &&
                !(theName.equals("")) )
        {
            Object[] args = new Object[1];

            args[0] = theName;

            extra = s_msgBundle.getMessage("1013", false, args);
        }
        else if (   (theText != null) &&
                    !(theText.equals("")) )
        {
            // Set up the parameters with this text.
            Object[] args = new Object[1];

            args[0] = theText;

            extra = s_msgBundle.getMessage("1013", false, args);
        }
        else if (theCode != 0)
        {
            // Set up the parameters with this text.
            Object[] args = new Object[1];

            String codeString = Integer.toString(theCode);

            args[0] = codeString;

            extra = s_msgBundle.getMessage("1013", false, args);
        }

        // When the name and text are empty or null and the code is zero, the message passes to the
        // four-argument overload unchanged.
        if (extra != null)
        {
            theMessage += extra;
        }

        return showAlert( theParent,
                          theMessage,
                          theType,
                          theButtonSet );
    }

    /**
     * Builds a splash screen from the Vtc image bundle and two OutlineMgmt messages, runs its
     * renderer on a new thread named "splash" and returns the renderer so the caller can cancel
     * it.
     */
    public static EMSplashRenderer showSplashScreen()
    {
        // get image from vtc
        Image splashImage = new ImageBundle( "Vtc" ).getImage("0001");

        String copyright = s_msgBundle.getMessage( "3300", false );
        String initialText = s_msgBundle.getMessage( "3301", false );

        EMSplashRenderer splashRenderer = EMSplashScreen.create( null,
                                                                 null,
                                                                 splashImage,
                                                                 copyright,
                                                                 initialText );

        // start the splash screen thread
        final Thread splashThread = new Thread( splashRenderer, "splash" );
        // Running the renderer on its own thread lets init continue on the calling thread while
        // the splash screen is shown.
        splashThread.start();

        splashRenderer.setProgress( initialText);
        return splashRenderer;
    }

    // These methods are used by the parent class to initially set the 
    // menu bar and tool bar.
    protected LWMenuBar getMenuBar()
    {
        // menuBar and toolBar are not declared here, so both come from the parent class; these
        // getters return them as they are.
        return menuBar;
    }

    protected ToolBar getToolBar()
    {
        return toolBar;
    }
}
