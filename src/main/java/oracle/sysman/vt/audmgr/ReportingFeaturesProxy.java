package oracle.sysman.vt.audmgr;

import java.awt.Color;

import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

/**
 * The Proxy for the DataDrivenTree.  This is where the user interacts with the tree.
 * 
 *
 **/
public class ReportingFeaturesProxy extends AMSQLProxy {

    public ReportingFeaturesProxy(DataDrivenTree tree, Conn conn) {
	super(tree, conn);
    }

/**
 * populateRhs - Populate the Right hand side of the Audit Management Screen
 *
 * @param MyTreeParentNode node - leftHandSide node that's either been clicked or
 *                               expanded
 */
    private void populateRhs(MyTreeParentNode node) {
        // If the tree's app component is not a TreeDetailAppComponent, nothing is shown.
        Object appComponent = getTree().getAppComponent();
	node.getMyData();
	if (appComponent instanceof TreeDetailAppComponent) {
	    TreeDetailAppComponent tdac = (TreeDetailAppComponent) appComponent;
	    // Every selected or expanded node gets the same white background and banner; the node's
	    // data is not used.
	    tdac.getTreeDetail().setBackground(Color.white);
	    tdac.getTreeDetail().showBannerPanel(tdac.getImage("images/audit_analysis.jpg"));
	}
    }

/**
 * treeSelectionChanged - Handle the situation where an item in the left hand side is selected
 *
 * @param DTreeSelectionEvent e - DTree selection event
 * @param TreeItem item - the item that's been selected
 */
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
	// The cast requires every item in this tree to be a MyTreeParentNode, which is the only type
	// ReportingFeaturesDS creates.
	MyTreeParentNode node = (MyTreeParentNode)item;
	populateRhs(node);
    }

/**
 * dTreeItemExpanded - Handle the situation where an item in the left hand side is expanded
 *
 * @param DTreeItemEvent e - DTree item expanded event
 */
    public void dTreeItemExpanded(DTreeItemEvent e) {
	// Expanding a node also refreshes the right-hand side, just as selecting it does.
	MyTreeParentNode node = (MyTreeParentNode)e.getItem();
	populateRhs(node);
    }
}
