package oracle.sysman.vt.reporting.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.common.corba.InitORBHelper;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This class has some properties that must be set before processing the first servlet request.
 */

public class ServletHelper{
    /**
     * Runs once per JVM. The first request fixes the doc root, server name, config path, tracing
     * and omsHost, and later requests change nothing. getConfigFilePath and getServerName return
     * null until this has run.
     */
    protected static synchronized void setProperties(HttpServletRequest request) {

	// ---------------------------------------------------------
	// We only need to do this once
	// ---------------------------------------------------------
	if (m_isPropSet)
	    return;

	// ---------------------------------------------------------
	// Force VisiORB
	// ---------------------------------------------------------
	InitORBHelper.forceVisiORB();

	// ---------------------------------------------------------
	// Set m_docRoot, which represents the document root
	// where static images and HTML files are located
	// ---------------------------------------------------------

	m_docRoot = (String)request.getAttribute("org.apache.jserv.DOCUMENT_ROOT");
	// This fallback is used when the servlet engine supplies no document-root request attribute.
	if (m_docRoot == null)
	    m_docRoot = "D:\\Oracle\\8.1.6\\Apache\\Apache\\htdocs\\";


	// Set the absolute path where non-report gif files are located
	m_gifDir = ReportHelper.createFilePath(m_docRoot, VdReportingConst.GIF_DIR_REL_OHOME);

        // Get server name
        m_serverName = request.getServerName();
        // The host name of this first request is what ReportingEMClient compares with the
        // configured webserver.
        VxxtTRACE.out("in ServletHelper, m_serverName is "+m_serverName);

	// ---------------------------------------------------------
	// Get Oracle home and config file path from the system
	// property ORACLE_HOME
	// ---------------------------------------------------------

	Properties prop = System.getProperties();
        // ORACLE_HOME is read as a Java system property, not from the environment.
        m_oracleHome = (String)prop.get("ORACLE_HOME");

	m_configFilePath = ReportHelper.createFilePath(m_oracleHome, "sysman" + File.separator +
						      "config" + File.separator, VdReportingConst.OEMREPORTING_CONFIG);

	// ---------------------------------------------------------
	// Set up tracing and logging from the config file
	// ---------------------------------------------------------

	String tracingLevel, loggingEnabled;
	VxxPropertiesFile p = new VxxPropertiesFile (m_configFilePath);
	tracingLevel = p.getProperty ("TRACING.LEVEL");
	loggingEnabled = p.getProperty ("LOGGING.ENABLED");

	// Tracing is on only when TRACING.LEVEL is present. A non-integer value makes parseInt throw
	// NumberFormatException out of setProperties before m_isPropSet is set.
	if (tracingLevel != null) {
	    VxxtTRACE.traceEnabled(true);
	    VxxtTRACE.setTraceLevel(Integer.parseInt(tracingLevel));
	    // Logging needs a tracing level as well as LOGGING.ENABLED equal to exactly "true" in
	    // lower case.
	    if ((loggingEnabled != null) && (loggingEnabled.equals("true"))) {
		VxxtTRACE.enableLogging
                    (ReportHelper.createFilePath(m_oracleHome, "sysman"  + File.separator +
                                                 "log" + File.separator, VdReportingConst.OEMREPORTING_LOG));
	    }
	}

	// ---------------------------------------------------------
	// The property JDBC_PROTOCOL (if it exists) needs to be set
	// ---------------------------------------------------------

	String jdbcProtocol;
	jdbcProtocol = p.getProperty ("JDBC_PROTOCOL");

        if (jdbcProtocol != null) {
	    // The JDBC_PROTOCOL value from the config file is put into the system properties of the
	    // whole JVM.
	    prop.put("JDBC_PROTOCOL", jdbcProtocol);
            System.setProperties(prop);
	}


	// ---------------------------------------------------------
	// This property need to be set as it is used in
	// other classes.
	// ---------------------------------------------------------

	m_omsHost = p.getProperty ("omsHost");

	// ---------------------------------------------------------
	// Set up some flags and exit
	// ---------------------------------------------------------

	m_isPropSet = true;

    }

    // GETTERS to return static variables

    protected static String getDocRoot() {
	return m_docRoot;
    }


    protected static String getConfigFilePath() {
	return m_configFilePath;
    }

    protected static String getServerName()
    {
        return m_serverName;
    }

    protected static String getOMSHost()
    {
        return m_omsHost;
    }

    protected static String getContentPage(String title, String body) {
	StringBuffer buf = new StringBuffer(ReportHelper.getHeader(ReportGenerator.NAVIGATION_TRIGGERED, title,
                                                                   ReportHelper.getTimeString(), true));
        buf.append(new StringBuffer("<DL><B>" + body + "</B></DL>\n"));
        buf.append(ReportHelper.getFooter(ReportGenerator.NAVIGATION_TRIGGERED));
        return buf.toString();
    }

