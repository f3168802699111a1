/*
 * Marshals one VbolApplyReaderInfo as ten consecutive wide strings and wraps it in CORBA Any
 * values. read and write walk the fields in declaration order, from sid to elapsedScheduleTime,
 * and that order is the whole wire layout because no field names or lengths are sent. insert and
 * extract are layered on read and write. type lazily builds a ten-member struct TypeCode in the
 * same order, with a re-entry guard and a cached result.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Helper class for VbolApplyReaderInfo
 */
public abstract class VbolApplyReaderInfoHelper
{
    /**
     * Repository id returned by id() and passed to create_struct_tc when the TypeCode is built.
     */
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyReaderInfo:1.0";

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo that)
    {
    // The struct is written into a stream created from the Any. read_value then reloads those
    // bytes into the Any with this TypeCode, so the Any holds the marshalled struct.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo extract(org.omg.CORBA.Any a)
    {
    return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Set only during the TypeCode build. A re-entrant call while it is set returns a recursive
     * TypeCode for _id instead of building again.
     */
    private static boolean __active = false;
  /**
   * Class object for org.omg.CORBA.TypeCode, loaded by name on first use and then reused as the
   * monitor for the inner lock.
   */
  static Class typeCodeClass;
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        Class clazz;
        // Once __typeCode is set, every later call skips both the class lookup and the inner lock
        // and returns the cached value.
        if (__typeCode == null)
    {
        if(typeCodeClass == null){
            clazz = classForName("org.omg.CORBA.TypeCode");
            typeCodeClass = clazz;
        }
        else{
            clazz = typeCodeClass;
        }

            // This block holds the TypeCode class monitor in addition to the helper monitor from
            // synchronized, and re-checks __typeCode before building.
            synchronized(clazz){
                if (__typeCode == null)
        {
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
            // There are exactly ten slots, indexes 0 to 9, one per field. The array size must
            // change together with the member list and with read and write.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[10];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            // Every member uses an unbounded wide string TypeCode (bound 0), matching the
            // write_wstring and read_wstring calls below.
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[0] = new org.omg.CORBA.StructMember("sid", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[1] = new org.omg.CORBA.StructMember("serialNumber", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[2] = new org.omg.CORBA.StructMember("state", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[3] = new org.omg.CORBA.StructMember("numMsgsReceived", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[4] = new org.omg.CORBA.StructMember("lastReceivedTime", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[5] = new org.omg.CORBA.StructMember("lastReceivedMsgNum", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[6] = new org.omg.CORBA.StructMember("lastReceivedMsgTime", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[7] = new org.omg.CORBA.StructMember("sgaUsed", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[8] = new org.omg.CORBA.StructMember("elapsedDequeueTime", _tcOf_members0, null);
            _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _members0[9] = new org.omg.CORBA.StructMember("elapsedScheduleTime", _tcOf_members0, null);
            // The struct TypeCode takes the id and the ten members. Their order has to agree with
            // the stream order, or Any consumers would pair values with the wrong names.
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.id(), "VbolApplyReaderInfo", _members0);
                    // Reset only after the TypeCode is stored, so the recursive path is taken only
                    // during this build.
                    __active = false;
        }
            }

    }
    return __typeCode;
    }

    public static String id()
    {
    return _id;
    }

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo read(org.omg.CORBA.portable.InputStream istream)
    {
    // The object starts with all ten fields null and is filled one wide string at a time.
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo();
    // Each read consumes the next wide string. Reading elapsedDequeueTime before sgaUsed, for
    // example, would swap those two values and would not raise any error.
    value.sid = istream.read_wstring();
    value.serialNumber = istream.read_wstring();
    value.state = istream.read_wstring();
    value.numMsgsReceived = istream.read_wstring();
    value.lastReceivedTime = istream.read_wstring();
    value.lastReceivedMsgNum = istream.read_wstring();
    value.lastReceivedMsgTime = istream.read_wstring();
    value.sgaUsed = istream.read_wstring();
    value.elapsedDequeueTime = istream.read_wstring();
    value.elapsedScheduleTime = istream.read_wstring();
    return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo value)
    {
    // Writes all ten fields in the exact order read expects. Adding a field here without matching
    // changes in read and the TypeCode would shift every later value.
    ostream.write_wstring(value.sid);
    ostream.write_wstring(value.serialNumber);
    ostream.write_wstring(value.state);
    ostream.write_wstring(value.numMsgsReceived);
    ostream.write_wstring(value.lastReceivedTime);
    ostream.write_wstring(value.lastReceivedMsgNum);
    ostream.write_wstring(value.lastReceivedMsgTime);
    ostream.write_wstring(value.sgaUsed);
    ostream.write_wstring(value.elapsedDequeueTime);
    ostream.write_wstring(value.elapsedScheduleTime);
    }
  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the same
   * message so that type() declares no checked exception.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      }
      catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
