/*
 * Carries a VbolTemplateScript as a mutable out or inout CORBA argument, handing stream reads,
 * writes and the type code to VbolTemplateScriptHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

//
// IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0
//

public final class VbolTemplateScriptHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until set by the constructor or by _read.
	 */
	public VbolTemplateScript value = null;

	public VbolTemplateScriptHolder ()
	{
	}
	public VbolTemplateScriptHolder (VbolTemplateScript initialValue)
	{
		value = initialValue;
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VbolTemplateScriptHelper.read (i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VbolTemplateScriptHelper.write (o, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return VbolTemplateScriptHelper.type ();
	}
}
