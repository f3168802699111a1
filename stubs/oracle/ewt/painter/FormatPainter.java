// Stands in for the outside oracle.ewt toolkit: paints its paint data through a Format.
package oracle.ewt.painter;

import java.text.Format;

public class FormatPainter extends TextPainter
{
  public FormatPainter(Format format)
  {
    m_format = format;
  }

  protected String getStringData(PaintContext context)
  {
    Object data = context.getPaintData(null);
    if (data == null)
      return null;
    try
    {
      return m_format.format(data);
    }
    catch (IllegalArgumentException e)
    {
      return data.toString();
    }
  }

  private final Format m_format;
}
