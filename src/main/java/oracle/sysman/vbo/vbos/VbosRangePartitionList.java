/*
 * Keeps range partition descriptions in a sorted list whose only sort key is the partition name.
 * findByName goes through the base class search with a probe object. findRangePartitionIndex and
 * getRangePartitionIndexCount scan every element in turn instead. createARangePartition builds a
 * partition with defaults, and clone copies each partition into a new list.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/******************************************************************************************
 * This class represents a sorted list of VbosOneRangePartition
 * objects.
 * <p>
 * It provides rigth behaviour for bublesort, findByName method
 * to search based on partitionName value of VbosOneRangePartition objects
 ******************************************************************************************/
public class VbosRangePartitionList extends VxxSortedList implements Cloneable
{

  /**
   * The bit tested in compareWithMask; the constructor passes it as the sort criteria, so ordering
   * goes by name.
   */
  public static final int NAME_MASK = 1;

  /***********************************************************************************
   * Constructor; elements are sorted by partition name.
   ***********************************************************************************/
  public VbosRangePartitionList ()
  {
    super (NAME_MASK);
  }

  /***********************************************************************************
   * This method compares to objects of VbosOneRangePartition
   * base on name .
   * @param obj1 an object that is an VbosOneRangePartition
   * @param obj2 an object that is an VbosOneRangePartition
   * @param criteria compared criteria for sorting purpose
   * @return an int, result of comparison
   ***********************************************************************************/
  public int compareWithMask (Object obj1,
                              Object obj2,
                              int criteria)
  {
    // Stays 0 when the criteria lacks NAME_MASK, so the two objects then compare as equal.
    int retVal = 0;

    VbosOneRangePartition oneRangePartition1;
    VbosOneRangePartition oneRangePartition2;

    try
    {
      oneRangePartition1 = (VbosOneRangePartition) obj1;
      oneRangePartition2 = (VbosOneRangePartition) obj2;

      if ((retVal == 0) && ( (criteria & NAME_MASK) > 0))
      {
        // String.compareTo orders by character code and is case-sensitive: "P1" against "P2" gives
        // -1, and "p1" sorts after "P9" because 'p' is 112 and 'P' is 80.
        retVal = (oneRangePartition1.partitionName).compareTo (oneRangePartition2.partitionName);
      }
    }

    catch (ClassCastException e)
    {
      // not range partitions: treated as equal
    }

    return retVal;
  }

  public void checkInstanceOf (Object obj)
      throws ClassCastException
  {
    // Only the cast matters: it throws ClassCastException for any other type, and the local is
    // never read.
    VbosOneRangePartition onePart = (VbosOneRangePartition) obj;
  }

  /***********************************************************************************
   * This method Finds VbosOneRangePartition based on its partition name.
   *
   * If investigated  VbosOneRangePartition (partitionName) is present in the list
   * the appropriate object is returned as VbosOneRangePartition,
   * otherwise null will be returned.
   *
   * @return the found RangePartition, null if the range partition is not found.
   ***********************************************************************************/
  public VbosOneRangePartition findByName (String name)
  {
    // The probe carries only the name, which is enough because compareWithMask looks at nothing
    // else.
    VbosOneRangePartition aOneRangePartition = new VbosOneRangePartition();

    aOneRangePartition.partitionName = name;

    int index = super.search (aOneRangePartition);

    // A negative index from the search is treated as not found.
    if (index < 0)
    { //not found
      aOneRangePartition = null;
    }
    else
    {
      aOneRangePartition = (VbosOneRangePartition) elementData[index];
    }

    return aOneRangePartition;
  }

  public static VbosOneRangePartition createARangePartition ()
  {

    VbosOneRangePartition aRangePartition = new VbosOneRangePartition();

    // Strings start as "" rather than null, so the equals and compareTo calls on partitionName in
    // this class do not throw for a default partition.
    aRangePartition.partitionName = "";
    // Starts as an empty array, not null, so a new partition has no high values.
    aRangePartition.highValueList = new VbosPartitionColumnHighValue[0];
    aRangePartition.tablespace = "";
    aRangePartition.indexName = "";
    aRangePartition.indexTablespace = "";
    aRangePartition.isDirty = false;
    aRangePartition.isNew = true;
    aRangePartition.action = "none";
    aRangePartition.original_position = 0;
    // Numeric storage settings start at -1 and the two unit fields at 2, while the degree and
    // instances default flags start true.
    aRangePartition.iniExtent = -1;
    aRangePartition.iniExtentUnit = 2;
    aRangePartition.nextExtent = -1;
    aRangePartition.nextExtentUnit = 2;
    aRangePartition.pctIncrease = -1;
    aRangePartition.minExtent = -1;
    aRangePartition.maxExtentUnlimited = false;
    aRangePartition.maxExtent = -1;
    aRangePartition.pctFree = -1;
    aRangePartition.pctUsed = -1;
    aRangePartition.iniTrans = -1;
    aRangePartition.maxTrans = -1;
    aRangePartition.freeLists = -1;
    aRangePartition.freeListGroups = -1;
    aRangePartition.compressionEnabled = false;
    aRangePartition.prefixLen = -1;
    aRangePartition.parallel = false;
    aRangePartition.degreeDefault = true;
    aRangePartition.degree = -1;
    aRangePartition.instancesDefault = true;
    aRangePartition.instances = -1;

    return aRangePartition;
  }

