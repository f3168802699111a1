// Stand-in for the database UI library's property table: a table with a row per object and a
// column per bean property of those objects, whose cells read and write the properties.
package oracle.bali.dbUI.propertyTable;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.table.SpreadTable;

public class PropertyTable extends SpreadTable
{
  /** Properties of these types are shown. */
  private static final Class[] SHOWN = { String.class, Boolean.TYPE, Boolean.class, Integer.TYPE,
                                         Integer.class };

  private BeanData m_data;
  private ArrayOneDDataSource m_header;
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
    this(new BeanData(), new ArrayOneDDataSource(0));
  }

  private PropertyTable(BeanData data, ArrayOneDDataSource header)
  {
    super(data, header, null);
    m_data = data;
    m_header = header;
    data.m_table = this;
  }

  /** Runs after each edit of a cell. */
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
    m_data.m_beans = (objects == null) ? new Object[0] : (Object[])objects.clone();
    String[] names = new String[m_data.m_props.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_data.m_props[i].getDisplayName();
    m_header.addItems(0, names);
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
    return (Object[])m_data.m_beans.clone();
  }

  /** The property shown in the column. */
  public PropertyDescriptor getPropertyAt(int column)
  {
    return m_data.m_props[column];
  }

  /** Moves the property column to the index among the columns. */
  public void setColumnVisibleIndex(int column, int index)
  {
    PropertyDescriptor[] p = m_data.m_props;
    if (column < 0 || column >= p.length || index < 0 || index >= p.length || column == index)
      return;
    Vector v = new Vector(java.util.Arrays.asList(p));
    Object moved = v.remove(column);
    v.insertElementAt(moved, index);
    v.copyInto(p);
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
