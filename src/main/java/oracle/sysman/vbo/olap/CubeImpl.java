/*
 * Keeps an editable model of an OLAP cube in the database: its general data, its dimension uses,
 * its measures and one aggregation method for each measure and dimension pair. Data is loaded in
 * separate init sections, changed through the public setters, and written back as one generated
 * PL/SQL block plus separate key-constraint DDL. Two CubeAttributes snapshots are kept: m_current
 * is edited, and m_original holds the last loaded or written state. simpleDiff and doSQL compare
 * the two list by list and index by index, so every add or remove is applied to both lists at the
 * same position. Each dimension's aggrList holds one entry per measure, in measureList order. The
 * object also renders a sectioned report of the cube through the base class's table helpers.
 */
package oracle.sysman.vbo.olap;

import java.io.UnsupportedEncodingException;
import java.sql.Types;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * Implements CubeOperations on top of VbosSchemaObjectImpl. The base class supplies the init flags
 * (isInitialized, setInit, checkInit), the creating state, statement creation and execution, and
 * the report helpers used below.
 */
public class CubeImpl extends VbosSchemaObjectImpl implements CubeOperations {
  /**
   * Baseline for change detection. Its dimList and measureList must stay index-aligned with
   * m_current's lists, because the _is*Modified helpers and doSQL pair entries by position. That
   * is why addDimension, removeDimension, addMeasure, deleteMeasure and revert edit both
   * snapshots.
   */
  private CubeAttributes m_original = null;
  /**
   * State the caller edits through the setters. doSQL turns the differences from m_original into
   * SQL, and saveState makes this the new baseline.
   */
  private CubeAttributes m_current = null;
  /**
   * Schema whose dimension names are cached in m_current.dimensionList. getDimensionList
   * re-queries when a different schema is asked for, and a null schema matches a cached null.
   */
  private String m_dimensionListSchema = null;

  /**
   * Cache of FuncParam entries shared by every instance. getFunctionList loads it once, under a
   * lock on CubeImpl.class, and assigns it only when fully built. It is volatile so other threads
   * see the finished list. _isArgRequired, setAggrMethod and createLikeInit read it without
   * loading it, so they rely on getFunctionList or _getFunctionIndex having run first.
   */
  static volatile Vector funcList = null;

  /**
   * Name of the PL/SQL number variable declared in every generated block. _getSetFunction stores
   * each new function usage id in it, then reads it back for add_argument and
   * set_default_aggregation_method.
   */
  private static final String _numVar = "tmp";
  private static final String _defaultFunc = "SUM";

  /**
   * Indexes into the three-element array returned by _parseName for an owner.table.column
   * argument.
   */
  private static final int _OWNER = 0;
  private static final int _TABLE = 1;
  private static final int _COL = 2;

  /**
   * Byte limit that _getDbConsName enforces on generated constraint names.
   */
  private static final int MAX_NAME_LENGTH = 30;
  /**
   * Charset in which a constraint name's length is measured before it is cut.
   */
  private static final String ENCODING = "UTF-8";

  /**
   * Pairs an aggregation Function with the parameter name from the third column of the
   * getFunctionList query. The parameter becomes an InternalAggrInfo's paramName and is later
   * passed to cwm_utility.add_argument.
   */
  class FuncParam {
    Function function;
    String parameter;

    FuncParam(Function f, String p) {
      function = f;
      parameter = p;
    }
  }

  public CubeImpl() {
    // Both snapshots start empty. The init methods and setters fill them later.
    m_original = new CubeAttributes();
    m_current = new CubeAttributes();
    useSimpleDiff(true);
  }

  // Init levels: 1 general, 2 dimensions, 4 measures, 16 aggregation
  protected boolean simpleDiff() {
    // Returns at the first difference found. Only sections whose init flag is set are compared,
    // because an unloaded section has empty lists on both sides. A null current display name or
    // description counts as unchanged here.
    int i;

    if (isInitialized(Cube.GENERAL_INIT)) {
      if (m_current.dName != null &&
          !m_current.dName.equals(m_original.dName))
        return true;

      if (m_current.desc != null &&
          !m_current.desc.equals(m_original.desc))
        return true;
    }

    if (isInitialized(Cube.DIMENSION_INIT)) {
      // A dimension flagged isAdded always counts as a change. Otherwise the entry is compared
      // with m_original at the same index for calculation hierarchy, join key and dependency.
      for (i = 0; i < m_current.dimList.size(); i++) {
        if (((CubeDimensionItem) m_current.dimList.elementAt(i)).isAdded)
          return true;
        if (_isCalHierModified(i))
          return true;
        if (_isJoinKeyModified(i))
          return true;
        if (_isDependencyModified(i))
          return true;
      }
      // a non-empty removedDList means dimension(s) were deleted
      if (m_current.removedDList != null && !m_current.removedDList.isEmpty())
        return true;
    }

    if (isInitialized(Cube.MEASURE_INIT)) {
      for (i = 0; i < m_current.measureList.size(); i++) {
        // Measures are paired by index. addMeasure and deleteMeasure keep m_original.measureList
        // the same length as m_current's.
        CubeMeasureInfo oriMeasure = (CubeMeasureInfo) m_original.measureList
          .elementAt(i);
        CubeMeasureInfo currMeasure = (CubeMeasureInfo) m_current.measureList
          .elementAt(i);

        if (currMeasure.isAdded)
          return true;

        if (!oriMeasure.dName.equals(currMeasure.dName))
          return true;

        // The description test runs both ways, so a null on either side against a non-null counts
        // as a change. For example, an original "" and a current null differ because
        // "".equals(null) is false.
        if (oriMeasure.desc != null && !oriMeasure.desc.equals(currMeasure.desc) ||
            currMeasure.desc != null && !currMeasure.desc.equals(oriMeasure.desc))
          return true;

        // A null column on both sides is equal. A null original against a set current column, or a
        // set original against a different or null current column, is a change.
        if (oriMeasure.sCol == null && currMeasure.sCol != null ||
            oriMeasure.sCol != null && !oriMeasure.sCol.equals(currMeasure.sCol))
          return true;
      }
      // a non-empty removedMList means measure(s) were deleted
      if (m_current.removedMList != null && !m_current.removedMList.isEmpty())
        return true;
    }

    // Each measure and dimension pair is compared, so one changed method anywhere marks the cube
    // modified.
    if (isInitialized(Cube.AGGREGATION_INIT))
      for (i = 0; i < m_current.measureList.size(); i++)
        for (int j = 0; j < m_current.dimList.size(); j++)
          if (_isFunctionModified(i, j))
            return true;

    return false;
  }

  protected void validate() throws VboValidateException {
    String messageId;

    // Checks run in order and the first failure throws. The name is only required while creating,
    // and each later section is checked when creating or when that section is loaded.
    String name = getObjectName();
    if (isCreating() && (name == null || name.length() == 0)) {
      messageId = vboMsgBundle.getMessage("1506", false);
      throw new VboValidateException(0, messageId, new String[0]);
    }

    if (isCreating() || isInitialized(Cube.DIMENSION_INIT)) {
      if (m_current.dimList.isEmpty()) {
        messageId = vboMsgBundle.getMessage("1601", false);
        throw new VboValidateException(0, messageId, new String[0]);
      }
      for (int i = 0; i < m_current.dimList.size(); i++) {
        CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.elementAt(i);

        // Each dimension needs a non-empty fact key and a join level with a non-empty level name.
        // The null tests come first, so the short-circuit reaches joinLevel.level only when
        // joinLevel exists. The message gets the dimension alias.
        if (dimension.info.factKey == null || dimension.info.joinLevel == null ||
            dimension.info.factKey.length == 0 ||
            dimension.info.joinLevel.level.length() == 0) {
          messageId = vboMsgBundle.getMessage("1603", false,
                                              new Object[]{dimension.info.alias});
          throw new VboValidateException(0, messageId, new String[0]);
        }
      }
    }

    if (isCreating() || isInitialized(Cube.MEASURE_INIT)) {
      // check mapping
      if (m_current.measureList.isEmpty()) {
        messageId = vboMsgBundle.getMessage("1602", false);
        throw new VboValidateException(0, messageId, new String[0]);
      }
      for (int i = 0; i < m_current.measureList.size(); i++) {
        CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.elementAt(i);
        // Each measure must be mapped to a fact column. An empty mapping fails just like a null
        // one, and the message names the measure.
        if (measure.sCol == null || measure.sCol.length() == 0) {
          messageId = vboMsgBundle.getMessage("1604", false,
                                              new Object[]{measure.name});
          throw new VboValidateException(0, messageId, new String[0]);
        }
      }
    }

    if (isCreating() || isInitialized(Cube.AGGREGATION_INIT)) {
      for (int i = 0; i < m_current.dimList.size(); i++) {
        CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.elementAt(
            i);
        for (int j = 0; j < m_current.measureList.size(); j++) {
          // aggrList is indexed by measure position j. This needs one entry per measure in every
          // dimension, which initAggregation, addDimension and addMeasure set up.
          InternalAggrInfo iAggr = (InternalAggrInfo) dimension.aggrList.elementAt(j);
          // An empty argument only fails when the chosen function takes one, as decided by
          // _isArgRequired from funcList.
          if (iAggr.aggrInfo.argument.length() == 0 &&
              _isArgRequired(iAggr.aggrInfo.function)) {
            CubeMeasureInfo measure = (CubeMeasureInfo)
                m_current.measureList.elementAt(j);

            messageId = vboMsgBundle.getMessage("1605", false,
                                                new Object[]{
                                                iAggr.aggrInfo.function,
                                                measure.name});
            throw new VboValidateException(
                0, messageId,
                new String[0]);
          }
        }
      }
    }
  }

  private boolean _isArgRequired(String funcName) {
    // Scans funcList for the first function with this exact name. Unknown names return false.
    // funcList must already be loaded.
    FuncParam cfp = null;
    boolean required = false;

    for (int j = 0; j < funcList.size(); j++) {
      cfp = (FuncParam) funcList.elementAt(j);
      if (cfp.function.funcName.equals(funcName)) {
        // -1 means the function takes no argument
        if (cfp.function.argType != -1)
          required = true;
        break;
      }
    }
    return required;
  }

  protected void doSQL(short command) throws VdbSQLException,
    VdbLostConnectionException, VboInsufficientInitException {
    // Builds the change script as two parts. sVect holds fragments of one anonymous PL/SQL block,
    // and dVect holds standalone ALTER statements for key constraints. EXECUTE runs each DDL
    // statement, then the block. SHOW_SQL and DEFINITION store the combined text with the DDL
    // placed first.
    int i;

    String sql, dimSql;
    String dimDecl;
    CubeDimensionItem cid;
    Vector<String> sVect = new Vector<String>();
    Vector<String> dVect = new Vector<String>();

    // dimDecl collects a declare header with one number variable per added dimension.
    // _getAddDimension assigns the result of Add_Dimension to a variable with the same filtered
    // alias name.
    dimDecl = "";
    // Create_Cube is emitted only when both names are non-empty, and it goes first so every later
    // call refers to an existing cube.
    if (isCreating() && getObjectName() != null && getSchemaName() != null &&
        !getObjectName().equals("") && !getSchemaName().equals(""))
      sVect.addElement(_getCreateCube());

    // Display name and description updates apply only to existing cubes. A new cube gets them
    // through Create_Cube.
    if (isInitialized(Cube.GENERAL_INIT) && !isCreating()) {
      if (m_current.dName != null && !m_current.dName.equals(m_original.dName))
        sVect.addElement(_getSetCubeDName());
      if (m_current.desc != null && !m_current.desc.equals(m_original.desc))
        sVect.addElement(_getSetCubeDesc());
    }

    if (isInitialized(Cube.DIMENSION_INIT)) {
      for (i = 0; i < m_current.dimList.size(); i++) {
        cid = (CubeDimensionItem) m_current.dimList.elementAt(i);

        // For an added dimension, the add call is emitted before the hierarchy, join key and
        // dependency calls that need the dimension in the cube. For an existing dimension the
        // tests form an else-if chain, so at most one statement is emitted per dimension per call,
        // in the order hierarchy, join key, dependency.
        if (cid.isAdded) {
          sVect.addElement(_getAddDimension(i));
          if (cid.info.calHierarchy != null && !cid.info.calHierarchy.equals(""))
            sVect.addElement(_getSetCalcHierarchy(i));
          if (cid.info.factKey != null && cid.info.joinLevel != null) {
            // _getCreateKeys must run before _getSetJoinKey. It appends the constraint DDL to
            // dVect and sets dimension.conName, which Map_Cube then receives.
            _getCreateKeys(i, dVect);
            sVect.addElement(_getSetJoinKey(i));
          }
          if (cid.dependent_on_dimAlias != null)
            sVect.addElement(_getSetDependency(i));
          if (dimDecl.equals(""))
            dimDecl = "declare ";
          // For example, an alias "Time Dim" adds "Time_Dim number;" to the header.
          dimDecl += _filter(cid.info.alias) + " number;\n";
        }
        else if (_isCalHierModified(i))
          sVect.addElement(_getSetCalcHierarchy(i));
        else if (_isJoinKeyModified(i)) {
          _getCreateKeys(i, dVect);
          sVect.addElement(_getSetJoinKey(i));
        }
        else if (_isDependencyModified(i))
          sVect.addElement(_getSetDependency(i));
      } // for-loop

      if (m_current.removedDList != null) {
        // Removal calls follow the additions. A removed list that exists but is empty adds an
        // empty fragment.
        sVect.addElement(_getRemoveDimensions());
      }
    }

    if (isInitialized(Cube.MEASURE_INIT)) {
      for (i = 0; i < m_current.measureList.size(); i++) {
        // oriMeasure is only read in the else branch. Measures on a new cube come from addMeasure,
        // initMeasureForCreate or createLikeInit, all of which set isAdded.
        CubeMeasureInfo oriMeasure = null;
        if (!isCreating())
          oriMeasure = (CubeMeasureInfo) m_original.measureList.elementAt(i);
        CubeMeasureInfo currMeasure = (CubeMeasureInfo) m_current.measureList.
            elementAt(i);

        if (currMeasure.isAdded) {
          sVect.addElement(_getAddMeasure(i));
          if (currMeasure.sCol != null)
            sVect.addElement(_getMapMeasureCol(i));
        }
        else {
          // The same three tests as simpleDiff each add their own statement, so one measure can
          // produce up to three updates.
          if (!oriMeasure.dName.equals(currMeasure.dName))
            sVect.addElement(_getSetMeasureDName(i));

          if (oriMeasure.desc != null && !oriMeasure.desc.equals(currMeasure.desc) ||
              currMeasure.desc != null && !currMeasure.desc.equals(oriMeasure.desc))
            sVect.addElement(_getSetMeasureDesc(i));
          if (oriMeasure.sCol == null && currMeasure.sCol != null ||
              oriMeasure.sCol != null && !oriMeasure.sCol.equals(currMeasure.sCol))
            sVect.addElement(_getMapMeasureCol(i));
        }
      }
      // If removedMList != null then measure(s) were deleted
      if (m_current.removedMList != null) {
        sVect.addElement(_getRemoveMeasures());
      }
    }
    // While creating, a set-function call is emitted for every pair, since nothing exists in the
    // database yet.
    if (isInitialized(Cube.AGGREGATION_INIT))
      for (i = 0; i < m_current.measureList.size(); i++)
        for (int j = 0; j < m_current.dimList.size(); j++)
          if (isCreating() || _isFunctionModified(i, j))
            sVect.addElement(_getSetFunction(i, j));
    // Wraps the fragments in a block. For example, an added dimension "Time" gives "declare Time
    // number;\ntmp number;\nbegin\n", then the calls, then "commit;\nend;". The tmp variable is
    // always declared, even when no dimension variable is.
    if (!sVect.isEmpty()) {
      if (dimDecl.equals(""))
        dimDecl = "declare ";
      sVect.insertElementAt(dimDecl +
                            _numVar +
                            " number;\nbegin\n", 0);
      sVect.addElement("commit;\nend;");
    }

    // When any constraint DDL exists, a cwm_utility.set_object_in_error call with four nulls is
    // placed first, so it runs before the ALTER statements.
    if (!dVect.isEmpty())
      dVect.insertElementAt(
          "begin cwm_utility.set_object_in_error(null, null, null, null); end;",
          0);

    dimSql = "";
    // dimSql joins the DDL with newlines, but only for the displayed text. EXECUTE sends each
    // statement on its own.
    for (i = 0; i < dVect.size(); i++) {
      if (i > 0)
        dimSql += "\n";
      dimSql += dVect.elementAt(i);
    }

    sql = "";
    for (i = 0; i < sVect.size(); i++)
      sql += sVect.elementAt(i);

    if (command == EXECUTE) {
      // DDL runs before the block, so Map_Cube in the block can find the foreign key that was just
      // created.
      for (i = 0; i < dVect.size(); i++) {
        executeDDL(dVect.elementAt(i));
      }
      executeDDL(sql);
    }
    else {
      // The displayed text keeps the same order as execution: constraint DDL first, then the
      // block.
      if (dimSql.length() > 0)
        sql = dimSql + "\n" + sql;
      if (command == SHOW_SQL)
        setSQLText(sql);
      if (command == DEFINITION)
        setDefinitionText(sql);
    }
  } // doSQL

