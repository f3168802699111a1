package oracle.sysman.emSDK.repository.repmgr;

/**
 * RepositoryActionException - a repository operation (create, upgrade, drop, validate) or one
 * of its actions failed. The repository manager shows the user message in an alert; a
 * continuable failure lets the user go on anyway.
 */
public class RepositoryActionException extends Exception
{
  private int m_displayCount = 0;

  public RepositoryActionException()
  {
    super();
  }

  public RepositoryActionException(String message)
  {
    super(message);
  }

  /**
   * Returns the message shown to the user.
   */
  public String getUserMessage()
  {
    return getMessage();
  }

  /**
   * Returns how many times the failure has been shown to the user.
   */
  public int getDisplayCount()
  {
    return m_displayCount;
  }

  void displayed()
  {
    m_displayCount++;
  }

  /**
   * Tells whether the user may go on anyway; not by default.
   */
  public boolean isContinuable()
  {
    return false;
  }

  /**
   * Tells whether the answer of the alert that showed the failure goes on.
   */
  public boolean isContinue(int result)
  {
    return false;
  }
}
