/*
 * Holds the partitioning description of a storage object. This covers partition key column names,
 * per-partition attribute objects, a range partition list and a partition type, plus runtime lists
 * of exchanged and truncated partitions and partition index operations. clone gives the copy its
 * own vectors so that adding or removing entries on one object leaves the other untouched.
 * readObject resets every field before default deserialization, because field initializers do not
 * run when an object is deserialized.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbosPartitionedStorageAttributes
 * 
 */
public class VbosPartitionedStorageAttributes
		extends VbosStorageAttributes
		implements Cloneable
{

	// ================================================================
	// General Class Members
	// ================================================================
	static final long serialVersionUID = -176200851022877690L;

	// ================================================================
	// Class Members
	// ================================================================
	/*
	 * Basic attributes
	 */
	Vector partitionColumnNamesList = new Vector();
	/**
	 * Column name lists hold String elements, as the casts in clone and printPartition require.
	 */
	Vector rangePartitionColumnNamesList = new Vector();
	Vector hashPartitionColumnNamesList = new Vector();
	/**
	 * Elements are VbosPartitionedStorageOnePartAttributes, each cloned individually by clone.
	 */
	Vector partitionsList = new Vector();	
	boolean bLocal = false;
	VbosRangePartitionList rangePartitionList = new VbosRangePartitionList();
	/**
	 * "NONE" until a partitioning type is set; the interface names "RANGE", "HASH" and
	 * "COMPOSITE".
	 */
	String partitionType = "NONE";
	
	/*
	 * Runtime performance attributes
	 */
	Vector exchangedPartitionsList = new Vector();
	Vector truncatedPartitionsList = new Vector();
	Vector partitionIndexOperationsList = new Vector();
	
	protected short partitionFlag = 0x0000;
    
    /**
     * Mirrors the field initializers so that deserialization starts from the same values as a new
     * instance.
     */
    private void setDefault()
    {
	    this.partitionColumnNamesList = new Vector();
	    this.rangePartitionColumnNamesList = new Vector();
	    this.hashPartitionColumnNamesList = new Vector();
	    this.partitionsList = new Vector();	
	    bLocal = false;
	    this.rangePartitionList = new VbosRangePartitionList();
	    this.partitionType = "NONE";
	    
	    this.exchangedPartitionsList = new Vector();
	    this.truncatedPartitionsList = new Vector();
	    this.partitionIndexOperationsList = new Vector();
	    this.partitionFlag = 0x0000;
    }
    
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException
    {
    	// Must run before defaultReadObject; run afterwards, it would overwrite the values just
    	// read from the stream.
    	setDefault();
    	s.defaultReadObject();
    }
    
	public Object clone()
	{
		Object obj = super.clone();  //Create shallow copy first, it clones all reference and primitive fields
		VbosPartitionedStorageAttributes pTableAttributesClone = (VbosPartitionedStorageAttributes)obj;
		
		// Give the clone its own lists; only the partitions and the range partition list are cloned element-wise
		
		if (obj != null)
		{
			// The clone gets a new vector holding the same element objects, so the lists are
			// independent but their entries are shared.
			pTableAttributesClone.exchangedPartitionsList = new Vector();
			for (int i = 0; i < this.exchangedPartitionsList.size(); i++)
			{
				VbosOneExchangedPartition exchangedPartition = (VbosOneExchangedPartition)this.exchangedPartitionsList.elementAt(i);
				VbosOneExchangedPartition newExchangedPartition;
				
				newExchangedPartition = exchangedPartition;	
				
				pTableAttributesClone.exchangedPartitionsList.addElement(newExchangedPartition);
			} 
			
			pTableAttributesClone.truncatedPartitionsList = new Vector();
			for (int i = 0; i < this.truncatedPartitionsList.size(); i++)
			{
				VbosOneTruncatedPartition truncatedPartition = (VbosOneTruncatedPartition)this.truncatedPartitionsList.elementAt(i);
				VbosOneTruncatedPartition newTruncatedPartition;
				
				newTruncatedPartition = truncatedPartition;	
				
				pTableAttributesClone.truncatedPartitionsList.addElement(newTruncatedPartition);
			} 
			
			pTableAttributesClone.partitionIndexOperationsList = new Vector();
			for (int i = 0; i < this.partitionIndexOperationsList.size(); i++)
			{
				VbosPartitionIndexOperation operation = (VbosPartitionIndexOperation)this.partitionIndexOperationsList.elementAt(i);
				VbosPartitionIndexOperation newOperation;
				
				newOperation = operation;	
				
				pTableAttributesClone.partitionIndexOperationsList.addElement(newOperation);
			} 	
			
			// Column names are Strings, which are immutable, so sharing them between the two
			// copies is harmless.
			pTableAttributesClone.partitionColumnNamesList = new Vector();
			for (int i = 0; i < this.partitionColumnNamesList.size(); i++)
			{
				String column = (String)this.partitionColumnNamesList.elementAt(i);
				pTableAttributesClone.partitionColumnNamesList.addElement(column);
			}
			
			pTableAttributesClone.rangePartitionColumnNamesList = new Vector();
			for (int i = 0; i < this.rangePartitionColumnNamesList.size(); i++)
			{
				String column = (String)this.rangePartitionColumnNamesList.elementAt(i);
				pTableAttributesClone.rangePartitionColumnNamesList.addElement(column);
			}
			
			pTableAttributesClone.hashPartitionColumnNamesList = new Vector();
			for (int i = 0; i < this.hashPartitionColumnNamesList.size(); i++)
			{
				String column = (String)this.hashPartitionColumnNamesList.elementAt(i);
				pTableAttributesClone.hashPartitionColumnNamesList.addElement(column);
			}
			
			pTableAttributesClone.partitionsList = new Vector();
			for (int i = 0; i < this.partitionsList.size(); i++)
			{
				// Each partition is cloned, so changing a partition in the copy does not alter the
				// original's partitions.
				VbosPartitionedStorageOnePartAttributes onePartition = (VbosPartitionedStorageOnePartAttributes)((VbosPartitionedStorageOnePartAttributes)this.partitionsList.elementAt(i)).clone();
				pTableAttributesClone.partitionsList.addElement(onePartition);
			}
			
			// Also replaces the reference that the shallow copy shared with the original.
			pTableAttributesClone.rangePartitionList = (VbosRangePartitionList)this.rangePartitionList.clone();
		}
		
		return obj;		
	}	
	
	/**
	 * Dumps the column names and each partition for debugging, partly through VxxtTRACE and partly
	 * through System.out.
	 */
	public void printPartition()
	{
		VxxtTRACE.out("partitionColumnNamesList size: " + this.partitionColumnNamesList.size());
		for (int i = 0; i < this.partitionColumnNamesList.size(); i++)
		{
			VxxtTRACE.out(((String)this.partitionColumnNamesList.elementAt(i)) + ", ");
		}
		
		VxxtTRACE.out("partitionsList size: " + this.partitionsList.size());
		for(int i = 0; i < this.partitionsList.size(); i++)
		{
			VbosPartitionedStorageOnePartAttributes onePartition = (VbosPartitionedStorageOnePartAttributes)this.partitionsList.elementAt(i);
			String oneData = "";
			// These fields go to System.out with no newline, ahead of the traced line built in
			// oneData.
			System.out.print(oneData + onePartition.original_position + ", " + onePartition.bCreating + ", ");
			System.out.print(onePartition.schemaName + ", " + onePartition.partitionedObjectName + ", " + onePartition.objectName + ", " + onePartition.tablespace + ", " + onePartition.numOfRows + ", " + onePartition.numOfBlocks + ", ");
		    oneData += "(";
		    // High values are listed as comma-separated triples, so two entries give
		    // "((A,NUMBER,10),(B,DATE,X))".
		    for(int iHV = 0; iHV < onePartition.highValueList.size(); iHV++)
		    {
		    	if (iHV != 0)
		    	{
		    		oneData += ",";
		    	}
		    	VbosPartColHValue entry = (VbosPartColHValue)onePartition.highValueList.elementAt(iHV);
		    	oneData += "(" + entry.columnName + "," + entry.datatype + "," + entry.highValue + ")";	
		    }
		    oneData += ")";
		    oneData +=	", Extents(" + onePartition.iniExtent + "," + onePartition.iniExtentUnit + "," + onePartition.nextExtent + "," + 
		    		onePartition.nextExtentUnit + "," + onePartition.pctIncrease + "," + onePartition.minExtent + "," + onePartition.maxExtentUnlimited + "," + onePartition.maxExtent + "," + onePartition.pctFree + "," + onePartition.pctUsed + ") ";
		    
		    oneData +=	", Others(" + onePartition.freeLists + "," + onePartition.freeListGroups + "," + onePartition.parallel + "," + onePartition.degreeDefault + "," + onePartition.degree + "," + onePartition.instancesDefault + "," + onePartition.instances + ") ";
		    
		    VxxtTRACE.out(oneData);
		}
	}
}
