/*
 * Loads a cube measure's descriptive fields and its per-dimension aggregation settings from
 * database queries into an attributes buffer, then serves them through getters. initFromDataSource
 * picks initGeneral and/or initAggregation by bit flags; each binds schema, cube and object names
 * to a named SQL item and records its init level, which the getters check. The queries bind the
 * cube name, and in this class only parseName sets it. doSQL, validate and removeFromDataSource do
 * nothing.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VBO: Measure implementation
 *<p>
 * Implements Measure CORBA object.
 *<p>
 * Note: this implementation does not support modification of cube measures. To support modification and removal 
 *       additional methods should be added.
 * @see 		VbosSchemaObjectImpl
 */
public class MeasureImpl
  extends VbosSchemaObjectImpl
  implements MeasureOperations
{
  /**
   * After construction both fields point at one shared buffer, so writes through m_current also
   * change m_original until setCurrent or setOriginal installs a separate object.
   */
  private MeasureAttributes m_original = null;
  private MeasureAttributes m_current = null;

  /**
   * VBO: MeasureImpl constructor.
   */
  public MeasureImpl()
  {
    // allocate buffers
    m_original = new MeasureAttributes();
    m_current  = m_original;

    // set default flag values
    useSimpleDiff(true);
  }

  /**
   * Compares object identity, not field values: it returns true whenever a distinct buffer has
   * been set, even one with equal contents.
   */
  protected boolean simpleDiff()
  {
    if (m_current != m_original)
    {
      return true;
    }
    return false;
  }

   /**
   * VBO: validate attributes of the object of this instance before attempting to create/alter database element 
   * based on the object.
   * This implementation performs no checks.
   */
  protected void validate()
    throws VboValidateException
  {
  }

  /**
   * VBO: Performs operation with database; measures perform none.
   * @param operation - the database operation requested
   */
  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  // tie creator
  public VboObject getTieObject()
  {
    return new _tie_Measure(this);
  }

  // operations with attributes
  protected VboAttributesObject getCurrent() 
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal() 
  {
    return m_original;
  }

  /**
   * The cast throws ClassCastException for any attributes object that is not a MeasureAttributes.
   */
  protected void setCurrent(VboAttributesObject o)
  {
    // save current attributes
    m_current = (MeasureAttributes)o;
  }

  protected void setOriginal(VboAttributesObject o)
  {
    // save original attributes
    m_original = (MeasureAttributes)o;
  }

  /**
   * VBO: Removal from the data source is not supported; does nothing.
   *
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  }

  // level bit 1: general information, bit 2: aggregation information
  protected void initFromDataSource(int level)
    throws VboInitFailureException
  {
    // Flags are tested bitwise, so a level with both bits loads general data first and then
    // aggregation data; a level of zero loads nothing.
    if ((level & Measure.GENERAL_INIT) > 0)
    {
      initGeneral();
    }
    if ((level & Measure.AGGREGATION_INIT) > 0)
    {
      initAggregation();
    }
  }

  protected void initGeneral()
    throws VboInitFailureException
  {
    VdbStatement       stmt   = null;
    VdbResultSet       rs     = null;
    VdbParamList       params = new VdbParamList();

    // prepare parameter list
    params.addItem(getSchemaName());
    // Bind order must match the getGeneralInfo placeholders: schema, cube, then measure name.
    params.addItem(m_current.cubeName);
    params.addItem(getObjectName());

    try
    {
      stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getGeneralInfo"), params);
      rs   = executeQuery(stmt);
      // Only the first row is read; with no rows the fields keep their earlier values, yet
      // GENERAL_INIT is still set below.
      if (rs.next())
      {
        m_current.dName = rs.getString(1);
        m_current.desc  = rs.getString(2);
        m_current.sCol  = rs.getString(3);
        m_current.dType = rs.getString(4);
      }
      stmt.close();
      // Clearing stmt after closing means the finally block's closeStatement receives null rather
      // than the already closed statement.
      stmt = null;
      setInit(Measure.GENERAL_INIT);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. "+e.reason);
      VxxtTRACE.stackTrace();
      // Both exception types end in the same VboInitFailureException, built from message 1508 with
      // the driver's reason appended.
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. "+e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true)+e.reason, new String[0]);
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  protected void initAggregation()
    throws VboInitFailureException
  {
    VdbStatement       stmt   = null;
    VdbResultSet       rs     = null;
    String             name   = null;
    VdbParamList       params = new VdbParamList();

    // prepare parameter list
    params.addItem(getSchemaName());
    params.addItem(m_current.cubeName);

    try
    {
      // dimensions used by the cube
      m_current.dimList = new Vector();
      // dimList is rebuilt on every call before the aggregation query, because its order fixes the
      // slots of aggrList.
      stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getDimensionList"), params);
      rs   = executeQuery(stmt);
      while (rs.next())
      {
        name = rs.getString(1);
        // Column 1 supplies the dimension name; column 2 is the fallback when column 1 is SQL
        // NULL.
        if (name == null)
        {
          name = rs.getString(2);
        }
        m_current.dimList.addElement(name);
      }
      stmt.close();
      stmt = null;
      if (m_current.dimList.isEmpty())
      {
        // With no dimensions this returns without setting AGGREGATION_INIT and leaves aggrList as
        // it was.
        return;
      }

      int sz = m_current.dimList.size();
      m_current.aggrList = new AggrInfo[sz];

      // Adds the measure name as the third bind value, reusing the schema and cube parameters from
      // the dimension query.
      params.addItem(getObjectName());
      stmt = createStatement(MeasureSQLList.sqlList.getSQLItem("getAggrInfo"), params);
      rs   = executeQuery(stmt);
      while (rs.next())
      {
        name = rs.getString(1);
        if (name == null)
        {
          name = rs.getString(2);
        }
        // Matching by name keeps aggrList aligned with dimList; a later row for the same name
        // overwrites the earlier one, and a name listed twice fills both slots.
        for(int i=0; i<sz; i++)
        {
          if ( ((String)m_current.dimList.elementAt(i)).equals(name) )
          {
            m_current.aggrList[i] = new AggrInfo(rs.getString(3), rs.getString(4));
          }
        }
      }
      stmt.close();
      stmt = null;
      // Slots with no matching row get an empty pair, so each entry is non-null; e.g. dimensions
      // [A,B,C] with rows only for A and C leave aggrList[1] as ("","").
      for(int i=0; i<sz; i++)
      {
        if (m_current.aggrList[i] == null)
        {
          m_current.aggrList[i] = new AggrInfo("", "");
        }
      }
      setInit(Measure.AGGREGATION_INIT);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbLostConnectionException. "+e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true)+e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Failed to initialize aggregation information. Caught VdbSQLException. "+e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true)+e.reason, new String[0]);
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  public CubeMeasureInfo getMeasureInfo()
    throws VboInsufficientInitException
  {
    checkInit(Measure.GENERAL_INIT);
    return new CubeMeasureInfo( getObjectName(),
                                m_current.dName,
                                m_current.sCol,
                                m_current.dType,
                                m_current.desc,
                                false);
  }

  public AggrInfo[] getAggrInfo()
    throws VboInsufficientInitException
  {
    checkInit(Measure.AGGREGATION_INIT);
    // Returns the internal array itself, not a copy.
    return m_current.aggrList;
  }

  public String[] getDimensionList()
    throws VboInsufficientInitException
  {
    // no init level check; returns null if no dimensions have been loaded
    String[] res = null;
    // Callers get null both before aggregation data is loaded and when the cube has no dimensions.
    if ((m_current.dimList == null) || (m_current.dimList.isEmpty()))
    {
      return res;
    }
    res = new String[m_current.dimList.size()];
    m_current.dimList.copyInto(res);
    return res;
  }

  protected void parseName(String name)
  {
    int    start = 0;

    // Expects a name of the form "S"."C"."M": here start is 2, so the schema is S; the remainder
    // C"."M" gives start 1, object M and cube C. A name without the separator makes substring
    // throw.
    start = name.indexOf("\".\"");
    setSchemaName( name.substring(1,start) );
    name  = name.substring(start+3);
    start = name.indexOf("\".\"");
    setObjectName( name.substring(start+3,name.length()-1) );
    m_current.cubeName = name.substring(0,start);
  }

  protected void saveParsedName()
  {
    super.saveParsedName();
    // Copies the cube name into the original buffer too, so the original and current buffers agree
    // on it even after they have been separated.
    m_original.cubeName = m_current.cubeName;
  }
}
