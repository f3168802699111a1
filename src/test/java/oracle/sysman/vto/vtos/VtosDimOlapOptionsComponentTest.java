/*
 * Lays out the OLAP options component of a new dimension at 600 by 400 with a 12-point font, then
 * checks the height of its first choice box against one line of that font.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import oracle.ewt.lwAWT.LWChoice;

import org.junit.jupiter.api.Test;

class VtosDimOlapOptionsComponentTest
{
  /** A dimension with no hierarchy lists an empty default hierarchy, whose box is a line high. */
  @Test
  void defaultHierarchyBoxOfADimensionWithoutHierarchiesIsALineHigh()
  {
    // key -> key gives back each lookup key as its own text.
    VtosDimOlapOptionsComponent page = new VtosDimOlapOptionsComponent(new DimensionImpl(true), key -> key);
    page.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
    page.componentShown();
    page.setSize(600, 400);
    _layout(page);
    LWChoice box = _choice(page);
    int line = box.getFontMetrics(box.getFont()).getHeight();
    assertTrue(box.getHeight() >= line, "Default Hierarchy box " + box.getHeight() + " px high, a line is " + line);
  }

  private static void _layout(Container c)
  {
    // doLayout places only the direct children, so the walk recurses into every nested container.
    c.doLayout();
    for (Component k : c.getComponents())
      if (k instanceof Container)
        _layout((Container)k);
  }

  /**
   * Searches depth-first for the first LWChoice and returns null when there is none.
   */
  private static LWChoice _choice(Container c)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof LWChoice)
        return (LWChoice)k;
      if (k instanceof Container && _choice((Container)k) != null)
        return _choice((Container)k);
    }
    return null;
  }
}
