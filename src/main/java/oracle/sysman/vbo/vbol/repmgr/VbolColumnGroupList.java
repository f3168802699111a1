package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;

/**
 *  This class represents a <code>java.util.Vector</code> of <code>VbolColumnGroup</code> objects.
 *
 */

public class VbolColumnGroupList extends Vector
	implements Cloneable
{
	// ***************************************************************
	// Constructors
	// ***************************************************************

	/**
	 * Constructs an empty vector with the specified initial capacity and
	 * capacity increment.
	 *
	 * @param   initialCapacity     the initial capacity of the vector
	 * @param   capacityIncrement   the amount by which the capacity is
	 *                              increased when the vector overflows
	 */
	public VbolColumnGroupList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}
	/**
	 * Constructs an empty vector.
	 */
	public VbolColumnGroupList()
	{
	}

	// ***************************************************************
	// Operations
	// ***************************************************************         

	/**
	* Creates and initializes a <code>VbolColumnGroup</code> struct with the given
	* name.
	*
	* @param name name of the new <code>VbolColumnGroup</code> struct.
	*
	* @return the new <code>VbolColumnGroup</code> struct.
	*/
	public static VbolColumnGroup createColumnGroup(String name)
	{
		//allocate a new struct and assign given name.
		VbolColumnGroup columnGroup = new VbolColumnGroup();
		columnGroup.name = name;
		// Each array gets one blank placeholder entry and its bExists flag is set to false, so a
		// newly created group never has a null or empty array.
		columnGroup.groupComment = " ";		
		columnGroup.bExistsResolutionMethods = false;
		columnGroup.resolutionMethods = new VbolResolutionMethod[1];
		columnGroup.resolutionMethods[0] = new VbolResolutionMethod(" ", " ", 0, " ", " ");
		columnGroup.bExistsColumns = false;
		columnGroup.columns = new VbolColumn[1];
		columnGroup.columns[0] 
			= new VbolColumn(" ", " ", " ", " ", " ", false, false);
		return columnGroup;
	}

	/**
	* Creates a deep copy of a given <code>VbolColumnGroup</code> struct.
	*
	* @param columnGroup a <code>VbolColumnGroup</code> to copy.
	*
	* @return the <code>VbolColumnGroup</code> copy.
	*/
	public static VbolColumnGroup createColumnGroup(VbolColumnGroup columnGroup)
	{
		VbolColumnGroup columnGroupCpy = new VbolColumnGroup();
		
		columnGroupCpy.name = columnGroup.name;
		columnGroupCpy.groupComment = columnGroup.groupComment;
		columnGroupCpy.bExistsResolutionMethods  = columnGroup.bExistsResolutionMethods;
		// Both arrays are dereferenced for their length, so a group whose resolutionMethods or
		// columns is null makes the copy throw.
		columnGroupCpy.resolutionMethods = new VbolResolutionMethod[columnGroup.resolutionMethods.length];

		for(int i = 0; i < columnGroupCpy.resolutionMethods.length; i++)
		{
			columnGroupCpy.resolutionMethods[i] 
				= new VbolResolutionMethod(columnGroup.resolutionMethods[i].name,
											columnGroup.resolutionMethods[i].parameterColumn,
											columnGroup.resolutionMethods[i].sequence_no,
											columnGroup.resolutionMethods[i].functionName,
											columnGroup.resolutionMethods[i].priorityGroup);
		}

		columnGroupCpy.bExistsColumns = columnGroup.bExistsColumns;
		columnGroupCpy.columns = new VbolColumn[columnGroup.columns.length];		

		for(int i = 0; i < columnGroupCpy.columns.length; i++)
		{
			columnGroupCpy.columns[i] =	new VbolColumn(columnGroup.columns[i].name,
														columnGroup.columns[i].type,
														columnGroup.columns[i].column_group_name,
														columnGroup.columns[i].compare_old_on_delete,
														columnGroup.columns[i].compare_old_on_update,
														columnGroup.columns[i].needs_updating,
														columnGroup.columns[i].primary_key);
		}

		return columnGroupCpy;
	
	}


	/**
	* Add a new <code>VbolColumnGroup</code> struct into the list.
	*
	* @param columnGroup a new struct.
	*/
	public void addColumnGroup(VbolColumnGroup columnGroup)
	{
		addElement(columnGroup);
	}

	/** 
	*  Removes a column group from the list. The index of the removed column group 
	*  will be passed as parameter.
	*
	*  @param index index of the column group to remove.
   	*/
	 public void removeObject(int index)
	 {
		// Later groups shift down by one index.
		removeElementAt(index);
	 }

	/** 
	*  Removes a column group from the list.
	*
	*  @param columnGroup a struct to remove.
   	*/
	 public void removeColumnGroup(VbolColumnGroup columnGroup)
	 {
		 // Matches by name, so this removes the first group with an equal name, which may not be
		 // the same object.
		 int objNo = findObject(columnGroup);
		 if (objNo != -1)
		 {
			 removeElementAt(objNo);
		 }
	 }

	/**
	* Retrieves the <code>VbolColumnGroup</code> struct located at the specified index.
	*
	* @param index postion in the list.
	*
	* @return the struct assigned to the specified index.
	*/
	public VbolColumnGroup columnGroupAtIndex(int index)
	{
		return (VbolColumnGroup)elementAt(index);
	}

	/**
   	* Insert a new <code>VbolColumnGroup</code> struct at the given index.
   	*
   	* @param columnGroup new struct.
   	* @param index postion in the list.
   	*/
	public void insertColumnGroupAt(VbolColumnGroup columnGroup, int index)
	{
		insertElementAt(columnGroup, index);
	}

	/**
	* Overwrite a <code>VbolColumnGroup</code> struct at the given index.
	*
	* @param columnGroup new struct.
	* @param index postion in the list.
	*/
	public void setColumnGroupAt(VbolColumnGroup columnGroup, int index)
	{
		setElementAt(columnGroup, index);
	}

	/**
	 * Removes all of the elements from this vector.
	 */
	public void removeAllObjects()
	{
		removeAllElements();
	}

	/*
	* Return the list's size
	* @return list's size
	*/
	public int getSize()
	{
		return size();
	}

	/**
	* Find a column group in the list by name.
	*
	* @param columnGroup a struct to find.
	*
	* @return index of the matching <code>VbolColumnGroup</code> struct, or -1 if not found.
	*/
	public int findObject(VbolColumnGroup columnGroup)
	{
		// Returns the first group whose name equals the given one; a given group with a null name
		// throws.
		for (int i = 0; i < elementCount; i++)
		{
			VbolColumnGroup cg = (VbolColumnGroup)elementData[i];
			if (columnGroup.name.equals(cg.name))
			{
				return i;
			}
		}

		return -1;
	}

	/**
	* Creates a deep copy of this list of column groups.
	*
	* @return a copy of this list
	*/
	public Object clone()
	{
		// Keeps the original capacity and increment, and deep-copies each group through
		// createColumnGroup, so changes to the copy's arrays do not reach the original.
		VbolColumnGroupList v = new VbolColumnGroupList(elementData.length, capacityIncrement);

		for (int i = 0; i < elementCount; i++)
		{
			v.addElement
				(createColumnGroup ((VbolColumnGroup)(elementData[i])));
		}
		
		return v;
	}

}
