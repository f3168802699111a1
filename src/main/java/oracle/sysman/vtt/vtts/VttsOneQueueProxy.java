package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vto.vtos.VtosQueueSelContext;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree node proxy for a single queue. It hands the preferences registry to VtosQueue and puts the
 * queue owner and name into the selection.
 */
public class VttsOneQueueProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  ///////////////////////////////////////////////////////////////////////////
  //                           Member Variables
  ///////////////////////////////////////////////////////////////////////////
  private static MessageBundle m_vtoMsgBundle = null;

  static
  {
    m_vtoMsgBundle = new MessageBundle ("Vto");
  }

  private static MessageBundle m_vttsMsgBundle = null;

  static
  {
    m_vttsMsgBundle = new MessageBundle ("Vtts");
  }

  /** Preferences registry */
  private VtaPrefRegistry m_prefRegistry = null;

  ///////////////////////////////////////////////////////////////////////////
  //                           Constructors
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   */
  public VttsOneQueueProxy (DataDrivenTree tree)
  {
    super (tree);

    // Without a client runtime the registry stays null, and VtosQueue then receives null. A
    // resource of another type makes the cast throw ClassCastException.
    ClientRuntime levelRt =  tree.getClientRuntime();
    if ( levelRt != null )
      m_prefRegistry = (VtaPrefRegistry)levelRt.getResource ("EMSDK_PREF_RGSTRY_RSC");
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
    // Stays null when VtosQueue construction fails. The exception is only traced, so callers of
    // getVtoObject must handle a null result.
    VtoObject object = null;
    try
    {
      object = new VtosQueue (szName, session, 0, server, m_prefRegistry);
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
    return 27;
  }

  /**
   * Get the processor object type specific to the proxy object type
   *
   * @return String Object Type.
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosQueue";
  }


  /**
  * Function setSelectionInfo
  * Set the selection information
  *
  */
 protected void setSelectionInfo (EMSelection selectionInfo, TreeItem treeItem)
 {
   // The base fills the selection first and the queue context is attached afterwards. A parent
   // that is not a TreeItem, including null, adds no queue context.
   super.setSelectionInfo (selectionInfo, treeItem);

   /*
   ** Get the user and queue names.
   */
   if ( treeItem.getParent() instanceof TreeItem )
   {
     // The item id should be <qOwner>.<qName>
     String id = ((TreeItem)treeItem.getParent()).getID();
     // Splits at the first dot, so "HR.Q1" gives owner "HR" and name "Q1", while "A.B.C" gives "A"
     // and "B.C". With no dot, indexOf returns -1 and substring throws.
     int lastCh = id.indexOf ( '.' );
     String qOwner = id.substring (0, lastCh);
     String qName = id.substring (lastCh+1);

     VtosQueueSelContext queueSelCtx = new VtosQueueSelContext (qOwner, qName);
     selectionInfo.setData ( queueSelCtx );
   }
 }

}
