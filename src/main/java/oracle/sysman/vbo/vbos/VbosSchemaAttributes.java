package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;

/******************************************************************************
 *  This class extends the VboAttributesObject with the attributes common to
 *  schema objects: the object name and the schema name.
 ******************************************************************************/
public abstract class VbosSchemaAttributes extends VboAttributesObject
{
  /***************************************************************
   * The objectName attribute.
   ***************************************************************/
  String objectName = "";

  /***************************************************************
  * The schemaName attribute.
  ***************************************************************/
  String schemaName = "";


}
