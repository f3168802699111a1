// Stand-in for the database UI library's constant value in a constraint.
package oracle.bali.dbUI.constraint;

public class DCConstant extends DataConstraint
{
  private Object m_value;

  public DCConstant(Object value)
  {
    m_value = value;
  }

  public Object getValue()
  {
    return m_value;
  }
}
