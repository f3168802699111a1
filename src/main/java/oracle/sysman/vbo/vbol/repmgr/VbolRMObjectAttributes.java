/*
 * Attribute base that holds an object name, which starts as an empty string.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;

public class VbolRMObjectAttributes
  extends VboAttributesObject
{
  String objectName = "";
}