  public void updateDataSource(boolean commitOnThisOperation) throws
    VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException {
    // Does nothing unless the object is modified or being created. The order is validate, run the
    // SQL, clear creating, then make the current state the baseline. If any step throws, the later
    // steps are skipped and the in-memory state is left as it was.
    try {
      if (isModified() || isCreating()) {
        validate();
        doSQL(EXECUTE);
        setCreating(false);
        saveState();
      }
    }
    catch (VdbLostConnectionException e) {
      // A lost connection passes the database error and reason through with no extra data.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                             new String[0]);
    }
    catch (VdbSQLException e) {
      // Prefers the formatted description of the object in error. It falls back to the database
      // reason, and the failing statement text is passed as data.
      String reason = _getObjectError();
      if (reason == null)
        reason = e.reason;
      throw new VboDataSourceUpdateException(
          e.oracleError, reason, new String[]{e.sqlStmt});
    }
  }

  private String _getObjectError() {
    // Runs two stored calls: one returns owner, type, object, part and subpart of the object in
    // error, the other the last error description. It composes message 1600 from the description
    // with underscores turned into spaces, the owner, and a dotted object name. Returns null when
    // owner, type or object is missing, or when a database error occurs, which is only traced.
    String oracleError = null;
    String owner = null;
    String type = null;
    String object = null;
    String part = null;
    String subpart = null;
    try {
      VdbAutoCommitSession autoSession = getSession();
      //get the error object name
      VdbCallableStatement cstmt = autoSession.createCallableStatement(CubeSQLList.
          sqlList.getSQLItem("getObjectInError").getStatement());
      cstmt.registerOutParameter(1, Types.VARCHAR);
      cstmt.registerOutParameter(2, Types.VARCHAR);
      cstmt.registerOutParameter(3, Types.VARCHAR);
      cstmt.registerOutParameter(4, Types.VARCHAR);
      cstmt.registerOutParameter(5, Types.VARCHAR);
      autoSession.executeQuery(cstmt);

      // Request error information
      owner = cstmt.getString(1);
      type = cstmt.getString(2);
      object = cstmt.getString(3);
      part = cstmt.getString(4);
      subpart = cstmt.getString(5);
      if (owner == null || type == null || object == null) {
        cstmt.close();
        return oracleError;
      }

      // Empty or null part and subpart are left out. For example, type DIMENSION, object TIME and
      // part L1 give "DIMENSION.TIME.L1".
      String objName = type + "." + object;
      if (part != null && !part.equals("")) {
        objName += ("." + part);
      }
      if (subpart != null && !subpart.equals("")) {
        objName += ("." + subpart);
      }

      cstmt.close();
      cstmt = autoSession.createCallableStatement(CubeSQLList.sqlList.getSQLItem(
          "getLastErrorDesc").getStatement());
      cstmt.registerOutParameter(1, Types.VARCHAR);
      autoSession.executeQuery(cstmt);

      String errorDesc = cstmt.getString(1);
      cstmt.close();

      String messageId = vboMsgBundle.getMessage("1600", false,
                                                 new Object[]{
                                                 errorDesc.replace('_', ' '),
                                                 owner, objName});
      oracleError = messageId;
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " +
                    vlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
    }

    return oracleError;
  }

  // Doubles single quotes so free text can be placed in a PL/SQL string literal
  private String _quote(String s) {
    // For example, O'Brien becomes O''Brien. A null passes through, and Java string concatenation
    // then writes the text null inside the quotes.
    return s == null ? null : s.replace("'", "''");
  }

  private String _getCreateCube() { // create cube only, insert info later
    String dName = "", desc = "";
    // Null name, display name and description are sent as empty literals rather than the text
    // null.
    String name = getObjectName() == null ? "" : getObjectName();

    dName = m_current.dName == null ? "" : m_current.dName;

    desc = m_current.desc == null ? "" : m_current.desc;

    return "CWM_OLAP_CUBE.Create_Cube('" +
        _quote(getSchemaName()) + "', '" + _quote(name) + "', '" +
        _quote(dName) + "', '" +
        _quote(desc) + "');\n";
  }

  private String _getSetCubeDName() {
    return "CWM_OLAP_CUBE.Set_Display_Name('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(m_current.dName) + "');\n";
  }

  private String _getSetCubeDesc() {
    return "CWM_OLAP_CUBE.Set_Description('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(m_current.desc) + "');\n";
  }

  private String _getAddDimension(int i) {
    CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
        elementAt(i);
    // The variable name must match the declare header built in doSQL, so both come from _filter on
    // the same alias.
    String varName = _filter(dimension.info.alias);

    return varName + " := CWM_OLAP_CUBE.Add_Dimension('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(dimension.info.owner) + "', '" + _quote(dimension.info.name) + "', '" +
        _quote(dimension.info.alias) + "');\n";
  }

  private String _getSetCalcHierarchy(int d) {
    CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
        elementAt(d);
    // The hierarchy name comes before the dimension owner, name and alias in this call's argument
    // order.
    return "CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(dimension.info.calHierarchy) + "', '" +
        _quote(dimension.info.owner) + "', '" + _quote(dimension.info.name) + "', '" +
        _quote(dimension.info.alias) + "');\n";
  }

  private String _getCreateKeys(int d, Vector vect) throws VdbSQLException,
      VdbLostConnectionException {
    // Builds up to two ALTER statements and appends them to vect: a UNIQUE constraint on the join
    // level's columns when createUK is set, and a foreign key from the fact key columns to those
    // columns when createFK is set. setJoinKey sets both flags. Returns the last statement built,
    // or "" when neither flag is set. Identifiers are inserted without quoting.
    String result = "";
    CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
        elementAt(d);
    String dimColList = "";
    String factColList = "";
    String uniquekey = "";

    if (dimension.createUK || dimension.createFK) {
      // Joins the join level's columns as "A, B". joinLevel.columns must hold at least one entry.
      dimColList = dimension.info.joinLevel.columns[0];
      for (int j = 1; j < dimension.info.joinLevel.columns.length; j++)
        dimColList += ", " + dimension.info.joinLevel.columns[j];
    }
    if (dimension.createUK) {
      // Name pattern UK_ON_<index><filtered alias>_<first column>_<table>. For example, index 0,
      // alias Time, column DAY_ID and table TIMES give UK_ON_0Time_DAY_ID_TIMES, 24 bytes, which
      // is kept whole.
      uniquekey = "UK_ON_" + d + _filter(dimension.info.alias) + "_" +
          dimension.info.joinLevel.columns[0] + "_" +
          dimension.info.joinLevel.table;

      // A name longer than MAX_NAME_LENGTH bytes is truncated before it is sent
      // to the database.
      uniquekey = _getDbConsName(uniquekey);
      result = "ALTER TABLE " +
          dimension.info.joinLevel.table_owner + "." +
          dimension.info.joinLevel.table +
          " \n\tADD(CONSTRAINT " +
          uniquekey + " UNIQUE(" + dimColList + "))";

      vect.addElement(result);
    }
    if (dimension.createFK) {
      factColList = dimension.info.factKey[0];
      for (int j = 1; j < dimension.info.factKey.length; j++) {
        factColList += ", " + dimension.info.factKey[j];
      }

      // Turns the stored fact type index into the object keyword placed after ALTER.
      String factTableType = VxxTypeConstants.typeIndextoName(m_current.fact.type);

      // Sets conName as a side effect, because _getSetJoinKey reads it next. For example, index 1,
      // alias Prod, key PROD_ID and fact SALES_FACT give FK_ON_1Prod_PROD_ID_SALES_FACT, exactly
      // 30 bytes, which is not cut.
      dimension.conName = "FK_ON_" + d + _filter(dimension.info.alias) + "_" +
          dimension.info.factKey[0] + "_" +
          m_current.fact.factTableName;

      // A name longer than MAX_NAME_LENGTH bytes is truncated before it is sent
      // to the database.
      dimension.conName = _getDbConsName(dimension.conName);
      // RELY DISABLE NOVALIDATE declares the key without enforcing it or checking existing rows,
      // so existing fact rows cannot make the ALTER fail.
      result = "ALTER " + factTableType +
          " " + m_current.fact.factTableOwner + "." +
          m_current.fact.factTableName +
          " \n\tADD CONSTRAINT " + dimension.conName +
          " FOREIGN KEY(" + factColList +
          ") \n\tREFERENCES " +
          dimension.info.joinLevel.table_owner + "." +
          dimension.info.joinLevel.table +
          "(" + dimColList + ") RELY DISABLE NOVALIDATE";

      vect.addElement(result);
    }

    return result;
  }

  // Truncates a constraint name to at most MAX_NAME_LENGTH bytes in ENCODING.
  private String _getDbConsName(String cutName) {
    try {
      // Moves the end back one code point at a time until the UTF-8 encoding fits, so a multibyte
      // character or surrogate pair is never split. A 31-character ASCII name loses one character.
      // A name whose last character is a 3-byte character filling bytes 29 to 31 loses that whole
      // character and ends up 28 bytes long.
      int end = cutName.length();
      while (cutName.substring(0, end).getBytes(ENCODING).length > MAX_NAME_LENGTH)
        end = cutName.offsetByCodePoints(end, -1);
      cutName = cutName.substring(0, end);
    }
    catch (UnsupportedEncodingException uee) {
      // UTF-8 is a charset every Java platform must support, so this branch only returns the name
      // unchanged.
      VxxtTRACE.out("Caught UnsupportedEncodingException. " + uee.getMessage());
      VxxtTRACE.stackTrace();
    }
    return cutName;
  }

  private String _getSetJoinKey(int d) {
    String result = "";
    CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
        elementAt(d);

    // Emits Map_Cube only when the first fact key column and the join level columns exist,
    // otherwise returns "". conName comes from _getCreateKeys, setJoinKey or createLikeInit.
    if (dimension.info.factKey != null && dimension.info.factKey.length > 0 &&
        dimension.info.factKey[0] != null &&
        dimension.info.joinLevel != null &&
        dimension.info.joinLevel.columns != null) {
      String alias = "null";

      // The alias is passed as a quoted literal only when aliasSet is true, which is the case for
      // dimensions added through addDimension or loaded with a stored alias. Otherwise SQL null is
      // sent.
      if (dimension.aliasSet) {
        alias = "'" + _quote(dimension.info.alias) + "'";
      }

      result +=
          "CWM_OLAP_CUBE.Map_Cube('" +
          _quote(getSchemaName()) + "', '" +
          _quote(getObjectName()) + "', '" +
          _quote(m_current.fact.factTableOwner) + "', '" +
          _quote(m_current.fact.factTableName) + "', '" +
          _quote(dimension.conName) + "', '" +
          _quote(dimension.info.joinLevel.level) + "', '" +
          _quote(dimension.info.owner) + "', '" +
          _quote(dimension.info.name) + "', " +
          alias + ");\n";
    }
    return result;
  }

