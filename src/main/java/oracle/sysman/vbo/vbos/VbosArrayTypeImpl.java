/*
 * Keeps an array type's element type and size, loads them from the data dictionary for an existing
 * type, and turns them into a CREATE statement. Loading fills the current attributes at init level
 * 1, saveSelectiveState copies the size into the original attributes, and isModified compares the
 * two copies. getSize, setSize and doSQL each call checkInit(1) before doing anything.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The array type (a collection type AS VARRAY(size) OF its element type): a table type with a
 * size. Its element type is read from DBA_COLL_TYPES as the table type's is, and its statements
 * are CREATE [OR REPLACE] TYPE ... AS VARRAY(size) OF ...; the rest is the table type's.
 */
public class VbosArrayTypeImpl extends VbosTableTypeImpl implements VbosArrayTypeOperations
{
  /**
   * The binds are owner, then type name. Result columns by index are 0 owner, 1 name, 2 modifier,
   * 3 length, 4 precision, 5 scale and 6 upper bound.
   */
  private static final String ARRAY_INFO =
    "SELECT elem_type_owner, elem_type_name, elem_type_mod, length, precision, scale, upper_bound "
    + "FROM sys.dba_coll_types WHERE owner = ? AND type_name = ? AND coll_type = 'VARYING ARRAY'";

  public VbosArrayTypeImpl()
  {
    // Current and original get separate attribute objects, so an edit to one never shows in the
    // other.
    setCurrent(new VbosArrayTypeAttributes());
    setOriginal(new VbosArrayTypeAttributes());
  }

  public VboObject getTieObject()
  {
    return new _tie_VbosArrayType(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    return (VboObjectImpl) ((_tie_VbosArrayType) obj)._delegate();
  }

  private VbosArrayTypeAttributes current()
  {
    return (VbosArrayTypeAttributes) getCurrent();
  }

  protected void initFromDataSource(int initLevel) throws VboInitFailureException
  {
    // Only bit 1 of initLevel loads anything here, and without it the level is not marked either.
    if ((initLevel & 1) == 0)
      return;
    // For a type being created, the query and the loads are skipped, but level 1 is still marked
    // so its accessors work at once.
    if (!isCreating())
    {
      try
      {
        String[][] rows = executeQueryWithBinds(ARRAY_INFO, new String[] { getSchemaName(), getObjectName() });
        // No row means there is no varying array with that owner and name.
        if (rows.length == 0)
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        VbosArrayTypeAttributes atts = current();
        atts.typeSchema = notNull(rows[0][0]);
        atts.typeName = notNull(rows[0][1]);
        atts.typeRef = notNull(rows[0][2]);
        // For a precision type the length field takes the precision column and the precision field
        // takes the scale column, so precision 10 and scale 2 give typeLength "10" and
        // typePrecision "2". Otherwise length 30 is read from column 3 and gives typeLength "30".
        boolean precision = VbosObjectTypeImpl.isPrecisionType(atts.typeName);
        atts.typeLength = notNull(rows[0][precision ? 4 : 3]);
        atts.typePrecision = notNull(rows[0][precision ? 5 : 4]);
        // The upper bound becomes the size, so a VARRAY(50) reads back as "50".
        atts.size = notNull(rows[0][6]);
      }
      catch (VdbSQLException e)
      {
        // Both database failures become the same init failure as a missing row, keeping the Oracle
        // error code and appending the reason.
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbLostConnectionException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      // These run only for an existing type, after the attributes have been read.
      getOrigTypeSpecFromDB();
      getErrorsFromDB();
    }
    setInit(1);
  }

  private static String notNull(String s)
  {
    return (s == null) ? "" : s;
  }

  protected void saveSelectiveState(int initLevel)
  {
    super.saveSelectiveState(initLevel);
    if ((initLevel & 1) > 0)
      ((VbosArrayTypeAttributes) getOriginal()).size = current().size;
  }

  /** A changed size is a change too. */
  public boolean isModified()
  {
    return super.isModified() || !current().size.equals(((VbosArrayTypeAttributes) getOriginal()).size);
  }

  protected void doSQL(short sqlMode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(1);
    // A definition always uses plain CREATE, and otherwise OR REPLACE is added unless the type is
    // new. An existing S.T with size " 10 " gives CREATE OR REPLACE TYPE "S"."T" AS VARRAY(10) OF
    // followed by the complete datatype.
    boolean create = isCreating() || sqlMode == DEFINITION;
    String sql = (create ? "CREATE TYPE \"" : "CREATE OR REPLACE TYPE \"") + getSchemaName() + "\".\"" + getObjectName()
      + "\" AS VARRAY(" + current().size.trim() + ") OF " + getCompleteDatatype();
    // Any other mode builds the text and drops it.
    if (sqlMode == EXECUTE)
      executeDDL(sql);
    else if (sqlMode == SHOW_SQL)
      setSQLText(sql);
    else if (sqlMode == DEFINITION)
      setDefinitionText(sql);
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage("4517", false, new Object[] { getObjectName() });
  }

  public String getSize() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().size;
  }

  public void setSize(String size) throws VboInsufficientInitException
  {
    checkInit(1);
    // A null is stored as an empty string, which keeps the equals call in isModified and the trim
    // in doSQL from meeting null.
    current().size = notNull(size);
  }
}
