/*
 * Holds one VbolTemplateSnapshot for CORBA out and inout parameters, passing stream reads, writes
 * and the TypeCode to VbolTemplateSnapshotHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolTemplateSnapshotHolder implements Streamable
{
	public VbolTemplateSnapshot value = null;

	public VbolTemplateSnapshotHolder ()
	{
	}

	public VbolTemplateSnapshotHolder (VbolTemplateSnapshot initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		// The value may come back null when the stream holds a null reference.
		value = VbolTemplateSnapshotHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		VbolTemplateSnapshotHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return VbolTemplateSnapshotHelper.type ();
	}
}
