package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;

/**
 * This class represents an exception
 * that is thrown when the connection to the
 * ME is lost but we are operating as though
 * the connection still exists.
 */

public class VtoConnectionLostException extends VxxRuntimeException
{
   /**
    * The text names the operation that was being attempted and is placed into message "1012".
    */
   public VtoConnectionLostException( String beingAttemptedText)
   {
      super( buildMessage( beingAttemptedText ));
   } // end constructor


   /**
    * Static because it runs inside the super() call, before the instance exists.
    */
   private static String buildMessage( String opBeingPerformed )
   {
      return VtoMessage.getMessage( "1012", new Object[] { opBeingPerformed });
   } // end buildMessage

} // end VtoConnectionLostException
