/*
 * A SAX 1 handler that reads a saved report definition and replays it into an
 * AuditReportCreateDialog. startElement sets one state field from recognized section names and
 * records the report_type, show_percentage and specify attributes. characters appends element text
 * to buffer, which each start tag resets. endElement uses the current state and the closing name
 * to pass the collected text to dialog setters or shuttles. Nested names such as CHOSE,
 * COLUMN_NAME or START_DATE leave state unchanged, so the enclosing section routes their values.
 * External entities resolve to empty input, and errors and fatal errors are rethrown to stop the
 * parse.
 */
package oracle.sysman.vt.audmgr.common.Report;

import java.io.File;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

//  Class for XML parsing
public class XMLDirector extends HandlerBase {
    Locator locator;
    AuditReportCreateDialog dialog;
    /**
     * Set from REPORT's report_type attribute and checked when OPERATION closes; a STANDARD_FGA
     * type skips the operation settings.
     */
    String rep_type="";

    //                        variable for parsing
    protected String buffer;
    /**
     * These values persist across elements until a closing element consumes them.
     */
    String column_name="";
    String equality="";
    String value="";
    String start_date, end_date;
    boolean show_percentage;
    boolean specify;

    /**
     * Holds the last recognized section start; closing a section does not reset it.
     */
    protected int state;
    protected static final int ROOT=0;
    protected static final int REPORT=1;
    protected static final int OPERATION=2;
    protected static final int DATE_RANGE=3;
    protected static final int SUMMARIZED=4;
    protected static final int CONDITION=5;
    protected static final int USERS=6;
    protected static final int COLUMNS=7;
    protected static final int ACTIONS=8;
    protected static final int POLICIES=9;
    protected static final int OBJECTS=10;
    protected static final int PRIV_USED=11;
    protected static final int WITHIN_DAY=12;
    protected static final int DICTIONARY_FILE=13;
    protected static final int LOGFILE=14;

    String[] states = { "ROOT", "REPORT", "OPERATION", "DATE_RANGE", "SUMMARIZED", "CONDITIONS", "USERS", "COLUMNS", "COLUMNS", "ACTIONS", "POLICIES", "OBJECTS", "PRIV_USED", "WITHIN_DAY", "DICTIONARY_FILE", "LOGFILE" };
    public XMLDirector(AuditReportCreateDialog d) {
        dialog = d;
    }

