/*
 * Keeps an arbitrary object alongside each row of an LWList, in a Hashtable keyed by the row's
 * Integer position. All of the shown add, insert, replace and delete methods go through code that
 * moves the keys so that key i names the object of row i. Rows added as plain strings store the
 * shared DummyEmbeddedObject, which the bulk getters leave out. Key moving must run before the
 * superclass changes the row count, because both shift helpers read getItemCount().
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LWObjectList extends LWList
{
	/**
	 * Maps row index to embedded object; Hashtable refuses null values, so callers must pass a
	 * non-null object.
	 */
	private Hashtable objectTable = new Hashtable();
	/**
	 * Shared placeholder stored for rows added without an object; the bulk getters drop it with an
	 * instanceof test.
	 */
	DummyEmbeddedObject dummy = new DummyEmbeddedObject();

	public synchronized void addListItem(String itemString, Object object)
	{
		// Appends through the overridden addItem(String,int), which first stores the dummy under
		// the new last index; setKeyObject below then overwrites it with the real object.
		addItem(itemString,-1);
		// The new row is the last one, so with 3 rows after the add its key is 2.
		Integer integerKey = new Integer(super.getItemCount() -1);
		setKeyObject(integerKey,object);
	}

	public synchronized void addListItem(String itemString, int index, Object object)
	{
		// Keys move only for an insert inside the list; -1, or an index at or past the end,
		// appends with nothing to move.
		if(index != -1 && index < super.getItemCount())
		{
			shiftUpIndexes(index);
		}
		super.addItem(itemString,index);
		// An insert at index 1 stores under key 1; -1 stores under the new last index.
		Integer integerKey = new Integer(index == -1 ? super.getItemCount() -1 : index);
    	setKeyObject(integerKey,object);
	}

	public synchronized void removeSelectedItems()
	{
		boolean removed=false;
		// Selected indexes are read again after each delete because later rows move down; deleting
		// only the first one each pass avoids stale positions.
		while(!removed)
		{
			int[] indexes = super.getSelectedIndexes();

			//Remove the first selected item until no item remains selected
			if(indexes.length > 0)
			{
				delItem(indexes[0]);
			}
			else
			{
				removed = true;
			}
		}
	}

	/**
	 * Finds the first row whose text equals itemString and returns its object, the placeholder for
	 * plain rows, or null when no row matches.
	 */
	public synchronized Object getEmbeddedObject(String itemString)
	{
		int index = getIndex(itemString);
		Object object = null;

		if(index != -1)
		{
			Integer integerKey = new Integer(index);
			if(objectTable.containsKey(integerKey))
			{
				object = objectTable.get(integerKey);
			}
		}
		return object;
	}

	/**
	 * Returns null for an index with no key, such as a negative or past-the-end index.
	 */
	public synchronized Object getEmbeddedObject(int index)
	{
		Object object = null;

		Integer integerKey = new Integer(index);
		if(objectTable.containsKey(integerKey))
		{
			object = objectTable.get(integerKey);
		}
		return object;
	}

	/**
	 * Collects the objects of the selected rows in selection order, skipping placeholder rows, so
	 * the result can be shorter than the selection.
	 */
	public synchronized Object[] getSelectedEmbeddedObjects()
	{
		Vector vector = new Vector();
		int[] indexes = super.getSelectedIndexes();
		Integer[] keys = new Integer[indexes.length];
		for(int i = 0; i < indexes.length; i++)
		{
			keys[i] = new Integer(indexes[i]);
		}

		for(int i = 0 ; i < keys.length; i++)
		{
			Object object = objectTable.get(keys[i]);
      		if(!(object instanceof DummyEmbeddedObject))
      			vector.addElement(object);
		}
		Object obj[] = new Object[vector.size()];
		vector.copyInto(obj);
		return obj;
	}

	/**
	 * Walks keys 0 to getItemCount()-1; an empty list yields an empty array.
	 */
	public synchronized Object[] getEmbeddedObjects()
	{
		Vector vector = new Vector();
		int countObjects = super.getItemCount();

		for(int i = 0; i <countObjects ; i++)
		{
      		Object object = objectTable.get(new Integer(i));
      		if(!(object instanceof DummyEmbeddedObject))
      			vector.addElement(object);
		}
		Object obj[] = new Object[vector.size()];
		vector.copyInto(obj);
		return obj;

	}

	private synchronized void setKeyObject(Integer integerKey, Object object)
	{
		objectTable.put(integerKey,object);
	}

	/**
	 * Must run before super.addItem: with the old count n it copies key n-1 to n, and so on down
	 * to index to index+1. With 3 rows and index 1 it moves 2 to 3 and 1 to 2, leaving key 1 for
	 * the caller to overwrite.
	 */
	private void shiftUpIndexes(int index)
	{
		int numberOfObjects = super.getItemCount();
		while(numberOfObjects > index)
		{
			Object object = objectTable.get(new Integer(numberOfObjects -1));
			Integer integerKey = new Integer(numberOfObjects);
    		objectTable.put(integerKey,object);
			numberOfObjects -- ;
		}
	}

	/**
	 * Must run before super.delItem, while the count still includes the row being deleted; each
	 * later key moves down one and the last key is dropped. With 3 rows and deletedIndex 0 it
	 * moves 1 to 0 and 2 to 1, then removes key 2.
	 */
	private void shiftDownIndexes(int deletedIndex)
	{
		int numberOfObjects = super.getItemCount();
		int currentIndex = deletedIndex;
		while(currentIndex + 1 <= numberOfObjects -1 )
		{
			Object object = objectTable.get(new Integer(currentIndex + 1));
			Integer integerKey = new Integer(currentIndex);
			objectTable.put(integerKey,object);
			currentIndex ++;
		}
   		Integer integerKey = new Integer(numberOfObjects - 1);
   		objectTable.remove(integerKey);
	}

	/**
	 * Linear search with equals; duplicate texts resolve to the first match, and -1 means no
	 * match.
	 */
	private int getIndex(String itemString)
	{
		int index = -1;
		int count = getItemCount();
		for(int i = 0; i < count; i++)
		{
			String item = getItem(i);
			if(item.equals(itemString))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	//Override the add and remove methods of LWList, so that the object table
	//stays in sync with the list items
	public synchronized void add(String itemString)
	{
		addListItem(itemString, dummy);
	}

	public synchronized void addItem(String itemString)
	{
		VxxtTRACE.out("Local addItem(String  item)");
		addListItem(itemString, dummy);
	}

	public synchronized void add(String itemString, int index)
	{
		// Goes through the overridden addItem so the keys move here as well.
		addItem(itemString, index);
	}

	public synchronized void addItem(String itemString, int index)
	{
		if(index != -1 && index < super.getItemCount())
		{
			shiftUpIndexes(index);
		}
		super.addItem(itemString,index);
		Integer integerKey;
		if(index == -1)
			integerKey = new Integer(super.getItemCount() -1);
		else
    		integerKey = new Integer(index);

		//Items added without an object get the dummy placeholder
		setKeyObject(integerKey,dummy);
	}

	/**
	 * The row text is replaced in any case, but only a row that already has a key gets the new
	 * object.
	 */
	public synchronized void replaceItem(String itemString, int index, Object object)
	{
		super.replaceItem(itemString, index);
		Integer integerKey = new Integer(index);
		if(objectTable.containsKey(integerKey))
		{
			objectTable.put(integerKey, object);
		}
	}

	/**
	 * Unknown text raises IllegalArgumentException before any key or row is touched.
	 */
	public synchronized void remove(String item)
	{
		int index = getIndex(item);
		if(index < 0)
			throw new IllegalArgumentException(item + " not found in list");
		Integer integerKey = new Integer(index);
		delItem(index);
	}
	public synchronized void remove(int index)
	{
		delItem(index);
	}

	public synchronized void removeAll()
	{
		// Clears rows and all stored objects together, so new rows start again at key 0.
		super.removeAll();
		objectTable.clear();
	}

	public synchronized void clear()
	{
		super.removeAll();
		objectTable.clear();
	}

	public synchronized void delItem(int index)
	{
		 // Keys move first because shiftDownIndexes needs the row count from before the row is
		 // removed.
		 shiftDownIndexes(index);
		 super.delItem(index);
	}

}
