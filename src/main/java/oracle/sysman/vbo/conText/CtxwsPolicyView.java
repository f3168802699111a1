package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class containing attributes and operations for a single Text Policy.
 */
public interface CtxwsPolicyView extends IDLEntity,
		VbosSchemaObject,
		CtxwsPolicyViewOperations {
}
