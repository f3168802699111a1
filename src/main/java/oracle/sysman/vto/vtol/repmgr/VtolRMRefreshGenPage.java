/*
 * General property page for a refresh group that seeds new groups with application defaults and
 * runs a refresh under a status dialog. When the object is being created, initializePage pushes a
 * VbolRefreshDefaults built from VtlRepMgrApp constants into the backend object before base
 * initialization. onRefresh opens a StatusDialog with this page as its WorkExecutioner. execute,
 * the callback, passes that dialog to executeRefresh, which shows a status message and calls
 * refresh on the backend group.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRefreshGenPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Displays the general property sheet page for a refresh group.
 */
public class VtolRMRefreshGenPage extends VtolRefreshGenPage
								  implements WorkExecutioner {

	public VtolRMRefreshGenPage(VbolRefreshGroup obj) {
		super(obj);
	}

	protected void initializePage() {
		VboObject vboObj = getObject();
		// Only new groups are seeded; an existing group keeps its attributes. Seeding precedes
		// super.initializePage() so the attributes are in place when the base page initializes.
		if (vboObj != null && vboObj.isCreating()) {
			VbolRefreshDefaults attr = new VbolRefreshDefaults();
			attr.nextDate = VtlRepMgrApp.REFRESH_NEXT_DATE;
			attr.interval = VtlRepMgrApp.REFRESH_INTERVAL;
			attr.pushDeferredRPC = VtlRepMgrApp.REFRESH_PUSH_DEFERRED_RPC;
			attr.refreshAfterErrors =VtlRepMgrApp.REFRESH_AFTER_ERROR;

			// Advanced
			attr.rollbackSegment = VtlRepMgrApp.REFRESH_ROLLBACK;
			attr.implicitDestroy = VtlRepMgrApp.REFRESH_IMPLICIT_DESTROY;
			attr.lax = VtlRepMgrApp.LAX;
			attr.job = VtlRepMgrApp.JOB;
			attr.purgeOption = VtlRepMgrApp.PURGE_OPTION;
			attr.parallelism = VtlRepMgrApp.PARALLELISM;
			attr.heapSize = VtlRepMgrApp.HEAP_SIZE;
			Object vboData = null;
			VbolRefreshGroupHelper.narrow(vboObj).setAttributes(attr);
		}

		super.initializePage();

		setHelpBook("master");

		if (vboObj.isCreating()) {
			setHelpTopic("VtolRMRefreshGenPage_create");
		}
		else {
			setHelpTopic("VtolRMRefreshGenPage");
		}
	}

	protected void onRefresh() {
		// This page is passed as the WorkExecutioner, whose execute method receives the status
		// dialog.
		StatusDialog dialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
		dialog.doModal();
	}

	private void executeRefresh(StatusDialog dialog) {

		MessageBundle msgBundle = getMessageBundle();

		try	{
		 VbolRefreshGroup VbolObj = VbolRefreshGroupHelper.narrow(getObject());
		 dialog.setText(msgBundle.getMessage("3860", false));
		 VbolObj.refresh();

		}
		catch (VdbSQLException e) {
			// Errors are shown, not rethrown: SQL failures with reason and statement, lost
			// connections with the reason only.
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				e.reason,e.sqlStmt);
		}
		catch (VdbLostConnectionException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				e.reason);
		}
	}

    public void execute(WorkExecutionEvent event)  {
		executeRefresh(event.getStatusDialog());
	}
}
