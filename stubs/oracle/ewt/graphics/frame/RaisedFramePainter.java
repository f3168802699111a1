// Stands in for the outside oracle.ewt toolkit: the raised frame.
package oracle.ewt.graphics.frame;

public class RaisedFramePainter extends FramePainter
{
  private RaisedFramePainter()
  {
    super(true,false);
  }

  public static FramePainter getFramePainter()
  {
    return s_painter;
  }

  private static final FramePainter s_painter = new RaisedFramePainter();
}
