package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/**
 * Told when a step of the explain plan is selected.
 */
public interface StepSelectionListener extends EventListener
{
  public void stepSelected(StepSelectionEvent ev);
}
