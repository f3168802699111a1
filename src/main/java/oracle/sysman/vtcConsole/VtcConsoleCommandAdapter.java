package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is extension of existing SystemCommandAdapter. Issued commands
 * are handed to the console worker, which later executes them through
 * executeAsynchronousCommand.
 */
public class VtcConsoleCommandAdapter extends SystemCommandAdapter {
  public VtcConsoleCommandAdapter(WebApplication webApp) {
    super(webApp);
  }

  /**
   * Runs the command through the base adapter's normal path.
   */
  public void executeAsynchronousCommand(CommandEvent cmdEvent){
    super.commandIssued(cmdEvent);
                                                    
  }
  
 public void commandIssued(CommandEvent cmdEvent) {
    try {
      // Commands are queued on the shared worker instead of running here; if the hand-off fails
      // the command is dropped and only traced.
      VTCConsoleBaseComponent.getWorker().setWork(new VtcCommandExecutor(cmdEvent,this));
    }
    catch(Exception ex) {
      VxxtTRACE.out(ex);
    }
  }
}
