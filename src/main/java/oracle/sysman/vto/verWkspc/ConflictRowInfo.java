package oracle.sysman.vto.verWkspc;

/**
 * A class used to store one row's data for a table data. This is normally
 * obtained from the server via Resolve Conflict action, and will stored in a
 * grid rendered in Resolve Conflict dialog.
 */
public class ConflictRowInfo
{
   // ------------------------ Instance Variables -------------------------

   /**
    * Column values for the row in the base version of the table
    */
   private String[] m_baseData;

   /**
    * Column values for the row in the child version of the table
    */
   private String[] m_childData;

   /**
    * Column values for the row in the parent version of the table
    */
   private String[] m_parentData;

   /**
    * Resolution choice for this row
    */
   private int m_resolution;

   /**
    * Indicates if the row was deleted in the child version of the table
    */
   private boolean childDeleted = false;

   /**
    * Indicates if the row was deleted in the parent version of the table
    */
   private boolean parentDeleted = false;

   // ------------------------ Enumerations -------------------------------
   /**
    * Indicates that the row was not modified in the version, or didn't exist in
    * the version
    */
   public static final int ROW_UNCHANGED = 0;

   /**
    * Indicates that the row was modified in the version
    */
   public static final int ROW_UPDATED = 1;

   /**
    * Indicates that the row was deleted from the version
    */
   public static final int ROW_DELETED = 2;

   // ------------------------ Constructors -------------------------------

   /**
    * Default constructor
    */
   public ConflictRowInfo ()
   {
   }

   /**
    * Constructor
    * 
    * @param baseData
    *           column values for the row in the base version of the table
    * @param childData
    *           column values for the row in the child version of the table
    * @param parentData
    *           column values for the row in the parent version of the table
    */
   public ConflictRowInfo (String[] baseData, String[] childData, String[] parentData)
   {
      // The arrays are kept by reference, not copied, so later changes by the caller show through
      // the getters.
      m_baseData = baseData;
      m_childData = childData;
      m_parentData = parentData;
      // A new row starts as ROW_UNCHANGED. The default constructor reaches the same value because
      // int fields start at 0, and it leaves all three arrays null.
      m_resolution = ROW_UNCHANGED;
   }

   // ------------------------ Methods ------------------------------------

   /**
    * Get the base data array
    * 
    * @return column values in the base version of the table
    */
   public String[] getBaseData ()
   {
      // Returns the stored array itself, or null if it was never set. Writes into it change this
      // row.
      return m_baseData;
   }

   /**
    * Get the the child data array
    * 
    * @return column values in the child version of the table
    */
   public String[] getChildData ()
   {
      return m_childData;
   }

   /**
    * Get the the parent data array
    * 
    * @return column values in the parent version of the table
    */
   public String[] getParentData ()
   {
      return m_parentData;
   }

   /**
    * Sets the base data array
    * 
    * @param baseData
    *           column values in the base version of the table
    */
   public void setBaseData (String[] baseData)
   {
      m_baseData = baseData;
   }

   /**
    * Sets the child data array
    * 
    * @param childData
    *           column values in the child version of the table
    */
   public void setChildData (String[] childData)
   {
      m_childData = childData;
   }

   /**
    * Sets the parent data array
    * 
    * @param parentData
    *           column values in the parent version of the table
    */
   public void setParentData (String[] parentData)
   {
      m_parentData = parentData;
   }

   /**
    * Gets the current resolution choice for the row
    * 
    * @return resolution choice for the row
    */

   public int getResolution ()
   {
      return m_resolution;
   }

   /**
    * Sets the current resolution choice for the row
    * 
    * @param resolution
    *           resolution choice for the row
    */
   public void setResolution (int resolution)
   {
      // There is no range check: any int is stored, not only the ROW_ constants.
      m_resolution = resolution;
   }

   /**
    * Indicates if the row was deleted in the child version of the table
    * 
    * @return true if the row was deleted in the child version of the table
    */
   public boolean deletedInChild ()
   {
      return childDeleted;
   }

   /**
    * Indicates if the row was deleted in the parent version of the table
    * 
    * @return true if the row was deleted in the parent version of the table
    */
   public boolean deletedInParent ()
   {
      return parentDeleted;
   }

   /**
    * Sets if the row was deleted in the child version of the table
    * 
    * @param deleted
    *           true if the row was deleted in the child version of the table
    */
   public void setChildDeleted (boolean deleted)
   {
      // The deletion flags are kept apart from the resolution and from each other. Nothing here
      // keeps them consistent.
      childDeleted = deleted;
   }

   /**
    * Sets if the row was deleted in the parent version of the table
    * 
    * @param deleted
    *           true if the row was deleted in the parent version of the table
    */
   public void setParentDeleted (boolean deleted)
   {
      parentDeleted = deleted;
   }
}
