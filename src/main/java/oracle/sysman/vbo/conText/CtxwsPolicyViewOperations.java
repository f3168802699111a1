/*
 * Declares the operations of a Text Policy view: get/set pairs for table, expression, memory,
 * optimize and preference attributes, list accessors for stop words and sections, mode flags, and
 * populate/online switches. Nearly every method declares VboInsufficientInitException. The
 * exceptions are getUserType, compareDBProductVersionTo and the section-object, stop-list-object
 * and index-type accessors, which declare no checked exception. CtxwsPolicyViewAttributes holds
 * fields matching many of these properties.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

/**
 * Interface definition : CtxwsPolicyViewOperations
 */
public interface CtxwsPolicyViewOperations extends VbosSchemaObjectOperations
{

	/** 
	 * User Type of the Invoking User.
	 */
	abstract public int getUserType();

	/*
	 * Compare DB product version to user specified version.
	 */
	abstract public int compareDBProductVersionTo(String versionString);
 
	/*
	 * Initialize Text Policy Preferences.
	 */
	abstract public void setPrefDefaults() throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Preference - Policy Name
	 */
	abstract public String getPolicyName() throws VboInsufficientInitException;
	/**
	 * The matching policyName field in CtxwsPolicyViewAttributes starts empty, but fixNull there
	 * does not turn a later null back into an empty string.
	 */
	abstract public void setPolicyName(String value) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Table Owner
	 */
	abstract public String getTableOwner() throws VboInsufficientInitException;
	abstract public void setTableOwner(String owner) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Table Name
	 */
	abstract public String getTableName() throws VboInsufficientInitException;
	abstract public void setTableName(String name) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Text Expression
	 */
	abstract public String getTextExpr() throws VboInsufficientInitException;
	abstract public void setTextExpr(String expr) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Text Key
	 */
	abstract public String getTextKey() throws VboInsufficientInitException;
	abstract public void setTextKey(String name) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Memory Size
	 */
	abstract public String getMemSize() throws VboInsufficientInitException;
	abstract public void setMemSize(String memSize) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Maximum time
	 */
	abstract public int getMaxTime() throws VboInsufficientInitException;
	/**
	 * Takes an int count of minutes; the matching attribute field starts at -1.
	 */
	abstract public void setMaxTime(int maxTime) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Token Name
	 */
	abstract public String getTokenName() throws VboInsufficientInitException;
	abstract public void setTokenName(String tokenName) throws VboInsufficientInitException;

	/*
	 * Accessor functions for the stopword list vector - addStopWord
	 */
	abstract public String getStopWord() throws VboInsufficientInitException;
	/**
	 * Unlike setSection, this takes no line number; the int operation is not constrained by this
	 * declaration.
	 */
	abstract public void setStopWord(String text, int operation) throws VboInsufficientInitException;
	abstract public int getStopwordCount() throws VboInsufficientInitException;
	/**
	 * Takes an int named operation, not a count value.
	 */
	abstract public void setStopwordCount(int operation) throws VboInsufficientInitException;
	abstract public String[] getStopwordList() throws VboInsufficientInitException;
	/**
	 * Removes an entry by int position, not by word; getStopwordList returns the words as an
	 * array.
	 */
	abstract public void removeStopword(int idx) throws VboInsufficientInitException;

	/*
	 * Accessor functions for the section group vector - addSection
	 */
	abstract public String getSection() throws VboInsufficientInitException;
	/**
	 * Takes a lineNum argument in addition to what setStopWord takes.
	 */
	abstract public void setSection(String text, int operation, int lineNum) throws VboInsufficientInitException;
	abstract public int getSectionCount() throws VboInsufficientInitException;
	abstract public void setSectionCount(int operation) throws VboInsufficientInitException;
	abstract public String[] getSectionList() throws VboInsufficientInitException;
	abstract public void removeSection(int idx) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Description
	 */
	abstract public String getDescription() throws VboInsufficientInitException;
	abstract public void setDescription(String desc) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Status
	 */
	abstract public String getStatus() throws VboInsufficientInitException;
	abstract public void setStatus(String status) throws VboInsufficientInitException;

