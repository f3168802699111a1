/*
 * Carries out the instance manager's menu commands against the database of the current selection.
 * setAdapter registers this listener for each id in COMMANDS. commandIssued then takes the first
 * selection, resolves a session for it and dispatches on the command id. Depending on the id, it
 * runs a DDL statement, queries a session's SQL text, builds a property sheet by reflection or
 * opens the shared create dialog. Database errors from these steps are shown in an alert on the
 * frame rather than thrown, and nothing runs when there is no selection or no session.
 */
package oracle.sysman.vtt.vtti;

import java.lang.reflect.Constructor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Command handler of the instance family: the instance manager's commands on the instance
 * (archive log 12502, switch log file 12503, restricted session 12504), on a session (kill
 * 12507, show SQL 12508, details 12509, disconnect 12517, statistics 12518), on resource plans
 * (activate 12514, deactivate 12515, create 12516) and create (12520). The instance commands run
 * on the session of the selected database; a session is named by its session and serial numbers.
 */
public class VttiCommandHandler implements CommandListener, VttCommandHandler
{
  /**
   * Every id here has a case in commandIssued. An id left out of this list is never delivered to
   * the handler.
   */
  private static final int[] COMMANDS =
  {
    12502, 12503, 12504, 12507, 12508, 12509, 12514, 12515, 12516, 12517, 12518, 12520
  };

  private BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private EMSelectionManager m_selectionManager;
  /**
   * The session manager is used only when the selection carries no session of its own but does
   * name a target.
   */
  private VtaDbSessionManager m_sessionManager;
  private VtoApp m_vtoApp;
  private VboDBServer m_vboDbServer;

  public VttiCommandHandler(BufferedFrame appFrame, ImageLoader imgContainer,
                            EMSelectionManager selectionManager,
                            VtaDbSessionManager sessionManager, VtoApp vtoApp,
                            VboDBServer vboDbServer)
  {
    m_frame = appFrame;
    m_imgContainer = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vtoApp = vtoApp;
    m_vboDbServer = vboDbServer;
  }

  /**
   * A handler that finds the sessions of the databases through the session manager of the
   * application's runtime.
   */
  public VttiCommandHandler(BufferedFrame appFrame, ImageLoader imgContainer,
                            EMSelectionManager selectionManager, VtoApp vtoApp,
                            VboDBServer vboDbServer)
  {
    this(appFrame, imgContainer, selectionManager,
         VtaDbSessionManager.getInstance(ClientRuntime.getDefault()), vtoApp, vboDbServer);
  }

  public void setAdapter(SystemCommandAdapter adapter)
  {
    // Until this registration runs, the adapter delivers none of these commands to this listener.
    for (int i = 0; i < COMMANDS.length; i++)
      adapter.addCommandListener(this, COMMANDS[i]);
  }

  public void commandIssued(CommandEvent e)
  {
    // Only the first selection is acted on, even when several objects are selected.
    EMSelection selection = getSelection();
    if (selection == null)
      return;
    VdbIDLSession session = getSession(selection);
    // Without a session no statement can run, so the command is dropped without any message.
    if (session == null)
      return;

    switch (e.getCommandId())
    {
      case 12502:
        execute(session, "ALTER SYSTEM ARCHIVE LOG CURRENT");
        break;
      case 12503:
        execute(session, "ALTER SYSTEM SWITCH LOGFILE");
        break;
      case 12504:
        // A checked checkbox item enables restricted mode. An unchecked item, or any source that
        // is not a checkbox item, disables it.
        boolean restrict = (e.getSource() instanceof CheckboxMenuCommandItem)
                           && ((CheckboxMenuCommandItem)e.getSource()).getState();
        execute(session, restrict ? "ALTER SYSTEM ENABLE RESTRICTED SESSION"
                                  : "ALTER SYSTEM DISABLE RESTRICTED SESSION");
        break;
      case 12507:
      case 12517:
        // An id such as "SCOTT (12,345)" yields "12,345", which gives ALTER SYSTEM KILL SESSION
        // '12,345'. An id that does not parse yields null, and then no statement runs.
        String sessionId = getSessionId(selection.getID());
        if (sessionId != null)
          execute(session, (e.getCommandId() == 12507)
                           ? "ALTER SYSTEM KILL SESSION '" + sessionId + "'"
                           : "ALTER SYSTEM DISCONNECT SESSION '" + sessionId + "' IMMEDIATE");
        break;
      case 12508:
        // getSessionId may return null here, and showSQL then returns at once.
        showSQL(session, getSessionId(selection.getID()));
        break;
      case 12509:
      case 12518:
        showObject(selection, session);
        break;
      case 12514:
        // Double quotes in the selected id are dropped, so the name sits inside exactly one pair
        // of quotes. As a quoted identifier, the name keeps its letter case.
        execute(session, "ALTER SYSTEM SET RESOURCE_MANAGER_PLAN = \""
                         + selection.getID().replace("\"", "") + "\"");
        break;
      case 12515:
        // Setting the plan to an empty value turns the resource manager plan off.
        execute(session, "ALTER SYSTEM SET RESOURCE_MANAGER_PLAN = ''");
        break;
      case 12516:
      case 12520:
        // Both create commands go to the shared create dialog, which receives the selection's two
        // types along with this handler's application objects.
        VtoDBObjectCommandHandler.doCreate(m_vtoApp, m_vboDbServer, m_imgContainer, m_frame,
                                           session, selection.getVxxType(),
                                           selection.getVtoType());
        break;
      default:
        break;
    }
  }

