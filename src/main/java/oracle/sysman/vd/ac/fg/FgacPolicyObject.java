package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This interface defines the client API for 
 * a policy.
 *
 *
 * @see FgacPolicyObjectFactory The factory interface that creates and retrieves
 * policy objects.    
 *
 */
public interface FgacPolicyObject extends FgacPolicyObjectOperations,
        ServerObject, 
        IDLEntity
{
}
