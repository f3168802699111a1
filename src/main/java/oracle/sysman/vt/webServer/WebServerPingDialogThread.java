package oracle.sysman.vt.webServer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
* <b>Display the Ping Web Server Details information Dialog for a short amount of time.  Once the ping of the server returns
* we want to close the dialog.  We do this by sending a message to this class telling it to destroy the dialog.
* <p>
*/
public class WebServerPingDialogThread implements Runnable
{
    AppAlert   alert = null;
    volatile boolean    runDialog = true;
    boolean    alertAvailable = false;

/**
   *
   * @param parent The frame window attached to the alerter(modal).
   * @param title - dialog title
   */
    public WebServerPingDialogThread( Frame parent, String title )
    {
        alert = new AppAlert( parent, 2, 12 );
        alertAvailable = true;
        alert.setTitle( title );
    }

  public void setMessage( String message )
  {
      // Once the alert has returned button 4, later messages are skipped.
      if( alertAvailable )
      {
          alert.setMessage( message );
          alert.pack();
      }
  }

  public void setButton(){}
  
  public void setHelp( String bookId, String topicID )
    {
        alert.setHelpBook( bookId );
        alert.setHelpTopic( topicID );
  }
  public void setIcon(){}

  public void setButtonLabel( String label )
  {
      alert.setButtonLabel( 4, label );
  }

   /**
    * Must hold the monitor for notifyAll. It clears the flag first so the woken loop exits.
    */
   public synchronized void dismissDialog()
   {
      runDialog = false;
      this.notifyAll();
   }

   public AppAlert getAlert()
   {
      return alert;
   }

   public void run()
   {
      while( runDialog )
      {
          // Blocks until the alert returns. Button 4 is the one relabelled by setButtonLabel.
          int action = alert.runAlert();

          switch(action)
	  {
	    case 4:
		alertAvailable = false;
	        break;
	  }

          if( runDialog )
          {
              // Waits until dismissDialog notifies. Rechecking runDialog first skips the wait
              // after an early dismissal.
              threadWait();
          }
      }
   }

   synchronized void threadWait()
   {
      try
      {
          // An interrupt is only printed. The loop in run then rechecks runDialog.
          while( runDialog )
          {
              wait();
          }
      }
      catch( InterruptedException e )
      {
          e.printStackTrace();
      }
   }
}
