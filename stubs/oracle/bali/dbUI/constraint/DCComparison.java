// Stand-in for the database UI library's comparison in a constraint, such as "A > 1" or "A IS NULL".
package oracle.bali.dbUI.constraint;

public class DCComparison extends DataConstraint
{
  /** The operators, as written in SQL. IS NULL and IS NOT NULL take no right side. */
  public static final String[] OPERATORS = {
    "=", "<>", "<", "<=", ">", ">=", "LIKE", "NOT LIKE", "IS NULL", "IS NOT NULL" };

  private DataConstraint m_left;
  private String m_operator;
  private DataConstraint m_right;

  public DCComparison(DataConstraint left, String operator, DataConstraint right)
  {
    m_left = left;
    m_operator = operator;
    m_right = right;
  }

  public DataConstraint getLeft()
  {
    return m_left;
  }

  public String getOperator()
  {
    return m_operator;
  }

  /** The right side, or null for IS NULL and IS NOT NULL. */
  public DataConstraint getRight()
  {
    return m_right;
  }
}
