package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 * Splits a container between a top and a bottom component, half each, stacked vertically or side
 * by side; one visible component fills the area inside the insets.
 */
class VtcConsoleLayout implements LayoutManager
{
  private Component top;    // top component of layout
  private Component bottom; // bottom component of layout
  private boolean isVertical = true;

  /** Construct a vertical VtcConsoleLayout */
  public VtcConsoleLayout()
  {
    top = null;
    bottom = null;
  }

  /** Construct a VtcConsoleLayout with either vertical or horizontal strecthes.
   * @param param True will cause the layout to stregtch vertically.  False will stretch
   * horizontally. */
  public VtcConsoleLayout(boolean param)
  {
    this();
    isVertical = param;
  }

  /**
   * Registers the component as "top" or "bottom"; other positions are ignored.
   */
  public void addLayoutComponent(String position, Component comp)
  {
    // position must be non-null; any other position leaves the component unmanaged and never laid
    // out.
    if (position.equals("top"))
      top = comp;
    else if (position.equals("bottom"))
      bottom = comp;
  }

  /**
   * Forgets the component if it is the top or bottom one.
   */
  public void removeLayoutComponent(Component comp)
  {
    if (comp == top)
      top = null;
    else if (comp == bottom)
      bottom = null;
  }

  /**
   * Get minimum dimension for this layout.
   */
  public Dimension minimumLayoutSize(Container parent)
  {
    Dimension dim = new Dimension(0,0);
    // Size stays 0x0 until both components are registered; after that only the top component's
    // width counts and the height stays 0.
    if (top != null && bottom != null)
    {
      if (isVertical)
        dim.width = top.getMinimumSize().width;
      else
        dim.width = top.getMinimumSize().width;
    }
    return dim;
  }

  /**
   * Get preferred dimension for this layout.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension dim = new Dimension(0,0);
    // Same rule as the minimum size, using preferred sizes.
    if (top != null && bottom != null)
    {
      if (isVertical)
        dim.width = top.getPreferredSize().width;
      else
        dim.width = top.getPreferredSize().width;
    }
    return dim;
  }

  /**
   * Layout all the components within the provided container.
   */
  public void layoutContainer(Container target)
  {
    // Nothing is laid out until both top and bottom are registered.
    if (top == null || bottom == null) return;

    boolean topVisible = top.isVisible();
    boolean bottomVisible = bottom.isVisible();

    // A hidden component keeps its previous bounds; only visible ones are moved.
    if(topVisible && bottomVisible) {
      top.setBounds(
                    computeBoundingBox(target, 2, true));
      bottom.setBounds(
                       computeBoundingBox(target, 2, false));
    }
    else if(topVisible) {
      top.setBounds(
                    computeBoundingBox(target,
                                       1, true));
    }
    else if(bottomVisible) {
      bottom.setBounds(
                       computeBoundingBox(target,
                                          1, false));
    }

    // Both are laid out even when hidden, so their children follow their current bounds.
    top.doLayout();
    bottom.doLayout();
  }

  /**
   * Compute a BoundingBox for one of the panes.
   */
  private Rectangle computeBoundingBox(Container target, int nrPanesVisible,
                                       boolean isTop)
  {
    Insets insets = target.getInsets();
    Rectangle rect = new Rectangle();
    Dimension size = target.getSize();
    if (isVertical)
    {
      if(nrPanesVisible == 2) {
        if(isTop) {
          rect.x = insets.left;
          rect.y = insets.top;
          rect.width = size.width - (insets.left + insets.right);
          // Height 600 with top and bottom insets of 2 gives 596, so each pane is 298 high and the
          // bottom one starts at y 300; with an odd inner height one pixel stays unused.
          rect.height = (size.height - (insets.top + insets.bottom)) / 2;
        }
        else {
          rect.x = insets.left;
          rect.y = insets.top + ((size.height - (insets.top + insets.bottom)) / 2);
          rect.width = size.width - (insets.left + insets.right);
          rect.height = (size.height - (insets.top + insets.bottom)) / 2;
        }
      }
      else {
        // in this case the size of the pane taking up the while size
        // of the container... minus the insets.
        rect.x = insets.left;
        rect.y = insets.top;
        rect.width = size.width - (insets.left + insets.right);
        rect.height = size.height - (insets.top + insets.bottom);
      }
    }
    else
    {
      if(nrPanesVisible == 2) {
        if(isTop) {
          rect.x = insets.left;
          rect.y = insets.top;
          rect.width = (size.width - (insets.left + insets.right)) / 2;
          rect.height  = size.height - (insets.top + insets.bottom);
        }
        else {
          // Width 640 with left and right insets of 2 gives 636, so each pane is 318 wide and the
          // right one starts at x 320.
          rect.x = insets.left + (size.width - (insets.right + insets.left)) / 2;
          rect.y = insets.top;
          rect.width = (size.width - (insets.right + insets.left)) / 2;
          rect.height = size.height - (insets.top + insets.bottom);
        }
      }
      else {
        // in this case the size of the pane taking up the while size
        // of the container... minus the insets.
        rect.x = insets.left;
        rect.y = insets.top;
        rect.width = size.width - (insets.left + insets.right);
        rect.height = size.height - (insets.top + insets.bottom);
      }
    }
    return  rect;
  }

  
  /**
   * Both methods need top and bottom registered, otherwise they throw NullPointerException.
   */
  public boolean noneVisible() {
    return !top.isVisible() && !bottom.isVisible();
  }


  public boolean hasVisible() {
    return top.isVisible() || bottom.isVisible();
  }



}
