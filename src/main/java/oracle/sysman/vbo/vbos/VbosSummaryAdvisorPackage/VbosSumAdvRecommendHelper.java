/*
 * Marshals VbosSumAdvRecommend values as a CORBA struct of eighteen members. action, mviewType and
 * rank go as longs, pctPerfGain as a float, and the other fourteen as wide strings, all in
 * alphabetical order of the member names. type() builds and caches the struct TypeCode in that
 * order, write emits the fields in it and read consumes them in it, so the three must change
 * together. insert and extract move a value through an Any with the same write and read. write
 * passes each string through _text first, so a recommendation with missing texts can still be
 * sent.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;


abstract public class VbosSumAdvRecommendHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvRecommend:1.0";

  /**
   * The value is written to a stream made by the Any and then read back into the Any with type(),
   * so the Any holds both the TypeCode and the marshalled bytes.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here, and the Any's stream is read as if it holds this struct.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built. A re-entrant call in that window gets a recursive
   * TypeCode for _id instead of a second, competing build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The method lock already serializes this helper. The shared lock on TypeCode.class is also
      // taken by the other struct helpers here, so their TypeCode builds never run at the same
      // time.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eighteen slots, one per field of VbosSumAdvRecommend, where each member's index below
          // is its position on the wire.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [18];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "bcRatio",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "fromClause",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "groupByCol",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "indexColNameList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "indexNameList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "measure",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "mviewName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "mviewOwner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "mviewType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "partitionClause",
            _tcOf_members0,
            null);
          // pctPerfGain is the only float member, and tk_float is the 32-bit CORBA float that maps
          // to Java float.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[11] = new org.omg.CORBA.StructMember (
            "pctPerfGain",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "queryText",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[13] = new org.omg.CORBA.StructMember (
            "rank",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "refreshMethod",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "storageBytes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "tablespace",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[17] = new org.omg.CORBA.StructMember (
            "whereClause",
            _tcOf_members0,
            null);
          // The struct TypeCode carries the repository id from id() and the name
          // VbosSumAdvRecommend, and __active is cleared once it is stored.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSumAdvRecommendHelper.id (), "VbosSumAdvRecommend", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend value = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend ();
    // The reads follow the TypeCode order exactly, and reading a long where a string was written
    // would misalign every later field.
    value.action = istream.read_long ();
    // Strings come back exactly as sent, so a field that was null before write arrives as the
    // empty string. For example, a recommendation sent with tablespace null is read with
    // tablespace equal to "".
    value.bcRatio = istream.read_wstring ();
    value.fromClause = istream.read_wstring ();
    value.groupByCol = istream.read_wstring ();
    value.indexColNameList = istream.read_wstring ();
    value.indexNameList = istream.read_wstring ();
    value.measure = istream.read_wstring ();
    value.mviewName = istream.read_wstring ();
    value.mviewOwner = istream.read_wstring ();
    value.mviewType = istream.read_long ();
    value.partitionClause = istream.read_wstring ();
    value.pctPerfGain = istream.read_float ();
    value.queryText = istream.read_wstring ();
    value.rank = istream.read_long ();
    value.refreshMethod = istream.read_wstring ();
    value.storageBytes = istream.read_wstring ();
    value.tablespace = istream.read_wstring ();
    value.whereClause = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend value)
  {
    // Numeric fields are written directly because ints and floats cannot be null, and only the
    // fourteen strings go through _text.
    ostream.write_long (value.action);
    ostream.write_wstring (_text (value.bcRatio));
    ostream.write_wstring (_text (value.fromClause));
    ostream.write_wstring (_text (value.groupByCol));
    ostream.write_wstring (_text (value.indexColNameList));
    ostream.write_wstring (_text (value.indexNameList));
    ostream.write_wstring (_text (value.measure));
    ostream.write_wstring (_text (value.mviewName));
    ostream.write_wstring (_text (value.mviewOwner));
    ostream.write_long (value.mviewType);
    ostream.write_wstring (_text (value.partitionClause));
    ostream.write_float (value.pctPerfGain);
    ostream.write_wstring (_text (value.queryText));
    ostream.write_long (value.rank);
    ostream.write_wstring (_text (value.refreshMethod));
    ostream.write_wstring (_text (value.storageBytes));
    ostream.write_wstring (_text (value.tablespace));
    ostream.write_wstring (_text (value.whereClause));
  }

  /**
   * The server leaves the texts a recommendation has none of null (those of another kind of
   * summary), which the ORB the advisor was written for carried and JacORB refuses as wide strings
   * (MARSHAL "Null References"); they go as empty texts, which the client tests for.
   */
  private static String _text (String s)
  {
    // Only null is replaced, so an empty or blank text passes through unchanged and the reader
    // cannot tell it from a replaced null.
    return (s == null) ? "" : s;
  }

}
