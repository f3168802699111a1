package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A data source for the Capture parameters page.
 */
public class VtolCaptureParametersDataSource extends VtxGridAndColHeadDataSource {

    /**
     * Shared by all instances; the header labels come from it.
     */
    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    
    /** A reference to the backend object. */
    private VbolCapture m_obj;
    
    /** An array of the capture parameters. */
    private VbolCaptureParameter[] m_parameters;

   /** An arry of column headings. */
    private String[] m_headerNames;
    
    /** Column index positions. */
    public static final int NAME_COLUMN  = 0;
    /**
     * These indices serve both the grid cells and the header array, so the two stay aligned.
     */
    public static final int VALUE_COLUMN = 1;
    public static final int NUM_COLUMNS  = 2;
    
    public VtolCaptureParametersDataSource(NullOneDDataSource rowHeading) {
        super(rowHeading);
        // Built once here, so the labels exist before the first getData(int) call.
        createHeaderArray();
    }
 
    
    /**
     * Populates the Parameters Table with the given array.
     * @param obj The VbolCapture object.
     * @param parameters An array of VbolCaptureParameter.
     */
    void populate(VbolCapture obj, VbolCaptureParameter[] parameters) {
        // Must run before m_parameters is replaced, because getRowCount reads m_parameters; the
        // old row count is removed, not the new one.
        removeRows(0, getRowCount());
        m_obj        = obj;
        m_parameters = parameters;
        // parameters must not be null here, since its length is read directly.
        addRows(0, m_parameters.length);
    }
    
    /**
     * Create the header labels.
     */
    protected void createHeaderArray() {
        m_headerNames = new String[NUM_COLUMNS];
        m_headerNames[NAME_COLUMN]  = s_msgBundle.getMessage("3501", false /* not UC */);
        m_headerNames[VALUE_COLUMN] = s_msgBundle.getMessage("5029", false /* not UC */);
    }

    /** 
     * @return The column count.
     */
    public int getColumnCount() {
        return NUM_COLUMNS;
    }

    /**
     * @return The row count.
     */
    public int getRowCount() {
        // Zero rows before the first populate.
        if(m_parameters == null) return 0;
        return m_parameters.length;
    }

    /**
     * @return The data at the specified row and column.
     */
    public Object getData(int col, int row) {
        String data = null;
        // row must be within 0..getRowCount()-1; any column other than NAME or VALUE yields null.
        VbolCaptureParameter parameter = m_parameters[row];
        if(col == NAME_COLUMN) {
            data = parameter.name;
        } else if(col == VALUE_COLUMN) {
            data = parameter.value;
        }
        return data;
    }

    /**
     * Sets the value of the cell at the specified row and column. Only cells in the
     * VALUE column are editable.
     * @param col The column index.
     * @param row The row index.
     * @param value The new cell value; a String.
     */
    public void setData(int col, int row, Object value) {
        // Only the VALUE column is written; calls for other columns do nothing.
        VbolCaptureParameter parameter = m_parameters[row];
        try {
            if(col == VALUE_COLUMN) {
                // The cached parameter is changed only after the backend call succeeds, so if
                // setParameter throws, the table keeps the old value and the failure is traced.
                m_obj.setParameter(parameter.name, (String)value);
                parameter.value = (String)value;
                invalidateCell(col, row);
            }
        }
        catch(VboInsufficientInitException iie) {
            VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): " +  iie.getMessage());
            iie.printStackTrace();            
        }
    }
    
    /**
     * @return The number of items (i.e. headings) in the heading.
     */
    public int getItemCount() {
        return NUM_COLUMNS;
    }
    
    /**
     * @param index The index of the item.
     * @return The data for the item.
     */
    public Object getData(int index) {
        // index must be NAME_COLUMN or VALUE_COLUMN.
        return m_headerNames[index];
    }

    /** Unused method. */
    public void setData(int index, Object data) {}

}
