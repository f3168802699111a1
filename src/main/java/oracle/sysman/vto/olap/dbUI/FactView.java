package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;

/**
 * This is a derived view based on <code>Table</code>  
 * This class is essentially required for BALI enabled 
 * cube builder.
 */
public class FactView extends Table
{
    /**
     * Column order is all foreign key columns first, then measures. m_fkList stays null when no
     * relationship is built.
     */
    private String   m_fTable = null;
    private Relationship[]  m_fkList   = null;
    private CubeMeasureView[] m_measureList = null;
    private DimView[] m_dimTables = null;
    
    public FactView(String  name,   //Fact Table name
                    CubeDimView[] dimViews,
                    CubeMeasureView[] measures,
                    DimView[] dimTables
                    )
    {
        m_fTable = name;
        m_measureList = measures;
        m_dimTables = dimTables;

        //Generic Foreign keys will be the key units b/w the fact 
        //and the individual dimension tables
        
        if(dimViews != null)
        {
            // Dimensions without a joinLevel or factKeyName are skipped, so a relationship's
            // position in relsVec can be lower than its dimViews index.
            String fkName   = null;
            Vector relsVec  = new Vector();
            int    relCount = 0;
            int i = 0;

            for(i=0;i<dimViews.length;i++)
            {
                if(dimViews[i].joinLevel == null)
                    continue;
                if(dimViews[i].factKeyName == null)
                    continue;

                // Repeated fact key names get "*" appended, so every foreign key column name is
                // unique.
                fkName = _getFactKeyName(i,dimViews, relsVec);
                if((fkName == null) || (fkName.length() <= 0))
                    continue;
                String fkCol = fkName;
                String pkCol = dimViews[i].joinLevel.level;
                Column fkCols[] = new OlapColumn[1];
                fkCols[0] = new OlapColumn(this,fkCol,OlapColumn.TYPE_FKEY,null);
                Column pkCols[] = new OlapColumn[1];
                // m_dimTables is indexed by the dimViews position, so it must be aligned with
                // dimViews and at least as long.
                pkCols[0] = new OlapColumn(m_dimTables[i],pkCol, OlapColumn.TYPE_LEVEL, null);
                relsVec.addElement(new OlapRelationship(fkCols,pkCols));
            }
            
            relCount = relsVec.size();
            
            // With no relationships, m_fkList stays null, and getColumn and isMeasure then treat
            // every column as a measure.
            if(relCount > 0)
            {
                m_fkList = new Relationship[relCount];
                relsVec.copyInto(m_fkList);
            }
        }
    }
    
    /**
     * This method validates the <code>factKeyName</code> of <code>CubeDimView</code>
     * Fact-to-Dim relationship is assumed to be true in many places.
     * But, this could lead to exception. In some cases the <code>factKeyName</code>
     * is used more than once. Where we add * to the factKeyName until it could 
     * be unique.
     * @param posIndex <code>dimViews</code> index
     * @param dimViews Dimension views
     * @param relsVec Relationships vector
     * @return String factKeyName
     */
    private String _getFactKeyName(int posIndex, CubeDimView[] dimViews,
                                   Vector relsVec)
    {
        String factKeyName = null;
        
        // A posIndex outside dimViews returns null, which the caller skips.
        if((dimViews != null) && (dimViews.length > posIndex))
            factKeyName = dimViews[posIndex].factKeyName;
        
        //Just relax.. we cannot process further without this value
        if(factKeyName == null || factKeyName.length()==0)
            return factKeyName;
    
        // relsVec holds at most one entry per earlier index, so this checks every existing
        // relationship. On a match, i is set to -1 so the loop restarts at 0 and checks the new
        // name against all of them again. Names K, K, K become K, K*, K**. The loop ends because
        // every append makes the name longer.
        for(int i=0;i<posIndex;i++)
        {
            Relationship r = null;
            if(relsVec.size() > i)
                r = (Relationship) relsVec.elementAt(i);
            if((r!= null) && factKeyName.equals( r.getColumn(0).getName()))
            {
                factKeyName += "*";
                //restart from the first relationship
                i=-1;
            }
        }         

        return factKeyName;
    }

