package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * This class is the abstract base UI that all
 * history views will subclass from
 */
public abstract class VtcxHistoryView extends VtcxView
{
  /**
   * One bundle is shared by all history views.
   */
  private static MessageBundle m_VtcMsg = new MessageBundle("Vtc");

  /**
   * Creates the view for the given pane.
   */
  public VtcxHistoryView(CommonPane pane)
  {
    super(pane);
    setAsyncRefresh(true);
  }
  
    
  /**
   * Refreshes the data in the view.
   */
  public void refreshData(int refreshReason)
  {
    // Only refresh if the tabPane was changed, not for clicks
    if (refreshReason == 1)
    {
      VxxtTRACE.out ("VtcxHistoryView:Refreshing history since TABPANE_CHANGE");
      refreshLog();
    }
  }

  public void refreshLog()
  {
    try{
      // CORBA SystemException is unchecked, so it is caught here and shown in an alert instead of
      // reaching the caller.
      super.refreshData(-1);
    } catch(SystemException ex){
      showCorbaExceptionAlert(ex);
    }
  }


  /**
   * Clear the view data.
   */
  public void clearHistory()
  {
    // Drops the cached result set as well as the displayed rows.
    releaseCachedResultSet();
    super.clearRows();
  }

    
  public String getSaveDialogTitle()
  {
    return m_VtcMsg.getMessage("3105", false);
  }
}
