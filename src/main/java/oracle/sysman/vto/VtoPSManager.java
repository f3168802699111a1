package oracle.sysman.vto;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * VtoPSManager keeps the property sheets an application has open. show opens the sheet of a tool
 * object in a modeless dialog, or brings forward the sheet already open on the same object. The
 * event adapter of the application hears the events of every object shown, so that its views
 * follow the changes. The first manager made in a client runtime is the one getInstance returns.
 */
public class VtoPSManager
{
  private static Hashtable s_instances = new Hashtable();

  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private VtoAdminObjectEventAdapter m_adapter = null;
  private Vector m_sheets = new Vector();

  public VtoPSManager(BufferedFrame frame, ImageLoader imageLoader)
  {
    m_frame = frame;
    m_imageLoader = imageLoader;
    synchronized (s_instances)
    {
      ClientRuntime runtime = ClientRuntime.getDefault();
      if (runtime != null && s_instances.get(runtime) == null)
      {
        s_instances.put(runtime, this);
      }
    }
  }

  /**
   * Returns the manager of the runtime, or null when none was made.
   */
  public static VtoPSManager getInstance(ClientRuntime runtime)
  {
    return (runtime == null) ? null : (VtoPSManager) s_instances.get(runtime);
  }

  public void setVtoAdminObjectEventAdapter(VtoAdminObjectEventAdapter adapter)
  {
    m_adapter = adapter;
  }

  /**
   * Shows the sheet of the object: the sheet already open on it comes forward, else a new sheet
   * opens in a modeless dialog over the frame of the application.
   */
  public void show(VtoObject object)
  {
    VtoPropertySheet open = findSheet(object);
    if (open != null)
    {
      open.showDialog();
      if (open.getDialog() != null)
      {
        open.getDialog().toFront();
      }
      return;
    }
    VtoPropertySheet sheet = object.getPropertySheet(m_imageLoader);
    if (sheet == null)
    {
      return;
    }
    if (m_adapter != null)
    {
      object.removeVtoAdminObjectListener(m_adapter);
      object.addVtoAdminObjectListener(m_adapter);
      m_adapter.addVtoAdminObjectListener(sheet);
    }
    addPropertySheet(sheet);
    sheet.createModeless(object, m_frame);
  }

  // The open sheet whose object is the given one or edits the same back-end object.
  private VtoPropertySheet findSheet(VtoObject object)
  {
    for (int i = 0; i < m_sheets.size(); i++)
    {
      VtoPropertySheet sheet = (VtoPropertySheet) m_sheets.elementAt(i);
      VtoObject shown = sheet.getObject();
      if (shown == object || (shown != null && shown.sameBaseObject(object)))
      {
        return sheet;
      }
    }
    return null;
  }

  public void addPropertySheet(VtoPropertySheet sheet)
  {
    if (!m_sheets.contains(sheet))
    {
      m_sheets.addElement(sheet);
    }
    sheet.setPSManager(this);
  }

  /**
   * Forgets the sheet; the sheet calls it when it closes.
   */
  public void removePropertySheet(VtoPropertySheet sheet)
  {
    m_sheets.removeElement(sheet);
    if (m_adapter != null)
    {
      m_adapter.removeVtoAdminObjectListener(sheet);
    }
  }

  /**
   * The open sheets.
   */
  public Enumeration elements()
  {
    return ((Vector) m_sheets.clone()).elements();
  }

  /**
   * Closes every open sheet.
   */
  public void dismissAll()
  {
    Vector sheets = (Vector) m_sheets.clone();
    for (int i = 0; i < sheets.size(); i++)
    {
      ((VtoPropertySheet) sheets.elementAt(i)).dismissPropertySheet();
    }
    m_sheets.removeAllElements();
  }
}
