// Stands in for the outside oracle.ewt toolkit: paints the image of its paint data.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ImagePainter extends AbstractPainter
{
  public ImagePainter()
  {
    this((Object)null, 0);
  }

  public ImagePainter(int imageState)
  {
    this((Object)null, imageState);
  }

  /**
   * @param dataKey key of the paint data holding the Image or ImageSet; null for the default data
   * @param imageState the state image taken from an ImageSet
   */
  public ImagePainter(Object dataKey, int imageState)
  {
    m_key = dataKey;
    m_state = imageState;
  }

  public ImagePainter(Image image)
  {
    this(image, 0);
  }

  public ImagePainter(Image image, int imageState)
  {
    this((Object)null, imageState);
    m_image = image;
  }

  protected Image getImageData(PaintContext context)
  {
    if (m_image != null)
      return m_image;
    Object data = context.getPaintData(m_key);
    if (data instanceof ImageSet)
      return ((ImageSet)data).getImage(m_state);
    return (data instanceof Image) ? (Image)data : null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Image im = getImageData(context);
    if (im == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, im.getWidth(null)), Math.max(0, im.getHeight(null)));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image im = getImageData(context);
    if (im == null)
      return;
    int w = im.getWidth(null), h = im.getHeight(null);
    g.drawImage(im, x + Math.max(0, (width - w) / 2), y + Math.max(0, (height - h) / 2), null);
  }

  private final Object m_key;
  private final int m_state;
  private Image m_image;
}
