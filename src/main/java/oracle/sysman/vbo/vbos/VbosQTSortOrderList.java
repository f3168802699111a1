package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;

/**
 * The columns a queue table sorts its messages by, in order.
 */
public class VbosQTSortOrderList extends java.util.Vector implements Cloneable
{
  /**
   * A sort column of the name, not yet ordered (0).
   */
  public static VbosQTSortOrderColumn createAColumn(String name)
  {
    return new VbosQTSortOrderColumn(name, (short) 0);
  }

  public void addColumn(VbosQTSortOrderColumn column)
  {
    addElement(column);
  }

  public VbosQTSortOrderColumn columnAtIndex(int index)
  {
    return (VbosQTSortOrderColumn) elementAt(index);
  }

  /**
   * The index of the column of the given name, or -1.
   */
  public short findColumnIndex(String name)
  {
    for (short i = 0; i < size(); i++)
      if (columnAtIndex(i).name.equals(name))
        return i;
    return -1;
  }

  public void removeColumn(short index)
  {
    removeElementAt(index);
  }

  public Object clone()
  {
    VbosQTSortOrderList copy = new VbosQTSortOrderList();
    for (short i = 0; i < size(); i++)
      copy.addColumn(new VbosQTSortOrderColumn(columnAtIndex(i).name, columnAtIndex(i).order));
    return copy;
  }
}
