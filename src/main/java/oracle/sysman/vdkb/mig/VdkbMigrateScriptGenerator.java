/*
 * Joins the script generator operations to the database object and IDL entity types, and defines a
 * general init flag plus three message kind codes.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VdkbMigrateScriptGenerator extends VdkbMigrateScriptGeneratorOperations,
                                                    VboDBObject,
                                                    IDLEntity
{
   int GENERAL_INIT = 1;
   short STATE_MESSAGE = 1;
   short PROGRESS_MESSAGE = 2;
   short NULL_MESSAGE = 3;
}
