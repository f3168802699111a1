package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosJavaClass;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TreeNode Proxy object for Java Class Node.
 */
public class VttsOneJavaClassProxy extends VttAdminObjectProxy
{
  ///////////////////////////////////////////////////////////////////////////
  //                           Constructors
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   */
  public VttsOneJavaClassProxy (DataDrivenTree dataTree)
  {
    super (dataTree);
  }

  ///////////////////////////////////////////////////////////////////////////
  //                        TreeNodeProxy Implementation
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Creates an appropriate VO object for the tree node.
   * @param szName TreeNode.myName
   */
  protected VtoObject getVtoObject (String szName, VdbIDLSession session, VboDBServer server)
  {
    // Stays null when VtosJavaClass construction fails. The failure is only traced, so callers of
    // getVtoObject must handle a null result.
    VtoObject object = null;
    try
    {
      object = new VtosJavaClass (szName, session, 0, server);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out (ex.getMessage());
    }

    return (object);
  }

  /**
   * Get the VXX Type id specific to the proxy object type
   *
   * @return int VXX typeId
   */
  protected int getVxxObjectId()
  {
    return 156;
  }

  /**
   * Get the processor object type specific to the proxy object type
   *
   * @return String Object Type.
   */
  protected String getVtoObjectType()
  {
    // Must name the same class that getVtoObject builds. The compiler does not check this string,
    // so renaming or moving VtosJavaClass means updating it by hand.
    return "oracle.sysman.vto.vtos.VtosJavaClass";
  }

}
