/*
 * Supplies a grid of one kind of database object for a tree node. The kind is given by a type id,
 * narrowed by the parent's type id and name. getMCWProperty builds the grid description: header
 * message ids from the "Vto" bundle, column widths, identity columns, a row id prefix and optional
 * image painters. It takes the query text from getSQLforMCW. Both methods branch on the same type
 * ids and on the version and option flags that treeSelectionChanged reads from the selected node's
 * database session. That method therefore has to run before the flag-dependent layouts are built,
 * or they see the default false values. getVxxObjectId and getVtoObjectType turn the same type id
 * into another numeric id and an object class name, and partitions are resolved through their
 * parent type.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.vtti.VttiTwoImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 *  Proxy for the VTA mtab trees loaded by a VDB MCW.
 */

public class VttsObjectsProxy extends VttGridProxy implements PopupMenuSource
{
  /**
   * Owner name for every listing. It goes, quote-escaped, into each WHERE clause except the XDB
   * resource query, and it starts most row id prefixes.
   */
  private String m_schema;
  /**
   * Type id that both getMCWProperty and getSQLforMCW switch on, so the chosen header set and the
   * chosen query always come from the same case.
   */
  private int    m_typeID;
  /**
   * Type id of the object this list hangs under. It splits one object kind into several layouts,
   * for example indexes under parent 13 versus parent 0, or partitions under parent 4 versus
   * parent 13.
   */
  private int    m_parentTypeID;
  /**
   * Name of the parent object. It is used, quote-escaped, as the table, cluster, index or master
   * name in WHERE clauses, and as the middle part of partition row ids.
   */
  private String m_parent;
  
  private static MessageBundle m_vtoMsgBundle =
    MessageBundle.getMessageBundle( "Vto" );

  /**
   * Set by treeSelectionChanged and false until a SQL node has been selected. When true, the
   * schema-wide table list reads sys.dba_all_tables and skips nested tables.
   */
  private boolean  m_bObjectsOption = false;
  /**
   * Read only by the synonym query, which switches to a variant that resolves Java long names.
   */
  private boolean  m_bJavaOption    = false;
  /**
   * Adds partition-aware columns to the index and table layouts. It can only become true when
   * m_bDB80OrAbove is true, because it is computed with && on that flag.
   */
  private boolean  m_bPartitioningOption    = false;

  /**
   * Chooses between the oldest column layouts and the 8.0 layouts, and decides whether the table
   * list gets its image column.
   */
  private boolean  m_bDB80OrAbove   = false;
  /**
   * Picks the snapshot query that joins sys.dba_mviews for the last refresh date.
   */
  private boolean  m_bDB816OrAbove  = false;
  /**
   * Switches the cluster-table query from sys.dba_tables to a join over SYS base tables.
   */
  private boolean  m_bHasAdditionalDbappsPrivs = false;

  /**
   *  Constructor for this VtaEm proxy object.
   *
   *  @param tree  The data driven tree this object provides data for.
   *  @param type  The VTA object type.
   *  @param schema  The user's schema in this SQL database.
   */

  public VttsObjectsProxy(DataDrivenTree tree, String schema,
                     int type, int parentType, String s)
  {
    // The tree is handed to the grid proxy base class, whose getTree() later supplies the image
    // loader for column painters.
    super( tree );
    // The constructor only stores its arguments. Nothing is validated, and a null schema would
    // show up as the text null in id prefixes and queries through string concatenation.
    m_schema = schema;
    m_typeID = type;
    m_parentTypeID = parentType;
    // May be empty or null for top-level lists. Only the snapshot-log query tests it before use.
    m_parent = s;
  }

  /**
   *  Get the object type ID for VXX from a VTA object type.
   *  Some of VTAs type IDs not not line up with those for VXX.
   *
   *  @return  The VXX type ID assigned to the VTA object described
   *           by this VTA proxy.
   */

  protected int getVxxObjectId()
  {
    // partitions are told apart by the type of their parent
    if (m_typeID == 18)
    {
      // For example, a partition list (18) under parent type 4 yields 36, and under parent 13
      // yields 37. These are the same ids getMCWProperty passes to typeIndextoName for prop.type.
      if (m_parentTypeID == 4)
        return 36;
      if (m_parentTypeID == 13)
        return 37;
      // A partition under any other parent keeps its own id 18.
      return m_typeID;
    }
    else
      return m_typeID;
  }

  /**
   *   Returns the VTO class name of the objects listed by this proxy.
   */

  protected String getVtoObjectType()
  {
    // Follows the same parent test as getVxxObjectId, so id 36 pairs with the index partition
    // class and id 37 with the table partition class.
    if (m_typeID == 18)
    {
      if (m_parentTypeID == 4)
        return "oracle.sysman.vto.vtos.VtosOneIndexPartition";
      if (m_parentTypeID == 13)
        return "oracle.sysman.vto.vtos.VtosOneTablePartition";
      // An unmatched partition parent gives an empty string here, while an unknown id in the
      // static overload gives null, so callers may see either value for "no class".
      return "";
    }
    else
     return getVtoObjectType(m_typeID);

  }

  /**
   * Static lookup from a type id to a fully qualified class name, usable without a proxy instance.
   * Codes 31, 32 and 33 map into the vtol package and the rest into vtos.
   */
  public static String getVtoObjectType(int typeId)
  {
    String strVtoObjectType = null;
    // One case per supported id. Some ids here, such as 27, have no case in getMCWProperty or
    // getSQLforMCW, so a class name can exist for a type that this proxy cannot list.
    switch (typeId)
    {
      case 13:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosTable";
        break;
      case 4:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosIndex";
        break;
      case 17:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosView";
        break;
      case 0:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosCluster";
        break;
      case 15:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosTrigger";
        break;
      case 11:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosSequence";
        break;
      case 5:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosPackage";
        break;
      case 6:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosPackageBody";
        break;
      case 12:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosSynonym";
        break;
      case 1:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosDBLink";
        break;
      case 7:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosProcedure";
        break;
      case 3:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosFunction";
        break;
      case 27:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosQueue";
        break;
      case 26:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosQueueTable";
        break;
      case 56:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosJavaSource";
        break;
      case 30:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosObjectType";
        break;
      case 28:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosArrayType";
        break;
      case 29:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosTableType";
        break;
      case 78:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosDimension";
        break;
      case 31:
        strVtoObjectType = "oracle.sysman.vto.vtol.VtolRefreshGroup";
        break;
      case 32:
        strVtoObjectType = "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
        break;
      case 33:
        strVtoObjectType = "oracle.sysman.vto.vtol.VtolSnapshotLog";
        break;
      case 158:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosXMLSchema";
        break;
      case 164:
        strVtoObjectType = "oracle.sysman.vto.vtos.VtosXDBResource";
        break;

      // Any id not listed, including 18, returns null. For example, getVtoObjectType(18) is null,
      // while the instance method resolves partitions by parent first.
      default:
        strVtoObjectType = null;
    }

    return strVtoObjectType;
  }

  /**
   * Called when the selected object is being changed.
   *
   * @param e  DTreeSelctionEvent.
   * @param o  Object representing the selected DataBase
   *           on which the user wants to perform ObjectManager (Objects) tasks.
   */

