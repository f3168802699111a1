/*
 * Builds and refreshes the console's pull-down and popup menus for a fixed set of target types.
 * getMenu creates a new menu for one of the IDs listed by getMenuIDs. Its command items take their
 * labels from the static message bundles, and which items appear depends on whether the runtime is
 * connected to the management server and whether the client is a super user. getMenuCommandItems
 * returns popup entries for one selection, chosen by the selection's type. The two updateMenu
 * overloads walk an existing menu and enable, disable, relabel or check its items by command ID
 * for the current selection. The client, navigator tree, database object factory and console
 * component are all looked up in the shared ClientRuntime resource registry at the time of each
 * call.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Holds no instance fields, so every method recomputes its result from ClientRuntime and the
 * arguments passed in; the message bundles below are static and shared by all instances.
 */
public class ConsoleMenuFactory extends MenuFactory{

    /**
     * Bundles are loaded once when the class initialises; labels are looked up in them by key only
     * when a menu is built or relabelled, so a label shown in an open menu does not change until
     * that menu is rebuilt or refreshed.
     */
    private static MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");
    private static MessageBundle vtoMsg = MessageBundle.getMessageBundle("Vto");
    private static MessageBundle vtaMsg = MessageBundle.getMessageBundle("Vta");
    /**
     * Used in only one place: the label of command 20001 in the Configuration menu.
     */
    private static MessageBundle m_VtReportingGuiMsg = MessageBundle.getMessageBundle("VtReportingGui");


    /**
     * The IDs getMenu recognises; getMenu returns an empty popup menu for any other ID, and also
     * for a null or empty one.
     */
    public String[] getMenuIDs() {
        return new String[]
        {"File", "Navigator", "Object", "Tools", "Configuration"}
        ;
    }

     /**
      * Each base type is paired with the container type that Registration derives from it, except
      * oracle_sysman_network, which is listed without a container entry.
      */
     public String[] getOwnedTypes() {
        return new String[]{"oracle_sysman_group",
                                                        Registration.getContainerType("oracle_sysman_group"),
            "oracle_sysman_listener",
                                                        Registration.getContainerType("oracle_sysman_listener"),
                                                        "oracle_sysman_node",
                                                        Registration.getContainerType("oracle_sysman_node"),
                                                        "oracle_sysman_network"
        };
    }

     /**
      * The database type and its container type, handled without being owned; the trailing comma
      * inside the array initializer is legal Java and adds no element, so the array has two
      * entries.
      */
     public String[] getOtherTypes() {
        return new String[]
          {"oracle_sysman_database",
          Registration.getContainerType("oracle_sysman_database"),};
    }

