/*
 * Handles the report-type nodes of the standard audit tree. Selecting a node shows that report
 * directly, and the single right-click menu item opens its creation dialog. processReport picks
 * one of five dialog kinds by searching the uppercased node label for keywords. Each dialog is
 * created on first use and cached. treeSelectionChanged sets curr_item and view, which
 * processReport reads, so a node must be selected before the menu item is used.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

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

public class StandardAuditReportDetailProxy extends AMSQLProxy {
    String curr_item;
    TreeItem node;
    /**
     * One frame, shared as the parent of every report dialog this proxy creates.
     */
    BufferedFrame repFrame = new BufferedFrame();
    TreeDetailAppComponent view;

    StandardReportCreateDialog standardDialog;
    AuditHistoryReportCreateDialog auditHistoryDialog;
    LoginInfoReportCreateDialog loginInfoDialog;
    ObjectAccessReportCreateDialog objectAccessDialog;
    UserSessionActionReportCreateDialog userSessionActionDialog;

    /**
     * Message Bundle
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");

    /**
     * sPackage
     */
    protected String m_sPackage = "oracle.sysman.resources";


    public StandardAuditReportDetailProxy(DataDrivenTree ddtree, Conn session_conn) {
        super(ddtree, session_conn);
        m_msgBundle.setPackage(m_sPackage);
    }

    /**
     * Returns one menu item whose label is message 1042; actionPerformed matches on that same
     * label.
     */
    public Vector getRMenuCommandItems(TreeItem node) {
        Vector v = new Vector();
        MenuItem mi0 = new MenuItem(m_msgBundle.getMessage("1042", false));
        mi0.addActionListener(this);
        v.addElement(mi0);
        return v;
    }

    public void actionPerformed(ActionEvent evt) {
        // Dispatches by comparing the command text with the bundle message, not by source object.
        if(evt.getActionCommand().equals(m_msgBundle.getMessage("1042", false))) {
            processReport(true);
        }
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem node) {
        Object obj0 = getTree().getAppComponent();
        this.node = node;
        // Uppercased so the keyword checks in processReport match regardless of the label's case.
        curr_item = node.getLabel().toUpperCase();
        view = (TreeDetailAppComponent)obj0;
        processReport(false);
    }

    /**
     * When toRun is true the creation dialog opens; when false the cached dialog's report is shown
     * via ShowReport(false). The checks run in order and the first match wins, so a label
     * containing both LOGIN and SESSION goes to the login dialog. A label with none of the
     * keywords does nothing beyond toggling the cursor.
     */
    private void processReport(boolean toRun) {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        if(curr_item.indexOf("STANDARD") > -1) {
            // The instanceof test is false while the field is null, so each dialog is built once
            // and reused.
            if(!(standardDialog instanceof StandardReportCreateDialog))
                standardDialog = new StandardReportCreateDialog(repFrame, view, getSession());
            if(toRun)
                standardDialog.ShowDialog();
            else
                standardDialog.ShowReport(false);
        }
        else if(curr_item.indexOf("LOGIN") > -1) {
            if(!(loginInfoDialog instanceof LoginInfoReportCreateDialog))
                loginInfoDialog = new LoginInfoReportCreateDialog(repFrame, view, getSession());
            if(toRun)
                loginInfoDialog.ShowDialog();
            else
                loginInfoDialog.ShowReport(false);
        }
        else if(curr_item.indexOf("OBJECT ACCESS") > -1) {
            if(!(objectAccessDialog instanceof ObjectAccessReportCreateDialog))
                objectAccessDialog = new ObjectAccessReportCreateDialog(repFrame, view, getSession());
            if(toRun)
                objectAccessDialog.ShowDialog();
            else
                objectAccessDialog.ShowReport(false);
        }
        else if(curr_item.indexOf("SESSION") > -1) {
            if(!(userSessionActionDialog instanceof UserSessionActionReportCreateDialog))
                userSessionActionDialog = new UserSessionActionReportCreateDialog(repFrame, view, getSession());
            if(toRun)
                userSessionActionDialog.ShowDialog();
            else
                userSessionActionDialog.ShowReport(false);
        }
        else if(curr_item.indexOf("HISTORY") > -1) {
            if(!(auditHistoryDialog instanceof AuditHistoryReportCreateDialog))
                auditHistoryDialog = new AuditHistoryReportCreateDialog(repFrame, view, getSession());
            if(toRun)
                auditHistoryDialog.ShowDialog();
            else
                auditHistoryDialog.ShowReport(false);
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }
}
