// Stands in for the outside oracle.ewt toolkit: state images cut from one image strip.
package oracle.ewt.graphics;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import oracle.ewt.painter.PaintContext;

public class ImageStrip implements ImageSet
{
  /** A strip of one image, shown in every state. */
  public ImageStrip(Image image)
  {
    this(image, 0);
  }

  /**
   * @param image the states side by side, normal first
   * @param states one bit per state held by the strip (16 normal only, 17 normal and
   *               disabled); 0 means the image is one state only
   */
  public ImageStrip(Image image, int states)
  {
    m_image = ImageUtils.loadImage(image);
    m_count = Math.max(1, Integer.bitCount(states));
    m_hasDisabled = m_count > 1 && (states & PaintContext.STATE_DISABLED) != 0;
    m_cells = new Image[m_count];
  }

  public Image getImage(int paintState)
  {
    int cell = (m_hasDisabled && (paintState & PaintContext.STATE_DISABLED) != 0) ? 1 : 0;
    if (m_count == 1 || m_image == null)
      return m_image;
    if (m_cells[cell] == null)
    {
      Dimension d = getSize();
      m_cells[cell] = java.awt.Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(
          m_image.getSource(), new CropImageFilter(cell * d.width, 0, d.width, d.height)));
      m_cells[cell] = ImageUtils.loadImage(m_cells[cell]);
    }
    return m_cells[cell];
  }

  /** Size of one state image. */
  public Dimension getSize()
  {
    if (m_image == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, m_image.getWidth(null)) / m_count,
                         Math.max(0, m_image.getHeight(null)));
  }

  private final Image m_image;
  private final int m_count;
  private final boolean m_hasDisabled;
  private final Image[] m_cells;
}
