/*
 * Holds one plan step's cost, CPU and IO cost, cardinality, bytes, temp space, search-column count
 * and object owner and name, on top of what UnaryData keeps. initialize copies these values out of
 * an XPlanRowData after the superclass has read its own part. extractRowData mirrors it by filling
 * these same fields into the row the superclass builds, so they round-trip through XPlanRowData.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/*
    Description
    Print-friendly method signatures

    Private Classes
    none

    Public Methods
    ===============================================================================
    getters:
    public long getCost()
    public long getCPUCost()
    public long getIOCost()
    public long getCardinality()
    public long getBytes()
    public long getTempSpace()
    public int getSearchColumns()
    public String getObjectOwner()
    public String getObjectName()
*/
public
class UnaryQuantifiedObjectData extends UnaryData
  implements
    QuantifiedRowSource,
    ObjectDrivenRowSource
{
  /**
   * Returns exactly one key, built from the step text "FOR UPDATE" with a null second argument.
   */
  public static String[] getKeys() {
    return new String[] { XPlanDataStore.constructStepKey("FOR UPDATE", null) };
  }
  public long getCost() { return m_cost; }
  public long getCPUCost() { return m_cpuCost; }
  public long getIOCost() { return m_ioCost; }
  public long getCardinality() { return m_cardinality; }
  public long getBytes() { return m_bytes; }
  public long getTempSpace() { return m_tempSpace; }
  public int getSearchColumns() { return m_searchColumns; }
  public String getObjectOwner() { return m_objectOwner; }
  public String getObjectName() { return m_objectName; }
  
  public UnaryQuantifiedObjectData(RowSourceData rowSource)
  {
    super(rowSource);
  }

  void initialize(XPlanRowData rowData, Hashtable map) throws InvalidPlanDataContentException {
    // The superclass reads the row first; if it throws InvalidPlanDataContentException, none of
    // the fields below are assigned and they keep their defaults.
    super.initialize(rowData, map);
    m_cost = rowData.m_cost;
    m_cpuCost = rowData.m_cpuCost;
    m_ioCost = rowData.m_ioCost;
    m_cardinality = rowData.m_cardinality;
    m_bytes = rowData.m_bytes;
    m_tempSpace = rowData.m_tempSpace;
    m_searchColumns = rowData.m_searchColumns;
    m_objectOwner = rowData.m_objectOwner;
    m_objectName = rowData.m_objectName;
  }

  public XPlanRowData extractRowData() {
    // The superclass creates and fills the row; the lines below only overwrite this class's fields
    // in it.
    XPlanRowData retval = super.extractRowData();
    retval.m_cost = m_cost;
    retval.m_cpuCost = m_cpuCost;
    retval.m_ioCost = m_ioCost;
    retval.m_cardinality = m_cardinality;
    retval.m_bytes = m_bytes;
    retval.m_tempSpace = m_tempSpace;
    retval.m_searchColumns = m_searchColumns;
    retval.m_objectOwner = m_objectOwner;
    retval.m_objectName = m_objectName;
    return retval;
  }

  /**
   * These defaults (0 for cost, cardinality and bytes; -1 for CPU, IO, temp space and search
   * columns; empty owner and name) stay in place until initialize runs.
   */
  private long m_cost = 0;
  private long m_cpuCost = -1;
  private long m_ioCost = -1;
  private long m_cardinality = 0;
  private long m_bytes = 0;
  private long m_tempSpace = -1;
  private int m_searchColumns = -1;
  private String m_objectOwner = "";
  private String m_objectName = ""; 
}
