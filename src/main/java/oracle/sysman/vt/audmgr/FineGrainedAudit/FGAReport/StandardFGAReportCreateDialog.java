/*
 * Adapts the shared audit-report dialog to the fine-grained audit trail DBA_FGA_AUDIT_TRAIL, with
 * filter pages for policy, user, object, columns and conditions. ShowDialog builds the pages once
 * and then only re-shows them. process_execute and showSQL both call parseProperty first, because
 * it copies the list selections into the WHERE clauses that getQuery uses. Item events switch
 * between the SYS-qualified and the unqualified trail and reload the owner and object lists.
 * showSQLCapture takes four values from a selected report row and opens an FGAMsgDialog with them.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.Color;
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
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.Report.SAMultiColumnWidget;
import oracle.sysman.vtx.VtxWindowsUtil;

public class StandardFGAReportCreateDialog extends AuditReportCreateDialog
					    implements ActionListener, ItemListener
{

	protected static MessageBundle m_msgBundle = new MessageBundle ( "Aud");
    protected String m_sPackage = "oracle.sysman.resources";


	public StandardFGAReportCreateDialog(BufferedFrame frame,TreeDetailAppComponent ComponentOwner,Conn _conn)
	{
		super(frame,ComponentOwner,_conn);
		
		// Set the multi language support
		m_msgBundle.setPackage ( m_sPackage );
		setTitle(m_msgBundle.getMessage  ( "1051", false ));
		setSize(600,400);
		setBackground(Color.gray);

		// This tag identifies the report type and is passed to the superclass when the properties
		// are saved.
		REPORT_TYPE = "STANDARD_FGA";
	}

	public void ShowDialog()
	{
		// times_shown counts the calls, so the pages, buttons and defaults are built only on the
		// first call.
		if (times_shown==0)
		{
			VtxWindowsUtil.setCursor(3,this);

			initialize();

			// The SYS-qualified trail is the default, and itemStateChanged switches it when the
			// local choice changes.
			setAuditTrail("SYS","DBA_FGA_AUDIT_TRAIL");

			createGeneralPage();

			createPolicyPage("policy_name",null,null);

            createUserPage("db_user",null,null);

			createObjectPage("object_schema","object_name","object_schema");

			createColumnPage();

			createConditionPage();

			createDialogButtons();

			// One two-entry slot is kept for each possible column.
			currentColumnSetting = new String[getPossibleColumns().length][2];

			// The reset runs after the pages exist, because it fills the column shuttle created
			// above.
			process_reset();

			VtxWindowsUtil.setCursor(0,this);
		} // end if first time

		times_shown++;
		setModal(false);
		this.show();
	}

	public String[] getNumberColumns()
	{
		return getFGAAuditLogNumberColumns();
	}


	protected void createGeneralPage()
	{
		super.createGeneralPage();

		createOperationStatusChoices(generalPanel,true,false,false,false);

                createDateRangeChoices(generalPanel);

		createSummarizedBy(generalPanel);

		createSchemaTypeChoices(generalPanel);
	}



	public void createColumnPage()
	{
		super.createColumnPage("column_name",null,null,false);
	}

	public void actionPerformed(ActionEvent e)
	{
	    if (e.getSource()==executeButton)
	    {
	        process_execute();
	    }else if (e.getSource()==showSQLButton)
		{
			AuditReportUtil.showSQL(showSQL());
		}
	    else
		{
			super.actionPerformed(e);
        }

	}

	public void process_execute()
	{
		VtxWindowsUtil.setCursor(3,this);

		parseProperty();

		query = getQuery();

		ShowReport(true);

		widget.setShowOperation(false);
		widget.setShowPercentage(false);

		VtxWindowsUtil.setCursor(0,this);
	}

	protected void process_reset()
	{
		super.process_reset();

		clearShuttle(objectShuttle);
		clearShuttle(policyShuttle);
	
                // These five columns are the default output selection after a reset.
                addDataToShuttle(columnShuttle,"DB_USER",true);
 		addDataToShuttle(columnShuttle,"OBJECT_SCHEMA",true);
                addDataToShuttle(columnShuttle,"OBJECT_NAME",true);
                addDataToShuttle(columnShuttle,"POLICY_NAME",true);
                addDataToShuttle(columnShuttle,"TIMESTAMP",true);

	}

	public String showSQL()
	{
		// Parsing happens first so the displayed SQL reflects the current selections. The
		// superclass query is shown directly.
		parseProperty();

		return super.getQuery();
	}


	private void parseProperty()
	{
		String tmp="";

		// The four selection arrays are filled before super.parseProperty(true) runs.
		policies=getArray(toPolicyList);

		columns=getArray(toColumnList);

		users=getArray(toUserList);

		objects=getArray(toObjectList);

		super.parseProperty(true);

                setSuccessFailure(true);

		// add condition part -- policies in policies
		if ((tmp=ParseGroup(policies))!="") addVector(new StringBuffer().append("AND POLICY_NAME IN (").append(tmp).append(")").toString(),wheres);

		// add condition part -- users in users
		if ((tmp=ParseGroup(users))!="") addVector(new StringBuffer().append("AND DB_USER IN (").append(tmp).append(")").toString(),wheres);

                // add owners in cases -- Scherma.DataObjects
                 if ((tmp=ParseOwner(objects))!=""){
                       // The owner and object-name filters are separate IN clauses, so a row
                       // passes when its schema is in one list and its name is in the other, not
                       // as exact schema/object pairs.
                       addVector(new StringBuffer().append("AND OBJECT_SCHEMA IN").append(" (").append(tmp).append(")").toString(),wheres);
                 }

                if ((tmp=ParseObj(objects))!=""){
                      addVector(new StringBuffer().append("AND OBJECT_NAME IN").append(" (").append(tmp).append(")").toString(),wheres);
                }


	}

	protected void setSuccessFailure(boolean needSummary)
	{
		if (needSummary)
		{
			// The summary is computed with count(1).
			readAndSetSuccessFailure("count(1)",null,null);
		}
	}

	public void ClearProperty()
	{
		super.ClearProperty();
		// The reset also empties the policy and object shuttles, which are specific to this
		// dialog.
		super.clearShuttle(policyShuttle);
		super.clearShuttle(objectShuttle);
	}

	public void itemStateChanged(ItemEvent e)
	{
		Object o=e.getSource();
		// Any item change marks the report as changed, including changes passed on to the
		// superclass.
		report_changed =true;

		if (o==SchemaTypeLocalChoice)
		{
			// When the local choice is checked, the trail has no schema prefix; otherwise SYS is
			// used.
			if (SchemaTypeLocalChoice.getState()==true) setAuditTrail("","DBA_FGA_AUDIT_TRAIL");
			else setAuditTrail("SYS","DBA_FGA_AUDIT_TRAIL");

			reload_list();
		}
		else if (o==ownerFromList)
		{
			String tmp=ownerFromList.getSelectedItem();
			// The object list is cleared and reloaded only when the selected owner differs from
			// focused_schema.
			if (focused_schema==tmp);
			else
			{
				focused_schema=tmp;
				toSchemaList.removeAll();
				PopulateList(toSchemaList,"object_name",dba_audit_trail,new StringBuffer().append("where object_schema = '").append(tmp).append("'").toString(),tmp);
			}
		}
		else super.itemStateChanged(e);
	}


	public void reload_list()
	{
		VtxWindowsUtil.setCursor(3,this);

		super.reload_list("db_user");

		// for ownerFromList
		ownerFromList.removeAll();
		PopulateList(ownerFromList,"object_schema",dba_audit_trail,null,null);

		// for sobject in schema list
		toSchemaList.removeAll();
		// The object list is filled for the current owner field, using a WHERE clause built from
		// it.
		PopulateList(toSchemaList,"object_name",dba_audit_trail,new StringBuffer().append("where object_schema = '").append(owner).append("'").toString(),owner);

		VtxWindowsUtil.setCursor(0,this);
	}

	public void saveProperty(BufferedWriter out,String indent) throws IOException
	{
		super.saveProperty(out,REPORT_TYPE);

		// The policy and object lists are written under POLICIES and OBJECTS, then the footer, and
		// the whole block is committed to out last.
		saveXMLList(toPolicyList,"POLICIES");

		saveXMLList(toObjectList,"OBJECTS");

		savePropertyFooter();

		commitXMLData(out);
	}


        public void showSQLCapture(SAMultiColumnWidget report)
        {
		int		i			= 0;
		String 		errmsg 			= "";
		String 		missing_columns		= "";
		String 		missing_tables 		= "";
		// All four of these columns must be in the report header, and their values are passed in
		// this same order.
		String		columns[]		= new String[]{"SCN", "SQL_TEXT", "SQL_BIND", "DB_USER"};
		String		columns_value[]		= new String[columns.length];
		String 		print_columns[] 	= report.getHeader();
		boolean 	have_columns = true;  	// assuming the table has good columns
		FGAMsgDialog fgamsg;



		// At the first missing column, all four required names are joined, for example "SCN,
		// SQL_TEXT, SQL_BIND, DB_USER", and the check stops.
		for (i=0;i<columns.length;i++)
		{
			if (report.isInType(print_columns,columns[i])==false)
			{
				have_columns = false;

				for (int len = 0; len < columns.length; len ++)
				{
					if (missing_columns.equals(""))
						missing_columns = new StringBuffer().append(missing_columns).append(columns[len]).toString();
					else
						missing_columns = new StringBuffer().append(missing_columns).append(", ").append(columns[len]).toString();
				}
				break;
			}
		}

		if (have_columns == false)
		{
			errmsg = new StringBuffer().append(m_msgBundle.getMessage ( "1052", false )).append(missing_columns).append(m_msgBundle.getMessage ( "1053", false ))
									   .toString();
			AlertUtil.msgBox(errmsg);
		}
		else
		{
			String binds_str = "";

			for (i = 0; i < columns.length; i ++)
			{
				String data_value  = report.getDataValue(columns[i]);

				// A missing value becomes "" before trimming, so every entry in columns_value is
				// non-null.
				if (data_value == null)
					data_value = "";

				columns_value[i]  = data_value.trim();
			}

			// db_user is read again here without trimming or a null default, unlike the matching
			// entry in columns_value.
			String db_user = report.getDataValue("DB_USER");
			String title =  m_msgBundle.getMessage ( "1054", false );

			fgamsg = new FGAMsgDialog(new BufferedFrame(), getConn(), title, columns, columns_value, db_user);
			fgamsg.show();
		}
        }


}
