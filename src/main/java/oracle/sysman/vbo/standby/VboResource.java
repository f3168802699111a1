/*
 * Combines resource operations with VboStandby; the init flags are distinct bits that can be
 * OR-ed.
 */
package oracle.sysman.vbo.standby;

public interface VboResource extends VboResourceOperations, VboStandby,  org.omg.CORBA.portable.IDLEntity
{

    static final int GENERAL_INIT = 1;
    static final int DEPENDENCY_INIT = 2;
    static final int STATUS_INIT = 4;

}
