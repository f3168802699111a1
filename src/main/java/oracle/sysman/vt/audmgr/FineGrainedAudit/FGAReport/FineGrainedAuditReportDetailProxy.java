/*
 * Connects a fine-grained audit report node in the data-driven tree to the standard report dialog.
 * Selecting a node stores its upper-cased label and the tree's app component, then shows the
 * report directly. The node's context-menu item opens the report dialog instead. Both paths go
 * through processReport, which acts only on labels containing POLICY and creates the
 * StandardFGAReportCreateDialog once before reusing it.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.Cursor;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vtx.VtxWindowsUtil;

public class FineGrainedAuditReportDetailProxy extends AMSQLProxy {
	
	// label of the selected tree item and the tree item node
	String curr_item;
	TreeItem node;
	
	BufferedFrame repFrame = new BufferedFrame();
	
	TreeDetailAppComponent view;
	StandardFGAReportCreateDialog standardDialog;
	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";

	public FineGrainedAuditReportDetailProxy(DataDrivenTree tree, Conn conn2) {
		super(tree,conn2);
		m_msgBundle.setPackage(m_sPackage);
	}
	
	/**
	 * The one menu item's label also serves as its command. AWT returns the label as the action
	 * command when none is set, and that label is what actionPerformed compares against.
	 */
	public Vector getRMenuCommandItems(TreeItem item) {
		Vector v = new Vector();
		
		MenuItem m = new MenuItem(m_msgBundle.getMessage("1042",false));
		m.addActionListener(this);
		v.addElement(m);
		
		return v;
	}
	
	public void actionPerformed(ActionEvent e) {
		// the context menu item opens the report dialog
		if (e.getActionCommand().equals(m_msgBundle
				.getMessage("1042",false))) {
			processReport(true);
		}
	}

	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem node) {
		// get the application component
		Object o = getTree().getAppComponent();
		
		this.node = node;
		
		// get the tree item name
		curr_item = node.getLabel().toUpperCase();
		
		// typecast to a TreeDetailAppComponent
		view = (TreeDetailAppComponent) o;

		this.processReport(false);
	}

	
	/**
	 * Relies on treeSelectionChanged having set curr_item and view first. The dialog keeps the
	 * view and session it was created with, and later selections reuse it without passing a new
	 * view.
	 */
	private void processReport(boolean show_dialog)
	{
		// show either the report dialog or the report itself
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getTree());     
		// Labels are upper-cased on selection, so this match ignores the case of the tree label.
		if (curr_item.indexOf("POLICY") > -1) {
			//generate report according to standard dialog
			if (standardDialog instanceof StandardFGAReportCreateDialog) {
			} else {
				standardDialog = new StandardFGAReportCreateDialog(repFrame,
						view, this.getSession());
			}
			if (show_dialog)
			{
				standardDialog.ShowDialog();
			}
			else
			{
				standardDialog.ShowReport(false);
			}
		}
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getTree());    
	}
}
