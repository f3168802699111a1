package oracle.sysman.vtx;

import java.awt.FlowLayout;

/**
 * VtxOrientation - where a row of components is placed.
 */
public class VtxOrientation
{
  public static final int CENTER = FlowLayout.CENTER;

  private VtxOrientation()
  {
  }
}
