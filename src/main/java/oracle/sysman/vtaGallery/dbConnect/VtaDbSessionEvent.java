package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventObject;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A session to a target database that was added, removed (with no session) or replaced.
 */
public class VtaDbSessionEvent extends EventObject
{
  private String m_targetName;
  private VdbIDLSession m_session;

  public VtaDbSessionEvent(Object source, String targetName, VdbIDLSession session)
  {
    super(source);
    m_targetName = targetName;
    m_session = session;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * The new session; null when the session of the target was removed.
   */
  public VdbIDLSession getSession()
  {
    return m_session;
  }
}
