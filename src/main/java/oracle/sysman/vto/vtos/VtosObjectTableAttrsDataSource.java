/*
 * Supplies a grid with the attributes of an object table in seven columns, and the column headers
 * through the one-argument getItemCount and getData. populate loads the attributes into the
 * caller's vector in place and builds a parallel vector of scope flags, and row i indexes both
 * vectors. getData formats each cell, including built-in datatype lengths. setData writes edits
 * into the VbosTabColumn, pushes them through updateObjectTableAttr, repaints the affected cells
 * and, for null or scope changes, notifies the owning page. populate must run before row access
 * because m_obj and m_attrs are null until then.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxDatatypeConstants;

class VtosObjectTableAttrsDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable m_obj = null;
	private Vector m_attrs = null;
	/**
	 * Parallel to m_attrs: element i is a Boolean for row i's scope cell, and only populate and
	 * scope edits in setData keep it in step.
	 */
	private Vector m_attrsScope = new Vector();
	private VtosTableGenPage m_page = null;
	private String m_names[];

	// Values for column parameter in getData and setData.
	// See createHeaderArray for actual strings
	public static final int ATTRNAME = 0;
	public static final int ATTRDATATYPE = 1;
	public static final int ATTRNULLS = 2;
	public static final int ATTRDEFAULT = 3;
	public static final int ATTRSCOPE = 4;
	public static final int ATTRSCOPESCHEMA = 5;
	public static final int ATTRSCOPETABLE = 6;

	// Number of attribute columns shown.
	private int m_numColumns = 7;

	public VtosObjectTableAttrsDataSource(NullOneDDataSource nullOneDDataSource, VtosTableGenPage page)
	{
		super(nullOneDDataSource);
		m_page = page;
		createHeaderArray();
	}

	// populate the table's attribute extent.
	void populate(VbosTable obj, Vector attrs)
	{
		int i;

		m_obj = obj;

		m_attrs = attrs;

		// m_attrs already points at the passed vector, so this removes as many rows as that vector
		// holds before it is cleared.
		removeRows(0, getRowCount());

		// The caller's vector is emptied and refilled in place, so the caller and this source
		// share one list.
		attrs.removeAllElements();
		m_attrsScope.removeAllElements();
		try
		{
			VbosTabColumn[] tmpVec = m_obj.getObjectTableAttrs();
			int nCount = tmpVec.length;
			for (i = 0; i < nCount; i++)
			{
				attrs.addElement(tmpVec[i]);
				// True only for a REF attribute whose scope schema and scope table are both
				// non-empty; e.g. REF with a schema but an empty table gives false.
				m_attrsScope.addElement(new Boolean(
					(tmpVec[i].datatypeRef.equals("REF") && !tmpVec[i].scopeSchema.equals("") && !tmpVec[i].scopeTable.equals(""))));
			}
			addRows(0, nCount);
		}
		catch (VboInsufficientInitException e)
		{
			// On failure the rows are already removed and both vectors are empty, so the grid
			// shows no rows.
			e.printStackTrace();
		}
	}

	protected void createHeaderArray()
	{
		m_names = new String[m_numColumns];
		m_names[0] = m_msgBundle.getMessage("3608", false);
		m_names[1] = m_msgBundle.getMessage("3615", false);
		m_names[2] = m_msgBundle.getMessage("3618", false);
		m_names[3] = m_msgBundle.getMessage("3619", false);
		m_names[4] = m_msgBundle.getMessage("3628", false);
		m_names[5] = m_msgBundle.getMessage("3629", false);
		m_names[6] = m_msgBundle.getMessage("3630", false);
	}

	public int getColumnCount()
	{
		return m_numColumns;
	}

	public int getRowCount()
	{
		// Zero until the first populate.
		if (m_attrs != null)
			return m_attrs.size();
		else
			return 0;
	}

	public Object getData(int col, int row)
	{
		Object retVal = null;

		// row must be below getRowCount, or elementAt throws.
		VbosTabColumn tabColumn = (VbosTabColumn)m_attrs.elementAt(row);

		if (col == ATTRNAME)
		{
			retVal = tabColumn.name;
		}
		else if (col == ATTRDATATYPE)
		{
			String retStr = "";
			boolean bBuiltInType = false;
			try
			{
				// The database version picks the level passed to isPredefinedType: at or above 8.1
				// passes 815, at or above 8.0 passes 80, and below that passes 70. If the check
				// throws, bBuiltInType stays false and the qualified form below is shown.
				if (m_obj.compareDBVersionTo("8.0") >= 0)
				{
					if (m_obj.compareDBVersionTo("8.1") >= 0)
						bBuiltInType = VxxDatatypeConstants.isPredefinedType(tabColumn.datatype, 815);
					else
						bBuiltInType = VxxDatatypeConstants.isPredefinedType(tabColumn.datatype, 80);
				}
				else
				{
					bBuiltInType = VxxDatatypeConstants.isPredefinedType(tabColumn.datatype, 70);
				}
			}
			catch (VdbLostConnectionException e)
			{
				e.printStackTrace();
			}
			catch (VdbSQLException e)
			{
				e.printStackTrace();
			}
			if (bBuiltInType)
			{
				String datatype = tabColumn.datatype;
				if (tabColumn.datatype.equals("CHAR") ||
					tabColumn.datatype.equals("VARCHAR2") ||
					tabColumn.datatype.equals("RAW"))
				{
					// e.g. VARCHAR2 with length 30 shows as VARCHAR2(30); length 0 leaves plain
					// VARCHAR2.
					if (tabColumn.length != 0)
						datatype += "(" + tabColumn.length + ")";
				}
				else if (tabColumn.datatype.equals("NUMBER"))
				{
					// e.g. NUMBER with length 10 and precision 2 shows as NUMBER(10, 2); precision
					// 0 or -1 gives NUMBER(10); length 0 or -1 gives plain NUMBER.
					if (tabColumn.length != 0 && tabColumn.length != -1)
					{
						datatype += "(";
						datatype += tabColumn.length;
						if (tabColumn.precision != 0 && tabColumn.precision != -1)
						{
							datatype += ", ";
							datatype += tabColumn.precision;
						}
						datatype += ")";
					}
				}
				retStr = datatype;
			}
			else
			{
				// Other types show as ref, schema and name; e.g. REF, APP and ADDR_T give REF
				// APP.ADDR_T, and empty parts are dropped with their separator.
				if (!tabColumn.datatypeRef.equals(""))
					retStr += tabColumn.datatypeRef + " ";
				if (!tabColumn.datatypeSchema.equals(""))
					retStr += tabColumn.datatypeSchema + ".";
				retStr += tabColumn.datatype;
			}
			retVal = retStr;
		}
		else if (col == ATTRNULLS)
		{
			retVal = new Boolean(tabColumn.allowNull);
		}
		else if (col == ATTRDEFAULT)
		{
			retVal = tabColumn.defaultValue;
		}
		else if (col == ATTRSCOPE)
		{
			// Read from m_attrsScope and not derived from the column, so it reflects the last
			// populate or scope edit.
			retVal = (Boolean)m_attrsScope.elementAt(row);
		}
		else if (col == ATTRSCOPESCHEMA)
		{
			retVal = tabColumn.scopeSchema;
		}
		else if (col == ATTRSCOPETABLE)
		{
			retVal = tabColumn.scopeTable;
		}

		return retVal;
	}

	public void setData(int col, int row, Object obj)
	{
		VbosTabColumn tabColumn = (VbosTabColumn)m_attrs.elementAt(row);
		try
		{
			// the table must be an object table
			VtxAssert.notFalse(m_obj.isObjectTable());
		}
		catch (VboInsufficientInitException e)
		{
			e.printStackTrace();
		}

		try
		{
			if (col == ATTRNAME)
			{
				String name = null;
				name.length();
			}
			else if (col == ATTRDATATYPE)
			{
				String name = null;
				name.length();
			}
			else if (col == ATTRNULLS)
			{
				// The change goes to the table object, the cell is repainted, and the page is told
				// so it can react.
				tabColumn.allowNull = ((Boolean)obj).booleanValue();
				m_obj.updateObjectTableAttr(tabColumn);
				invalidateCell(col, row);
				m_page.nullOrRefOrScopeChanged();
			}
			else if (col == ATTRDEFAULT)
			{
				String newName = (String)obj;
				// An unchanged value returns early and skips the update call; obj must be a
				// non-null String.
				if (newName.equals(tabColumn.defaultValue))
					return;
				tabColumn.defaultValue = newName;
				m_obj.updateObjectTableAttr(tabColumn);
			}
			else if (col == ATTRSCOPE)
			{
				boolean newScope = ((Boolean)obj).booleanValue();
				if (newScope == ((Boolean)m_attrsScope.elementAt(row)).booleanValue())
					return;

				// A scope toggle in either direction clears the scope schema and table, then
				// repaints all three scope cells so the grid shows the cleared values.
				m_attrsScope.setElementAt(new Boolean(newScope), row);
				tabColumn.scopeSchema = "";
				tabColumn.scopeTable = "";
				m_obj.updateObjectTableAttr(tabColumn);
				invalidateCell(ATTRSCOPE, row);
				invalidateCell(ATTRSCOPESCHEMA, row);
				invalidateCell(ATTRSCOPETABLE, row);
				m_page.nullOrRefOrScopeChanged();
			}
			else if (col == ATTRSCOPESCHEMA)
			{
				String newName = (String)obj;
				if (newName.equals(tabColumn.scopeSchema))
					return;

				// A changed schema also clears the scope table, and only that dependent cell is
				// repainted.
				tabColumn.scopeTable = "";
				tabColumn.scopeSchema = newName;
				m_obj.updateObjectTableAttr(tabColumn);

				invalidateCell(ATTRSCOPETABLE, row);
			}
			else if (col == ATTRSCOPETABLE)
			{
				String newName = (String)obj;
				if (newName.equals(tabColumn.scopeTable))
					return;

				tabColumn.scopeTable = newName;
				m_obj.updateObjectTableAttr(tabColumn);
			}
		}
		catch (VboInsufficientInitException e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Header side of the source: one header item per column, with texts from createHeaderArray.
	 */
	public int getItemCount()
	{
		return m_numColumns;
	}

	public Object getData(int idx)
	{
		return m_names[idx];
	}

	/**
	 * Headers are fixed; calls are ignored.
	 */
	public void setData(int idx, Object obj)
	{

	}

}
