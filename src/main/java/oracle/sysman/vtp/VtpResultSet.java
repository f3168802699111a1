package oracle.sysman.vtp;

import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Loads the rows of one SQL query once and splits them into one VtpDataSet per instance and value
 * column. The columns are the instance, an optional parent instance, the timestamp and then the
 * resource values. Result column i matches element i of m_resourceItems.
 */
public class VtpResultSet
{
    private int                           m_aggLevel;
    private VdbAutoCommitSession          m_session;
    private String                        m_sql;
    private int                           m_numrows;
    private int                           m_numcolumns;
    private Hashtable                     m_assocs;
    private Vector                        m_dataSets;
    private Vector                        m_resourceItems;
    private Vector                        m_instances;
    private Integer                       m_numinstances;
    /**
     * Zero-based index of the timestamp in each row vector: 1 without a parent class, 2 with one.
     */
    private int                           m_timestampColumnIdx  = 1;
    private int[]                         m_columnDataTypes;
    /**
     * Set only at the end of a load. A thrown exception or the early "return false" leaves it
     * false, so the next call queries again.
     */
    private boolean                       m_loaded              = false;
    private VtpAnalysisChartFrame         m_chartFrame;
    private VtpAnalysisClass              m_analysisClass;

    void setAnalysisClass(VtpAnalysisClass aclass)
    {
        m_analysisClass = aclass;
    }

    VtpAnalysisClass getAnalysisClass()
    {
        return m_analysisClass;
    }

    /**
     * instances may be null; buildDataSets then fills it with the number of instances found.
     * resourceItems needs one entry per result column, in column order.
     */
    public VtpResultSet(VtpAnalysisChartFrame chartFrame,
                        int aggLevel,
                        String sql,
                        VdbAutoCommitSession session,
                        Integer instances,
                        Vector resourceItems)
    {
        m_session = session;
        m_sql = sql;
        m_dataSets = new Vector();
        m_resourceItems = resourceItems;
        m_numinstances = instances;
        m_instances = new Vector();
        m_chartFrame = chartFrame;
        m_aggLevel = aggLevel;
    }

    /**
     * Returns the dataSets associated with this result set.
     *
     * @return Vector The dataSets associated with this result set.
     */
    public Vector getDataSets()
    {
        return getDataSets(true);
    }

    /**
     * Returns the dataSets associated with this result set.
     *
     * @param onlyNonEmpty Only return data sets that have visible data.
     *
     * @return Vector The dataSets associated with this result set.
     */
    public Vector getDataSets(boolean onlyNonEmpty)
    {
        // With onlyNonEmpty false, this returns the internal vector itself.
        Vector rtnDataSets = m_dataSets;

        if( onlyNonEmpty == true && m_dataSets != null )
        {
            rtnDataSets = new Vector();
            for( int i = 0; i < m_dataSets.size(); i++ )
            {
                VtpDataSet currSet = (VtpDataSet) m_dataSets.elementAt(i);
                if( currSet.hasVisibleData() )
                {
                    rtnDataSets.addElement(currSet);
                }
            }
        }

        return rtnDataSets;
    }

