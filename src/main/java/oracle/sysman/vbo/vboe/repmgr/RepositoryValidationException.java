package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * A repository, a repository user or the products to manage can't be used for the operation. A
 * continuable one asks the user whether to go on anyway (a user that already exists, a repository
 * left incomplete).
 */
public class RepositoryValidationException extends RepositoryActionException
{
  public RepositoryValidationException(String message)
  {
    this(message, false);
  }

  public RepositoryValidationException(String message, boolean continuable)
  {
    super(message);
    m_continuable = continuable;
  }

  /**
   * Whether the user may go on anyway.
   */
  public boolean isContinuable()
  {
    return m_continuable;
  }

  /**
   * Whether the answer of the alert that showed this exception (its first button) goes on.
   */
  public boolean isContinue(int result)
  {
    return m_continuable && result == 1;
  }

  private boolean m_continuable;
}
