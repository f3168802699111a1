/*
 * CORBA-facing interface that joins the topology operations with the object reference and IDL
 * entity types.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueueTopologyInterface
	extends VbosQueueTopologyInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity

{

static final int CONFIGURATION_INIT = 8;

static final int STATUS_INIT = 16;
} // interface VbosQueueTopologyInterface
