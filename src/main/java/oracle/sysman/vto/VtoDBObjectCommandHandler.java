package oracle.sysman.vto;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.dbapp.SQLExecutor;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.vton.VtonDynamicDataWizard;
import oracle.sysman.vto.vton.VtonExportWizardObject;
import oracle.sysman.vto.vton.VtonImportWizard;
import oracle.sysman.vto.vton.VtonImportWizardObject;
import oracle.sysman.vto.vton.VtonLoadWizardObject;
import oracle.sysman.vto.vtor.VtorBackupConfig;
import oracle.sysman.vto.vtor.VtorBackupSession;
import oracle.sysman.vto.vtor.VtorBackupWizardObject;
import oracle.sysman.vto.vtor.VtorCatalogWizardObject;
import oracle.sysman.vto.vtor.VtorConfigurationLibDialog;
import oracle.sysman.vto.vtor.VtorRecoverWizardObject;
import oracle.sysman.vto.vtos.VtosAnalyzeWizardObject;
import oracle.sysman.vto.vtos.VtosDynamicDataWizard;
import oracle.sysman.vto.vtos.VtosSummaryAdvisorWizard;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoDBObjectCommandHandler runs the object commands of a navigator on the selected database
 * object: create (system event 901), create like (902), edit (910) and remove (911), and the
 * Enable Roles command (10506) on the session of the selected target, and the advanced mode toggle
 * (10504) that new tool objects start in. The tool object class comes
 * from the selection (its VTO type); the sheet is shown by the property sheet manager of the
 * application. It also opens the tools of the applications' Tools menu on the database of the
 * selection (runTool).
 */
