/*
 * Edits one stored PL/SQL unit through two attribute sets: current holds edits, and original holds
 * the last saved state for comparison. initFromDataSource loads status, source and errors for an
 * object that already exists; reading the source also sets the wrapped flag and reparses the
 * methods. doSQL rebuilds the CREATE DDL from the source minus its leading type and name, and
 * after executing it re-reads status and errors. compile issues ALTER and refreshes the same two
 * items. internalCompare and applyDiff exchange the whole source as a single BODY diff.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/******************************************************************************
 * A stored PL/SQL object: a package, package body or procedure, told apart by
 * its object type (an index of VxxTypeConstants). Its source is kept as
 * DBA_SOURCE holds it, starting with the object type and name; created, the
 * object is CREATE [OR REPLACE] followed by that source. Bit 1 of the init mask
 * reads status, source and compilation errors.
 ******************************************************************************/
public abstract class VbosPLSqlObjectImpl extends VbosSchemaObjectImpl implements VbosPLSqlObjectOperations
{
  /**
   * A snapshot taken by saveSelectiveState. compile also refreshes its status and errors.
   */
  private VbosPLSqlObjectAttributes original = new VbosPLSqlObjectAttributes();
  /**
   * The working copy that setters change and doSQL turns into DDL.
   */
  private VbosPLSqlObjectAttributes current = new VbosPLSqlObjectAttributes();

  /**
   * @param plSqlObjectType the object type, an index of VxxTypeConstants
   */
  protected VbosPLSqlObjectImpl(int plSqlObjectType)
  {
    // Both sets carry the type because typeName reads current, and the type must stay the same
    // across edits.
    original.plSqlObjectType = plSqlObjectType;
    current.plSqlObjectType = plSqlObjectType;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbosPLSqlObject(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    // obj must be the tie made by getTieObject; any other object fails the cast with
    // ClassCastException.
    return (VboObjectImpl) ((_tie_VbosPLSqlObject) obj)._delegate();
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
    // Any attributes object that is not VbosPLSqlObjectAttributes fails this cast.
    current = (VbosPLSqlObjectAttributes) attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    original = (VbosPLSqlObjectAttributes) attrs;
  }

  /** The type keyword of the object, as DDL and the dictionary write it. */
  private String typeName()
  {
    // Serves as the keyword in DDL and as the type filter in the dictionary queries.
    return VxxTypeConstants.typeIndextoName(current.plSqlObjectType);
  }

  /** ALTER compiles a package body through its package. */
  private boolean isBody()
  {
    // For example, "package body" upper-cases to "PACKAGE BODY" and matches, while "PACKAGE" does
    // not.
    return typeName().toUpperCase().endsWith(" BODY");
  }

  private String sourceText(VbosPLSqlObjectAttributes attrs)
  {
    // A null source reads as empty, so callers and comparisons never see null.
    return (attrs.sourceCode == null) ? "" : attrs.sourceCode.toString();
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    if ((mask & VbosPLSqlObject.GENERAL_INIT) > 0)
    {
      // A new object has nothing in the database to read, yet the flag below is still set, so its
      // accessors work on the blank attributes.
      if (!isCreating())
      {
        try
        {
          // The reads run in this order. The first failure skips the rest and setInit, so the flag
          // stays unset.
          readStatus();
          readSource();
          readErrors();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out("VbosPLSqlObjectImpl.initFromDataSource: " + e.reason);
          // Message 1508 is prefixed to the database reason, and the failing statement text is
          // attached.
          throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                            new String[] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out("VbosPLSqlObjectImpl.initFromDataSource: " + e.reason);
          throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,
                                            new String[0]);
        }
      }
      setInit(VbosPLSqlObject.GENERAL_INIT);
    }
  }

  private VdbParamList ownerNameType()
  {
    // The three read queries all take schema, name and type in this order, so their templates must
    // expect the slots that way.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    params.addItem(typeName());
    return params;
  }

