/*
 * Describes one cache operation that adds a data file through the client. Its start, success and
 * failure messages are built from the file's full name and the cache name held by the superclass,
 * and failure also includes the error text. It supplies no summary lines.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

class VtoAddDiskOperation extends VtoCacheOperation implements VtoOperation {
    private VtoDataFile m_datafile;

    public VtoAddDiskOperation(VtoMEClient client, 
			       VtoDataFile datafile) {
	super(client);
	m_datafile = datafile;
    }

    public String reportFailure(String error) {
	Object[] arguments = { m_datafile.getFullFileName(), 
			       m_cacheName,
			       error };
	return VtoMessage.getMessage("2217", arguments);
    }

    public String reportSuccess() {
	Object[] arguments = { m_datafile.getFullFileName(), 
			       m_cacheName };
	return VtoMessage.getMessage("2216", arguments);
    }

    public String reportStarting() {
	Object[] arguments = { m_datafile.getFullFileName(), 
			       m_cacheName };
	return VtoMessage.getMessage("2215", arguments);
    }

    public void performOperation(VboRequestCompleteListener listener) {
	// The listener is handed to the client unchanged, which is how completion of the request is
	// reported.
	m_meClient.addDatafile(m_datafile,listener);
    }

    public String[] getSummaryDescription() {
	return new String[0];
    }
}
