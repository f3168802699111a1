package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosOneIndexPartition;
import oracle.sysman.vto.vtos.VtosOneTablePartition;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TreeNode Proxy object for Table Partition Node.
 */
public class VttsOnePartitionProxy extends VttAdminObjectProxy
{
  /**
   * Constructor
   */
  public VttsOnePartitionProxy (DataDrivenTree dataTree, int parentId)
  {
    super (dataTree);
    // Drives all three lookups below. Only 4 and 13 are recognised; any other value falls to the
    // default branches.
    m_parentTypeID = parentId;
  }

  /**
   * Creates an appropriate VO object for the tree node.
   * @param szName TreeNode.myName
   */
  protected VtoObject getVtoObject (String szName, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out ("name = " + szName);
    VtoObject object = null;
    try
    {
      // Parent 4 builds an index partition and 13 a table partition. Any other value leaves object
      // null without tracing anything.
      switch (m_parentTypeID)
      {
        case 4:
          object = new VtosOneIndexPartition (szName, session, 0, server);
          break;

        case 13:
          object = new VtosOneTablePartition (szName, session, 0, server);
          break;

        default: // invalid
          break;
      }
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
    // Must stay in step with the switches in getVtoObject and getVtoObjectType, which are keyed on
    // the same parent ids.
    switch (m_parentTypeID)
    {
      case 4:
        return 36;

      case 13:
        return 37;

      default: // invalid
        return 18;
    }

  }

  /**
   * Get the processor object type specific to the proxy object type
   *
   * @return String Object Type.
   */
  protected String getVtoObjectType()
  {
    switch (m_parentTypeID)
    {
      case 4:
        return "oracle.sysman.vto.vtos.VtosOneIndexPartition";

      case 13:
        return "oracle.sysman.vto.vtos.VtosOneTablePartition";

      // Unknown parents get an empty type here, together with type id 18 and a null object from
      // getVtoObject.
      default: // invalid
        return "";
    }

  }


/////////////////////////////////////////////////////////////////////////////
/////                        FIELDS                                     /////
/////////////////////////////////////////////////////////////////////////////

  private int m_parentTypeID;

}
