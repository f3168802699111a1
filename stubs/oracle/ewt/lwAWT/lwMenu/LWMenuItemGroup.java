// Stands in for the outside oracle.ewt toolkit: radio menu items of which one is on.
package oracle.ewt.lwAWT.lwMenu;

public class LWMenuItemGroup
{
  public LWMenuItemGroup()
  {
  }

  public LWRadioButtonMenuItem getSelectedItem()
  {
    return m_selected;
  }

  void select(LWRadioButtonMenuItem item)
  {
    LWRadioButtonMenuItem old = m_selected;
    m_selected = item;
    if (old != null && old != item)
      old.setState(false);
  }

  private LWRadioButtonMenuItem m_selected;
}
