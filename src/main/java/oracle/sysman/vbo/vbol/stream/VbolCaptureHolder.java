/*
 * A holder for VbolCapture out and inout parameters: it keeps one reference in value and uses
 * VbolCaptureHelper for reading, writing and the TypeCode.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolCaptureHolder implements Streamable
{
    public VbolCapture value = null;

    public VbolCaptureHolder() {}

    public VbolCaptureHolder(VbolCapture initialValue) {
        value = initialValue;
    }

    public void _read(InputStream i) {
        value = VbolCaptureHelper.read(i);
    }

    public void _write(OutputStream o) {
        VbolCaptureHelper.write(o,value);
    }

    public TypeCode _type() {
        return VbolCaptureHelper.type();
    }
}
