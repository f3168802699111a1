/*
 * Converts LogMinerColumnEntry arrays to and from the CORBA sequence alias logminerColumnEntrySeq.
 * write sends a 32-bit count followed by each entry through LogMinerColumnEntryHelper, and read
 * rebuilds the array in that same order, so the two methods must stay symmetric. insert and
 * extract carry the same encoding through an Any, and type() lazily builds the single TypeCode
 * both rely on.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : "logminerColumnEntrySeq"
 */
public abstract class logminerColumnEntrySeqHelper {
	private static String _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/logminerColumnEntrySeq:1.0";

	public static void insert(Any any, LogMinerColumnEntry[] that) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		// Reads the bytes just written back into the Any, so the Any holds the value as well as
		// the alias TypeCode set above.
		any.read_value(out.create_input_stream(), type());
	}

	public static LogMinerColumnEntry[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	public static synchronized TypeCode type() {
		if (__typeCode == null) {
			__typeCode = oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntryHelper.type();
			// Bound 0 makes the sequence unbounded, and the next step names it with the _id
			// repository id.
			__typeCode = ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = ORB.init().create_alias_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper.id(), "logminerColumnEntrySeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static LogMinerColumnEntry[] read(InputStream istream) {
		LogMinerColumnEntry value[] = null;
		// The count comes first, so an empty array travels as 0 and reads back as a zero-length
		// array.
		int len = istream.read_long();
		value = new LogMinerColumnEntry[len];
		for (int i = 0; i < value.length; ++i)
			value[i] = oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntryHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, LogMinerColumnEntry[] value) {
		// value must not be null, because value.length would throw NullPointerException before
		// anything is written.
		ostream.write_long(value.length);
		for (int i = 0; i < value.length; ++i)
			oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntryHelper.write(ostream, value[i]);
	}

}
