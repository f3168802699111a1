package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * GuiObject - how a client object is shown and edited: its name, and the pages of its property
 * sheet (getNumPages, createPageAt), which subclasses give.
 */
public class GuiObject
{
  private ClientObject m_clientObject;
  private PropertySheet m_propSheet = null;

  /**
   * A GUI object whose client object is given later, or none.
   */
  public GuiObject()
  {
  }

  public GuiObject(ClientObject clientObject)
  {
    m_clientObject = clientObject;
  }

  public ClientObject getClientObject()
  {
    return m_clientObject;
  }

  /**
   * Returns the property sheet the object is shown in, or null.
   */
  public PropertySheet getPropSheet()
  {
    return m_propSheet;
  }

  void setPropSheet(PropertySheet sheet)
  {
    m_propSheet = sheet;
  }

  /**
   * Returns the name of the kind of object, shown in the title of its sheet.
   */
  public String getDisplayName()
  {
    String name = (m_clientObject == null) ? null : m_clientObject.getName();
    return (name == null) ? "" : name;
  }

  /**
   * Returns the number of pages of the object's sheet (none here).
   */
  public int getNumPages()
  {
    return 0;
  }

  /**
   * Makes the page of the index of the object's sheet (none here).
   */
  public PropertyPage createPageAt(int index)
  {
    return null;
  }

  /**
   * Tells whether the dialog of the pages can be resized.
   */
  protected boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Returns the size the pages want, or null for their own.
   */
  public Dimension getPreferredPageSize()
  {
    return null;
  }

  /**
   * Tells whether the object can be changed (else its sheet only shows it).
   */
  protected boolean isModifiable()
  {
    return true;
  }

  /**
   * Tells whether the object is being created.
   */
  public boolean isCreating()
  {
    return m_clientObject != null && m_clientObject.isCreating();
  }

  /**
   * Makes the property sheet the object is shown in.
   */
  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    return new PropertySheet(loader);
  }

  /**
   * Shows the object's sheet in a dialog over the frame (waiting for it when modal).
   */
  public int launchDialog(ImageLoader loader, java.awt.Component parent, boolean modal)
  {
    PropertySheet sheet = createPropertySheet(loader);
    BufferedFrame frame = frameOf(parent);
    if (modal)
      sheet.createModal(this, frame);
    else
      sheet.createModeless(this, frame);
    return 0;
  }

  /**
   * Returns the application frame the component stands in, or null.
   */
  private static BufferedFrame frameOf(java.awt.Component c)
  {
    while (c != null && !(c instanceof BufferedFrame))
      c = c.getParent();
    return (BufferedFrame)c;
  }

  /**
   * Shows the object's sheet inside the container (a view of the application).
   *
   * @return 0
   */
  public int launchInView(ImageLoader loader, java.awt.Container container)
  {
    createPropertySheet(loader).createEmbedded(this, container);
    return 0;
  }

  /**
   * Tells whether the pages read the object again each time one is selected; not by default.
   */
  public boolean reinitOnTabChange()
  {
    return false;
  }

  /**
   * Lets go of the object when its sheet is closed: its client object cleans up.
   */
  public void doCleanUp()
  {
    if (m_clientObject != null)
      m_clientObject.doCleanUp();
  }
}
