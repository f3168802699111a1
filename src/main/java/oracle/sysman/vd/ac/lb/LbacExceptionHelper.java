/*
 * Marshals LbacException as an IDL exception with the members reason, errorCode and sqlStmt. write
 * emits the repository id and then the three fields; read discards the id and fills a new
 * exception in the same order. That order must stay in step with the member list built in type().
 * insert and extract move an exception into and out of a CORBA Any through the same read and write
 * pair.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Helper for marshalling and unmarshalling LbacException.
*
*/
public abstract class LbacExceptionHelper
{
    private static String  _id = "IDL:oracle/sysman/vd/ac/lb/LbacException:1.0";

    public static void insert (Any a, LbacException that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static LbacException extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    private static boolean __active = false;
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            // The method is already synchronized; the inner lock on TypeCode.class and the second
            // null check also serialize it with any other code that locks that class.
            synchronized (TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // __active is true only while the member list below is being built, so a
                    // re-entrant call during that time gets a recursive TypeCode for _id instead
                    // of recursing again.
                    if (__active)
                    {
                        return ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    StructMember _members0[] = new StructMember [3];
                    TypeCode _tcOf_members0 = null;
                    // Bound 0 means an unbounded string.
                    _tcOf_members0 = ORB.init ().create_string_tc (0);
                    _members0[0] = new StructMember (
                        "reason",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
                    _members0[1] = new StructMember (
                        "errorCode",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = ORB.init ().create_string_tc (0);
                    _members0[2] = new StructMember (
                        "sqlStmt",
                        _tcOf_members0,
                        null);
                    __typeCode = ORB.init().create_exception_tc (oracle.sysman.vd.ac.lb.LbacExceptionHelper.id (),
                    "LbacException", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static LbacException read (InputStream istream)
    {
        LbacException value = new LbacException ();
        // read and discard the repository ID
        istream.read_string ();
        // Fields are read in the exact order write emits them, right after the discarded id.
        value.reason = istream.read_string ();
        value.errorCode = istream.read_long ();
        value.sqlStmt = istream.read_string ();
        return value;
    }

    public static void write (OutputStream ostream, LbacException value)
    {
        // write the repository ID
        ostream.write_string (id ());
        ostream.write_string (value.reason);
        ostream.write_long (value.errorCode);
        ostream.write_string (value.sqlStmt);
    }

}
