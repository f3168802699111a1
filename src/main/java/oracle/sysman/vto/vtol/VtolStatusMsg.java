/*
 * Sends status-line text to the web application that a component belongs to, and writes matching
 * trace output. The Component constructor finds the application through VtolWindowsUtil.getTheApp,
 * which walks up the parents looking for a VTADbComponent and can return null. Both show methods
 * check for a null application and then do nothing.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	Status messages to be displayed in the trace output
	and in the GUI (status line).
*/
public class VtolStatusMsg
{
  /*--------------------------------------------------------------------------*
  | Private data
  +--------------------------------------------------------------------------*/
  private WebApplication   theApp;
  private Component        theComponent;
  private static MessageBundle msgBundle = new MessageBundle("Vtl");

  public VtolStatusMsg(Component c)
    {
        // theApp stays null when no enclosing VTADbComponent is found. The show methods then
        // become no-ops.
        theApp = VtolWindowsUtil.getTheApp(c);
        theComponent = c;
  }
  /*--------------------------------------------------------------------------*
  | Constructor
  +--------------------------------------------------------------------------*/
  public VtolStatusMsg(WebApplication app)
  {
    theApp = app;
    // The application is stored as the component too, because a WebApplication is assignable to
    // Component.
    theComponent = app;
  }

  /*--------------------------------------------------------------------------*
  | Show the ready message
  +--------------------------------------------------------------------------*/
  public void showReady()
  {
    // This null check protects pages that are not hosted inside a VTADbComponent.
    if(theApp != null)
    {
      theApp.showStatus(msgBundle.getMessage("3080", false));
      VxxtTRACE.out("calling theAppshowReady");
    }
  }


  /*--------------------------------------------------------------------------*
  | Generic message wrapper
  +--------------------------------------------------------------------------*/
  public void showStatus(String msg)
  {
    if(theApp != null)
    {
      VxxtTRACE.out("calling theAppshowStatus msg = " + msg);
      theApp.showStatus(msg);
    }
  }

}