    /**
     * Converts a file path into a file URL. For example, on Windows "C:\rep\a.xrp" becomes
     * "/C:/rep/a.xrp", giving file:/C:/rep/a.xrp. A malformed URL is turned into an Error.
     */
    static URL fileToURL(File file) {
        String path = file.getAbsolutePath();
        String fSep = System.getProperty("file.separator");
        if (fSep != null && fSep.length() == 1)
            path = path.replace(fSep.charAt(0), '/');
        if (path.length() > 0 && path.charAt(0) != '/')
            path = '/' + path;
        try {
            return new URL("file", null, path);
        } catch (java.net.MalformedURLException e) {
            throw new Error("unexpected MalformedURLException");
        }
    }
    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }
    public void startDocument() {
        state = ROOT;

    }
    public void endDocument() throws SAXException {
    }
    public void startElement(String name, AttributeList attributes) throws SAXException {
        // Because each start tag resets buffer, at an element's end it holds only the text since
        // the most recent start tag. For a leaf element that is exactly its content.
        buffer = "";

        if (name.equals("REPORT")){
            state = REPORT;
        } else if (name.equals("OPERATION")){
            state = OPERATION;
        } else if (name.equals("WITHIN_DAY")){
            state = WITHIN_DAY;
        } else if (name.equals("DATE_RANGE")){
            state = DATE_RANGE;
        } else if (name.equals("SUMMARIZED")) {
            state = SUMMARIZED;
        } else if (name.equals("CONDITION")){
            state = CONDITION;
        } else if (name.equals("USERS")){
            state = USERS;
        } else if (name.equals("OBJECTS")){
            state = OBJECTS;
        } else if (name.equals("COLUMNS")){
            state = COLUMNS;
        } else if (name.equals("ACTIONS")){
            state = ACTIONS;
        } else if (name.equals("POLICIES")){
            state = POLICIES;
        } else if (name.equals("PRIV_USED")){
            state = PRIV_USED;
        } else if (name.equals("DICTIONARY_FILE")){
            state = DICTIONARY_FILE;
        } else if (name.equals("LOGFILE")){
            state = LOGFILE;
        }

        if (name.equals("REPORT")){
            rep_type=attributes.getValue("report_type");
        }else if ( (name.equals("OPERATION") )&& (OPERATION == state)) {
            String str = attributes.getValue("show_percentage");

            show_percentage= (Boolean.valueOf(str)).booleanValue();
        }else if ( (name.equals("DATE_RANGE") )&& (DATE_RANGE == state)) {
            String str = attributes.getValue("specify");
            specify = (Boolean.valueOf(str)).booleanValue();
        }
    }

    public void endElement(String name) throws SAXException {

   // populateCondition fires when VALUE closes, so COLUMN_NAME and EQUALITY must come before it. A
   // missing one reuses the previous condition's value.
   if ( (CONDITION == state)){
            if (name.equals("COLUMN_NAME")) {
                column_name=buffer;
                buffer = "";
            } else if (name.equals("EQUALITY")) {
                equality=buffer;
                buffer = "";
            } else if (name.equals("VALUE")) {
                value = "";
                value=buffer;
                buffer = "";
                dialog.populateCondition(column_name, equality, value);
            }
        }
   if ((SUMMARIZED == state) &&(name.equals("SUMMARIZED")) ){
       dialog.setSummarized(buffer);
   }
   // setShowPercentage is called before setOperation, using the attribute read when OPERATION
   // opened.
   if ((OPERATION == state) && (!rep_type.equals("STANDARD_FGA")) && (name.equals("OPERATION")) ){
       dialog.setShowPercentage(show_percentage);
       dialog.setOperation(buffer);

   }
   if ((WITHIN_DAY == state) &&(name.equals("WITHIN_DAY")) ){
       dialog.setWithinDay(buffer);
   }
   if ((DICTIONARY_FILE == state) &&(name.equals("DICTIONARY_FILE")) ){
       dialog.setDictionaryFile(buffer);
   }
   // Dates are stored as they close, and setDateRange runs once when DATE_RANGE ends. This is an
   // else-if chain, so CHOSE entries are handled only outside the DATE_RANGE state.
   if ((DATE_RANGE == state)) {

            if (name.equals("START_DATE")) {
                start_date=buffer;
            } else if (name.equals("END_DATE")) {
                end_date=buffer;
            }else if (name.equals("DATE_RANGE")) {
                dialog.setDateRange(specify,start_date,end_date);
            }

   } else if ((name.equals("CHOSE") )&& (USERS == state) ) {
            // Each CHOSE adds its text to the shuttle chosen by the enclosing section. OBJECTS and
            // POLICIES use the overload that takes false.
            dialog.addToShuttle(dialog.getShuttle("USERS"),buffer);
   } else if ((name.equals("CHOSE") )&& (COLUMNS == state) ) {
            dialog.addToShuttle(dialog.getShuttle("COLUMNS"),buffer);
   } else if ((name.equals("CHOSE") )&& (ACTIONS == state) ) {
            dialog.addToShuttle(dialog.getShuttle("ACTIONS"),buffer);
   } else if ((name.equals("CHOSE") )&& (OBJECTS == state) ) {
            dialog.addToShuttle(dialog.getShuttle("OBJECTS"),buffer,false);
   } else if ((name.equals("CHOSE") )&& (POLICIES == state) ) {
       dialog.addToShuttle(dialog.getShuttle("POLICIES"),buffer,false);
   } else if ((name.equals("CHOSE") )&& (PRIV_USED == state) ) {
            dialog.addToShuttle(dialog.getShuttle("PRIV_USED"),buffer);
   } else if ((name.equals("CHOSE") )&& (LOGFILE == state) ) {
            dialog.addToLogfile(buffer);
   }
    }

    public void characters(char[] buf, int offset, int length) {

        // Collects the text of the current element, appending each chunk. It is cleared when
        // an element starts.
        if (buffer == null)
            buffer = "";
        // Parsers may deliver one text node in several chunks, so chunks are concatenated rather
        // than replaced.
        buffer = buffer + new String(buf, offset, length);
    }
    public void ignorableWhitespace(char[] buf, int offset, int length) {
    }
    public void processingInstruction(String target, String data) throws SAXException {
    }
    public InputSource resolveEntity(String PublicId, String SystemId) throws SAXException {
        // Returns empty input for every external entity or DTD, so nothing is fetched and no
        // content is added.
        InputSource source = new InputSource(new StringReader(""));
        source.setPublicId(PublicId);
        source.setSystemId(SystemId);
        return source;
    }
    public void notationDecl(String name, String PublicId, String SystemId) {
    }
    public void unparsedEntityDecl(String name, String PublicId, String SystemId,
                                   String NotationName) {
    }
    public void warning(SAXParseException exception) throws SAXException {
    }
    /**
     * Recoverable errors also stop parsing. Only the message is carried into the new SAXException,
     * not the location details.
     */
    public void error(SAXParseException exception) throws SAXException {
        throw new SAXException(exception.getMessage());
    }
    public void fatalError(SAXParseException exception) throws SAXException {
        throw new SAXException(exception.getMessage());
    }
}
