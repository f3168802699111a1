package oracle.sysman.vt.audmgr;

import java.awt.Color;

import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;

/**
  *  This is the main class for the logical data structure
  * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree
  * It defines extra functions to process the selection,
  * expansion, etc. of the tree.
  */

public class AuditProxy extends AMSQLProxy {
	private String rhs = "";

	protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";

	TreeItem node;

	/**
	* constructor
	* @param tree The tree associated with this proxy.
	*/
	public AuditProxy(DataDrivenTree tree) {
	  super(tree);
	  // The bundle is static and shared, so each proxy sets its package again.
	  m_msgBundle.setPackage(m_sPackage);
	  rhs = m_msgBundle.getMessage("1153",false);
	}

	/**
	* Utility function to populate the right
	* panel in the detail panel with the banner.
	*/
	private void populateRhs() {
	  TreeDetailAppComponent cp =
		(TreeDetailAppComponent) getTree().getAppComponent();
	  cp.getTreeDetail().setBackground(Color.white);
	  cp.getTreeDetail().showBannerPanel(cp.getImage("images/main.jpg"));
	}

	/**
	* Calls a utility function to reset the right panel in the detail panel
	* when the selection changes.
	*/
	public void treeSelectionChanged(DTreeSelectionEvent se,
	  TreeItem item) {
	  // Both selection changes and expansions redraw the banner, replacing whatever the detail
	  // panel was showing.
	  populateRhs();
	}

	/**
	* Calls a utility function to reset the right panel in the detail
	* panel after a node is expanded.
	*/
	public void dTreeItemExpanded(DTreeItemEvent tie) {
		populateRhs();
	}
}
