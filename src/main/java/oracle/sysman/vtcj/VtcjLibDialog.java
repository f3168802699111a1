/*
 * Shows the job library in a VtcxLibDialog with five buttons mapped to command ids 1101, 1114,
 * 1113, 1112 and 1117. The table rows come from the job manager's library result set, which is
 * fetched and released with a session key. One constructor takes the manager from EMClient and the
 * key from the client runtime resource; the other takes both from a JobPane and keeps that pane in
 * context 2 while the dialog is used. Command 1115 refreshes the table, and buttons are enabled by
 * the number of selected rows. The command listener is removed on close and again on finalization.
 */
package oracle.sysman.vtcj;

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
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjLibDialog extends VtcxLibDialog implements ActionListener, CommandListener
{
  /**
   * Static because the constructors use it inside the super(...) arguments, where instance fields
   * are not yet available.
   */
  private static MessageBundle m_msg = new MessageBundle("Vtc");

  /**
   * Null when built from a frame; setAppContext and rowSelected check for null before using it.
   */
  private JobPane m_pane;
  private VdjJobManager m_jobManager = null;
  /**
   * Passed to every fetch and release of the library result set, so both use the same key.
   */
  private VxxOEMKey m_sessionKey = null;

  /**
   * Builds the dialog without a pane, so pane context is never changed by this instance.
   */
  public VtcjLibDialog(BufferedFrame parentFrame, boolean modal)
  {
    super(parentFrame, modal, m_msg.getMessage("5807", false),
          new String[] {
                        m_msg.getMessage("5803", false),
                        m_msg.getMessage("5804", false),
                        m_msg.getMessage("5805", false),
                        m_msg.getMessage("5806", false),
                        m_msg.getMessage("5808", false),
                       },
          new int[] {
                     1101,
                     1114,
                     1113,
                     1112,
                     1117
                    },
          new ArrayOneDDataSource(
                             new String[] {
                                            m_msg.getMessage("5800", false),
                                            m_msg.getMessage("5801", false),
                                            m_msg.getMessage("5802", false),
                                            ""
                                          }
                                 ),
          "VtcjLibDialog",
          "LIB_JOB"
         );

    m_jobManager = EMClient.getBackendJobManager();

    EMClient theClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    m_sessionKey = theClient.getSessionKey();

    // commandIssued turns command 1115 into a table refresh; registration happens before
    // super.init().
    m_commandAdapter.addCommandListener(this, 1115);

    super.init();
    this.enableToolTips(2);
  }

  public VtcjLibDialog(JobPane pane, boolean modal)
  {
    super(JobPane.getBufferedFrame(), modal, m_msg.getMessage("5807", false),
          new String[] {
                        m_msg.getMessage("5803", false),
                        m_msg.getMessage("5804", false),
                        m_msg.getMessage("5805", false),
                        m_msg.getMessage("5806", false),
                        m_msg.getMessage("5808", false),
                       },
          new int[] {
                     1101,
                     1114,
                     1113,
                     1112,
                     1117
                    },
          new ArrayOneDDataSource(
                             new String[] {
                                            m_msg.getMessage("5800", false),
                                            m_msg.getMessage("5801", false),
                                            m_msg.getMessage("5802", false),
                                            ""
                                          }
                                 ),
          "VtcjLibDialog",
          "LIB_JOB"
         );

    // The pane is checked only after super(...), since Java requires super first;
    // JobPane.getBufferedFrame() there is static and does not need it.
    VtxAssert.notNull(pane);
    m_pane = pane;

    m_jobManager = m_pane.getJobManager();

    // The key comes from the static JobPane.getEMKey(), not from this pane instance.
    m_sessionKey = JobPane.getEMKey();

    // Puts the pane in library context 2 as soon as the dialog exists.
    m_pane.setCurrentContext(2);

    m_commandAdapter.addCommandListener(this, 1115);

    super.init();
    this.enableToolTips(2);
  }

  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    m_jobManager.releaseJobLibResultSet(m_sessionKey,resultSet);
  }

  protected VdbCachedResultSet getCachedResultSet()
  {
    VxxtTRACE.out("VtcjLib:IN  getCachedResultSet() ...", 2);
    VdbCachedResultSet resultSet = null;

    // Invalid key, SQL and job manager errors are traced and return null. A CORBA SystemException
    // is handled and then falls through to return resultSet, which is still null.
    try
    {
      resultSet = m_jobManager.getJobLibResultSet(m_sessionKey);
    }
    catch(VxxInvalidOEMKeyException invalidKeyCaught)
    {
      VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + invalidKeyCaught.toString(), 2);
      return null;
    }
    catch(VdbSQLException sqlCaught)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + sqlCaught.toString(), 2);
      return null;
    }
    catch(VdjJobManagerException jobMgrCaught)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + jobMgrCaught.toString(), 2);
      return null;
    }
    catch(SystemException corbaCaught)
    {
      handleCorbaException(corbaCaught);
    }
    VxxtTRACE.out("resultSet = " + resultSet, 2);
    return resultSet;
  }

  /**
   * Only command 1115 has an effect; every other id is ignored.
   */
  public void commandIssued(CommandEvent event)
  {
      switch(event.getCommandId())
      {
      case 1115:
        super.refreshTable();
        break;
      default:
        break;
      }
  }

  /**
   * Always 2, with or without a pane.
   */
  public int getCurrentContext()
  {
    return 2;
  }

  public void setAppContext(int context)
  {
    if(m_pane != null)
    {
      m_pane.setCurrentContext(2);
    }
  }

  /**
   * The button's action command is parsed as a command id; a non-numeric one throws
   * NumberFormatException. Ids 1101, 1114 and 1117 refresh the table, while 1113, 1112 and any
   * other id do nothing here.
   */
  protected void refreshTable(ActionEvent actionEvent)
  {
    LWButton source = (LWButton)actionEvent.getSource();
    int commandId = Integer.parseInt(source.getActionCommand());

    switch(commandId)
    {
      case 1101:
      case 1114:
        super.refreshTable();
        break;
      case 1117:
        super.refreshTable();
        break;
      default:
        break;
    }
  }

  /**
   * Ids 1101, 1113 and 1112 need exactly one selected row, 1114 needs at least one, and 1117 is
   * always on. Buttons with other ids are left as they are. With two rows selected, only 1114 and
   * 1117 end up enabled.
   */
  protected void enableButtons(int selectedItemCount, LWButton[] buttonList)
  {
    int count = buttonList.length, commandId;

    for(int index=0; index<count; ++index)
    {
      commandId = Integer.parseInt(buttonList[index].getActionCommand());

      if((commandId == 1101) ||
         (commandId == 1113) ||
         (commandId == 1112))
      {
        buttonList[index].setEnabled(selectedItemCount == 1);
      }
      else if(commandId == 1114)
      {
        buttonList[index].setEnabled(selectedItemCount > 0);
      }
      else if(commandId == 1117)
      {
        buttonList[index].setEnabled(true);
      }
    }
  }

  /**
   * Removes the listener even if the dialog is never closed. After onClose, cleanup therefore runs
   * a second time here.
   */
  protected void finalize()
  {
    this.doCleanUp();
  }

  protected void doCleanUp()
  {
    m_commandAdapter.removeCommandListener(this);
  }

  protected int getCommandIdForEdit()
  {
    return(1101);
  }

  /**
   * The listener is removed before the base close, so command 1115 no longer refreshes a closed
   * dialog.
   */
  protected synchronized void onClose()
  {
    doCleanUp();
    super.onClose();
  }

  /**
   * VtcjJobView sets the pane to context 0 whenever it reads its selection, so each row selection
   * here sets it back to 2.
   */
  public void rowSelected(TableEvent tableevent)
  {
    super.rowSelected(tableevent);
    if(m_pane != null)
    {
      m_pane.setCurrentContext(2);
    }

  }
}
