package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	Table data and column header descriptors for the apply parameters.
 */

public class VtolApplyParametersDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
	
	// stored info for populating the table
	private VbolApply          m_obj;
	/**
	 * Null until populate runs; getRowCount returns 0 then.
	 */
	private VbolApplyParameter[] m_parameters;	
	private String[]          m_headerNames;

	// Column descriptions - define each column we are responsible for
	//   Also, indirectly define the order columns appear in
	public static final int NAME_COLUMN    = 0;
	public static final int VALUE_COLUMN   = 1;
	public static final int NUM_COLUMNS	   = 2;

	/**
	 *  Passes dataSource to super class responsible for Column header methods
	 */
	public VtolApplyParametersDataSource(NullOneDDataSource dataSource)
	{
		super(dataSource);		
		createHeaderArray();
	}

	/**
	 *  Replace the table contents with the given apply parameters
	 */
	void populate(VbolApply obj, VbolApplyParameter[] parameters)
	{
		// Start by removing existing rows from table
	    removeRows( 0, getRowCount() );
	
		m_obj = obj;
		// The caller's array is held as is; setData writes edited values into its elements.
		m_parameters = parameters;
	    
	    // Add one row per parameter
	    addRows( 0, m_parameters.length );
	}

	/**
	* Supply the column headers 
	*/
	protected void createHeaderArray()
	{
		// Build column header info names accordingly
		m_headerNames = new String[NUM_COLUMNS];

		m_headerNames[NAME_COLUMN]    = s_msgBundle.getMessage("3501", false);
		m_headerNames[VALUE_COLUMN]   = s_msgBundle.getMessage("5029", false);
	}	
	
	public int    getColumnCount()
	{
		return NUM_COLUMNS;
	}
	
	public int    getRowCount()
	{
		if (m_parameters == null)
		{
			return 0;
		}
		else
		{	
			return (m_parameters.length);
		}
	}
	
	public Object getData(int col, int row)
	{
		String data = null;
		
		// row must lie in 0..getRowCount()-1; an unknown column yields null.
		VbolApplyParameter param = m_parameters[row];
		if (col == NAME_COLUMN)
		{
			data = param.name;
		}
		else if (col == VALUE_COLUMN)
		{
			data = param.value;
		}
		
		return data;
	}
	
	public void   setData(int col, int row, Object data) 
	{
		VbolApplyParameter param = m_parameters[row];
			try
			{
				// Only the value column is editable; writes to the name column are ignored. The
				// element is updated before setParameter. If setParameter throws, the local value
				// stays changed and the cell is not invalidated.
				if (col == VALUE_COLUMN)
				{
					param.value = (String) data;
					m_obj.setParameter(param.name, param.value);
					invalidateCell(col, row);
				}
			} 
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): " + e.getMessage());
				e.printStackTrace();
			}
	}

	/**
	* Return the number of column headers
	*/
	public int 	  getItemCount()
	{
		return m_headerNames.length;
	}

	/**
	* Return the column head name for the column given by the index
	*/
	public Object getData(int index)
	{
		return (m_headerNames[index]);
	}

	/**
	* Column head names are fixed; setting one has no effect
	*/	
	public void 	  setData(int index, Object obj)
	{
		return;
	}
};
