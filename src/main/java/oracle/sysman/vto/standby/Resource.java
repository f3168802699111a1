package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A Data Guard resource of a standby configuration (DBResource for a database), shown in the
 * configuration's property sheet (ConfigPropertySheet) like the configuration and its sites. The
 * subclass names the back-end class and supplies the pages, which get the resource's node name.
 */
public abstract class Resource extends VtoDBObject
{
  /** The resource's name in the tree, handed to the pages. */
  protected String nodeName;

  private VdbIDLSession m_session;
  private VboDBServer m_dbServer;

  public Resource()
  {
  }

  /**
   * A resource of the back-end class, not tied to a name.
   */
  public Resource(String backendClass, VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super(backendClass, session, dbServer);
    m_session = session;
    m_dbServer = dbServer;
  }

  /**
   * The resource of the name.
   * @param backendClass the back-end class
   * @param name the resource's name (its node name)
   * @param session the session on the database
   * @param mode the back-end object's mode
   * @param dbServer the object server
   */
  public Resource(String backendClass, String name, VdbIDLSession session, int mode, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super(backendClass, name, session, mode, dbServer);
    nodeName = name;
    m_session = session;
    m_dbServer = dbServer;
  }

  public VboDBServer getDBServer()
  {
    return m_dbServer;
  }

  public String getNodeName()
  {
    VxxtTRACE.out("Resource::getNodeName(): Returning " + nodeName);
    return nodeName;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(350, 350);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.standby.ConfigPropertySheet";
  }

  public String[] getHelpBookNTopic()
  {
    return null;
  }

  /**
   * Always true, so the pages are rebuilt for each object shown.
   */
  public boolean mustReplacePages(VtoObject obj)
  {
    return true;
  }

  /**
   * The session the resource was opened with.
   */
  VdbIDLSession getSession()
  {
    return m_session;
  }
}
