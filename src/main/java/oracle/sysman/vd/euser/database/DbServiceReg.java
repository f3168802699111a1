package oracle.sysman.vd.euser.database;

import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DatabaseService;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DirectoryServiceException;
import oracle.net.config.SOExceptionConfig;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Registers and removes a database service entry in an LDAP directory. Settings live in static
 * fields, so each regDatabase call overwrites the values create reads afterwards.
 */
public class DbServiceReg
{
   public static  String dir_version=null;
   public static  String orahomedir=null;
   public static  String username=null;
   public static  String password=null;
   public static  String dbName=null;
   public static String DBdomainName=null;
   public static String nlnv=null;
   public static String sid=null;
   public static String host=null;
   public static String version=null;
   
   
  public static void regDatabase(String dbUser,
                                 String dbPasswd,
                                 String oidStr,
                                 String oidPort,
                                 String dbSrvName, String oraHome,String hostName,
                                 String dbDomainName,String dbVersion,String nlnv_str,
                                 String dbSid, 
                                 String directory_url, String oidContainer) throws ConfigException
  {
     username=dbUser ;
     // We always want the username to start with cn. We do this here, at the 
     // source in case others might be callers of the DbServiceReg class and not 
     // force this. 
     if (!username.toLowerCase().startsWith(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="))
     {
         // The test is a case-insensitive prefix match on the common-name attribute and its
         // equals sign, so a value already starting with them is kept as is.
         username = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + username;
     }
     password=dbPasswd;
     dbName= dbSrvName;
     host=hostName;
     sid=dbSid;
     orahomedir=directory_url;
     DBdomainName=dbDomainName;
     nlnv=nlnv_str;
     version=dbVersion;



     Config cfg=null;
     
     // The directory server address is "host:port", e.g. "oidhost" and "389" give "oidhost:389".
     String ora_base=oidStr+":"+oidPort;

     String connection[]={username,password};
     
    if(orahomedir==null)
    {
        debug("Oracle Home directory is not specified. Check LDAP.ORA");
    }
    
    // directory_url still reaches Config when null; the check above only logs.
    cfg=new Config(orahomedir,1,null);
    // A non-empty container gives the context "cn=OracleContext,<container>". An empty one sets an
    // empty context. oidContainer must not be null.
    if (oidContainer.length() > 0)
    {
       cfg.setDefaultOracleContext("cn=OracleContext," + oidContainer);
    }
    else
    {
       cfg.setDefaultOracleContext("");
    }
    // dir_version comes from setDirectoryVersion and is null if that was never called.
    cfg.setDirectoryType(dir_version);
    
    String orabase []={ora_base};
    cfg.setDirectoryServers(orabase);
    // Saved before the bind, so the settings persist even if bind throws ConfigException.
    cfg.save();

    // test out binding..
    debug("Trying to bind here...");
    // A failed bind throws ConfigException out of regDatabase, so create is never reached.
    cfg.bind(1,connection);
    // Let's plugin the orahome into the config object and have it pass on through the 
    // function calls
    cfg.OraHomeDir = oraHome;
     create(cfg, dbName);


  }
  
   
  
    /**
     * Sets the directory type used by both regDatabase and deleteDatabase, so call it before them.
     * A null argument throws NullPointerException.
     */
    public static void setDirectoryVersion(String dir_version)
    {
     if (dir_version.equals("OID"))
      DbServiceReg.dir_version="OID";
     else if (dir_version.equals("AD"))
      DbServiceReg.dir_version="AD";
     else
      DbServiceReg.dir_version = dir_version;
    }
  
  
   /**
    * Creates the entry under dbName, copies the static sid, version, domain, host and endpoint
    * into it, saves it and adds it to OracleDefaultDomain. Directory errors are rethrown as
    * ConfigException.
    */
   public static void create(Config cfg, String dbName) throws ConfigException
   {
      try 
      {
      // Adding the case where the db name is null
      if(dbName==null)
      {
         debug("DB service name is not specified.");
      }
      
       debug("creating " + dbName+"...");
            // Let's be bold and assume LDAP
      cfg.netConfigUsesLDAP(true);
      debug("after netUsesConfigLDAP..");
      DatabaseService newDb = new DatabaseService(cfg, dbName);
      debug("created the databaseservice ok..");
      
    
       if(sid!=null)
       {
       newDb.sid=sid;
       }
      
      if(version!=null)
      {
        newDb.version=version;
      }
     
      if(DBdomainName!=null)
      {


          debug("Global name is not null..[" + DBdomainName + "]");
          // Append the dbName & the domain name.
          newDb.globalDBName = dbName + "." + DBdomainName;
          debug("Set the globalDBName in dbservice to [" + 
                       dbName + "." + DBdomainName + "]");

     }
     else
      {
         debug("Global DB name is not specified.");
      }
      
      if(host!=null)
      {
        newDb.systemName=host;
      }
     
      if(nlnv!=null)
      {
       // nlnv becomes the only endpoint description of the service.
       DescriptionConfig msc= new DescriptionConfig(nlnv,"");
       Vector desc= new Vector();
       desc.addElement(msc);
       newDb.setEndpoints(desc);  
      }
      
      // Saved before the domain step and the exists check, which both look the entry up by dbName.
      newDb.save(cfg,true);
      
      debug("will add to default domain");
     
      // continue ahead with the "default" domain..    
      String DSAddress[]=cfg.getDirectoryServers(true);
      String DSAddress1;

      // Only the first directory server is logged. A null or empty list logs null.
      if ( DSAddress != null && DSAddress.length > 0 )
          DSAddress1 = DSAddress[0];
      else
          DSAddress1 = null;
          
      String DSType=cfg.getDirectoryType();
      
      debug("DSAddress is :"+DSAddress1);
      debug("DSType is :"+DSType);    
      DatabaseService.addDBToSecurityDomain(cfg, dbName, "OracleDefaultDomain");
      
          
      // Reads the entry back from the directory; the result is only logged.
      if ( cfg.getDS().exists(cfg, dbName, false) == true) 
      {
            debug("Success!");
      } 
      else 
      {
            debug("Failed to save in LDAP");
      }
    } 
    catch (DirectoryServiceException e)
    {
       debug(e.toString());
       throw new ConfigException(e);
    }    
    catch (ServiceAliasException e)
    {
       debug(e.toString());
       throw new ConfigException(e);
    }    
    catch (SOExceptionConfig e)
    {
       debug(e.toString());
       throw new ConfigException(e);
    }    

    
    
  }
  
  
  /**
   * Binds with the given credentials, removes the service from OracleDefaultDomain, then deletes
   * its entry. DirectoryServiceException is rethrown as ConfigException; ServiceAliasException is
   * only logged.
   */
  public static void deleteDatabase(String oidStr,
                                    String oidPort,
                                    String directory_url,
                                    String dbSrvName, String userID,String password) throws ConfigException
  {
     Config c=new Config(directory_url,1,null);
     String ora_base=oidStr+":"+oidPort;
     String connection[]={userID,password};

   
    String orabase []={ora_base};
    // Uses the static dir_version set by setDirectoryVersion.
    c.setDirectoryType(dir_version);
    c.setDirectoryServers(orabase);
    c.save();

    // test out binding..
    debug("Trying to bind here...");
    c.bind(1,connection);
    
      try 
      {
       DatabaseService newDb = new DatabaseService(c, dbSrvName);
   
	DatabaseService.remDBFrSecurityDomain( c,
                                                dbSrvName,          // dbName
                                                "OracleDefaultDomain");   // domainName
                                                
	 c.getDS().delete(c, dbSrvName, false,true);
    } 
    catch (DirectoryServiceException e)
    {
     throw new ConfigException(e );
     
    }    
    catch (ServiceAliasException e)
    {
       debug(e.toString());
    }    
    
    
   
  }
  

   
   
  private static void debug(String mesg) {
      AdminTRACE.out("DbServiceReg :" + mesg);
  }
  
}
