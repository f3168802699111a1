/*
 * Mutable holder for an array of schema object structs, used for out and inout parameters. Each
 * Streamable method delegates to schemaObjectSeqHelper; value starts null, and _write with null
 * throws NullPointerException.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "schemaObjectSeq"
 */

public final class schemaObjectSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbosSumAdvSchemaObject[] value = null;

	public schemaObjectSeqHolder ()
	{
	}

	public schemaObjectSeqHolder (VbosSumAdvSchemaObject[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = schemaObjectSeqHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		schemaObjectSeqHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return schemaObjectSeqHelper.type();
	}

}
