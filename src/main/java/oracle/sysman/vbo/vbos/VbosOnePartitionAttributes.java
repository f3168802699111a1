package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

/**
 * Holds the state of one partition. clone() gives its own copy of the high value list and of
 * overflowTable.
 */
public class VbosOnePartitionAttributes extends VbosStorageAttributes implements Cloneable
{
  /**
   * The fixed id keeps serialized forms readable after compatible changes to the class.
   */
  final static long serialVersionUID = -5380654966770949929L;


  /** The partitioned object name. */
  String           partitionedObjectName;
  String           tablespace;
  String           numOfRows;
  String           numOfBlocks;
  String           indexName;
  String           indexTablespace;
  Vector           highValueList;
  /**
   * These transient fields are not serialized. After readObject, both statistics objects are
   * freshly filled with empty strings, and forceRebuild is false.
   */
  transient VbosAnalyzeTableStats table_statistics = null;
  transient VbosAnalyzeIndexStats index_statistics = null;
  transient boolean forceRebuild = false;

  boolean          bIOT;
  boolean          bOverflow;
  VbosStorageAttributes overflowTable;

  String overflowTablespace;

  /**
   * Default Constructor
   */
  public VbosOnePartitionAttributes()
  {
    // Every string field starts as "" rather than null.
    setDefault();
  }

  /**
   * Sets the default values for attributes
   */
  private void setDefault()
  {
    // String properties
    partitionedObjectName = "";  //$NON-NLS-1$
    tablespace = "";      //$NON-NLS-1$
    numOfRows = "";       //$NON-NLS-1$
    numOfBlocks = "";     //$NON-NLS-1$
    indexName = "";       //$NON-NLS-1$
    indexTablespace = ""; //$NON-NLS-1$

    highValueList = new Vector();

    bIOT = false;
    bOverflow = false;
    overflowTable = new VbosStorageAttributes();

    overflowTablespace = ""; //$NON-NLS-1$

    initStatistics();
  }


  /**
   * Initialize statistics.
   */
  private void initStatistics()
  {
    table_statistics = new VbosAnalyzeTableStats();

    table_statistics.last_analyzed = ""; //$NON-NLS-1$
    table_statistics.blocks = ""; //$NON-NLS-1$
    table_statistics.empty_blocks = ""; //$NON-NLS-1$
    table_statistics.avg_space = ""; //$NON-NLS-1$
    table_statistics.num_rows = ""; //$NON-NLS-1$
    table_statistics.sample_size = ""; //$NON-NLS-1$
    table_statistics.avg_row_len = ""; //$NON-NLS-1$
    table_statistics.chain_cnt = ""; //$NON-NLS-1$
    table_statistics.avg_space_freelist_blocks = ""; //$NON-NLS-1$
    table_statistics.num_freelist_blocks = ""; //$NON-NLS-1$

    index_statistics = new VbosAnalyzeIndexStats();

    index_statistics.last_analyzed = ""; //$NON-NLS-1$
    index_statistics.blevel = ""; //$NON-NLS-1$
    index_statistics.distinct_keys = ""; //$NON-NLS-1$
    index_statistics.clustering_factor = ""; //$NON-NLS-1$
    index_statistics.leaf_blocks = ""; //$NON-NLS-1$
    index_statistics.avg_leaf_blocks_per_key = ""; //$NON-NLS-1$
    index_statistics.avg_data_blocks_per_key = ""; //$NON-NLS-1$
    index_statistics.num_rows = ""; //$NON-NLS-1$
    index_statistics.sample_size = ""; //$NON-NLS-1$
  }

  /**
   * Read the attributes from the stream.
   * 
   * @param in the in stream
   * 
   * @exception IOException the io exception
   * @exception ClassNotFoundException the class not found exception
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // setDefault runs first so that transient fields get fresh values. defaultReadObject then
    // overwrites the serialized fields with the stream's values.
    setDefault();
    in.defaultReadObject();

    // A null count read from the stream is replaced by "", so getters never see null here.
    if (numOfRows == null)
    {
      numOfRows = "";  //$NON-NLS-1$
    }

    if (numOfBlocks == null)
    {
      numOfBlocks = ""; //$NON-NLS-1$
    }


  }

  /**
   * Clone the object.
   * 
   * @return the object
   */
  public Object clone()
  {
    // Fields not replaced below keep what super.clone gave, including both statistics objects.
    VbosOnePartitionAttributes r = (VbosOnePartitionAttributes) super.clone();
    if (r != null)
    {
      // Each entry is copied into a new VbosPartColHValue, so editing an entry of the clone leaves
      // the original list untouched.
      r.highValueList = new Vector();
      for (int i = 0; i < highValueList.size(); i++)
      {
        VbosPartColHValue ch = (VbosPartColHValue) highValueList.elementAt(i);
        VbosPartColHValue cpy = new VbosPartColHValue();
        cpy.columnName = ch.columnName;
        cpy.datatype = ch.datatype;
        cpy.highValue = ch.highValue;
        r.highValueList.addElement(cpy);
      }

      // A null overflowTable stays null in the clone.
      if (overflowTable != null)
        r.overflowTable = (VbosStorageAttributes) overflowTable.clone();
    }
    return (r);
  }
}
