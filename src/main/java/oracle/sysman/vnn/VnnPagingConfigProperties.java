/*
 * Binds a VxxPropertiesFile to the paging configuration file, paging.cfg, with auto-copy turned on
 * so the file stays in step with the in-memory list. The file path is resolved once and cached in
 * a static field shared by every instance.
 */
package oracle.sysman.vnn;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.VxxPropertiesFile;

public final class VnnPagingConfigProperties extends VxxPropertiesFile
{
  static private String m_propFileName = null;

  /**
   * Creates a new VnnPagingConfigProperties
   */
  public VnnPagingConfigProperties()
  {
    //delegate to superclass ctor telling which file we manage.
      super( getConfigFileName() );

      //keep the properties file in sync with the internal list.
      setAutoCopy(true);
  }
  
  public static String getPropertiesFileName()
  {
    return getConfigFileName();
  }

  private static String getConfigFileName()
  {
    // The path is cached only after getCanonicalPath succeeds. If it throws, the field stays null,
    // null is returned, and the next call tries again.
    if(m_propFileName == null)
    {
      File temp = new File("");
      File file2 = null;
      File file1 = null; 
      try
      {
  
          // This reads a JVM system property, not an environment variable. When it is set, the
          // file is <ORACLE_HOME>/sysman/config/paging.cfg; otherwise paging.cfg in the current
          // working directory is used.
          String s = System.getProperty("ORACLE_HOME");
          if(s != null)
          {
	    file2 = new File(s,"sysman");
	    file1 = new File(file2,"config");
	  }
	  else
	  {
	    file1 = new File(System.getProperty("user.dir"));
	  }
          
	  File file = new File(file1, "paging.cfg");

          m_propFileName = file.getCanonicalPath();

      }
      catch( IOException e)
      {
      }
    }
    return m_propFileName;
  }

  /**
   * Loads the file and prints its entries, followed by every JVM system property, for manual
   * inspection.
   */
  public static void main(String[] args)
  {
      VnnPagingConfigProperties p = new VnnPagingConfigProperties();
      System.out.println(">>>Paging Properties:");
      p.list(System.out);
      System.out.println(">>>System Properties:");
      System.getProperties().list(System.out);
  }

}
