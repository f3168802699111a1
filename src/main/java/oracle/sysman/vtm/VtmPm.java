package oracle.sysman.vtm;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The main application class. Only one VtmPm is kept active at a time.
 *
 * @see VtdApp
 */


public class VtmPm extends VtdApp
{

  /**
   * Constructor that warns if there is already an instance of VtmPm.
   */
  public VtmPm() {

    VxxtTRACE.out("VtmPm.<init>");
    // The constructor never registers itself; only init and standaloneInit set vtmPm.
    if (vtmPm != null) {
      VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
      VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
      // remember the second instance; vtmPm keeps the first
      otherPm = this;
    }
  }

  /**
   * Calls the superclass <b>start</b> to start this VtmPm
   * @see VtdApp#start
   */
  public  void start() {
    Vtd.TRACE("VtmPm.start");
    super.start();
  }

  /**
   * Adjusts the splitter of the main panel, if there is one.
   */
  public void adjustSplitter() {
    if (m_mainPanel != null) m_mainPanel.adjustSplitter();
  }

 /**
  * Calls overloaded init(isEmbedded) method with isEmbedded set to false.
  *
  * @see #init(boolean)
  */
  public void init()
  {
     init(false);
  }

 /**
  * Initializes the application. If it is already running, its frame is
  * brought to the front instead.
  *
  * @param isEmbedded If true, the application will be launched in embedded mode. If false, it will be launched in standalone mode
  * @see VtdApp#init
  */
  public void init(boolean isEmbedded)
  {

    Vtd.TRACE("VtmPm.init");

    if( getAppContext()==null )
      setAppContext(new VtmPmAppContext(this));

    // Set on this instance's context even when another instance is already running and init
    // returns next.
    getAppContext().setEmbedded(isEmbedded);

    // When an instance is already registered, including this one on a repeated call, super.init
    // and the chart factory setup are skipped.
    if ( isApplicationRunning( this ) ) return;

    // Registered before super.init, so this instance counts as running even if initialization then
    // fails.
    vtmPm = this;

    try {
      super.init();

      // Initialize chart/settings objects ahead of time.
      VtmChartFactory.initialize();
    } catch (Throwable t) {
      VtdUtil.displayErrorBox(new BufferedFrame(), t, null, true, true);
      // A failed initialization ends the process with status 1.
      VtdConsole.exit(1);
    }

  }


  public void cleanup()
  {
    // Cleans the paired instance too; the field cleared first makes the nested cleanup skip this
    // block. E.g. with vtmPm A and otherPm B, A.cleanup clears otherPm, then B.cleanup goes
    // straight to super.cleanup.
    if ( otherPm != null )
    {
      VtmPm other = null;
      // cleanup the other and avoid end-less recursion
      if ( this == otherPm )
      {
        other = vtmPm;
        vtmPm = null;
        otherPm = null;
      }
      else
      {
        other = otherPm;
        otherPm = null;
      }

      if ( other != null )
        other.cleanup();

    }
    super.cleanup();
  }


  /**
  * Registers this instance as the application without the full
  * initialization, unless an instance is already registered.
  */
  public void standaloneInit() {

    // Does nothing, not even creating an app context, when an instance is already registered.
    if (vtmPm != null) return;
    if( getAppContext()==null )
      setAppContext(new VtmPmAppContext(this));

    vtmPm = this;

    // Initialize chart/settings objects ahead of time.
    VtmChartFactory.initialize();
  }

  /**
   * Returns the running application, or null.
   */
  public synchronized static VtdApp getApp() {
    return vtmPm;
  }

  /**
   * Disconnects the services of the running application and clears the reference to it.
   */
  public synchronized static void clearApp() {
    try {
      Vtd.TRACE("VtmPm.clearApp");
      if (vtmPm != null) {
        vtmPm.disconnectServices();
      }
    } finally {
      // Cleared even if disconnecting the services throws.
      vtmPm = null;
    }
  }

  /**
   * Verifies running state of the application and brings its frame to the front.
   *
   * @param app application that requests the check.
   */
  public synchronized static boolean isApplicationRunning( VtdApp app ) {
    if ( vtmPm == null ) {
      Vtd.TRACE("VtmPm.isApplicationRunning = FALSE");
      return false;
    }

    Vtd.TRACE("VtmPm.isApplicationRunning = TRUE");
    if ( app.getAppContext().supportsMainFrame() ) {
      // If the running instance is embedded and a main frame is required, switch it.
      if (vtmPm.getAppContext().isEmbedded()) {
        Vtd.TRACE("VtmPm.isApplicationRunning: require mainframe but currently running as embedded."
                  + "  Switching...");
        vtmPm.getAppContext().setEmbedded(false);
      }

      if ( vtmPm.getFrame() != null ) {
        Vtd.TRACE("  * bringing frame to front");
        // A hidden frame is packed and sized to its saved size, or its preferred size when none is
        // saved, before being shown.
        if ( !vtmPm.getFrame().isVisible() ) {
          vtmPm.getFrame().pack();
          if ( vtmPm.getFrameSize() == null )
            vtmPm.getFrame().setSize( vtmPm.getPreferredSize() );
          else
            vtmPm.getFrame().setSize( vtmPm.getFrameSize() );
          vtmPm.getFrame().setVisible( true );
        }

        vtmPm.getFrame().toFront();
      } else {
        Vtd.TRACE("  * no frame!");
      }
    } else {
      Vtd.TRACE("  * app does not support a main frame");
    }
    // True whenever an instance is registered, even if it has no frame to show.
    return true;
  }

  /**
   * Creates VtmMainPanel, passing it the AppContext and Session, and returns the new object.
   *
   * @param session the current session
   * @see VtmMainPanel
   * @see VtdSession
   */
  public Displayable getMainPanel(VtdSession session) {
    m_mainPanel = new VtmMainPanel(getAppContext(), session);
    return m_mainPanel;
  }

  private static VtmPm vtmPm = null;
  private static VtmPm otherPm = null; // another instance that may be running in the same JVM
  protected VtmMainPanel m_mainPanel = null;
}
