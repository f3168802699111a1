/*
 * Holds one column of a table as owner, table and column name strings;
 * LogicalNonUniqueColInfoHelper marshals it as a struct of three wide strings.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

public final class LogicalNonUniqueColInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = null;
  public String table_name = null;
  public String column_name = null;

  public LogicalNonUniqueColInfo ()
  {
  } // ctor

  public LogicalNonUniqueColInfo (String _owner, String _table_name, String _column_name)
  {
    owner = _owner;
    table_name = _table_name;
    column_name = _column_name;
  } // ctor

} // class LogicalNonUniqueColInfo
