/*
 * Converts RedoLogFileEntry arrays to and from the CORBA sequence alias redologfileSeq. write
 * emits a 32-bit element count and then each element through RedoLogFileEntryHelper, and read
 * reverses exactly that order, allocating the array from the count before filling it. insert and
 * extract move the encoded sequence through an Any, and the lazily built type() TypeCode wraps an
 * unbounded sequence in an alias.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : "redologfileSeq"
 */
public abstract class redologfileSeqHelper {
	private static String _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/redologfileSeq:1.0";

	public static void insert(Any any, RedoLogFileEntry[] that) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static RedoLogFileEntry[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	public static synchronized TypeCode type() {
		if (__typeCode == null) {
			__typeCode = oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntryHelper.type();
			// Bound 0 means no upper limit on the number of elements.
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper.id(), "redologfileSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static RedoLogFileEntry[] read(InputStream istream) {
		RedoLogFileEntry value[] = null;
		// For example, a stream holding count 2 followed by two entries yields a two-element
		// array; count 0 yields an empty array.
		int len = istream.read_long();
		value = new RedoLogFileEntry[len];
		for (int i = 0; i < value.length; ++i)
			value[i] = oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntryHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, RedoLogFileEntry[] value) {
		// value must not be null, because value.length throws NullPointerException before any byte
		// is written.
		ostream.write_long(value.length);
		for (int i = 0; i < value.length; ++i)
			oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntryHelper.write(ostream, value[i]);
	}

}
