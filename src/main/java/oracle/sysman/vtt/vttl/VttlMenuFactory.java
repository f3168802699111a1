/*
 * Builds the right-click command lists for replication objects by mapping the type name to an
 * index and checking whether a named object is selected, and offers two database checks that query
 * a session. getRMMenuCommandItems switches on the index and appends type-specific
 * PopupMenuCommandItem entries and inherited standard items; for three types it also adds the
 * shared object menus. isInstantiated and isOracleVersion each fall back to a fixed answer when
 * there is no session or the call fails.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlMenuFactory extends VttMenuFactory {
   /**
    * Bundles are loaded once when the class is initialized and shared by all instances; menu
    * labels are looked up in them by message id.
    */
   private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
   private static MessageBundle m_vttsMsgBundle = MessageBundle.getMessageBundle("Vtts");
   private static MessageBundle m_vtolMenuMsgBundle = MessageBundle.getMessageBundle("VtolMenu");
   private static MessageBundle m_vtlMsgBundle = MessageBundle.getMessageBundle("Vtl");

   public VttlMenuFactory() {
   }

   /**
    * Returns a new Vector on every call. It is empty when type is null, when the name maps to no
    * index, or when the index has no case below.
    */
   public Vector getRMMenuCommandItems(String type, String name, Object session) {
      VdbIDLSession vdbSession = null;
      if (session instanceof VdbIDLSession) {
         vdbSession = (VdbIDLSession) session;
      }
      Vector commands = new Vector();

      if (type == null) return commands;

      // A null or empty name counts as no selection. For example, name "" with a master group
      // yields item 6120 plus the shared menus, but no quick edit or remove.
      boolean objectSelected = name != null && !name.equals("");
      PopupCommandMenu cm = null;
      // typeNameToIndex gives -1 for a name it does not know; that case is traced and returns the
      // empty list before the switch.
      int index = VxxTypeConstants.typeNameToIndex(type);
      if (index == -1) {
         VxxtTRACE.out("unknown type in VttlMenuFactory: " + type);
         return commands;
      }
      switch (index) {
         case 110: // master group
            commands.addElement(new PopupMenuCommandItem(
               6120,
               m_vtolMenuMsgBundle.getMessage("3011", false),
               type, 2));
            if (objectSelected) {
               commands.addElement(getRMCI_SYS_QUICK_EDIT(type));
               commands.addElement(getRMCI_SYS_REMOVE(type));
            }
            addCommonObjectMenus(commands, LIST_REPORT, !objectSelected, type);
            break;
         case 111: // template
            commands.addElement(new PopupMenuCommandItem(
               6130,
               m_vtolMenuMsgBundle.getMessage("3021", false),
               type, 2));
            // Both branches add the same three items, 6132, 6133 and 6137; a selection only wraps
            // them with quick edit before and remove after.
            if (!objectSelected) {
               commands.addElement(new PopupMenuCommandItem(
                  6132,
                  m_vtolMenuMsgBundle.getMessage("3022", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6133,
                  m_vtolMenuMsgBundle.getMessage("3023", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6137,
                  m_vtolMenuMsgBundle.getMessage("3017", false),
                  type, 2));
            }
            else {
               commands.addElement(getRMCI_SYS_QUICK_EDIT(type));
               commands.addElement(new PopupMenuCommandItem(
                  6132,
                  m_vtolMenuMsgBundle.getMessage("3022", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6133,
                  m_vtolMenuMsgBundle.getMessage("3023", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6137,
                  m_vtolMenuMsgBundle.getMessage("3017", false),
                  type, 2));
               commands.addElement(getRMCI_SYS_REMOVE(type));
            }
            addCommonObjectMenus(commands, LIST_REPORT, !objectSelected, type);
            break;
         case 112: // snapshot group
            commands.addElement(new PopupMenuCommandItem(
               6123,
               m_vtolMenuMsgBundle.getMessage("3021", false),
               type, 2));
            if (objectSelected) {
               commands.addElement(getRMCI_SYS_QUICK_EDIT(type));
               commands.addElement(getRMCI_SYS_REMOVE(type));
            }
            addCommonObjectMenus(commands, LIST_REPORT, !objectSelected, type);
            break;
         // Create is offered even with nothing selected; the other five items need a selection.
         // Unlike the three group types, this case and the next add no shared object menus.
         case 135: // IAS template
            commands.addElement(getRMCI_SYS_CREATE(type));
            if (objectSelected) {
               commands.addElement(getRMCI_SYS_CREATE_LIKE(type));
               commands.addElement(getRMCI_SYS_QUICK_EDIT(type));
               commands.addElement(new PopupMenuCommandItem(
                  6201,
                  m_vtolMenuMsgBundle.getMessage("3024", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  10510,
                  m_vtoMsgBundle.getMessage("3313", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6202,
                  m_vtolMenuMsgBundle.getMessage("3025", false),
                  type, 2));
               commands.addElement(getRMCI_SYS_REMOVE(type));
            }
            break;
         case 136: // instantiated IAS template
            // Item 10511 appears whether or not an object is selected; a selection adds quick
            // edit, item 6203 and remove around it.
            if (objectSelected) {
               commands.addElement(getRMCI_SYS_QUICK_EDIT(type));
               commands.addElement(new PopupMenuCommandItem(
                  10511,
                  m_vtoMsgBundle.getMessage("3314", false),
                  type, 2));
               commands.addElement(new PopupMenuCommandItem(
                  6203,
                  m_vtolMenuMsgBundle.getMessage("3026", false),
                  type, 2));
               commands.addElement(getRMCI_SYS_REMOVE(type));
            }
            else
               commands.addElement(new PopupMenuCommandItem(
                  10511,
                  m_vtoMsgBundle.getMessage("3314", false),
                  type, 2));
            break;
         // Reached for any valid index other than 110, 111, 112, 135 and 136; the list is returned
         // empty.
         default:
            VxxtTRACE.out("unknown object type in VttlMenuFactory: " + type);
            break;
      }

      return commands;
   }

   /**
    * Always returns null whatever the arguments.
    */
   public Vector getMenuCommandItems(String type, String name, Object session) {
      VdbIDLSession vdbSession = null;
      if (session instanceof VdbIDLSession) {
         vdbSession = (VdbIDLSession) session;
      }
      return null;
   }

   /**
    * Menu updates are handled entirely by the inherited updateExtractMenu with the same arguments.
    */
   public void updateMenu(String type, String name, Object session, PopupCommandMenu pcm) {
      updateExtractMenu(type, name, session, pcm);
   }

   /**
    * Reports whether the template has at least one row in sys.dba_repcat_template_sites. A null
    * session or a failed query gives true.
    */
   private boolean isInstantiated(VdbIDLSession session, String templateName) {
      if (session == null)
         return true;
      // Single quotes in the name are doubled so it stays inside the SQL string literal, e.g. a'b
      // becomes a''b.
      String sql = "select 1 from sys.dba_repcat_template_sites where refresh_template_name = '"
         + (templateName == null ? null : templateName.replace("'", "''")) + "'";
      try {
         String[][] rows = session.executeQuery(sql);
         // A returned first row with at least one column means a site row exists; null or empty
         // results mean none.
         if (rows != null && rows.length > 0 && rows[0] != null && rows[0].length > 0 && rows[0].length > 0)
            return true;
         else
            return false;
      }
      catch (VdbSQLException e) {
         VxxtTRACE.out(e);
         VxxtTRACE.stackTrace();
      }
      catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e);
         VxxtTRACE.stackTrace();
      }
      return true;
   }

   /**
    * True when compareDatabaseProductVersionTo returns zero or more; a session at exactly
    * majorVersion gives 0 and so true. No session gives false, but a failed comparison leaves the
    * initial true in place.
    */
   public static boolean isOracleVersion(VdbIDLSession session, String majorVersion) {
      if (session == null) return false;

      boolean greater = true;
      try {
         greater = session.compareDatabaseProductVersionTo(majorVersion) >= 0;
      }
      catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.toString());
      }
      catch (VdbSQLException e) {
         VxxtTRACE.out(e.toString());
      }
      return greater;
   }

}
