/*
 * Asks one cache's client to update its users, sending completion to the given listener. It
 * supplies starting, success and failure messages that name that cache, and gives no summary
 * lines.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

class VtoUpdateUsersOperation extends VtoCacheOperation implements VtoOperation
{
   public VtoUpdateUsersOperation(VtoMEClient meClient)
   {
      super(meClient);
   }

   public String reportFailure(String msg)
   {
      return VtoMessage.getMessage("3002", new Object[]{m_cacheName, msg});
   }

   public String reportSuccess()
   {
      return VtoMessage.getMessage("3001", new Object[]{m_cacheName});
   }

   public String reportStarting()
   {
      return VtoMessage.getMessage("3000", new Object[]{m_cacheName});
   }

   public void performOperation(VboRequestCompleteListener listener)
   {
      m_meClient.updateUsers(listener);
   }

   public String[] getSummaryDescription()
   {
      return new String[] {};
   }
}
