// Stands in for the outside oracle.ewt toolkit: state images made from one image.
package oracle.ewt.graphics;

import java.awt.Image;

import javax.swing.GrayFilter;

import oracle.ewt.painter.PaintContext;

public class SynthesizingImageSet implements ImageSet
{
  public SynthesizingImageSet(Image image)
  {
    this(image, 0);
  }

  /** The states wanted are all made from the image: disabled ones greyed. */
  public SynthesizingImageSet(Image image, int states)
  {
    m_image = ImageUtils.loadImage(image);
  }

  public Image getImage(int paintState)
  {
    if ((paintState & PaintContext.STATE_DISABLED) == 0 || m_image == null)
      return m_image;
    if (m_disabled == null)
      m_disabled = ImageUtils.loadImage(GrayFilter.createDisabledImage(m_image));
    return m_disabled;
  }

  private final Image m_image;
  private Image m_disabled;
}
