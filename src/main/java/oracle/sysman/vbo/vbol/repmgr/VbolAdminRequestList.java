package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;

/**
 *  This class represents a <code>java.util.Vector</code> of <code>VbolAdminRequest</code>s.
 * 	The elements of the list are <code>VbolAdminRequest</code> objects.
 *  <p>
 */

public class VbolAdminRequestList extends Vector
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
	public VbolAdminRequestList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}
	/**
	 * Constructs an empty vector.
	 */
	public VbolAdminRequestList()
	{
	}



	// ***************************************************************
	// Operations
	// ***************************************************************         

	/**
	* Creates an uninitialized <code>VbolAdminRequest</code> struct with the given
	* request ID.
	*
	* @param index request ID of the new <code>VbolAdminRequest</code> struct.
	*
	* @return the new <code>VbolAdminRequest</code> struct.
	*/
	public static VbolAdminRequest createARequest(int index)
	{
	
		//allocate a new element and assign given request ID.
		VbolAdminRequest vbolAdminRequest = 
			new VbolAdminRequest();
		// Only the ID is set; every other field keeps what the no-argument constructor gives it.
		vbolAdminRequest.requestID = index;

		return vbolAdminRequest;
	}


	/**
	* Add a new <code>VbolAdminRequest</code> struct into the list.
	*
	* @param vbolAdminRequest a new struct.
	*/
	public void addRequest(VbolAdminRequest vbolAdminRequest)
	{
		addElement(vbolAdminRequest);
		
	}

	/** 
	*  Removes a request from the list. The index of the removed request will be
	*  passed as parameter.
	*
	*  @param index index of the request to remove.
   	*/
	 public void removeColumn(short index)
	 {
		// Later requests shift down by one, so indexes obtained earlier from findRequestIndex no
		// longer point at the same request.
		removeElementAt(index);
	 }


	/**
	* Retrieves the <code>VbolAdminRequest</code> struct located at the specified index.
	*
	* @param index position in the list.
	*
	* @return the <code>VbolAdminRequest</code> struct assigned to the specified index.
	*/
	public VbolAdminRequest requestAtIndex(int index)
	{
		// Throws for an index outside 0 to size() - 1; the cast fails if a non-request element was
		// added through plain Vector methods.
		return (VbolAdminRequest)elementAt(index);
	}

	/**
	* Finds the index of the <code>VbolAdminRequest</code> struct with the given ID.
	*
	* @param requestID ID of the request.
	*
	* @return the index of the object, or -1 if not found
	*/
	public short findRequestIndex(int requestID)
	{
		//search for the struct with given ID.
		short rc = -1;

		// A linear scan that stops at the first match, so with duplicate IDs the later entries are
		// never found. Returns -1 for an empty list.
		for (short i = 0; i < size(); i++)
		{
			if (requestAtIndex(i).requestID == requestID)
			{
				rc = i;
				break;
			}
		}

		//return result.
	    return rc;
	}

	/**
   	* Insert a new <code>VbolAdminRequest</code> struct at the given index.
   	*
   	* @param request new struct.
   	* @param index postion in the list.
   	*/
	public void insertRequestAt(VbolAdminRequest request,
									int index)
	{
		// Elements from index onward move up one place; index may equal size() to append.
		insertElementAt(request, index);
	}

	/**
	* Overwrite a <code>VbolAdminRequest</code> struct at the given index.
	*
	* @param request new struct.
	* @param index postion in the list.
	*/
	public void setRequestAt(VbolAdminRequest request, int index)
	{
		setElementAt(request, index);
	}

	/**
	 * Removes all of the elements from this vector.
	 */
	public void removeAllRequests()
	{
		removeAllElements();
	}

	/**
	* Creates a copy of this <code>VbolAdminRequestList</code> holding copies
	* of each request struct.
	*
	* @return a clone of this vector.
	*/
	public Object clone()
	{
		// The copy gets the same capacity and increment. Each request is rebuilt field by field,
		// so assigning a field on a copy leaves the original untouched, while the field values
		// themselves are shared.
		VbolAdminRequestList v = new VbolAdminRequestList(elementData.length, capacityIncrement);

		for (int i = 0; i < elementCount; i++)
		{			
			VbolAdminRequest adminRequest = (VbolAdminRequest)(elementData[i]);
			VbolAdminRequest adminRequestCopy = 
				new VbolAdminRequest(adminRequest.requestID,
									adminRequest.request,
									adminRequest.status,
									adminRequest.requestSource,
									adminRequest.userID,
									adminRequest.message,
									adminRequest.timeStamp,
									adminRequest.role,
									adminRequest.master, 
									adminRequest.schema,
									adminRequest.oname);

			v.addElement(adminRequestCopy);
		}

		return v;
	}
}
