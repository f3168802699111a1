/*
 * Builds and runs an object-access audit report over DBA_AUDIT_TRAIL, with general, user, action,
 * object, column and condition pages. ShowDialog builds the pages only on first display and then
 * applies process_reset defaults. parseProperty turns the shuttle selections into where clauses in
 * the inherited wheres vector. showSQL and process_execute both call it before reading the query,
 * so the query always reflects the current selections. The graph button bypasses the query path
 * and shows an ObjectAccessGraph in the tree's detail pane.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

import java.awt.Color;
import java.awt.Cursor;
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

public class ObjectAccessReportCreateDialog extends AuditReportCreateDialog implements ActionListener, ItemListener {

    /**
     * Created on the first graphReport call and reused afterwards.
     */
    GraphInterface graph;

    /**
     * Action names offered on the action page; parseProperty also quotes every entry when it
     * builds its fallback action filter.
     */
    String actionInclude[] = new String[] {"ALTER CLUSTER", "ALTER DIMENSION", "ALTER FUNCTION", "ALTER PACKAGE BODY", "ALTER PACKAGE", "ALTER PROCEDURE", "ALTER TABLE", "ALTER TABLESPACE", "ALTER TRIGGER", "ANALYZE CLUSTER", "ANALYZE INDEX", "ANALYZE TABLE", "COMMIT", "CREATE CLUSTER", "CREATE FUNCTION", "CREATE INDEX", "CREATE JAVA", "CREATE LIBRARY", "CREATE PACKAGE BODY", "CREATE PACKAGE", "CREATE PROCEDURE", "CREATE SCHEMA", "CREATE SEQUENCE", "CREATE SNAPSHOT", "CREATE SYNONYM", "CREATE TABLE", "CREATE TABLESPACE", "CREATE TRIGGER", "CREATE VIEW", "DELETE", "DISABLE ALL TRIGGERS", "DISABLE TRIGGER", "DROP CLUSTER", "DROP DATABASE LINK", "DROP DIMENSION", "DROP DIRECTORY", "DROP FUNCTION", "DROP INDEX", "DROP JAVA", "DROP LIBRARY", "DROP PACKAGE BODY", "DROP PACKAGE", "DROP PROCEDURE", "DROP PUBLIC DATABASE LINK", "DROP PUBLIC SYNONYM", "DROP ROLLBACK SEG", "DROP SEQUENCE", "DROP SNAPSHOT LOG", "DROP SNAPSHOT", "DROP SUMMARY", "DROP TABLE", "DROP TABLESPACE", "DROP TRIGGER", "DROP VIEW", "ENABLE ALL TRIGGERS", "ENABLE TRIGGER", "EXECUTE PROCEDURE", "GRANT OBJECT", "GRANT ROLE", "INSERT", "LOCK", "PL/SQL EXECUTE", "RENAME", "REVOKE OBJECT", "ROLLBACK", "SAVEPOINT", "SELECT", "TRUNCATE CLUSTER", "TRUNCATE TABLE", "UPDATE INDEXES", "UPDATE"};

    /**
     * Message Bundle
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");


    /**
     * sPackage
     */
    protected String m_sPackage = "oracle.sysman.resources";


    /**
     * The message bundle is static, so setting its package here affects every instance.
     * REPORT_TYPE is the tag saveProperty writes.
     */
    public ObjectAccessReportCreateDialog(BufferedFrame pframe, TreeDetailAppComponent view, Conn session_conn) {
        super(pframe, view, session_conn);
        m_msgBundle.setPackage(m_sPackage);
        setTitle(m_msgBundle.getMessage("1137", false));
        setSize(600, 400);
        REPORT_TYPE = "OBJECT_ACCESS";
        setBackground(Color.gray);
    }

    public void ShowDialog() {
        // The pages are built only while times_shown is still 0, so reopening the dialog keeps the
        // user's earlier selections.
        if(times_shown == 0) {

            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            initialize();
            createGeneralPage();
            createUserPage("username", null, null);
            createActionPage();
            // The object page takes its owner and object-name choices from the owner and obj_name
            // columns.
            createObjectPage("owner", "obj_name", "owner");
            createColumnPage();
            createConditionPage();
            createDialogButtons(true);
            // Runs after every page exists, because it clears the action shuttle and fills the
            // column shuttle.
            this.process_reset();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
        times_shown++;
        // Non-modal, so the rest of the tool stays usable while the dialog is open.
        setModal(false);
        setVisible(true);
    }

    public String[] getNumberColumns() {
        return getDBAAuditTrailNumberColumns();
    }

    protected void createGeneralPage() {
        super.createGeneralPage();
        createOperationStatusChoices(generalPanel, true, true, true, true);
        createDateRangeChoices(generalPanel);
        createSummarizedBy(generalPanel);
        createAverageChoices(generalPanel);
        createSchemaTypeChoices(generalPanel);
    }

    private void createActionPage() {
        super.createActionPage(actionInclude, null);
    }

    protected void createColumnPage() {
        // Audit trail columns the user can move into the report; process_reset preselects three of
        // them.
        super.createColumnPage("column_name", new String[] {"ACTION", "ACTION_NAME", "ADMIN_OPTION", "COMMENT_TEXT", "ENTRYID", "OBJ_NAME", "OBJ_PRIVILEGE", "OS_USERNAME", "OWNER", "PRIV_USED", "RETURNCODE", "SESSIONID", "SES_ACTIONS", "STATEMENTID", "SYS_PRIVILEGE", "TERMINAL", "TIMESTAMP", "USERHOST", "USERNAME"}, null);
    }

    public void actionPerformed(ActionEvent evt) {
        // Only the graph button is handled here; every other button goes to the base dialog.
        if(evt.getSource() == graphButton) {
            graphReport();
        }
        else {
            super.actionPerformed(evt);
        }
    }

    public void itemStateChanged(ItemEvent ievt) {
        Object source = ievt.getSource();
        // Any item change marks the report as changed, before the event is dispatched.
        report_changed = true;
        // The local-schema box switches the owner passed to setAuditTrail between an empty string
        // and SYS. The lists are then reloaded from the newly chosen trail.
        if(source == SchemaTypeLocalChoice) {
            if(SchemaTypeLocalChoice.getState()) {
                setAuditTrail("", "DBA_AUDIT_TRAIL");
            }
            else {
                setAuditTrail("SYS", "DBA_AUDIT_TRAIL");
            }
            reload_list();
        }
        else {
            super.itemStateChanged(ievt);
        }
    }

    protected void process_reset() {

        // The base reset runs first, then this report's defaults are layered on: no actions
        // selected and USERNAME, ACTION_NAME and TIMESTAMP as columns.
        super.process_reset();
        super.resetParticularGeneralPanel();
        clearShuttle(actionShuttle);
        addDataToShuttle(columnShuttle, "USERNAME", true);
        addDataToShuttle(columnShuttle, "ACTION_NAME", true);
        addDataToShuttle(columnShuttle, "TIMESTAMP", true);
    }

    public String showSQL() {
        // Parses first so the shown SQL matches what process_execute would run.
        this.parseProperty();
        return super.getQuery();
    }


    /**
     * Rebuilds the query from the current selections and shows the report, with a wait cursor for
     * the duration.
     */
    public void process_execute() {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        this.parseProperty();
        query = getQuery();
        ShowReport(true);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    /**
     * Writes the properties in a fixed order: header with REPORT_TYPE (not s), operation, average,
     * the selected actions under ACTIONS, footer, and finally commits to bWriter.
     */
    protected void saveProperty(BufferedWriter bWriter, String s) throws IOException{
        super.saveProperty(bWriter, REPORT_TYPE);
        super.savePropertyOperation();
        super.savePropertyAverage();
        saveXMLList(toActionList, "ACTIONS");
        savePropertyFooter();
        commitXMLData(bWriter);
    }

    /**
     * Copies the four shuttle lists into arrays and lets the base class build its clauses. It then
     * appends action, user, owner and object-name filters to wheres.
     */
    protected void parseProperty() {
        String query = "";
        columns = getArray(toColumnList);
        users = getArray(toUserList);
        actions = getArray(toActionList);
        objects = getArray(toObjectList);
        super.parseProperty(true);
        super.setSuccessFailure(true);
        super.setAverage(true);
        String action = ParseGroup(actions);
        if(action == "")
            for(int i = 0; i < actionInclude.length; i++) {
                if(action == "")
                    action = action + "'" + actionInclude[i] + "'";
                else
                    action = action + ",'" + actionInclude[i] + "'";
            }

        if(action != "" && action != null)
            addVector(" and action_name in (" + action + ")", wheres);

        String user = ParseGroup(users);
        if(user != "")
            addVector("and username in (" + user + ")", wheres);

        // Owner and object-name filters both come from the same objects array, which holds the
        // object page's selections.
        String owner = ParseOwner(objects);
        if(owner != "")
            addVector("and owner in (" + owner + ")", wheres);

        String obj = ParseObj(objects);
        if(obj != "")
            addVector("and obj_name in (" + obj + ")", wheres);
    }

    /**
     * reload list
     */
    protected void reload_list() {
        // Refreshes the user list, the full owner list and the SYS-owned object names from the
        // current audit trail.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        super.reload_list("username");
        ownerFromList.removeAll();
        PopulateList(ownerFromList, "owner", dba_audit_trail, null, null);
        toSchemaList.removeAll();
        PopulateList(toSchemaList, "obj_name", dba_audit_trail, "where owner = 'SYS'", "SYS");
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    protected void ClearProperty() {
        super.ClearProperty();
        // Besides the base properties, also empties the action shuttle.
        super.clearShuttle(actionShuttle);
    }

    public void graphReport() {
        // The instanceof test is false while graph is null, so the graph is built once; it is
        // redrawn on every call.
        if(!(graph instanceof ObjectAccessGraph)) graph = new ObjectAccessGraph(this);
        graph.drawGraph();
        this.getView().getTreeDetail().showComponent(graph);
    }

    public String[] getActionInclude() {
        return actionInclude;
    }

}
