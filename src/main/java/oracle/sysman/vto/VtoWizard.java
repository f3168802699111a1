package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Arrays;

import oracle.ewt.event.Cancelable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoWizard runs the pages of a wizard object (VtoWizardObject). createWizard with a frame shows
 * the wizard in a dialog over that frame; createWizard with a wizard frame (such as a wizard
 * application) leaves the wizard to that frame. Each page is built and initialized when it is
 * first shown. Finish has the object update its data source; Cancel closes the wizard.
 */
public class VtoWizard extends Wizard implements WizardListener, WindowListener
{
  /** The label of the Finish button until setFinishText changes it. */
  public static final String DEFAULT_FINISH_TEXT = "Finish";

  private ImageLoader m_imageLoader;
  private boolean m_browser;
  private VtoWizardObject m_wizObj = null;
  private VtoWizardFrame m_wizFrame = null;
  private BufferedFrame m_parentFrame = null;
  private WizardDialog m_wizDialog = null;
  private boolean m_autoTitle = false;
  private boolean m_mustFinish = false;
  private String m_title = null;
  private String m_statusText = null;
  private String m_finishText = null;
  private HelpProvider m_helpProvider = null;

  public VtoWizard(ImageLoader imageLoader)
  {
    this(imageLoader, false);
  }

  /**
   * @param browser true when the wizard is browsed page by page through its page list
   */
  public VtoWizard(ImageLoader imageLoader, boolean browser)
  {
    super();
    m_imageLoader = imageLoader;
    m_browser = browser;
    addWizardListener(this);
  }

  // ---------------------------------------------------------------------
  // Creation
  // ---------------------------------------------------------------------

  /**
   * Adds the pages of the object and shows the wizard in a dialog over the frame.
   */
  public void createWizard(VtoWizardObject wizObj, BufferedFrame frame)
  {
    m_parentFrame = frame;
    // The dialog exists before the pages are added: a wizard's addPages may listen to it.
    m_wizDialog = new WizardDialog(this, frame, true);
    setUp(wizObj);
    m_wizDialog.setTitle(getWindowTitle());
    if (m_helpProvider != null)
    {
      m_wizDialog.setHelpProvider(m_helpProvider);
    }
    if (!Arrays.asList(m_wizDialog.getWindowListeners()).contains(this))
    {
      m_wizDialog.addWindowListener(this);
    }
    Dimension size = wizObj.getPreferredPageSize();
    if (size != null)
    {
      m_wizDialog.setSize(size.width + 200, size.height + 120);
    }
    m_wizDialog.runDialog();
  }

  /**
   * Adds the pages of the object; the wizard frame shows the wizard.
   */
  public void createWizard(VtoWizardObject wizObj, VtoWizardFrame frame)
  {
    m_wizFrame = frame;
    m_parentFrame = frame;
    if (frame instanceof WizardListener)
    {
      addWizardListener((WizardListener) frame);
    }
    setUp(wizObj);
    computePreferredSize(false);
    frame.setTitle(getWindowTitle());
  }

  private void setUp(VtoWizardObject wizObj)
  {
    m_wizObj = wizObj;
    wizObj.setWizard(this);
    m_title = wizObj.getDisplayName();
    addPages();
    wizObj.onAllPagesAdded();
    attachHelpBook();
    if (getPageCount() > 0)
    {
      selectPage(getPageAt(0), false);
      activateSelectedPage();
    }
  }

  /**
   * Adds the pages the wizard object names.
   */
  protected void addPages()
  {
    int count = m_wizObj.getNumPages();
    for (int i = 0; i < count; i++)
    {
      VtoWizardPage page = m_wizObj.getPageAt(i);
      if (page != null)
      {
        addPage(page);
      }
    }
  }

  /**
   * Hook for wizards that add their help books to the frame.
   */
  public void attachHelpBook()
  {
  }

