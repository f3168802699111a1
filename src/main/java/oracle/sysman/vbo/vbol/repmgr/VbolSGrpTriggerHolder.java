/*
 * Wraps one VbolSGrpTrigger reference for CORBA out and inout parameters, passing marshalling and
 * the TypeCode on to VbolSGrpTriggerHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolSGrpTriggerHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Stays null until a constructor argument or _read sets it.
   */
  public VbolSGrpTrigger value = null;

  public VbolSGrpTriggerHolder() {
  }

  public VbolSGrpTriggerHolder(VbolSGrpTrigger initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VbolSGrpTriggerHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VbolSGrpTriggerHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbolSGrpTriggerHelper.type();
  }

}
