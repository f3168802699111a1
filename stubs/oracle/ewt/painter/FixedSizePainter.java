// Stands in for the outside oracle.ewt toolkit: gives a painter a fixed size.
package oracle.ewt.painter;

import java.awt.Dimension;

public class FixedSizePainter extends AbstractWrappingPainter
{
  public FixedSizePainter(Painter wrappedPainter, int width, int height)
  {
    super(wrappedPainter);
    m_size = new Dimension(width, height);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(m_size);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(m_size);
  }

  private final Dimension m_size;
}
