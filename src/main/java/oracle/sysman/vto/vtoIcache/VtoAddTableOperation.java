/*
 * Describes one cache operation that adds a table to the cache through the client. Start, success
 * and failure messages carry the table's object name and the cache name, and failure also includes
 * the error text. Its summary gives two lines, the table name and its sync policy description.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

public class VtoAddTableOperation extends VtoCacheOperation implements VtoOperation {

    private VtoCachedObjectInfo m_tableInfo;
    
    public VtoAddTableOperation(VtoMEClient client,
				VtoCachedObjectInfo tableInfo) {
	super(client);
	m_tableInfo = tableInfo;

    }

    public String reportFailure(String error) {
	Object[] arguments = { m_tableInfo.getObjectName(),
			       m_cacheName,
			       error };
	return VtoMessage.getMessage("1405",arguments);
    }
    
    public String reportSuccess() {
	Object[] arguments = { m_tableInfo.getObjectName(), 
			       m_cacheName };
	return VtoMessage.getMessage("1404",arguments);
    }
    
    public String reportStarting() {
	Object[] arguments = { m_tableInfo.getObjectName(), 
			       m_cacheName };
	return VtoMessage.getMessage("1403",arguments);
    }

    public void performOperation(VboRequestCompleteListener listener) {
	m_meClient.addTableToCache(m_tableInfo,listener);
	
    }

    public String[] getSummaryDescription() {
	String[] result = new String[2];
	{
	    Object[] arguments = { m_tableInfo.getObjectName() };
	    result[0] = VtoMessage.getMessage("1507",arguments);
	}
	{
	    Object[] arguments = { m_tableInfo.getSyncPolicy().getDescription() };
	    result[1] = VtoMessage.getMessage("1508",arguments);
	}
	return result;
    }

}
