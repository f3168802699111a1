/*
 * Thread that gives a view its console component and then initializes it, off the caller's thread.
 */
package oracle.sysman.vtcConsole;

class VTCViewLauncher extends Thread
  {
    VTCView view;
    VTCConsoleBaseComponent console;
    
    public VTCViewLauncher(VTCView view, VTCConsoleBaseComponent console)
    {
      super();
      this.console = console;
      this.view = view;
    }
    
    public void run() {
      this.view.setConsoleComponent(this.console);
      this.view.init();
    }
  }
