/*
 * Wraps a VbolSnapshot array as a Streamable: _read replaces value with an array freshly decoded
 * by SnapshotSeqHelper, _write encodes the current value through it, and _type returns its cached
 * sequence TypeCode.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of sequence "SnapshotSeq"
 */

public final class SnapshotSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbolSnapshot[] value = null;

	public SnapshotSeqHolder ()
	{
	}
	public SnapshotSeqHolder (VbolSnapshot[] initial)
	{
		value = initial;
	}
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper.type ();
	}
}
