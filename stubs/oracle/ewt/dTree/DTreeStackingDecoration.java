// Stands in for the outside oracle.ewt toolkit: the decorations a tree draws beside its items.
package oracle.ewt.dTree;

public class DTreeStackingDecoration
{
  public DTreeStackingDecoration(DTreeLineDecoration lines, DTreeButtonDecoration buttons)
  {
    m_lines = lines != null;
    m_buttons = buttons != null;
  }

  boolean hasLines()
  {
    return m_lines;
  }

  boolean hasButtons()
  {
    return m_buttons;
  }

  private final boolean m_lines;
  private final boolean m_buttons;
}