    /**
     * Returns the <code>Column</code> object at the specified position
     * @param columnIndex The Index identifying the <code>Column</code> object to be
     * returned
     * @return The <code>Column</code> object at the specified index.
     */
    public Column getColumn(int columnIndex)
    {
        Column col = null;
        Relationship[]  fkList = m_fkList;
        CubeMeasureView[] mes  = m_measureList;
        
        int startIndex = 0;
        
        // Indexes below fkCount return the shared foreign key column. Higher indexes build a new
        // measure column on every call. With 2 keys and 3 measures, index 3 maps to mes[1]. An
        // index past both lists returns null.
        if(fkList != null)
        {
            int fkCount = fkList.length;
            if(fkCount > columnIndex)
                col = fkList[columnIndex].getColumn(0);
            else if((mes != null) && (mes.length + fkCount) > columnIndex)
            {
                col = 
                    new OlapColumn(this, mes[columnIndex - fkCount].name,
                                    OlapColumn.TYPE_MEASURE,null);
            }
        }else
        {
            if(mes != null)
                col = new OlapColumn(this,mes[columnIndex].name,
                                    OlapColumn.TYPE_MEASURE,null);
        }
            
        return col;
    }
    
    /**
     * Returns the number of columns in the table.
     * @return integer The number of columns from result set
     */
    public int getColumnCount()
    {
        // The sum matches the index range getColumn serves.
        int count = 0;
        
        if(m_fkList != null)
            count = m_fkList.length;
        
        if(m_measureList != null)
            count += m_measureList.length;

        return count;
    }
    
    /**
     * Returns the display name for a specified locale.
     * @param locale The locale for which a display name is returned
     * @return The display name for the specified locale
     */
    public String getDisplayName(Locale locale)
    {
        // The fact table name is returned for every locale.
        return getName();
    }
    
    /**
     * Returns the foreign key object at the specified position.
     * @param index The position of the foreign key object in the series of foreign key objects
     * @return The foreign key object at the specified position
     */
    public Relationship getForeignKey(int index)
    {
        Relationship fk = null;
        if((m_fkList != null) && (m_fkList.length > index))
            fk = m_fkList[index];
    
        return fk;
    }
    
    /**
     * Returns the number of foreign keys exported to other tables from the primary key in this table.
     * @return the number of foreign key objects
     */
    public int getForeignKeyCount()
    {
        int count = 0;
        
        if(m_fkList != null)
            count = m_fkList.length;

        return count;
    }
    
    /**
     * Returns the name of the table
     * @return The name of the table
     */
    public String getName()
    {
        return m_fTable;
    }
    
    /**
     * Returns the primary key column object at the specified index
     * @param index The primary key column position number
     * @return The column object in the primary key at the specified position
     */
    public Column getPrimaryKey(int index)
    {
        // A fact view reports no primary key, no primary key columns and no schema.
        return null;
    }
    
    /**
     * Returns the number of columns in the primary key. Multiple columns in the primary key are possible. 
     * This returns 0 if the primary key metadata is either absent or unreported
     * @return the The number of columns in the primary key
     */
    public int getPrimaryKeyCount()
    {
        return 0;
    }
    
    /**
     * Returns the table schema to which the table belongs 
     * @return Schema object for the table
     */
    public Schema getSchema()
    {
        return null;
    }
    
    /**
     * Returns a measure as a unique key <code>column</code> object at the specified position. 
     * Unique keys could also be Measures of a FactView
     * @param index The position of the unique key in the series of the unique key objects
     * @return The measure as a unique key <code>column</code> object at the specified position. 
     */
    public Column getUniqueKey(int index)
    {
        // Indexes count from the first measure and are not offset by the foreign key count, unlike
        // getColumn. A new column is returned on each call.
        Column col = null;
        if((m_measureList != null) && (m_measureList.length > index))
            col = new OlapColumn(this, m_measureList[index].name,
                                OlapColumn.TYPE_MEASURE, null);
            
        return col;
    }
    
    /**
     * Returns the number of measure columns treated as a uniqueKeys. 
     * In the context of FactView Measure columns are termed as Unique Keys.
     * @return the The number of measure columns as a unique key in the Fact Table
     */
    public int getUniqueKeyCount()
    {
        int uKeyCount = 0;
        if(m_measureList != null)
            uKeyCount = m_measureList.length;

        return uKeyCount;
    }
    
    /**
     * There is no upper bound check. With 2 foreign keys, index 1 is false, and 2 or any higher
     * index is true. With no foreign keys, every index is true.
     */
    public  boolean isMeasure(int index)
    {
        boolean meas = false;
        if(m_fkList == null)
            meas = true;
        else if(index > (m_fkList.length -1))
            meas = true;
            
        return meas;
    }
    
}
