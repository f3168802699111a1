/*
 * CORBA interface type joining the name operations with the base replication object type.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObject;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface VbolRMObject
  extends VbolRMObjectOperations, VbolRMBaseObject, IDLEntity
{}
