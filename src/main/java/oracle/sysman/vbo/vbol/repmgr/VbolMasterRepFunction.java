/*
 * Joins the VbolMasterRepFunction operations with VbolMGrpObj into one CORBA interface type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepFunction
	extends VbolMasterRepFunctionOperations, VbolMGrpObj, IDLEntity
{
} // interface VbolMasterRepFunction
