/*
 * Wraps a VbosLevelTuple array by reference so a CORBA call can pass it as an out or inout
 * argument. Reading, writing and the type code are all delegated to VbosLevelTupleSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

/** Holder class for VbosLevelTupleSeq. */
public final class VbosLevelTupleSeqHolder
    implements org.omg.CORBA.portable.Streamable {

  /**
   * Starts null, and _read replaces the reference with a new array rather than filling an existing
   * one.
   */
  public
    VbosLevelTuple
  value []= null;

  public VbosLevelTupleSeqHolder() {}

  public VbosLevelTupleSeqHolder(
      final
        VbosLevelTuple
      initialValue []) {
    value= initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value= VbosLevelTupleSeqHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    VbosLevelTupleSeqHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbosLevelTupleSeqHelper.type();
  }

}
