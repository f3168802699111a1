package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/**
 * Removal via removeAllAnalyzeElements only sets deleted, so size() still counts those elements.
 */
public class VbosAnalyzeElementList extends Vector implements Cloneable 
{

	static final long serialVersionUID = -1139188772042003766L; 

	/**	
		  * return existing object (marked as not deleted) else create new object in list
		  * @param name  analyze object name
		  * @param operation  analyze operation
		  * @param type  analyze object type
		  * @return existing or newly created analyze structure
		  */
	public VbosAnalyzeElement  createAnalyzeElement(String name, 
					short operation, 
					short type )
	{
		// A found element has its deleted flag cleared and is returned unchanged. The operation
		// argument is ignored in that case.
		VbosAnalyzeElement analyzeObj = existingElement(name, type );
		if(analyzeObj == null)
		{
			// create the object
			VbosAnalyzeElement newAnalyzeObj = new VbosAnalyzeElement();
			// A null name is stored as "". A later lookup with null never matches it, since
			// "".equals(null) is false, so each null call adds another element.
			newAnalyzeObj.name = (name==null)?"": name;
			newAnalyzeObj.type = type;
			newAnalyzeObj.operation = operation;
			newAnalyzeObj.percent = true;
			newAnalyzeObj.rowChainTable = "";
			newAnalyzeObj.sampleSize = 10;
			addAnalyzeElement(newAnalyzeObj);
			return newAnalyzeObj;
		}
		else
			return analyzeObj;
	}


	/**	
	* Client is used to add a new analyze in the Vector
	*/
	public void addAnalyzeElement(VbosAnalyzeElement analyze)
	{
	  addElement(analyze);
	}
	/**
	* Client is used to remove an analyze from the Vector
	*/
	public void removeAnalyze(short index)
	{
		// The index is a short, so only positions up to 32767 can be passed.
		removeElementAt(index);
	}
	/**
	* Client is used to get the analyze element at a particular index in the Vector
	* @return The analyze stored at the index 
	*/
	public VbosAnalyzeElement analyzeAtIndex(int index)
	{
		return (VbosAnalyzeElement) elementAt(index);
	}
	/**
	 * Returns the first index matching both name and type, deleted or not, or -1 if none. Unlike
	 * existingElement, it leaves deleted untouched.
	 */
	public short getAnalyzeElementIndex(String name, short type)
	{
		short rtnval = -1;
		//Find the analyze element at this position in list
		for(short i= 0; i < size(); i++)
		{
			if((analyzeAtIndex(i).name.equals(name)) && 
					  analyzeAtIndex(i).type == type) 
				{
					rtnval = i;
					break;
				}
		}	
		return rtnval;
 
	}
	/**
	* Client is used to add a element at a particular index in the Vector
	*/
	public void insertAnalyzeElementAt(VbosAnalyzeElement analyzeObj, int index)
	{
		insertElementAt(analyzeObj, index);

	}
	/**
	* Client is used to set a new analyze element at a particular index in the Vector
	*/
	public void setAnalyzeElementAt(VbosAnalyzeElement analyzeObj, int index)
	{
		setElementAt(analyzeObj, index);

	}
	/**
	   * mark all objects in list as deleted
	   */
	 public void removeAllAnalyzeElements()
	{
		//mark all existing elements in list as deleted
		for(short i= 0; i < size(); i++){
			((VbosAnalyzeElement )elementAt(i)).deleted =true;
		}			
	}
	/**	
		  * Client is used to determine if object exists in list
		  * @param name  analyze object name
		  * @param type  analyze object type
		  * @return VbosAnalyzeElement analyze object - if found , else null
		  */
	public VbosAnalyzeElement existingElement(String name, short type)
	{
		// Matches deleted elements too and clears their deleted flag as a side effect. The first
		// match by name and type wins.
		VbosAnalyzeElement analyzeObj = null;
		//Find the analyze element at this position in list
		for(short i= 0; i < size(); i++)
		{
			if((((VbosAnalyzeElement )elementAt(i)).name.equals(name)) && 
				   ((VbosAnalyzeElement )elementAt(i)).type  == type) 
			{
				analyzeObj = ((VbosAnalyzeElement )elementAt(i));
				((VbosAnalyzeElement )elementAt(i)).deleted = false; 
				return analyzeObj;
			}

		}
		return null;
	}
	/**
	* clone object
	*/		
	public Object clone()
	{
		// Vector.clone copies the element array but not the elements. Both lists share the same
		// VbosAnalyzeElement objects and their deleted flags.
		return super.clone();
	}	
}
