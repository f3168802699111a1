/*
 * Declares the remote reporting operations: reading and storing the web-server publishing
 * configuration, sending configure, de-configure and credential messages over HTTP, checking
 * super-user status, and serving target type labels and GIF bytes.
 */
package oracle.sysman.vd.reporting;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

public interface ReportingManagerOperations
{
   /**
    * Sends the reports password only when the stored configuration is marked configured and names
    * this same web server; otherwise a UserCredsException is thrown.
    */
   void   getReportsUserCreds (String webServer)
	        throws UserCredsException;
   PublishingConfig   getPublishingConfig ()
            throws VdbSQLException, VdbLostConnectionException;
	
 	void   configurePublishing (String webServer, int httpPort, 
                               int sslPort, VxxOEMKey key)
            throws PublishingConfigException;
	
 	void   deconfigurePublishing (VxxOEMKey key)
            throws PublishingConfigException;
 	void   deconfigureAtRepository () 
            throws PublishingConfigException;
 	void   validateSuperUser (VxxOEMKey key)
            throws PublishingConfigException;
	
 	void   configureAtRepository (PublishingConfig pubConfig)
            throws PublishingConfigException;

 	VxxNameValuePair[]   getTargetNLSNames ()
            throws VdbSQLException, VdbLostConnectionException;
	/**
	 * The shown implementation rejects any name whose canonical path falls outside the GIF
	 * directory.
	 */
	byte[]   getTargetGifFile(String gifName) 
            throws GifFileException;
}
