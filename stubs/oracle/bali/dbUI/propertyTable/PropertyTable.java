// Stand-in for the database UI library's property table: a table with a row per object and a
// column per bean property of those objects, whose cells read and write the properties; a row is
// moved by dragging its row header item.
package oracle.bali.dbUI.propertyTable;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

public class PropertyTable extends SpreadTable
{
  /** Properties of these types are shown. */
  private static final Class[] SHOWN = { String.class, Boolean.TYPE, Boolean.class, Integer.TYPE,
                                         Integer.class };

  private BeanData m_data;
  private ArrayOneDDataSource m_header;
  private ArrayOneDDataSource m_rows;
  private Vector m_listeners = new Vector();
  private Runnable m_onEdit;

  /** The cells: the properties (columns) of the objects (rows). */
  private static class BeanData extends AbstractTwoDDataSource
  {
    PropertyDescriptor[] m_props = new PropertyDescriptor[0];
    Object[] m_beans = new Object[0];
    PropertyTable m_table;

    public int getColumnCount()
    {
      return m_props.length;
    }

    public int getRowCount()
    {
      return m_beans.length;
    }

    public Object getData(int column, int row)
    {
      try
      {
        return m_props[column].getReadMethod().invoke(m_beans[row]);
      }
      catch (ReflectiveOperationException e)
      {
        return null;
      }
    }

    /** Writes the property; read-only properties keep their value. */
    public void setData(int column, int row, Object data)
    {
      if (m_props[column].getWriteMethod() == null)
        return;
      try
      {
        m_props[column].getWriteMethod().invoke(m_beans[row], data);
      }
      catch (ReflectiveOperationException | IllegalArgumentException e)
      {
        return;
      }
      fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1);
      if (m_table != null && m_table.m_onEdit != null)
        m_table.m_onEdit.run();
    }

