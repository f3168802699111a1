// Stands in for the outside oracle.ewt toolkit: a painter that paints around an interior.
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public interface BorderPainter extends Painter
{
  /** Insets of the border around the interior. */
  ImmInsets getInsets(PaintContext context);

  /** Insets of the area the interior fill paints into. */
  ImmInsets getFillInsets(PaintContext context);
}
