/*
 * CORBA interface for a synonym in a master group, joining its operations with the group-object
 * interface.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepSynonym extends VbolMasterRepSynonymOperations, VbolMGrpObj, IDLEntity
{
}