    /**
     * A new menu is created on every call. The connection flag is read once at the top, so every
     * branch below sees the same value for the whole build even if the runtime's state changes
     * while it runs.
     */
    public LWPopupMenu getMenu(String menuID) {

        LWPopupMenu menu = new LWPopupMenu();
        String title;
        LWMenuItem action;
        EMClient client;
        boolean isConnectedToOMS= ClientRuntime.getDefault().isConnectedToOMS();

        // Returning before any equals call keeps a null ID from reaching menuID.equals; an
        // unrecognised ID passes all the branches below and also returns the empty menu.
        if (menuID == null || menuID.length() == 0)
            return menu;

        // /////////////////////////////////////////////////////////////////////////
        if (menuID.equals("File")) {
        // /////////////////////////////////////////////////////////////////////////

            title = vtaMsg.getMessage("3002", false);
            // The File menu holds a single command, 1428.
            menu.add(new MenuCommandItem(1428, title));
        }

        // /////////////////////////////////////////////////////////////////////////
        else if (menuID.equals("Navigator")) {
        // /////////////////////////////////////////////////////////////////////////

            MessageBundle vtsMsg = MessageBundle.getMessageBundle("Vts");
            // Commands 1404 and 11013 are always present; whether 11013 is enabled is decided
            // later by updateMenu, from the navigator tree's focused item.
            title = vtcMsg.getMessage("3011", false);
            menu.add(new MenuCommandItem(1404, title));

            title = vtcMsg.getMessage("4518", false);
            menu.add(new MenuCommandItem(11013,title ));

            menu.add(new LWMenuSeparator());

            // The client is fetched before the test, but isSuperUser is only evaluated when
            // connected, because && short-circuits; a standalone session never gets 1300 and 1305
            // from this menu.
            client = getClient();
            if(isConnectedToOMS && client.isSuperUser())
            {
            title = vtcMsg.getMessage("4508", false);
            menu.add(new MenuCommandItem(1300, title));
            title = vtcMsg.getMessage("4521", false);
            menu.add(new MenuCommandItem(1305, title));
            }

            // This check and the next one test opposite values of the same flag, so a menu gets
            // either the 16000/16001 pair or command 1304, never both.
            if(!isConnectedToOMS)
            {
                MessageBundle vthMsg = MessageBundle.getMessageBundle("Vth");
                title = vthMsg.getMessage("3010", false);
                menu.add(new MenuCommandItem(16000, title));

                title = vthMsg.getMessage("3011", false);
                menu.add(new MenuCommandItem(16001, title));
            }

            if(isConnectedToOMS) {

                title = vtcMsg.getMessage("4514", false);

                LWMenuItem item = new MenuCommandItem(1304, title);
                // Created disabled; updateMenu enables 1304 only when a node, database or listener
                // is selected, and disables it for every multi-selection.
                item.setEnabled(false);

                menu.add(item);
            }

            menu.add(new LWMenuSeparator());

            title = vtaMsg.getMessage("3015", false);
            LWMenuItem printer = new MenuCommandItem(11010, title);
            // The print items 11010 and 11011 both start disabled. updateMenu enables 11010 for
            // any database selection, and 11011 only for a database selection that has a target
            // session.
            printer.setEnabled(false);
            menu.add(printer);

            title = vtaMsg.getMessage("3014", false);
            LWMenuItem preview = new MenuCommandItem(11011, title);
            preview.setEnabled(false);
            menu.add(preview);

            title = vtsMsg.getMessage("3003", false);
            // The ellipsis is appended in code to the localised text rather than taken from the
            // bundle.
            title += "...";

            menu.add(new MenuCommandItem(7002, title));

            title = vtoMsg.getMessage("3307", false);
            action = new MenuCommandItem(10506, title);
            // Starts disabled; updateMenu turns 10506 on only for a database EMSelection with a
            // non-null target session.
            action.setEnabled(false);
            menu.add(action);

            title = vtoMsg.getMessage("3318", false);
            menu.add(new MenuCommandItem(11007, title));
            title = vtoMsg.getMessage("3301", false);
            // A checkbox item. updateMenu sets checkbox state only for IDs 7000 and 7001, so it
            // leaves 10504 untouched.
            menu.add(new CheckboxMenuCommandItem(10504, title));

        }

        // /////////////////////////////////////////////////////////////////////////
        else if (menuID.equals("Object")) {
        // /////////////////////////////////////////////////////////////////////////

            title = vtoMsg.getMessage("3302", false);
            // Commands 902, 910 and 911 are added enabled here, but updateMenu enables them only
            // when the selected type is exactly oracle_sysman_group.
            menu.add(new MenuCommandItem(1422, title));

            title = vtoMsg.getMessage("3303", false);
            menu.add(new MenuCommandItem(902, title));

            title = vtoMsg.getMessage("3305", false);
            menu.add(new MenuCommandItem(910, title));

            title = vtoMsg.getMessage("3353", false);
            menu.add(new MenuCommandItem(911, title));

            // Command 930 is present whether or not the client is connected; only its label key
            // differs, 10034 when connected and 10035 when standalone.
            if (isConnectedToOMS) {
                title = vtoMsg.getMessage("10034", false);
                menu.add(new MenuCommandItem(930, title));
            } else {
                title = vtoMsg.getMessage("10035", false);
                menu.add(new MenuCommandItem(930, title));
            }
            title = vtoMsg.getMessage("10037", false);
            // updateMenu first disables 936 and then enables it only for event, job or reporting
            // types.
            menu.add(new MenuCommandItem(936, title));

        }

        // /////////////////////////////////////////////////////////////////////////
        else if (menuID.equals("Tools")) {
        // /////////////////////////////////////////////////////////////////////////
            title = vtcMsg.getMessage("3320", false);
                        // Tools holds one top-level cascading entry. Its submenu holds two further
                        // cascades and a plain delete command, so the commands sit three levels
                        // deep.
                        LWMenu myMenuItem = new LWMenu(title, new LWPopupMenu());

            String sqlplus = vtoMsg.getMessage("4500", false);
            LWMenu sqlplusMenuItem = new LWMenu(sqlplus,new LWPopupMenu());

            // Items appear in the order they are added, so this submenu reads 10507, 10513, 10514,
            // 10508, 10509 and is not sorted by ID.
            sqlplusMenuItem.getSubMenu().add(new MenuCommandItem(10507, vtoMsg.getMessage("4501", false)));
            sqlplusMenuItem.getSubMenu().add(new MenuCommandItem(10513, vtoMsg.getMessage("4504", false)));
            sqlplusMenuItem.getSubMenu().add(new MenuCommandItem(10514, vtoMsg.getMessage("4505", false)));
            sqlplusMenuItem.getSubMenu().add(new MenuCommandItem(10508, vtoMsg.getMessage("4502", false)));
            sqlplusMenuItem.getSubMenu().add(new MenuCommandItem(10509, vtoMsg.getMessage("4503", false)));
            myMenuItem.getSubMenu().add(sqlplusMenuItem);

            String createDB = vtoMsg.getMessage("3317", false);
                        LWMenu createDBMenuItem = new LWMenu(createDB,new LWPopupMenu());

                        createDBMenuItem.getSubMenu().add(new MenuCommandItem(10510, vtoMsg.getMessage("3313", false)));
                        createDBMenuItem.getSubMenu().add(new MenuCommandItem(10511, vtoMsg.getMessage("3314", false)));
                        createDBMenuItem.getSubMenu().add(new MenuCommandItem(10512, vtoMsg.getMessage("3315", false)));
                        myMenuItem.getSubMenu().add(createDBMenuItem);

            String deleteDB = vtoMsg.getMessage("3319", false);
            myMenuItem.getSubMenu().add(new MenuCommandItem(10520, deleteDB));

                        // Only the outer cascade is added to the returned menu; the inner cascades
                        // reach it through myMenuItem's submenu. updateMenu walks only top-level
                        // components, so it never changes the state of these nested items.
                        menu.add(myMenuItem);

        }
                // /////////////////////////////////////////////////////////////////////////
        else if (menuID.equals("Configuration")) {
        // /////////////////////////////////////////////////////////////////////////

            MessageBundle vthMsg = MessageBundle.getMessageBundle("Vth");

            if (!isConnectedToOMS) {
                title = vthMsg.getMessage("3012", false);
                menu.add(new MenuCommandItem(16010, title));
            }

             // The client is read before the branches because the alternate-login and super-user
             // checks below run whatever the connection state is.
             client = getClient();
            if (isConnectedToOMS) {
                title = vtcMsg.getMessage("3003", false);
                menu.add(new MenuCommandItem(1400, title));

                title = vtcMsg.getMessage("3006", false);
                // updateMenu disables 1211 when the runtime reports it is an applet and enables it
                // otherwise.
                menu.add(new MenuCommandItem(1211, title));

            }

            menu.add(new LWMenuSeparator());

            title = vtaMsg.getMessage("3075", false);
            menu.add(new MenuCommandItem(11016, title));

            // An alternate login gets only command 1425, labelled with key 10005. Otherwise a
            // super user gets 1430, and 1424 with that same 10005 label, and every other login
            // gets 1426. updateMenu sets 1426's enabled state from the SQL log status.
            if (client.wasAlternateLogin()) {
                title = vtoMsg.getMessage("10005", false);
                menu.add(new MenuCommandItem(1425, title));
            } else {
                if(client.isSuperUser()){
                    title = vtcMsg.getMessage("10300", false);
                    menu.add(new MenuCommandItem(1430, title));
                    title = vtoMsg.getMessage("10005", false);
                    menu.add(new MenuCommandItem(1424, title));
                }
                title = vtoMsg.getMessage("10006", false);
                menu.add(new MenuCommandItem(1426, title));
            }

            // This block and the next one test the same flag. When connected, together they append
            // a separator, the super-user commands 1212, 1402 and 1403, command 603, command
            // 20001, and finally the super-user command 1440, in that order.
            if (isConnectedToOMS) {

                menu.add(new LWMenuSeparator());

                if(client.isSuperUser()){
                    title = vtcMsg.getMessage("3013", false);
                    menu.add(new MenuCommandItem(1212, title));

                    title = vtcMsg.getMessage("3004", false);
                    menu.add(new MenuCommandItem(1402, title));

                    title = vtcMsg.getMessage("10402", false);
                    menu.add(new MenuCommandItem(1403, title));
                }

                title = vtaMsg.getMessage("3631", false);
                menu.add(new MenuCommandItem(603, title));

            }
            if (isConnectedToOMS) {

                title = m_VtReportingGuiMsg.getMessage("5024", false);
                menu.add(new MenuCommandItem(20001, title));

                if(client.isSuperUser())
                {
                    title=vtcMsg.getMessage("10450", false);
                    menu.add(new MenuCommandItem(1440,title));
                }

            }

        }

        // return the created menu.
        return menu;

    }

