// Stands in for the outside oracle.ewt toolkit: an item of a tool bar, with an id and a help text
// (shown as its tool tip).
package oracle.ewt.toolBar;

import oracle.ewt.lwAWT.LWComponent;

public class ToolBarItem extends LWComponent
{
  protected ToolBarItem(int id)
  {
    m_id = id;
  }

  public int getID()
  {
    return m_id;
  }

  /** The help text, shown as the item's tool tip. */
  public void setHelpText(String text)
  {
    m_helpText = text;
    setToolTipValue(text);
  }

  public String getHelpText()
  {
    return m_helpText;
  }

  /** Tells the tool bar's listeners the item was pushed. */
  protected void fireAction()
  {
    if (getParent() instanceof ToolBar)
      ((ToolBar)getParent()).fireAction(this);
  }

  private final int m_id;
  private String m_helpText;
}