  private void readStatus() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectStatus"), ownerNameType());
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      // With no matching row the status becomes empty rather than null.
      current.status = rs.next() ? rs.getString(1) : "";
    }
    finally
    {
      stmt.close();
    }
  }

  private void readSource() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectSource"), ownerNameType());
    StringBuffer source = new StringBuffer();
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      // Rows are appended in the order the query returns them, with nothing added between them;
      // rows with null text are skipped.
      while (rs.next())
      {
        String line = rs.getString(1);
        if (line != null)
          source.append(line);
      }
    }
    finally
    {
      stmt.close();
    }
    // This is assigned only after the statement closes, so a failed query leaves the previous
    // source in place.
    current.sourceCode = source;
    current.isWrapped = isWrappedSource(source.toString());
    // The parser fills current's method list from this text, keeping the methods in step with the
    // source.
    new VbosPLSqlObjectSourceParser(source.toString()).getMethods(current);
  }

  private void readErrors() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectErrors"), ownerNameType());
    // Clearing first makes a re-read after compile replace the list instead of adding to it; if
    // the query then fails, the list stays empty.
    current.errors.removeAllElements();
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
        current.errors.addElement(new VbosError((short) rs.getInt(1), (short) rs.getInt(2), rs.getString(3)));
    }
    finally
    {
      stmt.close();
    }
  }

  /** Wrapped source reads "<type> name wrapped" on its first line. */
  private static boolean isWrappedSource(String source)
  {
    int eol = source.indexOf('\n');
    String first = (eol < 0) ? source : source.substring(0, eol);
    // For example, the first line "Package Body p WRAPPED  " lower-cases and trims to end in "
    // wrapped" and counts as wrapped; a bare "wrapped" with no leading space does not.
    return first.toLowerCase().trim().endsWith(" wrapped");
  }

  protected void saveSelectiveState(int mask)
  {
    // The superclass saves its own attributes first; only this class's fields are copied below.
    super.saveSelectiveState(mask);
    if ((mask & VbosPLSqlObject.GENERAL_INIT) > 0)
    {
      original.status = current.status;
      original.replace = current.replace;
      original.isWrapped = current.isWrapped;
      // The source and vectors are copied so later edits to current don't leak into original.
      // Vector.clone is shallow, so the elements themselves are shared.
      original.sourceCode = (current.sourceCode == null) ? null : new StringBuffer(current.sourceCode.toString());
      original.errors = (java.util.Vector) current.errors.clone();
      original.methods = (java.util.Vector) current.methods.clone();
    }
  }

  protected void validate() throws VboValidateException
  {
    // Only the object name is checked; the source is not validated here.
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
  }

  /**
   * The source without its leading object type and name: what follows the
   * name in CREATE.
   */
  private String sourceAfterName()
  {
    // Example: "PACKAGE app.pkg1 IS x" with type "PACKAGE" leaves "app.pkg1 IS x". The scan below
    // passes 8 name characters and stops at the space, returning " IS x". A quoted name such as
    // "\"My Pkg\" IS" is skipped through its closing quote.
    String source = sourceText(current);
    String type = typeName();
    String trimmed = source.trim();
    if (!trimmed.toUpperCase().startsWith(type.toUpperCase()))
      return source;
    String rest = trimmed.substring(type.length()).trim();
    // the name, quoted or not, possibly schema qualified
    int i = 0;
    while (i < rest.length())
    {
      char c = rest.charAt(i);
      if (c == '"')
      {
        int close = rest.indexOf('"', i + 1);
        // An unterminated quote consumes the rest, so the method returns an empty string.
        i = (close < 0) ? rest.length() : close + 1;
      }
      else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '.')
        i++;
      else
        break;
    }
    return rest.substring(i);
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    // An object that already exists is always created with OR REPLACE; a new one gets it only when
    // replace is set.
    boolean replace = current.replace || !isCreating();
    VdbParamList params = new VdbParamList();
    // The order here is OR REPLACE, type, schema, name, then the rest of the source, and it must
    // match the slots of PLSqlObjectCreate.
    params.addItem(replace ? " OR REPLACE" : "");
    params.addItem(typeName());
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    params.addItem(sourceAfterName());
    if (sqlType == EXECUTE)
    {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params);
      // Status and errors are re-read so current shows the compile outcome; original is left
      // untouched.
      readStatus();
      readErrors();
    }
    else if (sqlType == SHOW_SQL)
      setSQLText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params));
    else if (sqlType == DEFINITION)
      setDefinitionText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params));
  }

  public String getRemoveWarning()
  {
    // Message 4568 names the type and the object.
    return vboMsgBundle.getMessage("4568", false, new Object[] { typeName(), getObjectName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(typeName());
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    try
    {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectDrop"), params);
    }
    catch (VdbSQLException e)
    {
      // An SQL error carries its statement text, while a lost connection carries none.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }

  public int getPLSqlObjectType()
  {
    return current.plSqlObjectType;
  }

  public boolean isReplaced() throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    return current.replace;
  }

  public void setReplace(boolean replace) throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    current.replace = replace;
  }

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    return current.status;
  }

  public String getSource() throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    return sourceText(current);
  }

  public void setSource(String source) throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    // A null source becomes empty. The wrapped flag and method list are then rederived so they
    // match the new text.
    current.sourceCode = new StringBuffer((source == null) ? "" : source);
    current.isWrapped = isWrappedSource(sourceText(current));
    new VbosPLSqlObjectSourceParser(sourceText(current)).getMethods(current);
  }

  public boolean isWrapped()
  {
    return current.isWrapped;
  }

  /**
   * True when an object of the given type (an index of VxxTypeConstants) and
   * this object's schema and name exists.
   */
  public boolean objectExists(int objectType)
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    params.addItem(VxxTypeConstants.typeIndextoName(objectType));
    try
    {
      VdbStatement stmt = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("ObjectExists"), params);
      try
      {
        VdbResultSet rs = executeQuery(stmt);
        // With no row, or a count of 0, the object is reported missing.
        return rs.next() && rs.getInt(1) > 0;
      }
      finally
      {
        stmt.close();
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosPLSqlObjectImpl.objectExists: " + e.reason);
      // A failed query also returns false, so it cannot be told apart from a missing object.
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosPLSqlObjectImpl.objectExists: " + e.reason);
      return false;
    }
  }

  /**
   * Compiles the object in the database and reads its status and errors again.
   */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    VdbParamList params = new VdbParamList();
    String type = typeName();
    // For a body, ALTER names the spec keyword and appends " BODY" as the last slot. For example,
    // "PACKAGE BODY" gives "PACKAGE" and " BODY", while "PROCEDURE" gives "PROCEDURE" and "".
    params.addItem(isBody() ? type.substring(0, type.length() - " BODY".length()) : type);
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    params.addItem(isBody() ? " BODY" : "");
    try
    {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCompile"), params);
    }
    catch (VdbSQLException e)
    {
      // A failed ALTER raises VboDataSourceUpdateException, and a failed re-read below raises
      // VboInitFailureException, so callers can tell which step failed.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    try
    {
      readStatus();
      readErrors();
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    // Copying status and errors into original keeps a compile from showing up as a pending change;
    // the rest of original is left alone.
    original.status = current.status;
    original.errors = (java.util.Vector) current.errors.clone();
  }

  public VbosError[] getErrors() throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    // The returned array is a new copy, but its elements are shared with the vector.
    VbosError[] errors = new VbosError[current.errors.size()];
    current.errors.copyInto(errors);
    return errors;
  }

  public VbosMethod[] getMethods() throws VboInsufficientInitException
  {
    checkInit(VbosPLSqlObject.GENERAL_INIT);
    VbosMethod[] methods = new VbosMethod[current.methods.size()];
    current.methods.copyInto(methods);
    return methods;
  }

  protected void internalCompare(VboAttributesObject oldAttrs, VboAttributesObject newAttrs, VbzuDiffCollection diffs)
  {
    super.internalCompare(oldAttrs, newAttrs, diffs);
    // If the source was never loaded, only the superclass's diffs are produced.
    if (!isInitialized(VbosPLSqlObject.GENERAL_INIT))
      return;
    String oldSource = sourceText((VbosPLSqlObjectAttributes) oldAttrs);
    String newSource = sourceText((VbosPLSqlObjectAttributes) newAttrs);
    // The whole source is compared as one string, so any change, even whitespace, gives one BODY
    // entry holding the full old and new text.
    if (!oldSource.equals(newSource))
      diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(oldSource),
                              new VbzuStringDiffValue(newSource));
  }

  public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Attributes handled by the superclass are applied there first.
    if (super.applyDiff(diff))
      return true;
    if (diff.getAttributeType() == VbzuDiffAttribute.BODY)
    {
      String source = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
      // A source identical to the current one throws VboDiffNotAppliedException(0) to signal there
      // was nothing to apply; getSource can also throw VboInsufficientInitException.
      if (source.equals(getSource()))
        throw new VboDiffNotAppliedException(0);
      setSource(source);
      return true;
    }
    // False tells the caller that this diff's attribute is not handled here.
    return false;
  }
}
