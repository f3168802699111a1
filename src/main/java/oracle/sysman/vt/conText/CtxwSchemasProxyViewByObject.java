/*
 * Supplies the multi-column view settings and query for one Oracle Text object type in the Schemas
 * view-by-object tree: column widths, header message IDs, identifying columns and the SQL that
 * fills the rows. treeSelectionChanged reads the session of a selected SQL node, builds the
 * statement list for that session's user type and records whether the database is at 8.1.7 or
 * later. getMCWProperty then picks a layout from the type ID and parent ID, and getSQLforMCW picks
 * a statement ID the same way and applies any parameters. Both depend on the list and version flag
 * set by the last SQL-node selection, so a selection should come before the property is built.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------
//-- Class CtxwSchemasProxyViewByObject
//--
//-- The proxy for the tree data.
//--
//----------------------------------------------------------------

public class CtxwSchemasProxyViewByObject extends CtxwGridProxy
  implements PopupMenuSource
{

  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");

  /**
   * Object type index; getMCWProperty and getSQLforMCW handle types 0, 1, 2, 3, 5, 8, 22 and 23,
   * and any other value yields a null property and null SQL.
   */
  private int m_typeID;
  /**
   * -1 selects the root listing; for preferences it is the preference class turned into a tile
   * name, and for queues 6 and 7 select the pending and error statements.
   */
  private int m_parentID;
  /**
   * Stays false until an SQL node on a database of 8.1.7 or later is selected, so the
   * version-dependent layouts and statements default to the older form.
   */
  private boolean m_versionAfter816 = false;

  static
  {
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }

  //
  // Construction method
  //
  public CtxwSchemasProxyViewByObject(DataDrivenTree tree, int id,
    int parentID)
  {
    super(tree);
    m_typeID = id;
    m_parentID = parentID;
    // Left null so that getSQLforMCW falls back to a list built for user type 0 until a selection
    // supplies one.
    m_SQLList = null;
  } // CtxwSchemasProxyViewByObject Constructor

  protected int getVxxObjectId()
  {
    VxxtTRACE.out(
                "Entering CtxwSchemasProxyViewByObject.getVxxObjectId()", 5);
    return m_typeID;
  } // end of getVxxObjectId();

  protected String getVtoObjectType()
  {
    VxxtTRACE.out(
      "Entering CtxwSchemasProxyViewByObject.getVtoObjectType("
      + "m_typeID=" + m_typeID + ")", 5);
    // The Vto class name is derived from the same type index that drives the layout switch.
    return CtxwTypeConstants.typeIndexToVtoClassName(
                              m_typeID);
  }

  // function treeSelectionChanged()
  public void treeSelectionChanged(DTreeSelectionEvent event,
                                   TreeItem newLeadItem)
  {
    // Only SQL nodes carry a session, so other selections keep the list and version flag from the
    // last SQL node selected.
    if (newLeadItem instanceof VtaEmTreeSQLNode)
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode) newLeadItem).getSession();

      if(session != null)
      {
        // Statements are looked up by the user type of the session's user, and the list is
        // replaced only when the session is non-null.
        m_SQLList = new CtxwMCWSQLList(CtxwSession.lookupUserType(
          session));
      }

      // set up sql statements for versions before and after 8.1.6
      m_versionAfter816 = CtxwSession.compareDBVersion(session, "8.1.7") >= 0;
    }

    // m_versionAfter816 is recomputed on each SQL-node selection, so it follows the database of
    // the most recently selected SQL node.
    super.treeSelectionChanged(event, newLeadItem);
  }

  protected EMMCWProperty getMCWProperty()
  {
    VxxtTRACE.out(
               "Entering CtxwSchemasProxyViewByObject.getSQLforMCW()", 5);

    CtxwEMMCWProperty p = new CtxwEMMCWProperty(null, null);
    p.type = CtxwTypeConstants.typeIndexToName(m_typeID);

    // Columns 0 and 1 together identify a row for every layout built here.
    p.idColumns = new int[2];
    p.idColumns[0] = 0;
    p.idColumns[1] = 1;

    // The SQL is computed before the switch, so it reflects the current version flag and parent ID
    // even when the switch discards the property.
    p.dataSourceSQL = getSQLforMCW();

    String[] msgs = new String[3];

    switch (m_typeID)
    {
      // Types 22 and 23 share the policy layout with type 0, but their SQL comes from a separate
      // statement filtered by policy type.
      case 0:  // policies
      case 22: // context policies
      case 23: // ctxcat policies
      {
        if (m_parentID == -1)
          // for object Policies
        {
          // get the objects by user
                              
          if (m_versionAfter816)
          {
            // typeColumn points at the third column, which exists only in the 8.1.7-or-later
            // layout, so it is set only there.
            p.typeColumn = 2;
            p.defaultColumnWidths = new int[3];
            // Both policy layouts span 550 pixels: 200 + 250 + 150 for three columns, 200 + 350
            // for two.
            p.defaultColumnWidths[0] = 200;
            p.defaultColumnWidths[1] = 250;
            p.defaultColumnWidths[2] = 150;
            p.setColumnHeaderMsgID("Ctxw", new String[] { "4030", "4000", "4117" });
          }
          else
          {
            // the objects by user is available only after 8.1.6
            p.defaultColumnWidths = new int[2];
            p.defaultColumnWidths[0] = 200;
            p.defaultColumnWidths[1] = 350;
            p.setColumnHeaderMsgID("Ctxw", new String[] { "4030", "4000" });
          }
        }
        else
        {
          p.defaultColumnWidths = new int[2];
          p.defaultColumnWidths[0] = 200;
          p.defaultColumnWidths[1] = 350;
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4030", "4000" });
        }                                  

      } // end of case

      break;

      case 1: // preferences
      {
        if (m_parentID == -1)
          // for object preferences
        {
          p.defaultColumnWidths = new int[3];
          p.defaultColumnWidths[0] = 200;
          p.defaultColumnWidths[1] = 250;
          p.defaultColumnWidths[2] = 150;
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4030", "4100", "4031" });
        }
        else
        // for Preference class
        {
          p.defaultColumnWidths = new int[2];
          p.defaultColumnWidths[0] = 200;
          p.defaultColumnWidths[1] = 350;
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4030", "4100" });
        }

      } // end of case

      break;

      case 2: // thesaurus
      {
        p.defaultColumnWidths = new int[2];
        p.defaultColumnWidths[0] = 200;
        p.defaultColumnWidths[1] = 350;

        // The root thesaurus listing shows owner and name, while the child listing shows one
        // header although two widths are still set.
        if (m_parentID == -1)
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4032", "4034" });
        }
        else
        // for Thesaurus, only one column
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4034" });
        }

      } // end of case

      break;

      case 3: // servers
      {
        p.defaultColumnWidths = new int[2];
        p.defaultColumnWidths[0] = 200;
        p.defaultColumnWidths[1] = 350;

        if (m_parentID == -1)
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4032", "4035" });
        }
        else
        // for Servers, only one column
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4035" });
        }

      } // end of case

      break;
                
      case 5: // sql categories
      {
        p.defaultColumnWidths = new int[2];
        p.defaultColumnWidths[0] = 200;
        p.defaultColumnWidths[1] = 350;

        if (m_parentID == -1)
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4032", "4033" });
        }
        else
        // for SQL Category, only one column
        {
          p.setColumnHeaderMsgID("Ctxw", new String[] { "4033" });
        }

      } // end of case

      break;

      case 8: // queues
      {
        // At the root, queue entries get a third header column; under a parent they keep the
        // two-column form.
        if (m_parentID == -1)
        // objects
        {
          p.defaultColumnWidths = new int[3];
          p.defaultColumnWidths[0] = 200;
          p.defaultColumnWidths[1] = 250;
          p.defaultColumnWidths[2] = 150;

          p.setColumnHeaderMsgID("Ctxw", new String[] { "4032", "4000", "4700" });

        }
        else
        {
          p.defaultColumnWidths = new int[2];
          p.defaultColumnWidths[0] = 200;
          p.defaultColumnWidths[1] = 350;

          p.setColumnHeaderMsgID("Ctxw", new String[] { "4032", "4000" });
        }
      } // end of case

      break;

      default:
        // Unhandled types give no property at all rather than an empty one.
        return null;
    } // end switch (m_typeID)

    return p;
  }

  protected String getSQLforMCW()
  {
    VxxtTRACE.out(
                "Entering CtxwSchemasProxyViewByObject.getSQLforMCW()", 5);

    String sqlID = null;
    VdbParamList paramList = null;
    VdbSQLItem findItem = null;

    if(m_SQLList == null)
    {
      // Fallback list for user type 0, used when no SQL node with a session has been selected yet.
      m_SQLList = new CtxwMCWSQLList(0);
    }

    switch (m_typeID)
    {
      case 0: // policies
        // Only plain policies depend on the version flag; types 22 and 23 always use the by-type
        // statement.
        if (m_versionAfter816)
          sqlID = "MCWPoliciesAfter816";  // with objects by user
        else
          sqlID = "MCWPolicies";  // with objects but not objects by user
        break;

      case 1:
        //preferences

        if (m_parentID == -1)
        //root
        {
          if (m_versionAfter816)
            sqlID = "MCWPrefsAfter816";  // version after 8.1.6
          else
            sqlID = "MCWPrefs";  // version 8.1.6 or earlier
        }
        else
        // under classes
        {
          // Preferences under a class pick the by-class statement and pass the parent class's tile
          // name as parameters.
          if (m_versionAfter816)
            sqlID = "MCWPrefsByClassAfter816";  // version after 8.1.6
          else
            sqlID = "MCWPrefsByClass";  // version 8.1.6 or earlier
          
          // The same tile name is added three times, so doSubs receives a three-entry list of
          // identical values.
          paramList = new VdbParamList();

          paramList.addItem(CtxwTypeConstants.typeIndexToTileName(
            m_parentID));

          paramList.addItem(CtxwTypeConstants.typeIndexToTileName(
            m_parentID));

          paramList.addItem(CtxwTypeConstants.typeIndexToTileName(
            m_parentID));
        }

        break;

      case 2:
        // thesaurus
        sqlID = "MCWThes";
        break;

      case 3:
        // servers
        sqlID = "MCWServers";
        break;

      case 5:
        // sql categories
        sqlID = "MCWSqe";
        break;

      case 8:
        // Parent IDs 6 and 7 match the pending and error preference classes the source view uses
        // for queue owners.
        if (m_parentID == 6)
          // pending
          sqlID = "MCWPending";
        else if (m_parentID == 7)
          // errors
          sqlID = "MCWErrors";
        else
          // queues
          sqlID = "MCWQueues";
        break;

      case 22:

        // context policies
        paramList = new VdbParamList();

        // POLICY_TYPE should be CONTEXT
        paramList.addItem("CONTEXT");

        // Types 22 and 23 share this statement ID and differ only in the single policy-type
        // parameter.
        sqlID = "MCWPoliciesByType";                
                
        break;

      case 23:

        // ctxcat policies
        paramList = new VdbParamList();

        // POLICY_TYPE should be CTXCAT
        paramList.addItem("CTXCAT");
        
        sqlID = "MCWPoliciesByType";                
        
        break;                
    } // end switch (m_typeID)

    // sqlID stays null for unhandled types and findItem is null when the list lacks the ID; both
    // cases return null, and types without parameters pass a null list to doSubs.
    if(sqlID != null)
    {
      findItem = m_SQLList.getSQLItem(sqlID);

      if(findItem != null)
        return findItem.doSubs(paramList);
    }

    return null;
  } // end of getSQLforMCW()
  
  /**
   * Replaced on each SQL-node selection that has a session; its user type decides which statement
   * text each ID resolves to.
   */
  private VdbSQLList m_SQLList;
} // class CtxwSchemasProxyViewByObject
