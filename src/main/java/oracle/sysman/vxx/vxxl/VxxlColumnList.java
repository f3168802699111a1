package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;

/**
 * VxxlColumnList - the columns of a snapshot log (VbolColumn), by name.
 */
public class VxxlColumnList extends Vector
{
  public VxxlColumnList()
  {
  }

  public static VbolColumn createAColumn(String name)
  {
    return new VbolColumn(name);
  }

  public void addColumn(VbolColumn column)
  {
    addElement(column);
  }

  public VbolColumn columnAtIndex(short index)
  {
    return (VbolColumn)elementAt(index);
  }

  public void setColumnAt(VbolColumn column, short index)
  {
    setElementAt(column, index);
  }

  /**
   * Returns the index of the column of that name, -1 when the list has none.
   */
  public short findColumnIndex(String name)
  {
    for (short i = 0; i < size(); i++)
      if (columnAtIndex(i).name.equalsIgnoreCase(name))
        return i;
    return -1;
  }

  public void removeColumn(short index)
  {
    removeElementAt(index);
  }

  public void removeAllColumns()
  {
    removeAllElements();
  }
}
