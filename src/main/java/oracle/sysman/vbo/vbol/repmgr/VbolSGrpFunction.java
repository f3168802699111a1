/*
 * Joins the function operations, snapshot group object and IDL entity types.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface VbolSGrpFunction extends VbolSGrpFunctionOperations, VbolSGrpObj, IDLEntity
{
}
