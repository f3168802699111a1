/*
 * Stands for one stream capture, propagate or apply object in a data-driven tree, chosen by a
 * numeric type id. The same id is returned as the object id and drives two switches, one naming
 * the class and one constructing it, so ids 161, 162 and 163 must match in both. Each constructor
 * reads the tree's command adapter once, and only the capture object receives it. Any other id
 * gives an empty type name and a null object.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.stream.VtolApply;
import oracle.sysman.vto.vtol.stream.VtolCapture;
import oracle.sysman.vto.vtol.stream.VtolPropagate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Object proxy for stream objects (capture, propagate, apply).
 */
public class VttlOneStreamObjectProxy extends VttAdminObjectProxy
{
  private String m_name;
  private int    m_typeID;

  /**
   * Set only by the five-argument constructor; the three-argument one leaves 0 and null.
   */
  private int    m_parentTypeID;
  private String m_parent;
  /**
   * Read from the tree in each constructor, before any object is created.
   */
  private ApplicationAdapter m_adapter;

  /**
   * VttlOneStreamObjectProxy
   * @param tree
   * @param typeID
   * @param name
   */
  public VttlOneStreamObjectProxy(
    DataDrivenTree tree
  ,   int               typeID
  ,   String            name
  )
  {
    super(tree);
    m_typeID = typeID;
    m_name = name;
    m_adapter = getTree().getCommandAdapter();
  }

  /**
   * VttlOneStreamObjectProxy
   * @param tree
   * @param name
   * @param typeID
   * @param parentName
   * @param parentTypeID
   */
  public VttlOneStreamObjectProxy(
    DataDrivenTree   tree
  ,     String         name
  , int            typeID
  , String         parentName
  , int            parentTypeID
  )
  {
    super(tree);
    m_name = name;
    m_typeID = typeID;
    m_parentTypeID = parentTypeID;
    m_parent = parentName;
    m_adapter = getTree().getCommandAdapter();
  }

  /**
   * getVxxObjectId
   * @return int
   */
  protected int getVxxObjectId()
  {
    // The type id itself serves as the object id, for example 162 for a propagate object.
    return m_typeID;
  }

  /**
   * getVtoObjectType
   *
   * @return String VTO object type
   */
  protected String getVtoObjectType()
  {
    String type = "";
    switch (m_typeID)
    {
      case 161 :
        type = "oracle.sysman.vto.vtol.stream.VtolCapture";
      break;
      case 162 :
        type = "oracle.sysman.vto.vtol.stream.VtolPropagate";
      break;
      case 163 :
        type = "oracle.sysman.vto.vtol.stream.VtolApply";
      break;
    }
    return type;
  }

  /**
   * getVtoObject
   * @param owner
   * @param session
   * @param server
   * @return VtoObject
   */
  protected VtoObject getVtoObject(String owner, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      VtoObject object = null;
      switch (m_typeID)
      {
        case 161 :
          // Only capture takes the command adapter, as a fifth argument.
          object = new VtolCapture( owner
                                  , session
                                  , 0
                                  , server
                                  , m_adapter);
        break;
        case 162 :
          object = new VtolPropagate( owner
                                    , session
                                    , 0
                                    , server);
        break;
        case 163 :
          object = new VtolApply( owner
                                , session
                                , 0
                                , server);
        break;
      }

      // Null when m_typeID is not one of the three handled ids.
      return object;
    }
    catch (VtoCreationFailureException exception)
    {
      // A creation failure is traced and reported to the caller as null.
      VxxtTRACE.out(exception.getMessage());
      return null;
    }
  }
}
