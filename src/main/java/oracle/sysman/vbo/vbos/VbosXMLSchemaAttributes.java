/*
 * Holds an XML schema object's values as public fields: where the schema comes from (file,
 * resource name, text, URL, location type) and several boolean options.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosXMLSchema server object.
 */
public class VbosXMLSchemaAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String fileName = "";
  public boolean isBeans = false;
  public boolean isForce = false;
  public boolean isGenerateObjects = false;
  public boolean isGenerateTables = false;
  public boolean isLocal = false;
  public oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType locType = null;
  public String resName = "";
  public String schemaText = "";
  public String schemaURL = "";

  public Object clone()
  {
    try
    {
      // Returns the superclass copy as is, with no extra copying of this class's own fields. On
      // failure it traces the error and returns null.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosXMLSchemaAttributes.clone: " + e);
      return null;
    }
  }
}
