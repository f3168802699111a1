/*
 * Backs an instantiated template with queries against its back-end database. readBackendDatabase
 * first fetches the back-end name. That name then serves as the database link in the
 * template-info, object-list and site-count queries. From the template-info row, owner and comment
 * go into the current attributes and the refresh group into a field. validate and doSQL are empty
 * here. The statements that act on the database are refresh, which refreshes the owner's refresh
 * group, and removeFromDataSource. Connection and SQL errors are turned into Vbo exceptions that
 * carry message 2000 or the failing statement text.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------
// Class definition
//------------------------------------------------------------------
public class VbolInstantiatedIasTemplateImpl extends VbolGenericIasTemplateImpl implements VbolInstantiatedIasTemplateOperations {
  //============================================================
  // Data Members
  //============================================================
  private VbolInstantiatedIasTemplateSQLList m_sqlList = VbolInstantiatedIasTemplateSQLList.m_sqlList;
  /**
   * Back-end database name, used as the database link in every query in this class. It is null
   * until readBackendDatabase succeeds.
   */
  private String m_backendDatabase;
  /**
   * Set from the third column of the TemplateInfo row. It feeds the refresh call and
   * getGeneralInfo.
   */
  private String m_refreshGroup;

  //============================================================
  // CONSTRUCTORS
  //============================================================
  public VbolInstantiatedIasTemplateImpl()
  {
    // Both snapshots start as empty attribute objects, so saveSelectiveState and the accessors
    // have objects to work on before any data is read.
    m_original = new VbolGenericIasTemplateAttributes();
    m_current  = new VbolGenericIasTemplateAttributes();

    setModified(true);
  }

  //============================================================
  // Public Interface
  //============================================================
  public VboObject getTieObject ()
  {
    // A new tie wrapper around this instance is created on each call.
    return new _tie_VbolInstantiatedIasTemplate(this);
  }

  //============================================================
  // Protected Interface
  //============================================================
  //------------------------------------------------------------
  // NAME:        getCurrent
  //------------------------------------------------------------
  protected VboAttributesObject getCurrent()
  {
    return m_current;
  } // getCurrent

  //------------------------------------------------------------
  // NAME:        getOriginal
  //------------------------------------------------------------
  protected VboAttributesObject getOriginal()
  {
    return m_original;
  } // getOriginal

  //------------------------------------------------------------
  // NAME:        setCurrent
  //------------------------------------------------------------
  protected void setCurrent(VboAttributesObject newCurrent)
  {
    // The cast throws ClassCastException for any attributes object that is not a
    // VbolGenericIasTemplateAttributes; setOriginal below does the same.
    m_current = (VbolGenericIasTemplateAttributes)newCurrent;
  } // setCurrent

  //------------------------------------------------------------
  // NAME:        setOriginal
  //------------------------------------------------------------
  protected void setOriginal(VboAttributesObject newOriginal)
  {
    m_original = (VbolGenericIasTemplateAttributes)newOriginal;
  } // setOriginal

  //------------------------------------------------------------
  // NAME:        validate
  //
  // DESC:        No validation is performed for instantiated
  //              templates.
  //------------------------------------------------------------
  protected void validate() throws VboValidateException {
  } // validate

  //------------------------------------------------------------
  // NAME:        saveSelectiveState
  //------------------------------------------------------------
  protected void saveSelectiveState(int fieldsToSave) {
    // The base class saves its share of the state first.
    super.saveSelectiveState(fieldsToSave);

    // Bit value 1 saves name, owner and comment, and bit value 2 saves the object list. For
    // example, fieldsToSave = 3 saves both, 2 saves only the list, and 0 saves neither.
    if ((fieldsToSave & 1) > 0) {
      m_original.name     = m_current.name;
      m_original.owner    = m_current.owner;
      m_original.comment  = m_current.comment;
    }

    if ((fieldsToSave & 2) > 0) {
      // The saved list comes from cloneObjects rather than being the current list object itself.
      m_original.objects = m_current.cloneObjects();
    }
  } // saveSelectiveState

  //------------------------------------------------------------
  // NAME:        doSQL
  //------------------------------------------------------------
  protected void doSQL(short sqlOperation)
    throws  VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
  {
  } // doSQL

  //------------------------------------------------------------
  // NAME:        getRemoveWarning
  //------------------------------------------------------------
  public java.lang.String getRemoveWarning() {
    // A count of exactly 1 gives message 3702 through getMessageWithName. Any other count,
    // including the 0 returned on every lookup failure, gives the generic message 3703.
    if (getNumberInstantiatedTemplates() == 1) {
      return getMessageWithName("3702");
    }
    return m_msgBundle.getMessage("3703", false);
  } // getRemoveWarning

  //------------------------------------------------------------
  // NAME:        removeFromDataSource
  //------------------------------------------------------------
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try {
      // The statement is run without parameters, so nothing in it depends on this template's name
      // or back end.
      executePLSQL(m_sqlList.getSQLItem("RemoveAllTemplates").getStatement());
    }
    catch (VdbLostConnectionException lce) {
      // A lost connection reports message 2000 as its argument, while an SQL failure reports the
      // failing statement text.
      throw new VboDataSourceUpdateException(
        lce.oracleError,
        lce.reason,
        new String[] {
          m_msgBundle.getMessage("2000", false),
        }
      );
    }
    catch (VdbSQLException sqle) {
      throw new VboDataSourceUpdateException(
        sqle.oracleError,
        sqle.reason,
        new String[] {sqle.sqlStmt}
      );
    }
  } // removeFromDataSource

  //============================================================
  // Private Interface
  //============================================================
  private int getNumberInstantiatedTemplates() {
    try {
      // The back end is read only when not yet known. If reading it fails, the count is taken as 0
      // rather than raising an error.
      if (m_backendDatabase == null) {
        readBackendDatabase();
      }
    }
    catch (VboInitFailureException e) {
      return 0;
    }

    VdbParamList paramsList = new VdbParamList();
    // NumberTemplates has one placeholder, the database link.
    paramsList.addItem(m_backendDatabase);
    VdbStatement stmt = null;

    try {
      // Only the first column of the first row is used. An empty result, a lost connection or an
      // SQL error all fall through to 0. The statement is closed in every case, and close errors
      // are ignored.
      stmt = createStatement(m_sqlList.getSQLItem("NumberTemplates"), paramsList);
      VdbResultSet rset = executeQuery(stmt);
      if (rset.next()) {
        return rset.getInt(1);
      }
    }
    catch (VdbLostConnectionException lce) {}
    catch (VdbSQLException sqle) {}
    finally {
      if (stmt != null) {
        try { stmt.close(); }
        catch (Exception e) {}
      }
    }
    return 0;
  } // getNumberInstantiatedTemplates

  //------------------------------------------------------------
  // NAME:        initializeGeneral
  //------------------------------------------------------------
  protected void initializeGeneral() throws VboInitFailureException {
    // Read first because the back-end name fills the first placeholder of TemplateInfo. It is read
    // again on every call, even when already set.
    readBackendDatabase();

    VdbParamList paramsList = new VdbParamList();
    paramsList.addItem(m_backendDatabase);
    // Parameters follow the placeholder order: the database link first, then the template name.
    paramsList.addItem(m_current.name);

    readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), paramsList);
  } // initializeGeneral

  //------------------------------------------------------------
  // NAME:        processGeneralResults
  //------------------------------------------------------------
  protected void processGeneralResults(VdbResultSet rset)
    throws  VdbLostConnectionException,
            VdbSQLException
  {
    // Columns 1 to 3 follow the select order of TemplateInfo: owner, template_comment,
    // refresh_group_name.
    m_current.owner = rset.getString(1);
    m_current.comment = rset.getString(2);
    m_refreshGroup = rset.getString(3);
  } // processGeneralResults

  //------------------------------------------------------------
  // NAME:        readBackendDatabase
  //------------------------------------------------------------
  private void readBackendDatabase() throws VboInitFailureException {
    VdbAutoCommitSession con = getSession();
    String sql = m_sqlList.getSQLItem("Backend").getStatement();
    VdbCallableStatement vdbCallStmt = null;

    try {
      vdbCallStmt = con.createCallableStatement(sql);
      // The Backend block has a single bind, an OUT VARCHAR, which is read back as parameter 1
      // after execution.
      vdbCallStmt.registerOutParameter(java.sql.Types.VARCHAR);
      con.executeQuery(vdbCallStmt);

      m_backendDatabase = vdbCallStmt.getString(1);
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("executePLSQL(): VdbSQLException: " + sqle.reason);
      String m_message = "";
      if (sqle.reason != null && sqle.reason.length() >= 1)
      {
        m_message += sqle.reason;
      }
      else
      {
        m_message += m_msgBundle.getMessage("2003", false);
      }

      // Both failure kinds become VboInitFailureException with the SQL text as argument. The
      // finally block still closes the statement and ignores any close error.
      throw new VboInitFailureException(sqle.oracleError, sqle.reason, new java.lang.String[] {sql});
    }
    catch (VdbLostConnectionException lce) {
      throw new VboInitFailureException(lce.oracleError, lce.reason, new java.lang.String[] {sql});
    }
    finally {
      try {
        if (vdbCallStmt != null) {
          vdbCallStmt.close();
        }
      }
      catch (VdbLostConnectionException e) { }
      catch (VdbSQLException e)            { }
    }
  } // readBackendDatabase

  //------------------------------------------------------------
  // NAME:        initializeObjects
  //------------------------------------------------------------
  protected void initializeObjects() throws VboInitFailureException {
    VdbParamList paramsList = new VdbParamList();
    // m_backendDatabase is not read here, so this relies on an earlier readBackendDatabase, such
    // as the one initializeGeneral performs. The parameters are the link first, then the template
    // name.
    paramsList.addItem(m_backendDatabase);
    paramsList.addItem(m_current.name);

    buildObjectList(m_sqlList.getSQLItem("ObjectList"), paramsList);
  } // initializeObjects

  //------------------------------------------------------------
  // NAME:        getGeneralInfo
  //------------------------------------------------------------
  public InstantiatedIasTemplateInfo getGeneralInfo()
    throws  VboInsufficientInitException,
            VbolTemplateMethodFailedException
  {
    try {
      // checkInit(1) must pass before the cached fields are returned. VboInsufficientInitException
      // is rethrown unchanged, and any other throwable is printed and wrapped with its toString
      // text.
      checkInit(1);

      // Combines comment and owner from the current attributes with the refresh group and back end
      // read during initialization.
      return new InstantiatedIasTemplateInfo(m_current.comment, m_current.owner, m_refreshGroup, m_backendDatabase);
    }
    catch (VboInsufficientInitException e) {
      throw e;
    }
    catch (Throwable t) {
      t.printStackTrace();
      throw new VbolTemplateMethodFailedException(t.toString());
    }
  } // getGeneralInfo

  //------------------------------------------------------------
  // NAME:        refresh
  //------------------------------------------------------------
  public void refresh()
    throws  VboInitFailureException,
            VboInsufficientInitException,
            VbolTemplateMethodFailedException
  {
    try {
      checkInit(1);

      VdbParamList paramsList = new VdbParamList();
      // Owner and refresh group fill the quoted name in that order. For example, owner A and group
      // RG give name => '"A"."RG"'.
      paramsList.addItem(m_current.owner);
      paramsList.addItem(m_refreshGroup);

      executePLSQL(m_sqlList.getSQLItem("Refresh").doSubs(paramsList));
    }
    catch (VdbLostConnectionException lce) {
      // A lost connection becomes VboInitFailureException with message 2000, and an SQL error
      // becomes one with the statement text. The init-check exception passes through unchanged,
      // and anything else goes to throwMethodFailed.
      throw new VboInitFailureException(
        lce.oracleError,
        lce.reason,
        new String[] {
          m_msgBundle.getMessage("2000", false),
        }
      );
    }
    catch (VdbSQLException sqle) {
      throw new VboInitFailureException(
        sqle.oracleError,
        sqle.reason,
        new String[] {sqle.sqlStmt}
      );
    }
    catch (VboInsufficientInitException e) {
      throw e;
    }
    catch (Throwable t) {
      throwMethodFailed(t);
    }
  } // refresh

} // class
