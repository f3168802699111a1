/*
 * Wraps a single VbolMasterRepFunction reference as a CORBA Streamable, the form used for out and
 * inout parameters. It hands reading, writing and the TypeCode to VbolMasterRepFunctionHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepFunctionHolder
	implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction value = null;

  public VbolMasterRepFunctionHolder () {
  }

  public VbolMasterRepFunctionHolder (final VbolMasterRepFunction value) {
    this.value = value;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in) {
    value = VbolMasterRepFunctionHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out) {
    VbolMasterRepFunctionHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return VbolMasterRepFunctionHelper.type ();
  }
}
