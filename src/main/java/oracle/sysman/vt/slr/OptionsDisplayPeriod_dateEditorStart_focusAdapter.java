package oracle.sysman.vt.slr;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Hands the focus loss of the period's start date editor to its page.
 */
class OptionsDisplayPeriod_dateEditorStart_focusAdapter extends FocusAdapter
{
  private OptionsDisplayPeriod m_adaptee;

  OptionsDisplayPeriod_dateEditorStart_focusAdapter(OptionsDisplayPeriod adaptee)
  {
    m_adaptee = adaptee;
  }

  public void focusLost(FocusEvent e)
  {
    m_adaptee.dateEditorStart_focusLost(e);
  }
}
