package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vt.reporting.TableTwoDDataSource;

/**
 * =========================================================================<BR>
 * This class is used to hold the report generation options and settings
 * specific to realtime metrics.
 */
public class OptionsSettingsRT extends OptionsSettingsBase implements Serializable
{

    // =============
    // Constructors
    // =============

    /**
     * Creates a new instance of OptionsSettingsRT.
     *
     * @param labelNames Array of strings for metric labels to include in output.
     * @param groupNames Array of strings for groups to include in output.
     */
    public OptionsSettingsRT( String[] labelNames, String[] groupNames )
    {
        // Fill label filter vector.
        m_vLabelStrings = new Vector();

        // A null array leaves the filter empty instead of failing. The vector is always created,
        // so the setters can call removeAllElements without a null check.
        if ( labelNames != null )
        {
            for ( int i = 0; i < labelNames.length; i++ )
                m_vLabelStrings.addElement( labelNames[i] );
        }

        // Fill group filter vector.
        m_vGroupStrings = new Vector();

        // Same rule as the labels: a null array gives an empty group filter, never a null vector.
        if ( groupNames != null )
        {
            for ( int i = 0; i < groupNames.length; i++ )
                m_vGroupStrings.addElement( groupNames[i] );
        }
    }

    /**
     * Creates a new instance of OptionsSettingsRT.
     *
     */
    protected OptionsSettingsRT()
    {
        // Call other constructor with empty arguments.
        this(null, null);
    }

    // ==============================
    // Other methods not in Interface
    // ==============================

    /**
     * Creates a copy of this object; the filter vectors are shared.
     */
    public Object clone()
    {
        // Built with the no-argument constructor, then copyFrom replaces its fresh empty vectors
        // with the source's. The clone and the original therefore share the same label and group
        // vectors, and a setter called on either one changes both.
        OptionsSettingsRT newobj = new OptionsSettingsRT();
        newobj.copyFrom(this);
        return newobj;
    }

    /**
     * Copy this object from the supplied one.
     * Use this method instead of clone() so that an object can easily
     * be copied without having to create a new object.
     */
    protected void copyFrom(OptionsSettingsRT srcObj)
    {
        // The vectors are assigned by reference, not copied. Later changes made through either
        // object show up in both.
        m_bFilterLabels = srcObj.m_bFilterLabels;
        m_vLabelStrings = srcObj.m_vLabelStrings;

        m_bFilterGroups = srcObj.m_bFilterGroups;
        m_vGroupStrings = srcObj.m_vGroupStrings;

        m_bExcludeOutliers = srcObj.m_bExcludeOutliers;
        m_bViolationsOnly = srcObj.m_bViolationsOnly;
    }

    /**
     * Set the flag indicating that metrics are to be filtered by their user-defined labels.
     *
     * @param bFilterLabels has a value as follows:
     *        <ul>
     *        <li> <code> true  </code> Filter metrics by the contents of labelNames.
     *        <li> <code> false </code> Do not filter metrics by labelNames.
     *        </ul>
     *
     */
    public void setFilterLabels( boolean bFilterLabels )
    {
        m_bFilterLabels = bFilterLabels;
    }

    /**
     * Sets the flag indicating metrics are to be filtered by their group names.
     *
     * @param bFilterGroups has a value as follows:
     *        <ul>
     *        <li> <code> true  </code> Filter metrics by the contents of groupNames.
     *        <li> <code> false </code> Do not filter metrics by groupNames.
     *        </ul>
     *
     */
    public void setFilterGroups( boolean bFilterGroups )
    {
        m_bFilterGroups = bFilterGroups;
    }

    /**
     * Gets the flag indicating that metrics are to be filtered by their
     * user-defined labels.
     *
     * @return boolean <code> true </code> Filter metrics by the contents of metricLabels.
     * <br>             <code> false </code> Do not filter metrics by metricLabels.
     *
     */
    public boolean getFilterLabels()
    {
        return m_bFilterLabels;
    }

    /**
     * Gets the flag indicating metrics are to be filtered by their group names.
     *
     * @return boolean <code> true </code> Filter metrics by the contents of groupNames.
     * <br>             <code> false </code> Do not filter metrics by groupNames.
     *
     */
    public boolean getFilterGroups()
    {
        return m_bFilterGroups;
    }

