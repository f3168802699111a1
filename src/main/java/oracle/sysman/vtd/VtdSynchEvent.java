package oracle.sysman.vtd;

/** An event class to provide just a few less lines of synchronized
  * code when theading.
  */
public class VtdSynchEvent
{
  boolean m_set;

  /** Creates an event with the state false.
    */
  public VtdSynchEvent()
  {
    this(false);
  }

  /** Creates an event with the passed state. */
  public VtdSynchEvent(boolean initialState)
  {
    m_set = initialState;
  }

  /** Sets the state of the event.
    * @param state state.
    */
  synchronized public void setState(boolean state)
  {
    // Both accessors are synchronized so that a state written on one thread is visible to readers
    // on another. Nothing waits or notifies, so callers must poll.
    m_set = state;
  }

  /** Returns the state of the event.
    * @return the state.
    */
  synchronized public boolean getState()
  {
    return m_set;
  }
}
