package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// An abstract base class for property sheets that are used to submit Vtc
// executions. It contains mechanisms to spawn execution threads on local
// non-UI threads
//

public abstract class VtcxPropertySheet extends VtoPropertySheet

{
  //
  // Instance methods
  //

  // Constructors

  public VtcxPropertySheet (ImageLoader loader)

  {
    super(loader);

  }

  // Method to obtain a reference to the Worker Thread responsible for
  // spawning all actions that must be performed outside the UI thread.

  public Worker getWorker( ) throws NoAvailabilityException

  {
    // All sheets share the console's single worker, which throws when none is available.
    return(ConsoleComponent.getWorker( ));
  }


  public void onOK( )

  {
    try
    {
      // The submission runs in VtcxExecutor off the UI thread, and this method does not call the
      // base onOK itself.
      getWorker( ).setWork(new VtcxExecutor(this));
    }
    catch (NoAvailabilityException ex)
    {
      // When no worker is free, the submission is dropped, traced at level 2 and reported to the
      // user.
      VxxtTRACE.out(""+ex, 2);
      showUpdateErrorDlg(ex);
    }
    catch (WorkerBusyException ex)
    {
      VxxtTRACE.out(""+ex, 2);
      showUpdateErrorDlg(ex);
    }
  }

  /*
    Override cleanup( ) method
  */
  protected void cleanup( )
  {
    super.cleanup( );
    // instanceof also rejects a null object, so cleanup of the client is skipped when no
    // VtcxClient is attached.
    if ( getObject( ) instanceof VtcxClient) {
      ( (VtcxClient) getObject( ) ).doCleanUp( );
    }

  }
  //
  // Abstract methods
  //

  public abstract boolean isSaveToLib( );
  public abstract boolean isSubmit( );
  public abstract void    enableSubmitExclusive();
  public abstract void    enableSaveToLibExclusive();

  // This method has been added so that sub-class can invoke this method
  void _onOK()
  {
    // This exposes the base onOK to code in this package, such as the executor running on the
    // worker thread.
    super.onOK( );
  }

  protected void showUpdateErrorDlg (Exception e)
  {
    if (e != null && e instanceof VboValidateException)
    {
      VboValidateException vve = (VboValidateException)e;
      // error code 1: missing preferred credentials
      if ( vve.errorCode == 1)
      {
         SystemCommandAdapter sca = SystemCommandAdapter.getInstance(ClientRuntime.getDefault());
         new  MissingPrefCredsAlert(getParentFrame(),
                                       sca,
                                       vve.data,
                                       false).runAlert();
      }
      else
      {
        super.showUpdateErrorDlg(e);
      }
    }
    else
      super.showUpdateErrorDlg (e);
    }

}
