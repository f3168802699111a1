/*
 * Streamable holder that carries a VbolIasTemplate reference as a CORBA out or inout parameter.
 * Reading, writing and typing all go through VbolIasTemplateHelper, and value stays null until it
 * is set or read.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolIasTemplateHolder implements Streamable {
  public VbolIasTemplate value = null;

  public VbolIasTemplateHolder() {
  }

  public VbolIasTemplateHolder(VbolIasTemplate initial) {
    value = initial;
  }

  public void _read(InputStream i) {
    value = VbolIasTemplateHelper.read(i);
  }

  public void _write(OutputStream o) {
    VbolIasTemplateHelper.write(o, value);
  }

  public TypeCode _type() {
    return VbolIasTemplateHelper.type();
  }

}
