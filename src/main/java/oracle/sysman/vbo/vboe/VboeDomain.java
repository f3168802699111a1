package oracle.sysman.vbo.vboe;

import oracle.sysman.vbo.VboObject;

import org.omg.CORBA.portable.IDLEntity;

/**
* CORBA interface VboeDomain.
*/
public interface VboeDomain
    extends VboeDomainOperations, VboObject, IDLEntity {

    // Phase marker for domain initialization.
    //
    int GENERAL_INIT = 1;

} // interface VboeDomain
