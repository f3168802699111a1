// Stand-in for the database UI library's column property editor: a property table of the
// wrappers of a list of columns (their display name, visibility, width and the like).
package oracle.bali.dbUI.columnPropertyEditor;

import java.awt.BorderLayout;
import java.beans.PropertyDescriptor;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;

public class ColumnPropertyEditor extends LWContainer
{
  /** The property fired after a wrapper's shown property was changed, or a row moved, in the table. */
  public static final String VISUAL_ORDER_CHANGED = "_VISUAL_ORDER_CHANGED";

  private PropertyTable m_table = new PropertyTable();
  private ColumnWrapperFactory m_factory = ColumnWrapperFactory.getColumnWrapperFactory();
  private PropertyTableCustomizer m_customizer = new PropertyTableCustomizer();
  private Column[] m_columns = new Column[0];

  public ColumnPropertyEditor()
  {
    setLayout(new BorderLayout());
    add(m_table, BorderLayout.CENTER);
    m_table.setEditAction(new Runnable()
      {
        public void run()
        {
          firePropertyChange(VISUAL_ORDER_CHANGED, null, Boolean.TRUE);
        }
      });
  }

  public PropertyTable getPropertyTable()
  {
    return m_table;
  }

  /** The factory of the wrappers of columns set from now on. */
  public void setColumnFactory(ColumnWrapperFactory factory)
  {
    m_factory = (factory == null) ? ColumnWrapperFactory.getColumnWrapperFactory() : factory;
  }

  /** Shows a wrapper, made by the factory, of each column. */
  public void setColumns(Column[] columns)
  {
    Column[] old = m_columns;
    m_columns = (columns == null) ? new Column[0] : columns.clone();
    ColumnWrapper[] wrappers = new ColumnWrapper[m_columns.length];
    Class common = null;
    for (int i = 0; i < wrappers.length; i++)
    {
      wrappers[i] = m_factory.createColumnWrapper(m_columns[i]);
      common = (common == null || common == wrappers[i].getClass()) ? wrappers[i].getClass()
                                                                   : ColumnWrapper.class;
    }
    m_table.setObjects(wrappers, (common == null) ? VisualColumn.class : common);
    applyCustomizer();
    firePropertyChange("columns", old, m_columns);
  }

  public Column[] getColumns()
  {
    return m_columns.clone();
  }

  /** The wrappers in the order the table shows them. */
  public ColumnWrapper[] getColumnWrappers()
  {
    Object[] rows = m_table.getObjects();
    ColumnWrapper[] wrappers = new ColumnWrapper[rows.length];
    System.arraycopy(rows, 0, wrappers, 0, rows.length);
    return wrappers;
  }

  /** Sets how each property is edited and painted. */
  public void setCustomizer(PropertyTableCustomizer customizer)
  {
    m_customizer = (customizer == null) ? new PropertyTableCustomizer() : customizer;
    applyCustomizer();
  }

  private void applyCustomizer()
  {
    for (int i = 0; i < m_table.getGrid().getColumnCount(); i++)
    {
      PropertyDescriptor p = m_table.getPropertyAt(i);
      CellInputHandler h = m_customizer.getCellInputHandler(p);
      if (h != null)
        m_table.getGrid().setColumnCellInputHandler(i, h);
      Painter painter = m_customizer.getPainter(p);
      if (painter != null)
        m_table.getGrid().setColumnPainter(i, painter);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_table.setEnabled(enabled);
  }
}
