package oracle.sysman.vto.vtog;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Tool object of a tablespace, backed by the VbogTablespace back-end object: the storage
 * application shows its general page when a tablespace is selected in the navigator.
 */
public class VtogTablespace extends VtoDBObject
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vtog");

  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogTablespace";

  /**
   * Edits the tablespace of the name.
   */
  public VtogTablespace(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, mode, server);
  }

  /**
   * Creates a tablespace.
   */
  public VtogTablespace(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, session, server);
  }

  /**
   * Creates a tablespace like the given one.
   */
  public VtogTablespace(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, likeObject, session, server);
  }

  public String getType()
  {
    return "oracle_sysman_tablespace";
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("4027", false);
  }

  protected int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0) ? new VtogTablespaceGenPage(VbogTablespaceHelper.narrow(getBackendObj())) : null;
  }
}
