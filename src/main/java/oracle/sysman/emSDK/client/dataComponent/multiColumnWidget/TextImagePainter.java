package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * TextImagePainter - paints a cell whose value is a key, such as a type or status, as the
 * icon and text set for the key, or as the default icon and text.
 */
public class TextImagePainter extends AbstractPainter
{
  /** Space between the icon and the text, and around them. */
  private static final int GAP = 2;

  private Hashtable m_images = new Hashtable();
  private Hashtable m_texts = new Hashtable();
  private Image m_defaultImage;
  private String m_defaultText;
  private int m_textIndex = -1;

  public TextImagePainter()
  {
  }

  /**
   * @param textIndex the index, in each row of the data set with setData(Object[][]), of the text
   */
  public TextImagePainter(int textIndex)
  {
    m_textIndex = textIndex;
  }

  /**
   * Sets the icon and text of the key.
   */
  public void setData(String key, Image image, String text)
  {
    if (image != null)
      m_images.put(key, image);
    if (text != null)
      m_texts.put(key, text);
  }

  /**
   * Sets the icons and texts of the keys.
   */
  public void setData(String[] keys, Image[] images, String[] texts)
  {
    for (int i = 0; i < keys.length; i++)
      setData(keys[i], (images == null) ? null : images[i], (texts == null) ? null : texts[i]);
  }

  /**
   * Sets the icons and texts of rows, each holding its key first, then an image and a text:
   * { key, image, text }, or the text at the index given, e.g. { key, image, text, label } for 2
   * (the notification schedule's brushes, keyed by their Integer values).
   */
  public void setData(Object[][] rows)
  {
    for (int i = 0; i < rows.length; i++)
    {
      Object[] row = rows[i];
      Image image = null;
      String text = null;
      for (int j = 1; j < row.length; j++)
      {
        if (row[j] instanceof Image)
          image = (Image)row[j];
        else if (row[j] instanceof String && (m_textIndex < 0 || j == m_textIndex))
          text = (String)row[j];
      }
      if (row.length > 0 && row[0] != null)
        setData(row[0].toString(), image, text);
    }
  }

  /**
   * Sets the icon and text of the keys that have none.
   */
  public void setDefaultData(Image image, String text)
  {
    m_defaultImage = image;
    m_defaultText = text;
  }

  /**
   * Returns the icon of the key, or the default icon.
   */
  public Image getImage(Object key)
  {
    Image image = (key == null) ? null : (Image)m_images.get(key.toString());
    return (image != null) ? image : m_defaultImage;
  }

  /**
   * Returns the text of the key, or the default text, or the key itself.
   */
  protected String getText(Object key)
  {
    String text = (key == null) ? null : (String)m_texts.get(key.toString());
    if (text != null)
      return text;
    return (m_defaultText != null) ? m_defaultText : ((key == null) ? "" : key.toString());
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Object key = context.getPaintData(null);
    Image image = getImage(key);
    FontMetrics fm = context.getFontMetrics(context.getPaintFont());
    int w = GAP + fm.stringWidth(getText(key)) + GAP;
    int h = fm.getHeight();
    if (image != null)
    {
      w += image.getWidth(null) + GAP;
      h = Math.max(h, image.getHeight(null));
    }
    return new Dimension(w, h + 2 * GAP);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object key = context.getPaintData(null);
    Image image = getImage(key);
    int tx = x + GAP;
    if (image != null)
    {
      g.drawImage(image, tx, y + (height - image.getHeight(null)) / 2, null);
      tx += image.getWidth(null) + GAP;
    }
    FontMetrics fm = context.getFontMetrics(context.getPaintFont());
    g.setFont(context.getPaintFont());
    g.setColor(context.getPaintForeground());
    g.drawString(getText(key), tx, y + (height - fm.getHeight()) / 2 + fm.getAscent());
  }
}
