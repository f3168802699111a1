package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 *
 * Class provides database installation administrators property page.
 */


public class EsmtDbInstallAdministratorsPage extends EsmtAdministratorsPage
{

	EsmtDbInstallAdministratorsPage(EsmoPageControl app, String title, String subTitle)
	{
		super(app, title, subTitle);
		
		String AREA = "master";
		String HELP_TOPIC_ID = "EsmtDbInstallAdministratorsPage";

		this.setHelpBook(AREA);
		this.setHelpTopic(HELP_TOPIC_ID);
	}

	EsmtDbInstallAdministratorsPage(EsmoPageControl app, String title)
	{
		// Passes a null subtitle.
		this(app, title, null);
	}

	/**
	 * @return gets the product level DB administrators
	 */
	protected CommonNameRec[] getAdministrators(String objDN) throws EsmcEdClientException
	{
		return m_client.getDBInstallAdministrators(objDN);
	}

	/**
	 * @return the action for fetching the database install administrators
	 */
	protected EsmcEdAction getAction()
	{
		return new EsmcEdAction(18);
	}


	/**
	 * @overrides
	 * Set the database admins
	 */

	protected void updateClientApplyList(AdminSortedList list)
	{
		m_client.setUpdatedDBInstallAdministrators(list, EsmcEdClient.ESMC_STORE);
	}

	/**
	 * @overrides
	 * Set the database admins
	 */

	protected void updateClientRevokeList(AdminSortedList list)
	{
		m_client.setUpdatedDBInstallAdministrators(list, EsmcEdClient.ESMC_REMOVE);
	}




}
