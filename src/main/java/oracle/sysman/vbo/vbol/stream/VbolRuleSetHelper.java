package oracle.sysman.vbo.vbol.stream;

/**
Structure <B><CODE>VbolRuleSet</CODE></B>. <DL>
    <DT><B>See also:</B><DD>{@link oracle.sysman.vbo.vbol.stream.VbolRuleSet} 
</DL>
    
 * <P>
 * <code>IDL:oracle/sysman/vbo/vbol/stream/VbolRuleSet:1.0</code> */
public abstract class VbolRuleSetHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleSet:1.0";

   /** Static method for inserting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code>
       into a CORBA Any. 
   */
   public static void insert( org.omg.CORBA.Any any, VbolRuleSet s )
       {
       // Encodes s into a fresh stream and then reads that back into the Any. Later changes to s
       // leave the Any unchanged.
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       any.type(type());
       write( out, s );
       any.read_value( out.create_input_stream(), type() );
       }

/** Static method for extracting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code>
       from a CORBA Any. 
 */
   public static VbolRuleSet extract( org.omg.CORBA.Any any )
       {
       // Reads without checking the Any's type code. The contents must have been encoded as a
       // VbolRuleSet.
       return read(any.create_input_stream());
       }

   private static boolean __active = false;
   static Class 		typeCodeClass;

   private static org.omg.CORBA.TypeCode __typeCode = null;

   /* Static method for getting the type code for
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code>. 
 */
   synchronized public static org.omg.CORBA.TypeCode type()
       {
       // Also reached from VbolRuleHelper.type while that method already holds the TypeCode class
       // lock. The lock is the same Class object, so reentry does not block.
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
			    // Marks construction in progress so a nested request for this id gets a recursive
			    // type code. It is reset only after __typeCode is assigned.
			    __active = true;
			    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [3];
			    org.omg.CORBA.TypeCode _tcOf_members = null;

		// Bound 0 gives unbounded wide strings. Members 0 to 2 must stay in the order read and
		// write use.
		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[0] = new org.omg.CORBA.StructMember( "name", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[1] = new org.omg.CORBA.StructMember( "owner", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[2] = new org.omg.CORBA.StructMember( "evalContext", _tcOf_members, null );
			    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc( id(), "VbolRuleSet", _members );
			     __active = false;
			}
		    }
		}
	}
	return __typeCode;
	}

/** Return the <code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code>
       IFR id. 
 */
   public static String id()
       {
       return _id;
       }

/** Read instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code> from 
	CORBA stream. 
 */
   public static VbolRuleSet read( org.omg.CORBA.portable.InputStream istream )
       {
       VbolRuleSet s = new VbolRuleSet();
       // The read order must match write exactly because the encoding has no field tags. The same
       // three fields also appear inside every encoded VbolRule.
       s.name = istream.read_wstring();
       s.owner = istream.read_wstring();
       s.evalContext = istream.read_wstring();
       return s;
       }

/** Write instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSet</code> to 
	CORBA stream. 
 */
   public static void write( org.omg.CORBA.portable.OutputStream ostream, VbolRuleSet s )
       {
       // Dereferences s directly, so a null VbolRuleSet throws NullPointerException. This also
       // applies when the null comes from a VbolRule's ruleSet field.
       ostream.write_wstring( s.name );
       ostream.write_wstring( s.owner );
       ostream.write_wstring( s.evalContext );
       }

/** Loads a class, turning a missing class into a NoClassDefFoundError. **/
   static Class classForName(String s) {
	Class c = null;
	try {
	    c = Class.forName(s);
	} catch (ClassNotFoundException cnf) {
	    throw new NoClassDefFoundError(cnf.getMessage());
	}
	return c;
    }

} // End of helper class
