/*
 * Provides shared behaviour for renderers of service level report elements: the first renderer to
 * run in a report context stores the options element info, reads a target list from the request
 * query string, and writes an HTML options table. That table may be preceded by links that
 * regenerate the same report for other current or previous day, week or month periods. The report
 * context is the shared state: the options info and the target list are stored under fixed keys
 * there and later read back by generateAnchorTag and getInfoSourcesWithGroupsExpanded. Helpers
 * build HTML fragments, display names for target types (cached in a static table), and links to
 * other reports whose query strings carry the target list in the form parseTargetFromString reads.
 * Others expand groups through the target manager or a repository query, and give localized day
 * names that depend on a one-time repository lookup.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.PeriodLength;
import oracle.sysman.vt.slr.PeriodType;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The SlrBaseElemRend class is a common ElementRenderer superclass for Service Level
 * Reporting (SLR) element renderers.
 *
 * @see     oracle.sysman.vt.reporting.element.BaseElementRenderer
 *
 */
public abstract class SlrBaseElemRend extends BaseElementRenderer {
    /**
     * Reads the BOL system property once per instance; getGroupContents treats only the exact
     * string "false", which is also the default when the property is unset, as the target manager
     * path, and any other value as the repository query path.
     */
    public SlrBaseElemRend() {
        m_strBOLDefined = System.getProperty("BOL", "false");
    }