  // It always returns the first constraint it finds
  private String _getConstraintName(int d) throws VdbSQLException,
      VdbLostConnectionException {
    // Looks in two places. First it reuses conName from another entry of the same dimension object
    // that has as many fact key columns and the same first column. Otherwise it runs
    // getConstraintName with the join table and first join column plus the fact table and first
    // fact key column, and takes the first row. factKey must not be null, and the join level needs
    // columns.
    CubeDimensionItem dObj2 = (CubeDimensionItem) m_current.dimList.elementAt(d);

    // An empty key gives null, which setJoinKey reads as no constraint yet.
    if (dObj2.info.factKey.length == 0)
      return null;
    for (int i = 0; i < m_current.dimList.size(); i++) {
      // The entry itself is skipped, because its own conName may be stale after its key changed.
      if (i == d) // don't compare with itself
        continue;
      CubeDimensionItem dObj1 = (CubeDimensionItem) m_current.dimList.
          elementAt(i);
      // Another use of the same dimension can share its constraint when the
      // number of fact key columns is the same. Only the first column name is compared.
      if (dObj2.info.owner.equals(dObj1.info.owner) &&
          dObj2.info.name.equals(dObj1.info.name) &&
          dObj1.conName != null &&
          dObj1.info.factKey.length == dObj2.info.factKey.length &&
          dObj2.info.factKey[0] != null &&
          dObj2.info.factKey[0].equals(dObj1.info.factKey[0])) {

        return dObj1.conName;
      }
    }

    // get the existing constraintName
    VdbParamList params = new VdbParamList();
    DimLevel dl = dObj2.info.joinLevel;
    params.addItem(dl.table_owner);
    params.addItem(dl.table);
    // Only the first column on each side goes into the lookup, so multi-column keys are matched on
    // their leading column alone.
    params.addItem(dl.columns[0]);
    params.addItem(m_current.fact.factTableOwner);
    params.addItem(m_current.fact.factTableName);
    params.addItem(dObj2.info.factKey[0]);

    VdbStatement pStmt = null;
    VdbResultSet rs = null;
    String consName = null;

    pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getConstraintName"),
                            params);
    try {
      rs = executeQuery(pStmt);

      if (rs.next())
        consName = rs.getString(1);
    }
    finally {
      // The statement is closed even when the query throws. The exception then goes on to the
      // caller, which maps it to an init failure.
      pStmt.close();
    }
    return consName;
  }

  private String _getSetDependency(int d) {
    String result = "";
    CubeDimensionItem vDim = (CubeDimensionItem) m_current.dimList.elementAt(d);
    String aliasId;
    String depAliasId;

    // use dimension use_identifier for Set_Dimension_Dependency
    aliasId = vDim.useId > 0 ? Integer.toString(vDim.useId) :
        _filter(vDim.info.alias);
    depAliasId = vDim.depUseId > 0 ? Integer.toString(vDim.depUseId) :
        _filter(vDim.dependent_on_dimAlias);
    // Without a dependency the call passes NULL, which takes the place of the dependent dimension.
    if (vDim.dependent_on_dimAlias == null) {
      result = "CWM_OLAP_CUBE.Set_Dimension_Dependency('" +
          _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', " +
          aliasId + ", NULL" +
          ");\n";
    }
    else {

      result = "CWM_OLAP_CUBE.Set_Dimension_Dependency('" +
          _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', " +
          aliasId + ", " + depAliasId + ");\n";
    }
    return result;
  }

  private String _getRemoveDimensions() {
    CubeDimensionItem cdi;
    String result = "";
    String alias;

    // One Remove_Dimension per recorded dimension, joined into one string. An empty list gives "".
    // The alias is handled as in _getSetJoinKey.
    for (int i = 0; i < m_current.removedDList.size(); i++) {
      cdi = (CubeDimensionItem) m_current.removedDList.elementAt(i);
      alias = "null";

      if (cdi.aliasSet) {
        alias = "'" + _quote(cdi.info.alias) + "'";
      }

      result +=
          "CWM_OLAP_CUBE.Remove_Dimension('" +
          _quote(getSchemaName()) + "', '" +
          _quote(getObjectName()) + "', '" +
          _quote(cdi.info.owner) + "', '" +
          _quote(cdi.info.name) + "', " +
          alias + ");\n";
    }

    return result;
  }

  private String _getAddMeasure(int m) {
    CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.elementAt(
        m);
    // The measure's internal name, display name and description go in one call. Measures built by
    // initMeasureForCreate carry an empty description.
    return "CWM_OLAP_MEASURE.Create_Measure('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(measure.name) + "', '" + _quote(measure.dName) + "', '" +
        _quote(measure.desc) +
        "');\n";
  }

  private String _getSetMeasureDName(int m) {
    CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.elementAt(
        m);
    return "CWM_OLAP_MEASURE.Set_Display_Name('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(measure.name) + "', '" + _quote(measure.dName) + "');\n";
  }

  private String _getSetMeasureDesc(int m) {
    CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.elementAt(
        m);
    return "CWM_OLAP_MEASURE.Set_Description('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(measure.name) + "', '" + _quote(measure.desc) + "');\n";
  }

  private String _getMapMeasureCol(int m) {
    CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.elementAt(
        m);
    // The column is mapped on the cube's current fact table, so the fact owner and name must be
    // set.
    return "CWM_OLAP_MEASURE.Set_Column_Map('" +
        _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
        _quote(measure.name) + "', '" + _quote(m_current.fact.factTableOwner) + "', '" +
        _quote(m_current.fact.factTableName) + "', '" + _quote(measure.sCol) + "');\n";
  }

  private String _getRemoveMeasures() {
    CubeMeasureInfo cmi;
    String result = "";

    // One Drop_Measure per measure loaded from the database and then deleted.
    for (int i = 0; i < m_current.removedMList.size(); i++) {
      cmi = (CubeMeasureInfo) m_current.removedMList.elementAt(i);
      result += "CWM_OLAP_MEASURE.Drop_Measure('" +
          _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
          _quote(cmi.name) + "');\n";
    }

    return result;
  }

  private String _getSetFunction(int m, int d) throws VdbSQLException,
      VdbLostConnectionException {
    // Builds up to four statements in a fixed order. If the pair had a usage (funcUseId is not -1)
    // it is dropped. A new usage is created with its id stored in tmp, the column argument is
    // attached to that usage, and the default method is set using tmp. add_argument and
    // set_default_aggregation_method read tmp, so they must follow create_function_usage. An empty
    // function name emits only the drop.
    String dropUsage = "", funcUsage = "", addArg = "", setFunc = "";
    String[] parts;
    String function;
    AggrInfo ai;

    CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
        elementAt(d);
    InternalAggrInfo iAggr = (InternalAggrInfo) dimension.aggrList.elementAt(m);
    ai = iAggr.aggrInfo;
    if (iAggr.funcUseId != -1) {
      // The boxed id is concatenated as decimal text, for example drop_function_usage(42).
      dropUsage = "cwm_utility.drop_function_usage(" + new Integer(iAggr.
          funcUseId) + ");\n";
    }
    if (ai.function.length() > 0) {
      function = ai.function;
      String argument = ai.argument;
      String parameter = iAggr.paramName;
      CubeMeasureInfo measure = (CubeMeasureInfo) m_current.measureList.
          elementAt(m);
      dimension = (CubeDimensionItem) m_current.dimList.elementAt(d);
      funcUsage = _numVar + ":= cwm_utility.create_function_usage('" +
          _quote(function) + "');\n";
      // The dimension alias is passed only when aliasSet. Otherwise SQL null is passed in that
      // position.
      String level = "null";

      if (dimension.aliasSet) {
        level = "'" + _quote(dimension.info.alias) + "'";
      }

      setFunc = "cwm_olap_measure.set_default_aggregation_method('" +
          _quote(getSchemaName()) + "', '" + _quote(getObjectName()) + "', '" +
          _quote(measure.name) + "', " + _numVar + ", '" +
          _quote(dimension.info.owner) + "', '" + _quote(dimension.info.name) + "', " +
          level + ");\n";

      // An argument is attached only when the pair has a parameter name and a non-empty argument.
      // Pairs loaded by initAggregation have no parameter name until setAggrMethod or
      // createLikeInit sets one.
      if (parameter != null && argument.length() > 0) {
        // argument has the form owner.table.column
        parts = _parseName(argument);
        addArg = "cwm_utility.add_argument(" + _numVar + ", '" +
            _quote(parameter) +
            "', 'COLUMN', '" +
            _quote(parts[_OWNER]) + "', '" + _quote(parts[_TABLE]) +
            "', '" + _quote(parts[_COL]) + "');\n";
      }
    }
    return dropUsage + funcUsage + addArg + setFunc;
  }

  // makes an alias usable as a PL/SQL variable name
  private String _filter(String s) {
    // Each character that is not a letter, digit, underscore, $ or # becomes an underscore, and
    // the length stays the same. For example, "Time-Dim 2" becomes "Time_Dim_2".
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' ?
                c : '_');
    }
    return sb.toString();
  }

  private String[] _parseName(String arg) {
    String[] result = new String[3];
    // Splits at the first dot and at the next dot after it. "O.T.C" gives O, T and C, while
    // "O.T.C.X" leaves "C.X" as the column. The text needs at least two dots, otherwise substring
    // throws StringIndexOutOfBoundsException.
    int c1 = arg.indexOf('.');
    result[_OWNER] = arg.substring(0, c1);
    String rest = arg.substring(c1 +
                                1);
    int c2 = rest.indexOf('.');
    result[_COL] = rest.substring(c2 + 1);
    result[_TABLE] = rest.substring(0, c2);
    return result;
  }

  private boolean _isCalHierModified(int i) {
    boolean found = false;
    // Compares by index with m_original. A null original entry means no change. Null against ""
    // counts as a change, since only one side is null.
    CubeDimensionItem cid = (CubeDimensionItem) m_current.dimList.elementAt(i);
    CubeDimensionItem oid = (CubeDimensionItem) m_original.dimList.elementAt(
        i);

    if (oid == null)
      return found;

    if (oid.info.calHierarchy != null) {
      if (!oid.info.calHierarchy.equals(cid.info.calHierarchy))
        found = true;
    }
    else {
      if (cid.info.calHierarchy != null)
        found = true;
    }
    return found;
  }

  private boolean _isJoinKeyModified(int i) {
    // If the original had both a key and a join level, a different level name is a change.
    // Otherwise the keys are compared element by element; for example, original [A, B] against
    // current [A, C] differs at position 1. A length mismatch sets found first, so the loop never
    // reads past the shorter array. If the original had no join, the current having both key and
    // level is a change.
    boolean found = false;
    CubeDimensionItem cid = (CubeDimensionItem) m_current.dimList.elementAt(i);
    CubeDimensionItem oid = (CubeDimensionItem) m_original.dimList.elementAt(
        i);

    if (oid == null)
      return found;

    if (oid.info.factKey != null && oid.info.joinLevel != null) {
      if (!oid.info.joinLevel.level.equals(cid.info.joinLevel.level)) {
        found = true;
      }
      else {
        int length = oid.info.factKey.length;
        if (cid.info.factKey == null || cid.info.factKey.length != length)
          found = true;
        for (int j = 0; j < length && !found; j++) {
          if (!oid.info.factKey[j].equals(cid.info.factKey[j])) {
            found = true;
          }
        }
      }
    }
    else {
      if (cid.info.factKey != null && cid.info.joinLevel != null)
        found = true;
    }
    return found;
  }

  private boolean _isDependencyModified(int i) {
    // Null on both sides is equal, and a null on one side only is a change.
    boolean found = false;
    CubeDimensionItem cid = (CubeDimensionItem) m_current.dimList.elementAt(i);
    CubeDimensionItem oid = (CubeDimensionItem) m_original.dimList.elementAt(
        i);

    if (oid == null)
      return found;

    if (oid.dependent_on_dimAlias != null) {
      if (!oid.dependent_on_dimAlias.equals(cid.dependent_on_dimAlias))
        found = true;
    }
    else if (cid.dependent_on_dimAlias != null)
      found = true;
    return found;
  }

  private InternalAggrInfo _searchAggrList(Vector aggrList, String measureName) {
    InternalAggrInfo iAggr;

    // Linear search by measure name. Null inputs or no match give null.
    if (aggrList == null || measureName == null)
      return null;

    for (int i = 0; i < aggrList.size(); i++) {
      iAggr = (InternalAggrInfo) aggrList.elementAt(i);
      if (iAggr != null && measureName.equals(iAggr.measureName))
        return iAggr;
    }
    return null;
  }

  private boolean _isFunctionModified(int m, int d) {
    // Compares measure m on dimension d. The original entry is taken at the same index, or, if its
    // measure name differs because the order changed, searched by name. A missing original
    // dimension or a list too short means not modified. A name missing from the original list
    // counts as modified.
    boolean found = false;
    CubeDimensionItem cid =
        (CubeDimensionItem) m_current.dimList.elementAt(d);
    CubeDimensionItem oid =
        (CubeDimensionItem) m_original.dimList.elementAt(d);

    if (oid == null || oid.aggrList == null || oid.aggrList.size() <= m)
      return found;

    InternalAggrInfo iaInfo = (InternalAggrInfo) cid.aggrList.elementAt(m);
    InternalAggrInfo ioinfo = (InternalAggrInfo) oid.aggrList.elementAt(m);
    // if measure order has changed, we have to look in whole list
    if (ioinfo == null || ioinfo.measureName == null ||
        !ioinfo.measureName.equals(iaInfo.measureName))
      ioinfo = _searchAggrList(oid.aggrList, iaInfo.measureName);
    if (ioinfo == null) // if measure cannot be found
      return true;
    AggrInfo oinfo = ioinfo.aggrInfo;
    AggrInfo ainfo = iaInfo.aggrInfo;
    // Function and argument are compared as strings. initAggregation and saveSelectiveState never
    // leave either null, and an empty argument is "".
    if (!ainfo.function.equals(oinfo.function) ||
        !ainfo.argument.equals(oinfo.argument))
      found = true;
    return found;
  }

  //VBO interface
  public VboObject getTieObject() {
    // A new _tie_Cube wraps this object on every call.
    return new _tie_Cube(this);
  }

  protected VboAttributesObject getCurrent() {
    return m_current;
  }

  protected VboAttributesObject getOriginal() {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attributes) {
    // The cast means only CubeAttributes may be passed. Any other type throws ClassCastException.
    m_current = (CubeAttributes) attributes;
  }

  protected void setOriginal(VboAttributesObject attributes) {
    m_original = (CubeAttributes) attributes;
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    // Runs the dropCube statement for this schema and name. Errors are mapped the same way as in
    // updateDataSource, and the in-memory state is not changed.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try {
      executeDDL(CubeSQLList.sqlList.getSQLItem("dropCube"), params);
    }
    catch (VdbLostConnectionException e) {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                             new String[0]);
    }
    catch (VdbSQLException e) {
      String reason = _getObjectError();
      if (reason == null)
        reason = e.reason;
      throw new VboDataSourceUpdateException(
          e.oracleError, reason, new String[]{e.sqlStmt});
    }
  }

  public String getRemoveWarning() {
    // Message 8002 with the cube name filled in.
    return vboMsgBundle.getMessage("8002", false,
                                   new Object[]{getObjectName()});
  }

  // Init bits: 1 general, 2 dimensions, 4 measures, 16 aggregation
  protected void initFromDataSource(int init) throws VboInitFailureException {
    // Each set bit loads one section, always in the order general, dimensions, measures,
    // aggregation. generateReport passes -1, which sets every bit.
    if ((init & Cube.GENERAL_INIT) > 0) {
      initGeneral();
    }
    if ((init & Cube.DIMENSION_INIT) > 0) {
      initDimension();
    }
    if ((init & Cube.MEASURE_INIT) > 0) {
      initMeasure();
    }
    if ((init & Cube.AGGREGATION_INIT) > 0) {
      initAggregation();
    }
  }

  protected void createLikeInit() throws VboInitFailureException {
    // After the base class's own step, this prepares a copied cube to be written as new. Every
    // dimension and measure is flagged isAdded so doSQL emits full add statements. Missing
    // constraint names are looked up. Usage ids are reset so no drop is emitted, and parameter
    // names are filled from funcList.
    super.createLikeInit();

    int i, j;

    int dLen = m_current.dimList.size();
    int mLen = m_current.measureList.size();

    for (i = 0; i < dLen; i++) {
      CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(i);
      dim.isAdded = true;

      // An existing constraint name is reused so Map_Cube can point at the key already on the fact
      // table.
      if (dim.conName == null) {
        try {
          dim.conName = _getConstraintName(i);
        }
        catch (VdbLostConnectionException e) {
          VxxtTRACE.out(
              "Failed to get constraint name. Caught VdbLostConnectionException. " +
              e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(
              0,
              vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
        catch (VdbSQLException e) {
          VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " +
                        e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(
              0,
              vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
        }
      }
      if (dim.aggrList != null) {
        for (j = 0; j < dim.aggrList.size(); j++) {
          InternalAggrInfo iAggr = (InternalAggrInfo) dim.aggrList.elementAt(j);
          // -1 stops _getSetFunction from dropping a usage that belongs to the source cube.
          iAggr.funcUseId = -1;
          if (iAggr.aggrInfo != null && iAggr.aggrInfo.argument != null &&
              iAggr.aggrInfo.argument.length() > 0) {
            // The function must be in funcList. For an unknown name _getFunctionIndex gives -1,
            // and elementAt(-1) then throws ArrayIndexOutOfBoundsException.
            int index = _getFunctionIndex(iAggr.aggrInfo.function);
            FuncParam cfp = (FuncParam) funcList.elementAt(index);
            iAggr.paramName = cfp.parameter;
          }
        }
      }
      // A zero id makes _getSetDependency use filtered aliases, which are the variables assigned
      // by Add_Dimension in the new block.
      dim.useId = 0;
      dim.depUseId = 0;
    }

    for (i = 0; i < mLen; i++) {
      CubeMeasureInfo m = (CubeMeasureInfo) m_current.measureList.elementAt(i);
      m.isAdded = true;
    }
  }

  protected void initGeneral() throws VboInitFailureException {
    // Reads one row: display name, fact owner, fact name, an invalid flag, description and fact
    // object type. With no row, the fields keep their previous values. An invalid cube is then
    // rebuilt, and if it stays invalid, or the rebuild raises a database error, _validateCube
    // collects the causes.
    VdbParamList params = new VdbParamList();
    VdbStatement pStmt = null;
    VdbResultSet rs;

    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try {
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeGenInfo"),
                              params);
      rs = executeQuery(pStmt);
      String str = null;
      if (rs.next()) {
        m_current.dName = rs.getString(1) == null ? "" : rs.getString(1);
        // map the fact table type name to its type index
        int index = -1;
        str = rs.getString(6);
        if (str != null) {
          if (str.equals("TABLE")) {
            index = 13;
          }
          if (str.equals("VIEW")) {
            index = 17;
          }
        }
        m_current.fact = new FactTable(index,
                                       rs.getString(2),
                                       rs.getString(3));
        m_current.b_valid = !rs.getString(4).equals("Y"); // Y means invalid
        // Null display name and description become "" so later comparisons and copies do not meet
        // null.
        m_current.desc = rs.getString(5) == null ? "" : rs.getString(5);
      }
      pStmt.close();
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize general information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to initialize general information. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
    if (m_current.b_valid == false) {
      /* The cube may become valid after last invalidity cause has been fixed. */
      try {
        VdbAutoCommitSession autoSession = getSession();
        VdbCallableStatement rebuildStmt = autoSession.createCallableStatement(
            CubeSQLList.sqlList.getSQLItem("rebuildCube").getStatement());
        // The schema and cube name are bound to the rebuild call, and the first out parameter
        // returns the same Y/N invalid flag as the query.
        rebuildStmt.bindParameter(getSchemaName());
        rebuildStmt.bindParameter(getObjectName());
        rebuildStmt.registerOutParameter(1, Types.VARCHAR);
        autoSession.executeQuery(rebuildStmt);
        m_current.b_valid = !rebuildStmt.getString(1).equals("Y"); // Y means invalid
        rebuildStmt.close();
        // Validate the cube again to collect the invalidity causes.
        if (m_current.b_valid == false) {
          _validateCube();
        }
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to initialize general information. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);
      }
      catch (VdbSQLException vse) {
        // If rebuilding fails, validate the cube to see what's wrong.
        m_current.b_valid = false;
        // The cube stays marked invalid, and the causes are gathered instead of reporting the
        // rebuild error.
        _validateCube();
      }
    } // End of m_current.b_valid == false
    // General info is marked loaded only after validity and causes are settled.
    setInit(Cube.GENERAL_INIT);
  }

  private void _validateCube() throws VboInitFailureException {
    // Runs validateCube, then calls getNextValidateError repeatedly, once per cause, until its
    // first out value is N. Each cause gives owner, name and an integer cause id. invalidityCauses
    // is replaced with a fresh vector on each run.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try {
      // The schema and cube name are applied to this statement's text through doSubs rather than
      // bound as parameters.
      String sqlString = CubeSQLList.sqlList.getSQLItem("validateCube").doSubs(
          params);
      VdbAutoCommitSession autoSession = getSession();
      VdbCallableStatement valObjStmt = autoSession.createCallableStatement(
          sqlString);
      autoSession.executeQuery(valObjStmt);
      valObjStmt.close();

      VdbCallableStatement cs = autoSession.createCallableStatement(
          CubeSQLList.sqlList.getSQLItem("getNextValidateError").getStatement());
      cs.registerOutParameter(1, Types.VARCHAR);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.VARCHAR);
      cs.registerOutParameter(4, Types.INTEGER);

      m_current.invalidityCauses = new Vector<Invalidity>();
      do {
        autoSession.executeQuery(cs);
        // Any first value other than N means another cause follows.
        if (cs.getString(1).equals("N")) {
          cs.close();
          break;
        }
        String owner = cs.getString(2);
        String name = cs.getString(3);
        int causeId = cs.getInt(4);

        Invalidity invalidity = new Invalidity(causeId, owner, name);
        m_current.invalidityCauses.addElement(invalidity);
      }
      while (true);
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize general information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to initialize general information. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
    setInit(Cube.GENERAL_INIT);
  }

  private int _getCauseId(String name) {
    // Maps the five cause names to 0 through 4. Any other name gives -1.
    int causeId = -1;

    if (name.equals("CUBE_HAS_NO_DIMENSIONS")) {
      causeId = 0;
    }
    else
    if (name.equals("CUBE_HAS_NO_MEASURES")) {
      causeId = 1;
    }
    else
    if (name.equals("CUBE_HAS_INVALID_DIMENSION")) {
      causeId = 2;
    }
    else
    if (name.equals("CUBE_HAS_INVALID_MEASURE_MAPPING")) {
      causeId = 3;
    }
    else
    if (name.equals("CUBE_HAS_INVALID_FACT_DIM_MAPPING")) {
      causeId = 4;
    }

    return causeId;
  }

  // There could be multiple dimension with a same name. So ALIAS has to
  // be used to identify a dimension in the cube. (Use owner and name to
  // instantiate a dimension for the cube object. If the dimension alias select
  // stmts return NULL, the dimension name is used as a default alias.)
  protected void initDimension() throws VboInitFailureException {
    // Loads the dimension uses, then runs five more queries: hierarchies, levels, leaf levels,
    // fact key columns and dimension columns. Each later query is walked alongside dimList with
    // the cursor dim_i, so its rows must be grouped by dimension and come in dimList order. A
    // row's dimension is column 1, or column 2 when that is null.
    VdbParamList params = new VdbParamList();
    VdbStatement pStmt = null;
    VdbResultSet rs;

    // Every statement gets the same four values: schema, cube, schema, cube.
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    DimLevel level = null;

    try {
      CubeDimensionItem dim = null;

      // Cleared first so a reload does not append duplicates.
      if (!m_current.dimList.isEmpty())
        m_current.dimList.removeAllElements();

      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeDimInfo"),
                              params);
      rs = executeQuery(pStmt);
      while (rs.next()) {
        dim = new CubeDimensionItem();
        dim.info = new CubeDimensionInfo();
        dim.info.name = rs.getString(1);
        // no alias, use name as alias
        dim.info.alias = rs.getString(2) == null ? rs.getString(1) :
            rs.getString(2);
        // Records whether the alias was stored in the database. This decides whether Map_Cube,
        // Remove_Dimension and set_default_aggregation_method get the alias or SQL null.
        dim.aliasSet = rs.getString(2) == null ? false : true;
        dim.info.calHierarchy = rs.getString(3);
        dim.info.owner = rs.getString(4);
        // The dependency alias comes from column 6, falling back to column 5.
        dim.dependent_on_dimAlias =
            rs.getString(6) == null ? rs.getString(5) : rs.getString(6);
        dim.useId = rs.getInt(7);
        dim.depUseId = rs.getInt(8);
        dim.isAdded = false;

        m_current.dimList.addElement(dim);
      }
      pStmt.close();
      if (m_current.dimList.isEmpty()) {
        // With no dimensions the section is marked loaded at once. The later walks would otherwise
        // read element 0 of an empty list.
        setInit(Cube.DIMENSION_INIT);
        return;
      }

      // assumes the queries return rows in the order of dimList
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimHierarchies"),
                              params);
      rs = executeQuery(pStmt);
      Vector vect = new Vector();
      int dim_i = 0;
      String dim_name;
      int s;
      dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);

      while (rs.next()) {
        dim_name = (rs.getString(1) == null) ? rs.getString(2) : rs.getString(
            1);
        // A name that differs from the current dimension first stores the values collected so far,
        // then advances the cursor. For example, with dimList [A, B, C] and rows A:h1, A:h2, C:h3,
        // A gets [h1, h2], B is passed over with nothing stored, and C gets [h3] after the loop.
        while (!dim_name.equals(dim.info.alias)) { // start a new dimension
          s = vect.size();
          if (s > 0) {
            dim.info.hierarchies = new String[s];
            vect.copyInto(dim.info.hierarchies);
            vect.removeAllElements();
          }
          dim_i++;
          if (dim_i >= m_current.dimList.size())
            break;

          dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
        }

        // Once the cursor passes the last dimension, the remaining rows are ignored.
        if (dim_i >= m_current.dimList.size())
          break;
        vect.addElement(rs.getString(3));
      }

      // The last dimension is stored here, since no later row triggers it.
      s = vect.size();
      if (s > 0) {
        dim.info.hierarchies = new String[s];
        vect.copyInto(dim.info.hierarchies);
      }
      pStmt.close();

      // now do the same for levels
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimLevels"),
                              params);
      rs = executeQuery(pStmt);
      Vector vect2 = new Vector();

      level = new DimLevel();
      dim_i = 0;
      dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);

      while (rs.next()) {
        dim_name = (rs.getString(1) == null) ? rs.getString(2) : rs.getString(
            1);
        while (!dim_name.equals(dim.info.alias)) { // start a new dimension
          int levelCount = vect2.size();
          if (levelCount > 0) {
            dim.info.levels = new DimLevel[levelCount];
            vect2.copyInto(dim.info.levels);
            vect2.removeAllElements();
          }

          dim_i++;
          if (dim_i >= m_current.dimList.size())
            break;

          dim =
              (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
        }

        if (dim_i >= m_current.dimList.size())
          break;

        // A new level starts when the level name changes, or at the first level of a new
        // dimension, when vect2 has just been emptied. The pending columns always belong to the
        // last level created, even when that level already sits in the previous dimension's array,
        // so storing them here still fills it.
        if (!rs.getString(3).equals(level.level) || vect2.isEmpty()) {
          // this triggers a new DimLevel
          int columnCount = vect.size();
          if (columnCount > 0) {
            level.columns = new String[columnCount];
            vect.copyInto(level.columns);
            vect.removeAllElements();
          }

          level =
              new DimLevel(rs.getString(3), rs.getString(4), rs.getString(5),
                           null, false);
          vect2.addElement(level);
        }

        // Each row adds one column name to the level being built.
        vect.addElement(rs.getString(6));
      }

      // The last level's columns and the last dimension's levels are stored after the loop.
      s = vect.size();
      if (s > 0) {
        level.columns = new String[s];
        vect.copyInto(level.columns);
      }

      // Finish code
      s = vect2.size();
      if (s > 0) {
        dim.info.levels = new DimLevel[s];
        vect2.copyInto(dim.info.levels);
      }
      pStmt.close();

      // get Leaf level
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimLeafLevels"),
                              params);
      rs = executeQuery(pStmt);
      dim_i = 0;
      dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);

      while (rs.next()) {
        dim_name = (rs.getString(1) == null) ? rs.getString(2) : rs.getString(
            1);
        while (!dim_name.equals(dim.info.alias)) { // start a new dimension
          dim_i++;
          if (dim_i >= m_current.dimList.size())
            break;

          dim =
              (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
        }

        if (dim_i >= m_current.dimList.size())
          break;

        // Each level of the current dimension whose name equals the leaf name is flagged as a
        // leaf. The dimension must already have its levels.
        String leaf = rs.getString(3);
        DimLevel levels2[] = dim.info.levels;

        for (int i = 0; i < levels2.length; i++) {
          if (leaf.equals(levels2[i].level)) {
            // found the leaf level
            levels2[i].leaf = true;
          }
        }
      }
      pStmt.close();

      // Fact Key
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFactKeyColumns"),
                              params);
      rs = executeQuery(pStmt);
      Vector keys = new Vector();
      dim_i = 0;
      dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);

      while (rs.next()) {
        dim_name = (rs.getString(1) == null) ? rs.getString(2) : rs.getString(
            1);
        while (!dim_name.equals(dim.info.alias)) { // start a new dimension
          int keyCount = keys.size();
          if (keyCount > 0) {
            dim.info.factKey = new String[keyCount];
            keys.copyInto(dim.info.factKey);
            keys.removeAllElements();
          }

          dim_i++;
          if (dim_i >= m_current.dimList.size())
            break;

          dim =
              (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
          // The join level is resolved when the cursor reaches a dimension, using that row's
          // column 5. _findLevel gives null if the name is not among the loaded levels.
          dim.info.joinLevel = _findLevel(dim_i, rs.getString(5));
        }

        if (dim_i >= m_current.dimList.size())
          break;

        keys.addElement(rs.getString(3));
        // Dimension 0 is never reached by advancing the cursor, so its join level is resolved from
        // its own rows.
        if (dim_i == 0)
          dim.info.joinLevel = _findLevel(dim_i, rs.getString(5));
      }

      s = keys.size();
      if (s > 0) {
        dim.info.factKey = new String[s];
        keys.copyInto(dim.info.factKey);
      }
      pStmt.close();

      // ColumnNameList
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimColumns"),
                              params);
      rs = executeQuery(pStmt);
      dim_i = 0;
      dim = (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
      // Each dimension the cursor reaches gets a fresh vector. Dimensions passed over keep their
      // previous dimCols.
      dim.dimCols = new Vector();

      while (rs.next()) {
        dim_name = (rs.getString(1) == null) ? rs.getString(2) : rs.getString(
            1);
        while (!dim_name.equals(dim.info.alias)) { // start a new dimension
          dim_i++;
          if (dim_i >= m_current.dimList.size())
            break;
          dim =
              (CubeDimensionItem) m_current.dimList.elementAt(dim_i);
          dim.dimCols = new Vector();
        }
        if (dim_i >= m_current.dimList.size())
          break;
        // Columns 3, 4 and 5 are joined with dots into one entry.
        String strCol = rs.getString(3) + "." +
            rs.getString(4) + "." +
            rs.getString(5);
        dim.dimCols.addElement(strCol);
      }
      pStmt.close();
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize dimension information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to initialize dimension information. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
    // The list is sorted only after all per-dimension data is attached, so indexes given to the
    // setters refer to the sorted order.
    sortDimList();
    setInit(Cube.DIMENSION_INIT);
  }

  private DimLevel _findLevel(int index, String name) {
    // Linear search by level name in the dimension at this index. Missing levels or no match give
    // null.
    CubeDimensionItem dim =
        (CubeDimensionItem) m_current.dimList.elementAt(index);
    int len = 0;
    DimLevel level = null;

    if (dim.info.levels != null)
      len = dim.info.levels.length;
    for (int i = 0; i < len; i++) {
      DimLevel level2 = dim.info.levels[i];
      if (level2.level.equals(name)) {
        level = level2;
        break;
      }
    }

    return level;
  }

  protected void initMeasure() throws VboInitFailureException {
    // Replaces measureList from getCubeMeasureInfo. Null text columns become "" so
    // saveSelectiveState's new String copies and the equals tests in simpleDiff and doSQL always
    // get values. Loaded measures are not flagged as added.
    VdbParamList params = new VdbParamList();
    VdbStatement pStmt = null;
    VdbResultSet rs;

    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try {
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeMeasureInfo"),
                              params);
      rs = executeQuery(pStmt);
      if (!m_current.measureList.isEmpty())
        m_current.measureList.removeAllElements();

      while (rs.next()) {
        CubeMeasureInfo info = new CubeMeasureInfo();
        info.name = rs.getString(1);
        info.dName = rs.getString(2) == null ? "" : rs.getString(2);
        info.desc = rs.getString(3) == null ? "" : rs.getString(3);
        info.sCol = rs.getString(4) == null ? "" : rs.getString(4);
        info.dType = rs.getString(5) == null ? "" : rs.getString(5);
        info.isAdded = false;
        m_current.measureList.insertElement(info);
      }
      pStmt.close();
      setInit(Cube.MEASURE_INIT);
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize measure information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to initialize measure information. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
  }

  public void initMeasureForCreate() throws VboInitFailureException {
    // Rebuilds the measures from the fact table. A column becomes a measure when its type text
    // equals VtOlap message 3051 and it is not a fact key of any dimension. addMeasure also gives
    // each new measure a default SUM on every dimension, and may load the aggregation section
    // first.
    if (!m_current.measureList.isEmpty())
      m_current.measureList.removeAllElements();
    String[] cols = getFactColumns();
    // cannot assume getFactColumns is already called
    if (cols != null) {
      String mType = MessageBundle.getMessageBundle("VtOlap").getMessage("3051", false);
      int size = m_current.factColumns.size();
      String colType;
      String colName;
      for (int i = 0; i < size; i++) {
        colType = (String) m_current.factColTypes.elementAt(i);
        colName = (String) m_current.factColumns.elementAt(i);
        if (colType.equals(mType)) {
          if (!_isKeyColumn(colName)) {
            // The column name is used as the measure name and mapped column, and the display name
            // is derived from it.
            String measureName = _getDisplayName(colName);

            addMeasure(new CubeMeasureInfo(colName, measureName, colName,
                                           colType, "", true)); // isAdded = true
          }
        }
      }
    }
  }

  private boolean _isKeyColumn(String colName) {
    // Exact, case-sensitive match against the fact key columns of every dimension. It stops at the
    // first hit.
    boolean found = false;

    int size = m_current.dimList.size();
    for (int i = 0; i < size && !found; i++) {
      CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(i);

      if (dim.info.factKey != null) {
        int length = dim.info.factKey.length;

        for (int j = 0; j < length; j++) {
          if (colName.equals(dim.info.factKey[j])) {
            found = true;
            break;
          }
        }
      }
    }
    return found;
  }

  private String _getDisplayName(String columnName) {
    // Capitalizes the first character and turns underscores into spaces. For example, unit_price
    // becomes "Unit price".
    String measureName = "";
    String startChar = columnName.substring(0, 1).toUpperCase();
    measureName = startChar + columnName.substring(1);
    measureName = measureName.replace('_', ' ');
    return measureName;
  }

  protected void initAggregation() throws VboInitFailureException {
    // Loads and saves any missing section before building the grid, so m_original has matching
    // lists for the index-based comparisons.
    if (!isInitialized(Cube.GENERAL_INIT)) {
      initFromDataSource(1);
      saveSelectiveState(1);
    }
    if (!isInitialized(Cube.DIMENSION_INIT)) {
      initFromDataSource(2);
      saveSelectiveState(2);
    }
    if (!isInitialized(Cube.MEASURE_INIT)) {
      initFromDataSource(4);
      saveSelectiveState(4);
    }

    // With no dimensions or no measures there is no grid to build. The section is marked loaded
    // and the existing aggrLists are left as they are.
    if (m_current.dimList.isEmpty() || m_current.measureList.isEmpty()) {
      setInit(Cube.AGGREGATION_INIT);
      return;
    }

    VdbStatement pStmt = null;
    VdbResultSet rs;
    int j;

    int dLen = m_current.dimList.size();
    int mLen = m_current.measureList.size();

    // Starts each pair with an empty function and argument and usage id -1, in measure order.
    // Pairs with no stored method still have an entry, so aggrList stays aligned with measureList.
    for (int i = 0; i < dLen; i++) {
      CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(i);
      dim.aggrList = new Vector();

      for (j = 0; j < mLen; j++) {
        CubeMeasureInfo m = (CubeMeasureInfo) m_current.measureList.elementAt(
            j);
        AggrInfo aggrInfo = new AggrInfo(new String(),
                                         new String());
        dim.aggrList.addElement(
            new InternalAggrInfo(m.name, aggrInfo, null, -1));
      }
    }

    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try {
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getCubeAggrInfo"),
                              params);
      rs = executeQuery(pStmt);
      // These objects are reused on each row only as search keys for searchDimension and
      // searchMeasure, by alias and by name.
      CubeDimensionItem dim = new CubeDimensionItem();
      dim.info = new CubeDimensionInfo();
      CubeMeasureInfo measure = new CubeMeasureInfo();

      String argument = null;
      InternalAggrInfo iAggr = null;
      while (rs.next()) {
        measure.name = rs.getString(1);
        dim.info.alias =
            (rs.getString(2) != null) ? rs.getString(2) : rs.getString(3);
        int di = m_current.dimList.searchDimension(dim);

        int mi = m_current.measureList.searchMeasure(measure);
        if (di == -1 || mi == -1) { // orphan aggregation info
          continue;
        }

        CubeDimensionItem dimension =
            (CubeDimensionItem) m_current.dimList.elementAt(di);

        if (rs.getString(5) == null) { // null argument
          argument = null;
        }
        else {
          // owner.table.column
          argument = rs.getString(5) + "." +
              rs.getString(6) + "." +
              rs.getString(7);
        }

        AggrInfo aggrInfo = new AggrInfo(rs.getString(4), argument);
        iAggr = new InternalAggrInfo(measure.name,
                                     aggrInfo,
                                     null,
                                     rs.getInt(8));
        if (aggrInfo.argument == null)
          aggrInfo.argument = new String();
        // The row is placed at the measure's index. A later row for the same pair replaces an
        // earlier one.
        dimension.aggrList.setElementAt(iAggr, mi);
      }
      pStmt.close();
      setInit(Cube.AGGREGATION_INIT);
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize aggregation information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to initialize aggregation information. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
  }

  protected void sortDimList() {
    // Sorts only m_current. initDimension calls it before saveSelectiveState copies the list, so
    // both snapshots share the sorted order.
    m_current.dimList.sortWithMask(1);
  }

  protected void sortMeasList() {
    m_current.measureList.sortWithMask(1);
  }

  protected void saveSelectiveState(int init) {
    // Copies the loaded sections from m_current into m_original, one bit at a time. Measures and
    // aggregation entries are rebuilt as new objects, so later edits on current objects do not
    // reach the baseline. new String throws on null, so every copied measure string and
    // aggregation string must be non-null, as initMeasure and initAggregation make sure.
    CubeDimensionItem cube_dim_otemp, cube_dim_ctemp;
    CubeMeasureInfo cube_meas_otemp, cube_meas_ctemp;
    InternalAggrInfo cube_iAggr_otemp, cube_iAggr_ctemp;

    if ((init & Cube.GENERAL_INIT) > 0) {
      m_original.dName = m_current.dName == null ? null :
          new String(m_current.dName);
      // m_current.fact must already be set by initGeneral.
      m_original.fact = new FactTable(m_current.fact.type, m_current.fact.
                                      factTableOwner,
                                      m_current.fact.factTableName);
      m_original.b_valid = m_current.b_valid;
      m_original.desc = m_current.desc == null ? null : new String(m_current.desc);
    }
    if ((init & Cube.DIMENSION_INIT) > 0) {
      m_original.dimList.removeAllElements();
      for (int i = 0; i < m_current.dimList.size(); i++) {
        cube_dim_ctemp =
            (
                CubeDimensionItem) m_current.dimList.elementAt(i);
        m_original.dimList.addElement((CubeDimensionItem) cube_dim_ctemp.clone());
      }
      if (m_current.removedDList != null && !m_current.removedDList.isEmpty()) {
        m_original.removedDList = new Vector();
        for (int i = 0; i < m_current.removedDList.size(); i++) {
          cube_dim_ctemp =
              (
                  CubeDimensionItem) m_current.removedDList.elementAt(i);
          m_original.removedDList.addElement( (CubeDimensionItem) cube_dim_ctemp.
                                              clone());
        }
      }

      // The fact column and type lists are copied with the dimension section.
      m_original.factColumns = new Vector();
      for (int i = 0; i < m_current.factColumns.size(); i++) {
        String colName =
            (String) m_current.factColumns.elementAt(i);
        m_original.factColumns.addElement(new String(colName));
      }
      m_original.factColTypes = new Vector();
      for (int i = 0; i < m_current.factColTypes.size(); i++) {
        String colName =
            (String) m_current.factColTypes.elementAt(i);
        m_original.factColTypes.addElement(new String(colName));
      }
    }
    if ((init & Cube.MEASURE_INIT) > 0) {
      m_original.measureList.removeAllElements();
      for (int i = 0; i < m_current.measureList.size(); i++) {
        cube_meas_ctemp =
            (
                CubeMeasureInfo) m_current.measureList.elementAt(i);
        cube_meas_otemp = new CubeMeasureInfo();
        cube_meas_otemp.name = new String(cube_meas_ctemp.name);
        cube_meas_otemp.dName = new String(cube_meas_ctemp.dName);
        cube_meas_otemp.sCol = new String(cube_meas_ctemp.sCol);
        cube_meas_otemp.dType = new String(cube_meas_ctemp.dType);
        cube_meas_otemp.desc = new String(cube_meas_ctemp.desc);
        cube_meas_otemp.isAdded = cube_meas_ctemp.isAdded;
        m_original.measureList.addElement(cube_meas_otemp);
      }
      if (m_current.removedMList != null && !m_current.removedMList.isEmpty()) {
        m_original.removedMList = new Vector();
        for (int i = 0; i < m_current.removedMList.size(); i++) {
          cube_meas_ctemp =
              (
                  CubeMeasureInfo) m_current.removedMList.elementAt(i);
          cube_meas_otemp = new CubeMeasureInfo();
          // Removed measures are copied by reference to the same strings, and their isAdded flag
          // is not copied.
          cube_meas_otemp.name = cube_meas_ctemp.name;
          cube_meas_otemp.dName = cube_meas_ctemp.dName;
          cube_meas_otemp.sCol = cube_meas_ctemp.sCol;
          cube_meas_otemp.dType = cube_meas_ctemp.dType;
          cube_meas_otemp.desc = cube_meas_ctemp.desc;
          m_original.removedMList.addElement(cube_meas_otemp);
        }
      }
    }
    if ((init & Cube.AGGREGATION_INIT) > 0) {
      // Relies on m_original.dimList having the same length and order as m_current's, which the
      // dimension copy gives. paramName and funcUseId are carried over with the copied method.
      for (int i = 0; i < m_current.dimList.size(); i++) {
        cube_dim_otemp =
            (
                CubeDimensionItem) m_original.dimList.elementAt(i);
        cube_dim_ctemp =
            (
                CubeDimensionItem) m_current.dimList.elementAt(i);
        // save aggr list
        cube_dim_otemp.aggrList = new Vector();
        for (int j = 0; j < cube_dim_ctemp.aggrList.size(); j++) {
          cube_iAggr_ctemp =
              (
                  InternalAggrInfo) cube_dim_ctemp.aggrList.elementAt(j);
          AggrInfo ai_ctemp = cube_iAggr_ctemp.aggrInfo;
          AggrInfo ai_otemp = new AggrInfo(new String(ai_ctemp.function), new
                                           String(ai_ctemp.argument));
          cube_iAggr_otemp = new InternalAggrInfo(cube_iAggr_ctemp.measureName,
              ai_otemp,
              cube_iAggr_ctemp.paramName,
              cube_iAggr_ctemp.funcUseId);
          cube_dim_otemp.aggrList.addElement(cube_iAggr_otemp);
        }
      }
    }
  }

  protected void saveState() {
    int i;

    // Runs after a successful write. The removed lists are emptied and the isAdded flags cleared
    // before the clone, so the new baseline has no pending adds or removals and the next diff
    // starts from what was written.
    if (m_current.removedDList != null)
      m_current.removedDList.removeAllElements();
    if (m_current.removedMList != null)
      m_current.removedMList.removeAllElements();

    for (i = 0; i < m_current.dimList.size(); i++) {
      CubeDimensionItem dim =
          (CubeDimensionItem) m_current.dimList.elementAt(i);
      dim.isAdded = false;
    }
    for (i = 0; i < m_current.measureList.size(); i++) {
      CubeMeasureInfo measure =
          (CubeMeasureInfo) m_current.measureList.elementAt(i);
      measure.isAdded = false;
    }
    m_original = (CubeAttributes) m_current.clone();
    updateState();
  }

  protected void updateState() {
    super.updateState();
  }

  public boolean isValid() {
    return m_current.b_valid;
  }

  public void revert() {
    // Restores the current state from a clone of the baseline, then takes out entries flagged as
    // added from both lists, since addDimension and addMeasure put them in both.
    m_current = (CubeAttributes) m_original.clone();
    for (int i = 0; i < m_current.dimList.size(); i++) {
      CubeDimensionItem dim =
          (CubeDimensionItem) m_current.dimList.elementAt(i);
      if (!dim.isAdded)
        continue;

      // if added, remove it here
      m_current.dimList.removeElementAt(i);
      m_original.dimList.removeElementAt(i);
      // get the next element when dim at same location is removed
      i--;
    }
    for (int j = 0; j < m_current.measureList.size(); j++) {
      CubeMeasureInfo meas =
          (CubeMeasureInfo) m_current.measureList.elementAt(j);
      if (!meas.isAdded)
        continue;

      m_current.measureList.removeElementAt(j);
      m_original.measureList.removeElementAt(j);
      j--;
    }
    if (m_original.removedDList != null &&
        !m_original.removedDList.isEmpty()) {
      // Removed dimensions are appended at the end of both lists, so they may come back at
      // different positions than before they were removed.
      int len = m_current.removedDList.size();

      for (int i = 0; i < len; i++) {
        m_current.dimList.addElement(m_current.removedDList.elementAt(i));
        m_original.dimList.addElement(m_current.removedDList.elementAt(i));
      }
      // now delete from removed list
      m_original.removedDList.removeAllElements();
      m_current.removedDList.removeAllElements();

    } // deleted dimension
    if (m_original.removedMList != null &&
        !m_original.removedMList.isEmpty()) {
      int len = m_current.removedMList.size();

      for (int j = 0; j < len; j++) {
        m_current.measureList.addElement(m_current.removedMList.elementAt(j));
        m_original.measureList.addElement(m_current.removedMList.elementAt(j));
      }
      m_original.removedMList.removeAllElements();
      m_current.removedMList.removeAllElements();
    } // deleted measure
    updateState();
  }

  public CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException {
    // Returns a copy in which null strings become "". factTable stays null when no fact table is
    // set.
    checkInit(Cube.GENERAL_INIT);

    CubeGeneralInfo gInfo = new CubeGeneralInfo();
    if (m_current.dName != null) {
      gInfo.displayName = new String(m_current.dName);
    }
    else {
      gInfo.displayName = new String();
    }

    if (m_current.fact != null) {
      gInfo.factTable = new FactTable();
      if (m_current.fact.factTableOwner != null) {
        gInfo.factTable.factTableOwner = new String(m_current.fact.
                                                    factTableOwner);
      }
      else {
        gInfo.factTable.factTableOwner = new String();
      }

      if (m_current.fact.factTableName != null) {
        gInfo.factTable.factTableName = new String(m_current.fact.factTableName);
      }
      else {
        gInfo.factTable.factTableName = new String();
      }
      gInfo.factTable.type = m_current.fact.type;
    }

    gInfo.status = m_current.b_valid;

    if (m_current.desc != null) {
      gInfo.description = new String(m_current.desc);
    }
    else {
      gInfo.description = new String();
    }

    return gInfo;
  }

  public Invalidity[] getInvalidity() throws VboInsufficientInitException {
    checkInit(Cube.GENERAL_INIT);

    // Returns null rather than an empty array when there are no causes.
    Invalidity[] results = null;
    if (m_current.invalidityCauses != null) {
      int length = m_current.invalidityCauses.size();
      if (length > 0) {
        results = new Invalidity[length];
        m_current.invalidityCauses.copyInto(results);
      }
    }

    return results;
  }

  public CubeDimensionInfo[] getDimensionInfo() throws
      VboInsufficientInitException, VboInitFailureException {
    // Returns the live CubeDimensionInfo objects, so changes made by the caller reach m_current.
    // Missing levels and hierarchies are read from the dimension's own definition. A join level or
    // calculation hierarchy that is not among the available ones is replaced by an empty
    // placeholder.
    checkInit(Cube.DIMENSION_INIT);

    CubeDimensionItem dimension = null;

    int length = m_current.dimList.size();
    CubeDimensionInfo[] results = new CubeDimensionInfo[length];
    for (int i = 0; i < length; i++) {
      dimension = (CubeDimensionItem) m_current.dimList.elementAt(i);
      results[i] = dimension.info;

      if (dimension.info.levels == null ||
          dimension.info.levels.length == 0) {
        dimension.info.levels = getDimLevels(dimension.info.owner,
                                             dimension.info.name);
      }
      if (dimension.info.hierarchies == null ||
          dimension.info.hierarchies.length == 0) {
        dimension.info.hierarchies = getDimHierarchies(dimension.info.owner,
            dimension.info.name);
      }

      if (dimension.info.levels == null) {
        dimension.info.levels = new DimLevel[0];
        dimension.info.joinLevel = new DimLevel(
            new String(), new String(), new String(), new String[0], false);
        // The same placeholder goes on the m_original entry at this index, so this cleanup alone
        // is not seen as a modification.
        if (m_original.dimList.size() > i) {
          ( (CubeDimensionItem) m_original.dimList.elementAt(i)).info.joinLevel =
              new DimLevel(new String(), new String(), new String(),
                           new String[0], false);
        }
      }
      else if (dimension.info.joinLevel == null ||
               !isInList(dimension.info.joinLevel, dimension.info.levels)) {
        dimension.info.joinLevel = new DimLevel(new String(), new String(),
            new String(), new String[0], false);
        if (m_original.dimList.size() > i) {
          ( (CubeDimensionItem) m_original.dimList.elementAt(i)).info.joinLevel =
              new DimLevel(new String(), new String(), new String(),
                           new String[0], false);
        }
      }

      if (dimension.info.hierarchies == null ||
          dimension.info.hierarchies.length == 0) {
        dimension.info.hierarchies = new String[0];
        dimension.info.calHierarchy = new String();

        if (m_original.dimList.size() > i) {
          ( (CubeDimensionItem) m_original.dimList.elementAt(i)).info.
              calHierarchy =
              new String();
        }
      }
      else if (dimension.info.calHierarchy == null ||
               !isInList(dimension.info.calHierarchy,
                         dimension.info.hierarchies)) {
        // if the calculation hierarchy is null or not one of the hierarchies
        dimension.info.calHierarchy = new String();
        if (m_original.dimList.size() > i) {
          ( (CubeDimensionItem) m_original.dimList.elementAt(i)).info.
              calHierarchy =
              new String();
        }
      }

      // A null key becomes an empty array for callers.
      if (dimension.info.factKey == null) {
        dimension.info.factKey = new String[0];
      }
    }

    return results;
  }

  public DimProperty getDimProperties(String owner, String name) throws
      VboInitFailureException {
    // Reads levels and hierarchies of any dimension by owner and name, without touching the cube's
    // state.
    DimLevel[] levels = getDimLevels(owner, name);
    String[] hierarchies = getDimHierarchies(owner, name);

    return new DimProperty(levels, hierarchies);
  }

  public String getFactTable() throws VboInitFailureException {
    if (!isInitialized(Cube.GENERAL_INIT)) {
      try {
        // Loads general data through the base class's initialize if needed. Returns "owner.name",
        // or null when either part is missing.
        initialize(1);
      }
      catch (InitFailureException ie) {
        throw new VboInitFailureException(ie.errorCode, ie.reason, ie.data);
      }
    }

    String result = null;
    if (m_current.fact != null &&
        m_current.fact.factTableOwner != null &&
        m_current.fact.factTableName != null)
      result = m_current.fact.factTableOwner + "." +
          m_current.fact.factTableName;

    return result;
  }

  public String[] getFactColumns() throws VboInitFailureException {
    VdbParamList params;
    VdbStatement pStmt = null;
    VdbResultSet rs;

    String[] list = null;
    // Fact columns are cached in m_current.factColumns and loaded only while that list is empty.
    // factColTypes is filled at the same time, so index i of both lists refers to the same column.
    // A fact table with no columns is queried again on every call.
    if (m_current.factColumns.isEmpty()) {
      if (!isInitialized(Cube.GENERAL_INIT)) {
        initGeneral();
        saveSelectiveState(1);
      }
      params = new VdbParamList();
      params.addItem(m_current.fact.factTableOwner);
      params.addItem(m_current.fact.factTableName);
      try {
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFactColumns"),
                                params);
        rs = executeQuery(pStmt);
        // The types list is cleared, and the names list is already empty, so the two stay
        // parallel.
        if (m_current.factColTypes != null)
          m_current.factColTypes.removeAllElements();
        String colType;
        String colName;
        while (rs.next()) {
          colType = rs.getString(2);
          colName = rs.getString(1);
          m_current.factColumns.addElement(colName);
          m_current.factColTypes.addElement(colType);
        }
        pStmt.close();
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to get fact table columns. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);
      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out("Failed to get fact table columns. Caught VdbSQLException. " +
                      vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }
    }
    // Returns an empty array rather than null when there are no columns.
    int length = m_current.factColumns.size();
    if (length > 0) {
      list = new String[length];
      m_current.factColumns.copyInto(list);
    }
    else {
      list = new String[0];
    }
    return list;
  }

  public String[] getMeasureColumns() throws VboInitFailureException {
    String[] newList = null;
    if (!isInitialized(Cube.DIMENSION_INIT)) {
      initDimension();
    }
    // Returns the fact columns of the measure type (VtOlap message 3051) that are not fact keys,
    // or null when there are none.
    if (getFactColumns() != null) {
      Vector newDefList = new Vector();
      String mType = MessageBundle.getMessageBundle("VtOlap").getMessage("3051", false);
      int size = m_current.factColumns.size();
      String colType;
      String colName;
      for (int i = 0; i < size; i++) {
        colType = (String) m_current.factColTypes.elementAt(i);
        colName = (String) m_current.factColumns.elementAt(i);
        if (colType.equals(mType)) {
          if (!_isKeyColumn(colName))
            newDefList.addElement(colName);
        }
      }
      size = newDefList.size();
      if (size > 0) {
        newList = new String[size];
        newDefList.copyInto(newList);
      }
    }
    return newList;
  }

  public String getColDataType(int idx) throws VboInitFailureException {
    if (!isInitialized(Cube.DIMENSION_INIT))
      try {
        initialize(2);
      }
      catch (InitFailureException ie) {
        throw new VboInitFailureException(ie.errorCode, ie.reason, ie.data);
      }
    // The index must be valid for factColTypes, which getFactColumns fills. The dimension load
    // this method starts does not fill it.
    return (String) m_current.factColTypes.elementAt(idx);
  }

  public CubeMeasureInfo[] getMeasureInfo() throws
      VboInsufficientInitException {
    // Returns copies of each measure, except dType, whose string is shared. Every text field must
    // be non-null for new String.
    checkInit(Cube.MEASURE_INIT);

    CubeMeasureInfo measure = null;
    int length = m_current.measureList.size();

    CubeMeasureInfo[] results = new CubeMeasureInfo[length];
    for (int i = 0; i < length; i++) {
      measure = (CubeMeasureInfo) m_current.measureList.elementAt(i);
      CubeMeasureInfo newMeasure = new CubeMeasureInfo();

      newMeasure.name = new String(measure.name);

      newMeasure.dName = new String(measure.dName);

      newMeasure.sCol = new String(measure.sCol);

      newMeasure.dType = measure.dType;

      newMeasure.desc = new String(measure.desc);

      newMeasure.isAdded = measure.isAdded;

      results[i] = newMeasure;
    }

    return results;
  }

  // Populates dimCols of each dimension from the getDimensionColumns query.
  private void _initDimColumns() throws VboInitFailureException {
    VdbStatement pStmt = null;
    VdbResultSet rset = null;
    VdbParamList params = new VdbParamList();

    try {
      for (int i = 0; i < m_current.dimList.size(); i++) {

        CubeDimensionItem dimension = (CubeDimensionItem) m_current.dimList.
            elementAt(i);
        String owner = dimension.info.owner;
        String name = dimension.info.name;

        // skip dimension which was already used by the previous dimension object
        boolean flag = false;
        // A dimension used more than once shares the same dimCols vector object with its first use
        // instead of querying again.
        for (int j = 0; j < i; j++) {
          CubeDimensionItem dimTmp = (CubeDimensionItem) m_current.dimList.
              elementAt(j);
          if (owner.equals(dimTmp.info.owner) && name.equals(dimTmp.info.name)) {
            flag = true;
            dimension.dimCols = dimTmp.dimCols;
            break;
          }
        }
        if (flag) {
          continue;
        }

        params.addItem(owner);
        params.addItem(name);
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem(
            "getDimensionColumns"), params);
        rset = executeQuery(pStmt);
        dimension.dimCols = new Vector();
        while (rset.next()) {
          String fullName = rset.getString(1) + "." + rset.getString(2) + "." +
              rset.getString(3);
          dimension.dimCols.addElement(fullName);
        }
        pStmt.close();
        // The parameter list is reused and cleared after each query, so it holds one owner and
        // name pair at a time.
        params.clearParameters();
      }
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get dimension table columns. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to get dimension table columns. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
  }

  public DimCol[] getDimColumnList() throws VboInsufficientInitException,
      VboInitFailureException {
    // An existing cube needs the aggregation section, which loads dimension columns through
    // initDimension. A cube being created gets its columns re-read from the dimension definitions
    // on every call.
    if (!isCreating()) {
      checkInit(Cube.AGGREGATION_INIT);
    }
    else {
      // for CreateLike only
      _initDimColumns();
    }

    CubeDimensionItem dimension = null;
    int length = m_current.dimList.size();

    DimCol[] results = new DimCol[length];
    for (int i = 0; i < length; i++) {
      dimension = (CubeDimensionItem) m_current.dimList.elementAt(i);

      String[] cols = null;
      // Dimensions without columns report an empty array.
      if (dimension.dimCols != null && !dimension.dimCols.isEmpty()) {
        int len = dimension.dimCols.size();
        cols = new String[len];
        dimension.dimCols.copyInto(cols);
      }
      else {
        cols = new String[0];
      }

      results[i] = new DimCol(dimension.info.alias, cols);
    }

    return results;
  }

  public String[] getMeasureNameList() throws VboInsufficientInitException {
    // Names are returned in measureList order, which is also the order of every aggrList.
    checkInit(Cube.MEASURE_INIT);

    CubeMeasureInfo measure = null;
    int length = m_current.measureList.size();
    String[] results = new String[length];

    for (int i = 0; i < length; i++) {
      measure = (CubeMeasureInfo) m_current.measureList.elementAt(i);
      results[i] = measure.name;
    }

    return results;
  }

  public CubeMeasureView[] getMeasureViewList() throws VboInitFailureException {
    if (!isInitialized(Cube.MEASURE_INIT))
      try {
        initialize(4);
      }
      catch (InitFailureException ie) {
        throw new VboInitFailureException(ie.errorCode, ie.reason, ie.data);
      }
    // Returns null when there are no measures, since the array is only created for a non-empty
    // list.
    if (m_current.measureList == null)
      return null;

    int len = m_current.measureList.size();

    CubeMeasureView[] result = null;
    if (len > 0)
      result = new CubeMeasureView[len];
    for (int j = 0; j < len; j++) {
      CubeMeasureInfo mInfo = (CubeMeasureInfo) m_current.measureList.
          elementAt(j);
      result[j] = new CubeMeasureView(mInfo.name, mInfo.dName, mInfo.sCol,
                                      mInfo.dType);
    }
    return result;
  }

  public AggrInfo[][] getAggrInfo() throws VboInsufficientInitException {
    // The result is measure-major, as results[measure][dimension], and holds the live AggrInfo
    // objects, not copies.
    checkInit(Cube.AGGREGATION_INIT);
    AggrInfo[][] results = null;

    int dLen = m_current.dimList.size();
    int mLen = m_current.measureList.size();
    results = new AggrInfo[mLen][dLen];

    for (int i = 0; i < mLen; i++) { // outer-loop for measures
      for (int j = 0; j < dLen; j++) {
        CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.
            elementAt(j);
        // dim.aggrList has the same order as m_current.measureList
        InternalAggrInfo iaInfo = (InternalAggrInfo) dim.aggrList.elementAt(i);
        results[i][j] = iaInfo.aggrInfo;
      }
    }

    return results;
  }

  public Function[] getFunctionList() throws VboInitFailureException {

   // The check and the load both happen under the class lock, so concurrent first calls run the
   // query once. funcList is assigned only after every row is read, so other threads never see a
   // partial list. On failure it stays null and the next call retries.
   synchronized (CubeImpl.class) {
   if (funcList == null) {
      Vector list = new Vector();

      VdbStatement pStmt = null;
      VdbResultSet rs;

      try {
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getFunctionList"));
        rs = executeQuery(pStmt);
        String funcName, argType;

        while (rs.next()) {
          funcName = rs.getString(1);
          argType = rs.getString(2);
          // -1: no argument, 0: argument is a fact column, 1: other argument
          int type = -1;
          if (argType != null)
            type = argType.startsWith("Fact") ? 0 : 1;
          Function func = new Function(funcName, type);
          list.addElement(new FuncParam(func, rs.getString(3)));
        }
        pStmt.close();
        funcList = list;
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to initialize aggregation information. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);

      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out(
            "Failed to initialize aggregation information. Caught VdbSQLException. " +
            vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }
    }
    }

    // Returns null rather than an empty array when no functions exist. The Function objects are
    // shared with the cache.
    Function[] result = null;
    int length = funcList.size();
    if (length > 0) {
      result = new Function[length];
      for (int i = 0; i < length; i++) {
        FuncParam cfp = (FuncParam) funcList.elementAt(i);
        result[i] = cfp.function;
      }
    }
    return result;
  }

  public CubeDimView[] getDimViewList() throws VboInitFailureException {
    // Gives each dimension a view with a placeholder join level and empty arrays instead of nulls.
    // The constraint name is looked up lazily and cached in conName.
    if (!isInitialized(Cube.DIMENSION_INIT) && !isCreating())
      try {
        initialize(2);
      }
      catch (InitFailureException ie) {
        throw new VboInitFailureException(ie.errorCode, ie.reason, ie.data);
      }

    CubeDimensionItem dimension = null;

    int length = m_current.dimList.size();
    CubeDimView[] results = new CubeDimView[length];
    for (int i = 0; i < length; i++) {
      dimension = (CubeDimensionItem) m_current.dimList.elementAt(i);

      results[i] = new CubeDimView();
      results[i].alias = dimension.info.alias; //no encoding here

      results[i].joinLevel = (dimension.info.joinLevel == null) ?
          new DimLevel(new String(), new String(), new String(),
                       new String[0], false) : //[5] false -> leaf
          dimension.info.joinLevel;
      results[i].levels = (dimension.info.levels == null) ? new DimLevel[0] :
          dimension.info.levels;

      // factKeyCols shares the dimension's own key array when one exists.
      results[i].factKeyCols = dimension.info.factKey;

      if (dimension.info.factKey == null ||
          dimension.info.factKey.length == 0) {
        results[i].factKeyCols = new String[0];
        results[i].factKeyName = new String();
      }
      else {
        try {
          if (dimension.conName == null)
            dimension.conName = _getConstraintName(i);
        }
        catch (VdbLostConnectionException vlce) {
          VxxtTRACE.out(
              "Failed to get constraint name. Caught VdbLostConnectionException. " +
              vlce.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(0,
                                            vboMsgBundle.getMessage("1508",
              true) + vlce.reason, new String[0]);

        }
        catch (VdbSQLException vse) {
          VxxtTRACE.out(
              "Failed to get constraint name. Caught VdbSQLException. " +
              vse.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException(0,
                                            vboMsgBundle.getMessage("1508",
              true) + vse.reason, new String[0]);
        }
        results[i].factKeyName = (dimension.conName == null) ? new String() :
            dimension.conName;
      }
    }

    return results;
  }

  public Dependent[] getDependentList() throws VboInsufficientInitException,
      VboInitFailureException {
    CubeDimensionItem dimension = null;

    // Returns null when the cube has no dimensions, otherwise one entry per dimension in dimList
    // order.
    if (!isInitialized(Cube.DIMENSION_INIT))
      try {
        initialize(2);
      }
      catch (InitFailureException ie) {
        throw new VboInitFailureException(ie.errorCode, ie.reason, ie.data);
      }
    int length = m_current.dimList.size();
    Dependent[] result = null;
    if (length > 0) {
      result = new Dependent[length];
      for (int i = 0; i < length; i++) {
        dimension = (CubeDimensionItem) m_current.dimList.elementAt(i);
        result[i] = new Dependent();
        result[i].dimAlias = dimension.info.alias;
        result[i].dependent_on_dimAlias = dimension.dependent_on_dimAlias; // no encoding here
      }
    }

    return result;
  }

  public void setDisplayName(String displayName) {
    m_current.dName = displayName;
  }

  public void setDescription(String description) {
    m_current.desc = description;
  }

  public void setDefaultHierarchy(String hierName, int dimIndex) {
    CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(
        dimIndex);
    // The name is stored as given, without checking it against the dimension's hierarchies.
    dim.info.calHierarchy = hierName;
  }

  public void setJoinKey(String[] factKey, int dimIndex) throws
      VboInitFailureException {
    CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(
        dimIndex);
    // Decides which constraints doSQL will create. If a foreign key already exists, none is
    // created. Otherwise a foreign key is always created, and a unique key only when none exists
    // on the join column. The join level must already be set, through setJoinLevel, or the flags
    // are left as they were.
    dim.info.factKey = factKey;
    if (dim.info.factKey != null && dim.info.joinLevel != null) {
      try {
        // A key without a matching existing constraint sets conName to null here, and
        // _getCreateKeys later fills it with the generated name.
        dim.conName = _getConstraintName(dimIndex);
        if (dim.conName == null) { //no constraint defined yet.
          if (!_isUniqueKeyCreated(dimIndex))
          {
            dim.createUK = true;
          }
          else {
            dim.createUK = false;
          }
          dim.createFK = true;
        }
        else //fk already exists.
        {
          dim.createUK = false;
          dim.createFK = false;
        }
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to get constraint name. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);

      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out("Failed to get constraint name. Caught VdbSQLException. " +
                      vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }
    }
  }

  private boolean _isUniqueKeyCreated(int d) throws VdbSQLException,
      VdbLostConnectionException {
    // Looks up a unique key on the join table's first join column through getUniqueKey, passing 1
    // as the last parameter. Any returned row means true.
    boolean result = false;
    CubeDimensionItem currDim = (CubeDimensionItem) m_current.dimList.elementAt(
        d);
    // get the existing uniqueKeyName
    VdbParamList params = new VdbParamList();
    params.addItem(currDim.info.joinLevel.table_owner);
    params.addItem(currDim.info.joinLevel.table);
    params.addItem(currDim.info.joinLevel.columns[0]);
    params.addItem(Integer.toString(1));

    VdbStatement pStmt = null;
    VdbResultSet rs = null;
    pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getUniqueKey"), params);
    rs = executeQuery(pStmt);

    if (rs.next()) {
      result = true;
    }
    pStmt.close();
    return result;
  }

  public void setJoinLevel(int levelId, int dimIndex) {
    CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(
        dimIndex);
    // An index outside the dimension's levels is ignored and the join level is left unchanged.
    if (dim.info.levels != null && dim.info.levels.length > levelId &&
        levelId >= 0)
      dim.info.joinLevel = dim.info.levels[levelId];
  }

  private int _getFunctionIndex(String func) {
    // Loads the function list on demand. Returns -1 when the load fails, when func is null, or
    // when no function has that name.
    if (funcList == null) {
      try {
        getFunctionList();
      }
      catch (VboInitFailureException vI) {
        VxxtTRACE.out(
            "Failed to get function information. Caught VboInitFailureException. " +
            vI.reason);
        VxxtTRACE.stackTrace();
        return -1;
      }
    }
    int index = -1;
    for (int i = 0; i < funcList.size(); i++) {
      FuncParam cfp = (FuncParam) funcList.elementAt(i);
      if (func != null && func.equals(cfp.function.funcName)) {
        index = i;
        break;
      }
    }
    return index;
  }

  public void setAggrMethod(int meas, int dim, String function,
                            String argument) {
    // An argument equal to VtOlap message 3057 is treated as no argument. For a function whose
    // argType is 0, a bare column name is qualified with the fact table. For example, fact
    // SCOTT.SALES and QTY give SCOTT.SALES.QTY, the form _parseName splits later. Other arguments
    // are kept as given. The function must exist in funcList.
    String argText = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);
    int func_index = _getFunctionIndex(function);
    FuncParam cfp = (FuncParam) funcList.elementAt(func_index);

    if (argText.equals(argument)) { // no argument chosen
      argument = new String();
    }
    else if (cfp.function.argType == 0) { // argument is a fact table column
      argText = m_current.fact.factTableOwner + "." +
          m_current.fact.factTableName + "." + argument;
      argument = argText;
    }
    AggrInfo ai = new AggrInfo(function, argument);
    CubeDimensionItem cid =
        (CubeDimensionItem) m_current.dimList.elementAt(dim);
    // assumes aggrList has same order as measures
    InternalAggrInfo iAggr =
        (InternalAggrInfo) cid.aggrList.elementAt(meas);
    // The method object is replaced but funcUseId is kept, so _getSetFunction still drops the old
    // usage.
    iAggr.aggrInfo = ai;
    iAggr.paramName = cfp.parameter;
  }

  public void setDependency(String dep_on_dim, int dimIndex) {
    CubeDimensionItem dItem =
        (CubeDimensionItem) m_current.dimList.elementAt(dimIndex);
    // The VtOlap message 3057 text clears the dependency. Any other alias is stored together with
    // that dimension's use id.
    String params = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);

    if (params.equals(dep_on_dim)) {
      dItem.dependent_on_dimAlias = null;
    }
    else {
      dItem.dependent_on_dimAlias = dep_on_dim;
      dItem.depUseId = _getDepUseId(dep_on_dim);
    }
  }

  private int _getDepUseId(String alias) {
    // Returns the use id of the first dimension with this alias, or -1. A value that is not
    // positive makes _getSetDependency fall back to the filtered alias.
    int result = -1;
    for (int i = 0; i < m_current.dimList.size(); i++) {
      CubeDimensionItem dim1 =
          (CubeDimensionItem) m_current.dimList.elementAt(i);
      if (dim1.info.alias.equals(alias)) {
        result = dim1.useId;
        break;
      }
    }
    return result;
  }

  public int addDimension(CubeDimensionInfo dimInfo) throws
      VboInitFailureException {
    // Loading the aggregation section also loads every prerequisite, so all lists exist before
    // insertion.
    if (!isInitialized(Cube.AGGREGATION_INIT)) {
      initFromDataSource(16);
      saveSelectiveState(16);
    }

    CubeDimensionItem dimension = new CubeDimensionItem(dimInfo, null);
    dimension.aliasSet = true;
    dimension.isAdded = true;
    // insertElement decides the position, and the same index is then used in m_original so the
    // index-based comparisons stay aligned. The original item is a separate object that shares the
    // same info.
    int index = m_current.dimList.insertElement(dimension);

    // we have to add to original as well as current
    CubeDimensionItem dimension2 = new CubeDimensionItem(dimension.info, null);
    dimension2.aliasSet = true;
    dimension2.isAdded = true;
    m_original.dimList.insertElementAt(dimension2, index);

    if (m_current.measureList == null || m_current.measureList.isEmpty())
      //no measures defined
      return index;

    // Initialize the default aggregation for each measure
    dimension.aggrList = new Vector();
    dimension2.aggrList = new Vector();
    // Gives the new dimension a default SUM with no argument for each existing measure, one entry
    // per measure in order.
    CubeDimensionItem newDim =
        (CubeDimensionItem) m_current.dimList.elementAt(index);
    int mLen = m_current.measureList.size();
    String agParam = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);

    for (int i = 0; i < mLen; i++) {
      newDim.aggrList.addElement(new InternalAggrInfo());
      setAggrMethod(i, index, "SUM", agParam);
    }

    return index;
  }

  public void removeDimension(int dimIndex) {
    CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(
        dimIndex);

    // Removes the entry at this index from both lists. Only dimensions that exist in the database
    // are recorded, as the same object in both removed lists, for Remove_Dimension. Added ones
    // simply vanish.
    m_current.dimList.removeElementAt(dimIndex);
    m_original.dimList.removeElementAt(dimIndex);
    if (!dim.isAdded) { // dimension exists in the data source
      if (m_current.removedDList == null) {
        m_current.removedDList = new Vector();
      }
      m_current.removedDList.addElement(dim);
      if (m_original.removedDList == null) {
        m_original.removedDList = new Vector();
      }
      m_original.removedDList.addElement(dim);
    }
  }

  public void setDimAlias(String alias, int dimIndex) {
    CubeDimensionItem cid =
        (CubeDimensionItem) m_current.dimList.elementAt(dimIndex);
    cid.info.alias = alias;
  }

  public void setDimOwner(String owner, int dimIndex) {
    CubeDimensionItem cid =
        (CubeDimensionItem) m_current.dimList.elementAt(dimIndex);
    cid.info.owner = owner;
  }

  public void setDimObject(String name, int dimIndex) {
    CubeDimensionItem cid =
        (CubeDimensionItem) m_current.dimList.elementAt(dimIndex);
    cid.info.name = name;
  }

  public void setMeasureName(String measName, String meas_qName) {
    CubeMeasureInfo template = new CubeMeasureInfo();
    template.name = meas_qName;
    // Measures are found by name through searchMeasure. The name must belong to an existing
    // measure, or elementAt gets an invalid index.
    int index = m_current.measureList.searchMeasure(template);
    CubeMeasureInfo measure =
        (CubeMeasureInfo) m_current.measureList.elementAt(index);
    measure.name = measName;
  }

  public void setMeasureDName(String measDName, String meas_qName) {

    CubeMeasureInfo template = new CubeMeasureInfo();
    template.name = meas_qName;
    int index = m_current.measureList.searchMeasure(template);
    CubeMeasureInfo measure =
        (CubeMeasureInfo) m_current.measureList.elementAt(index);
    measure.dName = measDName;
  }

  public void setMeasureDesc(String measDesc, String meas_qName) {
    CubeMeasureInfo template = new CubeMeasureInfo();
    template.name = meas_qName;
    int index = m_current.measureList.searchMeasure(template);
    CubeMeasureInfo measure =
        (CubeMeasureInfo) m_current.measureList.elementAt(index);
    measure.desc = measDesc;
  }

  public int addMeasure(CubeMeasureInfo measure) throws
      VboInitFailureException {
    // The same measure object goes into both lists at the same index, so later field edits show on
    // both sides. It is flagged isAdded and so is always written.
    if (!isInitialized(Cube.AGGREGATION_INIT)) {
      initFromDataSource(16);
      saveSelectiveState(16);
    }

    measure.isAdded = true;
    int measNum = m_current.measureList.insertElement(measure);
    m_original.measureList.insertElementAt(measure, measNum);

    // add new measure
    int dimLen = m_current.dimList.size();
    String dummy = MessageBundle.getMessageBundle("VtOlap").getMessage("3057", false);
    CubeDimensionItem dim;

    // Inserts a slot at the measure's index in every dimension's aggrList, keeping each list
    // aligned with measureList. Each slot then gets a default SUM with no argument.
    for (int i = 0; i < dimLen; i++) {
      dim = (CubeDimensionItem) m_current.dimList.elementAt(i);
      // need to check if init-ed
      if (dim.aggrList == null)
        dim.aggrList = new Vector();

      dim.aggrList.insertElementAt(new InternalAggrInfo(), measNum);
      setAggrMethod(measNum, i, "SUM", dummy);
    }
    return measNum;
  }

  public void mapMeasureColumn(String column, String meas_qName) {
    CubeMeasureInfo template = new CubeMeasureInfo();
    template.name = meas_qName;
    int index = m_current.measureList.searchMeasure(template);
    CubeMeasureInfo measure =
        (CubeMeasureInfo) m_current.measureList.elementAt(index);
    measure.sCol = column;
  }

  public void deleteMeasure(String meas_qName) {
    CubeMeasureInfo template = new CubeMeasureInfo();
    template.name = meas_qName; //list compared on Name basis
    // Removes the measure at the same index from both lists and from every aggrList, keeping them
    // aligned. Only measures that exist in the database are recorded for Drop_Measure.
    int index = m_current.measureList.searchMeasure(template);

    CubeMeasureInfo measure =
        (CubeMeasureInfo) m_current.measureList.elementAt(index);
    m_current.measureList.removeElementAt(index);
    m_original.measureList.removeElementAt(index);
    if (!measure.isAdded) {
      if (m_current.removedMList == null) {
        m_current.removedMList = new Vector();
      }
      m_current.removedMList.addElement(measure);
      if (m_original.removedMList == null) {
        m_original.removedMList = new Vector();
      }
      m_original.removedMList.addElement(measure);
    }

    if (m_current.dimList != null) {
      for (int i = 0; i < m_current.dimList.size(); i++) {
        CubeDimensionItem dimension =
            (CubeDimensionItem) m_current.dimList.elementAt(i);
        // keep aggrList in step with measureList
        if (dimension.aggrList != null)
          dimension.aggrList.removeElementAt(index);
      }
    }
  }

  public String[] getDimSchemaList() throws VboInitFailureException {
    // Loaded once per object and never refreshed afterwards. An empty result is cached as an empty
    // array.
    if (m_current.dimSchemaList == null) {
      Vector list = new Vector();
      VdbResultSet resultSet = null;
      VdbStatement pStmt = null;
      String schemaName = null;

      try {
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimSchemaList"));
        resultSet = executeQuery(pStmt);
        while (resultSet.next()) {
          schemaName = resultSet.getString(1);
          list.addElement(schemaName);
        }
        int size = list.size();
        m_current.dimSchemaList = new String[size];
        list.copyInto(m_current.dimSchemaList);
        pStmt.close();
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to get dimension schema list. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);

      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out(
            "Failed to get dimension schema list. Caught VdbSQLException. " +
            vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }

    }
    return m_current.dimSchemaList;
  }

  public String[] getDimensionList(String schema) throws
      VboInitFailureException {
    // The cache is keyed by the schema it was loaded for, and null is compared as a value.
    if (m_current.dimensionList == null ||
        (schema == null ? m_dimensionListSchema != null :
         !schema.equals(m_dimensionListSchema))) {
      Vector lst = new Vector();
      VdbParamList pList = new VdbParamList();
      VdbResultSet resultSet = null;
      VdbStatement pStmt = null;

      pList.addItem(schema);
      String dimName = null;

      try {
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionList"),
                                pList);
        resultSet = executeQuery(pStmt);
        while (resultSet.next()) {
          dimName = resultSet.getString(1);
          lst.addElement(dimName);
        }
        int size = lst.size();
        m_current.dimensionList = new String[size];
        lst.copyInto(m_current.dimensionList);
        m_dimensionListSchema = schema;
        pStmt.close();
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to get dimension list. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);

      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out(
            "Failed to get dimension list. Caught VdbSQLException. " +
            vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }

    }
    return m_current.dimensionList;
  }

  protected DimLevel[] getDimLevels(String owner, String dimName) throws
      VboInitFailureException {
    // Groups rows by level name in column 1. Consecutive rows for the same level add columns from
    // column 4. For example, rows (L1,…,c1), (L1,…,c2), (L2,…,c3) give L1 [c1, c2] and L2 [c3].
    // With no rows the result is an empty array. Leaf flags come from a second query.
    DimLevel level = null;
    VdbParamList pList = new VdbParamList();
    VdbResultSet resultSet = null;
    VdbStatement pStmt = null;

    pList.addItem(owner);
    pList.addItem(dimName);

    DimLevel levels[] = null;
    try {
      Vector vect = new Vector();
      Vector vect2 = new Vector();
      level = new DimLevel();

      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLevels"),
                              pList);
      resultSet = executeQuery(pStmt);

      while (resultSet.next()) {
        if (!resultSet.getString(1).equals(level.level)) { // this triggers a new DimLevel
          int s = vect2.size();
          if (s > 0) {
            level.columns = new String[s];
            vect2.copyInto(level.columns);
            vect2.removeAllElements();
          }

          level = new DimLevel(resultSet.getString(1),
                               resultSet.getString(2),
                               resultSet.getString(3),
                               null,
                               false);
          vect.addElement(level);
        }

        vect2.addElement(resultSet.getString(4));
      }

      // The last level's columns are stored here, since no later row triggers them.
      level.columns = new String[vect2.size()];
      vect2.copyInto(level.columns);
      levels = new DimLevel[vect.size()];
      vect.copyInto(levels);
      pStmt.close();
      vect.removeAllElements();

      // get Leaf level
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem(
          "getDimensionLeafLevels"), pList);
      resultSet = executeQuery(pStmt);
      while (resultSet.next()) {
        String leaf = resultSet.getString(1);
        for (int i = 0; i < levels.length; i++) {
          if (leaf.equals(levels[i].level)) { // found the leaf level
            levels[i].leaf = true;
          }
        }
      }
      pStmt.close();
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get dimension levels. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to get dimension levels. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }

    return levels;
  }

  protected String[] getDimHierarchies(String owner, String dimName) throws
      VboInitFailureException {
    VdbParamList pList = new VdbParamList();
    VdbResultSet resultSet = null;
    VdbStatement pStmt = null;

    pList.addItem(owner);
    pList.addItem(dimName);

    try {
      // Returns hierarchy names in query order, as an empty array when there are none.
      Vector vect = new Vector();
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem(
          "getDimensionHierarchies"), pList);
      resultSet = executeQuery(pStmt);

      while (resultSet.next()) {
        vect.addElement(resultSet.getString(1));
      }

      String[] list = new String[vect.size()];
      vect.copyInto(list);
      pStmt.close();
      return list;
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get dimension property. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to get dimension property. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
  }

  public String[] getSchemaList() throws VboInitFailureException {
    VdbStatement pStmt = null;
    VdbResultSet rs;

    String[] list = null;
    try {
      Vector vect = new Vector();
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getSchemaList"));
      rs = executeQuery(pStmt);
      while (rs.next()) {
        vect.addElement(rs.getString(1));
      }

      // Returns null rather than an empty array when no schemas are found.
      int len = vect.size();
      if (len > 0) {
        list = new String[len];
        vect.copyInto(list);
      }
      pStmt.close();
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get schema list. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to get schema list. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
    return list;
  }

  // type 13 lists table owners, type 17 view owners
  public String[] getFactSchemaList(int type) throws VboInitFailureException {
    VdbStatement pStmt = null;
    VdbResultSet rs;

    String[] list = null;
    try {
      Vector vect = new Vector();
      pStmt = null;
      // Any other type leaves the statement null before the query runs. Returns null when no
      // owners are found.
      if (type == 13)
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getTableOwners"));
      else if (type == 17)
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getViewOwners"));
      rs = executeQuery(pStmt);

      while (rs.next()) {
        vect.addElement(rs.getString(1));
      }

      int len = vect.size();
      if (len > 0) {
        list = new String[len];
        vect.copyInto(list);
      }
      pStmt.close();
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get schema list. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);
    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to get schema list. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
    return list;
  }

  // type 13 lists tables, type 17 views
  public String[] getTableList(int type, String owner) throws
      VboInitFailureException {
    VdbParamList pList = new VdbParamList();
    VdbStatement pStmt = null;
    VdbResultSet rs;

    pList.addItem(owner);
    try {
      Vector vect = new Vector();

      if (type == 13)
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getTableList"),
                                pList);
      else if (type == 17)
        pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getViewList"),
                                pList);

      rs = null;
      // A type other than 13 or 17 throws an init failure from inside the try block, which the
      // Vdb-specific catches do not intercept. An empty result is an empty array.
      if (pStmt == null) {
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true),
                                          new String[0]);
      }
      rs = executeQuery(pStmt);
      while (rs.next()) {
        vect.addElement(rs.getString(1));
      }
      String[] list = new String[vect.size()];
      vect.copyInto(list);
      pStmt.close();
      return list;
    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to get table list. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out("Failed to get table list. Caught VdbSQLException. " +
                    vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }
  }

  public void setFactTable(FactTable fact) {
    // A new fact table clears the fact columns, every dimension's key, constraint name and
    // constraint flags, and all measures. Join levels are kept. The removed measures are not
    // recorded for dropping, and m_original is not touched.
    m_current.fact = fact;

    m_current.factColumns.removeAllElements();
    if (!m_current.dimList.isEmpty()) {
      for (int i = 0; i < m_current.dimList.size(); i++) {
        CubeDimensionItem dim =
            (CubeDimensionItem) m_current.dimList.elementAt(i);
        // free up old keys
        dim.info.factKey = new String[0];
        dim.conName = null;
        dim.createUK = false;
        dim.createFK = false;
      }
    }

    if (!m_current.measureList.isEmpty()) { // measures only come with facts
      m_current.measureList.removeAllElements();
    }
  }

  // for olap reports
  private MessageBundle m_olapMsgBundle = null;

  protected void setReportMsgBundle() {
    // Creates each message bundle once. m_vtosMsgBundle belongs to the base class.
    if (m_olapMsgBundle == null) {
      m_olapMsgBundle = new MessageBundle("VtOlap");
    }
    if (m_vtosMsgBundle == null) {
      m_vtosMsgBundle = new MessageBundle("Vtos");
    }
  }

  // IMPLEMENTS VBO OPERATION
  // This is used for Cube report only.
  public String generateReport(int headerIndex, int headerLevel, String fName,
                               IntHolder iHolder) throws
      VboInitFailureException {
    // Super method will insert general information for a VBO
    String generalReport = super.generateReport(headerIndex, headerLevel, fName, iHolder);

    // First, need to initialize everything.
    initFromDataSource(-1);
    // Every section is loaded first, so the section generators can use any part of the model.
    setReportMsgBundle();

    String report = generalReport;

    // Generate the table of contents
    this.m_currHeaderIndex = headerIndex;
    // The header index is set to the same start value before the table of contents and again
    // before the sections, so section headers start from the same index the table of contents
    // started from.
    report += getTableOfContents();

    // Reset between each section
    this.m_currHeaderIndex = headerIndex;

    // Generate report for cube general information
    try {
      report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3010", false));
      report += generateGeneralReport();

      // Dimension
      report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3011", false));
      report +=
          generateDimensionsReport();

      // Measure
      report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3012", false));
      report +=
          generateMeasuresReport();

      // Aggregation
      report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3013", false));
      report +=
          generateAggregationReport();

      // Order
      report += generateHeader2ForLink(m_olapMsgBundle.getMessage("3014", false));
      report +=
          generateOrderReport();

    }
    catch (VboInsufficientInitException ex) {
      // A missing init section is reported as an init failure naming the level that was needed.
      int initLevel = ex.necessaryInit;
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        "Necessary init level: " +
                                        new Integer(initLevel), new String[0]);
    }

    return report;
  }

  protected String getTableOfContents() {
    String toc = "";

    // Five entries using the same message ids, in the same order, as the section headers in
    // generateReport.
    toc += addTOCEntry(m_olapMsgBundle.getMessage("3010", false));
    toc += addTOCEntry(m_olapMsgBundle.getMessage("3011", false));
    toc += addTOCEntry(m_olapMsgBundle.getMessage("3012", false));
    toc += addTOCEntry(m_olapMsgBundle.getMessage("3013", false));
    toc += addTOCEntry(m_olapMsgBundle.getMessage("3014", false));

    return toc;
  }

  protected String generateGeneralReport() throws
      VboInsufficientInitException {
    String report = "";

    // One two-column table: name and schema rows from the base class, fact type, owner and name,
    // description, and status. A causes row follows only when the cube is invalid.
    report += this.startTable();
    // Cube name, desc and schema
    report += addNameAndSchemaRows(m_current);

    // Fact table: type, owner, name
    report += startTableRow();
    report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3018", false));
    report +=
        writeTableContent(VxxTypeConstants.typeIndextoName(m_current.fact.type));
    report += endTableRow();

    report += startTableRow();
    report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3028", false));
    report += writeTableContent(m_current.fact.factTableOwner);
    report += endTableRow();

    report += startTableRow();
    report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3023", false));
    report += writeTableContent(m_current.fact.factTableName);
    report += endTableRow();

    // Description
    report += startTableRow();
    report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3025", false));
    report += writeTableContent(m_current.desc);
    report += endTableRow();

    report += startTableRow();
    report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3024", false));
    if (m_current.b_valid) {
      report += writeTableContent(m_olapMsgBundle.getMessage("3026", false));
    }
    else {
      report += writeTableContent(m_olapMsgBundle.getMessage("3027", false));
    }
    report += endTableRow();

    if (!m_current.b_valid) {
      report += startTableRow();
      report += writeTableReverseHeader(m_olapMsgBundle.getMessage("3029", false));
      report += writeTableContent(getInvalidityString());
      report += endTableRow();
    }

    report += this.endTable();

    return report;
  }

  protected String getInvalidityString() throws VboInsufficientInitException {
    // Groups causes by id. Ids 1, 2, 6 and 7 each add their own cube-level message. Ids 3, 4 and 5
    // add their heading once, then one tab-indented line per object. Other ids are ignored. The
    // output order is cube, dimension, measure mapping, fact-dimension, whatever order the causes
    // came in.
    Invalidity[] invalidityList = getInvalidity();
    String report = "";
    String cubeErrors = "";
    String dimensionErrors = "";
    String measureMapErrors = "";
    String factDimErrors = "";

    for (int i = 0; invalidityList != null && i < invalidityList.length; i++) {
      switch (invalidityList[i].causeId) {
        case 1:
          cubeErrors += m_olapMsgBundle.getMessage("3080", false);
          break;
        case 2:
          cubeErrors += m_olapMsgBundle.getMessage("3081", false);
          break;
        case 3:
          if (dimensionErrors.equals("")) {
            dimensionErrors += m_olapMsgBundle.getMessage("3082", false);
          }
          dimensionErrors +=
              "\t" + invalidityList[i].owner + "." + invalidityList[i].name + "\n";
          break;
        case 4:
          if (measureMapErrors.equals("")) {
            measureMapErrors += m_olapMsgBundle.getMessage("3083", false);
          }
          measureMapErrors += "\t" + invalidityList[i].name +
              "\n";
          break;
        case 5:
          if (factDimErrors.equals("")) {
            factDimErrors += m_olapMsgBundle.getMessage("3084", false);
          }
          factDimErrors += "\t" + invalidityList[i].owner + "." +
              invalidityList[i].name + "\n";
          break;
        case 6:
          cubeErrors += m_olapMsgBundle.getMessage("3085", false);
          break;
        case 7:
          cubeErrors += m_olapMsgBundle.getMessage("3086", false);
          break;
      }
    }

    report += cubeErrors + dimensionErrors + measureMapErrors +
        factDimErrors;

    return report;
  }

  protected String generateDimensionsReport() throws VboInitFailureException {
    String report =
        "";
    if (m_current.dimList.size() == 0)
      return report;

    report += this.startTable();
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3180", false));
    report +=
        this.writeTableHeader(m_olapMsgBundle.getMessage("3181", false));
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3182", false));
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3183", false));
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3184", false));
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3185", false));

    CubeDimensionItem cid = null;

    for (int i = 0; i < m_current.dimList.size(); i++) {
      cid = (CubeDimensionItem)
          m_current.dimList.elementAt(i);
      // get constraint name
      try {
        // Missing constraint names are looked up and cached before the row is written. Each
        // dimension must have a join level at this point.
        if (cid.conName == null || cid.conName.length() == 0) {
          cid.conName = _getConstraintName(i);
        }
      }
      catch (VdbLostConnectionException vlce) {
        VxxtTRACE.out(
            "Failed to get constraint name. Caught VdbLostConnectionException. " +
            vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vlce.reason, new String[0]);

      }
      catch (VdbSQLException vse) {
        VxxtTRACE.out(
            "Failed to get constraint name. Caught VdbSQLException. " +
            vse.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage("1508", true) +
                                          vse.reason, new String[0]);
      }

      report += this.startTableRow();
      report += this.writeTableContent(cid.info.alias);
      report += this.writeTableContent(cid.info.owner);
      report += this.writeTableContent(cid.info.name);
      report += this.writeTableContent(cid.info.calHierarchy);
      report += this.writeTableContent(cid.info.joinLevel.level);
      report += this.writeTableContent(cid.conName);
      report += this.endTableRow();
    }

    report += this.endTable();

    return report;
  }

  protected String generateMeasuresReport() {
    String report =
        "";
    if (m_current.measureList.size() == 0)
      return report;

    report += this.startTable();
    report += this.writeTableHeader(m_olapMsgBundle.getMessage("3190", false));
    report +=
        this.writeTableHeader(m_olapMsgBundle.getMessage("3191", false));
    report +=
        this.writeTableHeader(m_olapMsgBundle.getMessage("3192", false));
    report +=
        this.writeTableHeader(m_olapMsgBundle.getMessage("3193", false));
    report +=
        this.writeTableHeader(m_olapMsgBundle.getMessage("3194", false));

    CubeMeasureInfo cmi =
        null;

    // One row per measure: name, display name, mapped column, data type and description.
    for (int i = 0; i < m_current.measureList.size(); i++) {
      cmi = (CubeMeasureInfo) m_current.measureList.elementAt(i);

      report += startTableRow();
      report += writeTableContent(cmi.name);
      report += writeTableContent(cmi.dName);
      report += writeTableContent(cmi.sCol);
      report += writeTableContent(cmi.dType);
      report += writeTableContent(cmi.desc);

      report += endTableRow();
    }

    report += endTable();

    return report;
  }

  protected String generateAggregationReport() {
    String report = "";

    if (m_current.dimList.size() == 0)
      return report;

    CubeDimensionItem cid =
        null;
    String tableString =
        m_olapMsgBundle.getMessage("3007", false);

    // One table per measure, with a row per dimension. aggrList index i is aligned with measure i.
    for (int i = 0; i < m_current.measureList.size(); i++) {
      CubeMeasureInfo cmi =
          (
              CubeMeasureInfo) m_current.measureList.elementAt(i);

      report += generateHeader3ForLink(tableString + " \"" + cmi.name + "\"");
      report += startTable();
      report +=
          writeTableHeader(m_olapMsgBundle.getMessage("3052", false));
      report +=
          writeTableHeader(m_olapMsgBundle.getMessage("3053", false));
      report +=
          writeTableHeader(m_olapMsgBundle.getMessage("3054", false));

      InternalAggrInfo iaInfo = null;

      for (int j = 0; j < m_current.dimList.size(); j++) {
        cid = (CubeDimensionItem) m_current.dimList.elementAt(j);

        report += startTableRow();
        report +=
            writeTableContent(cid.info.alias);

        iaInfo = (InternalAggrInfo) cid.aggrList.elementAt(i);
        report += writeTableContent(iaInfo.aggrInfo.function);
        report += writeTableContent(iaInfo.aggrInfo.argument);
        report += endTableRow();
      }

      report += endTable();
    }

    return report;
  }

  protected String generateOrderReport() {
    String report = "";

    if (m_current.dimList.size() == 0)
      return report;

    report += startTable();
    report += writeTableHeader(m_olapMsgBundle.getMessage("3052", false));
    report += writeTableHeader(m_olapMsgBundle.getMessage("3061", false));

    CubeDimensionItem cid = null;

    // One row per dimension, showing its alias and the alias it depends on.
    for (int i = 0; i < m_current.dimList.size(); i++) {
      cid = (CubeDimensionItem) m_current.dimList.elementAt(i);

      report += startTableRow();
      report += writeTableContent(cid.info.alias);
      report += writeTableContent(cid.dependent_on_dimAlias);
      report += endTableRow();
    }

    report += endTable();

    return report;
  }

  public CubeDimensionInfo refreshDim(int dimIndex) throws
      VboInitFailureException {
    // Re-reads hierarchies, levels, leaf flags and columns of one dimension from its own
    // definition, not from the cube. A join level no longer among the levels is reset along with
    // its constraint name, and so is a calculation hierarchy that no longer exists. Returns the
    // live info object.
    CubeDimensionItem dim = (CubeDimensionItem) m_current.dimList.elementAt(
        dimIndex);

    VdbParamList params = new VdbParamList();
    params.addItem(dim.info.owner);
    params.addItem(dim.info.name);
    VdbStatement pStmt = null;
    VdbResultSet rs;

    // Get hierarchies
    try {
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionHierarchies"),
                              params);
      rs = executeQuery(pStmt);
      Vector vect = new Vector();
      while (rs.next()) {
        vect.addElement(rs.getString(1));
      }
      int size = vect.size();
      // The array is always created, so an empty result is an empty array rather than null.
      dim.info.hierarchies = new String[size];

      if (size > 0)
        vect.copyInto(dim.info.hierarchies);
      pStmt.close();

      // Get Levels
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionLevels"),
                              params);
      rs = executeQuery(pStmt);
      Vector vect2 = new Vector();
      Vector vect3 = new Vector();

      DimLevel level = new DimLevel();
      while (rs.next()) {
        if (!rs.getString(1).equals(level.level)) { // this triggers a new DimLevel
          int s = vect3.size();
          if (s > 0) {
            level.columns = new String[s];
            vect3.copyInto(level.columns);
            vect3.removeAllElements();
          }
          level =
              new DimLevel(rs.getString(1), rs.getString(2), rs.getString(3),
                           null, false);
          vect2.addElement(level);
        }

        vect3.addElement(rs.getString(4));
      }

      // columns of the last level
      int s = vect3.size();
      if (s > 0) {
        level.columns = new String[s];
        vect3.copyInto(level.columns);
      }

      size = vect2.size();
      dim.info.levels = new DimLevel[size];
      if (size > 0)
        vect2.copyInto(dim.info.levels);
      pStmt.close();

      // get Leaf level
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem(
          "getDimensionLeafLevels"), params);
      rs = executeQuery(pStmt);
      while (rs.next()) {
        String leaf = rs.getString(1);
        DimLevel levels[] = dim.info.levels;
        for (int i = 0; i < levels.length; i++) {
          if (leaf.equals(levels[i].level)) { // found the leaf level
            levels[i].leaf = true;
          }
        }
      }
      pStmt.close();

      // get column
      pStmt = createStatement(CubeSQLList.sqlList.getSQLItem("getDimensionColumns"),
                              params);
      rs = executeQuery(pStmt);
      dim.dimCols = new Vector();

      while (rs.next()) {
        String strCol = rs.getString(1) + "." + rs.getString(2) + "." +
            rs.getString(3);
        dim.dimCols.addElement(strCol);
      }
      pStmt.close();

    }
    catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out(
          "Failed to initialize dimension information. Caught VdbLostConnectionException. " +
          vlce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vlce.reason, new String[0]);

    }
    catch (VdbSQLException vse) {
      VxxtTRACE.out(
          "Failed to initialize dimension information. Caught VdbSQLException. " +
          vse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        vboMsgBundle.getMessage("1508", true) +
                                        vse.reason, new String[0]);
    }

    // Clear join information only if join level is not contained within the dimension.
    if (!isInList(dim.info.joinLevel, dim.info.levels)) {
      dim.info.joinLevel = new DimLevel(new String(), new String(),
                                        new String(),
                                        new String[0], false);
      dim.conName = null;
    }
    if (!isInList(dim.info.calHierarchy, dim.info.hierarchies)) {
      dim.info.calHierarchy = new String();
    }

    return dim.info;
  }

  static boolean isInList(Object obj, Object[] list) {
    // Uses equals. A null object or list gives false.
    boolean found = false;
    if (obj != null && list != null) {
      for (int i = 0; i < list.length; i++) {
        if (obj.equals(list[i])) {
          found = true;
          break;
        }
      }
    }

    return found;
  }

  static boolean isInList(DimLevel level, DimLevel[] list) {
    // Levels are matched by level name only, so a level from another load with the same name
    // counts as present. A null level, list or level name gives false.
    boolean found = false;
    if (level != null && list != null && level.level != null) {
      for (int i = 0; i < list.length; i++) {
        if (level.level.equals(list[i].level)) {
          found = true;
          break;
        }
      }
    }

    return found;
  }
}
