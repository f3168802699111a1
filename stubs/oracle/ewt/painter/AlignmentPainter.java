// Stands in for the outside oracle.ewt toolkit: places a painter left and vertically centred.
package oracle.ewt.painter;

public class AlignmentPainter extends FixedAlignmentPainter
{
  public AlignmentPainter(Painter wrappedPainter)
  {
    super(wrappedPainter);
  }
}
