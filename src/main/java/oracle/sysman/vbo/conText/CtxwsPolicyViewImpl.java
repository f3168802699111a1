/*
 * Keeps a text index policy's settings as two attribute holders, `current` for edits and
 * `original` for the last loaded or saved state, and turns their differences into DDL for the
 * database. `initFromDataSource` loads the general part (base table, text column, status,
 * stopwords, sections, server defaults) for bit 1 and resets the preference names to "No Change"
 * for bit 2. Getters and setters are guarded by `checkInit` on the matching bit. `setMode` records
 * each requested alter operation in a bit set. `doSQL` either builds one create, resume, sync or
 * optimize statement itself or passes the bit-set work to `buildBitSetStatements`, which runs or
 * only renders one statement per pending change. After a save, `saveSelectiveState` copies
 * `current` into `original`, and `internalCompare` reports the remaining differences to
 * `isModified`.
 */
package oracle.sysman.vbo.conText;

import java.text.DateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vt.conText.CtxwTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * Implementation of the Context policy VBO.
 */
public class CtxwsPolicyViewImpl extends VbosSchemaObjectImpl implements CtxwsPolicyViewOperations {

  /**
   * Cached result of the user-type lookup; -1 means it has not been queried yet, and getUserClass
   * fills it on first use.
   */
  private int userType = -1;
  /**
   * Built lazily by getSqlList from the user class, so every statement item in this class depends
   * on the user type seen on the first call.
   */
  private CtxwsPolicyViewSQLList sqlList = null;
  /**
   * Snapshot of the values as last loaded or saved; change detection in buildParamString,
   * buildBitSetStatements and internalCompare compares current against it field by field.
   */
  private CtxwsPolicyViewAttributes original;

  /**
   * Working copy that the setters write to; every statement is built from these values.
   */
  private CtxwsPolicyViewAttributes current;
  /**
   * Number of stopwords counted as already present on the server, set by setStopwordCount;
   * buildBitSetStatements issues ADD STOPWORD only for list entries at this index and after it.
   */
  private int m_stopwordSize = 0;
  /**
   * Number of sections counted as already present on the server, set by setSectionCount;
   * buildBitSetStatements adds only the sections at this index and after it.
   */
  private int m_sectionSize = 0;
  /**
   * Index kind chosen by the caller; only the exact string "CTXCAT" selects the catalog defaults
   * and the CTXCAT create type, and null or any other value is treated as CONTEXT.
   */
  private String m_indexType;
  /**
   * Set by initializeGeneral when the server version compares at least 8.1.6; it selects the
   * ten-column policy query, the section and stoplist object query, and the argument-style sync
   * and optimize statements.
   */
  private boolean m_DBVersionAfter815;
  /**
   * Set when the server version compares at least 8.2; in the code shown it only decides whether a
   * memory size is passed to the argument-style sync statement.
   */
  private boolean m_DBVersionAfter817;
  /**
   * One bit per pending alter operation (rename, replace, add stopword, add section, index set,
   * metadata columns); setMode sets the bits, clearMode clears them, and buildBitSetStatements
   * reads them.
   */
  private BitSet m_modeBitSet;
  /**
   * Stays all clear and serves only as the reference value in getModeBitSet, so that comparison is
   * true exactly when no mode bit is set.
   */
  private BitSet m_emptyBitSet;
  /**
   * Reassigned with a new formatter on every formatDateTime call.
   */
  private static DateFormat s_dateFormat = null;


  /**
   * The resource bundle containing all the localizable strings in this class.
   */
  static private MessageBundle msgBundle = new MessageBundle("Ctxw");
  /**
   * Points the shared bundle at its resource package once, at class load, before any message
   * lookup in this class.
   */
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Constructor for CtxwsPolicyViewImpl
   */
  public CtxwsPolicyViewImpl()
  {
    // Both holders exist from construction; initializeGeneral fills current and saveSelectiveState
    // later copies it into original.
    original = new  CtxwsPolicyViewAttributes();
    current = new CtxwsPolicyViewAttributes();
    // Sized for the six mode bits; a BitSet grows on demand, so the size is only an initial
    // capacity.
    m_modeBitSet = new BitSet(6);
    m_emptyBitSet = new BitSet(6);
  }


  /**
   * Get the tie this VBO uses
   */
  public VboObject getTieObject()
  {
    // Wraps this implementation in its tie so remote callers reach it through the VboObject
    // interface; getImplObject undoes this.
    return new _tie_CtxwsPolicyView(this);
  }

  /**
   * Get the impl object from remote created by tie.
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
    // The cast expects a tie made by getTieObject; any other VboObject type raises
    // ClassCastException here.
    return (VboObjectImpl) ( (_tie_CtxwsPolicyView) obj)._delegate();
  }

  ///////////////////////////////////////////////////////////////
  //Section-to-override for implementing a top-level tree node
  ///////////////////////////////////////////////////////////////

  protected void createLikeInit() throws VboInitFailureException
  {
    // Runs after the base class set-up, so the new object starts with an empty status whatever the
    // base class copied.
    super.createLikeInit();
    current.status = "";
  }

  /**
   * Validate the values in the properties
   */
  protected void validate() throws VboValidateException
  {
    // if it is a create operation, make sure the name is a valid Oracle Identifier
    if (isCreating())
    {
      // The name is checked only while creating; an alter keeps the existing name and skips this
      // check.
      if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      {
        // invalid name string
        String str = msgBundle.getMessage("6028",
                                          true);
        // Validation failure carries error code 0 and the localized message 6028, with no
        // substitution arguments.
        throw new  VboValidateException(0, str,
                                        new String[] {
                                        });
      }
    }
  }

  ///////////////////////////////////////////////////////////////
  //Section-to-override for implementing data source operations
  ///////////////////////////////////////////////////////////////

