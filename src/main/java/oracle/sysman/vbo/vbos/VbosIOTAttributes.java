/*
 * Public fields hold the VbosIOT server object's extent, transaction, free-list, percentage and
 * overflow settings. Every string starts as "" and every number at 0; overflowTable is the only
 * field that starts null.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosIOT server object.
 */
public class VbosIOTAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public boolean bOverflow = false;
  public String bufferPool = "";
  public String dbBlockSize = "";
  public int freeListGroups = 0;
  public int freeLists = 0;
  public String includingCol = "";
  public int iniExtent = 0;
  public int iniExtentUnit = 0;
  public int iniTrans = 0;
  public int maxExtent = 0;
  public boolean maxExtentUnlimited = false;
  public int maxTrans = 0;
  public int minExtent = 0;
  public int nextExtent = 0;
  public int nextExtentUnit = 0;
  /**
   * Stays null until a VbosStorageAttributes is assigned, so readers must check it before use.
   */
  public oracle.sysman.vbo.vbos.VbosStorageAttributes overflowTable = null;
  public String overflowTableName = "";
  public String overflowTablespace = "";
  public int pctFree = 0;
  public int pctIncrease = 0;
  public short pctThreshold = 0;
  public int pctUsed = 0;

  public Object clone()
  {
    try
    {
      // Copies through the superclass clone, which this class allows by implementing Cloneable.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // On CloneNotSupportedException the failure is only traced and null is returned, so callers
      // must handle a null copy.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosIOTAttributes.clone: " + e);
      return null;
    }
  }
}
