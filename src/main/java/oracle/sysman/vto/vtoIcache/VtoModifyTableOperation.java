package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Operation that modifies a cached table in a cache and supplies the
 * messages which describe the operation to the user.
 */
public class VtoModifyTableOperation extends VtoCacheOperation implements VtoOperation
{
   /**
    * Its object name is the first argument of every message this operation produces.
    */
   private VtoCachedObjectInfo    m_tableInfo;

  /**
   * Constructor.
   *
   * @param client     client of the cache
   * @param tableInfo  info on the table to modify
   */
   public VtoModifyTableOperation( VtoMEClient client, VtoCachedObjectInfo tableInfo )
   {
      super( client );

      m_tableInfo = tableInfo;
   }

  /**
   * Gets failure strings.
   */
   public String reportFailure(String text)
   {
      // Arguments are object name, cache name and failure text, matching the indices {0}, {1} and
      // {2} in message 2211.
      return VtoMessage.getMessage("2211", 
                       new Object[]{m_tableInfo.getObjectName(), 
                       m_cacheName, 
                       text});
   }

  /**
   * Gets success strings.
   */
   public String reportSuccess()
   {
      // Message 2210 takes the object name as {0} and the cache name as {1}.
      return VtoMessage.getMessage("2210", 
                       new Object[]{m_tableInfo.getObjectName(), 
                       m_cacheName});
   }

  /**
   * Gets being done strings.
   */
   public String reportStarting()
   {
      return VtoMessage.getMessage("2209", 
                       new Object[]{m_tableInfo.getObjectName(), 
                       m_cacheName});
   }

  /**
   * Perform the operation.
   */
   public void performOperation(VboRequestCompleteListener listener)
   {
      m_meClient.modifyTableInCache(m_tableInfo, listener);
   }

   /**
    * Returns an empty array rather than null, so callers can iterate over it without a check.
    */
   public String[] getSummaryDescription ()
   {
      String[]    descriptions = new String[0];
      
      return descriptions;
   }
}
