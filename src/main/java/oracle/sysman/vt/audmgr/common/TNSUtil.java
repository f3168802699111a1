/*
 * Reads the net service names from the tnsnames file that VxxTnsNames points to and returns them
 * with a blank first entry, for use as a selection list.
 */
package oracle.sysman.vt.audmgr.common;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;

public class TNSUtil  
{
	private static OracleNVParser _getTNSParser() 
	{
		OracleNVParser	nDB = null;
		if( nDB != null)
	    {   
		  	return nDB;
	    }

   		final File tNames = new VxxTnsNames();
    
   		// When the file is missing, its parent directories are created before parsing is
   		// attempted.
   		if(!tNames.exists())
   		{
			final File tNamesPath = new File( tNames.getParent());
            tNamesPath.mkdirs();
        }

	    try
	    {
	        nDB = new OracleNVParser( tNames.getPath() );
    
		    return nDB;
	    }
    
		catch( IOException oe)
	    {
	        // A read or parse failure shows a message, and the method then returns null.
	        AlertUtil.msgBox("Problem With Parsing Your Tnsnames.ora file");
	    }
	    
	    catch(OracleNVParserException pe)
	    {
	        AlertUtil.msgBox("Problem With Parsing Your Tnsnames.ora file");
	    }
	    	    
		return nDB;
	}
	
	
	/**
	 * returns the length of the alias list
	 * @return int The Length
	 */
	public static int Aliaslength() 
	{
		// The count includes the blank first entry, so it is never below 1.
		return TNSUtil.getNNTNSAlias().length;
	}

	/**
	 * getTNSAlias
	 * @return The Aliases
	 */
	public static String[] getTNSAlias() 
	{
		final OracleNVParser tnsNames 	= TNSUtil._getTNSParser();

	    String[] tmp 			= null;

	    if(tnsNames != null)
	    {
			tmp = tnsNames.getNLPAllNames();
	    }
		
		if( tmp == null )
			tmp = new String[0];

		// Names ORCL and TEST give "", ORCL, TEST; with no parser or no names the result is just
		// the blank entry.
		final String[] finTmp	= new String[tmp.length + 1];

		finTmp[0] 			= "";

		for(int i = 0; i < tmp.length; i++)
		{
			finTmp[i+1]     = tmp[i];
		}
		
		return finTmp;
	}

	/**
	 * getting the Alias of tnsnames 
	 * @return String The Alias
	 */
	public static String[] getNNTNSAlias() 
	{
		return TNSUtil.getTNSAlias();
	}
}
