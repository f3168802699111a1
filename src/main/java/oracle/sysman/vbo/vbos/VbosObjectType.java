package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The core interface of the object type model.
 *
 * Programming specific interface to the object type model.
 *
 */
public interface VbosObjectType extends  VbosObjectTypeOperations,
                                            VbosObjectBase,
                                            IDLEntity

{
    //
    // This interface class is based on the Java to IDL mapping
    // specification for attributes, operations and exceptions.
    //

    //
    // Constants
    //

    /**
     * Initialization constant.
     */
    int GENERAL_INIT = 1;
}
