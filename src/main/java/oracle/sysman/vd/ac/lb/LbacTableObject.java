/*
 * Combines the table object's operations with the ServerObject and CORBA IDLEntity types, and
 * names init levels 1 and 2 for properties and options.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacTableObject extends 
            LbacTableObjectOperations,
            ServerObject, IDLEntity
{
    int PROPERTY_INIT = 1;
    int OPTIONS_INIT  = 2;
}