    protected static void initializeTargetInfo(ReportingManager rm)
    {
	try
	{
	    // If this call fails, an earlier map stays in place. If there was none, the empty map made
	    // below keeps getNLSName from meeting null.
	    VxxNameValuePair nvp[] = rm.getTargetNLSNames();
	    m_reportStrings = new Hashtable(nvp.length);
	    for(int k = 0; k < nvp.length; k++)
	    {
		// Keys are lower-cased, and getNLSName lower-cases its argument the same way.
		m_reportStrings.put(nvp[k].name.toLowerCase(), nvp[k].value);
		checkGifFile(rm, nvp[k].name.toLowerCase());
	    }
	}
	catch(Exception e)
	{
	    VxxtTRACE.out ("ServletHelper.initializeTargetInfo: exception caught "+e);
	}
	if (m_reportStrings == null)
	    m_reportStrings = new Hashtable(1);
    }


    /**
     * Lookup ignores case, and an unknown name comes back as given. initializeTargetInfo must have
     * run first.
     */
    protected static String getNLSName (String dbName)
    {
	String myStr = (String)m_reportStrings.get(dbName.toLowerCase());
	if (myStr == null)
	    myStr = dbName;
	return myStr;
    }


    /**
     * A gif is fetched only when the file does not exist, so files already on disk are never
     * refreshed. A null m_gifDir skips fetching altogether.
     */
    private static void checkGifFile (ReportingManager rm, String targetname) {
	if (m_gifDir == null)
	    return;
	String filePath = m_gifDir + targetname + ".gif";
	File f = new File(filePath);
	if (!f.exists())
	    try {
		byte[] gifData = rm.getTargetGifFile(targetname);
		FileOutputStream oFile = new FileOutputStream(filePath);
		try {
		    oFile.write(gifData);
		} finally {
		    oFile.close();
		}
	    } catch (Exception e) {
		VxxtTRACE.out ("ServletHelper.checkGifFile: " + filePath + " could not be obtained from the OMS " + e);
	    }
    }


    // Get the config file path without setting any properties.

    public static String getConfigFilePathNoSetProps () {
	// Builds the same path as m_configFilePath from the current ORACLE_HOME, without touching the
	// static state.
	Properties prop = System.getProperties();
        String oracleHome = (String)prop.get("ORACLE_HOME");
	String configFilePath = ReportHelper.createFilePath(oracleHome, "sysman" + File.separator +
						      "config" + File.separator, VdReportingConst.OEMREPORTING_CONFIG);
	return configFilePath;
    }


        /**
         * These characters are copied as they are. Space is included so encode can turn it into
         * '+'.
         */
        static String unreserved =
                             new String("-_.!~*'()ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                                        "abcdefghijklmnopqrstuvwxyz" +
                                        " 0123456789");
        //This is binary # for the difference between upper case
        //and lower case letters. 100000 = 32
        static int caseUpper = 32;

        /**
         * Encode encodes a string using the x-www-form-encoded convention
         * where the unsafe ASCII characters are escaped to hex
         * and the spaces to plus signs.
         *
         * Example: encodes "hello there" into "hello+there".
         *
         * @param String s  string to encode
         * @return String string that is encoded
         *
         * @see decode
         */
        public static String encode(String s) {
                // The one-argument URLEncoder.encode uses the platform default encoding.
                return URLEncoder.encode(s);
        }

