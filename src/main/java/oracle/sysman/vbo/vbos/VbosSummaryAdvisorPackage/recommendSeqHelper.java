/*
 * Marshals an array of VbosSumAdvRecommend as an unbounded sequence. write sends the element count
 * and then each element through VbosSumAdvRecommendHelper, and read rebuilds the array in the same
 * order. insert and extract apply this to an Any. type() caches an alias type code that wraps a
 * sequence of the element type code.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "recommendSeq"
 */

public abstract class recommendSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/recommendSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type ());
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = VbosSumAdvRecommendHelper.type ();
			// Bound 0 means no length limit; the next line names the sequence recommendSeq under
			// this helper's id.
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper.id (), "recommendSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] s = null;
		// The count precedes the elements: a count of 3 allocates three slots and reads three
		// elements in turn. A negative count throws NegativeArraySizeException.
		int _len0 = istream.read_long();
		s = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[_len0];
		for (int _o1 = 0;_o1 < s.length; ++_o1)
			s[_o1] = oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommendHelper.read (istream);
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] s)
	{
		// A null array throws NullPointerException here, and an empty array writes just the count
		// 0.
		ostream.write_long(s.length);
		for (int _i0 = 0;_i0 < s.length; ++_i0)
			oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommendHelper.write (ostream,s[_i0]);
	}

}
