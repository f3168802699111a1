package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * This interface defines the client API for a factory
 * or producer object that creates and retrieves handles 
 * to policy objects.
 *
 * 
*/
public interface FgacPolicyObjectFactory extends FgacPolicyObjectFactoryOperations,
                                                   FgacObjectFactory, 
                                                   IDLEntity
{
}
