/*
 * Builds and fills the general property page for a database resource in a standby configuration,
 * reading everything through the VboResource proxy held in obj. addSummary creates the summary
 * table, the logical summary block and its Skip and Fixup SQL buttons, so it has to run before
 * initializePage, which uses all of them. initializePage loads the resource, records m_site,
 * m_isEnabled and m_isOnline, and then picks what the summary area shows. A primary site gets one
 * log transport row per standby, a physical standby gets an empty area, and a logical standby gets
 * its last failed transaction. The two buttons then act on the parsed transaction fields that
 * addLogicalSummary keeps in m_parsedFailedTxn and failedSQL.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceGenPage
  extends ResourceGenPage
  implements ItemListener, ActionListener
{
  /**
   * Proxy for every property read, property write and state change on this page; setObject can
   * replace it after construction.
   */
  private VboResource obj;
  private StandbyContext ctx;
  /**
   * Created lazily by populateLogTransportSummaryGrid the first time an online page needs a site
   * lookup, then reused for later sites and refreshes.
   */
  private ConfigManager m_configMgr = null;
  private LWLabel m_hostName = new oracle.ewt.lwAWT.LWLabel();
  private LWLabel m_databaseName = new oracle.ewt.lwAWT.LWLabel();
  private LWLabel m_instanceName = new oracle.ewt.lwAWT.LWLabel();
  private LWLabel m_logStatusLabel = new oracle.ewt.lwAWT.LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4198", false));

  private LWLabel m_logStatusText = new oracle.ewt.lwAWT.LWLabel();

  private LWLabel m_logReasonLabel = new oracle.ewt.lwAWT.LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4199", false));

  private LWLabel m_logReasonText = new oracle.ewt.lwAWT.LWLabel();

  private LWLabel m_logFailedSQLLabel = new oracle.ewt.lwAWT.LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4200", false));

  private LWLabel m_logFailedSQLText = new oracle.ewt.lwAWT.LWLabel();
  /**
   * Fields of the last failed logical standby transaction: entries 0 to 2 identify it, 4 is the
   * reason and 5 the SQL text. While it is null the Skip and Fixup buttons are disabled.
   */
  private String[] m_parsedFailedTxn = null;
  private PushButton m_skipButton;
  private PushButton m_fixupSQLButton;
  /**
   * Both flags are set by initializePage and read later by addLogicalSummary and
   * populateLogTransportSummaryGrid, so those methods see the state from the latest load.
   */
  private boolean m_isEnabled = false;
  private boolean m_isOnline = false;
  private VdbIDLSession m_logicalSession = null;
  private static String yes = VxxUtil.stbyVtoMsgBundle.getMessage("3727", false);
  private static String no = VxxUtil.stbyVtoMsgBundle.getMessage("3728", false);
  private ConfigSessionManager m_configSessionManager = null;
  protected LogTransportSummaryTable    m_summaryTable;
  protected String                      m_summaryTableTitle;
  protected EwtContainer                m_logicalSummary;
  protected String                      failedSQL;
  /**
   * Stays null until initializePage gets past the resource load; the state text methods allow for
   * null, but isPrimaryObj and isParentOnline do not.
   */
  public SiteInfo m_site;

  public DBResourceGenPage(VboResource a_obj, String a_label, StandbyContext a_ctx)
  {
    super(a_obj, a_label, a_ctx);
    this.obj = a_obj;
    this.ctx = a_ctx;
    this.m_objectTypeCanvas.setImage(this.resolver.getLargeDBResourceIcon());
  }

  /**
   * Narrows a generic VboObject to the resource type; it only swaps the proxy, and the page shows
   * new data after the next initializePage.
   */
  public void setObject(VboObject o) { this.obj = VboResourceHelper.narrow(o); }

  protected void addMoreInfo(EwtContainer a_container)
  {
    // Each label goes in a cell that continues the row and each value in a cell that ends it,
    // giving host and instance one row apiece.
    VxxUtil.addComponent(a_container, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)), 17, 0, 1, 1, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(a_container, this.m_hostName, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(a_container, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3245", false)), 17, 0, 1, 1, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(a_container, this.m_instanceName, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);
  }

  /**
   * Builds the shared containers once: getNewLogicalSummary also creates the two buttons, and the
   * table is put in its own scroll box inside m_summaryPanel. initializePage later empties or
   * re-titles that panel depending on the site type.
   */
  protected void addSummary() {
	  m_logicalSummary = getNewLogicalSummary();
	  m_summaryTable = new LogTransportSummaryTable(this);
	  m_summaryTable.addComponentListener(this);
	  m_summaryTableTitle = VxxUtil.stbyVtoMsgBundle.getMessage("3968", false);
	  m_summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_summaryTableTitle));
	  m_summaryPanel.setLayout(new GridBagLayout());
	  VxxUtil.addComponent(this, m_summaryPanel, 18, 2, 1, 0, 0,
              -1, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);

      // Add m_summaryTable to its own scrollpanel
      TableScrollBox tsb = new TableScrollBox((Component) m_summaryTable, 0, 0);
      VxxUtil.addComponent(m_summaryPanel, tsb, 18, 1, 1, 0, 0,
              -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
  }

  
  /**
   * Loads the resource, computes the status text to show, swaps the summary area for the site type
   * and fills the labels. A load exception is shown in a box and skips the rest of the try block,
   * but the help topic and the privilege check still run.
   */
  protected void initializePage() {
    try
    { this.obj.setObjectContext(this.ctx.getContext());
      this.obj.init(1);
      VboResourceInfo d = this.obj.getResourceInfo();
      DBResourceInfo info = new DBResourceInfo(d);
      // A timed-out status is recorded in the inherited statusTimeout flag before any error text
      // is rewritten below.
      statusTimeout = StandbyInfo.isTimeoutStatus(d.error_text);
      m_isEnabled = info.isEnabled();
      m_isOnline = DBResourceInfo.isOnlineState(info.getState());
      VboSiteInfo siteInfo = this.obj.getParentInfo();
      m_site = new SiteInfo(siteInfo);
      int oraCode = 0;
      if (!m_isEnabled)
      {
        // A disabled resource that is also permanently disabled under its parent gets its error
        // text replaced by ORA-16795, so showCommonInfo shows that code in place of the reported
        // one.
        if (this.obj.isPermDisabled(this.ctx.getContext().parentID))
        {
          d.error_text = "ORA-16795";
        }
      }

      if (m_site.isPrimary())
      {
        populateLogTransportSummaryGrid(info);
        // Only an enabled, online primary reporting ORA-16801 gets the inconsistent sites listed,
        // taken from column 0 of the InconsistentLogXptProps rows. Rows naming sb1 and sb2 give
        // "sb1, sb2" after message 4185; null names are left out.
        if (m_isEnabled && m_isOnline && d.error_text != null && 
            d.error_text.toUpperCase().startsWith("ORA-16801"))
        {
          VboTableInfo tableInfo = this.obj.getParameters("InconsistentLogXptProps");
          int siteCnt = tableInfo.rows.length;
          StringBuffer siteList = new StringBuffer();
          for (int i = 0; i < siteCnt; i++)
          {
            if (tableInfo.rows[i][0] != null)
            {
              siteList.append(tableInfo.rows[i][0]);
              if (i < siteCnt - 1)
                siteList.append(", ");
            }
          }
          d.error_text = (d.error_text + VxxUtil.stbyVtoMsgBundle.getMessage("4185") + siteList.toString());
        }
      }
      else
      {
        if (m_site.isPhysicalStandby())
        {
          // A physical standby shows no summary, so both containers are emptied and lose their
          // group box borders.
          m_logicalSummary.removeAll(); 
          m_logicalSummary.setBorderPainter(null);
          m_summaryPanel.removeAll(); 
          m_summaryPanel.setBorderPainter(null);
        }
        else 
        {
          // A logical standby replaces the transport table with the failed transaction block under
          // its own title.
          m_summaryPanel.removeAll();
          m_summaryPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4189", false)));
          addLogicalSummary(d);
         }
      }
    
      // The intended state is turned into the integer form that showCommonInfo takes, next to the
      // possibly rewritten error text.
      int intState = DBResourceInfo.convertState(d.intended_state);
      showCommonInfo(info.getName(), info.getStatus(), d.error_text, intState, d.enabled);

      m_typeValueLabel.setText(m_site.getDBTypeDisplayString());
      m_hostName.setText(m_site.getHostName());
      m_instanceName.setText(m_site.getInstanceName());
     
      // Needed because summary components were removed or added above, and the layout must be
      // redone to reflect that.
      validate();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from DBResource::initializePage" + e.reason);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResource::initializePage");
      VxxUtil.displayExceptionBox(e);
    }
    
    setHelpBook("master");
    setHelpTopic("standby_DBResource_general_tab");
    // Without SYSDBA privilege (a value of zero or less) both buttons are turned off even if
    // addLogicalSummary enabled them. This relies on addSummary having created the buttons.
    if ((getPS().getObject() instanceof Resource) && (((Resource)getPS().getObject()).getSession().userHasSYSDBAPrivilege() <= 0))
    {
      VxxtTRACE.out("No SYSDBA access");
      m_skipButton.setEnabled(false);
      m_fixupSQLButton.setEnabled(false);
    }
  }
  
  /**
   * Adds the logical summary block to the panel, then fills the status, reason and SQL labels from
   * the failed transaction info when it can be read.
   */
  public void addLogicalSummary(VboResourceInfo d)
  {
    VxxUtil.addComponent(this.m_summaryPanel, this.m_logicalSummary, 18, 1, 1, 0, 0, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);

    try
    {
      this.failedSQL = "";
      // The failed transaction is fetched only when the resource is enabled and has error text
      // that is not ORA-01034. Otherwise m_parsedFailedTxn keeps whatever it held before, which is
      // null on the first load.
      if ((m_isEnabled) && (d.error_text != null) && (!d.error_text.toUpperCase().startsWith("ORA-01034"))) {
        this.m_parsedFailedTxn = LsbySkipTxnTableDialog.parseFailedTxn(this.obj.getProperty("LsbyFailedTxnInfo"));
      } else {
        VxxtTRACE.out("DBResourceGenPage: skipping LsbyFailedTxnInfo: disabled or ORA-1034");
      }
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException from DBResourceGetPage.addLogicalSummary getting LsbyFailedTxnInfo: " + e);
      VxxUtil.displayExceptionBox(this, e, false);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceGetPage.addLogicalSummary getting LsbyFailedTsnInfo");
      VxxUtil.displayExceptionBox(this, e, false);
    }

    if (this.m_parsedFailedTxn == null)
    {
      // The checks run in order and a later match wins: default 4024, disabled 4025, FAILURE
      // status 3719, ORA-16768 4204. For example, an enabled resource with FAILURE status and
      // error ORA-16768 shows 4204.
      String status = VxxUtil.stbyVtoMsgBundle.getMessage("4024", false);
      if (!m_isEnabled) {
        status = VxxUtil.stbyVtoMsgBundle.getMessage("4025", false);
      }
      if (d.error_text != null)
      {
        if (d.status.equals("FAILURE")) {
          status = VxxUtil.stbyVtoMsgBundle.getMessage("3719", false);
        }
        if (d.error_text.toUpperCase().startsWith("ORA-16768")) {
          status = VxxUtil.stbyVtoMsgBundle.getMessage("4204", false);
        }
      }
      this.m_logStatusText.setText(status);
      this.m_logReasonText.setText("");
      this.m_logFailedSQLText.setText("");
      this.m_skipButton.setEnabled(false);
      this.m_fixupSQLButton.setEnabled(false);
    } else {
      // Message 4190 followed by the three id fields and a closing parenthesis; for fields 1, 2
      // and 3 the text ends "1,2,3)".
      String status = VxxUtil.stbyVtoMsgBundle.getMessage("4190", false) + this.m_parsedFailedTxn[0] + "," + this.m_parsedFailedTxn[1] + "," + this.m_parsedFailedTxn[2] + ")";
      this.m_logStatusText.setText(status);
      this.m_logReasonText.setText(this.m_parsedFailedTxn[4]);
      this.failedSQL = this.m_parsedFailedTxn[5];
      this.m_logFailedSQLText.setText(this.failedSQL);
    }
  }

  /**
   * The Fixup button opens a dialog on failedSQL. Skip writes the failed transaction id to
   * LsbyASkipTxnCfgPr, applies it with updateDataSource, sets the resource ONLINE, verifies it and
   * refreshes the selected tree node, in that order. Any of the caught exceptions stops the
   * sequence at that step, and the finally block restores the cursor either way.
   */
  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      if (ae.getSource() == this.m_fixupSQLButton) {
        new ViewSQLDialog(getFrame(), this, this.failedSQL).show();
      }
      else if (ae.getSource() == this.m_skipButton)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        // Same three id fields as the status text, separated by ", " here, for example "1, 2, 3".
        String instance = this.m_parsedFailedTxn[0] + ", " + this.m_parsedFailedTxn[1] + ", " + this.m_parsedFailedTxn[2] + "";

        VxxtTRACE.out("Setting LsbyASkipTxnCfgPr to: " + instance);
        VboPropertyInfo pi = new VboPropertyInfo("LsbyASkipTxnCfgPr", instance);
        this.obj.setProperty(pi);
        VxxtTRACE.out("Calling on apply...");
        this.obj.updateDataSource(true);
        VxxtTRACE.out("Setting logical standby resource online...");
        this.obj.setState("ONLINE");

        VxxtTRACE.out("Running verify...");

        this.obj.verifyObject();
        StandbyUtil.getStandbyTree().refreshSelected();
        VxxtTRACE.out("Done..");
      }
    }
    catch (VboValidateException e) {
      VxxtTRACE.out("VboValidateException from DBResourceGetPage.actionperformed");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException from DBResourceGetPage.actionperformed");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceGetPage.actionperformed");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboDataSourceUpdateException e) {
      VxxtTRACE.out("VboDataSourceUpdateException from DBResourceGetPage.actionperformed");
      VxxUtil.displayExceptionBox(e);
    }
    finally {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
  /**
   * Every call makes new Skip and Fixup buttons, registers this page as their listener and stores
   * them in the fields, so the fields always point at the buttons from the latest call. It returns
   * a wrapper with the label grid in the center and the button bar below it.
   */
  public EwtContainer getNewLogicalSummary()
  {
    EwtContainer logicalSummary = new EwtContainer();
    EwtContainer tmpSummary = new EwtContainer();
    tmpSummary.setLayout(new BorderLayout());
    logicalSummary.setLayout(new GridBagLayout());
    this.m_skipButton = new PushButton("Skip");
    this.m_skipButton.addActionListener(this);
    this.m_fixupSQLButton = new PushButton("Fixup SQL...");
    this.m_fixupSQLButton.addActionListener(this);
    VxxUtil.addComponent(logicalSummary, this.m_logStatusLabel, 17, 0, 1, 1, -1, -1, new Insets(6, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(logicalSummary, this.m_logStatusText, 17, 2, 1, 0, -1, -1, new Insets(6, 10, 6, 10), 0, 0, 1.0D, 0.0D);

    VxxUtil.addComponent(logicalSummary, this.m_logReasonLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(logicalSummary, this.m_logReasonText, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 1.0D, 0.0D);

    VxxUtil.addComponent(logicalSummary, this.m_logFailedSQLLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 0.0D, 0.0D);

    VxxUtil.addComponent(logicalSummary, this.m_logFailedSQLText, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 6, 10), 0, 0, 1.0D, 0.0D);

    ButtonBar bb = new ButtonBar();
    bb.add(this.m_skipButton);
    bb.add(this.m_fixupSQLButton);
    tmpSummary.add(logicalSummary, "Center");
    tmpSummary.add(bb, "South");
    return tmpSummary;
  }

  public void setObjName(String str) throws VboInsufficientInitException
  {
    // The page is flagged as modified according to the value setObjectName returns.
    this.setModified(this.obj.setObjectName(str));
  }

  protected void setState(int intState) throws VboInsufficientInitException
  {
  }

  /**
   * Without a loaded site the generic paused text is used; otherwise the text depends on whether
   * the site is primary, physical standby or, by default, logical standby.
   */
  protected String getPausedStateText() {
    if (this.m_site == null)
      return VxxUtil.stbyVtoMsgBundle.getMessage("3726", false);
    if (this.m_site.getType().equals("PRIMARY"))
      return VxxUtil.stbyVtoMsgBundle.getMessage("3848", false);
    if (this.m_site.isPhysicalStandby())
      return VxxUtil.stbyVtoMsgBundle.getMessage("3854", false);
    return VxxUtil.stbyVtoMsgBundle.getMessage("3852", false);
  }

  protected String getOnlineStateText()
  {
    if (this.m_site == null)
      return VxxUtil.stbyVtoMsgBundle.getMessage("3717", false);
    if (this.m_site.getType().equals("PRIMARY"))
      return VxxUtil.stbyVtoMsgBundle.getMessage("3846", false);
    if (this.m_site.isPhysicalStandby())
      return VxxUtil.stbyVtoMsgBundle.getMessage("3855", false);
    return VxxUtil.stbyVtoMsgBundle.getMessage("3853", false);
  }

  /**
   * Offline text tells only primary apart from all other sites; there is no separate physical
   * standby message.
   */
  protected String getOfflineStateText()
  {
    if (this.m_site == null)
      return VxxUtil.stbyVtoMsgBundle.getMessage("3718", false);
    if (this.m_site.getType().equals("PRIMARY"))
      return VxxUtil.stbyVtoMsgBundle.getMessage("3847", false);
    return VxxUtil.stbyVtoMsgBundle.getMessage("3850", false);
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    super.itemStateChanged(itemEvent);
  }

  protected boolean isPrimaryObj()
  {
    // Requires initializePage to have set m_site, because getType is called without a null check.
    return this.m_site.getType().equals("PRIMARY");
  }

  protected boolean isParentOnline()
  {
    return !StandbyInfo.isOffline(this.m_site.getState());
  }

  /**
   * Clears the table and, unless the site status is a timeout, reads LogXptStatus. A missing or
   * empty value leaves the table empty, and the finally block still unfreezes repaints and resets
   * the cursor.
   */
  private void populateLogTransportSummaryGrid(DBResourceInfo info)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    freezeRepaints();
    try
    {
      this.m_summaryTable.clearTable();
      String value = null;
      if (StandbyInfo.isTimeoutStatus(this.m_site.getStatus()))
        VxxtTRACE.out("DBResourceGenPage.populateLogTransportSummaryGrid: Skipping LogXptStatus due to timeout status");
      else {
        value = getPropertyValue("LogXptStatus");
      }if ((value == null) || (value.equals("")))
      {
        return;
      }

      int i = 0;
      // The value is parsed as comma-separated name=message pairs. "sb1=,sb2=ORA-1" maps sb1 to
      // message 3972 and sb2 to "ORA-1". A token without '=' stops the parse, and a token with an
      // empty name is skipped.
      StringTokenizer t = new StringTokenizer(value, ",");
      int l = t.countTokens();
      Hashtable ht = new Hashtable();
      while (t.hasMoreTokens()) {
        String tmp = t.nextToken();
        int equalpos = tmp.indexOf('=');
        int len = tmp.length();

        if ((len == -1) || (equalpos == -1)) {
          break;
        }
        String key = tmp.substring(0, equalpos);

        if (key.equals(""))
          continue;
        String val = tmp.substring(equalpos + 1, len);

        if (val.equals(""))
        {
          val = VxxUtil.stbyVtoMsgBundle.getMessage("3972", false);
        }

        ht.put(key, val);
      }

      Enumeration e = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig()).getSiteList();

      while (e.hasMoreElements()) {
        SiteInfo s = (SiteInfo)e.nextElement();
        String curSiteName = s.getName();

        // Only non-primary sites get rows. A site missing from the map shows Unknown, a site whose
        // message equals 3972 shows SUCCESS, and any other message shows FAILURE.
        if (!s.isPrimary()) {
          String msg = (String)ht.get(curSiteName);
          String icon = "FAILURE";

          if (msg == null) {
            icon = "Unknown";
            msg = VxxUtil.FormatString("Unknown");
          }
          if (msg.equals(VxxUtil.stbyVtoMsgBundle.getMessage("3972", false))) {
            icon = "SUCCESS";
          }
          String logShipping = "";

          // When this page's resource is offline, shipping shows Off for each standby without
          // querying the sites.
          if (!this.m_isOnline) {
            logShipping = "Off";
          }
          else {
            SiteInfo siteInfo = null;
            if (this.m_configMgr == null) {
              // The page object is cast to Resource to get the session and server that the
              // ConfigManager is built from.
              Resource res = (Resource)getPS().getObject();
              VdbIDLSession session = res.getSession();
              VboDBServer server = res.getDBServer();

              this.m_configMgr = new ConfigManager(session, server);
            }
            try
            {
              // If the lookup fails, the error is shown and siteInfo stays null, so logShipping
              // stays empty for that row.
              siteInfo = this.m_configMgr.getSiteEnum(s);
            }
            catch (VxxStandbyException ex) {
              VxxtTRACE.out("VxxStandbyException from ResourceDepPage.getResourceStates" + e);
              VxxUtil.displayExceptionBox(ex);
            }
            String siteEnum = null;
            VboEnumInfo dbResourceEnum = null;

            if (siteInfo != null)
              dbResourceEnum = siteInfo.getDBResourceEnum();

            if (dbResourceEnum != null)
              siteEnum = dbResourceEnum.id;

            if (siteEnum != null)
              logShipping = getPropertyValueID("LogShipping", siteEnum);

            // Unknown rows show no shipping value, even one that was just read.
            if (icon.equals("Unknown")) {
              logShipping = "";
            }

          }

          // A successful site with shipping OFF is shown as a WARNING with message 4019. For
          // example, a site reporting an empty message while its LogShipping is OFF gets the
          // warning icon.
          if ((logShipping.equalsIgnoreCase("OFF")) && (icon == "SUCCESS"))
          {
            icon = "WARNING";
            msg = VxxUtil.stbyVtoMsgBundle.getMessage("4019", false);

          }

          this.m_summaryTable.populateSummaryRow(curSiteName, this.resolver.getStatusIcon(icon), msg, logShipping);
        }
      }

      // Scrolls back to the first row and column so a refresh does not keep an old scroll
      // position.
      if (this.m_summaryTable.getRowCount() > 0) {
        this.m_summaryTable.setFirstRowOnScreen(0);
      }
      this.m_summaryTable.setFirstColumnOnScreen(0);
    }
    finally {
      unfreezeRepaints();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  /**
   * Returns the property value, or "" when either load exception occurs; the exception is only
   * traced.
   */
  private String getPropertyValue(String propertyName)
  {
    String res = "";
    try {
      res = this.obj.getProperty(propertyName);
      VxxtTRACE.out("in getPropertyValue, " + propertyName + " value is " + res);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("in getPropertyValue, VboInitFailureException " + e);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("in getPropertyValue, VboInsufficientInitException ");
    }
    return res;
  }

  /**
   * Reads a property for one site id, replaces an empty result with message 3970 and formats the
   * result. After a caught exception the formatted empty string is returned.
   */
  private String getPropertyValueID(String propertyName, String siteEnum)
  {
    String value = "";
    try {
      value = this.obj.getPropertyUsingID(propertyName, siteEnum);

      if (value.equals(""))
        value = VxxUtil.stbyVtoMsgBundle.getMessage("3970", false);
      VxxtTRACE.out("in getPropertyValueID, " + propertyName + " value is " + value);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("in getLogXptStatusValue, VboInitFailureException" + e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("in getPropertyValueID, VboInsufficientInitException" +e);
    }
    return VxxUtil.FormatString(value);
  }
  
  
  /**
   * Uptime is the InstanceStartupTime property, or "" if it cannot be read.
   */
  protected String getUptimeValue()
  {
      return getPropertyValue("InstanceStartupTime");
  }
}
