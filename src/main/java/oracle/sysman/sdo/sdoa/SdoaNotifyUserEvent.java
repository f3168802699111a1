package oracle.sysman.sdo.sdoa;

import java.util.EventObject;

/**
 * A message of the drawing canvas for the user.
 */
public class SdoaNotifyUserEvent extends EventObject
{
  private String m_message;

  public SdoaNotifyUserEvent(Object source, String message)
  {
    super(source);
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}
