// Stands in for the outside oracle.ewt toolkit: a label whose text wraps over several lines.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

/** A label (SelectDatabaseLocationPage keeps a multi-line label as an LWLabel). */
public class MultiLineLabel extends LWLabel
{
  public MultiLineLabel()
  {
    this("");
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    m_wrapper = wrapper;
    m_text = (text == null) ? "" : text;
  }

  public void setText(String text)
  {
    m_text = (text == null) ? "" : text;
    invalidate();
    repaint();
  }

  public String getText()
  {
    return m_text;
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    m_wrapper = (wrapper == null) ? WordWrapper.getTextWrapper() : wrapper;
    invalidate();
    repaint();
  }

  /** 0 or 1 start, 2 end, 3 centre. */
  public void setAlignment(int alignment)
  {
    super.setAlignment(alignment);
    m_alignment = alignment;
    repaint();
  }

  /** Stretches the lines to the full width by widening the spaces. */
  public void setFullJustification(boolean full)
  {
    m_full = full;
    repaint();
  }

  /** The width over height the preferred size aims at when no wrap width is set. */
  public void setPreferredAspectRatio(float ratio)
  {
    m_aspect = ratio;
    invalidate();
  }

  public float getPreferredAspectRatio()
  {
    return m_aspect;
  }

  /** The width the text wraps at for the preferred size; 0 picks it from the aspect ratio. */
  public void setWrapWidth(int width)
  {
    m_wrapWidth = width;
    invalidate();
  }

  /** When locked, the text keeps the lines of the preferred size whatever the actual width. */
  public void setWrappingLocked(boolean locked)
  {
    m_locked = locked;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    int width = _preferredWrapWidth(fm);
    String[] lines = m_wrapper.wrapText(m_text, fm, width);
    int w = 0;
    for (String l : lines)
      w = Math.max(w, fm.stringWidth(l));
    // Once laid out, the height is that of the lines at the width given.
    if (getWidth() > 0 && !m_locked)
      lines = m_wrapper.wrapText(m_text, fm, Math.max(1, getInnerSize().width - 2));
    return convertInnerToOuterSize(w + 2, lines.length * fm.getHeight() + 2);
  }

  /** A new width wraps the text anew: the container lays the label out again for its height. */
  public void setBounds(int x, int y, int width, int height)
  {
    boolean rewrap = width != getWidth() && !m_locked && !isPreferredSizeSet();
    super.setBounds(x, y, width, height);
    if (rewrap)
    {
      invalidate();
      EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          Window window = SwingUtilities.getWindowAncestor(MultiLineLabel.this);
          if (window != null)
            window.validate();
        }
      });
    }
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  public void paintInterior(Graphics g)
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    g.setFont(getPaintFont());
    g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
    Dimension inner = getInnerSize();
    int width = m_locked ? _preferredWrapWidth(fm) : inner.width - 2;
    String[] lines = m_wrapper.wrapText(m_text, fm, Math.max(1, width));
    int y = 1 + fm.getAscent();
    for (int i = 0; i < lines.length; i++, y += fm.getHeight())
    {
      String line = lines[i];
      int lw = fm.stringWidth(line);
      if (m_full && i < lines.length - 1 && line.indexOf(' ') > 0)
      {
        _drawJustified(g, fm, line, y, inner.width - 2);
        continue;
      }
      int x = (m_alignment == 3) ? (inner.width - lw) / 2
            : (m_alignment == 2) ? inner.width - lw - 1 : 1;
      g.drawString(line, x, y);
    }
  }

  private void _drawJustified(Graphics g, FontMetrics fm, String line, int y, int width)
  {
    String[] words = line.split(" ");
    int total = 0;
    for (String w : words)
      total += fm.stringWidth(w);
    float gap = (words.length > 1) ? (float)(width - total) / (words.length - 1) : 0;
    float x = 1;
    for (String w : words)
    {
      g.drawString(w, Math.round(x), y);
      x += fm.stringWidth(w) + gap;
    }
  }

  private int _preferredWrapWidth(FontMetrics fm)
  {
    if (m_wrapWidth > 0)
      return m_wrapWidth;
    // Choose the width whose wrapped block comes closest to the aspect ratio.
    int full = fm.stringWidth(m_text.replace('\n', ' ')), h = fm.getHeight();
    int width = (int)Math.sqrt(Math.max(1, full) * h * m_aspect);
    return Math.max(Math.min(full + 1, Math.max(width, 100)), 20);
  }

  private TextWrapper m_wrapper;
  private String m_text;
  private int m_alignment;
  private boolean m_full;
  private float m_aspect = 8f;
  private int m_wrapWidth;
  private boolean m_locked;
}
