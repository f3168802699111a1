/*
 * Tabbed property-sheet panel with a button row at the bottom, shown inside its own
 * BufferedDialog, that passes OK, Apply, Revert and Cancel on to the VtolPropertyPage objects held
 * in its TabPanel. A caller adds pages with addPage, then calls createModal or createModeless.
 * These build the buttons, set Apply and Revert from the modified flag, and open the dialog offset
 * from the parent frame. A page's content is created lazily the first time its tab is selected.
 * Apply and Revert act only on pages reporting changes, then clear every page's flag; OK applies
 * and closes, while Cancel and closing the window only dispose the dialog and remove all pages.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolBaseSheet extends EwtContainer
  implements TabPanelListener, WindowListener, ActionListener
{
  // Constants
  //
  // The Dialog mode
  static final short MODAL = 0;
  /**
   * Stored in m_mode by createModal or createModeless and read back through getDlgMode.
   */
  static final short MODELESS = 1;
  
  // ButtonPanel index
  public static final int OK_BUTTON = 0;
  /**
   * Selectors accepted by setSheetButtonLabel.
   */
  public static final int CANCEL_BUTTON = 1;
  public static final int REVERT_BUTTON = 2;
  public static final int APPLY_BUTTON = 3;

  // message bundle
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

  // Instance objects
  private ImageLoader m_imgLoader = null;
  private BufferedFrame m_parentFrame = null;
  private Container m_parentPanel = null;
  private BufferedDialog m_dialog = null;
  /**
   * True when at least one page reported changes at the last updateModified; it drives the enabled
   * state of Apply and Revert.
   */
  private boolean m_modified = false;
  private short m_mode;

  // Push buttons
  private PushButton okButton;
  private PushButton cancelButton;
  /**
   * Apply and Revert stay null unless a subclass calls their add methods; the default addButtons
   * creates only OK, Cancel and Help.
   */
  private PushButton applyButton;
  private PushButton revertButton;

  /**
   * Size given to both this panel and the dialog when the dialog is built; 510 by 520 unless
   * setSheetSize is called first.
   */
  private Dimension m_sheetSize;
  private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
  private TabPanel tabPanel;


  public VtolBaseSheet(
      ImageLoader loader)
  {
    m_sheetSize = new Dimension(510, 520);

    m_imgLoader = loader;

    //
    // The TabPanel
    //
    tabPanel = new TabPanel();
    tabPanel.addTabPanelListener(this);

    //
    // Layout
    //
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, tabPanel);
    add(BorderLayout.SOUTH, buttonPanel);
  }
  
  protected VtxPSButtonPanel getButtonPanel()
  {
    return buttonPanel;
  }   

  public ImageLoader getLoaderForImage()
  {
    return m_imgLoader;
  }

  public TabPanel getTabPanel()
  {
    return tabPanel;
  }

  private void internalInit()
  {
    // Buttons must exist before enableButtons reads applyButton and revertButton. addPages adds
    // nothing here, so pages come only from addPage calls.
    addButtons();
    addPages();
    enableButtons();
  }

  public void setDialogTitle(String title)
  {
    if (m_dialog != null)
      m_dialog.setTitle(title);
  }

  public String getDialogTitle()
  {
    return ((m_dialog != null) ? m_dialog.getTitle() : "");
  }

  public void toFront()
  {
    if (m_dialog != null)
      m_dialog.toFront();
  }

  private String getDefaultDialogTitle()
  {
    return "";
  }

  public void setSheetSize(Dimension size)
  {
    m_sheetSize = size;
  }

  public Dimension getSheetSize()
  {
    return m_sheetSize;
  }

  /**
   * The dialog is built with an empty title, and the real title is set just before it is shown. It
   * holds this panel in its center, is resizable, and reports its window events back here, so
   * closing it runs cleanup.
   */
  private void createDialog(boolean modal, BufferedFrame parent, String title)
  {
    m_parentFrame = parent;
    m_parentPanel = null;

    Dimension size = getSheetSize();
    setSize(size);

    m_dialog = new BufferedDialog(m_parentFrame,
                                  getDefaultDialogTitle(),
                                  modal);
    m_dialog.setLayout(new BorderLayout());
    m_dialog.add(BorderLayout.CENTER, this);
    m_dialog.setResizable(true);
    m_dialog.setSize(size);
    m_dialog.addWindowListener(this);

    // Locate the dialog relative to the parent frame
    Point loc = m_parentFrame.getLocation();
    // The dialog is offset by 50 pixels on both axes; a parent at (100, 200) puts the dialog at
    // (150, 250).
    m_dialog.setLocation(loc.x + 50, loc.y + 50);

    // Set the title of the dialog
    m_dialog.setTitle(title);

    // Show the dialog
    m_dialog.setVisible(true);
  }

  public void createModal(BufferedFrame parentFrame)
  {
    createModal(parentFrame, "");
  }

  public void createModal(BufferedFrame parentFrame, String title)
  {
    // The wait cursor covers button and page setup plus dialog creation, then the default cursor
    // is restored.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);

    m_mode = MODAL;
    internalInit();
    createDialog(true, parentFrame, title);

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
  }

  public void createModeless(BufferedFrame parentFrame)
  {
    createModeless(parentFrame, "");
  }

  public void createModeless(BufferedFrame parentFrame, String title)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);

    m_mode = MODELESS;
    internalInit();
    createDialog(false, parentFrame, title);

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
  }

  /**
   * Returns the size unchanged; both setSize overrides route through it.
   */
  private Dimension getAdjustedSize(int width, int height)
  {
    return(new Dimension(width, height));
  }

  public void setSize(int width, int height)
  {
    Dimension size = getAdjustedSize(width, height);
    super.setSize(size.width, size.height);
  }

  public void setSize(Dimension size)
  { 
    super.setSize(getAdjustedSize(size.width, size.height));
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  int getDlgMode()
  {
    return m_mode;
  }

  public void setSheetButtonLabel(int which, String label)
  {
    PushButton button = null;

    // Any index other than the four constants relabels OK. The chosen button's field is used as it
    // stands, so that button must already have been added.
    switch (which)
    {
    case OK_BUTTON:
      button = okButton;
      break;
    case CANCEL_BUTTON:
      button = cancelButton;
      break;
    case APPLY_BUTTON:
      button = applyButton;
      break;
    case REVERT_BUTTON:
      button = revertButton;
      break;
    default:
      button = okButton;
      break;
    }
    button.setLabel(label);
  }

  protected void cleanup()
  {
    // Disposes the dialog when one exists and empties the tab panel, so the sheet holds no pages
    // afterwards.
    if (m_dialog != null)
      m_dialog.dispose();

    tabPanel.removeAllPages();
  }

  public void selectPage(VtolPropertyPage page)
  {
    int count;
    VtolPropertyPage child;

    count = tabPanel.getPageCount();
    // Matches by identity, not equals, and nothing is selected if the page is not in the sheet.
    // Each tab's content is cast to VtolPropertyPage, which holds for pages added through addPage.
    for (int index = 0; index < count; index++)
    {
      TabPanelPage tPage = tabPanel.getPage(index);
      child = (VtolPropertyPage) tPage.getContent();
      if (child == page)
      {
        tPage.setSelected(true);
        break;
      }
    }
  }

  public void onOK()
  {
    // Apply must run before cleanup, because cleanup removes the pages whose changes are being
    // saved.
    onApply();
    cleanup();
  }

  private void updateAndClose()
  {
    cleanup();
  }

  public void onCancel()
  {
    // Cancel does not call onRevert on any page; it only disposes the dialog and drops the pages.
    updateAndClose();
  }

  public void onApply()
  {
    int count;
    VtolPropertyPage child;

    count = tabPanel.getPageCount();
    for (int index = 0; index < count; index ++)
    {
      child = (VtolPropertyPage) tabPanel.getPage(index).getContent();
      // Only pages whose isModified is true get onApply; resetModified then clears the flag on
      // every page and disables Apply and Revert.
      if (child.isModified())
        child.onApply();
    }

    resetModified();
  }

  public void onRevert()
  {
    int count;
    VtolPropertyPage child;

    count = tabPanel.getPageCount();
    for (int index = 0; index < count; index ++)
    {
      child = (VtolPropertyPage) tabPanel.getPage(index).getContent();
      if (child.isModified())
        child.onRevert();
    }

    resetModified();
  }

  //
  // TabPanelListener
  //
  public void tabPanelSelectionChanging(TabPanelEvent evt)
  {
    TabPanelPage page;
    VtolPropertyPage child;

    // With no page selected it returns without touching the cursor; otherwise the wait cursor set
    // here is restored in tabPanelSelectionChanged.
    page = tabPanel.getSelectedPage();
    if (page == null)
      return;

    child = (VtolPropertyPage) page.getContent();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_dialog);
  }

  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
    TabPanelPage page;
    VtolPropertyPage child;

    page = tabPanel.getSelectedPage();
    if (page == null)
      return;
    child = (VtolPropertyPage) page.getContent();
    //
    // Create and initialize the page content
    //
    if (!child.isDisplayed())
    {
      child.onCreatePage();
      child.setDisplayed(true);
    }
    child.onSetActive();

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_dialog);
  }

  //
  // ActionListener
  //
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == okButton)
      onOK();
    else if (evt.getSource() == cancelButton)
      onCancel();
    else if (evt.getSource() == applyButton)
      onApply();
    else if (evt.getSource() == revertButton)
      onRevert();
  }

  public void addPage(VtolPropertyPage page)
  {
    tabPanel.addPage(page.getTitle(), page);
  }

  private void addPages()
  {
  }

  protected PushButton addButton(String name)
  {
    PushButton b;

    b = buttonPanel.addButton(name);
    // Each button made here reports to actionPerformed, which matches the source against the four
    // button fields; a button added this way but not stored in one of them triggers nothing there.
    b.addActionListener(this);
    return b;
  }

  protected PushButton addOKButton()
  {
    okButton = addButton(m_msgBundle.getMessage("3003", false /*isErrorCode*/));
    return okButton;
  }

  protected PushButton addOKButton(String name)
  {
    okButton = addButton(name);
    return okButton;
  }

  protected PushButton addCancelButton()
  {
    cancelButton = addButton(m_msgBundle.getMessage("3004", false /*isErrorCode*/));
    return cancelButton;
  }

  protected PushButton addCancelButton(String name)
  {
    cancelButton = addButton(name);
    return cancelButton;
  }

  protected PushButton addApplyButton()
  {
    applyButton = addButton(m_msgBundle.getMessage("3005", false /*isErrorCode*/));
    return applyButton;
  }

  protected PushButton addApplyButton(String name)
  {
    applyButton = addButton(name);
    return applyButton;
  }

  protected PushButton addRevertButton()
  {
    revertButton = addButton(m_msgBundle.getMessage("3006", false /*isErrorCode*/));
    return revertButton;
  }

  protected PushButton addRevertButton(String name)
  {
    revertButton = addButton(name);
    return revertButton;
  }

  protected void addHelpButton()
  {
    // The help button is added straight to the panel, without this sheet as its action listener.
    HelpButton bHelp = new HelpButton();
    buttonPanel.addButton(bHelp);
  }

  protected void addButtons()
  {
    addOKButton();
    addCancelButton();
    addHelpButton();
  }

  private void removeButtons()
  {
    buttonPanel.removeAll();
  }


  protected void updateModified()
  {
    int count;
    VtolPropertyPage child;

    m_modified = false;
    count = getTabPanel().getPageCount();
    for (int index = 0; index < count; index++)
    {
      child = (VtolPropertyPage) this.getTabPanel().getPage(index).getContent();
      // ORs every page's flag, so one changed page is enough: with three pages where only the
      // second is modified, m_modified ends true and Apply and Revert are enabled.
      m_modified |= child.isModified();
    }
    enableButtons();
  }

  protected void resetModified()
  {
    int count;
    VtolPropertyPage child;

    m_modified = false;
    count = tabPanel.getPageCount();
    for (int index = 0; index < count; index++)
    {
      child = (VtolPropertyPage) tabPanel.getPage(index).getContent();
      child.setModified(false);
    }
    enableButtons();
  }

  protected void enableButtons()
  {
    // The null checks cover sheets that never added Apply or Revert.
    if (applyButton != null)
      applyButton.setEnabled(m_modified);

    if (revertButton != null)
      revertButton.setEnabled(m_modified);
  }

  //
  // WindowListener
  //
  public void windowOpened(WindowEvent evt)
  {
  }

  public void windowClosing(WindowEvent evt)
  {
    // Closing the window through its frame behaves like Cancel: cleanup runs without applying any
    // page.
    cleanup();
  }

  public void windowClosed(WindowEvent evt)
  {
  }

  public void windowIconified(WindowEvent evt)
  {
  }

  public void windowDeiconified(WindowEvent evt)
  {
  }

  public void windowActivated(WindowEvent evt)
  {
  }

  public void windowDeactivated(WindowEvent evt)
  {
  }
}
