/*
 * Sets up an audit report dialog for session logon and logoff events, layered on the inherited
 * report dialog. The constructor fixes the report type and the three action names the report may
 * cover. ShowDialog builds the tab pages only on first display, then resets them to defaults and
 * shows the dialog non-modally. Both SQL preview and execution run parseProperty first, which
 * turns the chosen users and actions into where-clause fragments before the inherited query is
 * read. Toggling the local schema box switches the audit trail owner and reloads the user list,
 * and the graph button draws a login graph into the tree detail view.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.GraphInterface;
import oracle.sysman.vtx.VtxWindowsUtil;

/*******************************************************************
            Desc: This file will specify Login Info Report.
*******************************************************************/

public class  LoginInfoReportCreateDialog extends AuditReportCreateDialog
					implements ActionListener, ItemListener
{
	/**
	 * Created on the first graph request and reused afterwards while it is still a LoginGraph.
	 */
	GraphInterface		graph;
	boolean 			delete_graph   = false;

	// Message related variables
	protected static MessageBundle	m_msgBundle	= new MessageBundle("Aud");
	/**
	 * The bundle is static, so each new dialog sets this package on the one shared bundle.
	 */
	protected String m_sPackage			        = "oracle.sysman.resources";


public 	LoginInfoReportCreateDialog(BufferedFrame parentFrame,
									TreeDetailAppComponent parentView,
									Conn db_con)
{
	super(parentFrame, parentView, db_con);

	m_msgBundle.setPackage(m_sPackage);

	setTitle(m_msgBundle.getMessage("1136", false));

	setSize(600, 400);
	REPORT_TYPE = "LOGIN";

	// These names serve both as the choices on the action page and as the default filter in
	// parseProperty when no action is selected.
	actionInclude = new String[3];
	actionInclude[0] = "LOGON";
	actionInclude[1] = "LOGOFF";
	actionInclude[2] = "LOGOFF BY CLEANUP";

	setBackground(Color.gray);
}



public void ShowDialog()
{
	// Pages are built once; later calls only re-show the dialog, so earlier selections stay in
	// place.
	if(times_shown == 0)
   	{
		VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
		initialize();
		createGeneralPage();
		createUserPage("username", null, null);
		createActionPage();

		createWeekdayPage();
		createColumnPage();
		createConditionPage();
		createDialogButtons(true);

		// Must follow page creation, because the reset fills the column shuttle built just above.
		process_reset();
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }

    times_shown++;
	setModal(false);
	setVisible(true);
}


protected void createGeneralPage()
{
	super.createGeneralPage();
	createOperationStatusChoices(generalPanel, true, true, true, true);
	createDateRangeChoices(generalPanel);
	createSummarizedBy(generalPanel);
	createAverageChoices(generalPanel);
	createSchemaTypeChoices(generalPanel);
}


public String[] getNumberColumns()
{
	return getDBAAuditTrailNumberColumns();
}



private void createActionPage()
{
	super.createActionPage(actionInclude, null);
}


protected void createColumnPage()
{
	// Audit trail columns offered for display; process_reset preselects three of them.
	final String[]	columnData = {	"ACTION_NAME", "OS_USERNAME", "USERNAME",
									"USERHOST", "LOGOFF_DLOCK",
									"LOGOFF_LREAD", "LOGOFF_LWRITE", "LOGOFF_PREAD",
									"TERMINAL", "TIMESTAMP", "SESSIONID", "ENTRYID",
									"LOGOFF_TIME", "RETURNCODE", "COMMENT_TEXT" };

	super.createColumnPage("column_name", columnData, null);
}


protected void process_reset()
{
	super.process_reset();
	super.resetParticularGeneralPanel();
	clearShuttle(actionShuttle);

	addDataToShuttle(columnShuttle, "USERNAME", true);
	addDataToShuttle(columnShuttle, "ACTION_NAME", true);
	addDataToShuttle(columnShuttle, "TIMESTAMP", true);
}

public String showSQL()
{
	parseProperty();
	return super.getQuery();
}


/**
 * Only the graph button is handled here; every other action event goes to the base dialog.
 */
public void actionPerformed(ActionEvent evt)
{
	if(evt.getSource() == graphButton)
    {
		graphReport();
    }
    else
	{
		super.actionPerformed(evt);
	}
}


public void itemStateChanged(ItemEvent evt)
{
	Object source  = evt.getSource();
	// Any item change marks the report as edited, including changes the base class handles.
	report_changed = true;

	// The owner chosen here is empty when the box is checked and SYS otherwise; the audit trail
	// name stays the same.
	if (source == SchemaTypeLocalChoice)
	{
		/* If Local Checkbox is checked, set the AuditTrail to 'DBA_AUDIT_TRAIL'
		 * with an empty owner
		 */
		if(SchemaTypeLocalChoice.getState())
			setAuditTrail("", "DBA_AUDIT_TRAIL");
		/* If Local Checkbox is unchecked, set the AuditTrail to 'DBA_AUDIT_TRAIL'
		 * with 'SYS' as owner
		 */
		else
			setAuditTrail("SYS", "DBA_AUDIT_TRAIL");

		reload_list();
	}
	else
		super.itemStateChanged(evt);
}

public void process_execute()
{
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	parseProperty();
	query = getQuery();
	ShowReport(true);
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
}


/**
 * The strID argument is ignored and REPORT_TYPE is saved in its place, followed by the selected
 * actions.
 */
protected void saveProperty(BufferedWriter output, String strID) throws IOException
{
	super.saveProperty(output, REPORT_TYPE);
	super.savePropertyOperation();
	super.savePropertyAverage();
	saveXMLList(toActionList, "ACTIONS");

	savePropertyFooter();
	commitXMLData(output);
}


// Builds the query conditions from the selected properties
protected void parseProperty()
{
	// Using a String vector to build a sql query
	String action_withoutquote = "", action_filter;
	String user_filter;

	// extract the components out of objects
	columns = getArray(toColumnList);
	users   = getArray(toUserList);
	actions = getArray(toActionList);

	super.parseProperty(true);
	super.setSuccessFailure(true);
	super.setAverage(true);

	// No action selected: filter on all login related actions
	if( (action_filter = ParseGroup(actions)) == "")
	{
		// Joins every allowed action into a quoted list, for example 'LOGON','LOGOFF','LOGOFF BY
		// CLEANUP', so an empty selection still limits rows to login events.
		for(int i = 0; i<actionInclude.length; i++)
		{
			action_withoutquote = actionInclude[i];

			if(action_filter == "")
			{
				action_filter = action_filter + "'" + action_withoutquote  + "'";
			}
			else
			{
				action_filter = action_filter + ",'" + action_withoutquote + "'";
			}
			action_withoutquote = "";
		}

	}

	if((action_filter != "") && (action_filter != null))
	{
		addVector(" and action_name in (" + action_filter + ")", wheres);
	}

	// A user condition is added only when at least one user is selected; otherwise all users are
	// reported.
	if((user_filter = ParseGroup(users)) != "")
	{
		addVector("and username in (" + user_filter + ")", wheres);
	}
}


protected void reload_list()
{
	// Wait cursor covers the reload of user names from the database.
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	super.reload_list("username");
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
}


protected void ClearProperty()
{
        super.ClearProperty();
		super.clearShuttle(actionShuttle);
}


public void graphReport()
{
	// A new graph is made only when none exists yet, so repeated clicks redraw the same component.
	if(! (graph instanceof LoginGraph)) graph = new LoginGraph(this);
	graph.drawGraph();
	getView().getTreeDetail().showComponent(graph);
}


/**
 * Returns the array itself, so callers share and could alter the same action list.
 */
public String[] getActionInclude()
{
	return actionInclude;
}


}
