/*
 * Fills the detail pane when a feature node is selected or expanded; both events run populateRhs.
 * That method whitens the pane, then shows an analysis or settings banner image chosen from the
 * node's upper-cased label, or otherwise the node's help text in a text area that cannot take
 * focus. Nothing is shown when the tree's app component is not a TreeDetailAppComponent.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Color;

import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class FeaturesProxy extends AMSQLProxy {
	/**
	 * @param tree
	 * @param conn
	 */
	public FeaturesProxy(DataDrivenTree tree, Conn conn) {
		super(tree, conn);
	}

	/**
	 * Shows a banner or the node's help text in the detail pane.
	 */
	private void populateRhs(MyTreeParentNode node) {
		Object appComp = getTree().getAppComponent();
		MyData md = node.getMyData();
		String labelName = node.getLabel().toUpperCase();

		if (appComp instanceof TreeDetailAppComponent) {
			TreeDetailAppComponent tdac = (TreeDetailAppComponent) appComp;
			((TreeDetailAppComponent) appComp).getTreeDetail().setBackground(
					Color.white);
			// Because the test is indexOf > 0, the word must appear after the first character,
			// e.g. "AUDIT ANALYSIS" matches but a label starting with "ANALYSIS" does not;
			// ANALYSIS is tested before SETTING.
			if (labelName.indexOf("ANALYSIS") > 0) {
				tdac.getTreeDetail().showBannerPanel(tdac.getImage("images/audit_analysis.jpg"));
			} else if (labelName.indexOf("SETTING") > 0) {
				tdac.getTreeDetail().showBannerPanel(tdac.getImage("images/audit_settings.jpg"));
			} else {
				LWTextArea help = new LWTextArea(md.getHelpText());
				help.setFocusable(false);
				tdac.getTreeDetail().showComponent(help);
			}
		}
	}

	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem selectedItem) {
		// An item of any other type than MyTreeParentNode makes this cast throw
		// ClassCastException.
		populateRhs((MyTreeParentNode) selectedItem);
	}

	public void dTreeItemExpanded(DTreeItemEvent e) {
		populateRhs((MyTreeParentNode) e.getItem());
	}

}
