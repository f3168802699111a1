package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Hears the choice of the operating system of the targets on the general page of an event: the
 * page asks whether to take it (the tests chosen for another system are dropped).
 */
class Vtce$OSListener implements ItemListener
{
  private VTCEGeneralPage m_page;

  Vtce$OSListener(VTCEGeneralPage page)
  {
    m_page = page;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange() == ItemEvent.SELECTED)
      m_page.setOS(m_page.getOSChoiceField().getSelectedItem());
  }
}
