/*
 * Holds one VbolSGrpView reference for CORBA out and inout parameters, delegating streaming and
 * type lookup to VbolSGrpViewHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolSGrpViewHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Null until it is set by the constructor or by _read.
   */
  public VbolSGrpView value = null;

  public VbolSGrpViewHolder() {
  }

  public VbolSGrpViewHolder(VbolSGrpView initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VbolSGrpViewHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VbolSGrpViewHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbolSGrpViewHelper.type();
  }

}
