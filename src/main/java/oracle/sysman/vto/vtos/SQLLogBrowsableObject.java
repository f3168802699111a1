package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Information about how to access a SQL Log.
 */
public class SQLLogBrowsableObject implements VtosBrowsableObject
{

	/**
	 *
	 * Returns a String[] of column names that corresponds to this table. This method
	 * knows the expected fields in a SQL Log table.
	 *
	 * @return The String[] of column names.
	 */
	public String[] getColumnNames()
	{
		// Names, datatypes and display names are index-aligned: entry i of each describes the same
		// column. All three must change together and keep five entries.
		String[] columnNames = new String[5];
		columnNames[0] = "OEMUSERNAME";
		columnNames[1] = "SERVICE";
		columnNames[2] = "DBUSERNAME";
		columnNames[3] = "TIMESTAMP";
		columnNames[4] = "SQL";
		return columnNames;
	}

	/**
	 *
	 * Returns a String[] of column datatypes that corresponds to this table. This method
	 * knows the expected fields in a SQL Log table.
	 *
	 * @return The String[] of column datatypes.
	 */
	public String[] getColumnDatatypes()
	{
		String[] columnDatatypes = new String[5];
		columnDatatypes[0] = "VARCHAR2";
		columnDatatypes[1] = "VARCHAR2";
		columnDatatypes[2] = "VARCHAR2";
  	// TIMESTAMP is the only DATE column; the rest are VARCHAR2.
  	columnDatatypes[3] = "DATE";
  	columnDatatypes[4] = "VARCHAR2";
		return columnDatatypes;
	}

	/**
	 *
	 * Returns a String[] of column display names that corresponds to this table. This method
	 * knows the expected fields in a SQL Log table.
	 *
	 * @return The String[] of display names.
	 */
	public String[] getDisplayNames()
	{
		String[] disNames = new String[5];

		// Fetched on every call from the shared "Vto" bundle, in the same order as getColumnNames.
		disNames[0] = m_msgBundle.getMessage("10020", false);
		disNames[1] = m_msgBundle.getMessage("10021", false);
		disNames[2] = m_msgBundle.getMessage("10022", false);
		disNames[3] = m_msgBundle.getMessage("10023", false);
		disNames[4] = m_msgBundle.getMessage("10024", false);

		return disNames;
	}

	/**
	 *
	 * Indicates whether the VtosBrowsableObject is a table or not. This method returns
	 * true (this is a table).
	 */
	public boolean isTable()
	{
		return true;
	}

    //Define data members
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

}
