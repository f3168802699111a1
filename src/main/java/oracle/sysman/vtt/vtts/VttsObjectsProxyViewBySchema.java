/*
 * Supplies the grid settings that list every object owned by one schema: the SQL query, the id and
 * type columns, the header message IDs and the column widths. getMCWProperty picks one of six
 * queries. The choice depends on isOracleVersionGE, on isOptionSupported((short) 19) and on the
 * showByGroup flag from the constructor. Both checks ask the session held in m_session. Each
 * returns false when there is no session and true when the session call throws. setSelectionInfo
 * marks each selection with type 19 and attaches the schema name as its data.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsObjectsProxyViewBySchema extends VttGridProxy implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

	private String m_schema;
	private VdbIDLSession m_session = null;
	private boolean m_showByGroup = false;

	public VttsObjectsProxyViewBySchema(DataDrivenTree tree, String schema,
										VdbIDLSession sess)
	{
		super(tree);
		m_schema = schema;
		m_session = sess;
	}

	public VttsObjectsProxyViewBySchema(DataDrivenTree tree, String schema,
										VdbIDLSession sess,
										boolean showByGroup)
	{
		this(tree, schema, sess);
		m_showByGroup = showByGroup;
	}

	/**
	 * Returns an empty string; the query text for this grid is built in getMCWProperty as
	 * dataSourceSQL.
	 */
	protected String getSQLforMCW()
	{
		return "";
	}

	protected EMMCWProperty getMCWProperty()
	{
		System.out.println("VttsObjectsProxyViewBySchema : getMCWProperty");
		EMMCWProperty mcwprop = new EMMCWProperty(null, null);

		// The id prefix is the schema plus a dot, so schema SCOTT gives "SCOTT.". idColumns and
		// typeColumn point at columns 0 and 1, which match the order of the two SELECT columns in
		// every query below.
		mcwprop.idPrefix = new StringBuffer().append(m_schema).append(".").
						   toString();

		mcwprop.idColumns = new int[1];
		mcwprop.idColumns[0] = 0; // object_name
		mcwprop.typeColumn = 1; // object_type

		mcwprop.setColumnHeaderMsgID("Vto", new String[]
									 {"5260", "5261"});

		// Quotes in the schema name are doubled for the SQL literal.
		String schemaLiteral = (m_schema == null) ? null : m_schema.replace("'", "''");

		// compareDatabaseProductVersionTo("8.0") >= 0 selects these branches. If the session call
		// fails, the check still reports true.
		if (isOracleVersionGE("8.0"))
		{
			// When option 19 is supported, each query is a UNION of two parts. The first lists the
			// plain objects. The second lists Java types and synonyms through javasnm.
			if (isOptionSupported((short) 19))
			{
				// Java object names are resolved to their long names
				// through javasnm.

				if (m_showByGroup)
				{
					// Grouped view. The first part drops Java types, database links and synonyms.
					// The second part adds Java objects and synonyms, and NVL keeps the original
					// name where the outer join finds no long name. ORDER BY 1, 2 sorts the whole
					// union by name, then type.
					mcwprop.dataSourceSQL =
						new StringBuffer().append(
								"SELECT object_name \"Object\", " +
								"object_type \"Object Type\" " +
								"FROM sys.dba_objects " +
								"WHERE owner = '").append(schemaLiteral).
						append("'").append(" and (object_type not like " +
										   "'%JAVA%'").append(
								"       AND object_type not in" +
								"('DATABASE LINK', 'SYNONYM')) ").append(
								" UNION SELECT " +
								"NVL(l.longname, s.object_name) " +
								"\"Object\", s.object_type \"Object Type \"").
						append(" FROM sys.dba_objects s, javasnm l").append(
								" WHERE s.object_name = l.short(+) and " +
								"s.owner = '").append(schemaLiteral).append(
								"' and (s.object_type like '%JAVA%' OR " +
								"s.object_type = 'SYNONYM')").append(
								" ORDER BY 1, 2")
						.toString();
				}
				else
				{
					// Ungrouped view. The same union as above, except that database links stay in
					// the first part; only Java types and synonyms move to the second.
					mcwprop.dataSourceSQL =
						new StringBuffer().append(
							"SELECT object_name \"Object\", object_type \"Object Type\" " +
							"FROM sys.dba_objects " +
							"WHERE owner = '").append(schemaLiteral).append(
							"' and (object_type not like '%JAVA%' AND " +
							"object_type <> 'SYNONYM') ").append(
							" UNION SELECT NVL(l.longname, s.object_name) " +
							"\"Object\", s.object_type \"Object Type \"").
						append(" FROM sys.dba_objects s, javasnm l").append(
							" WHERE s.object_name = l.short(+) and s.owner = '").
						append(schemaLiteral).append(
							"' and (s.object_type like '%JAVA%' OR ").append(
							"s.object_type = 'SYNONYM')").append(
							" ORDER BY 1, 2").toString();
				}
			}
			else
			{
				// Without the option there is no javasnm join. The grouped query only leaves out
				// database links.
				if (m_showByGroup)
				{
					mcwprop.dataSourceSQL =
						new StringBuffer().append(
							"SELECT object_name \"Object\", object_type \"Object Type\" " +
							"FROM sys.dba_objects WHERE owner = '")
							.append(schemaLiteral)
							.append("' and object_type not in" +
									"('DATABASE LINK')".replace("in(", "in (")).append(
								" ORDER BY 1, 2")
							.toString();
				}
				else
				{
					// Lists every object of the owner, ordered by name and then type.
					mcwprop.dataSourceSQL =
						new StringBuffer().append(
							"SELECT object_name \"Object\", object_type \"Object Type\" " +
							"FROM sys.dba_objects WHERE owner = '")
							.append(schemaLiteral)
							.append("' ").append(" ORDER BY 1, 2")
							.toString();
				}
			}
		}
		else
		{
			// Databases older than 8.0 get the same two single-table queries as the no-option
			// case.
			if (m_showByGroup)
			{
				mcwprop.dataSourceSQL =
					new StringBuffer().append(
							"SELECT object_name \"Object\", " +
							"object_type \"Object Type\" FROM sys.dba_objects " +
							"WHERE owner = '").append(schemaLiteral)
					.append("'").append(" AND object_type not in" +
									   "('DATABASE LINK')")
					.append(" ORDER BY 1,2").toString();
			}
			else
			{
				mcwprop.dataSourceSQL =
					new StringBuffer()
					.append("SELECT object_name \"Object\", " +
							"object_type \"Object Type\" FROM sys.dba_objects " +
							"WHERE owner = '").append(schemaLiteral).append("'")
					.append(" ORDER BY 1,2").toString();
			}
		}

		// Widths are in column order: 250 for the object name and 110 for the object type.
		mcwprop.defaultColumnWidths = new int[2];
		mcwprop.defaultColumnWidths[0] = 250;
		mcwprop.defaultColumnWidths[1] = 110;

		return mcwprop;
	}

	/**
	 * If the type is still -1, it is set to 19 before the base class fills the selection. After
	 * the base call the type is forced to 19 again and the data is replaced by the schema name.
	 * Whatever the base class stored for either is therefore overwritten.
	 */
	protected void setSelectionInfo(EMSelection selection, TreeItem item)
	{
		if (selection.getVxxType() == -1)
		{
			selection.setVxxType(19);
		}
		super.setSelectionInfo(selection, item);
		selection.setVxxType(19);
		selection.setData(m_schema);
	}

	protected int getVxxObjectId()
	{
		return 19;
	}

	/**
	 * Returns false when there is no session. If either exception is thrown, the trace gets the
	 * message and result keeps its initial true. So a lost connection counts as "version at least
	 * as high".
	 */
	protected boolean isOracleVersionGE(String version)
	{
		if (m_session == null)
		{
			return false;
		}

		boolean result = true;

		try
		{
			result = m_session.compareDatabaseProductVersionTo(version) >= 0;
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e.toString());
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e.toString());
		}

		return result;
	}

	/**
	 * Follows the same pattern as isOracleVersionGE. With no session it returns false; on a thrown
	 * exception it returns true after tracing.
	 */
	protected boolean isOptionSupported(short option)
	{
		if (m_session == null)
		{
			return false;
		}

		boolean result = true;

		try
		{
			result = m_session.isOptionSupported(option);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e.toString());
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e.toString());
		}

		return result;
	}
}
