/*
 * Streamable holder for a CubeDimView: _read overwrites value with a freshly read struct, _write
 * sends the current value, and _type reports CubeDimViewHelper's TypeCode.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CubeDimViewHolder
	implements Streamable
{
	public CubeDimView value  = null;

	public CubeDimViewHolder()
	{
	}

	public CubeDimViewHolder(CubeDimView initialValue)
	{
		value  = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = CubeDimViewHelper.read(in);
    }
	
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		CubeDimViewHelper.write(out, value);
    }
	
	public TypeCode _type()
	{
		return CubeDimViewHelper.type();
    }
}
