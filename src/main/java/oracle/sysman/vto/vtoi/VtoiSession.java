package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * A session of a database instance, named by its session identifier (SID): its property sheet
 * shows the session's statistics.
 */
public class VtoiSession extends VtoDBObject
{
  /** The backend class. */
  public static final String BACKEND_CLASS = "oracle.sysman.vbo.vboi.VboiSession";

  private String m_name;
  private VdbIDLSession m_vdbSession;

  /**
   * @param name the session's identifier (SID), as the server names it
   * @param session the session of the database
   * @param mode how much of the object the server reads first
   * @param server the object server
   */
  public VtoiSession(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, name, session, mode, server);
    m_name = name;
    m_vdbSession = session;
  }

  public String getDisplayName()
  {
    return m_name;
  }

  /**
   * @return the session's identifier (SID), or -1 when its name is not one
   */
  public int getSid()
  {
    try
    {
      return Integer.parseInt(m_name.trim());
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }

  public String getType()
  {
    return "oracle_sysman_session";
  }

  public boolean isModifiable()
  {
    return false;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0) ? new VtoiSessionStatsPage(VboiSessionHelper.narrow(getBackendObj()), m_vdbSession)
                        : null;
  }
}
