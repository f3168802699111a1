/*
 * Marshals an array of VbosSumAdvSchemaObject as an unbounded sequence. write sends the count and
 * then each struct through VbosSumAdvSchemaObjectHelper, and read rebuilds the array in that
 * order. insert and extract wrap this for an Any. type() caches an alias type code around a
 * sequence of the struct type code, so the first call also builds the struct code if it is not yet
 * cached.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "schemaObjectSeq"
 */

public abstract class schemaObjectSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/schemaObjectSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type ());
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = VbosSumAdvSchemaObjectHelper.type ();
			// Bound 0 leaves the sequence unbounded; the alias on the next line gives it this
			// helper's id and the name schemaObjectSeq.
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.schemaObjectSeqHelper.id (), "schemaObjectSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] s = null;
		// For a count of 2 the stream holds 2 followed by two structs, each a schemaName and then
		// a name. A negative count throws NegativeArraySizeException.
		int _len0 = istream.read_long();
		s = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[_len0];
		for (int _o1 = 0;_o1 < s.length; ++_o1)
			s[_o1] = oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObjectHelper.read (istream);
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] s)
	{
		// s.length throws NullPointerException for a null array; an empty array writes only 0.
		ostream.write_long(s.length);
		for (int _i0 = 0;_i0 < s.length; ++_i0)
			oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObjectHelper.write (ostream,s[_i0]);
	}

}
