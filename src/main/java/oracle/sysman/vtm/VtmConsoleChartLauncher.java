package oracle.sysman.vtm;

import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtmConsoleChartLauncher is an abstract class from which
 * launchers from the Console to charts can be derived.  
 * This class provides the framework for launching a chart from 
 * the Console.
 * 
 * A subclass implements init, which typically:
 *   - initializes the VtdAppContext (initAppContext)
 *   - calls connectToService, which throws a RuntimeException
 *     if the service cannot be connected
 *   - calls getSDKVersion to get the SDK version of the
 *     selected service 
 *   - calls launchChart to display the chart
 */
public abstract class VtmConsoleChartLauncher implements Launchable, VtmDisplayFrameListener {

    // Application Components
    protected VtdService m_service = null;

    // launcher parameters
    private VtdAppContext                      m_appContext = null;

    // Agent Registration
    private LaunchContext                      m_launchContext = null;
    private LaunchComponent                    m_launchComponent = null;

    //Default Name of the Embedded App
    private String                             m_displayName = null;

    /**
     * Separates the message text from the cause text in thrown exceptions.
     */
    protected final static String LINEFEED = "\n";
    

    // Constructor
    public VtmConsoleChartLauncher() {
        VxxtTRACE.out("VtmConsoleChartLauncher.<init>");
    }

    public VtdAppContext getAppContext() { return m_appContext; }

    public void setAppContext(VtdAppContext ac) {
        m_appContext = ac;
    }

    /**
     * <code>init</code> : Initializes the Launcher and the Application; implemented by subclasses.<p>
     */
    public abstract void init();
    
