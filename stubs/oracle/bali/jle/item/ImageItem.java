// Stand-in for the layout engine's item that shows an image; it is as large as the image until
// sized otherwise, and holds other items.
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

import oracle.bali.jle.geom.AffineTransform;

public class ImageItem extends BaseContainer
{
  private Image m_image;

  public ImageItem(Image image)
  {
    setImage(image);
  }

  public Image getImage()
  {
    return m_image;
  }

  /** Shows the image, sized to it once it has loaded. */
  public void setImage(Image image)
  {
    m_image = image;
    if (image != null)
    {
      ImageIcon loaded = new ImageIcon(image);
      setItemSize(Math.max(0, loaded.getIconWidth()), Math.max(0, loaded.getIconHeight()));
    }
  }

  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    Rectangle r = getDeviceRect(transform);
    if (getBackground() != null)
    {
      g.setColor(getBackground());
      g.fillRect(r.x, r.y, r.width, r.height);
    }
    if (m_image != null)
      g.drawImage(m_image, r.x, r.y, r.width, r.height, null);
    for (int i = 0; i < getItemCount(); i++)
      getItem(i).paintItem(g, transform);
  }
}
