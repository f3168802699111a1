package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A data source class of the composite partitions within a composite partition method
 */
public class VtosPartitionsIndexDetailDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle    = 
	new MessageBundle("Vtos");

    private 	   VbosTable         obj        = null;
    private        VbosSimplePartitionInfo[] 	partitions = null;
    private        VtosTableWizardPartitionDetailsPage page       = null;
		private String[] names;

    public  static final int PARTITION_NAME = 0;
    public  static final int TABLESPACE     = 1;

    /**
     * Two grid columns: PARTITION_NAME and TABLESPACE.
     */
    private int numParts = 2;

    /**
     * Constructor for this class
     * <BR> considering the contents of an one-D data source as column headers of a grid.
     * @param  oneD - the data source that does not contain any data
     */
    public VtosPartitionsIndexDetailDataSource(NullOneDDataSource oneD)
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
	    // Rows come from the table's index partition infos.
	    partitions = obj.getAllSPIndexInfos();
	    
	    addRows(0, partitions.length); // add more than adding one row at a time				
	} catch (VboInsufficientInitException e) {
	    partitions = null;
	    VxxtTRACE.out("Exception: VtosPartitionsIndexDetailDataSource.populate(): " + 
			  e.getMessage());
	    e.printStackTrace();
	}
	
    }

    /**
     * create column header
     */
    protected void createHeaderArray()
    {
	names    = new String[4];
	names[0] = m_msgBundle.getMessage("3154", false); // "Index Name";
	names[1] = m_msgBundle.getMessage("3089", false); // "Tablespace"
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
	String 				data           = null;

	// i selects the grid column and j selects the partition row.
	VbosSimplePartitionInfo bp 		= 
	    partitions[j];

	    if(i == PARTITION_NAME) {

		data = bp.partitionName;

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

	    return data;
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

	VbosSimplePartitionInfo bp  = partitions[j];

	try {

	if(i == PARTITION_NAME) {

	    s = (String)data;
	    // An empty name is ignored and the old name is kept.
	    if(s.equals("")) return;

	    if(!s.equals(bp.partitionName)) {
		String temp = bp.partitionName;
		// The model takes the row as a short, so row indexes must fit in that range.
		obj.setRangePartitionIndexName((short)j, s);
		bp.partitionName  = s;
	    }

	} else if(i == TABLESPACE) {

	    s = (String)data;
	    // The default label is mapped back to an empty tablespace before it is saved.
	    if(!s.equals(bp.tablespace)) {
		// default tablespace case
		if(s.equals(m_msgBundle.getMessage("3139", false)))
		    s = "";
		
		
		String temp = bp.tablespace;
		obj.setRangePartitionIndexTablespace((short)j, s);
		bp.tablespace  = s;;
	    }
	}

	} catch (VboInsufficientInitException e) {
	    VxxtTRACE.out("Exception: VtosPartitionsIndexDetailDataSource.setData(): " + 
			  e.getMessage());
	e.printStackTrace();
	}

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
