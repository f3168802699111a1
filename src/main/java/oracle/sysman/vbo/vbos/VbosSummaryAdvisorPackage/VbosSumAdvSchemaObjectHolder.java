/*
 * Mutable holder for one struct value, used for out and inout parameters. _read, _write and _type
 * delegate to the struct's helper. value starts null, and calling _write while it is still null
 * throws NullPointerException in the helper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of struct "VbosSumAdvSchemaObject"
 */

public final class VbosSumAdvSchemaObjectHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbosSumAdvSchemaObject value = null;

	public VbosSumAdvSchemaObjectHolder ()
	{
	}

	public VbosSumAdvSchemaObjectHolder (VbosSumAdvSchemaObject initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VbosSumAdvSchemaObjectHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VbosSumAdvSchemaObjectHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VbosSumAdvSchemaObjectHelper.type();
	}

}
