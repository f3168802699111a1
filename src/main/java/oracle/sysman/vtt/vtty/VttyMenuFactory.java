/*
 * Builds and refreshes the right-click menus for the security object types in the tree.
 * getRMMenuCommandItems assembles an ordered Vector of command items from the type index and from
 * whether a named entry or the parent node is selected. The two updateMenu overloads later walk an
 * existing menu and switch its items on, off, visible or hidden. The account-status items depend
 * on the account_status that _getUserInfo reads for the selected name. The change-management
 * submenu is added only when the constructor found one of two palette applications installed, so
 * that flag is fixed for the life of the factory.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Component;
import java.awt.Menu;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyMenuFactory extends VttMenuFactory
{
  /**
   * Shared by all instances; only checkCMInstalled uses this bundle, for the submenu title, while
   * every other label comes from the "Vtty" bundle.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");
  /**
   * Set once in the constructor and never changed afterwards; it decides whether checkCMInstalled
   * adds anything.
   */
  boolean m_diffAvailable = false;

  public VttyMenuFactory()
  {
    try
    {
      // Either application name is enough; an exception from the registry lookup is swallowed, so
      // construction never fails and the flag keeps its false default.
      m_diffAvailable =
        PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") ||
        PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Returns the items in the order they are shown, with each separator as its own element. A null
   * or empty name means the parent node is selected, which gets group-level commands instead of
   * the per-entry create-like, edit, remove and status items. For example, index 9 with name "X"
   * and a VttySelectionParentInfo context gives create, create like, quick edit, revoke, the
   * common items, a separator, show grantee, the optional submenu, a separator and find objects.
   */
  public Vector getRMMenuCommandItems(String type, String name, Object ctx)
  {
    VttySelectionParentInfo parentInfo = null;
    VdbIDLSession session = null;
    if (ctx instanceof VdbIDLSession)
    {
      session = (VdbIDLSession)ctx;
    }
    Vector items = new Vector();

    // Checked before typeNameToIndex, so a null type never reaches the lookup and the caller gets
    // an empty Vector.
    if (type == null)
    {
      return items;
    }

    // name is null or empty string means we are processing menu for
    // the parent (root) node.
    boolean isParent = (name == null || name.equals(""));
    PopupMenuCommandItem pmci = null;
    // -1 means the name is not a known type; a known index without a case below falls through to
    // default.
    int index = VxxTypeConstants.typeNameToIndex(type);
    if (index != -1)
    {
      switch (index)
      {
        // Create is added before the branch, so it heads the menu for the parent and for a named
        // entry alike.
        case 8:

            items.addElement(this.getRMCI_SYS_CREATE(type));

            if (isParent)
            {
              // The flags form a bit mask that tells addCommonObjectMenus which shared items to
              // append.
              addCommonObjectMenus(items, SHOW_DEPENDENCIES |
                                           SHOW_OBJECT_DDL |
                                           LIST_REPORT,
                                   isParent, type);
              items.addElement(VtxSeperator.getSeperator());
              items.addElement(new PopupMenuCommandItem(
                  8503,
                  m_vttyMsgBundle.getMessage("3002", false),
                  type,
                  2));
            }
            else
            {
              // Per-entry items are added before the shared ones, so they sit directly under
              // Create.
              items.addElement(this.getRMCI_SYS_CREATE_LIKE(type));
              items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));
              items.addElement(this.getRMCI_SYS_REMOVE(type));
              addCommonObjectMenus(items, SHOW_DEPENDENCIES |
                                           SHOW_OBJECT_DDL |
                                           LIST_REPORT,
                                   isParent, type);
            }

            // "Quick Diff" and "Quick Capture"
            checkCMInstalled(items, type);

            // dependency search
            items.addElement(VtxSeperator.getSeperator());
            // Find-objects always ends the list, behind its own separator, whether or not the
            // change-management submenu was added.
            items.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;
        // role
        case 9:
            items.addElement(this.getRMCI_SYS_CREATE(type));

            if (isParent)
            {
              addCommonObjectMenus(items, SHOW_DEPENDENCIES |
                                          SHOW_OBJECT_DDL |
                                          LIST_REPORT,
                                   isParent, type);
              items.addElement(VtxSeperator.getSeperator());
              items.addElement(new PopupMenuCommandItem(8502,
                  m_vttyMsgBundle.getMessage("3001", false),
                      type, 2));
            }
            else
            {
              items.addElement(this.getRMCI_SYS_CREATE_LIKE(type));
              items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));

              // selected below a grantee: revoke instead of remove
              if (ctx instanceof VttySelectionParentInfo)
              {
                items.addElement(this.getRMCI_REVOKE(type));
              }
              else
              {
                items.addElement(this.getRMCI_SYS_REMOVE(type));
              }

              // Object DDL should appear after "Edit" "Create Like" and "Delete"
              addCommonObjectMenus(items, SHOW_OBJECT_DDL |
                                           LIST_REPORT,
                                   isParent, type);
              // Unlike the parent branch, this entry branch leaves dependencies out of the mask.
              items.addElement(VtxSeperator.getSeperator());
              // Show Grantee is only offered on a named entry, never on the parent node.
              items.addElement(this.getRMCI_SHOW_GRANTEE(type));
            }

            // "Quick Diff" and "Quick Capture"
            checkCMInstalled(items, type);

            // dependency search
            items.addElement(VtxSeperator.getSeperator());
            items.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;
        // user
        case 16:
          // add the create menu
            items.addElement(this.getRMCI_SYS_CREATE(type));

            if (isParent)
            {
              addCommonObjectMenus(items, SHOW_DEPENDENCIES |
                                           SHOW_OBJECT_DDL |
                                           LIST_REPORT,
                                   isParent, type);

              items.addElement(VtxSeperator.getSeperator());

              // The parent of index 16 gets two group commands; 8503 is the same command that the
              // parent of index 8 gets.
              items.addElement(new PopupMenuCommandItem(8501,
                        m_vttyMsgBundle.getMessage("3000", false),
                          type, 2));
              items.addElement(new PopupMenuCommandItem(8503,
                        m_vttyMsgBundle.getMessage("3002", false),
                          type, 2));
            }
            else
            {
              // add the create like and quick edit menus
              items.addElement(this.getRMCI_SYS_CREATE_LIKE(type));
              items.addElement(this.getRMCI_SYS_QUICK_EDIT(type));

              // add the remove menu
              items.addElement(this.getRMCI_SYS_REMOVE(type));

              // Object DDL should appear after "Edit" "Create Like" and "Delete"
              addCommonObjectMenus(items, SHOW_DEPENDENCIES |
                                          SHOW_OBJECT_DDL |
                                          LIST_REPORT,
                                   isParent, type);

              // account status menus
              items.addElement(VtxSeperator.getSeperator());
              // The three status commands are always added for a named entry; updateMenu later
              // enables or disables them from that name's account_status.
              items.addElement(new PopupMenuCommandItem(8505,
                                    m_vttyMsgBundle.getMessage("3004", false),
                                      type, 2));
              items.addElement(new PopupMenuCommandItem(8506,
                                    m_vttyMsgBundle.getMessage("3005", false),
                                      type, 2));
              items.addElement(new PopupMenuCommandItem(8507,
                                    m_vttyMsgBundle.getMessage("3006", false),
                                      type, 2));

            }

            // "Quick Diff" and "Quick Capture"
            checkCMInstalled(items, type);

            // Find DB Objects. dependency search
            items.addElement(VtxSeperator.getSeperator());
            items.addElement(getRMCI_FIND_DB_OBJECTS(type));
          break;
        // object grant
        case 38:
        // Indexes 38 and 39 share one branch and get only revoke and show grantee, whatever the
        // name, with no create, common items or submenu.
        case 39:
            items.addElement(getRMCI_REVOKE(type));
            // Show Grantee
            items.addElement(VtxSeperator.getSeperator());
            items.addElement(this.getRMCI_SHOW_GRANTEE(type));
          break;
        default:
            // An unmatched index adds nothing, so the caller receives an empty Vector.
            VxxtTRACE.out(
              "unknow object type in VttyMenuFactory: " + type);
      }
    }
    else
      VxxtTRACE.out("unknow type in VttyMenuFactory: " + type);
    return items;
  }

  /**
   * Appends a separator plus a java.awt.Menu holding the quick diff and quick capture items, or
   * nothing when m_diffAvailable is false. The separator is added inside the check, so a missing
   * submenu leaves no stray separator.
   */
  public void checkCMInstalled(Vector items, String type)
  {
    if (m_diffAvailable)
    {
      Menu submenu = null;
      submenu = new Menu(
        m_vtoMsgBundle.getMessage("3352", false));

      submenu.add(this.getRMCI_QUICK_DIFF(type));
      submenu.add(this.getRMCI_QUICK_CAPTURE(type));
      items.addElement(VtxSeperator.getSeperator());
      items.addElement(submenu);
    }
  }

  public Vector getMenuCommandItems(String type, String name, Object ctx)
  {
    VttySelectionParentInfo parentInfo = null;
    VdbIDLSession session = null;
    Vector items = null;

    if (ctx instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) ctx;
    }

    return items;
  }

  /**
   * Refreshes an existing lightweight popup in place and recurses into its submenus. Each
   * MenuCommandItem is first re-enabled, so state left over from an earlier selection never
   * carries over, and is then disabled or hidden according to its command id. Root means both name
   * and type are blank, and parent means the name is blank. The account status is queried at most
   * once per menu level, and only when one of 8505-8507 applies.
   */
  public void updateMenu(String type, String name, Object ctx,
                         LWPopupMenu menu)
  {
    VdbIDLSession session = null;
    VttySelectionParentInfo parentInfo = null;

    // A VttySelectionParentInfo context carries its own session and marks the selection as lying
    // under another object, which the 911 and 8508 rules test.
    if (ctx instanceof VttySelectionParentInfo)
    {
      parentInfo = (VttySelectionParentInfo)ctx;
      session = parentInfo.idlSession;
    }
    else if (ctx instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) ctx;
    }

    int index = VxxTypeConstants.typeNameToIndex(type);

    // trim() is used here, unlike in getRMMenuCommandItems, so a name made only of spaces also
    // counts as the parent.
    boolean isParent = (name == null || name.trim().equals(""));
    boolean isRoot = isParent && (type == null || type.trim().equals(""));

    // non-security types are handled like parent nodes
    if (!VxxTypeConstants.isSecurityType(index))
    {
      // Forcing parent here hides 8505-8507 and disables 911 for every non-security type.
      isParent = true;
    }

    String userInfo = null;

    // Only direct children are visited; nested menus are handled by the LWMenu branch below.
    int cnt = menu.getContent().getComponentCount();
    for (int i = 0; i < cnt; ++i)
    {
      Component comp = menu.getContent().getComponent(i);
      if (comp instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem) comp;
        // The reset means the rules below only ever need to disable or hide.
        item.setEnabled(true);

        switch (item.getCommandId())
        {
          // create like
          case 902:
            if (isRoot)
            {
              item.setEnabled(false);
            }
            else
            {
              // For non-root selections onUpdateCreateLike applies its own checks on the name and
              // the type.
              this.onUpdateCreateLike(index, name, session, item);
            }

            break;

          case 911:
            // Stays enabled only for a named security entry that is not shown under another
            // object.
            if (isRoot || isParent || parentInfo != null)
            {
              comp.setEnabled(false);
            }

            break;

          case 8500:
            if (isRoot)
            {
              item.setEnabled(false);
            }

            break;

          case 8501:
            if (isRoot)
            {
              item.setEnabled(false);
            }
            else
            {
              // Only visibility follows the type; enablement keeps the value from the reset.
              item.setVisible(index == 16);
            }

            break;

          case 8502:
            if (isRoot)
            {
              item.setEnabled(false);
            }
            else
            {
              item.setVisible(index == 9);
            }

            break;

          case 8503:
            if (isRoot)
            {
              item.setEnabled(false);
            }
            else
            {
              // Visible for both indexes whose parent menus receive 8503 in getRMMenuCommandItems.
              item.setVisible(index == 8 ||
                              index == 16);
            }

            break;

          case 8505:
            // Enabled only when the status contains LOCKED: "LOCKED(TIMED)" enables it, "OPEN"
            // disables it, and an empty status from no session, no row or a failed query also
            // disables it.
            if (!isRoot && !isParent && index == 16)
            {
              item.setVisible(true);

              if (userInfo == null)
              {
                // userInfo is shared by 8505-8507 within this loop, so only the first of them to
                // arrive runs the query.
                userInfo = this._getUserInfo(name, session);
              }

              if (!userInfo.equals(""))
              {
                if (userInfo.indexOf("LOCKED") >= 0)
                {
                  item.setEnabled(true);
                }
                else
                {
                  item.setEnabled(false);
                }
              }
              else
              {
                item.setEnabled(false);
              }
            }
            else
            {
              item.setVisible(false);
            }

            break;

          case 8506:
            // The opposite of 8505: enabled when the status lacks LOCKED, so "OPEN" enables it and
            // "EXPIRED & LOCKED" disables it.
            if (!isRoot && !isParent && index == 16)
            {
              item.setVisible(true);

              if (userInfo == null)
              {
                userInfo = this._getUserInfo(name, session);
              }

              if (!userInfo.equals(""))
              {
                if (userInfo.indexOf("LOCKED") >= 0)
                {
                  item.setEnabled(false);
                }
                else
                {
                  item.setEnabled(true);
                }
              }
              else
              {
                item.setEnabled(false);
              }
            }
            else
            {
              item.setVisible(false);
            }

            break;

          case 8507:
            // Enabled unless the status contains EXPIRED, so "EXPIRED & LOCKED" disables it while
            // "LOCKED" alone leaves it enabled.
            if (!isRoot && !isParent && index == 16)
            {
              item.setVisible(true);

              if (userInfo == null)
              {
                userInfo = this._getUserInfo(name, session);
              }

              if (!userInfo.equals(""))
              {
                if (userInfo.indexOf("EXPIRED") >= 0)
                {
                  item.setEnabled(false);
                }
                else
                {
                  item.setEnabled(true);
                }
              }
              else
              {
                item.setEnabled(false);
              }
            }
            else
            {
              item.setVisible(false);
            }

            break;

          case 8508:
            // Shown only for a named entry under another object with index 9, 38 or 39, the same
            // cases in which getRMMenuCommandItems adds revoke (8508).
            if (!isRoot && !isParent && parentInfo != null)
            {
              if (index == 9 ||
                  index == 39 ||
                  index == 38)
              {
                item.setVisible(true);
              }
              else
              {
                item.setVisible(false);
              }
            }
            else
            {
              item.setVisible(false);
            }

            break;

          case 10505:
            // Disabled for the root, the parent and index 9 entries; every other named entry keeps
            // it enabled.
            if (!isRoot && !isParent)
            {
              if (index == 9)
              {
                comp.setEnabled(false);
              }
            }
            else
            {
              comp.setEnabled(false);
            }

            break;

          case 10506:
            // Needs a session as well as a non-root selection.
            if (isRoot || session == null)
            {
              item.setEnabled(false);
            }

            break;

          case 11010:
            // Only index 25 can keep 11010 enabled; 11011 below also needs a session.
            if (index != 25 || isRoot)
            {
              item.setEnabled(false);
            }

            break;

          case 11011:
            if (index != 25 || isRoot || session == null)
            {
              item.setEnabled(false);
            }

            break;

          case 11012:
            if (isRoot)
            {
              item.setEnabled(false);
            }

            break;

          // extract DDL
          case 11050:
            if (isRoot)
            {
              item.setEnabled(false);
            }
            else
            {
              // For non-root selections, extract enablement is left to onUpdateExtract.
              this.onUpdateExtract(index, name, session, item);
            }

            break;
        }
      }
      else if (comp instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem item = (CheckboxMenuCommandItem) comp;

        switch (item.getCommandId())
        {
          case 10504:
            // Checkbox items are not reset like command items; only 10504 is updated, through
            // onUpdateAdvance.
            this.onUpdateAdvance(index, name, session, item);
            break;
          default:
            break;
        }
      }
      else if (comp instanceof LWMenu)
      {
        // The recursive call passes the same type, name and context, so submenu items follow the
        // same rules, and that level fetches the account status on its own.
        this.updateMenu(type, name, ctx, ( (LWMenu) comp).getSubMenu());

        boolean hasVisible = false;
        boolean hasEnabled = false;

        int subCnt = ( (LWMenu) comp).getSubMenu().getContent().
            getComponentCount();
        // Only MenuCommandItem children count, so separators, checkbox items and nested menus
        // never keep a submenu shown; the scan stops once both flags are true.
        for (int j = 0; j < subCnt; ++j)
        {
          Component comp2 = ( (LWMenu) comp).getSubMenu().getContent().
              getComponent(j);

          if (comp2 instanceof MenuCommandItem && comp2.isVisible())
          {
            hasVisible = true;
          }

          if (comp2 instanceof MenuCommandItem && comp2.isEnabled())
          {
            hasEnabled = true;
          }

          if (hasVisible && hasEnabled)
          {
            break;
          }
        }

        // A submenu whose counted items are all disabled is disabled, and one with none visible is
        // hidden; for example, a submenu holding only 8505-8507 disappears on a parent node even
        // though the reset left those items enabled.
        if (hasEnabled)
        {
          comp.setEnabled(true);
        }
        else
        {
          comp.setEnabled(false);
        }

        if (hasVisible)
        {
          comp.setVisible(true);
        }
        else
        {
          comp.setVisible(false);
        }
      }
    }
  }

  /**
   * Only index 16 gets its status items updated; the superclass's extract update runs for every
   * type, including unknown ones.
   */
  public void updateMenu(String type, String name, Object ctx,
                         PopupCommandMenu menu)
  {
    VdbIDLSession session = null;

    if (ctx instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) ctx;
    }

    int index = VxxTypeConstants.typeNameToIndex(type);
    if (index != -1)
    {
      switch (index)
      {
        case 16:
          this._updateUserMenu(name, session, menu);
          break;
      }
    }

    this.updateExtractMenu(type, name, ctx, menu);
  }

  private void _updateUserMenu(String name, VdbIDLSession session,
                               PopupCommandMenu menu)
  {
    // Without a name or a session there is nothing to query, so the items keep whatever state they
    // already have.
    boolean isParent = (name == null || name.equals(""));

    if ( isParent || session == null)
    {
      return;
    }

    // Fetched once before the loop, because all three status items read it.
    String userInfo = this._getUserInfo(name, session);

    int cnt = menu.getItemCount();
    for (int i = 0; i < cnt; ++i)
    {
      Object o = menu.getItemAt(i);
      if (o instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem pmci = (PopupMenuCommandItem)o;

        switch (pmci.getCommandId())
        {
          case 8505:
            // No empty check is needed here: an empty status contains no LOCKED, so 8505 ends up
            // disabled either way.
            if (userInfo.indexOf("LOCKED") >= 0)
            {
              pmci.setEnabled(true);
            }
            else
            {
              pmci.setEnabled(false);
            }

            break;

          case 8506:
            // Same rules as the LWPopupMenu overload; for example, "OPEN" enables 8506 and 8507
            // and leaves 8505 disabled.
            if (!userInfo.equals(""))
            {
              if (userInfo.indexOf("LOCKED") >= 0)
              {
                pmci.setEnabled(false);
              }
              else
              {
                pmci.setEnabled(true);
              }
            }
            else
            {
              pmci.setEnabled(false);
            }

            break;

          case 8507:
            if (!userInfo.equals(""))
            {
              if (userInfo.indexOf("EXPIRED") >= 0)
              {
                pmci.setEnabled(false);
              }
              else
              {
                pmci.setEnabled(true);
              }
            }
            else
            {
              pmci.setEnabled(false);
            }

            break;
        }
      }
    }
  }

  /**
   * Returns the first column of the first row for the name, or "" when there is no session, no
   * row, or the query throws one of the two caught exceptions, which are only traced. Callers
   * treat "" as an unknown status and disable the status items.
   */
  private String _getUserInfo(String name, VdbIDLSession session)
  {
    String userInfo = "";
    if ( session == null )
    {
      return userInfo;
    }

    // quotes in the name are doubled to keep the literal intact
    String sql = "SELECT account_status FROM sys.dba_users WHERE username = '" +
        (name == null ? null : name.replace("'", "''")) + "'";

    try
    {
      // The name is compared exactly, so for name A'B the query ends with WHERE username = 'A''B'.
      String[][] result = session.executeQuery(sql);

      // Every level is checked, because a missing or empty result must leave userInfo at "".
      if (result != null && result.length > 0 && result[0] != null &&
          result[0].length > 0)
      {
        userInfo = result[0][0];
      }
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.stackTrace(ex);
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.stackTrace(ex);
    }

    return userInfo;
  }

  /**
   * Disabled for a blank name and for non-security indexes; among the security indexes only 14
   * stays disabled, and all others are enabled.
   */
  protected void onUpdateCreateLike(int index, String name, VdbIDLSession session,
                                   MenuCommandItem item)
   {
     boolean isParent = (name == null || name.trim().equals(""));
     boolean isSecObj = VxxTypeConstants.isSecurityType(index);

     if (isParent || !isSecObj)
     {
       item.setEnabled(false);
       return;
     }

     switch(index)
     {
       case 14:
         item.setEnabled(false);
         break;
       default:
         item.setEnabled(true);
     }
   }

  /**
   * Uses command 8508, the id that updateMenu shows only for entries under another object.
   */
  protected PopupMenuCommandItem getRMCI_REVOKE(String type)
  {
    return new PopupMenuCommandItem(8508,
                                    m_vttyMsgBundle.getMessage("3007", false),
                                    type, 10);
  }
  protected PopupMenuCommandItem getRMCI_SHOW_GRANTEE(String type)
  {
    return new PopupMenuCommandItem(8509,
                                    m_vttyMsgBundle.getMessage("3021", false),
                                    type, 2);
  }

  /**
   * True for every index that is not a security type, the exact inverse of isSecurityType.
   */
  protected static boolean isContainerType(int index)
  {
    if (VxxTypeConstants.isSecurityType(index) == false)
    {
      return true;
    }
    return false;
  }
}
