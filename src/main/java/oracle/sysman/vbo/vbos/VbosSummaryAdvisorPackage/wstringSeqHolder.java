/*
 * Mutable holder for a String array, used for out and inout parameters. _read, _write and _type
 * delegate to wstringSeqHelper, and value stays null until it is set or read.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "wstringSeq"
 */

public final class wstringSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String[] value = null;

	public wstringSeqHolder ()
	{
	}

	public wstringSeqHolder (String[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = wstringSeqHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		wstringSeqHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return wstringSeqHelper.type();
	}

}
