package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Property sheet that runs OK/Apply processing through a status dialog
 * when used as Replication Manager.
 */
public class VtolRMPropertySheet
  extends VtoPropertySheet
  implements WorkExecutioner
{

  private static MessageBundle msgBundle = new MessageBundle("Vtol");
  /**
   * Defaults to true, so OK and Apply go through a StatusDialog unless
   * setReplicationManagerState(false) is called.
   */
  private boolean _bIsReplicationManager = true;

  /**
   * These values are passed to StatusDialog, and execute switches on 0 and 1 to match them.
   */
  public final static int OK    = 0;
  public final static int APPLY = 1;

  public VtolRMPropertySheet(ImageLoader il)
  {
    super(il);
  }

  protected void setReplicationManagerState(boolean state)
      {
        _bIsReplicationManager = state;
      }

  protected void showUpdateErrorDlg (Exception e)
  {
    String detailstr = "";
    if (e instanceof VboDataSourceUpdateException)
    {
      VboDataSourceUpdateException updex = (VboDataSourceUpdateException) e;
      // Only the first data entry is used as detail. Null or empty data leaves the detail empty.
      if (updex.data != null && updex.data.length > 0)
        detailstr = updex.data[0];
    }

    VtolUtility.displayError (VtxWindowsUtil.getFrame (VtolRMPropertySheet.this),
      ExceptionAlert.getSafeExceptionMessage(e, false),
      detailstr);

  }

  /**
   * Applies the changes, showing a wait cursor (and, when integrated,
   * a status message) while doing so.
   */
  private void doApply()
  {
    // Created in every mode, but it is only shown in the integrated (non-dialog) branch.
    VtolStatusMsg _statusMsg = new VtolStatusMsg(VtolRMPropertySheet.this);
    BufferedDialog bd = null;
    int mode = getDialogMode();
    Component parent;

    // for Modal and Modeless : set wait cursor on dialog
    if(mode == 0
       || mode == 1)
    {
      parent = (Component) this;
      while ((parent = parent.getParent()) != null)
      {
        if(parent instanceof BufferedDialog)
          break;
      }

      if (parent != null)
      {
        bd = (BufferedDialog)parent;
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, bd);
      }
    }
    // for integrated : show status message
    else
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, VtolRMPropertySheet.this);
      _statusMsg.showStatus(msgBundle.getMessage("9063", false));
    }

    super.onApply();

    // for Modal and Modeless : update UI
    if(((mode == 0)
        || (mode == 1)) && bd != null)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bd);
    }
    // for integrated : update UI
    else
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, VtolRMPropertySheet.this);
      _statusMsg.showReady();
    }
  }

  /**
   * Overrides onApply() to show the processing status.
   */
  public void onApply()
  {
    // Show status dialog for processing when running as Replication Manager.
    if (_bIsReplicationManager)
    {
      StatusDialog sd = new StatusDialog(VtxWindowsUtil.getFrame(VtolRMPropertySheet.this), VtolRMPropertySheet.this,
        getImageLoader(), APPLY);
      sd.doModal();
    }
    else
    {
      doApply();
    }
  }

  /**
   * Set only in execute case 0 when validate(true) passes; otherwise it keeps its earlier value.
   */
  private boolean m_bUpdated;
  public void onOK()
  {
    // Show status dialog for processing when running as Replication Manager.
    if (_bIsReplicationManager)
    {
      StatusDialog sd = new StatusDialog(VtxWindowsUtil.getFrame(VtolRMPropertySheet.this), VtolRMPropertySheet.this,
        getImageLoader(), OK);
      sd.doModal();
      // cleanup runs only after a successful update. A failed validation or update leaves the
      // sheet open.
      if (m_bUpdated)
        cleanup ();
    }
    else
    {
      super.onOK();
    }
  }


  /**
   * WorkExecutioner Implementation. Entry point when property sheet is to update Datasources
   * on "OK/apply".
   *
   * @param ev the WorkExecutionEvent
   */
  public void execute(WorkExecutionEvent ev)
  {
    StatusDialog sd = ev.getStatusDialog();

    switch(ev.getType())
    {

      // Case 0 is OK. With no object, the status text is an empty string.
      case 0:
        {
          String msg = null;
          VtoObject obj = getObject();

          if(obj != null)
          {
            Object args[] = new Object[1];
            args[0] = obj.getDisplayName();

            msg = msgBundle.getMessage("3300", false, args);
          }
          else
          {
            msg = "";
          }

          sd.setText(msg);

          if (validate(true))
            m_bUpdated = updateDataSource(false);
        }
        break;

      // Case 1 is APPLY. It calls super.onApply directly rather than doApply, so no cursor or
      // status-line change is made here.
      case 1:

        sd.setText(msgBundle.getMessage("9063", false));
        super.onApply();
        break;

      default:
        break;
    }

  }

  /**
   * Returns whether this property sheet runs as Replication Manager.
   */
  public boolean isReplicationManager()
  {
    return _bIsReplicationManager;
  }

  public void updateShowSQLText(String sqlText)
  {
    // m_sqlTextArea comes from VtoPropertySheet.
    m_sqlTextArea.setText (sqlText);
  }


}
