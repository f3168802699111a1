/*
 * Lists the enterprise roles of one enterprise domain as tree items and builds each role's
 * expandable node. populateData asks the domain's client for the roles, keeps the result in
 * m_data, and adds one item per row, with an id from getNodeID and a label from
 * getEnterpriseRoleName. createItem then pairs an EsmtErItemProxy for that role with an
 * EsmtErGrantTreeDataSource, so the role's enterprise users folder appears beneath it. m_data also
 * serves as the multi-column data source.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErTreeDataSource extends EsmtDNDataSource {

	private EsmcEdClient m_client = null;
	private String m_type;
	/**
	 * Null when a null context is given; it is passed on to every child data source and proxy.
	 */
	private String m_contextDN;
	/**
	 * Starts as an empty source and is replaced by the client's result in populateData; if that
	 * call fails the previous contents remain.
	 */
	private EsmcErDataSource m_data = null;
	private String m_edomainDN = null;
	private String m_clientName = null;
	private Vector m_IndexList;

	public EsmtErTreeDataSource(DataDrivenTree tree, String edomain_dn,
			String context_dn, String type, String client_id) {
		super(tree);
		// A null context is only reported through a printed stack trace, so construction
		// continues.
		if (context_dn == null) {
			try {
				throw new Exception("EsmtErTreeDataSource: null context!");
			} catch (Exception e) {

				e.printStackTrace();
			}
		} else {
			debug("EsmtErTreeDataSource: " + context_dn);
			m_contextDN = context_dn;
		}
		m_type = type;
		m_edomainDN = edomain_dn;
		m_IndexList =  new Vector();
		m_data = new EsmcErDataSource();
		try {
			// m_edomainDN must already be set here, because the lookup uses it rather than
			// client_id; a failed lookup leaves m_client null.
			m_client = (EsmcEdClient) getClientForExisting(client_id);
		} catch (Exception e) {
			debug("EsmtErTreeDataSource: exception [" + e.toString() + "]");
		}

	}

	public EsmtErTreeDataSource(DataDrivenTree tree, String edomain_dn,
			String context_dn, String type) {

		this(tree, edomain_dn, context_dn, type, null);

	}

	public EsmtErTreeDataSource(DataDrivenTree tree, String edomain_dn,
			String context_dn) {

		this(tree, edomain_dn, context_dn, null);

	}

	public EsmtErTreeDataSource(DataDrivenTree tree) {
		// Passes null domain and context, so construction always prints the null-context trace.
		this(tree, null, null);

	}

	public EsmtErTreeDataSource() {
		super();

	}

	protected void populateData() {
		debug("populateData: enter..");

		// Only the first icon is used; if it is null no items are added even when roles exist.
		Image icons[] = loadIcons(1);
		Image icon = icons[0];
		if (m_client != null) {
			try {
				debug("populateData: for " + m_edomainDN);
				// On failure the error is handed to handleDataSourceError and the older m_data is
				// kept.
				m_data = m_client.getEnterpriseDomainRoles(m_edomainDN);

			} catch (EsmcEdClientException e) {
				debug("populateData: " + e.toString());
				handleDataSourceError(e);
			}
		} else {
			debug("populateData: no client!");
		}

		if (m_data != null) {

			int nItem = m_data.getItemCount();

			for (int i = 0; i < nItem; i++) {

				CommonNameRec selectedRec = new CommonNameRec();
				String cn_name = (String) m_data.getData(i, 1);
				String eroleDN = getEnterpriseRoleName(i);

				// The DN from column 1 goes into the record so getNodeID can derive the item id
				// from it and the row.
				selectedRec.setDN((String) m_data.getData(i, 1));
				
				String selectedDN = getNodeID(selectedRec,i);
				
					
				if (icon != null) {
					debug("populateData: " + m_type + " " + selectedDN + " "
							+ eroleDN);

					// m_type is null when a shorter constructor was used, and it also becomes the
					// type of the node built in createItem.
					addData(new TreeItemData(m_type, selectedDN, eroleDN, icon));

				} else {
					debug("populateData: no icon for " + selectedDN);

				}

			}
		} else {
			debug("populateData: no data!");
		}

	}

	private String getEnterpriseRoleName(int row) {
		
		
		return (String) m_data.getData(row);
	}

	protected int getTreeDataSourceType() {

		return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE;
	}

	public DTreeItem createItem(DTreeDeferringParent parent, int index) {

		TreeParentNode view = null;

		EsmoTreeProxy proxy = null;
		EsmoTreeDataSource dataSource = null;

		// The id made in populateData is used as the role DN for both the proxy and the grant data
		// source.
		String eroleFullName = ((TreeItemData) getData(index)).id;

		proxy = getItemProxy(index, m_edomainDN, eroleFullName);

		/* Set up the data source to be used for this tree node. */
		dataSource = getGrantTreeDataSource(m_edomainDN, eroleFullName);

		/* Set up the TreeParentView to be used to display data */

		view = new TreeParentNode(dataSource, proxy, m_type);

		// The proxy learns its parent only after the node is created.
		proxy.setParent(parent);

		/* return the Non terminal Node */
		return view;
	}

	protected EsmoTreeDataSource getGrantTreeDataSource(String dn, String type) {

		// The second parameter carries the role's id and becomes the grant source's role DN.
		return new EsmtErGrantTreeDataSource(getTree(), dn, type, m_contextDN);
	}

	protected EsmoTreeProxy getItemProxy(int index, String domainDN, String theDN) {
		// Arguments follow EsmtErItemProxy's order: context, then domain, then role.
		return new EsmtErItemProxy(getTree(), m_contextDN, domainDN, theDN);
	}

	/**
	 * For EsmtObjectDataSource: needs to be overriden
	 */
	protected DataSource getMCWDataSource() {
		return m_data;
	}

	protected ClientObject getClientForExisting(String client_id)
			throws Exception {

		// client_id is not used; the lookup always goes by m_edomainDN.
		return getAppComponent().getClientForExisting(m_edomainDN, 0);
	}

	

	protected void debug(String str) {
		AdminTRACE.out("EsmtErTreeDataSource: " + str);
	}

}