  public void treeSelectionChanged( DTreeSelectionEvent e, TreeItem o )
  {
    // The outer try catches CORBA SystemException from the session calls and from the superclass
    // call. The inner catches handle the database-level failures.
    try {
      // Only SQL tree nodes carry a session. For any other item the capability flags keep whatever
      // values the previous selection left.
      if ( o instanceof VtaEmTreeSQLNode )
      {
        VdbIDLSession session = ((VtaEmTreeSQLNode)o).getSession();
        // A node without a session also leaves every flag unchanged before delegating.
        if( session != null )
        {
          try
          {
            // compareDatabaseProductVersionTo returns a sign-style result, so >= 0 means the
            // server is at least the given version.
            m_bDB816OrAbove  = session.compareDatabaseProductVersionTo(
                                         "8.1.6" ) >= 0;
            // 8.1.6 implies 8.0, so the second version round trip is skipped in that case.
            if( m_bDB816OrAbove )
            {
              m_bDB80OrAbove = true;
            }
            else
            {
              m_bDB80OrAbove = session.compareDatabaseProductVersionTo(
                                         "8.0" ) >= 0;
            }
            // The && short-circuits, so the option query is sent only to servers at 8.0 or above.
            // Below that the objects flag is false without asking.
            m_bObjectsOption = m_bDB80OrAbove &&
                session.isOptionSupported( (short) 1 );
            // Unlike the other two option checks, the Java option is queried whatever the version.
            m_bJavaOption = session.isOptionSupported( (short) 19 );
            m_bPartitioningOption = m_bDB80OrAbove &&
                                    session.isOptionSupported( (short) 0 );
            // This result decides which of two SQL families getSQLforMCW uses to list the tables
            // in a cluster.
            m_bHasAdditionalDbappsPrivs = session.hasAdditionalDbappsPrivs();
          }
          catch( VdbLostConnectionException vlce )
          {
            // On a lost connection the version, objects and partitioning flags drop to false,
            // which sends both builders down their oldest layouts. m_bJavaOption and
            // m_bHasAdditionalDbappsPrivs are not assigned here and keep their earlier values.
            VxxtTRACE.out("VdbLostConnectionException: " + vlce.reason);
            m_bDB80OrAbove = false;
            m_bDB816OrAbove = false;
            m_bObjectsOption = false;
            m_bPartitioningOption = false;
          }
          catch( VdbSQLException vsqle )
          {
            // A SQL error is handled the same way as a lost connection: it is traced, the same
            // four flags are reset, and processing continues to the superclass call.
            VxxtTRACE.out("VdbSQLException: " + vsqle.reason);
            m_bDB80OrAbove = false;
            m_bDB816OrAbove = false;
            m_bObjectsOption = false;
            m_bPartitioningOption = false;
          }
        }
      }

      // Runs for every selection, including non-SQL items, and after the flags have been
      // refreshed.
      super.treeSelectionChanged( e, o );
    }
    catch( SystemException e1 )
    {
      // CORBA failures are passed to the client-wide handler and not rethrown, so the selection
      // change ends quietly.
      Client.corbaExceptionEncountered( e1 );
    }

  }

