/*
 * Declares the remote setup interface, joining its operations with the base database-object and
 * IDL types.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Defines the CORBA IDL <code>VbolStreamsSetup</code> interface.
 */
public interface VbolStreamsSetup
             extends VbolStreamsSetupOperations, 
             		 VboDBObject, 
                     IDLEntity {
 /**
  * A single bit, so it can be combined with other flags.
  */
 final static int GENERAL_INIT                          = 0x0001;
} // VbolStreamsSetup
