/*
 * Public-field value naming a dictionary and its int type, an array of redo log names, a search
 * ID, a type and a same-files flag; the full constructor keeps the passed array itself, not a
 * copy.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class RedoLogCriteriaEntry implements org.omg.CORBA.portable.IDLEntity
{
  public String dictName = null;
  public int dictType = 0;
  public String[] redoLogs = null;
  public int searchID = 0;
  public int type = 0;
  public boolean useSameRedoLogFiles = false;

  public RedoLogCriteriaEntry ()
  {
  } // ctor

  public RedoLogCriteriaEntry (String _dictName, int _dictType, String[] _redoLogs, int _searchID, int _type, boolean _useSameRedoLogFiles)
  {
    dictName = _dictName;
    dictType = _dictType;
    redoLogs = _redoLogs;
    searchID = _searchID;
    type = _type;
    useSameRedoLogFiles = _useSameRedoLogFiles;
  } // ctor

} // class RedoLogCriteriaEntry
