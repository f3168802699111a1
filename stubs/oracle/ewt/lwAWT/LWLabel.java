// Stands in for the outside oracle.ewt toolkit: a label showing a text and an image.
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.util.StringUtils;

public class LWLabel extends LWComponent
{
  public LWLabel()
  {
    this("");
  }

  public LWLabel(String text)
  {
    this(text, 1);
  }

  /**
   * @param alignment 0 or 1 start, 2 end, 3 centre
   */
  public LWLabel(String text, int alignment)
  {
    m_text = text;
    m_alignment = alignment;
  }

  public void setText(String text)
  {
    m_text = text;
    invalidate();
    repaint();
  }

  public String getText()
  {
    return m_text;
  }

  public void setAlignment(int alignment)
  {
    m_alignment = alignment;
    repaint();
  }

  public int getAlignment()
  {
    return m_alignment;
  }

  public void setImage(Image image)
  {
    setImageSet((image == null) ? null : new ImageStrip(image, 0));
  }

  public void setImageSet(ImageSet imageSet)
  {
    m_imageSet = imageSet;
    invalidate();
    repaint();
  }

  public ImageSet getImageSet()
  {
    return m_imageSet;
  }

  /** The component this label names; Alt and the mnemonic move the focus to it. */
  public void setLabelFor(Component target)
  {
    m_labelFor = target;
    registerMnemonic();
  }

  public Component getLabelFor()
  {
    return m_labelFor;
  }

  public Object getPaintData(Object key)
  {
    if (key == IMAGE_KEY)
      return m_imageSet;
    return StringUtils.stripMnemonic(m_text);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    return _labelSize();
  }

  /**
   * The size of the text and image with the insets; the minimum size is it too, taken without
   * the preferred size a subclass may build from the minimum one.
   */
  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : _labelSize();
  }

  private Dimension _labelSize()
  {
    Dimension d = _contentSize();
    Insets in = getInsets();
    return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
  }

  public void paintInterior(Graphics g)
  {
    Dimension inner = getInnerSize(), content = _contentSize();
    int x = (m_alignment == 3) ? (inner.width - content.width) / 2
          : (m_alignment == 2) ? inner.width - content.width : 0;
    Image image = (m_imageSet == null) ? null : m_imageSet.getImage(getPaintState());
    if (image != null)
    {
      g.drawImage(image, x, (inner.height - image.getHeight(null)) / 2, null);
      x += image.getWidth(null) + _GAP;
    }
    String text = StringUtils.stripMnemonic(m_text);
    if (text == null || text.length() == 0)
      return;
    FontMetrics fm = g.getFontMetrics(getPaintFont());
    g.setFont(getPaintFont());
    g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
    int y = (inner.height - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(text, x, y);
    int m = StringUtils.getMnemonicIndex(m_text);
    if (m >= 0 && m < text.length())
    {
      int mx = x + fm.stringWidth(text.substring(0, m));
      g.drawLine(mx, y + 1, mx + fm.charWidth(text.charAt(m)) - 1, y + 1);
    }
  }

  private Dimension _contentSize()
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    String text = StringUtils.stripMnemonic(m_text);
    int w = (text == null) ? 0 : fm.stringWidth(text), h = fm.getHeight();
    Image image = (m_imageSet == null) ? null : m_imageSet.getImage(0);
    if (image != null)
    {
      w += image.getWidth(null) + ((w > 0) ? _GAP : 0);
      h = Math.max(h, image.getHeight(null));
    }
    return new Dimension(w + 2, h + 2);
  }

  private static final int _GAP = 4;

  private String m_text;
  private int m_alignment;
  private ImageSet m_imageSet;
  private Component m_labelFor;
}
