package oracle.sysman.vxx.verWkspc;

import java.util.Vector;

public class SchemaItemListUtils
{

	/**
	 * Returns a vector consisting of all the schema names in the
	 * SchemaItem list passed in as a parameter.
	 */
	public static Vector getSchemaNames(Vector listOfSchemas)
	{
		// A null or empty list gives null, not an empty vector, so callers must check for null.
		if ((listOfSchemas == null) || listOfSchemas.isEmpty())
		{
			return null;
		}
		Vector retval = new Vector();
		int size = listOfSchemas.size();

		// Names come back in list order, one per item, duplicates kept.
		for (int i = 0; i < size; i++)
		{
			SchemaItem currSchema = (SchemaItem) listOfSchemas.elementAt(i);
			retval.addElement(currSchema.getName());
		}

		return retval;
	} // getSchemaNames

	/**
	 * Given a schema name and a list of SchemaItems, retuns
	 * the index into the SchemaItem list in which the schema name
	 * was found.
	 */
	public static int findSchemaInSchemaItemList(String schemaName, Vector listOfSchemas)
	{
		// The list must not be null. Names are compared case-sensitively with equals, and the
		// first match wins when a name appears more than once.
		for (int i = 0, size = listOfSchemas.size(); i < size; i++)
		{
			if ((((SchemaItem) listOfSchemas.elementAt(i)).getName()).equals(schemaName))
			{
				return i;
			}
		}

		return -1;
	} // findSchemaInSchemaItemList

	/**
	 * Returns the tables vector for the schema whose name is passed in
	 * as the first parameter to this method, from the list of SchemaItems
	 * that is passed in as the second parameter to this method.
	 */
	public static Vector getTablesVectorForSchema(Vector listOfSchemas, String schemaName)
	{
		int index = -1;
		// An unknown schema name gives null, the same as a schema whose tables vector is null.
		if ((index = findSchemaInSchemaItemList(schemaName, listOfSchemas)) != -1)
		{
			return ((SchemaItem) listOfSchemas.elementAt(index)).getTablesVector();
		}
		else
		{
			return null;
		}
	} // getTablesVectorForSchema

	/**
	 * Sets the tables vector for the schema whose name is passed in
	 * as the first parameter to this method, on the list of SchemaItems
	 * that is passed in as the second parameter to this method.
	 */
	public static void setTablesVectorForSchema(Vector listOfSchemas, String schemaName, Vector newTablesVector)
	{
		int index = -1;
		// An unknown schema name leaves the list unchanged without any error.
		if ((index = findSchemaInSchemaItemList(schemaName, listOfSchemas)) != -1)
		{
			SchemaItem currSchemaInfo = (SchemaItem) listOfSchemas.elementAt(index);
			currSchemaInfo.setTablesVector(newTablesVector);
		}
	} // setTablesVectorForSchema

	/**
	 * Returns a deep clone of the list of SchemaItems that is passed in
	 * as the parameter to this method.
	 */
	public static Vector cloneSchemaList(Vector inputSchemaList)
	{
		if (inputSchemaList == null)
		{
			return null;
		}

		// An empty input gives an empty vector here, unlike getSchemaNames, which gives null.
		int listSize = inputSchemaList.size();
		Vector retval = new Vector();

		for (int i = 0; i < listSize; i++)
		{
			SchemaItem currSchema = (SchemaItem) inputSchemaList.elementAt(i);
			String schemaName = currSchema.getName();
			Vector tablesInThisSchema = cloneTablesVector(currSchema.getTablesVector());
			// Each entry is a new SchemaItem with its own tables vector, so setting tables on the
			// copy leaves the input list untouched.
			retval.addElement(new SchemaItem(schemaName, tablesInThisSchema));
		}

		return retval;
	} // cloneSchemaList

	/**
	 * Returns a deep clone of the Vector-of-Strings that is passed in
	 * as the parameter to this method. The vector being cloned is assumed
	 * to contain the names of tables under a single schema.
	 */
	public static Vector cloneTablesVector(Vector input)
	{
		if (input == null)
		{
			return null;
		}

		Vector retval = new Vector();
		int size = input.size();

		for (int i = 0; i < size; i++)
		{
			// The Strings themselves are shared, which is enough because Strings are immutable. A
			// non-String element throws ClassCastException.
			retval.addElement((String) input.elementAt(i));
		}

		return retval;
	} // cloneTablesVector

}
