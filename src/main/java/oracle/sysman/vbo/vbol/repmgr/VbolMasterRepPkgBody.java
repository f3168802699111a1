/*
 * Joins the VbolMasterRepPkgBody operations with VbolMGrpObj into one CORBA interface type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepPkgBody
	extends VbolMasterRepPkgBodyOperations, VbolMGrpObj, IDLEntity
{
} // interface VbolMasterRepPkgBody
