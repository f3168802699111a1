package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * A resource plan of the database resource manager. Its sheet shows the plan's description, its
 * status and its directives (the consumer groups and subplans it shares the CPU among).
 */
public class VtoiResourcePlan extends VtoDBObject
{
  /** The backend class. */
  public static final String BACKEND_CLASS = "oracle.sysman.vbo.vboi.VboiResourcePlan";

  private String m_name;

  /**
   * @param name the plan's name
   * @param session the session of the database
   * @param mode how much of the object the server reads first
   * @param server the object server
   */
  public VtoiResourcePlan(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND_CLASS, name, session, mode, server);
    m_name = name;
  }

  public String getDisplayName()
  {
    return m_name;
  }

  public String getType()
  {
    return "oracle_sysman_rsrc_plan";
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0) ? new VtoiResourcePlanGenPage(m_name, getBackendObj()) : null;
  }
}
