package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;

/**
 * ApplicationAdapter - the command adapter of an application whose commands act on the
 * selection of its selection manager.
 */
public class ApplicationAdapter extends CommandAdapter
{
  private SelectionManager m_selectionManager;

  public ApplicationAdapter(WebApplication app)
  {
    super(app);
  }

  public void setSelectionManager(SelectionManager manager)
  {
    m_selectionManager = manager;
  }

  public SelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }
}
