/*
 * Combines the policy operations with server-object and IDL entity typing, and defines three
 * integer constants named for property, options and audit-options initialization.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacPolicyObject extends LbacPolicyObjectOperations,
                                          ServerObject,
                                          IDLEntity
{
    public static final int PROPERTY_INIT = 1;
    public static final int OPTIONS_INIT = 2;
    public static final int AUDITOPTIONS_INIT = 3;    
}
