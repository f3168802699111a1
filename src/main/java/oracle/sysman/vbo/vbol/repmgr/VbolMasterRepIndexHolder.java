/*
 * Wraps a single VbolMasterRepIndex reference as a CORBA Streamable, the form used for out and
 * inout parameters. It hands reading, writing and the TypeCode to VbolMasterRepIndexHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepIndexHolder
	implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex value = null;

  public VbolMasterRepIndexHolder () {
  }

  public VbolMasterRepIndexHolder (final VbolMasterRepIndex value) {
    this.value = value;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in) {
    value = VbolMasterRepIndexHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out) {
    VbolMasterRepIndexHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return VbolMasterRepIndexHelper.type ();
  }
}
