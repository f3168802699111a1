/*
 * Marshals an array of VbosSumAdvMViewSize as an unbounded sequence. write sends the element count
 * and then each element through the element helper, and read rebuilds the array in the same order.
 * insert and extract apply this to an Any. type() caches an alias type code that wraps a sequence
 * of the element type code.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "mViewSizeSeq"
 */

public abstract class mViewSizeSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/mViewSizeSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type ());
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = VbosSumAdvMViewSizeHelper.type ();
			// Bound 0 makes the sequence unbounded; the alias on the next line attaches this
			// helper's id and the name mViewSizeSeq.
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.mViewSizeSeqHelper.id (), "mViewSizeSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] s = null;
		// The count comes first: for 2 elements the stream holds 2, then element 0, then element
		// 1. A negative count throws NegativeArraySizeException when the array is allocated.
		int _len0 = istream.read_long();
		s = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[_len0];
		for (int _o1 = 0;_o1 < s.length; ++_o1)
			s[_o1] = oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSizeHelper.read (istream);
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] s)
	{
		// s must not be null, since s.length throws NullPointerException; an empty array writes
		// only the count 0.
		ostream.write_long(s.length);
		for (int _i0 = 0;_i0 < s.length; ++_i0)
			oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSizeHelper.write (ostream,s[_i0]);
	}

}
