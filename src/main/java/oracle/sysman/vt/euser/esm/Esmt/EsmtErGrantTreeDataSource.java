/*
 * Supplies the children of one enterprise role node in a data-driven tree: a single enterprise
 * users folder, whose own children come from a user data source scoped to this role. populateData
 * adds that one folder item using a localized label and the inherited folder icon. createItem
 * later turns the item at an index into a parent node that pairs an EsmtErUserTreeDataSource with
 * an EsmtErGrantProxy. Domain, role and context DNs are fixed at construction and shared by both
 * steps.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErGrantTreeDataSource extends EsmoTreeDataSource {

	private String m_eDomainDN = null;
	/**
	 * Stays null when the constructor receives a null context, and that null is then handed to the
	 * user data source and grant proxy built in createItem.
	 */
	private String m_contextDN = null;
	private String m_eRoleDN = null;
	/**
	 * Created only by the DN-taking constructors; populateData reads from it, so it relies on one
	 * of those constructors having been used.
	 */
	private MessageBundle m_msgBundle = null;

	/**
	 * Turned into a container type in populateData and compared as an instance type in createItem,
	 * so both steps must agree on this one value.
	 */
	private static String SUBTYPE_ENTERPRISE_USERS = "oracle_sysman_directory_enterprise_users";

	public EsmtErGrantTreeDataSource(DataDrivenTree tree) {
		super(tree);
		debug("EsmtErGrantTreeDataSource: constructed..");
	}

	public EsmtErGrantTreeDataSource() {
		super();
	}

	public EsmtErGrantTreeDataSource(DataDrivenTree tree, String edomainDN,
			String eroleDN, String contextDN) {
		super(tree);
		// A null context is only reported through a printed stack trace, so construction goes on
		// and the domain, role and bundle are still set.
		if (contextDN == null) {
			try {
				throw new Exception(
						"EsmtErGrantTreeDataSource: null context!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			debug("EsmtErGrantTreeDataSource: " + contextDN);
			m_contextDN = contextDN;
		}
		m_eDomainDN = edomainDN;
		m_eRoleDN = eroleDN;

		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");

	}

	public EsmtErGrantTreeDataSource(DataDrivenTree tree, String edomainDN,
			String eroleDN) {
		// Always passes a null context, so this form always takes the printed-trace path above.
		this(tree, edomainDN, eroleDN, null);

	}

	protected void populateData() {
		debug("populateData: enter..");
		Image icon = null;
		String label = null;
		label = m_msgBundle.getMessage("3015", false);
		icon = getFolderIcon();
		// The folder is added only when both icon and label exist; otherwise the role shows no
		// children at all.
		if (icon != null) {
			if (label != null) {
				addData(new TreeItemData(Registration
						.getContainerType(SUBTYPE_ENTERPRISE_USERS), label,
						label, icon));
			} else {
				debug("populateData: no folder!");
			}
		} else {
			debug("populateData: no icon!");
		}

	}

	public DTreeItem createItem(DTreeDeferringParent parent, int index) {
		EsmoTreeParentNode view = null;
		EsmoTreeDataSource dataSource = null;

		// The stored type is a container type, so it is mapped back to an instance type before
		// comparing with SUBTYPE_ENTERPRISE_USERS.
		String containerType = ((TreeItemData) getData(index)).type;
		String instanceType = Registration.getInstanceType(containerType);

		debug("createItem for index " + index + " type " + instanceType);

		// Set up the data source to be used for this tree node....

		if (instanceType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_USERS)) {
			String selectionType = EsmoTypeConstants
					.indexToSelectionTypeName(2);
			dataSource = getEnterpriseUsersDataSource(m_eDomainDN, m_eRoleDN,
					selectionType);

		} else {
			debug("createItem: no tree for type " + instanceType);

		}

		// For any other type no data source is made, view stays null and null is returned.
		if (dataSource != null) {
			// EsmtErGrantProxy receives the role DN before the domain DN, the reverse of this
			// call's argument order.
			TreeProxy proxy = getItemProxy(m_eDomainDN, m_eRoleDN);
			view = new EsmoTreeParentNode(dataSource, proxy, containerType);

			/* return the Non terminal Node */
		}

		return view;
	}

	protected EsmoTreeDataSource getEnterpriseUsersDataSource(String domainDN,
			String eroleDN, String selectionType) {

		return new EsmtErUserTreeDataSource(getTree(), domainDN, eroleDN,
				m_contextDN, selectionType);

	}

	protected TreeProxy getItemProxy(String domainDN, String eroleDN) {
		return new EsmtErGrantProxy(getTree(), eroleDN, domainDN, m_contextDN);
	}

	protected int getTreeDataSourceType() {
		return 0;
	}

	protected Image getFolderIcon() {
		return super.getFolderIcon();

	}

	/**
	 * For EsmoTreeDataSource: needs to be overriden
	 */
	protected DataSource getMCWDataSource() {
		// No multi-column data backs this node.
		return null;
	}

	protected void debug(String str) {
		AdminTRACE.out(str);
	}

}
