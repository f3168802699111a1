package oracle.sysman.vt.ac.lb;

/**
 * This class is used to hold Function data for the Label security tree.
 */

public class FuncItemData
{
   private String m_schemaName = null;
   /**
    * Stays null when the two-argument constructor is used. FuncItem.getIcon then shows the
    * function icon.
    */
   private String m_objectType = null;
   private String m_funcName = null;


   /**
    * Construct a FuncItemData object
    *
    * @param l_schema, name of the schema containing the function
    * @param l_funcName, Name of the function
    */
   public FuncItemData(String l_schema, String l_funcName)
   {
                // No object type is set here, so this item is drawn with the tree's function icon.
                m_schemaName = l_schema;
                m_funcName   = l_funcName;
   }

   public FuncItemData(String l_schema, String l_funcName, String l_objType)
   {
                m_schemaName = l_schema;
                m_funcName = l_funcName;
                m_objectType = l_objType;
   }



   /**
    * Get the name of the schema containing this function
    * @return schemaName
    */
   public String getSchemaName()
   {
      return m_schemaName;
   }


   /**
    * Get the name of this function
    * @return funcName
    */
   public String getFuncName()
   {
      return m_funcName;
   }

   /**
    * Get the object type of this function
    * @return objectType
    */
   public String getObjectType()
   {
      return m_objectType;
   }



}
