package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * A repository action failed with an exception that is not one of the repository manager's own:
 * it keeps that exception for the caller to report.
 */
public class UnexpectedActionException extends RepositoryActionException
{
  /**
   * @param e the exception the action failed with
   */
  public UnexpectedActionException(Exception e)
  {
    super(String.valueOf(e));
    m_exception = e;
  }

  /**
   * The exception the action failed with.
   */
  public Exception getException()
  {
    return m_exception;
  }

  private Exception m_exception;
}
