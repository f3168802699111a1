/*
 * Builds and refreshes right-click menus for the node types that getOwnedTypes lists.
 * getMenuCommandItems reads the selection's id, type index, session and folder flag. It then
 * assembles a vector of command items for type indexes 8, 9, 16, 38 and 39, or for the security
 * category node. It copies the AWT menu items into a PopupCommandMenu and hands that to the
 * private updateMenu, which for type 16 queries the account status through _getUserInfo before the
 * inherited updateExtractMenu runs. The public updateMenu instead walks an already built
 * lightweight popup, setting each child's enabled and visible state by command id and recursing
 * into submenus. Both paths give a folder an empty id, so account status is never queried for a
 * folder.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SecurityMenuFactory extends DbMenuFactory
{
  /**
   * Static and shared by every factory instance; the "Vto" bundle supplies only the Find Database
   * Objects label, while all other labels here come from the "Vtty" bundle below.
   */
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");

  /**
  * Get a list of supported vxx types by this factory.
  *
  * @return String array containing a list of vxx type names
  */
  public String[] getOwnedTypes()
  {
    // Sized for exactly seven pairs of an object type name and its container type; adding a pair
    // without raising this size throws ArrayIndexOutOfBoundsException at the fifteenth assignment.
    String typeArray[]   = new String[14];
    int index            = 0;


    typeArray[index++] = "oracle_sysman_user";
    // Each object type is paired with the container type that VxxTypes derives from it, so the
    // factory claims both the objects and the folder that holds them.
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_user");

    typeArray[index++] = "oracle_sysman_role";
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_role");

    typeArray[index++] = "oracle_sysman_profile";
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_profile");

    typeArray[index++] = "oracle_sysman_syspriv";
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_syspriv");

    typeArray[index++] = "oracle_sysman_objpriv";
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_objpriv");

    typeArray[index++] = "oracle_sysman_users_assigned";
    typeArray[index++] = VxxTypes.getContainerType("oracle_sysman_users_assigned");

    typeArray[index++] = "oracle.sysman.vty.VtySecurityCategory";
    typeArray[index++] = VxxTypes.getContainerType("oracle.sysman.vty.VtySecurityCategory");

    return typeArray;
  }

  /**
   * Returns the items in the order they are appended; a null selection or an empty type yields an
   * empty vector rather than null.
   */
  public Vector getMenuCommandItems( Selection selection)
  {
    Vector              vItem        = new Vector();
    Object currentObject             = null;

    String id                        = null;
    VdbIDLSession idlSession         = null;

    int vxxType                      = -1;
    String type                      = null;
    boolean isFolder                 = false;

    if (selection == null)
    {
      return vItem;
    }

    id = selection.getID();
    // Only an EMSelection carries a session, a numeric type index and a folder flag; any other
    // selection keeps vxxType at -1 and falls through to the category branch below.
    if (selection instanceof EMSelection)
    {
      idlSession = ((EMSelection)selection).getTargetSession();
      vxxType    = ((EMSelection)selection).getVxxType();
      type       = VxxTypeConstants.typeIndextoName(vxxType);
      isFolder   = ((EMSelection)selection).isNodeTypeFolder();
    }
    else
    {
      type = selection.getType();
    }

    // The data is consulted only for type 9, to tell a role under a parent node from a standalone
    // role.
    currentObject = selection.getData();

    Object propPaste;
    propPaste = null;
    Object clip;
    clip = null;

    if (isFolder)
    {
      // Blanking the id for folders makes _updateUserMenu return before querying, since it treats
      // an empty id as nothing to look up.
      id = "";
    }

    if (type == null || type.length() == 0)
    {
      return vItem;
    }

    // A type index of -1 means no EMSelection type was available, so only the category node menu
    // can apply.
    if ( vxxType != -1 )
    {
      switch ( vxxType )
      {
        // Folder and single-object branches share the leading create item and the trailing
        // checkCMInstalled and find items; only a folder gets the bulk assign item, only an object
        // gets create-like, quick edit and remove.
        case 8:

          // CREATE PROFILE ...(s)
          vItem.addElement(getRMCI_SYS_CREATE(type));

          if ( isFolder )
          {
            // Dependencies, DDL and list report
            addCommonObjectMenus(vItem, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL |
                                 LIST_REPORT, isFolder, type);

            // *****SEPERATOR************
            vItem.addElement(VtxSeperator.getSeperator());

            // Assign Profile to Users...
            vItem.addElement(new
              PopupMenuCommandItem(VttyCommand.ASSIGN_PROFILE_TO_USERS,
                                   m_vttyMsgBundle.getMessage("3002", false),
                                   type, 2));
          }
          else
          {
            // CREATE LIKE ...(t)
            vItem.addElement(getRMCI_SYS_CREATE_LIKE(type));

            // QUICK CHANGE PROFILE ....     (t)
            vItem.addElement(getRMCI_SYS_QUICK_EDIT(type));

            // REMOVE PROFILE ...(t)
            vItem.addElement(getRMCI_SYS_REMOVE(type));

            // Dependencies, DDL and list report
            addCommonObjectMenus(vItem, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL |
                                 LIST_REPORT, isFolder, type);
          }

          // The inherited checkCMInstalled receives the vector before the find item is appended,
          // so anything it adds lands ahead of Find Database Objects.
          checkCMInstalled(vItem, type);

          // Find Database Objects ... (s)
          vItem.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;

        // Unlike type 8, a single object here gets DDL and list report without dependencies, plus
        // a Show Grantee item after a separator.
        case 9:

          // CREATE ROLE ...(s)
          vItem.addElement(getRMCI_SYS_CREATE(type));

          if ( isFolder )
          {
            // Dependencies, DDL and list report
            addCommonObjectMenus(vItem, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL |
                                 LIST_REPORT, isFolder, type);

            // *****SEPERATOR************
            vItem.addElement(VtxSeperator.getSeperator());

            //Add Privileges to Roles...
            vItem.addElement(new PopupMenuCommandItem(
              VttyCommand.ADD_PRIVS_TO_ROLES,
              m_vttyMsgBundle.getMessage("3001", false),
              type, 2));
          }
          else
          {
            // CREATE LIKE ...(t)
            vItem.addElement(getRMCI_SYS_CREATE_LIKE(type));

            // QUICK CHANGE ROLE ....     (t)
            vItem.addElement(getRMCI_SYS_QUICK_EDIT(type));

            // When the data is parent info, the node sits beneath another node; Revoke replaces
            // Remove, and the public updateMenu shows REVOKE for type 9 only in that case.
            if (currentObject instanceof VttySelectionParentInfo)
            {
              // Role shown under a parent node: revoke instead of remove
              vItem.addElement(getRMCI_REVOKE(type));
            }
            else
            {
              // REMOVE ROLE ...(t)
              vItem.addElement(getRMCI_SYS_REMOVE(type));
            }

            // DDL and list report
            addCommonObjectMenus(vItem, SHOW_OBJECT_DDL | LIST_REPORT, isFolder, type);

            // *****SEPERATOR************
            vItem.addElement(VtxSeperator.getSeperator());

            //Show Grantee: ...(t)
            vItem.addElement(getRMCI_SHOW_GRANTEE(type));
          }

          checkCMInstalled(vItem, type);

          // Find Database Objects ... (s)
          vItem.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;

        // The only case that adds UNLOCK, LOCK and EXPIRE_PASSWORD, which the private updateMenu
        // then enables from the queried account status.
        case 16:

          // CREATE USER ...(s)
          vItem.addElement(getRMCI_SYS_CREATE(type));

          if ( isFolder )
          {
            // Dependencies, DDL and list report
            addCommonObjectMenus(vItem, SHOW_DEPENDENCIES | SHOW_OBJECT_DDL |
                                 LIST_REPORT, isFolder, type);

            // *****SEPERATOR************
            vItem.addElement(VtxSeperator.getSeperator());

            //Add Privileges to Users...
            vItem.addElement(new PopupMenuCommandItem(
              VttyCommand.ADD_PRIVS_TO_USERS,
              m_vttyMsgBundle.getMessage("3000", false),
              type, 2));

            //Assign Profile to Users...
            vItem.addElement(new
              PopupMenuCommandItem(VttyCommand.ASSIGN_PROFILE_TO_USERS,
                                   m_vttyMsgBundle.getMessage("3002", false),
                                   type, 2));
          }
          else
          {
            // CREATE LIKE ...(t)
            vItem.addElement(getRMCI_SYS_CREATE_LIKE(type));

            // QUICK CHANGE USER ....     (t)
            vItem.addElement(getRMCI_SYS_QUICK_EDIT(type));

            // PUBLIC cannot be removed, locked, unlocked or expired
            if (!"PUBLIC".equals(id))
            {
              // REMOVE USER ...(t)
              vItem.addElement(getRMCI_SYS_REMOVE(type));

              // Because these calls sit inside the PUBLIC check, the id PUBLIC gets only create,
              // create like and quick edit, followed by the shared trailing items.
              addCommonObjectMenus(vItem,SHOW_DEPENDENCIES | SHOW_OBJECT_DDL |
                                   LIST_REPORT, isFolder, type);

              // *****SEPERATOR************
              vItem.addElement(VtxSeperator.getSeperator());

              // unlock, lock, expire menuitems
              // Unlock User
              vItem.addElement(new PopupMenuCommandItem(
                VttyCommand.UNLOCK,
                m_vttyMsgBundle.getMessage("3004", false), type, 2));

              // Lock User
              vItem.addElement(new PopupMenuCommandItem(
                VttyCommand.LOCK,
                m_vttyMsgBundle.getMessage("3005", false), type, 2));

              // Expire Password
              vItem.addElement(new PopupMenuCommandItem(
                VttyCommand.EXPIRE_PASSWORD,
                m_vttyMsgBundle.getMessage("3006", false), type, 2));
            }
          }

          checkCMInstalled(vItem, type);

          // Find Database Objects ... (s)
          vItem.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;

        // Cases 38 and 39 build the same three entries: Revoke, a separator and Show Grantee, with
        // no create or find items.
        case 38:
          //Revoke: ...(t)
          vItem.addElement(getRMCI_REVOKE(type));
          vItem.addElement(VtxSeperator.getSeperator());

          //Show Grantee: ...(t)
          vItem.addElement(getRMCI_SHOW_GRANTEE(type));
          break;

        case 39:
          //Revoke: ...(t)
          vItem.addElement(getRMCI_REVOKE(type));
          vItem.addElement(VtxSeperator.getSeperator());

          //Show Grantee: ...(t)
          vItem.addElement(getRMCI_SHOW_GRANTEE(type));
          break;
        default:
          break;
      } // end switch
    }
    else //category nodes (non-expandable)
    {
      // Uses the selection's own type string, which for a non-EMSelection equals type; other
      // categories get no items and the method returns an empty vector.
      if(selection.getType().equals("oracle.sysman.vty.VtySecurityCategory"))
      {
        //Find Database Objects...
        vItem.addElement(getRMCI_FIND_DB_OBJECTS(type));

        // Seperator
        vItem.addElement(VtxSeperator.getSeperator());

        // SQL executor follows the separator, so the category menu always has exactly three
        // entries.
        vItem.addElement(getRMCI_SQL_EXECUTOR(type));
      }
    }

    if (vItem != null && vItem.size() > 0)
    {
      PopupCommandMenu customMenu = new PopupCommandMenu();

      int vItemSize = vItem.size();
      // Only elements that are java.awt.MenuItem instances go into customMenu; anything else stays
      // in the returned vector but is not seen by the state update.
      for( int vCount=0; vCount<vItemSize; vCount++)
      {
        if ( vItem.elementAt(vCount) instanceof MenuItem)
        {
          customMenu.add((MenuItem)vItem.elementAt(vCount));
        }
      }

      // Passes the session as an Object; the private updateMenu uses it only if it really is a
      // VdbIDLSession.
      updateMenu(type, id, idlSession, customMenu);
    }

    return vItem;
  }

  /**
   * Enables, disables, shows or hides the items of a context menu for the given selection.
   *
   * @see oracle.sysman.emSDK.client.guiComponent.selection.Selection
   * @param selection the selected node
   * @param  contextMenu actual menu being displayed.
   *
   */

  public void updateMenu( Selection selection, LWPopupMenu contextMenu )
  {
    // A null menu returns at once, before the selection is read.
    if ( contextMenu == null )
    {
      return;
    }

    String id        = selection.getID();
    VdbIDLSession idlSession = null;
    int    vxxType   = -1;
    String type      = selection.getType();
    Object currentObject = null;

    boolean isFolder               = false;

    // For an EMSelection the type string is replaced by the name derived from the index, so both
    // always agree from here on.
    if(selection instanceof EMSelection)
    {
      vxxType  = ((EMSelection)selection).getVxxType();
      type     = VxxTypeConstants.typeIndextoName(vxxType);
      isFolder = ((EMSelection)selection).isNodeTypeFolder();
    }

    currentObject = selection.getData();
    if (isFolder)
    {
      id = "";
    }

    // A folder without a type gets most items disabled
    boolean disableAllItems = isFolder && (type == null || type.trim().equals(""));

    // Take the session from the parent info or from the data itself
    VttySelectionParentInfo parentInfo = null;
    // Unlike getMenuCommandItems, the session here comes from the node data, not from
    // getTargetSession; with neither kind of data it stays null.
    if ((currentObject instanceof VttySelectionParentInfo))
    {
      parentInfo                       = ( VttySelectionParentInfo ) currentObject;
      idlSession                       = ( ( (VttySelectionParentInfo )
        currentObject ).idlSession );
    }
    else if ((currentObject instanceof VdbIDLSession)) {
      idlSession = ((VdbIDLSession)currentObject);
    }

    // Any index that isSecurityType rejects is treated like a folder, which hides or disables
    // every per-object item below (911, UNLOCK, LOCK, EXPIRE_PASSWORD, REVOKE, 10505).
    if (!VxxTypeConstants.isSecurityType(vxxType))
    {
      isFolder = true;
    }

    // Account status of the selected user, queried at most once
    String accountStatus = null;

    // Enumerate through the menu items in the menu and interrogate their Id's to enable/disable
    int menuChildCount = contextMenu.getContent().getComponentCount();

    // The child count is read once; items are only shown, hidden, enabled or disabled, never added
    // or removed, so the count stays valid.
    for( int index = 0; index < menuChildCount; index++ )
    {
      Component child = contextMenu.getContent().getComponent(index);

      if ( child instanceof MenuCommandItem )
      {
        MenuCommandItem menuCommandChild = (MenuCommandItem) child;
        int commandId                    = menuCommandChild.getCommandId();

        switch (commandId)
        {
        case 902:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          // Delegates to onUpdateCreateLike below, which also disables on a blank id and for type
          // 14.
          onUpdateCreateLike(vxxType, id, idlSession, menuCommandChild);
          break;

        case 911:
          // Enabled only for a single security object that is not under a parent node; every other
          // case disables it.
          if (!disableAllItems && !isFolder && parentInfo == null)
          {
            menuCommandChild.setEnabled(true);
            break;
          }
          child.setEnabled(false);
          break;

        case 936:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          // Inherited handler decides the state when items are not all disabled.
          onUpdateSaveList(vxxType, id, idlSession, menuCommandChild);
          break;

        case VttyCommand.CREATE:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          menuCommandChild.setEnabled(true);
          break;

        case VttyCommand.ADD_PRIVS_TO_USERS:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          // When disableAllItems is set this branch only disables; visibility is left as it was.
          child.setVisible(vxxType == 16);
          break;

        case VttyCommand.ADD_PRIVS_TO_ROLES:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          child.setVisible(vxxType == 9);
          break;

        case VttyCommand.ASSIGN_PROFILE_TO_USERS:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          // Visible for both type 8 and type 16, matching the two cases in getMenuCommandItems
          // that add it.
          child.setVisible(vxxType == 8 || vxxType == 16);
          break;

        case VttyCommand.UNLOCK:
          // The UNLOCK, LOCK and EXPIRE_PASSWORD branches share accountStatus, so the query runs
          // on the first of them met and the others reuse the result. Example: "LOCKED(TIMED)"
          // enables Unlock, disables Lock and enables Expire; "OPEN" disables Unlock and enables
          // the other two.
          if (!disableAllItems && !isFolder && vxxType == 16)
          {
            child.setVisible(true);
            if (accountStatus == null)
            {
              accountStatus = _getUserInfo(id, idlSession);
            }
            // An empty status, which _getUserInfo returns with no session, on an SQL error, on a
            // lost connection or with no matching row, leaves all three items visible but
            // disabled.
            if (!accountStatus.equals(""))
            {
              if (accountStatus.indexOf("LOCKED") >= 0)
              {
                child.setEnabled(true);
                break;
              }
              child.setEnabled(false);
              break;
            }
            child.setEnabled(false);
            break;
          }
          child.setVisible(false);
          break;

        case VttyCommand.LOCK:
          if (!disableAllItems && !isFolder && vxxType == 16)
          {
            child.setVisible(true);
            if (accountStatus == null)
            {
              accountStatus = _getUserInfo(id, idlSession);
            }
            if (!accountStatus.equals(""))
            {
              if (accountStatus.indexOf("LOCKED") >= 0)
              {
                child.setEnabled(false);
                break;
              }
              child.setEnabled(true);
              break;
            }
            child.setEnabled(false);
            break;
          }
          child.setVisible(false);
          break;

        case VttyCommand.EXPIRE_PASSWORD:
          if (!disableAllItems && !isFolder && vxxType == 16)
          {
            child.setVisible(true);
            if (accountStatus == null)
            {
              accountStatus = _getUserInfo(id, idlSession);
            }
            if (!accountStatus.equals(""))
            {
              // Example: "EXPIRED & LOCKED" contains EXPIRED, so Expire Password is disabled while
              // Unlock stays enabled.
              if (accountStatus.indexOf("EXPIRED") >= 0)
              {
                child.setEnabled(false);
                break;
              }
              child.setEnabled(true);
              break;
            }
            child.setEnabled(false);
            break;
          }
          child.setVisible(false);
          break;

        case VttyCommand.REVOKE:
          if (!disableAllItems && !isFolder && parentInfo != null)
          {
            // Revoke is offered only for types 9, 38 and 39, and only when parent info is present.
            if (vxxType != 9 && vxxType != 39 && vxxType != 38)
            {
              child.setVisible(false);
              break;
            }
            child.setVisible(true);
            break;
          }
          child.setVisible(false);
          break;

        case 10505:
          if (!disableAllItems && !isFolder)
          {
            // Disabled for type 9 and enabled for every other single object of a security type.
            if (vxxType == 9)
            {
              child.setEnabled(false);
              break;
            }
            menuCommandChild.setEnabled(true);
            break;
          }
          child.setEnabled(false);
          break;

        case 10506:
          // Needs a session from the node data; a missing session disables it even for a valid
          // object.
          if (!disableAllItems && idlSession != null)
          {
            menuCommandChild.setEnabled(true);
            break;
          }
          menuCommandChild.setEnabled(false);
          break;

        case 11010:
          // Items 11010 and 11011 are enabled only for type index 25, and 11011 also needs a
          // session.
          if (vxxType == 25 && !disableAllItems)
          {
            menuCommandChild.setEnabled(true);
            break;
          }
          menuCommandChild.setEnabled(false);
          break;

        case 11011:
          if (vxxType == 25 && !disableAllItems && idlSession != null)
          {
            menuCommandChild.setEnabled(true);
            break;
          }
          menuCommandChild.setEnabled(false);
          break;

        case 11012:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          menuCommandChild.setEnabled(true);
          break;

        case 11050:
          if (disableAllItems)
          {
            menuCommandChild.setEnabled(false);
            break;
          }
          // Inherited onUpdateExtract decides the state when items are not all disabled.
          onUpdateExtract(vxxType, id, idlSession, menuCommandChild);
          break;

        default:
          break;
        } // end switch on menu command child's id.
      } // end if on MenuCommandItem.

      else if ( child instanceof CheckboxMenuCommandItem )
      {
        // Handle Advanced selection
        CheckboxMenuCommandItem checkboxChild = (CheckboxMenuCommandItem)child;

        switch ( checkboxChild.getCommandId() )
        {
          case 10504:
            // Checkbox items are matched on command id 10504 only and handed to the inherited
            // onUpdateAdvance; other checkbox ids are left untouched.
            onUpdateAdvance(vxxType, id, idlSession, checkboxChild);
            break;
          default:
            break;
        }
      }
      else if ( child instanceof LWMenu )
      {
         boolean childVisible = false;
         boolean chilsEnable  = false;
         // The submenu is updated first, so its children's final states are known before the
         // parent entry is judged.
         updateMenu(selection,((LWMenu) child).getSubMenu());
         int recurSubCompCount = ((LWMenu) child).getSubMenu().getContent().getComponentCount();
         // Only MenuCommandItem children count, and different children may supply visibility and
         // enablement; the loop stops once both are found. A submenu with no such child ends up
         // disabled and hidden.
         for (int k=0;k<recurSubCompCount;k++)
         {
           Component tempComp=((LWMenu)child).getSubMenu().getContent().getComponent(k);
           if(tempComp instanceof MenuCommandItem )
           {
              if(tempComp.isVisible()){childVisible=true;}
              if(tempComp.isEnabled()){chilsEnable=true;}
           }
           if(childVisible&&chilsEnable)break;
         }
         if(chilsEnable)
         {
           child.setEnabled(true);
         }
         else
         {
           child.setEnabled(false);
         }
         if(childVisible)
         {
           child.setVisible(true);
         }
         else
         {
           child.setVisible(false);
         }
      }
    }

  }

  /**
   * Runs the account-status update only for type 16, then always calls the inherited
   * updateExtractMenu with the original userInfo object.
   */
  private void updateMenu(String type, String id, Object userInfo, PopupCommandMenu popupMenu)
  {
    VdbIDLSession idlSession = null;
    if (userInfo instanceof VdbIDLSession)
      idlSession = (VdbIDLSession)userInfo;
    boolean disableAllItems = true;
    // The index is recomputed from the type name, so an unknown name giving -1 skips the user
    // update but still reaches updateExtractMenu.
    int vxxType = VxxTypeConstants.typeNameToIndex(type);
    if (vxxType != -1)
    {
      switch (vxxType)
      {
       case 16:
         _updateUserMenu(id, idlSession, popupMenu);
         break;
       default:
         break;
      }
    }
    updateExtractMenu(type, id, userInfo, popupMenu);
  }

  /**
   * Returns without touching any item when the id is blank or there is no session, so those items
   * keep the state they were constructed with.
   */
  private void _updateUserMenu(String id, VdbIDLSession idlSession, PopupCommandMenu popupMenu)
  {
    // Update the menu item's status
    boolean disableAllItems = (id == null || id.equals(""))?true:false;
    if (disableAllItems || idlSession==null)
      return;
    String unlockFlag = "";

    // Queried once before the loop, so every item is judged from the same status string.
    unlockFlag = _getUserInfo(id, idlSession);
    int itemCount = popupMenu.getItemCount();
    for (int i=0; i<itemCount; i++)
    {
      Object menuItem = popupMenu.getItemAt(i);
      if(menuItem instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem item = (PopupMenuCommandItem)menuItem;
        switch(item.getCommandId())
        {
          // An empty status holds no LOCKED, so Unlock is disabled; Lock and Expire test emptiness
          // explicitly and are disabled too, matching the public updateMenu.
          case VttyCommand.UNLOCK:
            if(unlockFlag.indexOf("LOCKED") >= 0)
              item.setEnabled(true);
            else
              item.setEnabled(false);
            break;

          case VttyCommand.LOCK:
            if(!unlockFlag.equals("") && unlockFlag.indexOf("LOCKED") < 0)
              item.setEnabled(true);
            else
              item.setEnabled(false);
            break;

          case VttyCommand.EXPIRE_PASSWORD:
            if(!unlockFlag.equals("") && unlockFlag.indexOf("EXPIRED") < 0)
              item.setEnabled(true);
            else
              item.setEnabled(false);
            break;

          default:
            break;
        }
      }
    }
  }

  /**
   * Never returns null, so callers can use equals and indexOf without a check; every failure
   * collapses to the empty string.
   */
  private String _getUserInfo(String id, VdbIDLSession idlSession)
  {
    String unlockFlag = "";
    if (idlSession == null)
      return unlockFlag;
    // Double single quotes so the user name stays a literal
    String quotedId = (id == null) ? null : id.replace("'", "''");
    // Example: the id O'BRIEN becomes 'O''BRIEN' in the WHERE clause.
    String queryStr = "SELECT account_status FROM sys.dba_users" +
              " WHERE username = '"+quotedId+"'";
    try
    {
        String tmp[][] = idlSession.executeQuery(queryStr);
        // Only the first column of the first row is used; a null or empty result leaves the empty
        // string.
        if (tmp != null && tmp.length > 0 && tmp[0] != null && tmp[0].length > 0)
            unlockFlag = tmp[0][0];
    }
    catch (VdbSQLException sqlex)
    {
      // Both exceptions are traced and swallowed, so a failed lookup reads the same as an account
      // with no status.
      VxxtTRACE.stackTrace(sqlex);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return unlockFlag;
  }

  protected void onUpdateCreateLike(int vxxType, String id, VdbIDLSession idlSession, MenuCommandItem menuItem)
  {
    // trim makes a whitespace-only id count as blank, so folders (id "") and blank ids both
    // disable the item.
    boolean disableItems = (id == null || id.trim().equals(""))?true:false;

    if (!VxxTypeConstants.isSecurityType(vxxType))
    {
      disableItems = true;
    }

    if (disableItems)
    {
      menuItem.setEnabled(false);
    }
    else
    {
      switch(vxxType)
      {
        // Type 14 is always disabled, even with a valid id; every other security type is enabled.
        case 14:
          menuItem.setEnabled(false);
          break;

        default:
          menuItem.setEnabled(true);
          break;
      }
    }
  }

  /**
   * Creates a new item on each call; its label is key 3007 from the Vtty bundle, and it is the
   * only builder here that passes 10 as the last argument.
   */
  protected PopupMenuCommandItem getRMCI_REVOKE(String type)
  {
    return new PopupMenuCommandItem(VttyCommand.REVOKE,
      m_vttyMsgBundle.getMessage("3007", false),type, 10);
  }

  /**
   * Label is key 3021 from the Vtty bundle.
   */
  protected PopupMenuCommandItem getRMCI_SHOW_GRANTEE(String type)
  {
    return new PopupMenuCommandItem(VttyCommand.SHOW_GRANTEE,
      m_vttyMsgBundle.getMessage("3021", false), type, 2);
  }

  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String type)
  {
    // Uses command id 10527 and the Vto bundle rather than a VttyCommand constant and the Vtty
    // bundle.
    return new PopupMenuCommandItem(10527,
      m_vtoMsgBundle.getMessage("10033", false), type, 2);
  }

}
