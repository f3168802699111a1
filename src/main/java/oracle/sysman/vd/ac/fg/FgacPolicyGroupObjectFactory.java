package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * This interface defines the client API for a factory 
 * object that creates and retrieves handles to policy group objects.
 *
 * 
*/
public interface FgacPolicyGroupObjectFactory extends FgacPolicyGroupObjectFactoryOperations,
                                                   FgacObjectFactory, 
                                                   IDLEntity
{
}