	/*
	 * Set the Text Policy Attribute - Operation Mode Code
	 */
	abstract public int getMode() throws VboInsufficientInitException;
	/**
	 * The mode bit set is exposed only as a boolean here and as a String through getStringBitSet.
	 * CtxwsPolicyViewAttributes names bit positions 0 to 5 with its MODE_BITSET_ constants.
	 */
	abstract public boolean getModeBitSet() throws VboInsufficientInitException;
	abstract public String getStringBitSet() throws VboInsufficientInitException;
	/**
	 * setMode and clearMode both take an int; CtxwsPolicyViewAttributes names operation codes 0 to
	 * 10 with its MODE_ constants.
	 */
	abstract public void setMode(int mode) throws VboInsufficientInitException;
	abstract public void clearMode(int mode) throws VboInsufficientInitException;

	/*
	 * Populate Flag and Online Flag
	 */
	abstract public boolean isPopulate() throws VboInsufficientInitException;
	/**
	 * Populate and online are plain booleans; the matching attribute fields start as true and
	 * false respectively.
	 */
	abstract public void setPopulate(boolean newFlag) throws VboInsufficientInitException;
	abstract public boolean isOnline() throws VboInsufficientInitException;
	abstract public void setOnline(boolean onlineFlag) throws VboInsufficientInitException;

	/*
	 * Access Methods for preference attributes.
	 */
	abstract public String getPrefStore() throws VboInsufficientInitException;
	/**
	 * Each preference accessor passes an object name as a String. The matching attribute fields
	 * start empty, and fixNull there turns a null back into an empty string.
	 */
	abstract public void setPrefStore(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefFilter() throws VboInsufficientInitException;
	abstract public void setPrefFilter(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefLexer() throws VboInsufficientInitException;
	abstract public void setPrefLexer(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefWordList() throws VboInsufficientInitException;
	abstract public void setPrefWordList(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefStopList() throws VboInsufficientInitException;
	abstract public void setPrefStopList(String objectName) throws VboInsufficientInitException;

	/**
	 * The stop-list and section preferences each pair a name with a separate boolean state.
	 */
	abstract public boolean getPrefStopListState() throws VboInsufficientInitException;
	abstract public void setPrefStopListState(boolean objectState) throws VboInsufficientInitException;

	abstract public String getPrefEngine() throws VboInsufficientInitException;
	abstract public void setPrefEngine(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefIndexSet() throws VboInsufficientInitException;
	abstract public void setPrefIndexSet(String objectName) throws VboInsufficientInitException;

	abstract public String getPrefSectionGroup() throws VboInsufficientInitException;
	abstract public void setPrefSectionGroup(String objectName) throws VboInsufficientInitException;

	abstract public boolean getPrefSectionState() throws VboInsufficientInitException;
	abstract public void setPrefSectionState(boolean objectState) throws VboInsufficientInitException;

	abstract public void initSectionAndStopListObject() throws VboInsufficientInitException;

	/**
	 * initSectionAndStopListObject declares the checked exception, while these plain set and get
	 * methods for the section and stop-list objects declare none, so their callers need no try
	 * block.
	 */
	abstract public void setSectionObject(final String sectionObject);
	abstract public String getSectionObject();

	abstract public void setStopListObject(final String stopListObject);
	abstract public String getStopListObject();

	/**
	 * setIndexMemory takes no argument; only the two getters read the memory values back, each as
	 * a String.
	 */
	abstract public String getMaxIndexMemory()
			throws VboInsufficientInitException;
	abstract public String getDefIndexMemory()
			throws VboInsufficientInitException;
	abstract public void setIndexMemory()
			throws VboInsufficientInitException;

	/**
	 * Format, charset and language columns are each a String name; the matching attribute fields
	 * start empty.
	 */
	abstract public String getFormatColumn() throws VboInsufficientInitException;
	abstract public void setFormatColumn(String objectName) throws VboInsufficientInitException;
	abstract public String getCharsetColumn() throws VboInsufficientInitException;
	abstract public void setCharsetColumn(String objectName) throws VboInsufficientInitException;
	abstract public String getLanguageColumn() throws VboInsufficientInitException;
	abstract public void setLanguageColumn(String objectName) throws VboInsufficientInitException;

	/**
	 * Index type has no field in CtxwsPolicyViewAttributes. Like the object accessors above, these
	 * methods declare no checked exception.
	 */
	abstract public void setIndexType(final String indexType);
	abstract public String getIndexType();

}
