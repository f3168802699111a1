package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------
//-- Class CtxwSchemasSourceViewByObject
//--
//-- The datasource for the tree data.
//--
//----------------------------------------------------------------

public class CtxwSchemasSourceViewByObject extends CtxwSQLDataSource
{
  /**
   * Create a data source for Oracle Text node containing data under
   * the Schemas' nodes.
   * @param tree the tree.
   */
  public CtxwSchemasSourceViewByObject(DataDrivenTree tree,
                                       VdbIDLSession session, int typeID, int prefClass)
  {
    // Lists owners of objects of one type under the Schemas node. Each result row becomes a child
    // node for that owner.
    super(tree, session);
    m_typeID = typeID;
    m_prefClass = prefClass;

    // Get the node's image.
    Image[] images = new Image[1];
    // Image index 4 is used for every owner node, whatever m_typeID is.
    images[0] = CtxwTypeConstants.typeIndexToImage(tree.getImageLoader(), 
      4);
    setImageList(images);

    // Set up the SQL query for this session.
    setSQLQuery(session);
  }

  /**
   * Only ordinary preference classes bind the class tile name, for the AllPreferenceOwners
   * statement. Section groups (15), stoplists (13) and index sets (16) have their own statements
   * and run unbound.
   */
  protected String[] getBinds()
  {
    if (m_typeID != 1
    || m_prefClass == 15
    || m_prefClass == 13
    || m_prefClass == 16)
      return null;

    String[] binds = new String[1];

    binds[0] = CtxwTypeConstants.typeIndexToTileName(m_prefClass);

    return binds;
  }

  /**
   * Internal create item for virtual content used by TreeDataSource.
   * This method must be overridden by subclasses if the virtual content
   * is not a list, the data is more complex
   * @param parent the parent node for which to add the item.
   * @param index the index of the item to add.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int index)
  {
    VxxtTRACE.out(
      "Entering CtxwSchemasSourceViewByObject.internal_createItem()", 5);

    DTreeItem ctxwTreeItem;
    String typeName = CtxwTypeConstants.typeIndexToName(m_typeID);
    // Queue owners get a VttsSchemaChildNode with no data source. Every other type gets a parent
    // node whose CtxwObjectsSource lists that owner's objects.
    if (m_typeID == 8)
    {
      CtxwObjectsProxy ctxwProxy = new CtxwObjectsProxy(getTree(),
        getResultAt(index),
        m_typeID, m_prefClass, null);

      // For the Queue Node, we need to override label with Name
      ctxwTreeItem = new VttsSchemaChildNode(ctxwProxy, typeName,
        getSession(), getResultAt(index));

    }
    else
    {
      CtxwObjectsProxy ctxwProxy = new CtxwObjectsProxy(getTree(),
        getResultAt(index),
        m_typeID, m_prefClass, null);
      CtxwObjectsSource ctxwDataSource = new CtxwObjectsSource(getTree(),
        getSession(), getResultAt(index),
        m_typeID, m_prefClass, null);

      ctxwTreeItem = new VtaEmTreeSQLParentNode(ctxwDataSource, ctxwProxy,
        typeName, getSession());

    }
    return ctxwTreeItem;
  }

  protected void internal_refreshData()
  {
    // Statement is rebuilt from the session's current user type before refetching. Setting it also
    // clears the fetch-done flag.
    setSQLQuery(getSession());
    super.internal_refreshData();
  }

  /**
   * The session's user type selects the SQL list, and m_typeID and m_prefClass select the
   * statement within it.
   */
  protected void setSQLQuery(VdbIDLSession session)
  {
    int userType = CtxwSession.lookupUserType(session);
    CtxwSchemaSQLList sqlList = new CtxwSchemaSQLList(userType);
    VdbSQLItem findItem = null;

    switch (m_typeID)
    {
      case 0: // Policies
        
        findItem = sqlList.getSQLItem("AllPolicyOwners");

        setSQLQuery(findItem.getStatement());        
        break;

      case 1: // Preferences

        if (m_prefClass == 15)
        // section groups
        {
          findItem = sqlList.getSQLItem("AllSectionGroupOwners");
          
          setSQLQuery(findItem.getStatement());
        }
        else
          if (m_prefClass == 13)
        // stoplists
        {
          findItem = sqlList.getSQLItem("AllStopListOwners");
          
          setSQLQuery(findItem.getStatement());
        }        
        else
          if (m_prefClass == 16)
        // index sets
        {
          findItem = sqlList.getSQLItem("AllIndexSetOwners");
          
          setSQLQuery(findItem.getStatement());
        }
        else
          // For all other Preference, we use the preferenceName tile names
          // as the Class Name to filter each table.
        {
          findItem = sqlList.getSQLItem("AllPreferenceOwners");
          
          setSQLQuery(findItem.getStatement());
        }

        break;

      case 2: // Thesaurus

        findItem = sqlList.getSQLItem("AllThesOwners");
          
        setSQLQuery(findItem.getStatement());              
        break;

      case 3: // Servers

        findItem = sqlList.getSQLItem("AllServerOwners");
          
        setSQLQuery(findItem.getStatement());        
        break;

      case 5: // SQL categories

        findItem = sqlList.getSQLItem("AllSqeOwners");
          
        setSQLQuery(findItem.getStatement());            
        break;

      case 8: // Queues

        if (m_prefClass == 6)  // Pending
        {
          findItem = sqlList.getSQLItem("AllPendingOwners");
          
          setSQLQuery(findItem.getStatement());                
        }
        else
          if (m_prefClass == 7) // Error
          {
            findItem = sqlList.getSQLItem("AllErrorOwners");
          
            setSQLQuery(findItem.getStatement());             
          }
          else  // Queue
          {
            findItem = sqlList.getSQLItem("AllQueueOwners");
          
            setSQLQuery(findItem.getStatement());             
          }

        break;
        
      // Both policy subtypes always use the After816 statements; no version check is made here.
      case 22: // Context policies
        
        findItem = sqlList.getSQLItem("AllPolicyOwnersAfter816");

        setSQLQuery(findItem.getStatement());                      
        break;                

      case 23: // Ctxcat policies
        
        findItem = sqlList.getSQLItem("AllCTXCATOwnersAfter816");

        setSQLQuery(findItem.getStatement());                      
        break;                        

      default:
        
        // DUAL returns exactly one row, so an unknown type shows a single child with this text.
        setSQLQuery("SELECT 'Not Implemented' FROM DUAL");
        break;
          
    } // end switch
  } // end of setSQLQuery(VdbIDLSession session)

  /*--------------------------------------------------------------------------
   * Data
   *------------------------------------------------------------------------*/

  // the index of Objects
  private int m_typeID;

  // the index of Preference Class
  private int m_prefClass;
}
