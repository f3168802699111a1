/*
 * Mutable holder for an array of VbosSumAdvRecommend, used for out and inout parameters. _read,
 * _write and _type delegate to recommendSeqHelper, and value starts null.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "recommendSeq"
 */

public final class recommendSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbosSumAdvRecommend[] value = null;

	public recommendSeqHolder ()
	{
	}

	public recommendSeqHolder (VbosSumAdvRecommend[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = recommendSeqHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		recommendSeqHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return recommendSeqHelper.type();
	}

}
