package oracle.sysman.vto.vtog;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Tool object of a data file, backed by the VbogDatafile back-end object: the storage application
 * shows its general page when a data file is selected in the navigator.
 */
public class VtogDatafile extends VtoDBObject
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vtog");

  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogDatafile";

  /**
   * Edits the data file of the name.
   */
  public VtogDatafile(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, mode, server);
  }

  /**
   * Creates a data file.
   */
  public VtogDatafile(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, session, server);
  }

  /**
   * Creates a data file like the given one.
   */
  public VtogDatafile(VtoObject likeObject, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, likeObject, session, server);
  }

  public String getType()
  {
    return "oracle_sysman_datafile";
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("4028", false);
  }

  protected int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    return (index == 0) ? new VtogDatafileGenPage(VbogDatafileHelper.narrow(getBackendObj())) : null;
  }
}
