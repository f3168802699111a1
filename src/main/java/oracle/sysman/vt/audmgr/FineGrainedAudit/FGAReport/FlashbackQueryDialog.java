/*
 * Runs an audited query, either as of a recorded SCN or against current data, and shows the result
 * in a table with save and OK buttons. Construction does all the database work. layoutDialog calls
 * getFlashbackQueryData, which switches the session schema to the audited user and enables
 * flashback at the SCN unless current mode is on. It then runs the query, disables flashback and
 * switches back to the connection's own user. Callers read isValid afterwards to decide whether to
 * show the dialog.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.SQLException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.FlashBackUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;

public class FlashbackQueryDialog extends BufferedDialog implements
                                                       ActionListener,
                                                       WindowListener
{

  private BufferedFrame m_frame = null;
  /**
   * Reset to true at the start of each query run. It is cleared when flashback cannot be enabled
   * or when the query returns an error.
   */
  boolean isValid = true;
  EwtComponent generalPanel;
  private PushButton m_okButton;
  private PushButton m_previousButton;
  private PushButton m_nextButton;
  private PushButton m_saveButton;
  private String filename = "";
  private String[] columns;
  private String[] columns_value;
  private Conn conn;
  private EMMultiColumnWidget report;

  int row_set = 20;
  int lower_rows = 0;
  int upper_rows = row_set;
  int max_records;
  private String query;
  private String binds;
  private String scn;
  private String db_user;
  private String username;
  private String[] binds_arr;
  private boolean current = false;
  String[] header; 
  String[][] data;

  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";

  public FlashbackQueryDialog(BufferedFrame parent, Conn conn2, String column,
      String[] columns, boolean current, String[] columns_value,
      String query, String username) {

    // Created modal; the callers in FGAMsgDialog set modality again before showing it.
    super(parent, column, true);
    m_msgBundle.setPackage(m_sPackage);
    addWindowListener(this);
    this.conn = conn2;
    this.columns = columns;
    this.columns_value = columns_value;
    this.query = query;
    this.current = current;
    this.username = username;
    // The query runs inside layoutDialog, so that call must come before addButtonPanel, whose
    // row-count label reads data.
    layoutDialog();
    addButtonPanel();
    add(generalPanel);
    setSize(600, 400);
    WindowUtils.centerWindow(this, parent);
  }

  private void layoutDialog() {
    generalPanel = new EwtComponent();
    generalPanel.setLayout(new BorderLayout());
    generalPanel.add(getFlashbackQueryData());
  }
  
  /**
   * Overrides AWT's Component.isValid, so callers get the query outcome rather than the layout
   * state.
   */
  public boolean isValid()
  {
    return isValid;
  }

  private void addButtonPanel() {
    EwtComponent p = new EwtComponent();
    EwtComponent p2 = new EwtComponent();
    ButtonBar buttonBar = new ButtonBar();
    p.setLayout(new FlowLayout(FlowLayout.RIGHT));

    m_saveButton = new PushButton(m_msgBundle
        .getMessage("1044",false));
    m_saveButton.addActionListener(this);
    buttonBar.add(m_saveButton);

    m_okButton = new PushButton(m_msgBundle
        .getMessage("1036",false));
    m_okButton.addActionListener(this);
    buttonBar.add(m_okButton);
    
    // data stays null when the query failed or was not run, so the count then shows 0.
    p.add(new LWLabel(m_msgBundle
        .getMessage("1045",false) + (data == null ? 0 : data.length)));
    p.add(buttonBar);
    generalPanel.add(BorderLayout.SOUTH, p);

  }
  
  
  /*
   *This method provides a standard way to handle flashback parameter values 
   *when they have null values  
   */
  private String parseValue(String field_value)
  {
    return field_value == null ? "" : field_value.trim();
  }

  private EMMultiColumnWidget getFlashbackQueryData() 
  {   
    Vector report_vector = null;
    String msg = "";
    this.isValid = true;
    // Switches the session's current schema to the audited user. An error text is shown but does
    // not stop the run.
    String result = FlashBackUtil.setCurrentSchema(this.username,this.conn);
    if (result.length() > 0)
    {
      AlertUtil.msgBox(result);
    }
    
    /*
     * There's no need to enable if current is checked since we are
     * performing the actual query.
     */
    if (!this.current)
    {
      for (int i = 0; i < this.columns.length; i++) {
        if (this.columns[i] != null && this.columns[i] != "") {
          if (this.columns[i].equals("SCN"))
          {
            this.scn = parseValue(this.columns_value[i]);
          }
          else if (this.columns[i].equals("DB_USER"))
          {
            this.db_user = parseValue(this.columns_value[i]);
          }
        }
      }
      // disable flashback first
      result = FlashBackUtil.disableFlashBack(this.conn);

      if (result.length() > 0)
        AlertUtil.msgBox(result);

      result = FlashBackUtil.enableFlashBackSCN(this.scn,this.conn);

      // A non-empty result means enabling failed. The report becomes an empty table and isValid is
      // cleared, so the query below is skipped.
      if (result.length() > 0) {
        AlertUtil.msgBox(result);
        this.report = new EMMultiColumnWidget(new String[0],
            new String[0][0], null);
        this.isValid = false;
      }
    }

    if (this.isValid)
    {
      
      // The query text was built by the caller from the audited SQL and its binds, and it is run
      // unchanged.
      report_vector = DataAccessMethods.executeSql(this.query,this.conn);
     
      
    }

    // Flashback is disabled and the schema restored whether or not the query ran, so the shared
    // connection is returned to its normal state.
    result = FlashBackUtil.disableFlashBack(this.conn);

    if (result.length() > 0)
      AlertUtil.msgBox(result);
    
    String c_user = "";
    try {
      // The connection's own login user comes from the JDBC metadata. If that lookup fails, c_user
      // stays empty and is still passed to setCurrentSchema.
      c_user = this.conn.getConnection().getMetaData().getUserName();
    } catch (SQLException e) {
      AlertUtil.msgBox(m_msgBundle.getMessage("1046",false) + e.getMessage());
    }
    result = FlashBackUtil.setCurrentSchema(c_user,this.conn);
    if (result.length() > 0)
    {
      AlertUtil.msgBox(result);
    }
    
    // the query was not run because flashback could not be enabled
    if (report_vector == null)
    {
      // Reached only when flashback could not be enabled, in which case report already holds the
      // empty table.
      return this.report;
    }
    
    // executeSql returns a vector whose first element is an error text, empty on success. The
    // second element is the header array and the third is the row matrix.
    msg = ((String)report_vector.elementAt(0)).trim();
    
    if (msg.length() > 0) {
      // alert user of error condition
      AlertUtil.msgBox(msg);
      this.report = new EMMultiColumnWidget(new String[0],
          new String[0][0], null);
      this.isValid = false;
    }
    else
    {
      this.header = (String[])report_vector.elementAt(1);      
      this.data = (String[][])report_vector.elementAt(2);
      // The new widget replaces report, which saveReport writes out later.
      this.report = new EMMultiColumnWidget(header,data, null);
      //adjust the columns to actual size
      AuditReportUtil.AdjustColumns(report,header);
    }


    return this.report;
  }

  private void refreshData() {
    generalPanel.add(getFlashbackQueryData());
  }

  private void saveReport() {
  
    AuditReportUtil.saveReport(this.report,this.filename);

  }

  /**
   * Each check compares the source against a different button, so at most one branch runs.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    if (source == m_okButton)
    {
      dispose();
    }
    
    if (source == m_saveButton)
    {
      this.saveReport();
    }

    if (source == m_previousButton)
    {
      this.lower_rows = this.lower_rows - this.row_set;
      this.upper_rows = this.upper_rows - this.row_set;
      if (this.lower_rows < 0)
      {
        this.lower_rows = 0;
        this.upper_rows = this.row_set;
        this.m_previousButton.setEnabled(false);
      }
      getFlashbackQueryData();
    }

    if (source == m_nextButton)
    {
      this.lower_rows = this.lower_rows + this.row_set;
      this.upper_rows = this.upper_rows + this.row_set;
      this.m_previousButton.setEnabled(true);
      getFlashbackQueryData();
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window disposes the dialog, the same as pressing OK.
    dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
