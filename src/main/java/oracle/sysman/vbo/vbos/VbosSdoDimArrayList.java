/*
 * Combines the list operations with the CORBA object and IDL entity types.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public interface VbosSdoDimArrayList 
       extends VbosSdoDimArrayListOperations, org.omg.CORBA.Object, IDLEntity
{
}
