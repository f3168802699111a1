/*
 * Database administrators property page: it reads the administrators of the last selected database
 * from the client and writes granted and revoked lists back to it. The page registers itself as
 * the page control's selected property page when constructed, in setObjectForNotification, and
 * again before each list update reaches the client. Grid selections are returned as clones of the
 * image data source's object list. A data source change reinitializes the whole page.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 *
 * Class provides database administrators property page.
 */


public class EsmtDbAdministratorsPage extends EsmtAdministratorsPage
{
	private MessageBundle m_msgBundle = null;
	/**
	 * Kept so the page can re-register itself as the selected property page before each client
	 * update.
	 */
	private EsmoPageControl m_pageControl = null;

	EsmtDbAdministratorsPage(EsmoPageControl app, String title)
	{
		super(app, title);
		this.m_pageControl = app;

		// Registers this page with the control as soon as it is built, before any administrator
		// data is fetched.
		m_pageControl.setSelectedPropertyPage(this);
	
	        
  			String AREA = "master";
			String HELP_TOPIC_ID = "EsmtDbAdministratorsPage";

			this.setHelpBook(AREA);
			this.setHelpTopic(HELP_TOPIC_ID);
    }

	protected CommonNameRec[] getAdministrators(String objDN) throws EsmcEdClientException
	{
		// m_client comes from the superclass; the DN argument selects whose administrators are
		// read.
		return m_client.getDBAdministrators(objDN);
	}

	/**
	 * @return the action for fetching the database administrators
	 */

	protected EsmcEdAction getAction()
	{
		return new EsmcEdAction(19);
	}

	protected String getNoDataAvailableMessage()
	{
		// A new bundle is built on each call, and the field only keeps the most recent one.
		m_msgBundle = new MessageBundle("Esmt");
		return m_msgBundle.getMessage("3008", false);
	}

	protected void updateClientApplyList(AdminSortedList list)
	{
		m_pageControl.setSelectedPropertyPage(this);
		// Grant and revoke use the same client call and differ only in the ESMC_STORE or
		// ESMC_REMOVE flag.
		m_client.setUpdatedDBAdministrators(list, EsmcEdClient.ESMC_STORE);
	}

	protected void updateClientRevokeList(AdminSortedList list)
	{
		m_pageControl.setSelectedPropertyPage(this);
		m_client.setUpdatedDBAdministrators(list, EsmcEdClient.ESMC_REMOVE);
	}

	/**
	 * @return the last selected database
	 */

	protected String getAdministratorObjectDN() throws EsmcEdClientException
	{
		return m_client.getLastSelectedDatabase();
	}

	/**
	 * @return true, always
	 */
	protected boolean commitAllSelectedItems()
	{
		return true;
	}

	/**
	 * @overrides
	 */
	protected AdminSortedList getGridSelectionList(AdminGridAndColHeadDataSource dataSource)
	{
    	AdminSortedList sortedList = null;

    	// A clone is returned rather than the data source's own list, and any other data source
    	// type yields null; the cast requires the object list to be an AdminSortedList.
    	if (dataSource instanceof EsmtImageListDataSource)
    		sortedList = (AdminSortedList)((EsmtImageListDataSource)dataSource).getObjectList().clone();

    	return sortedList;
	}

	protected void setObjectForNotification()
	{
		m_pageControl.setSelectedPropertyPage(this);
	}

	public void notifyDataSourceChange()
	{
	     debug("notifyDataSourceChange :: enter EsmtDbAdminsitratorsPage");
     	  // Reloads the page as a whole instead of patching individual rows.
     	  initializePage();
    }

} // class
