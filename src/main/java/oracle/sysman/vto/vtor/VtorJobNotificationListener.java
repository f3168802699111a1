/*
 * Takes batches of job notifications and hands each one, in order, to the single-notification
 * overload, whose body is empty. The text area given to the package-private constructor is kept in
 * a field, and a helper maps numeric job status codes to display labels.
 */
package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;

public class VtorJobNotificationListener extends JobNotificationListener {
   private LWTextArea m_edit;


   VtorJobNotificationListener( LWTextArea edit ){
      m_edit = edit;
   }

   /**
    * An empty array dispatches nothing; otherwise each element goes to the one-notification
    * overload.
    */
   protected void notify( JobNotification [] notifications ){
      int i=0;
      for( i=0; i<notifications.length; i++ ){
         notify( notifications[i] );
      }

   }

   protected void notify( JobNotification jobNotification ){
   }

   /**
    * Known codes give fixed English labels and any other code gives "Unknown": 9 gives
    * "Completed", while 3 falls through to the default.
    */
   private String getStatusString( int newStatus ){
      String statusString = new String( );

      switch( newStatus ){
      case 0:
         statusString = "None";
         break;
      case 1:
         statusString = "Submitted";
         break;
      case 2:
         statusString = "Scheduled";
         break;
      case 4:
         statusString = "Started";
         break;
      case 6:
         statusString = "Intermediate";
         break;
      case 8:
         statusString = "Suspended";
         break;
      case 9:
         statusString = "Completed";
         break;
      case 11:
         statusString = "Failed";
         break;
      case 14:
         statusString = "Deleted";
         break;
      case 15:
         statusString = "Expired";
         break;
      default:
         statusString = "Unknown";
         break;
      }

      return statusString;
   }
}
