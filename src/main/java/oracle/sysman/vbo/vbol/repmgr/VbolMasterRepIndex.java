/*
 * Joins the VbolMasterRepIndex operations with VbolMGrpObj into one CORBA interface type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepIndex
	extends VbolMasterRepIndexOperations, VbolMGrpObj, IDLEntity
{
} // interface VbolMasterRepIndex
