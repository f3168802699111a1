/*
 * Collects, stores and formats the settings for an alternate history location used by the
 * reporting config utility. getHistoryOptions prompts on the console through the caller's reader
 * and fills an instance, write puts its values into a properties file with the password encrypted,
 * and getHistoricalLocationForRepository turns it into the string stored in the repository config.
 * The prompt texts come from ReportingConfigUtil's message bundle, so initializing this class
 * needs that bundle.
 */
package oracle.sysman.vt.reporting.web;

import java.io.BufferedReader;
import java.io.IOException;

import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

class RWSHistoryOptions
{
	public boolean useAlternate = true;
	public String username = "";
	public String password = "";
	public String service = "";
	
	public static RWSHistoryOptions getHistoryOptions(BufferedReader reader)
	{
		try
		{
			RWSHistoryOptions historyOptions = new RWSHistoryOptions();
			String line = null;
			
			System.out.print(RWSHistoryOptions.USE_ALTERNATE_PROMPT);
			line = reader.readLine();
			
			if (line==null)
				return null;
			
			// Only a reply starting with y or Y turns the alternate on: "yes" gives true, while
			// "n" or an empty line gives false, so the field's default of true never survives this
			// prompt.
			if (line.length()==0)
				historyOptions.useAlternate = false;
			else if (line.charAt(0) == 'y' || line.charAt(0) == 'Y')
				historyOptions.useAlternate = true;
			else
				historyOptions.useAlternate = false;
			
			if (historyOptions.useAlternate)
			{
				System.out.print(RWSHistoryOptions.ALTERNATE_USERNAME_PROMPT);
				line = reader.readLine();
		
				// Username, password and service are all required once the alternate is chosen; an
				// empty line or end of input at any of them discards the whole answer and returns
				// null, which the caller treats as an abort.
				if (line==null || line.length()==0)
					return null;
				
				historyOptions.username = line;
				
				System.out.print(RWSHistoryOptions.ALTERNATE_PASSWORD_PROMPT);
				line = reader.readLine();
				if (line==null || line.length()==0)
					return null;
				
				historyOptions.password = line;
				
				System.out.print(RWSHistoryOptions.ALTERNATE_SERVICE_PROMPT);
				line = reader.readLine();
				if (line==null || line.length()==0)
					return null;
				
				historyOptions.service = line;
			}
				
		
			return historyOptions;
		}
		catch (Throwable t)
		{
			// Any failure, such as an IOException from the reader, prints its stack trace and
			// returns null just like an incomplete answer.
			t.printStackTrace();
			return null;
		}
	}


	public void write(VxxPropertiesFile propFile, VxxdCrypt crypt, String omsName) throws IOException
	{	
		propFile.put("historyUseAlternate", new Boolean(this.useAlternate).toString());
		
		// The password is encrypted with omsName as the second argument, matching how
		// ReportingConfigUtil encrypts the main password with the OMS host.
		byte[] bytes = crypt.encryptAsByteArray(this.password, omsName);
		String encrypedPassword = VxxxString.byteArrayToAsciiString(bytes);
		propFile.put("historyUsername", this.username);
		propFile.put("historyPassword", encrypedPassword);
		propFile.put("historyService", this.service);
	}


	public String getHistoricalLocationForRepository()
	{
		// Without the alternate the repository gets the fixed marker; with it the value is
		// username@service, e.g. username "hist" and service "svc" give "hist@svc"; the password
		// is never part of it.
		if (this.useAlternate == false)
			return "[HISTORICAL_LOCATION=REPOSITORY]";
		else
		{
			StringBuffer sb = new StringBuffer();
			sb.append(this.username);
			sb.append("@");
			sb.append(this.service);
			
			return sb.toString();
		}
	}		

	private static final String USE_ALTERNATE_PROMPT = 
		ReportingConfigUtil.m_msgBundle.getMessage("1232", false);

	private static final String ALTERNATE_USERNAME_PROMPT = 
		ReportingConfigUtil.m_msgBundle.getMessage("1233", false);

	private static final String ALTERNATE_PASSWORD_PROMPT = 
		ReportingConfigUtil.m_msgBundle.getMessage("1234", false);

	private static final String ALTERNATE_SERVICE_PROMPT = 
		ReportingConfigUtil.m_msgBundle.getMessage("1235", false);

}
