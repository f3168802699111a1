package oracle.sysman.emSDK.client.omsClient;

import java.util.EventObject;

import org.omg.CORBA.SystemException;

/**
 * ClientConnectionEvent - the connection of a client to the management server changed: the
 * client disconnected, the server is not available, or a CORBA call failed.
 */
public class ClientConnectionEvent extends EventObject
{
  public static final int DISCONNECTED = 0;
  public static final int OMS_UNAVAILABLE = 1;
  public static final int CORBA_ERROR = 2;

  private int m_id;
  private int m_state;
  private SystemException m_exception;
  private boolean m_alertShown = false;

  public ClientConnectionEvent(Object source, int id, SystemException exception)
  {
    super(source);
    m_id = id;
    m_exception = exception;
  }

  public int getID()
  {
    return m_id;
  }

  public SystemException getCorbaException()
  {
    return m_exception;
  }

  /**
   * Tells whether a listener already showed the user an alert of the event.
   */
  public boolean isAlertShown()
  {
    return m_alertShown;
  }

  public void setAlertShown(boolean shown)
  {
    m_alertShown = shown;
  }

  public int getState()
  {
    return m_state;
  }

  public void setState(int state)
  {
    m_state = state;
  }
}
