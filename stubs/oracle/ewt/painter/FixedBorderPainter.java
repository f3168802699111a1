// Stands in for the outside oracle.ewt toolkit: a fixed empty margin around a painter.
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter extends AbstractBorderPainter
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    this(null, top, left, bottom, right);
  }

  public FixedBorderPainter(Painter wrappedPainter, int top, int left, int bottom, int right)
  {
    super(wrappedPainter);
    m_insets = new ImmInsets(top, left, bottom, right);
  }

  public FixedBorderPainter(Painter wrappedPainter, int top, int left, int bottom, int right,
                            boolean transparent)
  {
    this(wrappedPainter, top, left, bottom, right);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return m_insets;
  }

  private final ImmInsets m_insets;
}
