/*
 * Holds the description of one spatial layer: geometry table and column names, an array of
 * per-dimension info, an overall bounding rectangle, and an index table name. All of these are set
 * through constructors or plain setters. The convenience constructors default missing names to
 * empty strings and the rectangle to a zero-size box at the origin. Dimension arrays are allocated
 * with null slots, which the caller fills.
 */
package oracle.sysman.sdo.sdos;

/**
 * class mapping USER_SDO_GEOM_METADATA
 */
public class SdosMetadata {

  public static int MAX_DIMNUM = 4;

  // attributes
  private String geometryTableName;
  private String geometryColumnName;
  private SdosDimInfo[] dimArray;
  private SdosGeometryMBR totalMBR;
  private String indexTableName;

  public SdosMetadata() {
    dimArray = new SdosDimInfo[2];
    // A zero-size box at the origin, not an empty one with null corners, so its corners exist and
    // its setters can succeed.
    totalMBR = new SdosGeometryMBR(0.0, 0.0, 0.0, 0.0);
    indexTableName = geometryTableName = geometryColumnName = "";
  }

  public SdosMetadata(int numDim) {
    // Counts above MAX_DIMNUM are cut down to it, so 6 gives 4 slots. A negative count still makes
    // array creation throw NegativeArraySizeException.
    if (numDim > MAX_DIMNUM) numDim = MAX_DIMNUM;
    dimArray = new SdosDimInfo[numDim];
    totalMBR = new SdosGeometryMBR(0.0, 0.0, 0.0, 0.0);
    indexTableName = geometryTableName = geometryColumnName = "";
  }

  public SdosMetadata(String geomTab, String geomCol) {
    geometryTableName = geomTab;
    geometryColumnName = geomCol;
    dimArray = new SdosDimInfo[2];
    totalMBR = new SdosGeometryMBR(0.0, 0.0, 0.0, 0.0);
    indexTableName = "";
  }

  public SdosMetadata(String geomTab, String geomCol, int numDim) {
    geometryTableName = geomTab;
    geometryColumnName = geomCol;
    // numDim sets the array length directly; a negative value throws NegativeArraySizeException.
    dimArray = new SdosDimInfo[numDim];
    totalMBR = new SdosGeometryMBR(0.0, 0.0, 0.0, 0.0);
    indexTableName = "";
  }

  /**
   * The given array and rectangle objects are kept as they are, so later changes made through them
   * show up here.
   */
  public SdosMetadata(String geomTab, String geomCol, SdosDimInfo[] dimArr, SdosGeometryMBR mbr, String idxTab) {
    geometryTableName = geomTab;
    geometryColumnName = geomCol;
    dimArray = dimArr;
    totalMBR = mbr;
    indexTableName = idxTab;
  }


  // getters / setters
  public String getGeometryTableName() { return geometryTableName; }
  public void setGeometryTableName(String s) { geometryTableName = s; }

  public String getGeometryColumnName() { return geometryColumnName; }
  public void setGeometryColumnName(String s) { geometryColumnName = s; }

  public SdosDimInfo[] getDimArray() { return dimArray; }
  public void setDimArray(SdosDimInfo[] arr) { dimArray = arr; }

  public SdosGeometryMBR getTotalMBR() { return totalMBR; }
  public void setTotalMBR(SdosGeometryMBR m) { totalMBR = m; }

  public String getIndexTableName() { return indexTableName; }
  public void setIndexTableName(String s) { indexTableName = s; }
}
