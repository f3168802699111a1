package oracle.sysman.vd.reporting;

import oracle.sysman.vxx.VxxNameValuePair;

/**
 * Utility methods for working with the verious Reports.
 */
public class VdReportingHelper
{
    /**
	 * Gets the relative URL for the servlet used to generate the
	 * IVs
	 */
    public static String getGenerationURL()
    {
        return "/em/OEMGenerationServlet";
    }

    /**
	 * Returns the relative URL for the servlet used to generate
	 * the IVs, with parameters.
	 */
    public static String getGenerationURL(VxxNameValuePair params[])
    {
        return getGenerationURL() + createParameterString(params);
    }

    /**
	 * Gets the URL for the servlet used to generate the IVs, from the
	 * PublishingConfig information.
	 */
    public static String getGenerationURLFor(PublishingConfig pc)
    {
        StringBuffer sb = new StringBuffer("http://");
        sb.append(pc.webServerName);
        if(pc.webServerPort>0)
            sb.append(":" + pc.webServerPort);
        sb.append(getGenerationURL());
        return sb.toString();
    }

    /**
     * Builds the configuration servlet URL. A null config yields a relative path, and null or
     * empty params add no query string.
     */
    public static String getConfigurationURL(PublishingConfig config, VxxNameValuePair params[])
    {
        StringBuffer buf=new StringBuffer();
        if(config!=null) {
            buf.append("http://");
            buf.append(config.webServerName);
            if(config.webServerPort>0)
                buf.append(":" + config.webServerPort);
        }
        buf.append("/em/OEMConfigurationServlet");
        if(params!=null)
            buf.append(createParameterString(params));
        return buf.toString();
    }

    /**
	 * Gets the URL for the servlet used to navigate to reports.
	 */
    public static String getNavigationURL()
    {
        return "/em/OEMNavigationServlet";
    }

    /**
	 * Gets the URL for the servlet used to navigate to reports, including the parameters 
	 * for the servlet.
	 */
    public static String getNavigationURL(VxxNameValuePair params[])
    {
        return getNavigationURL() + createParameterString(params);
    }

    /**
	 * Gets the URL for the servlet used to navigate to reports, from the
	 * PublishingConfig information.
	 */
    public static String getNavigationURLFor(PublishingConfig pc)
    {
        StringBuffer sb = new StringBuffer("http://");
        sb.append(pc.webServerName);
        if(pc.webServerPort>0)
            sb.append(":" + pc.webServerPort);
        sb.append(getNavigationURL());
        return sb.toString();
    }

    /**
	 * Gets the URL for the HTML directory listing to navigate to reports.
	 */
    public static String getDirectoryURL()
    {
    	return "/em/OEMDirectoryServlet";
    }

	/**
	 * Gets the URL for the HTML directory listing to navigate to reports,
	 * including the parameters for the servlet.
	 */
	public static String getDirectoryURL(VxxNameValuePair params[])
	{
	    return getDirectoryURL() + createParameterString(params);
	}    

	/**
	 * Creates a parameter string from a sequence of parameter name/value pairs.
	 */
	public static String createParameterString(VxxNameValuePair params[])
	{
	    // Null or empty input yields "", so callers can append the result without checking it
	    // first.
	    if(params==null || params.length==0)
	        return "";
	    StringBuffer sb = new StringBuffer("?");
	    for(int i=0;i<params.length;i++) {
	        // The separator goes before every pair except the first, so the string never ends with
	        // "&".
	        if(i!=0) sb.append("&");
	        // Each pair is written as name=value with no escaping. For example, pairs (a,1) and
	        // (b,2) give "?a=1&b=2".
	        sb.append(params[i].name + "=" + params[i].value);
	    }
	    return sb.toString();
	}    
}
