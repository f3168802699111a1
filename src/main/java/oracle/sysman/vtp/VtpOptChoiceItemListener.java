package oracle.sysman.vtp;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Hears a choice made in a unit cell of the purge table of the options page, which changes the
 * page's settings.
 */
final class VtpOptChoiceItemListener implements ItemListener
{
  private VtpOptionsPage m_optionsPage;

  VtpOptChoiceItemListener(VtpOptionsPage optionsPage)
  {
    m_optionsPage = optionsPage;
  }

  public void itemStateChanged(ItemEvent e)
  {
    m_optionsPage.setChanged(true);
  }
}
