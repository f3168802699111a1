package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints one of two images for a yes/no cell of a grid: the first image for a cell that holds
 * yes, true or active (a session that is active, a table that is index-organized), the second
 * otherwise.
 */
public class VttiTwoImagePainter extends ImagePainter
{
  private Image m_onImage;
  private Image m_offImage;

  public VttiTwoImagePainter(Image onImage, Image offImage)
  {
    m_onImage = onImage;
    m_offImage = offImage;
  }

  protected Image getImageData(PaintContext context)
  {
    return isOn(context.getPaintData(null)) ? m_onImage : m_offImage;
  }

  private static boolean isOn(Object data)
  {
    if (data instanceof Boolean)
      return ((Boolean)data).booleanValue();
    if (data == null)
      return false;
    String s = data.toString().trim();
    return s.equalsIgnoreCase("Yes") || s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("True")
           || s.equalsIgnoreCase("Active");
  }
}
