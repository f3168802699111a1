/*
 * Abstract base for database objects that belong to a schema. Each constructor passes its
 * arguments straight to the matching VtoDBObject constructor. It supplies two lists of schema
 * names that are built once and then cached. The full list runs the "SchemaList" SQL against the
 * backend object. The list offered to the editor is either that full list or just this object's
 * own schema, depending on the creating, ASM and read-only modes.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSchemaObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

abstract class VtosSchemaObject extends VtoDBObject
{
  public VtosSchemaObject()
  {
    super();
  }

  public VtosSchemaObject(VboDBServer a_backendObj)
  {
    super(a_backendObj);
  }

  public VtosSchemaObject(String a_name, String a_schemaName, VxxTargetCredentials a_targetCreds, int a_parentBEObjType,VboDBServer a_dbObjFact) 
                  throws VtoCreationFailureException
  {
    super(a_name, a_schemaName, a_targetCreds, a_parentBEObjType, a_dbObjFact);
  }

  public VtosSchemaObject(String a_name, VxxTargetCredentials a_targetCreds, VboDBServer a_dbObjFact) 
                  throws VtoCreationFailureException
  {
    super(a_name, a_targetCreds, a_dbObjFact);
  }

  public VtosSchemaObject(String          a_name, 
                          VtoObject       a_parentVTO, 
                          VxxTargetCredentials  a_targetCreds, 
                          VboDBServer     a_dbObjFact
                    )
  throws VtoCreationFailureException
  {
    super(a_name, a_parentVTO, a_targetCreds, a_dbObjFact);
  }

  public VtosSchemaObject(String          a_name, 
                          String          a_schemaName, 
                          VdbIDLSession   a_vdbIDLSession, 
                          int             a_parentBEObjType,
                          VboDBServer     a_dbObjFact
                    )
    throws VtoCreationFailureException {
    super(a_name, a_schemaName, a_vdbIDLSession, a_parentBEObjType, a_dbObjFact);
  }

  public VtosSchemaObject(String          a_name, 
                          VdbIDLSession   a_vdbIDLSession, 
                          int             a_parentBEObjType,
                          VboDBServer     a_dbObjFact
                         )
           throws VtoCreationFailureException {
    super(a_name, a_vdbIDLSession,a_parentBEObjType, a_dbObjFact);
  }

  public VtosSchemaObject(String          a_name, 
                          VdbIDLSession   a_vdbIDLSession, 
                          VboDBServer     a_dbObjFact)
           throws VtoCreationFailureException 
  {
    super(a_name, a_vdbIDLSession, a_dbObjFact);
  }

  public VtosSchemaObject(String          a_name, 
                          VtoObject       a_parentVTO, 
                          VdbIDLSession   a_vdbIDLSession, 
                          VboDBServer     a_dbObjFact)
           throws VtoCreationFailureException 
  {
    super(a_name, a_parentVTO, a_vdbIDLSession, a_dbObjFact);
  }

  /**
   *   Returns all schema names.
   */
  public OneDDataSource getAllSchemaSource() 
  {
    // Built on the first call and reused after that, so later schema changes on the server are not
    // picked up by this instance.
    if (_allSchemaSource == null) 
    {
      // The backend object is narrowed to VboDBObject, the type the result-set data source runs
      // its SQL against.
      VboDBObject dbObj = VboDBObjectHelper.narrow(getBackendObj());
      String sql = VtosSchemaSQLList.getInstance().getSQLItem("SchemaList").getStatement();
      _allSchemaSource = new Vtos1DRSDataSource(dbObj, sql);
    }
    return _allSchemaSource;
  }
  
  /**
   *   Returns all schema names when creating or in ASM mode (unless read-only),
   *   otherwise only the schema of this object.
   */
  public OneDDataSource getSchemaSource() {
    // The choice is made once, from the modes at the time of the first call; later mode changes do
    // not rebuild the list.
    if (_schemaSource == null) {
      // For example, creating and not read-only shows all schemas; ASM mode in read-only shows
      // only this schema; editing outside ASM shows only this schema.
      boolean showAll = ((isCreating() || isASMMode()) && !isReadOnlyMode());
      if (showAll) {
        _schemaSource = getAllSchemaSource();
      } else {
        // The list holds one entry, the schema name reported by the backend schema object.
        VbosSchemaObject schemaObj = VbosSchemaObjectHelper.narrow(getBackendObj());
        String name[] = {schemaObj.getSchemaName()};
        _schemaSource = new ArrayOneDDataSource(name);
      }
    }
    return _schemaSource;
  }

  /**
   * Both caches are null until first requested; _schemaSource may point at the same object as
   * _allSchemaSource.
   */
  private OneDDataSource _schemaSource = null;
  private OneDDataSource _allSchemaSource = null;

}
