package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

/**
 * Class containing attributes for a single Text Policy.
 */
public class CtxwsPolicyViewAttributes extends VbosSchemaAttributes implements Cloneable
{
	/**
	 * This is a shallow copy, so the stopword, section and index set Vectors are shared with the
	 * original. Returns null if super.clone refuses.
	 */
	public Object clone() {
		Object o = null;
		try {
			// Shallow Copy
			o = super.clone();
		} catch(CloneNotSupportedException e) {
			return null;
		}
		return o;
	}

	/**
	 * Standard Constructor
	 */
	public CtxwsPolicyViewAttributes() {
		// A new instance gets every field reset to its default.
		init(false);
	}

	/**
	 * String Fields that may be null set to ""
	 */
	public void fixNull() {
		// Only the string fields guarded by a null check are filled. policyName, sectionObject,
		// stopListObject, maxIndexMemory, defIndexMemory, the Vectors and the primitives are left
		// as they are, even if null.
		init(true);
	}

	/**
	 * When nullOnly is false, every field is reset. When it is true, only the guarded strings that
	 * are null become "".
	 */
	private void init(boolean nullOnly) {

		if (!nullOnly || tableOwner==null)
			tableOwner = ""; /* owner name of Tbl */

		if (!nullOnly || tableName==null)
			tableName = "";  /* name of Table */

		if (!nullOnly || textKey==null)
			textKey = "";  /* Text Key field in table */

		if (!nullOnly || textExpr==null)
			textExpr = "";  /* Text expression in table */

		if (!nullOnly || description==null) description = "";  /* description - comment */
		if (!nullOnly || status==null) status = "";  /* Status - Idx_status */
		if (!nullOnly || stopWord==null) stopWord = "";	/* Stop Word to be added (or removed) */
		if (!nullOnly || section==null) section = "";	/* Section to be added (or removed) */
		if (!nullOnly || indexSetOwner==null) indexSetOwner = "";	/* Owner of Index Set to assign */
		if (!nullOnly || indexSetName==null) indexSetName = "";	/* Name of Index Set to Assign */
		if (!nullOnly || newIndexSetName==null) newIndexSetName = "";	/* New Name of Index Set */
		if (!nullOnly || memSize==null) memSize = "";	/* Memory Size for optimize */

		if (!nullOnly || tokenName==null) tokenName = "";	/* Token Name for optimize */

		// maxTime defaults to -1. mode 0 is the same value as MODE_REPLACE.
		if (!nullOnly) maxTime = -1;	/* Maximum Minutes for optimize */
		if (!nullOnly) mode = 0;	/* Operation Mode */
		if (!nullOnly) populate = true;	/* Populate Flag */
		if (!nullOnly) online = false;	/* Online for Index management */
		if (!nullOnly) prefStopListState = false;	/* BSTOPLIST_ON */
		if (!nullOnly) prefSectionState = false;	/* BSECTION_ON */
		if (!nullOnly) dropIndexSet = false;

		if (!nullOnly) sectionObject = "";
		if (!nullOnly) stopListObject = "";

		// Reset only on a full init, so fixNull leaves a null policyName null.
		if (!nullOnly) policyName = "";		/* Text Name of Policy */

		if (!nullOnly || prefStore==null) prefStore = "";	/* Preference Store */
		if (!nullOnly || prefFilter==null) prefFilter = "";	/* Preference for Filter */
		if (!nullOnly || prefLexer==null) prefLexer = "";	/* Preference for Lexer */
		if (!nullOnly || prefWordList==null) prefWordList = "";	/* Preference for Word List */
		if (!nullOnly || prefStopList==null) prefStopList = "";	/* Preference for Stop List */
		if (!nullOnly || prefEngine==null) prefEngine = "";	/* Preference for Engine */
		if (!nullOnly || prefSectionGroup==null) prefSectionGroup = "";	/* Preference for Section Group */
		if (!nullOnly || prefIndexSet==null) prefIndexSet = "";	/* Index Set to assign */


		if (!nullOnly) maxIndexMemory = "";	/* Maximum Index Memory */
		if (!nullOnly) defIndexMemory = "";	/* Default Index Memory */

		if (!nullOnly || formatColumn==null) formatColumn = "";	/* BTYPE */
		if (!nullOnly || charsetColumn==null) charsetColumn = "";	/* BCHARSET */
		if (!nullOnly || languageColumn==null) languageColumn = "";	/* BLANGUAGE */

		// A full init replaces the Vectors with new empty ones. A clone taken earlier keeps the
		// old Vectors.
		if (!nullOnly) {
			stopwordList = new Vector (); /* ADD/REM STOPWORD & AddSection/RemSection */
			sectionList =  new Vector ();
			indexSetList = new Vector (); /* Reset Index Set */
		}
	}

