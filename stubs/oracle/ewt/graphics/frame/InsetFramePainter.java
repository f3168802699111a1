// Stands in for the outside oracle.ewt toolkit: the inset frame.
package oracle.ewt.graphics.frame;

public class InsetFramePainter extends FramePainter
{
  private InsetFramePainter()
  {
    super(false,true);
  }

  public static FramePainter getFramePainter()
  {
    return s_painter;
  }

  private static final FramePainter s_painter = new InsetFramePainter();
}
