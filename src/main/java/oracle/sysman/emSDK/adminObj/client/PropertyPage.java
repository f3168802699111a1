package oracle.sysman.emSDK.adminObj.client;

import java.awt.Component;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * PropertyPage - a page of a property sheet. The sheet makes its controls when it is first
 * shown (onCreatePage), fills them from the object whenever that is needed (initializePage),
 * tells it when it is selected (onSetActive), and has it write its values to the object when the
 * changes are applied (updateObject).
 */
public class PropertyPage extends EwtContainer implements PropertyChangeListener
{
  private String m_title;
  private PropertySheet m_propSheet = null;
  private GuiObject m_obj = null;
  private boolean m_created = false;
  private boolean m_initNeeded = true;
  private boolean m_modified = false;
  private boolean m_reinitOnApply = false;

  public PropertyPage()
  {
    this("");
  }

  /**
   * Makes the page of the title shown on its tab.
   */
  public PropertyPage(String title)
  {
    m_title = title;
  }

  public String getTitle()
  {
    return m_title;
  }

  /**
   * Sets the title shown on the page's tab.
   */
  public void setTitle(String title)
  {
    m_title = title;
    if (m_propSheet != null)
      m_propSheet.pageTitleChanged(this);
  }

  /**
   * Returns the sheet of the page, or null.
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
   * Returns the loader of the images of the sheet, or null.
   */
  public ImageLoader getLoaderForImage()
  {
    return (m_propSheet == null) ? null : m_propSheet.getLoaderForImage();
  }

  /**
   * Returns the frame the page stands in, or null.
   */
  public BufferedFrame getFrame()
  {
    for (Component c = this; c != null; c = c.getParent())
    {
      if (c instanceof BufferedFrame)
        return (BufferedFrame)c;
      if (c instanceof java.awt.Dialog && ((java.awt.Dialog)c).getOwner() instanceof BufferedFrame)
        return (BufferedFrame)((java.awt.Dialog)c).getOwner();
    }
    return (m_propSheet == null) ? null : m_propSheet.getSheetFrame();
  }

  /**
   * Shows an alert of the type with the buttons over the page and returns the button pressed.
   */
  public int showAlert(String message, int type, int style)
  {
    Frame frame = getFrame();
    Frame owner = (frame == null) ? new Frame() : frame;
    AppAlert alert = new AppAlert(owner, message, type, style);
    try
    {
      return alert.runAlert();
    }
    finally
    {
      if (owner != frame)
        owner.dispose();
    }
  }

  /**
   * Tells whether the page was shown (its controls made).
   */
  public boolean isDisplayed()
  {
    return m_created;
  }

  /**
   * Sets whether the page is filled anew after the changes are applied.
   */
  public void setReinitOnApply(boolean reinit)
  {
    m_reinitOnApply = reinit;
  }

  public boolean getReinitOnApply()
  {
    return m_reinitOnApply;
  }

  /**
   * Marks the page changed (or not) and tells the sheet.
   */
  protected void setModified(boolean modified)
  {
    m_modified = modified;
    if (m_propSheet != null)
      m_propSheet.pageModified(this, modified);
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  /**
   * Sets whether the page must be filled from the object before it is shown again.
   */
  protected void setInitNeeded(boolean initNeeded)
  {
    m_initNeeded = initNeeded;
  }

  protected boolean isInitNeeded()
  {
    return m_initNeeded;
  }

  /**
   * Makes the controls of the page (when it is first shown).
   */
  protected void onCreatePage()
  {
  }

  /**
   * Fills the controls from the object.
   */
  protected void initializePage()
    throws Exception
  {
  }

  /**
   * Writes the values of the controls to the object.
   */
  protected void updateObject()
    throws Exception
  {
  }

  /**
   * Is told the page was selected.
   */
  protected void onSetActive()
  {
  }

  /**
   * Fills the page from the object again now when it is shown, else when it is next shown.
   */
  /**
   * Tells whether the page reads the object again each time it is selected (when it has no
   * changes of its own): as its object says, by default.
   */
  public boolean reinitOnTabChange()
  {
    GuiObject obj = getObj();
    return obj != null && obj.reinitOnTabChange();
  }

  public void reinitializePage()
  {
    m_initNeeded = true;
    if (m_created)
      activate(false);
  }

  /**
   * Makes the page's controls if needed, fills them if needed and, when selected, tells the
   * page. An error while filling is shown.
   */
  void activate(boolean selected)
  {
    if (selected && m_created && !m_modified && reinitOnTabChange())
      m_initNeeded = true;
    if (!m_created)
    {
      onCreatePage();
      m_created = true;
    }
    if (m_initNeeded)
    {
      m_initNeeded = false;
      try
      {
        initializePage();
        m_modified = false;
      }
      catch (Exception e)
      {
        showAlert((e.getMessage() == null) ? e.toString() : e.getMessage(), 0, 1);
      }
    }
    if (selected)
      onSetActive();
    validate();
  }

  /**
   * Writes the page's values to the object (when it was shown).
   */
  void apply()
    throws Exception
  {
    if (m_created)
      updateObject();
  }

  /**
   * The changes were applied: the page is clean, and filled anew when it asks for it.
   */
  void applied()
  {
    m_modified = false;
    if (m_reinitOnApply)
      reinitializePage();
  }

  /**
   * Hands a change of a property the page listens to to handleProperyChanges.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    handleProperyChanges(new PropertyChangeEvent[] {event});
  }

  /**
   * Is told changes of properties the page listens to (nothing here).
   */
  protected void handleProperyChanges(PropertyChangeEvent[] events)
  {
  }

  /**
   * Lets go of what the page holds when its sheet is closed (nothing here).
   */
  protected void cleanup()
  {
  }

  /**
   * Sets the object the page shows, before it is added to a sheet.
   */
  protected void setObj(GuiObject obj)
  {
    m_obj = obj;
  }

  /**
   * Returns the object the page shows: the one set, else that of its sheet.
   */
  protected GuiObject getObj()
  {
    if (m_obj == null && m_propSheet != null)
      return m_propSheet.getObj();
    return m_obj;
  }
}
