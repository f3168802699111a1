/*
 * Holds the schema name, table name and optional object type of one table entry; the fields are
 * set only by the constructors.
 */
package oracle.sysman.vt.ac.lb;

public class TableItemData
{

   private String m_schemaName;
   private String m_tableName;
   private String m_objectType;



  /* Construct a new TableItemData for the specified
   * schema and table.
   */

   public TableItemData(String schemaName, String tableName)
   {
      // This constructor leaves the object type null, so getObjectType returns null for entries
      // built with it.
      this.m_schemaName = schemaName;
      this.m_tableName  = tableName;
   }



   public TableItemData(String schemaName, String tableName,String objectType)
   {
      this.m_schemaName = schemaName;
      this.m_tableName  = tableName;
      this.m_objectType = objectType;
   }

   public String getSchemaName()
   {
      return m_schemaName;
   }

   public String getTableName()
   {
      return m_tableName;
   }

   public String getObjectType()
   {
      return m_objectType;
   }




 }