        /**
         * Encode encodes a string using the x-www-form-encoded convention
         * where the spaces become plus signs and every other character outside
         * the unreserved set is written in the given encoding, each of its
         * bytes escaped as %XX. If the encoding is not supported, the default
         * encoding is used.
         *
         * Example: encodes "hello there" into "hello+there".
         * @param String unencoded_s  string to encode
         * @param String used_encoding  type of encoding currently in use
         * @return String string that is encoded
         *
         * @see decode
         */
        public static String encode(String unencoded_s, String used_encoding){
            // With "UTF-8", "a b" becomes "a+b" and "é" (U+00E9) is written as bytes C3 A9, giving
            // "%C3%A9".
            StringBuffer encoded_string = new StringBuffer(unencoded_s.length());
            ByteArrayOutputStream bytearray_stream = new ByteArrayOutputStream();
            OutputStreamWriter outstream;
            try {
                outstream = new OutputStreamWriter(bytearray_stream, used_encoding);
            } catch (java.io.UnsupportedEncodingException ex) {
                //just use the default writer
                outstream = new OutputStreamWriter(bytearray_stream);
            }
            //loop through all chars
            for (int i = 0; i < unencoded_s.length(); i++){
                char current_char = unencoded_s.charAt(i);
                //check if the char is in the unreserved set
                if (unreserved.indexOf(current_char) != -1){
                    //the space character is repalced with a +
                    if (current_char == ' '){
                        current_char = '+';
                    }
                    //no encoding
                    encoded_string.append(current_char);
                }
                else{
                    //must encode
                    //write this char using the given encoding
                    try{
                        // flush pushes out the bytes of this one character. The stream is reset
                        // after each character so bytes never carry over to the next.
                        outstream.write(current_char);
                        outstream.flush();
                    } catch (IOException ioe) {
                        //character is not encodable
                        //jump to the next character
                        bytearray_stream.reset();
                        // If the write fails, the character is left out of the result and the
                        // buffer is cleared.
                        continue;
                    }
                    //convert to byte array
                    byte[] bytes = bytearray_stream.toByteArray();
                    for (int j = 0; j < bytes.length; j++){
                        // Byte 0xC3 is -61 as a Java byte. The shift sign-extends it, and "& 0xf"
                        // keeps the low four bits, so the high digit is 12, which forDigit gives
                        // as 'c'.
                        encoded_string.append('%');
                        //for every hex digit (ASCII encoding
                        char ch = Character.forDigit(bytes[j] >> 4 & 0xf, 16);
                        //The caseUpper accounts for difference between upper
                        //and lowercase
                        if (Character.isLetter(ch)) {
                            // forDigit returns lower-case letters, and subtracting 32 turns 'c'
                            // (99) into 'C' (67). The digits 0–9 are not letters and stay as they
                            // are.
                            ch -= caseUpper;
                        }
                        encoded_string.append(ch);
                        ch = Character.forDigit(bytes[j] & 0xf, 16);
                        if (Character.isLetter(ch)) {
                            ch -= caseUpper;
                        }
                        encoded_string.append(ch);
                    }
                    //reset the buffer stream
                    bytearray_stream.reset();
                }
            }//end for
            return encoded_string.toString();
        }


        /**
         * decode decodes any x-www-mime-url string back to its unencoded
         * form, using the file.encoding system property (8859_1 if unset).
         *
         * @param String encoded_string  string to decode
         * @return String string that is decoded
         *
         * @see encode
         */
        public static String decode(String encoded_string) {
              // Uses the file.encoding system property, and 8859_1 when it is not set.
              return decode(encoded_string, System.getProperty("file.encoding", "8859_1"));

        }




