/*
 * Holds one saved search as a CORBA struct: the display columns, the redo log, results and search
 * criteria, and a grid of result strings. SearchObjectEntryHelper reads and writes these fields
 * one by one in a fixed order, and its write reads the length of both arrays, so those two must be
 * non-null.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class SearchObjectEntry implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[] columnData = null;
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry redologData = null;
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry resultData = null;
  /**
   * Starts as an empty grid rather than null, so writing a default entry sends a zero row count
   * instead of failing.
   */
  public String[][] resultsTableData = new String[0][];
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry searchData = null;

  public SearchObjectEntry ()
  {
  } // ctor

  public SearchObjectEntry (oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[] _columnData, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry _redologData, oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry _resultData, String[][] _resultsTableData, oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry _searchData)
  {
    columnData = _columnData;
    redologData = _redologData;
    resultData = _resultData;
    resultsTableData = _resultsTableData;
    searchData = _searchData;
  } // ctor

} // class SearchObjectEntry
