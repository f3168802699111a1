/*
 * Keeps one running application instance in a static field, so a second init only brings the
 * existing frame forward instead of starting again. The instance is recorded before the inherited
 * initialization runs and is cleared by clearApp. It backs getCpAppContext and
 * isApplicationRunning, and the main panel is built lazily on first request.
 */
package oracle.sysman.vtp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 *    Class <code>VtpCp</code> is an extension of <code>VtdApp</code> that
 *    sets up the VTP application context and main panel.
 */

public class VtpCp extends VtdApp {

  /**
   * <code>getCpAppContext</code> method
   * use this method to access current ap context
   *
   * @return ap context or null
   */
  public static VtdAppContext getCpAppContext() {
    return ( (vtpCp == null) ? null : vtpCp.getAppContext() );
  }

  private static VtpCp vtpCp = null;
  
  public void init() {
    if( getAppContext() == null) {
      setAppContext(new VtpCpAppContext(this));
    } 
    // An instance is already live, so this one is not registered, and isApplicationRunning() has
    // already brought that instance's frame to front.
    if ( isApplicationRunning() )
      return;
    // Registered before super.init, so getCpAppContext returns this context while the inherited
    // initialization runs.
    vtpCp = this;
    try {
      super.init();
    }
    catch (Throwable ex) {
      Object[] s = { ex.toString() };
      Vtd.MessageBox((BufferedFrame)getFrame(), VtpStr.formatMessage("0001", s), Vtd.MBABORT | Vtd.ERRORICON);
      ex.printStackTrace();
      // Any failure during initialization is fatal: the user sees an abort box, then the process
      // exits with status 1.
      VtdConsole.exit(1);
    }
  } // init

  public void start() {
    super.start();
    VtpServiceItem.showPendingServices();
  }

  public void adjustSplitter() {
    if (m_mainPanel != null)
      m_mainPanel.adjustSplitter();
  }

  public static void clearApp() {
    vtpCp.disconnectServices(); 
    vtpCp = null;
  } // clearApp

  public static synchronized boolean isApplicationRunning() {
    return isApplicationRunning(true);
  }

  public static synchronized boolean isApplicationRunning(boolean bToFront) {
    if (vtpCp == null)
      return false;
    if (bToFront)
      vtpCp.getFrame().toFront();
    return true;
  }

  protected VtpMainPanel m_mainPanel;

  public Displayable getMainPanel ( VtdSession connection )  {
    // Built once; later calls return the same panel and ignore the connection passed in.
    if ( m_mainPanel == null )
      m_mainPanel = new VtpMainPanel ( this, connection, getAppContext() );
    return m_mainPanel;
  }

} // class VtpCp
