/*
 * Carries the formatted text of an explained statement, fixed at construction, to
 * FormattedTextListener.formattedText.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

/**
 * The explained statement, formatted.
 */
public class FormattedTextEvent extends EventObject
{
  private String m_text;

  public FormattedTextEvent(Object source, String text)
  {
    super(source);
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }
}
