/*
 * Holds the values the creation form collects: a base DN, a common name, an integer type and an
 * arbitrary data object, each set and read without checks.
 */
package oracle.sysman.vt.euser.object;

public class DirectoryObject
{
   protected String m_objectBaseDN;
   protected String m_objectCommonName;
   protected Object m_objectData;
   /**
    * Starts at 0, the value of DIRECTORY_OBJECT_ENTERPRISE_DOMAIN.
    */
   protected int m_type = 0;

   public static int DIRECTORY_OBJECT_ENTERPRISE_DOMAIN = 0;
   public static int DIRECTORY_OBJECT_ENTERPRISE_ROLE = 1;
   public static int DIRECTORY_OBJECT_ENTERPRISE_USER = 2;
   public static int DIRECTORY_OBJECT_DATABASE = 3;
   public static int DIRECTORY_OBJECT_ORACLE_CONTEXT = 4;

   public DirectoryObject()
   {
   }

   public void setType(int type)
   {
      m_type = type;
   }

   public void setObjectBaseDN(String baseDN)
   {
      m_objectBaseDN = baseDN;
   }

   public void setObjectCommonName(String cname)
   {
      m_objectCommonName = cname;
   }

   public void setObjectData(Object data)
   {
      m_objectData = data;
   }

   public Object getObjectData()
   {
      return m_objectData;
   }

   public int getType()
   {
      return m_type;
   }

   public String getObjectBaseDN()
   {
      return m_objectBaseDN;
   }

   public String getObjectCommonName()
   {
      return m_objectCommonName;
   }

   /**
    * Returns the common name, which stays null until setObjectCommonName is called.
    */
   public String toString()
   {
      return m_objectCommonName;
   }
}
