/*
 * Streamable wrapper around a single VbolRefreshDefaults: _read replaces value with a struct newly
 * decoded by VbolRefreshDefaultsHelper, _write encodes the current value through that helper, and
 * _type returns the helper's cached struct TypeCode.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of struct "VbolRefreshDefaults"
 */

public final class VbolRefreshDefaultsHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or _read.
	 */
	public VbolRefreshDefaults value = null;

	public VbolRefreshDefaultsHolder ()
	{
	}
	public VbolRefreshDefaultsHolder (VbolRefreshDefaults initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper.type ();
	}
}
