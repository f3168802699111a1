package oracle.sysman.vtaGallery.dbConnect;

/**
 * Told by a VtaDbSessionManager when a session to a target database is added, removed or
 * replaced.
 */
public interface VtaDbSessionListener
{
  public void addVdbSession(VtaDbSessionEvent event);

  public void removeVdbSession(VtaDbSessionEvent event);

  /**
   * The session of oldTargetName was replaced by the event's session and target.
   */
  public void replaceVdbSession(VtaDbSessionEvent event, String oldTargetName);
}
