package oracle.sysman.vbo.vbol.stream;

/**
Sequence <B><CODE>VbolRuleObjectSeq</CODE></B>.
    
 * <P>
 * <code>IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObjectSeq:1.0</code> */
public abstract class VbolRuleObjectSeqHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleObjectSeq:1.0";

/** Static method for inserting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code>
       into a CORBA Any. 
   */
   public static void insert( org.omg.CORBA.Any any, VbolRuleObject[] s )
       {
       // Encodes the array into a fresh stream and then reads that back into the Any. Later
       // changes to the array or its elements do not alter it.
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       any.type(type());
       write( out, s );
       any.read_value( out.create_input_stream(), type() );
       }

/** Static method for extracting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code>
       from a CORBA Any. 
 */
   public static VbolRuleObject[] extract( org.omg.CORBA.Any any )
       {
       // Reads without checking the Any's type code. The contents must be a VbolRuleObjectSeq
       // encoding.
       return read(any.create_input_stream());
       }

   private static org.omg.CORBA.TypeCode __typeCode = null;

   /* Static method for getting the type code for
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code>. 
 */
   synchronized public static org.omg.CORBA.TypeCode type()
       {
       if (__typeCode == null) {
			// The element struct type code is wrapped in an unbounded sequence (bound 0) and then
			// aliased under this id. No recursion guard is needed because the sequence does not
			// refer to itself.
			__typeCode = VbolRuleObjectHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc( id(), "VbolRuleObjectSeq", __typeCode );
	}
	return __typeCode;
	}

/** Return the <code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code>
       IFR id. 
 */
   public static String id()
       {
       return _id;
       }

/** Read instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code> from 
	CORBA stream. 
 */
   public static VbolRuleObject[] read( org.omg.CORBA.portable.InputStream istream )
       {
       VbolRuleObject[] s = null;
            // The length is taken from the stream unchecked. A negative value makes the allocation
            // throw NegativeArraySizeException, and zero yields an empty array, not null.
            int len0 = istream.read_long();
            s = new VbolRuleObject[len0];
            for (int i0 = 0; i0 < s.length; i0++) 
                {
                s[i0] = VbolRuleObjectHelper.read(istream);
                }
       return s;
       }

/** Write instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeq</code> to 
	CORBA stream. 
 */
   public static void write( org.omg.CORBA.portable.OutputStream ostream, VbolRuleObject[] s )
       {
            // The element count is written as a CDR long before the elements. A null array throws
            // NullPointerException here, and a null element fails inside
            // VbolRuleObjectHelper.write.
            ostream.write_long( s.length );
            for (int i0 = 0; i0 < s.length; i0++) 
                {
                VbolRuleObjectHelper.write(ostream, s[i0]);
                }
       }

} // End of helper class
