/*
 * Holds one VbosNestedTableItem by reference for CORBA out and inout parameters. Reading replaces
 * value with a newly built item, while writing and the type code go through
 * VbosNestedTableItemHelper.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Holder class for VbosNestedTableItem. */
public final class VbosNestedTableItemHolder
    implements org.omg.CORBA.portable.Streamable {

  public
    VbosNestedTableItem
  value = null;

  public VbosNestedTableItemHolder() {}

  public VbosNestedTableItemHolder(
      final
        VbosNestedTableItem
      initialValue) {
    value= initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value= VbosNestedTableItemHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    // value must be non-null here, since the helper reads both of its fields directly.
    VbosNestedTableItemHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbosNestedTableItemHelper.type();
  }

}
