/*
 * Converts String arrays to and from the CORBA sequence alias stringSeq, whose elements are
 * unbounded wide strings. write sends a 32-bit count and then each element with write_wstring, and
 * read takes back the count and the same number of wide strings. insert and extract carry this
 * through an Any, and type() lazily builds the TypeCode of wide string, sequence and alias, in
 * that order.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : "stringSeq"
 */
public abstract class stringSeqHelper {
	private static String _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/stringSeq:1.0";

	public static void insert(Any any, String[] that) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	public static synchronized TypeCode type() {
		if (__typeCode == null) {
			// Bound 0 makes each wide string unbounded; the element type must match the
			// read_wstring and write_wstring calls below.
			__typeCode = ORB.init().create_wstring_tc(0);
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper.id(), "stringSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static String[] read(InputStream istream) {
		String value[] = null;
		int len = istream.read_long();
		value = new String[len];
		for (int i = 0; i < value.length; ++i)
			value[i] = istream.read_wstring();
		return value;
	}

	public static void write(OutputStream ostream, String[] value) {
		// value must not be null, because value.length throws NullPointerException first.
		ostream.write_long(value.length);
		for (int i = 0; i < value.length; ++i)
			ostream.write_wstring(value[i]);
	}

}
