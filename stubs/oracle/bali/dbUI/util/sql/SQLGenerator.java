// Stand-in for the database UI library's SQL writer: a SELECT of columns, or the WHERE text of a
// constraint.
package oracle.bali.dbUI.util.sql;

import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.constraint.DCColumn;
import oracle.bali.dbUI.constraint.DCComparison;
import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DCLogical;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class SQLGenerator
{
  private static SQLGenerator s_generator = new SQLGenerator();

  public static SQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  /**
   * With columns, "SELECT c1, c2 AS "alias" FROM t1, t2", then " WHERE " and the constraint, then
   * GROUP BY and ORDER BY; without, the constraint's text alone ("" for none).
   *
   * @param groupBy the columns to group by, or null
   * @param orderBy the columns to order by, or null
   */
  public String getSQLString(Column[] columns, DataConstraint constraint, Column[] groupBy,
                             Column[] orderBy)
  {
    StringBuffer where = new StringBuffer();
    if (constraint != null)
      getSQLString(where, constraint);
    if (columns == null || columns.length == 0)
      return where.toString();
    Vector tables = new Vector();
    for (int i = 0; i < columns.length; i++)
    {
      String t = tableName(columns[i].getTable());
      if (t != null && !tables.contains(t))
        tables.addElement(t);
    }
    boolean qualify = tables.size() > 1;
    StringBuffer s = new StringBuffer("SELECT ");
    for (int i = 0; i < columns.length; i++)
    {
      if (i > 0)
        s.append(", ");
      s.append(columnName(columns[i], qualify));
      String display = columns[i].getDisplayName(Locale.getDefault());
      if (display != null && display.length() > 0 && !display.equals(columns[i].getName()))
        s.append(" AS \"").append(display).append('"');
    }
    s.append(" FROM ");
    for (int i = 0; i < tables.size(); i++)
      s.append(i > 0 ? ", " : "").append(tables.elementAt(i));
    if (where.length() > 0)
      s.append(" WHERE ").append(where);
    appendList(s, " GROUP BY ", groupBy, qualify);
    appendList(s, " ORDER BY ", orderBy, qualify);
    return s.toString();
  }

  private void appendList(StringBuffer s, String keyword, Column[] columns, boolean qualify)
  {
    if (columns == null || columns.length == 0)
      return;
    s.append(keyword);
    for (int i = 0; i < columns.length; i++)
      s.append(i > 0 ? ", " : "").append(columnName(columns[i], qualify));
  }

  /** "SCHEMA.TABLE", or the table's name when it has no schema. */
  protected String tableName(Table table)
  {
    if (table == null)
      return null;
    String schema = null;
    try
    {
      schema = (table.getSchema() == null) ? null : table.getSchema().getName();
    }
    catch (RuntimeException e)
    {
      schema = null;
    }
    return (schema == null || schema.length() == 0) ? table.getName() : schema + "." + table.getName();
  }

  protected String columnName(Column column, boolean qualify)
  {
    return (qualify && column.getTable() != null) ? column.getTable().getName() + "." + column.getName()
                                                  : column.getName();
  }

  /**
   * Appends the SQL text of the constraint. Subclasses write some kinds their own way.
   */
  protected void getSQLString(StringBuffer s, DataConstraint constraint)
  {
    if (constraint instanceof DCColumn)
      s.append(((DCColumn)constraint).getName());
    else if (constraint instanceof DCConstant)
      appendConstant(s, ((DCConstant)constraint).getValue());
    else if (constraint instanceof DCFreeForm)
      s.append(((DCFreeForm)constraint).getText());
    else if (constraint instanceof DCComparison)
    {
      DCComparison c = (DCComparison)constraint;
      getSQLString(s, c.getLeft());
      s.append(' ').append(c.getOperator());
      if (c.getRight() != null)
      {
        s.append(' ');
        getSQLString(s, c.getRight());
      }
    }
    else if (constraint instanceof DCLogical)
    {
      DCLogical l = (DCLogical)constraint;
      DataConstraint[] ops = l.getOperands();
      if (DCLogical.NOT.equals(l.getOperator()))
      {
        s.append("NOT (");
        getSQLString(s, ops[0]);
        s.append(')');
        return;
      }
      for (int i = 0; i < ops.length; i++)
      {
        if (i > 0)
          s.append(' ').append(l.getOperator()).append(' ');
        boolean paren = ops[i] instanceof DCLogical && !DCLogical.NOT.equals(((DCLogical)ops[i]).getOperator());
        if (paren)
          s.append('(');
        getSQLString(s, ops[i]);
        if (paren)
          s.append(')');
      }
    }
  }

  /** Numbers as they are, dates as DATE literals, anything else as a quoted string. */
  protected void appendConstant(StringBuffer s, Object value)
  {
    if (value == null)
      s.append("NULL");
    else if (value instanceof Number)
      s.append(value);
    else if (value instanceof Date)
      s.append("DATE '").append(new java.text.SimpleDateFormat("yyyy-MM-dd").format((Date)value)).append('\'');
    else
      s.append('\'').append(value.toString().replace("'", "''")).append('\'');
  }
}
