/*
 * Shows the event libraries in a table dialog whose layout, buttons and refresh cycle come from
 * VtcxLibDialog; this class supplies the headers, button ids, list data and the backend calls.
 * Rows are fetched with getCachedResultSet and handed back with releaseCachedResultSet, both
 * through the same event manager and session key. One constructor takes these from the EM client
 * runtime, and the other takes them from an EventPane and keeps that pane at context 3 on
 * construction, row selection and setAppContext. Command 1021 and button 1024 both lead to the
 * base refreshTable, and the command listener is removed in doCleanUp.
 */
package oracle.sysman.vtce;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
*   VTCELibDialog is a dialog containing
*   a table with the event libraries.
*/
public class VTCELibDialog extends VtcxLibDialog
                           implements ActionListener, CommandListener
{
  // Message bundle.
  private static MessageBundle m_msg = new MessageBundle("Vtc");

  // Belongs to which pane?
  private VdeEventManager  m_eventManager = null;
  /**
   * Session key passed with every fetch and release of the library result set.
   */
  private VxxOEMKey        m_sessionKey   = null;
  /**
   * Owning pane. It stays null when the frame constructor is used, so every pane call below checks
   * for null first.
   */
  private EventPane        m_pane;

  /**
  *  VTCELibDialog constructor
  */
  public VTCELibDialog (BufferedFrame frame, boolean modal)
  {
    // The string array and the int array both have five entries, and enableButtons later reads
    // these same five ids back from the buttons' action commands.
    super ( frame
               , modal
               , m_msg.getMessage("5400", false)
               , new String[] {m_msg.getMessage("5803", false),
                               m_msg.getMessage("5804", false),
                               m_msg.getMessage("5404", false),
                               m_msg.getMessage("5806", false),
                               m_msg.getMessage("5808", false) }
               , new int[] { 1018,
                             1019,
                             1020,
                             1013,
                             1024  }
               , new ArrayOneDDataSource(new String[] {m_msg.getMessage("5401", false),
                                                       m_msg.getMessage("5403", false),
                                                       m_msg.getMessage("5402", false),
                                                       "" })
	           , "VtceLibDialog"
	 	       , "EVENT"
	);

    // Without a pane, the manager comes from EMClient and the key from the "EMSDK_CLIENT_RSC"
    // runtime resource, which is cast to EMClient.
    m_eventManager = EMClient.getBackendEventManager();
    m_sessionKey = (((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionKey());
    // Lets commandIssued receive command 1021; doCleanUp removes this registration.
    m_commandAdapter.addCommandListener(this, 1021);

    // Both backend fields are assigned before init, so anything init fetches sees a manager and
    // key.
    init();

    enableToolTips(2);
  }

  /**
  *  VTCELibDialog constructor
  *
  *  @param pane
  *  @param modal
  */
  public VTCELibDialog (EventPane pane, boolean modal)
  {
    super ( EventPane.getBufferedFrame()
               , modal
               , m_msg.getMessage("5400", false)
               , new String[] {m_msg.getMessage("5803", false),
                               m_msg.getMessage("5804", false),
                               m_msg.getMessage("5404", false),
                               m_msg.getMessage("5806", false),
                               m_msg.getMessage("5808", false) }
               , new int[] { 1018,
                             1019,
                             1020,
                             1013,
                             1024  }
               , new ArrayOneDDataSource(new String[] {m_msg.getMessage("5401", false),
                                                       m_msg.getMessage("5403", false),
                                                       m_msg.getMessage("5402", false),
                                                       "" })
	           , "VtceLibDialog"
	 	       , "EVENT"
	);

    // Every following line dereferences pane, so a null pane fails here.
    VtxAssert.notNull(pane);

    m_pane  = pane;
    m_eventManager = m_pane.getEventSetManager();
    m_sessionKey = EventPane.getEMKey();
    // Uses the same value 3 that getCurrentContext returns.
    m_pane.setCurrentContext(3);

    m_commandAdapter.addCommandListener(this, 1021);

    init();

    enableToolTips(2);
  }

  /**
  *   Release CachedResultSet
  */
  protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
  {
    m_eventManager.releaseEventLibraries(m_sessionKey, cachedResultSet);
  }

  /**
  *   Get Cached Result Set
  *
  *   @return VdbCachedResultSet
  */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VxxtTRACE.out("IN  getCachedResultSet() ...");
    VdbCachedResultSet resultSet = null;
    try
    {
      VxxtTRACE.out("manager = "+ m_eventManager);
      VxxtTRACE.out("emKey = " + m_sessionKey);

      // If any caught exception occurs, resultSet stays null and null is returned. A CORBA
      // SystemException goes to handleCorbaException, and the other three are only traced.
      resultSet = m_eventManager.getEventLibraries(m_sessionKey);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("Caught VdbSQLException: "+e.toString());
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("Caught VdbSQLException: "+e.toString());
    }
    catch(VxxSecurityException e)
    {
      VxxtTRACE.out("Caught VdbSQLException: "+e.toString());
    }
    catch(SystemException e)
    {
      handleCorbaException(e);
    }

    VxxtTRACE.out( "resultSet = " + resultSet);
    VxxtTRACE.out("OUT getCachedResultSet()...");
    return(resultSet);
  }

  /**
  *   Command ISSUED
  *
  *   @param CommandEvent ce
  */
  public void commandIssued(CommandEvent ce)
  {
    int id = ce.getCommandId();

    switch (id)
    {
      // Only command 1021 is handled; any other id is ignored.
      case 1021:
        super.refreshTable();
        break;
    }
  }

  /**
  *  Get the context flag of this dialog.
  *
  *  @return The context flag
  */
  public int getCurrentContext()
  {
    return 3;
  }

  /**
  *  ApplicationContext has been set by EventPane.setCurrentContext().
  *
  *  @param app the current context
  */
  public void setAppContext(int app)
  {
    // The argument is ignored; the pane is always reset to context 3 when one exists.
    if (m_pane != null)
    {
      m_pane.setCurrentContext(3);
    }
  }

  /**
  *   Refresh the table.
  *
  *   @param ActionEvent e
  */
  protected void refreshTable(ActionEvent event)
  {
    // Expects the source to be an LWButton whose action command is a decimal id; a non-numeric
    // command throws NumberFormatException.
    LWButton button = (LWButton)event.getSource();
    int commandId= Integer.parseInt(button.getActionCommand());

    switch (commandId)
    {
      // Of the button ids, only 1024 refreshes here.
      case 1024:
        // Get cached result set
        super.refreshTable();
        break;
    }
  }

  /**
  *   Enable buttons
  *
  *   @param int nSelection
  *   @param LWButton[] buttonbar
  */
  protected void enableButtons(int nSelection, LWButton[] buttonbar)
  {
         int j  = buttonbar.length;
    for (int i=0; i<j; i++)
    {
      int buttonId = Integer.parseInt(buttonbar[i].getActionCommand());

      // Example: with 2 rows selected, 1018, 1020 and 1013 are disabled, 1019 is enabled and 1024
      // is enabled. With 0 rows, only 1024 stays enabled. Ids outside these five are left
      // unchanged.
      if (buttonId == 1018
            || buttonId == 1020
                  || buttonId == 1013)
      {
        buttonbar[i].setEnabled(nSelection == 1);
      }
      else
      {
        if (buttonId == 1019)
        {
          buttonbar[i].setEnabled(nSelection > 0);
        }
        else
        {
          if (buttonId == 1024)
          {
            buttonbar[i].setEnabled(true);
          }
        }
      }
    }
  }

  /**
  *  call this finalize first
  */
  protected void finalize()
  {
    // doCleanUp can run twice, once from onClose and again here.
    doCleanUp();
  }

  /**
  *   Finalize and release resources.
  */
  protected void doCleanUp()
  {
    m_commandAdapter.removeCommandListener(this);
  }

  /**
  *  Get command identifier during edit
  *
  *  @return idenity command id
  */
  protected int getCommandIdForEdit()
  {
    // 1018 is one of the ids that enableButtons enables only for exactly one selected row.
    return 1018;
  }

  /**
  *  Dialog close
  */
  protected synchronized void onClose()
  {
    // The listener is removed before the base class closes the dialog.
    doCleanUp();
    super.onClose();
  }

  /**
   *  Row selected
   *
   *  @param TableEvent ev
   */
  public void rowSelected(TableEvent ev)
  {
    // The base class handles the selection first; the pane context is then set back to 3.
    super.rowSelected(ev);
    if (m_pane != null)
    {
      m_pane.setCurrentContext(3);
    }
  }
}
