/*
 * Holds an application name and a second name paired with it, turning null or the text "null" into
 * a single space, and renders the pair as app, ":", second name, "|". isEmpty treats a blank side
 * as empty, so the default instance counts as empty.
 */
package oracle.sysman.vic;

import java.io.Serializable;

public class VicCPNameDefinition implements Serializable
{

   static public String DELIM1= ":";
   static public String DELIM2= "|";

   protected String m_appName= null;
   protected String m_cpName= null;

   public VicCPNameDefinition()
   {
      setAppName(" ");
      setCPName(" ");
   }
   public VicCPNameDefinition(String app, String cp)
   {
      setAppName(app);
      setCPName(cp);
   }
   public void setAppName(String name)
   {
      // Assigns first because isAppNull reads through the getter; a null or "null" input ends as "
      // ", so the setters never leave a null.
      m_appName= name;

      if (isAppNull())
      {
         m_appName= " ";
      } else
      {
         m_appName= name;
      }
   }
   public String getAppName()
   {
      return m_appName;
   }
   public void setCPName(String name)
   {
      m_cpName= name;

      if (isCPNull())
      {
         m_cpName= " ";
      } else
      {
         m_cpName= name;
      }
   }
   public String getCPName()
   {
      return m_cpName;
   }
   /**
    * With "AR" and "PAY" this gives "AR:PAY|"; the delimiters are read at call time.
    */
   public String getCPDefinition()
   {
      StringBuffer sb= new StringBuffer();
      sb.append(getAppName());
      sb.append(DELIM1);
      sb.append(getCPName());
      sb.append(DELIM2);

      return sb.toString();
   }
   public boolean isEmpty()
   {
      if (getAppName().trim().equals("") || getCPName().trim().equals(""))
      {
         return true;
      } else
      {
         return false;
      }
   }
   public boolean isAppNull()
   {
      if (getAppName() == null || getAppName().equals("null"))
      {
         return true;
      } else
      {
         return false;
      }
   }
   public boolean isCPNull()
   {
      if (getCPName() == null || getCPName().equals("null"))
      {
         return true;
      } else
      {
         return false;
      }
   }
}
