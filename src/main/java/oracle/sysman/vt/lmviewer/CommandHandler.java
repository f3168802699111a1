/*
 * Dispatches menu, button and system commands to handlers that act on the first selected tree
 * node: create, create like, edit, remove and restore. Each handler takes that selection's
 * database session, or else asks the session manager for one by target name. The handlers then
 * open a SearchObjectFrontEnd, remove through it, or open an ArchivedLogsDialog. setAdapter has to
 * register this instance before any command reaches it. The static in-progress flags are true only
 * while their handler runs, and failures from building the front end are shown as alerts through
 * processError.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Cursor;
import java.util.StringTokenizer;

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
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.lmviewer.ArchivedLogsDialog;
import oracle.sysman.vto.lmviewer.SearchObjectFrontEnd;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class handles the processing of the commands issued from the menu items
 * and buttons.
 */
public class CommandHandler
       implements CommandListener, SystemListener, VttCommandHandler
{
private BufferedFrame         m_frame;                // the main application frame
private ImageLoader           m_imageLoader;          // the image loader instance
private EMSelectionManager    m_selectionManager;     // the selection manager instance
private VtaDbSessionManager   m_sessionManager;       // the db session manager instance
/**
 * doRemove checks whether this is a Component, and only then resets its modified state and
 * refreshes its tree after a removal.
 */
private VtoApp                m_vtoApp;               // the searchobject application instance
/**
 * These flags are static, so all instances share them and other code can read them; each is set
 * just before its handler runs and cleared after it returns.
 */
public  static boolean        createInProgress = false;
public  static boolean        deleteInProgress = false;
public  static boolean        restoreInProgress = false;
private VboDBServer           m_vboDbServer;          // the VboDBServer instance


/**
 * Constructor
 */
public CommandHandler(BufferedFrame frame,
                      ImageLoader imageLoader,
                      EMSelectionManager selectionManager,
                      VtaDbSessionManager sessionManager,
                      VtoApp          vtoApp,
                      VboDBServer     vboDbServer)
{
  m_frame =            frame;
  m_imageLoader =      imageLoader;
  m_selectionManager = selectionManager;
  m_sessionManager =   sessionManager;
  m_vtoApp =           vtoApp;
  m_vboDbServer =      vboDbServer;

}


/**
 * Adds itself as a listener to each menu item and button it processes.
 */
public void setAdapter(SystemCommandAdapter adapter)
{
  // Each id must also have a case in commandIssued(CommandEvent); an id registered here without a
  // case is received and ignored.
  adapter.addCommandListener(this, 6000);
  adapter.addCommandListener(this, 6001);
  adapter.addCommandListener(this, 6002);
  adapter.addCommandListener(this, 6003);
  adapter.addCommandListener(this, 6004);

  // Only system id 911 is handled; every other system id returns false.
  adapter.addSystemListener (this);
}


/**
 * Commands the implement CommandListener send their action to this method.
 * If one of the menu items or buttons that this instance processes was acted
 * upon, process the action.
 *
 * @param event The event that occurred.
 */
public void commandIssued(CommandEvent event)
{
  // Ids outside 6000 to 6004 match no case and do nothing.
  switch (event.getCommandId())
  {
    case 6000:       
    {
      createInProgress = true;
      doCreate();
      createInProgress = false;
      break;
    }

    case 6001:       
    {
      doCreateLike();
      break;
    }

    case 6002:         
    {
      doEdit();
      break;
    }

    case 6003:       
    {
      deleteInProgress = true;
      doRemove();
      deleteInProgress = false;
      break;
    }
    case 6004:       
    {
      restoreInProgress = true;
      doRestore();
      restoreInProgress = false;
      break;
    }
    
  }
}


/**
 * System commands are sent here by the system command adapter.
 */
public boolean commandIssued(SystemEvent event)
{
  switch (event.getCommandId())
  {
    // System id 911 takes the same remove path as command 6003, with the same flag, confirmation
    // and cursor handling, and then reports it handled by returning true.
    case 911:
    {
      deleteInProgress = true;
      doRemove();
      deleteInProgress = false;
      return true;
    }

    default:
    {
      return false;
    }
  }
}


/**
 * Handle the create command.
 */
private void doCreate()
{
  // Only the first selection is used; a null or empty array, or a null first entry, ends the
  // command with no message.
  EMSelection[] sels = m_selectionManager.getAllSelections();
  if (sels == null || sels.length <= 0 || sels[0] == null)
    return;

  // A session attached to the selection comes first; the session manager lookup by target name is
  // the fallback, and a missing session there also ends silently.
  VdbIDLSession session = sels[0].getTargetSession();
  if (session == null)
  {
    session = m_sessionManager.getTargetSession(sels[0].getTargetName());

    if (session == null)
    {
      return;
    }
  }

  // The user must have the SYSDBA privilege.

  if (session.userHasSYSDBAPrivilege() != 1)
    return;

  // On failure isDatabaseVersionOk has already shown its own alert, so this only returns.
  if (!isDatabaseVersionOk(session))
    return;    

  try
  {
    // An empty name, a dbid of -1 and a target type of 1 match the defaults the other handlers
    // keep when the node data has no tokens.
    SearchObjectFrontEnd frontEnd = new
        SearchObjectFrontEnd("",session,0,m_vboDbServer,-1, 1);

    frontEnd.launchDialog(m_imageLoader, m_frame, false);
  }
  catch (VtoCreationFailureException e)
  {
    processError(e);
  }

}


/**
 * Handle the create like command.
 */
private void doCreateLike()
{
  EMSelection[] sels = m_selectionManager.getAllSelections();
  if (sels == null || sels.length <= 0 || sels[0] == null)
    return;

  VdbIDLSession session = sels[0].getTargetSession();
  if (session == null)
  {
    session = m_sessionManager.getTargetSession(sels[0].getTargetName());

    if (session == null)
    {
      return;
    }
    // The trace is written only when the session came from the session manager fallback.
    VxxtTRACE.out(session.toString(),2);
  }

  try
  {
    int curdbid = -1;
    int target_type = 1;
    // A non-empty data string must hold two comma-separated integers, such as "42,3", which gives
    // curdbid 42 and target_type 3. Only VtoCreationFailureException is caught here, so a parse
    // error is not shown as an alert.
    StringTokenizer st = new StringTokenizer((String)sels[0].getData(), ",");
    if(st.hasMoreTokens())
    {
        curdbid = Integer.parseInt(st.nextToken());
        target_type = Integer.parseInt(st.nextToken());
    }

    SearchObjectFrontEnd frontEnd = new
        SearchObjectFrontEnd("",session,0,m_vboDbServer,curdbid, target_type);

    frontEnd.launchDialog(m_imageLoader, m_frame, false);
  }
  catch (VtoCreationFailureException e)
  {
    processError(e);
  }

}


/**
 * Handle the edit command.
 */
private void doEdit()
{
  EMSelection[] sels = m_selectionManager.getAllSelections();
  if (sels == null || sels.length <= 0 || sels[0] == null)
    return;

  VdbIDLSession session = sels[0].getTargetSession();
  if (session == null)
  {
    session = m_sessionManager.getTargetSession(sels[0].getTargetName());

    if (session == null)
    {
      return;
    }
    VxxtTRACE.out(session.toString(),2);
  }

  try
  {
    int curdbid = -1;
    int target_type = 1;
    StringTokenizer st = new StringTokenizer((String)sels[0].getData(), ",");
    if(st.hasMoreTokens())
    {
        curdbid = Integer.parseInt(st.nextToken());
        target_type = Integer.parseInt(st.nextToken());
    }

    // Unlike create like, which passes an empty name, edit passes the selected node's ID, so the
    // front end works on that existing object.
    SearchObjectFrontEnd frontEnd = new
        SearchObjectFrontEnd(sels[0].getID(),session,0,m_vboDbServer, curdbid,target_type);

    frontEnd.launchDialog(m_imageLoader, m_frame, false);
  }
  catch (VtoCreationFailureException e)
  {
    processError(e);
  }

}


/**
 * Handle the remove command.
 */
private void doRemove()
{
  EMSelection[] sels = m_selectionManager.getAllSelections();
  if (sels == null || sels.length <= 0 || sels[0] == null)
    return;

  // The confirmation names the selected ID, and button 2 is the default. A result of 2 cancels
  // before the cursor changes or any session is looked up.
  String msg = MsgStr.getMessage("6177",new Object[] { sels[0].getID() });
  AppAlert confirmDialog = new AppAlert(m_frame,msg,1,3);
  confirmDialog.setDefaultButton(2);
  if (confirmDialog.runAlert() == 2)
    return;

  // Show the wait cursor while the object is removed.
  
  VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,m_frame);

  // The wait cursor is already showing, so the early return below has to restore the default
  // cursor itself.
  VdbIDLSession session = sels[0].getTargetSession();
  if (session == null)
  {
    session = m_sessionManager.getTargetSession(sels[0].getTargetName());

    if (session == null)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,m_frame);
      return;
    }
    VxxtTRACE.out(session.toString(),2);
  }

  int curdbid = -1;
  int target_type = 1;
  // The data string is parsed before the try, in the same dbid,type form the other handlers use.
  StringTokenizer st = new StringTokenizer((String)sels[0].getData(), ",");
  if(st.hasMoreTokens())
  {
      curdbid = Integer.parseInt(st.nextToken());
      target_type = Integer.parseInt(st.nextToken());
  }

  try
  {
    SearchObjectFrontEnd frontEnd = new
        SearchObjectFrontEnd(sels[0].getID(),session,0,m_vboDbServer,curdbid, target_type);

    // After removal the splitter gets a one-time focus transferer, the modified state is cleared,
    // and the tree is refreshed with a null argument, but only when m_vtoApp is a Component.
    frontEnd.doRemove();

    // Clear the modified state and refresh the tree.
    
    if (m_vtoApp instanceof Component)
    {
      ((Component)m_vtoApp).getSplitter().addFocusListener(FocusTransferer.getOneTimeFocusTransferer());
      ((Component)m_vtoApp).getPS().setModified(false);
      ((Component)m_vtoApp).getTree().refreshTree(null);
    }
  }
  catch (VtoCreationFailureException e)
  {
    processError(e);
  }
  finally
  {
    // The default cursor comes back both after a successful removal and after a
    // VtoCreationFailureException.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,m_frame);
  }
}