    /**
     * Returns popup entries for one selection, picked by exact comparison of the type string; a
     * type that matches no branch gives an empty vector. Each entry carries the selection's type
     * and a trailing integer, 10 or 2, passed to the PopupMenuCommandItem constructor.
     */
    public Vector getMenuCommandItems(Selection selected)
    {

             Vector results = new Vector();

              EMSelection curSelection =null;
             EMClient client = null;
             // selected is dereferenced at once, so it must be non-null; its type picks the
             // branch, and its ID serves as the target name in the blackout lookups.
             String type =  selected.getType();
             String gTypeName = selected.getID();
             ClientRuntime runtime = ClientRuntime.getDefault();
             // The client is fetched up front because the container-node, node and listener
             // branches ask it about super-user status and blackouts.
             client = this.getClient();

             boolean isConnectedToOMS= runtime.isConnectedToOMS();

              // Network entries are added only when connected; a standalone session gets an empty
              // vector for this type.
              if (type.equals("oracle_sysman_network"))
              {
                  if (isConnectedToOMS)
                  {

                   results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                   // Every branch that adds anything starts with entry 930 followed by this
                   // separator element.
                   results.addElement(VtxSeperator.getSeperator());

                   results.addElement(new PopupMenuCommandItem(603, vtaMsg.getMessage("3631", false), type, 10));

                  }
              }

            else if(type.equals(Registration.getContainerType("oracle_sysman_group")))
              {
                // A group container offers only 901 after the separator, while a plain group also
                // offers 902 and 910.
                results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                results.addElement(VtxSeperator.getSeperator());

                results.addElement(new PopupMenuCommandItem(901, vtoMsg.getMessage("3302", false), type, 10));

              }

              else if (type.equals(Registration.getContainerType("oracle_sysman_listener")))
              {
                results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                results.addElement(VtxSeperator.getSeperator());

                results.addElement(new PopupMenuCommandItem(603, vtaMsg.getMessage("3631", false), type, 10));

              }  else if (type.equals(Registration.getContainerType("oracle_sysman_node"))) {
                    results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                    results.addElement(VtxSeperator.getSeperator());
                    // For node containers, only super users get 1300 and 1305, and 1305 carries
                    // the 4521 label here.
                    if(client.isSuperUser()) {
                        results.addElement(new PopupMenuCommandItem(1300, vtcMsg.getMessage("4508", false), type, 10));
                        results.addElement(new PopupMenuCommandItem(1305, vtcMsg.getMessage("4521", false), type, 10));
                    }
                    results.addElement(new PopupMenuCommandItem(603, vtaMsg.getMessage("3631", false), type, 10));

                }

                else if(type.equals("oracle_sysman_group")) {

                     // The plain group type gets 901, 902 and 910, the same commands updateMenu
                     // enables only for this exact type.
                     results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                     results.addElement(VtxSeperator.getSeperator());

                     results.addElement(new PopupMenuCommandItem(901, vtoMsg.getMessage("3302", false), type, 10));
                     results.addElement(new PopupMenuCommandItem(902, vtoMsg.getMessage("3303", false), type, 10));
                     results.addElement(new PopupMenuCommandItem(910, vtoMsg.getMessage("3305", false), type, 10));

                }

                else if(type.equals("oracle_sysman_node")) {

                    results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                    results.addElement(VtxSeperator.getSeperator());


                    if(client.isSuperUser()) {
                        // For a single node, 1305 uses label 4520, the same label updateMenu sets
                        // on 1305 when a node is selected.
                        results.addElement(new PopupMenuCommandItem(1305, vtcMsg.getMessage("4520", false), type, 10));
                    }
                    // From this entry on, the node branch passes 2 as the trailing argument
                    // instead of 10.
                    results.addElement(new PopupMenuCommandItem(603, vtaMsg.getMessage("3631", false), type, 2));

                // offer the blackout command matching the target's current blackout state

                   boolean isBlackout = false;
                        int modulecount = 0;
                        try {
                            // The target is built from the selection's ID and type. If the lookup
                            // throws, the stack trace is printed and isBlackout stays false, so
                            // the 601 entry is offered.
                            Target selTarget = new Target(gTypeName, type);
                            isBlackout = client.getTargetManager().isTotalBlackout(selTarget);
                        } catch (Exception ex) {
                          ex.printStackTrace();
                        }

                        // The blackout entry is always added, but it is enabled only for super
                        // users, so other users still see it greyed out.
                        boolean enable =  client.isSuperUser();

                        int commandId; String menuTitle;
                        // Example: a node already in total blackout gets command 602 with label
                        // 3633; a node not in blackout, or whose lookup failed, gets 601 with
                        // label 3632.
                        if (isBlackout) {
                            commandId = 602; menuTitle = vtaMsg.getMessage("3633", false);
                        }else {
                            commandId = 601; menuTitle = vtaMsg.getMessage("3632", false);
                        }

                        PopupMenuCommandItem cmdItem = new PopupMenuCommandItem(commandId, menuTitle, type, 2);
                        cmdItem.setEnabled(enable);
                        results.addElement(cmdItem);
                    //////////////////////////////////////////////////

                    results.addElement(new PopupMenuCommandItem(1304, vtcMsg.getMessage("4514", false), type, 2));

            }
                else if (type.equals("oracle_sysman_listener")) {
                    // Listener entries follow the node branch: the same blackout logic and the
                    // same 1304 entry, without the super-user 1305 entry, and with command 1313
                    // appended last.
                    results.addElement(new PopupMenuCommandItem(930, vtoMsg.getMessage("10034", false), type, 10));
                    results.addElement(VtxSeperator.getSeperator());

                    results.addElement(new PopupMenuCommandItem(603, vtaMsg.getMessage("3631", false), type, 2));

                    boolean isBlackout = false;
                     int modulecount = 0;
                    try {

                            Target selTarget = new Target(gTypeName, type);
                            // Same fallback as for nodes: any exception leaves isBlackout false
                            // and the 601 entry is chosen.
                            isBlackout = client.getTargetManager().isTotalBlackout(selTarget);

                      } catch (Exception e) {
                        e.printStackTrace();
                        }

                        boolean enable =  client.isSuperUser();

                        int commandId; String menuTitle;
                        if (isBlackout) {
                            commandId = 602; menuTitle = vtaMsg.getMessage("3633", false);
                        } else {
                            commandId = 601; menuTitle = vtaMsg.getMessage("3632", false);
                        }

                        PopupMenuCommandItem cmdItem = new PopupMenuCommandItem(commandId, menuTitle, type, 2);
                        cmdItem.setEnabled(enable);
                        results.addElement(cmdItem);
                    //////////////////////////////////////////////////

                    results.addElement(new PopupMenuCommandItem(1304,vtcMsg.getMessage("4514", false), type, 2));
                    results.addElement(new PopupMenuCommandItem(1313, vtcMsg.getMessage("4515", false), type,2));

                }

             curSelection = null;
            // The vector holds PopupMenuCommandItem objects and separator elements mixed, in
            // display order.
            return results;



    }


