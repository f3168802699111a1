/*
 * Handles the database cache commands raised from menus and from the system adapter, and each
 * action works on the first of the current selections. setAdapter registers the handler for its
 * command ids, and commandIssued sends them to the create, configuration and refresh wizards, to
 * group refresh, to uncache and to site unregistration. Uncache, and some refresh paths, first ask
 * for confirmation, then store the pending command in m_activityCommand and open a
 * VtxActivityDialog. Its onExecute callback later runs performUncache or performRefresh on state
 * saved by the earlier step and always closes the dialog. The refresh, unregister and wizard paths
 * set a wait cursor and restore the default cursor in a finally block.
 */
package oracle.sysman.vt.dbCache.app;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.CacheCategory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vto.dbCache.dialogs.RefreshCacheGroupDialog;
import oracle.sysman.vto.dbCache.wizards.CacheWizardObject;
import oracle.sysman.vto.dbCache.wizards.RefreshWizardObject;
import oracle.sysman.vto.dbCache.wizards.WizardObject;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Keeps the collaborators passed to the constructor; none of these fields is reassigned after
 * construction.
 */
public class DbCacheCmdHandler implements  CommandListener, SystemListener,
                                          VttCommandHandler, VtxActivityDialogListener
{
  private BufferedFrame m_frame;
  private VboDBServer m_vboDbServer;
  private VtoApp m_vtoApp;
  private ImageLoader m_imgContainer;
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  /** for the full-deal activities, open this dialog */
  private VtxActivityDialog m_activityDialog = null;

  /** The commandId of current activity, e.g. db cache uncache */
  private int m_activityCommand;
  /**
   * The selections taken by doRefreshSelectedGroups; performRefresh reads them later, so that
   * method must have run before the activity dialog executes.
   */
  private EMSelection[] m_selections;

  /** Temporary fields used by the "uncache" functionality */
  private InstantiatedIasTemplate m_vboObjectToRemove;
  /**
   * Both fields are set by doUncache before the activity dialog opens and are read by
   * performUncache; they stay set after the uncache has run.
   */
  private VtoObject m_vtoObjectToRemove;


  public DbCacheCmdHandler( BufferedFrame frame, ImageLoader imgContainer,
                            EMSelectionManager selectionManager, VtaDbSessionManager sessionManager,
                            VtoApp vtoApp, VboDBServer vboDbServer)
  {
    m_frame = frame;
    m_vtoApp = vtoApp;
    m_imgContainer = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vboDbServer = vboDbServer;
  }

  /**
   * Registers for system events and for 911 plus the six ids 21000 to 21005; the same ids appear
   * as menu items built by DbCacheMenuFactory.
   */
  public void setAdapter( SystemCommandAdapter adapter)
  {
    adapter.addSystemListener( this);
    adapter.addCommandListener( this, 911);
    adapter.addCommandListener( this, 21001);
    adapter.addCommandListener( this, 21000);
    adapter.addCommandListener( this, 21002);
    adapter.addCommandListener( this, 21003);
    adapter.addCommandListener( this, 21004);
    adapter.addCommandListener( this, 21005);
  }

  public void commandIssued( CommandEvent ce)
  {
    // Each action fetches the selections again; this check only stops every action when nothing is
    // selected.
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if( selections == null || selections.length == 0)
    {
      //no guarantee to select something and we should ignore the case.
      return;
    }
    try
    {
       // Ids outside 21000 to 21005 match no case and do nothing; any Throwable from an action
       // goes to DbCacheUtil.handleException instead of reaching the adapter.
       switch( ce.getCommandId())
              {
              case 21000:
                doCreate();
                break;
              case 21001:
                doDbCacheWizard(true);
                break;
              case 21002:
                doDbCacheWizard( false);
                break;
              case 21003:
                doRefreshSelectedGroups();
                break;
              case 21004:
                doUncache();
                break;
              case 21005:
                 doUnregister();
                break;
              }
    }
    catch( Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }
  /**
   * Answers system event 911 by trying an uncache; the result is true only when the user confirmed
   * and the activity dialog was opened, and false for any other id.
   */
  public boolean commandIssued( SystemEvent se)
  {
    // Could be within a modal dialog, only checks for uncache
    if( se.getCommandId() == 911)
      return doUncache();
    return false;
  }

  /**
   * Refreshes the selected cache groups. With a normal login and a non-empty discovered target
   * type, it checks preferred credentials and opens a RefreshCacheGroupDialog over all selected
   * IDs. With an alternate login (message 0081) or an empty discovered target type (message 0082
   * naming the target), it asks for confirmation and, on response 1, runs performRefresh through
   * the activity dialog.
   */
  private void doRefreshSelectedGroups()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
      EMClient client = ( EMClient) ClientRuntime.getDefault().getResource( "EMSDK_CLIENT_RSC");
      // Stored in the field rather than a local because performRefresh reads m_selections when the
      // activity dialog executes.
      m_selections = m_selectionManager.getAllSelections();
      String targetName = m_selections [0].getTargetName();
      boolean uncached = true;
      boolean result = true;
      // An alternate login skips target discovery, so result stays true and only the uncached flag
      // sends control to the confirmation branch.
      if( client.wasAlternateLogin())
      {
        uncached = false;
      }
      else
      {
        String discoveredTargetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName,
            client, m_frame);
        if( discoveredTargetType.length() == 0)
        {
          result = false;
        }
      }
      if( uncached && result)
      {
        String validCredentials = VtoDBObjectCommandHandler.validatePreferredCredential( client, m_frame,
            targetName, true, true);
        // A null result ends the method without a message; the finally block still restores the
        // cursor.
        if( validCredentials == null) return;

        int numSelections = m_selections.length;
        VtoDBDynamicWizard dbDynamicWizard = new VtoDBDynamicWizard( m_imgContainer, false,
                                                                     "");
        String selection[] = new String[ numSelections];
        for (int i = 0; i < selection.length; i++)
          selection[i] = m_selections[i].getID();

        VdbIDLSession vdbSession  = getSelectedSession();
        // The wizard object is built for the first selected ID only, while the dialog receives the
        // whole ID array.
        RefreshWizardObject wizardObject = new RefreshWizardObject ( dbDynamicWizard,
                                                              vdbSession,
                                                              m_vboDbServer,
                                                              client,
                                                              selection[0]);

        RefreshCacheGroupDialog dlg = new RefreshCacheGroupDialog( DbCacheUtil.getParentFrame(),
                                                                   wizardObject,
                                                                   selection);
        dlg.invokeDialog();
      }
      else
      {
    	String m;
        if( !uncached)
        {
           m = DbCacheMisc.getMessage( "0081");
        }
        else
          m = DbCacheMisc.getMessage( "0082", new Object[] { targetName });

        AppAlert alert = new AppAlert( m_frame, m, 1, 3);
        alert.setDefaultButton( 2);
        final int RESPONSE = alert.runAlert();

        // Any response other than 1 leaves m_activityCommand and the activity dialog unchanged.
        if( RESPONSE != 1)
          //cancel was clicked
          return;

        // Run the refresh in the activity dialog
        m_activityDialog = new VtxActivityDialog(this,
                                                 m_frame,
                                                 "",
                                                 m_imgContainer,
                                                 false);
        // Must be set before show(), because onExecute reads it to choose between performUncache
        // and performRefresh.
        m_activityCommand = 21003;
        m_activityDialog.show();
      }
    }
    catch( Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }
  }

  /**
   * Acts only when the first selection has vxxType 151 or 153, or is the cache category on a
   * middle-tier session; otherwise it returns false. It builds the CacheGroup VtoObject for the
   * selected ID, narrows its backend object to an InstantiatedIasTemplate and shows that object's
   * remove warning. On response 1 it opens the activity dialog for command 21004 and returns true.
   */
  private boolean doUncache()
  {
    boolean res = false;
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if( selections == null || selections.length == 0)
      return false;

    int vxxType = selections[0].getVxxType();
    String type = selections[0].getType();

    if( (vxxType == 151) ||
        (vxxType == 153) ||
        (type == CacheCategory.DBCACHE_CATEGORY))
    {
      VdbIDLSession vdbSession = getSelectedSession();
      if ((type == CacheCategory.DBCACHE_CATEGORY) && (!DbCacheMisc.isMiddleTier(vdbSession)))
        return false;

      // Create the VtoObject for the CacheGroup (to obtain the database connection information!)
      m_vtoObjectToRemove = DbCacheMisc.createVtoObject(selections[0].getID(),
                                                        "oracle.sysman.vto.dbCache.CacheGroup",
                                                        vdbSession, m_vboDbServer
                                                       );
      // Kept in fields because performUncache, run later from onExecute, removes this backend
      // object and fires the removed event of the VtoObject.
      m_vboObjectToRemove = InstantiatedIasTemplateHelper.narrow( m_vtoObjectToRemove.getBackendObj());

      String removeWarning = m_vboObjectToRemove.getRemoveWarning();

      AppAlert alert = new AppAlert( m_frame, removeWarning, 1, 3);
      alert.setDefaultButton( 2);
      final int UNCACHE = alert.runAlert();

      if( UNCACHE == 1)
      {
        /* "Ok" clicked, we are going to uncache... */
        res = true;
        m_activityDialog = new VtxActivityDialog( this,
                                                  m_frame,
                                                  "",
                                                  m_imgContainer,
                                                  false);
        m_activityCommand = 21004;
        m_activityDialog.show();
      }
    }
    return res;
  }

  /**
   * Passes the work to VtoDBObjectCommandHandler.doCreate with the CacheGroupDefinition class
   * string, object id 150 and useWizard false; the session comes from the first selection.
   */
  private void doCreate()
  {
    VtoCreateParameter params = new VtoCreateParameter();
    params.vtoApp = m_vtoApp;
    params.vboDbServer = m_vboDbServer;
    params.imgContainer = m_imgContainer;
    params.frame = m_frame;
    params.sess = getSelectedSession();
    params.vxxObjectId = 150;
    params.classString = "oracle.sysman.vto.dbCache.CacheGroupDefinition";
    params.useWizard = false;
    VtoDBObjectCommandHandler.doCreate( params);
  }

  /**
   * Tells listeners of the VtoApp event adapter that the named group definition changed, by
   * sending an objectModified event built on a new CacheGroupDefinition; a creation failure is
   * only printed.
   */
  private void refreshPropertySheet( String name, VdbIDLSession vdbSession)
  {
    try
    {
      CacheGroupDefinition groupDef = new CacheGroupDefinition( name, vdbSession, 0, m_vboDbServer);
      VtoAdminObjectEvent vtoEvent = new VtoAdminObjectEvent(groupDef, 1);
      m_vtoApp.getVtoEventAdapter().objectModified( vtoEvent);
    }
    catch( VtoCreationFailureException vtoVe)
    {
      vtoVe.printStackTrace();
    }
  }

  /**
   * Works only when the first selection is a cache group definition; for any other type name stays
   * null and nothing happens. A template that is not instantiated gets error 0121. Otherwise the
   * user is asked about each site in the template's site list in turn, and each site confirmed
   * with response 1 is unregistered. The property sheet is refreshed once, after the loop, if at
   * least one site was unregistered.
   */
  private void doUnregister()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
      EMSelection[] selections = m_selectionManager.getAllSelections();
      // This return still runs the finally block, so the wait cursor set just above is cleared.
      if( selections == null || selections.length == 0) return;

      String name = null;

      if (("oracle_sysman_dbcache_group_definition".equals(selections[0].getType()))) {
        name = selections[0].getID();
      }
      VdbIDLSession vdbSession = getSelectedSession();

      if( name != null)
      {
        IasTemplate      vboIasTemplate = DbCacheMisc.createVboIasTemplate(name, vdbSession, m_vboDbServer);
        if( vboIasTemplate.isInstantiated() == false) {
          DbCacheUtil.reportError(DbCacheMisc.getMessage("0121", new Object[] { name}));
          return;
        }
        IasTemplateInfo  iasTemplateInfo = vboIasTemplate.getGeneralInfo();
        // A null site list means no prompt and no refresh.
        if( iasTemplateInfo.siteList != null)
        {
          String site;
          String message;
          boolean bUpdated = false;
          // One alert and one argument array serve every site; only the message and slot 1 change
          // per pass. For a list of two sites, message 0122 is shown twice, each time with the
          // group name in slot 0 and that site in slot 1.
          AppAlert alert = new AppAlert( m_frame, "", 1, 3);
          alert.setDefaultButton( 2);

          final Object[] messageArgs = new Object[] { name, "" };

          for( int i = 0; i < iasTemplateInfo.siteList.length; i++)
          {
            site = iasTemplateInfo.siteList[i];
            messageArgs[1] = site;
            message = DbCacheMisc.getMessage( "0122", messageArgs);
            alert.setMessage( message);

            if( alert.runAlert() == 1)
            {
              vboIasTemplate.unregisterSite(site);
              bUpdated = true;
            }
          }
          if( bUpdated == true)
              refreshPropertySheet(name, vdbSession);
        }
      }
    }
    catch( Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }
  }
  /** Cache group configuration or refresh wizard */
  private void doDbCacheWizard( boolean isCreate)
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
      EMClient client = ( EMClient) ClientRuntime.getDefault().getResource( "EMSDK_CLIENT_RSC");
      EMSelection[] selections = m_selectionManager.getAllSelections();
      String targetName = selections[0].getTargetName();

      // Credentials are checked before target discovery; a null result ends the method without a
      // message.
      String validCredentials = VtoDBObjectCommandHandler.validatePreferredCredential( client, m_frame,
                                                                                       targetName, true, true);
      if( validCredentials == null) return;

      // An empty discovered target type is reported as an error
      String discoveredTargetType = null;
      discoveredTargetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName, client, m_frame);

      if( discoveredTargetType.length() == 0)
      {
        DbCacheUtil.reportError( DbCacheUtil.s_vtoMsgBundle.getMessage( "2018", false));
        return;
      }

      // Create the wizard object
      VtoDBDynamicWizard dbDynamicWizard = null;
      String dialogTitle = null;
      if( isCreate == true) {
          dialogTitle = DbCacheMisc.getMessage("0300");
      } else {
          dialogTitle = DbCacheMisc.getMessage("0400");
      }

      dbDynamicWizard = new VtoDBDynamicWizard( m_imgContainer, false, dialogTitle);
      dbDynamicWizard.computePreferredSize(true);

      String groupName = null;

      // Only a selected group definition supplies a group name; for any other node groupName stays
      // null and is passed as null to the wizard object.
      if (("oracle_sysman_dbcache_group_definition".equals(selections[0].getType()))) {
          groupName = selections[0].getID();
      }

      VdbIDLSession vdbSession = getSelectedSession();
      WizardObject wizardObject = null;
      if( isCreate == true) {
          // Without a group name, creation needs at least one row from doTemplatesQuery, else
          // error 0352. With a group name, the navigation tree's detail view must allow the change
          // through detailChanging(); false aborts without a message.
          if( groupName == null)
          {
              String[][] info = DbCacheMisc.doTemplatesQuery(vdbSession);
              if( info == null || info.length == 0) {
                  DbCacheUtil.reportError(DbCacheMisc.getMessage("0352"));
                  return;
              }
          }
          else
          {
              VtaEmTree navTree  = (VtaEmTree ) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
              if (!navTree.getDetailView().detailChanging())
                  return;
          }
          wizardObject = new CacheWizardObject(dbDynamicWizard, vdbSession,
                                               m_vboDbServer, client, groupName);
      }
      else
      {
          // A refresh needs either a named group whose template is instantiated (else error 0417)
          // or, with no name, at least one instantiated template (else error 0418).
          if( groupName != null)
          {
              IasTemplate template = DbCacheMisc.createVboIasTemplate(groupName, vdbSession, m_vboDbServer);
              if( template.isInstantiated() == false) {
                  DbCacheUtil.reportError( DbCacheMisc.getMessage("0417"));
                  return;
              }
          }
          else {
              String [][]tmpls = DbCacheMisc.doInstantiatedTemplatesQuery(vdbSession);
              if( tmpls == null || tmpls.length == 0) {
                  DbCacheUtil.reportError(DbCacheMisc.getMessage("0418"));
                  return;
              }
          }
          wizardObject = new RefreshWizardObject(dbDynamicWizard, vdbSession,
                                               m_vboDbServer, client, groupName);
      }
      // Reached only when every check above passed; the wizard opens over m_frame.
      dbDynamicWizard.createWizard( wizardObject, m_frame);
    }
    catch( Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }
  }

  /**
   * Returns the first selection's own target session and falls back to the session manager's
   * session for its target name; the result is null when nothing is selected or the first entry is
   * null.
   */
  private VdbIDLSession getSelectedSession()
  {
    VdbIDLSession sess = null;
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if( selections != null && selections.length > 0 && selections[0] != null)
    {
      sess = selections[0].getTargetSession();
      if( sess == null)
        sess = m_sessionManager.getTargetSession( selections[0].getTargetName());
    }
    return sess;
  }
  /**
   * Clearing the field makes a second call do nothing.
   */
  private void closeActivityDialog()
  {
    if( m_activityDialog != null)
    {
      m_activityDialog.closeWindow();
      m_activityDialog = null;
    }
  }

  /**
   * Runs inside the activity dialog after doUncache stored the objects to remove. The removed
   * event is added to the vector only after removeFromDataSource returns. A failed removal
   * therefore goes to handleException and fires no event, while a successful one sends exactly one
   * objectRemoved event to the VtoApp event adapter after the try block.
   */
  private void performUncache()
  {
    Vector eventVector = new Vector();

    try
    {
      VdbIDLSession vdbSession = getSelectedSession();
      String status = DbCacheMisc.getMessage( "0210", new Object[] { vdbSession.getService()});
      m_activityDialog.updateStatus( status);

      // Perform "uncache"
      m_vboObjectToRemove.removeFromDataSource();

      // Add the vto events to the array (we need to wait until after they are removed to do this)
      // but we want to provide feedback to the user during run time.
      eventVector.addElement( m_vtoObjectToRemove.constructRemovedEvent());
    }
    catch( Throwable t)
    {
      DbCacheUtil.handleException(t);
    }

    // Now, fire the events
    int numEvents = eventVector.size();
    VtoAdminObjectEvent vtoEvent;
    for (int i = 0; i < numEvents; i++)
    {
      vtoEvent = (VtoAdminObjectEvent)eventVector.elementAt(i);
      m_vtoApp.getVtoEventAdapter().objectRemoved( vtoEvent);
    }
  }

  /**
   * Refreshes each entry of m_selections. For each ID it shows status message 0080, builds the
   * CacheGroup backend template with the current session, calls init(1) and then refresh. A
   * failure on one group is shown in an exception box and the loop goes on, so with three
   * selections a failure on the second still refreshes the third.
   */
  private void performRefresh()
      throws VboInitFailureException,
             TemplateMethodFailedException,
             VboInsufficientInitException
  {
    /* Perform "Refresh"... */
    String id;
    String status;
    // One argument array is reused for every status message.
    final Object[] messageArgs = new Object[1];

    for( int i=0; i < m_selections.length; i++)
    {
      try
      {
        id = m_selections[i].getID();
        messageArgs[0] = id;
        status = DbCacheMisc.getMessage( "0080", messageArgs);
        m_activityDialog.updateStatus( status);

        // Get the backend template for this object
        InstantiatedIasTemplate vboIasTemplate;
        vboIasTemplate = InstantiatedIasTemplateHelper.narrow(
            DbCacheMisc.createVtoObject(id, "oracle.sysman.vto.dbCache.CacheGroup",
                getSelectedSession(), m_vboDbServer).getBackendObj());
        vboIasTemplate.init( 1);

        // Perform the refresh
        vboIasTemplate.refresh();
      }
      catch( Throwable t)
      {
          DbCacheUtil.displayExceptionBox(t);
      }
    }
  }

  /**
   * Callback of the activity dialog: a stored command of 21004 runs performUncache and any other
   * value runs performRefresh. The finally block closes and clears the dialog whether the work
   * succeeded or threw.
   */
  public void onExecute()
  {
    try
    {
      if( m_activityCommand == 21004)
        performUncache();
      else
        performRefresh();
    }
    catch( Throwable t)
    {
        DbCacheUtil.displayExceptionBox(t);
    }
    finally
    {
      closeActivityDialog();
    }
  }

  public void onCancelExecute()
  {
  }
}
