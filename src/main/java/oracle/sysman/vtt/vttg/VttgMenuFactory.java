package oracle.sysman.vtt.vttg;

import java.util.Vector;

import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the storage manager: the commands on tablespaces, datafiles, rollback
 * segments, redo log groups and archive logs, and on their folders.
 */
public class VttgMenuFactory extends VttMenuFactory
{
  public VttgMenuFactory()
  {
  }

  /**
   * Create, and for an object create like, edit and remove, on the types that have a tool object;
   * the dependencies and the DDL; reorganize on a tablespace.
   */
  public Vector getRMMenuCommandItems(String type, String name, Object data)
  {
    Vector items = new Vector();
    int typeIndex = VxxTypeConstants.typeNameToIndex(type);
    boolean noObject = (name == null || name.trim().length() == 0);
    if (typeIndex == -1)
      return items;

    if (VxxTypeConstants.isPropertySheetCreatable(typeIndex))
    {
      items.addElement(getRMCI_SYS_CREATE(type));
      if (!noObject)
      {
        items.addElement(getRMCI_SYS_CREATE_LIKE(type));
        items.addElement(getRMCI_SYS_QUICK_EDIT(type));
        items.addElement(getRMCI_SYS_REMOVE(type));
      }
    }
    int common = SHOW_OBJECT_DDL | LIST_REPORT;
    if (VxxTypeConstants.supportsShowDependencies(typeIndex))
      common |= SHOW_DEPENDENCIES;
    addCommonObjectMenus(items, common, noObject, type);
    if (typeIndex == 14 && !noObject)
      items.addElement(getRMCI_REORGANIZE(type));
    return items;
  }
}
