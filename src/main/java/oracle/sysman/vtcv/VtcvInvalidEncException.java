package oracle.sysman.vtcv;

import java.awt.Component;

/**
 * The user's e-mail or paging settings (formats, carriers) can't be read or used; the component
 * that holds the wrong setting, when one does, gets the focus.
 */
public class VtcvInvalidEncException extends Exception
{
  private Component m_invalidComponent;

  public VtcvInvalidEncException(String message)
  {
    super(message);
  }

  public VtcvInvalidEncException(String message, Component invalidComponent)
  {
    super(message);
    m_invalidComponent = invalidComponent;
  }

  /**
   * Returns the component that holds the wrong setting, or null.
   */
  public Component getInvalidComponent()
  {
    return m_invalidComponent;
  }
}
