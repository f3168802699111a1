package oracle.sysman.vtp;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

/**
 * Customizable wizard class based on VtoWizard.
 */

public class VtpCopyWizard extends VtoWizard implements ImageLoader, WindowListener {

  // static fields
  private static final String COPY_WELCOME = VtpStr.getMessage("6846");
  private static final String COPY_DESTINATIONS = VtpStr.getMessage("6847");
  private static final String COPY_PROGRESS = VtpStr.getMessage("6848");
  private static final String ERR_COPY_CANCEL = VtpStr.getMessage("0135");
  private static final String ERR_COPY_CANCEL_STOPPING = VtpStr.getMessage("0144");
  private static final String COPY_SETTINGS_WIZARD = VtpStr.getMessage("6882");
  private static final String COPY_DATASOURCES = VtpStr.getMessage("6890");

  /**
   * Must equal the number of cases in VtpCopyWizardObject.getPageAt (indices 0 to 3). Any other
   * index there yields null.
   */
  private static final int NUM_PAGES = 4; // number of pages in this wizard

  // instance fields
  private VtpCopyIntroWizardPage m_wizardPageIntro;
  private VtpCopyDestinationsWizardPage m_wizardPageDestinations;
  private VtpCopyProgressWizardPage m_wizardPageProgress;
  private VtpCopyDSWizardPage m_wizardPageDS;
  private VtpCopyWizardObject m_wizardObject;
  private VtdService m_vtdServiceSource;
  private VtdSession m_vtdSession;
  private BufferedFrame m_frameParent;
  private VtpMainPanel m_vtpMainPanel;

  /**
   * Constructor for wizard. This method does not set data until create is
   * called.
   * 
   *@param imageLoader ewt wizard's imageloader
   *@see #create
   */
  public VtpCopyWizard(ImageLoader imageLoader) {
    super(imageLoader, true);
  }

  /**
   * initialze is a place to put default initializations
   */
  public void init() {
  }

  /**
   * <br>
   * Creates GUI for this dialog. This should be called only once during the
   * entire life of the wizard. Later, the calling method should simply call
   * setVisible(true) to get the current instance of the dialog
   * 
   *@param vtpMainPanel main panel whose status bar is reset on the last page
   *@param parentFrame frame that is the parent of this dialog
   *@param vtdServiceSource service the collections are copied from
   *@param vtdSession VtdSession to which we are logged on
   */
  public void create(VtpMainPanel vtpMainPanel, BufferedFrame parentFrame,
                     VtdService vtdServiceSource, VtdSession vtdSession) {
    // The fields must be set before createPages, which reads the session's app context; a null
    // session throws there. The pages must exist before createWizard, because the wizard object
    // hands out these page fields.
    init();
    m_frameParent = parentFrame;
    m_vtdServiceSource = vtdServiceSource;
    m_vtdSession = vtdSession;
    m_vtpMainPanel = vtpMainPanel;
    m_wizardObject = new VtpCopyWizardObject();
    createPages(m_vtdSession.getAppContext());
    createWizard(m_wizardObject, m_frameParent);
  }

  public VtdSession getSession() {
    return m_vtdSession;
  }

  /** 
   * Get the app context. Used by the wizard pages
   * 
   *@return VtdAppContext for the Copy Collection Wizard
   */
  public VtdAppContext getAppContext() {
    return m_vtdSession.getAppContext();
  }

  /** 
   * get source service
   * 
   *@return VtdService of source where collections are stored
   */
  public VtdService getSourceService() {
    return m_vtdServiceSource;
  }

  /**
   * Create the VtdWizardPages for this wizard.
   */

  public void createPages(VtdAppContext aAppContext) {

    m_wizardPageIntro = new VtpCopyIntroWizardPage(COPY_WELCOME, aAppContext);
    m_wizardPageDestinations = new VtpCopyDestinationsWizardPage(COPY_DESTINATIONS);
    m_wizardPageProgress = new VtpCopyProgressWizardPage(COPY_PROGRESS);
    m_wizardPageDS = new VtpCopyDSWizardPage(COPY_DATASOURCES);

    // A disabled intro page still counts toward NUM_PAGES and keeps index 0.
    if (!m_wizardPageIntro.displayThisPageAtStartup())
      m_wizardPageIntro.setEnabled(false);
  }

  public VtpCopyProgressWizardPage getProgressPage() {
    return m_wizardPageProgress;
  }

  public VtpCopyIntroWizardPage getIntroPage() {
    return m_wizardPageIntro;
  }

  public VtpCopyDestinationsWizardPage getDestinationsPage() {
    return m_wizardPageDestinations;
  }

  public VtpCopyDSWizardPage getDataSourcePage() {
    return m_wizardPageDS;
  }

  /**
   * Services added on the destinations page.
   * 
   *@return Vector of VtpService Items added to list, or null if there is no
   *     destinations page
   */
  public Vector getServicesAdded() {
    // Also null after cleanupEx, which clears the page references.
    if (m_wizardPageDestinations == null)
      return null;
    else
      return m_wizardPageDestinations.getServicesAdded();
  }

  /**
   * indicates if the copy was performed or if the wizard was dismissed by
   * canceling.
   * 
   *@return booleans that shows if properties were copied.
   */
  public boolean propertiesCopied() {
    // Valid only before cleanupEx. After it the progress page is null and this call throws.
    return getProgressPage().getCopyStarted();
  }

