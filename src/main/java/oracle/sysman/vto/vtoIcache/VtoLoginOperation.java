package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Operation that logs the client in.
 *
 */

public class VtoLoginOperation extends VtoCacheOperation implements VtoOperation
{
   public VtoLoginOperation(VtoMEClient meClient)
   {
      super(meClient);
  }

   /**
    * Get the string to use for failure
    */
   public String reportFailure(String failureState)
   {
      // The message takes the cache name and the failure state as its two arguments.
      return VtoMessage.getMessage("1402", new Object[] { m_cacheName, failureState });
   }

   /**
    * Get the success string
    */
   public String reportSuccess()
   {
      return null;
   }

   /**
    * Starting string
    */
   public String reportStarting()
   {
      return null;
   }

   public void performOperation(VboRequestCompleteListener listener)
      throws InterruptedException
   {
      // Completion of the login is passed on through the given listener.
      m_meClient.login(listener);
   }

   public String[] getSummaryDescription()
   {
      // There are no summary lines; an empty array is returned, never null.
      return new String[0];
   }

}     // end class VtoLoginOperation
