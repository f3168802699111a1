/*
 * Describes one column as three strings: its maximum length, name and type. type starts as an
 * empty string, while the other two start null.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboColumnInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String max_length = null;
  public String name = null;
  public String type = "";

  public VboColumnInfo ()
  {
  } // ctor

  public VboColumnInfo (String _max_length, String _name, String _type)
  {
    max_length = _max_length;
    name = _name;
    type = _type;
  } // ctor

} // class VboColumnInfo
