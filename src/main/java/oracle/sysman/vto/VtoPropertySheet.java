package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.alert.Alert;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoPropertySheet shows the pages of one tool object (VtoObject) and saves them to it. The sheet
 * is shown in a modal dialog (mode 0), a modeless dialog (mode 1) or embedded in a panel of the
 * application (mode 2). The object names its pages; addButtons, which subclasses override, puts
 * the buttons in. OK and Apply let every page write to the object and then update the data
 * source; Revert and Cancel drop the changes.
 */
public class VtoPropertySheet extends PropertySheet
  implements VtoAdminObjectListener, ActionListener, WindowListener
{
  /** The sheet is in a modal dialog. */
  public static final int MODAL = 0;
  /** The sheet is in a modeless dialog. */
  public static final int MODELESS = 1;
  /** The sheet is embedded in a panel of the application. */
  public static final int EMBEDDED = 2;

  private static MessageBundle s_msgBundle = new MessageBundle("Vto");

  private ImageLoader m_imageLoader;
  private VtoObject m_object = null;
  private Vector m_pages = new Vector();
  private int m_dialogMode = MODAL;
  protected BufferedDialog m_dialog = null;
  private BufferedFrame m_parentFrame = null;
  /** The hidden owner frame made for a dialog shown with no parent, or null. */
  private BufferedFrame m_ownFrame = null;
  private Container m_parentPanel = null;
  private String m_dialogTitle = null;
  private boolean m_modified = false;
  private boolean m_success = false;
  private boolean m_objectRemoved = false;
  private boolean m_showSQLMode = false;
  private VtoPSManager m_psManager = null;
  private VtxPSButtonPanel m_buttonPanel = new VtxPSButtonPanel();
  private PushButton m_okButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_applyButton = null;
  private PushButton m_revertButton = null;
  private PushButton m_refreshButton = null;
  private BufferedDialog m_progressMeter = null;
  private String m_viewName = null;
  private Component m_content = null;

  /** Where the dialogs shown by view name (show(Frame, String[])) were last closed. */
  private static Hashtable s_viewBounds = new Hashtable();

  /**
   * The text area that shows the SQL of the object in Show SQL mode (VtoDBPropertySheet, and the
   * replication sheets, which fill it themselves).
   */
  protected LWTextArea m_sqlTextArea = new LWTextArea("", 6, 60);

  public VtoPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    m_imageLoader = imageLoader;
    add(m_buttonPanel, BorderLayout.SOUTH);
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  // ---------------------------------------------------------------------
  // The object and its pages
  // ---------------------------------------------------------------------

  public VtoObject getObject()
  {
    return m_object;
  }

  /**
   * Binds the sheet to the object: the object's pages are added and bound to it, then the
   * buttons, which are then enabled (as the emSDK sheet's createDialog does).
   */
  public void setObject(VtoObject object)
  {
    internalInit(object);
  }

  protected void internalInit(VtoObject object)
  {
    m_object = object;
    m_objectRemoved = false;
    object.setPropertySheet(this);
    if (m_content == null && (m_content = createContent()) != null)
    {
      // the sheet's own content stands above its buttons in place of the tab panel; the pages go
      // on it where it is a tab panel
      remove(getTabPanel());
      if (m_content instanceof TabPanel)
      {
        setTabPanel((TabPanel) m_content);
      }
      EwtContainer body = new EwtContainer(new BorderLayout());
      body.add(m_content, BorderLayout.CENTER);
      body.add(m_buttonPanel, BorderLayout.SOUTH);
      add(body, BorderLayout.CENTER);
    }
    addPages();
    addButtons();
    enableButtons();
  }

  /**
   * The component a sheet shows in place of the tab panel of its pages, or null for that panel.
   */
  protected Component createContent()
  {
    return null;
  }

  /**
   * Adds the pages the object names for its current mode.
   */
  protected void addPages()
  {
    int count = m_object.getNumPages();
    for (int i = 0; i < count; i++)
    {
      VtoPropertyPage page = m_object.getPageAt(i);
      if (page != null)
      {
        page.setObject(m_object);
        m_pages.addElement(page);
        addPage(page);
      }
    }
  }

  /**
   * Removes every page.
   */
  protected void removePages()
  {
    removePages(0, m_pages.size() - 1);
  }

  /**
   * Removes the pages from index from to index to (both included).
   */
  protected void removePages(int from, int to)
  {
    from = Math.max(from, 0);
    to = Math.min(to, m_pages.size() - 1);
    for (int i = to; i >= from; i--)
    {
      removePage((PropertyPage) m_pages.elementAt(i));
      m_pages.removeElementAt(i);
    }
  }

  /**
   * Puts the buttons in: OK and Cancel, Apply and Revert when the sheet is embedded, Close
   * alone for an object that cannot be changed, and Help.
   */
  protected void addButtons()
  {
    boolean changeable = m_object.isCreating() || m_object.isModifiable();
    if (changeable && m_dialogMode == EMBEDDED)
    {
      addApplyButton();
      addRevertButton();
    }
    else if (changeable)
    {
      addOKButton();
      addCancelButton();
    }
    else if (m_dialogMode != EMBEDDED)
    {
      addCancelButton(s_msgBundle.getMessage("3002", false));
    }
    addHelpButton();
  }

  // ---------------------------------------------------------------------
  // Buttons
  // ---------------------------------------------------------------------

  public VtxPSButtonPanel getButtonPanel()
  {
    return m_buttonPanel;
  }

  /**
   * Adds a button of the given label; this sheet hears its actions.
   */
  public PushButton addOneButton(String label)
  {
    PushButton button = m_buttonPanel.addButton(label);
    button.addActionListener(this);
    return button;
  }

  public PushButton addButton(String label)
  {
    return addOneButton(label);
  }

  /**
   * Adds a component (such as a choice of what OK does) to the options, left of the buttons.
   */
  public void addOneComponent(Component component)
  {
    m_buttonPanel.addOption(component);
  }

  protected PushButton addOKButton()
  {
    return addOKButton(s_msgBundle.getMessage("3003", false));
  }

  protected PushButton addOKButton(String label)
  {
    m_okButton = addOneButton(label);
    return m_okButton;
  }

  protected PushButton addCancelButton()
  {
    return addCancelButton(s_msgBundle.getMessage("3004", false));
  }

  protected PushButton addCancelButton(String label)
  {
    m_cancelButton = addOneButton(label);
    return m_cancelButton;
  }

  protected PushButton addApplyButton()
  {
    m_applyButton = addOneButton(s_msgBundle.getMessage("3005", false));
    m_applyButton.setEnabled(m_modified);
    return m_applyButton;
  }

  protected PushButton addRevertButton()
  {
    m_revertButton = addOneButton(s_msgBundle.getMessage("3006", false));
    m_revertButton.setEnabled(m_modified);
    return m_revertButton;
  }

  public PushButton addRefreshButton()
  {
    m_refreshButton = addOneButton(s_msgBundle.getMessage("3011", false));
    return m_refreshButton;
  }

  /**
   * Adds the Help button, which shows the help topic of the selected page.
   */
  protected void addHelpButton()
  {
    m_buttonPanel.addHelpButton(new HelpButton());
  }

  /**
   * Removes every button.
   */
  protected void removeButtons()
  {
    m_buttonPanel.removeAll();
    m_okButton = null;
    m_cancelButton = null;
    m_applyButton = null;
    m_revertButton = null;
    m_refreshButton = null;
  }

  /**
   * Apply and Revert are enabled while there are changes to save.
   */
  protected void enableButtons()
  {
    if (m_applyButton != null)
    {
      m_applyButton.setEnabled(m_modified);
    }
    if (m_revertButton != null)
    {
      m_revertButton.setEnabled(m_modified);
    }
  }

  /**
   * Enables the Cancel button.
   */
  public void enableCancelButton()
  {
    enableCancelButton(true);
  }

  public void enableCancelButton(boolean enable)
  {
    if (m_cancelButton != null)
    {
      m_cancelButton.setEnabled(enable);
    }
  }

  /**
   * Called for the Refresh button: the object is read again.
   */
  public void onRefresh()
  {
    reinitFromDatasource();
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public VtoPropertyPage getPageAt(int index)
  {
    if (index < 0 || index >= m_pages.size())
    {
      return null;
    }
    return (VtoPropertyPage) m_pages.elementAt(index);
  }

  /**
   * Shows the sheet for another object. When it is of another class or mode (basic or advanced), or
   * the current object says its pages must be replaced, the pages of the new object replace them;
   * else the pages take the new object (an object is asked only about one of its own class, which
   * some cast it to).
   */
  public boolean reinit(VtoObject object)
  {
    return reinit(object, true);
  }

  /**
   * Returns true when the pages were replaced. The first page is selected, or the page shown
   * (selectFirst false, as the console's detail view keeps it) shows the new object.
   */
  public boolean reinit(VtoObject object, boolean selectFirst)
  {
    VtoObject old = m_object;
    boolean replace = (old == null) || old.getClass() != object.getClass()
      || old.isAdvMode() != object.isAdvMode() || old.mustReplacePages(object);
    m_object = object;
    m_objectRemoved = false;
    object.setPropertySheet(this);
    // an embedded sheet that its removed object took off its container shows the next one there
    if (m_dialogMode == EMBEDDED && getParent() == null)
    {
      m_parentPanel.add(this, BorderLayout.CENTER);
    }
    if (replace)
    {
      removePages();
      addPages();
    }
    else
    {
      for (int i = 0; i < m_pages.size(); i++)
      {
        getPageAt(i).setObject(object);
      }
    }
    removeButtons();
    addButtons();
    resetModified();
    if (selectFirst && m_pages.size() > 0)
    {
      selectPage(getPageAt(0));
    }
    else if (getSelectedVtoPage() != null)
    {
      selectPage(getSelectedVtoPage());
    }
    if (old != null && old != object)
    {
      old.doCleanUp();
    }
    return replace;
  }

  /**
   * Reads the object again and has every page show it anew; the object of a sheet it was
   * removed from is gone and not read.
   */
  public void reinitFromDatasource()
  {
    if (m_objectRemoved)
    {
      return;
    }
    m_object.revert();
    for (int i = 0; i < m_pages.size(); i++)
    {
      getPageAt(i).setObject(m_object);
    }
    VtoPropertyPage selected = getSelectedVtoPage();
    if (selected != null)
    {
      selectPage(selected);
    }
    resetModified();
  }

  public VtoPropertyPage getSelectedVtoPage()
  {
    PropertyPage page = getSelectedPage();
    return (page instanceof VtoPropertyPage) ? (VtoPropertyPage) page : null;
  }

  public void setSelectedPage(int index)
  {
    VtoPropertyPage page = getPageAt(index);
    if (page != null)
    {
      selectPage(page);
    }
  }

  // ---------------------------------------------------------------------
  // Showing the sheet
  // ---------------------------------------------------------------------

  public int getDialogMode()
  {
    return m_dialogMode;
  }

  public void createModal(VtoObject object, BufferedFrame parent)
  {
    createModal(object, parent, object.getPropertySheetDialogTitle());
  }

  public void createModal(VtoObject object, BufferedFrame parent, String title)
  {
    m_dialogMode = MODAL;
    createDialog(object, parent, title);
  }

  public void createModeless(VtoObject object, BufferedFrame parent)
  {
    m_dialogMode = MODELESS;
    createDialog(object, parent, object.getPropertySheetDialogTitle());
  }

  /**
   * Shows the sheet inside the given container of the application.
   */
  public void createEmbedded(VtoObject object, Container container)
  {
    m_dialogMode = EMBEDDED;
    m_parentPanel = container;
    setObject(object);
    container.add(this, BorderLayout.CENTER);
    container.validate();
  }

  private void createDialog(VtoObject object, BufferedFrame parent, String title)
  {
    m_parentFrame = parent;
    // a sheet already bound to the object (showDialog) keeps its pages and buttons
    if (m_object != object)
    {
      setObject(object);
    }
    m_dialogTitle = title;
    m_dialog = new BufferedDialog(parent, (title == null) ? "" : title, m_dialogMode == MODAL);
    m_dialog.setLayout(new BorderLayout());
    m_dialog.add(this, BorderLayout.CENTER);
    m_dialog.addWindowListener(this);
    m_dialog.setResizable(object.arePagesResizable());
    // The dialog is given its size and place in one step before it shows: under X11 the window's
    // late answer to one change (pack's size, then the larger size) can undo the next, which left
    // Create Job at its packed height or a dialog placed for that height, its buttons off the screen.
    m_dialog.addNotify();
    Dimension whole = m_dialog.getPreferredSize();
    Dimension size = object.getPreferredPageSize();
    if (size != null)
    {
      whole = new Dimension(Math.max(whole.width, size.width + 40),
                            Math.max(whole.height, size.height + 120));
    }
    Rectangle bounds = new Rectangle(whole);
    if (parent != null)
    {
      // centred on the frame (on the screen when it is not shown), kept on the screen
      Rectangle screen = parent.getGraphicsConfiguration().getBounds();
      Rectangle over = parent.isShowing() ? parent.getBounds() : screen;
      bounds.x = Math.max(screen.x, Math.min(over.x + (over.width - whole.width) / 2,
                                             screen.x + screen.width - whole.width));
      bounds.y = Math.max(screen.y, Math.min(over.y + (over.height - whole.height) / 2,
                                             screen.y + screen.height - whole.height));
    }
    m_dialog.setBounds(bounds);
    m_dialog.validate();
    m_dialog.setVisible(true);
  }

  /**
   * Shows the dialog of the sheet again, centred on its parent the first time.
   */
  public void showDialog()
  {
    if (m_dialog != null)
    {
      if (!m_dialog.isVisible() && m_parentFrame != null)
      {
        m_dialog.setLocationRelativeTo(m_parentFrame);
      }
      m_dialog.setVisible(true);
    }
  }

  /**
   * Shows the sheet in a dialog over the given component.
   */
  public void showDialog(Component parent, boolean modal)
  {
    if (m_dialog == null)
    {
      m_dialogMode = modal ? MODAL : MODELESS;
      BufferedFrame frame = (parent == null) ? new BufferedFrame() : VtxWindowsUtil.getFrame(parent);
      m_ownFrame = (parent == null) ? frame : null;
      createDialog(m_object, frame, m_object.getPropertySheetDialogTitle());
    }
    else
    {
      showDialog();
    }
  }

  /**
   * Shows the sheet in a modeless dialog over the frame. The view position names the place of
   * the dialog: it opens where the last sheet shown under that name was closed.
   */
  public void show(Frame frame, String[] viewPosition)
  {
    m_viewName = (viewPosition == null) ? null : String.join(".", viewPosition);
    showDialog(frame, false);
    Rectangle bounds = (m_viewName == null) ? null : (Rectangle) s_viewBounds.get(m_viewName);
    if (bounds != null && m_dialog != null)
    {
      m_dialog.setBounds(bounds);
    }
  }

  /**
   * Sets the page configuration that chooses the pages of a job or event sheet; those sheets (the
   * subclasses of VtcxPropertySheet) keep it, other sheets show all their pages.
   */
  public void setChoiceConfiguration(VtcxPageConfiguration configuration)
  {
  }

  /**
   * Makes a meter for setAuxiliaryProgressMeter: a small window over the frame with a busy bar.
   */
  public static BufferedDialog createProgressMeter(Frame frame)
  {
    BufferedDialog meter = new BufferedDialog(frame, "", false);
    meter.setLayout(new BorderLayout());
    meter.add(new BusyBar(), BorderLayout.CENTER);
    meter.pack();
    return meter;
  }

  /**
   * Sets the meter (createProgressMeter) shown while the sheet saves its object; null for none.
   */
  public void setAuxiliaryProgressMeter(BufferedDialog meter)
  {
    m_progressMeter = meter;
  }

  private void showProgressMeter(boolean show)
  {
    if (m_progressMeter == null)
    {
      return;
    }
    BusyBar bar = (BusyBar) m_progressMeter.getComponent(0);
    if (show)
    {
      m_progressMeter.setLocationRelativeTo(m_progressMeter.getOwner());
      m_progressMeter.setVisible(true);
      bar.start();
    }
    else
    {
      bar.stop();
      m_progressMeter.setVisible(false);
    }
  }

  /**
   * Returns the component the user sees: the dialog, or the sheet itself when embedded.
   */
  public Component getDisplay()
  {
    return (m_dialog != null) ? (Component) m_dialog : (Component) this;
  }

  /**
   * The container showing the sheet: the application's panel of an embedded sheet, else the
   * sheet's dialog (null before it is made). Pages put their wait cursor on it.
   */
  public Container getParentPanel()
  {
    return (m_parentPanel != null) ? m_parentPanel : m_dialog;
  }

  public BufferedDialog getDialog()
  {
    return m_dialog;
  }

  public BufferedFrame getParentFrame()
  {
    if (m_parentFrame == null)
    {
      m_parentFrame = VtxWindowsUtil.getFrame(this);
    }
    return m_parentFrame;
  }

  public void setDialogTitle(String title)
  {
    m_dialogTitle = title;
    if (m_dialog != null)
    {
      m_dialog.setTitle(title);
    }
  }

  public String getDialogTitle()
  {
    return m_dialogTitle;
  }

  /**
   * Closes the sheet and cleans up the object.
   */
  public void dismissPropertySheet()
  {
    dismissPropertySheet(true);
  }

  /**
   * Sets the manager that keeps this sheet while it is open.
   */
  void setPSManager(VtoPSManager manager)
  {
    m_psManager = manager;
  }

  public void dismissPropertySheet(boolean cleanup)
  {
    if (m_psManager != null)
    {
      VtoPSManager manager = m_psManager;
      m_psManager = null;
      manager.removePropertySheet(this);
    }
    if (m_dialog != null)
    {
      if (m_viewName != null)
      {
        s_viewBounds.put(m_viewName, m_dialog.getBounds());
      }
      m_dialog.removeWindowListener(this);
      m_dialog.setVisible(false);
      m_dialog.dispose();
      m_dialog = null;
      if (m_ownFrame != null)
      {
        m_ownFrame.dispose();
        m_ownFrame = null;
        m_parentFrame = null;
      }
    }
    else if (getParent() != null)
    {
      Container parent = getParent();
      parent.remove(this);
      parent.validate();
      parent.repaint();
    }
    if (cleanup)
    {
      cleanup();
    }
  }

  /**
   * Cleans up the object of the sheet.
   */
  protected void cleanup()
  {
    if (m_object != null)
    {
      m_object.doCleanUp();
    }
  }

  // ---------------------------------------------------------------------
  // Changes and saving
  // ---------------------------------------------------------------------

  public boolean isModified()
  {
    return m_modified;
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
    enableButtons();
  }

  /**
   * Reads the modified state of the pages again.
   */
  public void updateModified()
  {
    updateModified(true);
  }

  protected void updateModified(boolean enable)
  {
    boolean modified = false;
    for (int i = 0; i < m_pages.size() && !modified; i++)
    {
      modified = getPageAt(i).isModified();
    }
    m_modified = modified;
    if (enable)
    {
      enableButtons();
    }
  }

  protected void resetModified()
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      getPageAt(i).setModified(false, false);
    }
    m_modified = false;
    enableButtons();
  }

  /**
   * True when the last OK or Apply saved the object.
   */
  public boolean getSuccess()
  {
    return m_success;
  }

  /**
   * Has every shown page (every page, while the object is being created) check and write its
   * values to the object. Returns false, after telling the user, when a page refuses its values.
   *
   * @param firstFailOnly true to stop at the first page that fails
   */
  public boolean validate(boolean firstFailOnly)
  {
    boolean valid = true;
    for (int i = 0; i < m_pages.size(); i++)
    {
      VtoPropertyPage page = getPageAt(i);
      if (!page.isDisplayed() && (m_object == null || !m_object.isCreating()))
      {
        continue;
      }
      try
      {
        // a page that checks its values lists its problems and keeps them from the object
        ValidationObject problems = (page instanceof ValidationHandler) ? ((ValidationHandler)page).doValidation() : null;
        if (problems != null && problems.getNumProblems() > 0)
        {
          new ValidationDialog(getParentFrame(), problems, true).setVisible(true);
          return false;
        }
        page.updateObject();
      }
      catch (VtoException e)
      {
        valid = false;
        showUpdateErrorDlg(e.getMessage());
        if (firstFailOnly)
        {
          return false;
        }
      }
      catch (SystemException e)
      {
        handleCorbaException(e);
        return false;
      }
    }
    return valid;
  }

  /**
   * Has the object save the values the pages wrote (after its preUpdateDataSource agrees); a
   * failure is shown to the user.
   *
   * @param reinit true to have the pages that ask for it read the saved object again
   * @return true when the object was saved
   */
  protected boolean updateDataSource(boolean reinit)
  {
    m_success = false;
    if (m_object == null)
    {
      return false;
    }
    boolean modal = (m_dialogMode == MODAL);
    showProgressMeter(true);
    try
    {
      if (!m_object.preUpdateDataSource(modal))
      {
        return false;
      }
      m_object.updateDataSource(modal);
      m_success = true;
      resetModified();
      if (reinit)
      {
        updateDisplay();
      }
    }
    catch (VboValidateException e)
    {
      showUpdateErrorDlg(e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      showUpdateErrorDlg(e.toString());
    }
    catch (VboDataSourceUpdateException e)
    {
      showUpdateErrorDlg(e.reason);
    }
    catch (SystemException e)
    {
      handleCorbaException(e);
    }
    finally
    {
      showProgressMeter(false);
    }
    return m_success;
  }

  /**
   * Shows the saved object again: the pages that ask for it read it anew.
   */
  protected void updateDisplay()
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      VtoPropertyPage page = getPageAt(i);
      if (page.getReinitOnApply())
      {
        page.reinitializePage();
      }
    }
  }

  /**
   * Saves the changes (as Apply does) when the sheet is asked whether its changes may be left.
   */
  protected boolean applyChanges()
  {
    return validate(true) && updateDataSource(true);
  }

  /**
   * Whether the sheet still has an object whose back-end object was not removed.
   */
  public boolean isObjectValid()
  {
    return m_object != null && m_object.getBackendObj() != null && !m_objectRemoved;
  }

  protected void showUpdateErrorDlg(String message)
  {
    VxxtTRACE.out("VtoPropertySheet: update failed: " + message);
    Alert alert = new Alert(getParentFrame(), message, 0, 1);
    alert.setTitle(s_msgBundle.getMessage("3003", false));
    alert.runAlert();
  }

  public void onOK()
  {
    if (validate(true) && updateDataSource(false))
    {
      dismissPropertySheet();
    }
  }

  public void onApply()
  {
    if (validate(true))
    {
      updateDataSource(true);
    }
  }

  public void onCancel()
  {
    if (m_object != null)
    {
      m_object.revert();
    }
    dismissPropertySheet();
  }

  public void onRevert()
  {
    reinitFromDatasource();
  }

  /**
   * Shows the SQL the object would run instead of running it, when the user asks for it.
   */
  public void onShowSQL()
  {
    m_showSQLMode = !m_showSQLMode;
  }

  public boolean getIsShowSQLMode()
  {
    return m_showSQLMode;
  }

  protected void resetShowSQL()
  {
    m_showSQLMode = false;
  }

  // ---------------------------------------------------------------------
  // Modes of the object
  // ---------------------------------------------------------------------

  public boolean isASMMode()
  {
    return (m_object instanceof VtoDBObject) && ((VtoDBObject) m_object).isASMMode();
  }

  public boolean isASMDirectiveMode()
  {
    return (m_object instanceof VtoDBObject) && ((VtoDBObject) m_object).isASMDirectiveMode();
  }

  public boolean isASMExemplarMode()
  {
    return (m_object instanceof VtoDBObject) && ((VtoDBObject) m_object).isASMExemplarMode();
  }

  public boolean isDBCAMode()
  {
    return (m_object instanceof VtoDBObject) && ((VtoDBObject) m_object).isDBCAMode();
  }

  public boolean isReorgWizMode()
  {
    return (m_object instanceof VtoDBObject) && ((VtoDBObject) m_object).isReorgWizMode();
  }

  // ---------------------------------------------------------------------
  // Errors
  // ---------------------------------------------------------------------

  /**
   * Tells the user of an error: the short message, with the long one and the cause traced.
   */
  public void reportError(String shortMsg, String longMsg, Throwable t)
  {
    VxxtTRACE.out("VtoPropertySheet.reportError: " + shortMsg + ": " + longMsg);
    if (t != null)
    {
      VxxtTRACE.stackTrace(t);
    }
    String message = (longMsg == null || longMsg.length() == 0) ? shortMsg : shortMsg + "\n" + longMsg;
    Alert alert = new Alert(getParentFrame(), message, 0, 1);
    alert.runAlert();
  }

  protected void handleCorbaException(SystemException se)
  {
    Client.corbaExceptionEncountered(se);
  }

  // ---------------------------------------------------------------------
  // Admin object events: the sheet shows the object again when another one changed it, and
  // closes when it was removed.
  // ---------------------------------------------------------------------

  public void objectCreated(VtoAdminObjectEvent event)
  {
  }

  public void objectModified(VtoAdminObjectEvent event)
  {
    Object source = event.getSource();
    if (source != m_object && source instanceof VtoObject && m_object != null
        && m_object.sameBaseObject((VtoObject) source))
    {
      reinitFromDatasource();
    }
  }

  public void objectRemoved(VtoAdminObjectEvent event)
  {
    Object source = event.getSource();
    if (source instanceof VtoObject && m_object != null
        && m_object.sameBaseObject((VtoObject) source))
    {
      m_objectRemoved = true;
      dismissPropertySheet();
    }
  }

  // ---------------------------------------------------------------------
  // Listeners
  // ---------------------------------------------------------------------

  /**
   * Runs the action of the standard buttons.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == null)
    {
      return;
    }
    if (source == m_okButton)
    {
      onOK();
    }
    else if (source == m_cancelButton)
    {
      onCancel();
    }
    else if (source == m_applyButton)
    {
      onApply();
    }
    else if (source == m_revertButton)
    {
      onRevert();
    }
    else if (source == m_refreshButton)
    {
      onRefresh();
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    onCancel();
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
