package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

/**
 * PropertySheet - shows the pages of a GuiObject on tabs, in a dialog (createModal,
 * createModeless) or in a panel of the application (createEmbedded). OK and Apply have every
 * shown page write its values to the object and commit the client object to its data source;
 * Cancel and Revert drop the changes.
 */
public class PropertySheet extends EwtContainer implements TabPanelListener
{
  /** Alert types and buttons (the toolkit's ids). */
  private static final int ERROR = 0;
  private static final int QUESTION = 3;
  private static final int OK = 1;
  private static final int YES_NO_CANCEL = 1 | 2 | 4;
  private static final int YES = 1;
  private static final int NO = 2;

  private ImageLoader m_loader;
  private TabPanel m_tabPanel = new TabPanel();
  private Vector m_pages = new Vector();
  private Hashtable m_tabs = new Hashtable();
  private GuiObject m_obj = null;
  private BufferedDialog m_sheetDialog = null;
  private BufferedFrame m_sheetFrame = null;
  private String m_dialogTitle = null;
  private EwtContainer m_buttons = null;
  private boolean m_modified = false;
  private boolean m_showValidationDialog = true;

  /**
   * Makes an empty sheet whose pages load their images with the loader.
   */
  public PropertySheet(ImageLoader loader)
  {
    super(new BorderLayout());
    m_loader = loader;
    add(m_tabPanel, BorderLayout.CENTER);
    m_tabPanel.addTabPanelListener(this);
  }

  public ImageLoader getLoaderForImage()
  {
    return m_loader;
  }

  /**
   * Returns the tab panel the pages stand on.
   */
  public TabPanel getTabPanel()
  {
    return m_tabPanel;
  }

  /**
   * Puts the pages on the tab panel in place of the sheet's own, which the caller has taken off.
   */
  protected void setTabPanel(TabPanel tabPanel)
  {
    m_tabPanel.removeTabPanelListener(this);
    m_tabPanel = tabPanel;
    tabPanel.addTabPanelListener(this);
  }

  /**
   * Returns the object the sheet shows, or null.
   */
  public GuiObject getObj()
  {
    return m_obj;
  }

  // ---------------------------------------------------------------- pages

  /**
   * Adds a page on a tab of its own; the first page is selected.
   */
  protected void addPage(PropertyPage page)
  {
    page.setPropSheet(this);
    TabPanelPage tab = m_tabPanel.addPage(page.getTitle(), page);
    m_tabs.put(page, tab);
    m_pages.addElement(page);
    if (m_pages.size() == 1)
      selectPage(page);
  }

  public void removePage(PropertyPage page)
  {
    TabPanelPage tab = (TabPanelPage)m_tabs.remove(page);
    if (tab != null)
      m_tabPanel.removePage(tab);
    m_pages.removeElement(page);
  }

  /**
   * Selects the page: it is made and filled when needed, and told.
   */
  public void selectPage(PropertyPage page)
  {
    TabPanelPage tab = (TabPanelPage)m_tabs.get(page);
    if (tab == null)
      return;
    if (m_tabPanel.getSelectedPage() != tab)
      m_tabPanel.selectPage(tab);
    page.activate(true);
  }

  /**
   * Returns the selected page, or null.
   */
  public PropertyPage getSelectedPage()
  {
    TabPanelPage tab = m_tabPanel.getSelectedPage();
    if (tab != null && tab.getContent() instanceof PropertyPage)
      return (PropertyPage)tab.getContent();
    return null;
  }

  void pageTitleChanged(PropertyPage page)
  {
    TabPanelPage tab = (TabPanelPage)m_tabs.get(page);
    if (tab != null)
      tab.setLabel(page.getTitle());
  }

