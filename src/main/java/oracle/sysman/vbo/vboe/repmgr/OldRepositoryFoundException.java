package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * The schema of the repository user holds a repository of the product that was validated, of an
 * earlier version than the one required: it can be upgraded.
 */
public class OldRepositoryFoundException extends RepositoryActionException
{
  /**
   * @param message the text shown to the user
   * @param username the repository user whose schema was validated
   */
  public OldRepositoryFoundException(String message, String username)
  {
    super(message);
    m_username = username;
  }

  /**
   * The repository user whose schema was validated.
   */
  public String getUsername()
  {
    return m_username;
  }

  private String m_username;
}
