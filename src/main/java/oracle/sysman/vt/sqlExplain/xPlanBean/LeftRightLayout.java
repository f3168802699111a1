/*
 * A layout manager for at most two components, registered under the LEFT and RIGHT keys, that pins
 * one to x=0 and the other to the right edge. Components added under any other key are ignored and
 * never positioned. Minimum and preferred sizes both add the two widths plus m_hgap and take the
 * taller height. layoutContainer chooses its arrangement from which components are present and how
 * their minimum and preferred widths compare with the parent width.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 * Provides LEFT and RIGHT fixed alignment of two components.
 */
public class LeftRightLayout implements LayoutManager {

  /* ==================================================================== */
  /* ======= constants ================================================== */
  /* ==================================================================== */

  public static final String LEFT                 = "LEFT";
  /**
   * Constraint keys passed to Container.add alongside the component.
   */
  public static final String RIGHT                = "RIGHT";

  /**
   * The constructor always overwrites m_hgap, so this value applies only when passed in
   * explicitly.
   */
  public static final int    DEFAULT_HGAP         = 5;

  /* ==================================================================== */
  /* ======= instance fields ============================================ */
  /* ==================================================================== */

  protected Component        m_left               = null;
  /**
   * Set by addLayoutComponent and reset to null by removeLayoutComponent.
   */
  protected Component        m_right              = null;
  protected int              m_hgap               = DEFAULT_HGAP;

  /* ==================================================================== */
  /* ======= constructors =============================================== */
  /* ==================================================================== */

  public LeftRightLayout(int hgap)
  {
    super();

    m_hgap              = hgap;
  }

  /* ==================================================================== */
  /* ======= impl (private) ============================================= */
  /* ==================================================================== */

  private Dimension layoutSize(boolean inPreferred)
  {
    // Width starts at m_hgap even with one or no component. For example, left 100 and right 60
    // with gap 5 give 165, and no components give 5x0.
    Dimension layoutSize        = new Dimension(m_hgap, 0);

    if (m_left != null)
    {
      Dimension d               = null;
      if (inPreferred)
      {
        d = m_left.getPreferredSize();
      }
      else
      {
        d = m_left.getMinimumSize();
      }
      layoutSize.width          += d.width;
      layoutSize.height         = Math.max(layoutSize.height, d.height);
    }

    if (m_right != null)
    {
      Dimension d               = null;
      if (inPreferred)
      {
        d = m_right.getPreferredSize();
      }
      else
      {
        d = m_right.getMinimumSize();
      }
      layoutSize.width          += d.width;
      layoutSize.height         = Math.max(layoutSize.height, d.height);
    }

    return layoutSize;
  }

  /* ==================================================================== */
  /* ======= LayoutManager API ========================================== */
  /* ==================================================================== */

  public void addLayoutComponent(String key, Component c)
  {
    // A second component added under the same key replaces the first, which is then no longer laid
    // out.
    if (key.equals(LEFT))
    {
      m_left    = c;
    }
    else if (key.equals(RIGHT))
    {
      m_right   = c;
    }
    else
    {
      // ignore unknown components
    }
  }

  public void removeLayoutComponent(Component c)
  {
    // Matches by identity against the two stored components.
    if (c == m_left)
    {
      m_left    = null;
    }
    else if (c == m_right)
    {
      m_right   = null;
    }
    else
    {
      // ignore unknown components
    }
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return layoutSize(false);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return layoutSize(true);
  }

  public void layoutContainer(Container parent)
  {
    if (m_left != null && m_right == null)
    {
      Rectangle bounds          = new Rectangle(parent.getSize());
      Dimension leftPrefSize    = m_left.getPreferredSize();

      // Only left present: it sits at the origin with full parent height and its preferred width,
      // capped at the parent width.
      bounds.setSize(Math.min(bounds.width, leftPrefSize.width), bounds.height);

      m_left.setBounds(bounds);
    }
    else if (m_left == null && m_right != null)
    {
      Rectangle bounds          = new Rectangle(parent.getSize());
      Dimension rightPrefSize   = m_right.getPreferredSize();

      // Only right present: it is right-aligned at its preferred width when that fits. Otherwise
      // it fills the whole parent.
      if (bounds.width > rightPrefSize.width)
      {
        bounds.setLocation(bounds.width - rightPrefSize.width, bounds.y);
        bounds.setSize(rightPrefSize.width, bounds.height);
      }

      m_right.setBounds(bounds);
    }
    else if (m_left != null && m_right != null)
    {
      Dimension parentSize      = parent.getSize();
      Dimension leftMinSize     = m_left.getMinimumSize();
      Dimension rightMinSize    = m_right.getMinimumSize();

      // When the left minimum width reaches the parent width, neither component's bounds are
      // changed.
      if (leftMinSize.width < parentSize.width)
      {
        if (leftMinSize.width + rightMinSize.width > parentSize.width)
        {
          Dimension leftPrefSize    = m_left.getPreferredSize();

          m_left.setBounds(0, 0, Math.min(leftPrefSize.width, parentSize.width),
          Math.min(leftPrefSize.height,
          parentSize.height));
          // The two minimums do not fit together, so the right component is hidden with zero
          // bounds.
          m_right.setBounds(0, 0, 0, 0);
        }
        else
        {
          int emptyWidth            = parentSize.width - (leftMinSize.width + rightMinSize.width);
          // Example: parent 100, minimums 50 and 47, gap 5. emptyWidth is 3, so the right
          // component goes to x=53 and ends flush at 100.
          if (emptyWidth < m_hgap)
          {
            m_left.setBounds(0, 0, leftMinSize.width, leftMinSize.height);
            m_right.setBounds(leftMinSize.width + emptyWidth, 0, rightMinSize.width, rightMinSize.height);
          }
          else
          {
            int hgap                  = m_hgap;

            Dimension leftPrefSize    = m_left.getPreferredSize();
            Dimension rightPrefSize   = m_right.getPreferredSize();

            // Example: parent 200, gap 5, preferred widths 150 and 90 give padding 45. The left
            // component shrinks by 45 to 105, and the right component starts at 110.
            int widthPadding  = hgap + leftPrefSize.width + rightPrefSize.width - parentSize.width;

            if (widthPadding > 0)
            {
              if (leftPrefSize.width > rightPrefSize.width)
              {
                // The wider component shrinks first, but never below the other's width.
                int reduceBy      = Math.min(leftPrefSize.width - rightPrefSize.width, widthPadding);
                leftPrefSize.width  -= reduceBy;
                widthPadding        -= reduceBy;
              }
              else if (rightPrefSize.width > leftPrefSize.width)
              {
                int reduceBy      = Math.min(rightPrefSize.width - leftPrefSize.width, widthPadding);
                rightPrefSize.width -= reduceBy;
                widthPadding        -= reduceBy;
              }

              if (widthPadding > 0)
              {
                // Any remaining overflow is split evenly, with an odd unit going to the right. For
                // example, 7 takes 3 from left and 4 from right.
                int reduceBy        = widthPadding / 2;
                leftPrefSize.width  -= reduceBy;
                rightPrefSize.width -= (widthPadding - reduceBy);
              }
            }

            // Heights are the preferred heights and are not clamped to the parent height.
            m_left.setBounds(0, 0, leftPrefSize.width, leftPrefSize.height);
            m_right.setBounds(parentSize.width - rightPrefSize.width, 0, rightPrefSize.width,
                              rightPrefSize.height);
          }
        }
      }
    }
  }
}
