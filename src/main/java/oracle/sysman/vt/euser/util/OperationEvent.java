package oracle.sysman.vt.euser.util;

import java.util.EventObject;

/**
 * An operation of the enterprise security tool that was done (a domain, role or database
 * created, a user changed...); its ID tells which.
 */
public class OperationEvent extends EventObject
{
  private int m_eventID;

  public OperationEvent(Object source, int eventID)
  {
    super(source);
    m_eventID = eventID;
  }

  public int getEventID()
  {
    return m_eventID;
  }
}
