/*
 * Supplies the popup menu for the two target types it owns, as a list of command items, separators
 * and submenus that is built again on every request. getMenuCommandItems checks the selection type
 * and reads whether a target session exists, whether the runtime is connected and which
 * change-management applications are installed. For oracle_sysman_ops it also reads the per-target
 * status bits kept by PrvtoiUtils, and it uses all of these to choose labels and enabled states.
 * Selections of any other type get an empty list, and updateMenu does nothing, so the menu is
 * fixed once the list is built.
 */
package oracle.sysman.prv.prvtt;

import java.awt.Menu;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxSeperator;

public class PrvttMenuFactory extends MenuFactory
{
  /**
   * All five bundles are resolved once, at class load, with the default locale in effect at that
   * time; the first two come from the oracle.sysman.prv.resources package and the rest from the
   * one-argument lookup.
   */
  private static      MessageBundle  prvttiMsgBundle
        = MessageBundle.getMessageBundle("Prvtti", Locale.getDefault(), "oracle.sysman.prv.resources");
  private static      MessageBundle  prvtcMsgBundle
        = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(), "oracle.sysman.prv.resources");
  private static      MessageBundle  vtaMsgBundle
        = MessageBundle.getMessageBundle("Vta");
  private static      MessageBundle  vtcMsgBundle
        = MessageBundle.getMessageBundle("Vtc");
  private static      MessageBundle  vtoMsgBundle
        = MessageBundle.getMessageBundle("Vto");
  private String label;

  public String[] getOwnedTypes()
  {
    return _getTypes();
  }

  /**
   * Returns null rather than an empty array, so callers must check for null.
   */
  public String[] getOtherTypes()
  {
    return null;
  }

  /**
   * The order of the addElement calls is the order of the menu, and the two separators split it
   * into three groups.
   */
  public Vector getMenuCommandItems(Selection sel)
  {
    Vector     vec = new Vector();
    String type    = sel.getType();
    // The context carries only the selection's id and type, and it is passed to the TargetProxy
    // builders for the two shared items below.
    ObjectContext objCntx = new ObjectContext();
    objCntx.id            = sel.getID();
    objCntx.type          = sel.getType();

    ClientRuntime rt = ClientRuntime.getDefault();
    // Used only by the blackout item below; a resource of any other class would make this cast
    // throw.
    EMClient      client = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");

    // The type match ignores case; for any other type nothing is added and the empty Vector is
    // returned.
    if(type.equalsIgnoreCase("oracle_sysman_ops") ||
       type.equalsIgnoreCase("oracle_sysman_opsinst")
      )
    {
      boolean isConnectedToOMS = 
        rt.isConnectedToOMS();

      VdbIDLSession vdbHandle = null;

      // Only an EMSelection can supply a target session; for any other selection vdbHandle stays
      // null, and the items that need a session are shown disabled.
      if( sel instanceof EMSelection )
          vdbHandle = ((EMSelection)sel).getTargetSession();

      int iChangeMgr = 0; // non-zero when a Change Manager plugin is installed
      boolean changeMgrInstalled = false;
      if( type.equalsIgnoreCase("oracle_sysman_ops"))
      {
        // The ternary binds after ||, so iChangeMgr is 1 when either application is installed,
        // while changeMgrInstalled tracks the first one alone. For oracle_sysman_opsinst both keep
        // their defaults, so the Change Manager submenu is never added.
        iChangeMgr =  PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr")
                   || PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp")
                   ? 1 : 0;
        changeMgrInstalled = PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr");
      }

      vec.addElement( new PopupMenuCommandItem(
                        9004, 
                          vtaMsgBundle.getMessage("3015", false), 
                          type,
                          2
                        ));

      {
          PopupMenuCommandItem itemModify =  new PopupMenuCommandItem(
                        9005, 
                          vtaMsgBundle.getMessage("3014", false), 
                          type,
                          2
                        ); 
          itemModify.setEnabled( vdbHandle != null );
          vec.addElement( itemModify );
      }

      if(type.equalsIgnoreCase("oracle_sysman_ops"))
      {
        // The selection id is the key into the PrvtoiUtils status table, so it must be the same
        // name the operation used when it set the flags.
        String id = sel.getID();
        // The items keep the constructor's enabled state unless a branch below changes it; a
        // status with none of bits 1, 2 or 4 set, such as 8 alone, changes none of them.
        PopupMenuCommandItem vtOperationsStart =
          new PopupMenuCommandItem(9001, prvttiMsgBundle.getMessage("1001",false),
          type, 2);
        PopupMenuCommandItem vtOperationsShutdown =
          new PopupMenuCommandItem(9002, prvttiMsgBundle.getMessage("1002",false),
          type, 2);
        PopupMenuCommandItem vtOperationsStatus =
          new PopupMenuCommandItem(9003, prvttiMsgBundle.getMessage("1003",false),
          type, 2);
        vec.addElement( vtOperationsStart );
        vec.addElement( vtOperationsShutdown );
        vec.addElement( vtOperationsStatus );

        // A target with no entry yet is recorded as NO_OPS_OPERATION and lands in this branch,
        // which needs PrvtoiUtils.init to have created the table first. Here start and shutdown
        // are offered and the status item is off.
        if( PrvtoiUtils.isApplicationStatus(id, PrvtoiUtils.NO_OPS_OPERATION) )
        {
          vtOperationsStart.setEnabled(true);
          vtOperationsShutdown.setEnabled(true);
          vtOperationsStatus.setEnabled(false);
        }
        else if( PrvtoiUtils.isApplicationStatus(id, PrvtoiUtils.OPS_STARTUP_CLICKED) || 
                 PrvtoiUtils.isApplicationStatus(id, PrvtoiUtils.OPS_SHUTDOWN_CLICKED))
        {
          // Once startup or shutdown has been clicked, both are disabled until the status is
          // reset. Status 2 | 16 = 18 keeps label 1003 and stays disabled because bit 8 is clear,
          // while 2 | 8 = 10 switches to label 1004 and is enabled.
          vtOperationsStart.setEnabled(false);
          vtOperationsShutdown.setEnabled(false);

          if(PrvtoiUtils.isApplicationStatus(id, PrvtoiUtils.OPS_JOB_COMPLETED))
            vtOperationsStatus.setLabel(prvttiMsgBundle.getMessage("1003", false));
          else
            vtOperationsStatus.setLabel(prvttiMsgBundle.getMessage("1004", false));

          if(PrvtoiUtils.isApplicationStatus(id, PrvtoiUtils.OPS_STATUS_COLLECTOR_SET))
          {
            vtOperationsStatus.setEnabled(true);
          }
          else
          {
            vtOperationsStatus.setEnabled(false);
          }
        }
      }
      else if (type.equalsIgnoreCase("oracle_sysman_opsinst") )
      {
        // Instance targets get start and shutdown items with their own ids and no status item, and
        // their enabled state is never changed here.
        PopupMenuCommandItem vtOperationsStart =
          new PopupMenuCommandItem(12508, prvttiMsgBundle.getMessage("1001",false),
          type, 2);
        PopupMenuCommandItem vtOperationsShutdown =
          new PopupMenuCommandItem(12509, prvttiMsgBundle.getMessage("1002",false),
          type, 2);
        vec.addElement( vtOperationsStart );
        vec.addElement( vtOperationsShutdown );
      }

      PopupMenuCommandItem itemSession =  new PopupMenuCommandItem(
                        10506, 
                          vtoMsgBundle.getMessage("3307", false), 
                          type,
                          2
                        ); 
      itemSession.setEnabled( vdbHandle != null );
      vec.addElement( itemSession );

      // Both shared items are built by TargetProxy from the context, and the blackout item also
      // takes the client.
      vec.addElement(TargetProxy.getCreateBPMenuItem (
              objCntx
              ));

      vec.addElement(TargetProxy.getTotalBlackoutMenuItem
              (objCntx, client));

      vec.addElement(
          new PopupMenuCommandItem( 
            1304, 
              vtcMsgBundle.getMessage("4514", false), 
              type,
              2
              ));


      vec.addElement( VtxSeperator.getSeperator() );

      // The entry at this position depends on the type: oracle_sysman_ops takes its label key from
      // the Prvtc bundle and instances take theirs from Vto; both pass 10 as the last constructor
      // argument instead of 2.
      if( type.equalsIgnoreCase("oracle_sysman_ops") )
      {
        vec.addElement( 
          new PopupMenuCommandItem(
                             99904, 
                               prvtcMsgBundle.getMessage("4011", false), 
                               type,
                               10
                             )
                          );
      }
      else
      {
        vec.addElement( 
          new PopupMenuCommandItem(
                             910, 
                             vtoMsgBundle.getMessage("3305", false), 
                             type,
                             10
                           )
                      );
      }

      vec.addElement( 
        new PopupMenuCommandItem(
                           911, 
                             prvtcMsgBundle.getMessage("4012", false), 
                             type,
                             10
                           )
                    );

      PopupMenuCommandItem itemProperties;
      // The same id is used either way; only the label key changes with the connection state,
      // 10034 when connected and 10035 otherwise.
      if( isConnectedToOMS ) 
      {
        itemProperties = new PopupMenuCommandItem(
                              930, 
                                vtoMsgBundle.getMessage("10034", false), 
                                type,
                                2
                              ); 
      }
      else
      {
        itemProperties = new PopupMenuCommandItem(
                              930, 
                                vtoMsgBundle.getMessage("10035", false), 
                                type,
                                2
                              ); 
      }
      vec.addElement( itemProperties ); 

      vec.addElement( VtxSeperator.getSeperator() );

      // Submenus are AWT Menu objects added to the same Vector, so the list mixes Menu objects,
      // command items and separators.
      Menu notificationMenu = new Menu(vtoMsgBundle.getMessage("4500", false));

      notificationMenu.add( new PopupMenuCommandItem( 
                          10507, 
                            vtoMsgBundle.getMessage("4501", false),
                            type,
                            2
                          ));

      notificationMenu.add( new PopupMenuCommandItem( 
                          10513, 
                            vtoMsgBundle.getMessage("4504", false),
                            type,
                            2
                          ));

      notificationMenu.add( new PopupMenuCommandItem( 
                          10514, 
                            vtoMsgBundle.getMessage("4505", false),
                            type,
                            2
                          ));

      notificationMenu.add( new PopupMenuCommandItem( 
                          10508, 
                            vtoMsgBundle.getMessage("4502", false),
                            type,
                            2
                          ));

      notificationMenu.add( new PopupMenuCommandItem( 
                          10509, 
                            vtoMsgBundle.getMessage("4503", false),
                            type,
                            2
                          ));

      vec.addElement( notificationMenu );

      Menu preferencesMenu = new Menu  (vtoMsgBundle.getMessage("3317", false));
      preferencesMenu.add( new PopupMenuCommandItem(
                               10510, 
                                 vtoMsgBundle.getMessage("3313", false),
                                 type,
                                 2
                               ));

      preferencesMenu.add( new PopupMenuCommandItem( 
                               10511, 
                                 vtoMsgBundle.getMessage("3314", false),
                                 type,
                                 2
                               ));

      preferencesMenu.add( new PopupMenuCommandItem( 
                               10512, 
                                 vtoMsgBundle.getMessage("3315", false),
                                 type,
                                 2
                               ));

      vec.addElement( preferencesMenu );

      vec.addElement( 
                        new PopupMenuCommandItem( 
                          10520, 
                            vtoMsgBundle.getMessage("3319", false), 
                            type,
                            2
                        )
      );

      vec.addElement( 
                        new PopupMenuCommandItem( 
                          10521, 
                            vtoMsgBundle.getMessage("3320", false), 
                            type,
                            2
                        )
      );

      vec.addElement( 
                        new PopupMenuCommandItem( 
                          10530, 
                            vtoMsgBundle.getMessage("10076", false), 
                            type,
                            2
                        )
      );

      // include the Change Manager submenu if at least one of its plugins is installed
      if(iChangeMgr != 0)
      { 
        Menu changeManagerMenu = new Menu(vtoMsgBundle.getMessage("3352", false));

        // Only the first application adds this extra item; the other two entries appear whenever
        // the submenu does.
        if( changeMgrInstalled )
        {
          changeManagerMenu.add(
                             new PopupMenuCommandItem( 
                               10532,
                                 vtoMsgBundle.getMessage("3354", false), 
                                 type,
                                 2
                                ));
        }

        changeManagerMenu.add(
                           new PopupMenuCommandItem( 
                             10516,
                               vtoMsgBundle.getMessage("3350", false), 
                               type,
                               2
                           )
        );

        changeManagerMenu.add(
                           new PopupMenuCommandItem( 
                             10517,
                               vtoMsgBundle.getMessage("3351", false), 
                               type,
                               2
                           )
        );

        vec.addElement( changeManagerMenu );
      }

      // This is always the last entry for both owned types.
      vec.addElement( new PopupMenuCommandItem( 
                            10527, 
                            vtoMsgBundle.getMessage("10033", false), 
                              type, 2)
      );
    }

    return vec;
  }

  /**
   * Changes nothing, because labels and enabled states are settled when getMenuCommandItems builds
   * the list.
   */
  public void updateMenu(Selection sel, LWPopupMenu menuself)
  {
  }
  
  /**
   * Builds a new array on each call, so a caller that edits the result changes nothing here.
   */
  private String[] _getTypes()
  {
     String[] types = new String[2];

     types[0] = "oracle_sysman_ops";
     types[1] = "oracle_sysman_opsinst";

     return types;
  }
}
