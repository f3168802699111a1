/*
 * Handles the standby tree's menu commands and routes each one to the matching dialog, wizard,
 * property sheet or progress dialog. On every command except 14501, setupSelection first copies
 * the first selected tree item into the shared m_ fields (type, node id, real target name,
 * session, context, type index). Nearly every helper reads those fields, so setupSelection has to
 * run before getEnabled, getOnline, isPermDisabled or the confirm methods. A session-privilege
 * check runs before most commands are dispatched. Each path that opens a CommandProgressDialog
 * first stores its command in m_executeType and passes this handler to the dialog.
 */
package oracle.sysman.vt.standby;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.ChangeStateDialog;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.ConfigCommandListener;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vtt.standby.CheckSessionDialog;
import oracle.sysman.vtt.standby.ConfigDataSource;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.FailoverWizard;
import oracle.sysman.vtt.standby.RExecTest;
import oracle.sysman.vtt.standby.RemoveDialog;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.ViewLogDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyCommandHandler implements CommandListener
{
  /**
   * Bundle for the "Vto" message catalog. Only showAlert (message 2016) and _verifyOMSConnection
   * (message 2007) read it; the standby messages come from VxxUtil's bundles.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  public BufferedFrame m_frame;
  public VboDBServer m_vboDbServer;
  public VtoApp m_vtoApp;
  public ImageLoader m_imgContainer;
  public boolean m_advanced = StandbyUtil.getDemoMode();
  public EMSelectionManager m_selectionManager;
  public VtaDbSessionManager m_sessionManager;
  /**
   * Holds the EMClient passed to the constructor. doRemove uses it to remove targets, and
   * _verifyOMSConnection uses it to check for an alternate login.
   */
  public Client m_client = null;
  public StandbyTree m_tree = null;
  /**
   * This field and the selection fields below are written only by setupSelection, always from
   * element 0. When the selection is empty, setupSelection returns early and they keep the values
   * from the previous command.
   */
  public EMSelection[] m_selectionList;
  public String m_strTargetType;
  public String m_strTargetName;
  public VdbIDLSession m_sess;
  /**
   * Session obtained from ConfigSessionManager inside confirmDelete. RemoveDialog and the
   * destination-clearing ALTER SYSTEM statements use it, and the session is released in
   * confirmDelete's finally block.
   */
  public VdbIDLSession removeSess;
  public StandbyContext m_ctx;
  /**
   * The selected item's Vxx type. The switches treat -1 as unknown, build a Config for 131 and a
   * Site for 132, and build a DBResource for 133 and 134; any other value matches no case.
   */
  public int m_typeIndex;
  /**
   * The command id stored just before a CommandProgressDialog is built. For example, confirmDelete
   * stores 14506 and doRestart stores 14537. setState copies the value from ChangeStateDialog,
   * where 0 ends the method without running anything.
   */
  public int m_executeType;
  public String m_strRealTargetName;
  /**
   * The most recent progress dialog. confirmDelete reads getRemoveDestID from it after the dialog
   * has been shown.
   */
  public CommandProgressDialog m_progDlg;

  /**
   * Stores the collaborators only. The selection fields stay unset until setupSelection runs, and
   * no commands arrive until setAdapter registers this listener.
   */
  public StandbyCommandHandler(BufferedFrame frame, ImageLoader imgContainer, EMSelectionManager selectionManager, VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, EMClient client, StandbyTree tree)
  {
    this.m_frame = frame;
    this.m_imgContainer = imgContainer;
    this.m_selectionManager = selectionManager;
    this.m_vboDbServer = vboDbServer;
    this.m_sessionManager = sessionManager;
    this.m_vtoApp = vtoApp;
    this.m_client = client;

    this.m_tree = tree;
  }

  /**
   * Registers this listener for 21 command ids. Ids 10504 and 14535 have no case in
   * commandIssued's switch, so they reach the default branch and are only traced.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, 14501);

    adapter.addCommandListener(this, 14502);

    adapter.addCommandListener(this, 14507);

    adapter.addCommandListener(this, 14506);

    adapter.addCommandListener(this, 14510);

    adapter.addCommandListener(this, 14509);

    adapter.addCommandListener(this, 14511);

    adapter.addCommandListener(this, 14512);

    adapter.addCommandListener(this, 14513);

    adapter.addCommandListener(this, 14529);

    adapter.addCommandListener(this, 14530);

    adapter.addCommandListener(this, 14536);

    adapter.addCommandListener(this, 14521);

    adapter.addCommandListener(this, 14504);

    adapter.addCommandListener(this, 14526);

    adapter.addCommandListener(this, 14533);

    adapter.addCommandListener(this, 14534);

    adapter.addCommandListener(this, 14535);

    adapter.addCommandListener(this, 10504);

    adapter.addCommandListener(this, 14537);

    adapter.addCommandListener(this, 14541);
  }

  /**
   * Reads the first selection into the shared fields. For a selection of type 131 it then looks up
   * the tree's current configuration in the repository. If that configuration is missing, nothing
   * more happens. If it exists but reports no primary, its sites are refreshed through the
   * selected session.
   */
  public void setupSelection()
  {
    this.m_selectionList = this.m_selectionManager.getAllSelections();

    if ((this.m_selectionList == null) || (this.m_selectionList.length == 0))
      return;
    this.m_strTargetType = this.m_selectionList[0].getType();
    this.m_strTargetName = this.m_selectionList[0].getID();
    this.m_strRealTargetName = this.m_selectionList[0].getTargetName();
    this.m_sess = this.m_selectionList[0].getTargetSession();

    // The selection's data is cast to StandbyContext. If the data is of any other type, the cast
    // throws ClassCastException.
    this.m_ctx = ((StandbyContext)this.m_selectionList[0].getData());

    this.m_typeIndex = this.m_selectionList[0].getVxxType();

    if (this.m_typeIndex == 131)
    {
      VxxtTRACE.out("StandbyCommandHandler.setupSelection: checking for valid config...");

      ConfigInfo configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

      if (configInfo == null)
      {
        VxxtTRACE.out("StandbyCommandHandler.setupSelection: invalid config ... ");
        return;
      }if (configInfo.getPrimary() != null)
        return;
      VxxtTRACE.out("StandbyCommandHandler.setupSelection: invalid config ... refreshing sites...");

      // This branch is reached only when the configuration is found but getPrimary() is null.
      StandbyUtil.getStandbyTree().getRepository().refreshSites(this.m_sess);
    }
  }

  public void commandIssued(CommandEvent event)
  {
    // VxxUtil.boxUp is cleared at the start of every command, before any dispatch.
    VxxUtil.boxUp = false;
    int commandId = event.getCommandId();

    // Command 14501 returns before setupSelection and the privilege check run, so starting the
    // add-configuration wizard needs neither a selection nor a session.
    if (commandId == 14501)
    {
      runAddDRConfigWizard(commandId); return;
    }

    setupSelection();

    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.commandIssued(): Target type: ").append(this.m_strTargetType).append("\nNode name: ").append(this.m_strTargetName).append("\nTarget Name: ").append(this.m_strRealTargetName).append("\nCommand: ").append(commandId).toString());

    // Commands 14507, 14521, 14526, 14533, 14534 and 14535 skip checkSession. Every other command
    // needs a selected session whose privilege code is 1 or 2; otherwise message 1005 is shown and
    // the command stops.
    if (((commandId != 14507) && (commandId != 14521) && (commandId != 14526) && (commandId != 14533) && (commandId != 14534) && (commandId != 14535)) && 
      (!checkSession())) {
      showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("1005", false), 1, 1);
      return;
    }

    switch (commandId)
    {
    case 14536:
      setState(false);
      break;
    case 14506:
      confirmDelete();
      break;
    case 14501:
      runAddDRConfigWizard(commandId);
      break;
    case 14502:
      // checkCommandListener returns false only when the user refuses to close open edit dialogs.
      // In that case the wizard is not started.
      if (!checkCommandListener()) {
        return;
      }
      runAddDRConfigWizard(commandId, this.m_strTargetName, this.m_strRealTargetName);
      break;
    case 14507:
      confirmRemove();
      break;
    case 14529:
    case 14530:
      confirmEnableDisable(commandId);
      break;
    case 14504:
      if (objectEnabled())
        runVerify();
      break;
    case 14513:
      // The && short-circuits, so the online check (with its own alert) runs only after the object
      // has been found enabled. A disabled object therefore shows just one alert.
      if ((objectEnabled()) && (objectOnline())) {
        if (!checkCommandListener()) {
          return;
        }
        // The cursor is set to 3 while the wizard runs and back to 0 once runSwitchoverWizard
        // returns.
        VtxWindowsUtil.setCursor(3, this.m_frame);
        runSwitchoverWizard(commandId, this.m_strTargetName, this.m_strRealTargetName);
        VtxWindowsUtil.setCursor(0, this.m_frame);
      }break;
    case 14512:
      if ((objectEnabled()) && (objectOnline())) {
        if (!checkCommandListener()) {
          return;
        }
        VtxWindowsUtil.setCursor(3, this.m_frame);
        // Failover and switchover both end in FailoverWizard. They differ only in the command id
        // passed to it.
        runFailoverWizard(commandId, this.m_strTargetName, this.m_strRealTargetName);
        VtxWindowsUtil.setCursor(0, this.m_frame);
      }break;
    case 14537:
      confirmRestart();
      break;
    case 14541:
      confirmResetBroker();
      break;
    case 14511:
      VtxWindowsUtil.setCursor(3, this.m_frame);
      try
      {
        // Commands 14511, 14510 and 14509 open a property sheet. Each builds a DBResource, Site or
        // Config for the selected node id with flag 0 and hands it to the VtoPSManager. A creation
        // failure is traced and its message is shown in an alert.
        DBResource resource = new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

        this.m_vtoApp.getVtoPSManager().show(resource);
      } catch (VtoCreationFailureException e) {
        VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.editDBRes: VtoCreationFailureException: ").append(e.getMessage()).toString());

        showAlert(this.m_frame, e.getMessage(), 1, 1);
      }

      VtxWindowsUtil.setCursor(0, this.m_frame);
      break;
    case 14510:
      VtxWindowsUtil.setCursor(3, this.m_frame);
      try
      {
        Site site = new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

        this.m_vtoApp.getVtoPSManager().show(site);
      } catch (VtoCreationFailureException e) {
        VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.editSite: VtoCreationFailureException: ").append(e.getMessage()).toString());

        showAlert(this.m_frame, e.getMessage(), 1, 1);
      }

      VtxWindowsUtil.setCursor(0, this.m_frame);
      break;
    case 14509:
      VtxWindowsUtil.setCursor(3, this.m_frame);
      try
      {
        Config config = new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

        this.m_vtoApp.getVtoPSManager().show(config);
      } catch (VtoCreationFailureException e) {
        VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.editConfig: VtoCreationFailureException: ").append(e.getMessage()).toString());

        showAlert(this.m_frame, e.getMessage(), 1, 1);
      }

      VtxWindowsUtil.setCursor(0, this.m_frame);
      break;
    case 14521:
      doViewLog();
      break;
    case 14526:
      // The RExecTest commands use only the tree and frame, not the selection fields that
      // setupSelection filled above.
      new RExecTest(this.m_tree, this.m_frame).exec();
      break;
    case 14533:
      new RExecTest(this.m_tree, this.m_frame).execTail();
      break;
    case 14534:
      new RExecTest(this.m_tree, this.m_frame).execCat();
      break;
    default:
      // Registered ids that have no case here, namely 10504 and 14535, end up in this trace.
      VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler ***** unknown command>>> ").append(commandId).toString());
    }
  }

  /**
   * Runs before any command that changes the configuration. It first has allEditDialogsAreClosed
   * offer to close open edit dialogs and returns false if the user declines. It then calls
   * onConfigCommand on every page of the component's property sheet that implements
   * ConfigCommandListener. It returns true when there is no property sheet or after every page has
   * been notified.
   */
  public boolean checkCommandListener()
  {
    VxxtTRACE.out(new StringBuffer().append("Checking for command listener ").append(this.m_strTargetName).toString());

    if (!allEditDialogsAreClosed())
      return false;

    // The tree's app component is cast to StandbyComponent to reach its property sheet. A null
    // sheet means there are no pages to notify.
    VtoPropertySheet propertySheet = ((StandbyComponent)this.m_tree.getAppComponent()).getPS();
    if (propertySheet == null)
      return true;

    int pageCount = propertySheet.getTabPanel().getPageCount();

    for (int page = 0; page < pageCount; page++)
    {
      VtoPropertyPage content = (VtoPropertyPage)propertySheet.getTabPanel().getPage(page).getContent();

      if ((content instanceof ConfigCommandListener))
        ((ConfigCommandListener)content).onConfigCommand();
    }
    return true;
  }

  /**
   * Asks with message 13086, formatted with the node id. doRestart runs only when the alert
   * returns 1. When the type index is -1, the method only traces.
   */
  private void confirmRestart()
  {
    VxxtTRACE.out(new StringBuffer().append("Restarting ").append(this.m_strTargetName).toString());

    String typeName = "";

    if (this.m_typeIndex != -1)
    {
      typeName = VxxTypes.getUserVisibleTypeName(this.m_strTargetType);

      String message = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("13086", false), new Object[] { this.m_strTargetName });

      AppAlert alert = new AppAlert(this.m_frame, message, 1, 11);

      alert.setHelpBook("master");
      alert.setHelpTopic("standby_Restart_Instance");
      if (alert.runAlert() == 1)
        doRestart();
    }
    else {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler delete: ").append(this.m_strTargetName).toString());
    }
  }
  /**
   * Valid only for type 132, which this method builds as a Site; any other known type is traced
   * and ignored. Before asking, it reads the site's ENABLED property from the backend object and
   * stops with an alert if the site is disabled. An exception during that lookup is displayed, and
   * the method then still goes on to the confirmation with message 13334.
   */
  private void confirmResetBroker() {
    VxxtTRACE.out(new StringBuffer().append("Resetting broker on site ").append(this.m_strTargetName).toString());

    String typeName = "";
    if (this.m_typeIndex != -1) {
      typeName = VxxTypes.getUserVisibleTypeName(this.m_strTargetType);

      if (this.m_typeIndex != 132) {
        VxxtTRACE.out(new StringBuffer().append("INVALID object (should be site) in commandhandler reset: ").append(this.m_strTargetName).toString());

        return;
      }

      if ((this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null))
      {
        VxxtTRACE.out("Invalid parameters to confirmResetBroker...");

        return;
      }
      try
      {
        Site site = new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

        VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());

        // The object context is set on the backend site before its properties are read, which is
        // the same order used by every Site and DBResource lookup in this class.
        vboSite.setObjectContext(this.m_ctx.getContext());
        if (!StandbyInfo.isEnabled(vboSite.getProperty("ENABLED")))
        {
          String disabledMessage = VxxUtil.stbyMsgBundle.getMessage("13374", false);

          // Message 13375 replaces 13374 when the site is permanently disabled for the context's
          // objectID.
          if (vboSite.isPermDisabled(this.m_ctx.getContext().objectID))
            disabledMessage = VxxUtil.stbyMsgBundle.getMessage("13375", false);
          showAlert(this.m_frame, disabledMessage, 1, 1);
          return;
        }
      }
      catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e);
        VxxUtil.displayExceptionBox(e);
      }
      catch (VboInitFailureException e) {
        VxxtTRACE.out(e);
        VxxUtil.displayExceptionBox(e);
      }
      catch (VtoCreationFailureException e) {
        VxxtTRACE.out(e);
        VxxUtil.displayExceptionBox(e);
      }

      String message = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("13334", false), new Object[] { this.m_strTargetName });

      AppAlert alert = new AppAlert(this.m_frame, message, 1, 11);

      alert.setHelpBook("master");
      alert.setHelpTopic("standby_Reset");
      if (alert.runAlert() == 1)
        doResetBroker();
    }
    else {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler reset: ").append(this.m_strTargetName).toString());
    }
  }

  /**
   * Runs the reset as a progress dialog with three steps: messages 13335 and 13336, then 4175
   * formatted with the node id. The selected node is refreshed only when the dialog reports
   * success.
   */
  private void doResetBroker()
  {
    if (!checkCommandListener()) {
      return;
    }
    this.m_executeType = 14541;

    int stepCount = 3;

    String[] steps = new String[stepCount];
    steps[0] = VxxUtil.stbyMsgBundle.getMessage("13335", false);

    steps[1] = VxxUtil.stbyMsgBundle.getMessage("13336", false);

    // The last slot is stepCount - 1, which is index 2 for three steps. doRestart uses the same
    // form, which gives index 1 there.
    steps[(stepCount - 1)] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("4175", false), new Object[] { this.m_strTargetName });

    this.m_progDlg = new CommandProgressDialog(this, steps);

    this.m_progDlg.m_progressDialog.setHelpBook("master");
    this.m_progDlg.m_progressDialog.setHelpTopic("standby_Reset");
    this.m_progDlg.m_progressDialog.setVisible(true);
    if (this.m_progDlg.m_progressDialog.isProcessingSuccessful())
      this.m_tree.refreshSelected();
  }

  /**
   * Same sequence as doResetBroker but with two steps: 13087 and then 4175, both formatted with
   * the node id. The command recorded is 14537.
   */
  private void doRestart()
  {
    if (!checkCommandListener()) {
      return;
    }
    this.m_executeType = 14537;

    int stepCount = 2;

    String[] steps = new String[stepCount];
    steps[0] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("13087", false), new Object[] { this.m_strTargetName });

    steps[(stepCount - 1)] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("4175", false), new Object[] { this.m_strTargetName });

    this.m_progDlg = new CommandProgressDialog(this, steps);

    this.m_progDlg.m_progressDialog.setHelpBook("master");
    this.m_progDlg.m_progressDialog.setHelpTopic("standby_Restart_Instance");
    this.m_progDlg.m_progressDialog.setVisible(true);
    if (this.m_progDlg.m_progressDialog.isProcessingSuccessful())
      this.m_tree.refreshSelected();
  }

  private void confirmRemove()
  {
    VxxtTRACE.out(new StringBuffer().append("Removing ").append(this.m_strTargetName).toString());

    String typeName = "";

    if (this.m_typeIndex != -1)
    {
      typeName = VxxTypes.getUserVisibleTypeName(this.m_strTargetType);

      // Patterns 3900 and 3901 are joined before formatting, so a {0} placeholder in either part
      // receives the node id.
      String message = MessageFormat.format(new StringBuffer().append(VxxUtil.stbyMsgBundle.getMessage("3900", false)).append(VxxUtil.stbyMsgBundle.getMessage("3901", false)).toString(), new Object[] { this.m_strTargetName });

      AppAlert alert = new AppAlert(this.m_frame, message, 1, 11);

      alert.setHelpBook("master");
      alert.setHelpTopic("standby_Config_Remove_Navigator");
      if (alert.runAlert() == 1)
        doRemove();
    }
    else {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler delete: ").append(this.m_strTargetName).toString());
    }
  }

  /**
   * Removes a configuration in a fixed order. The management-server targets for the real target
   * name are removed first, then the tree disconnects, the repository forgets the configuration,
   * and the root is refreshed. A null target list skips only the server removal.
   * TargetRemovalException and AuthorizationException show an alert and return before the tree is
   * touched.
   */
  public void doRemove()
  {
    VxxOEMKey emKey = null;
    try
    {
      emKey = this.m_tree.getEMKey();

      StandbyTargetService targetService = new StandbyTargetService(emKey);

      Target[] targetList = targetService.getTargetList(this.m_strRealTargetName);

      if (targetList != null)
      {
        this.m_client.getTargetManager().removeTargets(targetList);
      }
    }
    catch (TargetRemovalException e)
    {
      VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.doRemove: ").append(e).toString());
      showAlert(this.m_frame, e.toString(), 1, 1);
      return;
    }
    catch (TargetNotExistException e)
    {
    }
    catch (InternalException e)
    {
    }
    catch (InitException e)
    {
    }
    catch (AuthorizationException e)
    {
      VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.doRemove: ").append(e).toString());
      showAlert(this.m_frame, e.toString(), 1, 1);
      return;
    }

    // Runs even when target removal threw one of the exceptions that are dropped, so the tree is
    // still disconnected and the configuration forgotten.
    this.m_tree.doDisconnect(this.m_strRealTargetName);
    // The repository entry is keyed by the real target name, not by the tree node id.
    this.m_tree.getRepository().removeConfig(this.m_strRealTargetName);

    this.m_tree.refreshRoot();
  }

  /**
   * Returns true only when the session exists and userHasSYSDBAPrivilege returns 1 or 2; a null
   * session gives false. commandIssued treats false as "stop with message 1005".
   */
  private boolean checkSession() {
    boolean hasPrivilege = false;

    if (this.m_sess != null)
    {
      int privilege = this.m_sess.userHasSYSDBAPrivilege();

      if ((privilege == 1) || (privilege == 2))
      {
        hasPrivilege = true;
      }

    }

    return hasPrivilege;
  }

  /**
   * Deletes the selected object in one of two ways. For type 131, RemoveDialog decides the
   * outcome: navigator-only removal (doRemove, then stop), cancel, or broker removal with two
   * progress steps and an optional destination list. Every other type gets a single confirmation
   * alert and one step. After a successful run, the chosen archive destinations are cleared with
   * ALTER SYSTEM, and a configuration is then removed from the navigator. The finally block always
   * releases the configuration session.
   */
  private void confirmDelete()
  {
    String typeName = "";

    int confirmed = 0;

    int removeDests = 0;

    boolean autoRemove = false;

    String[] dests = null;

    VxxtTRACE.out(new StringBuffer().append("Deleting ").append(this.m_strTargetName).toString());

    if (this.m_typeIndex != -1)
    {
      typeName = VxxTypes.getUserVisibleTypeName(this.m_strTargetType);

      String confirmText = "";
      AppAlert alert;
      ConfigSessionManager configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
      ConfigInfo configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
      try
      {
        String deleteMessage = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3903", false), new Object[] { this.m_strTargetName });

        String confirmMessage = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3905", false), new Object[] { this.m_strTargetName });

        String stepMessage = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3906", false), new Object[] { this.m_strTargetName });

        String warning = "";

        // Warning 3904 is placed between the delete text and the confirm text for every type
        // except 134.
        if (this.m_typeIndex != 134)
          warning = VxxUtil.stbyMsgBundle.getMessage("3904", false);
        // The session is created with no site info and the same last argument, true, that
        // checkForConnectedSessions passes. It is stored in removeSess so the destination
        // statements below can use it.
        this.removeSess = configSessionManager.createSessionIfNeeded(this.m_sess, configInfo, null, this.m_frame, true);

        int stepCount = 1;

        if (this.m_typeIndex == 131)
        {
          RemoveDialog removeDialog = new RemoveDialog(this.m_frame, this.removeSess);
          removeDialog.setVisible(true);
          // Navigator-only removal returns straight away. The finally block still releases the
          // session.
          if (removeDialog.removeFromNAV())
          {
            doRemove();
            return;
          }
          // When neither choice was made in RemoveDialog, the method returns without doing
          // anything.
          if (!removeDialog.removeFromDRC())
          {
            return;
          }

          // A broker removal adds the second step. The destinations picked in the dialog, if any,
          // are marked for clearing.
          stepCount++;
          confirmed = 1;
          dests = removeDialog.getDests();
          if (dests != null) removeDests = 1;
          autoRemove = removeDialog.getAutoRemove();
        }
        else {
          confirmText = new StringBuffer().append(deleteMessage).append(warning).append(confirmMessage).toString();

          alert = new AppAlert(this.m_frame, confirmText, 1, 11);

          alert.setHelpBook("master");
          alert.setHelpTopic("standby_Site_Remove");
          if (alert.runAlert() == 1) {
            confirmed = 1;
          }

        }

        // In the configuration path, confirmed is already 1 at this point. In the other path it is
        // 1 only when the alert returned 1.
        if (confirmed != 0)
        {
          if (this.m_typeIndex != 131)
          {
            // For non-configuration objects, the parent's ConfigDataSource is flagged with
            // setReinit before the removal runs. The parent is cast to DTreeDeferringParent to
            // test its data source and to StandbyTreeNode to reach it.
            DTreeRangeSet selectionRanges = this.m_tree.getSelection().getSelectionRanges();

            if (selectionRanges.getCount() != 0)
            {
              DTreeItem parent = selectionRanges.getRange(0).getParent();

              if (((DTreeDeferringParent)parent).getDataSource() instanceof ConfigDataSource)
                ((ConfigDataSource)((StandbyTreeNode)parent).getDataSource()).setReinit();
            }
          }
          this.m_executeType = 14506;

          String[] steps = new String[stepCount];

          steps[0] = stepMessage;
          if (stepCount > 1) {
            // Step 2 (message 3902) exists only in the configuration broker-removal path, where
            // stepCount was raised to 2.
            steps[1] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3902", false), new Object[] { this.m_strTargetName });
          }

          this.m_progDlg = new CommandProgressDialog(this, steps);

          this.m_progDlg.m_progressDialog.setHelpBook("master");
          this.m_progDlg.m_progressDialog.setHelpTopic("standby_Site_Remove");
          this.m_progDlg.m_progressDialog.setVisible(true);
          // The destination ids come from the progress dialog. For a configuration they are used
          // only when auto-remove was chosen. For other objects, the user is asked with message
          // 4021, whose default button is 2. The || short-circuits, so auto-remove skips the
          // question.
          if ((autoRemove) || (this.m_typeIndex != 131))
          {
            Vector removeDestIDs = this.m_progDlg.getRemoveDestID();

            if (!removeDestIDs.isEmpty())
            {
              String destMessage = VxxUtil.stbyMsgBundle.getMessage("4021", false);

              AppAlert destAlert = new AppAlert(this.m_frame, destMessage, 1, 3);

              destAlert.setDefaultButton(2);
              if ((autoRemove) || (destAlert.runAlert() == 1)) {
                removeDests = 1;
                // This list replaces any destinations chosen in RemoveDialog. Each element is
                // taken from the Vector in enumeration order.
                dests = new String[removeDestIDs.size()];
                int index = 0;
                for (Enumeration enumeration = removeDestIDs.elements(); enumeration.hasMoreElements(); index++) {
                  dests[index] = ((String)enumeration.nextElement());
                  VxxtTRACE.out(new StringBuffer().append("\tPutting dest ").append(dests[index]).append(" in remove list").toString());

                }

              }

            }

          }

          // Only non-configuration objects refresh the selected node's parent here, and only when
          // that parent's data source is a ConfigDataSource.
          if ((this.m_progDlg.m_progressDialog.isProcessingSuccessful()) && (this.m_typeIndex != 131))
          {
            DTreeRangeSet selectionRanges = this.m_tree.getSelection().getSelectionRanges();

            if (selectionRanges.getCount() != 0)
            {
              DTreeItem parent = selectionRanges.getRange(0).getParent();

              if (((DTreeDeferringParent)parent).getDataSource() instanceof ConfigDataSource)
                this.m_tree.refreshSelectedParent();
            }
          }
        }
        // removeDests is tested first. It becomes non-zero only in paths that have just built
        // m_progDlg, so the dialog read here always belongs to this deletion.
        if ((removeDests != 0) && (this.m_progDlg.m_progressDialog.isProcessingSuccessful()))
        {
          try
          {
            int index = 0;
            // A statement that fails is reported and the remaining destinations are still
            // attempted. Each id becomes one statement; for
            // example, id 2 gives "ALTER SYSTEM SET log_archive_dest_2 ...", run on removeSess.
            while (index < dests.length)
            {
              String sql = new StringBuffer().append("ALTER SYSTEM SET log_archive_dest_").append(dests[index]).append(" = '' SCOPE=BOTH").toString();

              VxxtTRACE.out(new StringBuffer().append("\tremoving destination: sql = ").append(sql).toString());

              try {
                VxxUtil.executeDDL(this.removeSess, sql);
              } catch (VxxStandbyException e) {
                VxxtTRACE.out(new StringBuffer().append("Remove Destination exception: ").append(e).toString());
                showAlert(this.m_frame, e.toString(), 1, 1);
              }

              index++;
            }
          }
          catch (Exception e) {
            // Any exception not caught inside the loop ends the loop here, so the remaining
            // destinations are skipped.
            VxxtTRACE.out(new StringBuffer().append("Remove Destination exception: ").append(e).toString());
            showAlert(this.m_frame, e.toString(), 1, 1);
          }

        }

        // A configuration is removed from the navigator after the broker step, whether or not the
        // progress dialog succeeded.
        if (this.m_typeIndex == 131) doRemove();
      }
      finally
      {
        // The session is released by the current configuration's target name, which matches the
        // configInfo passed to createSessionIfNeeded above.
        if ((configSessionManager != null) && (configInfo != null))
          configSessionManager.removeSession(configInfo.getTargetName());
      }
    }
    else
    {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler delete: ").append(this.m_strTargetName).toString());
    }
  }

  /**
   * VerifyProgressDialog receives this handler. The selected node is refreshed only when
   * processing succeeds.
   */
  private void runVerify()
  {
    VxxtTRACE.out(new StringBuffer().append("Verifying config... ").append(this.m_strTargetName).toString());

    VerifyProgressDialog verifyDialog = new VerifyProgressDialog(this);

    verifyDialog.m_progressDialog.setHelpBook("master");
    verifyDialog.m_progressDialog.setHelpTopic("standby_Verify_Dialog");
    verifyDialog.m_progressDialog.setVisible(true);
    if (verifyDialog.m_progressDialog.isProcessingSuccessful())
      this.m_tree.refreshSelected();
  }

  /**
   * Decides whether the user may proceed given the sessions connected to the selected resource's
   * site. If the configuration or the site info is missing, message 4039 is shown and false is
   * returned. If no session can be created, the user answers message 3973 and an answer of 1 gives
   * true. Otherwise CheckSessionDialog decides: true at once if it already reports
   * connectedSessions, or else the result after the dialog has been shown.
   */
  public boolean checkForConnectedSessions()
  {
    boolean result = false;

    ConfigInfo configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

    if (configInfo == null)
    {
      VxxtTRACE.out("StandbyCommandHandler:checkForConnectedSessions: No config found");

      showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("4039", false), 0, 1);

      return false;
    }

    // The site info is derived from the selected item treated as a DBResource. A lookup failure
    // there has already been displayed before null comes back.
    SiteInfo siteInfo = getSiteInfoFromDBRes();

    if (siteInfo == null)
    {
      VxxtTRACE.out("StandbyCommandHandler:checkForConnectedSessions: No site found");

      showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("4039", false), 0, 1);

      return false;
    }
    ConfigSessionManager configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
    try {
      VdbIDLSession session = configSessionManager.createSessionIfNeeded(this.m_sess, configInfo, siteInfo, this.m_frame, true);

      if (session == null)
      {
        VxxtTRACE.out("StandbyCommandHandler:checkForConnectedSessions - cannot create standby session.");

        String noSessionMessage = VxxUtil.stbyVtoMsgBundle.getMessage("3973", false);

        int answer = new AppAlert(this.m_frame, noSessionMessage, 1, 3).runAlert();
        if (answer == 1)
          result = true;
        return result;
      }

      String checkMessage = VxxUtil.stbyVtoMsgBundle.getMessage("3856", false);

      CheckSessionDialog checkSessionDialog = new CheckSessionDialog(this.m_frame, session, checkMessage);

      if (checkSessionDialog.connectedSessions()) {
        result = true;
        return result;
      }
      // The dialog is shown only when the first check was false, and connectedSessions is then
      // read again after it closes.
      checkSessionDialog.setVisible(true);

      result = checkSessionDialog.connectedSessions();
    } finally {
      // The finally block releases the configuration session on every path, including the early
      // returns above.
      if ((configSessionManager != null) && (configInfo != null))
        configSessionManager.removeSession(configInfo.getTargetName());
    }
    return result;
  }

  /**
   * Changes an object's state through ChangeStateDialog. commandIssued passes false because it has
   * just read the selection. A disabled object is refused: a permanently disabled one gets message
   * 13375, any other gets message 3957. The command id and steps come from the dialog, and 0 or
   * null steps end the method. The finally block resets the cursor on every path.
   */
  public void setState(boolean refreshSelection)
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      if (refreshSelection)
        setupSelection();
      if (!getEnabled())
      {
        if (isPermDisabled())
        {
          showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("13375", false), 1, 1);
          VtxWindowsUtil.setCursor(0, this.m_frame);
          return;
        }

        String message = VxxUtil.stbyVtoMsgBundle.getMessage("3957", false);

        String objectName = VxxUtil.stbyVtoMsgBundle.getMessage("3962", false);

        // The object name defaults to message 3962, is replaced by 3723 for type 132 and by 3964
        // for 133, and is lowercased before being put into message 3957.
        if (this.m_typeIndex == 132)
          objectName = VxxUtil.stbyVtoMsgBundle.getMessage("3723", false);
        if (this.m_typeIndex == 133)
          objectName = VxxUtil.stbyVtoMsgBundle.getMessage("3964", false);
        VxxUtil.reportError(MessageFormat.format(message, new Object[] { this.m_strTargetName, objectName.toLowerCase() }));
        VtxWindowsUtil.setCursor(0, this.m_frame);
        return;
      }

      ChangeStateDialog changeStateDialog = new ChangeStateDialog(this.m_frame, this);
      changeStateDialog.setModal(true);
      changeStateDialog.setVisible(true);

      VtxWindowsUtil.setCursor(0, this.m_frame);

      this.m_executeType = changeStateDialog.getStateCommand();

      if (this.m_executeType == 0)
        return;
      String[] steps = changeStateDialog.getSteps();

      if (steps == null) {
        return;
      }
      this.m_progDlg = new CommandProgressDialog(this, steps);

      this.m_progDlg.m_progressDialog.setHelpBook("master");
      this.m_progDlg.m_progressDialog.setHelpTopic("standby_changeStateDlg");
      this.m_progDlg.m_progressDialog.setVisible(true);
      if (this.m_progDlg.m_progressDialog.isProcessingSuccessful())
        this.m_tree.refreshSelected();
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    finally {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Returns true when the configuration's connect point equals, ignoring case, the target that
   * ConfigSessionManager discovered for the primary. The current configuration must exist, because
   * configInfo is dereferenced without a check.
   */
  private boolean isConfigConnectedViaPrimary()
  {
    boolean viaPrimary = false;

    ConfigSessionManager configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();

    ConfigInfo configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

    viaPrimary = configInfo.getConnectPoint().equalsIgnoreCase(configSessionManager.getDiscoveredTarget(configInfo.getPrimary()));

    return viaPrimary;
  }

  /**
   * Handles enable (14529) and disable (14530). A permanently disabled object is refused first.
   * Disabling also requires the object to be enabled, and for type 131 or 132 it requires the
   * configuration to be connected through its primary. For example, disabling an enabled site
   * builds state text 3907, question text 3909, step pattern 3915 and warning 3912, and runs one
   * step with m_executeType 14530.
   */
  private void confirmEnableDisable(int commandId)
  {
    try
    {
      boolean enabled = getEnabled();
      // enable starts at 1. Only the 14530 path changes it to 0, so 14529 asks to enable without
      // checking the current state beyond the permanent-disable test.
      int enable = 1;

      if ((!enabled) && (isPermDisabled()))
      {
        showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("13375", false), 1, 1);

        return;
      }if (commandId == 14530)
      {
        if (!enabled)
        {
          showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("3991", false), 1, 1);

          return;
        }

        enable = 0;

        if (((this.m_typeIndex == 131) || (this.m_typeIndex == 132)) && (!isConfigConnectedViaPrimary()))
        {
          showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("3988", false), 1, 1);

          return;
        }
      }
      String enabledText = VxxUtil.stbyMsgBundle.getMessage("3907", false);

      String disabledText = VxxUtil.stbyMsgBundle.getMessage("3909", false);

      String typeName = VxxTypes.getUserVisibleTypeName(this.m_strTargetType);

      String stateMessage = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3910", false), new Object[] { this.m_strTargetName, enabled ? enabledText : disabledText });

      String questionMessage = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3913", false), new Object[] { enable == 0 ? disabledText : enabledText, this.m_strTargetName });

      String stepPattern = VxxUtil.stbyMsgBundle.getMessage("3915", false);
      if (enable != 0)
        stepPattern = VxxUtil.stbyMsgBundle.getMessage("3914", false);

      String stepMessage = MessageFormat.format(stepPattern, new Object[] { this.m_strTargetName });

      String warning = "";
      // The warnings apply only when an enabled object is being disabled: 3911 for type 131 and
      // 3912 for type 132. Other types get no warning.
      if ((enabled) && (enable == 0) && (this.m_typeIndex == 131))
        warning = VxxUtil.stbyMsgBundle.getMessage("3911", false);
      if ((enabled) && (enable == 0) && (this.m_typeIndex == 132))
        warning = VxxUtil.stbyMsgBundle.getMessage("3912", false);
      String confirmText = new StringBuffer().append(stateMessage).append(warning).append(questionMessage).toString();

      AppAlert alert = new AppAlert(this.m_frame, confirmText, 1, 11);

      alert.setHelpBook("master");
      alert.setHelpTopic("standby_enable_disable");
      if (alert.runAlert() == 1)
      {
        this.m_executeType = commandId;

        String[] steps = new String[1];

        steps[0] = stepMessage;

        this.m_progDlg = new CommandProgressDialog(this, steps);

        this.m_progDlg.m_progressDialog.setHelpBook("master");
        this.m_progDlg.m_progressDialog.setHelpTopic("standby_enable_disable");
        this.m_progDlg.m_progressDialog.setVisible(true);
        if (this.m_progDlg.m_progressDialog.isProcessingSuccessful())
          this.m_tree.refreshSelected();
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
  }

  /**
   * Returns false and shows message 2007 when the client reports an alternate login. Every wizard
   * and the log viewer stop on false.
   */
  private boolean _verifyOMSConnection()
  {
    boolean connected = true;

    if (this.m_client.wasAlternateLogin())
    {
      showAlert(this.m_frame, m_vtoMsgBundle.getMessage("2007", false), 0, 1);

      connected = false;
    }

    return connected;
  }

  /**
   * Builds FailoverWizard with the given command id after the connection check passes.
   */
  protected void runFailoverWizard(int commandId, String targetName, String realTargetName)
  {
    VxxtTRACE.out("StandbyCommandHandler::runFailoverWizard()");

    if (!_verifyOMSConnection()) {
      return;
    }
    Object unused = null;

    FailoverWizard wizard = new FailoverWizard(this.m_frame, commandId, this.m_tree, this.m_client, targetName, realTargetName);

    wizard.runWizard();
  }

  /**
   * Uses the same FailoverWizard as runFailoverWizard. Only the command id it receives tells the
   * two apart.
   */
  protected void runSwitchoverWizard(int commandId, String targetName, String realTargetName)
  {
    VxxtTRACE.out("StandbyCommandHandler::runSwitchoverWizard()");

    if (!_verifyOMSConnection()) {
      return;
    }
    Object unused = null;

    FailoverWizard wizard = new FailoverWizard(this.m_frame, commandId, this.m_tree, this.m_client, targetName, realTargetName);

    wizard.runWizard();
  }

  private void runAddDRConfigWizard(int commandId) {
    // Used for command 14501, which needs no target or session.
    runAddDRConfigWizard(commandId, null, null);
  }

  /**
   * Command 14501 builds the wizard without a target. Command 14502 passes the selected node id,
   * the real target name and m_sess. Any other id builds no wizard and only resets the cursor. The
   * cursor is also reset to 0 when the connection check fails.
   */
  private void runAddDRConfigWizard(int commandId, String targetName, String realTargetName)
  {
    VxxtTRACE.out("StandbyCommandHandler.runAddDRConfigWizard()");

    if (!_verifyOMSConnection())
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
      return;
    }
    VtxWindowsUtil.setCursor(3, this.m_frame);

    AddDRWiz wizard = null;

    if (commandId == 14501)
    {
      wizard = new AddDRWiz(this.m_frame, commandId, this.m_client, this.m_tree);
    }
    else if (commandId == 14502)
    {
      wizard = new AddDRWiz(this.m_frame, commandId, this.m_client, this.m_tree, targetName, realTargetName, this.m_sess);
    }

    if (wizard != null)
    {
      wizard.runWizard();
    }

    VtxWindowsUtil.setCursor(0, this.m_frame);
  }

  public void doViewLog()
  {
    // The selection is read again, and types 130 and -1 or a missing session, context or server
    // are rejected with error 13244 before the dialog opens.
    setupSelection();

    if ((this.m_typeIndex == 130) || (this.m_typeIndex == -1) || (this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null))
    {
      VxxtTRACE.out("StandbyCommandHandler::doViewLog(): invalid/unknown object or invalid parameters.");

      VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("13244", false), 1);

      return;
    }

    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler::doViewLog(): ").append(this.m_strTargetName).toString());

    runViewLogDialog();
  }
  protected void runViewLogDialog() {
    VxxtTRACE.out("StandbyCommandHandler::runViewLogDialog()");
    if (!_verifyOMSConnection()) {
      return;
    }
    // ViewLogDialog gets the node id, session, server and tree. The connection check above can
    // still stop it.
    ViewLogDialog viewLogDialog = new ViewLogDialog(this.m_frame, this.m_strTargetName, this.m_sess, this.m_vboDbServer, this.m_tree);

    viewLogDialog.setVisible(true);
  }

  /**
   * Returns 4 without showing anything when the frame is null or the message is null or empty. A
   * message containing "ORA-01031" gets text 2016 appended and is always shown with button set 1
   * and type 9 and a help topic, which overrides the caller's buttons and type. Any other message
   * uses the caller's values. The result is whatever runAlert returns.
   */
  protected static int showAlert(BufferedFrame frame, String message, int buttons, int type)
  {
    AppAlert alert = null;
    int result = 4;

    if ((frame == null) || (message == null) || (message.equals("")))
    {
      return result;
    }

    if (message.indexOf("ORA-01031") != -1)
    {
      message = new StringBuffer().append(message).append("\n").append(m_vtoMsgBundle.getMessage("2016", false)).toString();

      alert = new AppAlert(frame, message, 1, 9);

      alert.setHelpBook("master");
      alert.setHelpTopic("VtoInsufficientPrivilege");
    }
    else {
      alert = new AppAlert(frame, message, buttons, type);
    }

    return alert.runAlert();
  }

  int userHasRequiredCredentials(VdbIDLSession session)
  {
    // Returns the raw privilege code. checkSession accepts only the values 1 and 2.
    return session.userHasSYSDBAPrivilege();
  }

  /**
   * Builds the front-end object for the selected type, narrows its backend object and passes the
   * ENABLED property to StandbyInfo.isEnabled. Unknown type -1, a missing session, context or
   * server, and types outside 131 to 134 all give false. The Config path reads the property
   * without setting an object context; the Site and DBResource paths set it first.
   */
  public boolean getEnabled() throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
  {
    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler::getEnabled(): ").append(this.m_strTargetName).toString());

    boolean enabled = false;

    if (this.m_typeIndex == -1)
    {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler getEnabled: ").append(this.m_strTargetName).toString());

      return false;
    }

    if ((this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null))
    {
      VxxtTRACE.out("Invalid parameters to getEnabled...");

      return false;
    }
    switch (this.m_typeIndex)
    {
    case 131:
      Config config = new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboConfig vboConfig = VboConfigHelper.narrow(config.getBackendObj());

      String configEnabled = vboConfig.getProperty("ENABLED");

      enabled = StandbyInfo.isEnabled(configEnabled);

      break;
    case 132:
      Site site = new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());

      vboSite.setObjectContext(this.m_ctx.getContext());

      String siteEnabled = vboSite.getProperty("ENABLED");

      enabled = StandbyInfo.isEnabled(siteEnabled);

      break;
    case 133:
    case 134:
      DBResource resource = new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());

      vboResource.setObjectContext(this.m_ctx.getContext());

      String resourceEnabled = vboResource.getProperty("ENABLED");

      enabled = StandbyInfo.isEnabled(resourceEnabled);
    }

    return enabled;
  }
  /**
   * Works like getEnabled but also needs a non-null context object. Configurations and sites are
   * tested against the context's objectID, while resources (133, 134) are tested against its
   * parentID. Any type that does not match gives false.
   */
  public boolean isPermDisabled() throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException {
    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler::isPermDisabled(): ").append(this.m_strTargetName).toString());

    boolean permDisabled = false;

    if (this.m_typeIndex == -1)
    {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler isPermDisabled: ").append(this.m_strTargetName).toString());

      return false;
    }

    if ((this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null) || (this.m_ctx.getContext() == null))
    {
      VxxtTRACE.out("Invalid parameters to isPermDisabled...");

      return false;
    }
    switch (this.m_typeIndex)
    {
    case 131:
      Config config = new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboConfig vboConfig = VboConfigHelper.narrow(config.getBackendObj());

      permDisabled = vboConfig.isPermDisabled(this.m_ctx.getContext().objectID);

      break;
    case 132:
      Site site = new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());

      vboSite.setObjectContext(this.m_ctx.getContext());
      permDisabled = vboSite.isPermDisabled(this.m_ctx.getContext().objectID);

      break;
    case 133:
    case 134:
      DBResource resource = new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());

      vboResource.setObjectContext(this.m_ctx.getContext());

      permDisabled = vboResource.isPermDisabled(this.m_ctx.getContext().parentID);
    }

    return permDisabled;
  }
  /**
   * Re-reads the selection and checks it. It then reads ENABLED on a Config built from the current
   * node id, whatever the selected type, and returns true without verifying when that
   * configuration is disabled. Otherwise it calls verifyObject on the selected object. It returns
   * false for an unknown type, missing parameters or any of the three listed exceptions.
   */
  public boolean doVerify() {
    try {
      setupSelection();

      VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler::doVerify(): ").append(this.m_strTargetName).toString());

      if (this.m_typeIndex == -1)
      {
        VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler doVerify: ").append(this.m_strTargetName).toString());

        return false;
      }

      if ((this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null))
      {
        VxxtTRACE.out("Invalid parameters to doVerify...");

        return false;
      }

      VboSite vboSite = null;
      VboConfig vboConfig = VboConfigHelper.narrow(new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer).getBackendObj());

      String configEnabled = vboConfig.getProperty("ENABLED");

      if (!StandbyInfo.isEnabled(configEnabled))
      {
        VxxtTRACE.out("Configuration is disabled... Cannot verify...");

        return true;
      }

      switch (this.m_typeIndex)
      {
      case 131:
        // The Config is built again here before verifyObject is called.
        vboConfig = VboConfigHelper.narrow(new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer).getBackendObj());

        vboConfig.verifyObject();

        break;
      case 132:
        vboSite = VboSiteHelper.narrow(new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer).getBackendObj());

        vboSite.setObjectContext(this.m_ctx.getContext());

        vboSite.verifyObject();

        break;
      case 133:
      case 134:
        VboResource vboResource = null;
        vboResource = VboResourceHelper.narrow(new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer).getBackendObj());

        vboResource.setObjectContext(this.m_ctx.getContext());

        vboResource.verifyObject();
      }

      return true;
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      return false;
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      return false;
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      return false;
    }
  }

  /**
   * Treats the current selection as a DBResource: it sets the context, calls init(1), then wraps
   * the resource's parent info in a SiteInfo. Only the site info is returned. Any of the three
   * exceptions is traced and displayed, and the method then returns null.
   */
  public SiteInfo getSiteInfoFromDBRes()
  {
    try
    {
      VboResource vboResource = VboResourceHelper.narrow(new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer).getBackendObj());

      vboResource.setObjectContext(this.m_ctx.getContext());

      vboResource.init(1);

      VboResourceInfo resourceInfo = vboResource.getResourceInfo();

      DBResourceInfo dbResourceInfo = new DBResourceInfo(resourceInfo);

      VboSiteInfo parentInfo = vboResource.getParentInfo();
      SiteInfo siteInfo = new SiteInfo(parentInfo);

      return siteInfo;
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    return null;
  }

  /**
   * Same lookup as getEnabled but reads INTENDED_STATE. An object counts as online unless
   * StandbyInfo.isOffline says otherwise. Unknown types and missing parameters give false.
   */
  private boolean getOnline()  throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
  {
    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler::getOnline(): ").append(this.m_strTargetName).toString());

    boolean online = false;

    if (this.m_typeIndex == -1)
    {
      VxxtTRACE.out(new StringBuffer().append("Unknown object in commandhandler getEnabled: ").append(this.m_strTargetName).toString());

      return false;
    }

    if ((this.m_sess == null) || (this.m_ctx == null) || (this.m_vboDbServer == null))
    {
      VxxtTRACE.out("Invalid parameters to getEnabled...");

      return false;
    }
    switch (this.m_typeIndex)
    {
    case 131:
      Config config = new Config(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboConfig vboConfig = VboConfigHelper.narrow(config.getBackendObj());

      String configState = vboConfig.getProperty("INTENDED_STATE");

      online = !StandbyInfo.isOffline(configState);

      break;
    case 132:
      Site site = new Site(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());

      vboSite.setObjectContext(this.m_ctx.getContext());

      String siteState = vboSite.getProperty("INTENDED_STATE");

      online = !StandbyInfo.isOffline(siteState);

      break;
    case 133:
    case 134:
      DBResource resource = new DBResource(this.m_strTargetName, this.m_ctx, this.m_sess, 0, this.m_vboDbServer);

      VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());

      vboResource.setObjectContext(this.m_ctx.getContext());

      String resourceState = vboResource.getProperty("INTENDED_STATE");

      online = !StandbyInfo.isOffline(resourceState);
    }

    return online;
  }

  /**
   * Wraps getEnabled for command gating: it shows message 3991 when the object is disabled.
   * Exceptions are traced and displayed, and false is returned.
   */
  private boolean objectEnabled() {
    boolean enabled = false;
    try
    {
      enabled = getEnabled();

      if (!enabled) {
        showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("3991", false), 1, 1);
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    return enabled;
  }

  /**
   * Wraps getOnline the same way, showing message 4050 when the object is offline.
   */
  private boolean objectOnline() {
    boolean online = false;
    try
    {
      online = getOnline();

      if (!online) {
        showAlert(this.m_frame, VxxUtil.stbyMsgBundle.getMessage("4050", false), 1, 1);
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out(e);
      VxxUtil.displayExceptionBox(e);
    }
    return online;
  }

  /**
   * Scans the open property sheets and stops at the first one whose dialog mode is not 2 and that
   * holds an object. When such a sheet exists, the user answers message 13441: any answer other
   * than 1 returns false, while 1 dismisses every sheet and returns true. With no such sheet, the
   * method returns true without showing the alert it built.
   */
  public static boolean allEditDialogsAreClosed() {
    VxxtTRACE.out("StandbyCommandHandler.allEditDialogsAreClosed ");
    Enumeration enumeration = StandbyUtil.getApp().getVtoPSManager().elements();
    boolean openDialog = false;

    while (enumeration.hasMoreElements()) {
      VtoPropertySheet propertySheet = (VtoPropertySheet)enumeration.nextElement();

      if ((propertySheet.getDialogMode() != 2) && 
        (propertySheet.getObject() != null)) {
        openDialog = true;
        break;
      }

    }

    VxxtTRACE.out(new StringBuffer().append("StandbyCommandHandler.allEditDialogsAreClosed ").append(openDialog).toString());

    String message = VxxUtil.stbyMsgBundle.getMessage("13441", false);
    AppAlert alert = new AppAlert(StandbyUtil.getApp().getFrame(), message, 1, 3);

    if (openDialog)
    {
      if (alert.runAlert() != 1) {
        return false;
      }
      StandbyUtil.getApp().getVtoPSManager().dismissAll();
    }

    return true;
  }
}
