/*
 * Holds one column's entry in a range partition's high-value list: the column name, its datatype
 * and the high value, all as strings, each null by default.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosPartitionColumnHighValue implements org.omg.CORBA.portable.IDLEntity
{
  public String columnName = null;
  public String datatype = null;
  public String highValue = null;

  public VbosPartitionColumnHighValue ()
  {
  } // ctor

  public VbosPartitionColumnHighValue (String _columnName, String _datatype, String _highValue)
  {
    columnName = _columnName;
    datatype = _datatype;
    highValue = _highValue;
  } // ctor

} // class VbosPartitionColumnHighValue
