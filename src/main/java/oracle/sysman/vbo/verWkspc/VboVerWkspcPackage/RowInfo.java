/*
 * Plain struct for one row: its values as a string array, empty by default, plus a status code and
 * a workspace version string.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class RowInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String[] rowData = new String[0];
  public String status_code = null;
  public String wkspcVersion = null;

  public RowInfo ()
  {
  } // ctor

  public RowInfo (String[] _rowData, String _status_code, String _wkspcVersion)
  {
    rowData = _rowData;
    status_code = _status_code;
    wkspcVersion = _wkspcVersion;
  } // ctor

} // class RowInfo
