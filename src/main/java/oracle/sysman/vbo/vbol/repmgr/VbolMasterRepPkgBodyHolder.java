/*
 * Wraps a single VbolMasterRepPkgBody reference as a CORBA Streamable, the form used for out and
 * inout parameters. It hands reading, writing and the TypeCode to VbolMasterRepPkgBodyHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolMasterRepPkgBodyHolder
	implements org.omg.CORBA.portable.Streamable
{
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody value = null;

  public VbolMasterRepPkgBodyHolder () {
  }

  public VbolMasterRepPkgBodyHolder (final VbolMasterRepPkgBody value) {
    this.value = value;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in) {
    value = VbolMasterRepPkgBodyHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out) {
    VbolMasterRepPkgBodyHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return VbolMasterRepPkgBodyHelper.type ();
  }
}