public class VtoDBObjectCommandHandler implements CommandListener, SystemListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  protected BufferedFrame m_frame;
  protected ImageLoader m_imgContainer;
  protected EMSelectionManager m_selectionManager;
  protected VtaDbSessionManager m_sessionManager;
  protected VtoApp m_vtoApp;
  protected VboDBServer m_vboDbServer;
  protected EMClient m_client = null;
  private SystemCommandAdapter m_adapter;

  /**
   * The commands of the Tools menu that open a tool: backup (10507), create backup configuration
   * (10508), view backup configurations (10509), export (10510), import (10511), load (10512),
   * recovery (10513), maintenance (10514), analyze (10520) and the summary advisor (10521).
   */
  private static final int[] TOOL_COMMANDS =
    { 10507, 10508, 10509, 10510, 10511, 10512, 10513, 10514, 10520, 10521 };

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imgContainer,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp vtoApp,
                                   VboDBServer vboDbServer)
  {
    m_frame = frame;
    m_imgContainer = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vtoApp = vtoApp;
    m_vboDbServer = vboDbServer;
  }

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imgContainer,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp vtoApp,
                                   VboDBServer vboDbServer, EMClient client)
  {
    this(frame, imgContainer, selectionManager, sessionManager, vtoApp, vboDbServer);
    m_client = client;
  }

  /**
   * Hears the object commands of the adapter.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    m_adapter = adapter;
    adapter.addSystemListener(this);
    adapter.addCommandListener(this, 10506);
    adapter.addCommandListener(this, 10505);
    adapter.addCommandListener(this, 10530);
    adapter.addCommandListener(this, 10504);
    for (int i = 0; i < TOOL_COMMANDS.length; i++)
    {
      adapter.addCommandListener(this, TOOL_COMMANDS[i]);
    }
    // The dimension wizard, the cube wizard and a new measure folder of the OLAP folders
    adapter.addCommandListener(this, 10522);
    adapter.addCommandListener(this, 10528);
    adapter.addCommandListener(this, 10529);
  }

  public void commandIssued(CommandEvent event)
  {
    if (event.getCommandId() == 10506)
    {
      enableRoles();
    }
    else if (event.getCommandId() == 10530)
    {
      openSQLExecutor();
    }
    else if (event.getCommandId() == 10504)
    {
      // View > Advanced Mode: the objects shown from now on take the state of its checkbox
      if (event.getSource() instanceof CheckboxMenuCommandItem)
        VtoObject.setInitAdvMode(((CheckboxMenuCommandItem)event.getSource()).getState());
    }
    else
    {
      runTool(event.getCommandId());
    }
  }

  /**
   * Opens the tool of a Tools command on the database of the selection. The backup management
   * tools run on a session of the database's preferred credentials (their jobs and
   * configurations go through the management server, which VtorBackupSession asks for); the
   * others on the selection's session.
   */
  protected void runTool(int commandId)
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null)
    {
      return;
    }
    EMSelection selection = selections[0];
    VdbIDLSession session = selection.getTargetSession();
    if (session == null)
    {
      session = m_sessionManager.getTargetSession(selection.getTargetName());
    }
    if (session == null)
    {
      return;
    }
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VdbIDLSession backupSession = null;
    try
    {
      switch (commandId)
      {
        case 10522:
        case 10528:
          VtoCreateParameter wizardParam = new VtoCreateParameter();
          wizardParam.vtoApp = m_vtoApp;
          wizardParam.vboDbServer = m_vboDbServer;
          wizardParam.imgContainer = m_imgContainer;
          wizardParam.frame = m_frame;
          wizardParam.sess = session;
          wizardParam.m_id = selection.getID();
          wizardParam.vxxObjectId = (commandId == 10522) ? 78 : 105;
          createWithWizard(wizardParam);
          return;
        case 10529:
          doCreate(m_vtoApp, m_vboDbServer, m_imgContainer, m_frame, session, 104,
                   "oracle.sysman.vto.olap.VtoFolder");
          return;
        case 10505:
          // Show Dependencies: what the object depends on and what depends on it; its Edit opens
          // the sheet of an object listed (910)
          m_vtoApp.getVtoPSManager().show(new VtoxDependency(selection.getVxxType(), selection.getID(),
            session, m_vboDbServer, m_adapter, m_vtoApp, m_selectionManager));
          return;
        case 10510:
          VtoDynamicWizard export = new VtonDynamicDataWizard(m_imgContainer, true,
            MessageBundle.getMessageBundle("Vton").getMessage("3250", false));
          export.createWizard(new VtonExportWizardObject(export, session, m_vboDbServer, m_vtoApp, m_client), m_frame);
          return;
        case 10511:
          VtoDynamicWizard imp = new VtonImportWizard(m_imgContainer, true,
            MessageBundle.getMessageBundle("Vton").getMessage("3500", false));
          imp.createWizard(new VtonImportWizardObject(imp, session, m_vboDbServer, m_vtoApp, m_client), m_frame);
          return;
        case 10512:
          VtoDynamicWizard load = new VtonDynamicDataWizard(m_imgContainer, true,
            MessageBundle.getMessageBundle("Vton").getMessage("3750", false));
          load.createWizard(new VtonLoadWizardObject(load, session, m_vboDbServer, m_vtoApp, m_client), m_frame);
          return;
        case 10520:
          VtoDynamicWizard analyze = new VtosDynamicDataWizard(m_imgContainer, true,
            MessageBundle.getMessageBundle("Vtos").getMessage("5402", false));
          analyze.createWizard(new VtosAnalyzeWizardObject(analyze, session, m_vboDbServer, m_vtoApp, m_client), m_frame);
          return;
        case 10521:
          VtosSummaryAdvisorWizard advisor = new VtosSummaryAdvisorWizard(session, m_vboDbServer);
          // The summaries go to the schema of the user logged on unless another is chosen.
          advisor.setDefaultSchemaName(session.getUsername());
          advisor.setEMClient(m_client);
          advisor.launchWizard(m_frame);
          return;
        default:
          break;
      }
      backupSession = new VtorBackupSession(m_client, m_frame, false)
        .getSessionForBackup(selection.getTargetName(), "oracle_sysman_database");
      if (backupSession == null)
      {
        return;
      }
      // The backup configuration's sheet and the configuration library close the session
      // they are given when they close.
      if (commandId == 10508)
      {
        m_vtoApp.getVtoPSManager().show(new VtorBackupConfig(backupSession, m_vboDbServer, m_client, m_adapter));
        return;
      }
      if (commandId == 10509)
      {
        new VtorConfigurationLibDialog(m_frame, m_imgContainer, backupSession, m_vboDbServer, m_vtoApp,
                                       m_client, m_adapter, false).setVisible(true);
        return;
      }
      // As the job displays open them: no backup of an unmounted database, no recovery of an open
      // one that keeps no archived logs, nor of an unmounted one without a catalog configuration.
      VtoWizardObject wizardObject;
      String refusal = null;
      if (commandId == 10507)
      {
        VtorBackupWizardObject backup = new VtorBackupWizardObject(backupSession, m_vboDbServer, m_client,
          selection.getID(), selection.getType(), selection.getVxxType());
        refusal = backup.isDatabaseNoMount() ? "4099" : null;
        wizardObject = backup;
      }
      else if (commandId == 10513)
      {
        VtorRecoverWizardObject recovery = new VtorRecoverWizardObject(backupSession, m_vboDbServer, m_client,
          selection.getID(), selection.getType(), selection.getVxxType());
        if (!recovery.isDatabaseArchivelog() && recovery.isDatabaseOpen())
        {
          refusal = "5002";
        }
        else if (recovery.isDatabaseNoMount() && recovery.getAllConfigurationNames().length == 0)
        {
          refusal = "5003";
        }
        wizardObject = recovery;
      }
      else
      {
        wizardObject = new VtorCatalogWizardObject(backupSession, m_vboDbServer, m_client);
      }
      if (refusal != null)
      {
        showAlert(m_frame, MessageBundle.getMessageBundle("Vtor").getMessage(refusal, false), 0, 1);
      }
      else
      {
        new VtoDBDynamicWizard(m_imgContainer, true, wizardObject.getDisplayName()).createWizard(wizardObject, m_frame);
      }
      closeSession(null, backupSession);
    }
    catch (VtoCreationFailureException e)
    {
      showAlert(m_frame, e.getMessage(), 0, 1);
      closeSession(null, backupSession);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
  }

  /**
   * Enable Roles: every role granted to the user is set on in the session of the selected
   * target, so what the roles allow shows in the application.
   */
  protected void enableRoles()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    VdbIDLSession session = (selections == null || selections.length == 0 || selections[0] == null)
      ? null : selections[0].getTargetSession();
    if (session == null)
    {
      return;
    }
    try
    {
      session.executeDDL("SET ROLE ALL");
    }
    catch (VdbSQLException e)
    {
      showAlert(m_frame, e.reason, 0, 1);
    }
    catch (VdbLostConnectionException e)
    {
      showAlert(m_frame, e.reason, 0, 1);
    }
  }

  /**
   * SQL Scratchpad (10530): the free-SQL window on a new session of the selection's database,
   * which the window closes when it closes.
   */
  protected void openSQLExecutor()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    VdbIDLSession session = (selections == null || selections.length == 0 || selections[0] == null)
      ? null : m_sessionManager.getNewTargetSession(selections[0].getTargetName());
    if (session != null)
    {
      new SQLExecutor(session, m_imgContainer, m_frame, m_sessionManager, m_vboDbServer).init();
    }
  }

  /**
   * Gives a new tool object the settings every property sheet of the application shares.
   */
  protected void setDefaultParameters(VtoObject object)
  {
    VtoCreateParameter.setPrefRegistry(m_vtoApp, object);
  }

  /**
   * Runs create (901), create like (902), create using wizard (903), edit (910) and remove (911)
   * on a database object selection; returns false for any other event or selection.
   */
  public boolean commandIssued(SystemEvent event)
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null
        || !isDBObjectClass(selections[0].getVtoType()))
    {
      return false;
    }
    switch (event.getCommandId())
    {
      case 901:
        return doCreate();
      case 902:
        return doCreateLike();
      case 903:
        VtoCreateParameter param = getCreateParameter();
        return param != null && createWithWizard(param);
      case 910:
        return doQuickEdit();
      case 911:
        return doRemove();
      default:
        return false;
    }
  }

  private static boolean isDBObjectClass(String className)
  {
    if (className == null || className.trim().length() == 0)
    {
      return false;
    }
    try
    {
      return VtoDBObject.class.isAssignableFrom(Class.forName(className));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------
  // Create
  // ---------------------------------------------------------------------

  /**
   * The create parameters of the selection, with a session looked up by target name when the
   * selection has none. Null when nothing is selected, the selection names no tool object, its
   * class cannot be loaded (after an alert) or no session can be had.
   */
  protected VtoCreateParameter getCreateParameter()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null)
    {
      return null;
    }
    VtoCreateParameter param = new VtoCreateParameter();
    param.vtoApp = m_vtoApp;
    param.vboDbServer = m_vboDbServer;
    param.imgContainer = m_imgContainer;
    param.frame = m_frame;
    param.vxxObjectId = selections[0].getVxxType();
    param.classString = selections[0].getVtoType();
    param.sess = selections[0].getTargetSession();
    param.m_id = selections[0].getID();
    if (param.classString == null || param.classString.trim().length() == 0)
    {
      return null;
    }
    try
    {
      if (VtoDBObject.class.isAssignableFrom(Class.forName(param.classString)) && param.sess == null)
      {
        param.sess = m_sessionManager.getTargetSession(selections[0].getTargetName());
        if (param.sess == null)
        {
          return null;
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): ClassNotFoundException: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return null;
    }
    return param;
  }

  /**
   * Opens the sheet of a new object of the selected type.
   */
  public boolean doCreate()
  {
    VtoCreateParameter param = getCreateParameter();
    if (param == null)
    {
      return false;
    }
    param.useWizard = false;
    return doCreate(param);
  }

  /**
   * Opens the wizard of a new object of the type the parameter names (Create Using Wizard);
   * false when the type has none.
   */
  protected boolean createWithWizard(VtoCreateParameter param)
  {
    VtoWizardObject wizard = createWizard(param);
    if (wizard == null)
    {
      return false;
    }
    openWizard(wizard, param);
    return true;
  }

  /**
   * The wizard that creates an object of the type of the parameter (VxxTypeConstants index),
   * starting in the schema of the node's ID (a user's, role's or profile's in none), heard by the
   * application's event adapter; null when the type has no wizard or (after an alert) it cannot be
   * made.
   */
  public static VtoWizardObject createWizard(VtoCreateParameter param)
  {
    String className;
    switch (param.vxxObjectId)
    {
      case 13:
        className = "oracle.sysman.vto.vtos.VtosTableWizard";
        break;
      case 17:
        className = "oracle.sysman.vto.vtos.VtosViewWizard";
        break;
      case 78:
        className = "oracle.sysman.vto.vtos.VtosDimensionWizard";
        break;
      case 105:
        className = "oracle.sysman.vto.olap.VtoCubeWizard";
        break;
      case 111:
        className = "oracle.sysman.vto.vtol.repmgr.VtolTemplateWizard";
        break;
      case 112:
        className = "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroupWizard";
        break;
      case 8:
        className = "oracle.sysman.vto.vtoy.VtoyProfileWizard";
        break;
      case 9:
        className = "oracle.sysman.vto.vtoy.VtoyRoleWizard";
        break;
      case 16:
        className = "oracle.sysman.vto.vtoy.VtoyUserWizard";
        break;
      default:
        return null;
    }
    VtoWizardObject wizard;
    try
    {
      // a security object's wizard belongs to no schema
      wizard = (VtoWizardObject) (VxxTypeConstants.isSecurityType(param.vxxObjectId)
        ? Class.forName(className).getConstructor(new Class[] { VdbIDLSession.class, VboDBServer.class })
          .newInstance(new Object[] { param.sess, param.vboDbServer })
        : Class.forName(className).getConstructor(new Class[]
          { VdbIDLSession.class, VboDBServer.class, String.class })
          .newInstance(new Object[] { param.sess, param.vboDbServer, param.m_id }));
    }
    catch (InvocationTargetException e)
    {
      showAlert(param.frame, e.getTargetException().getMessage(), 0, 1);
      return null;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.createWizard: " + className + ": " + e);
      showAlert(param.frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return null;
    }
    wizard.addVtoAdminObjectListener(param.vtoApp.getVtoEventAdapter());
    return wizard;
  }

  /**
   * Shows the wizard over the frame of the parameter.
   */
  protected void openWizard(VtoWizardObject wizard, VtoCreateParameter param)
  {
    launchWizard(wizard, param);
  }

  private static void launchWizard(VtoWizardObject wizard, VtoCreateParameter param)
  {
    if (wizard instanceof VtoWizardLauncher)
    {
      ((VtoWizardLauncher) wizard).launchWizard(param.frame);
    }
    else
    {
      new VtoDBDynamicWizard(param.imgContainer, true, true).createWizard(wizard, param.frame);
    }
  }

  /**
   * Opens the wizard of a new object of the type the parameter names when it asks for one and
   * the type has one, else its sheet.
   */
  public static boolean doCreate(VtoCreateParameter param)
  {
    VtoWizardObject wizard = param.useWizard ? createWizard(param) : null;
    if (wizard != null)
    {
      launchWizard(wizard, param);
      return true;
    }
    VtoObject object = VtoCreateParameter.createVtoObject(param);
    if (object == null)
    {
      showAlert(param.frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return false;
    }
    param.vtoApp.getVtoPSManager().show(object);
    return true;
  }

  public static boolean doCreate(VtoApp vtoApp, VboDBServer vboDbServer, ImageLoader imgContainer,
                                 BufferedFrame frame, VdbIDLSession session, int vxxType,
                                 String className)
  {
    VtoCreateParameter param = new VtoCreateParameter();
    param.vtoApp = vtoApp;
    param.vboDbServer = vboDbServer;
    param.imgContainer = imgContainer;
    param.frame = frame;
    param.sess = session;
    param.vxxObjectId = vxxType;
    param.classString = className;
    param.useWizard = false;
    return doCreate(param);
  }

  // ---------------------------------------------------------------------
  // Existing objects
  // ---------------------------------------------------------------------

  /**
   * Makes the tool object of the selected existing object, or null (after an alert) when it
   * cannot be made.
   */
  protected VtoObject getSelectedObject()
  {
    VtoCreateParameter param = getCreateParameter();
    if (param == null)
    {
      return null;
    }
    VtoObject object;
    try
    {
      Class vtoClass = Class.forName(param.classString);
      Constructor constructor = VxxReflect.findConstructor(vtoClass.getConstructors(),
        new Class[] { String.class, VdbIDLSession.class, Integer.TYPE, VboDBServer.class });
      if (constructor == null)
      {
        return null;
      }
      object = (VtoObject) constructor.newInstance(
        new Object[] { param.m_id, param.sess, new Integer(0), m_vboDbServer });
    }
    catch (InvocationTargetException e)
    {
      if (e.getTargetException() instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out("VtoDBObjectCommandHandler: VtoCreationFailureException: "
                      + e.getTargetException().getMessage());
        showAlert(m_frame, e.getTargetException().getMessage(), 0, 1);
      }
      else
      {
        VxxtTRACE.out("VtoDBObjectCommandHandler: " + e.getTargetException());
        showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      }
      return null;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return null;
    }
    object.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
    if (object instanceof VtoDBObject)
    {
      ((VtoDBObject) object).setSessionManager(m_sessionManager);
    }
    return object;
  }

  /**
   * Opens the sheet of the selected object.
   */
  protected boolean doQuickEdit()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoObject object;
    try
    {
      object = getSelectedObject();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    if (object == null || !alertIfAlreadyEditing(object))
    {
      return false;
    }
    m_vtoApp.getVtoPSManager().show(object);
    return true;
  }

  /**
   * Opens the sheet of a new object like the selected one.
   */
  protected boolean doCreateLike()
  {
    VtoObject like = getSelectedObject();
    if (like == null)
    {
      return false;
    }
    VtoCreateParameter param = getCreateParameter();
    VtoObject object;
    try
    {
      Class vtoClass = Class.forName(param.classString);
      Constructor constructor = VxxReflect.findConstructor(vtoClass.getConstructors(),
        new Class[] { VtoObject.class, VdbIDLSession.class, VboDBServer.class });
      if (constructor == null)
      {
        return false;
      }
      object = (VtoObject) constructor.newInstance(new Object[] { like, param.sess, m_vboDbServer });
    }
    catch (InvocationTargetException e)
    {
      showAlert(m_frame, e.getTargetException().getMessage(), 0, 1);
      return false;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return false;
    }
    finally
    {
      like.setReleaseOnCleanup(true);
      like.doCleanUp();
    }
    VtoCreateParameter.setPrefRegistry(m_vtoApp, object);
    m_vtoApp.getVtoPSManager().show(object);
    return true;
  }

  /**
   * Removes the selected object after the user agrees.
   */
  protected boolean doRemove()
  {
    VtoObject object = getSelectedObject();
    if (object == null)
    {
      return false;
    }
    try
    {
      AppAlert confirm = new AppAlert(m_frame, 1, 5);
      confirm.setMessage(object.getBackendObj().getRemoveWarning());
      if (confirm.runAlert() != 1)
      {
        return false;
      }
      object.removeFromDataSource();
      return true;
    }
    catch (VboDataSourceUpdateException e)
    {
      showAlert(m_frame, e.reason, 0, 1);
      return false;
    }
    finally
    {
      object.doCleanUp();
    }
  }

  /**
   * Returns false, after bringing that sheet forward, when a sheet is already open on the object.
   */
  protected boolean alertIfAlreadyEditing(VtoObject object)
  {
    Enumeration sheets = m_vtoApp.getVtoPSManager().elements();
    while (sheets.hasMoreElements())
    {
      VtoPropertySheet sheet = (VtoPropertySheet) sheets.nextElement();
      VtoObject shown = sheet.getObject();
      if (shown != null && shown.sameBaseObject(object))
      {
        sheet.showDialog();
        object.setReleaseOnCleanup(true);
        object.doCleanUp();
        return false;
      }
    }
    return true;
  }

  // ---------------------------------------------------------------------
  // Alerts
  // ---------------------------------------------------------------------

  protected static int showAlert(Frame frame, String message, int type, int buttons)
  {
    AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(frame), type, buttons);
    alert.setMessage(message);
    return alert.runAlert();
  }

  /**
   * Tells the user that the feature needs a later release (or a pack that is not installed).
   */
  public static void display10iMsg(Frame frame, String message)
  {
    showAlert(frame, message, 2, 1);
  }
  // ---------------------------------------------------------------------
  // Helpers of the object pages and wizards that submit jobs
  // ---------------------------------------------------------------------

  /**
   * Closes a session opened for a check, with the wait cursor over the frame meanwhile.
   * @param frame the frame, or null
   * @param session the session, or null
   */
  public static void closeSession(BufferedFrame frame, VdbIDLSession session)
  {
    if (session == null)
    {
      return;
    }
    if (frame != null)
    {
      VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, frame);
    }
    try
    {
      session.close();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession: " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession: " + e.getMessage());
    }
    finally
    {
      if (frame != null)
      {
        VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);
      }
    }
  }

  /**
   * Whether the administrator of the session key may use the job system (the management server
   * grants job access per administrator).
   * @param client the client
   * @param sessionKey the administrator's session key
   * @return true when jobs may be submitted
   */
  public static boolean hasAccessToJob(EMClient client, VxxOEMKey sessionKey)
  {
    if (client == null || sessionKey == null)
    {
      return false;
    }
    try
    {
      return client.hasAccessToJobs();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.hasAccessToJob: " + e.getMessage());
      return false;
    }
  }

  /**
   * Checks that the administrator has preferred credentials for the database (and, when asked,
   * for its node), which jobs on it run with.
   * @param client the client
   * @param frame the frame alerts belong to
   * @param targetName the database
   * @param checkDatabase true to check the database's credentials
   * @param checkNode true to check the credentials of the database's node
   * @return the user name of the database's credentials (or "" when they were not checked), or
   *         null (the user was told) when a credential is missing
   */
  public static String validatePreferredCredential(EMClient client, BufferedFrame frame, String targetName,
                                                   boolean checkDatabase, boolean checkNode)
  {
    String[] names = validatePreferredCredential(client, frame, targetName, checkDatabase, checkNode, null);
    return names == null ? null : names[0];
  }

  /**
   * As validatePreferredCredential, but a session already open on the database with explicit
   * credentials stands for the database's credentials.
   * @param session the session, or null
   * @return the user names of the database's and of the node's credentials ("" for one not
   *         checked), or null (the user was told) when a credential is missing
   */
  public static String[] validatePreferredCredential(EMClient client, BufferedFrame frame, String targetName,
                                                   boolean checkDatabase, boolean checkNode,
                                                   VdbIDLSession session)
  {
    if (client == null || targetName == null)
    {
      return null;
    }
    User user = null;
    try
    {
      Target database = new Target(targetName, "oracle_sysman_database");
      user = client.getUserManager().getCurrentUser();
      String userName = "";
      String nodeUserName = "";
      if (checkDatabase)
      {
        PreferredCredential credential = user.getPreferredCredential(database);
        if (isSet(credential))
        {
          userName = credential.getUsername();
        }
        else if (session != null && session.getUsername() != null && session.getUsername().length() > 0)
        {
          userName = session.getUsername();
        }
        else
        {
          user.release();
          showAlert(frame, s_msgBundle.getMessage("9529", false, new Object[] { targetName }), 0, 1);
          return null;
        }
      }
      if (checkNode)
      {
        String node = client.getTargetManager().getNode(database).name;
        PreferredCredential credential = user.getPreferredCredential(new Target(node, "oracle_sysman_node"));
        if (isSet(credential))
        {
          nodeUserName = credential.getUsername();
        }
        else
        {
          user.release();
          showAlert(frame, s_msgBundle.getMessage("9529", false, new Object[] { node }), 0, 1);
          return null;
        }
      }
      user.release();
      return new String[] { userName, nodeUserName };
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential: " + e);
      if (user != null)
      {
        user.release();
      }
      showAlert(frame, e.getMessage(), 0, 1);
      return null;
    }
  }

  private static boolean isSet(PreferredCredential credential)
  {
    return credential != null && credential.getUsername() != null && credential.getUsername().length() > 0
      && credential.getPassword() != null && credential.getPassword().length() > 0;
  }

  /**
   * The type the management server discovered the database of the name as.
   * @param targetName the database
   * @param client the client
   * @param frame the frame (unused: callers tell the user)
   * @return oracle_sysman_database, or "" when the server has not discovered it
   */
  public static String getDiscoveredTargetTypeOnSelection(String targetName, EMClient client, BufferedFrame frame)
  {
    if (client == null || targetName == null)
    {
      return "";
    }
    try
    {
      Target[] targets = client.getTargetManager().getTargets("oracle_sysman_database");
      for (int i = 0; targets != null && i < targets.length; i++)
      {
        if (targetName.equalsIgnoreCase(targets[i].name))
        {
          return targets[i].type;
        }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection: " + e);
    }
    return "";
  }
}
