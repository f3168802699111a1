/*
 * Declares preference-view operations beyond those of VbosSchemaObjectOperations. It has getters
 * and setters for the replace flag, category, description, tile, table owner and table name, plus
 * calls that count, list, compare, set and remove CtxwsPrefAttr entries. CtxwsPreferenceView
 * combines these with VbosSchemaObject and IDLEntity.
 */
package oracle.sysman.vbo.conText;

/**
*        Interface CtxwsPreferenceViewOperations 
*
*
*        @see  oracle.sysman.vbo.conText.CtxwsPreferenceViewOperations
*
*
**/


public interface CtxwsPreferenceViewOperations
        extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations
{
  /**
   * These three are the only operations here that declare no VboInsufficientInitException.
   */
  int getUserType();
  boolean hasDBAPrivs();
  int compareDBProductVersionTo(String version);
  boolean isReplace() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setReplace(boolean newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getPrefCategory() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setPrefCategory(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDescription(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTileName() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTileName(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTableOwner() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTableOwner(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTableName(String newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getPrefAttrCount() throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.conText.CtxwsPrefAttr[] getPrefAttrList() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * From here on the operations take or return CtxwsPrefAttr and, like the property accessors, may
   * throw VboInsufficientInitException.
   */
  boolean isAttrChanged(oracle.sysman.vbo.conText.CtxwsPrefAttr newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  int  setPrefAttr(oracle.sysman.vbo.conText.CtxwsPrefAttr newValue) throws oracle.sysman.vbo.VboInsufficientInitException;
  void removePrefAttr(oracle.sysman.vbo.conText.CtxwsPrefAttr value) throws oracle.sysman.vbo.VboInsufficientInitException;
  void removePrefAttrList() throws oracle.sysman.vbo.VboInsufficientInitException;
}
