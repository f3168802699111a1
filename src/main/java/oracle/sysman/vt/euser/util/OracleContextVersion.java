/*
 * Wraps a version string and reports whether it is one of a fixed set of values.
 */
package oracle.sysman.vt.euser.util;

public class OracleContextVersion {

   private String m_version = null;

   public OracleContextVersion(String Version) {
      m_version = Version;
   }

   public String getVersion () {
     return m_version;
   }

   public boolean version9i () {

     // Matching ignores case; a null version throws NullPointerException here.
     if(m_version.equalsIgnoreCase("90000") ||
        m_version.equalsIgnoreCase("90100") ||
        m_version.equalsIgnoreCase("90230") ||
        m_version.equalsIgnoreCase("90400"))
        return true;

     return false;
   }

   private void debug(String msg)
   {
     AdminTRACE.out("OracleContextVersion: "+msg);
   }

}