  /**
   * The help provider of the wizard's pages (a wizard attaching its help books hands the one of
   * its application); the dialog of the wizard takes it.
   */
  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
    if (m_wizDialog != null)
    {
      m_wizDialog.setHelpProvider(provider);
    }
  }

  public HelpProvider getHelpProvider()
  {
    return (m_helpProvider != null) ? m_helpProvider : super.getHelpProvider();
  }

  // ---------------------------------------------------------------------
  // Accessors
  // ---------------------------------------------------------------------

  public VtoWizardObject getWizObject()
  {
    return m_wizObj;
  }

  public VtoWizardFrame getWizFrame()
  {
    return m_wizFrame;
  }

  public WizardDialog getWizDialog()
  {
    return m_wizDialog;
  }

  public BufferedFrame getParentFrame()
  {
    return m_parentFrame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public boolean isBrowser()
  {
    return m_browser;
  }

  public boolean isAutoTitle()
  {
    return m_autoTitle;
  }

  /**
   * With auto title, the window takes the title of each page as it is shown.
   */
  public void setAutoTitle(boolean autoTitle)
  {
    m_autoTitle = autoTitle;
  }

  public boolean getMustFinish()
  {
    return m_mustFinish;
  }

  /**
   * With must finish, the wizard ends only through Finish on its last page.
   */
  public void setMustFinish(boolean mustFinish)
  {
    m_mustFinish = mustFinish;
    super.setMustFinish(mustFinish);
  }

  public String getWindowTitle()
  {
    return (m_title == null) ? "" : m_title;
  }

  public void setWindowTitle(String title)
  {
    m_title = title;
    if (m_wizDialog != null)
    {
      m_wizDialog.setTitle(title);
    }
    else if (m_wizFrame != null)
    {
      m_wizFrame.setTitle(title);
    }
  }

  public String getStatusText()
  {
    return m_statusText;
  }

  public void setStatusText(String text)
  {
    m_statusText = text;
  }

  // ---------------------------------------------------------------------
  // Moving between pages
  // ---------------------------------------------------------------------

  /**
   * The page of the index (the pages of a tool wizard are VtoWizardPages).
   */
  public VtoWizardPage getPageAt(int index)
  {
    return (VtoWizardPage) super.getPageAt(index);
  }

  public VtoWizardPage getSelectedVtoPage()
  {
    WizardPage page = getSelectedPage();
    return (page instanceof VtoWizardPage) ? (VtoWizardPage) page : null;
  }

  private void activateSelectedPage()
  {
    VtoWizardPage page = getSelectedVtoPage();
    if (page != null)
    {
      page.activate();
      if (m_autoTitle)
      {
        page.setStandardTitle();
      }
    }
  }

  /**
   * Asks the selected page whether the wizard may leave it.
   */
  public boolean validateSelectedPage()
  {
    VtoWizardPage page = getSelectedVtoPage();
    return (page == null) || page.isPageValid();
  }

  /**
   * Shows the page after the given one, after the given one agreed when validate is true.
   */
  public void gotoNextPage(VtoWizardPage page, boolean validate)
  {
    if (validate && !page.isPageValid())
    {
      return;
    }
    int index = page.getIndex();
    if (index >= 0 && index + 1 < getPageCount())
    {
      selectPage(getPageAt(index + 1), false);
      activateSelectedPage();
    }
  }

  public void gotoPreviousPage(VtoWizardPage page, boolean validate)
  {
    if (validate && !page.isPageValid())
    {
      return;
    }
    int index = page.getIndex();
    if (index > 0)
    {
      selectPage(getPageAt(index - 1), false);
      activateSelectedPage();
    }
  }

  /**
   * Goes on to the next page, as Next does (the selected page may refuse).
   */
  public void nextPage()
  {
    doNext();
  }

  /**
   * Shows the page.
   * @param page a page of the wizard
   * @param validate true to leave the selected page only when it agrees
   */
  public void gotoPage(VtoWizardPage page, boolean validate)
  {
    if (page == null || getPageIndex(page) < 0)
    {
      return;
    }
    if (validate && !validateSelectedPage())
    {
      return;
    }
    selectPage(page, false);
    activateSelectedPage();
  }

  /**
   * The title of the wizard's window, which page titles are made from.
   */
  public String getDialogTitle()
  {
    return getWindowTitle();
  }

  /**
   * The label of the Finish button ("Finish" until set). A wizard that goes on from its last
   * page to another part (the service level report wizard) relabels it and restores it.
   */
  public String getFinishText()
  {
    return (m_finishText == null) ? DEFAULT_FINISH_TEXT : m_finishText;
  }

  /**
   * @param text the label of the Finish button, or null for the default
   */
  public void setFinishText(String text)
  {
    m_finishText = text;
  }

  /**
   * Sets the preferred size of the wizard from the page size its object asks for (at least its
   * minimum page size).
   *
   * @param pack true to have the window of the wizard take that size at once
   */
  public void computePreferredSize(boolean pack)
  {
    Dimension page = (m_wizObj == null) ? null : m_wizObj.getPreferredPageSize();
    if (page == null)
    {
      return;
    }
    Dimension min = m_wizObj.getMinimumPageSize();
    if (min != null)
    {
      page = new Dimension(Math.max(page.width, min.width), Math.max(page.height, min.height));
    }
    setPreferredSize(new Dimension(page.width + 200, page.height + 100));
    Window window = (m_wizDialog != null) ? (Window) m_wizDialog : (Window) m_wizFrame;
    if (pack && window != null)
    {
      window.pack();
    }
  }

  /**
   * Centres the window of the wizard on the screen.
   */
  public void centerInScreen()
  {
    Window window = (m_wizDialog != null) ? (Window) m_wizDialog : (Window) m_wizFrame;
    if (window == null)
    {
      return;
    }
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension size = window.getSize();
    window.setLocation(Math.max(0, (screen.width - size.width) / 2),
                       Math.max(0, (screen.height - size.height) / 2));
  }

  // ---------------------------------------------------------------------
  // Finishing
  // ---------------------------------------------------------------------

  /**
   * Has the wizard object do the work of the wizard (update its data source); a failure is shown
   * and the wizard stays open. The wizard object's preUpdateDataSource is the finishing wizard's
   * to call (VtoDBDynamicWizard and the wizards of the tools call it before finishing).
   *
   * @param modal whether the wizard is modal
   * @return true when the work was done
   */
  public boolean updateDataSource(boolean modal)
  {
    if (m_wizObj == null)
    {
      return true;
    }
    try
    {
      m_wizObj.updateDataSource();
      return true;
    }
    catch (VboValidateException e)
    {
      m_wizObj.showError(e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      m_wizObj.showError(e.toString());
    }
    catch (VboDataSourceUpdateException e)
    {
      m_wizObj.showError(e.reason);
    }
    return false;
  }

  /**
   * Closes the window of the wizard and cleans up.
   */
  protected void dismiss()
  {
    if (m_wizDialog != null)
    {
      m_wizDialog.removeWindowListener(this);
      m_wizDialog.setVisible(false);
      m_wizDialog.dispose();
    }
    cleanup();
  }

  public void doCleanup()
  {
    cleanup();
  }

  /**
   * Cleans up the wizard object and lets the pages go.
   */
  protected void cleanup()
  {
    if (m_wizObj != null)
    {
      m_wizObj.doCleanup();
      m_wizObj = null;
    }
    m_wizDialog = null;
  }

  // ---------------------------------------------------------------------
  // WizardListener
  // ---------------------------------------------------------------------

  public void wizardSelectionChanged(WizardEvent event)
  {
    activateSelectedPage();
  }

  public void wizardApplyState(WizardEvent event)
  {
  }

  /**
   * Finish was pressed (and the selected page agreed): the work is done and, when it worked, the
   * wizard closes.
   */
  public void wizardFinished(WizardEvent event)
  {
    if (updateDataSource(true))
    {
      dismiss();
    }
  }

  public void wizardCanceled(WizardEvent event)
  {
    if (m_wizObj != null && !m_wizObj.isCancelAllowed())
    {
      ((Cancelable) event).cancel();
      return;
    }
    VxxtTRACE.out("VtoWizard: canceled");
    dismiss();
  }

  // ---------------------------------------------------------------------
  // WindowListener of the dialog or frame
  // ---------------------------------------------------------------------

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    if (m_wizObj == null || m_wizObj.isCancelAllowed())
    {
      dismiss();
    }
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
