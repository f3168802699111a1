/*
 * CORBA struct value holding three text fields, name, schemaName and size, with size kept as a
 * String rather than a number.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvMViewSize implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String schemaName = null;
  public String size = null;

  public VbosSumAdvMViewSize ()
  {
  } // ctor

  public VbosSumAdvMViewSize (String _name, String _schemaName, String _size)
  {
    name = _name;
    schemaName = _schemaName;
    size = _size;
  } // ctor

} // class VbosSumAdvMViewSize
