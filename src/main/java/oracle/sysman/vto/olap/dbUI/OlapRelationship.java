package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;

/**
 * Pairs referencing columns with referenced columns by index: cols[i] refers to rCols[i]. FactView
 * builds each relationship with one fact key column and one dimension level column.
 */
public class OlapRelationship extends Relationship
{
    private Column[] m_columns  = null;
    private Column[]  m_rColumns = null;
    
    /**
     * Both arrays are stored as passed. Callers should give them the same length, since
     * getColumnCount counts only cols.
     */
    public OlapRelationship(Column[] cols, Column[] rCols)
    {
        m_columns  = cols;
        m_rColumns = rCols;
    }
    
	/**
	 * Returns the number of columns in this <code>Relationship</code>.<p>
	 * @return The number of columns in the relationship
	 */
   public int getColumnCount()
   {
       // A null array gives a count of 0.
       int count = 0;
       
       if(m_columns != null)
           count = m_columns.length;

       return count;
   }
   
	/**
	 * Returns a column object at the specified position.
	 * <b>Note:</b> Columns normally have an order of importance when they
	 * define a relationship.  For example, in the following SQL:<p><code>
	 * SELECT * FROM emp, dept<br>
	 * WHERE emp.dept_id = dept.id<br>
	 * AND (emp.name LIKE 'A%' OR emp.salary &gt; 2500);</code><p>the columns
	 * are ordered by a weight calculated from the guessed selectivities
	 * of the selection predicates involving a single column.  In this case,
	 * <code>emp.name LIKE 'A%'</code> has a lower selectivity value than
	 * <code>emp.salary &gt; 2500</code>, so the column <code>emp.name</code>
	 * would have a lower index than <code>emp.salary</code>.<p>
	 * @param index The position of the column object in the series of referencing columns
	 * @return The column object at the specified position
	 */
   public Column getColumn(int index)
   {
       Column col = null;
       
       // An index at or past the end returns null instead of throwing. A negative index still
       // throws ArrayIndexOutOfBoundsException.
       if((m_columns != null) && (m_columns.length > index))
           col = m_columns[index];

       return col;
   }

	/**
	 * Return the column object referenced by the column at the same index position.
	 * <b>Note:</b> Columns normally have an order of importance when they
	 * define a relationship.  For example, in the following SQL:<p><code>
	 * SELECT * FROM emp, dept<br>
	 * WHERE emp.dept_id = dept.id<br>
	 * AND (emp.name LIKE 'A%' OR emp.salary &gt; 2500);</code><p>the columns
	 * are ordered by a weight calculated from the guessed selectivities
	 * of the selection predicates involving a single column.  In this case,
	 * <code>emp.name LIKE 'A%'</code> has a lower selectivity value than
	 * <code>emp.salary &gt; 2500</code>, so the column <code>emp.name</code>
	 * would have a lower index than <code>emp.salary</code>.<p>
	 * @param index The index of the column in the series of referenced columns
	 * @return The column object at the specified position
	 */
   public Column getReferencedColumn(int index)
   {
       Column rCol = null;
       
       // Same bounds rule as getColumn, applied to the referenced side.
       if((m_rColumns != null) && (m_rColumns.length > index))
           rCol = m_rColumns[index];

       return rCol;
   }

	/**
	 * Returns the type of this <code>Relationship</code> object
	 * @return The type of this <code>Relationship</code>
	 */
   public int getRelationshipType()
   {
       // Every instance reports the same type.
       return 0;
   }

	/**
	 * Returns the string name of the specified table relationship.
	 * @return The string name of the table relationship
	 */
   public String getName()
   {
       // Relationships have no name, so FactView tells foreign keys apart by the name of column 0
       // instead.
       return null;
   }

	/**
	 * Returns the display name for a specified locale.
	 * @param locale The locale for which the table/view name is returned.
	 * @return the display name for the specified locale.
	 */
    public String getDisplayName(Locale locale)
    {
        return null;
    }

}
