/*
 * Dialog for defining, previewing, running and saving an audit-history report over audit-trail
 * rows. On the first show it builds its pages once: general, action, user, object, column and
 * condition. After that it only re-shows the dialog. parseProperty reads the shuttle selections
 * into inherited arrays and adds WHERE fragments to the shared wheres collection. Because of this,
 * execute and show-SQL both call parseProperty before reading the query from the base class. The
 * base class holds the shared state: the lists, shuttles, query and wheres.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class AuditHistoryReportCreateDialog extends AuditReportCreateDialog
                                implements ActionListener
{
  /**
   * Static, so all dialogs share one bundle; each constructor sets its package again before
   * reading the title message.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");

  protected String m_sPackage = "oracle.sysman.resources";

  public AuditHistoryReportCreateDialog(BufferedFrame p, TreeDetailAppComponent pAppComponent, Conn pSession)
  {
    super(p, pAppComponent, pSession);
    m_msgBundle.setPackage(m_sPackage);

    setTitle(m_msgBundle.getMessage("1128", false));
    setSize(600, 400);

    setBackground(Color.gray);
    // Set after super returns; saveProperty later writes it as the report's type tag.
    REPORT_TYPE = "AUDIT_HISTORY";
  }

  public void ShowDialog()
  {
    // The pages and default settings are built only on the first call; times_shown counts every
    // call, so later calls only show the existing dialog again.
    if(times_shown == 0)
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

       // GENERAL, ACTION, USER, OBJECT, COLUMN, CONDITION
      initialize();
      createGeneralPage();
      createActionPage();
      createUserPage("username", null, null);
      createObjectPage("owner", "obj_name", "owner");
      createColumnPage();
      createConditionPage();
      createDialogButtons();

      // Gives every possible column two string slots; it is sized after the column page is created
      // and before the reset.
      currentColumnSetting = new String[(getPossibleColumns()).length][2];
      process_reset();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    times_shown++;
    // Non-modal on every show, so the caller does not block while the dialog is open.
    this.setModal(false);
    this.setVisible(true);
  }

  protected void createGeneralPage()
  {
    super.createGeneralPage();
    //------------------ operations and success/failure of sessions --------------------------------------------------
    createOperationStatusChoices(generalPanel, true, false, false, false);
    createDateRangeChoices(generalPanel);
    createSummarizedBy(generalPanel);
    createSchemaTypeChoices(generalPanel);
  }

  public void createColumnPage()
  {
    super.createColumnPage("column_name", null,
                          new String[]{"ACTION","OBJ_PRIVILEGE", "STATEMENTID", "LOGOFF_DLOCK",
                                       "LOGOFF_LREAD", "LOGOFF_LWRITE", "LOGOFF_PREAD",
                                        "LOGOFF_TIME", "GRANTEE", "NEW_NAME","NEW_OWNER", "DURATION"});
  }

  public void createActionPage()
  {
    super.createActionPage(
                new String[]{"SESSION REC", "AUDIT DEFAULT",
                            "AUDIT OBJECT", "NOAUDIT DEFAULT",
                            "NOAUDIT OBJECT", "SYSTEM AUDIT",
                            "AUDIT SYSTEM", "SYSTEM NOAUDIT"}, null
                );
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Only execute and show-SQL are handled here; every other button event goes to the base class.
    if (evt.getSource() == executeButton)
    {
      process_execute();
    }
    else if(evt.getSource() == showSQLButton)
    {
      AuditReportUtil.showSQL(showSQL());
    }
    else
    {
      super.actionPerformed(evt);
    }
  }

  public void process_execute()
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    parseProperty();
    // query is assigned before ShowReport runs, so the report shows the selections just parsed.
    query = getQuery();

    ShowReport(true);

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  protected void process_reset()
  {
    super.process_reset();

    // Reset clears action and object selections, then loads USERNAME, ACTION_NAME and TIMESTAMP as
    // the default columns.
    clearShuttle(objectShuttle);
    clearShuttle(actionShuttle);
    // default columns
    addDataToShuttle(columnShuttle, "USERNAME", true);
    addDataToShuttle(columnShuttle, "ACTION_NAME", true);
    addDataToShuttle(columnShuttle, "TIMESTAMP", true);
  }

  public String showSQL()
  {
    parseProperty();
    // Builds the SQL text from the freshly parsed selections without running the report.
    return super.getQuery();
  }

  private void parseProperty()
  {
    String q;

    // The chosen-item lists are copied into the inherited arrays that the base parser and the
    // group builders read.
    columns = getArray(toColumnList);
    users = getArray(toUserList);
    actions = getArray(toActionList);
    objects = getArray(toObjectList);

    // The base parse runs first, then user, action, owner and object filters are added, each only
    // when its group builder returns a non-empty list.
    super.parseProperty(true, false);

    // username
    if((q = ParseGroup(users)) != "")
       addVector("and username in (" + q + ")", wheres);

    // action
    if((q = ParseGroup(actions)) != "")
       addVector(" and action_name in (" + q + ")", wheres);

    // object owner
    if((q = ParseOwner(objects)) != "")
       addVector("and owner in ("+q+")", wheres);

    // object
    if((q = ParseObj(objects)) != "")
       addVector("and obj_name in ("+q+")", wheres);

    // Always added: keeps audit-setting actions, plus session records whose second ses_actions
    // character is S, F or B.
    addVector("and (action_name in ('AUDIT DEFAULT','AUDIT OBJECT','NOAUDIT DEFAULT','NOAUDIT OBJECT','SYSTEM AUDIT','SYSTEM NOAUDIT') or (action_name = 'SESSION REC' AND substr(SES_ACTIONS,2,1) IN ('S','F','B') ))", wheres);
  }

  protected void setSuccessFailure(boolean state)
  {
    // oracle audit success
    String oas = "count(decode(substr(ses_actions,2,1),'S',1,'B',1,null))";
    // oracle audit failure
    String oaf = "count(decode(substr(ses_actions,2,1),'F',1,'B',1,null))";
    // row source audit success
    String rsas= "count(decode(returncode,0,1,null))";
    //row source audit failure
    String rsaf="(count(decode(returncode,0,null,1)) + "+oaf+")";

    // With state false nothing is set. Example with state true: a group of three rows, two with
    // returncode 0 and one with 1, and no F or B flags gives oaf 0, success 2, failure 1+0 = 1,
    // total 3.
    if(state)
    {
      //success
      String s = "decode("+oaf+",0, "+rsas+",0)";
      //failure
      String f = rsaf;
      //total
      String t = s+"+"+f;

      // If any row in the group has an F or B flag, oaf is above zero and success becomes 0.
      super.readAndSetSuccessFailure(s, f, t);
    }
  }

  public void ClearProperty()
  {
    super.ClearProperty();
    // Besides the base clearing, this also empties the action and object shuttles, which only this
    // report uses.
    super.clearShuttle(actionShuttle);
    super.clearShuttle(objectShuttle);
  }

  public void reload_list()
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    super.reload_list("username");

    // add to owner list
    ownerFromList.removeAll();
    // Each list is emptied before it is filled again, so repeated reloads do not duplicate
    // entries; owners come from dba_audit_trail.
    PopulateList(ownerFromList, "owner", dba_audit_trail, null, null);

    //add to target owner
    toSchemaList.removeAll();
    // The target list is filled with object names whose owner is SYS.
    PopulateList(toSchemaList, "obj_name", dba_audit_trail, "where owner = 'SYS'", "SYS" );

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  public void saveProperty(BufferedWriter bw, String path) throws IOException  {
    // Writes the base properties tagged with REPORT_TYPE, then the action and object lists; the
    // footer must be written before commitXMLData sends everything to bw.
    super.saveProperty(bw, REPORT_TYPE);

    saveXMLList(toActionList, "ACTIONS");
    saveXMLList(toObjectList, "OBJECTS");

    savePropertyFooter();
    commitXMLData(bw);
  }

}
