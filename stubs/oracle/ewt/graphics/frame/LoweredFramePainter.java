// Stands in for the outside oracle.ewt toolkit: the lowered frame.
package oracle.ewt.graphics.frame;

public class LoweredFramePainter extends FramePainter
{
  private LoweredFramePainter()
  {
    super(false,false);
  }

  public static FramePainter getFramePainter()
  {
    return s_painter;
  }

  private static final FramePainter s_painter = new LoweredFramePainter();
}
