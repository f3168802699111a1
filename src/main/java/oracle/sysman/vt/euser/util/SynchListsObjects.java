package oracle.sysman.vt.euser.util;

/**
 * Same bookkeeping as SynchLists, but for any Object. Matching uses equals, and removeElement
 * drops only the first equal element.
 */
public class SynchListsObjects extends SynchLists
{

    /**
     *  Add an item into the given list.
     *  @param abc The item to add
     */
    public void  add( Object abc )
    {
        debug("add ::  enter");
        /**
         *  If it is already in the delete vector, remove it since
         *  it isn't going to be deleted, and don't add it to the
         *  list of new objects.  the remVec will always contain 
         * objects that were deleted but used to exist.
         */
		
		if (remVec.contains(abc))
			remVec.removeElement( abc );
		else
	        addVec.addElement( abc );
	}

    /**
     * Prints only the sizes, so elements that are not Strings never reach the String cast in the
     * inherited version.
     */
    public void  parseList()
    {
        debug("parseList ..");

        debug("parseList :: addVec size " + addVec.size());

        debug("parseList ..");

        debug("parseList :: remVec size " + remVec.size());
    }

    /**
     * Remove an item from the given list.
     * @param abc The item to remove
     */
    public  void  remove( Object abc )
    {
        // The message says SynchLists, but the prefix added by this class's debug is
        // SynchListsObjects.
        debug("SynchLists :: remove enter");
        /*
         * If the item already exists in the new object vector, remove it from
         * there, don't add it to this vector, since it matters not if it
         * was just added.
         * and don't add it to the remVec vector.
         * The remVec vector will always return a vector of
         * objects that existed in the first place, but were deleted.
         */

        if (addVec.contains(abc))
            addVec.removeElement(  abc );
        else
            remVec.addElement(abc );
    }


    public void debug(String msg)
    {
        AdminTRACE.out("SynchListsObjects: " + msg);
    }
}