  /**
   * Builds the grid description for the current type and parent. In every branch that sets
   * headers, the header count, the width count and the number of columns in the matching
   * getSQLforMCW query are equal. For clusters, for example, all three are 3. A type id with no
   * case makes the method return null.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty( null, null );
    // Default display type from the list's own id. Partition branches overwrite it with the
    // parent-resolved id.
    prop.type = VxxTypeConstants.typeIndextoName( m_typeID );

    switch( m_typeID )
    {
    case 0 :   // clusters
      //  Cluster, Type, Tablespace
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5122", "5123", "5124" } );
      // The query is fetched inside each branch, after the flags have already chosen the headers,
      // so the query branch always matches the header branch.
      prop.dataSourceSQL = getSQLforMCW();
      // Row ids are the schema, a dot, then the value of column 0. For schema APP and cluster C1
      // the id is "APP.C1".
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[3];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 100;
      prop.defaultColumnWidths[2] = 100;
      break;

    case 1 :   // database links
      //  Database Links, Username/Host, Host, Created
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5080", "5081", "5082", "5083" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 150;
      prop.defaultColumnWidths[1] = 120;
      prop.defaultColumnWidths[2] = 150;
      prop.defaultColumnWidths[3] = 120;
      break;

    // Functions, packages, package bodies and procedures share one layout and one query shape.
    // Only the first header id and the first column alias differ.
    case 3 :   // functions
    case 5 :   // packages
    case 6 :   // package bodies
    case 7 :   // procedures

      //  Functions, Created, Last Modified, Status
      String sObject = "5093";

      if ( m_typeID == 3 ) sObject = "5090";
      else if ( m_typeID == 6 ) sObject = "5091";
      else if ( m_typeID == 5 ) sObject = "5092";

      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                          { sObject, "5094", "5095", "5096" } );

      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 120;
      prop.defaultColumnWidths[2] = 120;
      prop.defaultColumnWidths[3] = 50;
      break;

    case 4 :   // indexes

      // Index lists ask for timestamp formatting, which applies to the last-analyzed column that
      // most index layouts include.
      prop.useTimestampFormat  = true;
      // Under parent 20 the list covers every index owned by the schema, with table owner, table
      // and table type columns.
      if( m_parentTypeID == 20 )
      {
        // With partitioning there are nine columns: the partitioned, locality and alignment
        // columns come before status and last analyzed.
        if ( m_bPartitioningOption )
        {
          prop.setColumnHeaderMsgID( "Vto",
                                     new String[]
                                      { "5100", "5101",
                                        "5102", "5103",
                                        "5104", "5105","5106","5108","5109" } );
          prop.dataSourceSQL = getSQLforMCW();

          prop.defaultColumnWidths = new int[9];
          prop.defaultColumnWidths[0] = 200;
          prop.defaultColumnWidths[1] = 80;
          prop.defaultColumnWidths[2] = 150;
          prop.defaultColumnWidths[3] = 70;
          prop.defaultColumnWidths[4] = 65;
          prop.defaultColumnWidths[5] = 60;
          prop.defaultColumnWidths[6] = 80;
          prop.defaultColumnWidths[7] = 50;
          prop.defaultColumnWidths[8] = 100;
        }
        else
        {
          // Before 8.0 the last-analyzed header is dropped, matching the five-column query that
          // has no last_analyzed.
          if( !m_bDB80OrAbove )
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5100", "5101",
                                          "5102", "5103",
                                          "5108" } );
            // Only the width slots shared with the 8.0 layout are filled below, so the pre-8.0
            // array needs no extra assignment.
            prop.defaultColumnWidths = new int[5];
          }
          else
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5100", "5101",
                                          "5102", "5103",
                                          "5108", "5109" } );
            prop.defaultColumnWidths = new int[6];
            prop.defaultColumnWidths[5] = 100;
          }
          // These five widths serve both non-partitioned layouts. The 8.0 layout has already set
          // its sixth slot above.
          prop.defaultColumnWidths[0] = 200;
          prop.defaultColumnWidths[1] = 80;
          prop.defaultColumnWidths[2] = 150;
          prop.defaultColumnWidths[3] = 70;
          prop.defaultColumnWidths[4] = 50;
          prop.dataSourceSQL = getSQLforMCW();
        }

        // Both branches under parent 20 identify rows as schema.index, using column 0.
        prop.idPrefix = m_schema + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      }
      else if( m_parentTypeID == 13 )
      {
        // Indexes on one table: the query filters on the table's owner but returns each index's
        // own owner in column 0, because that can differ from the schema.
        if ( m_bPartitioningOption )
        {
          prop.setColumnHeaderMsgID( "Vto",
                               new String[]
                                { "5107", "5100",
                                  "5104", "5105",
                                  "5106","5108", "5109"
                                } );
          prop.dataSourceSQL = getSQLforMCW();

          prop.defaultColumnWidths = new int[7];
          prop.defaultColumnWidths[0] = 100;
          prop.defaultColumnWidths[1] = 100;
          prop.defaultColumnWidths[2] = 65;
          prop.defaultColumnWidths[3] = 100;
          prop.defaultColumnWidths[4] = 100;
          prop.defaultColumnWidths[5] = 50;
          prop.defaultColumnWidths[6] = 100;
        }
        else
        {
          if( !m_bDB80OrAbove )
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5107", "5100",
                                          "5108" } );
            prop.dataSourceSQL = getSQLforMCW();
            prop.defaultColumnWidths = new int[3];
          }
          else
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5107", "5100",
                                          "5108","5109" } );
            prop.dataSourceSQL = getSQLforMCW();
            prop.defaultColumnWidths = new int[4];
            prop.defaultColumnWidths[3] = 100;
          }
          prop.defaultColumnWidths[0] = 200;
          prop.defaultColumnWidths[1] = 200;
          prop.defaultColumnWidths[2] = 50;
        }

        // No prefix is needed because the id is built from two columns, owner and index name,
        // which already include the schema.
        prop.idPrefix = null;
        prop.idColumns = new int[2]; prop.idColumns[0] = 0;prop.idColumns[1] = 1;
      }
      else if( m_parentTypeID == 0 )
      {
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5107", "5100" } );
        prop.dataSourceSQL = getSQLforMCW();
        prop.defaultColumnWidths = new int[2];
        prop.defaultColumnWidths[0] = 200;
        prop.defaultColumnWidths[1] = 200;
        prop.idPrefix = null;
        prop.idColumns = new int[2]; prop.idColumns[0] = 0;prop.idColumns[1] = 1;
      }
      else
      {
        prop.dataSourceSQL = "";
        prop.idPrefix = m_schema + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      }
      break;

    // Partitions of an index get five columns and partitions of a table get four. prop.type is set
    // from the same resolved ids that getVxxObjectId returns.
    case 18 :   // partitions
      if( m_parentTypeID == 4 )
      {
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5170", "5171",
                                      "5172", "5173",
                                      "5174"          } );
        prop.type = VxxTypeConstants.typeIndextoName( 36 );
        prop.dataSourceSQL = getSQLforMCW();
        // The id takes three parts. For schema APP, index IX1 and partition P1 it is "APP.IX1.P1".
        prop.idPrefix = m_schema + "." + m_parent + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
        prop.defaultColumnWidths = new int[5];
        prop.defaultColumnWidths[0] = 120;
        prop.defaultColumnWidths[1] = 100;
        prop.defaultColumnWidths[2] = 65;
        prop.defaultColumnWidths[3] = 100;
        prop.defaultColumnWidths[4] = 60;
      }
      else if( m_parentTypeID == 13 )
      {
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5170", "5171",
                                      "5173","5175" } );
        prop.type = VxxTypeConstants.typeIndextoName( 37 );
        prop.dataSourceSQL = getSQLforMCW();
        prop.idPrefix = m_schema + "." + m_parent + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
        prop.defaultColumnWidths = new int[4];
        prop.defaultColumnWidths[0] = 150;
        prop.defaultColumnWidths[1] = 100;
        prop.defaultColumnWidths[2] = 100;
        prop.defaultColumnWidths[3] = 60;
      }
      else
      {
        // An unknown parent still gets the three-part prefix, but the query is empty and no
        // headers are set.
        prop.dataSourceSQL = "";
        prop.idPrefix = m_schema + "." + m_parent + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      }
      break;


    // Same four-column shape as the PL/SQL object lists, with its own header ids. The name column
    // may hold a Java long name, as the query shows.
    case 56:   // Java sources
      // Java Source, Created, Last Modified, Status
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                          { "5250", "5251",
                            "5252", "5253" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 120;
      prop.defaultColumnWidths[2] = 120;
      prop.defaultColumnWidths[3] = 50;
      break;

    // Six columns. The query has no ORDER BY, so rows keep whatever order the view returns.
    case 26 :   // queue tables
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5180", "5181",
                                    "5182", "5183",
                                    "5184", "5185" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[6];
      prop.defaultColumnWidths[0] = 170;
      prop.defaultColumnWidths[1] = 105;
      prop.defaultColumnWidths[2] = 60;
      prop.defaultColumnWidths[3] = 60;
      prop.defaultColumnWidths[4] = 60;
      prop.defaultColumnWidths[5] = 100;
      break;

    // Array and table types both read sys.dba_coll_types. Array types add an upper-bound column,
    // which gives four columns against three.
    case 28 :   // array types
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5190", "5191",
                                    "5192", "5193" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 160;
      prop.defaultColumnWidths[1] = 50;
      prop.defaultColumnWidths[2] = 150;
      prop.defaultColumnWidths[3] = 150;
      break;

    case 29 :   // table types
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5200", "5201",
                                    "5202" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[3];
      prop.defaultColumnWidths[0] = 210;
      prop.defaultColumnWidths[1] = 150;
      prop.defaultColumnWidths[2] = 175;
      break;

    case 30 :   // object types
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5210", "5211",
                                    "5212", "5213" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 70;
      prop.defaultColumnWidths[2] = 130;
      prop.defaultColumnWidths[3] = 130;
      break;

    case 31 :   // refresh groups
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5220", "5221",
                                    "5222", "5223" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 160;
      prop.defaultColumnWidths[1] = 50;
      prop.defaultColumnWidths[2] = 160;
      prop.defaultColumnWidths[3] = 160;
      break;

    // Eight columns. Both snapshot queries, before and from 8.1.6, return eight, so this one
    // layout fits either.
    case 32 :   // snapshots
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5230", "5231",
                                    "5232", "5233",
                                    "5234", "5235",
                                    "5236", "5237" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[8];
      prop.defaultColumnWidths[0] = 60;
      prop.defaultColumnWidths[1] = 85;
      prop.defaultColumnWidths[2] = 80;
      prop.defaultColumnWidths[3] = 70;
      prop.defaultColumnWidths[4] = 30;
      prop.defaultColumnWidths[5] = 65;
      prop.defaultColumnWidths[6] = 80;
      prop.defaultColumnWidths[7] = 80;
      break;

    case 33 :   // snapshot logs
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5240", "5241" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[2];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 200;
      break;

    // Seven columns. The cycle and order flags arrive from the query already turned into Yes/No
    // text.
    case 11 :   // sequences
      //Sequence, Minimum Value, Maximum Value, Interval, Cycle, Order, Cache
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5130", "5131",  "5132",
                                    "5133", "5134",  "5135", "5136" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[7];
      prop.defaultColumnWidths[0] = 190;
      prop.defaultColumnWidths[1] = 95;
      prop.defaultColumnWidths[2] = 100;
      prop.defaultColumnWidths[3] = 50;
      prop.defaultColumnWidths[4] = 40;
      prop.defaultColumnWidths[5] = 40;
      prop.defaultColumnWidths[6] = 40;
      break;

    case 12 :   // synonyms
      //Synonym, Object Owner, Object, Link
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5140", "5141",
                                    "5142", "5143" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 170;
      prop.defaultColumnWidths[1] = 100;
      prop.defaultColumnWidths[2] = 150;
      prop.defaultColumnWidths[3] = 100;
      break;

    // Table lists also use timestamp formatting, for the last-analyzed column.
    case 13 :   // tables
      prop.useTimestampFormat  = true;
      // Tables in a cluster are identified by owner and table name, the two columns the query
      // returns. idPrefix is not assigned in this branch.
      if( m_parentTypeID == 0 )
      {
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5110", "5115" } );
        prop.dataSourceSQL = getSQLforMCW();
        prop.idColumns = new int[2]; prop.idColumns[0] = 0;prop.idColumns[1] = 1;
        prop.defaultColumnWidths = new int[2];
        prop.defaultColumnWidths[0] = 120;
        prop.defaultColumnWidths[1] = 250;
      }
      else if( m_parentTypeID == 20 )
      {
        if ( m_bObjectsOption )
        {
          // Having the objects option changes only the source view in the query, so these two
          // layouts are the same as the no-objects layouts below.
          if ( m_bPartitioningOption )
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5118", "5115",   // IOT,Table
                                          "5116", "5112",   // Table Space, Partitioned
                                          "5117", "5119"} ); // Rows, Last Analysed
            prop.dataSourceSQL = getSQLforMCW();
            prop.idColumns = new int[1]; prop.idColumns[0] = 1;
            prop.defaultColumnWidths = new int[6];
            prop.defaultColumnWidths[0] = 50;
            prop.defaultColumnWidths[1] = 250;
            prop.defaultColumnWidths[2] = 120;
            prop.defaultColumnWidths[3] = 70;
            prop.defaultColumnWidths[4] = 80;
            prop.defaultColumnWidths[5] = 100;
          }
          else
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5118", "5115",   // IOT,Table
                                          "5116", "5117",   // Table Space, Rows
                                          "5119"} );       // Last Analysed
            prop.dataSourceSQL = getSQLforMCW();
            prop.idColumns = new int[1]; prop.idColumns[0] = 1;
            prop.defaultColumnWidths = new int[5];
            prop.defaultColumnWidths[0] = 50;
            prop.defaultColumnWidths[1] = 250;
            prop.defaultColumnWidths[2] = 120;
            prop.defaultColumnWidths[3] = 80;
            prop.defaultColumnWidths[4] = 100;
          }
        }
        else
        {
          // With partitioning, an extra partitioned column sits between tablespace and rows, which
          // makes six columns.
          if ( m_bPartitioningOption )
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5118", "5115",   // IOT, Table
                                          "5116", "5112",   // Table Space, Partitioned
                                          "5117", "5119"} ); // Rows, Last Analysed
            prop.dataSourceSQL = getSQLforMCW();
            prop.idColumns = new int[1]; prop.idColumns[0] = 1;
            prop.defaultColumnWidths = new int[6];
            prop.defaultColumnWidths[0] = 50;
            prop.defaultColumnWidths[1] = 250;
            prop.defaultColumnWidths[2] = 120;
            prop.defaultColumnWidths[3] = 70;
            prop.defaultColumnWidths[4] = 80;
            prop.defaultColumnWidths[5] = 100;           
          }
          else if ( m_bDB80OrAbove )
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5118", "5115",   // IOT, Table
                                          "5116", "5117",   // Table Space, Rows
                                          "5119"} ); // Last Analysed
            prop.dataSourceSQL = getSQLforMCW();
            prop.idColumns = new int[1]; prop.idColumns[0] = 1;
            prop.defaultColumnWidths = new int[5];
            prop.defaultColumnWidths[0] = 50;
            prop.defaultColumnWidths[1] = 250;
            prop.defaultColumnWidths[2] = 120;
            prop.defaultColumnWidths[3] = 80;
            prop.defaultColumnWidths[4] = 100;
          }
          else //Images cant be used below version 8.0
          {
            prop.setColumnHeaderMsgID( "Vto",
                                       new String[]
                                        { "5115", "5116",   //Table, Table Space
                                          "5117"} ); //Rows
            prop.dataSourceSQL = getSQLforMCW();
            prop.idColumns = new int[1]; prop.idColumns[0] = 0;
            prop.defaultColumnWidths = new int[3];
            prop.defaultColumnWidths[0] = 250;
            prop.defaultColumnWidths[1] = 120;
            prop.defaultColumnWidths[2] = 80;           
          }
        }
        // The IOT painter is added exactly when column 0 is the IOT flag. Without 8.0 both option
        // flags are also false, so the oldest, imageless layout is always the one in use then.
        if ( m_bDB80OrAbove )
        {
          // The images come from the "Vta" bundle through the tree's image loader. That is why the
          // proxy needs its tree for this case.
          ImageBundle imageBundle = new ImageBundle( getTree().getImageLoader(), "Vta" );
          Image activeIotImage = imageBundle.getImage( "2125" );//IOT image
          Image inactiveIotImage = imageBundle.getImage("2101");


          // Column 0 is painted by a two-image painter, active image first, wrapped in a
          // FixedAlignmentPainter.
          prop.addPainterForColumn( 0,
           new FixedAlignmentPainter( new VttiTwoImagePainter(
             activeIotImage, inactiveIotImage)));
        }
        // Every schema-wide table layout identifies rows as schema.table, using the identity
        // column chosen above.
        prop.idPrefix = m_schema + ".";
      }
      else
      {
        // Other parents get an empty query. No headers or identity columns are set in this branch.
        prop.dataSourceSQL = "";
      }
      break;

    case 15 :   // triggers
      // Triggers on one table use the trigger's owner and name as a two-column id, because a
      // trigger owned by another schema can fire on this table.
      if ( m_parentTypeID == 13 )
      {
        // Schema, Trigger, Type, Event, Status
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5155",   // Schema
                                      "5150",   //Trigger
                                      "5151",   // Type
                                      "5152",   // Event
                                      "5161"} ); // Status
        prop.dataSourceSQL = getSQLforMCW();
        prop.idPrefix = null;
        prop.idColumns = new int[2]; prop.idColumns[0] = 0;prop.idColumns[1] = 1;
        prop.defaultColumnWidths = new int[5];
        prop.defaultColumnWidths[0] = 150;
        prop.defaultColumnWidths[1] = 150;
        prop.defaultColumnWidths[2] = 80;
        prop.defaultColumnWidths[3] = 80;
        prop.defaultColumnWidths[4] = 50;
      }
      else if ( m_parentTypeID == 20 )
      {
        // Trigger, Type, Event, Table Owner, Table, Status
        prop.setColumnHeaderMsgID( "Vto",
                                   new String[]
                                    { "5150",   //Trigger
                                      "5151",   // Type
                                      "5152",   // Event
                                      "5153",   //Table Owner
                                      "5154",   //Table
                                      "5161"} ); // Status
        prop.dataSourceSQL = getSQLforMCW();
        prop.idPrefix = m_schema + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
        prop.defaultColumnWidths = new int[6];
        prop.defaultColumnWidths[0] = 200;
        prop.defaultColumnWidths[1] = 80;
        prop.defaultColumnWidths[2] = 50;
        prop.defaultColumnWidths[3] = 80;
        prop.defaultColumnWidths[4] = 140;
        prop.defaultColumnWidths[5] = 50;
      }
      else
      {
        prop.dataSourceSQL = "";
        prop.idPrefix = m_schema + ".";
        prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      }
      break;

    // Two columns. The dimension query has no column aliases, so the headers here are the only
    // labels.
    case 78 :   // dimensions
      // Dimension, Status
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "5371", "5372" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[2];
      prop.defaultColumnWidths[0] = 200;
      prop.defaultColumnWidths[1] = 100;
      break;

    // Two columns. The query cuts the view name to its first 50 characters.
    case 17 :   // views
     // View, Status
     prop.setColumnHeaderMsgID( "Vto",
                                new String[]
                                 { "5160", "5161" } );
     prop.dataSourceSQL = getSQLforMCW();
     prop.idPrefix = m_schema + ".";
     prop.idColumns = new int[1]; prop.idColumns[0] = 0;
     prop.defaultColumnWidths = new int[2];
     prop.defaultColumnWidths[0] = 280;
     prop.defaultColumnWidths[1] = 70;
     break;


    // Rows are identified as schema plus the schema URL in column 0.
    case 158 :   // XML schemas
      // Namespace, Local
      prop.setColumnHeaderMsgID( "Vto",
                                 new String[]
                                  { "10071", "10072" } );
      prop.dataSourceSQL = getSQLforMCW();
      prop.idPrefix = m_schema + ".";
      prop.idColumns = new int[1]; prop.idColumns[0] = 0;
      prop.defaultColumnWidths = new int[2];
      prop.defaultColumnWidths[0] = 250;
      prop.defaultColumnWidths[1] = 50;
      break;

    // No id prefix or identity columns are assigned. The query returns resources from one path in
    // the repository, not objects owned by the schema.
    case 164 :   // XDB resources
      // Column Header
      prop.setColumnHeaderMsgID( "Vto",
                                new String[]
                                { "10084",  "10077", "10078", "10079" } );
      prop.defaultColumnWidths = new int[4];
      prop.defaultColumnWidths[0] = 30;
      prop.defaultColumnWidths[1] = 150;
      prop.defaultColumnWidths[2] = 110;
      prop.defaultColumnWidths[3] = 110;
      prop.dataSourceSQL = getSQLforMCW();
      ImageBundle imageBundle = new ImageBundle( getTree().getImageLoader(),
                                                 "Vta" );
      Image imgReadWrite = imageBundle.getImage( "2211" );
      Image imgReadOnly  = imageBundle.getImage( "2000" );

      // The image order is the reverse of the table IOT painter: the read-only image comes first
      // here and the read-write image second.
      prop.addPainterForColumn( 0,
        new FixedAlignmentPainter( new VttiTwoImagePainter(
          imgReadOnly, imgReadWrite)));
      break;

    default:
      // For example, queue type 27 has a class in getVtoObjectType but no case here, so its grid
      // description is null.
      return null;

    }
    return prop;
  }

  /**
   *  Doubles single quotes so a name can be embedded in a SQL string literal.
   */
  private static String escapeQuotes( String value )
  {
    // A null input comes back null, and string concatenation then puts the text null inside the
    // quotes.
    if ( value == null )
      return null;
    // Doubling each quote keeps the value inside its SQL literal. For example A'B becomes A''B.
    return value.replace( "'", "''" );
  }

