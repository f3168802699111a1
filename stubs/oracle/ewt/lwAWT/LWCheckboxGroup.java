// Stands in for the outside oracle.ewt toolkit: radio buttons of which one is on.
package oracle.ewt.lwAWT;

public class LWCheckboxGroup
{
  public LWCheckboxGroup()
  {
  }

  public LWCheckbox getSelectedCheckbox()
  {
    return m_selected;
  }

  /** Switches the box on and the one that was on off, firing no item events. */
  public void setSelectedCheckbox(LWCheckbox box)
  {
    if (box != null && box.getCheckboxGroup() != this)
      return;
    LWCheckbox old = m_selected;
    m_selected = box;
    if (old != null && old != box)
      old._setState(false);
    if (box != null && !box.getState())
      box._setState(true);
  }

  void clear(LWCheckbox box)
  {
    if (m_selected == box)
      m_selected = null;
  }

  private LWCheckbox m_selected;
}
