/*
 * Converts VbolRule structs to and from CORBA streams and Any values, and builds their struct
 * TypeCode. write and read move the seven fields in one fixed order: five wide strings, a boolean,
 * then a nested VbolRuleSet handled by VbolRuleSetHelper. type() lists its members in that same
 * order, so the three must be changed together. insert and extract go through write and read, and
 * type() caches its result in static state shared by all callers.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TCKind;

/**
Structure <B><CODE>VbolRule</CODE></B>. <DL>
    <DT><B>See also:</B><DD>{@link oracle.sysman.vbo.vbol.stream.VbolRule} 
</DL>
    
 * <P>
 * <code>IDL:oracle/sysman/vbo/vbol/stream/VbolRule:1.0</code> */
public abstract class VbolRuleHelper
{
   /**
    * Repository id, used both as the struct TypeCode id and as the id of the recursive TypeCode.
    */
   private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolRule:1.0";

   /** Static method for inserting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRule</code>
       into a CORBA Any. 
   */
   public static void insert( org.omg.CORBA.Any any, VbolRule s )
       {
       // Encoding s into a fresh stream and loading it back with read_value leaves the Any holding
       // the encoded value plus its TypeCode, not a reference to s.
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       any.type(type());
       write( out, s );
       any.read_value( out.create_input_stream(), type() );
       }

/** Static method for extracting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRule</code>
       from a CORBA Any. 
 */
   public static VbolRule extract( org.omg.CORBA.Any any )
       {
       // Decodes straight from the Any's stream without comparing TypeCodes, so the Any must
       // already hold the VbolRule layout.
       return read(any.create_input_stream());
       }

   /**
    * True only while type() is assembling members, so a nested request for this type during that
    * time gets a recursive TypeCode instead of looping.
    */
   private static boolean __active = false;
   static Class 		typeCodeClass;

   /**
    * Cached TypeCode; once set, type() returns it without any further ORB calls.
    */
   private static org.omg.CORBA.TypeCode __typeCode = null;

   /* Static method for getting the type code for
	<code>oracle.sysman.vbo.vbol.stream.VbolRule</code>. 
 */
   synchronized public static org.omg.CORBA.TypeCode type()
       {
       // The null check is repeated under the typeCodeClass lock so that only the first caller
       // builds the TypeCode.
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
			    // Seven slots, in the same field order that read and write use.
			    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [7];
			    org.omg.CORBA.TypeCode _tcOf_members = null;

		// A bound of 0 makes each string member an unbounded wstring.
		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[0] = new org.omg.CORBA.StructMember( "name", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[1] = new org.omg.CORBA.StructMember( "owner", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[2] = new org.omg.CORBA.StructMember( "condition", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[3] = new org.omg.CORBA.StructMember( "evalContext", _tcOf_members, null );

		_tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(  0);
		_members[4] = new org.omg.CORBA.StructMember( "comment", _tcOf_members, null );
		_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean );
		_members[5] = new org.omg.CORBA.StructMember( "enabled", _tcOf_members, null );
		// The ruleSet member embeds the full struct TypeCode that VbolRuleSetHelper builds.
		_tcOf_members = VbolRuleSetHelper.type();
		_members[6] = new org.omg.CORBA.StructMember( "ruleSet", _tcOf_members, null );
			    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc( id(), "VbolRule", _members );
			     __active = false;
			}
		    }
		}
	}
	return __typeCode;
	}

/** Return the <code>oracle.sysman.vbo.vbol.stream.VbolRule</code>
       IFR id. 
 */
   public static String id()
       {
       return _id;
       }

/** Read instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRule</code> from 
	CORBA stream. 
 */
   public static VbolRule read( org.omg.CORBA.portable.InputStream istream )
       {
       // Each field is consumed in the order write emits it; reordering either side shifts every
       // later field.
       VbolRule s = new VbolRule();
       s.name = istream.read_wstring();
       s.owner = istream.read_wstring();
       s.condition = istream.read_wstring();
       s.evalContext = istream.read_wstring();
       s.comment = istream.read_wstring();
       s.enabled = istream.read_boolean();
            s.ruleSet = VbolRuleSetHelper.read( istream);
       return s;
       }

/** Write instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRule</code> to 
	CORBA stream. 
 */
   public static void write( org.omg.CORBA.portable.OutputStream ostream, VbolRule s )
       {
       ostream.write_wstring( s.name );
       ostream.write_wstring( s.owner );
       ostream.write_wstring( s.condition );
       ostream.write_wstring( s.evalContext );
       ostream.write_wstring( s.comment );
       ostream.write_boolean( s.enabled );
           // The rule set is written inline after the boolean; because VbolRuleSetHelper.write
           // reads s.name, a null ruleSet throws NullPointerException here.
           VbolRuleSetHelper.write( ostream, s.ruleSet);
       }

/** Loads a class, turning a missing class into a NoClassDefFoundError. **/
   static Class classForName(String s) {
	Class c = null;
	try {
	    c = Class.forName(s);
	} catch (ClassNotFoundException cnf) {
	    // Rethrows the checked ClassNotFoundException as an Error, so type() does not have to
	    // declare it.
	    throw new NoClassDefFoundError(cnf.getMessage());
	}
	return c;
    }

} // End of helper class
