/*
 * Contributes the monitor entry to popup menus for oracle_ias selections. getMenuCommandItems
 * returns one item carrying the IAS_MONITOR command and the selection's type, which
 * IasCommandHandler later acts on. updateMenu leaves the menu unchanged.
 */
package oracle.sysman.ias;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class IasMenuFactory
  extends MenuFactory
{
  private String label;
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Ias");

  /**
   * Method getOwnedTypes
   *
   * @return String[]
   */
  public String[] getOwnedTypes()
  {
    // oracle_ias is the only owned type.
    String[] types = new String[1];
    types[0] = "oracle_ias";
    return types;
  }

  /**
   * Method getOtherTypes
   *
   * @return String[]
   */
  public String[] getOtherTypes()
  {
    // Null means no other types.
    return null;
  }

  /**
   * Method getMenuCommandItems
   *
   * @param s
   *
   * @return Vector
   */
  public Vector getMenuCommandItems(Selection s)
  {
    Vector mi = new Vector();
    PopupMenuCommandItem pmci = null;
    String type = s.getType();

    // The command string must equal IasCommandID.COMMAND_MONITOR for IasCommandHandler to react,
    // and the label is message "4".
    pmci = new PopupMenuCommandItem("IAS_MONITOR", m_msgBundle.getMessage("4", false), type,
          2);
    mi.addElement(pmci);
    return mi;
  }

  /**
   * Method updateMenu
   *
   * @param s
   * @param pm
   *
   */
  public void updateMenu(Selection s, LWPopupMenu pm)
  {
  }
}
