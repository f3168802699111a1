package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

/**
 * The columns (or column expressions) of an index, kept in ascending order of their position in
 * the index.
 */
public class VbosIndColumnList extends java.util.Vector implements Cloneable
{
  public static VbosIndColumn createAColumn(String name)
  {
    VbosIndColumn column = new VbosIndColumn();
    column.name = (name == null) ? "" : name;
    column.datatype = "";
    column.order = 0;
    column.isDesc = false;
    return column;
  }

  /**
   * A column of a function-based index: its name is the expression.
   */
  public static VbosIndColumn createAColumnExpression(String expression)
  {
    return createAColumn(expression);
  }

  public VbosIndColumn columnAtIndex(int index)
  {
    return (VbosIndColumn) elementAt(index);
  }

  public VbosIndColumn columnAtIndex(short index)
  {
    return (VbosIndColumn) elementAt(index);
  }

  /**
   * Inserts the column before the first one of a higher position.
   */
  public void insertColumn(VbosIndColumn column)
  {
    int i = 0;
    while (i < size() && columnAtIndex(i).order <= column.order)
      i++;
    insertElementAt(column, i);
  }

  public void appendColumn(VbosIndColumn column)
  {
    addElement(column);
  }

  public void addColumn(VbosIndColumn column)
  {
    addElement(column);
  }

  public void insertColumnAt(VbosIndColumn column, int index)
  {
    insertElementAt(column, index);
  }

  public void insertColumnAt(VbosIndColumn column, short index)
  {
    insertElementAt(column, index);
  }

  public void setColumnAt(VbosIndColumn column, short index)
  {
    setElementAt(column, index);
  }

  public void removeColumnAt(short index)
  {
    removeElementAt(index);
  }

  public void removeAllColumns()
  {
    removeAllElements();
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

  public Object clone()
  {
    VbosIndColumnList copy = new VbosIndColumnList();
    for (int i = 0; i < size(); i++)
    {
      VbosIndColumn c = columnAtIndex(i);
      VbosIndColumn d = createAColumn(c.name);
      d.datatype = c.datatype;
      d.order = c.order;
      d.isDesc = c.isDesc;
      copy.appendColumn(d);
    }
    return copy;
  }
}
