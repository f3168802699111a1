package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;

/**
 * The key columns of a cluster. columnOrdinal is the ordinal the next new column gets.
 */
public class VbosCluColumnList extends java.util.Vector implements Cloneable
{
  public short columnOrdinal = 0;

  public VbosClusterColumn columnWithOrdinal(short ordinal)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosClusterColumn c = (VbosClusterColumn) elementAt(i);
      if (c.ordinal == ordinal)
        return c;
    }
    return null;
  }

  /**
   * The index of the column of the given name, or -1.
   */
  public int indexOfName(String name)
  {
    for (int i = 0; i < size(); i++)
      if (((VbosClusterColumn) elementAt(i)).name.equals(name))
        return i;
    return -1;
  }

  public Object clone()
  {
    VbosCluColumnList copy = new VbosCluColumnList();
    copy.columnOrdinal = columnOrdinal;
    for (int i = 0; i < size(); i++)
    {
      VbosClusterColumn c = (VbosClusterColumn) elementAt(i);
      VbosClusterColumn d = new VbosClusterColumn();
      d.name = c.name;
      d.datatype = c.datatype;
      d.length = c.length;
      d.precision = c.precision;
      d.ordinal = c.ordinal;
      d.lengthUnit = c.lengthUnit;
      copy.addElement(d);
    }
    return copy;
  }
}
