package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * EMSelectionManager - the selection of objects of managed targets, kept in the selection
 * manager of the application. The manager of a runtime is its resource EMSDK_EM_SEL_MGR_RSC.
 */
public class EMSelectionManager
{
  private static final String RESOURCE = "EMSDK_EM_SEL_MGR_RSC";

  private SelectionManager m_manager;

  /**
   * Makes a manager over a selection manager of its own (of one application component).
   */
  public EMSelectionManager()
  {
    this(new SelectionManager());
  }

  public EMSelectionManager(SelectionManager manager)
  {
    m_manager = manager;
  }

  /**
   * Returns the manager of the runtime, made on first use over its selection manager.
   */
  public static synchronized EMSelectionManager getInstance(ClientRuntime rt)
  {
    EMSelectionManager manager = (EMSelectionManager)rt.getResource(RESOURCE);
    if (manager == null)
    {
      manager = new EMSelectionManager(SelectionManager.getInstance(rt));
      rt.setResource(RESOURCE, manager);
    }
    return manager;
  }

  /**
   * Returns the selected objects of managed targets, or null when none are.
   */
  public EMSelection[] getAllSelections()
  {
    Selection[] all = m_manager.getAllSelections();
    if (all == null)
      return null;
    Vector em = new Vector();
    for (int i = 0; i < all.length; i++)
    {
      if (all[i] instanceof EMSelection)
        em.addElement(all[i]);
    }
    EMSelection[] result = new EMSelection[em.size()];
    em.copyInto(result);
    return result;
  }

  /**
   * Returns the component that has the selection when it selects objects of managed
   * targets, or null.
   */
  public EMSelectionComponent getCurrentSelectionComponent()
  {
    SelectionComponent current = m_manager.getCurrentSelectionComponent();
    return (current instanceof EMSelectionComponent) ? (EMSelectionComponent)current : null;
  }

  public void setCurrentSelectionComponent(EMSelectionComponent component)
  {
    m_manager.setCurrentSelectionComponent(component);
  }

  public SelectionManager getSelectionManager()
  {
    return m_manager;
  }
}
