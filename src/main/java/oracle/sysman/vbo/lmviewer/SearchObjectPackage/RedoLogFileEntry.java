/*
 * Public-field value for one redo log file: its name, a dictionary flag, and start and end change
 * numbers and times, all four held as strings, not numbers.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class RedoLogFileEntry implements org.omg.CORBA.portable.IDLEntity
{
  public boolean dictionary = false;
  public String endscn = null;
  public String endtime = null;
  public String name = null;
  public String startscn = null;
  public String starttime = null;

  public RedoLogFileEntry ()
  {
  } // ctor

  public RedoLogFileEntry (boolean _dictionary, String _endscn, String _endtime, String _name, String _startscn, String _starttime)
  {
    dictionary = _dictionary;
    endscn = _endscn;
    endtime = _endtime;
    name = _name;
    startscn = _startscn;
    starttime = _starttime;
  } // ctor

} // class RedoLogFileEntry
