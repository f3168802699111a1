// Stand-in for the database UI library's reference to a column in a constraint.
package oracle.bali.dbUI.constraint;

public class DCColumn extends DataConstraint
{
  private String m_name;

  public DCColumn(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
