/*
 * A plain data holder with 29 public fields: strings, a VxxTimeStamp, int and long counters, and
 * two string arrays. It has no behaviour of its own. XPlanRowDataHelper builds the CORBA struct
 * type code for it and marshals the fields in the order they are declared here. XPlanRowsHelper
 * does the same for whole arrays of rows. Each field starts at null or 0 until a constructor or
 * the helper's read() fills it.
 */
package oracle.sysman.vc.sqlPerf;

/**
*	The generated class for the struct
*	"oracle/sysman/vc/sqlPerf/XPlanRowData:1.0".
*/
public final class XPlanRowData implements org.omg.CORBA.portable.IDLEntity{


    // Data members
    public String  m_statementId = null;
    /**
     * Marshalled by VxxTimeStampHelper rather than by a primitive stream call, so its wire form is
     * whatever that helper reads and writes.
     */
    public oracle.sysman.vxx.VxxTimeStamp  m_timestamp = null;
    public String  m_remarks = null;
    public String  m_operation = null;
    public String  m_options = null;
    public String  m_objectNode = null;
    public String  m_objectOwner = null;
    public String  m_objectName = null;
    /**
     * Every Java int field maps to the 32-bit IDL long (tk_long), and every Java long field maps
     * to the 64-bit IDL longlong in the helper's type code.
     */
    public int  m_objectInstance = 0;
    public String  m_objectType = null;
    public String  m_optimizer = null;
    public int  m_searchColumns = 0;
    public int  m_id = 0;
    public int  m_parentId = 0;
    public long  m_position = 0;
    public long  m_cost = 0;
    public long  m_cardinality = 0;
    public long  m_bytes = 0;
    public String  m_otherTag = null;
    public String  m_partitionStart = null;
    public String  m_partitionStop = null;
    public int  m_partitionId = 0;
    public String  m_other = null;
    public String  m_distribution = null;
    public long  m_cpuCost = 0;
    public long  m_ioCost = 0;
    public long  m_tempSpace = 0;
    /**
     * m_extraNames and m_extraValues are marshalled as two separate VxxStringSeq sequences, each
     * with its own length, so nothing in the marshalling code ties their lengths together.
     */
    public String[]  m_extraNames = null;
    public String[]  m_extraValues = null;


    // Initializing Constructor
    public XPlanRowData(String statementId, oracle.sysman.vxx.VxxTimeStamp timestamp, String remarks, String operation, String options, String objectNode, String objectOwner, String objectName, int objectInstance, String objectType, String optimizer, int searchColumns, int id, int parentId, long position, long cost, long cardinality, long bytes, String otherTag, String partitionStart, String partitionStop, int partitionId, String other, String distribution, long cpuCost, long ioCost, long tempSpace, String[] extraNames, String[] extraValues)
    {
        // Stores every argument by plain assignment, so the timestamp and both arrays stay shared
        // with the caller rather than copied.
        m_statementId = statementId;
        m_timestamp = timestamp;
        m_remarks = remarks;
        m_operation = operation;
        m_options = options;
        m_objectNode = objectNode;
        m_objectOwner = objectOwner;
        m_objectName = objectName;
        m_objectInstance = objectInstance;
        m_objectType = objectType;
        m_optimizer = optimizer;
        m_searchColumns = searchColumns;
        m_id = id;
        m_parentId = parentId;
        m_position = position;
        m_cost = cost;
        m_cardinality = cardinality;
        m_bytes = bytes;
        m_otherTag = otherTag;
        m_partitionStart = partitionStart;
        m_partitionStop = partitionStop;
        m_partitionId = partitionId;
        m_other = other;
        m_distribution = distribution;
        m_cpuCost = cpuCost;
        m_ioCost = ioCost;
        m_tempSpace = tempSpace;
        m_extraNames = extraNames;
        m_extraValues = extraValues;
    }


    /**
     * Used by XPlanRowDataHelper.read(), which then overwrites every field from the stream.
     */
    public XPlanRowData(){}
}
