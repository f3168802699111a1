package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoObject is the client-side tool object of one administered object. It holds the back-end
 * object (a VboObject served by a VboServer) and describes the property sheet that edits it: the
 * sheet class, the pages in basic and advanced mode, their sizes and icons. Saving goes through
 * updateDataSource, and the listeners registered with addVtoAdminObjectListener hear of each
 * creation, change and removal.
 */
public abstract class VtoObject extends GuiObject
{
  /** Mode of an object that is being created. */
  public static final int CREATE_OBJECT = 0;
  /** Mode of an existing object that is being edited. */
  public static final int EDIT_OBJECT = 1;

  // Advanced mode that new objects start in.
  private static boolean s_initAdvMode = false;

  private VboServer m_server = null;
  private VboObject m_backendObj = null;
  private boolean m_creating = false;
  private boolean m_readOnlyMode = false;
  private boolean m_advMode = s_initAdvMode;
  private boolean m_releaseOnCleanup = true;
  private VtoPropertySheet m_propSheet = null;
  private BufferedFrame m_frame = null;
  private Vector m_listeners = new Vector();

  protected VtoObject()
  {
  }

  /**
   * @param server the server that serves the back-end object of this tool object
   */
  public VtoObject(VboServer server)
  {
    m_server = server;
  }

  /**
   * Returns whether new tool objects start in advanced mode.
   */
  public static boolean getInitAdvMode()
  {
    return s_initAdvMode;
  }

  /**
   * Sets whether new tool objects start in advanced mode (View > Advanced Mode).
   */
  public static void setInitAdvMode(boolean advMode)
  {
    s_initAdvMode = advMode;
  }

  // ---------------------------------------------------------------------
  // The back end
  // ---------------------------------------------------------------------

  public VboObject getBackendObj()
  {
    return m_backendObj;
  }

  public void setBackendObj(VboObject backendObj)
  {
    m_backendObj = backendObj;
  }

  public VboServer getVboServer()
  {
    return m_server;
  }

  protected void setVboServer(VboServer server)
  {
    m_server = server;
  }

  /**
   * Returns true while the object is being created, false while an existing one is edited.
   */
  public boolean isCreating()
  {
    return m_creating;
  }

  public void setCreating(boolean creating)
  {
    m_creating = creating;
  }

  /**
   * Returns true when this object and the other one edit the same back-end object.
   */
  public boolean sameBaseObject(VtoObject other)
  {
    if (other == null || other.getBackendObj() == null || m_backendObj == null)
    {
      return false;
    }
    return m_backendObj.sameBaseObject(other.getBackendObj());
  }

