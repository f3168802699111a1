package oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage;

public final class InstantiatedIasTemplateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean backendDatabase = false;
  public boolean comment = false;
  public String nextRefreshDate = null;
  public boolean owner = false;
  public String refreshGroup = null;
  public int refreshIntervalQuantity = 0;
  public boolean refreshIntervalUnits = false;

  public InstantiatedIasTemplateInfo ()
  {
  } // ctor

  public InstantiatedIasTemplateInfo (boolean _backendDatabase, boolean _comment, String _nextRefreshDate, boolean _owner, String _refreshGroup, int _refreshIntervalQuantity, boolean _refreshIntervalUnits)
  {
    backendDatabase = _backendDatabase;
    comment = _comment;
    nextRefreshDate = _nextRefreshDate;
    owner = _owner;
    refreshGroup = _refreshGroup;
    refreshIntervalQuantity = _refreshIntervalQuantity;
    refreshIntervalUnits = _refreshIntervalUnits;
  } // ctor

} // class InstantiatedIasTemplateInfo
