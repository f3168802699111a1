/*
 * Starts a remote process-control session for one named node through ProcessCtrl and keeps the
 * resulting controller for callers to fetch or cancel. Startup failures are not thrown to the
 * caller: with popBox set, an error dialog is shown instead, and getCtrlObject may then return
 * null.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewLogNode
{
  private String m_nodeName;
  private StandbyProcessCtrl m_pCtrl;

  public ViewLogNode(BufferedFrame frame, StandbyTree standby,
    String nodeName, String applyLog, boolean popBox)
  {
    try
    {
      m_nodeName = nodeName;
      Object msgArgs[] = {m_nodeName};
      // Both dialog messages are built only when popBox is true; otherwise null is passed for
      // each.
      m_pCtrl = (StandbyProcessCtrl)ProcessCtrl.startProcCtrl(frame, "V", m_nodeName, 
          null, standby, applyLog, popBox, 
          popBox ? VxxUtil.stbyMsgBundle.getMessage("13018", false) : null,
          popBox ? VxxUtil.stbyMsgBundle.getMessage("13019", false, msgArgs) : null);

      if (m_pCtrl == null)
      {
        VxxtTRACE.out("ViewLogNode: unsuccessful remote proc startup");
      }
    }
    catch(VxxStandbyException e)
    {
      VxxtTRACE.out("ViewLogNode: unsuccessful remote proc startup: " + e.getMessage());	
      return;
    }
    finally
    {
      // This runs after the catch too, so a VxxStandbyException also reaches this dialog when
      // popBox is set.
      if ((m_pCtrl == null) && popBox)
      {
        String errMsg = VxxUtil.stbyMsgBundle.getMessage("13083", false);
	// A stored Perl error takes precedence over a login error; the default message is used only
	// when neither is set.
	if (ProcessCtrl.getPerlErr() != null)
        {
	  errMsg = ProcessCtrl.getPerlErr();
        }
	else if (ProcessCtrl.getLoginErr() != null)
        {
	  errMsg = ProcessCtrl.getLoginErr();
        }
	VxxUtil.reportError(frame, errMsg, 0);
	
	// Both stored errors are cleared only on this dialog path.
	ProcessCtrl.clearLoginErr();
	ProcessCtrl.clearPerlErr();
        return;
      }
    }
  } // end constructor

  public String getNode()
  {
    return m_nodeName;
  }

  public StandbyProcessCtrl getCtrlObject()
  {
    return m_pCtrl;
  }

  public void killCtrlObject()
  {
    if ( m_pCtrl != null )
    {
      // Sends the text CANCEL on the controller's output channel; nothing is sent when startup
      // failed.
      m_pCtrl.getOutChan().println("CANCEL");	
    }	
  }
} // end ViewLogNode
