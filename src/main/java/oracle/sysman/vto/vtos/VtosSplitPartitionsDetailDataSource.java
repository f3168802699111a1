/*
 * Backs a grid that edits the two partitions produced by splitting one partition: their names,
 * tablespaces and one partition-key high value per key column. The constructor seeds both
 * partitions from the source partition and gives the first partition its own copies of the high
 * values, while the second keeps the source's array. getData and setData pick the field by row (0
 * name, 1 tablespace, 2 and up high value number row-2) and the partition by column (0 first, any
 * other second). DATE high values are stored as TO_DATE text and shown as a long, locale-formatted
 * date, or as a Date when the static cellEditing flag is set for the next read.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtosSplitPartitionsDetailDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VbosOnePartition obj;
    private VtosTableWizardPartitionDetailsPage page = null;
    private NullOneDDataSource rowDataSource;
    private String[] names;
    public static final int PARTITION_NAME = 0;
    public static final int TABLESPACE = 1;
    public static final int PARTITION1 = 0;
    public static final int PARTITION2 = 1;
    private int numColumns = 2;
    /**
     * Static, so one flag is shared by every instance; getData clears it after each call, so it
     * applies to a single read.
     */
    public static boolean cellEditing = false;
    private Image headerImage;
    /**
     * Index 0 holds the first partition's value and index 1 the second's; getData and setData
     * index these with the column.
     */
    private String[] partitionNames = new String [2];
    private String[] tablespaces = new String [2];
    /**
     * Copies of highValue2 that belong to the first partition, so edits to it do not change the
     * source partition's high values.
     */
    private VbosPartColHValue[] highValue1 = null;
    private VbosPartColHValue[] highValue2 = null;
    
    public VtosSplitPartitionsDetailDataSource(NullOneDDataSource rowDataSource, VbosOnePartition obj)
    {
        super(rowDataSource);
        this.rowDataSource = rowDataSource;
        this.obj = obj;

        try {
            // Set before the try so the name is filled even when reading from obj throws.
            partitionNames[0] = VtosPartitionSplitDlg.SYSTEM_DEFAULT_MSG;
            if (obj != null)
            {
                tablespaces[0] = obj.getTablespace();
            
                highValue2 = obj.getHighValues();
            }
        }
        catch (VboInsufficientInitException e)
        {
        }
        // Covers a null obj, a swallowed VboInsufficientInitException and a null from
        // getHighValues; the grid then has just the two fixed columns.
        if (highValue2 == null)
            highValue2 = new VbosPartColHValue[0];

        partitionNames[1] = VtosPartitionSplitDlg.SYSTEM_DEFAULT_MSG;
        // The second partition starts out with the first partition's tablespace.
        tablespaces[1] = tablespaces[0];
        
        // Two fixed columns plus one per high value, e.g. two partition-key columns give
        // numColumns 4 and highValue1 of length 2.
        numColumns += highValue2.length;
        highValue1 = new VbosPartColHValue[numColumns-2];
        for (int i=2;i<numColumns;i++)
        {
            highValue1[i-2] = new VbosPartColHValue();
            highValue1[i-2].columnName = highValue2[i-2].columnName;
            highValue1[i-2].datatype = highValue2[i-2].datatype;
            highValue1[i-2].highValue = highValue2[i-2].highValue;
        }

        // Runs only after numColumns and highValue2 are final, since it sizes the header array
        // from them.
        createHeaderArray1();
        headerImage = (new ImageBundle("Vtog")).getImage("1100");
    }

    public void populate()
    {
        // Resets the row source to exactly two items, whatever it held before.
        removeRows(0, getRowCount());
        addRows(0, 2);
    }

    /**
     * Left empty; headers come from createHeaderArray1, which the constructor calls.
     */
    protected void createHeaderArray() 
    {
    }
    
    private void createHeaderArray1() 
    {
        names = new String[numColumns];
        names[0] = m_msgBundle.getMessage("3150", false);
        names[1] = m_msgBundle.getMessage("3089", false);
        Object [] objs = new Object[1];
        for (int i=2;i<numColumns;i++)
        {
            objs[0] = highValue2[i-2].columnName;
            // Message "3151" gets the key column's name as its argument, giving one header per
            // high-value column.
            names[i] = m_msgBundle.getMessage("3151", false, objs);
        }
    }
    
    public int getColumnCount()
    {
        return (numColumns);
    }

    public String[] getColumnHeaderStrings()
    {
        return (names);
    }

    public int getRowCount()
    {
        return (rowDataSource.getItemCount());
    }

    public Object getData(int row, int col)
    {
        String text = "";
        Object data = null;
        VbosPartColHValue highValue;

        if (row == 0)
        {
            data = partitionNames[col];
        }
        else if (row == 1)
        {
            data = tablespaces[col];
        }
        else if (row > 1)
        {
            highValue = null;
            if (col == 0)
            {
                highValue = highValue1[row-2];
            }
            else
            {
                highValue = highValue2[row-2];
            }
            data = highValue.highValue;
            // Values that are "<Not Specified>" or not of type DATE are returned as stored.
            if (!data.equals("<Not Specified>") && highValue.datatype.equals("DATE"))
            {
                if (!data.equals("MAXVALUE"))
                {
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
                    
                    Date previousDate = null;
                    // Year, month and day come from the TO_DATE text; getMonth already returns a
                    // zero-based month, e.g. '2003-7-4' becomes year 2003, month 6, day 4.
                    VtaCalendar vtaCalendar = new VtaCalendar(getYear(highValue.highValue),
                                                              getMonth(highValue.highValue),
                                                              getDate(highValue.highValue),
                                                              0,
                                                              0,
                                                              0);
                    previousDate = vtaCalendar.getTime();
                    
                    String dateString = simpleDateFormat.format(previousDate);
                    // While editing, the cell editor gets the Date itself.
                    if (cellEditing == false)
                    {
                        data = dateString;
                    }
                    else
                    {
                        data = previousDate;
                    }
                }
                else
                {
                    // For the second partition MAXVALUE is returned unchanged as the text
                    // "MAXVALUE".
                    if (col == 0)
                    {
                        // MAXVALUE in the first partition: default it to today.
                        SimpleDateFormat simpleDateFormat = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
                        Date currentDate = new Date();
                        if (cellEditing == false)
                        {
                            data = simpleDateFormat.format(currentDate);
                        }
                        else
                        {
                            data = currentDate;
                        }
                        VtaCalendar vtaCalendar = new VtaCalendar();
                        vtaCalendar.setTime(currentDate);
                        // This read also rewrites the first partition's stored value to today, so
                        // later reads and getHighValues(0) see a TO_DATE string and no longer
                        // MAXVALUE.
                        highValue.highValue = new StringBuffer().append("TO_DATE('")
                                                 .append(vtaCalendar.getYear())
                                                 .append("-")
                                                 .append(vtaCalendar.getMonth() + 1)
                                                 .append("-")
                                                 .append(vtaCalendar.getDate())
                                                 .append("','YYYY-MM-DD')")
                                                 .toString();
                    }
                }
            }
        }
        // Clears the flag after any read, including rows that are not dates.
        if (cellEditing == true)
        {
            cellEditing = false;
        }
        return (data);
    }

    /**
     * Returns the text between the first pair of single quotes, if any.
     */
    private String parseDate(String value)
    {
        // Example: "TO_DATE('2003-7-4','YYYY-MM-DD')" returns "2003-7-4"; text with no quote comes
        // back unchanged, and text with only one quote loses everything up to and including it.
        int pos = -1;
        int nPos = value.indexOf("'");
        if (nPos == -1)
        {
            return(value);
        }
        value = value.substring(nPos+1);
        nPos = value.indexOf("'");
        if (nPos == -1)
        {
            return(value);
        }
        value = value.substring(0, nPos);
        return(value);
    }

    private int getYear(String value)
    {
        value = parseDate(value);
        
        // The value must contain a '-'; the year is the trimmed text before the first one.
        int pos = value.indexOf("-");
        value = value.substring(0, pos).trim();
        return(Integer.valueOf(value).intValue());
    }

    private int getMonth(String value)
    {
        value = parseDate(value);
        int beginPos = value.indexOf("-");
        // The month is the text between the first and last '-', made zero-based by subtracting 1.
        int endPos = value.lastIndexOf("-");
        value = value.substring(beginPos+1, endPos);
        return(Integer.valueOf(value).intValue() - 1);
    }

    private int getDate(String value)
    {
        value = parseDate(value);
        int beginPos = value.lastIndexOf("-");
        // A trailing time part after a space is dropped, e.g. "2003-07-04 00:00:00" yields "04"
        // and so 4.
        int endPos = value.lastIndexOf(" ");
        if (endPos < 0)
        {
            endPos = value.length();
            value = value.substring(beginPos+1);
        }
        else
        {
            value = value.substring(beginPos+1, endPos);
        }
        return(Integer.valueOf(value).intValue());
    }

    /**
     * Rows 0 and 1 expect a String; high-value rows expect a Date for DATE columns and a String
     * otherwise, and the cast throws ClassCastException for any other type.
     */
    public void setData(int row, int col, java.lang.Object value)
    {
        if (row == 0)
        {
            String partitionName = (String)value;
            partitionNames[col] = partitionName;
        }
        else if (row == 1)
        {
            String tablespace = (String)value;
            tablespaces[col] = tablespace;
        }
        else if (row > 1)
        {
            VbosPartColHValue highValue = null;
            if (col == 0)
            {
                highValue = highValue1[row-2];
            }
            else
            {
                highValue = highValue2[row-2];
            }
            if (highValue.datatype.equals("DATE"))
            {
                Date date = (Date) value;
                VtaCalendar vtaCalendar = new VtaCalendar();
                vtaCalendar.setTime(date);
                // Month is stored one-based and without zero padding, e.g. July 4, 2003 becomes
                // TO_DATE('2003-7-4','YYYY-MM-DD'), which the get* parsers read back.
                highValue.highValue = new StringBuffer().append("TO_DATE('")
                                         .append(vtaCalendar.getYear())
                                         .append("-")
                                         .append(vtaCalendar.getMonth() + 1)
                                         .append("-")
                                         .append(vtaCalendar.getDate())
                                         .append("','YYYY-MM-DD')")
                                         .toString();
            }
            else
            {
                highValue.highValue = (String)value;
            }
        }
    }

    public int getItemCount()
    {
        return (getRowCount());
    }

    /**
     * The one-dimensional view shows the same header image for every row; its setData ignores
     * edits.
     */
    public Object getData(int row)
    {
        return (headerImage);
    }

    public void setData(int i, java.lang.Object obj1) 
    {
    }

    public String getPartitionName(int col)
    {
        return (partitionNames[col]);
    }
    
    public String getTablespace(int col)
    {
        return (tablespaces[col]);
    }
    
    /**
     * Column 0 returns the first partition's copies; any other column returns the array read from
     * obj, or an empty array if none was read.
     */
    public VbosPartColHValue[] getHighValues(int col)
    {
        if (col == 0)
        {
            return (highValue1);
        }
        return (highValue2);
    }
}
