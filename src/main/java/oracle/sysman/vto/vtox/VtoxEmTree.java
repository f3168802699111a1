package oracle.sysman.vto.vtox;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * The tree of the dependencies of an object (what it depends on, what depends on it), as the
 * dependency pages show it: a console tree whose nodes the dependency proxy builds, and which
 * keeps the selection manager its pages give it.
 */
public class VtoxEmTree extends VtaEmTree
{
  private EMSelectionManager m_selectionManager;

  public VtoxEmTree()
  {
  }

  public void setSelectionManager(EMSelectionManager manager)
  {
    m_selectionManager = manager;
    super.setSelectionManager(manager);
  }

  /**
   * @return the selection manager given to the tree, or null
   */
  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }
}
