package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

/* IDL_INTERFACE("oracle::sysman::vbo::vbol::repmgr") */
public interface VbolMasterRepView extends VbolMasterRepViewOperations,
                                           VbolMGrpObj,
                                           IDLEntity
{
};
