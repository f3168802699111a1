/*
 * Remote instantiated-template type joining its operations, the generic template and the IDL
 * marker.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface VbolInstantiatedIasTemplate extends VbolInstantiatedIasTemplateOperations, VbolGenericIasTemplate, IDLEntity {
}