    /**
     * Set the flag indicating that only metrics in violation should be included
     * in the output.
     *
     * @param bViolationsOnly has a value as follows:
     *        <ul>
     *        <li> <code> true  </code> Exclude metrics not in violation from output.
     *        <li> <code> false </code> Include either metrics in or not in violation in output.
     *        </ul>
     *
     */
    public void setViolationsOnly( boolean bViolationsOnly )
    {
        m_bViolationsOnly = bViolationsOnly;
    }

    /**
     * Gets the flag indicating that only metrics in violation should be included
     * in the output.
     *
     * @return boolean <code> true </code> Exclude metrics not in violation from output.
     * <br>             <code> false </code> Include either metrics in or not in violation in output.
     *
     */
    public boolean getViolationsOnly()
    {
        return m_bViolationsOnly;
    }

    /**
     * Set the flag indicating that outliers should be excluded
     * in the output.
     *
     * @param bExclude has a value as follows:
     *        <ul>
     *        <li> <code> true  </code> Exclude outliers from output.
     *        <li> <code> false </code> Include outliers in output.
     *        </ul>
     *
     */
    public void setExcludeOutliers( boolean bExclude )
    {
        m_bExcludeOutliers = bExclude;
    }

    /**
     * Gets the flag indicating that outliers should be excluded
     * in the output.
     *
     * @return boolean <code> true </code> Exclude outliers from output.
     * <br>             <code> false </code> Include outliers in output.
     *
     */
    public boolean getExcludeOutliers()
    {
        return m_bExcludeOutliers;
    }

    /**
     * Sets label names to filter by. Overrides any previously set values.
     *
     * @param labelName A metric label.
     *
     */
    public void setLabelName( String labelName )
    {
        // Fill label filter vector.
        m_vLabelStrings.removeAllElements();
        // Calling trim() on a null name throws NullPointerException after the old names have
        // already been removed.
        m_vLabelStrings.addElement( labelName.trim() );
    }

    /**
     * Sets group name to filter by. Overrides any previously set values.
     *
     * @param groupName A group name.
     *
     */
    public void setGroupName( String groupName )
    {
        // Fill group filter vector.
        m_vGroupStrings.removeAllElements();
        m_vGroupStrings.addElement( groupName.trim() );
    }

    /**
     * Sets label names to filter by, with names separated by commas.
     * <p>Overrides any previously set values.
     *
     * @param labelNames A comma separated list of labels.
     *
     */
    public void setLabelNames( String labelNames )
    {
        // Empty the vector.
        m_vLabelStrings.removeAllElements();

        // Parse input string and fill the label filter vector.
        StringTokenizer st = new StringTokenizer(labelNames, ",");

        // StringTokenizer skips empty tokens, so "a,,b" yields two entries. A token made only of
        // spaces trims to "" and is still added. For example, " cpu , disk " gives "cpu" and
        // "disk".
        while (st.hasMoreTokens())
        {
            String lbl = st.nextToken();
            lbl = lbl.trim();
            m_vLabelStrings.addElement( lbl );
        }
    }

    /**
     * Sets group names to filter by, with names separated by commas.
     * <p>Overrides any previously set values.
     *
     * @param groupNames A comma separated list of group names.
     *
     */
    public void setGroupNames( String groupNames )
    {
        // Empty the vector.
        m_vGroupStrings.removeAllElements();

        // Parse input string and fill the group filter vector.
        StringTokenizer st = new StringTokenizer(groupNames, ",");

        while (st.hasMoreTokens())
        {
            String grp = st.nextToken();
            grp = grp.trim();
            m_vGroupStrings.addElement( grp );
        }
    }

    /**
     * Sets label names to filter by, with names supplied in an array of Strings.
     * <p>Overrides any previously set values.
     *
     * @param labelNames Array of strings containing metric labels to include in output.
     *
     */
    public void setLabelNames( String[] labelNames )
    {
        // Empty the vector.
        m_vLabelStrings.removeAllElements();

        // Fill the label filter vector.
        if ( labelNames != null )
        {
            // Array elements are stored exactly as given, without trimming, unlike the String
            // overloads.
            for ( int i = 0; i < labelNames.length; i++ )
                m_vLabelStrings.addElement( labelNames[i] );
        }
    }

