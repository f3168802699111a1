package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

/**
 * VtxImageCanvas - shows an image at its own size.
 */
public class VtxImageCanvas extends ImageCanvas
{
  public VtxImageCanvas(Image image)
  {
    super(image);
  }
}