    /**
     * <code>start</code> : Only traces the call here; left to be overridden by the apps if they desire.<p>
     */
    public void start()
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.start");
    }
    
    /**
     * <code>destroy</code> : Removes the Application from the Launched Apps List and
     * flushes the VtdPreferences.<p>
     */
    public void destroy() {
        VxxtTRACE.out("VtmConsoleChartLauncher.destroy");

        // Remove Application from the Launched Apps List.
        if (m_launchComponent != null) {
            // Removes this launcher from the container's list; skipped when no launch component
            // was ever set.
            m_launchComponent.removeLaunchedApp(this);
        }       // end of if

        // Flush the VtdPreferences
        try {
            // Flush failures are only traced, so destroy itself never throws and callers can call
            // it before rethrowing their own error.
            VtdConsole.getPrefRegistry().flush();
        }
        catch (Throwable t) {
            VxxtTRACE.out("VtmConsoleChartLauncher.destroy: Exception in " +
                          "VtdConsole.getPrefRegistry().flush(): " + t.toString());

        }
    }
    

    /**
     * <code>setLaunchContext</code>Stores the passed in launch context parameter
     *              received from the Container<p>.
     *
     * @param obj an <code> Object </code>instance of LaunchContext Object 
     */
    public void setLaunchContext(Object obj) {
        // this is called to set the LaunchContext Object
        VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchContext");
        m_launchContext = (LaunchContext) obj;
    }

    /**
     * Returns the stored launch context.
     *
     * @return <code>LaunchContext</code> lc :ContextObject stored
     */
    public LaunchContext getLaunchContext(){
        return m_launchContext;
    }

    /**
     * <code>setLaunchComponent</code> Stores the passed in launch 
     *              component object received from the Container<p>
     *
     * @param lc an <code> LaunchComponent </code>instance of LaunchComponent Object
     */
    public void setLaunchComponent(LaunchComponent lc) {
        // this is called to set the launch component object
        VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchComponent");
        m_launchComponent = lc;
    }

     /**
     * No displayable component is provided.
     * 
     * @return <code>Displayable</code> : always null
     */
    public Displayable getDisplayableComponent() {
        VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayableComponent");
        // This launcher shows its chart in its own frame, so it never hands the container a
        // displayable.
        return null;
    }


    /**
     * This is invoked by the container to get name.
     * 
     * @return <code>String</code> : Returns Name of the Embedded App
     */
    public String getDisplayName() {
        VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayName");
        return m_displayName;
    }

    /**
     * <code>displayFrameClosing</code> : Releases the service, deregisters the embedder
     *      and destroys the Chart Launcher.<p>
     * 
     * @param vdf .A <code>VtmDisplayFrame</code> frame object
     * @param e .A <code>WindowEvent</code> event generated when user tries to close the window.
     */
    public void displayFrameClosing(VtmDisplayFrame vdf, WindowEvent e) 
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.displayFrameClosing");
        
        try {
            // Deregister before disconnecting so the shared service's launched-app count no longer
            // includes this launcher when the check below reads it.
            m_service.deregisterLaunchedApp();
            m_service.disconnect();
            // null out the contextServiceObject IF NO MORE LAUNCHED APPS...
            if( (m_service.getLaunchedAppCount() == 0) && 
                (getAppContext().getContextServiceObject() == m_service) ) {
                getAppContext().setContextServiceObject(null);
            } // end of if 
        } catch (VtdException ex) {
            VxxtTRACE.out("  * Exception launching Performance Overview: " +
                           ex.toString());
            VtdUtil.displayErrorBox(ex, VtmMessage.getMessage("0090"), true);
        } finally {
            // Runs even when releasing the service fails, pairing every registerEmbedder from
            // displayFrameOpening with one deregistration.
            getAppContext().deregisterEmbedder();
        }
        //Destory the Launcher
        destroy();
    }

    /**
     * <code>displayFrameOpening</code>registers the embedder with the app context.<p>
     * 
     * @param vdf .A <code>VtmDisplayFrame</code> frame object
     * @param e .A <code>WindowEvent</code> event generated when the window is opened
     */
    public void displayFrameOpening(VtmDisplayFrame vdf, WindowEvent e) 
    {
        getAppContext().registerEmbedder();
    }

    /**
     * <code>initAppContext</code> creates an embedded appContext and returns the same.<p>
     * 
     * @param appName .A <code>String</code> appName: Application Name
     * @return app context. A <code>VtdAppContext</code> 
     */
    public VtdAppContext initAppContext(String appName) {
        String targetType = null;
        String targetIdentifier = null;
        String selectionIdentifier = null;

        Console console;
        EMClient client;

        // Parse the launch context data
        LaunchContext lc = getLaunchContext();
        selectionIdentifier = lc.selectionIdentifier;
        String[] args = {appName, selectionIdentifier};
        // The display name is formatted with message 6405 from appName and the selection
        // identifier.
        m_displayName = VtmMessage.getMessage("6405", args);
        
        ClientRuntime cr = ClientRuntime.getDefault();
        ConsoleComponent consoleComponent = 
            (ConsoleComponent) cr.getResource("EMSDK_CNSL_CMPNT_RSC"); 
        console = (oracle.sysman.vt.console.app.Console) consoleComponent.getContainer();
        client = (EMClient) cr.getResource("EMSDK_CLIENT_RSC");

        VtdAppContext ac = VtmPmEmbeddedAppContext.getAppContext(console,
                                                                client);
        // Store state
        setAppContext(ac);
        ac.setShortTitle(appName);
        ac.setTitle(appName);
        ac.setAppName(appName);
        ac.setEmbedded(true);

        if (lc != null) {

            targetType = lc.targetType;
            targetIdentifier = lc.targetIdentifier;

            // If the Target Type or Identifier is/are null, use the Selcetion
            if (targetType == null || targetType.length() == 0) {
                targetType = lc.selectionType;
            }
            
            if (targetIdentifier == null || targetIdentifier.length() == 0) {
                targetIdentifier = lc.selectionIdentifier;
            }
            
            // Assign the context here...
            ac.setContextType(targetType);
            ac.setContextService(targetIdentifier);

            // Reuse existing ServiceObject if Possible
            VtdService currentContextService = getAppContext().getContextServiceObject();
            // Reuse the context's service only when its label matches the selection identifier
            // ignoring case and its type id matches exactly; registering here counts this launcher
            // as a user and makes connectToService skip the lookup.
            if( (currentContextService != null) && 
                ( currentContextService.getLabel().toUpperCase().
                 compareTo(selectionIdentifier.toUpperCase()) == 0 ) &&
                ( currentContextService.getServiceType().getTypeId().
                 compareTo(targetType) == 0 ) ) {
                currentContextService.registerLaunchedApp();
                m_service = currentContextService;
            } // end of if 

        } // end of if 
        
        return ac;
    }
    
    // establish service connection
    protected void connectToService(String targetType, 
                                    String noServiceKey,
                                    String connectFailKey) {
        
        VtdAppContext ac = getAppContext();
        boolean alreadyRegistered = (m_service != null);

        // If we are not reusing same contextType/contextIndentifier/
        // contextServiceObject, then get the context from the AppContext
        // Object.
        if( m_service == null ) {

            String targetIdentifier = ac.getContextService();
            VtdServiceType serviceType = 
                VtdServiceType.getServiceType(targetType);
            // An unknown target type ends the launch: the launcher is destroyed and the
            // noServiceKey message is thrown.
            if (serviceType == null) {
                destroy();
                throw new RuntimeException(VtmMessage.getMessage(noServiceKey));
            }
            
            // Create the service if required...
            VtdSession session = ac.getSession();
            // Without a session on the context, a new one is built on it.
            if (session == null) {
                session = new VtdSession(ac);
            }
            
            // Check to see if the VtdService object is already 
            //contained in the session object.
            Vector currentServices = session.getConnectedServices();
            if (currentServices != null) {
                // There is no break, so if several connected services match, the last one wins;
                // labels compare ignoring case, type ids exactly.
                for (int index = 0; index < currentServices.size(); index++) {
                    VtdService service = (VtdService) currentServices.elementAt(index);

                    // if we found just the service we're looking for
                    if (service.getLabel().toUpperCase().
                        equals(targetIdentifier.toUpperCase())) {
                        if (service.getServiceType().getTypeId().equals(targetType)) {
                            m_service = service;
                        } 
                    }
                }
            }
            
            // if m_service is null, create a new VtdService
            if (m_service == null) {
                // No matching connected service, so a new one is created; its discovered name is
                // the target identifier.
                m_service = new VtdService(session, targetIdentifier,
                                           serviceType);
                m_service.setDiscoveredName(targetIdentifier);
            }
            
            // Store state
            ac.setContextServiceObject(m_service);
        }
                
        // Connect...
        boolean asynchCompleted = false;
        try {
            // The launched app is registered only when connectToService returns true and
            // initAppContext has not already registered it; displayFrameClosing later deregisters it.
            asynchCompleted = m_service.connectToService();
            if (asynchCompleted && !alreadyRegistered) {
                m_service.registerLaunchedApp();
            }
        }
        catch (Throwable e) {
            // Any failure destroys the launcher and clears m_service, then rethrows with the
            // connectFailKey message, a line feed and the cause.
            e.printStackTrace();
            destroy();
            m_service = null;
            throw new RuntimeException(VtmMessage.getMessage(connectFailKey) +
                                       LINEFEED + e.toString());
        }

        // if connectToService returns true, we must return...
        if (asynchCompleted && m_service.Connected()) {
            VxxtTRACE.out("  * connectToService returned TRUE");
        }
        else {
            VtdApp.cancelProgress();
            VxxtTRACE.out("  * unable to connect to target, returning from init()");
            destroy();
            throw new RuntimeException(VtmMessage.getMessage(connectFailKey));
        }
    }  // end of connect to service()

    
    // launch chart...
    protected void launchChart(String extCartridge,
                               int    extClass,
                               int    graphTopo,
                               String noGoChartKey) {
        // Precondition: connectToService has succeeded, so m_service is set and connected.
        VtdAppContext ac = getAppContext();
        try
        {
            VtdChart chart = new VtdChart();
            chart.setExtCartridge(extCartridge);
            chart.setExtClass(extClass);
            chart.setId(graphTopo);
            chart.getExtChartHeader(m_service);
            chart.loadAncestors(m_service);
            
            // See if this is a new frame 


            VtmDisplayData dataObj = VtmWinMan.findDisplayData(chart);
            // A chart already known to VtmWinMan reuses its display data; otherwise a new entry is
            // added before launching.
            if (dataObj == null) {
                dataObj = new VtmDisplayData(chart);
                VtmWinMan.addDisplay(dataObj);
            }
            
            dataObj.setLaunchedFromConsole(true);
            VtmDisplayRuntimeData runtimeData = new VtmDisplayRuntimeData(ac, dataObj, null);
            // Registering this launcher routes frame opening and closing to displayFrameOpening
            // and displayFrameClosing, which manage the embedder and the service.
            runtimeData.setDisplayFrameListener(this);
            VtmWinMan.launch(ac, runtimeData, null);
            
            
        }
        catch (Throwable e) {
            e.printStackTrace();
            try {
                
                // Whether or not disconnecting fails, the launcher is destroyed and the original
                // error, not the disconnect error, is reported under noGoChartKey.
                m_service.disconnect();
            }
            catch (VtdException d) {
                destroy();
                throw new RuntimeException(VtmMessage.getMessage(noGoChartKey) +
                                           LINEFEED + e.toString());
            }
            catch (Throwable t) {
                destroy();
                throw new RuntimeException(VtmMessage.getMessage(noGoChartKey) +
                                           LINEFEED + e.toString());

            }
            destroy();
            throw new RuntimeException(VtmMessage.getMessage(noGoChartKey) +
                                       LINEFEED + e.toString());
        }        
    }  // end of launchChart()

    
    // getSdkVersion method...
    protected int getSDKVersion(String sdkVersionKey) {
        // The initial value is never returned: a failing getSDKVersion disconnects, destroys and
        // throws instead.
        int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
        try {

            sdkVersion = m_service.getSDKVersion();
            
        }
        catch (Throwable e) {
            try {
                // As in launchChart, any disconnect outcome ends in destroy and the original error
                // under sdkVersionKey.
                m_service.disconnect();
            }
            catch (VtdException d) {
                destroy();
                throw new RuntimeException(VtmMessage.getMessage(sdkVersionKey)+
                                           LINEFEED + e.toString());
            }
            catch (Throwable t) {
                destroy();
                throw new RuntimeException(VtmMessage.getMessage(sdkVersionKey)+
                                           LINEFEED + e.toString());

            }
            destroy();
            throw new RuntimeException(VtmMessage.getMessage(sdkVersionKey) +
                                       LINEFEED + e.toString());
        }
        
        return sdkVersion;
    }

}