    /**
     * Turns each row into a Vector of typed values using m_columnDataTypes, which must be filled
     * first with at least one entry per query column. On a failure it shows a message box and
     * throws; a missing table (error 942) returns null, which callers treat like no data.
     */
    private Vector getResultSet()
        throws Exception
    {
        VdbStatement stmt = null;
        Vector dataVector = new Vector();

        try
        {
            Vtd.TRACE("  * sql = " + m_sql);

            stmt = m_session.createStatement(m_sql);
            VdbResultSet rs = m_session.executeQuery(stmt);

            int numColumns = rs.getNumColumns();

            int rowNum = 0;

            Vtd.TRACE("  * walking result set");

            while( rs.next() )
            {
                rowNum++;

                Vector rowVector = new Vector();

                // Result-set columns are numbered from 1; the type array starts at 0.
                for( int i = 1; i < numColumns + 1; i++ )
                {
                    // column data type codes: 0 int, 1 float, 6 bit, 7 date, others string
                    switch( m_columnDataTypes[i - 1] )
                    {
                        case 0:
                            rowVector.addElement(new Integer(rs.getInt(i)));
                            break;

                        case 1:
                            rowVector.addElement(new Double(rs.getDouble(i)));
                            break;

                        case 6:
                            rowVector.addElement(new Boolean(rs.getBoolean(i)));
                            break;

                        case 7:
                            rowVector.addElement(new NFDate(rs.getTimestamp(i).getTime()));
                            break;

                        default:
                            rowVector.addElement(rs.getString(i));
                            break;
                    }
                }

                dataVector.addElement(rowVector);
            }

            stmt.close();

            Vtd.TRACE("  * got data vector");

            return dataVector;

        }
        catch( VdbSQLException e )
        {
            Vtd.TRACE("  * VdbSQLException retreiving data: " + e.toString());

            //Dont throw message box on missing data
            if( e.oracleError != 942 )
            {
                Object[] args =
                {
                    e.toString()
                };

                // Error retrieving data
                m_chartFrame.getAppContext().MessageBox(VtpStr.formatMessage("0081", args),
                                                   Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                throw e;
            }

            // Error 942 is only traced and returns null, which callers treat like no data.
            return null;
        }
        catch( VdbLostConnectionException e1 )
        {
            Object[] args =
            {
                e1.toString()
            };

            // Error retrieving data
            m_chartFrame.getAppContext().MessageBox(VtpStr.formatMessage("0081", args),
                                               Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            throw e1;
        }
        catch( Throwable e2 )
        {
            e2.printStackTrace();
            Object[] args =
            {
                e2.toString()
            };

            // Error retrieving data
            m_chartFrame.getAppContext().MessageBox(VtpStr.formatMessage("0081", args),
                                               Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            throw new Exception(e2.toString(), e2);
        }
        finally
        {
            if( stmt != null )
            {
                stmt.close();
            }
        }
    }

    public boolean internalGetData()
    {
        boolean rtn = false;

        try
        {
            rtn = internalGetDataWithException(false);
        }
        catch( Throwable e )
        {
            //Error retrieving data
            VtdUtil.displayErrorBox(e,
                                    VtpStr.formatMessage("0081",
                                                         new String[]
                                                         {
                                                             e.getMessage()
                                                         }));
        }

        return rtn;
    }

    public boolean getDataWithException()
        throws Exception
    {
        return internalGetDataWithException(true);
    }

    /**
     * throwException chooses between throwing VtdException and showing a message box. Without
     * throwing, a load error shows a box and returns false, leaving the set unloaded.
     */
    private boolean internalGetDataWithException(boolean throwException)
        throws Exception
    {
        if( m_loaded )
        {
            return true;
        }

        Vtd.TRACE("VtpResultSet.internalGetData");

        // One type slot per resource item; the leading slots cover the instance and timestamp
        // columns.
        m_columnDataTypes = new int[m_resourceItems.size()];

        // With a parent class the row is instance, parent instance, timestamp, values, so the
        // values start at column 3 instead of 2.
        if( m_analysisClass.getClassV().hasParentClass() )
        {
            m_timestampColumnIdx = 2;

            //set the instance and parent instance data types (string)
            m_columnDataTypes[0] = 2;
            m_columnDataTypes[1] = 2;

            //set the timestamp data type (date, at index 2 in the result set)
            m_columnDataTypes[2] = 7;
        }
        else
        {
            m_timestampColumnIdx = 1;

            //set the instance data type (string)
            m_columnDataTypes[0] = 2;

            //set the timestamp data type (date, at index 1 in the result set)
            m_columnDataTypes[1] = 7;
        }

        //The columns after the timestamp column hold the resource values
        for( int i = (m_timestampColumnIdx + 1); i < m_resourceItems.size(); i++ )
        {
            VtpAnalysisResourceItem ai = (VtpAnalysisResourceItem) m_resourceItems.elementAt(i);

            //if ai.getResource() is null, then assume the datatype to be string
            if( ai.getResource() == null )
            {
                m_columnDataTypes[i] = 2;
                Vtd.TRACE("  * no VtdResource associated with columnIndex = " + i);
            }
            else
            {
                m_columnDataTypes[i] = ai.getResource().getColumnDataType();
                Vtd.TRACE("  * column data type for columnIndex (" + i + ") = " + m_columnDataTypes[i]);
            }
        }

        Vector data = null;

        try
        {
            data = getResultSet();
        }
        catch( Exception e )
        {
            String message = VtpStr.formatMessage("0081",
                                                 new String[]
                                                 {
                                                     e.getMessage()
                                                 });

            if( throwException )
            {
                throw new VtdException(message);
            }
            else
            {
                VtdUtil.displayErrorBox(e, message);
                return false;
            }

        }

        // No rows or a missing table. For a PM invoker it returns false and stays unloaded;
        // otherwise it reports the problem and continues with zero rows and marks the set loaded.
        if( data == null || data.size() == 0 )
        {
            if( m_chartFrame.isInvokerPM() )
            {
                // No data available from control instance
                String message = VtpStr.formatMessage("0082");

                if( throwException )
                {
                    throw new VtdException(message);
                }
                else
                {
                    m_chartFrame.getAppContext().MessageBox(message, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                    return false;
                }
            }
            else
            {
                // No data available for the class at the specified aggregation
                String message = VtpStr.formatMessage("0158", new Object[]
                        {getAnalysisClass().getClassV().getLabel()});

                if( throwException )
                {
                    throw new VtdException(message);
                }
                else
                {
                    m_chartFrame.getAppContext().MessageBox(m_chartFrame, message, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                }
            }
        }

        if( data != null && data.size() != 0 )
        {
            // The column count is taken from the first row; every row has the same width because
            // getResultSet builds all rows from one column count.
            Vector columnVector = (Vector) data.elementAt(0);

            m_numcolumns = columnVector.size();
            m_numrows = data.size();
        }
        else
        {
            m_numcolumns = 0;
            m_numrows = 0;
        }

        Vtd.TRACE("  * nColumns   = " + m_numcolumns);
        Vtd.TRACE("  * nRows      = " + m_numrows);
        Vtd.TRACE("  * nInstances = " + m_numinstances);

        // With zero rows this adds no data sets and sets m_numinstances to 0 when it was null.
        buildDataSets(data);

        data = null;

        Vtd.TRACE("VtpResultSet.<init> : count = " + m_dataSets.size());
        m_loaded = true;
        return true;
    }

    /**
     * Triggers a load first; load errors are shown in a box, not thrown.
     */
    public int getInstanceCount()
    {
        internalGetData();
        return m_numinstances == null ? 0 : m_numinstances.intValue();
    }

    public Vector getInstances()
    {
        internalGetData();
        return m_instances;
    }

    public int getTimestampColumnIdx()
    {
        return m_timestampColumnIdx;
    }

    /**
     * rnum and cnum are zero-based indexes into the row vectors.
     */
    protected static Object getData(Vector data,
                                    int rnum,
                                    int cnum)
    {
        Vector row = (Vector) data.elementAt(rnum);
        if( row != null )
        {
            return row.elementAt(cnum);
        }
        return null;
    }

    /**
     * Rows must arrive grouped by instance. Each run of consecutive rows with the same key becomes
     * one instance, so a key that comes back after another key gets a second instance entry. With
     * a parent class the key is "instance.parent", e.g. "A" and "B" give "A.B".
     */
    void buildDataSets(Vector data)
    {
        Vtd.TRACE("VtpResultSet.buildDataSets");

        int instanceStartRow = 0;
        int newInstanceRow = 0;
        String currInstance = null;
        Object newInstance = null;

        for( int i = 0; i < m_numrows; i++ )
        {
            newInstance = null;

            if( m_analysisClass.getClassV().hasParentClass() == false )
            {
                newInstance = (String) getData(data, i, 0);
            }
            else
            {
                newInstance = new String(((String) getData(data, i, 0)) + "." +
                                         ((String) getData(data, i, 1)));
            }

            if( currInstance == null )
            {
                currInstance = (String) newInstance;
            }
            else
            {
                // On a key change, rows instanceStartRow through i-1, inclusive, make up the
                // previous instance.
                if( currInstance.compareTo((String) newInstance) != 0 )
                {
                    newInstanceRow = i;
                    buildInstanceDataSets(data, currInstance, instanceStartRow, (i - 1));
                    instanceStartRow = newInstanceRow;
                    currInstance = (String) newInstance;
                }
            }
        }

        // Flushes the last run; endRow is inclusive, so 10 rows end at row 9.
        if( currInstance != null )
        {
            newInstanceRow = m_numrows;
            buildInstanceDataSets(data, currInstance, instanceStartRow, (newInstanceRow - 1));
        }

        if( m_numinstances == null )
        {
            m_numinstances = new Integer(m_instances.size());
            Vtd.TRACE("  * nInstances = " + m_numinstances.intValue());
        }
        Vtd.TRACE("VtpResultSet.buildDataSets" + " : count = " + m_dataSets.size());
    }

    /**
     * Adds one VtpAnalysisInstance and one VtpDataSet per value column over rows startRow..endRow
     * inclusive. Each resource item ends up holding the data set of the last instance built.
     */
    private void buildInstanceDataSets(Vector data,
                                       String instance,
                                       int startRow,
                                       int endRow)
    {
        Vtd.TRACE("VtpResultSet.buildInstanceDataSets");

        VtpAnalysisInstance analysisInstance = new VtpAnalysisInstance(instance);
        m_instances.addElement(analysisInstance);

        int startColumn;

        //first column is reserved for the instance. Plus second column is reserved for the timestamp
        startColumn = 2;

        //if there is a parent class, then the parent instance will be the second column in the data set
        if( m_analysisClass.getClassV().hasParentClass() )
        {
            startColumn = 3;
        }

        //The first startColumn columns of data hold instance and timestamp values
        for( int i = startColumn; i < getColumnCount(); i++ )
        {
            VtpAnalysisResourceItem ai = (VtpAnalysisResourceItem) m_resourceItems.elementAt(i);
            VtpDataSet set = new VtpDataSet(data,
                                            analysisInstance,
                                            startRow,
                                            endRow,
                                            i,
                                            m_timestampColumnIdx,
                                            ai,
                                            m_analysisClass);
            ai.setDataSet(set);
            m_dataSets.addElement(set);
        }
    }

    /**
     * Returns null when there are no instances; an index out of range throws from
     * Vector.elementAt.
     */
    public VtpAnalysisInstance getInstanceAt(int index)
    {
        internalGetData();

        if( m_instances == null || m_instances.size() == 0 )
        {
            return null;
        }

        return (VtpAnalysisInstance) m_instances.elementAt(index);
    }

    public int getColumnCount()
    {
        return getItemCount();
    }

    public int getItemCount()
    {
        // total number of columns in the result set
        return m_numcolumns;
    }

    /**
     * Seconds since the epoch of date.
     */
    public static double getDoubleSeconds(Date date)
    {
        long ms = date.getTime();
        return date.getTime() / 1000.0;
    }

    /**
     * Parses with the Vtd or the US time format. On a parse error it traces, shows a warning and
     * returns 0.
     */
    public static double getDoubleSeconds(String date,
                                          boolean useVtdTimeFormat,
                                          VtdAppContext appContext)
    {
        try
        {
            Date theDate = null;

            if( useVtdTimeFormat )
            {
                theDate = Vtd.getTimeFormat().parse(date);
            }
            else
            {
                theDate = Vtd.getUSTimeFormat().parse(date);
            }

            return (theDate.getTime() / 1000);
        }
        catch( ParseException pe )
        {
            Vtd.TRACE("VtpResultSet.getDoubleSeconds: IllegalDateFormat = <" + date + ">");
            // Warning: unable to parse the date
            appContext.MessageBox(VtpStr.formatMessage("0083", new Object[]
                                                       {date}));
        }

        return 0;
    }
}