    /**
     * Adjusts each top-level component of the menu's content container in place, matched by
     * command ID; items whose ID has no case keep their current state. Items inside nested
     * cascades, such as those in the Tools submenu, are not visited.
     */
    public void updateMenu(Selection selected, LWPopupMenu menu) {
            ClientRuntime runtime       = ClientRuntime.getDefault();
            boolean isConnectedToOMS      = runtime.isConnectedToOMS();
            Container container         = menu.getContent();
            // The count is read once, so the loop expects no components to be added to or removed
            // from the menu while it runs.
            int count                   = container.getComponentCount();
            String type                 = selected.getType();

            for (int i = 0; i < count; i++) {
                        Component component = container.getComponent(i);
                        if (component instanceof MenuCommandItem) {
                                    MenuCommandItem item = (MenuCommandItem)component;
                                    switch(item.getCommandId()) {

                                                // When connected, 930 is always enabled. When
                                                // standalone with an EMSelection, it follows whether
                                                // the selection has a target session. When
                                                // standalone with a Selection that is not an
                                                // EMSelection, it is left as it was.
                                                case 930:
                                                {

                                                    LWMenuItem lwmi = item;
                                                    EMSelection sel = null;
                                                   if (!isConnectedToOMS) {
                                                    if (selected instanceof EMSelection)
                                                    {
                                                       sel = (EMSelection) selected;
                                                       if (sel.getTargetSession() == null)
                                                       {

                                                           lwmi.setEnabled(false);
                                                           // These inner breaks leave the switch from inside
                                                           // the nested blocks; the break after the block
                                                           // covers the path where nothing was changed.
                                                           break;
                                                       }
                                                       else
                                                       {
                                                           lwmi.setEnabled(true);
                                                           break;
                                                       }
                                                   }
                                               }

                                               else
                                               {
                                                       lwmi.setEnabled(true);
                                                       break;
                                               }
                                       }
                                                            break;

                                                case 1304:
                                                            // Enabled for the node, database or listener type
                                                            // and disabled for every other type, including the
                                                            // container types.
                                                            if(type.equals("oracle_sysman_node") || type.equals("oracle_sysman_database") || type.equals("oracle_sysman_listener"))
                                                                    item.setEnabled(true);
                                                            else item.setEnabled(false);
                                                            break;
                                                case 1426:
                                                           // Reads the SQL log status from the database object
                                                           // factory resource on every refresh; the cast
                                                           // requires that resource to be a VboDBServer.
                                                           boolean retVal = ((VboDBServer)runtime.getResource("DB_OBJECT_FACTORY_RSC")).getSQLLogStatus();
                                                           item.setEnabled(retVal);
                                                           break;

                                                case 11013:
                                                            // Enabled only when the selected type is a container
                                                            // type and the tree's focused item is expanded;
                                                            // because && short-circuits, the expansion is tested
                                                            // only for container types.
                                                            DTreeItem focusedNode = ((VtaEmTree)runtime.getResource("EMSDK_NAV_TREE_RSC")).getFocusedItem();
                                                            if(Registration.isContainerType(type)
                                                                                    && focusedNode.isExpanded()
                                                                                    )  item.setEnabled(true);
                                                            else item.setEnabled(false);
                                                            break;

                                                // Here and in the next two cases, only the plain
                                                // group type enables the item; its container type
                                                // disables it.
                                                case 910: if(type.equals("oracle_sysman_group"))  item.setEnabled(true);
                                                            else item.setEnabled(false);
                                                            break;

                                                case 902 : if(type.equals("oracle_sysman_group"))  item.setEnabled(true);
                                                            else item.setEnabled(false);
                                                            break;

                                                case 911: if(type.equals("oracle_sysman_group"))  item.setEnabled(true);
                                                            else item.setEnabled(false);

                                                            break;
                                                case 1211:  // Disabled when the client runs as an applet
                                                            if (runtime.isApplet())
                                                                    item.setEnabled(false);
                                                            else    item.setEnabled(true);
                                                            break;

                                                case 1305:
                                                            // 1305 is relabelled rather than enabled or
                                                            // disabled: label 4520 for nodes and 4521 otherwise,
                                                            // matching the labels used when the items are
                                                            // created.
                                                            if (type.equals("oracle_sysman_node"))
                                                                       item.setLabel(vtcMsg.getMessage("4520", false));
                                                            else
                                                                       item.setLabel(vtcMsg.getMessage("4521", false));
                                                            break;
                                                case 10506:


                                                           EMSelection curSel = null;
                                                           boolean val = false;
                                                           if (selected instanceof EMSelection)
                                                               curSel = (EMSelection) selected;
                                                           // Needs a database type and an EMSelection with a
                                                           // non-null target session; a plain Selection leaves
                                                           // curSel null, and the item is then disabled.
                                                           if(  type.equals("oracle_sysman_database")
                                                              && curSel != null
                                                              && curSel.getTargetSession() != null
                                                             ) val = true;

                                                            item.setEnabled(val);
                                                            break;

                                                // 11010 needs only the database type, unlike 11011
                                                // below, which also needs a target session.
                                                case 11010:     item.setEnabled(type.equals("oracle_sysman_database"));
                                                            break;

                                                case 11011: // Enabled only for a database target that has a session.
                                                           EMSelection sel = null;
                                                           boolean flag = false;
                                                           if (selected instanceof EMSelection)
                                                               sel = (EMSelection) selected;
                                                           if(  type.equals("oracle_sysman_database")
                                                              && sel != null
                                                              && sel.getTargetSession() != null
                                                             ) flag = true;

                                                        item.setEnabled(flag);
                                                        break;

                                                case 936:   // we need to enable this only when a report/job/event
                                                            // is selected.
                                                            item.setEnabled(false);
                                                            // typeNameToIndex maps the type name to an index for
                                                            // the reporting check; passing any one of the three
                                                            // tests re-enables the item after the disable above.
                                                            if(   type.equals("oracle_sysman_event")
                                                               || type.equals("oracle_sysman_job")
                                                               || VxxTypeConstants.isReportingType(
                                                                   VxxTypeConstants.typeNameToIndex(type))
                                                              )
                                                           item.setEnabled(true);
                                                           break;

                                                }
                                        } else if (component instanceof CheckboxMenuCommandItem)  {
                                                // Checkbox states come from the console's
                                                // show-by-schema flag: 7000 is checked when the flag
                                                // is off and 7001 when it is on, so the two always
                                                // show opposite states.
                                                ConsoleComponent console = (ConsoleComponent)runtime
                                                             .getResource("EMSDK_CNSL_CMPNT_RSC");
                                                boolean showSchema = console.getShowBySchema();
                                                CheckboxMenuCommandItem checkbox = (CheckboxMenuCommandItem)component;
                            switch(checkbox.getCommandId()) {
                                case 7000:
                                    checkbox.setState(!showSchema);
                                    break;
                                case 7001:
                                    checkbox.setState(showSchema);
                                    break;
                            }
                        }
            }
    }

