// Stand-in for the database UI library's AND, OR or NOT of constraints.
package oracle.bali.dbUI.constraint;

public class DCLogical extends DataConstraint
{
  public static final String AND = "AND";
  public static final String OR = "OR";
  public static final String NOT = "NOT";

  private String m_operator;
  private DataConstraint[] m_operands;

  /**
   * @param operator AND or OR of two or more operands, or NOT of one
   */
  public DCLogical(String operator, DataConstraint[] operands)
  {
    m_operator = operator;
    m_operands = operands;
  }

  public String getOperator()
  {
    return m_operator;
  }

  public DataConstraint[] getOperands()
  {
    return m_operands;
  }
}
