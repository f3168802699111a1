package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;

/**
 * This extended class should be used in UI to provide Enterprise Users functionality
 * used when this relates to the User class.
 */
public class EsmtEnterpriseUsersPropertyPage extends EsmtErUsersPropertyPage {

	private EsmoPageControl m_control = null;

	/**
	 * Package-private constructor: only classes in this package can create the page.
	 */
	EsmtEnterpriseUsersPropertyPage(EsmoPageControl dialog, String sTitle) {

		super(dialog, sTitle);

		m_control = dialog;

		String helpBook = "master";
    	String helpTopic = "EsmtEnterpriseUsersPropertyPage";
    	setHelpBook(helpBook);
    	setHelpTopic(helpTopic);

	}



    /**
     * Returns the enterprise role DN from the <code>EsmcEdClient</code>
     * of the page control.
     */
    protected String getEnterpriseRoleDN() throws EsmcEdClientException {

	// The client is looked up from the page control on every call. It must be an EsmcEdClient, or
	// the cast throws ClassCastException.
	EsmcEdClient client = (EsmcEdClient) m_control.getClientObject();

	return ( client.getEnterpriseUsersEnterpriseRole() );
    }


}