    /**
     * Refresh for a multi-selection. A one-element array is handed to the single-selection
     * overload, while null, empty and larger arrays are handled here without looking at any
     * selection's type.
     */
    public void updateMenu(Selection[] selected, LWPopupMenu menu) {

        boolean isSameTyped = false;
        String type = "";
        int nNumber = 0;

        if (selected != null && selected.length == 1) {
            updateMenu(selected[0], menu);
            return;
        }

        Container container = menu.getContent();
        int count           = container.getComponentCount();

        for (int i = 0; i < count; i++) {

            Component component = container.getComponent(i);
            if (component instanceof MenuCommandItem) {
                MenuCommandItem item = (MenuCommandItem)component;
                switch(item.getCommandId()) {
                    // 1304, 11010, 11011 and 11013 have no statements of their own and fall
                    // through to the 902 case, so these four, like 902, 910 and 911, are disabled
                    // for every array reaching this loop.
                    case 1304:

                    case 11010:
                    case 11011:

                    case 11013:

                    case 902 : item.setEnabled(false);
                                break;

                    case 910:   item.setEnabled(false);
                                break;

                    case 911:   item.setEnabled(false);
                                break;


                    case 930:
                    // Enabled only when all selections share one non-null type; for null, empty or
                    // mixed arrays isSameTypeMultiSelections returns false and 930 is disabled.
                    if(!isSameTypeMultiSelections(selected)) item.setEnabled(false);
                    else item.setEnabled(true);
                    break;

                    case 1211:  // Disabled when the client runs as an applet
                                if (ClientRuntime.getDefault().isApplet())
                                        item.setEnabled(false);
                                else    item.setEnabled(true);
                                break;

                   // Multiple selections always get the 4521 label, never the node-specific 4520.
                   case 1305: item.setLabel(vtcMsg.getMessage("4521", false));
                              break;

                   case 1426:
                                VboDBServer dbObjectFactory = (VboDBServer)ClientRuntime.getDefault().getResource("DB_OBJECT_FACTORY_RSC");
                                boolean retVal = dbObjectFactory.getSQLLogStatus();
                                item.setEnabled(retVal);
                                break;

                    default:
                                break;
                        }
                } else if (component instanceof CheckboxMenuCommandItem) {
                    // Same schema-checkbox rule as in the single-selection overload.
                    ConsoleComponent console = (ConsoleComponent)ClientRuntime.getDefault()
                                 .getResource("EMSDK_CNSL_CMPNT_RSC");
                    boolean showSchema = console.getShowBySchema();
                    CheckboxMenuCommandItem checkbox = (CheckboxMenuCommandItem)component;
                    switch(checkbox.getCommandId()) {
                        case 7000:
                            checkbox.setState(!showSchema);
                            break;
                        case 7001:
                            checkbox.setState(showSchema);
                            break;
                    }
                }
        }
    }