    /**
     * Sets group names to filter by, with names supplied in an array of Strings.
     * <p>Overrides any previously set values.
     *
     * @param groupNames Array of strings containing groups to include in output.
     *
     */
    public void setGroupNames( String[] groupNames )
    {
        // Empty the vector.
        m_vGroupStrings.removeAllElements();

        // Fill the group filter vector.
        if ( groupNames != null )
        {
            for ( int i = 0; i < groupNames.length; i++ )
                m_vGroupStrings.addElement( groupNames[i] );
        }
    }

    /**
     * Gets the vector of labels that metric are to be filtered by.
     *
     * @return Vector of labels.
     *
     */
    public Vector getLabelNames()
    {
        // Returns the live vector, not a copy. Adding or removing elements changes the filter used
        // by getFilterWhereClause.
        return m_vLabelStrings;
    }

    /**
     * Gets the vector of group names that metrics are to be filtered by.
     *
     * @return Vector of group names.
     *
     */
    public Vector getGroupNames()
    {
        return m_vGroupStrings;
    }

    /**
     * Gets all label names being filtered as a single comma separated String.
     *
     * @return String List of labels delimited by commas.
     *
     */
    public String getLabelNamesAsString()
    {
        StringBuffer sb = new StringBuffer();

        // Items are joined with ", ", for example ["cpu","disk"] gives "cpu, disk". An empty
        // vector gives "". Because setLabelNames(String) trims each token, this string splits back
        // into the same names.
        for ( int i = 0; i < m_vLabelStrings.size(); i++ )
        {
            sb.append( m_vLabelStrings.elementAt(i).toString() );

            if ( i != m_vLabelStrings.size()-1 )             // no comma after the last one.
                sb.append( ", " );
        }

        return sb.toString();
    }

    /**
     * Gets all group names being filtered as a single comma separated String.
     *
     * @return String List of groups delimited by commas.
     *
     */
    public String getGroupNamesAsString()
    {
        StringBuffer sb = new StringBuffer();

        for ( int i = 0; i < m_vGroupStrings.size(); i++ )
        {
            sb.append( m_vGroupStrings.elementAt(i).toString() );

            if ( i != m_vGroupStrings.size()-1 )    // no comma after the last one.
                sb.append( ", " );
        }

        return sb.toString();
    }

    /**
     * Filters results by building a where clause on the specified
     * filter values according to the flags.
     *
     * @param violColName Name of the violations column in the datastore.
     * @param groupColName Name of the group name column in the datastore.
     * @param labelColName Name of the report label column in the datastore.
     *
     * @return A String containing the where clause.
     *
     */
    public String getFilterWhereClause(String violColName
                                     , String groupColName
                                     , String labelColName )
    {
        // Clauses are added in a fixed order: violations, then labels, then groups. For
        // violColName V, labels ["a","b"] and group ["g"] the result is (V=3) and ((L='a') or
        // (L='b')) and ((G='g')). Single quotes inside a name are doubled.
        StringBuffer where = new StringBuffer();

        // filter on violations only?
        if ( m_bViolationsOnly )
        {
            where.append("(");
            where.append(violColName);
            where.append("=");
            where.append("3");
            where.append(")");
        }

        // A filter flag that is set while its vector is empty adds nothing, so it does not
        // restrict rows.
        if ( m_bFilterLabels || m_bFilterGroups )
        {
            // filter on labels?
            if ( m_bFilterLabels )
            {
                // add 'and' token if 1 or more clauses
                if ( m_vLabelStrings.size() > 0 )
                {
                    // " and " is added only when an earlier clause exists, so the result never
                    // starts with a connector.
                    if ( where.length() > 0 )
                    {
                        where.append(" and ");
                    }
                    // put entire label clause in brackets
                    where.append("(");
                }

                // iterate for each label
                for ( int i=0; i<m_vLabelStrings.size(); i++ )
                {
                    // put each label in brackets
                    where.append("(");
                    where.append(labelColName);
                    where.append("='");
                    where.append(((String)m_vLabelStrings.elementAt(i)).replace("'", "''"));
                    where.append("')");

                    // add 'or' token if not last clause
                    if ( i != (m_vLabelStrings.size()-1) )
                    {
                        where.append(" or ");
                    }
                }

                // done with label filter
                if ( m_vLabelStrings.size() > 0 )
                    where.append(")");

            }   //  if ( m_bFilterLabels )

            // Groups come after labels, so the group clause gets " and " whenever the violation or
            // label clause produced text.
            if ( m_bFilterGroups )
            {
                // add 'and' token if 1 or more clauses
                if ( (m_vGroupStrings.size() > 0) )
                {
                    if ( where.length() > 0 )
                    {
                        where.append(" and ");
                    }
                    // put entire group clause in brackets
                    where.append("(");
                }

                // iterate for each group name
                for ( int i=0; i<m_vGroupStrings.size(); i++ )
                {
                    // put each group in brackets
                    where.append("(");
                    where.append(groupColName);
                    where.append("='");
                    where.append(((String)m_vGroupStrings.elementAt(i)).replace("'", "''"));
                    where.append("')");

                    // add 'or' token if not last clause
                    if ( i != (m_vGroupStrings.size()-1) )
                    {
                        where.append(" or ");
                    }
                }

                // done with group filter
                if ( m_vGroupStrings.size() > 0 )
                {
                    where.append(")");
                }

            }   //  if ( m_bFilterGroups )
        }

        // Returns "" when no flag applies or every enabled vector is empty. Callers must be able
        // to handle an empty clause.
        return where.toString();
    }

