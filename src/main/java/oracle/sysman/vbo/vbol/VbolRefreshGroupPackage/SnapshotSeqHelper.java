/*
 * Converts VbolSnapshot arrays to and from the CORBA wire form of an unbounded sequence. write
 * emits the element count and then each element through VbolSnapshotHelper, and read mirrors it.
 * insert and extract route an Any through those two methods. type builds the sequence TypeCode
 * once and caches it in a static field.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of sequence "SnapshotSeq"
 */

public abstract class SnapshotSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/SnapshotSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, VbolSnapshot[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type());
		write (out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static VbolSnapshot[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.type ();
			// Bound 0 marks the sequence unbounded, and the alias then names it SnapshotSeq under
			// this id.
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper.id(), "SnapshotSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static VbolSnapshot[] read (org.omg.CORBA.portable.InputStream in)
	{
		VbolSnapshot[] result = null;
		// The leading count sizes the result array, so an empty sequence yields a zero-length
		// array.
		int _len0 = in.read_long();
		result = new VbolSnapshot[_len0];
		for (int _o1 = 0;_o1 < result.length; ++_o1)
			result[_o1] = oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.read (in);
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VbolSnapshot[] s)
	{
		out.write_long(s.length);
		for (int _i0 = 0;_i0 < s.length; ++_i0)
			oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.write (out,s[_i0]);
	}

}
