package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/**
 * Told of the formatted text of the explained statement.
 */
public interface FormattedTextListener extends EventListener
{
  public void formattedText(FormattedTextEvent ev);
}
