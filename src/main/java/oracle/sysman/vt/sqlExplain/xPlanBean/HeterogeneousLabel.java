/*
 * A lightweight container that lays its own children out in a single left-to-right row, acting as
 * both their layout manager and their tooltip client. Two vectors, m_comps and m_tipValue, stay
 * index-aligned. Each append method adds a label to the container and to both vectors, and returns
 * the shared index. The replace methods and getToolTipSite later use that index. layoutContainer
 * gives children their preferred widths and, when the row overflows, shrinks them from the last
 * child backwards toward their minimum widths. getToolTipSite shows a stored tip for a label with
 * an image, and for a text label only when its text is wider than the label.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * A container that holds a row of LWLabels (text and/or images) and that
 * supports text truncation (via ellipses) as well as per-item tooltips
 * (for displaying truncated values or describing images).
 *
 * To populate, use the "appendImage", "appendText" and/or "appendTextWithImage"
 * methods, then add the HeterogeneousLabel object as you would any normal Component.
 */
public class HeterogeneousLabel
         extends LWContainer
         implements LayoutManager, ToolTipClient
{
  /**
   * Matches the -1 that Vector.indexOf returns for an absent element, so findComponent results can
   * be compared against it.
   */
  public static final int         POSITION_NULL     = -1;

  /**
   * Alignment preferences handed to ToolTipSite for text labels whose text does not fit.
   */
  public static final int[]       TOOLTIP_ON_ALIGNMENT_PREFERENCES =    new int[]{15,
                                                                            0,
                                                                            20
                                                                           };

  /**
   * Alignment preferences handed to ToolTipSite for labels that have an image set.
   */
  public static final int[]       TOOLTIP_BELOW_ALIGNMENT_PREFERENCES = new int[]{2,
                                                                            17,
                                                                            22
                                                                           };

  /**
   * Text labels report the width of this string as their minimum width.
   */
  private static final String     ELLIPSIS          = "...";

  /* ==================================================================== */
  /* === instance fields =============================================== */
  /* ==================================================================== */

  protected Vector                m_comps           = new Vector(3);
  /**
   * Holds the tooltip value for the component at the same index in m_comps. A null element means
   * that component gets no tooltip.
   */
  protected Vector                m_tipValue        = new Vector(3);

  /* ==================================================================== */
  /* === constructors =================================================== */
  /* ==================================================================== */

  public HeterogeneousLabel()
  {
    super();

    // The container is its own layout manager, and the LayoutManager methods below act only when
    // the parent is this instance.
    setLayout(this);
  }

  /* ==================================================================== */
  /* === public API ===================================================== */
  /* ==================================================================== */

  public LWComponent componentAt(int index)
  {
    LWComponent c = null;
    // An out-of-range index yields null, which makes replaceImage and replaceText do nothing.
    if (index >= 0 && index < m_comps.size())
    {
      c = (LWComponent)m_comps.elementAt(index);
    }

    return c;
  }

  // convenience methods
  public int appendImage(Image img, String tip)
  {
    LWLabel label = new LWLabel();
    label.setImage(img);
    // A null tip means getToolTipSite returns null for this label.
    return addTextComponent(label, tip);
  }

  public int appendImage(Image img)
  {
    return appendImage(img, null);
  }

  public int appendText(String text)
  {
    LWLabel label = new LWLabel(text)
    {
      // Lets layoutContainer shrink a text label down to the ellipsis width, well below the width
      // of its full text.
      public Dimension getMinimumSize()
      {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(ELLIPSIS),
                             super.getMinimumSize().height);
      }

      public Dimension getPreferredSize()
      {
        // Keeps the full-text width but uses the minimum height, so row height comes from the
        // label's minimum.
        return new Dimension(super.getPreferredSize().width,
                             super.getMinimumSize().height);
      }
    };

    label.setFocusable(false);

    // The text doubles as the tooltip, shown only when the label is too narrow for it.
    return addTextComponent(label, text);
  }

  public int appendTextWithImage(String text, Image img, String tip)
  {
    LWLabel label = new LWLabel(text);
    label.setImage(img);
    int index = addTextComponent(label, tip);

    return index;
  }

  public void replaceImage(int index, Image img, String tip)
  {
    LWComponent comp = componentAt(index);
    // instanceof is false for null, so an invalid index is ignored.
    if (comp instanceof LWLabel)
    {
      LWLabel label  = (LWLabel)comp;
      label.setImage(img);

      // A null tip keeps the previously stored tip, so this method cannot clear a tooltip.
      if (tip != null)
      {
        m_tipValue.setElementAt(tip, index);
      }
    }
  }

  public void replaceImage(int index, Image img)
  {
    replaceImage(index, img, null);
  }

  public void replaceText(int index, String text)
  {
    LWComponent comp = componentAt(index);

    if (comp != null && comp instanceof LWLabel)
    {
      LWLabel label = (LWLabel) comp;
      label.setText(text);

      // image labels keep their own tooltip
      if (label.getImageSet() == null)
      {
        // For a text-only label, the tooltip follows the new text, so clipped text still shows its
        // full value.
        m_tipValue.setElementAt(text, index);
      }
    }
  }

  public void removeAll()
  {
    super.removeAll();

    // Clearing both vectors alongside the children restarts indexes at 0 for later appends.
    m_comps.removeAllElements();
    m_tipValue.removeAllElements();
  }

  /* ==================================================================== */
  /* === impl ======================================================= */
  /* ==================================================================== */

  private int addTextComponent(LWComponent comp, String tipValue)
  {
    add(comp);
    // Registers this container as the child's tooltip value, which routes tooltip requests to
    // getToolTipSite.
    comp.setToolTipValue(this);

    // The index is taken before appending, so the third append returns 2 in both vectors.
    int index             = m_comps.size();

    m_comps.addElement(comp);
    m_tipValue.addElement(tipValue);

    return index;
  }

  private int findComponent(LWComponent comp)
  {
    // Returns POSITION_NULL when the component is not one added through the append methods.
    return m_comps.indexOf(comp);
  }

  /**
   * Width is the sum of the children's preferred widths, not their maximum widths. For example,
   * children preferring 40 and 60 give a maximum width of 100. Height is the tallest child
   * maximum.
   */
  public Dimension getMaximumSize()
  {
    int h                 = 0;
    int w                 = 0;

    Component[] comps     = getComponents();
    for (int i = 0; i < comps.length; i++)
    {
      h = Math.max(h, comps[i].getMaximumSize().height);
      w += comps[i].getPreferredSize().width;
    }

    return new Dimension(w, h);
  }

  /* ==================================================================== */
  /* === LayoutManager API ============================================== */
  /* ==================================================================== */

  public void addLayoutComponent(String s, Component comp) {}

  /**
   * Both notifications are no-ops, because children are tracked in m_comps by addTextComponent.
   */
  public void removeLayoutComponent(Component c) {}

  public Dimension preferredLayoutSize(Container parent)
  {
    int h         = 0;
    int w         = 0;

    // Any other parent gets a 0x0 size.
    if (parent == this)
    {
      for (int i=0; i<m_comps.size(); i++)
      {
        LWComponent comp = (LWComponent)m_comps.elementAt(i);
        Dimension d = comp.getPreferredSize();
        h = Math.max(h, d.height);
        w += d.width;
      }
    }

    return new Dimension(w, h);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    if (parent == this)
    {
      int h         = 0;
      int w         = 0;

      for (int i=0; i<m_comps.size(); i++)
      {
        LWComponent comp = (LWComponent)m_comps.elementAt(i);
        Dimension d = comp.getMinimumSize();
        h = Math.max(h, d.height);
        w += d.width;
      }

      return new Dimension(w, h);
    }
    else
    {
      // For another parent this falls through to preferredLayoutSize, which returns 0x0.
      return preferredLayoutSize(parent);
    }
  }

  public void layoutContainer(Container parent)
  {
    if (parent == this)
    {
      Dimension parentSize      = parent.getSize();

      // shrink child components down to fit parent size, when possible
      // (to avoid clipping them)
      {
        int totalWidth          = 0;
        // Preferred sizes are stored here and then reduced in place during shrinking.
        Dimension[] dims        = new Dimension[m_comps.size()];
        int i;
        for (i=0; i<m_comps.size(); i++)
        {
          LWComponent comp = (LWComponent)m_comps.elementAt(i);
          dims[i]         = comp.getPreferredSize();
          totalWidth      += dims[i].width;
        }

        // Overflow example: preferred widths 50, 80 and 30 in a 120-wide container give 40. If
        // each minimum is 20, the last child loses 10, then the middle child loses 30. If every
        // child reaches its minimum and overflow remains, the row runs past the right edge.
        int widthPadding        = totalWidth - parentSize.width;
        if (widthPadding > 0)
        {
          // i equals the child count after the first loop, so shrinking starts from the last
          // child.
          while (widthPadding > 0 && i > 0)
          {
            i--;

            LWComponent comp = (LWComponent)m_comps.elementAt(i);
            Dimension minSize = comp.getMinimumSize();
            Dimension sedoloc = dims[i];

            int reduceBy    = Math.min(widthPadding, sedoloc.width - minSize.width);
            sedoloc.width   -= reduceBy;
            widthPadding    -= reduceBy;
          }
        }

        int w           = 0;
        for (i=0; i<dims.length; i++)
        {
          LWComponent comp = (LWComponent)m_comps.elementAt(i);
          // Each child is centered vertically. The top is clamped at 0, so a child taller than the
          // container is top-aligned.
          comp.setBounds(w, Math.max(0, (parentSize.height - dims[i].height) / 2), dims[i].width,
                         dims[i].height);

          // Children sit edge to edge with no gap.
          w += dims[i].width;
        }
      }

    }

    return;
  }

  /* ==================================================================== */
  /* === ToolTipClient API ============================================== */
  /* ==================================================================== */

  public ToolTipSite getToolTipSite(Component c, int x, int y)
  {
    String tip                                              = null;
    ToolTipSite tts                                         = null;
    int[]       alignments                                  = null;

    if (c instanceof LWLabel)
    {
      LWLabel childcomp = (LWLabel) c;

      // A label with an image gets its tip regardless of width, placed with the below preferences.
      if (childcomp.getImageSet() != null)
      {
        int position = findComponent(childcomp);

        if (position != POSITION_NULL)
        {
          Object value = m_tipValue.elementAt(position);
          if (value != null)
          {
            tip = value.toString();
          }
          alignments = TOOLTIP_BELOW_ALIGNMENT_PREFERENCES;
        }
      }
      else
      {
        // A text label gets its tooltip only when the full text is wider than its current width.
        if (c.getFontMetrics(c.getFont()).stringWidth(childcomp.getText()) > c.getSize().width)
        {
          int position = findComponent(childcomp);

          if (position != POSITION_NULL)
          {
            Object value = m_tipValue.elementAt(position);
            if (value != null)
            {
              tip = value.toString();
            }
            alignments = TOOLTIP_ON_ALIGNMENT_PREFERENCES;
          }
        }
      }
    }

    if (tip != null)
    {
      // When no tip was found, null is returned and no tooltip appears.
      tts = new ToolTipSite(tip, null, alignments, LabelToolTip.getToolTip());
    }

    return tts;
  }
}
