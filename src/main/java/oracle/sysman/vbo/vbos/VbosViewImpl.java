/*
 * Keeps two VbosViewAttributes copies: current for edits and original as the last saved state. A
 * change is judged by generating the CREATE statement from each copy and comparing the two texts.
 * Reading from the database fills current through VbosViewSQLList queries bound to schema and view
 * name, and saveSelectiveState then clones current into original. Every getter and setter first
 * demands GENERAL_INIT through checkInit, so initFromDataSource must have run at that level.
 * Executing or compiling rereads status and errors after the DDL runs.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The view object of the schema manager (DBA_VIEWS): its query, column aliases, restriction (WITH
 * READ ONLY or WITH CHECK OPTION, with its constraint name), and, for an object view, its object
 * type and object identifier (the type's attributes or the default), or for an XMLType view its
 * schema, element and identifier expression. Creating it runs CREATE [OR REPLACE] [FORCE] VIEW;
 * a view read from the database is changed by replacing it; compiling runs ALTER VIEW ... COMPILE
 * and reads its status and errors. Init level 1 reads all of it.
 */
public class VbosViewImpl extends VbosSchemaObjectImpl implements VbosViewOperations
{
  /**
   * The last read or saved state. isModified compares against it, and compile writes status and
   * errors into it directly.
   */
  private VbosViewAttributes original = new VbosViewAttributes();
  /**
   * The edited state: setters change it, initializeGeneral fills it, and createText renders it.
   */
  private VbosViewAttributes current = new VbosViewAttributes();

