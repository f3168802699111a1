/*
 * Public-field value for a results request: an int search ID and type, a 64-bit searchTime, and
 * select and describe SQL strings that start null.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class ResultsCriteriaEntry implements org.omg.CORBA.portable.IDLEntity
{
  public int searchID = 0;
  public long searchTime = 0;
  public int type = 0;
  public String SQLselect = null;
  public String SQLdescribe = null;

  public ResultsCriteriaEntry ()
  {
  } // ctor

  public ResultsCriteriaEntry (int _searchID, long _searchTime, int _type, String _SQLselect, String _SQLdescribe)
  {
    searchID = _searchID;
    searchTime = _searchTime;
    type = _type;
    SQLselect = _SQLselect;
    SQLdescribe = _SQLdescribe;
  } // ctor

} // class ResultsCriteriaEntry
