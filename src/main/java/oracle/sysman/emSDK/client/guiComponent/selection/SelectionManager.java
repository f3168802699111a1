package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * SelectionManager - the selection of an application: the objects selected in the component
 * that has the selection now. Commands act on it; listeners are told when it changes. The
 * manager of a runtime is its resource EMSDK_SEL_MGR_RSC.
 */
public class SelectionManager
{
  private static final String RESOURCE = "EMSDK_SEL_MGR_RSC";

  private SelectionComponent m_current;
  private Vector m_listeners = new Vector();

  public SelectionManager()
  {
  }

  /**
   * Returns the selection manager of the runtime, made on first use.
   */
  public static synchronized SelectionManager getInstance(ClientRuntime rt)
  {
    SelectionManager manager = (SelectionManager)rt.getResource(RESOURCE);
    if (manager == null)
    {
      manager = new SelectionManager();
      rt.setResource(RESOURCE, manager);
    }
    return manager;
  }

  /**
   * Returns the objects selected in the current component, or null when none has the
   * selection.
   */
  public Selection[] getAllSelections()
  {
    SelectionComponent current = m_current;
    return (current == null) ? null : current.getSelectedItems();
  }

  public SelectionComponent getCurrentSelectionComponent()
  {
    return m_current;
  }

  /**
   * Gives the selection to the component and tells the listeners.
   */
  public void setCurrentSelectionComponent(SelectionComponent component)
  {
    m_current = component;
    selectionChanged();
  }

  /**
   * Takes the selection from every component.
   */
  public void setCurrentSelectionComponent()
  {
    setCurrentSelectionComponent(null);
  }

  public void addSelectionListener(SelectionListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeSelectionListener(SelectionListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Tells the listeners that the selection changed.
   */
  public void selectionChanged()
  {
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((SelectionListener)listeners.elementAt(i)).selectionChanged();
  }
}
