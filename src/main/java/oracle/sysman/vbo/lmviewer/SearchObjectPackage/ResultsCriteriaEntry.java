package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class ResultsCriteriaEntry implements org.omg.CORBA.portable.IDLEntity
{
  public int searchID = 0;
  public long searchTime = 0;
  public String type = "";

  public ResultsCriteriaEntry ()
  {
  } // ctor

  public ResultsCriteriaEntry (int _searchID, long _searchTime, String _type)
  {
    searchID = _searchID;
    searchTime = _searchTime;
    type = _type;
  } // ctor

} // class ResultsCriteriaEntry
