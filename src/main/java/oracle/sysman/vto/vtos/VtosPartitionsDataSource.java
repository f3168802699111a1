package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A data source class of the composite partitions within a composite partition method
 */
class VtosPartitionsDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * One VbosSimplePartitionItem per grid row. getRowCount is the size of this list.
     */
    private Vector                          simplePartitions;
    private                 VbosPartitionedStorage obj            = null;

    public  static final int PARTITION         = 0;
    public  static final int TABLESPACE        = 1;
		private String[] names;

    private int numColumns = 2;

    private static MessageBundle msgBundle    = 
	new MessageBundle("Vtos");

    /**
     * Constructor for this class
     * <BR> considering the contents of an one-D data source as column headers of a grid.
     * @param oneD - the data source that does not contain any data
     */
    public VtosPartitionsDataSource(NullOneDDataSource oneD)
    {
	super(oneD);		
	simplePartitions = new Vector();

    }

    /**
     * Creates a one-D array to which column names of a grid in the doc view
     * are set.
     */
    protected void createHeaderArray()
    {
	names    = new String[2];
	names[0] = msgBundle.getMessage("3088", false);
	names[1] = msgBundle.getMessage("3089", false);
    }

    
    /**
     * Initializes partition information for the grid
     * @param obj VbosPartitionedStorage
     * @see VbosPartitionedStorage
     */
    public void initialize(VbosPartitionedStorage o)
    {
	obj=o;
	
	// clean grid
	removeRows(0, getRowCount());
	// The list is emptied only after removeRows, which relies on getRowCount still reporting the
	// old size.
	simplePartitions.removeAllElements();
	
	int cvSimplePartition = 0;
	
	try {
	    VbosSimplePartitionItem partitions[] = obj.getAllSimplePartItems();
	    int len1 = partitions.length;
	    for(int i1=0; i1<len1; i1++) 
		simplePartitions.addElement(partitions[i1]);
	} catch (VboInsufficientInitException e) {
	    // If the items cannot be read, the list stays empty and the grid shows no rows.
	    VxxtTRACE.out("Exception: VtosPartitionedStorageGenPage.initializePage: " + 
			  e.getMessage());
	    e.printStackTrace();
	}
	
	// Adds one grid row per item now in the list, starting at row 0.
	addRows(getRowCount());				    

    }

    /**
     * Removes all composite partitions
     */
    public void removeAllPartitions() throws VboInsufficientInitException
    {

	// remove all composite partitions
	obj.removeAllPartitions();
			
	// clean grid
	removeRows(0, getRowCount());
	// The list is emptied after the rows are removed, for the same reason as in initialize. If the
	// model call above throws, neither the grid nor the list changes.
	simplePartitions.removeAllElements();
    }

    /**
     * Are there composite partitions in the datasource
     * @return boolean <code>true</code> if composite paritions in the datasource 
     */
    public boolean isPartitioned()
    {
	if(simplePartitions == null || simplePartitions.size() == 0)
	    return false;
	
	return true;
    }

    /**
     * Is there a composite partition with the same name in the datasource
     * @return boolean <code>true</code> if there is a partition with the same 
     * partition name in the datasource 
     */
    public boolean	findOnePartitionByName(String pn)
    {
	// An empty name never matches. Other names are compared exactly, including case.
	if(pn.equals("")) return false;

	for(int i = 0; i < simplePartitions.size(); i++) {
	    VbosSimplePartitionItem partition 
		= (VbosSimplePartitionItem)simplePartitions.elementAt(i);
	    if(partition.partitionName.equals(pn))
		return true;
	}
	
	return false;
    }

	
    /**
     * @see VtxGridDataSource
     * @returns int - number of columns 
     */
    public int getColumnCount()
    { return numColumns; }

    /**
     * @see VtxGridDataSource
     * @returns int - number of partitions
     */
    public int getRowCount()
    { 
	// A missing list is recreated and counts as no rows.
	if(simplePartitions == null)  {
	    simplePartitions = new Vector();
	    return 0;
	}
	return simplePartitions.size();
    }

    /**
     * @see VtxGridDataSource
     * @returns Object - 
     * <BR> containing the data in the cell with the specified coordinate
     */
    public Object getData( int i, int j )
    {
	String 			data           = null;

	// i selects the grid column (PARTITION or TABLESPACE) and j selects the partition. A row
	// outside the list yields null.
	if(j<0 || j>= simplePartitions.size()) return null;

		VbosSimplePartitionItem bp 		= 
		    (VbosSimplePartitionItem)simplePartitions.elementAt(j);

	    switch(i) {
	    case PARTITION :
		
		// A null name or tablespace is replaced by an empty string in the item itself, so later
		// reads see the empty value too.
		if(bp.partitionName == null) {
		    bp.partitionName = "";
		}
		data = bp.partitionName;
		break;

	    case TABLESPACE :
		if(bp.tablespace == null) {
		    bp.tablespace = "";
		}
		data = bp.tablespace;
		break;

	    default : break;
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
	// No column is handled, so nothing changes. A row outside the list still throws from
	// elementAt.
	VbosSimplePartitionItem partition = (VbosSimplePartitionItem)simplePartitions.elementAt(j);

	    switch(i) {

	    default : break;

	    }

    }


    /**
     * Adds num rows starting at row 0.
     */
    private void addRows(int num)
    { addRows(0, num); }

	public int getItemCount() { return numColumns; }

	public Object getData( int j ) { return names[j]; }
	public void setData( int j, Object d ) {}

}
