/*
 * Holds one partition key column as an IDL struct: its name, datatype and high value text, all
 * null until set; VbosPartColHValueHelper marshals these three fields.
 */
package oracle.sysman.vbo.vbos.VbosOnePartitionPackage;

public final class VbosPartColHValue implements org.omg.CORBA.portable.IDLEntity
{
  public String columnName = null;
  public String datatype = null;
  public String highValue = null;

  public VbosPartColHValue ()
  {
  } // ctor

  public VbosPartColHValue (String _columnName, String _datatype, String _highValue)
  {
    columnName = _columnName;
    datatype = _datatype;
    highValue = _highValue;
  } // ctor

} // class VbosPartColHValue
