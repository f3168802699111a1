/*
 * Data holder for one archived log record, marshalled field by field in declaration order by
 * ArchivedLogEntryHelper.
 */
package oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage;

public final class ArchivedLogEntry implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Every field starts as false, null or zero; the no-argument constructor keeps these, and
   * ArchivedLogEntryHelper.read overwrites each one.
   */
  public boolean dictionary = false;
  public String endscn = null;
  public long endtime = 0;
  public String name = null;
  public int sequencenum = 0;
  public String startscn = null;
  public long starttime = 0;
  public int threadnum = 0;

  public ArchivedLogEntry ()
  {
  } // ctor

  public ArchivedLogEntry (boolean _dictionary, String _endscn, long _endtime, String _name, int _sequencenum, String _startscn, long _starttime, int _threadnum)
  {
    dictionary = _dictionary;
    endscn = _endscn;
    endtime = _endtime;
    name = _name;
    sequencenum = _sequencenum;
    startscn = _startscn;
    starttime = _starttime;
    threadnum = _threadnum;
  } // ctor

} // class ArchivedLogEntry
