/*
 * Declares the trigger object interface and its shared constants: the general init bit, timing
 * codes, event kinds and object kind names.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosTrigger extends VbosTriggerOperations, VbosSchemaObject, IDLEntity
{
  int GENERAL_INIT = 0x0001;
  short BEFORE_TRIGGER = 0;
  short AFTER_TRIGGER = 1;
  short INSTEADOF_TRIGGER = 2;
  /**
   * The event kind codes reuse the values of the timing codes, so compare them only within their
   * own group.
   */
  short DDL_EVENT = 0;
  short DATABASE_EVENT = 1;
  String TABLE = "TABLE";
  String VIEW = "VIEW";
  String SCHEMA = "SCHEMA";
  String DATABASE = "DATABASE";
}
