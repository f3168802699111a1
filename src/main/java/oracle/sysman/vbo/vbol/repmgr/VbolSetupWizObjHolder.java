/*
 * Carries one VbolSetupWizObj reference for CORBA out and inout parameters, with
 * VbolSetupWizObjHelper doing the streaming and type lookup.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolSetupWizObjHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until it is set by the constructor or by _read.
   */
  public VbolSetupWizObj value = null;

  public VbolSetupWizObjHolder() {
  }

  public VbolSetupWizObjHolder(VbolSetupWizObj initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VbolSetupWizObjHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VbolSetupWizObjHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbolSetupWizObjHelper.type();
  }

}
