package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class ResultsCriteriaEntry implements org.omg.CORBA.portable.IDLEntity
{
  public boolean searchID = false;
  public boolean searchTime = false;
  public String type = null;

  public ResultsCriteriaEntry ()
  {
  } // ctor

  public ResultsCriteriaEntry (boolean _searchID, boolean _searchTime, String _type)
  {
    searchID = _searchID;
    searchTime = _searchTime;
    type = _type;
  } // ctor

} // class ResultsCriteriaEntry
