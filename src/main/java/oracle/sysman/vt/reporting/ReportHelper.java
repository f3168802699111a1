package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A helper class for reports
 *
 */
public class ReportHelper {  
	
	
    /**
     * Return a href link tag around the given text.  Given a text and a URL, 
     * return a string representation of the text that is wrapped and linked 
     * to the given URL.  
     *
     * @param content the content String to be linked to the give URL
     * @param targetURL the url String to link to 
     * @return the content String wrapped and linked to targetURL
     *
     */
    public static String linkToTarget(String content, String targetURL){       
        // Both arguments go into the tag unchanged, so targetURL must not contain a double quote,
        // which would end the href attribute.
        return "<a href=\"" +targetURL +"\">"+content + "</a>";
    }

     /**
     * Return a HTML linked image URL.  Given an image URL,
     * returns a String representation of a HTML linked image, using
     * the given URL.
     *
     * @param imageURL the url of the image that is to be linked
     * @return the imageURL String wrapped in HML linked image tag
     */
    public static String linkImage(String imageURL) {
        // The "./" prefix resolves the image against the report page's own directory. The current
        // time after "?" makes the URL differ on every generation, so a browser cache entry under
        // an earlier URL is not reused.
        return "<img src=\"./" + imageURL + "?<" + getTimeString() + ">\" " + "border=0></a>";
    }

    /**
     * Return a HTML linked image URL that works in different generation modes.
     *
     * @param generator the ReportGenerator that generates the report
     * @param gifName the file name of the image that is to be linked
     * @return the imageURL String wrapped in HML linked image tag
     */
    public static String linkImage(ReportGenerator generator, String gifName) {
        int generationMode = generator.getGenerationMode();

        // Any mode other than JOB_TRIGGERED and NAVIGATION_TRIGGERED is treated as applet mode and
        // gets the page-relative link above.
        if ((generationMode != ReportGenerator.JOB_TRIGGERED) &&
            (generationMode != ReportGenerator.NAVIGATION_TRIGGERED)) {
            // applet mode
            return linkImage(gifName);
        }
        // gif URL in web application mode
        String gifURL =
            createAbsoluteFilePath(generator.getRelativeFileDirectory(), gifName);

        // createAbsoluteFilePath builds the path with File.separator, so backslashes are turned
        // into "/" for use as a URL. For example, "\rep\r1\g.gif" becomes "/rep/r1/g.gif".
        return "<img src=\"" + ReportHelper.switchSeparator(gifURL) + "?<" + getTimeString() + ">\" "
               + "border=0></a>";
    }

    /**
    * Return a HTML header wrapped around the given text. Creates and returns a
    * string representing a standard HTML header tag, wrapped around the given 
    * string.
    *
    * @param content the content to be wrapped between the header tag
    * @param size the size of the header to be created
    * @return the content String wrapped in HTML header tag of the given size
    */
	public static String createHeader(String content, int size) {
		return "<H" + size + ">" + content + "</H" + size + ">";
	}

    /**
    * Return a HTML target tag wrapped around the target name.
    *
    * @param target the name of the target to be created
    * @return a String representation of a HTML
    * target wrapped around the target name.
    *
    */
	public static String createTarget(String target) {
		return "<A NAME=\"" + target + "\"></A>";
	}
    
    /**
     * Returns the image directory prefix for the mode. Web application mode uses the
     * server-absolute path. Applet mode inside an applet prefixes the web server codebase. Applet
     * mode elsewhere uses the page-relative path. Callers append a bare file name, so every result
     * ends in "/".
     */
    public static String getGifDir(int generationMode) {
         String gif_dir = null;
         if ((generationMode != ReportGenerator.JOB_TRIGGERED) &&
            (generationMode != ReportGenerator.NAVIGATION_TRIGGERED)) {
            // applet mode
            if (ClientRuntime.getDefault().isApplet()) {
            	// The codebase is read once and then reused from the static cache.
            	URL webAppCodebase = getWebApplicationCodeBase();
                gif_dir = (webAppCodebase != null ? webAppCodebase.toString() : "") + ReportingConst.GIF_DIR_REL_OHOME;
            }
            else {
            	gif_dir = ReportingConst.GIF_DIR_REL_FILE;
            }
         }
         else {
            // web application mode
            gif_dir = ReportingConst.GIF_DIR_REL_OHOME;
         }
         
         return gif_dir;
    }