/**
 * Checks to see if the database version is sufficient to perform an operation.
 * If not, an alert will be shown.
 *
 * @param session The current VdbIDLSession to the database.
 * @return true if current database version is OK, false if not.
 */
private boolean isDatabaseVersionOk(VdbIDLSession session)
{
  // A comparison result of -1 means the database is older than this minimum, for example 8.0.6,
  // and gives message 6199. Any other result returns true right away. An SQL or lost-connection
  // failure gives message 6200, and either message is shown in an alert before false is returned.
  String       minVersion = "8.1.5";
  String       errorMsg = null;

  try
  {
    if (session.compareDatabaseProductVersionTo(minVersion) == -1)
    {
      errorMsg = MsgStr.getMessage("6199");
    }
    else
    {
      return true;
    }
  }
  catch (VdbSQLException e)
  {
    errorMsg = MsgStr.getMessage("6200");
  }
  catch (VdbLostConnectionException e)
  {
    errorMsg = MsgStr.getMessage("6200");
  }
    
  AppAlert alert = new AppAlert(m_frame,errorMsg,2,1);
  alert.runAlert();
  return false;
}


/**
 * Display the error message from the VtoCreationFailureException.
 *
 * @param e The VtoCreationFailureException that represents the error.
 */
private void processError(VtoCreationFailureException e)
{
  String errorMsg = null;

  // The checks run in order. A PLS-00201 in the message with no reason gives message 6203.
  // Otherwise a reason is preferred over the message, and the fixed text is used only when both
  // are null.
  if (e.reason == null && e.getMessage() != null && e.getMessage().indexOf("PLS-00201") != -1)
  {
    errorMsg = MsgStr.getMessage("6203");
  }
  else
  if (e.reason != null)
  {
    errorMsg = MsgStr.getMessage("6204",new Object[] { e.reason });
  }
  else
  if (e.getMessage() != null)
  {
    errorMsg = MsgStr.getMessage("6204",new Object[] { e.getMessage() });
  }
  else
  {
    errorMsg = "Internal VtoCreationFailureException error in CommandHandler";
  }
  
  AppAlert alert = new AppAlert(m_frame,errorMsg,2,1);
  alert.runAlert();
}


