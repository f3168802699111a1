/*
 * Describes one element of an input/output layout, identified by an integer index, with
 * string-valued name, type, description and size fields. Links to other elements are held only as
 * lists of their indices, children and parents, so whoever owns the items resolves the graph.
 * replaceChildId collapses a child into this item by splicing in the child's own children.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

public class IOLayoutItem {

	private String m_name;
	private int m_index;
	private String m_type;
	private String m_description;
	/**
	 * Sizes and counts are kept as strings and keep these defaults until a setter replaces them.
	 */
	private String m_numSubElements = "0";
	private String m_size = "100";
	private String m_stripeSize = "0";
	private String m_elementSize = "";
	private Vector m_childIndexList = new Vector();
	private Vector m_parentIndexList = new Vector();
	private boolean m_bGrandChildrenDataAvailable = false;
	
	IOLayoutItem(String name,int index,String type,String description){
		m_name = name;
		m_index = index;
		m_type = type;
		m_description = description;
	}

	/**
	 * This constructor and the next leave type and description null; this one also leaves the name
	 * null.
	 */
	IOLayoutItem(int index){
		m_index = index;
	}
	IOLayoutItem(String name,int index){
		m_name = name;
		m_index = index;
	}
	

	public String getName(){
		return (m_name);
	}
	
	public void setName(String name){
		m_name = name;
	}

	
	public String getType(){
		return (m_type);
	}

	public void setType(String type){
		m_type = type;
	}

	
	public int getIndex(){
		return(m_index);
	}
	
	public String getDescription(){
		return (m_description);
	}
	
	public void setDescription(String description){
		m_description = description;
	}

	public String getNumSubElements(){
		return (m_numSubElements);
	}

	public void setNumSubElements(String numSubElements){
		m_numSubElements = numSubElements;
	}
	
	
	public String getSize(){
		return (m_size);
	}

	public void setSize(String size){
		m_size = size;
	}
	
		
	public String getStripeSize(){
		return (m_stripeSize);
	}

	public void setStripeSize(String stripeSize){
		m_stripeSize = stripeSize;
	}
		
	public String getElementSize(){
		return (m_elementSize);
	}

	public void setElementSize(String elementSize){
		m_elementSize = elementSize;
	}


	/**
	 * Children are appended without a duplicate check, unlike addParent, so the same index can
	 * appear more than once.
	 */
	public void addChild(int index){
		m_childIndexList.addElement(new Integer(index));
	}
	
	//Checks if the given index is of any of the child of this object
	public boolean isChild(int index){
		boolean isChild = false;
		for (int i=0;i<getChildrenCount();i++){
			if (index == getChildAt(i)){
				isChild = true;
				break;
			}
		}
		return(isChild);
	}


	
	public int getChildrenCount(){
		return(m_childIndexList.size());
	}
	
	public int getChildAt(int i){
		return ((Integer)m_childIndexList.elementAt(i)).intValue();
	}
	
	/**
	 * Removes by position in the list, not by item index.
	 */
	public void removeChildAt(int i){
		m_childIndexList.removeElementAt(i);
	}
	
	//Removes the given item from this item's child elements, if present, and
	//adds the given item's child elements to this item
	public void replaceChildId(IOLayoutItem childObj){
	// Example: with children [3, 5, 7] and a childObj of index 5 whose children are [8, 9], the
	// list becomes [3, 7, 8, 9]. With no match nothing is removed, the grandchildren are still
	// appended, and the child's parent list is never updated.
	int findNewChildIndex = -1;
	int indexOfIdentity = 0;
	int parentChildId = -1;

	for (indexOfIdentity=0;indexOfIdentity<m_childIndexList.size();indexOfIdentity++){
		parentChildId = ((Integer)m_childIndexList.elementAt(indexOfIdentity)).intValue();
		if (parentChildId == childObj.getIndex())
			break;
	}


	//if match is found, just delete that element
	if (parentChildId == childObj.getIndex()) 
		m_childIndexList.removeElementAt(indexOfIdentity);

	for (int j=0;j<childObj.getChildrenCount();j++){
		addChild(childObj.getChildAt(j));
	}
	
	}

	public void addParent(int index){
		
		for (int i=0;i<m_parentIndexList.size();i++)
			if (((Integer)m_parentIndexList.elementAt(i)).intValue() == index)
				return;
				
		m_parentIndexList.addElement(new Integer(index));
	}

	
	public int getParentCount(){
		return(m_parentIndexList.size());
	}
	
	public int getParentAt(int i){
		return ((Integer)m_parentIndexList.elementAt(i)).intValue();
	}

	public void setGrandChildrenDataAvailable(boolean flag){
		m_bGrandChildrenDataAvailable = flag;
	}

	public boolean getGrandChildrenDataAvailable(){
		return(m_bGrandChildrenDataAvailable);
	}

	

}
