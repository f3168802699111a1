package oracle.sysman.vbo.vbol.repmgr;

/* IDL_PACKAGE("oracle::sysman::vbo::vbol::repmgr") */
public interface VbolMasterRepTriggerOperations extends VbolMGrpObjOperations
{
}
