/*
 * Holds the schema chosen in a selection as a VtoSelectionContext, turning a null name into an
 * empty string.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoSelectionContext;

public class VtosSchemaSelContext implements VtoSelectionContext
{

	private String _schemaName;

	public VtosSchemaSelContext(String _selectedSchema)
	{
		_schemaName = _selectedSchema;
		// Keeps getSchemaName from ever returning null, so callers need no null check.
		if(_schemaName == null)
			_schemaName = "";
	}
	
	public String getSchemaName()
	{
		return _schemaName;
	}

	/**
	 * Gives one line "schema name = X" ending in a newline.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("schema name = ");
		buffer.append(_schemaName);
		buffer.append("\n");

		return buffer.toString();
	}
}
