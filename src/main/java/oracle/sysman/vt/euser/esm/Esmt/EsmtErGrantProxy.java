package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;

/**
 * This class operates on the EnterpriseRole object to grant this role to Users
 * usually.
 */
public class EsmtErGrantProxy extends EsmtGrantProxy {


	private String m_edomainDN = null;
	private String m_contextDN = null;
	private String m_eroleDN = null;

	private static String m_sPackage = "oracle.sysman.resources";  
	/**
	 * Static and shared by all instances; each constructor sets its package again.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    
    public EsmtErGrantProxy(DataDrivenTree tree, String eroleDN,
		String edomainDN, String contextDN) {

		super(tree);

		this.m_contextDN = contextDN;

		this.m_edomainDN = edomainDN;

		this.m_eroleDN = eroleDN;

		// set up the message package..
		m_msgBundle.setPackage(m_sPackage);
    }


    public EsmtErGrantProxy(DataDrivenTree tree, String eroleDN,
		String edomainDN) {
		
		this(tree, eroleDN, edomainDN, null);
    }



    protected String getSelectedOracleContext() {
		  // Without a context DN this returns placeholder text, never null.
		  String selectedContext = "EsmtErGrantProxy: UNASSIGNED!";

		  if ( m_contextDN != null )
			  selectedContext = m_contextDN;

		  return selectedContext;
    }

	protected void setClientSelectedOracleContext(String contextDN)
	    throws Exception {
        
        EsmcEdClient client1 = (EsmcEdClient) getAppComponent().getClientForExisting("", 0);
        client1.setSelectedAdministrationContext(contextDN);
    }
	

    /**
     * This function should return a two String array for showing in a MCW
     */
    protected String[][] getDataStrings() {

    // Starts with zero rows so that a failure before the query returns an empty table rather than
    // null.
    String[][] pageSizeData = new String[0][2];		

		try {
		    EsmcEdClient client1 = (EsmcEdClient) getAppComponent().getClientForExisting(m_edomainDN, 0);
		    
	    EsmcEuDataSource userSource = client1.getEnterpriseRoleUsers(m_eroleDN, m_edomainDN);

	    // get the number of items in the datasource..
	    int length = userSource.getItemCount();

	    pageSizeData = new String[length][2];

	    for (int index = 0; index < length; index++) {

				  // Column 0 holds the user DN and column 1 the first data column of the same
				  // item.
				  String dn = (String) userSource.getData(index);

				  pageSizeData[index][0] = dn;
				  pageSizeData[index][1] = (String) userSource.getData(index, 0);
	    }
	}
	// passed in client was invalid or null..
	catch(Exception e) {
	    // Only logged. A failure inside the loop returns the sized array with the rows after that
	    // point left null.
	    debug("getDataStrings: [" +
		  e.toString() + "]");
	}

      return(pageSizeData);
		
    }
    

    protected void clearClientActions() throws Exception {

	EsmcEdClient client1 = (EsmcEdClient) getAppComponent().getClientForExisting(m_edomainDN, 0);

	client1.clearActions();
    }
    



    /**
     * Get the primary header String to be displayed above
     * the MCW..
     */

    protected String getHeaderString() {

		return(m_msgBundle.getMessage("1001", false));
    }

}
