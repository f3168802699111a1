package oracle.sysman.vbo;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/******************************************************************************
 * The implementation of a server object that lives in a database. It works
 * through one auto-commit session. doSQL builds the SQL of the object: with
 * EXECUTE it runs it, with SHOW_SQL it keeps it as the SQL text, with
 * DEFINITION as the definition text. updateDataSource validates the object,
 * runs its SQL when it is modified, and makes the current values the original
 * ones.
 *
 * In batch update mode (setObjectList) one object stands for several database
 * objects of the same kind, named by the object list, and its SQL covers them
 * all.
 *
 * The object also writes its HTML report: generateReport in a subclass builds
 * it from the table and header pieces below, a table of contents linking to
 * numbered headers.
 ******************************************************************************/
public abstract class VboDBObjectImpl extends VboObjectImpl implements VboDBObjectOperations
{
  /**
   * The messages of the object pages, for the report; set by setReportMsgBundle.
   */
  protected MessageBundle m_vtosMsgBundle = null;

  /**
   * The number of the next report header, and of the next table of contents
   * entry linking to it.
   */
  protected int m_currHeaderIndex = 0;

  private VdbAutoCommitSession m_session = null;
  private VboServer m_server = null;
  private String m_sqlText = "";
  private String m_definitionText = "";
  private String[] m_objectList = null;

  public VboDBObjectImpl()
  {
    super();
  }

  public VboDBObjectImpl(VboDBServerTemp server)
  {
    super(server);
  }

  /**
   * Builds the SQL of the object for the given use: EXECUTE runs it,
   * SHOW_SQL keeps it with setSQLText, DEFINITION with setDefinitionText.
   * An object that writes nothing through SQL (such as a job object, whose
   * work is its job) leaves it as it is.
   */
  protected void doSQL(short sqlType)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  //---------------------------------------------------------------------------
  // Session and initialization
  //---------------------------------------------------------------------------

  public VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  protected void setSession(VdbAutoCommitSession session)
  {
    m_session = session;
  }

  public void setSession(VboServer server, VdbCORBASession sess)
  {
    m_server = server;
    if (server instanceof VboDBServerTemp)
      setDBServer((VboDBServerTemp) server);
    if (sess == null)
      m_session = null;
    else if (sess instanceof _tie_VdbCORBASession)
      m_session = (VdbAutoCommitSession) ((_tie_VdbCORBASession) sess)._delegate();
    else
      m_session = getDBServer().autoCommitSession(sess);
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    if (m_session == null)
      throw new SessionNotFoundException();
    return m_session.getTieObject();
  }

  public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
  {
    m_session = session;
    initCreating(locale);
  }

  public void initCreating(Locale locale, VboObject likeObject, VdbAutoCommitSession session)
      throws VboInitFailureException
  {
    m_session = session;
    initCreating(locale, likeObject);
  }

  public void initCreating(Locale locale, VboObjectImpl likeImpl, VdbAutoCommitSession session)
      throws VboInitFailureException
  {
    m_session = session;
    initCreating(locale, likeImpl);
  }

  /**
   * Makes this the existing database object fullSQLName and reads the parts in
   * initMask.
   */
  public void initExisting(Locale locale, VdbAutoCommitSession session, String fullSQLName, int initMask)
      throws VboInitFailureException
  {
    m_session = session;
    initExisting(locale, fullSQLName, initMask);
  }