    /**
     * Override this if you need to prepare for rendering
     *
     * @param   context The ReportContext instance feeding info to this element renderer.
     *
     * @exception oracle.sysman.vt.reporting.RenderingFailureException thrown if initialization fails for any reason.
     */
    public boolean doRenderingInit(ReportContext context) throws RenderingFailureException {
        // Acts as a one-time setup step per context: when the options element info is already
        // stored, the method returns true without writing anything. Only the SlrNoElementException
        // from a missing entry leads to the setup below, and that setup stores the info, so later
        // renderers sharing the context skip it.
        try {
            getOptionsElemInfo(context);
        } catch (SlrNoElementException e) {
            ReportGenerator reportGenerator = context.getReportGenerator();
            StringBuffer elemOutput = new StringBuffer();
            // m_elementInfo is inherited from BaseElementRenderer; the cast requires it to be an
            // SlrBaseElemInfo, otherwise a ClassCastException leaves this method.
            SlrBaseElemInfo elemInfo = (SlrBaseElemInfo)m_elementInfo;

            // Only job- and navigation-triggered generation read targets from QUERY_STRING; in
            // other modes the element info is stored and the table written without any target list
            // in the context.
            if (reportGenerator.getGenerationMode() == reportGenerator.JOB_TRIGGERED
                ||
                reportGenerator.getGenerationMode() == reportGenerator.NAVIGATION_TRIGGERED)
            {
                // The targets parameter may come back from setURLParameters as a single String or
                // as a String[], and both forms are handled below.
                Hashtable ht = elemInfo.setURLParameters((String) context.get("QUERY_STRING"));

                Object o = ht.get(SLR_TARGETS_URL_PARAM_KEY);
                Vector v = null;
                // v stays null when the parameter is absent, and an entry that
                // parseTargetFromString rejects is dropped, so "db1$x" adds a target while "db1"
                // adds nothing.
                if (o != null)
                {
                    v = new Vector();
                    if(o instanceof String)
                    {
                        VdnTarget t = parseTargetFromString((String)o);
                        if (t != null)
                            v.addElement(t);
                    }
                    else if(o instanceof String[])
                    {
                        String[] saStr = (String[]) o;
                        for(int i = 0; i < saStr.length; i++)
                        {
                            VdnTarget t = parseTargetFromString(saStr[i]);
                            if (t != null)
                                v.addElement(t);
                        }
                    }
                }
                // The context entry is written only for a non-empty list, so readers such as
                // getInfoSourcesWithGroupsExpanded fall back to the generator's info sources when
                // no valid target was passed.
                if (v != null && v.size() > 0) {
                    context.put(SLR_TARGETS_PROPERTY, v);
                }
            }

            // Storing the info here is what makes getOptionsElemInfo succeed for later calls,
            // including the generateAnchorTag calls below, which return null without it.
            this.putOptionsElementInfo(context, elemInfo);

            // Helper for generating HTML for the table result
            TableTwoDDataSource elemTable = new TableTwoDDataSource(1, elemInfo.getSettings().size());
            // Each setting fills the cell at row 0, column i, with its title kept at the same
            // index in rowHeaders; the last OptionsSettingsPeriod found, if any, is kept in period
            // and drives the hop links.
            try {
                OptionsSettingsPeriod period = null;
                String[] rowHeaders = new String[elemInfo.getSettings().size()];
                for (int i = 0; i < elemInfo.getSettings().size(); i++) {
                    OptionsSettingsBase settings = (OptionsSettingsBase)elemInfo.getSettings().elementAt(i);
                    rowHeaders[i] = settings.getTitle();
                    elemTable.setData(0, i, settings.getSettingsTable().toString());
                    if (settings instanceof OptionsSettingsPeriod)
                        period = (OptionsSettingsPeriod)settings;
                }
                // The anchor prefixes stay null unless the job-triggered branch below sets them,
                // and the template-name code appends suffixes only when both prefixes it uses are
                // non-null.
                boolean addPeriodHopLinks = false;
                String dayAnchorPrefix = null;
                String monthAnchorPrefix = null;
                String weekAnchorPrefix = null;
                String currAnchorPrefix = null;
                String prevAnchorPrefix = null;
        
                // Navigation-triggered reports get the hop links whenever a period setting exists,
                // and their links keep the plain report name as the template name.
                if ((period != null) &&
                    (reportGenerator.getGenerationMode() == reportGenerator.NAVIGATION_TRIGGERED)) {
                    addPeriodHopLinks = true;
                }
        
                // Job-triggered reports get links only for the report type checked here, and each
                // link then names a per-period template, e.g. report name R with the previous week
                // option gives R_PREV_WEEK.
                if ((period != null) &&
                    (reportGenerator.getGenerationMode() == reportGenerator.JOB_TRIGGERED) &&
                    context.getReportDefn().getReportType().equals("oracle_sysman_report_slr_rt")
                )
                {
                    addPeriodHopLinks = true;
                    dayAnchorPrefix = "DAY";
                    monthAnchorPrefix = "MONTH";
                    weekAnchorPrefix = "WEEK";
                    currAnchorPrefix = "CURR";
                    prevAnchorPrefix = "PREV";
                }
        
                if (addPeriodHopLinks) {
                    // Build first part of the period hop string word by word, and then assemble pieces
                    // at the end. Must do this since some pieces may not be included...
                    //
                    // A backup of the current period settings is kept, in order to restore them
                    // at the end of this operation.
        
                    OptionsSettingsPeriod periodOrig = (OptionsSettingsPeriod)period.clone();
        
                    // Six blocks follow one pattern: the option matching the original period is
                    // written as plain text and every other option becomes a link. The top row
                    // holds the current-period options, the bottom row the previous-period ones,
                    // and " - " separates entries except after each month option. Before each
                    // link, period is set to that option's type and length, because
                    // generateAnchorTag gathers URL parameters from the same stored element info
                    // that holds period.
                    StringBuffer topPeriodHopData   = new StringBuffer();
                    StringBuffer botPeriodHopData   = new StringBuffer();
        
                    String reportName    = context.getReportDefn().getReportName();
                    String instanceTitle = context.getReportDefn().getTitle();
                    Vector targets = (Vector)context.get(SLR_TARGETS_PROPERTY);
        
                    // The original type and length are captured before any mutation, so each
                    // comparison below still picks the option the report is showing even after
                    // period has been changed for an earlier link.
                    PeriodType periodType    = period.getPeriodType();
                    PeriodLength periodLength = period.getPeriodLength();
                    String infoSourceName = null;
                    String infoSourceType = null;
                    // Target name and type go into the links only when the generator has exactly
                    // one info source; with zero or several they stay null and generateAnchorTag
                    // leaves those parameters out.
                    VdnTarget[] infoSources = reportGenerator.getInfoSources();
        
                    if (infoSources.length == 1) {
                        infoSourceName = infoSources[0].name;
                        infoSourceType = infoSources[0].type;
                    }
        
                    // PERIOD FOR CURRENT DATA
        
                    // Current day, or regular day
        
                    if (periodType.equals(PeriodType.CURR_PERIOD) &&
                        periodLength.equals(PeriodLength.DAY)
                    )
                    {
                        // We're currently at the menu option for the current day period.
                        // Therefore, no anchor ref is needed.
        
                        topPeriodHopData.append(SlrStr.getMessage("5569") + " - ");
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.CURR_PERIOD);
                        period.setPeriodLength(PeriodLength.DAY);
        
                        String templateName = reportName;
                        if( (dayAnchorPrefix != null) && (currAnchorPrefix != null) ) {
                            templateName = templateName + "_" + currAnchorPrefix + "_" + dayAnchorPrefix;
                        }
                        // generateAnchorTag returns only the opening tag; the label and the
                        // closing </A> are appended here by hand.
                        topPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
                        topPeriodHopData.append(SlrStr.getMessage("5569"));
                        topPeriodHopData.append("</A> - ");
                    }
        
                    // Current week, or regular week
        
                    if (periodType.equals(PeriodType.CURR_PERIOD) &&
                        periodLength.equals(PeriodLength.WEEK)
                    )
                    {
                        // We're currently at the menu option for the current week period.
                        // Therefore, no anchor ref is needed.
        
                        topPeriodHopData.append("  " + SlrStr.getMessage("5570") + " - ");
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.CURR_PERIOD);
                        period.setPeriodLength(PeriodLength.WEEK);
        
                        String templateName = reportName;
                        if( (weekAnchorPrefix != null) && (currAnchorPrefix != null) ) {
                            templateName = templateName + "_" + currAnchorPrefix + "_" + weekAnchorPrefix;
                        }
        
                        topPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
        
                        topPeriodHopData.append("  " + SlrStr.getMessage("5570"));
                        topPeriodHopData.append("</A> - ");
                    }
        
                    // Current month, or regular month
        
                    if (periodType.equals(PeriodType.CURR_PERIOD) &&
                        periodLength.equals(PeriodLength.MONTH)
                    )
                    {
                        // We're currently at the menu option for the current month period.
                        // Therefore, no anchor ref is needed.
        
                        topPeriodHopData.append("  " + SlrStr.getMessage("5571"));
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.CURR_PERIOD);
                        period.setPeriodLength(PeriodLength.MONTH);
        
                        String templateName = reportName;
                        if( (monthAnchorPrefix != null) && (currAnchorPrefix != null) ) {
                            templateName = templateName + "_" + currAnchorPrefix + "_" + monthAnchorPrefix;
                        }
        
                        topPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
        
                        topPeriodHopData.append("  " + SlrStr.getMessage("5571"));
                        topPeriodHopData.append("</A>");
                    }
        
                    // PERIOD FOR PREVIOUS DATA
        
                    // Previous day, or regular day
        
                    if (periodType.equals(PeriodType.PREV_PERIOD) &&
                        periodLength.equals(PeriodLength.DAY)
                    )
                    {
                        // We're currently at the menu option for the previous day period.
                        // Therefore, no anchor ref is needed.
        
                        botPeriodHopData.append(SlrStr.getMessage("5573") + " - ");
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.PREV_PERIOD);
                        period.setPeriodLength(PeriodLength.DAY);
        
                        String templateName = reportName;
                        if( (dayAnchorPrefix != null) && (prevAnchorPrefix != null) ) {
                            // With the job-triggered prefixes, a report named R yields R_PREV_DAY
                            // here; in navigation mode the prefixes are null and the template is
                            // just R.
                            templateName = templateName + "_" + prevAnchorPrefix + "_" + dayAnchorPrefix;
                        }
        
                        botPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
        
                        botPeriodHopData.append(SlrStr.getMessage("5573"));
                        botPeriodHopData.append("</A> - ");
                    }
        
