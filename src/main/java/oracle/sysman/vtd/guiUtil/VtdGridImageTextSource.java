package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

/**
 * A value of a grid cell that shows itself as an image and a text (VtdGridImageTextPainter).
 */
public interface VtdGridImageTextSource
{
  /**
   * @param context the object the painter was made with
   */
  public Image getGridImage(Object context);

  public String getGridText(Object context);
}
