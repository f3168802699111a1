/*
 * Turns a string into a URL, accepting either a full URL or a local file path that is converted
 * into a file: URL. newURL passes a second failure to its caller as MalformedURLException, while
 * createURL prints the name and ends the process instead.
 */
package oracle.sysman.vt.audmgr.common;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
* URL utility class.                                                           
* This class defines additional (compared to Sun's implementation
* of java.net.URL) methods to manipulate URLs.
*/
public class URLUtils
{


    static URL newURL(String filename)	throws MalformedURLException
	{
    		
		URL url = null;
		
		try {
	    		
			url = new URL(filename);
	    
		}
	
		catch(MalformedURLException e) {
	    	
			// A string that is not a URL is taken as a file path and made absolute against the
			// working directory.
			String path = new File(filename).getAbsolutePath();
    
			if(File.separatorChar != '/')	path = path.replace(File.separatorChar, '/');
            
			if(!path.startsWith("/"))		path = new StringBuffer().append("/").append(path).toString();
		
			final String fullPath = new StringBuffer().append("file://").append(path).toString();
		
			url = new URL(fullPath);
		}
		
		return url;
	}
	
	
	
    
	static URL createURL(String filename) 
	{
		
	URL url = null;
    
	try {
	    
		url = new URL(filename);
		
	}
    
	catch(MalformedURLException me) 
	{
		final File file = new File(filename);
	
	try {
	        
	    String newName	 = file.getAbsolutePath();
	    
	    final String fileSep = System.getProperty("file.separator");
    	    
	    // The separator is swapped only when the file.separator property is a single character;
	    // the leading slash is checked only in that case too.
	    if(fileSep.length() == 1) {
	        
		final char sep = fileSep.charAt(0);
	        
		if(sep != '/') newName = newName.replace(sep, '/');
	        
			if(newName.charAt(0) != '/') 
				newName = new StringBuffer().append('/').append(newName).toString();
	        }
		
		newName = new StringBuffer().append("file://").append(newName).toString();
	        
		url = new URL(newName);
	    
	    }
	    
	    catch(MalformedURLException mue) 
	    {
	        System.out.println(new StringBuffer().append("Cannot create url for: ").append(filename).toString());
	        // A second failure ends the JVM with status 0, so this method never returns null.
	        System.exit(0);
	    }
	}
    
	return url;

	} // createURL


	 /**
     * Print debug info
     *
     * @param msg           String: debug info
     */
    public void debug(String msg) 
    {
        // Adds the class prefix to the message before it goes to the trace output.
        final String debugMsg = new StringBuffer().append("URLutils: ").append(msg).toString();
        
        AdminTRACE.out(debugMsg);
    }


}
