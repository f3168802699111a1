/*
 * Represents one database synonym and keeps two snapshots of its attributes: current, which loads
 * and setters fill, and original, which saveSelectiveState copies from current. doSQL turns
 * current plus the synonym's own schema and name into a six-item parameter list for the
 * "CreateSynonym" template, and either runs it, shows it or stores it as the definition.
 * removeFromDataSource fills "DropSynonym" the same way. internalCompare and applyDiff report and
 * apply differences between snapshots. A static loader fills a hashtable with every synonym in a
 * scope, and a shared row reader and object-type resolver serve both it and the single-object
 * load.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSynonymImpl extends VbosSchemaObjectImpl
  implements VbosSynonymOperations
{
  /**
   * Both snapshots start as empty attribute objects. setCurrent and setOriginal cast their
   * argument, so anything other than a VbosSynonymAttributes throws ClassCastException.
   */
  private VbosSynonymAttributes original = new VbosSynonymAttributes();
  private VbosSynonymAttributes current = new VbosSynonymAttributes();

  public VboObject getTieObject()
  {
    // Wraps this implementation in a tie object. getImplObject reverses this by casting back to
    // the tie and taking its delegate, so any other VboObject type fails the cast.
    return new _tie_VbosSynonym(this);
  }

  protected VboObjectImpl getImplObject(VboObject vboobject)
  {
    return (VboObjectImpl)((_tie_VbosSynonym)vboobject)._delegate();
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject vboattributesobject)
  {
    current = (VbosSynonymAttributes)vboattributesobject;
  }

  protected void setOriginal(VboAttributesObject vboattributesobject)
  {
    original = (VbosSynonymAttributes)vboattributesobject;
  }

  protected void initFromDataSource(int level)
    throws VboInitFailureException
  {
    // level is a bit mask, and only the GENERAL_INIT bit is handled. The bit is marked initialized
    // only after initializeGeneral returns without throwing, so a failed load leaves every getter
    // failing checkInit.
    if ((level & VbosSynonym.GENERAL_INIT) > 0)
    {
      initializeGeneral();
      setInit(VbosSynonym.GENERAL_INIT);
    }
  }

  /**
   * No synonym-specific checks run here, so doSQL builds statements from whatever the setters
   * stored.
   */
  protected void validate()
    throws VboValidateException
  {
  }

  public VbosSynonymImpl()
  {
  }

  protected void saveSelectiveState(int level)
  {
    // Base attributes are saved first. The five synonym fields are copied only when level includes
    // GENERAL_INIT.
    super.saveSelectiveState(level);
    if ((level & VbosSynonym.GENERAL_INIT) > 0)
    {
      original.isLocalDatabase = current.isLocalDatabase;
      original.synObjectType = current.synObjectType;
      original.synSchemaName = current.synSchemaName;
      original.synObjectName = current.synObjectName;
      original.synDBLink = current.synDBLink;
    }
  }

  protected void doSQL(short opcode)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Fails with VboInsufficientInitException before any parameter is built if the general
    // attributes were never loaded.
    checkInit(VbosSynonym.GENERAL_INIT);
    // For an existing synonym, EXECUTE and SHOW_SQL leave flag false, so no list is built and
    // nothing is run or shown.
    boolean flag = (isCreating()) || (opcode == DEFINITION);

    VdbParamList paramlist = new VdbParamList();

    if (flag)
    {
      String s = getSchemaName();
      String s1 = getObjectName();
      // The comparisons are case-sensitive, so a schema "public" takes the quoted-owner branch.
      // flag4 tests the synonym's own name, not its schema, and drops the target schema prefix.
      boolean flag3 = s.equals("PUBLIC");
      boolean flag4 = s1.equals("PUBLIC");

      // The first two slots exclude each other. Schema HR gives "" and "\"HR\".", while schema
      // PUBLIC gives " PUBLIC " and "". The third slot is the bare synonym name.
      if (flag3)
      {
        paramlist.addItem(" PUBLIC ");
        paramlist.addItem("");
      }
      else
      {
        paramlist.addItem("");
        paramlist.addItem(new StringBuffer().append("\"").append(s).append("\"").append(".").toString());
      }
      paramlist.addItem(getObjectName());
      // The target schema is quoted and dotted, but the target object name is not. For target
      // SCOTT and EMP the slots are "\"SCOTT\"." and "EMP"; an empty target schema gives "" and
      // "EMP".
      if ((flag4) || (current.synSchemaName.equals("")))
        paramlist.addItem("");
      else
      {
        paramlist.addItem(new StringBuffer().append("\"").append(current.synSchemaName).append("\"").append(".").toString());
      }
      paramlist.addItem(current.synObjectName);

      // The last slot is empty for a local target, or "@" plus the link, so link REMOTE gives
      // "@REMOTE".
      if (current.isLocalDatabase)
        paramlist.addItem("");
      else
      {
        paramlist.addItem(new StringBuffer().append("@").append(current.synDBLink).toString());
      }

    }

    // EXECUTE runs the DDL only when flag is set. SHOW_SQL stores the text and returns. DEFINITION
    // always has flag set, so its list is complete. Any other opcode does nothing.
    if (opcode == EXECUTE)
    {
      if (flag)
      {
        executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), paramlist);
      }
    }
    else
    {
      if (opcode == SHOW_SQL)
      {
        if (flag)
        {
          String s2 = doShowSQLText(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), paramlist);
          setSQLText(s2);
        }
        return;
      }
      if (opcode == DEFINITION)
      {
        String s3 = doShowSQLText(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"), paramlist);
        setDefinitionText(s3);
      }
    }
  }

  public String getRemoveWarning()
  {
    Object[] aobj = new Object[1];
    aobj[0] = getObjectName();
    // The synonym's own name is the only message argument.
    return vboMsgBundle.getMessage("4504", false, aobj);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      String s = getSchemaName();
      String s1 = getObjectName();
      VdbParamList paramlist = new VdbParamList();

      // Uses the same first two slots as doSQL, so the drop names the same owner prefix or PUBLIC
      // keyword. The third slot is the synonym name.
      if (s.equals("PUBLIC"))
      {
        paramlist.addItem(" PUBLIC ");
        paramlist.addItem("");
      }
      else
      {
        paramlist.addItem("");
        paramlist.addItem(new StringBuffer().append("\"").append(s).append("\"").append(".").toString());
      }
      paramlist.addItem(s1);
      executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("DropSynonym"), paramlist);
    }
    catch (VdbLostConnectionException lostconnectionexception)
    {
      // Both failure kinds become VboDataSourceUpdateException, carrying the Oracle error and the
      // bundle message followed by the reason. The SQL case also carries the failing statement
      // text; the lost-connection case carries an empty string.
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: removeFromDataSource(): VdbLostConnectionException: ").append(lostconnectionexception.reason).toString());
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(lostconnectionexception.oracleError, new StringBuffer().append(vboMsgBundle.getMessage("4561", true)).append(lostconnectionexception.reason).toString(), new String[] { "" });
    }
    catch (VdbSQLException sqlexception)
    {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: removeFromDataSource(): VdbSQLException: ").append(sqlexception.reason).toString());
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(sqlexception.oracleError, new StringBuffer().append(vboMsgBundle.getMessage("4561", true)).append(sqlexception.reason).toString(), new String[] { sqlexception.sqlStmt });
    }
  }

  private void initializeGeneral()
    throws VboInitFailureException
  {
    try
    {
      // A synonym being created reads nothing from the database; only its schema is defaulted.
      if (!isCreating())
      {
        VdbParamList paramlist = new VdbParamList();

        paramlist.addItem(getSchemaName());
        paramlist.addItem(getObjectName());
        // Each later test overrides the earlier one, so a name longer than 30 characters always
        // uses "Get1SynonymDetailsLong". For example, a 35-character name on a session without
        // option 19 still uses the long query.
        String s = "Get1SynonymDetails";
        if (!(getSession().isOptionSupported((short) 19)))
          s = "Get1SynonymDetails80";
        if (getObjectName().length() > 30)
          s = "Get1SynonymDetailsLong";
        VdbStatement vdbstatement = createStatement(VbosSynonymSQLList.sqlList.getSQLItem(s), paramlist);

        try
        {
        VdbResultSet vdbresultset = executeQuery(vdbstatement);

        String s2 = "";
        String s3 = "";
        // No row means the synonym was not found. The init failure carries Oracle error 0, and the
        // finally block still closes the statement.
        if (!vdbresultset.next())
        {
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
        initializeGeneral(vdbresultset, current, vboMsgBundle);
        }
        finally
        {
          vdbstatement.close();
        }

        // Only local synonyms look up the target's type. Remote ones keep the empty type set by
        // the row reader.
        if (current.synDBLink.equals(""))
        {
          VdbParamList paramlist2 = new VdbParamList();
          paramlist2.addItem(current.synSchemaName);
          paramlist2.addItem(current.synObjectName);

          VdbResultSet resultset = null;
          String s4 = null;
          // The length threshold here is 31 characters, checked against the target object name,
          // not the synonym name.
          if (compareDBVersionTo("8.0") >= 0)
          {
            s4 = "GetObjectType80";
            if (current.synObjectName.length() > 31)
              s4 = "GetObjectTypeLong";
          }
          else
          {
            s4 = "GetObjectType";
          }
          VdbStatement vdbstatement1 = createStatement(VbosSynonymSQLList.sqlList.getSQLItem(s4), paramlist2);

          try
          {
          resultset = executeQuery(vdbstatement1);

          // Every returned row goes through initializeObjectType. The last row's type wins, unless
          // a materialized view was already seen.
          while (resultset.next())
            initializeObjectType(resultset, current);
          }
          finally
          {
            vdbstatement1.close();
          }
        }
      }
      else
      {
        // On the create path the schema comes from the "CheckUser" query and is empty if that
        // query fails.
        setSchemaName(getDefaultSchemaName());
      } } catch (VdbLostConnectionException lostconnectionexception) {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: ").append(lostconnectionexception.reason).toString());
      VxxtTRACE.stackTrace();
      // The message text is the bundle message followed by the driver's reason, with no argument
      // array.
      throw new VboInitFailureException(lostconnectionexception.oracleError, new StringBuffer().append(vboMsgBundle.getMessage("1508", true)).append(lostconnectionexception.reason).toString(), new String[0]);
    }
    catch (VdbSQLException sqlexception)
    {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: ").append(sqlexception.reason).toString());
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqlexception.oracleError, new StringBuffer().append(vboMsgBundle.getMessage("1508", true)).append(sqlexception.reason).toString(), new String[0]);
    }
  }

  /**
   * Once the type is "MATERIALIZED VIEW", later rows are ignored. "UNDEFINED" becomes
   * "MATERIALIZED VIEW", and a null or empty type becomes "VIEW". Rows TABLE then UNDEFINED end as
   * MATERIALIZED VIEW, and rows UNDEFINED then TABLE stay MATERIALIZED VIEW.
   */
  private static void initializeObjectType(VdbResultSet vdbresultset, VbosSynonymAttributes vbossynonymattributes)
    throws VdbSQLException, VdbLostConnectionException
  {
    if ((vbossynonymattributes.synObjectType != null) && (vbossynonymattributes.synObjectType.equals("MATERIALIZED VIEW")))
    {
      return;
    }
    vbossynonymattributes.synObjectType = vdbresultset.getString(1);
    if ((vbossynonymattributes.synObjectType != null) && (vbossynonymattributes.synObjectType.equals("UNDEFINED")))
    {
      vbossynonymattributes.synObjectType = "MATERIALIZED VIEW";
    }
    if ((vbossynonymattributes.synObjectType == null) || (vbossynonymattributes.synObjectType.equals("")))
    {
      vbossynonymattributes.synObjectType = "VIEW";
    }
  }

  /**
   * Columns 1 to 3 of the row must hold target schema, target object and link, and nulls become
   * empty strings. A local target starts with type "SYNONYM", which stays if the type lookup
   * returns no rows. A remote target gets an empty type and isLocalDatabase false.
   */
  private static void initializeGeneral(VdbResultSet vdbresultset, VbosSynonymAttributes vbossynonymattributes, MessageBundle messagebundle)
    throws VdbSQLException, VdbLostConnectionException
  {
    vbossynonymattributes.synSchemaName = vdbresultset.getString(1);
    vbossynonymattributes.synObjectName = vdbresultset.getString(2);
    vbossynonymattributes.synDBLink = vdbresultset.getString(3);

    vbossynonymattributes.synObjectType = "SYNONYM";

    if (vbossynonymattributes.synDBLink == null)
      vbossynonymattributes.synDBLink = "";
    if (vbossynonymattributes.synSchemaName == null)
      vbossynonymattributes.synSchemaName = "";
    if (vbossynonymattributes.synObjectName == null)
      vbossynonymattributes.synObjectName = "";

    if (vbossynonymattributes.synDBLink.equals(""))
    {
      vbossynonymattributes.isLocalDatabase = true;
    }
    else {
      vbossynonymattributes.isLocalDatabase = false;
      vbossynonymattributes.synObjectType = "";
    }
  }

  /**
   * Reads column 1 of the first row of the parameterless "CheckUser" query. Failures are only
   * traced, and a missing row, null or error all yield "".
   */
  private String getDefaultSchemaName()
  {
    String s = "";
    try {
      VdbParamList paramlist = new VdbParamList();

      VdbStatement vdbstatement = createStatement(VbosSynonymSQLList.sqlList.getSQLItem("CheckUser"), paramlist);

      VdbResultSet vdbresultset = executeQuery(vdbstatement);
      if (vdbresultset.next())
      {
        s = vdbresultset.getString(1);
        if ((s != null) && (s.equals("")));
      }
      vdbstatement.close();
    } catch (VdbLostConnectionException lostconnectionexception) {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: getDefaultSchemaName(): VdbLostConnectionException: ").append(lostconnectionexception.reason).toString());
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqlexception)
    {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: getDefaultSchemaName(): VdbSQLException: ").append(sqlexception.reason).toString());
      VxxtTRACE.stackTrace();
    }
    if (s == null)
      s = "";
    return s;
  }

  /**
   * Every accessor below calls checkInit first. The setters store values without validation and do
   * not keep isLocalDatabase and synDBLink consistent with each other.
   */
  public String getSynObjectType()
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    return current.synObjectType;
  }

  public void setSynObjectType(String s)
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    current.synObjectType = s;
  }

  public boolean isLocalDatabase()
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    return current.isLocalDatabase;
  }

  public void setLocalDatabase(boolean flag)
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    current.isLocalDatabase = flag;
  }

  public String getSynDBLink()
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    return current.synDBLink;
  }

  public void setSynDBLink(String s)
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    current.synDBLink = s;
  }

  public String getSynSchemaName()
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    return current.synSchemaName;
  }

  public void setSynSchemaName(String s)
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    current.synSchemaName = s;
  }

  public String getSynObjectName()
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    return current.synObjectName;
  }

  public void setSynObjectName(String s)
    throws VboInsufficientInitException
  {
    checkInit(VbosSynonym.GENERAL_INIT);
    current.synObjectName = s;
  }

  /**
   * Base attributes are compared first, and synonym fields only once GENERAL_INIT is loaded. The
   * second snapshot's local flag decides whether type or link is compared. For example, a local
   * TABLE original against a remote current with link L yields LOCAL and DBLINK entries but no
   * OBJECT_TYPE entry.
   */
  protected void internalCompare(VboAttributesObject vboattributesobject1, VboAttributesObject vboattributesobject2, VbzuDiffCollection vbzudiffcollection)
  {
    super.internalCompare(vboattributesobject1, vboattributesobject2, vbzudiffcollection);

    VbosSynonymAttributes vbossynonymattributes = (VbosSynonymAttributes)vboattributesobject1;
    VbosSynonymAttributes vbossynonymattributes1 = (VbosSynonymAttributes)vboattributesobject2;

    if (isInitialized(VbosSynonym.GENERAL_INIT))
    {
      if (vbossynonymattributes.isLocalDatabase != vbossynonymattributes1.isLocalDatabase)
      {
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.LOCAL, new VbzuBoolDiffValue(vbossynonymattributes.isLocalDatabase), new VbzuBoolDiffValue(vbossynonymattributes1.isLocalDatabase));
      }
      // equals is called on the first snapshot's strings, so they must be non-null. The row reader
      // guarantees this, but the setters accept null.
      if (!(vbossynonymattributes.synSchemaName.equals(vbossynonymattributes1.synSchemaName)))
      {
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, new VbzuStringDiffValue(vbossynonymattributes.synSchemaName), new VbzuStringDiffValue(vbossynonymattributes1.synSchemaName));
      }
      if (!(vbossynonymattributes.synObjectName.equals(vbossynonymattributes1.synObjectName)))
      {
        vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, new VbzuStringDiffValue(vbossynonymattributes.synObjectName), new VbzuStringDiffValue(vbossynonymattributes1.synObjectName));
      }
      if (vbossynonymattributes1.isLocalDatabase)
      {
        if (!(vbossynonymattributes.synObjectType.equals(vbossynonymattributes1.synObjectType)))
        {
          vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.OBJECT_TYPE, new VbzuStringDiffValue(vbossynonymattributes.synObjectType), new VbzuStringDiffValue(vbossynonymattributes1.synObjectType));
        }
      }
      else
      {
        if (!(vbossynonymattributes.synDBLink.equals(vbossynonymattributes1.synDBLink)))
          vbzudiffcollection.insertScalarEntry(VbzuDiffAttribute.DBLINK, new VbzuStringDiffValue(vbossynonymattributes.synDBLink), new VbzuStringDiffValue(vbossynonymattributes1.synDBLink));
      }
    }
  }

  public boolean applyDiff(VbzuDiffEntry vbzudiffentry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The base class handles its own attributes first, and a true result ends here. Otherwise the
    // new value is cast to the wrapper that matches the attribute. A value equal to the current
    // one throws VboDiffNotAppliedException(0), and an unknown attribute returns false.
    boolean flag = super.applyDiff(vbzudiffentry);
    if (flag)
    {
      return true;
    }
    VbzuDiffValue vbzudiffvalue = vbzudiffentry.getNewValue();
    if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_TYPE))
    {
      String s = ((VbzuStringDiffValue)vbzudiffvalue).stringValue();
      if (!(s.equals(getSynObjectType())))
      {
        // The setter re-checks GENERAL_INIT, so an unloaded object throws
        // VboInsufficientInitException even after the comparison succeeded.
        setSynObjectType(s);
        flag = true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else
    {
      if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.LOCAL))
      {
        boolean flag1 = ((VbzuBoolDiffValue)vbzudiffvalue).booleanValue();
        if (flag1 != isLocalDatabase())
        {
          setLocalDatabase(flag1);
          flag = true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else
      {
        if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.DBLINK))
        {
          String s1 = ((VbzuStringDiffValue)vbzudiffvalue).stringValue();
          if (!(s1.equals(getSynDBLink())))
          {
            setSynDBLink(s1);
            flag = true;
          }
          else
          {
            throw new VboDiffNotAppliedException(0);
          }
        }
        else
        {
          if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
          {
            String s2 = ((VbzuStringDiffValue)vbzudiffvalue).stringValue();
            if (!(s2.equals(getSynSchemaName())))
            {
              setSynSchemaName(s2);
              flag = true;
            }
            else
            {
              throw new VboDiffNotAppliedException(0);
            }
          }
          else
          {
            if (vbzudiffentry.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
            {
              String s3 = ((VbzuStringDiffValue)vbzudiffvalue).stringValue();
              if (!(s3.equals(getSynObjectName())))
              {
                setSynObjectName(s3);
                flag = true;
              }
              else
              {
                throw new VboDiffNotAppliedException(0);
              }
            }
          }
        }
      }
    }
    return flag;
  }

  public void mapSchemaNames(VbzuSchemaMap vbzuschemamap)
  {
    super.mapSchemaNames(vbzuschemamap);
    // Only the target schema is remapped here; the target object name and link are left unchanged.
    current.synSchemaName = vbzuschemamap.applyMap(current.synSchemaName);
  }

  public static void initAttributesTableFromDataSource(Hashtable hashtable, VbzuScopeSpec vbzuscopespec, VdbAutoCommitSession vdbautocommitsession, int level)
    throws VboInitFailureException
  {
    // The level argument is not consulted; general attributes are always loaded. Error text comes
    // from the "Vbo" bundle.
    MessageBundle messagebundle = MessageBundle.getMessageBundle("Vbo");
    initializeGeneral(hashtable, vbzuscopespec, vdbautocommitsession, messagebundle);
  }

  private static void initializeGeneral(Hashtable hashtable, VbzuScopeSpec vbzuscopespec, VdbAutoCommitSession vdbautocommitsession, MessageBundle messagebundle)
    throws VboInitFailureException
  {
    try
    {
      VdbParamList paramlist = new VdbParamList();

      VdbResultSet vdbresultset = null;
      VdbResultSet vdbresultset1 = null;
      VdbResultSet resultset1 = null;
      VdbResultSet vdbresultset2 = null;

      // flag2 selects the query and column layout. mysession holds the version comparison result,
      // where values of 0 or more choose the 8.0-style type queries.
      boolean flag2 = vdbautocommitsession.isOptionSupported((short) 19);
      int mysession = vdbautocommitsession.compareDatabaseProductVersionTo("8.0");

      VdbStatement vdbstatement1 = null;
      if (!flag2)
      {
        // Without option 19, the scope predicate includes its own WHERE keyword and is substituted
        // into the template text.
        String s = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(vbzuscopespec, false, "s.synonym_name", "s.owner", "WHERE", false);

        paramlist.addItem(s);

        vdbstatement1 = vdbautocommitsession.createStatement(VbosSynonymSQLList.sqlList
          .getSQLItem("ScopedGet1SynonymDetails").doSubs(paramlist));
      } else {
        String s1 = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(vbzuscopespec, false, "l.longname", "s.owner", "WHERE", false);
        // A non-empty predicate gets " and " appended so the template can continue the clause. An
        // empty scope substitutes " where " instead.
        if ((s1 != null) && (s1.length() > 0))
          paramlist.addItem(new StringBuffer().append(s1).append(" and ").toString());
        else
        {
          paramlist.addItem(" where ");
        }

        vdbstatement1 = vdbautocommitsession.createStatement(VbosSynonymSQLList.sqlList
          .getSQLItem("ScopedGet1SynonymDetailsLongShort").doSubs(paramlist));
      }
      try
      {
      vdbresultset2 = vdbautocommitsession.executeQuery(vdbstatement1);
      while (vdbresultset2.next())
      {
        VbosSynonymAttributes vbossynonymattributes = new VbosSynonymAttributes();
        // The synonym's own name comes from column 5, falling back to column 6 only when option 19
        // is supported, and the schema comes from column 4. The key is "schema.name", and a later
        // row with the same key replaces the earlier one. A null part appears as "null" in the
        // key.
        vbossynonymattributes.objectName = vdbresultset2.getString(5);
        if ((vbossynonymattributes.objectName == null) && (flag2)) {
          vbossynonymattributes.objectName = vdbresultset2.getString(6);
        }
        vbossynonymattributes.schemaName = vdbresultset2.getString(4);
        hashtable.put(new StringBuffer().append(vbossynonymattributes.schemaName).append(".").append(vbossynonymattributes.objectName).toString(), vbossynonymattributes);

        // The attributes are already in the table, so a failure in the row reader or type lookup
        // propagates after the entry was stored.
        initializeGeneral(vdbresultset2, vbossynonymattributes, messagebundle);

        // Local targets get their type from a query chosen by version and name length. Here the
        // schema and name are bound as parameters rather than substituted into the text.
        if (vbossynonymattributes.synDBLink.equals("")) {
          String objtypequeryname = null;
          if (mysession >= 0)
          {
            if (vbossynonymattributes.synObjectName.length() > 31)
              objtypequeryname = "GetObjectTypeLongBinds";
            else
              objtypequeryname = "GetObjectType80Binds";
          }
          else {
            objtypequeryname = "GetObjectType73Binds";
          }VdbStatement objtypestmt = vdbautocommitsession.createStatement(VbosSynonymSQLList.sqlList.getSQLItem(objtypequeryname).getStatement());

          objtypestmt.bindParameter(vbossynonymattributes.synSchemaName);
          objtypestmt.bindParameter(vbossynonymattributes.synObjectName);

          try
          {
          VdbResultSet objtyperesults = vdbautocommitsession.executeQuery(objtypestmt);

          while (objtyperesults.next())
            initializeObjectType(objtyperesults, vbossynonymattributes);
          }
          finally
          {
            // Each per-row statement is closed in its own finally block, so a failure on one row
            // does not leak it.
            objtypestmt.close();
          }
        }
      }
      }
      finally
      {
        // The scoped statement is closed whether the loop ends normally or throws.
        vdbstatement1.close();
      }
    }
    catch (VdbLostConnectionException lostconnectionexception) {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: ").append(lostconnectionexception.reason).toString());
      VxxtTRACE.stackTrace();
      // Uses the passed bundle because this static path has no instance vboMsgBundle.
      throw new VboInitFailureException(lostconnectionexception.oracleError, new StringBuffer().append(messagebundle.getMessage("1508", true)).append(lostconnectionexception.reason).toString(), new String[0]);
    }
    catch (VdbSQLException sqlexception)
    {
      VxxtTRACE.out(new StringBuffer().append("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: ").append(sqlexception.reason).toString());
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(sqlexception.oracleError, new StringBuffer().append(messagebundle.getMessage("1508", true)).append(sqlexception.reason).toString(), new String[0]);
    }
  }
}
