package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A data source class of the composite partitions within a composite partition method
 */
public class VtosPartitionsDetailDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos"); // localization

    private                 VbosTable         obj        = null;
    private                 VbosSimplePartitionInfo[] 	partitions = null;
    private                 VtosTableWizardPartitionDetailsPage page       = null;
		private String[] names;

    public  static final int PARTITION_NAME = 0;
    public  static final int HIGH_VALUE     = 1;
    public  static final int TABLESPACE     = 2;

    private int numParts = 3;

    /** when set, the next getData call returns a DATE high value as a Date and clears the flag */
    public static boolean cellEditing = false;

    /**
     * Constructor for this class
     * <BR> considering the contents of an one-D data source as column headers of a grid.
     * @param  oneD - the data source that does not contain any data
     */
    public VtosPartitionsDetailDataSource(NullOneDDataSource oneD)
    {
	super(oneD);		

	createHeaderArray();
    }

    /**
     * populate this data source.
     *
     * @param table 		Instance of VbosTable table.
     */
    void populate(VbosTable o)
    {
	// clean grid
	removeRows(0, getRowCount());
	
	obj = o;
	try {
	    // Range partitions are generated before they are fetched, so the grid shows the generated
	    // set.
	    obj.autogenerateRangePartitions();
	    partitions = obj.getAllSPInfos();
	    
	    addRows(0, partitions.length);		
	} catch (VboInsufficientInitException e) {
	    partitions = null;
	    VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.populate(): " + 
			  e.getMessage());
	    e.printStackTrace();
	}
	
    }

    /**
     * create column header
     */
    protected void createHeaderArray()
    {
	names    = new String[3];
	names[0] = m_msgBundle.getMessage("3150", false); // Partition Name
	names[1] = m_msgBundle.getMessage("3077", false); // High Value
	names[2] = m_msgBundle.getMessage("3089", false); // table space
    }

    
    /**
     * @see VtxGridDataSource
     * @returns int - number of columns 
     */
    public int getColumnCount()
    { return numParts; }

    /**
     * @see VtxGridDataSource
     * @returns int - number of partitions
     */
    public int getRowCount()
    { 
	if(partitions == null) return 0;
	return partitions.length; 
    }

    /**
     * @see VtxGridDataSource
     * @returns Object - 
     * <BR> containing the data in the cell with the specified coordinate
     */
    public Object getData( int i, int j )
    {
	Object 				data           = null;

	// i selects the grid column and j selects the partition row.
	VbosSimplePartitionInfo bp = partitions[j];

	try {
	        if(i == PARTITION_NAME) {

		data = bp.partitionName;

	    } else if(i == HIGH_VALUE) {

		// Only the first high value of the partition is shown.
		VbosPartColHValue hvalue = bp.highValueList[0];

		if(obj.getPartitionColumnDatatype().equals("DATE")) {

		    if(obj.isMaxValueOnCell(0, j)) {
			data = "MAXVALUE";
		    } else {
			SimpleDateFormat sdf = (SimpleDateFormat)DateFormat.getDateInstance
			    (DateFormat.LONG, Locale.getDefault());
			// The high value text is split into year, month and day. getMonth returns a zero-based
			// month, so month text "3" becomes 2, which matches the +1 in setData.
			VtaCalendar 	cal = new VtaCalendar(getYear(hvalue.highValue), 
							      getMonth(hvalue.highValue), getDate(hvalue.highValue), 0, 0, 0);
			Date 			now		= new Date();
			now = cal.getTime();
			String str = sdf.format(now);

			if(!cellEditing) {
			    data = str;
			} else {
			    // The editor receives a Date rather than the formatted text.
			    data = now; 
			}
		    }
		} else {
		    
		    if(obj.isMaxValueOnCell(0, j)) {
			data = "MAXVALUE";
		    } else {
			data = hvalue.highValue;
		    }
		}
	    } else if(i == TABLESPACE) {

		// An empty tablespace is shown as the localized default label. setData maps that label
		// back to empty.
		if(bp.tablespace.equals("")) {
		    // show default tablespace.
		    data = m_msgBundle.getMessage("3139", false); 
		}  else {
		    data = bp.tablespace;
		}
	    }

	    // The flag is static, so it is shared by every instance. It is cleared by the next
	    // successful read of any cell, not only a high value cell.
	    if(cellEditing) cellEditing = false;
 		
	} catch (VboInsufficientInitException e) {
	    VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): " + 
			  e.getMessage());
	    e.printStackTrace();
	}
 		
	return data;
    }

    private String parseDate(String ts) 
    {
	int start = -1;
	String str = ts;

	// Returns the text between the first two single quotes. With no quote it returns the whole
	// string; with only one quote it returns everything after it.
	start = str.indexOf("'");
	if(start == -1) {
	    return ts;
	} else {
	    String str2 = str.substring(start+1);
	    int end = str2.indexOf("'");
	    if(end == -1) return str2;
	    return str2.substring(0, end);
	}
    }

    private int getYear(String ts)
    {
	String str = ts;
	str = parseDate(str);

    	// The year is the text before the first '-', trimmed, which drops a leading space inside
    	// the quotes.
    	int index = str.indexOf("-");
	String yearStr = str.substring(0, index).trim();
	return Integer.valueOf(yearStr);
    }

    private int getMonth(String ts)
    {
	String str = ts;
	str = parseDate(str);

    	int index = str.indexOf("-");
	int lastIndex = str.lastIndexOf("-");
	String monthStr = str.substring(index+1, lastIndex);
	int mm = Integer.valueOf(monthStr);
	// Converts the 1-based month in the text to the zero-based month that VtaCalendar takes here,
	// so "3" gives 2.
	return mm -1;
    }

    private int getDate(String ts)
    {
	String str = ts;
	str = parseDate(str);
	// The day runs from the last '-' up to the last space, which drops any time part. With no
	// space, it runs to the end.
	int index = str.lastIndexOf("-");
	int index2 = str.lastIndexOf(" ");


	String dateStr;
	if(index2 < 0) {
	    dateStr = str.substring(index+1);
	} else {
	    dateStr = str.substring(index+1, index2);
	}
	return Integer.valueOf(dateStr);
    }

    /**
     *  set data for range/composite partition with range key
     *
     * @param col 		Column index
     * @param row 		Row index
     * @param data 		Data to set
     */
    public void setData( int i, int j, Object data )
    {
	String 			s;

	// i selects the grid column and j selects the partition row.
	VbosSimplePartitionInfo bp = partitions[j];

	try {

	if(i == PARTITION_NAME) {

	    s = (String)data;
	    // An empty name is ignored and the old name is kept.
	    if(s.equals("")) return;
	    if(!s.equals(bp.partitionName)) {
		String temp = bp.partitionName;
		obj.setPartitionName(s, j);
		bp.partitionName  = s;
	    }

	} else if(i == HIGH_VALUE) {

	    String[] table_num_types         	= obj.getAllPartitionColumns();
	    Object 					low_dlim 		= null;
	    String 					val;

	    // Only the high value of the first partitioning column is edited.
	    String column_name = table_num_types[0];
	    Object max_str = null;

	    VbosTabColumn[] cols = obj.getColumns();
	    String col_datatype = cols[isElement(table_num_types[0], cols)].datatype;
	    int 						size     = bp.highValueList.length;
	    
	    VbosPartColHValue[] new_high_values = new VbosPartColHValue[size];
	    int k = -1;
	    // The new array holds the same VbosPartColHValue objects, so writing highValue below also
	    // changes bp's list. k is the entry whose column name exactly equals the first
	    // partitioning column, and such an entry must exist.
	    for(int i1 =0; i1<size; i1++) {

		new_high_values[i1] = bp.highValueList[i1]; 

		if(bp.highValueList[i1].columnName.equals(table_num_types[0])) {
		    k = i1;
		}
	    }

	    if(obj.getPartitionColumnDatatype().equals("DATE") && data instanceof Date) {

		// For DATE columns the editor hands back a Date, as getData returns one while cellEditing
		// is set.
		Date       	d       	         = (Date)data;
		VtaCalendar 					cal				 = new VtaCalendar();
		cal.setTime(d);

		// The date is written unpadded with a 1-based month. For example, calendar month index 2
		// and day 5 are written as "-3-5" after the year.
		new_high_values[k].highValue = "TO_DATE('" + cal.getYear() + "-" + 
		    (1+cal.getMonth()) + "-" 
		    + cal.getDate() + "','YYYY-MM-DD')";

		obj.setPartitionHighvalue(new_high_values[k], j, k);

	    } else {

		val  	= (String)data;
		
		try {
		    new_high_values[k].highValue = val;
		    
		} catch( NumberFormatException e )	{ 
		    VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: " + e.getMessage());
		    VxxtTRACE.stackTrace(e);
		}
		obj.setPartitionHighvalue(new_high_values[k], j, k);
	    }

	} else if( i == TABLESPACE) {

	    s = (String)data;
	    // The default label is mapped back to an empty tablespace before it is saved.
	    if(!s.equals(bp.tablespace)) {
		// default tablespace case
		if(s.equals(m_msgBundle.getMessage("3139", false)))
		    s = "";
		
		String temp = bp.tablespace;
		obj.setPartitionTablespace(s, j);
		bp.tablespace  = s;;
	    }

	}
	    
	} catch (VboInsufficientInitException e) {
	    VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): " + 
			  e.getMessage());
	    e.printStackTrace();
	}

    }

    /**
     * Return the element index if the input string is found in the input array. 
     *
     * @param		s               String
     * @return                                  integer index, negative if not found
     */    
    private int isElement(String s, VbosTabColumn[] tCols){

	int 				i, len;
	// Matches ignoring case. Returns -1 when tCols is null or no name matches.
	if (tCols == null) return -1;

	len = tCols.length;

	for(i=0; i<len; i++){
	    if(s.equalsIgnoreCase(tCols[i].name)) return i;
	}
	return -1;
    }

    /**
     * Get the total number of items ~ column count.
     *
     * @return count 		Number of items.
     */
    public int getItemCount() { return numParts; }


    /**
     * Get the data item ~ column header.
     *
     * @param		j 		Index of the data item.
     * @return 			The data, a String wrapped in an Object.
     */
    public Object getData( int j )
    {
	return names[j];
    }

	
    /**
     * Set the data item ~ ONE-D data source.
     *
     * @param		j 		Index of the data item.
     * @param		d 		The data, a String wrapped in an Object.
     */
    public void setData( int j, Object d ) {}

}
