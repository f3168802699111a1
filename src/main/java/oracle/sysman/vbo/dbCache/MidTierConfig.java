/*
 * Declares the MidTierConfig CORBA type by joining MidTierConfigOperations, VboDBObject and
 * IDLEntity, plus an initialization bit flag.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

public interface MidTierConfig extends MidTierConfigOperations, VboDBObject, IDLEntity
{

// GLOBAL INITIALIZATION FLAGS

  public static final int GENERAL_INIT         = 0x00000001;
} // interface MidTierConfig
