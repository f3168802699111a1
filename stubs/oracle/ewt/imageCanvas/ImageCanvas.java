// Stands in for the outside oracle.ewt toolkit: a component showing an image.
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;

public class ImageCanvas extends LWComponent
{
  public ImageCanvas()
  {
  }

  public ImageCanvas(Image image)
  {
    setImage(image);
  }

  public void setImage(Image image)
  {
    m_image = ImageUtils.loadImage(image);
    invalidate();
    repaint();
  }

  public Image getImage()
  {
    return m_image;
  }

  /** 0 the image at its size, 1 scaled to fit keeping its shape, 2 stretched to the interior. */
  public void setScalingMode(int mode)
  {
    m_scaling = mode;
    repaint();
  }

  public void setInteriorAlignmentX(float alignment)
  {
    m_alignX = alignment;
    repaint();
  }

  public void setInteriorAlignmentY(float alignment)
  {
    m_alignY = alignment;
    repaint();
  }

  protected Dimension layoutCanvas()
  {
    if (m_image == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, m_image.getWidth(null)), Math.max(0, m_image.getHeight(null)));
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = layoutCanvas();
    return convertInnerToOuterSize(d.width, d.height);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  protected void paintCanvasInterior(Graphics g)
  {
    if (m_image == null)
      return;
    Dimension inner = getInnerSize();
    int w = m_image.getWidth(null), h = m_image.getHeight(null);
    if (w <= 0 || h <= 0)
      return;
    if (m_scaling == 2)
    {
      g.drawImage(m_image, 0, 0, inner.width, inner.height, null);
      return;
    }
    if (m_scaling == 1)
    {
      double f = Math.min((double)inner.width / w, (double)inner.height / h);
      w = (int)(w * f);
      h = (int)(h * f);
    }
    g.drawImage(m_image, Math.round((inner.width - w) * m_alignX),
                Math.round((inner.height - h) * m_alignY), w, h, null);
  }

  private Image m_image;
  private int m_scaling;
  private float m_alignX = 0.5f;
  private float m_alignY = 0.5f;
}
