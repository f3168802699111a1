package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * VtoWizardObject is the tool object behind a wizard: it names the pages of the wizard, holds
 * the back-end object that the pages fill in, and does the work of the wizard when it finishes
 * (updateDataSource). launchWizard makes the wizard (newWizardForLaunch) and shows it.
 */
public abstract class VtoWizardObject
{
  private VboServer m_server;
  private VboObject m_backendObj = null;
  private VtoWizard m_wizard = null;
  private ListenerManager m_listenerManager = new ListenerManager();
  private Vector m_pageHistory = new Vector();

  public VtoWizardObject(VboServer server)
  {
    m_server = server;
  }

  public VboServer getVboServer()
  {
    return m_server;
  }

  public VboObject getBackendObj()
  {
    return m_backendObj;
  }

  public void setBackendObj(VboObject backendObj)
  {
    m_backendObj = backendObj;
  }

  public VtoWizard getWizard()
  {
    return m_wizard;
  }

  public void setWizard(VtoWizard wizard)
  {
    m_wizard = wizard;
  }

  // ---------------------------------------------------------------------
  // Pages
  // ---------------------------------------------------------------------

  public int getNumPages()
  {
    return 0;
  }

  public VtoWizardPage getPageAt(int index)
  {
    return null;
  }

  /**
   * Called when the wizard has added every page; returns false when the object could not take
   * them.
   */
  public boolean onAllPagesAdded()
  {
    return true;
  }

  public String getDisplayName()
  {
    return "";
  }

  protected String getWizardTitle()
  {
    return getDisplayName();
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 350);
  }

  public Dimension getMinimumPageSize()
  {
    return getPreferredPageSize();
  }

  public Dimension getMaximumPageSize()
  {
    return getPreferredPageSize();
  }

  /**
   * Returns the help book and topic of the wizard, or null for none.
   */
  public String[] getHelpBookNTopic()
  {
    return null;
  }

  // ---------------------------------------------------------------------
  // Running the wizard
  // ---------------------------------------------------------------------

  /**
   * Makes the wizard that launchWizard shows.
   */
  protected VtoWizard newWizardForLaunch(ImageLoader imageLoader)
  {
    return new VtoWizard(imageLoader);
  }

  /**
   * Shows the wizard of this object over the frame.
   */
  public void launchWizard(ImageLoader imageLoader, Frame parentFrame, boolean modal)
  {
    BufferedFrame frame = (parentFrame instanceof BufferedFrame) ? (BufferedFrame) parentFrame
      : VtxWindowsUtil.getFrame(parentFrame);
    VtoWizard wizard = newWizardForLaunch(imageLoader);
    wizard.setAutoTitle(true);
    wizard.createWizard(this, frame);
  }

  /**
   * Whether the user may cancel the wizard now.
   */
  protected boolean isCancelAllowed()
  {
    return true;
  }

  public boolean isCreating()
  {
    return true;
  }

  /**
   * Called before updateDataSource when the wizard finishes. Returns false to keep the wizard
   * open.
   */
  public boolean preUpdateDataSource(boolean modal)
  {
    return true;
  }

  /**
   * Does the work of the wizard: the back-end object updates its data source; the listeners then
   * hear of the object created.
   */
  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    if (m_backendObj != null)
    {
      m_backendObj.updateDataSource(true);
      if (isCreating())
      {
        objectCreated();
      }
    }
  }

  /**
   * Tells the user why the wizard cannot finish.
   */
  public void showError(String message)
  {
    boolean ownFrame = (m_wizard == null);
    BufferedFrame frame = ownFrame ? new BufferedFrame() : m_wizard.getParentFrame();
    try
    {
      Alert alert = new Alert(frame, message, 0, 1);
      alert.runAlert();
    }
    finally
    {
      if (ownFrame)
      {
        frame.dispose();
      }
    }
  }

  // ---------------------------------------------------------------------
  // Admin object events
  // ---------------------------------------------------------------------

  public void addVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listenerManager.addListener(listener);
  }

  public void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listenerManager.removeListener(listener);
  }

  protected ListenerManager getListenerManager()
  {
    return m_listenerManager;
  }

  /**
   * Tells the listeners that the wizard created its object.
   */
  protected void objectCreated()
  {
    Enumeration listeners = m_listenerManager.getListeners();
    VtoAdminObjectEvent event = new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_CREATED);
    while (listeners != null && listeners.hasMoreElements())
    {
      ((VtoAdminObjectListener) listeners.nextElement()).objectCreated(event);
    }
  }

  /**
   * Tells the listeners that the wizard changed its object.
   */
  protected void objectModified()
  {
    Enumeration listeners = m_listenerManager.getListeners();
    VtoAdminObjectEvent event = new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED);
    while (listeners != null && listeners.hasMoreElements())
    {
      ((VtoAdminObjectListener) listeners.nextElement()).objectModified(event);
    }
  }

  /**
   * Called when the wizard closes.
   */
  public void doCleanup()
  {
    m_wizard = null;
  }

  // ---------------------------------------------------------------------
  // Page history of wizards whose pages skip about: a page going on records its own index, and
  // its getPreviousPageIndex reads and pops the newest one, so Back retraces the path taken.
  // ---------------------------------------------------------------------

  /**
   * Records the index of the page being left.
   * @param index the page's index
   */
  public void saveCurrentPageIndex(int index)
  {
    m_pageHistory.addElement(new Integer(index));
  }

  /**
   * The newest recorded index, left in place.
   * @return the index, or -1 when none is recorded
   */
  public int getPreviousPageIndex()
  {
    if (m_pageHistory.isEmpty())
    {
      return -1;
    }
    return ((Integer) m_pageHistory.lastElement()).intValue();
  }

  /**
   * Forgets the newest recorded index (none when none is recorded).
   */
  public void removePreviousPageIndex()
  {
    if (!m_pageHistory.isEmpty())
    {
      m_pageHistory.removeElementAt(m_pageHistory.size() - 1);
    }
  }
}
