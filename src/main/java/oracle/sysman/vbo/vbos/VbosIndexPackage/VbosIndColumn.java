/*
 * One index column as a CORBA struct: its name or expression, datatype, a descending flag and a
 * position order, all marshalled by VbosIndColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public final class VbosIndColumn implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts null, while name starts as an empty string.
   */
  public String datatype = null;
  public boolean isDesc = false;
  public String name = "";
  public short order = 0;

  public VbosIndColumn ()
  {
  } // ctor

  public VbosIndColumn (String _datatype, boolean _isDesc, String _name, short _order)
  {
    datatype = _datatype;
    isDesc = _isDesc;
    name = _name;
    order = _order;
  } // ctor

} // class VbosIndColumn
