/*
 * Combines the setup wizard operations with the base RM object type as a CORBA IDL entity, and
 * defines its initialization bit flags.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObject;

public interface VbolSetupWizObj extends VbolSetupWizObjOperations, VbolRMBaseObject, org.omg.CORBA.portable.IDLEntity {

/* Initialization bit */
public static final int GENERAL_INIT = 0x00000001;
public static final int CUSTOMIZE_LINK_SCHEDULING = 0x00000001;
public static final int CUSTOMIZE_PURGE_SCHEDULING = 0x00000001;
/**
 * This is the second bit, 0x2, apart from the 0x1 value given to the three constants above.
 */
public static final int CUSTOMIZE_SCHEMAS = 0x00000002;

}