    /**
     * Create the label filter string for labels.
     *
     * @param labelSeperator The token used to separate filter values in the filter string.
     * @return A String containing all metric labels, each followed by the separator.
     */
    protected String getLabelFilterLabels(
                                          String labelSeperator
                                        )
    {
        // Every value is followed by the separator, including the last one. With "\n", the labels
        // ["a","b"] give "a\nb\n".
        StringBuffer buf = new StringBuffer();

        for ( int i=0; i<m_vLabelStrings.size(); i++ )
        {
            buf.append( m_vLabelStrings.elementAt(i) );
            buf.append( labelSeperator );
        }
        return buf.toString();
    }

   /**
     * Create the group filter string for labels.
     *
     * @param labelSeperator The token used to separate filter values in the filter string.
     * @return A String containing all group names, each followed by the separator.
     */
    protected String getGroupFilterLabels(
                                          String labelSeperator
                                        )
    {
        StringBuffer buf = new StringBuffer();

        for ( int i=0; i<m_vGroupStrings.size(); i++ )
        {
            buf.append( m_vGroupStrings.elementAt(i) );
            buf.append( labelSeperator );
        }
        return buf.toString();
    }

    /**
     * Return a readable form of all the values in this object.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        String newLine = "\n";

        st.append( SlrStr.getMessage("5527"));
        st.append( newLine );

        st.append( "    " );

        // The label and group sections can both appear. The "5153" message is added only when
        // neither filter flag is set.
        if ( m_bFilterLabels )
        {
            st.append(SlrStr.getMessage("5154")+":  " );
            st.append( "    " );
            st.append( getLabelFilterLabels("\n") );
        }

        if ( m_bFilterGroups )
        {
            st.append(SlrStr.getMessage("5155")+":  " );
            st.append( "    " );
            st.append( getGroupFilterLabels("\n") );
        }

        if ( !m_bFilterLabels && !m_bFilterGroups )
        {
            st.append(SlrStr.getMessage("5153") );
        }

        st.append( newLine );

        // The outlier line is written after the filter section's newline and has no trailing
        // newline.
        if ( m_bExcludeOutliers )
        {
            st.append( "    " );

            String s;
            s = SlrStr.getMessage("5159");
            st.append( s );
        }

        return st.toString();
    }

    /**
     * Generate the title for the parameters table portion of the report.
     *
     * @return String Formatted title for the parameters table.
     */
    public String getTitle()
    {
        return SlrStr.getMessage("5527");
    }

