/*
 * Keeps the VbosLobStorage entries of a table, one per LOB column, in a Vector and looks them up
 * by column name. addLobStorageItem either loads an entry from the dictionary or prepares it for
 * creation. updateState and updateDataSource walk every entry and call saveSelectiveState(64) on
 * its data segment and index objects, and updateState also calls setDSIXInit(64).
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbAutoCommitSession;

public class VbosLobStorageList extends Vector implements Cloneable
{

	public VbosLobStorageList()
	{
	}

	public static VbosLobStorage createALobStorage(String s)
	{
		VbosLobStorage vboslobstorage = new VbosLobStorage();
		vboslobstorage.setName(s);
		return vboslobstorage;
	}


	public void addLobStorage(VbosLobStorage vboslobstorage)
	{
		addElement(vboslobstorage);
	}

	/**
	 * Scans in order and returns the first entry whose name matches, or null if none does.
	 */
	public VbosLobStorage lobStorageWithName(String s)
	{
		for(short index = 0; index < size(); index++)
		{
			VbosLobStorage vboslobstorage = (VbosLobStorage)elementAt(index);
			if(vboslobstorage.getName().equals(s))
				return vboslobstorage;
		}

		return null;
	}

	public VbosLobStorage lobAtIndex(int i)
	{
		return (VbosLobStorage)elementAt(i);
	}

	/**
	 * Copies deeply: each entry is cloned through VbosLobStorage.clone, so changes to the copy
	 * leave this list untouched.
	 */
	public Object clone()
	{
		VbosLobStorageList vboslobstoragelist = new VbosLobStorageList();
		for(int i = 0; i < size(); i++)
			vboslobstoragelist.addLobStorage((VbosLobStorage)lobAtIndex(i).clone());

		return vboslobstoragelist;
	}

	/**
	 * s is the column name, flag true means a column to be created, and s1 is the table name used
	 * by init. If init throws, nothing is added to the list.
	 */
	public VbosLobStorage addLobStorageItem(String s, boolean flag, String s1, VdbAutoCommitSession vdbautocommitsession)
			throws VboInitFailureException
			{
		VbosLobStorage vboslobstorage = createALobStorage(s);
		if(!flag)
		{
			vboslobstorage.init(s1, vdbautocommitsession);
			addLobStorage(vboslobstorage);
		} else
		{
			// New columns skip the dictionary query. Both segment objects go into creating mode,
			// and the index object is marked as an index, as init does for existing columns.
			vboslobstorage.getLobDataSegment().setCreatingMode(true);
			vboslobstorage.getLobIndex().setCreatingMode(true);
			vboslobstorage.getLobIndex().setIndex(true);
			addLobStorage(vboslobstorage);
		}
		return vboslobstorage;
			}

	public void updateState()
	{
		for(short index = 0; index < size(); index++)
		{
			VbosLobStorage vboslobstorage = lobAtIndex(index);
			vboslobstorage.getLobDataSegment().saveSelectiveState(64);
			vboslobstorage.getLobDataSegment().setDSIXInit(64);
			vboslobstorage.getLobIndex().saveSelectiveState(64);
			vboslobstorage.getLobIndex().setDSIXInit(64);
		}

	}

	public void updateDataSource()
	{
		for(short index = 0; index < size(); index++)
		{
			VbosLobStorage vboslobstorage = lobAtIndex(index);
			vboslobstorage.getLobDataSegment().saveSelectiveState(64);
			vboslobstorage.getLobIndex().saveSelectiveState(64);
		}

	}

	public void removeLobStorage(short index)
	{
		removeElementAt(index);
	}

	/**
	 * Removes every entry with the name. index-- makes up for the shift after removeElementAt, so
	 * a matching neighbour is not skipped.
	 */
	public void removeLobStorageWithName(String s)
	{
		for(short index = 0; index < size(); index++)
		{
			VbosLobStorage vboslobstorage = (VbosLobStorage)elementAt(index);
			if(vboslobstorage.getName().equals(s))
				removeElementAt(index--);
		}

	}


	public void onApply()
	{
	}
}
