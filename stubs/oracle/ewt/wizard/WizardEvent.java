// Stands in for the outside oracle.ewt toolkit: a wizard page selected, validated, finished or cancelled.
package oracle.ewt.wizard;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class WizardEvent extends EwtEvent implements Cancelable
{
  /** The selected page changed. */
  public static final int WIZARD_SELECTION_CHANGED = 2001;
  /** The wizard asks whether it may leave the page (the id the pages' validate listeners test). */
  public static final int WIZARD_VALIDATE_PAGE = 2000;
  public static final int WIZARD_CANCELED = 2003;
  public static final int WIZARD_FINISHED = 2004;
  public static final int WIZARD_APPLY_STATE = 2005;

  public WizardEvent(Object source, int id, WizardPage page)
  {
    super(source, id);
    m_page = page;
  }

  public WizardPage getPage()
  {
    return m_page;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  private final WizardPage m_page;
  private boolean m_cancelled;
}