  void pageModified(PropertyPage page, boolean modified)
  {
    if (modified)
      setModified(true);
  }

  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  /**
   * A tab was selected: its page is made, filled and told.
   */
  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    TabPanelPage tab = e.getPage();
    if (tab != null && tab.getContent() instanceof PropertyPage)
      ((PropertyPage)tab.getContent()).activate(true);
  }

  /**
   * Has every page filled anew from the object (the selected one now).
   */
  public void reinit()
  {
    for (int i = 0; i < m_pages.size(); i++)
      ((PropertyPage)m_pages.elementAt(i)).setInitNeeded(true);
    PropertyPage selected = getSelectedPage();
    if (selected != null)
      selected.activate(true);
    setModified(false);
  }

  // ---------------------------------------------------------------- changes

  public boolean isModified()
  {
    return m_modified;
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
  }

  /**
   * Sets whether a failed check of the values is shown in an alert.
   */
  public void setShowValidationDialog(boolean show)
  {
    m_showValidationDialog = show;
  }

  /**
   * Tells whether the object still has its server object (it was not removed or let go).
   */
  public boolean isObjectValid()
  {
    return m_obj != null && m_obj.getClientObject() != null
      && m_obj.getClientObject().getServerObj() != null;
  }

  /**
   * Asks whether the changes of the sheet may be left: with changes, the user applies them,
   * drops them or stays. Returns false to stay.
   */
  public boolean checkInterrupt()
  {
    if (!m_modified)
      return true;
    int answer = runAlert(getSheetFrame(), "Apply the changes?", QUESTION, YES_NO_CANCEL);
    if (answer == YES)
      return applyChanges();
    if (answer == NO)
    {
      onRevert();
      return true;
    }
    return false;
  }

  /**
   * Has the shown pages write their values and commits the object; a failure is shown and
   * nothing more is done.
   *
   * @return true when the changes were saved
   */
  protected boolean applyChanges()
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      try
      {
        ((PropertyPage)m_pages.elementAt(i)).apply();
      }
      catch (Exception e)
      {
        showError((e.getMessage() == null) ? e.toString() : e.getMessage());
        return false;
      }
    }
    ClientObject obj = (m_obj == null) ? null : m_obj.getClientObject();
    if (obj != null)
    {
      try
      {
        obj.commit(false);
      }
      catch (ValidateException e)
      {
        if (m_showValidationDialog)
          showUpdateErrorDlg(e);
        return false;
      }
      catch (DataSourceUpdateException e)
      {
        showUpdateErrorDlg(e);
        return false;
      }
      catch (InsufficientInitException e)
      {
        showUpdateErrorDlg(e);
        return false;
      }
      catch (SystemException e)
      {
        showError(e.toString());
        return false;
      }
    }
    for (int i = 0; i < m_pages.size(); i++)
      ((PropertyPage)m_pages.elementAt(i)).applied();
    setModified(false);
    return true;
  }

  private void showError(String message)
  {
    runAlert(getSheetFrame(), (message == null) ? "" : message, ERROR, OK);
  }

  /**
   * Shows why the object could not be saved.
   */
  protected void showUpdateErrorDlg(Exception e)
  {
    showError(ExceptionAlert.getSafeExceptionMessage(e, false));
  }

  /**
   * Shows that the user may not do what was asked (the exception's text follows).
   */
  public static void showNoPrivErrorDlg(UserException e, BufferedFrame parent)
  {
    String message = "You don't have the privileges to do this.";
    if (e != null && e.getMessage() != null)
      message += "\n" + e.getMessage();
    runAlert(parent, message, ERROR, OK);
  }

  /**
   * Saves the changes and closes the sheet.
   */
  public void onOK()
  {
    if (applyChanges())
      dismissPropertySheet(true);
  }

  /**
   * Saves the changes.
   */
  public void onApply()
  {
    applyChanges();
  }

  /**
   * Drops the changes and closes the sheet.
   */
  public void onCancel()
  {
    dismissPropertySheet(true);
  }

  /**
   * Drops the changes and shows the object as it is.
   */
  public void onRevert()
  {
    ClientObject obj = (m_obj == null) ? null : m_obj.getClientObject();
    if (obj != null)
      obj.revert();
    reinit();
  }

  // ---------------------------------------------------------------- buttons

  private EwtContainer buttonPanel()
  {
    if (m_buttons == null)
    {
      m_buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
      add(m_buttons, BorderLayout.SOUTH);
    }
    return m_buttons;
  }

  private PushButton addSheetButton(String label, ActionListener listener)
  {
    PushButton button = new PushButton(label);
    button.addActionListener(listener);
    buttonPanel().add(button);
    return button;
  }

  protected PushButton addOKButton()
  {
    return addOKButton("OK");
  }

  /**
   * Adds the button that applies the pages and closes the sheet, with the label.
   */
  protected PushButton addOKButton(String label)
  {
    return addSheetButton(label, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        onOK();
      }
    });
  }

  protected PushButton addCancelButton()
  {
    return addCancelButton("Cancel");
  }

  /**
   * Adds the button that drops the changes and closes the sheet, with the label.
   */
  protected PushButton addCancelButton(String label)
  {
    return addSheetButton(label, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        onCancel();
      }
    });
  }

  protected PushButton addApplyButton()
  {
    return addApplyButton("Apply");
  }

  protected PushButton addApplyButton(String label)
  {
    return addSheetButton(label, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        onApply();
      }
    });
  }

  protected PushButton addRevertButton()
  {
    return addSheetButton("Revert", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        onRevert();
      }
    });
  }

  /**
   * Adds a component (such as a choice of what OK does) to the row of buttons.
   */
  protected void addOneComponent(Component component)
  {
    buttonPanel().add(component);
  }

  /**
   * Adds the buttons of a sheet in a dialog: OK and Cancel when the object can be changed or
   * is new, else Close; then Help. Subclasses give their own.
   */
  protected void addButtons()
  {
    if (m_obj.isModifiable() || m_obj.isCreating())
    {
      addOKButton();
      addCancelButton();
    }
    else
      addCancelButton("Close");
    addHelpButton();
  }

  /**
   * Sets which buttons can be pressed once the sheet is shown; all by default.
   */
  protected void enableButtons()
  {
    if (m_buttons == null)
      return;
    for (int i = 0; i < m_buttons.getComponentCount(); i++)
      m_buttons.getComponent(i).setEnabled(true);
  }

  /**
   * Adds the Help button; it shows the help topic of the selected page.
   */
  protected void addHelpButton()
  {
    buttonPanel().add(new HelpButton());
  }

  /**
   * Shows the help topic of the selected page (the page takes a missing book or topic from the
   * sheet).
   */
  public void showHelp()
  {
    PropertyPage page = getSelectedPage();
    if (page != null)
      page.showHelp();
    else
      super.showHelp();
  }

  // ---------------------------------------------------------------- showing

  /**
   * Shows the object's pages in a modal dialog over the frame, and waits until it is closed.
   */
  public void createModal(GuiObject obj, BufferedFrame parent)
  {
    createDialog(obj, parent, true);
  }

  /**
   * Shows the object's pages in a dialog over the frame.
   */
  public void createModeless(GuiObject obj, BufferedFrame parent)
  {
    createDialog(obj, parent, false);
  }

  /**
   * Shows the object's pages in the container (with Apply and Revert when it can be changed).
   */
  public void createEmbedded(GuiObject obj, Container container)
  {
    setObj(obj);
    if (obj.isModifiable())
    {
      addApplyButton();
      addRevertButton();
    }
    container.add(this, BorderLayout.CENTER);
    container.validate();
  }

  /**
   * Binds the sheet to the object and adds its pages.
   */
  private void setObj(GuiObject obj)
  {
    m_obj = obj;
    obj.setPropSheet(this);
    int count = obj.getNumPages();
    for (int i = 0; i < count; i++)
    {
      PropertyPage page = obj.createPageAt(i);
      if (page != null)
        addPage(page);
    }
  }

  private void createDialog(GuiObject obj, BufferedFrame parent, boolean modal)
  {
    m_sheetFrame = parent;
    setObj(obj);
    addButtons();
    enableButtons();
    if (m_dialogTitle == null)
      m_dialogTitle = obj.getDisplayName();
    m_sheetDialog = new BufferedDialog((parent == null) ? new BufferedFrame() : parent,
                                       m_dialogTitle, modal);
    m_sheetDialog.setLayout(new BorderLayout());
    m_sheetDialog.add(this, BorderLayout.CENTER);
    m_sheetDialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        onCancel();
      }
    });
    // The dialog is sized once, before it shows: a resize right after pack() can be lost to the
    // packed size under X11, leaving the pages at their preferred sizes (empty text fields 3 px).
    m_sheetDialog.addNotify();
    Dimension packed = m_sheetDialog.getPreferredSize();
    Dimension size = obj.getPreferredPageSize();
    if (size != null)
      packed = new Dimension(Math.max(packed.width, size.width + 40), Math.max(packed.height, size.height + 100));
    m_sheetDialog.setSize(packed);
    m_sheetDialog.validate();
    m_sheetDialog.setResizable(obj.arePagesResizable());
    if (parent != null)
      m_sheetDialog.setLocationRelativeTo(parent);
    m_sheetDialog.setVisible(true);
  }

  public void setDialogTitle(String title)
  {
    m_dialogTitle = title;
    if (m_sheetDialog != null)
      m_sheetDialog.setTitle(title);
  }

  public String getDialogTitle()
  {
    return m_dialogTitle;
  }

  /**
   * Returns the frame of the sheet: the one its dialog is over, else the one it stands in.
   */
  BufferedFrame getSheetFrame()
  {
    if (m_sheetFrame != null)
      return m_sheetFrame;
    for (Component c = this; c != null; c = c.getParent())
    {
      if (c instanceof BufferedFrame)
        return (BufferedFrame)c;
    }
    return null;
  }

  /**
   * Shows an alert over the frame, else over a hidden frame that is let go after.
   */
  private static int runAlert(Frame frame, String message, int type, int style)
  {
    Frame owner = (frame == null) ? new Frame() : frame;
    int answer = new AppAlert(owner, message, type, style).runAlert();
    if (owner != frame)
      owner.dispose();
    return answer;
  }

  /**
   * Closes the sheet and cleans up the object and the pages.
   */
  public void dismissPropertySheet()
  {
    dismissPropertySheet(true);
  }

  /**
   * Closes the sheet (its dialog, or takes it out of its container), cleaning up the object and
   * the pages when asked.
   */
  public void dismissPropertySheet(boolean cleanup)
  {
    if (m_sheetDialog != null)
    {
      BufferedDialog dialog = m_sheetDialog;
      m_sheetDialog = null;
      dialog.setVisible(false);
      dialog.dispose();
      if (m_sheetFrame == null && dialog.getOwner() != null)
        dialog.getOwner().dispose();
    }
    else if (getParent() != null)
    {
      Container parent = getParent();
      parent.remove(this);
      parent.validate();
    }
    if (cleanup)
      cleanup();
  }

  /**
   * Lets go of the pages and the object.
   */
  protected void cleanup()
  {
    for (int i = 0; i < m_pages.size(); i++)
      ((PropertyPage)m_pages.elementAt(i)).cleanup();
    if (m_obj != null)
      m_obj.doCleanUp();
  }
}
