/*
 * Wraps a dbUI column so that, at construction, it stores the SQL type name that VtosDBUITable
 * derives from the column's data type and shows the column only when the data browser supports
 * that type.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;

public class VtosDBCustomVisualDBUIColumn extends VisualColumn
{
    private String _columnDataType = null;
    
    public VtosDBCustomVisualDBUIColumn( Column column )
    {
        super( column );
        setDataTypeForColumn(column);
    }
    

	void setDataTypeForColumn(Column column)
	{
	    _columnDataType = VtosDBUITable.getDataTypeForClassName( column.getDataType());
	    // Visibility is decided here once, right after the superclass constructor, from the type
	    // name just stored.
	    setVisible(VtosDBUITable.isDataBrowserSupportedType(_columnDataType));
	}
	
	public String getColumnDataType()
	{
	    return _columnDataType;
	}
    
}
