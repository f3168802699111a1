/*
 * Data holder for a named table: its column descriptions plus rows held as a two-dimensional
 * string array whose rows may differ in length, marshalled by VboTableInfoHelper.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboTableInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] columns = null;
  public String[][] rows = null;

  public VboTableInfo ()
  {
  } // ctor

  public VboTableInfo (String _name, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] _columns, String[][] _rows)
  {
    name = _name;
    columns = _columns;
    rows = _rows;
  } // ctor

} // class VboTableInfo
