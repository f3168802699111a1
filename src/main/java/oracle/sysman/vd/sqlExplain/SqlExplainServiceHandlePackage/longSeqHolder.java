/*
 * Holder for longSeq out and inout parameters; _read replaces value with a newly decoded int[] and
 * _write sends the current value through longSeqHelper.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

final public class longSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value = null;

	public longSeqHolder ()
	{
	}
	public longSeqHolder (int[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = longSeqHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		longSeqHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return longSeqHelper.type ();
	}

}
