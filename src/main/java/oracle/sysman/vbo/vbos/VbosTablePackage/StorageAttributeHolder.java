/*
 * Carries one StorageAttribute by reference so a CORBA call can return it through an out or inout
 * parameter. Stream and type-code work is delegated to StorageAttributeHelper.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Holder class for StorageAttribute. */
public final class StorageAttributeHolder
    implements org.omg.CORBA.portable.Streamable {

  public
    StorageAttribute
  value = null;

  public StorageAttributeHolder() {}

  public StorageAttributeHolder(
      final
        StorageAttribute
      initialValue) {
    value= initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value= StorageAttributeHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    // value must be set first, because the helper reads each of its fields directly.
    StorageAttributeHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return StorageAttributeHelper.type();
  }

}
