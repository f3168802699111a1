/*
 * Marshals an IDL sequence of strings for CORBA. type() lazily builds an alias TypeCode over an
 * unbounded string sequence. write and read encode a length followed by each string, and insert
 * and extract apply that encoding to an Any.
 */
package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
This class supports the helper for the Stringseq type.
*/

//
// IDL:oracle/sysman/vd/ac/fg/Stringseq:1.0
//
public abstract class StringseqHelper {
  private static String _id = "IDL:oracle/sysman/vd/ac/fg/Stringseq:1.0";

  public static void insert( Any any, String[] value ) {
    OutputStream os = any.create_output_stream();
    any.type( type() );
    write( os, value );
    any.read_value( os.create_input_stream(), type() );
  }

  public static String[] extract( Any any ) {
    return( read( any.create_input_stream() ) );
  }

  private static TypeCode __typeCode = null;
  /**
   * synchronized so that concurrent first calls build and publish the TypeCode only once.
   */
  public synchronized static TypeCode type() {
    if( __typeCode == null ) {
      __typeCode = ORB.init().create_string_tc( 0 );
      __typeCode = ORB.init().create_sequence_tc( 0, __typeCode );
      __typeCode = ORB.init().create_alias_tc( id(), "Stringseq", __typeCode );
    }
    return( __typeCode );
  }

  public static String id() {
    return _id;
  }

  public static String[] read( InputStream istream ) {
    String[] value = null;
    // The element count is read as a CORBA long before the strings; a negative count makes the
    // array allocation throw.
    int _len0 = istream.read_long();
    value = new String[_len0];
    for( int _o1 = 0; _o1 < value.length; ++_o1 ) {
      value[_o1] = istream.read_string();
    }
    return( value );
  }

  public static void write( OutputStream ostream, String[] value ) {
    // The length is written first so that read can size its array before reading the strings.
    ostream.write_long( value.length );
    for( int _i0 = 0; _i0 < value.length; ++_i0 ) {
      ostream.write_string( value[_i0] );
    }
  }
}
