package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;

/**
 * EventManager - the events of the management server, as the session of a client sees them:
 * new events are made by the server's object server and registered on their targets or saved to
 * the library by their commit.
 */
public class EventManager
{
  /** The class of the server's event objects. */
  static final String EVENT_CLASS = "oracle.sysman.vde.VdeEvent";

  private Client m_client;

  EventManager(Client client)
  {
    m_client = client;
  }

  /**
   * Makes a new event; set its values, then commit it.
   *
   * @exception AuthorizationException the session may not make events
   * @exception InternalException the server can't make the event
   */
  public Event createNewEvent()
    throws AuthorizationException, InternalException
  {
    VdiMasServer mas = JobManager.getObjectServer();
    return new Event(m_client, mas,
                     VdeEventHelper.narrow(JobManager.createObject(m_client, mas, EVENT_CLASS)));
  }
}
