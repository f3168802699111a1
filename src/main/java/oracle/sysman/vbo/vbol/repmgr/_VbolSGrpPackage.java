/*
 * Interface joining _VbolSGrpPackageOperations and VbolSGrpObj into one IDL type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface _VbolSGrpPackage
        extends _VbolSGrpPackageOperations, VbolSGrpObj, IDLEntity
{
}
