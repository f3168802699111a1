package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosXMLSchema server object.
 */
public class VbosXMLSchemaAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String fileName = "";
  public String isBeans = "";
  public String isForce = "";
  public String isGenerateObjects = "";
  public String isGenerateTables = "";
  public boolean isLocal = false;
  public String locType = "";
  public String resName = "";
  public String schemaText = "";
  public String schemaURL = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosXMLSchemaAttributes.clone: " + e);
      return null;
    }
  }
}
