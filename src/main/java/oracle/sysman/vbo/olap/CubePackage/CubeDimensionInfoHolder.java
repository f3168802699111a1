/*
 * Streamable holder around one CubeDimensionInfo: _read replaces value with a newly read struct,
 * and _write and _type defer to CubeDimensionInfoHelper; value is null until it is set or read.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CubeDimensionInfoHolder
	implements Streamable
{
	public CubeDimensionInfo value = null;

	public CubeDimensionInfoHolder()
	{
	}

	public CubeDimensionInfoHolder(CubeDimensionInfo initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = CubeDimensionInfoHelper.read(in);
    }
	
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		CubeDimensionInfoHelper.write(out, value);
    }
	
	public TypeCode _type()
	{
		return CubeDimensionInfoHelper.type();
    }
}
