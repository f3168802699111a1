package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Follows the target type choice of a job or event general page. Another type clears the
 * chosen targets and the tasks, so the page first asks the user: on OK the page takes the new
 * type, on Cancel the choice goes back to the type it had.
 */
public class DestinationTypeListener implements ItemListener
{
  private VtcxJEGeneralPage m_page;

  public DestinationTypeListener(VtcxJEGeneralPage page)
  {
    m_page = page;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange() != ItemEvent.SELECTED)
      return;
    int index = m_page.getDestinationTypeField().getSelectedIndex();
    if (index == m_page.getChoiceIndx())
      return;
    // 1: OK, 4: Cancel
    if (m_page.showAlert() == 1)
    {
      m_page.setDestinationType(m_page.getDestinationType());
      m_page.setChoiceIndx(index);
    }
    else
    {
      m_page.revertType();
    }
  }
}
