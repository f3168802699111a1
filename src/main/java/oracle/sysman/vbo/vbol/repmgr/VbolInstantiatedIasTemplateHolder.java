/*
 * Streamable container that passes a VbolInstantiatedIasTemplate reference as a CORBA out or inout
 * parameter. _read, _write and _type all delegate to VbolInstantiatedIasTemplateHelper, and value
 * is null until it is assigned or read.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolInstantiatedIasTemplateHolder implements Streamable {
  public VbolInstantiatedIasTemplate value = null;

  public VbolInstantiatedIasTemplateHolder() {
  }

  public VbolInstantiatedIasTemplateHolder(VbolInstantiatedIasTemplate initial) {
    value = initial;
  }

  public void _read(InputStream i) {
    value = VbolInstantiatedIasTemplateHelper.read(i);
  }

  public void _write(OutputStream o) {
    VbolInstantiatedIasTemplateHelper.write(o, value);
  }

  public TypeCode _type() {
    return VbolInstantiatedIasTemplateHelper.type();
  }

}
