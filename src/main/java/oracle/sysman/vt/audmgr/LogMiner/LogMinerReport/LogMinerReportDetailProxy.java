/*
 * Tree proxy that shows a LogMiner report when a LogMiner node is selected and opens the report
 * creation dialog from its right-click menu. A selection records the node and calls processReport
 * without the dialog. The menu entry calls it with the dialog, reusing the label and view saved by
 * the last selection. One report dialog is created on first use and kept.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.awt.Frame;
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

/**
 * Class:	LogMinerReportDetailProxy
 * Purpose:	Shows the LogMiner report for the selected tree node and
 *          offers a context menu entry that opens the report dialog
 */

public class LogMinerReportDetailProxy extends AMSQLProxy 
{
	/**
	 * Upper-cased label of the last selected node; treeSelectionChanged must set it before the
	 * menu action runs.
	 */
	String curr_item;
	TreeItem node;

	BufferedFrame repFrame = new BufferedFrame();
	TreeDetailAppComponent view;
	StandardLogMinerReportCreateDialog standardDialog;

	protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources"; 
	
	String rep = "";
	/**
	 * Menu label, also used to recognise the menu's action command; it is set when the menu is
	 * built.
	 */
	String title = "";

	public LogMinerReportDetailProxy(DataDrivenTree DataTree, Conn con) 
	{
		super(DataTree,con);
		m_msgBundle.setPackage(m_sPackage);
	}
	
	public Vector getRMenuCommandItems( TreeItem item ) 
	{
		Vector items = new Vector();
		title = m_msgBundle.getMessage("1042",false);

		MenuItem menuItem = new MenuItem(title);
		menuItem.addActionListener(this);
		items.addElement(menuItem);
		
		return items;
	}

	public void actionPerformed(ActionEvent e)	{
		// An AWT MenuItem's action command defaults to its label, so this matches the item built
		// above.
		if (e.getActionCommand().equals(title)) {
			processReport(true);
        }
    }

	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
		Object obj =  getTree().getAppComponent();

		//remember the selected node and its label
		node = item;
		// Upper-cased so that the "LOGMINER" test in processReport ignores case.
		curr_item = node.getLabel().toUpperCase();

		view = (TreeDetailAppComponent)obj;
		processReport(false);
	} //treeSelectionChanged


	private void processReport(boolean show_dialog) {
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree() );

		// Only labels containing LOGMINER get a report; other nodes just show the wait cursor
		// briefly.
		if ( curr_item.indexOf("LOGMINER") > -1 ) {
	    	// The instanceof test is false while the field is null, so the dialog is built once
	    	// and reused with the first view and session.
	    	if ( !(standardDialog instanceof StandardLogMinerReportCreateDialog) ) 
				standardDialog = new StandardLogMinerReportCreateDialog(repFrame, view, getSession() );
	    
			if ( show_dialog )
				 standardDialog.ShowDialog();
			else
				standardDialog.ShowReport(false);
		}

		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree() );
	}	

}