  public void addRangePartition (VbosOneRangePartition pPartition)
  {
    this.addElement ( (Object) pPartition);
  }

  public void removeRangePartition (int pIndex)
  {
    this.removeElementAt (pIndex);
  }

  public VbosOneRangePartition rangePartitionAtIndex (int pIndex)
  {
    return (VbosOneRangePartition) this.elementAt (pIndex);
  }

  public int findRangePartitionIndex (String pPartitionName)
  {
    int retVal = -1;

    // The scan does not rely on sort order and stops at the first exact, case-sensitive match: for
    // names A, B, B and a search for B it returns 1, and it returns -1 for an empty list or no
    // match.
    for (int i = 0; i < this.size(); i++)
    {
      VbosOneRangePartition onePartition = this.rangePartitionAtIndex (i);
      if (onePartition.partitionName.equals (pPartitionName))
      {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public int getRangePartitionIndexCount (String pPartitionName)
  {
    int retVal = 0;

    // Counts every exact match, so the names A, B, B give 2 for B; 0 means the name is absent.
    for (int i = 0; i < this.size(); i++)
    {
      VbosOneRangePartition onePartition = this.rangePartitionAtIndex (i);
      if (onePartition.partitionName.equals (pPartitionName))
      {
        retVal ++;
      }
    }
    return retVal;
  }

  public void insertRangePartitionAt (VbosOneRangePartition pPartition, int pIndex)
  {
    this.insertElementAt (pPartition, pIndex);
  }

  public void setRangePartitionAt (VbosOneRangePartition pPartition, int pIndex)
  {
    this.setElementAt (pPartition, pIndex);
  }

  public void removeAllRangePartition ()
  {
    this.removeAllElements();
  }

  public Object clone ()
  {
    // The new list sorts by name, like this one.
    VbosRangePartitionList returnRangePartitionList = new VbosRangePartitionList();
    for (int i = 0; i < this.size(); i++)
    {
      // A fresh object for each element, so changing a scalar or string field on the copy leaves
      // the original untouched.
      VbosOneRangePartition onePartition = new VbosOneRangePartition();
      VbosOneRangePartition originalPartition = (VbosOneRangePartition) this.elementAt (i);
      onePartition.partitionName = originalPartition.partitionName;
      // Only the array reference is copied, so both lists share the same high-value entries.
      onePartition.highValueList = originalPartition.highValueList;
      onePartition.tablespace = originalPartition.tablespace;
      onePartition.indexName = originalPartition.indexName;
      onePartition.indexTablespace = originalPartition.indexTablespace;
      onePartition.isDirty = originalPartition.isDirty;
      onePartition.isNew = originalPartition.isNew;
      onePartition.action = originalPartition.action;
      onePartition.original_position = originalPartition.original_position;
      onePartition.iniExtent = originalPartition.iniExtent;
      onePartition.iniExtentUnit = originalPartition.iniExtentUnit;
      onePartition.nextExtent = originalPartition.nextExtent;
      onePartition.nextExtentUnit = originalPartition.nextExtentUnit;
      onePartition.pctIncrease = originalPartition.pctIncrease;
      onePartition.minExtent = originalPartition.minExtent;
      onePartition.maxExtentUnlimited = originalPartition.maxExtentUnlimited;
      onePartition.maxExtent = originalPartition.maxExtent;
      onePartition.pctFree = originalPartition.pctFree;
      onePartition.pctUsed = originalPartition.pctUsed;
      onePartition.iniTrans = originalPartition.iniTrans;
      onePartition.maxTrans = originalPartition.maxTrans;
      onePartition.freeLists = originalPartition.freeLists;
      onePartition.freeListGroups = originalPartition.freeListGroups;
      onePartition.compressionEnabled = originalPartition.compressionEnabled;
      onePartition.prefixLen = originalPartition.prefixLen;
      onePartition.parallel = originalPartition.parallel;
      onePartition.degreeDefault = originalPartition.degreeDefault;
      onePartition.degree = originalPartition.degree;
      onePartition.instancesDefault = originalPartition.instancesDefault;
      onePartition.instances = originalPartition.instances;

      returnRangePartitionList.addElement (onePartition);
    }
    return returnRangePartitionList;
  }


  public void print()
  {
    VxxtTRACE.out ("elementCount = " + elementCount);

    for (int i = 0; i < elementCount; i++)
    {
      try
      {

        VbosOneRangePartition oneRangePartition = (VbosOneRangePartition)elementData[i];
        // Concatenating highValueList prints the array's default string form, not its entries.
        VxxtTRACE.out ("\tname: " + oneRangePartition.partitionName + "\tType: " + oneRangePartition.highValueList);
      }
      catch (ClassCastException ex)
      {
        // Catching the cast failure per element lets the loop go on and trace the remaining
        // elements.
        VxxtTRACE.out ("\tElement " + i + " is not a VbosOneRangePartition");
      }
    }
  }
}