  protected void doSQL(short sqlAction) throws VdbSQLException, VdbLostConnectionException,
                                               VboInsufficientInitException
  {
    // At least one of the two loaded parts (1 general, 2 advanced) is required before any
    // statement can be built.
    if (! (isInitialized(1) ||
           isInitialized(2)))
      throw new  VboInsufficientInitException(1);

    // DEFINITION always takes the create path, so the definition text shows the statement that
    // would create the policy even when it already exists.
    boolean create = (isCreating() || sqlAction == VboDBObjectImpl.DEFINITION);

    // Null is treated as a CONTEXT index.
    boolean is_ctxcat = m_indexType == null ? false : m_indexType.equals("CTXCAT");

    VdbSQLItem sqlItem;
    VdbParamList params = new  VdbParamList();
    VdbSQLException sqlEx = null;
    // Generic header (message 1612) plus a blank line; the error branches below either append the
    // failing statement to it or replace it with a server message.
    String msg = msgBundle.getMessage("1612",
                                      false);
    String errorText = msg + "\n\n";

    if (create)
    {
      // The create statement gets seven parameters in order: schema, policy name, table owner,
      // table name, text expression, index type, and the option string.
      sqlItem = getSqlList().getSQLItem("CreatePolicy");
    }
    else
    {
      // mode -1: nothing to send to the server
      if(current.mode == -1)
        {
          // Mode -1 is the value initializeGeneral stores, so an object with no requested mode
          // produces empty SQL text and runs nothing.
          setSQLText("");
          return;
        }
      // Only resume, sync and the three optimize modes are built as one statement here; every
      // other mode (rename, replace, add stopword, add section and so on) is handled by
      // buildBitSetStatements, which also sets the SQL text, and this method returns right after
      // it.
      if ( (current.mode != CtxwsPolicyViewAttributes.MODE_RESUME) &&
          (current.mode != CtxwsPolicyViewAttributes.MODE_SYNC) &&
          (current.mode != CtxwsPolicyViewAttributes.MODE_OPTIMIZE) &&
          (current.mode != CtxwsPolicyViewAttributes.MODE_OPTFULL) &&
          (current.mode != CtxwsPolicyViewAttributes.MODE_OPTTOKEN))
      {
        // the other modes are carried out as separate statements
        buildBitSetStatements(sqlAction, create);
        return;
      }
      else
      {
        // Sync and optimize use their own statement items only on 8.1.6 or later; resume, and
        // every mode on older servers, go through UpdatePolicy with a keyword option string such
        // as "SYNC MEMORY 20M".
        if ( (current.mode != CtxwsPolicyViewAttributes.MODE_RESUME) && m_DBVersionAfter815)
        {
          // do sync, mopt or full mopt
          if (current.mode == CtxwsPolicyViewAttributes.MODE_SYNC)
            {
              sqlItem = getSqlList().getSQLItem("SyncIndex");
            }
          else
            {
              sqlItem = getSqlList().getSQLItem("OptimizeIndex");
            }
        }
        else
          {
            // resume, or an older database without sync/optimize items
            sqlItem = getSqlList().getSQLItem("UpdatePolicy");
          }
      }
    }

    // Every statement built in this method starts with the schema and the policy's current object
    // name.
    params.addItem(getSchemaName());
    params.addItem(getObjectName());

    if (create)
    {
      params.addItem(getTableOwner());
      params.addItem(getTableName());
      params.addItem(getTextExpr());
      if (is_ctxcat)
        params.addItem("CTXCAT");
      else
        params.addItem("CONTEXT");
    }
    else
    {
      // Third parameter for alters: the new name when policyName differs from the loaded one (for
      // example A renamed to B gives B), else "ONLINE" when online is set, else an empty string so
      // the option string stays in fourth position.
      if (current.policyName.compareTo(original.policyName) != 0)
      {
        params.addItem(current.policyName);
      }
      else if (current.online)
      {
        params.addItem("ONLINE");
      }
      else
      {
        // did not rename nor online, must be an offline
        // add a blank parameter to hold the position
        // for the rename or online
        params.addItem("");
      }
    }
    // Last parameter is the option string for current.mode; buildParamString returns an empty
    // string for a mode it has no case for.
    params.addItem(buildParamString(create));

    int    errorCode = 0;
    boolean err = false;

    if (sqlAction == VboDBObjectImpl.EXECUTE)
    {
      try
      {
        // Only EXECUTE reaches the server; SHOW_SQL and DEFINITION just render the text below.
        executeDDL(sqlItem, params);
      }
      catch (VdbSQLException ex)
      {
        // Strips the leading comment marker from the reported statement: 15 characters plus the
        // one after them.
        if ( (ex.sqlStmt.substring(0,15)).equalsIgnoreCase("/* OracleOEM */") )
          ex.sqlStmt = ex.sqlStmt.substring(16);

        // On a failed create, unless the reason contains ORA-00955, the code checks whether an
        // index with the object's name exists, and drops the policy when none does, so no policy
        // is left behind without its index.
        if (create && (ex.reason.indexOf("ORA-00955") == -1))
        {
          // the create failed for a reason other than ORA-00955;
          // check whether the index exists
          VdbStatement stmt = createStatement(getSqlList().getSQLItem(
              "GetIndexName"));
          // The lookup binds only the object name, not the schema.
          stmt.bindParameter(getObjectName());
          VdbResultSet rs;
          try
          {
            rs = executeQuery(stmt);
            // err becomes true only when the lookup query runs and returns no row; if the lookup
            // itself fails, the failure is only traced and no drop is attempted.
            if (!rs.next())
            {
              // no index found with this name
              err = true;
            }
            stmt.close();
          }
          catch (VdbLostConnectionException e)
         {
           VxxtTRACE.out("CtxwsPolicyViewImpl.java: doSQL(): VdbLostConnectionException: " + 
		               e.reason);
           VxxtTRACE.stackTrace();
         }
          catch (VdbSQLException e)
          {
            VxxtTRACE.out("CtxwsPolicyViewImpl.java: doSQL(): VdbSQLException: " + 
		                e.reason);
            VxxtTRACE.stackTrace();
          }
          finally
          {
            if (stmt != null)
              stmt.close();
          }
          // Drop failures are swallowed so the create error below is still the one reported.
          if (err)
          {
            // if an index has not been created, then
            // lets drop the policy
            VdbParamList pl = new  VdbParamList();
            pl.addItem(getSchemaName());
            pl.addItem(getObjectName());
            try
            {
              executeDDL(getSqlList().getSQLItem(
                  "DropPolicy"), pl);
            }
            catch (VdbSQLException e)
            {
            }
          }
        }
        // For these three server codes, errorText is replaced by the part of the reason from the
        // code up to the start of ORA-06512, so the generic header and the statement are dropped.
        if (ex.reason.indexOf("DRG-10503") != -1)
        {
          errorText = ex.reason.substring(ex.reason.indexOf("DRG-10503"), ex.reason.indexOf("ORA-06512"));
        }
        else if (ex.reason.indexOf("DRG-10509") != -1)
        {
          errorText = ex.reason.substring(ex.reason.indexOf("DRG-10509"), ex.reason.indexOf("ORA-06512"));
        }
        else if (ex.reason.indexOf("DRG-12232") != -1)
        {
          String msgText = ex.reason.substring(ex.reason.indexOf("DRG-12232"),
                                               ex.reason.indexOf("ORA-06512"));
          // Case 12232 also appends the extra localized hint 1614 on a new line.
          String msgInfo = msgBundle.getMessage("1614",
                                                false);
          errorText = msgText + "\n" + msgInfo;
        }
        else if (ex.reason.indexOf("ORA-29863") != -1)
        {
          // ORA-29863 keeps only the header and the statement; errorCode makes the block below
          // append message 1613 with schema, name and the current time.
          errorText += ex.sqlStmt + "\n\n";
          errorCode = 29863;
        }
        else
        {
          // Any other failure shows the header, the statement and the full server reason.
          errorText += ex.sqlStmt + "\n\n" + ex.reason;
        }

        // The caught exception object is kept and rethrown below, so callers see the server's
        // error code with the composed text.
        sqlEx = ex;
      }
      if (sqlEx != null)
      {
        if (errorCode == 29863)
        {
          Object[] args =
          {
               getSchemaName(), getObjectName(),
          formatDateTime(new Date()) };
          msg = msgBundle.getMessage("1613",
                                     false, args);
          errorText += msg;
        }
        // The reason is overwritten in place on the caught exception, so later readers of the
        // exception see only the composed text.
        sqlEx.reason = errorText;
        throw sqlEx;
      }
      else
      {
        // After a successful run both state flags are reset, so the next bit-set run again issues
        // separate stopword and section statements unless a new stoplist or section group is
        // chosen.
        setPrefStopListState(false);
        setPrefSectionState(false);
      }
    }
    else if (sqlAction == VboDBObjectImpl.SHOW_SQL)
    {
      // doShowSQLText renders the statement with its parameters without sending it.
      setSQLText(doShowSQLText(sqlItem, params));
    }
    else if (sqlAction == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(doShowSQLText(sqlItem, params));
    }
  }

