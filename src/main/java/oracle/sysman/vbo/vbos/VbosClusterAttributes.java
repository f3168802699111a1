/*
 * Holds a cluster's settings (size and unit, tablespace, hash options and an ordered column list)
 * on top of the inherited storage attributes, along with a statistics record that is not
 * serialized. The constructor sets each field to a default and then builds blank statistics.
 * readObject rebuilds that record after deserialization, clone gives the copy a cloned column
 * list, and print traces the values.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosClusterAttributes extends VbosStorageAttributes implements Cloneable
{
  static final long serialVersionUID = -3875208074185202739L;


  ////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////////
  //  Data for clusters
  ////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////////

  //  size of the cluster
  int size;

  //  size unit
  short sizeUnit;

  // Tablespace
  String tablespace;
  
  // is it a hash cluster?
  boolean isHashCluster;

  // hash key used if it is a hash cluster
  String hashKey;

  // is the hash function default function?
  boolean isHashDefFun;

  // hash column if it is a default hash function
  String hashColumn;

  // list of columns in the cluster
  VbosCluColumnList clusterColumnList;
  
  /**
   * Transient, so Java serialization skips it and it comes back null unless readObject replaces
   * it.
   */
  transient VbosAnalyzeTableStats statistics;
  
  // default constructor
  public VbosClusterAttributes()
  {
    size = 0;
    sizeUnit = 1;
    tablespace = "";
    isHashCluster = false;
    hashKey = "";
    // A new object starts with the default hash function selected, even though isHashCluster is
    // false.
    isHashDefFun = true;
    hashColumn = "";
    clusterColumnList = new VbosCluColumnList();
    statistics = null;

    setDefault();    
  }
  
  /*
   * Sets default statistic values
   */
   private void setDefault()
   {
     initStatistics();
   }  
  
  private void initStatistics()
  {
	// Each statistic listed below starts as an empty string rather than null, so a reader of an
	// unanalyzed object gets "".
	statistics = new VbosAnalyzeTableStats();  
     
	statistics.last_analyzed = "";
	statistics.blocks = "";
	statistics.empty_blocks = "";
	statistics.avg_space = "";
	statistics.num_rows = "";
	statistics.sample_size = "";
	statistics.avg_row_len = "";
	statistics.chain_cnt = "";
	statistics.avg_space_freelist_blocks = "";
	statistics.num_freelist_blocks = "";
  }
  
  private void readObject(ObjectInputStream in_sm)
	    	throws ClassNotFoundException, IOException
  {
	// Restores the non-transient fields first; statistics then gets a new instance because the
	// stream carries none.
	in_sm.defaultReadObject();
	statistics = new VbosAnalyzeTableStats();
  }
  
  public Object clone()
  {
    VbosClusterAttributes vbosClusterAttributes =(VbosClusterAttributes ) super.clone();
    // Only a non-null copy has its list replaced; the copy then holds the list's clone instead of
    // the reference carried over by the superclass clone.
    if (vbosClusterAttributes != null)
      vbosClusterAttributes.clusterColumnList =
        (VbosCluColumnList ) clusterColumnList.clone();
    return vbosClusterAttributes;
  }

  public void print()
  {
    VxxtTRACE.out("name: " + name);
    VxxtTRACE.out("objectName: " + objectName);
    VxxtTRACE.out("schemaName: " + schemaName);
    VxxtTRACE.out("tablespace: " + tablespace);
    VxxtTRACE.out("size: " + size);
    VxxtTRACE.out("sizeUnit: " + sizeUnit);
    VxxtTRACE.out("isHashCluster: " + isHashCluster);
    VxxtTRACE.out("hashKey: " + hashKey);
    VxxtTRACE.out("hashDefFun: " + isHashDefFun);
    // Each element is cast to VbosClusterColumn, so an element of any other type throws
    // ClassCastException here.
    for (int i = 0; i < clusterColumnList.size(); i++)
    {
      VbosClusterColumn vbosClusterColumn =
        (VbosClusterColumn ) clusterColumnList.elementAt(i);
      VxxtTRACE.out("\t" + vbosClusterColumn.name + "\t" +
                    vbosClusterColumn.datatype + "\t" + vbosClusterColumn.length);
    }
  }
}
