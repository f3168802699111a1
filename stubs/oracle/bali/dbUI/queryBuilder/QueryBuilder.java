// Stand-in for the database UI library's query builder: a view builder of the query's tables, a
// column property editor of their columns and a constraint builder of its condition, written as
// one SELECT.
package oracle.bali.dbUI.queryBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.dbUI.viewBuilder.ViewBuilder;
import oracle.ewt.lwAWT.LWContainer;

public class QueryBuilder extends LWContainer
{
  private ViewBuilder m_views = new ViewBuilder();
  private ColumnPropertyEditor m_columns = new ColumnPropertyEditor();
  private ConstraintBuilder m_constraint = new ConstraintBuilder();

  public QueryBuilder()
  {
    setLayout(new BorderLayout());
    add(m_views, BorderLayout.CENTER);
    LWContainer bottom = new LWContainer(new GridLayout(1, 2));
    bottom.add(m_columns);
    bottom.add(m_constraint);
    add(bottom, BorderLayout.SOUTH);
  }

  /** Adds the table; its columns become selectable for the query. */
  public void addTable(Table table)
  {
    m_views.addTable(table);
    Vector all = new Vector();
    Table[] tables = m_views.getTables();
    for (int t = 0; t < tables.length; t++)
      for (int i = 0; i < tables[t].getColumnCount(); i++)
        all.addElement(tables[t].getColumn(i));
    Column[] cols = new Column[all.size()];
    all.copyInto(cols);
    m_columns.setColumns(cols);
  }

  public ViewBuilder getViewBuilder()
  {
    return m_views;
  }

  public ColumnPropertyEditor getColumnPropertyEditor()
  {
    return m_columns;
  }

  public ConstraintBuilder getConstraintBuilder()
  {
    return m_constraint;
  }

  /** The SELECT of the visible columns under the condition. */
  public String getSQLString()
  {
    ColumnWrapper[] w = m_columns.getColumnWrappers();
    Vector shown = new Vector();
    for (int i = 0; i < w.length; i++)
      if (!(w[i] instanceof VisualColumn) || ((VisualColumn)w[i]).isVisible())
        shown.addElement(w[i]);
    Column[] cols = new Column[shown.size()];
    shown.copyInto(cols);
    return SQLGenerator.getSQLGenerator().getSQLString(cols, m_constraint.getDataConstraint(), null, null);
  }
}