    /**
     * Create table representation of current instance.
     *
     * <br>Set default table formatting also.
     *
     * @return OutputTable Table containing parameters settings.
     */
    public TableTwoDDataSource getSettingsTable()
    {
        // The table starts with two columns, indexed by COL_TYPE and COL_DETAILS, and one row. The
        // rows below are filled through the running row counter.
        TableTwoDDataSource dsOut = new TableTwoDDataSource( 2, 1 );
        int row = 0;

        if ( m_bFilterLabels )
        {
            dsOut.setData(COL_TYPE, row, SlrStr.getMessage("5154") );
            dsOut.setData(COL_DETAILS, row, getLabelFilterLabels("\n") );
            row++;
        }

        if ( m_bFilterGroups )
        {
            if ( row >= dsOut.getRowCount() )
                dsOut.addRows( dsOut.getRowCount(), 1 );
            dsOut.setData(COL_TYPE, row, SlrStr.getMessage("5155") );
            dsOut.setData(COL_DETAILS, row, getGroupFilterLabels("\n") );
            row++;
        }

        if ( !m_bFilterLabels && !m_bFilterGroups )
        {
            dsOut.setData(COL_TYPE, row, SlrStr.getMessage("5153") );
            dsOut.setData(COL_DETAILS, row, "" );
            row++;
        }

        if ( m_bExcludeOutliers )
        {
            // One row is appended at the end before the outlier entry is written. Its details cell
            // is not set.
            dsOut.addRows( dsOut.getRowCount(), 1 );
            dsOut.setData(COL_TYPE, row, SlrStr.getMessage("5159") );
            row++;
        }

        // Adjust default formatting.
        (dsOut.getTableHelper()).setRowEmphasis( true );
        (dsOut.getTableHelper()).setEqualColWidths( false );
        (dsOut.getTableHelper()).setBorderWidth( 0 );

        return dsOut;
    }

    /**
     * Put the properties in this object into the supplied table
     * for saving out to a File.
     */
    public void getPropertiesParam( Hashtable props )
    {
        // Only flags that are set produce keys, so a missing key means the option is off. Names
        // are saved as the ", "-joined string.
        if ( m_bFilterLabels )
        {
            props.put(PARAM_FILTERBY_LABEL_KEYWORD, getLabelNamesAsString() );
        }

        if ( m_bFilterGroups )
        {
            props.put(PARAM_FILTERBY_GROUP_KEYWORD, getGroupNamesAsString() );
        }

        if ( m_bExcludeOutliers )
        {
            props.put(PARAM_EXCLUDE_OUTLIERS_KEYWORD, "true" );
        }
    }

    /**
     * Set the properties in this object from a String read in from a File.
     */
    protected void setPropertyParam( String key
                                   , String val )
    {
        // The stored value is split at commas into trimmed entries, and the matching filter flag
        // is set.
        if ( key.equals(PARAM_FILTERBY_LABEL_KEYWORD) )
        {
            setLabelNames( val );
            setFilterLabels( true );
        }

        if ( key.equals(PARAM_FILTERBY_GROUP_KEYWORD) )
        {
            setGroupNames( val );
            setFilterGroups( true );
        }

        // Only the exact value "true" sets the flag. Any other value leaves it unchanged rather
        // than clearing it.
        if ( key.equals(PARAM_EXCLUDE_OUTLIERS_KEYWORD) &&
             val.equals("true") )
        {
            setExcludeOutliers( true );
        }
    }

    protected String getPropertyPrefix()
    {
        return SLR_PROP_PREFIX;
    }

    /**
     * Free resources. Additional cleanup methods may be added also.
     */
    protected void finalize()
        throws Throwable
    {
        m_vLabelStrings = null;
        m_vGroupStrings = null;

        super.finalize();
    }

    // ================
    // Instance Members
    // ================
    private boolean m_bViolationsOnly  = false;
    /**
     * All flags start false. The vectors stay null until the constructor creates them.
     */
    private boolean m_bExcludeOutliers = false;
    private boolean m_bFilterLabels    = false;
    private boolean m_bFilterGroups    = false;
    private Vector m_vGroupStrings = null;    //!< Holds all group names to filter results by.
    private Vector m_vLabelStrings = null;    //!< Holds all labels to filter results by.

    //!< Column values used to create a table represenation of settings.
    private static final int COL_TYPE    = 0;
    private static final int COL_DETAILS = 1;

    /**
     * The saved property keys are built from this prefix, for example "SlrRtInclLabel". Changing
     * it changes the keys written to and looked up in properties files.
     */
    public static final String SLR_PROP_PREFIX = "SlrRt";

    //!< Strings to identify values in the properties file.
    private static final String PARAM_FILTERBY_LABEL_KEYWORD   = SLR_PROP_PREFIX+"InclLabel";
    private static final String PARAM_FILTERBY_GROUP_KEYWORD   = SLR_PROP_PREFIX+"InclGroup";
    private static final String PARAM_EXCLUDE_OUTLIERS_KEYWORD = SLR_PROP_PREFIX+"ExcludeOutliers";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = 2153254234942320789L;
}
