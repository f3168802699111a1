package oracle.sysman.sdo.sdob;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This class is a business component (SdobLayer) representing a layer
 * in the spatial data schema.
 */
public interface SdobLayer extends SdobLayerOperations, VbosSchemaObject, IDLEntity
{

  /**
   * Init levels for init and initialize; only their values are fixed here.
   */
  final static int GENERAL_INIT = 1;
  final static int DATA_INIT    = 2;

}
