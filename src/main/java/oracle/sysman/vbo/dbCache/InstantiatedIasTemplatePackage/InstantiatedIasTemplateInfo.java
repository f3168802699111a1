/*
 * A value record of an instantiated template's comment, owner, refresh group, back-end database
 * and next refresh date as strings, plus the refresh interval as an integer quantity and an
 * integer units code. The no-argument form leaves the strings null and the integers 0, and the
 * helper encodes the fields in declared order.
 */
package oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage;

public final class InstantiatedIasTemplateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String comment = null;
  public String owner = null;
  public String refreshGroup = null;
  public String backendDatabase = null;
  public String nextRefreshDate = null;
  public int refreshIntervalQuantity = 0;
  public int refreshIntervalUnits = 0;

  public InstantiatedIasTemplateInfo ()
  {
  } // ctor

  public InstantiatedIasTemplateInfo (String _comment, String _owner, String _refreshGroup, String _backendDatabase, String _nextRefreshDate, int _refreshIntervalQuantity, int _refreshIntervalUnits)
  {
    comment = _comment;
    owner = _owner;
    refreshGroup = _refreshGroup;
    backendDatabase = _backendDatabase;
    nextRefreshDate = _nextRefreshDate;
    refreshIntervalQuantity = _refreshIntervalQuantity;
    refreshIntervalUnits = _refreshIntervalUnits;
  } // ctor

} // class InstantiatedIasTemplateInfo
