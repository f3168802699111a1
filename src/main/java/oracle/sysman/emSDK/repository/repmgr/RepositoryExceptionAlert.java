package oracle.sysman.emSDK.repository.repmgr;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * RepositoryExceptionAlert - shows the failure of a repository operation; a continuable one
 * asks whether to go on (Yes, the result 1, goes on).
 */
public class RepositoryExceptionAlert extends AppAlert
{
  private RepositoryActionException m_exception;

  public RepositoryExceptionAlert(Frame parent, RepositoryActionException e)
  {
    super(parent, e.getUserMessage(), e.isContinuable() ? 1 : 0, e.isContinuable() ? 3 : 1);
    m_exception = e;
  }

  public RepositoryExceptionAlert(Dialog parent, RepositoryActionException e)
  {
    super(parent, e.getUserMessage(), e.isContinuable() ? 1 : 0, e.isContinuable() ? 3 : 1);
    m_exception = e;
  }

  /**
   * Shows the failure as an alert of the type with the buttons.
   */
  public RepositoryExceptionAlert(Frame parent, RepositoryActionException e, int type, int buttons)
  {
    super(parent, e.getUserMessage(), type, buttons);
    m_exception = e;
  }

  public RepositoryExceptionAlert(Dialog parent, RepositoryActionException e, int type, int buttons)
  {
    super(parent, e.getUserMessage(), type, buttons);
    m_exception = e;
  }

  /**
   * Shows the failure (and counts it as shown); returns the button pressed.
   */
  public int runAlert()
  {
    m_exception.displayed();
    return super.runAlert();
  }
}
