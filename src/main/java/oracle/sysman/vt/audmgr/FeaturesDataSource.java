/*
 * Supplies the top level of an audit feature tree. On refresh it makes sure a database connection
 * exists, prompting with a logon dialog when needed, then offers two localized labels, each with
 * its own icon. Creating the item at position 0 or 1 wraps a reporting or a standard-audit data
 * source, with its help text, in a parent node that shares one FeaturesProxy for selection
 * handling. Until a connection exists the tree has no items.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.StandardAudit.StandardFeatureDataSource;
import oracle.sysman.vt.audmgr.common.CONSTANTS;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;
import oracle.sysman.vt.audmgr.common.PreferencesUtil;
import oracle.sysman.vt.audmgr.common.SystemUtil;

public class FeaturesDataSource extends TreeDataSource implements CONSTANTS {
	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";
	private Conn database_connection;
	private int list_size = 4;
	private String list[] = null;
	private MyData md = null;
	private TreeProxy proxy = null;

	/**
	 * @param tree
	 * @param database_connection
	 */
	public FeaturesDataSource(DataDrivenTree tree, Conn database_connection) {
		super(tree);
		setSorted(false);
		m_msgBundle.setPackage(m_sPackage);
		this.database_connection = database_connection;
		setImageList(_loadIcons());

		// The single proxy built here is passed to both kinds of child node made in
		// internal_createItem, so each child reports selection and expansion to the same
		// FeaturesProxy.
		proxy = new FeaturesProxy(getTree(), this.database_connection);
	}

	/**
	 * Fills the feature list once a database connection is available.
	 */
	private void populateList() {
		Vector list_vec = new Vector();
		// connect_to_db may block on a modal logon dialog; if the user cancels or the logon fails,
		// the connection stays null, list stays null and internal_getItemCount returns 0.
		connect_to_db();
		if (database_connection.isConnectionNull() == false) {
			list_vec.addElement(m_msgBundle.getMessage("1023", false));
			list_vec.addElement(m_msgBundle.getMessage("1024", false));

			list = new String[list_vec.size()];
			for (int i = 0; i < list_vec.size(); i++) {
				list[i] = (String) list_vec.elementAt(i);
			}
		}
	}

	/**
	 * Shows the logon dialog if there is no connection yet and remembers the
	 * username and service name that were used.
	 */
	private void connect_to_db() {

		// The tree node's index selects which stored username and service-name preference keys are
		// read and later saved, so each node keeps its own last logon.
		int connNum = this.getNode().getIndex();
		if (database_connection.isConnectionNull()) {

			String usrname = SystemUtil.getUsername(connNum);
			String srvname = SystemUtil.getServicename(connNum);
			String m_username = PreferencesUtil
					.getPreference(usrname);
			String m_servicename = PreferencesUtil
					.getPreference(srvname);

			// Passing true makes the dialog modal, so show() returns only after the user has
			// logged on or closed it; the password argument is always empty, so only the username
			// and service are prefilled.
			LogonDialog dlg = new LogonDialog(((AuditManagerDetailAppComponent) getTree()
					.getAppComponent()).getW(), ((AuditManagerDetailAppComponent) getTree()
					.getAppComponent()).getF(), true, database_connection,
					m_username, "", m_servicename);
			dlg.show();

			String unm = "", svcname = "";
			if (dlg.isLoggedOn() == true) {
				unm = dlg.getUsername();
				svcname = dlg.getServiceName();
				// Names the node by account and service, for example user u on service svc gives
				// "u@svc".
				database_connection.setNodeName(unm+"@"+svcname);
				PreferencesUtil.savePreferences(
						usrname, unm);
				PreferencesUtil.savePreferences(
						srvname, svcname);
			}

			dlg.dispose();
		}
	}

	private Image[] _loadIcons() {
		Image imageList[] = new Image[2];

		imageList[0] = BaseAppComponent.getImage("images/tablet.gif", getTree());
		imageList[1] = BaseAppComponent.getImage("images/vty16.gif", getTree());
		
		return imageList;
	}

	protected void internal_clearData() {
		list = null;
	}

	protected void internal_refreshData() {
		internal_clearData();
		populateList();
	}

	/**
	 * Indexed by item position in internal_createItem; the entries at 0 and 1 belong to the two
	 * listed features.
	 */
	private String HelpString[] = { m_msgBundle.getMessage("1019", false),
			m_msgBundle.getMessage("1020", false),
			m_msgBundle.getMessage("1021", false),
			m_msgBundle.getMessage("1022", false) };

	protected DTreeItem internal_createItem(DTreeDeferringParent par, int idx) {
		DataDrivenTree tree = getTree();

		// For an index other than 0 or 1, s stays null and the node is built without a data
		// source.
		ReportingFeaturesDS s = null;
		MyData md = new MyData();
		md.setOperationType('X');
		md.setHelpText(HelpString[idx]);
		if (idx == 0) {
			s = new ReportingFeaturesDS(getTree(), database_connection);
		} else if (idx == 1) {
			StandardFeatureDataSource source = new StandardFeatureDataSource(getTree(), database_connection);
			return new MyTreeParentNode(source, proxy, "", md);
				
		}

		return new MyTreeParentNode(s, proxy, "", md);
	}

	protected Object internal_getData(int idx) {
		Image imageList[] = getImageList();

		// Position idx picks both the label and the icon, so index 0 shows tablet.gif and index 1
		// vty16.gif.
		return new TreeItemData(list[idx], imageList[idx]);
	}

	protected int internal_getItemCount() {
		if (list == null)
			return 0;
		return list.length;
	}

	/**
	 * Labels are fixed here, so values set through the tree are ignored.
	 */
	protected void internal_setData(int idx, Object val) {

	}
}
