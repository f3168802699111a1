// Stand-in for the database UI library's constraint written as SQL text.
package oracle.bali.dbUI.constraint;

public class DCFreeForm extends DataConstraint
{
  private String m_text;

  public DCFreeForm(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }
}
