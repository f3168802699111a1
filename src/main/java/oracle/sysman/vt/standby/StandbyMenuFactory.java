/*
 * Builds and refreshes the context menus for standby tree nodes. getMenuCommandItems reads the
 * first selection's type name and data, and extracts a database session or a standby context from
 * that data. It maps the type name to an index and picks items by that index and by the enabled
 * flags and site type found in the context. updateMenu walks an existing popup and enables or
 * disables items by command id, mostly on whether a session is present, and derives each submenu's
 * enabled and visible state from its items. Only selection[0] is ever read.
 */
package oracle.sysman.vt.standby;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyMenuFactory extends VttMenuFactory {
  /**
   * These bundles are static, so every factory instance shares them. The item labels below come
   * from StandbyMsgBundle and m_vtaMsgBundle by message key.
   */
  private static MessageBundle      m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle      StandbyMsgBundle = new MessageBundle("Standby");
  private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");
  private static MessageBundle      m_vtaMsgBundle = new MessageBundle("Vta");
  private static boolean            m_packsInstChecked = false;
  private static Object             m_packInitLock = new Object();
  private static boolean            m_bDBDiffInstalled = false;
  private static boolean            m_bTuningPackInstalled = false;

  /**
   * Returns a new Vector, which is empty when the selection is null, empty or untyped, or has a
   * type index the switch does not handle. Items are built anew on each call, so setEnabled on one
   * affects only this call's result.
   */
  public Vector getMenuCommandItems(Selection[] selection) {
    Vector                menuItems = new Vector();


    if (selection != null && selection.length > 0) {
      String                object_type = null;
      String                object_id = null;
      Object                seldata = null;

      object_type = selection[0].getType();

      // don't show menus if no object type supplied.
      if (object_type == null) {
        return menuItems;
      }

      // Data may be a VdbIDLSession, a StandbyContext, or anything else. In the last case the
      // defaults below stand: no session, objtype null, both enabled flags true, and not a standby
      // database.
      seldata = selection[0].getData();
      VdbIDLSession s = null;
      String objtype =null;
      boolean obj_enabled = true;
      boolean parent_enabled = true;
      boolean is_standby_db = false;

      VxxtTRACE.out("** StandbyMenuFactory.getMenuCommandItems()");

                /* get the java vdb session object corresponding to
                   the selection that was made if one is present */
      if(seldata instanceof VdbIDLSession)
      {
        s = (VdbIDLSession)seldata;
      }
      else if (seldata instanceof StandbyContext)
      {
                // The context's info decides where the flags come from. A SiteInfo supplies its
                // own type and enabled state and takes the parent state from its ConfigInfo
                // parent. A VboEnumInfo supplies type and enabled from its fields, and the context
                // supplies parent state and standby-database status.
                Object sbi = ((StandbyContext)seldata).getStandbyInfo();
                if (sbi instanceof SiteInfo)
                {
                        VxxtTRACE.out("\tinstanceof SiteInfo");
                        objtype = ((SiteInfo)sbi).getType();
                        obj_enabled =((SiteInfo)sbi).isEnabled();
                        // The parent must be a ConfigInfo; any other parent type makes this cast
                        // throw ClassCastException.
                        parent_enabled = ((ConfigInfo)((StandbyInfo)sbi).getParent()).isEnabled();

                }
                else
                if(sbi instanceof VboEnumInfo )
                {
                        VxxtTRACE.out("\tinstanceof ResourceInfo");
                        objtype = ((VboEnumInfo)sbi).type;
                        obj_enabled = StandbyInfo.isEnabled(((VboEnumInfo)sbi).enabled);
                        parent_enabled = ((StandbyContext)seldata).isParentEnabled();
                        is_standby_db  = ((StandbyContext)seldata).isStandbyDB();
                }
      }

      VxxtTRACE.out("\tobjtype = "+objtype);
      VxxtTRACE.out("\tobj_enabled = "+obj_enabled);
      VxxtTRACE.out("\tparent_enabled = "+parent_enabled);

      object_id = selection[0].getID();
      boolean nonHomogenousSelections = true;
      if (object_id == null || object_id.equals(""))
      {
        nonHomogenousSelections = true;
      }
      else
      {
        nonHomogenousSelections = false;
      }

      Vector defaultCommandItems = null;

      // Every candidate item is built before the switch, used or not, each with object_type as its
      // context and 2 as the final argument. Some ids repeat under different labels: 14506 for
      // stateChangeWizard, failover and cancel, and 14519 for the four remove items. updateMenu
      // therefore treats each group alike.
      PopupMenuCommandItem createConfiguration = new PopupMenuCommandItem(
      14501,
      StandbyMsgBundle.getMessage("3000", false),
      object_type,
      2);

      PopupMenuCommandItem viewSiteDetails = new PopupMenuCommandItem(
      14509,
      StandbyMsgBundle.getMessage("3015", false),
      object_type,
      2);


      PopupMenuCommandItem viewTargetActProperties = new PopupMenuCommandItem(
      14514,
      m_vtaMsgBundle.getMessage("3015", false),
      object_type,
      2);

      PopupMenuCommandItem configureTargetActWizard = new PopupMenuCommandItem(
      14516,
      m_vtaMsgBundle.getMessage("3014", false),
      object_type,
      2);

      PopupMenuCommandItem configureWizard = new PopupMenuCommandItem(
      14512,
      StandbyMsgBundle.getMessage("3009", false),
      object_type,
      2);

      PopupMenuCommandItem switchoverWizard = new PopupMenuCommandItem(
      14513,
      StandbyMsgBundle.getMessage("3010", false),
      object_type,
      2);

      PopupMenuCommandItem failoverWizard = new PopupMenuCommandItem(
      14502,
      StandbyMsgBundle.getMessage("3002", false),
      object_type,
      2);

      PopupMenuCommandItem scheduleStateChangeWizard = new PopupMenuCommandItem(
      14507,
      StandbyMsgBundle.getMessage("3008", false),
      object_type,
      2);

      // This shares label 3008 with scheduleStateChangeWizard but carries 14506 instead of 14507,
      // so updateMenu gates the two differently.
      PopupMenuCommandItem stateChangeWizard = new PopupMenuCommandItem(
      14506,
      StandbyMsgBundle.getMessage("3008", false),
      object_type,
      2);

      PopupMenuCommandItem removeStandby = new PopupMenuCommandItem(
      14519,
      StandbyMsgBundle.getMessage("3004", false),
      object_type,
      2);

      PopupMenuCommandItem manageDB = new PopupMenuCommandItem(
        14529,
        StandbyMsgBundle.getMessage("4162", false),
        object_type,
        2);

      PopupMenuCommandItem dbDiff = new PopupMenuCommandItem(
        14530,
        StandbyMsgBundle.getMessage("4163", false),
        object_type,
        2);

      PopupMenuCommandItem dbPerfDiff = new PopupMenuCommandItem(
        14504,
        StandbyMsgBundle.getMessage("3018", false),
        object_type,
        2);

      PopupMenuCommandItem dbView = new PopupMenuCommandItem(
        14521,
        StandbyMsgBundle.getMessage("3975", false),
        object_type,
        2);


      PopupMenuCommandItem viewProperties = new PopupMenuCommandItem(
      14510,
      StandbyMsgBundle.getMessage("3015", false),
      object_type,
      2);

      PopupMenuCommandItem addExpression = new PopupMenuCommandItem(
      14541,
      StandbyMsgBundle.getMessage("3019", false),
      object_type,
      2);

      PopupMenuCommandItem failover = new PopupMenuCommandItem(
      14506,
      StandbyMsgBundle.getMessage("3008", false),
      object_type,
      2);

      PopupMenuCommandItem remove = new PopupMenuCommandItem(
      14519,
      StandbyMsgBundle.getMessage("3004", false),
      object_type,
      2);

      PopupMenuCommandItem viewSiteProperties = new PopupMenuCommandItem(
      14511,
      StandbyMsgBundle.getMessage("3015", false),
      object_type,
      2);

      PopupMenuCommandItem removeSite = new PopupMenuCommandItem(
      14519,
      StandbyMsgBundle.getMessage("3004", false),
      object_type,
      2);

      PopupMenuCommandItem establish = new PopupMenuCommandItem(
      14537,
      StandbyMsgBundle.getMessage("4178", false),
      object_type,
      2);

      PopupMenuCommandItem viewStatusChangeProps = new PopupMenuCommandItem(
      14520,
      StandbyMsgBundle.getMessage("3015", false),
      object_type,
      2);

      PopupMenuCommandItem cancel = new PopupMenuCommandItem(
      14506,
      StandbyMsgBundle.getMessage("3007", false),
      object_type,
      2);

      PopupMenuCommandItem removeStateChange = new PopupMenuCommandItem(
      14519,
      StandbyMsgBundle.getMessage("3004", false),
      object_type,
      2);

        int standby_objtype = -1;
        // A result of -1 is only traced and gives an empty list. The folder proxy's type name maps
        // back to 130 and gets just createConfiguration.
        standby_objtype = VxxTypeConstants.typeNameToIndex(object_type);
        VxxtTRACE.out("StandbyMenuFactory: "+object_type+" "+standby_objtype,2);
        if(standby_objtype != -1)
        {
                switch(standby_objtype)
                {
                        case 130:
                        {
                                menuItems.addElement(createConfiguration);
                                break;
                        }
                        // Without a session only the properties item and the scheduled
                        // state-change item appear. With a session, the full list comes back in
                        // groups split by separators.
                        case 131:
                                if(s == null)
                                {
                                        menuItems.addElement(viewTargetActProperties);
                                        menuItems.addElement(scheduleStateChangeWizard);

                                }
                                else
                                {
                                        menuItems.addElement(viewSiteDetails);
                                        menuItems.addElement(stateChangeWizard);
                                        menuItems.addElement(VtxSeperator.getSeperator());
                                        menuItems.addElement(viewTargetActProperties);
                                        menuItems.addElement(configureTargetActWizard);
                                        menuItems.addElement(VtxSeperator.getSeperator());
                                        menuItems.addElement(switchoverWizard);
                                        menuItems.addElement(configureWizard);
                                        menuItems.addElement(VtxSeperator.getSeperator());
                                        menuItems.addElement(manageDB);
                                        menuItems.addElement(dbDiff);
                                        // The item is disabled after it is added; the Vector holds
                                        // the same reference, so the returned item carries the
                                        // change.
                                        if(obj_enabled != true)
                                                dbDiff.setEnabled(false);
                                        menuItems.addElement(failoverWizard);
                                        menuItems.addElement(dbPerfDiff);
                                        menuItems.addElement(dbView);
                                }
                        break;
                        // Failover needs objtype STANDBY, which is set only from a StandbyContext;
                        // manageDB and dbDiff also need the parent enabled. For a STANDBY SiteInfo
                        // under a disabled ConfigInfo, the menu is viewProperties, then
                        // addExpression in expert mode, then failover.
                        case 132:
                        {
                                menuItems.addElement(viewProperties);

                                // addExpression appears only while StandbyUtil reports expert
                                // mode.
                                if(StandbyUtil.getExpertMode())
                                        menuItems.addElement(addExpression);

                                if ((objtype != null) && objtype.equals("STANDBY"))
                                {
                                        menuItems.addElement(failover);
                                }
                                if(objtype != null && parent_enabled == true && objtype.equals("STANDBY"))
                                {
                                                menuItems.addElement(manageDB);
                                                menuItems.addElement(dbDiff);
                                }

                                if(obj_enabled != true)
                                        dbDiff.setEnabled(false);
                                break;
                        }
                        // The extra items need a non-null objtype, meaning StandbyContext data
                        // with SiteInfo or VboEnumInfo, and an enabled parent. Whether or not it
                        // is a standby database, dbDiff is then disabled when the object itself is
                        // disabled.
                        case 133:
                                        menuItems.addElement(viewSiteProperties);
                                        if(objtype != null && parent_enabled == true)
                                        {
                                                menuItems.addElement(VtxSeperator.getSeperator());
                                                menuItems.addElement(manageDB);
                                                menuItems.addElement(dbDiff);
                                                menuItems.addElement(establish);
                                                if(is_standby_db == true)
                                                {
                                                        if(obj_enabled != true)
                                                                dbDiff.setEnabled(false);
                                                }
                                                else
                                                {
                                                        if(obj_enabled != true)
                                                                dbDiff.setEnabled(false);
                                                }
                                        }
                                        break;
                        // Properties and cancel always appear. The separator and remove item
                        // follow only when objtype is set and the parent is enabled.
                        case 134:
                                        menuItems.addElement(viewStatusChangeProps);
                                        menuItems.addElement(cancel);
                                        if(objtype != null && parent_enabled == true)
                                        {
                                                menuItems.addElement(VtxSeperator.getSeperator());
                                                menuItems.addElement(removeStateChange);

                                        }
                                        break;
                        default:
                                        break;

                }
        }
        else
        {
                VxxtTRACE.out("unknown type in StandbyMenuFactory: "+object_type,2);
        }
    }
    return menuItems;
  }

  /**
   * Returns null whatever its arguments, so callers must handle null rather than an empty Vector.
   */
  public Vector getMenuCommandItems(String object_type, String object_id, Object seldata) {
    Vector menuItems = null;

                /* get the java vdb session object corresponding to
                   the selection that was made if one is present */
      VdbIDLSession s = null;
      if(seldata instanceof VdbIDLSession)
      {
         s = (VdbIDLSession)seldata;
      }

    return menuItems;
  }

  /**
   * Does nothing for an empty selection or a popup with no content. Otherwise it reads
   * selection[0]'s data and type once, then visits each top-level component in order.
   */
  public void updateMenu(Selection[] selection, LWPopupMenu popup_menu) {
    int                   i = 0;

    if (selection == null || selection.length <= 0) {
      return;
    }

    if( popup_menu == null || popup_menu.getContent() == null || popup_menu.getContent().getComponentCount() == 0 )
    {
      return;
    }

    String                object_type = null;
    String                object_id = null;

    VdbIDLSession s = null;
    Object                seldata = selection[0].getData();

    if(seldata instanceof VdbIDLSession)
    {
      s = (VdbIDLSession)seldata;
    }

    object_type = selection[0].getType();
    // target_type is passed on unchanged to the 14506 check and to onUpdateAdvance.
    int target_type = VxxTypeConstants.typeNameToIndex(object_type);

    object_id = selection[0].getID();
    boolean nonHomogenousSelections = true;
    if ((object_id == null || object_id.trim().equals("")) && (object_type == null || object_type.trim().equals("")))
    {
      nonHomogenousSelections = true;
    }
    else
    {
      nonHomogenousSelections = false;
    }

    boolean defaultCommandItems = true;
    if((VxxTypeConstants.isStandbyType(target_type)) || nonHomogenousSelections)
    {
    }
    else
    {
      defaultCommandItems = false;
    }

    int menuCompCount = popup_menu.getContent().getComponentCount();
    for (i=0; i<menuCompCount; i++)
    {
      Component menuComp = popup_menu.getContent().getComponent(i);
      if (menuComp instanceof MenuCommandItem)
      {
        MenuCommandItem mci = (MenuCommandItem)menuComp;
        // Each command item is re-enabled first, which clears state left by an earlier selection;
        // only the ids below can end up disabled.
        mci.setEnabled(true);
        switch (mci.getCommandId())
        {
          // failover on a standby site node works from its standby context
          case 14506:
            // With StandbyContext data on type 132 there is no session, yet 14506 stays enabled.
            // With the same data on type 134 it is disabled.
            if (s == null && !(seldata instanceof StandbyContext && target_type == 132))
            {
              mci.setEnabled(false);
            }
            break;
          // these commands need a database session
          case 14502:
          case 14504:
          case 14507:
          case 14509:
          case 14512:
          case 14513:
          case 14516:
          case 14519:
          case 14521:
            // For StandbyContext data all of these turn off, including every remove item with id
            // 14519.
            if (s == null)
            {
              mci.setEnabled(false);
            }
            break;
          default:
            break;
        }
      }
      else if (menuComp instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem cmci = (CheckboxMenuCommandItem)menuComp;
        switch (cmci.getCommandId())
        {
          case 10504:
            // Checkbox id 10504 is handed to onUpdateAdvance with the type index, the id and the
            // session; other checkbox items are left unchanged.
            onUpdateAdvance(target_type, object_id, s, cmci);
            break;
          default:
            break;
        }
      }
      else if (menuComp instanceof LWMenu)
      {
        // recurse through the submenu and see if anything is visible and enabled
        updateMenu(object_type, object_id, seldata, ((LWMenu)menuComp).getSubMenu());
        // After the submenu is updated, it is enabled if any direct command item is enabled and
        // visible if any is visible, and these may be different items. The scan stops once both
        // are found. A submenu with no command items ends up disabled and hidden.
        boolean itemEnabled = false;
        boolean itemVisible = false;

        int count = ((LWMenu)menuComp).getSubMenu().getContent().getComponentCount();
        for (int j=0; j<count; j++)
        {
          Component subMenuComp = ((LWMenu)menuComp).getSubMenu().getContent().getComponent(j);
          if (subMenuComp instanceof MenuCommandItem && subMenuComp.isVisible())
          {
            itemVisible = true;
          }
          if (subMenuComp instanceof MenuCommandItem && subMenuComp.isEnabled())
          {
            itemEnabled = true;
          }
          if (itemVisible && itemEnabled)
          {
            break;
          }
        }

        if (itemEnabled)
        {
          ((LWMenu)menuComp).setEnabled(true);
        }
        else
        {
          ((LWMenu)menuComp).setEnabled(false);
        }

        if (itemVisible)
        {
          ((LWMenu)menuComp).setVisible(true);
        }
        else
        {
          ((LWMenu)menuComp).setVisible(false);
        }
      }
    } /* for all menucomps */
  }

  /**
   * Reads the first selection's type, but the switch has only a default branch, so the menu is
   * left unchanged for every type.
   */
  public void updateMenu(Selection[] selection, PopupCommandMenu menu) {
    String                object_type = null;

    if (selection == null || selection.length <= 0) {
      return;
    }

    object_type = selection[0].getType();
    int target_type = VxxTypeConstants.typeNameToIndex(object_type);
    if (target_type != -1) {
      switch (target_type) {
          default:
            break;
      }
    }

  }

}
