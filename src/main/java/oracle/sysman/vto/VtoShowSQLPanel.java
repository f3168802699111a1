package oracle.sysman.vto;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;

/**
 * A panel shown below a page's body, in a splitter, for text the user asks to see (the SQL a
 * change runs, the errors of a compilation, the methods of a type). While hidden it asks for no
 * room, so the splitter gives all of it to the body.
 */
public class VtoShowSQLPanel extends EwtContainer
{
  /**
   * An empty panel; callers set its layout, border and content.
   */
  public VtoShowSQLPanel()
  {
  }

  public Dimension getPreferredSize()
  {
    return isVisible() ? super.getPreferredSize() : new Dimension(0, 0);
  }

  public Dimension getMinimumSize()
  {
    return isVisible() ? super.getMinimumSize() : new Dimension(0, 0);
  }

  /**
   * Shows or hides the panel and lays out its parent again, so that the splitter holding it
   * gives or takes back its room.
   */
  public void setVisible(boolean visible)
  {
    if (visible == isVisible())
    {
      return;
    }
    super.setVisible(visible);
    if (getParent() != null)
    {
      getParent().invalidate();
      getParent().validate();
    }
  }
}
