package oracle.sysman.vd.sqlPerf.util;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.TraceUtility;

/**
 * An object which maintains a cache of whether references exist in the database.
 */
public class RefExistsCache {
    // The fields of a RefExistsCache object
    private Hashtable m_objects = null;

    // The type of the reference
    public static final int FROM_REF_TYPE = 0;
    public static final int COLUMN_TYPE = 1;
    public static final int FUNCTION_TYPE = 2;
    public static final int INDEX_TYPE = 3;
    private static final int MAX_TYPES = 4;

    // Results from a cache search
    public static final int NOT_FOUND = 0;
    public static final int EXISTS_YES = 1;
    public static final int EXISTS_NO = 2;


    /** Default constructor
      */
    public RefExistsCache() {
        // Maps reference text to a byte array with one slot per type, indexed by the *_TYPE
        // constants. Each slot holds NOT_FOUND, EXISTS_YES or EXISTS_NO.
        m_objects = new Hashtable();
    }

    /** Add a new reference to the cache, indicating whether it exists in the database or not
      * @param ref The text of the reference
      * @param type The type of the reference (from FROM_REF_TYPE, COLUMN_TYPE, FUNCTION_TYPE or INDEX_TYPE)
      * @param doesExist Set to true to indicate that the reference does exist in the database, or false if
      * it does not exist.
      */
    public void addToCache(String ref, int type, boolean doesExist) {
        byte exists[] = (byte [])m_objects.get(ref);

        if (exists == null) {
            // Java zero-fills new arrays, so every type not yet added reads as NOT_FOUND (0).
            exists = new byte[MAX_TYPES];
        }

        if (doesExist) {
            TraceUtility.debug("Adding reference "+ref+" of type "+type+" to cache (exists)");
            // type must be 0 to 3, or indexing throws ArrayIndexOutOfBoundsException. A later add
            // for the same ref and type overwrites the earlier result.
            exists[type] = (byte)EXISTS_YES;
        } else {
            TraceUtility.debug("Adding reference "+ref+" of type "+type+" to cache (does not exist)");
            exists[type] = (byte)EXISTS_NO;
        }

        // Needed for a newly created array. For an existing one it stores the same array again. A
        // null ref makes Hashtable throw NullPointerException.
        m_objects.put(ref, exists);
    }


    /** Find in the cache a reference to be searched for.
      * @param ref The text of the reference
      * @param type The type of the reference (from FROM_REF_TYPE, COLUMN_TYPE, FUNCTION_TYPE or INDEX_TYPE)
      * @return One of NOT_FOUND, EXISTS_YES or EXISTS_NO based on the result of the search.
      */
    public int findInCache(String ref, int type) {
        byte exists[] = (byte[])m_objects.get(ref);

        if (exists == null) {
            TraceUtility.debug("Reference "+ref+" of type "+type+" not found in cache");
            return NOT_FOUND;
        }

        // The switch only logs. The value returned is the stored byte itself, e.g. adding "t1" as
        // COLUMN_TYPE leaves findInCache("t1", INDEX_TYPE) at NOT_FOUND.
        switch (exists[type]) {
            case NOT_FOUND:
                TraceUtility.debug("Reference "+ref+" of type "+type+" not found in cache");
            break;
            case EXISTS_YES:
                TraceUtility.debug("Reference "+ref+" of type "+type+" found in cache (exists)");
            break;
            case EXISTS_NO:
                TraceUtility.debug("Reference "+ref+" of type "+type+" found in cache (does not exist)");
            break;
        }

        return exists[type];
    }

}
