/*
 * Streamable holder for one AggrInfo: _read replaces value with a newly read struct, and _write
 * and _type delegate to AggrInfoHelper; value stays null until it is set or read.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class AggrInfoHolder
	implements Streamable
{
	public AggrInfo value = null;

	public AggrInfoHolder()
	{
	}

	public AggrInfoHolder(AggrInfo initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = AggrInfoHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		AggrInfoHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return AggrInfoHelper.type();
	}
}