  /**
   * Returns the data-dictionary query for the current type and parent, with the schema and parent
   * names escaped. An empty string is returned for unsupported parents and null for unsupported
   * types, in the same places getMCWProperty leaves the query empty or returns null.
   */
  protected String getSQLforMCW()
  {
    // Escaped once here, and every literal below uses these copies rather than the raw fields.
    String schema = escapeQuotes( m_schema );
    String parent = escapeQuotes( m_parent );

    switch( m_typeID )
    {
    case 0 :   // clusters
      // Sorted on column 0 so that row order follows the cluster name.
      return "SELECT cluster_name \"Cluster\", " +
             "cluster_type \"Type\", " +
             "tablespace_name \"Tablespace\" " +
      "FROM sys.dba_clusters " +
      "WHERE owner = '" + schema + "' " +
      "ORDER BY 1";

    case 1 :   // database links
      return "SELECT db_link \"Database Links\", " +
             "username \"Username\", " +
             "host \"Host\", " +
             "created \"Created\" " +
      "FROM sys.dba_db_links " +
      "WHERE owner = '" + schema + "' " +
      "ORDER BY 1";

    case 3 :   // functions
    case 5 :   // packages
    case 6 :   // package bodies
    case 7 :   // procedures
       // Becomes the quoted alias of column 0, chosen with the same type tests that getMCWProperty
       // uses for the header id.
       String sObjectType = "Procedure";

      if ( m_typeID == 3 ) sObjectType = "Function";
      else if ( m_typeID == 6 ) sObjectType = "Package Body";
      else if ( m_typeID == 5 ) sObjectType = "Package";

      // The object_type filter uses the same typeIndextoName value that getMCWProperty stores in
      // prop.type. No ORDER BY is given, only the ORDERED optimizer hint.
      return "SELECT /*+ ORDERED */ object_name \"" + sObjectType + "\", " +
             "created \"Created\", " +
             "last_ddl_time \"Last Modified\", " +
             "NLS_INITCAP(status) \"Status\" " +
      "FROM sys.dba_objects " +
      "WHERE object_type = '" +
      VxxTypeConstants.typeIndextoName( m_typeID ) + "' " +
      "AND owner = '" + schema + "'";

    case 4 :   // indexes

      if( m_parentTypeID == 20 )
      {
        // The UNION splits indexes by their partitioned value. Non-partitioned rows fill locality
        // and alignment with 'N/A', and the partitioned rows take them from sys.dba_part_indexes.
        // Both halves drop 'IOT - TOP' indexes, and the column names come from the first half.
        if ( m_bPartitioningOption )
        {
          return "SELECT index_name \"Index\", " +   // Index,
              "table_owner \"Table Owner\",  " +
              "table_name \"Table\", " +
              "table_type \"Table Type\", " +
              "NLS_INITCAP(partitioned) \"Partitioned\",  " +           // Table Type, Partitioned
              "'N/A' \"Locality\", " +                              // Locality
              "'N/A' \"Alignment\", " +                             // Alignment
              "NLS_INITCAP(status) \"Status\", " +
              "last_analyzed \"Last Analyzed\"  " +   // Status
              "FROM sys.dba_indexes " +
              "WHERE owner = '" + schema + "' " +
              "and partitioned <> 'YES' and index_type <> 'IOT - TOP' " +
              " UNION " +
              " SELECT a.index_name, a.table_owner, " +
              " a.table_name, a.table_type, NLS_INITCAP(a.partitioned), " +
              " b.locality, b.alignment, NLS_INITCAP(a.status) \"Status\", a.last_analyzed \"Last Analyzed\"  " +
              " FROM sys.dba_indexes a, sys.dba_part_indexes b " +
              "WHERE a.owner = '" + schema +
              "' and a.owner=b.owner and " +
              " a.partitioned <> 'NO' and a.index_name = b.index_name and a.index_type <> 'IOT - TOP'";
        }
        else
        {
          // The 8.0 query adds last_analyzed and the IOT filter. The older query below has
          // neither, so it has five columns.
          if( m_bDB80OrAbove )
          {
            return "SELECT index_name \"Index\", " +   // Index,
                "table_owner \"Table Owner\", " +
                "table_name \"Table\", " +
                "table_type \"Table Type\", " +
                "NLS_INITCAP(status) \"Status\", " +
                "last_analyzed \"Last Analyzed\"  " +
                "FROM sys.dba_indexes " +
                "WHERE owner = '" + schema + "' " +
                "and index_type <> 'IOT - TOP' " +
                "ORDER BY 1";
          }
          else
          {
            return "SELECT index_name \"Index\", " +  // Index,
                "table_owner \"Table Owner\", " +
                "table_name \"Table\", " +
                "table_type \"Table Type\", " +
                "NLS_INITCAP(status) \"Status\"  " +
                "FROM sys.dba_indexes " +
                "WHERE owner = '" + schema + "' " +
                "ORDER BY 1";
          }
        }

      }
      else if( m_parentTypeID == 0 )
      {
        // Cluster indexes are matched by the cluster's owner and name, through the table_owner and
        // table_name columns with table_type 'CLUSTER'.
        return "SELECT owner " + "\"Schema\", " +  // Schema,
            "index_name " + "\"Index\" " + // Index,
            "FROM sys.dba_indexes " +
            "WHERE table_type = 'CLUSTER' and " +
            " table_owner = '" + schema + "' and " +
            "table_name = '" + parent + "' " +
            "ORDER BY 1";
      }
      else if( m_parentTypeID == 13 )
      {
        if ( m_bPartitioningOption )
        {
          // Same UNION split as the schema-wide list, narrowed to one table and with owner and
          // index name leading, which gives seven columns.
          return "SELECT owner " + "\"Schema\", " +   // Schema,
              "index_name " + "\"Index\",  " + // Index,
              "NLS_INITCAP(partitioned) \"Partitioned\",  " +           // Table Type, Partitioned
              "'N/A' \"Locality\", " +                              // Locality
              "'N/A' \"Alignment\", " +                             // Alignment
              "NLS_INITCAP(status) \"Status\", " +
              "last_analyzed \"Last Analyzed\"   " +   // Status
              "FROM sys.dba_indexes " +
              "WHERE table_type = 'TABLE' and " +
              "table_owner = '" + schema + "' and " +
              " table_name = '" + parent + "' " +
              "and partitioned <> 'YES' and index_type <> 'IOT - TOP' " +
              " UNION " +
              " SELECT a.owner, a.index_name, " +  // Schema,  Index
              " NLS_INITCAP(a.partitioned), " +
              " b.locality, b.alignment, NLS_INITCAP(a.status), last_analyzed \"Last Analyzed\" " +
              " FROM sys.dba_indexes a, sys.dba_part_indexes b " +
              "WHERE a.table_type = 'TABLE' and" +
              " a.table_owner = '" + schema + "' and " +
              " a.table_name = '" + parent + "' " +
              "and a.partitioned <> 'NO' " +
              " and a.owner = b.owner and a.index_name = b.index_name and a.index_type <> 'IOT - TOP'";
        }
        else
        {
          if( m_bDB80OrAbove )
          {
            return "SELECT owner " + "\"Schema\", " + // Schema,
                "index_name " + "\"Index\", " + // Index,
                "NLS_INITCAP(status) \"Status\", " +
                "last_analyzed \"Last Analyzed\"  " +
                "FROM sys.dba_indexes " +
                "WHERE table_type = 'TABLE' and " +
                " table_owner = '" + schema + "' and " +
                "table_name = '" + parent + "' " +
                "and index_type <> 'IOT - TOP' " +
                "ORDER BY 1";
          }
          else
          {
            return "SELECT owner " + "\"Schema\", " +    // Schema,
                "index_name " + "\"Index\", " + // Index,
                "NLS_INITCAP(status) \"Status\" " +
                "FROM sys.dba_indexes " +
                "WHERE table_type = 'TABLE' and " +
                " table_owner = '" + schema + "' and " +
                "table_name = '" + parent + "' " +
                "ORDER BY 1";
          }
        }
      }
      // Reached for any parent other than 20, 0 and 13.
      return "";


    case 18 :   // partitions
      // Index partitions come back in partition_position order rather than by name, so the grid
      // shows them in their defined order.
      if( m_parentTypeID == 4 )
      {
        return "SELECT partition_name \"Partition Name\", " +
                "tablespace_name \"Tablespace\", " +  // Tablespace Name
                "status \"Status\", " +                            // Status
                "num_rows \"Number of Rows\", " +        //Rows
                "leaf_blocks \"Blocks Used\" " +          // Blocks Used
                "FROM sys.dba_ind_partitions " +
                "WHERE index_owner = '" +
                    schema + "' AND " +
                "index_name = '" + parent + "' " +                // parent
                "ORDER BY partition_position";                       // position
      }
      if( m_parentTypeID == 13 )
      {
        // Table partitions have no status column, which gives four columns against five for index
        // partitions.
        return "SELECT partition_name \"Partition Name\", " +
                "tablespace_name \"Tablespace\", " +  // Tablespace Name
                "num_rows \"Number of Rows\", " +        //Rows
                "blocks \"Blocks\" " +          // Blocks
                "FROM sys.dba_tab_partitions " +
                "WHERE table_owner = '" +
                    schema + "' AND " +
                "table_name = '" + parent + "' " +                // parent
                "ORDER BY partition_position";                       // position no.
      }
      return "";


    case 56:   // Java sources
      // The outer join to javasnm keeps every source. NVL shows the long name when a mapping
      // exists and the short object name when it does not.
      return "SELECT NVL(l.longname, s.object_name) \"" +
              "Java Source" + "\"," +
              " s.created \"Created\", s.last_ddl_time" +
              " \"Last Modified\", NLS_INITCAP(s.status) \"Status\"" +
              " FROM sys.dba_objects s, javasnm l " +
              "WHERE s.object_type = '" +
              VxxTypeConstants.typeIndextoName( m_typeID ) + "' " +
              "AND s.owner = '" + schema + "' " +
              "AND s.object_name = l.short(+) ORDER BY 1";

     case 26 :   // queue tables
      // Each DECODE maps the one listed value to its first label and every other value to its
      // second, so the queue type column only ever shows Exception or Normal.
      return "SELECT  queue_table \"Queue Table\"," + // Queue
              "name \"Queue Name\", " +        // Queue Name
              " DECODE(queue_type, " +
                               "'EXCEPTION_QUEUE', " +
                               "'Exception', " +
                               "'Normal') \"Type\", " +  // Type
              "DECODE(enqueue_enabled, " +
                               "'  YES  ', " +
                               "'Enabled', 'Disabled') \"Enqueue\", " +  // Enqueue
              "DECODE(dequeue_enabled, " +
                               "'  YES  ', " +
                               "'Enabled', 'Disabled')  \"Dequeue\", " +  // dequeue
              "user_comment \"User Comment\" " +              // Comments
              "FROM sys.dba_queues " +
              "WHERE  owner = '" + schema + "'";

    // Table types and array types read the same view and differ by the coll_type filter and by the
    // extra upper_bound column for arrays.
    case 29 :   // table types
      return "SELECT type_name \"Table Type Name\", " +       // Type Name
              "elem_type_owner \"Element Type Schema\", " +
              "elem_type_name \"Element Type Name\" " +
              "FROM sys.dba_coll_types " +
              "WHERE owner = '" + schema + "' and " +
                        "coll_type = 'TABLE' ORDER by 1";

     case 28 :   // array types
      return "SELECT type_name \"Array Type Name\", " +       // Type Name
              "upper_bound \"Limit\", " +
              "elem_type_owner \"Element Type Schema\", " +
              "elem_type_name \"Element Type Name\" " +
              "FROM sys.dba_coll_types " +
              "WHERE owner = '" +  schema + "' and " +
                        "coll_type = 'VARYING ARRAY' ORDER by 1";

    case 30 :   // object types
      // Only OBJECT typecodes are listed, so the collection types shown under other ids are
      // excluded here.
      return "SELECT /*+ ALL_ROWS */ type_name \"Object Type Name\", " + // Type Name
              "incomplete \"Incomplete\", " +
              "attributes \"Number of Attributes\", " +
              "methods \"Number of Methods\" " +
              "FROM sys.dba_types " +
              "WHERE owner = '" +
              schema + "' and " +
              "typecode = 'OBJECT' ORDER by 1";

    // Refresh groups are filtered on rowner, the owner column of sys.dba_refresh.
    case 31 :   // refresh groups
      return "SELECT rname \"Name\", " + // Name
          "broken \"Broken\", " +   // Broken
          "next_date \"Next Date\", " + // Next Date
          "interval \"Interval\" " + // Interval
          "FROM sys.dba_refresh " +
          "WHERE rowner = '" + schema + "' " +
          "ORDER BY 1";

    case 33 :   // snapshot logs

      // The master filter is applied only under a table parent whose name is present. The raw
      // field is tested here and the escaped copy is used in the SQL. Otherwise every log owned by
      // the schema is listed.
      if (m_parentTypeID == 13 &&
          (m_parent != null && !m_parent.equals("")))
       return "SELECT distinct log_table \"Log Table\", " +
          "master \"Master\" " + // Name
          "FROM sys.dba_snapshot_logs " +
          "WHERE log_owner = '" + schema + "' " +
          "AND " +
          "master = '" + parent + "' "  +
          "ORDER BY 1";
      else
        return "SELECT distinct log_table \"Log Table\", " +
            "master \"Master\" " +     // Name
            "FROM sys.dba_snapshot_logs " +
            "WHERE log_owner = '" + schema + "' "  +
            "ORDER BY 1";

    case 32 :   // snapshots
      // Before 8.1.6 the last refresh comes from sys.dba_snapshots. From 8.1.6 it is taken from
      // sys.dba_mviews, joined on name and owner, and the column count stays eight.
      if ( !m_bDB816OrAbove )
        return
            "SELECT s.name \"Snapshot\"," +                // Name
            "s.master_owner \"Master Owner\"," +      // Owner
            " s.master \"Master Table\"," +          // Master
            " s.master_link \"Master Link\"," +          // Link
            " nls_initcap(s.type) \"Type\"," +                 // Type
            " decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +  // Updatables
            " decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\"," +  //Can use log
            " s.last_refresh \"Last Refresh\"" + // Last Refresh
            " FROM sys.dba_snapshots s" +
            " WHERE s.owner = '" + schema + "' " +
            "ORDER BY 1";
      else
        return
            "SELECT s.name \"Snapshot\"," +                   // Name Snapshot
            "s.master_owner \"Master Owner\"," +             // Owner
            " s.master \"Master Table\"," +                 // master Table
            " s.master_link \"Master Link\"," +                 // Link
            " nls_initcap(s.type) \"Type\"," +                  // Type
            " decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," + //Updatable
            " decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\"," + //Can Use Log
            " m.last_refresh_date \"Last Refresh\"" + // Last Refresh
            " FROM sys.dba_snapshots s, sys.dba_mviews m" +
            " WHERE s.name = m.mview_name" +
            " AND s.owner = '" + schema + "'" +
            " AND s.owner = m.owner" +
            " ORDER BY 1";

    case 13 :   // tables
      if( m_parentTypeID == 0 )
      {
        // With the extra privileges, the cluster's tables are found through SYS base tables. The
        // link column is T.BOBJ# on 8.0 and above and T.CLU# below, and the cluster is matched by
        // name and owner.
        if ( m_bHasAdditionalDbappsPrivs )
        {
          if( m_bDB80OrAbove )
          {
            return "SELECT U.NAME \"Table Owner\", " +   // Table Owner,
                "O.NAME \"Table\" " + // Table,
                "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, " +
                "SYS.OBJ$ CO, SYS.USER$ CU " +
                "WHERE O.OWNER# = U.USER# AND " +
                "CO.OWNER# = CU.USER# AND " +
                "CO.NAME = '" + parent + "' AND " +
                "CU.NAME = '" + schema + "' AND " +
                "T.OBJ# = O.OBJ# AND " +
                "T.BOBJ# = CO.OBJ#";
          }
          else
          {
            return "SELECT U.NAME \"Table Owner\", " +   // Table Owner,
                "O.NAME \"Table\" " + // Table,
                "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, " +
                "SYS.OBJ$ CO, SYS.USER$ CU " +
                "WHERE O.OWNER# = U.USER# AND " +
                "CO.OWNER# = CU.USER# AND " +
                "CO.NAME = '" + parent + "' AND " +
                "CU.NAME = '" + schema + "' AND " +
                "T.OBJ# = O.OBJ# AND " +
                "T.CLU# = CO.OBJ#";
          }
        }
        else
        {
          // Without those privileges, the tables owned by the schema are read from sys.dba_tables
          // and matched on cluster_name.
          return "SELECT owner \"Table Owner\", " +   // Table Owner,
                "table_name \"Table\" " + // Table,
                "FROM sys.dba_tables " +
                "WHERE owner = '" + schema + "' AND " +
                "cluster_name = '" + parent + "'" +
                " ORDER BY 1";
        }
      }
      else if( m_parentTypeID == 20 )
      {
        // Column 0 is an IOT flag, which is why these queries sort on column 2. The iot_type
        // filter keeps ordinary tables and IOTs and leaves out other IOT kinds.
        if ( m_bObjectsOption )
        {
          if ( m_bPartitioningOption )
          {
            // With the objects option the source is sys.dba_all_tables, and nested tables are
            // excluded.
            return "SELECT decode(iot_type,'IOT','Yes','No') \" \", " + // IOT, table
                "table_name \"Table\", " +
                "tablespace_name \"Tablespace\", " +
                "NLS_INITCAP(partitioned) \"Partitioned\", " +
                "num_rows \"Rows\", " +
                "last_analyzed \"Last Analyzed\" " +
                "FROM sys.dba_all_tables " +
                "WHERE owner = '" + schema + "' " +
                "AND nested <> 'YES' " +
                "AND (iot_type is null or iot_type = 'IOT') " +
                "ORDER BY 2";
           }
          else
          {
            return "SELECT decode(iot_type,'IOT','Yes','No') \" \", " + // IOT, table
                "table_name \"Table\", " +
                "tablespace_name \"Tablespace\", " +
                "num_rows \"Rows\", " +
                "last_analyzed \"Last Analyzed\" " +
                "FROM sys.dba_all_tables " +
                "WHERE owner = '" + schema + "' " +
                "AND nested <> 'YES' " +
                "AND (iot_type is null or iot_type = 'IOT') " +
                "ORDER BY 2";
          }
        }
        else
        {
          if ( m_bPartitioningOption)
          {
            return "SELECT decode(iot_type,'IOT','Yes','No') \" \", " + // IOT, table name
                "table_name \"Table\", " +
                "tablespace_name \"Tablespace\", " +
                "NLS_INITCAP(partitioned) \"Partitioned\", " +
                "num_rows \"Rows\", " +
                "last_analyzed \"Last Analyzed\" " +
                "FROM sys.dba_tables " +
                "WHERE owner = '" + schema + "' " +
                "AND (iot_type is null or iot_type = 'IOT') " +
                "ORDER BY 2";
          }
          else if ( m_bDB80OrAbove )
          {
            return "SELECT decode(iot_type,'IOT','Yes','No') \" \", " + // IOT, table name
                "table_name \"Table\", " +
                "tablespace_name \"Tablespace\", " +
                "num_rows \"Rows\", " +
                "last_analyzed \"Last Analyzed\" " +
                "FROM sys.dba_tables " +
                "WHERE owner = '" + schema + "' " +
                "AND (iot_type is null or iot_type = 'IOT') " +
                "ORDER BY 2";
          }
          else
          {
            // The pre-8.0 query has no iot_type column or filter and sorts on the table name in
            // column 1.
            return "SELECT table_name \"Table\", " +  //table name
                "tablespace_name \"Tablespace\", " +
                "num_rows \"Rows\" " +
                "FROM sys.dba_tables " +
                "WHERE owner = '" + schema + "' " +
                "ORDER BY 1";
          }
        }
      }
      // Reached for any parent other than 0 and 20, matching the empty table query in
      // getMCWProperty.
      return "";



    case 11 :   // sequences
      // Cycle and order flags are turned into Yes/No text here rather than in the grid.
      return "SELECT sequence_name \"Sequence\", " +      // Name
              "min_value \"Minimum Value\", " +    // Min
              "max_value \"Maximum Value\", " +    // Max
              "increment_by \"Interval\", "   +      // Increment
              "DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", " +  // Cycle
              "DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", " +  // Order
              "cache_size \"Cache\" " +          // Size
              "FROM sys.dba_sequences " +
              "WHERE sequence_owner = '" + schema + "' "  +
              "ORDER BY 1";

    case 12 :   // synonyms
    {
      // This query is used unless the Java option flag is set. The db_link column is cut to 50
      // characters.
      String str = "SELECT synonym_name \"Synonym\", " +    // Name
              "table_owner \"Object Owner\", " +            // Table Owner
              "table_name \"Object\", " +                   // Table Name
              "substr(db_link, 0, 50) \"Link\" " +          // DB Link
              "FROM sys.dba_synonyms " +
              "WHERE owner = '" + schema + "' " +
              "ORDER BY 1";

      if( m_bJavaOption )
      {
        // The Java variant has no column aliases and resolves both the synonym name, through
        // javasnm, and the target name, through dbms_java.longname. It still returns four columns.
        str = "select NVL ( l.longname, s.synonym_name), " +
               "s.table_owner, dbms_java.longname( s.table_name )," +
               " substr( s.db_link, 0, 50) from sys.dba_synonyms " +
               "s, javasnm l " +
               "where s.owner = '" +
               schema + "' and s.synonym_name = l.short(+) order by 1";
      }
      return str;
    }

    case 15 :   // triggers

      if ( m_parentTypeID == 13 )
      {
        // Status is joined from sys.dba_objects on trigger name and owner. The table filter uses
        // the table owner, so triggers of other owners on this table are included.
        return  "SELECT /*+ ALL_ROWS */ t.owner \"Schema\", " + // Schema
                "t.trigger_name \"Trigger\", " +      // Trigger Name
                "t.trigger_type \"Type\", " +               // Type
                "t.triggering_event \"Event\", " +       // Event
                "NLS_INITCAP(o.status) \"Status\" " +               // Status
                "FROM sys.dba_triggers t, sys.dba_objects o " +
                "WHERE t.table_owner = '" + schema + "' " + // Table Owner
                "AND t.table_name = '" + parent + "' " +    // Table Name
                "AND t.trigger_name = o.object_name " +
                "AND t.owner = o.owner " +
                "AND o.object_type = 'TRIGGER' " +
                "ORDER BY 1";
      }
      else if ( m_parentTypeID == 20 )
      {
        // Lists triggers by their own owner, whatever table they belong to.
        return  "SELECT t.trigger_name \"Trigger\", " +
                "t.trigger_type \"Type\", " +
                "t.triggering_event \"Event\", " +
                "t.table_owner \"Table Owner\", " +
                "t.table_name \"Table\", " +
                "NLS_INITCAP(o.status) \"Status\" " +
                "FROM sys.dba_triggers t, sys.dba_objects o " +
                "WHERE t.owner = '" + schema + "' " +
                "AND t.trigger_name = o.object_name " +
                "AND t.owner = o.owner " +
                "AND o.object_type = 'TRIGGER' " +
                "ORDER BY 1";
      }
      return "";

    case 17 :   // views
      // View, Status
      return "SELECT substr(object_name, 0, 50) \"View\", " +              // Name
              "NLS_INITCAP(status) \"Status\" " +                     // Status
              "FROM sys.dba_objects " +
              "WHERE object_type = 'VIEW' and " +
              "owner = '" + schema + "' " +
              "ORDER BY 1";

    case 158 :   // XML schemas
       //- Namespace
       return "SELECT schema_url \"Namespace\", " +             // Name
               "local \"Local\" " +                             // Local
               "FROM sys.dba_xml_schemas " +
               "WHERE owner = '" + schema + "' " +
               "ORDER by 1";
    case 164 :   // XDB resources
       // This query has no schema filter. It lists resources one level under the root path '/'.
       // Column 0 is a Yes/No derived from the resource flags, and the other columns are extracted
       // XML text without aliases.
       return "SELECT  decode( extract(res, '/Resource/Flags/text()').getStringVal(), " +
                                                     "'00', 'No', 'Yes') \" \", " +
            "extract(res, '/Resource/DisplayName/text()').getStringVal(), "+
            "extract(res, '/Resource/CreationDate/text()').getStringVal(), "+
            "extract(res, '/Resource/ModificationDate/text()').getStringVal() "+
            "from resource_view where under_path(res, 1, '/')=1";

    case 78 :   // dimensions
      // No column aliases. The two header ids set in getMCWProperty label these columns.
      return "SELECT object_name, NLS_INITCAP(status) " +
            "FROM sys.dba_objects " +
             "WHERE object_type = 'DIMENSION' " +
             "and owner = '" + schema + "' " +
             "ORDER BY 1";

    default:
      // For ids without a case, for example 27, this returns null, just as getMCWProperty does.
      return null;

    }
  }

  /**
   * The superclass fills the selection first, then the schema name is attached as its data.
   */
  protected void setSelectionInfo( EMSelection selection, TreeItem item )
  {
    super.setSelectionInfo( selection, item );
    selection.setData( m_schema );
  }
}
