package oracle.sysman.vbo.vbol.stream;

/**
Sequence <B><CODE>VbolRuleSeq</CODE></B>.
    
 * <P>
 * <code>IDL:oracle/sysman/vbo/vbol/stream/VbolRuleSeq:1.0</code> */
public abstract class VbolRuleSeqHelper
{
   private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolRuleSeq:1.0";

/** Static method for inserting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code>
       into a CORBA Any. 
   */
   public static void insert( org.omg.CORBA.Any any, VbolRule[] s )
       {
       // Encodes the array into a fresh stream and then reads that back into the Any. The Any
       // keeps the encoded copy.
       org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
       any.type(type());
       write( out, s );
       any.read_value( out.create_input_stream(), type() );
       }

/** Static method for extracting instances of
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code>
       from a CORBA Any. 
 */
   public static VbolRule[] extract( org.omg.CORBA.Any any )
       {
       // Reads without checking the Any's type code. The contents must be a VbolRuleSeq encoding.
       return read(any.create_input_stream());
       }

   private static org.omg.CORBA.TypeCode __typeCode = null;

   /* Static method for getting the type code for
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code>. 
 */
   synchronized public static org.omg.CORBA.TypeCode type()
       {
       if (__typeCode == null) {
			// The VbolRule struct type code is wrapped in an unbounded sequence (bound 0) and then
			// aliased under this id, so the alias name travels with the type.
			__typeCode = VbolRuleHelper.type();
			__typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc( id(), "VbolRuleSeq", __typeCode );
	}
	return __typeCode;
	}

/** Return the <code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code>
       IFR id. 
 */
   public static String id()
       {
       return _id;
       }

/** Read instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code> from 
	CORBA stream. 
 */
   public static VbolRule[] read( org.omg.CORBA.portable.InputStream istream )
       {
       VbolRule[] s = null;
            // The length is read unchecked. A negative count throws NegativeArraySizeException,
            // and zero gives an empty array, not null.
            int len0 = istream.read_long();
            s = new VbolRule[len0];
            for (int i0 = 0; i0 < s.length; i0++) 
                {
                s[i0] = VbolRuleHelper.read(istream);
                }
       return s;
       }

/** Write instance of 
	<code>oracle.sysman.vbo.vbol.stream.VbolRuleSeq</code> to 
	CORBA stream. 
 */
   public static void write( org.omg.CORBA.portable.OutputStream ostream, VbolRule[] s )
       {
            // The count goes first as a CDR long. A null array throws NullPointerException, and a
            // null element fails when VbolRuleHelper.write reads its fields.
            ostream.write_long( s.length );
            for (int i0 = 0; i0 < s.length; i0++) 
                {
                VbolRuleHelper.write(ostream, s[i0]);
                }
       }

} // End of helper class
