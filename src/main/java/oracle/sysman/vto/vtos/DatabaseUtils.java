package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * Stateless utility methods that operate on SMUIDatabase's
 */
public final class DatabaseUtils 
{
		/**
		 * Get all of the tables in the database
		 * @return All of the tables in the database
		 */	
	
		public static SMUITable[] getTables(SMUIDatabase tableDbase)
		{
			// Tables are gathered schema by schema, keeping each schema's table order; a database
			// with no schemas gives an empty array.
			Vector tables = new Vector();
			int schemaCnt = tableDbase.getSchemaCount();
			for (int i = 0; i < schemaCnt; i++)
			{
				SMUISchema schema = tableDbase.getSchema(i);
				int tableCnt = schema.getTableCount();
				for (int j = 0; j < tableCnt; j++)
				{
						SMUITable table = schema.getTable(j);
						tables.addElement(table);
				}
			}
			
			SMUITable[] result = new SMUITable[tables.size()];
			for (int i = 0; i < result.length; i++)
			{
				result[i] = (SMUITable) tables.elementAt(i);
			}
			return result;
		}
	
		/**
		 * Get the fully qualified name of a column
		 * @param column A column
		 * @return The qualified name, i.e. Employee.Name
		 */
		public static String getFullyQualifiedName(SMUIColumn column)
		{
			// The column must have a table. Table "Employee" and column "Name" give
			// "Employee.Name"; names are not quoted, so a dot inside a name is ambiguous.
			SMUITable table = column.getTable();
			return table.getName() + "." + column.getName();
		}
	
		/**
		 * Compare two tables
		 * @param table1 One table
		 * @param table2 Another table
		 * @return True if the tables are equal
		 */
		public static boolean equals(SMUITable table1, SMUITable table2)
		{
			// Two nulls are equal and a null never equals a non-null; otherwise the first
			// argument's equals decides. The schema and column overloads follow the same rule.
			if (table1 == null)
			{
				return table2 == null;
			}
			return table1.equals(table2);
		}
	
		/**
		 * Compare two schemas
		 * @param schema1 One schema
		 * @param schema2 Another schema
		 * @return True if the schemas are referring to the same thing.
		 */
		public static boolean equals(SMUISchema schema1, SMUISchema schema2)
		{
			if (schema1 == null)
			{
				return schema2 == null;
			}
			return schema1.equals(schema2);
		}
	
		/**
		 * Compare two columns
		 * @param column1 One column
		 * @param column2 Another column
		 * @return True if the columns are referring to the same thing.
		 */
		public static boolean equals(SMUIColumn column1, SMUIColumn column2)
		{
			if (column1 == null)
			{
				return column2 == null;
			}
			return column1.equals(column2);
		}

}
