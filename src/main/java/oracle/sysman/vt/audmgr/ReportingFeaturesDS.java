package oracle.sysman.vt.audmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport.FineGrainedAuditReportFeatureDS;
import oracle.sysman.vt.audmgr.LogMiner.LogMinerReport.LogMinerReportFeatureDS;
import oracle.sysman.vt.audmgr.StandardAudit.Report.StandardAuditReportFeatureDS;
import oracle.sysman.vt.audmgr.common.CONSTANTS;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

/**
 * A very simple DataSource.  This is required for a DataDrivenTree.  This
 * datasource provides the reporting feature nodes (two or three, depending on
 * the user's privileges and the database version).
 *
 **/

public class ReportingFeaturesDS extends TreeDataSource implements TreeNodeSelectionListener, SelectionComponent, CONSTANTS {
    private String[] list = null;
    private Conn database_connection;
    private TreeProxy schemaObjProxy;
    private TreeProxy sqlStmtProxy;
    private TreeProxy usersProxy;
    TreeDataSource ds;
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

/**
 * ReportingFeaturesDS constructor
 *
 * @param tree DataDrivenTree
 * @param database_connection Database connection
 */
    public ReportingFeaturesDS(DataDrivenTree tree, Conn database_connection) {
	super(tree);
	m_msgBundle.setPackage(m_sPackage);
	setSorted(false);
	this.database_connection = database_connection;
	setImageList(_loadIcons());
    }

/**
 * populateList - builds the labels of the reporting feature nodes
 *
 */
    private void populateList() {
	// Privileged users get Standard Audit, LogMiner and, on newer databases, FGA labels; other
	// users get only the 1033 and 1035 labels. internal_createItem maps index 0, 1 and 2 to the
	// Standard Audit, LogMiner and FGA sources.
	if (DataAccessMethods.canUserModify(database_connection)) {
	    int dbVersion = database_connection.getDbVersion();
	    int count = 2;
	    int index = 0;
	    // dbVersion is the version with its dots removed, so 9.2.0.1.0 gives 92010, which passes,
	    // and 8.1.7.4.0 gives 81740, which does not.
	    if (dbVersion > 90000)   // show FGA options only for DB versions above 90000
		count = 3;
	    list = new String[count];
	    list[index++] = m_msgBundle.getMessage("1033", false);
	    list[index++] = m_msgBundle.getMessage("1035", false);
            if (dbVersion > 90000)   // show FGA options only for DB versions above 90000
		list[index++] = m_msgBundle.getMessage("1034", false);
	} 
	else {
	  list = new String[2];
	  list[0] = m_msgBundle.getMessage("1033", false);
	  list[1] = m_msgBundle.getMessage("1035", false);
	}
    }

/**
 * _loadIcons
 *
 * @return Array of images to be used as icons
 */
    private Image[] _loadIcons() {
        // internal_getData picks the icon by the same index as the label, so this array needs at
        // least as many entries as list can hold (three).
        Image[] images = new Image[3];
        images[0] = BaseAppComponent.getImage("images/folder.gif", getTree());
        images[1] = BaseAppComponent.getImage("images/folder.gif", getTree());
        images[2] = BaseAppComponent.getImage("images/folder.gif", getTree());
        return images;
    }

    protected void internal_clearData() {
	list = null;
    }

    protected void internal_refreshData() {
	// Between the clear and the rebuild, list is null and the item count is 0.
	internal_clearData();
	populateList();
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
	// The node label stays empty; the visible text comes from list[index] in internal_getData.
	String label = "";
	// The cast requires the parent to be a MyTreeParentNode; any other parent throws
	// ClassCastException.
	MyTreeParentNode node = (MyTreeParentNode)parent;
	node.getMyData();
	MyData data = new MyData();
        if (index == 0) {
	    // ds keeps only the most recently created child source and is replaced on every call.
	    ds = new StandardAuditReportFeatureDS(getTree(), database_connection);
 	    return new MyTreeParentNode(ds,
				  null,
				  label, data);
	}
        else if (index == 1) {
	    ds = new LogMinerReportFeatureDS(getTree(), database_connection);
 	    return new MyTreeParentNode(ds,
				  null,
				  label, data);
	}
        else if (index == 2) {
	    ds = new FineGrainedAuditReportFeatureDS(getTree(), database_connection);
 	    return new MyTreeParentNode(ds,
				  null,
				  label, data);
	}
	else
	  return new MyTreeParentNode(null, null, null, null);
    }

/**
 * internal_getData
 *
 * @return TreeItemData holding the label and icon of the item
 */
    protected Object internal_getData(int index) {
	Image[] imageList = getImageList();
	// Needs populateList to have run, and index must be below the current item count.
	return new TreeItemData(list[index], imageList[index]);
    }

    protected int internal_getItemCount() {
	// Before the first refresh, or after a clear, the node has no children.
	if (list == null) {
	    return 0;
	} else {
	    return list.length;
	}
    }

    protected void internal_setData(int index, Object item) {
    }

    public Selection[] getSelectedItems() {
        return null;
    }

    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem selectedItem) {}

    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem selectedItem) {}
}