/**
 * Handle the restore command.
 */
private void doRestore()
{

  // The alternate-login check comes before any selection or session work, so restore is refused
  // with an alert even when nothing is selected.
  if (App.wasAlternateLogin())
  {
    AppAlert alert = new AppAlert(m_frame, MsgStr.getMessage("6323"),
                                  2, 1);
    alert.runAlert();
    return; 
  }
    
  EMSelection[] sels = m_selectionManager.getAllSelections();
  if (sels == null || sels.length <= 0 || sels[0] == null)
    return;

  VdbIDLSession session = sels[0].getTargetSession();
  if (session == null)
  {
    session = m_sessionManager.getTargetSession(sels[0].getTargetName());

    if (session == null)
    {
      return;
    }
  }

  // The user must have the SYSDBA privilege.
   
  if (session.userHasSYSDBAPrivilege() != 1)
    return;

  if (!isDatabaseVersionOk(session))
    return;    

  // The title joins message 6301 and the session's service name with " - ".
  String title = MsgStr.getMessage("6301") + " - " + session.getService();

  ArchivedLogsDialog dialog;
  dialog = new ArchivedLogsDialog(ArchivedLogsDialog.ARCHIVED_LOGS_DIALOG_RESTORE,
                                  m_frame,
                                  title,
                                  session
                                  );
  // The dialog is shown only when init returns true; otherwise the command ends here with nothing
  // shown.
  if (dialog.init())
  {
    dialog.show();
  }

}

} // end of class CommandHandler
