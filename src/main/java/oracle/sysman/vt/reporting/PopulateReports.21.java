package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.EachRowElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.HTMLElementInfo;
import oracle.sysman.vt.reporting.element.TOCElementInfo;
import oracle.sysman.vt.reporting.element.TableElementInfo;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reporting.element.database.VersionTableElementInfo;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

/**
 * Builds ReportElement objects for the predefined reports. Each element gets a descriptorClass
 * name and a parameters byte array holding its serialized element info.
 */
public class PopulateReports extends JavaActionBase implements CreateAction,
        UpgradeAction {

    private static ReportElement createTOCElement() throws IOException {
        ReportElement element = createTOCElement(null, 1, false);
        return element;
    }

    private static ReportElement createTOCElement(String header,int headerType,boolean printHeader) throws IOException {
        ReportElement elem = new ReportElement();
        
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";

        TOCElementInfo elementInfo = new TOCElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        // Serializing last matters because the header set above has to be inside the bytes.
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createHTMLElement(String html)
            throws IOException {
        ReportElement elem = createHTMLElement(html, null, 1, false);
        return elem;
    }

    private static ReportElement createHTMLElement(String html, String header,int headerType,boolean printHeader)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.HTMLElementDescriptor";

        HTMLElementInfo elementInfo = new HTMLElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setHTML(html);

        writeElementInfo(elem, (BaseElementInfo) elementInfo);
           
        return elem;
    }

    private static ReportElement createTableElement(int typeOfQuery, String sqlText, String header,int headerType,boolean printHeader)
            throws IOException {
        // Defaults to orientation 1 and a null row number clause.
        return createTableElement (typeOfQuery, sqlText, header, headerType, printHeader,1, null);
    }

    private static ReportElement createTableElement(int typeOfQuery, String sqlText, String header,int headerType,
            boolean printHeader,int orientation, String rownumclause)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        // Any typeOfQuery other than DATABASE_QUERY, including REPOSITORY_QUERY or an unknown
        // value, selects the repository table descriptor.
        if (typeOfQuery == DATABASE_QUERY)
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.TableElementDescriptor";
        else
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.RepTableElementDescriptor";

        TableElementInfo elementInfo = new TableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setSQLText(sqlText);
        elementInfo.setOrientation(orientation);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall) throws IOException {
        ReportElement elem = createEachRowElement(typeOfQuery, sqlText, methodToCall, null, 1, false, null);
        return elem;
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall,
            String where_clause_to_be_appended_for_each_row) throws IOException {
        ReportElement elem =createEachRowElement(typeOfQuery, sqlText, methodToCall, null, 1, false, where_clause_to_be_appended_for_each_row);
        return elem;
    }

    private static ReportElement createEachRowElement(int typeOfQuery,
            String sqlText, String methodToCall, String header,int headerType,
            boolean printHeader, String where_clause_to_be_appended_for_each_row)
            throws IOException {
        ReportElement elem = new ReportElement();
        
        // Same rule as for table elements: only DATABASE_QUERY picks the database descriptor, and
        // every other value picks the repository one.
        if (typeOfQuery == DATABASE_QUERY)
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.EachRowElementDescriptor";
        else
            elem.descriptorClass = "oracle.sysman.vt.reporting.element.RepEachRowElementDescriptor";

        EachRowElementInfo elementInfo = new EachRowElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        elementInfo.setSQLText(sqlText);
        elementInfo.setMethodToCall(methodToCall);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
        
       
        return elem;
    }

    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse)
            throws IOException {
        // Defaults to orientation 1 and option -1.
        ReportElement elem = createVersionTableElement(header, headerType, printHeader, vse, 1, -1);
        return elem;
    }
    
    // Leaves the orientation at the element info's default
    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse,int option)
            throws IOException {
        ReportElement elem = new ReportElement();
       
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";

        VersionTableElementInfo elementInfo = new VersionTableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        // A null list is skipped, so the info object keeps its own default list instead of
        // receiving null.
        if (vse != null) elementInfo.setVersionSQLElementSortedList(vse);

        elementInfo.setOption(option);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
          
        return elem;
    }

    private static ReportElement createVersionTableElement(String header,int headerType,boolean printHeader,
            VersionSQLElementSortedList vse, int orientation,int option)
            throws IOException {
        ReportElement elem = new ReportElement();
       
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";

        VersionTableElementInfo elementInfo = new VersionTableElementInfo();

        if (printHeader) {
            ElementHeader elemHeader = new ElementHeader(header, headerType, true);
            elementInfo.setHeader(elemHeader);
        }

        if (vse != null) elementInfo.setVersionSQLElementSortedList(vse);

        elementInfo.setOrientation(orientation);
        elementInfo.setOption(option);
        writeElementInfo(elem, (BaseElementInfo) elementInfo);
          
        return elem;

    }

    // Write BaseElementInfo object into the ReportElement!
    private static void writeElementInfo( ReportElement elem, BaseElementInfo elementInfoObject) throws IOException
    {
        // The info object is serialized with Java serialization at this moment, so every setter
        // (header, SQL, orientation, option) must run before this call. Changes made to the info
        // object afterwards never reach elem.parameters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream dos = new ObjectOutputStream(bos);
        dos.writeObject(elementInfoObject);
        elem.parameters = bos.toByteArray();

    }
    
    //Convenience method for getting a message from the MessageBundle
    private static String getRepMessage(String messageCode){
        return m_repMsgBundle.getMessage(messageCode, false);
    }
    
    //Convenience method for getting a message from the MessageBundle
    private static String getVtoMessage(String messageCode){
        return m_vtoMsgBundle.getMessage(messageCode, false);
    }
    
    //Convenience method for getting a message from the MessageBundle
    private static String getReportsMessage(String messageCode){
        return m_reportsMsgBundle.getMessage(messageCode, false);
    }
    

    private static ReportElement createDatabaseAndInstanceElement()
            throws IOException {
    	
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        // Report texts come from the VtReports bundle and are looked up by message code.
        String reportTitle = getReportsMessage("3100");

        String databaseInfoQuery = null;
        vse.removeAllElements();

        // Each VersionSQLElement pairs a version string with the query text formatted for that
        // version. Entries are added from the newest version down to 7.3.4.
        databaseInfoQuery = ReportObject.formatString(
        		PredefinedItemSQLandHeaders.databaseAndInstanceSqlO815,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO815);
        vse.addElement(new VersionSQLElement("8.1.5", databaseInfoQuery));

        databaseInfoQuery = ReportObject.formatString(
                PredefinedItemSQLandHeaders.databaseAndInstanceSqlO8,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO8);
        vse.addElement(new VersionSQLElement("8.0", databaseInfoQuery));

        databaseInfoQuery = ReportObject.formatString(
                PredefinedItemSQLandHeaders.databaseAndInstanceSqlO7,
                PredefinedItemSQLandHeaders.databaseAndInstanceHeaderO7);
        vse.addElement(new VersionSQLElement("7.3.4", databaseInfoQuery));

        // Header type 2 with the header printed. This overload leaves the orientation unset.
        ReportElement elem = createVersionTableElement(reportTitle, 2, true, vse, -1);
        return elem;
    }


    private static ReportElement[] createDBPerformanceStatusElements()
            throws IOException {
        // The array size must equal the number of slots filled below, or the unfilled slots stay
        // null. Slot 0 is always the table of contents, followed by one table per query.
        ReportElement[] elements = new ReportElement[4];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topSQLsSql,
                PredefinedItemSQLandHeaders.topSQLsHeader);

        header = getReportsMessage("3111");
        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topTablesSql,
                PredefinedItemSQLandHeaders.topTablesHeader);

        header = getReportsMessage("3136");
        elements[2] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.topProceduresSql,
                PredefinedItemSQLandHeaders.topProceduresHeader);

        header = getReportsMessage("3137");
        elements[3] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBObjectSpaceUsageElements()
            throws IOException {

        // Slot 0 is the table of contents, followed by three tables. Keep the size at 4 if a query
        // is added or removed.
        ReportElement[] elements = new ReportElement[4];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.tablesUnableToExtendSql,
                PredefinedItemSQLandHeaders.tablesUnableToExtendHeader);

        header = getReportsMessage("3177");

        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.nearingMaxExtentsSql,
                PredefinedItemSQLandHeaders.nearingMaxExtentsHeader);

        header = getReportsMessage("3176");
        elements[2] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.overextendedSegmentsSql,
                PredefinedItemSQLandHeaders.overextendedSegmentsHeader);

        header = getReportsMessage("3139");
        elements[3] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBTableDiskSpaceElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.tableDiskSpaceSql,
                PredefinedItemSQLandHeaders.tableDiskSpaceHeader);
        header = getReportsMessage("3131");
        elements[1] = createTableElement(DATABASE_QUERY, sqlText, header, 2, true);

        return elements;
    }

    private static ReportElement[] createDBObjectsWithStatisticsElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        // Two SQL variants keyed by version, "8.0" and "7.3.4". The 7.3.4 entry pairs the 70 SQL
        // with the header that has no version suffix.
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        header = getReportsMessage("3138");

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithStatisticsSql80,
                PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80);
        vse.addElement(new VersionSQLElement("8.0", sqlText));

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithStatisticsSql70,
                PredefinedItemSQLandHeaders.objectsWithStatisticsHeader);
        vse.addElement(new VersionSQLElement("7.3.4", sqlText));
        elements[1] = createVersionTableElement(header, 2, true, vse, -1);

        return elements;
    }

    private static ReportElement[] createDBObjectsWithoutStatisticsElements()
            throws IOException {
        ReportElement[] elements = new ReportElement[2];
        String sqlText = null;
        String header = null;

        elements[0] = createTOCElement();

        header = getReportsMessage("3142");
        // Same layout as the report with statistics: an "8.0" variant and a "7.3.4" variant, where
        // the 7.3.4 entry uses the unsuffixed header.
        VersionSQLElementSortedList vse = new VersionSQLElementSortedList(1);
        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql80,
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader80);
        vse.addElement(new VersionSQLElement("8.0", sqlText));

        sqlText = ReportObject.formatString(
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsSql70,
                PredefinedItemSQLandHeaders.objectsWithOutStatisticsHeader);
        vse.addElement(new VersionSQLElement("7.3.4", sqlText));

        elements[1] = createVersionTableElement(header, 2, true, vse, -1);

        return elements;
    }

    /**
     * Returns JavaScript source for prettyName(str). It percent-encodes only space, %, &, +, /, :
     * and ? and copies every other character unchanged. For example, "a b/c%" becomes
     * "a%20b%2fc%25". Because % itself is encoded, text that already contains escapes is encoded
     * again rather than passed through.
     */
    private static String getPrettyNameFunction() {
        StringBuffer buf = new StringBuffer();

        buf.append("\nfunction prettyName(str) { ");
        buf.append("\n   strlen = str.length ;");
        buf.append("\n   res    = \"\";");
        buf.append("\n   for (i = 0; i < strlen; i++) { ");
        buf.append("\n       c = str.charAt(i);");
        buf.append("\n       if (c==\" \") { res += \"%20\";");
        buf.append("\n       } else {");
        buf.append("\n         if (c==\"%\") { res += \"%25\";");
        buf.append("\n         } else {");
        buf.append("\n           if (c==\"&\") { res += \"%26\";");
        buf.append("\n           } else {");
        buf.append("\n             if (c==\"+\") { res += \"%2b\";");
        buf.append("\n             } else {");
        buf.append("\n               if (c==\"/\") { res += \"%2f\"");
        buf.append("\n               } else {");
        buf.append("\n                 if (c==\":\") { res += \"%3a\"");
        buf.append("\n                 } else {");
        buf.append("\n                   if (c==\"?\") { res += \"%3f\"");
        buf.append("\n                   } else {");
        buf.append("\n                     res += c;");
        buf.append("\n                   }                 }               }");
        buf.append("\n             }           }         }       }   }");
        buf.append("\n   return res;");
        buf.append("\n}");

        return buf.toString();
    }

    /**
     * Returns JavaScript source that defines both prettyName and encodeName. encodeName calls
     * prettyName, so the two must always be emitted together. The result starts and ends with a
     * newline, so it can be appended to other script text.
     */
    private static String encodeNameJS() {

        StringBuffer buf = new StringBuffer();

        buf.append("\n");
        buf.append(getPrettyNameFunction());
        buf.append("\n");
        buf.append("\n//This method will take a URI and encode it in hex format.");
        buf.append("\n//we cannot call escape for IE because it does not return encoded string as expected.");
        buf.append("\n//For netscape we use escape() method and for IE versions >= 5.5, we use encodeURI() method.");
        buf.append("\nfunction encodeName(encodename) { ");
        buf.append("\n  // If document.all is true, reporting is running in a IE browser.");
        buf.append("\n  if (document.all)");
        buf.append("\n  {");
        buf.append("\n      var nVer = navigator.appVersion;");
        buf.append("\n      var nAgt = navigator.userAgent;");
        // parseInt takes the leading number of appVersion. With appVersion "4.0 (compatible; MSIE
        // 5.0 ...)", majorVersion is 4, is_ie50 is true, and prettyName is used. With "MSIE 5.5"
        // in the user agent, both is_ie4 and is_ie50 are false, so the script falls through to
        // encodeURI.
        buf.append("\n      var majorVersion = parseInt(nVer);");
        buf.append("\n      var is_ie3 = (majorVersion  < 4);");
        buf.append("\n      var is_ie4 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5\")==-1) );");
        buf.append("\n      var is_ie50 = ((majorVersion  == 4) && (nAgt.indexOf(\"MSIE 5.0\")!=-1) );");
        buf.append("\n");
        buf.append("\n      // Check to see if it is IE 3, 4 or 5.0 versions..");
        buf.append("\n      if (is_ie3 || is_ie4 || is_ie50)");
        buf.append("\n      {");
        buf.append("\n          return prettyName(encodename);");
        buf.append("\n      }");
        buf.append("\n      // IE version is > 5.0 - Use encodeURI to encode strings");
        buf.append("\n      else");
        buf.append("\n      {");
        buf.append("\n          return encodeURI(encodename);");
        buf.append("\n      }");
        buf.append("\n  }");
        buf.append("\n  else");
        buf.append("\n  //Reporting may be running in Netscape compatible browser.");
        buf.append("\n  //Check to see if thats the case.");
        // Only reached when document.all is falsy. Browsers that are neither IE nor Netscape fall
        // back to prettyName.
        buf.append("\n  if (navigator.appName == \"Netscape\")");
        buf.append("\n  {");
        buf.append("\n      return escape(encodename);");
        buf.append("\n  }");
        buf.append("\n  else");
        buf.append("\n  //Reporting is running on browser other than IE or netscape.");
        buf.append("\n  {");
        buf.append("\n      return prettyName(encodename);");
        buf.append("\n  }");
        buf.append("\n}");
        buf.append("\n");

        return buf.toString();
    }

    /**
     * The static bundles are created when the class initializes. The static methods above read
     * them, so they are ready before any element is built.
     */
    private static MessageBundle m_repMsgBundle = new MessageBundle("VtReporting");

    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    
    private static MessageBundle m_reportsMsgBundle = new MessageBundle("VtReports");

    /**
     * This is the only value the factory methods compare typeOfQuery against.
     */
    private static int DATABASE_QUERY = 1;

    private static int REPOSITORY_QUERY = 2;

}
