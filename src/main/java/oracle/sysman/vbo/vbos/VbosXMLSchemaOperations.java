package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;

public interface VbosXMLSchemaOperations extends VbosSchemaObjectOperations
{
  /**
   * Return the text of the XML Schema
   * @return the schema text
   * @throws VboInsufficientInitException
   */
  public String getSchemaText()
		  throws VboInsufficientInitException;

  /**
   * Set the text of the XML Schema
   * @param schemText the XML Schema text
   * @throws VboInsufficientInitException
   */
  public void setSchemaText(String schemText)
		  throws VboInsufficientInitException;
  
  /**
   * Return the local flag name for the XML Schema
   * @return the local flag
   * @throws VboInsufficientInitException
   */
  public boolean isLocal()
		  throws VboInsufficientInitException;
  
  /**
   * Set the local flag for the XML Schema
   * @param local local flag
   * @throws VboInsufficientInitException
   */
  public void setLocal(boolean local)
		  throws VboInsufficientInitException;
  
  /**
   * Return the generate objects flag name for the XML Schema
   * @return the generate objects flag
   * @throws VboInsufficientInitException
   */
  public boolean isGenerateObjects()
		  throws VboInsufficientInitException;
  
  /**
   * Set the generate objects flag for the XML Schema
   * @param genObj flag
   * @throws VboInsufficientInitException
   */
  public void setGenerateObjects(boolean genObj)
		  throws VboInsufficientInitException;
  
  /**
   * Return the genbean flag name for the XML Schema
   * @return the genbean flag
   * @throws VboInsufficientInitException
   */
  public boolean isBeans()
		  throws VboInsufficientInitException;
  
  /**
   * Set the genbean flag for the XML Schema
   * @param genbean flag
   * @throws VboInsufficientInitException
   */
  public void setBeans(boolean genbean)
		  throws VboInsufficientInitException;
  
  /**
   * Return the generate tables flag name for the XML Schema
   * @return the generate tables flag
   * @throws VboInsufficientInitException
   */
  public boolean isGenrateTables()
		  throws VboInsufficientInitException;
  
  /**
   * Set the genrate tables flag for the XML Schema
   * @param genTab flag
   * @throws VboInsufficientInitException
   */
  public void setGenrateTables(boolean genTab)
		  throws VboInsufficientInitException;

  /**
   * Return the force flag name for the XML Schema
   * @return the force flag
   * @throws VboInsufficientInitException
   */
  public boolean isForce()
		  throws VboInsufficientInitException;
  
  /**
   * Set the force flag for the XML Schema
   * @param force flag
   * @throws VboInsufficientInitException
   */
  public void setForce(boolean force)
		  throws VboInsufficientInitException;
  
  /**
   * Get the XML Schema URL for the XML Schema
   * @return the xml schema url
   */
  public String getSchemaURL();
  
  /**
   * Set the XML Schema URL for the XML Schema
   * @param schemaURL schema URL
   */
  public void setSchemaURL(String schemaURL);
  
  /**
   * Sets the location type for the XML Schema
   * @param locationType the location type for xml schema
   */
  public void setLocationType(LocationType locationType); 
  
  /**
   * Sets the file name for the XML Schema
   * @param fileName the file name for the xml schema
   */
  public void setFileName(String fileName);
  
  /**
   * Set the resource name for the XML Schema
   * @param resourceName the resource name for the xml schema
   */
  public void setResourceName(String resourceName);
  
  /**
   * Deletes the XML Schema
   * @param deleteOption the delete options
   * @throws VboDataSourceUpdateException
   */
  public void deleteXMLSchema(DeleteOption deleteOption)			  
	throws VboDataSourceUpdateException;
  
}
