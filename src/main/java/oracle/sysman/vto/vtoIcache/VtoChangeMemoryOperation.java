package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 *  This class represents the operation that changes
 *  the amount of memory on a cache.
 */

class VtoChangeMemoryOperation extends VtoCacheOperation implements VtoOperation
{
   // memory to change to
   private long m_memory;

   /**
    * The value is passed unchanged to changeMemory; no unit is applied here.
    */
   public VtoChangeMemoryOperation(VtoMEClient meClient, long memory)
   {
      super(meClient);

      m_memory = memory;

   } // end constructor


   public String reportFailure(String errorDescription)
   {
      // Message arguments are the cache name, then the error description.
      return VtoMessage.getMessage("2208",
                                   new Object[] { m_cacheName, errorDescription });
   } // end reportFailure()


   public String reportSuccess()
   {
      return VtoMessage.getMessage( "2207", new Object[] { m_cacheName });
   } // end reportSuccess()


   public String reportStarting()
   {
      return VtoMessage.getMessage( "2206", new Object[] { m_cacheName });
   } // end reportStarting()


   public void performOperation( VboRequestCompleteListener listener )
   {
      // The listener is told when the request completes; this call does not wait for it.
      m_meClient.changeMemory(m_memory, listener);
   } // end performOperation()


   /**
    * Get a text only description of the operation
    * details. If there is no details for this operation,
    * a 0 length array must be returned.
    */
   public String[] getSummaryDescription()
   {
      // There are no details, so an empty array is returned rather than null.
      return new String[0];
   } // end getSummaryDescription()

} // end VtoChangeMemoryOperation