    /**
    * Web server code base
    */
    private static URL webServerCodeBase=null;

    /**
  * Method that returns the code base of the Web Server
  *
  * @return URL
  */
 private static URL getWebApplicationCodeBase()
	{
      // The cache stays null after a malformed URL, so the property is read and parsed again on
      // the next call.
      if (webServerCodeBase==null)
      {
         // Read the code base from the client application property
         String webServerURLStr = ClientRuntime.getDefault().getApplicationProperty("EMSDK_WEBSERVER_CODEBASE");
         try
         {
            webServerCodeBase = new URL(webServerURLStr);
         }
         catch (MalformedURLException e)
         {
            VxxtTRACE.out("ReportGenerator.getWebApplicationCodeBase(): MalformedURLException: " + e);
         } // try
      } // if
      return webServerCodeBase;
  } // End of getWebApplicationCodeBase() method

    /**
    * @param title the report header title
    * @param helpLink the text shown at the right of the title bar
    * @param buttonOn true if the back button should be displayed
    */
	public static String getHeader(int generationMode, String title, String helpLink, boolean buttonOn) {
        // Same header with no extra meta tag.
        return getHeader(generationMode, title, helpLink, buttonOn, null);
    }

    /**
    * @param title the report header title
    * @param helpLink the text shown at the right of the title bar
    * @param buttonOn true if the back button should be displayed
    * @param anotherMetaTag to add another meta tag.
    */
	public static String getHeader(int generationMode, String title, String helpLink, boolean buttonOn, String anotherMetaTag) {
		StringBuffer buf = new StringBuffer();
                
                // Computed once; every image in the header below uses this prefix.
                String gif_dir = getGifDir(generationMode);

		buf.append("<HEAD>\n");
                buf.append("<META HTTP-EQUIV=\"Content-Type\" " +
                        "CONTENT=\"text/html;charset=UTF-8\">\n");		
		if (title != null) {
			buf.append("<TITLE>" + title + "</TITLE>\n");
		}
        if ((generationMode != ReportGenerator.JOB_TRIGGERED) &&
            (generationMode != ReportGenerator.NAVIGATION_TRIGGERED)) {
            // applet mode
            buf.append("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">\n");                
        }
       buf.append("<META NAME=\"robots\" CONTENT=\"NONE\">\n");
   	   buf.append("<META NAME=\"generator\" CONTENT=\"" +
                 m_msgBundle.getMessage("4132", false) + "\">\n");
       // Appended verbatim, so the caller must supply a complete tag, including any trailing
       // newline.
       if (anotherMetaTag != null)
          buf.append(anotherMetaTag);
       buf.append("</HEAD>\n");
       buf.append("<BODY BGCOLOR=\"white\">\n");

       // The back-button header needs both a job or navigation mode and buttonOn. Every other case
       // shows the plain logo.
       if (((generationMode == ReportGenerator.JOB_TRIGGERED) ||
            (generationMode == ReportGenerator.NAVIGATION_TRIGGERED)) &&
           buttonOn) {
           buf.append(getHeaderWithButtons(gif_dir));		                
       }
       else {
           buf.append("<IMG align=top height=72 src=\"" + gif_dir +
                      "oem.gif\" ALT=\"" + m_msgBundle.getMessage("10230") + "\"" +
                      " width=320><BR CLEAR=\"all\">\n");
       }
       // The three rows below each span five columns, with colspan=2 counting twice. Keep the
       // counts equal when adding or removing cells.
       buf.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>\n");
       buf.append("<TD align=\"left\" bgColor=#336699 height=21 vAlign=\"top\" width=9><IMG height=1 src=\"" +
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n"); 
       buf.append("<TD align=\"left\" bgColor=#336699 height=21 vAlign=\"top\" width=20><IMG height=1 src=\"" +
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("<TD align=\"left\" bgColor=#336699 height=21><FONT face=\"Arial, Helvetica, sans-serif\" color=#ffffff size=\"+2\"><B>" +
           (title != null ? title : "") + "</B></FONT></TD>\n");
       buf.append("<TD bgColor=#336699 height=21 align=\"right\"><FONT face=\"Arial, Helvetica, sans-serif\" color=#ffffff><B>" +
           helpLink + "</B></FONT>&nbsp;</TD>\n");
       buf.append("<TD align=\"left\" background=\"" + 
           gif_dir + "rhshadow.gif\" vAlign=\"top\" width=5><IMG height=1 src=\"" + gif_dir +
           "space.gif\" ALT=\"\" width=7></TD>\n");
       buf.append("</TR><TR>\n");
       buf.append("<TD align=\"left\" bgColor=#336699 height=16 vAlign=top width=9><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("<TD align=\"left\" bgColor=#336699 height=16 vAlign=top width=11><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("<TD align=\"left\" background=\""+
           gif_dir + "bot.gif\" bgColor=#ffffff height=16 vAlign=top colspan=2><IMG align=top height=16 src=\""+
           gif_dir + "toparch.gif\" ALT=\"\" width=26></TD>\n");
       buf.append("<TD align=\"left\" height=16 vAlign=\"top\" width=5><IMG height=8 src=\"" +
           gif_dir + "rend.gif\" ALT=\"\" width=8></TD>\n");
       buf.append("</TR><TR>\n");
       buf.append("<TD align=\"right\" height=8 vAlign=\"top\" width=9><IMG height=8 src=\"" +
           gif_dir + "lend.gif\" ALT=\"\" width=10></TD>\n");
       buf.append("<TD align=\"right\" background=\"" +
           gif_dir + "bot.gif\" height=8 vAlign=top width=11><IMG height=1 src=\"" +
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("<TD align=\"left\" bgColor=#ffffff height=8 vAlign=top width=2100 colspan=2><IMG height=8 src=\"" +
           gif_dir + "archcorn.gif\" ALT=\"\" width=6></TD>\n");
       buf.append("<TD align=\"right\" height=8 vAlign=top width=5><IMG height=1 src=\"" +
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("</TR></TABLE><P>\n");
	  
		return buf.toString();
	}
 
    /**
    * Return the header with buttons, used when the report is generated by a job
    * or by navigation
    */	
	private static String getHeaderWithButtons(String gif_dir) {
		StringBuffer buf = new StringBuffer();
        
		// This bundle is "VtReportingWeb", not the "VtReporting" bundle held in m_msgBundle.
		MessageBundle bundle = MessageBundle.getMessageBundle("VtReportingWeb");
		
		String label = bundle.getMessage("1108", false);
		// The image link and the text link below both point to this target.
		String backTarget = "/em/OEMNavigationServlet";
		
        buf.append("<table border=0 cellpadding=0 cellspacing=0 width=\"100%\"><tr>\n");
        buf.append("<td><img src=\""+gif_dir+"space.gif\" alt=\"\" width=2 height=0></td>\n");

        // <!-- ============ principal table = 2*3 cells ====== -->
        buf.append("<td colspan=2><table border=0 cellpadding=0 cellspacing=0 width=\"100%\"><tr>\n");
        // first cell: LOGO
        buf.append("<td rowspan=2 valign=\"bottom\"><img src=\""+gif_dir+"oem.gif\" border=0></td>\n");
    
        // second cell: buttons
        buf.append("<td colspan=2 align=\"right\"><table border=0 cellspacing=0 cellpadding=0><tr>\n");
        // third cell: back button
        buf.append("<td><table cellspacing=0 cellpadding=0><tr>\n");
        buf.append("<td align=\"center\"><a href=\""+backTarget+"\"><img src=\""+
            gif_dir+"gb-datePicker.gif\" alt=\""+label+"\" " +
            "border=0 width=32 height=32></a></td></tr>\n");
        buf.append("<tr><td align=\"center\"><a href=\""+backTarget+"\">"+
            "<FONT face=\"Arial, Helvetica, sans-serif\" size=\"-2\">"+label+"</FONT></a></td></tr></table></td>\n");
        // fourth cell: space
        buf.append("<td><img width=10 height=10 alt=\"\" src=\""+gif_dir+"space.gif\"></td>\n");
        // fifth cell: empty
        buf.append("<td><table cellspacing=0 cellpadding=0><tr>\n");
        buf.append("</tr></table>\n");
        // Closes, innermost first, the fifth cell, the button table, the logo table and the outer
        // table. Each close must pair with an open above.
        buf.append("</td></tr></table></td></tr></table></td></tr></table>\n");
        
		return buf.toString();
	}

    /**
    * Return a HTML footer and close HTML tag
    */
	public static String getFooter(int generationMode) {
		// The output ends with </BODY>, which pairs with the <BODY> written by getHeader.
		String gif_dir = getGifDir(generationMode);
		StringBuffer buf = new StringBuffer();
        
       buf.append("<P>\n");
       buf.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\">\n");
       buf.append("<TR>\n");
       buf.append("<TD background=\"" + gif_dir + "space.gif\" align=\"left\" vAlign=\"bottom\" width=2100><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n"); 
       buf.append("<TD background=\"" + gif_dir + "space.gif\" align=\"left\" vAlign=\"top\" width=60><DIV align=right><IMG height=18 src=\""+
           gif_dir + "btailtop.gif\" ALT=\"\" width=45></DIV></TD>\n");
       buf.append("<TD align=\"left\" background=\"" + gif_dir + "rhshadow.gif\" height=18 vAlign=middle width=5><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("</TR><TR>\n");					
       buf.append("<TD align=\"left\" bgColor=#336699 height=15 vAlign=\"middle\"><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n"); 
       buf.append("<TD align=\"left\" bgColor=#336699 height=15 vAlign=\"middle\" width=60><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD>\n");
       buf.append("<TD align=\"left\" background=\"" + gif_dir + "rhshadow.gif\" height=15 vAlign=middle width=5><IMG height=1 src=\""+
           gif_dir + "space.gif\" ALT=\"\" width=1></TD></TR>\n");
       buf.append("<TR><TD align=\"left\" background=\"" + gif_dir + "bot.gif\" vAlign=\"top\"><IMG height=8 src=\""+
           gif_dir + "lend.gif\" ALT=\"\" width=10></TD>\n");
       buf.append("<TD align=\"left\" background=\""+ gif_dir + "bot.gif\" height=10 vAlign=top width=60>&nbsp;</TD><TD align=\"left\" vAlign=\"top\" width=5><IMG height=10 src=\""+
           gif_dir + "rend.gif\" ALT=\"\"></TD></TR>\n");
       buf.append("</TABLE>\n");
       buf.append("</BODY>\n");   
       
       return buf.toString();
	}
    
    /**
    * Return the current date and time in the default locale's long format
    * @return time string
    */
    public static String getTimeString() {
        // A new DateFormat is created on every call, because DateFormat instances are not safe to
        // share between threads. The result follows the default locale and time zone.
        return DateFormat.
                    getDateTimeInstance(DateFormat.LONG,
                                        DateFormat.LONG,
                                        Locale.getDefault()).
                    format(new Date());
    }

    /**
    * @param orig the report content with parameters string
    * @return the report content
    */
    public static String replaceParameters(String orig, ReportContext context) {
        // Only EM_PARAM1 and EM_PARAM2 are substituted, and each constant's own text is the
        // placeholder searched for. A null context value leaves its placeholder in place.
        String subst;
        String retval = orig;
        subst = (String)(context.get(VdReportingConst.EM_PARAM1));
        if(subst != null) {
            retval = replaceString(retval, VdReportingConst.EM_PARAM1, subst);
        }
        
        // This runs after EM_PARAM1 has been substituted, so an EM_PARAM2 placeholder inside the
        // first value is replaced too.
        subst = (String)(context.get(VdReportingConst.EM_PARAM2));
        if(subst != null) {
            retval = replaceString(retval, VdReportingConst.EM_PARAM2, subst);
        }
        return retval;

    }

    /**
    * Replace every occurrence of target in orig.
    * @return orig string with target substituted by subst
    */
    public static String replaceString(String orig, String target, String subst)
    {

        // target must be non-empty, because an empty match never advances pos. Scanning resumes
        // after each replacement, so subst is never rescanned. For example, "a$Xb$X" with target
        // "$X" and subst "1" gives "a1b1".
        StringBuffer origtext = new StringBuffer();
        int pos = 0;
        int fpos = -1;

        while((fpos = orig.indexOf(target, pos)) != -1)
        {
            origtext.append(orig.substring(pos, fpos)).append(subst);
            pos = fpos + target.length();
        }

        // Copies the text after the last match, or the whole string if nothing matched.
        if(pos < orig.length()) {
            origtext.append(orig.substring(pos));
        }

        return origtext.toString();
    }
      
     /**
    * Decodes a URL by replacing "+" and "%xx" in the URL with
    * their 'unescaped' equivelant forms
    *
    * @param url a URL string to decode
    * @return the decoded URL string
    */
    public static String decodeURL(String url) {
       
      // Any failure, such as a "%" within the last two characters, is traced and gives null.
      try{
           if(url==null) {
              return null;
           }

           ByteArrayOutputStream baos =
                new ByteArrayOutputStream(url.length());

           // For example, "a+b%41" decodes to "a bA".
           for (int i = 0; i< url.length(); i++) {
                 char ch = url.charAt(i);
                 if (ch == '+') {
                        baos.write(' ');
                 } else if (ch == '%') {
                      // decode next two characters
                      i++;
                      int hexVal = Character.digit(url.charAt(i), 16);
                      hexVal *= 0x10;
                      i++;
                      hexVal += Character.digit(url.charAt(i), 16);
                     baos.write((char)hexVal);
                 } else {
                     baos.write(ch);
                 }
            }

            // The collected bytes are turned into a String with the platform default charset, so
            // multi-byte %xx sequences depend on that charset.
            return baos.toString();

     }
     catch(Exception ex){
         VxxtTRACE.out( "Exception in ReportHelper.decodeURL: " + ex);
         VxxtTRACE.out(ex);
     }
     return null;
   } // decodeURL()
   
   public static String switchSeparator(String source){
         return source.replace('\\','/');
   }
   
    
   /**
    * For example, with "/" as separator, ("/a", "/b", "/c.gif") gives "/a/b/c.gif".
    */
   public static String createFilePath(String path, String pkg,String file){
      
        StringBuffer buf =  new StringBuffer(endWithSeparator(path));
      
        buf.append(onlyEndWithSeparator(pkg));
        buf.append(notBeginWithSeparator(file));
        return buf.toString();
   }
    
   
   public static String createFilePath(String path,String file){
              
      StringBuffer buf =  new StringBuffer(endWithSeparator(path));
      
      buf.append(notBeginWithSeparator(file));
     
      return buf.toString();
   }
   
   /**
    * No separator is inserted between path and file, so path must already end with one. For
    * example, ("r1/", "g.gif") gives "/r1/g.gif".
    */
   public static String createAbsoluteFilePath(String path,String file){
              
      StringBuffer buf =  new StringBuffer(File.separator+notBeginWithSeparator(path));
      
      buf.append(notBeginWithSeparator(file));
     
      return buf.toString();
   }
   
   
   
   private static String endWithSeparator(String source){
       if (!source.endsWith(File.separator))
        source += File.separator;
     return source;
   }
   
   /**
    * Strips at most one leading File.separator. "//x" becomes "/x", and on Windows a leading "/"
    * is kept.
    */
   private  static String notBeginWithSeparator(String source){
       if(source.startsWith(File.separator))
        source = source.substring(1);
       return source;
   }
   
   private static String onlyEndWithSeparator(String source){
      return endWithSeparator(notBeginWithSeparator(source));
   }

    protected static MessageBundle m_msgBundle =
            MessageBundle.getMessageBundle("VtReporting");
}
