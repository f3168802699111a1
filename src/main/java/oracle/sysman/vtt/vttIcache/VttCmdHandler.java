/*
 * Dispatches cache commands from the system command adapter to confirmation dialogs, wizards and
 * backend objects. setAdapter must run first so that commandIssued receives the nine registered
 * command IDs. Each handler reads the first entry of the shared selection manager to find the
 * selected cache name and the target session. It then does its work under a wait cursor and in
 * some cases fires an object-modified event so the property sheet reloads. Any Throwable that
 * escapes a handler is shown in an exception box by commandIssued, while showDependencies and the
 * browser flag are static and can be used without an instance.
 */
package oracle.sysman.vtt.vttIcache;

import java.awt.Cursor;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoIcache.VtoCache;
import oracle.sysman.vto.vtoIcache.VtoChangeCachesStatesBackendObject;
import oracle.sysman.vto.vtoIcache.VtoCopyCachedTablesDialog;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;
import oracle.sysman.vto.vtoIcache.VtoUpdateUsersBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoAddTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoAddTablesWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoIcacheWizard;
import oracle.sysman.vto.vtoIcache.wizards.VtoIcacheWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoRemoveTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoRemoveTablesWizardObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoSyncTablesWizardBackendObject;
import oracle.sysman.vto.vtoIcache.wizards.VtoSyncTablesWizardObject;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttCmdHandler implements CommandListener, VttCommandHandler
{
  private static MessageBundle  m_msgBundle = new MessageBundle("VttIcache");
  private BufferedFrame         m_frame ;
  private VboDBServer           m_vboDbServer;
  private VtoApp                m_vtoApp;
  private ImageLoader           m_imgContainer;
  private EMSelectionManager      m_selectionManager;
  private VtaDbSessionManager   m_sessionManager;
  /**
   * Static, so it is shared by all handlers and holds the value written by the most recently
   * constructed one; it stays false until any VttCmdHandler has been built.
   */
  private static boolean        s_runningInBrowser;

	public VttCmdHandler(BufferedFrame i_frame, ImageLoader i_imgContainer,
						 EMSelectionManager i_selectionManager, VtaDbSessionManager i_sessionManager,
						 VtoApp i_vtoApp, VboDBServer i_vboServer)
	{
		m_frame = i_frame;
		m_vtoApp = i_vtoApp;
		m_imgContainer = i_imgContainer;
		m_selectionManager = i_selectionManager;
		m_sessionManager = i_sessionManager;
		m_vboDbServer = i_vboServer;

		// Hands the frame to VxxUtil, which the error and exception boxes raised throughout this
		// class rely on.
		VxxUtil.setExceptionFrame(m_frame);
		s_runningInBrowser = ClientRuntime.getDefault().isApplet();
	}

	/**
	 * Only the IDs registered here are delivered to commandIssued; UPDATE_USERS and
	 * COPY_CACHED_TABLES are registered even though the folder menu factory does not offer them.
	 */
	public void setAdapter(SystemCommandAdapter i_adapter)
	{
		i_adapter.addCommandListener(this,VttCommand.ADD_TABLES);
		i_adapter.addCommandListener(this,VttCommand.REMOVE_TABLES);
		i_adapter.addCommandListener(this,VttCommand.SYNC_TABLES);
		i_adapter.addCommandListener(this,VttCommand.START_ALL);
		i_adapter.addCommandListener(this,VttCommand.STOP_ALL);
		i_adapter.addCommandListener(this,VttCommand.PAUSE_ALL);
		i_adapter.addCommandListener(this,VttCommand.COPY_CACHED_TABLES);
		i_adapter.addCommandListener(this,VttCommand.UPDATE_USERS);
		i_adapter.addCommandListener(this,VttCommand.UPDATE_ALL_USERS);
	}

	public void commandIssued(CommandEvent i_commandEvent)
	{
		try
        {
			switch(i_commandEvent.getCommandId())
			{
				case VttCommand.ADD_TABLES:
					doAddOrRemoveWizard(true);
					break;
				case VttCommand.REMOVE_TABLES:
					doAddOrRemoveWizard(false);
					break;
				case VttCommand.SYNC_TABLES:
					doSyncTables();
					break;
				case VttCommand.UPDATE_USERS:
					doUpdateUserList();
					break;
				case VttCommand.UPDATE_ALL_USERS:
					doUpdateAllUserLists();
					break;
				case VttCommand.START_ALL:
					doStartAll();
					break;
				case VttCommand.STOP_ALL:
					doStopAll();
					break;
				case VttCommand.PAUSE_ALL:
					doPauseAll();
					break;
				case VttCommand.COPY_CACHED_TABLES:
					doCopyCachedTables();
					break;
				// Reached only if the adapter delivers an ID this switch does not handle; the
				// internal exception is caught below and displayed like any other failure.
				default:
				    Object[] l_inserts = new Object[1];
                    l_inserts[0] = (i_commandEvent.toString());
                    throw(new VxxInternalException("1501",l_inserts));
			}
        }
		catch(Throwable e)
		{
			// Catching Throwable turns any failure from a handler, checked or runtime, into a
			// dialog instead of letting it propagate back to the adapter.
			VxxUtil.displayExceptionBox(e);
		}
	}

	/**
	 * Confirms with the user, then applies a new state to all caches through a backend object
	 * while a progress dialog is shown, and finally refreshes the selected tree node. The three
	 * callers pass 0 (start), 1 (pause) or 2 (stop); any value other than 0 or 1 gets the 2128
	 * label, so for example doStopAll passing 2 shows message 2128 in the dialog.
	 */
	private void sendStateChange(String i_question,int i_newState) throws Throwable
    {
      Cursor l_cursor = null;
      String l_newSt;
      // Declining returns before the cursor is changed, so there is nothing to restore.
      if (!VxxUtil.displayQuestionDialog(i_question))
      {
        return;
      }

      l_cursor = VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame);
      try
      {
        VdbIDLSession l_vdbSession            = getSession();
        VtoChangeCachesStatesBackendObject l_backend = new VtoChangeCachesStatesBackendObject(
                                                                 i_newState, l_vdbSession);

	    // Uses the first selection's data, which VttCacheFolderProxy.setSelectionInfo set to the
	    // tree item; the refresh below acts on that item's tree.
	    TreeItem l_item = (TreeItem)(m_selectionManager.getAllSelections()[0].getData());
	    if(i_newState == 0)
        {
          l_newSt = VtoMessage.getMessage("2127");
        }
        else if(i_newState == 1)
        {
          l_newSt = VtoMessage.getMessage("2129");
        }
        else
        {
    	  l_newSt = VtoMessage.getMessage("2128");
        }
        VtoProgressDialog l_progressDialog = new VtoProgressDialog(m_frame,"2136",
                                                                   "VtoProgressDialogChangeStates",
                                                                   new String[] {l_newSt},false);
        // The backend receives the dialog it reports to, and the dialog is shown only after save
        // returns.
        l_backend.save(l_progressDialog);
        l_progressDialog.show();
        // refresh tree
        ((VtaEmTree)(l_item.getTree())).refreshTree(l_item);

      }
      finally
      {
        // The cursor is restored only when setCursor returned a previous one; an exception in the
        // body still passes through here.
        if(l_cursor != null)
        {
          VtxWindowsUtil.setCursor(l_cursor,m_frame);
        }
      }
    }

	/**
	 * START_ALL maps to state 0, STOP_ALL to 2 and PAUSE_ALL to 1, each with its own question text
	 * from VttMessage.
	 */
	private void doStartAll() throws Throwable
	{
		sendStateChange(VttMessage.getMessage("0200"),
					    0);
	}

	private void doStopAll() throws Throwable
	{
		sendStateChange(VttMessage.getMessage("0201"),
					    2);
	}

	private void doPauseAll() throws Throwable
	{
		sendStateChange(VttMessage.getMessage("0202"),
					    1);
	}

	/**
	 * Returns false only when the user declines the question. Otherwise it returns true even if
	 * the progress wait was interrupted, so callers refresh after any accepted run.
	 * doUpdateAllUserLists passes null as the cache name.
	 */
	private boolean updateUserLists(VdbIDLSession i_vdbSession, String i_question,
									String i_titleNls, String i_messageNls,
									String i_dialogName, String i_cacheName)
	{
		if(!VxxUtil.displayQuestionDialog(i_question))
			return false;
        // The wait cursor covers only the backend construction and is restored in finally before
        // the progress dialog appears; a constructor failure still resets the cursor and
        // propagates to the caller.
        Cursor l_cursor = VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame);
		VtoUpdateUsersBackendObject l_backend;
    try
    {
      l_backend = new VtoUpdateUsersBackendObject(i_vdbSession, i_cacheName);
    }
    finally
    {
      VtxWindowsUtil.setCursor(l_cursor,m_frame);
    }
		VtoProgressDialog l_progressDialog = new VtoProgressDialog(m_frame,i_titleNls,
																   i_dialogName,
																   new String[] {VtoMessage.getMessage(i_messageNls)},
																   false);
		// An InterruptedException from save or show is swallowed, and the method still reports
		// success.
		try
		{
		  l_backend.save(l_progressDialog);
		  l_progressDialog.show();
		}
		catch (InterruptedException ex)
		{
		}
		return true;
	}

    // refresh property sheet

	private void refreshIcachePropertySheet(String i_cacheName, VdbIDLSession i_vdbSession)
	{
		// Builds a fresh cache object for the name and session and publishes it with event kind 1
		// through the application's event adapter, so listeners can reload. A failure to build the
		// cache object is only printed to standard error.
		try
		{
			VtoCache l_cache = new VtoCache(i_cacheName,i_vdbSession,0,m_vboDbServer);
	    	VtoAdminObjectEvent l_event = new VtoAdminObjectEvent(l_cache,
			                                                      1);
  	        m_vtoApp.getVtoEventAdapter().objectModified(l_event);;
		}
		catch (VtoCreationFailureException ex)
		{
			ex.printStackTrace();
		}
	}

	private void doUpdateUserList()
	{
		// The detail view is consulted first; false from detailChanging cancels the command with
		// no message.
		if(!((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getDetailView().detailChanging())
			return;

		// null when the first selection is not of type oracle_sysman_icache; that null is then
		// passed straight to isCacheAvailable.
		String l_cacheName = getSelectedCache();
		if(!isCacheAvailable(l_cacheName))
		{
			VxxUtil.reportError(VxxMessage.getMessage("1000"));
			return;
		}
		VdbIDLSession l_vdbSession = getSession();
		// The property sheet is refreshed only when the user confirmed the update.
		if(updateUserLists(l_vdbSession,
						   VttMessage.getMessage("0203",new Object[] {l_cacheName,l_vdbSession.getService()}),
						   "2134","2132","VtoProgressDialogUpdateUsers",l_cacheName))
		{
			refreshIcachePropertySheet(l_cacheName,l_vdbSession);
		}
	}

	/**
	 * Unlike doUpdateUserList, this has no detail view check, no availability check and no refresh
	 * afterward; the question names only the target's service.
	 */
	private void doUpdateAllUserLists()
	{
		VdbIDLSession l_vdbSession = getSession();
		updateUserLists(l_vdbSession,
						VttMessage.getMessage("0204",new Object[] {l_vdbSession.getService()}),
						"2135","2133","VtoProgressDialogUpdateAllUsers",null);
	}

	/**
	 * Reads the static flag set by the constructor; before any handler exists it returns false.
	 */
	public static boolean isRunningInBrowser()
	{
		return s_runningInBrowser;
	}

  /**
   * Returns silently for a null name. Otherwise it looks up the command adapter, selection
   * manager, image loader and application frame from client runtime resources, builds a dependency
   * object for the name's type and text, and opens its property sheet modally over the frame. A
   * creation failure is only traced.
   */
  public static void showDependencies(VxxObjectName i_objName,VdbIDLSession i_vdbSession,VboDBServer i_dbServer)
  {
    if(i_objName == null)
    {
      return;
    }

    int    l_objType = i_objName.getVxxType();
    String l_objName = i_objName.toString();
    try
    {
      ApplicationAdapter l_sysCmd =
        (ApplicationAdapter)(ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC"));
      EMSelectionManager l_selMgr        =
              (EMSelectionManager)ClientRuntime.getDefault().getResource("EMSDK_EM_SEL_MGR_RSC");

	  VtoxDependency l_dependency = new VtoxDependency(l_objType,
													   l_objName,
													   i_vdbSession,
													   i_dbServer,
													   l_sysCmd,
													   null,
													   l_selMgr,
													   true);

      l_dependency.getPropertySheet((ImageLoader)
                           ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"))
                  .createModal(l_dependency,
                 (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC"));
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out("VttCmdHandler.showDependencies(): VtoCreationFailureException: " + ex.getMessage());
    }
  }

  /**
   * Works with or without a selected cache. When the first selection is not a cache, l_name stays
   * null, the availability check is skipped and the wizard opens with no cache name. With a cache,
   * the detail view may cancel the command, and an inactive cache reports error 1000 instead of
   * opening the wizard.
   */
  private void doAddOrRemoveWizard(boolean i_isAddWizard)
  {
    VtoIcacheWizard l_wizard = null;
    VtoIcacheWizardObject l_wizObj = null;
    Cursor l_cursor = null;
    String l_name = null;
    boolean l_isCacheAvailable = true;
    VdbIDLSession l_vdbSession = null;

    l_cursor = VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame);
    try
    {
      l_name = getSelectedCache();
 	  if(l_name != null)
      {
		// Returning here still runs the finally block below, so the cursor is restored.
		if(!((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getDetailView().detailChanging())
			return;
		l_name = getSelectedCache();
		l_isCacheAvailable = isCacheAvailable(l_name);
      }

      if(l_isCacheAvailable )
      {


        l_vdbSession = getSession();
        if (i_isAddWizard)
        {
          VtoAddTablesWizardBackendObject l_backendObj
            = new VtoAddTablesWizardBackendObject(l_vdbSession);
          l_wizObj
            = new VtoAddTablesWizardObject (l_backendObj, l_name, l_vdbSession, m_vboDbServer);
        }
        else
        {
          VtoRemoveTablesWizardBackendObject l_backendObj
            = new VtoRemoveTablesWizardBackendObject(l_vdbSession);
          l_wizObj
            = new VtoRemoveTablesWizardObject (l_backendObj, l_name, l_vdbSession, m_vboDbServer);
        }
        	// The wizard is built under the wait cursor but shown only after the cursor is
        	// restored, outside the try.
        	l_wizard = new VtoIcacheWizard(l_wizObj,m_frame);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(l_cursor,m_frame);
    }

    if(!l_isCacheAvailable)
    {
        VxxUtil.reportError(VxxMessage.getMessage("1000"));
    }
    else
    {
		l_wizard.showWizard();
		// A refresh needs both a cache name and a finished wizard; cancelled runs and runs without
		// a selected cache refresh nothing.
		if(l_name != null)
		{
		  if (l_wizObj.didWizardFinish())
          {
            refreshIcachePropertySheet(l_name,l_vdbSession);
          }
        }
	}
  }

  /**
   * Asks the client for the named cache on the current target session whether it is active; the
   * cursor is restored even if the lookup throws.
   */
  private boolean isCacheAvailable(String i_cacheName)
  {
    Cursor l_cursor = VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame);
    try
    {
        return VtoMEClient.getMEClient(i_cacheName,getSession()).isActive();
    }
    finally
    {
      VtxWindowsUtil.setCursor(l_cursor,m_frame);
    }
 }

  /**
   * Expects at least one selection and looks only at the first. Its ID is returned as the cache
   * name when its type is oracle_sysman_icache, otherwise null.
   */
  private String getSelectedCache()
  {
	    EMSelection[] l_sellist = m_selectionManager.getAllSelections();
    	EMSelection l_esel = l_sellist[0];
    String l_cacheName = null;
    if("oracle_sysman_icache".equals(l_esel.getType()))
        l_cacheName = l_esel.getID();
	return l_cacheName;
  }

  /**
   * Follows the same selection, detail view and availability flow as doAddOrRemoveWizard, but
   * never refreshes the property sheet afterward.
   */
  private void doSyncTables()
  {
    VtoIcacheWizard l_wizard = null;
    VtoIcacheWizardObject l_wizObj = null;
    Cursor l_cursor = null;
    boolean l_isCacheAvailable = true;

    l_cursor = VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame);
    try
    {
      String l_name = getSelectedCache();
      if(l_name != null)
      {
		if(!((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getDetailView().detailChanging())
			return;
		l_name = getSelectedCache();
		l_isCacheAvailable = isCacheAvailable(l_name);
      }

      if(l_isCacheAvailable )
      {
        VdbIDLSession l_vdbSession = getSession();

        VtoSyncTablesWizardBackendObject l_backendObj
          = new VtoSyncTablesWizardBackendObject(l_vdbSession);
        l_wizObj
          = new VtoSyncTablesWizardObject (l_backendObj, l_name, l_vdbSession, m_vboDbServer);
        l_wizard = new VtoIcacheWizard(l_wizObj,m_frame);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(l_cursor,m_frame);
    }

    if(!l_isCacheAvailable)
    {
      VxxUtil.reportError(VxxMessage.getMessage("1000"));
    }
    else
    {
      l_wizard.showWizard();
    }
  }

  /**
   * Requires the detail view to accept the change and the selected cache to be active. Failures
   * while building or showing the copy dialog are reported as error 1001 with the throwable's
   * message, rather than reaching commandIssued.
   */
  private void doCopyCachedTables()
  {
		if(!((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getDetailView().detailChanging())
			return;
    	String l_name = getSelectedCache();
      if(isCacheAvailable(l_name))
      {
        try
        {
          (new VtoCopyCachedTablesDialog(m_frame,l_name,getSession())).show();
        }
        catch (Throwable e)
        {
          VxxUtil.reportError(VxxMessage.getMessage("1001",VxxUtil.getThrowableMsg(e)));
        }
      }
      else
      {
        VxxUtil.reportError(VxxMessage.getMessage("1000"));
      }
  }

  /**
   * The session is looked up by the first selection's target name, so every handler acts on the
   * target of whatever is selected first.
   */
  private VdbIDLSession getSession ()
  {
	EMSelection curSelection[] = m_selectionManager.getAllSelections();
	String targetName = curSelection[0].getTargetName();
    return m_sessionManager.getTargetSession(targetName);
  }
}
