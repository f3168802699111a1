// Stands in for the outside oracle.ewt toolkit: paints a fixed string.
package oracle.ewt.painter;

public class FixedTextPainter extends TextPainter
{
  public FixedTextPainter(String text)
  {
    m_text = text;
  }

  protected String getStringData(PaintContext context)
  {
    return m_text;
  }

  private final String m_text;
}
