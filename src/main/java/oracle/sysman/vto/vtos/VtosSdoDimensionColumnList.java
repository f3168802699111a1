package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSdoDimInfo;

/**
 * The dimensions (VbosSdoDimInfo: name, lower and upper bound, tolerance) of the spatial column
 * the spatial page shows, in their order.
 */
public class VtosSdoDimensionColumnList extends Vector
{
  private static final long serialVersionUID = 1L;

  /** The tolerance a new dimension starts with. */
  public static final double DEFAULT_TOLERANCE = 0.005;

  public VtosSdoDimensionColumnList()
  {
  }

  /**
   * @param name the dimension's name
   * @return a new dimension of the name, without bounds
   */
  public VbosSdoDimInfo createAColumn(String name)
  {
    return new VbosSdoDimInfo(name, 0.0, 0.0, DEFAULT_TOLERANCE);
  }

  /**
   * Adds the dimension at the end.
   * @param column the dimension
   */
  public void addColumn(VbosSdoDimInfo column)
  {
    addElement(column);
  }

  /**
   * @param index a dimension's index
   * @return the dimension
   */
  public VbosSdoDimInfo columnAt(int index)
  {
    return (VbosSdoDimInfo) elementAt(index);
  }

  /**
   * @return the dimensions, as the dimension array takes them
   */
  public VbosSdoDimInfo[] toDimInfoArray()
  {
    VbosSdoDimInfo[] columns = new VbosSdoDimInfo[size()];
    copyInto(columns);
    return columns;
  }
}
