package oracle.sysman.vtt;

import java.util.Vector;

import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the nodes of a dependency tree or list: the objects an object depends on, or
 * that depend on it. A node of an object offers to edit it and to show its own dependencies; in a
 * dependency view opened from a dialog (modal edits) it offers the edit alone; in the view of a
 * storage topology (ASM mode) no object commands.
 */
public class VttDepMenuFactory extends VttMenuFactory
{
  private boolean m_asmMode;
  private boolean m_doModalEdits;

  public VttDepMenuFactory()
  {
    this(false, false);
  }

  /**
   * @param asmMode whether the nodes are those of a storage topology
   * @param doModalEdits whether the view belongs to a dialog, where only edits are offered
   */
  public VttDepMenuFactory(boolean asmMode, boolean doModalEdits)
  {
    m_asmMode = asmMode;
    m_doModalEdits = doModalEdits;
  }

  public Vector getRMMenuCommandItems(String type, String name, Object data)
  {
    Vector items = new Vector();
    int typeIndex = VxxTypeConstants.typeNameToIndex(type);
    if (m_asmMode || typeIndex == -1 || name == null || name.length() == 0)
      return items;

    if (VxxTypeConstants.isPropertySheetCreatable(typeIndex))
      items.addElement(getRMCI_SYS_QUICK_EDIT(type));
    if (!m_doModalEdits && VxxTypeConstants.supportsShowDependencies(typeIndex))
      addCommonObjectMenus(items, SHOW_DEPENDENCIES, false, type);
    return items;
  }
}
