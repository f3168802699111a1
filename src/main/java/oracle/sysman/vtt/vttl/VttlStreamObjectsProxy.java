/*
 * Supplies the multi-column widget setup for a tree container that holds one kind of Streams
 * object. The kind comes from the type id passed to the constructor: 161 is capture, 162 is
 * propagation and 163 is apply. That id drives every switch, and any other id makes each lookup
 * return null. Each query outer-joins a dictionary view to a runtime view, so an object still gets
 * a row even when the runtime view has none for it; those columns then come back null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlStreamObjectsProxy extends VttGridProxy implements PopupMenuSource
{

  /**
   * The (+) outer join keeps every dba_apply row even without a coordinator row. The seven
   * selected columns line up one for one with the seven header message ids given for type 163 in
   * getMCWProperty.
   */
  private static final String APPLY_MCW_SQL=
    "SELECT a.apply_name \"Name\", a.Status \"Status\", v.total_applied \"Total Applied\" , "+
    "v.total_received \"Received\",  v.state \"State of the Coordinator\", a.queue_name \"Queue\", a.queue_owner \"Queue Schema\" "+
    "FROM dba_apply a, V$STREAMS_APPLY_COORDINATOR v "+
    "WHERE a.apply_name = v.apply_name(+) ORDER BY 1";

  /**
   * Selects eight columns to match the eight header ids for type 161. The two times are formatted
   * into text here, so the widget receives strings rather than dates.
   */
  private static final String CAPTURE_MCW_SQL=
    "SELECT c.capture_name, c.Status, v.total_messages_captured, v.total_messages_enqueued, "+
    "to_char(v.capture_time, 'DD-MON-YYYY   HH24:MI'), to_char(v.capture_message_create_time, 'DD-MON-YYYY   HH24:MI'), "+
    "c.queue_name, c.queue_owner "+
    "FROM dba_capture c, v$streams_capture v "+
    "WHERE c.capture_name = v.capture_name(+) ORDER BY 1";

  /**
   * Selects eight columns, matching the eight header ids for type 162. The outer joins on source
   * queue name and owner keep a propagation listed even when it has no schedule row, in which case
   * the total and failure counts are null.
   */
  private static final String PROPAGATE_MCW_SQL =
    "SELECT p.propagation_name, s.total_number, s.failures, destination_dblink, "+
    "p.source_queue_name, p.source_queue_owner, p.destination_queue_name, p.destination_queue_owner "+
    "FROM dba_propagation p, dba_queues q, dba_queue_schedules s "+
    "WHERE p.source_queue_name = q.name (+) "+
    "AND p.source_queue_owner = q.owner (+) "+
    "AND p.source_queue_name = s.qname (+) "+
    "AND p.source_queue_owner = s.schema (+) ORDER BY 1";

  private boolean m_bObjectsOption = false;
  private boolean m_bPartitioningOption = false;
  private boolean m_bDB80OrAbove = false;
  private boolean m_bDB816OrAbove = false;
  private boolean m_bHasAdditionalDbappsPrivs = false;

  private int m_typeID, m_parentTypeID;
  private String m_parent;


  /**
   * Stores the type id that every later switch in this class reads; nothing here checks it against
   * 161 to 163.
   */
  public VttlStreamObjectsProxy(DataDrivenTree dataDrivenTree, int typeID)
  {
    super(dataDrivenTree);
    m_typeID = typeID;
  }

  protected int getVxxObjectId(){
    return m_typeID;
  }


  /**
   * A static lookup that depends only on its argument, not on the instance's type id; it returns
   * null for any id other than 161, 162 or 163.
   */
  public static String getVtoObjectType(int typeId)
  {
    switch(typeId){
      case 161: // stream capture
        return "oracle.sysman.vto.vtol.stream.VtolCapture";

      case 162: // stream propagation
        return "oracle.sysman.vto.vtol.stream.VtolPropagate";

      case 163: // stream apply
        return "oracle.sysman.vto.vtol.stream.VtolApply";

      default:
        return null;
    }
  }

  /**
   * Builds the widget description for this container. idColumns {0} makes the first, name column
   * identify a row. The width arrays cover only the leading columns; for capture that is two
   * widths for eight columns.
   */
  protected oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty getMCWProperty()
  {
     EMMCWProperty wgtData = new EMMCWProperty(null,null);
     // The type name is set before the switch, but for an unknown id the object is dropped because
     // the default branch returns null.
     wgtData.type = VxxTypeConstants.typeIndextoName(m_typeID);

     switch(m_typeID){
       case 161: // stream capture
         wgtData.setColumnHeaderMsgID("Vtol",
          new String[] {"3501", "9018", "8817", "8818", "10043", "10044", "8814", "8935"});
         wgtData.dataSourceSQL = CAPTURE_MCW_SQL;
         wgtData.idColumns = new int[]{0};
         wgtData.defaultColumnWidths = new int[]{200, 100} ;
         break;

       case 162: // stream propagation
         wgtData.setColumnHeaderMsgID("Vtol",
          new String[] {"3501","10045","9351", "8940", "8936", "8937", "8938", "8939"});
         wgtData.dataSourceSQL = PROPAGATE_MCW_SQL;
         wgtData.idColumns = new int[]{0};
         wgtData.defaultColumnWidths = new int[]{200, 200, 100, 200, 100} ;
         break;

       case 163: // stream apply
         wgtData.setColumnHeaderMsgID("Vtol",
          new String[] {"3501","9018", "8822", "8826", "8828", "8814", "8935"});
         wgtData.dataSourceSQL = APPLY_MCW_SQL;
         wgtData.idColumns = new int[]{0};
         wgtData.defaultColumnWidths = new int[]{200, 100} ;
         break;

       default:
         // Unknown type ids give no widget description at all.
         return null;
     }

    return wgtData;
  }


  // Get the SQL for the MCW
  protected String getSQLforMCW() {
    switch(m_typeID) {
      case 161:
        return CAPTURE_MCW_SQL;
      case 162:
        return PROPAGATE_MCW_SQL;
      case 163:
        return APPLY_MCW_SQL;
      default:
        return null;
      }
  }

  /**
   * Maps the type id to the node type strings that VttlStreamObjectsSource also uses. With no
   * default branch, an unknown id leaves the value null.
   */
  private String _getObjectType() {
    String type = null;

    switch(m_typeID){
      case 161:
       type = "oracle_sysman_stream_capture";
       break;
      case 162:
        type = "oracle_sysman_stream_propagate";
        break;
      case 163:
        type = "oracle_sysman_stream_apply";
        break;
    }
    return type;
  }

}
