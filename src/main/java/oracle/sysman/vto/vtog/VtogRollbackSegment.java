package oracle.sysman.vto.vtog;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Tool object of a rollback segment, backed by the VbogRollbackSegment back-end object: the storage
 * application shows its general page when a rollback segment is selected in the navigator.
 */
public class VtogRollbackSegment extends VtoDBObject
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vtog");

  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogRollbackSegment";

  /**
   * Edits the rollback segment of the name.
   */
  public VtogRollbackSegment(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, mode, server);
  }

  /**
   * Creates a rollback segment.
   */
  public VtogRollbackSegment(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, session, server);
  }

  /**
   * Creates a rollback segment like the given one.
   */
  public VtogRollbackSegment(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, likeObject, session, server);
  }

  public String getType()
  {
    return "oracle_sysman_rollbackSegment";
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("4029", false);
  }

  protected int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0) ? new VtogRollbackSegmentGenPage(VbogRollbackSegmentHelper.narrow(getBackendObj())) : null;
  }
}