    /**
     * Looks up the same client resource that getClient returns and asks it directly.
     */
    public boolean isSuperUser() {
        return ((EMClient) ClientRuntime.getDefault()
            .getResource("EMSDK_CLIENT_RSC")).isSuperUser();
    }

    /**
     * This accessor and getClient look the resource up on every call instead of caching it, so
     * they return whatever the runtime holds at that moment.
     */
    public final VtaEmTree getMainTree() {
        return (VtaEmTree) ClientRuntime.getDefault()
            .getResource("EMSDK_NAV_TREE_RSC");
    }

    public final EMClient getClient() {
        return (EMClient) ClientRuntime.getDefault()
            .getResource("EMSDK_CLIENT_RSC");
    }

    /**
     * True only for arrays of two or more selections that all report the same non-null type.
     * Example: types {node, node, node} advance i to 3, equal to the length, giving true; {node,
     * listener} stops at i = 1, giving false. A null first type leaves i at 1, so the result is
     * false.
     */
    public boolean isSameTypeMultiSelections(Selection[] selectedArr) {

      int i = 0;
      boolean isSameTyped = false;

      if (selectedArr != null && selectedArr.length > 1) {

        String type = selectedArr[0].getType();
        i = 1;
        while( type != null && (i < selectedArr.length) && type.equals(selectedArr[i].getType()) ){
          i++;
        }

        if (i == selectedArr.length) isSameTyped = true;
      }

      return isSameTyped;
    }


}
