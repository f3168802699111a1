package oracle.sysman.vtd.guiUtil;

import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;

/**
 * A VtdBrowser instance can be used to open any file in a web browser.
 */
public class VtdBrowser
{
  /**
   * @see <code>setLaunchWait</code>
   */
  private int m_nWait = 10*1000;

  private String m_strTitle = VtdMsgStr.getMessage("5019");

  /**
   * Default constructor
   */
  public VtdBrowser() {
    Vtd.TRACE("VdtBrowser created");
  }

  /**
   * Show a file in a browser.
   * @param loc The path of the file to be displayed.
   */
  public void gotoLocation(String loc) throws VtdException {
    // Create a Browser on a this filename
    new Browser(this, loc).start();

    // Give the browser time to load
    try {
      if(m_nWait > 0) {
        Thread.sleep(m_nWait);
      }
    } catch(InterruptedException ex) {
      // Eat it
    }
  }

  /**
   * Show a file in a browser.
   * @param loc The path of the file to be displayed.
   */
  private void gotoLoc(String loc) throws VtdException {
    Vtd.TRACE("VtdBrowser.gotoLoc: " + loc);
    try {
      final String strStart1 = "file:///";
      if(loc.startsWith(strStart1)) {
        loc = loc.substring(strStart1.length());
        if(!(loc.length() > 1 && loc.charAt(1) == ':')) {
          loc = "/" + loc;
        }
      }

      BrowserLauncher.showFileInBrowser(Vtd.getAvailableApplication().getFrame(), Vtd.getAvailableApplication().getAppletContext(), loc);
    } catch(Exception t) {
      VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), t, VtdMsgStr.formatMessage("0115"));
      t.printStackTrace();
      Vtd.TRACE(t.getMessage());
    }
  }

  /**
   * Set the time to wait between launching the browser and returning
   * from gotoLocation.
   * By default, we wait 10 sec.
   * @param nWait The number of millisecs to wait for it to launch.
   *        Values of 0 or less will cause the call to return immediately.
   * @see <code>gotoLocation</code>
   */
  public void setLaunchWait(int nWait) {
    m_nWait = nWait;
  }

  /**
   * Simple thread that opens the file in the browser.
   */
  private static class Browser extends Thread
  {
    String m_filename = null;
    private final VtdBrowser owner;

    public Browser(VtdBrowser owner, String filename) {
      this.owner = owner;
      m_filename = filename;
    }

    public void run() {
      try {
        // This runs on the browser thread, so failures do not reach the thread that called
        // gotoLocation.
        owner.gotoLoc(m_filename);
      } catch(Throwable t) {
        VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(),
                                 t,
                                 VtdMsgStr.formatMessage("0115"));
      }
    }
  }
}