  /**
   * Writes the object to its data source: a new object is created there, an existing one is
   * changed. The listeners then hear of the creation or change.
   */
  public void updateDataSource(boolean modal)
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    boolean creating = isCreating();
    m_backendObj.updateDataSource(modal);
    setCreating(false);
    if (creating)
    {
      objectCreated();
    }
    else
    {
      objectModified();
    }
  }

  /**
   * Called by the sheet before updateDataSource. Returns false when the update must not go on.
   */
  public boolean preUpdateDataSource(boolean modal)
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    return true;
  }

  /**
   * Removes the object from its data source and tells the listeners.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    m_backendObj.removeFromDataSource();
    objectRemoved();
  }

  /**
   * Drops the changes made since the last update.
   */
  public void revert()
  {
    if (m_backendObj != null)
    {
      m_backendObj.revert();
    }
  }

  protected boolean isModified()
  {
    return m_backendObj != null && m_backendObj.isModified();
  }

  // ---------------------------------------------------------------------
  // Description of the property sheet
  // ---------------------------------------------------------------------

  /**
   * The type name of the object, as the navigator names it.
   */
  public String getType()
  {
    return null;
  }

  public String getDisplayName()
  {
    return "";
  }

  /**
   * Returns whether the user may change the object; the sheet shows Close alone when not.
   */
  public boolean isModifiable()
  {
    return true;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.VtoPropertySheet";
  }

  public String getPropertySheetDialogTitle()
  {
    return getDisplayName();
  }

  /**
   * Returns the help book and the topic of the sheet, or null for none.
   */
  public String[] getHelpBookNTopic()
  {
    return null;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return null;
  }

  protected int getNumBasicPages()
  {
    return 0;
  }

  protected int getNumAdvancedPages()
  {
    return getNumBasicPages();
  }

  /**
   * The number of pages in the current mode.
   */
  public int getNumPages()
  {
    return isAdvMode() ? getNumAdvancedPages() : getNumBasicPages();
  }

  public Image getIconAt(int index)
  {
    return null;
  }

  public boolean arePagesResizable()
  {
    return false;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(400, 400);
  }

  public Dimension getMinimumPageSize()
  {
    return getPreferredPageSize();
  }

  /**
   * Returns true when the pages of a sheet that shows the given object must be replaced before it
   * shows this one, false when they can take this object in place.
   */
  public boolean mustReplacePages(VtoObject newObject)
  {
    return newObject == null || newObject.getClass() != getClass();
  }

  // ---------------------------------------------------------------------
  // Modes
  // ---------------------------------------------------------------------

  public boolean isReadOnlyMode()
  {
    return m_readOnlyMode;
  }

  public void setReadOnlyMode(boolean readOnly)
  {
    m_readOnlyMode = readOnly;
  }

  public boolean isAdvMode()
  {
    return m_advMode;
  }

  public void setAdvMode(boolean advMode)
  {
    m_advMode = advMode;
  }

  // ---------------------------------------------------------------------
  // The frame of the application showing the object
  // ---------------------------------------------------------------------

  /**
   * The frame dialogs about the object belong to; set by the command handler before the object
   * is shown (objects whose pages need it before the sheet exists keep it).
   * @param frame the application's frame
   */
  public void setFrame(BufferedFrame frame)
  {
    m_frame = frame;
  }

  /**
   * @return the frame set with setFrame, else the property sheet's parent frame, or null
   */
  protected BufferedFrame getObjectFrame()
  {
    if (m_frame != null)
    {
      return m_frame;
    }
    return (m_propSheet == null) ? null : m_propSheet.getParentFrame();
  }

  // ---------------------------------------------------------------------
  // The property sheet
  // ---------------------------------------------------------------------

  public VtoPropertySheet getPS()
  {
    return m_propSheet;
  }

  public VtoPropertySheet getPropSheet()
  {
    return m_propSheet;
  }

  public void setPropertySheet(VtoPropertySheet sheet)
  {
    m_propSheet = sheet;
  }

  /**
   * Returns a sheet of its own making, or null to have getPropertySheet build the sheet named by
   * getPropertySheetClassName.
   */
  protected VtoPropertySheet _getPropertySheet(ImageLoader loader)
  {
    return null;
  }

  /**
   * Builds the property sheet of this object: the one _getPropertySheet makes, else an instance of
   * getPropertySheetClassName made with the image loader; null (traced) when that class cannot be
   * made. The sheet is not yet bound to the object.
   */
  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    return getPropertySheet(loader);
  }

  public VtoPropertySheet getPropertySheet(ImageLoader loader)
  {
    VtoPropertySheet sheet = _getPropertySheet(loader);
    if (sheet != null)
    {
      return sheet;
    }
    String className = getPropertySheetClassName();
    try
    {
      Class sheetClass = Class.forName(className);
      return (VtoPropertySheet) sheetClass.getConstructor(new Class[] { ImageLoader.class })
        .newInstance(new Object[] { loader });
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoObject.getPropertySheet: cannot make " + className + ": " + e);
      return null;
    }
  }

  // ---------------------------------------------------------------------
  // Admin object events
  // ---------------------------------------------------------------------

  public synchronized void addVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    if (listener != null && !m_listeners.contains(listener))
    {
      m_listeners.addElement(listener);
    }
  }

  public synchronized void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  protected VtoAdminObjectEvent constructCreatedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_CREATED);
  }

  protected VtoAdminObjectEvent constructModifiedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED);
  }

  public VtoAdminObjectEvent constructRemovedEvent()
  {
    return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_REMOVED);
  }

  protected void objectCreated()
  {
    processVtoAdminObjectEvent(constructCreatedEvent());
  }

  protected void objectModified()
  {
    processVtoAdminObjectEvent(constructModifiedEvent());
  }

  protected void objectRemoved()
  {
    processVtoAdminObjectEvent(constructRemovedEvent());
  }

  /**
   * Hands the event to every listener, as a creation, change or removal by its id.
   */
  protected void processVtoAdminObjectEvent(VtoAdminObjectEvent event)
  {
    VtoAdminObjectListener[] listeners;
    synchronized (this)
    {
      listeners = new VtoAdminObjectListener[m_listeners.size()];
      m_listeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++)
    {
      switch (event.getID())
      {
        case VtoAdminObjectEvent.OBJECT_CREATED:
          listeners[i].objectCreated(event);
          break;
        case VtoAdminObjectEvent.OBJECT_REMOVED:
          listeners[i].objectRemoved(event);
          break;
        default:
          listeners[i].objectModified(event);
          break;
      }
    }
  }

  /**
   * Tells the pages of the sheet that listen for property changes that a property of the object
   * changed.
   */
  public void firePropertyChange(PropertyChangeEvent event)
  {
    VtoPropertySheet sheet = getPS();
    if (sheet == null)
    {
      return;
    }
    int count = sheet.getPageCount();
    for (int i = 0; i < count; i++)
    {
      Object page = sheet.getPageAt(i);
      if (page instanceof PropertyChangeListener)
      {
        ((PropertyChangeListener) page).propertyChange(event);
      }
    }
  }

  // ---------------------------------------------------------------------
  // Clean up
  // ---------------------------------------------------------------------

  /**
   * Sets whether doCleanUp releases the back-end object.
   */
  public void setReleaseOnCleanup(boolean release)
  {
    m_releaseOnCleanup = release;
  }

  /**
   * Called when the sheet of the object closes: runs cleanup, then releases the back-end object
   * (once: a second call finds it gone) unless setReleaseOnCleanup(false) kept it.
   */
  public void doCleanUp()
  {
    cleanup();
    if (m_releaseOnCleanup && m_backendObj != null)
    {
      try
      {
        m_backendObj.cleanUp();
      }
      catch (SystemException se)
      {
        handleCorbaException(se);
      }
      m_backendObj = null;
    }
    m_propSheet = null;
  }

  protected void cleanup()
  {
  }

  protected void handleCorbaException(SystemException se)
  {
    Client.corbaExceptionEncountered(se);
  }
}
