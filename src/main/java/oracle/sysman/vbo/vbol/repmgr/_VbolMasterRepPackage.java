/*
 * Combines its operations interface with VbolMGrpObj as an IDLEntity remote type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface _VbolMasterRepPackage
    extends _VbolMasterRepPackageOperations, VbolMGrpObj, IDLEntity
{
}
