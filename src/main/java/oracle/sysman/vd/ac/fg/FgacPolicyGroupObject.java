package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This interface defines the client API for 
 * a policy group.
 *
 *
 * @see FgacPolicyGroupObjectFactory The factory interface that creates and retrieves
 * policy group objects.    
 *
 */
public interface FgacPolicyGroupObject extends FgacPolicyGroupObjectOperations,
        ServerObject, 
        IDLEntity
{
}
