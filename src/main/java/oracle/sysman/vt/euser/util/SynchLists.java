package oracle.sysman.vt.euser.util;

import java.util.Vector;

/**
  * This class synchronizes two vectors.  You add items to the lists
  * by calling its add() and remove() methods. These will sync up your
  * two different vectors, and you can get the Vectors and manipulate 
  * them as you see fit.
  *
  */
public  class SynchLists
{
    /**
     * Net change lists: add and remove cancel each other, so an item is never in both vectors
     * through these methods. For example, remove("a") then add("a") leaves both vectors empty.
     */
    protected Vector addVec = null;
    protected Vector remVec = null;

    /**
     *  Constructor
     */
    public SynchLists()
    {
        addVec = new Vector();
        remVec = new Vector();
    }

    /**
     *  Returns the list of items that were added
     *  @return A Vector containing items that were added
     */
    public Vector getAddVec()
    {
        // Returns the live vector, so changes made by the caller alter this object's state.
        return addVec;
    }


    /**
     * Resets both lists at once, for starting a new comparison.
     */
    public void removeAllElements()
    {
        addVec.removeAllElements();
        remVec.removeAllElements();
    }

    /**
     *  Returns the list of items that were removed
     *  @return A Vector containing the removed items
     */
    public Vector getRemVec()
    {
        return remVec;
    }

    /**
     *  Add an item into the given list.
     *  @param abc The item to add
     */
    public void add(String abc)
    {
        /**
        * If the item exists in the remVec vector, remove it from
        * that vector, and don't add it to the addVec vector. This
        * ensures all objects that exist in the original list but were
        * removed don't exist in the resulting remVec.
        */
        if (remVec.contains(abc))
			remVec.removeElement( abc );
        else
			addVec.addElement( abc );
    }

    /**
     *  Method used to dump the results to the trace output.  For debugging.
     */
    public void parseList()
    {
		// Casts every element to String. SynchListsObjects overrides this method so elements of
		// other types are not cast.
		debug("parseList :: addVec size " + addVec.size());

		for(int x = 0; x < addVec.size(); x++)
		{
			debug("parseList :: addVec " + (String)addVec.elementAt(x));
		}

		debug("parseList :: remVec size " + remVec.size());

		for(int x = 0; x < remVec.size(); x++)
		{
			debug("parseList :: remVec " + (String)remVec.elementAt(x));
		}
    }


    /**
     *  Remove an item from the list.
     *  @param abc The item to remove
     */
    public  void  remove(String abc)
    {
		debug("SynchLists :: remove enter");
        /**
         * If the item exists in the addVec vector, remove it from
         * there, since you never even knew it existed in the first
         * place, if it exists in both lists either it didn't exist
         * in the first place or the additions have been negated by 
         * deletions
         * and don't add it to the remVec vector. 
         * The remVec vector will always return a vector of 
         * objects that existed in the first place, but were deleted.
         */

		if (addVec.contains(abc))
	        addVec.removeElement(  abc );
		else
	        remVec.addElement(abc );
	}


	/**
	 * Subclasses override this to change the trace prefix. Inherited methods then log with the
	 * subclass prefix.
	 */
	public void debug(String msg)
	{
		AdminTRACE.out("SynchLists: " + msg);
	}

}
