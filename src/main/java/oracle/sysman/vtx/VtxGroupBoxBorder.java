package oracle.sysman.vtx;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.FramePainter;

/**
 * VtxGroupBoxBorder - the frame of a group of components, without a title.
 */
public class VtxGroupBoxBorder extends GroupBoxBorder
{
  public VtxGroupBoxBorder(FramePainter framePainter, int thickness)
  {
    super(null, framePainter, thickness);
  }
}