    void fire(int id, int start, int count)
    {
      if (count > 0)
        fireDataSourceEvent(id, start, count);
    }
  }

  public PropertyTable()
  {
    this(new BeanData(), new ArrayOneDDataSource(0), new ArrayOneDDataSource(0));
  }

  private PropertyTable(BeanData data, ArrayOneDDataSource header, ArrayOneDDataSource rows)
  {
    super(data, header, rows);
    m_data = data;
    m_header = header;
    m_rows = rows;
    data.m_table = this;
  }

  /** The row header, whose items (blank) move their rows. */
  protected Header createRowHeader(OneDDataSource data)
  {
    Header rows = new Header(data, true)
    {
      protected void moveItem(int from, int to)
      {
        moveRow(from, to);
      }
    };
    rows.setCanMoveItems(true);
    return rows;
  }

  /** Moves the object of a row to another row. */
  public void moveRow(int from, int to)
  {
    Vector v = new Vector(java.util.Arrays.asList(m_data.m_beans));
    v.insertElementAt(v.remove(from), to);
    v.copyInto(m_data.m_beans);
    m_data.fire(TwoDDataSourceEvent.INVALIDATE_ROWS, Math.min(from, to), Math.abs(from - to) + 1);
    if (m_onEdit != null)
      m_onEdit.run();
  }

  /** Runs after each edit of a cell and each move of a row. */
  public void setEditAction(Runnable action)
  {
    m_onEdit = action;
  }

  /**
   * Shows the objects, one per row, with a column per readable string, boolean or integer
   * property of their class.
   */
  public void setObjects(Object[] objects, Class beanClass)
  {
    BeanData h = m_data;
    h.fire(TwoDDataSourceEvent.ROWS_REMOVED, 0, m_data.m_beans.length);
    h.fire(TwoDDataSourceEvent.COLUMNS_REMOVED, 0, m_data.m_props.length);
    m_header.removeItems(0, m_header.getItemCount());
    m_rows.removeItems(0, m_rows.getItemCount());
    Vector props = new Vector();
    try
    {
      BeanInfo info = Introspector.getBeanInfo(beanClass, Object.class);
      PropertyDescriptor[] all = info.getPropertyDescriptors();
      for (int i = 0; i < all.length; i++)
        if (all[i].getReadMethod() != null && shown(all[i].getPropertyType()))
          props.addElement(all[i]);
    }
    catch (IntrospectionException e)
    {
      props.removeAllElements();
    }
    m_data.m_props = new PropertyDescriptor[props.size()];
    props.copyInto(m_data.m_props);
    m_data.m_beans = (objects == null) ? new Object[0] : objects.clone();
    String[] names = new String[m_data.m_props.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_data.m_props[i].getDisplayName();
    m_header.addItems(0, names);
    m_rows.addItems(0, m_data.m_beans.length);
    h.fire(TwoDDataSourceEvent.COLUMNS_ADDED, 0, m_data.m_props.length);
    h.fire(TwoDDataSourceEvent.ROWS_ADDED, 0, m_data.m_beans.length);
  }

  private static boolean shown(Class type)
  {
    for (int i = 0; i < SHOWN.length; i++)
      if (SHOWN[i] == type)
        return true;
    return false;
  }

  public Object[] getObjects()
  {
    return m_data.m_beans.clone();
  }

  /** The property shown in the column. */
  public PropertyDescriptor getPropertyAt(int column)
  {
    return m_data.m_props[column];
  }

  /**
   * Shows the property column at the index among the columns. The grid has no order of its own for
   * its columns (it shows them in the data's order): the column takes the place of the one shown
   * there, which takes its place, so that the other columns keep their indices, as under an order
   * of the view; each keeps its label, width, visibility, painter and input handler.
   */
  public void setColumnVisibleIndex(int column, int index)
  {
    PropertyDescriptor[] p = m_data.m_props;
    if (column < 0 || column >= p.length || index < 0 || index >= p.length || column == index)
      return;
    int[] c = {column, index};
    boolean[] shown = new boolean[2];
    int[] width = new int[2];
    Painter[] painter = new Painter[2];
    CellInputHandler[] input = new CellInputHandler[2];
    for (int i = 0; i < 2; i++)
    {
      shown[i] = isColumnVisible(c[i]);
      setColumnVisible(c[i], true);
      width[i] = getColumnWidth(c[i]);
      painter[i] = getGrid().getColumnPainter(c[i]);
      input[i] = getGrid().getColumnCellInputHandler(c[i]);
    }
    PropertyDescriptor moved = p[column];
    p[column] = p[index];
    p[index] = moved;
    for (int i = 0; i < 2; i++)
    {
      setColumnWidth(c[i], width[1 - i]);
      setColumnVisible(c[i], shown[1 - i]);
      getGrid().setColumnPainter(c[i], painter[1 - i]);
      getGrid().setColumnCellInputHandler(c[i], input[1 - i]);
    }
    for (int i = 0; i < p.length; i++)
      m_header.setData(i, p[i].getDisplayName());
    m_data.fire(TwoDDataSourceEvent.INVALIDATE_COLUMNS, 0, p.length);
  }

  public void setRowHeight(int row, int height)
  {
    getGrid().setRowHeight(row, height);
  }

  public void addPropertyTableListener(PropertyTableListener l)
  {
    m_listeners.addElement(l);
  }

  public void removePropertyTableListener(PropertyTableListener l)
  {
    m_listeners.removeElement(l);
  }

  /** Sorts the rows by the values of the property column, telling the listeners. */
  public void sortByColumn(final int column)
  {
    PropertyTableEvent e = new PropertyTableEvent(this, column);
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((PropertyTableListener)ls[i]).columnSorting(e);
    final BeanData d = m_data;
    Integer[] order = new Integer[d.m_beans.length];
    for (int i = 0; i < order.length; i++)
      order[i] = Integer.valueOf(i);
    java.util.Arrays.sort(order, (a, b) -> {
      Object va = d.getData(column, a.intValue());
      Object vb = d.getData(column, b.intValue());
      if (va == null || vb == null)
        return (va == null) ? ((vb == null) ? 0 : -1) : 1;
      return (va instanceof Comparable) ? ((Comparable)va).compareTo(vb)
                                        : va.toString().compareTo(vb.toString());
    });
    Object[] sorted = new Object[order.length];
    for (int i = 0; i < order.length; i++)
      sorted[i] = d.m_beans[order[i].intValue()];
    d.m_beans = sorted;
    m_data.fire(TwoDDataSourceEvent.INVALIDATE_ROWS, 0, sorted.length);
    for (int i = 0; i < ls.length; i++)
      ((PropertyTableListener)ls[i]).columnSorted(e);
  }
}
