/*
 * Joins the migrate-job operations to the database-job object and IDL entity types, and defines
 * the general init flag bit.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBJobObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VdkbMigrateObject extends VdkbMigrateObjectOperations, 
                                           VboDBJobObject, IDLEntity 
{ 
   int GENERAL_INIT = 1;
}
