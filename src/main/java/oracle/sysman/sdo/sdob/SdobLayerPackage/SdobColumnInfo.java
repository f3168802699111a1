package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Information associated with the columns in the SDO_GEOMETRY
 * table.
 */
public final class SdobColumnInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Sent as a wide string, so read and write use the wstring calls.
   */
  public String name = null;
  public boolean isString = false;

  public SdobColumnInfo ()
  {
  } // ctor

  public SdobColumnInfo (String _name, boolean _isString)
  {
    name = _name;
    isString = _isString;
  } // ctor

} // class SdobColumnInfo
