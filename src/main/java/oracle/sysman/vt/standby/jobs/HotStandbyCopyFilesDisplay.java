package oracle.sysman.vt.standby.jobs;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Console display for the copy-files job; it keeps no state of its own.
 */
public class HotStandbyCopyFilesDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  /**
   * The task must go to the base class before the panel is built, because the panel receives this
   * display.
   */
  public HotStandbyCopyFilesDisplay()
  {
    // Pass a new task to the base class
    super( new HotStandbyCopyFiles() );
    
    // Create the panel and hang it off the display
    display = new HotStandbyCopyFilesPanel( this );
  }
  
  // Implement no-ops for methods that we don't need
  public void init() {}
  public static MessageBundle msgFile = new MessageBundle("Standby");
  
  public boolean isExitAllowed()
  {
    return true;
  }
  
  public void destroy() {}
  public void handleValidationProblem( Component comp ) {}
  /**
   * The display field must hold a HotStandbyCopyFilesPanel, or this cast fails.
   */
  public void setEnabled( boolean pOn )
  {
    ( (HotStandbyCopyFilesPanel)display ).setEnabled( pOn );
  }
  
  // TrustedTaskInterface methods
  public Object getState() { return null; }
  public boolean setState( Object pState ) { return true; }
  
  private void synchState()
  {
  }
  public void setClientData(ClientData clientData)
  {
  }
}
