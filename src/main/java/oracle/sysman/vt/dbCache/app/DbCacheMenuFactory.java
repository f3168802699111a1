/*
 * Builds the popup menu for database cache nodes and uses the same command ids that
 * DbCacheCmdHandler registers. getOwnedTypes lists the cache node types, their container types and
 * the cache category type that this factory claims. getMenuCommandItems picks items by the
 * selection's vxxType and by whether a folder node is selected, and adds uncache entries only for
 * middle-tier sessions. getEnableFlagsOfCommand gives 21003 its own flag value and leaves other
 * ids to DbMenuFactory.
 */
package oracle.sysman.vt.dbCache.app;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.CacheCategory;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class DbCacheMenuFactory extends DbMenuFactory
{
  public String[] getOwnedTypes()
  {
    Object o = null;
    return new String[] { "oracle_sysman_dbcache_config_backend",
                          "oracle_sysman_dbcache_config_midtier",
                          "oracle_sysman_dbcache_group",
                          "oracle_sysman_dbcache_group_definition",
                          VxxTypes.getContainerType( "oracle_sysman_dbcache_group_definition"),
                          VxxTypes.getContainerType( "oracle_sysman_dbcache_group"),
                          CacheCategory.DBCACHE_CATEGORY
    };
  }
  /**
   * Only an EMSelection supplies a session, a vxxType and the folder flag, and for it the type is
   * replaced by the name derived from the vxxType index. Any other selection keeps vxxType -1,
   * matches no case and has no session, so its vector comes back empty.
   */
  public Vector getMenuCommandItems(Selection selection)
  {
    VdbIDLSession vdbSession = null;
    int vxxType = -1;
    String type = selection.getType();
    boolean containerSelected = false;

    if (selection instanceof EMSelection)
    {
      vdbSession = ((EMSelection)selection).getTargetSession();
      vxxType = ((EMSelection)selection).getVxxType();
      type = VxxTypeConstants.typeIndextoName(vxxType);
      containerSelected = ((EMSelection)selection).isNodeTypeFolder();
    }
    Vector vResult = new Vector();
    if(selection == null)
      return vResult;

    // If type is a null string, then vxxType has not yet been assigned (similar to a category, for instance)
    if(type == null || type.length() == 0)
    {
      return vResult;
    }
    // Case 150 on a folder offers create only; a single node also gets create-like, quick edit,
    // remove and, after a separator, the 21001, 21002 and 21005 items.
    switch(vxxType)
    {
    case 150:
      vResult.addElement(getRMCI_SYS_CREATE(type));
      if (!containerSelected) {

        vResult.addElement(getRMCI_SYS_CREATE_LIKE(type));
        vResult.addElement(getRMCI_SYS_QUICK_EDIT(type));
        vResult.addElement(getRMCI_SYS_REMOVE(type));
        vResult.addElement(VtxSeperator.getSeperator());

        // String, type (resource type), int style (push style)
        vResult.addElement(new PopupMenuCommandItem(21001 , DbCacheMisc.getMessage( "0100"), type, 2));
        vResult.addElement(new PopupMenuCommandItem(21002 , DbCacheMisc.getMessage( "0105"), type, 2));
        vResult.addElement(new PopupMenuCommandItem(21005 , DbCacheMisc.getMessage( "0106"), type, 2));
      }

      break;

    // A 151 folder offers uncache alone, and only on a middle-tier session. A single 151 node
    // always gets quick edit, uncache and refresh, the last two with style 4, the value
    // getEnableFlagsOfCommand returns for 21003.
    case 151:
      if (containerSelected) {

        if (vdbSession != null && DbCacheMisc.isMiddleTier(vdbSession)) {
          vResult.addElement(new PopupMenuCommandItem(21004 , DbCacheMisc.getMessage("0102"), type, 2));
        }
      }
      else {
        vResult.addElement(getRMCI_SYS_QUICK_EDIT(type));
        vResult.addElement(VtxSeperator.getSeperator());
        vResult.addElement(new PopupMenuCommandItem(21004 , DbCacheMisc.getMessage( "0102"), type, 4));
        vResult.addElement(new PopupMenuCommandItem(21003 , DbCacheMisc.getMessage( "0101"), type, 4));
      }
      break;

    case 152:
      vResult.addElement(getRMCI_SYS_QUICK_EDIT(type));
      vResult.addElement(VtxSeperator.getSeperator());
      vResult.addElement(new PopupMenuCommandItem(21000 , DbCacheMisc.getMessage( "0104"), type, 2));
      vResult.addElement(new PopupMenuCommandItem(21001 , DbCacheMisc.getMessage( "0100"), type, 2));
      vResult.addElement(new PopupMenuCommandItem(21002 , DbCacheMisc.getMessage( "0105"), type, 2));
      
      break;

    case 153:
      vResult.addElement(getRMCI_SYS_QUICK_EDIT(type));

      if (vdbSession != null && DbCacheMisc.isMiddleTier(vdbSession)) {
        vResult.addElement(VtxSeperator.getSeperator());
        vResult.addElement(new PopupMenuCommandItem(21004 , DbCacheMisc.getMessage( "0102"), type, 2));
      }
      break;
    }

    // Checked after the switch with the selection's own type, so a category selection on a
    // middle-tier session gets the uncache item appended to whatever the switch added.
    if (selection.getType().equals(CacheCategory.DBCACHE_CATEGORY)) {
      if (vdbSession != null && DbCacheMisc.isMiddleTier(vdbSession)) {
        vResult.addElement(new PopupMenuCommandItem(21004,
            DbCacheMisc.getMessage( "0102"), type,
            2));
      }
    }

    return vResult;
  }

  /**
   * Command 21003 gets flag value 4; every other id uses the value from DbMenuFactory.
   */
  public int getEnableFlagsOfCommand( int commandId)
  {
    int res;
    switch( commandId)
    {
    case 21003:
      res = 4;
      break;
    default:
      res = super.getEnableFlagsOfCommand(commandId);
      break;
    }
    return res;
  }
}
