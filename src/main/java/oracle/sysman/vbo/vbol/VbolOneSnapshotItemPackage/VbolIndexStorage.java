/*
 * Serializable record of twelve public fields, eleven strings and one boolean, that
 * VbolIndexStorageHelper marshals field by field; neither constructor checks the values it stores.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolIndexStorage
  implements java.io.Serializable
{
  /**
   * Fixed so that serialized instances stay readable; changing it makes Java serialization reject
   * previously written instances with InvalidClassException.
   */
  static final long serialVersionUID=  6374549964247376567L;
  /**
   * Leaves every string null and maxExtentUnlimited false, so callers assign the fields directly.
   */
  public VbolIndexStorage ()
  {
  }
  public String iniExtent;
  public String iniExtentUnit;
  public String nextExtent;
  public String nextExtentUnit;
  public String pctIncrease;
  public String minExtent;
  public boolean maxExtentUnlimited;
  public String maxExtent;
  public String pctFree;
  public String pctUsed;
  public String iniTrans;
  public String maxTrans;

  public VbolIndexStorage (
    String initIniExtent,
    String initIniExtentUnit,
    String initNextExtent,
    String initNextExtentUnit,
    String initPctIncrease,
    String initMinExtent,
    boolean initMaxExtentUnlimited,
    String initMaxExtent,
    String initPctFree,
    String initPctUsed,
    String initIniTrans,
    String initMaxTrans

    )
  {

    iniExtent = initIniExtent;
    iniExtentUnit = initIniExtentUnit;
    nextExtent = initNextExtent;
    nextExtentUnit = initNextExtentUnit;
    pctIncrease = initPctIncrease;
    minExtent = initMinExtent;
    maxExtentUnlimited = initMaxExtentUnlimited;
    maxExtent = initMaxExtent;
    pctFree = initPctFree;
    pctUsed = initPctUsed;
    iniTrans = initIniTrans;
    maxTrans = initMaxTrans;
  }

}
