package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;

/**
 * Validation event for a wizard subpage. A listener vetoes it by calling cancel(). Nothing clears
 * the flag, so once cancelled it stays cancelled.
 */
class SubpageValidateEvent extends SubpageEvent implements Cancelable
{
  ///////////////////////////////////////////////////////////////////////////
  // 
  // Event types
  // 
  ///////////////////////////////////////////////////////////////////////////
  static public final int SUBPAGE_VALIDATE = 2000;

  ///////////////////////////////////////////////////////////////////////////
  //
  // Constructor
  // 
  // The event ID is one of the static final integers defined in this class.
  //
  ///////////////////////////////////////////////////////////////////////////
  public SubpageValidateEvent(Object source, int eventID, 
                              WizardSubpage subpage)
  {
    super(source, eventID, subpage);
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // isCancelled
  // 
  // Access method to determine whether the event is cancelled.
  ///////////////////////////////////////////////////////////////////////////
  public boolean isCancelled()
  {
    return _cancelled;
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // cancel
  // 
  // Sets the cancelled state of the event.
  ///////////////////////////////////////////////////////////////////////////
  public void cancel()
  {
    _cancelled = true;
  }

  /**
   * False until cancel() is called, and never reset afterwards.
   */
  private boolean _cancelled;

}
