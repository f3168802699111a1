/*
 * Streamable wrapper around one VbolSnapshot: _read replaces value with a snapshot decoded by
 * VbolSnapshotHelper, _write encodes the current value through that helper, and _type returns the
 * helper's cached struct TypeCode.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of struct "VbolSnapshot"
 */

public final class VbolSnapshotHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or _read.
	 */
	public VbolSnapshot value = null;

	public VbolSnapshotHolder ()
	{
	}
	public VbolSnapshotHolder (VbolSnapshot initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.type ();
	}
}
