package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A resource consumer group of the database resource manager. Its sheet shows the group's
 * description, CPU method and the users and roles that may switch to it; dropping a user or a
 * role on the group grants it the switch.
 */
public class VtoiResourceGroup extends VtoDBObject
{
  /** The backend class. */
  public static final String BACKEND_CLASS = "oracle.sysman.vbo.vboi.VboiResourceGroup";

  private String m_name;

  /**
   * @param name the group's name
   * @param session the session of the database
   * @param mode how much of the object the server reads first
   * @param server the object server
   */
  public VtoiResourceGroup(String name, VdbIDLSession session, int mode, VboDBServer server)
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
    return "oracle_sysman_rsrc_group";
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
    return (index == 0) ? new VtoiResourceGroupGenPage(m_name, getBackendObj()) : null;
  }

  /**
   * Users and roles may be dropped on a group.
   * @param type the type of what is dropped
   * @param selection what is dropped on (unused)
   * @return true when it may be dropped
   */
  public static boolean isDropAllowed(String type, VtaDragDropSelection selection)
  {
    return "oracle_sysman_user".equals(type) || "oracle_sysman_role".equals(type);
  }

  /**
   * @param dragee what is dropped
   * @param target what it is dropped on
   * @return true when it may be dropped
   */
  public static boolean isDropAllowed(VtaDragDropSelection dragee, VtaDragDropSelection target)
  {
    return isDropAllowed(dragee.getType(), target);
  }

  /** The PL/SQL granting the grantee (first value) the switch to the group (second value). */
  private static final String GRANT_SWITCH_SQL =
    "BEGIN dbms_resource_manager_privs.grant_switch_consumer_group(?, ?, FALSE); END;";

  /**
   * Grants the user or role dropped the switch to this group.
   * @param dragee the user or role dropped
   * @param target the group
   * @return true when the grant was made
   */
  public boolean drop(VtaDragDropSelection dragee, VtaDragDropSelection target)
  {
    if (!isDropAllowed(dragee, target))
    {
      return false;
    }
    try
    {
      getVdbIDLSession().executeDMLWithBinds(GRANT_SWITCH_SQL, new String[] { dragee.getLabel(), m_name });
      objectModified();
      return true;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtoiResourceGroup.drop: " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoiResourceGroup.drop: " + e.getMessage());
    }
    return false;
  }
}
