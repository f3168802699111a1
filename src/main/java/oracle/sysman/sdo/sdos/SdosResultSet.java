package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * The rows of a spatial query: next() and the plain getters are those of vrs; the geometry and
 * dimension columns are read as SDO_GEOMETRY and SDO_DIM_ARRAY values.
 */
public class SdosResultSet
{
  /** The rows read. */
  public VdbResultSet vrs;

  /**
   * @param statement the statement whose rows these are; it stays open while they are read
   */
  public SdosResultSet(VdbResultSet rs, VdbStatement statement)
  {
    vrs = rs;
  }

  /**
   * The geometry of the column of the current row, with the layer's metadata; a geometry of
   * unknown type when the column is null.
   */
  public SdosGeometry getSdosGeometry(int column, SdosMetadata metadata) throws VdbSQLException
  {
    Object value = vrs.getObject(column);
    if (value == null)
      return new SdosGeometry();
    try
    {
      SdosDBGeometry geometry = (SdosDBGeometry)SdosDBGeometry.getFactory()
        .create(datum(value), SdosDBGeometry._SQL_TYPECODE);
      return new SdosGeometry(geometry, metadata);
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode(), e.getErrorCode(), "");
    }
  }

  /**
   * The dimensions of the SDO_DIM_ARRAY of the column of the current row; none when it is null.
   */
  public SdosDimInfo[] getSdosDimInfo(int column) throws VdbSQLException
  {
    Object value = vrs.getObject(column);
    if (value == null)
      return new SdosDimInfo[0];
    try
    {
      SdosDBDimArray array = (SdosDBDimArray)SdosDBDimArray.getFactory()
        .create(datum(value), SdosDBDimArray._SQL_TYPECODE);
      SdosDimElement[] elements = array.getArray();
      SdosDimInfo[] info = new SdosDimInfo[elements.length];
      for (int i = 0; i < info.length; i++)
        info[i] = new SdosDimInfo(elements[i]);
      return info;
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode(), e.getErrorCode(), "");
    }
  }

  private static Datum datum(Object value) throws SQLException
  {
    if (!(value instanceof Datum))
      throw new SQLException("not a spatial value: " + value.getClass().getName());
    return (Datum)value;
  }
}