                    // Previous week, or regular week
        
                    if (periodType.equals(PeriodType.PREV_PERIOD) &&
                        periodLength.equals(PeriodLength.WEEK)
                    )
                    {
                        // We're currently at the menu option for the previous week period
                        // Therefore, no anchor ref is needed.
        
                        botPeriodHopData.append("  " + SlrStr.getMessage("5574") + " - ");
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.PREV_PERIOD);
                        period.setPeriodLength(PeriodLength.WEEK);
        
                        String templateName = reportName;
                        if( (weekAnchorPrefix != null) && (prevAnchorPrefix != null) ) {
                            templateName = templateName + "_" + prevAnchorPrefix + "_" + weekAnchorPrefix;
                        }
        
                        botPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
        
                        botPeriodHopData.append("  " + SlrStr.getMessage("5574"));
                        botPeriodHopData.append("</A> - ");
                    }
        
                    // Previous month, or regular month
        
                    if (periodType.equals(PeriodType.PREV_PERIOD) &&
                        periodLength.equals(PeriodLength.MONTH)
                    )
                    {
                        // We're currently at the menu option for the previous month period
                        // Therefore, no anchor ref is needed.
        
                        botPeriodHopData.append("  " + SlrStr.getMessage("5575"));
                    } else {
                        // Do anchor ref for the time period of this menu option.
        
                        period.setPeriodType(PeriodType.PREV_PERIOD);
                        period.setPeriodLength(PeriodLength.MONTH);
        
                        String templateName = reportName;
                        if( (monthAnchorPrefix != null) && (prevAnchorPrefix != null) ) {
                            templateName = templateName + "_" + prevAnchorPrefix + "_" + monthAnchorPrefix;
                        }
        
                        botPeriodHopData.append(generateAnchorTag(context, infoSourceName, infoSourceType,
                                                                templateName, instanceTitle, targets));
        
                        botPeriodHopData.append("  " + SlrStr.getMessage("5575"));
                        botPeriodHopData.append("</A>");
                    }
        
                    // Restore the period settings and assemble the period hop string.
        
                    period.copyFrom(periodOrig);
        
                    // By this point period has been restored from periodOrig, so the options table
                    // written after this one shows the original settings rather than the last
                    // link's period. Both rows are right-aligned, current-period links on top and
                    // previous-period links underneath.
                    elemOutput.append("<TABLE border="+SLR_BORDER_WIDTH+" cellPadding=0 cellSpacing=0 width=\"99%\">");
                    elemOutput.append("<TR><TD ALIGN=\"right\">");
                    elemOutput.append(topPeriodHopData.toString());
                    elemOutput.append("</TD></TR>");
                    elemOutput.append("<TR><TD ALIGN=\"right\">");
                    elemOutput.append(botPeriodHopData.toString());
                    elemOutput.append("</TD></TR>");
                    elemOutput.append("</TABLE><p>");
                }
                // The options table is written whether or not hop links were built, and follows
                // them in the same output buffer.
                elemTable.getTableHelper().setColHeaders(new String[]{SlrStr.getMessage("5542"), SlrStr.getMessage("5543")});
                elemTable.getTableHelper().setRowHeaders(rowHeaders);
                elemOutput.append(elemTable.toString());
                // Rows are cleared once the HTML text has been taken, leaving the data source
                // empty.
                elemTable.removeRows(0, elemTable.getRowCount());
                // The single write happens only after all HTML is assembled, so an exception
                // earlier leaves the report with no output from this element.
                reportGenerator.writeHTML(elemOutput.toString());
            } catch (VboInsufficientInitException ex) {
                // Either failure is traced and reported as false; the element info stored above
                // stays in the context, so a later call in the same context will not repeat the
                // setup.
                VxxtTRACE.out(ex);
                return false;
            
            } catch (IOException ex) {
                VxxtTRACE.out(ex);
                return false;
            }
        }

        // True is returned both after a completed setup and when the info was already present.
        return true;
    }

    /**
     * SLR helper method for subclasses to stuff the SlrBaseElemInfo into the context
     *
     * @param   context The ReportContext instance feeding info to this element renderer.
     * @param   elemInfo The SlrBaseElemInfo specifying common settings for SLR report elements.
     */
    public void putOptionsElementInfo(ReportContext context, SlrBaseElemInfo elemInfo) {
        // The key is shared with getOptionsElemInfo, and a later put replaces the earlier info for
        // every renderer using this context.
        context.put(SLR_ELEM_INFO_PROPERTY, elemInfo);
    } 
    
    /**
     * SLR helper method for subclasses to get the SlrBaseElemInfo from the context
     *
     * @param   context The ReportContext instance feeding info to this element renderer.
     */
    public SlrBaseElemInfo getOptionsElemInfo(ReportContext context) throws SlrNoElementException {
        // A missing entry is the normal signal, used by doRenderingInit and generateAnchorTag,
        // that setup has not yet run for the context.
        SlrBaseElemInfo elemInfo = (SlrBaseElemInfo)context.get(SLR_ELEM_INFO_PROPERTY);
        if (elemInfo == null)
            throw new SlrNoElementException(PKG_NAME + "SlrBaseElemInfo");
        else if (!(elemInfo instanceof SlrBaseElemInfo))
            throw new SlrNoElementException(PKG_NAME + "SlrBaseElemInfo");
        else
            return elemInfo;
    }
    
    /**
     * Builds a bold type name, a line break and the target name, then optionally another line
     * break and the window title. All text is HTML-escaped except linkTag, which must be an
     * already opened anchor because only "</a>" is appended after the name. For example, type name
     * T, name n and no link or title give "<b>T</b><br>n".
     */
    protected String getDisplayFormat(EMClientRegistry emClientRegistry, String infoSourceName,
                                      String infoSourceType, String windowTitle, String linkTag)
    {
        String displayName = getDisplayTypeName(emClientRegistry, infoSourceType);
        if (displayName == null)
            displayName = infoSourceType;
        StringBuffer displayFormat = new StringBuffer();
        displayFormat.append(HTML_BOLD_PREFIX);
        displayFormat.append(escapeHtml(displayName));
        displayFormat.append(HTML_BOLD_POSTFIX);
        displayFormat.append(HTML_LINE_BREAK);
        if (linkTag == null) {
            displayFormat.append(escapeHtml(infoSourceName));
        } else {
            displayFormat.append(linkTag);
            displayFormat.append(escapeHtml(infoSourceName));
            displayFormat.append("</a>");
        }
        if (windowTitle != null) {
            displayFormat.append(HTML_LINE_BREAK);
            displayFormat.append(escapeHtml(windowTitle));
        }
        return displayFormat.toString();
    }

    // Encodes plain text for inclusion in HTML content or a quoted attribute value.
    private static String escapeHtml(String text)
    {
        // A null argument yields null, which StringBuffer.append writes as the text "null"; other
        // input is copied character by character with only the five listed characters replaced.
        if (text == null)
            return null;
        // Both quote characters are escaped so the result is safe inside single- or double-quoted
        // attributes. For example, a<b"c becomes a&lt;b&quot;c.
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    // Utility method for generating display string for referenced info sources.
    //
    // Arguments:
    //   emClientRegistry - The Enterprise Manager client registry to use for deriving the
    //                      info source display string.
    //   infoSourceType   - The info source's type.

    protected String getDisplayTypeName(EMClientRegistry emClientRegistry, String infoSourceType) {
        
        // Lookup order is the static cache, a display driver from the registry, VxxTypes, fixed
        // messages for the listed BOL types, and finally the type string. Only a driver-supplied
        // name is cached, so the later sources are consulted again on every call for types without
        // a driver, and the registry is touched only on a cache miss.
        String displayName = (String)m_hTargetType.get(infoSourceType);
        
        if (displayName == null) {
            
            // Try retrieving from client registry.
            
            DisplayDriver dispDrv = getDriverFromRegistry(emClientRegistry, infoSourceType);
            // Calls the private overload taking a DisplayDriver, which returns null for a null
            // driver, so a missing or unloadable driver class simply falls through to the next
            // source.
            displayName = getDisplayTypeName(dispDrv, infoSourceType);
            
            if (displayName != null) {
                m_hTargetType.put(infoSourceType, displayName);
            }
    }
        
        // Try retrieving from VxxTypes.
        
        if (displayName == null) {
            displayName = VxxTypes.getUserVisibleTypeName(infoSourceType);
        }
        
        if (displayName == null) {
            
            // Fallback display names for BOL target types.
            
            if (0 == infoSourceType.compareTo("oracle_bol_forms")) {
                displayName = SlrStr.getMessage("5680");
            }
            if (0 == infoSourceType.compareTo("oracle_bol_contextserv")) {
                displayName = SlrStr.getMessage("5681");
            }
            if (0 == infoSourceType.compareTo("oracle_bol_tcf")) {
                displayName = SlrStr.getMessage("5686");
        }
            if (0 == infoSourceType.compareTo("oracle_bol_rpc")) {
                displayName = SlrStr.getMessage("5683");
        }
            if (0 == infoSourceType.compareTo("oracle_bol_net")) {
                displayName = SlrStr.getMessage("5685");
            }
            if (0 == infoSourceType.compareTo("oracle_bol_oas")) {
                displayName = SlrStr.getMessage("5684");
            }
            if (0 == infoSourceType.compareTo("oracle_bol_weblistener")) {
                displayName = SlrStr.getMessage("5687");
        }
        }
        
        // Last choice is the info source type itself.
        
        if (displayName == null) {
            // Since this last step always assigns, the method never returns null for a non-null
            // type.
            displayName = infoSourceType;
        }
        
        return displayName;
    }
    
    // Utility method for generating an anchor tag string for a hyper-link to another report.
    //
    // Arguments:
    //   context    - The Report Context for access to info sources and report scheduling details.
    //   targetName - The name of the target for the referenced report.
    //   targetType - The type of target for the referenced report
    //   reportName - The name of the referenced report.
    
    protected String generateAnchorTag(ReportContext context, String targetName, String targetType,
                                       String reportName)
    {
        // Passes null title and target list, so the resulting link carries neither a reportTitle
        // parameter nor a target list.
        return generateAnchorTag(context, targetName, targetType, reportName, null, null);
    }

    /**
     * Returns only the opening <A HREF="..."> tag, which the caller must close; null is returned
     * outside job- or navigation-triggered generation and when the context has no options element
     * info.
     */
    protected String generateAnchorTag(ReportContext context, String targetName, String targetType,
                                       String reportName, String reportTitle, Vector distObjs)
    {
        try {
            if ( (context.getGenerationMode() != ReportGenerator.JOB_TRIGGERED) &&
                 (context.getGenerationMode() != ReportGenerator.NAVIGATION_TRIGGERED) )
            {
                return null;
            }
        
            StringBuffer anchorTag = new StringBuffer();
        
            anchorTag.append("<A HREF=\"");
            anchorTag.append(VdReportingHelper.getGenerationURL());
            anchorTag.append("?");
        
            Hashtable qHash = new Hashtable();
        
            // Parameters are collected in a Hashtable first; because Hashtable rejects null
            // values, optional ones are added only when non-null, and reportName must be non-null.
            qHash.put("folder", SlrStr.getMessage("5553") );
        
            if (targetName != null) {
                qHash.put("targetName", targetName);
            }
            if (targetType != null) {
                qHash.put("targetType", targetType);
            }
            // The stored element info adds its own URL parameters to the same table, and entries
            // added after this line, such as reportName, overwrite any of its entries with the
            // same key.
            getOptionsElemInfo(context).getURLParameters(qHash);
        
            qHash.put("reportName", reportName);
        
            if (reportTitle != null) {
                qHash.put("reportTitle", reportTitle);
        }

            // Targets are encoded as name$type, the form parseTargetFromString splits on its last
            // '$', so a link opened in navigation mode brings the same target list back into
            // doRenderingInit. An empty vector adds no parameter.
            if(distObjs != null)
            {
                String[] saTargs = new String[distObjs.size()];
                for(int i = 0; i < distObjs.size(); i++)
                {
                    VdnTarget vdnTarget = (VdnTarget) distObjs.elementAt(i);
                    saTargs[i] = vdnTarget.name + "$" + vdnTarget.type;
                }
                if (saTargs.length > 0)
                    qHash.put(SLR_TARGETS_URL_PARAM_KEY, saTargs);
        }
        	
            StringBuffer query = new StringBuffer();
        
            // Hashtable enumeration order is unspecified, so the order of parameters in the query
            // string is not fixed.
            for (Enumeration e = qHash.keys(); e.hasMoreElements(); )
            {
                String key = (String)e.nextElement();
                Object o = qHash.get(key);
        
                if (o == null) {
                    continue;
                }
                if (query.length() > 0) {
                    query.append("&");
                }
        
                // Values are encoded with the one-argument URLEncoder.encode, which uses the
                // platform default charset; keys are appended without encoding.
                if(o instanceof String)
                {
                    String value = (String)o;
        
                    query.append(key);
                    query.append("=");
                    query.append(URLEncoder.encode(value));
                }
                else if(o instanceof String[])
                {
                    // An array becomes repeated pairs under the same key, e.g. two targets give
                    // SlrTarg=a%24t&SlrTarg=b%24t, since '$' is percent-encoded.
                    String[] saValues =  (String[]) qHash.get(key);
                    for (int i = 0; i < saValues.length; i++)
                    {
                        if (i > 0) {
                            query.append("&");
                        }
                        query.append(key);
                        query.append("=");
                        query.append(URLEncoder.encode(saValues[i]));
                    }
                }
            }

        
            anchorTag.append(query);
        
            anchorTag.append("\">");
        
            return anchorTag.toString();
        } catch (SlrNoElementException ex) {
            return null;
        }
    }

    // Utility method for generating link string for linking within this report.
    protected String generateLink(String sTargName, String sLnkName)
    {
        // Produces an opened in-page anchor to the fragment "#target:link", e.g. <a
        // href="#db1:up">; the caller supplies the text and closing tag, and the matching named
        // anchor must use the same colon-joined form.
        StringBuffer lnkTag = new StringBuffer("<a href=\"#");
        lnkTag.append(escapeHtml(sTargName));
        lnkTag.append(":");
        lnkTag.append(escapeHtml(sLnkName));
        lnkTag.append("\">");
        return lnkTag.toString();
    }

    /**
     * The image link and getGifFileName both derive the file name from getFileNameForStream with
     * the same index, so they refer to one file when called with the same ind.
     */
    protected String generateImageTag(ReportGenerator reportGenerator, int ind)
    {
        return ReportHelper.linkImage(reportGenerator, reportGenerator.getFileNameForStream(ind)); 
    }
    
    protected String getGifFileName(ReportGenerator reportGenerator, int ind)
    {
        // The directory and file name are joined with no separator added, so the directory string
        // is expected to end with one.
        return new StringBuffer().append(reportGenerator.getAbsoluteFileDirectory()).append(reportGenerator.getFileNameForStream(ind)).toString(); 
    }
    
    protected int getNextGifNum()
    {
        // Pre-increment, so the first call on an instance returns 1; the counter belongs to each
        // renderer instance and is not shared.
        return ( ++m_gifNum ); 
    }

    /**
     * Can return null instead of an array: the repository path does so when the group has no rows,
     * so callers must check for null. Failures from either backend are rethrown as a new
     * ReportGenerationException.
     */
    private Target[] getGroupContents(ReportGenerator reportGenerator, VdnTarget tTarget)
        throws ReportGenerationException
    {
        Target[] groupContents = null;
        if(m_strBOLDefined.equals("false"))
        {
            try {
                groupContents = reportGenerator.getTargetManager().getGroupContents(
                    new Target(tTarget));
            } catch (InternalException e) {
                throw new ReportGenerationException();
            }
            return groupContents;
        } else {
            // In the repository path only the text after the first ':' is used as the group name,
            // e.g. "a:b" becomes "b"; a name without ':' is used unchanged.
            String shortName = tTarget.name;
            int index = shortName.indexOf(":");
            if(index != -1) 
            {
                shortName = shortName.substring(index+1);
            }
            String grpSqlQuery = null;
            String[][] results;
            VdbCORBASession bolSession = null;
            StringBuffer sbQuery;
            bolSession = reportGenerator.getSessionForRepository();
            sbQuery = new StringBuffer();
            sbQuery.append("select tl.name, ttd.name ");
            sbQuery.append("from smp_vdn_target_list@dblink.example tl, ");
            sbQuery.append("smp_vdn_group_list@dblink.example gl, ");
            sbQuery.append("smp_vdn_group_target@dblink.example gt, ");
            sbQuery.append("smp_vdn_target_type_defn@dblink.example ttd ");
            sbQuery.append("where tl.id = gt.targetid  and gt.groupid = gl.id  and ttd.id = tl.typeid ");
            sbQuery.append("and gl.name = '");
            // Escape quotes so the group name stays a literal
            sbQuery.append(shortName.replace("'", "''"));
            // For example, a group named x'y is written into the query as 'x''y'.
            sbQuery.append("'");
            grpSqlQuery = sbQuery.toString();
            VxxtTRACE.out(grpSqlQuery);
            try
            {
                // Each result row is read as the target name in column 0 and its type in column 1,
                // matching the select list order.
                results = bolSession.executeQuery(grpSqlQuery);
                if (results.length > 0) {
                    groupContents = new Target[results.length];
                    for (int j = 0; j < results.length; j++) {
                        groupContents[j] = new Target(results[j][0], results[j][1]);
                    }
                }
            } catch (VdbLostConnectionException e) {
                throw new ReportGenerationException();
            } catch (VdbSQLException e) {
                throw new ReportGenerationException();
            }
            return groupContents;
        }
    }
    
    /**
     * An explicit target list stored in the context replaces the generator's info sources; members
     * of each group-typed entry are then added after the non-group entries, skipping any equal to
     * an original entry or to a member already added. Only one level is expanded, so a member that
     * is itself a group stays as it is. For sources [A, G] where G holds B and C, the array has 2
     * + 2 - 1 = 3 slots and becomes [A, B, C].
     */
    protected VdnTarget[] getInfoSourcesWithGroupsExpanded(ReportContext context)
    {
        Target[] groupContents = null;
        ReportGenerator reportGenerator = context.getReportGenerator();
        VdnTarget[] infoSources = reportGenerator.getInfoSources();
        
        Vector vTargets = (Vector) context.get(SLR_TARGETS_PROPERTY);
        
        // doRenderingInit stores this entry only for a non-empty list, and the vector is expected
        // to hold VdnTarget objects, as the cast below requires.
        if(vTargets != null)
        {
            infoSources = new VdnTarget[vTargets.size()];
            for(int i = 0; i < vTargets.size(); i++)
            infoSources[i] = (VdnTarget) vTargets.elementAt(i);
        }            
        
        Vector tempVGroups = new Vector();
        for(int i = 0; i < infoSources.length; i++)
        {
        	// Groups are recognized only by this exact type string.
        	if(infoSources[i].type.equals("oracle_sysman_group"))
            {
                tempVGroups.addElement(infoSources[i]);
            }
        }
        
        // Without groups the input array itself is returned, which may be the generator's own
        // array.
        if(tempVGroups.size() == 0)
            return infoSources;
    
        Vector tempVExpandedGroups = null;
        try
        {
            tempVExpandedGroups = new Vector();
            for(int i = 0; i < tempVGroups.size(); i++)
            {
                groupContents = getGroupContents(reportGenerator, (VdnTarget)tempVGroups.elementAt(i));
                if(groupContents != null)
                {
                    for(int j = 0; j < groupContents.length; j++)
                    {
                        boolean duplicate = false;
                        for(int k = 0; k < infoSources.length; k++)
                        {
                            if(infoSources[k].equals(groupContents[j]))
                            {
                                duplicate = true;
                                break;
                            }
                        }
                        if(duplicate) continue;
                        for(int k = 0; k < tempVExpandedGroups.size(); k++)
                        {
                            if(groupContents[j].equals((Target)tempVExpandedGroups.elementAt(k)))
                            {
                                duplicate = true;
                                break;
                            }
                        }
                        if(duplicate) continue;
                        tempVExpandedGroups.addElement(groupContents[j]);
                    }
                }
            }
            // Size is the unique members plus the non-group entries, since every group entry is
            // dropped from the result.
            VdnTarget[] expandedInfoSources = 
                new VdnTarget[tempVExpandedGroups.size() + infoSources.length - tempVGroups.size()]; 
            int i = 0;
            for(int j = 0; j < infoSources.length; j++)
            {
                if(!infoSources[j].type.equals("oracle_sysman_group"))
                {
                    expandedInfoSources[i++] = infoSources[j];
                }
            }
            for(int j = 0; j < tempVExpandedGroups.size(); j++)
            {
                expandedInfoSources[i++] = ((Target)tempVExpandedGroups.elementAt(j)).toVdn();
            }
            return expandedInfoSources;
        }
        catch(ReportGenerationException e)
        {
            // If any group lookup fails, the whole expansion is abandoned and the unexpanded
            // sources, groups included, are returned.
            VxxtTRACE.out("caught ReportGenerationException exception");
            VxxtTRACE.out(e);
        }
        return infoSources;
    }
    
    // Utility method for generating display string for referenced info sources.
    //
    // Arguments:
    //   dispDrv        - The display driver to ask for the label, may be null.
    //   infoSourceType - The info source's type.

    private String getDisplayTypeName(DisplayDriver dispDrv, String infoSourceType) {

        // A null driver gives null, letting the caller move to its next fallback; the second label
        // argument is passed as null.
        String displayName = null;

        if (dispDrv != null) {
            displayName = dispDrv.getLabel(infoSourceType, null);
        }

        return displayName;
    }
    
    // Utility method to return the DisplayDriver, if present in the client registry.
    //
    // Arguments:
    //   emClientRegistry - The client registry to look the driver class up in.
    //   infoSourceType   - The info source's type.
    
    private DisplayDriver getDriverFromRegistry(EMClientRegistry emClientRegistry,
                                                String infoSourceType)
    {
        // The driver class is loaded by name and instantiated through its no-argument constructor;
        // a null class name, or a load or instantiation failure, gives null, the failures being
        // traced first.
        String driverClassName = emClientRegistry.getDisplayDriver(infoSourceType);
        DisplayDriver dispDrv = null;
        
        try {
            if(driverClassName == null)
                return null;
            Class driverClass = Class.forName(driverClassName);
            dispDrv = (DisplayDriver) driverClass.newInstance();
        } catch (java.lang.ClassNotFoundException cnfe) {
            VxxtTRACE.out(cnfe);
            return null;
        } catch (java.lang.IllegalAccessException iae) {
            VxxtTRACE.out(iae);
            return null;
        } catch (java.lang.InstantiationException ie) {
            VxxtTRACE.out(ie);
            return null;
        }
        
        return dispDrv;
    }

    // Utility method for converting time strings, which are in milliseconds, to display
    // units suitable for human reading. I.e. convert milliseconds to seconds, and then
    // reformat this to a description of seconds.
    //
    // Arguments:
    //   nMedian      - The timevalue string, in milliseconds
    //   nDisplayForm - If true, method returns display format, else returns value
    
    public static String convertMSForDisplay(String nMedian, boolean nDisplayForm)
    {
        // The shared static formatter has its fraction digits set on every call, then the
        // millisecond value is divided by 1000; for example "1234.5" gives 1.2345, formatted as
        // "1.23", which is returned as is or inside message 5536 when nDisplayForm is true.
        m_numFormat.setMaximumFractionDigits(2);
        try
        {
            Object[] args = new Object[1];
        
            double nMed = (new Double(nMedian)).doubleValue();
            // Values below 10 ms return a fixed message instead of a number, whatever nDisplayForm
            // says.
            if (nMed < 10.0)
            {
                return SlrStr.getMessage("5539");
        }
        
            args[0] = m_numFormat.format(nMed / 1000);
        
            if (nDisplayForm)
        {
                return SlrStr.formatMessage("5536", args);
        }
        
            return (String)args[0];
        }
        catch(Exception e)
        {
            VxxtTRACE.out(e);
            return nMedian;
        }
    }
    
    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text, and that exception is
     * not caught here.
     */
    protected String getDayOfWeek(ReportGenerator reportGenerator, String dayOfWeek)
    {
        int d = Integer.parseInt(dayOfWeek);
        return getDayOfWeek(reportGenerator, d);
    }

    protected String getDayOfWeek(ReportGenerator reportGenerator, int dayOfWeek)
    {
        // The Monday lookup is static and runs until it succeeds once; if it fails, an empty
        // string is returned and the query is tried again on the next call.
        if (!m_bMonInitted) {
            m_bMonInitted = initMonday(reportGenerator);
        }
        if (!m_bMonInitted) {
            return "";
        }
        String weekday = null;
        // Out-of-range input maps to -1 and falls to the default case, giving an empty string.
        switch (dayToIndex(dayOfWeek)) {
            case 0 :
                weekday = SlrStr.getMessage("5559");
                break;
            case 1 :
                weekday = SlrStr.getMessage("5560");
                break;
            case 2 :
                weekday = SlrStr.getMessage("5561");
                break;
            case 3 :
                weekday = SlrStr.getMessage("5562");
                break;
            case 4 :
                weekday = SlrStr.getMessage("5563");
                break;
            case 5 :
                weekday = SlrStr.getMessage("5564");
                break;
            case 6 :
                weekday = SlrStr.getMessage("5565");
                break;
            default :
                weekday = "";
                break;
        }
        return weekday;
    }
    
    /**
     * Wraps the text in red bold markup exactly as given, without HTML escaping, so any markup in
     * text is passed through as HTML.
     */
    protected static String convertRedBoldForDisplay(String text)
    {
        StringBuffer s = new StringBuffer();
        s.append(SLR_RED_BOLD_HTML_PREFIX);
        s.append(text);
        s.append(SLR_RED_BOLD_HTML_POSTFIX);
        return s.toString();
    }

    /**
     * Same wrapping for a number, using its toString form.
     */
    protected static String convertRedBoldForDisplay(Integer number)
    {
        StringBuffer s = new StringBuffer();
        s.append(SLR_RED_BOLD_HTML_PREFIX);
        s.append(number.toString());
        s.append(SLR_RED_BOLD_HTML_POSTFIX);
        return s.toString();
    }
    
    // dayOfWeek counts from 0 for the database's day 1 ('D' format); the index counts from 0 for
    // Sunday, the day before Monday, whose number the database gives as m_nMonday.
    private int dayToIndex(int dayOfWeek)
    {
        // Worked values: with m_nMonday 2, input 0 gives 0 and input 6 gives 6; with m_nMonday 1,
        // input 0 gives 1 and input 6 gives 7 % 7 = 0; with m_nMonday 7, input 0 gives -5 + 7 = 2.
        if (dayOfWeek < 0 || dayOfWeek > 6)
            return -1;
        int d = dayOfWeek + 2 - m_nMonday;
        return ( d >= 0 ? d % 7 : d + 7 );
    }
    
    // Reads the repository's day-of-week number for a known Monday.
    private boolean initMonday(ReportGenerator reportGenerator)
    {
        // The 'D' format number depends on the database session's territory settings, so it is
        // read from the repository instead of assumed. Any exception, including a non-numeric
        // result, leaves parsed false, and an empty result also returns false.
        boolean parsed = false;
        try {
            String[][] results = null;
            VdbCORBASession reposSession;
            reposSession = reportGenerator.getSessionForRepository();
            StringBuffer query = new StringBuffer();
            query.append("select to_number(to_char(to_date('06-14-1999','mm-dd-yyyy'),'D')) from dual");
        
            results = reposSession.executeQuery(query.toString());
        
            if (results.length > 0) {
                // Stores into a static field, so every renderer instance shares the value once any
                // of them succeeds.
                m_nMonday  = Integer.parseInt(results[0][0]);
                parsed = true;
            }
        } catch(Exception e) {
            VxxtTRACE.out(e);
        }
        return parsed;
    }
    
    /**
     * sReportRT must be non-null; each of the two known report types gets its own message, and any
     * other type gets both messages.
     */
    protected String getNoDataMessage(String sReportRT)
    {
        if (sReportRT.equals("oracle_sysman_report_slr_rt"))
        {
            return "<p>" + HTML_ITAL_PREFIX + SlrStr.getMessage("5521") + HTML_ITAL_POSTFIX + "</p>";
        }
        else if (sReportRT.equals("oracle_sysman_report_slr_avail"))
        {
            return "<p>" + HTML_ITAL_PREFIX + SlrStr.getMessage("5522") + HTML_ITAL_POSTFIX + "</p>";
        }
        return "<p>" + HTML_ITAL_PREFIX + SlrStr.getMessage("5521") + HTML_ITAL_POSTFIX + "</p>" +
        "<p>" + HTML_ITAL_PREFIX + SlrStr.getMessage("5522") + HTML_ITAL_POSTFIX + "</p>";
    }
    
    // Parses a "name$type" string into a target; returns null if it has no usable separator.
    private VdnTarget parseTargetFromString(String sTargetstring) 
    {
        // The last '$' splits name from type, so a name containing '$' is kept whole, e.g. "a$b$t"
        // gives name "a$b" and type "t"; input without '$', or whose last '$' is its first
        // character, gives null.
        VdnTarget tTarg = null;
        String sTargetName = null;
        String sTargetType = null;
        int i = sTargetstring.lastIndexOf("$");
        if(i > 0)
        {
            sTargetName = sTargetstring.substring(0, i);
            sTargetType = sTargetstring.substring(i + 1, sTargetstring.length());
        }
        if(sTargetName != null && sTargetType != null)
            tTarg = new VdnTarget(sTargetName, sTargetType);
        return tTarg;
    }
    /**
     * Set from the BOL property by the constructor and compared with "false" in getGroupContents.
     */
    protected String m_strBOLDefined = null;
    private int m_gifNum = 0;
    /**
     * Static, so shared by all renderer instances; meaningful only once m_bMonInitted is true.
     */
    private static int m_nMonday = 0;
    /**
     * Set to true by the first successful initMonday and never reset.
     */
    private static boolean m_bMonInitted = false;

    /**
     * SQL fragments padded with newlines so that concatenated pieces stay separated by whitespace.
     */
    public static final String SQL_SELECT = "select \n";
    public static final String SQL_SELECT_DISTINCT = "select distinct \n";
    public static final String SQL_FROM = "\n from \n";
    public static final String SQL_WHERE = "\n where \n";
    public static final String SQL_GROUP_BY = "\n group by \n";
    public static final String SQL_ORDER_BY = "\n order by \n";
    public static final String SQL_SEP = ",\n";

    public static final String SLR_RED_BOLD_HTML_PREFIX = "<b><font color=\"#FF6666\">";
    public static final String SLR_RED_BOLD_HTML_POSTFIX = "</font></b>";
    public static final String HTML_BOLD_PREFIX = "<b>";
    public static final String HTML_BOLD_POSTFIX = "</b>";
    public static final String HTML_LINE_BREAK = "<br>";
    public static final String HTML_ITAL_PREFIX = "<i>";
    public static final String HTML_ITAL_POSTFIX = "</i>";

    /**
     * Used as the border width of the period link table in doRenderingInit.
     */
    protected static final int SLR_BORDER_WIDTH = 0;
    protected static final int SLR_WIDER_CELL_SPACING = 6;
    
    
    // Format for displaying numbers:
    //
    protected static DecimalFormat m_numFormat = new DecimalFormat();
    
    // We will cache an hashtable for target type to target type name via the targetType
    // values and display names.
    //
    private static Hashtable m_hTargetType = new Hashtable();
    
    /**
     * Prefix for the class name carried in SlrNoElementException.
     */
    private static final String PKG_NAME = "oracle.sysman.vt.slr.";
    /**
     * Context key under which putOptionsElementInfo stores, and getOptionsElemInfo reads, the
     * options element info.
     */
    private static final String SLR_ELEM_INFO_PROPERTY = "OEM_SLR_OPTIONS_ELEMENT_INFO";
    /**
     * Context key for the Vector of VdnTarget parsed from the query string in doRenderingInit.
     */
    private static final String SLR_TARGETS_PROPERTY = "OEM_SLR_TARGETS";
    /**
     * Query parameter name read in doRenderingInit and written by generateAnchorTag, so the target
     * list survives a link round trip.
     */
    private static final String SLR_TARGETS_URL_PARAM_KEY = "SlrTarg";



}