  // buildBitSetStatements performs each pending change of the
  // mode bit set as a separate alter statement
  private void buildBitSetStatements(short sqlAction, boolean create) throws VdbSQLException,
    VdbLostConnectionException, VboInsufficientInitException
  {
    // Collects every rendered statement, each followed by "; ", so SHOW_SQL and DEFINITION display
    // the whole batch as one text.
    String sqlString = "";
    String operationString = "";

    // Failures do not stop the batch: every later statement still runs, errorText gathers all
    // failures, and sqlEx holds the last one.
    VdbSQLException sqlEx = null;
    int errorCode = 0;

    String msg = msgBundle.getMessage("1612",
                                      false);
    String errorText = msg + "\n\n";

    // set the getter for the sqlTEXT to an empty string
    // as the hidden DDL operations could result in a
    // different SQL statement
    setSQLText("");

    // Replace, metadata-column and index-set requests share one UpdatePolicy REPLACE statement,
    // which is issued only if at least one preference or column below really differs.
    if ( (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_REPLACE)) ||
        (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_METACOLS)) ||
        (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_INDEXSET)))
    {
      boolean seen = false;

      // A preference counts as changed only if it differs from original and is not the "No Change"
      // value that initializeAdvanced stores.
      if ( (current.prefStore.compareTo(original.prefStore) != 0) &&
          (!current.prefStore.equals("No Change"))) seen = true;

      if ( (current.prefFilter.compareTo(original.prefFilter) != 0) &&
          (!current.prefFilter.equals("No Change"))) seen = true;

      if ( (current.prefLexer.compareTo(original.prefLexer) != 0) &&
          (!current.prefLexer.equals("No Change"))) seen = true;

      if ( (current.prefWordList.compareTo(original.prefWordList) != 0) &&
          (!current.prefWordList.equals("No Change"))) seen = true;

      if ( (current.prefStopList.compareTo(original.prefStopList) != 0) &&
          (!current.prefStopList.equals("No Change"))) seen = true;

      if ( (current.prefEngine.compareTo(original.prefEngine) != 0) &&
          (!current.prefEngine.equals("No Change"))) seen = true;

      if ( (current.prefSectionGroup.compareTo(original.prefSectionGroup) != 0) &&
          (!current.prefSectionGroup.equals("No Change"))) seen = true;

      if ( (current.prefIndexSet.compareTo(original.prefIndexSet) != 0) &&
          (!current.prefIndexSet.equals("No Change"))) seen = true;

      if ( (current.indexSetName.compareTo(original.indexSetName) != 0) &&
          (!current.indexSetName.equals("No Change"))) seen = true;

      // The three column fields use the localized message 4079 instead of "No Change" as their
      // unchanged value.
      if ( (current.formatColumn.compareTo(original.formatColumn) != 0) &&
          (!current.formatColumn.equals(msgBundle.getMessage("4079",
                                                             false))))
      {
        seen = true;
      }

      if ( (current.charsetColumn.compareTo(original.charsetColumn) != 0) &&
          (!current.charsetColumn.equals(msgBundle.getMessage("4079",
                                                              false))))
      {
        seen = true;
      }

      if ( (current.languageColumn.compareTo(original.languageColumn) != 0) &&
          (!current.languageColumn.equals(msgBundle.getMessage("4079",
                                                               false))))
      {
        seen = true;
      }

      // The option string comes from buildParamString with the current mode; setMode stores
      // MODE_REPLACE for the index-set and metadata-column requests, so those produce the REPLACE
      // form.
      if (seen)
      {
        VdbSQLItem sqlItem = getSqlList().getSQLItem(
            "UpdatePolicy");
        VdbParamList params = new  VdbParamList();

        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem("");
        params.addItem(buildParamString(create));

        // The statement is rendered even for EXECUTE, so sqlString stays complete whichever action
        // was asked for.
        operationString = doShowSQLText(sqlItem, params);

        // append to the current sqlString
        sqlString += operationString;
        // put ; at end of sqlString
        sqlString += "; ";

        if (sqlAction == VboDBObjectImpl.EXECUTE)
        {
          try
          {
            executeDDL(sqlItem, params);
          }
          catch (VdbSQLException ex)
          {
            if ( (ex.sqlStmt.substring(0,15)).equalsIgnoreCase("/* OracleOEM */") )
              ex.sqlStmt = ex.sqlStmt.substring(16);

            if (ex.reason.indexOf("ORA-29863") != -1)
            {
              errorText += ex.sqlStmt + "\n\n";
              errorCode = 29863;
            }
            else
            {
              errorText += ex.sqlStmt + "\n\n" + ex.reason + "\n\n";
            }
            sqlEx = ex;
          }
        }
      }
    }

    // Stopwords are skipped when prefStopListState is true, which buildParamString sets while
    // building the REPLACE statement above for a changed stoplist; the replace block must
    // therefore run before this one for the flag to be current.
    if (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSW))
    {
      if (!getPrefStopListState())
      {
        // Only entries added since setStopwordCount are sent, and empty entries are skipped; with
        // m_stopwordSize 2 and list [a, b, c, ""], one statement is sent, for c.
        for (int i = m_stopwordSize; i < current.stopwordList.size(); i++)
        {
          if (!"".equals(current.stopwordList.elementAt(i)))
          {
            // stop word list
            VdbSQLItem sqlItem = getSqlList().getSQLItem(
                "UpdatePolicy");
            VdbParamList params = new  VdbParamList();

            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem("");

            // MULTI_STOPLIST entries have the form language:word and must contain a colon;
            // "GERMAN:und" becomes "ADD STOPWORD und LANGUAGE GERMAN".
            if (getStopListObject().equals("MULTI_STOPLIST"))
            {
              String swd = (String) current.stopwordList.elementAt(i);
              int langIndex = swd.indexOf(":");
              String swdLang = swd.substring(0, langIndex);

              // A language part spelled "null" is replaced by the language that typeIndexToNLSLang
              // returns for index 0.
              if (swd.substring(0, langIndex).equals("null"))
                swdLang = CtxwTypeConstants.typeIndexToNLSLang(0);
              String swdName = swd.substring(langIndex + 1);
              params.addItem("ADD STOPWORD " + swdName + " LANGUAGE " + swdLang);
            }
            else
            {
              params.addItem("ADD STOPWORD " + (String) current.stopwordList.elementAt(i));
            }
            operationString = doShowSQLText(sqlItem, params);

            // append to the current sqlString
            sqlString += operationString;
            // put ; at end of sqlString
            sqlString += "; ";

            if (sqlAction == VboDBObjectImpl.EXECUTE)
            {
              try
              {
                executeDDL(sqlItem, params);
              }
              catch (VdbSQLException ex)
              {
                if ( (ex.sqlStmt.substring(0,15)).equalsIgnoreCase("/* OracleOEM */") )
                  ex.sqlStmt = ex.sqlStmt.substring(16);

                if (ex.reason.indexOf("ORA-29863") != -1)
                {
                  errorText += ex.sqlStmt + "\n\n";
                  errorCode = 29863;
                }
                else
                {
                  errorText += ex.sqlStmt + "\n\n" + ex.reason + "\n\n";
                }
                sqlEx = ex;
              }
            }
          }
        }
      }
    }

    // Sections follow the stopword pattern: they are skipped while prefSectionState is true, which
    // buildParamString sets when the section group itself changes, and only entries from
    // m_sectionSize onward are sent.
    if (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSEC))
    {
      if (!getPrefSectionState())
      {
        for (int i = m_sectionSize; i < current.sectionList.size(); i++)
        {
          CtxwsPrefAttr sectAttr = (CtxwsPrefAttr) current.sectionList.elementAt(i);
          // In an AUTO_SECTION_GROUP only a name is needed; any other group needs non-empty name,
          // tag value and type, and incomplete rows are skipped.
          if ( ( (getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) &&
                (!"".equals(sectAttr.attrName)) ||
                (!getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) &&
                (!"".equals(sectAttr.attrName)) && (!"".equals(sectAttr.attrValue)) &&
                (!"".equals(sectAttr.attrType))))
          {
            VdbSQLItem sqlItem = getSqlList().getSQLItem(
                "UpdatePolicy");
            VdbParamList params = new  VdbParamList();

            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem("");

            // Auto groups accept only stop sections, so each entry becomes ADD STOP SECTION with
            // its name.
            if ( (getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP")) && (!"".equals(sectAttr.attrName)))
            {
              params.addItem("ADD STOP SECTION " + sectAttr.attrName);
            }
            else
            {
              String sectionType = sectAttr.attrType;
              // The type is matched ignoring case, and anything other than FIELD or ZONE becomes
              // an ATTR section; type "field", name title, tag t gives "ADD FIELD SECTION title
              // TAG t".
              if (sectionType.equalsIgnoreCase("FIELD"))
              {
                params.addItem("ADD FIELD SECTION " + sectAttr.attrName + " TAG " + sectAttr.attrValue);
              }
              else if (sectionType.equalsIgnoreCase("ZONE"))
              {
                params.addItem("ADD ZONE SECTION " + sectAttr.attrName + " TAG " + sectAttr.attrValue);
              }
              else
              {
                params.addItem("ADD ATTR SECTION " + sectAttr.attrName + " TAG " + sectAttr.attrValue);
              }
            }
            operationString = doShowSQLText(sqlItem, params);

            // append to the current sqlString
            sqlString += operationString;
            // put ; at end of sqlString
            sqlString += "; ";

            if (sqlAction == VboDBObjectImpl.EXECUTE)
            {
              try
              {
                executeDDL(sqlItem, params);
              }
              catch (VdbSQLException ex)
              {
                if ( (ex.sqlStmt.substring(0,15)).equalsIgnoreCase("/* OracleOEM */") )
                  ex.sqlStmt = ex.sqlStmt.substring(16);

                if (ex.reason.indexOf("ORA-29863") != -1)
                {
                  errorText += ex.sqlStmt + "\n\n";
                  errorCode = 29863;
                }
                else
                {
                  errorText += ex.sqlStmt + "\n\n" + ex.reason + "\n\n";
                }
                sqlEx = ex;
              }
            }
          }
        }
      }
    }

    // Rename comes after the other alters, which are all bound to getObjectName(); RenamePolicy
    // takes schema, current name and the new policyName.
    if (m_modeBitSet.get(CtxwsPolicyViewAttributes.MODE_BITSET_RENAME))
    {
      // rename
      VdbSQLItem sqlItem = getSqlList().getSQLItem(
          "RenamePolicy");
      VdbParamList params = new  VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      params.addItem(current.policyName);
      operationString = doShowSQLText(sqlItem, params);
      // append to the current sqlString
      sqlString += operationString;
      // put ; at end of sqlString
      sqlString += "; ";

      if (sqlAction == VboDBObjectImpl.EXECUTE)
      {
        try
        {
          executeDDL(sqlItem, params);
        }
        catch (VdbSQLException ex)
        {
          if ( (ex.sqlStmt.substring(0,15)).equalsIgnoreCase("/* OracleOEM */") )
            ex.sqlStmt = ex.sqlStmt.substring(16);

          if (ex.reason.indexOf("ORA-29863") != -1)
          {
            errorText += ex.sqlStmt + "\n\n";
            errorCode = 29863;
          }
          else
          {
            errorText += ex.sqlStmt + "\n\n" + ex.reason + "\n\n";
          }
          sqlEx = ex;
        }
      }
    }

    // The state flags are reset only when every statement in the batch succeeded.
    if ( (sqlEx == null) && (sqlAction == VboDBObjectImpl.EXECUTE))
    {
      setPrefStopListState(false);
      setPrefSectionState(false);
    }
    // EXECUTE keeps the empty SQL text set at the start; only the two display actions publish the
    // collected batch.
    if (sqlAction == VboDBObjectImpl.SHOW_SQL)
    {
      setSQLText(sqlString);
    }
    else if (sqlAction == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(sqlString);
    }
    // If any statement failed with ORA-29863, message 1613 with schema, name and current time is
    // appended once, after all the failures.
    if (errorCode == 29863)
    {
      Object[] args = { getSchemaName(),
        getObjectName(),
        formatDateTime(new Date()) };
      msg = msgBundle.getMessage("1613",
                                 false, args);
      errorText += msg;
    }

    // The last failure is thrown with the combined text of every failure as its reason.
    if (sqlEx != null)
    {
      sqlEx.reason = errorText;
      throw sqlEx;
    }
  }

  // builds the option string of the statement for the current mode
  private String buildParamString(boolean create)
  {
    // Starts empty, and a mode with no case below returns the empty string.
    String paramString = "";
    switch (current.mode)
      {
        case CtxwsPolicyViewAttributes.MODE_REPLACE:
        case CtxwsPolicyViewAttributes.MODE_INDEXSET:
          // REPLACE is left out on create, where the create statement takes these options
          // directly; an alter with populate off, memSize 50M and a changed lexer L gives "REPLACE
          // NOPOPULATE MEMORY 50M LEXER L".
          if (!create)
          {
            paramString = "REPLACE";
          }
          if (!current.populate)
          {
            paramString += " NOPOPULATE";
          }
          // memory
          if (current.memSize != null && current.memSize.length() > 0)
          {
            paramString += (" MEMORY " + current.memSize);
          }
          // index set
          if ( (current.prefIndexSet.compareTo(original.prefIndexSet) != 0) &&
              (create || !current.prefIndexSet.equals("No Change")))
          {
            paramString += (" INDEX SET " + current.prefIndexSet);
          }

          // datastore
          if ( (current.prefStore.compareTo(original.prefStore) != 0) &&
              (create || !current.prefStore.equals("No Change")))
          {
            paramString += (" DATASTORE " + current.prefStore);
          }
          // filter
          if ( (current.prefFilter.compareTo(original.prefFilter) != 0) &&
              (create || !current.prefFilter.equals("No Change")))
          {
            paramString += (" FILTER " + current.prefFilter);
          }
          // lexer
          if ( (current.prefLexer.compareTo(original.prefLexer) != 0) &&
              (create || !current.prefLexer.equals("No Change")))
          {
            paramString += (" LEXER " + current.prefLexer);
          }
          // wordlist
          if ( (current.prefWordList.compareTo(original.prefWordList) != 0) &&
              (create || !current.prefWordList.equals("No Change")))
          {
            paramString += (" WORDLIST " + current.prefWordList);
          }
          // stoplist
          if ( (current.prefStopList.compareTo(original.prefStopList) != 0) &&
              (create || !current.prefStopList.equals("No Change")))
          {
            // Besides building the string, this records whether a new stoplist is being set, which
            // buildBitSetStatements reads to skip individual ADD STOPWORD statements.
            current.prefStopListState = true; //combine all the stopword operations into one
            paramString += (" STOPLIST " + current.prefStopList);
          }
          else
          {
            current.prefStopListState = false;
          }

          // storage
          if ( (current.prefEngine.compareTo(original.prefEngine) != 0) &&
              (create || !current.prefEngine.equals("No Change")))
          {
            paramString += (" STORAGE " + current.prefEngine);
          }

          // section
          if ( (current.prefSectionGroup.compareTo(original.prefSectionGroup) != 0) &&
              (create || !current.prefSectionGroup.equals("No Change")))
          {
            // Records that a new section group is being set, which makes buildBitSetStatements
            // skip individual section additions.
            current.prefSectionState = true;
            paramString += (" SECTION GROUP " + current.prefSectionGroup);
          }
          else
          {
            current.prefSectionState = false;
          }

          // format column
          if (create)
          {
            if (current.formatColumn != null && current.formatColumn.length() > 0)
            {
              paramString += (" FORMAT COLUMN " + current.formatColumn);
            }
            // charset column
            if (current.charsetColumn != null && current.charsetColumn.length() > 0)
            {
              paramString += (" CHARSET COLUMN " + current.charsetColumn);
            }

            // language column
            if (current.languageColumn != null && current.languageColumn.length() > 0)
            {
              paramString += (" LANGUAGE COLUMN " + current.languageColumn);
            }
          }
          else
          {
            // format column
            if ( (current.formatColumn.compareTo(original.formatColumn) != 0) &&
                (current.formatColumn != null) && (current.formatColumn.length() > 0) &&
                (!current.formatColumn.equals(msgBundle.getMessage("4079",
                                                                   false))))
            {
              paramString += (" FORMAT COLUMN " + current.formatColumn);
            }
            // charset column
            if ( (current.charsetColumn.compareTo(original.charsetColumn) != 0) &&
                (current.charsetColumn != null) && (current.charsetColumn.length() > 0) &&
                (!current.charsetColumn.equals(msgBundle.getMessage("4079",
                                                                    false))))
            {
              paramString += (" CHARSET COLUMN " + current.charsetColumn);
            }

            // language column
            if ( (current.languageColumn.compareTo(original.languageColumn) != 0) &&
                (current.languageColumn != null) && (current.languageColumn.length() > 0) &&
                (!current.languageColumn.equals(msgBundle.getMessage("4079",
                                                                     false))))
            {
              paramString += (" LANGUAGE COLUMN " + current.languageColumn);
            }
          }

          break;
        // Resume form, with an optional memory size such as "RESUME MEMORY 20M".
        case CtxwsPolicyViewAttributes.MODE_RESUME:
          paramString = "RESUME";

          // memory
          if (current.memSize != null && current.memSize.length() > 0)
          {
            paramString += (" MEMORY " + current.memSize);
          }
          break;
        case CtxwsPolicyViewAttributes.MODE_SYNC:
        {
        // On 8.1.6 or later the sync statement item holds the rest, so the string is empty unless
        // 8.2 or later has a memory size, giving ", '20M'" for memSize 20M; older servers get
        // "SYNC MEMORY 20M".
        if (m_DBVersionAfter815)
          {
            if (m_DBVersionAfter817 && current.memSize != null && current.memSize.length() > 0)
              {
                paramString = (paramString + ", \'" + current.memSize + "\'");
              }
          }
            else
            {
              paramString = "SYNC";
              // memory
              if (current.memSize != null && current.memSize.length() > 0)
              {
                 paramString += (" MEMORY " + current.memSize);
              }
            }
          break;
        }
        // The argument form passes the quoted word 'FAST'; older servers get the keyword form
        // OPTIMIZE FAST.
        case CtxwsPolicyViewAttributes.MODE_OPTIMIZE:
          if (m_DBVersionAfter815)
          {
             paramString = "\'FAST\'";
          }
          else
          {
            paramString = "OPTIMIZE FAST";
          }
          break;
        case CtxwsPolicyViewAttributes.MODE_OPTFULL:
          if (m_DBVersionAfter815)
          {
             // maxTime is added only when positive; maxTime 30 gives "'FULL', 30" on newer servers
             // and "OPTIMIZE FULL MAXTIME 30" on older ones.
             paramString = "\'FULL\'";

             // maxtime
             if (current.maxTime > 0)
               paramString += (", " + String.valueOf(current.maxTime));
          }
          else
          {
            paramString = "OPTIMIZE FULL";

            // maxtime
            if (current.maxTime > 0)
              paramString += (" MAXTIME " + String.valueOf(current.maxTime));
          }
          break;
        // The token form is the same on all versions, although on 8.1.6 or later doSQL pairs it
        // with the OptimizeIndex item.
        case CtxwsPolicyViewAttributes.MODE_OPTTOKEN:
          // token
          paramString = "OPTIMIZE TOKEN " + current.tokenName;
          break;
        // Single-stopword form built from current.stopWord, the value most recently passed to
        // setStopWord.
        case CtxwsPolicyViewAttributes.MODE_ADDSW:
          paramString = "ADD STOPWORD " + current.stopWord;
          break;
      }

    return paramString;
  }

  /**
   * Does the real work to updateDataSource.
   */
  public void updateDataSource(boolean callerHasCommitControl) throws VboValidateException,
      VboDataSourceUpdateException, VboInsufficientInitException
  {
    // No policy-specific steps are added around the base update.
    super.updateDataSource(callerHasCommitControl);
  }

  /**
   * @return the warning text shown before the policy is removed
   */
  public String getRemoveWarning()
  {
    // Message 1599 is formatted with the policy name as its only argument.
    Object[] args =
    {
      getObjectName() };

    return msgBundle.getMessage("1599",
                                false, args);
  }

  /**
   * Drops the policy on the server.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {

    try
    {
      // Drop uses only schema and name; lost connections map to oracleError, and SQL errors keep
      // their code and carry the failing statement.
      VdbSQLItem sqlItem = getSqlList().getSQLItem(
          "DropPolicy");
      VdbParamList params = new  VdbParamList();

      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      executeDDL(sqlItem, params);
    }
    catch (VdbLostConnectionException ex)
    {
      throw new  VboDataSourceUpdateException(ex.oracleError, ex.reason,
                                              new String[] { });
    }
    catch (VdbSQLException ex)
    {
      throw new  VboDataSourceUpdateException(ex.errorCode, ex.reason,
                                              new String[] { ex.sqlStmt });
    }
  }

  /**
   * initFromDataSource
   *
   * @param infoSpec
   *            the parts of the object to initialize
   */
  protected void initFromDataSource(int infoSpec) throws VboInitFailureException
  {
    // Bit 1 loads the general part and bit 2 the advanced part; a part is marked initialized only
    // after its loader returns, so a throwing initializeGeneral leaves bit 1 unset.
    if ( (infoSpec & 1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }
    if ( (infoSpec & 2) > 0)
    {
      initializeAdvanced();
      setInit(2);
    }
  }

  /**
   * initializeGeneral
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    // Mode -1 means no pending operation, so doSQL sends nothing until setMode is called.
    current.mode = -1;
    current.stopWord = "";
    current.section = "";

    VdbStatement stmt = null;
    try
    {
      // The version flags are only ever set to true, here.
      if (compareDBProductVersionTo("8.1.6") >= 0)
      {
              m_DBVersionAfter815 = true;
      }
      if (compareDBProductVersionTo("8.2") >= 0)
      {
              m_DBVersionAfter817 = true;
      }
      if (m_DBVersionAfter815)
      {
        // The newer query returns ten columns, with format, charset and language columns in 8 to
        // 10; the older one returns only the first seven.
        stmt = createStatement(getSqlList().getSQLItem("GetPolicyAfter815"));
      }
      else
      {
        stmt = createStatement(getSqlList().getSQLItem("GetPolicy"));
      }
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());

      VdbResultSet rs = executeQuery(stmt);
      // No row means the policy is not found for this schema and name, reported as init failure
      // 6027.
      if (! (rs.next()))
      {
        stmt.close();
        String msgtxt = msgBundle.getMessage("6027",
                                             false);
        throw new  VboInitFailureException(0, msgtxt,
                                           new String[] { });
      }

      current.tableOwner = rs.getString(1);
      current.tableName = rs.getString(2);
      current.textExpr = rs.getString(3);
      current.textKey = rs.getString(4);
      current.description = rs.getString(5);
      current.status = rs.getString(6);
      current.policyName = rs.getString(7);

      if (m_DBVersionAfter815)
      {
        current.formatColumn = rs.getString(8);
        current.charsetColumn = rs.getString(9);
        current.languageColumn = rs.getString(10);
      }

      current.fixNull();
      stmt.close();

      // Order: stopwords, then sections (which also set the section-group and stoplist objects),
      // then getUserType, called only so the user type gets cached, then server defaults into
      // current.
      loadStopWordList();
      loadSectionList();
      getUserType();
      // When infoSpec has both bits, initializeAdvanced runs after this and replaces these
      // preference defaults with "No Change"; only the two memory values read here remain.
      setPrefDefaults(current);
    }
    catch (VdbLostConnectionException e)
    {
      // Both database failures become VboInitFailureException; SQL errors also carry the failing
      // statement.
      throw new  VboInitFailureException(e.oracleError, e.reason, new String[] { });
    }
    catch (VdbSQLException e)
    {
      throw new  VboInitFailureException(e.errorCode, e.reason, new String[] { e.sqlStmt });
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }

  private void initializeAdvanced()
  {
    // "No Change" marks a preference the user left alone; on alter, buildParamString and
    // buildBitSetStatements ignore fields holding it.
    String defStr = "No Change";

    current.prefStore = defStr;
    current.prefFilter = defStr;
    current.prefLexer = defStr;
    current.prefWordList = defStr;
    current.prefStopList = defStr;
    current.prefEngine = defStr;
    current.prefSectionGroup = defStr;
    current.prefIndexSet = defStr;
    current.indexSetName = defStr;
  }

  // reads the default preferences from the server parameters
  private void setPrefDefaults(CtxwsPolicyViewAttributes attr)
  {
    // CTXCAT indexes read the DEFAULT_CTXCAT_* parameters and never set datastore, filter, section
    // group or memory; other indexes read the general defaults and both memory limits.
    boolean is_ctxcat = m_indexType == null ? false : m_indexType.equals("CTXCAT");
    VdbStatement stmt = null;

    try
    {
      stmt = createStatement(getSqlList().getSQLItem("GetParameters"));
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      {
        String param = rs.getString(1);
        String value = rs.getString(2);
        if (is_ctxcat)
        {
          if (param.compareTo("DEFAULT_CTXCAT_LEXER") == 0)
            attr.prefLexer = value;
          else if (param.compareTo("DEFAULT_CTXCAT_WORDLIST") == 0)
            attr.prefWordList = value;
          else if (param.compareTo("DEFAULT_CTXCAT_STOPLIST") == 0)
            attr.prefStopList = value;
          else if (param.compareTo("DEFAULT_CTXCAT_STORAGE") == 0)
            attr.prefEngine = value;
          else if (param.compareTo("DEFAULT_CTXCAT_INDEX_SET") == 0)
            attr.prefIndexSet = value;
        }
        else
        {
          if (param.compareTo("DEFAULT_DATASTORE") == 0)
            attr.prefStore = value;
          else if (param.compareTo("DEFAULT_FILTER_TEXT") == 0)
            attr.prefFilter = value;
          else if (param.compareTo("DEFAULT_LEXER") == 0)
            attr.prefLexer = value;
          else if (param.compareTo("DEFAULT_WORDLIST") == 0)
            attr.prefWordList = value;
          else if (param.compareTo("DEFAULT_STOPLIST") == 0)
            attr.prefStopList = value;
          else if (param.compareTo("DEFAULT_STORAGE") == 0)
            attr.prefEngine = value;
          else if (param.compareTo("DEFAULT_SECTION_TEXT") == 0)
            attr.prefSectionGroup = value;
          else if (param.compareTo("MAX_INDEX_MEMORY") == 0)
            attr.maxIndexMemory = value;
          else if (param.compareTo("DEFAULT_INDEX_MEMORY") == 0)
            attr.defIndexMemory = value;
        }
      }
      // Failures are only traced, so attr keeps whatever values it held before.
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setPrefDefaults(): VdbLostConnectionException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setPrefDefaults(): VdbSQLException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (Exception e)
    {}
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }

  /**
   * Runs the same parameter query as setPrefDefaults but takes only the two memory values.
   */
  private void setIndexMemory(CtxwsPolicyViewAttributes attr)
  {
    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(getSqlList().getSQLItem("GetParameters"));
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      {
        String param = rs.getString(1);
        String value = rs.getString(2);
        if (param.compareTo("MAX_INDEX_MEMORY") == 0)
          attr.maxIndexMemory = value;
        else if (param.compareTo("DEFAULT_INDEX_MEMORY") == 0)
          attr.defIndexMemory = value;
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setIndexMemory(): VdbLostConnectionException: " + 
		        e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: setIndexMemory(): VdbSQLException: " + 
 		        e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (Exception e)
    {}
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }


  /**
   * Get the User Type
   * @return Connected user type
   */
  public int getUserType()
  {
    // Delegates to the cached lookup, so the session is queried at most once per object.
    return getUserClass();
  }



  /**
   * compareDBProductVersionTo, to be used during the initializeGeneral method
   * @return result of the database version comparison, 0 on error
   */
  public int compareDBProductVersionTo(String checkVersion)
  {

    try
    {
      // Database errors are traced and 0 is returned, the same value as an equal version.
      return compareDBVersionTo(checkVersion);
    }
    catch (VdbLostConnectionException e)
    {
       VxxtTRACE.out("CtxwsPolicyViewImpl.java: compareDBProductVersionTo(): VdbLostConnectionException: " + 
                e.reason);
       VxxtTRACE.stackTrace();
    }
        catch (VdbSQLException e)
    {
       VxxtTRACE.out("CtxwsPolicyViewImpl.java: compareDBProductVersionTo(): VdbSQLException: " + 
                e.reason);
        VxxtTRACE.stackTrace();
    }
      return 0;
    }



    ///////////////////////////////////////////////////////////////////////
    // Setter and Getter functions
    ///////////////////////////////////////////////////////////////////////

  public String getPolicyName() throws VboInsufficientInitException
  {
    // Throws VboInsufficientInitException when the general part has not been loaded.
    checkInit(1);
    return current.policyName;
  }

  public void setPolicyName(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.policyName = name;
  }

  public String getTableOwner() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tableOwner;
  }

  public void setTableOwner(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.tableOwner = name;
  }

  public String getTableName() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tableName;
  }

  public void setTableName(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.tableName = name;
  }

  public String getTextExpr() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.textExpr;
  }

  public void setTextExpr(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.textExpr = name;
  }

  public String getTextKey() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.textKey;
  }

  public void setTextKey(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.textKey = name;
  }

  public String getIndexType()
  {
    return m_indexType;
  }

  public void setIndexType(String indexType)
  {
    m_indexType = indexType;
  }

  public String getStopWord() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.stopWord;
  }

  /**
   * Any index at or past the end appends instead of replacing: with three entries, index 7 adds a
   * fourth entry. stopWord keeps the last value set.
   */
  public void setStopWord(String name, int index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.stopWord = name;
    if (index >= getStopwordCount()) current.stopwordList.addElement(name);
    else current.stopwordList.setElementAt(name, index);
  }

  /**
   * An index at or past the end is ignored.
   */
  public void removeStopword(int index) throws VboInsufficientInitException
  {
    checkInit(1);
    if (index < getStopwordCount())
    {
      current.stopwordList.removeElementAt(index);
    }
  }

  /**
   * No init check, unlike the other stopword accessors.
   */
  public int getStopwordCount() throws VboInsufficientInitException
  {
    return current.stopwordList.size();
  }

  /**
   * Records how many entries already exist on the server. An empty list is reloaded from the
   * server; otherwise the list is cut to num entries, so size 5 with num 3 removes entries 4 and
   * then 3.
   */
  public void setStopwordCount(int num) throws VboInsufficientInitException
  {
    m_stopwordSize = num;
    // an empty list is loaded from the server,
    // otherwise the list is truncated to num entries
    if (current.stopwordList.size() == 0)
      loadStopWordList();
    else
    {
      for (int i = current.stopwordList.size() - 1;
           i >= num;
           i--)
      {
        current.stopwordList.removeElementAt(i);
      }
    }
  }

  /**
   * Copies the list into a new array, so callers cannot change the list through it.
   */
  public String[] getStopwordList() throws VboInsufficientInitException
  {
    checkInit(1);
    String[] stopwordArray = new String[current.stopwordList.size()];

    for (int i = 0; i < stopwordArray.length; i++)
    {
      stopwordArray[i] = (String) current.stopwordList.elementAt(i);
    }
    return stopwordArray;
  }

  public String getSection() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.section;
  }

  /**
   * fieldName selects the part to set: 0 name, 1 tag value, 2 type. A new entry gets type "field"
   * for parts 0 and 1, while an existing entry is changed in place.
   */
  public void setSection(String name, int fieldName, int index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.section = name;
    if (index >= getSectionCount())
    {
      //create new section
      CtxwsPrefAttr sectAttribute = new  CtxwsPrefAttr();
      // fieldName
      switch (fieldName)
      {
        case 0:
          sectAttribute.attrName = name;
          sectAttribute.attrType = "field";
          break;
        case 1:
          sectAttribute.attrValue = name;
          sectAttribute.attrType = "field";
          break;
        case 2:
          sectAttribute.attrType = name;
          break;
      }
      CtxwsPreferenceViewAttributes.fixNullAttr(sectAttribute);
      current.sectionList.addElement(sectAttribute);
    }
    else
    {
      //update section
      CtxwsPrefAttr sectAttribute = (CtxwsPrefAttr) current.sectionList.elementAt(index);
      switch (fieldName)
      {
        case 0:
          sectAttribute.attrName = name;
          break;
        case 1:
          sectAttribute.attrValue = name;
          break;
        case 2:
          sectAttribute.attrType = name;
          break;
      }
      current.sectionList.setElementAt(sectAttribute, index);
    }
  }

  public void removeSection(int index) throws VboInsufficientInitException
  {
    checkInit(1);
    if (index < getSectionCount())
    {
      current.sectionList.removeElementAt(index);
    }
  }

  public int getSectionCount() throws VboInsufficientInitException
  {
    return current.sectionList.size();
  }

  /**
   * Same rules as setStopwordCount, applied to the section list and m_sectionSize.
   */
  public void setSectionCount(int num) throws VboInsufficientInitException
  {
    m_sectionSize = num;
    // an empty list is loaded from the server,
    // otherwise the list is truncated to num entries
    if (current.sectionList.size() == 0)
      loadSectionList();
    else
    {
      for (int i = current.sectionList.size() - 1;
           i >= num;
           i--)
      {
        current.sectionList.removeElementAt(i);
      }
    }
  }

  public String[] getSectionList() throws VboInsufficientInitException
  {
    checkInit(1);
    String[] sectionArray = new String[current.sectionList.size()];

    for (int i = 0; i < sectionArray.length; i++)
    {
      // Only section names are returned; tag values and types stay inside the entries.
      sectionArray[i] = ((CtxwsPrefAttr) current.sectionList.elementAt(i)).attrName;
    }
    return sectionArray;
  }

  public String getDescription() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.description;
  }

  public void setDescription(String display) throws VboInsufficientInitException
  {
    checkInit(1);
    current.description = display;
  }

  public int getMode() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.mode;
  }

  /**
   * True when at least one alter operation is pending.
   */
  public boolean getModeBitSet() throws VboInsufficientInitException
  {
    checkInit(1);
    if (m_modeBitSet.equals(m_emptyBitSet))
      return false;
    else
      return true;
  }

  /**
   * Uses BitSet.toString, which lists the set indices in braces, for example "{0, 2}".
   */
  public String getStringBitSet() throws VboInsufficientInitException
  {
    checkInit(1);
    return m_modeBitSet.toString();
  }

  /**
   * Bits accumulate across calls until clearMode. Index-set and metadata-column requests store
   * MODE_REPLACE as the mode so buildParamString produces the REPLACE form, and unknown values set
   * no bit but still become the mode.
   */
  public void setMode(int value) throws VboInsufficientInitException
  {
    checkInit(1);
    current.mode = value;
    switch (value)
      {
         case CtxwsPolicyViewAttributes.MODE_RENAME:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_RENAME);
          break;
         case CtxwsPolicyViewAttributes.MODE_REPLACE:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_REPLACE);
          break;
         case CtxwsPolicyViewAttributes.MODE_ADDSW:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSW);
          break;
         case CtxwsPolicyViewAttributes.MODE_ADDSEC:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSEC);
          break;
         case CtxwsPolicyViewAttributes.MODE_INDEXSET:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_INDEXSET);
          current.mode = CtxwsPolicyViewAttributes.MODE_REPLACE;  // handled as a replace when the statements are built
          break;
         case CtxwsPolicyViewAttributes.MODE_METACOLS:
          m_modeBitSet.set(CtxwsPolicyViewAttributes.MODE_BITSET_METACOLS);
          current.mode = CtxwsPolicyViewAttributes.MODE_REPLACE;  // handled as a replace when the statements are built
          break;
       default:
          break;
   }
  }

  /**
   * -1 clears all six bits. clearMode needs no init and leaves current.mode unchanged.
   */
  public void clearMode(int value) throws VboInsufficientInitException
  {
    switch (value)
      {
         case -1:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_RENAME);
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSW);
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSEC);
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_REPLACE);
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_INDEXSET);
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_METACOLS);
          break;
         case CtxwsPolicyViewAttributes.MODE_RENAME:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_RENAME);
          break;
         case CtxwsPolicyViewAttributes.MODE_REPLACE:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_REPLACE);
          break;
         case CtxwsPolicyViewAttributes.MODE_ADDSW:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSW);
          break;
         case CtxwsPolicyViewAttributes.MODE_ADDSEC:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_ADDSEC);
          break;
         case CtxwsPolicyViewAttributes.MODE_INDEXSET:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_INDEXSET);
          break;
         case CtxwsPolicyViewAttributes.MODE_METACOLS:
          m_modeBitSet.clear(CtxwsPolicyViewAttributes.MODE_BITSET_METACOLS);
          break;
       default:
          break;
      }
  }

  public boolean isPopulate() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.populate;
  }

  public void setPopulate(boolean b) throws VboInsufficientInitException
  {
    checkInit(1);
    current.populate = b;
  }

  public boolean isOnline() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.online;
  }

  public void setOnline(boolean b) throws VboInsufficientInitException
  {
    checkInit(1);
    current.online = b;
  }

  public String getMemSize() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.memSize;
  }

  public void setMemSize(String value) throws VboInsufficientInitException
  {
    checkInit(1);
    current.memSize = value;
  }

  public int getMaxTime() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.maxTime;
  }

  public void setMaxTime(int value) throws VboInsufficientInitException
  {
    checkInit(1);
    current.maxTime = value;
  }

  public String getTokenName() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tokenName;
  }

  public void setTokenName(String tokenName) throws VboInsufficientInitException
  {
    checkInit(1);
    current.tokenName = tokenName;
  }

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.status;
  }

  public void setStatus(String status) throws VboInsufficientInitException
  {
    checkInit(1);
    current.status = status;
  }

  // call the Policy function to get preferences defaults.
  public void setPrefDefaults() throws VboInsufficientInitException
  {

    // Filling both holders with the same defaults keeps them from being seen as user changes.
    checkInit(2);
    setPrefDefaults(current);
    setPrefDefaults(original);
  }

  public String getPrefStore() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefStore;
  }

  public void setPrefStore(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefStore = name;
  }

  public String getPrefFilter() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefFilter;
  }

  public void setPrefFilter(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefFilter = name;
  }

  public String getPrefLexer() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefLexer;
  }

  public void setPrefLexer(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefLexer = name;
  }

  public String getPrefIndexSet() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefIndexSet;
  }

  public void setPrefIndexSet(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefIndexSet = name;
  }

  public String getPrefWordList() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefWordList;
  }

  public void setPrefWordList(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefWordList = name;
  }

  public String getPrefStopList() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefStopList;
  }

  public void setPrefStopList(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefStopList = name;
  }

  public void setPrefStopListState(boolean state) throws VboInsufficientInitException
  {
    checkInit(1);
    current.prefStopListState = state;
  }

  public boolean getPrefStopListState() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.prefStopListState;
  }

  /**
   * The first row is taken as the section group object and the second as the stoplist object;
   * unlike loadSectionList, the schema is always bound.
   */
  public void initSectionAndStopListObject() throws VboInsufficientInitException
  {
    checkInit(1);
    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(getSqlList().getSQLItem("GetSectionAndSListObject"));
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());
      stmt.bindParameter("SECTION_GROUP");
      stmt.bindParameter("STOPLIST");
      VdbResultSet rs = executeQuery(stmt);
      // The loop with break acts as an if: at most one row is read for each object.
      while (rs.next())
      {
        setSectionObject(rs.getString(1));
        break;
      }
      while (rs.next())
      {
        setStopListObject(rs.getString(1));
        break;
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: initSectionAndStopListObject(): VdbLostConnectionException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: initSectionAndStopListObject(): VdbSQLException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }

  /**
   * These two object accessors need no init, so loadSectionList can call them during
   * initialization.
   */
  public void setSectionObject(String objName)
  {
    current.sectionObject = objName;
  }

  public String getSectionObject()
  {
    return current.sectionObject;
  }

  public void setStopListObject(String objName)
  {
    current.stopListObject = objName;
  }

  public String getStopListObject()
  {
    return current.stopListObject;
  }

  public String getPrefEngine() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefEngine;
  }

  public void setPrefEngine(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefEngine = name;
  }

  public String getPrefSectionGroup() throws VboInsufficientInitException
  {
    checkInit(2);
    return current.prefSectionGroup;
  }

  public void setPrefSectionGroup(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    current.prefSectionGroup = name;
  }

  public void setPrefSectionState(boolean state) throws VboInsufficientInitException
  {
    checkInit(1);
    current.prefSectionState = state;
  }

  public boolean getPrefSectionState() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.prefSectionState;
  }

  /**
   * Refreshes only the two memory limits in current from the server parameters.
   */
  public void setIndexMemory() throws VboInsufficientInitException
  {
    checkInit(1);
    setIndexMemory(current);
  }

  public String getMaxIndexMemory() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.maxIndexMemory;
  }

  public String getDefIndexMemory() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.defIndexMemory;
  }

  public String getFormatColumn() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.formatColumn;
  }

  public void setFormatColumn(String objName) throws VboInsufficientInitException
  {
    checkInit(1);
    current.formatColumn = objName;
  }

  public String getCharsetColumn() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.charsetColumn;
  }

  public void setCharsetColumn(String objName) throws VboInsufficientInitException
  {
    checkInit(1);
    current.charsetColumn = objName;
  }

  public String getLanguageColumn() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.languageColumn;
  }

  public void setLanguageColumn(String objName) throws VboInsufficientInitException
  {
    checkInit(1);
    current.languageColumn = objName;
  }

  /////////////////////////////////////////////////////////////////////
  // Compare and History methods
  /////////////////////////////////////////////////////////////////////

  protected VboAttributesObject getCurrent()
  {
    // These four accessors let the base class compare and record the two holders.
    return this.current;
  }

  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }

  protected void setCurrent(VboAttributesObject newCurrent)
  {
    this.current = (CtxwsPolicyViewAttributes) newCurrent;
    return;
  }

  protected void setOriginal(VboAttributesObject newCurrent)
  {
    this.original = (CtxwsPolicyViewAttributes) newCurrent;
    return;
  }

  /**
   * Save only the selected states in the object.
   *
   * @param state
   *            the state type to save
   */
  protected void saveSelectiveState(int state)
  {
    // Bit 1 copies the general fields and rebuilds both lists; bit 2 copies the eight preference
    // names.
    super.saveSelectiveState(state);

    if ( (state & 1) > 0)
    {
      original.mode = current.mode;
      original.stopWord = current.stopWord;
      original.section = current.section;
      original.memSize = current.memSize;
      original.maxTime = current.maxTime;
      original.populate = current.populate;
      original.online = current.online;
      original.dropIndexSet = current.dropIndexSet;

      original.policyName = current.policyName;
      original.tableOwner = current.tableOwner;
      original.tableName = current.tableName;
      original.textExpr = current.textExpr;
      original.textKey = current.textKey;
      original.description = current.description;

      original.status = current.status;
      original.maxIndexMemory = current.maxIndexMemory;
      original.defIndexMemory = current.defIndexMemory;
      original.prefStopListState = current.prefStopListState;
      original.prefSectionState = current.prefSectionState;
      original.sectionObject = current.sectionObject;
      // format Column
      original.formatColumn = current.formatColumn;
      original.charsetColumn = current.charsetColumn;
      original.languageColumn = current.languageColumn;

      // original's list is emptied and refilled in the same order, so its size matches current and
      // later stopword comparisons start from equal lists.
      original.stopwordList.removeAllElements();
      Enumeration stopwordEnum = current.stopwordList.elements();
      while (stopwordEnum.hasMoreElements())
      {
        String stopword = (String) stopwordEnum.nextElement();
        original.stopwordList.addElement(stopword);
      }

      original.sectionList.removeAllElements();
      Enumeration sectionEnum = current.sectionList.elements();
      while (sectionEnum.hasMoreElements())
      {
        CtxwsPrefAttr sectAttribute = (CtxwsPrefAttr) sectionEnum.nextElement();
        original.sectionList.addElement(sectAttribute);
      }
    }
    if ( (state & 2) > 0)
    {
      original.prefStore = current.prefStore;
      original.prefFilter = current.prefFilter;
      original.prefLexer = current.prefLexer;
      original.prefWordList = current.prefWordList;
      original.prefStopList = current.prefStopList;
      original.prefEngine = current.prefEngine;
      original.prefSectionGroup = current.prefSectionGroup;
      original.prefIndexSet = current.prefIndexSet;
    }
  }

  /**
   * Does this object differ from its original?
   *
   * @return true if any attribute other than PCTUSED/PCTFREE changed
   */
  public boolean isModified()
  {

    // An object being created always counts as modified.
    if (isCreating())
      return true;

    VbzuDiffCollection diffColl = this.getModifications();
    if (diffColl.isEmpty())
      return false;

    boolean b_rc = false;

    VbzuDiffEntryEnum diffEnum = diffColl.elements();
    VbzuDiffEntry diffEntry = diffEnum.nextEntry();
    // Stops at the first difference that is not PCTUSED or PCTFREE; internalCompare records
    // memSize under PCTFREE and maxTime under PCTUSED, so a change to only those two is not a
    // modification.
    while (diffEntry != null && !b_rc)
    {
      VbzuDiffAttribute diffType = diffEntry.getAttributeType();

      if (diffType == VbzuDiffAttribute.PCTUSED || diffType == VbzuDiffAttribute.PCTFREE)
      {
        // ignore the space mod of PCT Used, PCT Free
      }
      else
      {
        b_rc = true;
      }
      if (! b_rc)
        diffEntry = diffEnum.nextEntry();
    }
    return b_rc;
  }

  /**
   * Compares two attribute objects and adds the differences to the
   * collection object.
   *
   * @param p_original
   *            the original object
   * @param p_current
   *            the current object
   * @param diffColl
   *            the collection object into which differences are added
   */
  protected void internalCompare(VboAttributesObject p_original, VboAttributesObject p_current,
          VbzuDiffCollection diffColl)
  {
    // Base attributes are compared first; the policy fields then reuse generic diff attribute tags
    // as slots, for example tableOwner under EXISTENCE.
    super.internalCompare(p_original, p_current, diffColl);

    CtxwsPolicyViewAttributes original = (CtxwsPolicyViewAttributes) p_original;
    CtxwsPolicyViewAttributes current = (CtxwsPolicyViewAttributes) p_current;

     // General fields are compared only when part 1 is loaded, using equals on original's values,
     // which therefore must be non-null.
     if (isInitialized(1))
      {
        if (!original.tableOwner.equals(current.tableOwner))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.EXISTENCE,
                                    new VbzuStringDiffValue(original.tableOwner),
                                    new VbzuStringDiffValue(current.tableOwner));
        }
        if (!original.tableName.equals(current.tableName))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE,
                                    new VbzuStringDiffValue(original.tableName),
                                    new VbzuStringDiffValue(current.tableName));
        }
        if (!original.textExpr.equals(current.textExpr))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.NULL_CONSTRAINT,
                                    new VbzuStringDiffValue(original.textExpr),
                                    new VbzuStringDiffValue(current.textExpr));
        }
        if (!original.textKey.equals(current.textKey))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.POSITION,
                                    new VbzuStringDiffValue(original.textKey),
                                    new VbzuStringDiffValue(current.textKey));
        }
        if (!original.stopWord.equals(current.stopWord))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.BODY,
                                    new VbzuStringDiffValue(original.stopWord),
                                    new VbzuStringDiffValue(current.stopWord));
        }
        if (!original.section.equals(current.section))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.TABLESPACE,
                                    new VbzuStringDiffValue(original.section),
                                    new VbzuStringDiffValue(current.section));
        }
        if (!original.description.equals(current.description))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.ENABLED,
                                    new VbzuStringDiffValue(original.description),
                                    new VbzuStringDiffValue(current.description));
        }
        if (original.populate != current.populate)
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.PRIMARY,
                                    new VbzuBoolDiffValue(original.populate),
                                    new VbzuBoolDiffValue(current.populate));
        }
        if (!original.memSize.equals(current.memSize))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.PCTFREE,
                                    new VbzuStringDiffValue(original.memSize),
                                    new VbzuStringDiffValue(current.memSize));
        }
        if (original.maxTime != current.maxTime)
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.PCTUSED,
                                    new VbzuIntegerDiffValue(original.maxTime),
                                    new VbzuIntegerDiffValue(current.maxTime));
        }
        if (original.online != current.online)
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.INITRANS,
                                    new VbzuBoolDiffValue(original.online),
                                    new VbzuBoolDiffValue(current.online));
        }
        if (original.mode != current.mode)
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.MAXTRANS,
                                    new VbzuIntegerDiffValue(original.mode),
                                    new VbzuIntegerDiffValue(current.mode));
        }
      }
      // Preference names are compared only when part 2 is loaded.
      if (isInitialized(2))
      {
        if (!original.prefStore.equals(current.prefStore))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.NAME,
                                    new VbzuStringDiffValue(original.prefStore),
                                    new VbzuStringDiffValue(current.prefStore));
        }
        if (!original.prefFilter.equals(current.prefFilter))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.SCHEMA_NAME,
                                    new VbzuStringDiffValue(original.prefFilter),
                                    new VbzuStringDiffValue(current.prefFilter));
        }
        if (!original.prefLexer.equals(current.prefLexer))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.OBJECT_NAME,
                                    new VbzuStringDiffValue(original.prefLexer),
                                    new VbzuStringDiffValue(current.prefLexer));
        }
        if (!original.prefWordList.equals(current.prefWordList))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.FILE_SPECS,
                                    new VbzuStringDiffValue(original.prefWordList),
                                    new VbzuStringDiffValue(current.prefWordList));
        }
        if (!original.prefStopList.equals(current.prefStopList))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.ONLINE,
                                    new VbzuStringDiffValue(original.prefStopList),
                                    new VbzuStringDiffValue(current.prefStopList));
        }
        if (!original.prefEngine.equals(current.prefEngine))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.OFFLINE_HOW,
                                    new VbzuStringDiffValue(original.prefEngine),
                                    new VbzuStringDiffValue(current.prefEngine));
        }
        if (!original.prefSectionGroup.equals(current.prefSectionGroup))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.PUBLIC,
                                    new VbzuStringDiffValue(original.prefSectionGroup),
                                    new VbzuStringDiffValue(current.prefSectionGroup));
        }
        if (!original.prefIndexSet.equals(current.prefIndexSet))
        {
          diffColl.insertScalarEntry(VbzuDiffAttribute.PARALLEL,
                                    new VbzuStringDiffValue(original.prefIndexSet),
                                    new VbzuStringDiffValue(current.prefIndexSet));
        }
      }
  }

  //=============================================
  // HELPER methods
  //=============================================

  // the user type is queried from the server once and then cached
  private int getUserClass()
  {
    // The first call asks the session for the user type through its tie, and later calls return
    // the cached value.
    if (userType == -1)
      userType = CtxwSession.getUserType(
          new  VdbIDLSession(getSession().getTieObject()));
    return userType;
  }

  private CtxwsPolicyViewSQLList getSqlList()
  {
    // Built once; the user class is read only at that moment.
    if (sqlList == null)
      sqlList = new  CtxwsPolicyViewSQLList(getUserClass());
    return sqlList;
  }

  // load in all of the stopwords of the policy;
  // user type 2 also binds the schema name
  private void loadStopWordList()
  {
    // Appends to current's list without clearing it; binds the schema (user type 2 only), the
    // object name and "STOP_WORD".
    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(getSqlList().getSQLItem("GetStopwords"));
      if (getUserType() == 2)
      {
              stmt.bindParameter(getSchemaName());
      }
      stmt.bindParameter(getObjectName());
      stmt.bindParameter("STOP_WORD");

      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      { // more stopwords
        String value = rs.getString(1);

        current.stopwordList.addElement(value);
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadStopWordList(): VdbLostConnectionException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadStopWordList(): VdbSQLException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }

  // load the section group and stoplist objects and all of the sections of the policy;
  // user type 2 also binds the schema name
  private void loadSectionList()
  {
    VdbStatement stmt = null;
    VdbResultSet rs;
    try
    {
      // Before 8.1.6 no object query runs and the stoplist object is assumed to be BASIC_STOPLIST.
      if (m_DBVersionAfter815)
      {
         stmt = createStatement(getSqlList().getSQLItem("GetSectionAndSListObject"));
         if (getUserType() == 2)
         {
           stmt.bindParameter(getSchemaName());
         }
         stmt.bindParameter(getObjectName());
         stmt.bindParameter("SECTION_GROUP");
         stmt.bindParameter("STOPLIST");

         rs = executeQuery(stmt);
         while (rs.next())
         {
           setSectionObject(rs.getString(1));
           break;
         }
         while (rs.next())
         {
           setStopListObject(rs.getString(1));
           break;
         }
         stmt.close();
      }
      else
      {
        setStopListObject("BASIC_STOPLIST");
      }

      // Same binding rule as the stopword query: the schema is bound only for user type 2.
      stmt = createStatement(getSqlList().getSQLItem("GetSections"));
      if (getUserType() == 2)
      {
        stmt.bindParameter(getSchemaName());
      }
      stmt.bindParameter(getObjectName());

      rs = executeQuery(stmt);
      while (rs.next())
      { // more sections
        String sectionType;

        String value = rs.getString(1);
        sectionType = rs.getString(2);

        CtxwsPrefAttr sectAttribute = new  CtxwsPrefAttr();
        String sName = "";
        String sTagValue = "";
        // Values are colon-delimited. A STOP section's name lies between the first ':' and ":4:",
        // so "a:b:4:c" gives name b.
        if (sectionType.equals("STOP"))
        { // get STOP section

          int ind1 = value.indexOf(":");
          int ind2 = value.indexOf(":4:");
          sName = value.substring(ind1 + 1, ind2);
        }
        else if (sectionType.equals("ZONE"))
        { // get ZONE section

          // ZONE name is before the first ':' and the tag runs up to ":1:", so "n:t:1:x" gives
          // name n and tag t.
          int ind1 = value.indexOf(":");
          int ind3 = value.indexOf(":1:");
          sName = value.substring(0, ind1);
          sTagValue = value.substring(ind1 + 1, ind3);
        }
        else if (sectionType.equals("ATTR"))
        { // get ATTRIBUTE section

          int ind1 = value.indexOf(":");
          int ind3 = value.indexOf(":5:");
          sName = value.substring(0, ind1);
          // Without a ":5:" marker the whole value is used as the tag.
          if (ind3 != -1) sTagValue = value.substring(ind1 + 1, ind3);
          else sTagValue = value;

        }
        else if (sectionType.equals("FIELD"))
        { // get FIELD section

          int ind1 = value.indexOf(":");
          int ind3 = value.lastIndexOf(":");
          // The tag ends three characters before the last ':', so "name:tag:16:Y" gives name
          // "name" and tag "tag".
          int ind4 = ind3 - 3;

          sName = value.substring(0, ind1);
          sTagValue = value.substring(ind1 + 1, ind4);
        }

        // A row of any other type keeps the initial empty name and is not added.
        if (sName != "")
        {
          sectAttribute.attrName = sName;
          sectAttribute.attrValue = sTagValue;
          sectAttribute.attrType = sectionType;

          current.sectionList.addElement(sectAttribute);
        }
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadSectionList(): VdbLostConnectionException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("CtxwsPolicyViewImpl.java: loadSectionList(): VdbSQLException: " + 
                e.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
        stmt = null;
      }
      catch (VdbSQLException e)
      {}
      catch (VdbLostConnectionException e)
      {}
    }
  }

  /////////////////////////////////////////////////////////////////////
  //Static helper methods
  /////////////////////////////////////////////////////////////////////
  /**
   * retrieves the information whether this index is not in the INDEXED state;
   * name is "owner.objectname"
   *
   * @param session
   *            the VdbIDLSession handle of the caller
   * @param index
   *            the name of the index being looked at
   * @param bDba
   *            use ctx_indexes instead of ctx_user_indexes
   * @return boolean
   */
  public static boolean getObjectStatus(VdbIDLSession session, String index, boolean bDba)
  {
    // Null arguments or a name without a dot give false.
    if (session == null || index == null)
    {
      return false;
    }

    // Splits at the first dot, so "OWNER.IDX" gives owner OWNER and index IDX.
    int period = index.indexOf('.');
    if (period < 0) return false;

    // quotes are doubled since the values are put into SQL literals
    String owner = index.substring(0, period).replace("'", "''");
    String indexName = index.substring(period + 1).replace("'", "''");

    VdbStringResultSet set = null;
    String query;
    String status = null;
    // The DBA form filters ctx_indexes by idx_owner; the other form queries ctx_user_indexes and
    // compares the owner with USER.
    if (bDba)
    {
      query = "SELECT idx_status FROM ctx_indexes WHERE idx_owner = '" + owner + "' AND " + "idx_name = '" +
              indexName + "'";
    }
    else
    {
      query = "SELECT idx_status FROM ctx_user_indexes WHERE USER = '" + owner + "' AND " + "idx_name = '" +
              indexName + "'";
    }
    try
    {
      set = new  VdbStringResultSet(session.executeQuery(query));
      // Only the first row's status is read.
      int row = 0;
      if (row < set.getNumRows())
      {
        status = set.getItem(row, 0);
      }

    }
    catch (VdbLostConnectionException e)
     {
        VxxtTRACE.out("CtxwsPolicyViewImpl.java: getObjectStatus(): VdbLostConnectionException: " + 
                e.reason);
        VxxtTRACE.stackTrace();
     }
    catch (VdbSQLException e)
    {
       VxxtTRACE.out("CtxwsPolicyViewImpl.java: getObjectStatus(): VdbSQLException: " + 
                e.reason);
        VxxtTRACE.stackTrace();
    }
    // Only a status equal to INDEXED, ignoring case, gives false; a missing row or a failed query
    // leaves status null and gives true.
    if ("INDEXED".equalsIgnoreCase(status))
    {
      // interpreting INDEXED as not failed
      return false;
    }
    else
    {
      return true;
    }
  }

   /**
   * utility to return a date/time in medium date and time format,
   * in the default time zone.
   */
  public static String formatDateTime(Date date)
  {

    // A new medium date-and-time formatter is made on each call and set to the JVM's default time
    // zone.
    s_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    s_dateFormat.setTimeZone(TimeZone.getDefault());
    return s_dateFormat.format(date);
  }


}
