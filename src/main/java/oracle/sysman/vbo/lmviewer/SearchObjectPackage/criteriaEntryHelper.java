/*
 * Treats criteriaEntry as an alias of SearchCriteriaEntry: reading and writing go to
 * SearchCriteriaEntryHelper, and only the type code and id differ. As a result, insert tags an Any
 * with the alias rather than with the struct type.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : "criteriaEntry"
 */
public abstract class criteriaEntryHelper {
	private static String _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/criteriaEntry:1.0";

	public static void insert(Any any, SearchCriteriaEntry that) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		// The value is marshalled first and then loaded back into the Any under the alias type
		// code set just above.
		any.read_value(out.create_input_stream(), type());
	}

	public static SearchCriteriaEntry extract(Any any) {
		// No type code comparison happens here; whatever the Any holds is decoded as a
		// SearchCriteriaEntry.
		return read(any.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	/**
	 * Cached after the first call; the alias wraps the SearchCriteriaEntry type code under this
	 * id.
	 */
	public static synchronized TypeCode type() {
		if (__typeCode == null) {
			__typeCode = oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.type();
			__typeCode = ORB.init().create_alias_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.criteriaEntryHelper.id(), "criteriaEntry", __typeCode);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	/**
	 * No extra framing is added, so the wire form matches SearchCriteriaEntryHelper exactly.
	 */
	public static SearchCriteriaEntry read(InputStream istream) {
		SearchCriteriaEntry value = null;
		value = oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, SearchCriteriaEntry value) {
		oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.write(ostream, value);
	}

}
