/*
 * Public-field value carrying a search's full criteria: search and redo log bounds as 64-bit
 * change numbers and times, an int filter type, search ID and type, a text constraint, a graphic
 * constraint as raw bytes, and ten boolean option flags. The full constructor takes all 23 values
 * in declaration order, the order SearchCriteriaEntryHelper also marshals, and keeps the passed
 * byte array itself rather than copying it.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class SearchCriteriaEntry implements org.omg.CORBA.portable.IDLEntity
{
  public long endSCN = 0;
  public int filterType = 0;
  /**
   * Null by default; the helper's write reads its length, so a value meant for the wire needs at
   * least an empty array.
   */
  public byte[] graphicConstraint = null;
  public long redoLogBeginTime = 0;
  public long redoLogEndSCN = 0;
  public long redoLogEndTime = 0;
  public long redoLogStartSCN = 0;
  public int searchID = 0;
  public long startSCN = 0;
  public long startTime = 0;
  public long stopTime = 0;
  public String textConstraint = null;
  public int type = 0;
  /**
   * Ten flags, each sent as one CORBA boolean in the order declared here.
   */
  public boolean useCommittedTransactions = false;
  public boolean useFormattedSQLFlag = false;
  public boolean useNoResetOnSelectFlag = false;
  public boolean useNoSQLDelimiterFlag = false;
  public boolean useSCNRange = false;
  public boolean useSameStartStopTimes = false;
  public boolean useSkipCorruptionFlag = false;
  public boolean useSkipInternalFlag = false;
  public boolean useSkipRollbackFlag = false;
  public boolean useTrackDDLFlag = false;

  public SearchCriteriaEntry ()
  {
  } // ctor

  /**
   * Parameters follow field order exactly; swapping two adjacent long arguments such as startTime
   * and stopTime compiles without complaint.
   */
  public SearchCriteriaEntry (long _endSCN, int _filterType, byte[] _graphicConstraint, long _redoLogBeginTime, long _redoLogEndSCN, long _redoLogEndTime, long _redoLogStartSCN, int _searchID, long _startSCN, long _startTime, long _stopTime, String _textConstraint, int _type, boolean _useCommittedTransactions, boolean _useFormattedSQLFlag, boolean _useNoResetOnSelectFlag, boolean _useNoSQLDelimiterFlag, boolean _useSCNRange, boolean _useSameStartStopTimes, boolean _useSkipCorruptionFlag, boolean _useSkipInternalFlag, boolean _useSkipRollbackFlag, boolean _useTrackDDLFlag)
  {
    endSCN = _endSCN;
    filterType = _filterType;
    graphicConstraint = _graphicConstraint;
    redoLogBeginTime = _redoLogBeginTime;
    redoLogEndSCN = _redoLogEndSCN;
    redoLogEndTime = _redoLogEndTime;
    redoLogStartSCN = _redoLogStartSCN;
    searchID = _searchID;
    startSCN = _startSCN;
    startTime = _startTime;
    stopTime = _stopTime;
    textConstraint = _textConstraint;
    type = _type;
    useCommittedTransactions = _useCommittedTransactions;
    useFormattedSQLFlag = _useFormattedSQLFlag;
    useNoResetOnSelectFlag = _useNoResetOnSelectFlag;
    useNoSQLDelimiterFlag = _useNoSQLDelimiterFlag;
    useSCNRange = _useSCNRange;
    useSameStartStopTimes = _useSameStartStopTimes;
    useSkipCorruptionFlag = _useSkipCorruptionFlag;
    useSkipInternalFlag = _useSkipInternalFlag;
    useSkipRollbackFlag = _useSkipRollbackFlag;
    useTrackDDLFlag = _useTrackDDLFlag;
  } // ctor

} // class SearchCriteriaEntry