  /**
   * dismiss the wizard by hiding it.
   * 
   *@param ok a flag serves to tell if ok was pressed or canceled
   */
  protected void dismiss(boolean ok) {
    // Only hides the dialog, whatever the value of ok, so the same instance can be shown again
    // with setVisible(true).
    setVisible(false);

    Vtd.TRACE("Exiting Copy Collection Wizard");
  } // dismiss

  /**
   * Implement this method to statically load images. The caller is responsible
   * for resource management and should call Image.flush() and then set the
   * reference to null for any previously loaded image.
   * 
   *@param url A URL specifying a string of bytes of image data.
   *@return Image represented by ResourceKey which is loaded.
   *@see Image#flush
   */
  public final Image getImage(URL url) {
    // A null url returns null. Otherwise this blocks until the image has finished loading. If the
    // thread is interrupted, the wait ends early and the image is returned as far as it has
    // loaded.
    Image image = null;
    if (url != null) {
      image = Toolkit.getDefaultToolkit().getImage(url);
      if (image != null) {
        // MediaTracker needs a component to track against; this wizard serves as that component.
        MediaTracker mediaTracker = new MediaTracker(this);
        try {
          mediaTracker.addImage(image, 0);
          mediaTracker.waitForID(0);
        } catch (java.lang.InterruptedException ie) {
          // ignore.
        }
      }
    }
    return image;
  }

  /**
   * While a copy is running or stopping, the cancel is vetoed and an error box is shown. The event
   * must implement Cancelable for this cast to succeed.
   */
  public void wizardCanceled(WizardEvent e) {
    if (!isWizardCancelable()) {
      ((Cancelable)e).cancel();
      return;
    }
    super.wizardCanceled(e);
    WindowUtils.parentFrame(this).toFront();
  }

  /**
   * Closing the window goes through the same guard, so the close box cannot bypass a running copy.
   */
  public void windowClosing(WindowEvent we) {
    if (!isWizardCancelable()) {
      if (we instanceof Cancelable)
        ((Cancelable)we).cancel();
      return;
    }
    super.windowClosing(we);
  }
  
  /**
   * Returns false only when the progress page is selected and is copying or stopping, and it shows
   * the matching error box as a side effect. Copying is checked first, so its message wins if both
   * are true.
   */
  private boolean isWizardCancelable() {
    VtdWizardPage currentWizardPage = (VtdWizardPage)getSelectedPage();
    if(currentWizardPage instanceof VtpCopyProgressWizardPage) {
      if(((VtpCopyProgressWizardPage)currentWizardPage).isCopying()) {
        VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL, true, false, false, COPY_SETTINGS_WIZARD);
        return false;
      } else if(((VtpCopyProgressWizardPage)currentWizardPage).isStopping()) {
        VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL_STOPPING, true, false, false, COPY_SETTINGS_WIZARD);
        return false;
      }
    }
    return true;
  }

  protected void addPages() {
    // Registers this wizard on the dialog so that windowClosing receives close requests and can
    // veto them.
    getWizDialog().addWindowListener(this);
    super.addPages();
  }

  /**
   * Resets cached objects in pages.
   * 
   */
  public void cleanupEx() {
    Vtd.TRACE("VtpCopyWizard.cleanup");
    // Every page must be a VtdWizardPage for this cast to succeed. Pages are cleaned up before
    // their references are dropped below.
    for (int i = 0; i < getPageCount(); i++) {
      ((VtdWizardPage)getPageAt(i)).cleanup();
    }
    // From here on the getters return null, and getProcessedDestinations and propertiesCopied
    // throw.
    m_wizardPageIntro = null;
    m_wizardPageDestinations = null;
    m_wizardPageProgress = null;
    m_wizardPageDS = null;
    m_wizardObject = null;
    m_vtdServiceSource = null;
    m_vtdSession = null;
    m_frameParent = null;
    m_vtpMainPanel = null;
    
    super.cleanup();
  } // cleanupEx

  public Hashtable getProcessedDestinations() {
    // Requires the progress page (not yet cleaned up) and its collection copier.
    return m_wizardPageProgress.getCollectionCopier().getProcessedDestinations();
  }

  /**
   * Customizable WizardObject class based on VtdWizardObject. Implements methods
   * getPageAt() which returns user implemented VtoWizardPage in the order it
   * is wanted to be displayed to user and getNumPages which returns the
   * number of pages managed by this wizard set object.
   */
  public class VtpCopyWizardObject extends VtdWizardObject {

    /**
     * returns user implemented VtoWizardPage in the order it is wanted to be
     * displayed to user
     * 
     *@param pageNumber is the page number from which to retrieve VtoWizardPage
     *@return user implemented VtoWizardPage in the order it is wanted to be
     *     displayed to user
     */
    public VtoWizardPage getPageAt(int pageNumber) {
      // Display order is intro, destinations, data sources, progress. This differs from the
      // creation order in createPages.
      switch (pageNumber) {
      case 0:
        return m_wizardPageIntro;
      case 1:
        return m_wizardPageDestinations;
      case 2:
        return m_wizardPageDS;
      // Every request for the last page resets the main panel's status bar, so m_vtpMainPanel must
      // be set.
      case 3:
        // Reset the status bar here: entering last step
        m_vtpMainPanel.resetStatusBar();
        return m_wizardPageProgress;
      }
      return null;
    }

    /**
     * Returns the number of pages managed by this wizard set object
     * 
     *@return number of pages managed by this wizard set object
     */
    public int getNumPages() {
      return (NUM_PAGES);
    }
  }

}
