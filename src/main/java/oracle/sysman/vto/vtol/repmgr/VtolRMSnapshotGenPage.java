/*
 * Snapshot general page with a manual refresh action. When a snapshot is being created,
 * initializePage seeds its backend object with the application's default next date, start date and
 * refresh type. onRefresh lists rollback segment names and opens the refresh options dialog. On
 * confirmation it saves the chosen options in fields and opens a StatusDialog, passing this page
 * as the WorkExecutioner. execute then forwards the event's status dialog to executeRefresh, which
 * runs the backend refresh with those saved options. The fields must be set before the status
 * dialog opens, because executeRefresh only reads them.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemGenPage;
import oracle.sysman.vto.vtol.VtolSnapRefreshOptionsDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolRMSnapshotGenPage extends VtolOneSnapshotItemGenPage
    implements WorkExecutioner
{

public VtolRMSnapshotGenPage(VbolOneSnapshotItem vboloneoneresultfigure, VtolOneSnapshotItem vtooneoneresultfigure, boolean flag)
{
    super(vboloneoneresultfigure, false, vtooneoneresultfigure, flag);
}

protected void initializePage()
{
    VbolSnapshotDefaults vbolsnapshotdefaults = null;
    VboObject vboobject = getObject();
    // Defaults apply only to a new snapshot that has a backend object; an existing snapshot keeps
    // its stored attributes.
    if(vboobject != null && vtoObj.isCreating())
    {
        vbolsnapshotdefaults = new VbolSnapshotDefaults();
        vbolsnapshotdefaults.nextDate = VtlRepMgrApp.SNAPSHOT_NEXT_DATE;
        vbolsnapshotdefaults.startDate = VtlRepMgrApp.SNAPSHOT_START_DATE;
        vbolsnapshotdefaults.refreshType = VtlRepMgrApp.SNAPSHOT_REFRESH_TYPE;
        Object obj = null;
        VbolOneSnapshotItem vboloneoneresultfigure1 = VbolOneSnapshotItemHelper.narrow(vboobject);
        vboloneoneresultfigure1.setAttributes(vbolsnapshotdefaults);
    }
    // Runs after the defaults are set, so the inherited setup starts from the seeded attributes.
    super.initializePage();
    setHelpBook("master");
    if(vtoObj.isCreating())
        setHelpTopic("VtolRMSnapshotGenPage_create");
    else
        setHelpTopic("VtolRMSnapshotGenPage");
}

protected void onRefresh()
{
    java.lang.String as[] = null;
    // If the query returns null, the array stays null and the dialog receives no segment list.
    VdbStringResultSet vdbstringresultset = doSQLQuery("select segment_name from sys.dba_rollback_segs");
    if(vdbstringresultset != null)
    {
        as = new String[vdbstringresultset.getNumRows()];
        // Copies the first column of each row, so the array holds one segment name per row.
        for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
            as[i] = vdbstringresultset.getItem(i, 0);

    }
    VtolSnapRefreshOptionsDialog vtolsnaprefreshoptionsdialog = new VtolSnapRefreshOptionsDialog(VtxWindowsUtil.getFrame(this), as, getRefreshType(), vtoObj, obj, false, m_isOracle8i);
    // A result of 0 confirms the dialog; any other result leaves the saved options unchanged and
    // starts no refresh.
    if(vtolsnaprefreshoptionsdialog.doModal() == 0)
    {
        m_refreshAfterErrors = vtolsnaprefreshoptionsdialog.getRefreshAfterErrors();
        m_pushDeferredRPC = vtolsnaprefreshoptionsdialog.getPushDeferredRPC();
        m_rollback = vtolsnaprefreshoptionsdialog.getRollbackSegment();
        m_method = vtolsnaprefreshoptionsdialog.getMethod();
        // Passing this page lets the status dialog reach execute, so the refresh runs with the
        // options saved just above.
        StatusDialog statusdialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
        statusdialog.doModal();
    }
}

private void executeRefresh(StatusDialog statusdialog)
{
    try
    {
        VboObject vboobject = getObject();
        if(vboobject != null)
        {
            VbolOneSnapshotItem vboloneoneresultfigure = VbolOneSnapshotItemHelper.narrow(vboobject);
            java.lang.Object aobj[] = new java.lang.Object[1];
            // Builds the qualified name for message 3861; for example, schema SCOTT and object EMP
            // give SCOTT.EMP.
            aobj[0] = "" + vboloneoneresultfigure.getSchemaName() + "." + vboloneoneresultfigure.getObjectName();
            statusdialog.setText(msgBundle.getMessage("3861", false, aobj));
            vboloneoneresultfigure.refresh(m_method, m_rollback, m_pushDeferredRPC, m_refreshAfterErrors);
        }
    }
    catch(VdbSQLException vdbsqlexception)
    {
        // SQL failures are reported with both the reason and the failing statement, and they are
        // not rethrown to the caller.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdbsqlexception.reason, vdbsqlexception.sqlStmt);
    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
        // A lost connection is reported with its reason only.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vdblostconnectionexception.reason);
    }
}

/**
 * WorkExecutioner entry point; it hands the event's status dialog to executeRefresh, which updates
 * that dialog's text.
 */
public void execute(WorkExecutionEvent workexecutionevent)
{
    executeRefresh(workexecutionevent.getStatusDialog());
}

/**
 * Refresh options copied from the options dialog in onRefresh and read by executeRefresh.
 */
private boolean m_refreshAfterErrors;
private boolean m_pushDeferredRPC;
private java.lang.String m_rollback;
private java.lang.String m_method;
}
