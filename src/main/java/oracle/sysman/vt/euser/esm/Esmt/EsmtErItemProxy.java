/*
 * Tree-node proxy for one enterprise role: it reacts to the node being selected, offers a one-item
 * context menu for deleting, and keeps the domain, role and context DNs for that node. On
 * selection in standalone mode it records the node with the security component, names the domain's
 * client after the node, publishes the role DN as the selected object, and opens an
 * EsmtErGuiObject. The delete action goes through m_app, which only a selection sets, so deleting
 * before any selection does nothing. The database session manager is taken from the app component
 * when the proxy is built.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErItemProxy extends EsmoTreeProxy implements
		TreeNodeSelectionListener, PopupMenuSource, ActionListener {

	private DbSessionManager m_dbSessManager = null;

	/**
	 * Static, so one bundle is shared by all instances; getRMenuCommandItems rebuilds it on each
	 * call.
	 */
	protected static MessageBundle m_msgBundle = null;
	private String m_sPackage = "oracle.sysman.resources";
	/**
	 * Set as the menu item's name so actionPerformed can recognize the delete item.
	 */
	private static String OBJ_DELETE = "OBJ_DELETE";

	/**
	 * Assigned only in onTreeSelectionChanged.
	 */
	private EsmoAppComponent m_app = null;

	protected String m_edomainDN = null;
	protected String m_eroleDN = null;
	protected String m_contextDN = null;

	public EsmtErItemProxy() {
		super();
	}

	public EsmtErItemProxy(DataDrivenTree tree) {
		super(tree);
	}

	/**
	 * Takes the context DN first, then domain and role.
	 */
	public EsmtErItemProxy(DataDrivenTree tree, String context_dn,
			String edomain_dn, String erole_dn) {
		super(tree);
		m_edomainDN = edomain_dn;
		m_eroleDN = erole_dn;
		m_contextDN = context_dn;

		// If the app component is not an EsmoAppComponent, or its session manager is not a
		// DbSessionManager, m_dbSessManager stays null; the exception is only logged.
		Object appComponent = tree.getAppComponent();
		if (appComponent instanceof EsmoAppComponent) {
			try {
				setDbSessionManager(((EsmoAppComponent) appComponent)
						.getEMDbSessionManager());
			} catch (Exception e) {

				debug("EsmtErItemProxy: " + e.toString());
			}
		}
	}

	protected void setClientSelectedOracleContext(String contextDN)
			throws Exception {

		// Looks up the client with fixed arguments rather than this node's domain DN; a failed
		// lookup or cast propagates to the caller.
		EsmcEdClient client = (EsmcEdClient) getAppComponent()
				.getClientForExisting("", 0);
		client.setSelectedAdministrationContext(contextDN);

	}

	protected String getSelectedOracleContext() {

		// Returns this marker text instead of null when no context was given.
		String contextDN = "EsmtErItemProxy: UNASSIGNED!";
		if (m_contextDN != null)
			contextDN = m_contextDN;
		return contextDN;
	}

	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem node) {

	}

	protected void onTreeSelectionChanged(DTreeSelectionEvent evt,
			TreeItem node) {

		EsmaSecurityComponent app = null;

		EsmcEdClient client = null;

		Object appComp = getTree().getAppComponent();
		// Acts only in standalone mode and only when the app component is an
		// EsmaSecurityComponent.
		if (standAlone()) {

			if (appComp instanceof EsmaSecurityComponent) {
				app = (EsmaSecurityComponent) appComp;
				app.setCurrentSelectedNode(node);
				m_app = app;

				try {

					// The client is looked up by this node's domain DN and then named after the
					// node's ID.
					client = (EsmcEdClient) getAppComponent()
							.getClientForExisting(m_edomainDN, 0);
					client.setName(node.getID());
					// Selection and the client's domain and role are set before the GUI object is
					// built and shown.
					setSelectedObjectDNList(app, m_edomainDN, m_eroleDN);
					EsmtErGuiObject guiObj = new EsmtErGuiObject(client, node);
					((EsmoAppComponent) appComp).showGuiObject(guiObj);

				} catch (Exception ex) {
					ex.printStackTrace();
					// Any failure is printed and also reported through the component's error
					// message.
					app.showOperationErrorMessage(ex.toString());
				}

			} else {
				debug("onTreeSelectionChenged: improper call!");
			}
		}

	}

	public int getMenuSelectionType() {
		return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_ROLE;
	}

	protected void setSelectedObjectDNList(EsmoAppComponent app,
			String edomainDN, String eroleDN) {
		app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE);

		// A one-element array: exactly this role is selected.
		String selectedDNs[] = new String[1];
		selectedDNs[0] = eroleDN;
		app.setSelectedObjectDNList(selectedDNs);

		try {
			// Uses the no-argument lookup, not the domain-DN lookup used in
			// onTreeSelectionChanged.
			EsmcEdClient client = (EsmcEdClient) getClientForExisting();
			client.setThisEnterpriseDomainDN(edomainDN);
			client.setThisEnterpriseRoleDN(eroleDN);
		} catch (Exception e) {
			e.printStackTrace();
			app.showOperationErrorMessage(e.toString());
		}
	}

	protected void clearClientActions() throws Exception {

		((EsmcEdClient) getClientForExisting()).clearActions();
	}

	protected ClientObject getClientForExisting() throws Exception {

		return (EsmcEdClient) getAppComponent().getClientForExisting();
	}

	public Vector getRMenuCommandItems(TreeItem node) {

		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(m_sPackage);

		Vector ML = new Vector();

		// Label comes from message "2585"; the list always holds just this one item.
		MenuItem mi = new MenuItem(m_msgBundle.getMessage("2585", false));
		mi.setName(OBJ_DELETE);
		mi.addActionListener(this);
		ML.addElement(mi);

		return ML;

	}

	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();
		if (source instanceof MenuItem) {
			String name = ((MenuItem) source).getName();
			// Matches the name set in getRMenuCommandItems; other menu items are ignored.
			if (name.equals(OBJ_DELETE))
				delete();
		}
	}

	protected void delete() {

		// Without a prior selection there is no component to delete through.
		if (m_app == null)
			return;
		// Success shows the component's delete message in the status bar; failure reports an error
		// with the text "DELETE".
		if (m_app.delete())
			m_app.getContainer().showStatus(m_app.getDeleteOKMessage());
		else
			m_app.showOperationErrorMessage("DELETE");
	}

	public void setDbSessionManager(Object dbSessionManager) throws Exception {

		// Anything else, null included, throws.
		if (dbSessionManager instanceof DbSessionManager)
			m_dbSessManager = (DbSessionManager) dbSessionManager;
		else
			throw new Exception("Unrecognized Session Manager");
	}

	public DbSessionManager getDbSessionManager() {

		return m_dbSessManager;
	}

	public int getIndex() {

		return 0;
	}

	public String getEDomainDN() {
		return m_edomainDN;

	}

	public String getERoleDN() {
		return m_eroleDN;

	}

	public void debug(String str) {
		AdminTRACE.out("EsmtErItemProxy: " + str);
	}

}
