/*
 * Holds a descriptor class name and raw parameter bytes; ReportElementHelper marshals them as a
 * wide string followed by an octet sequence.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.portable.IDLEntity;

public final class ReportElement implements IDLEntity {

    public String      descriptorClass = null;

    public byte   parameters[] = null;    

    public ReportElement () {
    }

    public ReportElement (String _descriptorClass,byte   _parameters[]) {

        descriptorClass = _descriptorClass;
        parameters = _parameters;
    }

}
