/*
 * Apply-process interface type that joins the VbolApplyOperations methods with VboDBObject and
 * IDLEntity. The only thing it adds is bit-flag constants.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;

public interface VbolApply extends VbolApplyOperations,           ///< provides these methods
                                   VboDBObject,
                                   org.omg.CORBA.portable.IDLEntity
{

    //*******************************************************
    // Constants
    //*******************************************************

    int GENERAL_INIT = 0x0001;
    /**
     * Each flag, GENERAL_INIT included, is a distinct power of two, so flags combine with bitwise
     * OR; for example, GENERAL_INIT | ERRORS_INIT gives 0x0009.
     */
    int OBJECTS_INIT = 0x0002;
    int PARAMS_INIT = 0x0004;
    int ERRORS_INIT = 0x0008;

    int GENERAL_STATISTICS_INIT = 0x0010;
    int SLAVE_STATISTICS_INIT = 0x0020;
    int COORDINATOR_STATISTICS_INIT = 0x0040;
    int READER_STATISTICS_INIT = 0x0080;
    int SERVER_STATISTICS_INIT = 0x0100;

    int RULES_INIT = 0x0200;

} // interface VbolApply
