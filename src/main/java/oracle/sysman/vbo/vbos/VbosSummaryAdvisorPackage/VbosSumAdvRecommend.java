/*
 * CORBA struct value for one summary advisor recommendation with eighteen public fields. Three are
 * ints, pctPerfGain is a float and the rest are text, so values such as bcRatio and storageBytes
 * travel as strings. The fields appear in alphabetical order, the same order in which the helper
 * marshals them.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvRecommend implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Numeric fields default to 0 and the text fields to null until they are set or read from a
   * stream.
   */
  public int action = 0;
  public String bcRatio = null;
  public String fromClause = null;
  public String groupByCol = null;
  public String indexColNameList = null;
  public String indexNameList = null;
  public String measure = null;
  public String mviewName = null;
  public String mviewOwner = null;
  public int mviewType = 0;
  public String partitionClause = null;
  /**
   * The only floating-point field, sent on the wire as a 32-bit CORBA float.
   */
  public float pctPerfGain = 0;
  public String queryText = null;
  public int rank = 0;
  public String refreshMethod = null;
  public String storageBytes = null;
  public String tablespace = null;
  public String whereClause = null;

  public VbosSumAdvRecommend ()
  {
  } // ctor

  /**
   * Arguments follow the alphabetical field order, so two adjacent String parameters passed in the
   * wrong order compile but land in the wrong fields.
   */
  public VbosSumAdvRecommend (int _action, String _bcRatio, String _fromClause, String _groupByCol, String _indexColNameList, String _indexNameList, String _measure, String _mviewName, String _mviewOwner, int _mviewType, String _partitionClause, float _pctPerfGain, String _queryText, int _rank, String _refreshMethod, String _storageBytes, String _tablespace, String _whereClause)
  {
    action = _action;
    bcRatio = _bcRatio;
    fromClause = _fromClause;
    groupByCol = _groupByCol;
    indexColNameList = _indexColNameList;
    indexNameList = _indexNameList;
    measure = _measure;
    mviewName = _mviewName;
    mviewOwner = _mviewOwner;
    mviewType = _mviewType;
    partitionClause = _partitionClause;
    pctPerfGain = _pctPerfGain;
    queryText = _queryText;
    rank = _rank;
    refreshMethod = _refreshMethod;
    storageBytes = _storageBytes;
    tablespace = _tablespace;
    whereClause = _whereClause;
  } // ctor

} // class VbosSumAdvRecommend
