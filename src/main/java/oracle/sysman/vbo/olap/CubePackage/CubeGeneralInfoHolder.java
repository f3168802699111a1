/*
 * Streamable holder wrapping one CubeGeneralInfo: _read overwrites value from the stream, _write
 * sends the current value, and _type returns the TypeCode, all through CubeGeneralInfoHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CubeGeneralInfoHolder
	implements Streamable
{
	public CubeGeneralInfo value = null;

	public CubeGeneralInfoHolder()
	{
	}

	public CubeGeneralInfoHolder(CubeGeneralInfo initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = CubeGeneralInfoHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		CubeGeneralInfoHelper.write(out, value);
	}
	
	public TypeCode _type()
	{
		return CubeGeneralInfoHelper.type();
	}
}
