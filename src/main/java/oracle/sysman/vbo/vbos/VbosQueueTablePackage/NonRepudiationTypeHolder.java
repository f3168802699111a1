/*
 * Holds a NonRepudiationType in a mutable field so it can be passed as an out or inout argument in
 * CORBA calls. _read, _write and _type all delegate to NonRepudiationTypeHelper, so the holder's
 * encoding and TypeCode always match the helper's.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public final class NonRepudiationTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType value = null;

  public NonRepudiationTypeHolder ()
  {
  }

  public NonRepudiationTypeHolder (oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType _value)
  {
    value = _value;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held reference with the instance that from_int maps the stream's code to.
    value = oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.type ();
  }

}
