/*
 * Holds one reference to this interface as a streamable value for CORBA out and inout parameters.
 * Reading replaces value with a narrowed reference, and writing sends the current value, both
 * through the helper.
 */
package oracle.sysman.vbo.vbol.repmgr;

final public class _VbolMasterRepPackageHolder implements org.omg.CORBA.portable.Streamable {
   public oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage value = null;

   public _VbolMasterRepPackageHolder() {
   }
   public _VbolMasterRepPackageHolder(oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackage initial) {
      this.value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream i) {
      value = _VbolMasterRepPackageHelper.read(i);
   }
   public void _write(org.omg.CORBA.portable.OutputStream o) {
      _VbolMasterRepPackageHelper.write(o, value);
   }
   public org.omg.CORBA.TypeCode _type() {
      return _VbolMasterRepPackageHelper.type();
   }
}
