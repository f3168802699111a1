/*
 * Template interface whose init flags are distinct powers of two, so they combine into one mask;
 * for example, 5 selects general plus objects.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolTemplate extends VbolTemplateOperations, VbolRMObject, IDLEntity {
public static final short GENERAL_INIT = 1;
public static final short SECURITY_INIT = 2;
public static final short OBJECTS_INIT = 4;
public static final short SITES_INIT = 8;
public static final short PARAMS_INIT = 16;
}