  /**
   * As initExisting, but what is read goes to the current values only: the
   * original ones keep their defaults, so every value read counts as a
   * modification.
   */
  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String fullSQLName,
                                      int initMask)
      throws VboInitFailureException
  {
    m_session = session;
    setLocale(locale);
    setCreating(false);
    if (getCurrent() != null && getCurrent().name.length() == 0)
      getCurrent().name = fullSQLName;
    initFromDataSource(initMask);
  }

  //---------------------------------------------------------------------------
  // Writing to the database
  //---------------------------------------------------------------------------

  public void updateDataSource(boolean force)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    if (!force)
      validate();
    if (isModified())
    {
      try
      {
        doSQL(EXECUTE);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VboDBObjectImpl.updateDataSource: " + e.reason);
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VboDBObjectImpl.updateDataSource: " + e.reason);
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
      }
    }
    updateState();
  }

  public void doValidate() throws VboValidateException
  {
    validate();
  }

  public String getSQLText() throws VboInsufficientInitException
  {
    m_sqlText = "";
    try
    {
      doSQL(SHOW_SQL);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboDBObjectImpl.getSQLText: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboDBObjectImpl.getSQLText: " + e.reason);
    }
    return m_sqlText;
  }

  public String getDefinitionText() throws VboInsufficientInitException
  {
    m_definitionText = "";
    try
    {
      doSQL(DEFINITION);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboDBObjectImpl.getDefinitionText: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboDBObjectImpl.getDefinitionText: " + e.reason);
    }
    return m_definitionText;
  }

  protected void setSQLText(String text)
  {
    m_sqlText = (text == null) ? "" : text;
  }

  protected void setDefinitionText(String text)
  {
    m_definitionText = (text == null) ? "" : text;
  }

  /**
   * The SQL text of item with the parameters substituted.
   */
  protected String doShowSQLText(VdbSQLItem item, VdbParamList params)
  {
    return item.doSubs(params);
  }

  /**
   * The SQL text of a statement given as text (lists whose items are their statements), with the
   * parameters substituted.
   */
  protected String doShowSQLText(String sql, VdbParamList params)
  {
    return doShowSQLText(new VdbSQLItem(null, sql), params);
  }

  //---------------------------------------------------------------------------
  // Statements on the object's session
  //---------------------------------------------------------------------------

  public VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.createStatement(sql);
  }

  public VdbStatement createStatement(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.createStatement(item.getStatement());
  }

  public VdbStatement createStatement(VdbSQLItem item, VdbParamList params)
      throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.createStatement(item.doSubs(params));
  }

  public VdbStatement createStatement(String sql, VdbParamList params)
      throws VdbSQLException, VdbLostConnectionException
  {
    return createStatement(new VdbSQLItem(null, sql), params);
  }

  /**
   * Closes a statement that may still be open; null is let be and errors on close are ignored.
   */
  protected void closeStatement(VdbStatement s)
  {
    if (s == null)
    {
      return;
    }
    try
    {
      s.close();
    }
    catch (Exception e)
    {
    }
  }

  public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.executeQuery(stmt);
  }

  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.executeDDL(sql);
  }

  public void executeDDL(String sql, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(new VdbSQLItem(null, sql), params);
  }

  public void executeDDL(VdbSQLItem item, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(item.doSubs(params));
  }

  /**
   * Runs item with params; a failure reports the statement made with
   * paramsForSQLText instead (such as one without a password).
   */
  public void executeDDL(VdbSQLItem item, VdbParamList params, VdbParamList paramsForSQLText)
      throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      executeDDL(item.doSubs(params));
    }
    catch (VdbSQLException e)
    {
      e.sqlStmt = item.doSubs(paramsForSQLText);
      throw e;
    }
  }

  /**
   * Runs item with params; a DDL statement commits what the session did
   * before it, which is what commit asks for (the only way it can run).
   */
  public void executeDDL(VdbSQLItem item, VdbParamList params, boolean commit)
      throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(item.doSubs(params));
  }

  public void executeDML(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.executeDML(sql);
  }

  public void executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    m_session.executeDML(stmt);
  }

  public void executeDML(VdbSQLItem item, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
  {
    executeDML(item.doSubs(params));
  }

  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return executeQueryWithBinds(sql, new String[0]);
  }

  /**
   * Runs the query with the bind values in order and returns its rows as
   * strings.
   */
  public String[][] executeQueryWithBinds(String sql, String[] bindParams)
      throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(sql);
    try
    {
      for (int i = 0; bindParams != null && i < bindParams.length; i++)
        stmt.bindParameter(bindParams[i]);
      VdbResultSet rs = executeQuery(stmt);
      int columns = rs.getNumColumns();
      Vector rows = new Vector();
      while (rs.next())
      {
        String[] row = new String[columns];
        for (int c = 0; c < columns; c++)
          row[c] = rs.getString(c + 1);
        rows.addElement(row);
      }
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    finally
    {
      stmt.close();
    }
  }

  //---------------------------------------------------------------------------
  // The database
  //---------------------------------------------------------------------------

  public String getDBName()
  {
    return m_session.getService();
  }

  public String getDBUsername()
  {
    return m_session.getUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.getDatabaseProductVersion();
  }

  public int compareDBVersionTo(String compareVersion) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.compareDatabaseProductVersionTo(compareVersion);
  }

  /**
   * True when the database has the option installed.
   */
  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = executeQueryWithBinds("SELECT VALUE FROM V$OPTION WHERE PARAMETER = ?",
                                            new String[] { optionName });
    return rows.length > 0 && "TRUE".equalsIgnoreCase(rows[0][0]);
  }

  /**
   * The value of an initialization parameter of the database, or null when it
   * has none of that name.
   */
  public String getDatabaseParameter(String name) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = executeQueryWithBinds("SELECT VALUE FROM V$PARAMETER WHERE NAME = ?", new String[] { name });
    return (rows.length > 0) ? rows[0][0] : null;
  }

  /**
   * Compares two dotted version strings part by part: below 0 when v1 is the
   * lower, 0 when equal, above 0 when the higher.
   */
  public int compareVersion(String v1, String v2)
  {
    return oracle.sysman.vdb.VdbUtil.compareVersion(v1, v2);
  }

  public boolean isOptionSupported(short possibleOption) throws VdbSQLException, VdbLostConnectionException
  {
    return m_session.isOptionSupported(possibleOption);
  }

  /**
   * 1 when the session is connected as SYSDBA, 0 when not.
   */
  public int userHasSYSDBAPrivilege()
  {
    String role = m_session.getRole();
    return (role != null && role.equalsIgnoreCase("SYSDBA")) ? 1 : 0;
  }

  /** Whether the user has the privileges beyond its own schema; false when they can't be read. */
  public boolean hasAdditionalDbappsPrivs()
  {
    try
    {
      return m_session.hasAdditionalDbappsPrivs();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VboDBObjectImpl.hasAdditionalDbappsPrivs: " + e);
    }
    return false;
  }

  //---------------------------------------------------------------------------
  // Batch update mode
  //---------------------------------------------------------------------------

  public void setObjectList(String[] preloadedObjs)
  {
    m_objectList = preloadedObjs;
  }

  public boolean isBatchUpdateMode()
  {
    return m_objectList != null && m_objectList.length > 0;
  }

  protected String[] getBatchUpdateObjectList()
  {
    return m_objectList;
  }

  /**
   * Whether SQL texts are compared as SQL, ignoring layout, when the object's
   * modifications are computed; not with the simple diff.
   */
  protected boolean getDoLogicalSQLCompare()
  {
    return !isSimpleDiff();
  }

  //---------------------------------------------------------------------------
  // The HTML report
  //---------------------------------------------------------------------------

  /**
   * Starts a report whose headers are numbered from currHeaderTitleNumber. A
   * subclass appends its sections and leaves the next free number in
   * sharedHeaderTitleNumberHolder.
   */
  public String generateReport(int currHeaderTitleNumber, int detailLevel, String userName,
                               IntHolder sharedHeaderTitleNumberHolder)
      throws VboInitFailureException
  {
    setReportMsgBundle();
    m_currHeaderIndex = currHeaderTitleNumber;
    if (sharedHeaderTitleNumberHolder != null)
      sharedHeaderTitleNumberHolder.value = m_currHeaderIndex;
    return "";
  }

  protected void setReportMsgBundle()
  {
    if (m_vtosMsgBundle == null)
      m_vtosMsgBundle = new MessageBundle("Vtos", getLocale());
  }

  protected static String htmlText(String text)
  {
    if (text == null || text.length() == 0)
      return "&nbsp;";
    StringBuffer out = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '<')
        out.append("&lt;");
      else if (c == '>')
        out.append("&gt;");
      else if (c == '&')
        out.append("&amp;");
      else if (c == '"')
        out.append("&quot;");
      else
        out.append(c);
    }
    return out.toString();
  }

  protected String startTable()
  {
    return "<TABLE BORDER=1 CELLSPACING=0 CELLPADDING=3>\n";
  }

  protected String endTable()
  {
    return "</TABLE>\n";
  }

  protected String startTableRow()
  {
    return "<TR>";
  }

  protected String endTableRow()
  {
    return "</TR>\n";
  }

  protected String writeTableHeader(String text)
  {
    return "<TH>" + htmlText(text) + "</TH>";
  }

  /**
   * A header cell at the start of a row, naming the value beside it.
   */
  protected String writeTableReverseHeader(String text)
  {
    return "<TH ALIGN=LEFT>" + htmlText(text) + "</TH>";
  }

  protected String writeTableContent(String text)
  {
    return "<TD>" + htmlText(text) + "</TD>";
  }

  protected String writeTableContentForInt(int value)
  {
    return writeTableContent(String.valueOf(value));
  }

  /**
   * A cell for a count where a negative value means none: the cell stays empty.
   */
  protected String writeNonNegativeTableData(int value)
  {
    return writeTableContent((value < 0) ? "" : String.valueOf(value));
  }

  protected String generateParagraph(String text)
  {
    return "<P>" + htmlText(text) + "</P>\n";
  }

  protected String generateHeader3(String text)
  {
    return "<H3>" + htmlText(text) + "</H3>\n";
  }

  /**
   * A table of contents entry linking to the header of the next number.
   */
  protected String addTOCEntry(String text)
  {
    return "<A HREF=\"#header" + (m_currHeaderIndex++) + "\">" + htmlText(text) + "</A><BR>\n";
  }

  protected String generateHeader2ForLink(String text)
  {
    return "<A NAME=\"header" + (m_currHeaderIndex++) + "\"></A><H2>" + htmlText(text) + "</H2>\n";
  }

  protected String generateHeader3ForLink(String text)
  {
    return "<A NAME=\"header" + (m_currHeaderIndex++) + "\"></A><H3>" + htmlText(text) + "</H3>\n";
  }

  protected String addTOCEntryForObjectDefinition()
  {
    setReportMsgBundle();
    return addTOCEntry(m_vtosMsgBundle.getMessage("5709", false));
  }

  /**
   * The section holding the SQL that creates the object.
   */
  protected String generateObjectDefinition()
  {
    setReportMsgBundle();
    String definition;
    try
    {
      definition = getDefinitionText();
    }
    catch (VboInsufficientInitException e)
    {
      definition = "";
    }
    return generateHeader2ForLink(m_vtosMsgBundle.getMessage("5709", false))
      + "<PRE>" + htmlText(definition) + "</PRE>\n";
  }
}