	/*
	 * Integer Attributes
	 */
	int maxTime;	/* Maximum Minutes for optimize */
	int mode;	/* Operation Mode */
	Vector stopwordList;	/* ADD/REM STOPWORD */
	Vector sectionList;	/* AddSection/RemSection */
	Vector indexSetList;	/* Reset Index Set */

	/*
	 * Boolean Attributes
	 */
	boolean populate;	/* Populate Flag */
	boolean online;	/* Online for Index management */
	boolean prefStopListState;	/* BSTOPLIST_ON */
	boolean prefSectionState;	/* BSECTION_ON */
	boolean dropIndexSet;

	/****************************************************************************
	 *    		String Attributes
	 *****************************************************************************/
	String policyName;		/* Text Name of Policy */
	String tableOwner; 		/* owner name of Tbl */
	String tableName;  		/* name of Table */
	String textKey;  		/* Text Key field in table */
	String textExpr;  		/* Text expression in table */
	String description;  		/* description - comment */
	String status;  		/* Status - Idx_status */
	String stopWord;		/* Stop Word to be added (or removed) */
	String section;		/* Section to be added (or removed) */
	String indexSetOwner;		/* Owner of Index Set to assign */
	String indexSetName;		/* Name of Index Set to Assign */
	String newIndexSetName;		/* New Name of Index Set */
	String memSize;		/* Memory Size for optimize */
	String tokenName;		/* Token Name for optimize */

	String sectionObject;
	String stopListObject;

	String prefStore;		/* Preference Store */
	String prefFilter;		/* Preference for Filter */
	String prefLexer;		/* Preference for Lexer */
	String prefWordList;		/* Preference for Word List */
	String prefStopList;		/* Preference for Stop List */
	String prefEngine;		/* Preference for Engine */
	String prefSectionGroup;	/* Preference for Section Group */
	String prefIndexSet;		/* Index Set to assign */

	String maxIndexMemory;	/* Maximum Index Memory */
	String defIndexMemory;	/* Default Index Memory */

	String formatColumn;		/* BTYPE */
	String charsetColumn;		/* BCHARSET */
	String languageColumn;		/* BLANGUAGE */


	/*
	 * Integer Operation Mode Code Values
	 */
	public static final int MODE_REPLACE = 0;	/* Perform a REPLACE operation */
	public static final int MODE_RESUME = 1;	/* Perform a RESUME Operation */
	public static final int MODE_SYNC = 2;	/* Perform a SYNC Operation */
	public static final int MODE_ADDSW = 3;	/* ADD STOPWORD */
	public static final int MODE_ADDSEC = 4;	/* Add SMD SECTION */
	public static final int MODE_OPTIMIZE = 5;	/* Opt token for given index */
	public static final int MODE_OPTFULL = 6;	/* Opt FULL for given index */
	public static final int MODE_OPTTOKEN = 7;	/* Opt token name for given idx */
	public static final int MODE_RENAME = 8;	/* Rename Index */
	public static final int MODE_INDEXSET = 9;	/* Assign Index Set */
	public static final int MODE_METACOLS = 10;	/* Add Meta Data Columns */

	/*
	 * Bits for Bitset of Operations from the UserType
	 */
	public static final int MODE_BITSET_ADDSW = 0;	/* ADD_STOPWORD */
	public static final int MODE_BITSET_ADDSEC = 1;	/* ADD_SECTION */
	public static final int MODE_BITSET_REPLACE = 2;
	public static final int MODE_BITSET_RENAME = 3;
	public static final int MODE_BITSET_INDEXSET = 4;
	public static final int MODE_BITSET_METACOLS = 5;

}
