/*
 * Builds the session-action audit report dialog, limited to DBA_AUDIT_TRAIL rows whose action_name
 * is 'SESSION REC'. The ses_actions column holds one character per action, in sesActionList order.
 * When the user picks one of those action names as a column, parseProperty selects
 * substr(ses_actions, position, 1) under that name, and drillDown and addCondition map the same
 * names to SUBSTR expressions before delegating. An extra page lets the user filter on priv_used,
 * with names taken from STMT_AUDIT_OPTION_MAP, and saveProperty stores that list in the XML.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class UserSessionActionReportCreateDialog extends AuditReportCreateDialog implements ActionListener, ItemListener
{

  public UserSessionActionReportCreateDialog(BufferedFrame frame, TreeDetailAppComponent component, Conn conn)
  {
    super(frame, component, conn);
    m_msgBundle.setPackage(m_sPackage);
    setTitle(m_msgBundle.getMessage("1147", false));
    setSize(600, 400);
    setBackground(Color.gray);
    REPORT_TYPE = "SESSION";
  }

  /**
   *  Show dialog (pages are only created the first time)
   */
  public void ShowDialog()
  {
     // Pages are built once; later calls only re-show the dialog.
     if(times_shown == 0)
     {
        VtxWindowsUtil.setCursor(3, this);
        initialize();
        createGeneralPage();
        createUserPage("username", null, null);
        createPrivUsedPage();
        createObjectPage("owner", "obj_name", "owner");
        createColumnPage();
        createConditionPage();
        createDialogButtons();
        process_reset();
        VtxWindowsUtil.setCursor(0, this);
     }
     times_shown++;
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
   *  Create PrivUsed page
   */
  protected void createPrivUsedPage()
  {
    EwtComponent component = new EwtComponent();
    component.setBorderPainter(sharedTenPixel);
    component.setLayout(new BorderLayout());
    tabPanel.addPage(m_msgBundle.getMessage("1148", false), component);
    privUsedShuttle = new Shuttle();
    // The from-list holds every "name" in STMT_AUDIT_OPTION_MAP and is shown sorted. The to-list
    // keeps the order in which items were added, and reordering is turned off.
    LWList fromList = getFromList("name", "STMT_AUDIT_OPTION_MAP", "");
    ListPicker picker = new ListPicker(fromList);
    picker.setSortItems(true);
    privUsedShuttle.setFromPicker(picker);
    privUsedShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
    toPrivUsedList = new LWList(8, true);
    ListPicker picker1 = new ListPicker(toPrivUsedList);
    picker1.setSortItems(false);
    privUsedShuttle.setToPicker(picker1);
    privUsedShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
    privUsedShuttle.setReorderingAllowed(false);
    privUsedShuttle.setHorizontalLayout(false);
    component.add(privUsedShuttle);
  }

  /**
   *  Create COLUMNS page ( DetailColumn, Calculation)
   */
  protected void createColumnPage()
  {
     // Passes the fixed trail column names and sesActionList to the base column page, so session
     // action names can be picked like ordinary columns.
     super.createColumnPage("column_name",
      new String[] {"OS_USERNAME", "USERNAME", "USERHOST", "TERMINAL", "TIMESTAMP", "SESSIONID", "OWNER", "OBJ_NAME", "PRIV_USED","SES_ACTIONS" }, null, sesActionList, false);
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
   *  Event handler
   */
  public void itemStateChanged(ItemEvent event)
  {
    Object source = event.getSource();
    report_changed = true;
    // Only the local/SYS choice is handled here; unlike the standard dialog there is no owner
    // handler, so other item events go to the superclass.
    if(source == SchemaTypeLocalChoice)
    {
      if(SchemaTypeLocalChoice.getState())
        setAuditTrail("", "DBA_AUDIT_TRAIL");
      else
        setAuditTrail("SYS", "DBA_AUDIT_TRAIL");
      reload_list();
    }
    else
    {
      super.itemStateChanged(event);
    }
  }

  public void process_execute()
  {
    VtxWindowsUtil.setCursor(3, this);
    parseProperty();
    query = getQuery(true);
    ShowReport(true);
    VtxWindowsUtil.setCursor(0, this);
  }

  /**
   *  clear user defined property in related panel
   */
  protected void ClearProperty()
  {
    super.ClearProperty();
    super.clearShuttle(privUsedShuttle);
    super.clearShuttle(objectShuttle);
  }

  /**
   *  SQL command
   */
  public String showSQL()
  {
    parseProperty();
    return super.getQuery();
  }

  /**
   *  check prepared session action column list
   */
  private boolean doesColumnExists(String column)
  {
    String s = "";
    // sesActionColumn is set by parseProperty to the currently chosen column items, so this check
    // is only meaningful after that call.
    for(int i = 0; i < sesActionColumn.length; i++)
    {
      if(column.equals(sesActionColumn[i]))
        return true;
    }
    return false;
  }

  /**
   *  check whether the name is one of the session actions
   */
  private boolean doesActionListExists(String column)
  {
    String s = "";
    // Checks against the fixed thirteen action names; drillDown and addCondition use it to decide
    // whether a name needs the SUBSTR mapping.
    for(int i = 0; i < sesActionList.length; i++)
    {
      if(column.equals(sesActionList[i]))
        return true;
    }
    return false;
  }

  /**
   *  parse all "TO LIST" informations into vector
   */
  protected void parseProperty()
  {
    String s = "";
    String sesActions[] = new String[sesActionList.length];
    columns = getArray(toColumnList);
    // The chosen column names are captured here so that doesColumnExists can test each session
    // action in the loop below.
    sesActionColumn = toColumnList.getItems();
    users = getArray(toUserList);
    privUseds = getArray(toPrivUsedList);
    objects = getArray(toObjectList);
    super.parseProperty(false);
    // The position is index + 1 because SQL substr counts from 1. For example, SELECT at index 9
    // adds substr(ses_actions,10,1) "SELECT" to the selects and SELECT to the header.
    for(int i = 0; i < sesActionList.length; i++)
    {
      if(doesColumnExists(sesActionList[i]))
      {
        int j = i + 1;
        addVector("substr(ses_actions," + j + ",1) " + "\"" + sesActionList[i] + "\"", selects);
        addVector(sesActionList[i], header);
        s = "and substr(ses_actions," + j + ",1)";
      }
    }
    String s1;
    if((s1 = "") != "" && s1 != null)
    addVector(" and action_name in (" + s1 + ")" , wheres);
    if((s1 = ParseGroup(users)) != "")
      addVector("and username in (" + s1 + ")", wheres);
    if((s1 = ParseOwner(objects)) != "")
      addVector("and owner in (" + s1 + ")", wheres);
    if((s1 = ParseObj(objects)) != "")
      addVector("and obj_name in (" + s1 + ")", wheres);
    if((s1 = ParseGroup(privUseds)) != "")
      addVector("and priv_used in (" + s1 + ")", wheres);
    // Keeps only session summary rows, the opposite of the standard report's filter.
    addVector("and action_name = 'SESSION REC'", wheres);

  }

  /**
   *  drilldown to session action column
   */
  protected boolean drillDown(String column, String value)
  {
    boolean flag = true;
    // For example, drilling into column DELETE (index 3) with value v adds SUBSTR(SES_ACTIONS,4,1)
    // IN v and returns true without calling the superclass.
    if(doesActionListExists(column))
    {
      for(int i = 0; i < sesActionList.length; i++)
      {
        if(column.equals(sesActionList[i]))
          addCondition("SUBSTR(SES_ACTIONS," + (i + 1) + ",1)", "IN", value);
      }
    }
    else
    {
        flag = super.drillDown(column, value);
    }
    return flag;
  }

  /**
   *  add condition to session action column list
   */
  protected void addCondition(String column, String operator, String value)
  {
    // Uses the same name-to-position mapping as drillDown but keeps the caller's operator; names
    // that are not actions pass straight through.
    if(doesActionListExists(column))
    {
      for(int i = 0; i < sesActionList.length; i++)
      {
        if(column.equals(sesActionList[i]))
          super.addCondition("SUBSTR(SES_ACTIONS," + (i + 1) + ",1)", operator, value);
      }
    }
    else
    {
        super.addCondition(column, operator, value);
    }
  }

  /**
   *  save property to xml file
   */
  protected void saveProperty(BufferedWriter writer, String s) throws IOException
  {
    super.saveProperty(writer, REPORT_TYPE);
    super.savePropertyOperation();
    super.savePropertyAverage();
    // Stores only the priv-used list after the operation and average settings, with the PRIV_USED
    // tag.
    saveXMLList(toPrivUsedList, "PRIV_USED");
    savePropertyFooter();
    commitXMLData(writer);
  }

  /**
   *  clear / reset
   */
  protected void process_reset()
  {
    super.process_reset();
    super.resetParticularGeneralPanel();
    // Clears the priv-used and object selections, then seeds the default USERNAME, ACTION_NAME and
    // TIMESTAMP columns.
    clearShuttle(privUsedShuttle);
    clearShuttle(objectShuttle);
    addDataToShuttle(columnShuttle, "USERNAME", true);
    addDataToShuttle(columnShuttle, "ACTION_NAME", true);
    addDataToShuttle(columnShuttle, "TIMESTAMP", true);
  }

  /**
   *  reload list
   */
  protected void reload_list()
  {
    VtxWindowsUtil.setCursor(3, this);
    super.reload_list("username");
    // The owner list is refilled from every trail owner, and the object list defaults to owner
    // SYS.
    ownerFromList.removeAll();
    PopulateList(ownerFromList, "owner", dba_audit_trail, null, null);
    toSchemaList.removeAll();
    PopulateList(toSchemaList, "obj_name", dba_audit_trail, "where owner = 'SYS'", "SYS");
    VtxWindowsUtil.setCursor(0, this);
  }


  // Class variables
  protected Vector     privUseds;

  /**
   * The order sets the character read from ses_actions: entry i maps to position i + 1, so
   * reordering these names changes which character each column shows.
   */
  String sesActionList[] = { "ALTER", "AUDIT", "COMMENT", "DELETE", "GRANT", "INDEX", "INSERT",
          "LOCK", "RENAME", "SELECT", "UPDATE", "REFERENCES", "EXECUTE" };

  String actionInclude[];

  String sesActionColumn[];

  /**
   * Static, so one bundle is shared across instances; the constructor sets its package on each
   * construction.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
}