  private EMSelection getSelection()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    // A null array and an empty array both mean there is no selection.
    return (selections == null || selections.length == 0) ? null : selections[0];
  }

  private VdbIDLSession getSession(EMSelection selection)
  {
    // A session attached to the selection wins. The session manager is asked by target name only
    // when none is attached.
    VdbIDLSession session = selection.getTargetSession();
    if (session == null && selection.getTargetName() != null)
      session = m_sessionManager.getTargetSession(selection.getTargetName());
    return session;
  }

  /**
   * Returns the "sid,serial#" of a session node's identifier ("USER (12,345)", or "12,345" for a
   * row of the sessions grid), or null when it names none.
   */
  static String getSessionId(String id)
  {
    if (id == null)
      return null;
    int open = id.lastIndexOf('(');
    int close = id.lastIndexOf(')');
    // lastIndexOf takes the last parenthesised pair, so "A(B) (7, 9)" gives "7, 9". Without a
    // well-formed pair, the whole id is parsed.
    String ids = (open != -1 && close > open) ? id.substring(open + 1, close) : id;
    int comma = ids.indexOf(',');
    if (comma == -1)
      return null;
    try
    {
      // Parsing and trim normalise the spacing, so " 12 , 345 " becomes "12,345". A non-numeric
      // part, an extra comma as in "1,2,3", or a value outside the int range throws and yields
      // null.
      int sid = Integer.parseInt(ids.substring(0, comma).trim());
      int serial = Integer.parseInt(ids.substring(comma + 1).trim());
      return sid + "," + serial;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private void execute(VdbIDLSession session, String sql)
  {
    try
    {
      // Only the two database exceptions are caught and shown; any other runtime exception reaches
      // the caller.
      session.executeDDL(sql);
    }
    catch (VdbSQLException e)
    {
      showError(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      showError(e.reason);
    }
  }

  /**
   * Shows the statement the session runs.
   */
  private void showSQL(VdbIDLSession session, String sessionId)
  {
    if (sessionId == null)
      return;
    // The id always contains a comma here, because getSessionId returns null otherwise. Only the
    // sid part before the comma is bound into the query.
    String sid = sessionId.substring(0, sessionId.indexOf(','));
    try
    {
      // The statement text comes back in pieces. ORDER BY t.piece keeps them in sequence, so the
      // appended text reads as one statement.
      String[][] rows = session.executeQueryWithBinds(
        "SELECT t.sql_text FROM v$sqltext t, v$session s WHERE s.sid = ? "
        + "AND t.address = s.sql_address AND t.hash_value = s.sql_hash_value ORDER BY t.piece",
        new String[] { sid });
      StringBuffer text = new StringBuffer();
      // Pieces are joined with no separator. An empty result shows an alert with empty text.
      for (int i = 0; i < rows.length; i++)
        text.append(rows[i][0]);
      TextAreaAlert alert = new TextAreaAlert(m_frame, text.toString(), 1, 1);
      alert.runAlert();
    }
    catch (VdbSQLException e)
    {
      showError(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      showError(e.reason);
    }
  }

  /**
   * Shows the property sheet of the selected object (a session's details and statistics).
   */
  private void showObject(EMSelection selection, VdbIDLSession session)
  {
    try
    {
      // The tool class is looked up by the name in the selection. It must have a public
      // constructor taking (String, VdbIDLSession, int, VboDBServer).
      Constructor ctor = Class.forName(selection.getVtoType()).getConstructor(
        new Class[] { String.class, VdbIDLSession.class, Integer.TYPE, VboDBServer.class });
      VtoObject object = (VtoObject)ctor.newInstance(
        new Object[] { selection.getID(), session, Integer.valueOf(0), m_vboDbServer });
      m_vtoApp.getVtoPSManager().show(object);
    }
    catch (Exception e)
    {
      // Any failure, such as a missing class or constructor or an exception from show, is only
      // traced, and the user sees no message.
      VxxtTRACE.out("VttiCommandHandler: no tool object " + selection.getVtoType() + ": " + e);
    }
  }

  private void showError(String reason)
  {
    // Each database error gets its own alert showing the error's reason text.
    AppAlert alert = new AppAlert(m_frame, 0, 4);
    alert.setMessage(reason);
    alert.runAlert();
  }
}
