/*
 * Mutable holder for an array of VbosSumAdvMViewSize, used for out and inout parameters. Each
 * Streamable method delegates to mViewSizeSeqHelper, and _write with value still null throws
 * NullPointerException.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "mViewSizeSeq"
 */

public final class mViewSizeSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbosSumAdvMViewSize[] value = null;

	public mViewSizeSeqHolder ()
	{
	}

	public mViewSizeSeqHolder (VbosSumAdvMViewSize[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = mViewSizeSeqHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		mViewSizeSeqHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return mViewSizeSeqHelper.type();
	}

}
