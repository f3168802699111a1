package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: SearchObject
 * 
 * 
 */
public interface SearchObject extends SearchObjectOperations,VboDBObject,IDLEntity 
{
    /**
     * BOTH is CRITERIA_ONLY | RESULTS_ONLY (1 | 2 = 3).
     */
    static int SEARCH_OBJECT_CRITERIA_ONLY = 0x00000001;
    static int SEARCH_OBJECT_RESULTS_ONLY  = 0x00000002;
    static int SEARCH_OBJECT_BOTH          = 0x00000003;

    static int SEARCH_OBJECT_GRAPHIC_FILTER = 0x00000001;
    static int SEARCH_OBJECT_TEXT_FILTER    = 0x00000002;

    /**
     * These four values are an enumeration, not bits. All of them fit in the 4-bit DICTIONARY_MASK
     * field.
     */
    static int SEARCH_OBJECT_DICTIONARY_IN_REDOLOGFILES = 0x00000001;
    static int SEARCH_OBJECT_DICTIONARY_IN_FILE         = 0x00000002;
    static int SEARCH_OBJECT_DICTIONARY_IN_CATALOG      = 0x00000003;
    static int SEARCH_OBJECT_DICTIONARY_NOT_USED        = 0x00000004;

    static int SEARCH_OBJECT_ONLINE_LOGS   = 0x00000001;
    static int SEARCH_OBJECT_ARCHIVED_LOGS = 0x00000002;

    /**
     * The masks divide one long into disjoint fields: bits 0-3 for type, 4-7 for filter, 8-11 for
     * dictionary and 12-15 reserved. Flags take single bits from bit 16 up. Bit 30 belongs to
     * USE_SCN_RANGE_MASK, declared below, so a new flag must choose another bit.
     */
    static long SEARCH_OBJECT_TYPE_MASK             = 0x0000000F;
    static long SEARCH_OBJECT_FILTER_MASK           = 0x000000F0;
    static long SEARCH_OBJECT_DICTIONARY_MASK       = 0x00000F00;
    static long SEARCH_OBJECT_RESERVED_MASK         = 0x0000F000;
    static long SEARCH_OBJECT_UPD_IN_PROGRESS_MASK  = 0x00010000;      // update in progress
    static long SEARCH_OBJECT_USE_COMMITTED_MASK    = 0x00020000;      // use committed transactions
    static long SEARCH_OBJECT_USE_SAME_DATES_MASK   = 0x00040000;      // use same date ranges
    static long SEARCH_OBJECT_USE_SAME_REDOLOGS_MASK= 0x00080000;      // use same redologs
    static long SEARCH_OBJECT_USE_SKIP_CORRUPTION_MASK= 0x00100000;    // use skip redolog corruption
    static long SEARCH_OBJECT_USE_NO_SQL_DELIMITER_MASK= 0x00200000;   // use no sql delimiter
    static long SEARCH_OBJECT_USE_SKIP_INTERNAL_MASK= 0x00400000;      // use skip internal objects
    static long SEARCH_OBJECT_USE_SKIP_ROLLBACK_MASK= 0x00800000;      // use skip rollback
    static long SEARCH_OBJECT_USE_FORMATTED_SQL_MASK = 0x01000000;      // use formatted sql
    static long SEARCH_OBJECT_USE_TRACK_DDL_MASK  = 0x02000000;      // use track ddl
    static long SEARCH_OBJECT_USE_NO_RESET_ON_SELECT_MASK  = 0x04000000;      // use no reset on select
    static long SEARCH_OBJECT_RESERVED1             = 0x08000000;
    static long SEARCH_OBJECT_RESERVED2             = 0x10000000;
    static long SEARCH_OBJECT_RESERVED3             = 0x20000000;
    /**
     * The L suffix is required. Without it, 0x80000000 is a negative int, and widening it to long
     * sign-extends it to 0xFFFFFFFF80000000, which covers every upper bit.
     */
    static long SEARCH_OBJECT_RESERVED_DO_NOT_USE   = 0x80000000L;

    // use SCN range instead of dates
    static long SEARCH_OBJECT_USE_SCN_RANGE_MASK    = 0x40000000;      

    /**
     * Status codes 0 to 5 are plain values, so compare them with ==, not as bit masks.
     */
    static int DICTIONARY_IN_LOGS_NOTFOUND      = 0; // no dictionary found in logs
    static int DICTIONARY_IN_LOGS_VALID         = 1; // valid dictionary found in logs
    static int DICTIONARY_IN_LOGS_MULTIPLE      = 2; // multiple dictionaries in logs
    static int DICTIONARY_IN_LOGS_BEGINNOEND    = 3; // begin w/o end
    static int DICTIONARY_IN_LOGS_ENDNOBEGIN    = 4; // end w/o begin
    static int DICTIONARY_IN_LOGS_BEGINBEGIN    = 5; // begin then begin

} // end of interface SearchObject
