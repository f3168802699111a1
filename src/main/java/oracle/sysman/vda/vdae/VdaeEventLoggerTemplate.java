/*
 * Turns an event into a log message. The constructor reads a message pattern from a registry
 * object, and parseTemplateString scans it once for %keyword% placeholders, recording each as a
 * PlaceHolder with its offset, type id and length. apply first asks the VdaeEventFilter built from
 * the same object whether the event matches. If it does, substitutePatterns copies the literal
 * text between placeholders and inserts the value that getReplacementString reads from the event
 * for each one. write stores the filter, the pattern and any extra key/value pairs back into the
 * registry.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vni.VniEventTestResult;

class VdaeEventLoggerTemplate
{
    /**
     * One parsed placeholder. initialPos is the offset of its opening '%', placeholderType is one
     * of the *StringId constants, and length covers the keyword plus both '%' characters, e.g. 11
     * for %eventname%.
     */
    private class PlaceHolder
    {
        int initialPos;
        int placeHolderType;
        int length;
        
        PlaceHolder(int initialPos, int placeHolderType, int length)
        {
            this.initialPos = initialPos;
            this.placeHolderType = placeHolderType;
            this.length = length;
        }
    }

    /**
     * Each keyword has its text, its length and a numeric id. The parser matches the text
     * case-sensitively between two '%' characters and records the id, and getReplacementString
     * switches on that id, so the ids only need to be distinct.
     */
    private static final String eventNameString = "eventname";
    private static final int eventNameStringlen =
        eventNameString.length();
    static final int eventNameStringId = 1;

    private static final String timeStampString = "timestamp";
    private static final int timeStampStringlen =
        timeStampString.length();
    static final int timeStampStringId = 2;

    private static final String severityString = "severity";
    private static final int severityStringlen =
        severityString.length();
    static final int severityStringId = 3;

    private static final String occNoString = "occ_no";
    private static final int occNoStringlen =
        occNoString.length();
    static final int occNoStringId = 4;

    private static final String targetNameString = "targetname";
    private static final int targetNameStringlen =
        targetNameString.length();
    static final int targetNameStringId = 5;

    private static final String targetTypeString = "targettype";
    private static final int targetTypeStringlen =
        targetTypeString.length();
    static final int targetTypeStringId = 6;

    private static final String assigneeString = "assignee";
    private static final int assigneeStringlen =
        assigneeString.length();
    static final int assigneeStringId = 7;

    private static final String nodeString = "node";
    private static final int nodeStringlen =
        nodeString.length();
    static final int nodeStringId = 8;

    private static final String outputString = "output";
    private static final int outputStringlen =
        outputString.length();
    static final int outputStringId = 9;

    private static final String ownerString = "owner";
    private static final int ownerStringlen =
        ownerString.length();
    static final int ownerStringId = 10;



    /**
     * Walks the placeholders in order, copying the literal text from currPos up to each one and
     * then its replacement. Example: for "Event %eventname% on %node%", the first placeholder is
     * at 6 with length 11, so "Event " is copied and currPos becomes 17. The second is at 21 with
     * length 6, so " on " is copied and currPos becomes 27, the end.
     */
    private String substitutePatterns(EventNotification n)
        throws InternalException, AuthorizationException, InitException
    {
        int currPos = 0;
        StringBuffer strBuff = new StringBuffer(templateString.length()*2);
        for (int i = 0; i < placeHolders.length; i++)
        {
            // A placeholder at offset 0 has no literal text in front of it.
            if (placeHolders[i].initialPos > 0)
            {
                strBuff.append(templateString.substring(currPos,
                                         placeHolders[i].initialPos));
            }
            // A null replacement is appended by StringBuffer as the text null.
            String replacementString = getReplacementString(n, placeHolders[i].placeHolderType);
            strBuff.append(replacementString);
            currPos = placeHolders[i].initialPos+placeHolders[i].length;
        }
        // Copies the text after the last placeholder, or the whole pattern when there are no
        // placeholders.
        strBuff.append(templateString.substring(currPos));
        return strBuff.toString();
    }

    /**
     * Null means the filter rejected the event, which the logger treats as nothing to write;
     * exceptions from reading the event go to the caller.
     */
    String apply(EventNotification n)
        throws AuthorizationException, InitException,
        InternalException
    {
        if (filter.apply(n))
        {
            if (templateString == null)
                return null;
            else
            {
                return substitutePatterns(n);
            }
        }
        else
            return null;
    }

    private static final String[] EMPTY_STRING_LIST = new String[0];

    /**
     * Writes the template with no extra keys.
     */
    void write(RegistryOperations bootSvc, String path)
            throws RegistryException, InvalidKeyException
    {
        write(bootSvc, path, EMPTY_STRING_LIST, EMPTY_STRING_LIST);
    }

    /**
     * extraValues must be at least as long as extraKeys, because each key takes the value at its
     * own index. The pattern is stored under path/templateName/messageKey with each extra key
     * beside it, while filter.write receives only the base path.
     */
    void write(RegistryOperations bootSvc, String path, 
               String[] extraKeys, String[] extraValues)
            throws RegistryException, InvalidKeyException
    {

        // Write comment
        VdaeEventHandlerParams.writeComment(bootSvc, "Template " + templateName);

        filter.write(bootSvc, path);

        bootSvc.put(path + "/" + templateName + "/" +
                    messageKey, templateString);
        for (int i = 0; i < extraKeys.length; i++)
        {
            bootSvc.put(path + "/" + templateName + "/" +
                        extraKeys[i], extraValues[i]);
        }
        VdaeEventHandlerParams.writeComment(bootSvc, "");
    }

    /**
     * Case-insensitive lookup that inverts getSeverityString for its first five codes; any other
     * text gives -1, and severityStr must not be null.
     */
    static int getSeverityFromString(String severityStr)
    {
        int returnVal = -1;
        if (severityStr.equalsIgnoreCase("alert"))
        {
            returnVal = 25; 
        }
        else if (severityStr.equalsIgnoreCase("warning"))
        {
            returnVal = 20; 
        }
        else if (severityStr.equalsIgnoreCase("error"))
        {
            returnVal = 18; 
        }
        else if (severityStr.equalsIgnoreCase("nodedown"))
        {
            returnVal = 303; 
        }
        else if (severityStr.equalsIgnoreCase("clear"))
        {
            returnVal = 15; 
        }
        return returnVal;
    }

    /**
     * Code 30 yields Unknown but has no text that getSeverityFromString accepts; any unlisted code
     * yields null.
     */
    static String getSeverityString(int severity)
    {
        switch (severity)
        {
            case 25:
                return "Alert";
            case 20:
                return "Warning";
            case 18:
                return "Error";
            case 303:
                return "Node Unreachable";
            case 15:
                return "Clear";
            case 30:
                return "Unknown";
        }
        return null;
    }

    /**
     * Parses the nls_test_output value with VdeEventTestResult.fromString and returns the first
     * output of the first result. An absent or empty value, an empty result array, or any of the
     * three caught exceptions gives an empty string; the exceptions also print their stack trace.
     */
    private static String getOutput(EventNotification n)
    {
        try
        {
            String testOutputString = n.getValue("nls_test_output");
            if ((testOutputString == null) || (testOutputString.length() == 0))
                return "";
            else
            {
                VniEventTestResult testResults[] 
                    = VdeEventTestResult.fromString(testOutputString);
                if (testResults.length == 0)
                    return "";
                else
                    return testResults[0].testOutputs[0];
            }
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            return "";
        }
        catch (InternalException ie)
        {
            ie.printStackTrace();
            return "";
        }
        catch (ClassNotFoundException ce)
        {
            ce.printStackTrace();
            return "";
        }
    }

    /**
     * A missing assignee, or a failure reading it, becomes an empty string rather than null.
     */
    private static String getAssignee(EventNotification n)
    {
        try
        {
            String assigneeStr = n.getValue("assignee");
            return (assigneeStr == null? "": assigneeStr);
        }
        catch (InternalException ie)
        {
            ie.printStackTrace();
            return "";
        }
    }

    /**
     * An unknown type id gives null; event values are returned as read, without any formatting
     * except for timestamp, severity and occurrence number.
     */
    static String getReplacementString(EventNotification n, int placeHolderType)
            throws InternalException
    {
        switch (placeHolderType)
        {
        case eventNameStringId:
            return n.getName();
        case timeStampStringId:
         {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared; the
            // pattern gives a 12-hour clock followed by an AM/PM marker.
            SimpleDateFormat dateFormat = 
                new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
            return dateFormat.format(n.getTimeStamp());
         }
        case severityStringId:
            return getSeverityString(n.getSeverity());
        case occNoStringId:
            return Integer.toString(n.getOccurrenceNumber());
        case targetNameStringId:
            return n.getTarget().name;
        case targetTypeStringId:
            return n.getTarget().type;
        case assigneeStringId:
            return getAssignee(n);
        case nodeStringId:
            return n.getNode();
        case outputStringId:
            return getOutput(n);
        case ownerStringId:
            return n.getOwner();
        }                      
        return null;
    }

    /**
     * Scans left to right for '%' and dispatches on the next character. A keyword is accepted only
     * when it matches exactly in lower case and is followed directly by a closing '%'. A match
     * moves searchPos past the closing '%', so that '%' cannot open another placeholder: in
     * %node%%owner% the node placeholder covers offsets 0 to 5 and owner is found at 6. An
     * unmatched '%', as in "100% done", stays literal text.
     */
    private void parseTemplateString()
    {
        char currChar;
        Vector placeHolders = new Vector();
        int pos = 0;
        int searchPos = pos;
        int strLength = templateString.length();

        while ((pos = templateString.indexOf('%',searchPos)) >= 0)
        {
            int prevPos = pos;
            // A '%' in the last position cannot open a placeholder, and no later '%' exists, so
            // scanning ends.
            if (pos+1 == strLength)
                break;
            // Without a recognised placeholder, continue after this '%'.
            searchPos = prevPos+1;
            // Dispatch on the character after '%' and compare the rest
            // in place with String.regionMatches().
            switch (templateString.charAt(++pos))
            {
                case 'e':
                    if (templateString.regionMatches(false, pos,
                                  eventNameString, 0,
                                  eventNameStringlen) &&
                        templateString.startsWith("%", pos+eventNameStringlen))
                    {
                       // Moves past the whole placeholder: its opening '%', the 9 keyword
                       // characters and its closing '%'.
                       searchPos = prevPos+eventNameStringlen+2;
                       placeHolders.addElement(new PlaceHolder(prevPos, 
                                                   eventNameStringId,
                                                   eventNameStringlen+2));
                    }
                    break;
                case 't':
                    // timestamp, targetname and targettype share their first letter, so the second
                    // character picks which to check; at the end of the string a blank is used,
                    // which matches no case.
                    currChar = (pos+1 < strLength) ? templateString.charAt(pos+1) : ' ';
                    switch (currChar)
                    {
                      case 'i':
                        // regionMatches with false compares case-sensitively and returns false if
                        // the keyword would run past the end; startsWith at an offset past the end
                        // also returns false.
                        if (templateString.regionMatches(false, pos,
                                  timeStampString, 0,
                                  timeStampStringlen) &&
                           templateString.startsWith("%", pos+timeStampStringlen))
                        {
                          searchPos = prevPos+timeStampStringlen+2;
                          placeHolders.addElement(new PlaceHolder(prevPos, 
                                                      timeStampStringId,
                                                      timeStampStringlen+2));
                        }
                        break;
                      case 'a':
                          if (templateString.regionMatches(false, pos,
                                  targetNameString, 0,
                                  targetNameStringlen) &&
                             templateString.startsWith("%", pos+targetNameStringlen))
                          {
                              searchPos = prevPos+targetNameStringlen+2;
                              placeHolders.addElement(new PlaceHolder(prevPos, 
                                                      targetNameStringId,
                                                      targetNameStringlen+2));
                          }
                          // targetname and targettype differ at their seventh character, so at
                          // most one of these two checks succeeds.
                          if (templateString.regionMatches(false, pos,
                                  targetTypeString, 0,
                                  targetTypeStringlen) &&
                             templateString.startsWith("%", pos+targetTypeStringlen))
                          {
                              searchPos = prevPos+targetTypeStringlen+2;
                              placeHolders.addElement(new PlaceHolder(prevPos, 
                                                    targetTypeStringId,
                                                    targetTypeStringlen+2));
                          }
                        break;
                    }
                    break;
                case 's':
                    if (templateString.regionMatches(false, pos,
                                  severityString, 0,
                                  severityStringlen) && 
                      templateString.startsWith("%", pos+severityStringlen))
                    {
                        searchPos = prevPos+severityStringlen+2;
                        placeHolders.addElement(new PlaceHolder(prevPos, 
                                                  severityStringId,
                                                  severityStringlen+2));
                    }
                    break;
                case 'o':
                    // occ_no, output and owner all begin with o; the second character selects
                    // which one is compared.
                    currChar = (pos+1 < strLength) ? templateString.charAt(pos+1) : ' ';
                    switch (currChar)
                    {
                    case 'c':
                        if (templateString.regionMatches(false, pos,
                                  occNoString, 0,
                                  occNoStringlen) && 
                            (templateString.startsWith("%", pos+occNoStringlen)))
                        {
                          searchPos = prevPos+occNoStringlen+2;
                          placeHolders.addElement(new PlaceHolder(prevPos, 
                                                  occNoStringId,
                                                  occNoStringlen+2));
                        }
                        break;
                    case 'u':
                        if (templateString.regionMatches(false, pos,
                                  outputString, 0,
                                  outputStringlen) && 
                            (templateString.startsWith("%", pos+outputStringlen)))
                        {
                          searchPos = prevPos+outputStringlen+2;
                          placeHolders.addElement(new PlaceHolder(prevPos, 
                                                  outputStringId,
                                                  outputStringlen+2));
                        }
                        break;
                    case 'w':
                          if (templateString.regionMatches(false, pos,
                                  ownerString, 0,
                                  ownerStringlen) && 
                             (templateString.startsWith("%", pos+ownerStringlen)))
                          {
                              searchPos = prevPos+ownerStringlen+2;
                              placeHolders.addElement(new PlaceHolder(prevPos, 
                                                       ownerStringId,
                                                       ownerStringlen+2));
                          }
                        break;
                    }
                    break;
                case 'a':
                    if (templateString.regionMatches(false, pos,
                                  assigneeString, 0,
                                  assigneeStringlen) && 
                        (templateString.startsWith("%", pos+assigneeStringlen)))
                    {
                         searchPos = prevPos+assigneeStringlen+2;
                         placeHolders.addElement(new PlaceHolder(prevPos, 
                                                      assigneeStringId,
                                                      assigneeStringlen+2));
                    }
                    break;
                case 'n':
                    if (templateString.regionMatches(false, pos,
                                  nodeString, 0,
                                  nodeStringlen) && 
                        (templateString.startsWith("%", pos+nodeStringlen)))
                    {
                        searchPos = prevPos+nodeStringlen+2;
                        placeHolders.addElement(new PlaceHolder(prevPos, 
                                                  nodeStringId,
                                                  nodeStringlen+2));
                    }
                    break;
            }
        }
        // Vector keeps insertion order and matches are found left to right, so the array is sorted
        // by initialPos, as substitutePatterns requires.
        this.placeHolders = new PlaceHolder[placeHolders.size()];
        placeHolders.copyInto(this.placeHolders);
    }

    public String toString()
    {
        StringBuffer strBuff = new StringBuffer();
        
        strBuff.append("\nTemplate Name: ").append(templateName);
        strBuff.append("\nTemplate String: ").append(templateString);
        strBuff.append("\nThis template will be used if the following filter " +
                       "is satisfied:");

        strBuff.append(filter.toString());
        return strBuff.toString();
    }

    String getName()
    {
        return templateName;
    }
    
    /**
     * Entries come from the filter built on the same registry object; the logger reads logfile and
     * appendonstart this way.
     */
    String getEntry(String entryName)
    {
        return filter.getEntry(entryName);
    }
    
    /**
     * A missing message entry throws CantStartException before parsing, so a constructed template
     * always holds a non-null pattern and a parsed placeholder array.
     */
    VdaeEventLoggerTemplate(RegistryObject fObj, String messageKey, 
                            String adapterName) throws CantStartException
    { 
        templateName = fObj.getRawName();
        this.adapterName = adapterName;
        this.messageKey = messageKey;

        filter = new VdaeEventFilter(fObj);

        templateString = filter.getEntry(messageKey);
        if (templateString == null)
        {
            throw new CantStartException("Incomplete template " + templateName +
                                          " for " + adapterName + ": " + messageKey +
                                          " not specified");
        }
        parseTemplateString();
    }

    private String templateName = null;
    private String adapterName = null;
    private VdaeEventFilter filter;
    private String templateString;
    /**
     * Set by parseTemplateString, ordered by position, and the placeholders never overlap.
     */
    PlaceHolder placeHolders[];
    
    private String messageKey;

}
