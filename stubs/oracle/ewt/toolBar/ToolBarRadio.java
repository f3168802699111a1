// Stands in for the outside oracle.ewt toolkit: a tool bar button of which one in its tool bar is in.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Image;

public class ToolBarRadio extends ToolBarCheck
{
  public ToolBarRadio(int id, Image image)
  {
    super(id, image);
  }

  /** Sets the state; pushing this one in lets the other radios of the tool bar out. */
  public void setState(boolean state)
  {
    super.setState(state);
    if (state && getParent() != null)
      for (Component c : getParent().getComponents())
        if (c instanceof ToolBarRadio && c != this)
          ((ToolBarRadio)c).m_button.setSelected(false);
  }

  /** Pushes the radio in as a click does. */
  public void activate()
  {
    setState(true);
    fireAction();
  }

  void pushed()
  {
    if (!getState())
      m_button.setSelected(true);
    else
      activate();
  }
}
