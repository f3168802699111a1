/*
 * Builds the property-page view for a selected enterprise role and handles its apply warning,
 * revert and removal confirmation. The framework asks getMaxPageCount how many pages exist, then
 * calls createPageAt for each index. Each page made is appended to m_mcwPages, which
 * getMultiColumnWidgetPages returns. With generalPage returning false, index 0 gives the
 * enterprise users page and index 1 the global roles page; a subclass returning true switches to
 * the three-page layout in createPageAtWithGeneral. The client passed in is cast to EsmcEdClient
 * and used for revert.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

public class EsmtErGuiObject extends EsmoGuiObject {

	private String m_strDisplayName = "";
	/**
	 * Set by casting the constructor's client, so a client of any other type fails at
	 * construction.
	 */
	private EsmcEdClient m_client = null;
	private TreeItem m_node = null;
	private TreeProxy m_proxy = null;

	/**
	 * Holds the latest global roles page; each request for that index replaces it.
	 */
	private EsmtEnterpriseRoleGlobalRolesPage m_GlobalRolePage = null;

	/**
	 * Null until setApplyWarningText is called, in which case showApplyWarningAlert only logs.
	 */
	private String m_applyWarning = null;
	private String m_sPackage = "oracle.sysman.resources";
	private MessageBundle m_msgBundle = new MessageBundle("Esmt");
	/**
	 * Pages are kept in creation order; asking for the same index twice appends a second page.
	 */
	private Vector m_mcwPages = null;

	public EsmtErGuiObject(ClientObject client, EsmoAppComponent app,
			TreeItem node) {

		super(client, app, node);
		m_app = app;
		m_node = node;
		// A null node leaves the proxy null, so getTreeProxy then returns null.
		if (m_node != null)
			m_proxy = m_node.getProxy();

		m_client = (EsmcEdClient) client;

		m_msgBundle.setPackage(m_sPackage);

		m_mcwPages = new Vector();
	}

	public EsmtErGuiObject(ClientObject client, TreeItem node) {
		// Needs a node whose proxy and tree exist, because the app component is taken from that
		// tree before delegating.
		this(client,(EsmoAppComponent) node.getProxy().getTree()
				.getAppComponent(),node);

	}

	
	  public String getDisplayName () { return m_strDisplayName; }


	public void showApplyWarningAlert() {
		if (m_applyWarning != null) {
			showAlert(m_applyWarning);
		} else {
			debug("showApplyWarningAlert: no warning to show");
		}
	}

	public void onRevert() {
		if (m_client != null)
			m_client.revert();
	}

	public void setApplyWarningText(String warning) {
		m_applyWarning = warning;
	}

	public int getMaxPageCount() {
		// For example, generalPage false gives 2 pages; true gives 3.
		return 2 + (generalPage() ? 1 : 0);
	}

	protected boolean generalPage() {

		return false;
	}

	public PropertyPage createPageAt(int pageNo) {

		PropertyPage page = null;

		int indexList[] = { 0, 1 };

		if (generalPage()) {
			page = createPageAtWithGeneral(pageNo);
		} else {
			// Any index other than 0 or 1 yields a null page.
			if (pageNo == 0) {
				page = new EsmtErUsersPropertyPage(this, false);
				m_mcwPages.addElement(page);
			}
			else if(pageNo == 1){
				String pageName = m_msgBundle.getMessage("2207", false);
				m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this,pageName, indexList);
				page = m_GlobalRolePage;
				m_mcwPages.addElement(page);
			}
		}

		return page;
	}

	private PropertyPage createPageAtWithGeneral(int pageNo) {

		EsmoPropertyPage page = null;

		int indexList[] = { 0, 1 };

		// In this layout the general page is 0, global roles 1 and enterprise users 2, so the
		// users page moves to the end.
		if (pageNo == 0) {
			String pageName = m_msgBundle.getMessage("2105", false);
			page = new EsmtGeneralPropertyPage(this, pageName);
			m_mcwPages.addElement(page);
		}

		else if (pageNo == 1) {
			String pageName = m_msgBundle.getMessage("2207", false);
			m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this,
					pageName, indexList);

			page = m_GlobalRolePage;
			m_mcwPages.addElement(page);
		} else if (pageNo == 2) {
			page = new EsmtErUsersPropertyPage(this, false);
			m_mcwPages.addElement(page);
		}

		return page;

	}

	protected Vector getMultiColumnWidgetPages() {

		debug("getMultiColumnWidgetPages: get alignMCW pages..");

		if (m_mcwPages == null) {
			debug("getMultiColumnWidgetPage: not assigned!");
		}

		return m_mcwPages;
	}

	

	public boolean getRemoveOptions(BufferedFrame frame) {

		boolean bOk = false;

		// When message "2504" is missing or empty no dialog appears and false is returned.
		String warningMsg = m_msgBundle.getMessage("2504", false);

		if (!(warningMsg == null || warningMsg.equals(""))) {

			// Without a frame to own the alert, removal is refused.
			if(frame==null)
				return false;
			
			Alert alert = new Alert(frame, 0, 3);
			alert.setMessage(warningMsg);
			alert.setDefaultButton(4);
			int whichButton = alert.runAlert();
			// Only button 1 confirms; button 4, which is also the default, and any other result
			// leave bOk false.
			switch (whichButton) {

			case 1:
				bOk = true;
				break;

			case 4:
				bOk = false;
				break;

			default:

				break;
			}
		}
		return bOk;

	}

	public void removeFromDataSource(Object data) {

	}

	public ClientObject getObj() {
		return m_client;
	}

	public void handleApplyException(Exception e) {
		// The exception is only printed; nothing is shown to the user.
		e.printStackTrace();

	}

	public MessageBundle getMessageBundle() {

		return m_msgBundle;
	}

	public TreeProxy getTreeProxy() {

		return m_proxy;
	}

}