        /**
         * decode decodes any x-www-mime-url string back to its unencoded
         * form. Sequences of the form %uXXXX are decoded as UnicodeBig,
         * all other characters with the given encoding.
         *
         * @param String encoded_string  string to decode
         * @param String used_encoding  encoding of the %XX sequences
         * @return String string that is decoded
         *
         * @see encode
         */
        public static String decode(String encoded_string, String used_encoding) {
                // Plain characters and %XX bytes are collected one char per byte and decoded
                // together with used_encoding. Runs of %uXXXX are decoded as UnicodeBig. With
                // "UTF-8", both "%C3%A9" and "%u00E9" give "é".
                StringBuffer decoded_string = new StringBuffer();
                StringBuffer unicode_string = new StringBuffer();
                //true while the collected characters come from %uXXXX
                //sequences; each run is flushed with its own encoding
                boolean unicode = false;
                String encoding = used_encoding;
                for (int i = 0; i < encoded_string.length(); i++) {
                        char current_char = encoded_string.charAt(i);
                        switch (current_char) {
                                 // URL code for a special character
                                case '%':
                                      {
                                         // A '%' that is the last character makes charAt throw
                                         // StringIndexOutOfBoundsException to the caller.
                                         if (encoded_string.charAt(i + 1) == 'u'){
                                           if (unicode == false){
                                             //very important!!
                                             //if the next chunk of the string is unicode
                                             //then flush the previous chacters to the stream
                                             flush(unicode_string, decoded_string, encoding);
                                             //and reinintialize the stringbuffer and
                                             //turn the unicode bit true
                                             unicode_string = new StringBuffer();
                                             unicode = true;
                                           }
                                           try {
                                             //this is a unicode escape sequence
                                             //must parse 6 that is
                                             //%uEEEE
                                             int unicode_char = Integer.parseInt(encoded_string.substring(i + 2, i + 4), 16);
                                             //add to string buffer here
                                             unicode_string.append((char)unicode_char);
                                             int unicode_char2 = Integer.parseInt(encoded_string.substring(i + 4, i + 6), 16);
                                             //add to string buffer here
                                             unicode_string.append((char)unicode_char2);
                                             // "%u00E9" adds the two byte values 0x00 and 0xE9.
                                             // Adding 5 here, plus the loop's own increment, steps
                                             // past all six characters.
                                             i += 5;
                                             //set the encoding to be UnicodeBig
                                             encoding = "UnicodeBig";
                                           } catch (NumberFormatException nfe) {
                                             // Non-hex digits after "%u" raise
                                             // IllegalArgumentException without a message.
                                             throw new IllegalArgumentException();
                                           }
                                         } else {
                                           if (unicode == true){
                                             //very important!!
                                             //if the previous chunk of the string was unicode
                                             //then flush it to the stream
                                             flush(unicode_string, decoded_string, encoding);
                                             //and reinintialize the stringbuffer and
                                             //turn the unicode bit false
                                             unicode_string = new StringBuffer();
                                             unicode = false;
                                           }
                                           //use the default encoding to express the character
                                           encoding = used_encoding;
                                           try {
                                             //parse the next two digits as hex (may have lowercase)
                                             int b =
                                             Integer.parseInt(encoded_string.substring(i + 1, i + 3), 16);
                                             unicode_string.append((char)b);
                                             // Together with the loop increment, this skips the
                                             // '%' and both hex digits.
                                             i += 2;
                                           } catch (NumberFormatException cce) {
                                             throw new IllegalArgumentException();
                                           } catch (StringIndexOutOfBoundsException sioobe){
                                             //try to read in the last left digitu
                                             String last_little_thing = (encoded_string.substring(i));
                                             //add to string buffer
                                             unicode_string.append(last_little_thing);
                                             //sorry, this is ugly, but the int value wont
                                             //accept the 2 char sequence that was read in
                                             //if there is only one char left, dont increment
                                             if (last_little_thing.length() == 2){
                                                // Only a trailing "%X" reaches here, because a lone
                                                // '%' already failed above. Both characters are kept
                                                // as literal text and the digit is skipped, so "a%4"
                                                // decodes to "a%4".
                                                i++;
                                             }
                                           }
                                         }
                                         break;
                                      }
                                // the plus sign is used to represent
                                //spaces
                                case '+':
                                      {
                                         //the '+' is not a unicode char
                                         if (unicode == true){
                                           //very important!!
                                           //if the previous chunk of the string was unicode
                                           //then flush it to the stream
                                           flush(unicode_string, decoded_string, encoding);
                                           //and reinintialize the stringbuffer and
                                           //turn the unicode bit false
                                           unicode_string = new StringBuffer();
                                           unicode = false;
                                         }
                                         //use the default encoding to express the character
                                         encoding = used_encoding;
                                         // '+' becomes a space in the plain run, and is decoded
                                         // with used_encoding.
                                         unicode_string.append(' ');
                                         break;
                                       }
                                // another regular ASCII character
                               default:
                                       {
                                         if (unicode == true){
                                           //very important!!
                                           //if the previous chunk of the string was unicode
                                           //then flush it to the stream
                                           flush(unicode_string, decoded_string, encoding);
                                           //and reinintialize the stringbuffer and
                                           //turn the unicode bit false
                                           unicode_string = new StringBuffer();
                                           unicode = false;
                                         }
                                         //use the default encoding to express the character
                                         encoding = used_encoding;
                                         unicode_string.append(current_char);
                                         break;
                                        }
                        } // end switch
                } // end for loop
                //still have to flush
                flush(unicode_string, decoded_string, encoding);
                return decoded_string.toString();
        }


        //flushes a string buffer to a string buffer with a specified encoding:
        //each collected character is turned back into one byte (8859_1) and
        //the bytes are decoded with the given encoding
        private static void flush(StringBuffer unicode_string, StringBuffer decoded_string, String used_encoding){
                String in_string = unicode_string.toString();
                byte [] byte_string = null;
                try {
                // 8859_1 maps chars 0–255 one-to-one onto bytes, which turns each collected char
                // back into the byte it stood for.
                byte_string = in_string.getBytes("8859_1");
                } catch (UnsupportedEncodingException ex) {
                  byte_string = in_string.getBytes();
                }
                try {
                  // An unsupported encoding name falls back to the platform default charset.
                  decoded_string.append(new String(byte_string, used_encoding));
                } catch (UnsupportedEncodingException ex) {
                  decoded_string.append(new String(byte_string));
                }
        }
	// ---------------------------------------------------------
	// Static variables used in this class
	// ---------------------------------------------------------

    private static String    m_docRoot        = null;// Host's "htdocs" dir
    /**
     * Set only at the end of setProperties. If an earlier step throws, it stays false and the
     * whole setup is repeated on the next request.
     */
    private static volatile boolean   m_isPropSet      = false; // Is the property set?
    private static String    m_oracleHome     = null;// ORACLE_HOME
    private static String    m_configFilePath = null;// Path of config file
    /**
     * Derived from the doc root in setProperties. A null value makes checkGifFile skip fetching.
     */
    private static String    m_gifDir         = null;
    /**
     * Stays null until initializeTargetInfo runs, and getNLSName depends on it being set.
     */
    private static Hashtable m_reportStrings  = null;
    private static String    m_serverName     = null; // server name
    private static String    m_omsHost        = null; // OMS Host name
}
