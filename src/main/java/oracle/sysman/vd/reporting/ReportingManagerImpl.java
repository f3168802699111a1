package oracle.sysman.vd.reporting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.net.ssl.SSLException;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdHttpCryptoClient;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingManagerImpl extends VxaMASServiceImpl
   implements ReportingManagerOperations
{
    private VdsImpl m_vds = null;
    private VduImpl m_vdu = null;
    private _tie_ReportingManager	m_tieObj = null;
    private VxxoName 	m_vxxoName = null;
    private String m_gifDir = null;
    private static MessageBundle m_msgBundle = new MessageBundle( "VtReportingWeb" );

    public boolean initializeService(VxaAppServer owningServer, String objectName)
    {
        boolean successFlag;
       successFlag = super.initializeService(owningServer, objectName);
       if (successFlag == false)
       {
	 return false;
       }
       return true;
    }


    /*
     * The ReportingManager must get and store references to the 
     * needed service objects.
     */
    public boolean startService() throws VxaStartupException
    {
      boolean	superFlag;
      	  
      superFlag = super.startService();
      if (superFlag == false)
      {
	return false;
      }
      
      //Get service objects  
      m_vds = (VdsImpl) myAppServer.getReference("vds");
      m_vdu = (VduImpl) myAppServer.getReference("vdu");	
      VdeEventManagerImpl.createTables(m_vds, "oracle/sysman/vd/reporting/vdreporting.sql", "SMP_VBO_REPORTS_CONFIG");
      return true;	  
    }

    public boolean exportServices()
    {
        //Register this object with the ORB under the name "reporting".
       try
       {
	 m_tieObj = new _tie_ReportingManager(this);
         m_vxxoName = VxaAppServer.ORB().register("reporting", m_tieObj);
         return true;
       }
       catch (Exception exc)
       {
	 VxxtTRACE.out(exc);
	 return false;
       }
    } 

    public void stopService()
    {
      super.stopService();              
    }
    
    public void killService()
    {
	try
	{   
	    VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
 	    m_vds = null;
 	    m_vdu = null;
	}
	catch (Exception e)
	{}
    }

    public boolean status(java.util.Locale locale, VxaServiceStatusSeqHolder status)
    {
      status.value = new VxaServiceStatus[0];
      return true;
    }
    
    public String displayableName(java.util.Locale locale)
    {
       MessageBundle msgBundle;
       msgBundle = MessageBundle.getMessageBundle( "Vd", locale );
       return msgBundle.getMessage("9250", false);
    }
    
    /**
    * This method is called by the WebServer servlets that implement
    * report publishing.
    *
    * <BR>Return:
    * <BR> Instance of PublishingConfig with the Publishing configuration
    * for the repository
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  VdbSQLException
    * <BR>  VdbLostConnectionException
    */
    public PublishingConfig getPublishingConfig()
                  throws VdbSQLException,
                         VdbLostConnectionException
    {
       return queryConfiguration();
    }

    /**
    * This method is called by a client via the VREP.  Input information
    * is sent to the OMS.
    *
    * <BR>Parameters:
    * <BR>webServerName - Name of Web server machine.
    * <BR>webServerPort - Http Port for the Web server.
    * <BR>sslPort - Ssl port for Web server.
    * <BR>key - repository key
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  PublishingConfigException
    */
    public void configurePublishing(String webServerName,
                                    int    webServerPort,
				    int    sslPort,
                                    VxxOEMKey key)
                                   throws PublishingConfigException
    {
        try
        {
             //Send all of the information back to the OMS
             sendOmsInfo(webServerName, webServerPort, sslPort, key.repositoryUser);
		}catch (ConnectException ce)
		{
  		    throw new PublishingConfigException(ce.toString(), 10);
		}
		catch (MalformedURLException me)
		{
			throw new PublishingConfigException(me.toString(), 10);
		}
		catch(ProtocolException pe)
		{
			throw new PublishingConfigException(pe.toString(), 10);
		} 
		catch(IOException ie)
		{
			throw new PublishingConfigException(ie.toString(), 10);
		} 
    }

   /**
    * This method is called by the WebServer servlets to get the credentials
    * of the Reports user.
    *
    * <BR>Parameters:
    * <BR>webServerName - Name of the Web Server machine. submitted by the
    * WebServer.  This method will send a message to the client only if
    * the publishing configuration in the repository has the same name.
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  UserCredsException
    */
    public void getReportsUserCreds(String webServerName)
                  throws UserCredsException
    {
       String password = null;
       PublishingConfig pubConfig = null;
       try
       {
          pubConfig = queryConfiguration();
       }
       catch (VdbSQLException vsqlExc)
       {
	  VxxtTRACE.out(vsqlExc);
          throw new UserCredsException(vsqlExc.toString(), 2);
       }
       catch (VdbLostConnectionException vltExc)
       {
	  VxxtTRACE.out(vltExc);
          throw new UserCredsException(vltExc.toString(), 1);
       }
       if ((pubConfig.webServerName != null) && 
            pubConfig.isConfigured)   //Webserver has been configured
       {
         if (!(webServerName.equals(pubConfig.webServerName)))  //Not registered web server
         {
          throw new UserCredsException(webServerName, 20);
         }
         try
         {
	   String[] strKeys = m_vdu.authenticate("REPORTS_USER");
           password = strKeys[0];
         }
         catch (VduNoPrincipalException vdunprExc)
         {
             throw new UserCredsException(vdunprExc.toString(), 4);
         }
         catch (VduException vdueExc)
         {
            throw new UserCredsException(vdueExc.toString(), 4);
         }
         try
         {
	    if (System.getProperty("USE_SSL") != null)
            {
               sendCreds(pubConfig, password);
            }
            else
            {
               sendCredsNonSSL(pubConfig, password);
            }
         }
         catch(MalformedURLException me)
         {
	  VxxtTRACE.out(me);
             throw new UserCredsException(me.toString(), 10);
         }
         catch(ProtocolException pe)
         {
	  VxxtTRACE.out(pe);
             throw new UserCredsException(pe.toString(), 10);
         }
         catch(SSLException sse)
         {
	  VxxtTRACE.out(sse);
             throw new UserCredsException(sse.toString(), 10);
         }
         catch (IOException ie)
         {
	  VxxtTRACE.out(ie);
              throw new UserCredsException(ie.toString(), 10);
         }
       }  //if config.webServerName != null
       else   // No Configuration has been done
       {
        throw new UserCredsException("", 21);
       }
    }

    /**
    * This method is called by a client via the VREP.  Input information
    * is sent to the OMS.
    *
    * <BR>Parameters:
    * <BR>key - repository key
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  PublishingConfigException
    */
    public void deconfigurePublishing(VxxOEMKey key) throws PublishingConfigException
    {
      VxxtTRACE.out("ReportingManagerImpl.deconfigurePublishing");
	try
	{
	   sendDeconfigureInfo(key);
	}
 	catch (ConnectException ce)
	{
  	   throw new PublishingConfigException(ce.toString(), 10);
 	}
	catch (MalformedURLException me)
	{
       		throw new PublishingConfigException(me.toString(), 10);
	}
	catch(ProtocolException pe)
	{
       		throw new PublishingConfigException(pe.toString(), 10);
	} 
	catch(IOException ie)
	{
   		throw new PublishingConfigException(ie.toString(), 10);
	}
        catch (PublishingConfigException pce)
        {
           throw pce;
        } 

    }

    /**
    * This method is used by the VREP to validate that the user is a SuperUser
    *
    * <BR>Parameters:
    * <BR>key - repository key
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  PublishingConfigException, also when the user is not a super user
    */
    public void validateSuperUser(VxxOEMKey key) throws PublishingConfigException
    {
       boolean isSuperUser = false;
       try
       {
         isSuperUser = m_vdu.getPrincipalDetails(key,key.username ).isSuperUser;
       }
       catch (Exception e)
       {
	VxxtTRACE.out(e);
          throw new PublishingConfigException(e.toString(), 4);
       }
       if (isSuperUser == false)
       {
          throw new PublishingConfigException("", 11);
        }
    }


    /**
    * This method is called by a client via the VREP to de-configure
    * the Web Server specified in the repository.
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  PublishingConfigException
    *
    * No super user validation is done here.  isConfigured is not changed here.
    */
    public void deconfigureAtRepository() throws PublishingConfigException
    {
       VdbStatement delStmt = null;
       VdbTransactionSession transSession = null;
       VdbReadWriteTransaction transaction = null;
       try
       {
         //Delete All from publishing configuration
         transSession = m_vds.getTransactionSession();
         String sqlStr = "DELETE FROM smp_vbo_reports_config";
         delStmt = transSession.createStatement(sqlStr);
         transaction = transSession.startReadWriteTransaction();
         transaction.executeDML(delStmt);
	 transaction.executeCommit();
       }
       catch (Throwable t)
       {
	 VxxtTRACE.out(t);
         throw new PublishingConfigException(t.toString(), 3);

       }
       finally
       {
         Vdb.forceStatementClose(delStmt);
         m_vds.releaseSession(transSession);
       }
    }

    /**
    * This method is called by a client via the VREP to configure
    * the Web Server specified.
    *
    * <BR>Parameters:
    * <BR>pubConfig - configuration to store in the repository.
    *
    * <BR>Exceptions:  Thrown back to the client if one of the following
    *                  occurs.
    * <BR>  PublishingConfigException
    *
    * No super user validation is done here.
    */
    public void configureAtRepository(PublishingConfig pubConfig) 
                  throws PublishingConfigException
    {
       try
       {
          updateConfiguration(pubConfig);
       }
       catch (VdbSQLException vsqlExc)
       {
          VxxtTRACE.out(vsqlExc);
          throw new PublishingConfigException(vsqlExc.toString(), 2);
       }       
       catch (VdbLostConnectionException lostExc)
       {
         VxxtTRACE.out(lostExc);
         throw new PublishingConfigException(lostExc.toString(), 1);
       }
       catch (VdbTransactionException transExc)
       {
	 VxxtTRACE.out(transExc);
          throw new PublishingConfigException(transExc.toString(), 3); 
       }
    }

    
    //Returns a list of "nls" names for targets
    public VxxNameValuePair[] getTargetNLSNames() 
                  throws VdbLostConnectionException,
                         VdbSQLException
    {
       VxxNameValuePair[] nlsNames;
       
       VdbAutoCommitSession vdbACS = null;
       VdbStatement stmt = null;
       VdbResultSet rset = null;
       try
       {
          Vector temStr = new Vector();
          vdbACS = m_vds.getAutoCommitSession();
          stmt = vdbACS.createStatement("SELECT type, type_label FROM smp_vbo_reports_type_defn");
          rset = vdbACS.executeQuery(stmt);
          while (rset.next())
          {
            temStr.addElement(new VxxNameValuePair(rset.getString(1),rset.getString(2)));
          }
          nlsNames = new VxxNameValuePair[temStr.size()];
          temStr.copyInto(nlsNames);
       }
       finally
       {
          Vdb.forceStatementClose(stmt);
          m_vds.releaseSession(vdbACS);
       }
       return nlsNames;
    }

    /**
    * Returns an byte[] representing a target's gif file.
    */

    public byte[] getTargetGifFile(String gifName) throws GifFileException
    {
       if (m_gifDir == null)
       {
        String oHomeStr = (String) System.getProperties().get("ORACLE_HOME");
	m_gifDir = oHomeStr+VdReportingConst.GIF_DIR_REL_OHOME;
       }
       FileInputStream fis = null;
       ByteArrayOutputStream bos = null;
       byte[] rc = null;
       String fullName = m_gifDir+gifName+".gif";
       File gifFile = new File(fullName);
       if (isInsideDir(new File(m_gifDir), gifFile) && gifFile.exists())
       {
         try
         {
           fis = new FileInputStream(fullName);
           bos = new ByteArrayOutputStream();
           byte[] buff = new byte[1000];
           int bytesRead;
           while ((bytesRead = fis.read(buff)) !=-1)
           {
            bos.write(buff,0,bytesRead);
           }
           fis.close();
           bos.close();
           rc = bos.toByteArray();
         }
         catch(FileNotFoundException e1)
         {
           throw new GifFileException(e1.toString());
         }
         catch(IOException e2)
         {
  	   throw new GifFileException(e2.toString());
         }
       }
       else
       {
           throw new GifFileException(fullName);
       }  
       return rc;
    }

    /***********************************************************************
    * Private methods
    ***********************************************************************/

    //Returns true if file lies within dir
    private static boolean isInsideDir(File dir, File file)
    {
       try
       {
          String base = dir.getCanonicalPath();
          if (!base.endsWith(File.separator))
          {
             base = base + File.separator;
          }
          return file.getCanonicalPath().startsWith(base);
       }
       catch (IOException e)
       {
          return false;
       }
    }

    //Sends all of the information to the OMS during configuration
    private PublishingConfig sendOmsInfo(String webServerName,int webServerPort,
		    		 int sslPort, String repositorySchema)
    throws ConnectException, MalformedURLException, IOException, 
	   ProtocolException, PublishingConfigException
    {
       String respMessage;
       PublishingConfig pubConfig = new PublishingConfig();

      //Fill in all of the information in PublishingConfig
       pubConfig.isConfigured = false;
       pubConfig.webServerName = webServerName;
       pubConfig.webServerPort = webServerPort;
       pubConfig.sslPort = sslPort;
       String hostName = VxxHost.GetCanonicalHostName(); //OMS host
       pubConfig.omsHost = hostName;

       String port = System.getProperty("oem.BootPort", "7771");
       VxxNameValuePair nvp[] = new VxxNameValuePair[5];
       nvp[0] = new VxxNameValuePair(VdReportingConst.OMS_HOST,hostName);
       nvp[1] = new VxxNameValuePair(VdReportingConst.OMS_PORT,port);
       nvp[2] = new VxxNameValuePair(VdReportingConst.WEB_SERVER_NAME,webServerName); 
       nvp[3] = new VxxNameValuePair(VdReportingConst.REPOSITORY_SCHEMA,repositorySchema);
       nvp[4] = new VxxNameValuePair(VdReportingConst.MESSAGE_TYPE,VdReportingConst.LOCATION_MESSAGE);

       String urlStr = VdReportingHelper.getConfigurationURL(pubConfig,nvp);
       VxxtTRACE.out("ReportingManagerImpl.sendOmsInfo: URL: "+urlStr);
       respMessage = sendHTTPMessage(urlStr);

       VxxtTRACE.out("ReportingManagerImpl.sendOmsInfo: response: "+respMessage);
       String expectedRespStr = m_msgBundle.getMessage("1000");

       if (respMessage.startsWith(expectedRespStr))
       {
        	throw new PublishingConfigException(respMessage, 5);
       }
       pubConfig.isConfigured = true;
       return pubConfig;
    }

    //Sends de-configure message to OMS
    private void sendDeconfigureInfo(VxxOEMKey key)
                throws ConnectException, MalformedURLException, IOException, 
	        ProtocolException, PublishingConfigException
    {
       String respMessage;
       VxxNameValuePair nvp[] = new VxxNameValuePair[2];
       nvp[0] = new VxxNameValuePair(VdReportingConst.MESSAGE_TYPE,
                                      VdReportingConst.DECONFIGURE_MESSAGE);
       nvp[1] = new VxxNameValuePair(VdReportingConst.REPOSITORY_SCHEMA,
                                      key.repositoryUser);
       PublishingConfig pubConfig = null; 
       try
       {
 	 pubConfig = queryConfiguration();
       }
       catch (Throwable t)
       {
 	 throw new PublishingConfigException(t.toString(), 6);
       } 

       String urlStr = VdReportingHelper.getConfigurationURL(pubConfig,nvp);
       VxxtTRACE.out("ReportingManagerImpl.sendDeconfigureInfo: URL: "+urlStr);
       respMessage = sendHTTPMessage(urlStr);
       VxxtTRACE.out("ReportingManagerImpl.sendDeconfigureInfo: response: "+respMessage);
       String expectedRespStr = m_msgBundle.getMessage("1000");
       if (respMessage.startsWith(expectedRespStr))
       {
        	throw new PublishingConfigException(respMessage, 5);
       }
    }

    //Send the credentials to the WebServer (NON-SSL case)
    private void sendCredsNonSSL(PublishingConfig pubConfig, String password) 
				throws UserCredsException, IOException
    {
       String responseString = null;
       VxxNameValuePair nvp[] = new VxxNameValuePair[2];
       nvp[0] = new VxxNameValuePair(VdReportingConst.PASSWORD, password);
       nvp[1] = new VxxNameValuePair(VdReportingConst.MESSAGE_TYPE,VdReportingConst.CREDENTIALS_MESSAGE);

       
       String urlStr = VdReportingHelper.getConfigurationURL(pubConfig,nvp);
       responseString = sendHTTPMessage(urlStr);

       VxxtTRACE.out("ReportingManagerImpl.sendCredsNonSSL: contentStr\n"+responseString);

       if (!(responseString.startsWith(VdReportingConst.CONFIGURATION_SUCCEEDED)))
       {
         throw new UserCredsException(responseString, 5);
       }
       return;
    }

    //Send the credentials to the WebServer (SSL case)
    private void sendCreds(PublishingConfig pubConfig, String password)
				throws UserCredsException, UnknownHostException,
				ProtocolException, SSLException, IOException
    {
      	InetAddress inetAddr = InetAddress.getByName(pubConfig.webServerName);
	String urlStr = VdReportingHelper.getConfigurationURL(null,null);  
         VxxNameValuePair nvp[] = new VxxNameValuePair[2];
         nvp[0] = new VxxNameValuePair(VdReportingConst.MESSAGE_TYPE,VdReportingConst.CREDENTIALS_MESSAGE);  
         nvp[1] = new VxxNameValuePair(VdReportingConst.PASSWORD, password);

      	VxxtTRACE.out("ReportingManagerImpl.sendCreds: url: "+urlStr);
	VxxdHttpCryptoClient httpsClient = new VxxdHttpCryptoClient(inetAddr,
                                pubConfig.sslPort,
                                "GET", 
                                urlStr,
                                VdReportingHelper.createParameterString(nvp));
      	
 
           int responseCode = httpsClient.getResponseCode();
	   VxxtTRACE.out("ReportingManagerImpl.sendCreds: responseCode="+responseCode);
      	   if (responseCode != 200)
      	   {
         	throw new UserCredsException("", 5);
      	   }
    }

   private String sendHTTPMessage(String urlStr)
		  throws ConnectException, MalformedURLException, ProtocolException,
			IOException
   {
       String respStr = "";
       int response = -1;
       String respMessages;
       int bytesRead;
       URL mailServlet = new URL(urlStr);
       HttpURLConnection servConn = (HttpURLConnection) mailServlet.openConnection();
       servConn.setRequestMethod("GET");
       servConn.connect();
       response = servConn.getResponseCode();
       respMessages = servConn.getResponseMessage();
       VxxtTRACE.out("ReportingManagerImpl.sendHTTPMessage: responseCode: "+response);
       VxxtTRACE.out("ReportingManagerImpl.sendHTTPMessage: respMessage: "+respMessages);
       byte readBuff[] = new byte[100];
       ByteArrayOutputStream bos = new ByteArrayOutputStream();
       StringBuffer respStrBuff = new StringBuffer(); 
       InputStream is = (InputStream) servConn.getContent();
       bytesRead = is.read(readBuff);
 
       while (bytesRead != -1)
       {
         bos.write(readBuff,0,bytesRead);
         bytesRead = is.read(readBuff);
       }
       respStr = bos.toString();
       return respStr.trim();
   }


    //Queries the configuration table
    //More than one row is treated as not configured
    private PublishingConfig queryConfiguration() 
                  throws VdbLostConnectionException, VdbSQLException
    {
       String omsLocStr = null;
       String webServer = null;
       int httpPort = 0;
       int sslPort = 0;
       String histLocStr = null;
       String configured = null;
       VdbStatement stmt = null;
       VdbAutoCommitSession vdbACS = null;
       
       PublishingConfig pubConfig = new PublishingConfig();
       try
       {
          vdbACS = m_vds.getAutoCommitSession();
          String sqlString = "SELECT oms_location, web_server_name, web_server_port, ssl_port, historical_data_location, is_configured FROM smp_vbo_reports_config";
          stmt = vdbACS.createStatement(sqlString);
          VdbResultSet rset = vdbACS.executeQuery(stmt);
          if (rset.next())
          {
             omsLocStr = rset.getString(1);
             webServer = rset.getString(2);
             httpPort = rset.getInt(3);
             sslPort = rset.getInt(4);
             histLocStr = rset.getString(5);
             configured = rset.getString(6);
          }
          else
          {
            //Nothing Configured
            pubConfig.isConfigured = false;
            return pubConfig;
          }
          
          if ((omsLocStr == null) || (webServer == null) || (configured == null))
          {
            pubConfig.isConfigured = false;
          }
          else
          {
            pubConfig.isConfigured = (configured.equals("Y")) ? true : false;
            //Webserver Name has already been registered
            pubConfig.omsHost = omsLocStr;
            pubConfig.webServerName = webServer;
            pubConfig.webServerPort = httpPort;
            pubConfig.historicalLocation = histLocStr;
            pubConfig.sslPort = sslPort;

            if (histLocStr == null)
            {
              pubConfig.historicalLocation = "";
            }
          }
          //Make sure that there isn't more than one entry
          if (rset.next())
          {
             pubConfig.isConfigured = false;
             pubConfig.webServerName = null;
          }
       }
       finally
       {
          Vdb.forceStatementClose(stmt);
          m_vds.releaseSession(vdbACS);
       }
       return pubConfig;
    }

    //Updates the reports configuration table
    private void updateConfiguration(PublishingConfig pubConfig) 
                  throws VdbTransactionException, 
                         VdbLostConnectionException, 
                         VdbSQLException
    {
       VdbTransactionSession transSession = null;
       VdbReadWriteTransaction transaction = null;
       VdbStatement delStmt = null;
       VdbStatement insertStmt = null;
       try
       {
          transSession = m_vds.getTransactionSession();
          String sqlStr = "DELETE FROM smp_vbo_reports_config";
          delStmt = transSession.createStatement(sqlStr);
          transaction = transSession.startReadWriteTransaction();
          transaction.executeDML(delStmt);
          
          //Insert new row into table
          String insStr = "INSERT INTO smp_vbo_reports_config"+
                          "  (oms_location, web_server_name, web_server_port, ssl_port, historical_data_location, is_configured) "+ 
                          " values (?, ?, ?, ?, ?, ?)";
          insertStmt = transSession.createStatement(insStr);
          insertStmt.bindParameter(pubConfig.omsHost);
          insertStmt.bindParameter(pubConfig.webServerName);
          insertStmt.bindParameter(pubConfig.webServerPort);
          insertStmt.bindParameter(pubConfig.sslPort);
          insertStmt.bindParameter(pubConfig.historicalLocation);
          if (pubConfig.isConfigured)
          {
            insertStmt.bindParameter("Y");
          }
          else
          {
            insertStmt.bindParameter("N");
          }
          
          transaction.executeDML(insertStmt);
	  transaction.executeCommit();
       }
       finally
       {
          Vdb.forceStatementClose(delStmt);
          Vdb.forceStatementClose(insertStmt);
          m_vds.releaseSession(transSession);
       }
    }
}