  public VboObject getTieObject()
  {
    return new _tie_VbosView(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    // obj must be a _tie_VbosView, such as getTieObject returns, or the cast throws
    // ClassCastException.
    return (VboObjectImpl) ((_tie_VbosView) obj)._delegate();
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    // Only VbosViewAttributes may be passed here; any other type throws ClassCastException, and
    // the same holds for setOriginal.
    current = (VbosViewAttributes) attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    original = (VbosViewAttributes) attrs;
  }

  // ---------------------------------------------------------------------------------------
  // Initialization
  // ---------------------------------------------------------------------------------------

  private String[] ownerAndName()
  {
    // Every query of this class binds these two values, schema first and view name second.
    return new String[] { getSchemaName(), getObjectName() };
  }

  private String[][] query(String item) throws VdbSQLException, VdbLostConnectionException
  {
    // Looks the statement up by name in the shared VbosViewSQLList and runs it with the two binds,
    // returning rows of string columns.
    return executeQueryWithBinds(VbosViewSQLList.sqlList.getSQLItem(item).getStatement(), ownerAndName());
  }

  private VboInitFailureException initFailure(int error, String reason)
  {
    // Called by both initializeGeneral and compile; the trace text is fixed. The message is bundle
    // text 1508 followed by the reason.
    VxxtTRACE.out("VbosViewImpl.java: initializeGeneral(): " + reason);
    return new VboInitFailureException(error, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
  }

  protected void initFromDataSource(int level) throws VboInitFailureException
  {
    // A bitmask test: any level containing the GENERAL_INIT bit triggers the read. While the view
    // is still being created, nothing is read from the database, yet the level is still marked
    // done, so the setters work on the default values.
    if ((level & VbosView.GENERAL_INIT) > 0)
    {
      if (!isCreating())
        initializeGeneral();
      setInit(VbosView.GENERAL_INIT);
    }
  }

  private void initializeGeneral() throws VboInitFailureException
  {
    try
    {
      // No row means no view under that schema and name, and init fails with error 0, naming
      // schema.name.
      String[][] rows = query("ViewText");
      if (rows.length == 0)
        throw initFailure(0, getSchemaName() + "." + getObjectName());
      current.queryText = notNull(rows[0][0]).trim();
      current.status = notNull(rows[0][1]);
      // A view read from the database is always saved with CREATE OR REPLACE.
      current.replace = true;

      // The object-view query runs only on 8.0 and later; on older databases the object fields
      // keep their prior values.
      if (compareDBVersionTo("8.0") >= 0)
      {
        rows = query("ObjectViewType");
        // No type name marks a relational view, XMLTYPE marks an XMLType view, and any other name
        // marks an object-type view. bObjectType is also true for a relational view, so later code
        // tests bObject first. Column 2 holds the identifier text, and empty text means the
        // default identifier.
        String typeName = (rows.length == 0) ? "" : notNull(rows[0][1]);
        current.bObject = typeName.length() > 0;
        current.objectTypeSchema = current.bObject ? notNull(rows[0][0]) : "";
        current.objectTypeName = typeName;
        current.bObjectType = !"XMLTYPE".equals(typeName);
        current.objectIDAttrList.removeAllElements();
        String oid = current.bObject ? notNull(rows[0][2]).trim() : "";
        current.objectIDDefault = current.bObject && oid.length() == 0;
        if (current.bObjectType)
        {
          // The identifier text is split on commas, and each part is trimmed and unquoted, with
          // blanks dropped. For example "EMPNO", DEPTNO gives EMPNO at order 0 and DEPTNO at order
          // 1; empty text adds nothing.
          String[] attrs = oid.split(",");
          for (int i = 0; i < attrs.length; i++)
          {
            String a = attrs[i].trim();
            if (a.length() > 0)
              current.objectIDAttrList.addElement(new VbosOIDAttr(unquote(a), (short) current.objectIDAttrList.size()));
          }
        }
        else
        {
          // For an XMLType view the same text is kept as the identifier expression; when it is
          // empty, bXMLOID is set instead.
          current.bUseOIDExpr = oid.length() > 0;
          current.bXMLOID = !current.bUseOIDExpr;
          current.xmlOIDClause = oid;
        }
      }

      // The column names are joined into aliases as, for example, A, B, C; createText later
      // splits, unquotes and quotes them again.
      rows = query("ViewColumns");
      current.columnNames = new String[rows.length];
      current.columnDatatypes = new String[rows.length];
      StringBuffer aliases = new StringBuffer();
      for (int i = 0; i < rows.length; i++)
      {
        current.columnNames[i] = rows[i][0];
        current.columnDatatypes[i] = rows[i][1];
        aliases.append(i == 0 ? "" : ", ").append(rows[i][0]);
      }
      current.aliases = aliases.toString();

      // The && short-circuits, so rows[0] is read only when a row exists. Type O sets readOnly and
      // V sets withCheckOption. A constraint name starting with SYS_ becomes empty, so no
      // CONSTRAINT clause is written for it.
      rows = query("ViewRestriction");
      current.bRestriction = rows.length > 0;
      current.readOnly = current.bRestriction && "O".equals(rows[0][0]);
      current.withCheckOption = current.bRestriction && "V".equals(rows[0][0]);
      current.constraint = (current.bRestriction && rows[0][1] != null && !rows[0][1].startsWith("SYS_")) ? rows[0][1] : "";

      readErrors();
    }
    catch (VdbSQLException e)
    {
      // Both database failures become an init failure carrying the Oracle error number and the
      // reason.
      throw initFailure(e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure(e.oracleError, e.reason);
    }
  }

  private void readErrors() throws VdbSQLException, VdbLostConnectionException
  {
    // A new Vector replaces the old one, so a reference taken earlier, such as original.errors
    // after compile, keeps its old contents.
    String[][] rows = query("ViewErrors");
    current.errors = new Vector();
    for (int i = 0; i < rows.length; i++)
      current.errors.addElement(new VbosError((short) number(rows[i][0]), (short) number(rows[i][1]), notNull(rows[i][2])));
  }

  private static int number(String s)
  {
    // Parsing goes through double, so a value like 3.0 parses; the cast drops any fraction, so 7.9
    // gives 7.
    return (s == null) ? 0 : (int) Double.parseDouble(s);
  }

  private static String notNull(String s)
  {
    return (s == null) ? "" : s;
  }

  private static String unquote(String s)
  {
    // Strips one pair of surrounding double quotes, so "A" gives A. A lone quote character is left
    // as it is, because the length must exceed 1.
    return (s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")) ? s.substring(1, s.length() - 1) : s;
  }

  protected void saveSelectiveState(int level)
  {
    // Only a level containing GENERAL_INIT refreshes original, with a clone of current; a null
    // clone leaves original unchanged.
    super.saveSelectiveState(level);
    if ((level & VbosView.GENERAL_INIT) > 0)
    {
      VbosViewAttributes copy = (VbosViewAttributes) current.clone();
      if (copy != null)
        original = copy;
    }
  }

  protected void validate() throws VboValidateException
  {
    super.validate();
    // A query text that is empty or only whitespace is rejected with message 8043.
    if (current.queryText.trim().length() == 0)
      throw new VboValidateException(0, vboMsgBundle.getMessage("8043", true), new String[0]);
  }

  // ---------------------------------------------------------------------------------------
  // SQL
  // ---------------------------------------------------------------------------------------

  private static String quoted(String identifier)
  {
    // The double quotes make Oracle keep the identifier's case as given.
    return "\"" + identifier + "\"";
  }

  /** Modified when the statement of the current values differs from the original's. */
  public boolean isModified()
  {
    // Both sides are rendered with definition false, so a change to a field that createText never
    // reads, such as status or the column lists, does not count as a modification.
    return super.isModified() || !createText(current, false).equals(createText(original, false));
  }

  /** The CREATE VIEW statement; a view read from the database is replaced. */
  String createText(boolean definition)
  {
    return createText(current, definition);
  }

  private String createText(VbosViewAttributes current, boolean definition)
  {
    StringBuffer sb = new StringBuffer("CREATE ");
    // For a view that already exists, OR REPLACE is added whenever the text is not the definition.
    // With replace false, execute and show-SQL therefore get CREATE OR REPLACE, while the
    // definition gets a plain CREATE.
    if (current.replace || (!isCreating() && !definition))
      sb.append("OR REPLACE ");
    if (current.force)
      sb.append("FORCE ");
    sb.append("VIEW ").append(quoted(getSchemaName())).append('.').append(quoted(getObjectName()));
    // Only one of three shapes is used, checked in this order: an object-type view (OF type WITH
    // OBJECT IDENTIFIER), an XMLType view (OF XMLTYPE), or a relational view with a column alias
    // list. Object views never get the alias list.
    if (current.bObject && current.bObjectType && current.objectTypeName.length() > 0)
    {
      sb.append(" OF ");
      if (current.objectTypeSchema.length() > 0)
        sb.append(quoted(current.objectTypeSchema)).append('.');
      sb.append(quoted(current.objectTypeName));
      sb.append(" WITH OBJECT IDENTIFIER ");
      // DEFAULT is written when the flag is set or no attributes are listed. Otherwise the quoted
      // names are written in list order, for example ("EMPNO", "DEPTNO").
      if (current.objectIDDefault || current.objectIDAttrList.isEmpty())
        sb.append("DEFAULT");
      else
      {
        sb.append('(');
        for (int i = 0; i < current.objectIDAttrList.size(); i++)
          sb.append(i == 0 ? "" : ", ").append(quoted(((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).attrName));
        sb.append(')');
      }
    }
    else if (current.bObject && !current.bObjectType)
    {
      sb.append(" OF XMLTYPE");
      // The ELEMENT clause is written only together with a schema URL; an element name without a
      // URL is dropped.
      if (current.xmlSchemaURL.length() > 0)
      {
        sb.append(" XMLSCHEMA \"").append(current.xmlSchemaURL).append('"');
        if (current.xmlElement.length() > 0)
          sb.append(" ELEMENT \"").append(current.xmlElement).append('"');
      }
      sb.append(" WITH OBJECT ID ");
      // The expression is used only when bUseOIDExpr is set and the text is not blank, and it is
      // put in parentheses; otherwise DEFAULT is written.
      sb.append(current.bUseOIDExpr && current.xmlOIDClause.trim().length() > 0 ? "(" + current.xmlOIDClause.trim() + ")" : "DEFAULT");
    }
    else if (current.aliases.trim().length() > 0)
    {
      // Each alias is trimmed, stripped of one pair of quotes and quoted again, so A, "b" becomes
      // ("A", "b").
      String[] aliases = current.aliases.split(",");
      sb.append(" (");
      for (int i = 0; i < aliases.length; i++)
        sb.append(i == 0 ? "" : ", ").append(quoted(unquote(aliases[i].trim())));
      sb.append(')');
    }
    sb.append(" AS ").append(current.queryText.trim());
    // Nothing is written without bRestriction plus one of the two flags; read-only wins when both
    // are set. A non-blank constraint name adds CONSTRAINT "name".
    if (current.bRestriction && (current.readOnly || current.withCheckOption))
    {
      sb.append(current.readOnly ? " WITH READ ONLY" : " WITH CHECK OPTION");
      if (current.constraint.trim().length() > 0)
        sb.append(" CONSTRAINT ").append(quoted(current.constraint.trim()));
    }
    return sb.toString();
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    String sql = createText(sqlType == DEFINITION);
    // EXECUTE runs the DDL, then rereads status and errors into current only, leaving original as
    // it was. SHOW_SQL and DEFINITION only store the text.
    if (sqlType == EXECUTE)
    {
      executeDDL(sql);
      String[][] rows = query("ViewStatus");
      current.status = (rows.length == 0) ? "" : notNull(rows[0][0]);
      readErrors();
    }
    else if (sqlType == SHOW_SQL)
      setSQLText(sql);
    else if (sqlType == DEFINITION)
      setDefinitionText(sql);
  }

  public String getRemoveWarning()
  {
    // Message 4516 with the view name filled in.
    return vboMsgBundle.getMessage("4516", false, new Object[] { getObjectName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // Schema and then view name are the parameters of ViewDrop, in that order.
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      executeDDL(VbosViewSQLList.sqlList.getSQLItem("ViewDrop"), pl);
    }
    catch (VdbSQLException e)
    {
      // The failed statement travels with the exception; a lost connection carries no arguments.
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[0]);
    }
  }

  /** Compiles the view, then reads its status and errors. */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    checkInit(VbosView.GENERAL_INIT);
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      executeDDL(VbosViewSQLList.sqlList.getSQLItem("ViewCompile"), pl);
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("1509", true) + e.reason, new String[0]);
    }
    // Status and errors are reread after the compile and copied into original as well, so both
    // copies agree. original.errors then shares current's Vector until the next readErrors
    // replaces it.
    try
    {
      String[][] rows = query("ViewStatus");
      current.status = (rows.length == 0) ? "" : notNull(rows[0][0]);
      original.status = current.status;
      readErrors();
      original.errors = current.errors;
    }
    catch (VdbSQLException e)
    {
      // A failure of these reads is reported as an init failure, although the compile itself has
      // already run.
      throw initFailure(e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure(e.oracleError, e.reason);
    }
  }

  public VbosError[] getErrors() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // Returns a fresh array on each call, but the VbosError elements are the same objects held in
    // the vector.
    VbosError[] errors = new VbosError[current.errors.size()];
    current.errors.copyInto(errors);
    return errors;
  }

  // ---------------------------------------------------------------------------------------
  // Values
  // ---------------------------------------------------------------------------------------

  public String[] getColumnNames() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // Returns the internal array itself, so changes made by the caller reach current; the same
    // holds for getColumnDatatypes.
    return current.columnNames;
  }

  public String[] getColumnDatatypes() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.columnDatatypes;
  }

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.status;
  }

  public String getQueryText() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.queryText;
  }

  public void setQueryText(String query) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // Null is stored as empty text, which validate then rejects.
    current.queryText = notNull(query);
  }

  public boolean isReplace() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.replace;
  }

  public void setReplace(boolean replace) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.replace = replace;
  }

  public boolean isForce() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.force;
  }

  public void setForce(boolean force) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.force = force;
  }

  public boolean isReadOnly() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.readOnly;
  }

  public void setReadOnly(boolean readOnly) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // The restriction flags are independent: setting one neither clears the other nor sets
    // bRestriction, and createText writes no restriction without bRestriction.
    current.readOnly = readOnly;
  }

  public boolean isWithCheckOption() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.withCheckOption;
  }

  public void setWithCheckOption(boolean withCheckOption) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.withCheckOption = withCheckOption;
  }

  public boolean isRestriction() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.bRestriction;
  }

  public void setRestriction(boolean restriction) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.bRestriction = restriction;
  }

  public String getConstraint() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.constraint;
  }

  public void setConstraint(String constraint) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.constraint = notNull(constraint);
  }

  public String getAliases() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.aliases;
  }

  public void setAliases(String aliases) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.aliases = notNull(aliases);
  }

  public String getObjectTypeSchema() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.objectTypeSchema;
  }

  public void setObjectTypeSchema(String schema) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.objectTypeSchema = notNull(schema);
  }

  public String getObjectTypeName() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.objectTypeName;
  }

  public void setObjectTypeName(String name) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.objectTypeName = notNull(name);
  }

  public boolean isObjectIDDefault() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.objectIDDefault;
  }

  public void setObjectIDDefault(boolean useDefault) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.objectIDDefault = useDefault;
  }

  public VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    VbosOIDAttr[] attrs = new VbosOIDAttr[current.objectIDAttrList.size()];
    current.objectIDAttrList.copyInto(attrs);
    return attrs;
  }

  public void addObjectIDAttr(String attrName) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // A name already in the list is ignored. A new one gets the next order, equal to the current
    // size, so the third attribute gets order 2.
    for (int i = 0; i < current.objectIDAttrList.size(); i++)
      if (((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).attrName.equals(attrName))
        return;
    current.objectIDAttrList.addElement(new VbosOIDAttr(attrName, (short) current.objectIDAttrList.size()));
  }

  public void removeObjectIDAttr(String attrName) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // Walks backward so that removing an entry does not skip the next one. Every match is removed,
    // then the orders are renumbered from 0, so removing B from A, B, C leaves A at 0 and C at 1.
    for (int i = current.objectIDAttrList.size() - 1; i >= 0; i--)
      if (((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).attrName.equals(attrName))
        current.objectIDAttrList.removeElementAt(i);
    for (int i = 0; i < current.objectIDAttrList.size(); i++)
      ((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).order = (short) i;
  }

  public void removeObjectIDAttrList() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // Clears the list without touching objectIDDefault; createText writes DEFAULT for an empty
    // list anyway.
    current.objectIDAttrList.removeAllElements();
  }

  /** An object view of an object type (not of XMLType). */
  public boolean isObjectView() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // The same test createText uses to choose the OF type branch.
    return current.bObject && current.bObjectType && current.objectTypeName.length() > 0;
  }

  public boolean isObjectIDSpecified() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // The negation of createText's DEFAULT test: true only when attributes are listed and the
    // default flag is off.
    return !current.objectIDDefault && !current.objectIDAttrList.isEmpty();
  }

  public String getXMLSchema() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // xmlSchema is stored and returned, but createText reads only xmlSchemaURL and xmlElement.
    return current.xmlSchema;
  }

  public void setXMLSchema(String schema) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.xmlSchema = notNull(schema);
  }

  public String getXMLSchemaURL() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.xmlSchemaURL;
  }

  public void setXMLSchemaURL(String url) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.xmlSchemaURL = notNull(url);
  }

  public String getXMLElement() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.xmlElement;
  }

  public void setXMLElement(String element) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.xmlElement = notNull(element);
  }

  public boolean isObject() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.bObject;
  }

  public void setObject(boolean isObject) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.bObject = isObject;
  }

  public boolean isObjectType() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.bObjectType;
  }

  public void setObjectType(boolean isObjectType) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.bObjectType = isObjectType;
  }

  public boolean isXMLOID() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    // createText picks the XML identifier from bUseOIDExpr and the expression text, not from this
    // flag.
    return current.bXMLOID;
  }

  public void setXMLOID(boolean isXMLOID) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.bXMLOID = isXMLOID;
  }

  public boolean isUseOIDExpr() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.bUseOIDExpr;
  }

  public void setUseOIDExpr(boolean useExpr) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.bUseOIDExpr = useExpr;
  }

  public String getXMLOIDExpr() throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    return current.xmlOIDClause;
  }

  public void setXMLOIDExpr(String expr) throws VboInsufficientInitException
  {
    checkInit(VbosView.GENERAL_INIT);
    current.xmlOIDClause = notNull(expr);
  }
}
