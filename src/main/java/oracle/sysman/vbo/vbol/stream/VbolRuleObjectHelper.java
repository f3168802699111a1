/*
 * Encodes and decodes VbolRuleObject structs for CORBA streams and Any values, and supplies their
 * struct TypeCode. The ten fields travel in one fixed order: name and owner as wide strings, then
 * type through ObjectTypeHelper, then seven more wide strings. type() declares members in that
 * order, and read and write must match it. VbolRuleObjectSeqHelper builds on this: it writes a
 * count and then calls write once per element, and it reads the same way. The TypeCode is built
 * once and cached in static fields guarded by two locks.
 */
package oracle.sysman.vbo.vbol.stream;

/**
Structure <B><CODE>VbolRuleObject</CODE></B>. <DL>
    <DT><B>See also:</B><DD>{@link oracle.sysman.vbo.vbol.stream.VbolRuleObject} 
</DL>
    
 * <P>
 * <code>IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObject:1.0</code> */
public abstract class VbolRuleObjectHelper
{
   /**
    * Repository id shared by the struct TypeCode and the recursive TypeCode.
    */
   private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObject:1.0";

   /** Static method for inserting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code>
       into a CORBA Any. 
   */
   public static void insert( org.omg.CORBA.Any any, VbolRuleObject s )
       {
       // Copies s into the Any by value: write encodes it, and read_value stores those bytes
       // tagged with type().
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       any.type(type());
       write( out, s );
       any.read_value( out.create_input_stream(), type() );
       }

/** Static method for extracting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code>
       from a CORBA Any. 
 */
   public static VbolRuleObject extract( org.omg.CORBA.Any any )
       {
       // No TypeCode check is made before decoding, so a mismatched Any yields misread fields or a
       // stream error.
       return read(any.create_input_stream());
       }

   /**
    * Marks that construction is in progress; a reentrant call to type() in that window returns
    * create_recursive_tc(_id).
    */
   private static boolean __active = false;
   static Class 		typeCodeClass;

   /**
    * Null until the first complete build, then returned unchanged by every later call.
    */
   private static org.omg.CORBA.TypeCode __typeCode = null;

   /* Static method for getting the type code for
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code>. 
 */
   synchronized public static org.omg.CORBA.TypeCode type()
       {
       // The first check avoids locking once cached; the second, under typeCodeClass, stops two
       // threads from both building.
       if (__typeCode == null) {
		if (typeCodeClass == null) {
		    typeCodeClass = classForName("org.omg.CORBA.TypeCode");
		}
		synchronized(typeCodeClass) {
		    if (__typeCode == null) {
			if (__active) {
			    // Recursive reference while the type code is still being built
			    return org.omg.CORBA.ORB.init().create_recursive_tc( _id );
			}
			else {
			    __active = true;
			    // Ten slots, for example index 2 is type and index 9 is processStatus, matching
			    // read and write.
			    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [10];
			    org.omg.CORBA.TypeCode _tcOf_members = null;

		// A length bound of 0 declares an unbounded wstring.
		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[0] = new org.omg.CORBA.StructMember( "name", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[1] = new org.omg.CORBA.StructMember( "owner", _tcOf_members, null );
		// type is an enum-like member whose TypeCode comes from ObjectTypeHelper, not a string.
		_tcOf_members = ObjectTypeHelper.type();
		_members[2] = new org.omg.CORBA.StructMember( "type", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[3] = new org.omg.CORBA.StructMember( "sourceDatabase", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[4] = new org.omg.CORBA.StructMember( "ruleName", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[5] = new org.omg.CORBA.StructMember( "ruleOwner", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[6] = new org.omg.CORBA.StructMember( "ruleType", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[7] = new org.omg.CORBA.StructMember( "processName", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[8] = new org.omg.CORBA.StructMember( "processType", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[9] = new org.omg.CORBA.StructMember( "processStatus", _tcOf_members, null );
			    // The struct TypeCode is stored before __active is cleared, so later calls take
			    // the cached branch.
			    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc( id(), "VbolRuleObject", _members );
			     __active = false;
			}
		    }
		}
	}
	return __typeCode;
	}

/** Return the <code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code>
       IFR id. 
 */
   public static String id()
       {
       return _id;
       }

/** Read instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code> from 
	CORBA stream. 
 */
   public static VbolRuleObject read( org.omg.CORBA.portable.InputStream istream )
       {
       // Fields are pulled in the write order; type sits third, between owner and sourceDatabase.
       VbolRuleObject s = new VbolRuleObject();
       s.name = istream.read_wstring();
       s.owner = istream.read_wstring();
            s.type = ObjectTypeHelper.read( istream);
       s.sourceDatabase = istream.read_wstring();
       s.ruleName = istream.read_wstring();
       s.ruleOwner = istream.read_wstring();
       s.ruleType = istream.read_wstring();
       s.processName = istream.read_wstring();
       s.processType = istream.read_wstring();
       s.processStatus = istream.read_wstring();
       return s;
       }

/** Write instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObject</code> to 
	CORBA stream. 
 */
   public static void write( org.omg.CORBA.portable.OutputStream ostream, VbolRuleObject s )
       {
       ostream.write_wstring( s.name );
       ostream.write_wstring( s.owner );
           // A null s.type is passed through to ObjectTypeHelper.write unchecked.
           ObjectTypeHelper.write( ostream, s.type);
       ostream.write_wstring( s.sourceDatabase );
       ostream.write_wstring( s.ruleName );
       ostream.write_wstring( s.ruleOwner );
       ostream.write_wstring( s.ruleType );
       ostream.write_wstring( s.processName );
       ostream.write_wstring( s.processType );
       ostream.write_wstring( s.processStatus );
       }

/** Loads a class, turning a missing class into a NoClassDefFoundError. **/
   static Class classForName(String s) {
	Class c = null;
	try {
	    // Loading by name fixes the lock object used in type() to the TypeCode class itself.
	    c = Class.forName(s);
	} catch (ClassNotFoundException cnf) {
	    throw new NoClassDefFoundError(cnf.getMessage());
	}
	return c;
    }

} // End of helper class
