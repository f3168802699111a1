package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the EM Job notification listener for the Bridge Component.  It defines the entry point for all Job output/completion notifications.
 */
public class BridgeJobNotificationListener extends JobNotificationListener 
{
   /**
    * Handle to the Bridge Component that handles the notifications.
    */
   private BridgeComponent m_comp = null;

  /**
   * Constructor taking a reference to the Bridge Component, which is needed to pass on the Job notification.
   *
   * @param comp	the Bridge Component to hold onto
   */
   protected BridgeJobNotificationListener(BridgeComponent comp)
   {
	// Hold onto the Bridge Component instance.
	m_comp = comp;
   }

  /**
   * Called by EM whenever Job output/completion is generated.
   * 
   * @param notification    
   */
   protected void notify(JobNotification notification)
   {
	// Any exception is traced and swallowed, so EM never sees a failure from jobNotify().
	try {
	  // Get back the System that generated the notification.
	  notification.getTarget();

	  // Pass the notification on to the Bridge Component, which handles the job output/completion callback.
      m_comp.jobNotify(notification);
	  
	} catch (Exception e) {
	  String szError = e.getMessage();
	  VxxtTRACE.out("Exception during job notification: " + szError);
	}
   }

  /**
   * Called by EM whenever multiple Job outputs/completions are generated.
   * 
   * @param notifications
   */
   protected void notify(JobNotification[] notifications)
   {
	// Each notification gets its own try, so one failure does not stop the rest of the batch.
	for (int i = 0; i < notifications.length; i++) {
	  try {
	    // Get back the System that generated the notification.
	    notifications[i].getTarget();

	    // Pass the notification on to the Bridge Component, which handles the job output/completion callback.
        m_comp.jobNotify(notifications[i]);

	  } catch (Exception e) {
	    String szError = e.getMessage();
	    VxxtTRACE.out("Exception during job notification: " + szError);
	  }
	}
   }
}
