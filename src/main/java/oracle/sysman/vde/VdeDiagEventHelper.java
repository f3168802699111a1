package oracle.sysman.vde;

/**
 * VdeDiagEventHelper performs the read/write
 * of VdeDiagEvent references
 */
abstract public class VdeDiagEventHelper
{
  /**
   * This repository id is used both for the type code and for the _is_a check in narrow.
   */
  private static String _id = "IDL:oracle/sysman/vde/VdeDiagEvent:1.0";
  /**
   * Inserts a VdeDiagEvent to an Any
   * @param a an Any
   * @param that the specific instance to insert
   */
  public static void insert (org.omg.CORBA.Any a, VdeDiagEvent that)
  {
    // The type is set before writing. The written reference is then read back into the Any so that
    // it holds the encoded value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Extracts a VdeDiagEvent from an Any
   * @param a The Any instance
   * @return a VdeDiagEvent instance
   */
  public static VdeDiagEvent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Returns the typecode
   * @return TypeCode
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Synchronized lazy creation, so all callers share one TypeCode built on the singleton ORB.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VdeDiagEventHelper.id (),"VdeDiagEvent");
    }
    return __typeCode;
  }

  /**
   * Returns the VdeDiagEvent Id
   * @return String the VdeDiagEvent Id String.
   */
  public static String id ()
  {
    return _id;
  }

  /**
   * Reads from the input stream using the casting
   * @param istream the input stream read from the wire
   * @return VdeDiagEvent instance
   */
  public static VdeDiagEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_VdeDiagEventStub.class));
  }

  /**
   * Writes the VdeDiagEvent instance to the wire
   * @param ostream OutputStream to use
   * @param value the VdeDiagEvent instance
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdeDiagEvent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  /**
   * Narrows the Object to a VdeDiagEvent instance
   * @param obj VdeDiagEvent to narrow
   * @return the VdeDiagEvent instance
   */
  public static VdeDiagEvent narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through and a local VdeDiagEvent is returned as is. Any other reference must
    // pass _is_a or BAD_PARAM is thrown; a passing one is wrapped in a new stub that shares its
    // delegate.
    if (obj == null)
      return null;
    else if (obj instanceof VdeDiagEvent)
      return (VdeDiagEvent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {

      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _VdeDiagEventStub result = new _VdeDiagEventStub ();
      result._set_delegate (delegate);
      return result;
    }
  }
}
