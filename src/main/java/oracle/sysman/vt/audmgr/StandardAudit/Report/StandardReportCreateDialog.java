/*
 * Builds the standard audit-trail report dialog, which reports on DBA_AUDIT_TRAIL rows other than
 * session summary records. ShowDialog builds the tab pages only on the first showing. After that,
 * each execute or show-SQL request first calls parseProperty, which turns the chosen users,
 * actions and objects into where-clause fragments before the inherited query builder runs. Item
 * events switch the trail prefix between empty and "SYS", and a new owner selection refills the
 * object list for that owner. showSQLCapture fetches the captured SQL for one selected result row,
 * and saveProperty writes the settings, action list and object list to XML.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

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
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport.FGAMsgDialog;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.Report.SAMultiColumnWidget;
import oracle.sysman.vtx.VtxWindowsUtil;

public class StandardReportCreateDialog extends AuditReportCreateDialog implements ActionListener, ItemListener
{

  /**
   * Static, so one bundle is shared by every instance, and each constructor call sets its package
   * again.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage                = "oracle.sysman.resources";

  public StandardReportCreateDialog(BufferedFrame frame, TreeDetailAppComponent component, Conn conn)
  {
    super(frame, component, conn);
    m_msgBundle.setPackage(m_sPackage);
    setTitle(m_msgBundle.getMessage("1143", false));
    setSize(600, 400);
    setBackground(Color.gray);
    // saveProperty passes this tag to the superclass header, so the saved XML records that it came
    // from the standard report.
    REPORT_TYPE = "STANDARD";
  }

  /**
   *  Show the dialog
   */
  public void ShowDialog()
  {
    // Pages are created only on the first showing, so later calls re-show the same widgets with
    // the user's earlier selections still in place.
    if(times_shown == 0)
    {
      VtxWindowsUtil.setCursor(3, this);
      initialize();
      createGeneralPage();
      createActionPage(null, null);
      createUserPage("username", null, null);
      createObjectPage("owner", "obj_name", "owner");
      createColumnPage();
      createConditionPage();
      createDialogButtons();
      // One row of two slots per possible column; for example, 10 possible columns give a 10 by 2
      // array.
      currentColumnSetting = new String[getPossibleColumns().length][2];
      // Runs only after every page exists, because the reset clears the object and action shuttles
      // and fills the column shuttle.
      process_reset();
      VtxWindowsUtil.setCursor(0, this);
    }
    times_shown++;
    // Non-modal, so the parent window stays usable while the dialog is open.
    setModal(false);
    setVisible(true);
  }

  /**
   *  Number type column names
   */
  public String[] getNumberColumns()
  {
    return getDBAAuditTrailNumberColumns();
  }

  /**
   *  Create GENERAL page (Operation Status, DateRange Choice, Summary info, Average Info, Schema Choices)
   */
  protected void createGeneralPage()
  {
    super.createGeneralPage();
    createOperationStatusChoices(generalPanel, true, true, true, true);
    createDateRangeChoices(generalPanel);
    createSummarizedBy(generalPanel);
    createAverageChoices(generalPanel);
    createSchemaTypeChoices(generalPanel);
  }

  /**
   *  Create COLUMNS page ( DetailColumn, Calculation)
   */
  public void createColumnPage()
  {
     super.createColumnPage("column_name", null,null);
  }

  /**
   *  Event handler
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == executeButton)
      process_execute();
    else if(event.getSource() == showSQLButton)
      AuditReportUtil.showSQL(showSQL());
    else
      super.actionPerformed(event);
  }

  /**
   *  Event Handler
   */
  public void itemStateChanged(ItemEvent event)
  {
    Object source = event.getSource();
    // Any item change marks the report as changed, whichever branch handles it.
    report_changed = true;
    if(source == SchemaTypeLocalChoice)
    {
      // A checked local choice sets an empty prefix and an unchecked one sets "SYS". The lists are
      // then reloaded because their contents are read from the chosen trail.
      if(SchemaTypeLocalChoice.getState())
        setAuditTrail("", "DBA_AUDIT_TRAIL");
      else
        setAuditTrail("SYS", "DBA_AUDIT_TRAIL");
      reload_list();
    }
    else if(source == ownerFromList)
    {
      String selectedItem = ownerFromList.getSelectedItem();
      // Refills the object list only when the selection differs from the remembered
      // focused_schema, then stores the new selection.
      if(focused_schema != selectedItem)
      {
        focused_schema = selectedItem;
        toSchemaList.removeAll();
        // For example, selecting owner SCOTT lists obj_name values from the trail with "where
        // owner = 'SCOTT'".
        PopulateList(toSchemaList, "obj_name", dba_audit_trail, "where owner = '" + selectedItem + "'", selectedItem);
      }
    }
    else
    {
      super.itemStateChanged(event);
    }
  }

  /**
   *  Query Report command
   */
  public void process_execute()
  {
    VtxWindowsUtil.setCursor(3, this);
    // Must run before getQuery, which reads the columns, users, actions, objects and where
    // fragments that parseProperty fills.
    parseProperty();
    query = getQuery();
    ShowReport(true);
    VtxWindowsUtil.setCursor(0, this);
  }

  /**
   *  Clear / Reset
   */
  protected void process_reset()
  {
    super.process_reset();
    super.resetParticularGeneralPanel();
    // Clears the object and action selections, then seeds the column shuttle with USERNAME,
    // ACTION_NAME and TIMESTAMP as the default detail columns.
    clearShuttle(objectShuttle);
    clearShuttle(actionShuttle);
    addDataToShuttle(columnShuttle, "USERNAME", true);
    addDataToShuttle(columnShuttle, "ACTION_NAME", true);
    addDataToShuttle(columnShuttle, "TIMESTAMP", true);
  }

  /**
   *  SQL command
   */
  public String showSQL()
  {
    // Uses the same parsing as process_execute, so the SQL text returned matches the query an
    // execute would build.
    parseProperty();
    return super.getQuery();
  }

  public void showSQLCapture(SAMultiColumnWidget widget)
  {

    int i = 1;
    String s = "";
    String s1 = "";
    String captureColumns[] = { "SCN","SQL_TEXT", "SQL_BIND", "OBJECT_SCHEMA","OBJECT_NAME" };
    String captureValues[] = new String[captureColumns.length];
    String s2 = "";
    String s3 = "";
    String s4 = "";
    String s5 = "";
    String s6 = "";
    widget.getHeader();

    String captureText[][] = null;

    // Retrieve the SQL for the selected row from the database and display
    // it in a separate dialog
    if(i == 0)
    {
      AlertUtil.msgBox(m_msgBundle.getMessage("1144", false));
    }
    else
    {
      // Every key comes from the selected widget row; the lookup needs session id, entry id, owner
      // and object name, and the user name is passed to the result dialog.
      String sessionId = widget.getDataValue("SESSIONID");
      String entryId = widget.getDataValue("ENTRYID");
      String userName = widget.getDataValue("USERNAME");
      String owner = widget.getDataValue("OWNER");
      String objName = widget.getDataValue("OBJ_NAME");

      // If any of the five values is empty, the method shows an alert and returns without querying
      // the database.
      if(sessionId.equals("") || entryId.equals("") || owner.equals("") || userName.equals("")|| objName.equals("") )
      {
        AlertUtil.msgBox(m_msgBundle.getMessage("1145", false));
        return;
      }

      captureText = DataAccessMethods.getFGASQLCaptureText(getConn(), sessionId, entryId, owner, objName);

      // Only the first returned row is used, and its values are read in captureColumns order: SCN,
      // SQL_TEXT, SQL_BIND, OBJECT_SCHEMA, OBJECT_NAME.
      if (captureText.length != 0)
      {
          for(int k = 0; k < captureColumns.length; k++)
                  captureValues[k] = captureText[0][k] == null ? "" : captureText[0][k];
          FGAMsgDialog msgdialog = new FGAMsgDialog(new BufferedFrame(), getConn(), m_msgBundle.getMessage("1054", false), captureColumns, captureValues, userName);
          msgdialog.show();
      }
      else
      {
          // An empty result gives an alert instead of an empty dialog.
          AlertUtil.msgBox(m_msgBundle.getMessage("1146", false));
      }
    }

  }

  /**
   *  parse all "TO LIST" informations into vector
   */
  private void parseProperty()
  {
    String s1 = "";
    columns = getArray(toColumnList);
    users = getArray(toUserList);
    actions = getArray(toActionList);
    objects = getArray(toObjectList);
    super.parseProperty(true);
    super.setSuccessFailure(true);
    super.setAverage(true);
    String s;
    // Each fragment starts with "and" so it can follow an earlier condition, and it is added only
    // when the parsed list is non-empty. For example, chosen users give "and username in
    // (<list>)".
    if((s = ParseGroup(users)) != "")
      addVector("and username in (" + s + ")", wheres);
     if((s = ParseGroup(actions)) != "")
      addVector(" and action_name in (" + s + ")", wheres);
    // The one object selection feeds two filters: ParseOwner gives the owner filter and ParseObj
    // gives the obj_name filter.
    if((s = ParseOwner(objects)) != "")
      addVector("and owner in (" + s + ")", wheres);
    if((s = ParseObj(objects)) != "")
      addVector("and obj_name in (" + s + ")", wheres);

    // Always excludes 'SESSION REC' rows; the session action dialog below keeps only those rows.
    addVector("and action_name != 'SESSION REC'", wheres);
 }

  /**
   *  clear user defined property in related panel
   */
  public void ClearProperty()
  {
    super.ClearProperty();
    super.clearShuttle(actionShuttle);
    super.clearShuttle(objectShuttle);
  }

  /**
   *  Reload DBA_AUDIT_TRAIL info from database
   */
  public void reload_list()
  {
    VtxWindowsUtil.setCursor(3, this);
    super.reload_list("username");
    // The owner list is refilled from every owner in the trail, while the object list defaults to
    // owner SYS.
    ownerFromList.removeAll();
    PopulateList(ownerFromList, "owner", dba_audit_trail, null, null);
    toSchemaList.removeAll();
    PopulateList(toSchemaList, "obj_name", dba_audit_trail, "where owner = 'SYS'", "SYS");
    VtxWindowsUtil.setCursor(0, this);
  }

  /**
   *  save property to xml file
   */
  public void saveProperty(BufferedWriter writer, String s) throws IOException
  {
    // Writes in this order: header with REPORT_TYPE, operation settings, average settings, ACTIONS
    // list, OBJECTS list and footer. It then commits everything to the writer.
    super.saveProperty(writer, REPORT_TYPE);
    super.savePropertyOperation();
    super.savePropertyAverage();
    saveXMLList(toActionList, "ACTIONS");
    saveXMLList(toObjectList, "OBJECTS");
    savePropertyFooter();
    commitXMLData(writer);
  }
}
