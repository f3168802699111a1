package oracle.sysman.vt.slr;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Hands the focus loss of the period's end date editor to its page.
 */
class OptionsDisplayPeriod_dateEditorEnd_focusAdapter extends FocusAdapter
{
  private OptionsDisplayPeriod m_adaptee;

  OptionsDisplayPeriod_dateEditorEnd_focusAdapter(OptionsDisplayPeriod adaptee)
  {
    m_adaptee = adaptee;
  }

  public void focusLost(FocusEvent e)
  {
    m_adaptee.dateEditorEnd_focusLost(e);
  }
}
