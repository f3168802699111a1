package oracle.sysman.vto.verWkspc;

/**
 * A structure used to store conflict data for a table object. This is normally
 * obtained from the server via Resolve Conflicts API call.
 */
public class ConflictTableInfo extends TableInfo
{
   // ------------------------ Instance Variables -------------------------

   /**
    * The list of rows in conflict for the table
    */
   private ConflictRowInfo[] m_conflictRows;

   /**
    * The best resolution choice for the table
    */
   private int m_resolution;

   // ------------------------ Constructors -------------------------------

   /**
    * Default constructor
    */
   public ConflictTableInfo ()
   {
      // m_resolution is left at 0, the same value as ConflictRowInfo.ROW_UNCHANGED, which the
      // other constructors set explicitly.
      m_conflictRows = null;
   }

   /**
    * Constructor
    * 
    * @param owner
    *           schema owner for the table
    * @param table
    *           table name
    */
   public ConflictTableInfo (String owner, String table)
   {
      super(owner, table);
      // The rows stay null until setRowsInConflict is called, so getRowsInConflict may return
      // null.
      m_resolution = ConflictRowInfo.ROW_UNCHANGED;
   }
  
  /**
   * Constructor
   * 
   * @param table
   *           table name
   */
  public ConflictTableInfo (String table)
  {
    super (table);
    m_resolution = ConflictRowInfo.ROW_UNCHANGED;
  }

   // ------------------------ Methods ------------------------------------

   /**
    * Get the best resolution choice for the table
    * 
    * @return the best resolution choice for the table
    */

   public int getTableResolution ()
   {
      return m_resolution;
   }

   /**
    * Sets the best resolution choice for the table
    * 
    * @param resolution
    *           the best resolution choice for the table
    */
   public void setTableResolution (int resolution)
   {
      m_resolution = resolution;
   }

   /**
    * Gets the current list of rows in conflict for the table
    * 
    * @return an array of rows in conflict for the table
    */
   public ConflictRowInfo[] getRowsInConflict ()
   {
      return m_conflictRows;
   }

   /**
    * Sets the list of rows in conflict for the table. This array may have a
    * subset of rows from the actual list of rows in conflict.
    * 
    * @param array
    *           an array of rows in conflict for the table
    */
   public void setRowsInConflict (ConflictRowInfo[] array)
   {
      // The array is stored by reference, without copying.
      m_conflictRows = array;
   }
}
